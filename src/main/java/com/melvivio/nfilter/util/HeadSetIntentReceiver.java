/*
 * Keeps a plugged or unplugged flag up to date from broadcasts. onReceive checks the intent's
 * action against a name built by stringFromTable, reads an int extra whose name is built the same
 * way, and stores the result in a static field that isHeadsetPlug returns. The flag starts false
 * and only changes when a matching broadcast arrives.
 */
package com.melvivio.nfilter.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadSetIntentReceiver extends BroadcastReceiver {

    /**
     * Static, so the last broadcast seen by any receiver instance can be read through
     * isHeadsetPlug without holding the receiver.
     */
    private static boolean headsetPlugged = false;
	
    private static final byte[] STRING_TABLE = new byte[] { 99, 66, -43, 34, 6, -14, 24,
            -10, 18, -5, 19, 2, -1, 0, -49, 64, 10, 11, -10, 14, 11, -65, 56,
            7, 22, -6, 11, 4, -59, 31, 2, 1, 8, 20, -9, 20, 16, -10, 1, 14, -9 };

    // Decodes an obfuscated string from STRING_TABLE.
    private static java.lang.String stringFromTable(int codeIndex, int lengthIndex, int offsetIndex) {
        // The arguments pick the first character code, the output length and the starting table
        // position. Each later character is the previous code plus the next table byte minus 5,
        // and the byte cast keeps only the low eight bits.
        int code = (codeIndex * 18) + 97;
        int tableIndex = (offsetIndex * 4) + 4;
        // lengthIndex 0 gives 34 bytes and 1 gives 5; a value that makes length zero or negative
        // fails on the allocation or on the first write.
        int length = 34 - (29 * lengthIndex);
        byte[] result = new byte[length];
        int last = length - 1;
        int i = 0;
        while (true) {
            result[i] = ((byte) code);
            if (i == last) {
                break;
            }
            code = code + STRING_TABLE[tableIndex] - 5;
            tableIndex++;
            i++;
        }
        // This constructor sets each char's high byte to the given 0, so each byte maps straight
        // to one char with no charset decoding.
        return new java.lang.String(result, 0);
    }

    public static boolean isHeadsetPlug() {
        return headsetPlugged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        byte index = STRING_TABLE[13];
        if (action.equals(stringFromTable(index, index, STRING_TABLE[31]).intern())) {
            byte extraIndex = STRING_TABLE[31];
            String extraName = stringFromTable(extraIndex, extraIndex, STRING_TABLE[13]).intern();
            // The -1 default means a missing extra falls through to default and leaves the flag as
            // it was.
            int state = intent.getIntExtra(extraName, -1);
            switch (state) {
                case 0: {
                    headsetPlugged = false;
                    break;
                }
                case 1: {
                    headsetPlugged = true;
                    break;
                }
                // Any state other than 0 or 1 is ignored, so the flag keeps its previous value.
                default: {
                    break;
                }
            }
        }
    }
}
