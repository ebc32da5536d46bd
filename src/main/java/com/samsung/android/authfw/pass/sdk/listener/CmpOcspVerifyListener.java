/*
 * Single-method callback that reports only an integer result once the check finishes.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface CmpOcspVerifyListener {
    void onFinished(int result);
}
