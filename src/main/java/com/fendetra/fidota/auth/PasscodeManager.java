/*
 * Runs the passcode step of a FIDO flow as an abstract Activity whose subclass supplies the UI and
 * the success and failure callbacks. onCreate copies the launching intent's extras (operation
 * type, failure limit, token, user name, data mode, direct mode) into fields. onResume then calls
 * initialize, which builds mFidoUtil and the Fido instance and reports a lockout if the stored
 * failure count has reached the limit; the storage and counting methods rely on that order. Each
 * public passcode* method delegates to a private worker that stores, checks, changes or deletes
 * the passcode in one of four data modes: a shared preference or a file, holding either Base64 of
 * bytes from mFidoUtil.setPasscodeEncrypt or the value as given. Failed checks raise a per-user
 * failure count, kept in a separate counter when Constants.getFidoType() is 1, and
 * afterOperationSuccess returns the FIDO response to the caller and clears that count.
 */
package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.exception.USToolkitException;
import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.db.DBHelper;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.util.FileUtil;

import java.security.KeyPair;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * Subclasses implement the two abstract callbacks; the storage, verification and lifecycle paths
 * below call them with the outcome.
 */
public abstract class PasscodeManager extends Activity {
    /**
     * Intent extra keys read in onCreate: TYPE carries the operation type compared against the
     * REQ_REGISTRATION value, and MAX_AUTH_COUNT carries the failure limit.
     */
    public final static String TYPE = "TYPE";
    public final static String MAX_AUTH_COUNT = "MAX_AUTH_COUNT";

    /**
     * Status codes passed to onFIDOAuthenticationFailed; within this class only
     * STATUS_REGISTRATION_FAILED, STATUS_AUTHENTIFICATION_FAILED and
     * STATUS_PASSCODE_FAILED_LIMIT_OUT are sent.
     */
    public final static int STATUS_SENSOR_FAILED = 103;
    public final static int STATUS_TIMEOUT_FAILED = 102;
    public final static int STATUS_AUTHENTIFICATION_SUCCESS = 100;
    public final static int STATUS_AUTHENTIFICATION_PASSCODE_SUCCESS = 101;
    public final static int STATUS_AUTHENTIFICATION_FAILED = 109;
    public final static int STATUS_USER_CANCELLED = 104;
    public final static int STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE = 107;
    public final static int STATUS_REGISTRATION_FAILED = 108;
    public final static int STATUS_QUALITY_FAILED = 105;
    public final static int STATUS_PASSCODE_MODE_ENTERED = 110;
    public final static int STATUS_OTHER_PASSCODE_IS_REGISTERED = 111;
    public final static int STATUS_REGISTERED_PASSCODE_IS_NOTHING = 112;
    public final static int STATUS_PASSCODE_FAILED_LIMIT_OUT = 113;
    public final static int STATUS_LOCK_OUT_ENTERED = 114;
    public final static int STATUS_LOCK_MODE_RELEASE = 115;
    public final static int STATUS_UUID_DIFFFERENTED = 116;
    public final static int STATUS_UNSUPPORT_DEVICE = 117;
    public final static String AUTH_TOKEN = "AUTH_TOKEN";
    public final static String USER_NAME = "USER_NAME";
    public final static String PASSCODE_TYPE = "PASSCODE_TYPE";
    public final static String SECURE_PASSCODE = "SECURE_PASSCODE";
    public final static String PASSCODE_INDIRECT_MODE = "PASSCODE_INDIRECT_MODE";
    public final static String PASSCODE_DATA_MODE = "PASSCODE_DATA_MODE";
    /**
     * Values of PASSCODE_DATA_MODE. TRANSIENT modes keep the passcode in the shared preference
     * SECURE_PASSCODE, and PERMANENT modes keep it in a file under
     * Constants.PASSCODE_PERMANENT_PATH named by the passcode hash plus ".ccia". TRANSIENT and
     * PERMANENT store URL-safe Base64, without padding or wrapping, of the bytes from
     * setPasscodeEncrypt; the *_ENCRYPT variants store the string exactly as passed in. Any other
     * value makes the store, change, delete and verify methods return false.
     */
    public final static int TRANSIENT = 10001;
    public final static int TRANSIENT_ENCRYPT = 10002;
    public final static int PERMANENT = 10011;
    public final static int PERMANENT_ENCRYPT = 10012;

