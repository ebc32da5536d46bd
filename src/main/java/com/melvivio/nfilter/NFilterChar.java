/*
 * An Android activity that shows an on-screen character keypad above a text field and takes all of
 * its settings from extras of the launching intent. onCreate reads those extras into fields, packs
 * the keypad options into an NFilterViewTO, sizes the buttons through DisplaySizeManager, creates
 * NFilterCharUtil, and then calls onConfigurationChanged itself; that first call builds the top
 * layout, and later calls only re-apply sizing for the new orientation. Each keypad event reaches
 * onNFilterClick, which stores the latest encrypted and plain values in fields and redraws the
 * masked text. The OK button copies those fields into NFilter.returnValues. Handler message 100,
 * sent two seconds after a key, hides the last shown character; finish removes any pending
 * message.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterAlert;
import com.melvivio.nfilter.util.NFilterConnectivityManager;
import com.melvivio.nfilter.util.NFilterDataBase;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.RecycleUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.Locale;
import java.util.Map;

/**
 * Implements KeyListener so that it can consume hardware key events, and NFilterOnClickListener so
 * that it receives each keypad event through onNFilterClick.
 */
public class NFilterChar extends Activity implements KeyListener, NFilterOnClickListener {
    /**
     * Signed byte deltas read by decryptString from index i + 4 onward. Some entries are also used
     * directly as int arguments to decryptString, so changing any value or the order of values
     * changes every string built from the table.
     */
    private static final byte stringTable[] = {
        0x15, -2, -100, 95, -2, -1, -16, 42, -24, -16, 
        7, 14, -19, -1, -18, 8, 5, 4, -7, -8, 
        4, -20, 16, -15, 3, -23, 6, 12, -6, 2, 
        -20, 12, -20, 10, -12, -9, 8, -4, 0, -17, 
        35, -42, 5, 8, -6, -16, -21, -1, -4, 2, 
        -1, 30, -38, 5, 27, -40, 5, -12, 76, -29, 
        -3, 11, -16, -7, 14, -16, 31, -40, 16, -13, 
        0, 3, -11, 29, -29, -23, 5, 4, -10, -18, 
        4, 12, -24, 2, -4, -22, -15, 5, 20, -36, 
        -8, 43, -44, -9, 4, 7, 28, -54, 18, -5, 
        -14, -7, 8, -9, -2, 75, -29, -21, -1, -4, 
        2, -1, -1, 3, -23, 6, 12, -6, -6, -14, 
        14, -24, 10, -14, -8, 1, 8, -11, -8, 39, 
        -32, -22, 16, 4, -12, -4, -4, -4, -4, -4, 
        -4, -4, -4, 6, 5, 4, -7, -8, 4, -20, 
        16, -24, 2, -4, 14, -20, 12, -20, 10, -12, 
        -9, 18, -16, 8, -27, 7, -9, -2, 9, -20, 
        8, -5, -8, 35, -32, -7, -1, -4, -15, 2, 
        -5, 2, -3, -2, -6, -5, -2, 29, -19, -18, 
        10, -3, -12, 31, -24, -20, 8, -1, 15, -19, 
        -18, 10, -3, -12, -8, -4, 28, -20, -6, -3, 
        -8, -8, 4, -4, -17, 13, 13, -21, -1, -15, 
        -2, 7, -12, 9, -21, -1, 15, -4, -13, 4, 
        5, 4, -7, -8, 4, -20, 16, -18, 6, -18, 
        -6, 5, -6, 4, 9, -23, 11, -18, -3, 8, 
        -8, 4, 5, -38, -6, -11, 12, -16, 44, -40, 
        4, -20, 79, -70, -8, 0, -1, -11, 17, -21, 
        32, -38, 62, -4, 8, -4, 0, -17, 45, -46, 
        -9, 16, -13, 4, 14, -16, -18, -4, -17, 13, 
        13, -21, -1, -15, -2, 7, 30, -47, 0, -6, 
        -6, 79, -29, -3, 23, 11, 0, -6, 33, -44, 
        10, -4, -13, 4, -2, 5, -38, -6, -11, 12, 
        -16, 44, -40, 4, -20, -1, -16, 8, -5, -10, 
        39, -54, -2, -3, 2, -2, 27, -20, -20, 14, 
        -15, 74, -33, 27, 1, 38, -54, -2, -3, 2, 
        -2, 27, -20, -20, 14, -15, -21, -1, -4, 2, 
        -1, 19, -21, 2, -19, 9, -6, 9, -1, -14, 
        4, 29, -44, 10, -4, -13, 4, -5, -20, 8, 
        -16, 10, -14, -8, -10, -2, 6, -23, 19, -15, 
        -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, 
        -3, -12, 5, -38, -6, -11, 12, -16, 44, -40, 
        4, -20, 26, -34, 8, -6, 3, 9, -14, -3, 
        -4, -4, 2, -23, 6, -11, -4, -8, 81, -73, 
        -12, -9, 4, 7, 65, -79, 8, -27, 7, -9, 
        -2, 40, 2, 8, -20, 8, -1, -21, -1, -4, 
        2, -1, 38, -40, -13, 0, 1, 8, -27, -21, 
        -1, -4, 2, -1, -2, -6, 5, -11, 5, -6, 
        -6, -11, 12, -16, 16, -7, -8, 4, -20, 16, 
        -16, 8, -27, 7, -9, -2, -8, 33, -47, 0, 
        -6, -6, 79, -29, -3, 23, -18, 12, -74, -14, 
        14, -24, 10, -14, -8, 86, -33, -3, -3, 27, 
        9, -26, 42, -29, -23, 38, -20, -6, 25, -32, 
        -7, -1, -4, -15, 9, -21, 5, -1, -8, 4, 
        8, -14, 5, 4, 66, -29, -13, 33, -34, -1, 
        -16, 33, -33, 11, 13, -30, -3, 8, -16, 36, 
        -29, -23, 38, -20, -6, -7, 1, 1, 38, -54, 
        -2, -3, 2, -2, 27, -20, -20, 14, -15, 74, 
        -33, 27, 5, -38, -6, -11, 12, -16, 44, -40, 
        4, -20, 79, -82, -6, 6, 1, -12, -9, 16, 
        -22, 8, -9, -2, 27, -34, -6, -5, 16, -11, 
        -14, -13, 44, -49, 0, 3, 2, -23, 85, -29, 
        -4, -17, 13, 13, -25, -20, 18, 66, -33, -3, 
        -3, 27, -4, -6, 2, 9, -14, -4, -17, 13, 
        29, -47, 0, -6, -6, 5, -6, -6, -11, 12, 
        -16, 16, -8, -8, 5, -14, -6, 5, 5, -16, 
        8, -27, 7, -9, -2, -2, 40, -47, -2, 5, 
        -6, -1, -17, 0, 14, -22, 8, -9, -2, 40, 
        -40, 4, -16, 4, -1, -2, 65, -69, -6, -5, 
        -5, -8, -21, -1, -4, 2, -1, 34, -32, -7, 
        -1, -4, -15, 5, -38, -6, -11, 12, -16, 33, 
        -42, 5, 74, -82, -2, 40, -50, 10, 1, -22, 
        12, 9, -21, 5, -1, -8, 4, 68, -33, -3, 
        -3, -3, -3, -3, 27, 12, -6, 18, -36, -7, 
        8, -9, -2, 9, -26, 41, -28, -12, 4, -16, 
        9, 69, -29, -21, -1, -4, 2, -1, -2, -6, 
        5, -11, 32, -24, -27, 7, -9, -2, -4, -17, 
        13, 13, -21, -1, -15, -2, 7, 30, -47, 0, 
        -6, -6, 1, 37, -33, -16, 8, -5, -10, 38, 
        -40, 4, -16, 4, -1, -21, 13, -9, -3, -21, 
        -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, 
        -22, 11, 2, -19, 9, -4, -17, 13, 13, -25, 
        -20, 18, -4, -8, 81, -73, -12, -9, 4, 7, 
        65, -80, 9, -26, 41, -28, -12, 4, -16, 9, 
        69, -29, -8, 4, -20, 36, -29, -23, 38, -20, 
        -6, 31, -54, -2, -3, 2, -2, 35, -32, -7, 
        -1, -4, -15, -6, -6, 4, 12, -14, -14, -12, 
        13, 66, -21, -11, -3, -8, 25, -29, -23, 38, 
        -20, -6, 30, -47, 0, -6, -6, -2, -8, -14, 
        29, -20, -22, 1, 33, -20, -20, 14, -15, -18, 
        12, -72, -2, -8, -14, 27, -22, 1, -21, 44, 
        -32, -7, -1, -4, -15, 81, -33, -3, -3, 27, 
        -4, -17, 13, 13, -21, -1, -15, -2, 7, 14, 
        -25, -20, 18, 5, 4, -8, -8, 5, -14, -6, 
        5, 5, -22, 0, -3, -8, -6, -6, 4, 12, 
        -14, -14, -12, 13, 66, -11, 4, -2, -76, -13, 
        25, -21, 32, -38, 61, 6, -29, -3, -21, -1, 
        -4, 2, -1, -1, 3, -23, 6, 12, -6, -17, 
        6, -1, -4, -15, 4, 9, -20, 8, -5, -8, 
        -37, -16, -5, 38, -29, -23, 6, 12, -6, -2, 
        -8, -14, 27, -22, 1, -21, 44, -32, -7, -1, 
        -4, -15, -22, -15, 5, 20, -36, -8, 43, -44, 
        -9, 4, 7, 28, -54, 18, -5, -14, -7, 8, 
        -9, -2, 75, -81, -10, 6, -3, -2, -8, -14, 
        29, -20, -22, 1, 33, -20, -20, 14, -15, 74, 
        -33, 27, -6, -6, 4, 12, -14, -14, -12, 13, 
        66, -11, -68, -13, 25, -21, 32, -38, 61, 6, 
        -29, -3, 8, -10, -11, 4, -2, -4, -8, 2, 
        10, -15, 5, -21, -1, -4, 2, -1, -1, 3, 
        -23, 6, 12, -6, -11, 4, -4, -17, 4, 9, 
        -20, 8, -5, -8, -7, 1, 81, -29, -3, 23, 
        9, 8, -20, 8, -1, -4, -17, 13, -21, -1, 
        -4, 2, -1, 38, -40, -13, 0, 1, 8, -27, 
        35, -25, -20, 18, -4, -17, 13, 29, -47, 0, 
        -6, -6, 79, -29, -3, 23, -56, 8, 10, -15, 
        1, 3, 29, -53, -1, -4, 2, -1, 30, -38, 
        5, -11, 32, -24, -27, 7, -9, -2, -3, -53, 
        37, -38, -6, -11, 12, -16, 43, -32, -22, 16, 
        28, -34, -21, 11, 66, -40, -54, 18, -5, -14, 
        -7, 8, -9, -2, 45, -3, -3, -3, -3, -3, 
        -3, -3, -4, -17, 13, -6, -12, -2, -9, -6, 
        9, -1, -14, 4, 8, -14, 5, 4, 14, -16, 
        -4, 7, -9, -2, 75, -33, -3, -3, -13, 45, 
        -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, 
        -24, -27, 7, -9, -2, 81, -29, -12, 9, -21, 
        -1, 80, -76, -13, 80, -29, 23, 11, -16, -7, 
        14, -16, 31, -40, 16, -13, 0, 3, -11, 29, 
        -29, -23, 33, 0, 3, 1, 8, -11, -8, 29, 
        -36, -6, 2, 9, -14, 37, -32, -22, 16, -8, 
        33, -47, 0, -6, -6, 11, -16, -7, 14, -16, 
        23, 8, -2, -7, -40, 16, -13, 0, 3, -11, 
        29, -29, -23, 86, -29, 23, -1, -16, 8, -5, 
        -10, 4, -2, -3, 23, -86, 11, -18, 46, -47, 
        -2, -9, 12, -12, -9, 27, -22, 1, -21, 76, 
        5, -79, 8, -27, 7, -9, -2, 40, 2, 33, 
        -12, 6, -29, -3, 5, 4, -7, -8, 4, -20, 
        16, -5, -5, -20, 8, -16, 10, -14, -8, -6, 
        -6, 4, 12, -14, -14, -12, 13, 66, -20, -12, 
        -3, 9, -21, 5, -1, -8, 4, 68, -29, -3, 
        23, 11, -16, -7, 14, -16, 31, -40, 16, -13, 
        0, 3, -11, 29, -29, -23, 86, -29, 23, -2, 
        -8, -14, 27, -22, 1, -21, 33, -25, -20, 18, 
        -2, 40, -47, -2, 5, -6, -1, -17, 0, 14, 
        -22, 8, -9, -2, 40, -40, 4, -16, 4, -1, 
        -2, 65, -72, -12, 7, -18, 4, 8, -20, 8, 
        -9, -2, 41, -34, -20, 8, -27, 7, -9, -2, 
        40, 2, 33, -29, -3, 11, -18, 36, -23, -21, 
        5, -1, -8, 4, -13, 15, -16, -14, 18, -4, 
        -12, -8, 7, -14, -8, 8, -27, 7, -9, -2, 
        5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 
        79, -82, -2, 40, -50, 10, 1, -22, 12, 3, 
        -23, 9, -5, 8, -4, -1, -16, 8, -5, -10, 
        39, -54, -2, -3, 2, -2, 27, -20, -20, 14, 
        -15, -13, 25, -21, 0, -6, 5, 23, -38, 5, 
        -11, -14, 14, -24, 10, -14, -8, -49, 0, 3, 
        2, 9, 5, -38, -6, -11, 12, -16, 44, -40, 
        4, -20, 79, -50, -34, 40, -50, 10, 1, -22, 
        12, 5, -38, -6, -11, 12, -16, 44, -40, 4, 
        -20, 79, -82, -2, 23, -30, -4, 23, -22, 1, 
        -21, 76, -4, -5, 2, -3, -2, -6, -5, -2, 
        47, -48, -14, 50, -36, -12, -8, 7, -14, -8, 
        -13, 40, -42, -2, 6, -23, 19, -15, -1, 8, 
        25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 
        75, -29, -3, 23, -8, 25, -29, -23, 38, -20, 
        -6, 30, -47, 0, -6, -6, 79, -29, -3, 23
    };
    /**
     * A mutable static base, 173, that is combined with masks and sums to form table offsets, for
     * example keyOffset + 2 = 175 and keyOffset | 0x512 = 0x5bf. Any change to it shifts every
     * offset built this way.
     */
    private static int keyOffset = 0xad;

