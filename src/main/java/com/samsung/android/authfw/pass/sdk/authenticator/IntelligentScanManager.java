/*
 * Provides intelligent-scan biometric identification through the Pass service. Callers obtain the
 * singleton and call startIdentify with a listener. An optional view is first polled until it is
 * attached to a window, and its on-screen bounds are then sent as preview parameters. The remote
 * authenticator runs the scan and returns Intents to an AuthenticationCallback. That callback
 * reposts each result to the main looper, where AuthenticationResultRunner decodes the OPERATION
 * extra and calls the matching listener method. mAuthBegin and the lazily created GetterHandler
 * are shared by every identification started through the one instance.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;

import com.samsung.android.authfw.pass.authenticator.IAuthenticator;
import com.samsung.android.authfw.pass.authenticator.IIdentifyListener;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

import java.util.Objects;

class IntelligentScanManager implements Authenticator {
    public static final int ACQUIRED_GOOD = 0;
    public static final int ACQUIRED_LIGHT_REFLECTION = 1;
    public static final int ACQUIRED_MOVE_DOWN = 3;
    public static final int ACQUIRED_MOVE_LEFT = 4;
    public static final int ACQUIRED_MOVE_RIGHT = 5;
    public static final int ACQUIRED_MOVE_UP = 2;
    public static final int ACQUIRED_HOLD_PHONE_CLOSER = 6;
    public static final int ACQUIRED_HOLD_PHONE_FARTHER_AWAY = 7;
    public static final int ACQUIRED_OPEN_EYES_FULLY = 8;
    /**
     * Error codes passed to AuthenticationListener.onAuthenticationError; ERROR_UNABLE_TO_PROCESS
     * is also the code this class reports for its own local failures.
     */
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_FACE_CAMERA_FAILURE = 6;
    public static final int ERROR_FACE_CAMERA_UNAVAILABLE = 7;
    public static final int ERROR_HW_UNAVAILABLE = 1;
    public static final int ERROR_IRIS_CAMERA_FAILURE = 8;
    public static final int ERROR_IRIS_CAMERA_UNAVAILABLE = 9;
    public static final int ERROR_NO_SPACE = 4;
    public static final int ERROR_TEMPLATE_CORRUPTED = 10;
    public static final int ERROR_TIMEOUT = 3;
    public static final int ERROR_UNABLE_TO_PROCESS = 2;
    public static final int TYPE_HIGH_SECURITY = 15;
    public static final int TYPE_NORMAL_SECURITY = 5;
    /**
     * Intent extra keys read from the service's identify result; OPERATION selects which of the
     * other keys carry data.
     */
    private static final String ERROR_CODE = "ERROR_CODE";
    private static final String ERROR_STRING = "ERROR_STRING";
    private static final String HELP_CODE = "HELP_CODE";
    private static final String HELP_STRING = "HELP_STRING";
    /**
     * Keys for the Intent and Bundle sent to the remote startIdentify; the view bounds and preview
     * flag go inside the nested Bundle stored under KEY_BUNDLE.
     */
    private static final String KEY_BUNDLE = "bundle";
    private static final String KEY_CHALLENGE_DATA = "challenge_data";
    private static final String KEY_ENABLE_PREVIEW = "preview";
    private static final String KEY_VIEW_HEIGHT = "height";
    private static final String KEY_VIEW_WIDTH = "width";
    private static final String KEY_VIEW_X = "x";
    private static final String KEY_VIEW_Y = "y";
    private static final String OPERATION = "OPERATION";
    private static final String TAG;
    private static final String WRAPPED_DATA = "WRAPPED_DATA";
    private static IntelligentScanManager Instance;
    /**
     * Values of the OPERATION extra, dispatched in AuthenticationResultRunner.run.
     */
    private static final int sOp_Error = 1;
    private static final int sOp_Fail = 3;
    private static final int sOp_Help = 2;
    /**
     * Minimum Pass service version for this authenticator; isSupported returns false whenever
     * getPassVersion reports a lower number.
     */
    private static final int sIntelligentScanSupportVersion = 20011;
    private static final int sOp_Success = 0;

    static {
        TAG = "IntelligentScanManager";
    }

    private final Context mContext;
    /**
     * Wall-clock start of the current view-attachment wait, compared against the 3000 ms limit in
     * checkAuthViewWindowToken; a new startIdentify with a view resets it for any poll still
     * pending.
     */
    private long mAuthBegin;
    /**
     * Created on first use and kept afterwards, so it stays bound to the looper of whichever
     * thread first started identification with a view.
     */
    private GetterHandler mGetterHandler;

    /**
     * Only the context from the first call is stored; later calls return the existing instance and
     * ignore their context, though a null context is still rejected.
     */
    public static IntelligentScanManager getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (Instance == null) {
            Instance = new IntelligentScanManager(context);
        }
        return Instance;
    }

    private IntelligentScanManager(Context context) {
        mContext = context;
    }

    @Override
    public boolean cancelIdentify() {
        sdkLog.i(TAG, "cancelIdentify");

        IAuthenticator intScanManager = getIIntelligentScanManager();
        if (intScanManager == null) {
            return false;
        }

        try {
            return intScanManager.cancelIdentify();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
        return false;
    }

    @Override
    public void enableAuthenticator() {
        throw new AssertionError("Not support function");
    }

    @Override
    public boolean isEnabled() {
        IAuthenticator intScanManager = getIIntelligentScanManager();
        if (intScanManager == null) {
            sdkLog.e(TAG, "intelligentScanManager is null");
            return false;
        }

        try {
            return intScanManager.isEnabled();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
        return false;
    }

    @Override
    public boolean isSupported() {
        try {
            if (sIntelligentScanSupportVersion
                    > PassConnector.getInstance().getPass(mContext).getPassVersion()) {
                sdkLog.d(TAG, "not support Intelligent Scan authentication");

                return false;
            }
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());

            return false;
        }

        IAuthenticator intScanManager = getIIntelligentScanManager();
        if (intScanManager == null) {
            sdkLog.e(TAG, "intelligentScanManager is null");
            return false;
        }

        try {
            return intScanManager.isSupported();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
        return false;
    }

    @Override
    public void startIdentify(View view, Object listener) throws IllegalStateException, IllegalArgumentException {
        startIdentify(null, view, listener);
    }

    /**
     * A null challenge is allowed here and is replaced with one from PassService later in
     * authenticate.
     */
    protected void startIdentify(byte[] challenge, View view, Object listener)
            throws IllegalStateException, IllegalArgumentException {
        sdkLog.i(TAG, "Start IntelligentScan");
        final AuthenticationListener authenticationListener;
        // A listener of the wrong type is rethrown as IllegalArgumentException, which matches the
        // declared contract of this method.
        try {
            authenticationListener
                    = (AuthenticationListener) listener;
        } catch (ClassCastException e) {
            sdkLog.e(TAG, "ClassCastException : " + e.getMessage());
            throw new IllegalArgumentException("listener class is invalid");
        }
        AuthenticationCallback callback = new AuthenticationCallback(mContext, authenticationListener);
        // Without a view, no preview Bundle is sent and the remote call is made immediately on
        // this thread.
        if (view == null) {
            sdkLog.w(TAG, "IntelligentScan View is null");
            authenticate(null, challenge, callback, authenticationListener);
        } else {
            // Starts the 3-second attachment clock before the first token check.
            mAuthBegin = System.currentTimeMillis();
            checkAuthViewWindowToken(view, challenge, callback, authenticationListener);
        }
    }

    /**
     * Fetches the authenticator again and also calls isSupported and isEnabled, each of which
     * makes its own remote lookup. Any failed check throws IllegalStateException, which reaches
     * the caller directly or, in the retry path, the GetterHandler's thread.
     */
    private void authenticate(Bundle param, byte[] challenge,
                              AuthenticationCallback callback, AuthenticationListener listener) {
        IAuthenticator iIntelligentScanManager = getIIntelligentScanManager();
        if ((iIntelligentScanManager == null) || (!isSupported()) || (!isEnabled())) {
            throw new IllegalStateException("Not support faceprint authentication");
        }

        try {
            Intent params = new Intent();
            if (param != null) {
                params.putExtra(KEY_BUNDLE, param);
            }
            // When the caller gave no challenge, one is requested from PassService; the result may
            // still be null and is sent as is.
            if (challenge == null) {
                challenge = PassService.getInstance(mContext).getChallenge();
            }

            // Logs only the challenge length or "n" for null, never its bytes.
            sdkLog.i(TAG, "c " + ((challenge == null) ? "n" : challenge.length));
            params.putExtra(KEY_CHALLENGE_DATA, challenge);

            iIntelligentScanManager.startIdentify(params, callback);
        } catch (RemoteException e) {
            // A failed remote start is reported synchronously to the listener as
            // ERROR_UNABLE_TO_PROCESS instead of being thrown.
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
            listener.onAuthenticationError(ERROR_UNABLE_TO_PROCESS, "");
        }
    }

    private void checkAuthViewWindowToken(View view, byte[] challenge,
                                          AuthenticationCallback callback, AuthenticationListener authenticationListener) {
        // Uses the calling thread's looper when one exists, so retries run on the same thread;
        // threads without a looper fall back to the main looper.
        if (mGetterHandler == null) {
            Looper myLooper = Looper.myLooper();
            if (myLooper == null) {
                sdkLog.w(TAG, "looper is null");
                myLooper = Looper.getMainLooper();
            }
            mGetterHandler = new GetterHandler(myLooper);
        }

        // Keep retrying until the view is attached to a window, giving up after 3 seconds
        if (view.getWindowToken() == null) {
            // For example, if startIdentify ran at t=0 and the view is still detached at t=3000 ms
            // or later, pending retries are cleared and the listener gets ERROR_UNABLE_TO_PROCESS.
            if (System.currentTimeMillis() - mAuthBegin >= (long) 3000) {
                sdkLog.e(TAG, "checkAuthViewWindowToken is null");
                mGetterHandler.removeAllGetterCallbacks();
                if (authenticationListener != null) {
                    authenticationListener.onAuthenticationError(ERROR_UNABLE_TO_PROCESS, "");
                }
            } else {
                // The retry is posted with zero delay, so the check repeats on each pass of the
                // handler's message queue until the view attaches or the time limit passes.
                mGetterHandler.postGetterCallback(new Runnable() {
                    public void run() {
                        checkAuthViewWindowToken(view, challenge, callback, authenticationListener);
                    }
                });
            }
        } else {
            // Clears every queued retry message on the shared handler, including any posted for
            // another pending identification.
            mGetterHandler.removeAllGetterCallbacks();
            int[] val = new int[2];
            // The coordinates are relative to the view's window. For example, a 300x400 view at
            // (40,120) sends x=40, y=120, width=300 and height=400 with preview set to true.
            view.getLocationInWindow(val);
            int x = val[0];
            int y = val[1];
            int w = view.getWidth();
            int h = view.getHeight();
            Bundle param = new Bundle();
            param.putBoolean(KEY_ENABLE_PREVIEW, true);
            param.putInt(KEY_VIEW_X, x);
            param.putInt(KEY_VIEW_Y, y);
            param.putInt(KEY_VIEW_WIDTH, w);
            param.putInt(KEY_VIEW_HEIGHT, h);
            authenticate(param, challenge, callback, authenticationListener);
        }
    }

    /**
     * Returns null when the service lookup throws RemoteException; callers treat null as
     * "unavailable". The argument 4 selects the authenticator from the Pass service.
     */
    private IAuthenticator getIIntelligentScanManager() {
        try {
            return PassConnector.getInstance().getPass(
                    mContext).getAuthenticator(4);
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return null;
    }

    /**
     * Implemented by callers; every method is invoked on the main thread via
     * AuthenticationResultRunner.
     */
    public interface AuthenticationListener {
        void onAuthenticationError(int errorCode, String errorMessage);

        void onAuthenticationFailed();

        void onAuthenticationHelp(int helpCode, String helpMessage);

        void onAuthenticationSucceeded(byte[] challenge);
    }

    /**
     * Binder stub that receives results from the remote authenticator and also watches for the
     * service's death.
     */
    private static class AuthenticationCallback extends IIdentifyListener.Stub implements IBinder.DeathRecipient {
        /**
         * Same keys and values as the outer class's constants, so results built here decode in
         * AuthenticationResultRunner.
         */
        private static final String OPERATION = "OPERATION";
        private static final int sOp_Error = 1;
        private static final int sOp_Help = 2;
        private final AuthenticationListener mAuthenticationListener;
        private final Handler mHandler;

        private AuthenticationCallback(Context context, AuthenticationListener listener) {
            mAuthenticationListener = listener;
            // Results are always delivered on the main looper, whatever thread started
            // identification.
            mHandler = new Handler(Looper.getMainLooper());
            // Registered at construction, so a service death before any result still reaches the
            // listener as an error.
            PassConnector.getInstance().addDeathRecipient(context, this);
        }

        /**
         * Reports a service death as ERROR_UNABLE_TO_PROCESS through the same main-thread path as
         * normal results.
         */
        public void binderDied() {
            sdkLog.e(TAG, "binderDied");
            Intent result = new Intent();
            result.putExtra(OPERATION, sOp_Error);
            result.putExtra(ERROR_CODE, ERROR_UNABLE_TO_PROCESS);
            result.putExtra(ERROR_STRING, "");
            mHandler.post(new AuthenticationResultRunner(mAuthenticationListener, result));
        }

        public void onIdentifyResult(Intent result) {
            // A null Intent from the service is replaced by an equivalent error result, so the
            // listener still receives one callback.
            if (result == null) {
                sdkLog.e(TAG, "result is null");
                result = new Intent();
                result.putExtra(OPERATION, sOp_Error);
                result.putExtra(ERROR_CODE, ERROR_UNABLE_TO_PROCESS);
                result.putExtra(ERROR_STRING, "");
            }
            // Help results are intermediate and more results follow, so the death recipient stays
            // registered; success, error, fail and unknown operations end the session and
            // unregister it.
            if (sOp_Help != result.getIntExtra(OPERATION, -1)) {
                PassConnector.getInstance().removeDeathRecipient(this);
            }
            mHandler.post(new AuthenticationResultRunner(mAuthenticationListener, result));
        }
    }

    /**
     * Decodes one result Intent on the main thread and calls exactly one listener method, or none
     * when the listener is null.
     */
    private static class AuthenticationResultRunner implements Runnable {
        private final AuthenticationListener mAuthenticationListener;
        private final Intent mIntent;

        private AuthenticationResultRunner(AuthenticationListener listener, Intent result) {
            mAuthenticationListener = listener;
            mIntent = result;
        }

        private void authenticateFailed() {
            sdkLog.w(TAG, "authenticateFailed()");
            mAuthenticationListener.onAuthenticationFailed();
        }

        private void authenticationError(int code, String message) {
            sdkLog.w(TAG, "authenticationError(" + code + ")");
            mAuthenticationListener.onAuthenticationError(code, message);
        }

        private void authenticationHelp(int code, String message) {
            sdkLog.w(TAG, "authenticationHelp(" + code + ")");
            mAuthenticationListener.onAuthenticationHelp(code, message);
        }

        private void authenticationSucceeded(byte[] challenge) {
            // A success without WRAPPED_DATA is turned into an ERROR_UNABLE_TO_PROCESS error
            // rather than a success with null.
            if (challenge == null) {
                sdkLog.e(TAG, "onAuthenticationSucceeded(null)");
                authenticationError(ERROR_UNABLE_TO_PROCESS, "");
            } else {
                sdkLog.i(TAG, "IntelligentScan Success (" + challenge.length + ")");
                mAuthenticationListener.onAuthenticationSucceeded(challenge);
            }
        }

        public void run() {
            if (mAuthenticationListener == null) {
                sdkLog.e(TAG, "mAuthenticationListener is null");
                return;
            }
            if (mIntent == null) {
                sdkLog.e(TAG, "result is null");
                authenticationError(ERROR_UNABLE_TO_PROCESS, "");
                return;
            }
            // A missing OPERATION extra reads as -1 and falls through to the default error branch.
            int op = mIntent.getIntExtra(OPERATION, -1);
            switch (op) {
                case sOp_Success:
                    authenticationSucceeded(mIntent.getByteArrayExtra(WRAPPED_DATA));
                    return;
                case sOp_Error:
                    // A missing ERROR_CODE or HELP_CODE is passed on as -1, and a missing string
                    // as null.
                    authenticationError(mIntent.getIntExtra(ERROR_CODE, -1),
                            mIntent.getStringExtra(ERROR_STRING));
                    return;
                case sOp_Help:
                    authenticationHelp(mIntent.getIntExtra(HELP_CODE, -1),
                            mIntent.getStringExtra(HELP_STRING));
                    return;
                case sOp_Fail:
                    authenticateFailed();
                    return;
                default:
                    sdkLog.e(TAG, "not support operation");
                    authenticationError(ERROR_UNABLE_TO_PROCESS, "");
                    return;
            }
        }
    }

    /**
     * Runs Runnables sent as messages with what == 1, which lets removeAllGetterCallbacks cancel
     * every pending window-token retry with one call.
     */
    private static class GetterHandler extends Handler {
        GetterHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message message) {
            if (message.what == 1) {
                ((Runnable) message.obj).run();
            }
        }

        void postDelayedGetterCallback(Runnable runnable) {
            // A null runnable fails here with NullPointerException before any message is queued.
            Objects.requireNonNull(runnable);
            Message message = Message.obtain();
            message.what = 1;
            message.obj = runnable;
            // Despite the method name, the delay is zero, so the runnable runs on the next turn of
            // the handler's looper.
            sendMessageDelayed(message, 0);
        }

        void postGetterCallback(Runnable runnable) {
            postDelayedGetterCallback(runnable);
        }

        void removeAllGetterCallbacks() {
            removeMessages(1);
        }
    }
}
