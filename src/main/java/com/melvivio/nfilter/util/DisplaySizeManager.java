/*
 * Computes keypad button sizes for the screen of an Activity. Each constructor stores the
 * Activity, sometimes with a custom width or a manual height and width, and then runs initDisplay.
 * initDisplay reads the orientation, takes width and height from the real display unless manual
 * sizing is on, and lets loadScreenMetrics record the size class and density. Button sizes are
 * computed only later, by buttonSizeConfig or an init call, once column and row counts are known;
 * both run calculateButtonSize over the shared width, height, orientation and counts. Log text,
 * resource names and keypad-type strings are built at run time by decodeString from encodedData.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

public class DisplaySizeManager {
    /**
     * The table is read in two ways: decodeString walks it as running deltas, and many callers
     * also take single entries from it as start, index or length arguments. Changing any entry, or
     * the position of any entry, therefore changes every string that depends on it.
     */
    private static final byte[] encodedData = {91, 63, -24, 72, -14, -5, 16, -12, -72, 30, 0, 0, 0, 0, -30, -15, -3, 9, -78, 89,
            -10, 6, -85, 67, -2, 11, 0, -76, 77, -8, -68, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, 80, 5, -19, 10, -3, -6,
            -67, 86, -7, -6, -5, -68, 73, 5, -5, 11, -76, -8, 51, 33, -2, -9, 5, -7, -71, 86, -13, -4, 18, -42, 34, -11,
            1, -57, -12, 73, 5, 6, -84, 79, 3, -9, -4, 9, 6, -19, 19, -11, 6, -1, -78, 9, 40, 29, 4, -2, 1, 12, -84, 26,
            -26, 5, -5, 11, 15, -15, 72, -3, 4, -2, 1, 12, -84, 26, 0, -12, 18, -8, -43, 51, -16, 15, -13, 0, 9, -2,
            -11, 24, -10, 6, -1, 11, -12, -10, 17, -21, 26, -17, 1, 3, -5, -12, 11, -44, 87, -14, -5, 16, -12, -72, 26,
            0, -16, 15, -13, 0, 9, -2, -11, 24, -10, 6, -1, 11, -12, -10, 17, -21, 26, -7, -12, -11, 17, -11, -2, -37,
            87, -14, -5, 16, -12, -72, 26, 0, -16, 15, -13, 0, 9, -2, -11, 24, -10, 6, -1, 11, -12, -10, 17, -21, 26,
            -19, -11, 17, -11, -2, -37, 87, -14, -5, 16, -12, -72, 26, 0, 4, -22, 15, -80, 35, 44, -1, -8, 3, -2, 14,
            -3, -17, 19, -11, 6, -1, -64, 33, 3, -9, -4, 9, 6, -19, 19, -11, 6, -1, 17, -15, -1, 3, 2, -2, -17, 8, 11,
            -12, 18, -8, -43, 68, 1, 1, -5, 20, -9, 8, -84, 87, -14, -5, 16, -12, -72, 26, 0, 29, 4, -2, 1, 12, -21, 5,
            5, 13, -86, 26, -26, 3, -9, -4, 9, 6, -19, 19, -11, 6, -1, -78, 26, -26, -16, 15, -13, 0, 9, -2, -11, 24,
            -10, 6, -1, 11, -12, -10, 17, -21, 26, -10, -7, -10, 1, 1, 3, 5, -9, -1, -36, 87, -14, -5, 16, -12, -72, 26,
            0, 2, 17, -11, 13, -13, 11, 5, -13, -4, 11, -21, 18, -5, 16, -12, -72, 26, -26, 5, -5, 11, -76, -8, 51, 33,
            -2, -9, 5, -7, -71, 86, -13, -4, 18, -42, 34, -11, 1, -69, 9, -6, -12, 11, 0, -11, 17, -11, -2, -12, 18, -8,
            -43, 51, -16, 15, -13, 0, 9, -2, -11, 24, -10, 6, -1, 11, -12, -10, 17, -21, 26, -12, -6, -12, 11, 0, -44,
            87, -14, -5, 16, -12, -72, 26, 0, -16, 15, -13, 0, 9, -43, 44, -1, -8, 3, -2, -30, 37, -5, 11, -12, 37, 10,
            -3, -4, -11, 24, -44, 20, 13, -13, 6, -2, 13, 5, -5, 11, -76, 1, 1, 3, -5, -12, 11, 33, 9, 5, -10, 11, 5,
            -89, 73, 10, -83, 78, -9, 4, 11, -12, -3, 13, -82, 40, 1, -2, 1, -28, -12, 45, -8, -1, 5, 12, -8, -45, 47,
            3, -50, 44, 3, 8, -41, -14, 0, 36, 33, 9, 5, -10, 11, 5, -89, 73, 10, -83, -11, 13, -12, -1, -2, 17, -29,
            18, -5, 16, -12, -72, 26, -26, 5, 4, -8, 9, -16, 15, -13, 0, 9, -2, -11, 24, -10, 6, -1, 11, -12, -10, 17,
            -21, 26, -17, 1, 3, -5, -12, 11, -44, 87, -14, -5, 16, -12, -72, 26, 0, 19, -1, 0, -5, -1, -27, 22, 17, -21,
            -34, 44, -1, -8, 3, -2, 21, 13, -10, -17, 16, -2, 15, -11, -12, 18, -8, -43, 51, -16, 15, -13, 0, 9, -2,
            -11, 24, -10, 6, -1, 11, -12, -10, 17, -21, 26, -7, -12, -11, 17, -11, -2, -37, 87, -14, -5, 16, -12, -72,
            26, 0, -14, -5, 16, -12, -72, 26, -26, -13, -4, 18, -16, 15, -13, 0, 9, -43, 44, -1, -8, 3, -2, -2, 15, -36,
            21, 13, -12, -1, -2, 17, -43, 37, 6, -50, 50, -6, -23, 18, -5, 16, -12, 1, 9, 5, -10, 11, 5, 6, -19, 3, 8,
            -41, 0, 0, -14, 36, 33, 9, 5, -10, 11, 5, -89, 73, 10, -83, -17, 13, 1, -10, 6, -1, -78, 19, -19, 72, -3, 4,
            -2, 1, 12, -21, 5, 5, 13, -86, 30, 0, 37, 10, -3, -4, -11, 24, -38, 22, 17, -21, -24, 20, 13, -13, 6, -2,
            13, -74, -8, 35, 44, -1, 6, -15, 19, -4, -84, 67, 12, -1, 6, -15, 19, -4, -72, -12, 73, 5, 6, -84, 67, 18,
            -2, 1, -5, -2, -34, 26, 20, -9, -15, 3, -13, 18, -5, 16, -84, 9, -3, 4, -2, 1, 12, -84, 30, 0, 0, 0, 0, -30,
            4, -22, 15, -16, 15, -13, 0, 9, -43, 44, -1, -8, 3, -2, -30, 37, -5, 11, -76, 1, 4, -22, 15, -80, 35, 44,
            -1, -8, 3, -2, 14, -3, -17, 19, -11, 6, -1, -64, 33, 3, -9, -4, 9, 6, -19, 19, -11, 6, -1, 17, -19, -11, 13,
            -10, 15, -16, -2, 15, -11, 37, 10, -3, -4, -11, 24, -38, 22, 17, -21, -24, 20, 13, -13, 6, -2, 13, -74, -8,
            35, 44, -1, 6, -15, 19, -4, -84, 67, 12, -1, 6, -15, 19, -4, -84, 9, 1, 1, -5, 20, -9, 8, -84, 87, -14, -5,
            16, -12, -72, 26, 0, 18, -6, -38, 29, 4, -2, 1, 12, -84, 26, 0, -12, -11, 17, -11, -2, -15, 72, -3, 4, -2,
            1, 12, -84, 26, 0, 13, -10, 14, -3, -6, -5, 18, -5, 16, -12, -72, 26, -26, -16, 15, -13, 0, 9, -2, -11, 24,
            -10, 6, -1, 11, -12, -10, 17, -21, 26, -12, -6, -12, 11, 0, -44, 87, -14, -5, 16, -12, -72, 26, 0, -12, 17,
            -11, 2, 5, -9, -1, -5, 24, -14, -5, 16, -12, -72, 26, -26, -15, 1, -19, 19, 1, -2, -20, 3, -1, 17, -19, 9,
            -3, 4, -2, 1, 12, 10, -31, 13, 1, 10, -7, 15, -84, 26, -26, -40, 35, 3, 8, -15, 13, -15, -3, 9, -78, 89,
            -10, 6, -85, 67, -2, 11, 0, -76, 77, -8, -68, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, 80, 5, -19, 10, -3, -6,
            -67, 86, -7, -6, -5, -68, 73, 5, -5, 11, -76, -8, 51, 33, -2, -9, 5, -7, -71, 86, -13, -4, 18, -42, 34, -11,
            1, -69, 9, 31, 3, 2, -2, -17, 8, 11, -7, 3, -36, 21, 13, -10, -17, 16, -2, 15, -11, -35, 50, -6, -38, 29, 4,
            -2, 1, 12, -84, 26, -26, 1, 9, 5, -10, 11, 5, 6, -18, -8, -1, 5, 12, -8, -31, 0, 0, -14, 36, 33, 9, 5, -10,
            11, 5, -89, 73, 10, -83, -7, 3, -32, 31, 3, 2, -2, -17, 8, 11, -50, 50, -6, -38, 29, 4, -2, 1, 12, -84, 26,
            -26, 37, 10, -3, -4, -11, 24, -38, 22, 17, -21, -24, 20, 13, -13, 6, -2, 13, -74, -8, 35, 44, -1, 6, -15,
            19, -4, -84, 67, 12, -1, 6, -15, 19, -4, -72, -12, 66, 13, 0, -3, -7, -4, 13, -78, 73, 10, -48, 50, -2, 1,
            -5, -2, -41, 37, 10, -3, -4, -11, 24, -38, 22, 17, -21, -57, -12, 73, 5, 6, -84, 67, 18, -2, 1, -5, -2, -37,
            29, 4, -2, 1, 12, -72, -12, 73, 5, 6, -84, 67, 18, -2, 1, -5, -2, -22, 18, -5, 16, -12, -72, 9, 1, 9, 5,
            -10, 11, 5, 6, -23, 1, -2, 1, -26, 0, 0, -14, 36, 33, 9, 5, -10, 11, 5, -89, 73, 10, -83, -12, 18, -8, -43,
            51, -16, 15, -13, 0, 9, -2, -11, 24, -10, 6, -1, 11, -12, -10, 17, -21, 26, -19, -11, 17, -11, -2, -37, 87,
            -14, -5, 16, -12, -72, 26, 0};
    /**
     * Mixed into several decodeString arguments, for example keySeed | 0x400 is 1073. It is not
     * final, so changing it would change those strings.
     */
    private static int keySeed = 49;
    /**
     * initDisplay sets these to 2 and 1, the values Android's Configuration uses for landscape and
     * portrait, so they can be compared directly with orientation.
     */
    public int ORIENTATION_LANDSCAPE;
    public int ORIENTATION_PORTRAIT;
    /**
     * Reread from the current configuration on every initDisplay, so a later init call picks up a
     * rotation.
     */
    public int orientation;
    private Activity activity = null;
    /**
     * These are in pixels. They come from the real display, the custom width or the manual
     * constructor, and orderDimensions may swap them.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Multiplied by the current density in getBasicHeight.
     */
    private int baseHeight = 50;
    private float density = 1.0f;
    private int densityDpi = 0;
    private int btnWidth = 0;
    private int btnHeight = 0;
    /**
     * Always half of btnWidth, set at the end of calculateButtonSize.
     */
    private int keyGap = 0;
    /**
     * When true, initDisplay skips loadRealDisplaySize, so width and height keep whatever values
     * were last set.
     */
    private boolean manualSize = false;
    /**
     * Set only for layout size classes 1 to 4. For any other class it keeps its previous value,
     * which is empty at first.
     */
    private String screenLayoutSize = "";
    /**
     * When nonzero, this replaces the real width in loadRealDisplaySize. The height still comes
     * from the display.
     */
    private int customWidth = 0;
    /**
     * calculateButtonSize compares this with a decoded string to choose the alternate height
     * formula. init(String) and init(String, int) replace it.
     */
    private String keypadType = decodeString(encodedData[75], encodedData[75] | 0x26e, (encodedData[75] | 0x26e) & 0x1f1);
    /**
     * Both counts stay zero until buttonSizeConfig sets them, and calculateButtonSize does nothing
     * while either is zero.
     */
    private int columnCount = 0;
    private int rowCount = 0;
    /**
     * Added to the button height only in the portrait case of the alternate keypad-type formula.
     */
    private int buttonHeightGap = 0;

    /**
     * The context must be an Activity, or the cast throws ClassCastException. Display data is
     * ready after this, but btnWidth and btnHeight stay 0 until buttonSizeConfig or init runs.
     */
    public DisplaySizeManager(Context context) {
        byte[] bytes = encodedData;
        NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]), decodeString(bytes[61], 833, -bytes[235]));
        this.activity = (Activity) context;
        initDisplay();
    }

    /**
     * i becomes customWidth before initDisplay, so loadRealDisplaySize uses it in place of the
     * real width when it is nonzero.
     */
    public DisplaySizeManager(Context context, int i) {
        byte[] bytes = encodedData;
        NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]), decodeString(bytes[61], 704, -bytes[72]));
        this.activity = (Activity) context;
        this.customWidth = i;
        initDisplay();
    }

    /**
     * Note the argument order: height comes before width. With manualSize true the real display
     * size is never loaded, so these two values stay in use.
     */
    public DisplaySizeManager(Context context, boolean manualSize, int height, int width) {
        byte[] bytes = encodedData;
        NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]), decodeString(bytes[61], 1146, bytes[10]));
        this.activity = (Activity) context;
        // The fields are set before initDisplay because, with manualSize true, it leaves width and
        // height untouched and loadScreenMetrics logs them as they are.
        this.manualSize = manualSize;
        this.width = width;
        this.height = height;
        initDisplay();
    }

    /**
     * Returns the landscape button height. It relies on rowCount being above zero, which
     * calculateButtonSize ensures before it calls here. Most of the body builds log lines.
     */
    private int getLandscapeButtonHeight() {
        byte[] bytes = encodedData;
        String tag = decodeString(bytes[61], 432, bytes[147]);
        StringBuilder builder = new StringBuilder(decodeString(-bytes[1130], 916, 93)).append(this.width)
                .append(decodeString(75, 431, 99));
        byte separatorKey = bytes[147];
        byte separatorIndex = bytes[0];
        NFilterLOG.i(tag, builder.append(decodeString(separatorKey, separatorIndex, separatorIndex)).append(this.height).toString());
        String tag2 = decodeString(bytes[61], 432, bytes[147]);
        StringBuilder builder2 = new StringBuilder(decodeString(bytes[490], 272, bytes[19] - 1)).append(this.rowCount)
                .append(decodeString(75, 431, 99));
        byte separatorKey2 = bytes[147];
        byte separatorIndex2 = bytes[0];
        NFilterLOG.i(tag2, builder2.append(decodeString(separatorKey2, separatorIndex2, separatorIndex2)).append(this.height).toString());
        NFilterLOG.i(decodeString(bytes[61], 432, bytes[147]),
                new StringBuilder(decodeString(bytes[228], 987, 90)).append(NFilterUtils.isTablet(this.activity)).toString());
        int result;
        // When NFilterUtils.getReleaseVersion maps the SDK level to 3, or when the device counts
        // as a tablet, half the height is shared among the rows. For example, 1080 / 2 / 4 rows
        // gives 135.
        if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
            result = this.height / 2 / this.rowCount;
        } else if (NFilterUtils.isTablet(this.activity)) {
            result = this.height / 2 / this.rowCount;
        } else {
            // Otherwise the inset height is taken off first and the rest is split into one more
            // share than there are rows. For example, (1080 - 63) / (4 + 1) gives 203 with integer
            // division.
            result = (this.height - getInsetHeight()) / (this.rowCount + 1);
        }
        NFilterLOG.i(decodeString(bytes[61], 432, bytes[147]),
                new StringBuilder(decodeString(bytes[83], keySeed | 0x400, bytes[28])).append(result).toString());
        return result;
    }

    /**
     * Half the height is shared among the rows with two integer divisions. For example, 1920 / 2 /
     * 4 gives 240, and 1000 / 2 / 3 gives 166.
     */
    private int getPortraitButtonHeight() {
        NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int result = this.height / 2 / this.rowCount;
        byte[] bytes = encodedData;
        NFilterLOG.i(decodeString(bytes[61], 432, bytes[147]),
                new StringBuilder(decodeString(bytes[83], 1124, bytes[469])).append(result).toString());
        return result;
    }

    /**
     * Resolves a dimension resource from three decoded strings, used as name, type and package,
     * and reads it as a pixel size.
     */
    private int getInsetHeight() {
        Resources resources = this.activity.getResources();
        byte[] bytes = encodedData;
        int identifier = resources.getIdentifier(decodeString(bytes[97], 971, -bytes[81]), decodeString(bytes[89], 520, 96),
                decodeString(bytes[566], 910, 94));
        // getIdentifier returns 0 when no such resource exists, so the inset then counts as zero
        // and the landscape formula uses the full height.
        return identifier > 0 ? this.activity.getResources().getDimensionPixelSize(identifier) : 0;
    }

    // Strings are stored in encodedData as a start value followed by running deltas.
    private static String decodeString(int startKey, int index, int lengthKey) {
        // The string length is 101 - lengthKey, so lengthKey 96 gives 5 characters built from 4
        // deltas. lengthKey must stay below 101: at exactly 101 the first store overruns an empty
        // array, and above it the array size is negative.
        int length = 101 - lengthKey;
        byte[] data = encodedData;
        // The first character value is 119 - startKey. Each later character adds the next table
        // entry, starting at index + 4, so the table must reach index + 4 + length - 2.
        int value = 119 - startKey;
        int position = index + 4;
        byte[] result = new byte[length];
        int count = 0;
        while (true) {
            // The cast keeps only the low 8 bits, so the running sum may move outside the byte
            // range without harm to the stored value.
            result[count] = (byte) value;
            if (++count == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to one char
                // from 0 to 255. intern returns one shared instance for equal strings.
                return new String(result, 0).intern();
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * Orientation is read first. The real size, when it is loaded, must be in place before
     * loadScreenMetrics, which logs width and height.
     */
    private void initDisplay() {
        byte[] bytes = encodedData;
        NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]), decodeString(bytes[97], 777, -bytes[468]));
        this.ORIENTATION_LANDSCAPE = 2;
        this.ORIENTATION_PORTRAIT = 1;
        this.orientation = this.activity.getResources().getConfiguration().orientation;
        String tag = decodeString(bytes[97], 416, -bytes[22]);
        byte prefixKey = bytes[254];
        StringBuilder builder = new StringBuilder(decodeString(prefixKey, prefixKey | 0x114, bytes[147]));
        String orientationName;
        if (this.orientation == 2) {
            int nameKey = -bytes[121];
            orientationName = decodeString(nameKey, nameKey | 0x210, bytes[0] + 1);
        } else {
            orientationName = decodeString(bytes[95] - 1, 1066, 93);
        }
        NFilterLOG.i(tag, builder.append(orientationName).toString());
        // With manual sizing the constructor or orderDimensions values are kept. Otherwise they
        // are replaced on every call.
        if (!this.manualSize) {
            loadRealDisplaySize();
        }
        loadScreenMetrics();
    }

    /**
     * Reorders width and height. With 1 the larger value becomes the height; with 2 the smaller
     * one does. Any other value only writes the log lines.
     */
    private void orderDimensions(int i) {
        byte[] bytes = encodedData;
        byte tagKey = bytes[97];
        String tag = decodeString(tagKey, tagKey | 0x302, 97);
        StringBuilder builder = new StringBuilder(decodeString(bytes[107], 762, 88)).append(this.height);
        byte separatorKey = bytes[10];
        NFilterLOG.i(tag, builder.append(decodeString(separatorKey, separatorKey, bytes[19])).append(this.width).toString());
        int oldHeight = this.height;
        int oldWidth = this.width;
        if (i != 1) {
            if (i == 2) {
                int newHeight;
                // Case 2 puts the smaller side into height and the larger into width. For example,
                // height 1920 and width 1080 become height 1080 and width 1920.
                if (oldHeight > oldWidth) {
                    newHeight = oldWidth;
                } else {
                    newHeight = oldHeight;
                }
                this.height = newHeight;
                this.width = newHeight < oldWidth ? oldWidth : oldHeight;
                String tag2 = decodeString(bytes[97], 794, keySeed | 0xc);
                StringBuilder builder2 = new StringBuilder(decodeString(bytes[107], 762, 88)).append(this.height);
                byte separatorKey2 = bytes[10];
                NFilterLOG.i(tag2, builder2.append(decodeString(separatorKey2, separatorKey2, bytes[19])).append(this.width).toString());
            }
        } else {
            int newHeight;
            // Case 1 puts the larger side into height and the smaller into width. For example,
            // height 1080 and width 1920 become height 1920 and width 1080. Equal sides stay as
            // they are.
            if (oldHeight > oldWidth) {
                newHeight = oldHeight;
            } else {
                newHeight = oldWidth;
            }
            this.height = newHeight;
            this.width = newHeight > oldWidth ? oldWidth : oldHeight;
            byte tagKey2 = bytes[97];
            String tag2 = decodeString(tagKey2, tagKey2 | 0xd2, bytes[1] - 1);
            StringBuilder builder2 = new StringBuilder(decodeString(bytes[107], 762, 88)).append(this.height);
            byte separatorKey2 = bytes[10];
            NFilterLOG.i(tag2, builder2.append(decodeString(separatorKey2, separatorKey2, bytes[19])).append(this.width).toString());
        }
        byte tagKey3 = bytes[97];
        String tag3 = decodeString(tagKey3, tagKey3 | 0x302, 97);
        StringBuilder builder3 = new StringBuilder(decodeString(bytes[107], 762, 88)).append(this.height);
        byte separatorKey3 = bytes[10];
        NFilterLOG.i(tag3, builder3.append(decodeString(separatorKey3, separatorKey3, bytes[19])).append(this.width).toString());
    }

    /**
     * NFilterUtils.getRealDisplaySize is read as width at index 0 and height at index 1. Only the
     * width can be overridden, by a nonzero customWidth.
     */
    private void loadRealDisplaySize() {
        int[] realDisplaySize = NFilterUtils.getRealDisplaySize(this.activity);
        int requestedWidth = this.customWidth;
        this.width = requestedWidth == 0 ? realDisplaySize[0] : requestedWidth;
        this.height = realDisplaySize[1];
    }

    private void loadScreenMetrics() {
        byte[] bytes = encodedData;
        // Masking with 0xf gives Android's screen size class: 1 small, 2 normal, 3 large, 4
        // xlarge, and 0 undefined. This first chain only chooses a log message.
        int layoutSize = this.activity.getResources().getConfiguration().screenLayout & 0xf;
        if (layoutSize == 0) {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(bytes[499], 297, bytes[1186] - 1)).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
        } else if (layoutSize == 1) {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(bytes[499], 923, -bytes[374])).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
        } else if (layoutSize == 2) {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(bytes[499], 524, bytes[260])).append(this.width)
                    .append(decodeString(bytes[3], 900, bytes[0] - 1)).append(this.height).toString());
        } else if (layoutSize == 3) {
            byte prefixKey = bytes[499];
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(prefixKey, prefixKey | 0x93, -bytes[374])).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
        } else if (layoutSize == 4) {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(bytes[499], 151, bytes[260])).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
        } else {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(bytes[89], 869, -bytes[22])).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
        }
        // The configuration is read again here, and this chain stores the screenLayoutSize string
        // for classes 1 to 4.
        if ((this.activity.getResources().getConfiguration().screenLayout & 0xf) == 4) {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(-bytes[72], 579, bytes[1])).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
            byte sizeKey = bytes[1070];
            int sizeIndex = sizeKey | 0x360;
            this.screenLayoutSize = decodeString(sizeKey, sizeIndex, sizeIndex & 0xdf);
        } else if ((this.activity.getResources().getConfiguration().screenLayout & 0xf) == 3) {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(-bytes[72], 1272, -bytes[235])).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
            this.screenLayoutSize = decodeString(-bytes[121], 376, 96);
        } else if ((this.activity.getResources().getConfiguration().screenLayout & 0xf) == 2) {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(-bytes[72], 114, bytes[1])).append(this.width)
                    .append(decodeString(bytes[3], 900, bytes[0] - 1)).append(this.height).toString());
            this.screenLayoutSize = decodeString(-bytes[496], 450, 95);
        } else if ((this.activity.getResources().getConfiguration().screenLayout & 0xf) == 1) {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(-bytes[72], 380, -bytes[235])).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
            byte sizeKey = bytes[499];
            int sizeIndex = sizeKey | 0x150;
            this.screenLayoutSize = decodeString(sizeKey, sizeIndex, sizeIndex & 0xe8);
        } else {
            NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]),
                    new StringBuilder(decodeString(-bytes[72], 252, bytes[43])).append(this.width)
                    .append(decodeString(bytes[147], 103, bytes[19])).append(this.height).toString());
        }
        // Density values come from the default display's metrics and replace the initial density
        // of 1.0 used by getBasicHeight.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.densityDpi = displayMetrics.densityDpi;
        this.density = displayMetrics.density;
        int dpi = this.densityDpi;
        String prefix;
        // 240, 160 and 120 are Android's hdpi, mdpi and ldpi densityDpi values. They only choose
        // the log prefix; every other dpi shares one message.
        if (dpi == 240) {
            prefix = decodeString(bytes[61], 1246, -bytes[725]);
        } else if (dpi == 160) {
            prefix = decodeString(bytes[61], 1096, bytes[3]);
        } else if (dpi == 120) {
            prefix = decodeString(bytes[61], 657, 75);
        } else {
            prefix = decodeString(bytes[61], 455, keySeed);
        }
        String tag = decodeString(bytes[97], 626, bytes[19]);
        StringBuilder builder = new StringBuilder(prefix).append(String.valueOf(this.densityDpi));
        byte separatorKey = bytes[3];
        NFilterLOG.i(tag, builder.append(decodeString(separatorKey, separatorKey | 0x382, 99)).append(String.valueOf(this.density)).toString());
    }

    /**
     * The zero checks keep the divisions by columnCount and rowCount safe. When either count is
     * zero, btnWidth, btnHeight and keyGap keep their previous values.
     */
    private void calculateButtonSize() {
        if (this.columnCount == 0) {
            return;
        }
        if (this.rowCount == 0) {
            return;
        }
        this.btnWidth = calculateButtonWidth();
        byte[] bytes = encodedData;
        // When keypadType matches the decoded string, the landscape height is height / (rows +
        // 1.5); for example, 1080 / 5.5 = 196.36 is truncated to 196. In portrait it is height / 2
        // / rows plus buttonHeightGap; for example, 1920 / 2 / 4 + 10 gives 250.
        if (this.keypadType.equals(decodeString(bytes[566], 332, 93))) {
            double value;
            if (this.orientation == this.ORIENTATION_LANDSCAPE) {
                value = (double) this.height / ((double) this.rowCount + 1.5);
            } else {
                value = this.height / 2 / this.rowCount + this.buttonHeightGap;
            }
            this.btnHeight = (int) value;
        } else if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
            Log.i(decodeString(bytes[17], 997, 94),
                    new StringBuilder(decodeString(bytes[75], 682, bytes[469])).append(this.rowCount).toString());
            this.btnHeight = this.orientation == this.ORIENTATION_LANDSCAPE ? getLandscapeButtonHeight() : getPortraitButtonHeight();
        } else {
            this.btnHeight = this.orientation == this.ORIENTATION_LANDSCAPE ? getLandscapeButtonHeight() : getPortraitButtonHeight();
        }
        NFilterLOG.i(decodeString(bytes[575], 556, -bytes[22]),
                new StringBuilder(decodeString(bytes[575], 884, bytes[19])).append(this.btnHeight).toString());
        // keyGap follows btnWidth, so it is recomputed each time the button size is.
        this.keyGap = this.btnWidth / 2;
    }

    /**
     * Splits the width evenly into columns with no leftover pixels. For example, width 1080 with
     * 11 columns leaves a remainder of 2, a usable width of 1078, and a button width of 98.
     */
    private int calculateButtonWidth() {
        int totalWidth = this.width;
        int columns = this.columnCount;
        // This is totalWidth % columns written out. Taking it away before the division gives the
        // same result as width / columns.
        int remainder = totalWidth - totalWidth / columns * columns;
        int usableWidth = totalWidth - remainder;
        int buttonWidth = usableWidth / columns;
        byte[] bytes = encodedData;
        byte tagKey = bytes[6];
        byte prefixKey = bytes[10];
        NFilterLOG.i(decodeString(tagKey, tagKey | 0x26d, bytes[43]),
                new StringBuilder(decodeString(prefixKey, prefixKey | 0x268, 93)).append(this.width).toString());
        byte tagKey2 = bytes[6];
        NFilterLOG.i(decodeString(tagKey2, tagKey2 | 0x26d, bytes[43]),
                new StringBuilder(decodeString(bytes[44], 339, bytes[19])).append(usableWidth).toString());
        byte tagKey3 = bytes[6];
        byte prefixKey3 = bytes[46];
        NFilterLOG.i(decodeString(tagKey3, tagKey3 | 0x26d, bytes[43]),
                new StringBuilder(decodeString(prefixKey3, prefixKey3 | 0x3b0, -bytes[81])).append(remainder).toString());
        byte tagKey4 = bytes[6];
        NFilterLOG.i(decodeString(tagKey4, tagKey4 | 0x26d, bytes[43]),
                new StringBuilder(decodeString(-bytes[51], 506, bytes[50])).append(buttonWidth).toString());
        return buttonWidth;
    }

    /**
     * Sizes are recalculated at once, using the current width, height and orientation.
     */
    public void buttonSizeConfig(int columnCount, int rowCount) {
        // Both counts are stored before calculateButtonSize, which divides by them. Passing zero
        // for either leaves the earlier sizes in place.
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        calculateButtonSize();
    }

    public int getBasicHeight() {
        // Truncated to an int. For example, density 2.625 gives 50 * 2.625 = 131.25, which becomes
        // 131.
        return (int) (this.baseHeight * this.density);
    }

    public int getBtnHeight() {
        return this.btnHeight;
    }

    public int getBtnWidth() {
        return this.btnWidth;
    }

    public int getDensityDpi() {
        return this.densityDpi;
    }

    public int getHeight() {
        return this.height;
    }

    public int getKeyGap() {
        return this.keyGap;
    }

    public String getScreenlayoutSize() {
        return this.screenLayoutSize;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Reloads the display data, keeping manual sizes when manualSize is true, and then recomputes
     * the buttons with the stored counts. Nothing changes until buttonSizeConfig has set nonzero
     * counts.
     */
    public void init() {
        byte[] bytes = encodedData;
        NFilterLOG.i(decodeString(bytes[97], 626, bytes[19]), decodeString(bytes[228], keySeed | 0x18c, 95));
        initDisplay();
        calculateButtonSize();
    }

    public void init(String str) {
        byte[] bytes = encodedData;
        String tag = decodeString(bytes[97], 626, bytes[19]);
        byte messageKey = bytes[228];
        NFilterLOG.i(tag, decodeString(messageKey, messageKey | 0x150, bytes[469]));
        String tag2 = decodeString(bytes[228], 100, 97);
        byte messageKey2 = bytes[10];
        NFilterLOG.i(tag2, decodeString(messageKey2, messageKey2 | 0x3eb, bytes[432]));
        // The new type is stored before sizing, so calculateButtonSize chooses its formula by this
        // value.
        this.keypadType = str;
        initDisplay();
        calculateButtonSize();
    }

    /**
     * Sets the keypad type, may reorder the sides, and then reloads and resizes. Because
     * initDisplay reloads the real size unless manualSize is true, the reordering lasts only with
     * manual sizing.
     */
    public void init(String str, int i) {
        byte[] bytes = encodedData;
        String tag = decodeString(bytes[97], 626, bytes[19]);
        byte messageKey = bytes[228];
        NFilterLOG.i(tag, decodeString(messageKey, messageKey | 0x150, bytes[469]));
        NFilterLOG.i(decodeString(bytes[228], 100, 97), decodeString(bytes[10], bytes[25], bytes[264]));
        this.keypadType = str;
        if (i == 1) {
            orderDimensions(1);
        } else if (i == 2) {
            orderDimensions(2);
        }
        initDisplay();
        calculateButtonSize();
    }

    /**
     * The gap is used only at the next calculateButtonSize, and only in portrait when keypadType
     * matches the alternate formula.
     */
    public void setButtonSizeHeightGap(int i) {
        this.buttonHeightGap = i;
    }
}
