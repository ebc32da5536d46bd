/*
 * Routes named actions from the web page to native handlers. dispatch hashes the action string,
 * matches it against the ActionCode constants and runs the handler, which may cache data, step
 * back in history, reload a page or hide the progress bar. Several handlers share one sequence:
 * read a parameter from the request JSON through a getter resolved at runtime, then pass it with a
 * decoded key to a static two-String method found by class and method name. Any exception in a
 * handler is logged and sent back to the page as an error callback script through the base class's
 * WebView. Names, keys and array sizes all come from StringDecoder when a handler runs.
 */
package com.solnoren.kbbank.base.webinterface;

import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class Navigator extends WebinterfaceBase {
    public static final String LOG_TAG = "Navigator";

    /**
     * dispatch compares each constant with action.hashCode(), so renaming an action means
     * recomputing its constant. Two names with equal hashes reach the same handler.
     */
    public static final class ActionCode {
        public static final int ACTION_LOG_ONLY = -437006963;
        public static final int ACTION_CACHE_AND_BACK = -1241591313;
        public static final int ACTION_BUNDLE_BACK = -637974854;
        public static final int ACTION_RELOAD_PAGE = 2102494577;
        public static final int ACTION_GET_STRING_RELOAD = 1744084871;
        public static final int ACTION_INVOKE_AND_CALL = -713223884;
        public static final int ACTION_NOOP = 413920990;
        public static final int ACTION_HIDE_PROGRESS = -909542763;
    }

    /**
     * Logs one decoded message at info level and ignores both the request and the callback id.
     */
    private void logInfo(JSONObject json, String callbackId) {
        LogUtil.logInfo(StringDecoder.decode(new byte[]{}, 1455279790, -60984436, -848433724));
    }

    /**
     * Runs the shared parameter-and-call sequence and keeps the String result only in a local, so
     * the page gets no reply from this handler. Any lookup or invocation failure propagates to
     * dispatch's error path.
     */
    private void resolveAndCall(JSONObject json, String callbackId) throws Exception {
        // Read the request parameter through a reflectively resolved method
        String paramKey = StringDecoder.decode(1401925985, 893940237, 1271555491, new byte[]{});
        Class jsonClass = json.getClass();
        String getterName = StringDecoder.decode(1946116908, 1103131080, new byte[]{}, 1791348615,
                1464807492);
        int one = 1;
        // The array length and the slot index are chosen by comparing numbers decoded and parsed
        // with Integer.parseInt, so text that is not an integer throws NumberFormatException. The
        // type array must match the getter's parameter list exactly, or getMethod throws
        // NoSuchMethodException.
        Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getter = jsonClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = paramKey;
        // The getter runs against the caller's own request object, and the cast throws
        // ClassCastException if the value is not a String.
        String jsonParam = (String) getter.invoke(json, getterArgs);

        // Call a static two-string method resolved at runtime
        String cacheKey = StringDecoder.decode(246948483, -1883911182, 2049287913, new byte[]{});
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve. Like
        // NoSuchMethodException, that ends in dispatch's error callback.
        Class<?> targetClass = Class.forName(StringDecoder.decode(-1644587536, 134023183, -151577456,
                new byte[]{},
                718587843));
        String targetName = StringDecoder.decode(1922184727, 646787969, new byte[]{});
        Class[] targetTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1088275151, 89368565, -945966489)) <= 3 ? 2 : 3];
        targetTypes[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = String.class;
        targetTypes[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0] = String.class;
        // getMethod finds the target only if targetTypes matches its parameter list exactly,
        // element by element.
        Method target = targetClass.getMethod(targetName, targetTypes);
        Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1088275151, 89368565, -945966489)) > 1 ? 2
                : 1];
        targetArgs[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = jsonParam;
        targetArgs[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) <= 0 ? 0 : one] = cacheKey;
        // A null receiver is accepted only because the resolved method is static; for an instance
        // method, invoke would throw NullPointerException.
        String result = (String) target.invoke(null, targetArgs);
    }

    /**
     * Returns true when the JSON text holds a decoded key whose string value equals a decoded
     * constant, subject also to a decoded number at that step. Malformed JSON keeps the starting
     * flag, and any other Throwable is rethrown unchecked.
     */
    private boolean checkJsonFlag(String jsonParam) {
        try {
            int one = 1;
            int flag = Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0;
            try {
                JSONObject request = new JSONObject(jsonParam);
                if (request.has(StringDecoder.decode(590088533, -30969812, new byte[]{}))
                        && request.getString(StringDecoder.decode(590088533, -30969812, new byte[]{}))
                        .equals(StringDecoder.decode(436619728, new byte[]{102}, 1149009903))) {
                    flag = Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) <= 0 ? 0 : one;
                }
            } catch (JSONException e) {
                // A no-argument method is called on the JSONException and execution continues, so
                // bad JSON yields the initial flag instead of failing.
                e.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, 768527484, -111940041),
                        new Class[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) <= 1 ? 0 : one]);
            }
            return flag != 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses the static call's result with CachingUtil.parseEncodedQuery before calling
     * historyGoBack(1). If parsing or any lookup throws, the activity does not navigate, and
     * dispatch reports the error instead.
     */
    private void cacheAndGoBack(JSONObject json, String callbackId) throws Exception {
        // Read the request parameter through a reflectively resolved method
        String paramKey = StringDecoder.decode(1401925985, 893940237, 1271555491, new byte[]{});
        Class jsonClass = json.getClass();
        String getterName = StringDecoder.decode(1946116908, 1103131080, new byte[]{}, 1791348615,
                1464807492);
        byte[] seed = new byte[1];
        int zero = 0;
        seed[0] = 54;
        Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, seed)) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getter = jsonClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = paramKey;
        String jsonParam = (String) getter.invoke(json, getterArgs);

        // Call a static two-string method resolved at runtime
        String cacheKey = StringDecoder.decode(246948483, -1883911182, 2049287913, new byte[]{});
        Class<?> targetClass = Class.forName(StringDecoder.decode(-1644587536, 134023183, -151577456,
                new byte[]{},
                718587843));
        String targetName = StringDecoder.decode(1922184727, 646787969, new byte[]{});
        Class[] targetTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1088275151, 89368565, -945966489)) > 3 ? 3 : 2];
        targetTypes[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = String.class;
        targetTypes[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method target = targetClass.getMethod(targetName, targetTypes);
        Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1088275151, 89368565, -945966489)) <= 3 ? 2
                : 3];
        targetArgs[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = jsonParam;
        targetArgs[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : zero] = cacheKey;
        CachingUtil.parseEncodedQuery((String) target.invoke(null, targetArgs));
        activity.historyGoBack(1);
    }

    /**
     * Follows the same sequence as cacheAndGoBack, but keeps the Bundle from parseEncodedQuery and
     * derives the number of history steps from it instead of using one.
     */
    private void loadBundleAndGoBack(JSONObject json, String callbackId) throws Exception {
        // Read the request parameter through a reflectively resolved method
        String paramKey = StringDecoder.decode(1401925985, 893940237, 1271555491, new byte[]{});
        Class jsonClass = json.getClass();
        String getterName = StringDecoder.decode(1946116908, 1103131080, new byte[]{}, 1791348615,
                1464807492);
        Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getter = jsonClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = paramKey;
        String jsonParam = (String) getter.invoke(json, getterArgs);

        // Call a static two-string method resolved at runtime
        String cacheKey = StringDecoder.decode(246948483, -1883911182, 2049287913, new byte[]{});
        Class<?> targetClass = Class.forName(StringDecoder.decode(-1644587536, 134023183, -151577456,
                new byte[]{},
                718587843));
        String targetName = StringDecoder.decode(1922184727, 646787969, new byte[]{});
        Class[] targetTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1088275151, 89368565, -945966489)) > 3 ? 3 : 2];
        targetTypes[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = String.class;
        targetTypes[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method target = targetClass.getMethod(targetName, targetTypes);
        Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1088275151, 89368565, -945966489)) > 1 ? 2
                : 1];
        targetArgs[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = jsonParam;
        targetArgs[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0] = cacheKey;
        Bundle bundle = CachingUtil.parseEncodedQuery((String) target.invoke(null, targetArgs));

        // Read the history position from the bundle and convert it through reflective calls
        String positionKey = StringDecoder.decode(-2064850509, -1009790222, 85193608, new byte[]{});
        // Fetches the position text from the Bundle through a getter found by the same decoded
        // name as the JSON getter, taking one String key.
        String positionText = (String) bundle.getClass()
                .getMethod(StringDecoder.decode(1946116908, 1103131080, new byte[]{}, 1791348615,
                1464807492), String.class).invoke(bundle, positionKey);
        // The text passes through three static calls resolved by name: String to Integer, Integer
        // to Integer, and Integer to String. The first method then converts the final String again
        // to give historyGoBack its step count. A value one of these methods rejects, or a null
        // result on unboxing, throws and becomes an error callback.
        int position = (Integer) Class.forName(StringDecoder.decode(new byte[]{}, -1698397574, 683494487))
                .getMethod(StringDecoder.decode(new byte[]{}, 561527615, 1525945872, -1054973315),
                String.class).invoke(null, positionText);
        int convertedPosition = (Integer) Class.forName(StringDecoder.decode(-850272145, -1391160831, 218472660, -1542905687,
                new byte[]{}))
                .getMethod(StringDecoder.decode(-1855204086, new byte[]{}, -1178113794, -1800475622), int.class)
                .invoke(null, position);
        String convertedText = (String) Class.forName(StringDecoder.decode(704013240, 1506450594,
                new byte[]{}, -1002633470,
                1131102745))
                .getMethod(StringDecoder.decode(new byte[]{}, -992374657, -228030173, 1743972757),
                int.class).invoke(null, convertedPosition);
        activity.historyGoBack(((Integer) Class.forName(StringDecoder.decode(new byte[]{}, -1698397574, 683494487))
                .getMethod(StringDecoder.decode(new byte[]{}, 561527615, 1525945872, -1054973315),
                String.class).invoke(null, convertedText)).intValue());
    }

    /**
     * Asks the activity to show a page named by a decoded string with an empty Bundle. The
     * getApplication result is unused.
     */
    private void reloadPage(JSONObject json, String callbackId) throws Exception {
        activity.getApplication();
        activity.updatePage(StringDecoder.decode(-1691968316, new byte[0], -864344257), new Bundle());
    }

    /**
     * Reads a decoded key only to check it. If it is missing, getString throws a JSONException,
     * which is handed to a no-argument method, and the page update still runs. Any other Throwable
     * is rethrown unchecked.
     */
    private void getStringAndReload(JSONObject json, String callbackId) {
        try {
            activity.getApplication();
            StringDecoder.decode(-1691968316, new byte[0], -864344257);
            int one = 1;
            try {
                json.getString(StringDecoder.decode(new byte[]{}, -7814420, -2070356321, -1554213082, 1964280485));
            } catch (JSONException e) {
                e.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, 768527484, -111940041),
                        new Class[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) <= 1 ? 0 : one]);
            }
            activity.updatePage(StringDecoder.decode(-1691968316, new byte[0], -864344257), new Bundle());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes a tagged log entry before hiding the activity's progress bar.
     */
    private void logAndHideProgress(JSONObject json, String callbackId) {
        LogUtil.logTagged(LOG_TAG,
                StringDecoder.decode(new byte[]{}, -232063212, 184528879, 671991543));
        activity.hideProgressBar();
    }

    /**
     * Decides by comparing a decoded number with zero, and throws NumberFormatException if the
     * decoded text is not an integer.
     */
    @Override
    public boolean isAsync() {
        return Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0;
    }

    /**
     * A null action makes hashCode throw NullPointerException, which the Exception catch below
     * reports like any handler failure. An unknown hash throws an Exception whose message is a
     * decoded prefix plus the action, so it too reaches the page as an error callback.
     */
    @Override
    public void dispatch(String action, JSONObject json, String callbackId) {
        try {
            try {
                switch (action.hashCode()) {
                    case ActionCode.ACTION_LOG_ONLY:
                        logInfo(json, callbackId);
                        break;
                    case ActionCode.ACTION_NOOP:
                        break;
                    case ActionCode.ACTION_INVOKE_AND_CALL:
                        resolveAndCall(json, callbackId);
                        break;
                    case ActionCode.ACTION_RELOAD_PAGE:
                        reloadPage(json, callbackId);
                        break;
                    case ActionCode.ACTION_CACHE_AND_BACK:
                        cacheAndGoBack(json, callbackId);
                        break;
                    case ActionCode.ACTION_HIDE_PROGRESS:
                        // Hides the progress bar directly, without the tagged log that
                        // logAndHideProgress writes.
                        activity.hideProgressBar();
                        break;
                    case ActionCode.ACTION_BUNDLE_BACK:
                        loadBundleAndGoBack(json, callbackId);
                        break;
                    case ActionCode.ACTION_GET_STRING_RELOAD:
                        getStringAndReload(json, callbackId);
                        break;
                    default:
                        {
                            String message = StringDecoder.decode(new byte[]{}, -1899983288, 760473172, 600859253, -898218482) + action;
                            throw new Exception(message);
                        }
                }
            } catch (Exception e) {
                // The log message is the String returned by a no-argument method of the exception,
                // and the exception itself is passed as the cause.
                LogUtil.logError(LOG_TAG,
                        (String) e.getClass()
                        .getMethod(StringDecoder.decode(1921273249, -281855156,
                        new byte[]{}, -1691169770, -839596626),
                        new Class[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0]), e);

                // Build the error callback script and hand it to the web view
                WebView view = this.webView;
                // The script is the decoded prefix followed by WebinterfaceResult's ERROR callback
                // string for callbackId. StringBuilder.append returns the same builder, so
                // withPrefix and withResult are this builder.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, 662598254,
                        1733640569, -531194592, -1997473064);
                Class builderClass = builder.getClass();
                String appendName = StringDecoder.decode(new byte[]{}, 1724640107, 1449646319);
                Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
                String resultText = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                        (String) e.getClass()
                        .getMethod(StringDecoder.decode(902525621, new byte[]{}, 953297073,
                        -1291249983),
                        new Class[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0]))
                        .toCallbackString(callbackId);
                Class prefixedClass = withPrefix.getClass();
                String appendName2 = StringDecoder.decode(new byte[]{}, 1724640107, 1449646319);
                Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decode(195855864, -1550459403, new byte[]{})) > 0 ? 1 : 0];
                appendTypes2[Integer.parseInt(StringDecoder.decode(1699157948, -83375334, new byte[]{})) > 1 ? 1 : 0] = String.class;
                StringBuilder withResult = (StringBuilder) prefixedClass.getMethod(appendName2, appendTypes2).invoke(withPrefix, resultText);
                String script = (String) withResult.getClass()
                        .getMethod(StringDecoder.decode(902525621, new byte[]{}, 953297073,
                        -1291249983)).invoke(withResult);
                // Hands the script to a one-String WebView method found by name. If setWebView was
                // never called, view is null, and the resulting NullPointerException escapes
                // through sneakyThrow because it is raised inside the catch.
                view.getClass()
                        .getMethod(StringDecoder.decode(-1654123357, new byte[]{}, 1551224809, 754306103,
                        287562225), String.class).invoke(view, script);
            }
        } catch (Throwable thrown) {
            // Throwables raised while reporting, such as reflection failures in the catch block,
            // leave dispatch unchecked, outside its declared exception list.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is rethrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(x) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
