/*
 * Holds a channelId and channelSecret pair, and both must be non-empty. The Builder, reached
 * through newBuilder, and fromJson each run validate before returning an object. Unlike the other
 * messages here, it uses Guava's Preconditions, so a failed check throws IllegalArgumentException
 * with the given message.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class ChannelInfo implements Message {

    private final String channelId;
    private final String channelSecret;

    private ChannelInfo(final Builder builder) {
        this.channelId = builder.channelId;
        this.channelSecret = builder.channelSecret;
    }

    public static ChannelInfo fromJson(final String json) {
        ChannelInfo message = null;
        try {
            // Gson fills the final fields directly, skipping the Builder, so nothing is checked
            // until validate.
            message = GsonHelper.fromJson(json, ChannelInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Parse failures are rethrown as IllegalArgumentException, keeping the cause.
            throw new IllegalArgumentException(e);
        }
        // Text missing either key leaves that field null, which fails here.
        message.validate();
        return message;
    }

    public static Builder newBuilder(String channelId, String channelSecret) {
        return new Builder(channelId, channelSecret);
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelSecret() {
        return channelSecret;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // The message string is built by concatenation before the check runs, even when the check
        // passes. A null channelId appears as "[null]" in the message.
        Preconditions.checkArgument(!TextUtils.isEmpty(channelId), "ChannelId is invalid [" + channelId + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret), "ChannelSecret is invalid [" + channelSecret + "]");
    }

    public static final class Builder implements Message.Builder {
        private final String channelId;
        private final String channelSecret;

        /**
         * Private, so newBuilder is the only way to get a Builder from outside this class.
         */
        private Builder(String channelId, String channelSecret) {
            this.channelId = channelId;
            this.channelSecret = channelSecret;
        }

        @Override
        public ChannelInfo build() {
            ChannelInfo message = new ChannelInfo(this);
            message.validate();
            return message;
        }
    }
}