    // Builds a string of j + 1 chars from the table: starts at k + 0x20 and steps by the deltas from offset i + 4.
    private static String decryptString(int i, int j, int k) {
        // The first char code is k plus 32, so k = 0x41 starts the string at code 0x61.
        int p = k + 0x20;
        // j is the index of the last char, not the length, so j must be at least 0.
        char buf[] = new char[j + 1];
        // The loop has no exit condition of its own. It ends only by the return once j + 1 chars
        // are filled.
        for (int q = i; ; ) {
            buf[q - i] = (char) p;
            // intern() makes equal results share one String instance across calls.
            if (q - i == j) return new String(buf).intern();
            // Each next code is the previous one minus the delta minus 3. For example, p = 100
            // with delta -7 gives 100 + 7 - 3 = 104.
            p = p - stringTable[q + 4] - 3;
            ++q;
        }
    }
    
    /**
     * Created in onCreate before onConfigurationChanged is first called, because that method reads
     * it without a null check.
     */
    DisplaySizeManager displaySizeManager = null;

    /**
     * Copied to topLayout.title when the top layout is built.
     */
    private String title = "";
    /**
     * Set as the text of topLayout._tv_desc after init().
     */
    private String descText = "";

    Intent intent = null;
    String packageName = "";

    private NFilterCharUtil charUtil = null;
    /**
     * Defaults to true. On the xlarge screen branch it chooses between the topLayout xlarge
     * full-screen methods and hiding the key layout while pendingView is shown after a post.
     */
    private boolean xlargeLayout = true;
    boolean plainDataFlag = false;
    private boolean customDisplay = false;
    private boolean wifiCheck = false;
    boolean rootingCheck = false;
    /**
     * Latest isDeleting() value from a keypad event. The OK button reports it as "1" or "0", and
     * while it is true the display is fully masked.
     */
    private boolean deleting = false;
    private String bgColor = null;
    private String descColor = null;
    private String bgKeyPadColor = null;
    private String descSecond = "";
    private String descSecondColor = null;
    /**
     * Zero means the size is not passed on, so topLayout keeps its own value.
     */
    private int descSecondSize = 0x00;

