// Stand-in for the Samsung Pass service's AIDL interface com.samsung.android.authfw.pass.service.ISCloudSyncService (not served).
package com.samsung.android.authfw.pass.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISCloudSyncService extends IInterface {

    void completeSync() throws RemoteException;

    void onStartSync() throws RemoteException;

    void resetSyncTime() throws RemoteException;

    void setLastSyncTime(long syncTime) throws RemoteException;

    abstract class Stub extends Binder implements ISCloudSyncService {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.service.ISCloudSyncService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
