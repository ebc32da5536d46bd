/*
 * Wraps a native certificate toolkit and a certificate-transfer object behind one lazily created
 * shared instance. It exposes their calls as Java methods for reading certificate fields, hashing,
 * CMS enveloping and signing, and the CMP issue, update and revoke requests to a CA. SetAppInfo
 * must run before the first getInstance call, because the constructor refuses to start without app
 * info and getInstance then hands back null. The logic methods take a CertV holder, pull its key
 * and certificate bytes, call the toolkit, write any new key material under the holder's file
 * path, and return null on success or an error message string otherwise. The trans methods drive
 * the transfer object, whose results are read back through its getters after a call that returns
 * status 0.
 */
package com.ixnelia.android.core;

import android.content.Context;
import android.util.Log;

import com.fendetra.JCertTransfer;
import com.fendetra.androidustk;
import com.fendetra.exception.USToolkitException;

import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;

public class CertToolkitMgrV {
	public static final int DIRECTION_EXPORTCERT = 16;
	public static final int DIRECTION_IMPORTCERT = 32;

	/**
	 * Each entry is produced by decode when the class loads, and the code reads them by index: 4
	 * after a null input, and 6, 8, 19 and 20 as file names under a certificate's path. Reordering
	 * the entries changes every message and file name.
	 */
	private static final String[] messages = { decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode("") };

	/**
	 * Stays null until a construction succeeds. Once it is set, it is never replaced.
	 */
	private static CertToolkitMgrV instance = null;

	/**
	 * CA endpoint shared by the issue, renew and revoke requests.
	 */
	private static final String ca_ip = decode("");
	private static final int ca_port = 4502;

	/**
	 * Endpoint handed to the transfer object in transInit.
	 */
	private static final String crs_ip = decode("");
	private static final int crs_port = 443;

	/**
	 * Set only by SetAppInfo. The constructor needs it to initialise the toolkit.
	 */
	private static String appInfo = null;

	/**
	 * The logic methods read this toolkit's last-error code right after a failing call to build
	 * their messages, so that code must come from the call just made.
	 */
	private androidustk toolkit = new androidustk();
	private JCertTransfer transfer = new JCertTransfer();

	/**
	 * Throws error 100 with message entry 5 while no app info is stored. getInstance catches that
	 * and leaves instance null.
	 */
	private CertToolkitMgrV() throws USToolkitException {
		if (appInfo == null) {
			throw new USToolkitException(100, messages[5]);
		}
		toolkit.init(appInfo);
	}

	// Removes the XOR mask from an encoded string constant.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			// The mask cycles through five values by position. Index 7 uses the third value
			// because 7 % 5 = 2, and index 10 starts the cycle again with the first.
			switch (i % 5) {
			case 0:
				mask = 38;
				break;
			case 1:
				mask = 117;
				break;
			case 2:
				mask = 65;
				break;
			case 3:
				mask = 82;
				break;
			default:
				mask = 99;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		// intern returns the pooled copy, so equal decoded constants share one String object.
		return new String(chars).intern();
	}

	public static String GetLicenseInfo()
			throws com.fendetra.exception.InitializeException {
		return androidustk.GetLicenseInfo();
	}

	/**
	 * Queries license info for the given hash key instead of the context-free default.
	 */
	public static String GetLicenseInfo(String hashKey)
			throws com.fendetra.exception.InitializeException {
		return androidustk.getLicenseInfo(hashKey);
	}

	/**
	 * Stores the new app info and then triggers instance creation. If an instance already exists,
	 * getInstance returns it unchanged, so a later value never reaches its toolkit. The return
	 * value is the toolkit's own SetAppInfo result, not whether the instance was built.
	 */
	public static boolean SetAppInfo(Context context, String newAppinfo)
			throws com.fendetra.exception.InitializeException {
		boolean result = androidustk.SetAppInfo(context);
		appInfo = newAppinfo;
		CertToolkitMgrV.getInstance();
		return result;
	}