    private String customLogoInfo = null;
    private boolean customLogoLayout = false;

    /**
     * 0 shows the whole text, 2 masks every character, and any other value (default 1) shows only
     * the last character until message 100 masks it.
     */
    private int maskingMode = 1;
    private int descSize = 0;
    private int editViewSize = 0;
    private int editViewHeight = 0;
    /**
     * Read from an int extra with Gravity.LEFT as the default, then copied to topLayout.gravity.
     */
    private int gravity = Gravity.LEFT;
    String extraData = "";

    private boolean wifiAlert = false;
    private boolean replaceDots = false;
    private boolean okCancelChange = false;
    private boolean dynamicLogoLayout = false;
    private Bitmap nfLogo = null;
    private String localeName = null;
    private boolean useCustomSize = false;
    private int displayWidth = 0;
    private int displayHeight = 0;

    private boolean useLocale = false;
    private String okButtonParam = null;
    private String cancelButtonParam = null;
    private String editTextParam = null;
    private int maxKeyPadHeight = 0;
    private int marginHeight = 0;
    private boolean noPadding = false;
    private boolean focusable = false;
    private String fontAsset = "";
    private int customKeypadWidth = 0;
    private int customKeypadLeftMargin = 0;
    private int customKeypadRightMargin = 0;
    /**
     * onCreate replaces this with the extra value, which defaults to Gravity.CENTER_VERTICAL. Only
     * values above zero are copied to topLayout.
     */
    private int customKeypadGravity = 1;

    /**
     * When false, screens whose height plus width exceeds 2080 get doubled button configs (22,16
     * or 22,22) on the release-version 3 to 5 xlarge branch.
     */
    private boolean keepButtonSize = true;
    private boolean showPopup = true;
    private int charKeyPadButtonHeight = 0;
    private boolean onlyUpperKeyPad = false;
    private boolean landscape = false;

    /**
     * Built once, in the first onConfigurationChanged call. onDestroy sets it to null, and the
     * Handler checks for that.
     */
    NFilterCharTopLayout topLayout = null;

    /**
     * Reads the first plainLength code points of the string built from enc and subtracts 134 + i
     * from each, so index 0 loses 134 and index 1 loses 135; for example, 199 at index 0 becomes
     * 65. It uses the plainLength field, not enc's size, so enc must hold at least plainLength
     * code points or codePointAt throws.
     */
    public String ReplaceDecrypt(byte[] enc) {
        String ret = "";
        
        // Walks from the last index down and appends, so ret ends up in reverse order. The
        // StringBuffer reverse below restores the order.
        for(int i = (int)this.plainLength - 1; i >= 0; --i) {
            // new String(enc) uses the platform default charset, and only the first char of each
            // toChars result is kept.
            ret = String.valueOf(ret) + Character.toChars(String.valueOf(new String(enc)).codePointAt(i) - (5 + i + 0x81))[0];
        }

        StringBuffer b = new StringBuffer(ret);
        ret = new String(b.reverse());

        return ret;
    }

    /**
     * The counterpart of ReplaceDecrypt. It adds 134 + i to each of the first len code points of
     * enc, so "AB" (65, 66) becomes code points 199 and 201.
     */
    public String ReplaceEncrypt(int len, byte[] enc) {
        String ret = "";

        for(int i = 0; i < len; ++i) {
            ret = String.valueOf(ret) + Character.toChars(String.valueOf(new String(enc, 0, len)).codePointAt(i) + (5 + i + 0x81))[0];
        }

        return ret;
    }
    
    /**
     * Reads a stored boolean from NFilterDataBase. When reading it throws, e decides the value:
     * true stores and uses true, and false leaves it false. Only when the final value is true is
     * the connectivity map queried and, if not null, shown in an NFilterAlert. onCreate calls this
     * only when the wifiCheck extra is set, passing the wifiAlert extra as e.
     */
    public void checkWiFi(boolean e) {
            boolean fileValue = false;
            NFilterDataBase ndb = null;
        try {
                ndb = new NFilterDataBase(this);
            fileValue = ndb.getFileValue();
            NFilterLOG.i(decryptString(0xf8, -stringTable[85], stringTable[0x526]), decryptString(0x54b, stringTable[27], -stringTable[0x107]) + fileValue);
            } catch (Exception ex) {
                NFilterLOG.i(decryptString(0xf8, -stringTable[85], stringTable[0x526]), decryptString(0x482, stringTable[687], stringTable[96]));
                // The true value is stored through the same ndb object before the local flag is
                // set, so the next run reads it back.
                if (e) {
            ndb.setFileValue(true);
                    NFilterLOG.i(decryptString(0xf8, -stringTable[85], stringTable[0x526]), decryptString(0x40e, stringTable[88], -stringTable[0x107]) + true);
                    fileValue = true;
                } else {
                    NFilterLOG.i(decryptString(0xf8, -stringTable[85], stringTable[0x526]), decryptString(0x3a4, -stringTable[85], -stringTable[0x107]) + false);
                }
            }
        NFilterLOG.i(decryptString(0xf8, -stringTable[85], stringTable[0x526]), decryptString(0x351, stringTable[27], -stringTable[0x107]) + fileValue);
        // With the flag false, no connectivity check or alert happens.
        if (fileValue) {
            NFilterConnectivityManager ncm = new NFilterConnectivityManager();
            Map<String, String> wifiInfo = ncm.wifiConnectivity(this);
            // A null map means nothing is shown.
            if (wifiInfo != null) {
                NFilterAlert sa = new NFilterAlert(this, "");
                sa.defaultCreate(wifiInfo);
            }
        }
    }

    /**
     * Required by KeyListener. No meta-key state is kept, so there is nothing to clear.
     */
    @Override
    public void clearMetaKeyState(View aview, Editable acontent, int something) {
    }

    /**
     * Every closing path passes through here, including onBackPressed through super.onBackPressed.
     */
    @Override
    public void finish() {
        // Removes a pending mask message so that it cannot run after the activity starts closing.
        this.handler.removeMessages(100);
        // Called before super.finish() on each close.
        NFilter.initalize();
        super.finish();
    }

    /**
     * Returns 0, which is InputType.TYPE_NULL, so no soft-keyboard input type is requested for
     * this listener.
     */
    @Override
    public int getInputType() {
        return 0;
    }

