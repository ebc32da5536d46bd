/*
 * Carries the outcome of an operation as a success flag, a message, and either a text data string
 * or a JSON object, depending on which constructor built it. Each constructor sets only one
 * payload field and leaves the other null, and the public setters can change any field afterwards.
 * toText builds one string from message and data through reflective calls on a StringBuffer. Any
 * exception from that reflection leaves through rethrow with its original type.
 */
package com.solnoren.kbbank.base.util;

import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ReturnValue {
    public boolean success;
    public String message;
    /**
     * Set only by the JSON constructor or setJson, so it is null for values built with the String
     * constructor.
     */
    public org.json.JSONObject json;
    /**
     * Set only by the String constructor or setData, so it is null for values built with the JSON
     * constructor.
     */
    public String data;

    public ReturnValue(boolean success, String message, String data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public ReturnValue(boolean success, String message, JSONObject json) {
        this.success = success;
        this.message = message;
        this.json = json;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public org.json.JSONObject getJson() {
        return json;
    }

    public void setJson(org.json.JSONObject json) {
        this.json = json;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * A null message or null data is skipped rather than rendered, and json never contributes.
     * With both fields null, the result comes from an empty buffer.
     */
    public String toText() {
        try {
            StringBuffer buffer = new StringBuffer();
            String message = this.message;
            if (message != null) {
                // The method is resolved on the buffer's runtime class by a name from
                // StringDecoder, with a String parameter. The parameter and argument array sizes
                // and slot indexes come from decoded numbers, so the signature that matches
                // depends on those values.
                Class bufferClass = buffer.getClass();
                String methodName = StringDecoder.decryptBytesSpread(-189138466, new byte[]{}, -1036349868, -1912567152,
                        -1911821769);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-667333471, -40799680, 124030851, -127109824,
                        new byte[]{60})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-115}, -1686347502, -527135670, 307868169, -379354014)) > 1 ? 1
                        : 0] = String.class;
                Method method = bufferClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-667333471, -40799680, 124030851, -127109824,
                        new byte[]{60})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-115}, -1686347502, -527135670, 307868169, -379354014)) > 1 ? 1
                        : 0] = message;
                // The first call's return value is cast to StringBuffer. A second call, with
                // another decoded string as its argument, is made on that returned object, so it
                // runs only when message is non-null.
                StringBuffer result = (StringBuffer) method.invoke(buffer, args);
                String nextText = StringDecoder.decryptBytesBalanced(2031849839, -1134245901, -1188617785, new byte[]{-77}, -2043672139);
                Class resultClass = result.getClass();
                String nextMethodName = StringDecoder.decryptBytesSpread(-189138466, new byte[]{}, -1036349868, -1912567152,
                        -1911821769);
                Class[] nextParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-667333471, -40799680, 124030851, -127109824,
                        new byte[]{60})) > 0 ? 1 : 0];
                nextParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-115}, -1686347502, -527135670, 307868169, -379354014)) > 1 ? 1
                        : 0] = String.class;
                Method nextMethod = resultClass.getMethod(nextMethodName, nextParamTypes);
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-667333471, -40799680, 124030851, -127109824,
                        new byte[]{60})) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-115}, -1686347502, -527135670, 307868169, -379354014)) > 1 ? 1
                        : 0] = nextText;
                nextMethod.invoke(result, nextArgs);
            }
            // Data is handled apart from message: only one reflective call is made for it, and
            // data is passed straight through the varargs parameter of invoke.
            String data = this.data;
            if (data != null) {
                Class bufferClass = buffer.getClass();
                String methodName = StringDecoder.decryptBytesSpread(-189138466, new byte[]{}, -1036349868, -1912567152,
                        -1911821769);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-667333471, -40799680, 124030851, -127109824,
                        new byte[]{60})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-115}, -1686347502, -527135670, 307868169, -379354014)) > 1 ? 1
                        : 0] = String.class;
                bufferClass.getMethod(methodName, paramTypes).invoke(buffer, data);
            }
            // The final string comes from a no-argument method on the buffer, also looked up by a
            // decoded name, and its result is cast to String.
            return (String) buffer.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1252247610, new byte[]{}, -1848531455))
                    .invoke(buffer);
        } catch (Throwable throwable) {
            // Checked reflection exceptions such as NoSuchMethodException or
            // InvocationTargetException pass through unchanged, although toText declares no throws
            // clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked Throwable. The
        // RuntimeException return type is never produced; it lets callers write throw rethrow(...)
        // so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
