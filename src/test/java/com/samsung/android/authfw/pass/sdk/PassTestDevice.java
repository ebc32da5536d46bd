package com.samsung.android.authfw.pass.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.samsung.android.authfw.pass.FaceCamera;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.bio.fingerprint.SemFingerprintManager;
import com.samsung.android.bio.iris.SemIrisManager;
import com.samsung.android.pass.IPassService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;

/** A Samsung device with its sensors, an enrolled owner, a Samsung account and the Pass framework stand-in. */
final class PassTestDevice {
    static final String FINGER = "right thumb";
    static final String EYE = "left eye";
    static final String FACE = "owner";

    private PassTestDevice() {
    }

    static com.samsung.android.authfw.pass.PassService install(int version, long deviceState) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("samsung");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app.getPackageManager()).setSystemFeature(SemIrisManager.FEATURE_IRIS, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FACE, true);
        shadowOf(AccountManager.get(app)).addAccount(new Account("owner@example.com", "com.osp.app.signin"));
        SemFingerprintManager.enroll(FINGER);
        SemIrisManager.enroll(EYE);
        FaceCamera.enroll(FACE);
        com.samsung.android.authfw.pass.PassService framework =
                new com.samsung.android.authfw.pass.PassService(app, version, deviceState);
        ShadowServiceManager.addBinderService(com.samsung.android.authfw.pass.PassService.SERVICE_NAME,
                IPassService.class, framework);
        // the framework process of an earlier test is gone: the SDK looks the service up again
        PassConnector.getInstance().binderDied();
        return framework;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AuthenticateArgs args(String authenticator) {
        return AuthenticateArgs.newBuilder("com.example.bank", "1.0", "user-1", "event-1", "B01", authenticator)
                .setAdditionalData(AdditionalData.newBuilder("com.example.bank", "1.0").build().toJson()).build();
    }

    /** Registers the fingerprint with Pass and binds the user with it. */
    static void registerAndBind(PassService service) {
        service.registerAuthenticator("Fingerprint");
        SemFingerprintManager.touch(FINGER);
        idle();
        Answer bind = new Answer();
        service.bind(args("Fingerprint"), bind::set);
        SemFingerprintManager.touch(FINGER);
        idle();
        if (bind.code != 0) {
            throw new AssertionError("bind failed: " + bind.code);
        }
    }

    /** What a listener was called back with. */
    static final class Answer {
        Integer code;
        AuthenticateResult result;

        void set(int code, AuthenticateResult result) {
            this.code = code;
            this.result = result;
        }
    }
}
