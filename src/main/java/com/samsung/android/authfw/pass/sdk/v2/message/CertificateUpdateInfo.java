/*
 * Carries the data for a certificate update: an algorithm string, encoded certificate bytes, a
 * caAddress string, magicCode bytes and a certificationToken string. The Builder, reached through
 * newBuilder, and fromJson both produce instances, and both call validate before handing one out.
 * validate requires three non-empty strings and a non-null certificate array, and never checks
 * magicCode. toJson and toString return the same Gson text.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateUpdateInfo implements Message {

    private final String algorithm;
    private final byte[] encodedX509Certificate;
    private final String caAddress;
    private final byte[] magicCode;
    private final String certificationToken;

    private CertificateUpdateInfo(final CertificateUpdateInfo.Builder builder) {
        this.algorithm = builder.algorithm;
        this.encodedX509Certificate = builder.encodedX509Certificate;
        this.caAddress = builder.caAddress;
        this.magicCode = builder.magicCode;
        this.certificationToken = builder.certificationToken;
    }

    public static CertificateUpdateInfo fromJson(final String json) {
        CertificateUpdateInfo message = null;
        try {
            // Gson bypasses the private constructor and Builder, setting the final fields
            // reflectively, so parsed objects are unchecked until the next step.
            message = GsonHelper.fromJson(json, CertificateUpdateInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Parse or type-shape failures are rethrown as IllegalArgumentException with the
            // original cause.
            throw new IllegalArgumentException(e);
        }
        // Without this call, text missing algorithm or caAddress would yield an object with null
        // fields.
        message.validate();
        return message;
    }

    public static Builder newBuilder(
            String algorithm,
            byte[] encodedX509Certificate,
            String caAddress,
            byte[] magicCode,
            String certificationToken) {
        return new Builder(algorithm,
                encodedX509Certificate,
                caAddress,
                magicCode,
                certificationToken);
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getCaAddress() {
        return caAddress;
    }

    public String getCertificationToken() {
        return certificationToken;
    }

    /**
     * Returns the internal array, not a copy.
     */
    public byte[] getEncodedX509Certificate() {
        return encodedX509Certificate;
    }

    public byte[] getMagicCode() {
        return magicCode;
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
        // Runs four checks in order: algorithm non-empty, certificate array non-null (an empty
        // array passes), then caAddress and certificationToken non-empty. The first failure
        // decides the message.
        Preconditions.checkArgument(!TextUtils.isEmpty(algorithm), "algorithm is invalid");
        Preconditions.checkArgument(encodedX509Certificate != null, "encodedX509Certificate is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(caAddress), "caAddress is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(certificationToken), "certificationToken is invalid");
    }

    public static final class Builder implements Message.Builder {
        private final String algorithm;
        private final byte[] encodedX509Certificate;
        private final String caAddress;
        private final byte[] magicCode;
        private final String certificationToken;

        /**
         * Stores every argument as given, with no copying and no checks.
         */
        public Builder(String algorithm, byte[] encodedX509Certificate, String caAddress, byte[] magicCode, String certificationToken) {
            this.algorithm = algorithm;
            this.encodedX509Certificate = encodedX509Certificate;
            this.caAddress = caAddress;
            this.magicCode = magicCode;
            this.certificationToken = certificationToken;
        }

        @Override
        public CertificateUpdateInfo build() {
            CertificateUpdateInfo message = new CertificateUpdateInfo(this);
            // Checks the assembled object so invalid arguments fail at build time.
            message.validate();
            return message;
        }
    }
}
