/*
 * Client-side proxy that marshals IVerify calls into binder transactions on a remote IBinder,
 * using code 1 for the flag request, 2 for the code request and 3 for registering a connection.
 * Each call writes the interface token and its arguments in declaration order and sends them
 * synchronously. It then rethrows any remote exception through readException and recycles both
 * Parcels in finally. The IVerifyConnection callback travels as its binder, which lets the
 * receiving side call back into the caller through it.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class VerifyProxy implements IVerify {

    private IBinder mRemote;

    VerifyProxy(IBinder remote) {
        this.mRemote = remote;
    }

    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final void requestVerifyWithFlag(String packageName, String uniqueId, boolean forceToShowUI, IVerifyConnection conn) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.kt.ollehusimmanager.aidl.IVerify");
            _data.writeString(packageName);
            _data.writeString(uniqueId);
            // The flag travels as an int: true becomes 1 and false becomes 0, and VerifyStub reads
            // any nonzero value back as true.
            _data.writeInt(forceToShowUI ? 1 : 0);
            // A null callback is written as a null binder, which VerifyConnectionStub.asInterface
            // turns back into null on the receiving side.
            _data.writeStrongBinder(conn != null ? conn.asBinder() : null);
            this.mRemote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    public final void requestVerifyWithCode(String packageName, String uniqueId, String code, int channel, IVerifyConnection conn) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.kt.ollehusimmanager.aidl.IVerify");
            _data.writeString(packageName);
            _data.writeString(uniqueId);
            _data.writeString(code);
            _data.writeInt(channel);
            _data.writeStrongBinder(conn != null ? conn.asBinder() : null);
            this.mRemote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    public final void registerConnection(IVerifyConnection conn) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.kt.ollehusimmanager.aidl.IVerify");
            _data.writeStrongBinder(conn != null ? conn.asBinder() : null);
            this.mRemote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }
}
