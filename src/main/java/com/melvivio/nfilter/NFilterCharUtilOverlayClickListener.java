/*
 * On click, hides the util's overlay view and then passes a fixed action code to the util's
 * runAction method.
 */
package com.melvivio.nfilter;

import android.view.View;

final class NFilterCharUtilOverlayClickListener implements View.OnClickListener {
	
	
	private NFilterCharUtil util;
	
	
	NFilterCharUtilOverlayClickListener(NFilterCharUtil util) {
		
		this.util = util;
	}

	
	@Override
	public final void onClick(View view) {
		
		util.overlayView.setVisibility(View.GONE);
		util.runAction(203009789166367937L);
	}
}
