/*
 * Drives a numeric on-screen keypad whose ten digit buttons can be shuffled, and reports each
 * change of the entered value to registered listeners. getResource finds the keypad views inside
 * the container view, sizes them and wires their listeners, then calls setupKeyPad with a key
 * order from notifyCancel. Each digit tap appends to the parallel eData/pData arrays and to
 * nFilterIP, which is shared state, and then notifyListeners builds one NFilterTO per listener
 * from those arrays. remove, reset and resetData undo input or drawables, and the clear and delete
 * buttons reshuffle the keys by calling setupKeyPad again, which also empties the entered value.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterDynamicNumUtil extends NFilterCommonUtil {

	/**
	 * Default height in pixels; getResource always overwrites it before any key button is sized.
	 */
	private int keyButtonHeight = 50;

	/**
	 * The number of digit buttons; it sizes keyButton and the permutation asked of nFilterIP, so
	 * it must match the digit buttons present in the layout.
	 */
	private final int keyCount = 10;
	private ViewGroup keypadContainer;
	protected int layoutHeight;
	/**
	 * eData, pData and _INDEX_eDATA work together: eData holds each tapped button's tag as text,
	 * pData holds the matching byte, and _INDEX_eDATA counts the filled slots, so only slots below
	 * it are meaningful.
	 */
	protected String eData[] = null;
	protected byte pData[] = null;
	protected int _INDEX_eDATA = 0;
	/**
	 * Overwritten by both constructors with the view TO's maximum length, which also sizes eData
	 * and pData.
	 */
	protected int _maxlength = 18;
	/**
	 * Ten strings, each one character long, because a start value of 55 makes decodeString build a
	 * string of length 56 - 55 = 1.
	 */
	protected String dummy[] = { decodeString(55, 428, lookupTable[232] * -1),
			decodeString(55, 428, lookupTable[55]),
			decodeString(55, 428, lookupTable[36]),
			decodeString(55, 428, lookupTable[33]),
			decodeString(55, 428, lookupTable[64]),
			decodeString(55, 428, lookupTable[181]),
			decodeString(55, 412, lookupTable[74]),
			decodeString(55, 392, lookupTable[428]),
			decodeString(55, 392, lookupTable[133]),
			decodeString(55, 392, lookupTable[262]) };

	protected boolean isPlainNormalData;
	protected LinearLayout.LayoutParams layoutParams = null;
	private int lastIndex = 0;
	/**
	 * Set by remove when masking is on and cleared by every digit tap; notifyListeners copies it
	 * into each TO.
	 */
	boolean isDeleting = false;

	private String base64Marker;

	private ImageButton clearButton;
	private ImageButton deleteButton;

	/**
	 * A zero max length from the TO leaves arrays of size zero, so no digit is ever stored; a
	 * negative one makes array creation throw.
	 */
	public NFilterDynamicNumUtil(Context context, NFilterViewTO to) {
		super(context, to);
		base64Marker = NFilterUtils.getInstance().base64Encode(
				decodeString(50, 259, lookupTable[0] + 1).getBytes());

		_maxlength = to.getMaxLength();
		keyButton = new NFilterButton[keyCount];
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
	}

	/**
	 * Unlike the other constructor, this one also reads isPlainNormalData from the TO; the other
	 * leaves it false.
	 */
	public NFilterDynamicNumUtil(Context context, String pKey,
			NFilterViewTO to) {
		super(context, pKey, to);
		base64Marker = NFilterUtils.getInstance().base64Encode(
				decodeString(50, 259, lookupTable[0] + 1).getBytes());

		_maxlength = to.getMaxLength();
		keyButton = new NFilterButton[keyCount];
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		isPlainNormalData = to.isPlainNormalData();
	}

	/**
	 * Builds a string of length random picks from dummy. Math.random() * 9 truncated gives an
	 * index from 0 to 8, so for length 3 the result is three concatenated one-character entries,
	 * such as dummy[4] + dummy[0] + dummy[8].
	 */
	private String randomDummyString(int length) {
		String data = "";
		for (int i = 0; i < length; i++) {
			int intRand = (int) (Math.random() * ((double) (dummy.length - 1)));
			if (data.equals(""))
				data = dummy[intRand];
			else
				data += dummy[intRand];
		}

		return data;
	}


	/**
	 * Delta data read by decodeString; one call reads a consecutive run of it starting at index
	 * 520 - tVal.
	 */
	private static final short[] lookupTable = { 45, 3, -85, -57, 1, 5, -84, 70, 9, 6, -7, -10, -68, 82, -13, 14, -4, 6, -3, -15,
			2, -69, 26, -26, 52, 13, 6, -71, 26, -26, 69, -33, 29, 19, -19, -14, 18, -2, 18, -3, -13, -69, 26, -26, 1,
			1, 1, 1, 1, 1, 1, 1, -9, -5, -15, 17, -17, 12, 6, -69, 70, -5, 1, -35, 20, 17, -11, 2, 5, -78, 26, -26, 14,
			-17, 22, -22, 1, 10, -7, -8, 35, 3, 8, -15, 13, -36, 39, -8, -24, 31, -11, 3, -8, -7, 7, 15, -7, -15, 12,
			-6, 20, -26, 15, 2, -17, 17, 2, -13, -8, -7, 15, 2, -17, 7, 15, -7, -15, 12, -6, 20, -26, 19, -13, 11, -4,
			-11, 2, 2, 5, 10, -3, -4, -11, 24, -38, 22, 17, -21, -24, 20, 13, -13, 6, -2, 13, -68, 57, -2, 15, -44, 29,
			4, -2, 1, 12, -76, 1, -9, 0, 26, -26, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491,
			-3936, -8, -7, 7, 15, -7, -15, 15, 2, -17, 21, -5, 1, 48, 37, -19, 10, -3, -6, 8, -6, 20, -89, 26, -26, -8,
			-7, 7, 15, -7, -15, 12, -6, 20, -26, 15, 2, -17, 15, -9, 19, -4, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33,
			26, 20, -41, 17, 3, -68, 84, -2, 3, -16, -69, 30, 0, 0, -30, 1, 5, -84, 70, 9, 6, -7, -10, -68, 76, -11, 24,
			-10, 6, -1, -34, 29, 0, 5, -84, 26, 0, -26, -8, 25, -17, 7, -8, 1, 7, -7, 15, -15, -69, 75, -6, 20, -13, 11,
			-4, -11, 2, 2, -69, 75, -6, 20, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -8, -7, 15, 2, -17,
			7, 15, -7, -15, 12, -6, 20, -26, 5, 1, 7, -7, 15, -15, -8, -7, 15, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, -30, 67, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -75, -8, 70, 3, 5, -13, 11, -76,
			73, 5, 6, -25, 2, -61, 77, -12, 19, -2, -9, 15, -88, 9, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33, 26, 20,
			-41, 17, 3, -68, 70, -5, 11, 7, -14, -69, 30, 0, 0, -30, 1, 5, -84, 70, 9, 6, -7, -10, -68, 78, -8, 3, 3, 8,
			-15, 13, -19, 15, 7, -8, -14, 12, -6, 20, -26, 23, -13, -4, 18, -73, 74, -11, -1, -8, -7, 7, 15, -7, -15,
			12, -6, 20, -26, 15, 2, -17, 5, 11, -1, -9, -8, 35, 3, 8, -15, 13, -36, 39, -8, -77, 82, -13, 14, 2, -9, 8,
			-34, 19, 15, 1, -3, -4, -40, 35, 3, 8, -15, 13, 71, -2, 15, -34, 19, 14, -4, 6, -3, -15, 2, -8, -7, 12, -6,
			20, -26, 15, 2, 7, -8, -77, 67, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -83, 69, 7, -8, -29,
			17, 3, -34, 31, 2, 8, -4, 11, -3, 6, -7, -10, -68, 30, -30 };

	/**
	 * Combined with 0x90 when the delete button id is looked up: 77 | 0x90 gives 221, so
	 * decodeString starts reading lookupTable at index 299.
	 */
	private static int keyIdSeed = 77;

	// Rebuilds a string from a start character and successive deltas taken from lookupTable.
	private static String decodeString(int sVal, int tVal, int eVal) {
		// Worked example: decodeString(50, 259, e) yields a 6-character string whose first char is
		// 32 + e, and each later char adds lookupTable[261], lookupTable[262] and so on to the one
		// before.
		int len = 56 - sVal;
		int incVal = 520 - tVal;
		char[] encoded = new char[len];
		int last = len - 1, c = 32 + eVal;
		for (int index = 0;; index++) {
			encoded[index] = (char) c;
			if (index == last)
				break;
			c = c + lookupTable[incVal];
			incVal++;
		}
		// Interning returns the shared instance, so repeated calls with the same arguments give
		// the same String object.
		return new String(encoded).intern();
	}
	
	/**
	 * Sends every listener its own freshly built NFilterTO, so a listener that changes its TO does
	 * not affect the others.
	 */
	private void notifyListeners(long event) {
		
		int cnt = listeners.size();
		
		for (int i = 0; i < cnt; i++) {
			NFilterOnClickListener listener = listeners.elementAt(i);
			NFilterTO to = new NFilterTO();
			to.setFieldName(nFilterViewTO.getFieldName());
			to.setKeyPadType(-2516352365369848050L);
			to.setFocus(event);
			// Only event 0, a change to the entered value, fills in data. Any other event with
			// input present sends just the field name, keypad type and focus. With no input, empty
			// values are sent for every event.
			if (_INDEX_eDATA > 0) {
				if (event == 0L) {
					// Copies only the filled prefix of pData: with three digits entered, rData
					// holds pData[0..2].
					byte rData[] = new byte[_INDEX_eDATA];
					for (int j = 0; j < _INDEX_eDATA; j++)
						rData[j] = pData[j];
					// Decrypts the copied bytes with a key string built by decodeString, then
					// encrypts that result with the same key string into Base64, which becomes the
					// plain data.
					String strData = NFilterUtils
							.getInstance()
							.encryptBase64(
									decodeString(
											lookupTable[0] + 1,
											476, lookupTable[55]),
											NFilterUtils
											.getInstance()
											.decrypt(
													decodeString(
															lookupTable[0] + 1,
															476, lookupTable[55]),
															rData));
					
					to.setPlainData(strData);
					to.setPlainLength(_INDEX_eDATA);

					if (isPlainNormalData)
						to.setPlainNormalData(strData);

					to.setDeleting(isDeleting);
					// The click data was set by the tap or remove handler just before this call,
					// so it matches the current eData digits.
					String clickEncData = nFilterIP.encrypt(nFilterViewTO.getClickData());
					String marker = NFilterUtils.getInstance().base64Encode(
							decodeString(
									50,
									259, lookupTable[0] + 1).getBytes());

					// The encrypted data is the public key directly followed by the encrypted
					// click data, and without the no-padding option a Base64 marker string goes
					// between them.
					if (nFilterViewTO.isNoPadding())
						to.setEncData(nFilterIP.GetPublicKey()
								+ clickEncData);
					else {
						to.setEncData(nFilterIP.GetPublicKey() + marker
								+ clickEncData);
						NFilterLOG.i(
								decodeString(lookupTable[31] * -1,
										lookupTable[340],
										lookupTable[0] + 1),
										decodeString(43,
												336, lookupTable[158])
												+ nFilterIP.GetPublicKey());
						NFilterLOG
						.i(decodeString(lookupTable[31] * -1,
								lookupTable[340],
								lookupTable[0] + 1),
								decodeString(
										lookupTable[184] + 1,
										496, lookupTable[158]) +
										new String(NFilterUtils
												.getInstance()
												.base64Decode(
														marker)));

						NFilterLOG.i(
								decodeString(lookupTable[31] * -1,
										lookupTable[340],
										lookupTable[0] + 1),
										decodeString(
												lookupTable[225] * -1,
												490, lookupTable[158])
												+ clickEncData);
					}

					// The dummy string has one character per entered digit, so its length always
					// equals the plain length.
					String dummyData = randomDummyString(_INDEX_eDATA);
					to.setDummyData(dummyData);
				}
			} else {
				to.setPlainData(null);
				to.setEncData("");
				to.setDummyData("");
				to.setPlainLength(0);
			}

			listener.onNFilterClick(to);
		}
	}

	/**
	 * Skipped entirely for a custom top toolbar. Otherwise the button must sit in a
	 * RelativeLayout, or the cast of its layout params throws ClassCastException.
	 */
	private void setButtonSize(ImageButton button, int width, int height) {

		if (nFilterViewTO.isCustomTopToolbar()) {
			return;
		}
		
		RelativeLayout.LayoutParams buttonLayoutParam = (RelativeLayout.LayoutParams) button
				.getLayoutParams();

		buttonLayoutParam.width = width;
		buttonLayoutParam.height = height;

		button.setLayoutParams(buttonLayoutParam);
	}

	/**
	 * A null order does nothing. Otherwise it binds images, tags and tap handlers to the ten
	 * buttons, then empties the entered value and notifies listeners so they see it cleared.
	 */
	private void setupKeyPad(int[] nums) {

		if (nums != null) {
			NFilterLOG.i(decodeString(lookupTable[225] * -1,
					(lookupTable[225] * -1) | 0xc2, lookupTable[340]),
					decodeString(
							lookupTable[158],
							lookupTable[158] | 0xc6, lookupTable[234]));
			String RESOURCE_NUMPAD_IMAGE_PREFIX = decodeString(
					lookupTable[24] - 1,
					202, lookupTable[412]);
			for (int i = 0; i < keyCount; i++) {
				int id;
				int t;
				// The original keypad shows digits in phone order, whatever the permutation: i = 0
				// shows 1, i = 8 shows 9 and i = 9 shows 0.
				if (isOriginalKeyPad) {
					if (i == 9)
						t = 0;
					else
						t = i + 1;
					if (nFilterViewTO.getNumPadSrc() != null) {
						id = resources
								.getIdentifier(
										RESOURCE_NUMPAD_IMAGE_PREFIX + t
										+ nFilterViewTO.getNumPadSrc(),
										decodeString(
												lookupTable[184],
												448, lookupTable[12] * -1),
												defPackage);
					} else {
						id = resources.getIdentifier(RESOURCE_NUMPAD_IMAGE_PREFIX + t,
								decodeString(
										lookupTable[184],
										448, lookupTable[12] * -1),
								defPackage);
					}
				}
				else {
					// A shuffled keypad shows digit nums[i] at position i, so the image for button
					// i follows the permutation.
					t = nums[i];
					id = resources.getIdentifier(RESOURCE_NUMPAD_IMAGE_PREFIX + t,
							decodeString(
									lookupTable[184], 448,
									lookupTable[12] * -1), defPackage);
				}
				// No matching drawable means this button gets no image, tag or tap handler, and
				// the loop goes on to the next one.
				if (id <= 0) {
					NFilterLOG
					.i(decodeString(lookupTable[225] * -1,
							(lookupTable[225] * -1) | 0xc2, lookupTable[340]),
							decodeString(
									lookupTable[80],
									516, lookupTable[412]) +
									RESOURCE_NUMPAD_IMAGE_PREFIX + t);
				} else {
					// Buttons are looked up once by a resource name ending in i + 1 and kept in
					// keyButton, so later reshuffles reuse them.
					if (keyButton[i] == null) {
					 
						int tmpId = resources.getIdentifier(decodeString(
								lookupTable[184] - 1, lookupTable[166],
								lookupTable[412]) + (i + 1),
								decodeString(54, 467,
										lookupTable[363]), defPackage);

						keyButton[i] = (NFilterButton) keypadContainer
								.findViewById(tmpId);
					}

					if (keyButton[i] == null)
						NFilterLOG.i(decodeString(lookupTable[225] * -1,
								(lookupTable[225] * -1) | 0xc2,
								lookupTable[340]), decodeString(lookupTable[74],
										117, lookupTable[412]));

					// This assumes the button was found and sits in a LinearLayout; a missing
					// button makes getLayoutParams throw after the log line.
					layoutParams = (LinearLayout.LayoutParams) keyButton[i]
							.getLayoutParams();
					layoutParams.height = keyButtonHeight;
					keyButton[i].setLayoutParams(layoutParams);


					// The tag is what a tap reports: the shown digit on the original keypad, but
					// the position i on a shuffled one, which nFilterIP.getPData maps back to a
					// byte unless NFILTER_SHUFFLE_OLD is set.
					if (isOriginalKeyPad) {
						keyButton[i].setTag(t);
						NFilterLOG
						.i(decodeString(lookupTable[225] * -1,
								(lookupTable[225] * -1) | 0xc2,
								lookupTable[340]), decodeString(
										lookupTable[234], 307, lookupTable[363])
										+ nums[i]);
					} else {
						keyButton[i].setTag(i);
						NFilterLOG
						.i(decodeString(lookupTable[225] * -1,
								(lookupTable[225] * -1) | 0xc2,
								lookupTable[340]), decodeString(
										lookupTable[32], 143, lookupTable[363])
										+ i);
					}
					// The content description is always the shown digit t, even when the tag is
					// the position.
					keyButton[i].setContentDescription(String.valueOf(t));

					keyButton[i].setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// A new tap ends delete mode, so the next notification reports
							// isDeleting as false.
							isDeleting = false;
							if (isPlainNormalData) {
								// Once _maxlength digits are stored, further taps store nothing,
								// yet still reach nFilterIP.add and a notification below.
								if (_INDEX_eDATA < _maxlength) {
									byte eByte = 0x0;
									if (NFilterConstants.NFILTER_SHUFFLE_OLD)
										eByte = Byte.parseByte((v.getTag() + ""));
									else
										eByte = nFilterIP.getPData(Byte.parseByte((v.getTag() + "")));
									eData[_INDEX_eDATA] = String.valueOf(v.getTag());
									pData[_INDEX_eDATA] = eByte;
									_INDEX_eDATA++;
								}
							} else {
								if (_INDEX_eDATA < _maxlength) {
									byte eByte = 0x0;
									if (NFilterConstants.NFILTER_SHUFFLE_OLD)
										eByte = Byte.parseByte((v.getTag() + ""));
									else
										eByte = nFilterIP.getPData(Byte.parseByte((v.getTag() + "")));
									eData[_INDEX_eDATA] = String.valueOf(v.getTag());
									pData[_INDEX_eDATA] = eByte;
									_INDEX_eDATA++;
								}
							}
							// Rebuilds the click data from the stored tags. For example, shuffled
							// taps at positions 3 then 7 give eData "3", "7" and click data "37".
							String tmp = "";
							for (int i = 0; i < _INDEX_eDATA; i++) {
								if (!eData[i].equals(null))
									tmp += eData[i];
								else {
									NFilterLOG
									.i(decodeString(
											lookupTable[184] + 1,
											lookupTable[0],
											lookupTable[412]), decodeString(lookupTable[149] * -1, 359, 51064));
								}
							}

							nFilterIP.add(Byte.parseByte((v.getTag() + "")));
							nFilterViewTO.setClickData(tmp.getBytes());
							notifyListeners(0);
						}

					});
					try {
						keyButton[i].setImageDrawable(resources
								.getDrawable(id));

						// An optional background is looked up by the name the TO gives; a name
						// with no matching resource (id 0) leaves the current background.
						if (nFilterViewTO.getNumPadBackground() != null) {
							NFilterLOG
							.i(decodeString(42, 441, lookupTable[0] + 1),
									decodeString(
									lookupTable[185],
									lookupTable[158], lookupTable[412])
									+ nFilterViewTO
									.getNumPadBackground());
							int resId = resources.getIdentifier(
									(nFilterViewTO
											.getNumPadBackground()),
											decodeString(
													lookupTable[184],
													448, lookupTable[12] * -1),
													defPackage);

							if (resId != 0) {
								keyButton[i].setBackgroundResource(resId);
							}
						}
					} catch (Exception e) {
						Log.i(decodeString(
								lookupTable[184] + 1,
								lookupTable[0],
								lookupTable[412]), decodeString(lookupTable[80],
										lookupTable[64], lookupTable[412])
										+ e);

						NFilterLOG.i(decodeString(lookupTable[225] * -1,
								(lookupTable[225] * -1) | 0xc2,
								lookupTable[340]), decodeString(
										lookupTable[80], 516, lookupTable[412])
										+ i);
					}
				}

			}
			// Reshuffling discards any typed value; pData slots are reset to -1 and eData to null
			// before the count goes back to zero.
			for (int k = 0; k < _INDEX_eDATA; k++) {

				eData[k] = null;
				pData[k] = -1;
			}

			_INDEX_eDATA = 0;

			notifyListeners(0L);
		}
	}

	// Builds a shuffled key order, retrying with a fresh NFilterIP if generation fails.
	final int[] notifyCancel() {
		// An array of zeros is returned if the first attempt and all five retries fail, because
		// nums is never filled in that case.
		int nums[] = new int[keyCount];
		byte[] rNums;
		rNums = nFilterIP.GenPermutation(keyCount);

		if (rNums == null) {
			for (int i = 0; i < 5; i++) {
				// Replaces the shared nFilterIP, so every tap handler and remove call from now on
				// use the new instance.
				nFilterIP = new NFilterIP(activity);
				rNums = nFilterIP.GenPermutation(keyCount);
				if (rNums != null) {
					for (int k = 0; k < rNums.length; k++) {
						// Masking with 0xff turns each signed byte into a value from 0 to 255.
						nums[k] = (rNums[k] & 0xff);
					}
					return nums;
				}
			}

		} else {
			for (int k = 0; k < rNums.length; k++) {
				nums[k] = (rNums[k] & 0xff);
			}
		}
		return nums;

	}

	/**
	 * Runs the whole setup again for the new display size, which also reshuffles the keys and
	 * clears any typed value.
	 */
	@Override
	public void configurationChanged(DisplaySizeManager dm) {
		getResource(dm);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean getResource(DisplaySizeManager dictionary) {

		if (!init_nsafer())
			return false;

		keypadContainer = (ViewGroup) nFilterViewTO.getView();

		if (keypadContainer == null) {
			NFilterLOG.i(this.getClass().getName()
					+ decodeString(lookupTable[149] * -1,
							lookupTable[86], lookupTable[158]),
							decodeString(
									lookupTable[89] + 1,
									282, lookupTable[412]));

			return false;
		}

		if (nFilterViewTO.isUsingRootLinearLayout()) {
			ViewGroup.MarginLayoutParams keypadContainerLayoutParams = (ViewGroup.MarginLayoutParams) keypadContainer
					.getLayoutParams();

			NFilterLOG.i(this.getClass().getName()
					+ decodeString(lookupTable[149] * -1,
							lookupTable[86], lookupTable[158]),
							decodeString(lookupTable[185], 466, 80) +
							keypadContainerLayoutParams.topMargin);
			NFilterLOG.i(this.getClass().getName()
					+ decodeString(lookupTable[149] * -1,
							lookupTable[86], lookupTable[158]),
							decodeString(lookupTable[74], 392, lookupTable[12] * -1) +
							dictionary.getHeight());
			// Pulls the container up by the full display height given by the size manager: a
			// height of 800 gives a top margin of -800.
			keypadContainerLayoutParams.topMargin = -dictionary.getHeight();
			keypadContainer.setLayoutParams(keypadContainerLayoutParams);
		}

		// A non-clickable background also becomes transparent, since color 0 has zero alpha.
		if (!backgroundClickable) {
			keypadContainer.setClickable(backgroundClickable);
			if (!backgroundClickable)
				keypadContainer.setBackgroundColor(0);
		}

		// A tap on the background hides the keypad and sends listeners a separate event code, with
		// no change to the entered data.
		if (backgroundClickable
				&& BackgroundClickClose)
			keypadContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					keypadContainer.setVisibility(View.GONE);
					notifyListeners(203009789166367937L);
				}
			});

		// A zero button height from the TO falls back to the height the display size manager
		// gives.
		keyButtonHeight = nFilterViewTO.getNumKeyPadButtonHeight();

		if (keyButtonHeight == 0)
			keyButtonHeight = dictionary.getBtnHeight();

		int keypadWidth = dictionary.getBtnWidth();
		int topKeypadHeight = (nFilterViewTO.getNumKeyPadButtonHeight() == 0) ? funKeyTOPHeight(
				dictionary, 5, 0) : nFilterViewTO.getNumKeyPadButtonHeight();
				// This is half the width rounded up: a width of 101 gives 101 - 50 = 51.
				int controlButtonWidth = keypadWidth - keypadWidth / 2;

				// Ten pixels come off the control button height, and the toolbar adds them back: a
				// button height of 120 gives buttons of 110 and a toolbar of 120, unless the TO
				// sets its own toolbar height.
				topKeypadHeight -= 10;

				ViewGroup topToolbar = ((ViewGroup) keypadContainer
						.findViewById(resources.getIdentifier(decodeString(
								43, 348, lookupTable[412]),
								decodeString(
										54, 467,
										lookupTable[363]), defPackage)));

				// A hidden toolbar skips all prev, next and done button wiring, so those buttons
				// send no events.
				if (!viewTopLayoutable)
					topToolbar.setVisibility(View.GONE);
				else {

					if (!nFilterViewTO.isCustomTopToolbar()) {
						LinearLayout.LayoutParams layout_top = (LinearLayout.LayoutParams) topToolbar
								.getLayoutParams();
						layout_top.height = nFilterViewTO.getTopToolbarHeight() == 0 ? (topKeypadHeight + 10)
								: nFilterViewTO.getTopToolbarHeight();

						topToolbar.setLayoutParams(layout_top);
					}
					 
					ImageButton button = (ImageButton) keypadContainer
							.findViewById(resources.getIdentifier(decodeString(
									lookupTable[86],
									428, lookupTable[412]),
									decodeString(
											54, 467,
											lookupTable[363]), defPackage));

					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							notifyListeners(NFilterConstants.BUTTON_PREV);
						}
					});

					if (nFilterViewTO.getPreButtonLayout() == null) {
						setButtonSize(button, controlButtonWidth,
								topKeypadHeight);
					} else {
						// A custom layout string is split into width and then height, both parsed
						// as integers; a missing or non-numeric part throws.
						String layout[] = nFilterViewTO.getPreButtonLayout()
								.split(decodeString(
										55, 428, lookupTable[57]));
						setButtonSize(button,
								Integer.parseInt(layout[0]),
								Integer.parseInt(layout[1]));
					}

					button = (ImageButton) keypadContainer
							.findViewById(resources.getIdentifier(
									decodeString(lookupTable[134] * -1, 324,
											lookupTable[412]),
											decodeString(
													54, 467,
													lookupTable[363]),
													defPackage));

					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							notifyListeners(NFilterConstants.BUTTON_NEXT);
						}
					});

					if (nFilterViewTO.getNextButtonLayout() == null) {
						setButtonSize(button, controlButtonWidth,
								topKeypadHeight);
					} else {
						String layout[] = nFilterViewTO.getNextButtonLayout()
								.split(decodeString(
										55, 428, lookupTable[57]));
						setButtonSize(button,
								Integer.parseInt(layout[0]),
								Integer.parseInt(layout[1]));
					}

					button = (ImageButton) keypadContainer
							.findViewById(resources.getIdentifier(
									decodeString(lookupTable[134] * -1, lookupTable[229],
											lookupTable[412]),
											decodeString(
													54, 467,
													lookupTable[363]),
													defPackage));

					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							notifyListeners(NFilterConstants.BUTTON_DONE);
						}
					});

					if (nFilterViewTO.getDoneButtonLayout() == null) {
						setButtonSize(button, controlButtonWidth,
								topKeypadHeight);
					} else {
						String layout[] = nFilterViewTO.getDoneButtonLayout()
								.split(decodeString(
										55, 428, lookupTable[57]));
						setButtonSize(button,
								Integer.parseInt(layout[0]),
								Integer.parseInt(layout[1]));
					}

				}
				// The delete and clear buttons are wired even when the top toolbar is hidden, and
				// both must be in the layout, or the calls on them throw NullPointerException.
				deleteButton = (ImageButton) keypadContainer
						.findViewById(resources.getIdentifier(decodeString(
								lookupTable[85] * -1, keyIdSeed | 0x90,
								lookupTable[412]),
								decodeString(
										54, 467,
										lookupTable[363]), defPackage));
				deleteButton.setContentDescription(decodeString(
						lookupTable[0] + 1, (lookupTable[0] + 1) | 0xd0, lookupTable[12] * -1));

				layoutParams = (LinearLayout.LayoutParams) deleteButton
						.getLayoutParams();
				layoutParams.height = keyButtonHeight;
				deleteButton.setLayoutParams(layoutParams);
				// A short tap removes only the last digit.
				deleteButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						remove();
					}
				});

				// A long press empties the value and reshuffles the keys. Returning true stops it
				// from also counting as a short tap that would remove a digit.
				deleteButton.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(final View v) {
						reset();
						notifyListeners(0);
						setupKeyPad(notifyCancel());
						return true;
					}
				});

				// Any finger movement on the delete button clears and reshuffles as a long press
				// does, but reports FOCUS_OUT. Returning false lets the click and long-click
				// listeners still run.
				deleteButton.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, final MotionEvent event) {
						switch (event.getAction()) {
						case MotionEvent.ACTION_MOVE:
							reset();
							notifyListeners(NFilterConstants.FOCUS_OUT);
							setupKeyPad(notifyCancel());
							break;
						}

						return false;
					}
				});

				clearButton = (ImageButton) keypadContainer
						.findViewById(resources.getIdentifier(decodeString(
								lookupTable[80], 412,
								lookupTable[412]),
								decodeString(
										54, 467,
										lookupTable[363]), defPackage));

				clearButton.setContentDescription(decodeString(
						lookupTable[0], 245, lookupTable[13]));

				layoutParams = (LinearLayout.LayoutParams) clearButton
						.getLayoutParams();
				layoutParams.height = keyButtonHeight;
				clearButton.setLayoutParams(layoutParams);
				// Clear behaves like a long press on delete: the images are dropped, listeners are
				// told, then setupKeyPad rebinds the digit images and empties the value.
				clearButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						reset();
						notifyListeners(0);
						setupKeyPad(notifyCancel());
					}
				});
				// The first shuffle; setupKeyPad also notifies listeners of the empty starting
				// value.
				setupKeyPad(notifyCancel());

				return true;
	}

	@Override
	protected void remove() {
		// Does nothing when no digit is stored, so repeated deletes stop at zero.
		if (_INDEX_eDATA - 1 == -1)
			return;
		eData[_INDEX_eDATA - 1] = null;
		pData[_INDEX_eDATA - 1] = -1;

		if (_INDEX_eDATA > 0) {
			_INDEX_eDATA--;
		}
		// Delete mode is flagged only when masking is enabled; the flag travels to listeners in
		// the notification below.
		if(nFilterViewTO.getMasking() != 0)
			isDeleting = true;

		String tmp = "";
		for (int i = 0; i < _INDEX_eDATA; i++) {
			if (!eData[i].equals(null))
				tmp += eData[i];
			else
				NFilterLOG.i(decodeString(lookupTable[184] + 1, lookupTable[0],
						lookupTable[412]), decodeString(lookupTable[149] * -1, 359, 51064));
		}

		// Keeps nFilterIP in step with the arrays by dropping its last entry as well.
		nFilterIP.remove();
		nFilterViewTO.setClickData(tmp.getBytes());
		notifyListeners(0);
	}

	@Override
	protected void reset() {
		clearButton.setImageDrawable(null);
		clearButton.setBackgroundDrawable(null);

		deleteButton.setImageDrawable(null);
		deleteButton.setBackgroundDrawable(null);

		int i = keyButton.length;

		for (int j = 0; j < i; j++) {
			keyButton[j].setImageDrawable(null);
			keyButton[j].setBackgroundDrawable(null);
		}

	}

	@Override
	public void resetData() {
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		_INDEX_eDATA = 0;
	}

	
}
