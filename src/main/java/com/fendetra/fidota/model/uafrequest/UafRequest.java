/*
 * Models a UAF request made of a header, a challenge string, a username, a policy and a list of
 * authenticators, each bound by Gson to its annotated JSON key. The only constructor sets all five
 * fields. toString flattens the nested header, policy and list through their own toString methods.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UafRequest {

    @SerializedName("header")
    private UafRequestHeader header;

    @SerializedName("challenge")
    private String challenge;

    @SerializedName("username")
    private String username;

    @SerializedName("policy")
    private UafRequestPolicy policy;

    /**
     * The field holds the list passed to the constructor or setter itself, not a copy, so later
     * changes to that list show up in this request.
     */
    @SerializedName("authenticators")
    private ArrayList<UafRequestAuthenticator> authenticators;

    public UafRequest(UafRequestHeader header, String challenge, String username,
                      UafRequestPolicy policy, ArrayList<UafRequestAuthenticator> authenticators) {
        this.header = header;
        this.challenge = challenge;
        this.username = username;
        this.policy = policy;
        this.authenticators = authenticators;
    }

    public ArrayList<UafRequestAuthenticator> getAuthenticators() {
        return authenticators;
    }

    public String getChallenge() {
        return challenge;
    }

    public UafRequestHeader getHeader() {
        return header;
    }

    public UafRequestPolicy getPolicy() {
        return policy;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthenticators(ArrayList<UafRequestAuthenticator> authenticators) {
        this.authenticators = authenticators;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setHeader(UafRequestHeader header) {
        this.header = header;
    }

    public void setPolicy(UafRequestPolicy policy) {
        this.policy = policy;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Strings are wrapped in single quotes and null parts print as null. For example, a request
     * with only challenge "c" set prints as {header=null, challenge='c', username='null',
     * policy=null, authenticators=null}.
     */
    @Override
    public String toString() {
        return "{header=" + header + ", challenge='" + challenge + "', username='" + username + "', policy=" + policy + ", authenticators=" + authenticators + "}";
    }
}
