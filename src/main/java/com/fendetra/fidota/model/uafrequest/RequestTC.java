/*
 * Gson-mapped request with op and previousRequest strings, shaped like RequestAuth and
 * RequestRegistration, whose "context" holds a RequestTCContext.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

public class RequestTC {

    @SerializedName("op")
    private String op;

    @SerializedName("previousRequest")
    private String previousRequest;

    /**
     * The JSON object under "context" fills a RequestTCContext, and a missing key leaves this
     * field null.
     */
    @SerializedName("context")
    private RequestTCContext context;

    public RequestTCContext getContext() {
        return context;
    }

    public String getOp() {
        return op;
    }

    public String getPreviousRequest() {
        return previousRequest;
    }

    public void setContext(RequestTCContext context) {
        this.context = context;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setPreviousRequest(String previousRequest) {
        this.previousRequest = previousRequest;
    }
}
