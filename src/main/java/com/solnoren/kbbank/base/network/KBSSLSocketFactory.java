package com.solnoren.kbbank.base.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * The https socket factory of the bank's client: it trusts the certificates of the given store, and, where
 * the store holds none, the platform's trusted authorities, which it puts into the store.
 */
public class KBSSLSocketFactory extends SSLSocketFactory {

    public KBSSLSocketFactory(KeyStore truststore) throws GeneralSecurityException {
        super(withPlatformAuthorities(truststore));
    }

    private static KeyStore withPlatformAuthorities(KeyStore truststore) throws GeneralSecurityException {
        if (truststore.size() == 0) {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    for (X509Certificate issuer : ((X509TrustManager) manager).getAcceptedIssuers()) {
                        truststore.setCertificateEntry(issuer.getSubjectX500Principal().getName(), issuer);
                    }
                }
            }
        }
        return truststore;
    }
}
