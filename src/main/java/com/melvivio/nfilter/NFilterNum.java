/*
 * Runs a numeric on-screen keypad screen whose typed value is handed back to the activity that
 * started it. onCreate reads options from the launching Intent, fills an NFilterViewTO, sizes
 * buttons through DisplaySizeManager, lets NFilterNumUtil load resources and listeners, then calls
 * onConfigurationChanged, which builds the NFilterNumTopLayout once through setupLayout. Each
 * keypad event arrives in onNFilterClick, which stores the returned values in fields, shows a
 * masked copy and queues handler messages that later hide the last visible digit. The OK listener
 * copies those fields into the Intent as RESULT_OK; cancel, back and unauthorized messages return
 * RESULT_CANCELED with code 110.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.method.KeyListener;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the keypad's click target through NFilterOnClickListener and also implements
 * KeyListener, whose callbacks report input type 0 and claim every key event by returning true.
 */
public class NFilterNum extends Activity implements KeyListener,NFilterOnClickListener {

	/**
	 * Message codes for the delayed re-masking. ClearPlain works on _editText and ClearDel on
	 * _editText2, so finish and the OK and cancel listeners can remove pending messages for each
	 * field by code.
	 */
	private static final int ClearPlain = 100;
	private static final int ClearDel = 200;
	/**
	 * Runs on the thread that created the activity, so it may touch the edit views directly. It
	 * swaps the last character of the chosen field for a bullet and moves the cursor to the end;
	 * for example "••7" becomes "•••". onNFilterClick posts these messages with a 2000 ms delay,
	 * so a freshly typed digit stays readable for two seconds.
	 */
	Handler handler = new Handler() {
		@Override
        public final void handleMessage(Message msg) {
			   switch (msg.what) {
		    		case ClearPlain:
		    			// An empty field is left alone; without this check substring(0, -1) would
		    			// throw.
		    			if(layout._editText.getText().length() != 0){
				    		// Keeps every character except the last, whatever the earlier
				    		// characters were (digits or bullets).
				    		final String editText_sub= layout._editText.getText().toString().substring(0,layout._editText.getText().length()-1);
				    		String dot = editText_sub + Character.toString('\u2022');
					    	layout._editText.setText(dot);
					    	layout._editText.setSelection(dot.length());
		    			}
				    	break;

		    		case ClearDel:
		    			if(layout._editText2.getText().length() != 0){
				    		final String editText2_sub= layout._editText2.getText().toString().substring(0,layout._editText2.getText().length()-1);
				    		String dot = editText2_sub + Character.toString('\u2022');
					    	layout._editText2.setText(dot);
					    	layout._editText2.setSelection(dot.length());
				    	}
				    break;
			    }
			    super.handleMessage(msg);

		}
	 };
    
	/**
	 * Table of signed deltas from which decodeString rebuilds the extra keys, resource names and
	 * log texts at run time. Some entries are also read directly as small integers (for example
	 * keys[14] or keys[815]) and passed as offsets, lengths or seeds, so changing any entry alters
	 * every string built from it.
	 */
	private static final byte[] encodedBytes = {3, -20, 34, -2, -1, -16, 42, -24, -16, 7, 14, -19, -1, -18, 8, -2, 12, 13, -21,
            -10, 4, -1, -20, 2, -6, 33, -22, -15, 5, 2, 30, -33, -20, 11, -21, -1, -4, 2, -1, 30, -38, 5, 27, -40, 5,
            -12, 76, -29, -3, 5, -38, -6, -11, 12, -16, 33, -42, 5, 5, -38, -6, -11, 12, -16, 33, -10, 5, 11, -16, -7,
            14, -16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, -22, -15, 5, 20, -36, -8, 43, -44, -9, 4, 7, 28, -54,
            18, -5, -14, -7, 8, -9, -2, 75, -29, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -6, -14, 14, -24, 10, -14,
            -8, 1, 8, -11, -8, 39, -32, -22, 16, 4, -12, 5, 4, -18, -10, 5, 11, -24, 2, -4, 14, -20, 12, -20, 10, -12,
            -9, 18, -16, 8, -27, 7, -9, -2, 9, -20, 8, -5, -8, 35, -32, -7, -1, -4, -15, 2, -5, 2, -3, -2, -6, -5, -2,
            29, -19, -18, 10, -3, -12, 31, -24, -20, 8, -1, 15, -19, -18, 10, -3, -12, -8, -4, 28, -20, -6, -3, -8, -8,
            4, -4, -17, 13, 13, -21, -1, -15, -2, 7, -12, 9, -21, -1, 15, -4, -13, 4, 5, -38, -6, -11, 12, -16, 33, -42,
            5, 74, -70, -8, 0, -1, -11, 17, -21, 32, -38, 62, -4, -4, -17, 13, 13, -21, -1, -15, -2, 7, 30, -47, 0, -6,
            -6, 79, -29, -3, 23, 11, 0, -6, 33, -44, 10, -4, -13, 4, -2, -1, -16, 8, -5, -10, 39, -54, -2, -3, 2, -2,
            27, -20, -20, 14, -15, 74, -33, 27, 1, 38, -54, -2, -3, 2, -2, 27, -20, -20, 14, -15, -21, -1, -4, 2, -1,
            19, -21, 2, -19, 9, 5, -38, -6, -11, 12, -16, 33, -42, 5, 74, -82, -2, 23, -30, -4, 23, -22, 1, -21, 76, -4,
            -6, 9, -1, -14, 4, 29, -44, 10, -4, -13, 4, -5, -20, 8, -16, 10, -14, -8, 5, 4, -10, -18, 4, 12, -18, -5,
            14, -24, 2, -4, -10, -2, 6, -23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 2, -23, 6, -11,
            40, -40, 5, -12, 3, 9, -14, -3, -4, -4, 2, -23, 6, -11, -4, -8, 81, -73, -12, -9, 4, 7, 65, -79, 8, -27, 7,
            -9, -2, 40, 2, 8, -20, 8, -1, -21, -1, -4, 2, -1, 38, -40, -13, 0, 1, 8, -27, -21, -1, -4, 2, -1, -2, -6, 5,
            -11, -2, 40, -47, -2, 5, -6, -1, -17, 0, 14, -22, 8, -9, -2, 40, -40, 4, -16, 4, -1, -2, 57, -30, -47, -2,
            5, -6, -1, -17, 0, 14, -22, 8, -9, -2, 75, -81, 6, -21, 49, -47, -2, 5, -6, -1, 59, 6, -29, -3, -8, 33, -47,
            0, -6, -6, 79, -29, -3, 23, -18, 12, -74, -14, 14, -24, 10, -14, -8, 86, -33, -3, -3, 27, 4, -4, -17, 43,
            -38, 1, -10, 5, -13, 33, -38, 6, -1, -5, -8, 10, -14, 30, -29, -23, 38, -20, -6, 65, -33, -3, -3, -3, -3,
            -3, -3, 27, -10, 5, 26, -20, -6, 31, -34, -5, -11, 1, -14, 0, -9, 4, 7, -13, 29, -37, 2, -3, -2, -6, -5, -2,
            29, -19, -18, 10, -3, -12, 31, -24, -20, 8, -1, 15, -19, -18, 10, -3, -12, -8, 80, -29, -3, 9, -26, 42, -29,
            -23, 38, -20, -6, 25, -32, -7, -1, -4, -15, 9, -21, 5, -1, -8, 4, 8, -14, 5, 4, 66, -29, -7, 1, -10, 5, 31,
            -29, -23, 38, -20, -6, 31, -54, -2, -3, 2, -2, 35, -32, -7, -1, -4, -15, 1, 38, -54, -2, -3, 2, -2, 27, -20,
            -20, 14, -15, 74, -33, 27, 5, -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -6, 6, 1, -12, -9, 16, -22,
            8, -9, -2, 27, -34, -6, -5, 16, -11, -14, -13, 44, -49, 0, 3, 2, -23, 85, -29, -4, -17, 13, 13, -25, -20,
            18, 66, -33, -3, -3, 27, -4, -6, 2, 9, -14, -13, 29, -37, 2, -3, -2, -6, -5, -2, 47, -48, -14, 50, -36, -12,
            -8, 7, -14, -8, 86, -29, -3, -13, 29, -37, 2, -3, -2, -6, -5, -2, 29, -19, -18, 10, -3, -12, 24, -29, 9,
            -14, -3, 22, -19, -18, 10, -3, -12, -8, 80, -29, -3, -4, -17, 13, 29, -47, 0, -6, -6, 5, -6, -6, -11, 12,
            -16, 16, -8, -8, 5, -14, -6, 5, 5, -16, 8, -27, 7, -9, -2, 5, -38, -6, -11, 12, -16, 33, -42, 5, 74, -82,
            -2, 40, -50, 10, 1, -22, 12, -21, -1, -4, 2, -1, 34, -32, -7, -1, -4, -15, 9, -26, 41, -28, -12, 4, -16, 9,
            69, -29, -21, -1, -4, 2, -1, -2, -6, 5, -11, 32, -24, -27, 7, -9, -2, -4, -17, 13, 13, -21, -1, -15, -2, 7,
            30, -47, 0, -6, -6, 1, 37, -33, -16, 8, -5, -10, 38, -40, 4, -16, 4, -1, -21, -1, -4, 2, -1, -1, 3, -23, 6,
            12, -6, -22, 11, 2, -19, 9, -4, -17, 13, 13, -25, -20, 18, 5, 4, -18, -10, 5, 11, -18, 6, -18, -6, 5, -6, 4,
            9, -23, 11, -18, -3, 8, -8, 4, 5, -6, -6, -11, 12, -16, 16, -18, -10, 5, 11, -16, 8, -27, 7, -9, -2, -4, -8,
            81, -73, -12, -9, 4, 7, 65, -80, 9, -26, 41, -28, -12, 4, -16, 9, 69, -29, 11, -16, 6, 5, -14, 27, -42, 5,
            8, -6, -16, 42, -34, -8, -14, 27, -22, 1, -21, -6, -6, 4, 12, -14, -14, -12, 13, 66, -21, -11, -3, -2, -8,
            -14, 29, -20, -22, 1, 33, -20, -20, 14, -15, -18, 12, -72, -2, -8, -14, 27, -22, 1, -21, 44, -32, -7, -1,
            -4, -15, 81, -33, -3, -3, 27, -4, -17, 13, 13, -21, -1, -15, -2, 7, 14, -25, -20, 18, 11, -16, 6, 5, -14,
            27, -42, 5, 8, -6, -16, 42, -34, -8, -14, 27, -22, 1, -21, 84, -33, -3, 27, -5, 2, -3, -2, -6, -5, -2, 29,
            -19, -18, 10, -3, -12, 24, -29, 9, -14, -3, 22, -19, -18, 10, -3, -12, -8, 5, 4, -8, -8, 5, -14, -6, 5, 5,
            -22, 0, -3, -8, 4, -4, -17, 43, -38, 1, -10, 5, 65, -29, -3, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, 4,
            -2, -76, -13, 25, -21, 32, -38, 61, 6, -29, -3, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -17, 6, -1, -4,
            -15, 4, 9, -20, 8, -5, -8, 5, 4, -18, -10, 5, 11, -15, 3, -23, 6, 12, -6, 2, -20, 12, -20, 10, -12, -9, -2,
            -8, -14, 27, -22, 1, -21, 44, -32, -7, -1, -4, -15, -22, -15, 5, 20, -36, -8, 43, -44, -9, 4, 7, 28, -54,
            18, -5, -14, -7, 8, -9, -2, 75, -81, -10, 6, -3, -2, -8, -14, 29, -20, -22, 1, 33, -20, -20, 14, -15, 74,
            -33, 27, -6, -6, 4, 12, -14, -14, -12, 13, 66, -11, -68, -13, 25, -21, 32, -38, 61, 6, -29, -3, 8, -10, -11,
            4, -2, -4, -8, 2, 10, -15, 5, -21, -1, -4, 2, -1, -1, 3, -23, 6, 12, -6, -11, 4, -4, -17, 4, 9, -20, 8, -5,
            -8, -7, 1, 81, -29, -3, 23, 9, 8, -20, 8, -1, -4, -17, 13, -21, -1, -4, 2, -1, 38, -40, -13, 0, 1, 8, -27,
            35, -25, -20, 18, -6, 6, -1, -5, -8, 10, -14, 30, -29, -23, 38, -20, -6, -4, -17, 13, 29, -47, 0, -6, -6,
            79, -29, -3, 23, -56, 8, 10, -15, 1, 3, 29, -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2,
            -3, -53, 37, -38, -6, -11, 12, -16, 43, -32, -22, 16, 28, -34, -21, 11, 66, -40, -54, 18, -5, -14, -7, 8,
            -9, -2, 45, -3, -3, -3, -3, -3, -3, -3, -4, -17, 13, -6, -12, -2, -9, -6, 9, -1, -14, 4, 8, -14, 5, 4, 14,
            -16, -4, 7, -9, -2, 75, -33, -3, -3, -13, 45, -53, -1, -4, 2, -1, 30, -38, 5, -11, 32, -24, -27, 7, -9, -2,
            81, -29, 11, -16, -7, 14, -16, 31, -40, 16, -13, 0, 3, -11, 29, -29, -23, 33, 0, 3, 1, 8, -11, -8, 29, -36,
            -6, 2, 9, -14, 37, -32, -22, 16, -8, 33, -47, 0, -6, -6, -1, -16, 8, -5, -10, 4, -2, 5, 4, -18, -10, 5, 11,
            -5, -5, -20, 8, -16, 10, -14, -8, -3, 23, -86, 11, -18, 46, -47, -2, -9, 12, -12, -9, 27, -22, 1, -21, 76,
            5, -79, 8, -27, 7, -9, -2, 40, 2, 33, -12, 6, -29, -3, 6, -1, -4, -15, 43, -38, 1, -10, 5, -6, -6, 4, 12,
            -14, -14, -12, 13, 66, -20, -12, -3, 9, -21, 5, -1, -8, 4, 68, -29, -3, 23, -2, -8, -14, 27, -22, 1, -21,
            33, -25, -20, 18, -2, -8, -14, 27, -22, 1, -21, 40, -24, -27, 7, -9, -2, -3, -3, -40, -6, -5, -5, -8, 46,
            -3, -3, 8, -27, 7, -9, -2, 40, 2, 33, -29, -3, -2, 12, 13, -21, -10, 4, -1, -20, 2, -6, 33, -22, -15, 5, 66,
            -33, 27, 6, -1, -4, -15, 43, -38, 1, -10, 5, 65, -29, -3, -13, 15, -16, -14, 18, -4, -12, -8, 7, -14, -8,
            -21, -1, -4, 2, -1, 37, -34, -8, -14, 27, -22, 1, -21, 40, -24, -27, 7, -9, -2, 81, -33, -3, 27, 8, -27, 7,
            -9, -2, -13, 40, -42, -2, 6, -23, 19, -15, -1, 8, 25, -50, 6, -3, -10, 13, -18, 10, -3, -12, 75, -29, -3, 5,
            -38, -6, -11, 12, -16, 44, -40, 4, -20, 79, -82, -2, 40, -50, 10, 1, -22, 12, -1, -16, 8, -5, -10, 39, -54,
            -2, -3, 2, -2, 27, -20, -20, 14, -15, -13, 25, -21, 0, -6, 5, 23, -38, 5, -11, -14, 14, -24, 10, -14, -8,
            -10, 5, 26, -20, -6, 31, -34, -5, -11, 1, -14, 0, -9, 4, 7, 65, -33, 27, 2, 30, -33, -20, 11, 19, -42, 5,
            -49, 0, 3, 2, 9, -5, 2, -3, -2, -6, -5, -2, 47, -48, -14, 50, -36, -12, -8, 7, -14, -8, 37, -38, -6, -11,
            12, -16, 46, -37, -20, 31, -38, 4, 37, -30, -11, -6, 4, -2};
    /**
     * Base value combined with bit masks or additions (keyBase | 0x580, keyBase + 5) to form
     * offsets and seeds for decodeString.
     */
    private static int keyBase = 46;

