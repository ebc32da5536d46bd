/*
 * An exception whose message comes from a static table keyed by error code. The three registered
 * codes, the deprecated ones included, get their text, while any other code, such as the base
 * value 0, leaves the message null. getErrorType returns whatever code was passed to the
 * constructor.
 */
package com.samsung.android.authfw.pass.sdk;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class PassUnsupportedException extends Exception {
    private static Map<Integer, String> sExceptionCode = new HashMap<>();

    /**
     * Initial value of mErrorType before the constructor replaces it; this code has no entry in
     * the message table.
     */
    private static int BASE_EXCEPTION_CODE = 0x0000;

    @Deprecated
    public static int VENDOR_NOT_SUPPORTED = 0x0001; // VENDOR

    @Deprecated
    public static int VERSION_NOT_SUPPORTED = 0x0010; // VERSION

    public static int DEVICE_NOT_SUPPORTED = 0x0002;

    private int mErrorType = BASE_EXCEPTION_CODE;

    static {
        sExceptionCode.put(DEVICE_NOT_SUPPORTED, "Not Supported Pass on this device.");
        sExceptionCode.put(VENDOR_NOT_SUPPORTED, "This is not SAMSUNG device!");
        sExceptionCode.put(VERSION_NOT_SUPPORTED, "Not Supported Pass Service Version. Need Binary Upgrade");
    }

    public PassUnsupportedException(final int exceptionCode) {
        super(sExceptionCode.get(exceptionCode));
        mErrorType = exceptionCode;
    }

    public int getErrorType() {
        return mErrorType;
    }
}
