/*
 * Builds a twelve-key numeric keypad whose ten digits and gap keys are placed in a generated
 * order, and reports every change to registered listeners. getResource sizes the toolbar, delete,
 * clear and done buttons, then calls bindKeys with the layout from generateKeyValues. bindKeys
 * draws a digit permutation, wires each key, wipes any entered data and notifies listeners. Each
 * key press stores an entry in eData and a byte in pData at slot _INDEX_eDATA, rebuilds the click
 * data from all entries and calls notifyListeners, which packs plain, encrypted and dummy data
 * into an NFilterTO. remove, clearData and resetData shrink or empty the same arrays, so
 * _INDEX_eDATA must keep counting the filled slots.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Keypad variant whose digits are reordered on every binding; the shared buffers, listeners and
 * resources come from NFilterNumUtil.
 */
public class NFilterDynamicSerialNumUtil extends NFilterNumUtil {

	/**
	 * Number of digit values 0 to 9; it also sizes the permutation and the digit sequence.
	 */
	private final int digitCount = 10;

	private final int keyCount2=12; 	// 동적 숫자키패드 키 개수

	private int state=0;

	/**
	 * Base64 text placed between the public key and the encrypted click data unless the view asks
	 * for no padding.
	 */
	private String encodedPrefix = NFilterUtils.base64Encode(decodeString(encodedTable[26], key & 0x3e, 213).getBytes());
 
	/**
	 * Filled in getResource from DisplaySizeManager, or from the view's own key height, before any
	 * key is bound.
	 */
	private int buttonWidth;
	private int buttonHeight;

	private ViewGroup container = null;
	private ImageButton clearButton = null;
	private ImageButton deleteButton2 = null;
	private ImageButton doneButton = null;
	
	/**
	 * Sent to listeners as the deleting flag; a key press sets it false, and remove sets it true
	 * when masking is configured.
	 */
	private boolean masking = false;
	
	public NFilterDynamicSerialNumUtil(Context activity, NFilterViewTO nFilterViewTO) {
		super(activity, nFilterViewTO);
		// Replaces the key array with one slot per key of this layout, so bindKeyButtons can fill
		// indexes 0 to 11.
		keyButton = new NFilterButton[keyCount2];
	}

	public NFilterDynamicSerialNumUtil(Context activity, String fieldName,
			NFilterViewTO nFilterViewTO) {
		super(activity, fieldName, nFilterViewTO);
		keyButton = new NFilterButton[keyCount2];
	}

	/**
	 * Builds a fresh NFilterTO for each listener, so no listener can alter another's copy.
	 */
	private void notifyListeners(long _KeypadType) {
		int e_cnt = listeners.size();
		for (int i = 0; i < e_cnt; i++) {
			final NFilterOnClickListener listener = listeners.elementAt(i);
			final NFilterTO eTo = new NFilterTO();
			eTo.setFieldName(nFilterViewTO.getFieldName());
			eTo.setKeyPadType(-2515736638855147762L); 
			eTo.setFocus(_KeypadType);
			// With no entered data every listener gets null plain data and empty strings. With
			// data and a non-zero focus, only the field name, keypad type and focus are set.
			if (_INDEX_eDATA > 0) {
				if (_KeypadType == 0) {
					// Copies only the filled part of pData, so slots cleared to 0xFF are never
					// sent.
					byte[] tmp = new byte[_INDEX_eDATA];
					for (int j = 0; j < _INDEX_eDATA; j++) {
						tmp[j] = pData[j];
					}
					String tt = NFilterUtils.getInstance().encryptBase64(decodeString(encodedTable[29], encodedTable[172], -encodedTable[348]), NFilterUtils.getInstance().decrypt(decodeString(encodedTable[29], encodedTable[172], -encodedTable[348]), tmp));
					eTo.setPlainData(tt);
					eTo.setPlainLength(_INDEX_eDATA);
					if (isPlainNormalData) eTo.setPlainNormalData(tt);
					eTo.setDeleting(masking);
					// The encrypted part covers the whole click data, which holds every entry
					// joined in input order.
					String ss = nFilterIP.encrypt(nFilterViewTO.getClickData());
					if (nFilterViewTO.isNoPadding()) {
					eTo.setEncData(String.valueOf(nFilterIP.GetPublicKey()) + ss);
					}
					else {
					eTo.setEncData(String.valueOf(nFilterIP.GetPublicKey()) + encodedPrefix + ss);
					
					}
					// Dummy text has one random piece per entered digit, so its length follows the
					// input count.
					eTo.setDummyData(generateDummyData(_INDEX_eDATA));
					
				}
			} else {
				eTo.setPlainData(null);
				eTo.setEncData("");
				eTo.setDummyData("");
				eTo.setPlainLength(0);
			}
			listener.onNFilterClick(eTo);
		}
	}

	 
	/**
	 * Joins dataLenth random entries of dummy; a length of zero gives an empty string.
	 */
	private String generateDummyData(int dataLenth) { 
		String ret = "";
		for (int i = 0; i < dataLenth; i++) {
			int dNum = (int) (Math.random() * (double) (dummy.length-1)); 
			if(ret.equals("")) ret = dummy[dNum]; 
			else ret = ret + dummy[dNum];
		}
		return ret;
	}

