/*
 * Defines the integer codes 1 to 4 for four biometric kinds, plus a member-less annotation kept
 * only in source.
 */
package com.samsung.android.authfw.pass.common.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BiometricType {

    public static final int FINGERPRINT = 1;
    public static final int IRIS = 2;
    public static final int FACEPRINT = 3;
    public static final int INTELLIGENT_SCAN = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SupportedBiometricType {}
}
