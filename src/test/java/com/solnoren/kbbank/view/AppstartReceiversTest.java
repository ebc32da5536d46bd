package com.solnoren.kbbank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.solnoren.kbbank.common.receive.BootCompletedReceiver;
import com.solnoren.kbbank.common.receive.LocalPushTimerReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Job 4: the receivers of the boot and of the monthly report alarm, as the manifest registers them. */
@RunWith(RobolectricTestRunner.class)
public class AppstartReceiversTest {

    @Test
    public void bootReachesTheBootReceiverWhichStopsAtItsHiddenActionGetter() {
        Context context = RuntimeEnvironment.getApplication();
        List<ResolveInfo> receivers = context.getPackageManager()
                .queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()), 0);
        assertEquals(BootCompletedReceiver.class.getName(), receivers.get(0).activityInfo.name);
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the boot receiver went on");
        } catch (Exception e) {
            AppstartHost.assertStopsAt(e, "BootCompletedReceiver.java", 25);
        }
    }

    @Test
    public void theReportAlarmReachesItsReceiverWhichStopsCancellingTheOldAlarm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(context, LocalPushTimerReceiver.class);
        assertEquals(LocalPushTimerReceiver.class.getName(),
                context.getPackageManager().getReceiverInfo(receiver, PackageManager.GET_META_DATA).name);
        context.sendBroadcast(new Intent().setComponent(receiver));
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the report alarm receiver went on");
        } catch (RuntimeException e) {
            AppstartHost.assertStopsAt(e, "LocalPushTimerReceiver.java", 140);
        }
    }
}
