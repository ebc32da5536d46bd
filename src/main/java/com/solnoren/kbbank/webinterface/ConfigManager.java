/*
 * Routes action calls from a web page to native app behavior. dispatch hashes the action name,
 * reads one string parameter and a Bundle parsed from it, then runs the matching case. Some cases
 * answer the page by loading a callback script built with the id jscb into webView. All cases
 * share the inherited activity and webView, and the push-setting case defers its work to two
 * dialog button listeners. Unknown actions escape as NoServiceFoundException, while other failures
 * are logged and reported to the page through an error callback.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.kbbank.util.SmartNotiParser;
import com.solnoren.starpush.R;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 설정 관리 웹 인터페이스
 */
public class ConfigManager extends WebinterfaceBase {

	/**
	 * Log tag passed to LogUtil.logException when dispatch reports a failure.
	 */
	public final static String TAG = ConfigManager.class.getSimpleName();

	/**
	 * 웹 연동 액션 코드
	 */
	public static final class ActionCode {

		/** 로그아웃 */
		public static final int LOGOUT = 1198099705;
		/** 외부 멀티 브라우저 열기 */
		public static final int OPEN_URL = -1894276004;
		/** 알림 개수 업데이트 */
		public static final int NOTI_COUNT = 876253375;
		/** 외부 앱 확인 */
		public static final int CHECK_DEVICE = -853211736;
		/** 홈 버큼 동작*/
		public static final int GO_HOME = -416940153;
		/** Dialog 띄우기 */
		public static final int SHOW_DIALOG = 1117010518;
		/** PUSH 설정일 경우  */
		public static final int PUSH_SETTING = -1871674127;

	}

