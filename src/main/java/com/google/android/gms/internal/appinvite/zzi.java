/*
 * Runs one remote call that sends an invitation id to the connected client's service. It mirrors
 * zzg, except that doExecute calls zzb on the zzq service and passes a zzl callback wrapping this
 * call.
 */
package com.google.android.gms.internal.appinvite;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzi extends zzh {
    /**
     * Invitation id, passed unchanged as the second argument of zzb.
     */
    private final String zzj;

    public zzi(zzf api, GoogleApiClient client, String invitationId) {
        super(client);
        this.zzj = invitationId;
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // A failed call resolves to the Status itself, since Status implements Result.
        return status;
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzq) ((zzm) anyClient).getService()).zzb(new zzl(this), this.zzj);
    }
}
