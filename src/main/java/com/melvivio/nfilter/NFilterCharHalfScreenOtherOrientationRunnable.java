/*
 * Runnable that reads pendingView's on-screen position. It passes the y value, the button height
 * from displaySizeManager and a nine-character name rebuilt from encodedBytes to
 * topLayout.xlargeHalfScreenOrientation.
 */
package com.melvivio.nfilter;

final class NFilterCharHalfScreenOtherOrientationRunnable implements Runnable {
	private static final byte[] encodedBytes = {20, -72, 92, -76, 11, -13, 10, -15, 16, 2, -15, 11};
	private NFilterChar owner;
	NFilterCharHalfScreenOtherOrientationRunnable(NFilterChar nfilterchar) {
    		owner = nfilterchar;
    	}
    	@Override
    	public final void run(){
    		int location[] = new int[2];

    		// These are screen coordinates, unlike the in-window ones read by
    		// NFilterCharHalfScreenRunnable, and location[1] is the y value passed on.
    		owner.pendingView.getLocationOnScreen(location);

    		// 인코딩된 배열에서 문자열 복원
    		byte[] table = encodedBytes;
    		byte[] decoded = new byte[9];
    		// Nine bytes start from 108, each next one being the previous minus a table entry, so
    		// exactly table[4] through table[11] are read.
    		int value = 108;
    		int index = 4;
    		int pos = 0;
    		while (true) {
    			int next = pos + 1;
    			decoded[pos] = (byte) value;
    			if (next == 9) {
    				break;
    			}
    			value -= table[index];
    			index++;
    			pos = next;
    		}
    		owner.topLayout.xlargeHalfScreenOrientation(new String(decoded, 0).intern(), owner.displaySizeManager.getBtnHeight(), location[1]);
    	}
    }
