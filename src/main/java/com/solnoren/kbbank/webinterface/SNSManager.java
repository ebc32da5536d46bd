/*
 * Connects requests from a web page to sharing features. dispatch URL-decodes one params entry
 * into a Bundle, then uses the action name's hash code to route it to a KakaoTalk message or link,
 * a KakaoLink template service call, a system chooser share, or a Twitter post. Handlers reply by
 * passing the WebView a script made of a StringDecoder prefix and a WebinterfaceResult string
 * tagged with the page's callback id. Most platform calls go through reflection, with class and
 * method names produced by StringDecoder. Twitter is asynchronous: shareTwitter stores callbackId
 * and the pending text, startTwitterTask runs a background task, and twitterCallback passes result
 * codes to onTwitterResult, which replies later.
 */
package com.solnoren.kbbank.webinterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.util.sns.SNSTwitter;
import com.solnoren.kbbank.util.sns.TwitterCallback;
import com.solnoren.kbbank.util.sns.kakao.AppActionBuilder;
import com.solnoren.kbbank.util.sns.kakao.AppActionInfoBuilder;
import com.solnoren.kbbank.util.sns.kakao.KakaoLink;
import com.solnoren.kbbank.util.sns.kakao.KakaoParameterException;
import com.solnoren.kbbank.util.sns.kakao.KakaoTalkLinkMessageBuilder;
import com.solnoren.starpush.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * activity and webView are inherited from WebinterfaceBase. The fields below carry Twitter state
 * on one instance between a request and its later result.
 */
