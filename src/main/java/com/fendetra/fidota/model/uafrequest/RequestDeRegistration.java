package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a deregistration request; same shape as RequestRegistration with a deregistration
 * context.
 */
public class RequestDeRegistration {

    @SerializedName("op")
    private String op;

    @SerializedName("previousRequest")
    private String previousRequest;

    @SerializedName("context")
    private RequestDeRegistrationContext context;

    public void setContext(RequestDeRegistrationContext context) {
        this.context = context;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setPreviousRequest(String previousRequest) {
        this.previousRequest = previousRequest;
    }
}
