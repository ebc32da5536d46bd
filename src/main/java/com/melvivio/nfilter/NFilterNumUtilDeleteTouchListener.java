package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterNumUtilDeleteTouchListener implements View.OnTouchListener {
	private NFilterNumUtil util;

	NFilterNumUtilDeleteTouchListener(NFilterNumUtil util) {
		super();
		this.util = util;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Releasing the key cancels the repeating message 0 that a long
		// click starts.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			this.util.mHandler.removeMessages(0);
		}

		return false;
	}
}
