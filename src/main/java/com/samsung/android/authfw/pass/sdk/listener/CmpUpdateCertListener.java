/*
 * Single-method callback that delivers an integer result with an AuthenticateResult when finished.
 */
package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

public interface CmpUpdateCertListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
