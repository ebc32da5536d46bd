// Stands in for the trusted-application SDK's software authenticator (com.fendetra.ccfido, not served): keys, key handles, signatures.
package com.fendetra.ccfido;

import com.fendetra.fidota.data.FidoKeyData;
import com.fendetra.fidota.data.RawKeyHandle;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The authenticator without a trusted execution environment. Keys are PKCS#8 (private) and X.509
 * SubjectPublicKeyInfo (public) DER bytes. A key handle is the RawKeyHandle TLV sealed with
 * AES-GCM under the authenticator's wrapping key, which lives as long as the process (the device's
 * secure storage here). The configuration data (CCFido.dat) holds the attestation keys: four
 * entries, each a 2-byte big-endian length and that many bytes (ECC private key, ECC public key,
 * RSA private key, RSA public key; length 0 for an absent one).
 */
public class NonTaClient implements FidoClient {

    private static SecretKey wrappingKey;

    private final String fidoInfo;

    public NonTaClient(String fidoInfo) {
        this.fidoInfo = fidoInfo;
    }

    /** A new P-256 key pair for a registration; index picks the authenticator slot and is not needed here. */
    public FidoKeyData TaGenKeyPair(int index) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair pair = generator.generateKeyPair();
            FidoKeyData data = new FidoKeyData();
            data.eccKey = pair.getPrivate().getEncoded();
            data.eccCert = pair.getPublic().getEncoded();
            return data;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The attestation keys of the configuration data; null when it is absent or malformed. */
    public FidoKeyData getNonTaDatConf(byte[] confInfo) {
        if (confInfo == null) {
            return null;
        }
        try {
            ByteBuffer in = ByteBuffer.wrap(confInfo);
            FidoKeyData data = new FidoKeyData();
            data.eccKey = readEntry(in);
            data.eccCert = readEntry(in);
            data.rsaKey = readEntry(in);
            data.rsaCert = readEntry(in);
            return data.eccKey == null && data.rsaKey == null ? null : data;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] readEntry(ByteBuffer in) {
        int length = in.getShort() & 0xffff;
        if (length == 0) {
            return null;
        }
        byte[] entry = new byte[length];
        in.get(entry);
        return entry;
    }

    @Override
    public byte[] GenRawkeyHandle(byte[] khAccessToken, byte[] privateKey, byte[] userName, byte[] vidR, short fidoType) {
        byte[] plain = new RawKeyHandle().GenTLVRawkeyHandle(khAccessToken, privateKey, userName, vidR, fidoType);
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, wrappingKey(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain);
            return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Opens a key handle made by GenRawkeyHandle; null when it was not made under this authenticator's key. */
    public RawKeyHandle DecRawkeyHandle(byte[] keyHandle) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, wrappingKey(), new GCMParameterSpec(128, keyHandle, 0, 12));
            byte[] plain = cipher.doFinal(keyHandle, 12, keyHandle.length - 12);
            RawKeyHandle rawKeyHandle = new RawKeyHandle();
            rawKeyHandle.DecTLVRawkeyHandle(plain);
            return rawKeyHandle;
        } catch (GeneralSecurityException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Signs data with the key: type 1 ECDSA (P-256), type 2 RSA, both over SHA-256. */
    public byte[] NonTaSign(int type, byte[] privateKey, byte[] data, byte[] pin) {
        return sign(type == 2 ? "RSA" : "EC", privateKey, data);
    }

    /**
     * Signs with a certificate's private key (K-FIDO): operation 2 signs the assertion, operation 3
     * the transaction text; RSA over SHA-256.
     */
    public byte[] NonTaSignPrivate(int operation, byte[] privateKey, byte[] data, byte[] pin) {
        return sign("RSA", privateKey, data);
    }

    private static byte[] sign(String algorithm, byte[] privateKey, byte[] data) {
        try {
            PrivateKey key = KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(privateKey));
            Signature signature = Signature.getInstance("EC".equals(algorithm) ? "SHA256withECDSA" : "SHA256withRSA");
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static synchronized SecretKey wrappingKey() throws GeneralSecurityException {
        if (wrappingKey == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            wrappingKey = generator.generateKey();
        }
        return wrappingKey;
    }
}
