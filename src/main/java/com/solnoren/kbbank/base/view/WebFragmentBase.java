package com.solnoren.kbbank.base.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solnoren.kbbank.base.activity.CommonActivity;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;

/**
 * A fragment that shows the bank's pages in a web view: the page shown, the page before it, the page's scripts,
 * and the screen that observes it.
 */
public abstract class WebFragmentBase extends Fragment implements FragmentBaseInterface {

    /** The screen that shows the fragment. */
    public interface WebObserver {
        /** A page finished loading in the web view. */
        void onWebViewReady(WebView webView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        /** A page could not be loaded. */
        void onPageError(WebFragmentBase fragment, String description, boolean isMainFrame, String failingUrl);

        /** The fragment is shown again (a requested login can be shown now). */
        void onRestoreKeyReady() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;
    }

    public WebObserver webObserver;
    public ScrollableWebView webView;
    public String pageId;
    public String prevPageId;
    public Bundle arguments;

    public void setWebObserver(WebObserver webObserver) {
        this.webObserver = webObserver;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPrevPageId() {
        return prevPageId;
    }

    @Override
    public String getScreenName() {
        return pageId;
    }

    public CommonActivity getHostActivity() {
        return (CommonActivity) getActivity();
    }

    /** Runs the script in the page. */
    public void sendJavaScript(String script) {
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public void callScript(String cbFunc, JSONObject data) {
        sendJavaScript(cbFunc + "(" + (data == null ? "" : data.toString()) + ");");
    }

    @Override
    public void sendJsonEvent(String eventName, JSONObject eventData, String eventAction) {
        sendJavaScript(eventName + "(" + (eventData == null ? "null" : eventData.toString()) + ","
                + JSONObject.quote(eventAction) + ");");
    }

    @Override
    public void applyArguments(Bundle args) {
        this.arguments = args;
    }

    /** Goes back in the web view's own history when it has one. */
    @Override
    public boolean handleBackStack(FragmentManager fragmentManager) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean isTabVisible() {
        return isVisible() && getView() != null && getView().getVisibility() == View.VISIBLE;
    }
}
