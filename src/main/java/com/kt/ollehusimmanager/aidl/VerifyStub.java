/*
 * Server-side base class for IVerify: a subclass implements the three requests, and onTransact
 * decodes each incoming transaction into a call on them. asInterface returns a local IVerify when
 * the binder's queryLocalInterface yields one, and otherwise wraps the binder in a VerifyProxy.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VerifyStub extends Binder implements IVerify {

    public static IVerify asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iin = binder.queryLocalInterface("com.kt.ollehusimmanager.aidl.IVerify");
            return iin != null && iin instanceof IVerify ? (IVerify) iin : new VerifyProxy(binder);
        }
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerify");
                // Arguments are read in the order VerifyProxy wrote them, and the int becomes true
                // when nonzero. The callback binder is rewrapped through
                // VerifyConnectionStub.asInterface, which yields a proxy for a remote callback or
                // null for a null binder.
                this.requestVerifyWithFlag(data.readString(), data.readString(), 0 != data.readInt(), VerifyConnectionStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerify");
                this.requestVerifyWithCode(data.readString(), data.readString(), data.readString(), data.readInt(), VerifyConnectionStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerify");
                this.registerConnection(VerifyConnectionStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Answers the descriptor query, so a client can learn which interface this binder
            // implements.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.kt.ollehusimmanager.aidl.IVerify");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
