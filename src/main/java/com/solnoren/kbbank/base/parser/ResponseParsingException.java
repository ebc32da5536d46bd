/*
 * Checked exception that keeps the raw response text and the parsed JSON object of a failed
 * response. getErrorCode and getErrorMessage each read one field from that JSON by a decoded key,
 * through a method looked up by reflection on the JSON object's runtime class. Each then runs a
 * zero-argument method on the string that comes back. When no JSON was given, both return the same
 * decoded default. getErrorCode sends any failure on through sneakyThrow, so it declares nothing.
 * getErrorMessage declares the reflection exceptions instead.
 */
package com.solnoren.kbbank.base.parser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ResponseParsingException extends Exception {
    public static final long serialVersionUID = 1L;
    public static final String messageKey = StringDecoder.decode(-1040722371, -214945939, -1683435695, new byte[0]);
    public static final String extraKey = StringDecoder.decode(-2125033931, 613202019, -279819800, 2084779117, new byte[0]);
    /**
     * Decoded default, overwritten by the constructor, so it is only seen if a subclass or caller
     * resets the field.
     */
    public String responseMessage = StringDecoder.decode(587274084, -363414494, -1258855509, new byte[0], -1322934236);
    /**
     * May stay null; both getters then skip the lookup and return their default.
     */
    public JSONObject responseJson = null;

    public ResponseParsingException(String responseMessage, JSONObject responseJson) {
        this.responseMessage = responseMessage;
        this.responseJson = responseJson;
    }

    public String getErrorCode() {
        try {
            // Returned unchanged when responseJson is null.
            String result = StringDecoder.decode(-272464388, -1589226179, -1953173652, new byte[0], -2121729974);
            JSONObject json = this.responseJson;
            if (json != null) {
                // Key for the error-code field; getErrorMessage uses a different decoded key but
                // the same steps.
                String key = StringDecoder.decode(new byte[0], 1494598387, 382165489, 1245800514);
                Class<?> cls = json.getClass();
                String methodName = StringDecoder.decode(1109846121, 2098002320, -1631192955, new byte[0], -354233353);
                // The array length is 1 or 0, depending on a parsed decoded number. The store on
                // the next line needs it to be 1, or it throws ArrayIndexOutOfBoundsException,
                // which is then rethrown unchanged.
                Class[] parameterTypes = new Class[(Integer.parseInt(StringDecoder.decode(599475677, -1819158045, -875609090, new byte[0])) > 0 ? 1 : 0)];
                parameterTypes[(Integer.parseInt(StringDecoder.decode(1043325254, new byte[]{-89}, -1258294887, 995497374, 1428752576)) > 1 ? 1 : 0)] = String.class;
                // getMethod finds only a public method whose parameter types match this array
                // exactly, searching the runtime class and its supertypes.
                Method method = cls.getMethod(methodName, parameterTypes);
                Object[] args = new Object[(Integer.parseInt(StringDecoder.decode(599475677, -1819158045, -875609090, new byte[0])) > 0 ? 1 : 0)];
                args[(Integer.parseInt(StringDecoder.decode(1043325254, new byte[]{-89}, -1258294887, 995497374, 1428752576)) > 1 ? 1 : 0)] = key;
                // The reflective result is cast to String. If it is null, the next line throws
                // NullPointerException, which the catch sends on as it is.
                String it = (String) method.invoke(json, args);
                // A method with a decoded name is looked up on the returned string and invoked.
                // The lengths of its parameter-type array and argument array are each 0 or 1,
                // taken from a parsed decoded number.
                result = (String) it.getClass().getMethod(StringDecoder.decode(new byte[0], 348236518, 778345334, 1305965056, 943684606), new Class[(Integer.parseInt(StringDecoder.decode(1043325254, new byte[]{-89}, -1258294887, 995497374, 1428752576)) > 1 ? 1 : 0)]).invoke(it, new Object[(Integer.parseInt(StringDecoder.decode(1043325254, new byte[]{-89}, -1258294887, 995497374, 1428752576)) > 1 ? 1 : 0)]);
            }
            return result;
        } catch (Throwable th) {
            // Checked reflection exceptions leave this method undeclared, as their original type
            // rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Same lookup as getErrorCode with a different decoded key. Reflection failures propagate
     * through the declared exceptions. Any other throwable, such as a NullPointerException from a
     * null field value, propagates unchecked.
     */
    public String getErrorMessage() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String result = StringDecoder.decode(-272464388, -1589226179, -1953173652, new byte[0], -2121729974);
        JSONObject json = this.responseJson;
        if (json != null) {
            String key = StringDecoder.decode(-700561811, -335686477, 1719200818, new byte[0]);
            Class<?> cls = json.getClass();
            String methodName = StringDecoder.decode(1109846121, 2098002320, -1631192955, new byte[0], -354233353);
            Class[] parameterTypes = new Class[(Integer.parseInt(StringDecoder.decode(599475677, -1819158045, -875609090, new byte[0])) > 0 ? 1 : 0)];
            parameterTypes[(Integer.parseInt(StringDecoder.decode(1043325254, new byte[]{-89}, -1258294887, 995497374, 1428752576)) > 1 ? 1 : 0)] = String.class;
            Method method = cls.getMethod(methodName, parameterTypes);
            Object[] args = new Object[(Integer.parseInt(StringDecoder.decode(599475677, -1819158045, -875609090, new byte[0])) > 0 ? 1 : 0)];
            args[(Integer.parseInt(StringDecoder.decode(1043325254, new byte[]{-89}, -1258294887, 995497374, 1428752576)) > 1 ? 1 : 0)] = key;
            String it = (String) method.invoke(json, args);
            result = (String) it.getClass().getMethod(StringDecoder.decode(new byte[0], 348236518, 778345334, 1305965056, 943684606), new Class[(Integer.parseInt(StringDecoder.decode(1043325254, new byte[]{-89}, -1258294887, 995497374, 1428752576)) > 1 ? 1 : 0)]).invoke(it, new Object[(Integer.parseInt(StringDecoder.decode(1043325254, new byte[]{-89}, -1258294887, 995497374, 1428752576)) > 1 ? 1 : 0)]);
        }
        return result;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public JSONObject getResponseJson() {
        return this.responseJson;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs. Declaring a
        // RuntimeException return lets callers write throw sneakyThrow(th), which the compiler
        // treats as the end of the path.
        throw (T) thrown;
    }
}
