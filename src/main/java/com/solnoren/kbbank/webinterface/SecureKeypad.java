/*
 * Handles web page requests to show a secure keypad. dispatch turns the action string into an
 * integer through a reflective String call, reads one parameter, URL-decodes it and hands it to
 * CachingUtil.parseEncodedQuery for a Bundle, stores the callback name on the fragment, and then
 * routes to one of two show methods. Both show methods read the same input-field values from the
 * Bundle, name the fragment, derive a swipe flag, a keypad mode and a fixed long token, and pass
 * them to the activity's custom keypad or to its security keypad on the fragment's view. Failures
 * other than an unknown action are logged and reported back to the page as an error callback
 * script through the WebView.
 */
package com.solnoren.kbbank.webinterface;

import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.common.constant.Define;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 웹 화면에서 요청한 보안 키패드를 띄운다.
 */
public class SecureKeypad extends WebinterfaceBase {

    /**
     * Log tag passed to LogUtil, both for the Bundle dump in the logged path and for exception
     * logging in dispatch.
     */
    public static final String TAG = "SecureKeypad";

    // KBSecurityKeypad State
    public static final int STATE_INIT = 100;
    public static final int STATE_READY = 200;
    /**
     * Base keypad mode values. The plain path passes 300 or 400 unchanged, while the logged path
     * adds 1 or 2 to them, so the activity receives 301, 302, 401 or 402 there.
     */
    public static final int MODE_CUSTOM_KEYPAD = 300;
    public static final int MODE_KB_KEYPAD = 400;
    public static final int STATE_ERROR = 500;
    public static final int STATE_ERROR_DETAIL = 501;

    public static Define.CertType certType;

    /**
     * Codes that dispatch compares with the Integer it derives from the action string; any other
     * code is answered with NoServiceFoundException.
     */
    public static final class ActionCode {
        public static final int ACTION_SHOW_KEYPAD = 540432177;
        public static final int ACTION_SHOW_KEYPAD_LOGGED = -1021595704;
    }

