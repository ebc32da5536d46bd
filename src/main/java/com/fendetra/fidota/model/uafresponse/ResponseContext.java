package com.fendetra.fidota.model.uafresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Context of a UAF response: the ASM token, the user, an optional ID and the company code.
 */
public class ResponseContext {

    @SerializedName("asmToken")
    private String asmToken;

    @SerializedName("userName")
    private String userName;

    @SerializedName("ID")
    private String ID;

    @SerializedName("CODE")
    private String CODE;

    public ResponseContext(String asmToken, String userName, String ID, String CODE) {
        this.asmToken = asmToken;
        this.userName = userName;
        this.ID = ID;
        this.CODE = CODE;
    }
}
