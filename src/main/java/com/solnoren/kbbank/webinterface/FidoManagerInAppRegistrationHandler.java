/*
 * Reports the outcome of an in-app FIDO registration back to a WebView as a script built from
 * WebinterfaceResult. The manager and callback id are fixed at construction, and every callback
 * reads the manager's activity, context and WebView through its static getters. handleOperation
 * parses a query string taken from the returned intent into a Bundle, compares its result code
 * with a decoded expected value, and sends an OK or ERROR script. handleResult sends an ERROR
 * script carrying a JSON payload, and handleError shows a confirm dialog instead of writing to the
 * page.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.fendetra.fidota.common.Constants;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.R;
import com.solnoren.starpush.fido.KBInterAppFidoProtocol;
import com.solnoren.starpush.fido.util.IFidoHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * IFidoHandler callback bound to one FidoManagerInApp and one page callback id; the id routes the
 * ERROR scripts back to the caller on the page.
 */
public class FidoManagerInAppRegistrationHandler implements IFidoHandler {
    public final FidoManagerInApp manager;
    public final String callbackId;

    public FidoManagerInAppRegistrationHandler(FidoManagerInApp manager, String callbackId) {
        this.manager = manager;
        this.callbackId = callbackId;
    }

    // Method names are kept encoded and every call below is resolved and invoked reflectively.
    @Override
    public void handleOperation(Constants.OperationType operationType, Intent intent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // This key is the single argument given to the intent method looked up below; that
        // method's String result is the query string that the Bundle is parsed from.
        String key = StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1645594154, 1733536350, 1927117145);
        Class intentClass = intent.getClass();
        String methodName = StringDecoder.decodeThreeKeysBytesKey(767840029, -2007804329, -1085619636, new byte[]{}, -1202506598);
        // The array length and the slot filled on the next line both come from comparisons on
        // decoded numbers, so the lookup signature depends on those decoded values and not on
        // literals.
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = String.class;
        // Resolved on the intent's runtime class. A missing method surfaces as
        // NoSuchMethodException, which this method declares instead of catching, so the caller
        // sees the failure.
        Method method = intentClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = key;
        // The Bundle built here is the only source for the result code, the error code and the
        // debug log that follow.
        Bundle bundle = NetDataParseUtil.queryStringToBundle((String) method.invoke(intent, arguments));
        String resultKey = KBInterAppFidoProtocol.KEY_RESULT_CODE;
        Class bundleClass = bundle.getClass();
        String bundleMethodName = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -2334864, -466163409);
        Class[] bundleParameterTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
        bundleParameterTypes[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = String.class;
        Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleParameterTypes);
        Object[] bundleArguments = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
        bundleArguments[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = resultKey;
        // The result code is read first because it decides the branch below and is also carried in
        // both the OK and the ERROR script.
        String resultCode = (String) bundleMethod.invoke(bundle, bundleArguments);
        String errorKey = KBInterAppFidoProtocol.KEY_ERROR_CODE;
        Class errorBundleClass = bundle.getClass();
        String errorMethodName = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -2334864, -466163409);
        Class[] errorParameterTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
        errorParameterTypes[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = String.class;
        // The error key is passed straight into the varargs invoke, which is equivalent to the
        // explicit argument array used for the result code. The error code is only used in the
        // ERROR branch.
        String errorCode = (String) errorBundleClass.getMethod(errorMethodName, errorParameterTypes).invoke(bundle, errorKey);
        String expected = StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14});
        // The branch is chosen by the Boolean returned from a method named by a decoded string,
        // called on the decoded expected value with the result code as its Object argument. A true
        // result means success.
        if ((Boolean) expected.getClass().getMethod(StringDecoder.decodeKeyBytesTwoKeys(-2102802927, new byte[]{}, -1767407159, -1088434458), Object.class).invoke(expected, resultCode)) {
            String logTag = FidoManagerInApp.logTag;
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringDecoder.decodeTwoKeysBytesTwoKeys(-1548802773, -1894693239, new byte[]{}, 1894174618, 967667290);
            // Each builder call returns the builder it is chained on. Here the decoded prefix goes
            // in first and the whole Bundle after it, giving the debug message logged under the
            // manager's tag.
            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decodeThreeKeysBytes(-364365893, 1482178447, -710098087, new byte[]{}), String.class).invoke(builder, logPrefix);
            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decodeThreeKeysBytes(-364365893, 1482178447, -710098087, new byte[]{}), Object.class).invoke(builder1, bundle);
            LogUtil.d(logTag, (String) builder2.getClass().getMethod(StringDecoder.decodeKeyBytesKey(-249534239, new byte[]{}, 1923882580)).invoke(builder2));
            // The success path takes the WebView from getWebView6, while the error path uses
            // getWebView7. Both are read from the same manager.
            WebView webView = FidoManagerInApp.getWebView6(this.manager);
            StringBuilder urlBuilder = new StringBuilder();
            String urlPrefix = StringDecoder.decodeThreeKeysBytes(1780746836, -340898009, 245554400, new byte[]{});
            StringBuilder urlBuilder1 = (StringBuilder) urlBuilder.getClass().getMethod(StringDecoder.decodeThreeKeysBytes(-364365893, 1482178447, -710098087, new byte[]{}), String.class).invoke(urlBuilder, urlPrefix);
            // The OK script is produced with the manager's getGp value rather than with
            // callbackId, so success is not routed through the class callback that the ERROR
            // scripts use.
            String result = new WebinterfaceResult(WebinterfaceResult.Status.OK, resultCode).toScript(FidoManagerInApp.getGp(this.manager));
            StringBuilder urlBuilder2 = (StringBuilder) urlBuilder1.getClass().getMethod(StringDecoder.decodeThreeKeysBytes(-364365893, 1482178447, -710098087, new byte[]{}), String.class).invoke(urlBuilder1, result);
            String url = (String) urlBuilder2.getClass().getMethod(StringDecoder.decodeKeyBytesKey(-249534239, new byte[]{}, 1923882580)).invoke(urlBuilder2);
            // The script URL is the decoded prefix followed by the result script. It is handed to
            // a WebView method looked up by a decoded name that takes one String.
            webView.getClass().getMethod(StringDecoder.decodeKeyBytesThreeKeys(-808845037, new byte[]{}, 498755804, 690348535, 476699535), String.class).invoke(webView, url);
        } else {
            // The error text comes from the error code and the manager's message context. The
            // result code is still sent along with it so the page gets both.
            String errorMessage = FidoManagerInApp.getIrisErrorMessage(FidoManagerInApp.getMessageContext(this.manager), errorCode);
            WebView webView = FidoManagerInApp.getWebView7(this.manager);
            StringBuilder urlBuilder = new StringBuilder();
            String urlPrefix = StringDecoder.decodeThreeKeysBytes(1780746836, -340898009, 245554400, new byte[]{});
            StringBuilder urlBuilder1 = (StringBuilder) urlBuilder.getClass().getMethod(StringDecoder.decodeThreeKeysBytes(-364365893, 1482178447, -710098087, new byte[]{}), String.class).invoke(urlBuilder, urlPrefix);
            String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, resultCode, errorMessage).toScriptForClass(this.callbackId);
            StringBuilder urlBuilder2 = (StringBuilder) urlBuilder1.getClass().getMethod(StringDecoder.decodeThreeKeysBytes(-364365893, 1482178447, -710098087, new byte[]{}), String.class).invoke(urlBuilder1, result);
            String url = (String) urlBuilder2.getClass().getMethod(StringDecoder.decodeKeyBytesKey(-249534239, new byte[]{}, 1923882580)).invoke(urlBuilder2);
            webView.getClass().getMethod(StringDecoder.decodeKeyBytesThreeKeys(-808845037, new byte[]{}, 498755804, 690348535, 476699535), String.class).invoke(webView, url);
        }
    }

    /**
     * Always answers the page with Status.ERROR. The JSON payload carries a decoded result code
     * plus the given code and message under decoded keys.
     */
    @Override
    public void handleResult(String resultCode, String resultMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject resultData = new JSONObject();
        try {
            // The application's finger-locked flag picks which of two decoded values is stored as
            // the result code. The incoming resultCode never takes that slot.
            if (FidoManagerInApp.getActivity4(this.manager).getCApplication().getFingerLocked()) {
                resultData.put(KBInterAppFidoProtocol.KEY_RESULT_CODE, StringDecoder.decodeBytesThreeKeys(new byte[]{}, 696477725, 1648455890, -2040435158));
            } else {
                resultData.put(KBInterAppFidoProtocol.KEY_RESULT_CODE, StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956));
            }
            // The same resultCode is written under two different decoded keys, so the page can
            // read it from either field.
            resultData.put(StringDecoder.decodeKeyBytesTwoKeys(-1351887662, new byte[]{}, -561785346, -1788533173), resultCode);
            resultData.put(StringDecoder.decodeThreeKeysBytes(-1718920738, 1126694532, -616927039, new byte[]{}), resultCode);
            resultData.put(StringDecoder.decodeKeyBytesKey(2095788434, new byte[]{}, -114303671), resultMessage);
            // A direct loadUrl call with the same decoded prefix and a class-routed ERROR script.
            // If any put throws, the catch below sends a fallback script instead.
            FidoManagerInApp.getWebView8(this.manager).loadUrl(StringDecoder.decodeThreeKeysBytes(1780746836, -340898009, 245554400, new byte[]{}) + new WebinterfaceResult(WebinterfaceResult.Status.ERROR, resultData).toScriptForClass(this.callbackId));
        } catch (JSONException e) {
            // Fallback path. The exception is logged and the page still receives an ERROR script
            // built from the exception, so the callback id is always answered.
            LogUtil.e(e);
            WebView webView = FidoManagerInApp.getWebView9(this.manager);
            StringBuilder builder = new StringBuilder();
            String urlPrefix = StringDecoder.decodeThreeKeysBytes(1780746836, -340898009, 245554400, new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = StringDecoder.decodeThreeKeysBytes(-364365893, 1482178447, -710098087, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = urlPrefix;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, arguments);
            // The message is taken from the JSONException by a method named by a decoded string.
            // Its parameter-type and argument arrays share one decoded-length expression so the
            // lookup and the call match.
            String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) e.getClass().getMethod(StringDecoder.decodeThreeKeysBytesKey(2066237461, 179856737, 1458913975, new byte[]{}, -150504859), new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0])).toScriptForClass(this.callbackId);
            Class builderClass1 = builder1.getClass();
            String methodName1 = StringDecoder.decodeThreeKeysBytes(-364365893, 1482178447, -710098087, new byte[]{});
            Class[] parameterTypes1 = new Class[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass1.getMethod(methodName1, parameterTypes1);
            Object[] arguments1 = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1365845217, -1158624672, new byte[]{14})) > 0 ? 1 : 0];
            arguments1[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1512202742, 1638861199, new byte[]{-26}, -85988956)) > 1 ? 1 : 0] = result;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, arguments1);
            String url = (String) builder2.getClass().getMethod(StringDecoder.decodeKeyBytesKey(-249534239, new byte[]{}, 1923882580)).invoke(builder2);
            // Delivered to getWebView9 through the same reflective one-String WebView call that
            // handleOperation uses.
            webView.getClass().getMethod(StringDecoder.decodeKeyBytesThreeKeys(-808845037, new byte[]{}, 498755804, 690348535, 476699535), String.class).invoke(webView, url);
        }
    }

    /**
     * Reports the failure to the user with a dialog and sends nothing back to the page, so the web
     * callback gets no answer on this path.
     */
    @Override
    public void handleError(Exception exc) {
        // The dialog text is one of two string resources, chosen by comparing a decoded number
        // with a fixed constant. The text is resolved through getActivity5 and shown through
        // getActivity6.
        FidoManagerInApp.getActivity6(this.manager).showConfirmDialog(FidoManagerInApp.getActivity5(this.manager).getString(Integer.parseInt(StringDecoder.decodeKeyBytesKey(-651307814, new byte[]{}, 1862142621)) > 2131493786 ? R.string.fingerprint_fail : R.string.fingerprint_cert_reg_msg2));
    }
}
