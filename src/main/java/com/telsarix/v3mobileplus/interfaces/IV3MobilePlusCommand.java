package com.telsarix.v3mobileplus.interfaces;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The commands that V3MobilePlusCtl sends to the V3 Mobile Plus service once bound (the AIDL
 * interface of the service's connection).
 */
public interface IV3MobilePlusCommand extends IInterface {

	public void setConfig(Bundle config) throws RemoteException;

	public void registerCallback(IV3MobileRemoteCallBack callback) throws RemoteException;

	public void unregisterCallback(IV3MobileRemoteCallBack callback) throws RemoteException;

	// Runs command cmd for the package; the answer is "code|value" or "0".
	public String doTask(String authKey, int cmd, String packageName, String digsig) throws RemoteException;

	public static abstract class Stub extends Binder implements IV3MobilePlusCommand {
		static final String DESCRIPTOR = "com.telsarix.v3mobileplus.interfaces.IV3MobilePlusCommand";
		static final int TRANSACTION_setConfig = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_doTask = IBinder.FIRST_CALL_TRANSACTION + 3;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IV3MobilePlusCommand asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IV3MobilePlusCommand) {
				return (IV3MobilePlusCommand) local;
			}
			return new Proxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case TRANSACTION_setConfig:
				data.enforceInterface(DESCRIPTOR);
				setConfig(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
				reply.writeNoException();
				return true;
			case TRANSACTION_registerCallback:
				data.enforceInterface(DESCRIPTOR);
				registerCallback(IV3MobileRemoteCallBack.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			case TRANSACTION_unregisterCallback:
				data.enforceInterface(DESCRIPTOR);
				unregisterCallback(IV3MobileRemoteCallBack.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			case TRANSACTION_doTask:
				data.enforceInterface(DESCRIPTOR);
				String result = doTask(data.readString(), data.readInt(), data.readString(), data.readString());
				reply.writeNoException();
				reply.writeString(result);
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IV3MobilePlusCommand {
			private final IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			private Parcel call(int code, Parcel data) throws RemoteException {
				Parcel reply = Parcel.obtain();
				try {
					remote.transact(code, data, reply, 0);
					reply.readException();
					return reply;
				} catch (RemoteException | RuntimeException e) {
					reply.recycle();
					throw e;
				} finally {
					data.recycle();
				}
			}

			private Parcel start() {
				Parcel data = Parcel.obtain();
				data.writeInterfaceToken(DESCRIPTOR);
				return data;
			}

			@Override
			public void setConfig(Bundle config) throws RemoteException {
				Parcel data = start();
				if (config != null) {
					data.writeInt(1);
					config.writeToParcel(data, 0);
				} else {
					data.writeInt(0);
				}
				call(TRANSACTION_setConfig, data).recycle();
			}

			@Override
			public void registerCallback(IV3MobileRemoteCallBack callback) throws RemoteException {
				Parcel data = start();
				data.writeStrongBinder(callback != null ? callback.asBinder() : null);
				call(TRANSACTION_registerCallback, data).recycle();
			}

			@Override
			public void unregisterCallback(IV3MobileRemoteCallBack callback) throws RemoteException {
				Parcel data = start();
				data.writeStrongBinder(callback != null ? callback.asBinder() : null);
				call(TRANSACTION_unregisterCallback, data).recycle();
			}

			@Override
			public String doTask(String authKey, int cmd, String packageName, String digsig) throws RemoteException {
				Parcel data = start();
				data.writeString(authKey);
				data.writeInt(cmd);
				data.writeString(packageName);
				data.writeString(digsig);
				Parcel reply = call(TRANSACTION_doTask, data);
				try {
					return reply.readString();
				} finally {
					reply.recycle();
				}
			}
		}
	}
}
