package com.fendetra.fidota.model.uafresponse;

import com.google.gson.annotations.SerializedName;

/**
 * The fields of the user's stored signing certificate, as the certificate toolkit reads them, with
 * the name of its signature algorithm.
 */
public class CertInfo {

    @SerializedName("version")
    private String version;

    @SerializedName("serial")
    private String serial;

    @SerializedName("signatureAlgorithm")
    private String signatureAlgorithm;

    @SerializedName("issuerDN")
    private String issuerDN;

    @SerializedName("validityNotBefore")
    private String validityNotBefore;

    @SerializedName("validityNotAfter")
    private String validityNotAfter;

    @SerializedName("subjectDN")
    private String subjectDN;

    @SerializedName("publicKeyAlgorithm")
    private String publicKeyAlgorithm;

    @SerializedName("publicKeyInfo")
    private String publicKeyInfo;

    @SerializedName("subjectAltName")
    private String subjectAltName;

    @SerializedName("authorityKeyIdentifier")
    private String authorityKeyIdentifier;

    @SerializedName("authorityKeyIdentifierInfo")
    private String authorityKeyIdentifierInfo;

    @SerializedName("keyUsage")
    private String keyUsage;

    @SerializedName("certPolicy")
    private String certPolicy;

    @SerializedName("certCPS")
    private String certCPS;

    @SerializedName("certUserNotice")
    private String certUserNotice;

    @SerializedName("signAlgorithmName")
    private String signAlgorithmName;

    public CertInfo(String version, String serial, String signatureAlgorithm, String issuerDN, String validityNotBefore, String validityNotAfter, String subjectDN, String publicKeyAlgorithm,
                    String publicKeyInfo, String subjectAltName, String authorityKeyIdentifier, String authorityKeyIdentifierInfo, String keyUsage, String certPolicy, String certCPS, String certUserNotice, String signAlgorithmName) {
        this.version = version;
        this.serial = serial;
        this.signatureAlgorithm = signatureAlgorithm;
        this.issuerDN = issuerDN;
        this.validityNotBefore = validityNotBefore;
        this.validityNotAfter = validityNotAfter;
        this.subjectDN = subjectDN;
        this.publicKeyAlgorithm = publicKeyAlgorithm;
        this.publicKeyInfo = publicKeyInfo;
        this.subjectAltName = subjectAltName;
        this.authorityKeyIdentifier = authorityKeyIdentifier;
        this.authorityKeyIdentifierInfo = authorityKeyIdentifierInfo;
        this.keyUsage = keyUsage;
        this.certPolicy = certPolicy;
        this.certCPS = certCPS;
        this.certUserNotice = certUserNotice;
        this.signAlgorithmName = signAlgorithmName;
    }
}
