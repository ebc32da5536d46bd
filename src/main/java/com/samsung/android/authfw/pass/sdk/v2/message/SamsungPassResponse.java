/*
 * Carries a reply: a request code, an operation code and a result string. The request code is
 * whatever the caller passes to newBuilder, whereas SamsungPassRequest draws its own. build and
 * fromJson both end in validate, which accepts only operation codes listed in
 * SamsungPassRequest.PASS_OPERATION_LIST. The result string is not checked and may be null or
 * empty.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class SamsungPassResponse implements Message {

    public static final String KEY_SAMSUNG_PASS_RESPONSE = "key_samsung_pass_response";

    private final int requestCode;
    private final String operationCode;
    private final String result;

    private SamsungPassResponse(SamsungPassResponse.Builder builder) {
        this.requestCode = builder.requestCode;
        this.operationCode = builder.operationCode;
        this.result = builder.result;
    }

    public static SamsungPassResponse fromJson(String jsonString) {
        SamsungPassResponse samsungPassResponse;
        try {
            samsungPassResponse = GsonHelper.fromJson(jsonString, SamsungPassResponse.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        samsungPassResponse.validate();
        return samsungPassResponse;
    }

    public static SamsungPassResponse.Builder newBuilder(int requestCode, String operationCode, String result) {
        return new SamsungPassResponse.Builder(requestCode, operationCode, result);
    }

    public String getOperationCode() {
        return operationCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public void validate() {
        // Because the list lives in SamsungPassRequest, a response is valid only for codes a
        // request could carry. For example, "operation_authentication_sign" passes and an empty
        // code fails.
        Preconditions.checkArgument(!TextUtils.isEmpty(this.operationCode) && SamsungPassRequest.PASS_OPERATION_LIST.contains(this.operationCode),
                "OperationCode is invalid [" + this.operationCode + "]");
    }

    public static final class Builder implements Message.Builder {

        private final int requestCode;
        private final String operationCode;
        private final String result;

        private Builder(int requestCode, String operationCode, String result) {
            this.requestCode = requestCode;
            this.operationCode = operationCode;
            this.result = result;
        }

        @Override
        public SamsungPassResponse build() {
            SamsungPassResponse samsungPassResponse = new SamsungPassResponse(this);
            // Validating before returning means newBuilder(code, "unknown", r).build() throws
            // IllegalArgumentException instead of producing a response.
            samsungPassResponse.validate();
            return samsungPassResponse;
        }
    }
}
