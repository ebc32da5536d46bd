// Stands in for SKT's UCP library log (com.skt.usp.utils, not served).
package com.skt.usp.utils;

import android.util.Log;

public class LOG {
	private static final String TAG = "USP";

	public static void info(String format, Object... args) {
		Log.i(TAG, args.length == 0 ? format : String.format(format, args));
	}

	public static void error(Throwable e) {
		Log.e(TAG, String.valueOf(e.getMessage()), e);
	}
}
