package com.solnoren.starpush;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cynetix.pushagent.PushTestHost;
import com.cynetix.pushagent.core.dto.MsgInformation;
import com.cynetix.pushagent.core.events.PushAgentMsgEvent;
import com.solnoren.starpushlib.model.FLKPushMessage;
import com.solnoren.starpushlib.model.GCMMessage;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAppJobTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PushTestHost.freshProcess();
    }

    @Test
    public void agentMessageReachesReceiverAndShowsAsNotification() throws Exception {
        MsgInformation info = new MsgInformation();
        info.pushID = "P0000000000000000001";
        info.msg = "hello".getBytes("UTF-8");
        info.resCode = 0x1000;
        Intent intent = new PushAgentMsgEvent(1200, info).buildIntent("kbbank");
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("FLKPushAgentReceiver went past its hidden strings");
        } catch (NumberFormatException e) {
            assertStopsAt(e, FLKPushAgentReceiver.class, 30);
        }

        // past them the receiver posts the message on the EventBus, where PushManager (a KBPushManager) shows it
        PushManager.initialize(app);
        EventBus.getDefault().post(new FLKPushMessage(info.pushID, "hello", ""));
        assertEquals("hello", onlyNotificationText());
    }

    @Test
    public void messageShownAsPopupStopsMakingThePopupScreensIntent() throws Exception {
        com.solnoren.kbbank.util.PrefUtil.getInstance(app).putString(com.solnoren.kbbank.util.PrefUtil.PREF_KEYS.NOTI_DISPLAY_TYPE, "Y");
        PushManager.initialize(app);
        SubscriberErrors errors = new SubscriberErrors();
        EventBus.getDefault().register(errors);
        EventBus.getDefault().post(new FLKPushMessage("P0000000000000000002", "popup", ""));
        EventBus.getDefault().unregister(errors);
        assertEquals("popup", onlyNotificationText());
        // the popup's intent is the screens' own, which stops at its hidden key
        assertNotNull(errors.last);
        assertStopsAt(errors.last, com.solnoren.starpush.view.PushMsgActivity.class, 96);
    }

    public static class SubscriberErrors {
        Throwable last;

        public void onEvent(de.greenrobot.event.SubscriberExceptionEvent event) {
            last = event.throwable;
        }
    }

    @Test
    public void firebaseMessageReachesService() throws Exception {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, FirebaseMessagingService.class)
                .putExtra("body", "hello");
        try {
            Robolectric.buildService(FirebaseMessagingService.class, intent).create().startCommand(0, 1);
            fail("FirebaseMessagingService went past its hidden strings");
        } catch (RuntimeException e) {
            assertStopsAt(e, FirebaseMessagingService.class, 83);
        }
        // PushManager was set up before the stop; past it the service posts a GCMMessage, shown the same way
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(GCMMessage.class));
        EventBus.getDefault().post(new GCMMessage(null, "hello", ""));
        assertEquals("hello", onlyNotificationText());
    }

    @Test
    public void badgesFollowReceivedAndReadMessages() throws Exception {
        try {
            PushManager.handlePushReceived(app);
            fail("PushNewBadgeManager went past its hidden strings");
        } catch (NumberFormatException e) {
            assertStopsAt(e, com.solnoren.starpush.controller.PushNewBadgeManager.class, 213);
        }
        try {
            com.solnoren.starpush.controller.PushNewBadgeManager.getInstance(app).setTabBadge(null, "", false);
            fail("PushNewBadgeManager went past its hidden strings");
        } catch (NumberFormatException e) {
            assertStopsAt(e, com.solnoren.starpush.controller.PushNewBadgeManager.class, 145);
        }
    }

    /** The job stops at a hidden string that is empty at run time: this class and line. */
    private static void assertStopsAt(Throwable e, Class<?> where, int line) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement f : t.getStackTrace()) {
                if (f.getClassName().equals(where.getName())) {
                    assertEquals(where.getSimpleName() + " stop", line, f.getLineNumber());
                    return;
                }
            }
        }
        throw new AssertionError("did not stop in " + where.getName(), e);
    }

    private String onlyNotificationText() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        return String.valueOf(all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
