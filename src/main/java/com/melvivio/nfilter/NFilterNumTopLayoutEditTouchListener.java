package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterNumTopLayoutEditTouchListener implements View.OnTouchListener {
	NFilterNumTopLayout layout;

	NFilterNumTopLayoutEditTouchListener(NFilterNumTopLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Posting at the front runs the hide before other queued messages. Returning false leaves
		// the touch unconsumed.
		this.layout.handler.postAtFrontOfQueue(new NFilterNumTopLayoutHideKeyboardRunnable(this, view));
		return false;
	}
}
