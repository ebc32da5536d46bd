/*
 * Runs on the UI thread after a PDF download fails. It logs the file path plus a decoded suffix
 * together with the exception, then shows a short toast. The toast text comes from a decoded
 * pattern, the path and the file_download_error string. It then hides the progress bar and sends
 * the web view a script made of a decoded prefix and an ERROR WebinterfaceResult for the
 * listener's callback. Most calls go through reflection with decoded names. Any throwable leaves
 * run through sneakyThrow, which skips the remaining steps.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Context;
import android.webkit.WebView;
import android.widget.Toast;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.R;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * Captures the listener, failed path and exception from onError so they are still available when
 * the UI thread runs this task.
 */
public class AppInfoManagerPdfDownloadErrorTask implements Runnable {

    public final AppInfoManagerPdfDownloadListener listener;

    public final String filePath;

    public final Exception exception;

    public AppInfoManagerPdfDownloadErrorTask(final AppInfoManagerPdfDownloadListener listener, final String filePath, final Exception exception) {
        this.listener = listener;
        this.filePath = filePath;
        this.exception = exception;
    }

    @Override
    public void run() {
        try {
            String tag = AppInfoManager.logTag;
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesShifted(-2067327700, new byte[]{}, -702522897);
            // The array length (1 or 0) and the slot index (1 or 0) come from two different
            // decoded numbers, and they must agree. A zero-length array, or index 1 in a one-slot
            // array, throws ArrayIndexOutOfBoundsException.
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1593090797, 1722479156, new byte[]{}, 1551819078,
                    250301766)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(-61002144, 1378010254, 1473491933, new byte[]{}, 480467852)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1593090797, 1722479156, new byte[]{}, 1551819078,
                    250301766)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-61002144, 1378010254, 1473491933, new byte[]{}, 480467852)) > 1 ? 1 : 0] = filePath;
            StringBuilder withPath = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            String suffix = StringDecoder.decryptBytesLayered(575873484, -1446606620,
                    new byte[]{}, 845306694);
            Class withPathClass = withPath.getClass();
            // Uses the same decoded method name and array rules as the first append, so the suffix
            // is appended after the path.
            String suffixAppendName = StringDecoder.decryptBytesShifted(-2067327700, new byte[]{}, -702522897);
            Class[] suffixTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1593090797, 1722479156, new byte[]{}, 1551819078,
                    250301766)) > 0 ? 1 : 0];
            suffixTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(-61002144, 1378010254, 1473491933, new byte[]{}, 480467852)) > 1 ? 1 : 0] = String.class;
            Method suffixAppendMethod = withPathClass.getMethod(suffixAppendName, suffixTypes);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1593090797, 1722479156, new byte[]{}, 1551819078,
                    250301766)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(-61002144, 1378010254, 1473491933, new byte[]{}, 480467852)) > 1 ? 1 : 0] = suffix;
            StringBuilder logMessage = (StringBuilder) suffixAppendMethod.invoke(withPath, suffixArgs);
            // Calls a method found by a decoded name on the built message, with empty or one-slot
            // arrays sized by a decoded number. The String it returns is logged along with the
            // exception.
            LogUtil.logException(tag,
                    (String) logMessage.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(423874612, new byte[]{}, -2050318863),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-61002144, 1378010254, 1473491933, new byte[]{}, 480467852)) > 1
                    ? 1 : 0])
                    .invoke(logMessage,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-61002144, 1378010254, 1473491933, new byte[]{}, 480467852))
                    > 1 ? 1 : 0]), exception);
            // The toast is given the activity's base context rather than the activity itself.
            Context appContext = AppInfoManager.activityForPdfErrorContext(listener.manager).getBaseContext();
            String pattern = StringDecoder.decryptBytesRotated(new byte[]{}, -1938204771, -1289095133);
            // Here the argument order is fixed, path first and then the resource string, unlike
            // the file error task where decoded numbers choose the slots.
            Object[] patternArgs = {filePath, AppInfoManager.activityForPdfErrorMessage(listener.manager).getString(R.string.file_download_error)};
            // A static method on a decoded class, taking a String and an Object[], is invoked with
            // a null receiver to produce the toast text.
            String msg = (String) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, 243436819, 374461028, 183350866, -1004791388))
                    .getMethod(StringDecoder.decryptBytesTwisted(315176908, 1484144200, new byte[]{}, 556186710,
                    1023968664), String.class, Object[].class).invoke(null, pattern, patternArgs);
            // A static factory on a decoded class taking Context, CharSequence and int is called
            // with duration 0. The cast requires it to return a Toast, and a no-argument method
            // found by a decoded name is then run on it.
            Toast toast = (Toast) Class.forName(StringDecoder.decryptBytesShifted(1819357200,
                    new byte[]{},
                    1792749609))
                    .getMethod(StringDecoder.decryptBytesBalanced(767239840, 1213011244, -969297236,
                    new byte[]{}, 1252273607), Context.class, CharSequence.class,
                    int.class).invoke(null, appContext, msg, 0);
            toast.getClass()
                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 271202505, 491836117, -1114551255, -1099727444))
                    .invoke(toast);
            // The progress bar is hidden only after logging and the toast succeed, so an earlier
            // failure leaves it visible.
            AppInfoManager.activityForPdfErrorProgress(listener.manager).hideProgressBar();
            WebView view = AppInfoManager.webViewForPdfError(listener.manager);
            StringBuilder scriptBuilder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesTwisted(-497289877, 1492959014, new byte[]{},
                    -984139995, -762666870);
            StringBuilder withPrefix = (StringBuilder) scriptBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-2067327700, new byte[]{}, -702522897), String.class)
                    .invoke(scriptBuilder, prefix);
            // The exception text comes from the same decoded no-argument method used to turn the
            // log builder into a String.
            String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    (String) exception.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(423874612, new byte[]{}, -2050318863))
                    .invoke(exception)).toCallbackScript(listener.callback);
            StringBuilder withResult = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-2067327700, new byte[]{}, -702522897), String.class)
                    .invoke(withPrefix, result);
            String script = (String) withResult.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(423874612, new byte[]{}, -2050318863))
                    .invoke(withResult);
            // The script is passed to a one-String method of the web view looked up by a decoded
            // name.
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(856676551, -1318598202, 1094953654, new byte[]{}),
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
