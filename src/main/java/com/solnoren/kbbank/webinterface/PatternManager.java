/*
 * Routes web bridge calls for the pattern screen. dispatch turns the service string into an int
 * command through a method looked up by name, URL-decodes one payload field, and parses it into a
 * Bundle with CachingUtil. It then switches on the ActionCode values to the show, check-auth and
 * close handlers. Each handler first invokes a static method on a class found by name, passing
 * bridgeKey and a message specific to that action. It then reads Bundle values through a looked-up
 * getter and hands the results to the fragment field when it is non-null. Errors other than
 * NoServiceFoundException go back to the page as an error script loaded into the WebView.
 */
package com.solnoren.kbbank.webinterface;

import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 웹으로부터 호출을 라우팅하는 한 개체
 *
 */
public class PatternManager extends WebinterfaceBase {

    /**
     * Public, static and not final, so every instance shares one value and it can be reassigned;
     * each handler reads it at call time rather than caching it.
     */
    public static String bridgeKey = StringDecoder.  decryptBytesHashed  (-464976062, -1480616512, new byte[]{});
    /**
     * Command ids that dispatch compares against the int derived from the service name; a service
     * whose value matches none of them is answered with NoServiceFoundException.
     */
    public static final class ActionCode {
        public static final int ACTION_SHOW_PATTERN    = -402931245;
        public static final int ACTION_CHECK_AUTH      = 971837504;
        public static final int ACTION_CLOSE_PATTERN   = -2136179080;
    }

    /**
     * 패턴 타입
     */
    public static final class PatternType {
        /**
         * Numeric pattern ids; handleShowPattern parses the type string from the Bundle and passes
         * the resulting int straight to showPatternScreen.
         */
        public static final int PATTERN_TYPE_ONE = 1;
        public static final int PATTERN_TYPE_TWO = 2;
        public static final int PATTERN_TYPE_THREE = 3;
        public static final int PATTERN_TYPE_FOUR = 4;
        public static final int PATTERN_TYPE_FIVE = 5;
        public static final int PATTERN_TYPE_SIX = 6;
    }