    /**
     * Unlike the cancel button, back puts int 110 under a table-built key into the launching
     * intent and returns it with result code 0, which equals RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        Intent i = this.getIntent();
        i.putExtra(decryptString(0x516, stringTable[10], stringTable[40]), 110);
        this.setResult(0, i);

        super.onBackPressed();
    }

    /**
     * Runs once from the end of onCreate and again when the system delivers a configuration
     * change. The topLayout branch runs only the first time. The sizing switch runs on every call.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        NFilterLOG.i(decryptString(0x18e, stringTable[11], stringTable[0x526]), decryptString(0x28b, stringTable[54], stringTable[262]));

        // Every field must be assigned before init() below, and the views such as _tv_desc,
        // _ok_btn and _editText are read only after init().
        if (this.topLayout == null) {
            this.topLayout = new NFilterCharTopLayout(this, this.packageName);
            this.topLayout.title = this.title;
            NFilterLOG.i(decryptString(0x615, -stringTable[85], stringTable[0x526]), decryptString(0x25e, stringTable[27], stringTable[717]) + descSize + decryptString(0x375, stringTable[0], stringTable[38]) + editViewHeight + decryptString(0x1ec, stringTable[11], stringTable[38]) + gravity);

            this.topLayout.descSize = descSize;
            this.topLayout.editViewSize = editViewSize;
            this.topLayout.editViewHeight = editViewHeight;
            this.topLayout.gravity = gravity;
            this.topLayout.isOkCancelChange = okCancelChange;
            this.topLayout.isDynamicCustomLogoLayout = dynamicLogoLayout;
            this.topLayout.nfLogo = nfLogo;
            this.topLayout.focusable = focusable;

            this.topLayout.descSecond = descSecond;
            this.topLayout.descSecondColor = descSecondColor;
            // Zero leaves topLayout's own descSecondSize in place.
            if (descSecondSize != 0x00) {
                this.topLayout.descSecondSize = descSecondSize;
            }


            this.topLayout.isCustomDisplay = customDisplay;
            this.topLayout.isCustomLogoLayout = customLogoLayout;
            // For each of the three colours, null leaves topLayout's default.
            if (this.bgColor != null) {
                this.topLayout.bgColor = bgColor;
            }
            if (this.bgKeyPadColor != null) {
                this.topLayout.bgKeyPadColor = bgKeyPadColor;
            }
            if (this.descColor != null) {
                this.topLayout.descColor = descColor;
            }

            // customLogoInfo must not be null here, or equals throws. onCreate sets it before
            // calling this method.
            if (!customLogoInfo.equals("")) {
                this.topLayout.customLogoInfo = customLogoInfo;
            }

            // The three button and edit-text parameters are copied only when the matching extra
            // was present.
            if (this.okButtonParam != null) {
                this.topLayout.okButtonParam = okButtonParam;
            }
            if (this.cancelButtonParam != null) {
                this.topLayout.cancelButtonParam = cancelButtonParam;
            }
            if (this.editTextParam != null) {
                this.topLayout.editTextParam = editTextParam;
            }
            // Only positive width, margin and gravity values are copied, so 0 or a negative value
            // keeps topLayout's defaults.
            if (this.customKeypadWidth > 0) {
                this.topLayout.customKeypadWidth = customKeypadWidth;
            }
            if(this.customKeypadLeftMargin > 0) {
                this.topLayout.customKeypadLeftMargin = customKeypadLeftMargin;
            }
            if(this.customKeypadRightMargin > 0) {
                this.topLayout.customKeypadRightMargin = customKeypadRightMargin;
            }
             if(this.customKeypadGravity > 0) {
                this.topLayout.customKeypadGravity = customKeypadGravity;
            }

            this.topLayout.init();
            // A null or empty fontAsset keeps the current typeface. A value equal, ignoring case,
            // to a table-built name selects Typeface.DEFAULT. Any other value is loaded from
            // assets, and createFromAsset throws if the asset is missing.
            if(fontAsset != null && !fontAsset.equals("")) {
                if(decryptString(0x1a0, stringTable[26], stringTable[717]).equalsIgnoreCase(fontAsset)) {
                    topLayout._tv_desc.setTypeface(Typeface.DEFAULT);
                } else {
                    Typeface tf = Typeface.createFromAsset(getAssets(), fontAsset);
                    topLayout._tv_desc.setTypeface(tf);
                }
            }
            this.topLayout._tv_desc.setText(this.descText);

            // Publishes the values saved by the most recent onNFilterClick through the static
            // NFilter.returnValues map, not through the result intent.
            this.topLayout._ok_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NFilter.returnValues.put(decryptString(0x25d, stringTable[24], stringTable[717]), new String(plainText));
                    NFilter.returnValues.put(decryptString(0x7a, stringTable[12], stringTable[41]), new String(encData));
                    // plainLength is stored as a decimal string, for example "6".
                    NFilter.returnValues.put(decryptString(0x6a, stringTable[27], stringTable[58]), plainLength+"");

                    NFilter.returnValues.put(decryptString(0x4fe, stringTable[29], -stringTable[891]), dummyData);
                    NFilter.returnValues.put(decryptString(0x50d, stringTable[5], stringTable[217]), plainNormalData);

                    // The AES and client values are put only when they are non-null and non-empty.
                    if (aesEncData != null && !aesEncData.equals("")) {
                        NFilter.returnValues.put(decryptString(0x52f, stringTable[26], stringTable[1297]), aesEncData);
                    }

                    if (clientEncData != null && !clientEncData.equals("")) {
                        NFilter.returnValues.put(decryptString(0x5eb, stringTable[87], -stringTable[263]), clientEncData);
                    }

                    NFilter.returnValues.put(decryptString(0x5f6, stringTable[61], -stringTable[263]), extraData);
                    NFilter.returnValues.put(decryptString(0x593, stringTable[5], stringTable[717] - 1), deleting ? "1" : "0");

                    // RESULT_OK is set with no data intent, so the caller has to read
                    // NFilter.returnValues.
                    setResult(RESULT_OK);
                    finish();
                }
                
            });
            // Sets RESULT_CANCELED without any extra, unlike onBackPressed.
            this.topLayout._cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
            // Resource ids are looked up by name in packageName. id is a layout for the dialog,
            // and id1 is a view inside it.
            if (this.wifiCheck) {
                final int id = getResources().getIdentifier(decryptString(0x277, stringTable[88], stringTable[262] - 0x01), decryptString(keyOffset | 0x512, stringTable[16], stringTable[58]), this.packageName);
                final int id1 = getResources().getIdentifier(decryptString(0x397, stringTable[215], stringTable[262] - 0x01), decryptString(keyOffset + 2, stringTable[125], -stringTable[429]), this.packageName);
                ImageView wifiButton = (ImageView) this.findViewById(getResources().getIdentifier(decryptString(0xe2, -stringTable[85], stringTable[262] - 0x01), decryptString(keyOffset + 2, stringTable[125], -stringTable[429]), this.packageName));
                // The Wi-Fi button is shown only when the wifiCheck extra was true.
                wifiButton.setVisibility(View.VISIBLE);
                wifiButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the Wi-Fi layout in a dialog; the view id1 closes it.
                        final Dialog dialog = new Dialog(NFilterChar.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(id);
                        View closeView = dialog.findViewById(id1);
                        // If the layout has no view id1, the dialog has no close view. It can
                        // still be dismissed by back, because a Dialog is cancelable by default.
                        if (closeView != null) {
                            closeView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        dialog.show();
                    }
                });
            }
        }
        // With custom size, the manager is re-initialised using the new orientation. Otherwise it
        // uses the same table-built run-mode string that onCreate passes to to.setRunMode.
        if (this.useCustomSize) {
            this.displaySizeManager.init("", newConfig.orientation);
        } else {
            this.displaySizeManager.init(decryptString(0x175, stringTable[10], stringTable[434]));
        }

        int sdkVersion;
        // Only landscape and portrait resize and re-run charUtil.getResource. Any other
        // orientation value leaves the layout unchanged.
        switch (newConfig.orientation) {
        case Configuration.ORIENTATION_LANDSCAPE:
            // Release versions 3, 4 and 5 get the extra xlarge screen handling. Every other
            // version goes to the shorter branch below.
            sdkVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
            // The sum of height and width is compared with 2080. For example, 1280 + 800 = 2080
            // keeps 11,8, while 1920 + 1200 = 3120 with keepButtonSize false switches to 22,16.
            int sumHeightWidth = this.displaySizeManager.getHeight() + this.displaySizeManager.getWidth();
            NFilterLOG.i(decryptString(0x238, stringTable[73], stringTable[0x526]), decryptString(0x4b4, stringTable[33], stringTable[505]) + sdkVersion);
            if (sdkVersion == 3 || sdkVersion == 4 || sdkVersion == 5) {
                if (this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x448, stringTable[16], -stringTable[0x470]))) {
                    if (this.xlargeLayout) {
                        // The later call overrides the first only under the size condition.
                        this.displaySizeManager.buttonSizeConfig(11, 8);
                        if (!keepButtonSize && sumHeightWidth > 2080) {
                            this.displaySizeManager.buttonSizeConfig(22, 16);
                        }
                        this.topLayout.xlargeFullScreenOrientationLandscape(this.displaySizeManager.getBtnHeight());
                    } else {
                        this.displaySizeManager.buttonSizeConfig(11, 11);
                        if(!keepButtonSize && sumHeightWidth > 2080) {
                            this.displaySizeManager.buttonSizeConfig(22, 22);
                        }

                        // The key layout is hidden, and pendingView is hidden and then made
                        // visible by a posted runnable. The post delays this until after the
                        // current layout pass.
                        View keyLayout = this.findViewById(getResources().getIdentifier(decryptString(keyOffset & 0x3de, -stringTable[8], stringTable[262] - 0x01), decryptString(keyOffset + 2, stringTable[125], -stringTable[429]), this.packageName));
                         keyLayout.setVisibility(View.INVISIBLE);
                        this.pendingView = this.findViewById(getResources().getIdentifier(decryptString(stringTable[27], stringTable[88], stringTable[262] - 0x01), decryptString(keyOffset + 2, stringTable[125], -stringTable[429]), this.packageName));
                        this.pendingView.setVisibility(View.INVISIBLE);
                        this.pendingView.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                } else if (this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x1b7, stringTable[17], stringTable[258]))) {
                   this.displaySizeManager.buttonSizeConfig(11, 6);
                   this.topLayout.normalOrientationLandscape();
                } else if (this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x19c, stringTable[17], stringTable[1593] + 1))) {
                   this.topLayout.normalOrientationLandscape();
                   // For this size, the normal landscape layout is applied first and then the
                   // small one on top of it.
                   this.topLayout.smallOrientationLandscape();
                } else {
                   this.topLayout.normalOrientationLandscape();
                }
            } else {
                if (this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x1b7, stringTable[17], stringTable[258]))) {
                    this.displaySizeManager.buttonSizeConfig(11, 6);
                    this.topLayout.normalOrientationLandscape();
                } else if (this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x19c, stringTable[17], stringTable[1593] + 1))) {
                    this.topLayout.normalOrientationLandscape();
                    this.topLayout.smallOrientationLandscape();
                } else {
                    this.topLayout.normalOrientationLandscape();
                }
            }
            // Reloads keypad resources with the sizes just configured, so it must come after the
            // buttonSizeConfig calls.
            this.charUtil.getResource(this.displaySizeManager);
            break;
        case Configuration.ORIENTATION_PORTRAIT:
            sdkVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
            NFilterLOG.i(decryptString(0x238, stringTable[73], stringTable[0x526]), decryptString(0x4b4, stringTable[33], stringTable[505]) + sdkVersion);
            if(sdkVersion == 3 || sdkVersion == 4 || sdkVersion == 5) {
                if(this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x448, stringTable[16], -stringTable[0x470]))) {
                    if(this.xlargeLayout) {
                        this.topLayout.xlargeFullScreenOrientationPortait(this.displaySizeManager.getBtnHeight());
                    } else {

                        View keyLayout = this.findViewById(getResources().getIdentifier(decryptString(0x3de & keyOffset, -stringTable[8], stringTable[262] - 0x01), decryptString(2 + keyOffset, stringTable[125], -stringTable[429]), this.packageName));
                        keyLayout.setVisibility(View.INVISIBLE);
                        this.pendingView= this.findViewById(getResources().getIdentifier(decryptString(stringTable[27], stringTable[88], stringTable[262] - 0x01), decryptString(keyOffset + 2, stringTable[125], -stringTable[429]), this.packageName));
                        this.pendingView.setVisibility(View.INVISIBLE);
                        this.pendingView.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                } else if (!this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x1b7, stringTable[17], stringTable[258])) && this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x26a, stringTable[16], stringTable[0x526])) && this.displaySizeManager.getDensityDpi() == 160) {
                    this.topLayout.smallOrientationPortait(this.displaySizeManager.getBtnHeight());
                } else {
                    this.topLayout.normalOrientationPortait(this.displaySizeManager.getBtnHeight());
                }
            } else {
                if (!this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x1b7, stringTable[17], stringTable[258])) && this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x26a, stringTable[16], stringTable[0x526])) && this.displaySizeManager.getDensityDpi() == 160) {
                    this.topLayout.smallOrientationPortait(this.displaySizeManager.getBtnHeight());
                } else {
                    this.topLayout.normalOrientationPortait(this.displaySizeManager.getBtnHeight());
                }
            }
            // This check is outside the if-chain above, so for this size smallOrientationPortait
            // runs after whichever portrait method ran before it.
            if (this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x19c, stringTable[17], stringTable[1593] + 1))) {
                this.topLayout.smallOrientationPortait(this.displaySizeManager.getBtnHeight());
            }
                this.charUtil.getResource(this.displaySizeManager);
            break;
        default:
            break;
        }

        // The superclass is called after the custom layout work, not before it.
        super.onConfigurationChanged(newConfig);
        NFilterLOG.i(decryptString(0x18e, stringTable[11], stringTable[0x526]), decryptString(0x57e, stringTable[392], stringTable[262]));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is added on API 11 and later. It blocks screenshots and display on
        // non-secure screens.
        if (android.os.Build.VERSION.SDK_INT > 10) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        this.intent = getIntent();
        // When the landscape extra is true, the orientation is locked before any layout is set.
        this.landscape = this.intent.getBooleanExtra(decryptString(stringTable[38], stringTable[27], stringTable[262]), false);

        if (landscape) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        this.localeName = this.intent.getStringExtra(decryptString(0x4ab, stringTable[16], stringTable[58]));
        this.useLocale = this.intent.getBooleanExtra(decryptString(0x16a, stringTable[61], stringTable[58]), false);
        // The locale is applied before setContentView, so the layout is inflated with it. new
        // Locale throws if localeName is null.
        if(useLocale) {
            setLocale(localeName);
        }
        // requestWindowFeature has to be called before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        try {
            // This package name is used for every getIdentifier lookup in the class.
            this.packageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
            if (this.packageName.equals("") && this.packageName.equals(null)) {
                NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x3e6, stringTable[392], stringTable[0x526]));
            }
        } catch(PackageManager.NameNotFoundException ex) {
            NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(stringTable[428], -stringTable[85], stringTable[0x526]) + ex);
        }

        // The layout is found by resource name at runtime. An id of 0 is only logged before
        // setContentView.
        int id = getResources().getIdentifier(decryptString(0x1d0, stringTable[98], stringTable[262] - 0x01), decryptString(keyOffset | 0x512, stringTable[16], stringTable[58]), this.packageName);
        if(id == 0) {
            NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x1a6, stringTable[268], stringTable[262] - 0x01));
        }

        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x5a1, stringTable[33], stringTable[58]) + id);
        this.setContentView(id);

        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x51d, stringTable[66], stringTable[412]));

        // The key is read as a byte array and the XML key as a string. Missing extras are only
        // logged here.
        byte[] serverPublicKey = this.intent.getByteArrayExtra(decryptString(0x39, stringTable[198], 0x53));
        String serverXMLPublicKey = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x4db, stringTable[98], stringTable[98] | 0x41)));
        if (this.intent.getByteArrayExtra(decryptString(0x39, stringTable[198], 0x53)) == null) {
            NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x561, stringTable[98], stringTable[98] | 0x41) + this.intent.getByteArrayExtra(decryptString(0x39, stringTable[198], 0x53)));
        }

        if (this.intent.getStringExtra(decryptString(0x4db, stringTable[98], stringTable[98] | 0x41)) == null) {
            NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x501, stringTable[0], 0x53) + this.intent.getStringExtra(decryptString(0x4db, stringTable[98], stringTable[98] | 0x41)));
        }

        int recvPadOption = this.intent.getIntExtra(decryptString(0x2d1, stringTable[15], stringTable[0x4d9]), 0);
        int mode = this.intent.getIntExtra(decryptString(0x5d7, stringTable[26], stringTable[105]), 0);
        String fieldName = this.intent.getStringExtra(decryptString(0x42a, stringTable[24], stringTable[262] - 0x01));
        boolean wifiOption = this.intent.getBooleanExtra(decryptString(0x62b, stringTable[268], stringTable[268] | 0x42), true);
        boolean wifiMonitor = this.intent.getBooleanExtra(decryptString(keyOffset + 3, stringTable[392], 0x53), true);
        boolean everytime = this.intent.getBooleanExtra(decryptString(keyOffset | 0x440, stringTable[11], stringTable[0x4d9]), false);
        this.useCustomSize = this.intent.getBooleanExtra(decryptString(0x450, stringTable[22], stringTable[717] - 0x01), false);
        this.displayWidth = this.intent.getIntExtra(decryptString(0x2a6, stringTable[61], stringTable[717] - 0x01), 0);
        this.displayHeight = this.intent.getIntExtra(decryptString(0x160, stringTable[33], stringTable[717] - 0x01), 0);
        this.customDisplay = this.intent.getBooleanExtra(decryptString(0x1bb, stringTable[27], stringTable[717] - 0x01), false);
        this.customLogoLayout = this.intent.getBooleanExtra(decryptString(0x2e3, stringTable[198], stringTable[717] - 0x01), false); 
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x4be, stringTable[361], -stringTable[429]) + customLogoLayout);
        this.plainDataFlag = this.intent.getBooleanExtra(decryptString(0x79, stringTable[15], stringTable[0x4d9]), false); 
        this.title = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x4b0, stringTable[17], stringTable[17] | 0x50)));
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x20e, stringTable[26], stringTable[608] - 0x01) + this.title);
        this.descText = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x44d, stringTable[24], stringTable[717])));
        this.rootingCheck = this.intent.getBooleanExtra(decryptString(keyOffset | 0x550, stringTable[16], stringTable[549]), false);
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x255, stringTable[168], -stringTable[429]) + rootingCheck);
        if(rootingCheck) {
            DroidxRooting r = new DroidxRooting(this);
            r.rooting(true);
        }
        this.focusable = this.intent.getBooleanExtra(decryptString(0xda, stringTable[15], -stringTable[263]), false);
        NFilterLOG.i(decryptString(0x602, stringTable[361], stringTable[0x526]), decryptString(0x4d1, stringTable[33], -stringTable[263]) + focusable);

        this.descSecond = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0xd1, stringTable[168], stringTable[717])));
        this.descSecondColor = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x2f2, stringTable[11], stringTable[717])));
        NFilterLOG.i(decryptString(0x2b1, stringTable[98], stringTable[0x526]), decryptString(0x11b, stringTable[98], stringTable[717]) + descSecondColor);
        this.descSecondSize = this.intent.getIntExtra(decryptString(0x38a, stringTable[215], stringTable[717]), 0);

        // The string is trimmed and parsed, with 18 as the default when it is empty. Non-numeric
        // text makes Integer.parseInt throw NumberFormatException.
        String maxLength = StringMisc.fixNull(this.intent.getStringExtra(decryptString(keyOffset & 0x3c3, stringTable[29], stringTable[58]))).trim();
        int maxChar = 18;
        if(!maxLength.equals("")) {
            maxChar = Integer.parseInt(maxLength);
            NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x2d9, stringTable[33], stringTable[58] + 0x01) + maxChar);
        } else {
            NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x328, stringTable[88], stringTable[262] - 0x01) + maxChar);
        }
        this.xlargeLayout = this.intent.getBooleanExtra(decryptString(0x17c, stringTable[98], -stringTable[891]), true);
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x63c, -stringTable[8], -stringTable[429]) + xlargeLayout);
        boolean tooltip = this.intent.getBooleanExtra(decryptString(0x10e, stringTable[215], 0x53), false);
        this.wifiAlert = this.intent.getBooleanExtra(decryptString(keyOffset | 0x540, stringTable[16], -stringTable[429]), false);
        this.wifiCheck = this.intent.getBooleanExtra(decryptString(0x12d, stringTable[33], stringTable[505] + 0x01), false);

        // The Wi-Fi check runs during onCreate, before the keypad is built.
        if (this.wifiCheck) {
            this.checkWiFi(wifiAlert);
        }
        String showMaskingState = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x208, stringTable[26], stringTable[58] + 0x01)));
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x557, stringTable[33], stringTable[58] + 0x01) + showMaskingState);
        // Empty keeps maskingMode at 1. Non-numeric text throws NumberFormatException.
        if (!showMaskingState.equals("")) {
            maskingMode = Integer.parseInt(showMaskingState);
        }
        this.bgColor = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x4fb, stringTable[26], stringTable[534])));
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x1e2, stringTable[33], stringTable[534]) + bgColor);

        this.bgKeyPadColor = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x35d, stringTable[27], stringTable[534])));
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x654, stringTable[22], stringTable[534]) + bgKeyPadColor);

        this.descColor = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x26f, stringTable[15], stringTable[717])));
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x460, stringTable[27], stringTable[717]) + descColor);

        this.customLogoInfo = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x1c7, stringTable[168], stringTable[717] - 0x01)));
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(stringTable[7], stringTable[198], stringTable[717] - 0x01) + customLogoInfo);

        this.descSize = this.intent.getIntExtra(decryptString(0x321, stringTable[10], stringTable[717]), 0);
        this.editViewSize = this.intent.getIntExtra(decryptString(0x573, stringTable[61], stringTable[741]), 0);
        this.editViewHeight = this.intent.getIntExtra(decryptString(0x3d9, stringTable[215], stringTable[741]), 0);
        this.gravity = this.intent.getIntExtra(decryptString(0x5f7, stringTable[26], stringTable[26] | 0x41), Gravity.LEFT);
        this.okCancelChange = this.intent.getBooleanExtra(decryptString(0x300, stringTable[215], stringTable[262]), false);
        this.dynamicLogoLayout = this.intent.getBooleanExtra(decryptString(0x46c, -stringTable[85], stringTable[549]), false);
        this.nfLogo = (Bitmap) this.intent.getParcelableExtra(decryptString(0x5f2, stringTable[16], stringTable[262] - 0x01));
        this.extraData = StringMisc.fixNull(this.intent.getStringExtra(decryptString(0x227, stringTable[29], stringTable[608] - 0x01)));
        NFilterLOG.i(decryptString(0x5c4, stringTable[361], stringTable[0x526]), decryptString(0x442, stringTable[26], stringTable[608] - 0x01) + extraData);

        // A missing extra falls back to this fixed long value, which is passed unchanged to
        // to.setFunctionBar.
        long functionBarConfig = this.intent.getLongExtra(decryptString(0x597, stringTable[33], -stringTable[263]), 2986451623921606016L);
        boolean showNumber = this.intent.getBooleanExtra(decryptString(stringTable[270], stringTable[33], 0x53), false);
        this.replaceDots = this.intent.getBooleanExtra(decryptString(0x30d, stringTable[17], stringTable[308]), false);
        this.okButtonParam = this.intent.getStringExtra(decryptString(0x154, stringTable[27], stringTable[262]));
        this.cancelButtonParam = this.intent.getStringExtra(decryptString(0x5dd, stringTable[22], stringTable[717] - 0x01));
        this.editTextParam = this.intent.getStringExtra(decryptString(0x369, stringTable[27], stringTable[741]));
        this.maxKeyPadHeight = this.intent.getIntExtra(decryptString(0x1fa, stringTable[11], stringTable[58] + 0x01), 0);
        this.marginHeight = this.intent.getIntExtra(decryptString(keyOffset & 0x3f6, stringTable[61], stringTable[58] + 0x01), 0);
        NFilterLOG.i(decryptString(0x137, stringTable[33], stringTable[0x526]), decryptString(0x229, stringTable[198], stringTable[262]) + okButtonParam);
        NFilterLOG.i(decryptString(0x137, stringTable[33], stringTable[0x526]), decryptString(0x141, stringTable[361], stringTable[717] - 0x01) + cancelButtonParam);
        NFilterLOG.i(decryptString(0x137, stringTable[33], stringTable[0x526]), decryptString(keyOffset | 0x352, stringTable[198], stringTable[741]) + editTextParam);
        this.noPadding = this.intent.getBooleanExtra(decryptString(0xc9, stringTable[15], stringTable[15] | 0x46), false);
        this.onlyUpperKeyPad = this.intent.getBooleanExtra(decryptString(0x214, stringTable[361], -stringTable[429]), false);
        this.fontAsset = this.intent.getStringExtra(decryptString(0x4a4, stringTable[10], stringTable[717]));
        this.customKeypadWidth = this.intent.getIntExtra(decryptString(0x311, stringTable[22], stringTable[717] - 0x01), 0);
        this.customKeypadLeftMargin = this.intent.getIntExtra(decryptString(0x42d, stringTable[0], stringTable[717] - 0x01), 0);
        this.customKeypadRightMargin = this.intent.getIntExtra(decryptString(0x3ba, -stringTable[85], stringTable[717] - 0x01), 0);
        this.customKeypadGravity = this.intent.getIntExtra(decryptString(0x67, stringTable[98], stringTable[717] - 0x01), Gravity.CENTER_VERTICAL);
        this.charKeyPadButtonHeight = this.intent.getIntExtra(decryptString(0x33c, stringTable[0], stringTable[717] - 0x01), 0);

        this.keepButtonSize = this.intent.getBooleanExtra(decryptString(0x5b4, stringTable[61], -stringTable[429]), true);
        this.showPopup = this.intent.getBooleanExtra(decryptString(0x422, stringTable[15], 0x53), true);
        boolean supportCertKeypad = this.intent.getBooleanExtra(decryptString(0x3d0, stringTable[168], stringTable[40]), false);

        // Collects the keypad options that NFilterCharUtil receives.
        NFilterViewTO to = new NFilterViewTO();

        try {
            // When the key extra is missing, serverPublicKey.length throws NullPointerException,
            // the empty catch swallows it, and no key is set.
            if (serverPublicKey.length != 0 || serverPublicKey != null) {
                to.setServerPublickKey(serverPublicKey);
            }
        } catch (Exception e) {

        }

        try {
            // serverXMLPublicKey comes from fixNull. Any exception here is ignored, just like for
            // the byte key.
            if (!serverXMLPublicKey.equals("") || serverXMLPublicKey != null) {
                to.setServerXMLPublickKey(serverXMLPublicKey);
            }
        } catch (Exception e) {

        }

        // A missing field name becomes empty bytes instead of null.
        if(fieldName != null) {
            to.setFieldName(fieldName.getBytes());
        } else {
            to.setFieldName("".getBytes());
        }

        to.setPlainNormalData(everytime);
        to.setPlainData(this.plainDataFlag);

        to.setMaxLength(maxChar);

        to.setPadOption(recvPadOption);
        to.setShiftDoubleTap(tooltip);        
        to.setKeyMode(mode);
        to.setShiftNumber(showNumber);
        to.setRunMode(decryptString(0x175, stringTable[10], stringTable[434]));
        to.setFunctionBar(functionBarConfig);

        NFilterLOG.i(decryptString(0x5ab, stringTable[168], 0x53), decryptString(0x2c3, stringTable[11], stringTable[58] + 0x01) + maskingMode);
        to.setMasking(maskingMode);

        to.setOkButtonParam(this.okButtonParam);

        to.setCancelButtonParam(this.cancelButtonParam);
        to.setEditTextParam(this.editTextParam);
        to.setNoPadding(this.noPadding);
        
        to.setShowPopup(this.showPopup);
        to.setSupportCertKeypad(supportCertKeypad);
        to.setOnlyUseUpperKeyPad(onlyUpperKeyPad);

        // Zero values are not passed, so the transfer object keeps its own defaults for button
        // height, keypad height and margin.
        if(charKeyPadButtonHeight != 0) {
            to.setCharKeyPadButtonHeight(charKeyPadButtonHeight);
        }

        if(maxKeyPadHeight != 0)
            to.setMaxKeyPadHeight(maxKeyPadHeight);
        if(marginHeight != 0)
            to.setMarginHeight(marginHeight);

        // Custom size takes precedence over a custom keypad width. When neither is set, the
        // default constructor is used.
        if (this.useCustomSize) {
            this.displaySizeManager = new DisplaySizeManager(this, this.useCustomSize, displayWidth, displayHeight);
        } else if(customKeypadWidth != 0) {
            this.displaySizeManager = new DisplaySizeManager(this, customKeypadWidth);
        } else {
            this.displaySizeManager = new DisplaySizeManager(this);
        }

        int sdkVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        int sumHeightWidth = this.displaySizeManager.getHeight() + this.displaySizeManager.getWidth();
        // The initial button sizes depend on release version and screen-size string. Only versions
        // 3 to 5 have the xlarge case with its 2080 threshold.
        if (sdkVersion == 3 || sdkVersion == 4 || sdkVersion == 5) {
            if ((this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x448, stringTable[16], -stringTable[0x470])))) {
                this.displaySizeManager.buttonSizeConfig(11,8);
                if(!keepButtonSize && sumHeightWidth > 2080)
                this.displaySizeManager.buttonSizeConfig(22,16);
            } else if (this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x19c, stringTable[17], stringTable[1593] + 1))) {
                this.displaySizeManager.buttonSizeConfig(11, 4);
            } else if (!wifiOption && ! wifiMonitor && this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x1b7, stringTable[17], stringTable[258]))) {
                this.displaySizeManager.buttonSizeConfig(11,6);
                to.setTooltip(false);
            } else if (!wifiOption) {
                to.setButtonHeight(15);
                this.displaySizeManager.buttonSizeConfig(11,4);
            } else {
                this.displaySizeManager.buttonSizeConfig(11,5);
            }
        } else {
            if(this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x19c, stringTable[17], stringTable[1593] + 1))) {
                this.displaySizeManager.buttonSizeConfig(11,4);
            } else if (!wifiOption && !wifiMonitor && this.displaySizeManager.getScreenlayoutSize().equals(decryptString(0x1b7, stringTable[17], stringTable[258]))) {
                this.displaySizeManager.buttonSizeConfig(11,6);
                to.setTooltip(false);
            } else if (!wifiOption) {
                to.setButtonHeight(15);
                this.displaySizeManager.buttonSizeConfig(11,4);
            } else {
                this.displaySizeManager.buttonSizeConfig(11,5);
            }
        }

        // Must be created after all sizing calls, because getResource below reads
        // displaySizeManager.
        this.charUtil = new NFilterCharUtil(this, this.packageName, to);

        // On false, onCreate stops here, before the listeners are added and before the top layout
        // is built.
        if (!this.charUtil.getResource(this.displaySizeManager)) {
            return;
        }

        this.charUtil.nFilterAddListener();

        // The keypad container is made visible, transparent and not clickable, and its nested
        // search layout is hidden.
        View nKeyPadView = this.findViewById(getResources().getIdentifier(decryptString(0x53c, stringTable[198], stringTable[262] - 0x01), decryptString(keyOffset + 2, stringTable[125], -stringTable[429]), this.packageName));
        nKeyPadView.setVisibility(View.VISIBLE);
        nKeyPadView.setBackgroundColor(Color.TRANSPARENT);
        nKeyPadView.setClickable(false);

        View searchKeyPadLayout = nKeyPadView.findViewById(getResources().getIdentifier(decryptString(-stringTable[891], stringTable[168], stringTable[262] - 0x01), decryptString(keyOffset + 2, stringTable[125], -stringTable[429]), this.packageName));
        searchKeyPadLayout.setVisibility(View.GONE);

        // Explicit call that builds the top layout and applies orientation sizing for the current
        // configuration.
        this.onConfigurationChanged(this.getResources().getConfiguration());
    }

    @Override
    protected void onDestroy() {
        // Recycles the view tree, then drops the references so that the Handler's topLayout check
        // sees null.
        RecycleUtils.recursiveRecycle(this.getWindow().getDecorView());
        displaySizeManager = null;
        topLayout = null;
        charUtil = null;
        handler = null;
        super.onDestroy();
    }

    /**
     * Returning true consumes every hardware key, so keys never edit the content through this
     * listener.
     */
    @Override
    public boolean onKeyDown(View aview, Editable acontent, int aKeyCode ,KeyEvent aEvent) {
        return true;
    }

