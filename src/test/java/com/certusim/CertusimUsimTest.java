package com.certusim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.kt.ollehusimmanager.service.UsimService;
import com.priralio.tsmproxy.TsmClientService;
import com.quaronia.nicecertmanager.NiceUsimManager;
import com.quaronia.nicecertmanager.utils.SKTManager;
import com.skp.seio.UCPService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import uspserver.UspServer;

/** USIM information through NiceUsimManager and the carriers' managers, against the carrier stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CertusimUsimTest {
	static final String ICCID_20 = "89823001234567890123";
	static final String ICCID_19 = "8982300123456789012";
	static final String IMEI = "356938035643809";

	private Application app;
	private ShadowTelephonyManager phone;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		phone = shadowOf(app.getSystemService(TelephonyManager.class));
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		phone.setSimSerialNumber(ICCID_20);
		phone.setImei(IMEI);
		phone.setSubscriberId("450051234567890");
		phone.setLine1Number("+821012345678");
	}

	@After
	public void tearDown() {
		System.clearProperty("skt.usp.server");
	}

	/** Installs a carrier app's service: bindService for the intent reaches the stand-in's binder. */
	private void install(String pkg, String cls, String action, android.app.Service service) {
		Intent intent = new Intent(action).setClassName(pkg, cls);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(pkg, cls), service.onBind(intent));
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.setLongVersionCode(14);
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private void installKt() {
		UsimService kt = Robolectric.setupService(UsimService.class);
		install(UsimLib.MANAGER_PACKAGE, UsimLib.MANAGER_SERVICE, UsimLib.ACTION_USIM, kt);
		install(UsimLib.MANAGER_PACKAGE, UsimLib.MANAGER_SERVICE, UsimLib.ACTION_VERIFY, kt);
	}

	/** Runs NiceUsimManager until its callback fires and gives its JSON. */
	private JSONObject collect(String sktKey) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		NiceUsimManager manager = new NiceUsimManager(ok -> done.countDown(), app, sktKey, "", "");
		for (int i = 0; i < 300 && done.getCount() > 0; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			done.await(50, TimeUnit.MILLISECONDS);
		}
		assertTrue("no callback", done.await(1, TimeUnit.SECONDS));
		return new JSONObject(manager.getDeviceInfo());
	}

	/** Job 2: a KT USIM with carrier privilege gives its identifiers through the KT USIM manager. */
	@Test
	public void usimInfo_ktGivesTheUsimsIdentifiers() throws Exception {
		phone.setNetworkOperatorName("KT");
		phone.setHasCarrierPrivileges(true);
		installKt();

		JSONObject info = collect("");
		assertEquals("00", info.getString("result"));
		assertEquals("KT", info.getString("mobileco"));
		assertEquals("+821012345678", info.getString("mobileno"));
		assertEquals(IMEI, info.getString("imei"));
		assertEquals(ICCID_19, info.getString("iccid"));
		assertFalse(info.has("imsi"));
	}

	/** KT without carrier privilege: the privilege is requested through the verification service; result 18. */
	@Test
	public void usimInfo_ktWithoutPrivilegeRequestsIt() throws Exception {
		phone.setNetworkOperatorName("KT");
		installKt();

		JSONObject info = collect("");
		assertEquals("{\"result\":\"18\"}", info.toString());
		Intent answer = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("REQUESTED", answer.getStringExtra("ss"));
		assertTrue(shadowOf(app).hasReceiverForIntent(answer));
	}

	/** LG U+: without the USIM agent the library is not supported (15); with it the agent gives the identifiers. */
	@Test
	public void usimInfo_lguNeedsTheAgent() throws Exception {
		phone.setNetworkOperatorName("LG U+");
		assertEquals("{\"result\":\"15\"}", collect("").toString());

		TsmClientService agent = Robolectric.setupService(TsmClientService.class);
		install("com.priralio.tsmproxy", "com.priralio.tsmproxy.TsmClientService", "com.priralio.tsmproxy.ITsmClientService", agent);
		JSONObject info = collect("");
		assertEquals("00", info.getString("result"));
		assertEquals(IMEI, info.getString("imei"));
		assertEquals(ICCID_19, info.getString("iccid"));
		assertEquals("450051234567890", info.getString("imsi"));
	}

	/** SKT on its first start: UCP is not ready yet, so the USP server is asked; its yes makes the result ready (00). */
	@Test
	public void usimInfo_sktAsksTheUspServerOnItsFirstStart() throws Exception {
		phone.setNetworkOperatorName("SKTelecom");
		phone.setHasCarrierPrivileges(true);
		install("com.skp.seio", "com.skp.seio.UCPService", null, Robolectric.setupService(UCPService.class));
		UspServer usp = UspServer.start();
		try {
			assertEquals("00", collect("ST0002").getString("result"));
		} finally {
			usp.stop();
		}
	}

	/** SKT: the USP server's yes is remembered, so the next start is ready (00) and reads the identifiers through UCP. */
	@Test
	public void usimInfo_sktAfterTheUspServerSaidYes() throws Exception {
		phone.setNetworkOperatorName("SKTelecom");
		phone.setHasCarrierPrivileges(true);
		install("com.skp.seio", "com.skp.seio.UCPService", null, Robolectric.setupService(UCPService.class));
		UspServer usp = UspServer.start();
		try {
			new SKTManager(app, "ST0001");
			for (int i = 0; i < 100 && !app.getSharedPreferences("ucp_auth", 0).getBoolean("ucp_api_yn_ST0001", false); i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			JSONObject info = collect("ST0001");
			assertEquals("00", info.getString("result"));
			assertEquals(IMEI, info.getString("imei"));
			assertEquals(ICCID_19, info.getString("iccid"));
			assertEquals("450051234567890", info.getString("imsi"));
		} finally {
			usp.stop();
		}
	}
}
