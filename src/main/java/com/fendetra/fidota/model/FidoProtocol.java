/*
 * Holds one FIDO operation message as a Gson-mapped bean. Each field is bound to the JSON key
 * named in its @SerializedName, so renaming a Java field leaves the wire format unchanged, while
 * editing an annotation string changes it. Every field is a plain string except serviceType, and
 * each accessor is a direct get or set with no checks.
 */
package com.fendetra.fidota.model;

import com.google.gson.annotations.SerializedName;

public class FidoProtocol {

    @SerializedName("op")
    private String op;

    @SerializedName("content")
    private String content;

    @SerializedName("id")
    private String id;

    @SerializedName("serviceName")
    private String serviceName;

    /**
     * This is a primitive int, so a message without serviceType leaves it at 0 rather than null,
     * and readers cannot tell a missing value from an explicit 0.
     */
    @SerializedName("serviceType")
    private int serviceType;

    @SerializedName("bioType")
    private String bioType;

    @SerializedName("appKey")
    private String appKey;

    @SerializedName("fidoServerUrl")
    private String fidoServerUrl;

    public String getAppKey() {
        return appKey;
    }

    public String getBioType() {
        return bioType;
    }

    public String getContent() {
        return content;
    }

    public String getFidoServerUrl() {
        return fidoServerUrl;
    }

    public String getId() {
        return id;
    }

    public String getOp() {
        return op;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBioType(String bioType) {
        this.bioType = bioType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFidoServerUrl(String fidoServerUrl) {
        this.fidoServerUrl = fidoServerUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
}
