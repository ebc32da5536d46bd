// Stands in for the LG U+ USIM agent app's service (com.priralio.tsmproxy.TsmClientService, a system app, not served):
// it answers from this device's TelephonyManager; its stand-in UICC holds no applets.
package com.priralio.tsmproxy;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;

public class TsmClientService extends Service {
	private final SparseArray<ITsmClientServiceListener> clients = new SparseArray<ITsmClientServiceListener>();
	private int nextRegId = 1;

	private TelephonyManager telephony() {
		return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	}

	private boolean simReady() {
		return telephony().getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	/** One identifier request: the value, or onError when the device does not give it. */
	private interface Read {
		String value() throws Exception;
	}

	private void answer(int regId, String reqType, Read read) throws RemoteException {
		ITsmClientServiceListener listener = clients.get(regId);
		if (listener == null) {
			return;
		}
		String value;
		try {
			value = read.value();
		} catch (Exception e) {
			listener.onError("EXCP", String.valueOf(e.getMessage()), reqType);
			return;
		}
		switch (reqType) {
		case "imei":
			listener.onRequestImei(value);
			break;
		case "meid":
			listener.onRequestMeid(value);
			break;
		case "deviceId":
			listener.onRequestDeviceId(value);
			break;
		case "serial":
			listener.onRequestSerial(value);
			break;
		case "simSerialNumber":
			listener.onRequestSimSerialNumber(value);
			break;
		default:
			listener.onRequestSubscriberId(value);
		}
	}

	private final ITsmClientService.Stub binder = new ITsmClientService.Stub() {
		@Override
		public int registerClient(ITsmClientServiceListener listener) throws RemoteException {
			int regId = nextRegId++;
			clients.put(regId, listener);
			listener.onSEServiceConnected();
			return regId;
		}

		@Override
		public void unregisterClient(int regId) {
			clients.remove(regId);
		}

		@Override
		public void setServerType(int regId, int type) {
		}

		@Override
		public void setServerAddr(int regId, String addr) {
		}

		@Override
		public void startRequest(int regId, TsmRequest req) throws RemoteException {
			TsmResponse res = new TsmResponse();
			try {
				if ("uiccId".equals(req.getType()) && simReady()) {
					res.put("errorCode", "0000");
					res.put("errorMsg", "Success");
					res.put("uiccid", telephony().getSimSerialNumber() + "F");
				} else {
					res.put("errorCode", "9999");
					res.put("errorMsg", "request not served: " + req.getType());
				}
			} catch (Exception e) {
				throw new RemoteException(e.getMessage());
			}
			clients.get(regId).onRequestStopped(res);
		}

		@Override
		public void stopRequest(int regId) {
		}

		@Override
		public int requestAgentState(int regId, String ctn) {
			if (telephony().getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
				return 2001;
			}
			return simReady() ? 2000 : 2002;
		}

		@Override
		public int requestAgentStateWithUI(int regId, String ctn) {
			return requestAgentState(regId, ctn);
		}

		@Override
		public void requestDeviceId(int regId, String authKey) throws RemoteException {
			answer(regId, "deviceId", () -> telephony().getDeviceId());
		}

		@Override
		public void requestImei(int regId, String authKey) throws RemoteException {
			answer(regId, "imei", () -> telephony().getImei());
		}

		@Override
		public void requestMeid(int regId, String authKey) throws RemoteException {
			answer(regId, "meid", () -> telephony().getMeid());
		}

		@Override
		public void requestSerial(int regId, String authKey) throws RemoteException {
			answer(regId, "serial", () -> Build.SERIAL);
		}

		@Override
		public void requestSimSerialNumber(int regId, String authKey) throws RemoteException {
			answer(regId, "simSerialNumber", () -> telephony().getSimSerialNumber());
		}

		@Override
		public void requestSubscriberId(int regId, String authKey) throws RemoteException {
			answer(regId, "subscriberId", () -> telephony().getSubscriberId());
		}

		@Override
		public boolean openChannel(int regId, byte[] aid, int p2) {
			return false;
		}

		@Override
		public byte[] getSelectResponse(int regId) {
			return null;
		}

		@Override
		public byte[] transmitApdu(int regId, byte[] apdu) {
			return new byte[] { (byte) 0x69, (byte) 0x86 };
		}

		@Override
		public void closeChannel(int regId) {
		}

		@Override
		public int getUICCState() {
			return simReady() ? 3000 : 3001;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
