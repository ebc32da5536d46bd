/*
 * Bridges requests from web content in a WebView to native screens, storage and app state.
 * dispatch hashes the action name to choose one of seven handlers, after unpacking the request's
 * encoded query into a Bundle that the page handlers read and change. Handlers that answer build a
 * WebinterfaceResult, put a fixed prefix from StringDecoder in front of it and pass the text to a
 * WebView method, so replies go back to the page as script rather than as return values. openPage,
 * closeCurrentPage and showErrorDialog share the host activity's popup-hybrid flag and data.
 * Almost every library call is looked up by reflection from names StringDecoder yields, so a bad
 * name only fails at run time, where dispatch turns it into an error reply.
 */
package com.solnoren.kbbank.webinterface;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.common.constant.Define;
import com.solnoren.kbbank.util.FileUtil;
import com.solnoren.starpush.R;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Uses the activity, webView and fragment fields it inherits from WebinterfaceBase. Each handler
 * reads them when it runs, so they must be set before dispatch is called.
 */
public class AppManager extends WebinterfaceBase {

	/**
	 * Each constant equals one case label in dispatch, which switches on the hash of the action
	 * name. A new action needs both a constant and a case with the same number. OPEN_PAGE and
	 * OPEN_PAGE_ALIAS both lead to openPage.
	 */
	public static final class ActionCode {
		public static final int SEND_PAGE_INFO = -1357932205;
		public static final int OPEN_PAGE = 1026644591;
		public static final int OPEN_PAGE_ALIAS = 1943460643;
		public static final int CLOSE_CURRENT_PAGE = -121617663;
		public static final int OPEN_EXTERNAL_URI = -1263204667;
		public static final int CLEAR_CACHE = 810863003;
		public static final int SEND_LOGIN_STATE = -2032715160;
		public static final int SHOW_ERROR_DIALOG = -1550752624;
	}

	/**
	 * Log tag for this class's exception and tagged log calls.
	 */
	public static final String TAG = "AppManager";

	@Override
	public boolean isAsync() {
		// The answer does not depend on any request. It is the same comparison of a StringDecoder
		// number with 1 that this class uses elsewhere to choose array sizes and indices.
		return Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1;
	}

