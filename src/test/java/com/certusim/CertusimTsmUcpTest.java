package com.certusim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.priralio.tsmproxy.TsmClientService;
import com.priralio.usimlib.CommonApiRequestListener;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;
import com.skp.seio.UCPService;
import com.skt.usp.UCPManagerConnection;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.tools.network.usp.WorkerToUcpApiYn;
import com.skt.usp.ucp.api.UCPSms;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.List;

import uspserver.UspServer;

/** TsmClient against the LG U+ agent stand-in; SKT's UCPSms and WorkerToUcpApiYn against the SEIO agent and USP server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class CertusimTsmUcpTest {
	static final String AGENT = "com.priralio.tsmproxy";
	private Application app;
	private ShadowTelephonyManager phone;
	private final List<String> events = new ArrayList<String>();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		phone = shadowOf(app.getSystemService(TelephonyManager.class));
		phone.setSimState(TelephonyManager.SIM_STATE_READY);
		phone.setSimSerialNumber("8982300123456789012");
		phone.setImei("356938035643809");
		phone.setLine1Number("+821012345678");
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void install(String pkg, String cls, String action, android.app.Service service, long version) {
		Intent intent = new Intent(action).setClassName(pkg, cls);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(pkg, cls), service.onBind(intent));
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.setLongVersionCode(version);
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private TsmClient client() {
		TsmClient client = new TsmClient(app);
		client.setConnectListener(new TsmClientConnectListener() {
			@Override
			public void onServiceConnected() {
				events.add("connected");
			}

			@Override
			public void onServiceConnectFail() {
				events.add("connect failed");
			}
		});
		client.setRequestListener(new TsmClientRequestListener() {
			@Override
			public void onProgressChanged(JSONObject progress) {
			}

			@Override
			public void onRequestStopped(TsmRequest request, TsmResponse response) {
				events.add(request.getType() + " " + response.optString("errorCode") + " " + response.optString("uiccid"));
			}
		});
		client.setCommonApiListener(new CommonApiRequestListener() {
			public void onRequestImei(String v) { events.add("imei " + v); }
			public void onRequestMeid(String v) { events.add("meid " + v); }
			public void onRequestSubscriberId(String v) { events.add("imsi " + v); }
			public void onRequestDeviceId(String v) { events.add("deviceId " + v); }
			public void onRequestSerial(String v) { events.add("serial " + v); }
			public void onRequestSimSerialNumber(String v) { events.add("iccid " + v); }
			public void onError(JSONObject e) { events.add("error " + e.optString("reqType")); }
		});
		return client;
	}

	private UCPManagerConnection ucpConnection() {
		return new UCPManagerConnection() {
			@Override
			public void onServiceConnected(String stid) {
				events.add("ucp connected " + stid);
			}

			@Override
			public void onServiceDisconnected(String stid, int eventCode) {
				events.add("ucp event " + eventCode);
			}

			@Override
			public void onResultAPI(UCPResultData resultData) {
				events.add("ucp result " + resultData.getType() + " " + resultData.getResultCode());
			}
		};
	}

	/** Job 3: TsmClient binds the USIM agent and its requests are answered; UCPSms injects an SMS through the SEIO agent. */
	@Test
	public void tsmClientAndUcpSms_connectAndServeRequests() throws Exception {
		install(AGENT, AGENT + ".TsmClientService", AGENT + ".ITsmClientService", Robolectric.setupService(TsmClientService.class), 1);
		TsmClient client = client();
		client.connectToService();
		idle();
		assertEquals(TsmClient.STATE_CODE_USABLE, client.requestAgentState());
		client.requestImei();
		client.requestSimSerialNumber();
		client.requestUiccId();
		idle();
		assertEquals("[connected, imei 356938035643809, iccid 8982300123456789012, uiccId 0000 8982300123456789012F]",
				events.toString());
		assertEquals(TsmClient.UICC_STATE_CODE_USABLE, client.getUICCState());

		events.clear();
		phone.setHasCarrierPrivileges(true);
		install("com.skp.seio", "com.skp.seio.UCPService", null, Robolectric.setupService(UCPService.class), 14);
		UCPSms sms = UCPSms.getInstance(app);
		sms.initialize("ST0001", app.getPackageName(), ucpConnection());
		idle();
		assertEquals("[ucp connected ST0001]", events.toString());
		byte[] pdu = { 0x00, 0x04, 0x0b, (byte) 0x91, 0x28, 0x01 };
		sms.ucpInjectSmsPdu(pdu, null, null);
		assertArrayEquals(pdu, UCPService.injectedPdus.get(UCPService.injectedPdus.size() - 1));

		phone.setHasCarrierPrivileges(false);
		try {
			sms.ucpInjectSmsPdu(pdu, null, null);
			fail("injected without carrier privileges");
		} catch (UCPException e) {
			assertEquals(APIResultCode.ERROR_INVALID_UCPSERVICE_STATE.getMessage(), e.getMessage());
		}
		sms.finalize();
		try {
			sms.ucpInjectSmsPdu(pdu, null, null);
			fail("injected while not connected");
		} catch (UCPException e) {
			assertEquals(APIResultCode.ERROR_INVALID_COMPONENT_STATE.getMessage(), e.getMessage());
		}
	}

	/** One request at a time; no request before the agent is bound; a missing agent is reported. */
	@Test
	public void tsmClient_requestRules() throws Exception {
		TsmClient missing = client();
		shadowOf(app).declareComponentUnbindable(new ComponentName(AGENT, AGENT + ".TsmClientService"));
		missing.connectToService();
		assertEquals("[connect failed]", events.toString());
		try {
			missing.requestUiccId();
			fail("a request went out without the agent");
		} catch (IllegalStateException expected) {
		}
		assertEquals(TsmClient.STATE_CODE_UNUSABLE, missing.requestAgentState());
	}

	/** While one request runs, another is refused, and the running one's answer stays paired with it. */
	@Test
	public void tsmClient_oneRequestAtATime() throws Exception {
		install(AGENT, AGENT + ".TsmClientService", AGENT + ".ITsmClientService", Robolectric.setupService(TsmClientService.class), 1);
		TsmClient client = client();
		client.connectToService();
		idle();
		client.requestUiccId();
		client.requestUsimInfo();
		idle();
		client.requestUsimInfo();
		idle();
		assertEquals("[connected, uiccId 0000 8982300123456789012F, usimInfo 9999 ]", events.toString());
		// the stand-in card holds no payment applet
		assertEquals("EXCP", client.getCreditCards().getString("errorCode"));
	}

	private UCPAuthInfo askUsp(String stId) {
		final Object[] result = new Object[2];
		new WorkerToUcpApiYn(app, stId, app.getPackageName(), "UCP_AUTH", "8982300123456789012", null,
				(api, rc, data) -> {
					result[0] = rc;
					result[1] = data;
				}).run();
		events.add(String.valueOf(result[0]));
		return (UCPAuthInfo) result[1];
	}

	/** The USP server's answer: yes; a carrier refusal (994); an SKT refusal (983); no server; an agent too old (1001). */
	@Test
	public void workerToUcpApiYn_mapsTheServersAnswer() throws Exception {
		install("com.skp.seio", "com.skp.seio.UCPService", null, Robolectric.setupService(UCPService.class), 14);
		UspServer usp = UspServer.start();
		try {
			UCPAuthInfo yes = askUsp("ST0001");
			assertTrue(yes.isAuthResult());
			assertEquals(36, yes.getTid().length());

			UCPAuthInfo noService = askUsp("");
			assertFalse(noService.isAuthResult());
			assertEquals("983", noService.getAuthResult_code());

			phone.setLine1Number(null);
			UCPAuthInfo noSubscriber = askUsp("ST0001");
			assertFalse(noSubscriber.isAuthResult());
			assertEquals("994", noSubscriber.getAuthResult_code());
			assertEquals("[SUCCESS, SUCCESS, SUCCESS]", events.toString());
		} finally {
			usp.stop();
		}
		events.clear();
		UCPAuthInfo noServer = askUsp("ST0001");
		assertFalse(noServer.isAuthResult());
		assertEquals("[ERROR_USP_INTERACTION_FAIL]", events.toString());
		assertEquals("-1", APIResultCode.ERROR_USP_INTERACTION_FAIL.getMessage());

		install("com.skp.seio", "com.skp.seio.UCPService", null, Robolectric.setupService(UCPService.class), 13);
		UCPAuthInfo oldAgent = askUsp("ST0001");
		assertEquals("1001", oldAgent.getAuthResult_code());
		assertNull(oldAgent.getTid());
	}
}
