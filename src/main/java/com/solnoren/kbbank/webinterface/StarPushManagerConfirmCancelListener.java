/*
 * Sends an error reply to the web page when this dialog button is clicked, then calls a method on
 * the dialog. onClick takes the WebView from the StarPushManager given at construction. It joins a
 * decoded prefix and the error callback text for the stored callbackId through reflective
 * StringBuilder calls. It passes the joined text to a one-String WebView method, then calls a
 * no-argument method on the dialog. Any failure is rethrown unchanged to whoever dispatched the
 * click.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class StarPushManagerConfirmCancelListener implements DialogInterface.OnClickListener {
    public final String callbackId;
    public final StarPushManager manager;

    public StarPushManagerConfirmCancelListener(final StarPushManager manager, String callbackId) {
        this.manager = manager;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            WebView webView = StarPushManager.getWebView17(this.manager);
            StringBuilder builder = new StringBuilder();
            // The reply is this prefix followed by the callback text, so the prefix has to be
            // appended before the result.
            String prefix = StringDecoder.decryptBytesRotated(new byte[]{}, -2066491209, -1333246395);

            Class builderClass = builder.getClass();
            // The array length and the slot filled on the next line each come from comparing a
            // decoded integer with 0 or 1, so each is 0 or 1. The argument arrays below repeat the
            // same two comparisons.
            Class[] prefixTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesHashed(-2004720229, 163687642, new byte[]{}))) > 0) ? 1 : 0];
            prefixTypes[((Integer.parseInt(StringDecoder.decryptBytesShifted(1415768248, new byte[]{(byte) 36}, 939434351))) > 1) ? 1 : 0] = String.class;
            // Looks up a public method of the builder by decoded name with the parameter types
            // just built. The result of invoking it is cast back to StringBuilder so that the next
            // lookup runs on the returned object.
            Method prefixMethod = builderClass.getMethod(StringDecoder.decryptBytesHashed(103556699, -1934446720, new byte[]{}), prefixTypes);
            Object[] prefixArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesHashed(-2004720229, 163687642, new byte[]{}))) > 0) ? 1 : 0];
            prefixArgs[((Integer.parseInt(StringDecoder.decryptBytesShifted(1415768248, new byte[]{(byte) 36}, 939434351))) > 1) ? 1 : 0] = prefix;
            Object prefixed = prefixMethod.invoke(builder, prefixArgs);
            StringBuilder prefixedBuilder = (StringBuilder) prefixed;

            // An ERROR result with a decoded message, turned into callback text for callbackId.
            // This is the second piece joined onto the prefix.
            String errorCallback = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, StringDecoder.decryptBytesPadded(1327131844, 1505995982, -2082617981, 1140941052, new byte[0])).toErrorCallback(this.callbackId);
            Class prefixedClass = prefixedBuilder.getClass();
            Class[] resultTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesHashed(-2004720229, 163687642, new byte[]{}))) > 0) ? 1 : 0];
            resultTypes[((Integer.parseInt(StringDecoder.decryptBytesShifted(1415768248, new byte[]{(byte) 36}, 939434351))) > 1) ? 1 : 0] = String.class;
            Method resultMethod = prefixedClass.getMethod(StringDecoder.decryptBytesHashed(103556699, -1934446720, new byte[]{}), resultTypes);
            Object[] resultArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesHashed(-2004720229, 163687642, new byte[]{}))) > 0) ? 1 : 0];
            resultArgs[((Integer.parseInt(StringDecoder.decryptBytesShifted(1415768248, new byte[]{(byte) 36}, 939434351))) > 1) ? 1 : 0] = errorCallback;
            Object combined = resultMethod.invoke(prefixedBuilder, resultArgs);
            StringBuilder combinedBuilder = (StringBuilder) combined;
            Method outputMethod = combinedBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1862646241, 384656984, -2143522193), new Class[((Integer.parseInt(StringDecoder.decryptBytesShifted(1415768248, new byte[]{(byte) 36}, 939434351))) > 1) ? 1 : 0]);
            Object[] outputArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesShifted(1415768248, new byte[]{(byte) 36}, 939434351))) > 1) ? 1 : 0];
            Object outputValue = outputMethod.invoke(combinedBuilder, outputArgs);

            String output = (String) outputValue;
            Method webViewMethod = webView.getClass().getMethod(StringDecoder.decryptBytesPadded(344591583, 822208117, -443861489, -1274017072, new byte[]{}), new Class[]{String.class});
            Object[] webViewArgs = new Object[1];
            webViewArgs[0] = output;
            webViewMethod.invoke(webView, webViewArgs);

            // This runs only once the page call has returned without throwing. The no-argument
            // method named by a decoded string is invoked on the dialog itself.
            Method dialogMethod = dialogInterface.getClass().getMethod(StringDecoder.decryptBytesHashed(394152314, -2126350084, new byte[]{}), new Class[0]);
            Object[] dialogArgs = new Object[0];
            dialogMethod.invoke(dialogInterface, dialogArgs);
        } catch (Throwable thrown) {
            // Every failure, reflective or not, goes to rethrow, which throws it exactly as
            // caught. A failure inside a reflectively invoked method arrives as
            // InvocationTargetException rather than as its cause. The throw keyword here only
            // satisfies the compiler, since rethrow always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
