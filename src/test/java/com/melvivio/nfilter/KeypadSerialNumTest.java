package com.melvivio.nfilter;

import static com.melvivio.nfilter.KeypadCharTest.aesPlain;
import static com.melvivio.nfilter.KeypadCharTest.keypadIntent;
import static com.melvivio.nfilter.KeypadCharTest.shown;
import static com.melvivio.nfilter.KeypadCharTest.view;
import static com.melvivio.nfilter.KeypadNumTest.typeDigits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeypadSerialNumTest {

	@Test
	public void typedDigitsAreReturnedEncryptedOnOk() throws Exception {
		NFilterSerialNum keypad = Robolectric.buildActivity(NFilterSerialNum.class, keypadIntent(NFilterSerialNum.class, "2", "4")).setup().get();
		typeDigits(keypad, "nf_key_serial", 12, "80215");
		assertEquals("\u2022\u2022\u2022\u2022", shown(keypad, "nf_serial_num_editText"));

		view(keypad, "nf_serial_num_ok").performClick();
		assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(keypad).getResultCode());
		Bundle extras = org.robolectric.Shadows.shadowOf(keypad).getResultIntent().getExtras();
		String fromAes = null;
		for (String name : extras.keySet()) {
			try {
				fromAes = aesPlain(keypad, (String) extras.get(name));
			} catch (Exception notAes) {
			}
		}
		assertEquals("8021", fromAes);
	}

	@Test
	public void pasteWithoutDigitsClearsTheShownEntry() {
		NFilterSerialNum keypad = Robolectric.buildActivity(NFilterSerialNum.class, keypadIntent(NFilterSerialNum.class, "2", "4")).setup().get();
		typeDigits(keypad, "nf_key_serial", 12, "802");
		keypad.getSystemService(android.content.ClipboardManager.class).setPrimaryClip(android.content.ClipData.newPlainText("", "abc"));
		view(keypad, "nf_fun_key_serial_paste").performClick();
		assertEquals("", shown(keypad, "nf_serial_num_editText"));
	}

	// the twelve keys in order, a gap as '_'
	static String keys(Activity activity) {
		StringBuilder out = new StringBuilder();
		for (int i = 1; i <= 12; i++) {
			ImageButton key = (ImageButton) view(activity, "nf_key_serial" + i);
			out.append(key.isEnabled() && key.getVisibility() == View.VISIBLE ? key.getContentDescription() : "_");
		}
		return out.toString();
	}

	@Test
	public void digitsKeepTheirOrderAroundTwoGapsThatMoveOnReplace() {
		NFilterSerialNum keypad = Robolectric.buildActivity(NFilterSerialNum.class, keypadIntent(NFilterSerialNum.class, "1", "")).setup().get();
		String before = keys(keypad);
		assertEquals("1234567890", before.replace("_", ""));
		assertEquals(12, before.length());

		boolean moved = false;
		for (int i = 0; i < 3 && !moved; i++) {
			view(keypad, "nf_fun_serial_replace").performClick();
			moved = !keys(keypad).equals(before);
		}
		assertTrue(moved);
		assertEquals("1234567890", keys(keypad).replace("_", ""));
	}

	@Test
	public void embeddedSerialKeypadClearsTheEntryWhenDone() {
		KeypadNumTest.Host host = new KeypadNumTest.Host(NFilter.KEYPAD_SERIALNUM, "nfilter_num_serial_layout");
		assertTrue(host.shown);
		assertEquals("1234567890", keys(host.activity).replace("_", ""));
		typeDigits(host.activity, "nf_key_serial", 12, "12");
		assertEquals(2, host.last().getPlainLength());
		assertEquals(NFilter.KEYPAD_SERIALNUM, host.last().getKeyPadType());

		view(host.activity, "nf_fun_bottom_serial_done").performClick();
		typeDigits(host.activity, "nf_key_serial", 12, "3");
		assertEquals(1, host.last().getPlainLength());
	}
}
