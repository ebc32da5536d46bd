/*
 * Holds one shared set of FIDO authenticator settings: version, OS, AAID, code, configuration
 * bytes, a user-verification value and an allowed failed-attempt count. Gson can fill these fields
 * from JSON through the @SerializedName keys. getInstance creates the shared object on first use,
 * and setUniqueInstance can swap in another one, such as a deserialized copy. The plain getters
 * and setters then read and change that one object, so every caller sees the same values.
 */
package com.fendetra.fidota.common;

import com.fendetra.fidota.model.Version;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class CCFido {
    /**
     * volatile makes a fully built instance visible to other threads once the double-checked
     * locking in getInstance publishes it.
     */
    private static volatile CCFido uniqueInstance;

    @SerializedName("VERSION")
    private Version version;
    @SerializedName("OS")
    private String os;
    @SerializedName("AAID")
    private String aaid;
    @SerializedName("CODE")
    private String code;
    @SerializedName("confInfo")
    private byte[] confInfo;
    @SerializedName("userVerfication")
    private int userVerfication;
    @SerializedName("NUMBER_OF_ATTEMPT_ENABLE_TO_VERIFY")
    private int maxAuthErrorCount;

    public static CCFido getInstance() {
        // The outer check skips locking once the instance exists; the inner check, inside the
        // lock, stops two threads that both saw null from each creating an object.
        if (uniqueInstance == null) {
            synchronized (CCFido.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new CCFido();
                }
            }
        }
        return uniqueInstance;
    }

    //--- getter ---//
    public static CCFido getUniqueInstance() {
        // Unlike getInstance, this never creates the instance, so it returns null until
        // getInstance or setUniqueInstance has run.
        return uniqueInstance;
    }

    public String getAAID() {
        return this.aaid;
    }

    public String getCODE() {
        return this.code;
    }

    public byte[] getConfInfo() {
        return this.confInfo;
    }

    public int getMaxAuthErrorCount() {
        return this.maxAuthErrorCount;
    }

    public String getOS() {
        return this.os;
    }

    public int getUserVerfication() {
        return userVerfication;
    }

    public Version getVERSION() {
        return this.version;
    }

    //--- setter ---//
    public static void setUniqueInstance(CCFido uniqueInstance) {
        CCFido.uniqueInstance = uniqueInstance;
    }

    public void setAAID(String aaid) {
        this.aaid = aaid;
    }

    public void setCODE(String code) {
        this.code = code;
    }

    public void setConfInfo(byte[] confInfo) {
        this.confInfo = confInfo;
    }

    public void setMaxAuthErrorCount(int maxAuthErrorCount) {
        this.maxAuthErrorCount = maxAuthErrorCount;
    }

    public void setOS(String os) {
        this.os = os;
    }

    public void setUserVerfication(int userVerfication) {
        this.userVerfication = userVerfication;
    }

    public void setVERSION(Version version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "{" +
                "VERSION=" + version +
                ", OS='" + os + '\'' +
                ", AAID='" + aaid + '\'' +
                ", CODE='" + code + '\'' +
                ", confInfo=" + Arrays.toString(confInfo) +
                ", userVerfication=" + userVerfication +
                ", maxAuthErrorCount=" + maxAuthErrorCount +
                '}';
    }
}
