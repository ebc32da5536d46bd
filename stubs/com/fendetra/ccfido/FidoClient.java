// Stands in for the FIDO authenticator client type of the trusted-application SDK (com.fendetra.ccfido, not served).
package com.fendetra.ccfido;

/** A FIDO authenticator client; NonTaClient is the one that runs outside a trusted application. */
public interface FidoClient {

    /** Seals the fields of a key handle; null when sealing fails. */
    byte[] GenRawkeyHandle(byte[] khAccessToken, byte[] privateKey, byte[] userName, byte[] vidR, short fidoType);
}
