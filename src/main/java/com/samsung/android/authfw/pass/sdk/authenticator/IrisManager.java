package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.util.Size;
import android.view.View;

import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

import java.security.Signature;

/**
 * Process-wide singleton that runs iris authentication through the pass service, or Intelligent
 * Scan when enabled, and tracks one active attempt for cancelIdentify().
 */
public class IrisManager implements Authenticator {

    private static final String TAG = IrisManager.class.getSimpleName();

    private final Context mContext;
    private final SamsungIrisManager mSamsungIrisManager;

    /**
     * The hardware has encountered a problem that prevents authentication from being performed (unavailable)
     */
    public static final int IRIS_ERROR_HW_UNAVAILABLE = 0;

    /**
     * Authentication was attempted but no information about the iris could be acquired
     */
    public static final int IRIS_ERROR_UNABLE_TO_PROCESS = 1;

    /**
     * Authentication time passed and hardware timed out
     */
    public static final int IRIS_ERROR_TIMEOUT = 2;

    /**
     * Authentication was canceled
     */
    public static final int IRIS_ERROR_CANCELED = 4;

    /**
     * Authentication was attempted too many times
     */
    public static final int IRIS_ERROR_LOCKOUT = 6;

    /**
     * Authentication was attempted but a problem is occurred while starting IR camera preview
     */
    public static final int IRIS_ERROR_START_IR_CAMERA_PREVIEW_FAIL = 7;

    /**
     * Authentication was attempted but a problem is occurred while opening IR camera
     */
    public static final int IRIS_ERROR_OPEN_IR_CAMERA_FAIL = 8;

    /**
     * Authentication was attempted but Timed out due to eye safety
     */
    public static final int IRIS_ERROR_EYE_SAFETY_TIMEOUT = 9;

    /**
     * Authentication was attempted but the size of view is too small
     */
    public static final int IRIS_ERROR_AUTH_VIEW_SIZE = 10;

    /**
     * Authentication was attempted but the token of view is invalid
     */
    public static final int IRIS_ERROR_AUTH_WINDOW_TOKEN = 11;

    /**
     * Timed out due to proximity sensor
     */
    public static final int IRIS_ERROR_PROXIMITY_TIMEOUT = 12;

    /**
     * Authentication has been canceled by another iris operation
     */
    public static final int IRIS_ERROR_EVICTED = 13;

    /**
     * Authentication has been canceled by a high-privilege camera operation like video call
     */
    public static final int IRIS_ERROR_EVICTED_DUE_TO_VIDEO_CALL = 14;

    /**
     * No eye was detected during authentication
     */
    public static final int IRIS_ERROR_NO_EYE_DETECTED = 15;


    /**
     * Information about iris has a good quality and was transferred for authentication
     */
    public static final int IRIS_ACQUIRED_GOOD = 0;

    /**
     * Information about partial iris was acquired and transferred for authentication
     */
    public static final int IRIS_ACQUIRED_PARTIAL = 1;

    /**
     * Authentication was attempted but the information about iris was insufficient
     */
    public static final int IRIS_ACQUIRED_INSUFFICIENT = 2;

    /**
     * Authentication was attempted but the user should move closer to the scanner
     */
    public static final int IRIS_ACQUIRED_MOVE_CLOSER = 3;

    /**
     * Authentication was attempted but the user should move farther from the scanner
     */
    public static final int IRIS_ACQUIRED_MOVE_FARTHER = 4;

    /**
     * Authentication was attempted but the user's eye is inclined to left. move the eye to right side.
     */
    public static final int IRIS_ACQUIRED_MOVE_LEFT = 5;

    /**
     * Authentication was attempted but the user's eye is inclined to right. move the eye to left side.
     */
    public static final int IRIS_ACQUIRED_MOVE_RIGHT = 6;

    /**
     * Authentication was attempted but the user's eye is inclined to up. move the eye to bottom side.
     */
    public static final int IRIS_ACQUIRED_MOVE_UP = 7;

    /**
     * Authentication was attempted but the user's eye is inclined to bottom. move the eye to up side.
     */
    public static final int IRIS_ACQUIRED_MOVE_DOWN = 8;

    /**
     * Authentication was attempted but the user's eye is open narrowly
     */
    public static final int IRIS_ACQUIRED_OPEN_EYES_WIDER = 9;

    /**
     * Authentication was attempted but no eye was detected
     */
    public static final int IRIS_ACQUIRED_EYE_NOT_PRESENT = 10;

