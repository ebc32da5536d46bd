/*
 * Keeps per-user authentication failure counters, stored preferences, key-store entries, passcode
 * state and app identity values behind one object. Each counter (fingerprint, passcode and voice,
 * each in a plain and a certificate variant) is turned into decimal text, encrypted with
 * RSA/ECB/PKCS1Padding under the key pair that KeyPairProvider returns for a user-application id,
 * Base64-encoded by CertToolkitMgr and written through DBHelper. The matching maximum is read from
 * the private "FingerInfo" SharedPreferences file and decrypted the same way. Most public methods
 * are thin wrappers over private helpers that catch their own exceptions and fall back to
 * defaults: 0 for counts, 5 for maxima, false or null elsewhere. Fingerprint and key-creation work
 * goes to FingerUtil, which is built only on API 21 and above, so wrappers that call it without a
 * version check need that level.
 */
package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.androidustk;
import com.fendetra.exception.InitializeException;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * this is fido common util
 */
public class FidoUtil {

    public int errorCount;

    private Context context;
    private FidoUtil instance;
    /**
     * Assigned only on API 21 and above. Wrappers that call it without a version check, such as
     * getDeviceModel, createKey and initCipher, need that level, because below it the field stays
     * null.
     */
    private FingerUtil fingerUtil;
    /**
     * Reassigned from the context on every preference read and write, so it needs no separate
     * initialisation and always points at the "FingerInfo" file after any access.
     */
    private SharedPreferences prefs = null;

    /**
     * The MAX_* names below are the SharedPreferences keys that the readMax*Count methods decrypt;
     * the running counts themselves go through DBHelper instead.
     */
    private final String fingerprintAuthErrorCountKey = "FINGERPRINT_AUTH_ERROR_COUNT";
    private final String fingerprintCertAuthErrorCountKey = "FINGERPRINT_CERT_AUTH_ERROR_COUNT";
    private final String maxFingerprintAuthErrorCountKey = "MAX_FINGERPRINT_AUTH_ERROR_COUNT";
    private final String maxFingerprintCertAuthErrorCountKey = "MAX_FINGERPRINT_CERT_AUTH_ERROR_COUNT";

    private final String passcodeAuthErrorCountKey = "PASSCODE_AUTH_ERROR_COUNT";
    private final String passcodeCertAuthErrorCountKey = "PASSCODE_CERT_AUTH_ERROR_COUNT";
    private final String maxPasscodeAuthErrorCountKey = "MAX_PASSCODE_AUTH_ERROR_COUNT";
    private final String maxPasscodeCertAuthErrorCountKey = "MAX_PASSCODE_CERT_AUTH_ERROR_COUNT";

    private final String voiceAuthErrorCountKey = "VOICE_AUTH_ERROR_COUNT";
    private final String voiceCertAuthErrorCountKey = "VOICE_CERT_AUTH_ERROR_COUNT";
    private final String maxVoiceAuthErrorCountKey = "MAX_VOICE_AUTH_ERROR_COUNT";
    private final String maxVoiceCertAuthErrorCountKey = "MAX_VOICE_CERT_AUTH_ERROR_COUNT";

    /**
     * Preference key under which storeKeyId and loadKeyId keep the key id as plain, unencrypted
     * text.
     */
    private final String keyIdKey = "Key_Id";


    /**
     * 키를 삭제 후 다시 생성
     * @param alias
     * @return
     */
    public boolean updateKey(String alias) {
        // Delegates to recreateKey, which removes any AndroidKeyStore entry for the alias and then
        // builds a new one through createKey. The result is false if the key store cannot be
        // loaded or creation reports false.
        return recreateKey(alias);
    }

    /**
     * KeyStore 의 키를 삭제
     * @param alias
     * @return
     */
    public boolean deleteKey(String alias) {
        // True only when an entry for the alias existed; deleteKeyStoreEntry still reports true if
        // that existing entry's delete call itself threw.
        return deleteKeyStoreEntry(alias);
    }

    /**
     * Builds an object with no context; only the public constructor calls it.
     */
    private FidoUtil() {
    }

