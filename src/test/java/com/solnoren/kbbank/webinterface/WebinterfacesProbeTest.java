package com.solnoren.kbbank.webinterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        probe("appinfo", () -> host.plugin(AppInfoManager.class).dispatch("x", p, "cb"));
        probe("app", () -> host.plugin(AppManager.class).dispatch("x", p, "cb"));
        probe("pattern", () -> host.plugin(PatternManager.class).dispatch("x", p, "cb"));
        probe("sns", () -> host.plugin(SNSManager.class).dispatch("x", p, "cb"));
        probe("starpush", () -> host.plugin(StarPushManager.class).dispatch("x", p, "cb"));
        probe("url", () -> System.out.println("PROBE url " + org.robolectric.Shadows.shadowOf(host.webView).getLastLoadedUrl()));
    }
}
