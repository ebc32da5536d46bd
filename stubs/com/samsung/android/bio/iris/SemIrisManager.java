// Stand-in for Samsung's platform iris service com.samsung.android.bio.iris.SemIrisManager (a device):
// one iris camera for the whole device with its enrolled eyes; enroll() and look() are the camera's own side.
package com.samsung.android.bio.iris;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class SemIrisManager {
    /** The system feature of an iris camera. */
    public static final String FEATURE_IRIS = "com.samsung.android.camera.iris";
    /** Reported when a waiting authentication is cancelled. */
    public static final int IRIS_ERROR_CANCELED = 4;

    private static final List<String> sEnrolled = new ArrayList<>();
    private static Session sSession;

    private SemIrisManager() {
    }

    /** Null on a device without an iris camera. */
    public static SemIrisManager getInstance(Context context) {
        if (!context.getPackageManager().hasSystemFeature(FEATURE_IRIS)) {
            return null;
        }
        return new SemIrisManager();
    }

    public static synchronized void enroll(String eye) {
        if (!sEnrolled.contains(eye)) {
            sEnrolled.add(eye);
        }
    }

    /**
     * An eye before the camera: an enrolled one ends the waiting authentication with success and a
     * token bound to its request data, any other one is a failed attempt.
     */
    public static void look(String eye) {
        final Session session;
        final boolean matched;
        synchronized (SemIrisManager.class) {
            session = sSession;
            matched = sEnrolled.contains(eye);
            if (session == null) {
                return;
            }
            if (matched) {
                sSession = null;
            }
        }
        final byte[] token = matched ? token(eye, session.mRequestData) : null;
        session.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (matched) {
                    session.mCallback.onAuthenticationSucceeded(new AuthenticationResult(session.mCrypto, token));
                } else {
                    session.mCallback.onAuthenticationFailed();
                }
            }
        });
    }

    /** SHA-256 over the matched eye and the request data; null without request data. */
    private static byte[] token(String eye, byte[] requestData) {
        if (requestData == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(eye.getBytes(StandardCharsets.UTF_8));
            return digest.digest(requestData);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean hasEnrolledIris() {
        synchronized (SemIrisManager.class) {
            return !sEnrolled.isEmpty();
        }
    }

    public boolean isHardwareDetected() {
        return true;
    }

    /** The stand-in camera draws no preview, whatever the view type. */
    public void setIrisViewType(int type) {
    }

    /** Waits for an eye; the results come on handler, or on the main thread when it is null. */
    public void authenticate(CryptoObject crypto, CancellationSignal cancel, final AuthenticationCallback callback,
            Handler handler, View irisView, byte[] requestData) {
        final Session session = new Session(crypto, requestData, callback,
                handler != null ? handler : new Handler(Looper.getMainLooper()));
        synchronized (SemIrisManager.class) {
            sSession = session;
        }
        if (cancel != null) {
            cancel.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                @Override
                public void onCancel() {
                    synchronized (SemIrisManager.class) {
                        if (sSession != session) {
                            return;
                        }
                        sSession = null;
                    }
                    session.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onAuthenticationError(IRIS_ERROR_CANCELED, "Iris operation canceled.");
                        }
                    });
                }
            });
        }
    }

    private static final class Session {
        private final CryptoObject mCrypto;
        private final byte[] mRequestData;
        private final AuthenticationCallback mCallback;
        private final Handler mHandler;

        private Session(CryptoObject crypto, byte[] requestData, AuthenticationCallback callback, Handler handler) {
            mCrypto = crypto;
            mRequestData = requestData;
            mCallback = callback;
            mHandler = handler;
        }
    }

    public static final class CryptoObject {
        private Signature mSignature;
        private Cipher mCipher;
        private Mac mMac;

        public CryptoObject(Signature signature) {
            mSignature = signature;
        }

        public CryptoObject(Cipher cipher) {
            mCipher = cipher;
        }

        public CryptoObject(Mac mac) {
            mMac = mac;
        }

        public Signature getSignature() {
            return mSignature;
        }

        public Cipher getCipher() {
            return mCipher;
        }

        public Mac getMac() {
            return mMac;
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject mCryptoObject;
        private final byte[] mToken;

        public AuthenticationResult(CryptoObject cryptoObject, byte[] token) {
            mCryptoObject = cryptoObject;
            mToken = token;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }

        public byte[] getToken() {
            return mToken;
        }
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
