/*
 * Holds three required strings (user id, auth type, auth token) and four optional ones set on the
 * builder: event id, account key certificate, device root key certificate and bind assertion.
 * additionalData is the exception among the fields: it is mutable and ignored by the builder and
 * the constructor. It gets a value only through setAdditionalData after construction, or from
 * JSON. Objects are checked by validate() at the end of build() and of fromJson.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class AuthenticateResult implements Arguments {

    private final String svcAuthToken;
    private final String svcUserId;
    private final String svcEventId;
    private final String svcAuthType;
    private final String accountKeyCert;
    private final String deviceRootKeyCert;
    private final String bindAssertion;
    /**
     * Stays null on builder-made objects until setAdditionalData is called. On Gson-made objects
     * it holds the JSON value if the key is present.
     */
    private String additionalData = null;

    private AuthenticateResult(Builder builder) {
        svcUserId = builder.svcUserId;
        svcEventId = builder.svcEventId;
        svcAuthType = builder.svcAuthType;
        svcAuthToken = builder.svcAuthToken;
        accountKeyCert = builder.accountKeyCert;
        deviceRootKeyCert = builder.deviceRootKeyCert;
        bindAssertion = builder.bindAssertion;
    }

    /**
     * validate() runs outside the try, so a missing required field is reported with its own
     * message rather than wrapped in another IllegalArgumentException.
     */
    public static AuthenticateResult fromJson(String jsonObj) {
        AuthenticateResult authArgs;
        try {
            authArgs = JsonHelper.fromJson(jsonObj, AuthenticateResult.class);
        } catch (JsonSyntaxException | NullPointerException
                | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        authArgs.validate();
        return authArgs;
    }

    /**
     * The order is userId, authToken, authType. All three are strings, so swapping token and type
     * compiles and still passes validate(), which checks only for null.
     */
    public static Builder newBuilder(String userId, String authToken,
            String authType) {
        return new Builder(userId, authToken, authType);
    }

    public String getAccountKeyCert() {
        return accountKeyCert;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getBindAssertion() {
        return bindAssertion;
    }

    public String getDeviceRootKeyCert() {
        return deviceRootKeyCert;
    }

    public String getSvcAuthToken() {
        return svcAuthToken;
    }

    public String getSvcAuthType() {
        return svcAuthType;
    }

    public String getSvcEventId() {
        return svcEventId;
    }

    public String getSvcUserId() {
        return svcUserId;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return "AuthenticateResult{" +
                "svcUserId = " + svcUserId +
                ", svcEventId = " + svcEventId +
                ", svcAuthType = " + svcAuthType +
                ", svcAuthToken = " + svcAuthToken +
                ", accountKeyCert = " + accountKeyCert +
                ", deviceRootKeyCert = " + deviceRootKeyCert +
                ", bindAssertion = " + bindAssertion +
                ", additionalData = " + additionalData +
                '}';
    }

    /**
     * Null is the only rejected value, so an empty token or type passes. The optional fields,
     * additionalData included, are not checked.
     */
    @Override
    public void validate() {
        if (svcUserId == null) {
            throw new IllegalArgumentException("svcUserId is null");
        }
        if (svcAuthType == null) {
            throw new IllegalArgumentException("svcAuthType is null");
        }
        if (svcAuthToken == null) {
            throw new IllegalArgumentException("svcAuthToken is null");
        }
    }

    public static final class Builder implements Arguments.Builder {

        private final String svcUserId;
        private final String svcAuthToken;
        private final String svcAuthType;
        private String svcEventId;
        private String accountKeyCert;
        private String deviceRootKeyCert;
        private String bindAssertion;

        /**
         * Sets the four optional fields to null explicitly. build() never copies an additionalData
         * value, so that field must be set on the finished result.
         */
        private Builder(String svcUserId, String svcAuthToken,
                String svcAuthType) {
            this.svcUserId = svcUserId;
            this.svcEventId = null;
            this.svcAuthType = svcAuthType;
            this.svcAuthToken = svcAuthToken;
            this.accountKeyCert = null;
            this.deviceRootKeyCert = null;
            this.bindAssertion = null;
        }

        @Override
        public AuthenticateResult build() {
            AuthenticateResult result = new AuthenticateResult(this);
            result.validate();
            return result;
        }

        public Builder setAccountKeyCert(String accountKeyCert) {
            this.accountKeyCert = accountKeyCert;
            return this;
        }

        public Builder setBindAssertion(String bindAssertion) {
            this.bindAssertion = bindAssertion;
            return this;
        }

        public Builder setDeviceRootKeyCert(String deviceRootKeyCert) {
            this.deviceRootKeyCert = deviceRootKeyCert;
            return this;
        }

        public Builder setSvcEventId(String svcEventId) {
            this.svcEventId = svcEventId;
            return this;
        }
    }
}
