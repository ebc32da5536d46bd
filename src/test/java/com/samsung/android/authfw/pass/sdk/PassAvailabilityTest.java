package com.samsung.android.authfw.pass.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.samsung.android.authfw.pass.common.PassState;
import com.samsung.android.bio.fingerprint.SemFingerprintManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: Pass's availability, version and state, and the wait for a framework update. */
@RunWith(RobolectricTestRunner.class)
public class PassAvailabilityTest {

    @Test
    public void passReportsVersionAndState_andWaitsOutAnUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PassTestDevice.install(40000, 0L);
        Pass pass = Pass.getInstance(app);
        PassService service = PassService.getInstance(app);

        assertTrue(pass.isInitialized());
        assertEquals(40000, pass.getVersion());
        assertEquals(PassState.NO_REGISTERED_AUTHENTICATOR, pass.getState());
        assertTrue(pass.isActivated());
        assertEquals(PassStatus.ACTIVE_ALL, service.getState());
        assertFalse(AuthFwVersion.isNotSupportVersion(app, AuthFwVersion.V40000));
        service.registerAuthenticator("Fingerprint");
        SemFingerprintManager.touch(PassTestDevice.FINGER);
        PassTestDevice.idle();
        assertEquals(PassState.ACTIVATED, pass.getState());

        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params =
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setInstallerPackageName("com.samsung.android.samsungpass");
        int session = installer.createSession(params);
        PackageInstaller.Session install = installer.openSession(session);
        assertEquals(PassStatus.FW_UPDATE, service.getState());
        assertEquals(-1, service.getVersion());

        boolean[] finished = {false};
        service.registerPassFwUpdateCompleteListener(() -> finished[0] = true);
        // a bind asked for during the update waits for its end
        PassTestDevice.Answer bind = new PassTestDevice.Answer();
        service.bind(PassTestDevice.args("Fingerprint"), bind::set);
        install.commit(PendingIntent.getBroadcast(app, 0, new Intent("installed"), PendingIntent.FLAG_IMMUTABLE)
                .getIntentSender());
        shadowOf(installer).setSessionSucceeds(session);
        PassTestDevice.idle();
        assertTrue(finished[0]);
        assertNull(bind.code);
        SemFingerprintManager.touch(PassTestDevice.FINGER);
        PassTestDevice.idle();
        assertEquals(Integer.valueOf(0), bind.code);
    }
}