    private final String className = this.getClass().toString();
    private Fido fido;
    private Context context;
    /**
     * Created in initialize, so it is null until onResume has run; every preference, encryption
     * and failure-count call in this class goes through it.
     */
    public FidoUtil mFidoUtil;
    public int mPasscodeType;
    public int mPasscodeDataMode;
    /**
     * onCreate only ever sets this to true. In direct mode savePasscode reports success without
     * writing anything, and initialize checks the lockout only when a passcode is already
     * registered.
     */
    public boolean mPasscodeInDirectMode;
    /**
     * mMaxErrorCount is the failure limit and mErrorCount is the last value read by getErrorCount;
     * mFidoType holds the TYPE extra.
     */
    public int mMaxErrorCount;
    public int mErrorCount;
    public int mFidoType;
    private String authToken;
    private String userName;
    /**
     * Compared with mFidoType to pick the registration response in finishWithResponse and to skip
     * the lockout check in initialize; any other type is handled as authentication.
     */
    private final int registrationOperationType = Constants.OperationType.REQ_REGISTRATION.value;
    private final int authenticationOperationType = Constants.OperationType.REQ_AUTHENTICATION.value;
    private final int transactionConfirmationOperationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value;

    public abstract void onFIDOAuthenticationSuccess();
    public abstract void onFIDOAuthenticationFailed(int errcode, String msg);

    /**
     * On a match, calls onFIDOAuthenticationSuccess and returns NO_ERROR with no payload; on a
     * mismatch, returns the PIN error code carrying authToken. The failure callback and the count
     * increase have already happened inside verifyStoredPasscode, so they are not repeated here.
     */
    private FidoResult authenticatePasscode(String passcode) {
        FidoResult result = new FidoResult(FidoErrorDefine.ErrorCode.NO_ERROR.value(),"SUCCESS",null);
        if(passcodeVerification(passcode)) {
            onFIDOAuthenticationSuccess();
        } else {
            result = new FidoResult(FidoErrorDefine.ErrorCode.IS_FAILED_AUTHENTICATION_PINCODE_ERROR.value(), "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)",authToken);
        }
        return result;
    }

    /**
     * Writes to the cert-specific counter when Constants.getFidoType() is 1 and to the plain
     * counter for any other type; getErrorCount reads with the same split.
     */
    private void setAuthenticationFailedCount(String userId, int count) {
        if (Constants.getFidoType() == 1) {
            mFidoUtil.setPasscodeCertAuthenticationFailedCount(userId, count);
        } else {
            mFidoUtil.setPasscodeAuthenticationFailedCount(userId, count);
        }
    }

    /**
     * Acts only when result is true. It asks Fido for a registration or authentication response
     * (the cert variants when getFidoType() is 1), puts the result's REG_RESPONSE_MSG map into the
     * launching intent as the "RESPONSE" extra and finishes with RESULT_OK. With false it returns
     * without setting a result or finishing.
     */
    private void finishWithResponse(boolean result) {
        if (result) {
            FidoResult fidoResult = null;

            if(Constants.getFidoType() == 1) {
                if(mFidoType == registrationOperationType) {
                    fidoResult = fido.generateResponseMessageForRegistrationCert(this);
                } else {
                    fidoResult = fido.generateResponseMessageForAuthenticationCert(this);
                }
            } else {
                if(mFidoType == registrationOperationType) {
                    fidoResult = fido.generateResponseMessageForRegistration(this);
                } else {
                    fidoResult= fido.generateResponseMessageForAuthentication(this);
                }
            }

            // A missing result or any error code finishes with RESULT_CANCELED and the unmodified
            // intent, so the caller gets no response extra.
            if(fidoResult == null || fidoResult.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
                setResult(RESULT_CANCELED, getIntent());
                finish();
                return;
            }

            // The same REG_RESPONSE_MSG key is read for both registration and authentication
            // results.
            HashMap response = (HashMap) fidoResult.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());

            Intent intent = getIntent();
            intent.putExtra("RESPONSE", response);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * TRANSIENT modes clear the preference and return true, PERMANENT modes return whatever the
     * file deletion returns, and any other mode returns false.
     */
    private boolean deletePasscode() {
        if(mPasscodeDataMode == TRANSIENT || mPasscodeDataMode == TRANSIENT_ENCRYPT) {
            mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, null);
            return true;
        } else if(mPasscodeDataMode == PERMANENT || mPasscodeDataMode == PERMANENT_ENCRYPT) {
            return FileUtil.deleteFile(Constants.PASSCODE_PERMANENT_PATH);
        }
        return false;
    }