	@Override
	public boolean isAsync() {
		// Result rests on a decoded integer compared with 1; the same decoded value drives the
		// not-installed branch of CHECK_DEVICE and array sizes in the error path. A value that
		// does not parse makes Integer.parseInt throw NumberFormatException.
		return 1 < Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 322872639, 1002764637, -1425398250, 875962795));
	}

	/**
	 * Declares only NoServiceFoundException, yet any Throwable can leave through rethrow.
	 */
	@Override
	public void dispatch(String action, JSONObject params, String jscb) throws NoServiceFoundException {

		try {
			try {
				// ActionCode constants are matched against String.hashCode of the action, so each
				// constant must equal the hash of the name the page sends; two names sharing a
				// hash would run the same case.
				int actionCode = action.hashCode();
				// Read before the switch, so every action, GO_HOME and LOGOUT included, needs this
				// parameter; when it is absent JSONObject.getString throws JSONException, which
				// takes the error path below.
				final String url = params.getString(StringDecoder.decryptBytesShifted(-543843800, new byte[]{}, -99608046));
				// URL-decodes with a decoded charset name and parses the result into a Bundle,
				// which the dialog, device check, URL and logout cases read from.
				final Bundle stBundle = CachingUtil.parseEncodedQuery(URLDecoder.decode(url, StringDecoder.decryptBytesChained(-449715107, new byte[]{}, -593884720, -1525344049, 1923961839)));

				switch (actionCode) {
	                case ActionCode.SHOW_DIALOG:
	                    // When url equals a decoded marker string the call ends here, with no
	                    // dialog and no callback to the page.
	                    if(StringDecoder.decryptBytesTwisted(-579893939, -269325453, new byte[0], -1610359989, 1709373710).equals(url)) {
	                        return;
	                    }
	                    String message = stBundle.getString(StringDecoder.decryptBytesHashed(-792679731, -617853476, new byte[]{}));
	                    // This case sends no result to jscb.
	                    activity.showConfirmDialog(message);
	                    break;
					case ActionCode.NOTI_COUNT : {

						// The count is sent back as an OK result; the script prefix is the same
						// decoded string the error path uses.
						int result = new SmartNotiParser(activity).getTotalCount();
						webView.loadUrl(StringDecoder.decryptBytesRotated(new byte[]{}, -1604231928, -565440331) + new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toJsCallback(jscb));
					}
					break;
					case ActionCode.CHECK_DEVICE : {

						String schemax = stBundle.getString(StringDecoder.decryptBytesBlended(new byte[]{}, -2112524613, -1385717949, -2078123027, -922381226));

						// Yields 1 or 0 for the page. If the package named by schemax is
						// installed, the outcome depends on one decoded integer being above 0,
						// otherwise on another being above 1; for example, were the first value 5,
						// 5 > 0 gives 1.
						int result = (DeviceUtil.isPackageInstalled(activity, schemax) ?
								0 < Integer.parseInt(StringDecoder.decryptBytesTwisted(-1970663861, -1488380797, new byte[]{104}, 1930529139, 1992111176)) :
								1 < Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 322872639, 1002764637, -1425398250, 875962795))) ? 1 : 0;

						webView.loadUrl(StringDecoder.decryptBytesRotated(new byte[]{}, -1604231928, -565440331) + new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toJsCallback(jscb));
					}
					break;
					case ActionCode.OPEN_URL : {

						// Same marker check as SHOW_DIALOG: a matching url ends the call without
						// opening anything or answering the page.
						if(StringDecoder.decryptBytesTwisted(-579893939, -269325453, new byte[0], -1610359989, 1709373710).equals(url)) {
							return;
						}

						// If url contains either decoded substring, the raw url is opened with an
						// explicit decoded MIME type; otherwise the target comes from the Bundle,
						// so the two branches may open different addresses.
						if(url.contains(StringDecoder.decryptBytesShifted(112277412, new byte[]{}, 1619821011)) || url.contains(StringDecoder.decryptBytesHashed(1055804153, -28098977, new byte[]{}))) {
							Intent intent = new Intent(StringDecoder.decryptBytesMasked(new byte[]{}, 2096920769, -1644098149, -1184353273));
							intent.setDataAndType(Uri.parse(url), StringDecoder.decryptBytesChained(-1524192922, new byte[]{}, 1607966464, -250083903, 1157481134));
							// startActivity throws ActivityNotFoundException when no app handles
							// the intent; that runtime exception is caught below and reported to
							// the page.
							activity.startActivity(intent);
						} else {

							// The Bundle value, not url itself, becomes the intent data, under the
							// same decoded intent action as the other branch.
							final Uri strURL = Uri.parse(stBundle.getString(StringDecoder.decryptBytesShifted(2056665278, new byte[]{}, -1795448834)));
							final Intent inWebIntent = new Intent(StringDecoder.decryptBytesMasked(new byte[]{}, 2096920769, -1644098149, -1184353273), strURL);

							activity.startActivity(inWebIntent);
						}
					}
					break;
					case ActionCode.GO_HOME : {
						// No callback is sent to the page.
						activity.goHome();
					}
					break;
					case ActionCode.LOGOUT:{
						// processLogout receives only the Bundle, not jscb.
						this.logout(stBundle, jscb);
					}break;
					case ActionCode.PUSH_SETTING : {
						// The stored type is removed before the dialog opens, so it is gone
						// whichever button is pressed, or if neither is.
						PrefUtil.getInstance(activity.getBaseContext()).remove(PrefUtil.PREF_KEYS.PUSH_SETTING_TYPE);
						// Each of the four resources is picked by comparing a decoded integer with
						// a fixed constant, so the shown text depends on those values; nothing is
						// returned to jscb.
						activity.showConfirmDialog(
								activity.getString(Integer.parseInt(StringDecoder.decryptBytesChained(1010887842, new byte[]{}, 2019794977, 247625219, -1836241619)) > 2131494478 ?
										R.string.push_title : R.string.push_show),
								activity.getString(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -693191328, 1125569819)) > 2131494464 ?
										R.string.pushContent : R.string.public_person),
								activity.getString(Integer.parseInt(StringDecoder.decryptBytesFolded(-2129741664, 1764941947, 1744955520, new byte[]{})) > 2131493263 ?
										R.string.approval_btn : R.string.approval),    // 확인 버튼 명칭 지정
								activity.getString(Integer.parseInt(StringDecoder.decryptBytesFolded(-869543348, 527207189, -1116061234, new byte[]{})) > 2131493713 ?
										R.string.descript_1 : R.string.derecognition), // 취소 버튼 명칭 지정
								new DialogInterface.OnClickListener() { // 확인 버튼 동작 구현
									// Runs on the click, after dispatch has returned, so its
									// exceptions never reach dispatch's catch blocks; rethrow
									// passes them unchanged to whatever invoked onClick.
									@Override
									public void onClick(DialogInterface dialog, int which) {

										try {
											// Reads the inherited webView field at click time, not
											// when the dialog was built.
											WebView view = webView;
											String text = StringDecoder.decryptBytesBlended(new byte[]{}, 490284423, -1824365388, -954369604, 1179978305);
											// Array sizes and slot indexes both come from decoded
											// integers, so they must agree or the store throws
											// ArrayIndexOutOfBoundsException.
											Object[] values = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -870457073, 397050739, 1017458276, 1637723283)) > 0 ? 1 : 0];
											values[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1881216707, -1360235473, 588245393, 82666605)) > 1 ? 1 : 0] = StringDecoder.decryptBytesRotated(new byte[]{}, 1514845837, -936884895);
											// Loads a class by decoded name and looks up a public
											// method taking a String and an Object[], in the order
											// the decoded indexes set.
											Class<?> targetClass = Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, -257221793, 866269381));
											String methodName = StringDecoder.decryptBytesChained(-1089470488, new byte[]{}, 834461494, -1413830182, -1907520560);
											Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-200759736, new byte[]{}, 1158052404, 1726963760, -666521775)) > 3 ? 3 : 2];
											paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1881216707, -1360235473, 588245393, 82666605)) > 1 ? 1 : 0] = String.class;
											paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -870457073, 397050739, 1017458276, 1637723283)) > 0 ? 1 : 0] = Object[].class;
											Method method = targetClass.getMethod(methodName, paramTypes);
											Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-200759736, new byte[]{}, 1158052404, 1726963760, -666521775)) <= 3 ? 2 : 3];
											invokeArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1881216707, -1360235473, 588245393, 82666605)) > 1 ? 1 : 0] = text;
											invokeArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -870457073, 397050739, 1017458276, 1637723283)) > 0 ? 1 : 0] = values;
											// The null receiver means the method must be static;
											// its result must be a String or the cast throws.
											String result = (String) method.invoke(null, invokeArgs);

											Class viewClass = view.getClass();
											String viewMethodName = StringDecoder.decryptBytesScrambled(-1263179905, new byte[]{}, 978083280, -2035058908);
											Class[] viewParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -870457073, 397050739, 1017458276, 1637723283)) > 0 ? 1 : 0];
											viewParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1881216707, -1360235473, 588245393, 82666605)) > 1 ? 1 : 0] = String.class;
											// Calls a public one-String method, found on the
											// WebView's runtime class, with the produced string.
											viewClass.getMethod(viewMethodName, viewParamTypes).invoke(view, result);
	                                        // Receives the same decoded value that was placed in
	                                        // values above.
	                                        activity.processPushAgree(StringDecoder.decryptBytesRotated(new byte[]{}, 1514845837, -936884895));
											// Ends with a no-argument method on the dialog, found
											// by decoded name.
											dialog.getClass().getMethod(StringDecoder.decryptBytesHashed(-32939310, -1331681823, new byte[]{})).invoke(dialog);
										} catch (Throwable e) {
											throw rethrow(e);
										}
									}
								},
								new DialogInterface.OnClickListener() { // 취소 버튼 동작 구현

									// Same reflective sequence as the confirm listener, built from
									// its own decoded strings and indexes.
									@Override
									public void onClick(DialogInterface dialog, int which) {

										try {
											WebView view = webView;
											String text = StringDecoder.decryptBytesMasked(new byte[]{}, 1889452275, -289407358, -1318341812);
											Object[] values = new Object[Integer.parseInt(StringDecoder.decryptBytesWoven(575641453, -1098645650, -106969611, new byte[]{}, -1924426465)) > 0 ? 1 : 0];
											// This decoded value is what processPushAgree receives
											// below, and the same expression parsed as an integer
											// sizes paramTypes and invokeArgs.
											values[Integer.parseInt(StringDecoder.decryptBytesSpliced(251174702, -1995393465, new byte[]{-5}, -378439464)) > 1 ? 1 : 0] = StringDecoder.decryptBytesBlended(new byte[]{35}, -1474338464, -813785142, -497495001, 232072057);
											Class<?> targetClass = Class.forName(StringDecoder.decryptBytesWoven(1110507174, 717121866, 1576980144, new byte[]{}, -426508262));
											String methodName = StringDecoder.decryptBytesTwisted(116469997, 1877082631, new byte[]{}, 662285704, 407367276);
											Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{35}, -1474338464, -813785142, -497495001, 232072057)) > 3 ? 3 : 2];
											paramTypes[Integer.parseInt(StringDecoder.decryptBytesSpliced(251174702, -1995393465, new byte[]{-5}, -378439464)) > 1 ? 1 : 0] = String.class;
											paramTypes[Integer.parseInt(StringDecoder.decryptBytesWoven(575641453, -1098645650, -106969611, new byte[]{}, -1924426465)) > 0 ? 1 : 0] = Object[].class;
											Method method = targetClass.getMethod(methodName, paramTypes);
											Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{35}, -1474338464, -813785142, -497495001, 232072057)) > 3 ? 3 : 2];
											invokeArgs[Integer.parseInt(StringDecoder.decryptBytesSpliced(251174702, -1995393465, new byte[]{-5}, -378439464)) > 1 ? 1 : 0] = text;
											invokeArgs[Integer.parseInt(StringDecoder.decryptBytesWoven(575641453, -1098645650, -106969611, new byte[]{}, -1924426465)) > 0 ? 1 : 0] = values;
											// Static call again: null receiver, with the result
											// cast to String.
											String result = (String) method.invoke(null, invokeArgs);

											Class viewClass = view.getClass();
											String viewMethodName = StringDecoder.decryptBytesFolded(978687309, 106407233, -2036714368, new byte[]{});
											Class[] viewParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesWoven(575641453, -1098645650, -106969611, new byte[]{}, -1924426465)) > 0 ? 1 : 0];
											viewParamTypes[Integer.parseInt(StringDecoder.decryptBytesSpliced(251174702, -1995393465, new byte[]{-5}, -378439464)) > 1 ? 1 : 0] = String.class;
											viewClass.getMethod(viewMethodName, viewParamTypes).invoke(view, result);
	                                        activity.processPushAgree(StringDecoder.decryptBytesBlended(new byte[]{35}, -1474338464, -813785142, -497495001, 232072057));
											// Closes the sequence with a no-argument dialog method
											// looked up by decoded name.
											dialog.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 8171920, 1442074276, -2068297171)).invoke(dialog);
										} catch (Throwable e) {
											throw rethrow(e);
										}
									}
								}
						);

					}break;
					// An unmatched hash lands here; the catch below rethrows it unchanged.
					default: throw new NoServiceFoundException(action);
				}

			} catch(Exception exc) {

				// Unknown actions must reach the caller as NoServiceFoundException rather than as
				// a page error, so they skip logging and the callback.
				if(exc instanceof NoServiceFoundException) { throw (NoServiceFoundException)exc; }
				// The log message is the String returned by a method on the exception's class,
				// looked up by decoded name, with parameter and argument arrays sized by a decoded
				// comparison.
				LogUtil.logException(TAG, (String)exc.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1659664554, -1057666657, -121923643),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 322872639, 1002764637, -1425398250, 875962795)) > 1 ? 1 : 0])
						.invoke(exc, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 322872639, 1002764637, -1425398250, 875962795)) > 1 ? 1 : 0]), exc);

				// Builds prefix plus error callback through reflective StringBuilder calls, then
				// hands the text to the WebView; a failure anywhere here leaves through the outer
				// catch, and the page then gets no callback.
				WebView view = this.webView;
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decryptBytesRotated(new byte[]{}, -1604231928, -565440331);
				Class builderClass = builder.getClass();
				// This decoded name is looked up with one String parameter and reused below to add
				// the error callback.
				String builderMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, 1073033443, 691508985);
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1970663861, -1488380797, new byte[]{104}, 1930529139, 1992111176)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 322872639, 1002764637, -1425398250, 875962795)) > 1 ? 1 : 0] = String.class;
				StringBuilder withPrefix = (StringBuilder) builderClass.getMethod(builderMethodName, paramTypes).invoke(builder, prefix);
				// The error result carries the String from a no-argument exception method; the
				// same decoded name later turns the builder into its output String.
				String errorResult = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
						(String) exc.getClass().getMethod(StringDecoder.decryptBytesScrambled(2077289077, new byte[]{}, -1193420727, 155999036)).invoke(exc)).toJsErrorCallback(jscb);
				StringBuilder withResult = (StringBuilder) withPrefix.getClass()
						.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1073033443, 691508985), String.class)
						.invoke(withPrefix, errorResult);
				String output = (String) withResult.getClass()
						.getMethod(StringDecoder.decryptBytesScrambled(2077289077, new byte[]{}, -1193420727, 155999036))
						.invoke(withResult);
				// Delivers the text through a one-String method on the WebView's runtime class.
				view.getClass()
						.getMethod(StringDecoder.decryptBytesScrambled(-1964145513, new byte[]{}, -1922655479, 1482448672), String.class)
						.invoke(view, output);
			}
		} catch (Throwable e) {
			// Everything escaping the inner handler, including NoServiceFoundException and
			// reflection failures, is rethrown as the original object without wrapping.
			throw rethrow(e);
		}
	}

    
    /** 로그아웃 **/
    private void logout(Bundle stBundle, final String jscb) {
        activity.processLogout(stBundle); // 로그아웃 콜
    }

	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is and the
		// method never returns; the RuntimeException return type only lets callers write throw
		// rethrow(e) to end a path.
		throw (T) thrown;
	}

}
