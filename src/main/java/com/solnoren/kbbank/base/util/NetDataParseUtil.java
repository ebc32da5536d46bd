/*
 * Converts request parameters between Bundle, Map, NameValuePair lists, JSONObject and query
 * strings, builds URLs, collects device details into a Bundle, hashes bytes and composes a request
 * signature. Almost every string and most method calls come from StringDecoder and reflection, so
 * the separators, charsets, keys and method names are fixed only at runtime. The class keeps no
 * mutable state; its methods call one another, as when signRequest uses buildUrl, fillDeviceInfo
 * uses getDeviceId, getDeviceId uses hashSha256, and the query parsers use safeUrlDecode. The list
 * builders, pairsToQueryString and readEntityString catch every Throwable and pass it to rethrow,
 * so checked exceptions reach callers unwrapped even though those methods declare none.
 */
package com.solnoren.kbbank.base.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.solnoren.kbbank.base.util.caching.CachingUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class NetDataParseUtil {

	/**
	 * Log tag that decodeQueryString and pairsToQueryString pass to LogUtil.
	 */
	public static final String TAG = "NetDataParseUtil";

	/**
	 * Builds an identifier in stages. The Wi-Fi SSID is read first. A platform value is then
	 * chosen by SDK level, and a setting is read through the content resolver. The value actually
	 * returned comes from hashSha256 over a byte array taken from the SSID, passed through a
	 * static String method on a class loaded by name. wifiSsid must be non-null, because getClass
	 * is called on it. Reflection failures surface as the declared checked exceptions, and an
	 * exception thrown inside an invoked method arrives wrapped in InvocationTargetException.
	 */
	public static String getDeviceId(Context context)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String wifiSsid = DeviceUtil.getWifiSsid(context);
		// Starts from the same StringDecoder value that the other methods use as their empty
		// default.
		String deviceId = StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
		// Devices below GINGERBREAD take the telephony branch, and all newer ones use
		// Build.SERIAL.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			String serviceName = StringDecoder.decryptBytesShifted(-504311291, new byte[]{}, -2116100214);
			// The system service is fetched by reflection on the context with a runtime service
			// name, and the result is cast to TelephonyManager. A ClassCastException follows if
			// the object returned is not one.
			TelephonyManager manager = (TelephonyManager) context.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-279827662, 1619782525, new byte[]{}), String.class)
					.invoke(context, serviceName);
			deviceId = (String) manager.getClass()
					.getMethod(StringDecoder.decryptBytesPadded(1408015054, 1808103060, -764628713, -795490205, new byte[]{}))
					.invoke(manager);
		} else
			deviceId = Build.SERIAL;

		// Gets the ContentResolver through a no-argument reflective call on the context, so it can
		// serve as the first argument of the static lookup below.
		ContentResolver contentResolver = (ContentResolver) context.getClass()
				.getMethod(StringDecoder.decryptBytesBalanced(424269483, 303152706, -1836780643, new byte[]{}, -1359971182))
				.invoke(context);

		String settingName = StringDecoder.decryptBytesBlended(new byte[]{}, -1963679366, -1998603362, 604971752, 1222603190);
		// Invokes a static method that takes (ContentResolver, String) with a null receiver, using
		// a class and method named at runtime. Its String result replaces the earlier deviceId.
		deviceId = (String) Class.forName(StringDecoder.decryptBytesInterleaved(-1602184370, 1778799177, new byte[]{}, 729459287, -228294605))
				.getMethod(StringDecoder.decryptBytesChained(1670349554, new byte[]{}, 933384092, 1213795024, -377976249),
						ContentResolver.class, String.class)
				.invoke(null, contentResolver, settingName);

		// The no-argument call on wifiSsid must return a byte[], which hashSha256 consumes in
		// full.
		deviceId = hashSha256((byte[]) wifiSsid.getClass()
				.getMethod(StringDecoder.decryptBytesScrambled(727482135, new byte[]{}, 2006019441, 1318847523))
				.invoke(wifiSsid));

		// The final transform is a static single-String method. signRequest uses the same class
		// and method name on the checksum and on encodedSource.
		return (String) Class.forName(StringDecoder.decryptBytesScrambled(2123140559, new byte[]{}, -254626368, 2046269898))
				.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1233643998, 1424040785, 1338573682, 1602842612), String.class)
				.invoke(null, deviceId);
	}

	/**
	 * Joins every Bundle entry into key, runtime separator, value text, with both sides passed
	 * through URLEncoder using a runtime charset. A null bundle gives the default string. The
	 * for-update increments count, so a separator comes before every entry except the first.
	 */
	public static String bundleToQueryString(Bundle bundle)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder queryString = new StringBuilder();
		int count = 0;
		if (bundle == null)
			return StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);

		// The receiver's keys come back from a no-argument reflective call cast to Set. The
		// iterator, hasNext-style test and next-style fetch below are reflective too, and their
		// results are cast to Iterator, Boolean and String.
		Set keySet = (Set) bundle.getClass().getMethod(StringDecoder.decryptBytesShifted(-993537165, new byte[]{}, 895267025)).invoke(bundle);
		for (Iterator it = (Iterator) keySet.getClass()
				.getMethod(StringDecoder.decryptBytesShifted(-1746911181, new byte[]{}, 517473812)).invoke(keySet); (Boolean) it.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(346286253, 1851513033, 1715097801, 690466106, new byte[]{})).invoke(it); count++) {

			String key = (String) it.getClass()
					.getMethod(StringDecoder.decryptBytesChained(-768251730, new byte[]{}, 1162990167, 1329827197, -532374277)).invoke(it);
			// count is 0 only on the first pass, so no separator precedes the first entry.
			if (count > 0) {
				queryString.getClass()
						.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385),
								String.class)
						.invoke(queryString, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
			}

			try {
				// Each value is cast to String, so a non-String value throws ClassCastException
				// here. The value is encoded before anything of this entry is appended, so that
				// failure adds nothing after the separator already written.
				String value = URLEncoder.encode((String) bundle.get(key),
						StringDecoder.decryptBytesBlended(new byte[]{}, -1842406233, -760698958, -1861352819, 436767647));
				queryString.append(URLEncoder.encode(key,
						StringDecoder.decryptBytesBlended(new byte[]{}, -1842406233, -760698958, -1861352819, 436767647)));
				queryString.append(StringDecoder.decryptBytesBlended(new byte[]{}, -555452935, -1827158941, -1309139861, -396061767));
				queryString.append(value);
			} catch (Exception e) {
				// Any encoding or cast failure is handled by a no-argument reflective call on the
				// exception, and the loop goes on with the next key.
				e.getClass().getMethod(StringDecoder.decryptBytesChained(-743663291, new byte[]{}, 801889191, -1167112608, 1446997660)).invoke(e);
			}
		}
		return (String) queryString.getClass()
				.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
				.invoke(queryString);
	}

	/**
	 * Splits the query into items with a String-taking method returning String[], then splits each
	 * item again into a key part and an optional value part. Items are added in order, and
	 * duplicate keys produce duplicate pairs. A null query fails on getClass, and rethrow passes
	 * that failure on unchecked.
	 */
	public static List<BasicNameValuePair> parseQueryToPairs(String query)
	{
		try {
			List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
			String[] items = (String[]) query.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(-258366434, new byte[]{}, 386323424, -719547389), String.class)
					.invoke(query, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
			for (int i = 0; i < items.length; i++)
			{
				String item = items[i];
				String[] itemArr = (String[]) item.getClass()
						.getMethod(StringDecoder.decryptBytesScrambled(-258366434, new byte[]{}, 386323424, -719547389), String.class)
						.invoke(item, StringDecoder.decryptBytesBlended(new byte[]{}, -555452935, -1827158941, -1309139861, -396061767));
				if (itemArr.length == 0)
				{ // empty item
					continue;
				}
				// The value is pre-processed only when it exists and the Boolean test against the
				// runtime string succeeds. In that case it goes through the same static String
				// method applied to the key below, and safeUrlDecode then runs on the result.
				if (itemArr.length > 1)
				{
					if (null != itemArr[1] && (Boolean) itemArr[1].getClass()
							.getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, -371394567, 1555763756), String.class)
							.invoke(itemArr[1], StringDecoder.decryptBytesShifted(1980945213, new byte[]{}, 1916631084)))
					{
						itemArr[1] = (String) Class.forName(StringDecoder.decryptBytesMixed(-1061880531, 1105142108, new byte[]{}, 34431910))
								.getMethod(StringDecoder.decryptBytesPadded(-2042571544, 1243308312, 1703970572, 274086011, new byte[]{}), String.class)
								.invoke(null, itemArr[1]);
					}
				}
				// Every key passes through a static String-to-String method on a class loaded by
				// name. Any failure inside it aborts the whole parse, not just this item.
				String key = (String) Class.forName(StringDecoder.decryptBytesMixed(-1061880531, 1105142108, new byte[]{}, 34431910))
						.getMethod(StringDecoder.decryptBytesPadded(-2042571544, 1243308312, 1703970572, 274086011, new byte[]{}), String.class)
						.invoke(null, itemArr[0]);

				// An item with no value part, where only the key remains after splitting, still
				// yields a pair whose value is the default string.
				String value = (itemArr.length > 1) ? safeUrlDecode(itemArr[1]) : StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
				BasicNameValuePair bnvp = new BasicNameValuePair(key, value);
				pairs.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(-945071720, -1255416834, new byte[]{}), Object.class)
						.invoke(pairs, bnvp);
			}
			return pairs;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Rebuilds the query with each key passed through the static key transform and each value
	 * through safeUrlDecode, keeping the item order. Null or blank input is returned unchanged.
	 * One debug line per item records the part count.
	 */
	public static String decodeQueryString(String query)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (StringUtil.isBlankOrNullString(query)) {
			return query;
		}
		String[] items = (String[]) query.getClass()
				.getMethod(StringDecoder.decryptBytesScrambled(-258366434, new byte[]{}, 386323424, -719547389), String.class)
				.invoke(query, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			String item = items[i];
			String[] itemArr = (String[]) item.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(-258366434, new byte[]{}, 386323424, -719547389), String.class)
					.invoke(item, StringDecoder.decryptBytesBlended(new byte[]{}, -555452935, -1827158941, -1309139861, -396061767));

			// The log text is the runtime prefix followed by itemArr.length. Each reflective
			// append returns the builder it was called on, and that return value feeds the next
			// call.
			StringBuilder logBuilder = new StringBuilder();
			StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
					.invoke(logBuilder, StringDecoder.decryptBytesFolded(1380399643, 189266353, 889069662, new byte[]{}));
			StringBuilder logWithCount = (StringBuilder) logWithPrefix.getClass()
					.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), int.class)
					.invoke(logWithPrefix, itemArr.length);
			LogUtil.debug(TAG, (String) logWithCount.getClass()
					.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
					.invoke(logWithCount));

			// Items that split into nothing add neither text nor a separator.
			if (itemArr != null && itemArr.length > 0) {
				String key = (String) Class.forName(StringDecoder.decryptBytesMixed(-1061880531, 1105142108, new byte[]{}, 34431910))
						.getMethod(StringDecoder.decryptBytesPadded(-2042571544, 1243308312, 1703970572, 274086011, new byte[]{}), String.class)
						.invoke(null, itemArr[0]);
				StringBuilder withKey = (StringBuilder) builder.getClass()
						.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
						.invoke(builder, key);
				StringBuilder withSeparator = (StringBuilder) withKey.getClass()
						.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
						.invoke(withKey, StringDecoder.decryptBytesBlended(new byte[]{}, -555452935, -1827158941, -1309139861, -396061767));
				String value = itemArr.length > 1 ? safeUrlDecode(itemArr[1]) : StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
				withSeparator.getClass()
						.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
						.invoke(withSeparator, value);
				// The separator is appended only after items other than the last. With three
				// items, it follows items 0 and 1 but not item 2.
				if (i < items.length - 1) {
					builder.getClass()
							.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
							.invoke(builder, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
				}
			}
		}
		return (String) builder.getClass()
				.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
				.invoke(builder);
	}

	/**
	 * Copies each Bundle key and its value into a pair list, in the order the key Set yields them.
	 * A null bundle gives an empty list. The value comes from a String-taking reflective call on
	 * the bundle and is cast to String, so a non-String value throws and rethrow passes the
	 * exception on.
	 */
	public static List<BasicNameValuePair> bundleToPairs(Bundle bundle) {
		try {
			List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();

			if (bundle == null) return pairs;

			Set keys = (Set) bundle.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(-993537165, new byte[]{}, 895267025)).invoke(bundle);
			Iterator it = (Iterator) keys.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(-1746911181, new byte[]{}, 517473812)).invoke(keys);
			while ((Boolean) it.getClass()
					.getMethod(StringDecoder.decryptBytesPadded(346286253, 1851513033, 1715097801, 690466106, new byte[]{})).invoke(it)) {
				String key = (String) it.getClass()
						.getMethod(StringDecoder.decryptBytesChained(-768251730, new byte[]{}, 1162990167, 1329827197, -532374277)).invoke(it);
				BasicNameValuePair bnvp = new BasicNameValuePair(key, (String) bundle.getClass()
						.getMethod(StringDecoder.decryptBytesChained(1670349554, new byte[]{}, 933384092, 1213795024, -377976249), String.class)
						.invoke(bundle, key));
				pairs.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(-945071720, -1255416834, new byte[]{}), Object.class)
						.invoke(pairs, bnvp);
			}
			return pairs;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Same conversion for a Map, with the value fetched through an Object-taking reflective call.
	 * A null map fails at map.getClass(), and that exception is rethrown unchecked rather than
	 * producing an empty list.
	 */
	public static List<BasicNameValuePair> mapToPairs(Map<String, String> map) {
		try {
			List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();

			Set set = (Set) map.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(-993537165, new byte[]{}, 895267025)).invoke(map);
			Iterator iterator = (Iterator) set.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(-1746911181, new byte[]{}, 517473812)).invoke(set);
			while ((Boolean) iterator.getClass()
					.getMethod(StringDecoder.decryptBytesPadded(346286253, 1851513033, 1715097801, 690466106, new byte[]{})).invoke(iterator)) {
				String key = (String) iterator.getClass()
						.getMethod(StringDecoder.decryptBytesChained(-768251730, new byte[]{}, 1162990167, 1329827197, -532374277)).invoke(iterator);
				String value = (String) map.getClass()
						.getMethod(StringDecoder.decryptBytesChained(-1330942065, new byte[]{}, -1129533740, -1790780318, 827394216), Object.class)
						.invoke(map, key);
				BasicNameValuePair bnvp = new BasicNameValuePair(key, value);
				pairs.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(-945071720, -1255416834, new byte[]{}), Object.class)
						.invoke(pairs, bnvp);
			}
			return pairs;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Copies each Bundle entry into a new JSONObject. A null bundle gives an empty object.
	 */
	public static JSONObject bundleToJson(Bundle bundle)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		JSONObject jsonObject = new JSONObject();

		if (bundle == null) return jsonObject;

		Set keys = (Set) bundle.getClass()
				.getMethod(StringDecoder.decryptBytesShifted(-993537165, new byte[]{}, 895267025)).invoke(bundle);
		for (Iterator it = (Iterator) keys.getClass()
				.getMethod(StringDecoder.decryptBytesShifted(-1746911181, new byte[]{}, 517473812)).invoke(keys); (Boolean) it.getClass()
				.getMethod(StringDecoder.decryptBytesPadded(346286253, 1851513033, 1715097801, 690466106, new byte[]{})).invoke(it);) {

			String key = (String) it.getClass()
					.getMethod(StringDecoder.decryptBytesChained(-768251730, new byte[]{}, 1162990167, 1329827197, -532374277)).invoke(it);
			try {
				// org.json's put removes the key when the value is null, so null Bundle entries do
				// not appear in the result. A failing put, for example a non-finite double, skips
				// only that key.
				jsonObject.put(key, bundle.get(key));
			} catch (Exception e) {
				e.getClass().getMethod(StringDecoder.decryptBytesChained(-743663291, new byte[]{}, 801889191, -1167112608, 1446997660)).invoke(e);
			}
		}
		return jsonObject;
	}

	/**
	 * Parses key-separator-value items into a new Bundle. A null query gives null, not an empty
	 * Bundle. Any item that lacks the separator aborts the whole parse with
	 * IllegalArgumentException, whose message ends with the full query.
	 */
	public static Bundle queryStringToBundle(String query)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Bundle bundle = null;

		if (query == null)
			return null;

		String[] items = (String[]) query
				.getClass()
				.getMethod(StringDecoder.decryptBytesScrambled(-258366434, new byte[]{}, 386323424, -719547389), String.class)
				.invoke(query, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
		bundle = new Bundle();

		for (int i = 0; i < items.length; i++) {
			String item = items[i];
			// ind is the position of the separator in the item, found by an int-returning
			// String-taking method, and -1 means it is absent.
			int ind = (Integer) item.getClass().getMethod(StringDecoder.decryptBytesFolded(2000297626, 1897734574, -1064521688, new byte[]{}),
					String.class).invoke(item, StringDecoder.decryptBytesBlended(new byte[]{}, -555452935, -1827158941, -1309139861, -396061767));
			if (ind == -1)
				throw new java.lang.IllegalArgumentException(StringDecoder.decryptBytesShifted(1322920571, new byte[]{}, -516969735)
						+ query);
			// The key is the text before ind. The pre-incremented ind makes the value start one
			// character later. If the separator sits at 3, the key spans 0 to 2 and the value
			// starts at 4.
			String key = (String) items[i].getClass().getMethod(StringDecoder.decryptBytesHashed(274954300, 209390179, new byte[]{}), int.class, int.class).invoke(items[i], 0, ind);
			String value = (String) items[i].getClass().getMethod(StringDecoder.decryptBytesHashed(274954300, 209390179, new byte[]{}), int.class).invoke(items[i], ++ind);
			// Values are stored through a two-String reflective call on the Bundle, without URL
			// decoding.
			bundle.getClass().getMethod(StringDecoder.decryptBytesChained(-204893031, new byte[]{}, -1039408928, -595871751, -67020973), String.class, String.class).invoke(bundle, key, value);
		}
		return bundle;
	}

	/**
	 * Serializes pairs in list order as encoded name, separator, encoded value, with separators
	 * between pairs. A null list gives the default string.
	 */
	public static String pairsToQueryString(List<NameValuePair> pairs)
	{
		try {
			StringBuilder queryString = new StringBuilder();
			int count = 0;
			if (pairs == null)
				return StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);

			Iterator it = (Iterator) pairs.getClass()
					.getMethod(StringDecoder.decryptBytesShifted(-1746911181, new byte[]{}, 517473812)).invoke(pairs);
			while ((Boolean) it.getClass()
					.getMethod(StringDecoder.decryptBytesPadded(346286253, 1851513033, 1715097801, 690466106, new byte[]{})).invoke(it))
			{
				NameValuePair nvPair = (NameValuePair) it.getClass()
						.getMethod(StringDecoder.decryptBytesChained(-768251730, new byte[]{}, 1162990167, 1329827197, -532374277)).invoke(it);
				if (count > 0) {
					queryString.getClass()
							.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
							.invoke(queryString, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
				}
				try {
					queryString.append(URLEncoder.encode(nvPair.getName(), StringDecoder.decryptBytesBlended(new byte[]{}, -1842406233, -760698958, -1861352819, 436767647)));
					queryString.append(StringDecoder.decryptBytesBlended(new byte[]{}, -555452935, -1827158941, -1309139861, -396061767));
					queryString.append(URLEncoder.encode(nvPair.getValue(), StringDecoder.decryptBytesBlended(new byte[]{}, -1842406233, -760698958, -1861352819, 436767647)));
				} catch (Exception e) {
					// An encoding failure is logged under TAG with the text from a no-argument
					// call on the exception. The pair may then be partly written. count still
					// advances, so the next pair is still preceded by a separator.
					LogUtil.logException(TAG, (String) e.getClass()
							.getMethod(StringDecoder.decryptBytesPadded(1962869468, 1357582811, -479217399, 1460248335, new byte[]{}))
							.invoke(e), e);
				}
				count++;
			}
			return (String) queryString.getClass()
					.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
					.invoke(queryString);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The result is a runtime prefix, then url, then the separator and urlParams when urlParams is
	 * non-null and a no-argument int call on it returns more than 0. A null or zero-valued
	 * urlParams leaves just prefix plus url. signRequest depends on this layout when it searches
	 * for its marker.
	 */
	public static String buildUrl(String url, String urlParams)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		StringBuilder withPrefix = (StringBuilder) builder.getClass()
				.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
				.invoke(builder, StringDecoder.decryptBytesChained(-986300053, new byte[]{}, 990623231, -563471877, 1398643793));
		StringBuilder withUrl = (StringBuilder) withPrefix.getClass()
				.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
				.invoke(withPrefix, url);
		String resultUrl = (String) withUrl.getClass()
				.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
				.invoke(withUrl);
		if ((urlParams != null) && ((Integer) urlParams.getClass()
				.getMethod(StringDecoder.decryptBytesMixed(1806647481, 209861943, new byte[]{}, 2062867643))
				.invoke(urlParams)).intValue() > 0) {
			StringBuilder paramBuilder = new StringBuilder();
			StringBuilder withBase = (StringBuilder) paramBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
					.invoke(paramBuilder, resultUrl);
			StringBuilder withSeparator = (StringBuilder) withBase.getClass()
					.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
					.invoke(withBase, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
			StringBuilder withParams = (StringBuilder) withSeparator.getClass()
					.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
					.invoke(withSeparator, urlParams);
			resultUrl = (String) withParams.getClass()
					.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
					.invoke(withParams);
		}
		return resultUrl;
	}

	/**
	 * Writes seven device entries into the caller's bundle under runtime keys and returns that
	 * same bundle. A null bundle throws NullPointerException when the first entry is put.
	 */
	public static Bundle fillDeviceInfo(Context context, Bundle bundle)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(StringDecoder.decryptBytesShifted(-504311291, new byte[]{}, -2116100214));
			// getLine1Number needs a phone-state permission. A SecurityException from it is
			// unchecked, is not caught below and reaches the caller. A null number is replaced by
			// the default string.
			String phNumber = tm.getLine1Number();
			if (phNumber == null) {
				phNumber = StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
			}
			String androidId = Settings.Secure.getString(context.getContentResolver(),
					StringDecoder.decryptBytesBlended(new byte[]{}, -1963679366, -1998603362, 604971752, 1222603190));

			String wifiSsid = DeviceUtil.getWifiSsid(context);
			String osDevice = Build.VERSION.RELEASE;
			String modelDevice = Build.MODEL;

			String appVersionCode = StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
			PackageManager localPackageManager = context.getPackageManager();
			// Every put comes after this lookup. If the app's own package is not found, the
			// handler runs and the bundle comes back without any of the seven entries.
			appVersionCode = localPackageManager.getPackageInfo(context.getPackageName(), 0).versionName;

			bundle.putString(StringDecoder.decryptBytesFolded(-1727651011, -1921518794, 356935469, new byte[]{}), phNumber);
			bundle.putString(StringDecoder.decryptBytesFolded(1911584847, -1837742586, 606338932, new byte[]{}), androidId);
			bundle.putString(StringDecoder.decryptBytesChained(1123307655, new byte[]{}, 160921102, -2147058766, 462462583), wifiSsid);
			bundle.putString(StringDecoder.decryptBytesShifted(-1144034381, new byte[]{}, -814932244), osDevice);
			bundle.putString(StringDecoder.decryptBytesInterleaved(-1613059688, -122338430, new byte[]{}, 182363230, -1158196975), modelDevice);
			bundle.putString(StringDecoder.decryptBytesChained(-2037374619, new byte[]{}, 68150431, 1623633088, 64610938), appVersionCode);
			// getDeviceId runs last, and its checked reflection exceptions propagate because only
			// NameNotFoundException is caught.
			bundle.putString(StringDecoder.decryptBytesScrambled(-722654973, new byte[]{}, 1824306062, -1238816600), NetDataParseUtil.getDeviceId(context));
		} catch (PackageManager.NameNotFoundException e) {
			e.getClass().getMethod(StringDecoder.decryptBytesChained(-743663291, new byte[]{}, 801889191, -1167112608, 1446997660)).invoke(e);
		}
		return bundle;
	}

	/**
	 * Derives a signature string in stages. The URL is built and cut at a marker, a checksum is
	 * formed from it and urlParam, and a token is made from the checksum. The token is returned
	 * directly if it passes a test against a runtime prefix. Otherwise the method looks up a
	 * cached value for the token, strips it and formats it together with the license. All four
	 * format steps use the same static (String, Object[]) method loaded by name.
	 */
	public static String signRequest(String url, String license, String urlParam, Bundle header)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		boolean isUrlParam = false;

		String url2 = buildUrl(url, urlParam);
		// postArgIndex is where the marker occurs in the built URL. When it is found after
		// position 0 the URL is cut there. When it is absent or at position 0 the URL stays whole
		// and isUrlParam is set.
		int postArgIndex = (Integer) url2.getClass().getMethod(StringDecoder.decryptBytesFolded(2000297626, 1897734574, -1064521688, new byte[]{}),
				String.class).invoke(url2, StringDecoder.decryptBytesMixed(-2040868544, -1465160296, new byte[]{}, -2055751299));
		if (postArgIndex > 0) {
			url2 = (String) url2.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(274954300, 209390179, new byte[]{}), int.class, int.class)
					.invoke(url2, 0, postArgIndex);
		} else {
			isUrlParam = true;
		}

		String paramStr = StringDecoder.decryptBytesShifted(1420308307, new byte[]{}, 1557932130);
		Object[] checksumArgs = new Object[3];
		StringBuilder builder = new StringBuilder();
		StringBuilder withUrl = (StringBuilder) builder.getClass()
				.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
				.invoke(builder, url2);
		StringBuilder withSuffix = (StringBuilder) withUrl.getClass()
				.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
				.invoke(withUrl, StringDecoder.decryptBytesCompact(new byte[]{}, -1698158170, -1577468508));
		checksumArgs[0] = (String) withSuffix.getClass()
				.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
				.invoke(withSuffix);
		checksumArgs[1] = urlParam == null ? StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945) : urlParam;
		// The third checksum argument is a boolean-taking static call applied to isUrlParam, so
		// the checksum differs depending on whether the marker cut the URL.
		checksumArgs[2] = (Boolean) Class.forName(StringDecoder.decryptBytesDecoyPlaceholder(new byte[]{}, -1015776333, 444773298, -2086792344))
				.getMethod(StringDecoder.decryptBytesChained(1498940313, new byte[]{}, 1745494687, 680737606, 890249794), boolean.class)
				.invoke(null, isUrlParam);
		String checksum = (String) Class.forName(StringDecoder.decryptBytesHashed(-876298109, 1136152636, new byte[]{}))
				.getMethod(StringDecoder.decryptBytesBalanced(-354960815, 1834610032, 1971422404, new byte[]{}, -937441817),
						String.class, Object[].class)
				.invoke(null, paramStr, checksumArgs);

		String tokenFormat = StringDecoder.decryptBytesBalanced(-1059406873, 365099058, 678239483, new byte[]{}, 1377699182);
		// The token's second argument is the checksum passed through the same static String
		// transform that getDeviceId applies last.
		Object[] tokenArgs = {StringDecoder.decryptBytesBlended(new byte[]{}, 143195743, 196304902, 242959433, 1754753313),
				(String) Class.forName(StringDecoder.decryptBytesScrambled(2123140559, new byte[]{}, -254626368, 2046269898))
						.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1233643998, 1424040785, 1338573682, 1602842612), String.class)
						.invoke(null, checksum)};
		String base64EncodedToken = (String) Class.forName(StringDecoder.decryptBytesHashed(-876298109, 1136152636, new byte[]{}))
				.getMethod(StringDecoder.decryptBytesBalanced(-354960815, 1834610032, 1971422404, new byte[]{}, -937441817),
						String.class, Object[].class)
				.invoke(null, tokenFormat, tokenArgs);

		String prefixFormat = StringDecoder.decryptBytesShifted(-689141594, new byte[]{}, -1638749151);
		Object[] prefixArgs = {};
		String prefix = (String) Class.forName(StringDecoder.decryptBytesHashed(-876298109, 1136152636, new byte[]{}))
				.getMethod(StringDecoder.decryptBytesBalanced(-354960815, 1834610032, 1971422404, new byte[]{}, -937441817),
						String.class, Object[].class)
				.invoke(null, prefixFormat, prefixArgs);
		// When the token passes the Boolean test against prefix, it is returned as is, with no
		// license text and no cache lookup.
		if ((Boolean) base64EncodedToken.getClass()
				.getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, -371394567, 1555763756), String.class)
				.invoke(base64EncodedToken, prefix)) {
			return base64EncodedToken;
		}

		String licenseFormat = StringDecoder.decryptBytesBalanced(-73168142, -159281781, -985170273, new byte[]{}, -1309640427);
		Object[] licenseArgs = {license};
		String licenseText = (String) Class.forName(StringDecoder.decryptBytesHashed(-876298109, 1136152636, new byte[]{}))
				.getMethod(StringDecoder.decryptBytesBalanced(-354960815, 1834610032, 1971422404, new byte[]{}, -937441817),
						String.class, Object[].class)
				.invoke(null, licenseFormat, licenseArgs);

		// Cached value for the token, with the license text and one further fragment removed
		String cached = CachingUtil.lookupRegistryValue(base64EncodedToken,
				StringDecoder.decryptBytesBalanced(408989808, 214825217, 852343258, new byte[]{}, -1679184911));
		// When lookupRegistryValue returns null, both removals are skipped and null becomes the
		// last format argument.
		if (cached != null) {
			cached = (String) cached.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-572067166, 1718940270, new byte[]{}), String.class, String.class)
					.invoke(cached, licenseText, StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945));
		}
		String fragment = StringDecoder.decryptBytesScrambled(-1464811217, new byte[]{}, -1772829984, 508753694);
		// The fragment is removed only when an int-valued search on cached returns 0 or more,
		// meaning the fragment was found.
		if (cached != null && ((Integer) cached.getClass()
				.getMethod(StringDecoder.decryptBytesFolded(2000297626, 1897734574, -1064521688, new byte[]{}), String.class)
				.invoke(cached, fragment)).intValue() >= 0) {
			cached = (String) cached.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(-572067166, 1718940270, new byte[]{}), String.class, String.class)
					.invoke(cached, fragment, StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945));
		}

		String resultFormat = StringDecoder.decryptBytesChained(8079421, new byte[]{}, 2049560550, -1320300296, -271734639);
		// The result is formatted from four values: license, a fixed value, a transformed fixed
		// value and the possibly null cached text.
		Object[] resultArgs = new Object[4];
		resultArgs[0] = license;
		resultArgs[1] = StringDecoder.decryptBytesDecoyPlaceholder(new byte[]{}, -475117953, 938975961, -271156515);
		String encodedSource = StringDecoder.decryptBytesDecoyPlaceholder(new byte[]{}, 779143912, -499417406, -240525730);
		resultArgs[2] = (String) Class.forName(StringDecoder.decryptBytesScrambled(2123140559, new byte[]{}, -254626368, 2046269898))
				.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1233643998, 1424040785, 1338573682, 1602842612), String.class)
				.invoke(null, encodedSource);
		resultArgs[3] = cached;
		return (String) Class.forName(StringDecoder.decryptBytesHashed(-876298109, 1136152636, new byte[]{}))
				.getMethod(StringDecoder.decryptBytesBalanced(-354960815, 1834610032, 1971422404, new byte[]{}, -937441817),
						String.class, Object[].class)
				.invoke(null, resultFormat, resultArgs);
	}

	/**
	 * Collects parameters after a runtime marker in urlData. Elements that pass the marker test
	 * have the marker's length cut from their front and are put before the text gathered so far.
	 * Elements that pass the second test are appended after a separator. If the marker is absent
	 * or at position 0, the default string is returned.
	 */
	public static String extractQueryPart(String urlData)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String queryPart = StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
		int paramIndex = (Integer) urlData.getClass().getMethod(StringDecoder.decryptBytesFolded(2000297626, 1897734574, -1064521688, new byte[]{}),
				String.class).invoke(urlData, StringDecoder.decryptBytesChained(1425318906, new byte[]{}, 1504001884, -488699070, -181275977));
		if (paramIndex > 0) {
			// Processing starts at the marker itself, so the first element usually passes the
			// marker test.
			String paramStr = (String) urlData.getClass()
					.getMethod(StringDecoder.decryptBytesHashed(274954300, 209390179, new byte[]{}), int.class)
					.invoke(urlData, paramIndex);
			String[] paramArray = (String[]) paramStr.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(-258366434, new byte[]{}, 386323424, -719547389), String.class)
					.invoke(paramStr, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
			for (String element : paramArray) {
				if ((Boolean) element.getClass()
						.getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, -371394567, 1555763756), String.class)
						.invoke(element, StringDecoder.decryptBytesChained(1425318906, new byte[]{}, 1504001884, -488699070, -181275977))) {
					// When the int from this no-argument call on queryPart is 0, the stripped
					// value becomes queryPart. Otherwise the code below puts the value ahead of
					// the existing text.
					if (((Integer) queryPart.getClass()
							.getMethod(StringDecoder.decryptBytesMixed(1806647481, 209861943, new byte[]{}, 2062867643))
							.invoke(queryPart)).intValue() == 0) {
						String marker = StringDecoder.decryptBytesChained(1425318906, new byte[]{}, 1504001884, -488699070, -181275977);
						int markerLength = (Integer) marker.getClass()
								.getMethod(StringDecoder.decryptBytesMixed(1806647481, 209861943, new byte[]{}, 2062867643))
								.invoke(marker);
						// Cuts the marker's own length from the front, so an element made only of
						// the marker yields empty text.
						queryPart = (String) element.getClass()
								.getMethod(StringDecoder.decryptBytesHashed(274954300, 209390179, new byte[]{}), int.class)
								.invoke(element, markerLength);
					} else {
						StringBuilder builder = new StringBuilder();
						String marker = StringDecoder.decryptBytesChained(1425318906, new byte[]{}, 1504001884, -488699070, -181275977);
						int markerLength = (Integer) marker.getClass()
								.getMethod(StringDecoder.decryptBytesMixed(1806647481, 209861943, new byte[]{}, 2062867643))
								.invoke(marker);
						String value = (String) element.getClass()
								.getMethod(StringDecoder.decryptBytesHashed(274954300, 209390179, new byte[]{}), int.class)
								.invoke(element, markerLength);
						// The new value goes before the existing queryPart, and no separator is
						// added between them.
						StringBuilder withValue = (StringBuilder) builder.getClass()
								.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
								.invoke(builder, value);
						StringBuilder withQueryPart = (StringBuilder) withValue.getClass()
								.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
								.invoke(withValue, queryPart);
						queryPart = (String) withQueryPart.getClass()
								.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
								.invoke(withQueryPart);
					}
				} else if ((Boolean) element.getClass()
						.getMethod(StringDecoder.decryptBytesCompact(new byte[]{}, -371394567, 1555763756), String.class)
						.invoke(element, StringDecoder.decryptBytesScrambled(420865952, new byte[]{}, -878385582, -338086330))) {
					// Elements passing the second test are appended after queryPart and a
					// separator. If queryPart is still the default, the result begins with that
					// default followed by the separator.
					StringBuilder builder = new StringBuilder();
					StringBuilder withQueryPart = (StringBuilder) builder.getClass()
							.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
							.invoke(builder, queryPart);
					StringBuilder withSeparator = (StringBuilder) withQueryPart.getClass()
							.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
							.invoke(withQueryPart, StringDecoder.decryptBytesBlended(new byte[]{}, -331650149, 622239063, -943173704, 1866808493));
					StringBuilder withElement = (StringBuilder) withSeparator.getClass()
							.getMethod(StringDecoder.decryptBytesInterleaved(-422266686, -872557664, new byte[]{}, 586293762, -2130156385), String.class)
							.invoke(withSeparator, element);
					queryPart = (String) withElement.getClass()
							.getMethod(StringDecoder.decryptBytesMixed(343911423, -385262566, new byte[]{}, 1217832615))
							.invoke(withElement);
				}
			}
		}
		return queryPart;
	}

	/**
	 * Returns urlData from five characters past the marker onward, or the default string when
	 * urlData is blank or null or when the marker is absent or at position 0. If the marker sits
	 * at 10, the tail starts at 15. A URL that ends less than five characters after the marker
	 * makes the one-int call throw.
	 */
	public static String extractTail(String urlData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String tailPart = StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
		int paramIndex = 0;
		
		if (StringUtil.isBlankOrNullString(urlData)) {
            return tailPart;
        }

		paramIndex = (Integer) urlData.getClass().getMethod(StringDecoder.decryptBytesFolded(2000297626, 1897734574, -1064521688, new byte[]{}),
				String.class).invoke(urlData, StringDecoder.decryptBytesChained(1425318906, new byte[]{}, 1504001884, -488699070, -181275977));
        if (paramIndex > 0) {
			tailPart = (String) urlData.getClass().getMethod(StringDecoder.decryptBytesHashed(274954300, 209390179, new byte[]{}), int.class)
					.invoke(urlData, (paramIndex + 5));
        }
		return tailPart;
	}

	public static String blankString(String string, String def) {
		return StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
	}

	/**
	 * Runs three regex replacements, then URL-decodes with the runtime charset. If any step
	 * throws, the handler runs and the text from the last completed step is returned, so the
	 * result may be only partly processed. A null str fails in the first replaceAll, and null is
	 * returned.
	 */
	public static String safeUrlDecode(String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String result = str;
		try {
			String pattern = StringDecoder.decryptBytesScrambled(-336053354, new byte[]{}, -887828240, 1586949173);
			String replacement = StringDecoder.decryptBytesHashed(-1381302899, -1626049903, new byte[]{});
			// replaceAll treats its pattern as a regex, and in the replacement $ and backslash are
			// special, so these runtime strings work as regex syntax, not literal text.
			result = str.replaceAll(pattern, replacement);
			result = result.replaceAll(StringDecoder.decryptBytesBalanced(-1360850409, -965596573, -1673382737, new byte[]{}, 1730215449),
					StringDecoder.decryptBytesScrambled(-1741885916, new byte[]{}, 1168234697, -302942447));
			result = result.replaceAll(StringDecoder.decryptBytesBalanced(-149008933, 746510472, 569783487, new byte[]{}, -326637058),
					StringDecoder.decryptBytesFolded(1509167724, 1267729402, 2080397670, new byte[]{}));
			// URLDecoder.decode throws IllegalArgumentException on a malformed percent sequence.
			// That lands in the catch, which returns the replaced but undecoded text.
			return URLDecoder.decode(result, StringDecoder.decryptBytesBlended(new byte[]{}, -1842406233, -760698958, -1861352819, 436767647));
		} catch (Exception e) {
			e.getClass().getMethod(StringDecoder.decryptBytesChained(-743663291, new byte[]{}, 801889191, -1167112608, 1446997660)).invoke(e);
			return result;
		}
	}

	/**
	 * Reads the whole entity body line by line with a runtime charset and appends a runtime suffix
	 * after each line. On IOException the handler runs and the default string is returned. Any
	 * other Throwable, including a null entity, goes to rethrow.
	 */
	public static String readEntityString(HttpEntity entity)
	{
		try {
			String responseString = StringDecoder.decryptBytesScrambled(-192054601, new byte[0], 1344091166, 1168754945);
			InputStream is = null;
			try {
				is = entity.getContent();
				// The InputStreamReader constructor takes the charset by name, so an unknown name
				// throws UnsupportedEncodingException, which is handled in the IOException catch.
				BufferedReader reader = new BufferedReader(new InputStreamReader(is,
						StringDecoder.decryptBytesPadded(-839626472, 500934922, 121812171, -1287353948, new byte[]{})), 8);
				StringBuilder sb = new StringBuilder();
				sb.append(reader.readLine() + StringDecoder.decryptBytesCompact(new byte[]{}, -2047952318, 1714093016));
				String line = StringDecoder.decryptBytesChained(-1690959874, new byte[]{}, 354863055, 1465349094, -1992829434);
				while ((line = reader.readLine()) != null) {
					sb.append(line + StringDecoder.decryptBytesCompact(new byte[]{}, -2047952318, 1714093016));
				}
				is.close();
				responseString = sb.toString();
			} catch (IOException e) {
				e.getClass().getMethod(StringDecoder.decryptBytesChained(-743663291, new byte[]{}, 801889191, -1167112608, 1446997660)).invoke(e);
			}
			return responseString;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Feeds the whole input to a fresh SHA256 instance, then converts the digest bytes with a
	 * static byte[] method on a class loaded by name. A null input throws NullPointerException at
	 * input.length.
	 */
	public static String hashSha256(byte[] input) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		SHA256 encoder = new SHA256();
		encoder.reset();
		encoder.update(input, 0, input.length);
		byte digest[] = encoder.digest();
		// The digest is wrapped in an Object[] so that invoke receives the byte array as its
		// single argument.
		return (String) Class.forName(StringDecoder.decryptBytesBalanced(1995176719, -913467698, -1573977748, new byte[]{}, -870347479))
				.getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1233643998, 1424040785, 1338573682, 1602842612), byte[].class)
				.invoke(null, new Object[]{digest});
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and never checked, so any Throwable, checked or not, leaves here
		// unchanged. Callers write throw rethrow(t) so the compiler sees that their catch block
		// always exits.
		throw (T) thrown;
	}

}