    /**
     * Stores the passcode for registration and calls onFIDOAuthenticationSuccess on each
     * successful path. Unlike storePasscode, it does not delete the previous value first and does
     * not reset the failure count. An exception reports STATUS_REGISTRATION_FAILED through the
     * failure callback and returns false.
     */
    private boolean savePasscode(String userId, String pinCode) {
        new DBHelper(context);
        boolean result = false;
        String pinHash = null;

        String encPasscode;

        try {
            if(mPasscodeDataMode == TRANSIENT) {

                // In direct mode the method reports success and returns true right after this
                // call, without storing anything.
                byte[] encPasscodeByte = mFidoUtil.setPasscodeEncrypt(userName, pinCode);

                if(mPasscodeInDirectMode) {
                    onFIDOAuthenticationSuccess();
                    return true;
                }

                if(encPasscodeByte == null) {
                    return false;
                }

                encPasscode = Base64.encodeToString(encPasscodeByte,Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

                if(encPasscode == null) {
                    return false;
                } else {
                    mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, encPasscode);
                    onFIDOAuthenticationSuccess();
                    return true;
                }

            } else if(mPasscodeDataMode == TRANSIENT_ENCRYPT) {
                if(mPasscodeInDirectMode) {
                    onFIDOAuthenticationSuccess();
                    return true;
                }
                mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, pinCode);
                onFIDOAuthenticationSuccess();
                return true;
            } else if(mPasscodeDataMode == PERMANENT) {
                byte[] encPasscodeByte = mFidoUtil.setPasscodeEncrypt(userName, pinCode);

                if(mPasscodeInDirectMode) {
                    onFIDOAuthenticationSuccess();
                    return true;
                }

                if(encPasscodeByte == null) {
                    return false;
                }

                encPasscode = Base64.encodeToString(encPasscodeByte,Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                if(encPasscode == null) {
                    return false;
                } else {
                    // The file name is the hash of the plain passcode plus ".ccia" and the content
                    // is the Base64 ciphertext; the method returns the write result.
                    pinHash = CertToolkitMgr.getInstance().cryptGenerateHASH(pinCode.getBytes());
                    boolean written = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, pinHash + ".ccia", encPasscode);
                    onFIDOAuthenticationSuccess();
                    return written;
                }
            } else if(mPasscodeDataMode == PERMANENT_ENCRYPT) {
                if(mPasscodeInDirectMode) {
                    onFIDOAuthenticationSuccess();
                    return true;
                }
                pinHash = CertToolkitMgr.getInstance().cryptGenerateHASH(pinCode.getBytes());
                boolean written = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, pinHash + ".ccia", pinCode);
                onFIDOAuthenticationSuccess();
                return written;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFIDOAuthenticationFailed(STATUS_REGISTRATION_FAILED, e.getMessage());
        }

