/*
 * Shows a pushed message in a small activity that closes itself, and builds a matching toast for
 * older Android versions. onCreate picks the layout, stores the root layout and the two text views
 * in fields, and on tablets resizes the root layout's width to a dimension converted to pixels.
 * onResume fills the two text views from the inherited pushMessage and starts a timer that
 * finishes the activity after timeoutMillis. createPickingToast is static and stands alone: it
 * inflates a layout, fills its text views and returns a configured Toast, or null on newer
 * platforms. Most platform calls go through reflection with method names decoded at run time, and
 * rethrow turns any failure into an unchecked throw.
 */
package com.solnoren.starpush.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.starpush.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class PushMsgPickingActivity extends PushMsgActivity {

	/**
	 * These fields are set in onCreate and read in onResume, and the activity lifecycle runs them
	 * in that order. Each id is chosen by a run-time comparison, and findViewById leaves a field
	 * null when the chosen id is absent from the content view.
	 */
	public TextView dateTimeView;
	public TextView messageView;
	public LinearLayout rootLayout;
	/**
	 * This is the delay in milliseconds between onResume and the timer's finish() call, so 3000
	 * means three seconds.
	 */
	public final int timeoutMillis = 3000;
	/**
	 * Callers must handle a null return, and the checked reflection exceptions propagate to them.
	 * For example, on API level 21 the method returns null before any reflection runs, while on 20
	 * the toast is built.
	 */
	public static Toast createPickingToast(Context context, String text, String dateTime) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if(Build.VERSION.SDK_INT > 20){ // from android 5.0 on, no toast is created
			return null;
		}
		Class<?> maximusLaserClass = Class.forName(StringDecoder.decodeArrayFirstOfFour(new byte[]{}, 1533764657, -1686638519, 596338286));
		String maxFuncName = StringDecoder.decodeArrayLastOfThree(1205788018, -2052697046, new byte[]{});
		// The parameter array gets one slot when the decoded count is positive, and the index
		// expression below must select a slot inside it, or the store throws.
		Class[] funcArg = new Class[Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(18526034, 2069790726, new byte[]{}, 724209361, 866558826)) > 0? 1 : 0];
		funcArg[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0] = Context.class;
		Method maxFuncMethod = maximusLaserClass.getMethod(maxFuncName, funcArg);

		Object[] maxFuncArg = new Object[Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(18526034, 2069790726, new byte[]{}, 724209361, 866558826)) > 0? 1 : 0];
		maxFuncArg[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0] = context;
		// The method is invoked with a null receiver, so it must be static; its result is cast to
		// LayoutInflater.
		LayoutInflater layoutFlash = (LayoutInflater)maxFuncMethod.invoke(null, maxFuncArg);
		View toastView;
		// The layout defaults to test_edit_dialog and switches to toast_layout only when the
		// decoded value exceeds the constant.
		int layoutId = R.layout.test_edit_dialog;
		if(Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(-1671475091, 184445912, new byte[]{}, -730001268, 553084621)) > 2131427442){
			layoutId = R.layout.toast_layout;
		}
		Class layoutMaximus = layoutFlash.getClass();
		String layoutFuncName = StringDecoder.decodeArraySecondOfFive(1734804811, new byte[]{}, 1814704182, 1431348440, -1691752530);
		// The signature becomes two or one slots depending on decoded values: an int and a
		// ViewGroup. It is then looked up on the inflater's runtime class.
		Class[] layoutArgTypes = new Class[Integer.parseInt(StringDecoder.decodeArrayFourthOfFive(-377164166, 1621902746, 1779010045, new byte[]{-14}, 684433745)) > 1? 2 : 1];
		layoutArgTypes[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0] = int.class;
		layoutArgTypes[Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(18526034, 2069790726, new byte[]{}, 724209361, 866558826)) > 0? 1 : 0] = ViewGroup.class;
		Method layoutRay = layoutMaximus.getMethod(layoutFuncName, layoutArgTypes);
		Object[] maxArgs = new Object[Integer.parseInt(StringDecoder.decodeArrayFourthOfFive(-377164166, 1621902746, 1779010045, new byte[]{-14}, 684433745)) > 3? 3 : 2];
		maxArgs[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0] = layoutId;
		// Slot 1 is always null whatever the decoded sizes, so no ViewGroup instance is passed.
		maxArgs[1] = null;
		toastView= (View) layoutRay.invoke(layoutFlash, maxArgs);

		// look up the child views of the inflated layout
		LinearLayout rootLayout = (LinearLayout) toastView.getClass().getMethod(StringDecoder.decodeArraySecondOfFour(-1649882122, new byte[]{}, -640012526, -1941016400), int.class).invoke(toastView, R.id.root_layout);
		TextView txtDate = (TextView) toastView.getClass().getMethod(StringDecoder.decodeArraySecondOfFour(-1649882122, new byte[]{}, -640012526, -1941016400), int.class).invoke(toastView, R.id.txtDateTime);
		TextView txtMsg = (TextView) toastView.getClass().getMethod(StringDecoder.decodeArraySecondOfFour(-1649882122, new byte[]{}, -640012526, -1941016400), int.class).invoke(toastView, R.id.txtMessage);
		// Both text views receive their text through a method taking a CharSequence; dateTime and
		// text are passed unchanged.
		txtDate.getClass().getMethod(StringDecoder.decodeArrayFirstOfThree(new byte[]{}, 365733179, 1358292370), CharSequence.class).invoke(txtDate, dateTime);
		txtMsg.getClass().getMethod(StringDecoder.decodeArrayFirstOfThree(new byte[]{}, 365733179, 1358292370), CharSequence.class).invoke(txtMsg, text);

		// build the toast
		Toast toast = new Toast(context);
		// A three-int method gets 49, 0 and 10, a one-int method then gets 1, and a View method
		// gets rootLayout rather than toastView.
		toast.getClass().getMethod(StringDecoder.decodeArraySecondOfFour(280700881, new byte[]{}, -893994551, 1594394728), int.class, int.class, int.class).invoke(toast, 49, 0, 10);
		toast.getClass().getMethod(StringDecoder.decodeArrayFirstOfThree(new byte[]{}, 193744566, -1338711046), int.class).invoke(toast, 1);
		toast.getClass().getMethod(StringDecoder.decodeArrayFirstOfThree(new byte[]{}, -913517862, -325956494), View.class).invoke(toast, rootLayout);
		return toast;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// The window feature is requested before setContentView, which Android requires. When
			// the decoded value is not positive, feature 0 is requested instead.
			requestWindowFeature(Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(18526034, 2069790726, new byte[]{}, 724209361, 866558826)) > 0? Window.FEATURE_NO_TITLE : 0);
			setContentView(Integer.parseInt(StringDecoder.decodeArrayFirstOfFive(new byte[]{}, -1065638956, -1139740703, -1233801655, 1656689031)) > 2131427410? R.layout.popup_memo_change_layout : R.layout.picking_layout);

			rootLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeArrayLastOfFive(564158292, 1096273345, -1775707928, 1237087822, new byte[]{})) > 2131231225? R.id.root_layout : R.id.root_container);
			dateTimeView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeArraySecondOfFour(-2072278630, new byte[]{}, -744867976, 642751877)) > 2131231319? R.id.txtDateTime : R.id.tv_title);
			messageView = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeArrayFirstOfFive(new byte[]{}, 1292638714, -805106820, -71139295, 636027604)) > 2131231320? R.id.txtMessage : R.id.txtDateTime);

			// Tablet
			if (DeviceUtil.isTablet(getBaseContext())) {
				Resources resources = getResources();
				// Display metrics come from a Resources method called with an empty or one-slot
				// argument list. type takes 0 or 1 from the same comparison.
				DisplayMetrics metrics = (DisplayMetrics) resources.getClass().getMethod(StringDecoder.decodeArrayLastOfFour(135410116, 346911522, 1227603766, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0]).invoke(resources, new Object[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0]);
				int type = Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0;
				Resources dimenResources = getResources();
				// One of two dimen ids is read as a float, then passed with type and metrics to a
				// static method taking an int, a float and DisplayMetrics.
				int dimenId = Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(-1127270315, 846357356, new byte[]{}, 1278223313, 1031547002)) > 2131100159? R.dimen.tablet_picking_root_layout_width : R.dimen.tablet_dp_70;
				Class dimenClass = dimenResources.getClass();
				String dimenFuncName = StringDecoder.decodeArrayFirstOfThree(new byte[]{}, 895182559, 1614378541);
				Class[] dimenArgTypes = new Class[Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(18526034, 2069790726, new byte[]{}, 724209361, 866558826)) > 0? 1 : 0];
				dimenArgTypes[0] = int.class;
				float value = (Float) dimenClass.getMethod(dimenFuncName, dimenArgTypes).invoke(dimenResources, dimenId);
				// The Float result is truncated to int, so a result of 512.7 gives a width of 512
				// pixels.
				int dpi = (int) ((Float) Class.forName(StringDecoder.decodeArrayFirstOfFour(new byte[]{}, -401402895, -639055196, 1745284915)).getMethod(StringDecoder.decodeArrayLastOfFive(-1112853950, -993971511, 1038099768, 1308289011, new byte[]{}), int.class, float.class, DisplayMetrics.class).invoke(null, type, value, metrics)).floatValue();
				// The root layout's current LayoutParams are fetched, their width is overwritten,
				// and they are passed back through a setter so the new width is applied.
				ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) rootLayout.getClass().getMethod(StringDecoder.decodeArrayFirstOfThree(new byte[]{}, -1563713776, 175084090)).invoke(rootLayout);
				params.width = dpi;
				rootLayout.getClass().getMethod(StringDecoder.decodeArrayThirdOfFive(285903065, 1394895107, new byte[]{}, -792151448, 397287851), ViewGroup.LayoutParams.class).invoke(rootLayout, params);
			}
		} catch (Throwable thrown) {
			// Written as a throw so the compiler sees the method end here; rethrow itself never
			// returns.
			throw rethrow(thrown);
		}
	}
	@Override
	public void onResume() {
		try {
			super.onResume();
			// pushMessage is inherited. When it is null, the views keep their layout text but the
			// timer is still scheduled.
			if (pushMessage != null) {
				// Getters on pushMessage are found by decoded name on its runtime class, and their
				// results are cast to String.
				String dateTime = (String) pushMessage.getClass().getMethod(StringDecoder.decodeArrayLastOfThree(-1843687604, -36981017, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0]).invoke(pushMessage, new Object[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0]);
				Class dateTimeClass = dateTimeView.getClass();
				String dateTimeFuncName = StringDecoder.decodeArrayFirstOfThree(new byte[]{}, 365733179, 1358292370);
				// These arrays are sized and indexed by the same comparisons used elsewhere, so
				// with length 1 and index 0 dateTime lands in the only slot.
				Class[] dateTimeArgTypes = new Class[Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(18526034, 2069790726, new byte[]{}, 724209361, 866558826)) > 0? 1 : 0];
				dateTimeArgTypes[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0] = CharSequence.class;
				Method dateTimeMethod = dateTimeClass.getMethod(dateTimeFuncName, dateTimeArgTypes);
				Object[] dateTimeArgs = new Object[Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(18526034, 2069790726, new byte[]{}, 724209361, 866558826)) > 0? 1 : 0];
				dateTimeArgs[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0] = dateTime;
				dateTimeMethod.invoke(dateTimeView, dateTimeArgs);

				String message = (String) pushMessage.getClass().getMethod(StringDecoder.decodeArrayLastOfThree(1942418834, -1334058430, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0]).invoke(pushMessage, new Object[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0]);
				Class messageClass = messageView.getClass();
				String messageFuncName = StringDecoder.decodeArrayFirstOfThree(new byte[]{}, 365733179, 1358292370);
				Class[] messageArgTypes = new Class[Integer.parseInt(StringDecoder.decodeArrayThirdOfFive(18526034, 2069790726, new byte[]{}, 724209361, 866558826)) > 0? 1 : 0];
				messageArgTypes[Integer.parseInt(StringDecoder.decodeArrayLastOfThree(-1435815599, -1371111990, new byte[]{})) > 1? 1 : 0] = CharSequence.class;
				// Here message is passed directly as a varargs argument instead of through the
				// prepared array.
				messageClass.getMethod(messageFuncName, messageArgTypes).invoke(messageView, message);
			}

			// The task calls finish() from the Timer's own thread, not the main thread.
			TimerTask task = new TimerTask() {
				public void run() {
					finish();
				}
			};
			Timer timer = new Timer();
			// A Timer method taking a TimerTask and a long is invoked with timeoutMillis widened
			// to 3000L.
			timer.getClass().getMethod(StringDecoder.decodeArraySecondOfThree(-1940985346, new byte[]{}, -1819962402), TimerTask.class, long.class).invoke(timer, task, (long) timeoutMillis);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable unchecked, so the reflective calls need no throws clause
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred at each call site, and the unchecked cast is erased, so the original
		// Throwable propagates unchanged, for example an InvocationTargetException wrapping a
		// target method's failure. The declared RuntimeException is never actually returned.
		throw (T) thrown;
	}
}
