/*
 * Deprecated fingerprint wrapper around the Spass fingerprint library. initialize must run first:
 * it creates the SpassFingerprint and initializes Spass. It also builds the one identify listener
 * reused by every start, and reports whether "Fingerprint" is among the framework's enabled
 * authenticators. Each startIdentify or startIdentifyWithDialog call stores the caller's listener,
 * to which library callbacks are forwarded, with some finish statuses remapped to
 * STATUS_AUTHENTIFICATION_FAILED. cancelIdentify and getGuideForPoorQuality also use the
 * SpassFingerprint created in initialize.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.android.sdk.pass.SpassInvalidStateException;

@SuppressWarnings("deprecation")
@Deprecated
public class FingerPrint {
    private static final String TAG = FingerPrint.class.getSimpleName();
    private FingerPrintAuthenticateListener mAuthenticateListener;
    private SpassFingerprint.IdentifyListener mFingerPrintListener;
    private SpassFingerprint mSpassFingerPrint;
    private Spass mSpass;

    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 0;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 16;
    public static final int STATUS_SENSOR_FAILED = 7;
    public static final int STATUS_QUALITY_FAILED = 12;
    public static final int STATUS_USER_CANCELLED = 8;
    public static final int STATUS_TIMEOUT_FAILED = 4;
    public static final int STATUS_OPERATION_DENIED = 51;

    private static boolean mIsHardwareDetected = false;


    /**
     * Asks the package manager for the platform fingerprint feature; this does not need initialize
     * or the Spass library.
     */
    public static boolean isHardwareDetected(Context context) throws IllegalArgumentException {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        return context.getPackageManager().hasSystemFeature("android.hardware.fingerprint");
    }

    public interface FingerPrintAuthenticateListener {
        void onCompleted();

        void onFinished(int status);

        void onReady();

        void onStarted();
    }

    public FingerPrint() {
        mSpass = new Spass();
    }

    public void cancelIdentify() {
        sdkLog.w(TAG, "cancelIdentify");
        mSpassFingerPrint.cancelIdentify();
    }

    /**
     * The returned listener reads mAuthenticateListener each time a callback fires, so events go
     * to whichever listener the latest start call stored.
     */
    private SpassFingerprint.IdentifyListener FingerPrintListener() {
        return new SpassFingerprint.IdentifyListener() {
            @Override
            public void onCompleted() {
                mAuthenticateListener.onCompleted();
            }


            @Override
            public void onFinished(int status) {
                sdkLog.i(TAG, "fingerprint authentication finished (" + status + ")");
                // these raw statuses are reported to the caller as a failed authentication
                if (status == 9 || status == 13 || status == 100) {
                    mAuthenticateListener.onFinished(FingerPrint.STATUS_AUTHENTIFICATION_FAILED);
                } else {
                    // Other statuses pass through unchanged, e.g. a raw 4 reaches the caller as
                    // STATUS_TIMEOUT_FAILED.
                    mAuthenticateListener.onFinished(status);
                }
            }

            @Override
            public void onReady() {
                mAuthenticateListener.onReady();
            }

            @Override
            public void onStarted() {
                mAuthenticateListener.onStarted();
            }
        };
    }

    public String getGuideForPoorQuality() {
        return mSpassFingerPrint.getGuideForPoorQuality();
    }


    /**
     * Asks the framework for its enabled authenticator names; a RemoteException is logged and
     * reported as false.
     */
    protected boolean hasEnrolledFinger(Context context) throws IllegalArgumentException {

        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        try {
            return PassConnector.getInstance().getPass(context).getEnabledAuthenticators().contains("Fingerprint");
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return false;
    }

    public boolean initialize(Context context) throws PassUnsupportedException, IllegalArgumentException {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        mSpassFingerPrint = new SpassFingerprint(context);

        try {
            // Only an exception of type 0 becomes PassUnsupportedException(DEVICE_NOT_SUPPORTED);
            // any other type is logged and initialization continues.
            mSpass.initialize(context);
        } catch (SsdkUnsupportedException e) {
            sdkLog.e(TAG, "SsdkUnsupportedException : " + e.getMessage());

            if (e.getType() == 0) {
                throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
            }
        }

        mFingerPrintListener = FingerPrintListener();

        // The result reflects fingerprint enrollment in the framework, not whether initialization
        // succeeded, so false can follow a successful setup.
        return hasEnrolledFinger(context);
    }

    public void startIdentify(
            FingerPrintAuthenticateListener listener) throws IllegalArgumentException, SpassInvalidStateException {
        sdkLog.i(TAG, "Start fingerprint authentication");

        if (listener == null) {
            throw new IllegalArgumentException("listener is null");
        }

        mAuthenticateListener = listener;

        mSpassFingerPrint.startIdentify(mFingerPrintListener);
    }

    @Deprecated
    public void startIdentifyWithDialog(Context context, FingerPrintAuthenticateListener listener) {
        sdkLog.i(TAG, "Start fingerprint authentication with dialog ");

        mAuthenticateListener = listener;

        // Uses the shared listener built in initialize, like startIdentify, so results reach the
        // listener stored just above.
        mSpassFingerPrint.startIdentifyWithDialog(context, mFingerPrintListener, false);
    }
}
