package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;

import java.util.Hashtable;
import java.util.Map;

/**
 * The keypads' entry for a host screen. A keypad activity hands its values back in returnValues;
 * show() opens the number or serial-number keypad inside a view of the host's own layout and
 * reports every change to the host's listener.
 */
public class NFilter {

	// keypad types, as the keypads mark their NFilterTO
	public static final long KEYPAD_NUM = -2516352365369848050L;
	public static final long KEYPAD_SERIALNUM = -2515736638855147762L;

	public static Map<String, String> returnValues = new Hashtable<String, String>();

	// the keypad that show() has open
	private static NFilterCommonUtil openKeypad = null;
	private static ViewGroup openContainer = null;

	private Activity activity = null;
	private NFilterOnClickListener onClickListener = null;

	public NFilter(Activity activity) {
		this.activity = activity;
	}

	public void setOnClickListener(NFilterOnClickListener listener) {
		this.onClickListener = listener;
	}

	/**
	 * Opens the keypad of this type in container, whose layout holds the keypad's views. to
	 * carries the field, the length and the server key; its listener and view are set here.
	 * Returns false when the type is unknown or the keypad could not be set up.
	 */
	public boolean show(long keypadType, ViewGroup container, NFilterViewTO to) {
		initalize();
		to.setView(container);
		to.setnFilterOnClickListener(onClickListener);
		NFilterCommonUtil keypad;
		if (keypadType == KEYPAD_NUM) {
			keypad = new NFilterDynamicNumUtil(activity, to);
		} else if (keypadType == KEYPAD_SERIALNUM) {
			keypad = new NFilterDynamicSerialNumUtil(activity, to);
		} else {
			return false;
		}
		DisplaySizeManager displaySizeManager = new DisplaySizeManager(activity);
		displaySizeManager.buttonSizeConfig(3, 4);
		container.setVisibility(View.VISIBLE);
		if (!keypad.getResource(displaySizeManager)) {
			return false;
		}
		keypad.nFilterAddListener();
		openKeypad = keypad;
		openContainer = container;
		return true;
	}

	/**
	 * Ends the keypad session: a keypad that show() opened is hidden and let go. The keypad
	 * activities call this when they close.
	 */
	public static void initalize() {
		if (openContainer != null) {
			openContainer.setVisibility(View.GONE);
		}
		openKeypad = null;
		openContainer = null;
	}
}
