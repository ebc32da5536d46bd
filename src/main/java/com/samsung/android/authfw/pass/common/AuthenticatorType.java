/*
 * Translates between authenticator bit-flag codes and their display names through one static map,
 * which is filled once at class load, plus a fixed list of the biometric names. contains and
 * stringValueOf look up a code or a name. integerValueOf scans the map to find a name's code, and
 * hexStringValueOf formats that code in hex. Unknown names fall back to the 0x400 code, and
 * unknown codes give an empty string.
 */
package com.samsung.android.authfw.pass.common;

import androidx.annotation.IntDef;

import com.google.common.collect.ImmutableList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthenticatorType {
    public static final String FINGERPRINT = "Fingerprint";
    public static final String FACEPRINT = "Faceprint";
    public static final String IRIS = "Iris";
    public static final String FINGERPRINT_OR_IRIS = FINGERPRINT + "|" + IRIS;
    public static final String NONE = "None";
    public static final String PIN = "PIN";
    public static final String ONLINE = "Online";
    /**
     * Each code is a single bit, so combinations are formed with bitwise OR; only the codes put in
     * the map below are recognised.
     */
    private static final int USER_VERIFY_NONE = 0x200;
    private static final int USER_VERIFY_FINGERPRINT = 0x002;
    private static final int USER_VERIFY_FACEPRINT = 0x010;
    private static final int USER_VERIFY_IRIS = 0x040;
    private static final int USER_VERIFY_ONLINE = 0x1000;
    private static final int USER_VERIFY_PIN = 0x2000;
    private static final int USER_VERIFY_ALL = 0x400;

    /**
     * These flags are not put in the lookup map, so contains(int) returns false for them and
     * stringValueOf returns an empty string.
     */
    private static final int USER_VERIFY_PASSCODE = 0x004;
    private static final int USER_VERIFY_HANDPRINT = 0x100;
    private static final int USER_VERIFY_PATTERN = 0x080;
    private static final int USER_VERIFY_VOICEPRINT = 0x008;
    private static final int USER_VERIFY_LOCATION = 0x020;
    private static final int USER_VERIFY_PRESENCE = 0x001;

    @IntDef(flag = true,
            value = {USER_VERIFY_ALL | USER_VERIFY_FINGERPRINT | USER_VERIFY_NONE | USER_VERIFY_PIN | USER_VERIFY_ONLINE |
                    USER_VERIFY_FACEPRINT | USER_VERIFY_IRIS}
    )
    @Retention(RetentionPolicy.SOURCE)
    public @interface VerificationType {}

    private static HashMap<Integer, String> sPassAuthenticators = new HashMap<>();
    private static final List<String> sFidoAuthenticator = new ArrayList<>();

    // Fingerprint + Iris
    static {
        sPassAuthenticators.put(USER_VERIFY_NONE, NONE);
        sPassAuthenticators.put(USER_VERIFY_FINGERPRINT, FINGERPRINT);
        sPassAuthenticators.put(USER_VERIFY_IRIS, IRIS);
        sPassAuthenticators.put(USER_VERIFY_FACEPRINT, FACEPRINT);
        sPassAuthenticators.put(USER_VERIFY_ONLINE, ONLINE);
        sPassAuthenticators.put(USER_VERIFY_PIN, PIN);
        // The combined key is 0x040 | 0x002 = 0x042, so integerValueOf(FINGERPRINT_OR_IRIS) yields
        // 0x42.
        sPassAuthenticators.put(USER_VERIFY_IRIS | USER_VERIFY_FINGERPRINT, FINGERPRINT_OR_IRIS);

        sFidoAuthenticator.add(FINGERPRINT);
        sFidoAuthenticator.add(IRIS);
        sFidoAuthenticator.add(FACEPRINT);
    }

    private AuthenticatorType() {
        throw new AssertionError();
    }

    public static boolean contains(int code) {
        return sPassAuthenticators.containsKey(code);
    }

    public static boolean contains(String type) {
        return sPassAuthenticators.containsValue(type);
    }

    public static List<String> getFidoAuthenticator() {
        // Returns an immutable copy, so callers cannot change the shared list.
        return ImmutableList.copyOf(sFidoAuthenticator);
    }

    public static List<String> getPassAuthenticators() {
        // Order follows HashMap iteration, not insertion order.
        return ImmutableList.copyOf(sPassAuthenticators.values());
    }

    public static String hexStringValueOf(String code) {
        // Unknown names map to 0x400, so the result is "400"; "Fingerprint|Iris" gives "42".
        return Integer.toHexString(integerValueOf(code));
    }

    public static Integer integerValueOf(String code) {
        // Every value is stored under one key only, so the first matching key is the answer; null
        // matches no value and falls through to 0x400.
        if (sPassAuthenticators.containsValue(code)) {
            for (int key : sPassAuthenticators.keySet()) {
                if (code.equals(sPassAuthenticators.get(key))) {
                    return key;
                }
            }
        }
        return USER_VERIFY_ALL;
    }

    public static String stringValueOf(int code) {
        return sPassAuthenticators.get(code) != null ? sPassAuthenticators.get(code) : "";
    }
}
