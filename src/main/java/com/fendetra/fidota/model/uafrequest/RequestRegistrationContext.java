package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Context payload of a registration request: the user, the device and the company code.
 */
public class RequestRegistrationContext {

    @SerializedName("CODE")
    private String CODE;

    @SerializedName("userName")
    private String userName;

    @SerializedName("deviceInfo")
    private String deviceInfo;

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
