/*
 * Turns the outcome of an in-app FIDO operation into a script string loaded into the WebView held
 * by the FidoManagerInApp given at construction. handleOperation reads a query string from the
 * result intent, parses it into a Bundle and compares its status with a decoded expected code,
 * then sends either an OK result script or an error callback script. handleResult packs a code and
 * message into JSON whose status depends on the application's finger-lock flag. handleError
 * reports an exception's message. Many names and calls are resolved at runtime through
 * StringDecoder and reflection, so a call's target is known only once its name string is decoded.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.fendetra.fidota.common.Constants;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.fido.KBInterAppFidoProtocol;
import com.solnoren.starpush.fido.util.IFidoHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Implements IFidoHandler, so which of the three handle methods runs is chosen by the caller. Each
 * method ends by passing one string to a one-argument method of a WebView taken from fidoManager.
 */
public class FidoManagerInAppAuthenticationHandler implements IFidoHandler {

    /**
     * Supplies the WebViews, the activities, the log tag and the value passed to toResultScript in
     * the success branch; every handler method reads from it.
     */
    public final FidoManagerInApp fidoManager;
    /**
     * Passed to every toCallbackScript call, so each error result is addressed to the web callback
     * that started the operation. The success branch does not use it.
     */
    public final String callbackId;

    /**
     * Only stores both references; nothing is validated, so a null fidoManager fails only later,
     * when a handler method calls one of its accessors.
     */
    public FidoManagerInAppAuthenticationHandler(FidoManagerInApp fidoManager, String callbackId) {
        this.fidoManager = fidoManager;
        this.callbackId = callbackId;
    }

    /**
     결과 인텐트의 데이터를 파싱하여 처리 결과를 웹뷰에 전달함
     * @param operationType 처리 종류
     * @param data 결과 인텐트
     */

