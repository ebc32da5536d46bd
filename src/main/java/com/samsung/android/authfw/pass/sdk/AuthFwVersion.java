/*
 * Lists the framework versions at which features became available and checks whether the installed
 * Pass service is older than a given one. Each constant pairs a major and a minor number with a
 * description of the feature. isNotSupportVersion asks the service for its version through
 * PassConnector and compares it with the constant's getVersion() value. Pass.isFmmLockEnabled uses
 * this check to return false on services older than V20004.
 */
package com.samsung.android.authfw.pass.sdk;

import android.content.Context;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.common.utils.Version;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;

public class AuthFwVersion {
    public static final Version V20002 = new Version(2, 2, "Support Simple LogIn in LSI");
    public static final Version V20003 = new Version(2, 3, "Support FW update flow");
    public static final Version V20004 = new Version(2, 4, "Support FMM & System UI");
    public static final Version V20005 = new Version(2, 5, "Support Simple LogIn in QC");
    public static final Version V20006 = new Version(2, 6, "Support Web bind");
    public static final Version V20008 = new Version(2, 8, "Support DIV");
    public static final Version V20009 = new Version(2, 9, "Support TID");
    public static final Version V20010 = new Version(2, 10, "Support Channel bind");
    public static final Version V20011 = new Version(2, 11, "Support Intelligent Scan");
    public static final Version V30000 = new Version(3, 0, "Support Integration Samsung Pass");
    public static final Version V30001 = new Version(3, 1, "Add API - check biometric prompt type for DCM");
    public static final Version V30002 = new Version(3, 2, "Add API - check inDisplay for fingerprint");
    public static final Version V30003 = new Version(3, 3, "Changes startPassActivity API signature to add saCredential on it and, starts supporting SA and SPass unification without SA C/P");

    public static final Version V40000 = new Version(4, 0, "Renewal SDK");

    private static final String TAG = AuthFwVersion.class.getSimpleName();

    /**
     * Throws AssertionError so the class cannot be instantiated, even through reflection; it only
     * holds constants and a static check.
     */
    private AuthFwVersion() {
        throw new AssertionError();
    }

    /**
     * Returns true when the service version is below the required one. If the remote call fails,
     * passVersion stays at -1, so any required version of zero or more is then reported as
     * unsupported.
     */
    public static boolean isNotSupportVersion(Context context, Version version) {
        int passVersion = -1;
        PassConnector passConnector = PassConnector.getInstance();

        try {
            passVersion = passConnector.getPass(context).getPassVersion();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }

        return passVersion < version.getVersion();
    }
}
