/*
 * On click, drops the owner's queued what-100 messages and stores the integer 110 in the owner's
 * intent under a key rebuilt from encodedBytes. It then returns that intent with RESULT_CANCELED
 * and finishes the owner.
 */
package com.melvivio.nfilter;

import android.content.Intent;
import android.view.View;

final class NFilterCharCancelClickListener implements android.view.View.OnClickListener {
	private static final byte[] encodedBytes = {109, -111, -24, 64, -3, 12, -12, 1, 6, -8, -2};
	private NFilterChar owner;
	NFilterCharCancelClickListener(NFilterChar nfilterchar) {
		 owner = nfilterchar;
	}
	@Override
	public final void onClick(View v){
		// Removing queued what-100 messages keeps them from being handled after the screen closes.
		owner.handler.removeMessages(100);
		Intent intent = owner.getIntent();

		// 인코딩된 배열에서 키 문자열 복원
		byte[] table = encodedBytes;
		// The key's length, starting table index and first byte all derive from table[7]. Each
		// following byte is the previous one plus the next table entry plus 1.
		int offset = table[7] - 1;
		int index = 4 - offset * 4;
		int value = 67 - offset * 3;
		int length = offset * 2 + 8;
		byte[] decoded = new byte[length];
		int pos = 0;
		while (true) {
			int next = pos + 1;
			decoded[pos] = (byte) value;
			if (next == length) {
				break;
			}
			value = value + table[index] + 1;
			index++;
			pos = next;
		}
		intent.putExtra(new String(decoded, 0).intern(), 110);
		
		owner.setResult(android.app.Activity.RESULT_CANCELED, intent);
		owner.finish();
		return;
	}
}
