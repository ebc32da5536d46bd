// Stands in for the toolkit's storage lookup (com.fendetra.android.util, not served): the device's storage roots.
package com.fendetra.android.util;

import android.os.Environment;

public class SystemAccess {
	public static String[] findStoragePaths() {
		return new String[] { Environment.getExternalStorageDirectory().getAbsolutePath() };
	}
}
