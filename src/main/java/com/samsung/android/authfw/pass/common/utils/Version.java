package com.samsung.android.authfw.pass.common.utils;

/**
 * A framework version as major and minor number; the description names the feature it brought.
 * getVersion gives the integer code that the Pass service reports, major * 10000 + minor: 2.4 is
 * 20004 and 4.0 is 40000.
 */
public class Version {
    private final int mVersion;

    public Version(int major, int minor, String description) {
        mVersion = major * 10000 + minor;
    }

    public int getVersion() {
        return mVersion;
    }
}
