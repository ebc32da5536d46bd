/*
 * Carries one passcode record with defaults that make a blank object usable: seq -1, pinType
 * PASSCODE_TYPE_NORMAL_WORLD and a fixed non-null key.
 */
package com.fendetra.fidota.db;

public class FidoPasscodeInfo {

    /**
     * An AUTOINCREMENT seq starts at 1, so -1 separates an object that never received a row's seq
     * from one that did.
     */
    private int seq = -1;
    private int pinType = TableDef.FidoPasscodeInfo.PASSCODE_TYPE_NORMAL_WORLD;

    private String key = "999999";
    /**
     * The error counts are Strings, matching the TEXT columns, and stay null until set.
     */
    private String certAuthErrorCount;
    private String pureAuthErrorCount;
    private String regDate;
    private String userName;


    public String getCertAuthErrorCount() {
        return certAuthErrorCount;
    }

    public String getKey() {
        return key;
    }

    public int getPinType() {
        return pinType;
    }

    public String getPureAuthErrorCount() {
        return pureAuthErrorCount;
    }

    public String getRegDate() {
        return regDate;
    }

    public int getSeq() {
        return seq;
    }

    public String getUserName() {
        return userName;
    }

    public void setCertAuthErrorCount(String certErrorCount) {
        this.certAuthErrorCount = certErrorCount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPinType(int pinType) {
        this.pinType = pinType;
    }

    public void setPureAuthErrorCount(String pureErrorCount) {
        this.pureAuthErrorCount = pureErrorCount;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
