/*
 * Wraps an AuthenticateArgs together with a channel id and a channel secret. The builder takes all
 * three values at once and validates in build(). fromJson lets Gson rebuild the whole object,
 * including the nested AuthenticateArgs, and then validates. In JSON the nested object appears
 * under the key authenticateArgs, with its own field names as keys.
 */
package com.samsung.android.authfw.pass.common.args;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class ChannelAuthenticateArgs implements Arguments {

    private final String channelId;
    private final String channelSecret;
    private final AuthenticateArgs authenticateArgs;

    private ChannelAuthenticateArgs(Builder builder) {
        channelId = builder.channelId;
        channelSecret = builder.channelSecret;
        authenticateArgs = builder.authenticateArgs;
    }

    /**
     * Gson builds the nested AuthenticateArgs without calling its validate(), so after parsing
     * only the channel id and secret are known to be checked.
     */
    public static ChannelAuthenticateArgs fromJson(String jsonObj) {
        ChannelAuthenticateArgs channelAuthenticateArgs;
        try {
            channelAuthenticateArgs =
                    JsonHelper.fromJson(jsonObj, ChannelAuthenticateArgs.class);
        } catch (JsonSyntaxException | NullPointerException
                | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        channelAuthenticateArgs.validate();
        return channelAuthenticateArgs;
    }

    public static Builder newBuilder(String channelId,
            String channelSecret,
            AuthenticateArgs authenticateArgs) {
        return new Builder(channelId, channelSecret, authenticateArgs);
    }

    public AuthenticateArgs getAuthenticateArgs() {
        return authenticateArgs;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelSecret() {
        return channelSecret;
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        // The nested part prints through AuthenticateArgs.toString, or as null when absent.
        return "ChannelAuthenticateArgs{" +
                "channelId = " + channelId +
                ", channelSecret = " + channelSecret +
                ", AuthenticateArgs = " + authenticateArgs +
                '}';
    }

    /**
     * Requires channelId and channelSecret to be non-empty; null and "" both fail. The nested
     * authenticateArgs is not examined here and may be null; its rules are enforced only by its
     * own validate().
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(!TextUtils.isEmpty(channelId),
                "channelId is invalid : " + channelId);
        Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret),
                "channelSecret is invalid : " + channelSecret);
    }

    public static final class Builder implements Arguments.Builder {

        private final String channelId;
        private final String channelSecret;
        private final AuthenticateArgs authenticateArgs;

        /**
         * Keeps the given AuthenticateArgs by reference. An instance made by its own builder has
         * already passed its validate().
         */
        private Builder(String channelId, String channelSecret,
                AuthenticateArgs authArgs) {
            this.channelId = channelId;
            this.channelSecret = channelSecret;
            this.authenticateArgs = authArgs;
        }

        @Override
        public ChannelAuthenticateArgs build() {
            ChannelAuthenticateArgs channelAuthenticateArgs = new ChannelAuthenticateArgs(this);
            channelAuthenticateArgs.validate();
            return channelAuthenticateArgs;
        }
    }
}
