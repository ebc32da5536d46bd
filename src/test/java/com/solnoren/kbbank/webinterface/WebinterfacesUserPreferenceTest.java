package com.solnoren.kbbank.webinterface;

import static com.solnoren.kbbank.view.AppstartHost.assertStopsAt;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The preference plug-in that the map of plug-ins registers, as a page's call gets it. */
@RunWith(RobolectricTestRunner.class)
public class WebinterfacesUserPreferenceTest {

    @Test
    public void userPreferenceStopsAtTheActionHash() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            host.plugin(UserPreference.class).dispatch("setAccount", new JSONObject().put("param", "have%3DY"), "cb");
            fail();
        } catch (NumberFormatException e) {
            assertStopsAt(e, "UserPreference.java", 54);
        }
    }
}
