/*
 * Declares the callback interface handed through IVerify: it receives two binders, with or without
 * a name, and a disconnect message.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IVerifyConnection extends IInterface {

    void linkBinders(IBinder binder1, IBinder binder2) throws RemoteException;
    void linkBindersWithName(IBinder binder1, IBinder binder2, String name) throws RemoteException;
    void onDisconnected(String message) throws RemoteException;
}
