/*
 * Wraps a single list of UafRequestPolicyAcceptedObj under the key "uafRequestPolicyAcceptedObjs".
 * It therefore serializes as an object holding one array, not as a bare array like the inner lists
 * of UafRequestPolicy.accepted.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UafRequestPolicyAccepted {

    @SerializedName("uafRequestPolicyAcceptedObjs")
    private ArrayList<UafRequestPolicyAcceptedObj> uafRequestPolicyAcceptedObjs;

    /**
     * The given list reference is stored as is; with Gson's default settings, a null list is left
     * out of the JSON.
     */
    public UafRequestPolicyAccepted(ArrayList<UafRequestPolicyAcceptedObj> uafRequestPolicyAcceptedObjs) {
        this.uafRequestPolicyAcceptedObjs = uafRequestPolicyAcceptedObjs;
    }

    public ArrayList<UafRequestPolicyAcceptedObj> getUafRequestPolicyAcceptedObjs() {
        return uafRequestPolicyAcceptedObjs;
    }

    public void setUafRequestPolicyAcceptedObjs(ArrayList<UafRequestPolicyAcceptedObj> uafRequestPolicyAcceptedObjs) {
        this.uafRequestPolicyAcceptedObjs = uafRequestPolicyAcceptedObjs;
    }
}
