/*
 * Reports a file operation back to a web page. onStart only logs a message built from the observed
 * file; unlike the private-cache observer, it shows no progress bar. onFinish posts a
 * ShowResultTask to the UI thread, which sends a script for callback to the WebView, logs, and
 * hides the bar. onError logs the exception and hides the bar without notifying the page.
 * ShowResultTask reads all three public final fields.
 */
package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.util.FileUtil;

import java.io.File;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class AppManagerPublicCacheDeleteObserver implements FileUtil.FileObserver {

    public final AppManager appManager;

    public final File file;

    /**
     * Handed to WebinterfaceResult.toScript in ShowResultTask. It is stored as given, with no null
     * or empty check here.
     */
    public final String callback;

    public AppManagerPublicCacheDeleteObserver(AppManager appManager, File file, String callback) {
        this.appManager = appManager;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // If a parseInt, lookup or invoked method fails, the throwable leaves onStart through
        // sneakyThrow and nothing is logged.
        try {
            // Builds the log message from the observed file through reflective StringBuilder calls.
            String tag = AppManager.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesChained(-2072343033, new byte[0], 244397332, 1281657320, -260854389);
            Class builderClass = builder.getClass();
            String methodName = StringDecoder.decryptBytesChained(-1640069733, new byte[0], -187058292, -1839626377, 1134133369);
            // i is 1, so the index test on args1 below picks the same slot as the other index
            // tests: 0 when the numeral is at most 1, otherwise 1.
            int i = 1;
            // One slot when the decoded numeral is above 0, none otherwise. The index written next
            // is 0 unless the second numeral exceeds 1.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-976958032, -375099594, -1926842047, new byte[]{-97}, -1745105237)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(17548200, -280100901, -773023389, new byte[]{12}, -1496701864)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-976958032, -375099594, -1926842047, new byte[]{-97}, -1745105237)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesBalanced(17548200, -280100901, -773023389, new byte[]{12}, -1496701864)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            File observedFile = file;
            // The File method is called with argument arrays whose length follows the same
            // greater-than-1 test, so it gets no arguments when the numeral is at most 1. The
            // result is cast to String.
            String fileText = (String) observedFile.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(243574364, new byte[0], -600439867),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(17548200, -280100901, -773023389, new byte[]{12}, -1496701864)) > 1 ? 1 : 0])
                    .invoke(observedFile,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(17548200, -280100901, -773023389, new byte[]{12}, -1496701864)) > 1 ? 1 : 0]);
            Class builderClass1 = builder1.getClass();
            String methodName1 = StringDecoder.decryptBytesChained(-1640069733, new byte[0], -187058292, -1839626377, 1134133369);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-976958032, -375099594, -1926842047, new byte[]{-97}, -1745105237)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringDecoder.decryptBytesBalanced(17548200, -280100901, -773023389, new byte[]{12}, -1496701864)) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-976958032, -375099594, -1926842047, new byte[]{-97}, -1745105237)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decryptBytesBalanced(17548200, -280100901, -773023389, new byte[]{12}, -1496701864)) <= 1 ? 0 : i] = fileText;
            // The second call uses the first call's decoded name on the builder that call
            // returned, passing the file text.
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
            // A no-argument method on the final builder yields the String logged under
            // AppManager.TAG.
            LogUtil.logTagged(tag,
                    (String) builder2.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-2063297622, new byte[0], 1464188655))
                            .invoke(builder2));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes are ignored, so the page hears nothing until the operation finishes or fails.
     */
    @Override
    public void onProgress(int currentSize, int totalSize) {
    }

    @Override
    public void onFinish() {
        // Posting through runOnUiThread lets ShowResultTask call the WebView on the UI thread, as
        // Android requires, whichever thread reports completion.
        AppManager.getHostActivity6(appManager).runOnUiThread(new ShowResultTask(this));
    }

    @Override
    public void onError(Exception exc) {
        // On failure the bar is hidden on the calling thread, and no script reaches callback, so
        // the page receives no result.
        LogUtil.logException(AppManager.TAG, StringDecoder.decryptBytesScrambled(1600808224, new byte[0], 1591542161, 863354379), exc);
        AppManager.getHostActivity7(appManager).hideProgressBar();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T rethrows the original throwable as is. The declared
        // return value exists only so callers can write throw.
        throw (T) thrown;
    }
}
