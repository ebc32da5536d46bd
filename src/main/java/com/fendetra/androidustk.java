package com.fendetra;

import android.content.Context;

import com.fendetra.exception.InitializeException;
import com.fendetra.exception.USToolkitException;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Encoding;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.ASN1Set;
import org.spongycastle.asn1.ASN1String;
import org.spongycastle.asn1.ASN1TaggedObject;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERNull;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERPrintableString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.DERSet;
import org.spongycastle.asn1.cms.Attribute;
import org.spongycastle.asn1.cms.CMSAttributes;
import org.spongycastle.asn1.cms.CMSObjectIdentifiers;
import org.spongycastle.asn1.cms.ContentInfo;
import org.spongycastle.asn1.cms.EncryptedContentInfo;
import org.spongycastle.asn1.cms.EnvelopedData;
import org.spongycastle.asn1.cms.IssuerAndSerialNumber;
import org.spongycastle.asn1.cms.KeyTransRecipientInfo;
import org.spongycastle.asn1.cms.RecipientIdentifier;
import org.spongycastle.asn1.cms.RecipientInfo;
import org.spongycastle.asn1.cms.SignedData;
import org.spongycastle.asn1.cms.SignerIdentifier;
import org.spongycastle.asn1.cms.SignerInfo;
import org.spongycastle.asn1.cms.Time;
import org.spongycastle.asn1.kisa.KISAObjectIdentifiers;
import org.spongycastle.asn1.nist.NISTObjectIdentifiers;
import org.spongycastle.asn1.oiw.OIWObjectIdentifiers;
import org.spongycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.spongycastle.asn1.pkcs.PBEParameter;
import org.spongycastle.asn1.pkcs.PBES2Parameters;
import org.spongycastle.asn1.pkcs.PBKDF2Params;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.asn1.pkcs.RSASSAPSSparams;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.AccessDescription;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.AuthorityInformationAccess;
import org.spongycastle.asn1.x509.AuthorityKeyIdentifier;
import org.spongycastle.asn1.x509.CRLDistPoint;
import org.spongycastle.asn1.x509.Certificate;
import org.spongycastle.asn1.x509.CertificatePolicies;
import org.spongycastle.asn1.x509.DistributionPoint;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.asn1.x509.PolicyInformation;
import org.spongycastle.asn1.x509.PolicyQualifierId;
import org.spongycastle.asn1.x509.PolicyQualifierInfo;
import org.spongycastle.asn1.x509.SubjectKeyIdentifier;
import org.spongycastle.asn1.x509.UserNotice;
import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.digests.SHA1Digest;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.digests.SHA512Digest;
import org.spongycastle.crypto.engines.AESEngine;
import org.spongycastle.crypto.engines.DESedeEngine;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.generators.PKCS5S1ParametersGenerator;
import org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/**
 * The certificate toolkit: X.509 certificates held by handle, password-encrypted private keys
 * (PKCS#8 with SEED or PBES2), hashes, RSA signatures and CMS signed and enveloped messages.
 * Every CERT_ call needs init first. A failed call keeps its code and message for
 * API_GetLastErrorCode and API_GetLastError.
 */
public class androidustk {
	// hash algorithms of CRYPT_GenerateHASH
	static final int HASH_SHA1 = 220, HASH_SHA256 = 221, HASH_SHA384 = 222, HASH_SHA512 = 223;
	// public-key algorithms of CERT_GetPublicKeyAlgorithmType and CRYPT_SetAsymmetricKey
	static final int KEY_RSA = 1000, KEY_EC = 1010;
	// content ciphers of CMS_EnvelopedData
	static final int CIPHER_SEED_CBC = 2010, CIPHER_AES128_CBC = 2020;

	static final int ERR_INVALID_ARGUMENT = 3005, ERR_CERT_DECODE = 3101, ERR_ISSUER_NOT_FOUND = 3062,
			ERR_CERT_INVALID = 3063, ERR_WRONG_PASSWORD = 3702, ERR_KEY_FORMAT = 3704, ERR_NOT_INITIALIZED = 3705,
			ERR_CRYPTO = 3707, ERR_NO_VID = 3708, ERR_SERVER = 3900, ERR_NO_SERVER_ADDRESS = 3901;

	private static final ASN1ObjectIdentifier SEED_CBC_WITH_SHA1 = new ASN1ObjectIdentifier("1.2.410.200004.1.15");
	private static final ASN1ObjectIdentifier VID_RANDOM = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3");
	private static final ASN1ObjectIdentifier IDENTIFY_DATA = new ASN1ObjectIdentifier("1.2.410.200004.10.1.1");

