/*
 * Selects one of two platform iris back ends by OS level and forwards authentication and
 * capability queries to it through a private interface. CryptoObject, AuthenticationResult and
 * AuthenticationCallback form the caller-facing model. Each back end turns the caller's
 * CryptoObject into its library's crypto object and wraps the caller's callback in a library
 * callback. On success it converts the library result back into this class's AuthenticationResult.
 * Below Android P the camera SDK's SIrisManager is used, and from P onward SemIrisManager. Callers
 * must obtain the object through getInstance, and the Context given on the first call fixes the
 * back end for the rest of the process.
 */
package com.samsung.android.authfw.pass.sdk.authenticator;

import android.content.Context;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;

import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.bio.iris.SemIrisManager;
import com.samsung.android.camera.sdk.iris.SIris;
import com.samsung.android.camera.sdk.iris.SIrisManager;
import com.samsung.android.sdk.SsdkUnsupportedException;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class SamsungIrisManager {

    private static final String TAG = SamsungIrisManager.class.getSimpleName();

    /**
     * Created on the first getInstance call and then reused, so the Context passed on any later
     * call is ignored.
     */
    private static SamsungIrisManager INSTANCE = null;

    /**
     * Assigned once in the constructor; every public method delegates to it, so all behaviour
     * differences between OS levels live in the two implementations below.
     */
    private final IIrisOperation mIrisOperation;


    /**
     * Samsung Iris Manager creates an instance which operates the iris functions.
     *
     */
    private SamsungIrisManager(Context context) {
        // Strict less-than: for example API 27 gets SIrisOperation, while API 28 (P) and above get
        // SemIrisOperation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            sdkLog.i(TAG, "Use SIris");
            mIrisOperation = new SIrisOperation(context);
        } else {
            sdkLog.i(TAG, "Use SemIris");
            mIrisOperation = new SemIrisOperation(context);
        }
    }


    public static SamsungIrisManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SamsungIrisManager(context);
        }
        return INSTANCE;
    }

    /**
     * CryptoObject helper class to link cryptographic operations with iris authentication. The authentication
     * result can be retrieved via the callback for iris operations.
     */
    public static final class CryptoObject {

        /**
         * Each constructor sets exactly one of these three primitives and leaves the other two
         * null, which is what the back ends' if/else chains rely on to pick a type.
         */
        private Signature mSignature;
        private Cipher mCipher;
        private Mac mMac;
        /**
         * Carries the FIDO request data when passed into authenticate, and the result data or
         * token when returned in a success callback.
         */
        private byte[] mFidoResultData;


        /**
         * requestData may be null, and the back ends treat a null or empty array as no request
         * data.
         */
        public CryptoObject(Signature signature, byte[] requestData) {
            mSignature = signature;
            mFidoResultData = requestData;
        }

        public CryptoObject(Cipher cipher, byte[] requestData) {
            mCipher = cipher;
            mFidoResultData = requestData;
        }

        public CryptoObject(Mac mac, byte[] requestData) {
            mMac = mac;
            mFidoResultData = requestData;
        }


        public byte[] getFidoResultData() {
            return mFidoResultData;
        }


        /**
         * Returns the {@link Signature} object linked with the authentication operation that returned this object.
         *
         * If the addressed authentication operation is not linked to a signature, null is returned.
         *
         * @return Signature or null
         */
        public Signature getSignature() {
            return mSignature;
        }


        /**
         * Returns the {@link Cipher} object linked with the authentication operation that returned this object.
         *
         * If the addressed authentication operation is not linked to a cipher, null is returned.
         *
         * @return Cipher or null
         */
        public Cipher getCipher() {
            return mCipher;
        }


        /**
         * Returns the {@link Mac} object linked with the authentication operation that returned this object.
         *
         * If the addressed authentication operation is not linked to a mac, null is returned.
         *
         * @return Mac or null
         */
        public Mac getMac() {
            return mMac;
        }

    }

    /**
     * Container class for a iris authentication result. Is passed to the callback handler for iris operations
     */
    public static class AuthenticationResult {

        private CryptoObject mCryptoObject;


        public AuthenticationResult(CryptoObject crypto) {
            mCryptoObject = crypto;
        }


        /**
         * Returns the crypto object linked to the iris authentication result.
         *
         * @return CryptoObject
         */
        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }

    }

    /**
     * Every method has an empty default body, so a subclass overrides only the events it cares
     * about.
     */
    public static abstract class AuthenticationCallback {

        /**
         * Called when an unrecoverable error has been encountered and the operation is complete. No further
         * callbacks will be made on this object.
         *
         * @param error code which identifies the error
         * @param errString a human-readable error string that can be shown to the user
         */
        public void onAuthenticationError(int error, CharSequence errString) {

        }


        /**
         * Called when a recoverable error has been encountered during authentication. The help string is
         * provided to give the user guidance for what to do.
         *
         * @param error code which identifies the error
         * @param helpString a human-readable string that can be shown to the user
         */
        public void onAuthenticationHelp(int error, CharSequence helpString) {

        }


        /**
         * Called when a iris is valid but not recognized.
         */
        public void onAuthenticationFailed() {

        }


        /**
         * Called when a iris is recognized.
         *
         * @param result an object containing authentication-related data
         */
        public void onAuthenticationSucceeded(AuthenticationResult result) {

        }


        /**
         * Forwarded only by the SIris back end; the SemIris wrapper callback does not override it,
         * so on P and above this is never invoked.
         */
        public void onIRImage(byte[] image, int width, int height) {

        }

    }


    /**
     * flags reach the library only on the SIris path, because SemIrisManager.authenticate is
     * called without them.
     */
    public void authenticate(CryptoObject crypto, CancellationSignal signal, int flags,
            AuthenticationCallback callback, Handler handler, View irisView) {

        mIrisOperation.authenticate(crypto, signal, flags, callback, handler, irisView);
    }


    /**
     * On the SIris path the library supplies the size; on the SemIris path it is computed from the
     * display metrics.
     */
    public Size getMinimumIrisViewSize() {
        return mIrisOperation.getMinimumIrisViewSize();
    }


    public boolean hasEnrolledIris() {
        return mIrisOperation.hasEnrolledIris();
    }


    public boolean isHardwareDetected() {
        return mIrisOperation.isHardwareDetected();
    }


    public void setIrisViewType(int type) {
        mIrisOperation.setIrisViewType(type);
    }


    /**
     * Shared contract for the two back ends, which lets the outer class pick one at construction
     * and then stay unaware of which library is in use.
     */
    private interface IIrisOperation {

        void authenticate(CryptoObject crypto, CancellationSignal signal, int flags, AuthenticationCallback callback, Handler handler, View irisView);

        Size getMinimumIrisViewSize();

        boolean hasEnrolledIris();

        boolean isHardwareDetected();

        void setIrisViewType(int type);
    }


    /**
     * Adapter for the camera SDK iris library, used below Android P.
     */
    private static final class SIrisOperation implements IIrisOperation {

        private static final String TAG = SIrisOperation.class.getSimpleName();

        private SIrisManager mSIrisManager;


        /**
         * SIris must be initialized before SIrisManager is built; if the SDK reports the device
         * unsupported, the manager is left null and the exception is logged.
         */
        private SIrisOperation(Context context) {
            SIris sIris = new SIris();
            try {
                sIris.initialize(context);
                mSIrisManager = new SIrisManager(context);
            } catch (SsdkUnsupportedException e) {
                sdkLog.e(TAG, "SsdkUnsupportedException : " + e.getMessage());
                mSIrisManager = null;
            }
        }


        @Override
        public void authenticate(CryptoObject crypto, CancellationSignal signal, int flags,
                                  AuthenticationCallback callback, Handler handler, View irisView) {

            // Stays null when crypto is null or holds neither a primitive nor non-empty request
            // data, and is passed to the library as null in that case.
            SIrisManager.CryptoObject cryptoObj = null;

            if (crypto != null) {
                byte[] requestData = crypto.getFidoResultData();

                // Checks run in Signature, Cipher, Mac order; since each CryptoObject constructor
                // sets only one primitive, at most one branch can match.
                if (crypto.getSignature() != null) {
                    cryptoObj = new SIrisManager.CryptoObject(crypto.getSignature(), requestData);

                } else if (crypto.getCipher() != null) {
                    cryptoObj = new SIrisManager.CryptoObject(crypto.getCipher(), requestData);

                } else if (crypto.getMac() != null) {
                    cryptoObj = new SIrisManager.CryptoObject(crypto.getMac(), requestData);

                } else {
                    // FIDO-only case, with request data but no primitive. A zero-length array
                    // fails the length check, so for example new byte[0] leaves cryptoObj null.
                    if (requestData != null && requestData.length > 0) {     // FIDO Only.
                        sdkLog.i(TAG, "SIrisManager // authenticate - has Only requestData");
                        // The cast selects the Signature overload, since a bare null would match
                        // all three constructor overloads.
                        cryptoObj = new SIrisManager.CryptoObject((Signature)null, requestData);

                    } else {
                        sdkLog.e(TAG, "SIrisManager // authenticate - nothing");
                    }
                }

            } else {
                sdkLog.e(TAG, "SIrisManager // authenticate - signature");
            }


            // Translates each library callback into the matching call on the caller's callback and
            // captures that parameter.
            SIrisManager.AuthenticationCallback tmpCallback = new SIrisManager.AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int error, CharSequence errString) {
                    callback.onAuthenticationError(error, errString);
                }


                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    callback.onAuthenticationHelp(helpMsgId, helpString);
                }


                @Override
                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }


                @Override
                public void onAuthenticationSucceeded(SIrisManager.AuthenticationResult result) {
                    // Mirrors the request-side mapping in reverse. Every branch builds a
                    // CryptoObject, so the caller's AuthenticationResult never holds a null crypto
                    // object.
                    CryptoObject crypto = null;
                    SIrisManager.CryptoObject cryptoObject = result.getCryptoObject();

                    if (cryptoObject != null) {
                        byte[] resultData = cryptoObject.getFidoResultData();

                        if (cryptoObject.getSignature() != null) {
                            crypto = new CryptoObject(cryptoObject.getSignature(), resultData);

                        } else if (cryptoObject.getCipher() != null) {
                            crypto = new CryptoObject(cryptoObject.getCipher(), resultData);

                        } else if (cryptoObject.getMac() != null) {
                            crypto = new CryptoObject(cryptoObject.getMac(), resultData);

                        } else {
                            // Only null is tested here, unlike the request side, so an empty
                            // result array is still passed through as result data.
                            if (resultData != null) {     // FIDO Only.
                                sdkLog.i(TAG, "SIrisManager // onAuthenticationSucceeded - has Only resultData");
                                crypto = new CryptoObject((Signature)null, resultData);

                            } else {
                                sdkLog.e(TAG, "SIrisManager // onAuthenticationSucceeded - nothing");
                                crypto = new CryptoObject((Signature)null, null);
                            }
                        }

                    } else {
                        sdkLog.e(TAG, "SIrisManager // onAuthenticationSucceeded - cryptoObject is null");
                        crypto = new CryptoObject((Signature)null, null);
                    }

                    AuthenticationResult response = new AuthenticationResult(crypto);
                    callback.onAuthenticationSucceeded(response);
                }


                @Override
                public void onIRImage(byte[] image, int width, int height) {
                    callback.onIRImage(image, width, height);
                }
            };

            // The FIDO request data travels inside cryptoObj here, unlike the SemIris path, which
            // passes it as a separate argument.
            mSIrisManager.authenticate(cryptoObj, signal, flags, tmpCallback, handler, irisView);

        }


        @Override
        public Size getMinimumIrisViewSize() {
            return mSIrisManager.getMinimumIrisViewSize();
        }


        @Override
        public boolean hasEnrolledIris() {
            return mSIrisManager.hasEnrolledIrises();
        }


        @Override
        public boolean isHardwareDetected() {
            return mSIrisManager.isHardwareDetected();
        }


        @Override
        public void setIrisViewType(int type) {
            mSIrisManager.setIrisViewType(type);
        }
    }


    /**
     * Adapter for SemIrisManager, used on Android P and above.
     */
    private static final class SemIrisOperation implements IIrisOperation {

        private static final String TAG = SemIrisOperation.class.getSimpleName();

        /**
         * Kept only so getMinimumIrisViewSize can reach the window service for display metrics.
         */
        private Context mContext;
        private SemIrisManager mSemIrisManager;


        private SemIrisOperation(Context context) {
            mContext = context;
            // The null checks in the methods below cover this call returning null.
            mSemIrisManager = SemIrisManager.getInstance(context);
        }


        @Override
        public void authenticate(CryptoObject crypto, CancellationSignal signal, int flags,
                AuthenticationCallback callback, Handler handler, View irisView) {

            SemIrisManager.CryptoObject cryptoObj = null;
            // Held outside the crypto object because SemIrisManager.CryptoObject takes only the
            // primitive; the request data goes to authenticate as its last argument instead.
            byte[] requestData = null;

            if (crypto != null) {
                requestData = crypto.getFidoResultData();

                if (crypto.getSignature() != null) {
                    cryptoObj = new SemIrisManager.CryptoObject(crypto.getSignature());
                    
                } else if (crypto.getCipher() != null) {
                    cryptoObj = new SemIrisManager.CryptoObject(crypto.getCipher());
                    
                } else if (crypto.getMac() != null) {
                    cryptoObj = new SemIrisManager.CryptoObject(crypto.getMac());
                    
                } else {
                    // Same FIDO-only rule as the SIris path: a crypto object with a null Signature
                    // is created only for non-empty request data.
                    if (requestData != null && requestData.length > 0) {     // FIDO Only.
                        cryptoObj = new SemIrisManager.CryptoObject((Signature)null);
                        sdkLog.i(TAG, "SemIrisManager // authenticate - has Only requestData");
                    } else {
                        sdkLog.e(TAG, "SemIrisManager // authenticate - nothing");
                    }
                }
            } else {
                sdkLog.e(TAG, "SemIrisManager // authenticate - cryptoObject is null");
            }


            // Has no onIRImage override, so IR frames are not forwarded to the caller on this
            // path.
            SemIrisManager.AuthenticationCallback tmpCallback = new SemIrisManager.AuthenticationCallback() {
                @Override   
                public void onAuthenticationError(int error, CharSequence errString) {
                    callback.onAuthenticationError(error, errString);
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
                    CryptoObject crypto = null;
                    SemIrisManager.CryptoObject cryptoObject = null;
                    byte[] resultData = null;

                    // The library's crypto object decides which branch runs, while the FIDO data
                    // comes from the result's token rather than from the crypto object.
                    cryptoObject = result.getCryptoObject();

                    if (cryptoObject != null) {
                        // The token is read only when a crypto object exists, so a result without
                        // one reaches the caller with null result data.
                        resultData = result.getToken();

                        if (cryptoObject.getSignature() != null) {
                            crypto = new CryptoObject(cryptoObject.getSignature(), resultData);

                        } else if (cryptoObject.getCipher() != null) {
                            crypto = new CryptoObject(cryptoObject.getCipher(), resultData);

                        } else if (cryptoObject.getMac() != null) {
                            crypto = new CryptoObject(cryptoObject.getMac(), resultData);

                        } else {
                            if (resultData != null) {     // FIDO Only.
                                crypto = new CryptoObject((Signature)null, resultData);
                                sdkLog.i(TAG, "SemIrisManager // onAuthenticationSucceeded - has Only resultData");
                            } else {
                                crypto = new CryptoObject((Signature)null, null);
                                sdkLog.e(TAG, "SemIrisManager // onAuthenticationSucceeded - nothing");
                            }
                        }

                    } else {
                        crypto = new CryptoObject((Signature)null, null);
                        sdkLog.e(TAG, "SemIrisManager // onAuthenticationSucceeded - cryptoObject is null");
                        
                    }

                    AuthenticationResult response = new AuthenticationResult(crypto);
                    callback.onAuthenticationSucceeded(response);
                }
            };


            // When the manager is null the call is skipped silently, and the caller's callback
            // receives no event at all.
            if (mSemIrisManager != null) {
                mSemIrisManager.authenticate(cryptoObj, signal, tmpCallback, handler, irisView, requestData);
            }
        }


        @Override
        public Size getMinimumIrisViewSize() {
            // Fills metrics in place from the default display of the window service obtained
            // through the stored Context.
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

            // Rounds density to a whole pixels-per-dp factor. For example, a density of 2.625
            // gives 3.
            int dpiUnit = Math.round(metrics.density);
            int size = 0;

            // Takes the shorter screen side, so the result does not depend on orientation.
            if (metrics.widthPixels < metrics.heightPixels) {
                // Integer division converts pixels to whole dp units. For example, 1080 / 3 gives
                // 360.
                size = metrics.widthPixels / dpiUnit;
            } else {
                size = metrics.heightPixels / dpiUnit;
            }

            // Converts back to pixels, so the width is the shorter side rounded down to a multiple
            // of dpiUnit. With size 360 and dpiUnit 3, w is 1080.
            int w = size * dpiUnit;
            // Height keeps a width-to-height ratio of about 16:9 in dp before scaling. 360 /
            // 1.7777778 is about 202.5 and truncates to 202, and 202 * 3 gives h = 606.
            int h = (int)((float)size / 1.7777778f) * dpiUnit;

            return new Size(w, h);
        }


        @Override
        public boolean hasEnrolledIris() {
            // Reports no enrolled iris instead of throwing when the manager could not be obtained.
            if (mSemIrisManager == null) {
                sdkLog.e(TAG, "hasEnrolledIris - mSemIrisManager is null");
                return false;
            }

            return mSemIrisManager.hasEnrolledIris();
        }


        @Override
        public boolean isHardwareDetected() {
            // Reports no hardware when the manager is unavailable, the same fallback used by
            // hasEnrolledIris.
            if (mSemIrisManager == null) {
                sdkLog.e(TAG, "isHardwareDetected - mSemIrisManager is null");
                return false;
            }

            return mSemIrisManager.isHardwareDetected();
        }


        @Override
        public void setIrisViewType(int type) {
            // When the manager is missing, the view type change is dropped and only logged.
            if (mSemIrisManager != null) {
                mSemIrisManager.setIrisViewType(type);
            } else {
                sdkLog.e(TAG, "setIrisViewType - mSemIrisManager is null");
            }
        }
    }
    
}
