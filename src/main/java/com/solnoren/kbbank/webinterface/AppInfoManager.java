package com.solnoren.kbbank.webinterface;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.common.constant.Define;
import com.solnoren.kbbank.util.FileDownloadManager;
import com.solnoren.kbbank.util.PermissionUtil;
import com.solnoren.kbbank.view.HandMainActivity;
import com.solnoren.starpush.R;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 앱의 정보 설정 등을 담당하는 클래스
 * 배열 크기와 인덱스는 복호화된 문자열 값으로 결정된다.
 */
public class AppInfoManager extends WebinterfaceBase {
	/**
	 * Assigned once by the static initializer when the class loads, from a StringDecoder result;
	 * being static final, it cannot change afterwards.
	 */
	public static final String stringConstant;
	/**
	 * Tag passed to every LogUtil call in this class, so log lines from all handlers share the
	 * simple class name AppInfoManager.
	 */
	public static final String logTag = AppInfoManager.class.getSimpleName();

	/**
	 * Case labels for dispatch, compared against action.hashCode(). To add or rename an action,
	 * the constant must equal String.hashCode() of the exact action text. Because different
	 * strings can share a hash, an unknown action that collides with a constant would be routed to
	 * that branch.
	 */
	public static final class ActionCode {
		public static final int deviceInfoCode = -581325948;
		public static final int loginStateCode = 1849855660;
		public static final int filterKeyCode = -1308679948;
		public static final int downloadFilesCode = -420098477;
		public static final int downloadFileCode = 337460858;
		public static final int closeMenuCode = 2037505416;
		public static final int changeLocaleCode = 1692640223;
	}

