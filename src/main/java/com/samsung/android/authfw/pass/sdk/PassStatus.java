/*
 * Turns the service's long state bit set into one public status code and answers whether that
 * state counts as activated. getStatus walks a fixed order of flag masks, so the first matching
 * branch decides the result. isActivated tests its own flag list through PassState.isFlagOn. The
 * sStatus table gives readable names only for the five codes that are not deprecated.
 */
package com.samsung.android.authfw.pass.sdk;

import android.util.SparseArray;

import com.samsung.android.authfw.pass.common.PassState;

@SuppressWarnings({"unused", "WeakerAccess"})
public class PassStatus {
    public static final int ACTIVE_ALL = 0;

    public static final int DISABLE_NOT_SUPPORTED_DEVICE = 32;
    @Deprecated
    public static final int ACTIVE_NO_REGISTERED_AUTHENTICATOR = 1;
    @Deprecated
    public static final int ACTIVE_SAMSUNG_ACCOUNT_EXPIRED = 2;
    @Deprecated
    public static final int DISABLE_DEVICE_IS_TAMPERED = 33;



    public static final int INACTIVE_NO_PASS_SIGN_IN = 16;
    public static final int FW_UPDATE = 48;
    public static final int INACTIVE_FMM_LOCKED = 17;

    private static SparseArray<String> sStatus = new SparseArray<>();

    static {
        sStatus.put(ACTIVE_ALL, "ACTIVE_ALL");
        sStatus.put(INACTIVE_FMM_LOCKED, "INACTIVE_FMM_LOCKED");
        sStatus.put(INACTIVE_NO_PASS_SIGN_IN, "INACTIVE_NO_PASS_SIGN_IN");
        sStatus.put(DISABLE_NOT_SUPPORTED_DEVICE, "DISABLE_NOT_SUPPORTED_DEVICE");
        sStatus.put(FW_UPDATE, "Temporarily Pass framework update");
    }

    private PassStatus() {
        throw new AssertionError();
    }

    // Only the five registered codes count; null and the deprecated values 1, 2 and 33 return
    // false.
    public static boolean contains(final Integer status) {
        return status != null && sStatus.get(status) != null;
    }

    // Order matters: flag 2048 wins over all others, then 1 or 128, then 1280, then the sign-in
    // flags. The 1280 mask needs both of its bits (256 and 1024), so state 1280 gives
    // INACTIVE_FMM_LOCKED, while 256 alone falls through to INACTIVE_NO_PASS_SIGN_IN. A state with
    // none of the tested flags, such as 1024, ends as DISABLE_NOT_SUPPORTED_DEVICE.
    public static int getStatus(long state) {
        if (state == 0L) {
            return ACTIVE_ALL;
        }

        if (isStateEnabled(state, 2048L)) {
            return FW_UPDATE;
        } else if (isStateEnabled(state, 1L) ||
                isStateEnabled(state, 128L)) {
            return DISABLE_NOT_SUPPORTED_DEVICE;
        } else if (isStateEnabled(state, 1280L)) {
            return INACTIVE_FMM_LOCKED;
        } else if (isStateEnabled(state, 2L) ||
                isStateEnabled(state, 8L) ||
                isStateEnabled(state, 16L) ||
                isStateEnabled(state, 256L)) {
            return INACTIVE_NO_PASS_SIGN_IN;
        } else if (isStateEnabled(state, 512L)) {
            return INACTIVE_NO_PASS_SIGN_IN;
        } else if (isStateEnabled(state, 4L)) {
            return ACTIVE_ALL;
        } else {
            return DISABLE_NOT_SUPPORTED_DEVICE;
        }
    }

    // Returns true unless one of the six listed flag values is on; flags 1, 4, 16 and 128 are not
    // consulted here.
    public static boolean isActivated(final long state) {
        return !(PassState.isFlagOn(state, 8L) ||
                PassState.isFlagOn(state, 2L) ||
                PassState.isFlagOn(state, 256L) ||
                PassState.isFlagOn(state, 512L) ||
                PassState.isFlagOn(state, 1280L) ||
                PassState.isFlagOn(state, 2048L)
        );
    }

    // Every bit of flag must be set in state, not just one of them.
    private static boolean isStateEnabled(final long state, final long flag) {
        return ((state & flag) == flag);
    }
    // Returns the registered name, or an empty string for null or an unregistered code such as a
    // deprecated one.
    public static String stringValueOf(final Integer status) {
        return (status != null && contains(status)) ?
                sStatus.get(status) :"";
    }

}
