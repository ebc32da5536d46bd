/*
 * Runs on the UI thread after AppManagerPublicCacheDeleteObserver reports completion. It fills a
 * JSONObject with one decoded entry and wraps it in an OK WebinterfaceResult addressed to the
 * observer's callback. It builds a script from that result and passes it to the AppManager's
 * WebView. Then it logs a message built from the observer's file and hides the host activity's
 * progress bar.
 */
package com.solnoren.kbbank.webinterface;

import android.webkit.WebView;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;

import java.io.File;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ShowResultTask implements Runnable {

    /**
     * Supplies appManager, callback and file; all three are read during run.
     */
    public final AppManagerPublicCacheDeleteObserver observer;

    public ShowResultTask(AppManagerPublicCacheDeleteObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        try {
            JSONObject result = new JSONObject();
            // A failed put is logged and skipped. The result is still sent, holding whatever
            // entries the object has.
            try {
                result.put(StringDecoder.decryptBytesLayered(-1948249643, -2120515396, new byte[0], 120497262),
                        StringDecoder.decryptBytesLayered(-1219486168, 1734435601, new byte[0], -2027546509));
            } catch (Exception e) {
                LogUtil.logException(AppManager.TAG, StringDecoder.decryptBytesTwisted(1799112312, -1355191722, new byte[0], -596002010, -692493700), e);
            }
            // Builds the script for the result through reflective StringBuilder calls and hands it to the web view.
            WebView view = AppManager.getWebView(observer.appManager);
            // The WebView is fetched once, before the script is built, and used only after the
            // script is complete.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesRotated(new byte[0], -1027881808, -1705751572);
            Class builderClass = builder.getClass();
            String methodName = StringDecoder.decryptBytesChained(205269056, new byte[0], -678345829, -372527882, 801371824);
            // One slot when the decoded numeral is above 0, none otherwise. The index written next
            // is 0 unless the second numeral exceeds 1.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1350644732, -682107962, -2084949502, new byte[]{-108}, -1603199228)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1331532302, -1959789589, 1654137821, -1258477829, new byte[]{-11})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1350644732, -682107962, -2084949502, new byte[]{-108}, -1603199228)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesPadded(-1331532302, -1959789589, 1654137821, -1258477829, new byte[]{-11})) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
            // The status is fixed at OK, so every result sent from this task reports success to
            // observer.callback.
            String resultScript = new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toScript(observer.callback);
            Class builderClass1 = builder1.getClass();
            String methodName1 = StringDecoder.decryptBytesChained(205269056, new byte[0], -678345829, -372527882, 801371824);
            Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1350644732, -682107962, -2084949502, new byte[]{-108}, -1603199228)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringDecoder.decryptBytesPadded(-1331532302, -1959789589, 1654137821, -1258477829, new byte[]{-11})) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1350644732, -682107962, -2084949502, new byte[]{-108}, -1603199228)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decryptBytesPadded(-1331532302, -1959789589, 1654137821, -1258477829, new byte[]{-11})) > 1 ? 1 : 0] = resultScript;
            // This reuses the first call's decoded name on the builder it returned, now passing
            // the result script.
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
            // The no-argument case holds when that numeral is at most 1. The call yields the full
            // String handed to the WebView.
            String script = (String) builder2.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[0], -480645094, -622187714),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1331532302, -1959789589, 1654137821, -1258477829, new byte[]{-11})) > 1 ? 1 : 0])
                    .invoke(builder2,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1331532302, -1959789589, 1654137821, -1258477829, new byte[]{-11})) > 1 ? 1 : 0]);
            // The WebView method is found by a decoded name with one String parameter and receives
            // the whole script. That is allowed because onFinish posts this task to the UI thread.
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesMixed(new byte[0], 1148581233, 760973574, 1456089349), String.class)
                    .invoke(view, script);
            String tag = AppManager.TAG;
            StringBuilder builder3 = new StringBuilder();
            String logPrefix = StringDecoder.decryptBytesScrambled(-1413038919, new byte[0], -1696596703, 224974475);
            // This log builder uses fixed one-String signatures instead of computed array sizes,
            // so no parsed numeral can change these calls.
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(205269056, new byte[0], -678345829, -372527882, 801371824), String.class)
                    .invoke(builder3, logPrefix);
            File file = observer.file;
            // The file's text is read only after the script has been passed to the WebView, so a
            // failure here does not stop the page receiving its result.
            String fileText = (String) file.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-2032934258, new byte[0], 793197389, -1649645562, -228484592))
                    .invoke(file);
            StringBuilder builder5 = (StringBuilder) builder4.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(205269056, new byte[0], -678345829, -372527882, 801371824), String.class)
                    .invoke(builder4, fileText);
            // The same decoded no-argument name used for the script turns this builder into the
            // String logged under AppManager.TAG.
            LogUtil.logTagged(tag,
                    (String) builder5.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(new byte[0], -480645094, -622187714))
                            .invoke(builder5));
            // Skipped if any earlier step threw, which leaves the bar shown even when the page
            // already has its result.
            AppManager.getHostActivity5(observer.appManager).hideProgressBar();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the original throwable unchanged through the unchecked cast. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