	@Override
	public void dispatch(String action, JSONObject json, String callback) throws NoServiceFoundException {
		try {
			try {
				// Only the int hash is compared, never the string itself, so any action name whose
				// hash equals a case label runs that handler.
				int actionCode = action.hashCode();
				// The Bundle is built before the switch for every action. A request whose JSON
				// lacks this field throws here and gets an error reply, even for actions that
				// never read data and even for unknown actions, which then miss
				// NoServiceFoundException. openPage reads the same key and charset again from the
				// Bundle.
				Bundle data = CachingUtil.parseEncodedQuery(URLDecoder.decode(json.getString(StringDecoder.decryptBytesRotated(new byte[]{}, -1698677355, 1376710600)), StringDecoder.decryptBytesRotated(new byte[]{}, -806615734, 994916722)));
				switch (actionCode) {
					case -2032715160:
						sendLoginState(callback);
						return;
					case -1550752624:
						showErrorDialog(data, callback);
						return;
					case -1357932205:
						sendPageInfo(callback);
						return;
					case -1263204667:
						openExternalUri(data, callback);
						return;
					case -121617663:
						closeCurrentPage(data, callback);
						return;
					case 1026644591:
					// Both action ids fall through to the same handler with the same data.
					case 1943460643:
						openPage(data, callback);
						return;
					case 810863003:
						clearCache(callback);
						return;
					default:
						// Reached only when the hash matches no label. The catch below lets this
						// exception through unchanged.
						throw new NoServiceFoundException(action);
				}
			} catch (Exception ex) {
				// This check has to come first, because NoServiceFoundException is also an
				// Exception. Without it an unknown action would be logged and turned into an error
				// reply, and the caller would not learn that no handler exists.
				if (ex instanceof NoServiceFoundException) {
					throw ((NoServiceFoundException) ex);
				}
				// The log text comes from a method looked up on the failing exception's own class
				// by a name from StringDecoder. Its parameter array and argument array each have
				// length 0 or 1, depending on the comparison.
				LogUtil.logException(TAG,
						(String) ex.getClass()
								.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1256518542, -890863323),
										new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])
								.invoke(ex, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0]), ex);
				// Builds the error reply in three steps: the StringDecoder prefix goes into a
				// builder, then the built error response, then the builder's string goes to the
				// WebView.
				WebView webView = this.webView;
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decryptBytesBalanced(-305574114, 1692426458, 50973939, new byte[]{}, -97324492);
				Class<?> builderClass = builder.getClass();
				String appendName = StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355);
				Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
				appendTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builderClass.getMethod(appendName, appendTypes);
				Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
				appendArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = prefix;
				StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
				// Status ERROR carries a second string taken from the exception by another
				// reflective lookup. buildErrorResponse ties the reply to the page's callback id.
				String response = new WebinterfaceResult(WebinterfaceResult.Status.ERROR,
						(String) ex.getClass()
								.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}),
										new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])
								.invoke(ex, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])).buildErrorResponse(callback);
				Class<?> builderClass1 = builder1.getClass();
				String appendName1 = StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355);
				Class<?>[] appendTypes1 = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
				appendTypes1[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
				StringBuilder builder2 = (StringBuilder) builderClass1.getMethod(appendName1, appendTypes1).invoke(builder1, response);
				String script = (String) builder2.getClass()
						.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}))
						.invoke(builder2);
				// Runs the script through a WebView method that takes one String. Because this is
				// inside the catch, a failure here is not caught again here and reaches the outer
				// catch instead.
				webView.getClass()
						.getMethod(StringDecoder.decryptBytesBalanced(-1256544156, 401974105, 681631329, new byte[]{}, -878389489), String.class)
						.invoke(webView, script);
			}
		} catch (Throwable thrown) {
			// Catches every Throwable, including checked exceptions that the reflective calls in
			// the catch block may throw, and passes it on unchanged. This lets dispatch declare
			// only NoServiceFoundException.
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows any throwable without wrapping or declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// T is erased, so this cast is never checked and the original throwable leaves as itself,
		// with no wrapping. The RuntimeException return type only lets callers write throw, so the
		// compiler treats the path as ending there.
		throw (T) thrown;
	}

	/**
	 * Starts deletion of two directories, the activity's cache dir and its files dir, each through
	 * FileUtil.deleteAsync with its own observer. The two are started one after the other, and the
	 * code does not wait for the first before starting the second.
	 */
	private void clearCache(String callback) throws Exception {
		// The cache dir is checked for null below. The files dir is used without a check.
		File publicCacheDir = this.activity.getCacheDir();
		File privateCacheDir = this.activity.getFilesDir();
		Class<?> privateCacheDirClass = privateCacheDir.getClass();
		String pathMethodName = StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{});
		String privateCachePath = (String) privateCacheDirClass.getMethod(pathMethodName,
						new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])
				.invoke(privateCacheDir, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0]);
		// Rebuilds the files dir as a new File from the path string a reflective File method
		// returns.
		final File privateCacheDir2 = new File(privateCachePath);
		// Deletion starts only when a boolean File method, found by a StringDecoder name, returns
		// true for this directory.
		if ((Boolean) privateCacheDir2.getClass()
				.getMethod(StringDecoder.decryptBytesChained(-1915645931, new byte[]{}, -1979988247, 424955635, -2136128630),
						new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])
				.invoke(privateCacheDir2, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])) {
			// The path comes from another reflective File method. The private-directory observer
			// gets this manager and the directory but not the callback.
			FileUtil.deleteAsync((String) privateCacheDir2.getClass()
					.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1226778852, 1310998079),
							new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])
					.invoke(privateCacheDir2, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0]), new AppManagerPrivateCacheDeleteObserver(this, privateCacheDir2));
		}
		// A null cache dir skips this branch entirely, and the short-circuit keeps the reflective
		// call from running on null.
		if (publicCacheDir != null && (Boolean) publicCacheDir.getClass()
				.getMethod(StringDecoder.decryptBytesChained(-1915645931, new byte[]{}, -1979988247, 424955635, -2136128630),
						new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])
				.invoke(publicCacheDir, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])) {
			// Only this observer receives the callback. When the cache dir is null or fails the
			// check, clearCache itself sends nothing back to the page.
			FileUtil.deleteAsync((String) publicCacheDir.getClass()
					.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1226778852, 1310998079),
							new Class<?>[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0])
					.invoke(publicCacheDir, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0]), new AppManagerPublicCacheDeleteObserver(this, publicCacheDir, callback));
		}
	}

	/**
	 * Replies to the page with the application's login state inside a JSON object.
	 */
	private void sendLoginState(String callback) throws Exception {
		// The application context is cast to CommonApplication. Any other application class throws
		// here, and dispatch turns that into an error reply.
		Define.LOGIN_STATE loginState = ((CommonApplication) this.activity.getApplicationContext()).getLoginState();
		JSONObject jsonObj = new JSONObject();
		String key = StringDecoder.decryptBytesHashed(1519788486, -1518076199, new byte[]{});
		Class<?> jsonClass = jsonObj.getClass();
		String putName = StringDecoder.decryptBytesShifted(-1311281535, new byte[]{}, -2040868670);
		// The array length is 3 or 2, depending on a StringDecoder number. The two slots that are
		// filled are chosen by two other comparisons.
		Class<?>[] putTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -1096806589, -171810006)) > 3 ? 3 : 2];
		putTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		putTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0] = Object.class;
		Method putMethod = jsonClass.getMethod(putName, putTypes);
		Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -1096806589, -171810006)) <= 3 ? 2 : 3];
		putArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = key;
		putArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0] = loginState;
		// The method is called on jsonObj, and the reply below is built from jsonObj itself, not
		// from the object this call returns.
		JSONObject jsonObj2 = (JSONObject) putMethod.invoke(jsonObj, putArgs);
		WebView webView = this.webView;
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decryptBytesBalanced(-305574114, 1692426458, 50973939, new byte[]{}, -97324492);
		Class<?> builderClass = builder.getClass();
		String appendName = StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355);
		Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		Method appendMethod = builderClass.getMethod(appendName, appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = prefix;
		StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
		// Status OK with the JSON object. buildSuccessResponse ties the reply to the callback id.
		String response = new WebinterfaceResult(WebinterfaceResult.Status.OK, jsonObj).buildSuccessResponse(callback);
		StringBuilder builder2 = (StringBuilder) builder1.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder1, response);
		String script = (String) builder2.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}))
				.invoke(builder2);
		// Sends the prefixed reply through the same single-String WebView method that the error
		// path uses.
		webView.getClass()
				.getMethod(StringDecoder.decryptBytesBalanced(-1256544156, 401974105, 681631329, new byte[]{}, -878389489), String.class)
				.invoke(webView, script);
	}

	/**
	 * Closes the top page. The URL for the result comes from the Bundle, or from a fixed default,
	 * and is put through one of two format strings chosen by two pattern tests. The top page's
	 * type then decides between popping the back stack and finishing with a result.
	 */
	private void closeCurrentPage(Bundle data, String callback) throws Exception {
		// The popup flag is set to the StringDecoder comparison, and the popup data is cleared
		// every time, before anything else can fail.
		this.activity.setPopupHybrid(Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1);
		this.activity.setPopupHybridData(null);
		String urlKey = StringDecoder.decryptBytesRotated(new byte[]{}, -1534241733, 1429544209);
		Class<?> dataClass = data.getClass();
		String getName = StringDecoder.decryptBytesTwisted(1468504465, -68743154, new byte[]{}, -1538946088, -564010869);
		Class<?>[] getTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		getTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		Method getMethod = dataClass.getMethod(getName, getTypes);
		Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		getArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = urlKey;
		String url = (String) getMethod.invoke(data, getArgs);
		if (url == null) {
			// A missing URL gets a fixed StringDecoder string, so the reflective calls on url
			// below never see null.
			url = StringDecoder.decryptBytesChained(-690018508, new byte[0], -2061473290, -852996181, -539383117);
		}
		String firstPattern = StringDecoder.decryptBytesBlended(new byte[]{}, -1875126899, 2118733479, 519157000, 731015379);
		Class<?> urlClass = url.getClass();
		String matchName = StringDecoder.decryptBytesTwisted(1964269260, -1566967237, new byte[]{}, 1676564934, -1802988474);
		Class<?>[] matchTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		matchTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		Method matchMethod = urlClass.getMethod(matchName, matchTypes);
		Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		matchArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = firstPattern;
		// First test: a String method taking one String returns a Boolean. The second test runs
		// only when this one is false, and the final value picks the format string.
		boolean matched = (Boolean) matchMethod.invoke(url, matchArgs);
		if (!matched) {
			String secondPattern = StringDecoder.decryptBytesShifted(1796870281, new byte[]{}, 1362449287);
			Class<?> urlClass2 = url.getClass();
			String matchName2 = StringDecoder.decryptBytesTwisted(1964269260, -1566967237, new byte[]{}, 1676564934, -1802988474);
			Class<?>[] matchTypes2 = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
			matchTypes2[0] = String.class;
			// The second test uses the same method name with a different argument string.
			matched = (Boolean) urlClass2.getMethod(matchName2, matchTypes2).invoke(url, secondPattern);
		}
		Object result;
		// No match uses the first format string, a match uses the second. Either way the URL is
		// the only format argument, passed to a static method that takes a String and an Object
		// array, on a class loaded by name.
		if (!matched) {
			String format = StringDecoder.decryptBytesLayered(-1562458378, -1868611100, new byte[]{}, 1296247779);
			Object[] formatArgs = {url};
			result = Class.forName(StringDecoder.decryptBytesShifted(566078758, new byte[]{}, 880653219))
					.getMethod(StringDecoder.decryptBytesHashed(-1690553128, -1724665396, new byte[]{}), String.class, Object[].class)
					.invoke(null, format, formatArgs);
		} else {
			String format = StringDecoder.decryptBytesBalanced(1737685147, -15273488, 1529253184, new byte[]{}, 728951995);
			Object[] formatArgs = {url};
			result = Class.forName(StringDecoder.decryptBytesShifted(566078758, new byte[]{}, 880653219))
					.getMethod(StringDecoder.decryptBytesHashed(-1690553128, -1724665396, new byte[]{}), String.class, Object[].class)
					.invoke(null, format, formatArgs);
		}
		String resultUrl = (String) result;
		JSONObject jsonObj = new JSONObject();
		// The formatted URL goes into the JSON under one key. finishPageForResult receives this
		// object.
		String resultKey = StringDecoder.decryptBytesChained(1684560593, new byte[]{}, -1305102775, -357752194, -1339006656);
		JSONObject jsonObj2 = (JSONObject) jsonObj.getClass()
				.getMethod(StringDecoder.decryptBytesShifted(-1311281535, new byte[]{}, -2040868670), String.class, Object.class)
				.invoke(jsonObj, resultKey, resultUrl);
		// Both page ids are read before the log line is built. The log joins a prefix, the top id,
		// a separator and the container page id.
		String topPageId = this.activity.getTopPageIdExceptPopupHybrid();
		String pageId = this.activity.getActivityContainerFragmentPageId();
		StringBuilder builder = new StringBuilder();
		String logPrefix = StringDecoder.decryptBytesChained(-1601326906, new byte[]{}, 670191033, -1140882980, -765659740);
		StringBuilder builder1 = (StringBuilder) builder.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder, logPrefix);
		StringBuilder builder2 = (StringBuilder) builder1.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder1, topPageId);
		String separator = StringDecoder.decryptBytesRotated(new byte[]{}, 268359657, -815756513);
		StringBuilder builder3 = (StringBuilder) builder2.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder2, separator);
		StringBuilder builder4 = (StringBuilder) builder3.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder3, pageId);
		LogUtil.logTagged(TAG, (String) builder4.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}))
				.invoke(builder4));
		// With no top page id, no page is closed and no reply is sent, although the popup state
		// above was already reset.
		if (topPageId != null) {
			// The page's type is read from the CachingUtil registry under TYPE_FIELD, using the
			// top page id as the key.
			String pageType = CachingUtil.lookupRegistryValue(topPageId, CachingUtil.TYPE_FIELD);
			String expectedType = StringDecoder.decryptBytesBlended(new byte[]{}, 1075916898, 355761684, -1386033516, 2145426291);
			// The comparison is called on the constant, not on pageType, so a null type from the
			// registry does not fail as a receiver.
			if ((Boolean) expectedType.getClass()
					.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1760443485, 496124296), Object.class)
					.invoke(expectedType, pageType)) {
				// A matching type pops the back stack at the top page id, passing true.
				this.activity.popBackStackImmediate(topPageId, true);
			} else {
				// Any other type, including null, finishes the container's page, passing the JSON
				// result and the top page id.
				this.activity.finishPageForResult(pageId, jsonObj, topPageId);
			}
		}
	}

	/**
	 * Opens a new page from the Bundle. The page key becomes a query Bundle, the page id is taken
	 * out of that query, and the raw and decoded data strings are stored and passed to startPage.
	 */
	private void openPage(Bundle data, String callback) throws Exception {
		String pageKeyName = StringDecoder.decryptBytesHashed(-1039785288, 1567370582, new byte[]{});
		Class<?> dataClass = data.getClass();
		String getName = StringDecoder.decryptBytesTwisted(1468504465, -68743154, new byte[]{}, -1538946088, -564010869);
		Class<?>[] getTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		getTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		Method getMethod = dataClass.getMethod(getName, getTypes);
		Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		getArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = pageKeyName;
		// A missing page key leaves pageKey null, so pageKey.getClass() throws, and dispatch
		// answers with an error reply.
		String pageKey = (String) getMethod.invoke(data, getArgs);
		String target = StringDecoder.decryptBytesPadded(175319583, 652271939, -249645193, 436102019, new byte[]{});
		String replacement = StringDecoder.decryptBytesChained(-690018508, new byte[0], -2061473290, -852996181, -539383117);
		Class<?> pageKeyClass = pageKey.getClass();
		String replaceName = StringDecoder.decryptBytesScrambled(2115124876, new byte[]{}, -1167262894, -1068754894);
		Class<?>[] replaceTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -1096806589, -171810006)) > 1 ? 2 : 1];
		replaceTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = CharSequence.class;
		replaceTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
		// The lookup takes two CharSequence parameters. The target and replacement strings come
		// from StringDecoder, and the replacement is the same string closeCurrentPage uses as its
		// default URL.
		Method replaceMethod = pageKeyClass.getMethod(replaceName, replaceTypes);
		Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -1096806589, -171810006)) > 1 ? 2 : 1];
		replaceArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = target;
		replaceArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0] = replacement;
		// The rewritten key is parsed with parseQuery, not with the parseEncodedQuery that
		// dispatch uses.
		Bundle query = CachingUtil.parseQuery((String) replaceMethod.invoke(pageKey, replaceArgs));
		String removedKey = StringDecoder.decryptBytesHashed(-1039785288, 1567370582, new byte[]{});
		// The page key is removed from the request Bundle after it has been read.
		data.getClass()
				.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 357508359, 745453539, -2025775431, 758717019), String.class)
				.invoke(data, removedKey);
		String pageIdKey = StringDecoder.decryptBytesHashed(-1176587823, 750277771, new byte[]{});
		// The page id is read from the parsed query and then removed from it, so startPage
		// receives only the remaining parameters.
		String pageKey2 = (String) query.getClass()
				.getMethod(StringDecoder.decryptBytesTwisted(1468504465, -68743154, new byte[]{}, -1538946088, -564010869), String.class)
				.invoke(query, pageIdKey);
		String pageIdKey2 = StringDecoder.decryptBytesHashed(-1176587823, 750277771, new byte[]{});
		query.getClass()
				.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 357508359, 745453539, -2025775431, 758717019), String.class)
				.invoke(query, pageIdKey2);
		String dataKey = StringDecoder.decryptBytesRotated(new byte[]{}, -1698677355, 1376710600);
		// Uses the same key that dispatch read from the JSON.
		String dataString = (String) data.getClass()
				.getMethod(StringDecoder.decryptBytesTwisted(1468504465, -68743154, new byte[]{}, -1538946088, -564010869), String.class)
				.invoke(data, dataKey);
		String charsetName = StringDecoder.decryptBytesRotated(new byte[]{}, -806615734, 994916722);
		// Decodes the data string with the charset dispatch used, through a static two-String
		// method on a class loaded by name. The raw string is kept separately for the popup data.
		String queryWord = (String) Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, 210785940, -974971237))
				.getMethod(StringDecoder.decryptBytesScrambled(1362245014, new byte[]{}, -668630901, -1709895920), String.class, String.class)
				.invoke(null, dataString, charsetName);
		// The popup flag and the raw data are set before startPage, so the new page can find them
		// when it starts.
		this.activity.setPopupHybrid(true);
		this.activity.setPopupHybridData(dataString);
		this.activity.startPage(pageKey2, query, queryWord, null);
	}

	/**
	 * Replies with four JSON entries: the fragment's current URL, its parent page id, its title,
	 * and one fixed value.
	 */
	private void sendPageInfo(String callback) throws Exception {
		JSONObject jsonObj = new JSONObject();
		String currentUrlKey = StringDecoder.decryptBytesLayered(1501538255, 1811849544, new byte[]{}, -1250980604);
		String currentUrl = this.fragment.getCurrentUrl();
		Class<?> jsonClass = jsonObj.getClass();
		String putName = StringDecoder.decryptBytesShifted(-1311281535, new byte[]{}, -2040868670);
		Class<?>[] putTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -1096806589, -171810006)) > 1 ? 2 : 1];
		putTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		putTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0] = Object.class;
		// Parameter types are String then Object. The array length depends on a StringDecoder
		// number compared with 1.
		Method putMethod = jsonClass.getMethod(putName, putTypes);
		Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -1096806589, -171810006)) > 1 ? 2 : 1];
		putArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = currentUrlKey;
		putArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0] = currentUrl;
		JSONObject jsonObj2 = (JSONObject) putMethod.invoke(jsonObj, putArgs);
		String parentPageIdKey = StringDecoder.decryptBytesLayered(819874329, -1807874926, new byte[]{}, -1926864832);
		String parentPageId = this.fragment.getParentPageId();
		Class<?> jsonClass2 = jsonObj.getClass();
		String putName2 = StringDecoder.decryptBytesShifted(-1311281535, new byte[]{}, -2040868670);
		// Here the comparison is with 3, and the indices below are fixed at 0 and 1.
		Class<?>[] putTypes2 = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -1096806589, -171810006)) > 3 ? 3 : 2];
		putTypes2[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		putTypes2[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0] = Object.class;
		Method putMethod2 = jsonClass2.getMethod(putName2, putTypes2);
		Object[] putArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -1096806589, -171810006)) > 3 ? 3 : 2];
		putArgs2[0] = parentPageIdKey;
		putArgs2[1] = parentPageId;
		JSONObject jsonObj3 = (JSONObject) putMethod2.invoke(jsonObj, putArgs2);
		String titleKey = StringDecoder.decryptBytesBalanced(1520726481, -1703013629, 1408216762, new byte[]{}, 1209841278);
		String title = this.fragment.getTitle();
		JSONObject jsonObj4 = (JSONObject) jsonObj.getClass()
				.getMethod(StringDecoder.decryptBytesShifted(-1311281535, new byte[]{}, -2040868670), String.class, Object.class)
				.invoke(jsonObj, titleKey, title);
		String extraKey = StringDecoder.decryptBytesChained(831481546, new byte[]{}, 1028320261, -248369745, 613086916);
		// The value is the same StringDecoder string used as closeCurrentPage's default URL and
		// openPage's replacement.
		String extraValue = StringDecoder.decryptBytesChained(-690018508, new byte[0], -2061473290, -852996181, -539383117);
		JSONObject jsonObj5 = (JSONObject) jsonObj.getClass()
				.getMethod(StringDecoder.decryptBytesShifted(-1311281535, new byte[]{}, -2040868670), String.class, Object.class)
				.invoke(jsonObj, extraKey, extraValue);
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decryptBytesBalanced(-305574114, 1692426458, 50973939, new byte[]{}, -97324492);
		StringBuilder builder1 = (StringBuilder) builder.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder, prefix);
		// The reply is built from jsonObj after all four entries have been added, not from the
		// objects the put calls return.
		String response = new WebinterfaceResult(WebinterfaceResult.Status.OK, jsonObj).buildSuccessResponse(callback);
		StringBuilder builder2 = (StringBuilder) builder1.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder1, response);
		String script = (String) builder2.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}))
				.invoke(builder2);
		WebView webView = this.webView;
		// Sends the prefixed OK reply to the page.
		webView.getClass()
				.getMethod(StringDecoder.decryptBytesBalanced(-1256544156, 401974105, 681631329, new byte[]{}, -878389489), String.class)
				.invoke(webView, script);
	}

	/**
	 * Hands a link from the Bundle to another app through an Intent. It sends no reply on success.
	 */
	private void openExternalUri(Bundle data, String callback) throws Exception {
		String linkKey = StringDecoder.decryptBytesHashed(-1039785288, 1567370582, new byte[]{});
		Class<?> dataClass = data.getClass();
		String getName = StringDecoder.decryptBytesTwisted(1468504465, -68743154, new byte[]{}, -1538946088, -564010869);
		Class<?>[] getTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		getTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		Method getMethod = dataClass.getMethod(getName, getTypes);
		Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		getArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = linkKey;
		// Reads the same Bundle key that openPage uses for its page key. A missing link passes
		// null to the Uri factory below.
		String link = (String) getMethod.invoke(data, getArgs);
		String intentAction = StringDecoder.decryptBytesLayered(1543687178, -1142966890, new byte[]{}, -1722851460);
		Class<?> uriClass = Class.forName(StringDecoder.decryptBytesTwisted(80686328, 988677993, new byte[]{}, 118977922, 2013325993));
		String uriFactoryName = StringDecoder.decryptBytesChained(-659841192, new byte[]{}, 612010414, -216707601, -1960649691);
		Class<?>[] uriTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		uriTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		Method uriFactory = uriClass.getMethod(uriFactoryName, uriTypes);
		Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		uriArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = link;
		// The Uri comes from a static one-String factory on a class loaded by name.
		Uri uri = (Uri) uriFactory.invoke(null, uriArgs);
		// The Intent action string comes from StringDecoder.
		Intent intent = new Intent(intentAction, uri);
		String intentValue = StringDecoder.decryptBytesScrambled(1368609401, new byte[]{}, 2102647147, -1727051461);
		Class<?> intentClass = intent.getClass();
		String intentMethodName = StringDecoder.decryptBytesBlended(new byte[]{}, 526654672, 854354647, 1607388045, 702410572);
		Class<?>[] intentTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		intentTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		// A one-String Intent method is called with a fixed StringDecoder value before the Intent
		// is started.
		Intent intent1 = (Intent) intentClass.getMethod(intentMethodName, intentTypes).invoke(intent, intentValue);
		// Android throws when no activity can handle the Intent, and dispatch turns that into an
		// error reply.
		this.activity.startActivity(intent);
	}

	/**
	 * Logs the request, fills a missing message or URL from local storage, and adds the current
	 * URL and a close flag to the Bundle. It removes the URL entry in three cases, then shows a
	 * dialog whose button sends an OK reply.
	 */
	private void showErrorDialog(Bundle data, String callback) throws Exception {
		StringBuilder builder = new StringBuilder();
		String dataLogPrefix = StringDecoder.decryptBytesShifted(1260448224, new byte[]{}, 2133512124);
		Class<?> builderClass = builder.getClass();
		String appendName = StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355);
		Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		Method appendMethod = builderClass.getMethod(appendName, appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = dataLogPrefix;
		StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
		Class<?> builderClass1 = builder1.getClass();
		String appendName1 = StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355);
		Class<?>[] appendTypes1 = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		appendTypes1[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = Object.class;
		Method appendMethod1 = builderClass1.getMethod(appendName1, appendTypes1);
		Object[] appendArgs1 = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		appendArgs1[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = data;
		StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
		String logSuffix = StringDecoder.decryptBytesFolded(-877894692, -1642000667, -1151627099, new byte[]{-88});
		Class<?> builderClass2 = builder2.getClass();
		String appendName2 = StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355);
		Class<?>[] appendTypes2 = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesHashed(-197295902, 1118215838, new byte[]{})) > 0 ? 1 : 0];
		appendTypes2[Integer.parseInt(StringDecoder.decryptBytesLayered(-1388156694, -1818122248, new byte[]{}, 2105478219)) > 1 ? 1 : 0] = String.class;
		StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(appendName2, appendTypes2).invoke(builder2, logSuffix);
		// The whole Bundle is logged, using a variant that takes an Object parameter.
		LogUtil.logInfo((String) builder3.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}))
				.invoke(builder3));

		String messageKey = StringDecoder.decryptBytesChained(-392463445, new byte[]{}, 1561678335, -65178597, -258271263);
		String message = (String) data.getClass()
				.getMethod(StringDecoder.decryptBytesTwisted(1468504465, -68743154, new byte[]{}, -1538946088, -564010869), String.class)
				.invoke(data, messageKey);
		StringBuilder builder4 = new StringBuilder();
		String messageLogPrefix = StringDecoder.decryptBytesShifted(1245398593, new byte[]{}, -982319402);
		StringBuilder builder5 = (StringBuilder) builder4.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder4, messageLogPrefix);
		StringBuilder builder6 = (StringBuilder) builder5.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder5, message);
		String logSuffix2 = StringDecoder.decryptBytesFolded(-877894692, -1642000667, -1151627099, new byte[]{-88});
		StringBuilder builder7 = (StringBuilder) builder6.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder6, logSuffix2);
		LogUtil.logInfo((String) builder7.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}))
				.invoke(builder7));
		// A blank or null message falls back to local storage under the same key. The result,
		// which may still be null, is written back so the dialog reads it from the Bundle.
		if (StringUtil.isBlankOrNullString(message)) {
			message = getLocalStorageItem(StringDecoder.decryptBytesChained(-392463445, new byte[]{}, 1561678335, -65178597, -258271263));
			String storedMessageKey = StringDecoder.decryptBytesChained(-392463445, new byte[]{}, 1561678335, -65178597, -258271263);
			data.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -2048561370, 1146479936, -1879206998, -883116984), String.class, String.class)
					.invoke(data, storedMessageKey, message);
		}

		String urlKey = StringDecoder.decryptBytesMasked(new byte[]{}, -1948741931, -1631161861, -252932783);
		String url = (String) data.getClass()
				.getMethod(StringDecoder.decryptBytesTwisted(1468504465, -68743154, new byte[]{}, -1538946088, -564010869), String.class)
				.invoke(data, urlKey);
		StringBuilder builder8 = new StringBuilder();
		String urlLogPrefix = StringDecoder.decryptBytesScrambled(1633403169, new byte[]{}, 1878304624, -156650037);
		StringBuilder builder9 = (StringBuilder) builder8.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder8, urlLogPrefix);
		StringBuilder builder10 = (StringBuilder) builder9.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder9, url);
		String logSuffix3 = StringDecoder.decryptBytesFolded(-877894692, -1642000667, -1151627099, new byte[]{-88});
		StringBuilder builder11 = (StringBuilder) builder10.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder10, logSuffix3);
		LogUtil.logInfo((String) builder11.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}))
				.invoke(builder11));
		// The same fallback applies to the URL, with the key shared by the read, the storage
		// lookup and the later removals.
		if (StringUtil.isBlankOrNullString(url)) {
			url = getLocalStorageItem(StringDecoder.decryptBytesMasked(new byte[]{}, -1948741931, -1631161861, -252932783));
			String storedUrlKey = StringDecoder.decryptBytesMasked(new byte[]{}, -1948741931, -1631161861, -252932783);
			data.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -2048561370, 1146479936, -1879206998, -883116984), String.class, String.class)
					.invoke(data, storedUrlKey, url);
		}

		String currentUrl = this.fragment.getCurrentUrl();
		String currentUrlKey = StringDecoder.decryptBytesChained(1482083537, new byte[]{}, -192681754, -1770747537, -236163822);
		// The fragment's current URL is always added, even when null.
		data.getClass()
				.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -2048561370, 1146479936, -1879206998, -883116984), String.class, String.class)
				.invoke(data, currentUrlKey, currentUrl);
		boolean isOpenWebViewWithClose = this.activity.getCApplication().isOpenWebViewWithClose();
		String closeFlagKey = StringDecoder.decryptBytesLayered(-740587865, 1811934240, new byte[]{}, -2146071204);
		// The application's flag is stored as a boolean through a method taking a String and a
		// boolean.
		data.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 308539355, -41649584, -241215556), String.class, boolean.class)
				.invoke(data, closeFlagKey, isOpenWebViewWithClose);
		// When the flag is set, the popup state is cleared and the URL entry is removed from the
		// Bundle.
		if (isOpenWebViewWithClose) {
			this.activity.setPopupHybrid(false);
			this.activity.setPopupHybridData(null);
			String removedKey = StringDecoder.decryptBytesMasked(new byte[]{}, -1948741931, -1631161861, -252932783);
			data.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 357508359, 745453539, -2025775431, 758717019), String.class)
					.invoke(data, removedKey);
		}
		// The button text defaults to the platform's OK string. It changes to the app's close
		// string only when the command below matches.
		String buttonText = this.activity.getString(android.R.string.ok);
		String buttonCommandKey = StringDecoder.decryptBytesRotated(new byte[]{}, 556562749, -1681138782);
		String buttonCommand = (String) data.getClass()
				.getMethod(StringDecoder.decryptBytesTwisted(1468504465, -68743154, new byte[]{}, -1538946088, -564010869), String.class)
				.invoke(data, buttonCommandKey);
		String expectedCommand = StringDecoder.decryptBytesBlended(new byte[]{}, -2139495409, 1067080466, -422831151, -857940531);
		// The comparison is called on the constant, so a missing button command does not fail as a
		// receiver. A match also removes the URL entry.
		if ((Boolean) expectedCommand.getClass()
				.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1760443485, 496124296), Object.class)
				.invoke(expectedCommand, buttonCommand)) {
			buttonText = this.activity.getString(R.string.close);
			String removedKey = StringDecoder.decryptBytesMasked(new byte[]{}, -1948741931, -1631161861, -252932783);
			data.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 357508359, 745453539, -2025775431, 758717019), String.class)
					.invoke(data, removedKey);
		}
		// The URL entry is removed when it matches the page's current URL. The null check keeps a
		// null currentUrl from being used as the receiver.
		if (currentUrl != null && (Boolean) currentUrl.getClass()
				.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1760443485, 496124296), Object.class)
				.invoke(currentUrl, url)) {
			String removedKey = StringDecoder.decryptBytesMasked(new byte[]{}, -1948741931, -1631161861, -252932783);
			data.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 357508359, 745453539, -2025775431, 758717019), String.class)
					.invoke(data, removedKey);
		}

		StringBuilder builder12 = new StringBuilder();
		String finalLogPrefix = StringDecoder.decryptBytesRotated(new byte[]{}, -97183145, -2061161009);
		StringBuilder builder13 = (StringBuilder) builder12.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder12, finalLogPrefix);
		StringBuilder builder14 = (StringBuilder) builder13.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), Object.class)
				.invoke(builder13, data);
		String logSuffix4 = StringDecoder.decryptBytesFolded(-877894692, -1642000667, -1151627099, new byte[]{-88});
		StringBuilder builder15 = (StringBuilder) builder14.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 573827813, -253136297, -836198355), String.class)
				.invoke(builder14, logSuffix4);
		LogUtil.logInfo((String) builder15.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(1833836878, 59330103, 1085663796, -790121307, new byte[]{}))
				.invoke(builder15));
		// Showing the dialog sends no reply yet. The reply goes out only when the dialog calls
		// back.
		this.activity.showErrorLinkDialog(data, buttonText, new CommonActivity.ErrorLinkDialogCallback() {
			@Override
			public void call(String command) {
				// This runs after dispatch has returned, so its failures cannot reach dispatch's
				// catch. They are logged here instead. The command argument is not read.
				try {
					// Status OK with no data, tied to the callback captured from the request. The
					// webView field is read when the button fires, not when the dialog is built.
					String response = new WebinterfaceResult(WebinterfaceResult.Status.OK, (JSONObject) null).buildSuccessResponse(callback);
					webView.getClass()
							.getMethod(StringDecoder.decryptBytesBalanced(-1256544156, 401974105, 681631329, new byte[]{}, -878389489), String.class)
							.invoke(webView, StringDecoder.decryptBytesBalanced(-305574114, 1692426458, 50973939, new byte[]{}, -97324492) + response);
				} catch (Exception e) {
					LogUtil.logException(TAG, String.valueOf(e), e);
				}
			}
		});
	}

	/**
	 * Seven identical static accessors, this one and the six after it, each return the inherited
	 * activity field of the given manager.
	 */
	public static CommonActivity getHostActivity(AppManager manager) {
		return manager.activity;
	}

	public static CommonActivity getHostActivity2(AppManager manager) {
		return manager.activity;
	}

	public static CommonActivity getHostActivity3(AppManager manager) {
		return manager.activity;
	}

	public static CommonActivity getHostActivity4(AppManager manager) {
		return manager.activity;
	}

	public static CommonActivity getHostActivity5(AppManager manager) {
		return manager.activity;
	}

	public static CommonActivity getHostActivity6(AppManager manager) {
		return manager.activity;
	}

	public static CommonActivity getHostActivity7(AppManager manager) {
		return manager.activity;
	}

	/**
	 * Static access to the given manager's inherited WebView.
	 */
	public static WebView getWebView(AppManager manager) {
		return manager.webView;
	}

	/**
	 * Reads a value from the application's local storage. showErrorDialog uses this for its
	 * message and URL fallbacks.
	 */
	private String getLocalStorageItem(String key) {
		return this.activity.getCApplication().localStorageGetItem(key);
	}

	/**
	 * Delegates the whole clear to the application, with no reply to the page.
	 */
	private void clearLocalStorage() {
		this.activity.getCApplication().clearLocalStorage();
	}
}