    // Rebuilds a string from the running deltas stored in encodedBytes.
    private static String decodeString(int offset, int length, int start) {
		// The result has length + 1 bytes, because the first byte comes from the seed alone and
		// each of the remaining length bytes consumes one table entry.
		int size = length + 1;
		int pos = offset + 3;
		// Reading begins three entries past offset; the caller must keep offset + 3 + length - 1
		// inside encodedBytes or the loop throws ArrayIndexOutOfBoundsException.
		int value = 119 - start;
		byte[] table = encodedBytes;
		byte[] out = new byte[size];
		int last = size - 1;
		int i = 0;
		while (true) {
			out[i] = (byte) value;
			if (i == last) {
				// The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
				// char b & 0xff, so every byte becomes one char in the range 0 to 255; intern()
				// lets equal keys share one instance.
				return new String(out, 0).intern();
			}
			i++;
			// Each step subtracts the table entry and then 3, so an entry of -4 raises the next
			// byte by 1 and an entry of 2 lowers it by 5; the cast to byte wraps values outside
			// -128..127.
			int delta = -table[pos];
			pos++;
			value = value + delta - 3;
		}
	}

	/**
	 * Delta table for decodeOkString, used for the result keys and log texts written when OK is
	 * pressed.
	 */
	private static final byte[] okEncodedBytes = {83, 127, -13, 15, -1, -8, 11, 8, 9, 7, -1, -5, -4, 12, -4, 16, -9, -1, -8,
            11, 8, -38, 44, -8, -12, 20, 22, -1, -81, 29, 3, -23, -1, -8, 11, 8, 9, 7, -1, 12, 0, -1, 12, 9,
            -12, 12, -8, 4, 0, 22, -16, 13, -32, 31, -8, 11, 8, -39, 32, 22, -16, -62, 29, 3, -23, 7, -1, 3, 3,
            3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 47, 8, 9, -12, 12, 9, -52, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
            3, 3, 3, 3, 12, -8, 4, 0, 22, -16, -62, 29, 3, -23, -5, 38, 6, 11, -12, 16, -33, 42, -5, -74, 81,
            -5, -15, 30, 4, -63, 52, 19, -1, -9, 6, 21, -3, 12, -8, 4, 0, 22, -16, -10, 15, -5, 12, -8, -28, 32,
            22, -16, -62, 29, 3, -23, 20, -5, 3, 15, -18, 0, 22, -16, -1, -8, 11, 8, -29, 36, 6, -2, -9, 14,
            -21, 39, -1, -1, -8, 11, 8, 9, 7, -1, -5, -4, 12, -4, 16, -9, -69, 29, 3, -23, 7, 17, -11, 12, -8,
            4, 0, 22, -16};
	/**
	 * Combined with masks such as & 0x3c or & 0x3bc to form offsets and lengths for
	 * decodeOkString.
	 */
	private static int okKeyBase = 219;

	// Rebuilds a string used by the OK button from the running deltas in okEncodedBytes.
	private static String decodeOkString(int offset, int seed, int sizeKey) {
		// Unlike decodeString, the size here is 38 minus sizeKey, so a larger sizeKey gives a
		// shorter string; sizeKey 30 yields 8 bytes and sizeKey 38 would yield an empty array,
		// making out[0] throw.
		int pos = offset + 4;
		int size = 38 - sizeKey;
		// The first byte is 116 minus seed, and reading starts four entries past offset.
		int value = 116 - seed;
		byte[] table = okEncodedBytes;
		byte[] out = new byte[size];
		int last = size - 1;
		int i = 0;
		while (true) {
			out[i] = (byte) value;
			if (i == last) {
				return new String(out, 0).intern();
			}
			// Here the delta is added rather than subtracted: the next byte is previous + delta -
			// 3, so an entry of 3 repeats the previous byte.
			byte delta = table[pos];
			i++;
			value = value + delta - 3;
			pos++;
		}
	}

