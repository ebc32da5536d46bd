/*
 * Tracks a file operation for AppManager. onStart logs a message built from the observed file,
 * then shows the host activity's progress bar. onFinish posts a HideProgressTask to the UI thread.
 * onError logs the exception and hides the bar directly. Progress reports are ignored.
 * HideProgressTask reads both public final fields later, so they must refer to the same AppManager
 * and file for the whole operation.
 */
package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.util.FileUtil;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class AppManagerPrivateCacheDeleteObserver implements FileUtil.FileObserver {

    /**
     * Read again by HideProgressTask to reach the host activity once the operation has finished.
     */
    public final AppManager appManager;

    /**
     * Its text goes into the log line here and into the one in HideProgressTask.
     */
    public final File file;

    public AppManagerPrivateCacheDeleteObserver(AppManager appManager, File file) {
        this.appManager = appManager;
        this.file = file;
    }

    @Override
    public void onStart() {
        // Any failure below leaves through sneakyThrow before the progress bar is shown. That
        // includes a NumberFormatException from parseInt, a missing method, or an exception thrown
        // inside an invoked method.
        try {
            // Builds the log message from the observed file through reflective StringBuilder calls.
            String tag = AppManager.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesChained(933555825, new byte[0], 1902131008, -1391121182, 723307842);
            Class builderClass = builder.getClass();
            String methodName = StringDecoder.decryptBytesMixed(new byte[0], 1800686395, -743599031, -593217881);
            // The array length comes from a decoded numeral: a value above 0 gives one slot, any
            // other value gives none. The slot written next is index 0 unless the second numeral
            // exceeds 1.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1440958241, -579901066, -1058627700, new byte[]{69})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(747472865, new byte[0], 1116965424, -409009334, -1405822243)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1440958241, -579901066, -1058627700, new byte[]{69})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesChained(747472865, new byte[0], 1116965424, -409009334, -1405822243)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            File observedFile = file;
            // The File method is looked up and called with arrays sized by the same greater-than-1
            // test, so it takes no arguments when that numeral is at most 1. Its result is cast to
            // String.
            String fileText = (String) observedFile.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-1866860909, -649168525, new byte[0], 1783831227, -1701845305),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesChained(747472865, new byte[0], 1116965424, -409009334, -1405822243)) > 1 ? 1 : 0])
                    .invoke(observedFile,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesChained(747472865, new byte[0], 1116965424, -409009334, -1405822243)) > 1 ? 1 : 0]);
            Class builderClass1 = builder1.getClass();
            String methodName1 = StringDecoder.decryptBytesMixed(new byte[0], 1800686395, -743599031, -593217881);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1440958241, -579901066, -1058627700, new byte[]{69})) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringDecoder.decryptBytesChained(747472865, new byte[0], 1116965424, -409009334, -1405822243)) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1440958241, -579901066, -1058627700, new byte[]{69})) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decryptBytesChained(747472865, new byte[0], 1116965424, -409009334, -1405822243)) > 1 ? 1 : 0] = fileText;
            // This call reuses the first call's decoded name and parameter shape, now on the
            // builder that call returned, with the file text as its argument.
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
            // The final no-argument call turns the builder into the String logged under
            // AppManager.TAG.
            LogUtil.logTagged(tag,
                    (String) builder2.getClass()
                            .getMethod(StringDecoder.decryptBytesTwisted(-559007705, -1705507765, new byte[0], 696373441, 940382105))
                            .invoke(builder2));
            // Reached only after logging succeeds. It runs on whatever thread calls onStart,
            // because nothing is posted here.
            AppManager.getHostActivity(appManager).showProgressBar(true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes are ignored, so nothing changes between start and finish.
     */
    @Override
    public void onProgress(int currentSize, int totalSize) {
    }

    @Override
    public void onFinish() {
        // This is posted through runOnUiThread, so the logging and hideProgressBar in
        // HideProgressTask run on the activity's UI thread whichever thread reports completion.
        AppManager.getHostActivity3(appManager).runOnUiThread(new HideProgressTask(this));
    }

    @Override
    public void onError(Exception exc) {
        // Unlike onFinish, the error path hides the bar on the calling thread and posts no task.
        LogUtil.logException(AppManager.TAG, StringDecoder.decryptBytesBalanced(-198856702, -663100573, -2080603222, new byte[0], 253827876), exc);
        AppManager.getHostActivity4(appManager).hideProgressBar();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast is unchecked and the original throwable is thrown
        // unchanged, including an InvocationTargetException from invoke. The RuntimeException
        // return value is never produced; it only lets callers write throw.
        throw (T) thrown;
    }
}
