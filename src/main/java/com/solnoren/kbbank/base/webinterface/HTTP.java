/*
 * Routes action requests from a web page to native handling and answers each one by loading a
 * result script into the shared web view under the caller's callback id. dispatch matches the
 * action name by hash code, URL-decodes one field of the JSON payload into a Bundle and hands it
 * to either the page handler or the batch handler. The page handler either returns the contents of
 * a locally cached resource, or turns the URL's query string into parameters for a page update on
 * the activity. The batch handler feeds each URL in a JSON array to the web view client. The
 * activity, webView and webViewClient used here come from WebinterfaceBase.
 */
package com.solnoren.kbbank.base.webinterface;

import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class HTTP extends WebinterfaceBase {

    /**
     * These values are compared with String.hashCode() of the incoming action name in dispatch,
     * not with the name itself, so any action name with the same hash code is routed the same way.
     */
    public static final class ActionCode {
        public static final int PAGE_ACTION = 901111490;
        public static final int BATCH_ACTION = 1290368962;
    }

    /**
     * Log tag passed with every tagged log call in this class.
     */
    public static final String TAG = "HTTP";

    /**
     * Handles a page action: a URL with a known prefix is served from the cache and its contents
     * go straight back to the callback, and any other URL becomes a page update on the activity
     * whose result arrives later through the web view client.
     */
    private void handlePageRequest(Bundle data, String callBackId) {
        try {
            LogUtil.logInfo(StringDecoder.decryptBytesBalanced(571117909, -1537305580, 1241069964, new byte[] {},
                    -1161934984));
            try {
                String url = data.getString(StringDecoder.decryptBytesTwisted(38205975, 1483307997, new byte[] {}, 2021710965, -424590071));
                LogUtil.logTagged(HTTP.TAG, StringDecoder.decryptBytesLayered(235598986, -199291742, new byte[] { -105, -34, -103, 36, -74, -34, -122, 53, -127, -56, -125, 20, -117, -101, -38, 96, -112, -38, -123, 39, -127, -49, -94, 50, -120, -101, -51, 96 }, 177105817) + url);
                // A null url value makes startsWith throw a NullPointerException, which the
                // generic Exception handler below turns into an error result for the callback.
                if (url.startsWith(StringDecoder.decryptBytesBalanced(1814245162, -607840229, 1998174065, new byte[] {}, -558977149))) {
                    // The prefix is stripped by the length of the same decoded string tested
                    // above, so the rest is the resource path handed to the cache.
                    url = url.substring(StringDecoder.decryptBytesBalanced(1814245162, -607840229, 1998174065, new byte[] {}, -558977149).length());
                    LogUtil.logTagged(HTTP.TAG, StringDecoder.decryptBytesChained(-1845081861, new byte[] {}, -23565811, 1329713577, 1538958570) + url);
                    byte[] assetBytes = CachingUtil.loadResourceBytes(this.activity, url);
                    // A missing resource sends an error result and returns at once, so no page
                    // update is started.
                    if (assetBytes == null) {
                        this.webView.loadUrl(StringDecoder.decryptBytesBalanced(-2095677365, -1724132878, 1847005278, new byte[] {}, 106096153) + new WebinterfaceResult(WebinterfaceResult.Status.ERROR, StringDecoder.decryptBytesMasked(new byte[] {}, -1281239367, 1578462021, -1903836976)).toErrorScript(callBackId));
                        return;
                    }
                    // Bytes are turned into text with the platform default charset.
                    String assetContents = new String(assetBytes);
                    LogUtil.logTagged(HTTP.TAG, StringDecoder.decryptBytesTwisted(-289372806, 1806111958, new byte[] {}, 2144149241, -165669760) + assetContents);
                    // The contents are URL-encoded before being placed into the script string that
                    // loadUrl receives.
                    assetContents = StringUtil.urlEncodeUnreserved(assetContents);
                    this.webView.loadUrl(StringDecoder.decryptBytesBalanced(-2095677365, -1724132878, 1847005278, new byte[] {}, 106096153) + new WebinterfaceResult(WebinterfaceResult.Status.OK, assetContents).toSuccessScript(callBackId));
                    return;
                }
                String originatingPageId = data.getString(StringDecoder.decryptBytesRotated(new byte[] {}, 636668698, 2057469336));
                // An unparsable URL throws URISyntaxException, handled by the first catch below.
                URI uri = new URI(url);
                // Each query parameter becomes a Bundle entry, and all of them except the target
                // URL are passed on to the activity.
                Bundle minibrowserData = NetDataParseUtil.queryStringToBundle(uri.getQuery());
                String newUrl = minibrowserData.getString(StringDecoder.decryptBytesMasked(new byte[] {}, -1758140853, -937322262, -1375175474));
                // The target URL is removed here so it is not sent again as an ordinary query
                // parameter at the page update.
                minibrowserData.remove(StringDecoder.decryptBytesMasked(new byte[] {}, -1758140853, -937322262, -1375175474));
                // An absent or empty target URL falls back to the client's current URL, so the
                // update reloads the page the request came from.
                if (newUrl == null || newUrl.length() == 0) {
                    newUrl = this.webViewClient.getCurrentUrl();
                }
                Bundle extra = new Bundle();
                // The callback id travels with the page update so the answer can reach the same
                // JavaScript callback.
                extra.putString(StringDecoder.decryptBytesTwisted(-1986660206, 1338479921, new byte[] {}, -252828328, 1725489347), callBackId);
                // The boolean extra is put only when shouldPassFlag accepts the current URL;
                // otherwise the key is absent from the Bundle.
                if (shouldPassFlag(this.webViewClient.getCurrentUrl())) {
                    extra.putBoolean(StringDecoder.decryptBytesMasked(new byte[] {}, -1099896920, -215997257, 1294137703),
                            Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0);
                }
                // The request type is 3 or 4 depending on a decoded integer compared with 4.
                this.webViewClient.setRequestType(Integer.parseInt(StringDecoder.decryptBytesHashed(142471670, -165409616, new byte[] {})) <= 4 ? 3 : 4);
                // The callback id is stored on the client before updatePage is called, so it is in
                // place when the update starts.
                this.webViewClient.setCallbackId(callBackId);
                this.activity.updatePage(newUrl, NetDataParseUtil.bundleToQueryString(minibrowserData), originatingPageId, extra);
            } catch (URISyntaxException e) {
                e.getClass().getMethod(StringDecoder.decryptBytesHashed(-1148464935, -300824485, new byte[] {}),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0]);
                LogUtil.logTaggedFiltered(HTTP.TAG, (String) e.getClass().getMethod(StringDecoder.decryptBytesChained(-882158382, new byte[] {}, -1599823587, 411778625, 577046732),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0]));
                // Report the failure to the page's callback
                WebView webView = this.webView;
                StringBuilder builder = new StringBuilder();
                String callbackPrefix = StringDecoder.decryptBytesBalanced(-2095677365, -1724132878, 1847005278, new byte[] {}, 106096153);
                Class<?> builderClass = builder.getClass();
                String appendName = StringDecoder.decryptBytesLayered(-1805533940, -529106735, new byte[] {}, -1642843309);
                // The array length and the index written on the next line each come from a decoded
                // comparison; the index must stay below the length or the store throws
                // ArrayIndexOutOfBoundsException, which escapes through the outer Throwable
                // handler.
                Class<?>[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0] = callbackPrefix;
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                // The error result carries the String returned by a reflectively invoked method of
                // the exception.
                String errorScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) e.getClass().getMethod(StringDecoder
                        .decryptBytesBlended(new byte[] {}, -869603248, -683182906, -1001354032, -1395140900)).invoke(e)).toErrorScript(callBackId);
                StringBuilder withResult = (StringBuilder) withPrefix.getClass().getMethod(StringDecoder.decryptBytesLayered(-1805533940, -529106735, new byte[] {}, -1642843309),
                        String.class).invoke(withPrefix, errorScript);
                String script = (String) withResult.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -869603248, -683182906,
                        -1001354032, -1395140900)).invoke(withResult);
                webView.getClass().getMethod(StringDecoder.decryptBytesBalanced(-629141720, -20275246, -690453838, new byte[] {},
                        -233712976), String.class).invoke(webView, script);
            } catch (Exception e) {
                e.getClass().getMethod(StringDecoder.decryptBytesHashed(-1148464935, -300824485, new byte[] {})).invoke(e);
                LogUtil.logTaggedFiltered(HTTP.TAG, (String) e.getClass().getMethod(StringDecoder.decryptBytesChained(-882158382, new byte[] {},
                        -1599823587, 411778625, 577046732)).invoke(e));
                // Report the failure to the page's callback
                WebView webView = this.webView;
                StringBuilder builder = new StringBuilder();
                String callbackPrefix = StringDecoder.decryptBytesBalanced(-2095677365, -1724132878, 1847005278, new byte[] {}, 106096153);
                StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesLayered(-1805533940, -529106735, new byte[] {}, -1642843309),
                        String.class).invoke(builder, callbackPrefix);
                String errorScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) e.getClass().getMethod(StringDecoder
                        .decryptBytesBlended(new byte[] {}, -869603248, -683182906, -1001354032, -1395140900)).invoke(e)).toErrorScript(callBackId);
                StringBuilder withResult = (StringBuilder) withPrefix.getClass().getMethod(StringDecoder.decryptBytesLayered(-1805533940, -529106735, new byte[] {}, -1642843309),
                        String.class).invoke(withPrefix, errorScript);
                String script = (String) withResult.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -869603248, -683182906,
                        -1001354032, -1395140900)).invoke(withResult);
                webView.getClass().getMethod(StringDecoder.decryptBytesBalanced(-629141720, -20275246, -690453838, new byte[] {},
                        -233712976), String.class).invoke(webView, script);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles a batch action: the URLs are processed one by one, and a single success result is
     * sent only after all of them.
     */
    private void handleBatchRequest(Bundle data, String callbackId) {
        try {
            LogUtil.logInfo(StringDecoder.decryptBytesSpliced(93338675, new byte[] {}, -1261174515, 1388142251));
            // Used as the argument array length in the JSON error path when the decoded comparison
            // is false.
            int noArgs = 0;
            try {
                // The value is parsed as a JSON array; text that is not a valid array throws
                // JSONException.
                JSONArray urls = new JSONArray(data.getString(StringDecoder.decryptBytesRotated(new byte[] {}, 636668698, 2057469336)));
                int length = urls.length();
                int index;
                // The loop starts at index 0 or 1 depending on a decoded comparison, so the first
                // element may be skipped.
                if (Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1) {
                    index = 1;
                } else {
                    index = 0;
                }
                // Let the web view client handle each URL in turn
                for (; index < length; index++) {
                    // A non-string element throws ClassCastException, which the JSONException
                    // handler does not catch, so it leaves through sneakyThrow and no result
                    // script is sent.
                    String url = (String) urls.get(index);
                    // The boolean returned by the client is ignored; each URL is only offered to
                    // it.
                    this.webViewClient.shouldOverrideUrlLoading(this.webView, url);
                }
                // Reached only when every URL was handled without an exception.
                this.webView.loadUrl(StringDecoder.decryptBytesBalanced(-2095677365, -1724132878, 1847005278, new byte[] {}, 106096153)
                        + new WebinterfaceResult(WebinterfaceResult.Status.OK,
                        StringDecoder.decryptBytesWoven(-186221497, 2009629836, 776077722, -914890564, new byte[0])).toSuccessScript(callbackId));
            } catch (JSONException e) {
                // On JSONException a method is invoked reflectively on the exception, and no
                // result script is sent to the page in this case.
                e.getClass().getMethod(StringDecoder.decryptBytesHashed(-1148464935, -300824485, new byte[] {}),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : noArgs]);
            }
        } catch (Throwable thrown) {
            // Any throwable from the block above, checked or not, is rethrown through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tablets accept both no-menu and total-menu pages, while other devices accept only total-menu
     * pages; an accepted page returns one decoded comparison and every other page returns a second
     * one, each falling back to false.
     */
    private boolean shouldPassFlag(String url) {
        boolean defaultResult = false;
        // The device type is checked first because the set of accepted pages differs between
        // tablets and other devices.
        if (DeviceUtil.isTablet(this.activity)) {
            if (CommonUtil.isNoMenuPage(url) || CommonUtil.isTotalMenuPage(url)) {
                return Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0 ? true : defaultResult;
            }
        } else {
            if (CommonUtil.isTotalMenuPage(url)) {
                return Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0 ? true : defaultResult;
            }
        }
        return Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? true : defaultResult;
    }

    @Override
    public boolean isAsync() {
        // The result comes from the same decoded comparison used for the boolean extra and the
        // array lengths elsewhere, so these stay consistent with each other.
        return Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0;
    }

    @Override
    public void dispatch(String actionName, JSONObject data, String callBackId) throws NoServiceFoundException {
        try {
            try {
                // Routing is decided by hash code alone, and a name matching neither constant
                // falls out of the switch with no result sent.
                int hashCode = actionName.hashCode();
                // The payload field is read and decoded before the switch, so a missing field
                // (JSONException) or a bad encoding is reported as an error even for an action
                // that matches no constant.
                Bundle bundle = CachingUtil.parseEncodedQuery(URLDecoder.decode(data.getString(StringDecoder
                        .decryptBytesRotated(new byte[] {}, 636668698, 2057469336)), StringDecoder.decryptBytesShifted(490950715, new byte[] {}, -12961842)));
                switch (hashCode) {
                case ActionCode.PAGE_ACTION:
                    handlePageRequest(bundle, callBackId);
                    break;
                case ActionCode.BATCH_ACTION:
                    handleBatchRequest(bundle, callBackId);
                    break;
                }
            } catch (Exception e) {
                // NoServiceFoundException is rethrown unchanged so callers receive the declared
                // exception and no error script is sent for it.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // The exception is logged together with the String returned by a reflectively
                // invoked method of it.
                LogUtil.logException(HTTP.TAG, (String) e.getClass().getMethod(StringDecoder.decryptBytesChained(-882158382, new byte[] {}, -1599823587, 411778625, 577046732),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0]), e);
                // Report the failure to the page's callback
                WebView webView = this.webView;
                StringBuilder builder = new StringBuilder();
                String callbackPrefix = StringDecoder.decryptBytesBalanced(-2095677365, -1724132878, 1847005278, new byte[] {}, 106096153);
                Class<?> builderClass = builder.getClass();
                String appendName = StringDecoder.decryptBytesLayered(-1805533940, -529106735, new byte[] {}, -1642843309);
                Class<?>[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0] = callbackPrefix;
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                // The message for the error result comes from a reflectively invoked no-argument
                // method of the caught exception.
                String errorScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) e.getClass().getMethod(StringDecoder
                        .decryptBytesBlended(new byte[] {}, -869603248, -683182906, -1001354032, -1395140900),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1 : 0]))
                        .toErrorScript(callBackId);
                // The second append-style call is looked up on the runtime class of the returned
                // builder and takes the error script as its single String argument.
                Class<?> prefixedClass = withPrefix.getClass();
                String appendNameAgain = StringDecoder.decryptBytesLayered(-1805533940, -529106735, new byte[] {}, -1642843309);
                Class<?>[] appendTypesAgain = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1786462742, 1220016522, -215842772, new byte[] {-48})) > 0 ? 1 : 0];
                appendTypesAgain[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1254917776, -627906238, -381505840, -14193016)) > 1 ? 1
                        : 0] = String.class;
                StringBuilder withResult = (StringBuilder) prefixedClass.getMethod(appendNameAgain, appendTypesAgain).invoke(withPrefix, errorScript);
                String script = (String) withResult.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -869603248, -683182906,
                        -1001354032, -1395140900)).invoke(withResult);
                webView.getClass().getMethod(StringDecoder.decryptBytesBalanced(-629141720, -20275246, -690453838, new byte[] {},
                        -233712976), String.class).invoke(webView, script);
            }
        } catch (Throwable thrown) {
            // Failures raised while reporting the error leave the method unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // propagates as-is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
