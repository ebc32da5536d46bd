/*
 * Single-method callback that reports an integer result together with a string token.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface FmmLockDisableListener {
    void onFinished(int result, String token);
}
