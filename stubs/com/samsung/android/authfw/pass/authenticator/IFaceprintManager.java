// Stand-in for the Samsung Pass service's AIDL interface com.samsung.android.authfw.pass.authenticator.IFaceprintManager (not served).
package com.samsung.android.authfw.pass.authenticator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFaceprintManager extends IInterface {

    boolean cancelIdentify() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    boolean isSupported() throws RemoteException;

    void startIdentify(byte[] challenge, IFaceprintAuthenticateListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IFaceprintManager {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.authenticator.IFaceprintManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
