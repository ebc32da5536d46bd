// Stand-in for play-services-appinvite's client of the App Invite service (gms internal, not served).
package com.google.android.gms.internal.appinvite;

import com.google.android.gms.common.api.Api;

final class zzm implements Api.AnyClient {
    private final zzq mService;

    zzm(zzq service) {
        mService = service;
    }

    zzq getService() {
        return mService;
    }
}
