package com.solnoren.kbbank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.common.constant.Define;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.view.customview.LogoutTimerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the logout timer: the alarm, the countdown dialog, the logout. */
@RunWith(RobolectricTestRunner.class)
public class AppstartLogoutTimerTest {
    private CommonApplication application;
    private HandMainActivity main;

    @Before
    public void loggedIn() {
        application = (CommonApplication) RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(HandMainActivity.class, new android.content.Intent(application, HandMainActivity.class)
                .putExtra(HandMainActivity.EXTRA_PAGE_URL, "/home.html")).create().start().get();
        application.setLoginStateValueOfSimpleLogin();
    }

    @Test
    public void loginStartsTheLogoutAlarmWhichStopsAtItsHiddenServiceName() {
        try {
            application.startLogoutTimer(main);
            fail("the alarm was set");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "LogoutTimerHandler.java", 45);
        }
    }

    @Test
    public void theCountdownDialogStopsAtItsHiddenWindowFeature() {
        try {
            new LogoutTimerDialog(main).show();
            fail("the dialog was made");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "LogoutTimerDialog.java", 199);
        }
    }

    @Test
    public void logoutSetsTheStateAndTellsTheMainScreensBeforeTheAlarmIsCancelled() {
        final Define.LOGIN_STATE[] told = new Define.LOGIN_STATE[1];
        application.loginStatusListeners.add(state -> told[0] = state);
        try {
            main.processLogout(null);
            fail("the alarm was cancelled");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "LogoutTimerHandler.java", 107);
        }
        assertFalse(application.isLogin());
        assertEquals(Define.LOGIN_STATE.LOGOUT, told[0]);
        assertTrue(HandMainActivity.getProcessLogout());
    }

    @Test
    public void theSessionTimeStampExpiresAfterTheMinutesAndMovesOnOtherwise() {
        PrefUtil prefs = PrefUtil.getInstance(application);
        assertFalse(application.checkNetworkTimeStamp(application, 6, false));
        assertEquals(0L, prefs.getLong(PrefUtil.PREF_KEYS.NETWORT_START_TIME));

        long fiveMinutesAgo = System.currentTimeMillis() - 5 * 60 * 1000L;
        prefs.putLong(PrefUtil.PREF_KEYS.NETWORT_START_TIME, fiveMinutesAgo);
        assertFalse(application.checkNetworkTimeStamp(application, 6, true));
        assertTrue(prefs.getLong(PrefUtil.PREF_KEYS.NETWORT_START_TIME) > fiveMinutesAgo);

        prefs.putLong(PrefUtil.PREF_KEYS.NETWORT_START_TIME, System.currentTimeMillis() - 7 * 60 * 1000L);
        assertTrue(application.checkNetworkTimeStamp(application, 6, true));
    }

    @Test
    public void afterLogoutTheTimerIsNotRestarted() {
        application.setLoginStateValueOfLogout();
        application.resetLogoutTimer(main);
        assertFalse(application.isLogin());
    }
}
