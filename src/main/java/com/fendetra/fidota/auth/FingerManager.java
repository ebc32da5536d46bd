/*
 * Runs a fingerprint check inside an Activity for a FIDO registration or authentication request
 * and reports the outcome to a subclass through onFIDOAuthenticationSuccess or
 * onFIDOAuthenticationFailed with one of the STATUS_ codes. onCreate reads the request from the
 * launching Intent, onResume calls initialize to pick a sensor path and start it, and onPause
 * cancels it. Three paths are used: BiometricPrompt, FingerprintManager, and Spass SDK identify on
 * device model 1. For non-registration requests, a per-user failure counter kept by FidoUtil caps
 * attempts at mMaxErrorCount. After success, the subclass calls afterOperationSuccess, which
 * builds the FIDO response, puts it in the "RESPONSE" extra, finishes, and resets the counter.
 */
package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Message;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.android.sdk.pass.SpassInvalidStateException;

import java.util.HashMap;

/**
 * Subclasses supply the two abstract callbacks. Handler.Callback is needed because initialize
 * creates mSpassHandler with this as its callback, so MSG_AUTH and MSG_COMPLETE arrive in
 * handleMessage.
 */
public abstract class FingerManager extends Activity implements Handler.Callback {

    /**
     * Codes passed as errCode to onFIDOAuthenticationFailed and kept in mFingerStatusCode. They
     * span 100 to 118, with no constant for 106.
     */
    public static final int STATUS_UUID_DIFFFERENTED = 116;
    public static final int STATUS_LOCK_MODE_RELEASE = 115;
    public static final int STATUS_LOCK_OUT_ENTERED = 114;
    public static final int STATUS_FINGERPRINT_FAILED_LIMIT_OUT = 113;
    public static final int STATUS_REGISTERED_FINGERPRINT_IS_NOTHING = 112;
    public static final int STATUS_OTHER_FINGERPRINT_IS_REGISTERED = 111;
    public static final int STATUS_PASSWORD_MODE_ENTERED = 110;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 109;
    public static final int STATUS_OPERATION_DENIED = 108;
    public static final int STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE = 107;
    public static final int STATUS_QUALITY_FAILED = 105;
    public static final int STATUS_USER_CANCELLED = 104;
    public static final int STATUS_SENSOR_FAILED = 103;
    public static final int STATUS_TIMEOUT_FAILED = 102;
    public static final int STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS = 101;
    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 100;
    public static final int STATUS_NOT_REG_SPASS = 118;
    public static final int STATUS_UNSUPPORT_DEVICE = 117;

    /**
     * Intent extra keys read in onCreate. A zero TYPE or MAX_AUTH_COUNT, a null string, or a false
     * USE_BIOMETRIC leaves the matching field at its default.
     */
    public static final String USER_NAME = "USER_NAME";
    public static final String TYPE = "TYPE";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String MAX_AUTH_COUNT = "MAX_AUTH_COUNT";
    public static final String TITLE = "TITLE";
    public static final String SUB_TITLE = "SUB_TITLE";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String CANCEL_TEXT = "CANCEL_TEXT";
    public static final String USE_BIOMETRIC = "USE_BIOMETRIC";

    private final int initialMode = 0;
    private final int secondaryMode = 2;
    /**
     * Built in startFingerprintAuth. BiometricCallback.authenticate dereferences it, so the prompt
     * has to exist before that callback is armed.
     */
    private BiometricPrompt biometricPrompt;

