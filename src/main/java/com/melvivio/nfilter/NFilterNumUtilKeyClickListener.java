package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Click variant of the key listener. It records one encoded entry per click.
 */
final class NFilterNumUtilKeyClickListener implements View.OnClickListener {
	private NFilterNumUtil util;
	private final int[] values;
	
    private static final short[] encodedTable = {
        54, -30, 87, -84, 19, -6,
        71, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30,
        -1, -1, -1, -1, -1, -1, -1, -1, 9,
        72, -57, 2, -15, 32, -13, -6, 63, -1, -5,
        -70, 5, 28, -33, 2, 9, -5, 7, 63,
        -1, -5, -57, 2, -15, 50, -55, 5,
        15, -14, 75, -1, 9, -30, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 30, 3293, 1695, -19460, 15052,
        -4324, -28, -10700, 21518, -21518, 14491,
        3936, 1, 43, -41, 3, 6, -8, 40, -35, -3,
        -8, 15, -13, -10, 36, -35, 9, 2,
        -2, -5, 13, -11, 33, -26, -20, 41,
        -17, -3, 68, -30, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 30
    };

    /**
     * Builds lengthOffset + 7 chars starting at first + 49. index is incremented before each read,
     * so the first read is at indexOffset + 5. Each entry is subtracted.
     */
    private static String decodeString(int indexOffset, int first,
            int lengthOffset) {
        // Value of the first character
        int current = first + 49;
        // Position in the table before the first step
        int index = indexOffset + 4;
        // Length of the decoded string
        int endLength = lengthOffset + 7;
        char[] decodedString = new char[endLength];
        int i = endLength - 1;
        int endIndex = 0;
        // Decoding string
        while (true) {
            index++;
            decodedString[endIndex] = (char) current;
            if (endIndex == i) {
                break;
            }
            current -= encodedTable[index];
            endIndex++;
        }
        // Return decoded string 
        return new String(decodedString).intern();
    }

	NFilterNumUtilKeyClickListener(NFilterNumUtil nFilterNumUtil, int[] values) {
		super();
		this.util = nFilterNumUtil;
		this.values = values;
	}

	@Override
	public final void onClick(View view) {
		// Pending immediate messages are cleared before the length check, even when input is full.
		this.util.removeImmediateMessage();
		// Clicks are ignored once the entry count reaches _maxlength.
		if (this.util._maxlength == this.util._INDEX_eDATA){
			return;
		}
		
		byte[] xorKeyArray = this.util.safer.GenPadString(1, 10);
		// Both are masked to 0..255. key2Value must be a valid index into the array from
		// GenRandFromSeed(keyValue).
		int keyValue = xorKeyArray[0] & 255;
		int key2Value = xorKeyArray[1] & 255;
		int[] randomAlphaValue = this.util.safer.GenRandFromSeed(keyValue);
		
		if (this.util.isOriginalKeyPad) {
			// The original layout stores getRandomAlpha's mapping; the other layout stores the tag
			// itself.
			randomAlphaValue[key2Value] = NFilterNumUtil.getRandomAlpha(
					(Integer) view.getTag(), values);
			NFilterLOG.i(
					decodeString(78, (encodedTable[35] - 1), encodedTable[8])
							.intern(),
					(decodeString(90, 56, 22).intern()) + this.util.isOriginalKeyPad);
		} else {
			randomAlphaValue[key2Value] = ((Integer) view.getTag())
					.intValue();
		}

		String tmpString = "";
		String tmpEncString = "";

		int j;
		for (j = 0; j < randomAlphaValue.length; ++j) {
			// Numbers are concatenated with no separator, so {5, 40} becomes "540".
			tmpEncString = tmpEncString + randomAlphaValue[j];
		}

		// Only byte 0 of the encrypted result is kept in pData.
		if (this.util.isOriginalKeyPad) {
			this.util.pData[this.util._INDEX_eDATA] = NFilterUtils
					.getInstance().encrypt(
							decodeString(-encodedTable[56], encodedTable[8],
									encodedTable[86]).intern(),
							view.getTag().toString().getBytes())[0];
		} else {
			this.util.pData[this.util._INDEX_eDATA] = NFilterUtils
					.getInstance()
					.encrypt(
							decodeString(-encodedTable[56], encodedTable[8],
									encodedTable[86]).intern(),
							(this.values[((Integer) view.getTag()).intValue()] + "")
									.getBytes())[0];
		}

		this.util.eData[this.util._INDEX_eDATA] = tmpEncString;
		// eData and pData are written at the same index before it advances.
		this.util._INDEX_eDATA = this.util._INDEX_eDATA + 1;

		// The whole string is recomputed from all stored entries each click, in input order.
		for (j = 0; j < this.util._INDEX_eDATA; ++j) {
			if (!this.util.eData[j].equals(null)) {
				tmpString = tmpString + this.util.eData[j];
			} else {
				NFilterLOG.i(
						decodeString(-encodedTable[3], +61, encodedTable[8])
								.intern(),
						decodeString((encodedTable[110] - 1),
								(encodedTable[110] - 1) | 0xc724,
								(encodedTable[39])).intern());
			}
		}

		// The view receives the whole accumulated string each time, not only the new entry.
		this.util.nFilterViewTO.setClickData(tmpString.getBytes());

		this.util.removeDelayedMessage(0L);
	}
}
