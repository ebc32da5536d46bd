/*
 * Holds the data for a post step: channel and authentication info, the prepare token from an
 * earlier step, a wrapped data blob and optional additional data. Construction goes through
 * newBuilder, then the one optional setter setAdditionalData, then build; deserialisation goes
 * through fromJson. Both paths call validate, which requires only the authentication info and a
 * non-empty prepare token. The class has no setters, so fields keep the values they were built
 * with.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SaasPostInfo implements Message {

    private final ChannelInfo channelInfo;
    private final AuthenticationInfo authenticationInfo;
    private final String prepareToken;
    private final byte[] wrappedData;
    private final AdditionalData additionalData;

    private SaasPostInfo(SaasPostInfo.Builder builder) {
        this.channelInfo = builder.channelInfo;
        this.authenticationInfo = builder.authenticationInfo;
        this.prepareToken = builder.prepareToken;
        this.wrappedData = builder.wrappedData;
        this.additionalData = builder.additionalData;
    }

    public static SaasPostInfo fromJson(String jsonString) {
        SaasPostInfo saasPostInfo;
        try {
            saasPostInfo = GsonHelper.fromJson(jsonString, SaasPostInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        saasPostInfo.validate();
        return saasPostInfo;
    }

    public static SaasPostInfo.Builder newBuilder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo, String prepareToken, byte[] wrappedData) {
        return new SaasPostInfo.Builder(channelInfo, authenticationInfo, prepareToken, wrappedData);
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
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
        // channelInfo, wrappedData and additionalData are not checked, so any of them may be null
        // in a valid object. Only these two fields are mandatory.
        Preconditions.checkArgument(this.authenticationInfo != null, "AuthenticationInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(this.prepareToken), "PrepareToken is invalid [" + this.prepareToken + "]");
    }

    public static final class Builder implements Message.Builder {

        private final ChannelInfo channelInfo;
        private final AuthenticationInfo authenticationInfo;
        private final String prepareToken;
        private final byte[] wrappedData;

        /**
         * Starts as null and stays null unless setAdditionalData is called before build.
         */
        private AdditionalData additionalData = null;

        private Builder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo, String prepareToken, byte[] wrappedData) {
            this.channelInfo = channelInfo;
            this.authenticationInfo = authenticationInfo;
            this.prepareToken = prepareToken;
            this.wrappedData = wrappedData;
        }

        @Override
        public SaasPostInfo build() {
            SaasPostInfo saasPostInfo = new SaasPostInfo(this);
            // Validating after construction stops a builder with a null AuthenticationInfo or an
            // empty prepare token from producing an instance.
            saasPostInfo.validate();
            return saasPostInfo;
        }

        public SaasPostInfo.Builder setAdditionalData(AdditionalData additionalData) {
            this.additionalData = additionalData;
            return this;
        }
    }
}
