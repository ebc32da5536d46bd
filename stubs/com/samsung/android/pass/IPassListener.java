// Stand-in for the Samsung Pass service's AIDL callback com.samsung.android.pass.IPassListener (not served).
package com.samsung.android.pass;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The service answers an operation with one JSON result (a ResultDataArgs). */
public interface IPassListener extends IInterface {

    void onResult(String result) throws RemoteException;

    abstract class Stub extends Binder implements IPassListener {
        private static final String DESCRIPTOR = "com.samsung.android.pass.IPassListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