        return result;
    }

    /**
     * Replaces the stored passcode only when oldPasscode matches what is stored for the current
     * data mode, and returns true only once the new value has been written.
     */
    private boolean changePasscode(String userId, String oldPasscode, String newPasscode) {
        String oldHashedPasscode = null;
        String storedPinHash;

        if(mPasscodeDataMode == TRANSIENT) {
            // In TRANSIENT mode the preference may hold either the hash of the passcode or the
            // Base64 ciphertext, so the hash comparison is tried first and the decryption check
            // second.
            storedPinHash = mFidoUtil.getSharedPreferenceData(SECURE_PASSCODE);
            if(storedPinHash == null) {
                return false;
            }

            boolean result = false;

            try {

                oldHashedPasscode = CertToolkitMgr.getInstance().cryptGenerateHASH(oldPasscode.getBytes());

                if(oldHashedPasscode != null) {
                    if(storedPinHash.equals(oldHashedPasscode)) {
                        byte[] encPasscodeByte = mFidoUtil.setPasscodeEncrypt(userId, newPasscode);
                        if(encPasscodeByte != null) {
                            // Clears the previous value before the new ciphertext is written under
                            // SECURE_PASSCODE.
                            passcodeDeletion();

                            String encNewPasscode = Base64.encodeToString(encPasscodeByte, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                            if(encNewPasscode != null) {
                                mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, encNewPasscode);
                                result = true;
                            }
                        }
                    }
                }

                if(result) {
                    return result;
                }
                // 저장된 해시와 일치하지 않으면 암호화된 값을 복호화해서 비교한 뒤 새 패스워드를 암호화해서 저장함
                if(!matchesEncryptedPasscode(userId, storedPinHash, oldPasscode)) {
                    return false;
                }
                // Reached when the stored value did not equal the hash of oldPasscode but decrypts
                // to a value with the same hash.
                byte[] encPasscodeByte = mFidoUtil.setPasscodeEncrypt(userId, newPasscode);
                if(encPasscodeByte != null) {

                    passcodeDeletion();

                    String encNewPasscode = Base64.encodeToString(encPasscodeByte,Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    if(encNewPasscode != null) {
                        mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, encNewPasscode);
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(mPasscodeDataMode == TRANSIENT_ENCRYPT) {
            // TRANSIENT_ENCRYPT compares the old value with the stored preference as plain strings
            // and writes newPasscode unencrypted.
            if (oldPasscode == null) {
                return false;
            }
            if (!oldPasscode.equals(mFidoUtil.getSharedPreferenceData(SECURE_PASSCODE))) {
                return false;
            }
            passcodeDeletion();
            mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, newPasscode);

            return true;
        } else if(mPasscodeDataMode == PERMANENT) {

            try {
                // 기존 pinCode 대체

                CertToolkitMgr.getInstance().cryptGenerateHASH(oldPasscode.getBytes());
                // PERMANENT reads the stored value through FileUtil.readFile(path, "ccia") and
                // checks oldPasscode by decryption; the new file is named after the hash of
                // newPasscode.
                String bdata = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");

                if(bdata != null && matchesEncryptedPasscode(userId, bdata, oldPasscode)) {
                    byte[] encPasscodeByte = mFidoUtil.setPasscodeEncrypt(userId, newPasscode);
                    if(encPasscodeByte != null) {

                        passcodeDeletion();

                        String encNewPasscode = Base64.encodeToString(encPasscodeByte,Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                        if(encNewPasscode != null) {
                            String newPinHash = CertToolkitMgr.getInstance().cryptGenerateHASH(newPasscode.getBytes());
                            return FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, newPinHash + ".ccia", encNewPasscode);

                        }
                    }
                }

            } catch (USToolkitException e) {
                e.printStackTrace();
            }

        } else if(mPasscodeDataMode == PERMANENT_ENCRYPT) {
            // PERMANENT_ENCRYPT compares the stored file value with oldPasscode as plain strings
            // and rewrites the file with newPasscode unencrypted.
            if(newPasscode != null && oldPasscode != null
                    && oldPasscode.equals(FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia"))) {
                try {
                    passcodeDeletion();

                    String newPinHash = CertToolkitMgr.getInstance().cryptGenerateHASH(newPasscode.getBytes());
                    return FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, newPinHash + ".ccia", newPasscode);
                } catch (USToolkitException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Decodes the URL-safe Base64 value, decrypts it through mFidoUtil for userId, and compares
     * the hash of the plaintext bytes with the hash of passcode.getBytes(). A null input,
     * malformed Base64 (IllegalArgumentException) or a null decryption result gives false; toolkit
     * exceptions propagate to the caller.
     */
    private boolean matchesEncryptedPasscode(String userId, String encodedPasscode, String passcode) throws USToolkitException {
        if(encodedPasscode == null || passcode == null) {
            return false;
        }
        byte[] decPasscode;
        try {
            byte[] encPasscode = Base64.decode(encodedPasscode, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            decPasscode = mFidoUtil.setPasscodeDecrypt(userId, encPasscode);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if(decPasscode == null) {
            return false;
        }
        String hashDecPasscode = CertToolkitMgr.getInstance().cryptGenerateHASH(decPasscode);
        String hashedPasscode = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());
        return hashDecPasscode != null && hashedPasscode != null && hashDecPasscode.equals(hashedPasscode);
    }

    /**
     * Builds and returns the FIDO response first. finish() only schedules the close, so the reset
     * below still runs. Type 0 resets the plain counter, type 1 resets the cert counter, and any
     * other type resets neither.
     */
    private void resetFailedCount() {
        finishWithResponse(true);

        if (Constants.getFidoType() == 0) {
            mFidoUtil.initPasscodeAuthenticationFailedCount(userName);
        } else if(Constants.getFidoType() == 1) {
            mFidoUtil.initPasscodeCertAuthenticationFailedCount(userName);
        }
    }

    /**
     * Checks passcode against the stored value for the current data mode; on a mismatch or error
     * it raises the failure count and calls onFIDOAuthenticationFailed. This is the only place
     * failures are counted. passcodeVerification, passcodeAuthentication and getRegisteredPasscode
     * all run through it, so a wrong passcode through any of them counts.
     */
    private boolean verifyStoredPasscode(String passcode) {
        new DBHelper(context);
        boolean result = false;
        String hashedPasscode = null;
        String hashDecPasscode = null;
        String encPasscode;
        String storedPinHash;

        if(mPasscodeDataMode == TRANSIENT) {
            storedPinHash = mFidoUtil.getSharedPreferenceData(SECURE_PASSCODE);
            if(storedPinHash != null) {
                try {
                    // 해시로 저장된 경우 암호화해서 다시 저장
                    hashedPasscode = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());
                    // When the preference still holds the plain hash and it matches, the value is
                    // rewritten as Base64 ciphertext, so later checks take the decryption path.
                    if(hashedPasscode != null) {
                        if(storedPinHash.equals(hashedPasscode)) {
                            byte[] encPasscodeByte = mFidoUtil.setPasscodeEncrypt(userName, passcode);
                            if(encPasscodeByte != null) {

                                passcodeDeletion();

                                encPasscode = Base64.encodeToString(encPasscodeByte,Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                                if(encPasscode != null) {
                                    mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, encPasscode);
                                    result = true;
                                }
                            }
                        }
                    }

                    // Runs for the ciphertext form, or when the hash comparison failed. A decode
                    // error or toolkit exception lands in the catch below and leaves result false.
                    if(!result) {
                        // 암호화된 값을 복호화해서 비교
                        byte[] encPasscode40 = Base64.decode(storedPinHash, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                        byte[] decPasscode40 = mFidoUtil.setPasscodeDecrypt(userName, encPasscode40);
                        hashDecPasscode = CertToolkitMgr.getInstance().cryptGenerateHASH(decPasscode40);
                        hashedPasscode = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());
                        if(hashDecPasscode != null && hashedPasscode != null) {
                            if(hashDecPasscode.equals(hashedPasscode)) {
                                result = true;
                            }
                        }
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

        } else if(mPasscodeDataMode == TRANSIENT_ENCRYPT) {
            // TRANSIENT_ENCRYPT compares the stored preference with passcode as plain strings.
            storedPinHash = mFidoUtil.getSharedPreferenceData(SECURE_PASSCODE);
            if(storedPinHash != null && passcode != null) {
                if(storedPinHash.equals(passcode)) {
                    result = true;
                }
            }
        } else if(mPasscodeDataMode == PERMANENT) {

            try {
                // 외부 저장 파일로 비교
                String bdata = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");

                // PERMANENT decrypts the file value for userName and compares hashes, as
                // matchesEncryptedPasscode does; only USToolkitException is caught here.
                if(bdata != null) {
                    byte[] encPasscode40 = Base64.decode(bdata, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    byte[] decPasscode40 = mFidoUtil.setPasscodeDecrypt(userName, encPasscode40);
                    hashDecPasscode = CertToolkitMgr.getInstance().cryptGenerateHASH(decPasscode40);
                    hashedPasscode = CertToolkitMgr.getInstance().cryptGenerateHASH(passcode.getBytes());
                    if(hashDecPasscode != null && hashedPasscode != null) {
                        if(hashDecPasscode.equals(hashedPasscode)) {
                            result = true;
                        }
                    }
                }

            } catch (USToolkitException e) {
                e.printStackTrace();
                result = false;
            }

        } else if(mPasscodeDataMode == PERMANENT_ENCRYPT) {
            String bdata = FileUtil.readFile(Constants.PASSCODE_PERMANENT_PATH, "ccia");
            if(bdata != null && passcode != null) {
                if(bdata.equals(passcode)) {
                    result = true;
                }
            }
        }

        // The stored count is compared with mMaxErrorCount - 1 before it is incremented. With a
        // limit of 5, counts 0 to 3 are raised by one and reported as
        // STATUS_AUTHENTIFICATION_FAILED. At count 4 this is the fifth failure, so the count is
        // set to 5 and STATUS_PASSCODE_FAILED_LIMIT_OUT is reported.
        if(!result) {
            mErrorCount = getErrorCount();

            if(mErrorCount >= mMaxErrorCount-1) {
                setAuthenticationFailedCount(userName, mMaxErrorCount);
                // FIDO 인증 실패 콜백함수 호출
                onFIDOAuthenticationFailed(STATUS_PASSCODE_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
            } else {
                setAuthenticationFailedCount(userName, mErrorCount + 1);
                onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않은 PASSCODE 입니다.");
            }
        }

        return result;
    }

    /**
     * Creates a passcode for the current data mode, removing any earlier value through
     * passcodeDeletion before writing. On success it resets the failure counter (the cert counter
     * when getFidoType() is 1). Unlike savePasscode it sends no callbacks; exceptions are printed
     * and give false. userId is passed to encryption, while the counter reset uses userName.
     */
    private boolean storePasscode(String userId, String pinCode) {
        boolean result = false;

        String encPasscode;
        String pinHash = null;

        try {
            if(mPasscodeDataMode == TRANSIENT) {
                byte[] encPasscodeByte = mFidoUtil.setPasscodeEncrypt(userId, pinCode);
                if(encPasscodeByte == null) {
                    return false;
                }

                encPasscode = Base64.encodeToString(encPasscodeByte,Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                if(encPasscode == null) {
                    return false;
                } else {
                    passcodeDeletion();
                    mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, encPasscode);
                    result = true;
                }

            } else if(mPasscodeDataMode == TRANSIENT_ENCRYPT) {
                if(pinCode != null) {
                    passcodeDeletion();

                    mFidoUtil.setSharedPreferenceData(SECURE_PASSCODE, pinCode);
                    result = true;
                }
            } else if(mPasscodeDataMode == PERMANENT) {
                byte[] encPasscodeByte = mFidoUtil.setPasscodeEncrypt(userId, pinCode);
                if(encPasscodeByte == null) {
                    return false;
                }

                passcodeDeletion();
                encPasscode = Base64.encodeToString(encPasscodeByte,Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                if(encPasscode == null) {
                    return false;
                } else {
                    pinHash = CertToolkitMgr.getInstance().cryptGenerateHASH(pinCode.getBytes());
                    result = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, pinHash + ".ccia", encPasscode);
                }
            } else if(mPasscodeDataMode == PERMANENT_ENCRYPT) {
                if(pinCode != null) {
                    passcodeDeletion();
                    pinHash = CertToolkitMgr.getInstance().cryptGenerateHASH(pinCode.getBytes());
                    result = FileUtil.writeFile(Constants.PASSCODE_PERMANENT_PATH, pinHash + ".ccia", pinCode);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if(result) {
            if (Constants.getFidoType() == 1) {
                mFidoUtil.initPasscodeCertAuthenticationFailedCount(userName);
            } else {
                mFidoUtil.initPasscodeAuthenticationFailedCount(userName);
            }
        }

        return result;
    }

    /**
     * Runs on every onResume and binds Fido and mFidoUtil, which are available only after the
     * first resume. It reports STATUS_PASSCODE_FAILED_LIMIT_OUT when the count is already at or
     * above mMaxErrorCount. For example, with a limit of 5 and a stored count of 5, the failure
     * callback fires at once, before any passcode is entered.
     */
    private void initialize() {
        fido = Fido.getInstance();
        context = this;
        mFidoUtil = new FidoUtil(this);

        // In direct mode the limit is checked only if mFidoUtil reports a registered passcode for
        // the data mode; otherwise it is skipped when mFidoType is the registration type.
        if(mPasscodeInDirectMode) {
            if (mFidoUtil.getRegisteredPasscode(mPasscodeDataMode) == true) {
                mErrorCount = getErrorCount();
                if (mErrorCount >= mMaxErrorCount) {
                    // 실패 횟수 초과
                    onFIDOAuthenticationFailed(STATUS_PASSCODE_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                }
            }
        } else {
            if(mFidoType != registrationOperationType) {
                mErrorCount = getErrorCount();
                if (mErrorCount >= mMaxErrorCount) {
                    // 실패 횟수 초과
                    onFIDOAuthenticationFailed(STATUS_PASSCODE_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                }
            }
        }
    }
    /**
     * Public entry points for the subclass, each delegating to a private worker.
     * getRegisteredPasscode is another route into verifyStoredPasscode, so a wrong passcode here
     * also counts as a failed attempt.
     */
    public boolean getRegisteredPasscode(String passcode) {
        return isRegisteredPasscode(passcode);
    }

    public FidoResult passcodeAuthentication(String passcode) {
        return authenticatePasscode(passcode);
    }

    /**
     * passcodeCreation and passcodeRegistration both store for userName. Creation replaces the old
     * value and resets the counter without callbacks; registration calls the success callback and
     * honours direct mode.
     */
    public boolean passcodeCreation(String passcodeHash) {
        return storePasscode(userName, passcodeHash);
    }

    /**
     * Also called internally before each overwrite in the store, change and verify paths.
     */
    public boolean passcodeDeletion() {
        return deletePasscode();
    }

    public boolean passcodeMatchCheck(String oldPasscodeHash, String newPasscodeHash) {
        return comparePasscodeHash(oldPasscodeHash, newPasscodeHash);
    }

    public boolean passcodeModification(String oldPasscodeHash, String newPasscode	) {
        return changePasscode(userName, oldPasscodeHash, newPasscode);
    }

    public boolean passcodeRegistration(String passcodeHash) {
        return savePasscode(userName, passcodeHash);
    }

    public boolean passcodeVerification(String passcodeHash) {
        return verifyStoredPasscode(passcodeHash);
    }

    private boolean isRegisteredPasscode(String passcode) {
        return passcodeVerification(passcode);
    }

    /**
     * Treats both arguments as URL-safe Base64 RSA ciphertexts and decrypts each with the private
     * key that KeyPairProvider returns for userName. It then hashes both plaintexts and compares
     * the hashes. Decoding, key or padding errors are printed and give false. One Cipher serves
     * both decryptions because doFinal returns it to its initialized state.
     */
    private boolean comparePasscodeHash(String oldPasscodeHashString, String newPasscodeHashString) {
        try {

            KeyPairProvider kpprovider = new KeyPairProvider();
            KeyPair keypair = kpprovider.getKeyPair(context, userName);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keypair.getPrivate());

            byte[] ciphertext = Base64.decode(oldPasscodeHashString, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            byte[] result = cipher.doFinal(ciphertext);
            String resultHashString = CertToolkitMgr.getInstance().cryptGenerateHASH(result);

            byte[] ciphertext2 = Base64.decode(newPasscodeHashString, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            byte[] result2 = cipher.doFinal(ciphertext2);
            String resultHashString2 = CertToolkitMgr.getInstance().cryptGenerateHASH(result2);

            if(resultHashString.equals(resultHashString2)) {
                return true;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Reads the cert counter when getFidoType() is 1 and the plain counter otherwise, always for
     * userName.
     */
    private int getErrorCount(){
        if (Constants.getFidoType() == 1) {
            return mFidoUtil.getPasscodeCertAuthenticationFailedCount(userName);
        } else {
            return mFidoUtil.getPasscodeAuthenticationFailedCount(userName);
        }
    }

    /**
     * Call after the subclass has completed a successful operation; it sends the response back to
     * the caller and clears the failure count.
     */
    public void afterOperationSuccess() {
        resetFailedCount();
    }

    /**
     * finishWithResponse(false) has no effect, so backing out closes the activity through the
     * default handler and no response extra is added.
     */
    @Override
    public void onBackPressed() {
        finishWithResponse(false);
        super.onBackPressed();
    }

    /**
     * Copies the extras into fields before super.onCreate, treating 0 or false as "not given".
     * MAX_AUTH_COUNT defaults to 5 when absent, while an explicit 0 leaves mMaxErrorCount at its
     * current value. PASSCODE_DATA_MODE defaults to TRANSIENT, and PASSCODE_INDIRECT_MODE can only
     * switch direct mode on.
     */
    @Override
    protected void onCreate  (Bundle savedInstanceState) {
        if(getIntent().getIntExtra(TYPE, 0) != 0) {
            mFidoType = getIntent().getIntExtra(TYPE, 0);
        }
        if(getIntent().getIntExtra(MAX_AUTH_COUNT, 5) != 0) {
            mMaxErrorCount = getIntent().getIntExtra(MAX_AUTH_COUNT, 5);
        }
        if(getIntent().getStringExtra(AUTH_TOKEN) != null) {
            authToken = getIntent().getStringExtra(AUTH_TOKEN);
        }
        if(getIntent().getStringExtra(USER_NAME) != null) {
            userName = getIntent().getStringExtra(USER_NAME);
        }
        if(getIntent().getIntExtra(PASSCODE_TYPE, 0) != 0) {
            mPasscodeType = getIntent().getIntExtra(PASSCODE_TYPE, 0);
        }
        if(getIntent().getIntExtra(PASSCODE_DATA_MODE, TRANSIENT) != 0) {
            mPasscodeDataMode = getIntent().getIntExtra(PASSCODE_DATA_MODE, TRANSIENT);
        }
        if(getIntent().getBooleanExtra(PASSCODE_INDIRECT_MODE, false) != false) {
            mPasscodeInDirectMode = true;
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * initialize runs after super.onResume on every resume, so the lockout is rechecked each time
     * the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initialize();
    }

    /**
     * Handles a result supplied by the subclass. NO_ERROR triggers the success callback; any other
     * code reports STATUS_AUTHENTIFICATION_FAILED without changing the failure count, and the
     * finishWithResponse(false) call has no effect.
     */
    protected void generateResponse(FidoResult result) {
        if(result.getErrCode() == FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
            onFIDOAuthenticationSuccess();
        } else {
            finishWithResponse(false);
            // FIDO 인증 실패 콜백함수 호출
            onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않은 PASSCODE 입니다.");
        }
    }
}