	private static final String[] KEY_USAGE_NAMES = { "digitalSignature", "nonRepudiation", "keyEncipherment",
			"dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };

	private static Context appContext;

	private String appInfo;
	private boolean initialized;
	private long nextHandle = 1;
	private final Map<Long, X509Certificate> certs = new HashMap<Long, X509Certificate>();
	private final Map<Long, PublicKey> keys = new HashMap<Long, PublicKey>();
	private final List<X509Certificate> caCerts = new ArrayList<X509Certificate>();
	private final List<X509Certificate> rootCerts = new ArrayList<X509Certificate>();
	private int lastErrorCode;
	private String lastError;
	private byte[] signCert, signPrikey, kmCert, kmPrikey;

	// ---------------------------------------------------------------- set-up and licence

	public static boolean SetAppInfo(Context context) throws InitializeException {
		if (context == null) {
			throw new InitializeException("no application context");
		}
		appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		return true;
	}

	/** The licence of this application. None has been issued, so there is none to give. */
	public static String GetLicenseInfo() throws InitializeException {
		if (appContext == null) {
			throw new InitializeException("toolkit not set up: call SetAppInfo first");
		}
		return getLicenseInfo(appContext.getPackageName());
	}

	public static String getLicenseInfo(String hashKey) throws InitializeException {
		if (appContext == null) {
			throw new InitializeException("toolkit not set up: call SetAppInfo first");
		}
		return null;
	}

	/** A module passes only under an issued licence. None has been issued, so each check refuses. */
	public boolean checkLicense(String hashKey, String moduleKey) throws InitializeException {
		return GetLicenseInfo() != null;
	}

	public boolean checkMovementLicense(String hashKey, String moduleKey) throws InitializeException {
		return GetLicenseInfo() != null;
	}

	public void init(String appInfo) {
		this.appInfo = appInfo;
		initialized = true;
	}

	public void finish() {
		certs.clear();
		keys.clear();
		initialized = false;
	}

	public int API_GetLastErrorCode() {
		return lastErrorCode;
	}

	public String API_GetLastError() {
		return lastError;
	}

	private USToolkitException fail(int code, String message) {
		lastErrorCode = code;
		lastError = message;
		return new USToolkitException(code, message);
	}

	private void requireInit() throws USToolkitException {
		if (!initialized) {
			throw fail(ERR_NOT_INITIALIZED, "toolkit not initialised");
		}
	}

	// ---------------------------------------------------------------- certificates

	static X509Certificate parseCert(byte[] der) throws Exception {
		return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
	}

	private X509Certificate toCert(byte[] der) throws USToolkitException {
		if (der == null) {
			throw fail(ERR_INVALID_ARGUMENT, "no certificate");
		}
		try {
			return parseCert(der);
		} catch (Exception e) {
			throw fail(ERR_CERT_DECODE, "not an X.509 certificate: " + e.getMessage());
		}
	}

	private X509Certificate cert(long hCert) throws USToolkitException {
		requireInit();
		X509Certificate cert = certs.get(hCert);
		if (cert == null) {
			throw fail(ERR_INVALID_ARGUMENT, "no certificate for handle " + hCert);
		}
		return cert;
	}

	private ASN1Primitive extension(X509Certificate cert, ASN1ObjectIdentifier oid) throws USToolkitException {
		byte[] value = cert.getExtensionValue(oid.getId());
		if (value == null) {
			return null;
		}
		try {
			return ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(value).getOctets());
		} catch (Exception e) {
			throw fail(ERR_CERT_DECODE, "bad extension " + oid);
		}
	}

	public long CERT_Init(byte[] pbInitCert) throws USToolkitException {
		requireInit();
		X509Certificate cert = toCert(pbInitCert);
		long handle = nextHandle++;
		certs.put(handle, cert);
		return handle;
	}

	public boolean CERT_Finalize(long hCert) throws USToolkitException {
		return certs.remove(hCert) != null;
	}

	public String CERT_GetVersion(long hCert) throws USToolkitException {
		return "V" + cert(hCert).getVersion();
	}

	public String CERT_GetSerial(long hCert) throws USToolkitException {
		return cert(hCert).getSerialNumber().toString(16);
	}

	public String CERT_GetSignatureAlgorithm(long hCert) throws USToolkitException {
		return cert(hCert).getSigAlgName();
	}

	public String CERT_GetIssuerDN(long hCert) throws USToolkitException {
		return cert(hCert).getIssuerX500Principal().getName(X500Principal.RFC2253);
	}

	public String CERT_GetSubjectDN(long hCert) throws USToolkitException {
		return cert(hCert).getSubjectX500Principal().getName(X500Principal.RFC2253);
	}

	private static String formatDate(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
	}

	public String CERT_GetCertValidityNotBefore(long hCert) throws USToolkitException {
		return formatDate(cert(hCert).getNotBefore());
	}

	public String CERT_GetCertValidityNotAfter(long hCert) throws USToolkitException {
		return formatDate(cert(hCert).getNotAfter());
	}

	public String CERT_GetPublicKeyAlgorithm(long hCert) throws USToolkitException {
		return cert(hCert).getPublicKey().getAlgorithm();
	}

	public int CERT_GetPublicKeyAlgorithmType(long hCert) throws USToolkitException {
		return "EC".equals(CERT_GetPublicKeyAlgorithm(hCert)) ? KEY_EC : KEY_RSA;
	}

	public String CERT_GetPublicKeyInfo(long hCert) throws USToolkitException {
		return UTIL_BinToHexString(cert(hCert).getPublicKey().getEncoded());
	}

	public byte[] CERT_GetPublicKey(long hCert) throws USToolkitException {
		return cert(hCert).getPublicKey().getEncoded();
	}

	public int CERT_GetSignatureAlgorithmType(long hCert) throws USToolkitException {
		X509Certificate cert = cert(hCert);
		String oid = cert.getSigAlgOID();
		int pss = 0;
		if (PKCSObjectIdentifiers.id_RSASSA_PSS.getId().equals(oid)) {
			RSASSAPSSparams params = RSASSAPSSparams.getInstance(cert.getSigAlgParams());
			oid = params.getHashAlgorithm().getAlgorithm().getId();
			pss = 10;
		}
		String[][] codes = { { PKCSObjectIdentifiers.md5WithRSAEncryption.getId(), "1111" },
				{ PKCSObjectIdentifiers.sha1WithRSAEncryption.getId(), "1112" },
				{ PKCSObjectIdentifiers.sha256WithRSAEncryption.getId(), "1113" },
				{ PKCSObjectIdentifiers.sha384WithRSAEncryption.getId(), "1114" },
				{ PKCSObjectIdentifiers.sha512WithRSAEncryption.getId(), "1115" },
				{ PKCSObjectIdentifiers.md5.getId(), "1111" }, { OIWObjectIdentifiers.idSHA1.getId(), "1112" },
				{ NISTObjectIdentifiers.id_sha256.getId(), "1113" }, { NISTObjectIdentifiers.id_sha384.getId(), "1114" },
				{ NISTObjectIdentifiers.id_sha512.getId(), "1115" } };
		for (String[] code : codes) {
			if (code[0].equals(oid)) {
				return Integer.parseInt(code[1]) + pss;
			}
		}
		return 0;
	}

