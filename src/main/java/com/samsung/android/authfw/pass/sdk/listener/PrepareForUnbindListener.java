/*
 * Single-method callback that passes back one integer status after preparation ends.
 */
package com.samsung.android.authfw.pass.sdk.listener;

public interface PrepareForUnbindListener {
    void onFinished(int status);
}
