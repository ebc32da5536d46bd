package com.telsarix.v3mobileplus.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.RemoteException;

import com.melvivio.antivirus.DroidxManager;
import com.melvivio.nfilter.NFilterChar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeypadV3CheckTest {

	static final String V3 = "com.telsarix.v3mobileplus";

	// the V3 service's side of the connection: it answers each task with the reply it is given
	static class V3Service extends IV3MobilePlusCommand.Stub {
		final List<String> calls = new ArrayList<String>();
		String reply = "0";

		public void setConfig(Bundle config) {
			calls.add("config");
		}

		public void registerCallback(IV3MobileRemoteCallBack callback) {
			calls.add("register");
		}

		public void unregisterCallback(IV3MobileRemoteCallBack callback) {
			calls.add("unregister");
		}

		public String doTask(String authKey, int cmd, String packageName, String digsig) throws RemoteException {
			calls.add(cmd + ":" + packageName + ":" + digsig + ":" + authKey.length());
			return reply;
		}
	}

	static class Listener implements V3MobilePlusResultListener {
		final List<String> events = new ArrayList<String>();
		final CountDownLatch patched = new CountDownLatch(1);

		public void OnPatchState(boolean isCrowler) {
			events.add("patch:" + isCrowler);
			patched.countDown();
		}

		public void OnV3MobilePlusStarted() {
			events.add("started");
		}

		public void OnInstallCompleted() {
			events.add("installed");
		}
	}

	static void installV3(boolean enabled, String signature) {
		PackageInfo info = new PackageInfo();
		info.packageName = V3;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = V3;
		info.applicationInfo.enabled = enabled;
		info.signatures = new Signature[] { new Signature(signature) };
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@Test
	public void startBindsTheServiceAndStopReturnsItsCode() {
		Application app = RuntimeEnvironment.getApplication();
		V3MobilePlusCtl ctl = V3MobilePlusCtl.getInstance(app);
		assertEquals(V3MobilePlusCtl.ERR_INVALIED_LICENSEKEY, ctl.RmCtlV3MobilePlus(V3MobilePlusCtl.RMCTLV3_CMD_START, null));
		assertEquals(V3MobilePlusCtl.ERR_NOT_INSTALLED, ctl.RmCtlV3MobilePlus(V3MobilePlusCtl.RMCTLV3_CMD_START, "LIC"));

		installV3(true, "00");
		V3Service service = new V3Service();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(V3, V3 + ".interfaces.AppInterfaceService"), service);
		Listener listener = new Listener();
		ctl.registerResultListener(listener);
		assertEquals(V3MobilePlusCtl.ERR_SUCCESS, ctl.RmCtlV3MobilePlus(V3MobilePlusCtl.RMCTLV3_CMD_START, "LIC"));
		ShadowLooper.idleMainLooper();
		assertEquals("[config, register, 1:" + app.getPackageName() + ":LIC:64]", service.calls.toString());
		assertEquals("[started]", listener.events.toString());
		assertTrue(ctl.isV3MobileRunning("any"));

		service.reply = "-1|7";
		assertEquals(7, ctl.RmCtlV3MobilePlus(V3MobilePlusCtl.RMCTLV3_CMD_STOP, "LIC"));
		assertTrue(service.calls.contains("unregister"));
		assertFalse(ctl.isV3MobileRunning("any"));
		ctl.unRegisterResultListener(listener);
	}

	@Test
	public void aDisabledOrWronglySignedV3IsRefused() {
		V3MobilePlusCtl ctl = V3MobilePlusCtl.getInstance(RuntimeEnvironment.getApplication());
		assertEquals(V3MobilePlusCtl.ERR_V3M_NOT_FOUND, ctl.requestIntegrityCheck());
		installV3(false, "3082");
		assertEquals(V3MobilePlusCtl.ERR_V3M_NOT_USABLE, ctl.RmCtlV3MobilePlus(V3MobilePlusCtl.RMCTLV3_CMD_START, "LIC"));
		assertEquals(V3MobilePlusCtl.ERR_V3M_NOT_SIGNING, ctl.requestIntegrityCheck());
	}

	@Test
	public void thePatchCheckReportsNoPatchWithoutABuildInfoAddress() throws Exception {
		Listener listener = new Listener();
		V3MobilePlusCtl ctl = V3MobilePlusCtl.getInstance(RuntimeEnvironment.getApplication());
		ctl.registerResultListener(listener);
		ctl.checkV3MPatchVersion();
		assertTrue(listener.patched.await(10, TimeUnit.SECONDS));
		assertEquals("[patch:false]", listener.events.toString());
		ctl.unRegisterResultListener(listener);
	}

	@Test
	public void theKeypadsRootingCheckMarksTheIntentWhenNoAntivirusIsInstalled() {
		Intent intent = com.melvivio.nfilter.KeypadCharTest.keypadIntent(NFilterChar.class, "1", "");
		intent.putExtra("DroidX", true);
		Set<String> before = new HashSet<String>(intent.getExtras().keySet());
		NFilterChar keypad = Robolectric.buildActivity(NFilterChar.class, intent).setup().get();
		Bundle extras = keypad.getIntent().getExtras();
		Set<String> added = new HashSet<String>(extras.keySet());
		added.removeAll(before);
		assertEquals(1, added.size());
		assertEquals(false, extras.get(added.iterator().next()));
		DroidxManager manager = new DroidxManager(keypad);
		assertFalse(manager.isInstallPackage());
		assertFalse(manager.isRooting());
		assertEquals(0, manager.getStatusCode());
	}
}
