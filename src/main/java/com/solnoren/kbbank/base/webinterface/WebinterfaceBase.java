/*
 * Holds the activity, fragment, WebView and WebView client that a web-interface handler works
 * against; callers set them before dispatch runs. Subclasses implement isAsync and dispatch, which
 * receives an action name, JSON arguments and a callback id.
 */
package com.solnoren.kbbank.base.webinterface;

import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.view.HybridFragment;

import org.json.JSONObject;

public abstract class WebinterfaceBase {
    public static final String LOG_TAG = "WebinterfaceBase";
    public HybridFragment fragment;
    public CommonActivity activity;
    public WebView webView;
    public HybridFragment.KBWebViewClient webViewClient;

    public void setActivity(CommonActivity activity) {
        this.activity = activity;
    }

    /**
     * set fragment
     * @param fragment
     */
    public void setFragment(HybridFragment fragment) {
        this.fragment = fragment;
        // Copies the fragment's client at this moment, so a later change to fragment.webViewClient
        // is not seen here. A null fragment throws NullPointerException.
        this.webViewClient = fragment.webViewClient;
    }

    public abstract boolean isAsync();

    /**
     * set web view
     * @param webView
     */
    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Navigator passes the callback id to WebinterfaceResult.toCallbackString when it reports an
     * error back to the page.
     */
    public abstract void dispatch(String action, JSONObject json, String callbackId) throws NoServiceFoundException;
}