	private void setButtonSize(ImageButton imageButton, int width, int height) {
		// A custom top toolbar keeps its own sizes, so the nav buttons are left as laid out.
		if (nFilterViewTO.isCustomTopToolbar()) return;
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageButton
				.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		imageButton.setLayoutParams(layoutParams);
	}
	
	/**
	 * A null layout leaves the keys and the data untouched. Otherwise any earlier input is wiped
	 * and listeners get the empty state, because old entries were made against the previous
	 * permutation.
	 */
	private void bindKeys(int[] aKeys) {
		if (aKeys != null) {
			int[] permutation = generatePermutation();
			bindKeyButtons(aKeys, permutation);
			for (int i = 0; i < _INDEX_eDATA; i++) {
				eData[i] = null; 
				pData[i] = (byte) 0xFF;
			}
			_INDEX_eDATA = 0;
			notifyListeners(0);
		}
	}
	
	/**
	 * For each of the twelve positions, looks up a drawable named after the key value. If the
	 * lookup fails, the key is hidden, disabled and given a fallback image. If it succeeds, the
	 * key shows, gets its value as content description and its index as tag for the click handler.
	 */
	private void bindKeyButtons(final int[] aKeys, final int[] aPermutation) {
		NFilterLOG.i(decodeString(encodedTable[36], encodedTable[0], key - 2), decodeString(55, encodedTable[549], 298));
		//get id  
		String format = decodeString(encodedTable[10], encodedTable[386], 507); 
		for (int i = 0; i < keyCount2; i++) {
			String targetName = String.valueOf(format) + aKeys[i];
			int resId = resources.getIdentifier(targetName, decodeString(encodedTable[6], -encodedTable[33], 115), defPackage);
			NFilterLOG.i(decodeString(encodedTable[36], encodedTable[0], key - 2), decodeString(encodedTable[124], encodedTable[34], 519) + format + aKeys[i]);
			if (resId <= 0) {
				int keyId = resources.getIdentifier(
						decodeString(encodedTable[10], encodedTable[386], 144) + (i + 1), decodeString(encodedTable[25], encodedTable[145], 90), defPackage);
				// The view ID is found by position (i + 1), not by value, so the same button shows
				// whichever value lands at that position.
				keyButton[i] = (NFilterButton) container.findViewById(keyId);
				keyButton[i].setVisibility(View.INVISIBLE);
				keyButton[i].setEnabled(false);
				keyButton[i].setImageDrawable(resources.getDrawable(resources.getIdentifier(format +  decodeString(encodedTable[26], encodedTable[26] | 0x3a, 279), decodeString(encodedTable[6], -encodedTable[33], 115), defPackage))); 
				NFilterLOG.i(decodeString(encodedTable[36], encodedTable[0], key - 2), decodeString(encodedTable[12], encodedTable[386], encodedTable[1]));	
			} else {
				int keyId = resources.getIdentifier(
						decodeString(encodedTable[10], encodedTable[386], 144) + (i + 1), decodeString(encodedTable[25], encodedTable[145], 90), defPackage);
				keyButton[i] = (NFilterButton) container.findViewById(keyId);
				keyButton[i].setVisibility(ImageButton.VISIBLE);
				keyButton[i].setEnabled(true);
				keyButton[i].setContentDescription(String.valueOf(aKeys[i]));
				NFilterLOG.i(decodeString(encodedTable[36], encodedTable[0], key - 2), decodeString(encodedTable[172] - 1, encodedTable[28], 353));
				keyButton[i].setTag(i);
				NFilterLOG.i(decodeString(encodedTable[36], encodedTable[0], 284), decodeString(encodedTable[29], -encodedTable[147], key & 0x397) + String.valueOf(i));	
				if (keyButton[i] == null) NFilterLOG.i(decodeString(encodedTable[36], encodedTable[0], key - 2), decodeString(-encodedTable[52], encodedTable[386], 391));
				keyButton[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						// Presses are ignored once the input reaches _maxlength.
						if (_maxlength == _INDEX_eDATA) { // 길이제한
							return;
						}
						masking = false;
						byte[] rand = null;
						// Byte 0 seeds the random row and byte 1 picks the slot that will hold the
						// real index.
						rand = nFilterIP.GenPadString(1, 10);  
						int seed= rand[0]&0xff;
						int sorting = rand[1]&0xff; 
						int[] gsorRand = nFilterIP.GenRandFromSeed(seed); 
						int keyClicked = -1;
						Integer keyValue = aKeys[(Integer) v.getTag()];
						// Records the key's position in the permutation rather than its value. If
						// the permutation is 4, 9, 0, ..., pressing 9 gives keyClicked 1. A value
						// missing from the permutation leaves -1.
						for (int i = 0; i < aPermutation.length; i++) {
							if (keyValue.intValue() == aPermutation[i]) {
								keyClicked = i;
								break;
							}
						}
						gsorRand[sorting] = keyClicked; 
						String cData = "";
						String plain = "";
						// The entry is the row's numbers joined as decimal text, with the chosen
						// index hidden at slot sorting among the random ones.
						for(int i =0; i< gsorRand.length; i++){
							plain = plain + gsorRand[i]; 
						}
						// pData keeps the first byte of the encrypted key value at the same slot
						// as the eData entry, and notifyListeners decrypts those bytes to get the
						// plain data.
						pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(decodeListenerString(listenerTable[39] + 1, -listenerTable[41], 0xc764 | -listenerTable[41]), (keyValue + "").getBytes())[0]; 
						eData[_INDEX_eDATA] = plain;
						_INDEX_eDATA += 1;
						// The click data is rebuilt from every entry each time, so it always
						// matches eData up to _INDEX_eDATA.
						for(int i = 0; i <_INDEX_eDATA; i++){
							if((eData[i].equals(null)==false))
							cData = cData + eData[i]; 
							else {
								NFilterLOG.i(decodeListenerString(-listenerTable[14], listenerTable[17], 0xc72a | listenerTable[17]), decodeListenerString(17, -listenerTable[46], listenerTable[17]));	
							}
						}
						nFilterViewTO.setClickData(cData.getBytes());  
						notifyListeners(0);	
						
					}
				});
			}
			layoutParams = (android.widget.LinearLayout.LayoutParams) keyButton[i]
					.getLayoutParams();
			layoutParams.height = buttonHeight;
			// Width takes buttonHeight too, so every key is square at the key height.
			layoutParams.width = buttonHeight;
			keyButton[i].setLayoutParams(layoutParams);

