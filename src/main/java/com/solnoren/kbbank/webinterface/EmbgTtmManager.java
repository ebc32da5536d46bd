/*
 * Handles a web-interface call by turning the action string into an int code, reading a
 * URL-encoded query from the JSON params into a Bundle and, for the one known code, storing three
 * push-notification preferences. dispatch does the routing and the error reporting, while
 * applyPushSettings first calls a reflectively loaded static method with configKey and a decoded
 * value, then reads three Bundle entries and writes each one, or a shared default, through
 * PrefUtil. Failures other than an unknown code go back to the page as an error callback script
 * run on the WebView. Anything that escapes is rethrown unchecked by sneakyThrow, and most names,
 * keys and method lookups are produced at run time by StringDecoder.
 */
package com.solnoren.kbbank.webinterface;

import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.util.PrefUtil;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class EmbgTtmManager extends WebinterfaceBase{
    /**
     * Computed once when the class loads. It is public and not final, so other code can replace it
     * before applyPushSettings reads it.
     */
    public static String configKey = StringDecoder.decryptBytesFolded(1884786713, -357271983, 61925622,
            new byte[]{});

    /**
     * Holds the code that dispatch switches on; SERVICE_CODE is a compile-time constant, which a
     * switch case label requires.
     */
    public static final class ActionCode {
        public static final int SERVICE_CODE = 1336492286;
    }

    /**
     * The answer is recomputed on each call by comparing a decoded number with 1.
     */
    @Override
    public boolean isAsync() {
        return Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1;
    }

    /**
     * Two try levels: the inner one turns any failure except NoServiceFoundException into an error
     * callback for the page, and the outer one rethrows whatever escapes, including failures while
     * building that callback.
     */
    @Override
    public void dispatch(String action, JSONObject params, String callback) throws com.solnoren.kbbank.base.webinterface.NoServiceFoundException {
        try {
            // The code comes from a method looked up by decoded name on the action's class and
            // invoked on the action; the result is unboxed to int, so it must be an Integer. The
            // type and argument arrays each have length 0 or 1, chosen by comparing a decoded
            // number with 1.
            int serviceCode = (int) action.getClass().getMethod(StringDecoder.decryptBytesTwisted(-843859683, -643825637, new byte[]{}, 844396334, -1924630045),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0])
                    .invoke(action, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0]);
            try {
                // A missing entry makes getString throw, and an unknown charset name makes
                // URLDecoder.decode throw; both reach the catch below and become an error
                // callback.
                String paramStr = URLDecoder.decode(params.getString(StringDecoder.decryptBytesChained(8356638, new byte[]{}, 1807141598, -997372807, -1460663590)), StringDecoder.decryptBytesFolded(1610253021, 2141129709, -1307151827, new byte[]{}));
                // This Bundle is the only page input that applyPushSettings reads.
                Bundle properties = CachingUtil.parseEncodedQuery(paramStr);
                switch (serviceCode) {
                    case ActionCode.SERVICE_CODE:
                        applyPushSettings(properties, callback);
                        break;
                    default:
                        throw new NoServiceFoundException(action);
                }
            } catch (Exception e) {
                // The unknown-code exception thrown in the default case ends here, so the page
                // gets no callback and nothing propagates.
                if(e instanceof NoServiceFoundException)
                    return;
                WebView view = webView;
                // The script is built in steps: the decoded prefix goes to a one-String method on
                // a fresh StringBuilder, the error result's callback script goes to the same-named
                // method on what that returns, and a no-argument method on the combined builder
                // yields the final String.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decryptBytesBlended(new byte[]{}, 2016442273, -1233472600, 1653442273, -1464787699);
                String builderMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -834896243, 572935266);
                // The length here and the slot filled on the next line come from two different
                // decoded comparisons, each giving 0 or 1.
                Class[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1430997816, new byte[]{}, 450895657, -423979641)) > 0 ? 1 : 0];
                builderTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = builder.getClass().getMethod(builderMethodName, builderTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1430997816, new byte[]{}, 450895657, -423979641)) > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                // The message given to WebinterfaceResult comes from a no-argument method, looked
                // up by decoded name, on the caught exception; toCallbackScript ties it to the
                // page's callback.
                String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) e.getClass().getMethod(StringDecoder.decryptBytesChained(194414436, new byte[]{}, -1496332503, 599091446, -1075785743),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0])).toCallbackScript(callback);
                String resultMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -834896243, 572935266);
                Class[] resultTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1430997816, new byte[]{}, 450895657, -423979641)) > 0 ? 1 : 0];
                resultTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0] = String.class;
                StringBuilder combined = (StringBuilder) prefixed.getClass().getMethod(resultMethodName, resultTypes).invoke(prefixed, result);
                String script = (String) combined.getClass().getMethod(StringDecoder.decryptBytesChained(194414436, new byte[]{}, -1496332503, 599091446, -1075785743)).invoke(combined);
                // The finished script goes to a one-String method of the WebView's class, looked
                // up by decoded name, which is how the page receives the error.
                view.getClass().getMethod(StringDecoder.decryptBytesTwisted(-1156074996, 210945991, new byte[]{}, 1864324476, 1907942567), String.class).invoke(view, script);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that dispatch
            // ends here.
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Any exception from here propagates to dispatch, which reports it to the page as an error
     * callback.
     */
    private void applyPushSettings(Bundle prop, String callback) throws Exception {
        String key = configKey;
        String value = StringDecoder.decryptBytesRotated(new byte[]{}, -901596569, 166781747);
        // A class is loaded by decoded name, and one of its static methods with String parameters
        // is called with a null receiver, configKey and a decoded value.
        Class<?> csp = Class.forName(StringDecoder.decryptBytesShifted(-1375525230, new byte[]{}, -71972930));
        String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, -585617205, -1452394968, -1785251180, 1988882180);
        // This array has 2 or 3 slots depending on a decoded comparison with 3, and the args array
        // below uses the opposite test, so both get the same size; the slots filled come from two
        // other decoded comparisons.
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(1718354098, new byte[]{}, 1184618800, 307990964, -84292688)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1430997816, new byte[]{}, 450895657, -423979641)) > 0 ? 1 : 0] = String.class;
        Method targetMethod = csp.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(1718354098, new byte[]{}, 1184618800, 307990964, -84292688)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -354847338, 216271585)) > 1 ? 1 : 0] = key;
        // After this, the call's result is cast to Integer and unboxed, so a null or non-Integer
        // result throws; the value itself is discarded.
        args[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1430997816, new byte[]{}, 450895657, -423979641)) > 0 ? 1 : 0] = value;
        ((Integer) targetMethod.invoke(null, args)).intValue();

        // The three settings are read from the Bundle through a one-String method found by decoded
        // name. Each result is cast to String, so a non-String value would throw.
        String dnd = StringDecoder.decryptBytesChained(588378946, new byte[]{}, 511496358, -1397657085, 424120471);
        String dndValue = (String) prop.getClass().getMethod(StringDecoder.decryptBytesLayered(-689465468, -1476770310, new byte[]{}, 1312972832), String.class).invoke(prop, dnd);

        String start = StringDecoder.decryptBytesScrambled(-265162771, new byte[]{}, 83255972, 109626655);
        String startValue = (String) prop.getClass().getMethod(StringDecoder.decryptBytesLayered(-689465468, -1476770310, new byte[]{}, 1312972832), String.class).invoke(prop, start);

        String end = StringDecoder.decryptBytesBlended(new byte[]{}, -658151613, -896453233, -1391781531, 220899235);
        String endValue = (String) prop.getClass().getMethod(StringDecoder.decryptBytesLayered(-689465468, -1476770310, new byte[]{}, 1312972832), String.class).invoke(prop, end);
        // An entry counts as absent when it is null or when a no-argument int method on it returns
        // 0 or less. All three defaults come from one decoder call with identical arguments, so
        // they share one value.
        if (dndValue == null || (int) dndValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(1070318150, 443141726, 133588754, new byte[]{}, 1630499543)).invoke(dndValue) <= 0) { // parameter not exist
            // save default setting
            // PUSH_NOTI_DO_NOT_DISTURB_USE_YN
            PrefUtil.getInstance(activity.getBaseContext()).putString(PrefUtil.PREF_KEYS.PUSH_NOTI_DO_NOT_DISTURB_USE_YN.toString(), StringDecoder.decryptBytesLayered(-1037532283, 1533358803, new byte[0], -579272024));
        } else {
            // save new setting
            // PUSH_NOTI_DO_NOT_DISTURB_USE_YN
            PrefUtil.getInstance(activity.getBaseContext()).putString(PrefUtil.PREF_KEYS.PUSH_NOTI_DO_NOT_DISTURB_USE_YN.toString(), dndValue);
        }

        // The start time follows the same rule: if it is absent or non-positive by that method,
        // the shared default is stored.
        if (startValue == null || (int) startValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(1070318150, 443141726, 133588754, new byte[]{}, 1630499543)).invoke(startValue) <= 0) { // parameter not exist
            // save default setting
            // PUSH_NOTI_START_TIME
            PrefUtil.getInstance(activity.getBaseContext()).putString(PrefUtil.PREF_KEYS.PUSH_NOTI_START_TIME.toString(), StringDecoder.decryptBytesLayered(-1037532283, 1533358803, new byte[0], -579272024));
        } else {
            // save new setting
            // PUSH_NOTI_START_TIME
            PrefUtil.getInstance(activity.getBaseContext()).putString(PrefUtil.PREF_KEYS.PUSH_NOTI_START_TIME.toString(), startValue);
        }

        // The end time follows the same rule as the two settings above.
        if (endValue == null || (int) endValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(1070318150, 443141726, 133588754, new byte[]{}, 1630499543)).invoke(endValue) <= 0) { // parameter not exist
            // save default setting
            // PUSH_NOTI_END_TIME
            PrefUtil.getInstance(activity.getBaseContext()).putString(PrefUtil.PREF_KEYS.PUSH_NOTI_END_TIME.toString(), StringDecoder.decryptBytesLayered(-1037532283, 1533358803, new byte[0], -579272024));
        } else {
            // save new setting
            // PUSH_NOTI_END_TIME
            PrefUtil.getInstance(activity.getBaseContext()).putString(PrefUtil.PREF_KEYS.PUSH_NOTI_END_TIME.toString(), endValue);
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at run time, and the original throwable is
        // thrown unchanged, whether checked or not.
        throw (T) thrown;
    }
}
