/*
 * Single-method callback that supplies an integer status code and an AuthenticateResult when done.
 */
package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

public interface UnbindListener {
    void onFinished(int statusCode, AuthenticateResult authenticateResult);
}
