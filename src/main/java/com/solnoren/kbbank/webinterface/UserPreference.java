/*
 * Routes calls from a web page to native handlers and answers through the WebView. dispatch turns
 * the action string into an int code by a reflective call, URL-decodes one argument, parses it
 * into a Bundle, and switches to savePreference or syncLoginState. Each handler reads keyed values
 * from that Bundle, reads or writes preferences through PrefUtil, and sends a script made of a
 * fixed prefix plus a WebinterfaceResult script to the inherited webView. Most method and key
 * names are strings built at run time by StringDecoder and called through reflection.
 * syncLoginState also changes shared application state, the static CommonActivity.currentScenario
 * and the main activity's pending fields.
 */
package com.solnoren.kbbank.webinterface;

import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.common.receive.LocalPushTimerReceiver;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.util.SmartNotiParser;
import com.solnoren.kbbank.view.HandMainActivity;
import com.solnoren.kbbank.view.TabletMainActivity;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Relies on the webView and activity fields it inherits from WebinterfaceBase, so both must be set
 * before dispatch runs.
 */
public class UserPreference extends WebinterfaceBase {

	public static final String TAG = UserPreference.class.getSimpleName();

	/**
	 * Integer codes that the switch in dispatch compares with the value computed from the action
	 * string, so each code must be distinct and must equal what that conversion returns for the
	 * matching action.
	 */
	public final static class ActionCode {
		public static final int ACTION_LOGIN_STATE_SYNC = 1406685743;

		//Preference 값을 조회한다.
		public static final int ACTION_PREFERENCE_SAVE = 1967798203;

	}

	@Override
	public boolean isAsync() {
		// Returns true only when the run-time string parses to an integer above 1; a string that
		// is not an integer makes parseInt throw NumberFormatException.
		return Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1;
	}


	@Override
	public void dispatch(String action, JSONObject arguments, String jsCallback) throws NoServiceFoundException {
		try {
			// The 0 is always overwritten below; if the lookup or invoke fails, the outer catch
			// rethrows instead.
			int actionCode = 0;
			// The action string is turned into its code by invoking a method named at run time on
			// the string itself. The parameter and argument array lengths come from the same
			// run-time test as isAsync, and the Integer cast requires that method to return an
			// Integer.
			actionCode = (Integer) action.getClass().getMethod(StringDecoder.decryptBytesTwisted(
					779920520, 1477876905, new byte[]{}, -384789338, -1820594257), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0]).invoke(action, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0]);

			// This inner try turns any handler failure into an error script for the page, except
			// the no-service case, which is rethrown.
			try {
				// The arguments JSON must hold a string under a run-time key; a missing key throws
				// JSONException, which ends up as an error script. The string is URL-decoded with
				// a run-time charset name and then split into Bundle entries.
				Bundle param = CachingUtil.parseEncodedQuery(URLDecoder.decode(arguments.getString(StringDecoder.decryptBytesChained(
						1841441676, new byte[]{}, 1391090872, 1845390173, 347440283)), StringDecoder.decryptBytesScrambled(
						-667313340, new byte[]{}, -913500153, 1578663793)));

				switch (actionCode) {
					case ActionCode.ACTION_PREFERENCE_SAVE:
						savePreference(param, jsCallback);
						break;

					case ActionCode.ACTION_LOGIN_STATE_SYNC:
						syncLoginState(param, jsCallback);
						break;

					// Codes not listed here throw NoServiceFoundException carrying the raw action
					// string.
					default:
						throw new NoServiceFoundException(action);
				}

			} catch (Exception e) {
				// Rethrown unchanged so the caller learns that no handler exists, instead of the
				// page receiving an error script.
				if (e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException) e;
				}

				// The log text is the String returned by a no-argument method named at run time
				// and invoked on the exception; the exception itself is logged with it.
				LogUtil.logException(TAG, (String) e.getClass().getMethod(StringDecoder.decryptBytesLayered(826107326,
						707806932, new byte[]{}, -767034746), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(
						new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0]), e);

