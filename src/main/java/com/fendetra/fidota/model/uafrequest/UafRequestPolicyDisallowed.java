/*
 * Holds a list of strings under the JSON key "listUafRequest". The getter and setter are named
 * getDisalloweds and setDisalloweds, but they read and write that same list.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UafRequestPolicyDisallowed {

    @SerializedName("listUafRequest")
    private ArrayList<String> listUafRequest;

    public UafRequestPolicyDisallowed(ArrayList<String> listUafRequest) {
        this.listUafRequest = listUafRequest;
    }

    public ArrayList<String> getDisalloweds() {
        return listUafRequest;
    }

    public void setDisalloweds(ArrayList<String> listUafRequest) {
        this.listUafRequest = listUafRequest;
    }
}
