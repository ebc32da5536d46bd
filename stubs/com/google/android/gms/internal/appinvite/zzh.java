// Stand-in for play-services-appinvite's base of its API calls (gms internal, not served), on the real ApiMethodImpl.
package com.google.android.gms.internal.appinvite;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

abstract class zzh extends BaseImplementation.ApiMethodImpl<Result, Api.AnyClient> {

    zzh(GoogleApiClient client) {
        super(new Api.AnyClientKey<Api.AnyClient>(), client);
    }
}
