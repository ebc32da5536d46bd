package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Character keypad: a row of digits above three rows of letters (lower or upper case) or of
 * special characters. Each row has more key slots than characters; the empty slots (gaps) move to
 * new places at every setup and every clear, so a key's place on the screen tells nothing. A press
 * is stored the way the number keypads store one: a byte of its cipher (pData) and a random pad
 * that hides the pressed slot (eData); the listeners get the entry in its encrypted forms.
 */
public class NFilterCharUtil extends NFilterCommonUtil {

	// key modes
	static final int MODE_LOWER = 0;
	static final int MODE_UPPER = 1;
	static final int MODE_SPECIAL = 2;

	static final String DIGITS = "1234567890";
	static final String[] LOWER_ROWS = { "qwertyuiop", "asdfghjkl", "zxcvbnm" };
	static final String[] UPPER_ROWS = { "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM" };
	static final String[] SPECIAL_ROWS = { "!@#$%^&*()", "-_=+[]{};", ":'\",.?/" };
	// key slots per row: each row has one or two gaps
	static final int[] ROW_SLOTS = { 11, 11, 11, 9 };

	private static final String ID = "id";
	// the type that marks this keypad's NFilterTO
	static final long KEYPAD_CHAR = 6868156910171058480L;

	protected View overlayView = null;

	private int keyMode = MODE_LOWER;
	private boolean onlyUpper = false;
	private int _maxlength = 18;
	private int _INDEX_eDATA = 0;
	private String[] eData = null;
	private byte[] pData = null;
	private boolean deleting = false;
	private boolean plainDataEnabled = false;
	private boolean isPlainNormalData = false;
	private int keyButtonWidth = 0;
	private int keyButtonHeight = 0;

	// the character that each key slot shows now, '\0' for a gap
	char[] slotChars = null;
	// gap places of each row, from the last shuffle
	int[][] gaps = null;

	public NFilterCharUtil(Context context, String defPackageName, NFilterViewTO nFilterViewTO) {
		super(context, defPackageName, nFilterViewTO);
		this._maxlength = nFilterViewTO.getMaxLength();
		this.eData = new String[this._maxlength];
		this.pData = new byte[this._maxlength];
		this.plainDataEnabled = nFilterViewTO.isPlainData();
		this.isPlainNormalData = nFilterViewTO.isPlainNormalData();
		this.onlyUpper = nFilterViewTO.isOnlyUseUpperKeyPad();
		int mode = nFilterViewTO.getKeyMode();
		this.keyMode = onlyUpper ? MODE_UPPER : (mode >= MODE_LOWER && mode <= MODE_SPECIAL ? mode : MODE_LOWER);
		int slots = 0;
		for (int s : ROW_SLOTS) {
			slots += s;
		}
		this.keyButton = new ImageButton[slots];
		this.slotChars = new char[slots];
	}

	private View find(String name) {
		return activity.findViewById(resources.getIdentifier(name, ID, defPackage));
	}