				// The error reply is built as prefix plus error script: the prefix goes into a
				// fresh builder, the result script is added, the builder is turned into a String,
				// and that String is passed to the WebView.
				WebView webView = this.webView;
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decryptBytesHashed(-1995709538, 2096599831, new byte[]{});
				// The array length is 1 or 0 from one run-time test, and the slot index written on
				// the next line comes from a different one, so the two tests must agree on length
				// 1 and index 0 for the write to land.
				Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = String.class;
				Method method = builder.getClass().getMethod(StringDecoder.decryptBytesShifted(1057934332, new byte[]{}, 998686855), paramTypes);
				Object[] params = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
				params[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = prefix;
				StringBuilder builder1 = (StringBuilder) method.invoke(builder, params);
				// The error message is taken from the exception through the same run-time method
				// name that later turns each builder into its final String.
				String result = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
						(String) e.getClass().getMethod(StringDecoder.decryptBytesTwisted(2085113158, 1128552536, new byte[]{},
								1044714324, -1551917203), new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232,
								911877964, 2134042558)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(
								new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0])).toErrorScript(jsCallback);
				StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesShifted(
						1057934332, new byte[]{}, 998686855), String.class).invoke(builder1, result);
				String script = (String) builder2.getClass().getMethod(StringDecoder.decryptBytesTwisted(2085113158, 1128552536,
						new byte[]{}, 1044714324, -1551917203)).invoke(builder2);
				// The script goes to the WebView through a one-String method whose name is built
				// at run time, so the page sees it only if that method exists on the WebView's
				// class.
				webView.getClass().getMethod(StringDecoder.decryptBytesSpliced(-101082380, 386902060, -1177186233, 931986957,
						new byte[]{}), String.class).invoke(webView, script);
			}
		} catch (Throwable throwable) {
			// Every Throwable, including reflection failures and the NoServiceFoundException
			// rethrown above, leaves through sneakyThrow unwrapped, so callers get the original
			// type without it being declared.
			throw sneakyThrow(throwable);
		}
	}

	// 리플렉션 호출에서 생긴 예외를 그대로 다시 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is; the method never
		// returns, and its RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}


	/**
	 * 	Preference 에 저장된 값을 읽어 콜백으로 전달한다.
	 * 
	 * 	@param arguments
	 * 			읽을 항목 이름을 담은 파라미터
	 */
	private void savePreference(Bundle arguments, String jsCallback) throws Exception {
		// The same run-time key that syncLoginState uses for its state name; the Bundle value
		// under it becomes the preference name to read.
		final String nameKey = StringDecoder.decryptBytesMasked(new byte[]{}, -470200352, 422844909, -314077708);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = String.class;
		Method method = arguments.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -910192803, 1698241458), paramTypes);
		Object[] params = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		params[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = nameKey;
		final String name = (String) method.invoke(arguments, params);

		// The value read from PrefUtil is returned to the page unchanged as the OK payload.
		String value = PrefUtil.getInstance(activity.getBaseContext()).getString(name);

		// The reply script is the prefix followed by the OK result script, assembled through the
		// same reflective builder calls as dispatch's error path.
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decryptBytesHashed(-1995709538, 2096599831, new byte[]{});
		Class<?>[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = String.class;
		Method append = builder.getClass().getMethod(StringDecoder.decryptBytesShifted(1057934332, new byte[]{}, 998686855), appendTypes);
		Object[] appendParams = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		appendParams[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = prefix;
		StringBuilder builder1 = (StringBuilder) append.invoke(builder, appendParams);

		String callbackScript = new WebinterfaceResult(WebinterfaceResult.Status.OK,
				value).toScript(jsCallback);

		Class<?>[] scriptTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		scriptTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = String.class;
		StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesShifted(
				1057934332, new byte[]{}, 998686855), scriptTypes).invoke(builder1, callbackScript);
		String script = (String) builder2.getClass().getMethod(StringDecoder.decryptBytesTwisted(2085113158, 1128552536,
				new byte[]{}, 1044714324, -1551917203)).invoke(builder2);

		StringBuilder builder3 = new StringBuilder();
		// A second builder joins a log prefix with the finished script, so the exact reply text is
		// logged before it is sent.
		String logPrefix = StringDecoder.decryptBytesBlended(new byte[]{}, 1014059055, -1757550257, -645760624, 2108235936);
		StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesShifted(
				1057934332, new byte[]{}, 998686855), String.class).invoke(builder3, logPrefix);
		StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringDecoder.decryptBytesShifted(
				1057934332, new byte[]{}, 998686855), String.class).invoke(builder4, script);
		LogUtil.logTagged(
				TAG, (String) builder5.getClass().getMethod(StringDecoder.decryptBytesTwisted(2085113158, 1128552536,
						new byte[]{}, 1044714324, -1551917203)).invoke(builder5));

		// The same script that was logged is passed to the WebView, through the same run-time
		// method name as in dispatch.
		WebView webView = this.webView;
		webView.getClass().getMethod(StringDecoder.decryptBytesSpliced(-101082380, 386902060, -1177186233, 931986957,
				new byte[]{}), String.class).invoke(webView, script);
	}


	/**
	 * Reads a state name and a value from the Bundle and may rewrite the value according to which
	 * of four run-time names the state matches. It stores the value in preferences under that
	 * state name and replies OK to the page. For two particular state names it then resets the
	 * main activity and sets the scenario and account flags from two stored preferences.
	 */
	private void syncLoginState(Bundle arguments, String jsCallback) throws Exception {
		// Same run-time key as savePreference. If the Bundle gives null here, the first comparison
		// below throws NullPointerException, which dispatch reports to the page as an error
		// script.
		final String NAME_KEY = StringDecoder.decryptBytesMasked(new byte[]{}, -470200352, 422844909,
				-314077708);
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = String.class;
		Method method = arguments.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -910192803, 1698241458), paramTypes);
		Object[] params = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		params[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = NAME_KEY;
		String loginState = (String) method.invoke(arguments, params);

		// The value may be replaced by one of the branches below before it is saved and returned.
		final String VALUE_KEY = StringDecoder.decryptBytesRotated(new byte[]{}, -2061007936,
				1124616308);
		Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		paramTypes1[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = String.class;
		Method method1 = arguments.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -910192803, 1698241458), paramTypes1);
		Object[] params1 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		params1[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = VALUE_KEY;
		String value = (String) method1.invoke(arguments, params1);

		// loginState is tested against four run-time strings in turn through a one-Object Boolean
		// method, and at most one branch runs.
		final String COUNT_PREF_NAME = StringDecoder.decryptBytesShifted(1119780158, new byte[]{}, -813248614);
		Class<?>[] equalsTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{})) > 0 ? 1 : 0];
		equalsTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558)) > 1 ? 1 : 0] = Object.class;

		if ((Boolean) loginState.getClass().getMethod(StringDecoder.decryptBytesFolded(1162524689, -2130624595,
				372281287, new byte[]{}), equalsTypes).invoke(loginState, COUNT_PREF_NAME)) {
			// 항목별 카운트를 합산한다.
			JSONObject json = new JSONObject(value);
			// value must be a JSON object text; anything else throws JSONException, and no
			// preference is written.
			SmartNotiParser parser = new SmartNotiParser(activity.getBaseContext());

			// The key iterator comes from a no-argument method on the JSONObject named at run
			// time.
			Iterator<String> iterator = (Iterator<String>) json.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-134591381, -366846385, new byte[]{})).invoke(json);
			int cnt = 0;
			while ((Boolean) iterator.getClass().getMethod(StringDecoder.decryptBytesLayered(-484376173, 1235063532,
					new byte[]{}, 2131233118)).invoke(iterator)) {
				String key = (String) iterator.getClass().getMethod(StringDecoder.decryptBytesScrambled(
						1327580311, new byte[]{}, 1583645081, -1533918568)).invoke(iterator);
				// cnt sums the parser's count for each key, and the same count is written back
				// under that key through a (String, int) method. If the parser gives 3 and 2 for
				// two keys, cnt ends at 5 and the JSON holds 3 and 2.
				cnt += parser.getCountOrZero(json, key);
				int value1 = parser.getCountOrZero(json, key);

				json.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{},
						-1403092811, -570509650), String.class, int.class).invoke(json, key, value1);
			}
			// value becomes the rewritten JSON text, so the normalized counts are what gets saved
			// and returned to the page.
			value = (String) json.getClass().getMethod(StringDecoder.decryptBytesTwisted(2085113158, 1128552536,
					new byte[]{}, 1044714324, -1551917203)).invoke(json);

			// Logs a prefix followed by the total; the int overload is looked up so cnt is
			// appended as a number.
			StringBuilder builder = new StringBuilder();
			String countPrefix = StringDecoder.decryptBytesHashed(637839205, -992716585, new byte[]{});
			StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesShifted(1057934332,
					new byte[]{}, 998686855), String.class).invoke(builder, countPrefix);
			StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesShifted(1057934332,
					new byte[]{}, 998686855), int.class).invoke(builder1, cnt);
			LogUtil.logTagged(TAG,
					(String) builder2.getClass().getMethod(StringDecoder.decryptBytesTwisted(2085113158, 1128552536,
							new byte[]{}, 1044714324, -1551917203)).invoke(builder2));

		} else if (
				(Boolean) loginState.getClass().getMethod(StringDecoder.decryptBytesFolded(1162524689, -2130624595,
						372281287, new byte[]{}), Object.class).invoke(loginState, StringDecoder.decryptBytesLayered(2087050715, 220967369, new byte[]{}, 264354226))) {
			// When value is null, or when a no-argument int method on it returns 0 or less, value
			// is replaced with the current date and time formatted with a run-time pattern.
			if (value == null || ((Integer) value.getClass().getMethod(StringDecoder.decryptBytesRotated(
					new byte[]{}, 1464820977, 1977376818)).invoke(value)).intValue() <= 0) {
				SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decryptBytesTwisted(-899024487, -1153958735,
						new byte[]{}, -562773518, -1625128199));
				// The class name is a run-time string and invoke gets null, so this is a static
				// no-argument factory; its Calendar then yields a Date through another no-argument
				// call.
				Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -54830686,
						1735832489, -1406541452, -1951316493)).getMethod(StringDecoder.decryptBytesHashed(
						-1769964530, 657101935, new byte[]{})).invoke(null);
				Date date = (Date) calendar.getClass().getMethod(
						StringDecoder.decryptBytesShifted(82485615, new byte[]{}, -1733562129)).invoke(calendar);
				value = (String) format.getClass().getMethod(StringDecoder.decryptBytesShifted(
						-1457066933, new byte[]{}, 1164274327), Date.class).invoke(format, date);
			}
		} else if ((Boolean) loginState.getClass().getMethod(StringDecoder.decryptBytesFolded(1162524689, -2130624595,
				372281287, new byte[]{}), Object.class).invoke(loginState, StringDecoder.decryptBytesHashed(
				106742254, -2106835355, new byte[]{}))) {
			((CommonApplication) activity.getApplicationContext()).setLoginStateValueOfSimpleLogin();
			// After the application is marked as being in the simple-login state, a no-argument
			// Boolean check on value chooses between stopping the logout timer (passing true) and
			// resetting it. A null value throws NullPointerException here.
			if ((Boolean) value.getClass().getMethod(StringDecoder.decryptBytesChained(985922220, new byte[]{},
					-34999143, 302874431, -537634437)).invoke(value)) {
				((CommonApplication) activity.getApplicationContext()).stopLogoutTimer(activity.getApplicationContext(), true);
			} else {
				((CommonApplication) activity.getApplicationContext()).resetLogoutTimer(activity.getApplicationContext());
			}

		} else if (
				(Boolean) loginState.getClass().getMethod(StringDecoder.decryptBytesFolded(1162524689, -2130624595,
						372281287, new byte[]{}), Object.class).invoke(loginState, StringDecoder.decryptBytesLayered(
						-690420288, -847343312, new byte[]{}, 1454760022))) {
			// A value equal to a run-time string schedules the current-month report alarm; any
			// other value cancels it.
			if ((Boolean) value.getClass().getMethod(StringDecoder.decryptBytesFolded(1162524689, -2130624595,
					372281287, new byte[]{}), Object.class).invoke(value, StringDecoder.decryptBytesMasked(new byte[]{},
					1419184390, 1573174032, -1935529833))) {
				LocalPushTimerReceiver.setAlarmReportCurrentMonth(activity.getBaseContext());
			} else {
				LocalPushTimerReceiver.setCancelAlarmReport(activity.getBaseContext());
			}
		}

		// A static method taking two CharSequence arguments on a run-time class compares a
		// run-time string with loginState. When it returns true, value is replaced by the String
		// that a no-argument method returns on it.
		if ((Boolean) Class.forName(StringDecoder.decryptBytesFolded(-855665114, -152632792, 1002352208,
				new byte[]{})).getMethod(StringDecoder.decryptBytesFolded(1162524689, -2130624595, 372281287,
				new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, StringDecoder.decryptBytesBalanced(
				396843816, 1593591328, -414903585, new byte[]{}, -1386513720), loginState)) {
			value = (String) value.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 514138076,
					-1753441182)).invoke(value);
		}

		// The state name itself is the preference key, so each state keeps its own stored value.
		PrefUtil.getInstance(activity.getBaseContext()).setString(loginState, value);

		// The OK reply is sent before the account handling below, so the page gets its answer even
		// when the method returns early.
		WebView webView = this.webView;
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decryptBytesHashed(-1995709538, 2096599831, new byte[]{});
		StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesShifted(1057934332,
				new byte[]{}, 998686855), String.class).invoke(builder, prefix);
		String result = new WebinterfaceResult(WebinterfaceResult.Status.OK,
				value).toScript(jsCallback);
		StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringDecoder.decryptBytesShifted(1057934332,
				new byte[]{}, 998686855), String.class).invoke(builder1, result);
		String script = (String) builder2.getClass().getMethod(StringDecoder.decryptBytesTwisted(
				2085113158, 1128552536, new byte[]{}, 1044714324, -1551917203)).invoke(builder2);
		webView.getClass().getMethod(StringDecoder.decryptBytesSpliced(-101082380, 386902060, -1177186233, 931986957,
				new byte[]{}), String.class).invoke(webView, script);

		// Logs a prefix followed by the PrefUtil instance, which the Object overload adds through
		// its toString.
		StringBuilder builder3 = new StringBuilder();
		String prefPrefix = StringDecoder.decryptBytesFolded(-559419543, -394534518, -25591747, new byte[]{});
		StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringDecoder.decryptBytesShifted(1057934332,
				new byte[]{}, 998686855), String.class).invoke(builder3, prefPrefix);

		PrefUtil prefUtil = PrefUtil.getInstance(activity.getBaseContext());

		StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringDecoder.decryptBytesShifted(1057934332,
				new byte[]{}, 998686855), Object.class).invoke(builder4, prefUtil);
		LogUtil.logTagged(TAG,
				(String) builder5.getClass().getMethod(StringDecoder.decryptBytesTwisted(2085113158, 1128552536,
						new byte[]{}, 1044714324, -1551917203)).invoke(builder5));

		// Only two state names go on to the account handling; every other state returns here after
		// saving and replying. The same two names are read back as preference keys below.
		if (!(Boolean) Class.forName(StringDecoder.decryptBytesFolded(-855665114, -152632792, 1002352208,
				new byte[]{})).getMethod(StringDecoder.decryptBytesFolded(1162524689, -2130624595, 372281287,
				new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, StringDecoder.decryptBytesTwisted(
				-354223235, -1807465999, new byte[]{}, -1548221368, -1497597291), loginState)) {
			if (!(Boolean) Class.forName(StringDecoder.decryptBytesFolded(-855665114, -152632792, 1002352208,
					new byte[]{})).getMethod(StringDecoder.decryptBytesFolded(1162524689, -2130624595, 372281287,
					new byte[]{}), CharSequence.class, CharSequence.class).invoke(null, StringDecoder.decryptBytesRotated(
					new byte[]{}, -1243776661, -600485061), loginState)) {
				return;
			}
		}

		// Both reads pass the activity rather than its base context to PrefUtil.getInstance.
		String lTmpValue_Have = PrefUtil.getInstance(activity).getString(StringDecoder.decryptBytesTwisted(-354223235, -1807465999,
				new byte[]{}, -1548221368, -1497597291));
		String lTmpValue_Havenot = PrefUtil.getInstance(activity).getString(StringDecoder.decryptBytesRotated(new byte[]{},
				-1243776661, -600485061));

		// The same no-argument Boolean check as the simple-login branch. When the first stored
		// value fails it, the main activity drops its pending page and extra and is flagged to
		// reload. The activity must be a TabletMainActivity on tablets and a HandMainActivity
		// otherwise, or the cast throws ClassCastException.
		if (!(Boolean) lTmpValue_Have.getClass().getMethod(StringDecoder.decryptBytesChained(985922220, new byte[]{},
				-34999143, 302874431, -537634437)).invoke(lTmpValue_Have)) {
			if (DeviceUtil.isTablet(activity.getApplicationContext())) {
				((TabletMainActivity) activity).pendingPageUrl = null;
				((TabletMainActivity) activity).pendingExtra = null;
				((TabletMainActivity) activity).needsRefresh = true;
			} else {
				((HandMainActivity) activity).pendingTarget = null;
				((HandMainActivity) activity).pendingExtra = null;
				((HandMainActivity) activity).needsReload = true;
			}
			// currentScenario is static, so every CommonActivity sees the account scenario from
			// this point on.
			CommonActivity.currentScenario = CommonActivity.SCENARIO.SCENARIO_ACCOUNT;
			activity.setHasAccount(true);

		} else if (!(Boolean) lTmpValue_Havenot.getClass().getMethod(StringDecoder.decryptBytesChained(985922220,
				new byte[]{}, -34999143, 302874431, -537634437)).invoke(lTmpValue_Havenot)) {
			// Reached only when the first value passes the check and the second fails it; the
			// activity is reset the same way, but the no-account scenario is set.
			if (DeviceUtil.isTablet(activity.getApplicationContext())) {
				((TabletMainActivity) activity).pendingPageUrl = null;
				((TabletMainActivity) activity).pendingExtra = null;
				((TabletMainActivity) activity).needsRefresh = true;
			} else {
				((HandMainActivity) activity).pendingTarget = null;
				((HandMainActivity) activity).pendingExtra = null;
				((HandMainActivity) activity).needsReload = true;
			}
			activity.setHasAccount(false);
			CommonActivity.currentScenario = CommonActivity.SCENARIO.SCENARIO_NACCOUNT;
		} else {
			// When both values pass the check, the join scenario is set, the application is logged
			// out and its logout timer is stopped.
			CommonActivity.currentScenario = CommonActivity.SCENARIO.SCENARIO_JOINUS;
			((CommonApplication) activity.getApplicationContext()).setLoginStateValueOfLogout();
			((CommonApplication) activity.getApplicationContext()).stopLogoutTimer(activity.getApplicationContext(), true);
			activity.setHasAccount(false);
		}

		// These two writes run on every path that reaches the account handling. Their values are
		// the same run-time strings used above for the index test and for the array-length test.
		PrefUtil.getInstance(activity.getBaseContext()).setString(PrefUtil.PREF_KEYS.NOTI_DISPLAY_TYPE.toString(),
				StringDecoder.decryptBytesMasked(new byte[]{}, -737949232, 911877964, 2134042558));
		PrefUtil.getInstance(activity.getBaseContext()).setString(PrefUtil.PREF_KEYS.ICON_FOOTER_MENU_BADGE_YN.toString(),
				StringDecoder.decryptBytesHashed(-744426692, -77017701, new byte[]{}));

	}

}
