/*
 * Listens for Samsung Pass fingerprint identify events on behalf of a FidoFingerProcess; only
 * onReady does anything, invoking a method found by name on the held SpassFingerprint and then
 * telling the process the sensor is ready.
 */
package com.solnoren.starpush.fido.util;

import com.samsung.android.sdk.pass.SpassFingerprint;

import unnamed.StringDecoder;

public class FidoFingerProcessSpassIdentifyListener implements SpassFingerprint.IdentifyListener {
    public final FidoFingerProcess process;
    public final SpassFingerprint fingerprint;

    public FidoFingerProcessSpassIdentifyListener(
            FidoFingerProcess process,
            SpassFingerprint fingerprint
    ) {
        this.process = process;
        this.fingerprint = fingerprint;
    }

    /**
     * Ignored, like onCompleted and onStarted, so only readiness reaches the process.
     */
    @Override
    public void onFinished(int eventStatus) {

    }

    @Override
    public void onReady() {
        // If the reflective lookup or call throws, the exception escapes via sneakyThrow and
        // onFingerprintReady is not called.
        try {
            // Invokes a method of the fingerprint object looked up by name
            fingerprint.getClass()
                    .getMethod(StringDecoder.decryptBytesTwoKeys(-212159258, 348017335, new byte[] {}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesThreeKeys(-2119330239, -108592353, 2112763524, new byte[] {-124})) > 1 ? 1 : 0])
                    .invoke(fingerprint,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesThreeKeys(-2119330239, -108592353, 2112763524, new byte[] {-124})) <= 1 ? 0 : 1]);
            process.onFingerprintReady();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onStarted() {

    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
