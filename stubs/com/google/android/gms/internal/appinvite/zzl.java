// Stand-in for play-services-appinvite's callback of the update-invitation call (gms internal, not served).
package com.google.android.gms.internal.appinvite;

final class zzl {
    private final zzi mCall;

    zzl(zzi call) {
        mCall = call;
    }
}
