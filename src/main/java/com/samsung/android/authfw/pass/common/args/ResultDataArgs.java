/*
 * Carries the outcome of an operation: two required int codes plus five optional strings. An
 * instance comes from newBuilder(operationCode, errorCode) followed by optional setters and build,
 * or from fromJson. Both paths call validate, which checks nothing. Parse failures are rethrown as
 * IllegalArgumentException wrapping the cause. toString lists the fields by hand instead of
 * producing JSON, so it is separate from toJson.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class ResultDataArgs implements Arguments {

    private final int operationCode;
    private final int errorCode;
    private final String authenticateResult;
    private final String saDataSecretKey;
    private final String additionalData;
    private final String simpleLoginAuthToken;
    private final String callbackUrlResponse;

    private ResultDataArgs(ResultDataArgs.Builder builder) {
        this.operationCode = builder.operationCode;
        this.errorCode = builder.errorCode;
        this.authenticateResult = builder.authenticateResult;
        this.saDataSecretKey = builder.saDataSecretKey;
        this.additionalData = builder.additionalData;
        this.simpleLoginAuthToken = builder.simpleLoginAuthToken;
        this.callbackUrlResponse = builder.callbackUrlResponse;
    }

    /**
     * The four caught exception types are all wrapped in IllegalArgumentException. validate runs
     * on the parsed object only after parsing succeeds.
     */
    public static ResultDataArgs fromJson(String resultData) {
        ResultDataArgs result;

        try {
            result = JsonHelper.fromJson(resultData, ResultDataArgs.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        result.validate();
        return result;
    }

    /**
     * The operation and error codes are fixed when the builder is created and have no setters, so
     * every built result carries both. No range is checked, so any int, including a negative one,
     * is accepted.
     */
    public static ResultDataArgs.Builder newBuilder(int operationCode, int errorCode) {
        return new ResultDataArgs.Builder(operationCode, errorCode);
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getAuthenticateResult() {
        return authenticateResult;
    }

    public String getCallbackUrlResponse() {
        return callbackUrlResponse;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getOperationCode() {
        return operationCode;
    }

    public String getSaDataSecretKey() {
        return saDataSecretKey;
    }

    public String getSimpleLoginAuthToken() {
        return simpleLoginAuthToken;
    }

    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public String toString() {
        // Fields appear in a fixed order that differs from the declaration order, with
        // additionalData last. Unset strings print as the text null through string concatenation,
        // for example operationCode = 1, errorCode = 0, authenticateResult = null.
        return  "ResultDataArgs{" +
                "operationCode = " + operationCode +
                ", errorCode = " + errorCode +
                ", authenticateResult = " + authenticateResult +
                ", saDataSecretKey = " + saDataSecretKey +
                ", simpleLoginAuthToken = " + simpleLoginAuthToken +
                ", callbackUrlResponse = " + callbackUrlResponse +
                ", additionalData = " + additionalData +
                "}";
    }

    /**
     * No field is checked, so any pair of codes and any mix of null strings passes both build and
     * fromJson.
     */
    public void validate() {
        // no op
    }

    /**
     * The two codes come from the constructor. Each of the five strings has its own chaining
     * setter. build copies the current values into a new instance and then validates it.
     */
    public static final class Builder implements Arguments.Builder {
        private int operationCode;
        private int errorCode;
        private String authenticateResult;
        private String saDataSecretKey;
        private String callbackUrlResponse;
        private String additionalData;
        private String simpleLoginAuthToken;

        /**
         * Setting the strings to null explicitly matches Java's defaults. A builder given only the
         * two codes therefore yields a result whose five strings are all null.
         */
        private Builder(int operationCode, int errorCode) {
            this.operationCode = operationCode;
            this.errorCode = errorCode;
            this.authenticateResult = null;
            this.additionalData = null;
            this.saDataSecretKey = null;
            this.simpleLoginAuthToken = null;
            this.callbackUrlResponse = null;
        }

        public ResultDataArgs build() {
            ResultDataArgs result = new ResultDataArgs(this);
            result.validate();
            return result;
        }

        public Builder setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        public Builder setAuthenticateResult(String authenticateResult) {
            this.authenticateResult = authenticateResult;
            return this;
        }

        public Builder setCallbackUrlResponse(String callbackUrlResponse) {
            this.callbackUrlResponse = callbackUrlResponse;
            return this;
        }

        public Builder setSaDataSecretKey(String saDataSecretKey) {
            this.saDataSecretKey = saDataSecretKey;
            return this;
        }

        public Builder setSimpleLoginAuthToken(String simpleLoginAuthToken) {
            this.simpleLoginAuthToken = simpleLoginAuthToken;
            return this;
        }
    }
}
