/*
 * Holds an X509 certificate and a byte array, both fixed at construction, plus an authenticator
 * type string that stays null until setAuthenticatorType is called.
 */
package com.samsung.android.authfw.pass.sdk.operation;

import java.security.cert.X509Certificate;

public class SCertificate {
    private X509Certificate mCertificate;
    private byte[] mCaPubs;
    private String mAuthenticatorType;

    /**
     * The byte array is kept by reference, so later changes made by the caller show through
     * getCaPubs.
     */
    public SCertificate(X509Certificate cert, byte[] caPublicKeyTicket) {
        this.mCertificate = cert;
        this.mCaPubs = caPublicKeyTicket;
    }

    public String getAuthenticatorType() {
        return this.mAuthenticatorType;
    }

    public byte[] getCaPubs() {
        return this.mCaPubs;
    }

    public X509Certificate getCertificate() {
        return this.mCertificate;
    }

    public void setAuthenticatorType(String authenticatorType) {
        this.mAuthenticatorType = authenticatorType;
    }
}
