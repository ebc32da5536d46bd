/*
 * Gathers device and app facts for the rest of the app and applies a few display settings: tablet
 * size class, per-type network state, app and OS version, a density bucket name, identifiers built
 * from telephony values and a (ContentResolver, key) lookup, the carrier, a local IP address,
 * screen height and SIM state, plus locale, brightness and tag-driven text on views. Nearly every
 * platform call goes through reflection, and StringDecoder produces at runtime the class names,
 * method names, many array lengths and indexes, and the fallback values, so the target and arity
 * of each call depend on those decoded results. The identifier helpers feed one another:
 * getDeviceUuid and getDeviceIdShort mix getDeviceId, getLine1Number and the lookup,
 * getPhoneNumberOrSsid falls back from getPhoneNumber to getWifiSsid, and getDeviceInfoJson
 * collects several results into one JSON string. Apart from the constants nothing is shared, and
 * most methods pass any failure on unchanged through rethrow.
 */
package com.solnoren.kbbank.base.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;

import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.permission.RuntimePermissionUtil;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.starpush.R;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Holds only static members and constants, with no per-instance state, so callers use the class
 * name directly and each call reads fresh platform state.
 */
public class DeviceUtil
{
	/**
	 * Passing this to getLocalIpAddress returns the first non-loopback IPv4 address found while
	 * walking the interfaces.
	 */
	public static final int IP_TYPE_V4 = 1;
	/**
	 * Passing this to getLocalIpAddress returns the first non-loopback IPv6 address instead; any
	 * value other than these two makes that method skip every address and return its fallback.
	 */
	public static final int IP_TYPE_V6 = 2;

	/**
	 * Decoded once during class initialization; getCarrierName searches the operator text for
	 * codes 1 to 5 in the order 1, 3, 4, 2, 5, and the first hit decides the result.
	 */
	public static final String OPERATOR_CODE_1 = StringDecoder.decryptBytesFolded(929315606, -513976124, 1891102983, new byte[]{});
	public static final String OPERATOR_CODE_2 = StringDecoder.decryptBytesHashed(508670952, -2105231018, new byte[]{});
	public static final String OPERATOR_CODE_3 = StringDecoder.decryptBytesHashed(-1452370462, -899545241, new byte[]{});
	public static final String OPERATOR_CODE_4 = StringDecoder.decryptBytesPadded(1202048212, 1704244614, 1037867765, 804980742, new byte[]{});
	public static final String OPERATOR_CODE_5 = StringDecoder.decryptBytesFolded(1899298252, -1318954269, -1566906150, new byte[]{});
	/**
	 * Codes 6 to 8 are results rather than search keys: a hit on code 1 yields code 6, a hit on 3,
	 * 4 or 2 yields code 7, and a hit on 5 yields code 8.
	 */
	public static final String OPERATOR_CODE_6 = StringDecoder.decryptBytesPadded(1782012218, -2070414681, 655931517, -1163125622, new byte[]{});
	public static final String OPERATOR_CODE_7 = StringDecoder.decryptBytesPadded(376123596, 1280825264, 1013912488, -642375897, new byte[]{});
	public static final String OPERATOR_CODE_8 = StringDecoder.decryptBytesMasked(-724603224, 1115340534, new byte[]{}, -494664001);

	/**
	 * Resolves to the simple class name and serves as the log tag in getDeviceInfoJson and
	 * getAppVersionCode.
	 */
	public static final String TAG = DeviceUtil.class.getSimpleName();


