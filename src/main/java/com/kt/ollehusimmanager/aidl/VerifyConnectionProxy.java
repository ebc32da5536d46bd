/*
 * Client-side proxy that turns IVerifyConnection calls into binder transactions on a remote
 * IBinder. Each method obtains a request Parcel and a reply Parcel and writes the interface token,
 * then the arguments in declaration order. It sends them under a fixed code (1 for linkBinders, 2
 * for onDisconnected, 3 for linkBindersWithName) and rethrows any exception the remote side wrote
 * into the reply. Both Parcels are recycled in a finally block, so they return to the pool even
 * when transact or readException throws. The argument order and codes must stay in step with what
 * VerifyConnectionStub reads.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class VerifyConnectionProxy implements IVerifyConnection {

    private IBinder mRemote;

    VerifyConnectionProxy(IBinder remote) {
        this.mRemote = remote;
    }

    public final IBinder asBinder() {
        return this.mRemote;
    }

    public final void linkBinders(IBinder binder1, IBinder binder2) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.kt.ollehusimmanager.aidl.IVerifyConnection");
            _data.writeStrongBinder(binder1);
            _data.writeStrongBinder(binder2);
            // Flags 0 makes the call synchronous, so readException only runs once the remote
            // method has returned.
            this.mRemote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    public final void onDisconnected(String message) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.kt.ollehusimmanager.aidl.IVerifyConnection");
            _data.writeString(message);
            this.mRemote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }

    public final void linkBindersWithName(IBinder binder1, IBinder binder2, String name) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.kt.ollehusimmanager.aidl.IVerifyConnection");
            _data.writeStrongBinder(binder1);
            _data.writeStrongBinder(binder2);
            _data.writeString(name);
            this.mRemote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }
}
