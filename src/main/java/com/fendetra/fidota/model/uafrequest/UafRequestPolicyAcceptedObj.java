/*
 * One accepted entry of a policy: lists of aaid and keyIDs strings plus an int userVerification,
 * each bound by Gson to the key of the same name.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UafRequestPolicyAcceptedObj {

    @SerializedName("aaid")
    private ArrayList<String> aaid;

    @SerializedName("keyIDs")
    private ArrayList<String> keyIDs;

    /**
     * This is a primitive int, so an entry without userVerification reads as 0, not null.
     */
    @SerializedName("userVerification")
    private int userVerification;

    public UafRequestPolicyAcceptedObj(ArrayList<String> aaid, ArrayList<String> keyIDs, int userVerification) {
        this.aaid = aaid;
        this.keyIDs = keyIDs;
        this.userVerification = userVerification;
    }

    public ArrayList<String> getAaid() {
        return aaid;
    }

    public ArrayList<String> getKeyIDs() {
        return keyIDs;
    }

    public int getUserVerification() {
        return userVerification;
    }

    public void setAaid(ArrayList<String> aaid) {
        this.aaid = aaid;
    }

    public void setKeyIDs(ArrayList<String> keyIDs) {
        this.keyIDs = keyIDs;
    }

    public void setUserVerification(int userVerification) {
        this.userVerification = userVerification;
    }

    /**
     * ArrayList.toString prints the lists in brackets. For example, aaid ["a","b"], keyIDs null
     * and userVerification 2 print as {aaid=[a, b], keyIDs=null, userVerification=2}.
     */
    @Override
    public String toString() {
        return "{" +
                "aaid=" + aaid +
                ", keyIDs=" + keyIDs +
                ", userVerification=" + userVerification +
                '}';
    }
}
