/*
 * Provides string helpers for treating null or blank text, and reads the device's line number,
 * normalized to domestic form.
 */
package com.talrador.libpush.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class StringUtil {
	/**
	 * Filled from the first context passed to getPhoneNumber and reused on every later call.
	 */
	private static TelephonyManager telephonyManager;

    public static String getString(String msg) {
        return getString(msg, "");
    }

    public static String getString(String msg, String defMsg) {
        // Only null or "" fall back to the default. A whitespace-only string is returned as it is,
        // unlike with isEmpty.
        return msg == null || msg.equals("") ? defMsg : msg;
    }

    /**
     * Trims before checking the length, so "   " counts as empty.
     */
    public static boolean isEmpty(String msg) {
        if (msg == null)
            return true;
        else if (msg.equals(""))
            return true;
        else if (msg.trim().length() == 0)
            return true;
        else
            return false;
    }

	public static String getPhoneNumber(Context context){
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		}

		String mobile = telephonyManager.getLine1Number();
		if(null == mobile){return null;}
		// Turn the international +82 prefix into a domestic leading 0
		if(mobile.startsWith("+82"))	mobile = mobile.replace("+82", "0");
		// For example, "+82 10 1234" becomes "010 1234" and then "0101234".
		return mobile.replace(" ", "");
	}
}
