/*
 * Server-side base class for IVerifyConnection: a subclass implements the three callbacks, and
 * this Binder decodes incoming transactions into calls on them. The constructor attaches the
 * object under the interface descriptor. Because of that, asInterface in the same process returns
 * the object itself instead of wrapping it in a VerifyConnectionProxy.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VerifyConnectionStub extends Binder implements IVerifyConnection {

    public VerifyConnectionStub() {
        this.attachInterface(this, "com.kt.ollehusimmanager.aidl.IVerifyConnection");
    }

    public static IVerifyConnection asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iin = binder.queryLocalInterface("com.kt.ollehusimmanager.aidl.IVerifyConnection");
            return iin != null && iin instanceof IVerifyConnection ? (IVerifyConnection) iin : new VerifyConnectionProxy(binder);
        }
    }

    public IBinder asBinder() {
        return this;
    }

    /**
     * Each case checks the interface token and reads the arguments in the order
     * VerifyConnectionProxy wrote them; for example, code 3 reads two binders and then the name.
     * It then writes an empty exception header so the caller's readException returns normally.
     * Unknown codes fall through to Binder's default handling.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerifyConnection");
                this.linkBinders(data.readStrongBinder(), data.readStrongBinder());
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerifyConnection");
                this.onDisconnected(data.readString());
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.kt.ollehusimmanager.aidl.IVerifyConnection");
                this.linkBindersWithName(data.readStrongBinder(), data.readStrongBinder(), data.readString());
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.kt.ollehusimmanager.aidl.IVerifyConnection");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
