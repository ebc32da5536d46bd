/*
 * Sends a success reply to the web page when this dialog button is clicked, then calls a method on
 * the dialog. onClick takes the WebView through the manager given at construction. It joins a
 * decoded prefix with the OK callback text for callbackId through reflective StringBuilder calls.
 * It hands the resulting String to a one-String WebView method and then invokes a no-argument
 * method on the dialog. Any throwable is rethrown as caught.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class StarPushManagerConfirmOkListener implements DialogInterface.OnClickListener {
    public final String callbackId;
    public final StarPushManager manager;

    public StarPushManagerConfirmOkListener(final StarPushManager manager, String callbackId) {
        this.manager = manager;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            WebView webView = StarPushManager.getWebView16(this.manager);
            StringBuilder builder = new StringBuilder();
            // The prefix that leads the reply. The OK callback text is appended after it.
            String prefix = StringDecoder.decryptBytesMasked(new byte[]{}, 575270662, -1994546060, 957717340);

            Class builderClass = builder.getClass();
            // The length and the filled slot both come from decoded integers compared with 0 and
            // 1, so each is 0 or 1. The argument array below is sized and filled by the same
            // tests, so the argument count matches the parameter types.
            Class[] prefixTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesHashed(-245648076, -758662057, new byte[]{(byte) 46}))) > 0) ? 1 : 0];
            prefixTypes[((Integer.parseInt(StringDecoder.decryptBytesBalanced(429998953, 593784268, -1655646479, new byte[]{(byte) 16}, 56122352))) > 1) ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 994034793, -1988968591, 1745441884), prefixTypes);
            Object[] prefixArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesHashed(-245648076, -758662057, new byte[]{(byte) 46}))) > 0) ? 1 : 0];
            prefixArgs[((Integer.parseInt(StringDecoder.decryptBytesBalanced(429998953, 593784268, -1655646479, new byte[]{(byte) 16}, 56122352))) > 1) ? 1 : 0] = prefix;
            Object prefixed = prefixMethod.invoke(builder, prefixArgs);
            StringBuilder prefixedBuilder = (StringBuilder) prefixed;

            // An OK result whose payload is a decoded string, rendered by toCallback for this
            // listener's callbackId.
            String callback = new WebinterfaceResult(WebinterfaceResult.Status.OK, StringDecoder.decryptBytesTwisted(702022015, -29191606, new byte[0], 1132876715, 630467517)).toCallback(this.callbackId);
            Class prefixedClass = prefixedBuilder.getClass();
            Class[] resultTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesHashed(-245648076, -758662057, new byte[]{(byte) 46}))) > 0) ? 1 : 0];
            resultTypes[((Integer.parseInt(StringDecoder.decryptBytesBalanced(429998953, 593784268, -1655646479, new byte[]{(byte) 16}, 56122352))) > 1) ? 1 : 0] = String.class;
            Method resultMethod = prefixedClass.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 994034793, -1988968591, 1745441884), resultTypes);
            Object[] resultArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesHashed(-245648076, -758662057, new byte[]{(byte) 46}))) > 0) ? 1 : 0];
            resultArgs[((Integer.parseInt(StringDecoder.decryptBytesBalanced(429998953, 593784268, -1655646479, new byte[]{(byte) 16}, 56122352))) > 1) ? 1 : 0] = callback;
            Object combined = resultMethod.invoke(prefixedBuilder, resultArgs);
            StringBuilder combinedBuilder = (StringBuilder) combined;
            // A second decoded method name is looked up on the joined builder. Its result is cast
            // to String and becomes the text given to the WebView.
            Method outputMethod = combinedBuilder.getClass().getMethod(StringDecoder.decryptBytesFolded(1233971006, -1106196963, 1633014032, new byte[]{}), new Class[((Integer.parseInt(StringDecoder.decryptBytesBalanced(429998953, 593784268, -1655646479, new byte[]{(byte) 16}, 56122352))) > 1) ? 1 : 0]);
            Object[] outputArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesBalanced(429998953, 593784268, -1655646479, new byte[]{(byte) 16}, 56122352))) > 1) ? 1 : 0];
            Object outputValue = outputMethod.invoke(combinedBuilder, outputArgs);

            String output = (String) outputValue;
            // The WebView method is looked up by decoded name with exactly one String parameter.
            // getMethod considers only public methods, including inherited ones.
            Method webViewMethod = webView.getClass().getMethod(StringDecoder.decryptBytesLayered(-754825139, -1592941930, new byte[]{}, 200636475), new Class[]{String.class});
            Object[] webViewArgs = new Object[1];
            webViewArgs[0] = output;
            webViewMethod.invoke(webView, webViewArgs);

            // Reached only when the page call did not throw. A no-argument method with a decoded
            // name is invoked on the clicked dialog.
            Method dialogMethod = dialogInterface.getClass().getMethod(StringDecoder.decryptBytesChained(1892322994, new byte[]{}, -343866165, 1444871895, 492685436), new Class[0]);
            Object[] dialogArgs = new Object[0];
            dialogMethod.invoke(dialogInterface, dialogArgs);
        } catch (Throwable thrown) {
            // Checked and unchecked failures alike leave through rethrow unchanged. This is why
            // onClick can stay free of a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