    @Override
    public void handleOperation(Constants.OperationType operationType, Intent data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The key under which the result intent carries its query string; it is decoded here and
        // used as the single argument of the getter looked up below.
        String extraKey = StringDecoder.decryptBytesShifted(-661131469, new byte[]{}, -2084588666);
        // The getter is looked up on the runtime class of data, so a null intent fails here with a
        // NullPointerException before anything is parsed.
        Class intentClass = data.getClass();
        String intentGetterName = StringDecoder.decryptBytesBlended(new byte[]{}, -620645707, 1110929614, 371099357, 466911774);
        // Integer.parseInt of a decoded string sets the length: 1 when the value is above 0,
        // otherwise 0. A non-numeric string makes parseInt throw NumberFormatException, and
        // nothing in this method catches it.
        Class[] intentGetterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        // A second parsed value picks the slot: 1 when above 1, otherwise 0. With length 1 and
        // slot 0 the store succeeds; with length 1 and slot 1, or with length 0, it throws
        // ArrayIndexOutOfBoundsException. Past this line, the array therefore holds exactly
        // String.class.
        intentGetterTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = String.class;
        // getMethod only finds public methods, and it throws NoSuchMethodException, declared by
        // this method, if no public method of that name takes one String.
        Method intentGetter = intentClass.getMethod(intentGetterName, intentGetterTypes);
        Object[] intentGetterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        intentGetterArgs[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = extraKey;
        // The argument array is sized and filled by the same rule as the type array above, so the
        // invoke call passes extraKey as the only argument.
        String queryString = (String) intentGetter.invoke(data, intentGetterArgs);
        // Converts the query string into a Bundle; the status and error-code entries read below
        // both come from this one Bundle.
        Bundle params = NetDataParseUtil.queryStringToBundle(
                queryString
        );
        // The status entry's key is a protocol constant, not a decoded string; it selects the
        // value that decides which branch runs.
        String statusKey = KBInterAppFidoProtocol.KEY_STATUS;
        Class bundleClass = params.getClass();
        String bundleGetterName = StringDecoder.decryptBytesBlended(new byte[]{}, -701308394, 974474022, 547303822, -891321935);
        Class[] bundleGetterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        bundleGetterTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = String.class;
        Method bundleGetter = bundleClass.getMethod(bundleGetterName, bundleGetterTypes);
        Object[] bundleGetterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        bundleGetterArgs[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = statusKey;
        // The status value found here serves twice: it is compared against the expected code, and
        // it is also sent to the page as the result code in both branches.
        String resultCode = (String) bundleGetter.invoke(params, bundleGetterArgs);
        String errorKey = KBInterAppFidoProtocol.KEY_ERROR_CODE;
        Class errorBundleClass = params.getClass();
        String errorGetterName = StringDecoder.decryptBytesBlended(new byte[]{}, -701308394, 974474022, 547303822, -891321935);
        Class[] errorGetterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        errorGetterTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = String.class;
        // Unlike the two lookups above, invoke receives errorKey directly as its varargs argument,
        // so no argument array is built. The value is read in both branches but is only used on
        // the error path.
        String errorMessage = (String) errorBundleClass.getMethod(errorGetterName, errorGetterTypes).invoke(params, errorKey);

        // The expected code is decoded from the same arguments that set the array lengths above.
        // The comparison method, which takes one Object, is invoked on this string with resultCode
        // as its argument, and its Boolean result chooses the branch.
        String expectedCode = StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{});
        if ((Boolean) expectedCode.getClass()
                .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1754035821, 1706290859), Object.class)
                .invoke(expectedCode, resultCode)) {
            // Builds a log line from a decoded prefix followed by the whole Bundle. The Bundle is
            // appended through a method taking Object rather than String, so its own string form
            // is what gets logged.
            String logTag = FidoManagerInApp.logTag;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = StringDecoder.decryptBytesBlended(new byte[]{}, 370031118, -1029553461, 102875400, -1443152102);
            StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863), String.class)
                    .invoke(logBuilder, logPrefix);
            StringBuilder logWithParams = (StringBuilder) logWithPrefix.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863), Object.class)
                    .invoke(logWithPrefix, params);
            // A decoded no-argument method turns the builder into the String given to
            // LogUtil.logTagged, under the tag shared with FidoManagerInApp.
            LogUtil.logTagged(logTag,
                    (String) logWithParams.getClass()
                            .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1462107707, 1847447241, 2031152776, 69656380))
                            .invoke(logWithParams));

            // Success path: the script is a decoded prefix followed by an OK WebinterfaceResult
            // carrying resultCode.
            WebView webView = FidoManagerInApp.getWebView1(fidoManager);
            StringBuilder scriptBuilder = new StringBuilder();
            String scriptPrefix = StringDecoder.decryptBytesHashed(1765040201, 1172564839, new byte[]{});
            StringBuilder scriptWithPrefix = (StringBuilder) scriptBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863), String.class)
                    .invoke(scriptBuilder, scriptPrefix);
            // Here toResultScript receives the value from getGp instead of callbackId, so the
            // success result is routed differently from every error result in this class.
            String resultScript = new WebinterfaceResult(
                    WebinterfaceResult.Status.OK,
                    resultCode
            ).toResultScript(FidoManagerInApp.getGp(fidoManager));
            StringBuilder scriptWithResult = (StringBuilder) scriptWithPrefix.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863), String.class)
                    .invoke(scriptWithPrefix, resultScript);
            String url = (String) scriptWithResult.getClass()
                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1462107707, 1847447241, 2031152776, 69656380))
                    .invoke(scriptWithResult);
            // The finished string goes to a decoded one-String method of the WebView's runtime
            // class, the same step that ends every other branch.
            webView.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-713153472, 1951791611, 1153767158, new byte[]{}), String.class)
                    .invoke(webView, url);
        } else {
            // Error path: the raw error-code value and an activity from fidoManager go through
            // getFingerprintErrorMessage, and that method's return value, not the raw code,
            // becomes the message shown to the page.
            String errorMessage2 = FidoManagerInApp.getFingerprintErrorMessage(FidoManagerInApp.getActivity1(fidoManager), errorMessage);

            WebView webView = FidoManagerInApp.getWebView2(fidoManager);
            StringBuilder scriptBuilder = new StringBuilder();
            String scriptPrefix = StringDecoder.decryptBytesHashed(1765040201, 1172564839, new byte[]{});
            StringBuilder scriptWithPrefix = (StringBuilder) scriptBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863), String.class)
                    .invoke(scriptBuilder, scriptPrefix);
            // The ERROR result carries both the status value and the mapped message, and it is
            // rendered with toCallbackScript so that it reaches the waiting callback.
            String resultScript = new WebinterfaceResult(
                    WebinterfaceResult.Status.ERROR,
                    resultCode,
                    errorMessage2
            ).toCallbackScript(
                    callbackId
            );
            StringBuilder scriptWithResult = (StringBuilder) scriptWithPrefix.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863), String.class)
                    .invoke(scriptWithPrefix, resultScript);
            String url = (String) scriptWithResult.getClass()
                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1462107707, 1847447241, 2031152776, 69656380))
                    .invoke(scriptWithResult);
            webView.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-713153472, 1951791611, 1153767158, new byte[]{}), String.class)
                    .invoke(webView, url);
        }
    }

    /**
     전달받은 결과값을 오류 결과로 웹뷰에 전달함
     * @param resultCode
     * @param resultMessage
     */

    @Override
    public void handleResult(String resultCode, String resultMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Collects status, code and message as JSON so that a single ERROR result can carry all
        // three. Any JSONException from the put calls sends control to the catch block.
        JSONObject json = new JSONObject();
        try {
            // The status value depends on the application's finger-lock flag: one decoded value
            // when it is set, another when it is not. The page can therefore tell a lock from
            // other failures.
            if (FidoManagerInApp.getActivity2(fidoManager).getCApplication().getFingerLocked()) {
                json.put(KBInterAppFidoProtocol.KEY_STATUS, StringDecoder.decryptBytesShifted(535644463, new byte[]{}, -1469278371));
            } else {
                json.put(KBInterAppFidoProtocol.KEY_STATUS, StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527));
            }
            // The caller's code and message are stored under two decoded keys, unchanged.
            json.put(StringDecoder.decryptBytesLayered(-1166075843, -437830492, new byte[]{}, 1478011214), resultCode);
            json.put(StringDecoder.decryptBytesPadded(401865233, 1640626282, 479815088, -1185861951, new byte[]{}), resultMessage);
            // The prefix and the callback script are concatenated directly and passed to loadUrl,
            // with no reflection. An exception from this call is not a JSONException, so the catch
            // below does not handle it.
            FidoManagerInApp.getWebView3(fidoManager).loadUrl(StringDecoder.decryptBytesHashed(1765040201, 1172564839, new byte[]{}) + new WebinterfaceResult(
                    WebinterfaceResult.Status.ERROR,
                    json
            ).toCallbackScript(
                    callbackId
            ));
        } catch (JSONException e) {
            // If building the JSON failed, the stack trace is logged and the exception's own
            // message is sent as the error instead, so the callback still receives a reply.
            LogUtil.logStackTrace(e);
            WebView webView = FidoManagerInApp.getWebView4(fidoManager);
            StringBuilder scriptBuilder = new StringBuilder();
            String scriptPrefix = StringDecoder.decryptBytesHashed(1765040201, 1172564839, new byte[]{});
            Class builderClass = scriptBuilder.getClass();
            String appendName = StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = scriptPrefix;
            StringBuilder scriptWithPrefix = (StringBuilder) append.invoke(scriptBuilder, appendArgs);
            // A decoded method is looked up on the exception's runtime class, with type and
            // argument arrays that are empty whenever the parsed slot value is at most 1. The
            // returned String becomes the ERROR result's text, while the caller's resultCode and
            // resultMessage are dropped.
            String resultScript = new WebinterfaceResult(
                    WebinterfaceResult.Status.ERROR,
                    (String) e.getClass()
                            .getMethod(StringDecoder.decryptBytesTwisted(-1503594010, -755503799, new byte[]{}, -148205624, 1141102143),
                                    new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0])
            ).toCallbackScript(
                    callbackId
            );
            Class prefixedClass = scriptWithPrefix.getClass();
            String appendName2 = StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863);
            Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
            appendTypes2[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = String.class;
            Method append2 = prefixedClass.getMethod(appendName2, appendTypes2);
            Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
            appendArgs2[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = resultScript;
            StringBuilder scriptWithResult = (StringBuilder) append2.invoke(scriptWithPrefix, appendArgs2);
            String url = (String) scriptWithResult.getClass()
                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1462107707, 1847447241, 2031152776, 69656380))
                    .invoke(scriptWithResult);
            // The fallback error string reaches the page through the same decoded WebView method
            // used in handleOperation.
            webView.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-713153472, 1951791611, 1153767158, new byte[]{}), String.class)
                    .invoke(webView, url);
        }
    }

    /**
     FIDO 처리 에러 발생 시
     * @param e 호출 중 발생한 Exception
     */

    @Override
    public void handleError(Exception e) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Takes its WebView from getWebView5, and nothing is logged before the reply is built.
        WebView webView = FidoManagerInApp.getWebView5(fidoManager);
        StringBuilder scriptBuilder = new StringBuilder();
        String scriptPrefix = StringDecoder.decryptBytesHashed(1765040201, 1172564839, new byte[]{});
        Class builderClass = scriptBuilder.getClass();
        String appendName = StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863);
        Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = String.class;
        Method append = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = scriptPrefix;
        StringBuilder scriptWithPrefix = (StringBuilder) append.invoke(scriptBuilder, appendArgs);
        // The exception's message is obtained exactly as in the JSONException fallback of
        // handleResult and sent as an ERROR callback result. A null e fails at getClass before any
        // script is loaded.
        String resultScript = new WebinterfaceResult(
                WebinterfaceResult.Status.ERROR,
                (String) e.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(-1503594010, -755503799, new byte[]{}, -148205624, 1141102143),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0])
        ).toCallbackScript(
                callbackId
        );
        Class prefixedClass = scriptWithPrefix.getClass();
        String appendName2 = StringDecoder.decryptBytesTwisted(205129271, -1384893140, new byte[]{}, -546020876, 176276863);
        Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        appendTypes2[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = String.class;
        Method append2 = prefixedClass.getMethod(appendName2, appendTypes2);
        Object[] appendArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1603974250, -1375555180, new byte[]{})) > 0 ? 1 : 0];
        appendArgs2[Integer.parseInt(StringDecoder.decryptBytesChained(-1043237834, new byte[]{-69}, -2043809976, -289349141, -465263527)) > 1 ? 1 : 0] = resultScript;
        StringBuilder scriptWithResult = (StringBuilder) append2.invoke(scriptWithPrefix, appendArgs2);
        String url = (String) scriptWithResult.getClass()
                .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1462107707, 1847447241, 2031152776, 69656380))
                .invoke(scriptWithResult);
        // Every error reported through this method ends in this one call, so the page receives a
        // reply only if each reflective step above succeeded.
        webView.getClass()
                .getMethod(StringDecoder.decryptBytesFolded(-713153472, 1951791611, 1153767158, new byte[]{}), String.class)
                .invoke(webView, url);
    }
}
