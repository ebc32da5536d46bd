/*
 * Single-method callback that returns an integer result and an AuthenticateResult after the
 * operation completes.
 */
package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

public interface CmpReissueCertListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
