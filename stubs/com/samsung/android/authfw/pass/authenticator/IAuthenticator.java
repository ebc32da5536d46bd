// Stand-in for the Samsung Pass service's AIDL interface com.samsung.android.authfw.pass.authenticator.IAuthenticator (not served).
package com.samsung.android.authfw.pass.authenticator;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** One of the service's authenticators (IPassService.getAuthenticator(type)). */
public interface IAuthenticator extends IInterface {

    boolean cancelIdentify() throws RemoteException;

    Intent getCharacteristics() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    boolean isSupported() throws RemoteException;

    void startIdentify(Intent params, IIdentifyListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IAuthenticator {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.authenticator.IAuthenticator";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
