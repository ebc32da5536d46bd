/*
 * Holds an immutable reply carrying an operation code, a type, an integer error code and a result
 * string. validate accepts the code and type only if they appear in AuthenticationRequest's
 * OPERATION_LIST and TYPE_LIST, so both classes share one set of allowed values. Instances come
 * from newBuilder(...).build() or fromJson, both of which validate first.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class AuthenticationResponse implements Message {
    private final String authenticationCode;
    private final String type;
    private final int errorCode;
    private final String authenticationResult;

    private AuthenticationResponse(AuthenticationResponse.Builder builder) {
        authenticationCode = builder.authenticationCode;
        type = builder.type;
        errorCode = builder.errorCode;
        authenticationResult = builder.authenticationResult;
    }

    public static AuthenticationResponse fromJson(String jsonString) {
        AuthenticationResponse res;
        try {
            res = GsonHelper.fromJson(jsonString, AuthenticationResponse.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Parse and cast failures become IllegalArgumentException, the same exception that
            // validate's Guava checks throw.
            throw new IllegalArgumentException(e);
        }
        res.validate();
        return res;
    }

    public static AuthenticationResponse.Builder newBuilder(String authenticationCode,
                                                         String type,
                                                         int errorCode,
                                                         String authenticationResult
                                                         ) {
        return new AuthenticationResponse.Builder(authenticationCode, type, errorCode, authenticationResult);
    }

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public String getAuthenticationResult() {
        return authenticationResult;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Only authenticationCode and type are checked, so errorCode may be any int and
        // authenticationResult may be null or empty. For example, code "authentication_ci_auth",
        // type "type_all", errorCode 0 and a null result pass.
        Preconditions.checkArgument(AuthenticationRequest.OPERATION_LIST.contains(authenticationCode), "authenticationCode is invalid");
        Preconditions.checkArgument(AuthenticationRequest.TYPE_LIST.contains(type), "type is invalid");
    }

    /**
     * Takes all four values in its private constructor, reachable only through newBuilder. It
     * validates in build, so no unchecked instance is returned.
     */
    public static final class Builder implements Message.Builder {

        private final String authenticationCode;
        private final String type;
        private final int errorCode;
        private final String authenticationResult;

        private Builder(String authenticationCode,
                        String type,
                        int errorCode,
                        String authenticationResult) {
            this.authenticationCode = authenticationCode;
            this.type = type;
            this.errorCode = errorCode;
            this.authenticationResult = authenticationResult;
        }

        @Override
        public AuthenticationResponse build() {
            AuthenticationResponse res = new AuthenticationResponse(this);
            res.validate();
            return res;
        }
    }
}
