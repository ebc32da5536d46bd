/*
 * Routes navigation requests for a CommonActivity, either to native pages through a Bundle or to
 * formatted page URLs, and decides special routes by page id. openNativePage fills a Bundle and
 * calls goNativePage; navigateToScreen builds a URL from the page key and request data and passes
 * it to navigateTo, which encodes it, formats it again and hands it to showPage. routeByState
 * matches a page id against fixed identifiers to exit, log out or go home, and navigateFromCache
 * looks the page id up in a cached JSON resource and hands any URL to handleUrl. Most calls go
 * through reflection, with class and method names produced by StringDecoder, and every public
 * method passes any Throwable to rethrow$ and throws what it returns.
 */
package com.solnoren.kbbank.base.navigation;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.util.caching.IXULDef;
import java.lang.reflect.Method;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Acts as a NetworkHandler for byte arrays, but none of the methods here implements a response
 * callback.
 */
public final class NavigationController implements NetworkHandler<byte[]> {

    public static final String logTag = TAG;
    /**
     * Activity used by routeByState for its exit and logout branches, so it must be set before
     * those ids can arrive; the other methods take their activity as a parameter instead.
     */
    public CommonActivity activity;
    /**
     * Holds the last request data passed to navigateToScreen, which stores it even when it is
     * null.
     */
    public String defaultPopupData = null;
    /**
     * Decoded once at construction and passed as the second argument to HttpCore.filterCookies in
     * navigateToScreen.
     */
    public String blankText = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);

    /**
     * Puts the target into a Bundle under a decoded key and opens it as a native page, using the
     * caller's extras Bundle when one is given.
     */
    public void openNativePage(CommonActivity activity, String target, String action, Bundle extras) {
        try {
            Bundle bundle;
            // A null extras gets a fresh Bundle, so the reflective call below always has an object
            // to write into.
            if (extras == null) {
                bundle = new Bundle();
            } else {
                bundle = extras;
            }
            String key = StringDecoder.decryptBytesTwisted(-2117576500, -1269351320, new byte[]{}, -805324454,
                    700649774);
            Class bundleClass = bundle.getClass();
            String methodName = StringDecoder.decryptBytesBalanced(222726521, 10938290, 1324063369, new byte[]{},
                    1190321343);
            // The array sizes and slot indices here and below are chosen by comparing integers
            // parsed from decoded strings; each index expression gives 0 or 1.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = String.class;
            // Looks up a public Bundle method by its decoded name with the two String parameter
            // types just placed; getMethod throws if no method matches, and that reaches the catch
            // block.
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) <= 0 ? 0 : 1] = target;
            // Writes the key and target into the caller's Bundle when one was passed, so the
            // caller sees the change.
            method.invoke(bundle, args);
            // The Bundle is handed on only after the reflective write, so the native page receives
            // the target.
            activity.goNativePage(bundle);
        } catch (Throwable thrown) {
            // Any failure, including reflection errors and exceptions from goNativePage, goes
            // through rethrow$ and is thrown again rather than swallowed.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a page URL from pageKey and data, updates cookies for the current login state and
     * then delegates to navigateTo with the same extras.
     */
    public void navigateToScreen(CommonActivity activity, String pageKey, String data, Bundle extras) {
        try {
            String url = pageKey;
            String requestData = data;
            String tag = NavigationController.logTag;
            String logFormat = StringDecoder.decryptBytesHashed(792824043, -486171667,
                    new byte[]{});
            // The log call receives pageKey, data and extras in the slots chosen by the parsed
            // integers.
            Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1494694589, -1405361992, -99160513, new byte[]{},
                    380741629)) > 2 ? 3 : 2];
            logArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = pageKey;
            logArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = data;
            logArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2] = extras;
            LogUtil.logFormat(tag, logFormat, logArgs);
            // Stored before any reflective step can fail, so the field is updated even if
            // navigation later throws.
            this.defaultPopupData = data;
            // Cookie filtering uses the application's login flag, so the activity's application
            // context must be a CommonApplication or the cast throws ClassCastException.
            HttpCore.getInstance(activity)
                    .filterCookies(StringDecoder.decryptBytesLayered(1373912769, -851035473, new byte[]{}, -588271676), blankText,
                    ((CommonApplication) activity.getApplicationContext()).isLogin());
            // pushAfterPop starts from a parsed integer and is cleared below whenever pageKey gets
            // cut short.
            boolean pushAfterPop = Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0;
            String key = StringDecoder.decryptBytesScrambled(-704080636, new byte[]{}, 346912930, -1639647611);
            Class urlClass = pageKey.getClass();
            String indexMethodName = StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method method = urlClass.getMethod(indexMethodName, paramTypes);
            Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = key;
            // Calls a one-String method on pageKey with the decoded key and reads an int result; a
            // null pageKey fails already at getClass and is rethrown.
            int size = (Integer) method.invoke(pageKey, indexArgs);
            // Only a positive result trims the key; zero or a negative value keeps the whole
            // pageKey as the URL.
            if (size > 0) {
                int start = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1
                        : 0;
                // Calls a two-int String method with start and the int found above, for example
                // (0, 5) when the lookup returned 5 and start is 0, and uses its String result as
                // the URL.
                url = (String) pageKey.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642,
                        1532841817), int.class, int.class).invoke(pageKey, start, size);
                pushAfterPop = false;
            }
            String urlFormat = StringDecoder.decryptBytesTwisted(-1495578702, 1022703684,
                    new byte[]{}, 319509665, 1495125728);
            // Three format arguments: the URL, the data or a decoded fallback when data is null,
            // and a Boolean returned by a static one-boolean method on a decoded class called with
            // pushAfterPop.
            Object[] formatArgs = {url, data == null ? StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176) : requestData,
                    (Boolean) Class.forName(StringDecoder.decryptBytesFolded(-785166605, 1128137932, 712418393,
                    new byte[]{}))
                    .getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146,
                    new byte[]{}), boolean.class).invoke(null, pushAfterPop)};
            // A static (String, Object[]) method on a decoded class combines urlFormat with the
            // three arguments, and its result becomes the page URL for navigateTo.
            navigateTo(activity,
                    (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504))
                    .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                    String.class, Object[].class).invoke(null, urlFormat, formatArgs), extras);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Encodes pageUrl, places it with a decoded constant into a format template and shows the
     * resulting page with the given extras.
     */
    public void navigateTo(CommonActivity activity, String pageUrl, Bundle extras) {
        try {
            // Activity.runOnUiThread runs the task at once when called on the UI thread and
            // otherwise posts it, so it may run before or after showPage.
            activity.runOnUiThread(new NavigationController$20(this, activity));
            String format = StringDecoder.decryptBytesTwisted(1846663402, 153101175,
                    new byte[]{}, -1430358737, 143996778);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
            formatArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = StringDecoder.decryptBytesMasked(new byte[]{}, 2094322042, 1160778688, -2062303653);
            // encodedIndex picks which format slot receives the encoded URL; the constant written
            // just above sits in the slot chosen by the other parsed integer.
            int encodedIndex = Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1
                    : 0;
            // The encoder is a class loaded by decoded name; its one-String static method is
            // invoked with a null receiver, so it must be static or invoke throws.
            Class<?> encoderClass = Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579,
                    new byte[]{}));
            String encodeName = StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924);
            Class[] encodeParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            encodeParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method encode = encoderClass.getMethod(encodeName, encodeParamTypes);
            Object[] encodeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            encodeArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = pageUrl;
            // The encoder's String result overwrites the chosen slot; if both index expressions
            // give the same slot, the constant written above is replaced.
            formatArgs[encodedIndex] = (String) encode.invoke(null, encodeArgs);
            Class<?> formatterClass = Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504));
            String formatName = StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853);
            Class[] formatParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) <= 3 ? 2 : 3];
            formatParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            formatParamTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = Object[].class;
            // The same (String, Object[]) formatter class used in navigateToScreen fills the
            // template, and showPage receives the formatted string together with extras.
            showPage(activity, (String) formatterClass.getMethod(formatName, formatParamTypes).invoke(null, format, formatArgs), extras);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Logs the page id and then compares it in order with four decoded identifiers; it returns
     * true after exit, logout or home, and false for the no-action id or for an unknown id.
     */
    public boolean routeByState(CommonActivity activity, String pageId) {
        try {
            String tag = NavigationController.logTag;
            StringBuilder message = new StringBuilder();
            String prefix = StringDecoder.decryptBytesFolded(-2121895977, 1113070705, -204427460,
                    new byte[]{});
            // The log message is built by three reflective one-String calls on a StringBuilder,
            // adding the prefix, then pageId, then the suffix; each call reuses the builder its
            // predecessor returned.
            Class messageClass = message.getClass();
            String appendPrefixName = StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077);
            Class[] prefixParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            prefixParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = messageClass.getMethod(appendPrefixName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(message, prefixArgs);
            Class withPrefixClass = withPrefix.getClass();
            String appendPageIdName = StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077);
            Class[] pageIdParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            pageIdParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendPageId = withPrefixClass.getMethod(appendPageIdName, pageIdParamTypes);
            Object[] pageIdArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            pageIdArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = pageId;
            StringBuilder withPageId = (StringBuilder) appendPageId.invoke(withPrefix, pageIdArgs);
            String suffix = StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[]{}, -537762467, -251293641);
            Class withPageIdClass = withPageId.getClass();
            String appendSuffixName = StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077);
            Class[] suffixParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            suffixParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            StringBuilder fullMessage = (StringBuilder) withPageIdClass.getMethod(appendSuffixName, suffixParamTypes).invoke(withPageId, suffix);
            // A no-argument method on the builder supplies the String that is logged.
            LogUtil.log(tag,
                    (String) fullMessage.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{},
                    1875646467, 2142354919)).invoke(fullMessage));
            String exitId = StringDecoder.decryptBytesRotated(new byte[]{}, 1795088500, 90461482);
            // Each test calls a one-Object method on pageId that returns a Boolean; a null pageId
            // throws at getClass and goes to rethrow$.
            if ((Boolean) pageId.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523),
                    Object.class).invoke(pageId, exitId)) {
                // The exit branch uses the field activity, not the parameter, so a null field
                // throws NullPointerException here.
                this.activity.exit();
            } else {
                // The no-action id returns false straight away, without the success log at the
                // end.
                String noActionId = StringDecoder.decryptBytesBlended(new byte[]{}, -2139094772, 1761124816, 414265132, 502117645);
                if ((Boolean) pageId.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523),
                        Object.class).invoke(pageId, noActionId)) {
                    return false;
                }
                // The logout id calls processLogout on the field activity with a null first
                // argument and true as the second.
                String logoutId = StringDecoder.decryptBytesChained(120411841, new byte[]{}, -2145785673, -906228765, -1598529634);
                if ((Boolean) pageId.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523),
                        Object.class).invoke(pageId, logoutId)) {
                    this.activity.processLogout(null, true);
                } else {
                    // Only the home id reaches goHome; any id other than these four is logged as
                    // unhandled and returns false.
                    String homeId = StringDecoder.decryptBytesBalanced(1188346159, -1121440400, 120535867, new byte[]{}, -1157670417);
                    if (!(Boolean) pageId.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523),
                            Object.class).invoke(pageId, homeId)) {
                        LogUtil.log(tag,
                                StringDecoder.decryptBytesBalanced(1162398517, 1834519452, -1078126795,
                                new byte[]{}, -825744463));
                        return false;
                    }
                    // Home navigation uses the activity passed in, unlike the exit and logout
                    // branches.
                    activity.goHome();
                }
            }
            LogUtil.log(tag,
                    StringDecoder.decryptBytesScrambled(448388997,
                    new byte[]{}, 714276292, -413763473));
            // Reached only after exit, logout or home, each of which is followed by the same log
            // line.
            return true;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Reads a cached JSON resource that maps page ids to URLs and passes the URL found for pageId
     * to handleUrl, returning its result.
     */
    public boolean navigateFromCache(CommonActivity activity, String pageId) {
        try {
            // A null result, when no resource could be loaded, skips straight to the default
            // return.
            byte[] bytes = CachingUtil.loadResourceBytes(activity,
                    StringDecoder.decryptBytesRotated(new byte[]{},
                    -426423923, -926086966));
            boolean handled = false;
            if (bytes != null) {
                // The bytes are decoded with the platform default charset, which is UTF-8 on
                // Android.
                String jsonStr = new String(bytes);
                String unsetValue = IXULDef.unsetValue;
                Class jsonClass = jsonStr.getClass();
                String compareName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                        new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
                Method method = jsonClass.getMethod(compareName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                        new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = unsetValue;
                // A one-String method compares the cached text with IXULDef.unsetValue; a true
                // result means the cache is treated as empty and no JSON is parsed.
                if (!(Boolean) method.invoke(jsonStr, args)) {
                    try {
                        // JSONObject.getString throws when the text is not valid JSON or the id is
                        // missing; the catch below then lets the method fall through to the
                        // default result.
                        String url = new JSONObject(jsonStr).getString(pageId);
                        if (url != null) {
                            return handleUrl(activity, url);
                        }
                    } catch (Exception e) {
                        // a missing or malformed cache entry falls through to the default result
                    }
                }
            }
            // Without a URL to handle, the result depends only on a parsed integer: above 1 gives
            // true, otherwise handled, which is still false here.
            return Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? true : handled;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
