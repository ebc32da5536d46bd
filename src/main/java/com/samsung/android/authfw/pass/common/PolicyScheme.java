/*
 * Builds and checks a small int policy bit set. Bit 1 chooses a continuous key type over full, and
 * bit 2 chooses permissive mode over enforcing; 0 is the default of full and enforcing. The static
 * block uses reflection to copy each public MASK_ constant into sMaskCodes, giving {2:
 * MASK_KEY_TYPE_POLICY, 4: MASK_KEY_MODE_POLICY}, and contains and stringValueOf both work from
 * that map. Instances come only from Builder, which ORs flags onto 0 and has build call validate
 * before returning.
 */
package com.samsung.android.authfw.pass.common;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.common.base.Joiner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PolicyScheme {
    private static final String TAG = "AuthFW_" + PolicyScheme.class.getSimpleName();

    public static final int SCHEME_DEFAULT = 0;

    public static final int SCHEME_KEY_TYPE_FULL = 0;
    public static final int SCHEME_KEY_TYPE_CONTINUOUS = 2;

    public static final int SCHEME_KEY_MODE_ENFORCING = 0 << 2;
    public static final int SCHEME_KEY_MODE_PERMISSIVE = 1 << 2;

    public static final int MASK_KEY_TYPE_POLICY = SCHEME_KEY_TYPE_FULL
            | SCHEME_KEY_TYPE_CONTINUOUS;

    public static final int MASK_KEY_MODE_POLICY = SCHEME_KEY_MODE_ENFORCING
            | SCHEME_KEY_MODE_PERMISSIVE;

    /**
     * Must be declared before the static block that fills it, since that block names it.
     */
    private static Map<Integer, String> sMaskCodes = new HashMap<>();

    static {
        generateNameMap(sMaskCodes, "MASK_");
    }

    // Maps the values of public constants whose names start with prefix to those names
    private static void generateNameMap(Map<Integer, String> map, String prefix) {
        if (prefix == null) return;

        // getFields returns only public fields, so private ones such as TAG and sMaskCodes are
        // never read. getInt(null) works because the MASK_ fields are static ints and compile-time
        // constants, which already hold their values during class initialization. A failing field
        // is only logged and skipped.
        for (Field field : PolicyScheme.class.getFields()) {
            String name = field.getName();
            if (name.startsWith(prefix)) {
                try {
                    map.put(field.getInt(null), field.getName());
                } catch (Exception e) {
                    Log.e(TAG, "generateNameMap: failed ");
                }
            }
        }
    }

    @NonNull
    private final Integer policy;

    private PolicyScheme(Builder builder) {
        this.policy = builder.policy;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static boolean contains(int policy) {
        if (policy < 0) return false;
        // Zero, the default, is accepted here; the range check below would reject it because it is
        // less than minPolicy (2).
        if (policy == 0) return true;


        // minPolicy is the smallest mask and maxPolicy is the OR of all masks. With masks 2 and 4
        // these are 2 and 6, so values 2 through 6 pass and 1 and 7 fail. An empty map leaves 0
        // and Integer.MAX_VALUE, which rejects every positive value.
        int maxPolicy = 0;
        int minPolicy = Integer.MAX_VALUE;
        for (Integer p : sMaskCodes.keySet()) {
            if (minPolicy > p) minPolicy = p;
            maxPolicy |= p;
        }
        // This can only happen if some mask key is negative.
        if (maxPolicy < 0) throw new IllegalArgumentException("invalid value");

        return minPolicy <= policy && policy <= maxPolicy;
    }

    @NonNull
    public static String stringValueOf(int policy) {

        Set<String> maskNames = new HashSet<>();
        for (final Integer key : sMaskCodes.keySet()) {
            // A mask counts only when all its bits are in policy. A policy of 6 gives both names,
            // 4 gives only MASK_KEY_MODE_POLICY, and 0 gives none, so the result is "".
            if ((key & policy) == key) {
                String maskName = sMaskCodes.get(key);
                if (maskName != null) {
                    maskNames.add(maskName);
                }
            }
        }
        // HashSet iteration order is unspecified, so when two names are joined, their order around
        // "|" is not fixed.
        return Joiner.on("|").join(maskNames);
    }

    public int getPolicy() {
        return policy;
    }

    public void validate() {
        // Checked first because contains takes an int, and unboxing null would throw
        // NullPointerException instead.
        if (policy == null) {
            throw new IllegalArgumentException("policy is null");
        }
        if (!contains(policy)) {
            throw new IllegalArgumentException("policy is invalid : " + policy);
        }
    }

    public static final class Builder {

        /**
         * Starts at 0, so a builder with no setter calls builds the default full, enforcing
         * policy.
         */
        @NonNull
        private Integer policy = SCHEME_DEFAULT;

        private Builder() {
        }

        /**
         * ORs in 4; calling it again changes nothing.
         */
        public Builder setKeyModePermissive() {
            this.policy |= SCHEME_KEY_MODE_PERMISSIVE;
            return this;
        }

        /**
         * ORs in 2; combined with the permissive setter, the policy becomes 6.
         */
        public Builder setKeyTypeContinuous() {
            this.policy |= SCHEME_KEY_TYPE_CONTINUOUS;
            return this;
        }

        public PolicyScheme build() {
            final PolicyScheme policyScheme = new PolicyScheme(this);

            // Throws IllegalArgumentException before the object is returned. Every policy the
            // setters can produce (0, 2, 4 or 6) passes.
            policyScheme.validate();

            return policyScheme;
        }
    }
}
