/*
 * Reports the close of a memo popup back to the web page under the stored callback. On success it
 * puts one decoded key/value pair into a JSON object, loads a decoded prefix plus an OK
 * WebinterfaceResult script into the manager's memo-dialog web view, and dismisses the dialog. If
 * anything throws, it logs the exception, makes a reflective call on it, and builds an ERROR
 * status script through reflective StringBuilder calls. That script goes to the manager's
 * memo-dialog error web view.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.view.customDialog.PopupMemoDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class StarPushManagerMemoSaveCloseListener implements PopupMemoDialog.OnClickListener {
    /**
     * Supplies the memo-dialog web view and its error counterpart through static accessors.
     */
    public final StarPushManager manager;
    /**
     * Used by toScript on success and by toStatusScript on failure, so both outcomes reach the
     * same page handler.
     */
    public final String callback;

    public StarPushManagerMemoSaveCloseListener(StarPushManager manager,String callback){
        this.manager = manager;
        this.callback = callback;
    }


    @Override
    public void onAction(DialogInterface dialog) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        JSONObject result = new JSONObject();
        try {
            // A JSONException from this put is caught below and skips both the load and the
            // dismissal.
            result.put(StringDecoder.decodeLeadingBytesFourInts(new byte[]{}, -1364656155, 1433509808, 1306557834,
                    -1014415355),
                    StringDecoder.decodeThirdBytesFourInts(1797377582, -459909302, new byte[]{}, 1634649135,
                    1618833697));
            // Loads the decoded prefix followed by the OK script; the error path reuses this exact
            // prefix decoder call.
            StarPushManager.getMemoDialogWebView(manager)
                    .loadUrl(StringDecoder.decodeSecondBytesTwoInts(885669260, new byte[]{}, 1412836080)
                    + new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toScript(callback));
            // Runs only after the load succeeds; the catch path never dismisses the dialog.
            dialog.dismiss();
        } catch (Exception e) {
            // The exception is logged before any reflective step, so it is recorded even if those
            // steps throw.
            LogUtil.logException(StarPushManager.logTag,
                    StringDecoder.decodeTrailingBytesTwoInts(362096508, -2123047107,
                    new byte[]{}), e);
            // Invokes a method on the exception's runtime class by a decoded name. The parameter
            // and argument arrays share one length expression. Any failure here, including
            // NumberFormatException from parseInt, leaves the method because it runs inside the
            // catch.
            e.getClass()
                    .getMethod(StringDecoder.decodeTrailingBytesTwoInts(-1156707214, -1399787593,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-235917741, 1809026375,
                    new byte[]{}, -1691936951, -225983860)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-235917741, 1809026375,
                    new byte[]{}, -1691936951, -225983860)) > 1 ? 1 : 0]);
            // Build the error result script reflectively and pass it to the web view
            StringBuilder builder = new StringBuilder();
            // Same decoder call and arguments as the success prefix, so both outcomes carry the
            // same leading text.
            String scriptPrefix = StringDecoder.decodeSecondBytesTwoInts(885669260, new byte[]{}, 1412836080);
            Class builderClass = builder.getClass();
            // The second lookup uses this same decoder call, so both builder steps call one method
            // name.
            String firstMethodName = StringDecoder.decodeThirdBytesFourInts(-1365631222, -1002589595, new byte[]{},
                    33336573, 1883113608);
            // The length comes from one parsed value and the index from another. If the index is
            // not below the length, the assignment throws ArrayIndexOutOfBoundsException out of
            // the handler.
            Class[] firstParams = new Class[Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(470235903,
                    new byte[]{-29}, 1199258059, 608822226)) > 0 ? 1 : 0];
            firstParams[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-235917741, 1809026375, new byte[]{},
                    -1691936951, -225983860)) > 1 ? 1 : 0] = String.class;
            Method firstMethod = builderClass.getMethod(firstMethodName, firstParams);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(470235903,
                    new byte[]{-29}, 1199258059, 608822226)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-235917741, 1809026375, new byte[]{},
                    -1691936951, -225983860)) > 1 ? 1 : 0] = scriptPrefix;
            // The returned object is cast to StringBuilder and used as the next target, so that
            // method must return a builder.
            StringBuilder prefixedBuilder = (StringBuilder) firstMethod.invoke(builder, firstArgs);
            // The ERROR result is created without JSON data; only its status reaches the callback.
            String errorScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toStatusScript(callback);
            Class prefixedClass = prefixedBuilder.getClass();
            String secondMethodName = StringDecoder.decodeThirdBytesFourInts(-1365631222, -1002589595, new byte[]{},
                    33336573, 1883113608);
            Class[] secondParams = new Class[Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(470235903,
                    new byte[]{-29}, 1199258059, 608822226)) > 0 ? 1 : 0];
            secondParams[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-235917741, 1809026375, new byte[]{},
                    -1691936951, -225983860)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParams);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesThreeInts(470235903,
                    new byte[]{-29}, 1199258059, 608822226)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-235917741, 1809026375, new byte[]{},
                    -1691936951, -225983860)) > 1 ? 1 : 0] = errorScript;
            StringBuilder fullBuilder = (StringBuilder) secondMethod.invoke(prefixedBuilder, secondArgs);
            // A no-argument method found by a decoded name converts the builder into the final
            // script.
            String script = (String) fullBuilder.getClass()
                    .getMethod(StringDecoder.decodeSecondBytesTwoInts(1271998298, new byte[]{}, -169612620))
                    .invoke(fullBuilder);
            // The failure script goes to the error web view accessor rather than the view loaded
            // on success.
            WebView webView = StarPushManager.getMemoDialogErrorWebView(manager);
            // Hands the script to a String-taking web view method found by a decoded name;
            // reflection errors propagate as the declared exceptions.
            webView.getClass()
                    .getMethod(StringDecoder.decodeTrailingBytesFourInts(1705882613, -368257568, 180981970,
                    1921299509, new byte[]{}), String.class).invoke(webView, script);
        }
    }
}
