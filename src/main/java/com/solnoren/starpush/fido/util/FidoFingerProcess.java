/*
 * Runs fingerprint-based FIDO operations for a CommonActivity. One shared FidoFingerProcess checks
 * permissions and device readiness, then builds a request string from authCode and the stored FIDO
 * values. It hands that string to the Fido library and pushes the reply to the page through
 * activity.updatePage. startRegistration, startAuthentication and cancel each set operationType
 * before calling into Fido, and requestHandler, responseHandler and onResult read that field
 * later. Results come back through handleActivityResult, which routes on the result code, and
 * onResult, which feeds the stored server reply to Fido's parsers. Most library and platform calls
 * go through java.lang.reflect with method names produced by StringDecoder, and checked failures
 * in handlers and listeners are rethrown unchanged by sneakyThrow.
 */
package com.solnoren.starpush.fido.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.net.Uri;
import android.util.SparseArray;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.auth.FidoUtil;
import com.fendetra.fidota.common.CCFido;
import com.fendetra.fidota.common.Constants;
import com.fendetra.fidota.common.InterfaceAct;
import com.fendetra.fidota.error.FidoErrorDefine;
import com.fendetra.fidota.error.FidoResult;
import com.google.gson.Gson;
import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.JsonUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.NetDataParseUtil;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.kbbank.util.PermissionUtil;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.webinterface.FidoManagerInApp;
import com.solnoren.starpush.R;
import com.solnoren.starpush.fido.KBInterAppFidoProtocol;
import com.solnoren.starpush.fido.activity.FingerActivity;
import com.solnoren.starpush.fido.model.PinData;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Implements InterfaceAct so that Fido can call back into it: initialize passes this object as the
 * InterfaceAct argument of the Fido setup call. getInstance is the shown way to get an instance,
 * so the handlers, operationType and fidoHandler are shared across every screen that uses it.
 */
public class FidoFingerProcess extends FidoProcess implements InterfaceAct {
	/**
	 * Tag for most debug lines in this class; a few log calls use a separately decoded tag
	 * instead.
	 */
	public static final String TAG = "FidoFingerProcess";
	/**
	 * Created lazily by getInstance and never cleared in this class, so operationType, authValue,
	 * resultFlag and fidoHandler carry over from one use to the next until a later call overwrites
	 * them.
	 */
	public static FidoFingerProcess instance;

	// For Fido
	public Fido fido;
	/**
	 * Written by startRegistration, startAuthentication and cancel just before the Fido request.
	 * Both handlers, onResult and requestRegistration read it, so a reply is interpreted according
	 * to the most recent start call.
	 */
	public Constants.OperationType operationType;
	/**
	 * Filled only by startAuthentication from fidoValues under KEY_AUTH_VALUE, URL-decoded there,
	 * and then passed as the third argument of the Fido call in requestAuthenticationOnly.
	 */
	public String authValue;
	/**
	 * Created in initialize with the activity as context. isAvailable builds its own FidoUtil, so
	 * the availability check works even before initialize has run.
	 */
	public FidoUtil fidoUtil;

	// For Fido Service
	public boolean useSpass = false;
	/**
	 * Computed once per instance with the same decoder arguments that buildRequestString uses for
	 * its final segment.
	 */
	public final String label = StringDecoder.decode3BytesLast(4312455, -1419121271, new byte[]{});
	/**
	 * Stored by handleActivityResult from a boolean in the returned extras. getResultCode maps
	 * true to RESULT_OK and false to RESULT_CANCELED.
	 */
	public boolean resultFlag = false;
	/**
	 * Overwritten from the result extras only when the first integer lookup for its key is
	 * nonzero. Otherwise it keeps its previous value, which is 0 for a new instance.
	 */
	public int timeout;
	public String callbackId = null;
	/**
	 * Receives every outcome of this process. It is replaced at the start of each start call,
	 * cancel and handleResponse, so a late handler message reports to whoever called most
	 * recently.
	 */
	public IFidoHandler fidoHandler = null;

