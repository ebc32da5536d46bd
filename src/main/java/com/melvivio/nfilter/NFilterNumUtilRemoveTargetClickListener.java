package com.melvivio.nfilter;

import android.view.View;

final class NFilterNumUtilRemoveTargetClickListener implements View.OnClickListener {
	private NFilterNumUtil util;

	NFilterNumUtilRemoveTargetClickListener(NFilterNumUtil util) {
		super();
		this.util = util;
	}

	@Override
	public final void onClick(View view) {
		// The util picks the target, so this click may delete at a chosen position rather than
		// only the last entry.
		this.util.remove(this.util.getRemoveTarget());
	}
}
