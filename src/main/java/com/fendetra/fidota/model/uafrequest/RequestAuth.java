/*
 * Gson-mapped request holding an op string, a previousRequest string and a RequestAuthContext
 * under "context". RequestRegistration and RequestTC use the same two string keys and differ only
 * in their context type.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

public class RequestAuth {

    @SerializedName("op")
    private String op;

    /**
     * This is kept as a plain string, so an earlier request travels as text rather than as a
     * nested object.
     */
    @SerializedName("previousRequest")
    private String previousRequest;

    @SerializedName("context")
    private RequestAuthContext context;

    public RequestAuthContext getContext() {
        return context;
    }

    public String getOp() {
        return op;
    }

    public String getPreviousRequest() {
        return previousRequest;
    }

    public void setContext(RequestAuthContext context) {
        this.context = context;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setPreviousRequest(String previousRequest) {
        this.previousRequest = previousRequest;
    }
}
