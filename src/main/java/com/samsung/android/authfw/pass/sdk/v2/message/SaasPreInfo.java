/*
 * Holds the data for a pre step: channel info, authentication info and optional additional data.
 * It is built with newBuilder, an optional setAdditionalData call and build, or read back with
 * fromJson. Both routes run validate. Only the authentication info is required; the channel info
 * and additional data may be null.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;

public class SaasPreInfo implements Message {

    private final ChannelInfo channelInfo;
    private final AuthenticationInfo authenticationInfo;
    private final AdditionalData additionalData;

    private SaasPreInfo(SaasPreInfo.Builder builder) {
        this.channelInfo = builder.channelInfo;
        this.authenticationInfo = builder.authenticationInfo;
        this.additionalData = builder.additionalData;
    }

    public static SaasPreInfo fromJson(String jsonString) {
        SaasPreInfo saasPreInfo;
        try {
            saasPreInfo = GsonHelper.fromJson(jsonString, SaasPreInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        saasPreInfo.validate();
        return saasPreInfo;
    }

    public static SaasPreInfo.Builder newBuilder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo) {
        return new SaasPreInfo.Builder(channelInfo, authenticationInfo);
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

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // This is the only rule, so newBuilder(null, info).build() succeeds and leaves channelInfo
        // null.
        Preconditions.checkArgument(this.authenticationInfo != null, "authenticationInfo is null");
    }

    public static final class Builder implements Message.Builder {

        private final ChannelInfo channelInfo;
        private final AuthenticationInfo authenticationInfo;

        /**
         * Optional. It stays null when setAdditionalData is not called and is passed to the built
         * object as null.
         */
        private AdditionalData additionalData = null;

        private Builder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo) {
            this.channelInfo = channelInfo;
            this.authenticationInfo = authenticationInfo;
        }

        @Override
        public SaasPreInfo build() {
            SaasPreInfo saasPreInfo = new SaasPreInfo(this);
            // Checked before returning, so no instance without authentication info leaves build.
            saasPreInfo.validate();
            return saasPreInfo;
        }

        public SaasPreInfo.Builder setAdditionalData(AdditionalData additionalData) {
            this.additionalData = additionalData;
            return this;
        }
    }
}
