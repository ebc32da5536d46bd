package com.solnoren.kbbank.webinterface;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.robolectric.Robolectric;

/** The host screen of the main web view, for the plug-in tests: a plain CommonActivity with a web view. */
public class WebinterfacesHost extends CommonActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }

    @Override
    public void goHome() {
    }

    @Override
    public void afterLogoutGoHome() {
    }

    @Override
    public void handlePush(String action, Bundle extras) {
    }

    @Override
    public void refrashNetworkReceive(Bundle extras) {
    }

    @Override
    public void onUpdateActivity(String pageId, boolean isPopup, View view) {
    }

    public static WebinterfacesHost start() {
        return Robolectric.buildActivity(WebinterfacesHost.class).setup().get();
    }

    /** The plug-in as the web interface map makes it for a page's call: by its class name, with the host's activity and web view. */
    public <T extends WebinterfaceBase> T plugin(Class<T> type) throws Exception {
        T plugin = type.cast(Class.forName(type.getName()).newInstance());
        plugin.setActivity(this);
        plugin.setWebView(webView);
        return plugin;
    }

    /**
     * The job stopped at a hidden string that is empty at run time: the first frame of the app's own code
     * in the stack of the root cause of what was thrown is file:line.
     */
    public static void assertStopsAt(Throwable thrown, String file, int line) {
        Throwable root = thrown;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        for (StackTraceElement frame : root.getStackTrace()) {
            if (frame.getClassName().startsWith("com.solnoren.")) {
                assertEquals(root.toString(), file + ":" + line, frame.getFileName() + ":" + frame.getLineNumber());
                return;
            }
        }
        fail("no frame of the app in " + root);
    }
}