	public String CERT_GetAuthorityKeyIdentifier(long hCert) throws USToolkitException {
		ASN1Primitive ext = extension(cert(hCert), Extension.authorityKeyIdentifier);
		if (ext == null || AuthorityKeyIdentifier.getInstance(ext).getKeyIdentifier() == null) {
			return null;
		}
		return UTIL_BinToHexString(AuthorityKeyIdentifier.getInstance(ext).getKeyIdentifier());
	}

	public String CERT_GetAuthorityKeyIdentifierInfo(long hCert) throws USToolkitException {
		ASN1Primitive ext = extension(cert(hCert), Extension.authorityKeyIdentifier);
		if (ext == null) {
			return null;
		}
		AuthorityKeyIdentifier aki = AuthorityKeyIdentifier.getInstance(ext);
		StringBuilder sb = new StringBuilder();
		if (aki.getKeyIdentifier() != null) {
			sb.append("KeyID=").append(UTIL_BinToHexString(aki.getKeyIdentifier()));
		}
		if (aki.getAuthorityCertSerialNumber() != null) {
			sb.append(sb.length() > 0 ? ", " : "").append("SerialNumber=").append(aki.getAuthorityCertSerialNumber().toString(16));
		}
		return sb.toString();
	}

	public String CERT_GetSubjectKeyIdentifier(long hCert) throws USToolkitException {
		ASN1Primitive ext = extension(cert(hCert), Extension.subjectKeyIdentifier);
		return ext == null ? null : UTIL_BinToHexString(SubjectKeyIdentifier.getInstance(ext).getKeyIdentifier());
	}

	public String CERT_GetKeyUsage(long hCert) throws USToolkitException {
		boolean[] usage = cert(hCert).getKeyUsage();
		if (usage == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < usage.length && i < KEY_USAGE_NAMES.length; i++) {
			if (usage[i]) {
				sb.append(sb.length() > 0 ? ", " : "").append(KEY_USAGE_NAMES[i]);
			}
		}
		return sb.toString();
	}

