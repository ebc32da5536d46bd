// Stand-in for the Samsung Pass service's AIDL interface for v4 requests (IPassService.getPassAuthenticate(); not served).
package com.samsung.android.authfw.pass.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Takes a SamsungPassRequest JSON under "key_samsung_pass_request", answered later or at once. */
public interface IPassAuthenticate extends IInterface {

    boolean samsungPassRequest(Intent request, IPassAuthenticateCallback callback) throws RemoteException;

    Intent request(Intent request) throws RemoteException;

    abstract class Stub extends Binder implements IPassAuthenticate {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.service.IPassAuthenticate";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