	// Receives the parsed response message of the FIDO server
	public Handler responseHandler = new Handler() {
		// Runs when Fido delivers a parsed server response, which is passed to Fido as
		// responseHandler in onResult; message.obj must be a FidoResult. If the result code equals
		// the code of NO_ERROR, it builds a result message and sends it in an Intent to
		// fidoHandler.handleOperation. Any other code is reported to fidoHandler.handleResult as a
		// code string and a message.
		@Override
		public void handleMessage(Message message) {
			// handleMessage cannot declare the checked exceptions that reflection throws, so the
			// whole body is wrapped and any Throwable is rethrown unchanged through sneakyThrow.
			try {
				super.handleMessage(message);
				LogUtil.debug(TAG, StringDecoder.decode5BytesFirst(new byte[]{}, -299602967, 1914902999, 998255428, 1958109692));
				StringDecoder.decode3BytesSecond(741219524, new byte[0], 371936394);
				// The cast throws ClassCastException if anything other than a FidoResult was
				// posted as obj.
				FidoResult result = (FidoResult) message.obj;
				// Reads an int from the result through a no-argument method whose name is decoded.
				// Each array is sized 1 or 0 by comparing a decoded number with 1, and getMethod
				// matches a no-argument method only when that size is 0.
				int resultCode = (Integer) result.getClass()
						.getMethod(StringDecoder.decode5BytesFirst(new byte[]{}, 1398091091, 1838520234, -1421057290, 1283541199),
								new Class[Integer.parseInt(StringDecoder.decode5BytesLast(1712775166, 1033997036, -621957735, -1182449573, new byte[]{})) > 1 ? 1 : 0])
						.invoke(result,
								new Object[Integer.parseInt(StringDecoder.decode5BytesLast(1712775166, 1033997036, -621957735, -1182449573, new byte[]{})) > 1 ? 1 : 0]);
				// Success is decided by comparing the result code with the int that NO_ERROR
				// returns through another decoded no-argument method, not by comparing enum
				// instances.
				FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
				if (resultCode == ((Integer) noError.getClass()
						.getMethod(StringDecoder.decode4BytesSecond(-1896438763, new byte[]{}, 1127389882, -462511324),
								new Class[Integer.parseInt(StringDecoder.decode5BytesLast(1712775166, 1033997036, -621957735, -1182449573, new byte[]{})) > 1 ? 1 : 0])
						.invoke(noError,
								new Object[Integer.parseInt(StringDecoder.decode5BytesLast(1712775166, 1033997036, -621957735, -1182449573, new byte[]{})) > 1 ? 1 : 0])).intValue()) {
					String resultMessage;
					// Only transaction confirmation and authentication fetch two extra strings
					// from fidoUtil. Every other operation type, including registration and a null
					// operationType, formats the message with buildMessage(1).
					if (operationType != Constants.OperationType.REQ_TRANSACTION_CONFIRMATION
							&& operationType != Constants.OperationType.REQ_AUTHENTICATION) {
						resultMessage = FidoFingerProcess.this.buildMessage(1);
					} else {
						StringDecoder.decode3BytesSecond(741219524, new byte[0], 371936394);
						StringDecoder.decode3BytesSecond(741219524, new byte[0], 371936394);
						// Two strings are read from fidoUtil through decoded no-argument methods
						// and passed with a flag to buildMessage.
						String first = (String) fidoUtil.getClass()
								.getMethod(StringDecoder.decode5BytesThird(-168634015, 1186566759, new byte[]{}, 24776468, -354371857),
										new Class[Integer.parseInt(StringDecoder.decode5BytesLast(1712775166, 1033997036, -621957735, -1182449573, new byte[]{})) > 1 ? 1 : 0])
								.invoke(fidoUtil,
										new Object[Integer.parseInt(StringDecoder.decode5BytesLast(1712775166, 1033997036, -621957735, -1182449573, new byte[]{})) > 1 ? 1 : 0]);
						String second = (String) fidoUtil.getClass()
								.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, -269912305, -925260238, 1907013685),
										new Class[Integer.parseInt(StringDecoder.decode5BytesLast(1712775166, 1033997036, -621957735, -1182449573, new byte[]{})) > 1 ? 1 : 0])
								.invoke(fidoUtil,
										new Object[Integer.parseInt(StringDecoder.decode5BytesLast(1712775166, 1033997036, -621957735, -1182449573, new byte[]{})) > 1 ? 1 : 0]);
						// The first argument is 1 when the decoded number is positive and 0
						// otherwise.
						resultMessage = FidoFingerProcess.this.buildMessage(Integer.parseInt(StringDecoder.decode5BytesThird(552603530, 1476798387, new byte[]{},
								-1986398045, -170436584)) > 0 ? 1 : 0, first, second);
						// Builds a debug line of a decoded prefix followed by resultMessage,
						// looking up each StringBuilder call by decoded name.
						StringBuilder builder = new StringBuilder();
						String prefix = StringDecoder.decode3BytesSecond(561934423, new byte[]{}, 403203689);
						Class builderClass = builder.getClass();
						String appendName = StringDecoder.decode5BytesLast(-1667586703, 1985223954, -1588860260, -2075984601, new byte[]{});
						Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode5BytesThird(552603530, 1476798387, new byte[]{},
								-1986398045, -170436584)) > 0 ? 1 : 0];
						// Index 0 is written directly, so the decoded array size must be at least
						// 1 or this throws ArrayIndexOutOfBoundsException before anything is
						// logged.
						paramTypes[0] = String.class;
						StringBuilder withPrefix = (StringBuilder) builderClass.getMethod(appendName, paramTypes).invoke(builder, prefix);
						StringBuilder withMessage = (StringBuilder) withPrefix.getClass()
								.getMethod(StringDecoder.decode5BytesLast(-1667586703, 1985223954, -1588860260, -2075984601, new byte[]{}), String.class)
								.invoke(withPrefix, resultMessage);
						LogUtil.debug(TAG, (String) withMessage.getClass()
								.getMethod(StringDecoder.decode3BytesLast(151860207, 716712522, new byte[]{}))
								.invoke(withMessage));
					}
					// The result message reaches the handler as a String extra under a decoded
					// key, set through a two-String Intent method looked up at runtime.
					Intent intent = new Intent();
					String extraKey = StringDecoder.decode5BytesLast(2048178111, 1602025265, 1590871245, -343193353, new byte[]{});
					intent.getClass()
							.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -558610757, 442278756), String.class, String.class)
							.invoke(intent, extraKey, resultMessage);
					// fidoHandler must already be set by a start call, cancel or handleResponse,
					// or this throws NullPointerException.
					fidoHandler.handleOperation(operationType, intent);
				} else {
					// Failure path: the first argument is a decoded prefix followed by the integer
					// result code, and the second is a string read from the result. The handler
					// therefore receives both a numeric code and a message.
					IFidoHandler handler = fidoHandler;
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decode3BytesSecond(741219524, new byte[0], 371936394);
					StringBuilder withPrefix = (StringBuilder) builder.getClass()
							.getMethod(StringDecoder.decode5BytesLast(-1667586703, 1985223954, -1588860260, -2075984601, new byte[]{}), String.class)
							.invoke(builder, prefix);
					// The same decoded method name as above is looked up here without the sized
					// arrays, so the code is read a second time.
					int code = (Integer) result.getClass()
							.getMethod(StringDecoder.decode5BytesFirst(new byte[]{}, 1398091091, 1838520234, -1421057290, 1283541199))
							.invoke(result);
					StringBuilder withCode = (StringBuilder) withPrefix.getClass()
							.getMethod(StringDecoder.decode5BytesLast(-1667586703, 1985223954, -1588860260, -2075984601, new byte[]{}), int.class)
							.invoke(withPrefix, code);
					handler.handleResult((String) withCode.getClass()
							.getMethod(StringDecoder.decode3BytesLast(151860207, 716712522, new byte[]{}))
							.invoke(withCode),
							(String) result.getClass()
							.getMethod(StringDecoder.decode4BytesLast(-1343668278, 55325617, -1209520641, new byte[]{}))
							.invoke(result));
				}
			} catch (Throwable e) {
				throw sneakyThrow(e);
			}
		}
	};

	// Receives the parsed request message of the FIDO server
	public Handler requestHandler = new Handler() {
		// Runs when Fido delivers a parsed server request. It logs the status code and message,
		// stops with a dialog for two specific status codes, and otherwise asks fidoUtil about
		// authCode. Only a reply of 2 maps operationType to a request type and opens the
		// fingerprint screen.
		@Override
		public void handleMessage(Message message) {
			try {
				super.handleMessage(message);
				LogUtil.debug(TAG, StringDecoder.decode3BytesLast(-1327354382, 380240709, new byte[]{}));
				FidoResult result = (FidoResult) message.obj;
				// The status code and the message are read through two different decoded
				// no-argument methods on the FidoResult.
				int statusCode = (Integer) result.getClass()
						.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, 1885716855, -1071578377, 892905869),
								new Class[Integer.parseInt(StringDecoder.decode5BytesFourth(-831624259, 1938615160, 944082638, new byte[]{}, -1823992989)) > 1 ? 1 : 0])
						.invoke(result,
								new Object[Integer.parseInt(StringDecoder.decode5BytesFourth(-831624259, 1938615160, 944082638, new byte[]{}, -1823992989)) > 1 ? 1 : 0]);
				String resultMessage = (String) result.getClass()
						.getMethod(StringDecoder.decode4BytesLast(15514635, -768340328, 275202318, new byte[]{}),
								new Class[Integer.parseInt(StringDecoder.decode5BytesFourth(-831624259, 1938615160, 944082638, new byte[]{}, -1823992989)) > 1 ? 1 : 0])
						.invoke(result,
								new Object[Integer.parseInt(StringDecoder.decode5BytesFourth(-831624259, 1938615160, 944082638, new byte[]{}, -1823992989)) > 1 ? 1 : 0]);
				// Assembles a debug line of label, status code, separator and message through
				// StringBuilder calls looked up by decoded names. Each index is 0 or 1 depending
				// on a decoded number, so a size and index that disagree throw before anything is
				// logged.
				StringBuilder builder = new StringBuilder();
				String codeLabel = StringDecoder.decode5BytesFourth(-1276947803, 425183376, 228457015, new byte[]{}, 559977803);
				Class builderClass = builder.getClass();
				String appendName = StringDecoder.decode4BytesThird(1447757408, -121888, new byte[]{}, 1809358095);
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesLast(-1183773457, -620570937, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringDecoder.decode5BytesFourth(-831624259, 1938615160, 944082638, new byte[]{}, -1823992989)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builderClass.getMethod(appendName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode3BytesLast(-1183773457, -620570937, new byte[]{})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decode5BytesFourth(-831624259, 1938615160, 944082638, new byte[]{}, -1823992989)) > 1 ? 1 : 0] = codeLabel;
				StringBuilder withLabel = (StringBuilder) appendMethod.invoke(builder, args);
				Class labelClass = withLabel.getClass();
				String appendIntName = StringDecoder.decode4BytesThird(1447757408, -121888, new byte[]{}, 1809358095);
				Class[] intTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesLast(-1183773457, -620570937, new byte[]{})) > 0 ? 1 : 0];
				intTypes[Integer.parseInt(StringDecoder.decode5BytesFourth(-831624259, 1938615160, 944082638, new byte[]{}, -1823992989)) > 1 ? 1
						: 0] = int.class;
				StringBuilder withCode = (StringBuilder) labelClass.getMethod(appendIntName, intTypes).invoke(withLabel, statusCode);
				String separator = StringDecoder.decode3BytesFirst(new byte[]{}, 1566221962, -441463598);
				StringBuilder withSeparator = (StringBuilder) withCode.getClass()
						.getMethod(StringDecoder.decode4BytesThird(1447757408, -121888, new byte[]{}, 1809358095), String.class)
						.invoke(withCode, separator);
				StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
						.getMethod(StringDecoder.decode4BytesThird(1447757408, -121888, new byte[]{}, 1809358095), String.class)
						.invoke(withSeparator, resultMessage);
				LogUtil.debug(TAG, (String) withMessage.getClass()
						.getMethod(StringDecoder.decode5BytesFourth(-902516944, 1476711713, 1328522753, new byte[]{}, 2131232886))
						.invoke(withMessage));

				// The codes -1023 and -1000 each show their own result dialog and end handling. No
				// fingerprint screen opens for them, while every other code, failures included,
				// goes on to the fidoUtil check.
				if (statusCode == -1023) {
					FidoFingerProcess.this.showResultDialog(activity.getString(R.string.fido_no_authenticator_error));
					return;
				} else if (statusCode == -1000) {
					FidoFingerProcess.this.showResultDialog(activity.getString(R.string.fido_authenticator_error_1800));
					return;
				}

				// fidoUtil is asked for an int through a decoded method that takes authCode. Only
				// the value 2 leads to the fingerprint screen; any other value ends handling
				// without a dialog or a handler call.
				String code = FidoFingerProcess.this.authCode;
				if (((Integer) fidoUtil.getClass()
						.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, -2073435985, -22596915, -863944930), String.class)
						.invoke(fidoUtil, code)).intValue() == 2) {
					// OPERATION_TYPE_CASES is indexed by an int taken from operationType through a
					// decoded no-argument method. A null operationType throws NullPointerException
					// here.
					int[] switchMap = FidoFingerProcessOperationSwitchMap.OPERATION_TYPE_CASES;
					Constants.OperationType opType = null;
					switch (switchMap[((Integer) operationType.getClass()
							.getMethod(StringDecoder.decode3BytesLast(-938630515, -140227055, new byte[]{}))
							.invoke(operationType)).intValue()]) {
					case 1:
						opType = Constants.OperationType.REQ_REGISTRATION;
						break;
					case 2:
						opType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
						break;
					case 3:
						opType = Constants.OperationType.REQ_AUTHENTICATION;
						break;
					// Operation types that map to no case return without opening anything and
					// without informing fidoHandler.
					default:
						return;
					}
					// The enum's value becomes requestMode and therefore the
					// startActivityForResult request code, so handleActivityResult later receives
					// it back and passes it through isFidoRequestCode.
					launchFingerprintActivity(opType.value);
				}
			} catch (Throwable e) {
				throw sneakyThrow(e);
			}
		}
	};

	/**
	 * Creates the shared instance on first use, then binds it to the given activity on every call.
	 * The caller's activity becomes the one that all later dialogs, preference reads and page
	 * updates use.
	 */
	public static FidoFingerProcess getInstance(CommonActivity activity) {
		if (instance == null) {
			instance = new FidoFingerProcess();
		}
		instance.setActivity(activity);
		return instance;
	}

	/**
	 * Gives one decoded boolean for the registration, authentication, transaction confirmation and
	 * deregistration request codes and another decoded boolean for every other code.
	 * handleActivityResult uses it to drop results that do not belong to this process.
	 */
	public static boolean isFidoRequestCode(int requestCode) {
		// Computed before the comparison, so both possible results come from decoded numbers
		// rather than boolean literals.
		boolean notFidoRequest = Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1;
		return requestCode == Constants.OperationType.REQ_REGISTRATION.value
				|| requestCode == Constants.OperationType.REQ_AUTHENTICATION.value
				|| requestCode == Constants.OperationType.REQ_TRANSACTION_CONFIRMATION.value
				|| requestCode == Constants.OperationType.REQ_DEREGISTRATION.value
				? Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 : notFidoRequest;
	}

	/**
	 * Builds a fresh FidoUtil for the context and fetches a list from it. It returns true as soon
	 * as an element, after a decoded no-argument call on that element, has the short value 2. A
	 * null list, an empty list or no matching element gives false.
	 */
	public static boolean isAvailable(Context context) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		FidoUtil util = new FidoUtil(context);
		List list = (List) util.getClass()
				.getMethod(StringDecoder.decode4BytesThird(-2069248117, -669424225, new byte[]{}, -1846559034),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(util,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
		// A null list is treated as having no matching element.
		if (list != null) {
			Iterator iterator = (Iterator) list.getClass()
					.getMethod(StringDecoder.decode4BytesSecond(570248540, new byte[]{}, 2109448712, -2012477498),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(list,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
			// Iteration uses decoded method names on the iterator's runtime class. Each element is
			// cast to Short, so a list holding other types fails with ClassCastException.
			while ((Boolean) iterator.getClass()
					.getMethod(StringDecoder.decode4BytesLast(-1429761470, -1038393006, -735001328, new byte[]{}),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(iterator,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])) {
				Short type = (Short) iterator.getClass()
						.getMethod(StringDecoder.decode5BytesFourth(-649444603, 1465218023, 899820485, new byte[]{}, 1351690750),
								new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
						.invoke(iterator,
								new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
				if (((Short) type.getClass()
						.getMethod(StringDecoder.decode4BytesSecond(-549427498, new byte[]{}, -2015697673, -1693583511),
								new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
						.invoke(type,
								new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])).shortValue() == 2) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Checks permissions, which also runs initialize when they are granted. Registration continues
	 * only if isFingerprintReady passes and a fingerprint is registered; it then sets
	 * REQ_REGISTRATION, hands the request string and a service type to fidoUtil, and calls
	 * requestRegistration when a fingerprint is enrolled. A failed check may show a dialog but
	 * never calls fidoHandler.
	 */
	@Override
	public void startRegistration(IFidoHandler fidoHandler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		LogUtil.debug(TAG, StringDecoder.decode5BytesFirst(new byte[]{}, -949206640, -1441068761, 406113792, -1864670720));
		// Stored before any check, so dialogs and later handler messages report to this caller
		// even if a check below fails.
		this.fidoHandler = fidoHandler;

		checkPermissions();

		// 피도 사용 전 지문등록을 하고 PIN을 등록 해야 한다.
		if (isFingerprintReady()) {
			// The flag passed here comes from a decoded number and selects the style of the error
			// dialog. startAuthentication and cancel pass a flag decoded from different inputs.
			if (checkFingerprintRegistered(Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0)) {
				this.operationType = Constants.OperationType.REQ_REGISTRATION;
				String reqTr = buildRequestString();
				// The service type, the method name and the parameter array shape of this fidoUtil
				// call are all decoded. The call's boolean result is unboxed and discarded.
				int serviceType = Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0;
				Class utilClass = fidoUtil.getClass();
				String methodName = StringDecoder.decode5BytesThird(-616157383, 1076551682, new byte[]{}, 2008054105, 745527648);
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3
						? 3 : 2];
				paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = int.class;
				Method method = utilClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) <= 3
						? 2 : 3];
				args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = reqTr;
				args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) <= 0 ? 0 : 1] = serviceType;
				((Boolean) method.invoke(fidoUtil, args)).booleanValue();
				// Repeats the fidoUtil check that checkFingerprintRegistered uses, under the same
				// decoded method name. On failure it shows a retry dialog instead of sending the
				// registration request.
				if (isFingerprintEnrolled()) {
					requestRegistration();
				}
			}
		}
	}

	/**
	 * Runs the same readiness checks as registration, then sets REQ_AUTHENTICATION and hands the
	 * request string to fidoUtil. It continues only when fidoValues holds KEY_AUTH_VALUE: that
	 * value is URL-decoded into authValue before requestAuthenticationOnly runs, and without it a
	 * toast is shown instead.
	 */
	@Override
	public void startAuthentication(IFidoHandler fidoHandler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		LogUtil.debug(TAG, StringDecoder.decode4BytesLast(-732492641, -1990973953, -345096826, new byte[]{}));
		this.fidoHandler = fidoHandler;

		checkPermissions();

		if (isFingerprintReady() && checkFingerprintRegistered(Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1)) {
			this.operationType = Constants.OperationType.REQ_AUTHENTICATION;
			String reqTr = buildRequestString();
			int serviceType = Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0;
			Class utilClass = fidoUtil.getClass();
			String methodName = StringDecoder.decode5BytesThird(-616157383, 1076551682, new byte[]{}, 2008054105, 745527648);
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2
					: 1];
			paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = int.class;
			Method method = utilClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2
					: 1];
			args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = reqTr;
			args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = serviceType;
			((Boolean) method.invoke(fidoUtil, args)).booleanValue();
			// fidoValues must be non-null. The key test goes through a decoded method taking one
			// Object on the map's runtime class.
			HashMap values = fidoValues;
			String authValueKey = KBInterAppFidoProtocol.KEY_AUTH_VALUE;
			Class valuesClass = values.getClass();
			String containsName = StringDecoder.decode4BytesThird(590422411, 1469798305, new byte[]{}, -1647575099);
			Class[] keyTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
			keyTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Object.class;
			if ((Boolean) valuesClass.getMethod(containsName, keyTypes).invoke(values, authValueKey)) {
				authValue = (String) fidoValues.getClass()
						.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), Object.class)
						.invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_VALUE);
				// If the charset named by the decoded string is unsupported, the exception is only
				// logged and authValue keeps its raw, still-encoded form.
				try {
					authValue = new String(URLDecoder.decode(authValue, StringDecoder.decode5BytesLast(-1724218882, 57197939, -419269816, 1384655463, new byte[]{})));
				} catch (UnsupportedEncodingException e) {
					LogUtil.printException(e);
				}
				requestAuthenticationOnly();
			} else {
				showToast();
			}
		}
	}

	/**
	 * Runs the transaction-confirmation path. After the usual readiness checks it sets
	 * REQ_TRANSACTION_CONFIRMATION and URL-decodes extraValue. It reshapes extraValue when the
	 * transaction type matches a decoded value, then calls requestTransaction. The try block
	 * exists because this override declares no checked exceptions, so reflection failures leave
	 * through sneakyThrow.
	 */
	@Override
	public void cancel(final IFidoHandler fidoHandler) {
		try {
			LogUtil.debug(TAG, StringDecoder.decode5BytesFirst(new byte[]{}, -1240357398, -1566526104, 2030355795, 1691653612));
			this.fidoHandler = fidoHandler;

			checkPermissions();

			// 피도 사용 전 지문등록을 하고 PIN을 등록 해야 한다.
			if (isFingerprintReady() && checkFingerprintRegistered(Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1)) {

				this.operationType = Constants.OperationType.REQ_TRANSACTION_CONFIRMATION;
				try {
					// extraValue must be non-null. If decoding fails the exception is only logged
					// and the value stays encoded. The debug line shows the decoded transaction
					// text between two decoded strings.
					extraValue = new String(URLDecoder.decode(extraValue, StringDecoder.decode5BytesLast(-1724218882, 57197939, -419269816, 1384655463, new byte[]{})));
					LogUtil.debug(TAG, StringDecoder.decode5BytesThird(513117003, 1247200717, new byte[]{}, -1667449726, -926214281) + extraValue
							+ StringDecoder.decode5BytesFourth(1062274954, 2142743952, 872549923, new byte[]{}, -256582944));
				} catch (UnsupportedEncodingException e) {
					LogUtil.printException(e);
				}

				// trType is read from fidoValues under KEY_TR_TYPE and compared with a decoded
				// expected value through a decoded method that takes one String.
				String expectedType = StringDecoder.decode5BytesFourth(-2068550940, 1461013160, 2030685395, new byte[]{}, -798753640);
				Class valuesClass = fidoValues.getClass();
				String getName = StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914);
				Class[] keyTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
				keyTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Object.class;
				Method getMethod = valuesClass.getMethod(getName, keyTypes);
				Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
				keyArgs[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.KEY_TR_TYPE;
				String trType = (String) getMethod.invoke(fidoValues, keyArgs);
				Class expectedClass = expectedType.getClass();
				String equalsName = StringDecoder.decode5BytesFourth(1229927759, 343862610, 1782368497, new byte[]{}, -733547864);
				Class[] equalsTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
				equalsTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
				Method equalsMethod = expectedClass.getMethod(equalsName, equalsTypes);
				Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
				equalsArgs[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = trType;
				if ((Boolean) equalsMethod.invoke(expectedType, equalsArgs)) {
					// Inside this branch, the text is first searched for a decoded marker, and the
					// index found is passed to a one-int method on the same text. The result then
					// goes through a two-CharSequence method with the marker and another decoded
					// string. Each step reassigns extraValue, so requestTransaction sends the
					// rewritten text.
					String original = extraValue;
					String lookup = extraValue;
					String marker = StringDecoder.decode4BytesThird(-1136967047, 1803233601, new byte[]{}, 955458858);
					Class lookupClass = lookup.getClass();
					String indexOfName = StringDecoder.decode4BytesSecond(-1505809605, new byte[]{}, 1973131120, 516802541);
					Class[] indexTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
					indexTypes[0] = String.class;
					int markerIndex = (Integer) lookupClass.getMethod(indexOfName, indexTypes).invoke(lookup, marker);
					extraValue = (String) original.getClass()
							.getMethod(StringDecoder.decode3BytesSecond(1756299964, new byte[]{}, 896482010), int.class)
							.invoke(original, markerIndex);
					String trimmed = extraValue;
					String replaced = StringDecoder.decode4BytesThird(-1136967047, 1803233601, new byte[]{}, 955458858);
					String replacement = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
					extraValue = (String) trimmed.getClass()
							.getMethod(StringDecoder.decode5BytesLast(1238635431, 567124515, -1364289449, 1755803469, new byte[]{}),
									CharSequence.class, CharSequence.class)
							.invoke(trimmed, replaced, replacement);
				}
				// Runs whether or not the type matched; only the shape of extraValue depends on
				// trType.
				requestTransaction();
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Does nothing when fingerprint FIDO is not available on this device. Otherwise it schedules a
	 * FidoFingerProcessResultTask for this process through a decoded Handler method that takes a
	 * Runnable and a long, with the long set to 1000L.
	 */
	@Override
	public void handleResponse(IFidoHandler fidoHandler) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		LogUtil.debug(TAG, StringDecoder.decode5BytesFirst(new byte[]{}, 1639338089, 91236731, 1283579254, 602574654));
		this.fidoHandler = fidoHandler;

		if (!isFingerprintRegisteredCheck()) {
			return;
		}
		// A Handler built with no arguments binds to the calling thread's Looper, so this must run
		// on a thread that has one, such as the main thread.
		Handler handler = new Handler();
		FidoFingerProcessResultTask task = new FidoFingerProcessResultTask(this);
		Class handlerClass = handler.getClass();
		String postDelayedName = StringDecoder.decode5BytesSecond(-1571995076, new byte[]{}, -1889185457, 216756433, -1055267855);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
		paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = long.class;
		Method method = handlerClass.getMethod(postDelayedName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = task;
		args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) <= 0 ? 0 : 1] = 1000L;
		((Boolean) method.invoke(handler, args)).booleanValue();
	}

	/**
	 * Continues only when a decoded boolean lookup on the bundle is true. It then reads the stored
	 * server response from CommonApplication, takes a request string from a nested JSON path, and
	 * chooses a parser by the bundle's ability string. Three decoded ability values select
	 * requestMessageResultParsing with requestHandler plus saveAuthCode, three others select
	 * responseMessageResultParsing with responseHandler, and any other value is ignored.
	 */
	@Override
	public void onResult(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		LogUtil.debug(TAG, StringDecoder.decode4BytesSecond(-1859564644, new byte[]{}, -816036784, 241133506));

		String resultKey = StringDecoder.decode3BytesLast(-1039012896, 562756528, new byte[]{});
		Class bundleClass = bundle.getClass();
		String methodName = StringDecoder.decode5BytesFirst(new byte[]{}, -531442725, 1105335408, -919752949, -1601630602);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = bundleClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = resultKey;
		if ((Boolean) method.invoke(bundle, args)) {

			// The response must already be stored on the application object. A missing key makes
			// getString throw JSONException, which is only logged and ends handling.
			JSONObject respJson = ((CommonApplication) activity.getApplicationContext()).getResponse();

			try {
				String[] path = new String[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1
						? 2 : 1];
				path[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = StringDecoder.decode4BytesSecond(1258156809,
						new byte[]{}, -104261906, -876049408);
				path[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = StringDecoder.decode5BytesSecond(-1442007813,
						new byte[]{}, 548074174, 1957306026, -1432051690);
				String reqTr = JsonUtil.getNestedJsonObject(respJson, path)
						.getString(StringDecoder.decode5BytesThird(-1539454076, 1985319672, new byte[]{}, 827914792, 885222894));
				// The ability string is the receiver of the equals calls, so a missing value
				// throws NullPointerException instead of being ignored.
				String ability = bundle.getString(StringDecoder.decode4BytesFirst(new byte[]{}, 190190554, 550738649, 1669976892));
				if (!ability.equals(StringDecoder.decode5BytesLast(1398461962, -2033264534, 1033285625, -663888327, new byte[]{}))
						&& !ability.equals(StringDecoder.decode5BytesLast(156088984, -1108499992, -1588133, 1570356203, new byte[]{}))
						&& !ability.equals(StringDecoder.decode4BytesSecond(1767262338, new byte[]{}, -1971796823, -57693204))) {
					if (ability.equals(StringDecoder.decode3BytesLast(-1352018053, -1003429726, new byte[]{}))
							|| ability.equals(StringDecoder.decode4BytesSecond(-1591869200, new byte[]{}, 714063368, 1925018269))
							|| ability.equals(StringDecoder.decode5BytesFourth(100517350, -1751288818, -1288625906, new byte[]{}, 528996487))) {
						fido.responseMessageResultParsing(reqTr, operationType, responseHandler);
					}
				} else {
					fido.requestMessageResultParsing(reqTr, operationType, requestHandler, null);
					// Runs only on the request-parsing path. saveAuthCode stores the value only
					// when the auth type in fidoValues is the finger type.
					saveAuthCode(authCode);
				}
			} catch (JSONException e) {
				LogUtil.printException(e);
			}

		}
	}

	/**
	 * For onActivityResult etc.
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Only FIDO request codes with non-null data go further. It stores resultFlag, and timeout
		// and retryCount when they are present, from the extras. A result code other than
		// RESULT_OK goes to handleCallbackResult and RESULT_OK goes to handleRegistrationResult,
		// so the stored values are set before either one runs.
		try {
			LogUtil.debug(TAG, StringDecoder.decode5BytesLast(1738784478, 266804320, 412341649, 870626264, new byte[]{}));

			if (!isFidoRequestCode(requestCode)) {
				return;
			}
			if (data == null) {
				return;
			}

			// Extras are fetched through a decoded no-argument Intent method. If the Intent
			// carries no extras, bundle is null and the next reflective call throws.
			Bundle bundle = (Bundle) data.getClass()
					.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, -1446434864, -331749685, -1162036869),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(data,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);

			// The default for the boolean lookup is itself derived from a decoded number, so the
			// value resultFlag gets for a missing key depends on that number.
			String resultKey = StringDecoder.decode4BytesLast(1240829992, 1681518341, -1480605422, new byte[]{});
			boolean defaultResult = Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1;
			Class bundleClass = bundle.getClass();
			String getBooleanName = StringDecoder.decode5BytesFirst(new byte[]{}, -531442725, 1105335408, -919752949, -1601630602);
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2
					: 1];
			paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = boolean.class;
			Method method = bundleClass.getMethod(getBooleanName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) <= 3 ? 2
					: 3];
			args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = resultKey;
			args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = defaultResult;
			resultFlag = (Boolean) method.invoke(bundle, args);

			String timeoutKey = StringDecoder.decode5BytesSecond(-1591859286, new byte[]{}, 1136467931, 1325277009, -2136740148);
			Class[] keyTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
			keyTypes[0] = String.class;
			// A nonzero first lookup guards the assignment. When it returns 0 the previous timeout
			// stays in place, so a stored value of 0 can never be written here.
			if (((Integer) bundle.getClass()
					.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, 1657502720, 1445936889), keyTypes)
					.invoke(bundle, timeoutKey)).intValue() != 0) {
				timeout = (Integer) bundle.getClass()
						.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, 1657502720, 1445936889), String.class, int.class)
						.invoke(bundle, StringDecoder.decode5BytesSecond(-1591859286, new byte[]{}, 1136467931, 1325277009, -2136740148), 0);
			}
			// retryCount uses the same two-step guard: a first lookup must be nonzero before a
			// second lookup with default 0 is stored.
			String retryKey = StringDecoder.decode5BytesFourth(-726672169, -1884567485, 1799682618, new byte[]{}, -58929640);
			if (((Integer) bundle.getClass()
					.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, 1657502720, 1445936889), String.class)
					.invoke(bundle, retryKey)).intValue() != 0) {
				retryCount = (Integer) bundle.getClass()
						.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, 1657502720, 1445936889), String.class, int.class)
						.invoke(bundle, StringDecoder.decode5BytesFourth(-726672169, -1884567485, 1799682618, new byte[]{}, -58929640), 0);
			}

			if (resultCode != Activity.RESULT_OK) {
				handleCallbackResult(requestCode, data);
			} else {
				handleRegistrationResult(requestCode, data);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Required by InterfaceAct; actions Fido reports through this callback are not acted on here.
	 */
	@Override
	public void callAction(int action, FidoResult result) {}

	/**
	 * Obtains fido from a static factory and creates fidoUtil for the activity. It then runs
	 * Fido's setup with the activity, a decoded string and this object as InterfaceAct. When setup
	 * returns NO_ERROR, it reads KEY_MODE from the page query and calls a static int method on a
	 * decoded class with 1 for MODE_KF or MODE_KF_ALT and 0 otherwise. On API 23 and above it also
	 * turns on a fidoUtil flag once and records CHECK_FINGERPRINT_CHANGED.
	 */
	@Override
	public void initialize() {
		try {
			fido = (Fido) Class.forName(StringDecoder.decode5BytesSecond(1953189795, new byte[]{}, 1046343189, -2105118949, 740643054))
					.getMethod(StringDecoder.decode5BytesSecond(-444797241, new byte[]{}, -814933999, -1481951155, -1344730133),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
			fidoUtil = new FidoUtil(activity);

			// Only builds where Conf.IS_RELEASE is false make this extra no-argument fidoUtil
			// call.
			if (!Conf.IS_RELEASE) {
				fidoUtil.getClass()
						.getMethod(StringDecoder.decode5BytesFirst(new byte[]{}, -322056962, -1801027061, 1297662799, -218177762),
								new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
						.invoke(fidoUtil,
								new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
			}

			String activityName = StringDecoder.decode4BytesThird(-1862219281, 102201216, new byte[]{}, 177988579);
			Class fidoClass = fido.getClass();
			String initName = StringDecoder.decode4BytesFirst(new byte[]{}, -311196831, 1131343740, -842677473);
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 2 ? 3
					: 2];
			paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Context.class;
			paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
			// args[1] and args[2] are written with fixed indexes, so the decoded size for args
			// must come out as 3, or this throws ArrayIndexOutOfBoundsException before setup runs.
			paramTypes[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2] = InterfaceAct.class;
			Method method = fidoClass.getMethod(initName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) <= 2
					? 2 : 3];
			args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = activity;
			args[1] = activityName;
			args[2] = this;
			FidoResult result = (FidoResult) method.invoke(fido, args);
			int resultCode = (Integer) result.getClass()
					.getMethod(StringDecoder.decode3BytesSecond(1174210389, new byte[]{}, 1312818283))
					.invoke(result);
			FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
			if (resultCode == ((Integer) noError.getClass()
					.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
					.invoke(noError)).intValue()) {
				CCFido ccFido = (CCFido) fido.getClass()
						.getMethod(StringDecoder.decode3BytesLast(-1464470097, -986560751, new byte[]{}))
						.invoke(fido);
				// The page's query string is parsed into a Bundle only to read KEY_MODE from it.
				Bundle b = NetDataParseUtil.queryStringToBundle(getQueryParams());

				String mode = (String) b.getClass()
						.getMethod(StringDecoder.decode4BytesLast(-487903719, 323697067, 1940959284, new byte[]{}), String.class)
						.invoke(b, KBInterAppFidoProtocol.KEY_MODE);

				String primaryMode = KBInterAppFidoProtocol.MODE_KF;
				String secondaryMode;
				// MODE_KF is tested first and MODE_KF_ALT only when that test fails; a match with
				// either passes 1 to the static call, and no match passes 0.
				if (!(Boolean) primaryMode.getClass()
						.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, 1130960846, 623723666, -323121744), Object.class)
						.invoke(primaryMode, mode)
						&& !(Boolean) (secondaryMode = KBInterAppFidoProtocol.MODE_KF_ALT).getClass()
						.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, 1130960846, 623723666, -323121744), Object.class)
						.invoke(secondaryMode, mode)) {
					Class.forName(StringDecoder.decode5BytesThird(-1765160498, 1274659748, new byte[]{}, -47398386, -724469338))
							.getMethod(StringDecoder.decode4BytesSecond(328876038, new byte[]{}, 1282450126, -1974741310), int.class)
							.invoke(null, 0);
				} else {
					Class.forName(StringDecoder.decode5BytesThird(-1765160498, 1274659748, new byte[]{}, -47398386, -724469338))
							.getMethod(StringDecoder.decode4BytesSecond(328876038, new byte[]{}, 1282450126, -1974741310), int.class)
							.invoke(null, 1);
				}
			}

			// Runs only while CHECK_FINGERPRINT_CHANGED is false in preferences. The flag is set
			// right after the fidoUtil call, so later initialize calls skip this block until the
			// preference is cleared.
			if (Build.VERSION.SDK_INT >= 23) {// Build.VERSION_CODES.M
				if (!PrefUtil.getInstance(activity).getBoolean(PrefUtil.PREF_KEYS.CHECK_FINGERPRINT_CHANGED)) {
					LogUtil.debug(TAG, StringDecoder.decode3BytesSecond(-574536236, new byte[]{}, -1265368434));
					fidoUtil.getClass()
							.getMethod(StringDecoder.decode5BytesLast(458035829, 1407970610, -729596657, 1066200371, new byte[]{}), boolean.class)
							.invoke(fidoUtil, true);
					PrefUtil.getInstance(activity).putBoolean(PrefUtil.PREF_KEYS.CHECK_FINGERPRINT_CHANGED, true);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setCallbackId(String callbackId) {
		this.callbackId = callbackId;
	}

	/**
	 * Builds an array of decoded permission strings and asks PermissionUtil about them. When it
	 * returns true, initialize runs, so each start call and cancel rebuilds fido and fidoUtil on
	 * every pass. When it returns false, fido and fidoUtil keep their earlier values, which are
	 * null if initialize has never run.
	 */
	public void checkPermissions() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		String[] required = new String[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 2 ? 3
				: 2];
		required[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = StringDecoder.decode3BytesFirst(new byte[]{}, 1564184377, -302899187);
		required[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = StringDecoder.decode4BytesLast(1810443663, 1301736264,
				-2129485622, new byte[]{});
		required[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2 : 1] = StringDecoder.decode5BytesSecond(1380940821,
				new byte[]{}, 1574837400, -941167101, -1034844539);
		PermissionUtil pMng = new PermissionUtil(activity, required);
		if (pMng.checkPermission(null, StringDecoder.decode4BytesThird(1095128423, -860601614, new byte[]{}, -1101537016), null, null)) {
			initialize();
		}
	}

	/**
	 * Refreshes useSpass, then requires both that fingerprint FIDO is available and that
	 * isPinValid passes. Because && short-circuits, isPinValid and its dialogs run only after the
	 * availability check has passed. The true and false results are themselves derived from
	 * decoded numbers.
	 */
	public boolean isFingerprintReady() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		loadUseSpass();

		// PIN 값이 Preference 에  저장되어 있는지 확인 한다.
		return isFingerprintRegisteredCheck() && isPinValid()
				? Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0
				: Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1;
	}

	/**
	 * Returns a decoded boolean immediately unless stateValue equals STATE_NEEDS_PIN or
	 * STATE_NEEDS_PIN_CONFIRM. In those two states it loads PIN data from preferences and returns
	 * true only when authCode matches the stored value. Otherwise it shows one of two dialogs and
	 * returns false.
	 */
	private boolean isPinValid() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// stateValue is the receiver of the comparison, so it must be non-null here.
		String state = stateValue;
		String needsPin = KBInterAppFidoProtocol.STATE_NEEDS_PIN;
		Class stateClass = state.getClass();
		String equalsName = StringDecoder.decode5BytesFourth(1229927759, 343862610, 1782368497, new byte[]{}, -733547864);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = stateClass.getMethod(equalsName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = needsPin;
		if (!(Boolean) method.invoke(state, args)) {
			String state2 = stateValue;
			String needsPinConfirm = KBInterAppFidoProtocol.STATE_NEEDS_PIN_CONFIRM;
			Class stateClass2 = state2.getClass();
			String equalsName2 = StringDecoder.decode5BytesFourth(1229927759, 343862610, 1782368497, new byte[]{}, -733547864);
			Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
			paramTypes2[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method method2 = stateClass2.getMethod(equalsName2, paramTypes2);
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = needsPinConfirm;
			if (!(Boolean) method2.invoke(state2, args2)) {
				return Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) <= 0 ? false : true;
			}
		}

		PinData pinData = new PinData();
		StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
		// A static no-argument int from the same decoded class that initialize sets with 0 or 1
		// chooses the preference key: 1 reads KBPINKF and any other value reads KBPINF.
		int kbFinVerInfo = ((Integer) Class.forName(StringDecoder.decode5BytesThird(-1765160498, 1274659748, new byte[]{}, -47398386, -724469338))
				.getMethod(StringDecoder.decode4BytesLast(830702065, 15943776, 541244807, new byte[]{}),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(null)).intValue();
		String json;

		if (kbFinVerInfo == 1) {
			// KB Fin
			json = PrefUtil.getInstance(activity).getString(PrefUtil.PREF_KEYS.KBPINKF);
		} else {
			json = PrefUtil.getInstance(activity).getString(PrefUtil.PREF_KEYS.KBPINF);
		}

		// The JSON is mapped onto PinData through a decoded Gson method taking a String and a
		// Class. A null result leads to the not-registered dialog below.
		Gson gson = new Gson();
		pinData = (PinData) gson.getClass()
				.getMethod(StringDecoder.decode3BytesLast(1502024255, -1054741055, new byte[]{}), String.class, Class.class)
				.invoke(gson, json, PinData.class);

		if (pinData != null) {
			// authCode is the receiver of the comparison, so it must be non-null whenever PIN data
			// was found.
			String code = authCode;
			String value = pinData.getValue();
			if ((Boolean) code.getClass()
					.getMethod(StringDecoder.decode5BytesFourth(1229927759, 343862610, 1782368497, new byte[]{}, -733547864), String.class)
					.invoke(code, value)) {
				return true;
			}
		}

		// Two distinct failures: with no PIN data the user is told nothing is registered, and with
		// data that does not match authCode an authenticator error is shown.
		if (pinData == null) {
			showResultDialog(activity.getString(R.string.fido_not_registered));
		} else {
			showResultDialog(activity.getString(R.string.fido_no_authenticator_error));
		}

		return false;
	}

	/**
	 * Asks fidoUtil through a decoded no-argument boolean method. If it answers true, the method
	 * returns the result of comparing a decoded number with 0. Otherwise it shows the fingerprint
	 * error dialog in the style chosen by isRegistry and returns the result of comparing another
	 * decoded number with 1.
	 */
	private boolean checkFingerprintRegistered(boolean isRegistry) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		if ((Boolean) fidoUtil.getClass()
				.getMethod(StringDecoder.decode4BytesThird(-431417461, 525545272, new byte[]{}, -1236730017),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(fidoUtil,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])) {
			return Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) <= 0 ? false : true;
		}
		showFingerprintErrorDialog(isRegistry);
		return Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) <= 1 ? false : true;
	}

	/**
	 * Chooses the message and button labels by comparing decoded numbers with fixed thresholds.
	 * When retry is true it shows a two-button dialog with FidoFingerClickListener bound to this
	 * process and the shared FidoFingerCancelListener. When retry is false it shows a one-button
	 * dialog with FidoFingerDismissListener.
	 */
	private void showFingerprintErrorDialog(boolean retry) {
		// no_fp_register_fp is the default and is kept unless one of the threshold tests below
		// replaces it.
		int errMsgId = R.string.no_fp_register_fp;
		if (retry) {
			if (Integer.parseInt(StringDecoder.decode5BytesLast(2066723339, 613841345, 2044274357, -75287928, new byte[]{})) <= 2131494261) {
				errMsgId = R.string.no_exist_valid_cert;
			}
		} else if (Integer.parseInt(StringDecoder.decode5BytesFourth(-1282377125, -1670325985, -1915810321, new byte[]{}, 302341318)) > 2131494262) {
			errMsgId = R.string.no_fp_use_quick_pass;
		}
		String errMsg = activity.getString(errMsgId);

		String conf = activity.getString(Integer.parseInt(StringDecoder.decode5BytesFourth(-1764184912, -1831732875, -533631654,
				new byte[]{}, 1877447165)) > 2131493614
				? R.string.confirm : R.string.completion);
		String cli = activity.getString(Integer.parseInt(StringDecoder.decode5BytesThird(-957592999, 1087020178,
				new byte[]{}, -1549032411, 239457488)) <= 2131493356
				? R.string.cancel : R.string.cancel_alert);

		if (retry) {
			FidoFingerClickListener conformListener = new FidoFingerClickListener(this);
			activity.showConfirmDialog(errMsg, conf, cli, conformListener, FidoFingerCancelListener.INSTANCE);
		} else {
			activity.showConfirmDialog(errMsg, conf, FidoFingerDismissListener.INSTANCE);
		}
	}

	private void handleRegistrationResult(int requestCode, Intent data) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Handles RESULT_OK. It reads a map from the extras under a decoded key, copies its
		// entries into a new Bundle, and adds the registration fields through buildRegisterBundle
		// before encoding the result as a query string. Request code 1 also saves the enrolled
		// fingerprints before updating the page, codes 20 and 30 update a different decoded
		// target, and any other code only logs.
		LogUtil.debug(TAG, StringDecoder.decode3BytesSecond(1692120638, new byte[]{}, -1320055799));

		Bundle bn = (Bundle) data.getClass()
				.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, -1446434864, -331749685, -1162036869),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(data,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);

		String resultKey = StringDecoder.decode5BytesThird(-951213256, -665143011, new byte[]{}, 431803641, -328977003);
		Class bundleClass = bn.getClass();
		String getName = StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = bundleClass.getMethod(getName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = resultKey;
		// The extra is cast to HashMap, so a value stored under that key with another type throws
		// ClassCastException.
		HashMap map = (HashMap) method.invoke(bn, args);

		StringBuilder builder = new StringBuilder();
		String mapLabel = StringDecoder.decode5BytesSecond(165094056, new byte[]{}, -314890764, -132424755, 548232525);
		Class builderClass = builder.getClass();
		String appendName = StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833);
		Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method appendMethod = builderClass.getMethod(appendName, appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = mapLabel;
		StringBuilder withLabel = (StringBuilder) appendMethod.invoke(builder, appendArgs);
		StringBuilder withMap = (StringBuilder) withLabel.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), Object.class)
				.invoke(withLabel, map);
		LogUtil.debug(TAG, (String) withMap.getClass()
				.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
				.invoke(withMap));

		Bundle newBundle = new Bundle();

		// A null map still produces a bundle holding only the fields that buildRegisterBundle
		// adds.
		if (map != null) {
			Set keys = (Set) map.getClass()
					.getMethod(StringDecoder.decode4BytesThird(-40874537, -1451599132, new byte[]{}, 2120412061))
					.invoke(map);
			Iterator keyIt = (Iterator) keys.getClass()
					.getMethod(StringDecoder.decode4BytesSecond(570248540, new byte[]{}, 2109448712, -2012477498))
					.invoke(keys);
			while ((Boolean) keyIt.getClass()
					.getMethod(StringDecoder.decode4BytesLast(-1429761470, -1038393006, -735001328, new byte[]{}))
					.invoke(keyIt)) {
				String key = (String) keyIt.getClass()
						.getMethod(StringDecoder.decode5BytesFourth(-649444603, 1465218023, 899820485, new byte[]{}, 1351690750))
						.invoke(keyIt);
				// Each value is cast to String, so a map holding other value types throws here.
				String value = (String) map.getClass()
						.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), Object.class)
						.invoke(map, key);
				newBundle.getClass()
						.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
						.invoke(newBundle, key, value);
			}
		}

		String msg = NetDataParseUtil.bundleToQueryString(buildRegisterBundle(newBundle));
		String logTag = StringDecoder.decode3BytesSecond(525032098, new byte[]{}, 29383680);
		StringBuilder msgBuilder = new StringBuilder();
		String msgLabel = StringDecoder.decode5BytesSecond(-348882394, new byte[]{}, 930693121, -45749087, -1583935064);
		StringBuilder msgWithLabel = (StringBuilder) msgBuilder.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
				.invoke(msgBuilder, msgLabel);
		// The message carries the auth code, so only its label is logged
		LogUtil.debug(logTag, (String) msgWithLabel.getClass()
				.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
				.invoke(msgWithLabel));

		// Only request code 1 records the currently enrolled fingerprints under
		// KEY_FINGERPRINT_INFO before the page update.
		if (1 == requestCode) {
			List<String> fingerprintInfos = FingerPrintUtil.getInstance(activity).getEnrolledFingerprints();
			PrefUtil.getInstance(activity).putStringList(PrefUtil.PREF_KEYS.KEY_FINGERPRINT_INFO, fingerprintInfos);

			// The fragment's request type is set before updatePage, in this branch and the next
			// one, so it is in place when the page receives the message.
			updateRequestActivityType();
			activity.updatePage(StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698),
					StringDecoder.decode4BytesLast(1635618657, 2009113066, -1489560505, new byte[]{}), msg,
					createBundle(StringDecoder.decode3BytesLast(-1352018053, -1003429726, new byte[]{})));

		} else if (30 == requestCode || 20 == requestCode) {

			updateRequestActivityType();
			activity.updatePage(StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698),
					StringDecoder.decode4BytesThird(-993382376, -1827306015, new byte[]{}, -1957727563), msg,
					createBundle(StringDecoder.decode4BytesSecond(-1591869200, new byte[]{}, 714063368, 1925018269)));

		}

		LogUtil.debug(TAG, StringDecoder.decode4BytesThird(-1974298893, -1150408334, new byte[]{}, -2050800980));
	}

	/**
	 * 등록 결과가 아닌 처리 결과를 받은 경우 처리
	 *
	 * @param requestCode
	 * @param data
	 */
	private void handleCallbackResult(int requestCode, Intent data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Handles any result code other than RESULT_OK. It reads an int code and a message from
		// the extras under decoded keys and reports them to fidoHandler as a decoded prefix
		// followed by the code, plus the message. fidoHandler must be set or the call throws
		// NullPointerException.
		LogUtil.debug(TAG, StringDecoder.decode4BytesSecond(-1616965118, new byte[]{}, -1535760881, -1774770776));

		Bundle bn = (Bundle) data.getClass()
				.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, -1446434864, -331749685, -1162036869),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(data,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);

		String codeKey = StringDecoder.decode4BytesThird(-962065172, -1488980256, new byte[]{}, 1138511004);
		Class bundleClass = bn.getClass();
		String getIntName = StringDecoder.decode3BytesFirst(new byte[]{}, 1657502720, 1445936889);
		Class[] intTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		intTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method getIntMethod = bundleClass.getMethod(getIntName, intTypes);
		Object[] intArgs = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		intArgs[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = codeKey;
		int errorCode = (Integer) getIntMethod.invoke(bn, intArgs);

		String msgKey = StringDecoder.decode5BytesFirst(new byte[]{}, -1484353172, -213263650, -1404801555, 1263976134);
		Class bundleClass2 = bn.getClass();
		String getStringName = StringDecoder.decode4BytesLast(-487903719, 323697067, 1940959284, new byte[]{});
		Class[] stringTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		stringTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method getStringMethod = bundleClass2.getMethod(getStringName, stringTypes);
		Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = msgKey;
		String msg = (String) getStringMethod.invoke(bn, stringArgs);

		IFidoHandler handler = fidoHandler;
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
		StringBuilder withPrefix = (StringBuilder) builder.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
				.invoke(builder, prefix);
		StringBuilder withCode = (StringBuilder) withPrefix.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), int.class)
				.invoke(withPrefix, errorCode);
		handler.handleResult((String) withCode.getClass()
				.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
				.invoke(withCode), msg);
		LogUtil.debug(TAG, StringDecoder.decode5BytesThird(787872035, -303808727, new byte[]{}, 1400188649, 1328502581));
	}

	/**
	 * Concatenates authCode, a decoded separator, the auth type from fidoValues under
	 * KEY_AUTH_TYPE, a decoded suffix and a decoded tail, using the same tail inputs as label. The
	 * result depends only on authCode and fidoValues, so the two calls each request method makes
	 * return the same string unless those values change in between.
	 */
	public String buildRequestString() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder reqTr = new StringBuilder();
		String code = authCode;
		Class builderClass = reqTr.getClass();
		String appendName = StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method = builderClass.getMethod(appendName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = code;
		StringBuilder withCode = (StringBuilder) method.invoke(reqTr, args);

		String separator = StringDecoder.decode5BytesLast(1030675532, 54799648, -1467951952, 651442707, new byte[]{});
		Class builderClass2 = withCode.getClass();
		String appendName2 = StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833);
		Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		paramTypes2[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method method2 = builderClass2.getMethod(appendName2, paramTypes2);
		Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		args2[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = separator;
		StringBuilder withSeparator = (StringBuilder) method2.invoke(withCode, args2);

		Class valuesClass = fidoValues.getClass();
		String getName = StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914);
		Class[] keyTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		keyTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		String authType = (String) valuesClass.getMethod(getName, keyTypes).invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE);
		StringBuilder withType = (StringBuilder) withSeparator.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
				.invoke(withSeparator, authType);
		String suffix = StringDecoder.decode5BytesThird(489718370, 1268383720, new byte[]{}, -895636710, 1553350466);
		StringBuilder withSuffix = (StringBuilder) withType.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
				.invoke(withType, suffix);
		String tail = StringDecoder.decode3BytesLast(4312455, -1419121271, new byte[]{});
		StringBuilder withTail = (StringBuilder) withSuffix.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
				.invoke(withSuffix, tail);
		return (String) withTail.getClass()
				.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
				.invoke(withTail);
	}

	/**
	 * Stores the given string in fidoUtil only when the auth type in fidoValues equals the text of
	 * AuthCode.FINGER. The service type and the array size are decoded, while the parameter types
	 * are fixed at String and int.
	 */
	private void saveAuthCode(String reqTr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class valuesClass = fidoValues.getClass();
		String getName = StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914);
		Class[] keyTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		keyTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method getMethod = valuesClass.getMethod(getName, keyTypes);
		Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		keyArgs[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = KBInterAppFidoProtocol.KEY_AUTH_TYPE;
		String authType = (String) getMethod.invoke(fidoValues, keyArgs);
		String finger = KBInterAppFidoProtocol.AuthCode.FINGER.toString();
		Class fingerClass = finger.getClass();
		String equalsName = StringDecoder.decode4BytesFirst(new byte[]{}, 1130960846, 623723666, -323121744);
		Class[] equalsTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		equalsTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method equalsMethod = fingerClass.getMethod(equalsName, equalsTypes);
		Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		equalsArgs[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = authType;
		if ((Boolean) equalsMethod.invoke(finger, equalsArgs)) {
			int serviceType = Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2;
			Class utilClass = fidoUtil.getClass();
			String saveName = StringDecoder.decode5BytesLast(-1920113471, -2006346270, 1609335627, 1450069497, new byte[]{});
			Class[] saveTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) <= 3 ? 2
					: 3];
			// Fixed indexes 0 and 1 are written here, so the decoded array size must be at least
			// 2.
			saveTypes[0] = String.class;
			saveTypes[1] = int.class;
			((Boolean) utilClass.getMethod(saveName, saveTypes).invoke(fidoUtil, reqTr, serviceType)).booleanValue();
		}
	}

	private void launchFingerprintActivity(int requestMode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Builds an Intent for FingerActivity carrying an authenticator type from CCFido, the
		// request string, and requestMode under two decoded keys. On API 28 and above it also adds
		// a decoded boolean extra and three texts from resources. requestMode becomes the
		// startActivityForResult request code, so handleActivityResult receives it back.
		LogUtil.debug(TAG, StringDecoder.decode3BytesLast(-1859902, 787830421, new byte[]{}));

		Intent fpActivity = new Intent(activity, FingerActivity.class);

		String typeKey = StringDecoder.decode5BytesFourth(-1807628669, -2095379035, -1043911534, new byte[]{}, -1131897496);
		// CCFido is obtained from a static factory on a class loaded by a decoded name, using the
		// same decoded factory method name that initialize uses to obtain fido.
		CCFido ccFido = (CCFido) Class.forName(StringDecoder.decode3BytesFirst(new byte[]{}, -399191531, -663954378))
				.getMethod(StringDecoder.decode5BytesSecond(-444797241, new byte[]{}, -814933999, -1481951155, -1344730133),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(null,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
		int authenticatorType = (Integer) ccFido.getClass()
				.getMethod(StringDecoder.decode4BytesSecond(913716, new byte[]{}, 791505872, 2125395104),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(ccFido,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
		Class intentClass = fpActivity.getClass();
		String putExtraName = StringDecoder.decode4BytesThird(-339416042, 1395279738, new byte[]{}, 1821672256);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = int.class;
		Method method = intentClass.getMethod(putExtraName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) <= 3 ? 2 : 3];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = typeKey;
		args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = authenticatorType;
		method.invoke(fpActivity, args);

		// The request string is built fresh here from authCode and fidoValues as they stand when
		// the screen opens.
		String reqTr = buildRequestString();
		fpActivity.getClass().getMethod(StringDecoder.decode4BytesThird(-339416042, 1395279738, new byte[]{}, 1821672256), String.class, String.class)
				.invoke(fpActivity, StringDecoder.decode4BytesSecond(-1414513167, new byte[]{}, 160978073, -1504749759), reqTr);
		fpActivity.getClass().getMethod(StringDecoder.decode4BytesThird(-339416042, 1395279738, new byte[]{}, 1821672256), String.class, int.class)
				.invoke(fpActivity, StringDecoder.decode3BytesLast(350380679, 1980743977, new byte[]{}), requestMode);
		fpActivity.getClass().getMethod(StringDecoder.decode4BytesThird(-339416042, 1395279738, new byte[]{}, 1821672256), String.class, int.class)
				.invoke(fpActivity, StringDecoder.decode4BytesFirst(new byte[]{}, 190190554, 550738649, 1669976892), requestMode);
		// Only API 28 and above receive the extra boolean and the biometric title, description and
		// cancel texts from string resources.
		if (Build.VERSION.SDK_INT >= 28) {// Build.VERSION_CODES.P
			fpActivity.getClass().getMethod(StringDecoder.decode4BytesThird(-339416042, 1395279738, new byte[]{}, 1821672256), String.class, boolean.class)
					.invoke(fpActivity, StringDecoder.decode5BytesLast(-754822851, 1688557123, 2044098846, 1948673998, new byte[]{}), false);
			fpActivity.getClass().getMethod(StringDecoder.decode4BytesThird(-339416042, 1395279738, new byte[]{}, 1821672256), String.class, String.class)
					.invoke(fpActivity, StringDecoder.decode4BytesLast(1572130462, 679739648, -1461811097, new byte[]{}), activity.getString(R.string.biometric_title));
			fpActivity.getClass().getMethod(StringDecoder.decode4BytesThird(-339416042, 1395279738, new byte[]{}, 1821672256), String.class, String.class)
					.invoke(fpActivity, StringDecoder.decode4BytesThird(20518084, -1301289539, new byte[]{}, 472306880), activity.getString(R.string.biometric_description));
			fpActivity.getClass().getMethod(StringDecoder.decode4BytesThird(-339416042, 1395279738, new byte[]{}, 1821672256), String.class, String.class)
					.invoke(fpActivity, StringDecoder.decode4BytesFirst(new byte[]{}, -1094556042, -1242114630, 798471239), activity.getString(R.string.biometric_cancel));
		}
		// The fragment's request type is set before the screen starts.
		updateRequestActivityType();
		activity.startActivityForResult(fpActivity, requestMode);
	}

	// Starts Samsung Pass identification, or tells the user that it is not available
	private void startSpassIdentify() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// With Spass, a SpassFingerprint is created for the activity, and its identify method
		// receives the activity, a listener holding this process and that same fingerprint object,
		// and a decoded boolean. Without Spass it only shows a message dialog whose text is chosen
		// by a decoded threshold test.
		if (useSpass) {
			SpassFingerprint fingerprint = new SpassFingerprint(activity);
			CommonActivity context = activity;
			FidoFingerProcessSpassIdentifyListener listener = new FidoFingerProcessSpassIdentifyListener(this, fingerprint);
			boolean flag = Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1;
			Class fingerprintClass = fingerprint.getClass();
			String identifyName = StringDecoder.decode5BytesSecond(697503573, new byte[]{}, -483195119, 1629852409, 751917116);
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) <= 4 ? 3
					: 4];
			paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Context.class;
			paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = SpassFingerprint.IdentifyListener.class;
			paramTypes[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2 : 1] = boolean.class;
			Method method = fingerprintClass.getMethod(identifyName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 2
					? 3 : 2];
			args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = context;
			args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = listener;
			args[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2] = flag;
			method.invoke(fingerprint, args);
		} else {
			showMessageDialog(activity.getString(Integer.parseInt(StringDecoder.decode5BytesThird(236907309, 1189974509,
					new byte[]{}, -2117317690, 1021033557)) > 2131493767
					? R.string.fido_finger_fail_too_much : R.string.fido_finger_fail_text));
		}
	}

	public void requestRegistration() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Calls Fido's registration method with the request string, a decoded extra string and the
		// current operationType, then saves the auth code. On NO_ERROR it copies the
		// REG_REQUEST_MSG map into a bundle, adds the auth parameters and sends the query string
		// to the page. Any other code goes to fidoHandler.handleResult as a prefixed code plus the
		// result's message.
		LogUtil.debug(TAG, StringDecoder.decode4BytesThird(-1413482890, 150988465, new byte[]{}, 1625493121));
		String reqTr = buildRequestString();
		String extraParam = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
		Constants.OperationType opType = operationType;
		Class fidoClass = fido.getClass();
		String requestName = StringDecoder.decode3BytesFirst(new byte[]{}, -439744004, -1677222835);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 4 ? 4 : 3];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2] = Constants.OperationType.class;
		Method method = fidoClass.getMethod(requestName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 4 ? 4
				: 3];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = reqTr;
		args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = extraParam;
		args[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2] = opType;
		FidoResult result = (FidoResult) method.invoke(fido, args);

		// saveAuthCode runs before the result code is checked, so it happens even when Fido
		// reports an error.
		saveAuthCode(buildRequestString());

		int resultCode = (Integer) result.getClass()
				.getMethod(StringDecoder.decode3BytesSecond(1174210389, new byte[]{}, 1312818283),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(result,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
		FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
		if (resultCode != ((Integer) noError.getClass()
				.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
				.invoke(noError)).intValue()) {
			IFidoHandler handler = fidoHandler;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
			StringBuilder withPrefix = (StringBuilder) builder.getClass()
					.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
					.invoke(builder, prefix);
			int code = (Integer) result.getClass()
					.getMethod(StringDecoder.decode3BytesSecond(1174210389, new byte[]{}, 1312818283))
					.invoke(result);
			StringBuilder withCode = (StringBuilder) withPrefix.getClass()
					.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), int.class)
					.invoke(withPrefix, code);
			handler.handleResult((String) withCode.getClass()
					.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
					.invoke(withCode),
					(String) result.getClass()
					.getMethod(StringDecoder.decode5BytesFourth(2044917211, -1667175212, 665421519, new byte[]{}, 1284848451))
					.invoke(result));
			return;
		}

		// resultSparse is looked up with the int of REG_REQUEST_MSG. A null map leaves the bundle
		// with only the fields putAuthParams adds.
		SparseArray resultSparse = result.resultSparse;
		FidoResult.FidoResultKey resultKey = FidoResult.FidoResultKey.REG_REQUEST_MSG;
		int keyValue = (Integer) resultKey.getClass()
				.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
				.invoke(resultKey);
		HashMap map = (HashMap) resultSparse.getClass()
				.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), int.class)
				.invoke(resultSparse, keyValue);

		// The whole map is logged under a separately decoded tag before it is copied.
		String logTag = StringDecoder.decode3BytesSecond(525032098, new byte[]{}, 29383680);
		StringBuilder builder = new StringBuilder();
		String mapLabel = StringDecoder.decode3BytesLast(-1510698871, 664659651, new byte[]{});
		StringBuilder withLabel = (StringBuilder) builder.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
				.invoke(builder, mapLabel);
		StringBuilder withMap = (StringBuilder) withLabel.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), Object.class)
				.invoke(withLabel, map);
		LogUtil.debug(logTag, (String) withMap.getClass()
				.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
				.invoke(withMap));

		Bundle bundle = new Bundle();
		if (map != null) {
			Set keys = (Set) map.getClass()
					.getMethod(StringDecoder.decode4BytesThird(-40874537, -1451599132, new byte[]{}, 2120412061))
					.invoke(map);
			Iterator keyIt = (Iterator) keys.getClass()
					.getMethod(StringDecoder.decode4BytesSecond(570248540, new byte[]{}, 2109448712, -2012477498))
					.invoke(keys);
			while ((Boolean) keyIt.getClass()
					.getMethod(StringDecoder.decode4BytesLast(-1429761470, -1038393006, -735001328, new byte[]{}))
					.invoke(keyIt)) {
				String key = (String) keyIt.getClass()
						.getMethod(StringDecoder.decode5BytesFourth(-649444603, 1465218023, 899820485, new byte[]{}, 1351690750))
						.invoke(keyIt);
				String value = (String) map.getClass()
						.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), Object.class)
						.invoke(map, key);
				bundle.getClass()
						.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
						.invoke(bundle, key, value);
			}
		}
		// putAuthParams adds its fields after the map entries have been copied into the bundle.
		putAuthParams(bundle);
		String msg = NetDataParseUtil.bundleToQueryString(bundle);

		updateRequestActivityType();

		activity.updatePage(StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698),
				StringDecoder.decode4BytesThird(1455276993, -1962031565, new byte[]{}, 605939270), msg,
				createBundle(StringDecoder.decode5BytesLast(1398461962, -2033264534, 1033285625, -663888327, new byte[]{})));

	}

	public void requestTransaction() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Follows the requestRegistration flow, but calls a decoded three-String Fido method with
		// the request string, a decoded extra and extraValue, and reads AUTH_REQUEST_MSG. The code
		// LT_BIO_INFO_HAS_BEEN_CHANGED is handled first with a warning log and a dialog and never
		// reaches fidoHandler. Any other code that is not NO_ERROR is reported through
		// handleResult.
		LogUtil.debug(TAG, StringDecoder.decode4BytesLast(1228197955, 1158018581, -1653958909, new byte[]{}));
		String reqTr = buildRequestString();
		String extraParam = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
		String transaction = extraValue;
		Class fidoClass = fido.getClass();
		String requestName = StringDecoder.decode5BytesSecond(-546164315, new byte[]{}, -138376112, -459768697, -61166425);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 2 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2] = String.class;
		Method method = fidoClass.getMethod(requestName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 2 ? 3
				: 2];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = reqTr;
		args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = extraParam;
		args[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2 : 1] = transaction;
		FidoResult result = (FidoResult) method.invoke(fido, args);

		// As in requestRegistration, the auth code is saved before the result is examined.
		saveAuthCode(buildRequestString());

		int resultCode = (Integer) result.getClass()
				.getMethod(StringDecoder.decode3BytesSecond(1174210389, new byte[]{}, 1312818283),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(result,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
		// This test must come before the general error test, because this code also differs from
		// NO_ERROR and would otherwise be reported as an ordinary failure.
		FidoErrorDefine.ErrorCode bioChanged = FidoErrorDefine.ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED;
		if (resultCode == ((Integer) bioChanged.getClass()
				.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
				.invoke(bioChanged)).intValue()) {
			LogUtil.warn(TAG, StringDecoder.decode3BytesSecond(1454045003, new byte[]{}, 1914752032));
			showResultDialog(activity.getString(R.string.fido_changed_fingerprint_info));
			return;
		}
		// The result code is read again through the same decoded method rather than reusing
		// resultCode.
		int resultCode2 = (Integer) result.getClass()
				.getMethod(StringDecoder.decode3BytesSecond(1174210389, new byte[]{}, 1312818283))
				.invoke(result);
		FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
		if (resultCode2 != ((Integer) noError.getClass()
				.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
				.invoke(noError)).intValue()) {
			IFidoHandler handler = fidoHandler;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
			StringBuilder withPrefix = (StringBuilder) builder.getClass()
					.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
					.invoke(builder, prefix);
			int code = (Integer) result.getClass()
					.getMethod(StringDecoder.decode3BytesSecond(1174210389, new byte[]{}, 1312818283))
					.invoke(result);
			StringBuilder withCode = (StringBuilder) withPrefix.getClass()
					.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), int.class)
					.invoke(withPrefix, code);
			handler.handleResult((String) withCode.getClass()
					.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
					.invoke(withCode),
					(String) result.getClass()
					.getMethod(StringDecoder.decode5BytesFourth(2044917211, -1667175212, 665421519, new byte[]{}, 1284848451))
					.invoke(result));
			return;
		}

		SparseArray resultSparse = result.resultSparse;
		FidoResult.FidoResultKey resultKey = FidoResult.FidoResultKey.AUTH_REQUEST_MSG;
		int keyValue = (Integer) resultKey.getClass()
				.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
				.invoke(resultKey);
		HashMap map = (HashMap) resultSparse.getClass()
				.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), int.class)
				.invoke(resultSparse, keyValue);

		// Unlike the other two request methods, this one does not log the map before copying it.
		Bundle bundle = new Bundle();
		if (map != null) {
			Set keys = (Set) map.getClass()
					.getMethod(StringDecoder.decode4BytesThird(-40874537, -1451599132, new byte[]{}, 2120412061))
					.invoke(map);
			Iterator keyIt = (Iterator) keys.getClass()
					.getMethod(StringDecoder.decode4BytesSecond(570248540, new byte[]{}, 2109448712, -2012477498))
					.invoke(keys);
			while ((Boolean) keyIt.getClass()
					.getMethod(StringDecoder.decode4BytesLast(-1429761470, -1038393006, -735001328, new byte[]{}))
					.invoke(keyIt)) {
				String key = (String) keyIt.getClass()
						.getMethod(StringDecoder.decode5BytesFourth(-649444603, 1465218023, 899820485, new byte[]{}, 1351690750))
						.invoke(keyIt);
				String value = (String) map.getClass()
						.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), Object.class)
						.invoke(map, key);
				bundle.getClass()
						.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
						.invoke(bundle, key, value);
			}
		}
		putAuthParams(bundle);
		String msg = NetDataParseUtil.bundleToQueryString(bundle);

		updateRequestActivityType();

		// The page receives a decoded ability value that onResult later recognises as one of its
		// request-parsing values, alongside the query string.
		activity.updatePage(StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698),
				StringDecoder.decode5BytesFirst(new byte[]{}, 204602920, -1257584633, -1880384713, -683749162), msg,
				createBundle(StringDecoder.decode5BytesLast(156088984, -1108499992, -1588133, 1570356203, new byte[]{})));
	}

	public void requestAuthenticationOnly() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Follows the requestTransaction flow with the same decoded Fido method name, but passes
		// authValue as the third argument and sends the page a different decoded ability value.
		LogUtil.debug(TAG, StringDecoder.decode5BytesLast(1437961188, 1597061491, 2133062950, -175981604, new byte[]{}));
		String reqTr = buildRequestString();
		String extraParam = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
		String value = authValue;
		Class fidoClass = fido.getClass();
		String requestName = StringDecoder.decode5BytesSecond(-546164315, new byte[]{}, -138376112, -459768697, -61166425);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 2 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2 : 1] = String.class;
		Method method = fidoClass.getMethod(requestName, paramTypes);
		// The parameter array has 3 or 2 slots depending on one decoded number, while args has 4
		// or 3 depending on the same number. Method.invoke needs the argument count to match the
		// parameter count, so this call only succeeds when args comes out as 3.
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesSecond(2091778632, new byte[]{}, -591647505, 812279226)) > 4 ? 4
				: 3];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = reqTr;
		args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = extraParam;
		args[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2 : 1] = value;
		FidoResult result = (FidoResult) method.invoke(fido, args);

		// The auth code is saved before the result is checked, the same order as in the other
		// request methods.
		saveAuthCode(buildRequestString());

		int resultCode = (Integer) result.getClass()
				.getMethod(StringDecoder.decode3BytesSecond(1174210389, new byte[]{}, 1312818283),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(result,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
		FidoErrorDefine.ErrorCode bioChanged = FidoErrorDefine.ErrorCode.LT_BIO_INFO_HAS_BEEN_CHANGED;
		if (resultCode == ((Integer) bioChanged.getClass()
				.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
				.invoke(bioChanged)).intValue()) {
			LogUtil.warn(TAG, StringDecoder.decode3BytesSecond(1454045003, new byte[]{}, 1914752032));
			showResultDialog(activity.getString(R.string.fido_changed_fingerprint_info));
			return;
		}
		int resultCode2 = (Integer) result.getClass()
				.getMethod(StringDecoder.decode3BytesSecond(1174210389, new byte[]{}, 1312818283))
				.invoke(result);
		FidoErrorDefine.ErrorCode noError = FidoErrorDefine.ErrorCode.NO_ERROR;
		if (resultCode2 != ((Integer) noError.getClass()
				.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
				.invoke(noError)).intValue()) {
			IFidoHandler handler = fidoHandler;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
			StringBuilder withPrefix = (StringBuilder) builder.getClass()
					.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
					.invoke(builder, prefix);
			// resultCode2 is appended directly here instead of being read a third time from the
			// result.
			StringBuilder withCode = (StringBuilder) withPrefix.getClass()
					.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), int.class)
					.invoke(withPrefix, resultCode2);
			handler.handleResult((String) withCode.getClass()
					.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
					.invoke(withCode),
					(String) result.getClass()
					.getMethod(StringDecoder.decode5BytesFourth(2044917211, -1667175212, 665421519, new byte[]{}, 1284848451))
					.invoke(result));
			return;
		}

		SparseArray resultSparse = result.resultSparse;
		FidoResult.FidoResultKey resultKey = FidoResult.FidoResultKey.AUTH_REQUEST_MSG;
		int keyValue = (Integer) resultKey.getClass()
				.getMethod(StringDecoder.decode5BytesSecond(764179307, new byte[]{}, -1800533672, -240737216, -401815133))
				.invoke(resultKey);
		HashMap map = (HashMap) resultSparse.getClass()
				.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), int.class)
				.invoke(resultSparse, keyValue);

		String logTag = StringDecoder.decode3BytesSecond(525032098, new byte[]{}, 29383680);
		StringBuilder builder = new StringBuilder();
		String mapLabel = StringDecoder.decode3BytesLast(-1510698871, 664659651, new byte[]{});
		StringBuilder withLabel = (StringBuilder) builder.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), String.class)
				.invoke(builder, mapLabel);
		StringBuilder withMap = (StringBuilder) withLabel.getClass()
				.getMethod(StringDecoder.decode3BytesFirst(new byte[]{}, -195008447, -452721833), Object.class)
				.invoke(withLabel, map);
		LogUtil.debug(logTag, (String) withMap.getClass()
				.getMethod(StringDecoder.decode5BytesThird(-465194399, 1961504626, new byte[]{}, 611813481, -1030200436))
				.invoke(withMap));

		Bundle bundle = new Bundle();
		if (map != null) {
			Set keys = (Set) map.getClass()
					.getMethod(StringDecoder.decode4BytesThird(-40874537, -1451599132, new byte[]{}, 2120412061))
					.invoke(map);
			Iterator keyIt = (Iterator) keys.getClass()
					.getMethod(StringDecoder.decode4BytesSecond(570248540, new byte[]{}, 2109448712, -2012477498))
					.invoke(keys);
			while ((Boolean) keyIt.getClass()
					.getMethod(StringDecoder.decode4BytesLast(-1429761470, -1038393006, -735001328, new byte[]{}))
					.invoke(keyIt)) {
				String key = (String) keyIt.getClass()
						.getMethod(StringDecoder.decode5BytesFourth(-649444603, 1465218023, 899820485, new byte[]{}, 1351690750))
						.invoke(keyIt);
				String entryValue = (String) map.getClass()
						.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), Object.class)
						.invoke(map, key);
				bundle.getClass()
						.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
						.invoke(bundle, key, entryValue);
			}
		}
		putAuthParams(bundle);
		String msg = NetDataParseUtil.bundleToQueryString(bundle);

		updateRequestActivityType();

		activity.updatePage(StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698),
				StringDecoder.decode4BytesThird(1455276993, -1962031565, new byte[]{}, 605939270), msg,
				createBundle(StringDecoder.decode4BytesSecond(1767262338, new byte[]{}, -1971796823, -57693204)));
	}

	public void putAuthParams(Bundle newBundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Adds four String pairs to the given bundle: authCode under a decoded key, a decoded key
		// and value, the auth type from fidoValues, and a final decoded pair. buildRegisterBundle
		// writes the same four pairs plus device and registration fields.
		String codeKey = StringDecoder.decode5BytesThird(1480900437, 112151571, new byte[]{}, 1775001593, -120533620);
		String code = authCode;
		Class bundleClass = newBundle.getClass();
		String putName = StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{});
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
		Method method = bundleClass.getMethod(putName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = codeKey;
		args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = code;
		method.invoke(newBundle, args);

		String constKey = StringDecoder.decode3BytesFirst(new byte[]{}, 388343469, -733716790);
		String constValue = StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{});
		Class bundleClass2 = newBundle.getClass();
		String putName2 = StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{});
		Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2 : 1];
		paramTypes2[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes2[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
		Method method2 = bundleClass2.getMethod(putName2, paramTypes2);
		Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2 : 1];
		// Indexes 0 and 1 are fixed, so the decoded array size must come out as 2.
		args2[0] = constKey;
		args2[1] = constValue;
		method2.invoke(newBundle, args2);

		String typeKey = StringDecoder.decode5BytesLast(-1094517764, 635713946, 1059434799, 1069610637, new byte[]{});
		String authType = (String) fidoValues.getClass()
				.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), Object.class)
				.invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE);
		newBundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(newBundle, typeKey, authType);
		String lastKey = StringDecoder.decode4BytesThird(-1497327664, 1316975491, new byte[]{}, 1485774045);
		String lastValue = StringDecoder.decode5BytesFourth(-1389810743, 1551319241, 1362603460, new byte[]{}, -1147249967);
		newBundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(newBundle, lastKey, lastValue);
	}

	public Bundle buildRegisterBundle(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Extends the given bundle in place and returns that same object. It writes the pairs
		// shared with putAuthParams, plus the Android ID, a decoded fixed pair, the REG_ID
		// preference, the device phone number and another decoded pair.
		String codeKey = StringDecoder.decode5BytesThird(1480900437, 112151571, new byte[]{}, 1775001593, -120533620);
		String code = authCode;
		Class bundleClass = bundle.getClass();
		String putName = StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{});
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
		Method method = bundleClass.getMethod(putName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = codeKey;
		args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = code;
		method.invoke(bundle, args);

		String constKey = StringDecoder.decode3BytesFirst(new byte[]{}, 388343469, -733716790);
		String constValue = StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{});
		Class bundleClass2 = bundle.getClass();
		String putName2 = StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{});
		Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 3 ? 3 : 2];
		paramTypes2[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
		paramTypes2[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
		Method method2 = bundleClass2.getMethod(putName2, paramTypes2);
		Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1 ? 2 : 1];
		args2[0] = constKey;
		args2[1] = constValue;
		method2.invoke(bundle, args2);

		String typeKey = StringDecoder.decode5BytesLast(-1094517764, 635713946, 1059434799, 1069610637, new byte[]{});
		String authType = (String) fidoValues.getClass()
				.getMethod(StringDecoder.decode4BytesThird(-1385752071, -81787590, new byte[]{}, 169829914), Object.class)
				.invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE);
		bundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(bundle, typeKey, authType);
		String deviceIdKey = StringDecoder.decode4BytesSecond(-912093129, new byte[]{}, -1332043436, 1974575950);
		// Device identifiers are read at each call rather than cached, so a later registration
		// picks up any change.
		String deviceId = DeviceUtil.getAndroidId(activity);
		bundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(bundle, deviceIdKey, deviceId);
		String fixedKey = StringDecoder.decode4BytesSecond(-1436060184, new byte[]{}, -703270950, 824133758);
		String fixedValue = StringDecoder.decode3BytesFirst(new byte[]{}, -1508233811, -775853338);
		bundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(bundle, fixedKey, fixedValue);
		String regIdKey = StringDecoder.decode5BytesLast(-1395087982, -480871923, 1637075449, 2083239043, new byte[]{});
		// REG_ID comes from preferences as it is stored at the moment of the call.
		String regId = PrefUtil.getInstance(activity).getString(PrefUtil.PREF_KEYS.REG_ID);
		bundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(bundle, regIdKey, regId);
		String phoneKey = StringDecoder.decode5BytesFirst(new byte[]{}, 350318477, -1530179971, 1143220786, 806272970);
		String phone = DeviceUtil.getPhoneNumber(activity);
		bundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(bundle, phoneKey, phone);
		String otherKey = StringDecoder.decode4BytesSecond(727134964, new byte[]{}, 131297870, -360306962);
		String otherValue = StringDecoder.decode3BytesFirst(new byte[]{}, -1984538252, -1931200168);
		bundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(bundle, otherKey, otherValue);
		String lastKey = StringDecoder.decode4BytesThird(-1497327664, 1316975491, new byte[]{}, 1485774045);
		String lastValue = StringDecoder.decode5BytesFourth(-1389810743, 1551319241, 1362603460, new byte[]{}, -1147249967);
		bundle.getClass()
				.getMethod(StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{}), String.class, String.class)
				.invoke(bundle, lastKey, lastValue);

		return bundle;
	}

	public void showRetryDialog(boolean isCancel) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Compares FidoManagerInApp.registrationValue with sharedValue and hands the outcome,
		// together with this process, to FidoFingerOptionListener. The message and button texts
		// are chosen by decoded threshold tests. registrationValue is the receiver of the
		// comparison, so it must be non-null.
		String currentType = FidoManagerInApp.registrationValue;
		String compareType = FidoManagerInApp.sharedValue;
		Class typeClass = currentType.getClass();
		String equalsName = StringDecoder.decode4BytesFirst(new byte[]{}, 1130960846, 623723666, -323121744);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Object.class;
		Method method = typeClass.getMethod(equalsName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) <= 1 ? 0 : 1] = compareType;
		boolean sameType = (Boolean) method.invoke(currentType, args);

		String message = activity.getString(Integer.parseInt(StringDecoder.decode5BytesThird(236907309, 1189974509,
				new byte[]{}, -2117317690, 1021033557)) <= 2131493769
				? R.string.fido_finger_fail_too_much : R.string.fido_info_text8_no);
		String conf = activity.getString(Integer.parseInt(StringDecoder.decode5BytesFourth(-1764184912, -1831732875, -533631654,
				new byte[]{}, 1877447165)) > 2131493614
				? R.string.confirm : R.string.completion);

		FidoFingerOptionListener retryPassListener = new FidoFingerOptionListener(this, sameType);
		activity.showConfirmDialog(message, conf, retryPassListener);
	}

	public void showMessageDialog(String message) {
		activity.showConfirmDialog(message);
	}

	public void loadUseSpass() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// useSpass becomes whatever boolean fidoUtil reports through a decoded no-argument method.
		// fidoUtil must exist, so initialize must already have run.
		useSpass = (Boolean) fidoUtil.getClass()
				.getMethod(StringDecoder.decode5BytesFirst(new byte[]{}, -1877016270, -456149206, 1057798224, 601589380),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(fidoUtil,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) <= 1 ? 0 : 1]);
	}

	public boolean isFingerprintEnrolled() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Uses the same fidoUtil check as checkFingerprintRegistered. On success it returns the
		// result of comparing a decoded number with 0. On failure it shows a confirm dialog wired
		// to FidoFingerRetryListener and returns the result of comparing another decoded number
		// with 1, so callers skip the registration request.
		if ((Boolean) fidoUtil.getClass()
				.getMethod(StringDecoder.decode4BytesThird(-431417461, 525545272, new byte[]{}, -1236730017),
						new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
				.invoke(fidoUtil,
						new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])) {
			return Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) <= 0 ? false : true;
		}

		FidoFingerRetryListener listner = new FidoFingerRetryListener(this);

		activity.showConfirmDialog(activity.getString(Integer.parseInt(StringDecoder.decode5BytesLast(2066723339, 613841345, 2044274357, -75287928,
				new byte[]{})) > 2131494261 ? R.string.no_fp_register_fp : R.string.no_exist_valid_cert)
				, activity.getString(Integer.parseInt(StringDecoder.decode5BytesFourth(-1764184912, -1831732875, -533631654,
				new byte[]{}, 1877447165)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass)
				, listner);
		return Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) <= 1 ? false : true;
	}

	public void registerIfAvailable() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Re-runs the enrolment gate and sends the registration request only when it passes,
		// matching the last step of startRegistration.
		if (isFingerprintEnrolled()) {
			requestRegistration();
		}
	}

	void retryRegistration(DialogInterface dialog, int which) {
		// Dismisses the dialog through a decoded no-argument method first. With Spass it asks
		// SpassFingerprint to register a finger, passing the activity and the shared
		// FidoFingerRegisterFinishedListener. Without it, it starts an activity for an Intent with
		// a decoded action, using request code 0 or 1 from a decoded test.
		try {
			dialog.getClass()
					.getMethod(StringDecoder.decode4BytesThird(533475630, -1576298381, new byte[]{}, -938494452),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
			if (useSpass) {
				SpassFingerprint fingerprint = new SpassFingerprint(activity);
				CommonActivity context = activity;
				FidoFingerRegisterFinishedListener listener = FidoFingerRegisterFinishedListener.INSTANCE;
				Class fingerprintClass = fingerprint.getClass();
				String registerName = StringDecoder.decode4BytesLast(1903575584, 142118356, -909587263, new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1
						? 2 : 1];
				paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = Context.class;
				paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = SpassFingerprint.RegisterListener.class;
				Method method = fingerprintClass.getMethod(registerName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) <= 3
						? 2 : 3];
				args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = context;
				args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) <= 0 ? 0 : 1] = listener;
				method.invoke(fingerprint, args);
			} else {
				Intent intent = new Intent(StringDecoder.decode4BytesThird(841360947, -2036352648, new byte[]{}, 1190516608));
				activity.startActivityForResult(intent,
						Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) <= 0 ? 0 : 1);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	static void onRegisterFinished() {
	}

	/**
	 * Dismisses the dialog and writes a decoded value under a decoded preference key. It then
	 * either goes home or builds a logout Bundle with two String pairs and two boolean flags set
	 * from disabled, and hands it to activity.processLogout.
	 */
	void handleLogoutResult(boolean goHome, DialogInterface dialog, int which) {
		try {
			Class dialogClass = dialog.getClass();
			String dismissName = StringDecoder.decode4BytesThird(533475630, -1576298381, new byte[]{}, -938494452);
			// seed is used only for the parameter array size, while the argument array size is
			// decoded from an empty array. The two sizes come from different inputs and must still
			// match for invoke to succeed.
			byte[] seed = new byte[1];
			// disabled stays false and is passed, boxed, as the boolean argument for both flags
			// below.
			Boolean disabled = false;
			seed[0] = -81;
			dialogClass.getMethod(dismissName, new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, seed)) > 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
			PrefUtil.getInstance(activity)
					.putString(StringDecoder.decode5BytesFourth(-1398776284, -1866524093, -869233210, new byte[]{}, 752629208),
							StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698));
			if (goHome) {
				activity.goHome();
			} else {
				Bundle bundle = new Bundle();
				String firstKey = StringDecoder.decode5BytesThird(1572557932, 1506727683, new byte[]{}, 487391892, -2029155371);
				String firstValue = StringDecoder.decode4BytesSecond(542239773, new byte[0], -391409723, -1364718698);
				Class bundleClass = bundle.getClass();
				String putName = StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) <= 3
						? 2 : 3];
				paramTypes[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
				paramTypes[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = String.class;
				Method method = bundleClass.getMethod(putName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1
						? 2 : 1];
				args[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = firstKey;
				args[Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0] = firstValue;
				method.invoke(bundle, args);
				String secondKey = StringDecoder.decode3BytesSecond(248754045, new byte[]{}, 1403602461);
				String secondValue = StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{});
				Class bundleClass2 = bundle.getClass();
				String putName2 = StringDecoder.decode5BytesLast(1226256811, 1891204664, -399553638, -176899356, new byte[]{});
				Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decode4BytesFirst(new byte[]{}, -477902705, 1782018723, 490062052)) > 1
						? 2 : 1];
				paramTypes2[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0] = String.class;
				paramTypes2[1] = String.class;
				bundleClass2.getMethod(putName2, paramTypes2).invoke(bundle, secondKey, secondValue);
				String firstFlagKey = StringDecoder.decode4BytesThird(-743004334, 990836596, new byte[]{}, -1643754472);
				bundle.getClass()
						.getMethod(StringDecoder.decode5BytesFirst(new byte[]{}, -1715037966, -1219981178, 716153550, 1155955537), String.class, boolean.class)
						.invoke(bundle, firstFlagKey, disabled);
				String secondFlagKey = StringDecoder.decode3BytesFirst(new byte[]{}, 1228238164, -402908162);
				bundle.getClass()
						.getMethod(StringDecoder.decode5BytesFirst(new byte[]{}, -1715037966, -1219981178, 716153550, 1155955537), String.class, boolean.class)
						.invoke(bundle, secondFlagKey, disabled);
				activity.processLogout(bundle);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Static because it needs no process, only the dialog, which it dismisses through the decoded
	 * no-argument method.
	 */
	static void onDismissClick(DialogInterface dialog, int which) {
		try {
			dialog.getClass()
					.getMethod(StringDecoder.decode4BytesThird(533475630, -1576298381, new byte[]{}, -938494452),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Same as onDismissClick: it only dismisses the dialog, with no process state involved.
	 */
	static void onCancelClick(DialogInterface dialog, int which) {
		try {
			dialog.getClass()
					.getMethod(StringDecoder.decode4BytesThird(533475630, -1576298381, new byte[]{}, -938494452),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Starts the activity for the decoded action first and dismisses the dialog afterwards. The
	 * request code is 1 or 0 from a decoded test.
	 */
	void confirmClick(DialogInterface dialog, int which) {
		try {
			Intent intent = new Intent(StringDecoder.decode4BytesThird(841360947, -2036352648, new byte[]{}, 1190516608));
			activity.startActivityForResult(intent,
					Integer.parseInt(StringDecoder.decode3BytesSecond(1953997348, new byte[]{}, 518545491)) > 0 ? 1 : 0);
			dialog.getClass()
					.getMethod(StringDecoder.decode4BytesThird(533475630, -1576298381, new byte[]{}, -938494452),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(dialog,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Whether this device offers fingerprint FIDO at all
	private boolean isFingerprintRegisteredCheck() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Uses the activity as context, so isAvailable builds a new FidoUtil on every call instead
		// of using fidoUtil.
		return isAvailable(activity);
	}

	// The query of the page that asked for FIDO
	public String getQueryParams() {
		// Returns null when there is no web view or it has no URL. Otherwise it returns the
		// decoded query component from Uri.getQuery, which is null when the URL has no query.
		String url = webView == null ? null : webView.getUrl();
		return url == null ? null : Uri.parse(url).getQuery();
	}

	// The sensor waits for a finger; its own prompt is on the screen
	public void onFingerprintReady() {
		LogUtil.debug(TAG, "onFingerprintReady");
	}

	/**
	 * These static accessors read fields of the given process without checks, so a null process
	 * throws NullPointerException.
	 */
	public static Activity getResultSender(FidoFingerProcess process) {
		return process.activity;
	}

	public static int getResultCode(FidoFingerProcess process) {
		// Maps resultFlag, set in handleActivityResult, to Activity.RESULT_OK when true and
		// RESULT_CANCELED when false.
		return process.resultFlag ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
	}

	public static Constants.OperationType getOperationType(FidoFingerProcess process) {
		return process.operationType;
	}

	public static IFidoHandler getFidoHandler(FidoFingerProcess process) {
		return process.fidoHandler;
	}

	public static FidoUtil getFidoUtil(FidoFingerProcess process) {
		return process.fidoUtil;
	}

	public static void launchFingerprintActivityFor(FidoFingerProcess process, int requestMode) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Lets code outside this class open the fingerprint screen with a chosen request code,
		// which is also the code later seen by handleActivityResult.
		process.launchFingerprintActivity(requestMode);
	}

	private void updateRequestActivityType() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Does nothing without a fragment. Otherwise it gets a Class from this object through a
		// decoded no-argument method, then calls another decoded method on that Class object and
		// stores the resulting int as the fragment's request activity type.
		if (fragment != null) {
			HybridFragment currentFragment = fragment;
			Class classType = (Class) getClass()
					.getMethod(StringDecoder.decode4BytesFirst(new byte[]{}, -814248822, 357968258, -2084554345),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(this,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0]);
			currentFragment.setRequestActivityType((Integer) classType.getClass()
					.getMethod(StringDecoder.decode3BytesLast(-30637470, -1466121899, new byte[]{}),
							new Class[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) > 1 ? 1 : 0])
					.invoke(classType,
							new Object[Integer.parseInt(StringDecoder.decode4BytesLast(1994975035, -8798007, -1468044167, new byte[]{})) <= 1 ? 0 : 1]));
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the original Throwable, checked or
		// not, leaves this method unchanged. Callers write throw sneakyThrow(e) only to satisfy
		// the compiler; the method never returns normally.
		throw (T) thrown;
	}
}