    private SpassFingerprint spassFingerprint;
    /**
     * Guard that stops startSpassIdentify and startIdentifyDialog from starting a second identify.
     * It is cleared by the listener, by cancelSpassIdentify, and by the exception handlers.
     */
    private boolean identifying;
    private boolean passwordModeEnabled;
    /**
     * Loaded from FidoUtil in initialize. On device model 1, a nonzero value sends control to the
     * Spass path instead of the platform fingerprint API.
     */
    private int swipeFingerprintEnabled;
    private Fido fido;
    protected boolean mUseBioMetric;
    private BiometricCallback biometricCallback;
    private FingerprintCallback fingerprintCallback;
    /**
     * Shared by both callback classes. cancel() nulls it after cancelling, so the next
     * authenticate creates a fresh signal; a cancelled CancellationSignal stays cancelled and
     * could not be reused.
     */
    public CancellationSignal mCancellationSignal;
    /**
     * Set by the callbacks' cancel() so that the error callback which follows a cancellation is
     * dropped instead of reported.
     */
    private boolean cancelledByUser;
    private boolean supportsFingerprintApi;
    private String guideMessage;
    /**
     * Message codes handled in handleMessage: MSG_AUTH restarts or cancels a Spass identify, and
     * MSG_COMPLETE cancels it.
     */
    protected final int MSG_AUTH = 10000;
    protected final int MSG_COMPLETE = 11000;
    public Handler mSpassHandler = null;
    protected String mAuthToken;
    public FidoUtil mFidoUtil = null;
    public int mFidoType = 0;
    /**
     * Last mapped status. The Spass path reads it in posted runnables and in handleMessage, and
     * each runnable resets it to 0 after reporting.
     */
    public int mFingerStatusCode;
    /**
     * Defaults to 5 through onCreate when MAX_AUTH_COUNT is absent. Every limit check compares the
     * persisted failure count against it.
     */
    public int mMaxErrorCount;
    private final String className = getClass().toString();
    /**
     * In-memory copy of the persisted failure count. It is refreshed from FidoUtil by initialize
     * and before each limit decision.
     */
    public int mErrorCount = 0;
    public int pureFidoErrorCount = 0;
    public int kFidoErrorCount = 0;
    private String userName;
    private String title;
    private String subTitle;
    private String description;
    private String cancelText;
    /**
     * Set true only by toFingerStatusCode for raw status 0; the Spass listener clears it before
     * each mapping.
     */
    private boolean authenticated;
    /**
     * Cleared in onResume. While it is true, handleIdentifyResult skips its limit-out branch.
     */
    private boolean paused;
    private Context context;
    /**
     * Only registrationOperationType is compared against mFidoType. Registration skips failure
     * counting, and every other type goes through the counter.
     */
    private final int registrationOperationType = Constants.OperationType.REQ_REGISTRATION.value;
    private final int authenticationOperationType = Constants.OperationType.REQ_AUTHENTICATION.value;
    private final int transactionOperationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value;

    /**
     * Called on a successful match from every sensor path. The public afterOperationSuccess is the
     * entry that then builds the response, finishes, and resets the counter.
     */
    public abstract void onFIDOAuthenticationSuccess();

    /**
     * errCode is one of the STATUS_ constants. errMsg may be null, a platform string, a Spass
     * guide message, or a fixed Korean text.
     */
    public abstract void onFIDOAuthenticationFailed(int errCode, String errMsg);

    public FingerManager() {
    }

    /**
     * Maps a raw Spass identify status to a STATUS_ code, with side effects per case: 0 sets
     * authenticated, 12 stores the SDK's poor-quality guide, and 100 restarts identify. Unlisted
     * statuses give 0. For example, status 16 gives 112 during registration and 109 otherwise.
     */
    private int toFingerStatusCode(int status) {
        int errCode = 0;
        mFingerStatusCode = 0;
        switch (status) {
            case 0:
                errCode = STATUS_AUTHENTIFICATION_SUCCESS;
                authenticated = true;
                break;
            case 12:
                errCode = STATUS_QUALITY_FAILED;
                // Kept so handleIdentifyResult can pass it as errMsg; the posted runnable clears
                // it afterwards.
                guideMessage = spassFingerprint.getGuideForPoorQuality();
                break;
            case 7:
                errCode = STATUS_SENSOR_FAILED;
                break;
            case 8:
                errCode = STATUS_USER_CANCELLED;
                break;
            case 13:
                errCode = STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE;
                break;
            case 4:
                errCode = STATUS_TIMEOUT_FAILED;
                break;
            case 16:
                if (mFidoType == registrationOperationType)
                    errCode = STATUS_REGISTERED_FINGERPRINT_IS_NOTHING;
                else
                    errCode = STATUS_AUTHENTIFICATION_FAILED;
                break;
            case 100:
                errCode = STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS;
                // Cleared first, because startSpassIdentify returns early while identifying is
                // true. Trace: status 100 gives 101 and a new identify starts, then
                // handleIdentifyResult, seeing authenticated false, still reports 101 through
                // onFIDOAuthenticationFailed.
                identifying = false;
                this.startSpassIdentify();
                break;
            case 51:
                errCode = STATUS_OPERATION_DENIED;
                break;

            default:
                errCode = 0;
                break;
        }
        return errCode;
    }

