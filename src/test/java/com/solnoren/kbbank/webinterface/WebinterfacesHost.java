package com.solnoren.kbbank.webinterface;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.solnoren.kbbank.AppbaseTestActivity;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;

import org.robolectric.Robolectric;

/** The host screen of the main web view, for the plug-in tests: a bare app screen showing a HybridFragment. */
public class WebinterfacesHost extends AppbaseTestActivity {
    public HybridFragment fragment;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        fragment = new HybridFragment();
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
    }

    public static WebinterfacesHost start() {
        WebinterfacesHost host = Robolectric.buildActivity(WebinterfacesHost.class).setup().get();
        host.webView = host.fragment.webView;
        return host;
    }

    /**
     * The plug-in as a page's call gets it: made by its class name (WebinterfaceMapBase.getWebinterface), and
     * given the screen, the fragment and its web view (HybridFragment.processBridgeUrl).
     */
    public <T extends WebinterfaceBase> T plugin(Class<T> type) throws Exception {
        T plugin = type.cast(Class.forName(type.getName()).newInstance());
        plugin.setActivity(fragment.getHostActivity());
        plugin.setFragment(fragment);
        plugin.setWebView(webView);
        return plugin;
    }
}
