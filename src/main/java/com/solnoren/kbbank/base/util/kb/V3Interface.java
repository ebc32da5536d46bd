/*
 * Wraps one shared V3MobilePlusCtl, obtained from a Context at construction, and drives it
 * entirely through reflection. Every controller method name is a string decoded at run time, and
 * each parameter-type array, argument array and slot index is sized or picked by comparing an
 * integer parsed from another decoded string. The static pendingArg links the calls: sendValue
 * stores its argument there, and OnInstallCompleted, startPatch and checkState later pass it to
 * the controller. sendValue and startPatch also register an object of this class with the
 * controller as its V3MobilePlusResultListener, the interface whose callbacks this class
 * implements.
 */
package com.solnoren.kbbank.base.util.kb;

import android.content.Context;

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class V3Interface implements V3MobilePlusResultListener {
    /**
     * Static, so one value is shared by every caller. It starts as a decoded string, is
     * overwritten by each sendValue call, and is read as the String argument of the controller
     * calls in OnInstallCompleted, sendValue, startPatch and checkState.
     */
    public static String pendingArg = StringDecoder.decryptBytesTwisted(-483933138, -196276989, new byte[0], -2117064564, 867068509);
    /**
     * Lazily created singleton; getInstance fills it, and sendValue passes this static reference
     * rather than this as the listener.
     */
    public static V3Interface instance = null;
    public Context context;
    /**
     * Obtained once in the constructor. Every method except refresh checks it for null and then
     * either skips its work or returns a fallback result.
     */
    public V3MobilePlusCtl ctl = null;

    private V3Interface(Context context) {
        this.context = context;
        this.ctl = V3MobilePlusCtl.getInstance(this.context);
    }

    public static V3Interface getInstance(Context context) {
        // Locking on the class ensures that concurrent first calls build only one instance. Later
        // calls ignore their context argument, so the controller stays bound to the first Context.
        synchronized (V3Interface.class) {
            if (instance == null) {
                instance = new V3Interface(context);
            }
        }
        return instance;
    }

    /**
     * Listener callback: when a controller is present, it sends the (int, String) call also used
     * by sendValue and startPatch. The command is 1 or 0, chosen by a decoded comparison, the
     * string is pendingArg, and the Integer result is discarded.
     */
    @Override
    public void OnInstallCompleted() {
        try {
            V3MobilePlusCtl v3MobilePlusCtl = this.ctl;
            if (v3MobilePlusCtl != null) {
                int command = Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0;
                String digsig = pendingArg;
                Class<?> targetClass = v3MobilePlusCtl.getClass();
                String methodName = StringDecoder.decryptBytesTwisted(-622399180, 8528944, new byte[0], -166640205, 615537375);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(-1678036891, new byte[]{28}, 625287153)) <= 3 ? 2 : 3];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0] = String.class;
                // getMethod needs an exact parameter list, so the array length and the slots
                // holding int and String must match a public controller method, or
                // NoSuchMethodException is thrown.
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(-1678036891, new byte[]{28}, 625287153)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = command;
                args[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) <= 0 ? 0 : 1] = digsig;
                ((Integer) method.invoke(v3MobilePlusCtl, args)).intValue();
            }
        } catch (Throwable t) {
            // The callback signature cannot declare checked exceptions, so reflection failures and
            // NumberFormatException from the parses are rethrown unchanged rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Patch state reports are accepted but not acted on.
     */
    @Override
    public void OnPatchState(boolean z) {
    }

    /**
     * The started notification is accepted with no action.
     */
    @Override
    public void OnV3MobilePlusStarted() {
    }

    /**
     * Stores digsig in pendingArg and registers the shared instance as the controller's listener.
     * It then issues the (int, String) call with command 1 or 0 and that string, and returns the
     * controller's Integer result.
     */
    public int sendValue(String digsig) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The parsed value is discarded; the only effect is that a non-numeric decoded string
        // throws NumberFormatException here.
        Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], 326782467, 263814688));
        int i = -2;
        V3MobilePlusCtl v3MobilePlusCtl = this.ctl;
        if (v3MobilePlusCtl == null) {
            // With no controller, the result is -1 when the decoded integer is above -2 and -2
            // otherwise; for example, a parsed 0 gives -1.
            return Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], 326782467, 263814688)) > -2 ? -1 : i;
        }
        // Written before any controller call, so the listener callbacks, which read pendingArg,
        // see this digsig.
        pendingArg = digsig;
        V3Interface v3Interface = instance;
        Class<?> targetClass = v3MobilePlusCtl.getClass();
        String methodName = StringDecoder.decryptBytesBlended(new byte[0], 1194722936, 784120286, 212998029, -2038458856);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = V3MobilePlusResultListener.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = v3Interface;
        // Registration runs first; the command call below happens only after it returns without
        // throwing.
        method.invoke(v3MobilePlusCtl, args);
        V3MobilePlusCtl v3MobilePlusCtl2 = this.ctl;
        int command = Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0;
        String pendingDigsig = pendingArg;
        Class<?> targetClass2 = v3MobilePlusCtl2.getClass();
        String methodName2 = StringDecoder.decryptBytesTwisted(-622399180, 8528944, new byte[0], -166640205, 615537375);
        Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(-1678036891, new byte[]{28}, 625287153)) > 1 ? 2 : 1];
        paramTypes2[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = int.class;
        paramTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0] = String.class;
        // Arguments are passed positionally as command then string, regardless of the slot indices
        // computed above. Those indices must therefore put int in slot 0 and String in slot 1, or
        // invoke throws IllegalArgumentException.
        return (Integer) targetClass2.getMethod(methodName2, paramTypes2).invoke(v3MobilePlusCtl2, command, pendingDigsig);
    }

    /**
     * Calls a no-argument controller method found by a decoded name and discards its Integer
     * result. It dereferences ctl directly, so the controller must be present.
     */
    public void refresh() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        V3MobilePlusCtl v3MobilePlusCtl = this.ctl;
        ((Integer) v3MobilePlusCtl.getClass()
                .getMethod(StringDecoder.decryptBytesBlended(new byte[0], 2095136042, -1283672067, -1595920, 99332135),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0])
                .invoke(v3MobilePlusCtl, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) <= 1 ? 0 : 1]))
                .intValue();
    }

    /**
     * Sends the (int, String) command with 2 or 1 as the command and pendingArg as the string, and
     * keeps the controller's Integer result. It then registers this object as listener through a
     * second decoded method name.
     */
    public int startPatch() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The fallback of -1 or -2 is computed before the null check and is returned unchanged
        // when there is no controller.
        int parseInt = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], 326782467, 263814688));
        int i = -2;
        if (parseInt > -2) {
            i = -1;
        }
        V3MobilePlusCtl v3MobilePlusCtl = this.ctl;
        if (v3MobilePlusCtl != null) {
            int command = Integer.parseInt(StringDecoder.decryptBytesShifted(-1678036891, new byte[]{28}, 625287153)) > 1 ? 2 : 1;
            String digsig = pendingArg;
            Class<?> targetClass = v3MobilePlusCtl.getClass();
            String methodName = StringDecoder.decryptBytesTwisted(-622399180, 8528944, new byte[0], -166640205, 615537375);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(-1678036891, new byte[]{28}, 625287153)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0] = String.class;
            Method method = targetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(-1678036891, new byte[]{28}, 625287153)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = command;
            args[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0] = digsig;
            i = (Integer) method.invoke(v3MobilePlusCtl, args);
            V3MobilePlusCtl v3MobilePlusCtl2 = this.ctl;
            Class<?> targetClass2 = v3MobilePlusCtl2.getClass();
            String methodName2 = StringDecoder.decryptBytesBalanced(-414487974, -714619073, 1361270275, new byte[0], -696152182);
            Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0];
            paramTypes2[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = V3MobilePlusResultListener.class;
            // Registration comes after the command result is captured, so a failure here throws
            // instead of returning i.
            targetClass2.getMethod(methodName2, paramTypes2).invoke(v3MobilePlusCtl2, this);
        }
        return i;
    }

    /**
     * Returns the controller's Boolean answer for pendingArg from a one-String method.
     */
    public boolean checkState() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = 1;
        // Result discarded; this parse only throws if the decoded string is not numeric.
        Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196));
        V3MobilePlusCtl v3MobilePlusCtl = this.ctl;
        if (v3MobilePlusCtl == null) {
            // Without a controller, i stays 1, so the result is true exactly when the decoded
            // integer exceeds 1.
            return Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) <= 1 ? false : i != 0;
        }
        String digsig = pendingArg;
        Class<?> targetClass = v3MobilePlusCtl.getClass();
        String methodName = StringDecoder.decryptBytesFolded(-2004112003, 936483573, 61222342, new byte[0]);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) > 1 ? 1 : 0] = String.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-476066034, -514487714, -1471100905, new byte[0])) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-57}, -786619357, -1188991196)) <= 1 ? 0 : i] = digsig;
        // Unboxing the returned Boolean yields the primitive result.
        return (Boolean) method.invoke(v3MobilePlusCtl, args);
    }

    // Rethrows any throwable (including checked reflection exceptions) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as is. The RuntimeException
        // return type only lets callers write a throw statement.
        throw (T) thrown;
    }
}
