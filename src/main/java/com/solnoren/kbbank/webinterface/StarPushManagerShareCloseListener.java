/*
 * Closes a share popup by reporting an OK result with a small JSON payload to the web page, then
 * dismissing the dialog. onDialogAction builds the JSON, prefixes the callback text for
 * callbackId, and loads it into the manager's WebView. If any Exception occurs on that path, it
 * logs the error and invokes a decoded method on the exception. It then sends the same prefix with
 * an ERROR callback through a reflective one-String WebView method. Failures inside that error
 * path escape as the checked exceptions declared on the method.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.view.customDialog.PopupShareDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class StarPushManagerShareCloseListener implements PopupShareDialog.OnClickListener {
    public final String callbackId;
    public final StarPushManager manager;

    public StarPushManagerShareCloseListener(final StarPushManager manager, String callbackId) {
        this.manager = manager;
        this.callbackId = callbackId;
    }

    @Override
    public void onDialogAction(DialogInterface dialogInterface) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decryptBytesPadded(51089084, 1745197132, 1127745090, -1249980120, new byte[]{}), StringDecoder.decryptBytesRotated(new byte[]{}, 1726348950, -963140535));
            String url = StringDecoder.decryptBytesLayered(200021583, 1047642887, new byte[]{}, 2030108581) + new WebinterfaceResult(WebinterfaceResult.Status.OK, data).toCallback(this.callbackId);
            StarPushManager.getWebView3(this.manager).loadUrl(url);
            // Dismissal comes after loadUrl. If building or loading the reply throws, the dialog
            // is not dismissed on this path, and the catch below handles the failure instead.
            dialogInterface.dismiss();
        } catch (Exception e) {
            // Catches JSONException from put as well as anything thrown while building the reply,
            // loading it, or dismissing. Each is logged under StarPushManager.logTag with a
            // decoded message.
            LogUtil.logException(StarPushManager.logTag, StringDecoder.decryptBytesLayered(1927519625, -404970055, new byte[]{}, -639767808), e);
            // The method name is decoded, and both the parameter-type array and the argument array
            // get length 0 or 1 from the same decoded comparison.
            Method exceptionMethod = e.getClass().getMethod(StringDecoder.decryptBytesFolded(-59572598, 1459020332, 1086752633, new byte[]{}), new Class[((Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -544174513, 708785790))) > 1) ? 1 : 0]);
            Object[] exceptionArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -544174513, 708785790))) > 1) ? 1 : 0];
            exceptionMethod.invoke(e, exceptionArgs);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesLayered(200021583, 1047642887, new byte[]{}, 2030108581);


            Class builderClass = builder.getClass();
            Class[] prefixTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesChained(-1351404050, new byte[]{(byte) 49}, -31996373, 587665277, 758902117))) > 0) ? 1 : 0];
            prefixTypes[((Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -544174513, 708785790))) > 1) ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(StringDecoder.decryptBytesTwisted(318539548, 1424250519, new byte[]{}, 1974577625, -508131922), prefixTypes);
            Object[] prefixArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesChained(-1351404050, new byte[]{(byte) 49}, -31996373, 587665277, 758902117))) > 0) ? 1 : 0];

            prefixArgs[((Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -544174513, 708785790))) > 1) ? 1 : 0] = prefix;

            Object prefixed = prefixMethod.invoke(builder, prefixArgs);
            StringBuilder prefixedBuilder = (StringBuilder) prefixed;


            // An ERROR result with no message, rendered through toErrorCallback for callbackId.
            String errorCallback = new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toErrorCallback(this.callbackId);
            Class prefixedClass = prefixedBuilder.getClass();
            Class[] resultTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesChained(-1351404050, new byte[]{(byte) 49}, -31996373, 587665277, 758902117))) > 0) ? 1 : 0];
            resultTypes[((Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -544174513, 708785790))) > 1) ? 1 : 0] = String.class;
            Method resultMethod = prefixedClass.getMethod(StringDecoder.decryptBytesTwisted(318539548, 1424250519, new byte[]{}, 1974577625, -508131922), resultTypes);
            Object[] resultArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesChained(-1351404050, new byte[]{(byte) 49}, -31996373, 587665277, 758902117))) > 0) ? 1 : 0];

            resultArgs[((Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -544174513, 708785790))) > 1) ? 1 : 0] = errorCallback;

            Object combined = resultMethod.invoke(prefixedBuilder, resultArgs);
            StringBuilder combinedBuilder = (StringBuilder) combined;
            // The final String comes from a decoded method with an empty parameter list on the
            // joined builder.
            Method outputMethod = combinedBuilder.getClass().getMethod(StringDecoder.decryptBytesPadded(-2051655396, -1252088808, 398599907, -61569625, new byte[]{}), new Class[0]);
            Object[] outputArgs = new Object[0];
            Object outputValue = outputMethod.invoke(combinedBuilder, outputArgs);

            String output = (String) outputValue;

            // The error reply uses getWebView4, while the success path used getWebView3. A decoded
            // one-String method on that view receives the text.
            WebView webView = StarPushManager.getWebView4(this.manager);
            Method webViewMethod = webView.getClass().getMethod(StringDecoder.decryptBytesHashed(-1477349621, -34306032, new byte[]{}), new Class[]{String.class});
            Object[] webViewArgs = new Object[1];
            webViewArgs[0] = output;
            webViewMethod.invoke(webView, webViewArgs);
        }
    }
}
