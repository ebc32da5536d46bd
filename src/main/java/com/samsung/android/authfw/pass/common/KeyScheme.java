/*
 * Maps key scheme codes, whose nonzero values act as bit flags, to their constant names, building
 * the map at class load by reflecting over the public SCHEME_ fields. contains checks an int or a
 * decimal string against the range from the smallest code to the OR of all codes. stringValueOf
 * names each flag set in a code and joins the names with "|".
 */
package com.samsung.android.authfw.pass.common;

import android.util.Log;

import com.google.common.base.Joiner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class KeyScheme {

    public static final int SCHEME_DEFAULT = 0;
    public static final int SCHEME_FULL = 1;
    public static final int SCHEME_CONTINUOUS = 2;
    private static final String TAG = "AuthFW_" + KeyScheme.class.getSimpleName();

    /**
     * Static initialisers run in text order, so this declaration must stay above the block that
     * fills it.
     */
    private static Map<Integer, String> sKeySchemeCodes = new HashMap<>();

    static {
        generateNameMap(sKeySchemeCodes, "SCHEME_");
    }

    private KeyScheme() {
        throw new AssertionError();
    }

    public static boolean contains(int code) {
        if (code < 0) {
            // negative values are invalid
            return false;
        } else if (code == 0) {
            // '0' value means default scheme. So return true.
            return true;
        }

        // With codes 0, 1 and 2, the loop gives minValue 0 and maxValue 0|1|2 = 3. Codes 0 to 3
        // pass, 3 being FULL together with CONTINUOUS, and 4 fails. Any value inside the range
        // passes without its bits being checked.
        int minValue = Integer.MAX_VALUE;
        int maxValue = 0;
        for (int key : sKeySchemeCodes.keySet()) {
            if (minValue > key) {
                minValue = key;
            }
            maxValue |= key;
        }

        if (maxValue < 0) {
            // a key scheme code with the sign bit set makes the combined value invalid
            throw new IllegalArgumentException("invalid value");
        }

        return ((minValue <= code) && (code <= maxValue));
    }

    public static boolean contains(String code) {
        if (code == null) {
            return false;
        }

        int intValue;
        try {
            // Decimal parse only; a non-number returns false instead of throwing.
            intValue = Integer.valueOf(code);
        } catch (NumberFormatException nfe) {
            return false;
        }

        if (intValue < 0) {
            // negative values are invalid
            return false;
        } else if (intValue == 0) {
            // '0' value means default scheme. So return true.
            return true;
        }

        // Same range rule as contains(int); the two must be kept in step.
        int minValue = Integer.MAX_VALUE;
        int maxValue = 0;
        for (int key : sKeySchemeCodes.keySet()) {
            if (minValue > key) {
                minValue = key;
            }
            maxValue |= key;
        }

        if (maxValue < 0) {
            // a key scheme code with the sign bit set makes the combined value invalid
            throw new IllegalArgumentException("invalid value");
        }

        return ((minValue <= intValue) && (intValue <= maxValue));
    }

    private static void generateNameMap(Map<Integer, String> nameMap, String prefix) {
        if (prefix == null) {
            return;
        }

        for (Field field : KeyScheme.class.getFields()) {
            if (field.getName().startsWith(prefix)) {
                try {
                    nameMap.put(field.getInt(null), field.getName());
                } catch (Exception e) {
                    Log.e(TAG, "generateNameMap: failed ");
                }
            }
        }
    }

    public static String stringValueOf(int code) {
        if (code == 0) {
            return sKeySchemeCodes.get(code);
        }
        Set<String> nameCombinationList = new HashSet<>();
        for (Integer keyValue : sKeySchemeCodes.keySet()) {
            // A key is included when all of its bits are set in code. The zero key passes for any
            // code, so code 3 yields SCHEME_DEFAULT, SCHEME_FULL and SCHEME_CONTINUOUS, joined in
            // HashSet order.
            if ((keyValue & code) == keyValue) {
                String value = sKeySchemeCodes.get(keyValue);
                if (value != null) {
                    nameCombinationList.add(value);
                }
            }
        }
        return Joiner.on("|").join(nameCombinationList);
    }
}
