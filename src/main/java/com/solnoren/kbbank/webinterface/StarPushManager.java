/*
 * Connects a web page to native Android dialogs and replies for five actions: share, Kakao link,
 * memo, list and confirm. dispatch URL-decodes one field of the incoming JSON into a Bundle and
 * picks a handler by the hash code of the action name. Each handler reads its values from that
 * Bundle. It then either opens a dialog on the inherited activity, with listener objects that get
 * this manager and the callback id, or writes a script into the inherited webView: a fixed prefix
 * followed by a WebinterfaceResult response. Keys, messages and most method names come from
 * StringDecoder at runtime and are called through reflection, so the compiler checks neither the
 * names nor the argument types. When a handler runs through dispatch, any failure inside it ends
 * in dispatch, which logs it and sends an error reply.
 */
package com.solnoren.kbbank.webinterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.kakao.kakaolink.v2.KakaoLinkService;
import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.util.sns.kakao.KakaoLink;
import com.solnoren.kbbank.util.sns.kakao.KakaoParameterException;
import com.solnoren.kbbank.util.sns.kakao.KakaoTalkLinkMessageBuilder;
import com.solnoren.starpush.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Relies on the activity and webView fields inherited from WebinterfaceBase. Every handler and
 * every static accessor below reads them, so both must be set before dispatch runs.
 */
public class StarPushManager extends WebinterfaceBase {
    /**
     * Tag passed to LogUtil in sendKakaoLink and dispatch. It is taken from SNSManager's simple
     * name.
     */
    public static final String logTag = SNSManager.class.getSimpleName();
    /**
     * Decoded once when the class loads. canResolveIntent parses this value as the Uri of the
     * intent it probes.
     */
    public static String keyName = StringDecoder.decryptBytesTwisted(2088678011, -1482639479,
            new byte[]{},
            -1708844456, 834035191);
    /**
     * Assigned as a side effect of the charsetName initializer below, so it is null until class
     * initialization has run.
     */
    public static Charset charset;
    /**
     * The assignment inside the expression stores the Charset before name() is read.
     * Charset.forName throws for an unknown or unsupported name, which would make class
     * initialization fail.
     */
    public static String charsetName = (StarPushManager.charset = Charset.forName(StringDecoder.decryptBytesShifted(1289298499, new byte[]{},
            -670776437))).name();
    public Object lock = new Object();
    /**
     * Built with the same decoder arguments as compareValue in handleMemoChange and as the
     * replacement and null fallback in handleList.
     */
    public String defaultText = StringDecoder.decryptBytesTwisted(-1657484670, 766430187, new byte[0], 1647365661, -801424758);

    /**
     * These values are compared with action.hashCode() in dispatch, not with the action text. A
     * new action needs the hashCode of its exact string here. Two different names with the same
     * hash would reach the same handler.
     */
    public static final class ActionCode {
        public static final int ACTION_KAKAO_LINK = 1896419580;
        public static final int ACTION_SHARE = 195137710;
        public static final int ACTION_MEMO_CHANGE = -2047112705;
        public static final int ACTION_LIST = 1242003401;
        public static final int ACTION_CONFIRM = 343003813;
    }

