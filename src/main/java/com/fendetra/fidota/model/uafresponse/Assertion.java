package com.fendetra.fidota.model.uafresponse;

import com.google.gson.annotations.SerializedName;

/**
 * One signed assertion of a UAF response: its scheme name and the Base64 of its TLV bytes.
 */
public class Assertion {

    @SerializedName("assertionScheme")
    private String assertionScheme;

    @SerializedName("assertion")
    private String assertion;

    public Assertion(String assertionScheme, String assertion) {
        this.assertionScheme = assertionScheme;
        this.assertion = assertion;
    }
}
