package com.solnoren.kbbank.webinterface;

import static com.solnoren.kbbank.view.AppstartHost.assertStopsAt;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solnoren.kbbank.util.kbtracker.KBTracker;
import com.solnoren.kbbank.util.kbtracker.KBTrackerLogQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Pages' calls to the plug-ins whose jobs stop at a hidden string that is empty at run time. */
@RunWith(RobolectricTestRunner.class)
public class WebinterfacesPluginStopsTest {
    private final JSONObject params = new JSONObject();

    @Test
    public void uiControlsStopsAtTheActionHash() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(UIControls.class).dispatch("setTitle", params, "cb");
            fail();
        } catch (NoSuchMethodException e) {
            assertStopsAt(e, "UIControls.java", 34);
        }
    }

    @Test
    public void configManagerStopsAtItsParameterKeyAndItsErrorReport() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(ConfigManager.class).dispatch("goHome", new JSONObject().put("url", "kbbank://home"), "cb");
            fail();
        } catch (NumberFormatException e) {
            assertStopsAt(e, "ConfigManager.java", 207);
        }
    }

    @Test
    public void secureKeypadStopsBeforeOpeningTheKeypad() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(SecureKeypad.class).dispatch("showKeypad", new JSONObject().put("param", "maxLength%3D6"), "keypadCb");
            fail();
        } catch (NoSuchMethodException e) {
            assertStopsAt(e, "SecureKeypad.java", 110);
        }
        assertNull(org.robolectric.Shadows.shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void appInfoManagerStopsAtItsParameterKeyAndItsErrorReport() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(AppInfoManager.class).dispatch("downloadFiles", new JSONObject().put("param", "file%3Da.pdf"), "cb");
            fail();
        } catch (NumberFormatException e) {
            assertStopsAt(e, "AppInfoManager.java", 116);
        }
    }

    @Test
    public void appManagerStopsAtItsParameterKeyAndItsErrorReport() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(AppManager.class).dispatch("clearCache", new JSONObject().put("param", "all%3DY"), "cb");
            fail();
        } catch (NumberFormatException e) {
            assertStopsAt(e, "AppManager.java", 87);
        }
    }

    @Test
    public void patternManagerStopsAtTheServiceHash() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(PatternManager.class).dispatch("showPattern", new JSONObject().put("param", "id%3D1"), "cb");
            fail();
        } catch (NoSuchMethodException e) {
            assertStopsAt(e, "PatternManager.java", 166);
        }
    }

    @Test
    public void shareManagersCannotBeMadeForTheirHiddenCharset() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(SNSManager.class);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertStopsAt(e, "SNSManager.java", 67);
        }
        try {
            host.plugin(StarPushManager.class);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertStopsAt(e, "StarPushManager.java", 41);
        }
    }

    @Test
    public void embgTtmStopsAtTheServiceCode() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(EmbgTtmManager.class).dispatch("setPushTime", params, "cb");
            fail();
        } catch (NumberFormatException e) {
            assertStopsAt(e, "EmbgTtmManager.java", 35);
        }
    }

    @Test
    public void analyticsEventStopsBeforeFirebase() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        // the object that the page's script calls, as the web view of the main screen holds it
        AnalyticsWebInterface analytics = (AnalyticsWebInterface) org.robolectric.Shadows.shadowOf(host.webView)
                .getJavascriptInterface(AnalyticsWebInterface.TAG);
        try {
            analytics.logEvent("screen_view", "{\"screen\":\"main\"}");
            fail();
        } catch (NumberFormatException e) {
            assertStopsAt(e, "AnalyticsWebInterface.java", 90);
        }
    }

    @Test
    public void deviceResourceShowsProgressAndItsDownloadStops() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            host.plugin(DeviceResource.class).dispatch(DeviceResource.ACTION_SHARE_IMAGE,
                    new JSONObject().put("url", "http://127.0.0.1:9/share.png"), "cb");
            fail();
        } catch (RuntimeException e) {
            assertTrue(host.progressDialog.isShowing());
            assertStopsAt(e, "DeviceResourceDownloadImage.java", 52);
        }
    }

    @Test
    public void trackerLaunchLogStopsInDeviceUtil() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            KBTracker.getInstance().init(host);
            fail();
        } catch (NumberFormatException e) {
            assertStopsAt(e, "DeviceUtil.java", 476);
        }
        // a page's page or error log: the plug-in drops the call at its hidden parameter key, nothing is queued
        host.plugin(TrackerManager.class).dispatch("errorLog", new JSONObject().put("param", "code%3D1"), "cb");
        assertTrue(KBTrackerLogQueue.pendingLogs.isEmpty());
        assertNull(org.robolectric.Shadows.shadowOf(host.webView).getLastLoadedUrl());
    }
}
