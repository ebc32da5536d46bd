/*
 * Runnable that reads pendingView's position within its window. It passes the y value, the button
 * height from displaySizeManager and a name rebuilt from encodedBytes to
 * topLayout.xlargeHalfScreenOrientation.
 */
package com.melvivio.nfilter;

final class NFilterCharHalfScreenRunnable implements Runnable {
	private static final byte[] encodedBytes = {90, -43, 86, 108, 2, 6, 5, 1, -14, 11, 14};
	private NFilterChar owner;
	NFilterCharHalfScreenRunnable(NFilterChar nfilterchar) {
		 owner = nfilterchar;
	}
	@Override
	public final void run(){
		int location[] = new int[2];

		owner.pendingView.getLocationInWindow(location);

		// 인코딩된 배열에서 문자열 복원
		byte[] table = encodedBytes;
		// The name's length, first byte and starting index all derive from table[7]. Each
		// following byte is the previous one plus the next table entry minus 3.
		int offset = table[7] - 1;
		int value = offset * 4 + 112;
		int index = 4 - offset * 2;
		int length = 8 - offset * 3;
		byte[] decoded = new byte[length];
		int pos = -1;
		int last = length - 1;
		while (true) {
			pos++;
			decoded[pos] = (byte) value;
			if (pos == last) {
				break;
			}
			value = value + table[index] - 3;
			index++;
		}
		owner.topLayout.xlargeHalfScreenOrientation(new String(decoded, 0).intern(), owner.displaySizeManager.getBtnHeight(), location[1]);
	}
}
