package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterNumTopLayout$5 implements View.OnTouchListener {
	NFilterNumTopLayout layout;

	NFilterNumTopLayout$5(NFilterNumTopLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Front of queue so the hide runs first. Returning false lets the view still handle the
		// touch.
		this.layout.handler.postAtFrontOfQueue(new NFilterNumTopLayout$5$1(this, view));
		return false;
	}
}
