package com.solnoren.kbbank.webinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebinterfacesSystemInfoManagerTest {

    @Test
    public void pageGetsTheUsimInformation() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SystemInfoManager manager = host.plugin(SystemInfoManager.class);

        manager.dispatch(SystemInfoManager.ACTION_GET_USIM_INFO, new JSONObject(), "usimCb");
        long until = System.currentTimeMillis() + 5000;
        String url = null;
        while (url == null && System.currentTimeMillis() < until) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            url = shadowOf(host.webView).getLastLoadedUrl();
        }

        assertTrue(url, url.startsWith("javascript:usimCb("));
        JSONObject result = new JSONObject(url.substring("javascript:usimCb(".length(), url.length() - 2));
        assertEquals("OK", result.getString("status"));
        // a SIM of no known carrier: NiceUsimManager's result code 10
        assertEquals("10", result.getJSONObject("data").getString("result"));
    }

    @Test
    public void withoutThePhonePermissionItOffersTheSettings() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        shadowOf(host.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SystemInfoManager manager = host.plugin(SystemInfoManager.class);

        manager.dispatch(SystemInfoManager.ACTION_GET_USIM_INFO, new JSONObject(), "usimCb");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + host.getPackageName(), settings.getDataString());
        assertEquals(null, manager.niceUsimManager);
    }

    @Test(expected = NoServiceFoundException.class)
    public void anUnknownActionIsNoService() throws Exception {
        WebinterfacesHost.start().plugin(SystemInfoManager.class).dispatch("other", new JSONObject(), "cb");
    }
}
