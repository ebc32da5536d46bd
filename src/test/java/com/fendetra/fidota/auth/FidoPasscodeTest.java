package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Intent;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidkeystore.AndroidKeyStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 3 (passcode authenticator): a passcode kept encrypted under the device key store, checked
 * again, and the failure limit that locks it.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoPasscodeTest {

    /** The host's passcode screen. */
    public static class PasscodeScreen extends PasscodeManager {
        boolean succeeded;
        int failure;

        @Override
        public void onFIDOAuthenticationSuccess() {
            succeeded = true;
        }

        @Override
        public void onFIDOAuthenticationFailed(int errcode, String msg) {
            failure = errcode;
        }
    }

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        // the licence check (refused) sets up the certificate toolkit that the passcode hashes use
        Fido.getInstance(Robolectric.buildActivity(Activity.class).get()).initFidoLib(RuntimeEnvironment.getApplication(), "licence-key", null);
    }

    @After
    public void tearDown() {
        java.security.Security.removeProvider(AndroidKeyStoreProvider.NAME);
    }

    private static PasscodeScreen screen(Constants.OperationType type) {
        Intent intent = new Intent().putExtra(PasscodeManager.TYPE, type.value).putExtra(PasscodeManager.USER_NAME, "kim");
        return Robolectric.buildActivity(PasscodeScreen.class, intent).setup().get();
    }

    @Test
    public void aRegisteredPasscodeIsAcceptedAndAnotherRefused() {
        PasscodeScreen registration = screen(Constants.OperationType.REQ_REGISTRATION);
        assertTrue(registration.passcodeRegistration("1357"));
        assertTrue(registration.succeeded);

        PasscodeScreen authentication = screen(Constants.OperationType.REQ_AUTHENTICATION);
        assertTrue(authentication.passcodeVerification("1357"));
        assertFalse(authentication.passcodeVerification("2468"));
        assertEquals(PasscodeManager.STATUS_AUTHENTIFICATION_FAILED, authentication.failure);
    }

    @Test
    public void eachWrongPasscodeCountsTowardsTheLimit() {
        screen(Constants.OperationType.REQ_REGISTRATION).passcodeRegistration("1357");

        PasscodeScreen authentication = screen(Constants.OperationType.REQ_AUTHENTICATION);
        for (int i = 0; i < 4; i++) {
            authentication.passcodeVerification("2468");
        }
        assertEquals(PasscodeManager.STATUS_AUTHENTIFICATION_FAILED, authentication.failure);
        assertFalse(authentication.passcodeVerification("2468"));
        assertEquals(PasscodeManager.STATUS_PASSCODE_FAILED_LIMIT_OUT, authentication.failure);
    }

    @Test
    public void theLastAllowedFailureLocksThePasscode() {
        screen(Constants.OperationType.REQ_REGISTRATION).passcodeRegistration("1357");
        new FidoUtil(RuntimeEnvironment.getApplication()).setPasscodeAuthenticationFailedCount("kim", 4);

        PasscodeScreen authentication = screen(Constants.OperationType.REQ_AUTHENTICATION);
        assertEquals(0, authentication.failure);
        assertFalse(authentication.passcodeVerification("2468"));
        assertEquals(PasscodeManager.STATUS_PASSCODE_FAILED_LIMIT_OUT, authentication.failure);

        // locked: the next screen refuses at once, even before a passcode is entered
        assertEquals(PasscodeManager.STATUS_PASSCODE_FAILED_LIMIT_OUT, screen(Constants.OperationType.REQ_AUTHENTICATION).failure);
    }
}
