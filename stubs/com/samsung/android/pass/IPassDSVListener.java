// Stand-in for the Samsung Pass service's AIDL callback com.samsung.android.pass.IPassDSVListener (not served).
package com.samsung.android.pass;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** The DSV input view hands back its three blobs as file descriptors with their sizes. */
public interface IPassDSVListener extends IInterface {

    void onResult(int resultCode, int rawPointSize, ParcelFileDescriptor rawPointFd, int binarySize,
            ParcelFileDescriptor binaryFd, int signedSize, ParcelFileDescriptor signedFd) throws RemoteException;

    abstract class Stub extends Binder implements IPassDSVListener {
        private static final String DESCRIPTOR = "com.samsung.android.pass.IPassDSVListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
