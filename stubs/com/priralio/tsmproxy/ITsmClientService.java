// Stands in for the LG U+ USIM agent's binder interface (com.priralio.tsmproxy, a system app's service, not served).
package com.priralio.tsmproxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.priralio.usimlib.TsmRequest;

public interface ITsmClientService extends IInterface {
	String DESCRIPTOR = "com.priralio.tsmproxy.ITsmClientService";

	int registerClient(ITsmClientServiceListener listener) throws RemoteException;

	void unregisterClient(int regId) throws RemoteException;

	void setServerType(int regId, int type) throws RemoteException;

	void setServerAddr(int regId, String addr) throws RemoteException;

	void startRequest(int regId, TsmRequest req) throws RemoteException;

	void stopRequest(int regId) throws RemoteException;

	int requestAgentState(int regId, String ctn) throws RemoteException;

	int requestAgentStateWithUI(int regId, String ctn) throws RemoteException;

	void requestDeviceId(int regId, String authKey) throws RemoteException;

	void requestImei(int regId, String authKey) throws RemoteException;

	void requestMeid(int regId, String authKey) throws RemoteException;

	void requestSerial(int regId, String authKey) throws RemoteException;

	void requestSimSerialNumber(int regId, String authKey) throws RemoteException;

	void requestSubscriberId(int regId, String authKey) throws RemoteException;

	boolean openChannel(int regId, byte[] aid, int p2) throws RemoteException;

	byte[] getSelectResponse(int regId) throws RemoteException;

	byte[] transmitApdu(int regId, byte[] apdu) throws RemoteException;

	void closeChannel(int regId) throws RemoteException;

	int getUICCState() throws RemoteException;

	/** In-process binder: the agent and the client share the process here, so no marshalling. */
	abstract class Stub extends Binder implements ITsmClientService {
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static ITsmClientService asInterface(IBinder binder) {
			return binder == null ? null : (ITsmClientService) binder.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
