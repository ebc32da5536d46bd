package com.solnoren.kbbank.base.navigation;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.network.HttpCore;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.Intro;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import org.apache.http.conn.ConnectTimeoutException;

import unnamed.StringDecoder;

public final class NavigationController implements NetworkHandler<byte[]> {

	public CommonActivity activity;
	public HttpCore httpCore;
	public Bundle extras;
	public boolean busy;
	public String cacheKey;
	public Class<? extends CommonActivity> targetActivityClass;
	public ExecutorService executor;

	public void setRestarting(boolean restarting) {
		this.busy = restarting;
	}

	private void launchIntent(Context context, ComponentName component, Bundle extras) {
		try {
			boolean skip = activity.skipNextLaunch;
			boolean reset = false;
			Integer noAnimation = 0;
			// 건너뛰기 플래그가 켜져 있으면 플래그만 다시 설정하고 돌아간다.
			if (skip) {
				activity.skipNextLaunch = Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? true
						: reset;
				return;
			}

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
				contextClass.getMethod(startMethodName, startParamTypes).invoke(context, intent);

				if (activity != null) {
					Activity launcher = (Activity) context;
					launcher.getClass()
							.getMethod(StringDecoder.decode(1307951619, 975313125, 1358719868,
							new byte[]{}), int.class, int.class)
							.invoke(launcher, noAnimation, noAnimation);
					activity.finish();
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void navigateInBackground(CommonActivity activity, final Class<? extends CommonActivity> targetActivityClass, final String appKey, final String appName, final String appBundleId, final String cacheKey) {
		try {
			if (this.extras == null) {
				this.extras = new Bundle();
			}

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
			cacheMethod.invoke(cacheBundle, cacheArgs);

			Bundle flagBundle = this.extras;
			String flagKey = StringDecoder.decode(new byte[]{}, -736788529,
					1958298013);
			flagBundle.getClass()
					.getMethod(StringDecoder.decode(-243325423, -1392825071, new byte[]{},
					-1433408965), String.class, boolean.class).invoke(flagBundle, flagKey, true);

			Bundle nameBundle = this.extras;
			String nameKey = StringDecoder.decode(-2117576500, -1269351320, new byte[]{}, -805324454,
					700649774);
			nameBundle.getClass()
					.getMethod(StringDecoder.decode(222726521, 10938290, 1324063369,
					new byte[]{}, 1190321343), String.class, String.class)
					.invoke(nameBundle, nameKey, appName);

			NavigationRequestTask task = new NavigationRequestTask(this, targetActivityClass, appKey, appName, appBundleId, cacheKey);

			ExecutorService previous = this.executor;
			if (previous != null && !(Boolean) previous.getClass()
					.getMethod(StringDecoder.decode(new byte[]{}, 1895986380, 1487321954,
					-1320266167, 1925095292)).invoke(previous)) {
				ExecutorService running = this.executor;
				List queue = (List) running.getClass()
						.getMethod(StringDecoder.decode(287833820, -1250041856, 319579916,
						new byte[]{}, -14847374)).invoke(running);
			}

			ExecutorService service = (ExecutorService) Class.forName(StringDecoder.decode(1211232695, -1839159156, -101894727,
					new byte[]{}))
					.getMethod(StringDecoder.decode(-2014701810, -694446620, 1314847071,
					new byte[]{}),
					int.class).invoke(null, 1);
			this.executor = service;
			service.getClass()
					.getMethod(StringDecoder.decode(-1364426209, new byte[]{}, 312737522, -1118449623,
					797879244), Runnable.class).invoke(service, task);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private void queueNavigation(final CommonActivity activity, final Class<? extends CommonActivity> targetActivityClass, String appKey, String appName, String appBundleId, String cacheKey) {
		this.activity.pendingTask = new QueuedNavigationTask(this, targetActivityClass, appKey, appName, appBundleId, cacheKey);
	}

	private void handleError(Exception exception) {
		try {
			Class exceptionClass = exception.getClass();
			String methodName = StringDecoder.decode(-439699739, new byte[]{},
					-1242999099, -935239892);
			boolean lazyComplete = true;
			exceptionClass.getMethod(methodName,
					new Class[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1
					? 1 : 0])
					.invoke(exception,
					new Object[Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1
					? 1 : 0]);

			if (exception instanceof IllegalArgumentException) {
				activity.getCApplication()
						.setLazyComplete(Integer.parseInt(StringDecoder.decode(-1976098821, 1604133883, new byte[]{}, 51581557,
						-875409062)) <= 1 ? false : lazyComplete);
				activity.hideProgressBar();
			} else {
				Bundle bundle = extras;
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
					if ((Boolean) flagMethod.invoke(bundle, args)) {
						activity.runOnUiThread(new NavigationFallbackTask(this));
						return;
					}
				}

				if (exception instanceof SocketTimeoutException) {
					activity.onShowDebugToastMessage(StringDecoder.decode(1177816822, 1479303552,
							new byte[]{}));
				} else if (exception instanceof ConnectTimeoutException) {
					activity.onShowDebugToastMessage(StringDecoder.decode(844783672, -1108739024,
							new byte[]{},
							684526147, -1083704852));
				}

				CommonActivity current = activity;
				boolean introAct = (Class) current.getClass()
						.getMethod(StringDecoder.decode(1454297284, 2092006010, -1720260286, new byte[]{},
						-458724740)).invoke(current) == Intro.class;

				String introValue = StringDecoder.decode(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
				String cacheTime = !introAct ? CachingUtil.lookupRegistryValue(cacheKey, CachingUtil.COMMIT_FIELD) : introValue;

				String reference = StringDecoder.decode(new byte[]{}, 834768327, 2146088664);
				boolean lastRun = (Boolean) reference.getClass()
						.getMethod(StringDecoder.decode(-148739950, 2061268696, new byte[]{}, 452320523),
						Object.class).invoke(reference, cacheTime);
				final String message0 = introAct ? activity.getString(R.string.network_error_1) : lastRun ? activity.getString(R.string.network_error_3) : activity.getString(R.string.network_error_2);

				activity.runOnUiThread(new NetworkErrorDialogTask(this, message0, introAct));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static CommonActivity accessActivity(NavigationController controller) {
		return controller.activity;
	}

	public static Bundle accessExtras(NavigationController controller) {
		return controller.extras;
	}

	public static Class accessTargetActivityClass(NavigationController controller) {
		return controller.targetActivityClass;
	}

	public static void accessLaunchIntent(NavigationController controller, Context context, ComponentName component, Bundle bundle) {
		controller.launchIntent(context, component, bundle);
	}

	public static String accessCacheKey(NavigationController controller) {
		return controller.cacheKey;
	}

	public static HttpCore accessHttpCore(NavigationController controller) {
		return controller.httpCore;
	}

	public static void accessQueueNavigation(NavigationController controller, CommonActivity activity, Class targetActivityClass, String appKey, String appName,
			String appBundleId, String cacheKey) {
		controller.queueNavigation(activity, targetActivityClass, appKey, appName, appBundleId, cacheKey);
	}

	public static void accessHandleError(NavigationController controller, Exception exception) {
		controller.handleError(exception);
	}

	public static void accessNavigateInBackground(NavigationController controller, CommonActivity activity, Class targetActivityClass, String appKey, String appName,
			String appBundleId, String cacheKey) {
		controller.navigateInBackground(activity, targetActivityClass, appKey, appName, appBundleId, cacheKey);
	}
}
