/*
 * Runs fingerprint authentication through one of two back ends and reports the outcome to a
 * caller-supplied listener. The back end is chosen once, in the constructor, from the OS level.
 * Either back end wraps the listener in a fresh platform callback on each authenticate call.
 * startIdentify validates the listener, checks hardware and enabled state, then stores a new
 * CancellationSignal before delegating. cancelIdentify first makes the back end push an error into
 * its latest callback, then cancels and clears that stored signal. One shared instance per process
 * is created lazily by getInstance.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.os.UserHandle;
import android.view.View;

import com.samsung.android.authfw.pass.sdk.AuthFwVersion;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.bio.fingerprint.SemFingerprintManager;

/**
 * Fingerprint authenticator facade over SemFingerprintManager and the platform FingerprintManager.
 */
public class FingerprintManager implements Authenticator {
    /** @hide */
    private static final String TAG = FingerprintManager.class.getSimpleName();

    /** @hide */
    private static FingerprintManager Instance = null;

    /**
     * The adapters pass errMsgId through unchanged, so this class never translates back-end errors
     * into these constants.
     */
    public static final int FINGERPRINT_ERROR_TEMPLATE_CORRUPTED = 1001;

    public static final int FINGERPRINT_ERROR_HW_NOT_PRESENT = 12;

    /** @hide */
    public static final int FINGERPRINT_ERROR_HW_UNAVAILABLE = 1;

    /** @hide */
    public static final int FINGERPRINT_ERROR_LOCKOUT = 7;

    /** @hide */
    public static final int FINGERPRINT_ERROR_LOCKOUT_PERMANENT = 9;

    /** @hide */
    public static final int FINGERPRINT_ERROR_NO_FINGERPRINTS = 11;

    /** @hide */
    public static final int FINGERPRINT_ERROR_NO_SPACE = 4;

    /** @hide */
    public static final int FINGERPRINT_ERROR_TIMEOUT = 3;

    /** @hide */
    public static final int FINGERPRINT_ERROR_UNABLE_TO_PROCESS = 2;

    /** @hide */
    public static final int FINGERPRINT_ERROR_CANCELED = 5;

    /** @hide */
    public static final int FINGERPRINT_ERROR_USER_CANCELED = 10;

    /** @hide */
    public static final int FINGERPRINT_ERROR_VENDOR = 8;

    /** @hide */
    public static final int FINGERPRINT_ACQUIRED_GOOD = 0;

    /** @hide */
    public static final int FINGERPRINT_ACQUIRED_PARTIAL = 1;

    /** @hide */
    public static final int FINGERPRINT_ACQUIRED_INSUFFICIENT = 2;

    /** @hide */
    public static final int FINGERPRINT_ACQUIRED_IMAGER_DIRTY = 3;

    /** @hide */
    public static final int FINGERPRINT_ACQUIRED_TOO_SLOW = 4;

    /** @hide */
    public static final int FINGERPRINT_ACQUIRED_TOO_FAST = 5;

    /** @hide */
    private static final int SENSOR_POSITION_NOT_SUPPORT = 0x0000;

    /** @hide */
    private static final int SENSOR_POSITION_HOME_KEY = 0x0001;

    /** @hide */
    private static final int SENSOR_POSITION_IN_DISPLAY = 0x0002;

    /** @hide */
    private static final int SENSOR_POSITION_REAR = 0x0003;

    /** @hide */
    private static final int SENSOR_POSITION_POWER_KEY = 0x0004;

    /** @hide */
    private final IFingerprintOperation mFingerprintOperation;

    /**
     * This is the context from the first getInstance call. It is used for package-manager feature
     * checks and for lookups in the pass service.
     */
    private final Context mContext;

    /**
     * startIdentify sets this and cancelIdentify clears it. A direct call to authenticate does not
     * set it, so cancelIdentify cannot cancel such a session through this field.
     */
    private CancellationSignal mCancellationSignal;


