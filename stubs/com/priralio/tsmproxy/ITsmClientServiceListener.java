// Stands in for the LG U+ USIM agent's callback interface (com.priralio.tsmproxy, not served).
package com.priralio.tsmproxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.priralio.usimlib.TsmResponse;

public interface ITsmClientServiceListener extends IInterface {
	void onSEServiceConnected() throws RemoteException;

	void onRequestState(int stateCode) throws RemoteException;

	void onAgentStateProgressChanged(String progress, String msg) throws RemoteException;

	void onProgressChanged(String progress, String msg) throws RemoteException;

	void onRequestStopped(TsmResponse res) throws RemoteException;

	void onError(String errorCode, String errorMsg, String reqType) throws RemoteException;

	void onRequestDeviceId(String deviceId) throws RemoteException;

	void onRequestImei(String imei) throws RemoteException;

	void onRequestMeid(String meid) throws RemoteException;

	void onRequestSerial(String serial) throws RemoteException;

	void onRequestSimSerialNumber(String simSerialNumber) throws RemoteException;

	void onRequestSubscriberId(String subscriberId) throws RemoteException;

	abstract class Stub extends Binder implements ITsmClientServiceListener {
		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
