package com.samsung.android.authfw.pass.sdk;

import static com.samsung.android.authfw.pass.sdk.PassTestDevice.EYE;
import static com.samsung.android.authfw.pass.sdk.PassTestDevice.FACE;
import static com.samsung.android.authfw.pass.sdk.PassTestDevice.FINGER;
import static com.samsung.android.authfw.pass.sdk.PassTestDevice.args;
import static com.samsung.android.authfw.pass.sdk.PassTestDevice.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.CancellationSignal;
import android.view.View;

import com.samsung.android.authfw.pass.FaceCamera;
import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.sdk.PassTestDevice.Answer;
import com.samsung.android.authfw.pass.sdk.authenticator.FaceprintManager;
import com.samsung.android.authfw.pass.sdk.authenticator.FingerprintManager;
import com.samsung.android.authfw.pass.sdk.authenticator.Iris;
import com.samsung.android.authfw.pass.sdk.authenticator.IrisManager;
import com.samsung.android.bio.fingerprint.SemFingerprintManager;
import com.samsung.android.bio.iris.SemIrisManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 2: registration, binding and authentication with fingerprint, iris and face through the Pass framework. */
@RunWith(RobolectricTestRunner.class)
public class PassAuthenticationTest {

    @Test
    public void registerBindAuthenticate_withFingerprintIrisAndFace() {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(40000, 0L);
        PassService service = PassService.getInstance(app);

        PassTestDevice.registerAndBind(service);
        service.registerAuthenticator("Iris");
        SemIrisManager.look(EYE);
        idle();
        service.registerAuthenticator("Faceprint");
        FaceCamera.show(FACE);
        idle();
        assertEquals(Arrays.asList("Fingerprint", "Iris", "Faceprint"), service.getEnabledAuthenticators());

        // with iris and face on, the iris manager runs Intelligent Scan: a view that never gets a window ends in an error
        List<String> scan = new ArrayList<>();
        IrisManager.getInstance(app).startIdentify(new View(app), new IrisManager.IrisAuthenticateListener() {
            @Override
            public void onAuthenticationSucceeded(byte[] signature) {
                scan.add("iris");
            }

            @Override
            public void onAuthenticationFailed() {
                scan.add("failed");
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                scan.add("error " + errMsgId);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            }
        });
        idle();
        assertEquals(Arrays.asList("error " + IrisManager.IRIS_ERROR_UNABLE_TO_PROCESS), scan);

        // the framework asks for the iris itself
        Answer iris = new Answer();
        service.authenticate(args("Iris"), iris::set);
        SemIrisManager.look(EYE);
        idle();
        assertEquals(Integer.valueOf(0), iris.code);
        assertEquals("user-1", iris.result.getSvcUserId());
        assertEquals("Iris", iris.result.getSvcAuthType());

        // a finger that is not enrolled is refused
        Answer stranger = new Answer();
        service.authenticate(args("Fingerprint"), stranger::set);
        SemFingerprintManager.touch("stranger's thumb");
        idle();
        assertEquals(Integer.valueOf(ErrorCode.NOT_MATCHED_USER_BIOMETRICS), stranger.code);
        assertNull(stranger.result);

        // the app's own face step: prepare, identify with the framework's face manager, post its wrapped data
        int[] prepared = {-1};
        service.prepareForAuthenticate(args("Faceprint"), status -> prepared[0] = status);
        idle();
        assertEquals(0, prepared[0]);
        byte[][] wrapped = new byte[1][];
        FaceprintManager.getInstance(app).startIdentify(null, new FaceprintManager.FaceprintAuthenticateListener() {
            @Override
            public void onAuthenticationError(int errorCode, String errorMsg) {
            }

            @Override
            public void onAuthenticationFailed() {
            }

            @Override
            public void onAuthenticationHelp(int helpCode, String helpMsg) {
            }

            @Override
            public void onAuthenticationSucceeded(byte[] wrappedData) {
                wrapped[0] = wrappedData;
            }
        });
        FaceCamera.show(FACE);
        idle();
        assertNotNull(wrapped[0]);
        Answer face = new Answer();
        service.authenticate("Faceprint", face::set, wrapped[0]);
        idle();
        assertEquals(Integer.valueOf(0), face.code);
        assertEquals("Faceprint", face.result.getSvcAuthType());

        Answer unbind = new Answer();
        service.unbind(args("Fingerprint"), unbind::set);
        SemFingerprintManager.touch(FINGER);
        idle();
        assertEquals(Integer.valueOf(0), unbind.code);
        Answer afterUnbind = new Answer();
        service.authenticate(args("Fingerprint"), afterUnbind::set);
        SemFingerprintManager.touch(FINGER);
        idle();
        assertEquals(Integer.valueOf(ErrorCode.BIND_NOT_FOUND), afterUnbind.code);
    }

    /** The SDK's own authenticator classes read the device's sensors: fingerprint, and iris with a challenge. */
    @Test
    public void sdkAuthenticators_readTheDeviceSensors() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(40000, 0L);
        PassTestDevice.registerAndBind(PassService.getInstance(app));
        List<String> events = new ArrayList<>();

        FingerprintManager.getInstance(app).startIdentify(null, new FingerprintManager.FingerprintAuthenticateListener() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                events.add("error " + errMsgId);
            }

            @Override
            public void onAuthenticationFailed() {
                events.add("failed");
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                events.add("help " + helpMsgId);
            }

            @Override
            public void onAuthenticationSucceeded() {
                events.add("fingerprint");
            }
        });
        SemFingerprintManager.touch("stranger's thumb");
        SemFingerprintManager.touch(FINGER);
        idle();

        Iris iris = new Iris();
        assertFalse(iris.initialize(app));
        iris.startIdentify(new byte[]{1, 2, 3}, new CancellationSignal(), new Iris.IrisAuthenticateListener() {
            @Override
            public void onAuthenticationSucceeded(byte[] signature) {
                events.add("iris " + signature.length);
            }

            @Override
            public void onAuthenticationFailed() {
                events.add("iris failed");
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                events.add("iris error " + errMsgId);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                events.add("iris help " + helpMsgId);
            }

            @Override
            public void onIRImage(byte[] data, int width, int height) {
            }
        }, new View(app));
        SemIrisManager.look(EYE);
        idle();
        assertEquals(Arrays.asList("failed", "fingerprint", "iris 32"), events);
    }
}
