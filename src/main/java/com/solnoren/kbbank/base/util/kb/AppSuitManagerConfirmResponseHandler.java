/*
 * Turns an HTTP response into a String in two reflective steps. First it calls a method on the
 * response object, named by a decoded string, and casts the result to HttpEntity. Then it resolves
 * a static method that takes an HttpEntity and a String on a class named by a decoded string. It
 * invokes that method with the entity and a decoded constant argument and returns its String
 * result. Failures of any kind propagate unchanged through rethrow.
 */
package com.solnoren.kbbank.base.util.kb;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

import unnamed.StringDecoder;

public class AppSuitManagerConfirmResponseHandler implements ResponseHandler<String> {
    public final AppSuitManager manager;

    public AppSuitManagerConfirmResponseHandler(AppSuitManager manager) {
        this.manager = manager;
    }

    @Override
    public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        try {
            // The parameter-type and argument arrays are sized by the same parsed expression (1 or
            // 0), so the lookup and the call agree on arity.
            HttpEntity entity = (HttpEntity) response.getClass().getMethod(
                    StringDecoder.decryptBytesTwisted(-1004965658, 1186845476, new byte[]{}, 518453686, -950820055),
                    new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(2091989647, -158188716, 920313082, new byte[]{}, 1658950639)) > 1 ? 1 : 0])
                    .invoke(response, new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(2091989647, -158188716, 920313082, new byte[]{}, 1658950639)) > 1 ? 1 : 0]);
            String argument = StringDecoder.decryptBytesScrambled(-1508539939, new byte[]{}, 1758630577, 948630002);
            Class<?> targetClass = Class.forName(StringDecoder.decryptBytesBalanced(357940261, 1769682566, 1547503933, new byte[]{}, -1679161585));
            String methodName = StringDecoder.decryptBytesMasked(new byte[]{}, 336977787, 1631916979, -365815561);
            // The slot indices for HttpEntity and String are picked independently below; if both
            // resolve to the same slot one type overwrites the other and getMethod throws
            // NoSuchMethodException.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(-1138900746, 5554206, new byte[]{55}, 789513581)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(2091989647, -158188716, 920313082, new byte[]{}, 1658950639)) > 1 ? 1 : 0] = HttpEntity.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(384370575, -2099859339, new byte[]{21}, -1957258800)) > 0 ? 1 : 0] = String.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1138900746, 5554206, new byte[]{55}, 789513581)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decryptBytesBalanced(2091989647, -158188716, 920313082, new byte[]{}, 1658950639)) > 1 ? 1 : 0] = entity;
            // Written as <= 0 ? 0 : 1, this picks the same slot as the > 0 ? 1 : 0 used for
            // String.class above, so the argument matches its declared type.
            args[Integer.parseInt(StringDecoder.decryptBytesLayered(384370575, -2099859339, new byte[]{21}, -1957258800)) <= 0 ? 0 : 1] = argument;
            // The receiver is null, so the target must be static; a non-String return throws
            // ClassCastException.
            return (String) method.invoke(null, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same undeclared-rethrow helper as the other classes: the cast is unchecked, so checked
        // exceptions pass through unwrapped.
        throw (T) thrown;
    }
}
