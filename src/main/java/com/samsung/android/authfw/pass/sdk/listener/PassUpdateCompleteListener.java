/*
 * Callback with no arguments that only signals that the work has completed.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface PassUpdateCompleteListener {
    void onFinished();
}