    /**
     * Authentication was attempted but brightness is detected too high. move the user's eye to dark place.
     */
    public static final int IRIS_ACQUIRED_MOVE_SOMEWHERE_DARKER = 11;

    /**
     * Authentication was attempted but the user should change their eye position
     */
    public static final int IRIS_ACQUIRED_CHANGE_YOUR_POSITION = 12;


    private CancellationSignal mCancellationSignal;
    private IrisAuthenticateCallback mIrisAuthenticateCallback;

    /**
     * Created lazily without synchronization; the first context passed is kept for the life of the
     * process and later contexts are ignored.
     */
    private static IrisManager Instance;

    private IrisManager(Context context) {
        mContext = context;
        mSamsungIrisManager = SamsungIrisManager.getInstance(context);
    }

    public static IrisManager getInstance(Context context) {
        if(context == null) {
            throw new IllegalArgumentException("context is null");
        }
        // Only the first call's context is used; later callers receive the same instance
        // regardless of the context they pass.
        if (Instance == null) {
            Instance = new IrisManager(context);
        }
        return Instance;
    }

    @Override
    public boolean cancelIdentify() {
        sdkLog.w(TAG, "cancelIdentify");
        // While Intelligent Scan is enabled, cancellation is delegated entirely and the iris
        // callback and signal below are left untouched.
        if (IntelligentScanManager.getInstance(mContext).isEnabled()){
            return IntelligentScanManager.getInstance(mContext).cancelIdentify();
        }

        if(mIrisAuthenticateCallback != null) {
            // The listener is told of IRIS_ERROR_CANCELED with an empty message before the signal
            // is cancelled; the stored callback is then cleared, so a second cancel reports
            // nothing.
            mIrisAuthenticateCallback.onAuthenticationError(IRIS_ERROR_CANCELED, "");
            mIrisAuthenticateCallback = null;
        }
        if(mCancellationSignal != null) {
            mCancellationSignal.cancel();
            // Cleared so a repeated cancel returns false instead of cancelling the same signal
            // twice.
            mCancellationSignal = null;
            return true;
        }
        return false;
    }

    /**
     * Starts iris authentication, or Intelligent Scan when it is enabled. The current operation can be
     * cancelled by calling {@link #cancelIdentify()}.
     *
     * @param previewWindow View on which preview image will be displayed when authentication is attempted
     * @param listener      callback handler for authentication, an {@link IrisAuthenticateListener}
     * @throws IllegalStateException
     * @throws IllegalArgumentException
     */
    @Override
    public void startIdentify(View previewWindow, Object listener)
            throws IllegalArgumentException, IllegalStateException {
        IrisAuthenticateListener irisAuthenticateListener;

        try {
            // A listener of the wrong type is rejected up front as IllegalArgumentException rather
            // than failing later inside a callback.
            irisAuthenticateListener = (IrisAuthenticateListener) listener;
        } catch (ClassCastException e) {
            sdkLog.e(TAG, "ClassCastException : " + e.getMessage());
            throw new IllegalArgumentException("listener class is invalid");
        }

        if (IntelligentScanManager.getInstance(mContext).isEnabled()) {
            // The Intelligent Scan path neither checks support nor sets mCancellationSignal, so
            // cancelIdentify() relies on the scan manager to stop it.
            IntelligentScanManager.getInstance(mContext).startIdentify(previewWindow,
                    new IntelligentScanListener(this, irisAuthenticateListener));
        } else {
            sdkLog.i(TAG, "Start Iris authentication");

            // Support and enrollment are checked only on the plain iris path, just before the
            // challenge is fetched.
            if (mSamsungIrisManager == null || !isSupported() || !isEnabled()) {
                throw new IllegalStateException("Not support iris authentication");
            }

            // The challenge comes from the pass service; a null value is logged as "n" and still
            // passed into the crypto object.
            byte[] challenge = PassService.getInstance(mContext).getChallenge();
            sdkLog.i(TAG, "c " + (challenge == null ? "n" : challenge.length));
            SamsungIrisManager.CryptoObject cryptoObject = new SamsungIrisManager.CryptoObject(
                    (Signature) null, challenge);
            // A fresh signal and callback replace any earlier ones, so cancelIdentify() only
            // affects the most recent attempt.
            mCancellationSignal = new CancellationSignal();
            mIrisAuthenticateCallback = new IrisAuthenticateCallback(this, irisAuthenticateListener);
            mSamsungIrisManager.authenticate(cryptoObject, mCancellationSignal, 0,
                    mIrisAuthenticateCallback, null, previewWindow);
        }
    }