    /**
     * Reads the request fields from the Bundle and opens a keypad without logging. Every Bundle
     * read calls the same one-String-argument Bundle method, found by a name from StringDecoder,
     * with a key that StringDecoder also produces.
     */
    private void showSecureKeypad(Bundle bundle) throws Exception {
        // The field size arrives as a string and becomes an int through StringUtil.toInt before it
        // reaches the activity.
        int inputFieldSize = StringUtil.toInt((String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.decode(-1821227089, 1714569106, new byte[]{}, -183030960, 1461372500)));
        String fieldName = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.decrypt(734512472, 1091799855, 1319196813, new byte[]{}, -1151280000));
        String keypadName = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.decipher(-934661929, -414901653, new byte[]{}, -1543022145));
        String innerLabel = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.unmask(233546606, -1103185386, 1565251685, new byte[]{}));
        // The keypad name is set on the fragment before either keypad is opened.
        fragment.setName(keypadName);

        String swipeMode = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.unscramble(286658304, new byte[]{}, -1450871741, 798515594, 928934475));
        String keypadFlag = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.reveal(new byte[]{}, -1074614576, 1850394487, 749288040, -900743175));
        // swipeEnabled is the Boolean result of a one-String-argument method called on a
        // StringDecoder-produced object with swipeMode as the argument; the same object and method
        // later decide customKeypad.
        boolean swipeEnabled = (Boolean) StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}).getClass().getMethod(StringDecoder.restore(336547332, new byte[]{}, 2102288360, 1321912798), String.class).invoke(StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}), swipeMode);

        // innerLabel is tested through a different StringDecoder-produced object; true gives
        // MODE_CUSTOM_KEYPAD (300), false gives MODE_KB_KEYPAD (400).
        int keypadMode = (Boolean) StringDecoder.unpack(new byte[]{}, -508073264, 934223054, -1826179689).getClass().getMethod(StringDecoder.restore(336547332, new byte[]{}, 2102288360, 1321912798), String.class).invoke(StringDecoder.unpack(new byte[]{}, -508073264, 934223054, -1826179689), innerLabel) ? MODE_CUSTOM_KEYPAD : MODE_KB_KEYPAD;

        // The token is one of two fixed constants, picked only by keypadMode; the logged path
        // pairs the same constants with the same innerLabel outcome.
        long sessionToken = keypadMode == MODE_CUSTOM_KEYPAD ? -2516352365369848050L : 6868156910171058480L;

        boolean customKeypad = (Boolean) StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}).getClass().getMethod(StringDecoder.restore(336547332, new byte[]{}, 2102288360, 1321912798), String.class).invoke(StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}), keypadFlag);
        // keypadFlag picks the target: the activity's custom keypad, which also receives the
        // activity itself and a fixed true, or the security keypad attached to the fragment's
        // view.
        if (customKeypad) {
            activity.showCustomKeypad(activity, fieldName, inputFieldSize, sessionToken, swipeEnabled, true, keypadMode);
        } else {
            activity.onShowKeypadByKBSecurityKeypad(fragment.getView(), fieldName, inputFieldSize, sessionToken, swipeEnabled, keypadMode);
        }
    }

    /**
     * Same flow as showSecureKeypad, but reads an extra keypadFont value, logs the whole Bundle
     * first, and folds two choices into keypadMode instead of one.
     */
    private void showSecureKeypadWithLog(Bundle bundle) throws Exception {
        int inputFieldSize = StringUtil.toInt((String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.decode(-1821227089, 1714569106, new byte[]{}, -183030960, 1461372500)));
        String fieldName = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.decrypt(734512472, 1091799855, 1319196813, new byte[]{}, -1151280000));
        String keypadName = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.decipher(-934661929, -414901653, new byte[]{}, -1543022145));
        String innerLabel = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.unmask(233546606, -1103185386, 1565251685, new byte[]{}));

        String keypadFont = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.reveal(new byte[]{}, 50462274, -1289373326, 757935441, 1335503793));
        String keypadFlag = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.reveal(new byte[]{}, -1074614576, 1850394487, 749288040, -900743175));
        String swipeMode = (String) bundle.getClass().getMethod(StringDecoder.decrypt(255677658, -484017002, -1819615900, new byte[]{}, -2108929799), String.class).invoke(bundle, StringDecoder.unscramble(286658304, new byte[]{}, -1450871741, 798515594, 928934475));

        // The log text is built by calling StringBuilder methods found by name: one taking a
        // String receives a fixed prefix, one taking an Object receives the Bundle, and a
        // no-argument method yields the String handed to LogUtil.logTagged.
        StringBuilder builder = new StringBuilder();
        StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(StringDecoder.decrypt(331481224, 137719506, -1270497775, new byte[]{}, 607393692), String.class).invoke(builder, StringDecoder.decode(-1762000667, -1801482414, new byte[]{}, 460245321, -254496568));
        StringBuilder message = (StringBuilder) prefixed.getClass().getMethod(StringDecoder.decrypt(331481224, 137719506, -1270497775, new byte[]{}, 607393692), Object.class).invoke(prefixed, bundle);
        LogUtil.logTagged(TAG, (String) message.getClass().getMethod(StringDecoder.unscramble(1242384045, new byte[]{}, -1793855152, 893012226, -1069914367)).invoke(message));

        // Unlike showSecureKeypad, the fragment is named only after the request has been logged.
        fragment.setName(keypadName);

        boolean swipeEnabled = (Boolean) StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}).getClass().getMethod(StringDecoder.restore(336547332, new byte[]{}, 2102288360, 1321912798), String.class).invoke(StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}), swipeMode);

        int keypadMode;
        long sessionToken;
        // innerLabel picks the offset and the token, keypadFont picks the base: innerLabel true
        // with keypadFont true gives 400 + 1 = 401, and innerLabel false with keypadFont false
        // gives 300 + 2 = 302.
        if ((Boolean) StringDecoder.unpack(new byte[]{}, -508073264, 934223054, -1826179689).getClass().getMethod(StringDecoder.restore(336547332, new byte[]{}, 2102288360, 1321912798), String.class).invoke(StringDecoder.unpack(new byte[]{}, -508073264, 934223054, -1826179689), innerLabel)) {
            // keypadFont is tested with the same object and method used for swipeMode and
            // keypadFlag, while innerLabel uses the other object, as in showSecureKeypad.
            keypadMode = (Boolean) StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}).getClass().getMethod(StringDecoder.restore(336547332, new byte[]{}, 2102288360, 1321912798), String.class).invoke(StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}), keypadFont) ? MODE_KB_KEYPAD + 1 : MODE_CUSTOM_KEYPAD + 1;
            sessionToken = -2516352365369848050L;
        } else {
            keypadMode = (Boolean) StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}).getClass().getMethod(StringDecoder.restore(336547332, new byte[]{}, 2102288360, 1321912798), String.class).invoke(StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}), keypadFont) ? MODE_KB_KEYPAD + 2 : MODE_CUSTOM_KEYPAD + 2;
            sessionToken = 6868156910171058480L;
        }

        // Target selection matches showSecureKeypad: keypadFlag true opens the activity's custom
        // keypad, otherwise the security keypad on the fragment's view.
        if ((Boolean) StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}).getClass().getMethod(StringDecoder.restore(336547332, new byte[]{}, 2102288360, 1321912798), String.class).invoke(StringDecoder.unmask(732912340, -1128468630, 552062708, new byte[]{}), keypadFlag)) {
            activity.showCustomKeypad(activity, fieldName, inputFieldSize, sessionToken, swipeEnabled, true, keypadMode);
        } else {
            activity.onShowKeypadByKBSecurityKeypad(fragment.getView(), fieldName, inputFieldSize, sessionToken, swipeEnabled, keypadMode);
        }
    }

    /**
     * The answer comes from parsing a StringDecoder-produced number and testing whether it exceeds
     * 1; dispatch uses the same expression to size its reflective argument arrays.
     */
    @Override
    public boolean isAsync() {
        return Integer.parseInt(StringDecoder.unwrap(1941125769, new byte[]{-86}, -1399682760)) > 1;
    }

    /**
     * The callback name is stored on the fragment before the switch, so it is set even when the
     * action is rejected or the parameter matches the skip value.
     */
    @Override
    public void dispatch(String action, JSONObject params, String callbackFn) throws NoServiceFoundException {
        try {
            // The action string is converted to an Integer by a String method found by name; a
            // result outside ActionCode reaches the default branch.
            int actionCode = (Integer) action.getClass().getMethod(StringDecoder.unmask(2266169, 587639983, 1911737663, new byte[]{}), new Class[Integer.parseInt(StringDecoder.unwrap(1941125769, new byte[]{-86}, -1399682760)) > 1 ? 1 : 0]).invoke(action, new Object[Integer.parseInt(StringDecoder.unwrap(1941125769, new byte[]{-86}, -1399682760)) > 1 ? 1 : 0]);
            try {
                // JSONObject.getString throws a JSONException when the key is missing or null, and
                // that exception lands in the error callback path below.
                String paramValue = params.getString(StringDecoder.decrypt(375641535, 1673908652, -717988833, new byte[]{}, 927474747));
                // The Bundle is built before the skip check, so a decoding or parsing failure is
                // reported to the page even when no keypad would have been shown.
                Bundle bundle = CachingUtil.parseEncodedQuery(URLDecoder.decode(paramValue, StringDecoder.unmask(-17739750, -2052036, 176245047, new byte[]{})));

                fragment.setKeyPadCallBack(callbackFn);

                switch (actionCode) {
                    case ActionCode.ACTION_SHOW_KEYPAD:
                        // When the raw, still-encoded parameter equals a fixed StringDecoder
                        // value, no keypad is opened and nothing further happens for this request.
                        if (!StringDecoder.decrypt(-1030742803, -916729988, 1694892365, new byte[]{}, -61736144).equals(paramValue)) {
                            showSecureKeypad(bundle);
                        }

                        break;
                    case ActionCode.ACTION_SHOW_KEYPAD_LOGGED:
                        if (!StringDecoder.decrypt(-1030742803, -916729988, 1694892365, new byte[]{}, -61736144).equals(paramValue)) {
                            showSecureKeypadWithLog(bundle);
                        }

                        break;
                    default:
                        // Thrown inside the inner try, so the catch below must rethrow it
                        // unchanged instead of reporting it to the page as an error result.
                        throw new NoServiceFoundException(action);
                }
            } catch (Exception e) {
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }

                // Other failures are logged with a message taken from the exception through a
                // method found by name, then reported to the page.
                LogUtil.logException(TAG, (String) e.getClass().getMethod(StringDecoder.reveal(new byte[]{}, 102537990, 1263237873, 1575966455, -809990007), new Class[Integer.parseInt(StringDecoder.unwrap(1941125769, new byte[]{-86}, -1399682760)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.unwrap(1941125769, new byte[]{-86}, -1399682760)) > 1 ? 1 : 0]), e);
                WebView webView = this.webView;
                StringBuilder builder = new StringBuilder();
                // The error script is a fixed prefix followed by the callback script that
                // WebinterfaceResult builds for callbackFn with status ERROR and text taken from
                // the exception; its string form goes to a one-String-parameter WebView method.
                Object prefixed = builder.getClass().getMethod(StringDecoder.decrypt(331481224, 137719506, -1270497775, new byte[]{}, 607393692), String.class).invoke(builder, StringDecoder.decrypt(-1474653222, 140926524, -635581908, new byte[]{}, 1911369803));
                Object script = prefixed.getClass().getMethod(StringDecoder.decrypt(331481224, 137719506, -1270497775, new byte[]{}, 607393692), String.class).invoke(prefixed, new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) e.getClass().getMethod(StringDecoder.unscramble(1242384045, new byte[]{}, -1793855152, 893012226, -1069914367), new Class[Integer.parseInt(StringDecoder.unwrap(1941125769, new byte[]{-86}, -1399682760)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.unwrap(1941125769, new byte[]{-86}, -1399682760)) > 1 ? 1 : 0])).toCallbackScript(callbackFn));
                webView.getClass().getMethod(StringDecoder.reveal(new byte[]{}, 568041305, -1673409824, -1364807829, 92152341), String.class).invoke(webView, script.getClass().getMethod(StringDecoder.unscramble(1242384045, new byte[]{}, -1793855152, 893012226, -1069914367)).invoke(script));
            }
        } catch (Throwable throwable) {
            // Anything thrown here, including the rethrown NoServiceFoundException and failures
            // while reporting, leaves through sneakyThrow, so checked exceptions escape although
            // dispatch declares only NoServiceFoundException.
            throw sneakyThrow(throwable);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With erasure the cast to T is not checked at runtime, so the original Throwable is
        // thrown as is and the method never returns; callers write throw sneakyThrow(...) only to
        // satisfy the compiler.
        throw (T) thrown;
    }

}
