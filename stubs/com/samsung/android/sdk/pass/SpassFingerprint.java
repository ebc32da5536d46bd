// Stands in for the Samsung fingerprint SDK's identify API (com.samsung.android.sdk.pass, not served), on the device's fingerprint sensor.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.SparseArray;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Identification through the framework's fingerprint sensor. onFinished reports the SDK's status
 * codes: 0 identified, 4 timed out, 7 sensor failed, 8 cancelled by the user, 12 poor quality,
 * 16 no match.
 */
public class SpassFingerprint {
    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 0;
    public static final int STATUS_TIMEOUT_FAILED = 4;
    public static final int STATUS_SENSOR_FAILED = 7;
    public static final int STATUS_USER_CANCELLED = 8;
    public static final int STATUS_QUALITY_FAILED = 12;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 16;

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public interface RegisterListener {
        void onFinished();
    }

    private final FingerprintManager manager;
    private CancellationSignal cancellation;
    private String guideForPoorQuality;

    public SpassFingerprint(Context context) {
        manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /** The enrolled fingers by index; null when none is enrolled. */
    public SparseArray<String> getRegisteredFingerprintName() {
        if (manager == null || !manager.hasEnrolledFingerprints()) {
            return null;
        }
        SparseArray<String> names = new SparseArray<String>();
        try {
            Method method = FingerprintManager.class.getMethod("getEnrolledFingerprints");
            List<?> fingerprints = (List<?>) method.invoke(manager);
            for (int i = 0; fingerprints != null && i < fingerprints.size(); i++) {
                Object fingerprint = fingerprints.get(i);
                names.put(i + 1, String.valueOf(fingerprint.getClass().getMethod("getName").invoke(fingerprint)));
            }
        } catch (ReflectiveOperationException e) {
            names.put(1, "");
        }
        return names;
    }

    public void startIdentify(final IdentifyListener listener) throws SpassInvalidStateException {
        if (cancellation != null) {
            throw new IllegalStateException("identify is already running");
        }
        if (manager == null || !manager.hasEnrolledFingerprints()) {
            throw new IllegalStateException("no fingerprint is enrolled");
        }
        cancellation = new CancellationSignal();
        listener.onReady();
        manager.authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                finish(listener, STATUS_AUTHENTIFICATION_SUCCESS);
            }

            @Override
            public void onAuthenticationFailed() {
                finish(listener, STATUS_AUTHENTIFICATION_FAILED);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                guideForPoorQuality = helpString == null ? null : helpString.toString();
                finish(listener, STATUS_QUALITY_FAILED);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                    cancellation = null;
                    throw new SpassInvalidStateException(String.valueOf(errString), SpassInvalidStateException.STATUS_OPERATION_DENIED);
                }
                finish(listener, errorCode == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT ? STATUS_TIMEOUT_FAILED
                        : errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED ? STATUS_USER_CANCELLED
                        : STATUS_SENSOR_FAILED);
            }
        }, null);
        listener.onStarted();
    }

    /** Same as startIdentify; the sensor's own prompt is the dialog. */
    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean enablePassword) {
        startIdentify(listener);
    }

    public void cancelIdentify() {
        if (cancellation == null) {
            throw new IllegalStateException("identify is not running");
        }
        cancellation.cancel();
        cancellation = null;
    }

    public String getGuideForPoorQuality() {
        return guideForPoorQuality;
    }

    private void finish(IdentifyListener listener, int status) {
        cancellation = null;
        listener.onFinished(status);
        listener.onCompleted();
    }
}
