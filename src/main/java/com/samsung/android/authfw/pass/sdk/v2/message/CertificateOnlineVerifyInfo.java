/*
 * Holds the inputs for an online certificate check: the p7SignedData bytes, an integer caCode, an
 * ocspAddress string and an optional additionalDataJson string. Objects come from one of two
 * paths. The Builder copies its fields through the private constructor, or fromJson lets Gson fill
 * the fields straight from text. Both paths end in validate, so any object they return has passed
 * its checks. toJson and toString give the same Gson text, and fromJson can read that text back.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateOnlineVerifyInfo implements Message {

    private final byte[] p7SignedData;
    private final int caCode;
    private final String ocspAddress;
    private final String additionalDataJson;

    private CertificateOnlineVerifyInfo(final Builder builder) {
        this.p7SignedData = builder.p7SignedData;
        this.caCode = builder.caCode;
        this.ocspAddress = builder.ocspAddress;
        this.additionalDataJson = builder.additionalDataJson;
    }

    public static CertificateOnlineVerifyInfo fromJson(final String json) {
        CertificateOnlineVerifyInfo message = null;
        try {
            // Gson allocates the object and sets the final fields by reflection, bypassing the
            // private constructor and the Builder, so no check has run yet.
            message = GsonHelper.fromJson(json, CertificateOnlineVerifyInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Every listed parse or shape failure becomes IllegalArgumentException with the
            // original as its cause, so callers handle one exception type for bad input.
            throw new IllegalArgumentException(e);
        }
        // This is needed because Gson fills fields without checks. A missing ocspAddress key
        // leaves the field null, and it fails here.
        message.validate();
        return message;
    }

    public static Builder newBuilder(byte[] p7SignedData, int caCode, String ocspAddress, String additionalDataJson) {
        return new Builder(p7SignedData, caCode, ocspAddress, additionalDataJson);
    }

    public String getAdditionalDataJson() {
        return additionalDataJson;
    }

    public int getCaCode() {
        return caCode;
    }

    public String getOcspAddress() {
        return ocspAddress;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's changes to it show through this
     * object.
     */
    public byte[] getP7SignedData() {
        return p7SignedData;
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
        // Null and zero-length arrays both fail. caCode is never checked, so 0 passes; 0 is also
        // what Gson leaves when the key is missing. additionalDataJson may be null.
        Preconditions.checkArgument(p7SignedData != null && p7SignedData.length != 0, "p7SignedData is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(ocspAddress), "ocspAddress is invalid");
    }

    public static final class Builder implements Message.Builder {
        private final byte[] p7SignedData;
        private final int caCode;
        private final String ocspAddress;
        private final String additionalDataJson;

        public Builder(byte[] p7SignedData, int caCode, String ocspAddress, String additionalDataJson) {
            this.p7SignedData = p7SignedData;
            this.caCode = caCode;
            this.ocspAddress = ocspAddress;
            this.additionalDataJson = additionalDataJson;
        }

        @Override
        public CertificateOnlineVerifyInfo build() {
            CertificateOnlineVerifyInfo message = new CertificateOnlineVerifyInfo(this);
            // validate runs before the object is handed out, so a bad argument set fails at build
            // time rather than at first use.
            message.validate();
            return message;
        }
    }
}