    /** @hide */
    private FingerprintManager(Context context) {
        mContext = context;
        // Below API 28 (P) the platform API is used, and from P on the SemFingerprintManager one
        // is used. For example, API 27 selects GoogleFingerprintOperation and API 28 selects
        // SemFingerprintOperation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            sdkLog.i(TAG, "Use Google API");
            mFingerprintOperation = new GoogleFingerprintOperation(context);
        } else {
            sdkLog.i(TAG, "Use SemFingerprint API");
            mFingerprintOperation = new SemFingerprintOperation(context);
        }
    }

    /**
     * @hide
     * Retrieves a FingerprintManager instance.
     */
    public static FingerprintManager getInstance(Context context) {

        // A null context is rejected before the version check, so it throws even on old OS levels.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        // M and below yield null rather than an instance, so callers must null-check the result.
        // Combined with the constructor, N through O_MR1 get the platform back end.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            sdkLog.e(TAG, "The android version is lower than N !!!");
            return null;
        }

        // Later calls return the same object, so any context passed after the first call is
        // ignored.
        if (Instance == null) {
            Instance = new FingerprintManager(context);
        }

        return Instance;
    }

    /**
     * @hide
     * @param n flags passed to the underlying authenticate call
     * @param cancellationSignal
     * @param authenticateListener
     */
    public void authenticate(
            final int n, final CancellationSignal cancellationSignal,
            final FingerprintAuthenticateListener authenticateListener) {
        // Only the platform back end uses n, as its flags. The SemFingerprintManager back end
        // ignores it.
        mFingerprintOperation.authenticate(n, cancellationSignal, authenticateListener);
    }

    /**
     * @hide
     */
    @Override
    public boolean cancelIdentify() {
        sdkLog.w(TAG, "cancelIdentify");
        // This runs before the signal check, so the current listener receives
        // onAuthenticationError even when no stored signal exists and the method returns false.
        mFingerprintOperation.isCanceled();
        // This returns true only when startIdentify left a signal. Because the field is cleared, a
        // second call returns false.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            return true;
        }
        return false;
    }

    /**
     * @hide
     */
    @Override
    public void enableAuthenticator() throws IllegalStateException {
        // A missing feature throws before registration. Failures inside registration are only
        // logged, so the caller cannot tell whether registration succeeded.
        if (!isSupported()) {
            throw new IllegalStateException("not support fingerprint authenticator");
        }
        try {
            // "Fingerprint" is the same key that isEnabled looks for in the enabled list.
            PassService.getInstance(mContext).registerAuthenticator("Fingerprint");
        } catch (Exception e) {
            sdkLog.e(TAG, "Exception : " + e.getMessage());
        }
    }

    /**
     * @hide
     */
    @Override
    public boolean isEnabled() {
        boolean isEnabled = false;
        try {
            // A RemoteException yields false. Any other exception from the connector propagates to
            // the caller.
            isEnabled = PassConnector.getInstance().getPass(this.mContext)
                                     .getEnabledAuthenticators().contains("Fingerprint");
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
        return isEnabled;
    }

    /**
     * @hide
     */
    public boolean isInDisplaySensor() {
        int n = this.mFingerprintOperation.getSensorPosition();
        // A position of 0 throws, 2 returns true, and every other value (home key, rear, power
        // key, unknown) returns false. The platform back end always reports 0, so there this
        // always throws.
        if (n == SENSOR_POSITION_NOT_SUPPORT) {
            throw new IllegalStateException("Not support in-display check api");
        } else if (n == SENSOR_POSITION_IN_DISPLAY) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @hide
     */
    @Override
    public boolean isSupported() {
        // Only the system feature is checked. Enrollment and the back end's own support checks are
        // not consulted.
        return this.mContext.getPackageManager().hasSystemFeature("android.hardware.fingerprint");
    }

    /**
     * @hide
     */
    @Override
    public void startIdentify(View v, Object object) throws IllegalStateException, IllegalArgumentException {
        sdkLog.i(TAG, "Start fingerprint authentication");
        // The view is only logged and plays no further part.
        if (v != null) {
            sdkLog.w(TAG, "not support fingerprint preview");
        }
        FingerprintAuthenticateListener listener;
        try {
            // An object of the wrong type turns into IllegalArgumentException. This check runs
            // before the support checks, so it wins even on unsupported devices.
            listener = (FingerprintAuthenticateListener) object;
        } catch (ClassCastException e) {
            sdkLog.e(TAG, "ClassCastException : " + e.getMessage());
            throw new IllegalArgumentException("listener class is invalid");
        }
        // isEnabled makes a remote call, so this runs only after the cheaper checks pass.
        if (mFingerprintOperation == null || !isSupported() || !isEnabled()) {
            throw new IllegalStateException("Not support fingerprint authentication");
        }
        // Each start replaces the stored signal. The previous one can then no longer be reached by
        // cancelIdentify. The flags passed are 0.
        mCancellationSignal = new CancellationSignal();
        this.authenticate(0, mCancellationSignal, listener);
    }

    /**
     * Back end for API 28 and above, delegating to SemFingerprintManager and to the pass service
     * for sensor position.
     */
    private static final class SemFingerprintOperation implements IFingerprintOperation {
        /** @hide */
        private static final String TAG = SemFingerprintOperation.class.getSimpleName();

        /** @hide */
        private SemFingerprintManager mSemFingerprintManager;

        /** @hide */
        private SemFingerprintManager.AuthenticationCallback mAuthenticationCallback;

        /** @hide */
        private Context mContext;

        /** @hide */
        private static final String KEY_SENSOR_POSITION = "key_sensor_position";

        /** @hide */
        private SemFingerprintOperation(Context context) {
            mContext = context;
            // Later methods null-check this manager, so a null result disables authentication
            // quietly instead of failing here.
            mSemFingerprintManager = SemFingerprintManager.createInstance(context);
        }

        @Override
        public void authenticate(
                final int n, final CancellationSignal cancellationSignal,
                final FingerprintAuthenticateListener authListener) {
            sdkLog.w(TAG, "SemFingerprintOperation startIdentify");
            // The callback is rebuilt on every call and kept in the field so isCanceled reaches
            // the most recent one. The success result object is dropped.
            mAuthenticationCallback = new SemFingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    sdkLog.w(TAG, "SemFingerprintOperation - onAuthenticationError");
                    authListener.onAuthenticationError(errMsgId, errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    sdkLog.w(TAG, "SemFingerprintOperation - onAuthenticationFailed");
                    authListener.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    sdkLog.w(TAG, "SemFingerprintOperation - onAuthenticationHelp");
                    authListener.onAuthenticationHelp(helpMsgId, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(SemFingerprintManager.AuthenticationResult result) {
                    sdkLog.w(TAG, "SemFingerprintOperation - onAuthenticationSucceeded");
                    authListener.onAuthenticationSucceeded();
                }

            };
            // With a null manager nothing starts, and the listener receives no callback at all.
            if (mSemFingerprintManager != null) {
                // Null params and a null handler are passed, along with the current user id; n is
                // not forwarded.
                mSemFingerprintManager.authenticate(
                        /*params*/null, cancellationSignal, mAuthenticationCallback, /*handler*/null,
                        UserHandle.myUserId(), null);
            }
        }

        @Override
        public int getSensorPosition() {
            try {
                // An unsupported service version short-circuits to 0 without any remote call.
                if (AuthFwVersion.isNotSupportVersion(mContext, AuthFwVersion.V30002)) {
                    sdkLog.w(TAG, "Samsung pass doesn't support in-display check api");
                    return SENSOR_POSITION_NOT_SUPPORT;
                }

                // If the characteristics lack the key, the default 0 comes back, which
                // isInDisplaySensor treats as unsupported and throws.
                int n = PassConnector.getInstance()
                                     .getPass(mContext)
                                     .getAuthenticator(1)
                                     .getCharacteristics()
                                     .getIntExtra(KEY_SENSOR_POSITION, SENSOR_POSITION_NOT_SUPPORT);
                return n;
            } catch (RemoteException e) {
                // A remote failure also maps to 0, so it surfaces as IllegalStateException in
                // isInDisplaySensor.
                sdkLog.w(TAG, "RemoteException : " + e.getMessage());
                return SENSOR_POSITION_NOT_SUPPORT;
            }
        }

        @Override
        public boolean hasEnrolledFingerprints() {
            // A null manager reports no enrolled fingerprints rather than throwing.
            if (mSemFingerprintManager == null) {
                sdkLog.e(TAG, "hasEnrolledFingerprints - mSemFingerprintManager is null");
                return false;
            }
            return mSemFingerprintManager.hasEnrolledFingerprints();
        }

        @Override
        public void isCanceled() {
            // This calls the latest callback's error method directly with a fixed code and empty
            // text, which forwards to that listener. It does nothing before the first
            // authenticate. The callback is kept afterwards, so repeated calls fire again.
            if (mAuthenticationCallback != null) {
                mAuthenticationCallback.onAuthenticationError(51, "");
            }
        }

        @Override
        public boolean isSupportFingerprint() {
            // Both a non-null manager and the system feature are required.
            if (mSemFingerprintManager == null) {
                sdkLog.e(TAG, "isSupportFingerprint - mSemFingerprintManager is null");
                return false;
            }
            return this.mContext.getPackageManager().hasSystemFeature("android.hardware.fingerprint");
        }
    }

    /**
     * Back end for OS levels below P, using the platform fingerprint service directly.
     */
    private static final class GoogleFingerprintOperation implements IFingerprintOperation {
        /** @hide */
        private static final String TAG = GoogleFingerprintOperation.class.getSimpleName();

        /** @hide */
        private android.hardware.fingerprint.FingerprintManager
                                                mGoogleFingerprintManager;

        /** @hide */
        private android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
                                                mAuthenticationCallback;

        /** @hide */
        private GoogleFingerprintOperation(Context context) {
            // The other methods here use this manager without a null check.
            mGoogleFingerprintManager = (android.hardware.fingerprint.FingerprintManager)
                                                         context.getSystemService(Context.FINGERPRINT_SERVICE);
        }

        /**
         * The sensor position is not available through this API; always reports not supported.
         */
        @Override
        public int getSensorPosition() {
            sdkLog.w(TAG, "In-display check api is only permitted upper P OS");
            // This literal equals SENSOR_POSITION_NOT_SUPPORT.
            return 0;
        }

        @Override
        public boolean hasEnrolledFingerprints() {
            return mGoogleFingerprintManager.hasEnrolledFingerprints();
        }

        @Override
        public void isCanceled() {
            if (mAuthenticationCallback != null) {
                mAuthenticationCallback.onAuthenticationError(51, "");
            }
        }

        @Override
        public boolean isSupportFingerprint() {
            // Unlike the other back end, support here means detected hardware, not the declared
            // system feature.
            return this.mGoogleFingerprintManager.isHardwareDetected();
        }

        @Override
        public void authenticate(
                final int n, final CancellationSignal cancellationSignal,
                final FingerprintAuthenticateListener authListener) {
            sdkLog.w(TAG, "GoogleFingerprintOperation authenticate");
            // This builds the same relay as the other back end, stored so isCanceled can reach it.
            mAuthenticationCallback = new android.hardware.fingerprint.FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    sdkLog.w(TAG, "GoogleFingerprintOperation - onAuthenticationError");
                    authListener.onAuthenticationError(errMsgId, errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    sdkLog.w(TAG, "GoogleFingerprintOperation - onAuthenticationFailed");
                    authListener.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    sdkLog.w(TAG, "GoogleFingerprintOperation - onAuthenticationHelp");
                    authListener.onAuthenticationHelp(helpMsgId, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(android.hardware.fingerprint.FingerprintManager.AuthenticationResult result) {
                    sdkLog.w(TAG, "GoogleFingerprintOperation - onAuthenticationSucceeded");
                    authListener.onAuthenticationSucceeded();
                }
            };
            // n is passed as the platform flags, with a null crypto object and a null handler.
            mGoogleFingerprintManager.authenticate(/*crypto object*/null, cancellationSignal, n, mAuthenticationCallback, /*handler*/null);
        }
    }

    /** @hide */
    private interface IFingerprintOperation {
        /**
         * @hide
         * @param n flags passed to the underlying authenticate call
         * @param cancellationSignal
         * @param authenticateListener
         */
        void authenticate(
                final int n, final CancellationSignal cancellationSignal,
                final FingerprintAuthenticateListener authenticateListener);

        int getSensorPosition();
        boolean hasEnrolledFingerprints();
        /**
         * cancelIdentify uses this to push an error to the current listener. It does not query any
         * state.
         */
        void isCanceled();
        boolean isSupportFingerprint();
    }

    /** @hide */
    public interface FingerprintAuthenticateListener {
        /**
         * errMsgId is whatever the active back end reports, including the fixed code sent by
         * isCanceled.
         */
        public abstract void onAuthenticationError(int errMsgId, CharSequence errString);

        public abstract void onAuthenticationFailed();

        public abstract void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

        /**
         * No result data reaches the listener on success.
         */
        public abstract void onAuthenticationSucceeded();
    }

}
