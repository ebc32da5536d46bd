/*
 * Maps license result codes, from 0xB0 to 0xBF, to messages in a static map. contains and
 * stringValueOf accept null and treat it as absent, and stringValueOf then returns an empty
 * string.
 */
package com.samsung.android.authfw.pass.common;

import java.util.HashMap;
import java.util.Map;

public class LicenseErrorCode {
    private static Map<Integer, String> sErrorCode = new HashMap<>();
    public static final int ISSUED_LICENSE = 0xB0;
    public static final int EXPIRED_LICENSE = 0xB1;
    public static final int NETWORK_STATUS_ERROR = 0xB2;
    public static final int ISSUE_FAILED = 0xBF;

    static {
        sErrorCode.put(0xB0, "License is permitted");
        sErrorCode.put(0xB1, "License is expired");
        sErrorCode.put(0xB2, "Network state is abnormal! check network state!");
        sErrorCode.put(0xBF, "License issue failed!");
    }

    private LicenseErrorCode() {
        throw new AssertionError();
    }

    public static boolean contains(final Integer code) {
        return code != null && sErrorCode.containsKey(code);
    }

    public static String stringValueOf(final Integer code) {
        // An unknown code such as 0xB3 also returns an empty string.
        return code != null && contains(code) ? sErrorCode.get(code) : "";
    }
}
