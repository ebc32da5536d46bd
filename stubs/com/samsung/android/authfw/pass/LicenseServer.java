// Stand-in for the Samsung Pass licence server that the framework asks to activate an app's licence: it refuses
// every request, so no licence is ever issued.
package com.samsung.android.authfw.pass;

import com.samsung.android.authfw.pass.common.LicenseErrorCode;

public final class LicenseServer {

    private LicenseServer() {
    }

    /** The server's answer to an activation request for packageName. */
    public static int activate(String packageName, int licenseType) {
        return LicenseErrorCode.ISSUE_FAILED;
    }
}
