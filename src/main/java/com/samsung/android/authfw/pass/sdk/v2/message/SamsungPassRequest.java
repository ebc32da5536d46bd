/*
 * Describes a request: an operation code limited to five fixed values, an operation string, the
 * caller's RpInfo and a request code. The request code is not a builder input; the constructor
 * draws it at random. Both build and fromJson run validate. SamsungPassResponse checks its own
 * operation code against the same PASS_OPERATION_LIST, so a new operation must be added to that
 * list for both classes to accept it.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Random;

public class SamsungPassRequest implements Message {

    /**
     * The static block fills this once with the five Operation constants. validate here and in
     * SamsungPassResponse call contains on it, so matching is exact and case-sensitive.
     */
    static ArrayList<String> PASS_OPERATION_LIST = new ArrayList<>();
    static {
        PASS_OPERATION_LIST.add(Operation.OPERATION_AUTHENTICATION);
        PASS_OPERATION_LIST.add(Operation.OPERATION_AUTHENTICATION_SIGN);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE_P7SIGN);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE_P7VERIFY);
    }
    public static final String KEY_SAMSUNG_PASS_REQUEST = "key_samsung_pass_request";

    private final int requestCode;
    private final String operationCode;
    private final String operation;
    private final RpInfo rpInfo;

    private SamsungPassRequest(SamsungPassRequest.Builder builder) {
        // A new Random seeded with the current millisecond yields a value from 0 to
        // Integer.MAX_VALUE - 1, never negative. Two requests built in the same millisecond share
        // a seed and so receive the same code.
        this.requestCode = new Random(System.currentTimeMillis()).nextInt(Integer.MAX_VALUE);
        this.operationCode = builder.operationCode;
        this.operation = builder.operation;
        this.rpInfo = builder.rpInfo;
    }

    public static SamsungPassRequest fromJson(String jsonString) {
        SamsungPassRequest samsungPassRequest;
        try {
            samsungPassRequest = GsonHelper.fromJson(jsonString, SamsungPassRequest.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            // Parser errors become IllegalArgumentException, the same type validate throws.
            throw new IllegalArgumentException(e);
        }

        samsungPassRequest.validate();
        return samsungPassRequest;
    }

    public static SamsungPassRequest.Builder newBuilder(String operationCode, String operation, RpInfo rpInfo) {
        return new SamsungPassRequest.Builder(operationCode, operation, rpInfo);
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public RpInfo getRpInfo() {
        return rpInfo;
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
        // For example, "operation_certificate" passes, while "Operation_Certificate" or an
        // unlisted code fails with its value in the message. rpInfo is not checked and may be
        // null.
        Preconditions.checkArgument(!TextUtils.isEmpty(this.operationCode) && PASS_OPERATION_LIST.contains(this.operationCode),
                "OperationCode is invalid [" + this.operationCode + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(this.operation), "operation is invalid");
    }

    /**
     * Serves as a holder of string constants; its members are exactly the values
     * PASS_OPERATION_LIST accepts.
     */
    public @interface Operation {
        String OPERATION_AUTHENTICATION = "operation_authentication";
        String OPERATION_AUTHENTICATION_SIGN = "operation_authentication_sign";
        String OPERATION_CERTIFICATE = "operation_certificate";
        String OPERATION_CERTIFICATE_P7SIGN = "operation_certificate_p7sign";
        String OPERATION_CERTIFICATE_P7VERIFY = "operation_certificate_p7verify";
    }

    public static final class Builder implements Message.Builder {

        private String operationCode;
        private String operation;
        private RpInfo rpInfo;

        private Builder(String operationCode, String operation, RpInfo rpInfo) {
            this.operationCode = operationCode;
            this.operation = operation;
            this.rpInfo = rpInfo;
        }

        @Override
        public SamsungPassRequest build() {
            SamsungPassRequest samsungPassRequest = new SamsungPassRequest(this);
            samsungPassRequest.validate();
            return samsungPassRequest;
        }
    }
}
