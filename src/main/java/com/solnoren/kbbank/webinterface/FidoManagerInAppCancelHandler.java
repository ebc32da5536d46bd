/*
 * Takes the outcome of an in-app FIDO operation for one web page request and reports it to the
 * page or to the user. handleOperation reads a query string from the result Intent, turns it into
 * a Bundle and reads six fields from it. Depending on the result code, it either sends a success
 * callback to the manager's WebView or shows a confirm dialog on the manager's activity.
 * handleResult and handleError send an error callback to the same WebView, tagged with the
 * callbackId given at construction. Every URL sent to the WebView is the same StringDecoder prefix
 * followed by a WebinterfaceResult callback string.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.fendetra.fidota.common.Constants;
import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.fido.KBInterAppFidoProtocol;
import com.solnoren.starpush.fido.util.IFidoHandler;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * One instance serves a single request: both fields are final, set once and read by all three
 * callbacks, so each callbackId needs its own handler.
 */
public class FidoManagerInAppCancelHandler implements IFidoHandler {
	/**
	 * Reached only through FidoManagerInApp's static accessors, which supply the WebView that
	 * receives callbacks and the CommonActivity used for dialogs and for the finger-lock check.
	 */
	public final FidoManagerInApp manager;
	/**
	 * Passed to buildCallback or buildErrorCallback on every path that answers the page, so each
	 * reply carries the identifier of its request.
	 */
	public final String callbackId;

	public FidoManagerInAppCancelHandler(FidoManagerInApp manager, String callbackId) {
		this.manager = manager;
		this.callbackId = callbackId;
	}

	@Override
	public void handleOperation(Constants.OperationType operationType, Intent data)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Key under which the Intent carries the query string; it is the single argument of the
		// reflective call built just below.
		String extraKey = StringDecoder.decryptBytesChained(-1491075299, new byte[]{}, 1554251399, -1487507069, 1666846694);

