/*
 * Holds a view and, when run, calls two of its public methods through reflection. First it calls a
 * method taking one boolean, passing a flag parsed from a decoded constant. Then it calls a
 * no-argument method and unboxes its result as a Boolean. Both method names are decoded strings,
 * so the view's runtime class must expose both as public methods, or getMethod throws
 * NoSuchMethodException. Every failure leaves run() through rethrow, and exceptions thrown inside
 * the invoked methods arrive wrapped in InvocationTargetException.
 */
package com.solnoren.kbbank.base.util;

import android.view.View;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

// Runnable calling view methods by reflection
public final class CommonUtilClickReenableTask implements Runnable {
    /**
     * Set once in the constructor and read on each run, so the task always acts on the same view;
     * a null view makes run() fail at getClass().
     */
    public final View target;

    public CommonUtilClickReenableTask(View view) {
        this.target = view;
    }

    @Override
    public void run() {
        try {
            View view = this.target;
            // The flag is true only when the decoded text parses to an integer above zero; text
            // that is not an integer makes parseInt throw NumberFormatException.
            boolean flag = Integer.parseInt(StringDecoder.decryptBytesLayered(811860634, 651949060, new byte[]{-100}, -242628148)) > 0;
            Class viewClass = view.getClass();
            String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, -1831492121, 288934919,
                    -156676943, -1926672140);
            // Array sizes and indices come from decoded constants
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(811860634, 651949060, new byte[]{-100}, -242628148)) > 0 ? 1
                    : 0];
            // The array length and this index come from two separate decoded values and must
            // agree: the lookup works only when the array has one slot and the index resolves to
            // 0, otherwise the store throws ArrayIndexOutOfBoundsException.
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{126}, -15849236, 642478802, -1515803375)) > 1 ? 1 : 0] = boolean.class;
            Method method = viewClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(811860634, 651949060, new byte[]{-100}, -242628148)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{126}, -15849236, 642478802, -1515803375)) > 1 ? 1 : 0] = flag;
            method.invoke(view, args);
            // The second lookup and its invocation size their arrays from the same decoded value,
            // so the signature and the argument count match; a null return would throw
            // NullPointerException at booleanValue().
            View checkedView = this.target;
            ((Boolean) checkedView.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-938661936, 360339859, 14373535,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{126}, -15849236, 642478802, -1515803375)) > 1 ? 1 : 0])
                    .invoke(checkedView,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{126}, -15849236, 642478802, -1515803375)) <= 1 ? 0 : 1]))
                    .booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception leaves run() without being
        // declared; the RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