	/**
	 * Routes one call from the page. The query string is parsed before the switch, so every
	 * action, even closeMenu and unknown ones, needs params to hold the key named by
	 * StringDecoder. Without it, getString throws JSONException, which is caught below and
	 * reported to the page as an error script rather than as a NoServiceFoundException. A null
	 * action fails at hashCode with a NullPointerException and takes the same error path.
	 */
	@Override
	public void dispatch(String action, JSONObject params, String callbackId) throws NoServiceFoundException {
		try {
			try {
				// Computed once so the switch compares ints; after this, only the hash of the
				// action is used, never its text.
				int hashCode = action.hashCode();
				// The value is URL-decoded with a charset name from StringDecoder and then split
				// into Bundle entries by CachingUtil.parseEncodedQuery. Handlers read their
				// arguments only from this Bundle, not from params directly.
				Bundle bundle = CachingUtil.parseEncodedQuery(URLDecoder.decode(params.getString(StringDecoder
						.decryptBytesOffset(194344616, new byte[]{}, 51496762, -657499025)),
						StringDecoder.decryptBytesCentered(920907084, -557781925, new byte[]{}, 1509803187, -329874550)));
				switch (hashCode) {
					// The multi-file download is guarded by a permission check on every Android
					// version, unlike the single-file case below.
					case ActionCode.downloadFilesCode: {
						CommonActivity currentActivity = this.activity;
						// The array has length 1 when the parsed number is positive and 0
						// otherwise. The index on the next line is 1 when its number exceeds 1,
						// else 0. For example, parsed values 1 and 0 give a one-element array
						// filled at index 0.
						String[] permissions = new String[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953,
								154002327, new byte[]{}, -335736469)) > 0 ? 1 : 0];
						permissions[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
								1355461387, 1646162869)) > 1 ? 1 : 0] = StringDecoder.decryptBytesHashed(-1338770174,
								-1304609523, new byte[]{});
						// Only a true result from checkPermission starts the download here.
						// checkPermission is also given the class name, action, params and
						// callback id; on false, this branch sends nothing to the page.
						if (new PermissionUtil(currentActivity, permissions).checkPermission(getClass().getSimpleName(),
								action, params, callbackId)) {
							downloadFilesFromBundle(bundle, callbackId);
						}
						break;
					}
					case ActionCode.downloadFileCode:
						// On API level 30 and above the permission check is skipped and the
						// download starts at once. Below 30, the same permission array as in the
						// multi-file case is built and checked.
						if (Build.VERSION.SDK_INT < 30) {
							CommonActivity currentActivity = this.activity;
							String[] permissions = new String[Integer.parseInt(StringDecoder.decryptBytesLayered(
									-1191596953, 154002327, new byte[]{}, -335736469)) > 0 ? 1 : 0];
							permissions[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{},
									1718801627, 1355461387, 1646162869)) > 1 ? 1 : 0] = StringDecoder.decryptBytesHashed(
									-1338770174, -1304609523, new byte[]{});
							if (!new PermissionUtil(currentActivity, permissions).checkPermission(
									getClass().getSimpleName(), action, params, callbackId)) {
								// Leaves the switch without downloading when the check returns
								// false.
								break;
							}
						}

						downloadFileFromBundle(bundle, callbackId);
						break;
					case ActionCode.filterKeyCode:
						setFilterKeyFromBundle(bundle, callbackId);
						break;
					case ActionCode.deviceInfoCode:
						handleDeviceInfoRequest(bundle, callbackId);
						break;
					case ActionCode.loginStateCode:
						sendLoginStateToWebView(bundle, callbackId);
						break;
					// The closeMenu and changeLocale actions send nothing back to the page, so
					// callbackId gets no response for either of them.
					case ActionCode.closeMenuCode:
						closeMenu();
						break;
					case ActionCode.changeLocaleCode:
						changeLocaleAndGoHome(bundle);
						break;
					// Unknown hashes end here. The catch below rethrows this exception as is, so
					// the caller of dispatch sees it instead of an error script.
					default:
						throw new NoServiceFoundException(action);
				}
			} catch (Exception e) {
				// Lets NoServiceFoundException escape unchanged; every other exception is logged
				// and turned into an error response.
				if (e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException) e;
				}

				// The log message comes from a method on the exception whose name is a
				// StringDecoder string, called through reflection with parameter and argument
				// arrays sized 1 or 0 by a parsed number. Its result is cast to String, and the
				// exception itself is passed to LogUtil as well.
				LogUtil.logException(logTag,
						(String) e.getClass()
								.getMethod(StringDecoder.decryptBytesExtended(new byte[]{}, 374346047, -457290620,
										-904385687, -1913598284),
										new Class[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741,
												new byte[]{}, 1718801627, 1355461387, 1646162869)) > 1 ? 1 : 0])
								.invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741,
										new byte[]{}, 1718801627, 1355461387, 1646162869)) > 1 ? 1 : 0]), e);
				// Builds the reply script. The shared script prefix is appended to a new
				// StringBuilder through a reflectively found one-String method, then the error
				// result string is appended, and a no-argument method produces the finished text.
				// The same sequence recurs in every handler that replies.
				WebView view = this.webView;
				StringBuilder builder = new StringBuilder();
				String scriptPrefix = StringDecoder.decryptBytesCentered(-913781675, -679477984, new byte[]{},
						-321777024, -175608835);
				Class builderClass = builder.getClass();
				String builderMethodName = StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607,
						new byte[]{});
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953,
						154002327, new byte[]{}, -335736469)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
						1355461387, 1646162869)) > 1 ? 1 : 0] = String.class;
				Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
						new byte[]{}, -335736469)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
						1355461387, 1646162869)) > 1 ? 1 : 0] = scriptPrefix;
				StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(builder, args);
				// The error carries a String taken from a no-argument method of the exception and
				// is tagged with callbackId, so the page can match it to the request that failed.
				String errorResult = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
						(String) e.getClass()
								.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
								.invoke(e)).toErrorString(callbackId);
				StringBuilder scriptBuilder = (StringBuilder) prefixBuilder.getClass()
						.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
								String.class).invoke(prefixBuilder, errorResult);
				String script = (String) scriptBuilder.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
						.invoke(scriptBuilder);
				// The script goes to a one-String method of the WebView named by StringDecoder. If
				// this reflective step throws, the Throwable reaches the outer catch and leaves
				// dispatch unchecked.
				view.getClass()
						.getMethod(StringDecoder.decryptBytesLayered(-1857182380, -131883709, new byte[]{}, -1182667526),
								String.class).invoke(view, script);
			}
		} catch (Throwable th) {
			// Any Throwable, including checked ones from reflection such as NoSuchMethodException
			// or InvocationTargetException, is rethrown without wrapping.
			throw rethrowUnchecked(th);
		}
	}

	/**
	 * Uses the same StringDecoder call and threshold as the index expressions in this class: a
	 * parsed 2 gives true and a parsed 1 gives false.
	 */
	@Override
	public boolean isAsync() {
		return Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1;
	}

	/**
	 * 앱의 디바이스 정보를 얻는다.
	 */
	private void handleDeviceInfoRequest(Bundle bundle, String callbackId) throws Exception {
		// The value from DeviceUtil.getWifiSsid is logged raw between a prefix and a suffix, then
		// hashed and transformed before it is sent. If the value is null, the getClass call
		// further down throws NullPointerException, and dispatch replies with an error script.
		String deviceValue = DeviceUtil.getWifiSsid(activity.getBaseContext());
		String tag = AppInfoManager.logTag;
		StringBuilder builder = new StringBuilder();
		String logPrefix = StringDecoder.decryptBytesLeading(new byte[]{}, -148121038, 1471702160);
		Class builderClass = builder.getClass();
		String builderMethodName = StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{});
		// Same sizing rule as in dispatch: the length comes from a positive parsed number and the
		// slot from a number over 1. The rule is repeated for every one-String reflective call in
		// this method.
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = String.class;
		Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = logPrefix;
		StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(builder, args);
		Class prefixClass = prefixBuilder.getClass();
		String valueMethodName = StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{});
		Class[] valueParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		valueParamTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
				1355461387, 1646162869)) > 1 ? 1 : 0] = String.class;
		Method valueMethod = prefixClass.getMethod(valueMethodName, valueParamTypes);
		Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		valueArgs[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = deviceValue;
		StringBuilder valueBuilder = (StringBuilder) valueMethod.invoke(prefixBuilder, valueArgs);
		String logSuffix = StringDecoder.decryptBytesPadded(-1749823224, -2013332842, -387190534, 734375797,
				new byte[]{});
		Class valueClass = valueBuilder.getClass();
		String suffixMethodName = StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{});
		Class[] suffixParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		suffixParamTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
				1355461387, 1646162869)) > 1 ? 1 : 0] = String.class;
		StringBuilder suffixBuilder = (StringBuilder) valueClass.getMethod(suffixMethodName, suffixParamTypes)
				.invoke(valueBuilder, logSuffix);
		LogUtil.logTagged(tag,
				(String) suffixBuilder.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
						.invoke(suffixBuilder));
		// The byte array comes from a no-argument method of the String named by StringDecoder, and
		// CommonUtil.sha256Encoded turns it into a String.
		String hashed = CommonUtil.sha256Encoded((byte[]) deviceValue.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1741408892, -603410382, -369188033))
				.invoke(deviceValue));
		// A static one-String method of a class loaded by name transforms the hash; invoke gets
		// null as its target because the method is static.
		String encodedValue = (String) Class.forName(StringDecoder.decryptBytesHashed(-183700626, -1218096145,
				new byte[]{}))
				.getMethod(StringDecoder.decryptBytesLeading(new byte[]{}, 71264100, -1377057711), String.class)
				.invoke(null, hashed);

		// Logs the transformed value between a prefix and the same suffix used for the raw value
		// above.
		StringBuilder resultLogBuilder = new StringBuilder();
		String resultLogPrefix = StringDecoder.decryptBytesExtended(new byte[]{}, -2008222312, -1039704003, 1106175035,
				2146848025);
		StringBuilder resultPrefixBuilder = (StringBuilder) resultLogBuilder.getClass()
				.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
						String.class).invoke(resultLogBuilder, resultLogPrefix);
		StringBuilder resultValueBuilder = (StringBuilder) resultPrefixBuilder.getClass()
				.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
						String.class).invoke(resultPrefixBuilder, encodedValue);
		String resultLogSuffix = StringDecoder.decryptBytesPadded(-1749823224, -2013332842, -387190534, 734375797,
				new byte[]{});
		StringBuilder resultSuffixBuilder = (StringBuilder) resultValueBuilder.getClass()
				.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
						String.class).invoke(resultValueBuilder, resultLogSuffix);
		LogUtil.logTagged(tag,
				(String) resultSuffixBuilder.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
						.invoke(resultSuffixBuilder));
		Object scriptValue;
		// Chooses the reply. A no-argument Integer method of the transformed value is called: a
		// result above 0 gives an OK result, while 0 or less gives an ERROR result with no
		// payload.
		if (((Integer) encodedValue.getClass()
				.getMethod(StringDecoder.decryptBytesCentered(1569574391, 554697741, new byte[]{}, 239066904, 274042216))
				.invoke(encodedValue)).intValue() > 0) {
			JSONObject json = new JSONObject();
			String valueKey = StringDecoder.decryptBytesOffset(-1468966270, new byte[]{}, 777402599, 528384797);
			// Puts the transformed value into a new JSONObject under a key from StringDecoder,
			// through a two-argument method taking String and Object. That JSONObject is what goes
			// into the OK result.
			JSONObject putResult = (JSONObject) json.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1165771119, 290048985, -13235957),
							String.class, Object.class).invoke(json, valueKey, encodedValue);
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = StringDecoder.decryptBytesCentered(-913781675, -679477984, new byte[]{}, -321777024,
					-175608835);
			StringBuilder prefixedScript = (StringBuilder) scriptBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
							String.class).invoke(scriptBuilder, scriptPrefix);
			// toSuccessString tags the OK result with callbackId; the else branch below uses
			// toErrorString instead.
			String successResult = new WebinterfaceResult(WebinterfaceResult.Status.OK, json).toSuccessString(callbackId);
			StringBuilder fullScript = (StringBuilder) prefixedScript.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
							String.class).invoke(prefixedScript, successResult);
			scriptValue = fullScript.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
					.invoke(fullScript);
		} else {
			StringBuilder scriptBuilder = new StringBuilder();
			String scriptPrefix = StringDecoder.decryptBytesCentered(-913781675, -679477984, new byte[]{}, -321777024,
					-175608835);
			StringBuilder prefixedScript = (StringBuilder) scriptBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
							String.class).invoke(scriptBuilder, scriptPrefix);
			String errorResult = new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toErrorString(callbackId);
			StringBuilder fullScript = (StringBuilder) prefixedScript.getClass()
					.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
							String.class).invoke(prefixedScript, errorResult);
			scriptValue = fullScript.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
					.invoke(fullScript);
		}
		// Both branches leave a String in scriptValue. The full script is logged before it is
		// evaluated, so in the OK case the transformed value appears in both this log line and the
		// one above.
		String script = (String) scriptValue;
		StringBuilder scriptLogBuilder = new StringBuilder();
		String scriptLogPrefix = StringDecoder.decryptBytesSplit(-889855156, new byte[]{}, 418240252, -1757107465,
				-1772751233);
		StringBuilder scriptLogPrefixBuilder = (StringBuilder) scriptLogBuilder.getClass()
				.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
						String.class).invoke(scriptLogBuilder, scriptLogPrefix);
		StringBuilder scriptLogValueBuilder = (StringBuilder) scriptLogPrefixBuilder.getClass()
				.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
						String.class).invoke(scriptLogPrefixBuilder, script);
		String scriptLogSuffix = StringDecoder.decryptBytesPadded(-1749823224, -2013332842, -387190534, 734375797,
				new byte[]{});
		StringBuilder scriptLogSuffixBuilder = (StringBuilder) scriptLogValueBuilder.getClass()
				.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
						String.class).invoke(scriptLogValueBuilder, scriptLogSuffix);
		LogUtil.logTagged(tag,
				(String) scriptLogSuffixBuilder.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
						.invoke(scriptLogSuffixBuilder));
		// Evaluated last, after all logging, so an exception while logging stops the reply and
		// dispatch sends an error script instead.
		WebView view = this.webView;
		view.getClass()
				.getMethod(StringDecoder.decryptBytesLayered(-1857182380, -131883709, new byte[]{}, -1182667526),
						String.class).invoke(view, script);
	}

	/**
	 * FILTER_KEY 설정
	 */
	private void setFilterKeyFromBundle(Bundle bundle, String callbackId) throws Exception {
		// Reads one String from the Bundle under a key from StringDecoder, through a one-String
		// Bundle method, and stores it on the application with setNFilterKey and a null second
		// argument. No reply is sent to the page. getApplicationContext must return a
		// CommonApplication; otherwise the cast throws ClassCastException, which dispatch reports
		// as an error.
		String filterKeyName = StringDecoder.decryptBytesBalanced(-40357649, 1116204973, -1863792665, new byte[]{},
				-448838793);
		Class bundleClass = bundle.getClass();
		String bundleMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, -241856719, -924825472, -956954574);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = String.class;
		Method bundleMethod = bundleClass.getMethod(bundleMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		// The form <= 1 ? 0 : 1 yields the same index as the > 1 ? 1 : 0 form used elsewhere: a
		// parsed 1 gives 0 and a parsed 2 gives 1.
		args[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) <= 1 ? 0 : 1] = filterKeyName;
		String filterKey = (String) bundleMethod.invoke(bundle, args);
		((CommonApplication) activity.getApplicationContext()).setNFilterKey(filterKey, null);
	}

	/**
	 * 메뉴를 닫는다.
	 */
	private void closeMenu() {
		// Delegates straight to the activity; neither the Bundle nor callbackId is involved.
		activity.closeMenu();
	}

	/**
	 * 언어 설정 후 홈으로 이동
	 */
	private void changeLocaleAndGoHome(Bundle bundle) throws Exception {
		// Reads the locale text the same way setFilterKeyFromBundle reads its value: same Bundle
		// method name, but its own key.
		String localeKey = StringDecoder.decryptBytesCentered(1431093133, -162813374, new byte[]{}, -2003336327,
				1004140454);
		Class bundleClass = bundle.getClass();
		String bundleMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, -241856719, -924825472, -956954574);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = String.class;
		Method bundleMethod = bundleClass.getMethod(bundleMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) <= 1 ? 0 : 1] = localeKey;
		// The next line casts the activity to HandMainActivity, so this action works only when
		// that class is the hosting activity. Any other activity causes a ClassCastException,
		// which goes to dispatch's error path.
		String locale = (String) bundleMethod.invoke(bundle, args);
		((HandMainActivity) activity).changeLocale(locale);
		// Runs after changeLocale, so the home screen is opened with the new locale already
		// applied.
		activity.goHome();
	}

	/**
	 * 로그인 상태를 전달한다.
	 */
	private void sendLoginStateToWebView(Bundle bundle, String callbackId) throws Exception {
		// The application object is obtained by calling a method on the base context whose name
		// comes from StringDecoder, with arrays sized by a parsed number. Its getLoginState is
		// compared to Define.LOGIN_STATE.LOGOUT with ==, and the payload is one of two
		// StringDecoder strings. The string prepared on the next line is used for every state
		// other than LOGOUT.
		Context baseContext = activity.getBaseContext();
		String loggedInValue = StringDecoder.decryptBytesExtended(new byte[0], -1314319983, -1415147729, -667558059,
				2124188246);
		String loginState = ((CommonApplication) (Context) baseContext.getClass()
				.getMethod(StringDecoder.decryptBytesOffset(-1971674659, new byte[]{}, -1927349983, 700716936),
						new Class[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{},
								1718801627, 1355461387, 1646162869)) > 1 ? 1 : 0])
				.invoke(baseContext,
						new Object[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{},
								1718801627, 1355461387, 1646162869)) > 1 ? 1 : 0])).getLoginState()
				== Define.LOGIN_STATE.LOGOUT
				? StringDecoder.decryptBytesCentered(2005214171, -958169572, new byte[]{}, 576873415, 1876383838)
				: loggedInValue;
		// The reply is always an OK result carrying the chosen string, tagged with callbackId and
		// prefixed like every other reply script.
		StringBuilder builder = new StringBuilder();
		String scriptPrefix = StringDecoder.decryptBytesCentered(-913781675, -679477984, new byte[]{}, -321777024,
				-175608835);
		Class builderClass = builder.getClass();
		String builderMethodName = StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{});
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = String.class;
		Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = scriptPrefix;
		StringBuilder prefixBuilder = (StringBuilder) builderMethod.invoke(builder, args);
		String successResult = new WebinterfaceResult(WebinterfaceResult.Status.OK, loginState)
				.toSuccessString(callbackId);
		Class prefixClass = prefixBuilder.getClass();
		String resultMethodName = StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{});
		Class[] resultParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		resultParamTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
				1355461387, 1646162869)) > 1 ? 1 : 0] = String.class;
		Method resultMethod = prefixClass.getMethod(resultMethodName, resultParamTypes);
		Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		resultArgs[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = successResult;
		StringBuilder scriptBuilder = (StringBuilder) resultMethod.invoke(prefixBuilder, resultArgs);
		String script = (String) scriptBuilder.getClass()
				.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
				.invoke(scriptBuilder);
		// The script goes to the WebView through the same reflective one-String call used in
		// dispatch and handleDeviceInfoRequest.
		WebView view = this.webView;
		view.getClass()
				.getMethod(StringDecoder.decryptBytesLayered(-1857182380, -131883709, new byte[]{}, -1182667526),
						String.class).invoke(view, script);
	}

	/**
	 * PDF 파일을 다운로드한다.
	 */
	private void downloadFileFromBundle(Bundle bundle, String callbackId) throws Exception {
		// A new FileDownloadManager is created for each request, so this object holds no download
		// state between calls.
		FileDownloadManager fileDownloadManager = new FileDownloadManager();
		CommonActivity currentActivity = this.activity;
		// This key comes from the same StringDecoder call, with the same arguments, as the key
		// used for the multi-file download.
		String fileKey = StringDecoder.decryptBytesCentered(-1452982702, -619479096, new byte[]{}, 1405354182,
				437016691);
		Class bundleClass = bundle.getClass();
		String bundleMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, -241856719, -924825472, -956954574);
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = String.class;
		Method bundleMethod = bundleClass.getMethod(bundleMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) <= 1 ? 0 : 1] = fileKey;
		// The String read from the Bundle goes to downloadPdf together with a listener that holds
		// this instance and callbackId. This method sends no reply itself.
		fileDownloadManager.downloadPdf(currentActivity, (String) bundleMethod.invoke(bundle, args),
				new AppInfoManagerFileDownloadListener(this, callbackId));
	}

	/**
	 * PDF 파일들을 다운로드한다.
	 */
	private void downloadFilesFromBundle(Bundle bundle, String callbackId) throws Exception {
		// A one-String Bundle method returning Boolean is called with this key first, and its
		// result gates the download. On false, nothing is downloaded and no reply is sent.
		String filesKey = StringDecoder.decryptBytesCentered(-1452982702, -619479096, new byte[]{}, 1405354182,
				437016691);
		Class bundleClass = bundle.getClass();
		String checkMethodName = StringDecoder.decryptBytesPadded(88433324, -748992880, -516617833, 2036310128,
				new byte[]{});
		Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = String.class;
		Method checkMethod = bundleClass.getMethod(checkMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
				new byte[]{}, -335736469)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627, 1355461387,
				1646162869)) > 1 ? 1 : 0] = filesKey;
		if ((Boolean) checkMethod.invoke(bundle, args)) {
			String valueKey = StringDecoder.decryptBytesCentered(-1452982702, -619479096, new byte[]{}, 1405354182,
					437016691);
			Class valueBundleClass = bundle.getClass();
			String valueMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, -241856719, -924825472,
					-956954574);
			Class[] valueParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953,
					154002327, new byte[]{}, -335736469)) > 0 ? 1 : 0];
			valueParamTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
					1355461387, 1646162869)) > 1 ? 1 : 0] = String.class;
			Method valueMethod = valueBundleClass.getMethod(valueMethodName, valueParamTypes);
			Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
					new byte[]{}, -335736469)) > 0 ? 1 : 0];
			valueArgs[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
					1355461387, 1646162869)) > 1 ? 1 : 0] = valueKey;
			// The stored String is cut into an array by a one-String method of String, using a
			// separator from StringDecoder. The whole array is passed to a single downloadPdfs
			// call.
			String arrayUrlStr = (String) valueMethod.invoke(bundle, valueArgs);
			String delimiter = StringDecoder.decryptBytesHashed(-661328761, -229109251, new byte[]{});
			Class valueClass = arrayUrlStr.getClass();
			String partsMethodName = StringDecoder.decryptBytesLayered(-529717557, 2084088949, new byte[]{},
					1537222904);
			Class[] partsParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953,
					154002327, new byte[]{}, -335736469)) > 0 ? 1 : 0];
			partsParamTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
					1355461387, 1646162869)) > 1 ? 1 : 0] = String.class;
			String[] split = (String[]) valueClass.getMethod(partsMethodName, partsParamTypes)
					.invoke(arrayUrlStr, delimiter);
			// Uses a fresh FileDownloadManager and the activity field directly; the listener keeps
			// this instance and callbackId.
			new FileDownloadManager().downloadPdfs(activity, split, new AppInfoManagerPdfDownloadListener(this, callbackId));
		}
	}

	/**
	 * PDF 파일을 연다.
	 */
	private void openPdfFile(String path) {
		// Reached through handleDownloadedFile with a file path. Builds an Intent through
		// reflective calls: an action, three flag calls, then a data URI with a type, and finally
		// starts it. Any Throwable raised while building the Intent leaves this method unchecked.
		try {
			File file = new File(path);
			Intent intent = new Intent();
			String intentAction = StringDecoder.decryptBytesHashed(1817109865, 627226167, new byte[]{});
			Class intentClass = intent.getClass();
			String actionMethodName = StringDecoder.decryptBytesCentered(-2020855981, 1872927458, new byte[]{},
					1554681176, -931183815);
			Class[] actionParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953,
					154002327, new byte[]{}, -335736469)) > 0 ? 1 : 0];
			actionParamTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
					1355461387, 1646162869)) > 1 ? 1 : 0] = String.class;
			Method actionMethod = intentClass.getMethod(actionMethodName, actionParamTypes);
			Object[] actionArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
					new byte[]{}, -335736469)) > 0 ? 1 : 0];
			actionArgs[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
					1355461387, 1646162869)) > 1 ? 1 : 0] = intentAction;
			Intent actionIntent = (Intent) actionMethod.invoke(intent, actionArgs);
			// The flag is 268435456 when the parsed number is at most 268435457, and 268435457
			// otherwise; for example, a parsed 0 gives 268435456.
			int firstFlag = Integer.parseInt(StringDecoder.decryptBytesCentered(-1180641991, 1962392717, new byte[]{},
					-525411989, 1653174848)) <= 268435457 ? 268435456 : 268435457;
			Class flagClass = intent.getClass();
			String flagMethodName = StringDecoder.decryptBytesCentered(-1487515236, 1132323653, new byte[]{}, -1091106,
					-1857372120);
			Class[] flagParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953,
					154002327, new byte[]{}, -335736469)) > 0 ? 1 : 0];
			flagParamTypes[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
					1355461387, 1646162869)) > 1 ? 1 : 0] = int.class;
			Method flagMethod = flagClass.getMethod(flagMethodName, flagParamTypes);
			Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1191596953, 154002327,
					new byte[]{}, -335736469)) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(StringDecoder.decryptBytesSplit(-1123396741, new byte[]{}, 1718801627,
					1355461387, 1646162869)) > 1 ? 1 : 0] = firstFlag;
			Intent firstFlaggedIntent = (Intent) flagMethod.invoke(intent, flagArgs);
			// Likewise, the value is 67108864 when the parsed number exceeds 67108863, else
			// 67108863, and it is passed to a one-int method named by StringDecoder. The call
			// after it passes 1 to the same method name as the first flag call.
			int secondFlag = Integer.parseInt(StringDecoder.decryptBytesLayered(-2100942819, 2135500732, new byte[]{},
					-1510850450)) > 67108863 ? 67108864 : 67108863;
			Intent secondFlaggedIntent = (Intent) intent.getClass()
					.getMethod(StringDecoder.decryptBytesExtended(new byte[]{}, 1239541508, -1737777632, -801020774,
							175296992), int.class).invoke(intent, secondFlag);
			Intent thirdFlaggedIntent = (Intent) intent.getClass()
					.getMethod(StringDecoder.decryptBytesCentered(-1487515236, 1132323653, new byte[]{}, -1091106,
							-1857372120), int.class).invoke(intent, 1);

			Object dataIntent;
			// From API level 24, the URI is made by a static method taking Context, authority and
			// File on a class loaded by name, with the authority being the package name followed
			// by a StringDecoder suffix. Lower levels use a static one-File method of another
			// class loaded by name.
			if (Build.VERSION.SDK_INT >= 24) {
				Context applicationContext = activity.getApplicationContext();
				StringBuilder builder = new StringBuilder();
				String packageName = activity.getPackageName();
				StringBuilder packageBuilder = (StringBuilder) builder.getClass()
						.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
								String.class).invoke(builder, packageName);
				String authoritySuffix = StringDecoder.decryptBytesMasked(new byte[]{}, 849950569, 308964939,
						-2086863052);
				StringBuilder authorityBuilder = (StringBuilder) packageBuilder.getClass()
						.getMethod(StringDecoder.decryptBytesTrailing(653175506, 1651219606, -326865607, new byte[]{}),
								String.class).invoke(packageBuilder, authoritySuffix);
				String authority = (String) authorityBuilder.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(1643211145, new byte[]{}, -52440614))
						.invoke(authorityBuilder);
				Uri uri = (Uri) Class.forName(StringDecoder.decryptBytesBalanced(-1377196206, -130224920, -452394766,
						new byte[]{}, -1098523191))
						.getMethod(StringDecoder.decryptBytesShifted(1305905875, new byte[]{}, -32731743),
								Context.class, String.class, File.class)
						.invoke(null, applicationContext, authority, file);
				// Both branches set the URI with the same type string, through the same
				// two-argument Uri and String method.
				String type = StringDecoder.decryptBytesLayered(372766221, 1316420062, new byte[]{}, 372734376);
				dataIntent = intent.getClass()
						.getMethod(StringDecoder.decryptBytesLayered(804004358, -180243715, new byte[]{}, 872287984),
								Uri.class, String.class).invoke(intent, uri, type);
			} else {
				Uri uri = (Uri) Class.forName(StringDecoder.decryptBytesPadded(-1843325134, -550535875, 1354676935,
						-1727675164, new byte[]{}))
						.getMethod(StringDecoder.decryptBytesShifted(-1961037835, new byte[]{}, -942000633),
								File.class)
						.invoke(null, file);
				String type = StringDecoder.decryptBytesLayered(372766221, 1316420062, new byte[]{}, 372734376);
				dataIntent = intent.getClass()
						.getMethod(StringDecoder.decryptBytesLayered(804004358, -180243715, new byte[]{}, 872287984),
								Uri.class, String.class).invoke(intent, uri, type);
			}
			Intent resultIntent = (Intent) dataIntent;

			try {
				// Starts the Intent built above. If starting fails, a no-argument method is called
				// on the exception, and a confirm dialog is shown with the pdf_viewer_confirm text
				// and the OK and no strings. The dialog is given an
				// AppInfoManagerPdfViewerConfirmListener for this instance, with null as the last
				// argument.
				activity.startActivity(intent);
			} catch (Exception e) {
				e.getClass().getMethod(StringDecoder.decryptBytesShifted(-1168152477, new byte[]{}, -1979554758))
						.invoke(e);

				activity.showConfirmDialog(activity.getString(R.string.pdf_viewer_confirm),
						activity.getString(R.string.OK), activity.getString(R.string.no),
						new AppInfoManagerPdfViewerConfirmListener(this), null);
			}
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	/**
	 * Never returns normally. The cast to T is unchecked and erased, so the original Throwable is
	 * thrown as is, while the compiler infers T as RuntimeException at the call sites and needs no
	 * throws clause. The RuntimeException return type lets callers write throw
	 * rethrowUnchecked(th), so the compiler sees that path end.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thr) throws T {
		throw (T) thr;
	}

	static {
		// Runs once at class load; an exception thrown here makes class initialisation fail with
		// ExceptionInInitializerError.
		stringConstant = StringDecoder.decryptBytesShifted(114385917, new byte[]{}, 45690954);
	}

	/**
	 * These static accessors, down to the end of the class, each return this instance's activity
	 * or webView field as it is at call time. They take the instance as a parameter, so code
	 * outside the class can read these fields of a given AppInfoManager.
	 */
	public static CommonActivity activityForDownloadStart(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForFinishProgress(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	/**
	 * The only accessor that acts instead of reading a field: it opens the given path with
	 * openPdfFile, whose errors propagate unchecked to the caller.
	 */
	public static void handleDownloadedFile(AppInfoManager appInfoManager, String filePath) {
		appInfoManager.openPdfFile(filePath);
	}

	public static CommonActivity activityForDownloadFinish(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForErrorProgress(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForErrorDialog(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForErrorMessage(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	/**
	 * One of two accessors that return the WebView rather than the activity; the other is
	 * webViewForPdfError below.
	 */
	public static WebView webViewForDownloadError(AppInfoManager appInfoManager) {
		return appInfoManager.webView;
	}

	public static CommonActivity activityForDownloadError(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForIntent(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForFallbackIntent(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForPdfStart(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForPdfFinish(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForPdfToastContext(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForPdfToastMessage(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForPdfFinishProgress(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForPdfErrorContext(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForPdfErrorMessage(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	public static CommonActivity activityForPdfErrorProgress(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}

	/**
	 * Reads the same webView field as webViewForDownloadError, so both always return the same
	 * WebView.
	 */
	public static WebView webViewForPdfError(AppInfoManager appInfoManager) {
		return appInfoManager.webView;
	}

	/**
	 * Like every accessor above it, this one returns the activity field unchanged and has no side
	 * effects.
	 */
	public static CommonActivity activityForPdfError(AppInfoManager appInfoManager) {
		return appInfoManager.activity;
	}
}
