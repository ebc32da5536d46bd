/*
 * Bundles a signing call's inputs: the caller's RpInfo, a token, a plain data byte array and
 * optional additional data. All four values go into newBuilder at once, and build validates the
 * result. fromJson parses the input, rejects a null result, then validates the same way. In each
 * path, rejections surface as IllegalArgumentException.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SignRequest implements Message {

    public static final String KEY_SIGN_RESPONSE = "key_sign_response";

    private final RpInfo rpInfo;
    private final String token;
    private final byte[] plainData;
    private final AdditionalData additionalData;

    private SignRequest(SignRequest.Builder builder) {
        this.rpInfo = builder.rpInfo;
        this.token = builder.token;
        this.plainData = builder.plainData;
        this.additionalData = builder.additionalData;
    }

    public static SignRequest fromJson(String jsonString) {
        SignRequest signRequest;
        try {
            signRequest = GsonHelper.fromJson(jsonString, SignRequest.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // Checked before validate, so a null parse result produces this message instead of a
        // dereference of null.
        Preconditions.checkArgument(signRequest != null, "jsonString is invalid");
        signRequest.validate();
        return signRequest;
    }

    public static SignRequest.Builder newBuilder(RpInfo rpInfo, String token, byte[] plainData, AdditionalData additionalData) {
        return new SignRequest.Builder(rpInfo, token, plainData, additionalData);
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public byte[] getPlainData() {
        return plainData;
    }

    public RpInfo getRpInfo() {
        return rpInfo;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Only presence is checked here; the RpInfo's own fields are not re-validated. An empty
        // plainData array passes, while a null one fails. additionalData is never checked and may
        // be null.
        Preconditions.checkArgument(this.rpInfo != null, "RpInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(this.token), "Token is invalid");
        Preconditions.checkArgument(this.plainData != null, "PlainData is null");
    }

    public static final class Builder implements Message.Builder {

        private final RpInfo rpInfo;
        private final String token;
        private final byte[] plainData;
        private final AdditionalData additionalData;

        private Builder(RpInfo rpInfo, String token, byte[] plainData, AdditionalData additionalData) {
            this.rpInfo = rpInfo;
            this.token = token;
            this.plainData = plainData;
            this.additionalData = additionalData;
        }

        @Override
        public SignRequest build() {
            SignRequest signRequest = new SignRequest(this);
            signRequest.validate();
            return signRequest;
        }
    }
}
