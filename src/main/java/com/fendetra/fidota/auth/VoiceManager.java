/*
 * An abstract Activity that drives a voice-print enrollment, verification or deregistration
 * through the recognizer SDK and reports outcomes to a subclass through abstract callbacks.
 * onCreate copies the operation type, failure limit, token, user name and mode from the launching
 * Intent. Each onResume then calls initialize, which checks the stored failure count, creates the
 * VoiceVerification session, sets the model directories and starts the matching
 * VoiceVerificationManager operation. Recognizer callbacks start or stop training or verifying,
 * chosen by mFidoType, and turn denials and error codes into onFIDOAuthenticationFailed.
 * afterOperationSuccess builds the FIDO response message through Fido and finishes the Activity
 * with it.
 */
package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.voice.OnVoiceVerificationListener;
import com.fendetra.fidota.voice.VoiceVerificationManager;
import com.pvoice.sdk.VoiceRecognizer.OnRecognizerListener;
import com.pvoice.sdk.VoiceRecognizer.VoiceVerification;

import java.util.HashMap;

abstract public class VoiceManager extends Activity implements OnRecognizerListener {

    /**
     * Keys of the launching Intent's extras, read once in onCreate.
     */
    public static final String TYPE = "TYPE";
    public static final String VOICE_MODE = "VOICE_MODE";
    public static final String MAX_AUTH_COUNT = "MAX_AUTH_COUNT";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String USER_NAME = "USER_NAME";
    /**
     * Compared with the three operation values below; a value matching none of them takes the
     * deregistration branch in initialize and the verify side of start and stop.
     */
    public int mFidoType;
    /**
     * Taken from MAX_AUTH_COUNT, defaulting to 5 when that extra is absent.
     */
    public int mMaxErrorCount;
    /**
     * For non-registration types it is loaded from the stored per-user count in initialize;
     * OnVerifyDenied increments it.
     */
    public int mErrorCount;
    public int kFidoErrorCount;
    public int pureFidoErrorCount;
    public int mVoiceMode;
    protected String mAuthToken;
    private String userName;
    public FidoUtil mFidoUtil;

    /**
     * Created in initialize only while still null, so it survives later onResume calls; every
     * start and stop call checks it for null.
     */
    public VoiceVerification mVV;

    private Fido fido;

    private final int registrationType = com.fendetra.fidota.common.Constants.OperationType.REQ_REGISTRATION.value;
    private final int authenticationType = com.fendetra.fidota.common.Constants.OperationType.REQ_AUTHENTICATION.value;
    private final int transactionConfirmationType = com.fendetra.fidota.common.Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value;

    private final String className = this.getClass().toString();

    /**
     * Codes from OnError and OnRecordingError are matched against these values, and the matched
     * value is passed on to onFIDOAuthenticationFailed.
     */
    public final int STATUS_AUTHENTIFICATION_SUCCESS = 100;// 인증 성공
    public final int STATUS_USER_CANCELLED = 104;// 사용자 취소
    public final int STATUS_AUTHENTIFICATION_FAILED = 109;// 인증 실패
    public final int STATUS_OTHER_VOICE_IS_REGISTERED = 111;// 다른 성문이 등록됨
    public final int STATUS_VOICEPRINT_FAILED_LIMIT_OUT = 113;// 성문 실패 기준 건수 이상으로 실패함

    /**
     * 권한오류 :에러코드 1000 - 인증이 시작 되었지만 getsystem service에서 음성 관련 권한 획득을 실패 하였습니다.
     */
    public final int STATUS_HAS_NO_PERMISSION_ERROR = 1000;
    /**
     * 녹음관련 오류 : 에러코드 1001 - 녹음기를 실행할 수 없습니다
     */
    public final int STATUS_ALREADY_USES_RECORDING_ERROR = 1001;
    /**
     * 성문모델 존재하지 않음 : 에러코드 1002 - 성문 등록 데이터의 존재여부를 확인하는데 실패 하였습니다.
     */
    public final int STATUS_NO_VOICE_MODEL_ERROR = 1002;

    public final int STATUS_UNKNOWN_VOICE_MODEL_ERROR = 1003;
    /**
     * 등록된 성문과 다른 성문이 읽혀짐 : 에러코드 1004
     */
    public final int STATUS_REGISTERED_VOICE_CHANGED_ERROR = 1004;


