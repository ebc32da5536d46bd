/*
 * Bridge that lets web pages send analytics to Firebase Analytics through methods marked
 * @JavascriptInterface. Each call builds a debug message from a decoded prefix and the event name
 * or property key, and prints it only when Conf.secondaryFlag is set. The call then goes to the
 * FirebaseAnalytics instance taken in the constructor. Event parameters arrive as a JSON string
 * and are turned into a Bundle by toBundle first. All calls to StringBuilder and FirebaseAnalytics
 * go through reflection, using method names decoded at run time.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.common.constant.Conf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * packageName    : com.solnoren.kbbank.webinterface
 * fileName       : AnalyticsWebInterface
 * 파이어베이스 이벤트 관련 로그를 처리하는 WebInterface
 */
public class AnalyticsWebInterface {
    public static final String TAG = "AnalyticsWebInterface";
    public Context context;
    public FirebaseAnalytics analytics;
    /**
     * FirebaseAnalytics.getInstance is called once here, and both bridge methods reuse the stored
     * instance.
     */
    public AnalyticsWebInterface(Context context) {
        this.context = context;
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * 디버그 로그 출력
     */
    private void logDebug(String message) {
        // The message is still built by every caller; only its output depends on the flag.
        if (Conf.secondaryFlag) {
            LogUtil.logTagged(TAG, message);
        }
    }


    /**
     * Calls a static method that takes one CharSequence on a class loaded by decoded name, passing
     * strJson. A true result returns an empty Bundle without parsing anything. Otherwise the JSON
     * object's top-level entries are copied by type.
     */
    public static Bundle toBundle(String strJson) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> targetClass = Class.forName(StringDecoder.decryptBytesFolded(-1132107202, -1277375775, -1158445696, new byte[]{}));
        String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, 1157602363, 1269590610, -610234724, 736160028);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = strJson;
        Bundle bundle;
        // The unboxing needs the reflective call to return a non-null Boolean, and an invocation
        // failure arrives wrapped in InvocationTargetException.
        if ((Boolean) method.invoke(null, args)) {
            bundle = new Bundle();
        } else {
            bundle = new Bundle();

            try {
                JSONObject jsonObject = new JSONObject(strJson);
                Iterator<String> iter = jsonObject.keys();
                // For example, {"a":"x","n":3,"p":1.5,"f":true} gives a="x" as String, n=3 as int
                // and p=1.5 as double, while f is only logged and left out.
                while (iter.hasNext()) {
                    String key = iter.next();
                    Object value = jsonObject.get(key);
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, (Integer) value);
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, (Double) value);
                    } else if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else {
                        // Values of any other type, such as booleans, nested objects, arrays or
                        // JSON null, are not copied; only their key is logged.
                        LogUtil.logTaggedPlainChecked(TAG,StringDecoder.decryptBytesTwisted( 210513248, -410093804,  new byte[]{},-423570455,-2004068359) + key + StringDecoder.decryptBytesBlended( new byte[]{}, 59840901, -1570219119,  1816336655,  -1910782027));
                    }
                }
            } catch (JSONException e) {
                LogUtil.logExceptionChecked(TAG,StringDecoder.decryptBytesPadded( -1697716588, 2089814637,  1892232180, 66602344, new byte[]{}), e);
                // Text that is not valid JSON or not a JSON object yields a fresh empty Bundle, so
                // the event is still sent without parameters.
                bundle = new Bundle();
            }
        }
        return bundle;
    }

    /**
     * WebView runs bridge methods on its own background thread, not the UI thread. Any reflection
     * exception, or a throw from Firebase wrapped in InvocationTargetException, leaves the method.
     */
    @JavascriptInterface
    public void logEvent(String name, String params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Two append-style calls chain the decoded prefix and then name, each returning the
        // builder that the next step uses.
        StringBuilder strBuf = new StringBuilder();
        String text = StringDecoder.decryptBytesShifted(1479149184, new byte[]{}, 911083364);
        Class<?> bufClass = strBuf.getClass();
        String methodName = StringDecoder.decryptBytesInterleaved(-903361285, new byte[]{}, -1387716191, 451459426);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = String.class;
        Method method = bufClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = text;
        StringBuilder strBuf1 = (StringBuilder) method.invoke(strBuf, args);
        Class<?> bufClass1 = strBuf1.getClass();
        String methodName1 = StringDecoder.decryptBytesInterleaved(-903361285, new byte[]{}, -1387716191, 451459426);
        Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = String.class;
        Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = name;
        StringBuilder strBuf2 = (StringBuilder) method1.invoke(strBuf1, args1);
        // A decoded method with no parameters turns the builder into the String that is logged.
        logDebug((String) strBuf2.getClass()
                .getMethod(StringDecoder.decryptBytesHashed(-1699061732, 370296261, new byte[]{}),
                new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0])
                .invoke(strBuf2,
                new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0]));
        FirebaseAnalytics analytics = this.analytics;
        // Parsing happens after the debug log, so malformed params still leave a log line and end
        // in an empty Bundle.
        Bundle bundle = toBundle(params);
        // The target method takes a String and a Bundle and receives the event name unchanged.
        analytics.getClass()
                .getMethod(StringDecoder.decryptBytesInterleaved(-2113117780, new byte[]{}, -110989739, 69346774),
                String.class, Bundle.class).invoke(analytics, name, bundle);
    }

    /**
     * Builds the debug message the same way as logEvent but from key; value never appears in the
     * log.
     */
    @JavascriptInterface
    public void setUserProperty(String key, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder strBuf = new StringBuilder();
        String text = StringDecoder.decryptBytesShifted(-744465654, new byte[]{}, 861959107);
        Class<?> bufClass = strBuf.getClass();
        String methodName = StringDecoder.decryptBytesInterleaved(-903361285, new byte[]{}, -1387716191, 451459426);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = String.class;
        Method method = bufClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = text;
        StringBuilder strBuf1 = (StringBuilder) method.invoke(strBuf, args);
        Class<?> bufClass1 = strBuf1.getClass();
        String methodName1 = StringDecoder.decryptBytesInterleaved(-903361285, new byte[]{}, -1387716191, 451459426);
        Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = String.class;
        Method method1 = bufClass1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1987139202, new byte[]{}, 1709863210)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0] = key;
        StringBuilder strBuf2 = (StringBuilder) method1.invoke(strBuf1, args1);
        logDebug((String) strBuf2.getClass()
                .getMethod(StringDecoder.decryptBytesHashed(-1699061732, 370296261, new byte[]{}),
                new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0])
                .invoke(strBuf2,
                new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 144124762, 1210564619, 1164619585, -1101813021)) > 1 ? 1 : 0]));
        FirebaseAnalytics analytics = this.analytics;
        // The target method takes two Strings and receives key and value as given, with no check
        // on either.
        analytics.getClass()
                .getMethod(StringDecoder.decryptBytesShifted(-66916056, new byte[]{}, 1586332785),
                String.class, String.class).invoke(analytics, key, value);
    }
}
