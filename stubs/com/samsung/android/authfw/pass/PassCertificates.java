// Part of the Samsung Pass framework stand-in (see PassService): the user's certificates that the framework keeps,
// issued here by a stand-in CA in place of the CA that the framework reaches over CMP, and PKCS#7 signing with them.
package com.samsung.android.authfw.pass;

import org.spongycastle.asn1.ASN1Encoding;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Set;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.DERSet;
import org.spongycastle.asn1.cms.CMSObjectIdentifiers;
import org.spongycastle.asn1.cms.ContentInfo;
import org.spongycastle.asn1.cms.IssuerAndSerialNumber;
import org.spongycastle.asn1.cms.SignedData;
import org.spongycastle.asn1.cms.SignerIdentifier;
import org.spongycastle.asn1.cms.SignerInfo;
import org.spongycastle.asn1.nist.NISTObjectIdentifiers;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x500.X500NameBuilder;
import org.spongycastle.asn1.x500.style.BCStyle;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.Certificate;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.asn1.x509.TBSCertificate;
import org.spongycastle.asn1.x509.Time;
import org.spongycastle.asn1.x509.V3TBSCertificateGenerator;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class PassCertificates {
    private static final long YEAR_MS = 365L * 24 * 60 * 60 * 1000;

    /** A certificate with its private key, the authenticator that verified its user, and its R value. */
    static final class Entry {
        final X509Certificate certificate;
        final PrivateKey key;
        final String authenticator;
        final byte[] rValue;

        private Entry(X509Certificate certificate, PrivateKey key, String authenticator, byte[] rValue) {
            this.certificate = certificate;
            this.key = key;
            this.authenticator = authenticator;
            this.rValue = rValue;
        }
    }

    private final List<Entry> mEntries = new ArrayList<>();
    private final SecureRandom mRandom = new SecureRandom();
    private KeyPair mCaKey;

    /** The CA of a CaCode bit, by the organisation name its certificates carry; null for none. */
    static String caName(int caCode) {
        switch (caCode) {
            case 1: return "KICA";
            case 2: return "FendeTra";
            case 4: return "SignKorea";
            case 8: return "NCASign";
            case 16: return "TradeSign";
            case 32: return "yessign";
            default: return null;
        }
    }

    /** Issues a certificate for refNumber from the CA of caCode; null when there is no such CA. */
    synchronized Entry issue(String refNumber, int caCode, String authenticator) throws Exception {
        String ca = caName(caCode);
        if (ca == null) {
            return null;
        }
        KeyPair subjectKey = rsaKeyPair();
        X500Name issuer = new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.C, "KR").addRDN(BCStyle.O, ca)
                .addRDN(BCStyle.CN, ca + " stand-in CA").build();
        X500Name subject = new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.C, "KR").addRDN(BCStyle.O, ca)
                .addRDN(BCStyle.OU, "personal").addRDN(BCStyle.CN, refNumber).build();
        Entry entry = new Entry(certificate(issuer, subject, subjectKey.getPublic()), subjectKey.getPrivate(),
                authenticator, random(20));
        mEntries.add(entry);
        return entry;
    }

    /** A new certificate for the same subject and CA in place of entry. */
    synchronized Entry renew(Entry entry) throws Exception {
        KeyPair subjectKey = rsaKeyPair();
        X500Name issuer = X500Name.getInstance(entry.certificate.getIssuerX500Principal().getEncoded());
        X500Name subject = X500Name.getInstance(entry.certificate.getSubjectX500Principal().getEncoded());
        Entry renewed = new Entry(certificate(issuer, subject, subjectKey.getPublic()), subjectKey.getPrivate(),
                entry.authenticator, random(20));
        mEntries.set(mEntries.indexOf(entry), renewed);
        return renewed;
    }

    synchronized Entry find(byte[] encoded) throws Exception {
        for (Entry entry : mEntries) {
            if (Arrays.equals(entry.certificate.getEncoded(), encoded)) {
                return entry;
            }
        }
        return null;
    }

    /** The newest certificate issued after a verification with authenticator, or the newest of all for null. */
    synchronized Entry newest(String authenticator) {
        for (int i = mEntries.size() - 1; i >= 0; i--) {
            if (authenticator == null || authenticator.equals(mEntries.get(i).authenticator)) {
                return mEntries.get(i);
            }
        }
        return null;
    }

    synchronized boolean remove(Entry entry) {
        return mEntries.remove(entry);
    }

    synchronized List<Entry> entries() {
        return new ArrayList<>(mEntries);
    }

    synchronized PublicKey caPublicKey() throws GeneralSecurityException {
        return caKey().getPublic();
    }

    /** PKCS#7 SignedData over data, with the content inside unless detached. */
    static byte[] p7Sign(Entry entry, byte[] data, boolean detached) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(entry.key);
        signature.update(data);
        Certificate certificate = Certificate.getInstance(entry.certificate.getEncoded());
        AlgorithmIdentifier sha256 = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE);
        SignerInfo signer = new SignerInfo(new SignerIdentifier(new IssuerAndSerialNumber(certificate)), sha256,
                (ASN1Set) null, new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
                new DEROctetString(signature.sign()), (ASN1Set) null);
        ContentInfo content = new ContentInfo(CMSObjectIdentifiers.data, detached ? null : new DEROctetString(data));
        SignedData signed = new SignedData(new DERSet(sha256), content, new DERSet(certificate), null, new DERSet(signer));
        return new ContentInfo(CMSObjectIdentifiers.signedData, signed).getEncoded(ASN1Encoding.DER);
    }

    /** The kept entry whose certificate signed p7SignedData; null when it is not kept here (unknown or revoked). */
    synchronized Entry signer(byte[] p7SignedData) {
        try {
            return find(signedData(p7SignedData).getCertificates().getObjectAt(0).toASN1Primitive()
                    .getEncoded(ASN1Encoding.DER));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The signed content when the signature holds and its certificate is still kept here;
     * detachedContent is the content of a detached signature. Null otherwise.
     */
    synchronized byte[] p7Verify(byte[] p7SignedData, byte[] detachedContent) {
        Entry entry = signer(p7SignedData);
        try {
            SignedData signed = signedData(p7SignedData);
            ASN1OctetString inside = (ASN1OctetString) signed.getEncapContentInfo().getContent();
            byte[] content = inside != null ? inside.getOctets() : detachedContent;
            if (content == null || entry == null) {
                return null;
            }
            SignerInfo signer = SignerInfo.getInstance(signed.getSignerInfos().getObjectAt(0));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(entry.certificate.getPublicKey());
            signature.update(content);
            return signature.verify(signer.getEncryptedDigest().getOctets()) ? content : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static SignedData signedData(byte[] p7SignedData) throws Exception {
        return SignedData.getInstance(ContentInfo.getInstance(ASN1Primitive.fromByteArray(p7SignedData)).getContent());
    }

    private X509Certificate certificate(X500Name issuer, X500Name subject, PublicKey key) throws Exception {
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption,
                DERNull.INSTANCE);
        V3TBSCertificateGenerator generator = new V3TBSCertificateGenerator();
        generator.setSerialNumber(new ASN1Integer(new BigInteger(63, mRandom)));
        generator.setSignature(algorithm);
        generator.setIssuer(issuer);
        generator.setSubject(subject);
        long now = System.currentTimeMillis();
        generator.setStartDate(new Time(new Date(now - 60 * 1000)));
        generator.setEndDate(new Time(new Date(now + YEAR_MS)));
        generator.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.getEncoded()));
        TBSCertificate tbs = generator.generateTBSCertificate();

        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(caKey().getPrivate());
        signature.update(tbs.getEncoded(ASN1Encoding.DER));
        ASN1EncodableVector certificate = new ASN1EncodableVector();
        certificate.add(tbs);
        certificate.add(algorithm);
        certificate.add(new DERBitString(signature.sign()));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(new DERSequence(certificate).getEncoded(ASN1Encoding.DER)));
    }

    private KeyPair caKey() throws GeneralSecurityException {
        if (mCaKey == null) {
            mCaKey = rsaKeyPair();
        }
        return mCaKey;
    }

    private static KeyPair rsaKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private byte[] random(int length) {
        byte[] bytes = new byte[length];
        mRandom.nextBytes(bytes);
        return bytes;
    }
}
