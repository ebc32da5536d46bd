package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

/**
 * The FIDO server's answer to a request: its status code, the UAF requests as one JSON array text
 * and the serial code of the transaction.
 */
public class RequestResultMsg {

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("uafRequest")
    private String uafRequest;

    @SerializedName("transactionSerialCode")
    private String transactionSerialCode;

    public int getStatusCode() {
        return statusCode;
    }

    public String getTransactionSerialCode() {
        return transactionSerialCode;
    }

    public String getUafRequest() {
        return uafRequest;
    }
}
