package com.solnoren.kbbank.base.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceMapBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.webinterface.AnalyticsWebInterface;
import com.solnoren.kbbank.webinterface.ResultHandler;
import com.solnoren.kbbank.webinterface.WebinterfaceMapApp;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.pattern.PatternAuthDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;

/**
 * The web view that shows the bank's pages in a screen (the main screen's content, or a popup).
 */
public class HybridFragment extends WebFragmentBase {
    public static final String TAG = "HybridFragment";
    public static final String BRIDGE_SCHEME = "kbbank://";
    public static final String BRIDGE_SERVICE = "service";
    public static final String BRIDGE_ACTION = "action";
    public static final String BRIDGE_DATA = "data";
    public static final String BRIDGE_CALLBACK = "callback";

    /** The script dialog (alert) now shown. */
    public static Dialog activeDialog;

    public boolean initialPage;
    /** The page's url (or path on the bank's server), loaded whenever the fragment makes its view. */
    public String pendingUrl;
    public Bundle pageExtras;
    public boolean displayContentArea = true;
    public String keyPadCallBack;
    public Integer requestActivityType;
    public ResultHandler resultHandler;
    /** The web view's client, handed to the plug-ins (HTTP). */
    public KBWebViewClient webViewClient;
    public String name;
    public WebinterfaceMapBase webinterfaceMap;
    public PatternAuthDialog patternDialog;
    public String patternCallBack;
    public boolean patternAuthCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.hybrid_fragment, container, false);
        webView = root.findViewById(R.id.hybrid_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(webViewClient = new KBWebViewClient());
        webView.setWebChromeClient(new KBWebChromeClient());
        webView.addJavascriptInterface(new AnalyticsWebInterface(getActivity()), AnalyticsWebInterface.TAG);
        webView.setVisibility(displayContentArea ? View.VISIBLE : View.INVISIBLE);
        if (getActivity() instanceof ScrollableWebView.OnScrollChangedCallback) {
            webView.setOnScrollChangedCallback((ScrollableWebView.OnScrollChangedCallback) getActivity());
        }
        if (pendingUrl != null) {
            webView.loadUrl(pageUrl(pendingUrl));
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webObserver != null) {
            try {
                webObserver.onRestoreKeyReady();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Loads the page (a url, or a path on the bank's server) as the page pageId; initialPage: the screen's first page.
     */
    public void loadHybridWebPage(String url, String pageId, boolean initialPage, Bundle extras) {
        this.prevPageId = this.pageId;
        this.pageId = pageId;
        this.initialPage = initialPage;
        this.pageExtras = extras;
        this.pendingUrl = url;
        if (webView != null) {
            webView.loadUrl(pageUrl(url));
        }
    }

    /** A path on the bank's server: the server's url and the path. */
    public String pageUrl(String url) {
        if (processNormalUrl(url)) {
            return url;
        }
        return getHostActivity().getCApplication().getDomainUrl() + (url.startsWith("/") ? "" : "/") + url;
    }

    public String getCurrentUrl() {
        return webView == null ? null : webView.getUrl();
    }

    public String getTitle() {
        return webView == null ? null : webView.getTitle();
    }

    /** The page that opened this one. */
    public String getParentPageId() {
        return prevPageId;
    }

    /** The name of the page's input field that the secure keypad fills. */
    public void setName(String name) {
        this.name = name;
    }

    public void setDisplayContentArea(boolean display) {
        this.displayContentArea = display;
        if (webView != null) {
            webView.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public int getScrollComputeVerticalScrollRenge() {
        return webView.computeVerticalScrollRange();
    }

    public int getScrollComputeVerticalScrollOffset() {
        return webView.computeVerticalScrollOffset();
    }

    public int getScrollComputeVerticalScrollExtent() {
        return webView.computeVerticalScrollExtent();
    }

    /** The plug-ins that the pages call through the bridge. */
    public void setWebinterfaceMap(WebinterfaceMapBase webinterfaceMap) {
        this.webinterfaceMap = webinterfaceMap;
    }

    /**
     * A page's call of a plug-in: kbbank://call?service=NAME&action=ACTION&data=JSON&callback=ID. The plug-in gets
     * this screen, this fragment and its web view, and the call. A screen that handed no map gets the app's.
     */
    public boolean processBridgeUrl(WebView view, String url) {
        if (!url.startsWith(BRIDGE_SCHEME)) {
            return false;
        }
        if (!isDomainPage(view.getUrl())) {
            return true;
        }
        try {
            if (webinterfaceMap == null) {
                webinterfaceMap = new WebinterfaceMapApp();
            }
            Bundle call = CachingUtil.parseKbbankParams(url);
            WebinterfaceBase plugin = webinterfaceMap.getWebinterface(call.getString(BRIDGE_SERVICE));
            plugin.setActivity(getHostActivity());
            plugin.setFragment(this);
            plugin.setWebView(view);
            plugin.dispatch(call.getString(BRIDGE_ACTION), new JSONObject(call.getString(BRIDGE_DATA, "{}")),
                    call.getString(BRIDGE_CALLBACK));
        } catch (JSONException | NoServiceFoundException e) {
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Whether the page is on the bank's server (same scheme, host and port). */
    private boolean isDomainPage(String current) {
        if (current == null) {
            return false;
        }
        Uri page = Uri.parse(current);
        Uri domain = Uri.parse(getHostActivity().getCApplication().getDomainUrl());
        return domain.getHost() != null && domain.getHost().equalsIgnoreCase(page.getHost())
                && String.valueOf(domain.getScheme()).equalsIgnoreCase(page.getScheme())
                && domain.getPort() == page.getPort();
    }

    /** The callback id of the page that asked for the pattern screen. */
    public void setPatternCallBack(String callbackId) {
        this.patternCallBack = callbackId;
    }

    /** Opens the pattern screen in the mode, with the text above the pattern and the pattern to compare with. */
    public void showPatternScreen(int mode, String descText, String storedPattern) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        patternDialog = new PatternAuthDialog(getActivity());
        patternDialog.setup(mode, descText, storedPattern, null);
        patternDialog.setCallBack(new PatternCallBack());
        patternDialog.showMode(mode);
    }

    /** The page's answer to the pattern: the result state for the pattern screen; authOk 1 closes it. */
    public void closePatternInputScreen(int result, int authOk) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (patternDialog == null) {
            return;
        }
        patternDialog.handleResult(result);
        if (authOk == 1) {
            patternDialog.dismiss();
            patternDialog = null;
        }
    }

    /** Whether the pattern login is checked when the page is shown again. */
    public void checkPatternAuth(boolean check) {
        this.patternAuthCheck = check;
    }

    /** The callback id of the page that asked for the secure keypad. */
    public void setKeyPadCallBack(String callbackId) {
        this.keyPadCallBack = callbackId;
    }

    /** The kind of screen that the page started for a result. */
    public void setRequestActivityType(Integer type) {
        this.requestActivityType = type;
    }

    /** Gets the result of the screen that the page started. */
    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultHandler != null) {
            resultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** A web page's url (http or https): the web view loads it. */
    public static boolean processNormalUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** A url of another app (telephone, mail, text message, store, intent): starts that app. */
    public static boolean processCommonUrl(Activity activity, String url) {
        if (url == null) {
            return false;
        }
        try {
            if (url.startsWith("intent:")) {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                activity.startActivity(intent);
                return true;
            }
            if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith("market:")) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        } catch (ActivityNotFoundException | java.net.URISyntaxException e) {
            return true;
        }
        return false;
    }

    public class KBWebViewClient extends WebViewClient {
        /** The kind of request that opens the next page, and the page callback that waits for it (set by the HTTP plug-in). */
        public int requestType;
        public String callbackId;

        public String getCurrentUrl() {
            return webView.getUrl();
        }

        public void setRequestType(int requestType) {
            this.requestType = requestType;
        }

        public void setCallbackId(String callbackId) {
            this.callbackId = callbackId;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (processBridgeUrl(view, url)) {
                return true;
            }
            if (processNormalUrl(url)) {
                return false;
            }
            return processCommonUrl(getActivity(), url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webObserver != null) {
                try {
                    webObserver.onWebViewReady(view);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (webObserver != null) {
                webObserver.onPageError(HybridFragment.this, String.valueOf(error.getDescription()), request.isForMainFrame(),
                        request.getUrl().toString());
            }
        }
    }

    /** Hands the pattern screen's input to the page that asked for it. */
    public class PatternCallBack implements PatternAuthDialog.ICallBack {
        @Override
        public int onPatternSubmit(int mode, boolean first, String pattern) {
            return onPatternSubmitWithKey(mode, first, pattern, null);
        }

        @Override
        public int onPatternSubmitWithKey(int mode, boolean first, String pattern, String key) {
            try {
                JSONObject data = new JSONObject().put("mode", mode).put("first", first).put("pattern", pattern).put("key", key);
                sendJavaScript(new WebinterfaceResult(WebinterfaceResult.Status.OK, data).toScript(patternCallBack));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return 0;
        }

        @Override
        public void onModeBack(int mode) {
            sendJavaScript(new WebinterfaceResult(WebinterfaceResult.Status.ERROR, mode).toScript(patternCallBack));
        }

        @Override
        public void onLoginType(int type) {
            try {
                sendJavaScript(new WebinterfaceResult(WebinterfaceResult.Status.OK, new JSONObject().put("loginType", type))
                        .toScript(patternCallBack));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public class KBWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            activeDialog = new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm, new HybridFragmentJsAlertConfirmListener(this, result))
                    .show();
            return true;
        }
    }
}
