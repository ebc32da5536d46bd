/*
 * Single-method callback that reports one integer result when the operation finishes.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface ActivateLicenseListener {
    void onFinished(int result);
}
