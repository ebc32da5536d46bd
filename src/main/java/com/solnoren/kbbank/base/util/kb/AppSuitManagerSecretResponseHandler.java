/*
 * Turns an HTTP response into a String in the same way as the confirm handler, with its own
 * decoded names and constant. A method named by a decoded string is called on the response, and
 * its result is cast to HttpEntity. A static method taking an HttpEntity and a String is then
 * resolved on a decoded class name and invoked with the entity and a decoded argument. Its String
 * result is returned, and errors propagate unchanged through rethrow.
 */
package com.solnoren.kbbank.base.util.kb;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

import unnamed.StringDecoder;

public class AppSuitManagerSecretResponseHandler implements ResponseHandler<String> {
    public final AppSuitManager manager;

    public AppSuitManagerSecretResponseHandler(AppSuitManager manager) {
        this.manager = manager;
    }

    @Override
    public String handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        try {
            // The lookup and the invoke use the same parsed expression for array length, so the
            // arity always agrees.
            HttpEntity entity = (HttpEntity) response.getClass().getMethod(
                    StringDecoder.decryptBytesMasked(new byte[]{}, 1358804867, 799937927, -596197174),
                    new Class<?>[Integer.parseInt(StringDecoder.decryptBytesChained(-37095451, new byte[]{24}, -922427578, -2063681447, 654671410)) > 1 ? 1 : 0])
                    .invoke(response, new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-37095451, new byte[]{24}, -922427578, -2063681447, 654671410)) > 1 ? 1 : 0]);
            String argument = StringDecoder.decryptBytesPadded(859842681, -1846547262, -200850833, -1460931898, new byte[]{});
            Class<?> targetClass = Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, -1655031416, -1496048894));
            String methodName = StringDecoder.decryptBytesLayered(319332873, 1799119175, new byte[]{}, -15076982);
            // Unlike the confirm handler, paramTypes and args below use the same length expression
            // (2 or 1), so a length mismatch cannot arise between them.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(1129000987, 1995644903, new byte[]{}, -1872596945)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-37095451, new byte[]{24}, -922427578, -2063681447, 654671410)) > 1 ? 1 : 0] = HttpEntity.class;
            // If this index and the HttpEntity index above resolve to the same slot, one type
            // replaces the other and getMethod throws NoSuchMethodException.
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-742084008, -599086066, new byte[]{96}, -1480239095, -547192079)) > 0 ? 1 : 0] = String.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(1129000987, 1995644903, new byte[]{}, -1872596945)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decryptBytesChained(-37095451, new byte[]{24}, -922427578, -2063681447, 654671410)) > 1 ? 1 : 0] = entity;
            // Written as <= 0 ? 0 : 1, this equals the > 0 ? 1 : 0 used for String.class, so the
            // argument lands in its declared slot.
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-742084008, -599086066, new byte[]{96}, -1480239095, -547192079)) <= 0 ? 0 : 1] = argument;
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
        // The unchecked generic cast is what lets a checked exception leave handleResponse without
        // being wrapped.
        throw (T) thrown;
    }
}
