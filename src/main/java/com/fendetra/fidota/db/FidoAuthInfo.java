/*
 * Holds one auth record in memory as plain fields with getters and setters and no checks, so any
 * field may be null or 0 until it is set.
 */
package com.fendetra.fidota.db;

public class FidoAuthInfo {

    private int authType;
    /**
     * fingerprintIndex is an int that defaults to 0, while the fingerprint_index column is TEXT,
     * so an unset index and a stored 0 look the same here.
     */
    private int fingerprintIndex;

    private String certificate;
    private String companyCode;
    /**
     * The two *InfoSeq fields are Strings even though their columns are INTEGER; whatever fills
     * the object does the conversion.
     */
    private String fingerprintInfoSeq;
    private String fingerprintUUID;
    /**
     * regDate keeps reg_date_time as text, with no parsing into a date type.
     */
    private String regDate;
    private String keyHandle;
    private String userName;
    private String passcodeInfoSeq;
    private String keyId;


    public int getAuthType() {
        return authType;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public int getFingerprintIndex() {
        return fingerprintIndex;
    }

    public String getFingerprintInfoSeq() {
        return fingerprintInfoSeq;
    }

    public String getFingerprintUUID() {
        return fingerprintUUID;
    }

    public String getKeyHandle() {
        return keyHandle;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getPasscodeInfoSeq() {
        return passcodeInfoSeq;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setCertificate(String cert) {
        this.certificate = cert;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setFingerprintIndex(int fingerprintIndex) {
        this.fingerprintIndex = fingerprintIndex;
    }

    public void setFingerprintInfoSeq(String fingerprintInfoSeq) {
        this.fingerprintInfoSeq = fingerprintInfoSeq;
    }

    public void setFingerprintUUID(String fingerprintUUID) {
        this.fingerprintUUID = fingerprintUUID;
    }

    public void setKeyHandle(String keyHandle) {
        this.keyHandle = keyHandle;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setPasscodeInfoSeq(String passcodeInfoSeq) {
        this.passcodeInfoSeq = passcodeInfoSeq;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
