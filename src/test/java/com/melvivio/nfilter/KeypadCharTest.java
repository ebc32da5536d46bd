package com.melvivio.nfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.melvivio.NSafer;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.NFAESEncryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeypadCharTest {

	// the server's public key, as a host hands it to the keypad
	static String serverKey;

	public static String serverKey() {
		if (serverKey == null) {
			serverKey = new NSafer().Base64Encode(new NSafer().GenerateKeypair()[0]);
		}
		return serverKey;
	}

	// the extras that a host puts when it opens a keypad
	public static Intent keypadIntent(Class<?> keypad, String masking, String length) {
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), keypad);
		intent.putExtra("serverPublickKey", serverKey().getBytes());
		intent.putExtra("masking", masking);
		intent.putExtra("len", length);
		intent.putExtra("plainData", true);
		intent.putCharSequenceArrayListExtra("faultInfo", new java.util.ArrayList<CharSequence>());
		return intent;
	}

	static View view(Activity activity, String id) {
		return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
	}

	// the key that shows this character now
	static ImageButton key(Activity activity, String prefix, int count, String label) {
		for (int i = 1; i <= count; i++) {
			ImageButton key = (ImageButton) view(activity, prefix + i);
			if (key.isEnabled() && key.getVisibility() == View.VISIBLE && label.contentEquals(key.getContentDescription())) {
				return key;
			}
		}
		throw new AssertionError("no key " + label);
	}

	static void type(Activity activity, String text) {
		for (char c : text.toCharArray()) {
			key(activity, "nf_char_key", 42, String.valueOf(c)).performClick();
		}
	}

	static String shown(Activity activity, String editText) {
		return ((EditText) view(activity, editText)).getText().toString();
	}

	// what the AES data decrypts to with the key made from the server's public key
	static String aesPlain(Activity activity, String aesData) throws Exception {
		byte[] key = new NFilterCommonUtil(activity, new NFilterViewTO()).AESKeyGenerator(serverKey());
		return NFAESEncryptor.getInstance().decrypt(key, aesData.getBytes());
	}

	@Test
	public void typedCharactersAreShownMaskedAndReturnedEncrypted() throws Exception {
		NFilterChar keypad = Robolectric.buildActivity(NFilterChar.class, keypadIntent(NFilterChar.class, "1", "8")).setup().get();

		type(keypad, "ab1");
		assertEquals("\u2022\u2022" + "1", shown(keypad, "nf_char_editText"));
		ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals("\u2022\u2022\u2022", shown(keypad, "nf_char_editText"));

		// What OK hands back: the entry under the AES key made from the server's key and under
		// NSafer's key. (OK itself stops at NFilterChar.java:505, see the README.)
		assertEquals("ab1", aesPlain(keypad, keypad.aesEncData));
		assertEquals("ab1", new String(com.melvivio.nfilter.util.NFilterUtils.getInstance().nSaferDecrypt(keypad.clientEncData)));
		assertFalse(keypad.encData.contains("ab1"));
	}

	@Test
	public void maskingModeZeroShowsAllTwoShowsNoneAndDeleteHidesTheLast() {
		NFilterChar plain = Robolectric.buildActivity(NFilterChar.class, keypadIntent(NFilterChar.class, "0", "")).setup().get();
		type(plain, "xy");
		assertEquals("xy", shown(plain, "nf_char_editText"));

		NFilterChar hidden = Robolectric.buildActivity(NFilterChar.class, keypadIntent(NFilterChar.class, "2", "")).setup().get();
		type(hidden, "xy");
		assertEquals("\u2022\u2022", shown(hidden, "nf_char_editText"));

		NFilterChar last = Robolectric.buildActivity(NFilterChar.class, keypadIntent(NFilterChar.class, "1", "")).setup().get();
		type(last, "xyz");
		view(last, "nf_char_delete").performClick();
		assertEquals("\u2022\u2022", shown(last, "nf_char_editText"));
	}

	@Test
	public void keysPastTheMaximumLengthAreIgnored() {
		NFilterChar keypad = Robolectric.buildActivity(NFilterChar.class, keypadIntent(NFilterChar.class, "0", "3")).setup().get();
		type(keypad, "abcd");
		assertEquals("abc", shown(keypad, "nf_char_editText"));
	}

	@Test
	public void everyRowKeepsItsKeysInOrderAroundGapsThatMoveOnClear() {
		NFilterChar keypad = Robolectric.buildActivity(NFilterChar.class, keypadIntent(NFilterChar.class, "1", "")).setup().get();
		String before = layout(keypad);
		String[] rows = { "1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm" };
		int[] gaps = { 1, 1, 2, 2 };
		int slot = 0;
		String[] shownRows = before.split("\\|");
		for (int r = 0; r < rows.length; r++) {
			assertEquals(rows[r], shownRows[r].replace("_", ""));
			assertEquals(gaps[r], shownRows[r].length() - rows[r].length());
		}
		view(keypad, "nf_char_shift").performClick();
		assertEquals(before.toUpperCase(), layout(keypad));

		boolean moved = false;
		for (int i = 0; i < 3 && !moved; i++) {
			view(keypad, "nf_char_clear").performClick();
			moved = !layout(keypad).equalsIgnoreCase(before);
		}
		assertTrue(moved);
	}

	// the keys row by row, a gap as '_'
	static String layout(Activity activity) {
		StringBuilder out = new StringBuilder();
		int[] slots = NFilterCharUtil.ROW_SLOTS;
		int n = 1;
		for (int r = 0; r < slots.length; r++) {
			if (r > 0) {
				out.append('|');
			}
			for (int s = 0; s < slots[r]; s++, n++) {
				ImageButton key = (ImageButton) view(activity, "nf_char_key" + n);
				out.append(key.isEnabled() ? key.getContentDescription() : "_");
			}
		}
		return out.toString();
	}

	@Test
	public void withoutAServerKeyTheKeypadIsNotSetUpAndTheUserIsTold() {
		Intent intent = keypadIntent(NFilterChar.class, "1", "");
		intent.removeExtra("serverPublickKey");
		NFilterChar keypad = Robolectric.buildActivity(NFilterChar.class, intent).setup().get();
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(null, view(keypad, "nf_char_key1").getTag());
	}
}
