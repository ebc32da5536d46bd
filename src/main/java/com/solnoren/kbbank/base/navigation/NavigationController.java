package com.solnoren.kbbank.base.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.common.constant.Define;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import org.json.JSONObject;

import unnamed.StringDecoder;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.Intro;
import java.io.IOException;
import java.io.InputStream;
import org.apache.http.HttpEntity;
import org.apache.http.util.ByteArrayBuffer;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import java.net.SocketTimeoutException;
import java.util.List;
import org.apache.http.conn.ConnectTimeoutException;
import android.content.DialogInterface;
import android.webkit.CookieManager;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.parser.ResponseAAPlusErrorException;
import com.solnoren.kbbank.base.parser.ResponseParsingException;
import com.solnoren.kbbank.base.util.caching.CUtil;
import com.solnoren.kbbank.base.util.caching.FileUtil;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.starpush.base.constant.EPage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import android.os.Build;
import com.solnoren.kbbank.base.util.ClickStream;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.common.constant.Page;
import java.util.Hashtable;
import java.util.Vector;
import com.solnoren.kbbank.base.util.caching.IXULDef;
import java.net.URLDecoder;

/**
 * Implements NetworkHandler<byte[]>, so the byte[] returned by handleResponse is the result of one
 * request. The private constructor and the eager INSTANCE make every caller share the public
 * mutable fields below. A second navigation started before the first finishes overwrites them.
 */
final public class NavigationController implements NetworkHandler<byte[]> {
	final public static String TAG = "NavigationController";

	/**
	 * Built at class initialization and returned by getInstance. The resultHandler field is
	 * constructed at the same moment, on whichever thread first loads the class.
	 */
	final public static NavigationController INSTANCE = new NavigationController();

	/**
	 * Owning screen of the current navigation, set by requestPage and navigateTo only after their
	 * lock check passes. Background code and UI runnables read it through getActivity. openPage,
	 * resolveRoute and launchIntent dereference it without a null check, so it must be set before
	 * any of them runs.
	 */
	public CommonActivity activity;
	public Bundle bundle;
	public JSONObject responseJson = null;
	/**
	 * Divisor for the timing check in readEntityBytes. While it is 0 that check is skipped and
	 * slowDownload stays false, so only the Intro-specific progress callback reports download
	 * progress.
	 */
	public long lastNavigationTime = 0L;

	/**
	 * Assigned in openPage(String) from HttpCore.getInstance(activity). handleResponse reads its
	 * url field as the address for every header value it stores in CookieManager, so a response
	 * handled before any openPage call would find this null.
	 */
	public HttpCore httpCore;
	public boolean isRequesting;
	public String requestUrl;

