/*
 * Runs on the UI thread after a file download fails. It hides the progress bar and shows a confirm
 * dialog. The dialog text is built from a decoded pattern, the file path and one of two string
 * resources. It then builds a script from a decoded prefix and an ERROR WebinterfaceResult for the
 * listener's callback, and hands the script to the web view. The manager and callback come from
 * the listener, which queues this task from onError. Any throwable, checked or not, leaves run
 * through sneakyThrow, so the steps after a failure are skipped.
 */
package com.solnoren.kbbank.webinterface;

import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.R;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * Holds the listener, path and exception captured in onError, so the work can run later on the UI
 * thread.
 */
public class AppInfoManagerFileDownloadErrorTask implements Runnable {

    public final AppInfoManagerFileDownloadListener listener;

    public final String filePath;

    public final Exception exception;

    public AppInfoManagerFileDownloadErrorTask(final AppInfoManagerFileDownloadListener listener, final String filePath, final Exception exception) {
        this.listener = listener;
        this.filePath = filePath;
        this.exception = exception;
    }

    @Override
    public void run() {
        try {
            AppInfoManager.activityForErrorProgress(listener.manager).hideProgressBar();
            CommonActivity activity = AppInfoManager.activityForErrorDialog(listener.manager);
            String pattern = StringDecoder.decryptBytesTwisted(-837370443, 564970844, new byte[]{}, 1990914560, 985914061);
            // The length of patternArgs and the slot each value goes into depend on decoded
            // strings parsed with Integer.parseInt. A non-numeric result throws
            // NumberFormatException, which run rethrows. If both index expressions give the same
            // slot, the second write replaces the first.
            Object[] patternArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{-47}, 699131109, 1527072044, -440141261)) > 1 ? 2
                    : 1];
            patternArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-89}, -4107357, 736555044)) > 1 ? 1 : 0] = filePath;
            // A decoded number compared with a fixed bound picks the resource: above the bound
            // gives file_download_error, otherwise file_download.
            patternArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(171712824, new byte[]{125}, -990435952, -1145683783)) > 0 ? 1 : 0] = AppInfoManager.activityForErrorMessage(listener.manager)
                    .getString(Integer.parseInt(StringDecoder.decryptBytesBalanced(-1896130290, -718980403, -430282694,
                    new byte[]{}, 1264769248)) > 2131493774
                    ? R.string.file_download_error : R.string.file_download);
            // Looks up a class by a decoded name, then a method on it taking a String and an
            // Object[]. It is invoked with a null receiver, so the method must be static, and its
            // result is cast to String for the dialog.
            Class<?> targetClass = Class.forName(StringDecoder.decryptBytesBalanced(1301590030, 268185093, 2142218156,
                    new byte[]{},
                    -1985824436));
            String targetMethodName = StringDecoder.decryptBytesHashed(-1886996640, -642552191, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{-47}, 699131109, 1527072044, -440141261)) > 1 ? 2
                    : 1];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-89}, -4107357, 736555044)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(171712824, new byte[]{125}, -990435952, -1145683783)) > 0 ? 1 : 0] = Object[].class;
            Method targetMethod = targetClass.getMethod(targetMethodName, paramTypes);
            // invokeArgs uses the same length and index expressions as paramTypes, so the pattern
            // and patternArgs land in the slots that match the String and Object[] parameters.
            Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{-47}, 699131109, 1527072044, -440141261)) > 1
                    ? 2 : 1];
            invokeArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{-89}, -4107357, 736555044)) > 1 ? 1 : 0] = pattern;
            invokeArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(171712824, new byte[]{125}, -990435952, -1145683783)) > 0 ? 1 : 0] = patternArgs;
            activity.showConfirmDialog((String) targetMethod.invoke(null, invokeArgs));
            WebView view = AppInfoManager.webViewForDownloadError(listener.manager);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesLayered(-475803077, 1875671177, new byte[]{},
                    1812718019);
            // Each builder step calls a one-String method, looked up by a decoded name,
            // reflectively and keeps the StringBuilder it returns for the next step.
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-1438756267, -1277058293, new byte[]{}), String.class)
                    .invoke(builder, prefix);
            // A no-argument method on the exception, found by a decoded name, supplies the text
            // for the ERROR result. toCallbackScript then renders it against listener.callback.
            String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    (String) exception.getClass()
                    .getMethod(StringDecoder.decryptBytesWoven(442767416, 356117847, 1920902482, 941158438,
                    new byte[]{})).invoke(exception)).toCallbackScript(listener.callback);
            StringBuilder withResult = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-1438756267, -1277058293, new byte[]{}), String.class)
                    .invoke(withPrefix, result);
            String script = (String) withResult.getClass()
                    .getMethod(StringDecoder.decryptBytesWoven(442767416, 356117847, 1920902482, 941158438,
                    new byte[]{})).invoke(withResult);
            // The finished script goes to a one-String method of the web view found by a decoded
            // name. If no such method exists, NoSuchMethodException is rethrown by sneakyThrow.
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-1022779564, -296579199, new byte[]{}),
                    String.class).invoke(view, script);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective calls unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
