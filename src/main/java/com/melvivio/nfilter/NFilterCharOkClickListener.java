/*
 * Handles the confirm click. It logs through NFilterLOG and optionally runs a DroidxRooting check
 * without auto-start. When plainLength is positive, it fills owner.intent with the entered value
 * in several forms plus length, dummy data, extra data and field name. It then sets RESULT_OK,
 * drops queued what-100 messages and finishes. Every log tag, message and extra key is rebuilt by
 * decodeString from encodedBytes. With plainLength zero or below, nothing is returned and the
 * screen stays open.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

final class NFilterCharOkClickListener implements android.view.View.OnClickListener {
	private static final byte[] encodedBytes = {126, 4, 119, 53, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 4, 11, -8, -5,
			41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10, 35, -28, 11, -8, -5, 42, -29, -19, 19, 57, -76, 2, -3,
			16, 60, 9, -80, 4, 11, -8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10, 35, -28, 11, -8, -5, 42,
			-29, -19, 19, 57, -62, 5, -11, -7, 14, 60, 9, -80, 4, 11, -8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0,
			26, 4, 11, -8, -5, -6, -4, 4, -9, 3, 4, -9, -6, 15, -9, 11, -1, 3, -19, 19, -10, 35, -28, 11, -8, -5, 42,
			-29, -19, 19, 65, -26, 0, 26, -4, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -44, -5, -6, 15, -9,
			-6, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -9, 11, -1, 3, -19, 19, 65, -26, 0, 26, -9, 11, -1, 3,
			-19, 19, 13, -12, 8, -4, 4, 84, -26, 0, 26, -9, 11, 31, -29, -19, 19, 65, -26, 0, 26, 4, 11, -8, -5, 26,
			-17, -19, 4, 40, -25, -9, 7, -13, 12, 72, -26, 0, 26, 1, 43, -41, 3, 6, -8, 67, -46, -19, 4, -18, 87, -86,
			77, 9, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -17, 8, 0, -12, 21, 3, -19, 19, 4, 11, -8,
			-5, 32, -33, -3, 5, 12, -11, 24, -36, 4, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 72, -26, 0, 26, -4,
			-14, 14, -9, 11, -1, 3, -19, 19, 8, -35, -3, -8, 15, -13, 47, -37, 7, -17, 82, -78, 8, 18, -27, -1, 66, -49,
			-16, 4, 12, -3, -18, 6};
	/**
	 * seed is only read: seed >>> 1 gives 38 as a decode base, and seed | 0x90 gives 220 as a
	 * start index.
	 */
	private static int seed = 76;
	private NFilterChar owner;
	NFilterCharOkClickListener(NFilterChar nfilterchar) {
		owner = nfilterchar;
	}

	// 인코딩된 배열에서 문자열 복원
	private static String decodeString(int lengthOffset, int base, int start) {
		// Produces 38 - lengthOffset bytes. The first byte is 116 - base, and each later one is
		// the previous minus table entries read from start + 4 onward; for example, start 300
		// reads from table[304]. Callers pass table entries or expressions as the length and start
		// arguments.
		byte[] table = encodedBytes;
		int value = 116 - base;
		int length = 38 - lengthOffset;
		int index = start + 4;
		byte[] decoded = new byte[length];
		int pos = -1;
		int last = length - 1;
		while (true) {
			pos++;
			decoded[pos] = (byte) value;
			if (pos == last) {
				return new String(decoded, 0).intern();
			}
			value -= table[index];
			index++;
		}
	}
	
	@Override
	public final void onClick(View v) {
		NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), decodeString(encodedBytes[1], encodedBytes[77], seed | 0x90));
		NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), decodeString(encodedBytes[41], encodedBytes[1], 202) + owner.plainLength);
		// rooting(false) never starts the service, and its return value is ignored here.
		// DroidxRooting only records the outcome in the owner's getIntent().
		if (owner.rootingCheck) {
			new DroidxRooting(owner).rooting(false);
			// droidx 루팅체크
		}

		// Only a non-empty entry is returned to the caller.
		if (owner.plainLength > 0) {
			
			// 실질적인 값을 입력
			if (owner.plainNormalData != null) {
				// When plainNormalData is non-null, the extra holds plainText decrypted through
				// NFilterUtils, not plainNormalData itself.
				owner.intent.putExtra(decodeString(encodedBytes[275], encodedBytes[1], encodedBytes[1] | 0x101), new String(NFilterUtils.getInstance().decrypt(owner.plainText)));
			}
			
			NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), decodeString(encodedBytes[275] - 1, encodedBytes[5], 114) + owner.plainDataFlag);
			// plainText is put into the intent only when plainDataFlag is set, while both branches
			// log it.
			if (owner.plainDataFlag) {
				NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), new StringBuilder(decodeString(encodedBytes[1], encodedBytes[5], -encodedBytes[34])).append(owner.plainText).toString());
				
				owner.intent.putExtra(decodeString(-encodedBytes[239], encodedBytes[1], encodedBytes[1] | 0x5b), owner.plainText);
			} else {
				NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), new StringBuilder(decodeString(encodedBytes[107], encodedBytes[5], encodedBytes[47] + 1)).append(owner.plainText).toString());
			}
			// These encrypted forms are put whenever plainLength is positive, whether or not they
			// are null.
			owner.intent.putExtra(decodeString(encodedBytes[198], encodedBytes[24], 177), owner.encData);
			owner.intent.putExtra(decodeString(-encodedBytes[34], encodedBytes[41], 291), owner.aesEncData);
			owner.intent.putExtra(decodeString(-encodedBytes[215], -encodedBytes[25], 102), owner.clientEncData);
			NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), new StringBuilder(decodeString(-encodedBytes[318], encodedBytes[24], 192)).append(owner.encData).toString());
			owner.intent.putExtra(decodeString(encodedBytes[275], encodedBytes[1], encodedBytes[30]), owner.plainLength);
			owner.intent.putExtra(decodeString(-encodedBytes[39], encodedBytes[46], encodedBytes[46] | 0xed), owner.dummyData);
			owner.intent.putExtra(decodeString(encodedBytes[33], encodedBytes[30], encodedBytes[30] | 0x80), owner.extraData);
			NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), new StringBuilder(decodeString(encodedBytes[198], encodedBytes[30], encodedBytes[30] | 0xba)).append(owner.extraData).toString());
			if (owner.fieldName != null) {
				owner.intent.putExtra(decodeString(encodedBytes[33] - 1, encodedBytes[228], encodedBytes[228] | 0xb1), new String(owner.fieldName));
			}
			
			// 인텐트 리턴
			owner.setResult(android.app.Activity.RESULT_OK, owner.intent);

			// Each of these calls passes one decoded string as both tag and message, and they
			// bracket the summary lines below.
			NFilterLOG.i(decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]), decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]));
			NFilterLOG.i(decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]), decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]));
			NFilterLOG.i(decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]), decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]));
			NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), decodeString(encodedBytes[30], encodedBytes[156], 130));
			// The summary lines read the extras back from owner.intent with the same decoded keys,
			// so they log what was actually stored.
			NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), decodeString(-encodedBytes[318], encodedBytes[24], 167) + owner.intent.getStringExtra(decodeString(encodedBytes[198], encodedBytes[24], 177)));
			NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), decodeString(encodedBytes[261] + 1, encodedBytes[1], encodedBytes[187]) + owner.intent.getStringExtra(decodeString(-encodedBytes[239], encodedBytes[1], encodedBytes[1] | 0x5b)));
			NFilterLOG.i(decodeString(encodedBytes[187], seed >>> 1, 300), decodeString(encodedBytes[261] - 1, encodedBytes[1], 274) + owner.intent.getIntExtra(decodeString(encodedBytes[275], encodedBytes[1], encodedBytes[30]), 0));
			NFilterLOG.i(decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]), decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]));
			NFilterLOG.i(decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]), decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]));
			NFilterLOG.i(decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]), decodeString(-encodedBytes[311], encodedBytes[28], encodedBytes[30]));

			// Queued what-100 messages are dropped before finishing so none is handled after the
			// screen closes.
			owner.handler.removeMessages(100);
			owner.finish();
		}

	}
}
