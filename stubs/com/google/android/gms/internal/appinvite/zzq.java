// Stand-in for play-services-appinvite's App Invite service interface (gms internal, not served).
package com.google.android.gms.internal.appinvite;

import android.os.IInterface;
import android.os.RemoteException;

interface zzq extends IInterface {

    void zza(zzj callback, String invitationId) throws RemoteException;

    void zzb(zzl callback, String invitationId) throws RemoteException;
}
