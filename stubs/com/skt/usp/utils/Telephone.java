// Stands in for SKT's UCP library phone-number helper (com.skt.usp.utils, not served).
package com.skt.usp.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class Telephone {
	/** This phone's number in domestic form ("+821012345678" gives "01012345678"); "" when unknown. */
	public static String getMdn(Context context) {
		try {
			String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
			return number == null ? "" : number.replaceFirst("^\\+82", "0");
		} catch (SecurityException e) {
			return "";
		}
	}
}
