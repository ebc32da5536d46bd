// Stands in for the V3 Mobile Plus library's installer (outside code): install checks through the PackageManager, installs through the store or a bundled APK.
package com.telsarix.v3mobileplus.interfaces.installer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProductInstaller {

	static final String PRODUCT_PACKAGE = "com.telsarix.v3mobileplus";

	public static final int OK = 0;
	public static final int ERR_NO_STORE = -1;
	public static final int ERR_ASSET_APK = 105;

	public static boolean isInstallationProduct(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// installed and not turned off
	public static boolean isUsableProduct(Context context, String packageName) {
		try {
			return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static int installOllehMarket(Context context) {
		return openStore(context);
	}

	public static int installPriraLio(Context context) {
		return openStore(context);
	}

	public static int installTStore(Context context) {
		return openStore(context);
	}

	// the carriers' stores answer the market address of the product
	private static int openStore(Context context) {
		try {
			return startOpenMarketInstaller(context, "market://details?id=" + PRODUCT_PACKAGE);
		} catch (ActivityNotFoundException e) {
			return ERR_NO_STORE;
		}
	}

	// Opens the store page; throws ActivityNotFoundException when nothing opens the address.
	public static int startOpenMarketInstaller(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return OK;
	}

	// Installs PACKAGE.apk from the app's assets.
	public static int startLocalAPKInstaller(Context context, String packageName) {
		String name = packageName + ".apk";
		File file = new File(context.getFilesDir(), name);
		try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			return ERR_ASSET_APK;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			return ERR_NO_STORE;
		}
		return OK;
	}
}