	/** kind 0: the policy identifiers, 1: the CPS addresses, 2: the user notice texts. */
	private String policies(long hCert, int kind) throws USToolkitException {
		ASN1Primitive ext = extension(cert(hCert), Extension.certificatePolicies);
		if (ext == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (PolicyInformation info : CertificatePolicies.getInstance(ext).getPolicyInformation()) {
			List<String> found = new ArrayList<String>();
			if (kind == 0) {
				found.add(info.getPolicyIdentifier().getId());
			} else if (info.getPolicyQualifiers() != null) {
				for (int i = 0; i < info.getPolicyQualifiers().size(); i++) {
					PolicyQualifierInfo q = PolicyQualifierInfo.getInstance(info.getPolicyQualifiers().getObjectAt(i));
					if (kind == 1 && PolicyQualifierId.id_qt_cps.equals(q.getPolicyQualifierId())) {
						found.add(((ASN1String) q.getQualifier()).getString());
					} else if (kind == 2 && PolicyQualifierId.id_qt_unotice.equals(q.getPolicyQualifierId())
							&& UserNotice.getInstance(q.getQualifier()).getExplicitText() != null) {
						found.add(UserNotice.getInstance(q.getQualifier()).getExplicitText().getString());
					}
				}
			}
			for (String s : found) {
				sb.append(sb.length() > 0 ? ", " : "").append(s);
			}
		}
		return sb.toString();
	}

	public String CERT_GetCertPolicy(long hCert) throws USToolkitException {
		return policies(hCert, 0);
	}

	public String CERT_GetCertCPS(long hCert) throws USToolkitException {
		return policies(hCert, 1);
	}

	public String CERT_GetCertUserNotice(long hCert) throws USToolkitException {
		return policies(hCert, 2);
	}

	private static String generalName(GeneralName name) {
		switch (name.getTagNo()) {
		case GeneralName.uniformResourceIdentifier:
		case GeneralName.rfc822Name:
		case GeneralName.dNSName:
			return ((ASN1String) name.getName()).getString();
		case GeneralName.directoryName:
			return X500Name.getInstance(name.getName()).toString();
		case GeneralName.otherName:
			// the Korean identity data carries the holder's real name first
			ASN1Sequence other = ASN1Sequence.getInstance(name.getName());
			if (IDENTIFY_DATA.equals(other.getObjectAt(0))) {
				ASN1Sequence data = ASN1Sequence.getInstance(((ASN1TaggedObject) other.getObjectAt(1)).getObject());
				return ((ASN1String) data.getObjectAt(0)).getString();
			}
			return other.getObjectAt(0).toString();
		default:
			return name.getName().toString();
		}
	}

	private String accessAddresses(long hCert, ASN1ObjectIdentifier method) throws USToolkitException {
		ASN1Primitive ext = extension(cert(hCert), Extension.authorityInfoAccess);
		if (ext == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (AccessDescription ad : AuthorityInformationAccess.getInstance(ext).getAccessDescriptions()) {
			if (method == null || method.equals(ad.getAccessMethod())) {
				sb.append(sb.length() > 0 ? ", " : "").append(generalName(ad.getAccessLocation()));
			}
		}
		return sb.toString();
	}

	public String CERT_GetOCSPAddr(long hCert) throws USToolkitException {
		return accessAddresses(hCert, AccessDescription.id_ad_ocsp);
	}

	public String CERT_GetAuthorityInformationAccess(long hCert) throws USToolkitException {
		return accessAddresses(hCert, null);
	}

	public String CERT_GetCRLDP(long hCert) throws USToolkitException {
		ASN1Primitive ext = extension(cert(hCert), Extension.cRLDistributionPoints);
		if (ext == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (DistributionPoint dp : CRLDistPoint.getInstance(ext).getDistributionPoints()) {
			if (dp.getDistributionPoint() != null && dp.getDistributionPoint().getType() == 0) {
				for (GeneralName name : GeneralNames.getInstance(dp.getDistributionPoint().getName()).getNames()) {
					sb.append(sb.length() > 0 ? ", " : "").append(generalName(name));
				}
			}
		}
		return sb.toString();
	}

	public String CERT_GetSubjectAltName(long hCert) throws USToolkitException {
		ASN1Primitive ext = extension(cert(hCert), Extension.subjectAlternativeName);
		if (ext == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (GeneralName name : GeneralNames.getInstance(ext).getNames()) {
			sb.append(sb.length() > 0 ? ", " : "").append(generalName(name));
		}
		return sb.toString();
	}

	public boolean CERT_SetCACert(byte[] pbCACert) throws USToolkitException {
		requireInit();
		caCerts.add(toCert(pbCACert));
		return true;
	}

	/** Only a self-signed certificate is taken as a trusted root. */
	public boolean CERT_SetTrustRootCACert(byte[] pbCACert) throws USToolkitException {
		requireInit();
		X509Certificate root = toCert(pbCACert);
		try {
			root.verify(root.getPublicKey());
		} catch (Exception e) {
			lastErrorCode = ERR_CERT_INVALID;
			lastError = "not a self-signed root certificate";
			return false;
		}
		rootCerts.add(root);
		return true;
	}

	private X509Certificate issuerOf(X509Certificate cert, List<X509Certificate> candidates) {
		for (X509Certificate c : candidates) {
			if (c.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
				try {
					cert.verify(c.getPublicKey());
					return c;
				} catch (Exception e) {
					// another certificate of the same name
				}
			}
		}
		return null;
	}

	/**
	 * Checks the certificate's dates and its chain: an issuing CA certificate set with CERT_SetCACert
	 * or CERT_SetTrustRootCACert, and a trusted root above it. A missing issuer gives error 3062.
	 */
	public boolean CERT_VerifyCertificate(int type, byte[] pbCert) throws USToolkitException {
		requireInit();
		X509Certificate cert = toCert(pbCert);
		for (int depth = 0; depth < 8; depth++) {
			try {
				cert.checkValidity();
			} catch (Exception e) {
				throw fail(ERR_CERT_INVALID, "certificate out of its validity period: " + cert.getSubjectX500Principal());
			}
			X509Certificate root = issuerOf(cert, rootCerts);
			if (root != null) {
				return true;
			}
			X509Certificate ca = issuerOf(cert, caCerts);
			if (ca == null) {
				lastErrorCode = ERR_ISSUER_NOT_FOUND;
				lastError = "issuer certificate not found: " + cert.getIssuerX500Principal();
				return false;
			}
			cert = ca;
		}
		throw fail(ERR_CERT_INVALID, "certificate chain too long");
	}

	// ---------------------------------------------------------------- private keys

	private byte[] cbc(boolean encrypt, BlockCipher engine, byte[] key, byte[] iv, byte[] data) throws InvalidCipherTextException {
		PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(engine));
		cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
		byte[] out = new byte[cipher.getOutputSize(data.length)];
		int n = cipher.processBytes(data, 0, data.length, out, 0);
		n += cipher.doFinal(out, n);
		return Arrays.copyOf(out, n);
	}

	private static BlockCipher engineFor(ASN1ObjectIdentifier oid) {
		if (KISAObjectIdentifiers.id_seedCBC.equals(oid)) {
			return new SEEDEngine();
		}
		if (NISTObjectIdentifiers.id_aes128_CBC.equals(oid) || NISTObjectIdentifiers.id_aes192_CBC.equals(oid)
				|| NISTObjectIdentifiers.id_aes256_CBC.equals(oid)) {
			return new AESEngine();
		}
		if (PKCSObjectIdentifiers.des_EDE3_CBC.equals(oid)) {
			return new DESedeEngine();
		}
		return null;
	}

	private static int keyLengthFor(ASN1ObjectIdentifier oid) {
		if (NISTObjectIdentifiers.id_aes192_CBC.equals(oid) || PKCSObjectIdentifiers.des_EDE3_CBC.equals(oid)) {
			return 24;
		}
		return NISTObjectIdentifiers.id_aes256_CBC.equals(oid) ? 32 : 16;
	}

	/**
	 * Password-based encryption of a PKCS#8 key: SEED-CBC with PBKDF1-SHA1 (the Korean
	 * seedCBCWithSHA1 scheme: the key is the first 16 bytes of the derived 20, the IV the SHA-1 of
	 * the last 4), or PBES2 with PBKDF2 and AES, SEED or DES-EDE3 in CBC mode.
	 */
	private byte[] pbe(boolean encrypt, AlgorithmIdentifier alg, byte[] password, byte[] data) throws USToolkitException {
		try {
			ASN1ObjectIdentifier oid = alg.getAlgorithm();
			if (SEED_CBC_WITH_SHA1.equals(oid)) {
				PBEParameter p = PBEParameter.getInstance(alg.getParameters());
				PKCS5S1ParametersGenerator gen = new PKCS5S1ParametersGenerator(new SHA1Digest());
				gen.init(password, p.getSalt(), p.getIterationCount().intValue());
				byte[] dk = ((KeyParameter) gen.generateDerivedParameters(160)).getKey();
				byte[] iv = Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(dk, 16, 20)), 16);
				return cbc(encrypt, new SEEDEngine(), Arrays.copyOf(dk, 16), iv, data);
			}
			if (PKCSObjectIdentifiers.id_PBES2.equals(oid)) {
				PBES2Parameters p = PBES2Parameters.getInstance(alg.getParameters());
				PBKDF2Params kdf = PBKDF2Params.getInstance(p.getKeyDerivationFunc().getParameters());
				ASN1ObjectIdentifier cipherOid = p.getEncryptionScheme().getAlgorithm();
				BlockCipher engine = engineFor(cipherOid);
				if (engine == null) {
					throw fail(ERR_KEY_FORMAT, "unsupported key cipher " + cipherOid);
				}
				ASN1ObjectIdentifier prf = kdf.getPrf().getAlgorithm();
				Digest digest = PKCSObjectIdentifiers.id_hmacWithSHA256.equals(prf) ? new SHA256Digest()
						: PKCSObjectIdentifiers.id_hmacWithSHA512.equals(prf) ? new SHA512Digest() : new SHA1Digest();
				PKCS5S2ParametersGenerator gen = new PKCS5S2ParametersGenerator(digest);
				gen.init(password, kdf.getSalt(), kdf.getIterationCount().intValue());
				byte[] key = ((KeyParameter) gen.generateDerivedParameters(keyLengthFor(cipherOid) * 8)).getKey();
				byte[] iv = ASN1OctetString.getInstance(p.getEncryptionScheme().getParameters()).getOctets();
				return cbc(encrypt, engine, key, iv, data);
			}
			throw fail(ERR_KEY_FORMAT, "unsupported key encryption " + oid);
		} catch (InvalidCipherTextException e) {
			throw fail(ERR_WRONG_PASSWORD, "wrong password");
		} catch (USToolkitException e) {
			throw e;
		} catch (Exception e) {
			throw fail(ERR_KEY_FORMAT, "bad encrypted key: " + e.getMessage());
		}
	}

	private PrivateKeyInfo decryptKeyInfo(byte[] encPrivateKeyInfo, byte[] pwd) throws USToolkitException {
		requireInit();
		if (encPrivateKeyInfo == null || pwd == null) {
			throw fail(ERR_INVALID_ARGUMENT, "no key or password");
		}
		EncryptedPrivateKeyInfo epki;
		try {
			epki = EncryptedPrivateKeyInfo.getInstance(encPrivateKeyInfo);
		} catch (Exception e) {
			throw fail(ERR_KEY_FORMAT, "not an encrypted private key");
		}
		byte[] plain = pbe(false, epki.getEncryptionAlgorithm(), pwd, epki.getEncryptedData());
		try {
			return PrivateKeyInfo.getInstance(plain);
		} catch (Exception e) {
			throw fail(ERR_WRONG_PASSWORD, "wrong password");
		}
	}

	/** The PKCS#8 PrivateKeyInfo inside the encrypted key. */
	public byte[] CERT_DecryptPrikey(byte[] encPrivateKeyInfo, byte[] pwd) throws USToolkitException {
		try {
			return decryptKeyInfo(encPrivateKeyInfo, pwd).getEncoded(ASN1Encoding.DER);
		} catch (java.io.IOException e) {
			throw fail(ERR_KEY_FORMAT, e.getMessage());
		}
	}

	PrivateKey privateKey(byte[] encPrivateKeyInfo, byte[] pwd) throws USToolkitException {
		byte[] pkcs8 = CERT_DecryptPrikey(encPrivateKeyInfo, pwd);
		try {
			String alg = X9_EC.equals(PrivateKeyInfo.getInstance(pkcs8).getPrivateKeyAlgorithm().getAlgorithm()) ? "EC" : "RSA";
			return KeyFactory.getInstance(alg).generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
		} catch (Exception e) {
			throw fail(ERR_KEY_FORMAT, "unsupported private key: " + e.getMessage());
		}
	}

	private static final ASN1ObjectIdentifier X9_EC = new ASN1ObjectIdentifier("1.2.840.10045.2.1");

	/** The same key under a new password, with the same scheme and a fresh salt (and IV). */
	public byte[] CERT_ChangePrikeyPassword(byte[] oldPwd, byte[] newPwd, byte[] encPrivateKeyInfo) throws USToolkitException {
		byte[] plain = CERT_DecryptPrikey(encPrivateKeyInfo, oldPwd);
		AlgorithmIdentifier alg = EncryptedPrivateKeyInfo.getInstance(encPrivateKeyInfo).getEncryptionAlgorithm();
		SecureRandom random = new SecureRandom();
		AlgorithmIdentifier fresh;
		if (SEED_CBC_WITH_SHA1.equals(alg.getAlgorithm())) {
			PBEParameter p = PBEParameter.getInstance(alg.getParameters());
			byte[] salt = new byte[p.getSalt().length];
			random.nextBytes(salt);
			fresh = new AlgorithmIdentifier(alg.getAlgorithm(), new PBEParameter(salt, p.getIterationCount().intValue()));
		} else {
			PBES2Parameters p = PBES2Parameters.getInstance(alg.getParameters());
			PBKDF2Params kdf = PBKDF2Params.getInstance(p.getKeyDerivationFunc().getParameters());
			byte[] salt = new byte[kdf.getSalt().length];
			byte[] iv = new byte[ASN1OctetString.getInstance(p.getEncryptionScheme().getParameters()).getOctets().length];
			random.nextBytes(salt);
			random.nextBytes(iv);
			PBKDF2Params newKdf = new PBKDF2Params(salt, kdf.getIterationCount().intValue(), kdf.getPrf());
			fresh = new AlgorithmIdentifier(alg.getAlgorithm(), new PBES2Parameters(
					new org.spongycastle.asn1.pkcs.KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2, newKdf),
					new org.spongycastle.asn1.pkcs.EncryptionScheme(p.getEncryptionScheme().getAlgorithm(), new DEROctetString(iv))));
		}
		try {
			return new EncryptedPrivateKeyInfo(fresh, pbe(true, fresh, newPwd, plain)).getEncoded(ASN1Encoding.DER);
		} catch (java.io.IOException e) {
			throw fail(ERR_KEY_FORMAT, e.getMessage());
		}
	}

