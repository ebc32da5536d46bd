/*
 * Holds an immutable message with three service strings and a verification type. Instances come
 * from newBuilder(...).build() or from fromJson, and both paths call validate before returning.
 * Any object they produce therefore has three non-empty strings and a type that
 * AuthenticatorType.contains accepts. toJson hands the object to the shared Gson from GsonHelper.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.AuthenticatorType;

public class AuthenticationInfo implements Message {

    private final String svcUserId;
    private final String svcEventId;
    private final String svcBizCode;

    private final int verificationType;

    private AuthenticationInfo(AuthenticationInfo.Builder builder) {
        this.svcUserId = builder.svcUserId;
        this.svcEventId = builder.svcEventId;
        this.svcBizCode = builder.svcBizCode;
        this.verificationType = builder.verificationType;
    }

    /**
     * The four JSON and cast exceptions are rethrown as IllegalArgumentException, the type Guava's
     * checkArgument throws in validate. Callers therefore handle one exception type for both
     * malformed and invalid input.
     */
    public static AuthenticationInfo fromJson(String jsonString) {
        AuthenticationInfo res;
        try {
            res = GsonHelper.fromJson(jsonString, AuthenticationInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        res.validate();
        return res;
    }

    public static AuthenticationInfo.Builder newBuilder(String svcUserId,
                                                        String svcEventId,
                                                        String svcBizCode,
                                                        int verificationType) {
        return new AuthenticationInfo.Builder(svcUserId, svcEventId, svcBizCode, verificationType);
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

    public int getVerificationType() {
        return verificationType;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Each message string is built before its check runs. A null or empty field fails:
        // svcUserId "" gives "SvcUserId is invalid []" and null gives "SvcUserId is invalid
        // [null]".
        Preconditions.checkArgument(!TextUtils.isEmpty(svcUserId), "SvcUserId is invalid [" + svcUserId + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(svcEventId), "SvcEventId is invalid [" + svcEventId + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(svcBizCode), "SvcBizCode is invalid [" + svcBizCode + "]");
        Preconditions.checkArgument(AuthenticatorType.contains(verificationType), "Invalid verificationType [" + verificationType + "]");
    }

    /**
     * Takes every field in its private constructor, reached only through newBuilder, and has no
     * setters. build throws IllegalArgumentException if any field fails validate, so no invalid
     * instance is returned.
     */
    public static final class Builder implements Message.Builder {

        private final String svcUserId;
        private final String svcEventId;
        private final String svcBizCode;

        private final int verificationType;

        private Builder(String svcUserId,
                        String svcEventId,
                        String svcBizCode,
                        int verificationType) {
            this.svcUserId = svcUserId;
            this.svcEventId = svcEventId;
            this.svcBizCode = svcBizCode;
            this.verificationType = verificationType;
        }

        @Override
        public AuthenticationInfo build() {
            AuthenticationInfo res = new AuthenticationInfo(this);
            res.validate();
            return res;
        }
    }
}