    /**
     * 오디오 에러 - 녹음에러
     */
    public final int STATUS_AUDIO_ERROR = 1005;   // 녹음에러
    /**
     * 기타 녹음 오류 발생 : 에러코드 2000 - 현재 사용자 주위 소음이 크거나 핸드폰 녹음 환경이 좋지 않습니다.
     */
    public final int STATUS_BIG_NOISE_ERROR = 2000;   // 현재 사용자 주위 소음이 크거나 핸드폰 녹음 환경이 좋지 않습니다.
    /**
     * 소리가 너무 큼
     */
    public final int STATUS_BIG_VOICE_ERROR = 2001;   // 소리가 너무 큼
    /**
     * 소리가 너무 작음
     */
    public final int STATUS_SMALL_VOICE_ERROR = 2002;   // 소리가 너무 작음
    /**
     * 너무 작게 말함
     */
    public final int STATUS_OBSCURE_VOICE_ERROR = 2003;   // 너무 작게 말함

    /*
     * 인증 실패시 처리 해야 할 내용 구현
     */
    abstract public void onFIDOAuthenticationFailed(int errorCode, String errorMessage);

    /*
     * 인증성공시 처리 해야 할 내용 구현
     */
    abstract public void onFIDOAuthenticationSuccess();

    /*
     * 음성 학습 시작시 호출
     */
    abstract public void OnTrainStarted();

    /*
     * 언어 모델 데이터를 생성 중일 경우 호출
     */
    abstract public void OnTrainModeling();

    /*
     * 언어 모델 데이터를 생성 완료한 경우 호출
     */
    abstract public void OnTrainCompleted(byte[] voiceprint);

    /*
     * 음성 학습이 중지된 경우 호출
     */
    abstract public void OnTrainStopped();

    /*
     * 음성 학습 중 발성 안내를 위해 호출
     */
    abstract public void OnTrainSpeakEvent(int status);

    /*
     * 단말 마이크로 부터 음성인식시 음성 값을 측정하여 이 함수를 통해서 주게 되는데 이 값을 이용해서 가이드를 주면 되겠습니다.
     *
     * @param visualizerValue : 마이크로부터 측정된 음성 값입니다.
     */
    abstract public void OnRecordingVisualizer(Object visualizerValue);

    /**
     * Begins recording as soon as the SDK reports start: training for registration, verification
     * otherwise.
     */
    public void OnVerifyStarted() {
        startAuthenticationIdentify();
    }

