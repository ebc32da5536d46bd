/*
 * Sends a custom KakaoLink template when the share popup's action fires, and writes to the web
 * page only when that send throws. It maps one decoded key to the stored value. It then calls
 * KakaoLinkService.sendCustom with the manager's share activity, the template id, that map and a
 * StarPushManagerKakaoLinkCallback wrapping this listener. On any exception it makes a reflective
 * call on the exception, builds an ERROR status script for the stored callback through reflective
 * StringBuilder calls, and hands it to the manager's Kakao share web view. Neither path touches
 * the dialog.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.kakao.kakaolink.v2.KakaoLinkService;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.view.customDialog.PopupShareDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class StarPushManagerKakaoLinkShareListener implements PopupShareDialog.OnClickListener {
    /**
     * Read by the share path through the static accessors, and by the error path for its web view.
     */
    public final StarPushManager manager;
    /**
     * Becomes the single template argument value.
     */
    public final String value;
    /**
     * Passed unchanged to sendCustom as the template id.
     */
    public final String templateId;
    /**
     * Read in this method only when building the error script.
     */
    public final String callback;

public StarPushManagerKakaoLinkShareListener(StarPushManager manager, String value, String templateId, String callback){
    this.manager = manager;
    this.value = value;
    this.templateId = templateId;
    this.callback = callback;
}

    @Override
    public void onDialogAction(DialogInterface dialog) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        try {
            // Holds exactly one entry, whose key comes from the decoder.
            Map<String, String> templateArgs = new HashMap<>();
            templateArgs.put(StringDecoder.decodeThirdBytesThreeInts(-623281673, 271996934, new byte[]{}, -976769919),
                    value);
            // Only exceptions thrown synchronously by getInstance, the activity accessor or
            // sendCustom reach the catch. Later outcomes go to the callback object built from this
            // listener.
            KakaoLinkService.getInstance()
                    .sendCustom(StarPushManager.getKakaoShareActivity(manager), templateId, templateArgs,
                    new StarPushManagerKakaoLinkCallback(this));
        } catch (Exception e) {
            // Nothing is logged before this reflective call on the exception. Its arrays share one
            // length expression, and a failure here escapes the method because it runs inside the
            // catch.
            e.getClass()
                    .getMethod(StringDecoder.decodeFourthBytesFourInts(782039718, -764741497, 254964765,
                    new byte[]{}, 3694750),
                    new Class[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{42}, -2044000581,
                    -1639816199, -1776641094, 198480198)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{42}, -2044000581,
                    -1639816199, -1776641094, 198480198)) > 1 ? 1 : 0]);
            // Build the error result script reflectively and pass it to the web view
            StringBuilder builder = new StringBuilder();
            // This prefix decoder call appears only on the error path.
            String scriptPrefix = StringDecoder.decodeSecondBytesFourInts(767228809, new byte[]{}, -732152984,
                    583182020, 846100485);
            Class builderClass = builder.getClass();
            // Both StringBuilder lookups use this same decoder call and arguments, so they resolve
            // one method name.
            String firstMethodName = StringDecoder.decodeLeadingBytesThreeInts(new byte[]{}, -1740357326, -1759209626,
                    -413153919);
            // The array length and the slot index come from different parsed values. An index at
            // or past the length throws ArrayIndexOutOfBoundsException out of the handler.
            Class[] firstParams = new Class[Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(-495204733,
                    new byte[]{79}, -25585632)) > 0 ? 1 : 0];
            firstParams[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{42}, -2044000581,
                    -1639816199, -1776641094, 198480198)) > 1 ? 1 : 0] = String.class;
            Method firstMethod = builderClass.getMethod(firstMethodName, firstParams);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(-495204733,
                    new byte[]{79}, -25585632)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{42}, -2044000581,
                    -1639816199, -1776641094, 198480198)) > 1 ? 1 : 0] = scriptPrefix;
            // The cast result is the next call's target, so the chain relies on the method
            // returning the builder.
            StringBuilder prefixedBuilder = (StringBuilder) firstMethod.invoke(builder, firstArgs);
            // Only the ERROR status is rendered for the callback; no JSON payload is attached.
            String errorScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toStatusScript(callback);
            Class prefixedClass = prefixedBuilder.getClass();
            String secondMethodName = StringDecoder.decodeLeadingBytesThreeInts(new byte[]{}, -1740357326, -1759209626,
                    -413153919);
            Class[] secondParams = new Class[Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(-495204733,
                    new byte[]{79}, -25585632)) > 0 ? 1 : 0];
            secondParams[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{42}, -2044000581,
                    -1639816199, -1776641094, 198480198)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParams);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(-495204733,
                    new byte[]{79}, -25585632)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeLeadingBytesFourInts(new byte[]{42}, -2044000581,
                    -1639816199, -1776641094, 198480198)) > 1 ? 1 : 0] = errorScript;
            StringBuilder fullBuilder = (StringBuilder) secondMethod.invoke(prefixedBuilder, secondArgs);
            // A no-argument method found by a decoded name produces the final script String.
            String script = (String) fullBuilder.getClass()
                    .getMethod(StringDecoder.decodeTrailingBytesThreeInts(1893002718, -1940475288, -425263533,
                    new byte[]{})).invoke(fullBuilder);
            // The error script goes to the view returned by getKakaoShareWebView, and no dismissal
            // follows.
            WebView webView = StarPushManager.getKakaoShareWebView(manager);
            webView.getClass()
                    .getMethod(StringDecoder.decodeThirdBytesFourInts(-714224297, -1496610918, new byte[]{}, 1279430531,
                    -1765055880), String.class).invoke(webView, script);
        }
    }
}
