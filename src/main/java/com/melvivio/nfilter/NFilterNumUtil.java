/*
 * Drives a ten-digit on-screen keypad on top of NFilterCommonUtil, where each press is stored as a
 * masked position rather than as the digit itself. getResource must run first: it calls
 * init_nsafer, finds the root layout, measures row heights, wires the toolbar, clear and delete
 * buttons, and binds the digit keys to a permutation from nFilterIP. A key press or a paste finds
 * the digit's index in a freshly regenerated permutation, hides it in a random slot of a seeded
 * number array, and appends the joined numbers to eData and one encrypted byte to pData. eData,
 * pData and _INDEX_eDATA are shared by every listener and by remove, remove(int), bindKeys and
 * resetData. After each change notifyListeners packs the entered state into one NFilterTO per
 * listener.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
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

public class NFilterNumUtil
  extends NFilterCommonUtil
{
  // Encoded character deltas read by decodeString
  static final short[] lookupTable = { 25, -82, 27, -5, -13, 14, -4, 6, -3, -15, 2, -28, -5, -36, 26, 0, 1, 5, -84, 70, 9, 6,
      -7, -10, -68, 82, -13, 14, -4, 6, -3, -15, 2, -69, 26, -26, 52, 13, 6, -71, 26, -26, 69, -33, 29, 19, -19,
      -14, 18, -2, 18, -3, -13, -69, 26, -26, -19, 6, -71, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 1, 1, 1, 1, 1,
      1, 1, 1, -9, 1903, -5, -1, 2, 8, -4, 11, -3, 6, -7, -10, -33, 41, -3, -6, 8, -10, 1, 10, -7, -69, 26, 0, 14,
      -17, 22, -22, 1, 10, -7, -8, 35, 3, 8, -15, 13, -36, 39, -8, -24, 31, -11, 3, -8, -7, 7, 15, -7, -15, 12,
      -6, 20, -26, 15, 2, -17, 17, -15, 18, 1, -15, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 15, 2, -17, 17, 2,
      -13, -8, -7, 15, 2, -17, 7, 15, -7, -15, 12, -6, 20, -26, 19, -13, 11, -4, -11, 2, 2, -8, -7, 15, 7, -8,
      -14, 23, -13, -4, 18, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, 2, 17,
      -11, 13, -13, 11, 5, -8, -7, 7, 15, -7, -15, 15, 2, -17, 21, -5, 1, 48, 37, -19, 10, -3, -6, 8, -6, 20, -89,
      26, -26, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 15, 2, -17, 15, -9, 19, -4, -3, 8, -24, 15, 2, -63, -3, 8,
      -24, 15, 2, -62, -3, 8, -24, 15, 2, -61, -3, 8, -24, 15, 2, -60, -2940, 2500, 10, -36, 35, -9, -2, 2, 5,
      -13, 11, -33, 26, 20, -41, 17, 3, -68, 84, -2, 3, -16, -69, 30, 0, 0, -30, -8, 25, -17, 7, -8, 5, -7, 13,
      -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -8, -7, 15, 2, -17, 7, 15, -7, -15, 12, -6, 20, -26, 5, 1, 7,
      -7, 15, -15, -8, -7, 15, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 67, 5, -7, 13, -7, -2,
      -19, 19, 14, -4, 6, -3, -15, 2, 14, -75, -8, 70, 3, 5, -13, 11, -76, 73, 5, 6, -25, 2, -61, 77, -12, 19, -2,
      -9, 15, -88, 9, 10, -36, 35, -9, -2, 2, 5, -13, 11, -33, 26, 20, -41, 17, 3, -68, 70, -5, 11, 7, -14, -69,
      30, 0, 0, -30, 1, 5, -84, 70, 9, 6, -7, -10, -68, 78, -8, 3, 3, 8, -15, 13, -19, 15, 7, -8, -14, 12, -6, 20,
      -26, 23, -13, -4, 18, -73, 74, -11, -1, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 15, 2, -17, 5, 11, -1, -9,
      -8, 35, 3, 8, -15, 13, -36, 39, -8, -77, 82, -13, 14, 2, -9, 8, -34, 19, 15, 1, -3, -4, -40, 35, 3, 8, -15,
      13, -8, -7, 12, -6, 20, -26, 15, 2, 7, -8, -77, 67, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14,
      -83, 69, 5, -10, 1, 19, -88, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 3, 0, -16, 27, 0, -3, 8, -11, 7, 3, 5,
      -10, -27, 37, -10, 1, 19 };
  /**
   * Only read, never assigned, in this class, so seedValue & 1002 always gives 136 and seedValue -
   * 4 always gives 152; the calls that pass these get the same seeds each time.
   */
  private static int seedValue = 156;
  protected int layoutHeight;
  private LinearLayout rootLayout;
  boolean deleting = false;
  protected boolean isPlainNormalData = false;
  /**
   * Built once per instance and stored Base64-encoded; notifyListeners puts it between the public
   * key and the encrypted click data unless the view is set to no padding.
   */
  private String prefixString = NFilterUtils.base64Encode(decodeString(46, 50, 292).getBytes());
  private boolean plainDataEnabled = false;
  /**
   * One string per entered digit: the seeded numbers from nFilterIP, with the digit's hidden index
   * in one slot, joined without separators; only indexes below _INDEX_eDATA hold live entries.
   */
  protected String[] eData = null;
  /**
   * One byte per entered digit, the first byte of NFilterUtils.encrypt over the digit text;
   * notifyListeners copies the live prefix out as key material.
   */
  protected byte[] pData = null;

  int currentIndex = -1;
  // the NFilterIP that the key listeners draw their pads from
  NFilterIP safer = null;
  /**
   * Count of entered digits and the next free slot in eData and pData; it stays between 0 and
   * _maxlength.
   */
  protected int _INDEX_eDATA = 0;
  /**
   * Replaced by nFilterViewTO.getMaxLength() in both constructors; it sizes eData, pData and the
   * permutation used by permuteChars.
   */
  protected int _maxlength = 18;
  /**
   * Holds the default of 50 only until getResource replaces it with the configured or computed row
   * height; bindKeys and the clear and delete buttons apply it to their layout params.
   */
  private int keyButtonHeight = 50;
  private ImageButton deleteButton = null;
  private ImageButton clearButton = null;
  protected LinearLayout.LayoutParams layoutParams = null;
  /**
   * Ten strings, one per digit key, each built by decodeString from table entries and fixed
   * lengths.
   */
  protected String[] dummy = new String[] {
      decodeString(-lookupTable[291], ((- lookupTable[291]) | 39), (seedValue & 1002)), decodeString(lookupTable[136], (lookupTable[136] | 38), (seedValue & 1002)), decodeString(lookupTable[48], (lookupTable[48] | 37), (seedValue & 1002)),
      decodeString(lookupTable[45], (lookupTable[45] | 36), (seedValue & 1002)), decodeString(lookupTable[131], (lookupTable[131] | 35), (seedValue & 1002)), decodeString(lookupTable[214], (lookupTable[214] | 34), (seedValue & 1002)),
      decodeString(lookupTable[105], (lookupTable[105] | 33), (seedValue - 4)), decodeString(lookupTable[183], (lookupTable[183] | 32), 172),
	  decodeString(-lookupTable[119], 55, 172), decodeString(lookupTable[0], 55, 172)
  };

  private final int keyCount = 10;

  /**
   * Returns an interned string of 56 - sizIn chars. The first char has code 32 + i; each next char
   * adds the next entry of lookupTable, starting at lookupTable[seed + 5]. For example, sizIn 50
   * gives 6 chars and reads lookupTable[seed + 5] through lookupTable[seed + 9]. So seed + 4 +
   * size - 1 must stay below the table length, and sizIn above 55 gives a negative or zero array
   * size.
   */
  private static String decodeString(int i, int sizIn, int seed) {
     short[] lookup = lookupTable;
     int size = 56 - sizIn;
     int keyIndex = 4 + seed;
	 int ch = 32 + i;
	 char[] chars = new char[size];
	 int lastIndex = size - 1;
	 for(int index=-1;;)   {
	     // The char is written before the end check, so the last delta is never read; a size of 1
	     // returns just the starting char.
	     chars[++index] = (char) ch;
	     if(index == lastIndex) {
	         return new String(chars).intern();
	     }
	    ch += lookup[++keyIndex];
	}
  }

  /**
   * Both constructors size the arrays from the view's max length; with a max length of 0, any key
   * press or paste returns at once because _maxlength equals _INDEX_eDATA.
   */
  public NFilterNumUtil(Context context, NFilterViewTO nFilterViewTO) {
     super(context, nFilterViewTO);
     this._maxlength = nFilterViewTO.getMaxLength();
     this.keyButton = new ImageButton[10];
     this.eData = new String[this._maxlength];
     this.pData = new byte[this._maxlength];
     this.plainDataEnabled = nFilterViewTO.isPlainData();
   }

  /**
   * Unlike the two-argument constructor, this one also copies isPlainNormalData, so that flag
   * stays false when the other constructor is used.
   */
  public NFilterNumUtil(Context context, String defPackageName, NFilterViewTO nFilterViewTO)
   {
	     super(context, defPackageName, nFilterViewTO);
	     this._maxlength = nFilterViewTO.getMaxLength();
	     this.keyButton = new ImageButton[10];
	     this.eData = new String[this._maxlength];
	     this.pData = new byte[this._maxlength];
	     this.isPlainNormalData = nFilterViewTO.isPlainNormalData();
	     this.plainDataEnabled = nFilterViewTO.isPlainData();
	   }

  /**
   * Same result as findKeyIndex for the same arguments.
   */
  static int getRandomAlpha(Integer value, int[] keys) {
     return findKeyIndex(value, keys);
  }

  // Returns the position of the value in the permutation, or -1 when it is absent.
  static int findKeyIndex(Integer value, int[] keys) {
     NFilterLOG.i(decodeString(lookupTable[19], lookupTable[217] - 1, 547), decodeString(lookupTable[288], -lookupTable[492], lookupTable[36] - 1) + value);
     int index = 0;
     while (true) {
       if (index >= keys.length) {
         index = -1;
         break;
       }
       // Stops at the first match, so with keys {3, 7, 0, 7} and value 7 the result is 1;
       // duplicates past the first are never reported.
       if (value.intValue() == keys[index]) {
         break;
       }
       index++;
     }
     NFilterLOG.i(decodeString(lookupTable[19], lookupTable[217] - 1, 547), decodeString(lookupTable[380], lookupTable[117] - 1, 521) + index);
     return index;
  }

  /**
   * Picks maxLength chars from value in the order given by a fresh permutation of _maxlength
   * positions. For example, value "abcd", permutation [2, 0, ...] and maxLength 2 give "ca".
   * maxLength must not exceed _maxlength, and each index used must be below value.length().
   */
  private String permuteChars(String value, int maxLength) {
     char[] chars = new char[maxLength];
     int[] permutation = NFilterUtils.getInstance().permutation(this._maxlength);
     for (int i = 0; i < maxLength; i++)
     {
       chars[i] = value.charAt(permutation[i]);
     }
     return new String(chars);
   }

  /**
   * Builds and sends one NFilterTO per listener. Full encrypted data is attached only when digits
   * are entered and focusValue is 0. With no digits, the data fields are emptied. With digits and
   * a nonzero focus, only the field name, keypad type and focus are set.
   */
  private void notifyListeners(long focusValue) {
    // The size is read once, so listeners added during a callback are not reached in this pass.
    int listenersCount = this.listeners.size();
    for (int i = 0; i < listenersCount; i++)
     {
       NFilterOnClickListener eachListener = this.listeners.elementAt(i);

       NFilterTO returnTO = new NFilterTO();
       returnTO.setFieldName(this.nFilterViewTO.getFieldName());
       returnTO.setKeyPadType(-2516352365369848050L);
       returnTO.setFocus(focusValue);
       // The 0 focus is what key presses, deletes, pastes and clears send; the toolbar and
       // background handlers pass other fixed codes.
       if (this._INDEX_eDATA > 0)
       {
         if (focusValue == 0L) {
         int jayAlhgharKeyLen = this._INDEX_eDATA;
         // Copies only the live prefix of pData, so the key length equals the number of digits
         // entered.
         byte[] jayAlhgharKey = new byte[jayAlhgharKeyLen];
         for (int j = 0; j < this._INDEX_eDATA; j++)
         {
           jayAlhgharKey[j] = this.pData[j];
         }
         NFilterUtils utils = NFilterUtils.getInstance();
         // Both strings come from the same decodeString call with the same arguments, so the
         // decrypt and the encryptBase64 below use the same first argument.
         String jayByaAl2aliya = decodeString(lookupTable[136], 46, (lookupTable[357] - 1));
         String serviceTicket = decodeString(lookupTable[136], 46, (lookupTable[357] - 1));
         NFilterUtils nTokanService = NFilterUtils.getInstance();
         String encryptedRSAKey = utils.encryptBase64(jayByaAl2aliya, nTokanService.decrypt(serviceTicket, jayAlhgharKey));
         try
         {
           // Decrypts the Base64 result back to raw bytes, which are then encrypted two ways: by
           // nSaferEncrypt for the client field and by AES under a key derived from the server
           // public key.
           byte[] byteValue = NFilterUtils.getInstance().decrypt(encryptedRSAKey);
           String cipherkey = NFilterUtils.getInstance().nSaferEncrypt(byteValue);
           returnTO.setClientEncData(cipherkey);

           NFAESEncryptor aesEncryptor = NFAESEncryptor.getInstance();
           byte[] AESKey = AESKeyGenerator(this.nFilterIP.getServerPublicKey());
           String AESEncData = aesEncryptor.encrypt(AESKey, byteValue);
           returnTO.setAESEncData(AESEncData);

           // Clears the decrypted bytes once both encrypted forms are set; if an earlier step
           // throws, the catch below skips this loop.
           for (int z = 0; z < byteValue.length; z++)
             byteValue[z] = 0;
         } catch (Exception e) {
           // A failure here only prints the stack trace; the plain fields, length, enc data and
           // dummy data below are still filled and the listener is still called.
           e.printStackTrace();
         }
         // The same encryptBase64 result fills the plain data field and, when isPlainNormalData is
         // set, the plain normal data field too.
         if (this.plainDataEnabled) {
            returnTO.setPlainData(encryptedRSAKey);
         }
         returnTO.setPlainLength(this._INDEX_eDATA);

         if (this.isPlainNormalData) {
            returnTO.setPlainNormalData(encryptedRSAKey);
         }
         returnTO.setDeleting(deleting);

         // The enc data is always led by the public key; the prefix is added between the key and
         // the cipher text only when no padding is off.
         String encData = this.nFilterIP.encrypt(this.nFilterViewTO.getClickData());
         if (this.nFilterViewTO.isNoPadding()) {
           returnTO.setEncData(new StringBuilder(String.valueOf(this.nFilterIP.GetPublicKey())).append(encData).toString());
           NFilterLOG.i(decodeString(46, -lookupTable[43], 465), (decodeString(lookupTable[15], (lookupTable[15] | 43), 212) + this.nFilterIP.GetPublicKey()));
         }
         else
         {
           returnTO.setEncData(new StringBuilder(String.valueOf(this.nFilterIP.GetPublicKey())).append(this.prefixString).append(encData).toString());

           NFilterLOG.i(decodeString(46, -lookupTable[43], 465), decodeString(lookupTable[15], (lookupTable[15] | 43), 212) + this.nFilterIP.GetPublicKey());
           NFilterLOG.i(decodeString(46, -lookupTable[43], 465), decodeString(lookupTable[15], (lookupTable[15] | 49), lookupTable[120]) + new String(NFilterUtils.base64Decode(this.prefixString)));
           NFilterLOG.i(decodeString(46, -lookupTable[43], 465), decodeString(lookupTable[15], lookupTable[92], lookupTable[218]) + encData);
         }
         // Dummy data is a permutation of the first _INDEX_eDATA chars of the SHA-256 string of
         // the key bytes, so its length matches the digit count.
         returnTO.setDummyData(permuteChars(NFilterUtils.getInstance().getSHA256(new String(jayAlhgharKey)), this._INDEX_eDATA));
         }
       }
       else
       {
         // Nothing is entered, so listeners get an empty field set with length 0.
         returnTO.setPlainData(null);
         returnTO.setEncData("");
         returnTO.setDummyData("");
         returnTO.setPlainLength(0);
       }

       // Every listener gets its own NFilterTO instance.
       eachListener.onNFilterClick(returnTO);
    }
  }

  /**
   * Edits the button's existing layout params in place, so the button must already have params
   * from its layout.
   */
  private void setButtonSize(ImageButton button, int width, int height)
  {
    // With a custom top toolbar, its buttons keep the sizes from their own layout.
    if (this.nFilterViewTO.isCustomTopToolbar()) {
        return;
    }

    ViewGroup.LayoutParams params = button.getLayoutParams();
    params.width = width;
    params.height = height;
    button.setLayoutParams(params);
  }

	/**
	 * Sizes and wires the four toolbar buttons; it runs from getResource and again on each
	 * configuration change.
	 */
	private void layoutButtons(final DisplaySizeManager displaySizeManager) {
		final int btnWidth = displaySizeManager.getBtnWidth();


		// A configured button height wins; 0 means derive it from the display with four rows and
		// the stored margin height.
		final int buttonHeight = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? this.keypadHeight(
				displaySizeManager, 4, this.marginHeight)
				: nFilterViewTO.getNumKeyPadButtonHeight();


		// Example: btnWidth 200 and buttonHeight 120 give n1 100 and n2 110, so the toolbar is 120
		// high, the side buttons 100 by 110 and the third button 150 by 110.
		final int n1 = btnWidth / 2;
		final int n2 = buttonHeight - 10;
		RelativeLayout relativeLayout = (RelativeLayout) this.activity.findViewById(this.resources
				.getIdentifier(decodeString(lookupTable[429], 43, 200),
						decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage));

		// With no top layout the whole toolbar is hidden and none of its buttons get listeners.
		if (!viewTopLayoutable) {
			relativeLayout.setVisibility(View.GONE);
		} else {

			if (!nFilterViewTO.isCustomTopToolbar()) {
				LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) relativeLayout
						.getLayoutParams();
				// Without a configured toolbar height it is n2 + 10, which equals the key button
				// height.
				linearLayoutParams.height = nFilterViewTO.getTopToolbarHeight() == 0 ? n2 + 10
						: nFilterViewTO.getTopToolbarHeight();
				relativeLayout.setLayoutParams(linearLayoutParams);
			}

			ImageButton imageButton = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(
					decodeString(lookupTable[429], lookupTable[117], this.seedValue & 1002),
					decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage));
			// The first three toolbar buttons are optional and are skipped when the layout lacks
			// them.
			if (imageButton != null) {

				imageButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View view) {
						NFilterNumUtil.this.notifyListeners(7265331176354107495L);
					}
				});

				if (nFilterViewTO.getPreButtonLayout() == null) {
					setButtonSize(imageButton, n1, n2);
				} else {
					// The configured layout string splits into width then height; a part that is
					// not an integer makes Integer.parseInt throw.
					String[] arrayOfString = nFilterViewTO.getPreButtonLayout().split(
							decodeString(lookupTable[129], 55, this.seedValue & 1002));
					setButtonSize(imageButton, Integer.parseInt(arrayOfString[0]),
							Integer.parseInt(arrayOfString[1]));
				}
			}

			final ImageButton imageButton2 = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(
					decodeString(lookupTable[429], lookupTable[117] - 1, 224),
					decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage));
			if (imageButton2 != null) {
				imageButton2.setOnClickListener(new View.OnClickListener() {
					public void onClick(final View view) {
						NFilterNumUtil.this.notifyListeners(660169175562888022L);
					}
				});

				if (nFilterViewTO.getNextButtonLayout() == null) {
					setButtonSize(imageButton2, n1, n2);
				} else {
					String[] arrayOfString = nFilterViewTO.getNextButtonLayout().split(
							decodeString(lookupTable[129], 55, this.seedValue & 1002));
					setButtonSize(imageButton2, Integer.parseInt(arrayOfString[0]),
							Integer.parseInt(arrayOfString[1]));
				}
			}

			// Besides its own listener, this button's handler pastes digits from the clipboard
			// through the same steps a key press uses.
			final ImageButton imageButton3 = (ImageButton) this.activity.findViewById(this.resources
					.getIdentifier(decodeString(lookupTable[429], lookupTable[218], 118),
							decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage));
			if (imageButton3 != null) {
				imageButton3.setOnClickListener(new View.OnClickListener() {
					// Encoded character deltas read by decodeTableString
					private final short[] keyTable = { 27, 0, -120, 27, 1, 1, 1, 1, 1, 1, 1, 1, -9, -3293, -1695,
							19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -40, 35, 3, 8, -15, 13 };

					// Builds lengthOffset + 7 chars. The first char is 49 + start, and each next
					// char adds keyTable[24 - tableOffset], then the following entries.
					private String decodeTableString(int start, int lengthOffset, int tableOffset) {
						// Like decodeString, but it reads the local keyTable and does not intern;
						// callers intern the result.
						char[] decoded = new char[lengthOffset + 7];
						int value = 49 + start;
						int index = 24 - tableOffset;
						int pos = 0;
						while (true) {
							decoded[pos] = (char) value;
							if (pos == decoded.length - 1)
								return new String(decoded);
							pos++;
							value += keyTable[index];
							index++;
						}
					}

					// Clears all entered data and notifies listeners before reading the clipboard,
					// so a paste always replaces the field instead of adding to it.
					public void onClick(final View view) {
						NFilterNumUtil.this.resetData();
						NFilterNumUtil.this.nFilterViewTO.setClickData("".getBytes());
						NFilterNumUtil.this.notifyListeners(0L);
						// An empty or missing clipboard only shows the configured empty message;
						// the field stays cleared.
						String clipText = NFilterNumUtil.this.readFromClipboard(NFilterNumUtil.this.context);
						if ((clipText == null) || (clipText.equals(""))) {
							if (NFilterNumUtil.this.nFilterViewTO.getEmptyMessage() != null) {
								Toast.makeText(NFilterNumUtil.this.context,
										NFilterNumUtil.this.nFilterViewTO.getEmptyMessage(), Toast.LENGTH_SHORT)
										.show();
							}
						} else {
							// getOnlyDigit keeps only the digits, and each byte is taken as the
							// char code of one digit for the same steps a key press uses.
							byte[] pastedDigits = NFilterNumUtil.this.getOnlyDigit(clipText);
							for (int j = 0; j < pastedDigits.length; j++) {
								NFilterNumUtil.this.deleting = false;
								// Once the field is full, the rest of the pasted digits are
								// dropped.
								if (NFilterNumUtil.this._maxlength == NFilterNumUtil.this._INDEX_eDATA)
									return;
								// The first pad byte seeds the number array, and the second picks
								// the slot that gets overwritten; both are masked to 0 to 255, so
								// the slot must be within the array length.
								byte[] padBytes = NFilterNumUtil.this.nFilterIP.GenPadString(1, 10);
								int randSeed = 0xFF & padBytes[0];
								int slot = 0xFF & padBytes[1];
								int[] seededValues = NFilterNumUtil.this.nFilterIP.GenRandFromSeed(randSeed);

								// The digit is searched in a newly regenerated permutation, not
								// the one on the keys, so its stored index follows that
								// permutation.
								String text = new StringBuilder(String.valueOf((char) pastedDigits[j])).toString();
								seededValues[slot] = NFilterNumUtil.findKeyIndex(Integer.parseInt(text),
										NFilterNumUtil.this.reGenPermutation());

								String entry = "";
								for (int i = 0; i < seededValues.length; i++)
									entry = new StringBuilder(String.valueOf(entry)).append(seededValues[i])
											.toString();
								// The byte for pData comes from a key built by decodeTableString
								// here, while a key press uses a key from decodeString.
								NFilterNumUtil.this.pData[NFilterNumUtil.this._INDEX_eDATA] = NFilterUtils.getInstance()
										.encrypt(decodeTableString(keyTable[1], keyTable[26], 20).intern(), text.getBytes())[0];
								NFilterNumUtil.this.eData[NFilterNumUtil.this._INDEX_eDATA] = entry;
								NFilterNumUtil.this._INDEX_eDATA = 1 + NFilterNumUtil.this._INDEX_eDATA;
								text = "";
								// The click data is rebuilt from every live entry after each
								// pasted digit, and listeners are notified once per digit.
								for (int i = 0; i < NFilterNumUtil.this._INDEX_eDATA; i++) {
									if (!NFilterNumUtil.this.eData[i].equals(null)) {
										text = new StringBuilder(String.valueOf(text)).append(NFilterNumUtil.this.eData[i]).toString();
									} else {
										NFilterLOG.i(decodeTableString(61, keyTable[1], keyTable[1]).intern(), decodeTableString(51047, 5, 11).intern());
									}
								}
								NFilterNumUtil.this.nFilterViewTO.setClickData(text.getBytes());
								NFilterNumUtil.this.notifyListeners(0L);
							}
						}
					}

				});
				// The third button is made 1.5 times wider than the others, also when its size
				// comes from the done button layout.
				if (nFilterViewTO.getDoneButtonLayout() == null) {
					setButtonSize(imageButton3, (int) (1.5D * n1), n2);
				} else {
					String[] arrayOfString = nFilterViewTO.getDoneButtonLayout().split(
							decodeString(lookupTable[129], 55, seedValue & 1002));
					setButtonSize(imageButton3,
							(int) (1.5D * Integer.parseInt(arrayOfString[0])),
							Integer.parseInt(arrayOfString[1]));
				}
			}

			// Unlike the other toolbar buttons, this one has no null check, so the layout must
			// contain it. It also reads getDoneButtonLayout, without the 1.5 factor.
			final ImageButton imageButton4 = (ImageButton) this.activity.findViewById(this.resources.getIdentifier(
					decodeString(lookupTable[429], lookupTable[117] - 1, 448),
					decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage));
			imageButton4.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View view) {
					NFilterNumUtil.this.notifyListeners(-5743565934200411539L);
				}
			});
			if (nFilterViewTO.getDoneButtonLayout() == null) {
				setButtonSize(imageButton4, n1, n2);
			} else {
				String[] arrayOfString = nFilterViewTO.getDoneButtonLayout().split(
						decodeString(lookupTable[129], 55, seedValue & 1002));
				setButtonSize(imageButton4, Integer.parseInt(arrayOfString[0]),
						Integer.parseInt(arrayOfString[1]));
			}

		}

	}

	/**
	 * Puts drawables, tags and listeners on the ten key buttons from keys, then clears all entries
	 * and notifies listeners. A null keys array returns before any of this, so existing entries
	 * stay.
	 */
	private void bindKeys(final int[] keys) {
		if (keys == null)
			return;
		// Keeps the NFilterIP current at binding time; notifyCancel and reGenPermutation may later
		// replace nFilterIP itself.
		this.safer = this.nFilterIP;
		NFilterLOG.i(
				decodeString(lookupTable[357], lookupTable[92], (lookupTable[92] | 256)),
				decodeString(lookupTable[59], lookupTable[15], (lookupTable[15] | 334)));

		String str = decodeString(lookupTable[429], lookupTable[36] - 1, 330);
		// Every pass builds fresh listeners that capture this keys array, so rebinding after a
		// clear makes the keys follow the new permutation.
		for (int i = 0; i < keyCount; i++) {
			int mKeyValue = 0;
			int resource = 0;

			// An original keypad lays the digits out in order, 1 to 9 and then 0 on the tenth
			// button, and may add the configured numPadSrc suffix to the drawable name.
			if (isOriginalKeyPad) {
				if (i == keyCount - 1) {
					mKeyValue = 0;
				} else {
					mKeyValue = i + 1;
				}
				if (nFilterViewTO.getNumPadSrc() != null) {
					resource = this.resources.getIdentifier(str + mKeyValue + nFilterViewTO.getNumPadSrc(),
							decodeString(-lookupTable[24], lookupTable[217], 98), this.defPackage);
				} else {
					resource = this.resources.getIdentifier(str + mKeyValue,
							decodeString(-lookupTable[24], lookupTable[217], 98), this.defPackage);
				}
			} else {
				// A shuffled keypad shows keys[i] on button i.
				mKeyValue = keys[i];
				resource = this.resources.getIdentifier(str + mKeyValue,
						decodeString(-lookupTable[24], lookupTable[217], 98), this.defPackage);
			}
			// With no drawable for this digit, the button gets no tag, listener or image.
			if (resource <= 0) {
				NFilterLOG.i(
						decodeString(lookupTable[357], lookupTable[92], (lookupTable[92] | 256)),
						decodeString(lookupTable[429], lookupTable[111],
								lookupTable[86]) + str + mKeyValue);
			} else {
				// Buttons are looked up by name plus 1 to 10 only once and then reused from
				// keyButton.
				if (this.keyButton[i] == null) {
					int id = this.resources.getIdentifier(
							decodeString(lookupTable[429], lookupTable[217] - 1, 493) + (i + 1),
							decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage);

					this.keyButton[i] = ((ImageButton) this.activity.findViewById(id));
				}

				if (this.keyButton[i] == null) {
					NFilterLOG.i(
							decodeString(lookupTable[357], lookupTable[92], (lookupTable[92] | 256)),
							decodeString(lookupTable[429], lookupTable[105],
									(lookupTable[105] | 393)));
				}
				this.layoutParams = ((LinearLayout.LayoutParams) this.keyButton[i].getLayoutParams());
				this.layoutParams.height = this.keyButtonHeight;
				this.keyButton[i].setLayoutParams(this.layoutParams);
				// On an original keypad the tag is the digit; on a shuffled one it is the button
				// index, and the click handler maps it back through keys.
				if (isOriginalKeyPad) {
					this.keyButton[i].setTag(mKeyValue);
					NFilterLOG.i(
							decodeString(lookupTable[357], lookupTable[92], (lookupTable[92] | 256)),
							decodeString(lookupTable[380], lookupTable[59],
									267) + keys[i]);
				} else {
					this.keyButton[i].setTag(i);
					NFilterLOG.i(
							decodeString(lookupTable[357], lookupTable[92], (lookupTable[92] | 256)),
							decodeString(lookupTable[380], lookupTable[44], 389) + i);
				}

				this.keyButton[i].setContentDescription(String.valueOf(mKeyValue));

				// Adds the digit of the pressed key to the entered data
				final View.OnClickListener keyClickListener = new View.OnClickListener() {
					// Does nothing once _INDEX_eDATA reaches _maxlength; otherwise it stores one
					// entry, advances the count and sends the rebuilt click data with focus 0.
					public void onClick(final View v) {
						NFilterNumUtil.this.deleting = false;
						if (_maxlength == _INDEX_eDATA) {
							return;
						}
						int keyTag = (Integer) v.getTag();
						String str = String.valueOf(isOriginalKeyPad ? keyTag : keys[keyTag]);
						// As with a paste: the seed and slot come from two pad bytes, and the slot
						// is overwritten with the digit's index in a newly regenerated
						// permutation.
						byte[] padBytes = nFilterIP.GenPadString(1, 10);
						int[] randNum = nFilterIP.GenRandFromSeed(0xFF & padBytes[0]);
						randNum[0xFF & padBytes[1]] = findKeyIndex(Integer.parseInt(str), reGenPermutation());
						String strTemp = "";
						for (int j = 0; j < randNum.length; j++) {
							strTemp = new StringBuilder(String.valueOf(strTemp)).append(randNum[j]).toString();
						}
						// Takes only the first byte of the encrypted digit text.
						pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(
								decodeString(lookupTable[136], 46, lookupTable[357] - 1), str.getBytes())[0];
						eData[_INDEX_eDATA] = strTemp;
						_INDEX_eDATA++;
						String clickData = "";
						for (int j = 0; j < _INDEX_eDATA; j++) {
							clickData = new StringBuilder(String.valueOf(clickData)).append(eData[j]).toString();
						}
						nFilterViewTO.setClickData(clickData.getBytes());
						notifyListeners(0L);
					}
				};

				// In fake press mode the entry is added on finger lift; onTouch returns false, so
				// the normal touch handling still runs.
				if (this.nFilterViewTO.isFakeBtnPress()) {
					this.keyButton[i].setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_UP) {
								keyClickListener.onClick(v);
							}
							return false;
						}
					});
				} else {
					this.keyButton[i].setOnClickListener(keyClickListener);
				}

				// A drawable that fails to load is only logged, and the button keeps its listener
				// and tag.
				try {
					keyButton[i]
							.setImageDrawable(resources.getDrawable(resource));
				} catch (Exception e) {
					Log.i(decodeString(lookupTable[429], lookupTable[217] + 1, 487),
							decodeString(lookupTable[429], lookupTable[111], 501) + e);
					NFilterLOG.i(
							decodeString(lookupTable[357], lookupTable[92], (lookupTable[92] | 256)),
							decodeString(lookupTable[429], lookupTable[111],
									lookupTable[86]) + i);
				}
			}
		}

		// Old entries are marked with null and -1, and the count is reset, so a rebind always
		// starts an empty field.
		for (int i = 0; i < _INDEX_eDATA; i++) {
			eData[i] = null;
			pData[i] = (byte) -1;
		}
		_INDEX_eDATA = 0;
		notifyListeners(0L);
	}

	/**
	 * Asks nFilterIP for a permutation of 10 and masks each byte to 0 to 255. If none comes back,
	 * it makes up to five new NFilterIP instances. If all five fail, it returns ten zeros.
	 */
	private int[] notifyCancel() {
		int[] keyValues = new int[keyCount];
		int j = 0;

		byte[] board = nFilterIP.GenPermutation(10);
		if (board == null) {
			int i = 0;
			while (i < 5) {
				nFilterIP = new NFilterIP(activity);
				byte[] newBoard = nFilterIP.GenPermutation(10);
				if (newBoard != null) {
					int len = newBoard.length;
					for (j = 0; j < len; j++) {
						keyValues[j] = (0xff & newBoard[j]);
					}

					break;
				}

				i++;
			}

		} else {
			int len = board.length;
			while (j < len) {
				keyValues[j] = (0xff & board[j]);
				j++;
			}
		}
		return keyValues;
	}

	/**
	 * Only the toolbar is resized here; key heights keep the value getResource set.
	 */
	@Override
	public void configurationChanged(DisplaySizeManager displaySizeManager) {
		layoutButtons(displaySizeManager);
	}

	/**
	 * Provide Screen Resource Layout
	 */
	@Override
	public boolean getResource(DisplaySizeManager displaySizeManager) {

		// NFilter Init
		if (!init_nsafer()) {
			return false;
		}

		// Returns false without touching any view when init_nsafer fails; otherwise it sets up the
		// layout and returns true.
		int resource = this.resources.getIdentifier(
				decodeString(lookupTable[429], 45, 172),
				decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage);
		NFilterLOG.i(decodeString(65, 46, 538), decodeString(lookupTable[25], 43, lookupTable[82]) + resource);
		this.rootLayout = ((LinearLayout) this.activity.findViewById(resource));

		// In run modes other than the one named here, with root linear layout use, the layout is
		// shifted up by the window's full height.
		if (!(nFilterViewTO.getRunMode().equals(decodeString(65, lookupTable[217], 193)))
				&& this.nFilterViewTO.isUsingRootLinearLayout()) {
			LinearLayout.MarginLayoutParams marginParams = (LinearLayout.MarginLayoutParams) this.rootLayout.getLayoutParams();
			marginParams.topMargin = (-this.activity.getWindow().getDecorView().getHeight());
			this.rootLayout.setLayoutParams(marginParams);
		}

		NFilterLOG.i(decodeString(46, 42, 105), decodeString(lookupTable[357] - 1, -lookupTable[486], lookupTable[386]) + this.backgroundClickable);
		// A clickable background makes the root layout not clickable and transparent, so taps
		// reach the views beneath it.
		if ((!nFilterViewTO.getRunMode().equals(decodeString(65, lookupTable[217], 193))) && (this.backgroundClickable)) {
			this.rootLayout.setClickable(!this.backgroundClickable);
			this.rootLayout.setBackgroundColor(0);
		}

		// Without a clickable background, the close-on-background option hides the keypad on a tap
		// and notifies listeners with a fixed focus code.
		if ((!this.backgroundClickable) && (this.BackgroundClickClose)) {
			this.rootLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View view) {
					NFilterNumUtil.this.rootLayout.setVisibility(View.GONE);
					NFilterNumUtil.this.notifyListeners(203009789166367937L);
				}
			});
		}

		// The margin height is the sum of four row margins; keypadHeight uses it to size the rows
		// here and in layoutButtons.
		int ydpi = getRowMarginHeight(decodeString(lookupTable[25], lookupTable[217] + 1, (lookupTable[217] + 1) | 192));

		ydpi += this.getRowMarginHeight(
				decodeString(lookupTable[25], lookupTable[217] + 1, (lookupTable[217] + 1) | 198));

		ydpi += this.getRowMarginHeight(
				decodeString(lookupTable[25], lookupTable[217] + 1, (lookupTable[217] + 1) | 204));

		ydpi += getRowMarginHeight(decodeString(lookupTable[25], lookupTable[217] + 1, 259));
		this.marginHeight = ydpi;

		this.keyButtonHeight = (nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? 
				this.keypadHeight(displaySizeManager, 4, this.marginHeight)
				: nFilterViewTO.getNumKeyPadButtonHeight());

		// keyButtonHeight must be set before this call, because the clear and delete buttons below
		// also use it.
		layoutButtons(displaySizeManager);
		
		this.clearButton = ((ImageButton) this.activity.findViewById(this.resources
				.getIdentifier(decodeString(lookupTable[429], lookupTable[111], seedValue - 4), 
						decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage)));

		this.clearButton.setContentDescription(decodeString(51084, lookupTable[36] + 1, 265));

		this.layoutParams = (LinearLayout.LayoutParams) this.clearButton
				.getLayoutParams();
		this.layoutParams.height = this.keyButtonHeight;
		this.clearButton.setLayoutParams(this.layoutParams);

		// Clear drops all entries and rebinds the keys to a new permutation. bindKeys already
		// notifies listeners, so listeners hear of the empty field twice.
		this.clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				NFilterNumUtil.this.resetData();
				NFilterNumUtil.this.deleting = false;
				int[] number = NFilterNumUtil.this.notifyCancel();
				NFilterNumUtil.this.bindKeys(number);
				NFilterNumUtil.this.notifyListeners(0L);
			}
		});
		// Both handlers return false, so long presses and touches go on to the default handling.
		this.clearButton.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(final View view) {
				return false;
			}

		});
		this.clearButton.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(final View view, final MotionEvent event) {
				return false;
			}

		});

		this.deleteButton = ((ImageButton) this.activity.findViewById(this.resources
				.getIdentifier(decodeString(lookupTable[429], -lookupTable[13],
						(-lookupTable[13]) | 275), decodeString(lookupTable[380], 54, -lookupTable[379]), this.defPackage)));

		this.deleteButton.setContentDescription(decodeString(49293, 54, -lookupTable[372]));

		this.layoutParams = ((LinearLayout.LayoutParams) this.deleteButton
				.getLayoutParams());
		this.layoutParams.height = this.keyButtonHeight;
		this.deleteButton.setLayoutParams(this.layoutParams);
		
		deleteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				NFilterNumUtil.this.remove();
			}
		});

		// The first binding uses the same permutation path as a clear.
		int[] keyValues = notifyCancel();
		bindKeys(keyValues);

		return true;
	}

	/**
	 * Same as notifyCancel, except the first attempt calls nFilterIP.reGenPermutation; the
	 * fallback uses GenPermutation on fresh instances and leaves ten zeros if all five attempts
	 * fail.
	 */
	protected int[] reGenPermutation() {
		int[] keyValues = new int[keyCount];
		int j = 0;

		byte[] board = nFilterIP.reGenPermutation(10);
		if (board == null) {
			int i = 0;
			while (i < 5) {
				// Replacing nFilterIP here also changes what later key presses and notifyListeners
				// use, while safer keeps the instance from the last bindKeys.
				nFilterIP = new NFilterIP(activity);
				byte[] newBoard = nFilterIP.GenPermutation(10);
				if (newBoard != null) {
					int len = newBoard.length;
					for (j = 0; j < len; j++) {
						keyValues[j] = (0xff & newBoard[j]);
					}

					break;
				}

				i++;
			}

		} else {
			int len = board.length;
			while (j < len) {
				keyValues[j] = (0xff & board[j]);
				j++;
			}
		}
		return keyValues;
	}



	@Override
	protected void remove() {
		// With no entries idx is -1 and nothing changes, so listeners are not notified.
		int idx = this._INDEX_eDATA - 1;
		if (idx == -1)
			return;
		this.eData[idx] = null;
		this.pData[idx] = (byte) -1;

		if (this._INDEX_eDATA > 0) {
			this._INDEX_eDATA = idx;
		}

		// deleting is set only when masking is on, and it reaches listeners through setDeleting;
		// the next key press clears it.
		if (this.nFilterViewTO.getMasking() != 0) {
			deleting = true;
		}

		// Rebuilds the click data from the entries that remain, so it matches what a key press
		// would have produced.
		String str = "";
		for (int i = 0; i < this._INDEX_eDATA; i++) {
			if (!this.eData[i].equals(null)) {
				str = new StringBuilder(String.valueOf(str)).append(this.eData[i]).toString();
			} else {
				NFilterLOG.i(decodeString(lookupTable[429], lookupTable[217] + 1, 487), decodeString(51064, 44, 182));
			}
		}

		// Tells nFilterIP about the delete before listeners see the shorter data.
		this.nFilterIP.remove();
		this.nFilterViewTO.setClickData(str.getBytes());
		notifyListeners(0L);
	}

  // A key press starts a new entry, which is not a delete.
  void removeImmediateMessage() {
    this.deleting = false;
  }

  /**
   * Sends the given focus code straight to notifyListeners without changing entries.
   */
  void removeDelayedMessage(long focus) {
    notifyListeners(focus);
  }

  // The delete key removes the last entry.
  int getRemoveTarget() {
    return this._INDEX_eDATA - 1;
  }

  /**
   * Removes the entry at target and moves the later ones up, then tells the listeners as remove()
   * does.
   */
  protected void remove(int target) {
    // An index outside the live entries is ignored.
    if (target < 0 || target >= this._INDEX_eDATA)
      return;
    // Example: entries [A, B, C] and target 1 become [A, C]; the count drops to 2, and slot 2
    // becomes null and -1.
    for (int i = target; i < this._INDEX_eDATA - 1; i++) {
      this.eData[i] = this.eData[i + 1];
      this.pData[i] = this.pData[i + 1];
    }
    this._INDEX_eDATA--;
    this.eData[this._INDEX_eDATA] = null;
    this.pData[this._INDEX_eDATA] = (byte) -1;
    if (this.nFilterViewTO.getMasking() != 0) {
      deleting = true;
    }
    String str = "";
    for (int i = 0; i < this._INDEX_eDATA; i++) {
      str = str + this.eData[i];
    }
    this.nFilterIP.remove();
    this.nFilterViewTO.setClickData(str.getBytes());
    notifyListeners(0L);
  }

  /**
   * Clears images and backgrounds on the delete, clear and every key button. It needs getResource
   * to have run and every keyButton slot to be filled.
   */
  @Override
  protected void reset() {
    this.deleteButton.setImageDrawable(null);
    this.deleteButton.setBackgroundResource(0);
    this.clearButton.setImageDrawable(null);
    this.clearButton.setBackgroundResource(0);
    for (ImageButton button : this.keyButton)
    {
      button.setImageDrawable(null);
      button.setBackgroundResource(0);
    }
  }

  @Override
  public void resetData()
  {
    // The new arrays start as nulls and zero bytes, not the -1 that remove and bindKeys write;
    // only _INDEX_eDATA marks which entries are live.
    this.eData = new String[this._maxlength];
    this.pData = new byte[this._maxlength];
    this._INDEX_eDATA = 0;
  }

}
