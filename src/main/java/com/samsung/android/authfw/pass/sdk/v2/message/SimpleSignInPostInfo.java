/*
 * Holds the data for a simple sign-in post step: authentication info, the prepare token, a wrapped
 * data blob and optional additional data. Its shape matches SaasPostInfo without the channel info.
 * Objects come from newBuilder, an optional setAdditionalData call and build, or from fromJson.
 * Both paths call validate, which requires the authentication info and a non-empty prepare token,
 * and throws IllegalArgumentException otherwise.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SimpleSignInPostInfo implements Message {

    private final AuthenticationInfo authenticationInfo;
    private final String prepareToken;
    private final byte[] wrappedData;
    private final AdditionalData additionalData;

    private SimpleSignInPostInfo(SimpleSignInPostInfo.Builder builder) {
        this.authenticationInfo = builder.authenticationInfo;
        this.prepareToken = builder.prepareToken;
        this.wrappedData = builder.wrappedData;
        this.additionalData = builder.additionalData;
    }

    public static SimpleSignInPostInfo fromJson(String jsonString) {
        SimpleSignInPostInfo simpleSignInPostInfo;

        try {
            simpleSignInPostInfo = GsonHelper.fromJson(jsonString, SimpleSignInPostInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        simpleSignInPostInfo.validate();
        return simpleSignInPostInfo;
    }

    public static SimpleSignInPostInfo.Builder newBuilder(AuthenticationInfo authenticationInfo, String prepareToken, byte[] wrappedData) {
        return new SimpleSignInPostInfo.Builder(authenticationInfo, prepareToken, wrappedData);
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public String getPrepareToken() {
        return prepareToken;
    }

    public byte[] getWrappedData() {
        return wrappedData;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(this.authenticationInfo != null, "AuthenticationInfo is null");
        // A null or empty token fails with its value shown, for example "PrepareToken is invalid
        // []" or "[null]". wrappedData and additionalData are not checked, so null passes for
        // both.
        Preconditions.checkArgument(!TextUtils.isEmpty(this.prepareToken), "PrepareToken is invalid [" + this.prepareToken + "]");
    }

    public static final class Builder implements Message.Builder {

        private final AuthenticationInfo authenticationInfo;
        private final String prepareToken;
        private final byte[] wrappedData;

        /**
         * Stays null unless setAdditionalData runs before build. Calling the setter again replaces
         * the earlier value.
         */
        private AdditionalData additionalData = null;

        private Builder(AuthenticationInfo authenticationInfo, String prepareToken, byte[] wrappedData) {
            this.authenticationInfo = authenticationInfo;
            this.prepareToken = prepareToken;
            this.wrappedData = wrappedData;
        }

        @Override
        public SimpleSignInPostInfo build() {
            SimpleSignInPostInfo simpleSignInPostInfo = new SimpleSignInPostInfo(this);
            // Validation at build time stops a builder with a missing AuthenticationInfo or an
            // empty prepare token from producing an instance.
            simpleSignInPostInfo.validate();
            return simpleSignInPostInfo;
        }

        public SimpleSignInPostInfo.Builder setAdditionalData(AdditionalData additionalData) {
            this.additionalData = additionalData;
            return this;
        }
    }
}
