/*
 * Holds an immutable result with a required authToken and four optional strings. newBuilder takes
 * only the token, and the optional values are set through chained Builder setters before build.
 * Any optional value left unset stays null. Both build and fromJson call validate, which checks
 * nothing except a non-empty authToken.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class AuthenticationResult implements Message {

    private final String authToken;
    private final String deviceRootKeyCert;
    private final String accountKeyCert;
    private final String bindAssertion;
    private final String certificationToken;

    private AuthenticationResult(AuthenticationResult.Builder builder) {
        authToken = builder.authToken;
        deviceRootKeyCert = builder.deviceRootKeyCert;
        accountKeyCert = builder.accountKeyCert;
        bindAssertion = builder.bindAssertion;
        certificationToken = builder.certificationToken;
    }

    public static AuthenticationResult fromJson(String jsonString) {
        AuthenticationResult res;
        try {
            res = GsonHelper.fromJson(jsonString, AuthenticationResult.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Malformed JSON or a type mismatch in it is rethrown as IllegalArgumentException,
            // matching what validate throws.
            throw new IllegalArgumentException(e);
        }
        res.validate();
        return res;
    }

    public static AuthenticationResult.Builder newBuilder(String authToken) {
        return new AuthenticationResult.Builder(authToken);
    }

    public String getAccountKeyCert() {
        return accountKeyCert;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getBindAssertion() {
        return bindAssertion;
    }

    public String getCertificationToken() {
        return certificationToken;
    }

    public String getDeviceRootKeyCert() {
        return deviceRootKeyCert;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // The optional fields are not checked, so newBuilder("t").build() is valid with all four
        // of them null.
        Preconditions.checkArgument(!TextUtils.isEmpty(authToken), "authToken is invalid");
    }

    /**
     * authToken is final and set once; the other four fields are mutable and start null. Each
     * setter returns this, so calls chain in any order. build copies the current values, so later
     * setter calls on the same builder do not change a result already built.
     */
    public static final class Builder implements Message.Builder {

        private final String authToken;
        private String deviceRootKeyCert;
        private String accountKeyCert;
        private String bindAssertion;
        private String certificationToken;

        private Builder(String authToken) {
            this.authToken = authToken;
        }

        @Override
        public AuthenticationResult build() {
            AuthenticationResult res = new AuthenticationResult(this);
            res.validate();
            return res;
        }

        public AuthenticationResult.Builder setAccountKeyCert(String accountKeyCert) {
            this.accountKeyCert = accountKeyCert;
            return this;
        }

        public AuthenticationResult.Builder setBindAssertion(String bindAssertion) {
            this.bindAssertion = bindAssertion;
            return this;
        }

        public AuthenticationResult.Builder setCertificationToken(String certificationToken) {
            this.certificationToken = certificationToken;
            return this;
        }

        public AuthenticationResult.Builder setDeviceRootKeyCert(String deviceRootKeyCert) {
            this.deviceRootKeyCert = deviceRootKeyCert;
            return this;
        }

    }
}
