package com.melvivio.nfilter;

import android.view.View;

final class NFilterNumUtilDeleteLongClickListener implements View.OnLongClickListener {
	private NFilterNumUtil util;

	NFilterNumUtilDeleteLongClickListener(NFilterNumUtil util) {
		super();
		this.util = util;
	}

	@Override
	public final boolean onLongClick(View view) {
		// Dropping pending messages before sending one keeps only a single repeat chain running.
		// Returning true stops a click from firing afterwards.
		this.util.mHandler.removeMessages(0);
		this.util.mHandler.sendEmptyMessage(0);
		return true;
	}
}
