package com.telsarix.v3mobileplus.interfaces;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The key with which this app makes itself known to the V3 Mobile Plus service: the SHA-256, in
 * hex, of the app's package name and its signing certificates.
 */
public class AuthManager {

	private static AuthManager instance = null;

	private Context context;

	private AuthManager(Context context) {
		this.context = context;
	}

	public static synchronized AuthManager getInstance(Context context) {
		if (instance == null) {
			instance = new AuthManager(context);
		}
		instance.context = context;
		return instance;
	}

	public String getAuthKey() {
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			sha.update(context.getPackageName().getBytes("UTF-8"));
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (info.signatures != null) {
				for (Signature signature : info.signatures) {
					sha.update(signature.toByteArray());
				}
			}
			StringBuilder hex = new StringBuilder();
			for (byte b : sha.digest()) {
				hex.append(String.format("%02x", b & 0xFF));
			}
			return hex.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
