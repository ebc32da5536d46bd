/*
 * Version pair of two ints, major and minor, bound to the JSON keys of the same names; a missing
 * key reads as 0.
 */
package com.fendetra.fidota.model.uafrequest;

import com.google.gson.annotations.SerializedName;

public class UafRequestHeaderUpv {

    @SerializedName("major")
    private int major;

    @SerializedName("minor")
    private int minor;

    public UafRequestHeaderUpv(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    /**
     * For major 1 and minor 0, this returns UafRequestHeaderUpv{major=1, minor=0}.
     */
    @Override
    public String toString() {
        return "UafRequestHeaderUpv{major=" + major + ", minor=" + minor + "}";
    }
}