public class SNSManager extends WebinterfaceBase {
    /**
     * Log tag passed to LogUtil.logException in dispatch and sendKakaoTalkLink.
     */
    public static final String TAG;
    /**
     * URI string that canHandleKakaoLink turns into the data of its probe Intent. It is set once
     * in the static block.
     */
    public static String linkUrl;
    /**
     * Resolved once from a StringDecoder name. sendKakaoTalkMessage compares it with
     * Charset.forName of that same name before re-encoding text, and charsetName holds the name
     * taken from it.
     */
    public static Charset charset;
    public static String charsetName;
    public Object lock = new Object();
    /**
     * Id of the Twitter request in flight. shareTwitter and setCallbackId overwrite it and
     * onTwitterResult reads it, so a second request made before the first result arrives moves
     * that earlier result onto the newer id.
     */
    public String callbackId = StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]);
    /**
     * Text held while the Twitter task runs. Case 3 of onTwitterResult posts it, and nothing here
     * clears it afterwards.
     */
    public String pendingTweetText = null;
    public String pendingUrl = null;
    /**
     * One listener handed to every SNSTwitter.getInstance call in this class. It hides the
     * progress bar that startTwitterTask shows, then passes the code on.
     */
    public TwitterCallback twitterCallback = new TwitterCallback() {
        @Override
        public void onResult(int result) {
            // The bar is hidden before onTwitterResult runs, so it disappears even if building the
            // reply throws.
            activity.hideProgressBar();
            onTwitterResult(result);
        }
    };

    static {
        TAG = "SNSManager";
        linkUrl = StringDecoder.decodeIntBytesIntInt(-56715827,
                new byte[]{},
                695684571, -207630251);
        // Assigns charset and reads its name in one expression. An unsupported name makes
        // Charset.forName throw here, which fails class initialisation and every later use of
        // SNSManager.
        charsetName = (charset = Charset.forName(StringDecoder.decodeIntBytesInt(250726226, new byte[]{}, -253845784))).name();
    }

    /**
     * Sends a KakaoTalk message built from the bundle, then replies OK. Any exception on the way,
     * including reflective failures wrapped in InvocationTargetException, switches to the error
     * reply. The page therefore gets either the OK script or the error script from this call,
     * unless the error path itself throws.
     */
    private void sendResultToWeb(Bundle bundle, String callbackId) throws Exception {
        try {
            // Runs before the reply is built. KakaoParameterException and
            // Resources.NotFoundException are swallowed inside sendKakaoTalkMessage, so those
            // cases still end with the OK reply here.
            sendKakaoTalkMessage(activity, bundle);
            // The OK script is the StringDecoder prefix followed by toResultString. The error path
            // below uses the same prefix with toCallbackString instead.
            String script = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931, new byte[]{},
                    1564536108, 2103890226) + new WebinterfaceResult(WebinterfaceResult.Status.OK).toResultString(callbackId);
            this.webView.loadUrl(script);
        } catch (Exception e) {
            // Calls a no-argument method, named by StringDecoder, on the caught exception before
            // the error reply is built. The arrays given to getMethod and invoke are sized by the
            // same parsed expression.
            e.getClass()
                    .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 526009254, -1245628936, 190351965),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933))
                    > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933))
                    > 1 ? 1 : 0]);
            // Builds the error script by appending the prefix and then the callback string to a
            // StringBuilder through reflected one-String methods. A reflected no-argument method
            // then turns it into the String handed to the WebView.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931, new byte[]{},
                    1564536108, 2103890226);
            Class builderClass = builder.getClass();
            String methodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
            // The parsed length must be larger than the parsed index written on the next line, or
            // that write throws ArrayIndexOutOfBoundsException. The same rule holds wherever a
            // Class or Object array is sized and filled this way for a reflective call in this
            // class.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = prefix;
            StringBuilder nextBuilder = (StringBuilder) method.invoke(builder, args);
            // The error reply carries a StringDecoder message and uses toCallbackString, while the
            // success reply above uses toResultString with no message.
            String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1144740512,
                    1644920602, 1360598302, -394369397)).toCallbackString(callbackId);
            Class nextBuilderClass = nextBuilder.getClass();
            String nextMethodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
            Class[] nextParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method nextMethod = nextBuilderClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = result;
            StringBuilder lastBuilder = (StringBuilder) nextMethod.invoke(nextBuilder, nextArgs);
            String script = (String) lastBuilder.getClass()
                    .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                    new byte[]{})).invoke(lastBuilder);
            // Passes the finished script to the WebView through a reflected one-String method
            // whose name comes from StringDecoder.
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{}, 270327830),
                    String.class).invoke(view, script);
        }
    }

    /**
     * Saves callbackId first, because the final outcome arrives later through twitterCallback and
     * onTwitterResult, which read the field rather than a parameter. When already logged in, the
     * bundle text is posted at once and no reply is sent from here. Otherwise the text is held in
     * pendingTweetText, an error reply goes out immediately and startTwitterTask begins, so the
     * page can later get a second reply with the same id.
     */
    private void shareTwitter(Bundle bundle, String callbackId) throws Exception {
        this.callbackId = callbackId;
        // getInstance receives the shared twitterCallback, so every code SNSTwitter reports
        // reaches onTwitterResult through onResult.
        SNSTwitter twitter = SNSTwitter.getInstance(activity.getBaseContext(), twitterCallback);
        boolean loggedIn = twitter.isLoggedIn();
        if (loggedIn) {
            // Reads the text to post from the bundle with a StringDecoder key, through a reflected
            // one-String Bundle method. The value is cast to String and passed on unchanged.
            String key = StringDecoder.decodeIntIntIntBytes(-564388246, -212308814, -749914823, new byte[]{});
            Class bundleClass = bundle.getClass();
            String methodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = key;
            twitter.postTweetAsync((String) method.invoke(bundle, args));
        } else {
            String key = StringDecoder.decodeIntIntIntBytes(-564388246, -212308814, -749914823, new byte[]{});
            Class bundleClass = bundle.getClass();
            String methodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = key;
            // Stored for case 3 of onTwitterResult, which posts it when that code arrives.
            pendingTweetText = (String) method.invoke(bundle, args);
            // This error reply is sent before startTwitterTask, so the page learns of the
            // not-logged-in state before the background task starts.
            String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    StringDecoder.decodeIntIntBytes(-723261300, -389071772, new byte[]{})).toCallbackString(callbackId);
            WebView view = this.webView;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931, new byte[]{},
                    1564536108, 2103890226);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
            Class[] builderParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            StringBuilder nextBuilder = (StringBuilder) builderClass.getMethod(builderMethodName, builderParamTypes).invoke(builder, prefix);
            StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(nextBuilder, result);
            String script = (String) lastBuilder.getClass()
                    .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                    new byte[]{})).invoke(lastBuilder);
            view.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{}, 270327830),
                    String.class).invoke(view, script);
            // Starts the task last, after callbackId and pendingTweetText are set, because its
            // result handler reads both fields.
            startTwitterTask();
        }
    }

    /**
     * Three outcomes, checked in order. Text equal to a StringDecoder constant gets an error
     * reply. A device with no handler for linkUrl gets an error reply with a different message.
     * Otherwise sendKakaoTalkLink runs and an OK reply follows.
     */
    private void shareKakaoTalk(Bundle bundle, String callbackId) throws Exception {
        String key = StringDecoder.decodeIntIntIntBytes(-564388246, -212308814, -749914823, new byte[]{});
        Class bundleClass = bundle.getClass();
        String methodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
        Method method = bundleClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = key;
        String text = (String) method.invoke(bundle, args);
        // The constant that text is compared with, through a reflected one-Object String method; a
        // true result selects the first branch.
        String empty = StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]);
        // A null text throws NullPointerException here. The exception leaves shareKakaoTalk and
        // dispatch reports it as a plain error.
        Class textClass = text.getClass();
        String compareName = StringDecoder.decodeIntIntBytesIntInt(543888059, -675343711, new byte[]{}, 1189793100, 99003567);
        Class[] compareParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        compareParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = textClass.getMethod(compareName, compareParamTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = empty;
        if ((Boolean) compareMethod.invoke(text, compareArgs)) {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931, new byte[]{},
                    1564536108, 2103890226);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
            Class[] builderParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            StringBuilder nextBuilder = (StringBuilder) builderClass.getMethod(builderMethodName, builderParamTypes).invoke(builder, prefix);
            String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    StringDecoder.decodeIntIntBytesInt(1371051277, -1294633644,
                    new byte[]{}, 1360298419)).toCallbackString(callbackId);
            StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(nextBuilder, result);
            String script = (String) lastBuilder.getClass()
                    .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                    new byte[]{})).invoke(lastBuilder);
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{}, 270327830),
                    String.class).invoke(view, script);
        } else if (!canHandleKakaoLink()) {
            // Reached only when the text check was false. canHandleKakaoLink decides whether a
            // send is attempted at all, and its own exceptions propagate instead of returning
            // false.
            String errorMessage = StringDecoder.decodeBytesIntInt(new byte[]{}, 1804259194,
                    -2072401658);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931, new byte[]{},
                    1564536108, 2103890226);
            StringBuilder nextBuilder = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(builder, prefix);
            String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, errorMessage).toCallbackString(callbackId);
            StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(nextBuilder, result);
            String script = (String) lastBuilder.getClass()
                    .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                    new byte[]{})).invoke(lastBuilder);
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{}, 270327830),
                    String.class).invoke(view, script);
        } else {
            try {
                // Passes the package name and the installed versionName. getPackageInfo on the
                // app's own package declares the NameNotFoundException caught below.
                Context baseContext = activity.getBaseContext();
                sendKakaoTalkLink(activity, StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]), text, baseContext.getPackageName(),
                        baseContext.getPackageManager().getPackageInfo(baseContext.getPackageName(), 0).versionName,
                        StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]),
                        StringDecoder.decodeIntBytesInt(250726226, new byte[]{}, -253845784));
                // The OK reply uses toResultString with a StringDecoder detail and is sent once
                // sendKakaoTalkLink returns. Exceptions from sendKakaoTalkLink other than
                // NameNotFoundException skip this reply and reach dispatch.
                String script = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931,
                        new byte[]{}, 1564536108, 2103890226)
                        + new WebinterfaceResult(WebinterfaceResult.Status.OK,
                        StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0])).toResultString(callbackId);
                this.webView.loadUrl(script);
            } catch (PackageManager.NameNotFoundException e) {
                // Calls a reflected no-argument method on the exception, then sends the same error
                // text that the failure path of sendResultToWeb uses.
                e.getClass()
                        .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 526009254, -1245628936, 190351965)).invoke(e);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931,
                        new byte[]{}, 1564536108, 2103890226);
                StringBuilder nextBuilder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                        .invoke(builder, prefix);
                String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                        StringDecoder.decodeBytesIntIntIntInt(new byte[]{},
                        -1144740512, 1644920602, 1360598302, -394369397)).toCallbackString(callbackId);
                StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                        .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                        .invoke(nextBuilder, result);
                String script = (String) lastBuilder.getClass()
                        .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                        new byte[]{})).invoke(lastBuilder);
                WebView view = this.webView;
                view.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{}, 270327830),
                        String.class).invoke(view, script);
            }
        }
    }

    // Checks whether any installed activity can open linkUrl.
    private boolean canHandleKakaoLink() {
        // Builds a Uri from linkUrl with a static one-String method of a class loaded by
        // StringDecoder name. It pairs the Uri with a StringDecoder Intent action and asks the
        // PackageManager from the base context for matches. A null list gives false; otherwise a
        // count from a reflected no-argument method, cast to Integer, must be above zero.
        try {
            Context baseContext = activity.getBaseContext();
            String uriString = SNSManager.linkUrl;
            Class<?> uriClass = Class.forName(StringDecoder.decodeBytesIntInt(new byte[]{}, -298226831, -1191750714));
            String methodName = StringDecoder.decodeBytesIntInt(new byte[]{}, -180534210, -1829810283);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method method = uriClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = uriString;
            // Invoked with a null receiver, so the method found must be static.
            Uri uri = (Uri) method.invoke(null, args);
            Intent intent = new Intent(StringDecoder.decodeBytesIntInt(new byte[]{}, -831733840, 1526953488), uri);
            // The PackageManager comes from a reflected no-argument method on the base context.
            // The arrays for getMethod and invoke are sized by one parsed expression.
            PackageManager manager = (PackageManager) baseContext.getClass()
                    .getMethod(StringDecoder.decodeIntBytesIntInt(767728488,
                    new byte[]{}, -1738278856,
                    -1952794264),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933))
                    > 1 ? 1 : 0])
                    .invoke(baseContext,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933))
                    > 1 ? 1 : 0]);
            // flags is 65536 when the parsed value is 65537 or less, and 65537 otherwise. For
            // example, a parsed 100 gives 65536 and a parsed 70000 gives 65537.
            int flags = Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -2104715639, 2124081908)) <= 65537 ? 65536
                    : 65537;
            Class managerClass = manager.getClass();
            String managerMethodName = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 101079541, 1075340683, -801440563, -795237065);
            // The length is 2 when the parsed value is 3 or less, and 3 otherwise. The two writes
            // below must fill different slots, and invoke passes exactly two arguments, intent and
            // flags.
            Class[] managerParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1364826023, 293174743, -1976161236, 469260296,
                    new byte[]{})) <= 3 ? 2 : 3];
            managerParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = Intent.class;
            managerParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0] = int.class;
            // flags is autoboxed for invoke and unboxed again to match the int.class parameter.
            List list = (List) managerClass.getMethod(managerMethodName, managerParamTypes).invoke(manager, intent, flags);
            // A null result is treated as having no handler, not as an error.
            if (list == null) {
                return false;
            }
            return ((Integer) list.getClass().getMethod(StringDecoder.decodeIntIntBytes(-2019685966, 1329005968, new byte[]{}))
                    .invoke(list)).intValue() > 0;
        } catch (Throwable throwable) {
            // Every failure, including a reflective lookup error, is rethrown unchanged through
            // sneakyThrow. shareKakaoTalk then gets no return value and the exception reaches
            // dispatch.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Has an empty body, so a request routed here gets no reply.
     */
    private void handlePlaceholder(Bundle bundle, String callbackId) throws JSONException {}

    /**
     * Only records callbackId so that the next onTwitterResult reply carries it. The bundle is
     * ignored and nothing is sent to the page.
     */
    private void setCallbackId(Bundle bundle, String callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * Reads two bundle values by StringDecoder keys and puts them as String extras, under two
     * StringDecoder extra names, on an Intent with a StringDecoder action. It applies one more
     * one-String Intent method, wraps the intent with a static (Intent, CharSequence) method of a
     * class loaded by StringDecoder name, and starts the returned intent. The OK reply goes out as
     * soon as startActivity returns, before the user picks a target.
     */
    private void shareViaChooser(Bundle bundle, String callbackId) throws JSONException {
        try {
            String firstKey = StringDecoder.decodeIntIntIntBytesInt(288654640, 98902588, -694344674, new byte[]{}, 1476813506);
            Class bundleClass = bundle.getClass();
            String methodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = firstKey;
            String firstValue = (String) method.invoke(bundle, args);
            String secondKey = StringDecoder.decodeBytesIntInt(new byte[]{}, -668011702, 1826264209);
            Class secondBundleClass = bundle.getClass();
            String secondMethodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = secondBundleClass.getMethod(secondMethodName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = secondKey;
            String secondValue = (String) secondMethod.invoke(bundle, secondArgs);
            Intent intent = new Intent(StringDecoder.decodeBytesIntInt(new byte[]{}, -831733840, 1526953488));
            String firstExtraKey = StringDecoder.decodeIntIntBytesIntInt(-358807057, -683007564,
                    new byte[]{}, 1094417539, -1438591634);
            Class intentClass = intent.getClass();
            String intentMethodName = StringDecoder.decodeIntIntIntBytes(1406140842, -1322997357, -2128021472, new byte[]{});
            // The length is 2 when the parsed value is above 1, and 1 otherwise. Index 1 is
            // written two lines below without a check, so a one-element array makes that write
            // throw.
            Class[] intentParamTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1364826023, 293174743, -1976161236, 469260296,
                    new byte[]{})) > 1 ? 2 : 1];
            intentParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            intentParamTypes[1] = String.class;
            // invoke gets firstExtraKey and firstValue as the two String arguments. A null bundle
            // value is passed through as null.
            intentClass.getMethod(intentMethodName, intentParamTypes).invoke(intent, firstExtraKey, firstValue);
            String secondExtraKey = StringDecoder.decodeIntBytesInt(576399995,
                    new byte[]{}, 1761304073);
            // The same (String, String) method is looked up here with class literals instead of an
            // array.
            intent.getClass()
                    .getMethod(StringDecoder.decodeIntIntIntBytes(1406140842, -1322997357, -2128021472,
                    new byte[]{}), String.class, String.class).invoke(intent, secondExtraKey, secondValue);
            String intentArgument = StringDecoder.decodeIntIntBytes(985662773, 301727599,
                    new byte[]{});
            intent.getClass()
                    .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1087437737, -231213914, 422343123,
                    -376444063), String.class).invoke(intent, intentArgument);
            // The activity field is copied to a local before the chooser is started from it.
            CommonActivity activity = this.activity;
            String chooserArgument = StringDecoder.decodeIntIntIntIntBytes(-1148102731, 1853182036, 1558790590, -1335013532,
                    new byte[]{});
            // The static wrapper method is invoked with a null receiver, and its result is cast to
            // Intent. chooserArgument is the CharSequence second argument.
            activity.startActivity((Intent) Class.forName(StringDecoder.decodeIntIntBytesIntInt(843626384, 504774720,
                    new byte[]{}, -1600190738, -1811207713))
                    .getMethod(StringDecoder.decodeIntIntBytesIntInt(1890769777, 507997039,
                    new byte[]{}, -316896797, 1257800861),
                    Intent.class, CharSequence.class).invoke(null, intent, chooserArgument));
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931, new byte[]{},
                    1564536108, 2103890226);
            StringBuilder nextBuilder = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(builder, prefix);
            // The OK reply uses toResultString with the same StringDecoder detail as the success
            // reply in shareKakaoTalk.
            String result = new WebinterfaceResult(WebinterfaceResult.Status.OK,
                    StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0])).toResultString(callbackId);
            StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(nextBuilder, result);
            String script = (String) lastBuilder.getClass()
                    .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                    new byte[]{})).invoke(lastBuilder);
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{}, 270327830),
                    String.class).invoke(view, script);
        } catch (Throwable throwable) {
            // Reflective or startActivity failures leave unchanged through sneakyThrow, and
            // dispatch answers them with a plain error.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows the progress bar, then runs SNSManagerTwitterAuthorizationTask with this manager and
     * the SNSTwitter instance on a new thread. The thread is started through a reflected
     * no-argument Thread method. The only hideProgressBar call in this class is in
     * twitterCallback.onResult.
     */
    public void startTwitterTask() {
        try {
            final SNSTwitter twitter = SNSTwitter.getInstance(activity.getBaseContext(), twitterCallback);
            // The boolean argument is whether the parsed StringDecoder value is above 0.
            activity.showProgressBar(Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0);
            Thread thread = new Thread(new SNSManagerTwitterAuthorizationTask(this, twitter));
            // The Class and Object arrays are sized by two different tests of the same parsed
            // value, which always agree. A value of 0 gives lengths 0 and 0, and a value of 5
            // gives 1 and 1.
            thread.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytes(-1511707343, -556821693, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933))
                    > 1 ? 1 : 0])
                    .invoke(thread,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933))
                    <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps a Twitter result code to a reply tagged with the callbackId field. Codes 0, 1 and 2
     * send error replies with their own StringDecoder messages, and 2 also shows a toast of
     * CFarmSendTwitter_6. Code 3 posts pendingTweetText and replies OK. Code 4 shows a toast of
     * CFarmSendTwitter_7 and replies OK. Any other code sends nothing. These replies use a
     * different StringDecoder prefix from the other handlers, and even the OK ones use
     * toCallbackString.
     */
    public void onTwitterResult(int result) {
        try {
            // Fetched with the shared twitterCallback. Only case 3 uses the instance.
            SNSTwitter twitter = SNSTwitter.getInstance(activity.getBaseContext(), twitterCallback);
            switch (result) {
                case 0: {
                    String resultText = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                            StringDecoder.decodeBytesIntInt(new byte[]{},
                            -1091963542, 1249195907)).toCallbackString(callbackId);
                    WebView view = this.webView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeIntBytesInt(-715567814, new byte[]{},
                            305336092);
                    Class builderClass = builder.getClass();
                    String methodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = prefix;
                    StringBuilder nextBuilder = (StringBuilder) method.invoke(builder, args);
                    Class nextBuilderClass = nextBuilder.getClass();
                    String nextMethodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
                    Class[] nextParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
                    nextParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1
                            : 0] = String.class;
                    Method nextMethod = nextBuilderClass.getMethod(nextMethodName, nextParamTypes);
                    Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
                    nextArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1
                            : 0] = resultText;
                    StringBuilder lastBuilder = (StringBuilder) nextMethod.invoke(nextBuilder, nextArgs);
                    // Here getMethod and invoke take arrays sized by the parsed expression, while
                    // the other cases call the no-argument forms directly.
                    String script = (String) lastBuilder.getClass()
                            .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                            new byte[]{}),
                            new Class[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479,
                            1687846933)) > 1 ? 1 : 0])
                            .invoke(lastBuilder,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479,
                            1687846933)) > 1 ? 1 : 0]);
                    view.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{}, 270327830),
                            String.class).invoke(view, script);
                    break;
                }
                case 1: {
                    // Code 1 differs from code 0 only in the error message it sends.
                    String resultText = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                            StringDecoder.decodeIntBytesIntIntInt(-1282491893,
                            new byte[]{},
                            1034845217, -1305956022, 261113692)).toCallbackString(callbackId);
                    WebView view = this.webView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeIntBytesInt(-715567814,
                            new byte[]{}, 305336092);
                    StringBuilder nextBuilder = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924),
                            String.class).invoke(builder, prefix);
                    StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924),
                            String.class).invoke(nextBuilder, resultText);
                    String script = (String) lastBuilder.getClass()
                            .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                            new byte[]{})).invoke(lastBuilder);
                    view.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{},
                            270327830), String.class).invoke(view, script);
                    break;
                }
                case 2: {
                    // Code 2 builds its error reply first, then shows the toast, then sends the
                    // reply.
                    String resultText = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                            StringDecoder.decodeIntIntBytesInt(-539609146, -2046147485, new byte[]{},
                            -526316027)).toCallbackString(callbackId);
                    Context baseContext = activity.getBaseContext();
                    String toastText = activity.getString(R.string.CFarmSendTwitter_6);
                    // A static (Context, CharSequence, int) method of a class loaded by
                    // StringDecoder name builds the Toast, with 0 as the int argument. A second
                    // reflected no-argument method is then called on the Toast.
                    Toast toast = (Toast) Class.forName(StringDecoder.decodeIntBytesIntIntInt(-1839118515,
                            new byte[]{}, 1212435238, 1491775079, 1437320752))
                            .getMethod(StringDecoder.decodeIntIntIntBytes(-1838911401, -390087903, -1539415591,
                            new byte[]{}), Context.class, CharSequence.class,
                            int.class).invoke(null, baseContext, toastText, 0);
                    toast.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(1079262127, 663027607, new byte[]{}, -1806867354))
                            .invoke(toast);
                    WebView view = this.webView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeIntBytesInt(-715567814,
                            new byte[]{}, 305336092);
                    StringBuilder nextBuilder = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924),
                            String.class).invoke(builder, prefix);
                    StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924),
                            String.class).invoke(nextBuilder, resultText);
                    String script = (String) lastBuilder.getClass()
                            .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                            new byte[]{})).invoke(lastBuilder);
                    view.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{},
                            270327830), String.class).invoke(view, script);
                    break;
                }
                case 3: {
                    // Posts pendingTweetText as it is, so the post is null if code 3 arrives
                    // before shareTwitter has stored any text. Because the field is kept, a
                    // repeated code 3 posts the same text again.
                    twitter.postTweetAsync(pendingTweetText);
                    String resultText = new WebinterfaceResult(WebinterfaceResult.Status.OK,
                            StringDecoder.decodeIntIntIntBytesInt(1448452627, -1313235430, -151342110,
                            new byte[]{}, 2047319192)).toCallbackString(callbackId);
                    WebView view = this.webView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeIntBytesInt(-715567814,
                            new byte[]{}, 305336092);
                    StringBuilder nextBuilder = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924),
                            String.class).invoke(builder, prefix);
                    StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924),
                            String.class).invoke(nextBuilder, resultText);
                    String script = (String) lastBuilder.getClass()
                            .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                            new byte[]{})).invoke(lastBuilder);
                    view.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{},
                            270327830), String.class).invoke(view, script);
                    break;
                }
                case 4: {
                    // The OK reply has its own StringDecoder message. It is built before the toast
                    // and sent after it.
                    String resultText = new WebinterfaceResult(WebinterfaceResult.Status.OK,
                            StringDecoder.decodeIntBytesIntIntInt(-723489722,
                            new byte[]{}, -1229530071,
                            -1754686624, 17724775)).toCallbackString(callbackId);
                    Context baseContext = activity.getBaseContext();
                    String toastText = activity.getString(R.string.CFarmSendTwitter_7);
                    Toast toast = (Toast) Class.forName(StringDecoder.decodeIntBytesIntIntInt(-1839118515,
                            new byte[]{}, 1212435238, 1491775079, 1437320752))
                            .getMethod(StringDecoder.decodeIntIntIntBytes(-1838911401, -390087903, -1539415591,
                            new byte[]{}), Context.class,
                            CharSequence.class, int.class).invoke(null, baseContext, toastText, 0);
                    toast.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(1079262127, 663027607, new byte[]{},
                            -1806867354)).invoke(toast);
                    WebView view = this.webView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeIntBytesInt(-715567814,
                            new byte[]{},
                            305336092);
                    StringBuilder nextBuilder = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367,
                            2083414924), String.class).invoke(builder, prefix);
                    StringBuilder lastBuilder = (StringBuilder) nextBuilder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367,
                            2083414924), String.class).invoke(nextBuilder, resultText);
                    String script = (String) lastBuilder.getClass()
                            .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                            new byte[]{})).invoke(lastBuilder);
                    view.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759,
                            new byte[]{}, 270327830), String.class)
                            .invoke(view, script);
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Failures are rethrown unchanged through sneakyThrow to whoever called
            // onTwitterResult, such as twitterCallback.onResult.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws IllegalArgumentException only when text, packageName, versionName and encoding joined
     * together are blank. If encoding names the same charset as the resolved one, the text is
     * round-tripped through it; otherwise the original text is kept. That text becomes the only
     * content of a KakaoLink message, which is then sent.
     */
    public void sendKakaoTalkLink(Activity activity, String appId, String text, String packageName, String versionName, String appName, String encoding) {
        try {
            String originalText = text;
            // Uses the same StringDecoder charset name as the class charset field, but resolves it
            // again through a static one-String method of a class loaded by StringDecoder name.
            String charsetKey = StringDecoder.decodeIntBytesInt(250726226, new byte[]{}, -253845784);
            Class<?> charsetClass = Class.forName(StringDecoder.decodeIntBytesIntIntInt(1042459570,
                    new byte[]{}, -29603073, 1151206082, -1477560904));
            String methodName = StringDecoder.decodeIntIntBytes(-2001959257, -47747228, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method method = charsetClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = charsetKey;
            Charset resolvedCharset = (Charset) method.invoke(null, args);
            // resolvedName comes from a reflected no-argument method on the resolved charset, and
            // is used later to decode the bytes.
            String resolvedName = (String) resolvedCharset.getClass()
                    .getMethod(StringDecoder.decodeIntBytesIntIntInt(-2000883889, new byte[]{}, -869795827, -637188899, -1011882924),
                    new Class[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933))
                    > 1 ? 1 : 0])
                    .invoke(resolvedCharset,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933))
                    > 1 ? 1 : 0]);
            // The four parts are joined with no separator only to test for blankness. For example,
            // an empty text with a non-blank packageName passes.
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
            Class[] builderParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = text;
            StringBuilder textBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            StringBuilder packageBuilder = (StringBuilder) textBuilder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(textBuilder, packageName);
            StringBuilder versionBuilder = (StringBuilder) packageBuilder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(packageBuilder, versionName);
            StringBuilder encodingBuilder = (StringBuilder) versionBuilder.getClass()
                    .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924), String.class)
                    .invoke(versionBuilder, encoding);
            if (StringUtil.isBlankOrNullString((String) encodingBuilder.getClass()
                    .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                    new byte[]{})).invoke(encodingBuilder))) {
                throw new IllegalArgumentException();
            }
            try {
                // Charset.forName(encoding) throws for an unknown name; the handlers below do not
                // catch that runtime exception, so it leaves through the outer catch. When the
                // charsets match, the text is encoded with encoding and decoded with resolvedName.
                String message = resolvedCharset.equals(Charset.forName(encoding)) ? new String(text.getBytes(encoding), resolvedName) : originalText;
                // Uses the activity passed in, which shareKakaoTalk supplies from its own activity
                // field.
                KakaoLink kakaoLink = KakaoLink.getKakaoLink(activity);
                KakaoTalkLinkMessageBuilder messageBuilder = kakaoLink.createMessageBuilder();
                messageBuilder.addText(message);
                kakaoLink.sendMessage(messageBuilder.build(), activity);
            } catch (KakaoParameterException e) {
                // A KakaoParameterException is logged under TAG and swallowed, so shareKakaoTalk
                // still sends its OK reply.
                LogUtil.logException(TAG,
                        StringDecoder.decodeIntIntIntIntBytes(-345881496, -1344311819, -1537095845, -743420204,
                        new byte[]{}), e);
            } catch (UnsupportedEncodingException e) {
                // After a reflected no-argument call on the exception, this case is swallowed as
                // well. No message is sent, yet the caller still replies OK.
                e.getClass()
                        .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 526009254, -1245628936, 190351965)).invoke(e);
            }
        } catch (Throwable throwable) {
            // Other failures, including the IllegalArgumentException above, leave unchanged
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Collects template arguments from the bundle into a HashMap: an image url with optional width
     * and height read from a JSON string, a button text with the parameter stored under two more
     * keys, and a message. It then gets a KakaoLinkService from a static no-argument method and
     * calls a four-argument method with the activity, template id, map and a ResponseCallback. The
     * page's reply comes from that callback, not from this method. Malformed JSON or reflective
     * failures reach dispatch as a plain error.
     */
    public void shareKakaoLinkService(Bundle bundle, String callbackId) throws Exception {
        String templateKey = StringDecoder.decodeIntBytesIntInt(-1595822559, new byte[]{}, -261879246,
                -1798335018);
        Class bundleClass = bundle.getClass();
        String methodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
        Method method = bundleClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = templateKey;
        // templateId goes to the service unchanged, and is null if the bundle lacks it.
        String templateId = (String) method.invoke(bundle, args);
        StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]);
        StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]);
        StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]);
        StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]);
        StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]);
        StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]);
        // A raw HashMap filled through a reflected (Object, Object) method. The image, width,
        // height, button and message entries are added only when non-blank, but the parameter is
        // stored without a check.
        HashMap map = new HashMap<>();
        String jsonKey = StringDecoder.decodeBytesIntInt(new byte[]{}, -1376561058, -1893777342);
        Class containsClass = bundle.getClass();
        String containsMethodName = StringDecoder.decodeIntIntIntBytes(-254939866, 456800409, 505771781,
                new byte[]{});
        Class[] containsParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        containsParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
        Method containsMethod = containsClass.getMethod(containsMethodName, containsParamTypes);
        Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        containsArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = jsonKey;
        // The JSON entry is tested with a reflected one-String Bundle method that returns Boolean
        // before it is read. A present but malformed value makes new JSONObject throw
        // JSONException.
        if ((Boolean) containsMethod.invoke(bundle, containsArgs)) {
            String key = StringDecoder.decodeBytesIntInt(new byte[]{}, -1376561058, -1893777342);
            Class valueClass = bundle.getClass();
            String valueMethodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
            Class[] valueParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
            valueParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
            String json = (String) valueClass.getMethod(valueMethodName, valueParamTypes).invoke(bundle, key);
            // Uses the same bundle key and the same url, width and height keys as
            // sendKakaoTalkMessage. Here width and height stay strings, while that method reads
            // them as ints.
            JSONObject imageJson = new JSONObject(json);
            String imageKey = StringDecoder.decodeIntBytesIntInt(1340816610, new byte[]{}, 1424229106, -1770142403);
            String imageUrl = (String) imageJson.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{}),
                    String.class).invoke(imageJson, imageKey);
            // Width and height are considered only when the image url is non-blank. A missing key
            // yields "", which the blank checks below then skip.
            if (!StringUtil.isBlankOrNullString(imageUrl)) {
                String imageMapKey = StringDecoder.decodeIntBytesIntInt(1340816610, new byte[]{}, 1424229106, -1770142403);
                map.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-1455088462, -1580430489, new byte[]{}), Object.class, Object.class)
                        .invoke(map, imageMapKey, imageUrl);
                String widthKey = StringDecoder.decodeBytesIntInt(new byte[]{}, 1378915234, 293864164);
                // has is tested first, so an absent width becomes "" instead of a lookup on a
                // missing key.
                String width = !imageJson.has(widthKey) ? "" : (String) imageJson.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543,
                        new byte[]{}), String.class).invoke(imageJson, widthKey);
                String heightKey = StringDecoder.decodeIntIntBytesIntInt(-1596634808, 1431710206, new byte[]{},
                        100328696, -1401720043);
                String height = !imageJson.has(heightKey) ? "" : (String) imageJson.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543,
                        new byte[]{}), String.class).invoke(imageJson, heightKey);
                if (!StringUtil.isBlankOrNullString(width)) {
                    String widthMapKey = StringDecoder.decodeBytesIntInt(new byte[]{}, 1378915234, 293864164);
                    map.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytes(-1455088462, -1580430489, new byte[]{}), Object.class,
                            Object.class).invoke(map, widthMapKey, width);
                }
                if (!StringUtil.isBlankOrNullString(height)) {
                    String heightMapKey = StringDecoder.decodeIntIntBytesIntInt(-1596634808, 1431710206, new byte[]{},
                            100328696, -1401720043);
                    map.getClass()
                            .getMethod(StringDecoder.decodeIntIntBytes(-1455088462, -1580430489, new byte[]{}), Object.class,
                            Object.class).invoke(map, heightMapKey, height);
                }
            }
        }
        String buttonKey = StringDecoder.decodeIntIntBytesInt(11169960, 1183650401, new byte[]{}, 754327698);
        if ((Boolean) bundle.getClass()
                .getMethod(StringDecoder.decodeIntIntIntBytes(-254939866, 456800409, 505771781,
                new byte[]{}), String.class).invoke(bundle, buttonKey)) {
            String buttonValueKey = StringDecoder.decodeIntIntBytesInt(11169960, 1183650401, new byte[]{}, 754327698);
            String buttonText = (String) bundle.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{}),
                    String.class).invoke(bundle, buttonValueKey);
            if (!StringUtil.isBlankOrNullString(buttonText)) {
                // The same parameter key that dispatch reads from params and that
                // sendKakaoTalkMessage uses to build actionUrl.
                String parameterKey = StringDecoder.decodeIntBytesInt(-1009972964, new byte[]{}, 466255224);
                String parameter = (String) bundle.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543,
                        new byte[]{}), String.class).invoke(bundle, parameterKey);
                String buttonMapKey = StringDecoder.decodeIntIntBytesIntInt(-84746615, 1339062156, new byte[]{}, 1020692193,
                        -940245554);
                // The button text and the parameter are added together. The parameter goes under
                // two separate map keys, so the template receives it twice.
                map.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-1455088462, -1580430489, new byte[]{}), Object.class, Object.class)
                        .invoke(map, buttonMapKey, buttonText);
                String firstParameterMapKey = StringDecoder.decodeIntBytesIntIntInt(-1897755359, new byte[]{}, 1176429245,
                        -925372527, -1846868665);
                map.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-1455088462, -1580430489, new byte[]{}), Object.class, Object.class)
                        .invoke(map, firstParameterMapKey, parameter);
                String secondParameterMapKey = StringDecoder.decodeBytesIntInt(new byte[]{}, 1642941246,
                        -945390919);
                map.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-1455088462, -1580430489, new byte[]{}), Object.class, Object.class)
                        .invoke(map, secondParameterMapKey, parameter);
            }
        }
        String messageKey = StringDecoder.decodeIntBytesIntInt(-846783826, new byte[]{}, 1512584269, -1684481269);
        if ((Boolean) bundle.getClass()
                .getMethod(StringDecoder.decodeIntIntIntBytes(-254939866, 456800409, 505771781,
                new byte[]{}), String.class).invoke(bundle, messageKey)) {
            String messageValueKey = StringDecoder.decodeIntBytesIntInt(-846783826, new byte[]{}, 1512584269, -1684481269);
            // The message is read twice: once for the blank check and once for the value put into
            // the map.
            if (!StringUtil.isBlankOrNullString((String) bundle.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{}),
                    String.class).invoke(bundle, messageValueKey))) {
                String messageMapKey = StringDecoder.decodeIntBytesIntInt(-846783826, new byte[]{}, 1512584269, -1684481269);
                String messageBundleKey = StringDecoder.decodeIntBytesIntInt(-846783826, new byte[]{}, 1512584269, -1684481269);
                String message = (String) bundle.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543,
                        new byte[]{}), String.class).invoke(bundle, messageBundleKey);
                map.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-1455088462, -1580430489, new byte[]{}), Object.class, Object.class)
                        .invoke(map, messageMapKey, message);
            }
        }
        // The service comes from a static no-argument method of a class loaded by StringDecoder
        // name and is cast to KakaoLinkService.
        KakaoLinkService service = (KakaoLinkService) Class.forName(StringDecoder.decodeIntIntIntBytesInt(-1228921336, 450110547, -908715602,
                new byte[]{}, -1819738641))
                .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -299724493,
                -1153738482, -655977755)).invoke(null);
        CommonActivity activity = this.activity;
        // Captured by the callback so that each reply carries this request's id, whatever happens
        // to the callbackId field.
        final String resultCallbackId = callbackId;
        // onFailure sends a plain ERROR through toCallbackString, and onSuccess sends an OK
        // through toResultString, both with the usual prefix. Neither the ErrorResult nor the
        // result object is passed to the page.
        ResponseCallback<Object> callback = new ResponseCallback<Object>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                webView.loadUrl(StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931, new byte[]{},
                        1564536108, 2103890226)
                        + new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toCallbackString(resultCallbackId));
            }

            @Override
            public void onSuccess(Object result) {
                webView.loadUrl(StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931, new byte[]{},
                        1564536108, 2103890226)
                        + new WebinterfaceResult(WebinterfaceResult.Status.OK).toResultString(resultCallbackId));
            }
        };
        // Called last, once the map is complete. The page hears nothing until the service calls
        // one of the callback methods.
        service.getClass()
                .getMethod(StringDecoder.decodeIntIntIntIntBytes(1667045498, 1257339650, 946485736, -907316175,
                new byte[]{}), Context.class, String.class, Map.class,
                ResponseCallback.class).invoke(service, activity, templateId, map, callback);
    }

    /**
     * Reads a message, button text, optional image JSON and a parameter from the bundle, and
     * converts the message and button text through the class charset. It builds a KakaoTalk
     * message with optional text, image and an app button whose Android and iOS actions both point
     * to actionUrl, then sends it through KakaoLink. Resources.NotFoundException and
     * KakaoParameterException are swallowed, while JSON and reflective failures outside those
     * blocks propagate to the caller.
     */
    public void sendKakaoTalkMessage(Activity activity, Bundle bundle) throws Exception {
        String messageKey = StringDecoder.decodeIntBytesIntInt(-846783826, new byte[]{}, 1512584269, -1684481269);
        Class messageClass = bundle.getClass();
        String messageMethodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
        Class[] messageParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        messageParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
        Method messageMethod = messageClass.getMethod(messageMethodName, messageParamTypes);
        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        messageArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = messageKey;
        String message = (String) messageMethod.invoke(bundle, messageArgs);
        String buttonKey = StringDecoder.decodeIntIntBytesInt(11169960, 1183650401, new byte[]{}, 754327698);
        Class buttonClass = bundle.getClass();
        String buttonMethodName = StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{});
        Class[] buttonParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        buttonParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
        Method buttonMethod = buttonClass.getMethod(buttonMethodName, buttonParamTypes);
        Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        buttonArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = buttonKey;
        String buttonText = (String) buttonMethod.invoke(bundle, buttonArgs);
        String jsonKey = StringDecoder.decodeBytesIntInt(new byte[]{}, -1376561058, -1893777342);
        Class containsClass = bundle.getClass();
        String containsMethodName = StringDecoder.decodeIntIntIntBytes(-254939866, 456800409, 505771781, new byte[]{});
        Class[] containsParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
        containsParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
        JSONObject imageJson;
        // imageJson stays null when the bundle lacks the JSON key, which skips the image block
        // below.
        if ((Boolean) containsClass.getMethod(containsMethodName, containsParamTypes).invoke(bundle, jsonKey)) {
            String jsonValueKey = StringDecoder.decodeBytesIntInt(new byte[]{}, -1376561058, -1893777342);
            String json = (String) bundle.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{}),
                    String.class).invoke(bundle, jsonValueKey);
            imageJson = new JSONObject(json);
        } else {
            imageJson = null;
        }
        String parameterKey = StringDecoder.decodeIntBytesInt(-1009972964, new byte[]{}, 466255224);
        String parameter = (String) bundle.getClass()
                .getMethod(StringDecoder.decodeIntIntBytes(-776593295, -112255543, new byte[]{}),
                String.class).invoke(bundle, parameterKey);
        try {
            // Converts only a message that is non-null, non-empty and, once lowercased, not equal
            // to the StringDecoder constant. The charset test compares the field with
            // Charset.forName of the name it was built from in the static block, so it holds. The
            // text is turned into bytes in that charset and read back with charsetName.
            if (message != null && !StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 743905619, -1786157215, 670220307,
                    53694427).equals(message.toLowerCase()) && message.length() > 0
                    && charset.equals(Charset.forName(StringDecoder.decodeIntBytesInt(250726226, new byte[]{},
                    -253845784)))) {
                byte[] bytes = message.getBytes(StringDecoder.decodeIntBytesInt(250726226, new byte[]{}, -253845784));
                String name = SNSManager.charsetName;
                message = new String(bytes, name);
            }
            // Applies the same rule and conversion to the button text.
            if (buttonText != null && !StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 743905619, -1786157215, 670220307,
                    53694427).equals(buttonText.toLowerCase()) && buttonText.length() > 0
                    && charset.equals(Charset.forName(StringDecoder.decodeIntBytesInt(250726226, new byte[]{},
                    -253845784)))) {
                byte[] bytes = buttonText.getBytes(StringDecoder.decodeIntBytesInt(250726226, new byte[]{}, -253845784));
                String name = SNSManager.charsetName;
                buttonText = new String(bytes, name);
            }
        } catch (UnsupportedEncodingException e) {
            e.getClass()
                    .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 526009254, -1245628936, 190351965)).invoke(e);
        }
        try {
            // actionUrl starts as a StringDecoder string. A StringDecoder separator and the
            // parameter are appended when the parameter is non-null and differs from a
            // StringDecoder constant.
            String actionUrl = StringDecoder.decodeIntIntBytes(1583792929, -624772745,
                    new byte[]{});
            if (parameter != null && !StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]).equals(parameter)) {
                actionUrl = actionUrl + StringDecoder.decodeIntIntBytes(1881776884, 173094798, new byte[]{}) + parameter;
            }
            // A fresh builder is made for each call, and parts are added in the order text, image,
            // button. Each part is added only when present and, once lowercased, not equal to a
            // StringDecoder constant.
            KakaoLink kakaoLink = KakaoLink.getKakaoLink(activity);
            KakaoTalkLinkMessageBuilder messageBuilder = kakaoLink.createMessageBuilder();
            if (message != null && message.length() > 0 && !StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 743905619, -1786157215,
                    670220307, 53694427).equals(message.toLowerCase())) {
                messageBuilder.addText(message);
            }
            if (imageJson != null) {
                String imageUrl;
                try {
                    imageUrl = imageJson.getString(StringDecoder.decodeIntBytesIntInt(1340816610, new byte[]{},
                            1424229106, -1770142403));
                } catch (JSONException e) {
                    imageUrl = null;
                }
                // A missing or unparsable width or height falls back to 80, and smaller values are
                // raised to 80. For example, width 50 becomes 80, width 200 stays 200, height 120
                // stays 120, and a missing height gives 80.
                int width;
                try {
                    width = imageJson.getInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 1378915234,
                            293864164));
                } catch (JSONException e) {
                    width = 80;
                }
                int rawHeight;
                try {
                    rawHeight = imageJson.getInt(StringDecoder.decodeIntIntBytesIntInt(-1596634808, 1431710206,
                            new byte[]{}, 100328696, -1401720043));
                } catch (JSONException e) {
                    rawHeight = 80;
                }
                int height = 80;
                if (width < 80) {
                    width = 80;
                }
                if (rawHeight >= 80) {
                    height = rawHeight;
                }
                // The image is added only with a non-null url that differs from a StringDecoder
                // constant. A missing url key set imageUrl to null above.
                if (imageUrl != null && !StringDecoder.decodeIntIntIntBytes(-109805797, -1032330011, 725100323, new byte[0]).equals(imageUrl)) {
                    messageBuilder.addImage(imageUrl, width, height);
                }
            }
            if (buttonText != null && buttonText.length() > 0 && !StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 743905619, -1786157215,
                    670220307, 53694427).equals(buttonText.toLowerCase())) {
                // The Android action info carries actionUrl and a StringDecoder param, while the
                // iOS one carries only actionUrl.
                messageBuilder.addAppButton(buttonText,
                        new AppActionBuilder()
                        .addActionInfo(AppActionInfoBuilder.createAndroidBuilder().setUrl(actionUrl)
                        .setParam(StringDecoder.decodeIntBytesIntIntInt(-1147341590,
                        new byte[]{}, -1976001562, 1267517592, -2013238096)).build())
                        .addActionInfo(AppActionInfoBuilder.createIosBuilder().setUrl(actionUrl).build()).build());
            }
            // Sent whichever parts were added. A KakaoParameterException from any builder step or
            // from the send is printed and swallowed, so callers see normal completion.
            kakaoLink.sendMessage(messageBuilder.build(), activity);
        } catch (Resources.NotFoundException e) {
            e.getClass()
                    .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{},
                    526009254, -1245628936, 190351965)).invoke(e);
        } catch (KakaoParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * The result depends only on a parsed StringDecoder value, so it is the same for every action.
     */
    @Override
    public boolean isAsync() {
        return Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1;
    }

    /**
     * Parses a Bundle from one params entry, URL-decoded with a StringDecoder charset name, and
     * runs the matching handler with the page's callbackId. An unmatched action's
     * NoServiceFoundException goes back to the caller. Any other exception from parsing or from a
     * handler is logged under TAG and answered with a plain ERROR callback. A failure while doing
     * that escapes unchanged through sneakyThrow.
     */
    @Override
    public void dispatch(String action, JSONObject params, String callbackId)
            throws NoServiceFoundException {
        try {
            try {
                // JSONObject.getString throws JSONException when the entry is missing. Because
                // this is inside the inner try, that becomes a logged error reply rather than an
                // exception thrown to the caller.
                Bundle bundle = CachingUtil.parseEncodedQuery(URLDecoder.decode(params.getString(StringDecoder.decodeIntBytesInt(-1009972964,
                        new byte[]{}, 466255224)),
                        StringDecoder.decodeIntBytesIntIntInt(-412621671, new byte[]{}, -1512042936, 1240846680, -1201101010)));
                // Dispatches on the hash code of the action name only.
                switch (action.hashCode()) {
                    case ActionCode.ACTION_SEND_RESULT:
                        sendResultToWeb(bundle, callbackId);
                        break;
                    case ActionCode.ACTION_SHARE_CHOOSER:
                        shareViaChooser(bundle, callbackId);
                        break;
                    case ActionCode.ACTION_SHARE_TWITTER:
                        shareTwitter(bundle, callbackId);
                        break;
                    case ActionCode.ACTION_SHARE_KAKAO_TALK:
                        shareKakaoTalk(bundle, callbackId);
                        break;
                    case ActionCode.ACTION_SET_CALLBACK_ID:
                        setCallbackId(bundle, callbackId);
                        break;
                    case ActionCode.ACTION_PLACEHOLDER:
                        handlePlaceholder(bundle, callbackId);
                        break;
                    case ActionCode.ACTION_SHARE_KAKAO_LINK_SERVICE:
                        shareKakaoLinkService(bundle, callbackId);
                        break;
                    // Matched and ignored: no handler runs, no reply is sent and no exception is
                    // raised.
                    case ActionCode.ACTION_NOOP:
                        break;
                    default:
                        // An unmatched hash code raises NoServiceFoundException, which the catch
                        // below passes straight through.
                        throw new NoServiceFoundException(action);
                }
            } catch (Exception e) {
                // Checked first so that an unknown action is not turned into an error reply.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // The log message comes from a reflected no-argument method on the exception. Both
                // arrays are sized by the same parsed expression.
                LogUtil.logException(TAG,
                        (String) e.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytes(-67606404, 1831786996, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479,
                        1687846933)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479,
                        1687846933)) > 1 ? 1 : 0]), e);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeIntIntBytesIntInt(1284909762, -1961920931,
                        new byte[]{}, 1564536108, 2103890226);
                Class builderClass = builder.getClass();
                String methodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1 : 0] = prefix;
                StringBuilder nextBuilder = (StringBuilder) method.invoke(builder, args);
                // A plain ERROR with no message, unlike the handler-specific error replies.
                String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toCallbackString(callbackId);
                Class nextBuilderClass = nextBuilder.getClass();
                String nextMethodName = StringDecoder.decodeBytesIntInt(new byte[]{}, 1455818367, 2083414924);
                Class[] nextParamTypes = new Class[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
                nextParamTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1
                        : 0] = String.class;
                Method nextMethod = nextBuilderClass.getMethod(nextMethodName, nextParamTypes);
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, -1401262177, 93496015)) > 0 ? 1 : 0];
                nextArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -400751375, 2126130697, -1732169479, 1687846933)) > 1 ? 1
                        : 0] = result;
                StringBuilder lastBuilder = (StringBuilder) nextMethod.invoke(nextBuilder, nextArgs);
                String script = (String) lastBuilder.getClass()
                        .getMethod(StringDecoder.decodeIntIntIntBytes(-643760441, -2140024133, -1715167404,
                        new byte[]{})).invoke(lastBuilder);
                WebView view = this.webView;
                view.getClass()
                        .getMethod(StringDecoder.decodeIntIntBytesInt(-772632903, -1023036759, new byte[]{}, 270327830),
                        String.class).invoke(view, script);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) to end a catch
        // block or method.
        throw (T) thrown;
    }

    /**
     * getShareActivity and getToastActivity both return the given manager's activity field, and
     * getWebView returns its webView field.
     */
    public static CommonActivity getShareActivity(SNSManager manager) {
        return manager.activity;
    }

    public static CommonActivity getToastActivity(SNSManager manager) {
        return manager.activity;
    }

    public static WebView getWebView(SNSManager manager) {
        return manager.webView;
    }

    /**
     * Each value must equal the hashCode of an action name that the page sends. Renaming a
     * constant changes nothing at run time, but changing a value reroutes that action or makes it
     * fail with NoServiceFoundException.
     */
    public static final class ActionCode {
        public static final int ACTION_SHARE_KAKAO_TALK = 95415791;
        public static final int ACTION_PLACEHOLDER = 1490029383;
        public static final int ACTION_SET_CALLBACK_ID = 1249731711;
        public static final int ACTION_SHARE_CHOOSER = -1342202075;
        public static final int ACTION_NOOP = 1979901105;
        public static final int ACTION_SHARE_TWITTER = -1179817525;
        public static final int ACTION_SEND_RESULT = -1437131168;
        public static final int ACTION_SHARE_KAKAO_LINK_SERVICE = 1896419580;
    }
}
