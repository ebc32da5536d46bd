/*
 * Single-method callback that passes an integer status code and an AuthenticateResult on
 * completion.
 */
package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

public interface BindListener {
    void onFinished(int statusCode, AuthenticateResult authenticateResult);
}
