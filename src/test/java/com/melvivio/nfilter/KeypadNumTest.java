package com.melvivio.nfilter;

import static com.melvivio.nfilter.KeypadCharTest.aesPlain;
import static com.melvivio.nfilter.KeypadCharTest.key;
import static com.melvivio.nfilter.KeypadCharTest.keypadIntent;
import static com.melvivio.nfilter.KeypadCharTest.serverKey;
import static com.melvivio.nfilter.KeypadCharTest.shown;
import static com.melvivio.nfilter.KeypadCharTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.NFilterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeypadNumTest {

	static void typeDigits(Activity activity, String prefix, int keys, String digits) {
		for (char c : digits.toCharArray()) {
			key(activity, prefix, keys, String.valueOf(c)).performClick();
		}
	}

	@Test
	public void typedDigitsAreShownMaskedAndReturnedEncryptedOnOk() throws Exception {
		NFilterNum keypad = Robolectric.buildActivity(NFilterNum.class, keypadIntent(NFilterNum.class, "2", "6")).setup().get();
		typeDigits(keypad, "nf_key_np", 10, "4071");
		assertEquals("\u2022\u2022\u2022\u2022", shown(keypad, "nf_num_editText"));

		view(keypad, "nf_num_ok").performClick();
		Intent result = org.robolectric.Shadows.shadowOf(keypad).getResultIntent();
		assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(keypad).getResultCode());
		Bundle extras = result.getExtras();
		String fromAes = null;
		for (String name : extras.keySet()) {
			Object value = extras.get(name);
			assertNotEquals("4071", String.valueOf(value));
			try {
				fromAes = aesPlain(keypad, (String) value);
			} catch (Exception notAes) {
			}
		}
		assertEquals("4071", fromAes);
	}

	@Test
	public void theCancelButtonAndEditTextSizesReachTheKeypadViewEachAsGiven() {
		Intent intent = keypadIntent(NFilterNum.class, "2", "6");
		intent.putExtra("cancelButtonParam", "80&40");
		intent.putExtra("editTextParam", "200&48&10");
		NFilterNum keypad = Robolectric.buildActivity(NFilterNum.class, intent).setup().get();
		assertEquals("80&40", keypad.numUtil.nFilterViewTO.getCancelButtonParam());
		assertEquals("200&48&10", keypad.numUtil.nFilterViewTO.getEditTextParam());
	}

	@Test
	public void pasteWithAnEmptyClipboardClearsTheShownEntry() {
		NFilterNum keypad = Robolectric.buildActivity(NFilterNum.class, keypadIntent(NFilterNum.class, "2", "6")).setup().get();
		typeDigits(keypad, "nf_key_np", 10, "4071");
		view(keypad, "nf_fun_key_np_paste").performClick();
		assertEquals("", shown(keypad, "nf_num_editText"));
	}

	@Test
	public void theWifiAlertChoiceIsStoredAndReadBack() throws Exception {
		Application app = org.robolectric.RuntimeEnvironment.getApplication();
		new com.melvivio.nfilter.util.NFilterDataBase(app).setFileValue(true);
		assertTrue(new com.melvivio.nfilter.util.NFilterDataBase(app).getFileValue());
	}

	// a host screen that shows the number keypad in its own layout
	static class Host {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<NFilterTO> seen = new ArrayList<NFilterTO>();
		final ViewGroup container;
		final boolean shown;

		Host(long type, String layout) {
			this(type, layout, null);
		}

		// keyUrl: where the server's key document is served; without it the key is handed in
		Host(long type, String layout, String keyUrl) {
			container = (ViewGroup) activity.getLayoutInflater().inflate(activity.getResources().getIdentifier(layout, "layout", activity.getPackageName()), null);
			activity.setContentView(container);
			NFilter nFilter = new NFilter(activity);
			nFilter.setOnClickListener(new NFilterOnClickListener() {
				public void onNFilterClick(NFilterTO to) {
					seen.add(to);
				}
			});
			NFilterViewTO to = new NFilterViewTO();
			if (keyUrl == null) {
				to.setServerPublickKey(serverKey().getBytes());
			} else {
				to.setServerXMLPublickKey(keyUrl);
			}
			to.setMaxLength(6);
			to.setMasking(1);
			to.setFieldName("pin".getBytes());
			shown = nFilter.show(type, container, to);
		}

		NFilterTO last() {
			return seen.get(seen.size() - 1);
		}
	}

	@Test
	public void embeddedKeypadReportsEachKeyToTheHostsListener() {
		Host host = new Host(NFilter.KEYPAD_NUM, "nfilter_num_layout");
		assertTrue(host.shown);
		typeDigits(host.activity, "nf_key_np", 10, "903");
		NFilterTO to = host.last();
		assertEquals(3, to.getPlainLength());
		assertEquals(NFilter.KEYPAD_NUM, to.getKeyPadType());
		assertEquals("903", new String(NFilterUtils.getInstance().decrypt(to.getPlainData())));
		assertTrue(to.getEncData().length() > 0);

		view(host.activity, "nf_np_fun_key_delete").performClick();
		assertEquals(2, host.last().getPlainLength());
		assertTrue(host.last().isDeleting());

		view(host.activity, "nf_fun_key_np_done").performClick();
		assertEquals(NFilterConstants.BUTTON_DONE, host.last().getFocus());

		NFilter.initalize();
		assertEquals(View.GONE, host.container.getVisibility());
	}

	@Test
	public void theKeysShowEachDigitOnceAndReplaceReordersThemAndClearsTheEntry() {
		Host host = new Host(NFilter.KEYPAD_NUM, "nfilter_num_layout");
		String before = digits(host.activity);
		char[] sorted = before.toCharArray();
		java.util.Arrays.sort(sorted);
		assertEquals("0123456789", new String(sorted));

		typeDigits(host.activity, "nf_key_np", 10, "55");
		boolean moved = false;
		for (int i = 0; i < 3 && !moved; i++) {
			view(host.activity, "nf_np_fun_key_replace").performClick();
			moved = !digits(host.activity).equals(before);
		}
		assertTrue(moved);
		assertEquals(0, host.last().getPlainLength());
	}

	static String digits(Activity activity) {
		StringBuilder out = new StringBuilder();
		for (int i = 1; i <= 10; i++) {
			out.append(((ImageButton) view(activity, "nf_key_np" + i)).getContentDescription());
		}
		return out.toString();
	}

	@Test
	public void theServersKeyCanBeFetchedFromItsAddressAndAFailedFetchShowsNoKeypad() throws Exception {
		com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/nfilter/key.xml", exchange -> {
			byte[] body = ("<?xml version=\"1.0\"?><nfilter>\n  <publickey>" + serverKey() + "</publickey>\n</nfilter>").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			Host fetched = new Host(NFilter.KEYPAD_NUM, "nfilter_num_layout", base + "/nfilter/key.xml");
			assertTrue(fetched.shown);
			typeDigits(fetched.activity, "nf_key_np", 10, "7");
			assertEquals("7", new String(NFilterUtils.getInstance().decrypt(fetched.last().getPlainData())));

			Host missing = new Host(NFilter.KEYPAD_NUM, "nfilter_num_layout", base + "/nfilter/none.xml");
			assertEquals(false, missing.shown);
			assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
		} finally {
			server.stop(0);
		}
	}
}
