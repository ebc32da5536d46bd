package com.solnoren.starpush.view;

import static com.solnoren.starpush.view.PushscreensHost.assertStep;

import android.app.Application;
import android.content.Intent;

import com.solnoren.starpush.PushManager;
import com.solnoren.starpushlib.model.FLKPushMessage;
import com.solnoren.starpushlib.model.KBPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: an arriving push message and the screens that show it (popup, memo, picking, web view, the base screen). */
@RunWith(RobolectricTestRunner.class)
public class PushscreensMessageScreensTest {

    @Test
    public void anArrivingMessageAndEachOfItsScreensStopAtTheirHiddenStrings() {
        Application app = RuntimeEnvironment.getApplication();
        final KBPushMessage message = new FLKPushMessage("P0000000000000000001", "Deposit 10,000", "");
        // the screens' own intent for a message: the message goes in under a hidden key
        assertStep("PushMsgActivity.java", 96, () -> PushMsgActivity.makeIntent(app, message, PushMsgPopupActivity.class));

        // opened the way a notification opens an activity; each screen stops in its first hidden selection
        final Intent intent = new Intent(app, PushMsgPopupActivity.class).putExtra(PushManager.KEY_PUSH_MESSAGE, message);
        assertStep("PushMsgPopupActivity.java", 53, () -> Robolectric.buildActivity(PushMsgPopupActivity.class, intent).setup());
        assertStep("PushMsgMemoActivity.java", 425, () -> Robolectric.buildActivity(PushMsgMemoActivity.class, intent).setup());
        assertStep("PushMsgPickingActivity.java", 80, () -> Robolectric.buildActivity(PushMsgPickingActivity.class, intent).setup());
        // the web-view screen stops in the tablet check it makes first
        assertStep("DeviceUtil.java", 71, () -> Robolectric.buildActivity(PushMsgWebviewActivity.class, intent).setup());
        // the base screen reads the message back from its intent through a hidden key
        assertStep("PushMsgActivity.java", 77, () -> Robolectric.buildActivity(PushMsgActivity.class, intent).setup());
    }
}
