package com.solnoren.kbbank.base.webinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solnoren.kbbank.AppbaseTestActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the bridge between a page and the plug-ins (the plug-in map and the base plug-ins HTTP and Navigator). */
@RunWith(RobolectricTestRunner.class)
public class AppbaseBridgeTest {

    @Test
    public void pluginMapStopsAtTheHiddenNameOfItsFirstRegistration() throws Exception {
        try {
            new WebinterfaceMapBase();
            fail("registerInterface looks the class's name up by a hidden method name");
        } catch (NoSuchMethodException e) {
            assertEquals("registerInterface", AppbaseTestActivity.origin(e).getMethodName());
        }
    }

    @Test
    public void basePluginsStopInTheirErrorReportsBeforeAnsweringThePage() throws Exception {
        AppbaseTestActivity activity = Robolectric.buildActivity(AppbaseTestActivity.class).setup().get();
        WebView webView = new WebView(activity);
        WebinterfaceBase[] plugins = {new HTTP(), new Navigator()};
        for (WebinterfaceBase plugin : plugins) {
            plugin.setActivity(activity);
            plugin.setWebView(webView);
            try {
                plugin.dispatch("page", new JSONObject().put("data", "url=%2Fhome"), "cb");
                fail(plugin.getClass().getSimpleName() + " reads its request by hidden keys");
            } catch (NumberFormatException e) {
                assertEquals(plugin.getClass().getName(), AppbaseTestActivity.origin(e).getClassName());
            }
        }
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
