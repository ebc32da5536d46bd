package com.fendetra.fidota.model.uafresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Final challenge parameters: the request's appID and challenge, this app's facet ID and the
 * channel binding. Its JSON, Base64-encoded, is what the assertion hashes and the server receives.
 */
public class FinalChallenge {

    @SerializedName("appID")
    private String appID;

    @SerializedName("challenge")
    private String challenge;

    @SerializedName("facetID")
    private String facetID;

    @SerializedName("channelBinding")
    private ChannelBindings channelBinding;

    public FinalChallenge(String appID, String challenge, String facetID, ChannelBindings channelBinding) {
        this.appID = appID;
        this.challenge = challenge;
        this.facetID = facetID;
        this.channelBinding = channelBinding;
    }
}