	/** The identity-check random number that the private key carries as an attribute. */
	public byte[] CERT_GetVIDRandomWithPrikey(byte[] pwd, byte[] encPrivateKeyInfo) throws USToolkitException {
		ASN1Set attributes = decryptKeyInfo(encPrivateKeyInfo, pwd).getAttributes();
		if (attributes != null) {
			for (int i = 0; i < attributes.size(); i++) {
				org.spongycastle.asn1.pkcs.Attribute attr = org.spongycastle.asn1.pkcs.Attribute.getInstance(attributes.getObjectAt(i));
				if (VID_RANDOM.equals(attr.getAttrType())) {
					return DERBitString.getInstance(attr.getAttrValues().getObjectAt(0)).getBytes();
				}
			}
		}
		throw fail(ERR_NO_VID, "the private key carries no identity random number");
	}

	/**
	 * Checks an identity number against the certificate: the virtual ID in the certificate's
	 * identity data is the hash, taken twice, of SEQUENCE { idn, random }.
	 */
	public boolean CERT_VerifyVID(byte[] pbCert, byte[] random, String idn) throws USToolkitException {
		requireInit();
		X509Certificate cert = toCert(pbCert);
		ASN1Primitive ext = extension(cert, Extension.subjectAlternativeName);
		try {
			for (GeneralName name : ext == null ? new GeneralName[0] : GeneralNames.getInstance(ext).getNames()) {
				if (name.getTagNo() != GeneralName.otherName) {
					continue;
				}
				ASN1Sequence other = ASN1Sequence.getInstance(name.getName());
				if (!IDENTIFY_DATA.equals(other.getObjectAt(0))) {
					continue;
				}
				ASN1Sequence data = ASN1Sequence.getInstance(((ASN1TaggedObject) other.getObjectAt(1)).getObject());
				ASN1Sequence vid = ASN1Sequence.getInstance(ASN1Sequence.getInstance(
						ASN1Sequence.getInstance(data.getObjectAt(1)).getObjectAt(0)).getObjectAt(0));
				AlgorithmIdentifier hashAlg = AlgorithmIdentifier.getInstance(vid.getObjectAt(0));
				MessageDigest md = MessageDigest.getInstance(hashAlg.getAlgorithm().getId());
				byte[] inner = new DERSequence(new ASN1Encodable[] { new DERPrintableString(idn), new DERBitString(random) })
						.getEncoded(ASN1Encoding.DER);
				byte[] expected = md.digest(md.digest(inner));
				if (MessageDigest.isEqual(expected, ASN1OctetString.getInstance(vid.getObjectAt(1)).getOctets())) {
					return true;
				}
				lastErrorCode = ERR_NO_VID;
				lastError = "identity number does not match the certificate";
				return false;
			}
		} catch (Exception e) {
			throw fail(ERR_CERT_DECODE, "bad identity data: " + e.getMessage());
		}
		throw fail(ERR_NO_VID, "the certificate carries no identity data");
	}

