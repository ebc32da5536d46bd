/*
 * Holds an immutable request made of an operation code, a type and a request payload. The nested
 * Operation and Type annotation types only hold string constants, which the static block copies
 * into OPERATION_LIST and TYPE_LIST. validate checks against those lists, and
 * AuthenticationResponse reads them too. Objects come from newBuilder(...).build() or fromJson,
 * each of which validates before returning. toString returns the same text as toJson.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class AuthenticationRequest implements Message {
    public @interface Operation {
        String AUTHENTICATION_SAAS_BIND = "authentication_saas_bind";
        String AUTHENTICATION_SAAS_AUTH = "authentication_saas_auth";
        String AUTHENTICATION_SAAS_UNBIND = "authentication_saas_unbind";
        String AUTHENTICATION_CI_AUTH = "authentication_ci_auth";
    }

    public @interface Type {
        String TYPE_PRE = "type_pre";
        String TYPE_POST = "type_post";
        String TYPE_ALL = "type_all";
    }

    /**
     * These lists are package-private so AuthenticationResponse can apply the same allowed values.
     * A constant added to Operation or Type is accepted only once it is also added in the static
     * block.
     */
    static ArrayList <String> OPERATION_LIST = new ArrayList<>();
    static ArrayList <String> TYPE_LIST = new ArrayList<>();

    static {
        OPERATION_LIST.add(Operation.AUTHENTICATION_SAAS_BIND);
        OPERATION_LIST.add(Operation.AUTHENTICATION_SAAS_AUTH);
        OPERATION_LIST.add(Operation.AUTHENTICATION_SAAS_UNBIND);
        OPERATION_LIST.add(Operation.AUTHENTICATION_CI_AUTH);

        TYPE_LIST.add(Type.TYPE_PRE);
        TYPE_LIST.add(Type.TYPE_POST);
        TYPE_LIST.add(Type.TYPE_ALL);
    }

    private final String authenticationCode;
    private final String type;
    private final String request;
    
    private AuthenticationRequest(AuthenticationRequest.Builder builder) {
        this.authenticationCode = builder.authenticationCode;
        this.type = builder.type;
        this.request = builder.request;
    }

    public static AuthenticationRequest fromJson(String jsonString) {
        AuthenticationRequest res;
        try {
            res = GsonHelper.fromJson(jsonString, AuthenticationRequest.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Wraps parser and cast exceptions in IllegalArgumentException, so malformed JSON and
            // failed validation surface as one exception type.
            throw new IllegalArgumentException(e);
        }
        res.validate();
        return res;
    }

    public static AuthenticationRequest.Builder newBuilder(String authenticationCode,
                                                        String type,
                                                        String request
                                                        ) {
        return new AuthenticationRequest.Builder(authenticationCode, type, request);
    }

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public String getRequest() {
        return request;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public void validate() {
        // Matching uses equals on the exact strings: "authentication_saas_auth" passes, while
        // "AUTHENTICATION_SAAS_AUTH" or null fails. type is checked the same way against
        // TYPE_LIST, and request only has to be non-empty.
        Preconditions.checkArgument(OPERATION_LIST.contains(this.authenticationCode),
                "OperationCode is invalid [" + this.authenticationCode + "]");
        Preconditions.checkArgument(TYPE_LIST.contains(this.type),
                "Type is invalid [" + this.type + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(request), "request is invalid");
    }

    /**
     * All three values are fixed in the private constructor. build runs validate, so an invalid
     * combination throws there and no invalid instance escapes.
     */
    public static final class Builder implements Message.Builder {

        private final String authenticationCode;
        private final String type;
        private final String request;

        private Builder(String authenticationCode,
                        String type,
                        String request
                        ) {
            this.authenticationCode = authenticationCode;
            this.type = type;
            this.request = request;
        }

        @Override
        public AuthenticationRequest build() {
            AuthenticationRequest res = new AuthenticationRequest(this);
            res.validate();
            return res;
        }
    }
}
