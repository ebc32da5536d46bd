// Stand-in for Samsung's SDK vendor check com.samsung.android.sdk.SsdkVendorCheck (outside SDK, not served).
package com.samsung.android.sdk;

import android.os.Build;

public class SsdkVendorCheck {

    private SsdkVendorCheck() {
    }

    /** The device's maker, as the build reports it. */
    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) || "samsung".equalsIgnoreCase(Build.BRAND);
    }
}
