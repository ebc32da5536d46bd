package com.priralio.usimlib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

/**
 * Logging and hex helpers of the USIM library, and the check that the USIM agent can serve it.
 */
public class TsmUtil {
	static final String AGENT_PACKAGE = "com.priralio.tsmproxy";

	public static final int VERSION_CHECK_ERROR = 1000;
	public static final int VERSION_CHECK_USABLE = 1001;
	public static final int VERSION_CHECK_AGENT_NOT_INSTALLED = 1002;
	public static final int VERSION_CHECK_AGENT_DISABLED = 1003;

	private static int versionCheckServerType;

	public interface VersionCheckListener {
		void onVersionCheck(JSONObject versionCheckData);
	}

	/** 0: the real TSM servers, 1: the test servers; the agent is asked about the same type. */
	public static void setVersionCheckServerType(int type) {
		versionCheckServerType = type;
	}

	/**
	 * Looks the USIM agent up on this device and answers on the main thread with resultCode
	 * (VERSION_CHECK_*), serverType and, when installed, agentVersion.
	 */
	public static void requestVersionCheck(Context context, final VersionCheckListener listener) {
		final JSONObject result = new JSONObject();
		try {
			result.put("serverType", versionCheckServerType);
			try {
				android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(AGENT_PACKAGE, 0);
				result.put("agentVersion", info.versionName);
				boolean enabled = info.applicationInfo == null || info.applicationInfo.enabled;
				result.put("resultCode", enabled ? VERSION_CHECK_USABLE : VERSION_CHECK_AGENT_DISABLED);
			} catch (PackageManager.NameNotFoundException e) {
				result.put("resultCode", VERSION_CHECK_AGENT_NOT_INSTALLED);
			}
		} catch (Exception e) {
			loge("UsimLib", "requestVersionCheck", e);
			try {
				result.put("resultCode", VERSION_CHECK_ERROR);
			} catch (Exception ignored) {
			}
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onVersionCheck(result);
			}
		});
	}

	public static void logd(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void logi(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void loge(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void loge(String tag, String msg, Throwable e) {
		Log.e(tag, String.valueOf(msg), e);
	}

	public static String bytesToHex(byte[] bytes) {
		return bytes == null ? "null" : bytesToHex(bytes, 0, bytes.length);
	}

	public static String bytesToHex(byte[] bytes, int offset, int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = offset; i < offset + length; i++) {
			sb.append(String.format("%02X", bytes[i] & 0xff));
		}
		return sb.toString();
	}

	public static byte[] hexToBytes(String hex) {
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return out;
	}
}