    /**
     * In registration the count is incremented before it is compared, so with the default limit of
     * 5 the fifth denial stops training, deletes the stored model directories and reports the
     * limit.
     */
    public void OnVerifyDenied(byte[] voiceprint) {
        if (mFidoType == registrationType) {

            mErrorCount++;
            if (mErrorCount >= mMaxErrorCount) {
                cancelAuthenticationIdentify();

                /** 기존 등록된 보이스 삭제 [s] **/
                resetVoiceModel(mFidoType);
                /** 기존 등록된 보이스 삭제 [E] **/

                onFIDOAuthenticationFailed(STATUS_VOICEPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
            } else {
                onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않는 보이스입니다.");
            }

        } else {

            // For other types the count is compared before it is incremented: with a limit of 5
            // and a starting count of 0, denials one to four raise it to 4 and report a plain
            // failure, and the fifth sees 4 >= 4 and reports the limit.
            if (mErrorCount >= mMaxErrorCount - 1) {
                stopVoiceSession();

                /** 기존 등록된 보이스 삭제 [s] **/
                resetVoiceModel(mFidoType);
                /** 기존 등록된 보이스 삭제 [E] **/

                onFIDOAuthenticationFailed(STATUS_VOICEPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
            } else if (mErrorCount >= mMaxErrorCount - 1) {
                onFIDOAuthenticationFailed(STATUS_VOICEPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
            } else {
                mErrorCount++;
                onFIDOAuthenticationFailed(STATUS_AUTHENTIFICATION_FAILED, "등록되지 않는 보이스입니다.");
            }
        }
    }

    public void OnVerifyStopped() {
        cancelAuthenticationIdentify();
    }

    /**
     * Recording is stopped before the subclass is told of success.
     */
    public void OnVerifySuccess(byte[] voiceprint) {
        cancelAuthenticationIdentify();
        onFIDOAuthenticationSuccess();
    }

    /**
     * The Activity is finished with its response before the stored failure count is reset; the
     * reset happens only for registration and only when the FIDO type is 0 or 1, each with its own
     * counter.
     */
    private void updateFailedCount() {
        isVerifySuccess();

        if (mFidoType == registrationType) {

            if (Constants.getFidoType() == 0)
                mFidoUtil.initVoiceAuthenticationFailedCount(userName);
            else if (Constants.getFidoType() == 1)
                mFidoUtil.initVoiceCertAuthenticationFailedCount(userName);

        }
    }

    /**
     * Only success builds a response; finishing without success still sets RESULT_OK, with a null
     * RESPONSE extra.
     */
    private void finishWithResponse(boolean success) {
        HashMap msg = null;
        if (success) {
            FidoResult result = null;
            // FIDO type 1 selects the certificate variants; registration uses the registration
            // generator and every other operation the authentication one.
            if (Constants.getFidoType() == 1) {
                if (mFidoType == registrationType)
                    result = fido.generateResponseMessageForRegistrationCert(this);
                else
                    result = fido.generateResponseMessageForAuthenticationCert(this);
            } else {
                if (mFidoType == registrationType)
                    result = fido.generateResponseMessageForRegistration(this);
                else
                    result = fido.generateResponseMessageForAuthentication(this);
            }

            // A missing result or any error code ends with RESULT_CANCELED and the unchanged
            // launching Intent, so no RESPONSE extra is added.
            if (result == null || result.getErrCode() != FidoErrorDefine.ErrorCode.NO_ERROR.value()) {
                setResult(RESULT_CANCELED, getIntent());
                finish();
                return;
            }

            // The same result key is read for both registration and authentication responses.
            msg = (HashMap) result.resultSparse.get(FidoResult.FidoResultKey.REG_RESPONSE_MSG.value());
        }

        Intent i = getIntent();
        i.putExtra("RESPONSE", msg);

        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Finishing goes through finishWithResponse instead of super.onBackPressed, so the caller
     * receives RESULT_OK with a null RESPONSE, and the subclass then gets the cancel code with a
     * null message.
     */
    @Override
    public void onBackPressed() {
        finishWithResponse(false);
        onFIDOAuthenticationFailed(STATUS_USER_CANCELLED, null);
    }

    public void afterOperationSuccess() {

        updateFailedCount();
    }

    public void isVerifySuccess() {

        finishWithResponse(true);
    }


    /**
     * Runs on every onResume, so Fido and FidoUtil are fetched again each time the Activity
     * returns to the foreground.
     */
    protected void initialize() {

        fido = Fido.getInstance();

        mFidoUtil = new FidoUtil(VoiceManager.this);

        /**
         * 음성 인증 실패 건수 [start]
         */
        if (mFidoType != registrationType) {

            if (Constants.getFidoType() == 1)
                mErrorCount = mFidoUtil.getVoiceCertAuthenticationFailedCount(userName);
            else
                mErrorCount = mFidoUtil.getVoiceAuthenticationFailedCount(userName);


            // Reaching the limit reports it and returns before any session or path is set up; if
            // mVV was never created, later start and stop calls do nothing.
            if (mErrorCount >= mMaxErrorCount) {

                onFIDOAuthenticationFailed(
                        STATUS_VOICEPRINT_FAILED_LIMIT_OUT, "시도 횟수가 너무 많습니다. 나중에 다시 시도하세요.");
                return;
            }
        }
        /**
         * 음성 인증 실패 건수 [end]
         */

        /**
         * 음성 인증 세션 생성
         */

        if (mVV == null)
            mVV = new VoiceVerification(this, "KBLIIV");
        mVV.setRecogLevel(2);

        try {
            // The directories sit under the app's files directory in static fields that
            // resetVoiceModel later deletes; they are only assigned here, so resetVoiceModel
            // relies on initialize having run.
            VoiceVerificationManager.word196Path = getFilesDir().getAbsolutePath() + "/word196";
            VoiceVerificationManager.dbPath = getFilesDir().getAbsolutePath() + "/DB";
            if (mFidoType == registrationType) {

                // When getDir reports true for the word196 path, registration is refused with
                // STATUS_OTHER_VOICE_IS_REGISTERED and no recognizer listener is attached.
                if (VoiceVerificationManager.getDir(VoiceVerificationManager.word196Path)) {
                    onFIDOAuthenticationFailed(STATUS_OTHER_VOICE_IS_REGISTERED, null);
                } else {
                    // The manager's onResult is ignored; results arrive through the recognizer
                    // listener attached on the next line.
                    VoiceVerificationManager.voiceRegister(this, new OnVoiceVerificationListener() {
                        @Override
                        public void onResult(int state) {
                        }
                    });
                    mVV.setOnRecognizerListener(this);
                }

            } else if (mFidoType == authenticationType || mFidoType == transactionConfirmationType) {

                VoiceVerificationManager.voiceAuthenticate(this, new OnVoiceVerificationListener() {
                    @Override
                    public void onResult(int state) {
                    }
                });
                mVV.setOnRecognizerListener(this);

            } else {

                // No recognizer listener is attached on this path.
                VoiceVerificationManager.voiceDeregister(this, new OnVoiceVerificationListener() {
                    @Override
                    public void onResult(int state) {
                    }
                });
            }


        } catch (Exception e) {
            // Failures are only printed; the subclass receives no callback.
            e.printStackTrace();

        }

    }

    /**
     * 음성등록 실패로 인해 초기화 할때.. 사용한다
     */
    public void resetVoiceModel(int FidoType) {
        // Only the registration type deletes anything; for any other type the call does nothing.
        if (FidoType == registrationType) {
            VoiceVerificationManager.DeleteDir(VoiceVerificationManager.dbPath);
            VoiceVerificationManager.DeleteDir(VoiceVerificationManager.word196Path);
        }
    }

    /**
     * 성문인식 시작
     */
    public void startAuthenticationIdentify() {
        startVoiceSession();
    }

    /**
     * 성문인식 종료
     */
    public void cancelAuthenticationIdentify() {
        stopVoiceSession();
    }

    /**
     * Registration trains a new model; every other type verifies against the stored one.
     */
    private void startVoiceSession() {
        if (mFidoType != registrationType) {
            if (mVV != null)
                mVV.startVerify();
        } else {
            if (mVV != null)
                mVV.startTrain();
        }
    }

    private void stopVoiceSession() {

        if (mFidoType != registrationType) {
            if (mVV != null)
                mVV.stopVerify();
        } else {
            if (mVV != null)
                mVV.stopTrain();
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.pvoice.sdk.VoiceRecognizer.OnRecognizerListener#OnRecordingError(int)
     */
    public void OnRecordingError(int what) {
        // Only these four codes are forwarded and recording keeps running; any other code is
        // ignored.
        switch (what) {

            case STATUS_BIG_NOISE_ERROR:
                onFIDOAuthenticationFailed(STATUS_BIG_NOISE_ERROR, null);
                break;
            case STATUS_BIG_VOICE_ERROR:
                onFIDOAuthenticationFailed(STATUS_BIG_VOICE_ERROR, null);
                break;
            case STATUS_SMALL_VOICE_ERROR:
                onFIDOAuthenticationFailed(STATUS_SMALL_VOICE_ERROR, null);
                break;
            case STATUS_OBSCURE_VOICE_ERROR:
                onFIDOAuthenticationFailed(STATUS_OBSCURE_VOICE_ERROR, null);
                break;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.pvoice.sdk.VoiceRecognizer.OnRecognizerListener#OnError(int)
     */
    public void OnError(int what) {
        // Recording is stopped for any code, so codes not listed below end the session without a
        // callback.
        cancelAuthenticationIdentify();
        switch (what) {
            case STATUS_HAS_NO_PERMISSION_ERROR:
                onFIDOAuthenticationFailed(STATUS_HAS_NO_PERMISSION_ERROR, null);
                break;
            case STATUS_ALREADY_USES_RECORDING_ERROR:
                onFIDOAuthenticationFailed(STATUS_ALREADY_USES_RECORDING_ERROR, null);
                break;
            case STATUS_NO_VOICE_MODEL_ERROR:
                onFIDOAuthenticationFailed(STATUS_NO_VOICE_MODEL_ERROR, null);
                break;

            case STATUS_UNKNOWN_VOICE_MODEL_ERROR:
                onFIDOAuthenticationFailed(STATUS_UNKNOWN_VOICE_MODEL_ERROR, null);
                break;

            case STATUS_REGISTERED_VOICE_CHANGED_ERROR:
                onFIDOAuthenticationFailed(STATUS_REGISTERED_VOICE_CHANGED_ERROR, null);
                break;

            case STATUS_AUDIO_ERROR:
                onFIDOAuthenticationFailed(STATUS_AUDIO_ERROR, null);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, and a zero value counts as absent, so a missing
        // TYPE or VOICE_MODE, or an explicit MAX_AUTH_COUNT of 0, leaves the field at 0. With a
        // limit of 0, initialize reports the limit at once for non-registration types, since any
        // count is >= 0.
        if (getIntent().getIntExtra(TYPE, 0) != 0)
            mFidoType = getIntent().getIntExtra(TYPE, 0);

        if (getIntent().getIntExtra(MAX_AUTH_COUNT, 5) != 0) {
            mMaxErrorCount = getIntent().getIntExtra(MAX_AUTH_COUNT, 5);
        }

        if (getIntent().getStringExtra(AUTH_TOKEN) != null)
            mAuthToken = getIntent().getStringExtra(AUTH_TOKEN);

        if (getIntent().getStringExtra(USER_NAME) != null)
            userName = getIntent().getStringExtra(USER_NAME);

        if (getIntent().getIntExtra(VOICE_MODE, 0) != 0)
            mVoiceMode = getIntent().getIntExtra(VOICE_MODE, 0);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops any session still recording when the Activity goes away.
        cancelAuthenticationIdentify();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initialize runs after super.onResume, once per resume.
        initialize();
    }

}
