/*
 * Gathers device, app and network details into a KBTrackerDeviceLaunchLog and into several
 * SharedPreferences entries, and hands that log to the KBTracker singleton when a launch counter
 * reaches a limit. collectDeviceInfo fills most log fields and writes some values to preferences.
 * It then starts two tasks, each paired with a listener object that points back at this manager.
 * launchCount is raised through getAndIncrementLaunchCount, and key/value pairs reach the
 * synchronized recordLaunch through invokeRecordLaunch, which sets appVersion or buildNumber and
 * sends the log when the count equals logLimit. Method names, class names, keys and default texts
 * come from StringDecoder calls and are reached through reflection.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.TimeZone;

import unnamed.StringDecoder;

/**
 * One instance holds the log being built, the preferences it reads and writes, and the two
 * listeners. The static helpers take the instance as a parameter, so code outside the class can
 * reach its private recordLaunch and its fields.
 */
public class KBTrackerDeviceLaunchLogManager {
	/**
	 * Callback type for the ad-tracking-enabled result; collectDeviceInfo stores an instance in
	 * adTrackingEnabledListener just before runAdTrackingTask starts.
	 */
	public interface OnCompletedAdTrackingEnabledListener {
		void onAdTrackingEnabledCompleted(String adTrackingEnabled);
	}

	/**
	 * Callback type for the ad ID result; collectDeviceInfo assigns adIdListener just before
	 * runAdIdTask starts.
	 */
	public interface OnCompletedAdIDListener {
		void onAdIdReceived(String adId);
	}

	/**
	 * 기록 횟수가 이 값에 도달하면 launchLog 를 KBTracker 에 넘긴다.
	 * */
	public int logLimit;
	/**
	 * Count compared against logLimit. getAndIncrementLaunchCount raises it, and recordLaunch sets
	 * it back to 0 after the log is sent.
	 */
	public int launchCount;

	public Context context;
	/**
	 * Built once from the same preferences object and never reassigned, so collectDeviceInfo,
	 * recordLaunch and every send to KBTracker all work on this one instance.
	 */
	public KBTrackerDeviceLaunchLog launchLog;
	public SharedPreferences preferences;
	/**
	 * Both listener fields stay null until collectDeviceInfo assigns them, so the static getters
	 * return null before that call.
	 */
	public OnCompletedAdTrackingEnabledListener adTrackingEnabledListener;
	public OnCompletedAdIDListener adIdListener;

	/**
	 * 현재 기기가 모바일 회선에 연결되어 있는 경우의 기기 종류
	 * */
	public static final String deviceKindPrimary = StringDecoder.decryptBytesPadded(
			168169764, -628426636, 1829654531, -1226027918, new byte[] {});

	/**
	 * 현재 기기가 WI-FI 에 연결되어 있는 경우의 기기 종류
	 * */
	public static final String deviceKindSecondary = StringDecoder.decryptBytesLayered(
			-1240654204, 329088267, new byte[] {}, 1737984833);

	/**
	 * 현재 기기가 WIMAX 에 연결되어 있는 경우의 기기 종류
	 * */
	public static final String deviceKindTertiary = StringDecoder.decryptBytesScrambled(
			1693936404, new byte[] {}, -45239474, 983060592);

	/**
	 * 기기 종류를 확인할 수 없는 경우의 기기 종류
	 * */
	public static final String deviceKindUnknown = StringDecoder.decryptBytesBalanced(
			38451081, 550407028, -222070711, new byte[] {}, 1229836239);

	/**
	 * Starts with a limit of 2 and a count of 0. Nothing is read from the device here;
	 * collectDeviceInfo does that.
	 */
	public KBTrackerDeviceLaunchLogManager(Context context, SharedPreferences preferences) {
		this.logLimit = 2;
		this.launchCount = 0;
		this.context = context;
		this.preferences = preferences;
		this.launchLog = new KBTrackerDeviceLaunchLog(preferences);
	}

