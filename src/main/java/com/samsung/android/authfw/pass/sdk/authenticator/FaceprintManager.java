/*
 * Face authentication backed by a remote face manager and exposed as a process-wide Authenticator
 * singleton. Every query first fetches the remote manager through getIFaceprintManager. That
 * method gives null when the framework's pass version is below 20009 or a RemoteException occurs,
 * and callers turn null into false or IllegalStateException. startIdentify wraps the caller's
 * listener in a binder callback. The service reports results as Intents whose OPERATION extra
 * selects success, error, help or fail, and these are posted to the main looper, where
 * AuthenticateResultRunner dispatches them. A death recipient registered by each callback turns a
 * dead service into an UNABLE_TO_PROCESS error and is unregistered on every non-help result.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.samsung.android.authfw.pass.authenticator.IFaceprintAuthenticateListener;
import com.samsung.android.authfw.pass.authenticator.IFaceprintManager;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

public class FaceprintManager implements Authenticator {
    private static final String TAG = FaceprintManager.class.getSimpleName();

    /**
     * Extra keys read from result Intents; binderDied and onAuthenticationResult write the same
     * keys when they build their own error Intents.
     */
    private static final String OPERATION = "OPERATION";
    private static final String ERROR_CODE = "ERROR_CODE";
    private static final String ERROR_STRING = "ERROR_STRING";
    private static final String HELP_CODE = "HELP_CODE";
    private static final String HELP_STRING = "HELP_STRING";
    private static final String WRAPPED_DATA = "WRAPPED_DATA";

    /**
     * Values of the OPERATION extra; an Intent without OPERATION reads as -1, matches none of
     * these and is reported as FACE_ERROR_UNABLE_TO_PROCESS.
     */
    private static final int sOp_Success = 0;
    private static final int sOp_Error = 1;
    private static final int sOp_Help = 2;
    private static final int sOp_Fail = 3;

    /**
     * Minimum pass version for face support, e.g. a service reporting 20008 gets no face manager
     * while 20009 or later does.
     */
    private static final int sFaceSupportVersion = 20009;

    public static final int FACE_ACQUIRED_GOOD = 0;
    public static final int FACE_ACQUIRED_INVALID = 2;
    public static final int FACE_ACQUIRED_LOW_QUALITY = 3;
    public static final int FACE_ACQUIRED_FAKE = 4;
    public static final int FACE_ACQUIRED_TOO_BIG = 5;
    public static final int FACE_ACQUIRED_TOO_SMALL = 6;
    public static final int FACE_ACQUIRED_MISALIGNED = 7;

    /**
     * FACE_ERROR_UNABLE_TO_PROCESS is also the code this class produces itself for null results,
     * null wrapped data, unknown operations and a dead service.
     */
    public static final int FACE_ERROR_UNABLE_TO_PROCESS = 2;
    public static final int FACE_ERROR_TIMEOUT = 3;
    public static final int FACE_ERROR_NO_SPACE = 4;
    public static final int FACE_ERROR_CANCELED = 5;
    public static final int FACE_ERROR_LOCKOUT = 10001;
    public static final int FACE_ERROR_CAMERA_FAILURE = 10003;
    public static final int FACE_ERROR_CAMERA_UNAVAILABLE = 10005;

    /**
     * Created on the first getInstance call; later calls return this same object and their context
     * argument is not used.
     */
    private static FaceprintManager Instance;

    private final Context mContext;

    private FaceprintManager(Context context) {
        mContext = context;
    }

    /**
     * Calls getPass twice, once for the version check and once to fetch the manager; a
     * RemoteException in either is logged and yields null.
     */
    private IFaceprintManager getIFaceprintManager() {
        try {
            int version = PassConnector.getInstance().getPass(mContext).getPassVersion();

            if (sFaceSupportVersion > version) {
                sdkLog.w(TAG, "not support face authentication");
                return null;
            }

            return PassConnector.getInstance().getPass(mContext).getFaceprintManager();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
            return null;
        }
    }

    public static FaceprintManager getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        if (Instance == null) {
            Instance = new FaceprintManager(context);
        }

        return Instance;
    }

    /**
     * Returns false both when no face manager is available and when the remote cancel fails, so
     * false does not tell the two cases apart.
     */
    public boolean cancelIdentify() {
        sdkLog.w(TAG, "cancelIdentify");
        IFaceprintManager faceprintManager = getIFaceprintManager();

        if (faceprintManager == null) {
            return false;
        }

        try {
            return faceprintManager.cancelIdentify();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return false;
    }

    /**
     * The support check runs first, so an unsupported device gets IllegalStateException; a failure
     * while registering "Faceprint" is only logged and the method still returns normally.
     */
    public void enableAuthenticator() throws IllegalStateException {
        if (!isSupported()) {
            throw new IllegalStateException("not support faceprint authenticator");
        }

        try {
            PassService.getInstance(mContext).registerAuthenticator("Faceprint");
        } catch (Exception e) {
            sdkLog.e(TAG, "Exception : " + e.getMessage());
        }
    }

    public boolean isEnabled() {
        IFaceprintManager faceprintManager = getIFaceprintManager();

        if (faceprintManager == null) {
            sdkLog.e(TAG, "faceprintManager is null");
            return false;
        }

        try {
            return faceprintManager.isEnabled();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return false;
    }

    public boolean isSupported() {
        IFaceprintManager faceprintManager = getIFaceprintManager();

        if (faceprintManager == null) {
            sdkLog.e(TAG, "faceprintManager is null");
            return false;
        }

        try {
            return faceprintManager.isSupported();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return false;
    }

    /**
     * A non-null preview only produces a warning and is never used. A listener of the wrong type
     * becomes IllegalArgumentException. A null listener passes the cast, and its results are later
     * dropped by the runner.
     */
    public void startIdentify(View preview, Object listener)
            throws IllegalStateException, IllegalArgumentException {
        sdkLog.i(TAG, "Start face authentication");

        if (preview != null) {
            sdkLog.w(TAG, "not support faceprint preview");
        }

        FaceprintAuthenticateListener authenticateListener;

        try {
            authenticateListener = (FaceprintAuthenticateListener) listener;
        } catch (ClassCastException e) {
            sdkLog.e(TAG, "ClassCastException : " + e.getMessage());
            throw new IllegalArgumentException("listener class is invalid");
        }

        IFaceprintManager faceprintManager = getIFaceprintManager();

        // isSupported and isEnabled each fetch the remote manager again, so one start makes three
        // manager lookups before identification begins.
        if (faceprintManager == null || !(isSupported() && isEnabled())) {
            throw new IllegalStateException("Not support faceprint authentication");
        }

        try {
            // Building the callback registers its death recipient, so a service death from here on
            // is reported to the listener.
            FaceprintAuthenticateCallback callback = new FaceprintAuthenticateCallback(mContext, authenticateListener);
            byte[] challenge = PassService.getInstance(mContext).getChallenge();

            // Only the challenge length, or "n" for null, is logged, never the challenge bytes.
            sdkLog.i(TAG, "c " + ((challenge == null) ? "n" : challenge.length));

            faceprintManager.startIdentify(challenge, callback);
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
    }

    /**
     * Delivers one result Intent to the listener on the main thread; a new runner is posted for
     * each result.
     */
    private static class AuthenticateResultRunner implements Runnable {
        private final FaceprintAuthenticateListener mFaceprintAuthenticateListener;
        private final Intent mIntent;

        private AuthenticateResultRunner(FaceprintManager.FaceprintAuthenticateListener authenticateListener,
                                         Intent intent) {
            mFaceprintAuthenticateListener = authenticateListener;
            mIntent = intent;
        }

        private void authenticateFailed() {
            sdkLog.w(TAG, "onAuthenticationFailed()");

            mFaceprintAuthenticateListener.onAuthenticationFailed();
        }

        private void authenticationError(int errorCode, String errorMsg) {
            sdkLog.w(TAG, "onAuthenticationError(" + errorCode + ")");

            mFaceprintAuthenticateListener.onAuthenticationError(errorCode, errorMsg);
        }

        private void authenticationHelp(int helpCode, String helpMsg) {
            sdkLog.w(TAG, "onAuthenticationHelp(" + helpCode + ")");

            mFaceprintAuthenticateListener.onAuthenticationHelp(helpCode, helpMsg);
        }

        /**
         * A success without wrapped data is turned into an UNABLE_TO_PROCESS error, so
         * onAuthenticationSucceeded only ever receives a non-null array.
         */
        private void authenticationSucceeded(byte[] wrappedData) {
            if (wrappedData == null) {
                sdkLog.e(TAG, "onAuthenticationSucceeded(null)");
                authenticationError(FACE_ERROR_UNABLE_TO_PROCESS, "");
            } else {
                sdkLog.i(TAG, "Face authentication success (" + wrappedData.length + ")");

                mFaceprintAuthenticateListener.onAuthenticationSucceeded(wrappedData);
            }
        }

        /**
         * A missing listener drops the result after logging, while a missing Intent is still
         * reported to the listener as UNABLE_TO_PROCESS.
         */
        public void run() {
            if (mFaceprintAuthenticateListener == null) {
                sdkLog.e(TAG, "FaceprintAuthenticateListener is null");
                return;
            } else if (mIntent == null) {
                sdkLog.e(TAG, "result is null");
                authenticationError(FACE_ERROR_UNABLE_TO_PROCESS, "");
                return;
            }

            switch (mIntent.getIntExtra(OPERATION, -1)) {
                case sOp_Success:
                    authenticationSucceeded(mIntent.getByteArrayExtra(WRAPPED_DATA));
                    break;
                case sOp_Error:
                    authenticationError(mIntent.getIntExtra(ERROR_CODE, -1), mIntent.getStringExtra(ERROR_STRING));
                    break;
                case sOp_Help:
                    authenticationHelp(mIntent.getIntExtra(HELP_CODE, -1), mIntent.getStringExtra(HELP_STRING));
                    break;
                case sOp_Fail:
                    authenticateFailed();
                    break;
                default:
                    sdkLog.e(TAG, "not support operation");
                    authenticationError(FACE_ERROR_UNABLE_TO_PROCESS, "");
                    break;
            }
        }
    }

    /**
     * Binder-side receiver for one identification session. Results arrive on a binder thread and
     * are re-posted to the main looper, so listener methods run on the main thread.
     */
    private static class FaceprintAuthenticateCallback extends IFaceprintAuthenticateListener.Stub
            implements IBinder.DeathRecipient {
        /**
         * These shadow the outer constants with equal values; the runner reads results with the
         * outer keys, so both sets must stay identical.
         */
        private static final String OPERATION = "OPERATION";

        private static final int sOp_Success = 0;
        private static final int sOp_Error = 1;
        private static final int sOp_Help = 2;
        private static final int sOp_Fail = 3;

        private final FaceprintAuthenticateListener mFaceAuthenticateListener;
        private final Handler mHandler;

        private FaceprintAuthenticateCallback(Context context,
                                              FaceprintAuthenticateListener authenticateListener) {
            mFaceAuthenticateListener = authenticateListener;
            mHandler = new Handler(Looper.getMainLooper());
            // Registers this callback with PassConnector so that binderDied runs if the service
            // dies during identification.
            PassConnector.getInstance().addDeathRecipient(context, this);
        }

        /**
         * Synthesizes an error result so the listener gets a terminal callback instead of waiting
         * forever after the service dies.
         */
        public void binderDied() {
            sdkLog.e(TAG, "binderDied");

            Intent result = new Intent();
            result.putExtra(OPERATION, sOp_Error);
            result.putExtra(ERROR_CODE, FACE_ERROR_UNABLE_TO_PROCESS);
            result.putExtra(ERROR_STRING, "");
            mHandler.post(new AuthenticateResultRunner(mFaceAuthenticateListener, result));
        }

        public void onAuthenticationResult(Intent result) throws RemoteException {
            // A null result is replaced by an error Intent, so the listener still ends the session
            // and the death recipient below is removed.
            if (result == null) {
                sdkLog.e(TAG, "result is null");
                result = new Intent();
                result.putExtra(OPERATION, sOp_Error);
                result.putExtra(ERROR_CODE, FACE_ERROR_UNABLE_TO_PROCESS);
                result.putExtra(ERROR_STRING, "");
            }

            // Help results are intermediate and keep the session alive. Any other operation,
            // including unknown ones, ends the session and unregisters the death recipient.
            switch (result.getIntExtra(OPERATION, -1)) {
                case sOp_Help:
                    break;
                default:
                    PassConnector.getInstance().removeDeathRecipient(this);
                    break;
            }

            mHandler.post(new AuthenticateResultRunner(mFaceAuthenticateListener, result));
        }
    }

    public interface FaceprintAuthenticateListener {
        void onAuthenticationError(int errorCode, String errorMsg);

        void onAuthenticationFailed();

        void onAuthenticationHelp(int helpCode, String helpMsg);

        void onAuthenticationSucceeded(byte[] wrappedData);
    }
}