    @Override
    public boolean onKeyOther(View aview, Editable acontent, KeyEvent aEvent) {
        return true;
    }

    @Override
    public boolean onKeyUp(View aview, Editable acontent, int aKeyCode ,KeyEvent aEvent) {
        return true;
    }

    /**
     * These fields are written by onNFilterClick and read by the OK button listener.
     */
    byte[] fieldName = null;

    String plainText = null;
    String dummyData = null;
    /**
     * Starts empty, so encData holds "" until the first keypad event.
     */
    String encData = "";
    int plainLength = 0;
    String plainNormalData = null;
    String aesEncData = null;
    String clientEncData = null;

    /**
     * Rebuilds the shown text for each keypad event. plainLength decides how many characters are
     * displayed, and maskingMode, deleting and the presence of plainText decide which of them are
     * bullets (U+2022).
     */
    @Override
    public void onNFilterClick(NFilterTO nfilterTO) {
        this.plainLength = nfilterTO.getPlainLength();
        this.plainText = nfilterTO.getPlainData();
        this.plainNormalData = nfilterTO.getPlainNormalData();
        this.deleting = nfilterTO.isDeleting();
        this.fieldName = nfilterTO.getFieldName();
        byte[] pdBytes = null;
        String display = "";
        // With no plain data, only bullets are shown, one for each of plainLength characters.
        if (this.plainText == null) {
            for (int i = 0; i < plainLength; i++) {
                display += Character.toString((char)0x2022);
            }
        } else {
            // A pending re-mask is cancelled so the timer restarts from this key.
            this.handler.removeMessages(100);
            // plainText is decrypted through NFilterUtils under a table-built name. The resulting
            // bytes are zeroed at the end of this method.
            pdBytes = NFilterUtils.getInstance().decrypt(decryptString(0x83, stringTable[168], stringTable[268]), this.plainText);
            this.dummyData = nfilterTO.getDummyData();

            if(this.maskingMode == 2 || deleting) {
                for (int i = 0; i < this.plainLength; i++) {
                    display += Character.toString((char)0x2022);
                }
            } else {
                // Mode 0 shows the full decrypted text.
                if (this.maskingMode == 0) {
                    display = new String(pdBytes);
                } else {
                    // A single character is shown as it is, with no bullets.
                    if(this.plainLength == 1) {
                        display = "" + new String(pdBytes);
                    } else {
                        if (this.maskingMode != 0) {
                            // For length 4 and last byte 'x', the display is "•••x". The last byte
                            // is read at index plainLength - 1, so one byte per character is
                            // assumed.
                            for (int i = 0; i < this.plainLength; i++) {
                                if (i == this.plainLength - 0x01) {
                                    display += (new String(pdBytes, this.plainLength - 0x01, 0x01));
                                } else {
                                    display += Character.toString((char)0x2022);
                                }
                            }
                        } else {
                            display += (new String(pdBytes, this.plainLength - 0x01, 0x01));
                        }
                    }
                }
            }
        }

        this.encData = nfilterTO.getEncData();
        this.aesEncData = nfilterTO.getAESEncData();
        this.clientEncData = nfilterTO.getClientEncData();

        // Replaces one table-built string with another in the display text.
        if (this.replaceDots) {
            display = display.replace(decryptString(0x1fa, stringTable[38], stringTable[38] | 0x3c), decryptString(0x3d0, stringTable[38], stringTable[38] | 0x2089));
        }
        this.topLayout._editText.setText(display);

        // Puts the cursor at the end. The display must be at least plainLength chars long, or
        // setSelection throws.
        this.topLayout._editText.setSelection(this.plainLength);

        // Schedules message 100 in 2000 ms whenever there is text and masking is on, so the
        // visible last character is hidden later.
        if (this.plainLength != 0 && this.maskingMode != 0) {
            this.handler.sendEmptyMessageDelayed(100, 2000);
        }

        // Zeroes the decrypted bytes so they do not remain in this array after the display is
        // built.
        if (pdBytes != null) {
            for (int i = 0; i < pdBytes.length; i++) {
                pdBytes[i] = 0x00;
            }
        }
    }

    // Message 100 hides the last visible character after the delay.
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The topLayout check covers a message that arrives after onDestroy has set it to
            // null.
            if (msg.what == 100 && topLayout != null) {
                String masked = "";
                // Rebuilds the whole text as bullets from plainLength, so no plain character
                // remains on screen.
                for (int i = 0; i < plainLength; i++) {
                    masked += Character.toString((char)0x2022);
                }
                topLayout._editText.setText(masked);
                topLayout._editText.setSelection(plainLength);
            }
        }
    };
    /**
     * Set in onConfigurationChanged, and read by the posted runnable that makes it visible again.
     */
    View pendingView = null;

    /**
     * The decor view is invalidated before super.onResume, so the whole window redraws on return.
     */
    protected void onResume() {
        this.getWindow().getDecorView().invalidate();
        super.onResume();
    }

    /**
     * Sets the JVM default locale and updates the base context resources. It has to run before
     * setContentView for the layout to use the locale.
     */
    public void setLocale(String param1) {
        Locale locale = new Locale(param1);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        this.getBaseContext().getResources().updateConfiguration(config, this.getBaseContext().getResources().getDisplayMetrics());
    }

}
