/*
 * Hides the soft keyboard when the edit view is touched, by queueing a hide task ahead of the
 * layout handler's other pending messages.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterCharTopLayoutEditTouchListener implements View.OnTouchListener {
	
	
	NFilterCharTopLayout layout;
	
	
	NFilterCharTopLayoutEditTouchListener(NFilterCharTopLayout layout) {
		
		this.layout = layout;
	}

	
	@Override
	public final boolean onTouch(final View view, final MotionEvent event) {
		
		layout.handler.postAtFrontOfQueue(new NFilterCharTopLayoutHideKeyboardRunnable(this, view));
		// Returning false leaves the touch unconsumed, so the view still handles it normally.
		return false;
	}
}
