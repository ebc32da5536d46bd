/*
 * Represents a state as a long bit set in which ACTIVATED is 0 and most flags are a single bit
 * from 0 to 11. isFlagOn tests bits. contains and stringValueOf look a value up in sState, which
 * holds only the single constants below. A combined state such as 3 (NO_PASS_APPLICATION plus
 * NO_PROVISION) is therefore not contained, and stringValueOf returns "" for it.
 */
package com.samsung.android.authfw.pass.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class PassState {
    /**
     * Filled only by the static block, and it must stay declared above that block.
     */
    private static Map<Long, String> sState = new HashMap<>();

    private PassState() {
        throw new AssertionError();
    }

    // int shift on purpose: the value is sign-extended to a negative long
    public static final long NOT_SUPPORTED_DEVICE = 1 << 31;
    /**
     * 0x7FFFFFFF has bits 0 to 30 set. isFlagOn(INACTIVATED, f) is therefore true for every other
     * constant here except NOT_SUPPORTED_DEVICE, whose sign-extended high bits are absent.
     */
    public static final long INACTIVATED = Integer.MAX_VALUE;
    /**
     * Zero has no bits, so isFlagOn(anyState, ACTIVATED) is always true; test for this state with
     * equality instead.
     */
    public static final long ACTIVATED = 0L;
    public static final long NO_PASS_APPLICATION = 1L << 0;
    public static final long NO_PROVISION = 1L << 1;
    public static final long NO_REGISTERED_AUTHENTICATOR = 1L << 2;
    public static final long NO_USER_DATA = 1L << 3;
    public static final long NO_SAMSUNG_ACCOUNT = 1L << 4;
    public static final long NO_ANDROID_ID = 1L << 6;
    public static final long TAMPERED_DEVICE = 1L << 7;
    public static final long NO_SIGN_UP_COMPLETE = 1L << 8;
    public static final long NO_PASS_TZ_APP = 1L << 5;
    public static final long SAMSUNG_ACCOUNT_LOG_OUT = 1L << 9;
    /**
     * This is 1024 + 256 = 1280, which shares bit 8 with NO_SIGN_UP_COMPLETE. isFlagOn(FMM_LOCKED,
     * NO_SIGN_UP_COMPLETE) is true, but the reverse is false because bit 10 is missing.
     */
    public static final long FMM_LOCKED = (1L << 10) + (1L << 8);
    public static final long FW_UPDATE = 1L << 11;

    static {
        sState.put(NOT_SUPPORTED_DEVICE, "NOT_SUPPORTED_DEVICE");
        sState.put(INACTIVATED, "INACTIVATED");
        sState.put(ACTIVATED, "ACTIVATED");
        sState.put(NO_PASS_APPLICATION, "NO_PASS_APPLICATION");
        sState.put(NO_PROVISION, "NO_PROVISION");
        sState.put(NO_REGISTERED_AUTHENTICATOR, "NO_REGISTERED_AUTHENTICATOR");
        sState.put(NO_USER_DATA, "NO_USER_DATA");
        sState.put(NO_SAMSUNG_ACCOUNT, "NO_SAMSUNG_ACCOUNT");
        sState.put(NO_ANDROID_ID, "NO_ANDROID_ID");
        sState.put(TAMPERED_DEVICE, "TAMPERED_DEVICE");
        sState.put(NO_SIGN_UP_COMPLETE, "NO_SIGN_UP_COMPLETE");
        sState.put(NO_PASS_TZ_APP, "NO_PASS_TZ_APP");
        sState.put(SAMSUNG_ACCOUNT_LOG_OUT, "SAMSUNG_ACCOUNT_LOG_OUT");
        sState.put(FMM_LOCKED, "FMM_LOCKED");
        sState.put(FW_UPDATE, "FW_UPDATE");
    }

    public static boolean isFlagOn(@NonNull Long state, @NonNull Long flag) {
        // Every bit of flag must be present in state. For example, state 0x103 with flag 0x3 gives
        // true, and with flag 0x5 gives false. A null argument throws NullPointerException on
        // unboxing.
        return (state & flag) == flag;
    }

    public static boolean contains(@Nullable Long i) {
        return i != null && sState.containsKey(i);
    }

    @Nullable
    public static String stringValueOf(@Nullable Long state) {
        return state != null && contains(state) ? sState.get(state) : "";
    }
}
