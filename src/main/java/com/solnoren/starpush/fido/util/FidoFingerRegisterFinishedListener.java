/*
 * Singleton Samsung Pass fingerprint registration listener whose onFinished callback only calls
 * the static FidoFingerProcess.onRegisterFinished; it keeps no state of its own.
 */
package com.solnoren.starpush.fido.util;

import com.samsung.android.sdk.pass.SpassFingerprint;

public final class FidoFingerRegisterFinishedListener implements SpassFingerprint.RegisterListener {
    public static final FidoFingerRegisterFinishedListener INSTANCE = new FidoFingerRegisterFinishedListener();

    private FidoFingerRegisterFinishedListener() {
    }

    @Override // com.samsung.android.sdk.pass.SpassFingerprint.RegisterListener
    public final void onFinished() {
        FidoFingerProcess.onRegisterFinished();
    }
}
