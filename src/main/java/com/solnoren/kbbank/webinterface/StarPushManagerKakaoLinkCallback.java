/*
 * Reports the outcome of a KakaoLink send back to the web page that asked for it. Both outcomes
 * read the callback id and the manager from the share listener held in the field. onSuccess joins
 * a decoded prefix with an OK callback through reflective StringBuilder calls and passes the text
 * to a one-String WebView method. onFailure prints the error's exception and sends the same prefix
 * with an ERROR callback through the same WebView method. Any throwable from either path is
 * rethrown as caught.
 */
package com.solnoren.kbbank.webinterface;

import android.webkit.WebView;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class StarPushManagerKakaoLinkCallback extends ResponseCallback<KakaoLinkResponse> {
    /**
     * The listener's callback and manager fields supply the callback id and the WebView. The same
     * listener object is used on both the success and the failure paths.
     */
    public final StarPushManagerKakaoLinkShareListener shareListener;

    public StarPushManagerKakaoLinkCallback(final StarPushManagerKakaoLinkShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onSuccess(KakaoLinkResponse kakaoLinkResponse) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesScrambled(1374254515, new byte[]{}, -1033383526, 504469851);

            Class builderClass = builder.getClass();
            // Array length and the filled slot come from decoded integers compared with 0 and 1,
            // so each is 0 or 1. The argument arrays repeat the same tests.
            Class[] prefixTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesLayered(844216398, 202397535, new byte[]{}, -1931804459))) > 0) ? 1 : 0];
            prefixTypes[((Integer.parseInt(StringDecoder.decryptBytesBalanced(1165568557, -1239434365, 25454215, new byte[]{}, -2024800349))) > 1) ? 1 : 0] = String.class;
            Method prefixMethod = builderClass.getMethod(StringDecoder.decryptBytesLayered(-331894878, -1192760463, new byte[]{}, 708684914), prefixTypes);
            Object[] prefixArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesLayered(844216398, 202397535, new byte[]{}, -1931804459))) > 0) ? 1 : 0];

            prefixArgs[((Integer.parseInt(StringDecoder.decryptBytesBalanced(1165568557, -1239434365, 25454215, new byte[]{}, -2024800349))) > 1) ? 1 : 0] = prefix;

            Object prefixed = prefixMethod.invoke(builder, prefixArgs);
            StringBuilder prefixedBuilder = (StringBuilder) prefixed;

            String callback = new WebinterfaceResult(WebinterfaceResult.Status.OK, StringDecoder.decryptBytesChained(-123968769, new byte[0], 1696960172, -1831953350, 1401402647)).toCallback(this.shareListener.callback);
            Class prefixedClass = prefixedBuilder.getClass();
            Class[] resultTypes = new Class[((Integer.parseInt(StringDecoder.decryptBytesLayered(844216398, 202397535, new byte[]{}, -1931804459))) > 0) ? 1 : 0];
            resultTypes[((Integer.parseInt(StringDecoder.decryptBytesBalanced(1165568557, -1239434365, 25454215, new byte[]{}, -2024800349))) > 1) ? 1 : 0] = String.class;
            Method resultMethod = prefixedClass.getMethod(StringDecoder.decryptBytesLayered(-331894878, -1192760463, new byte[]{}, 708684914), resultTypes);
            Object[] resultArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesLayered(844216398, 202397535, new byte[]{}, -1931804459))) > 0) ? 1 : 0];
            resultArgs[((Integer.parseInt(StringDecoder.decryptBytesBalanced(1165568557, -1239434365, 25454215, new byte[]{}, -2024800349))) > 1) ? 1 : 0] = callback;
            Object combined = resultMethod.invoke(prefixedBuilder, resultArgs);
            StringBuilder combinedBuilder = (StringBuilder) combined;
            // A decoded no-argument or one-argument method on the joined builder yields the final
            // String for the page.
            Method outputMethod = combinedBuilder.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1613233969, -1317064640), new Class[((Integer.parseInt(StringDecoder.decryptBytesBalanced(1165568557, -1239434365, 25454215, new byte[]{}, -2024800349))) > 1) ? 1 : 0]);
            Object[] outputArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesBalanced(1165568557, -1239434365, 25454215, new byte[]{}, -2024800349))) > 1) ? 1 : 0];
            Object outputValue = outputMethod.invoke(combinedBuilder, outputArgs);

            String output = (String) outputValue;
            // The WebView is fetched only after the reply text is complete. A failure while
            // building the reply therefore never reaches the view.
            WebView webView = StarPushManager.getWebView5(this.shareListener.manager);
            Method webViewMethod = webView.getClass().getMethod(StringDecoder.decryptBytesBalanced(565831790, 730628828, 1572783828, new byte[]{}, 987708397), new Class[]{String.class});
            Object[] webViewArgs = new Object[1];
            webViewArgs[0] = output;
            webViewMethod.invoke(webView, webViewArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(ErrorResult errorResult) {
        try {
            try {
                // If errorResult.getException() returns null, this line throws
                // NullPointerException. The catch below then handles that exception instead.
                errorResult.getException().printStackTrace();
            } catch (Exception e) {
                // On such a failure a decoded method is invoked on the caught exception, with an
                // argument array of length 0 or 1. Execution then continues to the page reply.
                Method exceptionMethod = e.getClass().getMethod(StringDecoder.decryptBytesBalanced(-667775909, -2073584645, 1848862239, new byte[]{}, -1153263640), new Class[((Integer.parseInt(StringDecoder.decryptBytesBalanced(1165568557, -1239434365, 25454215, new byte[]{}, -2024800349))) > 1) ? 1 : 0]);
                Object[] exceptionArgs = new Object[((Integer.parseInt(StringDecoder.decryptBytesBalanced(1165568557, -1239434365, 25454215, new byte[]{}, -2024800349))) > 1) ? 1 : 0];
                exceptionMethod.invoke(e, exceptionArgs);
            }
            WebView webView = StarPushManager.getWebView5(this.shareListener.manager);
            // The failure reply is the shared prefix plus an ERROR result with no message. It is
            // rendered with toCallback rather than toErrorCallback, and built by plain string
            // concatenation instead of reflective builder calls.
            webView.getClass().getMethod(StringDecoder.decryptBytesBalanced(565831790, 730628828, 1572783828, new byte[]{}, 987708397), new Class[]{String.class})
                    .invoke(webView, StringDecoder.decryptBytesScrambled(1374254515, new byte[]{}, -1033383526, 504469851) + new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toCallback(this.shareListener.callback));
        } catch (Throwable thrown) {
            // Reflective failures, including those from the nested catch, leave here unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
