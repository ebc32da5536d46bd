/*
 * Bundles the app id and version, service user id, event id and business code, authenticator type,
 * and two optional strings, samsungEventId and additionalData. The builder takes the six required
 * values, accepts the optional two through setters, and validates in build(). fromJson instead
 * lets Gson set the fields directly and validates afterwards. The Java field names double as JSON
 * keys and differ from the builder's names (sPassAppId versus appId, authenticator versus
 * authType), so renaming a field changes the JSON format.
 */
package com.samsung.android.authfw.pass.common.args;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class AuthenticateArgs implements Arguments {

    private final String additionalData;
    private final String sPassAppId;
    private final String sPassAppVer;
    private final String authenticator;
    private final String svcUserId;
    private final String svcEventId;
    private final String svcBizCode;
    private final String samsungEventId;

    private AuthenticateArgs(Builder builder) {
        sPassAppId = builder.appId;
        sPassAppVer = builder.appVer;
        svcUserId = builder.userId;
        svcEventId = builder.eventId;
        svcBizCode = builder.bizCode;
        authenticator = builder.authType;
        samsungEventId = builder.samsungEventId;
        additionalData = builder.additionalData;
    }

    /**
     * Only Gson failures are wrapped here. validate() runs after the try, so its own failures
     * reach the caller exactly as Preconditions.checkArgument raises them.
     */
    public static AuthenticateArgs fromJson(String jsonObj) {
        AuthenticateArgs regArgs;
        try {
            regArgs = JsonHelper.fromJson(jsonObj, AuthenticateArgs.class);
        } catch (JsonSyntaxException | NullPointerException
                | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        regArgs.validate();
        return regArgs;
    }

    /**
     * All six parameters are strings, and this order (bizCode before authType) differs from the
     * field order. A swapped argument therefore compiles and is caught only if it happens to break
     * a validate() rule.
     */
    public static Builder newBuilder(String appId, String appVer,
            String userId, String eventId,
            String bizCode, String authType) {
        return new Builder(appId, appVer, userId, eventId, bizCode, authType);
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getAppId() {
        return sPassAppId;
    }

    public String getAppVer() {
        return sPassAppVer;
    }

    public String getAuthenticator() {
        return authenticator;
    }

    public String getSamsungEventId() {
        return samsungEventId;
    }

    public String getSvcBizCode() {
        return svcBizCode;
    }

    public String getSvcEventId() {
        return svcEventId;
    }

    public String getSvcUserId() {
        return svcUserId;
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return "AuthenticateArgs{" +
                "appId = " + sPassAppId +
                ", appVer = " + sPassAppVer +
                ", authType = " + authenticator +
                ", userId = " + svcUserId +
                ", eventId = " + svcEventId +
                ", bizCode = " + svcBizCode +
                ", additionalData = " + additionalData +
                '}';
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so every required field needs at least one
     * character. The authenticator is tested for emptiness before its lookup in AuthenticatorType.
     * svcBizCode must be exactly three characters long: "A01" passes, while "A1" and "A012" fail.
     * samsungEventId and additionalData are never checked.
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(!TextUtils.isEmpty(sPassAppId),
                "appId is invalid : " + sPassAppId);
        Preconditions.checkArgument(!TextUtils.isEmpty(sPassAppVer),
                "sPassAppVer is invalid : " + sPassAppVer);
        Preconditions.checkArgument(!TextUtils.isEmpty(svcUserId),
                "svcUserId is invalid : " + svcUserId);
        Preconditions.checkArgument(!TextUtils.isEmpty(svcEventId),
                "svcEventId is invalid : " + svcEventId);
        Preconditions.checkArgument(!TextUtils.isEmpty(authenticator),
                "authenticator is invalid : " + authenticator);
        Preconditions.checkArgument(AuthenticatorType.contains(authenticator),
                "not supported authenticator type : " + authenticator);
        Preconditions.checkArgument(!TextUtils.isEmpty(svcBizCode) && 3 == svcBizCode.length(),
                "svcBizCode is invalid : " + svcBizCode);
    }

    /**
     * newBuilder fixes the required values as finals; only the two optional strings can still
     * change. Each build() call creates and validates a new instance from the current values.
     */
    public static final class Builder implements Arguments.Builder {

        private final String appId;
        private final String appVer;
        private final String authType;
        private final String userId;
        private final String eventId;
        private final String bizCode;

        private String additionalData;
        private String samsungEventId;

        private Builder(String appId, String appVer,
                String userId, String eventId,
                String bizCode, String authType) {
            this.appId = appId;
            this.appVer = appVer;
            this.userId = userId;
            this.eventId = eventId;
            this.bizCode = bizCode;
            this.authType = authType;

            samsungEventId = null;
            additionalData = null;
        }

        @Override
        public AuthenticateArgs build() {
            AuthenticateArgs args = new AuthenticateArgs(this);
            args.validate();
            return args;
        }

        public Builder setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        public Builder setSamsungEventId(String samsungEventId) {
            this.samsungEventId = samsungEventId;
            return this;
        }
    }
}
