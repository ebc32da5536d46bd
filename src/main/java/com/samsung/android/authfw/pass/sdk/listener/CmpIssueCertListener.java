/*
 * Single-method callback that hands back an integer result together with an AuthenticateResult
 * when done.
 */
package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

public interface CmpIssueCertListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