	public boolean navigable = true;
	public String menuId;
	public String menuName;
	public String pendingParam = null;
	public String defaultPath = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);

	/**
	 * Login state last passed to openPage(String, LOGIN_STATE). handleResponse reuses it when it
	 * reopens currentPageId after a first run or a flagged cache write.
	 */
	public Define.LOGIN_STATE loginState;
	public String serviceCode;
	public String serviceName;
	public String targetId;

	public String targetUrl;

	/**
	 * Screen class from Page.resolvePage for the id resolved in openPage(String). The UI runnable
	 * in handleResponse launches it as a new activity only when it is non-null and differs from
	 * the current activity's class; otherwise the page loads in place through goHybridPage. It is
	 * also passed to navigateInBackground and used for the cached-page intent.
	 */
	public Class<? extends CommonActivity> targetActivityClass;
	public String screenId;

	public boolean isBusy;
	/**
	 * Replaced on every navigateInBackground call by a newly created pool; only the newest pool is
	 * referenced from here.
	 */
	public ExecutorService executor;

	/**
	 * Message target for handleResponse, which posts what 102 or 103 with extras attached.
	 * handleMessage ignores what, hides the progress bar and routes CachingUtil.resultStatus with
	 * the message's Bundle through navigateToScreen. The no-argument Handler constructor binds it
	 * to the Looper of the thread that creates INSTANCE, so that thread must have one.
	 */
	public Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			try {
				// Hidden first so the progress bar from the finished request does not stay over
				// the next screen.
				NavigationController.getActivity(NavigationController.this).hideProgressBar();

				// The Bundle comes from a reflective no-argument call on the message. Passing null
				// data makes navigateToScreen use its decoded default request text and set
				// defaultPopupData to null.
				NavigationController.this.navigateToScreen(NavigationController.getActivity(NavigationController.this), CachingUtil.resultStatus, null, (Bundle)message.getClass().getMethod(StringDecoder.decryptBytesChained(-1253646484, new byte[]{}, 635912937, -968033447, 32303607), new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(852254082, new byte[]{}, 1839256119, -1213913718)) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(852254082, new byte[]{}, 1839256119, -1213913718)) <= 1 ? 0 : 1]));
			} catch (Throwable undeclared) {
				// Reflective failures arrive here as NoSuchMethodException or
				// InvocationTargetException and leave handleMessage unchanged, so a target
				// method's own exception stays wrapped in the latter.
				throw sneakyThrow(undeclared);
			}
		}

		// Passes checked exceptions from the reflective calls through unchanged.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is erased, so the caught Throwable itself is thrown. The
			// RuntimeException return type only lets the caller write throw in front of the call.
			throw (T) thrown;
		}
	};

	/**
	 * Private so INSTANCE is the only instance.
	 */
	private NavigationController() {
	}

	/**
	 * Builds a tag text from nickName. It finds a decoded marker, takes the part after it, splits
	 * that on a decoded separator and collects the tokens that pass one of two decoded tests.
	 * Tokens passing the first test are cut and put in front of the result; tokens passing the
	 * second are added after it together with the separator. Every String operation goes through
	 * getMethod with a decoded name, so a name that matches no String method fails with
	 * NoSuchMethodException.
	 */
	public static String getNickNameTagString(String nickName) {
		try {
			// Starting value of the result. It is returned unchanged when the marker lookup gives
			// 0 or less, or when no token passes either test.
			String result = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
			String str = StringDecoder.decryptBytesChained(-1407999987, new byte[]{}, 1553726612, -859544052, -69216323);
			Class nickNameClass = nickName.getClass();
			String positionMethodName = StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{});
			// Here and in every reflective signature below, the array length comes from comparing
			// a parsed decoded number with a constant, and the slot index from another such
			// comparison. getMethod only finds the target when the resulting length equals its
			// parameter count.
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
			Method positionMethod = nickNameClass.getMethod(positionMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = str;
			// Unboxed as Integer, so the looked-up method must return int. A null nickName has
			// already failed at getClass with NullPointerException.
			int position = (Integer)positionMethod.invoke(nickName, args);
			// Only a strictly positive position continues: a marker at index 0 is treated like a
			// missing one and skips all token handling.
			if (position > 0) {
				Class tailSourceClass = nickName.getClass();
				String tailMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817);
				Class[] tailParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				tailParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = int.class;
				Method tailMethod = tailSourceClass.getMethod(tailMethodName, tailParamTypes);
				Object[] tailArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				tailArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = position;
				// Tail obtained with the position as the single int argument; this is the text
				// that gets split into tokens.
				String tail = (String)tailMethod.invoke(nickName, tailArgs);
				String separator = StringDecoder.decryptBytesChained(-1005996365, new byte[]{}, 1801078863, 1197062855, 1272135396);
				Class tailClass = tail.getClass();
				String splitMethodName = StringDecoder.decryptBytesTwisted(-1785964066, 395582366, new byte[]{}, -1691483450, -1367752531);
				Class[] splitParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				splitParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
				// The loop runs over the String[] returned for the decoded separator; an empty
				// array leaves result untouched.
				for (String token : (String[])tailClass.getMethod(splitMethodName, splitParamTypes).invoke(tail, separator)) {
					String prefix = StringDecoder.decryptBytesChained(-1407999987, new byte[]{}, 1553726612, -859544052, -69216323);
					// First test, using the same decoded text as str above. That text's int value
					// from a no-argument call, prefixLength, also gives the point where the token
					// is cut.
					if ((Boolean)token.getClass().getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{}), String.class).invoke(token, prefix)) {
						Object value;
						// The branch depends on a no-argument int call on result. When it gives 0,
						// the cut token becomes result. Otherwise the cut token is appended first
						// and the old result after it. Example: tokens A then B, both passing,
						// give cut-A after the first pass and cut-B followed by cut-A after the
						// second.
						if (((Integer)result.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(result)).intValue() == 0) {
							String prefixText = StringDecoder.decryptBytesChained(-1407999987, new byte[]{}, 1553726612, -859544052, -69216323);
							int prefixLength = (Integer)prefixText.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(prefixText);
							value = token.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class).invoke(token, prefixLength);
						} else {
							StringBuilder builder = new StringBuilder();
							String prefixText = StringDecoder.decryptBytesChained(-1407999987, new byte[]{}, 1553726612, -859544052, -69216323);
							int prefixLength = (Integer)prefixText.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(prefixText);
							String part = (String)token.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class).invoke(token, prefixLength);
							StringBuilder withPart = (StringBuilder)builder.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(builder, part);
							StringBuilder withResult = (StringBuilder)withPart.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(withPart, result);
							value = withResult.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(withResult);
						}
						// The value from either branch replaces result before the next token.
						result = (String)value;
					} else {
						// Second test, tried only when the first fails; a token that fails both is
						// dropped.
						String otherPrefix = StringDecoder.decryptBytesRotated(new byte[]{}, -843437604, 316912140);
						if ((Boolean)token.getClass().getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{}), String.class).invoke(token, otherPrefix)) {
							StringBuilder builder = new StringBuilder();
							// Here result comes first, then the decoded separator, then the whole
							// uncut token, so these tokens keep their order after the earlier
							// ones.
							StringBuilder withResult = (StringBuilder)builder.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(builder, result);
							String separatorText = StringDecoder.decryptBytesChained(-1005996365, new byte[]{}, 1801078863, 1197062855, 1272135396);
							StringBuilder withSeparator = (StringBuilder)withResult.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(withResult, separatorText);
							StringBuilder withToken = (StringBuilder)withSeparator.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(withSeparator, token);
							result = (String)withToken.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(withToken);
						}
					}
				}
			}
			return result;
		} catch (Throwable undeclared) {
			// Reflective failures reach callers as NoSuchMethodException or
			// InvocationTargetException rather than as the String method's own exception.
			throw rethrowUnchecked(undeclared);
		}
	}

	/**
	 * Returns the same constant as TAG and logTag.
	 */
	public static String getTag() {
		return TAG;
	}

	/**
	 * Returns the eagerly built singleton, so no lazy creation or locking is involved.
	 */
	public static NavigationController getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns url, or url with a decoded suffix added, after two decoded checks on the text and a
	 * host check on the parsed URL. The input comes back unchanged when its text fails both
	 * checks, its host matches neither rule, its query is null or empty, it already contains the
	 * suffix, or it is malformed. A null url fails at getClass.
	 */
	public static String normalizeUrl(String url) {
		try {
			// Result holder; only the append below replaces it.
			String returnURL = url;
			String param = StringDecoder.decryptBytesRotated(new byte[]{}, -1621281482, -1159756483);
			Class urlClass = url.getClass();
			String prefixMethodName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{});
			int i = 1;
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
			Method method = urlClass.getMethod(prefixMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = param;
			// A second decoded text is tried with the same boolean String method only when the
			// first check fails. When both fail, the method returns before any parsing.
			if (!(Boolean)method.invoke(url, args)) {
				String otherParam = StringDecoder.decryptBytesChained(-1949152087, new byte[]{}, 238762269, -266349492, -2128258850);
				Class fallbackClass = url.getClass();
				String fallbackMethodName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{});
				Class[] fallbackParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				fallbackParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
				Method fallbackMethod = fallbackClass.getMethod(fallbackMethodName, fallbackParamTypes);
				Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
				fallbackArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = otherParam;
				if (!(Boolean)fallbackMethod.invoke(url, fallbackArgs)) {
					return returnURL;
				}
			}
			try {
				// Can throw MalformedURLException, caught below, which leaves the input as the
				// result.
				URL urlReturnURL = new URL(url);
				String host = urlReturnURL.getHost();
				// Java gives && priority over ||, so this reads: host contains the first text, or
				// host contains the second text and equals neither of the two excluded hosts. A
				// host containing the first text passes even if it equals an excluded one.
				if (host.indexOf(StringDecoder.decryptBytesBlended(new byte[]{}, 1540550674, 520167261, 1297067947, -231547217)) >= 0 || host.indexOf(StringDecoder.decryptBytesPadded(-223713303, 145031978, -1067165236, -1289534178, new byte[]{})) >= 0
						&& !host.equals(StringDecoder.decryptBytesLayered(465666086, 922175165, new byte[]{}, 1918664747)) && !host.equals(StringDecoder.decryptBytesScrambled(1875769101, new byte[]{}, 1336187078, -1799945029))) {
					String query = urlReturnURL.getQuery();
					// The suffix is added only once. A URL that already contains it is skipped, so
					// calling normalizeUrl on its own output returns the same string.
					if (query != null && query.length() != 0 && url.indexOf(StringDecoder.decryptBytesLayered(-503379465, -98193078, new byte[]{}, 1519367271)) < 0) {
						returnURL = url.concat(StringDecoder.decryptBytesLayered(-503379465, -98193078, new byte[]{}, 1519367271));
					}
				}
			} catch (MalformedURLException malformedURLException) {
				// A decoded no-argument method is called on the exception, with array sizes taken
				// from a parsed decoded number. returnURL is then returned unchanged.
				malformedURLException.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[]{}, -1242999099, -935239892), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]).invoke(malformedURLException, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) <= 1 ? 0 : i]);
			}
			return returnURL;
		} catch (Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}

    /**
     * Alias of TAG used by the logging in this class.
     */
    public static final String logTag = TAG;

    /**
     * Reads an HTTP entity's stream into memory, reporting progress to the activity after each
     * read of up to 4096 bytes. A null entity or a reported size above Integer.MAX_VALUE throws
     * IllegalArgumentException, and a null stream returns null. The stream gets a decoded
     * no-argument call in finally even when a read fails. activity must be non-null because its
     * getString runs before reading.
     */
    private byte[] readEntityBytes(HttpEntity entity) throws IOException {
        try {
            if (entity == null)
                throw new IllegalArgumentException(
                        StringDecoder.decryptBytesRotated(new byte[]{}, 442479425, 1475066433));

            // Stream obtained from a decoded no-argument call on the entity. The Object[] passed
            // is sized by a decoded comparison, the same way as the Class[].
            final InputStream is =
                    (InputStream) entity.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1742426000, 264454009, -662534664, 913734754),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0])
                            .invoke(entity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]);
            if (is == null)
                return null;
            // The same decoded no-argument Long call is made three times: for this range check,
            // for the int size and for lStart. The check must come first, because the int cast
            // below would otherwise wrap; for example 2147483648 would become -2147483648.
            if ((Long) entity.getClass().getMethod(StringDecoder.decryptBytesFolded(-743109443, 2135225914, 346023976, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0])
                    .invoke(entity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]) > Integer.MAX_VALUE)
                throw new IllegalArgumentException(
                        StringDecoder.decryptBytesTwisted(-2027836525, -90767651, new byte[]{}, 953192642, -1275467785));
            int contentLength = (int) (long) (Long) entity.getClass().getMethod(StringDecoder.decryptBytesFolded(-743109443, 2135225914, 346023976, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0])
                    .invoke(entity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]);
            // A negative size becomes 4096. That value is then both the initial buffer capacity
            // and the divisor for the percentages.
            if (contentLength < 0)
                contentLength = 4096;

            final long lStart = (Long) entity.getClass().getMethod(StringDecoder.decryptBytesFolded(-743109443, 2135225914, 346023976, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0])
                    .invoke(entity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]);
            final Class<?> targetClass = Class.forName(StringDecoder.decryptBytesScrambled(1338648226, new byte[]{}, -284927190, 312463557));
            final String methodName = StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{});
            final Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = long.class;
            // lStart goes through a static decoded method taking long on a decoded class, then
            // through a no-argument call on the resulting Long. The result, lStartInt, is the
            // numerator of the timing ratio below.
            final Long lStartLong = (Long) targetClass.getMethod(methodName, paramTypes).invoke(null, lStart);
            final int lStartInt = (Integer) lStartLong.getClass().getMethod(StringDecoder.decryptBytesChained(-441161026, new byte[]{}, 89150735, -1498543457, -90822225)).invoke(lStartLong);

            boolean slowDownload = false;

            // Only with a positive lastNavigationTime is the ratio lStartInt / lastNavigationTime
            // computed in double and passed through a static decoded method. A no-argument call on
            // the Double then gives millis, which is logged with both inputs.
            if (lastNavigationTime > 0) {
                final Double timeDiff = (Double) Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, -2087006657, -555043530)).getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{}),
                        double.class).invoke(null, (double) lStartInt / (double) lastNavigationTime);
                long millis = (Long) timeDiff.getClass().getMethod(StringDecoder.decryptBytesChained(997696344, new byte[]{}, 6876153, -1746661429, -1565986606)).invoke(timeDiff);
                LogUtil.logFormatted(
                        logTag, StringDecoder.decryptBytesRotated(new byte[]{}, -766860891, -666744055),
                        new Object[]{
                                (Integer) Class.forName(StringDecoder.decryptBytesPadded(-179258028, 992914285, 1569049300, -31600937, new byte[]{})).getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{}), int.class).invoke(null, lStartInt),
                                (Long) Class.forName(StringDecoder.decryptBytesScrambled(1338648226, new byte[]{}, -284927190, 312463557)).getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{}), long.class).invoke(null, lastNavigationTime),
                                (Long) Class.forName(StringDecoder.decryptBytesScrambled(1338648226, new byte[]{}, -284927190, 312463557)).getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{}), long.class).invoke(null, millis)});
                // Text progress is shown only when millis is at least 3000: 2999 keeps it off and
                // 3000 turns it on.
                slowDownload = (millis >= 3000);
            }

            // Label read from resources once, before the loop, and inserted into each formatted
            // progress message.
            final String manifestFile =
                    activity.getString(R.string.progress_downloading);

            // Initial capacity only; ByteArrayBuffer grows as bytes are appended, so a wrong size
            // costs copying, not data.
            final ByteArrayBuffer buffer = new ByteArrayBuffer(contentLength);
            try {
                final byte[] tmp = new byte[4096];
                int l;
                // read returns -1 at end of stream; a return of 0 does not end the loop.
                while ((l = is.read(tmp)) != -1) {
                    buffer.append(tmp, 0, l);
                    // Percentage of bytes read against contentLength, rounded. Example: 2048 of
                    // 4096 gives 50. With the 4096 default and 10000 bytes already read it gives
                    // 244, which the cap below turns into 100. A contentLength of 0 leaves it at
                    // 0.
                    int progressPct = 0;
                    if (contentLength > 0)
                        progressPct = Long.valueOf(
                                Math.round(((double) buffer.length() / contentLength) * 100)).intValue();
                    if (progressPct > 100)
                        progressPct = 100;

                    // Exact class comparison, so a subclass of Intro does not get the manifest
                    // download callback.
                    if(activity.getClass() == Intro.class){
                        Intro intro = (Intro)this.activity;
                        // Receives the raw byte counts on every read, not the percentage.
                        intro.onManifastDownloadBar(buffer.length(),contentLength);
                    }

                    // Progress text built from a decoded format with the label and the percentage,
                    // only for downloads flagged slow above.
                    if (slowDownload)
                        activity.updateProgressBar(buffer.length(), contentLength,
                                String.format(
                                        StringDecoder.decryptBytesPadded(193491773, -1436781498, 685594717, -1543482882, new byte[]{}),
                                        manifestFile, progressPct));


                }
            } finally {
                // Runs even when a read throws, so the stream gets its decoded no-argument call
                // either way.
                is.getClass().getMethod(StringDecoder.decryptBytesTwisted(-229407806, -1383453216, new byte[]{}, -1915708082, 536522511)).invoke(is);
            }
            // The collected bytes come from a decoded no-argument call on the buffer, cast to
            // byte[].
            return (byte[]) buffer.getClass().getMethod(StringDecoder.decryptBytesScrambled(103052794, new byte[]{}, -1782402518, -426187783)).invoke(buffer);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Picks a string from a bundle using up to three decoded keys, each read by the same decoded
     * one-String method. When the first key and the second key both have values, they are combined
     * by a static decoded method that takes a decoded format and an Object[]. With only the first
     * value, that value is returned. With no first value, the value under the third key is
     * returned, which may be null.
     */
    private String resolveBundleValue(Bundle bundle) {
        try {
            // Return value discarded.
            StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
            String key = StringDecoder.decryptBytesBalanced(-1655016986, -287597362, -1951015020, new byte[]{}, 988055186);
            String methodName = StringDecoder.decryptBytesHashed(1003231189, -628579400, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method method = bundle.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = key;
            final String manifestUrl = (String) method.invoke(bundle, args);
            // Only a non-null first value leads to the combined or single-value result; null falls
            // through to the third key.
            if (manifestUrl != null) {
                key = StringDecoder.decryptBytesBlended(new byte[]{}, 666304630, 570201186, 1729189720, -1955640498);
                String versionMethodName = StringDecoder.decryptBytesHashed(1003231189, -628579400, new byte[]{});
                Class<?>[] versionParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                versionParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
                Method versionMethod = bundle.getClass().getMethod(versionMethodName, versionParamTypes);
                Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                versionArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = key;
                String manifestVersion = (String) versionMethod.invoke(bundle, versionArgs);
                if (manifestVersion != null) {
                    String fullManifestUrl =
                            StringDecoder.decryptBytesLayered(831800841, -2111751969, new byte[]{}, 158265116);
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
                    formatArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = manifestUrl;
                    formatArgs[1] = manifestVersion;

                    // Static call on a decoded class with a String and an Object[]; its result,
                    // cast to String, is the combined text.
                    return (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794, new byte[]{}, -513130504))
                            .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853), String.class, Object[].class)
                            .invoke(null, fullManifestUrl, formatArgs);
                }
                return manifestUrl;
            }

            // Third key, consulted only when the first key has no value.
            key = StringDecoder.decryptBytesHashed(1334035197, -364531303, new byte[]{});
            return (String) bundle.getClass().getMethod(StringDecoder.decryptBytesHashed(1003231189, -628579400, new byte[]{}), String.class).invoke(bundle, key);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
	/**
	 * Bundle handed between screens. requestPage and navigateTo set it, possibly to null;
	 * navigateInBackground and openPage(String) create it when it is missing. It carries the page
	 * id and content to the next activity or hybrid page. handleError and handleResponse also read
	 * a boolean flag from it.
	 */
	public Bundle extras;
	/**
	 * Written by setRestarting; no method in this class reads it.
	 */
	public boolean busy;
	/**
	 * Chosen in openPage(String): the route resolved from the page path when non-empty, otherwise
	 * the page id. handleError looks up the registry with it, and launchScreen passes it on as
	 * appName.
	 */
	public String cacheKey;

	/**
	 * Stores the flag in busy.
	 */
	public void setRestarting(boolean restarting) {
		this.busy = restarting;
	}

	/**
	 * Starts the screen named by component, with extras, on context, unless the activity's
	 * skipNextLaunch flag is set; in that case this one launch is dropped and the flag reset.
	 * After a start, the context gets a decoded two-int call with 0 and 0 and the controller's
	 * activity is finished. activity is read before any check, so it must be non-null, and the
	 * final branch also needs context to be an Activity.
	 */
	private void launchIntent(Context context, ComponentName component, Bundle extras) {
		try {
			// Read from the controller's activity field, not from context, so the field must be
			// set even when a different context is passed.
			boolean skip = activity.skipNextLaunch;
			boolean reset = false;
			// Both int arguments of the call made after the start; boxed because they pass through
			// invoke.
			Integer noAnimation = 0;
			// 건너뛰기 플래그가 켜져 있으면 플래그만 다시 설정하고 돌아간다.
			if (skip) {
				// The new flag value depends on a parsed decoded number: true if it exceeds 1,
				// otherwise reset, which is false.
				activity.skipNextLaunch = Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? true
						: reset;
				return;
			}

			// A null context skips the launch, and nothing is finished.
			if (context != null) {
				Intent intent = new Intent();
				Class intentClass = intent.getClass();
				String componentMethodName = StringDecoder.decode(new byte[]{}, -1445176034, -1532627587);
				Class[] componentParamTypes = new Class[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038,
						new byte[]{})) > 0 ? 1 : 0];
				componentParamTypes[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = ComponentName.class;
				Method componentMethod = intentClass.getMethod(componentMethodName, componentParamTypes);
				Object[] componentArgs = new Object[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038,
						new byte[]{})) > 0 ? 1 : 0];
				componentArgs[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = component;
				// Both reflective calls are made on the same intent object, first with the
				// component and then with the extras, and that intent is what gets started below.
				Intent withComponent = (Intent) componentMethod.invoke(intent, componentArgs);

				Class extrasIntentClass = intent.getClass();
				String extrasMethodName = StringDecoder.decode(new byte[]{}, -1348701608, 2134690901);
				Class[] extrasParamTypes = new Class[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038,
						new byte[]{})) > 0 ? 1 : 0];
				extrasParamTypes[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = Bundle.class;
				Method extrasMethod = extrasIntentClass.getMethod(extrasMethodName, extrasParamTypes);
				Object[] extrasArgs = new Object[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038,
						new byte[]{})) > 0 ? 1 : 0];
				extrasArgs[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = extras;
				Intent withExtras = (Intent) extrasMethod.invoke(intent, extrasArgs);

				Class contextClass = context.getClass();
				String startMethodName = StringDecoder.decode(1328020020, 960177787, 605959563, -404587680,
						new byte[]{});
				Class[] startParamTypes = new Class[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038,
						new byte[]{})) > 0 ? 1 : 0];
				startParamTypes[0] = Intent.class;
				// Started through a method taking one Intent, looked up on the context's runtime
				// class.
				contextClass.getMethod(startMethodName, startParamTypes).invoke(context, intent);

				if (activity != null) {
					// Needs an Activity context; any other context throws ClassCastException here,
					// after the new screen has already been started.
					Activity launcher = (Activity) context;
					launcher.getClass()
							.getMethod(StringDecoder.decode(1307951619, 975313125, 1358719868,
							new byte[]{}), int.class, int.class)
							.invoke(launcher, noAnimation, noAnimation);
					// Finishes the controller's activity. The UI runnable in handleResponse passes
					// that same activity as context, so the launching screen leaves the back
					// stack.
					activity.finish();
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Stores four values in extras, creating the bundle if missing, then runs a
	 * NavigationControllerRequestThread built from the same arguments on a new one-thread
	 * executor. Callers pass values by position: openPage(String) sends a decoded text as appKey,
	 * this.cacheKey as appName, the page path as appBundleId and the query string as cacheKey.
	 * launchScreen sends a decoded text, this.cacheKey and the two manifest values. The activity
	 * parameter is not read.
	 */
	private void navigateInBackground(CommonActivity activity, final Class<? extends CommonActivity> targetActivityClass, final String appKey, final String appName, final String appBundleId, final String cacheKey) {
		try {
			if (this.extras == null) {
				this.extras = new Bundle();
			}

			// All four puts go to this.extras, so a bundle passed in by navigateTo or requestPage
			// is changed in place.
			Bundle bundle = this.extras;
			String bundleIdKey = StringDecoder.decode(new byte[]{}, 1251556064, 1483018999);
			Class bundleClass = bundle.getClass();
			String methodName = StringDecoder.decode(222726521, 10938290, 1324063369, new byte[]{},
					1190321343);
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
			paramTypes[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = String.class;
			Method method = bundleClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
			args[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = bundleIdKey;
			args[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = appBundleId;
			// appBundleId stored under a decoded key through a decoded two-String Bundle method.
			method.invoke(bundle, args);

			Bundle cacheBundle = this.extras;
			String cacheKeyName = StringDecoder.decode(589124937, new byte[]{}, 73271732, -1245199275);
			Class cacheBundleClass = cacheBundle.getClass();
			String cacheMethodName = StringDecoder.decode(222726521, 10938290, 1324063369, new byte[]{},
					1190321343);
			Class[] cacheParamTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 15354835, -1357066077)) <= 3 ? 2 : 3];
			cacheParamTypes[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
			cacheParamTypes[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = String.class;
			Method cacheMethod = cacheBundleClass.getMethod(cacheMethodName, cacheParamTypes);
			Object[] cacheArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
			cacheArgs[0] = cacheKeyName;
			cacheArgs[1] = cacheKey;
			// The cacheKey argument stored under a second decoded key; when openPage(String) is
			// the caller, this is the query string.
			cacheMethod.invoke(cacheBundle, cacheArgs);

			Bundle flagBundle = this.extras;
			String flagKey = StringDecoder.decode(new byte[]{}, -736788529,
					1958298013);
			// A true boolean stored under a decoded key through a decoded String-and-boolean
			// Bundle method.
			flagBundle.getClass()
					.getMethod(StringDecoder.decode(-243325423, -1392825071, new byte[]{},
					-1433408965), String.class, boolean.class).invoke(flagBundle, flagKey, true);

			Bundle nameBundle = this.extras;
			String nameKey = StringDecoder.decode(-2117576500, -1269351320, new byte[]{}, -805324454,
					700649774);
			// appName stored under a fourth decoded key; openPage(String) passes the controller's
			// cacheKey here.
			nameBundle.getClass()
					.getMethod(StringDecoder.decode(222726521, 10938290, 1324063369,
					new byte[]{}, 1190321343), String.class, String.class)
					.invoke(nameBundle, nameKey, appName);

			// The task receives the controller and the same six values passed to this method.
			NavigationControllerRequestThread task = new NavigationControllerRequestThread(this, targetActivityClass, appKey, appName, appBundleId, cacheKey);

			ExecutorService previous = this.executor;
			// When a previous pool exists and a decoded no-argument boolean check on it is false,
			// a decoded no-argument call returning a List is made on it.
			if (previous != null && !(Boolean) previous.getClass()
					.getMethod(StringDecoder.decode(new byte[]{}, 1895986380, 1487321954,
					-1320266167, 1925095292)).invoke(previous)) {
				ExecutorService running = this.executor;
				List queue = (List) running.getClass()
						.getMethod(StringDecoder.decode(287833820, -1250041856, 319579916,
						new byte[]{}, -14847374)).invoke(running);
			}

			// New pool from a static decoded method called with the int 1. It is stored before the
			// task is submitted, so the next call finds it as the previous pool.
			ExecutorService service = (ExecutorService) Class.forName(StringDecoder.decode(1211232695, -1839159156, -101894727,
					new byte[]{}))
					.getMethod(StringDecoder.decode(-2014701810, -694446620, 1314847071,
					new byte[]{}),
					int.class).invoke(null, 1);
			this.executor = service;
			// The task is handed over through a decoded method taking Runnable, so the request
			// runs off the calling thread.
			service.getClass()
					.getMethod(StringDecoder.decode(-1364426209, new byte[]{}, 312737522, -1118449623,
					797879244), Runnable.class).invoke(service, task);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Installs a NavigationControllerRetryListener, carrying the values a retry needs, on the
	 * controller's activity field rather than on the activity parameter. Nothing is sent here.
	 */
	private void queueNavigation(final CommonActivity activity, final Class<? extends CommonActivity> targetActivityClass, String appKey, String appName, String appBundleId, String cacheKey) {
		this.activity.retryListener = new NavigationControllerRetryListener(this, targetActivityClass, appKey, appName, appBundleId, cacheKey);
	}

	/**
	 * Reacts to a failed request. IllegalArgumentException only updates the lazy-complete state
	 * and hides the progress bar. For any other exception, a decoded boolean in extras is checked
	 * first; when it is set, a cached result is reopened on the UI thread. Otherwise a timeout may
	 * trigger a debug toast, and a network error dialog is posted whose text depends on the screen
	 * and on the cache registry.
	 */
	private void handleError(Exception exception) {
		try {
			Class exceptionClass = exception.getClass();
			String methodName = StringDecoder.decode(-439699739, new byte[]{},
					-1242999099, -935239892);
			boolean lazyComplete = true;
			// A decoded no-argument method is called on the exception before any branch.
			exceptionClass.getMethod(methodName,
					new Class[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1
					? 1 : 0])
					.invoke(exception,
					new Object[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1
					? 1 : 0]);

			// Matched with instanceof, so subclasses such as NumberFormatException take this quiet
			// branch too.
			if (exception instanceof IllegalArgumentException) {
				// setLazyComplete gets false when the parsed decoded number is 1 or less,
				// otherwise lazyComplete, which is true.
				activity.getCApplication()
						.setLazyComplete(Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557,
						-875409062)) <= 1 ? false : lazyComplete);
				// Called on the caller's thread, while the other branch reaches the UI only
				// through runOnUiThread.
				activity.hideProgressBar();
			} else {
				Bundle bundle = extras;
				// With no extras, the cached-result check is skipped and the error dialog path
				// always runs.
				if (bundle != null) {
					String flagKey = StringDecoder.decode(782433475, 2044534785, 1550429716,
							new byte[]{}, 783679386);
					boolean defaultValue = Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062))
							> 1;
					Class bundleClass = bundle.getClass();
					String flagMethodName = StringDecoder.decode(311375719, 607981226, -379626631, -1523727713,
							new byte[]{});
					Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
					paramTypes[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
					paramTypes[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0
							? 1 : 0] = boolean.class;
					Method flagMethod = bundleClass.getMethod(flagMethodName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 15354835, -1357066077)) <= 3 ? 2
							: 3];
					args[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = flagKey;
					args[Integer.parseInt(StringDecoder.decode(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0
							? 1 : 0] = defaultValue;
					// Flag read with a decoded key and a decoded default. true hands off to
					// NavigationControllerCachedResultOpen on the UI thread and skips the dialog.
					if ((Boolean) flagMethod.invoke(bundle, args)) {
						activity.runOnUiThread(new NavigationControllerCachedResultOpen(this));
						return;
					}
				}

				// Only the two timeout types get a debug toast; other failures go straight to the
				// dialog.
				if (exception instanceof SocketTimeoutException) {
					activity.onShowDebugToastMessage(StringDecoder.decode(1177816822, 1479303552,
							new byte[]{}));
				} else if (exception instanceof ConnectTimeoutException) {
					activity.onShowDebugToastMessage(StringDecoder.decode(844783672, -1108739024,
							new byte[]{},
							684526147, -1083704852));
				}

				CommonActivity current = activity;
				// The runtime class, from a decoded no-argument call, is compared with Intro.class
				// exactly.
				boolean introAct = (Class) current.getClass()
						.getMethod(StringDecoder.decode(1454297284, 2092006010, -1720260286, new byte[]{},
						-458724740)).invoke(current) == Intro.class;

				String introValue = StringDecoder.decode(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
				// On Intro the decoded constant is used and the registry is not read; elsewhere
				// the COMMIT_FIELD entry for cacheKey is read.
				String cacheTime = !introAct ? CachingUtil.lookupRegistryValue(cacheKey, CachingUtil.COMMIT_FIELD) : introValue;

				String reference = StringDecoder.decode(new byte[]{}, 834768327, 2146088664);
				// String equality with the decoded reference, through the String method taking an
				// Object. lastRun is true only when cacheTime equals it, and a null cacheTime
				// gives false.
				boolean lastRun = (Boolean) reference.getClass()
						.getMethod(StringDecoder.decode(-148739950, 2061268696, new byte[]{}, 452320523),
						Object.class).invoke(reference, cacheTime);
				// Intro screens get network_error_1 whatever the registry says. Elsewhere an equal
				// cacheTime gives network_error_3, and any other value, including null, gives
				// network_error_2.
				final String message0 = introAct ? activity.getString(R.string.network_error_1) : lastRun ? activity.getString(R.string.network_error_3) : activity.getString(R.string.network_error_2);

				// The dialog is built and shown on the UI thread, with introAct passed along.
				activity.runOnUiThread(new NavigationControllerNetworkErrorDialog(this, message0, introAct));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Static accessor that the anonymous runnables and helper classes use to read activity at run
	 * time, so they see the value current when they run, not when they were created.
	 */
	public static CommonActivity getActivity(NavigationController controller) {
		return controller.activity;
	}

	/**
	 * Same pattern for extras. The runnables in handleResponse pass this bundle to afterLogout,
	 * launchIntent and goHybridPage.
	 */
	public static Bundle getExtras(NavigationController controller) {
		return controller.extras;
	}

	public static Class getTargetActivityClass(NavigationController controller) {
		return controller.targetActivityClass;
	}

	/**
	 * Lets helper classes start the target screen through the private launchIntent, with its skip
	 * flag and finish behavior.
	 */
	public static void launchIntent(NavigationController controller, Context context, ComponentName component, Bundle bundle) {
		controller.launchIntent(context, component, bundle);
	}

	public static String getCacheKey(NavigationController controller) {
		return controller.cacheKey;
	}

	/**
	 * Returns currentPageId, which onResponseError receives in handleResponse.
	 */
	public static String getPageId(NavigationController controller) {
		return controller.currentPageId;
	}

	public static HttpCore getHttpCore(NavigationController controller) {
		return controller.httpCore;
	}

	/**
	 * Forwards to queueNavigation, so the listener goes on the controller's activity rather than
	 * the activity argument.
	 */
	public static void scheduleRetry(NavigationController controller, CommonActivity activity, Class targetActivityClass, String appKey, String appName,
			String appBundleId, String cacheKey) {
		controller.queueNavigation(activity, targetActivityClass, appKey, appName, appBundleId, cacheKey);
	}

	/**
	 * Public entry to the private error handling, for the helper classes.
	 */
	public static void handleError(NavigationController controller, Exception exception) {
		controller.handleError(exception);
	}

	/**
	 * Public entry to navigateInBackground; the arguments keep their positions.
	 */
	public static void navigate(NavigationController controller, CommonActivity activity, Class targetActivityClass, String appKey, String appName,
			String appBundleId, String cacheKey) {
		controller.navigateInBackground(activity, targetActivityClass, appKey, appName, appBundleId, cacheKey);
	}
    // Property to hold target page id string.
    public String currentPageId;
    // Property to hold actual page content.
    public String pageContent;
    // Property to keep temporary popup page data.
    public String defaultPopupData = null;
    /**
     * Starts as a decoded constant. handleResponse overwrites it with any header value that passes
     * a decoded test, and navigate and navigateToScreen pass it to HttpCore.filterCookies, so the
     * last matching value persists across requests.
     */
    public String blankText =  StringDecoder.decryptBytesBlended(new byte[]{}, -1301408864, 252057541, -1941124873, -228859176);

    /**
     * Turns the server reply into screen changes. Values of headers with a decoded name are stored
     * through CookieManager, and a decoded flag in extras stops processing with a logout.
     * Otherwise the body is read, its 10-digit length prefix parsed, the rest gunzipped, and the
     * return codes in the inner JSON header choose between reopening the page, logout or join
     * dialogs, a resultHandler message, a temporary cached page, or a built HTML page started on
     * the UI thread. Failures inside that decision become dialogs; failures before it, such as a
     * bad prefix or non-gzip data, are rethrown unchanged.
     */
    @Override
    public byte[] handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
        try {
            // Header name resolved at runtime; every header with this name is visited below.
            String headerName = StringDecoder.decryptBytesPadded(-2005548467, -861100289, 1657707414, -183945412, new byte[0]);
            Class<?> responseClass = response.getClass();
            String headersMethodName = StringDecoder.decryptBytesMasked(new byte[0], -982222722, -1601274598, -992807683);
            // One-byte array used only as decoder input for the size of the signature array.
            byte[] sizeKey = new byte[1];
            sizeKey[0] = 90;
            Class[] headersParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, sizeKey)) > 0
                    ? 1 : 0];
            headersParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method headersMethod = responseClass.getMethod(headersMethodName, headersParamTypes);
            Object[] headersArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            headersArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = headerName;
            // Header[] for the decoded name; when it is empty the loop does nothing.
            Header[] headers = (Header[]) headersMethod.invoke(response, headersArgs);
            // Process-wide CookieManager from a static decoded no-argument method on a decoded
            // class.
            CookieManager cookieManager = (CookieManager) Class.forName(
                    StringDecoder.decryptBytesPadded(1043783483, 1367592132, 487232797, -2073789371, new byte[0]))
                    .getMethod(StringDecoder.decryptBytesChained(-480466927, new byte[0], -1393443352, 1235492069, 565633682),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1
                                    ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1
                                    ? 1 : 0]);
            // Starts at index 0 or 1 depending on a parsed decoded number; with 1, the first
            // header is never read.
            for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0;
                 i < headers.length; i++) {
                Header header = headers[i];
                Method valueMethod = header.getClass().getMethod(
                        StringDecoder.decryptBytesBalanced(-1023793706, 1724968031, 869024307, new byte[0], -419298559),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]);
                String cookieValue = (String) valueMethod.invoke(header,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]);
                // A null value only skips the blankText check; the CookieManager call below still
                // runs for that header.
                if (cookieValue != null) {
                    Method sizeMethod = cookieValue.getClass().getMethod(
                            StringDecoder.decryptBytesRotated(new byte[0], -1023954167, -1230141732),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]);
                    int size = (Integer) sizeMethod.invoke(cookieValue);
                    if (size > 0) {
                        String key = StringDecoder.decryptBytesTwisted(-1064232803, 433356105, new byte[0], 1188045174, 1856074910);
                        Method matchMethod = cookieValue.getClass().getMethod(
                                StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[0]),
                                String.class);
                        // A value passing the decoded test replaces blankText, so with several
                        // matching headers the last one wins, and later navigate calls filter
                        // cookies with it.
                        if ((Boolean) matchMethod.invoke(cookieValue, key)) {
                            blankText = cookieValue;
                        }
                    }
                }
                // Each header value is stored against httpCore.url through a decoded two-String
                // CookieManager method.
                String requestUrl = httpCore.url;
                cookieManager.getClass().getMethod(
                        StringDecoder.decryptBytesTwisted(-110351524, 2095108797, new byte[0], 686047681, -2032771385),
                        String.class, String.class).invoke(cookieManager, requestUrl, cookieValue);
            }

            // Decoded flag read with default false. When it is set, the body is never read and the
            // method returns null after scheduling afterLogout.
            if (extras != null && (Boolean) extras.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(311375719, 607981226, -379626631, -1523727713, new byte[0]), String.class, boolean.class)
                    .invoke(extras, StringDecoder.decryptBytesBalanced(782433475, 2044534785, 1550429716, new byte[0], 783679386), false)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Lazy-complete state gets a decoded number compared with 1, before the
                        // progress bar is hidden.
                        getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                Integer.parseInt(StringDecoder.decryptBytesFolded(-1979331924, -1713906046, -1324225960, new byte[0])) > 1);
                        // Hide progress bar.
                        getActivity(NavigationController.this).hideProgressBar();


                        // The current extras go to afterLogout, read when the runnable runs rather
                        // than when it was posted.
                        getActivity(NavigationController.this).afterLogout(getExtras(NavigationController.this));
                    }
                });
                return null;
            }

            // Entity from a decoded no-argument call on the response; readEntityBytes throws
            // IllegalArgumentException if it is null.
            HttpEntity entity = (HttpEntity) responseClass
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[0], -819614376, 2076584549))
                    .invoke(response);
            // The whole raw body is held in memory; a null result, from a null stream, makes the
            // copy below fail.
            byte[] bytes = readEntityBytes(entity);
            // The raw body starts with 10 decimal characters giving the decompressed length; the
            // gzip data follows from byte 10.
            int packetHeaderSize = 10;
            byte[] packetHeaderBytes = new byte[packetHeaderSize];
            Class<?> copierClass = Class.forName(
                    StringDecoder.decryptBytesLayered(-1863971632, 2012987149, new byte[0], -908005246));
            Method copyMethod = copierClass.getMethod(
                    StringDecoder.decryptBytesBlended(new byte[0], 1744649836, 1192884891, -1495952984, -1895014937),
                    new Class[]{Object.class, int.class, Object.class, int.class, int.class});
            // Fills packetHeaderBytes through a static five-argument method of a decoded class,
            // called with the body, 0, the array, 0 and 10.
            copyMethod.invoke(null, new Object[]{bytes, 0, packetHeaderBytes, 0, packetHeaderSize});
            // Parsed as a decimal int in the platform charset. Leading zeros are fine, while
            // spaces or letters throw NumberFormatException. Example: 0000004096 gives 4096.
            Integer bodyLengthObj = new Integer(new String(packetHeaderBytes));
            Method unboxMethod = bodyLengthObj.getClass().getMethod(
                    StringDecoder.decryptBytesChained(-441161026, new byte[0], 89150735, -1498543457, -90822225),
                    new Class[0]);
            int wholeBodyLength = (Integer) unboxMethod.invoke(bodyLengthObj);
            // A negative prefix such as -000000001 ends processing with IOException before any
            // decompression.
            if (wholeBodyLength < 0) {
                throw new IOException("Invalid body length: " + wholeBodyLength);
            }
            // View of the raw body after the 10-byte prefix; nothing is copied.
            ByteArrayInputStream bodyBuffer = new ByteArrayInputStream(bytes, packetHeaderSize, (bytes.length - packetHeaderSize));
            // The buffer size equals the compressed length, which must be positive, so a body of
            // exactly 10 bytes throws IllegalArgumentException. The constructor also reads the
            // gzip header at once, so non-gzip data throws here.
            GZIPInputStream gzipStream = new GZIPInputStream(bodyBuffer, (bytes.length - packetHeaderSize));
            // Progress text switches to the normal label before decompression; this call runs on
            // the calling thread.
            activity.updateProgressBar(0, 0, activity.getString(R.string.progress_normal));
            // Decompresses at most wholeBodyLength bytes; any data beyond that is left unread.
            byte[] buffer = readBody(gzipStream, wholeBodyLength);
            int numBytes = buffer.length;
            // A stream that ends early gives fewer bytes. That case is only logged, and the short
            // buffer is returned with no cache write or navigation.
            if (numBytes < wholeBodyLength) {
                LogUtil.logTaggedFiltered(StringDecoder.decryptBytesShifted(-2037158641, new byte[0], 1445252458),
                        StringDecoder.decryptBytesShifted(318840579, new byte[0], -583926304));
            } else {
                try {
                    // The decompressed body has its own 10-byte length field at the start, parsed
                    // by CUtil, which gives the size of the JSON header that follows.
                    int payloadOffset = CUtil.parseNumber(buffer, 0, packetHeaderSize);
                    // Header bytes come from CUtil.transformBytes over the region starting at byte
                    // 10, with payloadOffset as its third argument.
                    byte[] headerData = CUtil.transformBytes(buffer, packetHeaderSize, payloadOffset);
                    // After this, payloadOffset points past the prefix and the header. Example: a
                    // header size of 120 makes it 130, and with wholeBodyLength 500,
                    // writeCacheEntry later gets 370 bytes starting at 130.
                    payloadOffset += packetHeaderSize;

                    // Charset name from the decoder; an unsupported name throws
                    // UnsupportedEncodingException, which the generic catch below turns into a
                    // dialog.
                    String pageData = new String(headerData, StringDecoder.decryptBytesShifted(-1369754167, new byte[0], -1117055613));
                    LogUtil.logTaggedPlain(logTag, StringDecoder.decryptBytesShifted(290562193, new byte[0], -2141082089) + pageData);
                    JSONObject responseData = new JSONObject(pageData);
                    // getString throws JSONException when either code is missing, which leads to
                    // the JSON error dialog.
                    String returnCode = responseData.getString(StringDecoder.decryptBytesChained(-110443605, new byte[0], 340752087, -579387238, 955326020));
                    String returnCodeSub = responseData.getString(StringDecoder.decryptBytesPadded(-1418184009, -1757349584, 651605235, 1324920841, new byte[0]));
                    LogUtil.logTagged(logTag, StringDecoder.decryptBytesBlended(new byte[0], 839270646, 1865704979, -421647581, -2075385917));
                    // Only three decoded return codes are accepted. Any other throws an Exception
                    // with undefined_return_code, which the generic catch shows in an error
                    // dialog.
                    if (returnCode.equals(StringDecoder.decryptBytesChained(1425067113, new byte[0], 1676072843, 385799980, 1837972687))
                            || returnCode.equals(StringDecoder.decryptBytesTwisted(-129914645, -1097683505, new byte[0], -466967721, 926095528))
                            || returnCode.equals(StringDecoder.decryptBytesTwisted(-2067252719, -1660077953, new byte[0], -1180347849, 2045236004))) {
                        // Only this sub code touches the cache. With any other sub code, the third
                        // accepted return code raises ResponseParsingException, and the first two
                        // return the buffer with no further action.
                        if (returnCodeSub.equals(StringDecoder.decryptBytesTwisted(-2050425547, -1554720081, new byte[0], 1006514310, 2067831193))) {
                            // Registry type for the current page id, read before the write below
                            // and compared later to choose message 102 over a built page.
                            String dependsFiles = CachingUtil.lookupRegistryValue(CachingUtil.resultStatus,
                                    CachingUtil.TYPE_FIELD);
                            // Stores the payload that follows the prefix and header. The returned
                            // int is tested as bit flags, and bit value 2 leads to reopening the
                            // page below.
                            int cachedData = CachingUtil.writeCacheEntry(activity, buffer, payloadOffset, wholeBodyLength - payloadOffset);
                            // Data text read from resourceCache under DATA_KEY after the write.
                            // Several branches below parse it as JSON, so a missing entry fails
                            // there.
                            final String doStuffData = (String) CachingUtil.resourceCache.get(CachingUtil.DATA_KEY);
                            LogUtil.logTaggedPlain(logTag, StringDecoder.decryptBytesScrambled(1606429227, new byte[0], -1554153800, 850902871) + doStuffData);
                            // First-run flag of the application; while it is set, any accepted
                            // reply with this sub code reopens the page.
                            boolean isFirst = activity.getCApplication().isFistExecute();

                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesChained(547772369, new byte[0], -1538695438, 1759881550, 1837382581) + isFirst + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));
                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesHashed(-383580749, 1853177952, new byte[0]) + activity.getCApplication().getNFilterPublicKey() + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));
                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesShifted(-576237019, new byte[0], 235305780) + activity.getCApplication().getNFilterType() + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));

                            // Reopen when this is the first run, or when bit value 2 is set and
                            // the code is not the third accepted one. Example: cachedData 3 has
                            // that bit, cachedData 5 does not.
                            if (isFirst || ((cachedData & 2) != 0 && !returnCode.equals(StringDecoder.decryptBytesTwisted(-2067252719, -1660077953, new byte[0], -1180347849, 2045236004)))) {

                                if ((cachedData & 2) != 0) {
                                    LogUtil.logTagged(logTag, StringDecoder.decryptBytesPadded(373507418, 535779650, 1560469180, 1601822761, new byte[0]));
                                }

                                // First run only: the flag is cleared so this happens once, the
                                // nested system object is saved, and the HttpCore cookies are
                                // cleared.
                                if (isFirst == true) {
                                    activity.getCApplication().setFistExecute(false);

                                    // save system information that came from server.
                                    JSONObject sysData = (new JSONObject(doStuffData)
                                            .getJSONObject(StringDecoder.decryptBytesBalanced(723733988, 614415853, 381993473, new byte[0], 867324044))
                                            .getJSONObject(StringDecoder.decryptBytesRotated(new byte[0], 2019127889, 1858270942)));
                                    // Object nested two decoded keys deep in the DATA_KEY text; a
                                    // missing level throws JSONException.
                                    activity.getCApplication().setServerSysInfo(sysData);

                                    HttpCore.getInstance(activity).clearCookies();
                                }

                                // update progress bar.
                                activity.updateProgressBar(0, 0,
                                        StringDecoder.decryptBytesHashed(1555602379, 1614590091, new byte[0]));

                                // Sends the same page again with the saved login state and returns
                                // the buffer without building a page.
                                openPage(currentPageId, loginState);
                                return buffer;
                            } else {
                                // For the third accepted code, a decoded field of the nested
                                // object chooses the outcome.
                                if (returnCode.equals(StringDecoder.decryptBytesTwisted(-2067252719, -1660077953, new byte[0], -1180347849, 2045236004))) {
                                    // parse json object.
                                    final JSONObject json = (new JSONObject(doStuffData)
                                            .getJSONObject(StringDecoder.decryptBytesBalanced(723733988, 614415853, 381993473, new byte[0], 867324044))
                                            .getJSONObject(StringDecoder.decryptBytesRotated(new byte[0], 2019127889, 1858270942)));
                                    // Trimmed so that surrounding spaces in the server value do
                                    // not break the comparisons below.
                                    String noise = json.getString(StringDecoder.decryptBytesRotated(new byte[0], -1462023824, -1910039140)).trim();

                                    // Four pairs of decoded values: the first pair reopens the
                                    // page, the second shows a logout confirmation, the third a
                                    // join confirmation; anything else is an error.
                                    if (StringDecoder.decryptBytesPadded(1971405229, -197599943, 928298453, -1934709101, new byte[0]).equals(noise)
                                            || StringDecoder.decryptBytesLayered(663649406, -543015117, new byte[0], -862022266).equals(noise)) {
                                        activity.updateProgressBar(0, 0, StringDecoder.decryptBytesTwisted(-932683999, 1959668867, new byte[0], 1626227137, -1087806182));
                                        openPage(currentPageId, loginState);
                                    } else if (StringDecoder.decryptBytesScrambled(-590933656, new byte[0], -1108437700, 2011173457).equals(noise)
                                            || StringDecoder.decryptBytesBalanced(1662481244, 1903801474, -602951038, new byte[0], -1186250216).equals(noise)) {
                                        // Dialog texts are picked by comparing parsed decoded
                                        // numbers with constants. The click updates the
                                        // lazy-complete state, hides progress and logs out.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                getActivity(NavigationController.this).showConfirmDialog(getActivity(NavigationController.this).getString(Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[0], 1572365898, 862677335, -646278342)) <= 2131494604 ? R.string.session_logout : R.string.set_alarm_show), getActivity(NavigationController.this).getString(Integer.parseInt(StringDecoder.decryptBytesLayered(-1406887407, 1742286840, new byte[0], -799499470)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                try {
                                                                    getActivity(NavigationController.this).getCApplication().setLazyComplete(Integer.parseInt(StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571)) > 1);
                                                                    getActivity(NavigationController.this).hideProgressBar();
                                                                    // New bundle for processLogout holding one text
                                                                    // entry and one boolean entry, with all keys and
                                                                    // values decoded.
                                                                    Bundle lbundle = new Bundle();
                                                                    String textKey = StringDecoder.decryptBytesScrambled(1968767812, new byte[0], -1965984513, 1220937989);
                                                                    String textValue = StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571);
                                                                    Class bundleClass = lbundle.getClass();
                                                                    String textSetterName = StringDecoder.decryptBytesMasked(new byte[0], 195974186, -428130490, -1891501326);
                                                                    Class[] textParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-691595355, -1249008016, -336519668, new byte[0])) > 1 ? 2 : 1];
                                                                    textParamTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571)) > 1 ? 1 : 0] = String.class;
                                                                    textParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[0], 2013650596, 267879483, -1266175641)) > 0 ? 1 : 0] = String.class;
                                                                    Method textSetter = bundleClass.getMethod(textSetterName, textParamTypes);
                                                                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-691595355, -1249008016, -336519668, new byte[0])) > 3 ? 3 : 2];
                                                                    textArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571)) > 1 ? 1 : 0] = textKey;
                                                                    textArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[0], 2013650596, 267879483, -1266175641)) > 0 ? 1 : 0] = textValue;
                                                                    textSetter.invoke(lbundle, textArgs);
                                                                    String flagKey = StringDecoder.decryptBytesMasked(new byte[0], -496445357, -1174863772, -401323487);
                                                                    boolean flag = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[0], 2013650596, 267879483, -1266175641)) > 0;
                                                                    Class flagBundleClass = lbundle.getClass();
                                                                    String flagSetterName = StringDecoder.decryptBytesChained(376426434, new byte[0], -769529984, -1447214174, 1303689595);
                                                                    Class[] flagParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-691595355, -1249008016, -336519668, new byte[0])) > 3 ? 3 : 2];
                                                                    flagParamTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1862859039, -2032178614, new byte[0], -1943098571)) > 1 ? 1 : 0] = String.class;
                                                                    flagParamTypes[1] = boolean.class;
                                                                    flagBundleClass.getMethod(flagSetterName, flagParamTypes).invoke(lbundle, flagKey, flag);
                                                                    // Logout runs before the dialog gets its decoded
                                                                    // no-argument call.
                                                                    getActivity(NavigationController.this).processLogout(lbundle);
                                                                    dialog.getClass().getMethod(
                                                                            StringDecoder.decryptBytesBalanced(970857228, -1683066843, -1326765258, new byte[0], -54525671)).invoke(dialog);
                                                                } catch (Throwable t) {
                                                                    throw rethrowUnchecked(t);
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                                    } else if (StringDecoder.decryptBytesFolded(1330304168, 1697502713, -1765575437, new byte[0]).equals(noise)
                                            || StringDecoder.decryptBytesBlended(new byte[0], -902794117, 910404921, 1668153400, 1872610896).equals(noise)) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                getActivity(NavigationController.this).showConfirmDialog(getActivity(NavigationController.this).
                                                        getString(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], 575626530, 623298456)) <= 2131494604 ? R.string.session_logout : R.string.set_alarm_show), getActivity(NavigationController.this).
                                                        getString(Integer.parseInt(StringDecoder.decryptBytesFolded(-1508382419, 943157716, -1432706632, new byte[0])) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                try {
                                                                    getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                                                            Integer.parseInt(StringDecoder.decryptBytesScrambled(-1083817644, new byte[0], -254444144, -1634690860)) > 1);
                                                                    getActivity(NavigationController.this).hideProgressBar();
                                                                    // Join page opened with history cleared and no
                                                                    // further arguments.
                                                                    getActivity(NavigationController.this).startPageForHistoryClear(
                                                                            EPage.COMMON.MAIN_JOIN_US.toString(), null, null, null);

                                                                    dialog.getClass().getMethod(
                                                                            StringDecoder.decryptBytesTwisted(-611157553, 1820217894, new byte[0], 39210707, -323058734),
                                                                            new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1083817644, new byte[0], -254444144, -1634690860)) > 1 ? 1 : 0])
                                                                            .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1083817644, new byte[0], -254444144, -1634690860)) <= 1 ? 0 : 1]);
                                                                } catch (Throwable t) {
                                                                    throw rethrowUnchecked(t);
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                                    } else {
                                        // Error text from a second decoded field. Text ending with
                                        // a decoded suffix selects ResponseAAPlusErrorException;
                                        // any other text selects ResponseParsingException with the
                                        // data and the nested object.
                                        String errorText = json.getString(StringDecoder.decryptBytesRotated(new byte[0], -614421915, -1596616092)).trim();
                                        if (errorText != null && errorText.trim().endsWith(StringDecoder.decryptBytesShifted(-1848064768, new byte[0], -1018473246))) {
                                            throw new ResponseAAPlusErrorException(errorText, noise);
                                        }
                                        throw new ResponseParsingException(doStuffData, json);
                                    }
                                } else if (CachingUtil.resultStatus.indexOf(StringDecoder.decryptBytesScrambled(-1645142467, new byte[0], 991859788, -1896271047)) >= 0) {
                                    // Page ids containing a decoded marker are answered with
                                    // message 103 instead of a built page, unless processQRedirect
                                    // takes over.
                                    JSONObject content = new JSONObject(doStuffData);

                                    // A true result returns the buffer before the response is
                                    // stored or a message is sent.
                                    if (activity.processQRedirect(content, extras)) {
                                        return buffer;
                                    }

                                    ((CommonApplication) activity.getApplicationContext()).setResponse(content);
                                    // Message 103 goes to resultHandler, which routes resultStatus
                                    // through navigateToScreen. Before it is sent, extras gets a
                                    // decoded flag set to true and travels as the message data.
                                    Message msg = resultHandler.obtainMessage();
                                    msg.what = 103;
                                    // extras is used without a null check here, so this branch
                                    // needs a bundle supplied by the caller or created in
                                    // openPage(String).
                                    extras.putBoolean(StringDecoder.decryptBytesRotated(new byte[0], -736788529, 1958298013), true);
                                    msg.setData(extras);
                                    msg.sendToTarget();
                                } else {
                                    // For the TEMP_KEY page, the cached bytes replace the
                                    // decompressed buffer and become pageContent. No screen is
                                    // opened here, and the cached array is what gets returned.
                                    if (CachingUtil.resultStatus.equals(CachingUtil.TEMP_KEY)) // TEMP result code.
                                    {
                                        buffer = (byte[]) CachingUtil.resourceCache.get(CachingUtil.TEMP_KEY);

                                        int length = buffer.length;
                                        // Decoded with the platform default charset, unlike the
                                        // header, which uses an explicit one.
                                        pageContent = new String(buffer, 0, length);
                                    } else // save as temp cached data.
                                    {
                                        // Every other page: the data is parsed and stored, then
                                        // either a handler message or a built HTML page follows.
                                        JSONObject content = new JSONObject(doStuffData);

                                        if (activity.processQRedirect(content, extras)) {
                                            return buffer;
                                        }

                                        ((CommonApplication) activity.getApplicationContext()).setResponse(content);
                                        // With sync enabled, the raw data is also logged and
                                        // handed to the activity.
                                        if (Conf.syncEnabled == true) {
                                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesRotated(new byte[0], 754367875, -1680504260) + doStuffData + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));
                                            activity.setResponseData(doStuffData);
                                        }

                                        // A registry type equal to the decoded value sends message
                                        // 102 with extras and builds no page.
                                        if (dependsFiles.equals(StringDecoder.decryptBytesScrambled(1086855292, new byte[0], -1259370244, -913720238))) {
                                            Message msg = resultHandler.obtainMessage();
                                            msg.what = 102;
                                            extras.putBoolean(StringDecoder.decryptBytesRotated(new byte[0], -736788529, 1958298013), true);
                                            msg.setData(extras);
                                            msg.sendToTarget();
                                        } else {
                                            // load html native page.
                                            buffer = CachingUtil.loadResourceBytes(activity, CachingUtil.resultStatus);
                                            if (buffer == null) {
                                                // page not found: use a text built from the page id instead.
                                                buffer = new String(StringDecoder.decryptBytesChained(1197484225, new byte[0],
                                                        1661416634, -1693653225, 1866500166) + CachingUtil.resultStatus).getBytes();
                                            }

                                            int length = buffer.length;
                                            // pageContent lives on the shared instance;
                                            // openPage(String) fills the same field for cached
                                            // pages.
                                            pageContent = new String(buffer, 0, length);

                                            LogUtil.logTaggedFiltered(logTag, StringDecoder.decryptBytesTwisted(528779172, -1870615212, new byte[0], 2054333774, -64568079) + CachingUtil.resultStatus + StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641));

                                            // Debug builds dump the raw page under the page id
                                            // plus a decoded suffix.
                                            if (Conf.isDebugMode(activity)) {
                                                FileUtil.writeFile(activity, CachingUtil.resultStatus + StringDecoder.decryptBytesScrambled(56358742, new byte[0], -1315366798, -34590362), pageContent.getBytes());
                                            }

                                            // merge a common resource into the page content.
                                            try {
                                                // Common resource whose text replaces every
                                                // occurrence of a decoded marker in the page. A
                                                // missing resource leaves the page as it is, and
                                                // failures here are only logged.
                                                byte[] commonBytes = CachingUtil.loadResourceBytes(activity,
                                                        StringDecoder.decryptBytesHashed(-1928962317, 400388859, new byte[0]));
                                                if (commonBytes != null) {
                                                    String tempData = new String(commonBytes);
                                                    pageContent = CachingUtil.replaceAllOccurrences(pageContent,
                                                            StringDecoder.decryptBytesTwisted(197005340, -252717109, new byte[0], 1047528364, -787511407), tempData, null);
                                                }
                                            } catch (Exception e) {
                                                LogUtil.logException(logTag, StringDecoder.decryptBytesBalanced(-146532401, 1686236914, -980895157, new byte[0], 1948261834), e);
                                            }

                                            String pageScripts = CachingUtil.lookupRegistryValue(CachingUtil.resultStatus,
                                                    CachingUtil.SCRIPT_FIELD);
                                            // A non-empty script entry triggers data binding; an
                                            // empty one skips it.
                                            if (pageScripts.length() > 0) {
                                                String onTopData = null;
                                                // Popup pages bind with the activity's hybrid data;
                                                // others use defaultPopupData, set by
                                                // navigateToScreen.
                                                if (activity.isPopupHybrid() == true)
                                                    onTopData = activity.getPopupHybridData();
                                                else
                                                    onTopData = defaultPopupData;

                                                try {
                                                    // If binding throws, an error dialog on the UI
                                                    // thread ends the flow and the method returns null.
                                                    pageContent = CachingUtil.replaceHtmlData(activity, pageContent,
                                                            pageScripts, activity.getPopupPageData(CachingUtil.resultStatus),
                                                            onTopData, CachingUtil.resultStatus);
                                                } catch (Exception e) {
                                                    LogUtil.logTaggedFiltered(logTag, e.getMessage());
                                                    e.printStackTrace();
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                                                    Integer.parseInt(StringDecoder.decryptBytesFolded(100212749, 2035111491, -1723940702, new byte[0])) > 1);
                                                            // Hide progress bar.
                                                            getActivity(NavigationController.this).hideProgressBar();
                                                            // On dismiss, an Intro activity gets exit and any
                                                            // other activity gets goHome.
                                                            getActivity(NavigationController.this).showErrorDialog(null, getActivity(NavigationController.this).
                                                                            getString(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], -1830518026, -902645986)) <= 2131493752 ? R.string.fail_page_loading : R.string.fail_to_validate_password),
                                                                    getActivity(NavigationController.this).getString(
                                                                            Integer.parseInt(StringDecoder.decryptBytesTwisted(-1239896275, 700584071, new byte[0], 1585298366, -1214590024)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            try {
                                                                                dialog.getClass().getMethod(
                                                                                        StringDecoder.decryptBytesBalanced(-2008425564, -1331270505, -682587932, new byte[0], 129957883),
                                                                                        new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1506264806, -692862058, new byte[0])) > 1 ? 1 : 0])
                                                                                        .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1506264806, -692862058, new byte[0])) <= 1 ? 0 : 1]);
                                                                                if (getActivity(NavigationController.this) instanceof Intro) {
                                                                                    getActivity(NavigationController.this).exit();
                                                                                } else {
                                                                                    getActivity(NavigationController.this).goHome();
                                                                                }
                                                                            } catch (Throwable t) {
                                                                                throw rethrowUnchecked(t);
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    });
                                                    // null signals that no page was built; the dialog is
                                                    // still pending on the UI thread.
                                                    return null;
                                                }
                                            }
                                            // Second debug dump, after binding, under a different
                                            // decoded suffix.
                                            if (Conf.isDebugMode(activity)) {
                                                // write file to check contents quickly.
                                                FileUtil.writeFile(activity, CachingUtil.resultStatus + StringDecoder.decryptBytesMasked(new byte[0], -1161030055, 1636147252, 723807526), pageContent.getBytes());
                                                activity.onShowDebugToastMessage(StringDecoder.decryptBytesBlended(new byte[0], -1554480318, -1911938362, 2068087258, 939354850) + CachingUtil.resultStatus);
                                            }

                                            // Page id and built content go into extras through the
                                            // same decoder calls that openPage(String) uses for
                                            // cached pages, so both paths give the next screen the
                                            // same entries.
                                            extras.putString(StringDecoder.decryptBytesTwisted(-2117576500, -1269351320, new byte[0], -805324454, 700649774), CachingUtil.resultStatus);
                                            extras.putString(StringDecoder.decryptBytesRotated(new byte[0], 1251556064, 1483018999), pageContent);

                                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesHashed(-1570113992, -613999503, new byte[0]) + String.valueOf(activity.getClass()));
                                            LogUtil.logTagged(logTag, StringDecoder.decryptBytesBlended(new byte[0], -1270275157, -430855828, 102754882, -830419163) + targetActivityClass);

                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        CommonActivity current = getActivity(NavigationController.this);
                                                        // Current class, from a decoded no-argument call,
                                                        // compared by identity with targetActivityClass.
                                                        if ((Class) current.getClass().getMethod(StringDecoder.decryptBytesPadded(-1533012487, 1824075930, -1528405281, -740454802, new byte[0])
                                                                , new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(14004351, new byte[0], 1137877830, 1636782288)) > 1 ? 1 : 0]).
                                                                invoke(current, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(14004351, new byte[0], 1137877830, 1636782288)) <= 1 ? 0 : 1]) != getTargetActivityClass(NavigationController.this)
                                                                && getTargetActivityClass(NavigationController.this) != null) {
                                                            NavigationController controller = NavigationController.this;
                                                            // A different, non-null target starts a new
                                                            // activity; launchIntent then finishes the current
                                                            // one unless its skip flag drops the launch.
                                                            launchIntent(controller, getActivity(controller), new ComponentName(
                                                                            getActivity(NavigationController.this),
                                                                            getTargetActivityClass(NavigationController.this)),
                                                                    getExtras(NavigationController.this));
                                                        } else {
                                                            // Same screen or no target: the page loads in place.
                                                            getActivity(NavigationController.this).goHybridPage(getExtras(NavigationController.this));
                                                        }
                                                    } catch (Throwable t) {
                                                        throw rethrowUnchecked(t);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        } else {
                            // Another sub code with the third accepted code is an error; the first
                            // two codes fall through and the buffer is returned.
                            if (returnCode.equals(StringDecoder.decryptBytesTwisted(-2067252719, -1660077953, new byte[0], -1180347849, 2045236004))) {
                                throw new ResponseParsingException(StringDecoder.decryptBytesBlended(new byte[0], 1196502332, 1753528706, -1113963443, 45609446), null);
                            }
                        }
                    } else {

                        // Text from resources; the generic Exception handler below shows it in an
                        // error dialog.
                        throw new Exception(this.activity.getString(R.string.undefined_return_code));
                    }

                } catch (final ResponseParsingException re) {
                    // Logs the message and error code together. Two decoded codes are treated as
                    // logout cases; all other codes go to onResponseError.
                    LogUtil.logException(logTag, re.getMessage() + StringDecoder.decryptBytesRotated(new byte[0], 94886589, -194018545) + re.getErrorCode(), re);
                    // For the two logout codes nothing is shown once the user is logged out, and
                    // the progress bar is left as it is.
                    if (re.getErrorCode().equals(StringDecoder.decryptBytesPadded(-1413891327, 214903409, 1710534619, -1236258372, new byte[0])) || re.getErrorCode().equals(StringDecoder.decryptBytesBlended(new byte[0], -1345169695, -821921891, -1735735818, -813724269))) {
                        // only react while the user is still logged in.
                        if (((CommonApplication) activity.getApplicationContext()).isLogin() == true) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                            Integer.parseInt(StringDecoder.decryptBytesShifted(937086655, new byte[0], -1003990040)) > 1);
                                    // Hide progress bar.
                                    getActivity(NavigationController.this).hideProgressBar();

                                    // With primaryFlag false, the error code is the dialog's first
                                    // text; otherwise null is passed.
                                    final String errorMessage = Conf.primaryFlag == false ? re.getErrorCode() : null;

                                    getActivity(NavigationController.this).showConfirmDialog(errorMessage,
                                            getActivity(NavigationController.this).getString(
                                                    Integer.parseInt(StringDecoder.decryptBytesPadded(1521583484, 1106960113, 149787183, 1977862131, new byte[0])) > 2131494110 ? R.string.logout_confirm : R.string.logout_auto_message),
                                            getActivity(NavigationController.this).getString(
                                                    Integer.parseInt(StringDecoder.decryptBytesBalanced(-457753528, 715363950, 1299458135, new byte[0], -782763806)) > 2131493614 ? R.string.confirm : R.string.completion),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    try {
                                                        // The dialog gets its decoded no-argument call
                                                        // before the logout bundle is built.
                                                        dialog.getClass().getMethod(StringDecoder.decryptBytesPadded(-193873286, -613827555, -341605869, -969197022, new byte[0]),
                                                                new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0])) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0])) > 1 ? 1 : 0]);

                                                        Bundle lbundle = new Bundle();
                                                        String textKey = StringDecoder.decryptBytesMasked(new byte[0], 387062842, -44246517, -247929335);
                                                        String textValue = StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0]);
                                                        Class bundleClass = lbundle.getClass();
                                                        String textSetterName = StringDecoder.decryptBytesHashed(637259915, 1699537448, new byte[0]);
                                                        Class[] textParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1473363803, 1710788197, new byte[0])) > 1 ? 2 : 1];
                                                        textParamTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0])) > 1 ? 1 : 0] = String.class;
                                                        textParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1438487366, new byte[0], -513463514, 746906179)) > 0 ? 1 : 0] = String.class;
                                                        Method textSetter = bundleClass.getMethod(textSetterName, textParamTypes);
                                                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1473363803, 1710788197, new byte[0])) > 1 ? 2 : 1];
                                                        textArgs[Integer.parseInt(StringDecoder.decryptBytesHashed(-1164465789, -330649406, new byte[0])) > 1 ? 1 : 0] = textKey;
                                                        textArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1438487366, new byte[0], -513463514, 746906179)) > 0 ? 1 : 0] = textValue;
                                                        textSetter.invoke(lbundle, textArgs);
                                                        String flagKey = StringDecoder.decryptBytesChained(2118115234, new byte[0], -92866572, -2126684408, 1527862890);
                                                        boolean flag = Integer.parseInt(StringDecoder.decryptBytesScrambled(1438487366, new byte[0], -513463514, 746906179)) > 0;
                                                        Class flagBundleClass = lbundle.getClass();
                                                        String flagSetterName = StringDecoder.decryptBytesFolded(-329287519, 1911206979, -199787963, new byte[0]);
                                                        Class[] flagParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1473363803, 1710788197, new byte[0])) > 1 ? 2 : 1];
                                                        flagParamTypes[0] = String.class;
                                                        flagParamTypes[1] = boolean.class;
                                                        flagBundleClass.getMethod(flagSetterName, flagParamTypes).invoke(lbundle, flagKey, flag);
                                                        // Logout bundle holding one decoded text entry and
                                                        // one boolean entry.
                                                        getActivity(NavigationController.this).processLogout(lbundle);
                                                    } catch (Throwable t) {
                                                        throw rethrowUnchecked(t);
                                                    }
                                                }
                                            });
                                }
                            });
                        }
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                        Integer.parseInt(StringDecoder.decryptBytesTwisted(-989560986, 55882034, new byte[0], 718413974, -1736691677)) > 1);
                                // Hide progress bar.
                                getActivity(NavigationController.this).hideProgressBar();
                                // For other codes, the exception's message and JSON, together with
                                // currentPageId, go to the activity's own error handler.
                                getActivity(NavigationController.this).onResponseError(re.getResponseMessage(), re.getResponseJson(),
                                        getPageId(NavigationController.this));
                            }
                        });
                    }
                } catch (final ResponseAAPlusErrorException rex) {
                    // Raised when the server error text ends with the decoded suffix. The dialog
                    // carries the code and the message in a bundle.
                    LogUtil.logException(logTag, rex.getMessage() + StringDecoder.decryptBytesRotated(new byte[0], 94886589, -194018545) + rex.getErrorCode(), rex);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                        Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -290433666, 1123254529, -1026969880, 9615215)) > 1);
                                // Hide progress bar.
                                getActivity(NavigationController.this).hideProgressBar();

                                // Bundle for showErrorLinkDialog with the error code and the
                                // exception message under decoded keys.
                                Bundle lbundle = new Bundle();
                                String codeKey = StringDecoder.decryptBytesShifted(-1680418512, new byte[0], -2017312955);
                                String codeValue = rex.getErrorCode();
                                Class bundleClass = lbundle.getClass();
                                String codeSetterName = StringDecoder.decryptBytesShifted(1928571969, new byte[0], 1459963753);
                                Class[] codeParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1313253607, -648270446, -263176953, new byte[0])) <= 3 ? 2 : 3];
                                codeParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -290433666, 1123254529, -1026969880, 9615215)) > 1 ? 1 : 0] = String.class;
                                codeParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(604515774, new byte[0], -1765124830)) > 0 ? 1 : 0] = String.class;
                                Method codeSetter = bundleClass.getMethod(codeSetterName, codeParamTypes);
                                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-1313253607, -648270446, -263176953, new byte[0])) > 1 ? 2 : 1];
                                codeArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -290433666, 1123254529, -1026969880, 9615215)) > 1 ? 1 : 0] = codeKey;
                                codeArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(604515774, new byte[0], -1765124830)) > 0 ? 1 : 0] = codeValue;
                                codeSetter.invoke(lbundle, codeArgs);
                                String messageKey = StringDecoder.decryptBytesChained(1450011084, new byte[0], -1740436065, -889474311, 1611956175);
                                String messageValue = rex.getMessage();
                                Class messageBundleClass = lbundle.getClass();
                                String messageSetterName = StringDecoder.decryptBytesShifted(1928571969, new byte[0], 1459963753);
                                Class[] messageParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-1313253607, -648270446, -263176953, new byte[0])) > 1 ? 2 : 1];
                                messageParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], -290433666, 1123254529, -1026969880, 9615215)) > 1 ? 1 : 0] = String.class;
                                messageParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(604515774, new byte[0], -1765124830)) > 0 ? 1 : 0] = String.class;
                                messageBundleClass.getMethod(messageSetterName, messageParamTypes).invoke(lbundle, messageKey, messageValue);
                                getActivity(NavigationController.this).showErrorLinkDialog(lbundle
                                        , getActivity(NavigationController.this).getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    dialog.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[0], 764347802, -1245693865), new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-2114375935, 535540939, new byte[0])) > 1 ? 1 : 0])
                                                            .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-2114375935, 535540939, new byte[0])) <= 1 ? 0 : 1]);
                                                    // Confirming this dialog always exits the activity.
                                                    getActivity(NavigationController.this).exit();
                                                } catch (Throwable t) {
                                                    throw rethrowUnchecked(t);
                                                }
                                            }
                                        });
                            } catch (Throwable t) {
                                throw rethrowUnchecked(t);
                            }
                        }
                    });
                } catch (final JSONException json) {
                    // Malformed JSON anywhere in the decision is logged, then shown in an error
                    // dialog whose text comes from a decoded no-argument call on the exception;
                    // the button only dismisses.
                    LogUtil.logException(logTag, json.getMessage(), json);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                        Integer.parseInt(StringDecoder.decryptBytesHashed(-235383146, -1108314088, new byte[0])) > 1);
                                // Hide progress bar.
                                getActivity(NavigationController.this).hideProgressBar();
                                getActivity(NavigationController.this).showErrorDialog(null, (String) json.getClass().getMethod(StringDecoder.decryptBytesChained(297034732, new byte[0], -1458238317, -1904186177, 1389064110)
                                        , new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-235383146, -1108314088, new byte[0])) > 1 ? 1 : 0]).invoke(json, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-235383146, -1108314088, new byte[0])) <= 1 ? 0 : 1]),
                                        getActivity(NavigationController.this).getString(Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], 537030871, 1898310742, -2013114233, 952144779)) > 2131493614 ? R.string.confirm : R.string.completion),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    dialog.getClass()
                                                            .getMethod(StringDecoder.decryptBytesMasked(new byte[0], -2088740448, -2111172553, -1770890568), new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-2063524114, new byte[0], -1848782559, -555306888)) > 1 ? 1 : 0])
                                                            .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-2063524114, new byte[0], -1848782559, -555306888)) <= 1 ? 0 : 1]);
                                                } catch (Throwable t) {
                                                    throw rethrowUnchecked(t);
                                                }
                                            }
                                        });
                            } catch (Throwable t) {
                                throw rethrowUnchecked(t);
                            }
                        }
                    });
                } catch (final Exception ext) {
                    // Any other exception gets the same kind of dialog, with no click listener.
                    LogUtil.logException(logTag, ext.getMessage(), ext);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getActivity(NavigationController.this).getCApplication().setLazyComplete(
                                        Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], -2036035945, 202451746)) > 1);
                                // Hide progress bar.
                                getActivity(NavigationController.this).hideProgressBar();
                                getActivity(NavigationController.this).showErrorDialog(null,
                                        (String) ext.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[0], 923889692, 115375638, 453220367, 271650963), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], -2036035945, 202451746)) > 1 ? 1 : 0]).invoke(ext, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], -2036035945, 202451746)) <= 1 ? 0 : 1]),
                                        getActivity(NavigationController.this).getString(Integer.parseInt(StringDecoder.decryptBytesShifted(2097240909, new byte[0], -9248835)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass),
                                        null);
                            } catch (Throwable t) {
                                throw rethrowUnchecked(t);
                            }
                        }
                    });
                }
            }
            // Returns the decompressed body for every path that does not return earlier; the
            // TEMP_KEY path returns the cached array instead.
            return buffer;
        } catch (Throwable t) {
            throw NavigationController.rethrowUnchecked(t);
        }
    }

    /**
     * Reads at most length bytes from in, in chunks of up to 8192, and stops early at end of
     * stream. Example: length 20000 reads 8192, 8192 and 3616; if the stream ends after 15000
     * bytes the result has 15000, which handleResponse treats as short. Length 0 returns an empty
     * array without reading, and a negative length throws IllegalArgumentException from the
     * stream's capacity.
     */
    private static byte[] readBody(GZIPInputStream in, int length) throws IOException {
        // Starting capacity capped at 8192, so a large declared length is not allocated all at
        // once.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] chunk = new byte[8192];
        int remaining = length;
        while (remaining > 0) {
            // Never asks for more than remaining, so no byte past length is consumed.
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            // -1 ends the loop, and the bytes read so far are returned.
            if (n < 0) {
                break;
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Turns a page id into a request URL and passes it to requestPage. Cookies are filtered first,
     * using blankText and the login state. An id containing a decoded marker after index 0 is cut
     * before the marker, and the sub-page flag is cleared. The id with a decoded suffix, the cache
     * key or a decoded default, and the flag are formatted, then put into a second decoded format.
     */
    public void navigate(CommonActivity owner, String pageId, String cacheKey, Bundle bundle) {
        try {
            String modifiedPageId = pageId;

            // The posted runnable has an empty body; it runs later on the UI thread and does
            // nothing.
            owner.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

            // blankText is the header value last stored by handleResponse, or its decoded starting
            // value.
            HttpCore.getInstance(owner).filterCookies(
                    StringDecoder.decryptBytesLayered(1373912769, -851035473, new byte[]{}, -588271676),
                    blankText,
                    owner.getCApplication().isLogin()
            );

            // Starts from a parsed decoded number compared with 0; a cut id below forces it to
            // false.
            boolean isNeedSubPage =
                    Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0;
            String subPageId = StringDecoder.decryptBytesScrambled(-704080636, new byte[]{}, 346912930, -1639647611);

            // Look up where the sub page id occurs in the page id, resolved through reflection.
            Class pageIdClass = pageId.getClass();
            String indexMethodName = StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{});
            Class[] indexTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            indexTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method indexMethod = pageIdClass.getMethod(indexMethodName, indexTypes);
            Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = subPageId;
            // Position of the decoded marker in pageId. Only a value above 0 cuts the id, so a
            // marker at index 0 keeps it whole.
            int subPageIndex = (Integer) indexMethod.invoke(pageId, indexArgs);
            if (subPageIndex > 0) {
                int start = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1
                        : 0;
                Class rangeClass = pageId.getClass();
                String rangeMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642,
                        1532841817);
                Class[] rangeTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
                rangeTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = int.class;
                rangeTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1
                        : 0] = int.class;
                Method rangeMethod = rangeClass.getMethod(rangeMethodName, rangeTypes);
                Object[] rangeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
                rangeArgs[0] = start;
                rangeArgs[1] = subPageIndex;
                // Id cut by a two-int String call from start, 0 or 1 by a decoded comparison, up
                // to the marker position.
                modifiedPageId = (String) rangeMethod.invoke(pageId, rangeArgs);
                isNeedSubPage = false;
            }

            String urlFormat = StringDecoder.decryptBytesTwisted(-1495578702, 1022703684,
                    new byte[]{}, 319509665, 1495125728);
            Object[] params = new Object[3];
            StringBuilder urlb = new StringBuilder();
            StringBuilder urlb1 = (StringBuilder) urlb.getClass()
                    .getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077), String.class)
                    .invoke(urlb, modifiedPageId);
            String pageSuffix = StringDecoder.decryptBytesCompact(new byte[]{}, -770513548, 773652880);
            StringBuilder urlb2 = (StringBuilder) urlb1.getClass()
                    .getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077), String.class)
                    .invoke(urlb1, pageSuffix);
            params[0] = (String) urlb2.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{},
                    1875646467, 2142354919)).invoke(urlb2);
            // A null cacheKey is replaced by a decoded default, so the format never receives null
            // here.
            params[1] = cacheKey == null ? StringDecoder.decryptBytesBlended(new byte[]{}, -1301408864, 252057541, -1941124873, -228859176) : cacheKey;
            // The flag is boxed through a static decoded method taking boolean on a decoded class.
            params[2] = (Boolean) Class.forName(StringDecoder.decryptBytesTrailing(-785166605, 1128137932, 712418393,
                    new byte[]{}))
                    .getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146,
                    new byte[]{}), boolean.class).invoke(null, isNeedSubPage);

            // First format, over the id with suffix, the cache key and the flag.
            String cookieUrl = (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504))
                    .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                    String.class, Object[].class).invoke(null, urlFormat, params);
            String unificationFormat = StringDecoder.decryptBytesTwisted(1846663402, 153101175,
                    new byte[]{}, -1430358737, 143996778);
            // The second format gets a decoded text and cookieUrl after it passes through a static
            // one-String method of a decoded class.
            Object[] unificationParams = {StringDecoder.decryptBytesMasked(new byte[]{}, 2094322042, 1160778688, -2062303653),
                    (String) Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579,
                    new byte[]{}))
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924),
                    String.class).invoke(null, cookieUrl)};
            String unificationUrl = (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504))
                    .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                    String.class, Object[].class).invoke(null, unificationFormat, unificationParams);

            // bundle passes through unchanged; requestPage stores it as extras.
            requestPage(owner, unificationUrl, bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs the URL and bundle, then stops if the activity's network lock reports this URL.
     * Otherwise it records owner and bundle on the controller and opens the URL with the
     * application's login state.
     */
    public void requestPage(CommonActivity owner, String url, Bundle bundle) {
        try {
            String tag = NavigationController.logTag;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesSplit(-1231224171,
                    new byte[]{}, 1354741235, -1942019034, -1443054696);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class builderClass1 = builder1.getClass();
            String appendName1 = StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077);
            Class[] appendTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendTypes1[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = builderClass1.getMethod(appendName1, appendTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = url;
            StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
            String separator = StringDecoder.decryptBytesLayered(-55357697, 1762790087, new byte[]{},
                    -295398123);
            Class builderClass2 = builder2.getClass();
            String appendName2 = StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077);
            Class[] appendTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            appendTypes2[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(appendName2, appendTypes2).invoke(builder2, separator);
            // The bundle goes in through the Object overload, so a null bundle is logged as the
            // text null.
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, 187201754, 312234077), Object.class)
                    .invoke(builder3, bundle);
            LogUtil.logTagged(tag,
                    (String) builder4.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{},
                    1875646467, 2142354919)).invoke(builder4));

            // Checked before any state changes, so a locked request leaves the previous activity
            // and extras in place.
            if (owner.checkLockSendNetwork(url)) {
                return;
            }

            this.activity = owner;
            // Replaces extras even with null. openPage(String) creates a bundle on its cached path
            // and in navigateInBackground, but the handleResponse branches that write to extras
            // directly need it set.
            this.extras = bundle;
            // Login state taken from the application, cast from getApplicationContext, so the
            // application must be a CommonApplication.
            openPage(url, ((CommonApplication) owner.getApplicationContext()).getLoginState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records the login state and page id, then tests the id against a redirect address formatted
     * from the domain and a decoded text. A match opens the id as it is. Otherwise the id is
     * wrapped: a decoded parameter is pulled out of it, the domain and a decoded key are removed
     * from that value with a decoded two-String call, and the result goes into a four-part URL
     * with the domain, a decoded text and an encoded decoded value. Both branches end in
     * openPage(String).
     */
    public void openPage(String url, Define.LOGIN_STATE loginState) {
        try {
            this.loginState = loginState;
            this.currentPageId = url;

            String redirectFormat = StringDecoder.decryptBytesBalanced(-1532063387, -1132997314, -704619232,
                    new byte[]{}, -2067402846);
            Object[] redirectParams = new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
            // Slot order for both format arguments comes from decoded comparisons; the domain
            // comes from the application.
            redirectParams[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = activity.getCApplication()
                    .getDomainUrl();
            redirectParams[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = StringDecoder.decryptBytesShifted(1534639939,
                    new byte[]{}, 806651048);
            Class<?> formatClass = Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504));
            String formatName = StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853);
            Class[] formatTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
            formatTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            formatTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = Object[].class;
            Method formatMethod = formatClass.getMethod(formatName, formatTypes);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
            formatArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = redirectFormat;
            formatArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = redirectParams;
            String redirectUrl = (String) formatMethod.invoke(null, formatArgs);

            Class pageIdClass = currentPageId.getClass();
            String compareName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                    new byte[]{});
            Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            compareTypes[0] = String.class;
            // Decoded boolean String test between the id and the redirect address; true skips all
            // rewriting.
            if ((Boolean) pageIdClass.getMethod(compareName, compareTypes).invoke(currentPageId, redirectUrl)) {
                openPage(currentPageId);
            } else {
                String domainFormat = StringDecoder.decryptBytesBlended(new byte[]{}, 746291738, -213468790, 642592136, 325357106);
                Object[] domainParams = {activity.getCApplication().getDomainUrl()};
                String domainUrl = (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                        new byte[]{},
                        -513130504))
                        .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                        String.class, Object[].class).invoke(null, domainFormat, domainParams);

                // Decoded parameter of the id. When it is absent the value is null, both removals
                // are skipped, and null goes into the final format.
                String urlNoCacheKey = CachingUtil.getUrlParam(currentPageId, StringDecoder.decryptBytesScrambled(589124937, new byte[]{}, 73271732, -1245199275));
                if (urlNoCacheKey != null) {
                    String emptyText = StringDecoder.decryptBytesBlended(new byte[]{}, -1301408864, 252057541, -1941124873, -228859176);
                    // Decoded two-String call with the domain and the decoded constant, applied to
                    // the extracted value.
                    urlNoCacheKey = (String) urlNoCacheKey.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(590767096, 1449425326, new byte[]{}),
                            String.class, String.class).invoke(urlNoCacheKey, domainUrl, emptyText);
                }

                String key = StringDecoder.decryptBytesScrambled(-2007973660,
                        new byte[]{}, 872566615,
                        2124979773);
                // The second call happens only when the decoded key occurs in the value, at any
                // index including 0.
                if (urlNoCacheKey != null && ((Integer) urlNoCacheKey.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911,
                        new byte[]{}), String.class).invoke(urlNoCacheKey, key)).intValue() >= 0) {
                    String emptyText = StringDecoder.decryptBytesBlended(new byte[]{}, -1301408864, 252057541, -1941124873, -228859176);
                    urlNoCacheKey = (String) urlNoCacheKey.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(590767096, 1449425326, new byte[]{}),
                            String.class, String.class).invoke(urlNoCacheKey, key, emptyText);
                }

                String paramFormat = StringDecoder.decryptBytesBlended(new byte[]{},
                        1846694061, -432050763, 66146657, -654757887);
                Object[] params = new Object[4];
                params[0] = activity.getCApplication().getDomainUrl();
                params[1] = StringDecoder.decryptBytesShifted(1534639939, new byte[]{}, 806651048);
                String encodeSource = StringDecoder.decryptBytesSplit(-1535388050,
                        new byte[]{}, 610941569, -321216269,
                        983472078);
                params[2] = (String) Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579,
                        new byte[]{}))
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924),
                        String.class).invoke(null, encodeSource);
                params[3] = urlNoCacheKey;
                // Calls the one-argument openPage with the formatted URL, so this overload never
                // calls itself again.
                openPage((String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                        new byte[]{},
                        -513130504))
                        .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                        String.class, Object[].class).invoke(null, paramFormat, params));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True when the resolved id passes a decoded test in openPage(String); such pages always go
     * through the version check and never take the direct cached open.
     */
    public boolean animated;

    /**
     * Reset to true on each openPage(String) call and cleared when pageUrl contains a decoded
     * marker after index 0. When false, a single DATA_KEY resource counts as new.
     */
    public boolean enabled = true;

    /**
     * URL being opened. openPage(String) may rewrite it by cutting it at the query marker and
     * appending the resource query.
     */
    public String pageUrl;

    /**
     * Registry VERSION_FIELD for the id. Null together with a non-animated id marks the page as
     * initialized and skips the version check.
     */
    public String baseUrl;

    /**
     * Registry TYPE_FIELD for the id, compared with a decoded value to choose between launchScreen
     * and opening the cached page.
     */
    public String cachePolicy;

    /**
     * Opens one page URL. It resolves the URL to a page id, reads the cache policy and screen
     * class, clears or keeps resource data, and checks that cached resources exist; if they are
     * missing, it restarts through launchScreen. For versioned pages it asks CachingUtil whether
     * the version is new. A new non-animated page opens from cache on the UI thread; otherwise a
     * query with device data and the resource list is appended to the URL. Finally the URL is
     * split into path and query and handed to navigateInBackground with a cache key.
     */
    public void openPage(String pageUrl) {
        try {
            this.pageUrl = pageUrl;

            // resolveRoute also resets CachingUtil.urlFragment and may set pendingUrl and
            // packetId. It runs again on the path below, which overwrites those values.
            String id = resolveRoute(pageUrl);

            this.cachePolicy = CachingUtil.lookupRegistryValue(id, CachingUtil.TYPE_FIELD);
            // Null when Page.resolvePage has no screen for the id; the UI code then loads the page
            // in place.
            targetActivityClass = Page.resolvePage(id);

            // HttpCore for the current activity; handleResponse uses its url when storing cookies.
            httpCore = HttpCore.getInstance(this.activity);

            // Boxed 0, passed as the start index to two-int String calls below.
            Integer zero = 0;

            // A null id skips all cache handling and goes straight to splitting pageUrl.
            if (id != null) {
                String animatedMarker = StringDecoder.decryptBytesScrambled(-1645142467, new byte[]{}, 991859788, -1896271047);
                Class idClass = id.getClass();
                String animatedCheckName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[]{});
                Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
                Method animatedCheck = idClass.getMethod(animatedCheckName, checkTypes);
                Object[] checkArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                checkArguments[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = animatedMarker;
                // Decoded boolean test on the id; the result decides whether the version path is
                // forced.
                animated = (Boolean) animatedCheck.invoke(id, checkArguments);
                // The page id becomes the static resultStatus read later by handleResponse and
                // resultHandler, so it changes on every open.
                CachingUtil.resultStatus = id;

                // On back navigation, the DATA_KEY and BACK_DATA_KEY values are read before a
                // no-argument call on the cache and written back afterwards, each only when
                // non-null. A forward open gets only the no-argument call.
                if (this.activity.isBackFlag()) {
                    Hashtable dataCache = CachingUtil.resourceCache;
                    String dataKey = CachingUtil.DATA_KEY;
                    Class dataCacheClass = dataCache.getClass();
                    String dataLookupName = StringDecoder.decryptBytesPadded(-883486381, 675894041, 675862633, 116881982, new byte[]{});
                    Class[] dataLookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                    dataLookupTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = Object.class;
                    Method dataLookup = dataCacheClass.getMethod(dataLookupName, dataLookupTypes);
                    Object[] dataLookupArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                    dataLookupArguments[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = dataKey;
                    String url = (String) dataLookup.invoke(dataCache, dataLookupArguments);

                    Hashtable backDataCache = CachingUtil.resourceCache;
                    String backDataKey = CachingUtil.BACK_DATA_KEY;
                    Class backDataCacheClass = backDataCache.getClass();
                    String backDataLookupName = StringDecoder.decryptBytesPadded(-883486381, 675894041, 675862633, 116881982, new byte[]{});
                    Class[] backDataLookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                    backDataLookupTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = Object.class;
                    String pData = (String) backDataCacheClass.getMethod(backDataLookupName, backDataLookupTypes).invoke(backDataCache, backDataKey);

                    String backTag = NavigationController.logTag;
                    StringBuilder urlMessage = new StringBuilder();
                    String urlLabel = StringDecoder.decryptBytesMasked(new byte[]{}, 129157025, 167282921, 2109097248);
                    StringBuilder urlMessageLabeled = (StringBuilder) urlMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(urlMessage, urlLabel);
                    StringBuilder urlMessageFull = (StringBuilder) urlMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(urlMessageLabeled, url);
                    LogUtil.logTagged(backTag, (String) urlMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(urlMessageFull));

                    StringBuilder pDataMessage = new StringBuilder();
                    String pDataLabel = StringDecoder.decryptBytesBalanced(-964124815, 327004650, -2035009320, new byte[]{}, -1260066813);
                    StringBuilder pDataMessageLabeled = (StringBuilder) pDataMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(pDataMessage, pDataLabel);
                    StringBuilder pDataMessageFull = (StringBuilder) pDataMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(pDataMessageLabeled, pData);
                    LogUtil.logTagged(backTag, (String) pDataMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(pDataMessageFull));

                    Hashtable clearedCache = CachingUtil.resourceCache;
                    clearedCache.getClass().getMethod(StringDecoder.decryptBytesLayered(1596638900, 1380399581, new byte[]{}, -1302998439)).invoke(clearedCache);
                    if (url != null) {
                        Hashtable restoredCache = CachingUtil.resourceCache;
                        String restoredKey = CachingUtil.DATA_KEY;
                        restoredCache.getClass().getMethod(StringDecoder.decryptBytesShifted(1641425502, new byte[]{}, 821394274), Object.class, Object.class).invoke(restoredCache, restoredKey, url);
                    }
                    if (pData != null) {
                        Hashtable restoredCache = CachingUtil.resourceCache;
                        String restoredKey = CachingUtil.BACK_DATA_KEY;
                        restoredCache.getClass().getMethod(StringDecoder.decryptBytesShifted(1641425502, new byte[]{}, 821394274), Object.class, Object.class).invoke(restoredCache, restoredKey, pData);
                    }
                } else {
                    Hashtable clearedCache = CachingUtil.resourceCache;
                    clearedCache.getClass().getMethod(StringDecoder.decryptBytesLayered(1596638900, 1380399581, new byte[]{}, -1302998439)).invoke(clearedCache);
                }

                StringBuilder resourcePath = new StringBuilder();
                String resourceRoot = StringDecoder.decryptBytesFolded(-724176730, -680127102, 1009124607, new byte[]{});
                StringBuilder resourcePathRooted = (StringBuilder) resourcePath.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(resourcePath, resourceRoot);
                String cachePrefix = CachingUtil.cachePrefix;
                StringBuilder resourcePathFull = (StringBuilder) resourcePathRooted.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(resourcePathRooted, cachePrefix);
                // Resource root plus cachePrefix must exist in the cache; otherwise launchScreen
                // starts over and this open stops.
                if (!CachingUtil.existsResource((String) resourcePathFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(resourcePathFull))) {
                    launchScreen();
                    return;
                }
                Hashtable manifestItems = CachingUtil.manifestItems;
                // A no-argument int call on manifestItems that gives 0 also restarts through
                // launchScreen.
                if (((Integer) manifestItems.getClass().getMethod(StringDecoder.decryptBytesChained(-11226994, new byte[]{}, 2057872179, 1067544209, 698292626)).invoke(manifestItems)).intValue() == 0) {
                    launchScreen();
                    return;
                }
                String tag = NavigationController.logTag;
                LogUtil.logTagged(tag, StringDecoder.decryptBytesShifted(1467693359, new byte[]{}, 1208481373));

                // Version entry for the id; null with a non-animated id means no version check.
                baseUrl = CachingUtil.lookupRegistryValue(id, CachingUtil.VERSION_FIELD);
                enabled = true;

                String enabledMarker = StringDecoder.decryptBytesFolded(-542622028, 1598275409, 1964004731, new byte[]{});
                // A decoded marker after index 0 in pageUrl sets enabled to false.
                if (((Integer) pageUrl.getClass().getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{}), String.class).invoke(pageUrl, enabledMarker)).intValue() > 0) {
                    enabled = false;
                }

                if (baseUrl == null && !animated) {
                    // No version data: initialized true makes the query below pass through
                    // unchanged.
                    CachingUtil.initialized = true;
                } else {
                    Vector resources = new Vector<>();

                    CachingUtil.initialized = false;

                    // Fills resources and reports whether the cache is new. initialized is false
                    // on this path, so the query is unpacked later.
                    boolean isNew = CachingUtil.checkVersion(this.activity, id, resources);

                    StringBuilder versionMessage = new StringBuilder();
                    String versionLabel = StringDecoder.decryptBytesFolded(-47898825, 1234262600, 1035269745, new byte[]{});
                    StringBuilder versionMessageLabeled = (StringBuilder) versionMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(versionMessage, versionLabel);
                    StringBuilder versionMessageFull = (StringBuilder) versionMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), boolean.class).invoke(versionMessageLabeled, isNew);
                    LogUtil.logTagged(tag, (String) versionMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(versionMessageFull));

                    int resourceCount = (Integer) resources.getClass().getMethod(StringDecoder.decryptBytesChained(-11226994, new byte[]{}, 2057872179, 1067544209, 698292626)).invoke(resources);

                    if (resourceCount > 0) {
                        String firstResource = (String) resources.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -49197411, -1671324275, 1588294173, 1405692418)).invoke(resources);
                        // A single resource equal to DATA_KEY counts as new only when enabled is
                        // false.
                        if (resourceCount == 1) {
                            String dataKey = CachingUtil.DATA_KEY;
                            if ((Boolean) firstResource.getClass().getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523), Object.class).invoke(firstResource, dataKey) && !enabled) {
                                isNew = true;
                            }
                        }
                    }

                    // A new, non-animated page is opened straight from cache with no request; the
                    // method returns after posting.
                    if (isNew && !animated) {
                        String backId = this.activity.getHistoryBackPageId(1);

                        StringBuilder backIdMessage = new StringBuilder();
                        String backIdLabel = StringDecoder.decryptBytesFolded(-271064265, -1202684456, -988047236, new byte[]{});
                        StringBuilder backIdMessageLabeled = (StringBuilder) backIdMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(backIdMessage, backIdLabel);
                        StringBuilder backIdMessageFull = (StringBuilder) backIdMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(backIdMessageLabeled, backId);
                        LogUtil.logTagged(tag, (String) backIdMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(backIdMessageFull));

                        // Click recorded with the page id, the previous page id from history and
                        // the login state.
                        ClickStream.getInstance(this.activity).recordClick(id, backId, ((CommonApplication) this.activity.getApplicationContext()).isLogin());

                        String policy = this.cachePolicy;
                        String policyValue = StringDecoder.decryptBytesScrambled(1086855292, new byte[]{}, -1259370244, -913720238);
                        CommonActivity uiActivity;
                        Runnable runnable;
                        // A policy equal to the decoded value restarts through launchScreen on the
                        // UI thread instead of opening the cached page.
                        if ((Boolean) policy.getClass().getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523), Object.class).invoke(policy, policyValue)) {
                            uiActivity = this.activity;
                            runnable = new Runnable() {

                                @Override
                                public void run() {
                                    launchScreen();
                                }

                            };
                        } else {
                            // Cached page bytes. A null result fails in the String constructor,
                            // and the catch only makes a decoded call on the exception, so
                            // pageContent keeps its earlier value.
                            byte[] cachedPage = CachingUtil.loadResourceBytes(this.activity, id);
                            try {
                                this.pageContent = new String(cachedPage, 0, cachedPage.length);
                            } catch (Exception e) {
                                e.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[]{}, -1242999099, -935239892)).invoke(e);
                            }

                            String loadTag = NavigationController.logTag;
                            StringBuilder loadMessage = new StringBuilder();
                            String loadLabel = StringDecoder.decryptBytesLayered(725699969, -1402473770, new byte[]{}, 763317577);
                            StringBuilder loadMessageLabeled = (StringBuilder) loadMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessage, loadLabel);
                            StringBuilder loadMessageWithId = (StringBuilder) loadMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessageLabeled, id);
                            String keyLabel = StringDecoder.decryptBytesScrambled(-11626867, new byte[]{}, -293883408, -991124111);
                            StringBuilder loadMessageWithKeyLabel = (StringBuilder) loadMessageWithId.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessageWithId, keyLabel);
                            String currentKey = this.cacheKey;
                            StringBuilder loadMessageWithKey = (StringBuilder) loadMessageWithKeyLabel.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessageWithKeyLabel, currentKey);
                            String loadSuffix = StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[]{}, -537762467, -251293641);
                            StringBuilder loadMessageFull = (StringBuilder) loadMessageWithKey.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(loadMessageWithKey, loadSuffix);
                            LogUtil.logTaggedInfo(loadTag, (String) loadMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(loadMessageFull));

                            if (Conf.isDebugMode(this.activity)) {
                                StringBuilder dumpName = new StringBuilder();
                                StringBuilder dumpNameWithId = (StringBuilder) dumpName.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(dumpName, id);
                                String dumpSuffix = StringDecoder.decryptBytesScrambled(56358742, new byte[]{}, -1315366798, -34590362);
                                StringBuilder dumpNameFull = (StringBuilder) dumpNameWithId.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(dumpNameWithId, dumpSuffix);
                                String dumpFileName = (String) dumpNameFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(dumpNameFull);
                                CommonActivity dumpActivity = this.activity;
                                String dumpContent = this.pageContent;
                                FileUtil.writeFile(dumpActivity, dumpFileName, (byte[]) dumpContent.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1038347970, 40697808)).invoke(dumpContent));
                            }

                            try {
                                // Same common-resource merge that handleResponse performs;
                                // failures are only logged.
                                byte[] mergeBytes = CachingUtil.loadResourceBytes(this.activity, StringDecoder.decryptBytesHashed(-1928962317, 400388859, new byte[]{}));
                                if (mergeBytes != null) {
                                    String mergeSource = new String(mergeBytes);
                                    String currentContent = this.pageContent;
                                    byte[] mergeKeyBytes = {17, -107, 31, 112, 73, -61, 67};
                                    this.pageContent = CachingUtil.replaceAllOccurrences(currentContent, StringDecoder.decryptBytesTwisted(197005340, -252717109, mergeKeyBytes, 1047528364, -787511407), mergeSource, null);
                                }
                            } catch (Exception e) {
                                LogUtil.logError(NavigationController.logTag, StringDecoder.decryptBytesBalanced(-146532401, 1686236914, -980895157, new byte[]{}, 1948261834), e);
                            }

                            // Binding entry for the id. A non-empty value binds popup and page
                            // data into the content; a failure posts launchScreen to the UI thread
                            // and stops.
                            String bindingValue = CachingUtil.lookupRegistryValue(id, CachingUtil.BINDING_FIELD);
                            if (bindingValue != null && ((Integer) bindingValue.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(bindingValue)).intValue() > 0) {
                                String popupData = this.activity.isPopupHybrid() ? this.activity.getPopupHybridData() : defaultPopupData;
                                try {
                                    CommonActivity bindActivity = this.activity;
                                    this.pageContent = CachingUtil.replaceHtmlData(bindActivity, this.pageContent, bindingValue, bindActivity.getPopupPageData(id), popupData, id);
                                } catch (Exception e) {
                                    LogUtil.logTaggedInfo(NavigationController.logTag, (String) e.getClass().getMethod(StringDecoder.decryptBytesTwisted(-703274547, -1945646779, new byte[]{}, -1149607924, -800939463)).invoke(e));
                                    e.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[]{}, -1242999099, -935239892)).invoke(e);
                                    this.activity.runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            launchScreen();
                                        }

                                    });
                                    return;
                                }
                            }

                            if (Conf.isDebugMode(this.activity)) {
                                StringBuilder boundName = new StringBuilder();
                                StringBuilder boundNameWithId = (StringBuilder) boundName.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(boundName, id);
                                String boundSuffix = StringDecoder.decryptBytesMasked(new byte[]{}, -1161030055, 1636147252, 723807526);
                                StringBuilder boundNameFull = (StringBuilder) boundNameWithId.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(boundNameWithId, boundSuffix);
                                String boundFileName = (String) boundNameFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(boundNameFull);
                                CommonActivity boundActivity = this.activity;
                                String boundContent = this.pageContent;
                                FileUtil.writeFile(boundActivity, boundFileName, (byte[]) boundContent.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1038347970, 40697808)).invoke(boundContent));

                                CommonActivity toastActivity = this.activity;
                                StringBuilder toastMessage = new StringBuilder();
                                String toastLabel = StringDecoder.decryptBytesShifted(1785397425, new byte[]{}, 488697295);
                                StringBuilder toastMessageLabeled = (StringBuilder) toastMessage.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(toastMessage, toastLabel);
                                StringBuilder toastMessageFull = (StringBuilder) toastMessageLabeled.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(toastMessageLabeled, id);
                                toastActivity.onShowDebugToastMessage((String) toastMessageFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(toastMessageFull));
                            }

                            // Created on demand here, unlike the handleResponse branches that use
                            // extras directly.
                            if (this.extras == null) {
                                this.extras = new Bundle();
                            }
                            Bundle pageExtras = this.extras;
                            String idExtraKey = StringDecoder.decryptBytesTwisted(-2117576500, -1269351320, new byte[]{}, -805324454, 700649774);
                            pageExtras.getClass().getMethod(StringDecoder.decryptBytesBalanced(222726521, 10938290, 1324063369, new byte[]{}, 1190321343), String.class, String.class).invoke(pageExtras, idExtraKey, id);
                            Bundle contentExtras = this.extras;
                            String contentExtraKey = StringDecoder.decryptBytesRotated(new byte[]{}, 1251556064, 1483018999);
                            String pageBody = this.pageContent;
                            // Same two keys as the built-page branch of handleResponse, so the
                            // target screen reads the id and content the same way.
                            contentExtras.getClass().getMethod(StringDecoder.decryptBytesBalanced(222726521, 10938290, 1324063369, new byte[]{}, 1190321343), String.class, String.class).invoke(contentExtras, contentExtraKey, pageBody);
                            uiActivity = this.activity;
                            runnable = new Runnable() {

                                @Override
                                public void run() {
                                    // Plain startActivity: unlike launchIntent there is no skip
                                    // flag and no transition call, and the current screen is not
                                    // finished. targetActivityClass and extras are read when the
                                    // runnable runs.
                                    Intent intent = new Intent(activity, targetActivityClass);
                                    intent.putExtras(extras);
                                    activity.startActivity(intent);
                                }

                            };
                        }
                        uiActivity.runOnUiThread(runnable);
                        return;
                    }

                    // Query for the request, starting with a decoded marker that is also used
                    // below to find an existing query.
                    StringBuffer query = new StringBuffer();
                    String queryStart = StringDecoder.decryptBytesChained(712917241, new byte[]{}, 1191318279, 1646795449, -516794052);
                    query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, queryStart);
                    String model = Build.MODEL;
                    String modelTarget = StringDecoder.decryptBytesTwisted(1063364835, -1687160828, new byte[]{}, 1993632606, -355099369);
                    String modelReplacement = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
                    String cleanedModel = (String) model.getClass().getMethod(StringDecoder.decryptBytesChained(385379815, new byte[]{}, -104489863, 1234218914, 144634014), CharSequence.class, CharSequence.class).invoke(model, modelTarget, modelReplacement);
                    // The model text goes through the String method taking two CharSequence
                    // arguments. When its no-argument int result exceeds 10, a two-int call with 0
                    // and 10 shortens it.
                    String shortModel = ((Integer) cleanedModel.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(cleanedModel)).intValue() > 10
                            ? (String) cleanedModel.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class, int.class).invoke(cleanedModel, zero, Integer.valueOf(10))
                            : cleanedModel;
                    String queryFormat = StringDecoder.decryptBytesBlended(new byte[]{}, 1332990204, -635381865, 826111762, -1102108822);
                    // Twelve values for the decoded format: manifest version, language,
                    // getWifiSsid, getAndroidId twice, getPhoneNumberOrSsid, a decoded text, OS
                    // version, the shortened model, density name, app version and the click log.
                    Object[] queryValues = {CachingUtil.manifestVersion,
                            ((CommonApplication) this.activity.getApplicationContext()).getLanguage(),
                            DeviceUtil.getWifiSsid(this.activity), DeviceUtil.getAndroidId(this.activity), DeviceUtil.getAndroidId(this.activity),
                            DeviceUtil.getPhoneNumberOrSsid(this.activity),
                            StringDecoder.decryptBytesRotated(new byte[]{}, -125921635, 1345521500),
                            DeviceUtil.getOsVersion(), shortModel, DeviceUtil.getDensityName(this.activity), DeviceUtil.getAppVersionNameOrEmpty(this.activity),
                            ClickStream.getInstance(this.activity).getClickLog()};
                    String formattedQuery = (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794, new byte[]{}, -513130504))
                            .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853), String.class, Object[].class).invoke(null, queryFormat, queryValues);
                    String encodedQuery = (String) Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579, new byte[]{}))
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924), String.class).invoke(null, formattedQuery);
                    query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, encodedQuery);
                    // Called after getClickLog has been placed in the query.
                    ClickStream.getInstance(this.activity).truncateLog();
                    String resourcesStart = StringDecoder.decryptBytesHashed(-60088164, 1561699500, new byte[]{});
                    query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, resourcesStart);

                    // Labeled block, so a lone DATA_KEY resource can skip the list without
                    // affecting the rest of the method.
                    appendResources: {
                        if (resourceCount > 0) {
                            String leadingResource = (String) resources.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -49197411, -1671324275, 1588294173, 1405692418)).invoke(resources);
                            if (resourceCount == 1) {
                                String dataKey = CachingUtil.DATA_KEY;
                                if ((Boolean) leadingResource.getClass().getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523), Object.class).invoke(leadingResource, dataKey)) {
                                    break appendResources;
                                }
                            }
                            // Counts appended names so that the decoded separator goes only
                            // between them; DATA_KEY entries are left out. Example: a, DATA_KEY, b
                            // gives a, separator, b.
                            int appended = 0;
                            for (int resourceIndex = 0; resourceIndex < resourceCount; resourceIndex++) {
                                String resource = (String) resources.getClass().getMethod(StringDecoder.decryptBytesPadded(1164521338, 319798392, -446916329, -171289268, new byte[]{}), int.class).invoke(resources, resourceIndex);
                                String resourceDataKey = CachingUtil.DATA_KEY;
                                if (!(Boolean) resource.getClass().getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523), Object.class).invoke(resource, resourceDataKey)) {
                                    if (appended > 0) {
                                        String resourceSeparator = StringDecoder.decryptBytesShifted(-780212320, new byte[]{}, 374317005);
                                        query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, resourceSeparator);
                                    }
                                    String resourceName = (String) resources.getClass().getMethod(StringDecoder.decryptBytesPadded(1164521338, 319798392, -446916329, -171289268, new byte[]{}), int.class).invoke(resources, resourceIndex);
                                    String encodedResource = (String) Class.forName(StringDecoder.decryptBytesPadded(-1436137919, 992215480, -308759565, -2008996579, new byte[]{}))
                                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1656515004, 202249420, 340696924), String.class).invoke(null, resourceName);
                                    query.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(query, encodedResource);
                                    appended++;
                                }
                            }
                        }
                    }

                    String resourceQuery = (String) query.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(query);
                    String currentUrl = this.pageUrl;
                    // When pageUrl fails the decoded test against the query, any part from the
                    // query marker on (found after index 0) is dropped and the new query appended.
                    if (!(Boolean) currentUrl.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -2124943053, 1328072090), String.class).invoke(currentUrl, resourceQuery)) {
                        String urlToCut = this.pageUrl;
                        String queryMarker = StringDecoder.decryptBytesChained(712917241, new byte[]{}, 1191318279, 1646795449, -516794052);
                        if (((Integer) urlToCut.getClass().getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{}), String.class).invoke(urlToCut, queryMarker)).intValue() > 0) {
                            String urlWithQuery = this.pageUrl;
                            String cutMarker = StringDecoder.decryptBytesChained(712917241, new byte[]{}, 1191318279, 1646795449, -516794052);
                            int cutIndex = (Integer) urlWithQuery.getClass().getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{}), String.class).invoke(urlWithQuery, cutMarker);
                            this.pageUrl = (String) urlWithQuery.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class).invoke(urlWithQuery, cutIndex);
                        }
                        StringBuilder rebuiltUrl = new StringBuilder();
                        String urlBase = this.pageUrl;
                        StringBuilder rebuiltUrlBase = (StringBuilder) rebuiltUrl.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(rebuiltUrl, urlBase);
                        StringBuilder rebuiltUrlFull = (StringBuilder) rebuiltUrlBase.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(rebuiltUrlBase, resourceQuery);
                        this.pageUrl = (String) rebuiltUrlFull.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(rebuiltUrlFull);
                    }
                }
            }

            // Also reached when id is null. pageUrl is split at a decoded separator into pagePath
            // and queryString.
            String fullUrl = this.pageUrl;
            String querySeparator = StringDecoder.decryptBytesChained(-1005996365, new byte[]{}, 1801078863, 1197062855, 1272135396);
            int separatorIndex = (Integer) fullUrl.getClass().getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{}), String.class).invoke(fullUrl, querySeparator);
            String pathUrl = this.pageUrl;
            String pagePath = (String) pathUrl.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class, int.class).invoke(pathUrl, zero, separatorIndex);
            String queryUrl = this.pageUrl;
            String queryString = (String) queryUrl.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642, 1532841817), int.class).invoke(queryUrl, separatorIndex + 1);
            StringBuffer params = new StringBuffer();

            // Initialized pages send the query unchanged; for the others it is unpacked from an
            // encoded JSON parameter.
            if (CachingUtil.initialized) {
                params.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077), String.class).invoke(params, queryString);
            } else {
                // The encoded parameter is read from the parsed Bundle, passed through a static
                // decoded method and then removed, so it is not sent twice.
                Bundle parsedParams = CachingUtil.parseUrlQuery(queryString);
                String encodedKey = StringDecoder.decryptBytesLayered(-412066351, -1742742426, new byte[]{}, -2113543238);
                String encoded = (String) parsedParams.getClass().getMethod(StringDecoder.decryptBytesHashed(1003231189, -628579400, new byte[]{}), String.class).invoke(parsedParams, encodedKey);
                String jsonParams = (String) Class.forName(StringDecoder.decryptBytesFolded(1638671668, -1378790634, 510132403, new byte[]{})).getMethod(StringDecoder.decryptBytesHashed(970748417, 2056008768, new byte[]{}), String.class).invoke(null, encoded);

                String removedKey = StringDecoder.decryptBytesLayered(-412066351, -1742742426, new byte[]{}, -2113543238);
                parsedParams.getClass().getMethod(StringDecoder.decryptBytesScrambled(1013448034, new byte[]{}, -1607089559, 1540767623), String.class).invoke(parsedParams, removedKey);

                try {
                    JSONObject item = new JSONObject(jsonParams);
                    String pageData;

                    // The field value is cut after the first decoded character; if that character
                    // is missing, index -1 plus 1 keeps the whole value. The result is joined to
                    // the path by a decoded format.
                    pageData = item.getString(StringDecoder.decryptBytesPadded(1608852469, 967979815, 497668439, 693697187, new byte[]{}));
                    pageData = pageData.substring(pageData.indexOf(StringDecoder.decryptBytesChained(2096108789, new byte[]{}, -562971315, 1853227240, 201001202)) + 1);

                    pagePath = String.format(StringDecoder.decryptBytesChained(-1375868203, new byte[]{}, -1897333507, 1392236640, -1316184544), pagePath, pageData);
                    // The second field starts params, and the remaining bundle entries follow as
                    // key, decoded character and value.
                    pageData = item.getString(StringDecoder.decryptBytesBalanced(1138938627, -2098887291, -763063934, new byte[]{}, -923900152));

                    if (pageData.length() > 0)
                        params.append(pageData);

                    for (String auxId : parsedParams.keySet()) {
                        final String paramValue = parsedParams.getString(auxId);

                        // The separator goes only between items, so an empty second field leaves
                        // no leading separator.
                        if (params.length() > 0)
                            params.append(StringDecoder.decryptBytesChained(-1005996365, new byte[]{}, 1801078863, 1197062855, 1272135396));

                        params.append(auxId);
                        params.append(StringDecoder.decryptBytesFolded(-564531453, 941114279, 1765906670, new byte[]{}));
                        params.append(paramValue);
                    }
                } catch (JSONException e) {
                    // On a JSON failure, params and pagePath stay as built so far, and the request
                    // is still sent.
                    e.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[]{}, -1242999099, -935239892)).invoke(e);
                }
            }

            // Path resolved again. A non-empty result becomes cacheKey; otherwise the page id
            // does.
            String expanded = resolveRoute(pagePath);

            if (((Integer) expanded.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1023954167, -1230141732)).invoke(expanded)).intValue() > 0)
                this.cacheKey = expanded;
            else
                this.cacheKey = id;

            // See navigateInBackground for how these positional values are stored.
            navigateInBackground(this.activity, targetActivityClass, StringDecoder.decryptBytesShifted(-1423592822, new byte[]{}, -385353519), this.cacheKey, pagePath,
                    (String) params.getClass().getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{}, 1875646467, 2142354919)).invoke(params));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Puts target under a decoded key into the given bundle, or into a new one when extras is
     * null, and opens the native page with it. The caller's bundle is changed in place; action is
     * not read.
     */
    public void openNativePage(CommonActivity activity, String target, String action, Bundle extras) {
        try {
            Bundle bundle;
            if (extras == null) {
                bundle = new Bundle();
            } else {
                bundle = extras;
            }
            String key = StringDecoder.decryptBytesTwisted(-2117576500, -1269351320, new byte[]{}, -805324454,
                    700649774);
            Class bundleClass = bundle.getClass();
            String methodName = StringDecoder.decryptBytesBalanced(222726521, 10938290, 1324063369, new byte[]{},
                    1190321343);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) <= 0 ? 0 : 1] = target;
            method.invoke(bundle, args);
            activity.goNativePage(bundle);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Works like navigate, but data is saved as defaultPopupData for popup binding, and the
     * formatted URL goes through navigateTo with extras instead of a second format and
     * requestPage. resultHandler calls it with resultStatus and null data.
     */
    public void navigateToScreen(CommonActivity activity, String pageKey, String data, Bundle extras) {
        try {
            String url = pageKey;
            String requestData = data;
            String tag = NavigationController.logTag;
            String logFormat = StringDecoder.decryptBytesHashed(792824043, -486171667,
                    new byte[]{});
            Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1494694589, -1405361992, -99160513, new byte[]{},
                    380741629)) > 2 ? 3 : 2];
            logArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = pageKey;
            logArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0] = data;
            // Third log slot index from a decoded comparison; logArgs is sized the same way.
            logArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) > 3 ? 3 : 2] = extras;
            LogUtil.logFormatted(tag, logFormat, logArgs);
            this.defaultPopupData = data;
            HttpCore.getInstance(activity)
                    .filterCookies(StringDecoder.decryptBytesLayered(1373912769, -851035473, new byte[]{}, -588271676), blankText,
                    ((CommonApplication) activity.getApplicationContext()).isLogin());
            boolean pushAfterPop = Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0;
            String key = StringDecoder.decryptBytesScrambled(-704080636, new byte[]{}, 346912930, -1639647611);
            Class urlClass = pageKey.getClass();
            String indexMethodName = StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method method = urlClass.getMethod(indexMethodName, paramTypes);
            Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = key;
            int size = (Integer) method.invoke(pageKey, indexArgs);
            // The key is cut before a decoded marker found after index 0, and pushAfterPop is
            // cleared.
            if (size > 0) {
                int start = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1
                        : 0;
                url = (String) pageKey.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 1368423406, 2124482642,
                        1532841817), int.class, int.class).invoke(pageKey, start, size);
                pushAfterPop = false;
            }
            String urlFormat = StringDecoder.decryptBytesTwisted(-1495578702, 1022703684,
                    new byte[]{}, 319509665, 1495125728);
            // Null data is replaced by a decoded default, and the flag is boxed by a static
            // decoded method.
            Object[] formatArgs = {url, data == null ? StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176) : requestData,
                    (Boolean) Class.forName(StringDecoder.decryptBytesFolded(-785166605, 1128137932, 712418393,
                    new byte[]{}))
                    .getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146,
                    new byte[]{}), boolean.class).invoke(null, pushAfterPop)};
            navigateTo(activity,
                    (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794,
                    new byte[]{}, -513130504))
                    .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853),
                    String.class, Object[].class).invoke(null, urlFormat, formatArgs), extras);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * url 항목에 따라서 액티비티 전환한다.
     * @param extra Bundle 에 넣어서 전달하고자 하는 Extra 정보
     */
    public void navigateTo(CommonActivity currentActivity, String url, Bundle extra) {
        try {
            try {
                // Decoded URL used only for the log. A bad escape makes URLDecoder throw
                // IllegalArgumentException, which is ignored so that logging never stops
                // navigation.
                LogUtil.logInfo(StringDecoder.decryptBytesTwisted(1709979193, -961815241, new byte[0],
                        -1852898121, 726022926)
                        + URLDecoder.decode(url, StringDecoder.decryptBytesShifted(-1369754167, new byte[0], -1117055613)));
            } catch (Exception e) {

            }
            // 로그 문자열을 리플렉션으로 StringBuilder 에 이어 붙인다.
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decryptBytesBalanced(-787747786, 576162004, -110867842,
                    new byte[0],
                    -466581117);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesRotated(new byte[0], 187201754, 312234077);
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class headerClass = withHeader.getClass();
            String appendUrlName = StringDecoder.decryptBytesRotated(new byte[0], 187201754, 312234077);
            Class[] appendUrlTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendUrlTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendUrlMethod = headerClass.getMethod(appendUrlName, appendUrlTypes);
            Object[] appendUrlArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendUrlArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = url;
            StringBuilder withUrl = (StringBuilder) appendUrlMethod.invoke(withHeader, appendUrlArgs);
            String trailer = StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[0], -537762467, -251293641);
            Class urlClass = withUrl.getClass();
            String appendTrailerName = StringDecoder.decryptBytesRotated(new byte[0], 187201754, 312234077);
            Class[] appendTrailerTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            appendTrailerTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            StringBuilder withTrailer = (StringBuilder) urlClass.getMethod(appendTrailerName, appendTrailerTypes).invoke(withUrl, trailer);
            LogUtil.logTagged(logTag,
                    (String) withTrailer.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[0],
                    1875646467, 2142354919)).invoke(withTrailer));
            // Lock check first; a locked URL changes no state.
            if (currentActivity.checkLockSendNetwork(url)) {
                return;
            }
            this.activity = currentActivity;

            this.extras = extra;
            // currentPageId is set here, and openPage sets it again to the same value.
            this.currentPageId = url;

            // Login state taken from the application, which must be a CommonApplication.
            openPage(currentPageId, ((CommonApplication)currentActivity.getApplicationContext()).getLoginState());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles special page ids by equality with four decoded values. The first exits the
     * controller's activity, the second returns false with no action, the third logs out through
     * the controller's activity, and the fourth sends the activity parameter home. Unknown ids are
     * logged and return false; handled ids log and return true. Exit and logout act on the field
     * while home acts on the parameter, so they can reach different screens.
     */
    public boolean routeByState(CommonActivity activity, String pageId) {
        try {
            String tag = NavigationController.logTag;
            StringBuilder message = new StringBuilder();
            String prefix = StringDecoder.decryptBytesFolded(-2121895977, 1113070705, -204427460,
                    new byte[]{});
            Class messageClass = message.getClass();
            String appendPrefixName = StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077);
            Class[] prefixParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            prefixParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = messageClass.getMethod(appendPrefixName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(message, prefixArgs);
            Class withPrefixClass = withPrefix.getClass();
            String appendPageIdName = StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077);
            Class[] pageIdParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            pageIdParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method appendPageId = withPrefixClass.getMethod(appendPageIdName, pageIdParamTypes);
            Object[] pageIdArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            pageIdArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = pageId;
            StringBuilder withPageId = (StringBuilder) appendPageId.invoke(withPrefix, pageIdArgs);
            String suffix = StringDecoder.decryptBytesTwisted(-1499953006, -1039828852, new byte[]{}, -537762467, -251293641);
            Class withPageIdClass = withPageId.getClass();
            String appendSuffixName = StringDecoder.decryptBytesRotated(new byte[]{}, 187201754, 312234077);
            Class[] suffixParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[]{})) > 0 ? 1 : 0];
            suffixParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            StringBuilder fullMessage = (StringBuilder) withPageIdClass.getMethod(appendSuffixName, suffixParamTypes).invoke(withPageId, suffix);
            LogUtil.log(tag,
                    (String) fullMessage.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(-161637490, 1719842600, new byte[]{},
                    1875646467, 2142354919)).invoke(fullMessage));
            String exitId = StringDecoder.decryptBytesRotated(new byte[]{}, 1795088500, 90461482);
            // Equality through the String method that takes an Object; a null pageId throws
            // NullPointerException at this getClass.
            if ((Boolean) pageId.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523),
                    Object.class).invoke(pageId, exitId)) {
                this.activity.exit();
            } else {
                String noActionId = StringDecoder.decryptBytesBlended(new byte[]{}, -2139094772, 1761124816, 414265132, 502117645);
                if ((Boolean) pageId.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523),
                        Object.class).invoke(pageId, noActionId)) {
                    return false;
                }
                String logoutId = StringDecoder.decryptBytesChained(120411841, new byte[]{}, -2145785673, -906228765, -1598529634);
                if ((Boolean) pageId.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523),
                        Object.class).invoke(pageId, logoutId)) {
                    // Logout with no bundle and a true second argument.
                    this.activity.processLogout(null, true);
                } else {
                    String homeId = StringDecoder.decryptBytesBalanced(1188346159, -1121440400, 120535867, new byte[]{}, -1157670417);
                    if (!(Boolean) pageId.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[]{}, 452320523),
                            Object.class).invoke(pageId, homeId)) {
                        LogUtil.log(tag,
                                StringDecoder.decryptBytesBalanced(1162398517, 1834519452, -1078126795,
                                new byte[]{}, -825744463));
                        return false;
                    }
                    activity.goHome();
                }
            }
            LogUtil.log(tag,
                    StringDecoder.decryptBytesScrambled(448388997,
                    new byte[]{}, 714276292, -413763473));
            return true;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Looks up pageId in a cached JSON resource and passes the URL found to handleUrl. A missing
     * resource, text passing the NOT_FOUND_MARK test, a missing key or malformed JSON all lead to
     * the default result. The catch also swallows exceptions thrown inside handleUrl.
     */
    public boolean navigateFromCache(CommonActivity activity, String pageId) {
        try {
            byte[] bytes = CachingUtil.loadResourceBytes(activity,
                    StringDecoder.decryptBytesRotated(new byte[]{},
                    -426423923, -926086966));
            boolean handled = false;
            if (bytes != null) {
                String jsonStr = new String(bytes);
                String unsetValue = IXULDef.NOT_FOUND_MARK;
                Class jsonClass = jsonStr.getClass();
                String compareName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                        new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
                Method method = jsonClass.getMethod(compareName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                        new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = unsetValue;
                if (!(Boolean) method.invoke(jsonStr, args)) {
                    try {
                        String url = new JSONObject(jsonStr).getString(pageId);
                        if (url != null) {
                            return handleUrl(activity, url);
                        }
                    } catch (Exception e) {
                        // a missing or malformed cache entry falls through to the default result
                    }
                }
            }
            // Default result: true when the parsed decoded number exceeds 1, otherwise handled,
            // which is still false.
            return Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? true : handled;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    /**
     * Set by resolveRoute to the bundle value, either alongside a page name or as the route
     * itself.
     */
    public String pendingUrl;
    /**
     * Packet id from the resolved query; resolveRoute also copies it to the application.
     */
    public String packetId;
    /**
     * Parsed lookup table used by handleUrl; cleared at each lookup before it is filled.
     */
    public JSONObject jsonCache = null;

    /**
     * url 을 정리하고 페이지 키를 뽑아 필요하면 캐시된 json 에서 실제 url 로 바꾼 뒤 처리한다.
     * @return 특정 url 이면 false, 그 외에는 true
     */
    public boolean handleUrl(CommonActivity activity, String url) {
        try {
            // Two CUtil.replace passes with decoded pairs run before any matching, so the markers
            // are tested on the rewritten url.
            url = CUtil.replace(url, StringDecoder.decryptBytesShifted(-1342481684, new byte[0], 394911084),
                    StringDecoder.decryptBytesScrambled(-1177672594, new byte[0], 2065421457, -278381191),
                    null);
            url = CUtil.replace(url, StringDecoder.decryptBytesHashed(135308989, 1178559897, new byte[0]),
                    StringDecoder.decryptBytesFolded(-564531453, 941114279, 1765906670, new byte[0]),
                    null);

            String marker = StringDecoder.decryptBytesHashed(-2001037129, -403915335, new byte[0]);
            String pageKey = StringDecoder.decryptBytesTwisted(923981676, 413712742, new byte[0], 801233639, -285758722);
            String resultStatus = CachingUtil.resultStatus;

            // 리플렉션으로 String 메서드를 찾아 호출한다.
            Class urlClass = url.getClass();
            String matchName = StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974, new byte[0]);
            Class[] matchTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            matchTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method matchMethod = urlClass.getMethod(matchName, matchTypes);
            Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                    new byte[0])) > 0 ? 1 : 0];
            matchArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = marker;
            // With the first marker, pageKey is the rest of url after the marker's int value from
            // a no-argument call. With the second marker, it runs from that value up to the result
            // of a one-int call with 44.
            if ((Boolean) matchMethod.invoke(url, matchArgs)) {
                int markerLength = (Integer) marker.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[0], -1023954167, -1230141732),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062))
                        > 1 ? 1 : 0])
                        .invoke(marker,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062))
                        > 1 ? 1 : 0]);
                Class cutClass = url.getClass();
                String cutName = StringDecoder.decryptBytesMasked(new byte[0], 1368423406, 2124482642, 1532841817);
                Class[] cutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                        new byte[0])) > 0 ? 1 : 0];
                cutTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = int.class;
                Method cutMethod = cutClass.getMethod(cutName, cutTypes);
                Object[] cutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038,
                        new byte[0])) > 0 ? 1 : 0];
                cutArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0] = markerLength;
                pageKey = (String) cutMethod.invoke(url, cutArgs);
            } else {
                String altMarker = StringDecoder.decryptBytesPadded(253184290, 1041166578, 1493244872, 1382174713, new byte[0]);
                if ((Boolean) url.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                        new byte[0]), String.class).invoke(url, altMarker)) {
                    int start = (Integer) altMarker.getClass()
                            .getMethod(StringDecoder.decryptBytesRotated(new byte[0], -1023954167, -1230141732))
                            .invoke(altMarker);
                    int end = (Integer) url.getClass()
                            .getMethod(StringDecoder.decryptBytesPadded(662231349, -1013555870, -1882258492, 214515911,
                            new byte[0]), int.class).invoke(url, 44);
                    pageKey = (String) url.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[0], 1368423406,
                            2124482642, 1532841817), int.class, int.class).invoke(url, start, end);
                }
            }

            String defaultKey = StringDecoder.decryptBytesTwisted(923981676, 413712742, new byte[0], 801233639, -285758722);
            // Any key other than the decoded default triggers a lookup. jsonCache is set to null
            // just before, so the else-if below runs whenever the first test fails.
            if (!(Boolean) pageKey.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                    Object.class).invoke(pageKey, defaultKey)) {
                jsonCache = null;
                // When resultStatus passes the decoded test with pageKey, pageKey becomes the same
                // decoded value as rejectToken below, but url keeps its text.
                if ((Boolean) resultStatus.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                        new byte[0]), String.class).invoke(resultStatus, pageKey)) {
                    pageKey = StringDecoder.decryptBytesBlended(new byte[0], -2139094772, 1761124816, 414265132, 502117645);
                } else if (jsonCache == null) {
                    // Cached lookup table. An absent resource, text passing the NOT_FOUND_MARK
                    // test or bad JSON sets pageKey to null and skips replacement.
                    byte[] resourceBytes = CachingUtil.loadResourceBytes(activity,
                            StringDecoder.decryptBytesMasked(new byte[0], -425019440, 1490519607, 965945722));
                    if (resourceBytes != null) {
                        String resourceString = new String(resourceBytes);
                        String noDataMarker = IXULDef.NOT_FOUND_MARK;
                        if (!(Boolean) resourceString.getClass()
                                .getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                                new byte[0]), String.class).invoke(resourceString, noDataMarker)) {
                            try {
                                jsonCache = new JSONObject(resourceString);
                            } catch (Exception e) {
                                pageKey = null;
                            }
                        } else {
                            pageKey = null;
                        }
                    } else {
                        pageKey = null;
                    }
                    if (pageKey != null) {
                        try {
                            // url is replaced by the table entry; a missing entry is only logged,
                            // and url stays as rewritten.
                            url = jsonCache.getString(pageKey);
                        } catch (Exception exception) {
                            LogUtil.logException(logTag, StringDecoder.decryptBytesBalanced(-146532401, 1686236914, -980895157, new byte[0], 1948261834), exception);
                        }
                    }
                }
            }

            LogUtil.logFormatted(logTag, StringDecoder.decryptBytesBlended(new byte[0], -2030465244, -1350787402, 902214836, 1133058485), url, pageKey);

            String navigateToken = StringDecoder.decryptBytesRotated(new byte[0], -1621281482, -1159756483);
            // Built by the same decoder call as the first check in normalizeUrl. A url passing
            // this test goes to navigateTo with no extras, and true is returned.
            if ((Boolean) url.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-171407525, -683976512, 65460821, -1485534974,
                    new byte[0]), String.class).invoke(url, navigateToken)) {
                navigateTo(activity, url, null);
                return true;
            }
            // Same decoder call as the exit id in routeByState; equality here returns true with no
            // action.
            String passToken = StringDecoder.decryptBytesRotated(new byte[0], 1795088500, 90461482);
            if (!(Boolean) url.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                    Object.class).invoke(url, passToken)) {
                String rejectToken = StringDecoder.decryptBytesBlended(new byte[0], -2139094772, 1761124816, 414265132, 502117645);
                // Same decoder call as the no-action id in routeByState; only this value makes
                // handleUrl return false.
                if ((Boolean) url.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                        Object.class).invoke(url, rejectToken)) {
                    return false;
                }
                String otherToken = StringDecoder.decryptBytesShifted(-1041105357, new byte[0], -199945776);
                if (!(Boolean) url.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                        Object.class).invoke(url, otherToken)) {
                    String lastToken = StringDecoder.decryptBytesChained(120411841, new byte[0], -2145785673, -906228765,
                            -1598529634);
                    ((Boolean) url.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-148739950, 2061268696, new byte[0], 452320523),
                            Object.class).invoke(url, lastToken)).booleanValue();
                }
            }
            // Every url that is not equal to rejectToken returns true.
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * url 의 파라미터를 풀어 이동할 경로를 돌려준다.
     * # 뒤 부분은 CachingUtil.urlFragment 에 따로 보관한다.
     */
    public String resolveRoute(String url) {
        try {
            String routePath = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
            // Reset on every call, so a fragment from an earlier URL never survives.
            CachingUtil.urlFragment = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);

            if (url != null && (Integer) url.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[0], -1023954167, -1230141732), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0])
                    .invoke(url, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]) != 0) {
                try {
                    int hashIndex = url.indexOf('#');
                    String url2 = url;
                    if (hashIndex >= 0) {
                        // The fragment keeps the '#'. Example: with '#' at index 5, urlFragment is
                        // the text from index 5 on, and url2 ends just before it, starting at 0 or
                        // 1 by a decoded comparison.
                        CachingUtil.urlFragment = url.substring(hashIndex);
                        url2 = url.substring(Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0, hashIndex);
                    }
                    url = CachingUtil.parseQuery(url2).getString(StringDecoder.decryptBytesLayered(-412066351, -1742742426, new byte[0], -2113543238));
                    Bundle bundle = CachingUtil.parseQuery(new JSONObject(url).getString(StringDecoder.decryptBytesPadded(1608852469, 967979815, 497668439, 693697187, new byte[0])));
                    String pageName = bundle.getString(StringDecoder.decryptBytesHashed(507933109, -332813150, new byte[0]));
                    // Set even when absent, as null, and pushed to the application through
                    // activity, so each call replaces the previous value and activity must be set.
                    this.packetId = bundle.getString(StringDecoder.decryptBytesHashed(1334035197, -364531303, new byte[0]));
                    this.activity.getCApplication().setPacketId(this.packetId);
                    if (pageName != null) {
                        // With a page name, pendingUrl gets the bundle value and the route is
                        // built from the name.
                        this.pendingUrl = resolveBundleValue(bundle);
                        routePath = StringDecoder.decryptBytesScrambled(-1645142467, new byte[0], 991859788, -1896271047) + pageName;
                    } else {
                        routePath = resolveBundleValue(bundle);
                        this.pendingUrl = routePath;
                    }
                } catch (JSONException jsonException) {
                    // On a JSON failure, a decoded no-argument call is made on the exception, and
                    // the route stays at its starting value.
                    jsonException.getClass().getMethod(StringDecoder.decryptBytesScrambled(-439699739, new byte[0], -1242999099, -935239892), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0])
                            .invoke(jsonException, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0]);
                }
                return routePath;
            }
            return routePath;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Loads the cache registry, asks CachingUtil for a manifest request and sends it through
     * navigateInBackground. The first manifest entry becomes the endpoint and the second the
     * fallback when the array is long enough; a null or short array leaves the decoded defaults.
     * It runs on whatever thread calls it, including UI runnables posted by openPage(String).
     */
    public void launchScreen() {
        LogUtil.logTagged(logTag, StringDecoder.decryptBytesTwisted(1708690816, -1336921480, new byte[0], 2026847836, -1573214212));
        CachingUtil.ensureRegistryLoaded(this.activity);
        LogUtil.logTagged(logTag, StringDecoder.decryptBytesLayered(-1227839888, -1019353970, new byte[0], 1944952042));
        String[] manifest = CachingUtil.buildManifestRequest(this.activity);
        String endpoint = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
        String fallback = StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
        if (manifest != null) {
            // Both the length threshold and the index come from decoded comparisons.
            if (manifest.length >= (Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[0])) > 0 ? 1 : 0)) {
                endpoint = manifest[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[0], 51581557, -875409062)) > 1 ? 1 : 0];
            }
            String currentId = fallback;
            if (manifest.length >= (Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[0], 15354835, -1357066077)) > 1 ? 2 : 1)) {
                currentId = manifest[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[0])) > 0 ? 1 : 0];
                fallback = currentId;
            }
        }
        LogUtil.logTagged(logTag, StringDecoder.decryptBytesFolded(-2135840949, -619428778, 1217344701, new byte[0]));
        // Positions: a decoded appKey, this.cacheKey as appName, endpoint as appBundleId and
        // fallback as the cacheKey argument.
        navigateInBackground(this.activity, this.targetActivityClass, StringDecoder.decryptBytesBalanced(426846682, 1132949371, -1197441333, new byte[0], 67018916), this.cacheKey, endpoint, fallback);
    }

    // 리플렉션 호출의 checked 예외를 감싸지 않고 그대로 던진다.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public copy of rethrow, used by handleResponse, openPage(String) and the listeners; it
     * behaves the same.
     */
    public static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Third identical copy, used by openNativePage, navigateToScreen, routeByState and
     * navigateFromCache.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