    /**
     * Joins text, linkUrl, buttonText and encoding into one string, only to reject the call when
     * the result is empty. It then sends a Kakao message that holds only the text, re-decoded when
     * needed. Any failure other than the two inner catches leaves through rethrow unchanged.
     */
    public void sendKakaoLink(Activity activity, String message, String text, String linkUrl, String buttonText, String imageUrl, String encoding) {
        try {
            String originalText = text;
            // Uses the same decoder arguments as the static charsetName initializer. It is passed
            // as the single argument of the reflective static lookup below.
            String charsetKey = StringDecoder.decryptBytesShifted(1289298499, new byte[]{}, -670776437);
            // A class is loaded by a decoded name, and a static method of that class is then found
            // by a decoded name with one String parameter. The result of that call is cast to
            // Charset.
            Class<?> charsetClass = Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, -531824080, -1172907525));
            String forNameName = StringDecoder.decryptBytesShifted(-481263785, new byte[]{}, 1100103801);
            // Size of the parameter array: 1 when the first decoded number is positive, otherwise
            // 0. The same expression sizes every one-argument array in this class.
            Class[] forNameTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                    : 0];
            // The slot written is 1 when the second decoded number exceeds 1, otherwise 0. A
            // lookup succeeds only when the array has one element and slot 0 is filled; any other
            // mix throws ArrayIndexOutOfBoundsException.
            forNameTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
            Method forNameMethod = charsetClass.getMethod(forNameName, forNameTypes);
            Object[] forNameArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0
                    ? 1 : 0];
            forNameArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = charsetKey;
            // Invoked with a null receiver, so the resolved method must be static.
            Charset defaultCharset = (Charset) forNameMethod.invoke(null, forNameArgs);
            // Reads the charset's name through a decoded no-argument method. The arrays here are
            // sized with the second decoded number, so they are empty exactly when that number is
            // 1 or less, which is also when the one-argument lookups above can succeed.
            String defaultCharsetName = (String) defaultCharset.getClass()
                    .getMethod(StringDecoder.decryptPadded(1324181707, -1829442555, 2005054748, -353843481, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937))
                    > 1 ? 1 : 0])
                    .invoke(defaultCharset,
                    new Object[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937))
                    > 1 ? 1 : 0]);
            // Each append below goes through a one-String method found by the same decoded name.
            // Every call returns the builder used for the next step.
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649, -1837562356);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = text;
            StringBuilder withText = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            StringBuilder withLink = (StringBuilder) withText.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(withText, linkUrl);
            StringBuilder withButton = (StringBuilder) withLink.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(withLink, buttonText);
            StringBuilder withEncoding = (StringBuilder) withButton.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(withButton, encoding);
            // The combined string is read through a decoded no-argument method that returns
            // String. An empty result throws IllegalArgumentException, which the outer catch
            // passes on unchanged.
            if (StringUtil.isEmpty((String) withEncoding.getClass()
                    .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863, 1731487878,
                    1761973346, 1790778026)).invoke(withEncoding))) {
                throw new IllegalArgumentException();
            }
            try {
                // If encoding names the same charset as defaultCharset, the text is encoded with
                // encoding and decoded with defaultCharsetName; for example, the same charset on
                // both sides gives back the same characters. Otherwise originalText is used as it
                // is. Charset.forName throws for a null or unknown encoding. The inner catches do
                // not handle that, so it leaves through the outer catch.
                String innerText = defaultCharset.equals(Charset.forName(encoding)) ? new String(text.getBytes(encoding), defaultCharsetName) : originalText;
                // The message carries only innerText. The linkUrl, buttonText and encoding values
                // are used only in the emptiness check above.
                KakaoLink kakaoLink = KakaoLink.getKakaoLink(activity);
                KakaoTalkLinkMessageBuilder messageBuilder = kakaoLink.createKakaoTalkLinkMessageBuilder();
                messageBuilder.addText(innerText);
                kakaoLink.sendMessage(messageBuilder.build(), activity);
            } catch (KakaoParameterException e) {
                LogUtil.logException(logTag,
                        StringDecoder.decryptBlended(new byte[]{}, 1326409482,
                        -2033006738, -1237134279, -735295757), e);
            } catch (UnsupportedEncodingException e) {
                // On UnsupportedEncodingException, a decoded no-argument method is invoked on the
                // exception itself, and the call then returns normally.
                e.getClass()
                        .getMethod(StringDecoder.decryptBytesShifted(-739396206,
                        new byte[]{}, 1866607231)).invoke(e);
            }
        } catch (Throwable t) {
            // Any other throwable, checked or not, is rethrown as it is, without being wrapped.
            // Exceptions raised inside reflective calls arrive here wrapped in
            // InvocationTargetException.
            throw rethrow(t);
        }
    }

    /**
     * Checks whether the package manager lists at least one activity for an intent built from
     * keyName. The result is true only when the query returns a non-null, non-empty list; the
     * query's own exceptions leave through rethrow.
     */
    private boolean canResolveIntent() {
        try {
            // Needs the inherited activity to be non-null. Otherwise a NullPointerException is
            // rethrown to the caller.
            Context baseContext = activity.getBaseContext();
            String uriString = StarPushManager.keyName;
            // keyName is turned into a Uri through a static one-String method. The class and the
            // method are both found by decoded names, with the same array-size rules as in
            // sendKakaoLink.
            Class<?> uriClass = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 617941226, 203435022, -1457796315));
            String parseName = StringDecoder.decryptBytesShifted(1980282396, new byte[]{}, 1226588827);
            boolean resolvable = true;
            Class[] parseTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                    : 0];
            parseTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
            Method parseMethod = uriClass.getMethod(parseName, parseTypes);
            Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0
                    ? 1 : 0];
            parseArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = uriString;
            Uri uri = (Uri) parseMethod.invoke(null, parseArgs);
            // The intent action is a decoded string, and the data is the Uri parsed from keyName.
            Intent intent = new Intent(StringDecoder.decryptBytesRotated(new byte[]{}, -1826946058, 2011302875), uri);
            // The PackageManager comes from a decoded no-argument method on the base context. It
            // uses the empty-array pattern, so it needs the second decoded number to be 1 or less.
            PackageManager packageManager = (PackageManager) baseContext.getClass()
                    .getMethod(StringDecoder.decryptFolded(-1561484900, -1334416244, 1394293926,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937))
                    > 1 ? 1 : 0])
                    .invoke(baseContext,
                    new Object[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937))
                    > 1 ? 1 : 0]);
            // Flags are 65536 when the decoded number is at most 65537, otherwise 65537. For
            // example, a decoded value of 2 gives 65536.
            int flags = Integer.parseInt(StringDecoder.decryptChained(2066033264, new byte[]{}, 165267815, -1173601498,
                    546135148)) <= 65537 ? 65536 : 65537;
            Class managerClass = packageManager.getClass();
            String queryName = StringDecoder.decryptBytesShifted(-957712826,
                    new byte[]{}, -1216114981);
            // Length 2 when the decoded number is at most 3, otherwise 3. Intent goes into the
            // slot picked by the second decoded number and int into the slot picked by the first.
            // The lookup matches a method of type (Intent, int) only when the length is 2, Intent
            // sits in slot 0 and int in slot 1.
            Class[] queryTypes = new Class[Integer.parseInt(StringDecoder.decryptBalanced(933018004, 368435340, -1150658825, new byte[]{},
                    385034793)) <= 3 ? 2 : 3];
            queryTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = Intent.class;
            queryTypes[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0] = int.class;
            // The query runs with the intent and the chosen flags. The result is used only through
            // its size.
            List infoList = (List) managerClass.getMethod(queryName, queryTypes).invoke(packageManager, intent, flags);
            // Precedence groups this as (null or size <= 0) ? false : resolvable. resolvable stays
            // true, so a list of one or more entries gives true.
            return infoList == null || ((Integer) infoList.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1654266908, -1840722769, 1845719838)).invoke(infoList))
                    .intValue() <= 0 ? false : resolvable;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isAsync() {
        // Uses the same decoded number that sizes the empty arrays of the no-argument calls.
        // Whenever those calls and the one-argument lookups work, that number is 1 or less, so
        // this returns false.
        return Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1;
    }

    @Override
    public void dispatch(String action, JSONObject params, String callbackId)
            throws NoServiceFoundException {
        // The inner try turns handler failures into an error reply for the page. The outer try
        // passes on, unchecked, any failure of that reply path itself.
        try {
            try {
                // Reads one string field of params under a decoded key; JSONObject.getString
                // throws JSONException when the field is missing. The field is URL-decoded with a
                // decoded encoding name and then parsed into a Bundle. Every handler reads its
                // inputs from that Bundle only.
                Bundle queryParams = CachingUtil.parseEncodedQuery(URLDecoder.decode(params.getString(StringDecoder.decryptBytesRotated(new byte[]{}, 621792752, 1529987109)),
                        StringDecoder.decryptBytesFolded(-2115762411, 1894257622, new byte[]{}, 500241292)));
                // Chooses the handler by hash code. Any action whose hash matches none of the
                // ActionCode values reaches the default branch.
                switch (action.hashCode()) {
                    case ActionCode.ACTION_MEMO_CHANGE:
                        handleMemoChange(queryParams, callbackId);
                        break;
                    case ActionCode.ACTION_SHARE:
                        handleShare(queryParams, callbackId);
                        break;
                    case ActionCode.ACTION_CONFIRM:
                        handleConfirm(queryParams, callbackId);
                        break;
                    case ActionCode.ACTION_LIST:
                        handleList(queryParams, callbackId);
                        break;
                    case ActionCode.ACTION_KAKAO_LINK:
                        handleKakaoLink(queryParams, callbackId);
                        break;
                    default:
                        throw new NoServiceFoundException(action);
                }
            } catch (Exception e) {
                // An unknown action is passed on to the caller as NoServiceFoundException, not
                // turned into an error reply.
                if (e instanceof NoServiceFoundException) {
                    throw (NoServiceFoundException) e;
                }
                // Logs the exception with the text returned by a decoded no-argument method of the
                // exception.
                LogUtil.logException(logTag,
                        (String) e.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(1272048825, -1788099227,
                        new byte[]{}, 755815992, 601192282),
                        new Class[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869,
                        700104937)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869,
                        700104937)) > 1 ? 1 : 0]), e);
                // Builds the reply script as prefix plus response through two reflective
                // one-String appends. The same prefix-plus-response pattern is used by every reply
                // in this class.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decryptBytesShifted(970663509, new byte[]{},
                        -1980878148);
                Class builderClass = builder.getClass();
                String appendName = StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                        -1837562356);
                Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0
                        ? 1 : 0];
                appendTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1
                        : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381))
                        > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1
                        : 0] = prefix;
                StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                // The error response carries only the ERROR status and the callback id, with no
                // message.
                String response = new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toErrorResponse(callbackId);
                Class prefixedClass = prefixed.getClass();
                String appendName2 = StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                        -1837562356);
                Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0
                        ? 1 : 0];
                appendTypes2[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1
                        : 0] = String.class;
                Method appendMethod2 = prefixedClass.getMethod(appendName2, appendTypes2);
                Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381))
                        > 0 ? 1 : 0];
                appendArgs2[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1
                        : 0] = response;
                StringBuilder complete = (StringBuilder) appendMethod2.invoke(prefixed, appendArgs2);
                // The complete script is read through a decoded no-argument method that returns
                // String.
                String script = (String) complete.getClass()
                        .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863,
                        1731487878, 1761973346, 1790778026)).invoke(complete);
                // The script is handed to a decoded one-String method of the webView. A null
                // webView fails here and leaves through the outer rethrow.
                WebView view = this.webView;
                view.getClass()
                        .getMethod(StringDecoder.decryptBytesShifted(-1546826141, new byte[]{}, 372769614),
                        String.class).invoke(view, script);
            }
        } catch (Throwable t) {
            // Reached when logging or building the reply fails. The original throwable leaves
            // without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Opens the share dialog when the text is present and canResolveIntent succeeds. In every
     * other case it writes an error reply and then shows a confirm dialog. Exceptions go back to
     * dispatch.
     */
    private void handleShare(Bundle params, String callbackId) throws Exception {
        // Same decoder arguments as the text keys in handleKakaoLink and handleConfirm, so all
        // three handlers read one Bundle field.
        String textKey = StringDecoder.decryptBalanced(1630425470, -68414754, 522455274, new byte[]{}, -15057060);
        Class bundleClass = params.getClass();
        String getStringName = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        // Reads the Bundle value through a decoded one-String method, using the array rules
        // explained in sendKakaoLink. The result is cast to String.
        Class[] getStringTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod = bundleClass.getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                : 0];
        getStringArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = textKey;
        String shareText = (String) getStringMethod.invoke(params, getStringArgs);
        String message;
        CommonActivity activity;
        // Takes the share path only when the text is non-null and a decoded no-argument Integer
        // method on it returns non-zero. A null text goes straight to the else branch without
        // being dereferenced.
        if (shareText != null && ((Integer) shareText.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1369715269, -250635161, 1091214983),
                new Class[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1
                ? 1 : 0])
                .invoke(shareText,
                new Object[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937))
                > 1 ? 1 : 0])).intValue() != 0) {
            // On success the method returns right after opening the dialog, so no reply is written
            // here. Both listeners receive callbackId and this manager.
            if (canResolveIntent()) {
                this.activity.showShareDialog(shareText, new StarPushManagerShareListener(this, shareText, callbackId), new StarPushManagerShareCloseListener(this, callbackId));
                return;
            }
            // The same message is used both in the error reply and in the confirm dialog shown at
            // the end of the method.
            message = StringDecoder.decryptBytesRotated(new byte[]{}, 164240835, -350564836);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesShifted(970663509, new byte[]{}, -1980878148);
            StringBuilder prefixed = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(builder, prefix);
            // Unlike dispatch's error reply, this one carries a message.
            String response = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, message).toErrorResponse(callbackId);
            StringBuilder complete = (StringBuilder) prefixed.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(prefixed, response);
            String script = (String) complete.getClass()
                    .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863, 1731487878,
                    1761973346, 1790778026)).invoke(complete);
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1546826141, new byte[]{}, 372769614), String.class)
                    .invoke(view, script);
            // The local activity is assigned in both branches so that the single call at the end
            // can show the dialog after the reply script has been sent.
            activity = this.activity;
        } else {
            // Branch for missing text. Its reply message and its dialog message come from
            // different decoder arguments, so they may differ.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesShifted(970663509, new byte[]{}, -1980878148);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649, -1837562356);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            // This reply message uses the same decoder arguments as the missing-text replies in
            // handleKakaoLink and handleConfirm.
            String response = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    StringDecoder.decryptBytesTwisted(2144909655, -464447154, new byte[]{},
                    -751055903, 1219049894)).toErrorResponse(callbackId);
            StringBuilder complete = (StringBuilder) prefixed.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(prefixed, response);
            String script = (String) complete.getClass()
                    .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863, 1731487878,
                    1761973346, 1790778026)).invoke(complete);
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1546826141, new byte[]{}, 372769614), String.class)
                    .invoke(view, script);
            activity = this.activity;
            message = StringDecoder.decryptScrambled(-789137568, new byte[]{}, -896826540,
                    -745902700);
        }
        // Runs for both error branches, always after the reply script has been sent to the page.
        activity.showConfirmDialog(message);
    }

    /**
     * Reads the text and an image URL. It opens the Kakao share dialog only when the text is
     * present and the Kakao service accepts the activity. Otherwise it writes an error reply and
     * shows a confirm dialog.
     */
    public void handleKakaoLink(Bundle params, String callbackId) throws Exception {
        String textKey = StringDecoder.decryptBalanced(1630425470, -68414754, 522455274, new byte[]{}, -15057060);
        Class bundleClass = params.getClass();
        String getStringName = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        Class[] getStringTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod = bundleClass.getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                : 0];
        getStringArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = textKey;
        String text = (String) getStringMethod.invoke(params, getStringArgs);
        // The image URL is read but not checked; a null value is passed on to the share listener
        // as it is.
        String imageUrlKey = StringDecoder.decryptScrambled(-1325707936, new byte[]{}, -1044445344,
                1701763026);
        Class bundleClass2 = params.getClass();
        String getStringName2 = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        Class[] getStringTypes2 = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes2[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod2 = bundleClass2.getMethod(getStringName2, getStringTypes2);
        Object[] getStringArgs2 = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                : 0];
        getStringArgs2[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = imageUrlKey;
        String imageUrl = (String) getStringMethod2.invoke(params, getStringArgs2);
        // Uses the same non-null and non-zero test as handleShare.
        if (text != null && ((Integer) text.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1369715269, -250635161, 1091214983),
                new Class[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1
                ? 1 : 0])
                .invoke(text,
                new Object[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937))
                > 1 ? 1 : 0])).intValue() != 0) {
            // The KakaoLinkService instance comes from a static no-argument method of a class
            // loaded by a decoded name.
            KakaoLinkService service = (KakaoLinkService) Class.forName(StringDecoder.decryptHashed(1465247682, 783537829,
                    new byte[]{}))
                    .getMethod(StringDecoder.decryptFolded(1308661856, 988534599, -792649339,
                    new byte[]{})).invoke(null);
            CommonActivity activity = this.activity;
            // A decoded Boolean method taking a Context is called with the activity. A false
            // result takes the error path.
            if (!(Boolean) service.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -97049043, -545988294), Context.class)
                    .invoke(service, activity)) {
                // The resource message is used both in the error reply and in the confirm dialog
                // that follows it.
                String errorMessage = this.activity.getString(R.string.kakao_install_error_msg);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decryptBytesShifted(970663509, new byte[]{},
                        -1980878148);
                StringBuilder prefixed = (StringBuilder) builder.getClass()
                        .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                        -1837562356), String.class).invoke(builder, prefix);
                String response = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, errorMessage).toErrorResponse(callbackId);
                StringBuilder complete = (StringBuilder) prefixed.getClass()
                        .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                        -1837562356), String.class).invoke(prefixed, response);
                String script = (String) complete.getClass()
                        .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863,
                        1731487878, 1761973346, 1790778026)).invoke(complete);
                WebView view = this.webView;
                view.getClass()
                        .getMethod(StringDecoder.decryptBytesShifted(-1546826141, new byte[]{}, 372769614),
                        String.class).invoke(view, script);
                this.activity.showConfirmDialog(errorMessage);
            } else {
                // Both listeners receive callbackId, and the share listener also gets the text and
                // image URL.
                this.activity.showShareDialog(text, new StarPushManagerKakaoLinkShareListener(this, text, imageUrl, callbackId), new StarPushManagerKakaoLinkCloseListener(this, callbackId));
            }
        } else {
            // Missing text is handled exactly as in handleShare's else branch, with the same
            // decoder arguments for the reply and the dialog.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesShifted(970663509, new byte[]{}, -1980878148);
            StringBuilder prefixed = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(builder, prefix);
            String response = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    StringDecoder.decryptBytesTwisted(2144909655, -464447154, new byte[]{},
                    -751055903, 1219049894)).toErrorResponse(callbackId);
            StringBuilder complete = (StringBuilder) prefixed.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(prefixed, response);
            String script = (String) complete.getClass()
                    .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863, 1731487878,
                    1761973346, 1790778026)).invoke(complete);
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1546826141, new byte[]{}, 372769614), String.class)
                    .invoke(view, script);
            this.activity.showConfirmDialog(StringDecoder.decryptScrambled(-789137568,
                    new byte[]{}, -896826540, -745902700));
        }
    }

    /**
     * Chooses between a change dialog and a save dialog. The choice depends on whether the Bundle
     * holds a URL that differs from a fixed compare value.
     */
    private void handleMemoChange(Bundle params, String callbackId) throws Exception {
        // Key for the URL; it differs from the URL key used in handleConfirm.
        String urlKey = StringDecoder.decryptBytesFolded(-329862123, -1436980000, new byte[]{}, -84888752);
        Class bundleClass = params.getClass();
        String getStringName = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        Class[] getStringTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod = bundleClass.getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                : 0];
        getStringArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = urlKey;
        String url = (String) getStringMethod.invoke(params, getStringArgs);
        // The env value may be null. It is passed as it is to every memo listener.
        String envKey = StringDecoder.decryptChained(680235696, new byte[]{}, 637708495, -398755589, 1654668210);
        Class bundleClass2 = params.getClass();
        String getStringName2 = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        Class[] getStringTypes2 = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes2[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod2 = bundleClass2.getMethod(getStringName2, getStringTypes2);
        Object[] getStringArgs2 = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                : 0];
        getStringArgs2[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = envKey;
        String currentEnv = (String) getStringMethod2.invoke(params, getStringArgs2);
        // A null URL skips the comparison and falls through to the save dialog.
        if (url != null) {
            // Same decoder arguments as defaultText.
            String compareValue = StringDecoder.decryptBytesTwisted(-1657484670, 766430187, new byte[0], 1647365661, -801424758);
            Class stringClass = url.getClass();
            // The comparison runs through a decoded Boolean method with one Object parameter,
            // invoked on url with compareValue as its argument.
            String equalsName = StringDecoder.decryptScrambled(916218399, new byte[]{}, 482734592, 1051138502);
            Class[] equalsTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                    : 0];
            equalsTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = Object.class;
            // For example, a URL equal to compareValue makes this test false, so the method goes
            // on to the save dialog. Any other non-null URL opens the change dialog.
            if (!(Boolean) stringClass.getMethod(equalsName, equalsTypes).invoke(url, compareValue)) {
                // The change, delete and close listeners all receive this manager and the callback
                // id; change and delete also get currentEnv. The return stops the save dialog from
                // opening as well.
                activity.showMemoChangeDialog(url, new StarPushManagerMemoChangeListener(this, currentEnv, callbackId), new StarPushManagerMemoDeleteListener(this, currentEnv, callbackId),
                        new StarPushManagerMemoChangeCloseListener(this, callbackId));
                return;
            }
        }
        // Reached for a null URL or one that matches compareValue. No reply is written here, so
        // answering the page is left to the listeners.
        activity.showMemoSaveDialog(new StarPushManagerMemoSaveListener(this, currentEnv, callbackId), new StarPushManagerMemoSaveCloseListener(this, callbackId));
    }

    /**
     * Reads a JSON string from the Bundle and maps each element of one of its arrays through
     * CachingUtil.lookupRegistryValue. It replies OK with a count and the mapped names, or with an
     * error when the input is null or fails a check.
     */
    private void handleList(Bundle params, String callbackId) throws Exception {
        String keysKey = StringDecoder.decryptBytesShifted(-107498647, new byte[]{}, -140517817);
        Class bundleClass = params.getClass();
        String getStringName = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        Class[] getStringTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod = bundleClass.getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                : 0];
        getStringArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = keysKey;
        String keyString = (String) getStringMethod.invoke(params, getStringArgs);
        // A null string, or a true result from a decoded no-argument Boolean method on it, sends
        // the error reply.
        if (keyString == null || (Boolean) keyString.getClass()
                .getMethod(StringDecoder.decryptPadded(1706044782, -140388709, 1939657457, -1797183313,
                new byte[]{}),
                new Class[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1
                ? 1 : 0])
                .invoke(keyString,
                new Object[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937))
                > 1 ? 1 : 0])) {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesShifted(970663509, new byte[]{}, -1980878148);
            StringBuilder prefixed = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(builder, prefix);
            // This error message has its own decoder arguments, unlike those of the other
            // handlers.
            String response = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    StringDecoder.decryptChained(-891492497,
                    new byte[]{}, 1009906204,
                    -1810078595, 937328890)).toErrorResponse(callbackId);
            StringBuilder complete = (StringBuilder) prefixed.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(prefixed, response);
            String script = (String) complete.getClass()
                    .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863, 1731487878,
                    1761973346, 1790778026)).invoke(complete);
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1546826141, new byte[]{}, 372769614), String.class)
                    .invoke(view, script);
        } else {
            // keyString must be a JSON object. Otherwise the JSONException reaches dispatch and
            // becomes its generic error reply.
            JSONObject result = new JSONObject();
            JSONArray names = new JSONArray();
            JSONObject arrays = new JSONObject(keyString);
            // Same decoder arguments as countName below and as the size method name in
            // canResolveIntent.
            String countKey = StringDecoder.decryptBytesMasked(new byte[]{}, 1654266908, -1840722769, 1845719838);
            Class arraysClass = arrays.getClass();
            String getIntName = StringDecoder.decryptFolded(-1345474509, 1793266513, -834065318, new byte[]{});
            Class[] getIntTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                    : 0];
            getIntTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
            Method getIntMethod = arraysClass.getMethod(getIntName, getIntTypes);
            Object[] getIntArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0
                    ? 1 : 0];
            getIntArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = countKey;
            ((Integer) getIntMethod.invoke(arrays, getIntArgs)).intValue();
            // The array is read under this key through a decoded one-String method. A reply field
            // is later built under a key with the same decoder arguments.
            String listKey = StringDecoder.decryptPadded(1834996393, 753615517, -516762601, 218391485, new byte[]{});
            JSONArray keys = (JSONArray) arrays.getClass()
                    .getMethod(StringDecoder.decryptHashed(-1305113502, -317187209,
                    new byte[]{}), String.class)
                    .invoke(arrays, listKey);
            // The bound is read again through reflection on every pass. keys is never changed in
            // the loop, so the number of passes equals its size.
            for (int i = 0; i < ((Integer) keys.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1369715269, -250635161, 1091214983))
                    .invoke(keys)).intValue(); i++) {
                // Each element is fetched by its int index and resolved through
                // lookupRegistryValue with VALUE_FIELD. A null result fails at name.getClass()
                // with a NullPointerException, which dispatch turns into an error reply.
                String name = CachingUtil.lookupRegistryValue((String) keys.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(1238692085, 1580763084, new byte[]{}, 1224647635, -2145600837),
                        int.class).invoke(keys, i), CachingUtil.VALUE_FIELD);
                String target = StringDecoder.decryptHashed(-2137513480, 1180132795, new byte[]{});
                String replacement = StringDecoder.decryptBytesTwisted(-1657484670, 766430187, new byte[0], 1647365661, -801424758);
                // A decoded method taking two CharSequence values is called with target and
                // replacement, and its String result takes the name's place.
                String cleanedName = (String) name.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1973509004, -1793686582),
                        CharSequence.class, CharSequence.class).invoke(name, target, replacement);
                // A null result is replaced by the same decoded value that is used as the
                // replacement.
                if (cleanedName == null) {
                    cleanedName = StringDecoder.decryptBytesTwisted(-1657484670, 766430187, new byte[0], 1647365661, -801424758);
                }
                // The returned array is not used afterwards; only names is put into the reply.
                JSONArray updatedNames = (JSONArray) names.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(-2125328425, 527837123, new byte[]{}, -196280066), Object.class)
                        .invoke(names, cleanedName);
            }
            // len counts the input keys, not the names. For example, three elements in the input
            // array give a count of 3.
            String countName = StringDecoder.decryptBytesMasked(new byte[]{}, 1654266908, -1840722769, 1845719838);
            int len = (Integer) keys.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1369715269, -250635161, 1091214983))
                    .invoke(keys);
            // The returned objects are not used; the reply below is built from result itself.
            JSONObject withCount = (JSONObject) result.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-2125328425, 527837123, new byte[]{}, -196280066), String.class,
                    int.class).invoke(result, countName, len);
            String listName = StringDecoder.decryptPadded(1834996393, 753615517, -516762601, 218391485, new byte[]{});
            JSONObject withList = (JSONObject) result.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-2125328425, 527837123, new byte[]{}, -196280066), String.class,
                    Object.class).invoke(result, listName, names);
            WebView view = this.webView;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesShifted(970663509, new byte[]{}, -1980878148);
            StringBuilder prefixed = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(builder, prefix);
            // The OK response wraps result and the callback id, and it is sent with the same
            // prefix pattern as the error replies.
            String response = new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toOkResponse(callbackId);
            StringBuilder complete = (StringBuilder) prefixed.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(prefixed, response);
            String script = (String) complete.getClass()
                    .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863, 1731487878,
                    1761973346, 1790778026)).invoke(complete);
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1546826141, new byte[]{}, 372769614), String.class)
                    .invoke(view, script);
        }
    }

    /**
     * Reads the text, URL and button text. It opens a confirm dialog with OK and cancel listeners
     * when the text is present, and otherwise writes an error reply.
     */
    private void handleConfirm(Bundle params, String callbackId) throws Exception {
        String textKey = StringDecoder.decryptBalanced(1630425470, -68414754, 522455274, new byte[]{}, -15057060);
        Class bundleClass = params.getClass();
        String getStringName = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        Class[] getStringTypes = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod = bundleClass.getMethod(getStringName, getStringTypes);
        Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                : 0];
        getStringArgs[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = textKey;
        String text = (String) getStringMethod.invoke(params, getStringArgs);
        // The URL and button text are not checked; either may be null and is passed to the dialog
        // as it is.
        String urlKey = StringDecoder.decryptBalanced(-817881634, -1511707151, -2140020062,
                new byte[]{}, -1791283887);
        Class bundleClass2 = params.getClass();
        String getStringName2 = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        Class[] getStringTypes2 = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes2[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        Method getStringMethod2 = bundleClass2.getMethod(getStringName2, getStringTypes2);
        Object[] getStringArgs2 = new Object[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1
                : 0];
        getStringArgs2[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = urlKey;
        String url = (String) getStringMethod2.invoke(params, getStringArgs2);
        String buttonTextKey = StringDecoder.decryptBalanced(1485673627, 1690305534, -1086600752,
                new byte[]{}, -1340358958);
        Class bundleClass3 = params.getClass();
        String getStringName3 = StringDecoder.decryptChained(-647702916, new byte[]{}, 1557256457, 150867388,
                284332336);
        Class[] getStringTypes3 = new Class[Integer.parseInt(StringDecoder.decryptScrambled(790346064, new byte[]{}, 1563273220, -1620507381)) > 0 ? 1 : 0];
        getStringTypes3[Integer.parseInt(StringDecoder.decryptBlended(new byte[]{}, -1873554235, -1535794587, -1524480869, 700104937)) > 1 ? 1 : 0] = String.class;
        // Passes buttonTextKey straight to invoke as its varargs argument, where the other lookups
        // build an explicit array.
        String buttonText = (String) bundleClass3.getMethod(getStringName3, getStringTypes3).invoke(params, buttonTextKey);
        // Same non-null and non-zero test as in the share handlers. The size method is called here
        // without the explicit empty array.
        if (text != null && ((Integer) text.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1369715269, -250635161, 1091214983))
                .invoke(text)).intValue() != 0) {
            // The reply is left to the OK and cancel listeners, which both receive callbackId.
            activity.showConfirmDialog(text, url, buttonText, new StarPushManagerConfirmOkListener(this, callbackId), new StarPushManagerConfirmCancelListener(this, callbackId));
        } else {
            // Missing text writes only the error reply; unlike handleShare, no dialog follows.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesShifted(970663509, new byte[]{}, -1980878148);
            StringBuilder prefixed = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(builder, prefix);
            String response = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
                    StringDecoder.decryptBytesTwisted(2144909655, -464447154, new byte[]{},
                    -751055903, 1219049894)).toErrorResponse(callbackId);
            StringBuilder complete = (StringBuilder) prefixed.getClass()
                    .getMethod(StringDecoder.decryptChained(-1362724767, new byte[]{}, -912433088, 1877198649,
                    -1837562356), String.class).invoke(prefixed, response);
            String script = (String) complete.getClass()
                    .getMethod(StringDecoder.decryptBlended(new byte[]{}, -1467153863, 1731487878,
                    1761973346, 1790778026)).invoke(complete);
            WebView view = this.webView;
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1546826141, new byte[]{}, 372769614), String.class)
                    .invoke(view, script);
        }
    }

    /**
     * Static pass-through to the manager's inherited activity. Every accessor named for an
     * activity below returns the same field, so the different names do not mean different values.
     */
    public static CommonActivity getActivity1(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getActivity2(StarPushManager manager) {
        return manager.activity;
    }

    /**
     * Static pass-through to the manager's inherited webView. Every WebView accessor below returns
     * this same field.
     */
    public static WebView getWebView1(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getWebView2(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getWebView3(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getWebView4(StarPushManager manager) {
        return manager.webView;
    }

    /**
     * Returns the same activity as getActivity1, despite its Kakao-specific name.
     */
    public static CommonActivity getKakaoShareActivity(StarPushManager manager) {
        return manager.activity;
    }

    /**
     * Returns the same webView field as the other WebView accessors.
     */
    public static WebView getKakaoShareWebView(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getWebView5(StarPushManager manager) {
        return manager.webView;
    }

    /**
     * Returns the same webView field as the other WebView accessors; the name does not select a
     * different view.
     */
    public static WebView getShareDialogWebView(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getShareDialogErrorWebView(StarPushManager manager) {
        return manager.webView;
    }

    /**
     * Inner and outer confirm accessors both return the same activity field.
     */
    public static CommonActivity getInnerConfirmActivity(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getOuterConfirmActivity(StarPushManager manager) {
        return manager.activity;
    }

    /**
     * All four memo source accessors return the same activity field.
     */
    public static CommonActivity getMemoSourceForCheck(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getMemoSourceForCompare(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getMemoSourceForReload(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getMemoSourceForResult(StarPushManager manager) {
        return manager.activity;
    }

    /**
     * Memo result and dialog accessors return the same webView field.
     */
    public static WebView getMemoResultWebView(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getMemoDialogWebView(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getMemoDialogErrorWebView(StarPushManager manager) {
        return manager.webView;
    }

    /**
     * Numbered activity accessors continue the same pattern: each one returns manager.activity
     * with no check.
     */
    public static CommonActivity getActivity10(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getActivity11(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getActivity12(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getActivity13(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getActivity14(StarPushManager manager) {
        return manager.activity;
    }

    public static CommonActivity getActivity15(StarPushManager manager) {
        return manager.activity;
    }

    /**
     * Returns manager.webView. A null manager throws NullPointerException here.
     */
    public static WebView getWebView12(StarPushManager manager) {
        return manager.webView;
    }

    public static CommonActivity getActivity16(StarPushManager manager) {
        return manager.activity;
    }

    public static WebView getWebView13(StarPushManager manager) {
        return manager.webView;
    }

    public static CommonActivity getActivity17(StarPushManager manager) {
        return manager.activity;
    }

    public static WebView getWebView14(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getWebView15(StarPushManager manager) {
        return manager.webView;
    }

    public static WebView getWebView16(StarPushManager manager) {
        return manager.webView;
    }

    /**
     * Last of the WebView accessors; it returns the same field as all the others.
     */
    public static WebView getWebView17(StarPushManager manager) {
        return manager.webView;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without being wrapped. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler sees
        // the method ending there.
        throw (T) thrown;
    }
}
