// Stand-in for Samsung's platform fingerprint service com.samsung.android.bio.fingerprint.SemFingerprintManager (a device):
// one sensor for the whole device with its enrolled fingers; enroll() and touch() are the sensor's own side.
package com.samsung.android.bio.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SemFingerprintManager {
    /** Reported when a waiting authentication is cancelled. */
    public static final int FINGERPRINT_ERROR_CANCELED = 5;

    private static final List<String> sEnrolled = new ArrayList<>();
    private static Session sSession;

    private SemFingerprintManager() {
    }

    /** Null on a device without a fingerprint sensor. */
    public static SemFingerprintManager createInstance(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return null;
        }
        return new SemFingerprintManager();
    }

    public static synchronized List<String> getEnrolledFingers() {
        return new ArrayList<>(sEnrolled);
    }

    public static synchronized void enroll(String finger) {
        if (!sEnrolled.contains(finger)) {
            sEnrolled.add(finger);
        }
    }

    /**
     * A finger on the sensor: an enrolled one ends the waiting authentication with success, any
     * other one is a failed attempt and the authentication goes on waiting.
     */
    public static void touch(String finger) {
        final Session session;
        final boolean matched;
        synchronized (SemFingerprintManager.class) {
            session = sSession;
            matched = sEnrolled.contains(finger);
            if (session == null) {
                return;
            }
            if (matched) {
                sSession = null;
            }
        }
        session.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (matched) {
                    session.mCallback.onAuthenticationSucceeded(new AuthenticationResult());
                } else {
                    session.mCallback.onAuthenticationFailed();
                }
            }
        });
    }

    public boolean hasEnrolledFingerprints() {
        return !getEnrolledFingers().isEmpty();
    }

    /** Waits for a finger; the results come on handler, or on the main thread when it is null. */
    public void authenticate(CryptoObject crypto, CancellationSignal cancel, final AuthenticationCallback callback,
            Handler handler, int userId, Bundle attribute) {
        final Session session = new Session(callback,
                handler != null ? handler : new Handler(Looper.getMainLooper()));
        synchronized (SemFingerprintManager.class) {
            sSession = session;
        }
        if (cancel != null) {
            cancel.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                @Override
                public void onCancel() {
                    synchronized (SemFingerprintManager.class) {
                        if (sSession != session) {
                            return;
                        }
                        sSession = null;
                    }
                    session.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onAuthenticationError(FINGERPRINT_ERROR_CANCELED, "Fingerprint operation canceled.");
                        }
                    });
                }
            });
        }
    }

    private static final class Session {
        private final AuthenticationCallback mCallback;
        private final Handler mHandler;

        private Session(AuthenticationCallback callback, Handler handler) {
            mCallback = callback;
            mHandler = handler;
        }
    }

    public static class CryptoObject {
    }

    public static class AuthenticationResult {
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationFailed() {
        }

        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }
    }
}
