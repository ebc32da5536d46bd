/*
 * Hides the soft keyboard for a touched view when run on the layout's handler. It builds a system
 * service name byte by byte from a table, gets the input method manager from the owner layout's
 * activity, and asks it to hide the keyboard for the view's window.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class NFilterCharTopLayoutHideKeyboardRunnable implements Runnable {
	
	
	private static final byte[] encoded = {56, -77, 119, -78, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};

	
	private static int offset = 3;
	
	
	private NFilterCharTopLayoutEditTouchListener owner;
	
	private final View view;
	
	
	NFilterCharTopLayoutHideKeyboardRunnable(NFilterCharTopLayoutEditTouchListener owner, final View view) {
		
		this.owner = owner;
		this.view = view;
	}

	
	@Override
	public final void run() {
		
		Activity activity = owner.layout.activity;
		
		// Decodes the system service name, then hides the soft keyboard for the touched view
		int base = offset - 3;
		byte[] source = encoded;
		int scaled = base * 3;
		int value = 105 - scaled;
		// With offset at 3, base is 0, so twelve bytes are built, starting from 105, and index
		// starts at 3.
		int length = scaled + 12;
		int index = base - 1 + 4;
		byte[] chars = new byte[length];
		int last = length - 1;
		int pos = 0;
		while (true) {
			// Index is incremented before use, so the first delta read is source[4] and the last
			// is source[14].
			index++;
			chars[pos] = (byte) value;
			int next = pos + 1;
			// Only after the last byte is stored is the string complete enough to look up the
			// service.
			if (pos == last) {
				((InputMethodManager) activity.getSystemService(new String(chars, 0).intern()))
						.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				return;
			}
			value = value + source[index] - 3;
			pos = next;
		}
	}
}
