package com.fendetra.android.core;

import android.content.Context;

import com.fendetra.androidustk;
import com.fendetra.exception.InitializeException;
import com.fendetra.exception.USToolkitException;

import java.io.File;

/**
 * The certificate toolkit of the certificate list and of FIDO (singleton). SetAppInfo must come
 * first: until then getInstance gives null.
 */
public class CertToolkitMgr {
	private static CertToolkitMgr instance = null;
	private static String appInfo = null;
	private static Context appContext = null;

	private androidustk toolkit = new androidustk();

	private CertToolkitMgr() throws USToolkitException {
		if (appInfo == null) {
			throw new USToolkitException(100, "SetAppInfo has not been called");
		}
		toolkit.init(appInfo);
	}

	public static boolean SetAppInfo(Context context, String newAppinfo) throws InitializeException {
		boolean result = androidustk.SetAppInfo(context);
		appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		appInfo = newAppinfo;
		CertToolkitMgr.getInstance();
		return result;
	}

	public static String GetLicenseInfo() throws InitializeException {
		return androidustk.GetLicenseInfo();
	}

	public static CertToolkitMgr getInstance() {
		if (instance == null) {
			try {
				instance = new CertToolkitMgr();
			} catch (USToolkitException e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	/** The application's private files folder, where fingerprint-protected certificates lie. */
	public File appFilesDir() {
		return appContext.getFilesDir();
	}

	/** The FIDO module's licence information; null while no licence has been issued. */
	public String getFidoInfo() {
		try {
			return androidustk.GetLicenseInfo();
		} catch (InitializeException e) {
			return null;
		}
	}

	public long certInit(byte[] pbInitCert) throws USToolkitException {
		return toolkit.CERT_Init(pbInitCert);
	}

	public String certGetVersion(long hCert) throws USToolkitException {
		return toolkit.CERT_GetVersion(hCert);
	}

	public String certGetSerial(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSerial(hCert);
	}

	public String certGetSignatureAlgorithm(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSignatureAlgorithm(hCert);
	}

	public String certGetIssuerDN(long hCert) throws USToolkitException {
		return toolkit.CERT_GetIssuerDN(hCert);
	}

	public String certGetCertValidityNotBefore(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCertValidityNotBefore(hCert);
	}

	public String certGetCertValidityNotAfter(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCertValidityNotAfter(hCert);
	}

	public String certGetSubjectDN(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSubjectDN(hCert);
	}

	public String certGetPublicKeyAlgorithm(long hCert) throws USToolkitException {
		return toolkit.CERT_GetPublicKeyAlgorithm(hCert);
	}

	public String certGetPublicKeyInfo(long hCert) throws USToolkitException {
		return toolkit.CERT_GetPublicKeyInfo(hCert);
	}

	public String certGetSubjectAltName(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSubjectAltName(hCert);
	}

	public String certGetAuthorityKeyIdentifier(long hCert) throws USToolkitException {
		return toolkit.CERT_GetAuthorityKeyIdentifier(hCert);
	}

	public String certGetAuthorityKeyIdentifierInfo(long hCert) throws USToolkitException {
		return toolkit.CERT_GetAuthorityKeyIdentifierInfo(hCert);
	}

	public String certGetSubjectKeyIdentifier(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSubjectKeyIdentifier(hCert);
	}

	public String certGetKeyUsage(long hCert) throws USToolkitException {
		return toolkit.CERT_GetKeyUsage(hCert);
	}

	public String certGetCertPolicy(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCertPolicy(hCert);
	}

	public String certGetCertCPS(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCertCPS(hCert);
	}

	public String certGetCertUserNotice(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCertUserNotice(hCert);
	}

	public int certGetSignAlgType(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSignatureAlgorithmType(hCert);
	}

	/** The SubjectPublicKeyInfo of a certificate given as DER bytes. */
	public byte[] certGetPublicKey(byte[] pbCert) throws USToolkitException {
		long hCert = toolkit.CERT_Init(pbCert);
		try {
			return toolkit.CERT_GetPublicKey(hCert);
		} finally {
			toolkit.CERT_Finalize(hCert);
		}
	}

	public boolean certSetCACert(byte[] pbCACert) throws USToolkitException {
		return toolkit.CERT_SetCACert(pbCACert);
	}

	public boolean certSetTrustRootCACert(byte[] pbCACert) throws USToolkitException {
		return toolkit.CERT_SetTrustRootCACert(pbCACert);
	}

	/** The SHA-256 of message, as upper-case hex. */
	public String cryptGenerateHASH(byte[] message) throws USToolkitException {
		return toolkit.UTIL_BinToHexString(toolkit.CRYPT_GenerateHASH(221, message));
	}

	/** The hash of message under "SHA-1", "SHA-256", "SHA-384" or "SHA-512"; SHA-256 for "". */
	public byte[] cryptGenerateHASH(byte[] message, String algType) throws USToolkitException {
		String[] names = { "SHA-1", "SHA-256", "SHA-384", "SHA-512" };
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(algType)) {
				return toolkit.CRYPT_GenerateHASH(220 + i, message);
			}
		}
		if (!"".equals(algType)) {
			throw new USToolkitException("unknown hash algorithm " + algType);
		}
		return toolkit.CRYPT_GenerateHASH(221, message);
	}

	public String utilBase64Encode(byte[] message) throws USToolkitException {
		return toolkit.UTIL_Base64Encode(message);
	}

	public byte[] utilBase64Decode(String strBase64) throws USToolkitException {
		return toolkit.UTIL_Base64Decode(strBase64);
	}

	public String utilBinToHexString(byte[] message) throws USToolkitException {
		return toolkit.UTIL_BinToHexString(message);
	}

	public byte[] utilHexStringToBin(String hex) throws USToolkitException {
		return toolkit.UTIL_HexStringToBin(hex);
	}
}