	/* tablet 여부 */
	public static boolean isTablet(Context context)
	{
		// The Resources and then the Configuration are reached through reflected calls whose names
		// come from StringDecoder; the Class and Object arrays passed along get lengths by
		// comparing a parsed decoded number with a threshold, so each call only resolves when that
		// length fits the target's parameter count.
		try {
			Resources res = (Resources) context.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-1361514970, -1912354986, new byte[]{}, -1063266919),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// Configuration is read from the Resources under the same decoded method name that
			// getCarrierName uses before taking mcc and mnc.
			Configuration configuration = (Configuration) res.getClass()
					.getMethod(StringDecoder.decryptBytesPadded(-116472059, 1470929881, 781495828, 79429353, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(res,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// The masked value is the platform's screen size class, from 1 for small to 4 for
			// xlarge. It is compared with a threshold of 3 or 4, picked by a decoded number: with
			// threshold 3 an xlarge layout (4) takes the first decoded answer and a large one (3)
			// the second; with threshold 4 only a masked value above 4 would take the first
			// answer.
			return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
					> (Integer.parseInt(StringDecoder.decryptBytesFolded(1587144545, 2088917037, -1769294100, new byte[]{})) <= 4 ? 3 : 4)
					? Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0
					: Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1;
		} catch (Throwable th) {
			// Failures, including a NumberFormatException from any decoded number and every
			// reflection error, leave unchanged through rethrow; isTablet has no fallback answer
			// on error.
			throw rethrow(th);
		}
	}

	/**
	 * Reports true as soon as any of three NetworkInfo objects, for the two computed types and the
	 * literal type 7, says it is connected; a null NetworkInfo for a type counts as not connected.
	 */
	public static boolean isNetworkConnected(Context context) {
		// The ConnectivityManager comes from a reflected context method called with one decoded
		// service name; a null result makes cm.getClass() throw NullPointerException, which is
		// rethrown rather than treated as offline.
		try {
			String serviceName = StringDecoder.decryptBytesBalanced(-347573434, 60051446, 231348456, new byte[]{}, 1239850461);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			// Returned only when at least one type reports connected; the case where all three are
			// off returns the literal false instead.
			boolean connected = true;
			// The single-slot Class and Object arrays for the service call get their length and
			// index from two different decoded comparisons, and String.class and the service name
			// fill the chosen slot.
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			ConnectivityManager cm = (ConnectivityManager) serviceMethod.invoke(context, serviceArgs);
			// Either 1 or 0 depending on a decoded comparison; mobileType below uses a different
			// comparison, so the two queries may ask for different types or for the same one.
			int wifiType = Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0;
			Class cmClass = cm.getClass();
			String infoMethodName = StringDecoder.decryptBytesTwisted(1748553889, -1854864663, new byte[]{}, -1379611511, -875231323);
			Class[] infoTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			infoTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = int.class;
			// The same decoded one-int method is used for all three NetworkInfo lookups; the later
			// two look it up again inline with int.class and a boxed int instead of reusing
			// infoMethod.
			Method infoMethod = cmClass.getMethod(infoMethodName, infoTypes);
			Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			infoArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = wifiType;
			NetworkInfo wifi = (NetworkInfo) infoMethod.invoke(cm, infoArgs);
			// Built from the same comparison that isMobileConnected uses for its networkType, so
			// both methods query the same type.
			int mobileType = Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0;
			NetworkInfo mobile = (NetworkInfo) cm.getClass()
					.getMethod(StringDecoder.decryptBytesTwisted(1748553889, -1854864663, new byte[]{}, -1379611511, -875231323),
					int.class).invoke(cm, mobileType);
			// The third query passes the literal 7 rather than a computed type.
			NetworkInfo bluetooth = (NetworkInfo) cm.getClass()
					.getMethod(StringDecoder.decryptBytesTwisted(1748553889, -1854864663, new byte[]{}, -1379611511, -875231323),
					int.class).invoke(cm, 7);
			// Each clause holds when its NetworkInfo is null or the decoded no-arg boolean method
			// on it returns false; only when all three hold is false returned. Example: wifi null,
			// mobile reporting true and bluetooth null make the middle clause false, so the method
			// returns connected, which is true.
			return (wifi == null || !((Boolean) wifi.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1123354972, -1157577722, 632197852, -479328583))
					.invoke(wifi)).booleanValue())
					&& (mobile == null || !((Boolean) mobile.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1123354972, -1157577722, 632197852, -479328583))
					.invoke(mobile)).booleanValue())
					&& (bluetooth == null || !((Boolean) bluetooth.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1123354972, -1157577722, 632197852, -479328583))
					.invoke(bluetooth)).booleanValue()) ? false : connected;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Answers for one network type only, the one isNetworkConnected calls mobileType; a null
	 * NetworkInfo gives false rather than an exception.
	 */
	public static boolean isMobileConnected(Context context) {
		try {
			String serviceName = StringDecoder.decryptBytesBalanced(-347573434, 60051446, 231348456, new byte[]{}, 1239850461);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			// Kept as the alternative array length in the final boolean call, used when the
			// decoded comparison there exceeds 1.
			int one = 1;
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			ConnectivityManager cm = (ConnectivityManager) serviceMethod.invoke(context, serviceArgs);
			int networkType = Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0;
			Class cmClass = cm.getClass();
			String infoMethodName = StringDecoder.decryptBytesTwisted(1748553889, -1854864663, new byte[]{}, -1379611511, -875231323);
			Class[] infoTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			infoTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = int.class;
			Method infoMethod = cmClass.getMethod(infoMethodName, infoTypes);
			Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			infoArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = networkType;
			NetworkInfo mobile = (NetworkInfo) infoMethod.invoke(cm, infoArgs);
			// The && stops at a null NetworkInfo, so the decoded boolean method runs only on a
			// real object, and its answer is returned directly.
			return mobile != null && (Boolean) mobile.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1123354972, -1157577722, 632197852, -479328583),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1 ? 0 : one])
					.invoke(mobile);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Same lookup as isNetworkConnected but for the type called wifiType there; connected is
	 * returned only when that one NetworkInfo exists and reports true.
	 */
	public static boolean isWifiConnected(Context context) {
		try {
			String serviceName = StringDecoder.decryptBytesBalanced(-347573434, 60051446, 231348456, new byte[]{}, 1239850461);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			boolean connected = true;
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			ConnectivityManager cm = (ConnectivityManager) serviceMethod.invoke(context, serviceArgs);
			// Uses the comparison that wifiType uses in isNetworkConnected, which keeps the two
			// methods on the same type.
			int networkType = Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0;
			Class cmClass = cm.getClass();
			String infoMethodName = StringDecoder.decryptBytesTwisted(1748553889, -1854864663, new byte[]{}, -1379611511, -875231323);
			Class[] infoTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			infoTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = int.class;
			Method infoMethod = cmClass.getMethod(infoMethodName, infoTypes);
			Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			infoArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = networkType;
			NetworkInfo wifi = (NetworkInfo) infoMethod.invoke(cm, infoArgs);
			// Null info or a false answer yields false; anything else returns connected.
			return wifi == null || !((Boolean) wifi.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1123354972, -1157577722, 632197852, -479328583),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(wifi)).booleanValue() ? false : connected;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Queries the literal type 6, which isNetworkConnected does not check, so a connection
	 * reported only for this type is not counted there.
	 */
	public static boolean isWimaxConnected(Context context) {
		try {
			String serviceName = StringDecoder.decryptBytesBalanced(-347573434, 60051446, 231348456, new byte[]{}, 1239850461);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			boolean connected = true;
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			ConnectivityManager cm = (ConnectivityManager) serviceMethod.invoke(context, serviceArgs);
			Class cmClass = cm.getClass();
			String infoMethodName = StringDecoder.decryptBytesTwisted(1748553889, -1854864663, new byte[]{}, -1379611511, -875231323);
			Class[] infoTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			infoTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = int.class;
			Method infoMethod = cmClass.getMethod(infoMethodName, infoTypes);
			Object[] infoArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			infoArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = 6;
			NetworkInfo wimax = (NetworkInfo) infoMethod.invoke(cm, infoArgs);
			// Unlike the sibling methods, an Object array sized by the decoded comparison is
			// passed to invoke here; the outcome rule is the same, false for null info or a false
			// answer and true otherwise.
			return wimax == null || !((Boolean) wimax.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1123354972, -1157577722, 632197852, -479328583),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(wimax,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])).booleanValue() ? false : connected;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}


	/**
	 * Reads versionName from this app's PackageInfo, with a flags argument of 1 or 0 from a
	 * decoded comparison. It returns whatever the PackageInfo holds, which can be null, and a
	 * decoded fallback only when the package lookup fails.
	 */
	public static String getAppVersionName(Context context)
	{
		try {
			int noArgs = 0;
			String versionName;
			try {
				versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),
						Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				// This fallback comes from a different decoded call than the default
				// getAppVersionNameOrEmpty starts from, so the two methods can report different
				// values for the same failure.
				versionName = StringDecoder.decryptBytesMasked(-1697144644, -998428248, new byte[]{}, -116340861);
				// A decoded no-arg method is invoked on the caught exception, after which the
				// method returns the fallback.
				e.getClass().getMethod(StringDecoder.decryptBytesShifted(-1414715696, new byte[]{}, -352263006),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : noArgs]);
			}
			return versionName;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Returns the raw release text; isOsVersionAtLeast splits this same field, so the two agree on
	 * what the current version is.
	 */
	public static String getOsVersion()
	{
		return Build.VERSION.RELEASE;
	}

	/**
	 * Maps the display density to one of six decoded bucket names, logging the raw density first;
	 * the thresholds are tested from the top down, so each value lands in the first bucket whose
	 * bound it exceeds.
	 */
	public static String getDensityName(Context context) {
		try {
			// Resources, then DisplayMetrics, are fetched through the same decoded method names
			// used in isTablet and setLocale, and only the density field is kept.
			Resources res = (Resources) context.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-1361514970, -1912354986, new byte[]{}, -1063266919),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// density is the DisplayMetrics scale factor, for example 2.0 or 2.625, and it is
			// widened to double for the comparisons below.
			float density = ((DisplayMetrics) res.getClass()
					.getMethod(StringDecoder.decryptBytesTwisted(-629446226, 1249087966, new byte[]{}, -1917643790, -829952021),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(res,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])).density;
			String logTag = StringDecoder.decryptBytesLayered(1953878245, new byte[]{}, -995144135, -1388586104);
			String logFormat = StringDecoder.decryptBytesPadded(1274350977, -2043768400, 1069341907, -938384103, new byte[]{});
			Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			int argIndex = Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0;
			// The density is boxed for the log call through a static float-taking method found by
			// decoded class and method names; its result is cast to Float and becomes the single
			// format argument.
			Class<?> boxClass = Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, 386630545, 1917331110));
			String boxMethodName = StringDecoder.decryptBytesChained(1776641262, new byte[]{}, -1790428747, -550853006, -1192296333);
			Class[] boxTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			boxTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = float.class;
			Method boxMethod = boxClass.getMethod(boxMethodName, boxTypes);
			Object[] boxArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			boxArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = density;
			logArgs[argIndex] = (Float) boxMethod.invoke(null, boxArgs);
			// Logging runs before bucketing, so a failure in the log path ends the method before
			// any name is chosen.
			LogUtil.logFormatted(logTag, logFormat, logArgs);
			// The starting value is the same decoded call as the over-1.5 bucket; every branch
			// below reassigns it except for a NaN density, since NaN fails all six comparisons
			// including the last one.
			String str = StringDecoder.decryptBytesMasked(-1259046274, -1201598384, new byte[]{}, -1388679203);
			double densityValue = density;
			// Worked cases: 3.5 gives the first name and 2.625 the second; exactly 2.0 falls to
			// the third because each test is strictly greater, 1.5 falls to the fourth, 1.0 to the
			// fifth, and 0.75 or less to the sixth.
			if (densityValue > 3.0) {
				str = StringDecoder.decryptBytesBlended(new byte[]{}, -1268934922, 254023765, -1083461727, 1256250690);
			} else if (densityValue > 2.0) {
				str = StringDecoder.decryptBytesChained(-2081526486, new byte[]{}, -1250026479, 266190272, 356454670);
			} else if (densityValue > 1.5) {
				str = StringDecoder.decryptBytesMasked(-1259046274, -1201598384, new byte[]{}, -1388679203);
			} else if (densityValue > 1.0) {
				str = StringDecoder.decryptBytesShifted(-1504053732, new byte[]{}, 785848229);
			} else if (densityValue > 0.75) {
				str = StringDecoder.decryptBytesShifted(2109056237, new byte[]{}, -1642878769);
			} else if (densityValue <= 0.75) {
				str = StringDecoder.decryptBytesScrambled(new byte[]{}, 1195990203, 1250785974, 1335583518);
			}
			// isTablet is evaluated only when logging is enabled, because && stops at a false
			// Conf.logEnabled; when both hold, a decoded suffix is joined after the bucket name
			// through two reflected String-taking StringBuilder calls and a reflected call
			// yielding the String, so the returned name then differs from the plain bucket.
			if (Conf.logEnabled && isTablet(context)) {
				StringBuilder builder = new StringBuilder();
				StringBuilder withName = (StringBuilder) builder.getClass()
						.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
						String.class).invoke(builder, str);
				String suffix = StringDecoder.decryptBytesRotated(new byte[]{}, -1895007137, 1200184688);
				StringBuilder withSuffix = (StringBuilder) withName.getClass()
						.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
						String.class).invoke(withName, suffix);
				str = (String) withSuffix.getClass()
						.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(withSuffix);
			}
			return str;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * On API 23 and above this returns the result of getAndroidIdLowerCase and reads no Wi-Fi
	 * state at all; only older releases go through WifiManager.
	 */
	public static String getWifiSsid(Context context)
	{
		try {
			if (Build.VERSION.SDK_INT >= 23) {
				return getAndroidIdLowerCase(context);
			}
			StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			// A second service name, different from the connectivity one, is passed to the same
			// decoded context method, and the result is cast to WifiManager.
			String serviceName = StringDecoder.decryptBytesBlended(new byte[]{}, -416982000, 1238766642, -998426206, 804628308);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			WifiManager wifiManager = (WifiManager) serviceMethod.invoke(context, serviceArgs);
			// A decoded no-arg method on the WifiManager gives the WifiInfo, and another decoded
			// no-arg method on that gives the raw network name text.
			WifiInfo wifiInfo = (WifiInfo) wifiManager.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-1089030072, 625302976, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(wifiManager,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			String ssid = (String) wifiInfo.getClass()
					.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 258860941, -10381340),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(wifiInfo,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// The retry runs only when the first read gave null and a decoded boolean query on the
			// WifiManager answers false; it calls a boolean-taking method with true, reads the
			// info again, then calls the same method with false.
			if (ssid == null && !(Boolean) wifiManager.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1115197409, -1444369744, -444382715, -1901453046),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(wifiManager,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])) {
				// 정보가 없으면 잠시 켠 상태에서 다시 읽는다
				((Boolean) wifiManager.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(410044326, -1534348056, new byte[]{}), boolean.class)
						.invoke(wifiManager, true)).booleanValue();
				WifiInfo retryInfo = (WifiInfo) wifiManager.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(-1089030072, 625302976, new byte[]{}))
						.invoke(wifiManager);
				ssid = (String) retryInfo.getClass()
						.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 258860941, -10381340)).invoke(retryInfo);
				((Boolean) wifiManager.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(410044326, -1534348056, new byte[]{}), boolean.class)
						.invoke(wifiManager, false)).booleanValue();
			}
			// A non-null value that the decoded Object-taking check does not match against the
			// shared default goes through a decoded two-String method, with a decoded target as
			// the first argument and the shared default as the second; a null or matched value
			// falls through to the shared default.
			if (ssid != null) {
				String defaultValue = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
				if (!(Boolean) ssid.getClass()
						.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 93384224, -1742003279), Object.class)
						.invoke(ssid, defaultValue)) {
					String target = StringDecoder.decryptBytesTwisted(-975274856, 104638908, new byte[]{}, -1899910900, 1055859250);
					String replacement = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
					return (String) ssid.getClass()
							.getMethod(StringDecoder.decryptBytesShifted(317019507, new byte[]{}, -120957157), String.class, String.class)
							.invoke(ssid, target, replacement);
				}
			}
			// Reached for a null or matched value, so those cases return the shared default rather
			// than null.
			return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}


	/**
	 * Reads the identifier through the same (ContentResolver, key) lookup as getAndroidId, then
	 * converts the result with a decoded String method that takes a Locale.
	 */
	private static String getAndroidIdLowerCase(Context context) {
		try {
			ContentResolver resolver = (ContentResolver) context.getClass()
					.getMethod(StringDecoder.decryptBytesFolded(1827291286, 712640417, -225271325, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// The key and the lookup class and method are decoded; the lookup is static, so invoke
			// receives null as its target.
			String idKey = StringDecoder.decryptBytesLayered(949606195, new byte[]{}, 1315027006, -1711483717);
			Class<?> lookupClass = Class.forName(StringDecoder.decryptBytesScrambled(new byte[]{}, 1875409668, 1922816540, -658215869));
			String lookupName = StringDecoder.decryptBytesFolded(1113980610, 2088420460, 307862421, new byte[]{});
			// The array length is 2 or 1 depending on a decoded number, while the two slot indexes
			// come from two other decoded comparisons; the reflected lookup only resolves when the
			// array ends up holding ContentResolver and String in that order.
			Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(new byte[]{}, -237380043, -656625530, 919826619)) > 1 ? 2 : 1];
			lookupTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = ContentResolver.class;
			lookupTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0] = String.class;
			Method lookup = lookupClass.getMethod(lookupName, lookupTypes);
			Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(new byte[]{}, -237380043, -656625530, 919826619)) <= 3 ? 2 : 3];
			lookupArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = resolver;
			lookupArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0] = idKey;
			String androidId = (String) lookup.invoke(null, lookupArgs);
			// The Locale comes from a static no-arg method on the same decoded class that
			// setLocale calls into, and is then passed to a decoded Locale-taking method on the
			// id.
			Locale locale = (Locale) Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, 1195424198, 1439715304))
					.getMethod(StringDecoder.decryptBytesLayered(-1461106785, new byte[]{}, 1204647762, 1323187839),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(null,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// A null lookup result makes androidId.getClass() throw NullPointerException, which is
			// rethrown, so the caller gets no fallback value.
			return (String) androidId.getClass()
					.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -210800813, 1792744512), Locale.class)
					.invoke(androidId, locale);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Returns the raw lookup result with no permission check and no case change; getDeviceInfoJson
	 * stores it as is, and a null result leaves that key out because org.json removes a key that
	 * is put with a null value.
	 */
	public static String getAndroidId(Context context) {
		try {
			ContentResolver contentResolver = (ContentResolver) context.getClass()
					.getMethod(StringDecoder.decryptBytesFolded(1827291286, 712640417, -225271325, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			String idKey = StringDecoder.decryptBytesLayered(949606195, new byte[]{}, 1315027006, -1711483717);
			Class<?> lookupClass = Class.forName(StringDecoder.decryptBytesScrambled(new byte[]{}, 1875409668, 1922816540, -658215869));
			String lookupName = StringDecoder.decryptBytesFolded(1113980610, 2088420460, 307862421, new byte[]{});
			Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(new byte[]{}, -237380043, -656625530, 919826619)) > 1 ? 2 : 1];
			lookupTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = ContentResolver.class;
			lookupTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0] = String.class;
			Method lookup = lookupClass.getMethod(lookupName, lookupTypes);
			Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(new byte[]{}, -237380043, -656625530, 919826619)) <= 3 ? 2 : 3];
			lookupArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = contentResolver;
			// This index uses the reversed form, <= 0 ? 0 : 1, which picks the same slot as the >
			// 0 ? 1 : 0 form used elsewhere for the same number.
			lookupArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) <= 0 ? 0 : 1] = idKey;
			return (String) lookup.invoke(null, lookupArgs);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Runs the same lookup as getAndroidId, then hands the byte[] returned by a decoded no-arg
	 * method on the id to CommonUtil.sha256Encoded, whose output format is defined there.
	 */
	public static String getEncodedAndroidId(Context context) {
		try {
			Class contextClass = context.getClass();
			String resolverMethodName = StringDecoder.decryptBytesFolded(1827291286, 712640417, -225271325, new byte[]{});
			int one = 1;
			ContentResolver resolver = (ContentResolver) contextClass.getMethod(resolverMethodName,
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			String idKey = StringDecoder.decryptBytesLayered(949606195, new byte[]{}, 1315027006, -1711483717);
			Class<?> lookupClass = Class.forName(StringDecoder.decryptBytesScrambled(new byte[]{}, 1875409668, 1922816540, -658215869));
			String lookupName = StringDecoder.decryptBytesFolded(1113980610, 2088420460, 307862421, new byte[]{});
			// Here the types array length uses the <= 3 ? 2 : 3 form and the args array the > 1 ?
			// 2 : 1 form on the same decoded number; both lengths are 2 when that number is 2 or
			// 3.
			Class[] lookupTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(new byte[]{}, -237380043, -656625530, 919826619)) <= 3 ? 2 : 3];
			lookupTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = ContentResolver.class;
			lookupTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0] = String.class;
			Method lookup = lookupClass.getMethod(lookupName, lookupTypes);
			Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(new byte[]{}, -237380043, -656625530, 919826619)) > 1 ? 2 : 1];
			lookupArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = resolver;
			lookupArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0] = idKey;
			String androidId = (String) lookup.invoke(null, lookupArgs);
			return CommonUtil.sha256Encoded((byte[]) androidId.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-941151227, -134465435, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(androidId,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1 ? 0 : one]));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 폰번호 혹은 SSID 값을 가져온다.(가져오는 순서 : 폰번호 -> SSID)
	 */
	public static String getPhoneNumberOrSsid(Context context) {
		// Starts as null, but every path below assigns it, so the returned value is whatever
		// getWifiSsid or getPhoneNumber produced.
		String value = null;
		// The permission name is the same decoded value checked in getPhoneNumber, getDeviceId and
		// the other telephony helpers; without it the phone path is skipped entirely.
		if (!RuntimePermissionUtil.checkPermissionCompat(context, StringDecoder.decryptBytesBalanced(870850667, 481108323, -537139339, new byte[]{}, 689036486)) ) {
			value = getWifiSsid(context);
		} else {
			// getPhoneNumber repeats the same permission check, so with permission granted it goes
			// on to read the number.
			value = getPhoneNumber(context);
			// Null and blank both count as missing here, so a blank number still leads to the SSID
			// path, which on API 23 and above yields the lowercased lookup value from
			// getAndroidIdLowerCase.
			if ( StringUtil.isBlankOrNullString(value)) {
				value = getWifiSsid(context);
			}
		}
		return value;
	}


	/**
	 * Same read as getAppVersionName, but a failed package lookup keeps the shared default
	 * assigned before the try instead of using a separate fallback.
	 */
	public static String getAppVersionNameOrEmpty(Context context)
	{
		try {
			int noArgs = 0;
			// This default survives only a NameNotFoundException; a successful lookup replaces it
			// even when versionName is null.
			String versionName = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			try {
				versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),
						Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.getClass().getMethod(StringDecoder.decryptBytesShifted(-1414715696, new byte[]{}, -352263006),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : noArgs]);
			}
			return versionName;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 단말기 고유 UUID값을 반환받는다.
	 */
	public static String getDeviceUuid(Context context) {
		// Without the permission the shared default is returned and no identifier is read.
		try {
			if (!RuntimePermissionUtil.checkPermissionCompat(context, StringDecoder.decryptBytesBalanced(870850667, 481108323, -537139339, new byte[]{}, 689036486))) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}
			// Three strings are built the same way, the shared default followed by a value,
			// through reflected String-taking StringBuilder calls and a reflected call yielding
			// the String: tmDevice carries getDeviceId, tmPhone carries getLine1Number and
			// androidId carries the (ContentResolver, key) lookup.
			StringBuilder deviceBuilder = new StringBuilder();
			String devicePrefix = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			Class deviceBuilderClass = deviceBuilder.getClass();
			String appendName = StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213);
			Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method append = deviceBuilderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = devicePrefix;
			StringBuilder devicePrefixed = (StringBuilder) append.invoke(deviceBuilder, appendArgs);
			// On API 29 and above getDeviceId and getLine1Number both return the shared default,
			// so tmDevice and tmPhone are then built from identical text.
			String deviceId = getDeviceId(context);
			Class devicePrefixedClass = devicePrefixed.getClass();
			String appendIdName = StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213);
			Class[] appendIdTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			appendIdTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method appendId = devicePrefixedClass.getMethod(appendIdName, appendIdTypes);
			Object[] appendIdArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			appendIdArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = deviceId;
			StringBuilder deviceJoined = (StringBuilder) appendId.invoke(devicePrefixed, appendIdArgs);
			final String tmDevice = (String) deviceJoined.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(deviceJoined,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			StringBuilder phoneBuilder = new StringBuilder();
			String phonePrefix = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			StringBuilder phonePrefixed = (StringBuilder) phoneBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
					String.class).invoke(phoneBuilder, phonePrefix);
			String line1Number = getLine1Number(context);
			StringBuilder phoneJoined = (StringBuilder) phonePrefixed.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
					String.class).invoke(phonePrefixed, line1Number);
			final String tmPhone = (String) phoneJoined.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(phoneJoined);
			StringBuilder idBuilder = new StringBuilder();
			String idPrefix = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			StringBuilder idPrefixed = (StringBuilder) idBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
					String.class).invoke(idBuilder, idPrefix);
			// The ContentResolver and the lookup are fetched here with inline reflected calls
			// instead of the sized arrays used elsewhere; the decoded names are the same as in
			// getAndroidId.
			ContentResolver resolver = (ContentResolver) context.getClass()
					.getMethod(StringDecoder.decryptBytesFolded(1827291286, 712640417, -225271325, new byte[]{}))
					.invoke(context);
			String idKey = StringDecoder.decryptBytesLayered(949606195, new byte[]{}, 1315027006, -1711483717);
			String androidId1 = (String) Class.forName(StringDecoder.decryptBytesScrambled(new byte[]{}, 1875409668, 1922816540, -658215869))
					.getMethod(StringDecoder.decryptBytesFolded(1113980610, 2088420460, 307862421, new byte[]{}), ContentResolver.class, String.class)
					.invoke(null, resolver, idKey);
			StringBuilder idJoined = (StringBuilder) idPrefixed.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
					String.class).invoke(idPrefixed, androidId1);
			final String androidId = (String) idJoined.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(idJoined);
			// Each string is reduced to an int by a decoded no-arg method returning Integer. The
			// most significant half is the androidId int widened to long; the least significant
			// half puts the tmDevice int in the upper 32 bits and ORs in the tmPhone int. Example:
			// ints 5, 1 and 2 give halves 0x0000000000000005 and 0x0000000100000002.
			UUID deviceUuid = new UUID(((Integer) androidId.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, 1373763108, 1207394612, -731923186))
					.invoke(androidId)).intValue(),
					(long) ((Integer) tmDevice.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, 1373763108, 1207394612, -731923186))
					.invoke(tmDevice)).intValue() << 32 | ((Integer) tmPhone.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, 1373763108, 1207394612, -731923186))
					.invoke(tmPhone)).intValue());
			// The UUID's text form comes from a decoded no-arg method; getDeviceIdShort builds the
			// same UUID and then shortens its text.
			return (String) deviceUuid.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(deviceUuid);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}



	/**
	 * Hashes whatever getWifiSsid returns, so on API 23 and above the input is the lowercased
	 * lookup value rather than a network name.
	 */
	public static String getEncodedWifiSsid(Context context)
	{
		try {
			String ssid = getWifiSsid(context);
			// The String from getWifiSsid becomes bytes through a decoded no-arg method returning
			// byte[], which CommonUtil.sha256Encoded then receives.
			return CommonUtil.sha256Encoded((byte[]) ssid.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-941151227, -134465435, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(ssid,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1 ? 0 : 1]));
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 입력받은 값과 현재 Android OS Version 값을 비교한다
	 */
	public static boolean isOsVersionAtLeast(String versionName)
	{
		// Returns true when the current release is the same as or newer than versionName,
		// comparing part by part after both strings are split on a decoded separator through a
		// reflected String-taking method.
		try {
			String separator = StringDecoder.decryptBytesChained(1483457905, new byte[]{}, -811077303, -524315902, 75647032);
			Class versionClass = versionName.getClass();
			String splitName = StringDecoder.decryptBytesBlended(new byte[]{}, 759569272, 819139746, 488106105, 166942800);
			Class[] splitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			splitTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method split = versionClass.getMethod(splitName, splitTypes);
			Object[] splitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			splitArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = separator;
			// vNames holds the requested parts and cNames, below, the parts of
			// Build.VERSION.RELEASE, both split with the same decoded separator and method name.
			String[] vNames = (String[]) split.invoke(versionName, splitArgs);
			String release = Build.VERSION.RELEASE;
			String releaseSeparator = StringDecoder.decryptBytesChained(1483457905, new byte[]{}, -811077303, -524315902, 75647032);
			Class releaseClass = release.getClass();
			String releaseSplitName = StringDecoder.decryptBytesBlended(new byte[]{}, 759569272, 819139746, 488106105, 166942800);
			Class[] releaseSplitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			releaseSplitTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method releaseSplit = releaseClass.getMethod(releaseSplitName, releaseSplitTypes);
			Object[] releaseSplitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			releaseSplitArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = releaseSeparator;
			String[] cNames = (String[]) releaseSplit.invoke(release, releaseSplitArgs);
			Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071));
			// Only the parts both versions have are compared, so count is the shorter of the two
			// lengths.
			int count = vNames.length > cNames.length ? cNames.length : vNames.length;
			int i;
			// The loop starts at index 1 or 0 depending on a decoded number, so a start of 1
			// leaves the first part of both versions out of the comparison.
			if (Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1) {
				i = 1;
			} else {
				i = 0;
			}
			for (; i < count; i++) {
				String vPart = vNames[i];
				// Each part becomes an Integer through a static String-taking method on a decoded
				// class and then an int through a decoded no-arg method; a part that does not
				// convert throws, and the failure is rethrown.
				Integer vValue = (Integer) Class.forName(StringDecoder.decryptBytesChained(-702003664, new byte[]{}, 1582277124, 1382164684, -921373626))
						.getMethod(StringDecoder.decryptBytesChained(1776641262, new byte[]{}, -1790428747, -550853006, -1192296333), String.class)
						.invoke(null, vPart);
				int vNumber = (Integer) vValue.getClass()
						.getMethod(StringDecoder.decryptBytesPadded(681860022, -1508198320, 1678130351, 1759005604, new byte[]{})).invoke(vValue);
				String cPart = cNames[i];
				Integer cValue = (Integer) Class.forName(StringDecoder.decryptBytesChained(-702003664, new byte[]{}, 1582277124, 1382164684, -921373626))
						.getMethod(StringDecoder.decryptBytesChained(1776641262, new byte[]{}, -1790428747, -550853006, -1192296333), String.class)
						.invoke(null, cPart);
				// A requested part larger than the current one means the release is older, so
				// false is returned at once. Example: when the loop starts at the first part,
				// requested parts [10] against current [9] return false here.
				if (vNumber > ((Integer) cValue.getClass()
						.getMethod(StringDecoder.decryptBytesPadded(681860022, -1508198320, 1678130351, 1759005604, new byte[]{})).invoke(cValue)).intValue()) {
					return false;
				}
				// The same parts are converted again for the opposite test, where a smaller
				// requested part means the release is newer. Example: requested [8, 0] against
				// current [8, 1, 0] match on 8, then 0 < 1 returns true.
				String vPartAgain = vNames[i];
				Integer vValueAgain = (Integer) Class.forName(StringDecoder.decryptBytesChained(-702003664, new byte[]{}, 1582277124, 1382164684, -921373626))
						.getMethod(StringDecoder.decryptBytesChained(1776641262, new byte[]{}, -1790428747, -550853006, -1192296333), String.class)
						.invoke(null, vPartAgain);
				int vNumberAgain = (Integer) vValueAgain.getClass()
						.getMethod(StringDecoder.decryptBytesPadded(681860022, -1508198320, 1678130351, 1759005604, new byte[]{})).invoke(vValueAgain);
				String cPartAgain = cNames[i];
				Integer cValueAgain = (Integer) Class.forName(StringDecoder.decryptBytesChained(-702003664, new byte[]{}, 1582277124, 1382164684, -921373626))
						.getMethod(StringDecoder.decryptBytesChained(1776641262, new byte[]{}, -1790428747, -550853006, -1192296333), String.class)
						.invoke(null, cPartAgain);
				if (vNumberAgain < ((Integer) cValueAgain.getClass()
						.getMethod(StringDecoder.decryptBytesPadded(681860022, -1508198320, 1678130351, 1759005604, new byte[]{})).invoke(cValueAgain)).intValue()) {
					return true;
				}
			}
			// When all shared parts are equal, the request passes only if it has no more parts
			// than the release. Example: [8, 1] against [8, 1, 0] gives true, while [8, 1, 0]
			// against [8, 1] gives false.
			return vNames.length <= cNames.length;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Prefers the raw getDeviceId value and falls back to a UUID, built as in getDeviceUuid, only
	 * when that value is null or matches the shared default.
	 */
	public static String getDeviceIdShort(Context context) {
		try {
			if (!RuntimePermissionUtil.checkPermissionCompat(context, StringDecoder.decryptBytesBalanced(870850667, 481108323, -537139339, new byte[]{}, 689036486))) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}
			String deviceId = getDeviceId(context);
			// The decoded Object-taking check against the shared default decides whether the id is
			// usable; a matched id falls through to the UUID path.
			if (deviceId != null) {
				String defaultValue = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
				Class idClass = deviceId.getClass();
				String compareName = StringDecoder.decryptBytesRotated(new byte[]{}, 93384224, -1742003279);
				Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = Object.class;
				Method compare = idClass.getMethod(compareName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = defaultValue;
				if (!(Boolean) compare.invoke(deviceId, compareArgs)) {
					return deviceId;
				}
			}
			StringBuilder deviceBuilder = new StringBuilder();
			String devicePrefix = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			Class deviceBuilderClass = deviceBuilder.getClass();
			String appendName = StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213);
			Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method append = deviceBuilderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = devicePrefix;
			StringBuilder devicePrefixed = (StringBuilder) append.invoke(deviceBuilder, appendArgs);
			// getDeviceId is called again here for the UUID input instead of reusing deviceId.
			String deviceIdAgain = getDeviceId(context);
			Class devicePrefixedClass = devicePrefixed.getClass();
			String appendIdName = StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213);
			Class[] appendIdTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			appendIdTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			StringBuilder deviceJoined = (StringBuilder) devicePrefixedClass.getMethod(appendIdName, appendIdTypes).invoke(devicePrefixed, deviceIdAgain);
			String tmDevice = (String) deviceJoined.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(deviceJoined);
			StringBuilder phoneBuilder = new StringBuilder();
			String phonePrefix = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			StringBuilder phonePrefixed = (StringBuilder) phoneBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
					String.class).invoke(phoneBuilder, phonePrefix);
			String line1Number = getLine1Number(context);
			StringBuilder phoneJoined = (StringBuilder) phonePrefixed.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
					String.class).invoke(phonePrefixed, line1Number);
			String tmPhone = (String) phoneJoined.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(phoneJoined);
			StringBuilder idBuilder = new StringBuilder();
			String idPrefix = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			StringBuilder idPrefixed = (StringBuilder) idBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
					String.class).invoke(idBuilder, idPrefix);
			ContentResolver resolver = (ContentResolver) context.getClass()
					.getMethod(StringDecoder.decryptBytesFolded(1827291286, 712640417, -225271325, new byte[]{}))
					.invoke(context);
			String idKey = StringDecoder.decryptBytesLayered(949606195, new byte[]{}, 1315027006, -1711483717);
			String str = (String) Class.forName(StringDecoder.decryptBytesScrambled(new byte[]{}, 1875409668, 1922816540, -658215869))
					.getMethod(StringDecoder.decryptBytesFolded(1113980610, 2088420460, 307862421, new byte[]{}), ContentResolver.class, String.class)
					.invoke(null, resolver, idKey);
			StringBuilder idJoined = (StringBuilder) idPrefixed.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213),
					String.class).invoke(idPrefixed, str);
			String androidId = (String) idJoined.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(idJoined);
			// Same bit layout as in getDeviceUuid: the androidId int fills the high half, and the
			// low half holds the tmDevice int above the tmPhone int.
			UUID uuid = new UUID(((Integer) androidId.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, 1373763108, 1207394612, -731923186))
					.invoke(androidId)).intValue(),
					(long) ((Integer) tmDevice.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, 1373763108, 1207394612, -731923186))
					.invoke(tmDevice)).intValue() << 32 | ((Integer) tmPhone.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, 1373763108, 1207394612, -731923186))
					.invoke(tmPhone)).intValue());
			String uuidText = (String) uuid.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(uuid);
			// The UUID text passes through a decoded method taking two ints, called with 0 and 15,
			// and the String it returns is the result.
			return (String) uuidText.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(-1951194985, -1287717679, -733498616, new byte[]{}, -226347494), int.class, int.class)
					.invoke(uuidText, 0, 15);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Applies the language code ln in two places: through a static Locale-taking method on a
	 * decoded class, then on the activity's Resources through a decoded method taking a
	 * Configuration and DisplayMetrics.
	 */
	public static void setLocale(Activity act, String ln) {
		try {
			// new Locale(ln) carries only a language, with no country or variant set.
			Locale mlocale = new Locale(ln);
			Class<?> targetClass = Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, 1195424198, 1439715304));
			String applyName = StringDecoder.decryptBytesScrambled(new byte[]{}, -1339961139, 437286210, 1289630247);
			Class[] applyTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			applyTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = Locale.class;
			Method apply = targetClass.getMethod(applyName, applyTypes);
			Object[] applyArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			applyArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = mlocale;
			apply.invoke(null, applyArgs);
			// A fresh Configuration is used, so apart from the locale it carries the defaults of a
			// new Configuration rather than a copy of the current one.
			Configuration config = new Configuration();
			config.locale = mlocale;
			Resources res = (Resources) act.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-1361514970, -1912354986, new byte[]{}, -1063266919),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(act,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// Resources are fetched a second time to read the DisplayMetrics passed along with the
			// new configuration.
			Resources metricsRes = (Resources) act.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(-1361514970, -1912354986, new byte[]{}, -1063266919),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(act,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			DisplayMetrics dm = (DisplayMetrics) metricsRes.getClass()
					.getMethod(StringDecoder.decryptBytesTwisted(-629446226, 1249087966, new byte[]{}, -1917643790, -829952021),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(metricsRes,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// The Resources from the first fetch receive the new Configuration together with the
			// DisplayMetrics from the second fetch.
			res.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1453020426, 1454708039, 375935836, 1501955773), Configuration.class,
					DisplayMetrics.class).invoke(res, config, dm);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/* 하위 뷰를 돌며 태그로 찾은 리소스 값을 TextView 의 텍스트와 힌트에 적용한다 */
	public static void scaleTextViews(Context context, ViewGroup v) throws Exception {
		// The loop walks direct children only, and nested ViewGroups are handled by the recursive
		// call below, so the whole tree under v is visited depth first; the start index is 1 or 0
		// from a decoded number.
		int index;
		if (Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1) {
			index = 1;
		} else {
			index = 0;
		}
		// The child count is read through a decoded no-arg method on every iteration, so each
		// check sees the group's current count.
		for (; index < ((Integer) v.getClass()
				.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -904294396, 1564713229, -627049277, 1221478833),
				new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
				.invoke(v,
				new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])).intValue(); index++) {
			Class groupClass = v.getClass();
			String childMethodName = StringDecoder.decryptBytesBlended(new byte[]{}, -1212718346, 447897358, 1388390698, 1142502008);
			Class[] childTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			childTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = int.class;
			Method childMethod = groupClass.getMethod(childMethodName, childTypes);
			Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			childArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = index;
			// Each child is fetched by a decoded int-taking method, with the boxed index as its
			// only argument.
			View child = (View) childMethod.invoke(v, childArgs);
			// TextViews are tested first and are never recursed into; views that are neither
			// TextView nor ViewGroup are skipped.
			if (child instanceof TextView) {
				// A TextView is touched only when a decoded no-arg method on it returns non-null;
				// that same object is later passed to getResourceIdentifier, which casts it to
				// String.
				if (child.getClass()
						.getMethod(StringDecoder.decryptBytesMasked(-65143778, 1794898342, new byte[]{}, 1050538269),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(child,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]) != null) {
					TextView tv = (TextView) child;
					// The text is replaced only when it is present and a decoded no-arg Integer
					// method on its String form returns above 0; the new value is set through a
					// decoded int-taking TextView method given the resource id.
					if ((CharSequence) tv.getClass()
							.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 29179211, -1446016306),
							new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
							.invoke(tv) != null) {
						CharSequence text = (CharSequence) tv.getClass()
								.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 29179211, -1446016306))
								.invoke(tv);
						String textString = (String) text.getClass()
								.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(text);
						if (((Integer) textString.getClass()
								.getMethod(StringDecoder.decryptBytesPadded(1259471169, -491604744, 386220441, -2136056936, new byte[]{})).invoke(textString)).intValue() > 0) {
							// getResourceIdentifier receives the same non-null object checked
							// above, so the text and the hint of one view map to the same resource
							// id.
							int resId = getResourceIdentifier(context,
									child.getClass()
									.getMethod(StringDecoder.decryptBytesMasked(-65143778, 1794898342, new byte[]{}, 1050538269)).invoke(child));
							tv.getClass()
									.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, -1630151671, 1297218218, -847749232), int.class).invoke(tv, resId);
						}
					}
					// The hint follows the same rule with its own decoded getter and its own
					// decoded int-taking method.
					if ((CharSequence) tv.getClass()
							.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1339444591, 1546268406, -1550890730, -1491975768)).invoke(tv) != null) {
						CharSequence hint = (CharSequence) tv.getClass()
								.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1339444591, 1546268406, -1550890730, -1491975768)).invoke(tv);
						String hintString = (String) hint.getClass()
								.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(hint);
						if (((Integer) hintString.getClass()
								.getMethod(StringDecoder.decryptBytesPadded(1259471169, -491604744, 386220441, -2136056936, new byte[]{})).invoke(hintString)).intValue() > 0) {
							int resId = getResourceIdentifier(context,
									child.getClass()
									.getMethod(StringDecoder.decryptBytesMasked(-65143778, 1794898342, new byte[]{}, 1050538269)).invoke(child));
							tv.getClass()
									.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 144785065, -2134333006), int.class).invoke(tv, resId);
						}
					}
				}
			} else if (child instanceof ViewGroup) {
				// Exceptions here are not wrapped: the method declares throws Exception, so
				// reflection failures reach the caller as thrown.
				scaleTextViews(context, (ViewGroup) child);
			}
		}
	}

	/**
	 * Looks up a resource id by name: the object is cast to String and passed, with a decoded
	 * resource type and this context's package name, to a reflected three-String method on
	 * Resources, whose Integer result is returned.
	 */
	public static int getResourceIdentifier(Context context, Object res) {
		try {
			Class contextClass = context.getClass();
			String resourcesMethodName = StringDecoder.decryptBytesMasked(-1361514970, -1912354986, new byte[]{}, -1063266919);
			byte[] data = new byte[1];
			int firstIndex = 0;
			data[0] = -45;
			Resources resources = (Resources) contextClass.getMethod(resourcesMethodName,
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, data, -320055071)) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// A non-String object throws ClassCastException here, which is rethrown, and
			// scaleTextViews then fails with it.
			String id = (String) res;
			String resourceType = StringDecoder.decryptBytesShifted(816377180, new byte[]{}, -734525878);
			String resourcePackage = (String) context.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(-1702887866, new byte[]{}, -1812473443),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(context,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			Class resourcesClass = resources.getClass();
			String identifierName = StringDecoder.decryptBytesHashed(306431877, -204802476, new byte[]{});
			// The types array is 3 or 2 long from one decoded number, and its three slots come
			// from three other comparisons; the args array is 3 or 4 long from the same number,
			// with slots 1 and 2 fixed.
			Class[] identifierTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(1587144545, 2088917037, -1769294100, new byte[]{})) > 2 ? 3 : 2];
			identifierTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			identifierTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0] = String.class;
			identifierTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(new byte[]{}, -237380043, -656625530, 919826619)) > 1 ? 2 : 1] = String.class;
			Method identifierMethod = resourcesClass.getMethod(identifierName, identifierTypes);
			Object[] identifierArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(1587144545, 2088917037, -1769294100, new byte[]{})) <= 4 ? 3 : 4];
			// Only argument slot 0 is chosen by comparison, falling back to firstIndex; the type
			// and package go in fixed slots 1 and 2, giving the order name, type, package.
			identifierArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : firstIndex] = id;
			identifierArgs[1] = resourceType;
			identifierArgs[2] = resourcePackage;
			return (Integer) identifierMethod.invoke(resources, identifierArgs);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 설치된 패키지가 유효한지 여부를 반환한다.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		// Starts from a decoded value that is kept when the package is not found; a successful
		// getPackageInfo call replaces it with another decoded value.
		try {
			boolean isInstalled = Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1;
			try {
				// Only whether this call throws matters for the result.
				context.getPackageManager().getPackageInfo(packageName,
						Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0);
				isInstalled = Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0;
			} catch (PackageManager.NameNotFoundException e) {
				e.getClass().getMethod(StringDecoder.decryptBytesShifted(-1414715696, new byte[]{}, -352263006),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1 ? 0 : 1]);
			}
			return isInstalled;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Returns Build.PRODUCT as is; getDeviceInfoJson stores it under one of its keys.
	 */
	public static String getProductName()
	{
		String productName = Build.PRODUCT;
		return productName;
	}

	/**
	 * 기기 정보를 JSON 형태로 반환한다.
	 */
	public static String getDeviceInfoJson(Context context, String userno)
	{
		// Every key and most fixed values are decoded strings; the entries are added in a fixed
		// order inside one try, so a JSONException from any put keeps the entries already added,
		// skips the rest, and the partly filled object is still serialized.
		try {
			JSONObject deviceInfoJson = new JSONObject();
			int noArgs = 0;
			try {
				// getAndroidId may return null, and org.json drops the key on a null value rather
				// than storing JSON null.
				deviceInfoJson.put(StringDecoder.decryptBytesBlended(new byte[]{}, -22838329, 936082174, -143269728, 1191276896), getAndroidId(context));
				deviceInfoJson.put(StringDecoder.decryptBytesRotated(new byte[]{}, -769570566, 1032995131), getOsVersion());
				// The value stored here is a fixed decoded string, not a value read from the
				// device.
				deviceInfoJson.put(StringDecoder.decryptBytesTwisted(528133060, 1172841196, new byte[]{}, 1655377227, 1470447743), StringDecoder.decryptBytesShifted(2050879126, new byte[]{}, -108183539));
				// isTablet is called here and again for the content width below, so each call
				// repeats the reflective reads.
				deviceInfoJson.put(StringDecoder.decryptBytesScrambled(new byte[]{}, -812635333, 600568291, -2120860644), isTablet(context) ? StringDecoder.decryptBytesRotated(new byte[]{}, 684404139, -313415692) : StringDecoder.decryptBytesTwisted(-344170624, -176011190, new byte[]{}, -1721805960, -1817486161));
				// Conf.cachedPrimaryFlag picks between two decoded strings, read from shared
				// configuration state at call time.
				deviceInfoJson.put(StringDecoder.decryptBytesBalanced(614475103, -1367940544, -1155337703, new byte[]{}, -1602021357), Conf.cachedPrimaryFlag ? StringDecoder.decryptBytesTwisted(52360722, -1023849757, new byte[]{}, 207587896, -597024908) : StringDecoder.decryptBytesHashed(-659388878, -2071936565, new byte[]{}));
				deviceInfoJson.put(StringDecoder.decryptBytesTwisted(1321849196, 303666012, new byte[]{}, 943206722, -800183791), getProductName());
				deviceInfoJson.put(StringDecoder.decryptBytesPadded(195795186, -1112516729, 2034139598, 341409047, new byte[]{}), Conf.tokenE);
				// The application context is cast to CommonApplication to read its domain URL, so
				// an application of another class throws ClassCastException, which the outer catch
				// rethrows.
				deviceInfoJson.put(StringDecoder.decryptBytesRotated(new byte[]{}, -2119480342, -2138397629), StringDecoder.decryptBytesChained(-2006605933, new byte[]{}, 1661572440, -1076090183, 205444853) + ((CommonApplication) context.getApplicationContext()).getDomainUrl());

				// A decoded number compared with a fixed constant chooses between two dimension
				// resources; the pixel size is converted with Util.pxToDp, logged between decoded
				// text, and stored as a float.
				float bottom = Util.pxToDp(context, context.getResources().getDimensionPixelSize(
						Integer.parseInt(StringDecoder.decryptBytesShifted(965394637, new byte[]{}, 1993537146)) > 2131099939
						? R.dimen.fragment_bottom_hide_width : R.dimen.fragment_bottom_height));
				String tag = DeviceUtil.TAG;
				LogUtil.logTagged(tag, StringDecoder.decryptBytesScrambled(new byte[]{}, -870919855, 140274439, 1586760303) + bottom + StringDecoder.decryptBytesPadded(-1888140613, -987516549, -1657152758, -648865171, new byte[]{}));
				deviceInfoJson.put(StringDecoder.decryptBytesScrambled(new byte[]{}, -428327284, 1428109414, 1752990592), bottom);

				// The content value takes one of two tablet dimensions or one of two other
				// dimensions, each pair split by its own decoded comparison against a fixed
				// constant, and is converted and logged the same way.
				float cont = Util.pxToDp(context, isTablet(context)
						? context.getResources().getDimensionPixelSize(
						Integer.parseInt(StringDecoder.decryptBytesShifted(-930650886, new byte[]{}, -269732181)) > 2131100156
						? R.dimen.tablet_dp_6 : R.dimen.tablet_dp_579)
						: context.getResources().getDimensionPixelSize(
						Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1548277806, -2029453672)) > 2131100151
						? R.dimen.tablet_dp_550 : R.dimen.tablet_dp_541));
				LogUtil.logTagged(tag, StringDecoder.decryptBytesScrambled(new byte[]{}, 590425112, 788573852, 1209467457) + cont + StringDecoder.decryptBytesPadded(-1888140613, -987516549, -1657152758, -648865171, new byte[]{}));
				deviceInfoJson.put(StringDecoder.decryptBytesTwisted(-1886333488, -1576282532, new byte[]{}, 1729365260, -494474079), cont);
				// Build.MODEL is stored last, so any earlier JSONException leaves it out.
				deviceInfoJson.put(StringDecoder.decryptBytesTwisted(-477839376, 953948862, new byte[]{}, -707871498, 1701249117), Build.MODEL);
			} catch (JSONException e) {
			}
			// The JSON text comes from a decoded no-arg method on the JSONObject, run after the
			// inner try, so a partly filled object is serialized too.
			return (String) deviceInfoJson.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(deviceInfoJson,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : noArgs]);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Reads one decoded String property from the TelephonyManager with no SDK or permission check
	 * first, so any failure from the platform call reaches the caller through rethrow.
	 */
	public static String getDeviceIdForSlot(Context context) {
		try {
			// The service name passed to the context method is the same decoded value used by the
			// other telephony helpers.
			String serviceName = StringDecoder.decryptBytesTwisted(-344170624, -176011190, new byte[]{}, -1721805960, -1817486161);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			TelephonyManager tm = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
			return (String) tm.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(-1237399168, -140995834, -1951272593, new byte[]{}, -1963789458),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(tm,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1 ? 0 : 1]);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 통신사 명을 가져온다.
	 */
	public static String getCarrierName(Context context)
	{
		// Starts from the shared default and keeps it for a null context, a null TelephonyManager,
		// or an operator that matches none of the codes; the result is logged on every path that
		// does not throw.
		try {
			StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			String carrier = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			// A null context is tolerated here, unlike helpers that call context.getClass()
			// directly.
			if (context != null)
			{
				String serviceName = StringDecoder.decryptBytesTwisted(-344170624, -176011190, new byte[]{}, -1721805960, -1817486161);
				Class contextClass = context.getClass();
				String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
				Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
				serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
				Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
				Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
				serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
				TelephonyManager ta = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
				if (ta != null)
				{
					// The operator text comes from a decoded no-arg method; a static CharSequence
					// check on a decoded class then decides whether the text is rebuilt from the
					// configuration.
					String operator = (String) ta.getClass()
							.getMethod(StringDecoder.decryptBytesChained(-994246269, new byte[]{}, 1156701686, -557256138, 877224893),
							new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
							.invoke(ta,
							new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
					Class<?> textCheckClass = Class.forName(StringDecoder.decryptBytesFolded(-2026395247, 1348304345, -1531705777, new byte[]{}));
					String textCheckName = StringDecoder.decryptBytesMasked(-1330290413, 1712375434, new byte[]{}, 828825155);
					Class[] textCheckTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
					textCheckTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = CharSequence.class;
					Method textCheck = textCheckClass.getMethod(textCheckName, textCheckTypes);
					Object[] textCheckArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
					textCheckArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = operator;
					if ((Boolean) textCheck.invoke(null, textCheckArgs))
					{
						// 망 사업자 정보가 없으면 설정의 mcc, mnc 로 만든다
						Resources resources = (Resources) context.getClass()
								.getMethod(StringDecoder.decryptBytesMasked(-1361514970, -1912354986, new byte[]{}, -1063266919))
								.invoke(context);
						Configuration config = (Configuration) resources.getClass()
								.getMethod(StringDecoder.decryptBytesPadded(-116472059, 1470929881, 781495828, 79429353, new byte[]{}))
								.invoke(resources);
						// The rebuilt operator is the text of mcc followed by the text of mnc,
						// each converted by a static int-taking method on a decoded class and
						// joined through reflected StringBuilder calls.
						StringBuilder stb = new StringBuilder();
						int mcc = config.mcc;
						String mccText = (String) Class.forName(StringDecoder.decryptBytesBalanced(290526289, -520749767, 435965695, new byte[]{}, -117471657))
								.getMethod(StringDecoder.decryptBytesChained(1776641262, new byte[]{}, -1790428747, -550853006, -1192296333), int.class)
								.invoke(null, mcc);
						StringBuilder withMcc = (StringBuilder) stb.getClass()
								.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213), String.class)
								.invoke(stb, mccText);
						int mnc = config.mnc;
						String mncText = (String) Class.forName(StringDecoder.decryptBytesBalanced(290526289, -520749767, 435965695, new byte[]{}, -117471657))
								.getMethod(StringDecoder.decryptBytesChained(1776641262, new byte[]{}, -1790428747, -550853006, -1192296333), int.class)
								.invoke(null, mnc);
						StringBuilder withMnc = (StringBuilder) withMcc.getClass()
								.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213), String.class)
								.invoke(withMcc, mncText);
						operator = (String) withMnc.getClass()
								.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(withMnc);
					}

					// The same static check runs again on the possibly rebuilt value; if it still
					// holds, no code is searched and the default stays.
					if (!(Boolean) Class.forName(StringDecoder.decryptBytesFolded(-2026395247, 1348304345, -1531705777, new byte[]{}))
							.getMethod(StringDecoder.decryptBytesMasked(-1330290413, 1712375434, new byte[]{}, 828825155), CharSequence.class)
							.invoke(null, operator))
					{
						// A search result other than -1 counts as a hit. The chain stops at the
						// first hit, so text containing both code 1 and code 5 yields code 6, not
						// code 8.
						if (((Integer) operator.getClass().getMethod(StringDecoder.decryptBytesLayered(-1523589800, new byte[]{}, 1330627360, 356451418), String.class).invoke(operator, OPERATOR_CODE_1)).intValue() != -1)
						{
							carrier = OPERATOR_CODE_6;
						}
						else if (((Integer) operator.getClass().getMethod(StringDecoder.decryptBytesLayered(-1523589800, new byte[]{}, 1330627360, 356451418), String.class).invoke(operator, OPERATOR_CODE_3)).intValue() != -1)
						{
							carrier = OPERATOR_CODE_7;
						}
						else if (((Integer) operator.getClass().getMethod(StringDecoder.decryptBytesLayered(-1523589800, new byte[]{}, 1330627360, 356451418), String.class).invoke(operator, OPERATOR_CODE_4)).intValue() != -1)
						{
							carrier = OPERATOR_CODE_7;
						}
						else if (((Integer) operator.getClass().getMethod(StringDecoder.decryptBytesLayered(-1523589800, new byte[]{}, 1330627360, 356451418), String.class).invoke(operator, OPERATOR_CODE_2)).intValue() != -1)
						{
							carrier = OPERATOR_CODE_7;
						}
						else if (((Integer) operator.getClass().getMethod(StringDecoder.decryptBytesLayered(-1523589800, new byte[]{}, 1330627360, 356451418), String.class).invoke(operator, OPERATOR_CODE_5)).intValue() != -1)
						{
							carrier = OPERATOR_CODE_8;
						}
					}
				}
			}
			// The log line is the decoded prefix followed by the chosen carrier, sent through
			// LogUtil.logInfo before returning.
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = StringDecoder.decryptBytesChained(1052660379, new byte[]{}, -1033651153, -450886641, 1355291514);
			StringBuilder withPrefix = (StringBuilder) logBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213), String.class)
					.invoke(logBuilder, logPrefix);
			StringBuilder withCarrier = (StringBuilder) withPrefix.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(561385960, 1254719721, new byte[]{}, -1792669213), String.class)
					.invoke(withPrefix, carrier);
			LogUtil.logInfo((String) withCarrier.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(1726248818, -82167614, 741689982, new byte[]{}, -550456419)).invoke(withCarrier));

			return carrier;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Returns the host address text of the first non-loopback address of the requested family, in
	 * interface enumeration order, or a decoded fallback when none matches, when the value is
	 * neither type constant, or when enumeration fails with SocketException.
	 */
	public static String getLocalIpAddress(int value)
	{
		try {
			String ips = StringDecoder.decryptBytesHashed(1805048543, -1925869962, new byte[]{});
			int one = 1;
			try {
				// Interfaces and their addresses are walked in the order the platform enumerates
				// them, and the first match returns at once.
				Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
				while (en.hasMoreElements()) {
					Enumeration<InetAddress> enumIpAddr = en.nextElement().getInetAddresses();
					while (enumIpAddr.hasMoreElements()) {
						InetAddress inetAddress = enumIpAddr.nextElement();
						// Loopback addresses are skipped for both families; in the IPv6 case a
						// non-matching address continues the inner loop, while in the IPv4 case
						// control falls through to the instanceof test.
						if (!inetAddress.isLoopbackAddress()) {
							if (value != IP_TYPE_V4) {
								if (value != IP_TYPE_V6 || !(inetAddress instanceof Inet6Address)) {
									continue;
								}
								// Inet6Address.getHostAddress may include a %scope suffix for
								// scoped addresses such as link-local ones, so the IPv6 text is
								// not always a bare address.
								return inetAddress.getHostAddress().toString();
							}
							if (inetAddress instanceof Inet4Address) {
								return inetAddress.getHostAddress().toString();
							}
						}
					}
				}
			} catch (SocketException ex) {
				// On SocketException a decoded no-arg method is invoked on the exception and the
				// fallback is returned; other failures go to the outer catch and are rethrown.
				ex.getClass().getMethod(StringDecoder.decryptBytesShifted(-1414715696, new byte[]{}, -352263006),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(ex,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1 ? 0 : one]);
			}
			return ips;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 전화번호를 반환한다
	 */
	public static String getPhoneNumber(Context context) {
		// Without the permission this returns the shared default; otherwise it returns a decoded
		// String property of the TelephonyManager, which may be null and may be rewritten at its
		// start.
		try {
			if (!RuntimePermissionUtil.checkPermissionCompat(context, StringDecoder.decryptBytesBalanced(870850667, 481108323, -537139339, new byte[]{}, 689036486))) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}
			String serviceName = StringDecoder.decryptBytesTwisted(-344170624, -176011190, new byte[]{}, -1721805960, -1817486161);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			TelephonyManager tm = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
			String phoneNumber = (String) tm.getClass()
					.getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -771003819, -1345043139),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(tm,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			if (phoneNumber != null) {
				String defaultValue = StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
				Class numberClass = phoneNumber.getClass();
				String compareName = StringDecoder.decryptBytesRotated(new byte[]{}, 93384224, -1742003279);
				Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = Object.class;
				Method compare = numberClass.getMethod(compareName, compareTypes);
				Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
				compareArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = defaultValue;
				// A value that matches the shared default under the decoded Object-taking check is
				// returned unchanged; any other value is tested for a decoded prefix with a
				// String-taking boolean method.
				if (!(Boolean) compare.invoke(phoneNumber, compareArgs)) {
					String prefix = StringDecoder.decryptBytesBalanced(135533455, -1248334834, 2113165194, new byte[]{}, 1195947848);
					if ((Boolean) phoneNumber.getClass()
							.getMethod(StringDecoder.decryptBytesPadded(1253081198, 729779830, -1256706484, -1882331202, new byte[]{}), String.class)
							.invoke(phoneNumber, prefix)) {
						// When the prefix test passes, the text from a decoded two-int method
						// called with 0 and 3, together with a decoded replacement, goes to a
						// decoded method taking two CharSequences, and that result becomes the
						// number.
						String head = (String) phoneNumber.getClass()
								.getMethod(StringDecoder.decryptBytesBalanced(-1951194985, -1287717679, -733498616, new byte[]{}, -226347494), int.class, int.class)
								.invoke(phoneNumber, 0, 3);
						String replacement = StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071);
						phoneNumber = (String) phoneNumber.getClass()
								.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -831752254, -581563900, -1860117615, -755904944), CharSequence.class, CharSequence.class)
								.invoke(phoneNumber, head, replacement);
					}
				}
			}
			return phoneNumber;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Android 10 미만에서 전화번호를 반환한다
	 */
	public static String getLine1Number(Context context) {
		// Gives the shared default on API 29 and above and when the permission is missing;
		// otherwise it gives the raw value of a decoded no-arg TelephonyManager method, which can
		// be null.
		try {
			int noArgs = 0;
			if (Build.VERSION.SDK_INT >= 29) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}

			if (!RuntimePermissionUtil.checkPermissionCompat(context, StringDecoder.decryptBytesBalanced(870850667, 481108323, -537139339, new byte[]{}, 689036486))) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}
			String serviceName = StringDecoder.decryptBytesTwisted(-344170624, -176011190, new byte[]{}, -1721805960, -1817486161);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			TelephonyManager tm = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
			return (String) tm.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(1692127380, -2107864706, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(tm,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : noArgs]);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	// 번호가 없거나 비어 있으면 대체 값을 반환한다
	public static String getLine1NumberIfValid(Context context){
		// Checks the permission itself before calling getLine1Number, which checks it again, and
		// returns the shared default when the permission is missing.
		try {
			boolean granted = RuntimePermissionUtil.checkPermissionCompat(context, StringDecoder.decryptBytesBalanced(870850667, 481108323, -537139339, new byte[]{}, 689036486));
			int noValue = 0;
			if (!granted) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}

			String number = DeviceUtil.getLine1Number(context);

			// A number is accepted when it is non-null and a decoded no-arg Integer method on it
			// returns at least 1 or 0, the bound chosen by a decoded comparison; otherwise the
			// fallback produced by a different decoded call than the shared default is returned.
			if (number != null && ((Integer) number.getClass()
					.getMethod(StringDecoder.decryptBytesPadded(1259471169, -491604744, 386220441, -2136056936, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(number,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])).intValue()
					>= (Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : noValue)) {
				return number;
			}

			return StringDecoder.decryptBytesBlended(new byte[]{}, 1855127924, 643972558, -860329187, -2067671593);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Uses the same gate as getLine1Number, returning the shared default on API 29 and above or
	 * without the permission, and otherwise a decoded no-arg String method of the
	 * TelephonyManager; getDeviceUuid and getDeviceIdShort feed its result into their UUID input.
	 */
	public static String getDeviceId(Context context) {
		try {
			int noArgs = 0;
			if (Build.VERSION.SDK_INT >= 29) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}

			if (!RuntimePermissionUtil.checkPermissionCompat(context, StringDecoder.decryptBytesBalanced(870850667, 481108323, -537139339, new byte[]{}, 689036486))) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}
			String serviceName = StringDecoder.decryptBytesTwisted(-344170624, -176011190, new byte[]{}, -1721805960, -1817486161);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			TelephonyManager tm = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
			return (String) tm.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-404297532, -664734641, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(tm,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : noArgs]);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Follows the same gate and service lookup as getDeviceId but reads a different decoded
	 * TelephonyManager property.
	 */
	public static String getSimSerialNumber(Context context) {
		try {
			int noArgs = 0;
			if (Build.VERSION.SDK_INT >= 29) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}

			if (!RuntimePermissionUtil.checkPermissionCompat(context, StringDecoder.decryptBytesBalanced(870850667, 481108323, -537139339, new byte[]{}, 689036486))) {
				return StringDecoder.decryptBytesRotated(new byte[0], 2124566656, 1667598819);
			}
			String serviceName = StringDecoder.decryptBytesTwisted(-344170624, -176011190, new byte[]{}, -1721805960, -1817486161);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			TelephonyManager tm = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
			return (String) tm.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, -340918734, 1615736477, 1054017408),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(tm,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : noArgs]);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 단말기의 화면 높이를 Pixel 로 반환받는다.
	 */
	public static int getScreenHeight(Activity activity) {
		// The two paths give different measures: on API 30 and above, a decoded Integer from the
		// window bounds minus the top and bottom insets; below it, the display's own size with no
		// insets removed.
		try {
			if (Build.VERSION.SDK_INT >= 30) {
				WindowManager windowManager = (WindowManager) activity.getClass()
						.getMethod(StringDecoder.decryptBytesShifted(-180488306, new byte[]{}, -1783073108),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(activity,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
				WindowMetrics currentWindowMetrics = (WindowMetrics) windowManager.getClass()
						.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, -573049985, 531958707, -992009282),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(windowManager,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
				WindowInsets windowInsets = (WindowInsets) currentWindowMetrics.getClass()
						.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, -31001975, 1507808978, -1036073294),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(currentWindowMetrics,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
				// The insets type mask is the OR of two static int methods on a decoded class, so
				// insets of both types are combined into one Insets object.
				int flags = ((Integer) Class.forName(StringDecoder.decryptBytesScrambled(new byte[]{}, -1864163217, -675660720, -1810274737))
						.getMethod(StringDecoder.decryptBytesScrambled(new byte[]{}, 709129267, 123174823, 1773465681),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(null,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])).intValue()
						| ((Integer) Class.forName(StringDecoder.decryptBytesScrambled(new byte[]{}, -1864163217, -675660720, -1810274737))
						.getMethod(StringDecoder.decryptBytesFolded(916086162, 1566476169, -303618107, new byte[]{}),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(null,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])).intValue();
				Insets insets = (Insets) windowInsets.getClass()
						.getMethod(StringDecoder.decryptBytesMasked(-1132475013, 666644298, new byte[]{}, -1304320874), int.class)
						.invoke(windowInsets, flags);
				// Only top and bottom count. Example: bounds of 2400 with insets top 80 and bottom
				// 48 return 2400 - 128 = 2272.
				int insetsHeight = insets.top + insets.bottom;
				Rect bounds = (Rect) currentWindowMetrics.getClass()
						.getMethod(StringDecoder.decryptBytesPadded(-245182017, 1127467646, 1514518630, -212689804, new byte[]{}))
						.invoke(currentWindowMetrics);
				return ((Integer) bounds.getClass()
						.getMethod(StringDecoder.decryptBytesFolded(-695583007, -1674490718, -982845315, new byte[]{}))
						.invoke(bounds)).intValue() - insetsHeight;
			}

			WindowManager wm = (WindowManager) activity.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(-180488306, new byte[]{}, -1783073108)).invoke(activity);
			Display display = (Display) wm.getClass()
					.getMethod(StringDecoder.decryptBytesPadded(774789239, -864875056, 981921820, 878445793, new byte[]{}))
					.invoke(wm);
			// API 12 and below read a decoded Integer method directly from the Display; newer
			// releases fill a Point through a decoded Point-taking method and return its y.
			if (Build.VERSION.SDK_INT <= 12) {
				return (Integer) display.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(-1159366614, 1974833870, new byte[]{}))
						.invoke(display);
			}
			Point point = new Point();
			display.getClass()
					.getMethod(StringDecoder.decryptBytesTwisted(-1199039651, 1121294704, new byte[]{}, 1558355274, 799643420), Point.class)
					.invoke(display, point);
			return point.y;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 단말기의 심 카드 유효 여부를 반환받는다
	 */
	public static boolean hasSimCard(Context context) {
		// Compares a decoded Integer state from the TelephonyManager with 1 or 0; each outcome
		// then returns either false or present, as decided by its own decoded comparison, so the
		// mapping from state to answer rests on those values.
		try {
			String serviceName = StringDecoder.decryptBytesTwisted(-344170624, -176011190, new byte[]{}, -1721805960, -1817486161);
			Class contextClass = context.getClass();
			String serviceMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -1115694978, -1415231266);
			boolean present = true;
			Class[] serviceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = String.class;
			Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
			Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = serviceName;
			TelephonyManager tm = (TelephonyManager) serviceMethod.invoke(context, serviceArgs);
			if (((Integer) tm.getClass()
					.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 970169338, 856008971, 923399913, -189316034),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(tm,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])).intValue()
					== (Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0)) {
				return Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1
						? false : present;
			}
			return Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) <= 0 ? false : present;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 단말기의 밝기를 설정시킨다
	 */
	public static void setScreenBrightness(Activity activity, float light) {
		// The LayoutParams object is changed in place and then handed back through a decoded
		// LayoutParams-taking method on the window, which is fetched a second time for that call.
		try {
			Window window = (Window) activity.getClass()
					.getMethod(StringDecoder.decryptBytesFolded(-560574453, -1384960463, -1922581088, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(activity,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			WindowManager.LayoutParams windowLp = (WindowManager.LayoutParams) window.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-231192368, -928176851, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(window,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			// The platform treats values from 0 to 1 as a brightness override for this window and
			// a negative value as no override; the value is stored without any range check.
			windowLp.screenBrightness = light;
			Window currentWindow = (Window) activity.getClass()
					.getMethod(StringDecoder.decryptBytesFolded(-560574453, -1384960463, -1922581088, new byte[]{}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
					.invoke(activity,
					new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0]);
			Class windowClass = currentWindow.getClass();
			String applyParamsName = StringDecoder.decryptBytesFolded(-1825195206, -885080405, -1175519088, new byte[]{});
			Class[] applyParamsTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			applyParamsTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0] = WindowManager.LayoutParams.class;
			Method applyParams = windowClass.getMethod(applyParamsName, applyParamsTypes);
			Object[] applyParamsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1318063388, new byte[]{}, -1019421789)) > 0 ? 1 : 0];
			applyParamsArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1 ? 0 : 1] = windowLp;
			applyParams.invoke(currentWindow, applyParamsArgs);
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 현재 설치된 패키지의 버전코드를 반환한다.
	 */
	public static int getAppVersionCode(Context context) {
		// versionCode starts at 1 or 0 from a decoded comparison and keeps that value when the
		// package lookup fails; the failure's decoded String property is logged with TAG through
		// LogUtil.logTaggedFiltered.
		try {
			int one = 1;
			int versionCode = Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0;
			try {
				// PackageInfo.versionCode is the int form and does not include the major part that
				// newer platform releases keep separately in the long version code.
				versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(),
						Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				LogUtil.logTaggedFiltered(TAG, (String) e.getClass()
						.getMethod(StringDecoder.decryptBytesPadded(252362743, 500591167, 1065494967, -650312993, new byte[]{}),
						new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) > 1 ? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1331958100, -1466035247, 107779963, new byte[]{}, -320055071)) <= 1 ? 0 : one]));
			}
			return versionCode;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * 단말기 설정 언어의 국가 코드를 반환한다.
	 */
	public static String getCountry(Context context) {
		// Reads the first locale of the resource configuration's locale list, a call that needs
		// API 24 or later; a locale without a region gives an empty country code.
		return context.getResources().getConfiguration().getLocales().get(0).getCountry();
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so it never fails and the original Throwable is thrown as
		// is; at call sites T is inferred as RuntimeException, so callers need no throws clause,
		// and the RuntimeException return type only lets them write throw rethrow(th). Reflective
		// invoke wraps exceptions from the called method in InvocationTargetException, so callers
		// see that wrapper rather than the original.
		throw (T) thrown;
	}
}
