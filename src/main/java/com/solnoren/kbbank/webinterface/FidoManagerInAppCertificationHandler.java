/*
 * Turns the outcome of an in-app FIDO operation into a script for the manager's WebView, tagged
 * with the callback id given at construction. handleOperation parses a query-string extra of the
 * result intent into a Bundle and reads the result and error codes from it. It then builds an OK
 * script when the result code equals a decoded expected value, and otherwise an ERROR script with
 * a fingerprint error message. handleResult sends an ERROR result holding a JSON object of result
 * code, message and success flag, and handleError sends an ERROR result carrying text taken from
 * the exception. Each path puts the same decoded prefix before the script and hands the string to
 * the WebView, mostly through methods looked up by reflection.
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

public class FidoManagerInAppCertificationHandler implements IFidoHandler
{
	/**
	 * Supplies the WebView and activity through its static accessor methods. Each handler path
	 * reads the one it needs at the moment the script is sent, not at construction.
	 */
	public final FidoManagerInApp manager;
	/**
	 * Passed to every toSuccessScript and toErrorScript call built here, so all three callbacks
	 * reply under the same id.
	 */
	public final String callbackId;

	public FidoManagerInAppCertificationHandler(FidoManagerInApp manager, String callbackId)
	{
		this.manager = manager;
		this.callbackId = callbackId;
	}

	/**
	 * Reflection errors are not caught in this method and propagate to the caller through the
	 * throws clause.
	 */
	@Override
	public void handleOperation(Constants.OperationType type, Intent resultIntent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Read the result extra from the intent through reflection and parse it as a query string
		final String extraKey = StringDecoder.decryptBytesShifted(-935760431, new byte[]{}, 1921603455);
		final Class intentClass = resultIntent.getClass();
		final String extraGetterName = StringDecoder.decryptBytesFolded(1334071481, 293273705, 20258756, new byte[]{});
		// The parameter array length and the slot index on the next line both come from parsing
		// decoded numbers, so the lookup's shape is only fixed at run time. The args array below
		// is built the same way and gets the decoded extra key.
		final Class[] extraParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		extraParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = String.class;
		final Method extraGetter = intentClass.getMethod(extraGetterName, extraParamTypes);
		final Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		extraArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = extraKey;
		// The String returned by the reflective getter is split by queryStringToBundle into a
		// Bundle, whose entries hold both codes read below.
		final Bundle bundle = NetDataParseUtil.queryStringToBundle((String) extraGetter.invoke(resultIntent, extraArgs));

		// Error code from the bundle
		final String errorCodeKey = KBInterAppFidoProtocol.ERROR_CODE;
		final Class bundleClass = bundle.getClass();
		final String errorCodeGetterName = StringDecoder.decryptBytesMasked(1233481000, -672489413, new byte[]{}, 69471231);
		final Class[] errorCodeParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		errorCodeParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = String.class;
		final Method errorCodeGetter = bundleClass.getMethod(errorCodeGetterName, errorCodeParamTypes);
		final Object[] errorCodeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		errorCodeArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = errorCodeKey;
		// errorCode is used only in the failure branch, where it selects the fingerprint error
		// message.
		final String errorCode = (String) errorCodeGetter.invoke(bundle, errorCodeArgs);

		// Result code from the bundle
		final String resultCodeKey = KBInterAppFidoProtocol.RESULT_CODE;
		final Class resultBundleClass = bundle.getClass();
		final String resultCodeGetterName = StringDecoder.decryptBytesMasked(1233481000, -672489413, new byte[]{}, 69471231);
		final Class[] resultCodeParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		resultCodeParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = String.class;
		// Uses the same decoded getter name as the error code lookup, but passes the key directly
		// as a vararg instead of a prepared args array.
		final String resultCode = (String) resultBundleClass.getMethod(resultCodeGetterName, resultCodeParamTypes).invoke(bundle, resultCodeKey);

		// Decoded by the same call whose parsed number sizes the reflection arrays above. The
		// result code must match this value for the success branch to run.
		final String expectedResultCode = StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{});
		// A decoded method that takes one Object is called on the expected value with resultCode
		// as its argument. Its return is cast to Boolean and unboxed, so a null return would throw
		// NullPointerException. True selects the OK script and false selects the ERROR script.
		if ((Boolean) expectedResultCode.getClass()
				.getMethod(StringDecoder.decryptBytesChained(147043579, new byte[]{}, -1189616817, -259189354, -774474079), Object.class)
				.invoke(expectedResultCode, resultCode))
		{
			// Both appends use the same decoded method name with a String parameter. A third
			// decoded no-argument method then turns the builder into the string handed to the
			// WebView. The prefix is the same decoded text that handleResult concatenates directly
			// before calling loadUrl.
			final WebView view = FidoManagerInApp.getWebView10(this.manager);
			final StringBuilder builder = new StringBuilder();
			final String prefix = StringDecoder.decryptBytesBlended(new byte[]{}, -1773944600, -1694044898, 96712159, 1668216865);
			final StringBuilder withPrefix = (StringBuilder) builder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-1564553870, 53847853, new byte[]{}, 1723793480), String.class)
					.invoke(builder, prefix);
			// OK status, with the raw result code as the payload, formatted for the stored
			// callback id.
			final String resultScript = new WebinterfaceResult(WebinterfaceResult.Status.OK, resultCode).toSuccessScript(this.callbackId);
			final StringBuilder withResult = (StringBuilder) withPrefix.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-1564553870, 53847853, new byte[]{}, 1723793480), String.class)
					.invoke(withPrefix, resultScript);
			final String url = (String) withResult.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-934607106, -6826142, new byte[]{}, -594643895))
					.invoke(withResult);
			view.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(1652120778, new byte[]{}, -490641499, 1173491140), String.class)
					.invoke(view, url);
		}
		else
		{
			// Maps the error code to a message, using the manager's activity as context.
			final String fingerprintErrorMessage = FidoManagerInApp.getFingerprintErrorMessage(FidoManagerInApp.getActivity7(this.manager), errorCode);
			final WebView view = FidoManagerInApp.getWebView11(this.manager);
			final StringBuilder builder = new StringBuilder();
			final String prefix = StringDecoder.decryptBytesBlended(new byte[]{}, -1773944600, -1694044898, 96712159, 1668216865);
			final StringBuilder withPrefix = (StringBuilder) builder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-1564553870, 53847853, new byte[]{}, 1723793480), String.class)
					.invoke(builder, prefix);
			// ERROR status keeps the result code next to the message. handleError, by contrast,
			// passes only the exception text.
			final String resultScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, resultCode, fingerprintErrorMessage).toErrorScript(this.callbackId);
			final StringBuilder withResult = (StringBuilder) withPrefix.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-1564553870, 53847853, new byte[]{}, 1723793480), String.class)
					.invoke(withPrefix, resultScript);
			final String url = (String) withResult.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-934607106, -6826142, new byte[]{}, -594643895))
					.invoke(withResult);
			view.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(1652120778, new byte[]{}, -490641499, 1173491140), String.class)
					.invoke(view, url);
		}
	}

	@Override
	public void handleResult(String message, String success) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Created before the try, so that a failure in any of the put calls, which declare
		// JSONException, lands in the same fallback.
		final JSONObject jsonObject = new JSONObject();
		try
		{
			String resultCodeKey;
			String resultCodeValue;
			// The locked flag on the activity's application decides which decoded result code
			// value is reported. The unlocked value comes from the same decoder call that serves
			// as an array index elsewhere in this class.
			if (FidoManagerInApp.getActivity8(this.manager).getCApplication().getFingerLocked())
			{
				resultCodeKey = KBInterAppFidoProtocol.RESULT_CODE;
				resultCodeValue = StringDecoder.decryptBytesRotated(new byte[]{}, -1925730888, 1254635364);
			}
			else
			{
				resultCodeKey = KBInterAppFidoProtocol.RESULT_CODE;
				resultCodeValue = StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810);
			}
			// Three entries are added: the result code, then message and success under decoded
			// keys. success is stored as the String it was given.
			jsonObject.put(resultCodeKey, resultCodeValue);
			jsonObject.put(StringDecoder.decryptBytesMixed(new byte[]{}, -2129891478, 1367830025, -880264823), message);
			jsonObject.put(StringDecoder.decryptBytesMasked(184225245, -445598427, new byte[]{}, 808347887), success);
			// This path concatenates with + and calls loadUrl directly rather than through
			// reflection. The status is ERROR in both the locked and the unlocked case.
			FidoManagerInApp.getWebView12(this.manager).loadUrl(StringDecoder.decryptBytesBlended(new byte[]{}, -1773944600, -1694044898, 96712159, 1668216865) + new WebinterfaceResult(WebinterfaceResult.Status.ERROR, jsonObject).toErrorScript(this.callbackId));
		}
		catch (final JSONException ex)
		{
			// If a put fails, the stack trace is logged and the exception's own text is reported
			// instead of the JSON object, through the same reflective append path that handleError
			// uses.
			LogUtil.logStackTrace(ex);
			final WebView view = FidoManagerInApp.getWebView13(this.manager);
			final StringBuilder builder = new StringBuilder();
			final String prefix = StringDecoder.decryptBytesBlended(new byte[]{}, -1773944600, -1694044898, 96712159, 1668216865);
			final Class builderClass = builder.getClass();
			final String appendName = StringDecoder.decryptBytesMasked(-1564553870, 53847853, new byte[]{}, 1723793480);
			final Class[] appendParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
			appendParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = String.class;
			final Method append = builderClass.getMethod(appendName, appendParamTypes);
			final Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = prefix;
			final StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
			// A method of the exception, looked up by a decoded name with a type array sized from
			// a decoded number, supplies the String message for the ERROR result.
			final String resultScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) ex.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-660113885, -1762532453, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0])
					.invoke(ex, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0])).toErrorScript(this.callbackId);
			final Class prefixedClass = withPrefix.getClass();
			final String resultAppendName = StringDecoder.decryptBytesMasked(-1564553870, 53847853, new byte[]{}, 1723793480);
			final Class[] resultParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
			resultParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = String.class;
			final Method resultAppend = prefixedClass.getMethod(resultAppendName, resultParamTypes);
			final Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
			resultArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = resultScript;
			final StringBuilder withResult = (StringBuilder) resultAppend.invoke(withPrefix, resultArgs);
			final String url = (String) withResult.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-934607106, -6826142, new byte[]{}, -594643895))
					.invoke(withResult);
			// The final decoded WebView method takes the assembled String. Any reflective failure
			// here escapes through the throws clause, because only JSONException is caught.
			view.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(1652120778, new byte[]{}, -490641499, 1173491140), String.class)
					.invoke(view, url);
		}
	}

	/**
	 * Reports a failure from the FIDO flow as an ERROR result with no result code, carrying only
	 * the text returned by the exception's decoded method.
	 */
	@Override
	public void handleError(Exception e) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		final WebView view = FidoManagerInApp.getWebView14(this.manager);
		final StringBuilder builder = new StringBuilder();
		final String prefix = StringDecoder.decryptBytesBlended(new byte[]{}, -1773944600, -1694044898, 96712159, 1668216865);
		final Class builderClass = builder.getClass();
		final String appendName = StringDecoder.decryptBytesMasked(-1564553870, 53847853, new byte[]{}, 1723793480);
		final Class[] appendParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		appendParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = String.class;
		final Method append = builderClass.getMethod(appendName, appendParamTypes);
		final Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = prefix;
		final StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
		// If that decoded method returns null, WebinterfaceResult receives a null message, because
		// nothing here substitutes a default.
		final String resultScript = new WebinterfaceResult(WebinterfaceResult.Status.ERROR, (String) e.getClass()
				.getMethod(StringDecoder.decryptBytesHashed(-660113885, -1762532453, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0])
				.invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0])).toErrorScript(this.callbackId);
		final Class prefixedClass = withPrefix.getClass();
		final String resultAppendName = StringDecoder.decryptBytesMasked(-1564553870, 53847853, new byte[]{}, 1723793480);
		final Class[] resultParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		resultParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = String.class;
		final Method resultAppend = prefixedClass.getMethod(resultAppendName, resultParamTypes);
		final Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-929179212, -641492570, 821619407, new byte[]{})) > 0 ? 1 : 0];
		resultArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(77978879, -1305463305, new byte[]{}, 581129810)) > 1 ? 1 : 0] = resultScript;
		final StringBuilder withResult = (StringBuilder) resultAppend.invoke(withPrefix, resultArgs);
		final String url = (String) withResult.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(-934607106, -6826142, new byte[]{}, -594643895))
				.invoke(withResult);
		// Same final step as the other paths: the prefixed script string goes to the WebView
		// obtained from getWebView14.
		view.getClass()
				.getMethod(StringDecoder.decryptBytesScrambled(1652120778, new byte[]{}, -490641499, 1173491140), String.class)
				.invoke(view, url);
	}
}
