/*
 * Builds a twelve-slot numeric keypad on top of NFilterNumUtil and turns its taps into NFilterTO
 * events for the registered listeners. getResource must run first: it checks init_nsafer, finds
 * the root layout, calls layoutButtons to size the toolbar, wires delete, clear and confirm, and
 * then calls bindKeys(notifyCancel()) to place digits 1-9 and 0 around gap slots chosen by
 * nFilterIP. Input lives in three shared fields: eData holds one index string per entered digit,
 * pData holds one encrypted byte per digit, and _INDEX_eDATA counts the entries. The paste
 * handler, remove and resetData change them, and notifyListeners builds a fresh NFilterTO from
 * them for each listener. The key and delete listener classes call back in through the static
 * helpers.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Serial Number Type Keypad
 */

public class NFilterSerialNumUtil extends NFilterNumUtil {

	/**
	 * Source table for decodeString: each entry after the first character is subtracted from the
	 * previous character code, so strings are rebuilt from consecutive runs of entries. Several
	 * calls also read single entries from it as numeric arguments.
	 */
	static final short[] encodedTable = { 44, -128, -33, 82, 13, -14, 4, -6, 3, 15, -2, 28, 5, 36, -26, 0, 2, -15, 34, -19, -14, 4,
			-6, 3, 15, -2, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -15, 9, -19, 4, -1, -5,
			84, -70, -9, -6, 7, 10, 68, -82, 13, -14, 4, -6, 3, 15, -2, 69, -26, 26, -52, -13, -6, 71, -26, 26, -69, 33,
			-29, -19, 19, 14, -18, 2, -18, 3, 13, 69, -26, 26, 8, 7, -15, -7, 8, 14, -20, 14, -13, 9, 8, -11, 13, -23,
			13, 4, -18, 19, -6, 71, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, -1, -1, -1, -1, -1, -1, -1, -1, 9, 8, 7, -7,
			-15, 7, 15, -20, 14, -13, 9, 8, -11, 13, -19, 13, -11, 4, 11, -2, -2, -1903, 5, 1, -2, -8, 4, -11, 3, -6, 7,
			10, 33, -41, 3, 6, -8, 10, -1, -10, 7, 69, -26, 0, 8, 7, -7, -15, 7, 15, -3, -13, -5, 0, 5, 2, 14, -20, 14,
			-13, 9, 8, -11, 13, -5, -11, 1, 9, -14, 17, -22, 22, -1, -10, 7, 8, -35, -3, -8, 15, -13, 36, -39, 8, 24,
			-31, 11, -3, 14, -15, 32, -13, -6, 71, -73, -10, 83, 8, 7, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 3293,
			1695, -19460, 15052, -4324, -28, -10700, 21518, -21518, 14491, 3936, -2, -17, 11, -13, 13, -11, -5, 8, 7,
			-7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -17, 15, -18, -1, 15, -48, -37, 19, -10, 3, 6,
			-8, 6, -20, 89, -26, 26, 2940, -2500, 8, -25, 17, -7, 8, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2,
			-14, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -17, -2, 13, -6, -8, -3, -4, -5,
			-5, 7, -6, -7, 9, 19, -19, -14, 4, -6, 3, 15, -2, -14, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			30, -67, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3, 15, -2, -14, 75, 8, -70, -3, -5, 13, -11, 76, -73, -5,
			-6, 25, -2, 61, -77, 12, -19, 2, 9, -15, 88, -9, -9, -6, 7, 10, 68, -82, 13, -14, 4, -6, 3, 15, -2, 69, -26,
			26, -1, -5, 84, -70, -9, -6, 7, 10, 68, -78, 8, -3, -3, -8, 15, -13, 19, -15, -7, 8, 14, -12, 6, -20, 26,
			-23, 13, 4, -18, 73, -74, 11, 1, 8, -35, -3, -8, 15, -13, 36, -39, 8, 77, -82, 13, -14, -2, 9, -8, 34, -19,
			-15, -1, 3, 4, -9, 3, -4, 2, -1, -12, 21, -12, 6, -20, 55, -51, 1, 0, 5, 1, 78, -29, -1, 30, 3805, 40, -35,
			-3, -8, 15, -13, 8, 7, -7, -15, 7, 15, -20, 14, -13, 9, 8, -11, 13, -21, 5, -1, 8, 7, -7, -15, 7, 15, -20,
			14, -13, 9, 8, -11, 13, -5, -1, -7, 7, -15, 15, -7, 8, 77, -67, -5, 7, -13, 7, 2, 19, -19, -14, 4, -6, 3,
			15, -2, -14, 83, -69, -5, 10, -1, -19, 88, -30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, -3, 0, 16, -27, 0, 3, -8,
			11, -7, 8, 7, -20, 14, -13, 9, 8, -11, 13, -15, -7, 8, 13, -14, 4, -6, 3, 15, -2, 69, -26, 26, -3, -5, 10,
			27, -37, 10, -1, -19, 8, 7, -7, -15, 7, 15, -12, 6, -20, 26, -20, 14, -13, 9, 8, -11, 13, -5, -11, 1, 9 };
	/**
	 * Root keypad layout found in getResource; the close-on-background-click handler hides it.
	 */
	private LinearLayout rootLayout2;

