/*
 * Holds one certificate's attributes and gives access to two private key files stored in the same
 * directory. Callers set the signing certificate bytes, either raw through setBSignCert or as
 * Base64 through setBSignCertB64, and then call initCert. initCert asks the CertToolkitMgrV
 * singleton for a handle and fills each string and algorithm-type field from it. The handle is
 * released through finalizeCert, which finalize also runs. Private key bytes are not cached;
 * getBKMPriKey and getBSignPriKey read them from files under filePath on every call.
 */
package com.ixnelia.android.core;

import com.fendetra.exception.USToolkitException;

import java.io.File;

public class CertV {

	/**
	 * Each attribute string starts null and stays null unless initCert reads it successfully;
	 * filePath is set by the constructor or setFilePath instead.
	 */
	private String	version = null,
					serial = null,
					signatureAlgorithm = null,
					issuerDN = null,
					certValidityNotBefore = null,
					certValidityNotAfter = null,
					subjectDN = null,
					publicKeyAlgorithm = null,
					publicKeyInfo = null,
					authorityKeyIdentifierInfo = null,
					keyUsage = null,
					certPolicy = null,
					certCPS = null,
					certUserNotice = null,
					ocspAddr = null,
					crlDP = null,
					// 개발자 확장 부분
					filePath = null;
	
	/**
	 * Toolkit handle from certInit, which every attribute read in initCert and certFinalize pass
	 * back; it stays 0 until initCert succeeds.
	 */
	private long	hCertObj;
	private byte[]	bSignCert = null;
	/**
	 * Taken from the constructor and returned unchanged; CERT_TYPE_USER is one value it may hold.
	 */
	private int		certType;
	
	//BKM 유저 인증서 추가
	private byte[] bkmCert = null;
	private byte[] signKeyData = null;
	/**
	 * Filled by certGetPubkeyAlgType and certGetSignAlgType in initCert, and left at 0 if those
	 * calls throw.
	 */
	private int pubkeyAlgType = 0;
	private int signAlgType = 0;
	
	public static final int CERT_TYPE_USER = 3;

	private CertV caCert = null;

    // 개인키 파일 이름 (getBKMPriKey, getBSignPriKey에서 사용)
    private static final String[] keyFileNames;

