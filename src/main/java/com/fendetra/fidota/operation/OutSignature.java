/*
 * Carries the raw signature bytes that FidoAssertion.authAssertion stores after signing, and
 * exposes them either as bytes or as hex.
 */
package com.fendetra.fidota.operation;

import com.fendetra.fidota.util.Utils;

public class OutSignature {

    private byte[] outSignature;

    public String getOutHexSignature() {
        // Requires an earlier setOutSignature call with a non-null array, because the full array
        // length is read directly.
        return Utils.byteArrayToHex(outSignature, outSignature.length);
    }

    public byte[] getOutSignature() {
        return outSignature;
    }

    public void setOutSignature(byte[] outSignature) {
        this.outSignature = outSignature;
    }

}