	// ---------------------------------------------------------------- hashes, keys, signatures

	private static String hashName(int algType) {
		switch (algType) {
		case HASH_SHA1:
			return "SHA-1";
		case HASH_SHA256:
			return "SHA-256";
		case HASH_SHA384:
			return "SHA-384";
		case HASH_SHA512:
			return "SHA-512";
		default:
			return null;
		}
	}

	public byte[] CRYPT_GenerateHASH(int algType, byte[] message) throws USToolkitException {
		if (hashName(algType) == null || message == null) {
			throw fail(ERR_INVALID_ARGUMENT, "unknown hash algorithm " + algType);
		}
		try {
			return MessageDigest.getInstance(hashName(algType)).digest(message);
		} catch (Exception e) {
			throw fail(ERR_CRYPTO, e.getMessage());
		}
	}

	public long CRYPT_SetAsymmetricKey(int algType, byte[] publicKey, byte[] privateKey) throws USToolkitException {
		try {
			PublicKey key = KeyFactory.getInstance(algType == KEY_EC ? "EC" : "RSA").generatePublic(new X509EncodedKeySpec(publicKey));
			long handle = nextHandle++;
			keys.put(handle, key);
			return handle;
		} catch (Exception e) {
			throw fail(ERR_KEY_FORMAT, "bad public key");
		}
	}

	public boolean CRYPT_VerifySign(long hKey, int signAlgType, byte[] plain, byte[] signature) throws USToolkitException {
		PublicKey key = keys.get(hKey);
		int hash = signAlgType % 10;
		if (key == null || signAlgType < 1111 || signAlgType > 1125 || hash < 1 || hash > 5) {
			throw fail(ERR_INVALID_ARGUMENT, "unknown key or signature algorithm");
		}
		String digest = new String[] { "MD5", "SHA-1", "SHA-256", "SHA-384", "SHA-512" }[hash - 1];
		try {
			Signature sig;
			if (signAlgType >= 1121) {
				sig = Signature.getInstance("RSASSA-PSS");
				int hashLen = MessageDigest.getInstance(digest).getDigestLength();
				sig.setParameter(new PSSParameterSpec(digest, "MGF1", new MGF1ParameterSpec(digest), hashLen, 1));
			} else {
				sig = Signature.getInstance(digest.replace("-", "") + "withRSA");
			}
			sig.initVerify(key);
			sig.update(plain);
			return sig.verify(signature);
		} catch (Exception e) {
			throw fail(ERR_CRYPTO, "signature check failed: " + e.getMessage());
		}
	}

	// ---------------------------------------------------------------- CMS