			try {
				// Only a found drawable is applied; hidden keys keep the fallback image set above.
				if(resId > 0 )
				keyButton[i].setImageDrawable(resources.getDrawable(resId));

				if(nFilterViewTO.getNumPadBackground() != null){
					NFilterLOG.i(decodeString(encodedTable[16], key & 0x3e, 122), decodeString(encodedTable[57], encodedTable[386], 529) + nFilterViewTO.getNumPadBackground());
					int bgId = resources.getIdentifier(nFilterViewTO.getNumPadBackground(), decodeString(encodedTable[6], -encodedTable[33], 115), defPackage);
					// An unknown background name leaves the key's current background; nothing else
					// follows in the loop.
					if(bgId == 0)
						continue;
					keyButton[i].setBackgroundResource(bgId);
				}
			} catch (Exception e) {
				Log.i(decodeString(encodedTable[30], encodedTable[386], 446), decodeString(encodedTable[12], encodedTable[386], 487) + e);
				NFilterLOG.i(decodeString(encodedTable[36], encodedTable[0], key - 2), decodeString(encodedTable[12], encodedTable[386], encodedTable[1]) + i);
			}
		}
	}

	
	
	/**
	 * Reads gap positions as unsigned byte values and sorts them ascending. generateKeyValues
	 * depends on that order because it only moves to the next gap after matching the current one.
	 */
	private int[] notifyCancel() {
		byte[] gapByte = nFilterIP.GenKeyGapString(1, 11); 
		int[] keyGap = new int[gapByte.length];
		for (int i = 0; i < gapByte.length; i++) {
			keyGap[i] = gapByte[i]&0xff;
		}
		Arrays.sort(keyGap);
		return keyGap;
	}

	/**
	 * Walks the twelve positions, putting 10 at each gap and the digits 1 to 9, then 0, everywhere
	 * else in order. For example, with sorted gaps 3 and 7, positions 0 to 2 get 1, 2, 3; position
	 * 3 gets 10; positions 4 to 6 get 4, 5, 6; position 7 gets 10; and positions 8 to 11 get 7, 8,
	 * 9, 0.
	 */
	final int[] generateKeyValues() {
		int[] keyValues = new int[keyCount2];
		int[] keysArray = notifyCancel();
		int j = 0, k = 0;
		int[] values = new int[digitCount];
		// digits 1..9 followed by 0
		for(int i=0;i<digitCount;i++){
			values[i] = (i+1) % digitCount;
		}
		for (int i = 0; i < keyCount2; i++) {
			if (i == keysArray[j]) { 					// gap position
				keyValues[i] = 10;
				j++;
				// Wrapping j to 0 stops reads past the gap array once all gaps have been used.
				if (j == keysArray.length) {
					j = 0;
				}
			} else {
				keyValues[i] = values[k++];
			}
		}
		return keyValues;
	}

	/**
	 * Returns the ten permutation bytes as unsigned ints. If generation returns null, a new
	 * NFilterIP is made and asked again, up to five times. If all attempts fail, the array stays
	 * all zeros.
	 */
	private int[] generatePermutation() {
		byte[] r = nFilterIP.GenPermutation(digitCount);
		int[] ret = new int[digitCount];
		if (r == null) { 
			boolean generated = false;	
			for (int Re = 0; Re < 5; Re++) { 
				nFilterIP = new NFilterIP(activity);
				r= nFilterIP.GenPermutation(digitCount); 
				if(r != null) {
					generated = true;
					break;
				} 
			}
			if (generated) {
				for (int i = 0; i < r.length; i++) {
					ret[i] = (int) (((byte) r[i]) & 0xff);
				}
			}
		} else {
			for (int i = 0; i < r.length; i++) {
				ret[i] = (int) (((byte) r[i]) & 0xff);
			}
		}
		return ret;
	}
	
	@Override
	public void configurationChanged(DisplaySizeManager displaySizeManager) {
		// A display change rebuilds sizes, buttons and the key layout, which also wipes the
		// current input through bindKeys.
		getResource(displaySizeManager);
	}
	
	@Override
	public boolean getResource(DisplaySizeManager displaySizeManager) { 
		// Stops before touching any view if initialisation fails, and reports false to the caller.
		if (!init_nsafer()) return false;
		container = (ViewGroup) nFilterViewTO.getView();
		if (container == null) {
			NFilterLOG.i(decodeString(encodedTable[165] - 1, key & 0x3e, 186), decodeString(encodedTable[121], -encodedTable[342], 369));	
		} else {
			if (!backgroundClickable) {
				container.setClickable(backgroundClickable);
				if (!backgroundClickable) {
					container.setBackgroundColor(Color.TRANSPARENT);
				}
			}
			// Tapping the background hides the keypad and tells listeners with a non-zero focus,
			// which sends no plain data.
			if (backgroundClickable && BackgroundClickClose) {
				container.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(final View v) {
						container.setVisibility(View.GONE);
						notifyListeners(203009789166367937L);
					}
				});
			}
		}
		// A non-zero key height from the view wins over the display default.
		buttonHeight = nFilterViewTO.getNumKeyPadButtonHeight() == 0?displaySizeManager.getBtnHeight():nFilterViewTO.getNumKeyPadButtonHeight();
		buttonWidth = displaySizeManager.getBtnWidth();

		int navButtonWidth = displaySizeManager.getBtnWidth();
		int navButtonHeight = nFilterViewTO.getNumKeyPadButtonHeight() == 0?displaySizeManager.getBtnHeight():nFilterViewTO.getNumKeyPadButtonHeight();
		// Nav buttons take half a key width and four fifths of a key height. With a width of 200
		// and a height of 100 they are 100 by 80, and the default top bar is 90 high.
		navButtonWidth = navButtonWidth/2;
		int navImageButtonWidth = navButtonWidth;
		int navImageButtonHeight = navButtonHeight - navButtonHeight/5;

		RelativeLayout topLayout = (RelativeLayout) container.findViewById(resources.getIdentifier(decodeString(encodedTable[172] - 1, encodedTable[386], 452), decodeString(encodedTable[25], encodedTable[145], 90), defPackage));

		if (!viewTopLayoutable) {
			topLayout.setVisibility(View.GONE);
		} else {
			if (!nFilterViewTO.isCustomTopToolbar()) {
				android.widget.LinearLayout.LayoutParams topLayoutParams = (android.widget.LinearLayout.LayoutParams) topLayout
						.getLayoutParams();
				if (nFilterViewTO.getTopToolbarHeight() == 0) {
					topLayoutParams.height = navImageButtonHeight + 10;
				} else {
					topLayoutParams.height = nFilterViewTO.getTopToolbarHeight();
				}
				topLayout.setLayoutParams(topLayoutParams);
			}

			int preButtonId=resources.getIdentifier(decodeString(encodedTable[12], encodedTable[386], 251),decodeString(encodedTable[25], encodedTable[145], 90),defPackage);
			final ImageButton preButton = (ImageButton) container.findViewById(preButtonId);
			// The previous and next buttons get handlers that do nothing.
			preButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { 
				} 

			});

			if (nFilterViewTO.getPreButtonLayout() == null) {
				setButtonSize(preButton, navImageButtonWidth, navImageButtonHeight);
			} else {
				// A custom layout string gives width and height split by a separator. Both parts
				// must parse as ints, or parseInt throws.
				String[] preButtonLayoutWH = nFilterViewTO.getPreButtonLayout()
						.split(decodeString(encodedTable[104], encodedTable[10], key & 0x397));
				setButtonSize(preButton, Integer.parseInt(preButtonLayoutWH[0]),
						Integer.parseInt(preButtonLayoutWH[1]));
			}

			int nextButtonId= resources.getIdentifier(decodeString(encodedTable[1], encodedTable[386], encodedTable[104]),decodeString(encodedTable[25], encodedTable[145], 90),defPackage);
			final ImageButton nextButton = (ImageButton) container.findViewById(nextButtonId);
			nextButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) { 
				}
			});

			if (nFilterViewTO.getNextButtonLayout() == null) {
				setButtonSize(nextButton, navImageButtonWidth, navImageButtonHeight);
			} else {
				String[] nextButtonLayoutWH = nFilterViewTO.getNextButtonLayout()
						.split(decodeString(encodedTable[104], encodedTable[10], key & 0x397));
				setButtonSize(nextButton, Integer.parseInt(nextButtonLayoutWH[0]),
						Integer.parseInt(nextButtonLayoutWH[1]));
			}

			int doneButtonId = resources.getIdentifier(decodeString(encodedTable[1], encodedTable[386], 547),decodeString(encodedTable[25], encodedTable[145], 90),defPackage);
			// This local done button in the top bar is a different view from the doneButton field
			// set further down; both end input the same way.
			final ImageButton doneButton = (ImageButton) container.findViewById(doneButtonId);
			doneButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Listeners are told before clearData, so they still see the entered count.
					notifyListeners(0x2CF371C9E0010000L);
					nFilterIP.remove();
					clearData(); 

				}
			});

			if (nFilterViewTO.getDoneButtonLayout() == null) {
				setButtonSize(doneButton, navImageButtonWidth, navImageButtonHeight);
			} else {
				String[] doneButtonLayoutWH = nFilterViewTO.getDoneButtonLayout()
						.split(decodeString(encodedTable[104], encodedTable[10], key & 0x397));
				setButtonSize(doneButton, Integer.parseInt(doneButtonLayoutWH[0]),
						Integer.parseInt(doneButtonLayoutWH[1]));
			}
		}

		int resDeleteBtnId = resources.getIdentifier(decodeString(encodedTable[23], encodedTable[386], 468), decodeString(encodedTable[25], encodedTable[145], 90),
				defPackage); 
		deleteButton2 = (ImageButton) container.findViewById(resDeleteBtnId);
		deleteButton2.setContentDescription(decodeString(encodedTable[29], -encodedTable[33], 218)); 
		layoutParams = (android.widget.LinearLayout.LayoutParams) deleteButton2
				.getLayoutParams();
		layoutParams.width = buttonWidth;
		// The bottom action buttons are one tenth shorter than a key. With a height of 100 they
		// are 90 high.
		layoutParams.height = buttonHeight - buttonHeight / 10;
		deleteButton2.setLayoutParams(layoutParams);
		deleteButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				remove();
			}
		});
		deleteButton2.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(final View v) {
				reset();
				notifyListeners(0);
				return true; 
			}
		});
		// Returns false, so the View still handles the touch and fires the click and long-click
		// handlers. On release, reset runs before the click's remove, and it runs only while the
		// delete button still has a drawable.
		deleteButton2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(final View v, final MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (!(deleteButton2.getDrawable() == null)) {
						reset();
						notifyListeners(0);
					}
				}
				return false;
			}
		});

		int resClearBtnId = resources.getIdentifier(decodeString(encodedTable[12], encodedTable[386], encodedTable[28]), decodeString(encodedTable[25], encodedTable[145], 90),
				defPackage); 
		clearButton = (ImageButton) container.findViewById(resClearBtnId); 
		clearButton.setContentDescription(decodeString(encodedTable[124], encodedTable[34], key & 0x3f3)); 

		layoutParams = (android.widget.LinearLayout.LayoutParams) clearButton
				.getLayoutParams();
		layoutParams.width = buttonWidth;
		layoutParams.height = buttonHeight - buttonHeight / 10;
		clearButton.setLayoutParams(layoutParams);
		// Clear resets the drawables, notifies listeners with the end focus, removes state from
		// nFilterIP and empties the input, in that order.
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reset();
				notifyListeners(0x2CF371C9E0010000L);
				nFilterIP.remove();
				clearData(); 
			}
		});

		int resDoneBtnId = resources.getIdentifier(decodeString(encodedTable[374], encodedTable[386], 91),decodeString(encodedTable[25], encodedTable[145], 90), defPackage); 
		doneButton = (ImageButton) container.findViewById(resDoneBtnId);
		doneButton.setContentDescription(decodeString(encodedTable[129], encodedTable[129] | 0x47, 271)); 

		layoutParams = (android.widget.LinearLayout.LayoutParams) doneButton
				.getLayoutParams();
		layoutParams.width = buttonWidth;
		layoutParams.height = buttonHeight - buttonHeight / 10;
		doneButton.setLayoutParams(layoutParams);
		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyListeners(0x2CF371C9E0010000L);
				nFilterIP.remove();
				clearData();
			}
		});
		// In the run mode matched here, the bottom done button is hidden.
		if(nFilterViewTO.getRunMode().equals(decodeString(encodedTable[6], key & 0x151, key & 0x3b7))){ 
			doneButton.setVisibility(View.GONE); 
		}
		// Binding comes last because it needs the container and the key sizes set above.
		bindKeys(generateKeyValues());
		return true;
	}


	@Override
	protected void remove() { 
		
		// Nothing happens on empty input. Otherwise the last slot is cleared and the count drops
		// by one. For example, with three entries, slot 2 is cleared and the click data becomes
		// entries 0 and 1 joined.
		if (_INDEX_eDATA - 1 == -1) return;
		eData[_INDEX_eDATA - 1] = null;
		pData[_INDEX_eDATA - 1] = (byte) 0xFF;

		if (_INDEX_eDATA > 0) {
			_INDEX_eDATA -= 1;	
		}
		// Masking set on the view marks this notification as a deletion for listeners.
		if(nFilterViewTO.getMasking() != 0) masking = true;
		String cData = ""; 
		for(int i = 0; i <_INDEX_eDATA; i++){
			if((eData[i].equals(null)==false))
			cData = cData + eData[i]; 
			else {
				NFilterLOG.i(decodeString(encodedTable[30], encodedTable[386], 446), decodeString(encodedTable[19], 51064, 156));	
			}
		}
		nFilterIP.remove();
		nFilterViewTO.setClickData(cData.getBytes()); 
		notifyListeners(0); 
	}

	@Override
	protected void reset() {
		// Only images and backgrounds are removed; the data, tags and listeners of each key stay
		// in place.
		clearButton.setImageDrawable(null);
		clearButton.setBackgroundDrawable(null);
		deleteButton2.setImageDrawable(null);
		deleteButton2.setBackgroundDrawable(null);
		 
		int keySize = keyButton.length;
		for (int ins = 0; ins < keySize; ins++) {
			keyButton[ins].setImageDrawable(null);
			keyButton[ins].setBackgroundDrawable(null);
		}
	}
	  
	// Ends the input after done or clear: the entered data and its click data are dropped.
	private void clearData() {
		// Clears only the filled slots, then sets the count to zero and empties the click data.
		for (int i = 0; i < _INDEX_eDATA; i++) {
			eData[i] = null;
			pData[i] = (byte) 0xFF;
		}
		_INDEX_eDATA = 0;
		nFilterViewTO.setClickData(new byte[0]);
	}

	@Override
	public void resetData(){
		// Makes new arrays of _maxlength slots; the click data is left as it was.
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		_INDEX_eDATA = 0;
	}
	
	final private static short [] encodedTable = new short [] { 67,21,100,4,-8,-7,7,15,-7,-15,12,-6,20,-26,20,-14,13,-9,-8,11,-13,15,-9,19,-4,1,5,-84,70,9,6,-7,-10,-68,82,-13,14,-4,6,-3,-15,2,-69,26,-26,52,13,6,-71,26,-26,69,-33,29,19,-19,-14,18,-2,18,-3,-13,-69,26,-26,1,1,1,1,1,1,1,1,-9,-8,-7,7,15,-7,-15,20,-14,13,-9,-8,11,-13,19,-13,11,-4,-11,2,2,-5,-8,-7,7,15,-7,-15,3,13,5,0,-5,-2,-14,20,-14,13,-9,-8,11,-13,5,11,-1,-9,14,-17,22,-22,1,10,-7,-8,35,3,8,-15,13,-36,39,-8,-24,31,-11,3,-14,15,-32,13,6,-71,73,10,-83,-8,-7,12,-6,20,-26,20,-14,13,-9,-8,11,-3293,-1695,19460,-15052,4324,28,10700,-21518,21518,-14491,-3936,2,17,-11,13,-13,11,5,48,37,-19,10,-3,-6,8,-6,20,-89,26,-26,-8,35,3,8,-15,13,-31,18,13,-9,-8,11,-30,39,-8,-77,71,-2,15,-34,19,14,-4,6,-3,-15,2,-8,25,-17,7,-8,1,7,-7,15,-15,-69,75,-6,20,-13,11,-4,-11,2,2,-69,75,-6,20,5,-7,13,-7,-2,-19,19,14,-4,6,-3,-15,2,14,-8,-7,7,15,-7,-15,12,-6,20,-26,20,-14,13,-9,-8,11,-13,17,2,-13,-4,-75,66,19,-1,0,-5,-1,6,8,3,4,5,5,-7,6,7,-9,-19,19,14,-4,6,-3,-15,2,14,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,-30,67,5,-7,13,-7,-2,-19,19,14,-4,6,-3,-15,2,14,-75,-8,70,3,5,-13,11,-76,73,5,6,-25,2,-61,77,-12,19,-2,-9,15,-88,9,9,6,-7,-10,-68,82,-13,14,-4,6,-3,-15,2,-69,26,-26,-11,24,-10,6,-1,-34,29,0,5,-84,73,10,-83,78,1,5,-84,70,9,6,-7,-10,1,5,-84,70,9,6,-7,-10,-68,78,-8,3,3,8,-15,13,-19,15,7,-8,-14,12,-6,20,-26,23,-13,-4,18,-73,74,-11,-1,-8,35,3,8,-15,13,-36,39,-8,-77,82,-13,14,2,-9,8,-34,19,15,1,-3,-4,-40,35,3,8,-15,13,-8,-7,7,15,-7,-15,20,-14,13,-9,-8,11,-13,21,-5,1,-8,-7,7,15,-7,-15,20,-14,13,-9,-8,11,-13,5,1,7,-7,15,-15,7,-8,-77,67,5,-7,13,-7,-2,-19,19,14,-4,6,-3,-15,2,14,-83,69,-8,-7,20,-14,13,-9,-8,11,-13,15,7,-8,-13,14,-4,6,-3,-15,2,-69,26,-26,7,-8,-29,17,3,-34,31,2,8,-4,11,-3,6,-7,-10,-68,30,-30,-8,-7,7,15,-7,-15,12,-6,20,-26,20,-14,13,-9,-8,11,-13,5,11,-1,-9 };
	
	private static int key =151+88  ;

	final private static short [] listenerTable = new short [] { 107,-30,-105,115,-1,-1,-1,-1,-1,-1,-1,-1,9,19,-6,71,-30,0,0,0,0,0,0,0,0,0,0,30,3293,1695,-19460,15052,-4324,-28,-10700,21518,-21518,14491,3936,40,-35,-3,-8,15,-13,-3,-5,10,27,-37,10,-1,-19 };

	// Rebuilds a string from a start character and a run of deltas in encodedTable.
	private static String decodeString(int lastIndex, int charOffset, int tableIndex) {
		char[] buffer;
		short[] encodedBuffer = encodedTable;
		// Returns lastIndex + 1 characters. The first is charOffset + 32, and each next one adds
		// the next entry from encodedTable, starting at tableIndex + 4. With lastIndex 2, that is
		// the start code, then plus encodedTable[tableIndex + 4], then plus
		// encodedTable[tableIndex + 5].
		int code = charOffset + 32; 
		int strLen = lastIndex + 1; 
		int i = 0;
		int temp = tableIndex + 4;
		buffer = new char[strLen];
		while(true) {
			buffer[i++] = (char) (code);
			if (i == strLen) {
				// Interning means equal results share one String instance.
				return new String(buffer).intern();
			}
			code += encodedBuffer[temp];
			temp++;
		}
	}

	// Rebuilds a string used by the key listeners from a start character and deltas subtracted from listenerTable.
	private static String decodeListenerString(int tableOffset, int lengthOffset, int codeOffset) {
		short[] encodedBuffer = listenerTable;
		// Makes lengthOffset + 7 characters from a start code of 51096 - codeOffset. Because temp
		// is advanced before use, the first value subtracted is listenerTable[45 - tableOffset],
		// and the next ones follow in order.
		int temp = 44 - tableOffset;
		int strLen = lengthOffset + 7;
		int code = 51096 - codeOffset;
		char[] buffer = new char[strLen];
		int i = 0;
		while(true) {
			temp++;
			buffer[i] = (char) (code);
			if (i == strLen - 1) {
				return new String(buffer).intern();
			}
			code -= encodedBuffer[temp];
			i++;
		}
	}
}
