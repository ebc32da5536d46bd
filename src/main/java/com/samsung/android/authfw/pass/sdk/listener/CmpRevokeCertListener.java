/*
 * Single-method callback that supplies an integer result plus an AuthenticateResult at completion.
 */
package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

public interface CmpRevokeCertListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