	/**
	 * 기기 시간대의 현재 오프셋을 시간 단위로 반환한다.
	 */
	public static int getTimezoneOffsetHours() throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Looks up a class by a decoded name and calls a static method on it with a null receiver,
		// casting the result to TimeZone. The parameter and argument array lengths come from a
		// parsed decoded number: 1 if it exceeds 1, otherwise 0. They must match the looked-up
		// method, or getMethod or invoke throws.
		TimeZone tz = (TimeZone) Class.forName(StringDecoder.decryptBytesPadded(
				223128556, -79195508, 1885694932, 1557532014, new byte[] {}))
				.getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, -19327085, 1080181446,
						-1197593068),
						new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0])
				.invoke(null,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0]);

		// Reads a long from a fresh Date through a decoded method name; that long becomes the only
		// argument passed to the offset method below.
		Date date = new Date();
		long mSeconds = (Long) date.getClass()
				.getMethod(StringDecoder.decryptBytesTwisted(1601390951, 1833140711,
						new byte[] {}, 815930870, 79921130),
						new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0])
				.invoke(date,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0]);

		Class<?> tzClass = tz.getClass();
		String offsetMethodName = StringDecoder.decryptBytesRotated(new byte[] {}, -1633980206, 526965878);
		// The array length and the slot written next both come from parsed decoded numbers. If the
		// index falls outside the array, the assignment throws ArrayIndexOutOfBoundsException
		// before any method lookup. With a one-slot array, the lookup is for a method taking one
		// long.
		Class<?>[] offsetTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		offsetTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = long.class;
		Method offsetMethod = tzClass.getMethod(offsetMethodName, offsetTypes);
		Object[] offsetArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		offsetArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) <= 1 ? 0 : 1] = mSeconds;

		// The offset method must return an Integer for this cast; any other return type throws
		// ClassCastException.
		int toffset = ((Integer) offsetMethod.invoke(tz, offsetArgs)).intValue();
		// The divisor is 3600000 when the parsed decoded number exceeds 3599999, otherwise
		// 3599999.
		int mSecondsInHour = Integer.parseInt(StringDecoder.decryptBytesLayered(1978266631, -1952589883,
				new byte[] {}, -407125914)) > 3599999 ? 3600000 : 3599999;

		// Integer division truncates toward zero and drops fractional hours. With a divisor of
		// 3600000, an offset of 32400000 gives 9, 19800000 gives 5, and -12600000 gives -3.
		return toffset / mSecondsInHour;
	}

	/**
	 * 화면 해상도(가로, 세로 픽셀)를 문자열로 반환한다.
	 * @param context KBTrackerDeviceLaunchLogManager 에 전달된 컨텍스트
	 * @return 화면 해상도 문자열
	 */
	public static String getScreenResolution(Context context) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// This decoded default is returned unchanged when the display is null or a
		// NullPointerException is caught.
		String screenResolution = StringDecoder.decryptBytesTwisted(-1701393261, 435158439,
				new byte[] {}, -1793247301, -1751291541);

		try {
			// getSystemService can return null; calling getDefaultDisplay on that null throws the
			// NullPointerException caught below.
			WindowManager windowManager = (WindowManager) context
					.getSystemService(StringDecoder.decryptBytesHashed(493617739, 868175488, new byte[] {}));
			Display display = windowManager.getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			if (display != null) {
				display.getMetrics(displayMetrics);
				// Width comes first, then a decoded separator, then height. For a 1080 by 2340
				// pixel display, the result is "1080", the separator and "2340" joined.
				screenResolution = displayMetrics.widthPixels
						+ StringDecoder.decryptBytesShifted(-11718601, new byte[]{-116}, -1303832330)
						+ displayMetrics.heightPixels;
			}
		} catch (NullPointerException e) {
			// Logs, under the shared decoded tag, a string obtained by a reflective call on the
			// exception. A failure in that reflection escapes as one of the declared checked
			// exceptions instead of being caught.
			LogUtil.logTagged(StringDecoder.decryptBytesFolded(1396186831, -1530308895, 1621492772,
					new byte[] {}),
					(String) e.getClass()
							.getMethod(StringDecoder.decryptBytesBalanced(
									-1689215276, 264223625, -1842452706, new byte[] {}, -1312154250),
									new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997,
											-2058704150, -1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0])
							.invoke(e,
									new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997,
											-2058704150, -1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0]));
		}

		return screenResolution;
	}

	/**
	 * 기기 종류를 가져와서 반환한다.
	 * @param context KBTrackerDeviceLaunchLogManager 에 전달된 컨텍스트
	 * @return 기기 종류
	 */
	public static String getDeviceKind(Context context) {
		// Uses the same decoder call and arguments as deviceKindUnknown, so a device with no
		// matching connection gets that value.
		String deviceKind = StringDecoder.decryptBytesBalanced(38451081, 550407028, -222070711,
				new byte[] {}, 1229836239);

		// Checks run in order: mobile, then Wi-Fi, then WiMAX, each using the same decoder
		// arguments as the matching constant. The first true check wins, so a device reporting
		// both mobile and Wi-Fi gets the mobile value.
		if (DeviceUtil.isMobileConnected(context)) {
			deviceKind = StringDecoder.decryptBytesPadded(168169764, -628426636, 1829654531, -1226027918,
					new byte[] {});
		} else if (DeviceUtil.isWifiConnected(context)) {
			deviceKind = StringDecoder.decryptBytesLayered(-1240654204, 329088267, new byte[] {}, 1737984833);
		} else if (DeviceUtil.isWimaxConnected(context)) {
			deviceKind = StringDecoder.decryptBytesScrambled(1693936404, new byte[] {}, -45239474, 983060592);
		}

		return deviceKind;
	}

	/**
	 * 현재 애플리케이션의 이름을 반환한다
	 */
	public static String getAppName(Context context)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Gets the PackageManager by invoking a decoded method on the context; the array lengths
		// follow the same parsed-number rule as elsewhere in this file.
		PackageManager packageManager =
				(PackageManager) context.getClass()
						.getMethod(StringDecoder.decryptBytesChained(
								-30603133, new byte[] {}, -1269890343, 1825976286, -1458043461),
								new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997,
										-2058704150, -1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0])
						.invoke(context,
								new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997,
										-2058704150, -1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0]);
		PackageInfo packageInfo;
		try {
			// The flags argument is 1 or 0 depending on the same parsed number; only
			// applicationInfo is read from the result.
			packageInfo = packageManager.getPackageInfo(context.getPackageName(),
					Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
							-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0);
		} catch (PackageManager.NameNotFoundException e) {
			// On NameNotFoundException, a decoded method is invoked on the exception and the
			// method returns a decoded fallback instead of a label.
			e.getClass()
					.getMethod(StringDecoder.decryptBytesPadded(
							2077663035, 194411285, 388104923, -1630195390, new byte[] {}),
							new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997,
									-2058704150, -1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0])
					.invoke(e,
							new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997,
									-2058704150, -1070956909, new byte[] {}, 1639835441)) <= 1 ? 0 : 1]);

			return StringDecoder.decryptBytesPadded(-913249637, -563152657, -497256717, -1449952896, new byte[0]);
		}

		// PackageInfo.applicationInfo can be null; getClass below would then throw a
		// NullPointerException that this method does not catch.
		ApplicationInfo applicationInfo = packageInfo.applicationInfo;

		Class<?> applicationInfoClass = applicationInfo.getClass();
		String labelMethodName = StringDecoder.decryptBytesMasked(
				new byte[] {}, 344085242, 1550957679, 1457440425);
		Class<?>[] labelTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		labelTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = PackageManager.class;
		Method labelMethod = applicationInfoClass.getMethod(labelMethodName, labelTypes);
		Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		labelArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = packageManager;
		// Calls a decoded method on ApplicationInfo that takes the PackageManager and returns a
		// CharSequence. The types and args arrays follow the same length and index rule as in
		// getTimezoneOffsetHours.
		CharSequence label = (CharSequence) labelMethod.invoke(applicationInfo, labelArgs);

		// invoke passes no arguments here, so the method found by the decoded name must take none;
		// otherwise invoke throws IllegalArgumentException. The result is cast to String.
		return (String) label.getClass()
				.getMethod(StringDecoder.decryptBytesMasked(
						new byte[] {}, 1003868679, 1098845253, 2053717618),
						new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) <= 1 ? 0 : 1])
				.invoke(label);
	}

	/**
	 * Returns the count from before the step and adds 1 or 0 depending on a parsed decoded number.
	 * With a step of 1, a count of 1 returns 1 and leaves 2 stored.
	 */
	public static int getAndIncrementLaunchCount(KBTrackerDeviceLaunchLogManager manager) {
		int val = manager.launchCount;
		manager.launchCount = (Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) <= 0 ? 0 : 1) + val;
		return val;
	}

	/**
	 * The only shown route from outside the class to the private recordLaunch; exceptions from its
	 * reflective calls pass through unchanged.
	 */
	public static void invokeRecordLaunch(KBTrackerDeviceLaunchLogManager manager, String key, String val)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		manager.recordLaunch(key, val);
	}

	/**
	 * Plain accessors for the manager's fields, taking the instance as a parameter. They return
	 * whatever the fields hold at call time, including null listeners before collectDeviceInfo
	 * runs.
	 */
	public static SharedPreferences getPreferences(KBTrackerDeviceLaunchLogManager manager) {
		return manager.preferences;
	}

	public static OnCompletedAdTrackingEnabledListener getAdTrackingEnabledListener(
			KBTrackerDeviceLaunchLogManager manager) {
		return manager.adTrackingEnabledListener;
	}

	public static OnCompletedAdIDListener getAdIdListener(KBTrackerDeviceLaunchLogManager manager) {
		return manager.adIdListener;
	}

	/**
	 * 키에 맞는 값을 launchLog 에 기록하고, 기록 횟수가 한도에 도달하면 launchLog 를 KBTracker 에 넘긴다
	 */
	private synchronized void recordLaunch(String key, String val)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Decoded from the same arguments as the other log tags in this file, so every message
		// here shares one tag.
		String tag = StringDecoder.decryptBytesFolded(1396186831, -1530308895, 1621492772,
				new byte[] {});

		// Builds the message "prefix then current count" through reflective StringBuilder calls.
		// Each call returns a builder, which becomes the receiver of the next call.
		StringBuilder builder = new StringBuilder();
		String prefix = StringDecoder.decryptBytesFolded(-1592562240, -1016761305, -497277782, new byte[] {});
		Class<?> builderClass = builder.getClass();
		String appendName = StringDecoder.decryptBytesMasked(new byte[] {}, -1358852454, -1961157425, 259325904);
		Class<?>[] appendStringTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		appendStringTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = String.class;
		Method appendString = builderClass.getMethod(appendName, appendStringTypes);
		Object[] appendStringArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		appendStringArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = prefix;
		StringBuilder prefixBuilder = (StringBuilder) appendString.invoke(builder, appendStringArgs);

		// The count is read here, before any reset below, so the logged number is the value at
		// entry.
		int count = this.launchCount;
		Class<?> prefixBuilderClass = prefixBuilder.getClass();
		String appendIntName = StringDecoder.decryptBytesMasked(new byte[] {}, -1358852454, -1961157425, 259325904);
		Class<?>[] appendIntTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		appendIntTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = int.class;
		Method appendInt = prefixBuilderClass.getMethod(appendIntName, appendIntTypes);
		Object[] appendIntArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		appendIntArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = count;
		StringBuilder countBuilder = (StringBuilder) appendInt.invoke(prefixBuilder, appendIntArgs);

		LogUtil.logTagged(tag,
				(String) countBuilder.getClass()
						.getMethod(StringDecoder.decryptBytesMasked(
								new byte[] {}, 1003868679, 1098845253, 2053717618),
								new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997,
										-2058704150, -1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0])
						.invoke(countBuilder,
								new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997,
										-2058704150, -1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0]));

		// Dispatches in two steps: the key's hash picks a branch, then an equality call against a
		// decoded string confirms it, so a different key with the same hash is not mistaken for a
		// match. switchNo stays -1 for any other key, and a null key throws NullPointerException
		// at getClass.
		int switchNo = -1;
		int keyHash = (Integer) key.getClass()
				.getMethod(StringDecoder.decryptBytesBalanced(772195836, 1949983898, 1614492943,
						new byte[] {}, -2025731097))
				.invoke(key);
		switch (keyHash) {
			case -1096713270 :
				if ((Boolean) key.getClass()
						.getMethod(StringDecoder.decryptBytesTwisted(1061746010, -1651232209,
								new byte[] {}, 138627532, 928253529),
								Object.class)
						.invoke(key, StringDecoder.decryptBytesScrambled(
								-1498675889, new byte[] {}, 996214499, 1568738543))) {
					switchNo = 1;
				}
				break;

			case -1728745242 :
				if ((Boolean) key.getClass()
						.getMethod(StringDecoder.decryptBytesTwisted(1061746010, -1651232209,
								new byte[] {}, 138627532, 928253529),
								Object.class)
						.invoke(key, StringDecoder.decryptBytesTwisted(1344992554, -1012376419,
								new byte[] {}, -415624199, -756348371))) {
					switchNo = 0;
				}
				break;

			default :

		}

		// Case 0 stores the value as appVersion and case 1 as buildNumber. For -1 no field
		// changes, but the limit check below still runs.
		switch (switchNo) {
			case 0 :
				this.launchLog.appVersion = val;
				break;
			case 1 :
				this.launchLog.buildNumber = val;
				break;
		}

		// recordLaunch never raises launchCount; it only compares and resets it, so the count
		// reaches logLimit through getAndIncrementLaunchCount. With the limit of 2, the call that
		// finds the count at 2 sends the log and sets the count back to 0.
		if (this.launchCount == this.logLimit) {
			this.launchCount = 0;
			// prepare runs before the hand-off, so KBTracker receives the log after that step. The
			// same object keeps its other field values for later sends.
			this.launchLog.prepare();

			KBTracker.getInstance()
					.trackDeviceLaunchLog(this.launchLog);

			LogUtil.logTagged(StringDecoder.decryptBytesFolded(1396186831, -1530308895,
					1621492772, new byte[] {}),
					StringDecoder.decryptBytesLayered(145178470, -1377643064, new byte[] {}, -396472234));
		}
	}

	/**
	 * 기기에 관한 여러 가지 정보를 가져와서 launchLog 와 SharedPreferences 에 기록한다
	 */
	public void collectDeviceInfo() throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// deviceId receives the OS release string from Build.VERSION.RELEASE.
		this.launchLog.deviceId = Build.VERSION.RELEASE;

		String buildNumber = DeviceUtil.getAppVersionNameOrEmpty(this.context);

		// Opens an editor reflectively, then writes the value from
		// DeviceUtil.getAppVersionNameOrEmpty under a decoded key. The types array is 3 or 2 long
		// and the args array 2 or 1, each set by a parsed decoded number. Both must hold the
		// indices written below and match a method with two String parameters.
		SharedPreferences.Editor editor = (SharedPreferences.Editor) this.preferences.getClass()
				.getMethod(StringDecoder.decryptBytesChained(626529646, new byte[] {}, -270659063,
						1091677863, -1604050918),
						new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0])
				.invoke(this.preferences,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0]);
		String buildNumberKey = StringDecoder.decryptBytesTwisted(911095367, 2072654526, new byte[] {},
				-1376384472, -169700356);
		Class<?> editorClass = editor.getClass();
		String putStringName = StringDecoder.decryptBytesBalanced(2057166228, 210469235, 333403924,
				new byte[] {}, -1612032125);
		Class<?>[] putStringTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(
				-357661929, -867458077, 831344039, new byte[] {}, 2049005752)) > 3 ? 3 : 2];
		putStringTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = String.class;
		putStringTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0] = String.class;
		Method putString = editorClass.getMethod(putStringName, putStringTypes);
		Object[] putStringArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(
				-357661929, -867458077, 831344039, new byte[] {}, 2049005752)) > 1 ? 2 : 1];
		putStringArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = buildNumberKey;
		putStringArgs[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0] = buildNumber;
		SharedPreferences.Editor buildNumberEditor = (SharedPreferences.Editor) putString.invoke(editor, putStringArgs);
		// Finishes the write with a decoded editor method. The same call follows each later
		// preference write in this method, so every value is written and finished separately.
		buildNumberEditor.getClass()
				.getMethod(StringDecoder.decryptBytesScrambled(
						613718728, new byte[] {}, 1795867366, -1949843374),
						new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0])
				.invoke(buildNumberEditor,
						new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
								-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0]);

		KBTrackerDeviceLaunchLog launchLog = this.launchLog;
		// The whole-hour offset goes to a decoded static method, on a decoded class, that takes an
		// int; its String result becomes userId. For an offset of 9 hours, the input is 9.
		int offsetHours = getTimezoneOffsetHours();
		launchLog.userId = (String) Class.forName(
				StringDecoder.decryptBytesTwisted(
						970671252, -1976795488, new byte[] {}, 1214205059, 1283878268))
				.getMethod(StringDecoder.decryptBytesMasked(
						new byte[] {}, 1003868679, 1098845253, 2053717618),
						int.class)
				.invoke(null, offsetHours);

		// As the code assigns them: osVersion gets the screen resolution string, appName gets
		// Build.MANUFACTURER and sessionId gets Build.MODEL.
		this.launchLog.osVersion = KBTrackerDeviceLaunchLogManager.getScreenResolution(this.context);
		this.launchLog.appName = Build.MANUFACTURER;
		this.launchLog.sessionId = Build.MODEL;

		// Calls a decoded one-String method on the context with a decoded argument and casts the
		// result to TelephonyManager; any other returned type throws ClassCastException.
		TelephonyManager telephonyManager =
				(TelephonyManager) this.context.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(
								1394623990, -1288080494, new byte[] {}),
								String.class)
						.invoke(this.context,
								StringDecoder.decryptBytesTwisted(-1767554050, -2060647863, new byte[] {},
										506607491, 155449573));

		// The decoded no-argument method is called twice, once for the null test and once for the
		// value, so the stored value comes from the second call. If the manager or the value is
		// null, a decoded fallback goes into timestamp.
		if (null != telephonyManager &&
				null != (String) telephonyManager
						.getClass()
						.getMethod(StringDecoder.decryptBytesScrambled(
								-541443013, new byte[] {}, -470962512, -506892954))
						.invoke(telephonyManager)) {
			this.launchLog.timestamp =
					(String)
							telephonyManager.getClass()
									.getMethod(StringDecoder.decryptBytesScrambled(
											-541443013, new byte[] {}, -470962512, -506892954))
									.invoke(telephonyManager);
		} else {
			this.launchLog.timestamp = StringDecoder.decryptBytesBlended(
					new byte[] {}, -475607025, 1111322460, -94712090, 1739150982);
		}

		// networkType receives the connection kind chosen by getDeviceKind.
		this.launchLog.networkType = KBTrackerDeviceLaunchLogManager.getDeviceKind(this.context);

		// Reads an int from preferences under a decoded key, with 0 as the default. It passes
		// through the same static int-to-String call used for userId before landing in carrier, so
		// with nothing stored the input is 0.
		final int carrierDefaultResource = (Integer) this.preferences.getClass()
				.getMethod(StringDecoder.decryptBytesScrambled(
						-1195108387, new byte[] {}, 1975788663, -1942510092),
						String.class, int.class)
				.invoke(this.preferences,
						StringDecoder.decryptBytesRotated(new byte[] {}, -1296013788, 526483331),
						0);

		this.launchLog.carrier = (String) Class.forName(
				StringDecoder.decryptBytesTwisted(
						970671252, -1976795488, new byte[] {}, 1214205059, 1283878268))
				.getMethod(StringDecoder.decryptBytesMasked(
						new byte[] {}, 1003868679, 1098845253, 2053717618),
						int.class)
				.invoke(null, carrierDefaultResource);

		// The first call tests a decoded key through a one-String method returning Boolean. The
		// second reads the String under the same key, passing a decoded default.
		boolean hasSettedView = (Boolean) this.preferences.getClass()
				.getMethod(StringDecoder.decryptBytesHashed(
						-1378980200, -2001905722, new byte[] {}),
						String.class)
				.invoke(this.preferences,
						StringDecoder.decryptBytesLayered(
								66404529, -844041389, new byte[] {}, 2001375529));
		String storedSettedView = (String) this.preferences.getClass()
				.getMethod(StringDecoder.decryptBytesRotated(
						new byte[] {}, -2016451811, -999922914),
						String.class, String.class)
				.invoke(this.preferences,
						StringDecoder.decryptBytesLayered(
								66404529, -844041389, new byte[] {}, 2001375529),
						StringDecoder.decryptBytesRotated(
								new byte[] {}, 833633751, -2107296465));

		// 저장된 값이 없거나 기본값을 포함하면 새 값을 만들어 저장한다
		if (!hasSettedView
				|| (Boolean) storedSettedView.getClass()
						.getMethod(StringDecoder.decryptBytesHashed(
								-1378980200, -2001905722, new byte[] {}),
								CharSequence.class)
						.invoke(storedSettedView,
								StringDecoder.decryptBytesRotated(
										new byte[] {}, 833633751, -2107296465))) {
			// The containment test above uses the same decoded method name as the key test, but
			// with a CharSequence parameter. A new value from KBTrackerCommon.hashPart(22) is
			// saved under the same key and put in screenSize. When the stored value is kept, this
			// method leaves screenSize unset.
			String settedView = KBTrackerCommon.hashPart(22);

			SharedPreferences.Editor settedViewEditor = (SharedPreferences.Editor) this.preferences.getClass()
					.getMethod(StringDecoder.decryptBytesChained(626529646, new byte[] {}, -270659063,
							1091677863, -1604050918))
					.invoke(this.preferences);
			SharedPreferences.Editor settedViewPutEditor = (SharedPreferences.Editor) settedViewEditor.getClass()
					.getMethod(StringDecoder.decryptBytesBalanced(2057166228, 210469235, 333403924,
							new byte[] {}, -1612032125),
							String.class, String.class)
					.invoke(settedViewEditor,
							StringDecoder.decryptBytesLayered(
									66404529, -844041389, new byte[] {}, 2001375529),
							settedView);
			settedViewPutEditor.getClass()
					.getMethod(StringDecoder.decryptBytesScrambled(
							613718728, new byte[] {}, 1795867366, -1949843374))
					.invoke(settedViewPutEditor);

			this.launchLog.screenSize = settedView;

			// Logs a decoded prefix followed by the new value under the shared tag.
			StringBuilder builder = new StringBuilder();
			StringBuilder prefixBuilder = (StringBuilder) builder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(
							new byte[] {}, -1358852454, -1961157425, 259325904),
							String.class)
					.invoke(builder, StringDecoder.decryptBytesScrambled(
							-476023819, new byte[] {}, 572001816, 559806835));
			StringBuilder valueBuilder = (StringBuilder) prefixBuilder.getClass()
					.getMethod(StringDecoder.decryptBytesMasked(
							new byte[] {}, -1358852454, -1961157425, 259325904),
							String.class)
					.invoke(prefixBuilder, settedView);
			LogUtil.logTagged(
					StringDecoder.decryptBytesFolded(1396186831, -1530308895, 1621492772,
							new byte[] {}),
					(String) valueBuilder.getClass()
							.getMethod(StringDecoder.decryptBytesMasked(
									new byte[] {}, 1003868679, 1098845253, 2053717618))
							.invoke(valueBuilder));
		}

		// Picks one of two decoded texts depending on DeviceUtil.isTablet, writes it under a
		// decoded key and stores it in locale.
		String deviceType = DeviceUtil.isTablet(this.context) ?
				StringDecoder.decryptBytesTwisted(
						-1841560422, 1639550278, new byte[] {}, 213686684, -1633741006) :
				StringDecoder.decryptBytesBlended(new byte[] {}, -762066021, -924441988, 778875813,
						1649475167);

		SharedPreferences.Editor deviceTypeEditor = (SharedPreferences.Editor) this.preferences.getClass()
				.getMethod(StringDecoder.decryptBytesChained(626529646, new byte[] {}, -270659063,
						1091677863, -1604050918))
				.invoke(this.preferences);
		SharedPreferences.Editor deviceTypePutEditor = (SharedPreferences.Editor) deviceTypeEditor.getClass()
				.getMethod(StringDecoder.decryptBytesBalanced(
						2057166228, 210469235, 333403924, new byte[] {}, -1612032125),
						String.class, String.class)
				.invoke(deviceTypeEditor,
						StringDecoder.decryptBytesScrambled(
								-1807550148, new byte[] {}, -1189444128, -1056615117),
						deviceType);
		deviceTypePutEditor.getClass()
				.getMethod(StringDecoder.decryptBytesScrambled(
						613718728, new byte[] {}, 1795867366, -1949843374))
				.invoke(deviceTypePutEditor);

		this.launchLog.locale = deviceType;

		// getAppName returns its decoded fallback when the package lookup fails; whichever value
		// it returns is stored both in preferences and in timeZone.
		String appName = getAppName(this.context);

		SharedPreferences.Editor appNameEditor = (SharedPreferences.Editor) this.preferences.getClass()
				.getMethod(StringDecoder.decryptBytesChained(626529646, new byte[] {}, -270659063,
						1091677863, -1604050918))
				.invoke(this.preferences);
		SharedPreferences.Editor appNamePutEditor = (SharedPreferences.Editor) appNameEditor.getClass()
				.getMethod(StringDecoder.decryptBytesBalanced(
						2057166228, 210469235, 333403924, new byte[] {}, -1612032125),
						String.class, String.class)
				.invoke(appNameEditor,
						StringDecoder.decryptBytesPadded(-582818832, 1424757563, 1501249223, 421679155,
								new byte[] {}),
						appName);
		appNamePutEditor.getClass()
				.getMethod(StringDecoder.decryptBytesScrambled(
						613718728, new byte[] {}, 1795867366, -1949843374))
				.invoke(appNamePutEditor);

		this.launchLog.timeZone = appName;

		// Each listener is assigned before its task starts, so reads through the static getters
		// after that point see the new listener instead of null. The tracking task is started
		// before the ad ID task.
		this.adTrackingEnabledListener = new KBTrackerDeviceLaunchLogManagerAdTrackingEnabledListener(this);

		this.runAdTrackingTask(this.context);

		this.adIdListener = new KBTrackerDeviceLaunchLogManagerAdIdListener(this);

		this.runAdIdTask(this.context);
	}

	/**
	 * 광고 트래킹 사용 여부를 가져오는 작업을 Runnable 로 넘겨 실행한다.
	 */
	public void runAdTrackingTask(Context context) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Builds a task holding this manager and the context, then passes it to a static method
		// that takes a Runnable, on a class found by decoded name. Whether the task runs at once
		// or later depends on that method.
		KBTrackerDeviceLaunchLogManagerAdTrackingTask task = new KBTrackerDeviceLaunchLogManagerAdTrackingTask(this, context);
		Class<?> runnerClass = Class.forName(StringDecoder.decryptBytesMasked(
				new byte[] {}, -335504486, -829626320, 157637307));
		String runMethodName = StringDecoder.decryptBytesBlended(
				new byte[] {}, -1575521651, 1354356973, -44258301, 102766148);
		Class<?>[] runTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		runTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = Runnable.class;
		Method runMethod = runnerClass.getMethod(runMethodName, runTypes);
		Object[] runArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		runArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) <= 1 ? 0 : 1] = task;
		// The receiver is null, so the found method must be static; otherwise invoke throws
		// NullPointerException.
		runMethod.invoke(null, runArgs);
	}

	/**
	 * 광고 ID 를 가져오는 작업을 Runnable 로 넘겨 실행한다.
	 */
	public void runAdIdTask(Context context) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Same steps as runAdTrackingTask, using the same decoded class and method name, but with
		// the ad ID task.
		KBTrackerDeviceLaunchLogManagerAdIdTask task = new KBTrackerDeviceLaunchLogManagerAdIdTask(this, context);
		Class<?> runnerClass = Class.forName(StringDecoder.decryptBytesMasked(
				new byte[] {}, -335504486, -829626320, 157637307));
		String runMethodName = StringDecoder.decryptBytesBlended(
				new byte[] {}, -1575521651, 1354356973, -44258301, 102766148);
		Class<?>[] runTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		runTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) > 1 ? 1 : 0] = Runnable.class;
		Method runMethod = runnerClass.getMethod(runMethodName, runTypes);
		Object[] runArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(
				-1538029360, new byte[] {114}, 1437416119)) > 0 ? 1 : 0];
		runArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(48956997, -2058704150,
				-1070956909, new byte[] {}, 1639835441)) <= 1 ? 0 : 1] = task;
		runMethod.invoke(null, runArgs);
	}
}
