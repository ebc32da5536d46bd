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
		// Action 1 is ACTION_UP. Releasing the key cancels the repeating message 0 that a long
		// click starts.
		if (event.getAction() == 1) {
			this.util.mHandler.removeMessages(0);
		}

		return false;
	}
}
