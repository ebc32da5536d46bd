/*
 * Gson-mapped request with the same op and previousRequest keys as RequestAuth and RequestTC, but
 * with a RequestRegistrationContext under "context".
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

public class RequestRegistration {

    @SerializedName("op")
    private String op;

    @SerializedName("previousRequest")
    private String previousRequest;

    /**
     * The JSON object under "context" is read into a RequestRegistrationContext, and a missing key
     * leaves this field null.
     */
    @SerializedName("context")
    private RequestRegistrationContext context;

    public RequestRegistrationContext getContext() {
        return context;
    }

    public String getOp() {
        return op;
    }

    public String getPreviousRequest() {
        return previousRequest;
    }

    public void setContext(RequestRegistrationContext context) {
        this.context = context;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setPreviousRequest(String previousRequest) {
        this.previousRequest = previousRequest;
    }
}
