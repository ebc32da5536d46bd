/*
 * Policy part of a UAF request. accepted is a list of lists of UafRequestPolicyAcceptedObj, so
 * each inner list is written as its own JSON array, and disallowed is a flat list of
 * UafRequestPolicyDisallowed.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UafRequestPolicy {

    @SerializedName("accepted")
    private ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> accepted;

    /**
     * The JSON key is "disallowed" while the field is named disalloweds, and the accessors are
     * getDisallowed and setDisallowed.
     */
    @SerializedName("disallowed")
    private ArrayList<UafRequestPolicyDisallowed> disalloweds;

    public UafRequestPolicy(ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> accepted,
                            ArrayList<UafRequestPolicyDisallowed> disalloweds) {
        this.accepted = accepted;
        this.disalloweds = disalloweds;
    }

    public ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> getAccepted() {
        return accepted;
    }

    public ArrayList<UafRequestPolicyDisallowed> getDisallowed() {
        return disalloweds;
    }

    public void setAccepted(ArrayList<ArrayList<UafRequestPolicyAcceptedObj>> accepted) {
        this.accepted = accepted;
    }

    public void setDisallowed(ArrayList<UafRequestPolicyDisallowed> disalloweds) {
        this.disalloweds = disalloweds;
    }

    /**
     * Nested lists print in ArrayList form, so one inner list with one entry gives
     * accepted=[[{aaid=..., ...}]]. UafRequestPolicyDisallowed defines no toString, so its entries
     * print as class name and hash code.
     */
    @Override
    public String toString() {
        return "{" +
                "accepted=" + accepted +
                ", disallowed=" + disalloweds +
                '}';
    }
}
