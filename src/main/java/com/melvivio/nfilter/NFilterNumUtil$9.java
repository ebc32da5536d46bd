package com.melvivio.nfilter;

import android.view.View;

final class NFilterNumUtil$9 implements View.OnLongClickListener {
	private NFilterNumUtil util;

	NFilterNumUtil$9(NFilterNumUtil util) {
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
