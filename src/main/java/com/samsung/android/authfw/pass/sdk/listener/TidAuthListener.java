/*
 * Single-method callback that receives an integer result and a response string on completion.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface TidAuthListener {
    void onFinished(int result, String responseData);
}
