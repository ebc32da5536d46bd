package com.telsarix.v3mobileplus.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback through which the V3 Mobile Plus service sends its commands back (the AIDL
 * interface of the service's connection).
 */
public interface IV3MobileRemoteCallBack extends IInterface {

	public void remoteCallbackCommand(int cmd) throws RemoteException;

	public static abstract class Stub extends Binder implements IV3MobileRemoteCallBack {
		static final String DESCRIPTOR = "com.telsarix.v3mobileplus.interfaces.IV3MobileRemoteCallBack";
		static final int TRANSACTION_remoteCallbackCommand = IBinder.FIRST_CALL_TRANSACTION;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IV3MobileRemoteCallBack asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IV3MobileRemoteCallBack) {
				return (IV3MobileRemoteCallBack) local;
			}
			return new Proxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code == TRANSACTION_remoteCallbackCommand) {
				data.enforceInterface(DESCRIPTOR);
				remoteCallbackCommand(data.readInt());
				reply.writeNoException();
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IV3MobileRemoteCallBack {
			private final IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void remoteCallbackCommand(int cmd) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(cmd);
					remote.transact(TRANSACTION_remoteCallbackCommand, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