	/**
	 * Sizes keyOrder and keyIndexMap, which hold one entry per digit 0-9.
	 */
	private final int digitCount = 10;
	/**
	 * Total key slots: ten digits plus two gap slots, and the length of keyButton.
	 */
	private final int keyCount3 = 12;

	/**
	 * Combined with shifts and bit masks to form decodeString arguments.
	 */
	static int seedValue2 = 125;

	/**
	 * Set by both layoutButtons and getResource; bindKeys uses it for both the width and the
	 * height of every key, so keys are square.
	 */
	private int numButtonHeight;
	private int numButtonWidth;

	// 채움코드에 의한 data 생성 코드
	private String base64Key;

	/**
	 * When true, notifyListeners also puts encryptedKey into the plain-data field of each event.
	 */
	private boolean plainDataMode = false;

	// keypad button images
	private ImageButton clearButton = null;
	private ImageButton deleteButton3 = null;
	private ImageButton confirmButton = null;

	// use flag.
	boolean deleting2 = false;

	/**
	 * Starts at -1; nothing in this class reads or writes it.
	 */
	int selectedIndex = -1;

	// the NFilterIP that the key listeners draw their pads from
	NFilterIP cryptoHelper = null;

	// key button indexes of the enabled digit keys, in layout order
	int[] keyIndexMap = new int[digitCount];

	/**
	 * Both constructors differ only in the arguments passed to super; each derives base64Key and
	 * the plain-data flag and allocates a twelve-entry keyButton array for bindKeys to fill.
	 */
	public NFilterSerialNumUtil(Context activity_, NFilterViewTO nFilterViewTO) {
		super(activity_, nFilterViewTO);

		// base64Key is placed between the public key and the encrypted click data whenever padding
		// is enabled in notifyListeners.
		base64Key = NFilterUtils.base64Encode(decodeString(286, 46, 50).getBytes());

		plainDataMode = nFilterViewTO.isPlainData();
		keyButton = new ImageButton[keyCount3];
	}

	public NFilterSerialNumUtil(Context activity_, String Data, NFilterViewTO nFilterViewTO) {
		super(activity_, Data, nFilterViewTO);

		base64Key = NFilterUtils.base64Encode(decodeString(286, 46, 50).getBytes());

		plainDataMode = nFilterViewTO.isPlainData();
		keyButton = new ImageButton[keyCount3];
	}

	/**
	 * Rebuilds a string of 56 - tableCount chars: the first char code is outerLock + 32, and each
	 * later char subtracts the next encodedTable entry, starting at index seedValue + 4. For
	 * example, (286, 46, 50) gives 6 chars and reads entries 290 to 294. tableCount must be below
	 * 56, or the buffer cannot hold the first char. The result is interned, so equal results share
	 * one instance.
	 */
	static private String decodeString(final int seedValue, final int outerLock, final int tableCount) {
		int index = seedValue;
		int decValue = outerLock + 32;

		int bufSize = (56 - tableCount);
		int tableIndex = 4;
		char[] charBuf = new char[bufSize];

		charBuf[0] = (char) (decValue);
		int keyValue = index + tableIndex;
		for (int i = 1; i < bufSize; i++) {
			int decIndex = encodedTable[keyValue++];
			decValue -= decIndex;
			charBuf[i] = (char) (decValue);
		}
		return new String(charBuf).intern();
	}

	/**
	 * Picks data chars at the first `index` positions of a fresh permutation of _maxlength, so
	 * index must not exceed _maxlength and each chosen position must lie inside data.
	 * notifyListeners uses it to make dummy data as long as the current input.
	 */
	private String permuteChars(String data, int index) {
		char[] out = new char[index];
		int[] permutation = NFilterUtils.getInstance().permutation(_maxlength);
		for (int i = 0; i < index; i++) {
			out[i] = data.charAt(permutation[i]);
		}
		return new String(out);
	}

