/*
 * Carries the data for a revoke operation: encoded certificate bytes, an integer revokeReason, a
 * caAddress string, magicCode bytes and a certificationToken string. Both the Builder and fromJson
 * create instances and call validate before returning them. validate needs the certificate array
 * to be non-null and caAddress and certificationToken to be non-empty. revokeReason and magicCode
 * pass with any value, including 0 and null. toJson and toString give the same Gson text.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateRevokeInfo implements Message {

    private final byte[] encodedX509Certificate;
    /**
     * Not range-checked here. It comes out as 0 when fromJson reads text with no revokeReason key.
     */
    private final int revokeReason;
    private final String caAddress;
    private final byte[] magicCode;
    private final String certificationToken;

    private CertificateRevokeInfo(final CertificateRevokeInfo.Builder builder) {
        this.encodedX509Certificate = builder.encodedX509Certificate;
        this.revokeReason = builder.revokeReason;
        this.caAddress = builder.caAddress;
        this.magicCode = builder.magicCode;
        this.certificationToken = builder.certificationToken;
    }

    public static CertificateRevokeInfo fromJson(final String json) {
        CertificateRevokeInfo message = null;
        try {
            // Gson allocates the object and sets the final fields reflectively, skipping the
            // Builder.
            message = GsonHelper.fromJson(json, CertificateRevokeInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Any listed parse failure is rethrown as IllegalArgumentException, keeping the cause.
            throw new IllegalArgumentException(e);
        }
        // Needed because the Gson path above performs no checks of its own.
        message.validate();
        return message;
    }

    public static Builder newBuilder(
            byte[] encodedX509Certificate,
            int revokeReason,
            String caAddress,
            byte[] magicCode,
            String certificationToken) {
        return new Builder(encodedX509Certificate,
                revokeReason,
                caAddress,
                magicCode,
                certificationToken);
    }

    public String getCaAddress() {
        return caAddress;
    }

    public String getCertificationToken() {
        return certificationToken;
    }

    /**
     * Returns the stored array itself, so caller changes affect this object.
     */
    public byte[] getEncodedX509Certificate() {
        return encodedX509Certificate;
    }

    public byte[] getMagicCode() {
        return magicCode;
    }

    public int getRevokeReason() {
        return revokeReason;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public String toString() {
        return this.toJson();
    }

    @Override
    public void validate() {
        // Only null is rejected, so an empty array passes. This differs from the p7SignedData
        // checks in the verify messages, which also reject length 0.
        Preconditions.checkArgument(encodedX509Certificate != null, "encodedX509Certificate is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(caAddress), "caAddress is invalid");
        // TextUtils.isEmpty is true for both null and "", so both fail, while a string of spaces
        // passes.
        Preconditions.checkArgument(!TextUtils.isEmpty(certificationToken), "certificationToken is invalid");
    }

    public static final class Builder implements Message.Builder {
        private final byte[] encodedX509Certificate;
        private final int revokeReason;
        private final String caAddress;
        private final byte[] magicCode;
        private final String certificationToken;

        /**
         * Stores the arguments as given; checking waits until build.
         */
        public Builder(byte[] encodedX509Certificate, int revokeReason, String caAddress, byte[] magicCode, String certificationToken) {
            this.encodedX509Certificate = encodedX509Certificate;
            this.revokeReason = revokeReason;
            this.caAddress = caAddress;
            this.magicCode = magicCode;
            this.certificationToken = certificationToken;
        }

        @Override
        public CertificateRevokeInfo build() {
            CertificateRevokeInfo message = new CertificateRevokeInfo(this);
            // Validating here means build never returns an instance with a null certificate or an
            // empty caAddress or certificationToken.
            message.validate();
            return message;
        }
    }
}
