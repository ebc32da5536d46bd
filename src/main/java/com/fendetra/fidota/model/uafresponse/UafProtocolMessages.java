package com.fendetra.fidota.model.uafresponse;

import com.fendetra.fidota.model.uafrequest.UafRequestHeader;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One UAF response message: the assertions, the Base64 final challenge and the header echoed from
 * the request.
 */
public class UafProtocolMessages {

    @SerializedName("assertions")
    private List<Assertion> assertions;

    @SerializedName("fcParams")
    private String fcParams;

    @SerializedName("header")
    private UafRequestHeader header;

    public UafProtocolMessages(List<Assertion> assertions, String fcParams, UafRequestHeader header) {
        this.assertions = assertions;
        this.fcParams = fcParams;
        this.header = header;
    }
}
