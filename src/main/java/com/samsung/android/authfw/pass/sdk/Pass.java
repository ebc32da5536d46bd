/*
 * Client-side entry point to the Pass service. Most public methods check their arguments, check
 * through getState that the service is activated, and then make one remote call through the
 * PassConnector singleton with the stored Context. A RemoteException is logged and turned into a
 * fallback result (null, an empty list, false, -1 or Integer.MIN_VALUE) rather than being thrown.
 * Failed argument checks go through Preconditions.checkArgument. isInitialized is the method that
 * starts the connector.
 */
package com.samsung.android.authfw.pass.sdk;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.PassState;
import com.samsung.android.authfw.pass.common.utils.Preconditions;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.EncryptionUtil;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Pass {
    private static final String TAG = Pass.class.getSimpleName();
    /**
     * Exact byte length that getNonce requires for its IV seed.
     */
    private static final int MAX_BYTE_SIZE = 32;

    /**
     * Created by the first getInstance call and reused afterwards; it keeps the Context from that
     * first call, and contexts passed later are ignored.
     */
    private static Pass INSTANCE = null;
    /**
     * Held weakly so this object does not keep the Context alive; once it is collected, get()
     * returns null and that null is handed to PassConnector.getPass.
     */
    private final WeakReference<Context> mContext;
    private final PassConnector mPassConnector;

    public Pass(Context context) {
        mContext = new WeakReference<>(context);
        mPassConnector = PassConnector.getInstance();
    }

    /**
     * The null check runs on every call, even when the cached instance would be returned.
     */
    public static Pass getInstance(Context context) {
        Preconditions.checkArgument(context != null, "context is null");

        if (INSTANCE == null) {
            INSTANCE = new Pass(context);
        }

        return INSTANCE;
    }

    /**
     * Both arrays must be non-empty and verificationMethod must be an AuthenticatorType value. The
     * activation check costs a remote getState call before the decrypt call itself. An empty
     * result from the service comes back as null, the same as a failed remote call.
     */
    public byte[] decrypt(byte[] input, byte[] nonce, String verificationMethod, byte[] metaData)
            throws IllegalArgumentException, IllegalStateException {
        sdkLog.i(TAG, "DEC");

        Preconditions.checkArgument(input != null && input.length > 0, "input is invalid");
        Preconditions.checkArgument(nonce != null && nonce.length > 0, "nonce is invalid");
        Preconditions.checkArgument(AuthenticatorType.contains(verificationMethod),
                "verificationMethod is invalid");
        Preconditions.checkArgument(PassStatus.isActivated(getState()),
                "Pass service is not activated");

        byte[] output = null;
        try {
            output = mPassConnector.getPass(mContext.get()).decrypt(input, nonce, verificationMethod, metaData);

            if (output == null || output.length == 0) {
                return null;
            }
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }

        return output;
    }

    /**
     * Same flow as decrypt with only the input check: empty output and a RemoteException both give
     * null.
     */
    public byte[] encrypt(byte[] input) {
        sdkLog.i(TAG, "EC");

        Preconditions.checkArgument(input != null && input.length > 0,
                "input is invalid");
        Preconditions.checkArgument(PassStatus.isActivated(getState()),
                "Pass service is not activated");

        byte[] output = null;
        try {
            output = mPassConnector.getPass(mContext.get()).encrypt(input);

            if (output == null || output.length == 0) {
                return null;
            }
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }

        return output;
    }


    /**
     * Returns the service's list as given, or an empty list if the remote call fails, so a caller
     * sees a failure the same way as having no enabled authenticators.
     */
    public List<String> getEnabledAuthenticators() {
        sdkLog.i(TAG, "GEA");

        List<String> authenticatorList;
        Preconditions.checkArgument(PassStatus.isActivated(getState()),
                "Pass service is not activated");

        try {
            authenticatorList = mPassConnector.getPass(mContext.get())
                    .getEnabledAuthenticators();
        } catch (RemoteException e) {
            authenticatorList = new ArrayList<>();
            sdkLog.e(TAG, e.getMessage());
        }

        return authenticatorList;
    }


    /**
     * ivSeed must be exactly MAX_BYTE_SIZE bytes, so a 31- or 33-byte seed fails the check; as in
     * decrypt, an empty nonce from the service comes back as null.
     */
    public byte[] getNonce(byte[] ivSeed, String verificationMethod) {
        sdkLog.i(TAG, "GNO");

        Preconditions.checkArgument(ivSeed != null && ivSeed.length == MAX_BYTE_SIZE,
                "seed is invalid");
        Preconditions.checkArgument(AuthenticatorType.contains(verificationMethod),
                "verificationMethod is invalid");
        Preconditions.checkArgument(PassStatus.isActivated(getState()),
                "Pass service is not activated");

        byte[] nonce = null;
        try {
            nonce = mPassConnector.getPass(mContext.get()).getNonce(ivSeed,
                    verificationMethod);

            if (nonce == null || nonce.length == 0) {
                return null;
            }
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }

        return nonce;
    }

    /**
     * The state bit set comes from the service as a long; isActivated and isSignedUp compare it
     * against the Integer.MIN_VALUE fallback before testing any flags.
     */
    public long getState() {
        sdkLog.i(TAG, "GS");

        // Returned as the state when the service cannot be reached
        long passState = Integer.MIN_VALUE;
        try {
            passState = mPassConnector
                    .getPass(mContext.get())
                    .getState();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return passState;
    }

    /**
     * Like getEnabledAuthenticators, returns an empty list when the remote call fails.
     */
    public List<String> getSupportedAuthenticators() {
        sdkLog.i(TAG, "GSA");

        List<String> authenticatorList;
        Preconditions.checkArgument(PassStatus.isActivated(getState()),
                "Pass service is not activated");

        try {
            authenticatorList = mPassConnector.getPass(mContext.get())
                    .getSupportedAuthenticators();
        } catch (RemoteException e) {
            authenticatorList = new ArrayList<>();
            sdkLog.e(TAG, e.getMessage());
        }

        return authenticatorList;
    }

    /**
     * Returns -1 when the service cannot be reached, the same fallback
     * AuthFwVersion.isNotSupportVersion uses.
     */
    public int getVersion() {
        sdkLog.i(TAG, "GV");

        int passVersion = -1;
        try {
            passVersion = mPassConnector.getPass(mContext.get()).getPassVersion();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return passVersion;
    }

    /**
     * Only logs; getVersion makes one remote call to build the message, and nothing is started
     * here.
     */
    public void initialize() throws IllegalStateException {
        sdkLog.i(TAG, "INIT");
        sdkLog.i(TAG, "Start pass service {" + getVersion() + ", 2.0.77}");
    }

    /**
     * The fallback value is rejected before PassStatus.isActivated sees it, so an unreachable
     * service reads as not activated.
     */
    public boolean isActivated() {
        sdkLog.i(TAG, "IA");

        final long passState = getState();
        return passState != Integer.MIN_VALUE && PassStatus.isActivated(passState);
    }

    /**
     * Returns false without reading the state when the service is older than V20004; otherwise it
     * tests flag value 1280 through PassState.isFlagOn.
     */
    public boolean isFmmLockEnabled() {
        sdkLog.i(TAG, "GF-FLE");
        if (AuthFwVersion.isNotSupportVersion(mContext.get(), AuthFwVersion.V20004)) {
            sdkLog.w(TAG, "fw not support api - need update");
            return false;
        }

        return PassState.isFlagOn(getState(), 1280L);
    }

    /**
     * Starts the connector with the stored Context and logs the service version. It returns true
     * only if both calls finish; any exception, remote or not, is logged and gives false instead
     * of reaching the caller.
     */
    public boolean isInitialized() throws IllegalArgumentException, IllegalStateException {
        sdkLog.i(TAG, "IINIT");

        try {
            PassConnector.getInstance().start(mContext.get());
            sdkLog.i(TAG, "Start pass service {" + mPassConnector.getPass(mContext.get()).getPassVersion() + ", 2.0.77}");
            return true;
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        } catch (Exception e) {
            sdkLog.e(TAG, "Exception : " + e.getMessage());
        }

        return false;
    }

    /**
     * Tests flag value 128, the same value that PassStatus.getStatus maps to
     * DISABLE_NOT_SUPPORTED_DEVICE.
     */
    public boolean isRootedDevice() {
        sdkLog.i(TAG, "IRD");

        return PassState.isFlagOn(getState(), 128L);
    }

    /**
     * Returns false for the fallback value; otherwise true unless flag value 8, 2 or 256 is on.
     * Unlike PassStatus.isActivated, flags 512, 1280 and 2048 do not affect this answer.
     */
    public boolean isSignedUp() {
        sdkLog.i(TAG, "ISU");

        final long passState = getState();
        if (passState == Integer.MIN_VALUE) {
            return false;
        }
        return !(PassState.isFlagOn(passState, 8L) ||
                PassState.isFlagOn(passState, 2L) ||
                PassState.isFlagOn(passState, 256L));
    }

    /**
     * Returns the service's answer, or false if the remote call fails.
     */
    public boolean setPreferredAuthenticator(String authenticatorType) {
        sdkLog.i(TAG, "SPA");

        Preconditions.checkArgument(AuthenticatorType.contains(authenticatorType),
                "authenticatorType is invalid");
        Preconditions.checkArgument(PassStatus.isActivated(getState()),
                "Pass service is not activated");

        boolean result = false;
        try {
            result = mPassConnector.getPass(mContext.get())
                    .setPreferredAuthenticator(authenticatorType);
        } catch (RemoteException e) {
            sdkLog.e(TAG, e.getMessage());
        }

        return result;
    }

    /**
     * Accepts any non-empty string and leaves decoding and decryption to EncryptionUtil; any
     * exception from it is logged and yields null, so null means failure.
     */
    public String simpleDecrypt(final String encryptedBase64) {
        sdkLog.i(TAG, "SD");

        String output = null;

        Preconditions.checkArgument(!TextUtils.isEmpty(encryptedBase64), "input is invalid");
        Preconditions.checkArgument(PassStatus.isActivated(getState()),
                "Pass service is not activated");

        try {
            output = EncryptionUtil.simpleDecrypt(mContext.get(), encryptedBase64);
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
        }

        return output;
    }

    /**
     * Mirrors simpleDecrypt: returns null on any EncryptionUtil failure.
     */
    public String simpleEncrypt(final String plain) {
        sdkLog.i(TAG, "SE");

        String output = null;

        Preconditions.checkArgument(!TextUtils.isEmpty(plain),
                "input is invalid");
        Preconditions.checkArgument(PassStatus.isActivated(getState()),
                "Pass service is not activated");

        try {
            output = EncryptionUtil.simpleEncrypt(mContext.get(), plain);
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
        }

        return output;
    }

}
