// Stand-in for the Samsung Pass service's AIDL callback com.samsung.android.authfw.pass.authenticator.IFaceprintAuthenticateListener (not served).
package com.samsung.android.authfw.pass.authenticator;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** One face result: an Intent with OPERATION and its codes, or WRAPPED_DATA on success. */
public interface IFaceprintAuthenticateListener extends IInterface {

    void onAuthenticationResult(Intent result) throws RemoteException;

    abstract class Stub extends Binder implements IFaceprintAuthenticateListener {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.authenticator.IFaceprintAuthenticateListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
