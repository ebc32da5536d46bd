/*
 * Holds the result of a certificate operation: the operation code, an integer errorCode and an
 * optional additionalResult string. validate accepts only codes found in
 * CertificateRequest.OPERATION_LIST. errorCode and additionalResult are never checked. fromJson
 * parses and then validates text. The Builder takes the code and errorCode in its constructor,
 * takes additionalResult through a chained setter, and validates in build.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateResponse implements Message {

    private final String certificateCode;
    /**
     * A missing key leaves 0 after fromJson, and validate accepts any value here.
     */
    private final int errorCode;
    private final String additionalResult;

    private CertificateResponse(final Builder builder) {
        this.certificateCode = builder.certificateCode;
        this.errorCode = builder.errorCode;
        this.additionalResult = builder.additionalResult;
    }

    public static CertificateResponse fromJson(final String json) {
        CertificateResponse message = null;
        try {
            // Gson fills the fields without the Builder, so validate below is the only check on
            // parsed text.
            message = GsonHelper.fromJson(json, CertificateResponse.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Parse failures become IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException(e);
        }
        message.validate();
        return message;
    }

    public String getAdditionalResult() {
        return additionalResult;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public int getErrorCode() {
        return errorCode;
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
        // Uses the same list as requests, so a response must name one of the five request
        // operations, matched exactly.
        Preconditions.checkArgument(CertificateRequest.OPERATION_LIST.contains(certificateCode), "certificationCode is invalid");
    }

    public static final class Builder implements Message.Builder {
        private final String certificateCode;
        private final int errorCode;
        /**
         * Starts null and stays null unless setAdditionalResult is called before build. A null
         * value is omitted from toJson output.
         */
        private String additionalResult = null;

        private Builder(String certificateCode, int errorCode) {
            this.certificateCode = certificateCode;
            this.errorCode = errorCode;
        }

        @Override
        public CertificateResponse build() {
            CertificateResponse message = new CertificateResponse(this);
            message.validate();
            return message;
        }

        public Builder setAdditionalResult(String additionalResult) {
            // Returns this so the call can be chained straight into build.
            this.additionalResult = additionalResult;
            return this;
        }
    }
}
