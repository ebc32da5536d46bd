package com.melvivio.nfilter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Same as NFilterNumTopLayoutHideKeyboardRunnable. Its table differs only in entries 0..3,
 * which decodeString(0, 0, ...) never reads, so the service name is the same.
 */
final class NFilterNumTopLayoutSecondEditHideKeyboardRunnable implements Runnable {
    private static final byte[] encodedTable = {
            61, 82, 56, -72, -8, -5, -8, -2, 18, -17, 5, -18, 9, -10, 8};
    
	private NFilterNumTopLayoutSecondEditTouchListener touchListener;
	private final View view;

	NFilterNumTopLayoutSecondEditHideKeyboardRunnable(NFilterNumTopLayoutSecondEditTouchListener touchListener, View view) {
		super();
		this.view = view;
		this.touchListener = touchListener;
	}

	@Override
	public final void run() {
		// Concatenating "" and calling intern() do not change the name passed to getSystemService.
		InputMethodManager inputMethodManager = (InputMethodManager) this.touchListener.layout.hostActivity.getSystemService((((new String(decodeString(0, 0, 105))+"").intern())));
		inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
    /**
     * Builds 12 - lengthOffset chars. It reads from startIndex + 4, and each next char is the
     * previous one minus the entry minus 3.
     */
    private static String decodeString(int lengthOffset, int startIndex, int seed) {
        int tmpByte = seed;
        int endLength = (+12 - lengthOffset);
        int index = (startIndex + 4);

        byte[] decodedString = new byte[endLength];
        int i = 0;
        int endIndex = -1;
        for (i = endLength - 1, index = index; true; i = i - 1, index = index + 1) {
            decodedString[++endIndex] = (byte) tmpByte;
            if (i == 0) {
                break;
            }
            tmpByte = tmpByte - encodedTable[index] - 3;
        }
        return new String(decodedString, 0);
    }
}
