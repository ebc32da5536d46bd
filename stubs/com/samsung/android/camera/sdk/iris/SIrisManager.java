// Stand-in for Samsung's camera iris SDK manager com.samsung.android.camera.sdk.iris.SIrisManager (outside SDK, not
// served); it reads the device's one iris camera, the SemIrisManager stand-in.
package com.samsung.android.camera.sdk.iris;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import com.samsung.android.bio.iris.SemIrisManager;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class SIrisManager {
    private final Context mContext;

    public SIrisManager(Context context) {
        mContext = context;
    }

    public static SIrisManager getSIrisManager(Context context) {
        return new SIrisManager(context);
    }

    /** The stand-in camera gives no IR frames, so onIRImage is never called. */
    public void enableIRImageCallback(boolean enable) {
    }

    /** The preview fits the shorter side of the display, at 16:9. */
    public Size getMinimumIrisViewSize() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        return new Size(width, width * 9 / 16);
    }

    /** The stand-in camera draws no preview, whatever the view type. */
    public void setIrisViewType(int type) {
    }

    public boolean hasEnrolledIrises() {
        SemIrisManager camera = SemIrisManager.getInstance(mContext);
        return camera != null && camera.hasEnrolledIris();
    }

    public boolean isHardwareDetected() {
        return SemIrisManager.getInstance(mContext) != null;
    }

    /** On success the result's CryptoObject carries the camera's token as its FIDO result data. */
    public void authenticate(final CryptoObject crypto, CancellationSignal cancel, int flags,
            final AuthenticationCallback callback, Handler handler, View irisView) {
        SemIrisManager camera = SemIrisManager.getInstance(mContext);
        if (camera == null) {
            callback.onAuthenticationError(0, "Iris hardware is not available.");
            return;
        }
        camera.authenticate(null, cancel, new SemIrisManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(SemIrisManager.AuthenticationResult result) {
                CryptoObject answered = null;
                if (crypto != null) {
                    answered = new CryptoObject(crypto.mSignature, crypto.mCipher, crypto.mMac, result.getToken());
                }
                callback.onAuthenticationSucceeded(new AuthenticationResult(answered));
            }
        }, handler, irisView, crypto == null ? null : crypto.getFidoResultData());
    }

    public static final class CryptoObject {
        private final Signature mSignature;
        private final Cipher mCipher;
        private final Mac mMac;
        private final byte[] mFidoResultData;

        public CryptoObject(Signature signature, byte[] requestData) {
            this(signature, null, null, requestData);
        }

        public CryptoObject(Cipher cipher, byte[] requestData) {
            this(null, cipher, null, requestData);
        }

        public CryptoObject(Mac mac, byte[] requestData) {
            this(null, null, mac, requestData);
        }

        private CryptoObject(Signature signature, Cipher cipher, Mac mac, byte[] data) {
            mSignature = signature;
            mCipher = cipher;
            mMac = mac;
            mFidoResultData = data;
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

        public byte[] getFidoResultData() {
            return mFidoResultData;
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject mCryptoObject;

        public AuthenticationResult(CryptoObject cryptoObject) {
            mCryptoObject = cryptoObject;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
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

        public void onIRImage(byte[] image, int width, int height) {
        }
    }
}
