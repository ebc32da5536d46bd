package com.fendetra.fidota.model.uafresponse;

import com.google.gson.annotations.SerializedName;

/**
 * The response sent to the FIDO server: the context and the UAF messages as one JSON array text.
 */
public class OperationResult {

    @SerializedName("context")
    private ResponseContext context;

    @SerializedName("uafResponse")
    private String uafResponse;

    public OperationResult(ResponseContext context, String uafResponse) {
        this.context = context;
        this.uafResponse = uafResponse;
    }
}
