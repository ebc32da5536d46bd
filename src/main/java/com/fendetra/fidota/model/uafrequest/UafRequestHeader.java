/*
 * Header of a UAF request holding an op string, a version pair in upv and an appID, all bound to
 * JSON by Gson and set together by the only constructor.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

public class UafRequestHeader {

    @SerializedName("op")
    private String op;

    @SerializedName("upv")
    private UafRequestHeaderUpv upv;

    @SerializedName("appID")
    private String appID;

    public UafRequestHeader(String op, UafRequestHeaderUpv upv, String appID) {
        this.op = op;
        this.upv = upv;
        this.appID = appID;
    }

    public String getAppID() {
        return appID;
    }

    public String getOp() {
        return op;
    }

    public UafRequestHeaderUpv getUpv() {
        return upv;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setUpv(UafRequestHeaderUpv upv) {
        this.upv = upv;
    }

    /**
     * The version is nested through UafRequestHeaderUpv.toString. With op "a", major 1, minor 0
     * and a null appID, this gives UafRequestHeader{op='a', upv=UafRequestHeaderUpv{major=1,
     * minor=0}, appID='null'}.
     */
    @Override
    public String toString() {
        return "UafRequestHeader{" +
                "op='" + op + '\'' +
                ", upv=" + upv +
                ", appID='" + appID + '\'' +
                '}';
    }
}