    static {
        // Builds keyFileNames once, at class load. Each character of each entry is XORed with one
        // of five constants, chosen by its position modulo 5, so positions 0, 5 and 10 share a
        // constant. Entry 0 names the file read by getBKMPriKey and entry 1 the file read by
        // getBSignPriKey. intern makes equal names share one String instance.
        String[] encoded = { "", "" };
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] cArray = encoded[n].toCharArray();
            for (int i2 = 0; i2 < cArray.length; i2++) {
                int k = i2 % 5;
                cArray[i2] = (char) (cArray[i2] ^ (k == 0 ? 126 : k == 1 ? 119 : k == 2 ? 121 : k == 3 ? 115 : 41));
            }
            decoded[n] = new String(cArray).intern();
        }
        keyFileNames = decoded;
    }
	
	/**
	 * The constructor loads no certificate data; set the certificate bytes and call initCert
	 * before reading any attribute.
	 */
	public CertV(String filePath, int nCertType)
	{
		this.filePath = filePath;
		certType = nCertType;
		
	}
	
	void setFilePath(String filePath)
	{
		this.filePath = filePath;
	}
	
	void setBSignCert(byte[] buSignCert)
	{
		this.bSignCert = buSignCert;
	}
	
	//BKM인증서(유저인증서) 추가
	void setSignKeyData(byte[] buSignPriKey)
	{
		this.signKeyData = buSignPriKey;
	}
	
	void setBKMCert(byte[] bBkmCert)
	{
		this.bkmCert = bBkmCert;
	}
	
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		finalizeCert();
	}
	
	public void finalizeCert() throws USToolkitException {
		CertToolkitMgrV.getInstance().certFinalize(hCertObj);
	}
	
	public String getAuthorityKeyIdentifierInfo() {
		return authorityKeyIdentifierInfo;
	}
	
	//BKM인증서 추가
	public byte[] getBKMCert()
	{
		return bkmCert;
	}
	
	public byte[] getBKMPriKey()
	{
		// Resolves the file named by keyFileNames[0] inside the filePath directory. It returns
		// null when the file is absent or when reading it throws, so callers must check for null.
		File file = new File(filePath, keyFileNames[0]);
		byte[] retVal = null;
		try {
			if ( file.exists() ) {
				retVal = CertUtilV.readFileToByteArray(file);
			}
		} catch (Exception e) {
		}
		return retVal;
	}
	
	public byte[] getBSignCert() {
		return bSignCert;
	}
	
	public byte[] getBSignPriKey() {
		// Works like getBKMPriKey but reads the file named by keyFileNames[1].
		File file = new File(filePath, keyFileNames[1]);
		byte[] retVal = null;
		try {
			if ( file.exists() ) {
				retVal = CertUtilV.readFileToByteArray(file);
			}
		} catch (Exception e) {
		}
		return retVal;
	}
	
	public CertV getCACert() {
		return caCert;
	}
	
	public String getCRLDP() {
		return crlDP;
	}

    public String getCertCPS() {
        return certCPS;
    }

    public String getCertPolicy() {
		return certPolicy;
	}
	
	public int getCertType() {
		return certType;
	}
	
	public String getCertUserNotice() {
		return certUserNotice;
	}

    public String getCertValidityNotAfter() {
        return certValidityNotAfter;
    }

    public String getCertValidityNotBefore() {
		return certValidityNotBefore;
	}
		
	public String getFilePath() {
		return filePath;
	}
	
	public long getHCertObj() {
		return hCertObj;
	}
	
	public String getIssuerDN() {
		return issuerDN;
	}

    public String getKeyUsage() {
		return keyUsage;
	}

    public String getOCSPAddr() {
		return ocspAddr;
    }

	public int getPubkeyAlgType() {
		return pubkeyAlgType;
	}
	
	public String getPublicKeyAlgorithm() {
		return publicKeyAlgorithm;
	}
	
	public String getPublicKeyInfo() {
		return publicKeyInfo;
	}

    public String getSerial() {
		return serial;
	}
	
	public int getSignAlgType() {
		return signAlgType;
	}
	
	public String getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

    public String getSubjectDN() {
		return subjectDN;
	}
	
	public String getVersion() {
		return version;
	}
	
	/**
	 * Requires bSignCert to be set first. Only a certInit failure is rethrown, because without a
	 * handle no attribute can be read. Each later read has its own try, so one failing attribute
	 * leaves just that field at its prior value (null or 0) while the rest still load. For
	 * example, if certGetKeyUsage throws, keyUsage stays null and certPolicy is still read.
	 */
	public void initCert() throws NullPointerException, USToolkitException {
        try {
            hCertObj				= CertToolkitMgrV.getInstance().certInit(bSignCert);
        } catch (Exception e) {
            throw e;
        }
        try {
            version					= CertToolkitMgrV.getInstance().certGetVersion(hCertObj);
        } catch (Exception e) {
        }
        try {
            serial					= CertToolkitMgrV.getInstance().certGetSerial(hCertObj);
        } catch (Exception e) {
        }
        try {
            signatureAlgorithm 		= CertToolkitMgrV.getInstance().certGetSignatureAlgorithm(hCertObj);
        } catch (Exception e) {
        }
        try {
            issuerDN 				= CertToolkitMgrV.getInstance().certGetIssuerDN(hCertObj);
        } catch (Exception e) {
        }
        try {
            certValidityNotBefore 	= CertToolkitMgrV.getInstance().certGetCertValidityNotBefore(hCertObj);
        } catch (Exception e) {
        }
        try {
            certValidityNotAfter 	= CertToolkitMgrV.getInstance().certGetCertValidityNotAfter(hCertObj);
        } catch (Exception e) {
        }
        try {
            subjectDN 				= CertToolkitMgrV.getInstance().certGetSubjectDN(hCertObj);
        } catch (Exception e) {
        }
        try {
            publicKeyAlgorithm 		= CertToolkitMgrV.getInstance().certGetPublicKeyAlgorithm(hCertObj);
        } catch (Exception e) {
        }
        try {
            publicKeyInfo 			= CertToolkitMgrV.getInstance().certGetPublicKeyInfo(hCertObj);
        } catch (Exception e) {
        }
        try {
            authorityKeyIdentifierInfo
                = CertToolkitMgrV.getInstance().certGetAuthorityKeyIdentifierInfo(hCertObj);
        } catch (Exception e) {
        }
        try {
            keyUsage				= CertToolkitMgrV.getInstance().certGetKeyUsage(hCertObj);
        } catch (Exception e) {
        }
        try {
            certPolicy				= CertToolkitMgrV.getInstance().certGetCertPolicy(hCertObj);
        } catch (Exception e) {
        }
        try {
            certCPS					= CertToolkitMgrV.getInstance().certGetCertCPS(hCertObj);
        } catch (Exception e) {
        }
        try {
            certUserNotice			= CertToolkitMgrV.getInstance().certGetCertUserNotice(hCertObj);
        } catch (Exception e) {
        }
        try {
            ocspAddr				= CertToolkitMgrV.getInstance().certGetOCSPAddr(hCertObj);
        } catch (Exception e) {
        }
        try {
            crlDP					= CertToolkitMgrV.getInstance().certGetCRLDP(hCertObj);
        } catch (Exception e) {
        }
        try {
            pubkeyAlgType			= CertToolkitMgrV.getInstance().certGetPubkeyAlgType(hCertObj);
        } catch (Exception e) {
        }
        try {
            signAlgType				= CertToolkitMgrV.getInstance().certGetSignAlgType(hCertObj);
        } catch (Exception e) {
        }
    }

    public void setBKMCertB64(String buBkmCert) throws NullPointerException, USToolkitException {
		// Decodes through the toolkit and replaces bkmCert; decoding exceptions propagate to the
		// caller.
		bkmCert = CertToolkitMgrV.getInstance().utilBase64Decode(buBkmCert);
	}

    public void setBSignCertB64(String buSignCert) throws NullPointerException, USToolkitException {
		// Replaces only the stored bytes: hCertObj and the attribute fields keep their old values
		// until initCert is called again.
		bSignCert = CertToolkitMgrV.getInstance().utilBase64Decode(buSignCert);
	}

}
