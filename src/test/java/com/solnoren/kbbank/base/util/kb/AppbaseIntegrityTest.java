package com.solnoren.kbbank.base.util.kb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.solnoren.kbbank.AppbaseTestActivity;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.JsonUtil;
import com.solnoren.kbbank.base.util.SHA256;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Job 5: the app-integrity check (AppSuitManager, with the engine stand-in) and the device and common utilities. */
@RunWith(RobolectricTestRunner.class)
public class AppbaseIntegrityTest {

    @Test
    public void integrityCheckRunsPastTheEngineThenStopsAtHiddenNames() {
        AppbaseTestActivity activity = Robolectric.buildActivity(AppbaseTestActivity.class).setup().get();
        AppSuitManager manager = AppSuitManager.getInstance(activity);
        assertNotNull(AppSuitManager.getService());
        try {
            manager.checkAppSuit();
            fail("the check's result class is named by a hidden string");
        } catch (NumberFormatException e) {
            assertEquals("checkAppSuit", AppbaseTestActivity.origin(e).getMethodName());
        }
        try {
            manager.requestToken(result -> fail("no token without its task"));
            fail("the token task is started through a hidden method name");
        } catch (NumberFormatException e) {
            assertEquals("requestToken", AppbaseTestActivity.origin(e).getMethodName());
        }
    }

    @Test
    public void deviceAndPageUtilitiesStopAtHiddenNames() {
        AppbaseTestActivity activity = Robolectric.buildActivity(AppbaseTestActivity.class).setup().get();
        try {
            DeviceUtil.isTablet(activity);
            fail("isTablet reads the screen through hidden names");
        } catch (NumberFormatException e) {
            assertEquals("isTablet", AppbaseTestActivity.origin(e).getMethodName());
        }
        try {
            CommonUtil.isTotalMenuPage("/home");
            fail("isTotalMenuPage answers with a hidden number");
        } catch (NumberFormatException e) {
            assertEquals("isTotalMenuPage", AppbaseTestActivity.origin(e).getMethodName());
        }
    }

    @Test
    public void updateCheckWithCountriesAndNoRecommendedVersionRunsToItsHiddenNames() {
        AppbaseTestActivity activity = Robolectric.buildActivity(AppbaseTestActivity.class).setup().get();
        try {
            CommonUtil.shouldShowUpdateDialog(activity, "KR", null);
            fail("the version's prefix check is looked up through hidden names");
        } catch (NumberFormatException e) {
            assertEquals("shouldShowUpdateDialog", AppbaseTestActivity.origin(e).getMethodName());
        }
    }

    @Test
    public void nestedJsonLookupOfAMissingKeyThrowsJSONException() throws Exception {
        try {
            JsonUtil.getNestedJsonObject(new JSONObject("{\"body\":{}}"), "body", "data");
            fail("the key data is absent");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void sha256DigestMatchesTheStandard() throws Exception {
        String[] inputs = {"", "abc", "a message longer than one sixty-four byte block of the SHA-256 compression function"};
        for (String input : inputs) {
            byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
            SHA256 sha = new SHA256();
            sha.reset();
            sha.update(bytes, 0, bytes.length);
            assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(bytes), sha.digest());
        }
    }
}
