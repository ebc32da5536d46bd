package com.melvivio.nfilter;

/**
 * Positions the layout from the button height and the view's vertical position in its window.
 */
final class NFilterNumHalfScreenRunnable implements Runnable {
    private static final byte[] encodedTable = {
            21, -2, -100, 95, 3, 7, 6, -15, 12, 15};
    
    private NFilterNum filter;

    NFilterNumHalfScreenRunnable(NFilterNum filter) {
        super();
        this.filter = filter;
    }

    @Override
    public final void run() {
        int[] location = new int[] { 0, 0 };
        // getLocationInWindow fills {x, y}, and only y is passed on.
        this.filter.view.getLocationInWindow(location);
        this.filter.layout.xlargeHalfScreenOrientation(decodeString(0, 0, 112).intern(), this.filter.displaySizeManager.getBtnHeight(), location[1]);
    }
    
    /**
     * Builds 7 - lengthOffset chars. It reads from startIndex + 4, and each next char is the
     * previous one plus the entry minus 4.
     */
    private static String decodeString(int lengthOffset, int startIndex, int seed) {
        int tmpByte = seed;
        int endLength = (+7 - lengthOffset);
        int index = (startIndex + 4);

        byte[] decodedString = new byte[endLength];
        int i = 0;
        int endIndex = -1;
        for (i = endLength - 1, index = index; true; i = i - 1, index = index + 1) {
            decodedString[++endIndex] = (byte) tmpByte;
            if (i == 0) {
                break;
            }
            tmpByte = tmpByte + encodedTable[index] - 4;
        }
        return new String(decodedString, 0);
    }
}
