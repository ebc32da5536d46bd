package com.certusim;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Encoding;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.nist.NISTObjectIdentifiers;
import org.spongycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.spongycastle.asn1.pkcs.EncryptionScheme;
import org.spongycastle.asn1.pkcs.KeyDerivationFunc;
import org.spongycastle.asn1.pkcs.PBES2Parameters;
import org.spongycastle.asn1.pkcs.PBKDF2Params;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.AuthorityKeyIdentifier;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.ExtensionsGenerator;
import org.spongycastle.asn1.x509.SubjectKeyIdentifier;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.asn1.x509.TBSCertificate;
import org.spongycastle.asn1.x509.Time;
import org.spongycastle.asn1.x509.V3TBSCertificateGenerator;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Real X.509 certificates and password-encrypted keys for the certificate tests. */
final class CertusimFixtures {
	static final long DAY = 24L * 3600 * 1000;

	/** A key pair with its certificate (DER), issued by issuer (null: self-signed). */
	static final class Holder {
		final KeyPair keys;
		final byte[] cert;
		final String subject;

		Holder(KeyPair keys, byte[] cert, String subject) {
			this.keys = keys;
			this.cert = cert;
			this.subject = subject;
		}
	}

	static KeyPair rsa() throws Exception {
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(1024);
		return gen.generateKeyPair();
	}

	static byte[] keyId(KeyPair keys) throws Exception {
		return MessageDigest.getInstance("SHA-1").digest(keys.getPublic().getEncoded());
	}

	/** subject as RFC 2253 writes it, most specific RDN first ("CN=...,O=...,C=KR"). */
	static Holder issue(String subject, Holder issuer, Date from, Date to, boolean ca) throws Exception {
		KeyPair keys = rsa();
		V3TBSCertificateGenerator g = new V3TBSCertificateGenerator();
		g.setSerialNumber(new ASN1Integer(BigInteger.valueOf(System.nanoTime())));
		g.setSubject(name(subject));
		g.setIssuer(name(issuer == null ? subject : issuer.subject));
		g.setStartDate(new Time(from));
		g.setEndDate(new Time(to));
		g.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
		AlgorithmIdentifier sigAlg = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
		g.setSignature(sigAlg);
		ExtensionsGenerator ext = new ExtensionsGenerator();
		ext.addExtension(Extension.subjectKeyIdentifier, false, new SubjectKeyIdentifier(keyId(keys)));
		ext.addExtension(Extension.authorityKeyIdentifier, false,
				new AuthorityKeyIdentifier(keyId(issuer == null ? keys : issuer.keys)));
		ext.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
		g.setExtensions(ext.generate());
		TBSCertificate tbs = g.generateTBSCertificate();
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign((issuer == null ? keys : issuer.keys).getPrivate());
		s.update(tbs.getEncoded(ASN1Encoding.DER));
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(tbs);
		v.add(sigAlg);
		v.add(new DERBitString(s.sign()));
		return new Holder(keys, new DERSequence(v).getEncoded(ASN1Encoding.DER), subject);
	}

	/** The name encoded country first, as certificates carry it. */
	private static X500Name name(String rfc2253) {
		String[] rdns = rfc2253.split(",");
		StringBuilder reversed = new StringBuilder();
		for (int i = rdns.length - 1; i >= 0; i--) {
			reversed.append(rdns[i]).append(i > 0 ? "," : "");
		}
		return new X500Name(reversed.toString());
	}

	static Holder issue(String subject, Holder issuer) throws Exception {
		long now = System.currentTimeMillis();
		return issue(subject, issuer, new Date(now - DAY), new Date(now + 365 * DAY), issuer == null);
	}

	/** The private key as PKCS#8 EncryptedPrivateKeyInfo under PBES2 (PBKDF2-HMAC-SHA256, AES-128-CBC). */
	static byte[] encryptKey(KeyPair keys, String password) throws Exception {
		byte[] salt = { 1, 2, 3, 4, 5, 6, 7, 8 };
		byte[] iv = new byte[16];
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
				.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 1024, 128)).getEncoded();
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		byte[] encrypted = c.doFinal(keys.getPrivate().getEncoded());
		PBKDF2Params kdf = new PBKDF2Params(salt, 1024, new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA256, DERNull.INSTANCE));
		PBES2Parameters params = new PBES2Parameters(new KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2, kdf),
				new EncryptionScheme(NISTObjectIdentifiers.id_aes128_CBC, new DEROctetString(iv)));
		return new EncryptedPrivateKeyInfo(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_PBES2, params), encrypted)
				.getEncoded(ASN1Encoding.DER);
	}

	private CertusimFixtures() {
	}
}
