package com.solnoren.kbbank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.Intro;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankWebServer;

import static org.robolectric.Shadows.shadowOf;

/** Job 1: the start: the Application, Intro, and the main screen loading a page from the bank's server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AppstartStartTest {
    private BankWebServer server;

    @Before
    public void startServer() throws Exception {
        server = BankWebServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherStartsTheApplicationThenIntroWhichStopsAtTheTabletCheck() {
        ActivityController<Intro> intro = Robolectric.buildActivity(Intro.class);
        try {
            intro.setup();
            fail("Intro went on past the tablet check");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "DeviceUtil.java", 71);
        }
        assertTrue(intro.get().getApplication() instanceof CommonApplication);
        assertEquals("StarPush", ((TextView) intro.get().findViewById(R.id.intro_title)).getText().toString());
    }

    @Test
    public void mainScreenLoadsThePageFromTheBankServerOnThisMachineThenStopsWhenItIsLaidOut() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandMainActivity.class)
                .putExtra(CommonActivity.EXTRA_PAGE_URL, "/index.html").putExtra(CommonActivity.EXTRA_PAGE_ID, "MAIN");
        ActivityController<HandMainActivity> controller = Robolectric.buildActivity(HandMainActivity.class, intent).create().start();
        WebView webView = controller.get().hybridFragment.webView;
        assertTrue(server.getDomain().startsWith("127.0.0.1:"));
        assertEquals("http://" + server.getDomain() + "/index.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("MAIN", controller.get().getActivityContainerFragmentPageId());
        try {
            controller.resume().visible();
            shadowOf(controller.get().getMainLooper()).idle();
            fail("the main screen was laid out");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "KBRelativeLayout.java", 95);
        }
    }

    @Test
    public void aPageTheServerSendsOpensTheMainScreenOfTheDeviceWhoseTabletCheckStops() {
        Intro intro = Robolectric.buildActivity(Intro.class).get();
        try {
            intro.goHybridPage(new android.os.Bundle());
            fail("the main screen was chosen");
        } catch (Exception e) {
            AppstartHost.assertStopsAt(e, "DeviceUtil.java", 71);
        }
        try {
            Robolectric.buildActivity(TabletMainActivity.class).create();
            fail("the tablet's main screen was made");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "TabletMainActivity.java", 2296);
        }
    }

    @Test
    public void mainScreenWithoutAPageRequestsTheStartPageAndStopsAtItsHiddenCheck() {
        try {
            Robolectric.buildActivity(HandMainActivity.class).setup();
            fail("the start page was found");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "CommonUtil.java", 470);
        }
    }
}
