/*
 * Handler that, for what 100, replaces the last character of topLayout._editText with • and puts
 * the cursor at the end. Every message, including 100, is then passed on to Handler's default
 * handling.
 */
package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

final class NFilterCharMaskHandler extends Handler {
	private NFilterChar owner;
	NFilterCharMaskHandler(NFilterChar nfilterchar){
		owner = nfilterchar;
	}

	// 100 : 마지막 글자를 •로 가림
	@Override
	public final void handleMessage(Message msg){
		switch (msg.what){
			case 100: try {
				// Empty text is skipped, because substring(0, -1) would throw.
				if (owner.topLayout._editText.getText().length() == 0) {
					break;
				}
				String t = owner.topLayout._editText.getText().toString();
				String masked = t.substring(0, t.length() - 1) + Character.toString('•');
				owner.topLayout._editText.setText(masked);
				owner.topLayout._editText.setSelection(masked.length());
				break;
			} catch (NullPointerException e) {
				e.printStackTrace();
				break;
			}
		}
		super.handleMessage(msg);
	}
}
