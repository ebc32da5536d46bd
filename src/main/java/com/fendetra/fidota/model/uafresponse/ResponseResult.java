/*
 * Holds the fields of a JSON response as a plain Gson-mapped bean. Each field has a
 * @SerializedName whose key matches the field name, so renaming a Java field keeps the JSON key
 * unchanged. The getters and setters only read and store values, with no checks or conversion.
 */
package com.fendetra.fidota.model.uafresponse;

import com.google.gson.annotations.SerializedName;

public class ResponseResult {
    /**
     * A missing or JSON-null statusCode leaves this primitive at 0 after Gson parsing, so 0 cannot
     * be told apart from an absent code.
     */
    @SerializedName("statusCode")
    private int statusCode;

    /**
     * The string fields stay null when their keys are absent from the JSON, and their getters
     * return that null as it is.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("username")
    private String username;

    @SerializedName("transactionSerialCode")
    private String transactionSerialCode;

    @SerializedName("signedDataP7")
    private String signedDataP7;

    @SerializedName("signedDataP1")
    private String signedDataP1;

    @SerializedName("publicKey")
    private String publicKey;

    /**
     * publicKeyAlg and authenticatorAlg are stored as free-form strings, with no check against any
     * set of known values.
     */
    @SerializedName("publicKeyAlg")
    private String publicKeyAlg;

    @SerializedName("authenticatorAlg")
    private String authenticatorAlg;

    public String getAuthenticatorAlg() { return authenticatorAlg; }

    public String getDescription() { return description; }

    public String getPublicKey() { return publicKey; }

    public String getPublicKeyAlg() { return publicKeyAlg; }

    public String getSignedDataP1() {
        return signedDataP1;
    }

    public String getSignedDataP7() {
        return signedDataP7;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTransactionSerialCode() {
        return transactionSerialCode;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthenticatorAlg(String authenticatorAlg) { this.authenticatorAlg = authenticatorAlg; }

    public void setDescription(String description) { this.description = description; }

    public void setPublicKey(String publicKey) { this.publicKey = publicKey; }

    public void setPublicKeyAlg(String publicKeyAlg) { this.publicKeyAlg = publicKeyAlg; }

    public void setSignedDataP1(String signedDataP1) {
        this.signedDataP1 = signedDataP1;
    }

    public void setSignedDataP7(String signedDataP7) {
        this.signedDataP7 = signedDataP7;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTransactionSerialCode(String transactionSerialCode) {
        this.transactionSerialCode = transactionSerialCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