	/**
	 * Delta table read only by the cancel listener, which rebuilds its result key inline instead
	 * of through a helper.
	 */
	private static final byte[] cancelEncodedBytes = {56, -77, 119, -78, -3, 12, -12, 1, 6, -8, -2};

	/**
	 * Delta table for decodeWifiString; it holds shorts, so the rebuilt values are 16-bit chars
	 * rather than bytes.
	 */
	private static final short[] wifiEncodedShorts = {35, -114, 102, 31, -1514, -1499, -1523, -1510, -1505, 3801, 2555,
            -6552, -3584, 17756, -1457, -1494, -1547, -1477, -1585, -17756, 21, 13199, -17636, 265, -4676,
            -1523, -1501, -1520, -1519, -1523, -1488, -1522, -1506, -1513, -1555, -1517, -1525, -1516,
            -1494, -1558, -1517, -5317, -1516};
	/**
	 * Masked with & 0xaf to form one offset for decodeWifiString in the Wi-Fi alert listener.
	 */
	private static int wifiKeyBase = 116;

	// Rebuilds a string used by the Wi-Fi alert from the running deltas in wifiEncodedShorts.
	private static String decodeWifiString(int sizeKey, int seed, int offset) {
		short[] table = wifiEncodedShorts;
		// The output length is 16 minus sizeKey, so sizeKey 14 gives 2 chars and sizeKey 0 gives
		// 16.
		int size = 16 - sizeKey;
		// The seed is added to 99 and may exceed 255, because the output is a char array rather
		// than bytes.
		int value = seed + 99;
		int pos = offset + 4;
		char[] out = new char[size];
		int i = -1;
		int last = size - 1;
		while (true) {
			i++;
			// pos is advanced before it is read, so the first delta taken comes from offset + 5,
			// not offset + 4.
			pos++;
			out[i] = (char) value;
			if (i == last) {
				// The String(char[]) constructor copies the chars unchanged, so values above 255
				// survive.
				return new String(out).intern();
			}
			// Each stored short is offset by 1512; an entry of -1512 repeats the previous char and
			// -1511 raises it by one.
			value = value + table[pos] + 1512;
		}
	}

	/**
	 * Built in onCreate in one of three ways and reused by onConfigurationChanged and by
	 * NFilterNumUtil.getResource; it holds the button sizes and the screen-layout size that choose
	 * the branch in both methods.
	 */
	DisplaySizeManager displaySizeManager = null;
	private String title = "";
	private String descText 	= "";
	private String descColor	= null;
	private int    descSize		= 0;
	private String descSecond	= "";
	private String descSecondColor	= null;
	private int    descSecondSize	= 0;
	private Intent  intent        = null;
	private String  packageName   = "";
	private boolean leftAligned;			// 왼쪽 정렬
	/**
	 * Consulted in setupLayout only when leftAligned is false.
	 */
	private boolean rightField = false;
	/**
	 * Only read in the xlarge branches of onConfigurationChanged, where true picks the full-screen
	 * button ratios (3, 6) and false the half-screen ones (3, 8).
	 */
	private boolean fullScreen = true;
	/**
	 * When true, the value is shown in two fields split after six characters and the maximum
	 * length is fixed at 13.
	 */
	private boolean isIDCardNum = false;
	NFilterNumUtil  numUtil       = null;
	private boolean isPlainData     = false;
	private boolean isCustomDisplay     = false;
	/**
	 * When set, onCreate calls checkWiFi and setupLayout shows a clickable Wi-Fi icon.
	 */
	private boolean wifiCheck       = false;
	private boolean buttonGap       = true;
	/**
	 * Refreshed from NFilterTO on each event; when true, onNFilterClick shows only bullets or a
	 * prefix instead of revealing the last digit.
	 */
	private boolean isDeleting      = false;
	private boolean rootingCheck    = false;
	private String  bgColor         = null;
	private String  customLogoInfo  = null;
	private boolean isCustomLogoLayout  = false;
	/**
	 * Chooses how onNFilterClick displays the value: 0 shows it all, 1 bullets with the last
	 * digit, 2 only bullets, 4 six digits then bullets and the last digit, 5 the same with an
	 * inserted separator; 5 also forces layoutCount to 13.
	 */
	private int     masking         = 1;
	private int     editViewSize    = 0;
	private int     editViewHeight  = 0;
	/**
	 * Passed to layout.gravity; defaults to Gravity.LEFT when the extra is absent.
	 */
	private int     gravity         = Gravity.LEFT;
	private String	secondaryValue  = "";
	private String	customEditViewLayoutName  = "";
	/**
	 * When non-empty it takes precedence over customEditViewLayoutName in both setupLayout and
	 * onNFilterClick.
	 */
	private String	serialNumberLayout  = "";		// 일련번호 입력 형식
	/**
	 * Number of characters the input takes: 13 for ID card mode or masking 5, else the parsed
	 * extra or 18. It also sizes the per-character split in onNFilterClick.
	 */
	private int		layoutCount = 0;
	private boolean focusable = false;                     // 자동 커서 이동
	private boolean isOkCancelChange = false;
	private boolean isDynamicCustomLogoLayout = false;
	private Bitmap  nfLogo = null;
	private String  localeName  = null;
	private boolean applyLocale  = false;
	private boolean useCustomDisplay    = false;
	private int     displayWidth	   = 0;
	private int     displayHeight	   = 0;
	private boolean originalKeyPad	   = false;
	
	private String  okButtonParam  = null;
	private String  cancelButtonParam  = null;
	private String  editTextParam  = null;
	
	private int          maxKeyPadHeight   = 0;
	private int          marginHeight   = 0;
	private String       numPadBackground   = null;
	private int          numKeyPadButtonHeight   = 0;	
	private String       numPadSrc   = null;
	private boolean      noPadding = false;
	private String       fontAssetPath = "";
	private int          customKeypadWidth   = 0;
	private int          customKeypadLeftMargin   = 0;
	private int			 customKeypadRightMargin   = 0;
	/**
	 * Overwritten in onCreate, whose default is Gravity.CENTER_VERTICAL; setupLayout passes it on
	 * only when it is positive.
	 */
	private int			 customKeypadGravity   = 1;
	private boolean		 keepButtonSize   = true;
	private boolean	     showPopup        = true;

    private boolean landscape = false;
    
	/**
	 * Created once by setupLayout; the null check there keeps later configuration changes from
	 * rebuilding it, and onDestroy clears it.
	 */
	NFilterNumTopLayout layout = null;

	/**
	 * Set on every keypad event from NFilterTO.getPlainData; it is passed through
	 * NFilterUtils.decrypt before display and returned unchanged under a result key by the OK
	 * button.
	 */
	String  plainData   = null;
	/**
	 * Starts as an empty string so the OK button can put it into the result even before any event.
	 */
	String  encData     = "";
	String  dummyData   = null;
	/**
	 * Number of characters typed, from NFilterTO; the OK button does nothing while it is zero, and
	 * onNFilterClick uses it for masking and cursor positions.
	 */
	int     plainLength = 0;
	/**
	 * Stored as bytes from NFilterTO and turned back into a String when the OK button adds it to
	 * the result.
	 */
	private byte[] fieldName = null;
	private String plainNormalData = null;
	private String aesEncData = null;
	private String clientEncData = null;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the window out of
		// screenshots and non-secure displays; it is applied before any content is set.
		if ( Build.VERSION.SDK_INT>10) {
			getWindow().addFlags(8192);
		}	
		
		final byte[] keys = encodedBytes;
		intent   = getIntent();
		// Orientation 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, requested before the content
		// view is set.
		landscape = intent.getBooleanExtra(decodeString(keys[76], keys[16], keys[14]), false);
		if ( landscape ) {
			setRequestedOrientation(0);		// landscape
		}
		localeName = intent.getStringExtra(decodeString(1378, keys[28], keys[33]));
		applyLocale = intent.getBooleanExtra(decodeString(325, keys[33], keys[33]), false);
		// The locale is changed before setContentView, so the resources looked up afterwards
		// resolve for the requested locale.
		if ( applyLocale ) {
			setLocale(localeName);
		}
		
	    // Must run before setContentView; Android throws if a window feature is requested after
	    // content has been added.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);

