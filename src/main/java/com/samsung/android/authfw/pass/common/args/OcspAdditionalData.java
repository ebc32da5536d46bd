/*
 * Holds six optional strings that are created either through the Builder or by parsing JSON in
 * fromJson, and are written back out through the shared Gson from JsonHelper. Both ways of
 * creating an instance end by calling validate. validate checks nothing, so any field may be null
 * or empty. toString returns exactly what toJson returns.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public final class OcspAdditionalData implements Arguments {

    private final String bankCode;
    private final String bankId;
    private final String commandCode;
    private final String appId;
    private final String authenticator;
    private final String authToken;

    private OcspAdditionalData(Builder builder) {
        this.bankCode = builder.bankCode;
        this.bankId = builder.bankId;
        this.commandCode = builder.commandCode;
        this.appId = builder.appId;
        this.authenticator = builder.authenticator;
        this.authToken = builder.authToken;
    }

    /**
     * Any of the four caught Gson or runtime exceptions is wrapped in IllegalArgumentException, so
     * callers only need to handle that one type. validate runs only after parsing succeeds.
     */
    public static OcspAdditionalData fromJson(String json) {
        OcspAdditionalData data;

        try {
            data = JsonHelper.fromJson(json, OcspAdditionalData.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        data.validate();
        return data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getAuthenticator() {
        return authenticator;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankId() {
        return bankId;
    }

    public String getCommandCode() {
        return commandCode;
    }

    /**
     * Uses the same JsonHelper that fromJson reads with, so the output of this method is the form
     * that fromJson expects back.
     */
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }

    /**
     * Nothing is checked here, so build and fromJson accept any combination of null or empty
     * values for all six fields.
     */
    public void validate() {
        // no op
    }

    /**
     * Reached only through newBuilder because the constructor is private. Every setter returns
     * this so calls can be chained, and a field never set stays null. build copies the current
     * references into a new instance, so setter calls made after build do not change instances
     * already built.
     */
    public static final class Builder implements Arguments.Builder {
        private String bankCode;
        private String bankId;
        private String commandCode;
        private String appId;
        private String authenticator;
        private String authToken;

        private Builder() {}

        public OcspAdditionalData build() {
            OcspAdditionalData data = new OcspAdditionalData(this);
            data.validate();
            return data;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public Builder setAuthenticator(String authenticator) {
            this.authenticator = authenticator;
            return this;
        }

        public Builder setBankCode(String bankCode) {
            this.bankCode = bankCode;
            return this;
        }

        public Builder setBankId(String bankId) {
            this.bankId = bankId;
            return this;
        }

        public Builder setCommandCode(String commandCode) {
            this.commandCode = commandCode;
            return this;
        }
    }
}
