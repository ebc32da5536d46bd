package com.cynetix.pushagent;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.cynetix.pushagent.core.Dispatcher;
import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.kbbank.PushAgentConstant;
import com.cynetix.pushagent.kbbank.PushAgentMainReceiver;

import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the device does for the push tests: WorkManager, and the manifest filters that Robolectric leaves out. */
public final class PushTestHost {
    private PushTestHost() {
    }

    /** A fresh WorkManager for this test whose work runs on the calling thread, with an in-memory database. */
    public static void initWorkManager(Context context) {
        Configuration config = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    /** A new app process on a device on Wi-Fi, with WorkManager. */
    public static void freshDevice(Context context) throws ReflectiveOperationException {
        freshProcess();
        connectWifi(context);
        initWorkManager(context);
    }

    /** The last broadcast sent with this action, or null. */
    public static Intent lastBroadcast(Context context, String action) {
        List<Intent> sent = shadowOf((Application) context.getApplicationContext()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) return sent.get(i);
        }
        return null;
    }

    /** A new app process: the push classes' singletons (kept by Robolectric between tests) start empty. */
    public static void freshProcess() throws ReflectiveOperationException {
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

    /** The agent's model and dispatcher set up as PushAgentMainReceiver and the workers do, its server address on this machine. */
    public static void agentAtLoopback(Context context) {
        PushAgentModel.getInstance().init(context);
        PushAgentModel.getInstance().initPackageInfo();
        PushAgentModel.getInstance().setDefaultAddress("127.0.0.1");
        Dispatcher.getInstance().init(context);
    }

    /** The device is on Wi-Fi (Robolectric starts with no connected network). */
    public static void connectWifi(Context context) {
        connect(context, ConnectivityManager.TYPE_WIFI, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static void connectMobile(Context context) {
        connect(context, ConnectivityManager.TYPE_MOBILE, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static void disconnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
    }

    private static void connect(Context context, int type, int transport) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // the system tells the registered callbacks (WorkManager's network tracker) of the new network
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
    }

    /**
     * Robolectric registers manifest receivers by their actions only, so broadcasts that carry a URI
     * (the manifest's data scheme kbbank_push) are registered here as the device's filter would take them.
     */
    public static void registerDataFilter(Context context) {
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
    public static int idle() {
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

    public static boolean stopsInAppReceiver(Throwable e) {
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
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }
}
