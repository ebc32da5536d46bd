package com.melvivio.nfilter;

import android.view.View;

final class NFilterNumUtilDeleteClickListener implements View.OnClickListener {
	private NFilterNumUtil util;

	NFilterNumUtilDeleteClickListener(NFilterNumUtil util) {
		super();
		this.util = util;
	}

	@Override
	public final void onClick(View view) {
		// Deletes with no target, unlike the listener that passes getRemoveTarget.
		this.util.remove();
	}
}