    /**
     * Registers Iris as an authenticator.
     *
     * @see #isSupported
     * @see #isEnabled
     */
    @Override
    public void enableAuthenticator() {
        // Registration is refused when the iris system feature is absent; a failure from the
        // service itself is only logged.
        if(!isSupported()) {
            throw new IllegalStateException("not support fingerprint authenticator");
        }
        try {
            PassService.getInstance(mContext).registerAuthenticator("Iris");
        } catch (Exception e) {
            sdkLog.e(TAG, "Exception : " + e.getMessage());
        }
    }

    public Size getMinimumIrisViewSize() {
        return mSamsungIrisManager.getMinimumIrisViewSize();
    }

    @Override
    public boolean isEnabled() {
        try {
            // Enabled means the pass service lists "Iris" among its authenticators; a failed
            // service call reads as disabled.
            return PassConnector.getInstance().getPass(mContext).getEnabledAuthenticators().contains("Iris");
        }
        catch(RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
        return false;
    }

    /**
     *
     * @return is using Intelligent Scan
     */
    public boolean isIntelligentScan() {
        return IntelligentScanManager.getInstance(mContext).isEnabled();
    }

    @Override
    public boolean isSupported() {
        // Support depends only on the system feature flag, not on enrollment or whether the iris
        // manager was obtained.
        return mContext.getPackageManager().hasSystemFeature("com.samsung.android.camera.iris");
    }


    /**
     * Forwards iris authentication results to the listener.
     */
    private static class IrisAuthenticateCallback extends SamsungIrisManager.AuthenticationCallback {

        private final IrisManager mIrisManager;
        private final IrisAuthenticateListener mIrisAuthenticateListener;

        IrisAuthenticateCallback(IrisManager irisManager, IrisAuthenticateListener irisAuthenticateListener) {
            mIrisManager = irisManager;
            mIrisAuthenticateListener = irisAuthenticateListener;
        }

        @Override
        public void onAuthenticationError(int errMsgId,
                CharSequence errString) {
            sdkLog.w(TAG, "onAuthenticationError(" + errMsgId + ")");
            mIrisAuthenticateListener.onAuthenticationError(errMsgId, errString);
        }

        @Override
        public void onAuthenticationFailed() {
            sdkLog.w(TAG, "onAuthenticationFailed()");
            mIrisAuthenticateListener.onAuthenticationFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId,
                CharSequence helpString) {
            sdkLog.w(TAG, "onAuthenticationHelp(" + helpMsgId + ")");
            mIrisAuthenticateListener.onAuthenticationHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(
                SamsungIrisManager.AuthenticationResult authenticationResult) {
            byte[] response = authenticationResult.getCryptoObject().getFidoResultData();
            if (response == null) {
                sdkLog.w(TAG, "onAuthenticationSucceeded(null)");
                // A success without FIDO result data becomes IRIS_ERROR_UNABLE_TO_PROCESS through
                // this class's own error method, so the listener never receives a null result.
                onAuthenticationError(IRIS_ERROR_UNABLE_TO_PROCESS, "");
            } else {
                sdkLog.i(TAG, "Iris authentication success (" + response.length + ")");
                mIrisAuthenticateListener.onAuthenticationSucceeded(response);
            }
        }
    }

    /**
     * Adapts Intelligent Scan callbacks to the iris listener, remapping codes into the IRIS_*
     * ranges defined above.
     */
    private static class IntelligentScanListener implements IntelligentScanManager.AuthenticationListener {

        private final IrisManager mIrisManager;
        private final IrisAuthenticateListener mIrisAuthenticateListener;

        IntelligentScanListener(IrisManager irisManager, IrisAuthenticateListener irisAuthenticateListener) {
            mIrisManager = irisManager;
            mIrisAuthenticateListener = irisAuthenticateListener;
        }

        // Maps an Intelligent Scan error code to an iris error code
        private int getIrisErrorCode(int errorCode){
            // Unlisted scan error codes, such as 2 or anything above 9, fall back to
            // IRIS_ERROR_UNABLE_TO_PROCESS (1).
            int irisErrorCode = IRIS_ERROR_UNABLE_TO_PROCESS;

            switch (errorCode){
                case 1:
                case 4:
                case 6:
                case 7:
                    irisErrorCode = IRIS_ERROR_HW_UNAVAILABLE;
                    break;
                case 3:
                    irisErrorCode = IRIS_ERROR_TIMEOUT;
                    break;
                case 5:
                    irisErrorCode = IRIS_ERROR_CANCELED;
                    break;
                case 8:
                case 9:
                    irisErrorCode = IRIS_ERROR_OPEN_IR_CAMERA_FAIL;
                    break;
                default:
                    break;
            }
            sdkLog.d(TAG, "ErrorCode : " + errorCode + ", " + irisErrorCode);
            return irisErrorCode;
        }

        // Maps an Intelligent Scan help code to an iris help code
        private int getIrisHelpCode(int helpCode) {
            // Scan help codes outside 0 to 8 fall back to IRIS_ACQUIRED_CHANGE_YOUR_POSITION (12);
            // codes 2 to 5 become the move up, down, left and right hints (7, 8, 5, 6).
            int irisHelpCode = IRIS_ACQUIRED_CHANGE_YOUR_POSITION;

            switch (helpCode) {
                case 0:
                    irisHelpCode = IRIS_ACQUIRED_GOOD;
                    break;
                case 1:
                    irisHelpCode = IRIS_ACQUIRED_MOVE_SOMEWHERE_DARKER;
                    break;
                case 2:
                    irisHelpCode = IRIS_ACQUIRED_MOVE_UP;
                    break;
                case 3:
                    irisHelpCode = IRIS_ACQUIRED_MOVE_DOWN;
                    break;
                case 4:
                    irisHelpCode = IRIS_ACQUIRED_MOVE_LEFT;
                    break;
                case 5:
                    irisHelpCode = IRIS_ACQUIRED_MOVE_RIGHT;
                    break;
                case 6:
                    irisHelpCode = IRIS_ACQUIRED_MOVE_CLOSER;
                    break;
                case 7:
                    irisHelpCode = IRIS_ACQUIRED_MOVE_FARTHER;
                    break;
                case 8:
                    irisHelpCode = IRIS_ACQUIRED_OPEN_EYES_WIDER;
                    break;
                default:
                    break;
            }
            sdkLog.d(TAG, "HelpCode : " + helpCode + ", " + irisHelpCode);
            return irisHelpCode;
        }

        @Override
        public void onAuthenticationError(int errMsgId, String errString) {
            mIrisAuthenticateListener.onAuthenticationError(getIrisErrorCode(errMsgId), errString);
        }

        @Override
        public void onAuthenticationFailed() {
            mIrisAuthenticateListener.onAuthenticationFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, String helpString) {
            mIrisAuthenticateListener.onAuthenticationHelp(getIrisHelpCode(helpMsgId), helpString);
        }

        @Override
        public void onAuthenticationSucceeded(byte[] response) {
            mIrisAuthenticateListener.onAuthenticationSucceeded(response);

        }
    }

    /**
     * Callbacks for one authentication attempt; help and error codes use the IRIS_* constants of
     * this class.
     */
    public interface IrisAuthenticateListener {

        /**
         * Called when successful iris authentication occurs.
         * @param signature result data of the authentication
         */
        void onAuthenticationSucceeded(byte[] signature);

        /**
         * Called when authentication was attempted but was unsuccessful.
         */
        void onAuthenticationFailed();

        /**
         * Called when an error occurred during an authentication session.
         *
         * @param errMsgId   Error message ID
         * @param errString Human-readable error message
         */
        void onAuthenticationError(int errMsgId, CharSequence errString);

        /**
         * Called when additional information is available for the current authentication session.
         *
         * @param helpMsgId Iris quality information
         * @param helpString Human-readable information message
         *
         * @see #IRIS_ACQUIRED_GOOD
         * @see #IRIS_ACQUIRED_PARTIAL
         * @see #IRIS_ACQUIRED_INSUFFICIENT
         * @see #IRIS_ACQUIRED_MOVE_CLOSER
         * @see #IRIS_ACQUIRED_MOVE_FARTHER
         * @see #IRIS_ACQUIRED_MOVE_LEFT
         * @see #IRIS_ACQUIRED_MOVE_RIGHT
         * @see #IRIS_ACQUIRED_MOVE_UP
         * @see #IRIS_ACQUIRED_MOVE_DOWN
         * @see #IRIS_ACQUIRED_OPEN_EYES_WIDER
         * @see #IRIS_ACQUIRED_EYE_NOT_PRESENT
         * @see #IRIS_ACQUIRED_MOVE_SOMEWHERE_DARKER
         * @see #IRIS_ACQUIRED_CHANGE_YOUR_POSITION
         */
        void onAuthenticationHelp(int helpMsgId, CharSequence helpString);
    }
}
