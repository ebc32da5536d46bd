/*
 * Runs as a task that builds a result message from a FidoFingerProcess, logs it under that
 * process's tag, and returns it through the process's result sender inside an Intent extra. The
 * StringBuilder appends, the text retrieval and the Intent extra setter are all reached by name
 * through reflection. Any exception, checked or not, leaves run unchanged through sneakyThrow, so
 * setResult is not reached if an earlier step fails.
 */
package com.solnoren.starpush.fido.util;

import android.content.Intent;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class FidoFingerProcessResultTask implements Runnable {
    /**
     * Supplies the message, the result sender and the result code; it is read only in run.
     */
    public final FidoFingerProcess process;

    public FidoFingerProcessResultTask(
            FidoFingerProcess process
    ) {
        this.process = process;
    }

    @Override
    public void run() {
        try {
            // The argument to buildMessage is 1 or 0, chosen by whether a decoded number is above
            // zero; a decoded string that is not an integer throws NumberFormatException.
            String msg = process.buildMessage(Integer.parseInt(StringDecoder.decryptBytesSplitKeys(1663654303, new byte[] {}, 832780242, 1749730387)) > 0 ? 1 : 0);

            // Builds the log line through reflective append/toString calls
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesFourKeys(64995785, -565342240, new byte[] {}, 774191394, 1233240288);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesSplitKeys(-1441743603, new byte[] {}, 1441166562, -367975017);
            // Array sizes and the slot index come from decoded numbers, so getMethod receives
            // whatever parameter list that yields and throws NoSuchMethodException if no method
            // matches it.
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSplitKeys(1663654303, new byte[] {}, 832780242, 1749730387)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(-561436212, new byte[] {-76}, -1769851677)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSplitKeys(1663654303, new byte[] {}, 832780242, 1749730387)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(-561436212, new byte[] {-76}, -1769851677)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(builder, appendArgs);

            Class prefixedClass = prefixedBuilder.getClass();
            String secondAppendName = StringDecoder.decryptBytesSplitKeys(-1441743603, new byte[] {}, 1441166562, -367975017);
            Class[] secondAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSplitKeys(1663654303, new byte[] {}, 832780242, 1749730387)) > 0 ? 1 : 0];
            secondAppendTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(-561436212, new byte[] {-76}, -1769851677)) > 1 ? 1 : 0] = String.class;
            Method secondAppendMethod = prefixedClass.getMethod(secondAppendName, secondAppendTypes);
            Object[] secondAppendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSplitKeys(1663654303, new byte[] {}, 832780242, 1749730387)) > 0 ? 1 : 0];
            secondAppendArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(-561436212, new byte[] {-76}, -1769851677)) > 1 ? 1 : 0] = msg;
            StringBuilder messageBuilder = (StringBuilder) secondAppendMethod.invoke(prefixedBuilder, secondAppendArgs);

            // The log text is obtained by invoking a method found by name on the builder and
            // casting its result to String.
            LogUtil.logTagged(FidoFingerProcess.TAG,
                    (String) messageBuilder.getClass()
                            .getMethod(StringDecoder.decryptBytesLeadingKey(966914459, new byte[] {}, 862962215, -2111839984, 708185752),
                                    new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(-561436212, new byte[] {-76}, -1769851677)) > 1 ? 1 : 0])
                            .invoke(messageBuilder));

            Intent intent = new Intent();
            String extraKey = StringDecoder.decryptBytesLayered(1978247739, 736588625, new byte[] {}, -427769930);
            intent.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-2122815514, 1974137137, new byte[] {}, 1725901452),
                            String.class, String.class)
                    .invoke(intent, extraKey, msg);
            // The Intent carries msg under the decoded key and is delivered together with the
            // process's own result code.
            FidoFingerProcess.getResultSender(process).setResult(
                    FidoFingerProcess.getResultCode(process),
                    intent
            );
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so the original throwable is rethrown unchanged
     * without a throws clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
