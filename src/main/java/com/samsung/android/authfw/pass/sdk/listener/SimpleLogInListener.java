/*
 * Single-method callback that delivers an integer result and a response string when finished.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface SimpleLogInListener {
    void onFinished(int result, String simpleLogInResponse);
}
