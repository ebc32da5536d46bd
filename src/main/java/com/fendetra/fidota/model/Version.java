package com.fendetra.fidota.model;

import com.google.gson.annotations.SerializedName;

/**
 * Version pair of the FIDO configuration, read from its VERSION key.
 */
public class Version {

    @SerializedName("major")
    private int major;

    @SerializedName("minor")
    private int minor;

    @Override
    public String toString() {
        return "{major=" + major + ", minor=" + minor + "}";
    }
}