	/**
	 * Builds the instance on first use. Construction failures are only printed, so the method
	 * keeps returning null until app info exists and a later call succeeds.
	 */
	public static CertToolkitMgrV getInstance() {
		if (instance == null) {
			try {
				instance = new CertToolkitMgrV();
			} catch (USToolkitException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	/**
	 * Uses the app's package name as the license key.
	 */
	public static String getLicenseInfo(Context context)
			throws com.fendetra.exception.InitializeException {
		return androidustk.getLicenseInfo(context.getPackageName());
	}

	// transfer
	public int Init_Check() throws NullPointerException, USToolkitException {
		return transfer.UST_TRNAS_Init_Check();
	}

	/**
	 * Returns the generated password bytes only when the transfer call reports 0. Any other status
	 * gives null.
	 */
	public byte[] PasswordGenOut(String strinfo, String strpw)
			throws NullPointerException, USToolkitException {
		if (transfer.UST_TRNAS_Password_GenOut(strinfo, strpw) == 0) {
			return transfer.GetPassword();
		}
		return null;
	}

	public byte[] certDecryptPriKey(byte[] encPrivateKeyInfo, byte[] pwd)
			throws NullPointerException, USToolkitException {
		return toolkit.CERT_DecryptPrikey(encPrivateKeyInfo, pwd);
	}

	/**
	 * Takes a handle returned by certInit, as do all the certGet methods below.
	 */
	public boolean certFinalize(long hCert) throws USToolkitException {
		return toolkit.CERT_Finalize(hCert);
	}

	public String certGetAuthorityInformationAccess(long hCert)
			throws USToolkitException {
		return toolkit.CERT_GetAuthorityInformationAccess(hCert);
	}

	public String certGetAuthorityKeyIdentifier(long hCert)
			throws USToolkitException {
		return toolkit.CERT_GetAuthorityKeyIdentifier(hCert);
	}

	public String certGetAuthorityKeyIdentifierInfo(long hCert)
			throws USToolkitException {
		return toolkit.CERT_GetAuthorityKeyIdentifierInfo(hCert);
	}

	public String certGetCRLDP(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCRLDP(hCert);
	}

	public String certGetCertCPS(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCertCPS(hCert);
	}

	public String certGetCertPolicy(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCertPolicy(hCert);
	}

	public String certGetCertUserNotice(long hCert) throws USToolkitException {
		return toolkit.CERT_GetCertUserNotice(hCert);
	}

	public String certGetCertValidityNotAfter(long hCert)
			throws USToolkitException {
		return toolkit.CERT_GetCertValidityNotAfter(hCert);
	}

	public String certGetCertValidityNotBefore(long hCert)
			throws USToolkitException {
		return toolkit.CERT_GetCertValidityNotBefore(hCert);
	}

	public String certGetIssuerDN(long hCert) throws USToolkitException {
		return toolkit.CERT_GetIssuerDN(hCert);
	}

	public String certGetKeyUsage(long hCert) throws USToolkitException {
		return toolkit.CERT_GetKeyUsage(hCert);
	}

	public String certGetOCSPAddr(long hCert) throws USToolkitException {
		return toolkit.CERT_GetOCSPAddr(hCert);
	}

	public int certGetPubkeyAlgType(long hCert) throws USToolkitException {
		return toolkit.CERT_GetPublicKeyAlgorithmType(hCert);
	}

	public String certGetPublicKeyAlgorithm(long hCert)
			throws USToolkitException {
		return toolkit.CERT_GetPublicKeyAlgorithm(hCert);
	}

	public String certGetPublicKeyInfo(long hCert) throws USToolkitException {
		return toolkit.CERT_GetPublicKeyInfo(hCert);
	}

	public String certGetSerial(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSerial(hCert);
	}

	public int certGetSignAlgType(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSignatureAlgorithmType(hCert);
	}

	public String certGetSignatureAlgorithm(long hCert)
			throws USToolkitException {
		return toolkit.CERT_GetSignatureAlgorithm(hCert);
	}

	public String certGetSubjectAltName(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSubjectAltName(hCert);
	}

	public String certGetSubjectDN(long hCert) throws USToolkitException {
		return toolkit.CERT_GetSubjectDN(hCert);
	}

	public String certGetSubjectKeyIdentifier(long hCert)
			throws USToolkitException {
		return toolkit.CERT_GetSubjectKeyIdentifier(hCert);
	}

	public String certGetVersion(long hCert) throws USToolkitException {
		return toolkit.CERT_GetVersion(hCert);
	}

	/**
	 * Parses certificate bytes into a native handle for the certGet methods and certFinalize.
	 */
	public long certInit(byte[] pbInitCert) throws NullPointerException,
			USToolkitException {
		return toolkit.CERT_Init(pbInitCert);
	}

	public boolean certSetCACert(byte[] pbCACert) throws NullPointerException,
			USToolkitException, CertificateException {
		return toolkit.CERT_SetCACert(pbCACert);
	}

	public boolean certSetTrustRootCACert(byte[] pbCACert)
			throws NullPointerException, USToolkitException,
			CertificateException {
		return toolkit.CERT_SetTrustRootCACert(pbCACert);
	}

	public boolean certVerifyCertificate(int type, byte[] pbCert)
			throws Exception {
		return toolkit.CERT_VerifyCertificate(type, pbCert);
	}

	public boolean checkLicense(String hashkey, String moduleKey)
			throws NullPointerException,
			com.fendetra.exception.InitializeException {
		return toolkit.checkLicense(hashkey, moduleKey);
	}

	public boolean checkMovementLicense(String hashkey, String moduleKey)
			throws NullPointerException,
			com.fendetra.exception.InitializeException {
		return toolkit.checkMovementLicense(hashkey, moduleKey);
	}

	/**
	 * Always uses algorithm code 221, the same code as the fallback in the two-argument overload,
	 * and returns the digest as a hex string instead of raw bytes.
	 */
	public String cryptGenerateHASH(byte[] message) throws NullPointerException,
			USToolkitException {
		byte[] res = toolkit.CRYPT_GenerateHASH(221, message);
		return new String(toolkit.UTIL_BinToHexString(res));
	}

	/**
	 * Compares the name with message entries 18, 17, 16 and 14 in turn and maps the first match to
	 * codes 221, 220, 222 or 223. An unmatched non-empty name raises entry 15, and an empty name
	 * falls through to 221. A null name throws NullPointerException at the first comparison, and
	 * each catch block rethrows it unchanged.
	 */
	public byte[] cryptGenerateHASH(byte[] message, String algType)
			throws NullPointerException, USToolkitException {
		try {
			if (algType.equals(messages[18])) {
				return toolkit.CRYPT_GenerateHASH(221, message);
			}
		} catch (NullPointerException e) {
			throw e;
		}
		try {
			if (algType.equals(messages[17])) {
				return toolkit.CRYPT_GenerateHASH(220, message);
			}
		} catch (NullPointerException e) {
			throw e;
		}
		try {
			if (algType.equals(messages[16])) {
				return toolkit.CRYPT_GenerateHASH(222, message);
			}
		} catch (NullPointerException e) {
			throw e;
		}
		try {
			if (algType.equals(messages[14])) {
				return toolkit.CRYPT_GenerateHASH(223, message);
			}
		} catch (NullPointerException e) {
			throw e;
		}
		try {
			if (!algType.equals("") && algType != null) {
				throw new USToolkitException(messages[15]);
			}
		} catch (NullPointerException e) {
			throw e;
		}
		try {
			return toolkit.CRYPT_GenerateHASH(221, message);
		} catch (NullPointerException e) {
			throw e;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		toolkit.finish();
	}

	/**
	 * Derives the VID random from the password bytes and the holder's signing private key. Any
	 * exception ends in a null return.
	 */
	public byte[] getVIDRandom(CertV cert, String strPw) {
		try {
			byte[] signPriKey = cert.getBSignPriKey();
			return toolkit.CERT_GetVIDRandomWithPrikey(strPw.getBytes(),
					signPriKey);
		} catch (USToolkitException e) {
			CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			String msg = messages[4];
		} catch (Exception e) {
			CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		return null;
	}

	/**
	 * type is passed through to the toolkit unchanged, together with the holder's KM certificate
	 * and the receiver's KM bytes.
	 */
	public byte[] logicCMSEnvleopedData(int type, CertV cert, byte[] receiverKM)
			throws NullPointerException, USToolkitException {
		return toolkit.CMS_EnvelopedData(type, cert.getBKMCert(), receiverKM);
	}

	/**
	 * Signs through the transfer object rather than the toolkit, then reads the signed data back
	 * from it. A nonzero status gives null.
	 */
	public byte[] logicCMSSignedData(CertV cert, String strinfo, String strpw,
			byte[] message) throws NullPointerException, USToolkitException {
		if (transfer.UST_TRANS_VeriSign_SignedData(strinfo, strpw,
				cert.getBSignCert(), cert.getBSignPriKey(), message) == 0) {
			return transfer.GetVeriSignSignedData();
		}
		return null;
	}

	/**
	 * Re-encrypts the signing key and, if the holder has one, the KM key under the new password.
	 * It returns a toolkit message before any file is written if either conversion returns null.
	 * The KM key file (entry 8) is written before the signing key file (entry 6), so an
	 * IOException on the second write leaves the KM file already replaced. Returns null on
	 * success.
	 */
	public String logicChangeCertPW(CertV cert, String oldPW, String newPW) {
		String msg = null;
		try {
			byte[] signPriKey = cert.getBSignPriKey();

			// getBytes uses the platform default charset, so the password bytes depend on it.
			byte[] tmpSignPri = toolkit.CERT_ChangePrikeyPassword(
					oldPW.getBytes(), newPW.getBytes(), signPriKey);
			if (tmpSignPri == null) {
				return CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
			byte[] kmPriKey = cert.getBKMPriKey();
			if (kmPriKey != null) {
				byte[] tmpKmPri = toolkit.CERT_ChangePrikeyPassword(
						oldPW.getBytes(), newPW.getBytes(), kmPriKey);
				if (tmpKmPri == null) {
					return CertUtilV
							.getErrorMsg(toolkit.API_GetLastErrorCode());
				}
				File kmPriKeyFile = new File(cert.getFilePath(),
						messages[8]);
				CertUtilV.writeFile(kmPriKeyFile, tmpKmPri);
			}
			File signPriKeyFile = new File(cert.getFilePath(), messages[6]);
			CertUtilV.writeFile(signPriKeyFile, tmpSignPri);

		} catch (USToolkitException e) {
			msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			msg = messages[4];
		} catch (IOException e) {
			msg = messages[7];
		} catch (Exception e) {
			msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		}

		return msg;
	}

	/**
	 * Same steps and file order as logicChangeCertPW, but the passwords arrive as bytes, so no
	 * charset conversion happens here.
	 */
	public String logicChangeCertPWbyte(CertV cert, byte[] bOldPW, byte[] bNewPW) {
		String msg = null;
		try {
			byte[] signPriKey = cert.getBSignPriKey();
			byte[] tmpSignPri = toolkit.CERT_ChangePrikeyPassword(bOldPW,
					bNewPW, signPriKey);

			if (tmpSignPri == null) {
				return CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
			byte[] kmPriKey = cert.getBKMPriKey();
			if (kmPriKey != null) {
				byte[] tmpKmPri = toolkit.CERT_ChangePrikeyPassword(bOldPW,
						bNewPW, kmPriKey);
				if (tmpKmPri == null) {
					return CertUtilV
							.getErrorMsg(toolkit.API_GetLastErrorCode());
				}
				File kmPriKeyFile = new File(cert.getFilePath(),
						messages[8]);
				CertUtilV.writeFile(kmPriKeyFile, tmpKmPri);
			}
			File signPriKeyFile = new File(cert.getFilePath(), messages[6]);
			CertUtilV.writeFile(signPriKeyFile, tmpSignPri);

		} catch (USToolkitException e) {
			msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			msg = messages[4];
		} catch (IOException e) {
			msg = messages[7];
		} catch (Exception e) {
			msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		}

		return msg;
	}

	/**
	 * Uses the holder's KM certificate and KM private key, and passes bPassword to the toolkit
	 * with them.
	 */
	public byte[] logicDecCMSEnvelopedData(byte[] envData, CertV cert,
			byte[] bPassword) throws NullPointerException, USToolkitException {
		return toolkit.CMS_DecEnvelopedData(envData, cert.getBKMCert(),
				cert.getBKMPriKey(), bPassword);
	}

	/**
	 * Removes the certificate from the list manager by its native handle. Returns null, or entry 3
	 * when that removal throws IOException.
	 */
	public String logicDeleteCert(CertV cert) {
		String msg = null;
		try {
			CertListMgrV.getInstance().deleteCert(cert.getHCertObj());
		} catch (IOException e) {
			msg = messages[3];
		}

		return msg;
	}

	/**
	 * Asks the CA to revoke with code 1302 and deletes the local copy only after that call returns
	 * true. A false result with last error 3604 returns the toolkit's raw error text, while other
	 * codes go through getErrorMsg. In the catch paths, the raw text for 3604 is used only when
	 * CertUtilV.flag, read once on entry, is false.
	 */
	public String logicDisuseCert(CertV cert, String strpw) {
		boolean flag = CertUtilV.flag;
		String msg;
		try {
			byte[] signCert = cert.getBSignCert();
			byte[] signPriKey = cert.getBSignPriKey();
			byte[] kmCert = cert.getBKMCert();

			if (toolkit.CMP_RevokeCertificate(ca_ip, ca_port,
					strpw.getBytes(), signCert, signPriKey, kmCert, 1302)) {
				msg = logicDeleteCert(cert);
			} else if (toolkit.API_GetLastErrorCode() == 3604)
				msg = toolkit.API_GetLastError();
			else
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (USToolkitException e) {
			if (toolkit.API_GetLastErrorCode() == 3604 && !flag)
				msg = toolkit.API_GetLastError();
			else
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			msg = messages[4];
		} catch (Exception e) {
			if (toolkit.API_GetLastErrorCode() == 3604 && !flag)
				msg = toolkit.API_GetLastError();
			else
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		return msg;
	}

	/**
	 * Sends an issue request with policy type 440 that is not yet confirmed. A handle of zero or
	 * below means failure. On success, the new signing key and certificate are added to the list
	 * and made current before the confirmation is sent, so an exception while adding skips the
	 * confirmation and returns entry 3 or a toolkit message.
	 */
	public String logicIssueCert(String strDN, String strinfo, String strpw,
			byte[] bCMPKeyInfo) {
		boolean flag = CertUtilV.flag;
		String msg;
		try {
			int issuancePolicyType = 440;

			long hCert = toolkit.CMP_IssueCertificate_NoConf(ca_ip, ca_port,
					strinfo, strpw, false, issuancePolicyType, bCMPKeyInfo);
			if (hCert <= 0L) {
				int errCode = toolkit.API_GetLastErrorCode();
				if (errCode == 3604)
					msg = toolkit.API_GetLastError();
				else {
					msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
				}
			} else {
				byte[] signPriKey = toolkit.GetSignPrikey();
				byte[] signCert = toolkit.GetSignCert();
				CertV cert = CertListMgrV.getInstance().addUserCert(strDN,
						signCert, signPriKey);
				CertListMgrV.getInstance().setCurCert(cert);
				toolkit.CMP_IssueCertificate_SendConf(hCert);
				msg = null;
			}
		} catch (USToolkitException e) {
			if (toolkit.API_GetLastErrorCode() == 3604 && !flag)
				msg = toolkit.API_GetLastError();
			else
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			msg = messages[4];
		} catch (IOException e) {
			msg = messages[3];
		} catch (Exception e) {
			if (toolkit.API_GetLastErrorCode() == 3604 && !flag)
				msg = toolkit.API_GetLastError();
			else {
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		}

		return msg;
	}

	/**
	 * Sends an unconfirmed update request with the current signing pair. On success, it writes the
	 * new signing key (entry 6) and certificate (entry 19), and writes the KM pair (entries 8 and
	 * 20) only when both KM values are non-null. cert.finalizeCert and initCert then run on the
	 * updated holder before the confirmation is sent, so any failure before that point skips the
	 * confirmation.
	 */
	public String logicRenewCert(CertV cert, String password) {
		boolean flag = CertUtilV.flag;
		String msg;
		try {
			byte[] signCert = cert.getBSignCert();
			byte[] signPriKey = cert.getBSignPriKey();
			long hCert = toolkit.CMP_UpdateCertificate_NoConf(ca_ip, ca_port,
					false, password.getBytes(), signCert, signPriKey);
			if (hCert <= 0L) {
				int errCode = toolkit.API_GetLastErrorCode();
				if (errCode == 3604)
					msg = toolkit.API_GetLastError();
				else
					msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
			} else {
				byte[] tmpSignPriKey = toolkit.GetSignPrikey();
				byte[] tmpSignCert = toolkit.GetSignCert();

				// Only the certificates are set on the holder in memory. The new private keys go
				// straight to files.
				cert.setBSignCert(tmpSignCert);
				File signPriKeyFile = new File(cert.getFilePath(), messages[6]);
				CertUtilV.writeFile(signPriKeyFile, tmpSignPriKey);
				File signCertFile = new File(cert.getFilePath(), messages[19]);
				CertUtilV.writeFile(signCertFile, tmpSignCert);

				byte[] tmpKmPriKey = toolkit.GetKMPrikey();
				byte[] tmpKmCert = toolkit.GetKMCert();
				if ((tmpKmPriKey != null) && (tmpKmCert != null)) {
					cert.setBKMCert(tmpKmCert);
					File kmPriKeyFile = new File(cert.getFilePath(), messages[8]);
					CertUtilV.writeFile(kmPriKeyFile, tmpKmPriKey);
					File kmCertFile = new File(cert.getFilePath(), messages[20]);
					CertUtilV.writeFile(kmCertFile, tmpKmCert);
				}
				cert.finalizeCert();
				cert.initCert();
				toolkit.CMP_UpdateCertificate_SendConf(hCert);

				msg = null;
			}
		} catch (USToolkitException e) {
			if (toolkit.API_GetLastErrorCode() == 3604 && !flag)
				msg = toolkit.API_GetLastError();
			else
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			msg = messages[4];
		} catch (IOException e) {
			msg = messages[7];
		} catch (Throwable e) {
			if (toolkit.API_GetLastErrorCode() == 3604 && !flag)
				msg = toolkit.API_GetLastError();
			else {
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		}

		return msg;
	}

	public byte[] logicVerifyCMSSignedData(byte[] signedData)
			throws NullPointerException, USToolkitException {
		return toolkit.CMS_VerifySignedData(signedData);
	}

	/**
	 * Verifies the signing certificate with code 1202. When that fails with last error 3062, it
	 * reads the CRL distribution point, takes the text after marker entry 12, splits off the host
	 * and an optional port, and fetches the issuer's certificate from that directory. It then
	 * installs that certificate and verifies again. Returns null on success, entry 13 or 11 when
	 * the distribution point cannot be parsed, and otherwise a toolkit message.
	 */
	public String logicVerifyCert(CertV cert) {
		String msg = null;
		try {
			cert.getCACert();
			if (certVerifyCertificate(1202, cert.getBSignCert()))
				return null;
			if (toolkit.API_GetLastErrorCode() == 3062) {
				String caldpinfo = cert.getCRLDP();
				if (caldpinfo == null)
					return messages[13];
				int idx = caldpinfo.indexOf(messages[12]);
				if (idx == -1) {
					return messages[13];
				}

				caldpinfo = caldpinfo.substring(idx + messages[12].length());
				idx = caldpinfo.indexOf("");
				if (idx == -1) {
					return messages[11];
				}

				String ldapAddr = caldpinfo.substring(0, idx);
				String ldapIP = ldapAddr;
				// Default port when the address has no port part. 389 is the standard LDAP port.
				int ldapPort = 389;
				idx = ldapAddr.indexOf("");
				if (idx != -1) {
					ldapIP = ldapAddr.substring(0, idx);
					// A non-numeric port makes parseInt throw NumberFormatException, and the
					// generic catch turns it into a toolkit message.
					ldapPort = Integer.parseInt(ldapAddr.substring(idx + 1));
				}

				String targetDN = cert.getIssuerDN();
				// Requests entry 93 for the issuer DN of the certificate being checked, which
				// yields the CA certificate that is installed next.
				byte[] caCert = toolkit.UTIL_GetDataFromLDAP(ldapIP, ldapPort,
						93, targetDN);

				if (caCert == null) {
					msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
				} else if (!certSetCACert(caCert)) {
					msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
				} else if (!certVerifyCertificate(1202, cert.getBSignCert())) {
					msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
				} else {
					// After the second check passes, a temporary holder for the CA certificate
					// supplies its subject DN, which names a local directory under the path in
					// entry 10.
					CertV ca = new CertV("", 2);
					ca.setBSignCert(caCert);
					ca.initCert();
					String org_name = ca.getSubjectDN();

					org_name = org_name.replace("", "");
					org_name = org_name.replace("", "");
					org_name = org_name.replace("", "");
					org_name = org_name.replace("", "");
					org_name = org_name.replace("", "");
					org_name = org_name.replace("", "");
					org_name = org_name.replace("", "");
					org_name = org_name.replace("", "");
					org_name = org_name.replace("", "");

					String localAddr = messages[10]
							+ CertUtilV.parseDN(org_name, "");

					File localDir = new File(localAddr);
					if (!localDir.exists()) {
						localDir.mkdirs();
						if (CertUtilV.flag) {
							msg = CertUtilV.getErrorMsg(toolkit
									.API_GetLastErrorCode());
						}
					}

				}
			} else {
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
			}
		} catch (USToolkitException e) {
			msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			msg = messages[4];
		} catch (Exception e) {
			msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		return msg;
	}

	/**
	 * Returns null only when the random is derived and then verified against the signing
	 * certificate and strInfo. Otherwise it returns a message.
	 */
	public String logicVerifyID(CertV cert, String strPw, String strInfo) {
		String msg = null;
		try {
			byte[] signPriKey = cert.getBSignPriKey();
			byte[] random = toolkit.CERT_GetVIDRandomWithPrikey(
					strPw.getBytes(), signPriKey);
			if (random == null) {
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
			} else if (!toolkit.CERT_VerifyVID(cert.getBSignCert(), random,
					strInfo))
				msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (USToolkitException e) {
			msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			msg = messages[4];
		} catch (Exception e) {
			msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		}
		return msg;
	}

	/**
	 * Builds a key from the public key of the holder's native handle and uses the holder's
	 * algorithm types. Any exception returns false, the same result as a failed verification.
	 */
	public boolean logicVerifySignature(CertV cert, byte[] plainData,
			byte[] bSignature) {
		try {
			int signAlgType = cert.getSignAlgType();
			int pubkeyAlgType = cert.getPubkeyAlgType();
			byte[] pubkey = toolkit.CERT_GetPublicKey(cert.getHCertObj());
			long hKey = toolkit.CRYPT_SetAsymmetricKey(pubkeyAlgType, pubkey,
					null);
			return toolkit.CRYPT_VerifySign(hKey, signAlgType, plainData,
					bSignature);
		} catch (USToolkitException e) {
			String msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		} catch (NullPointerException e) {
			String msg = messages[4];
		} catch (Exception e) {
			String msg = CertUtilV.getErrorMsg(toolkit.API_GetLastErrorCode());
		}

		return false;
	}

	/**
	 * True only on status 0. A NullPointerException is rethrown rather than turned into false.
	 */
	public boolean transExportCert(int certType, byte[] signCert,
			byte[] signPriKey, byte[] kmCert, byte[] kmPriKey) {
		try {
			if (transfer.UST_TRANS_ExportCert(certType, signCert, signPriKey,
					kmCert, kmPriKey) == 0)
				return true;
		} catch (NullPointerException e) {
			throw e;
		}
		return false;
	}

	public void transFinalize() {
		transfer.UST_TRANS_Finalize();
	}

	/**
	 * Uses code 48 with the given time value. On a nonzero status it returns entry 9 followed by
	 * that status, so status 5 gives entry 9 plus "5".
	 */
	public String transGenerateCertNum(String strPW, int 时间) {
		int ret = transfer.UST_TRANS_GenerateCertNum(48, 时间, strPW);
		if (ret == 0)
			return transfer.GetCertNum();
		return messages[9] + ret + "";
	}

	public byte[] transGetKmCert() {
		return transfer.GetKMCert();
	}

	public byte[] transGetKmPriKey() {
		return transfer.GetKMPrikey();
	}

	public byte[] transGetSignCert() {
		return transfer.GetSignCert();
	}

	public byte[] transGetSignPriKey() {
		return transfer.GetSignPrikey();
	}

	public boolean transImportCert() {
		try {
			if (transfer.UST_TRANS_ImportCert() == 0)
				return true;
		} catch (NullPointerException e) {
			throw e;
		}

		return false;
	}

	/**
	 * Returns the raw transfer status. The other trans methods treat 0 as success.
	 */
	public int transImportVeriSignCert(String strgenInfo, String strPW) {
		return transfer.UST_TRANS_VeriSign_ImportCert(strgenInfo, strPW);
	}

	/**
	 * Registers the transaction ID on the transfer class before opening the session. check_curtime
	 * picks init flag 1 instead of 0 and decides which message entry is logged. Returns true only
	 * when the init status is 0.
	 */
	public boolean transInit(String transactionID, String address,
			boolean check_curtime) {
		JCertTransfer.UST_TRANS_SetCRSID(transactionID);
		if (!check_curtime) {
			Log.v(messages[1], messages[0]);
			if (transfer.UST_TRANS_Init(crs_ip, crs_port, address, 0) == 0)
				return true;
		} else {
			Log.v(messages[1], messages[2]);
			if (transfer.UST_TRANS_Init(crs_ip, crs_port, address, 1) == 0)
				return true;
		}
		return false;
	}

	/**
	 * True only when the transfer call reports status 0.
	 */
	public boolean transIsPCConnected() {
		try {
			if (transfer.UST_TRANS_IsPCconnected() == 0)
				return true;
		} catch (NullPointerException e) {
			throw e;
		}

		return false;
	}

	public byte[] utilBase64Decode(String strBase64)
			throws NullPointerException, USToolkitException {
		return toolkit.UTIL_Base64Decode(strBase64);
	}

	public String utilBase64Encode(byte[] message) throws NullPointerException,
			USToolkitException {
		return toolkit.UTIL_Base64Encode(message);
	}

	public String utilBinToHexString(byte[] message)
			throws NullPointerException, USToolkitException {
		return new String(toolkit.UTIL_BinToHexString(message));
	}
}
