/*
 * An exception carrying a numeric error type. The constructor looks up its message in a static
 * code-to-text map, so codes outside the map, DEFAULT (0) included, produce a null message while
 * getErrorType still returns the code.
 */
package com.samsung.android.authfw.pass.sdk;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class PassCertificateException extends Exception {
    private static Map<Integer, String> sExceptionCode = new HashMap<>();

    public static int DEFAULT = 0;

    @SuppressWarnings("WeakerAccess")
    public static int UVI_MISMATCH = 1;

    @SuppressWarnings("WeakerAccess")
    public static int VERIFICATION_METHOD_MISMATCH = 2;

    private int mErrorType = DEFAULT;

    static {
        sExceptionCode.put(UVI_MISMATCH, "Uvi mismatch");
        sExceptionCode.put(VERIFICATION_METHOD_MISMATCH, "Verification method mismatch");
    }

    public PassCertificateException(final int errorCode) {
        super(sExceptionCode.get(errorCode));
        mErrorType = errorCode;
    }

    public int getErrorType() {
        return mErrorType;
    }


}
