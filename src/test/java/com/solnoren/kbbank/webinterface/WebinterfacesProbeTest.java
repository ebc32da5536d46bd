package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.util.kbtracker.KBTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebinterfacesProbeTest {
    interface Call { void run() throws Throwable; }
    static void probe(String name, Call c) {
        try { c.run(); System.out.println("PROBE " + name + " returned"); }
        catch (Throwable t) { Throwable r = t; while (r.getCause() != null) r = r.getCause();
            String where = "?"; for (StackTraceElement f : r.getStackTrace()) if (f.getClassName().startsWith("com.solnoren.")) { where = f.getFileName() + ":" + f.getLineNumber(); break; }
            System.out.println("PROBE " + name + " threw " + t + " root " + r + " at " + where); }
    }
    @Test
    public void probe() throws Exception {
        final WebinterfacesHost host = WebinterfacesHost.start();
        final JSONObject p = new JSONObject().put("param", "a%3Db");
        probe("ui", () -> host.plugin(UIControls.class).dispatch("x", p, "cb"));
        probe("embg", () -> host.plugin(EmbgTtmManager.class).dispatch("x", p, "cb"));
        probe("tracker", () -> host.plugin(TrackerManager.class).dispatch("x", p, "cb"));
        probe("trackerEmpty", () -> host.plugin(TrackerManager.class).dispatch("x", new JSONObject().put("", "a"), "cb"));
        probe("kbinit", () -> KBTracker.getInstance().init(RuntimeEnvironment.getApplication()));
        probe("analytics", () -> new AnalyticsWebInterface(host).logEvent("ev", "{}"));
        probe("device", () -> host.plugin(DeviceResource.class).dispatch(DeviceResource.ACTION_SHARE_IMAGE, new JSONObject().put("url", "http://127.0.0.1:1/x.png"), "cb"));
        probe("device2", () -> { org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run); host.plugin(DeviceResource.class).dispatch(DeviceResource.ACTION_SHARE_IMAGE, new JSONObject().put("url", "http://127.0.0.1:1/x.png"), "cb"); });
        probe("addLog", () -> KBTracker.getInstance().addLog(new com.solnoren.kbbank.util.kbtracker.KBTrackerErrorLog("x")));
        probe("trackValue", () -> System.out.println("PROBE value " + KBTracker.getInstance().getTrackValue()));
        probe("errlogPrepare", () -> new com.solnoren.kbbank.util.kbtracker.KBTrackerErrorLog("x").prepare());
        probe("pageLogPrepare", () -> new com.solnoren.kbbank.util.kbtracker.KBTrackerPageBehaviorLog("x").prepare());
        probe("commonInfo", () -> com.solnoren.kbbank.util.kbtracker.KBTrackerCommon.getCommonInfo());
        probe("uiAsync", () -> host.plugin(UIControls.class).isAsync());
    }
}
