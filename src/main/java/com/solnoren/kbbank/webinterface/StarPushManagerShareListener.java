/*
 * Handles a share choice in the popup by sending a KakaoLink and then reporting success to the web
 * page. onDialogAction reads the base context from the manager's activity to get the package name
 * and version name, and passes them with the title and decoded strings to sendKakaoLink. It then
 * loads a decoded prefix plus an OK callback into the manager's WebView. Only
 * PackageManager.NameNotFoundException is caught. That path invokes a decoded method on the
 * exception and sends the same prefix with an ERROR callback through a reflective one-String
 * WebView method.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.view.customDialog.PopupShareDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class StarPushManagerShareListener implements PopupShareDialog.OnClickListener {
    public final String callbackId;
    public final String title;
    public final StarPushManager manager;

    public StarPushManagerShareListener(final StarPushManager manager, String title, String callbackId) {
        this.manager = manager;
        this.title = title;
        this.callbackId = callbackId;
    }

    @Override
    public void onDialogAction(DialogInterface dialogInterface) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The base context supplies both the package name and the PackageManager used to look up
        // the version name below.
        Context baseContext = StarPushManager.getActivity1(this.manager).getBaseContext();
        try {
            // The arguments are evaluated before the call runs, so if getPackageInfo throws
            // NameNotFoundException, sendKakaoLink is never called and no OK reply is sent. The
            // lookup's flags argument is 0 or 1, chosen by comparing a decoded integer with 1.
            this.manager.sendKakaoLink(StarPushManager.getActivity2(this.manager), StringDecoder.decryptBytesTwisted(615449724, -1895487761, new byte[0], -240136170, 943499713),
                    this.title,
                    baseContext.getPackageName(),
                    baseContext.getPackageManager().getPackageInfo(baseContext.getPackageName(), ((Integer.parseInt(StringDecoder.decryptBytesChained(-1646852080, new byte[]{(byte) -12}, 707121279, 1729320538, -1166110607))) > 1) ? 1 : 0).versionName, StringDecoder.decryptBytesTwisted(615449724, -1895487761, new byte[0], -240136170, 943499713), StringDecoder.decryptBytesPadded(-450288046, 2123752963, -2122825865, 1071612746, new byte[]{}));
            // The success reply is the decoded prefix plus an OK result carrying the same decoded
            // string passed to sendKakaoLink, rendered for callbackId.
            String url = StringDecoder.decryptBytesHashed(-430848464, 1819147239, new byte[]{}) + new WebinterfaceResult(WebinterfaceResult.Status.OK, StringDecoder.decryptBytesTwisted(615449724, -1895487761, new byte[0], -240136170, 943499713)).toCallback(this.callbackId);
            StarPushManager.getWebView1(this.manager).loadUrl(url);
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException lands here. Any other exception from sendKakaoLink or
            // loadUrl leaves the method uncaught. A decoded method is invoked on the exception
            // with an argument list of length 0 or 1.
            Method exceptionMethod = e.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 295507687, 253657660), new Class[((Integer.parseInt(StringDecoder.decryptBytesChained(-1646852080, new byte[]{(byte) -12}, 707121279, 1729320538, -1166110607))) > 1) ? 1 : 0]);
            Object[] exceptionArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesChained(-1646852080, new byte[]{(byte) -12}, 707121279, 1729320538, -1166110607))) > 1) ? 1 : 0];
            exceptionMethod.invoke(e, exceptionArgs);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesHashed(-430848464, 1819147239, new byte[]{});


            Class builderClass = builder.getClass();
            Class[] prefixTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesScrambled(-1826602351, new byte[]{(byte) -1}, -330068171, 393987772))) > 0) ? 1 : 0];
            prefixTypes[((Integer.parseInt(StringDecoder.decryptBytesChained(-1646852080, new byte[]{(byte) -12}, 707121279, 1729320538, -1166110607))) > 1) ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(StringDecoder.decryptBytesLayered(1230001947, 899741766, new byte[]{}, 1652806061), prefixTypes);
            Object[] prefixArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesScrambled(-1826602351, new byte[]{(byte) -1}, -330068171, 393987772))) > 0) ? 1 : 0];

            prefixArgs[((Integer.parseInt(StringDecoder.decryptBytesChained(-1646852080, new byte[]{(byte) -12}, 707121279, 1729320538, -1166110607))) > 1) ? 1 : 0] = prefix;

            Object prefixed = prefixMethod.invoke(builder, prefixArgs);
            StringBuilder prefixedBuilder = (StringBuilder) prefixed;


            // An ERROR result with a decoded message, rendered through toErrorCallback for
            // callbackId.
            String errorCallback = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, StringDecoder.decryptBytesLayered(280188936, -1659542013, new byte[]{}, -1119166189)).toErrorCallback(this.callbackId);
            Class prefixedClass = prefixedBuilder.getClass();
            Class[] resultTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesScrambled(-1826602351, new byte[]{(byte) -1}, -330068171, 393987772))) > 0) ? 1 : 0];
            resultTypes[((Integer.parseInt(StringDecoder.decryptBytesChained(-1646852080, new byte[]{(byte) -12}, 707121279, 1729320538, -1166110607))) > 1) ? 1 : 0] = String.class;
            Method resultMethod = prefixedClass.getMethod(StringDecoder.decryptBytesLayered(1230001947, 899741766, new byte[]{}, 1652806061), resultTypes);
            Object[] resultArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesScrambled(-1826602351, new byte[]{(byte) -1}, -330068171, 393987772))) > 0) ? 1 : 0];
            resultArgs[0] = errorCallback;

            Object combined = resultMethod.invoke(prefixedBuilder, resultArgs);
            StringBuilder combinedBuilder = (StringBuilder) combined;
            Method outputMethod = combinedBuilder.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1482173086, 830335794, -125826856, -96543392), new Class[0]);
            Object[] outputArgs = new Object[0];
            Object outputValue = outputMethod.invoke(combinedBuilder, outputArgs);

            String output = (String) outputValue;

            // The error reply goes through getWebView2, while the success path used getWebView1. A
            // decoded one-String method on that view receives the joined text.
            WebView webView = StarPushManager.getWebView2(this.manager);
            Method webViewMethod = webView.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1957624649, 248165866, -726017571), new Class[]{String.class});
            Object[] webViewArgs = new Object[1];
            webViewArgs[0] = output;
            webViewMethod.invoke(webView, webViewArgs);
        }
    }
}