	@Override
	public boolean getResource(DisplaySizeManager dManager) {
		if (!init_nsafer()) {
			return false;
		}
		keyButtonWidth = dManager.getBtnWidth();
		keyButtonHeight = nFilterViewTO.getCharKeyPadButtonHeight() != 0 ? nFilterViewTO.getCharKeyPadButtonHeight() : dManager.getBtnHeight();

		overlayView = find("nf_char_overlay");
		if (overlayView != null) {
			if (backgroundClickable) {
				overlayView.setClickable(false);
				overlayView.setBackgroundColor(Color.TRANSPARENT);
			} else if (BackgroundClickClose) {
				overlayView.setOnClickListener(new NFilterCharUtilOverlayClickListener(this));
			}
		}

		for (int i = 0; i < keyButton.length; i++) {
			keyButton[i] = (ImageButton) find("nf_char_key" + (i + 1));
			sizeButton(keyButton[i]);
			keyButton[i].setTag(i);
			keyButton[i].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					press((Integer) v.getTag());
				}
			});
		}

		ImageButton shift = (ImageButton) find("nf_char_shift");
		sizeButton(shift);
		shift.setContentDescription("shift");
		shift.setEnabled(!onlyUpper);
		shift.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setMode(keyMode == MODE_LOWER ? MODE_UPPER : MODE_LOWER);
			}
		});

		ImageButton special = (ImageButton) find("nf_char_special");
		sizeButton(special);
		special.setContentDescription("special");
		special.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setMode(keyMode == MODE_SPECIAL ? (onlyUpper ? MODE_UPPER : MODE_LOWER) : MODE_SPECIAL);
			}
		});

		ImageButton delete = (ImageButton) find("nf_char_delete");
		sizeButton(delete);
		delete.setContentDescription("delete");
		delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				remove();
			}
		});
		// Holding delete repeats it until the key is let go.
		delete.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				mHandler.removeMessages(BACKSPACE_LONG_PRESS);
				mHandler.sendEmptyMessage(BACKSPACE_LONG_PRESS);
				return true;
			}
		});
		delete.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					mHandler.removeMessages(BACKSPACE_LONG_PRESS);
				}
				return false;
			}
		});

		ImageButton clear = (ImageButton) find("nf_char_clear");
		sizeButton(clear);
		clear.setContentDescription("clear");
		clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				resetData();
				deleting = false;
				shuffle();
				notifyListeners(0L);
			}
		});

		shuffle();
		resetData();
		notifyListeners(0L);
		return true;
	}

	private void sizeButton(ImageButton button) {
		ViewGroup.LayoutParams params = button.getLayoutParams();
		if (keyButtonWidth > 0) {
			params.width = keyButtonWidth;
		}
		if (keyButtonHeight > 0) {
			params.height = keyButtonHeight;
		}
		button.setLayoutParams(params);
	}

	/**
	 * New gap places for every row: row r gets its gaps at the first (slots - keys) places of a gap
	 * string from NFilterIP, so each row's gaps are distinct places inside it.
	 */
	void shuffle() {
		gaps = new int[ROW_SLOTS.length][];
		for (int r = 0; r < ROW_SLOTS.length; r++) {
			int count = ROW_SLOTS[r] - rowKeys(r, MODE_LOWER).length();
			byte[] gapString = nFilterIP.GenKeyGapString(count, ROW_SLOTS[r] - 1);
			gaps[r] = new int[count];
			for (int g = 0; g < count; g++) {
				gaps[r][g] = gapString[g] & 0xFF;
			}
		}
		showKeys();
	}

	static String rowKeys(int row, int mode) {
		if (row == 0) {
			return DIGITS;
		}
		String[] rows = mode == MODE_UPPER ? UPPER_ROWS : (mode == MODE_SPECIAL ? SPECIAL_ROWS : LOWER_ROWS);
		return rows[row - 1];
	}

	private void setMode(int mode) {
		keyMode = mode;
		showKeys();
	}

	// Puts the current mode's characters into the slots, skipping the gaps.
	private void showKeys() {
		int slot = 0;
		for (int r = 0; r < ROW_SLOTS.length; r++) {
			String keys = rowKeys(r, keyMode);
			int next = 0;
			for (int s = 0; s < ROW_SLOTS[r]; s++, slot++) {
				boolean gap = false;
				for (int g : gaps[r]) {
					gap |= (g == s);
				}
				slotChars[slot] = gap ? '\0' : keys.charAt(next++);
				ImageButton button = keyButton[slot];
				button.setEnabled(!gap);
				button.setContentDescription(gap ? "" : String.valueOf(slotChars[slot]));
				button.setImageDrawable(gap ? null : new KeyFace(slotChars[slot]));
			}
		}
	}

	// One press of the key in this slot.
	void press(int slot) {
		deleting = false;
		char c = slotChars[slot];
		if (c == '\0' || _INDEX_eDATA == _maxlength) {
			return;
		}
		// The slot is hidden at a random place of a random printable run.
		byte[] pad = nFilterIP.GenPadString(1, 10);
		byte[] run = nFilterIP.GenRandFromSeedtoByteAry(pad[0] & 0xFF);
		run[pad[1] & 0xFF] = (byte) (33 + slot);
		pData[_INDEX_eDATA] = cipherByte((byte) c);
		eData[_INDEX_eDATA] = new String(run);
		_INDEX_eDATA++;
		setClickData();
		notifyListeners(0L);
	}

	/**
	 * The cipher byte of one entered character under NFilterUtils' key, the form in which the
	 * number keypads keep theirs. A one-byte stream cipher block decrypts and encrypts alike.
	 */
	private static byte cipherByte(byte b) {
		return NFilterUtils.getInstance().decrypt(NFilterUtils.base64Encode(new byte[] { b }))[0];
	}

	private void setClickData() {
		StringBuilder click = new StringBuilder();
		for (int i = 0; i < _INDEX_eDATA; i++) {
			click.append(eData[i]);
		}
		nFilterViewTO.setClickData(click.toString().getBytes());
	}

	@Override
	protected void remove() {
		if (_INDEX_eDATA == 0) {
			return;
		}
		_INDEX_eDATA--;
		eData[_INDEX_eDATA] = null;
		pData[_INDEX_eDATA] = (byte) -1;
		if (nFilterViewTO.getMasking() != 0) {
			deleting = true;
		}
		nFilterIP.remove();
		setClickData();
		notifyListeners(0L);
	}

	@Override
	public void resetData() {
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		_INDEX_eDATA = 0;
		nFilterViewTO.setClickData(new byte[0]);
	}

	void runAction(long focus) {
		notifyListeners(focus);
	}

	/**
	 * The dummy data has one character per entered one, taken from the SHA-256 of the cipher bytes
	 * in a permuted order.
	 */
	private String dummyData(byte[] cipher) {
		String hash = NFilterUtils.getInstance().getSHA256(new String(cipher));
		int[] permutation = NFilterUtils.getInstance().permutation(hash.length());
		char[] out = new char[_INDEX_eDATA];
		for (int i = 0; i < _INDEX_eDATA; i++) {
			out[i] = hash.charAt(permutation[i]);
		}
		return new String(out);
	}

	/**
	 * Sends every listener its own NFilterTO. With entered characters and focus 0 it carries the
	 * entry: the cipher bytes (plain data, when asked for), the entry under NSafer's key and under
	 * the AES key made from the server's key, and the click data encrypted to the server after this
	 * keypad's public key.
	 */
	private void notifyListeners(long focus) {
		for (int i = 0; i < listeners.size(); i++) {
			NFilterOnClickListener listener = listeners.elementAt(i);
			NFilterTO to = new NFilterTO();
			to.setFieldName(nFilterViewTO.getFieldName());
			to.setKeyPadType(KEYPAD_CHAR);
			to.setFocus(focus);
			if (_INDEX_eDATA > 0) {
				if (focus == 0L) {
					byte[] cipher = new byte[_INDEX_eDATA];
					System.arraycopy(pData, 0, cipher, 0, _INDEX_eDATA);
					String plain = NFilterUtils.base64Encode(cipher);
					try {
						byte[] value = NFilterUtils.getInstance().decrypt(plain);
						to.setClientEncData(NFilterUtils.getInstance().nSaferEncrypt(value));
						to.setAESEncData(NFAESEncryptor.getInstance().encrypt(AESKeyGenerator(nFilterIP.getServerPublicKey()), value));
						for (int z = 0; z < value.length; z++) {
							value[z] = 0;
						}
					} catch (Exception e) {
						NFilterLOG.i(getClass(), "notifyListeners", String.valueOf(e));
					}
					if (plainDataEnabled) {
						to.setPlainData(plain);
					}
					if (isPlainNormalData) {
						to.setPlainNormalData(plain);
					}
					to.setPlainLength(_INDEX_eDATA);
					to.setDeleting(deleting);
					to.setEncData(nFilterIP.GetPublicKey() + nFilterIP.encrypt(nFilterViewTO.getClickData()));
					to.setDummyData(dummyData(cipher));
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
	 * A key's face: its character on the key, for keys that have no picture of their own.
	 */
	static class KeyFace extends Drawable {
		final String label;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		KeyFace(char c) {
			label = String.valueOf(c);
			paint.setColor(Color.BLACK);
			paint.setTextAlign(Paint.Align.CENTER);
		}

		@Override
		public void draw(Canvas canvas) {
			android.graphics.Rect b = getBounds();
			paint.setTextSize(b.height() * 0.6f);
			canvas.drawText(label, b.exactCenterX(), b.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint);
		}

		@Override
		public void setAlpha(int alpha) {
			paint.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter colorFilter) {
			paint.setColorFilter(colorFilter);
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}
}
