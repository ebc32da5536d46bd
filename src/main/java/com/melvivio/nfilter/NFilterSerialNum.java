/*
 * Runs a full-screen input screen that collects a serial or identity number through a custom
 * keypad and returns it to the launching activity. onCreate reads every option from the launching
 * Intent's extras, sizes the buttons and builds an NFilterViewTO for NFilterSerialNumUtil, which
 * registers this activity as its click listener. It then calls onConfigurationChanged by hand,
 * which builds the input layout once through initTopLayout and re-lays it out on each rotation.
 * Each keypad press arrives in onNFilterClick, which stores the latest plain, encrypted and dummy
 * values in fields, shows a masked copy in the edit fields and schedules the handler to re-mask
 * the last visible character. The OK listener copies those stored fields into the Intent and
 * finishes with RESULT_OK, while cancel and back finish with RESULT_CANCELED.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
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

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NFilterSerialNum extends Activity implements KeyListener, NFilterOnClickListener
{
	/**
	 * Created in onCreate before onConfigurationChanged is first called, and read by every later
	 * layout pass, so it must not be null when a configuration change arrives.
	 */
	DisplaySizeManager displaySizeManager = null;
	private String title = "";
	private String descText = "";
	private String descColor = null;
	private int descSize = 0;
	private String descSecond = "";
	private String descSecondColor = null;
	private int descSecondSize = 0;

	private Intent intent = null;

	private String packageName = "";

	/**
	 * When both left and right modes are requested, initTopLayout gives the left mode priority.
	 */
	private boolean rightFieldMode = false;
	private boolean leftFieldMode = false;

	/**
	 * Only matters on the screen size and Android level tested in onConfigurationChanged, where
	 * false switches to the floating layout with an overlay placed beneath the input view.
	 */
	private boolean fullScreenMode = true;

	/**
	 * When set, maxLength is forced to 13 and the input is shown in two edit fields split after
	 * the sixth character.
	 */
	private boolean idCardNum = false;

	NFilterSerialNumUtil serialUtil = null;

	private boolean plainFlag = false;

	private boolean customDisplay = false;

	private boolean wifiCheck = false;
	private boolean useButtonGap = true;
	private boolean isDeleting = false;

	private boolean rooting = false;
	private String bgColor = null;
	private String customLogoInfo = null;
	private boolean customLogoLayout = false;

	/**
	 * Selects how onNFilterClick masks the typed characters; the values it handles are 0, 1, 2, 4
	 * and 5, and the default 1 shows only the newest character until the handler hides it.
	 */
	private int masking = 1;

	/**
	 * Copied into topLayout by initTopLayout; a zero size or height is passed on as it is, and
	 * gravity defaults to Gravity.LEFT when the extra is missing.
	 */
	private int editViewSize = 0;
	private int editViewHeight = 0;
	private int gravity = Gravity.LEFT;

	private String extraValue = "";
	private String customEditViewLayoutName = "";
	private String serialNumberLayoutSpec = "";

	/**
	 * Number of input slots: 13 for an identity number, otherwise the parsed length extra, or 18
	 * when that extra is empty.
	 */
	private int maxLength = 0;
	private boolean focusable = false;

	private boolean isOkCancelChange = false;
	private boolean isDynamicCustomLogoLayout = false;

	private Bitmap nfLogo = null;

	private String locale = null;
	private boolean useCustomSize = false;

	private int customWidth = 0;
	private int customHeight = 0;

	private boolean changeLocale = false;

	private String okButtonParam = null;
	private String cancelButtonParam = null;
	private String editTextParam = null;

	/**
	 * A value of zero means the matching extra was absent, and onCreate then leaves the
	 * NFilterViewTO setting untouched.
	 */
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	private int numKeyPadButtonHeight = 0;

	private boolean noPadding = false;

	private String fontPath = "";

	/**
	 * Forwarded to topLayout only when greater than zero, so a zero or negative extra leaves
	 * topLayout's own value in place.
	 */
	private int customKeypadWidth = 0;
	private int customKeypadLeftMargin = 0;
	private int customKeypadRightMargin = 0;
	private int customKeypadGravity = 1;

	private boolean normalButtonSize = true;

	/**
	 * Both are read in onCreate; forceLandscape locks the orientation before any layout is
	 * inflated.
	 */
	private boolean showPopup = true;
	private boolean forceLandscape = false;

	// Re-masks the last visible character of the edit fields after a delay
	Handler handler = new Handler()
	{
		// Runs on the thread that created the activity; message 100 re-masks the first edit field
		// and 200 the second, each sent with a 2000 ms delay from onNFilterClick.
		public void handleMessage(android.os.Message msg)
		{
			switch (msg.what)
			{
			case 100:
			{
				String sn = topLayout._editText.getText().toString();

				if (sn.length() != 0)
				{
					sn = sn.substring(0, sn.length() - 1);
					sn += Character.toString('\u2022');
					topLayout._editText.setText(sn);
					// Puts the cursor back at the end because setText moves the selection.
					topLayout._editText.setSelection(sn.length());

				}
				break;
			}
			case 200:
			{
				String sn = topLayout._editText2.getText().toString();

				if (sn.length() != 0)
				{

					sn = sn.substring(0, sn.length() - 1);
					sn += Character.toString('\u2022');
					topLayout._editText2.setText(sn);
					topLayout._editText2.setSelection(sn.length());

				}
				break;
			}
			}
			super.handleMessage(msg);
		};
	};

	/**
	 * The following fields are written by onNFilterClick on every keypad event and read by the OK
	 * listener, so OK returns whatever the most recent event delivered.
	 */
	private byte[] fieldNameBytes = null;

	/**
	 * Kept in encrypted form and only decrypted with NFilterUtils when it is displayed or when
	 * plainFlag asks OK to return it in plain form.
	 */
	String plainData = null;

	String encData = "";

	String dummyData = null;

	/**
	 * Zero until a character has been entered; the OK listener ignores presses while it is zero.
	 */
	int plainLength = 0;

	/**
	 * Also encrypted; OK decrypts it only when it is not null.
	 */
	private String plainNormalData = null;
	private String aesEncData = null;
	private String clientEncData = null;

	/**
	 * Serves as the delta table for decodeString, and single entries are also read by index as
	 * numeric arguments to decodeString calls.
	 */
	private static final byte[] stringTable = {41, -47, -24, -23, -8, 2, 12, 0, -3, 2, 1, 16, -42, 24, 16, -7, -14, 19, 1, 18,
			-8, -2, -30, 33, 20, -11, 21, 1, 4, -2, 1, -30, 38, -5, -27, 40, -5, 12, -76, 29, 3, -11, 16, 7, -14, 16,
			-31, 40, -16, 13, 0, -3, 11, -29, 29, 23, 22, 15, -5, -20, 36, 8, -43, 44, 9, -4, -7, -28, 54, -18, 5, 14,
			7, -8, 9, 2, -75, 29, 21, 1, 4, -2, 1, 1, -3, 23, -6, -12, 6, 6, 14, -14, 24, -10, 14, 8, -1, -8, 11, 8,
			-39, 32, 22, -16, -4, 12, -9, 20, -8, 5, 8, -35, 32, 7, 1, 4, 15, -2, 5, -2, 3, 2, 6, 5, 2, -29, 19, 18,
			-10, 3, 12, -31, 24, 20, -8, 1, -15, 19, 18, -10, 3, 12, 8, -5, -4, 23, -11, 16, -6, -5, 14, -10, 18, 10,
			-5, -11, 5, 5, 20, -8, 16, -10, 14, 8, 4, -28, 20, 6, 3, 8, 8, -4, 4, 17, -13, -13, 21, 1, 15, 2, -7, 12,
			-9, 21, 1, -15, 4, 13, -4, -5, -4, 23, -11, 16, -6, -5, 14, -10, 18, 10, -5, -11, 15, -3, 23, -6, -12, 6,
			-2, 20, -12, 20, -10, 12, 9, 4, 17, -13, -13, 21, 1, 15, 2, -7, -30, 47, 0, 6, 6, -79, 29, 3, -23, -11, 0,
			6, -33, 44, -10, 4, 13, -4, 2, 1, 16, -8, 5, 10, -39, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, -74, 33, -27,
			-5, -4, 15, -3, 23, -23, 23, -11, 16, -6, -5, 14, -1, -38, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, -5, 38, 6,
			11, -12, 16, -28, 21, 16, -6, -5, 14, -38, 40, -4, 20, -79, 82, 6, -6, -1, 12, 9, -16, 22, -8, 9, 2, -27,
			34, 6, 5, -16, 11, 14, 21, 1, 4, -2, 1, -19, 21, -2, 19, -9, -5, 38, 6, 11, -12, 16, -33, 42, -5, -74, 82,
			2, -23, 30, 4, -23, 22, -1, 21, -76, 4, 6, -9, 1, 14, -4, -29, 44, -10, 4, 13, -4, -5, 38, 6, 11, -12, 16,
			-28, 21, 16, -6, -5, 14, -27, 42, -5, -74, 70, 8, 0, 1, 11, -17, 21, -32, 38, -62, 4, 5, 20, -8, 16, -10,
			14, 8, 10, 2, -6, 23, -19, 15, 1, -8, -25, 50, -6, 3, 10, -13, 18, -10, 3, 12, -5, 38, 6, 11, -12, 16, -28,
			21, 16, -6, -5, 14, -27, 42, -5, -5, 38, 6, 11, -12, 16, -28, 21, 16, -6, -5, 14, -27, 10, -5, -3, -9, 14,
			3, 4, 4, -2, 23, -6, 11, 4, 8, -81, 73, 12, 9, -4, -7, -65, 79, -8, 27, -7, 9, 2, -40, -2, -8, 20, -8, 1,
			21, 1, 4, -2, 1, -38, 40, 13, 0, -1, -8, 27, 21, 1, 4, -2, 1, 2, 6, -5, 11, 2, -40, 47, 2, -5, 6, 1, 17, 0,
			-14, 22, -8, 9, 2, -40, 40, -4, 16, -4, 1, 2, -57, 30, 47, 2, -5, 6, 1, 17, 0, -14, 22, -8, 9, 2, -75, 81,
			-6, 21, -49, 47, 2, -5, 6, 1, -59, -6, 29, 3, 8, -33, 47, 0, 6, 6, -79, 29, 3, -23, -1, -37, 33, 16, -8, 5,
			10, -29, 24, 27, -7, 9, 2, -33, 20, 20, -14, 15, -74, 33, -27, 18, -12, 74, 14, -14, 24, -10, 14, 8, -86,
			33, 3, 3, -27, -4, 4, 17, -43, 38, -1, 10, -5, 13, -29, 37, -2, 3, 2, 6, 5, 2, -29, 19, 18, -10, 3, 12, -31,
			24, 20, -8, 1, -15, 19, 18, -10, 3, 12, 8, -80, 29, 3, -9, 26, -42, 29, 23, -38, 20, 6, -25, 32, 7, 1, 4,
			15, -9, 21, -5, 1, 8, -4, -8, 14, -5, -4, -66, 29, 7, -1, 10, -5, -31, 29, 23, -38, 20, 6, -31, 54, 2, 3,
			-2, 2, -35, 32, 7, 1, 4, 15, -1, -38, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, -74, 33, -27, 13, -44, 49, 0,
			-3, -2, 23, -85, 29, 4, 17, -13, -13, 25, 20, -18, -66, 33, 3, 3, -27, -5, 38, 6, 11, -12, 16, -28, 21, 16,
			-6, -5, 14, -27, 42, -5, -74, 82, 2, -40, 50, -10, -1, 22, -12, 4, 6, -2, -9, 14, 13, -29, 37, -2, 3, 2, 6,
			5, 2, -47, 48, 14, -50, 36, 12, 8, -7, 14, 8, -86, 29, 3, 13, -29, 37, -2, 3, 2, 6, 5, 2, -29, 19, 18, -10,
			3, 12, -24, 29, -9, 14, 3, -22, 19, 18, -10, 3, 12, 8, -80, 29, 3, 4, 17, -13, -29, 47, 0, 6, 6, -5, 6, 6,
			11, -12, 16, -16, 8, 8, -5, 14, 6, -5, -5, 16, -8, 27, -7, 9, 2, -5, 38, 6, 11, -12, 16, -33, 42, -5, -74,
			82, 2, -40, 50, -10, -1, 22, -12, 21, 1, 4, -2, 1, -34, 32, 7, 1, 4, 15, -9, 26, -41, 28, 12, -4, 16, -9,
			-69, 29, 21, 1, 4, -2, 1, 2, 6, -5, 11, -32, 24, 27, -7, 9, 2, 4, 17, -13, -13, 21, 1, 15, 2, -7, -30, 47,
			0, 6, 6, -1, -37, 33, 16, -8, 5, 10, -38, 40, -4, 16, -4, 1, 21, 1, 4, -2, 1, 1, -3, 23, -6, -12, 6, 22,
			-11, -2, 19, -9, 4, 17, -13, -13, 25, 20, -18, -5, -4, 18, 10, -5, -11, 18, -6, 18, 6, -5, 6, -4, -9, 23,
			-11, 18, 3, -8, 8, -4, 4, 8, -81, 73, 12, 9, -4, -7, -65, 80, -9, 26, -41, 28, 12, -4, 16, -9, -69, 29, -5,
			6, 6, 11, -12, 16, -16, 18, 10, -5, -11, 23, -11, 16, -6, -5, 14, -10, 16, -8, 27, -7, 9, 2, -1, -37, 33,
			16, -8, 5, 10, -29, 24, 27, -7, 9, 2, -33, 20, 20, -14, 15, -11, 16, -6, -5, 14, -27, 42, -5, -8, 6, 16,
			-42, 34, 8, 14, -27, 22, -1, 21, 6, 6, -4, -12, 14, 14, 12, -13, -66, 21, 11, 3, 18, -12, 72, 2, 8, 14, -27,
			22, -1, 21, -44, 32, 7, 1, 4, 15, -81, 33, 3, 3, -27, 4, 17, -13, -13, 21, 1, 15, 2, -7, -14, 25, 20, -18,
			-11, 16, -6, -5, 14, -27, 42, -5, -8, 6, 16, -42, 34, 8, 14, -27, 22, -1, 21, -84, 33, 3, -27, 5, -2, 3, 2,
			6, 5, 2, -29, 19, 18, -10, 3, 12, -24, 29, -9, 14, 3, -22, 19, 18, -10, 3, 12, 8, -5, -4, 8, 8, -5, 14, 6,
			-5, -5, 22, 0, 3, 8, -4, 4, 17, -43, 38, -1, 10, -5, -65, 29, 3, 6, 6, -4, -12, 14, 14, 12, -13, -66, 11,
			-4, 2, 76, 13, -25, 21, -32, 38, -61, -6, 29, 3, 21, 1, 4, -2, 1, 1, -3, 23, -6, -12, 6, 17, -6, 1, 4, 15,
			-4, -9, 20, -8, 5, 8, 2, 8, 14, -27, 22, -1, 21, -44, 32, 7, 1, 4, 15, 22, 15, -5, -20, 36, 8, -43, 44, 9,
			-4, -7, -28, 54, -18, 5, 14, 7, -8, 9, 2, -75, 81, 10, -6, 3, 6, 6, -4, -12, 14, 14, 12, -13, -66, 11, 68,
			13, -25, 21, -32, 38, -61, -6, 29, 3, -8, 10, 11, -4, 2, 4, 8, -2, -10, 15, -5, 21, 1, 4, -2, 1, 1, -3, 23,
			-6, -12, 6, 11, -4, 4, 17, -4, -9, 20, -8, 5, 8, 7, -1, -81, 29, 3, -23, -9, -8, 20, -8, 1, -5, 38, 6, 11,
			-12, 16, -28, 21, 16, -6, -5, 14, -27, 42, -5, -74, 82, 2, -23, 30, 4, -23, 22, -1, 21, -76, 4, -5, -4, 23,
			-11, 16, -6, -5, 14, -10, 18, 10, -5, -11, 24, -2, 4, -14, 20, -12, 20, -10, 12, 9, -18, 16, -8, 27, -7, 9,
			2, 4, 17, -13, 21, 1, 4, -2, 1, -38, 40, 13, 0, -1, -8, 27, -35, 25, 20, -18, 4, 17, -13, -29, 47, 0, 6, 6,
			-79, 29, 3, -23, -5, 38, 6, 11, -12, 16, -28, 21, 16, -6, -5, 14, -27, 10, -5, -42, 82, 6, -6, -1, 12, 9,
			-16, 22, -8, 9, 2, -27, 34, 6, 5, -16, 11, 14, 56, -8, -10, 15, -1, -3, -29, 53, 1, 4, -2, 1, -30, 38, -5,
			11, -32, 24, 27, -7, 9, 2, 3, 53, -37, 38, 6, 11, -12, 16, -43, 32, 22, -16, -28, 34, 21, -11, -66, 40, 54,
			-18, 5, 14, 7, -8, 9, 2, -45, 3, 3, 3, 3, 3, 3, 3, 4, 17, -13, 6, 12, 2, 9, 6, -9, 1, 14, -4, -8, 14, -5,
			-4, -14, 16, 4, -7, 9, 2, -75, 33, 3, 3, 13, -45, 53, 1, 4, -2, 1, -30, 38, -5, 11, -32, 24, 27, -7, 9, 2,
			-81, 29, -11, 16, 7, -14, 16, -31, 40, -16, 13, 0, -3, 11, -29, 29, 23, -33, 0, -3, -1, -8, 11, 8, -29, 36,
			6, -2, -9, 14, -37, 32, 22, -16, 8, -33, 47, 0, 6, 6, 1, 16, -8, 5, 10, -4, 2, -5, 38, 6, 11, -12, 16, -28,
			21, 16, -6, -5, 14, -38, 40, -4, 20, -79, 82, 2, -40, 50, -10, -1, 22, -12, 3, -23, 86, -11, 18, -46, 47, 2,
			9, -12, 12, 9, -27, 22, -1, 21, -76, -5, 79, -8, 27, -7, 9, 2, -40, -2, -33, 12, -6, 29, 3, -6, 1, 4, 15,
			-43, 38, -1, 10, -5, 6, 6, -4, -12, 14, 14, 12, -13, -66, 20, 12, 3, -9, 21, -5, 1, 8, -4, -68, 29, 3, -23,
			2, 8, 14, -27, 22, -1, 21, -33, 25, 20, -18, 2, 8, 14, -27, 22, -1, 21, -40, 24, 27, -7, 9, 2, 3, 3, 40, 6,
			5, 5, 8, -46, 3, 3, -8, 27, -7, 9, 2, -40, -2, -33, 29, 3, -5, -4, 10, 18, -4, -12, 23, -11, 16, -6, -5, 14,
			-10, 24, -2, 4, -6, 1, 4, 15, -43, 38, -1, 10, -5, -65, 29, 3, 13, -15, 16, 14, -18, 4, 12, 8, -7, 14, 8,
			21, 1, 4, -2, 1, -37, 34, 8, 14, -27, 22, -1, 21, -40, 24, 27, -7, 9, 2, -81, 33, 3, -27, -8, 27, -7, 9, 2,
			13, -40, 42, 2, -6, 23, -19, 15, 1, -8, -25, 50, -6, 3, 10, -13, 18, -10, 3, 12, -75, 29, 3, 1, 16, -8, 5,
			10, -39, 54, 2, 3, -2, 2, -27, 20, 20, -14, 15, 13, -25, 21, 0, 6, -5, -23, 38, -5, 11, 14, -14, 24, -10,
			14, 8, -2, -30, 33, 20, -11, -19, 42, -5, 49, 0, -3, -2, -9, 5, -2, 3, 2, 6, 5, 2, -47, 48, 14, -50, 36, 12,
			8, -7, 14, 8};

	// Rebuilds a string from the encoded table
	private static String decodeString(int start, int length, int offset)
	{
		// Each call produces length + 1 characters: the first is 120 - start, and each next one is
		// the previous value plus stringTable[index] - 3, with index starting at 1825 - offset and
		// moving forward one step per character.
		int index = 1825 - offset;
		byte[] value = stringTable;
		int current = 120 - start;
		int size = length + 1;

		byte[] out = new byte[size];

		int pos = 0;

		while (true)
		{
			// The cast keeps only the low eight bits, so the running value may overflow a byte
			// without harm.
			out[pos] = (byte) current;
			pos++;

			if (pos == size)
			{
				// The deprecated String(byte[], int hibyte) constructor maps each byte to a char
				// with a zero high byte, reading it as 0 to 255; intern returns one shared
				// instance per distinct result.
				return new String(out, 0).intern();
			}
			current = current + value[index] - 3;
			index++;
		}
	}

	private static String[] splitSerialNumber(String sn, String format, int snLen)
	{
		String[] spn = null;

		int snLength = sn.length();
		// The format argument picks the split rule; one special format value splits into two
		// halves, and any other value splits into snLen single characters.
		if (!format.equals(decodeString(stringTable[57], stringTable[70], 1804)))
		{
			spn = new String[snLen];
			for (int i = 0; i < snLen; i++)
			{
				try
				{
					// Positions past the end of sn throw inside the loop and become "", e.g. "ab"
					// with snLen 4 gives {"a", "b", "", ""}, so the array length always equals
					// snLen.
					spn[i] = sn.substring(i, i + 1);
				}
				catch (StringIndexOutOfBoundsException e)
				{
					spn[i] = "";
				}
			}
		}
		else
		{
			spn = new String[2];

			// The two-part split keeps at most six characters in the first part, e.g. "123456789"
			// gives {"123456", "789"} and "1234" gives {"1234", ""}.
			if (snLength <= 6)
			{
				spn[0] = sn;
				spn[1] = "";
			}
			else
			{
				spn[0] = sn.substring(0, 6);
				spn[1] = sn.substring(6);
			}
		}

		return spn;
	}

	public String ReplaceDecrypt(byte[] data)
	{
		String ret = "";
		// Reads plainLength characters from the field, not from data's length, so data must hold
		// at least plainLength code points or codePointAt throws.
		for (int i = plainLength - 1; i >= 0; i--)
		{
			// Undoes ReplaceEncrypt by subtracting 134 plus the position, e.g. code point 183 at
			// position 0 yields 49.
			int chars = new String(data).codePointAt(i) - (i + 5 + 129);
			ret += Character.toChars(chars)[0];
		}
		StringBuffer StrSN = new StringBuffer(ret);
		// The loop appends from last to first, so reversing restores the original order.
		ret = new String(StrSN.reverse());
		return ret;
	}

	public String ReplaceEncrypt(int digit, byte[] data)
	{
		String ret = "";
		for (int i = 0; i < digit; i++)
		{
			// Adds 134 plus the position to each of the first digit bytes, e.g. "12" becomes code
			// points 183 (49 + 134) and 185 (50 + 135).
			int chars = new String(data, 0, digit).codePointAt(i) + (i + 5 + 129);
			ret += Character.toChars(chars)[0];
		}
		return ret;
	}

	public void checkWiFi(boolean ckkwk)
	{
		boolean isFileValue = false;
		NFilterDataBase nfDB = null;
		try
		{
			// Reads a stored flag that decides whether the Wi-Fi connectivity check runs at all.
			nfDB = new NFilterDataBase(NFilterSerialNum.this);
			isFileValue = nfDB.getFileValue();
			NFilterLOG.i(decodeString(stringTable[338], stringTable[466], 1462), decodeString(stringTable[19], stringTable[6], 201) + isFileValue);
		}
		catch (Exception e)
		{
			NFilterLOG.i(decodeString(stringTable[338], stringTable[466], 1462), decodeString(60, stringTable[315], 390));
			// If reading the flag throws, ckkwk decides the outcome: true stores the flag as true
			// and continues with the check, false turns the check off for this run.
			if (ckkwk)
			{
				nfDB.setFileValue(true);
				isFileValue = true;
				NFilterLOG.i(decodeString(stringTable[338], stringTable[466], 1462), decodeString(stringTable[19], stringTable[24], stringTable[24] | 0x241) + isFileValue);
			}
			else
			{
				isFileValue = false;
				NFilterLOG.i(decodeString(stringTable[338], stringTable[466], 1462), decodeString(stringTable[19], stringTable[56], 679) + isFileValue);
			}

		}

		NFilterLOG.i(decodeString(stringTable[338], stringTable[466], 1462), decodeString(stringTable[19], stringTable[6], stringTable[6] | 0x311) + isFileValue);
		// NFilterConnectivityManager returns a map only when it has something to warn about; null
		// means no alert is shown.
		if (isFileValue)
		{
			NFilterConnectivityManager wifiConnectivityManager = new NFilterConnectivityManager();
			Map<String, String> alertwifi = wifiConnectivityManager.wifiConnectivity(NFilterSerialNum.this);
			if (alertwifi != null)
			{
				NFilterAlert nfAlert = new NFilterAlert(NFilterSerialNum.this, "");
				nfAlert.defaultCreate(alertwifi);
				return;
			}
		}
	}

	@Override
	public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event)
	{
		// These KeyListener callbacks report every hardware key event as handled, so none of them
		// changes the edit text.
		return true;
	}

	@Override
	public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event)
	{

		return true;
	}

	@Override
	public boolean onKeyOther(View view, Editable text, KeyEvent event)
	{

		return true;
	}

	@Override
	public void clearMetaKeyState(View view, Editable content, int states)
	{

	}

	@Override
	public int getInputType()
	{

		// Zero equals InputType.TYPE_NULL, the input type for a view that does not take text from
		// an input method.
		return 0;
	}

	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		// 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the window out of
		// screenshots and non-secure displays; it is added only above API level 10.
		if (Build.VERSION.SDK_INT > 10) {
			getWindow().addFlags(8192);
		}
		intent = getIntent();
		// The orientation is locked before the content view is set, so the first inflation already
		// uses landscape.
		forceLandscape = intent.getBooleanExtra(decodeString(stringTable[64], stringTable[6], 1816), false);
		if (forceLandscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}

		locale = intent.getStringExtra(decodeString(stringTable[6], stringTable[70], stringTable[70] | 0x158));
		changeLocale = intent.getBooleanExtra(decodeString(stringTable[6], stringTable[52], 1473), false);
		// If changeLocale is set while the locale extra is missing, setLocale passes null to the
		// Locale constructor and throws.
		if (changeLocale)
		{
			setLocale(locale);
		}

		// requestWindowFeature must run before setContentView, which is why the title bar is
		// removed here rather than after inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		NFilterLOG.i(decodeString(stringTable[338], stringTable[19], 1003), decodeString(-stringTable[542], stringTable[153], stringTable[153] | 0x91));

		try
		{
			// The package name is used below as the resource package for every getIdentifier
			// lookup.
			packageName = getPackageManager().getPackageInfo(this.getPackageName(), 0).packageName;
			if (packageName.equals("") && packageName.equals(null))
			{
				NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[338], stringTable[705], 622));
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[338], stringTable[56], 1769) + e);
		}
		Resources r = getResources();
		// The layout is resolved by name at runtime; a result of 0 means it was not found.
		int layoutID = r.getIdentifier(decodeString(stringTable[153], stringTable[13], stringTable[13] | 0x342), decodeString(stringTable[6], stringTable[70], stringTable[458]), packageName);
		if (layoutID == 0)
		{
			NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[153], stringTable[173], 1370));
			// Returning here leaves the activity with no content, and serialUtil and
			// displaySizeManager stay null because the rest of onCreate never runs.
			return;
		}
		else
		{
			NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[6], stringTable[153], 145) + layoutID);
			setContentView(layoutID);
		}
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(-stringTable[388], -stringTable[46], 241));

		// Server key material is passed through unchanged into the NFilterViewTO built further
		// down.
		byte[] tmpServerKey = intent.getByteArrayExtra(decodeString(stringTable[70], stringTable[57], 1784));

		String tmpServerXML = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[70], stringTable[19], stringTable[19] | 0x125)));
		String tmpAesServerXML = StringMisc.fixNull(intent.getStringExtra(decodeString(0, stringTable[70], stringTable[70] | 0x718)));

		// This local boolean and plainNormalEncData only affect the button sizing choice below;
		// they are separate from the plainNormalData string field.
		boolean plainNormalData = intent.getBooleanExtra(decodeString(stringTable[70], stringTable[173], 0), true);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[57], stringTable[56], 1083) + plainNormalData);
		boolean plainNormalEncData = intent.getBooleanExtra(decodeString(stringTable[70], stringTable[705], 1707), true);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[57], stringTable[344], 1226) + plainNormalEncData);
		useButtonGap = intent.getBooleanExtra(decodeString(stringTable[70], stringTable[705], 728), true);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[57], stringTable[344], 1061) + useButtonGap);
		// Passed to NFilterViewTO.setPlainNormalData.
		boolean nProtectChecked = intent.getBooleanExtra(decodeString(stringTable[61], stringTable[71], 293), false);
		plainFlag = intent.getBooleanExtra(decodeString(stringTable[61], stringTable[61], 1729), false);
		useCustomSize = intent.getBooleanExtra(decodeString(stringTable[26], stringTable[11], stringTable[11] | 0x1ca), false);
		customWidth = intent.getIntExtra(decodeString(stringTable[26], stringTable[52], 985), 0);
		customHeight = intent.getIntExtra(decodeString(stringTable[26], stringTable[153], 1504), 0);
		idCardNum = intent.getBooleanExtra(decodeString(stringTable[57], stringTable[61], stringTable[49]), false);
		String fieldName = intent.getStringExtra(decodeString(stringTable[153], stringTable[40], 569));
		customDisplay = intent.getBooleanExtra(decodeString(stringTable[26], stringTable[6], 1349), false);
		customLogoLayout = intent.getBooleanExtra(decodeString(stringTable[26], stringTable[57], 964), false);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[57], stringTable[17], 330) + customLogoLayout);
		title = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[28], stringTable[28], 344)));
		NFilterLOG.i(decodeString(stringTable[338], stringTable[705], 266), decodeString(stringTable[28], stringTable[88], 1176) + title);
		descText = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[24], stringTable[40], 477)));
		descColor = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[24], stringTable[61], 1031)));
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[24], stringTable[6], 458) + descColor);
		descSize = intent.getIntExtra(decodeString(stringTable[24], stringTable[43], 906), 0);
		descSecond = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[24], stringTable[64], 1653)));
		descSecondColor = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[24], stringTable[71], 949)));
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[24], stringTable[19], 1610) + descSecondColor);
		descSecondSize = intent.getIntExtra(decodeString(stringTable[24], stringTable[49], 764), 0);
		rooting = intent.getBooleanExtra(decodeString(52, stringTable[70], stringTable[70]), false);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[705], 266), decodeString(stringTable[57], stringTable[64], stringTable[64] | 0x464) + rooting);

		// DroidxRooting.rooting is called with true here and with false again in the OK listener.
		if (rooting)
		{
			DroidxRooting droidx = new DroidxRooting(this);
			droidx.rooting(true);
		}
		focusable = intent.getBooleanExtra(decodeString(stringTable[19], stringTable[61], stringTable[61] | 0x664), false);
		maxLength = 0;

		// An identity number fixes the length at 13 and ignores the length extra.
		if (idCardNum) {
			maxLength = 13;
		} else {
			String length = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[6], stringTable[5], 1721)));
			if (!length.equals(""))
			{
				// A non-numeric length extra makes parseInt throw a NumberFormatException out of
				// onCreate.
				int lengthInt = Integer.parseInt(length);
				maxLength = lengthInt;
				NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[52], stringTable[153], stringTable[153] | 0x3c4) + maxLength);
			}
			else
			{
				maxLength = 18;
				NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[153], stringTable[24], 878) + maxLength);
			}
		}

		leftFieldMode = intent.getBooleanExtra(decodeString(stringTable[6], stringTable[61], 1234), false);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[6], stringTable[52], 690) + leftFieldMode);
		rightFieldMode = intent.getBooleanExtra(decodeString(stringTable[88], stringTable[64], 210), false);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[88], stringTable[6], 119) + rightFieldMode);
		fullScreenMode = intent.getBooleanExtra(decodeString(stringTable[11], stringTable[19], 1428), true);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[57], stringTable[55], stringTable[1238]) + fullScreenMode);
		// ckkwk only matters when checkWiFi cannot read its stored flag.
		boolean ckkwk = intent.getBooleanExtra(decodeString(stringTable[57], stringTable[70], stringTable[39]), false);
		wifiCheck = intent.getBooleanExtra(decodeString(stringTable[10], stringTable[153], 1592), false);
		if (wifiCheck)
		{
			checkWiFi(ckkwk);
		}

		String maskCount = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[52], stringTable[88], stringTable[88] | 0x498)));
		NFilterLOG.i(decodeString(stringTable[338], stringTable[705], 266), decodeString(stringTable[52], stringTable[153], 189) + maskCount);
		// An empty extra keeps the default masking of 1; a non-numeric value throws from parseInt.
		if (!maskCount.equals(""))
		{
			masking = Integer.parseInt(maskCount);
		}
		bgColor = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[56], stringTable[88], stringTable[88] | 0x111)));
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[56], stringTable[153], stringTable[153] | 0x4f5) + bgColor);
		customLogoInfo = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[26], stringTable[64], stringTable[64] | 0x530)));
		NFilterLOG.i(decodeString(stringTable[338], stringTable[13], stringTable[13] | 0x440), decodeString(stringTable[26], stringTable[57], 1799) + customLogoInfo);
		editViewSize = intent.getIntExtra(decodeString(stringTable[17], stringTable[52], 179), 0);
		editViewHeight = intent.getIntExtra(decodeString(stringTable[17], stringTable[49], 635), 0);
		gravity = intent.getIntExtra(decodeString(stringTable[173], stringTable[88], stringTable[17]), Gravity.LEFT);
		isOkCancelChange = intent.getBooleanExtra(decodeString(stringTable[64], stringTable[49], 935), false);
		isDynamicCustomLogoLayout = intent.getBooleanExtra(decodeString(52, stringTable[56], 412), false);
		// A missing extra leaves nfLogo null, and it is copied into topLayout unchanged.
		nfLogo = (Bitmap) intent.getParcelableExtra(decodeString(stringTable[153], stringTable[70], stringTable[13]));
		extraValue = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[28], stringTable[5], stringTable[5] | 0x490)));
		NFilterLOG.i(decodeString(stringTable[338], stringTable[705], 266), decodeString(stringTable[28], stringTable[88], 545) + extraValue);
		customEditViewLayoutName = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[17], stringTable[49], 168)));
		serialNumberLayoutSpec = StringMisc.fixNull(intent.getStringExtra(decodeString(stringTable[70], stringTable[17], 816)));
		// These three parameters stay null when absent; initTopLayout copies them only when they
		// are not null.
		okButtonParam = intent.getStringExtra(decodeString(stringTable[64], stringTable[6], stringTable[6] | 0x603));
		cancelButtonParam = intent.getStringExtra(decodeString(stringTable[26], stringTable[11], -stringTable[1461]));
		editTextParam = intent.getStringExtra(decodeString(stringTable[64], stringTable[19], 834));
		maxKeyPadHeight = intent.getIntExtra(decodeString(stringTable[52], stringTable[71], 1196), 0);
		marginHeight = intent.getIntExtra(decodeString(stringTable[52], stringTable[52], 1719), 0);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[57], 1410), decodeString(stringTable[64], stringTable[57], 1148) + okButtonParam);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[57], 1410), decodeString(stringTable[26], stringTable[17], 1582) + cancelButtonParam);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[57], 1410), decodeString(stringTable[64], stringTable[26], stringTable[26] | 0x4e0) + editTextParam);
		numKeyPadButtonHeight = intent.getIntExtra(decodeString(stringTable[153], stringTable[24], 1168), 0);
		noPadding = intent.getBooleanExtra(decodeString(stringTable[153], stringTable[61], stringTable[61] | 0x675), false);
		fontPath = intent.getStringExtra(decodeString(stringTable[24], stringTable[43], 356));
		customKeypadWidth = intent.getIntExtra(decodeString(stringTable[26], stringTable[11], stringTable[11] | 0x38a), 0);
		customKeypadLeftMargin = intent.getIntExtra(decodeString(stringTable[26], stringTable[26], 566), 0);
		customKeypadRightMargin = intent.getIntExtra(decodeString(stringTable[26], stringTable[56], 657), 0);
		customKeypadGravity = intent.getIntExtra(decodeString(stringTable[26], stringTable[19], stringTable[19] | 0x6c1), Gravity.CENTER_VERTICAL);
		normalButtonSize = intent.getBooleanExtra(decodeString(stringTable[57], stringTable[52], stringTable[52] | 0x60), true);
		showPopup = intent.getBooleanExtra(decodeString(stringTable[70], stringTable[61], 577), true);
		// Collects the settings that NFilterSerialNumUtil receives in its constructor.
		NFilterViewTO to = new NFilterViewTO();

		try
		{
			// Both XML keys go to the same setter, with tmpServerXML applied second; each call is
			// wrapped so a failure skips only that key.
			if (!tmpAesServerXML.equals(""))
			{
				to.setServerXMLPublickKey(tmpAesServerXML);
			}
		}
		catch (Exception e)
		{}

		try
		{
			// A missing key array throws on .length before the null test; the catch below swallows
			// it, so the key is just not set.
			if ((tmpServerKey.length != 0) && (tmpServerKey != null))
			{
				to.setServerPublickKey(tmpServerKey);
			}
		}
		catch (Exception e)
		{}

		try
		{
			if (!tmpServerXML.equals(""))
			{
				to.setServerXMLPublickKey(tmpServerXML);
			}
		}
		catch (Exception e)
		{}

		// The field name travels as bytes through the transfer object and comes back through
		// onNFilterClick as fieldNameBytes.
		if (fieldName != null)
		{
			to.setFieldName(fieldName.getBytes());
		}
		to.setPlainNormalData(nProtectChecked);
		if (idCardNum)
		{
			// Repeats the identity-number length of 13 so the keypad limit matches maxLength.
			to.setMaxLength(13);
		}
		else
		{
			to.setMaxLength(maxLength);
		}
		to.setIDCardNum(idCardNum);
		to.setRunMode(decodeString(stringTable[55], stringTable[43], 1435));
		to.setMasking(masking);
		to.setOkButtonParam(okButtonParam);
		to.setCancelButtonParam(cancelButtonParam);
		to.setEditTextParam(editTextParam);
		to.setNoPadding(noPadding);
		to.setPlainData(plainFlag);
		to.setShowPopup(showPopup);
		// Zero means the extra was absent, so NFilterViewTO keeps its own default for these three
		// settings.
		if (maxKeyPadHeight != 0)
			to.setMaxKeyPadHeight(maxKeyPadHeight);
		if (marginHeight != 0)
			to.setMarginHeight(marginHeight);
		if (numKeyPadButtonHeight != 0)
			to.setNumKeyPadButtonHeight(numKeyPadButtonHeight);

		if (useCustomSize)
		{
			// The custom width and height replace the measured display size when useCustomSize is
			// set.
			displaySizeManager = new DisplaySizeManager(this, useCustomSize, customWidth, customHeight);

		}
		else
		{
			displaySizeManager = new DisplaySizeManager(this);
		}

		int android_level = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
		// Sum of height and width used as a size threshold, e.g. 1280 + 800 = 2080 keeps the
		// normal button config, while 1920 + 1200 = 3120 with normalButtonSize false doubles it to
		// (6, 8).
		int dp = displaySizeManager.getHeight() + displaySizeManager.getWidth();

		// Android levels 3 to 5 combined with one particular screen-layout size get the
		// tablet-style button configuration.
		if ((android_level == 3 || android_level == 4 || android_level == 5)
				&& (displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[101], stringTable[70], 539))))
		{
			displaySizeManager.buttonSizeConfig(3, 4);
			if ((!normalButtonSize) && (dp > 2080))
			{
				displaySizeManager.buttonSizeConfig(6, 8);
			}
		}
		else if (!useButtonGap && !plainNormalData && !plainNormalEncData && displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[63], stringTable[28], 1353)))
		{
			// A denser button config applies only when the gap and both plain-data options are all
			// off and the screen layout size matches.
			displaySizeManager.buttonSizeConfig(3, 5);
		}
		else
		{
			// With the gap enabled on the matching layout size, a height gap of 7 is set before
			// the default (3, 4) config.
			if (useButtonGap && displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[601], stringTable[28], stringTable[28] | 0x560)))
			{
				displaySizeManager.setButtonSizeHeightGap(7);
			}
			displaySizeManager.buttonSizeConfig(3, 4);
		}

		// The helper reads the layout through getResource and is told about this activity, which
		// receives keypad events through onNFilterClick.
		serialUtil = new NFilterSerialNumUtil(this, packageName, to);

		// A failed resource load stops onCreate before listeners are attached or the first layout
		// pass runs.
		if (!serialUtil.getResource(displaySizeManager))
		{
			return;
		}

		// Listeners must be attached before keypad input can reach onNFilterClick.
		serialUtil.nFilterAddListener();

		View decorView = findViewById(r.getIdentifier(decodeString(stringTable[153], stringTable[26], 1682), decodeString(stringTable[57], stringTable[10], 1708), packageName));
		// 0 is View.VISIBLE and 8 below is View.GONE; the container is shown with a transparent
		// background and does not take clicks, and one child inside it is removed from layout.
		decorView.setVisibility(0);
		decorView.setBackgroundColor(0);
		decorView.setClickable(false);

		decorView.findViewById(r.getIdentifier(decodeString(stringTable[153], stringTable[11], 135), decodeString(stringTable[57], stringTable[10], 1708), packageName)).setVisibility(8);

		Configuration config = getResources().getConfiguration();
		// Calling the configuration handler directly runs the first layout pass, including
		// initTopLayout, for whatever orientation the device is in now.
		onConfigurationChanged(config);
	}

	View floatingView = null;

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		int ot = newConfig.orientation;
		NFilterLOG.i(decodeString(stringTable[338], stringTable[57], 1395), decodeString(stringTable[64], stringTable[694], 1328) + ot);
		// Builds the layout only on the first call; later rotations reuse the same topLayout.
		initTopLayout();
		// The height gap is reset on every pass, so it follows the current screen layout size
		// after a rotation.
		if (useButtonGap)
		{
			if (displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[601], stringTable[28], stringTable[28] | 0x560)))
			{
				displaySizeManager.setButtonSizeHeightGap(7);
			}
			else
			{
				displaySizeManager.setButtonSizeHeightGap(0);
			}
		}
		else
		{
			displaySizeManager.setButtonSizeHeightGap(0);
		}
		// Custom-size mode passes the orientation explicitly, while the normal path passes only a
		// run mode string.
		if (useCustomSize)
		{
			displaySizeManager.init("", newConfig.orientation);
		}
		else
		{
			displaySizeManager.init(decodeString(stringTable[55], stringTable[43], 1435));
		}
		switch (newConfig.orientation)
		{
		case Configuration.ORIENTATION_PORTRAIT:
		{
			int android_level = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);

			int dp = displaySizeManager.getHeight() + displaySizeManager.getWidth();
			NFilterLOG.i(decodeString(stringTable[338], stringTable[315], stringTable[315] | 0x19c), decodeString(stringTable[5], stringTable[153], 340) + android_level);
			if ((android_level == 3 || android_level == 4 || android_level == 5)
					&& (displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[101], stringTable[70], 539))))
			{
				// Full-screen mode uses the tablet layouts; otherwise the input floats, with the
				// keypad overlay hidden until it can be placed.
				if (fullScreenMode)
				{
					displaySizeManager.buttonSizeConfig(3, 6);
					// Same threshold as in onCreate: with normalButtonSize false and dp above 2080
					// the button counts are doubled.
					if ((!normalButtonSize) && (dp > 2080))
					{
						displaySizeManager.buttonSizeConfig(6, 12);
					}
					topLayout.xlargeFullScreenOrientationPortait(displaySizeManager.getBtnHeight());
				}
				else
				{
					displaySizeManager.buttonSizeConfig(3, 8);
					if ((!normalButtonSize) && (dp > 2080))
					{
						displaySizeManager.buttonSizeConfig(6, 16);
					}
					floatingView = findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[630], 1636), decodeString(stringTable[57], stringTable[10], 1708), packageName));
					findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[344], 507), decodeString(stringTable[57], stringTable[10], 1708), packageName)).setVisibility(View.INVISIBLE);
					findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[26], 1682), decodeString(stringTable[57], stringTable[10], 1708), packageName)).setVisibility(View.INVISIBLE);
					// The positioning is posted so it runs after layout, when getLocationOnScreen
					// and getHeight return real values for the floating view.
					floatingView.post(new Runnable() {

						@Override
						public void run()
						{
							// Place the overlay right below the floating input view
							int[] location = {0, 0};
							floatingView.getLocationOnScreen(location);
							View overlayView = findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[26], 1682), decodeString(stringTable[57], stringTable[10], 1708), packageName));
							overlayView.setX(location[0]);
							overlayView.setY(location[1] + floatingView.getHeight());
							overlayView.setVisibility(View.VISIBLE);
						}
					});
				}
			}
			else if (displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[338], stringTable[70], 1088)) && displaySizeManager.getDensityDpi() == 160)
			{
				topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
			}
			else
			{
				topLayout.normalOrientationPortait(displaySizeManager.getBtnHeight());
			}
			// This check runs after the chain above, so on the matching layout size
			// smallOrientationPortait is applied on top of the portrait layout already chosen.
			if (displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[601], stringTable[28], stringTable[28] | 0x560)))
			{
				topLayout.smallOrientationPortait(displaySizeManager.getBtnHeight());
			}
			// Reloads the keypad resources with the button sizes just configured for this
			// orientation.
			serialUtil.getResource(displaySizeManager);
		}
			break;

		case Configuration.ORIENTATION_LANDSCAPE:
		{
			int android_level = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			int dp = displaySizeManager.getHeight() + displaySizeManager.getWidth();
			NFilterLOG.i(decodeString(stringTable[338], -stringTable[111], 1539), decodeString(stringTable[5], stringTable[153], 340) + android_level);
			if ((android_level == 3 || android_level == 4 || android_level == 5)
					&& (displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[101], stringTable[70], 539))))
			{
				if (fullScreenMode)
				{
					displaySizeManager.buttonSizeConfig(3, 6);
					if ((!normalButtonSize) && (dp > 2080))
					{
						displaySizeManager.buttonSizeConfig(6, 12);
					}
					topLayout.xlargeFullScreenOrientationLandscape(displaySizeManager.getBtnHeight());
				}
				else
				{
					displaySizeManager.buttonSizeConfig(3, 8);
					if ((!normalButtonSize) && (dp > 2080))
					{
						displaySizeManager.buttonSizeConfig(6, 16);
					}
					// Landscape uses a different floating view from portrait but places the same
					// overlay beneath it.
					floatingView = findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[6], 1563), decodeString(stringTable[57], stringTable[10], 1708), packageName));
					findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[344], 507), decodeString(stringTable[57], stringTable[10], 1708), packageName)).setVisibility(View.INVISIBLE);
					findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[26], 1682), decodeString(stringTable[57], stringTable[10], 1708), packageName)).setVisibility(View.INVISIBLE);
					floatingView.post(new Runnable() {

						@Override
						public void run()
						{
							// Place the overlay right below the floating input view
							int[] location = {0, 0};
							floatingView.getLocationOnScreen(location);
							View overlayView = findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[26], 1682), decodeString(stringTable[57], stringTable[10], 1708), packageName));
							overlayView.setX(location[0]);
							overlayView.setY(location[1] + floatingView.getHeight());
							overlayView.setVisibility(View.VISIBLE);
						}
					});
				}
			}
			else if (displaySizeManager.getScreenlayoutSize().equals(decodeString(stringTable[601], stringTable[28], stringTable[28] | 0x560)))
			{
				// On the matching layout size the small landscape adjustments are applied after
				// the normal landscape layout.
				topLayout.normalOrientationLandscape();
				topLayout.smallOrientationLandscape();
			}
			else
			{
				topLayout.normalOrientationLandscape();
			}
			serialUtil.getResource(displaySizeManager);
		}
			break;
		}
		// The superclass is called last, after the layout has been rebuilt for the new
		// orientation.
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void finish()
	{
		// Clears a pending re-mask of the first field so it cannot fire after finishing;
		// NFilter.initalize runs before the activity finishes.
		handler.removeMessages(100);
		NFilter.initalize();
		super.finish();
	}

	NFilterSerialNumTopLayout topLayout = null;

	private void initTopLayout()
	{
		// Guards against rebuilding, because onConfigurationChanged calls this method on every
		// rotation.
		if (topLayout != null)
		{
			return;
		}

		topLayout = new NFilterSerialNumTopLayout(this, packageName);
		topLayout.title = title;
		NFilterLOG.i(decodeString(stringTable[338], stringTable[26], 1494), decodeString(stringTable[24], stringTable[6], 1124) + descSize + decodeString(88, stringTable[26], 785) + editViewHeight + decodeString(88, stringTable[71], 1248) + gravity);

		topLayout.descSize = descSize;
		topLayout.descSecond = descSecond;
		topLayout.descSecondColor = descSecondColor;
		// A zero size leaves topLayout's own default in place.
		if (descSecondSize != 0)
		{
			topLayout.descSecondSize = descSecondSize;
		}

		topLayout.editViewSize = editViewSize;
		topLayout.editViewHeight = editViewHeight;
		topLayout.gravity = gravity;
		topLayout.isOkCancelChange = isOkCancelChange;
		topLayout.isDynamicCustomLogoLayout = isDynamicCustomLogoLayout;
		topLayout.nfLogo = nfLogo;

		NFilterLOG.i(decodeString(stringTable[338], stringTable[466], 534), decodeString(stringTable[26], stringTable[55], 96) + customEditViewLayoutName);
		NFilterLOG.i(decodeString(stringTable[338], stringTable[466], 534), decodeString(stringTable[70], stringTable[55], 751) + serialNumberLayoutSpec);

		// A layout spec takes precedence over a plain custom edit-view layout name; the number of
		// fields in both comes from maxLength.
		if (serialNumberLayoutSpec != null && !serialNumberLayoutSpec.equals(""))
		{
			// The first token names the layout and the remaining tokens must be integers, e.g. a
			// name followed by "3" and "4" gives input {3, 4}; a non-integer token throws from
			// parseInt.
			String[] split = serialNumberLayoutSpec.split(decodeString(stringTable[303], 0, 1644));
			topLayout.serialNumberEditViewLayoutName = split[0];
			topLayout.serialNumberEditViewLayoutCount = maxLength;

			int[] input = new int[split.length - 1];

			for (int i = 0; i < input.length; i++)
			{
				input[i] = Integer.parseInt(split[i + 1]);
			}

			topLayout.serialNumberEditViewLayoutInput = input;
		}
		else if (customEditViewLayoutName != null && !customEditViewLayoutName.equals(""))
		{
			topLayout.customEditViewLayoutName = customEditViewLayoutName;
			topLayout.customEditViewLayoutCount = maxLength;
		}

		topLayout.isCustomDisplay = customDisplay;
		topLayout.isCustomLogoLayout = customLogoLayout;
		topLayout.isIDCardNum = idCardNum;
		// Each optional value is copied only when present, so topLayout keeps its defaults for
		// missing ones.
		if (bgColor != null)
		{
			topLayout.bgColor = bgColor;
		}
		if (descColor != null)
		{
			topLayout.descColor = descColor;

		}
		if (!customLogoInfo.equals(""))
		{
			topLayout.customLogoInfo = customLogoInfo;
		}
		if (okButtonParam != null)
		{
			topLayout.okButtonParam = okButtonParam;
		}
		if (cancelButtonParam != null)
		{
			topLayout.cancelButtonParam = cancelButtonParam;
		}
		if (editTextParam != null)
		{
			topLayout.editTextParam = editTextParam;
		}

		if (customKeypadWidth > 0)
		{
			topLayout.customKeypadWidth = customKeypadWidth;
		}

		if (customKeypadLeftMargin > 0)
		{
			topLayout.customKeypadLeftMargin = customKeypadLeftMargin;
		}

		if (customKeypadRightMargin > 0)
		{
			topLayout.customKeypadRightMargin = customKeypadRightMargin;
		}

		if (customKeypadGravity > 0)
		{
			topLayout.customKeypadGravity = customKeypadGravity;
		}

		topLayout.focusable = focusable;

		// init builds the views from the values assigned above, so every assignment must happen
		// before this call; the listeners below need the views it creates.
		topLayout.init();

		if (fontPath != null && !fontPath.equals(""))
		{
			// One special font name keeps the default typeface; any other path is loaded from
			// assets, and createFromAsset throws if the asset cannot be loaded.
			if (decodeString(stringTable[24], stringTable[88], 1376).equalsIgnoreCase(fontPath))
			{
				topLayout._tv_desc.setTypeface(Typeface.DEFAULT);
			}
			else
			{
				Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
				topLayout._tv_desc.setTypeface(typeface);
			}
		}

		topLayout._tv_desc.setText(descText);

		// The OK handler returns the collected values to the caller through the launching Intent.
		topLayout._ok_btn.setOnClickListener(new View.OnClickListener() {

			private final byte[] okTable = {66, -3, 121, 119, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 4, 11,
					-8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10, 35, -28, 11, -8, -5, 42, -29, -19, 19,
					57, -76, 2, -3, 16, 60, 9, -80, 4, 11, -8, -5, 41, -41, 11, 15, -17, -19, 4, 84, -26, 0, 26, -10,
					35, -28, 11, -8, -5, 42, -29, -19, 19, 57, -62, 5, -11, -7, 14, 60, 9, -80, 4, 11, -8, -5, 41, -41,
					11, 15, -17, -19, 4, 84, -26, 0, 26, 4, 11, -8, -5, -6, -4, 4, -9, 3, 4, -9, -6, 15, -9, 11, -1, 3,
					-19, 19, -10, 35, -28, 11, -8, -5, 42, -29, -19, 19, 65, -26, 0, 26, -4, 4, 0, 0, 0, 0, 0, 0, 0, 0,
					0, 0, 0, 0, 0, 0, 0, 0, -44, -5, -6, 15, -9, -6, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -9,
					11, -1, 3, -19, 19, 65, -26, 0, 26, -9, 11, -1, 3, -19, 19, 13, -12, 8, -9, 11, 31, -29, -19, 19,
					65, -26, 0, 26, 4, 11, -8, -5, 26, -17, -19, 4, 40, -25, -9, 7, -13, 12, 72, -26, 0, 26, 1, 43, -41,
					3, 6, -8, 67, -46, -19, 4, -18, 87, -86, 77, 9, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
					0, 8, -35, -3, -8, 15, -13, 31, -18, -13, 9, 8, -11, 30, -39, 8, 77, -78, 8, 18, -27, -1, 66, -49,
					-16, 4, 12, -3, -18, 6, -17, 8, 0, -12, 21, 3, -19, 19, 4, 11, -8, -5, 32, -33, -3, 5, 12, -11, 24,
					-36, 4, 4, 11, -8, -5, -6, -4, 4, 8, 7, -9, 7, -13, 12, 72, -26, 0, 26, -4, -14, 14, -9, 11, -1, 3,
					-19, 19};

			// Rebuilds a string from this listener's encoded table
			private String decodeOk(int length, int offset, int start)
			{
				// Produces length + 1 characters: the first is start + 32, and each next one
				// subtracts okTable[index], with index starting at offset + 4.
				int index = offset + 4;
				int current = start + 32;
				byte[] table = okTable;
				int size = length + 1;
				byte[] out = new byte[size];
				int pos = 0;
				while (true)
				{
					out[pos] = (byte) current;
					if (++pos == size)
					{
						return new String(out, 0).intern();
					}
					current -= table[index];
					index++;
				}
			}

			@Override
			public void onClick(View view) {
				byte[] table = okTable;
				NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(-table[293], 214, 79));
				NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(table[269], 196, -table[49]) + plainLength);

				// Calls DroidxRooting.rooting(false) when the rooting option was set.
				if (rooting)
				{
					DroidxRooting droidx = new DroidxRooting(NFilterSerialNum.this);
					droidx.rooting(false);
				}

				// With nothing entered, OK does nothing and the activity stays open.
				if (plainLength != 0)
				{
					// The helper is reset before the result is built; the values returned come
					// from the fields saved by the last onNFilterClick.
					serialUtil.reset();
					// The same key is written again below; the later putExtra replaces this value,
					// so the result holds decrypted text only when plainFlag is set and the
					// encrypted form otherwise.
					intent.putExtra(decodeOk(table[12], table[12] | 0x58, -table[49]), plainData);
					if (plainNormalData != null)
					{
						intent.putExtra(decodeOk(table[187], 284, -table[49]), new String(NFilterUtils.getInstance().decrypt(plainNormalData)));
					}
					NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(table[80], 114, table[214] + 1) + plainFlag);
					if (plainFlag)
					{
						NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(-table[293], -table[34], table[214] + 1) + plainData);
						intent.putExtra(decodeOk(table[12], table[12] | 0x58, -table[49]), new String(NFilterUtils.getInstance().decrypt(plainData)));
					}
					else {
						NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(table[33] - 1, table[47] + 1, table[214] + 1) + plainData);
						intent.putExtra(decodeOk(table[12], table[12] | 0x58, -table[49]), plainData);
					}

					// The encrypted forms, the length, the dummy data, the field name and the
					// extra value are added under their own keys.
					intent.putExtra(decodeOk(table[16], 102, table[224]), clientEncData);
					intent.putExtra(decodeOk(table[48], 314, table[128]), aesEncData);
					intent.putExtra(decodeOk(table[222], 177, 69), encData);
					NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(-table[32], -table[32] | 0xb0, 69) + encData);
					intent.putExtra(decodeOk(table[187], table[30], -table[49]), plainLength);
					intent.putExtra(decodeOk(table[11], 276, table[224] + 1), dummyData);
					if (fieldNameBytes != null)
					{
						intent.putExtra(decodeOk(table[107], table[107] | 0xb4, -table[267]), new String(fieldNameBytes));
					}
					intent.putExtra(decodeOk(table[44], 128, table[28]), extraValue);
					// The result is set before finish so the caller receives this Intent.
					setResult(RESULT_OK, intent);

					NFilterLOG.i(decodeOk(table[30], table[30], table[30]), decodeOk(table[30], table[30], table[30]));
					NFilterLOG.i(decodeOk(table[30], table[30], table[30]), decodeOk(table[30], table[30], table[30]));
					NFilterLOG.i(decodeOk(table[30], table[30], table[30]), decodeOk(table[30], table[30], table[30]));
					NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(37, 130, -table[39]));
					NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(-table[32], 167, 69) + intent.getStringExtra(decodeOk(table[222], 177, 69)));
					NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(table[24], table[187], -table[49]));
					NFilterLOG.i(decodeOk(-table[39], 247, -table[225]), decodeOk(-table[25], 297, -table[49]) + intent.getIntExtra(decodeOk(table[187], table[30], -table[49]), 0));
					NFilterLOG.i(decodeOk(table[30], table[30], table[30]), decodeOk(table[30], table[30], table[30]));
					NFilterLOG.i(decodeOk(table[30], table[30], table[30]), decodeOk(table[30], table[30], table[30]));
					NFilterLOG.i(decodeOk(table[30], table[30], table[30]), decodeOk(table[30], table[30], table[30]));

					// Drops a pending re-mask so it does not run after the activity has finished.
					handler.removeMessages(100);
					finish();
				}
			}
		});

		topLayout._cancel_btn.setOnClickListener(new View.OnClickListener()
		{
			private final byte[] cancelTable = {44, -128, -33, 82, -3, 12, -12, 1, 6, -8, -2};

			// Rebuilds the result key from this listener's encoded table
			private String decodeCancelKey()
			{
				// Builds the key by adding each table entry plus one to the previous character,
				// starting from a value derived from cancelTable[7].
				byte[] table = cancelTable;
				int base = table[7] - 1;
				int index = -table[7] + 4;
				int current = base * 4 + 67;
				int size = base * 4 + 8;
				byte[] out = new byte[size];
				int pos = 0;
				while (true)
				{
					out[pos] = (byte) current;
					if (pos == size - 1)
					{
						return new String(out, 0).intern();
					}
					pos++;
					index++;
					current = current + table[index] + 1;
				}
			}

			@Override
			public void onClick(View view)
			{

				// The helper is reset and pending re-masking is dropped before the Intent is
				// returned with code 110 and RESULT_CANCELED.
				serialUtil.reset();
				handler.removeMessages(100);
				Intent intent = getIntent();
				intent.putExtra(decodeCancelKey(), 110);

				setResult(RESULT_CANCELED, intent);
				finish();
			}

		});

		// The Wi-Fi info icon appears only when the Wi-Fi check was requested; tapping it opens an
		// alert built from a layout id, a view id and several strings.
		if (wifiCheck)
		{
			Resources r = getResources();
			// Resolved once here and captured as finals for the click listener.
			final int alertLayoutId = r.getIdentifier(decodeString(stringTable[153], stringTable[24], stringTable[24] | 0x3eb), decodeString(stringTable[6], stringTable[70], stringTable[458]), packageName);
			final int alertViewId = getResources().getIdentifier(decodeString(stringTable[153], stringTable[49], stringTable[49] | 0x2b2), decodeString(stringTable[57], stringTable[10], 1708), packageName);
			ImageView iv = (ImageView) findViewById(getResources().getIdentifier(decodeString(stringTable[153], stringTable[26], 899), decodeString(stringTable[57], stringTable[10], 1708), packageName));
			iv.setVisibility(View.VISIBLE);
			iv.setOnClickListener(new View.OnClickListener() {

				private final short[] alertTable = {67, -10, 58, -91, -1514, -1499, -1523, -1510, -1505, 3801, 2555,
						-6552, -3584, 17756, -1457, -1494, -1547, -1477, -1585, -17756, 21, 13199, -17636, 265, -4676,
						-1523, -1501, -1520, -1519, -1523, -1488, -1522, -1506, -1513, -1555, -1517, -1525, -1516,
						-1494, -1558, -1517, -5317, -1516};
				private int keySeed = 221;

				// Rebuilds a string from this listener's encoded table
				private String decodeAlert(int offset, int start, int lengthAdjust)
				{
					// Produces 16 - lengthAdjust characters: the first is 54869 - start, and each
					// next one adds alertTable[index] + 1512.
					int index = offset + 4;
					int current = 54869 - start;
					short[] table = alertTable;
					int size = 16 - lengthAdjust;
					char[] out = new char[size];
					int pos = 0;
					while (true)
					{
						out[pos] = (char) current;
						pos++;
						if (pos == size)
						{
							return new String(out).intern();
						}
						current = current + table[index] + 1512;
						index++;
					}
				}

				@Override
				public void onClick(View v)
				{
					NFilterAlert nfAlert = new NFilterAlert(NFilterSerialNum.this, packageName);
					Map<String, String> alertMap = new HashMap<String, String>();
					// The keys and texts are built from keySeed and alertTable, and the two
					// resource ids are stored as decimal strings.
					alertMap.put(decodeAlert(keySeed & 0x3b, 54761, 8), String.valueOf(alertLayoutId));
					alertMap.put(decodeAlert(32, keySeed | 0xd502, -alertTable[1]), String.valueOf(alertViewId));
					alertMap.put(decodeAlert(alertTable[20], 54753, 11), decodeAlert(keySeed & 7, (keySeed & 7) | 0x2a50, 0));
					alertMap.put(decodeAlert(38, 54758, 14), decodeAlert(37, 0, 14));
					alertMap.put(decodeAlert(0, 54770, -alertTable[1]), decodeAlert(keySeed & 0x36, 2157, 14));
					nfAlert.wifiCreate(alertMap);
				}
			});
		}

		// The left mode wins when both are set; when neither is set, topLayout's own field flags
		// are not changed.
		if (leftFieldMode)
		{
			topLayout.leftField = true;
			topLayout.rightField = false;
		}
		else if (rightFieldMode)
		{
			topLayout.leftField = false;
			topLayout.rightField = true;
		}
	}

	@Override
	protected void onDestroy()
	{
		// Recycles the view tree, including any bitmaps it holds, before the activity is torn
		// down.
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		super.onDestroy();

	}

	@Override
	public void onBackPressed()
	{
		Intent intent = getIntent();
		// Code 110 marks the cancel; setResult must come before super.onBackPressed, which
		// finishes the activity.
		intent.putExtra(decodeString(stringTable[1420], stringTable[43], 273), 110);
		setResult(RESULT_CANCELED, intent);

		super.onBackPressed();
	}

	@Override
	public void onNFilterClick(NFilterTO to)
	{
		String strSn = "";
		byte[] strSnByte = null;
		// Every event replaces the stored state with the newest values, even when plainData is
		// null.
		plainLength = to.getPlainLength();
		plainData = to.getPlainData();
		plainNormalData = to.getPlainNormalData();
		isDeleting = to.isDeleting();
		fieldNameBytes = to.getFieldName();

		if (plainData != null)
		{
			// Any pending re-mask is cancelled first so it cannot hide a character of the string
			// being built now.
			handler.removeMessages(100);
			strSnByte = NFilterUtils.getInstance().decrypt(plainData);
			dummyData = to.getDummyData();
			// Mode 2, or any deletion, hides the input; modes 4 and 5 during a deletion keep the
			// first six characters visible, e.g. "12345678" in mode 4 gives "123456" and two
			// bullets.
			if (masking == 2 || isDeleting) {
				if ((masking == 4 && isDeleting) || (masking == 5 && isDeleting))
				{
					if (plainLength < 7)
					{
						strSn = new String(strSnByte);
					}
					else
					{
						if (masking == 5)
						{
							// decodeString with length 0 yields exactly one character, so mode 5
							// inserts a one-character separator after the sixth digit.
							strSn = new String(strSnByte, 0, 6) + decodeString(-stringTable[76], 0, 1610);
						}
						else
						{
							strSn = new String(strSnByte, 0, 6);
						}

						for (int i = 0; i < plainLength; i++)
						{
							if (i > 5)
							{
								strSn += Character.toString('\u2022');
							}
						}
					}
				}
				else
				{
					// Mode 2, or a deletion in any mode other than 4 or 5, shows only bullets, one
					// per character.
					for (int i = 0; i < plainLength; i++)
					{
						strSn += Character.toString('\u2022');
					}
				}
			}
			else
			{
				if (masking == 0)
				{
					// Mode 0 shows everything in plain text.
					strSn = new String(strSnByte);
				}
				else
				{
					if (masking == 4)
					{
						// Mode 4 shows up to seven characters in full; longer input shows the
						// first six, then bullets, then the last character, e.g. "123456789" gives
						// "123456", two bullets and "9".
						if (plainLength <= 7)
						{
							strSn = new String(strSnByte);
						}
						else
						{
							strSn = new String(strSnByte, 0, 6);
							for (int i = 0; i < plainLength; i++)
							{
								if (i > 5)
								{
									if (i == plainLength - 1)
									{
										strSn += new String(strSnByte, plainLength - 1, 1);
									}
									else
									{
										strSn += Character.toString('\u2022');
									}
								}
							}
						}
					}
					else if (masking == 5)
					{
						// Mode 5 works like mode 4 but adds the separator after six digits and
						// shows full text only below seven characters, e.g. length 7 gives
						// "123456", the separator and "7".
						if (plainLength < 7)
						{
							strSn = new String(strSnByte);
						}
						else
						{
							strSn = new String(strSnByte, 0, 6) + decodeString(-stringTable[76], 0, 1610);
							for (int i = 0; i < plainLength; i++)
							{
								if (i > 5)
								{
									if (i == plainLength - 1)
									{
										strSn += new String(strSnByte, plainLength - 1, 1);
									}
									else
									{
										strSn += Character.toString('\u2022');
									}
								}
							}
						}
					}
					else
					{
						// A single character is shown as it is in every remaining mode.
						if (plainLength == 1)
						{
							strSn += new String(strSnByte);
						}
						else
						{
							if (masking == 0)
							{
								strSn += new String(strSnByte, plainLength - 1, 1);
							}
							else
							{
								if (masking == 1)
								{
									// Mode 1 hides all but the newest character, e.g. "1234" gives
									// three bullets and "4"; other unlisted modes with more than
									// one character leave strSn empty.
									for (int i = 0; i < plainLength; i++)
									{
										if (i == (plainLength - 1))
										{
											strSn += new String(strSnByte, plainLength - 1, 1);
										}
										else
										{
											strSn += Character.toString('\u2022');
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Encrypted forms are saved even when plainData is null, so OK returns whatever the last
		// event supplied.
		aesEncData = to.getAESEncData();
		clientEncData = to.getClientEncData();
		encData = to.getEncData();

		if (serialNumberLayoutSpec != null && !serialNumberLayoutSpec.equals(""))
		{
			// Custom layouts get one piece per slot, and the loop sets one customEditText for each
			// of the maxLength pieces.
			String[] apartSn = splitSerialNumber(strSn, "", maxLength);

			for (int i = 0; i < apartSn.length; i++)
			{
				topLayout.customEditText[i].setText(apartSn[i]);
			}
		}
		else if (customEditViewLayoutName != null && !customEditViewLayoutName.equals(""))
		{
			String[] apartSn = splitSerialNumber(strSn, "", maxLength);

			for (int i = 0; i < apartSn.length; i++)
			{
				topLayout.customEditText[i].setText(apartSn[i]);
			}
		}
		else if (idCardNum)
		{
			// An identity number is split after six characters into the two edit fields.
			String[] apartSn = splitSerialNumber(strSn, decodeString(stringTable[57], stringTable[70], 1804), 2);

			topLayout._editText.setText(apartSn[0]);
			topLayout._editText2.setText(apartSn[1]);

			// While the second part is empty, focus stays on the first field and moves to the
			// second once the first holds all six characters.
			if (apartSn[1] == "")
			{
				if (focusable)
				{
					topLayout._editText.requestFocus();
					topLayout._editText.setClickable(false);
				}

				if (apartSn[0].length() == 6)
				{
					topLayout._editText2.requestFocus();
				}
				topLayout._editText.setSelection(apartSn[0].length());
			}
			else
			{
				if (focusable)
				{
					topLayout._editText2.requestFocus();
					topLayout._editText2.setClickable(false);
				}
				if (apartSn[1].length() == 0)
				{
					topLayout._editText.requestFocus();
				}
				topLayout._editText2.setSelection(apartSn[1].length());
			}
			// The first field is re-masked after 2000 ms once there is input; past seven
			// characters the second field is also re-masked.
			if (plainLength != 0)
			{
				handler.sendEmptyMessageDelayed(100, 2000);
			}
			if (plainLength > 7)
			{
				handler.sendEmptyMessageDelayed(200, 2000);
			}
		}
		else
		{
			topLayout._editText.setText(strSn);
			// In mode 5 the separator adds one character, so for inputs longer than seven the
			// cursor goes to plainLength + 1; input of exactly seven characters falls to the last
			// branch and uses the text length.
			if ((masking == 5) && (plainLength < 7))
			{
				topLayout._editText.setSelection(plainLength);
			}
			else if (masking == 5 && plainLength > 7)
			{
				topLayout._editText.setSelection(plainLength + 1);
				handler.sendEmptyMessageDelayed(100, 2000);
			}
			else
			{
				topLayout._editText.setSelection(strSn.length());
				handler.sendEmptyMessageDelayed(100, 2000);
			}

		}

		// Overwrites the decrypted bytes once the display is built, so the plain input is not kept
		// in that array.
		if (strSnByte != null)
		{
			for (int i = 0; i < strSnByte.length; i++)
			{
				strSnByte[i] = 0;
			}
		}
	}

	public void setLocale(String lang)
	{
		// Changes the process-wide default locale as well as this context's resource
		// configuration.
		Locale newLocale = new Locale(lang);
		Locale.setDefault(newLocale);
		Configuration newConfig = new Configuration();
		newConfig.locale = newLocale;
		getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
	}
}
