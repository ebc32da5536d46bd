// Stands in for SKT's UCP library package helpers (com.skt.usp.telco, not served).
package com.skt.usp.telco;

import android.content.Context;
import android.content.pm.PackageInfo;

public class UCPUtility {
	public static boolean isInstalledSeioAgent(Context context) {
		return getApplicationVersionCode(context, "com.skp.seio") >= 0;
	}

	/** The installed package's version code, or -1 when it is not installed. */
	public static int getApplicationVersionCode(Context context, String packageName) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
			return (int) info.getLongVersionCode();
		} catch (Exception e) {
			return -1;
		}
	}
}
