/*
 * Wraps a FidoProtocol message together with a product type, a caller URL scheme and an app key,
 * all mapped to JSON by Gson through the @SerializedName keys. The nested message sits under
 * "ccfidoprotocol" and is read and written as one whole object.
 */
package com.fendetra.fidota.model;

import com.google.gson.annotations.SerializedName;

public class PushProtocol {

    @SerializedName("ccfidoprotocol")
    private FidoProtocol ccfidoprotocol;

    @SerializedName("product_type")
    private String product_type;

    @SerializedName("caller_url_scheme")
    private String caller_url_scheme;

    /**
     * This appKey is separate from the appKey inside ccfidoprotocol, and setting one does not
     * change the other.
     */
    @SerializedName("appKey")
    private String appKey;

    public PushProtocol() {
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCaller_url_scheme() {
        return caller_url_scheme;
    }

    public FidoProtocol getCcfidoprotocol() {
        return ccfidoprotocol;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCaller_url_scheme(String caller_url_scheme) {
        this.caller_url_scheme = caller_url_scheme;
    }

    public void setCcfidoprotocol(FidoProtocol ccfidoprotocol) {
        this.ccfidoprotocol = ccfidoprotocol;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
}
