// Stand-in for play-services-appinvite's callback of the convert-invitation call (gms internal, not served).
package com.google.android.gms.internal.appinvite;

final class zzj {
    private final zzg mCall;

    zzj(zzg call) {
        mCall = call;
    }
}
