/*
 * Reports the close of a share popup back to the web page under the stored callback. On success it
 * puts one decoded key/value pair into a JSON object, loads a decoded prefix plus an OK
 * WebinterfaceResult script into the manager's share-dialog web view, then dismisses the dialog.
 * If any step throws, it logs the exception and makes a reflective call on it. It then assembles
 * an ERROR status script through reflective StringBuilder calls and passes it to the manager's
 * error web view.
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

public class StarPushManagerKakaoLinkCloseListener implements PopupShareDialog.OnClickListener {
    /**
     * Source of both web views, read through static accessors on the success and failure paths.
     */
    public final StarPushManager manager;
    /**
     * The same callback name goes to toScript on success and to toStatusScript on failure, so the
     * page hears either outcome under one name.
     */
    public final String callback;

    public StarPushManagerKakaoLinkCloseListener(StarPushManager manager, String callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onDialogAction(DialogInterface dialog) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        JSONObject result = new JSONObject();
        try {
            // A JSONException from this put lands in the catch, so neither the page load nor the
            // dismissal happens.
            result.put(StringDecoder.decodeTrailingBytesThreeInts(292634667, 1537362613, 577178941, new byte[]{}),
                    StringDecoder.decodeSecondBytesFourInts(-1470505675, new byte[]{}, -829470940, -1899677158,
                    -379125770));
            // The loaded string is the decoded prefix concatenated with the OK script; the error
            // path uses the same decoder call with the same arguments for its prefix.
            StarPushManager.getShareDialogWebView(manager)
                    .loadUrl(StringDecoder.decodeSecondBytesFourInts(1024260179, new byte[]{},
                    -699145918, 1272952232, 1673845552)
                    + new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toScript(callback));
            // Dismissal is the last step, so any earlier exception leaves the dialog open, and the
            // catch path does not dismiss it.
            dialog.dismiss();
        } catch (Exception e) {
            // Logging comes first, so the exception is recorded even if the reflective steps below
            // throw.
            LogUtil.logException(StarPushManager.logTag,
                    StringDecoder.decodeLeadingBytesFourInts(new byte[]{}, -2129525889, 24606855, -133850824,
                    1522223035), e);
            // Invokes a public method on the exception's runtime class, looked up by a decoded
            // name. The parameter and argument arrays come from the same length expression, so
            // their sizes match. This runs inside the catch, so a failure here, including a
            // NumberFormatException from parseInt, propagates out of the method.
            e.getClass()
                    .getMethod(StringDecoder.decodeSecondBytesThreeInts(1341169652,
                    new byte[]{}, -227206444,
                    -1486871951),
                    new Class[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{}, -1836481318,
                    611220705, -2115263415, -694481003)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{}, -1836481318,
                    611220705, -2115263415, -694481003)) > 1 ? 1 : 0]);
            // Build the error result script reflectively and pass it to the web view
            StringBuilder builder = new StringBuilder();
            // Same prefix decoder call and arguments as the success path.
            String scriptPrefix = StringDecoder.decodeSecondBytesFourInts(1024260179, new byte[]{}, -699145918,
                    1272952232, 1673845552);
            Class builderClass = builder.getClass();
            // Both StringBuilder lookups use this same decoder call, so they resolve the same
            // method name.
            String firstMethodName = StringDecoder.decodeTrailingBytesTwoInts(309521002, -448688907, new byte[]{});
            // The length comes from one parsed value and the slot index from another. The index
            // must be below the length, or the assignment throws ArrayIndexOutOfBoundsException
            // out of the handler.
            Class[] firstParams = new Class[Integer.parseInt(StringDecoder.decodeTrailingBytesFourInts(-1562577298,
                    -176117427, 1492512044, 449528493, new byte[]{110})) > 0 ? 1 : 0];
            firstParams[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{}, -1836481318,
                    611220705, -2115263415, -694481003)) > 1 ? 1 : 0] = String.class;
            Method firstMethod = builderClass.getMethod(firstMethodName, firstParams);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeTrailingBytesFourInts(-1562577298,
                    -176117427, 1492512044, 449528493, new byte[]{110})) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{}, -1836481318,
                    611220705, -2115263415, -694481003)) > 1 ? 1 : 0] = scriptPrefix;
            // The return value is cast to StringBuilder and becomes the target of the next call,
            // so the chain depends on that method returning a builder.
            StringBuilder prefixedBuilder = (StringBuilder) firstMethod.invoke(builder, firstArgs);
            // The ERROR result is built without a JSON payload; only its status is rendered for
            // the callback.
            String errorScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toStatusScript(callback);
            Class prefixedClass = prefixedBuilder.getClass();
            String secondMethodName = StringDecoder.decodeTrailingBytesTwoInts(309521002, -448688907, new byte[]{});
            Class[] secondParams = new Class[Integer.parseInt(StringDecoder.decodeTrailingBytesFourInts(-1562577298,
                    -176117427, 1492512044, 449528493, new byte[]{110})) > 0 ? 1 : 0];
            secondParams[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{}, -1836481318,
                    611220705, -2115263415, -694481003)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParams);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeTrailingBytesFourInts(-1562577298,
                    -176117427, 1492512044, 449528493, new byte[]{110})) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{}, -1836481318,
                    611220705, -2115263415, -694481003)) > 1 ? 1 : 0] = errorScript;
            StringBuilder fullBuilder = (StringBuilder) secondMethod.invoke(prefixedBuilder, secondArgs);
            // A no-argument method found by a decoded name turns the finished builder into the
            // script String.
            String script = (String) fullBuilder.getClass()
                    .getMethod(StringDecoder.decodeLeadingBytesThreeInts(new byte[]{}, -2017735395, 1208625598,
                    -1167638568)).invoke(fullBuilder);
            // The failure script goes to the error web view accessor, not to the share-dialog view
            // used on success.
            WebView webView = StarPushManager.getShareDialogErrorWebView(manager);
            // Passes the script to a String-taking method of the web view, found by a decoded
            // name; reflection failures propagate as the declared exceptions.
            webView.getClass()
                    .getMethod(StringDecoder.decodeFourthBytesFourInts(-248204214, -1156670488, -148452131,
                    new byte[]{}, -91489343), String.class).invoke(webView, script);
        }
    }
}
