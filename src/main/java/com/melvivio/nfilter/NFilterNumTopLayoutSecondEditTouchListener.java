package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterNumTopLayoutSecondEditTouchListener implements View.OnTouchListener {
	NFilterNumTopLayout layout;

	NFilterNumTopLayoutSecondEditTouchListener(NFilterNumTopLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Front of queue so the hide runs first. Returning false lets the view still handle the
		// touch.
		this.layout.handler.postAtFrontOfQueue(new NFilterNumTopLayoutSecondEditHideKeyboardRunnable(this, view));
		return false;
	}
}
