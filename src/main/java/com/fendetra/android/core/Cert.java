package com.fendetra.android.core;

import com.fendetra.android.util.FileUtil;
import com.fendetra.exception.USToolkitException;

import java.io.File;

/**
 * One certificate of the list: its DER bytes, the fields the toolkit reads from them, and where
 * its files lie. A certificate read from files has Mode.File; one made from bytes has Mode.Memory
 * and keeps its private keys with it.
 */
public class Cert {

	/** Where each kind of certificate lies under the NPKI folder, and the names of its files. */
	public enum CertType {
		RootCA(1, new String[] { "ROOT" }, new String[0], new String[] { "der", "cer", "crt" }),
		CA(2, new String[] { "yessign", "SignKorea", "CrossCert", "KICA", "TradeSign" }, new String[0],
				new String[] { "der", "cer", "crt" }),
		User(3, new String[] { "USER" }, new String[] { "signCert", "signPri", "kmCert", "kmPri" }, new String[] { "der" });

		private final int code;
		private final String[] dirNames, fileNames, extensionNames;

		CertType(int code, String[] dirNames, String[] fileNames, String[] extensionNames) {
			this.code = code;
			this.dirNames = dirNames;
			this.fileNames = fileNames;
			this.extensionNames = extensionNames;
		}

		public int getCode() {
			return code;
		}

		public String[] getDirNames() {
			return dirNames;
		}

		public String[] getFileNames() {
			return fileNames;
		}

		public String[] getExtensionNames() {
			return extensionNames;
		}
	}

	/** How the private keys are kept: under the password, under a fingerprint key, or the fingerprint keys' recovery copy. */
	public enum EncType {
		Default("key"), FingerPrint("fkey"), FingerPrintRecovery("rkey");

		private final String[] extensionName;

		EncType(String extensionName) {
			this.extensionName = new String[] { extensionName };
		}

		public String[] getExtensionName() {
			return extensionName;
		}
	}

	public enum Mode {
		Memory, File
	}

	private String version, serial, signatureAlgorithm, issuerDN, certValidityNotBefore, certValidityNotAfter,
			subjectDN, publicKeyAlgorithm, publicKeyInfo, subjectAltName, authorityKeyIdentifier,
			authorityKeyIdentifierInfo, subjectKeyIdentifier, keyUsage, certPolicy, certCPS, certUserNotice;
	private int signAlgType;

	private String filePath;
	private final int certType;
	private final EncType encType;
	private final Mode mode;
	private long hCertObj;
	private byte[] bSignCert, bKMCert, bSignPriKey, bKMPriKey, bSignPriKeyForRecovery, bKMPriKeyForRecovery;
	private Cert caCert, rootCACert;

	public Cert(String filePath, int certType) {
		this(filePath, certType, EncType.Default);
	}

	public Cert(String filePath, int certType, EncType encType) {
		this.filePath = filePath;
		this.certType = certType;
		this.encType = encType;
		this.mode = Mode.File;
	}

	public Cert(int certType) {
		this.certType = certType;
		this.encType = EncType.Default;
		this.mode = Mode.Memory;
	}

	public Cert(int certType, byte[] signCert, byte[] signPriKey, byte[] kmCert, byte[] kmPriKey) throws USToolkitException {
		this(certType);
		this.bSignCert = signCert;
		this.bSignPriKey = signPriKey;
		this.bKMCert = kmCert;
		this.bKMPriKey = kmPriKey;
		initCert();
	}

	/** Reads the certificate's fields through the toolkit. A field the certificate lacks stays null. */
	public void initCert() throws USToolkitException {
		CertToolkitMgr mgr = CertToolkitMgr.getInstance();
		hCertObj = mgr.certInit(bSignCert);
		version = mgr.certGetVersion(hCertObj);
		serial = mgr.certGetSerial(hCertObj);
		signatureAlgorithm = mgr.certGetSignatureAlgorithm(hCertObj);
		issuerDN = mgr.certGetIssuerDN(hCertObj);
		certValidityNotBefore = mgr.certGetCertValidityNotBefore(hCertObj);
		certValidityNotAfter = mgr.certGetCertValidityNotAfter(hCertObj);
		subjectDN = mgr.certGetSubjectDN(hCertObj);
		publicKeyAlgorithm = mgr.certGetPublicKeyAlgorithm(hCertObj);
		publicKeyInfo = mgr.certGetPublicKeyInfo(hCertObj);
		subjectAltName = mgr.certGetSubjectAltName(hCertObj);
		authorityKeyIdentifier = mgr.certGetAuthorityKeyIdentifier(hCertObj);
		authorityKeyIdentifierInfo = mgr.certGetAuthorityKeyIdentifierInfo(hCertObj);
		subjectKeyIdentifier = mgr.certGetSubjectKeyIdentifier(hCertObj);
		keyUsage = mgr.certGetKeyUsage(hCertObj);
		certPolicy = mgr.certGetCertPolicy(hCertObj);
		certCPS = mgr.certGetCertCPS(hCertObj);
		certUserNotice = mgr.certGetCertUserNotice(hCertObj);
		signAlgType = mgr.certGetSignAlgType(hCertObj);
	}

