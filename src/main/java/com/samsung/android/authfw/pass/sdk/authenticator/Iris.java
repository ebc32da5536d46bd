/*
 * Runs iris authentication for a caller, either through SIrisManager or, when Intelligent Scan is
 * enabled on API 18 or later, through IntelligentScanManager. initialize must run before any
 * instance method except hasEnrolledIris's null check: it stores the Context and the SIrisManager
 * that startIdentify, isIntelligentScan, enableIRImageCallback, getMinimumIrisViewSize and
 * setIrisViewType rely on. startIdentify chooses the path on each call. Results reach the caller's
 * IrisAuthenticateListener through one of two adapters: AuthenticationCallback passes SIrisManager
 * events on with their codes unchanged, while IntelligentScanListener translates Intelligent Scan
 * codes into this class's IRIS_ error and help constants.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.util.Size;
import android.view.View;

import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.camera.sdk.iris.SIris;
import com.samsung.android.camera.sdk.iris.SIrisManager;
import com.samsung.android.sdk.SsdkUnsupportedException;

import java.security.Signature;

@Deprecated
public class Iris {


    /**
     * Also used as the log tag by both inner adapter classes.
     */
    private static final String TAG = Iris.class.getSimpleName();

    /**
     * Null until initialize runs; hasEnrolledIris, isIntelligentScan and startIdentify all pass it
     * on to PassConnector or IntelligentScanManager.
     */
    private Context mContext;

    /**
     * Assigned only in initialize; every method that delegates to it throws NullPointerException
     * if called before then.
     */
    private SIrisManager mSIrisManager;

    /**
     * Created in the constructor but only initialized in initialize.
     */
    private SIris mSIris;

    // Error codes, same values as in IrisManager
    public static final int IRIS_ERROR_HW_UNAVAILABLE = 0;
    /**
     * On the SIrisManager path, error codes reach the listener unchanged; on the Intelligent Scan
     * path, getIrisErrorCode can only yield 0, 1, 2, 4 or 8.
     */
    public static final int IRIS_ERROR_UNABLE_TO_PROCESS = 1;
    public static final int IRIS_ERROR_TIMEOUT = 2;
    public static final int IRIS_ERROR_CANCELED = 4;
    public static final int IRIS_ERROR_LOCKOUT = 6;
    public static final int IRIS_ERROR_START_IR_CAMERA_PREVIEW_FAIL = 7;
    public static final int IRIS_ERROR_OPEN_IR_CAMERA_FAIL = 8;
    public static final int IRIS_ERROR_EYE_SAFETY_TIMEOUT = 9;
    public static final int IRIS_ERROR_AUTH_VIEW_SIZE = 10;
    public static final int IRIS_ERROR_AUTH_WINDOW_TOKEN = 11;
    public static final int IRIS_ERROR_PROXIMITY_TIMEOUT = 12;
    public static final int IRIS_ERROR_EVICTED = 13;
    public static final int IRIS_ERROR_EVICTED_DUE_TO_VIDEO_CALL = 14;
    public static final int IRIS_ERROR_NO_EYE_DETECTED = 15;

    // Information codes, same values as in IrisManager
    public static final int IRIS_ACQUIRED_GOOD = 0;
    /**
     * On the Intelligent Scan path, getIrisHelpCode never yields PARTIAL, INSUFFICIENT or
     * EYE_NOT_PRESENT, so listeners see those only from SIrisManager.
     */
    public static final int IRIS_ACQUIRED_PARTIAL = 1;
    public static final int IRIS_ACQUIRED_INSUFFICIENT = 2;
    public static final int IRIS_ACQUIRED_MOVE_CLOSER = 3;
    public static final int IRIS_ACQUIRED_MOVE_FARTHER = 4;
    public static final int IRIS_ACQUIRED_MOVE_LEFT = 5;
    public static final int IRIS_ACQUIRED_MOVE_RIGHT = 6;
    public static final int IRIS_ACQUIRED_MOVE_UP = 7;
    public static final int IRIS_ACQUIRED_MOVE_DOWN = 8;
    public static final int IRIS_ACQUIRED_OPEN_EYES_WIDER = 9;
    public static final int IRIS_ACQUIRED_EYE_NOT_PRESENT = 10;
    public static final int IRIS_ACQUIRED_MOVE_SOMEWHERE_DARKER = 11;
    public static final int IRIS_ACQUIRED_CHANGE_YOUR_POSITION = 12;

    public static final int IRIS_INVISIBLE_PREVIEW = 4;
    public static final int IRIS_VISIBLE_PREVIEW = 5;


    /**
     * Only SIris is built here; the SIrisManager and the Context wait for initialize.
     */
    public Iris() {
        mSIris = new SIris();
    }

    /**
     * Static and independent of initialize; it only checks whether the package manager reports the
     * iris camera system feature.
     */
    public static boolean isHardwareDetected(Context context) throws IllegalArgumentException {
        if(context == null) {
            throw new IllegalArgumentException("context is null");
        }

        return context.getPackageManager().hasSystemFeature("com.samsung.android.camera.iris");
    }

    /**
     * Delegates straight through, so initialize must have run first.
     */
    public void enableIRImageCallback(boolean enable){
        mSIrisManager.enableIRImageCallback(enable);
    }

    public Size getMinimumIrisViewSize(){
        return mSIrisManager.getMinimumIrisViewSize();
    }

    /**
     * The argument is only checked for null; the lookup itself goes through the stored mContext,
     * so this relies on initialize having set it.
     */
    protected boolean hasEnrolledIris(Context context) {
        if(context == null) {
            throw new IllegalArgumentException("context is null");
        }

        try {
            // Enrollment means the exact name "Iris" appears in the service's
            // enabled-authenticator list; a RemoteException is logged and the method falls through
            // to false.
            return PassConnector.getInstance().getPass(mContext).getEnabledAuthenticators().contains("Iris");
        }
        catch(RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
        return false;
    }

    /**
     *
     * @param context
     * @return has enrolled iris
     * @throws PassUnsupportedException
     * @throws IllegalArgumentException
     */
    public boolean initialize(Context context) throws PassUnsupportedException, IllegalArgumentException {

        // The check comes before any field is written, so a null argument leaves earlier state
        // untouched.
        if(context == null) {
            throw new IllegalArgumentException("context is null");
        }

        mContext = context;
        // The manager is stored before SIris is initialized, so it is set even when that step
        // throws.
        mSIrisManager = SIrisManager.getSIrisManager(context);
        try {
            mSIris.initialize(context);
        } catch (SsdkUnsupportedException e) {
            // Exceptions of any other type are only logged, and the method still goes on to report
            // enrollment.
            sdkLog.e(TAG, "SsdkUnsupportedException : " + e.getMessage());
            // type 0 means the device cannot run the iris SDK
            if (e.getType() == 0) {
                throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
            }
        }
        // A false result can mean no enrolled iris or a failed service call; the two cases are not
        // told apart.
        return hasEnrolledIris(context);
    }

    /**
     * Reads the same flag that startIdentify uses to choose its path.
     */
    public boolean isIntelligentScan() {
        return IntelligentScanManager.getInstance(mContext).isEnabled();
    }

    public void setIrisViewType(int newType){
        mSIrisManager.setIrisViewType(newType);
    }

    /**
     * Starts iris authentication, or Intelligent Scan when it is enabled.
     *
     * @param challenge          challenge to be bound with the authentication result
     * @param cancellationSignal Handle used to cancel the operation
     * @param irisAuthenticateListener   callback handler for authentication
     * @param previewWindow View on which preview image will be displayed when authentication is attempted
     */
    public void startIdentify(byte[] challenge,
                             CancellationSignal cancellationSignal,
                             IrisAuthenticateListener irisAuthenticateListener,
                             View previewWindow) throws IllegalArgumentException {

        // All four arguments are checked before any side effect, so a rejected call neither sets a
        // cancel listener nor starts a scan.
        if(challenge == null) {
            throw new IllegalArgumentException("Challenge is null");
        }

        if(cancellationSignal == null) {
            throw new IllegalArgumentException("CancellationSignal is null");
        }

        if(irisAuthenticateListener == null) {
            throw new IllegalArgumentException("listener is null");
        }

        if(previewWindow == null) {
            throw new IllegalArgumentException("View is null");
        }

        // Both conditions are required; below API 18 the SIrisManager path runs even when
        // Intelligent Scan is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && IntelligentScanManager.getInstance(mContext).isEnabled()){
            // IntelligentScanManager.startIdentify is not given the signal, so this listener is
            // what turns the caller's cancel into cancelIdentify. It replaces any listener already
            // set on that signal.
            cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                @Override
                public void onCancel() {
                    sdkLog.w(TAG, "Cancel IntelligentScan");
                    IntelligentScanManager.getInstance(mContext).cancelIdentify();
                }
            });
            sdkLog.d(TAG, "Start IntelligentScan");
            // The adapter maps Intelligent Scan error and help codes before they reach the
            // caller's listener.
            IntelligentScanManager.getInstance(mContext).startIdentify(challenge, previewWindow,
                    new IntelligentScanListener(this, irisAuthenticateListener));

        } else {
            sdkLog.i(TAG, "Start Iris authentication");
            // The cast makes the null argument select the Signature-typed constructor; the
            // challenge rides in the CryptoObject, and the bound result is read back with
            // getFidoResultData on success.
            SIrisManager.CryptoObject cryptoObject = new SIrisManager.CryptoObject(
                    (Signature) null, challenge);
            // Here the caller's signal goes straight to SIrisManager, so no cancel listener is set
            // on it.
            mSIrisManager.authenticate(cryptoObject, cancellationSignal, 0,
                    new AuthenticationCallback(irisAuthenticateListener), null, previewWindow);
        }
    }

    /**
     * Contains callback methods for an iris authentication attempt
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


        /**
         * Called with an IR image from the iris camera.
         *
         * @param data image data
         * @param width image width
         * @param height image height
         */
        void onIRImage(byte[] data, int width, int height);
    }

    /**
     * Forwards iris authentication results to the listener.
     */
    private final class AuthenticationCallback extends SIrisManager.AuthenticationCallback {

        /**
         * The caller's listener that every event is forwarded to.
         */
        private final IrisAuthenticateListener mIrisAuthenticateListener;

        private AuthenticationCallback(IrisAuthenticateListener irisAuthenticateListener) {
            mIrisAuthenticateListener = irisAuthenticateListener;
        }

        @Override
        public void onAuthenticationError(int errMsgId,
                CharSequence errString) {
            // Each override calls the superclass method first, then logs, then forwards the event.
            super.onAuthenticationError(errMsgId, errString);
            sdkLog.w(TAG, "onAuthenticationError(" + errMsgId + ")");
            // Error codes and messages pass through unchanged from SIrisManager.
            mIrisAuthenticateListener.onAuthenticationError(errMsgId, errString);
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            sdkLog.w(TAG, "onAuthenticationFailed()");
            mIrisAuthenticateListener.onAuthenticationFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId,
                CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            sdkLog.w(TAG, "onAuthenticationHelp(" + helpMsgId + ")");
            mIrisAuthenticateListener.onAuthenticationHelp(helpMsgId, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(
                SIrisManager.AuthenticationResult authenticationResult) {
            super.onAuthenticationSucceeded(authenticationResult);
            // The success result carries the challenge-bound data through the same CryptoObject
            // type built in startIdentify.
            byte[] response = authenticationResult.getCryptoObject().getFidoResultData();
            // A success with no result data is reported to the caller as a plain failure rather
            // than as an error.
            if (response == null) {
                sdkLog.w(TAG, "onAuthenticationSucceeded(null)");
                mIrisAuthenticateListener.onAuthenticationFailed();
            } else {
                sdkLog.i(TAG, "Iris authentication success (" + response.length + ")");
                mIrisAuthenticateListener.onAuthenticationSucceeded(response);
            }
        }

        /**
         * Only this path delivers IR images; IntelligentScanListener has no image callback, so
         * onIRImage is never called when Intelligent Scan runs.
         */
        @Override
        public void onIRImage(byte[] irImage, int width, int height){
            super.onIRImage(irImage, width, height);
            mIrisAuthenticateListener.onIRImage(irImage, width, height);
        }
    }


    /**
     * Static, so it takes the outer Iris explicitly; it adapts Intelligent Scan callbacks to the
     * caller's listener.
     */
    private static class IntelligentScanListener implements IntelligentScanManager.AuthenticationListener {

        private final Iris mIris;
        private final IrisAuthenticateListener mIrisAuthenticateListener;

        IntelligentScanListener(Iris iris, IrisAuthenticateListener irisAuthenticateListener) {
            mIris = iris;
            mIrisAuthenticateListener = irisAuthenticateListener;
        }

        // Maps an Intelligent Scan error code to an iris error code
        private int getIrisErrorCode(int errorCode){
            // Any code that is not listed falls back to IRIS_ERROR_UNABLE_TO_PROCESS. Examples: 7
            // gives 0 (HW_UNAVAILABLE), 9 gives 8 (OPEN_IR_CAMERA_FAIL), and 2 or 10 give 1.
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
            // Any code that is not listed falls back to IRIS_ACQUIRED_CHANGE_YOUR_POSITION.
            // Examples: 1 gives 11 (MOVE_SOMEWHERE_DARKER), 6 gives 3 (MOVE_CLOSER), and 9 gives
            // 12.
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
            // Only the code is translated; the message string is passed on as received.
            mIrisAuthenticateListener.onAuthenticationError(getIrisErrorCode(errMsgId), errString);
        }

        @Override
        public void onAuthenticationFailed() {
            // Failures pass through with no logging on this path.
            mIrisAuthenticateListener.onAuthenticationFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, String helpString) {
            mIrisAuthenticateListener.onAuthenticationHelp(getIrisHelpCode(helpMsgId), helpString);
        }

        @Override
        public void onAuthenticationSucceeded(byte[] response) {
            // The response is forwarded without a null check, unlike AuthenticationCallback, which
            // turns null result data into a failure.
            mIrisAuthenticateListener.onAuthenticationSucceeded(response);

        }
    }

}
