// Stands in for the Samsung fingerprint SDK's entry point (com.samsung.android.sdk.pass, not served), on the device's fingerprint sensor.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;

/**
 * The SDK runs on Samsung devices only; its fingerprint feature is the device's fingerprint sensor.
 */
public class Spass {
    public static final int DEVICE_FINGERPRINT = 0;
    public static final int FEATURE_FINGERPRINT = DEVICE_FINGERPRINT;
    public static final int DEVICE_FINGERPRINT_AVAILABLE_PASSWORD = 4;

    private Context context;

    public void initialize(Context context) throws SsdkUnsupportedException {
        if (!SsdkVendorCheck.isSamsungDevice()) {
            throw new SsdkUnsupportedException(Build.MANUFACTURER + " is not supported", SsdkUnsupportedException.VENDOR_NOT_SUPPORTED);
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null) {
            throw new SsdkUnsupportedException("no fingerprint service", SsdkUnsupportedException.DEVICE_NOT_SUPPORTED);
        }
        this.context = context;
    }

    /** Whether the device has the feature; initialize must have succeeded. */
    public boolean isFeatureEnabled(int type) {
        if (context == null) {
            throw new IllegalStateException("initialize was not called");
        }
        if (type == DEVICE_FINGERPRINT) {
            FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            return manager != null && manager.isHardwareDetected();
        }
        return false;
    }
}