	    NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1561, keys[119], keys[119] | 0x30));

		try {
			// The package name is needed because every layout, id and drawable below is found by
			// name with getIdentifier in this package.
			final PackageInfo packageinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			packageName = packageinfo.packageName;
			if ( packageName.equals("") && packageName.equals(null) ) {
				NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1168, keys[366], keys[815]));
			}
		} catch ( NameNotFoundException e ) {
			NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(keys[252], keys[746], keys[815])+e);
		} 

	    // Looks up the screen's layout resource by name; getIdentifier returns 0 when no such
	    // resource exists.
	    final int desID = getResources().getIdentifier(decodeString(906, keys[232], keys[155]), decodeString(1644, keys[28], keys[33]), packageName);

		// With no layout found the method returns without finishing, so the activity stays open
		// with an empty window and numUtil stays null.
		if ( desID == 0 ) {
			NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(391, keys[232], keys[155]));
			return;
		} else {
			NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1571, keys[119], keys[33])+desID);
		}

		setContentView(desID);
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1475, keys[72], keys[1113]));
		byte[] serverPublickKey = intent.getByteArrayExtra(decodeString(keys[402] - 1, keys[185], keys[20]));
		String serverXMLPublickKey = StringMisc.fixNull(intent.getStringExtra(decodeString(1416, keys[95], keys[20])));
		boolean customEditViewLayout = intent.getBooleanExtra(decodeString(1754, keys[232], keys[20]), true);
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(701, keys[746], keys[10])+customEditViewLayout);
		
		boolean popup_layout =   intent.getBooleanExtra(decodeString(164, keys[366], keys[20]), true);
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(553, keys[30], keys[10])+popup_layout);
		buttonGap = intent.getBooleanExtra(decodeString(1043, keys[366], keys[20]), true);
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(723, keys[30], keys[10])+buttonGap);
		
		// This local boolean shadows the plainNormalData String field; only the boolean is passed
		// on through the NFilterViewTO.
		boolean plainNormalData = intent.getBooleanExtra(decodeString(1434, keys[10], keys[9]), false);
		isPlainData = intent.getBooleanExtra(decodeString(119, keys[14], keys[9]), false);
		useCustomDisplay = intent.getBooleanExtra(decodeString(1274, keys[74], keys[85]), false);
		displayWidth = intent.getIntExtra(decodeString(799, keys[33], keys[85]), 0 );
		displayHeight = intent.getIntExtra(decodeString(294, keys[119], keys[85]), 0);
		
		isIDCardNum = intent.getBooleanExtra(decodeString(1741, keys[14], keys[10]), false);
		// A local String that shadows the byte[] fieldName field; its bytes go to the
		// NFilterViewTO and the field is filled later from NFilterTO.
		String fieldName = intent.getStringExtra(decodeString(1236, keys[0], keys[155]));
		isCustomDisplay = intent.getBooleanExtra(decodeString(412, keys[16], keys[85]),    false);
		isCustomLogoLayout = intent.getBooleanExtra(decodeString(820, keys[185], keys[85]),    false);
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1397, keys[302], keys[10])+isCustomLogoLayout);
				
		title        = StringMisc.fixNull(intent.getStringExtra(decodeString(1383, keys[20], keys[0])));
		NFilterLOG.i(decodeString(1672, keys[302], keys[815]), decodeString(603, keys[112], keys[0])+title);
		descText     = StringMisc.fixNull(intent.getStringExtra(decodeString(1271, keys[0], keys[302])));
		descColor    = StringMisc.fixNull(intent.getStringExtra(decodeString(753, keys[14], keys[302])));
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1303, keys[16], keys[302])+ descColor );
		descSize     = intent.getIntExtra(decodeString(keyBase | 0x340, keys[9], keys[302]), 0);
		descSecond   = StringMisc.fixNull(intent.getStringExtra(decodeString(197, keys[155], keys[302])));
		descSecondColor  = StringMisc.fixNull(intent.getStringExtra(decodeString(835, keys[10], keys[302])));
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(235, keys[95], keys[302])+ descSecondColor );
		descSecondSize   = intent.getIntExtra(decodeString(keyBase | 0x3c1, keys[17], keys[302]), 0);
		// When enabled, a DroidxRooting instance runs rooting(true) here, and the OK listener
		// later runs rooting(false).
		rootingCheck = intent.getBooleanExtra(decodeString(1749, keys[28], keyBase + 5), false);
		NFilterLOG.i(decodeString(1672, keys[302], keys[815]), decodeString(675, keys[155], keys[10])+rootingCheck);
		if ( rootingCheck ) {
			final DroidxRooting rooting = new DroidxRooting(this);
			rooting.rooting(true);
		}
		focusable = intent.getBooleanExtra(decodeString(206, keys[14], keys[232]), false);
		leftAligned = intent.getBooleanExtra(decodeString(506, keys[14], keys[33]), false);
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1081, keys[33], keys[33])+leftAligned);
		rightField = intent.getBooleanExtra(decodeString(1506, keys[155], keys[28]), false);
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(keyBase | 0x610, keys[16], keys[28])+rightField);
		fullScreen = intent.getBooleanExtra(decodeString(355, keys[95], keys[185]), true);
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1649, keys[255], keys[10])+fullScreen);
		// firstExec only matters inside checkWiFi, deciding what is stored when the saved Wi-Fi
		// flag cannot be read.
		boolean firstExec = intent.getBooleanExtra(decodeString(1707, keys[28], keys[10]), false);
		wifiCheck = intent.getBooleanExtra(decodeString(253, keys[119], keys[76]), false);
		if ( wifiCheck ) {
			checkWiFi(firstExec);
		}

		String strMasking = StringMisc.fixNull(intent.getStringExtra(decodeString(597, keys[112], keys[119])));
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(1527, keys[119], keys[119])+strMasking);
		// An empty or absent extra keeps the default masking of 1; a non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		if ( !strMasking.equals("") ) {
			masking  = Integer.parseInt(strMasking);
		}
		
		layoutCount = 0;
		
		// ID card mode and masking 5 both force 13 characters and ignore the layout-count extra.
		if ( isIDCardNum ) {
			layoutCount = 13;
		} else {
			if ( masking == 5 ) {
				layoutCount = 13;
			} else {
				String strLayoutCount = StringMisc.fixNull(intent.getStringExtra(decodeString(keyBase | 0x51, keys[23], keys[33])));
				if ( !strLayoutCount.equals("") ) {
					layoutCount  = Integer.parseInt(strLayoutCount);
					NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(810, keys[119], keys[119])+layoutCount);
				} else {
					// Without an explicit count the field accepts 18 characters.
					layoutCount  = 18;
					NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(923, keys[85], keys[155])+layoutCount);
				}
			}			
		}
		
		
		bgColor      = StringMisc.fixNull(intent.getStringExtra(decodeString(1448, keys[112], -keys[18])));
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(482, keys[119], -keys[18])+bgColor);
		customLogoInfo  = StringMisc.fixNull(intent.getStringExtra(decodeString(424, keys[155], keys[85])));
		NFilterLOG.i(decodeString(781, keys[95], keys[815]), decodeString(keys[72], keys[185], keys[85])+customLogoInfo);
				
		editViewSize    = intent.getIntExtra(decodeString(1537, keys[33], keys[95]), 0);
        
		editViewHeight  = intent.getIntExtra(decodeString(1155, keys[17], keys[95]), 0);
		
		gravity         = intent.getIntExtra(decodeString(1717, keys[112], keys[74]), Gravity.LEFT);
		
		isOkCancelChange    = intent.getBooleanExtra(decodeString(849, keys[17], keys[14]), false);
		isDynamicCustomLogoLayout    = intent.getBooleanExtra(decodeString(1315, keys[746], keyBase + 5), false);
		// Reads a Bitmap passed as a Parcelable extra; null when absent, and handed to the layout
		// unchanged.
		nfLogo = intent.getParcelableExtra(decodeString(1712, keys[28], keys[155]));
		
		originalKeyPad	= intent.getBooleanExtra(decodeString(1290, keys[17], keys[14]), false);
		NFilterLOG.i(decodeString(keyBase, keys[155], keys[815]), decodeString(514, keys[741], keys[10]) + originalKeyPad);

		
		secondaryValue  = StringMisc.fixNull(intent.getStringExtra(decodeString(609, keys[23], keys[0])));
		NFilterLOG.i(decodeString(1672, keys[302], keys[815]), decodeString(1260, keys[112], keys[0])+secondaryValue);
		
		
		customEditViewLayoutName =  StringMisc.fixNull(intent.getStringExtra(decodeString(1548, keys[17], keys[95])));
		serialNumberLayout =  StringMisc.fixNull(intent.getStringExtra(decodeString(keyBase | 0x381, keys[302], keys[20])));
		
		okButtonParam  	   = intent.getStringExtra(decodeString(282, keys[16], keys[14]));
		cancelButtonParam  = intent.getStringExtra(decodeString(1691, keys[74], keys[85]));
		editTextParam      = intent.getStringExtra(decodeString(974, keys[16], keys[95]));	
		
		maxKeyPadHeight      = intent.getIntExtra(decodeString(583, keys[10], keys[119]), 0);
		marginHeight      = intent.getIntExtra(decodeString(152, keys[33], keys[119]), 0);
		numPadBackground      = intent.getStringExtra(decodeString(538, keys[185], keys[155]));
		numKeyPadButtonHeight      = intent.getIntExtra(decodeString(611, keys[85], keys[155]), 0);
		numPadSrc       = intent.getStringExtra(decodeString(keys[16], keys[10], keys[20]));
		
		NFilterLOG.i(decodeString(keyBase, keys[155], keys[815]), decodeString(631, keys[185], keys[14]) + okButtonParam); 
		NFilterLOG.i(decodeString(keyBase, keys[155], keys[815]), decodeString(263, keys[302], keys[85]) + cancelButtonParam); 
		NFilterLOG.i(decodeString(keyBase, keys[155], keys[815]), decodeString(1193, keys[185], keys[95]) + editTextParam); 
		NFilterLOG.i(decodeString(keyBase, keys[155], keys[815]), decodeString(1723, keys[95], keys[155]) + numPadBackground); 
		NFilterLOG.i(decodeString(keyBase, keys[155], keys[815]), decodeString(1581, keys[232], keys[20]) + numPadSrc); 
		
		noPadding = intent.getBooleanExtra(decodeString(189, keys[14], keys[155]), false);
		
		fontAssetPath = intent.getStringExtra(decodeString(1371, keys[9], keys[302]));
		
		customKeypadWidth = intent.getIntExtra(decodeString(862, keys[74], keys[85]), 0);
		customKeypadLeftMargin = intent.getIntExtra(decodeString(1239, -keys[18], keys[85]), 0);
		customKeypadRightMargin = intent.getIntExtra(decodeString(1114, keys[746], keys[85]), 0);
		customKeypadGravity = intent.getIntExtra(decodeString(101, keys[95], keys[85]), Gravity.CENTER_VERTICAL);

		keepButtonSize = intent.getBooleanExtra(decodeString(1610, keys[33], keys[10]), true);
		
		showPopup = intent.getBooleanExtra(decodeString(1228, keys[14], keys[20]), true);
		
		// Any entries in this list end the activity with RESULT_CANCELED further down, after
		// button sizes are configured but before numUtil is created.
		ArrayList<CharSequence> unauthorizedMessages = intent.getCharSequenceArrayListExtra(decodeString(373, keys[14], keys[232]));
		
		NFilterViewTO nfilterViewTO = new NFilterViewTO();
		
		// Failures while passing the server keys are swallowed, so the view TO simply lacks a key
		// when the extra was not supplied.
		try {
			if ( serverPublickKey.length != 0 && serverPublickKey != null ) {
				nfilterViewTO.setServerPublickKey(serverPublickKey);
			}
		} catch ( Exception e ) {
		}
		
		try {
			if(!serverXMLPublickKey.equals("") || serverXMLPublickKey != null) {
			nfilterViewTO.setServerXMLPublickKey(serverXMLPublickKey);
			}
		} catch ( Exception e ) {
		}
		

		if ( fieldName != null ) {
			nfilterViewTO.setFieldName(fieldName.getBytes());
		}
		
		nfilterViewTO.setPlainNormalData(plainNormalData);
		
		// The maximum length matches layoutCount except in ID card mode, which always uses 13.
		if( isIDCardNum ) {
			nfilterViewTO.setMaxLength(13);
		} else {
			nfilterViewTO.setMaxLength( layoutCount );
		}
		
		nfilterViewTO.setIDCardNum(isIDCardNum);
		// The same run-mode string is later passed to displaySizeManager.init when no custom
		// display is used.
		nfilterViewTO.setRunMode(decodeString(336, keys[9], keys[746]));
		nfilterViewTO.setMasking(masking);
		nfilterViewTO.setOriginalKeyPad(originalKeyPad);
		nfilterViewTO.setOkButtonParam(okButtonParam);
		nfilterViewTO.setCancelButtonParam(cancelButtonParam);
		nfilterViewTO.setEditTextParam(editTextParam);
		nfilterViewTO.setNumPadSrc(numPadSrc);
		nfilterViewTO.setNoPadding(noPadding);
		nfilterViewTO.setPlainData(isPlainData);
		nfilterViewTO.setShowPopup(showPopup);
		
		// Only non-zero or non-null options are copied, so NFilterViewTO keeps its own defaults
		// for the others.
		if ( maxKeyPadHeight != 0 ) {
			nfilterViewTO.setMaxKeyPadHeight(maxKeyPadHeight);	
		}
		
		if ( marginHeight != 0 ) {
			nfilterViewTO.setMarginHeight(marginHeight);	
		}
		
		if ( numPadBackground != null ) {
			nfilterViewTO.setNumPadBackground(numPadBackground);	
		}
		
		if ( numKeyPadButtonHeight != 0 ) {
			nfilterViewTO.setNumKeyPadButtonHeight(numKeyPadButtonHeight);	
		}
		
        // Priority is custom display size first, then a fixed custom keypad width, then the
        // device's own metrics.
        if ( useCustomDisplay ) {
			displaySizeManager = new DisplaySizeManager(this, useCustomDisplay, displayWidth, displayHeight);
		} else if(customKeypadWidth != 0) {
			displaySizeManager = new DisplaySizeManager(this, customKeypadWidth);
		} else {
			displaySizeManager = new DisplaySizeManager(this);
		}
        
        int versionSDK = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
        
        // Sum of height and width in the manager's units; for example 1920 + 1200 = 3120, above
        // the 2080 limit, while 1280 + 800 = 2080 is not.
        final int displayAllWidth = displaySizeManager.getHeight() + displaySizeManager.getWidth();
    	
    	// For release versions 3 to 5 with the decoded screen-layout size, buttons use ratio (3,
    	// 4), doubled to (6, 8) on screens over 2080 unless keepButtonSize is true.
    	if ( (versionSDK == 3 || versionSDK == 4 || versionSDK == 5)  && displaySizeManager.getScreenlayoutSize().equals(decodeString(1266, keys[28], keys[72])) ) {
			displaySizeManager.buttonSizeConfig(3, 4);
			if ( !keepButtonSize ) {
				if ( displayAllWidth > 2080) {
					displaySizeManager.buttonSizeConfig(6, 8);
				}
			}
		} else {
			// Only when gap, popup and custom edit view are all off does this screen size get the
			// taller (3, 5) ratio.
			if ( !buttonGap && !popup_layout && !customEditViewLayout
						&& displaySizeManager.getScreenlayoutSize().equals(decodeString(408, keys[20], keys[88]))) {
				displaySizeManager.buttonSizeConfig(3, 5);
			} else {
				
				// For this screen size with buttonGap enabled, a height gap of 7 is set before the
				// ratio; onConfigurationChanged sets it again and resets it to 0 otherwise.
				if ( buttonGap && displaySizeManager.getScreenlayoutSize().equals(decodeString(381, keys[20], -keys[86])) ) {
					displaySizeManager.setButtonSizeHeightGap(7);
				}
				displaySizeManager.buttonSizeConfig(3,4);
			}
		}
    	
  
		// The messages are handed back under a result key together with code 110, the same code
		// used by cancel and back.
		if ( unauthorizedMessages.size() > 0) {
			// This local Intent shadows the intent field, so the result here is a fresh Intent
			// rather than the launching one.
			Intent intent = new Intent();
			intent.putCharSequenceArrayListExtra(decodeString(1771, keys[95], keys[155]), unauthorizedMessages);
			intent.putExtra(decodeString(keyBase | 0x580, keys[9], 52), 110);
			setResult(Activity.RESULT_CANCELED, intent);
			finish();
			return;
		}
		
		// NFilterNumUtil needs packageName and the filled NFilterViewTO, so it is created only
		// after both are ready.
		numUtil = new NFilterNumUtil(this, packageName, nfilterViewTO);
		
		// If resources fail to load the method returns early, leaving the layout unbuilt and
		// onConfigurationChanged uncalled.
		if(!numUtil.getResource(displaySizeManager) ) {
			return;
		}

		// Registers the keypad listeners; the key events later reach onNFilterClick.
		numUtil.nFilterAddListener();
		
		// The top view is raised above siblings, made transparent and non-clickable, and one of
		// its children is hidden.
		View topView = findViewById(getResources().getIdentifier(decodeString(1461, keys[10], keys[155]), decodeString(163, keys[122], keys[10]), packageName));
		topView.bringToFront();
		topView.setVisibility(View.VISIBLE);
		
		topView.setBackgroundColor(0x00000000);
		topView.setClickable(false);
		topView.findViewById(getResources().getIdentifier(decodeString(343, keys[16], keys[155]), decodeString(163, keys[122], keys[10]), packageName)).setVisibility(View.GONE);

		// Called by hand so the first layout and button sizes are applied for the current
		// orientation; setupLayout itself runs inside that call.
		onConfigurationChanged(getResources().getConfiguration());
    }

    /**
     * Set only in the xlarge half-screen portrait branch, where it serves as the anchor for the
     * post that re-shows hidden views.
     */
    View view = null;

    @Override
    public void onConfigurationChanged(Configuration newConfig ) {
		final byte[] keys = encodedBytes;
		NFilterLOG.i(decodeString(55, keys[155], keys[815]), decodeString(433, keys[475], keys[14])+newConfig.orientation);
		
		// setupLayout returns immediately after the first time, so rotation only resizes and never
		// recreates the layout or its listeners.
		setupLayout();
		
		// Recomputed on every change so the gap of 7 applies only to the matching screen size and
		// is otherwise reset to 0.
		if ( buttonGap && displaySizeManager.getScreenlayoutSize().equals(decodeString(381, keys[20], -keys[86])) ) {
			displaySizeManager.setButtonSizeHeightGap(7);
		} else {
			displaySizeManager.setButtonSizeHeightGap(0);
		}
		
		// A custom display is initialised with an empty mode plus the orientation; otherwise the
		// run-mode string set in onCreate is used.
		if ( useCustomDisplay ) {
			displaySizeManager.init("",newConfig.orientation);
		} else {
			displaySizeManager.init(decodeString(336, keys[9], keys[746]));
		}
				
		// Orientations other than portrait and landscape fall to the empty default, leaving sizes
		// and resources as they were.
		switch ( newConfig.orientation ) {
			default: {

			} break;
			case Configuration.ORIENTATION_PORTRAIT: {
				int versionSDK = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
				
				final int displayAllWidth = displaySizeManager.getHeight() + displaySizeManager.getWidth();
				
			    NFilterLOG.i(decodeString(646, keys[79], keys[815]), decodeString(1387, keys[119], keys[122])+versionSDK );
				
				// Same xlarge test as in onCreate; in portrait the ratios are larger, (3, 6) or
				// doubled to (6, 12) for full screen and (3, 8) or (6, 16) otherwise.
				if ( (versionSDK == 3 || versionSDK == 4 || versionSDK == 5)  && displaySizeManager.getScreenlayoutSize().equals(decodeString(1266, keys[28], keys[72])) ) {
			        if ( fullScreen ) {
						displaySizeManager.buttonSizeConfig(3, 6);
						if ( !keepButtonSize ) {
							if ( displayAllWidth > 2080) {
								displaySizeManager.buttonSizeConfig(6, 12);
							}
						}
						layout.xlargeFullScreenOrientationPortait(displaySizeManager.getBtnHeight());
					} else {
						displaySizeManager.buttonSizeConfig(3, 8);
						if ( !keepButtonSize ) {
							if ( displayAllWidth > 2080) {
								displaySizeManager.buttonSizeConfig(6, 16);
							}
						}
						// The side and top views are hidden while the half-screen keypad is laid
						// out in portrait.
						view = findViewById(getResources().getIdentifier(decodeString(1136, keys[302], keys[155]), decodeString(163, keys[122], keys[10]), packageName));
						final View sideView = findViewById(getResources().getIdentifier(decodeString(129, keys[255], keys[155]), decodeString(163, keys[122], keys[10]), packageName));
						sideView.setVisibility(View.INVISIBLE);
						final View topView = findViewById(getResources().getIdentifier(decodeString(1461, keys[10], keys[155]), decodeString(163, keys[122], keys[10]), packageName));
						topView.setVisibility(View.INVISIBLE);
						// shows the hidden views again once the keypad has been laid out
						view.post(new Runnable() {
							@Override
							public void run() {
								sideView.setVisibility(View.VISIBLE);
								topView.setVisibility(View.VISIBLE);
							}
						});
					}
				} else {
					// The small portrait layout is chosen for this screen size only at default
					// density (160 dpi); other cases use the normal portrait layout.
					if ( displaySizeManager.getScreenlayoutSize().equals(decodeString(696, keys[28], keys[815])) && displaySizeManager.getDensityDpi() == DisplayMetrics.DENSITY_DEFAULT) {
						layout.smallOrientationPortait(displaySizeManager.getBtnHeight());
					} else {
						layout.normalOrientationPortait(displaySizeManager.getBtnHeight());
					}
				}			
				
				// For this screen size the small portrait layout is applied after the branch
				// above, overriding its choice.
				if ( displaySizeManager.getScreenlayoutSize().equals(decodeString(381, keys[20], -keys[86])) ) {
					layout.smallOrientationPortait(displaySizeManager.getBtnHeight());
				}
				// Resources are reloaded so NFilterNumUtil picks up the button sizes just
				// computed.
				numUtil.getResource(displaySizeManager);
			} break;
			case Configuration.ORIENTATION_LANDSCAPE: {
				
				int versionSDK = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
				
				// These two calls have no effect here; their results are not used.
				displaySizeManager.getHeight();
				displaySizeManager.getWidth();
				
			    NFilterLOG.i(decodeString(646, keys[79], keys[815]), decodeString(1387, keys[119], keys[122])+versionSDK );
				
				if ( (versionSDK == 3 || versionSDK == 4 || versionSDK == 5)  && displaySizeManager.getScreenlayoutSize().equals(decodeString(1266, keys[28], keys[72])) ) {
			        if ( fullScreen ) {
						displaySizeManager.buttonSizeConfig(3, 6);
						layout.xlargeFullScreenOrientationLandscape();
					} else {
						displaySizeManager.buttonSizeConfig(3, 8);
						layout.xlargeHalfScreenOrientation();
					}
				} else {
					// Non-xlarge screens use the normal landscape layout, and this screen size
					// then also gets the small landscape adjustments on top.
					layout.nomalOrientationLandscape();
					
					if ( displaySizeManager.getScreenlayoutSize().equals(decodeString(381, keys[20], -keys[86])) ) {
						layout.smallOrientationLandscape();
					}	
				}

				numUtil.getResource(displaySizeManager);
			} break;
		}
		// The superclass is notified only after the layout has been adjusted.
		super.onConfigurationChanged(newConfig);
	}
    
    /**
     * Copies the options read in onCreate into a new NFilterNumTopLayout, calls its init, then
     * wires the OK, cancel and optional Wi-Fi listeners. Each option field is assigned before
     * init() and the listeners are set after it, once _ok_btn, _cancel_btn and _tv_desc are used.
     */
    @SuppressWarnings("deprecation")
	private void setupLayout() {
    	// Guard that makes this method run once per activity instance.
    	if ( layout != null ) return;

    	final byte[] keys = encodedBytes;
    	layout = new NFilterNumTopLayout(this, packageName);
    	layout.title         = title;
    	NFilterLOG.i(decodeString(304, -keys[18], keys[815]), decodeString(684, keys[16], keys[302])+descSize+decodeString(986, -keys[18], -keys[18] | 0x42)+editViewHeight+decodeString(492, keys[10], keys[504] + 1)+gravity);
    	layout.descSize      = descSize;
    	layout.descSecond    = descSecond;
    	layout.descSecondColor    = descSecondColor;
    	if( descSecondSize != 0 ) {
    	layout.descSecondSize	= descSecondSize;
    	}
    	layout.editViewSize  = editViewSize;
    	layout.editViewHeight  = editViewHeight;
    	layout.gravity  = gravity; 
    	layout.isOkCancelChange = isOkCancelChange;
    	layout.isDynamicCustomLogoLayout = isDynamicCustomLogoLayout;
    	layout.nfLogo = nfLogo;

    	NFilterLOG.i(decodeString(304, -keys[18], keys[815]), decodeString(1621, keys[255], keys[85])+customEditViewLayoutName );
    	NFilterLOG.i(decodeString(304, -keys[18], keys[815]), decodeString(1020, keys[255], keys[20])+serialNumberLayout );

    	// The serial-number value is split on a decoded separator: the first piece is a layout
    	// name and every later piece must parse as an int, so "name" plus three numbers gives an
    	// input array of length 3.
    	if ( serialNumberLayout != null && !serialNumberLayout.equals("") ) {
			String[] splitData = serialNumberLayout.split(decodeString(206, keys[76], keys[396]));
			layout.serialNumberEditViewLayoutName = splitData[0];
			layout.serialNumberEditViewLayoutCount = layoutCount;
			
			// A value with no separator yields a zero-length input array.
			int[] splitInput = new int[splitData.length-1];
			for( int i = 0; i < splitData.length-1; i++ ) {
				splitInput[i] = Integer.parseInt(splitData[i+1]);
			}
			
			layout.serialNumberEditViewLayoutInput = splitInput;
			
    	} else if ( customEditViewLayoutName != null && !customEditViewLayoutName.equals("")) {
			layout.customEditViewLayoutName = customEditViewLayoutName;
			layout.customEditViewLayoutCount = layoutCount;
		}
    	
    	layout.isCustomDisplay = isCustomDisplay;  
    	layout.isCustomLogoLayout = isCustomLogoLayout;
    	layout.isIDCardNum = isIDCardNum;
    	
    	// bgColor and descColor come from StringMisc.fixNull, so these null checks pass whenever
    	// fixNull returns a non-null string.
    	if ( bgColor != null ) {
    		layout.bgColor = bgColor;    			
    	}
    	
    	if ( descColor != null ) {
    		layout.descColor = descColor;
    	}
    	
    	// customLogoInfo is passed only when non-empty, keeping the layout's own default
    	// otherwise.
    	if ( !customLogoInfo.equals("") ) {
    		layout.customLogoInfo = customLogoInfo;    			
    	}
    	
    	if ( okButtonParam != null ) {
    		layout.okButtonParam = okButtonParam;
    	}
    	
    	if ( cancelButtonParam != null ) {
    		layout.cancelButtonParam = cancelButtonParam;
    	}
    	
    	if ( editTextParam != null ) {
    		layout.editTextParam = editTextParam;
    	}

    	// Keypad dimensions are passed only when positive, so zero or negative extras leave the
    	// layout's defaults.
    	if ( customKeypadWidth > 0 ) {
    		layout.customKeypadWidth = customKeypadWidth;
    	}
    	if ( customKeypadLeftMargin > 0 ) {
    		layout.customKeypadLeftMargin = customKeypadLeftMargin;
    	}
    	
    	if ( customKeypadRightMargin > 0 ) {
    		layout.customKeypadRightMargin = customKeypadRightMargin;
    	}
    	
    	if ( customKeypadGravity > 0 ) {
    		layout.customKeypadGravity = customKeypadGravity;
    	}
    	
    	layout.focusable = focusable;
    	
    	// init() runs after all options above are assigned and before _tv_desc and the buttons are
    	// used below.
    	layout.init();
    	
		// A font path matching the decoded name, ignoring case, selects Typeface.DEFAULT; any
		// other non-empty path is loaded from assets and throws if the asset does not exist.
		if( fontAssetPath != null && !fontAssetPath.equals(""))	{
			if (decodeString(385, keys[112], keys[302]).equalsIgnoreCase(fontAssetPath)) {
				layout._tv_desc.setTypeface(Typeface.DEFAULT);
			} else {
				Typeface fontFace = Typeface.createFromAsset(getAssets(), fontAssetPath);
				layout._tv_desc.setTypeface(fontFace);
			}
		}
		
    	layout._tv_desc.setText(descText);
    	// The OK listener reads the fields that onNFilterClick last stored, so the result reflects
    	// the most recent keypad event.
    	layout._ok_btn.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public final void onClick(View view) {
    			// Runs rooting(false) on every OK press when the rooting check was enabled, even
    			// when nothing has been typed.
    			if(rootingCheck) {
	        		final DroidxRooting rooting = new DroidxRooting(NFilterNum.this);
					rooting.rooting(false);
				}	

    			// With nothing typed the press is ignored and the screen stays open.
    			if ( plainLength == 0 ) {
	    		} else {
	    			final byte[] okKeys = okEncodedBytes;
	    			// numUtil is reset before the stored fields are written to the result.
	    			numUtil.reset();
	    			
	    			// The result goes into the launching Intent held in the intent field, so its
	    			// original extras are returned alongside these.
	    			intent.putExtra(decodeOkString(-okKeys[148], okKeys[47], okKeys[127]), plainData);
	    			
	    			// The plain normal data is decrypted with NFilterUtils and returned as a
	    			// String only when the last event supplied it.
	    			if(plainNormalData!=null) {
	    				intent.putExtra(decodeOkString(160, okKeys[47], okKeyBase & 0x3c), new String(NFilterUtils.getInstance().decrypt(plainNormalData)));
	    			}
	    			
					NFilterLOG.i(decodeOkString(110, okKeys[115], okKeys[173]), decodeOkString(okKeys[83], okKeys[6], -okKeys[31])+isPlainData);
					if ( !isPlainData ) {
						intent.putExtra(decodeOkString(-okKeys[148], okKeys[47], okKeys[127]), plainData);	
	        		}
					
					intent.putExtra(decodeOkString(133, okKeys[3], okKeys[53]), encData);	
					
					intent.putExtra(decodeOkString(190, okKeys[131], -okKeys[148]), aesEncData);
					intent.putExtra(decodeOkString(okKeys[169] - 1, okKeys[195], okKeys[195] | 8), clientEncData);
					
	    			NFilterLOG.i(decodeOkString(110, okKeys[115], okKeys[173]), decodeOkString(142, okKeys[3], okKeyBase & 0x3f)+encData);

	    			// plainLength and dummyData are returned so the caller knows how many
	    			// characters were typed.
	    			intent.putExtra(decodeOkString(okKeys[40], okKeys[47], okKeyBase & 0x3c), plainLength);   
	    			intent.putExtra(decodeOkString(okKeyBase & 0x3bc, okKeys[15], okKeys[29]), dummyData);
	    			
	    			// fieldName holds the bytes from the last NFilterTO and is returned as a
	    			// String only when present.
	    			if(fieldName != null) {
	    				intent.putExtra(decodeOkString(okKeyBase & 0x3af, okKeys[116], 34), new String(fieldName));
	    			}

	    			intent.putExtra(decodeOkString(61, okKeys[40], okKeys[40] | 0x23), secondaryValue);
	    			
	    			final NFilterNum actNFilterNum = NFilterNum.this;
	    			// The result is set before finish(), which is required for the caller to
	    			// receive RESULT_OK.
	    			actNFilterNum.setResult(Activity.RESULT_OK, intent);
	    			NFilterLOG.i(decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1), decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1));
	    			NFilterLOG.i(decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1), decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1));
	    			NFilterLOG.i(decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1), decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1));
	    			NFilterLOG.i(decodeOkString(110, okKeys[115], okKeys[173]), decodeOkString(-okKeys[129], -okKeys[129] & 0xf7, okKeys[40]));
					NFilterLOG.i(decodeOkString(110, okKeys[115], okKeys[173]), decodeOkString(100, okKeys[3], okKeyBase & 0x3f)+intent.getStringExtra(decodeOkString(133, okKeys[3], okKeys[53])));
					NFilterLOG.i(decodeOkString(110, okKeys[115], okKeys[173]), decodeOkString(okKeys[51], okKeys[47], okKeys[26])+intent.getStringExtra(decodeOkString(-okKeys[148], okKeys[47], okKeys[127])));
					NFilterLOG.i(decodeOkString(110, okKeys[115], okKeys[173]), decodeOkString(173, okKeys[47], okKeys[25])+intent.getIntExtra(decodeOkString(okKeys[40], okKeys[47], okKeyBase & 0x3c), 0));
	    			NFilterLOG.i(decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1), decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1));
	    			NFilterLOG.i(decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1), decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1));
	    			NFilterLOG.i(decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1), decodeOkString(okKeys[40], okKeys[40] | 0x54, okKeys[115] - 1));
					// Pending ClearPlain messages are dropped before finishing; finish() also
					// removes both codes again.
					handler.removeMessages(ClearPlain);	
	    			finish();
	    		}
	    		return;
    		}
    	});    	
    	// Cancel resets numUtil, removes ClearPlain, puts code 110 into the launching Intent under
    	// a rebuilt key and finishes with RESULT_CANCELED.
    	layout._cancel_btn.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public final void onClick(View view)	{
    			numUtil.reset();
    			handler.removeMessages(ClearPlain);
	    		Intent intent = NFilterNum.this.getIntent();
	    		// rebuilds the result key from the running deltas in cancelEncodedBytes
	    		int shift = cancelEncodedBytes[7] - 1;
	    		// shift scales the start position, first value and length together: each unit of
	    		// shift moves the start back three entries, lowers the first byte by two and
	    		// lengthens the key by three.
	    		int pos = 4 - shift * 3;
	    		int value = 67 - shift * 2;
	    		int size = shift * 3 + 8;
	    		byte[] key = new byte[size];
	    		int i = 0;
	    		while (true) {
	    			key[i] = (byte) value;
	    			if (++i == size) {
	    				break;
	    			}
	    			value = value + cancelEncodedBytes[pos] + 1;
	    			pos++;
	    		}
	    		// The byte array becomes a String through the hibyte-0 constructor, as in
	    		// decodeString.
	    		intent.putExtra(new String(key, 0).intern(), 110);
	    		NFilterNum.this.setResult(Activity.RESULT_CANCELED, intent);
	    		NFilterNum.this.finish();
	    		return;
    		}
    	});
    	
    	// The Wi-Fi icon is shown only when the wifiCheck extra is set; its string and layout ids
    	// are looked up once here and reused by the click listener.
    	if ( wifiCheck ) {
    		final int wifiID = getResources().getIdentifier(decodeString(761, keys[85], keys[155]), decodeString(1644, keys[28], keys[33]), packageName);
			final int titleID = getResources().getIdentifier(decodeString(1068, keys[17], keys[155]), decodeString(163, keys[122], keys[10]), packageName);
			// The cast assumes the looked-up view is an ImageView; a missing id gives null and
			// makes the next line throw.
			final ImageView wifi = ((ImageView)findViewById(getResources().
					getIdentifier(decodeString(885, -keys[18], keys[155]), decodeString(163, keys[122], keys[10]), packageName)));
			wifi.setVisibility(View.VISIBLE);
			wifi.setOnClickListener(new View.OnClickListener() {
				@Override
		    	public final void onClick(View view) {    		    		
		    		final NFilterAlert alert = new NFilterAlert(NFilterNum.this, packageName);
		    		final Map<String, String> map = new HashMap<String, String>();
		    		// The map passes the resource ids as decimal strings plus decoded text pairs,
		    		// and NFilterAlert.wifiCreate builds the dialog from it.
		    		map.put(decodeWifiString(8, 9, 24), new StringBuilder(String.valueOf(wifiID)).toString());
		    		map.put(decodeWifiString(10, 19, wifiEncodedShorts[3]), new StringBuilder(String.valueOf(titleID)).toString());
		    		map.put(decodeWifiString(11, 17, 20), decodeWifiString(0, 43933, 4));
		    		map.put(decodeWifiString(14, 12, 37), decodeWifiString(14, 54770, wifiKeyBase & 0xaf));
		    		map.put(decodeWifiString(10, 0, -1), decodeWifiString(14, 52613, 19));
		    		alert.wifiCreate(map);
		    	}
	    	});
		}
    	
    	// leftAligned wins when both flags are set; when neither is set, the layout's own
    	// leftField and rightField are left as they are.
    	if ( leftAligned ) {
			layout.leftField = true;
			layout.rightField = false;
		} else if (rightField) {
			layout.leftField = false;
			layout.rightField = true;
		}
    }

    /**
     * The decor view is invalidated so it redraws when the activity returns to the foreground.
     */
    @Override    
    protected void onResume() {
	    getWindow().getDecorView().invalidate();
	    super.onResume();
    }

	/**
	 * Views are recycled recursively and the layout, size manager, keypad helper and handler
	 * references are cleared before the superclass tears down.
	 */
	@Override
    protected void onDestroy() {
    	RecycleUtils.recursiveRecycle(getWindow().getDecorView());
    	
		displaySizeManager = null;
		layout = null;
		numUtil = null;
		// Clearing handler means any finish() call after this point would fail at
		// handler.removeMessages.
		handler = null;
		
		super.onDestroy();
    }
	
    /**
     * The cancel code 110 is put into the launching Intent and the result is set before
     * super.onBackPressed(), which finishes the activity.
     */
    @Override
    public void onBackPressed() {
    	Intent intent = getIntent();
	    intent.putExtra(decodeString(keyBase | 0x580, encodedBytes[9], 52), 110);
	    setResult(Activity.RESULT_CANCELED, intent);
   	    super.onBackPressed();
    }

    /**
     * Every exit path passes through here, so pending re-mask messages for both fields are removed
     * before closing and no delayed message runs against the finished screen.
     */
    @Override
    public void finish() {
    	handler.removeMessages(ClearPlain);
    	handler.removeMessages(ClearDel);
	    // NFilter.initalize() runs on every finish, whether the result is OK or cancelled.
	    NFilter.initalize();
	    super.finish();
    }
    
	/**
	 * Splits the displayed text for the edit views. Any marker other than the decoded one yields
	 * id one-character cells, padding with "" when the text is short and dropping characters
	 * beyond id. The decoded marker yields two parts split after six characters.
	 */
	private static String[] splitChars(final String original, final String idCardNum, final int id) {
		final int length = original.length();
		String[] aspliter = null;		
		
		// The marker is compared with equals, so a null idCardNum throws a NullPointerException
		// here.
		if ( !idCardNum.equals(decodeString(encodedBytes[543], encodedBytes[28], encodedBytes[10])) ) {
			aspliter = new String[id];
			for ( int i = 0; i < id; i++ ) {
				try {
					// substring(i, i + 1) throws once i reaches the text length, and the catch
					// turns that into an empty cell; "12" with id 4 gives "1", "2", "", "".
					aspliter[i] = original.substring(i,i+1);
				} catch (StringIndexOutOfBoundsException e) {
					aspliter[i] = "";
				}
			}
		} else {
			aspliter = new String[2];

			// Up to six characters stay in the first part with an empty second part; "1234567"
			// gives "123456" and "7".
			if ( length <= 6 ) {
				aspliter[0] = original;
				aspliter[1] = "";
			} else {
				aspliter[0] = original.substring(0,6);
				aspliter[1] = original.substring(6);
			}
		}
		
		return aspliter;
	}
	
	
	/**
	 * Handles each keypad event: copies the state from NFilterTO into fields for the OK button,
	 * decrypts plainData only to build the masked text, writes it to the fitting edit views,
	 * queues the delayed re-mask and then zeroes the decrypted bytes.
	 */
	@Override
	public void onNFilterClick(NFilterTO nfto) {
		plainLength = nfto.getPlainLength();
		plainData   = nfto.getPlainData();

		// These fields are overwritten on every event, so the OK button always returns the latest
		// state.
		plainNormalData = nfto.getPlainNormalData();
		isDeleting = nfto.isDeleting();

		fieldName = nfto.getFieldName();
		aesEncData= nfto.getAESEncData();
		clientEncData = nfto.getClientEncData();	
		
		byte[] ascii = null;
		String result = null;
		// Any pending re-mask of the first field is cancelled before the new text is shown, so the
		// two-second delay restarts from this event.
		if(plainData != null){
			handler.removeMessages(ClearPlain);
			ascii     = NFilterUtils.getInstance().decrypt(plainData);
			dummyData = nfto.getDummyData();
			// Typing (not deleting) with any masking but 2 may reveal characters; masking 2 or a
			// deletion shows bullets or a prefix only.
			if(masking != 2 && !isDeleting) {
				if(masking ==0){	//마스킹 옵션이 없는경우
					result = new String(ascii);
				}else if(masking == 4){
					if(plainLength>7){
						result = new String(ascii, 0, 6);
						for (int i = 0; i < plainLength; i++) {
							if (i > 5) {
								result += (i == plainLength - 1) ? new String(ascii, plainLength - 1, 1)
										: Character.toString('\u2022');
							}
						}
					}else{
						result = new String(ascii);
					}
				}else if(masking == 5){
					// Masking 5 inserts a decoded separator after six characters; with seven
					// characters the loop only adds the last, so "1234567" becomes "123456",
					// separator, "7".
					if(plainLength>=7){
						result = new String(ascii, 0, 6);
						result += decodeString(235, encodedBytes[76], encodedBytes[226]);
						for (int i = 0; i < plainLength; i++) {
							if (i > 5) {
								result += (i == plainLength - 1) ? new String(ascii, plainLength - 1, 1)
										: Character.toString('\u2022');
							}
						}
					}else{
						result = new String(ascii);
					}

				}else if(plainLength == 1){
					result = new String(ascii);
				}else if(masking == 0){
					result = new String(ascii, plainLength - 1, 1);
				}else{
					// For masking 1 every character but the last becomes a bullet, so "123" shows
					// as "••3"; any other mode value reaching here shows nothing.
					result = "";
					if(masking == 1){
						for (int i = 0; i < plainLength; i++) {
							result += (i == plainLength - 1) ? new String(ascii, plainLength - 1, 1) : Character.toString('\u2022');
						}
					}
				}
			} else if((masking !=4 || !isDeleting) && (masking !=5 || !isDeleting) ){  
				// Masking 2 always, and deletion in modes other than 4 or 5, show one bullet per
				// character.
				result = "";
				for(int i=0;i<plainLength;i++) {
					result += Character.toString('\u2022');
				}
			}else if(plainLength>=7){
				if(masking == 5){
					result = new String(ascii, 0, 6);
					result += decodeString(235, encodedBytes[76], encodedBytes[226]);
				}else{
					result = new String(ascii, 0, 6);	
				}
				
				for (int i = 0; i < plainLength; i++) {
					if (i > 5) {
						result += Character.toString('\u2022');
					}
				}
			}else{
				result = new String(ascii);
			}
		} else {
			// No plainData clears the display, and ascii stays null so the wiping step is skipped.
			ascii  = null;
			result = "";
		}
		// encData is stored even when plainData is null, so the OK button returns the latest
		// encrypted value.
		encData  = nfto.getEncData();

		boolean excuteFlag = false;

		// A serial-number or custom edit-view layout sends the text to per-character cells instead
		// of the standard fields.
		if(serialNumberLayout != null && !serialNumberLayout.equals("")){
			excuteFlag = true;
		} else if(customEditViewLayoutName != null && !customEditViewLayoutName.equals("")) {
			excuteFlag = true;
		}

		if(excuteFlag){
			// Passing "" as the marker requests the per-character split into layoutCount cells;
			// the loop assumes customEditText has at least that many entries.
			final String[] splitter = splitChars(result, "", layoutCount);
			for ( int i = 0; i < splitter.length; i++ ) {
				layout.customEditText[i].setText(splitter[i]);
			}
			 
		} else{
			
			
			// ID card mode splits the text after six characters into _editText and _editText2.
			if ( isIDCardNum ) {
				final String[] splitter = splitChars(result, decodeString(encodedBytes[543], encodedBytes[28], encodedBytes[10]), 2);

				layout._editText.setText(splitter[0]);
				layout._editText2.setText(splitter[1]);

				// A second part that is the empty literal from splitChars means six or fewer
				// characters; then focus moves to the second field once the first holds six.
				if(splitter[1]==""){
					if(focusable) {
						layout._editText.requestFocus();
						layout._editText.setClickable(false);
					}
					if(splitter[0].length()==6){
						layout._editText2.requestFocus();
					}
					layout._editText.setSelection(splitter[0].length());
				} else {
					if(focusable) {
						layout._editText2.requestFocus();
						layout._editText2.setClickable(false);
					}
					if(splitter[1].length()==0){
						layout._editText.requestFocus();
					}
					layout._editText2.setSelection(splitter[1].length());
				}
				
				// ClearPlain targets the first field and ClearDel the second; with eight
				// characters, two sit in the second field and both messages are queued.
				if ( plainLength != 0 && masking != 0) {
					handler.sendEmptyMessageDelayed(ClearPlain, 2000);
				}
		    	if ( plainLength > 7 && masking != 0 ) {
		    		handler.sendEmptyMessageDelayed(ClearDel, 2000);	
		    	}

			} else {
				layout._editText.setText(result);
				
				// For masking 5 the cursor goes to plainLength below seven and plainLength + 1
				// above seven; exactly seven falls through to the general case using
				// result.length().
				if ( masking == 5 && plainLength < 7 ) {
					layout._editText.setSelection(plainLength);
				} else if ( masking == 5 && plainLength > 7 ) {
					// Only this masking-5 branch and the general branch below queue ClearPlain;
					// masking 5 with fewer than seven characters queues nothing.
					layout._editText.setSelection(plainLength+1);
	                handler.sendEmptyMessageDelayed(ClearPlain, 2000);
				} else {
					// The general case puts the cursor at the end of the shown text and queues
					// ClearPlain whenever text is shown.
					layout._editText.setSelection(result.length());
					
					if ( result.length() > 0 ) {
		                handler.sendEmptyMessageDelayed(ClearPlain, 2000);
					}
				}
			}
		}

    	// The decrypted bytes are overwritten with zeros once the display text has been built.
    	if ( ascii != null ) {
    		for ( int i = 0; i < ascii.length; i++ ) ascii[i] = (byte)0x00;
    	}

    	return;
		
	}
	
	/**
	 * 0 is InputType.TYPE_NULL, so a view using this listener asks for no soft keyboard input
	 * type.
	 */
	@Override
	public int getInputType() {
		return 0;
	}
	
	@Override
	public void clearMetaKeyState(View view, Editable content, int states) {
	}

	/**
	 * Returning true from each key callback marks the event as handled, so typed hardware keys do
	 * not change the text.
	 */
	@Override
	public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable content, KeyEvent event) {
		return true;
	}

	@Override
	public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
		return true;
	}
	
	/**
	 * Decides whether to show the Wi-Fi warning: the saved flag from NFilterDataBase is used when
	 * it can be read; otherwise firstExec makes it true and stores it, and any other run leaves it
	 * false.
	 */
	public void checkWiFi(boolean firstExec) {
    	NFilterDataBase base     = null;
    	boolean showWifi = false;
    	final byte[] keys = encodedBytes;
    	try {
    		
    		base     = new NFilterDataBase(this);
    		// A flag read without error is used as is, whatever firstExec says.
    		showWifi = base.getFileValue();
    		NFilterLOG.i(decodeString(214, -keys[18], keys[815]), decodeString(1515, keys[16], keys[232])+showWifi);
    	} catch (Exception e) {
    		NFilterLOG.i(decodeString(214, -keys[18], keys[815]), decodeString(1337, keys[2], keys[481]));
    		if ( firstExec ) {
    			showWifi = true;
    			base.setFileValue(showWifi);
        		NFilterLOG.i(decodeString(214, -keys[18], keys[815]), decodeString(1208, keys[85], keys[232])+showWifi);
    		} else {
    			showWifi = false;
        		NFilterLOG.i(decodeString(214, -keys[18], keys[815]), decodeString(1092, keys[746], keys[232])+showWifi);
    		}
    	}
    	
    	NFilterLOG.i(decodeString(214, -keys[18], keys[815]), decodeString(962, keys[16], keys[232])+showWifi);
    	// Even with showWifi true, the alert is shown only when NFilterConnectivityManager returns
    	// a map of texts.
    	if ( showWifi ) {
     		final NFilterConnectivityManager connectivity = new NFilterConnectivityManager();
    		final Map<String, String> map = connectivity.wifiConnectivity(this);
    		if ( map != null ) {
        		final NFilterAlert alert = new NFilterAlert(this, "");
    			alert.defaultCreate(map);
    		}
    	}
    }

	/**
	 * Sets the JVM default locale and updates the base context's resource configuration with it;
	 * onCreate calls this before setContentView so later lookups use the new locale.
	 */
	public void setLocale(String localeName) {
		Locale locale = new Locale(localeName); 
	    Locale.setDefault(locale);
	    Configuration config = new Configuration();
	    config.locale = locale;
	    getBaseContext().getResources().updateConfiguration(config, 
	    getBaseContext().getResources().getDisplayMetrics());
	}
	
	/**
	 * Shifts each character of the first length bytes, decoded as a String, by its index plus 134;
	 * key bytes "12" give chars 49 + 134 = 183 and 50 + 135 = 185.
	 */
	public String ReplaceEncrypt(int length, byte[] key) {
		String result  = "";
		int tmpVal  = 0;
		for (int i=0;i<length;i++) {
			// The String is rebuilt from key on every pass of the loop, so the cost grows with the
			// square of length.
			tmpVal = new String(key, 0, length).codePointAt(i);
			tmpVal = tmpVal + i + 5 + 129;
			result += Character.toChars(tmpVal)[0];
		}
		return result;
	}

	/**
	 * Undoes ReplaceEncrypt for the first plainLength characters, so it depends on plainLength set
	 * by the last onNFilterClick.
	 */
	public String ReplaceDecrypt(byte[] key) {
		String result  = "";
		int tmpVal  = 0;
		// Walking from the last index down, 185 at index 1 gives 185 - 135 = 50 and 183 at index 0
		// gives 49, producing the characters in reverse order.
		for (int i=plainLength-1;i>=0;i--) {
			tmpVal = new String(key).codePointAt(i);
			tmpVal = tmpVal - (i + 5 + 129);
			result += Character.toChars(tmpVal)[0];
		}
		// Reversing the collected characters restores their original order, so the example above
		// yields "12".
		StringBuffer sb = new StringBuffer(result);
		result = new String(sb.reverse());
		return result;
	}
	
}