		{
			// Read the payload from the intent via reflection and parse it into a bundle
			Class aClass = data.getClass();
			// Name of a method with one String parameter, looked up on the Intent's runtime class;
			// invoked with extraKey, its String result is parsed by
			// NetDataParseUtil.queryStringToBundle into the Bundle read below.
			String methodName = StringDecoder.decryptBytesTwisted(440668021, -391117216, new byte[]{}, 2141712338, -1876257032);
			// The parameter array has length 1 when the parsed StringDecoder value is positive and
			// 0 otherwise; the slot written on the next line is index 1 when the other parsed
			// value exceeds 1 and index 0 otherwise, and the same pair recurs for the one-argument
			// reflective calls below.
			Class[] argumentTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
			argumentTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
			// getMethod throws NoSuchMethodException when no public method matches the name and
			// parameter types; handleOperation declares it, so it reaches the caller instead of
			// being handled here.
			Method methodObject = aClass.getMethod(methodName, argumentTypes);
			Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = extraKey;
			// Everything below reads from this Bundle; the Intent is not consulted again.
			Bundle fidoData = NetDataParseUtil.queryStringToBundle((String) methodObject.invoke(data, arguments));
			// Of the six values read from the Bundle, resultCode selects the branch, regYN and
			// orgJSON feed only the success reply, message feeds only the auth-fail dialog,
			// opinion feeds both dialogs and serviceType feeds only the log line.
			String regYN = null;

			{
				Class aClass1 = fidoData.getClass();
				// All six Bundle reads use this same method name with one String parameter and
				// cast the result to String; the blocks differ only in the key passed.
				String methodName1 = StringDecoder.decryptBytesBlended(new byte[]{}, 1705958405, -778171050, -841044569, 2147375086);
				Class[] argumentTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				argumentTypes1[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method methodObject1 = aClass1.getMethod(methodName1, argumentTypes1);
				Object[] arguments1 = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				arguments1[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.REG_YN;
				regYN = (String) methodObject1.invoke(fidoData, arguments1);
			}
			String orgJSON = null;

			{
				Class aClass2 = fidoData.getClass();
				String methodName2 = StringDecoder.decryptBytesBlended(new byte[]{}, 1705958405, -778171050, -841044569, 2147375086);
				Class[] argumentTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				argumentTypes2[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method methodObject2 = aClass2.getMethod(methodName2, argumentTypes2);
				Object[] arguments2 = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				arguments2[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.ORG_JSON;
				orgJSON = (String) methodObject2.invoke(fidoData, arguments2);
			}

			String resultCode = null;

			{
				Class aClass3 = fidoData.getClass();
				String methodName3 = StringDecoder.decryptBytesBlended(new byte[]{}, 1705958405, -778171050, -841044569, 2147375086);
				Class[] argumentTypes3 = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				argumentTypes3[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method methodObject3 = aClass3.getMethod(methodName3, argumentTypes3);
				Object[] arguments3 = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				arguments3[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.RESULT_CODE;
				resultCode = (String) methodObject3.invoke(fidoData, arguments3);
			}

			String message = null;

			{
				Class aClass4 = fidoData.getClass();
				String methodName4 = StringDecoder.decryptBytesBlended(new byte[]{}, 1705958405, -778171050, -841044569, 2147375086);
				Class[] argumentTypes4 = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				argumentTypes4[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method methodObject4 = aClass4.getMethod(methodName4, argumentTypes4);
				// Unlike the other five keys, this one comes from StringDecoder rather than from a
				// KBInterAppFidoProtocol constant.
				String messageKey = StringDecoder.decryptBytesBlended(new byte[]{}, 1196771522, 1796510241, 1996353234, 762675070);
				Object[] arguments4 = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				arguments4[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = messageKey;
				message = (String) methodObject4.invoke(fidoData, arguments4);
			}

			String serviceType = null;

			{
				Class aClass5 = fidoData.getClass();
				String methodName5 = StringDecoder.decryptBytesBlended(new byte[]{}, 1705958405, -778171050, -841044569, 2147375086);
				Class[] argumentTypes5 = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				argumentTypes5[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method methodObject5 = aClass5.getMethod(methodName5, argumentTypes5);
				Object[] arguments5 = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				arguments5[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.SERVICE_TYPE;
				serviceType = (String) methodObject5.invoke(fidoData, arguments5);
			}

			{
				// Logs a StringDecoder prefix followed by serviceType: two one-String builder
				// methods found by name are chained, and a final no-argument call yields the text
				// given to LogUtil.logTagged.
				StringBuilder builder = new StringBuilder();
				String logPrefix = StringDecoder.decryptBytesHashed(-866531592, 1606050310, new byte[]{});
				StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1075764116, 1130156893), String.class).invoke(builder, logPrefix);
				StringBuilder withServiceType = (StringBuilder) withPrefix.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1075764116, 1130156893), String.class).invoke(withPrefix, serviceType);
				LogUtil.logTagged(FidoManagerInApp.logTag, (String) withServiceType.getClass().getMethod(StringDecoder.decryptBytesScrambled(73480620, new byte[]{}, -798156820, 1910647598)).invoke(withServiceType));
			}
			String opinion = null;

			{
				Class aClass6 = fidoData.getClass();
				String methodName6 = StringDecoder.decryptBytesBlended(new byte[]{}, 1705958405, -778171050, -841044569, 2147375086);
				Class[] argumentTypes6 = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				argumentTypes6[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method methodObject6 = aClass6.getMethod(methodName6, argumentTypes6);
				Object[] arguments6 = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
				arguments6[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.OPINION;
				opinion = (String) methodObject6.invoke(fidoData, arguments6);
			}

			// A one-Object method, named by StringDecoder, is invoked on the same StringDecoder
			// value that sizes the argument arrays, with resultCode as its argument, and its
			// Boolean result selects this branch; the else-if does the same with the value used as
			// the array index, and every other outcome falls to the fingerprint-error dialog.
			if ((Boolean) StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206).getClass().getMethod(StringDecoder.decryptBytesScrambled(-1009266550, new byte[]{}, -1169202054, 1982170728), Object.class).invoke(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206), resultCode)) {
				try {
					JSONObject authenticators = new JSONObject();
					// A non-empty regYN is URL-encoded with the charset named by StringDecoder,
					// while an empty one is stored as is; a null regYN makes org.json's put remove
					// the key, so no entry is written, and orgJSON on the next line follows the
					// same rule.
					authenticators.put(StringDecoder.decryptBytesHashed(-138241642, -2007193717, new byte[]{}), !TextUtils.isEmpty(regYN) ? URLEncoder.encode(regYN, StringDecoder.decryptBytesTwisted(266791578, 489049353, new byte[]{}, -212480054, -502197477)) : regYN);
					authenticators.put(StringDecoder.decryptBytesChained(-234836651, new byte[]{}, 1870370241, -1044430402, -823268049), !TextUtils.isEmpty(orgJSON) ? URLEncoder.encode(orgJSON, StringDecoder.decryptBytesTwisted(266791578, 489049353, new byte[]{}, -212480054, -502197477)) : orgJSON);
					JSONObject result = new JSONObject();
					// putOpt does nothing when either key or value is null; here the value is the
					// object built just above.
					result.putOpt(StringDecoder.decryptBytesChained(12603808, new byte[]{}, -1505916989, 1341548765, 540692631), authenticators);
					// The nested JSON is turned into text before being wrapped with OK status and
					// code 200.
					WebinterfaceResult webinterfaceResult = new WebinterfaceResult(WebinterfaceResult.Status.OK, 200, result.toString());
					// The URL is the prefix shared by every WebView-bound URL in this class plus
					// buildCallback(callbackId); it is logged before loading, so the log shows the
					// exact URL sent.
					String resultData = StringDecoder.decryptBytesFolded(282763088, 2070776770, 1625336515, new byte[]{}) + webinterfaceResult.buildCallback(callbackId);
					LogUtil.logTagged(FidoManagerInApp.logTag, StringDecoder.decryptBytesHashed(417297312, 1536445341, new byte[]{}) + resultData);
					FidoManagerInApp.getWebView15(manager).loadUrl(resultData);

				} catch (JSONException e) {
					// A JSON or encoding failure is only logged, and this method then loads no
					// callback for the request.
					LogUtil.logStackTrace(e);
				} catch (UnsupportedEncodingException e) {
					LogUtil.logStackTrace(e);
				}
			} else if ((Boolean) StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{}).getClass().getMethod(StringDecoder.decryptBytesScrambled(-1009266550, new byte[]{}, -1169202054, 1982170728), Object.class).invoke(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{}), resultCode)) {
				// Second branch: getAuthFailMessage builds text from opinion and message, using
				// getActivity9's result, and the confirm dialog appears on getActivity10's result;
				// neither dialog branch loads a page callback.
				CommonActivity activity = FidoManagerInApp.getActivity10(manager);
				String errmsg = FidoManagerInApp.getAuthFailMessage(FidoManagerInApp.getActivity9(manager), opinion, message);
				activity.showConfirmDialog(errmsg);
			} else {
				// Every other outcome shows the fingerprint-error text, which
				// getFingerprintErrorMessage builds from opinion alone.
				CommonActivity activity = FidoManagerInApp.getActivity12(manager);
				String errmsg = FidoManagerInApp.getFingerprintErrorMessage(FidoManagerInApp.getActivity11(manager), opinion);
				activity.showConfirmDialog(errmsg);
			}
		}
	}

	/**
	 * Reports cd and cdmsg to the page as an error callback. The RESULT_CODE entry holds one
	 * StringDecoder value when the application reports the finger as locked. Otherwise it holds
	 * the same value that selects handleOperation's auth-fail branch.
	 */
	@Override
	public void handleResult(String cd, String cdmsg)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		JSONObject regInfo = new JSONObject();

		try {

			// getFingerLocked is read on each call, so the code reflects the lock state at the
			// moment this result arrives.
			if (FidoManagerInApp.getActivity13(manager).getCApplication().getFingerLocked()) {
				regInfo.put(KBInterAppFidoProtocol.RESULT_CODE, StringDecoder.decryptBytesFolded(-1212701393, -1574382790, -21495623, new byte[]{}));
			} else {
				regInfo.put(KBInterAppFidoProtocol.RESULT_CODE, StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{}));
			}
			// cd and cdmsg go under StringDecoder keys; a null for either makes org.json's put
			// remove that key instead of storing null.
			regInfo.put(StringDecoder.decryptBytesChained(-1509483745, new byte[]{}, -747794074, 1141693515, 1736687421), cd);
			regInfo.put(StringDecoder.decryptBytesBalanced(-1556034852, 1565450526, 170198179, new byte[]{}, -956966317), cdmsg);

			// Unlike the success path, the error result is built from the JSONObject itself and
			// framed by buildErrorCallback rather than buildCallback.
			WebinterfaceResult result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, regInfo);
			FidoManagerInApp.getWebView16(manager).loadUrl(StringDecoder.decryptBytesFolded(282763088, 2070776770, 1625336515, new byte[]{}) + result.buildErrorCallback(callbackId));
		} catch (JSONException e) {
			// If building the JSON fails, the same URL that handleError builds is assembled here
			// instead, so the page still gets an error reply for callbackId.
			LogUtil.logStackTrace(e);
			WebView view = FidoManagerInApp.getWebView14(manager);
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decryptBytesFolded(282763088, 2070776770, 1625336515, new byte[]{});
			Class builderClass = builder.getClass();
			String appendName = StringDecoder.decryptBytesRotated(new byte[]{}, 1075764116, 1130156893);
			Class[] argumentTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
			argumentTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, argumentTypes);
			Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, arguments);
			// The error text is the String returned by a method of the exception, named by
			// StringDecoder. Its parameter and argument arrays are sized by the index expression.
			// This makes the lookup take no arguments when that parsed value does not exceed 1.
			String callback = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
					(String) e.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 518472305, 1255041120, -366498610, -971897655), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0])
							.invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0]))
					.buildErrorCallback(callbackId);
			Class builderClass1 = withPrefix.getClass();
			String appendName1 = StringDecoder.decryptBytesRotated(new byte[]{}, 1075764116, 1130156893);
			Class[] argumentTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
			argumentTypes1[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendMethod1 = builderClass1.getMethod(appendName1, argumentTypes1);
			Object[] arguments1 = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
			arguments1[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = callback;
			StringBuilder withCallback = (StringBuilder) appendMethod1.invoke(withPrefix, arguments1);
			// The final no-argument call yields prefix followed by the error callback. That URL
			// goes to a one-String method of the WebView, which is named by StringDecoder.
			String url = (String) withCallback.getClass().getMethod(StringDecoder.decryptBytesScrambled(73480620, new byte[]{}, -798156820, 1910647598)).invoke(withCallback);
			view.getClass().getMethod(StringDecoder.decryptBytesPadded(1788202925, 485447712, -1342188090, 1665154816, new byte[]{}), String.class).invoke(view, url);
		}
	}

	/**
	 * Sends an error callback for callbackId, taking its text from the exception. It repeats
	 * handleResult's catch block step for step, except that getWebView17 supplies the target view.
	 */
	@Override
	public void handleError(Exception e)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		WebView view = FidoManagerInApp.getWebView17(manager);
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decryptBytesFolded(282763088, 2070776770, 1625336515, new byte[]{});
		Class builderClass = builder.getClass();
		String appendName = StringDecoder.decryptBytesRotated(new byte[]{}, 1075764116, 1130156893);
		Class[] argumentTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
		argumentTypes[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method appendMethod = builderClass.getMethod(appendName, argumentTypes);
		Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = prefix;
		// Prefix first, then callback: this order makes the final URL prefix followed by the error
		// callback.
		StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, arguments);
		String callback = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
				(String) e.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 518472305, 1255041120, -366498610, -971897655), new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0])
						.invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0]))
				.buildErrorCallback(callbackId);
		Class builderClass1 = withPrefix.getClass();
		String appendName1 = StringDecoder.decryptBytesRotated(new byte[]{}, 1075764116, 1130156893);
		Class[] argumentTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
		argumentTypes1[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method appendMethod1 = builderClass1.getMethod(appendName1, argumentTypes1);
		Object[] arguments1 = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-792510255, 1459708696, new byte[]{26}, -396066206)) > 0 ? 1 : 0];
		arguments1[Integer.parseInt(StringDecoder.decryptBytesFolded(1391955221, -512531727, 1913779919, new byte[]{})) > 1 ? 1 : 0] = callback;
		StringBuilder withCallback = (StringBuilder) appendMethod1.invoke(withPrefix, arguments1);
		String url = (String) withCallback.getClass().getMethod(StringDecoder.decryptBytesScrambled(73480620, new byte[]{}, -798156820, 1910647598)).invoke(withCallback);
		// Nothing in this method catches, so any reflective failure reaches the caller through the
		// declared exceptions.
		view.getClass().getMethod(StringDecoder.decryptBytesPadded(1788202925, 485447712, -1342188090, 1665154816, new byte[]{}), String.class).invoke(view, url);
	}
}
