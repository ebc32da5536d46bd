/*
 * Shared base for keypad helpers that takes the settings from an NFilterViewTO and gives
 * subclasses common services. The constructors call initUtil, which copies the settings into
 * protected fields that the height, listener, cancel and key-setup methods read later. init_nsafer
 * sets up NFilterIP from whichever server key is configured. When setup fails it either shows a
 * dialog whose button leads to notifyCancel, or calls notifyCancel directly. notifyCancel either
 * finishes the activity with a cancelled result or tells every registered listener and hides the
 * view, depending on the run mode. Clipboard reading, digit extraction, random index picking and
 * AES key bytes are independent helpers.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class NFilterCommonUtil {
	/**
	 * Message code handled by mHandler. It is an instance constant, so it is compared by value in
	 * the switch.
	 */
	public final int BACKSPACE_LONG_PRESS = 0;
	protected Context context = null;
	protected Activity activity = null;
	protected ImageButton keyButton[] = null;
	protected String defPackage = null;
	protected Resources resources = null;
	protected NFilterViewTO nFilterViewTO = null;
	protected boolean backgroundClickable = false;
	protected boolean viewTopLayoutable = true;
	protected boolean bottomDoneButtonable = false;
	protected int maxKeyPadHeight = 0;
	protected int marginHeight = 0;
	protected boolean BackgroundClickClose = false;
	protected boolean isOriginalKeyPad = false;
	protected AlertDialog alert = null;
	protected NFilterOnClickListener onClickListener;
	protected Vector<NFilterOnClickListener> listeners;
	/**
	 * Each handled message calls remove() and then queues another message with the same code, so
	 * remove() keeps repeating. The repetition only stops once the queued message is removed from
	 * this handler.
	 */
	protected Handler mHandler = new Handler() {
		public final void handleMessage(Message msg) {
			switch (msg.what) {

			case BACKSPACE_LONG_PRESS:
				remove();
				mHandler.sendEmptyMessage(BACKSPACE_LONG_PRESS);
				break;
			}
		}
	};
	NFilterIP nFilterIP = null;

	public NFilterCommonUtil(Context context, NFilterViewTO nFilterViewTO) {
		initUtil(context, "", nFilterViewTO);
	}

	public NFilterCommonUtil(Context context, String defPackageName,
			NFilterViewTO nFilterViewTO) {
		initUtil(context, defPackageName, nFilterViewTO);
	}

	public boolean getResource(DisplaySizeManager dManager) {
		return false;
	}

	public void configurationChanged(DisplaySizeManager dManager) {

	}

	/**
	 * Must run before any other method, because every other method reads the fields set here. The
	 * context must be an Activity or the cast throws ClassCastException. An empty defPackageName
	 * falls back to the application's package name.
	 */
	public void initUtil(Context context, String defPackageName,
			NFilterViewTO nFilterViewTO) {
		this.context = context;
		activity = (Activity) context;
		this.defPackage = defPackageName.equals("") ? context
				.getPackageName() : defPackageName;
		this.resources = context.getResources();
		this.nFilterViewTO = nFilterViewTO;
		this.listeners = new Vector<NFilterOnClickListener>();
		this.backgroundClickable = nFilterViewTO.isBackgroundClickable();
		this.viewTopLayoutable = nFilterViewTO.isViewTopLayoutable();
		this.bottomDoneButtonable = nFilterViewTO.isBottomDoneButtonable();
		this.maxKeyPadHeight = nFilterViewTO.getMaxKeyPadHeight();
		this.marginHeight = nFilterViewTO.getMarginHeight();
		this.BackgroundClickClose = nFilterViewTO.isBackgroundClickClose();
		this.isOriginalKeyPad = nFilterViewTO.isOriginalKeyPad();

		// Debug-only dump of the configuration. The field name and server key are wrapped in try
		// blocks because new String(null) throws NullPointerException, and that error is
		// swallowed.
		if (NFilterLOG.debug) {
			try {
				NFilterLOG
						.i(decodeString(51026, 15, 321),
								decodeString(51034, 11, 566)
										+ new String(nFilterViewTO
												.getFieldName()));
			} catch (Exception ex) {

			}
			NFilterLOG
					.i(decodeString(51026, 15, 321),
							decodeString(51029, 12, 477)
									+ nFilterViewTO.getKeypadType());
			NFilterLOG
					.i(decodeString(51026, 15, 321),
							decodeString(51027, 11, 528)
									+ nFilterViewTO.getMaxLength());
			NFilterLOG
					.i(decodeString(51026, 15, 321),
							decodeString(51024, 11, 430)
									+ nFilterViewTO.getPadOption());
			NFilterLOG
					.i(decodeString(51026, 15, 321),
							decodeString(51024, 11, 206)
									+ nFilterViewTO.isPlainNormalData());
			NFilterLOG
					.i(decodeString(51026, 15, 321),
							decodeString(51016, 15, 461)
									+ nFilterViewTO.getServerXMLPublickKey());
			try {
				NFilterLOG
						.i(decodeString(51026, 15, 321),
								decodeString(51021, 18, 302)
										+ new String(nFilterViewTO
												.getServerPublickKey()));
			} catch (Exception ex) {

			}
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(51021, 16, 40)
							+ nFilterViewTO.isShiftDoubleTap());
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(50986, 18, 547) + viewTopLayoutable);
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(51006, 20, 90) + backgroundClickable);
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(51006, 21, 340) + bottomDoneButtonable);
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(50995, 16, 125) + maxKeyPadHeight);
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(50995, 13, 8) + marginHeight);
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(51038, 21, 269) + BackgroundClickClose);
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(50994, 17, 22)
							+ nFilterViewTO.getNumPadBackground());

		}
	}

	/**
	 * After this runs, any method that uses context, resources or activity will throw
	 * NullPointerException.
	 */
	protected void reset() {
		this.context = null;
		this.resources = null;
		this.activity = null;
	}

	/**
	 * Gives the height per row. A maxKeyPadHeight that reaches the screen height is first clipped.
	 * For example, max 800, screen 700, excepHeight 100 and margin 20 give 580, and 580 / 4 rows =
	 * 145. A zero max instead uses the manager's button height minus the configured button height.
	 */
	protected int funKeyTOPHeight(DisplaySizeManager manager, int height,
			int excepHeight) {
		int KeyPadHeight = maxKeyPadHeight;

		if (KeyPadHeight >= manager.getHeight()) {
			KeyPadHeight = manager.getHeight() - excepHeight - marginHeight;
		}

		if (KeyPadHeight != 0) {
			KeyPadHeight = KeyPadHeight / height;
		} else {
			KeyPadHeight = manager.getBtnHeight()
					- nFilterViewTO.getButtonHeight();
		}
		return KeyPadHeight;
	}

	/**
	 * Same calculation as funKeyTOPHeight with two differences. The row count gains one for the
	 * top layout when viewTopLayoutable is set and the run mode differs from the compared mode.
	 * Division only happens when orientation is 1. For example, max 600, 4 rows and a top layout
	 * give 600 / 5 = 120.
	 */
	protected int keypadHeight(DisplaySizeManager manager, int height,
			int excepHeight) {
		int KeyPadHeight = maxKeyPadHeight;
		NFilterLOG.i(decodeString(50997, 10, 79),
				decodeString(50997, 13, 111) + maxKeyPadHeight);

		if (KeyPadHeight >= manager.getHeight()) {
			KeyPadHeight = manager.getHeight() - excepHeight - marginHeight;
		}
		if (viewTopLayoutable
				&& !nFilterViewTO.getRunMode().equals(
						decodeString(51007, 6, 218))) {
			height++;
		}

		if (KeyPadHeight != 0 && manager.orientation == 1) {
			KeyPadHeight = KeyPadHeight / height;
		} else {
			KeyPadHeight = manager.getBtnHeight()
					- nFilterViewTO.getButtonHeight();
		}

		NFilterLOG.i(decodeString(50997, 10, 79), decodeString(50995, 7, 230)
				+ excepHeight);
		NFilterLOG.i(decodeString(50997, 10, 79), decodeString(51002, 6, 142)
				+ height);
		NFilterLOG.i(decodeString(50997, 10, 79), decodeString(50988, 14, 149)
				+ KeyPadHeight);
		return KeyPadHeight;
	}

	/**
	 * Empty hooks here; mHandler calls remove() on each repeat.
	 */
	protected void remove() {

	}

	public void resetData() {

	}

	/**
	 * The view must be a RelativeLayout inside a LinearLayout, or the casts throw. The lookup
	 * happens even when viewTopLayoutable is false, so a missing view throws NullPointerException
	 * before the 0 is returned.
	 */
	protected int getTopLayoutHeight(String Name) {
		RelativeLayout relativeLayout = (RelativeLayout) this.activity
				.findViewById(this.resources.getIdentifier(Name,
						decodeString(50999, 0, 78), this.defPackage));
		LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) relativeLayout
				.getLayoutParams();

		return this.viewTopLayoutable ? layoutParams.height : 0;
	}

	/**
	 * The resource name is a fixed prefix plus rowName. The result is the sum of the row's
	 * vertical margins, for example top 4 and bottom 6 give 10.
	 */
	protected int getRowMarginHeight(String rowName) {
		String Rowtag = decodeString(50994, 5, 291) + rowName;
		LinearLayout linearlayout = (LinearLayout) activity
				.findViewById(resources.getIdentifier(Rowtag,
						decodeString(50999, 0, 78), defPackage));
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearlayout
				.getLayoutParams();
		int height = layoutParams.bottomMargin + layoutParams.topMargin;
		return height;
	}

	/**
	 * Prefers the listener set on the NFilterViewTO and otherwise treats the context as the
	 * listener. If that cast fails, the failure is only logged and nothing is added. Each call
	 * appends, so a listener added twice is notified twice by notifyCancel.
	 */
	public void nFilterAddListener() {
		try {
			if (nFilterViewTO.getnFilterOnClickListener() == null) {
				this.onClickListener = (NFilterOnClickListener) this.context;
			} else {
				this.onClickListener = nFilterViewTO.getnFilterOnClickListener();
			}
			this.listeners.addElement(this.onClickListener);
		} catch (ClassCastException e) {
			NFilterLOG.i(decodeString(51026, 15, 321),
					decodeString(51037, 41, 164));
		}
	}

	/**
	 * The positive button dismisses the stored alert and clears the field only if it is still
	 * showing, but it calls notifyCancel in either case.
	 */
	private AlertDialog buildAlertDialog(String title, String message) {
		return new AlertDialog.Builder(this.context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(
						decodeString(-encodedData[38], 0,
								-encodedData[559]),
						new DialogInterface.OnClickListener() {
							public final void onClick(
									DialogInterface dialog, int which) {
								if (which == DialogInterface.BUTTON_POSITIVE) {
									if ((alert != null)
											&& alert.isShowing()) {
										alert.dismiss();
										dialog.dismiss();
										alert = null;
									}
									notifyCancel();
								}
							}
						}).create();
	}

	private static final short[] encodedData = {
			110, 48, -53, 89, -593, -605, -595, -616, -589, -616, -585, -616, -614, -585,
			-613, -600, -597, -640, -573, -598, -604, -601, -590, -686, -576, -602, -595, -610, -631, -585, -599, -636,
			-571, -600, -594, -606, -591, -605, -596, -609, -612, -670, -576, -602, -581, -601, -605, -588, -650, -559,
			-596, -621, -592, -609, -619, -589, -587, -682, -576, -602, -628, -1822, 15082, -11190, 9986, -20374, 3486,
			15082, -16286, -4466, 7994, -4550, 14298, -14718, -2170, -5894, 20374, -18022, -1761, -1823, -574, 19184,
			-607, -608, -582, -611, -617, -599, -630, -573, -598, -604, -601, -590, -603, -600, -594, -606, -591, -605,
			-596, -609, -612, -635, -561, -605, -608, -594, -612, -601, -592, -609, -671, -576, -602, -608, -582, -611,
			-617, -599, -630, -573, -598, -604, -601, -590, -686, -576, -628, -614, -579, -647, -576, -582, -643, -585,
			-599, -630, -573, -598, -604, -601, -590, -686, -576, -602, -596, -599, -602, -599, -684, -576, -628, -617,
			-594, -599, -648, -552, -608, -640, -573, -598, -604, -601, -590, -686, -576, -628, -561, -613, -584, -602,
			-650, -572, -584, -601, -649, -551, -623, -600, -591, -598, -613, -596, -603, -680, -594, -532, -642, -567,
			-599, -594, -617, -589, -637, -571, -645, -561, -605, -608, -594, -633, -573, -592, -601, -617, -593, -611,
			-589, -675, -574, -613, -594, -597, -644, -573, -583, -621, -667, -576, -602, -628, -600, -585, -613, -589,
			-615, -591, -597, -1778, 1810, -7066, 5082, 3562, -614, -585, -613, -600, -597, -680, -576, -628, -606,
			-603, -604, -596, -556, -647, -558, -648, -603, -558, -601, -646, -558, -648, -607, -597, -604, -603, -553,
			-648, -599, -608, -552, -654, -593, -604, -559, -650, -601, -555, -645, -571, -600, -594, -606, -591, -605,
			-596, -609, -612, -635, -561, -605, -608, -594, -642, -561, -599, -598, -616, -671, -576, -602, -610, -609,
			-590, -608, -582, -628, -617, -583, -606, -671, -607, -584, -589, -598, -619, -589, -636, -565, -621, -592,
			-605, -608, -594, -634, -576, -582, -691, -576, -602, -628, -610, -567, -599, -594, -617, -589, -649, -558,
			-604, -602, -600, -603, -627, -571, -613, -599, -615, -606, -584, -589, -597, -602, -607, -604, -643, -559,
			-603, -611, -637, -551, -603, -602, -607, -603, -615, -601, -592, -609, -671, -576, -602, -603, -616, -627,
			-591, -615, -610, -567, -599, -594, -617, -589, -649, -558, -604, -602, -600, -603, -627, -571, -613, -599,
			-615, -592, -597, -607, -591, -623, -587, -597, -620, -597, -603, -589, -676, -601, -550, -663, -531, -604,
			-587, -635, -584, -589, -598, -619, -589, -636, -565, -621, -592, -605, -608, -594, -608, -582, -691, -529,
			-592, -685, -529, -597, -613, -590, -599, -602, -615, -604, -585, -585, -599, -623, -569, -598, -613, -596,
			-603, -680, -576, -602, -628, -575, -594, -599, -593, -605, -615, -671, -526, -599, -616, -599, -597, -597,
			-609, -673, -518, -617, -583, -606, -613, -603, -598, -565, -621, -592, -605, -608, -594, -634, -576, -582,
			-691, -576, -602, -628, -576, -582, -611, -617, -599, -618, -565, -611, -613, -671, -576, -602, -628, -584,
			-605, -602, -615, -593, -596, -645, -565, -612, -601, -583, -690, -576, -628, -561, -605, -595, -602, -613,
			-603, -634, -573, -583, -621, -609, -599, -644, -575, -592, -608, -630, -565, -612, -601, -583, -690, -576,
			-628, -582, -579, -646, -577, -593, -609, -589, -614, -674, -576, -602, -628, -604, -589, -613, -600, -595,
			-609, -603, -615, -606, -584, -637, -575, -601, -638, -581, -578, -612, -596, -603, -621, -601, -592, -609,
			-671, -576, -602, -567, -606, -595, -610, -624, -583, -590, -610, -671, -576, -602, -628, -3562, -819, 8750,
			11554, -13794, -5446, 1758, 3562, 10913, -588, -610, -567, -599, -594, -617, -589 };

	// Builds a string of (size + 2) chars: the first is 51104 - start, each
	// following one adds encodedData[offset + 4 ...] + 602 to the previous.
	private static String decodeString(int start, int size, int offset) {
		short[] data = encodedData;
		int MAX = 51104;
		char v[] = new char[size + 2];
		int value = MAX - start;
		int index = offset + 4;
		// Starting at -1 makes the first write go to index 0. The loop reads size + 1 table
		// entries, so offset + 4 + size must stay inside encodedData. Results are interned, so
		// repeated calls return the same String instance.
		for (int i = -1;;) {
			v[++i] = (char) value;
			if (i == (size + 1)) {
				return new String(v).intern();
			}
			value = value + data[index++] + 602;
		}
	}

	/**
	 * Draws again until the draw differs from number. For example, with count 10 and number 3 any
	 * of 0 to 9 except 3 can come back. count must be positive, or nextInt throws. If count is 1
	 * and number is 0, no draw can differ. Every draw is printed to standard output.
	 */
	protected int getFakeIndex(int count, int number) {
		Random rand = new Random();
		int fakeIndex = 0;
		do {
			fakeIndex = rand.nextInt(count);
			System.out
					.println(decodeString(50988, 13, 514) + fakeIndex);
			System.out
					.println(decodeString(51005, 13, 490) + number);
		} while (fakeIndex == number);
		return fakeIndex;
	}

	/**
	 * Combines a fixed string with the timestamp through NFAESEncryptor. The returned key string
	 * is turned into bytes with the platform default charset.
	 */
	protected byte[] AESKeyGenerator(String encodedTimeStamp) {
		String _hasedTimeStamp = NFAESEncryptor.getInstance().getAESKey(
				decodeString(51047, 30, 238), encodedTimeStamp);
		byte[] keygen = _hasedTimeStamp.getBytes();
		return keygen;
	}

	/**
	 * Keeps only the characters that Character.isDigit accepts and narrows each one to a byte. For
	 * example, "12-3a4" gives 49, 50, 51, 52. Null, empty input or any exception gives an empty
	 * array.
	 */
	protected byte[] getOnlyDigit(String buffer) {
		try {
			byte[] tmp = "".getBytes(decodeString(51019, 3, 362));
			if ((buffer == null) || (buffer.length() == 0))
				return tmp;
			List<Byte> encByteList = new ArrayList<Byte>();
			char[] src = buffer.toCharArray();
			for (char c : src) {
				if (Character.isDigit(c)) {
					encByteList.add((byte) c);
				}
			}
			byte[] encrypt = toPrimitiveBytes(encByteList.toArray(new Byte[encByteList
					.size()]));
			return encrypt;
		} catch (Exception ex) {
			return "".getBytes();
		}
	}

	/**
	 * Unboxes element by element. The list built in getOnlyDigit holds no nulls, so byteValue()
	 * cannot fail here.
	 */
	private static byte[] toPrimitiveBytes(Byte[] bytesArray) {
		byte[] result = new byte[bytesArray.length];
		for (int i = 0; i < bytesArray.length; i++) {
			result[i] = bytesArray[i].byteValue();
		}
		return result;
	}

	/**
	 * Code 990 marks cancellation on both paths. In the activity run mode the activity is finished
	 * and the field is cleared, so later calls that use activity will throw. In the view run mode
	 * each listener gets its own NFilterTO. Any other run mode does nothing.
	 */
	private void notifyCancel() {
		if (nFilterViewTO.getRunMode().equals(decodeString(51007, 6, 218))) {
			Intent intent = new Intent();
			intent.putExtra(decodeString(51037, 6, 540), 990);
			activity.setResult(Activity.RESULT_CANCELED, intent);
			activity.finish();
			activity = null;
		} else if (nFilterViewTO.getRunMode().equals(decodeString(50986, 2, 337))) {
			for (int i = 0, max = listeners.size(); i < max; i++) {
				NFilterTO nFilterTO = new NFilterTO();
				nFilterTO.setErrorCode(990);
				NFilterOnClickListener listener = listeners.elementAt(i);
				listener.onNFilterClick(nFilterTO);
			}
			// Hiding is posted so the visibility change runs on the view's UI thread, after the
			// listeners have been called.
			nFilterViewTO.getView().post(new Runnable() {
				public final void run() {
					nFilterViewTO.getView().setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * Tries three key sources in order. A non-empty XML key goes through ECDHProtocol(key), and
	 * failure reports an error and returns false. Otherwise a non-empty raw key is passed to
	 * setServerPublicKey. With neither, the local ECDHProtocol() and Rensponder() still run, but
	 * the error is reported and false is returned. A NullPointerException anywhere, for example
	 * from a null key, takes the same error path.
	 */
	protected boolean init_nsafer() {
		nFilterIP = new NFilterIP(activity);

		String serverXmlPK = nFilterViewTO.getServerXMLPublickKey();
		boolean showPopup = nFilterViewTO.isShowPopup();
		boolean result = false;
		try {
			// Success on either key path leaves result true and falls through to the final return.
			if (!serverXmlPK.equals("")) {
				if (!nFilterIP.ECDHProtocol(serverXmlPK)) {
					if (showPopup) {
						alert = buildAlertDialog(
								decodeString(1668, 4, 225),
								decodeString(0, 20, 57));
						alert.show();
					} else {
						notifyCancel();
					}
					return false;
				}
				nFilterIP.Rensponder();
				result = true;
			} else {
				if (nFilterViewTO.getServerPublickKey().length > 0) {
					nFilterIP.setServerPublicKey(new String(nFilterViewTO
							.getServerPublickKey()));
					nFilterIP.Rensponder();
					result = true;
				} else {
					nFilterIP.ECDHProtocol();
					nFilterIP.Rensponder();

					Log.e(decodeString(51026, 5, (-encodedData[47])),
							decodeString(51013, 63, 366));
					if (showPopup) {
						alert = buildAlertDialog(
								decodeString(6827, 8, (-encodedData[130])),
								decodeString(0, 20, 57));
						alert.show();
					} else {
						notifyCancel();
					}
					return result;
				}
			}
		} catch (NullPointerException e) {
			Log.e(decodeString(51026, 5, (-encodedData[47])),
					decodeString(51013, 63, 366));
			if (showPopup) {
				alert = buildAlertDialog(
						decodeString(6827, 8, (-encodedData[130])),
						decodeString(0, 20, 57));
				alert.show();
			} else {
				notifyCancel();
			}
			return false;
		}

		return result;
	}

	/**
	 * Before Honeycomb the text-only clipboard service is used. Later versions read the first clip
	 * item through coerceToText, and an empty clipboard gives "".
	 */
	protected String readFromClipboard(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			@SuppressWarnings("deprecation")
			android.text.ClipboardManager clipboard = (ClipboardManager) context
					.getSystemService(decodeString(51005, 7, 0));
			return clipboard.getText().toString();
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
					.getSystemService(decodeString(51005, 7, 0));
			context.getContentResolver();
			ClipData clip = clipboard.getPrimaryClip();
			final CharSequence text;

			if (clip != null) {
				text = coerceToText(context, clip.getItemAt(0));
			} else {
				return "";
			}
			return text.toString();
		}
	}

	/**
	 * Falls back from explicit text, to the content the URI points to, to the URI string, to the
	 * Intent URI, and finally to "".
	 */
	protected CharSequence coerceToText(Context context, ClipData.Item item) {
		// If this Item has an explicit textual value, simply return that.
		CharSequence text = item.getText();
		if (text != null) {
			return text;
		}

		// If this Item has a URI value, try using that.
		Uri uri = item.getUri();
		if (uri != null) {

			// First see if the URI can be opened as a plain text stream
			// (of any sub-type). If so, this is the best textual
			// representation for it.
			FileInputStream stream = null;
			// A FileNotFoundException falls through to uri.toString(). Any other IOException
			// returns the exception's text instead of the content. The finally block closes the
			// stream on every path.
			try {
				// Ask for a stream of the desired type.
				AssetFileDescriptor descr = context.getContentResolver()
						.openTypedAssetFileDescriptor(uri,
								decodeString(50988, 4, 297), null);
				stream = descr.createInputStream();
				InputStreamReader reader = new InputStreamReader(stream,
						decodeString(51019, 3, 362));

				// Got it... copy the stream into a local string and return it.
				StringBuilder builder = new StringBuilder(128);
				// Reads in chunks of up to 8192 chars until read returns a non-positive count.
				char[] buffer = new char[8192];
				int len;
				while ((len = reader.read(buffer)) > 0) {
					builder.append(buffer, 0, len);
				}
				return builder.toString();

			} catch (FileNotFoundException e) {
				// Unable to open content URI as text... not really an
				// error, just something to ignore.

			} catch (IOException e) {
				// Something bad has happened.
				Log.w(decodeString(51037, 9, 504),
						decodeString(51034, 18, 442), e);
				return e.toString();

			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
					}
				}
			}

			// If we couldn't open the URI as a stream, then the URI itself
			// probably serves fairly well as a textual representation.
			return uri.toString();
		}

		// Finally, if all we have is an Intent, then we can just turn that
		// into text. Not the most user-friendly thing, but it's something.
		Intent intent = item.getIntent();
		if (intent != null) {
			return intent.toUri(Intent.URI_INTENT_SCHEME);
		}

		// Shouldn't get here, but just in case...
		return "";
	}
}
