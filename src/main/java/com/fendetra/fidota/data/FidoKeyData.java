package com.fendetra.fidota.data;

/**
 * Key material handed out by the FIDO client: an ECC key pair and an RSA key pair, each as its
 * private key and its public key or certificate bytes. Absent members stay null.
 */
public class FidoKeyData {
    public byte[] eccKey;
    public byte[] eccCert;
    public byte[] rsaKey;
    public byte[] rsaCert;
}