	/**
	 * Sends each listener its own NFilterTO carrying the field name, keypad type and focusValue.
	 * The data fields are filled only when at least one digit is stored and focusValue is 0. With
	 * digits stored and a non-zero focus, only those three fields are set. With nothing stored,
	 * the event carries explicitly empty data.
	 */
	private void notifyListeners(long focusValue) {
		int listenerCount = listeners.size();

		for (int i = 0; i < listenerCount; i++) {
			NFilterOnClickListener eachListener = listeners.elementAt(i);
			NFilterTO returnTO = new NFilterTO();

			returnTO.setFieldName(nFilterViewTO.getFieldName());
			returnTO.setKeyPadType(-2515736638855147762L);
			returnTO.setFocus(focusValue);

			if ((_INDEX_eDATA) > 0) {
				if (focusValue == 0) {
					// Copies only the entered bytes; pData can be longer than the input, up to
					// _maxlength.
					byte[] key_auth = new byte[_INDEX_eDATA];

					for (int j = 0; j < _INDEX_eDATA; j++) {
						key_auth[j] = pData[j];
					}

					String encryptedKey = NFilterUtils.getInstance().encryptBase64(decodeString(115, encodedTable[196], 46),
							NFilterUtils.getInstance().decrypt(decodeString(115, encodedTable[196], 46), key_auth));

					// If any decrypt or encrypt step throws, the trace is printed and the event is
					// still sent, without the client and AES fields.
					try {
						// decrypt base64
						byte[] plainData = NFilterUtils.getInstance().decrypt(encryptedKey);

						// nSafer Encryption
						returnTO.setClientEncData(NFilterUtils.getInstance().nSaferEncrypt(plainData));

						// AES Encryption
						returnTO.setAESEncData(NFAESEncryptor.getInstance().encrypt(AESKeyGenerator(nFilterIP.getServerPublicKey()), plainData));

						// clear plainData.
						for (int j = 0; j < plainData.length; j++) {
							// Zeroes the plaintext copy once both encryptions have used it, so the
							// digits do not stay in that array.
							plainData[j] = (byte) (0);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (plainDataMode) {
						returnTO.setPlainData(encryptedKey);
					}

					returnTO.setPlainLength(_INDEX_eDATA);

					if (isPlainNormalData)
						returnTO.setPlainNormalData(encryptedKey);

					// Lets listeners tell an update caused by deletion apart from one caused by
					// typing; remove sets the flag and the paste and key paths clear it.
					returnTO.setDeleting(deleting2);

					// Click data is the concatenation of the eData index strings, built by the
					// paste handler and by remove.
					String encData = nFilterIP.encrypt(nFilterViewTO.getClickData());
					// 상관없음으로 설정되면
					if (nFilterViewTO.isNoPadding()) {
						// Without padding, encData is just the public key followed by the
						// encrypted click data.
						returnTO.setEncData(nFilterIP.GetPublicKey() + encData);
					} else {
						// 채움코드 적용
						returnTO.setEncData(nFilterIP.GetPublicKey() + base64Key + encData);

						NFilterLOG.i(decodeString(448, 46, encodedTable[74]),
								decodeString(272, encodedTable[15], encodedTable[15] | 0x2b) + nFilterIP.GetPublicKey());
						NFilterLOG.i(decodeString(448, 46, encodedTable[74]),
								decodeString(63, encodedTable[15], encodedTable[15] | 0x31) + new String(NFilterUtils.base64Decode(base64Key)));
						NFilterLOG.i(decodeString(448, 46, encodedTable[74]), decodeString(encodedTable[64], encodedTable[15], -encodedTable[160]) + encData);
					}

					// 더미 데이터 설정
					returnTO.setDummyData(permuteChars(NFilterUtils.getInstance().getSHA256(new String(key_auth)), _INDEX_eDATA));
				}
			} else {
				// Reached when no digits are stored, for example right after bindKeys or
				// resetData, so listeners see a cleared field.
				returnTO.setPlainData(null);
				returnTO.setEncData("");
				returnTO.setDummyData("");
				returnTO.setPlainLength(0);
			}

			// Listeners are called in Vector order, each within the same loop pass that built its
			// event.
			eachListener.onNFilterClick(returnTO);
		}
	}

	/**
	 * Writes the size into the view's existing LayoutParams, so the view must already have some.
	 * It returns without change whenever a custom top toolbar is used, and that also covers the
	 * delete, clear and confirm buttons.
	 */
	private void setButtonSize(ImageButton button, int width, int height) {
		if (nFilterViewTO.isCustomTopToolbar())
			return;
		ViewGroup.LayoutParams layoutParam;

		layoutParam = button.getLayoutParams();
		layoutParam.width = width;
		layoutParam.height = height;

		button.setLayoutParams(layoutParam);
	}

	/**
	 * Sizes and wires the toolbar. Toolbar buttons get half the key width and 4/5 of the key
	 * height. For example, width 200 and height 100 give 100 by 80, and a toolbar height of 90 (80
	 * + 10) unless getTopToolbarHeight is non-zero.
	 */
	private void layoutButtons(DisplaySizeManager displaySizeManager) {

		RelativeLayout naviBar;
		ImageButton currentButton;

		int buttonWidth = displaySizeManager.getBtnWidth();

		// A configured height of 0 means the display manager's default button height is used.
		int temp_height = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? displaySizeManager.getBtnHeight() : nFilterViewTO.getNumKeyPadButtonHeight();

		numButtonHeight = temp_height;

		buttonWidth /= 2;
		int buttonHeight = (int) (temp_height - (temp_height / 5));

		naviBar = (RelativeLayout) activity.findViewById(resources.getIdentifier(decodeString(497, encodedTable[490], -encodedTable[209]), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage));

		// With no top layout the toolbar is hidden and none of its four buttons are looked up or
		// wired.
		if (!viewTopLayoutable) {
			naviBar.setVisibility(View.GONE);
		} else {
			if (!nFilterViewTO.isCustomTopToolbar()) {
				LinearLayout.LayoutParams pa = (LinearLayout.LayoutParams) naviBar.getLayoutParams();
				int test_height = 10;
				pa.height = nFilterViewTO.getTopToolbarHeight() == 0 ? buttonHeight + test_height : nFilterViewTO.getTopToolbarHeight();
				naviBar.setLayoutParams(pa);

			}

			int resourceID;

			// In toolbar, there are 4 buttons
			// i) previous button, ii) next button, iii) paste button, iv)
			// done button

			// i) previous button
			resourceID = resources.getIdentifier(decodeString(305, encodedTable[490], -encodedTable[203]), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);

			currentButton = (ImageButton) activity.findViewById(resourceID);
			if (currentButton != null) {
				final NFilterSerialNumUtil self = this;
				currentButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						// Each toolbar button sends its own focus constant, so listeners get an
						// event without the data fields.
						self.notifyListeners(7265331176354107495L);
					}
				});
				// A custom layout string is split into width then height; both parts must parse as
				// integers, or parseInt throws.
				if (nFilterViewTO.getPreButtonLayout() == null) {
					setButtonSize(currentButton, buttonWidth, buttonHeight);
				} else {
					String[] splitedLayout = nFilterViewTO.getPreButtonLayout().split(decodeString(211, encodedTable[396], encodedTable[484]));
					setButtonSize(currentButton, Integer.parseInt(splitedLayout[0]), Integer.parseInt(splitedLayout[1]));
				}
			}
			// ii) next button
			resourceID = resources.getIdentifier(decodeString(encodedTable[198], encodedTable[490], encodedTable[18]), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);
			currentButton = (ImageButton) activity.findViewById(resourceID);
			if (currentButton != null) {
				final NFilterSerialNumUtil self = this;
				currentButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						self.notifyListeners(660169175562888022L);
					}
				});
				if (nFilterViewTO.getNextButtonLayout() == null) {
					setButtonSize(currentButton, buttonWidth, buttonHeight);
				} else {
					String[] splitedLayout = nFilterViewTO.getNextButtonLayout().split(decodeString(211, encodedTable[396], encodedTable[484]));
					setButtonSize(currentButton, Integer.parseInt(splitedLayout[0]), Integer.parseInt(splitedLayout[1]));
				}
			}
			// iii) paste button: enters the digits read from the clipboard
			resourceID = resources.getIdentifier(decodeString(seedValue2 << 1, encodedTable[490], encodedTable[74]), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);
			currentButton = (ImageButton) activity.findViewById(resourceID);
			if (currentButton != null) {
				final NFilterSerialNumUtil self = this;

				currentButton.setOnClickListener(new View.OnClickListener() {
					// Table walked by the inner decodeString, in the same way encodedTable is
					// walked by the outer one.
					final private short[] keyData = { 51, 77, 48, 110, -1, -1, -1, -1, -1, -1, -1, -1, 9, 3293, 1695, -19460, 15052, -4324, -28, -10700, 21518, -21518, 14491, 3936, 40, -35, -3, -8, 15, -13 };

					// Same scheme as the outer decodeString: first char code firstChar + 49, then
					// keyData entries from tableOffset + 4, giving 12 - tableCount chars.
					private String decodeString(final int firstChar, final int tableOffset, final int tableCount) {
						int index = tableOffset + 4;
						int decValue = firstChar + 49;

						int bufSize = (12 - tableCount);
						char[] charBuf = new char[bufSize];

						charBuf[0] = (char) (decValue);

						for (int i = 1; i < bufSize; i++) {
							int decIndex = keyData[index++];
							decValue -= decIndex;
							charBuf[i] = (char) (decValue);
						}
						return new String(charBuf);
					}

					@Override
					public final void onClick(View v) {
						// Clears all stored digits and the click data and notifies before reading
						// the clipboard, so a paste replaces the input instead of appending to it.
						self.resetData();
						self.nFilterViewTO.setClickData("".getBytes());
						self.notifyListeners(0L);

						String buffData = readFromClipboard(self.context);

						// An empty or absent clipboard leaves the field empty after the reset and
						// shows the optional toast.
						if (buffData == null || buffData.equals("")) {
							if (self.nFilterViewTO.getEmptyMessage() != null) {
								Toast.makeText(self.context, self.nFilterViewTO.getEmptyMessage(), Toast.LENGTH_SHORT).show();
							}
							return;
						}

						// Each byte is later parsed as one digit with Integer.parseInt, which
						// throws on any non-digit char.
						byte[] onlyDigit = getOnlyDigit(buffData);

						for (int j = 0; j < onlyDigit.length; j++) {

							self.deleting2 = false;

							// Stops once _maxlength digits are stored; the rest of the clipboard
							// is ignored.
							if (self._maxlength == self._INDEX_eDATA) {
								break;
							}

							// The two pad bytes choose a random index array (first) and the slot
							// in it (second) that is overwritten with the real key position, so
							// second must be below that array's length.
							byte[] permutation = nFilterIP.GenPadString(1, 10);

							int first = (permutation[0] & 0xff);
							int second = (permutation[1] & 0xff);

							int[] genKeyIndex = nFilterIP.GenRandFromSeed(first);
							String itemValue = new StringBuilder(String.valueOf((char) (onlyDigit[j]))).toString();

							int key = Integer.parseInt(itemValue);

							int[] keys = reGenPermutation();
							// Position of the digit in the regenerated key order, or -1 if the
							// digit is not found there.
							int genIndex = indexOfKey((Integer) (key), keys);

							genKeyIndex[second] = genIndex;

							// Joins the array into one string, e.g. {3, 7, 1} becomes "371".
							String value = "";

							int size = genKeyIndex.length;
							for (int i = 0; i < size; i++) {
								value += new StringBuilder(String.valueOf(genKeyIndex[i])).toString();
							}

							// Stores the first byte of the digit's encryption at the current
							// entry, alongside its index string in eData.
							pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeString(keyData[4] + 1, keyData[4] + 1, keyData[4] + 3).intern(), itemValue.getBytes())[0];
							eData[_INDEX_eDATA] = value;

							// Net effect is a single increment of the digit count.
							_INDEX_eDATA = ++_INDEX_eDATA;

							String cryptData = "";

							for (int i = 0; i < _INDEX_eDATA; i++) {
								if (!eData[i].equals(null)) {
									cryptData += eData[i];
								} else {
									NFilterLOG.i(decodeString(61, 20, 5).intern(), decodeString(51047, keyData[12], keyData[4] + 1).intern());
								}
							}

							self.nFilterViewTO.setClickData(cryptData.getBytes());

							// Notifies after each pasted digit, so listeners see the input grow
							// one digit at a time.
							self.notifyListeners(0L);

						}
					}
				});
				// The paste button is sized from the done-button layout and widened by 1.5, e.g.
				// width 100 becomes 150.
				if (nFilterViewTO.getDoneButtonLayout() == null) {
					setButtonSize(currentButton, (int) (buttonWidth * 1.5), buttonHeight);
				} else {
					String[] splitedLayout = nFilterViewTO.getDoneButtonLayout().split(decodeString(211, encodedTable[396], encodedTable[484]));
					setButtonSize(currentButton, (int) (Integer.parseInt(splitedLayout[0]) * 1.5), Integer.parseInt(splitedLayout[1]));
				}
			}
			// iv) done button
			resourceID = resources.getIdentifier(decodeString(608, encodedTable[490], encodedTable[18]), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);
			currentButton = (ImageButton) activity.findViewById(resourceID);
			if (currentButton != null) {
				final NFilterSerialNumUtil temp = this;
				currentButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						// Sends the done button's focus constant, which again carries no data
						// fields.
						temp.notifyListeners(-5743565934200411539L);
					}
				});
				if (nFilterViewTO.getDoneButtonLayout() == null) {
					setButtonSize(currentButton, buttonWidth, buttonHeight);
				} else {
					String[] splitedLayout = nFilterViewTO.getDoneButtonLayout().split(decodeString(211, encodedTable[396], encodedTable[484]));
					setButtonSize(currentButton, Integer.parseInt(splitedLayout[0]), Integer.parseInt(splitedLayout[1]));
				}

			}
		}
	}

	/**
	 * bon button 얻기, height, width configuration, listener 생성
	 * 
	 * @param aKeysOrder
	 *            : 생성된 키패드 번호들
	 */
	private void bindKeys(final int[] aKeysOrder) {
		int buttonIndex;
		int btnKeyID;

		// A null order does nothing: no keys are bound, no data is cleared and no event is sent.
		if (aKeysOrder != null) {
			// buttons setting
			String buttonNameSeed;

			int[] keyOrder = new int[digitCount];
			// If the permutation comes back null, up to five new NFilterIP instances are tried,
			// each replacing the field. If all five fail, keyOrder stays all zeros.
			byte[] shuffleTable = nFilterIP.GenPermutation(digitCount);
			if (shuffleTable == null) {
				for (int i = 0; i < 5; i++) {

					nFilterIP = new NFilterIP(activity);

					shuffleTable = nFilterIP.GenPermutation(digitCount);

					if (shuffleTable != null) {
						for (int j = 0; j < shuffleTable.length; j++) {
							keyOrder[j] = (shuffleTable[j] & 0xff);
						}
						break;
					}
				}
			} else {
				for (int i = 0; i < shuffleTable.length; i++) {
					keyOrder[i] = (shuffleTable[i] & 0xff);
				}
			}

			// Records whichever instance finally produced the permutation, possibly a replacement.
			cryptoHelper = nFilterIP;
			NFilterLOG.i(decodeString(291, -encodedTable[366], -encodedTable[160]), decodeString(344, encodedTable[118], encodedTable[15]));

			buttonNameSeed = (decodeString(578, encodedTable[490], encodedTable[0] - 1));
			int mappedCount = 0;
			// A slot becomes a live key only if a drawable named by the seed prefix plus that
			// slot's seed value exists; otherwise it is hidden and disabled.
			for (buttonIndex = 0; buttonIndex < keyCount3; buttonIndex++) {

				btnKeyID = resources.getIdentifier(buttonNameSeed + aKeysOrder[buttonIndex], decodeString(191, encodedTable[55], -encodedTable[276]), defPackage);

				NFilterLOG.i(decodeString(291, -encodedTable[366], -encodedTable[160]), decodeString(590, encodedTable[3],
						seedValue2 & 0xaf) + buttonNameSeed + aKeysOrder[buttonIndex]);

				if (btnKeyID > 0) {
					// Records slot numbers of live keys in layout order. keyIndexMap has
					// digitCount entries, so at most ten slots may resolve to a drawable.
					keyIndexMap[mappedCount] = buttonIndex;
					// Button view ids use 1-based slot numbers, while drawable names use the
					// slot's seed value.
					int id = resources.getIdentifier(decodeString(220, encodedTable[490], encodedTable[0] - 1) + (buttonIndex + 1), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);

					keyButton[buttonIndex] = ((ImageButton) activity.findViewById(id));
					keyButton[buttonIndex].setVisibility(View.VISIBLE);
					keyButton[buttonIndex].setEnabled(true);
					NFilterLOG.i(decodeString(291, -encodedTable[366], -encodedTable[160]), decodeString(399, -encodedTable[50], -encodedTable[209]));
					// The tag holds the slot index, and the content description holds the seed
					// value shown on the key.
					keyButton[buttonIndex].setTag(buttonIndex);

					keyButton[buttonIndex].setContentDescription(String.valueOf(aKeysOrder[buttonIndex]));
					NFilterLOG.i(decodeString(330, -encodedTable[366], -encodedTable[160]), decodeString(211, encodedTable[223], 46) + buttonIndex);
					mappedCount++;

					if (keyButton[buttonIndex] == null) {
						NFilterLOG.i(decodeString(291, -encodedTable[366], -encodedTable[160]), decodeString(415, encodedTable[490], encodedTable[198]));
					}

					// Fake button press mode wires a touch listener instead of a click listener;
					// both get the same seed and shuffle orders.
					if (nFilterViewTO.isFakeBtnPress()) {
						keyButton[buttonIndex].setOnTouchListener(new NFilterSerialNumUtilKeyTouchListener(this, aKeysOrder, keyOrder));
					} else {
						keyButton[buttonIndex].setOnClickListener(new NFilterSerialNumUtilKeyClickListener(this, aKeysOrder, keyOrder));
					}
				} else {
					// no drawable for this seed: the key is shown empty and disabled
					int id = resources.getIdentifier(decodeString(220, encodedTable[490], encodedTable[0] - 1) + (buttonIndex + 1), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);

					keyButton[buttonIndex] = ((ImageButton) activity.findViewById(id));
					keyButton[buttonIndex].setVisibility(View.INVISIBLE);
					keyButton[buttonIndex].setEnabled(false);
					keyButton[buttonIndex].setImageDrawable(resources.getDrawable(resources.getIdentifier(buttonNameSeed + decodeString(325, 63, 50), decodeString(191, encodedTable[55], -encodedTable[276]), defPackage)));
					NFilterLOG.i(decodeString(291, -encodedTable[366], -encodedTable[160]), decodeString(encodedTable[0] - 1, encodedTable[490], -encodedTable[203]));
				}

				// Every slot, live or not, is sized square at numButtonHeight, so getResource must
				// set that before calling bindKeys.
				layoutParams = (LinearLayout.LayoutParams) keyButton[buttonIndex].getLayoutParams();

				layoutParams.height = numButtonHeight;
				layoutParams.width = numButtonHeight;
				keyButton[buttonIndex].setLayoutParams(layoutParams);
				// A drawable that fails to load is only logged, and the key keeps whatever image
				// it had.
				if (btnKeyID > 0) {
					try {
						keyButton[buttonIndex].setImageDrawable(resources.getDrawable(btnKeyID));
					} catch (Exception e) {
						Log.i(decodeString(491, encodedTable[490], seedValue2 & 0xb3), decodeString(532, encodedTable[490], -encodedTable[203]) + e);

						NFilterLOG.i(decodeString(291, -encodedTable[366], -encodedTable[160]), decodeString(encodedTable[0] - 1, encodedTable[490], -encodedTable[203]) + buttonIndex);
					}
				}
			}

			// Rebinding throws away any entered digits; with the count back at 0, the notify below
			// sends an empty event.
			for (int i = 0; i < _INDEX_eDATA; i++) {
				eData[i] = null;
				pData[i] = -1;
			}
			_INDEX_eDATA = (0);

			notifyListeners(0);
		}
	}

	// Builds the seed order of the 12 keys: digits with gap keys (seed 10) at
	// the positions given by nFilterIP.
	final int[] notifyCancel() {

		// GenKeyGapString yields gap positions that are sorted so one pass can match them in
		// order. For example, with gaps {4, 9} the result is [1,2,3,4,10,5,6,7,8,10,9,0]. Exactly
		// two distinct gaps below 12 are needed so that ten digits fill the remaining slots.
		int[] buttonSeedOrder = new int[keyCount3];
		{

			byte[] buttonLocationIndex = nFilterIP.GenKeyGapString(1, keyCount3 - 1);
			int locationCount_eol = buttonLocationIndex.length;

			int[] eol_array = new int[locationCount_eol];

			for (int i = 0; i < buttonLocationIndex.length; i++) {
				eol_array[i] = (buttonLocationIndex[i] & 0xff);
			}

			Arrays.sort(eol_array);

			int[] genp_array = new int[digitCount];
			genp_array[0] = 1;
			genp_array[1] = 2;
			genp_array[2] = 3;
			genp_array[3] = 4;
			genp_array[4] = 5;
			genp_array[5] = 6;
			genp_array[6] = 7;
			genp_array[7] = 8;
			genp_array[8] = 9;

			// genp_array[9] stays 0, so digit 0 comes last.

			int eol_index = 0;
			int seed_index = 0;
			for (int i = 0; i < keyCount3; i++) {
				if (i == eol_array[eol_index]) {
					// Gap slots get seed 10, one past the last digit.
					buttonSeedOrder[i] = (keyCount3 - 2);
					eol_index++;
					// Wrapping back to the first, smaller gap position means no later slot matches
					// again and the index never runs past the array.
					if (eol_index == locationCount_eol)
						eol_index = 0;
				} else {
					buttonSeedOrder[i] = genp_array[seed_index];
					seed_index++;
				}
			}
		}

		return buttonSeedOrder;
	}

	/**
	 * Returns the position of a slot index within keyIndexMap, or -1.
	 */
	static int indexOfMappedKey(NFilterSerialNumUtil util, Integer key) {
		return indexOfKey(key, util.keyIndexMap);
	}

	// the key listeners' ways in
	static void notifyListenersOf(NFilterSerialNumUtil util, long focusValue) {
		util.notifyListeners(focusValue);
	}

	/**
	 * Lets the listener classes rebind the keys, which also clears the input.
	 */
	static void bindKeysOf(NFilterSerialNumUtil util, int[] keysOrder) {
		util.bindKeys(keysOrder);
	}

	/**
	 * Lets the listener classes mark that the next update is not a deletion.
	 */
	static void clearDeleting(NFilterSerialNumUtil util) {
		util.deleting2 = false;
	}

	/**
	 * Linear search that returns the first position holding key, or -1, and logs both the key and
	 * the result. For example, key 5 in [1,2,3,4,10,5,...] gives 5.
	 */
	static int indexOfKey(Integer key, int[] keyOrder) {

		NFilterLOG.i(decodeString(600, -encodedTable[50], 47), decodeString(seedValue2 & 0x1e6, encodedTable[49], encodedTable[495]) + key);

		int keyIndex = -1;
		for (int i = 0; i < keyOrder.length; i++) {
			if (key.intValue() == keyOrder[i]) {
				keyIndex = i;
				break;
			}
		}

		NFilterLOG.i(decodeString(600, -encodedTable[50], 47), decodeString(552, encodedTable[448], 38) + keyIndex);
		return keyIndex;
	}

	/**
	 * Only the toolbar is resized; key and action-button sizes stay as getResource set them.
	 */
	@Override
	public void configurationChanged(DisplaySizeManager displaySizeManager) {
		layoutButtons(displaySizeManager);
	}

	/**
	 * Returns false without touching any view if init_nsafer fails; otherwise it sets up views in
	 * order and returns true.
	 */
	@Override
	public boolean getResource(DisplaySizeManager displaySizeManager) {
		boolean temp = init_nsafer();
		if (!temp) {
			return false;
		}

		final int id = resources.getIdentifier(decodeString(encodedTable[223], encodedTable[490], 38), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);
		NFilterLOG.i(decodeString(569, seedValue2 & 0x1c3, 46), decodeString(encodedTable[15], encodedTable[3], encodedTable[0] - 1) + id);

		rootLayout2 = (LinearLayout) activity.findViewById(id);

		if (!nFilterViewTO.getRunMode().equals(decodeString(243, 65, -encodedTable[276]))) {
			if (nFilterViewTO.isUsingRootLinearLayout()) {
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootLayout2.getLayoutParams();

				// Outside that one run mode, a root linear layout is shifted up by the decor
				// view's current height.
				layoutParams.topMargin = -activity.getWindow().getDecorView().getHeight();
				rootLayout2.setLayoutParams(layoutParams);
			}
		}

		NFilterLOG.i(decodeString(198, 46, 42), decodeString(146, 66, encodedTable[18]) + backgroundClickable);
		if (!nFilterViewTO.getRunMode().equals(decodeString(243, 65, -encodedTable[276]))) {
			// A clickable background makes the root non-clickable and transparent.
			if (backgroundClickable) {
				rootLayout2.setClickable(!backgroundClickable);
				rootLayout2.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		// Only when the background is not clickable and close-on-click is enabled does a root
		// click hide the keypad and send its focus constant.
		if (!backgroundClickable && BackgroundClickClose) {
			final NFilterSerialNumUtil temp_this = this;
			rootLayout2.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					temp_this.rootLayout2.setVisibility(View.GONE);
					temp_this.notifyListeners(203009789166367937L);
				}
			});
		}

		int temp_height = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? displaySizeManager.getBtnHeight() : nFilterViewTO.getNumKeyPadButtonHeight();

		numButtonHeight = temp_height;

		numButtonWidth = displaySizeManager.getBtnWidth();
		// key size definition
		NFilterLOG.i(decodeString(encodedTable[396], encodedTable[70], seedValue2 & 0xaf), decodeString(470, 63, -encodedTable[203]) + numButtonHeight);

		// Runs after numButtonHeight is set, because layoutButtons also writes it from the same
		// source.
		layoutButtons(displaySizeManager);

		int resourceIDtmp;
		int buttonWidth = numButtonWidth;
		// Action buttons are 9/10 of the key height, e.g. 100 becomes 90.
		int buttonHeight = numButtonHeight - (numButtonHeight / 10);

		resourceIDtmp = resources.getIdentifier(decodeString(513, encodedTable[490], encodedTable[13]), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);
		deleteButton3 = (ImageButton) activity.findViewById(resourceIDtmp);

		// Delete gets click, long-click and touch listeners, all sharing this instance's state.
		deleteButton3.setContentDescription(decodeString(144, 49293, encodedTable[484] - 1));
		setButtonSize(deleteButton3, buttonWidth, buttonHeight);
		deleteButton3.setOnClickListener(new NFilterSerialNumUtilDeleteClickListener(this));
		deleteButton3.setOnLongClickListener(new NFilterSerialNumUtilDeleteLongClickListener(this));

		deleteButton3.setOnTouchListener(new NFilterSerialNumUtilDeleteTouchListener(this));

		resourceIDtmp = resources.getIdentifier(decodeString(seedValue2 - 1, encodedTable[490], -encodedTable[203]), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);
		clearButton = (ImageButton) activity.findViewById(resourceIDtmp);

		clearButton.setContentDescription(decodeString(284, 51084, seedValue2 & 0xb7));
		setButtonSize(clearButton, buttonWidth, buttonHeight);
		clearButton.setOnClickListener(new NFilterSerialNumUtilClearClickListener(this));

		resourceIDtmp = resources.getIdentifier(decodeString(167, encodedTable[490], -encodedTable[212]), decodeString(145, encodedTable[448], encodedTable[484] - 1), defPackage);
		confirmButton = (ImageButton) activity.findViewById(resourceIDtmp);

		confirmButton.setContentDescription(decodeString(490, 54837, encodedTable[484] - 1));
		setButtonSize(confirmButton, buttonWidth, buttonHeight);

		confirmButton.setOnClickListener(new NFilterSerialNumUtilConfirmClickListener(this));

		// The same run mode that skips the root margin and background setup also hides the confirm
		// button.
		if (nFilterViewTO.getRunMode().equals(decodeString(243, 65, -encodedTable[276]))) {
			confirmButton.setVisibility(View.GONE);
		}

		// Binding comes last because bindKeys reads numButtonHeight and resets the input before
		// sending an empty event.
		bindKeys(notifyCancel());

		return true;
	}

	/**
	 * Drops the last entered digit. With no digits it returns without notifying. Otherwise it
	 * rebuilds click data from what remains, e.g. "12","34","56" becomes "1234", tells nFilterIP
	 * to drop its last entry, and notifies with focus 0.
	 */
	@Override
	protected void remove() {
		if ((_INDEX_eDATA - 1) == -1) {
			return;
		} else {
			eData[_INDEX_eDATA - 1] = null;
			pData[_INDEX_eDATA - 1] = -1;
			if (_INDEX_eDATA > 0) {
				--_INDEX_eDATA;
			}

			// The deleting flag is raised only when masking is on, and it travels in the next
			// event.
			if (nFilterViewTO.getMasking() != 0) {
				deleting2 = true;
			}

			String cryptData = "";
			for (int i = 0; i < _INDEX_eDATA; ++i) {
				if (!eData[i].equals(null)) {
					cryptData += eData[i];
				} else {
					NFilterLOG.i(decodeString(491, encodedTable[490], seedValue2 & 0xb3), decodeString(232, 51064, encodedTable[0]));
				}
			}

			nFilterIP.remove();
			nFilterViewTO.setClickData(cryptData.getBytes());
			notifyListeners(0L);
		}
	}

	/**
	 * Drops images and backgrounds from clear, delete and all twelve key slots, so bindKeys must
	 * have filled keyButton first; the confirm button is left as it is.
	 */
	@Override
	protected void reset() {
		clearButton.setImageDrawable(null);
		clearButton.setBackgroundDrawable(null);
		deleteButton3.setImageDrawable(null);
		deleteButton3.setBackgroundDrawable(null);

		for (int i = 0, len = keyButton.length; i < len; ++i) {
			keyButton[i].setImageDrawable(null);
			keyButton[i].setBackgroundDrawable(null);
		}
	}

	/**
	 * Replaces the arrays with fresh ones of _maxlength and zeroes the count without notifying;
	 * the paste handler sends its own event right after calling this.
	 */
	@Override
	public void resetData() {
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		_INDEX_eDATA = 0;
	}
}
