/*
 * Bundles the inputs for a signing request. These are the algorithm, authenticator, certTokenJson
 * and additionalDataJson strings, optional certificate and plain-data byte arrays, a
 * ParcelFileDescriptor for large plain data, and a detachedMode flag. The Builder and fromJson
 * both create instances, and both finish with validate. validate requires only algorithm,
 * certTokenJson and additionalDataJson to be non-empty. plainData and largePlainData are carried
 * as given, with no check that either is set. toJson renders the fields through the shared Gson
 * instance.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateP7SignInfo implements Message {

    private final String algorithm;
    private final String authenticator;
    private final String certTokenJson;
    private final String additionalDataJson;
    private final byte[] encodedX509Certificate;
    private final byte[] plainData;
    /**
     * Held by reference only. This class never reads, duplicates or closes the descriptor, so
     * closing it is left to whoever created it.
     */
    private final ParcelFileDescriptor largePlainData;
    /**
     * Stays false when fromJson reads text without this key, because Gson leaves missing
     * primitives at their zero value.
     */
    private final boolean detachedMode;

    private CertificateP7SignInfo(final Builder builder) {
        this.algorithm = builder.algorithm;
        this.authenticator = builder.authenticator;
        this.certTokenJson = builder.certTokenJson;
        this.additionalDataJson = builder.additionalDataJson;
        this.encodedX509Certificate = builder.encodedX509Certificate;
        this.plainData = builder.plainData;
        this.largePlainData = builder.largePlainData;
        this.detachedMode = builder.detachedMode;
    }

    public static CertificateP7SignInfo fromJson(final String json) {
        CertificateP7SignInfo message = null;
        try {
            // Gson sets the final fields reflectively without going through the Builder, so the
            // validate call below is the only check on parsed input.
            message = GsonHelper.fromJson(json, CertificateP7SignInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Syntax errors and a JSON shape that does not match the fields both surface as
            // IllegalArgumentException, with the cause kept.
            throw new IllegalArgumentException(e);
        }
        message.validate();
        return message;
    }

    public static Builder newBuilder(
            String algorithm,
            String authenticator,
            String certTokenJson,
            String additionalDataJson,
            byte[] encodedX509Certificate,
            byte[] plainData,
            ParcelFileDescriptor largePlainData,
            boolean detachedMode) {
        return new Builder(algorithm, authenticator, certTokenJson, additionalDataJson, encodedX509Certificate, plainData, largePlainData, detachedMode);
    }

    public String getAdditionalDataJson() {
        return additionalDataJson;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getAuthenticator() {
        return authenticator;
    }

    public String getCertTokenJson() {
        return certTokenJson;
    }

    public boolean getDetachedMode() {
        return detachedMode;
    }

    public byte[] getEncodedX509Certificate() {
        // Returns the internal array, not a copy.
        return encodedX509Certificate;
    }

    public ParcelFileDescriptor getLargePlainData() {
        return largePlainData;
    }

    public byte[] getPlainData() {
        return plainData;
    }

    @Override
    public String toJson() {
        // Null fields are left out of the output, since the shared Gson is not set to serialize
        // nulls. For example, a null authenticator produces no key at all.
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // authenticator, both byte arrays and the descriptor are unchecked and may be null. The
        // three checks run in order, so the first one that fails decides the error message.
        Preconditions.checkArgument(!TextUtils.isEmpty(algorithm), "algorithm is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(certTokenJson), "certTokenJson is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(additionalDataJson), "additionalDataJson is invalid");
    }

    public static final class Builder implements Message.Builder {
        private final String algorithm;
        private final String authenticator;
        private final String certTokenJson;
        private final String additionalDataJson;
        private final byte[] encodedX509Certificate;
        private final byte[] plainData;
        private final ParcelFileDescriptor largePlainData;
        private final boolean detachedMode;

        /**
         * Stores every argument as given, with no copying and no checks; checking waits until
         * build.
         */
        public Builder(String algorithm, String authenticator, String certTokenJson, String additionalDataJson, byte[] encodedX509Certificate, byte[] plainData, ParcelFileDescriptor largePlainData, boolean detachedMode) {
            this.algorithm = algorithm;
            this.authenticator = authenticator;
            this.certTokenJson = certTokenJson;
            this.additionalDataJson = additionalDataJson;
            this.encodedX509Certificate = encodedX509Certificate;
            this.plainData = plainData;
            this.largePlainData = largePlainData;
            this.detachedMode = detachedMode;
        }

        @Override
        public CertificateP7SignInfo build() {
            CertificateP7SignInfo message = new CertificateP7SignInfo(this);
            // Validating here means an instance with an empty algorithm, certTokenJson or
            // additionalDataJson is never returned.
            message.validate();
            return message;
        }
    }
}