	private byte[] readKey(byte[] inMemory, String fileName) {
		if (mode == Mode.Memory) {
			return inMemory;
		}
		File file = new File(filePath, fileName);
		try {
			return file.isFile() ? CertUtil.readFileToByteArray(file) : null;
		} catch (Exception e) {
			return null;
		}
	}

	public String getSignCertFilename() {
		return FileUtil.makeName(CertType.User.getFileNames()[0], CertType.User.getExtensionNames()[0]);
	}

	public String getKMCertFilename() {
		return FileUtil.makeName(CertType.User.getFileNames()[2], CertType.User.getExtensionNames()[0]);
	}

	public String getSignPrikeyFilename() {
		return FileUtil.makeName(CertType.User.getFileNames()[1], encType.getExtensionName()[0]);
	}

	public String getKMPrikeyFilename() {
		return FileUtil.makeName(CertType.User.getFileNames()[3], encType.getExtensionName()[0]);
	}

	public String getSignPrikeyRecoveryFilename() {
		return FileUtil.makeName(CertType.User.getFileNames()[1], EncType.FingerPrintRecovery.getExtensionName()[0]);
	}

	public String getKMPrikeyRecoveryFilename() {
		return FileUtil.makeName(CertType.User.getFileNames()[3], EncType.FingerPrintRecovery.getExtensionName()[0]);
	}

	public byte[] getBSignPriKey() {
		return readKey(bSignPriKey, getSignPrikeyFilename());
	}

	public byte[] getBKMPriKey() {
		return readKey(bKMPriKey, getKMPrikeyFilename());
	}

	public byte[] getBSignPriKeyForRecovery() {
		return readKey(bSignPriKeyForRecovery, getSignPrikeyRecoveryFilename());
	}

	public byte[] getBKMPriKeyForRecovery() {
		return readKey(bKMPriKeyForRecovery, getKMPrikeyRecoveryFilename());
	}

	public void setBSignCert(byte[] bSignCert) {
		this.bSignCert = bSignCert;
	}

	public void setBKMCert(byte[] bKMCert) {
		this.bKMCert = bKMCert;
	}

	public byte[] getBSignCert() {
		return bSignCert;
	}

	public byte[] getBKMCert() {
		return bKMCert;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public int getCertType() {
		return certType;
	}

	public EncType getEncType() {
		return encType;
	}

	public Mode getMode() {
		return mode;
	}

	public long getHCertObj() {
		return hCertObj;
	}

	public Cert getCACert() {
		return caCert;
	}

	public void setCACert(Cert caCert) {
		this.caCert = caCert;
	}

	public Cert getRootCACert() {
		return rootCACert;
	}

	public void setRootCACert(Cert rootCACert) {
		this.rootCACert = rootCACert;
	}

	public String getVersion() {
		return version;
	}

	public String getSerial() {
		return serial;
	}

	public String getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	public String getIssuerDN() {
		return issuerDN;
	}

	public String getCertValidityNotBefore() {
		return certValidityNotBefore;
	}

	public String getCertValidityNotAfter() {
		return certValidityNotAfter;
	}

	public String getSubjectDN() {
		return subjectDN;
	}

	public String getPublicKeyAlgorithm() {
		return publicKeyAlgorithm;
	}

	public String getPublicKeyInfo() {
		return publicKeyInfo;
	}

	public String getSubjectAltName() {
		return subjectAltName;
	}

	public String getAuthorityKeyIdentifier() {
		return authorityKeyIdentifier;
	}

	public String getAuthorityKeyIdentifierInfo() {
		return authorityKeyIdentifierInfo;
	}

	public String getSubjectKeyIdentifier() {
		return subjectKeyIdentifier;
	}

	public String getKeyUsage() {
		return keyUsage;
	}

	public String getCertPolicy() {
		return certPolicy;
	}

	public String getCertCPS() {
		return certCPS;
	}

	public String getCertUserNotice() {
		return certUserNotice;
	}

	public int getSignAlgType() {
		return signAlgType;
	}
}
