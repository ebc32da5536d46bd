/*
 * Tracks whether the soft keyboard is showing by comparing the height this layout is offered
 * during measurement with a threshold. On phones it also hides or restores a bottom LinearLayout
 * of the host activity. setMenuView stores the menu view and recomputes screenHeight and threshold
 * from the display metrics. Until setMenuView is called, the defaults 640 and 520 apply and
 * menuView stays null, so onMeasure changes no visibility. onMeasure writes keyboardActive, which
 * isActiveKeyboard reports, and reflection exceptions leave through rethrow unwrapped.
 */
package com.solnoren.kbbank.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.starpush.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class KBRelativeLayout extends RelativeLayout {
	/**
	 * Runtime class name, so a subclass logs under its own name.
	 */
	public final String logTag = getClass().getName();
	public View menuView = null;
	//키보드의 활성화 여부를 판단하기 위한 현재 창의 높이
	public int screenHeight = 640;
	// Measured height below which the keyboard counts as shown
	public int threshold = 520;
	/**
	 * Kept from the constructor; onMeasure casts it to Activity to find the bottom layout, and a
	 * failing cast ends up in the inner catch block there.
	 */
	public Context context = null;
	public boolean ignoreVisibility = false;

	/**
	 * Written on every onMeasure pass and read through isActiveKeyboard; false until the first
	 * measurement.
	 */
	public boolean keyboardActive = false;

	public KBRelativeLayout(Context context) {
		super(context);
		this.context = context;
	}

	public KBRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public boolean isActiveKeyboard() {
		return this.keyboardActive;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Any Throwable from this block, including one raised by the reflective call in the inner
		// catch, is rethrown unchanged by rethrow.
		try {
			int emptyLength = 0;
			try {
				boolean isTablet = DeviceUtil.isTablet(this.context);

				// Only the size part of the spec is used and the mode is ignored, so a spec with
				// size 0 counts as shorter than any positive threshold.
				final int proposedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
				int threshold = this.threshold;
				int visibility = View.GONE;
				LinearLayout bottom;
				// An offered height below threshold is taken as keyboard shown: with the default
				// 520, a proposed height of 480 takes this branch, while 520 or 600 take the else
				// branch.
				if (threshold > proposedHeight) {
					keyboardActive = Integer.parseInt(StringDecoder.decryptBytesShifted(-231393398, new byte[]{33}, -1626718756)) > 0;
					// Tablets skip the visibility changes; only keyboardActive is updated.
					if (!isTablet) {
						View menuView = this.menuView;
						// Acts only while the menu view is not already GONE, so repeated measure
						// passes with the keyboard up skip the lookup.
						if (menuView != null && menuView.getVisibility() != GONE) {
							LogUtil.logTagged(logTag,
									StringDecoder.decryptBytesLeading(new byte[]{}, -549052229, -1914728973));
							// The id is chosen by comparing a decoded number with a fixed id
							// value, and the found view is cast to LinearLayout.
							bottom = (LinearLayout) ((Activity) context)
									.findViewById(Integer.parseInt(StringDecoder.decryptBytesFourthQuad(-475860616, -1950653698, -888877534,
											new byte[]{}, -1703193935))
											> 2131230799 ? R.id.bottom_layout : androidx.browser.R.id.bottom);
							// visibility still holds GONE from its initialisation in this branch.
							bottom.setVisibility(visibility);
						}
					}
				} else {
					keyboardActive = Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1;
					if (!isTablet) {
						View menuView = this.menuView;
						// Mirrors the branch above: acts only while the menu view is not VISIBLE.
						if (menuView != null && menuView.getVisibility() != VISIBLE) {
							LogUtil.logTagged(logTag,
									StringDecoder.decryptBytesTrailing(205073419, 926608888,
											new byte[]{}));
							bottom = (LinearLayout) ((Activity) context)
									.findViewById(Integer.parseInt(StringDecoder.decryptBytesFourthQuad(-475860616, -1950653698, -888877534,
											new byte[]{}, -1703193935))
											> 2131230801 ? com.kakao.kakaolink.R.id.browser_actions_header_text
											: R.id.bottom_layout);
							// Here visibility becomes 1 or 0 from a decoded comparison, replacing
							// the GONE it was initialised with.
							visibility = Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1 ? 1 : 0;
							bottom.setVisibility(visibility);
						}
					}
				}
			} catch (Exception e) {
				// Errors in the keyboard check are not propagated: a method named by a decoded
				// string is invoked reflectively on the caught exception, and measuring continues.
				e.getClass()
						.getMethod(StringDecoder.decryptBytesFourthQuad(-1040211899, -658494419, 1791770321,
								new byte[]{},
								-1244503022),
								new Class[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1 ? 1 : emptyLength]);
			}

			// Runs whether or not the keyboard check failed, so the view is still measured unless
			// the reflective handling in the catch throws.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 메뉴바의 상태가 따로 설정되어지는 것을 무시할 것인가에 대한 설정
	 */
	public void setIgnoreVisibility(boolean param) {
		this.ignoreVisibility = param;
	}

	/**
	 * Besides storing the menu, recomputes screenHeight and threshold; reflection failures surface
	 * as the declared checked exceptions.
	 */
	public void setMenuView(View menu) throws ClassNotFoundException, IllegalAccessException,
			    NoSuchMethodException, InvocationTargetException {
		this.menuView = menu;
		Resources resources = getResources();
		// A decoded-name method is invoked on Resources and its result cast to DisplayMetrics; its
		// heightPixels replaces the 640 default.
		this.screenHeight = ((DisplayMetrics) resources.getClass()
				.getMethod(StringDecoder.decryptBytesTrailing(1322211295, -1603977183,
						new byte[]{}),
						new Class[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1 ? 1 : 0])
				.invoke(resources,
						new Object[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1 ? 1 : 0])).heightPixels;
		// First argument of the scaling call below: 1 or 0 from a decoded comparison.
		int intArgument = Integer.parseInt(StringDecoder.decryptBytesShifted(-231393398, new byte[]{33}, -1626718756)) > 0 ? 1 : 0;
		Resources metricsResources = getResources();
		DisplayMetrics metrics = (DisplayMetrics) metricsResources.getClass()
				.getMethod(StringDecoder.decryptBytesTrailing(1322211295, -1603977183,
						new byte[]{}),
						new Class[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1 ? 1 : 0])
				.invoke(metricsResources,
						new Object[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1 ? 1 : 0]);
		// Class and method names are decoded at runtime; the method is looked up with int, float
		// and DisplayMetrics parameter types placed by decoded index calculations.
		Class<?> targetClass = Class.forName(StringDecoder.decryptBytesLeadingTriple(new byte[]{}, 1618860062, 746674067, 286917940));
		String methodName = StringDecoder.decryptBytesTrailingTriple(-874707480, 1014462955, 1871356878,
				new byte[]{});
		Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTrailingTriple(1547160167, 1260871051, -2013725840, new byte[]{})) > 2 ? 3 : 2];
		parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLeading(new byte[]{}, -475815489, 716108077)) > 1 ? 1 : 0] = int.class;
		parameterTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(-231393398, new byte[]{33}, -1626718756)) > 0 ? 1 : 0] = float.class;
		parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLeadingTriple(new byte[]{}, -348695586, -8854474, -765645607)) > 3 ? 3 : 2] = DisplayMetrics.class;
		final Method method = targetClass.getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesTrailingTriple(1547160167, 1260871051, -2013725840, new byte[]{})) > 4 ? 4
				: 3];
		arguments[0] = intArgument;
		arguments[1] = 1.0F;
		arguments[2] = metrics;
		// Invoked with a null receiver, so it must be static; the returned Float is unboxed.
		float scaleFactor = (Float) method.invoke(null, arguments);
		// 184 is scaled by the returned factor and subtracted from the screen height; for example
		// screenHeight 2400 and factor 3.0 give 2400 - 552 = 1848, and the int cast truncates a
		// fractional product toward zero.
		this.threshold = this.screenHeight -  (int)(scaleFactor * 184);
	}

	/**
	 * Throws any Throwable, checked or not, without wrapping; the unchecked cast to T satisfies
	 * the compiler, and the RuntimeException return type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
