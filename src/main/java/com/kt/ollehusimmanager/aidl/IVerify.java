/*
 * Declares the binder interface whose verify requests carry a package name, a unique id and either
 * a show-UI flag or a code and channel, plus an IVerifyConnection callback.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IVerify extends IInterface {

    void requestVerifyWithFlag(String packageName, String uniqueId, boolean forceToShowUI, IVerifyConnection conn) throws RemoteException;
    void requestVerifyWithCode(String packageName, String uniqueId, String code, int channel, IVerifyConnection conn) throws RemoteException;
    void registerConnection(IVerifyConnection conn) throws RemoteException;
}