    /**
     * 패턴 화면을 본다.
     */
    private void handleShowPattern(Bundle params, String callback) throws Exception {
        // The key and the message below become the two String arguments of the static call, with
        // the message differing per action.
        String key = PatternManager.bridgeKey;
        String message = StringDecoder.decryptBytesShifted(-930568631, new byte[]{}, 1264446888, 1640234906);
        // The class is resolved by name on every call; a ClassNotFoundException here reaches
        // dispatch's generic catch and is reported to the page as an error.
        Class<?> targetClass = Class.forName(StringDecoder.decryptBytesChained(1236957481, new byte[]{}, -100354007, 1511448770, 243445377));
        String targetMethodName = StringDecoder.decryptBytesLayered(-1050537142, -118768087, new byte[]{}, -1330651346);
        // The parameter-type array is sized 2 or 1 by comparing a decoded number with 1; it must
        // be large enough for both index expressions below, or an ArrayIndexOutOfBoundsException
        // is thrown.
        Class[] targetTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-832610175, new byte[]{}, 345328097, 1600993165, 290148297)) > 1 ? 2 : 1];
        // The two slot indices come from two separate decoded comparisons; they must pick
        // different slots for key and message to both reach the call.
        targetTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = String.class;
        targetTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0] = String.class;
        Method method = targetClass.getMethod(targetMethodName, targetTypes);
        // The argument array is sized 3 or 2 by a separate threshold, and Method.invoke throws
        // IllegalArgumentException when its argument count differs from the method's parameter
        // count.
        Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-832610175, new byte[]{}, 345328097, 1600993165, 290148297)) > 3 ? 3 : 2];
        targetArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = key;
        targetArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0] = message;
        ((Integer) method.invoke(null, targetArgs)).intValue();
        // The web callback is handed to the fragment before the screen is opened; with no
        // fragment, both steps are skipped.
        if (fragment != null)
            fragment.setPatternCallBack(callback);

        // Bundle values are read through a getter that takes one String and is looked up on the
        // runtime class of params; each result is cast to String, so a non-String return throws
        // ClassCastException.
        String autoPatternKey = StringDecoder.decryptBytesChained(789385274, new byte[]{}, 1723694206, 284001338, -1986406429);
        Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = String.class;
        Method getter = params.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1533811663, -641808082), getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = autoPatternKey;
        String autoPattern = (String) getter.invoke(params, getterArgs);
        // The key read here is the same decoded key that handleClosePattern uses for its auth
        // input value.
        String patternType = (String) params.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1533811663, -641808082), String.class).invoke(params, StringDecoder.decryptBytesRotated(new byte[]{}, 1692147754, -230255656));
        String patternTitle = (String) params.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1533811663, -641808082), String.class).invoke(params, StringDecoder.decryptBytesMasked(new byte[]{}, -473391451, 174439623, -390151011));

        // Integer.parseInt throws NumberFormatException for null or non-numeric text. That is
        // swallowed here, so the screen is not opened even though the callback was already set.
        try {
            int patternId = Integer.parseInt(patternType);
            if (fragment != null)
                fragment.showPatternScreen(patternId, autoPattern, patternTitle);
        } catch (NumberFormatException e) {
        }
    }

    /**
     * 패턴 화면을 닫는다.
     */
    private void handleClosePattern(Bundle params) {
        // The whole body sits in one try because the method declares no checked exceptions;
        // reflective failures leave through rethrow unchanged.
        try {
            String key = PatternManager.bridgeKey;
            String message = StringDecoder.decryptBytesHashed(-477527691, -298329383, new byte[]{});
            Class<?> targetClass = Class.forName(StringDecoder.decryptBytesChained(1236957481, new byte[]{}, -100354007, 1511448770, 243445377));
            String targetMethodName = StringDecoder.decryptBytesLayered(-1050537142, -118768087, new byte[] {119}, -1330651346);
            Class[] targetTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-832610175, new byte[]{}, 345328097, 1600993165, 290148297)) > 1 ? 2 : 1];
            targetTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = String.class;
            targetTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0] = String.class;
            Method method = targetClass.getMethod(targetMethodName, targetTypes);
            Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-832610175, new byte[]{}, 345328097, 1600993165, 290148297)) > 3 ? 3 : 2];
            targetArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = key;
            targetArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0] = message;
            ((Integer) method.invoke(null, targetArgs)).intValue();

            // This value is read under the same decoded key that handleShowPattern uses for the
            // pattern type.
            String autoPatternInputKey = StringDecoder.decryptBytesRotated(new byte[]{}, 1692147754, -230255656);
            Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = String.class;
            Method getter = params.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1533811663, -641808082), getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = autoPatternInputKey;
            String autoPatternInput = (String) getter.invoke(params, getterArgs);
            String resultStr = (String) params.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1533811663, -641808082), String.class).invoke(params, StringDecoder.decryptBytesBlended(new byte[]{}, -433895620, 1280363635, -2020643986, 1546470007));
            // Defaults used when the values are absent or not numeric: result stays 0 and authOk
            // stays -1.
            int result = 0;
            int authOk = -1;
            // resultStr is parsed only when it is non-null and an Integer returned by a
            // no-argument method on it is positive; otherwise result keeps 0.
            if (resultStr != null && ((Integer) resultStr.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 151068779, 526793773, 2096408520, 994264389)).invoke(resultStr)).intValue() > 0)
                try {
                    result = Integer.parseInt(resultStr);
                } catch (NumberFormatException e) {
                }
            try {
                // A null or non-numeric input leaves authOk at -1; for example "1" gives 1 and a
                // missing value gives -1.
                authOk = Integer.parseInt(autoPatternInput);
            } catch (NumberFormatException e) {
            }

            // The fragment gets both numbers in one call; without a fragment, the parsed values
            // are dropped.
            if (fragment != null)
                fragment.closePatternInputScreen(result, authOk);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 패턴 인증 결과를 전달한다.
     */
    private void handleCheckAuth(Bundle params) throws Exception {
        // Same static call sequence as the other handlers, with its own decoded message.
        String key = PatternManager.bridgeKey;
        String message = StringDecoder.decryptBytesFolded(1913143447, 500456279, -1261616626, new byte[]{});
        Class<?> targetClass = Class.forName(StringDecoder.decryptBytesChained(1236957481, new byte[]{}, -100354007, 1511448770, 243445377));
        String targetMethodName = StringDecoder.decryptBytesLayered(-1050537142, -118768087, new byte[]{}, -1330651346);
        Class[] targetTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-832610175, new byte[]{}, 345328097, 1600993165, 290148297)) > 1 ? 2 : 1];
        targetTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = String.class;
        targetTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0] = String.class;
        Method method = targetClass.getMethod(targetMethodName, targetTypes);
        Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-832610175, new byte[]{}, 345328097, 1600993165, 290148297)) > 3 ? 3 : 2];
        targetArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = key;
        targetArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0] = message;
        ((Integer) method.invoke(null, targetArgs)).intValue();

        String okKey = StringDecoder.decryptBytesBalanced(64859023, 673921583, 647295601, new byte[]{}, 784959366);
        Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = String.class;
        Method getter = params.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1533811663, -641808082), getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = okKey;
        // The fetched value is compared below with a fixed decoded string, the same one whose
        // parsed number picks slot indices throughout this class.
        String ok = (String) getter.invoke(params, getterArgs);
        String expected = StringDecoder.  decryptBytesPadded  (495594361, -427001846, 189624536, 1260243632, new byte[]{125});
        // A method taking one String and returning Boolean decides the match; true or false is
        // passed on to checkPatternAuth, and nothing happens when fragment is null.
        if ((Boolean) expected.getClass().getMethod(StringDecoder.decryptBytesLayered(-952521911, 1545157852, new byte[]{}, 1305865197), String.class).invoke(expected, ok)) {
            if (fragment != null) fragment.checkPatternAuth(true);
        } else if (fragment != null) {
            fragment.checkPatternAuth(false);
        }
    }

    /**
     * Returns the result of comparing a decoded number with 1, the same expression that chooses
     * slot indices and array sizes elsewhere in this class.
     */
    @Override
    public boolean isAsync() {
        return Integer.parseInt(StringDecoder.  decryptBytesTwisted  (-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1;
    }

    @Override
    public void dispatch(String service, JSONObject payload, String callback) throws NoServiceFoundException {
        try {
            // The command comes from a no-argument method invoked on the service string, with its
            // type and argument arrays sized by a decoded comparison; the Integer is unboxed
            // before the switch.
            int command = (Integer) service.getClass().getMethod(StringDecoder.  decryptBytesMasked  (new byte[]{}, -1779764751, 1806646938, 387590973), new Class[Integer.parseInt(StringDecoder.  decryptBytesTwisted  (-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0]).invoke(service, new Object[Integer.parseInt(StringDecoder.  decryptBytesTwisted  (-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0]);
            try {
                // The payload field is read by a decoded key, URL-decoded with a decoded charset
                // name, and parsed into a Bundle. A missing key throws JSONException and a bad
                // charset throws UnsupportedEncodingException, and both become error scripts
                // below.
                Bundle params = CachingUtil.parseEncodedQuery(URLDecoder.decode(payload.getString(StringDecoder.decryptBytesBlended(new byte[]{}, 1500274202, 496145712, -1373666749, 136332570)),StringDecoder.  decryptBytesLayered  (-1074420437, 1212766543, new byte[]{}, -2114684246)));

                switch (command) {

                    case ActionCode.ACTION_CHECK_AUTH:
                        handleCheckAuth(params);
                        break;
                    case ActionCode.ACTION_SHOW_PATTERN:
                        handleShowPattern(params,callback);
                        break;
                    case ActionCode.ACTION_CLOSE_PATTERN:
                        handleClosePattern(params);
                        break;

                    // Any command outside the three ActionCode values ends here.
                    default:
                        throw new NoServiceFoundException(service);
                }
            } catch (Exception e) {
                // NoServiceFoundException is thrown inside the try, so it must be passed through
                // before the generic handling turns it into an error script.
                if (e instanceof NoServiceFoundException)
                    throw (NoServiceFoundException)e;
                // The reply URL is a decoded prefix followed by an ERROR WebinterfaceResult script
                // for the callback. Its text is taken from a no-argument method on the exception,
                // and appends go through a String-typed method looked up on StringBuilder.
                WebView webView = this.webView;
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decryptBytesLayered(-1965985651, 532613846, new byte[]{}, -1232885118);
                Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = String.class;
                Method append = builder.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1851619084, 1010661458, -457229005, new byte[]{}, 1151575728), appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) append.invoke(builder, appendArgs);
                String script = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) e.getClass().getMethod(StringDecoder.  decryptBytesLayered  (-1565628815, -1180607503, new byte[]{}, 839594035), new Class[Integer.parseInt(StringDecoder.  decryptBytesTwisted  (-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.  decryptBytesTwisted  (-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0])).toScript(callback);
                Class[] scriptTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(495594361, -427001846, 189624536, 1260243632, new byte[]{125})) > 0 ? 1 : 0];
                scriptTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1041373924, 260426431, new byte[]{-46}, -1857959489, 634211038)) > 1 ? 1 : 0] = String.class;
                StringBuilder full = (StringBuilder) prefixed.getClass().getMethod(StringDecoder.decryptBytesBalanced(-1851619084, 1010661458, -457229005, new byte[]{}, 1151575728), scriptTypes).invoke(prefixed, script);
                String url = (String) full.getClass().getMethod(StringDecoder.decryptBytesLayered(-1565628815, -1180607503, new byte[]{}, 839594035)).invoke(full);
                // The assembled URL is loaded through a method taking one String that is looked up
                // on the WebView's runtime class.
                webView.getClass().getMethod(StringDecoder.  decryptBytesFolded  (68842901, 1771319126, -599049378, new byte[]{}), String.class).invoke(webView, url);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** 검사 예외를 선언 없이 그대로 다시 던진다. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable propagates. Callers
        // write throw rethrow(x) so that the statement ends control flow, and T is inferred as an
        // unchecked type, so nothing needs declaring.
        throw (T) thrown;
    }
}
