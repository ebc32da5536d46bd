/*
 * Single-method callback that returns an integer result and a string token when done.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface PassRegisterListener {
    void onFinished(int result, String token);
}
