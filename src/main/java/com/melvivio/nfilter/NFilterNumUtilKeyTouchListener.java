package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Key touch listener. On down it marks the key pressed, and on up it records one encoded entry.
 */
final class NFilterNumUtilKeyTouchListener implements View.OnTouchListener {
	private NFilterNumUtil util;
	private final int[] values;
	private static final short[] encodedTable = { 107, -30, -105, 115, -19, 6,
            -71, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 1, 1, 1, 1, 1, 1, 1, 1, -9, -72,
            57, -2, 15, -32, 13, 6, -63, 1, 5, 70, -5, -28, 33, -2, -9, 5, -7, -63, 1, 5, 57,
            -2, 15, -50, 55, -5, -15, 14, -75, 1, -9, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30,
            -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -1, -43, 41,
            -3, -6, 8, -40, 35, 3, 8, -15, 13, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33, 26, 20,
            -41, 17, 3, -68, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30 };
	
	private static int mask = +102;
	// Method for Decoding
	private static String decodeString(int value, int lengthOffset, int indexOffset) {
		int first = 49;
		int endLength = 45 - lengthOffset;
		int index = 95 - indexOffset;
		char[] decodedString = new char[endLength];
		int endIndex = -1;
		int i = endLength - 1;
		while (true) {
			decodedString[(++endIndex)] = (char) (first + value);
			if (endIndex == i) {
				break;
			}
			value += encodedTable[index];
			index++;
		}

		return new String(decodedString).intern();
	}

	NFilterNumUtilKeyTouchListener(NFilterNumUtil util, int[] values) {
		super();
		this.util = util;
		this.values = values;
		
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// On a press, the index from getFakeIndex is kept in currentIndex so the up
		// event releases the same button.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			this.util.currentIndex = this.util.getFakeIndex(10, ((Integer) view.getTag()).intValue());
			this.util.keyButton[this.util.currentIndex].setPressed(true);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			this.util.keyButton[this.util.currentIndex].setPressed(false);
			this.util.removeImmediateMessage();
			// Once _INDEX_eDATA reaches _maxlength, input is full and nothing more is recorded.
			if (this.util._maxlength == this.util._INDEX_eDATA) {
				return false;
			}
			byte[] xorKeyArray = this.util.safer
					.GenPadString(1, 10);
			// Both are masked to 0..255. GenPadString must return at least two bytes. key2Value
			// must be below the length of the array from GenRandFromSeed(keyValue).
			int keyValue = xorKeyArray[0] & 255;
			int key2Value = xorKeyArray[1] & 255;
			int[] randomAlphaValue = this.util.safer
					.GenRandFromSeed(keyValue);
			if (this.util.isOriginalKeyPad) {
				// On the original layout the slot holds getRandomAlpha's value; otherwise it holds
				// the raw tag.
				randomAlphaValue[key2Value] = NFilterNumUtil.getRandomAlpha(
						(Integer) view.getTag(), this.values);
				NFilterLOG
						.i(decodeString(62, 38,
								(encodedTable[33] - 1)).intern(),
								(decodeString((encodedTable[29] - 1),
										(encodedTable[29] - 1) & 0x54,
										encodedTable[8]).intern())
										+ this.util.isOriginalKeyPad);
			} else {
				randomAlphaValue[key2Value] = ((Integer) view.getTag())
						.intValue();
			}

			String tmpString = "";
			String tmpEncString = "";

			int j;
			for (j = 0; j < randomAlphaValue.length; ++j) {
				// Values are joined with no separator, so {3, 12, 7} becomes "3127".
				tmpEncString = tmpEncString + randomAlphaValue[j];
			}
			// pData keeps only the first byte of the encrypted digit text.
			if (this.util.isOriginalKeyPad) {
				this.util.pData[this.util._INDEX_eDATA] = NFilterUtils
						.getInstance()
						.encrypt(
								decodeString(encodedTable[8], encodedTable[90],
										76).intern(), view
										.getTag().toString().getBytes())[0];
			} else {
				this.util.pData[this.util._INDEX_eDATA] = NFilterUtils
						.getInstance()
						.encrypt(
								decodeString(encodedTable[8], encodedTable[90],
										76).intern(),
								(this.values[((Integer) view.getTag())
										.intValue()] + "").getBytes())[0];
			}

			this.util.eData[this.util._INDEX_eDATA] = tmpEncString;
			this.util._INDEX_eDATA = this.util._INDEX_eDATA + 1;

			// The full string is rebuilt from every entry so far on each key, in input order.
			for (j = 0; j < this.util._INDEX_eDATA; ++j) {
				if (!this.util.eData[j].equals(null)) {
					tmpString = tmpString + this.util.eData[j];
				} else {
					NFilterLOG.i(
							decodeString(61, mask & 0xbf, encodedTable[5]).intern(),
							decodeString(mask | 0xc701,
									encodedTable[41], 23).intern());
				}
			}

			this.util.nFilterViewTO.setClickData(tmpString.getBytes());
			this.util.removeDelayedMessage(0L);
		}

		// Returns false so the touch is not consumed.
		return false;
	}
}
