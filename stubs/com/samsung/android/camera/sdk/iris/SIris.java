// Stand-in for Samsung's camera iris SDK entry com.samsung.android.camera.sdk.iris.SIris (outside SDK, not served).
package com.samsung.android.camera.sdk.iris;

import android.content.Context;

import com.samsung.android.bio.iris.SemIrisManager;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;

public class SIris {

    public void initialize(Context context) throws SsdkUnsupportedException {
        if (!SsdkVendorCheck.isSamsungDevice()) {
            throw new SsdkUnsupportedException("not a Samsung device", SsdkUnsupportedException.VENDOR_NOT_SUPPORTED);
        }
        if (!context.getPackageManager().hasSystemFeature(SemIrisManager.FEATURE_IRIS)) {
            throw new SsdkUnsupportedException("no iris camera", SsdkUnsupportedException.DEVICE_NOT_SUPPORTED);
        }
    }
}
