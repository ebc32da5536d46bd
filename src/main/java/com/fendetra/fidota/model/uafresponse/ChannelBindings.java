package com.fendetra.fidota.model.uafresponse;

import com.google.gson.annotations.SerializedName;

/**
 * TLS channel binding of the final challenge.
 */
public class ChannelBindings {

    @SerializedName("cid_pubkey")
    private String cid_pubkey;

    @SerializedName("serverEndPoint")
    private String serverEndPoint;

    @SerializedName("tlsServerCertificate")
    private String tlsServerCertificate;

    @SerializedName("tlsUnique")
    private String tlsUnique;

    public ChannelBindings(String cid_pubkey, String serverEndPoint, String tlsServerCertificate, String tlsUnique) {
        this.cid_pubkey = cid_pubkey;
        this.serverEndPoint = serverEndPoint;
        this.tlsServerCertificate = tlsServerCertificate;
        this.tlsUnique = tlsUnique;
    }
}
