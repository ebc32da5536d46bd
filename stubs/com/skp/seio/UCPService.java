// Stands in for SKT's SEIO agent service com.skp.seio.UCPService (a carrier app, not served): it answers from this
// device's TelephonyManager, grants the UCP components to any registered service ID, and keeps the SMS PDUs injected.
package com.skp.seio;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public class UCPService extends Service {
	static final String[] COMPONENTS = { "UCP_AUTH", "UCP_TELEPHONY", "UCP_SMS" };

	/** The PDUs injected so far, oldest first. */
	public static final List<byte[]> injectedPdus = new ArrayList<byte[]>();

	private TelephonyManager telephony() {
		return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	}

	private final ICPService.Stub binder = new ICPService.Stub() {
		@Override
		public boolean hasSeioCarrierPrivileges() {
			return telephony().hasCarrierPrivileges();
		}

		@Override
		public String[] getPermittedComponents(String stId) {
			return stId == null || stId.isEmpty() ? new String[0] : COMPONENTS;
		}

		@Override
		public String getSimSerialNumber() {
			return telephony().getSimSerialNumber();
		}

		@Override
		public String getImei() {
			return telephony().getImei();
		}

		@Override
		public String getSubscriberId() {
			return telephony().getSubscriberId();
		}

		@Override
		public void injectSmsPdu(byte[] pdu, String scAddress, PendingIntent sentIntent) throws RemoteException {
			if (pdu == null || pdu.length == 0) {
				throw new IllegalArgumentException("empty PDU");
			}
			injectedPdus.add(pdu);
			if (sentIntent != null) {
				try {
					sentIntent.send(Activity.RESULT_OK);
				} catch (PendingIntent.CanceledException e) {
					throw new RemoteException(e.getMessage());
				}
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
