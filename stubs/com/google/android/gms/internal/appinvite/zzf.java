// Stand-in for the App Invite API object of play-services-appinvite (gms internal, not served).
package com.google.android.gms.internal.appinvite;

final class zzf {
}
