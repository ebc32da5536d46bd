package com.cynetix.pushagent;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.cynetix.pushagent.kbbank.PushAgentConstant;
import com.cynetix.pushagent.kbbank.PushAgentMainReceiver;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the device does for the push tests: WorkManager, and the manifest filters that Robolectric leaves out. */
final class PushTestHost {
    private PushTestHost() {
    }

    /** A fresh WorkManager for this test whose work runs on the calling thread, with an in-memory database. */
    static void initWorkManager(Context context) {
        Configuration config = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    /** A new app process: the push classes' singletons (kept by Robolectric between tests) start empty. */
    static void freshProcess() throws ReflectiveOperationException {
        clear("com.cynetix.pushagent.core.Dispatcher", "instance");
        clear("com.cynetix.pushagent.core.PushAgentModel", "instance");
        clear("com.cynetix.pushagent.core.network.NetworkErrorManager", "_instance");
        clear("com.cynetix.pushagent.core.network.PushAgentNetworkManager", "_instance");
        clear("com.cynetix.pushagent.core.network.PushAgentThreadNetworkManager", "_instance");
        clear("com.solnoren.starpush.PushManager", "instance");
        clear("com.solnoren.starpush.controller.PushNewBadgeManager", "instance");
        clear("com.solnoren.starpushlib.control.KBPushManager", "_thiz");
        clear("de.greenrobot.event.EventBus", "defaultInstance");
    }

    private static void clear(String className, String field) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The device is on Wi-Fi (Robolectric starts with no connected network). */
    static void connectWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Robolectric registers manifest receivers by their actions only, so broadcasts that carry a URI
     * (the manifest's data scheme kbbank_push) are registered here as the device's filter would take them.
     */
    static void registerDataFilter(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(PushAgentConstant.REQ_CODE_APP_REGISTRATION);
        filter.addAction(PushAgentConstant.REQ_CODE_RESPONSE_READ_MSG);
        filter.addDataScheme("kbbank_push");
        context.registerReceiver(new PushAgentMainReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Runs the main looper. Each broadcast that reaches the app's FLKPushAgentReceiver stops there at
     * its hidden strings (FLKPushAgentReceiver.java:30, NumberFormatException); those stops are
     * counted and passed over. Returns how many there were.
     */
    static int idle() {
        int stops = 0;
        while (true) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return stops;
            } catch (NumberFormatException e) {
                if (!stopsInAppReceiver(e)) throw e;
                stops++;
            }
        }
    }

    static boolean stopsInAppReceiver(Throwable e) {
        StackTraceElement top = e.getStackTrace()[e.getStackTrace().length > 0 ? firstAppFrame(e) : 0];
        return top.getClassName().equals("com.solnoren.starpush.FLKPushAgentReceiver") && top.getLineNumber() == 30;
    }

    private static int firstAppFrame(Throwable e) {
        StackTraceElement[] trace = e.getStackTrace();
        for (int i = 0; i < trace.length; i++) {
            if (trace[i].getClassName().startsWith("com.solnoren.")) return i;
        }
        return 0;
    }

    /** Runs the main looper until the condition holds (background network threads post to it), at most 10 s. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