    public FidoUtil(Context context) {
        // Every preference, database, package-manager and key-pair call below uses this context,
        // and removeAuthInfoByUserName also casts it to an Activity.
        this.context = context;
        // instance is a field of the object being built and starts null, so this block runs on
        // every construction and creates a fresh FingerUtil and KeyPairProvider each time.
        if(instance == null) {
            synchronized (FidoUtil.class) {
                if (instance == null) {
                    instance = new FidoUtil();
                }
            }

            // FingerUtil is created only on Lollipop (API 21) and later. Wrappers that check the
            // version first return false on older devices instead of reaching the null field.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fingerUtil = new FingerUtil(this.context);
            }
            // Every encrypted counter, plus publicEncrypt and privateDecrypt, takes its RSA
            // KeyPair from this provider, keyed by the user-application id.
            rsaHelper = new KeyPairProvider();
        }
    }

    /**
     * 지문 인증 실패 횟수를 0으로 초기화 (RSA 방식으로 암호화 하여 DB에 저장)
     * @param userApplicationAuthId
     * @return
     */
    public boolean initAuthenticationFailedCount(String userApplicationAuthId) {

        // Stores the RSA-encrypted text "0" through DBHelper.initFingerprintPureErrorCount. The
        // result is false on any key, cipher or database failure.
        return initFingerprintAuthCount(userApplicationAuthId);
    }


    /**
     * 지문 인증에 대한 실패 횟수 저장 (RSA암호화 하여 DB에 저장)
     * @param userApplicationAuthId
     * @param count 실패 횟수
     * @return
     */
    public boolean setAuthenticationFailedCount(String userApplicationAuthId, int count) {

        // count is encrypted as decimal text, so 3 is stored as the ciphertext of "3". Negative
        // values are written as given, for example "-1".
        return updateFingerprintAuthCount(userApplicationAuthId, count);
    }

    /**
     * Get FingerPrint Auth Count
     * @param userApplicationAuthId
     * @return
     */
    public int getAuthenticationFailedCount(String userApplicationAuthId) {

        // Returns 0 both when nothing is stored and when decryption fails, so a caller cannot tell
        // an unreadable value from zero failures.
        return readFingerprintAuthCount(userApplicationAuthId);
    }


    /**
     * 지문 인증에 대한 최대 인증 실패 횟수를 읽는다.
     * @param userApplicationAuthId
     * @return 읽을 수 없으면 기본값 5를 반환.
     */
    public int getMaxAuthenticationFailedCount(String userApplicationAuthId) {
    	// Reads from SharedPreferences rather than the database. The result is 5 whenever the
    	// stored value is absent or cannot be decoded and decrypted with this id's key pair.
    	return readMaxFingerprintAuthCount(userApplicationAuthId);
    }

    //=====================================================================================

    /**
     * 지문 인증서 인증에 대한 실패 횟수를 초기화
     * @param userApplicationAuthId
     * @return
     */
    public boolean initCertAuthenticationFailedCount(String userApplicationAuthId) {

        // Same flow as the fingerprint initialiser, but the encrypted "0" goes to
        // DBHelper.initFingerprintCertErrorCount.
        return initFingerprintCertAuthCount(userApplicationAuthId);
    }

    /**
     * 지문 인증서 인증에 대한 실패 횟수 저장 (RSA암호화 하여 DB에 저장)
     * @param userApplicationAuthId
     * @param count
     * @return
     */
    public boolean setCertAuthenticationFailedCount(String userApplicationAuthId, int count) {

        // Encrypts String.valueOf(count) under this id's public key and writes it through
        // DBHelper.updateFingerprintCertErrorCount.
        return updateFingerprintCertAuthCount(userApplicationAuthId, count);
    }

    /**
     * 지문 인증서 인증에 대한 실패 횟수 읽기
     * @param userApplicationAuthId
     * @return 읽을 수 없으면 0을 반환.
     */
    public int getCertAuthenticationFailedCount(String userApplicationAuthId) {
    	// Decrypts the value from DBHelper.getFingerprintCertErrorCount; the result is 0 if it is
    	// missing or fails to decrypt or parse.
    	return readFingerprintCertAuthCount(userApplicationAuthId);
    }

    /**
     * 지문 인증서 인증에 대한 최대 인증 실패 횟수를 읽는다.
     * @param userApplicationAuthId
     * @return 읽을 수 없으면 기본값 5를 반환.
     */
    public int getMaxCertAuthenticationFailedCount(String userApplicationAuthId) {
        // Decrypts the MAX_FINGERPRINT_CERT_AUTH_ERROR_COUNT preference, with 5 as the fallback.
        return readMaxFingerprintCertAuthCount(userApplicationAuthId);
    }

    //=====================================================================================


    /** Passcode 인증 관련*/
    /**
     * Passcode 인증에 대한 인증 실패 횟수를 초기화
     */
    public boolean initPasscodeAuthenticationFailedCount(String userApplicationAuthId) {

        // Writes the encrypted "0" through DBHelper.initPasscodePureErrorCount.
        return initPasscodeAuthCount(userApplicationAuthId);
    }

    /**
     * Passcode 인증에 대한 실패 횟수 저장
     * @param userApplicationAuthId
     * @param count
     * @return
     */
    public boolean setPasscodeAuthenticationFailedCount(String userApplicationAuthId, int count) {
        // Encrypts the count as decimal text and writes it through
        // DBHelper.updatePasscodePureErrorCount.
        return updatePasscodeAuthCount(userApplicationAuthId, count);
    }

    /**
     * Passcode 인증에 대한 실패 횟수 읽기
     * @param userApplicationAuthId
     * @return
     */
    public int getPasscodeAuthenticationFailedCount(String userApplicationAuthId) {
        // Returns 0 at once for a null id; otherwise it decrypts the stored passcode count.
        return readPasscodeAuthCount(userApplicationAuthId);
    }

    public int getMaxPasscodeAuthenticationFailedCount(String userApplicationAuthId) {
        // Decrypts MAX_PASSCODE_AUTH_ERROR_COUNT from preferences, with 5 as the fallback.
        return readMaxPasscodeAuthCount(userApplicationAuthId);
    }

    //=====================================================================================

    /**
     * Passcode 인증에 대한 인증서 인증 실패 횟수를 초기화
     */
    public boolean initPasscodeCertAuthenticationFailedCount(String userApplicationAuthId) {

        // Writes the encrypted "0" through DBHelper.initPasscodeCertErrorCount.
        return initPasscodeCertAuthCount(userApplicationAuthId);
    }

    /**
     * Passcode 인증에 대한 인증서 인증 실패 횟수 저장
     * @param userApplicationAuthId
     * @param count
     * @return
     */
    public boolean setPasscodeCertAuthenticationFailedCount(String userApplicationAuthId, int count) {
        // Encrypts the count and writes it through DBHelper.updatePasscodeCertErrorCount.
        return updatePasscodeCertAuthCount(userApplicationAuthId, count);
    }

    /**
     * Passcode 인증에 대한 인증서 인증 실패 횟수 읽기
     * @param userApplicationAuthId
     * @return
     */
    public int getPasscodeCertAuthenticationFailedCount(String userApplicationAuthId) {
        // Decrypts DBHelper.getPasscodeCertErrorCount; the result is 0 when it is absent or
        // unreadable.
        return readPasscodeCertAuthCount(userApplicationAuthId);
    }

    public int getMaxPasscodeCertAuthenticationFailedCount(String userApplicationAuthId) {
        // Decrypts MAX_PASSCODE_CERT_AUTH_ERROR_COUNT from preferences, with 5 as the fallback.
        return readMaxPasscodeCertAuthCount(userApplicationAuthId);
    }

    // Passcode end

    //=====================================================================================

    /** Voice 인증 관련*/
    /**
     * Voice 인증에 대한 인증 실패 횟수를 초기화
     */
    public boolean initVoiceAuthenticationFailedCount(String userApplicationAuthId) {

        // Writes the encrypted "0" through DBHelper.initVoicePureErrorCount.
        return initVoiceAuthCount(userApplicationAuthId);
    }

    /**
     * Voice 인증에 대한 실패 횟수 저장
     * @param userApplicationAuthId
     * @param count
     * @return
     */
    public boolean setVoiceAuthenticationFailedCount(String userApplicationAuthId, int count) {
        // Encrypts the count and writes it through DBHelper.updateVoicePureErrorCount.
        return updateVoicePureAuthCount(userApplicationAuthId, count);
    }

    /**
     * Voice 인증에 대한 실패 횟수 읽기
     * @param userApplicationAuthId
     * @return
     */
    public int getVoiceAuthenticationFailedCount(String userApplicationAuthId) {
        // Decrypts DBHelper.getVoicePureErrorCount; the result is 0 when it is absent or
        // unreadable.
        return readVoiceAuthCount(userApplicationAuthId);
    }

    public int getMaxVoiceAuthenticationFailedCount(String userApplicationAuthId) {
        // Decrypts MAX_VOICE_AUTH_ERROR_COUNT from preferences, with 5 as the fallback.
        return readMaxVoiceAuthCount(userApplicationAuthId);
    }

    //=====================================================================================

    /**
     * Voice 인증에 대한 인증서 인증 실패 횟수를 초기화
     */
    public boolean initVoiceCertAuthenticationFailedCount(String userApplicationAuthId) {

        // Writes the encrypted "0" through DBHelper.initVoiceCertErrorCount.
        return initVoiceCertAuthCount(userApplicationAuthId);
    }

    /**
     * Voice 인증에 대한 인증서 인증 실패 횟수 저장
     * @param userApplicationAuthId
     * @param count
     * @return
     */
    public boolean setVoiceCertAuthenticationFailedCount(String userApplicationAuthId, int count) {
        // Encrypts the count and writes it through DBHelper.updateVoiceCertErrorCount.
        return updateVoiceCertAuthCount(userApplicationAuthId, count);
    }

    /**
     * Voice 인증에 대한 인증서 인증 실패 횟수 읽기
     * @param userApplicationAuthId
     * @return
     */
    public int getVoiceCertAuthenticationFailedCount(String userApplicationAuthId) {
        // Decrypts DBHelper.getVoiceCertErrorCount; the result is 0 when it is absent or
        // unreadable.
        return readVoiceCertAuthCount(userApplicationAuthId);
    }

    public int getMaxVoiceCertAuthenticationFailedCount(String userApplicationAuthId) {
        // Decrypts MAX_VOICE_CERT_AUTH_ERROR_COUNT from preferences, with 5 as the fallback.
        return readMaxVoiceCertAuthCount(userApplicationAuthId);
    }

    // Voice end


    //=====================================================================================

    /**
     * facetID 검증을 통과한 상태로 설정
     */
    public void unEnableFacetIdCheck() {
        // Only ever sets the Constants flag to true; getFacetIdCheckPass reads it back.
        markFacetIdCheckPassedFlag();
    }

    /**
     * facetID 검증 통과 여부를 반환한다.
     * @return 통과했으면 true 그렇지 않으면 false
     */
    public boolean getFacetIdCheckPass() {
        // Reads the flag straight from Constants, so every FidoUtil object sees the same answer.
        return isFacetIdCheckPassed();
    }


    //=====================================================================================

    /**
     * 인증수단 값을 저장
     * @param key
     * @param value
     * @return
     */
    public boolean setUserVerification(String key, int value) {
        // The value is kept as its decimal string, so 7 is stored as "7" and read back by
        // getUserVerification.
        return storeIntPreference(key, value);
    }

    public int getUserVerification(String key) {
        // Returns 0 when the key is missing or its text is not an integer.
        return readIntPreference(key);
    }

    //=====================================================================================

    public boolean setCertificate(byte[] certBytes, byte[] keyBytes, byte[] passwordBytes) {
        // Stores the certificate and private key as hex text in preferences; see storeCertificate
        // for the password branch and the check on the result.
        return storeCertificate(certBytes, keyBytes, passwordBytes);
    }

    public byte[] setPasscodeEncrypt(String alias, String message) {
        // Encrypts message with the public key of the RSA pair for alias. It returns raw
        // ciphertext bytes, not Base64, or null on failure.
        return publicEncrypt(alias, message);
    }

    public byte[] setPasscodeDecrypt(String alias, byte[] encryptedMessage) {
        // Decrypts with the private key of the same alias's pair, so only bytes produced by
        // setPasscodeEncrypt under that alias round-trip; any other input gives null.
        return privateDecrypt(alias, encryptedMessage);
    }

    //=====================================================================================

    /**
     * Stores the key id in preferences
     * @param keyId
     */
    public boolean setKeyId(String keyId) {
        // Stored as plain text under Key_Id. The result is true unless putPreference throws.
        return storeKeyId(keyId);
    }

    /**
     *
     * @return stored key id
     */
    public String getKeyId() {
        // Returns null if no key id was ever stored or the read fails.
        return loadKeyId();
    }



    public String getVIDR() {
        // Returns the VIDR value held by Constants, which setVIDR writes.
        return markFacetIdCheckPassed();
    }

    public void setVIDR(String vidr) {
        // Passes the value to Constants; nothing is written to preferences or the database here.
        storeVIDR(vidr);
    }

    //=====================================================================================

    /**
     * 전자서명(P7) 데이터를 저장
     * @param p7Data
     */
    public void setSignedDataP7(String p7Data) {
        // Handed to Constants, like VIDR, rather than stored in preferences or the database.
        storeSignedDataP7(p7Data);
    }

    public String getSignedDataP7() {
        // Returns whatever Constants currently holds for the P7 data.
        return loadSignedDataP7();
    }

    /**
     * SharedPreferences 에 값을 저장
     * @param key
     */
    public void setSharedPreferenceData(String key, String value) {
        // A null value removes the key from the file, which deletePasscode relies on.
        putPreference(key, value);
    }

    public String getSharedPreferenceData(String fieldName) {
        // Returns null when the key is absent, which callers use to tell it apart from an empty
        // string.
        return readPreference(fieldName);
    }

    public List<Short> getAvailableVerification() {
        // Builds a fresh list on each call, so its content depends on the device's API level and
        // FingerUtil.
        return collectAvailableVerifications();
    }

    public String getLicenseInfo() {
        // Returns null if the toolkit throws InitializeException.
        return readLicenseInfo();
    }

    public String getFidoPublicKey() {
        // Plain read of the FIDO_PUBLIC_KEY preference as stored, or null.
        return getStoredFidoPublicKey();
    }

    public byte[] decryptPriKey(byte[] priKey, byte[] pwd) {
        // Passes both arrays to the toolkit's CERT_DecryptPrikey; null on failure.
        return decryptPrivateKey(priKey, pwd);
    }

    public byte[] changeCertPassword(byte[] oldPassword, byte[] newPassword) {
        // Forwards both arrays, in this order, to changePrivateKeyPassword; null on failure.
        return changePrivateKeyPassword(oldPassword, newPassword);
    }

    public String getLicenseVersion() {

        // Fallback returned only if the package manager cannot find this app's own package.
        String versionName = "1.1.0";

        try {
            PackageManager manager = context.getPackageManager();
            // Flag 0 asks for no extra package data; only versionName is needed.
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            // PackageInfo.versionName is null when the manifest sets no version name, and that
            // null is returned as is.
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public String getFacetID() {
        // The result is null if the signing certificate cannot be read.
        return computeFacetId();
    }

    public String changeSignAlgorithmName(int algorithm) {
        // Unknown codes give null; see mapSignAlgorithmName for the table.
        return mapSignAlgorithmName(algorithm);
    }

    public void setCheckFingerprintChanged(boolean isEnabled) {
        // Needs API 21 or above, since fingerUtil is null otherwise.
        fingerUtil.setCheckFingerprintChanged(isEnabled);
    }

    public boolean passcodeDeletion(int authenticationType) {
       // The result depends on the authentication type; see deletePasscode.
       return deletePasscode(authenticationType);
    }

    public boolean getRegisteredPasscode(int authenticationType) {
        // Checks either a preference or a file, chosen by authentication type; see
        // isPasscodeRegistered.
        return isPasscodeRegistered(authenticationType);
    }

    public boolean getRegisteredFingerprint() {
        // Below API 21 there is no FingerUtil, so the answer is false without touching it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return fingerUtil.isRegisteredFingerprint();
        } else {
            return false;
        }
    }

    public boolean checkSamsungFingerprint() {
        // Requires API 23 (M); older devices get false without a call into FingerUtil.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return fingerUtil.checkSamsungFingerprint();
        } else {
            return false;
        }
    }

    public int getDeviceModel() {
        // No version check here, so this needs API 21 or above like the other direct fingerUtil
        // calls.
        return fingerUtil.getDeviceModel();
    }

    public void checkDeviceModel(String param) {
        // Forwards param unchanged to FingerUtil; needs API 21 or above.
        fingerUtil.checkDeviceModel(param);
    }

    public boolean getCheckFingerprintChanged(String alias) {
        // Needs API 21 or above; the alias is passed through to FingerUtil.
        return fingerUtil.getCheckFingerprintChanged(alias);
    }

    public int getEnableSwipeFingerprint() {
        // Needs API 21 or above; the value comes from FingerUtil as is.
        return fingerUtil.getEnableSwipeFingerprint();
    }

    public boolean deleteByUserName(String userID) {
        // userID is matched as the user name together with the current company code.
        return removeAuthInfoByUserName(userID);
    }

    public boolean deleteAllData() {
        // Reports true only if rows existed and none remain; see clearAllFidoAuthInfo.
        return clearAllFidoAuthInfo();
    }

    public boolean createKey(String alias) {
        // Key creation goes through FingerUtil.checkFingerprintStatus; recreateKey also uses this
        // path after deleting an old entry.
        return fingerUtil.checkFingerprintStatus(alias);
    }

    public Cipher initCipher(String alias) {
        // The Cipher comes from FingerUtil for the alias; needs API 21 or above.
        return fingerUtil.initCipher(alias);
    }

    //=====================================================================================

    private boolean isFacetIdCheckPassed() {

        // Shared state in Constants, not per-object state.
        return Constants.isIsFacetIdCheckPass();
    }

    private void markFacetIdCheckPassedFlag() {

        // Only true is ever written from this class.
        Constants.setIsFacetIdCheckPass(true);
    }

    private boolean storeIntPreference(String fieldName, int value) {

        boolean isStored = false;

        try {
            // putPreference only queues the disk write through apply(), so true means the
            // in-memory value was set, not that it reached storage.
            putPreference(fieldName, String.valueOf(value));

            isStored = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isStored;
    }

    private int readIntPreference(String fieldName) {

        // Default used when the key is absent or its text does not parse.
        int intValue = 0;

        try {
            String preference = readPreference(fieldName);
            if (preference != null) {
                // For example "3" parses to 3, while "abc" throws NumberFormatException, which the
                // catch turns into 0.
                intValue = Integer.parseInt(preference);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return intValue;
    }

    private void putPreference(String fieldName, String value) {

        // Reopens the private "FingerInfo" file on every write, so no setup call is needed before
        // the first use.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(fieldName, value);

        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate read, such as the check in storeCertificate, already sees the new value.
        editor.apply();
    }

    private String readPreference(String fieldName) {

        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // The null default lets callers tell an absent key from a stored empty string.
        return prefs.getString(fieldName, null);
    }

    private boolean storeKeyId(String keyId) {

        boolean isStored = false;

        try {
            // The id is stored unencrypted, unlike the failure counters.
            putPreference(keyIdKey, keyId);

            isStored = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isStored;
    }

    private String loadKeyId() {

        String ret = null;

        try {

            // null if the key was never written.
            ret = readPreference(keyIdKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /** 지문 에러 카운트들 */
    /**
     * @param userApplicationAuthId
     * @return
     */
    private boolean initFingerprintAuthCount(String userApplicationAuthId) {
        // Pattern shared by every counter writer: encrypt the decimal text with the id's public
        // key, Base64-encode it, and hand the text to DBHelper. Any thrown step leaves false.
        boolean isSuccess = false;

        try {
            // ========================================
            // init field
            String fieldValue = "0";
            //=========================================
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            // PKCS#1 v1.5 padding is randomised, so the same count encrypts differently on each
            // call. The ciphertext is as long as the key modulus, for example 256 bytes for a
            // 2048-bit key, which Base64 turns into 344 characters.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            // The text is only ASCII digits (and possibly a minus sign), so the platform charset
            // does not change the bytes.
            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());

            // Base64 turns the binary ciphertext into text that the database column can hold.
            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // The DBHelper result becomes the method's result; the helper is closed right after.
            isSuccess = dbHelper.initFingerprintPureErrorCount(userApplicationAuthId, pureErrorCount) ;
            dbHelper.close();

        } catch(IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays false if the key pair, cipher, encoder or database step throws.
        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readFingerprintAuthCount(String userApplicationAuthId) {
        // Returned when no value is stored or any step fails.
        int authCount = 0;

        try {
            // DB 에서 읽어 RSA 복호화
            DBHelper dbHelper = new DBHelper(context);
            // The DB getter takes no id: the single stored fingerprint value is read, and the id
            // only selects which key pair decrypts it.
            String fingerprintPureAuthCount = dbHelper.getFingerprintPureErrorCount();
            dbHelper.close();

            // A null value means the counter was never written; 0 is returned without touching the
            // key pair.
            if(fingerprintPureAuthCount != null){
                KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);

                byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(fingerprintPureAuthCount);

                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Decryption needs the private half of the same pair that encrypted the value. If
                // the provider returns a different pair for this id, doFinal fails and 0 is
                // returned.
                cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

                byte[] decryptByte = cipher.doFinal(baseDecode);

                // For example, decrypted bytes "3" give 3; text that is not an integer throws
                // NumberFormatException, which the last catch turns into 0.
                authCount = Integer.parseInt( new String(decryptByte) );
            }

        } catch(USToolkitException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            e.printStackTrace();
        }catch(InvalidKeyException e) {
            e.printStackTrace();
        }catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }catch(BadPaddingException e) {
            e.printStackTrace();
        }catch(IllegalBlockSizeException e) {
            // ignored
        }catch(Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @param updateCount
     * @return
     */
    private boolean updateFingerprintAuthCount(String userApplicationAuthId, int updateCount) {
        // Same steps as the initialiser, with updateCount's decimal text in place of "0".
        boolean isSuccess = false;

        try {
            // For example, updateCount 4 becomes "4" before encryption.
            String fieldValue = String.valueOf(updateCount);

            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());
            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // Writes through the update path rather than the init path; which one a row needs is
            // decided by DBHelper.
            isSuccess = dbHelper.updateFingerprintPureErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();

        } catch(IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // false unless DBHelper reported success after encryption succeeded.
        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readMaxFingerprintAuthCount(String userApplicationAuthId) {
        // Default maximum, kept whenever the preference is missing or cannot be decrypted.
        int authCount = 5;

        KeyPair rsaKeyPair = null;
        try {
            // The key pair is fetched before the preference is read, so a key-pair failure also
            // leaves 5.
            rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            // The stored value must be Base64 of an RSA ciphertext under this id's public key;
            // anything else fails to decrypt and leaves 5.
            String encryptedAuthCountValue = getSharedPreferenceData(maxFingerprintAuthErrorCountKey);

            //=========================================
            byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(encryptedAuthCountValue);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

            byte[] decryptByte = cipher.doFinal(baseDecode);

            // For example, a decrypted "10" raises the maximum to 10.
            authCount = Integer.parseInt( new String(decryptByte) );
            //=========================================
        } catch(USToolkitException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            // ignored
        }catch(InvalidKeyException e) {
            e.printStackTrace();

        }catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }catch(BadPaddingException e) {
            e.printStackTrace();
        }catch(IllegalBlockSizeException e) {
            // ignored
        }catch(Exception e) {
            e.printStackTrace();
        }

        // Returns the decrypted maximum, or 5.
        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private boolean initFingerprintCertAuthCount(String userApplicationAuthId) {
        // Fingerprint-certificate counterpart of initFingerprintAuthCount, writing through
        // initFingerprintCertErrorCount.
        boolean isSuccess = false;

        try {
            // ========================================
            // init field
            String fieldValue = "0";
            //=========================================
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());
            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // The result reflects only DBHelper's answer once encryption has succeeded.
            isSuccess = dbHelper.initFingerprintCertErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();


        } catch(IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readFingerprintCertAuthCount(String userApplicationAuthId) {
        // Same read-and-decrypt flow as readFingerprintAuthCount, with its own DB column.
        int authCount = 0;

        try {
            // DB 에서 읽어 RSA 복호화
            DBHelper dbHelper = new DBHelper(context);
            // Read without an id; the id only chooses the decrypting key.
            String fingerprintCertErrorCount = dbHelper.getFingerprintCertErrorCount();
            dbHelper.close();

            // A missing value short-circuits to 0 without loading the key pair.
            if(fingerprintCertErrorCount != null){
                KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
                byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(fingerprintCertErrorCount);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());
                byte[] decryptByte = cipher.doFinal(baseDecode);
                // Parses the decrypted decimal text, so "2" gives 2.
                authCount = Integer.parseInt( new String(decryptByte) );
            }

        } catch(USToolkitException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            e.printStackTrace();
        }catch(InvalidKeyException e) {
            e.printStackTrace();
        }catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }catch(BadPaddingException e) {
            e.printStackTrace();
        }catch(IllegalBlockSizeException e) {
            // ignored
        }catch(Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @param updateCount
     * @return
     */
    private boolean updateFingerprintCertAuthCount(String userApplicationAuthId, int updateCount) {
        // Same as updateFingerprintAuthCount, but writes the certificate counter.
        boolean isSuccess = false;

        try {
            // For example, 0 resets the counter to the ciphertext of "0", the same text the
            // initialiser writes.
            String fieldValue = String.valueOf(updateCount);

            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());
            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // Returns DBHelper's update result.
            isSuccess = dbHelper.updateFingerprintCertErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();


        } catch(IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readMaxFingerprintCertAuthCount(String userApplicationAuthId) {
        // Default maximum for certificate fingerprint authentication.
        int authCount = 5;

        KeyPair rsaKeyPair = null;
        try {
            // A failure fetching the key pair leaves the default of 5.
            rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            // Reads the MAX_FINGERPRINT_CERT_AUTH_ERROR_COUNT preference in its encrypted form.
            String encryptedAuthCountValue = getSharedPreferenceData(maxFingerprintCertAuthErrorCountKey);

            //=========================================
            byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(encryptedAuthCountValue);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

            byte[] decryptByte = cipher.doFinal(baseDecode);

            // The parsed number replaces 5 only after every earlier step succeeds.
            authCount = Integer.parseInt( new String(decryptByte) );
            //=========================================
        } catch(USToolkitException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            // ignored
        }catch(InvalidKeyException e) {
            e.printStackTrace();

        }catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }catch(BadPaddingException e) {
            e.printStackTrace();
        }catch(IllegalBlockSizeException e) {
            // ignored
        }catch(Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }



    /**
     * 패스코드 에러 카운트
     */
    /**
     * @param userApplicationAuthId
     * @return
     */
    private boolean initPasscodeAuthCount(String userApplicationAuthId) {
        // Passcode counterpart of the fingerprint initialiser.
        boolean isSuccess = false;

        try {
            // ========================================
            // init field
            String fieldValue = "0";
            //=========================================
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());
            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // Writes the encrypted "0" into the passcode column through DBHelper.
            isSuccess = dbHelper.initPasscodePureErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();



        } catch(IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readPasscodeAuthCount(String userApplicationAuthId) {
        // Returned for a null id, a missing value or any failure.
        int authCount = 0;

        // Unlike the other counter readers, a null id returns 0 at once without opening the
        // database.
        if(userApplicationAuthId != null) {
            try {
                // RSA 암호화 하여 DB 읽기
                DBHelper dbHelper = new DBHelper(context);
                // Read without the id; the id is used only to decrypt.
                String pureErrorCount = dbHelper.getPasscodePureErrorCount();
                dbHelper.close();

                if (pureErrorCount != null) {

                    // Here the value is Base64-decoded before the key pair is fetched; the order
                    // does not change the result.
                    byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(pureErrorCount);

                    KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

                    byte[] decryptByte = cipher.doFinal(baseDecode);

                    // For example, "1" gives 1.
                    authCount = Integer.parseInt(new String(decryptByte));
                }

            } catch (USToolkitException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                // ignored
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                // ignored
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @param updateCount
     * @return
     */
    private boolean updatePasscodeAuthCount(String userApplicationAuthId, int updateCount) {
        // fieldValue is built outside the try, since String.valueOf cannot fail for an int.
        boolean isSuccess = false;

        String fieldValue = String.valueOf(updateCount);

        try {
            // Encrypts under the public key of this id's pair; the paired reader needs the
            // matching private key.
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());

            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // Stores the Base64 ciphertext in the passcode column.
            isSuccess = dbHelper.updatePasscodePureErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();

        } catch(IllegalBlockSizeException e) {
            // In this writer a block-size failure is printed rather than silently ignored; the
            // method still returns false.
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readMaxPasscodeAuthCount(String userApplicationAuthId) {
        // Default maximum for passcode authentication.
        int authCount = 5;

        KeyPair rsaKeyPair = null;
        try {
            rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            // Reads the MAX_PASSCODE_AUTH_ERROR_COUNT preference.
            String encryptedAuthCountValue = getSharedPreferenceData(maxPasscodeAuthErrorCountKey);

            //=========================================
            byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(encryptedAuthCountValue);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

            byte[] decryptByte = cipher.doFinal(baseDecode);

            // For example, a decrypted "3" caps passcode attempts at 3 instead of 5.
            authCount = Integer.parseInt( new String(decryptByte) );
            //=========================================
        } catch(USToolkitException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            // ignored
        }catch(InvalidKeyException e) {
            e.printStackTrace();

        }catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }catch(BadPaddingException e) {
            e.printStackTrace();
        }catch(IllegalBlockSizeException e) {
            // ignored
        }catch(Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private boolean initPasscodeCertAuthCount(String userApplicationAuthId) {
        // Passcode-certificate counterpart of the other initialisers.
        boolean isSuccess = false;

        try {
            // ========================================
            // init field
            String fieldValue = "0";
            //=========================================
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());

            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // The result comes from DBHelper.initPasscodeCertErrorCount.
            isSuccess = dbHelper.initPasscodeCertErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();

        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readPasscodeCertAuthCount(String userApplicationAuthId) {
        // There is no null-id guard here, unlike readPasscodeAuthCount.
        int authCount = 0;

        try {
            DBHelper dbHelper = new DBHelper(context);
            // Read without the id; the id selects only the decrypting key.
            String pureErrorCount = dbHelper.getPasscodeCertErrorCount();
            dbHelper.close();

            // A missing value yields 0 without loading the key pair.
            if (pureErrorCount != null) {

                KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
                byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(pureErrorCount);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());
                byte[] decryptByte = cipher.doFinal(baseDecode);
                // Parses the decrypted digits into the count.
                authCount = Integer.parseInt(new String(decryptByte));
            }

        } catch (USToolkitException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @param updateCount
     * @return
     */
    private boolean updatePasscodeCertAuthCount(String userApplicationAuthId, int updateCount) {
        // The count text is built before the try, as in the passcode writer.
        boolean isSuccess = false;

        String fieldValue = String.valueOf(updateCount);

        try {
            // Encrypts under the public key of this id's pair.
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());

            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // Writes to the passcode-certificate column.
            isSuccess = dbHelper.updatePasscodeCertErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();

        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readMaxPasscodeCertAuthCount(String userApplicationAuthId) {
        // Default maximum for passcode-certificate authentication.
        int authCount = 5;

        KeyPair rsaKeyPair = null;
        try {
            rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            // Reads the MAX_PASSCODE_CERT_AUTH_ERROR_COUNT preference.
            String encryptedAuthCountValue = getSharedPreferenceData(maxPasscodeCertAuthErrorCountKey);

            //=========================================
            byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(encryptedAuthCountValue);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

            byte[] decryptByte = cipher.doFinal(baseDecode);

            // Replaces 5 only after a successful decrypt and parse.
            authCount = Integer.parseInt( new String(decryptByte) );
            //=========================================
        } catch(USToolkitException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            // ignored
        }catch(InvalidKeyException e) {
            e.printStackTrace();

        }catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }catch(BadPaddingException e) {
            e.printStackTrace();
        }catch(IllegalBlockSizeException e) {
            // ignored
        }catch(Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }

    /**
     * 음성 에러 카운트
     */
    /**
     * @param userApplicationAuthId
     * @return
     */
    private boolean initVoiceAuthCount(String userApplicationAuthId) {
        // Voice counterpart of the other initialisers.
        boolean isSuccess = false;

        try {
            // ========================================
            // init field
            String fieldValue = "0";
            //=========================================
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());
            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // The result comes from DBHelper.initVoicePureErrorCount.
            isSuccess = dbHelper.initVoicePureErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();

        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readVoiceAuthCount(String userApplicationAuthId) {
        // 0 when no value is stored or any step fails.
        int authCount = 0;

        try {
            // RSA 암호화 하여 DB 읽기
            DBHelper dbHelper = new DBHelper(context);
            // Read without the id, which only selects the decrypting key.
            String pureErrorCount = dbHelper.getVoicePureErrorCount();
            dbHelper.close();

            // A missing value returns 0 without loading the key pair.
            if (pureErrorCount != null) {

                KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
                byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(pureErrorCount);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());
                byte[] decryptByte = cipher.doFinal(baseDecode);
                // Parses the decrypted text, so "4" gives 4.
                authCount = Integer.parseInt(new String(decryptByte));
            }
        } catch (USToolkitException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @param updateCount
     * @return
     */
    private boolean updateVoicePureAuthCount(String userApplicationAuthId, int updateCount) {
        // The count text is built before the try.
        boolean isSuccess = false;

        String fieldValue = String.valueOf(updateCount);

        try {
            // Encrypts under the public key of this id's pair.
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());

            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);
            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // Writes the Base64 ciphertext to the voice column.
            isSuccess = dbHelper.updateVoicePureErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();

        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readMaxVoiceAuthCount(String userApplicationAuthId) {
        // Default maximum for voice authentication.
        int authCount = 5;

        KeyPair rsaKeyPair = null;
        try {
            rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            // Reads the MAX_VOICE_AUTH_ERROR_COUNT preference.
            String encryptedAuthCountValue = getSharedPreferenceData(maxVoiceAuthErrorCountKey);

            //=========================================
            byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(encryptedAuthCountValue);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

            byte[] decryptByte = cipher.doFinal(baseDecode);

            // Replaces 5 only when decryption and parsing both succeed.
            authCount = Integer.parseInt( new String(decryptByte) );
            //=========================================
        } catch(USToolkitException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            // ignored
        }catch(InvalidKeyException e) {
            e.printStackTrace();

        }catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }catch(BadPaddingException e) {
            e.printStackTrace();
        }catch(IllegalBlockSizeException e) {
            // ignored
        }catch(Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private boolean initVoiceCertAuthCount(String userApplicationAuthId) {
        // Voice-certificate counterpart of the other initialisers.
        boolean isSuccess = false;

        try {
            // ========================================
            // init field
            String fieldValue = "0";
            //=========================================
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());

            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);

            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // The result comes from DBHelper.initVoiceCertErrorCount.
            isSuccess = dbHelper.initVoiceCertErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();

        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readVoiceCertAuthCount(String userApplicationAuthId) {
        // 0 when no value is stored or any step fails.
        int authCount = 0;

        try {
            // RSA 암호화 하여 DB 읽기
            DBHelper dbHelper = new DBHelper(context);
            // Read without the id, which only selects the decrypting key.
            String pureErrorCount = dbHelper.getVoiceCertErrorCount();
            dbHelper.close();

            // A missing value returns 0 without loading the key pair.
            if (pureErrorCount != null) {

                KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
                byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(pureErrorCount);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());
                byte[] decryptByte = cipher.doFinal(baseDecode);
                // Parses the decrypted digits.
                authCount = Integer.parseInt(new String(decryptByte));
            }

        } catch (USToolkitException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (Exception e) {
            e.printStackTrace();
        }

        return authCount;
    }

    /**
     * @param userApplicationAuthId
     * @param updateCount
     * @return
     */
    private boolean updateVoiceCertAuthCount(String userApplicationAuthId, int updateCount) {
        // The count text is built before the try.
        boolean isSuccess = false;

        String fieldValue = String.valueOf(updateCount);

        try {
            // Encrypts under the public key of this id's pair.
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            byte[] encryptedByte = cipher.doFinal(fieldValue.getBytes());

            String pureErrorCount = CertToolkitMgr.getInstance().utilBase64Encode(encryptedByte);
            // RSA 암호화 하여 DB 저장
            DBHelper dbHelper = new DBHelper(context);
            // Writes the Base64 ciphertext to the voice-certificate column.
            isSuccess = dbHelper.updateVoiceCertErrorCount(userApplicationAuthId, pureErrorCount);
            dbHelper.close();

        } catch (IllegalBlockSizeException e) {
            // ignored
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private int readMaxVoiceCertAuthCount(String userApplicationAuthId) {
        // Default maximum for voice-certificate authentication.
        int authCount = 5;

        KeyPair rsaKeyPair = null;
        try {
            rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            // Reads the MAX_VOICE_CERT_AUTH_ERROR_COUNT preference.
            String encryptedAuthCountValue = getSharedPreferenceData(maxVoiceCertAuthErrorCountKey);

            //=========================================
            byte[] baseDecode = CertToolkitMgr.getInstance().utilBase64Decode(encryptedAuthCountValue);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

            byte[] decryptByte = cipher.doFinal(baseDecode);

            // Replaces 5 only on a full decrypt and parse.
            authCount = Integer.parseInt( new String(decryptByte) );
            //=========================================
        } catch(USToolkitException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            // ignored
        }catch(InvalidKeyException e) {
            e.printStackTrace();

        }catch(NoSuchPaddingException e) {
            e.printStackTrace();
        }catch(BadPaddingException e) {
            e.printStackTrace();
        }catch(IllegalBlockSizeException e) {
            // ignored
        }catch(Exception e) {
            e.printStackTrace();
        }
        return authCount;
    }

    //==========================================================================

    private String readLicenseInfo() {

        // Stays null if the toolkit cannot be initialised.
        String licenseInfo = null;

        try {
            // A static call on CertToolkitMgr, so no toolkit instance is needed here.
            licenseInfo = CertToolkitMgr.GetLicenseInfo();
        } catch (InitializeException e) {
            e.printStackTrace();
        }

        return licenseInfo;
    }

    private final String tag = this.getClass().toString();

    /**
     * The one private preference file used by every preference read and write in this class.
     */
    private final String prefsName = "FingerInfo";

    /**
     * Created in the constructor; every RSA counter and the publicEncrypt/privateDecrypt pair take
     * their KeyPair from it.
     */
    private KeyPairProvider rsaHelper;

    /**
     * Loaded lazily from AndroidKeyStore by recreateKey or deleteKeyStoreEntry, then reused by
     * later calls on the same object.
     */
    private KeyStore keyStore;

    private boolean isPasscodeRegistered(int authenticationType) {
        boolean isRegistered = false;

        // Only four type codes are recognised, in two pairs with different storage; any other code
        // reports false.
        switch (authenticationType) {
            case 10001:
            case 10002:
                // Types 10001 and 10002 count as registered if SECURE_PASSCODE exists in
                // preferences, even with an empty value.
                if (getSharedPreferenceData("SECURE_PASSCODE") != null) {
                    isRegistered = true;
                }
                break;
            case 10011:
            case 10012: {
                // Types 10011 and 10012 read the passcode file at
                // Constants.PASSCODE_PERMANENT_PATH; a null or empty read counts as not
                // registered.
                String passcodeValue = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");
                if (passcodeValue != null && passcodeValue.length() != 0) {
                    isRegistered = true;
                }
                break;
            }
            default:
                break;
        }
        return isRegistered;
    }

    private boolean deletePasscode(int authenticationType) {
        boolean isDeleted = false;

        switch (authenticationType) {
            case 10001:
            case 10002:
                // Writing null removes SECURE_PASSCODE, so isPasscodeRegistered then returns
                // false. The result is true whether or not the key existed.
                setSharedPreferenceData("SECURE_PASSCODE", null);
                isDeleted = true;
                break;
            case 10011:
            case 10012:
                // The result is whatever FileUtil.deleteFile reports for the permanent passcode
                // file.
                isDeleted = FileUtil.deleteFile(Constants.PASSCODE_PERMANENT_PATH);
                break;
            default:
                break;
        }
        return isDeleted;
    }

    private boolean removeAuthInfoByUserName(String userName) {
        boolean isDeleted = false;
        DBHelper dbHelper = null;

        try {
            // The context must be an Activity for Fido.getInstance. A ClassCastException from any
            // other context is caught and gives false.
            String companyCode = Fido.getInstance((Activity) context).getCompanyCode();
            if (companyCode == null) {
                // Returns before any DBHelper is opened; the finally block sees a null helper and
                // skips close.
                return false;
            }

            // Rows are matched by both user name and company code.
            dbHelper = new DBHelper(context);
            // deleted only if the entry existed before and is gone afterwards
            if (dbHelper.getFidoAuthInfoByUserName(userName, companyCode) != null
                    && dbHelper.deleteFidoAuthInfoByUserName(userName, companyCode)
                    && dbHelper.getFidoAuthInfoByUserName(userName, companyCode) == null) {
                // Reached only if the row existed, the delete call reported success, and a second
                // lookup finds nothing.
                isDeleted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbHelper != null) {
                // Closed in finally so the helper is released even when a lookup or the delete
                // throws.
                dbHelper.close();
            }
        }
        return isDeleted;
    }

    private boolean clearAllFidoAuthInfo() {
        boolean isDeleted = false;
        DBHelper dbHelper = null;

        try {
            // Database errors thrown from here on are caught and leave false.
            dbHelper = new DBHelper(context);
            // deleted only if data existed before and none is left afterwards
            if (!dbHelper.getFidoAuthInfoList().isEmpty() && dbHelper.deleteFidoAuthInfoAllData()
                    && dbHelper.getFidoAuthInfoList().isEmpty()) {
                // Requires rows before and none after; an already empty table gives false even
                // though nothing remains.
                isDeleted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbHelper != null) {
                // Closed on every path once the helper exists.
                dbHelper.close();
            }
        }
        return isDeleted;
    }



    /**
     * @param userApplicationAuthId
     */
    private byte[] publicEncrypt(String userApplicationAuthId, String message) {

        // null is returned on any failure, including a missing key pair.
        byte[] encryptedData = null;

        try {
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPublic());

            // PKCS#1 v1.5 allows at most modulus length minus 11 bytes of input, for example 245
            // bytes for a 2048-bit key. A longer message throws IllegalBlockSizeException and
            // gives null.
            encryptedData = cipher.doFinal(message.getBytes());
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptedData;
    }

    /**
     * @param userApplicationAuthId
     * @return
     */
    private byte[] privateDecrypt(String userApplicationAuthId, byte[] message) {

        // null is returned on any failure.
        byte[] decryptedData = null;

        try {
            KeyPair rsaKeyPair = rsaHelper.getKeyPair(context, userApplicationAuthId);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsaKeyPair.getPrivate());

            // message must be one full ciphertext block from the same pair's public key; a wrong
            // key or corrupted bytes end in BadPaddingException and null.
            decryptedData = cipher.doFinal(message);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return decryptedData;
    }

    private boolean recreateKey(String alias) {
        boolean result = false;
        try {
            if (keyStore == null) {
                // AndroidKeyStore must be loaded with a null parameter before isKeyEntry or
                // deleteEntry can be used.
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
            }
            // Both branches end in createKey; deleting first makes sure the alias ends up holding
            // a new key rather than the old one.
            if (keyStore.isKeyEntry(alias)) {
                keyStore.deleteEntry(alias);
                result = createKey(alias);
            } else {
                result = createKey(alias);
            }
        } catch (KeyStoreException e) {
            // Key-store failures leave the result false without attempting creation.
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param alias
     * @return
     */
    private boolean deleteKeyStoreEntry(String alias) {
        boolean result = false;
        try {
            if (keyStore == null) {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
            }
            if (keyStore.isKeyEntry(alias)) {
                try {
                    // A failed delete of an existing entry is swallowed, and the method still
                    // reports true below.
                    keyStore.deleteEntry(alias);
                } catch (KeyStoreException e) {
                    // a failed deletion is ignored
                }
                result = true;

            } else {
                // An alias with no key entry returns false without trying to delete anything.
                return false;
            }
        } catch (KeyStoreException e) {
            // A KeyStoreException from opening or querying the store leaves false.
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return result;
    }

    private String loadSignedDataP7() {

        // Returns whatever Constants holds; nothing is read from preferences.
        return Constants.getSignedDataP7();
    }

    private void storeSignedDataP7(String signedDataP7) {

        // Replaces the P7 data held by Constants.
        Constants.setSignedDataP7(signedDataP7);
    }

    private String markFacetIdCheckPassed() {

        // Returns the VIDR value held by Constants.
        return Constants.getVIDR();
    }

    private void storeVIDR(String vidr) {

        // Replaces the VIDR value in Constants.
        Constants.setVIDR(vidr);
    }

    private boolean storeCertificate(byte[] certBytes, byte[] keyBytes, byte[] passwordBytes){

        boolean isStored = false;

        try {
            // The certificate is stored as a hex string; the toolkit does the conversion.
            String certString = CertToolkitMgr.getInstance().utilBinToHexString(certBytes);
            putPreference("SIGN_CERT", certString);

            // The password text is compared case-insensitively with a fixed literal. When it
            // differs, the key is passed through changePrivateKeyPassword before storage; when it
            // matches, the key bytes are stored unchanged.
            if (!(new String(passwordBytes).equalsIgnoreCase("fendetra"))) {
                byte[] updatedPrivatekey = changePrivateKeyPassword(keyBytes, passwordBytes);
                putPreference("SIGN_PRIVATE_KEY", CertToolkitMgr.getInstance().utilBinToHexString(updatedPrivatekey));
            } else {
                putPreference("SIGN_PRIVATE_KEY", CertToolkitMgr.getInstance().utilBinToHexString(keyBytes));
            }

            // Both keys are read back to confirm the write. Because apply() updates memory at
            // once, these reads see the values just written.
            if (getSharedPreferenceData("SIGN_CERT") != null && getSharedPreferenceData("SIGN_PRIVATE_KEY") != null) {
                // A value that is only whitespace counts as not stored, so false is returned even
                // though the key exists.
                if (getSharedPreferenceData("SIGN_CERT").trim().length() > 0
                        && getSharedPreferenceData("SIGN_PRIVATE_KEY").trim().length() > 0) {
                    isStored = true;
                }
            } else {
                // not stored data
                putPreference("SIGN_CERT", "");
                putPreference("SIGN_PRIVATE_KEY","");
            }
        } catch(USToolkitException e) {
            e.printStackTrace();
        }

        return isStored;
    }

    private String getStoredFidoPublicKey() {

        // Returns null when the key was never written.
        return getSharedPreferenceData("FIDO_PUBLIC_KEY");
    }

    private String computeFacetId() {
        String facetID = null;

        try {
            PackageInfo packageInfo = null;
            // On API 28 (P) and later, signing data comes through GET_SIGNING_CERTIFICATES; older
            // releases use the GET_SIGNATURES flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_SIGNATURES);
            }

            String packageName = context.getPackageName();
            byte[] sig = null;

            // An empty package name skips hashing, and the result stays null.
            if (packageName != null && packageName.length() > 0) {
                if (packageInfo != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Only the first signer is used, on both paths.
                        sig = packageInfo.signingInfo.getApkContentsSigners()[0].toByteArray();
                    } else {
                        sig = packageInfo.signatures[0].toByteArray();
                    }

                    ByteArrayInputStream input = new ByteArrayInputStream(sig);
                    // The signature bytes are parsed as an X.509 certificate, and its full
                    // encoding is hashed below.
                    CertificateFactory cf = CertificateFactory.getInstance("X509");
                    Certificate c = cf.generateCertificate(input);

                    // SHA-1 gives a 20-byte digest.
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    byte[] publicKey = md.digest(c.getEncoded());

                    // Flag 3 is Base64.NO_PADDING combined with NO_WRAP, so the 20-byte digest
                    // becomes 27 characters with no '=' and no line break after the fixed prefix.
                    facetID = "android:apk-key-hash:" + Base64.encodeToString(publicKey, 3);
                }
            }

        } catch (Exception e) {
            // Any failure, such as a missing signer or a bad certificate, leaves null.
            e.printStackTrace();
        }
        return facetID;
    }

    private byte[] changePrivateKeyPassword(byte[] privateKey, byte[] password) {

        byte[] updatePrivateKey = null;

        androidustk ustk = null;

        try {
            // A new toolkit object per call, initialised with the key from Constants before use.
            ustk = new androidustk();

            ustk.init(Constants.getFidoUnisignKey());

            // Passes the bytes of a fixed literal, then password, then privateKey to the toolkit's
            // password-change call; the toolkit's result is returned as is.
            updatePrivateKey = ustk.CERT_ChangePrikeyPassword("fendetra".getBytes(),password,privateKey);

            // Releases the toolkit once the call has returned.
            ustk.finish();
        } catch(USToolkitException e) {
            e.printStackTrace();
        } catch(Exception e){
            e.printStackTrace();
        }

        return updatePrivateKey;
    }

    private byte[] decryptPrivateKey(byte[] privateKey, byte[] password) {

        byte[] privatekey_decrypt = null;

        androidustk ustk = null;

        try {
            // Same toolkit setup as changePrivateKeyPassword.
            ustk = new androidustk();

            ustk.init(Constants.getFidoUnisignKey());
            // Returns the toolkit's decrypted key bytes, or null if it throws.
            privatekey_decrypt = ustk.CERT_DecryptPrikey(privateKey, password);

            ustk.finish();
        } catch(USToolkitException e) {
            e.printStackTrace();
        } catch(Exception e){
            e.printStackTrace();
        }

        return privatekey_decrypt;
    }

    private String mapSignAlgorithmName(int algorithm) {

        String algorithmName = null;

        // Codes 1111–1115 give the PKCS variants and 1121–1125 the PSS variants, in MD5, SHA1,
        // SHA256, SHA384, SHA512 order; 1100 gives the CERTSIGN name. For example, 1123 maps to
        // "USC_ALG_SIGN_SHA256WithRSA_PSS"; any other code leaves null.
        switch(algorithm){
            case	1111:
                algorithmName = "USC_ALG_SIGN_MD5WithRSA_PKCS";
                break;
            case	1112:
                algorithmName = "USC_ALG_SIGN_SHA1WithRSA_PKCS";
                break;
            case	1113:
                algorithmName = "USC_ALG_SIGN_SHA256WithRSA_PKCS";
                break;
            case	1114:
                algorithmName = "USC_ALG_SIGN_SHA384WithRSA_PKCS";
                break;
            case	1115:
                algorithmName = "USC_ALG_SIGN_SHA512WithRSA_PKCS";
                break;
            case	1121:
                algorithmName = "USC_ALG_SIGN_MD5WithRSA_PSS";
                break;
            case	1122:
                algorithmName = "USC_ALG_SIGN_SHA1WithRSA_PSS";
                break;
            case	1123:
                algorithmName = "USC_ALG_SIGN_SHA256WithRSA_PSS";
                break;
            case	1124:
                algorithmName = "USC_ALG_SIGN_SHA384WithRSA_PSS";
                break;
            case	1125:
                algorithmName = "USC_ALG_SIGN_SHA512WithRSA_PSS";
                break;
            case	1100:
                algorithmName = "USC_ALG_SIGN_CERTSIGN";
                break;
        }

        return algorithmName;
    }

    private List<Short> collectAvailableVerifications() {
        // Entries are added in the order of verificationFlags, so the FingerUtil value, when
        // present, comes before 0x4 and 0x80.
        List<Short> userVerifications = new ArrayList<Short>();

        // Only 0x2, 0x4 and 0x80 can add entries; the other flags in the array match no branch.
        for(Short field : verificationFlags) {
            // The Short is unboxed and compared with an int, so value equality is used, not
            // reference identity.
            if(field == 0x4) {
                // 0x4 and 0x80 need API 18 (JELLY_BEAN_MR2). On API 19, for example, the list is
                // [0x4, 0x80].
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    userVerifications.add((short) 0x4);
                }
            } else if(field == 0x80) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    userVerifications.add((short) 0x80);
                }
            } else if(field == 0x2) {
                // On API 21 and above, FingerUtil adds one entry unless it returns null, giving
                // for example [its value, 0x4, 0x80].
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // the fingerprint module reports which verification it supports
                    Short hardwareVerification = fingerUtil.getAvailableVerification();

                    if(hardwareVerification != null) {
                        userVerifications.add(hardwareVerification);
                    }
                }
            }
        }

        return userVerifications;
    }

    /**
     * Scanned by collectAvailableVerifications; its order fixes the order of the returned list.
     */
    private final Short[] verificationFlags = new Short[] {0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100, 0x200, 0x400};

}
