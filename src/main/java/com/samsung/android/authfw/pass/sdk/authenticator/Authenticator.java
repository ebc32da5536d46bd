/*
 * Common contract for biometric authenticators: support and enablement queries, registration, and
 * starting or cancelling identification.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.view.View;

public interface Authenticator {
    boolean cancelIdentify();
    void enableAuthenticator() throws IllegalStateException;
    boolean isEnabled();
    boolean isSupported();
    void startIdentify(View preview, Object listener) throws IllegalArgumentException, IllegalStateException;
}