    /**
     * Maps a platform error code to a STATUS_ report, with different rules for registration and
     * other operations. In registration, lockout gives 114, permanent lockout 110, user cancel
     * 104, timeout 102, and unable-to-process or no-space 108; other codes are dropped. Otherwise,
     * lockout also consults the persisted counter, FINGERPRINT_ERROR_CANCELED is silent, and any
     * unlisted code re-arms the active callback.
     */
    private void handleAuthenticationError(int errorCode, CharSequence errString) {
        if (mFidoType == registrationOperationType) {
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                mFingerStatusCode = STATUS_LOCK_OUT_ENTERED;
                // The platform's message is preferred; an empty or null one falls back to the
                // fixed Korean text.
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                mFingerStatusCode = STATUS_PASSWORD_MODE_ENTERED;
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, null);
            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);
            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT) {
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_TIMEOUT_FAILED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_TIMEOUT_FAILED, null);
            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS || errorCode == FingerprintManager.FINGERPRINT_ERROR_NO_SPACE) {

                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_OPERATION_DENIED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_OPERATION_DENIED, null);

            }

        } else {
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {

                // Decides between limit-out and an ordinary lockout. With max 5: a stored count of
                // 5 saves 5 and reports 113, while a stored count of 3 reports 114 and leaves the
                // count unchanged.
                mErrorCount = getAuthenticationFailedCount();
                if (mErrorCount >= mMaxErrorCount) {
                    saveAuthenticationFailedCount(userName, mMaxErrorCount);

                    if (errString != null && errString.length() > 0)
                        onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, errString.toString());
                    else
                        onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                } else {
                    mFingerStatusCode = STATUS_LOCK_OUT_ENTERED;
                    if (errString != null && errString.length() > 0)
                        onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                    else
                        onFIDOAuthenticationFailed(mFingerStatusCode, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                }
            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                mFingerStatusCode = STATUS_PASSWORD_MODE_ENTERED;
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(mFingerStatusCode, errString.toString());
                else
                    onFIDOAuthenticationFailed(mFingerStatusCode, null);
            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {

            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);
            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT) {
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_TIMEOUT_FAILED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_TIMEOUT_FAILED, null);
            } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS) {
                if (errString != null && errString.length() > 0)
                    onFIDOAuthenticationFailed(STATUS_OPERATION_DENIED, errString.toString());
                else
                    onFIDOAuthenticationFailed(STATUS_OPERATION_DENIED, null);
            } else {
                // Any other error code re-arms scanning on whichever callback is active instead of
                // ending the flow.
                if (mUseBioMetric) {
                    if (biometricCallback != null)
                        biometricCallback.authenticate();
                } else {
                    if (fingerprintCallback != null)
                        fingerprintCallback.authenticate();
                }
            }
        }
    }

    /**
     * Called for each finger that does not match. Registration reports 112 without counting.
     * Otherwise the persisted count is bumped, and the attempt that finds max-1 already stored
     * reports limit-out. With max 5: stored counts 0 through 3 save 1 through 4 and report 109,
     * and a stored 4 saves 5 and reports 113, so the fifth miss ends the flow.
     */
    private void handleAuthenticationFailed() {
// 인증 실패
        if (mFidoType == registrationOperationType) {
            onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
        } else {
            mErrorCount = getAuthenticationFailedCount();
            if (mErrorCount >= mMaxErrorCount - 1) {
                saveAuthenticationFailedCount(userName, mMaxErrorCount);
                onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                // authen failed (exceed max try count)
                // result callback : 113(FINGERPRINT FAILED LIMIT OUT)
            } else {
                saveAuthenticationFailedCount(userName, mErrorCount + 1);
                onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않은 지문입니다.");
            }
        }
    }

    /**
     * Both success handlers ignore the result object. Neither authenticate call passes a crypto
     * object, so the result carries nothing to check.
     */
    private void handleBiometricSuccess(BiometricPrompt.AuthenticationResult result) {
        onFIDOAuthenticationSuccess();
    }

    private void handleFingerprintSuccess(FingerprintManager.AuthenticationResult result) {
        onFIDOAuthenticationSuccess();
    }

    /**
     * Only these five acquisition hints become quality failures (105) carrying the platform text;
     * other help codes are dropped. Scanning continues, so each hint can produce its own callback.
     */
    private void handleAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        if (helpMsgId == FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT
                || helpMsgId == FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL
                || helpMsgId == FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST
                || helpMsgId == FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW
                || helpMsgId == FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY) {
            // helpString is dereferenced without a null check, so this relies on the platform
            // supplying text for these hints.
            onFIDOAuthenticationFailed(STATUS_QUALITY_FAILED, helpString.toString());
        }
    }

    /**
     * Receives Spass identify results; only onFinished acts. It clears identifying and
     * authenticated before mapping, so authenticated ends true only when the raw status is 0.
     */
    public final SpassFingerprint.IdentifyListener listener = new SpassFingerprint.IdentifyListener() {
        @Override
        public void onFinished(int status) {
            identifying = false;
            authenticated = false;
            mFingerStatusCode = toFingerStatusCode(status);
            handleIdentifyResult(authenticated);
        }

        @Override
        public void onReady() {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onCompleted() {
        }
    };

    /**
     * Writes the failure counter through FidoUtil, using the cert counter when
     * Constants.getFidoType() returns 1 and the plain counter otherwise. This matches the choice
     * in getAuthenticationFailedCount.
     */
    private void saveAuthenticationFailedCount(String user, int errorCount) {
        if (Constants.getFidoType() == 1)
            mFidoUtil.setCertAuthenticationFailedCount(userName, errorCount);
        else
            mFidoUtil.setAuthenticationFailedCount(user, errorCount);
    }

    /**
     * Dispatches a finished Spass identify. Failures are posted to mSpassHandler with zero delay,
     * so they run on that handler's looper after the SDK listener call returns. Non-registration
     * uses the same max-1 threshold as handleAuthenticationFailed; for example, with max 5 and a
     * stored count of 4, it saves 5 and reports 113.
     */
    private void handleIdentifyResult(boolean authenticated) {
        if (authenticated) {
            onFIDOAuthenticationSuccess();
        } else {
            if (mFidoType != registrationOperationType) {
                mErrorCount = getAuthenticationFailedCount();
                if (!paused && mErrorCount >= mMaxErrorCount - 1) {
                    saveAuthenticationFailedCount(userName, mMaxErrorCount);
                    mSpassHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mFingerStatusCode = STATUS_FINGERPRINT_FAILED_LIMIT_OUT;
                            onFIDOAuthenticationFailed(mFingerStatusCode, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                            // Reset after reporting, so handleMessage's check on mFingerStatusCode
                            // does not see a stale value.
                            mFingerStatusCode = 0;
                        }
                    }, 0);

                } else {
                    mSpassHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reports the mapped status with any poor-quality guide, then clears
                            // both values so they do not leak into the next attempt.
                            onFIDOAuthenticationFailed(mFingerStatusCode, guideMessage);
                            guideMessage = null;
                            mFingerStatusCode = 0;
                        }
                    }, 0);

                }
            } else if (mFingerStatusCode != STATUS_AUTHENTIFICATION_SUCCESS) {
                // Registration path: any mapped code other than 100, including 0 for unlisted
                // statuses, is reported as a failure.
                mSpassHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onFIDOAuthenticationFailed(mFingerStatusCode, guideMessage);
                        guideMessage = null;
                        mFingerStatusCode = 0;
                    }
                }, 0);

            } else {
                onFIDOAuthenticationSuccess();
            }
        }
        // Cleared again after dispatch, so a later startSpassIdentify is not blocked by this
        // finished attempt.
        identifying = false;
    }

    /**
     * Finishes the activity with a result. When fidoResult is true, the Fido singleton builds the
     * response: the cert variant when Constants.getFidoType() returns 1, and the registration or
     * authentication form by mFidoType. A null result or any code other than NO_ERROR finishes
     * with RESULT_CANCELED. When fidoResult is false, the result stays null, so RESULT_OK is
     * returned with a null RESPONSE extra.
     */
    private void sendResult(boolean fidoResult) {
        HashMap<String, Object> result = null;

        if (fidoResult) {
            FidoResult fidoResult0;
            if (Constants.getFidoType() == 1) {
                if (mFidoType == registrationOperationType) {
                    fidoResult0 = fido.generateResponseMessageForRegistrationCert(FingerManager.this);
                } else {
                    fidoResult0 = fido.generateResponseMessageForAuthenticationCert(FingerManager.this);
                }
            } else {
                if (mFidoType == registrationOperationType) {
                    fidoResult0 = fido.generateResponseMessageForRegistration(FingerManager.this);
                } else {
                    fidoResult0 = fido.generateResponseMessageForAuthentication(FingerManager.this);
                }
            }


            if (fidoResult0 == null || fidoResult0.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
                setResult(RESULT_CANCELED, getIntent());
                finish();
                return;
            }
            // Both the registration and authentication responses are read from the map stored
            // under the REG_RESPONSE_MSG key.
            result = (HashMap<String, Object>) fidoResult0.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());

        }

        // Drops the active callback reference before finishing; only the one matching
        // mUseBioMetric is cleared.
        if (mUseBioMetric) {
            if (biometricCallback != null) {
                biometricCallback = null;
            }
        } else {
            if (fingerprintCallback != null) {
                fingerprintCallback = null;
            }
        }
        Intent intent = getIntent();
        intent.putExtra("RESPONSE", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean hasFingerprintFeature() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * Starts the platform sensor for the current API level: BiometricPrompt on API 28 and up when
     * USE_BIOMETRIC was set, FingerprintManager on API 23 and up otherwise, and a 117 report below
     * API 23. initialize ignores the returned boolean.
     */
    private boolean startFingerprintAuth() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (mUseBioMetric) {
                if (hasFingerprintFeature()) {
                    // This path checks enrollment through FidoUtil rather than through the
                    // platform.
                    if (!mFidoUtil.getRegisteredFingerprint()) {
                        onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
                        return true;
                    }
                    try {
                        // Uses the context set at the start of initialize, which is why initialize
                        // assigns it before calling this method.
                        biometricPrompt = new BiometricPrompt.Builder(context)
                                .setTitle(title)
                                .setSubtitle(subTitle)
                                .setDescription(description)
                                .setNegativeButton(cancelText, getMainExecutor(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // cancel() sets cancelledByUser, so the prompt's own
                                        // cancellation error is dropped and only this 104 is
                                        // reported.
                                        biometricCallback.cancel();
                                        onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);

                                    }
                                })
                                .build();
                        biometricCallback = new BiometricCallback();
                        // Registration skips the limit check. Otherwise a count at or above the
                        // maximum reports 113 without showing the prompt; mErrorCount was loaded
                        // in initialize.
                        if (mFidoType != registrationOperationType) {
                            if (mErrorCount >= mMaxErrorCount) {
                                onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                            } else {
                                biometricCallback.authenticate();
                            }
                        } else {
                            biometricCallback.authenticate();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
                        return false;
                    }
                } else {
                    onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
                    return false;
                }
                return true;
            } else {
                // Fallback to FingerprintManager on API 28 and up when USE_BIOMETRIC is false.
                // Here the limit check runs for every operation type, registration included.
                FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
                if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                    onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
                    return false;
                } else {
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
                        return false;
                    } else {
                        fingerprintCallback = new FingerprintCallback(fingerprintManager);
                        if (mErrorCount >= mMaxErrorCount) {
                            onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                        } else {
                            fingerprintCallback.authenticate();
                        }
                        return true;
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
                return false;
            } else {
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
                    return false;
                } else {
                    fingerprintCallback = new FingerprintCallback(fingerprintManager);
                    if (mFidoType != registrationOperationType) {
                        if (mErrorCount >= mMaxErrorCount) {
                            onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                        } else {
                            fingerprintCallback.authenticate();
                        }
                    } else {
                        fingerprintCallback.authenticate();
                    }
                    return true;
                }
            }
        }

        // Reached only below API 23, where no platform fingerprint API exists.
        onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
        return false;
    }

    /**
     * Spass path. SDK initialization errors are printed and execution continues. The fingerprint
     * feature flag decides between the 112 check and a 117 report. Then passwordModeEnabled is
     * read, the limit is checked, and identify starts.
     */
    private boolean startSpassAuth() {
        Spass mSpass = new Spass();
        try {
            mSpass.initialize(context);
        } catch (SsdkUnsupportedException e) {
            e.printStackTrace();
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
        if (mSpass.isFeatureEnabled(Spass.FEATURE_FINGERPRINT)) {
            spassFingerprint = new SpassFingerprint(context);
            if (spassFingerprint.getRegisteredFingerprintName() == null) {
                onFIDOAuthenticationFailed(STATUS_REGISTERED_FINGERPRINT_IS_NOTHING, null);
            }
        } else {
            onFIDOAuthenticationFailed(STATUS_UNSUPPORT_DEVICE, "지문 인증을 지원되지 않는 디바이스 입니다.");
        }

        try {
            // Reads the feature flag numbered 4. An exception leaves passwordModeEnabled at its
            // previous value.
            passwordModeEnabled = mSpass.isFeatureEnabled(4);
        } catch (Exception e) {
        }

        if (mFidoType != registrationOperationType) {
            // Same limit rule as the platform paths: with max 5 and mErrorCount 5, it reports 113
            // and returns false without starting identify.
            if (mErrorCount >= mMaxErrorCount) {
                onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                return false;
            } else
                startSpassIdentify();
        } else {
            startSpassIdentify();
        }
        return true;
    }

    /**
     * Reads the persisted failure count for userName, choosing the cert variant by the same
     * Constants.getFidoType() test as saveAuthenticationFailedCount.
     */
    private int getAuthenticationFailedCount() {
        int result = -1;
        if (Constants.getFidoType() == 1)
            result = mFidoUtil.getCertAuthenticationFailedCount(userName);
        else
            result = mFidoUtil.getAuthenticationFailedCount(userName);
        return result;
    }

    /**
     * Re-arms scanning with the same routing as initialize. On device model 1 with the API and
     * swipe 0 it uses the platform callback; on model 1 otherwise it uses Spass; on other models
     * it uses the platform callback. It only re-arms a callback that already exists, so nothing
     * happens before initialize has started one.
     */
    private void authenticateWithSensor() {
        if (mFidoUtil.getDeviceModel() == 1) {
            if (supportsFingerprintApi && swipeFingerprintEnabled == 0) {
                if (mUseBioMetric) {
                    if (biometricCallback != null)
                        biometricCallback.authenticate();
                } else {
                    if (fingerprintCallback != null)
                        fingerprintCallback.authenticate();
                }
            } else {
                startSpassIdentify();
            }
        } else {
            if (mUseBioMetric) {
                if (biometricCallback != null)
                    biometricCallback.authenticate();
            } else {
                if (fingerprintCallback != null)
                    fingerprintCallback.authenticate();
            }
        }
    }

    /**
     * Mirror of authenticateWithSensor for cancelling. Both methods must keep the same routing so
     * that the sensor started is the one stopped.
     */
    private void stopAuthentication() {
        if (mFidoUtil.getDeviceModel() == 1) {
            if (supportsFingerprintApi && swipeFingerprintEnabled == 0) {
                if (mUseBioMetric) {
                    if (biometricCallback != null)
                        biometricCallback.cancel();
                } else {
                    if (fingerprintCallback != null) {
                        fingerprintCallback.cancel();
                    }
                }
            } else {
                cancelSpassIdentify();
            }
        } else {
            if (mUseBioMetric) {
                if (biometricCallback != null)
                    biometricCallback.cancel();
            } else {
                if (fingerprintCallback != null)
                    fingerprintCallback.cancel();
            }
        }
    }

    /**
     * Starts a Spass identify unless one is already running. identifying is set before the call
     * and cleared by each exception handler. An SpassInvalidStateException of type 1 is turned
     * into a 110, 114 or 113 report, depending on operation type, passwordModeEnabled and the
     * stored count. A 110 report is followed by the SDK's dialog identify.
     */
    private void startSpassIdentify() {
        if (!identifying) {
            try {
                identifying = true;
                if (spassFingerprint != null) {
                    spassFingerprint.startIdentify(listener);
                }
            } catch (SpassInvalidStateException ise) {
                // Cleared first, so the posted startIdentifyDialog call passes its identifying
                // guard.
                identifying = false;
                if (ise.getType() == 1) {
                    if (mFidoType == registrationOperationType) {
                        if (passwordModeEnabled) {
                            mFingerStatusCode = STATUS_PASSWORD_MODE_ENTERED;
                            mSpassHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onFIDOAuthenticationFailed(STATUS_PASSWORD_MODE_ENTERED, null);
                                    startIdentifyDialog();
                                }
                            }, 0);

                        } else {
                            mFingerStatusCode = STATUS_LOCK_OUT_ENTERED;
                            mSpassHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onFIDOAuthenticationFailed(STATUS_LOCK_OUT_ENTERED, null);
                                }
                            }, 0);

                        }
                    } else {
                        if (passwordModeEnabled) {
                            mSpassHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onFIDOAuthenticationFailed(STATUS_PASSWORD_MODE_ENTERED, null);
                                    startIdentifyDialog();
                                }
                            }, 0);

                        } else {
                            // Example with max 5: a stored count of 5 saves 5 and reports 113 at
                            // once, while a stored count of 2 reports 114 and leaves the count
                            // unchanged.
                            mErrorCount = getAuthenticationFailedCount();
                            mFingerStatusCode = 0;
                            if (mErrorCount >= mMaxErrorCount) {
                                saveAuthenticationFailedCount(userName, mMaxErrorCount);
                                onFIDOAuthenticationFailed(STATUS_FINGERPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                            } else {
                                mFingerStatusCode = STATUS_LOCK_OUT_ENTERED;
                                onFIDOAuthenticationFailed(STATUS_LOCK_OUT_ENTERED, null);
                            }
                        }
                    }
                }
            } catch (IllegalStateException e) {
                identifying = false;
            }
        }
    }

    /**
     * Public entry that starts identify through the SDK's own dialog, sharing the same listener
     * and identifying guard as startSpassIdentify.
     */
    public void startIdentifyDialog() {
        if (!identifying) {
            identifying = true;
            try {
                if (spassFingerprint != null) {
                    spassFingerprint.startIdentifyWithDialog(this, listener, true);
                }
            } catch (IllegalStateException e) {
                identifying = false;
            }
        }
    }

    /**
     * identifying is cleared even when cancelIdentify throws, so the next identify is never
     * blocked by a failed cancel.
     */
    private void cancelSpassIdentify() {
        try {
            if (spassFingerprint != null) {
                spassFingerprint.cancelIdentify();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        identifying = false;
    }

    /**
     * Completes a successful operation. On the Spass path it first cancels identify, then sends
     * the response. finish() only schedules the close, so the counter reset below still runs.
     * Constants.getFidoType() 0 resets the plain counter, 1 the cert counter, and other values
     * reset neither.
     */
    private void handleSuccess() {
        if (mFidoUtil.getDeviceModel() == 1) {
            if (supportsFingerprintApi && swipeFingerprintEnabled == 0) {
                isVerifySuccess();
            } else {
                cancelSpassIdentify();
                isVerifySuccess();
            }
        } else {
            isVerifySuccess();
        }

        if (Constants.getFidoType() == 0) {
            mFidoUtil.initAuthenticationFailedCount(userName);
        } else if (Constants.getFidoType() == 1) {
            mFidoUtil.initCertAuthenticationFailedCount(userName);
        }

    }

    /**
     * Copies request parameters from the Intent into fields and fetches the Fido singleton; no
     * sensor work starts here, since initialize runs from onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (getIntent().getIntExtra(TYPE, 0) != 0)
            mFidoType = getIntent().getIntExtra(TYPE, 0);

        // Example: with no extra, the default 5 is stored; an extra of 3 stores 3; an explicit 0
        // fails the test and leaves the field at 0.
        if (getIntent().getIntExtra(MAX_AUTH_COUNT, 5) != 0)
            mMaxErrorCount = getIntent().getIntExtra(MAX_AUTH_COUNT, 5);

        if (getIntent().getStringExtra(AUTH_TOKEN) != null)
            mAuthToken = getIntent().getStringExtra(AUTH_TOKEN);

        if (getIntent().getStringExtra(USER_NAME) != null)
            userName = getIntent().getStringExtra(USER_NAME);

        if (getIntent().getStringExtra(TITLE) != null)
            title = getIntent().getStringExtra(TITLE);

        if (getIntent().getStringExtra(SUB_TITLE) != null)
            subTitle = getIntent().getStringExtra(SUB_TITLE);

        if (getIntent().getStringExtra(CANCEL_TEXT) != null)
            cancelText = getIntent().getStringExtra(CANCEL_TEXT);

        if (getIntent().getStringExtra(DESCRIPTION) != null)
            description = getIntent().getStringExtra(DESCRIPTION);

        if (getIntent().getBooleanExtra(USE_BIOMETRIC, false))
            mUseBioMetric = getIntent().getBooleanExtra(USE_BIOMETRIC, false);

        fido = Fido.getInstance();

        super.onCreate(savedInstanceState);
    }

    /**
     * Runs initialize on every resume, so the handler, FidoUtil and sensor session are rebuilt
     * each time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        paused=false;
        initialize();
    }

    /**
     * Cancels the active sensor through stopAuthentication when the activity leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cancelAuthenticationIdentify();
    }

    public static interface Callback {
        public abstract void onAuthenticated();

        public abstract void onError();
    }

    /**
     * Public entry for the subclass after it handles success: it sends the response, finishes, and
     * resets the failure counter.
     */
    public void afterOperationSuccess() {
        handleSuccess();
    }

    /**
     * Builds the FIDO response and finishes; unlike afterOperationSuccess, it does not reset the
     * counter.
     */
    public void isVerifySuccess() {
        sendResult(true);
    }

    /**
     * Replaces the default back handling, which is not called. It cancels the platform callback,
     * finishes with RESULT_OK and a null RESPONSE through sendResult(false), and then reports 104.
     */
    @Override
    public void onBackPressed() {
        authenticated = false;
        if (mUseBioMetric) {
            if (biometricCallback != null)
                biometricCallback.cancel();
        } else {
            if (fingerprintCallback != null)
                fingerprintCallback.cancel();
        }
        sendResult(false);
        onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);
    }

    public void cancelAuthenticationIdentify() {
        stopAuthentication();
    }

    public void startAuthenticationIdentify() {
        authenticateWithSensor();
    }

    /**
     * MSG_AUTH restarts Spass identify unless the last status was 104, in which case it clears the
     * status and cancels instead. MSG_COMPLETE cancels identify. Returning true marks every
     * message as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH:
                if (mFingerStatusCode == STATUS_USER_CANCELLED) {
                    mFingerStatusCode = 0;
                    cancelSpassIdentify();
                } else {
                    startSpassIdentify();
                }
                break;

            case MSG_COMPLETE:
                cancelSpassIdentify();
                break;
        }
        return true;
    }

    /**
     * Prepares shared state and starts a sensor, and the order matters. context and mSpassHandler
     * come first because the prompt builder and the posted Spass reports use them. FidoUtil is
     * built and checkDeviceModel runs before getDeviceModel is read. mErrorCount is loaded before
     * the start methods compare it with the maximum.
     */
    public void initialize() {
        context = this;
        mSpassHandler = new Handler(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            supportsFingerprintApi = true;
        }

        mFidoUtil = new FidoUtil(this);
        mFidoUtil.checkDeviceModel(Build.BRAND);

        // Registration never loads the counter, so mErrorCount keeps its previous value, starting
        // at 0.
        if (mFidoType != registrationOperationType) {
            mErrorCount = getAuthenticationFailedCount();
        }

        swipeFingerprintEnabled = mFidoUtil.getEnableSwipeFingerprint();

        // Same routing as authenticateWithSensor: the Spass path is taken only on device model 1,
        // when there is no platform API or swipe is nonzero.
        if (mFidoUtil.getDeviceModel() == 1) {
            if (supportsFingerprintApi && swipeFingerprintEnabled == 0) {
                startFingerprintAuth();
            } else {
                startSpassAuth();
            }
        } else {
            startFingerprintAuth();
        }
    }

    /**
     * Platform FingerprintManager callback that forwards each event to the shared handlers above.
     */
    private class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

        private final FingerprintManager fingerprintManager;

        public FingerprintCallback(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        /**
         * True only with a manager that reports both detected hardware and an enrolled
         * fingerprint.
         */
        public boolean hasHardware() {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
        }

        public void authenticate() {
            // Without hardware or enrollment nothing starts and nothing is reported. authenticate
            // is called with no crypto object, flags 0 and a null handler, so callbacks arrive on
            // the main looper.
            if (hasHardware()) {
                if (mCancellationSignal == null) {
                    mCancellationSignal = new CancellationSignal();
                }
                cancelledByUser = false;
                fingerprintManager.authenticate(null, mCancellationSignal, 0, this, null);
            }
        }

        /**
         * cancelledByUser is set before cancel(), so the resulting error callback is suppressed.
         * With no signal, nothing happens and the flag is left as it was.
         */
        public void cancel() {
            if (mCancellationSignal != null) {
                cancelledByUser = true;
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }
        }

        @Override // beginning on Android M
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Errors arriving after a cancel() from this class are dropped; cancelledByUser is
            // reset on the next authenticate.
            if (!cancelledByUser) {
                handleAuthenticationError(errMsgId, errString);
            }
        }


        @Override // beginning on Android M
        public void onAuthenticationFailed() {
            handleAuthenticationFailed();
        }


        @Override // beginning on Android M
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            handleAuthenticationHelp(helpMsgId, helpString);
        }

        @Override // beginning on Android M
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            handleFingerprintSuccess(result);
        }
    }

    /**
     * BiometricPrompt callback that forwards events to the same handlers as FingerprintCallback,
     * so both paths share the failure-count rules.
     */
    private class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
        public BiometricCallback() {
        }

        public void authenticate() {
            // A fresh signal is created only when none exists; its cancel listener does nothing.
            if (mCancellationSignal == null) {
                mCancellationSignal = new CancellationSignal();
                mCancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                });
            }
            cancelledByUser = false;
            // Callbacks are delivered on the main executor, the same one the negative button uses.
            biometricPrompt.authenticate(mCancellationSignal, getMainExecutor(), this);
        }

        public void cancel() {
            if (mCancellationSignal != null) {
                cancelledByUser = true;
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Same rule as FingerprintCallback: an error caused by this class's own cancel() is
            // not reported.
            if (!cancelledByUser) {
                handleAuthenticationError(errMsgId, errString);
            }
        }

        @Override
        public void onAuthenticationFailed() {
            handleAuthenticationFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            handleAuthenticationHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            handleBiometricSuccess(result);
        }
    }
}
