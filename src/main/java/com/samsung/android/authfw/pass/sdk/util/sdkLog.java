/*
 * Wraps android.util.Log so that each level method adds the TAG prefix to the tag and replaces a
 * null message with "null". A level method logs only when its Log priority is at least sLogLevel.
 * With INFO, v and d never log and DEBUG is false. showByteArray builds its hex dump entirely from
 * v calls, so it prints only if sLogLevel is lowered to VERBOSE.
 */
package com.samsung.android.authfw.pass.sdk.util;

import android.util.Log;

/**
 * For SDK内に使う
 *
 */
public class sdkLog {

	/**
	 * Throws so the class is never instantiated, even through reflection.
	 */
	private sdkLog() {
		throw new AssertionError();
	}

	private static final String TAG = "AuthFW_PS_SDK_";
	private static final int sLogLevel = Log.INFO;
	public static final boolean DEBUG = (Log.VERBOSE >= sLogLevel) ? true : false;

	private static String concatTAG(String name) {
		return (null != name) ? TAG.concat(name) : TAG;
	}

	public static void v(String name, String text) {
		if (Log.VERBOSE >= sLogLevel) {
			String msg = (null != text) ? text : "null";
			Log.v(concatTAG(name), msg);
		}
	}

	public static void d(String name, String text) {
		if (Log.DEBUG >= sLogLevel) {
			String msg = (null != text) ? text : "null";
			Log.d(concatTAG(name), msg);
		}
	}

	public static void i(String name, String text) {
		if (Log.INFO >= sLogLevel) {
			String msg = (null != text) ? text : "null";
			Log.i(concatTAG(name), msg);
		}
	}

	public static void w(String name, String text) {
		if (Log.WARN >= sLogLevel) {
			String msg = (null != text) ? text : "null";
			Log.w(concatTAG(name), msg);
		}
	}

	public static void e(String name, String text) {
		if (Log.ERROR >= sLogLevel) {
			String msg = (null != text) ? text : "null";
			Log.e(concatTAG(name), msg);
		}

	}
	public static String getStackTraceString(Throwable tr)
	{
		// ERROR is above INFO, so the trace is returned; the empty string appears only if
		// sLogLevel is raised past ERROR.
		if (Log.ERROR >= sLogLevel) {
			return Log.getStackTraceString(tr);
		} else {
			return "";
		}
	}

	public static void showByteArray(String name, String tag, byte[] input) {
		if (input == null) {
			sdkLog.v(name, "=================== " + tag + " is null.  ===================");
			sdkLog.v(name, "====================================================");
		} else {
			StringBuffer sb = new StringBuffer();

			int lineNum = 16;

			for (int i = 0; i < lineNum; i++) {
				sb.append(String.format("|%02X|", i));
			}

			sdkLog.v(name, "=================== " + tag + " ===================");

			sdkLog.v(name, tag + " length = " + input.length);

			sdkLog.v(name, sb.toString());

			int indexCount = 0;
			sb.delete(0, sb.length());
			// Bytes print as two uppercase hex digits, so 0xFF prints FF. A row is flushed after
			// each 16th byte and the remainder after the loop, so 20 bytes give one full row and a
			// row of 4.
			for (byte b : input) {
				sb.append(String.format("[%02X]", b));
				++indexCount;

				if ((indexCount % lineNum) == 0) {
					sdkLog.v(name, sb.toString());
					sb.delete(0, sb.length());
				}
			}
			if (sb.length() > 0) {
				sdkLog.v(name, sb.toString());
			}

			sdkLog.v(name, "====================================================");
		}
	}
}
