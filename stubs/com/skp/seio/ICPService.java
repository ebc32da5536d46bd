// Stands in for the binder interface of SKT's SEIO agent UCPService (com.skp.seio, a carrier app's service, not served).
package com.skp.seio;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICPService extends IInterface {
	String DESCRIPTOR = "com.skp.seio.ICPService";

	boolean hasSeioCarrierPrivileges() throws RemoteException;

	/** The UCP components (UCP_AUTH, UCP_TELEPHONY, UCP_SMS ...) that the service ID may use. */
	String[] getPermittedComponents(String stId) throws RemoteException;

	String getSimSerialNumber() throws RemoteException;

	String getImei() throws RemoteException;

	String getSubscriberId() throws RemoteException;

	void injectSmsPdu(byte[] pdu, String scAddress, PendingIntent sentIntent) throws RemoteException;

	/** In-process binder: the agent and the client share the process here, so no marshalling. */
	abstract class Stub extends Binder implements ICPService {
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static ICPService asInterface(IBinder binder) {
			return binder == null ? null : (ICPService) binder.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
