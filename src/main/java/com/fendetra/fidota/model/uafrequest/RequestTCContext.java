/*
 * Carries five string values under the JSON keys ID, CODE, userName, deviceInfo and transaction,
 * which Gson reads and writes. It has two constructors: an empty one for setting fields one by
 * one, and one that sets all five at once.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

public class RequestTCContext {

    /**
     * The JSON keys ID and CODE are upper case to match these field names, and the getter and
     * setter names do not affect the wire format.
     */
    @SerializedName("ID")
    private String ID;

    @SerializedName("CODE")
    private String CODE;

    @SerializedName("userName")
    private String userName;

    @SerializedName("deviceInfo")
    private String deviceInfo;

    @SerializedName("transaction")
    private String transaction;

    public RequestTCContext() {
    }

    /**
     * Arguments are positional, in the order ID, CODE, userName, deviceInfo, transaction; because
     * all five are strings, swapping two of them still compiles.
     */
    public RequestTCContext(String ID, String CODE, String userName, String deviceInfo, String transaction) {
        this.ID = ID;
        this.CODE = CODE;
        this.userName = userName;
        this.deviceInfo = deviceInfo;
        this.transaction = transaction;
    }

    public String getCODE() {
        return CODE;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getID() {
        return ID;
    }

    public String getTransaction() {
        return transaction;
    }

    public String getUserName() {
        return userName;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
