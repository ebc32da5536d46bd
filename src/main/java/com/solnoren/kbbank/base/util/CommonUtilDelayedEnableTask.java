/*
 * Holds a view and, when run, looks up a public method on it by a decoded name, declared with a
 * single boolean parameter. It then invokes that method with a flag that is true only when a
 * decoded constant parses to an integer above zero. All failures go through rethrow, and errors
 * thrown by the invoked method arrive wrapped in InvocationTargetException.
 */
package com.solnoren.kbbank.base.util;

import android.view.View;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

// Runnable calling a view method by reflection
public final class CommonUtilDelayedEnableTask implements Runnable {
    /**
     * Fixed at construction, so each run acts on the same view.
     */
    public final View target;

    public CommonUtilDelayedEnableTask(View view) {
        this.target = view;
    }

    @Override
    public void run() {
        try {
            View view = this.target;
            boolean flag = Integer.parseInt(StringDecoder.decryptBytesChained(-2018702023, new byte[]{22}, -1611595241, -1224727194, 2105966025)) > 0;
            Class viewClass = view.getClass();
            String methodName = StringDecoder.decryptBytesShifted(237875813, new byte[]{}, -83454627);
            // Array sizes and indices come from decoded constants
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-2018702023, new byte[]{22}, -1611595241, -1224727194,
                    2105966025)) > 0 ? 1 : 0];
            // Length and index come from separate decoded values; only a one-slot array with index
            // 0 avoids ArrayIndexOutOfBoundsException here and in the args store below.
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-102}, 740324366, -1399699051, -1676014040, 1159791111)) > 1 ? 1 : 0] = boolean.class;
            Method method = viewClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-2018702023, new byte[]{22}, -1611595241, -1224727194,
                    2105966025)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{-102}, 740324366, -1399699051, -1676014040, 1159791111)) <= 1 ? 0 : 1] = flag;
            method.invoke(view, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape run() undeclared.
        throw (T) thrown;
    }
}
