/*
 * Maps scheme codes to their constant names, building the map at class load by reflecting over the
 * public fields whose names start with SCHEME_. contains accepts a code as an int or as a decimal
 * string, and stringValueOf returns the field name, or an empty string when the code is unknown.
 */
package com.samsung.android.authfw.pass.common;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class CertificateScheme {
    public static final int SCHEME_DEFAULT = 0;
    public static final int SCHEME_DEVICE = 1;
    public static final int SCHEME_EXTERNAL = 2;
    public static final int SCHEME_DSV = 3;
    private static final String TAG = "AuthFW_" + CertificateScheme.class.getSimpleName();

    /**
     * Static initialisers run in text order, so this declaration must stay above the block that
     * fills it.
     */
    private static Map<Integer, String> sCertificateSchemeCodes = new HashMap<>();

    static {
        generateNameMap(sCertificateSchemeCodes, "SCHEME_");
    }

    private CertificateScheme() {
        throw new AssertionError();
    }

    public static boolean contains(int code) {
        return sCertificateSchemeCodes.containsKey(code);
    }

    public static boolean contains(String code) {
        if (code == null) {
            return false;
        }
        int intValue;
        try {
            // Parses decimal only, so "3" is found, while "0x3" or " 3" returns false.
            intValue = Integer.valueOf(code);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return sCertificateSchemeCodes.containsKey(intValue);
    }

    private static void generateNameMap(Map<Integer, String> nameMap, String prefix) {
        if (prefix == null) {
            return;
        }
        for (Field field : CertificateScheme.class.getFields()) {
            if (field.getName().startsWith(prefix)) {
                try {
                    // getInt(null) works because the matched fields are static; any reflection
                    // failure is logged and that field is skipped.
                    nameMap.put(field.getInt(null), field.getName());
                } catch (Exception e) {
                    Log.e(TAG, "generateNameMap: failed ");
                }
            }
        }
    }

    public static String stringValueOf(int code) {
        return sCertificateSchemeCodes.containsKey(code) ?
                sCertificateSchemeCodes.get(code) : "";
    }
}