	/** A CMS SignedData of message, signed with SHA-256 and RSA by the holder of cert and key. */
	byte[] signedData(byte[] pbCert, byte[] encPrivateKeyInfo, byte[] pwd, byte[] message) throws USToolkitException {
		X509Certificate cert = toCert(pbCert);
		PrivateKey key = privateKey(encPrivateKeyInfo, pwd);
		try {
			AlgorithmIdentifier sha256 = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE);
			ASN1EncodableVector attrs = new ASN1EncodableVector();
			attrs.add(new Attribute(CMSAttributes.contentType, new DERSet(CMSObjectIdentifiers.data)));
			attrs.add(new Attribute(CMSAttributes.signingTime, new DERSet(new Time(new Date()))));
			attrs.add(new Attribute(CMSAttributes.messageDigest,
					new DERSet(new DEROctetString(MessageDigest.getInstance("SHA-256").digest(message)))));
			DERSet signedAttrs = new DERSet(attrs);
			Signature sig = Signature.getInstance("SHA256withRSA");
			sig.initSign(key);
			sig.update(signedAttrs.getEncoded(ASN1Encoding.DER));
			Certificate c = Certificate.getInstance(cert.getEncoded());
			SignerInfo signer = new SignerInfo(new SignerIdentifier(new IssuerAndSerialNumber(c.getIssuer(), cert.getSerialNumber())),
					sha256, signedAttrs, new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
					new DEROctetString(sig.sign()), null);
			SignedData sd = new SignedData(new DERSet(sha256), new ContentInfo(CMSObjectIdentifiers.data, new DEROctetString(message)),
					new DERSet(c), null, new DERSet(signer));
			return new ContentInfo(CMSObjectIdentifiers.signedData, sd).getEncoded(ASN1Encoding.DER);
		} catch (Exception e) {
			throw fail(ERR_CRYPTO, "signing failed: " + e.getMessage());
		}
	}

	/** The standard name of a digest algorithm given by its identifier. */
	private static String digestName(ASN1ObjectIdentifier oid) {
		if (OIWObjectIdentifiers.idSHA1.equals(oid)) {
			return "SHA-1";
		}
		if (NISTObjectIdentifiers.id_sha256.equals(oid)) {
			return "SHA-256";
		}
		if (NISTObjectIdentifiers.id_sha384.equals(oid)) {
			return "SHA-384";
		}
		if (NISTObjectIdentifiers.id_sha512.equals(oid)) {
			return "SHA-512";
		}
		return PKCSObjectIdentifiers.md5.equals(oid) ? "MD5" : oid.getId();
	}

	/** The signed content, once the first signer's signature is found good. */
	public byte[] CMS_VerifySignedData(byte[] signedData) throws USToolkitException {
		try {
			SignedData sd = SignedData.getInstance(ContentInfo.getInstance(signedData).getContent());
			byte[] content = ASN1OctetString.getInstance(sd.getEncapContentInfo().getContent()).getOctets();
			SignerInfo signer = SignerInfo.getInstance(sd.getSignerInfos().getObjectAt(0));
			BigInteger serial = IssuerAndSerialNumber.getInstance(signer.getSID().getId()).getSerialNumber().getValue();
			X509Certificate cert = null;
			for (int i = 0; i < sd.getCertificates().size(); i++) {
				X509Certificate c = parseCert(sd.getCertificates().getObjectAt(i).toASN1Primitive().getEncoded(ASN1Encoding.DER));
				if (c.getSerialNumber().equals(serial)) {
					cert = c;
				}
			}
			String digest = digestName(signer.getDigestAlgorithm().getAlgorithm());
			byte[] signed = content;
			if (signer.getAuthenticatedAttributes() != null) {
				byte[] wanted = MessageDigest.getInstance(digest).digest(content);
				org.spongycastle.asn1.cms.AttributeTable table = new org.spongycastle.asn1.cms.AttributeTable(signer.getAuthenticatedAttributes());
				byte[] carried = ASN1OctetString.getInstance(table.get(CMSAttributes.messageDigest).getAttrValues().getObjectAt(0)).getOctets();
				if (!MessageDigest.isEqual(wanted, carried)) {
					throw fail(ERR_CRYPTO, "content does not match its digest");
				}
				signed = signer.getAuthenticatedAttributes().getEncoded(ASN1Encoding.DER);
			}
			Signature sig = Signature.getInstance(digest.replace("-", "") + "withRSA");
			sig.initVerify(cert.getPublicKey());
			sig.update(signed);
			if (!sig.verify(signer.getEncryptedDigest().getOctets())) {
				throw fail(ERR_CRYPTO, "bad signature");
			}
			return content;
		} catch (USToolkitException e) {
			throw e;
		} catch (Exception e) {
			throw fail(ERR_CRYPTO, "not a verifiable signed message: " + e.getMessage());
		}
	}

	/** A CMS EnvelopedData of content for the holder of recipientCert (RSA key transport). */
	public byte[] CMS_EnvelopedData(int type, byte[] content, byte[] recipientCert) throws USToolkitException {
		if (type != CIPHER_SEED_CBC && type != CIPHER_AES128_CBC) {
			throw fail(ERR_INVALID_ARGUMENT, "unknown content cipher " + type);
		}
		X509Certificate cert = toCert(recipientCert);
		try {
			ASN1ObjectIdentifier cipherOid = type == CIPHER_SEED_CBC ? KISAObjectIdentifiers.id_seedCBC : NISTObjectIdentifiers.id_aes128_CBC;
			byte[] key = new byte[16];
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(key);
			new SecureRandom().nextBytes(iv);
			byte[] encrypted = cbc(true, engineFor(cipherOid), key, iv, content);
			Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			rsa.init(Cipher.ENCRYPT_MODE, cert.getPublicKey());
			Certificate c = Certificate.getInstance(cert.getEncoded());
			KeyTransRecipientInfo ktri = new KeyTransRecipientInfo(
					new RecipientIdentifier(new IssuerAndSerialNumber(c.getIssuer(), cert.getSerialNumber())),
					new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE), new DEROctetString(rsa.doFinal(key)));
			EncryptedContentInfo eci = new EncryptedContentInfo(CMSObjectIdentifiers.data,
					new AlgorithmIdentifier(cipherOid, new DEROctetString(iv)), new DEROctetString(encrypted));
			EnvelopedData ed = new EnvelopedData(null, new DERSet(new RecipientInfo(ktri)), eci, (ASN1Set) null);
			return new ContentInfo(CMSObjectIdentifiers.envelopedData, ed).getEncoded(ASN1Encoding.DER);
		} catch (Exception e) {
			throw fail(ERR_CRYPTO, "enveloping failed: " + e.getMessage());
		}
	}

	public byte[] CMS_DecEnvelopedData(byte[] envData, byte[] kmCert, byte[] encKmPrikey, byte[] pwd) throws USToolkitException {
		X509Certificate cert = toCert(kmCert);
		PrivateKey key = privateKey(encKmPrikey, pwd);
		try {
			EnvelopedData ed = EnvelopedData.getInstance(ContentInfo.getInstance(envData).getContent());
			for (int i = 0; i < ed.getRecipientInfos().size(); i++) {
				KeyTransRecipientInfo ktri = KeyTransRecipientInfo.getInstance(
						RecipientInfo.getInstance(ed.getRecipientInfos().getObjectAt(i)).getInfo());
				IssuerAndSerialNumber rid = IssuerAndSerialNumber.getInstance(ktri.getRecipientIdentifier().getId());
				if (!rid.getSerialNumber().getValue().equals(cert.getSerialNumber())) {
					continue;
				}
				Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
				rsa.init(Cipher.DECRYPT_MODE, key);
				byte[] contentKey = rsa.doFinal(ktri.getEncryptedKey().getOctets());
				EncryptedContentInfo eci = ed.getEncryptedContentInfo();
				AlgorithmIdentifier alg = eci.getContentEncryptionAlgorithm();
				byte[] iv = ASN1OctetString.getInstance(alg.getParameters()).getOctets();
				return cbc(false, engineFor(alg.getAlgorithm()), contentKey, iv, eci.getEncryptedContent().getOctets());
			}
		} catch (Exception e) {
			throw fail(ERR_CRYPTO, "opening failed: " + e.getMessage());
		}
		throw fail(ERR_CRYPTO, "the message is not addressed to this certificate");
	}

	// ---------------------------------------------------------------- CA and directory servers

	/**
	 * The CA (certificate issue, renewal and revocation) and the directory are servers of their
	 * own, named by the caller. The toolkit talks to none yet: each call stops here with the
	 * server error, or with 3901 when no address is given.
	 */
	private USToolkitException noServer(String ip, int port) {
		if (ip == null || ip.length() == 0) {
			return fail(ERR_NO_SERVER_ADDRESS, "no server address");
		}
		return fail(ERR_SERVER, "server " + ip + ":" + port + " not reachable");
	}

	public long CMP_IssueCertificate_NoConf(String ip, int port, String refNum, String authCode, boolean kmCertToo,
			int policyType, byte[] keyInfo) throws USToolkitException {
		throw noServer(ip, port);
	}

	public void CMP_IssueCertificate_SendConf(long hCert) throws USToolkitException {
		throw noServer(null, 0);
	}

	public long CMP_UpdateCertificate_NoConf(String ip, int port, boolean kmCertToo, byte[] pwd, byte[] signCert,
			byte[] encSignPrikey) throws USToolkitException {
		throw noServer(ip, port);
	}

	public void CMP_UpdateCertificate_SendConf(long hCert) throws USToolkitException {
		throw noServer(null, 0);
	}

	public boolean CMP_RevokeCertificate(String ip, int port, byte[] pwd, byte[] signCert, byte[] encSignPrikey,
			byte[] kmCert, int reason) throws USToolkitException {
		throw noServer(ip, port);
	}

	public byte[] UTIL_GetDataFromLDAP(String ip, int port, int attribute, String dn) throws USToolkitException {
		throw noServer(ip, port);
	}

	/** The certificates and keys of the last issue or renewal. */
	public byte[] GetSignCert() {
		return signCert;
	}

	public byte[] GetSignPrikey() {
		return signPrikey;
	}

	public byte[] GetKMCert() {
		return kmCert;
	}

	public byte[] GetKMPrikey() {
		return kmPrikey;
	}

	// ---------------------------------------------------------------- encodings

	public String UTIL_Base64Encode(byte[] message) throws USToolkitException {
		if (message == null) {
			throw fail(ERR_INVALID_ARGUMENT, "nothing to encode");
		}
		return Base64.getEncoder().encodeToString(message);
	}

	public byte[] UTIL_Base64Decode(String base64) throws USToolkitException {
		try {
			return Base64.getMimeDecoder().decode(base64);
		} catch (Exception e) {
			throw fail(ERR_INVALID_ARGUMENT, "not Base64");
		}
	}

	public String UTIL_BinToHexString(byte[] message) {
		StringBuilder sb = new StringBuilder();
		for (byte b : message) {
			sb.append(String.format("%02X", b & 0xff));
		}
		return sb.toString();
	}

	public byte[] UTIL_HexStringToBin(String hex) throws USToolkitException {
		if (hex == null || hex.length() % 2 != 0) {
			throw fail(ERR_INVALID_ARGUMENT, "not a hex string");
		}
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				throw fail(ERR_INVALID_ARGUMENT, "not a hex string");
			}
			out[i] = (byte) (hi << 4 | lo);
		}
		return out;
	}
}
