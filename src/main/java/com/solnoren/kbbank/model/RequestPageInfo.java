/*
 * Holds one page navigation request: an event, a target activity class, extras and options bundles
 * and an action, fixed by the constructor, plus a title, subtitle and referrer that stay null
 * until set. setExtraLong and getExtraLong share one long value kept in the options bundle under a
 * key decoded at each call. Both methods reach that bundle entry through a Bundle method looked up
 * by reflection with a (String, long) parameter list, so any caller must handle the reflection
 * exceptions.
 */
package com.solnoren.kbbank.model;

import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class RequestPageInfo {
    public final String tag = RequestPageInfo.class.getSimpleName();
    public String event;
    public Class<? extends CommonActivity> targetActivity;
    public Bundle extras;
    public String action;
    public Bundle options;
    public String title;
    public String subtitle;
    public String referrer;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public RequestPageInfo(String event, Class<? extends CommonActivity> cls, Bundle extras, String action, Bundle options) {
        this.event = event;
        this.targetActivity = cls;
        this.extras = extras;
        this.action = action;
        this.options = options;
    }

    public String getEvent() {
        return event;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class<? extends CommonActivity> getTargetActivity() {
        return targetActivity;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns the field itself, so changes made through it are the same bundle that setExtraLong
     * and getExtraLong use.
     */
    public Bundle getOptionBundle() {
        return options;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    // Stores the value in the options bundle through a reflective call
    public void setExtraLong(long value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Creating the bundle here lets a request built with null options still hold the value,
        // and later reads find it in the field.
        if (this.options == null) {
            this.options = new Bundle();
        }
        Bundle options = this.options;
        // getExtraLong decodes its key from the same arguments, which is how both methods reach
        // the same bundle entry.
        String key = StringDecoder.decryptBytesFolded(1544719508, -1901731325, -1593555564,
                new byte[]{});
        Class c = options.getClass();
        String methodName = StringDecoder.decryptBytesTwisted(2036043525, 1659551509, new byte[]{}, 392118652, 1444027516);
        // The array length, 2 or 3, depends on an integer parsed from decoded text;
        // Integer.parseInt throws NumberFormatException if that text is not a number.
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(840993803, -542816209, -1241950346, new byte[]{})) <= 3 ? 2
                : 3];
        // Each slot index comes from comparing a parsed integer with a threshold, so String.class
        // and long.class land at index 0 or 1 before getMethod looks up a public method with
        // exactly those parameter types.
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesQuad(221840337, -256064568, 445283994, 852642554, new byte[]{102})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesPrefixed(new byte[]{-107}, -1323677250, -774731379, -426913085, 1288918206)) > 0 ? 1 : 0] = long.class;
        Method method = c.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(840993803, -542816209, -1241950346, new byte[]{})) > 1 ? 2
                : 1];
        // The key and value slot choices repeat the ones used for String.class and long.class in
        // the parameter array.
        args[Integer.parseInt(StringDecoder.decryptBytesQuad(221840337, -256064568, 445283994, 852642554, new byte[]{102})) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(StringDecoder.decryptBytesPrefixed(new byte[]{-107}, -1323677250, -774731379, -426913085, 1288918206)) <= 0 ? 0 : 1] = value;
        // The long is boxed for invoke, and anything the Bundle method throws comes back wrapped
        // in InvocationTargetException.
        method.invoke(options, args);
    }

    // Reads the value from the options bundle through a reflective call, 0 when there is no bundle
    public long getExtraLong() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle options = this.options;
        if (options == null) {
            return 0L;
        }
        String key = StringDecoder.decryptBytesFolded(1544719508, -1901731325, -1593555564,
                new byte[]{});
        Class c = options.getClass();
        // The method name comes from a different decoding routine than in setExtraLong, while the
        // parameter shape is built the same way.
        String methodName = StringDecoder.decryptBytesHashed(1628091509, 286901247, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(840993803, -542816209, -1241950346, new byte[]{})) <= 3 ? 2
                : 3];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesQuad(221840337, -256064568, 445283994, 852642554, new byte[]{102})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesPrefixed(new byte[]{-107}, -1323677250, -774731379, -426913085, 1288918206)) > 0 ? 1 : 0] = long.class;
        Method method = c.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(840993803, -542816209, -1241950346, new byte[]{})) > 1 ? 2
                : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesQuad(221840337, -256064568, 445283994, 852642554, new byte[]{102})) > 1 ? 1 : 0] = key;
        args[Integer.parseInt(StringDecoder.decryptBytesPrefixed(new byte[]{-107}, -1323677250, -774731379, -426913085, 1288918206)) <= 0 ? 0 : 1] = 0L;
        // The boxed result is cast to Long and unboxed, so a null result would throw
        // NullPointerException.
        return (Long) method.invoke(options, args);
    }
}
