package com.solnoren.kbbank.webinterface;

import static com.solnoren.kbbank.view.AppstartHost.assertStopsAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The FIDO plug-ins, as a page's call gets them. */
@RunWith(RobolectricTestRunner.class)
public class WebinterfacesFidoTest {

    @Test
    public void fidoRegistrationErrorGoesToThePageAndADialog() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        host.plugin(FidoManager.class).dispatch(FidoManager.ACTION_REGISTER, new JSONObject(), "fidoCb");

        // FidoFingerProcess stops at a hidden string (FidoFingerProcess.java:663): the page hears of it
        String url = shadowOf(host.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:fidoCb({\"status\":\"ERROR\""));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void fidoInAppStopsAtItsPayloadKeyAndItsErrorReport() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(FidoManagerInApp.class).dispatch("authenticate", new JSONObject().put("param", "authCode%3D1"), "cb");
            fail();
        } catch (NumberFormatException e) {
            assertStopsAt(e, "FidoManagerInApp.java", 668);
        }
    }

}
