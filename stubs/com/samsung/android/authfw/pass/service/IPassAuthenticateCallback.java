// Stand-in for the Samsung Pass service's AIDL callback com.samsung.android.authfw.pass.service.IPassAuthenticateCallback (not served).
package com.samsung.android.authfw.pass.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Answer to a SamsungPassRequest: the result code and an Intent holding "key_samsung_pass_response". */
public interface IPassAuthenticateCallback extends IInterface {

    void authenticateCallback(int resultCode, Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IPassAuthenticateCallback {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.service.IPassAuthenticateCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
