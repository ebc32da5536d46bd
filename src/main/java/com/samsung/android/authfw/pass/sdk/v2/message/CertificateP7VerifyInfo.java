/*
 * Carries the inputs for verifying signed data: the p7SignedData bytes, an optional resultHash and
 * an optional ParcelFileDescriptor for large plain data. Objects come from the Builder or from
 * fromJson, and both paths run validate. Its only rule is that p7SignedData is non-null and
 * non-empty. toJson writes the fields through the shared Gson instance.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.os.ParcelFileDescriptor;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateP7VerifyInfo implements Message {

    private final byte[] p7SignedData;
    private final byte[] resultHash;
    /**
     * Neither this descriptor nor resultHash is checked, so either may be null. The descriptor is
     * only held, never read or closed here.
     */
    private final ParcelFileDescriptor largePlainData;

    private CertificateP7VerifyInfo(final Builder builder) {
        this.p7SignedData = builder.p7SignedData;
        this.resultHash = builder.resultHash;
        this.largePlainData = builder.largePlainData;
    }

    public static CertificateP7VerifyInfo fromJson(final String json) {
        CertificateP7VerifyInfo message = null;
        try {
            // Gson fills the final fields directly, bypassing the Builder, so validation only
            // happens on the next step.
            message = GsonHelper.fromJson(json, CertificateP7VerifyInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Parse failures are rethrown as IllegalArgumentException with the original as cause.
            throw new IllegalArgumentException(e);
        }
        message.validate();
        return message;
    }

    public static Builder newBuilder(byte[] p7SignedData, byte[] resultHash, ParcelFileDescriptor largePlainData) {
        return new Builder(p7SignedData, resultHash, largePlainData);
    }

    public ParcelFileDescriptor getLargePlainData() {
        return largePlainData;
    }

    public byte[] getP7SignedData() {
        return p7SignedData;
    }

    public byte[] getResultHash() {
        return resultHash;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // Rejects an empty array as well as null. For example, new byte[0] fails while a one-byte
        // array passes.
        Preconditions.checkArgument(p7SignedData != null && p7SignedData.length != 0, "p7SignedData is invalid");
    }

    public static final class Builder implements Message.Builder {
        private final byte[] p7SignedData;
        private final byte[] resultHash;
        private final ParcelFileDescriptor largePlainData;

        /**
         * Stores the arguments as given, with no copying and no checks.
         */
        public Builder(byte[] p7SignedData, byte[] resultHash, ParcelFileDescriptor largePlainData) {
            this.p7SignedData = p7SignedData;
            this.resultHash = resultHash;
            this.largePlainData = largePlainData;
        }

        @Override
        public CertificateP7VerifyInfo build() {
            CertificateP7VerifyInfo message = new CertificateP7VerifyInfo(this);
            // Validating before returning keeps a built instance from ever holding empty
            // p7SignedData.
            message.validate();
            return message;
        }
    }
}
