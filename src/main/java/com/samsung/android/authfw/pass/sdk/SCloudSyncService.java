/*
 * Static wrappers that forward cloud sync events (sync started, sync completed, sync time reset,
 * last sync time set) to a remote sync service reached through PassConnector. Each public method
 * throws IllegalArgumentException for a null context. If the authentication framework is older
 * than V30000, it logs and returns without notifying the caller. Otherwise it makes the remote
 * call, logging any RemoteException and not rethrowing it. No state is kept between calls, so they
 * can be made in any order.
 */
package com.samsung.android.authfw.pass.sdk;

import android.content.Context;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.authfw.pass.service.ISCloudSyncService;

public class SCloudSyncService {
    private static final String TAG = SCloudSyncService.class.getSimpleName();

    public static void completeSync(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is invalid");
        }

        // An unsupported framework version is not reported to the caller; the method returns
        // normally as if the event had been delivered.
        if (AuthFwVersion.isNotSupportVersion(context, AuthFwVersion.V30000)) {
            sdkLog.e(TAG, "Not support authentication framework version");
            return;
        }

        sdkLog.v(TAG, "completeSync");

        try {
            getISCloudSyncService(context).completeSync();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
    }

    /**
     * Looks up the remote service again on every call; a RemoteException from either lookup step
     * propagates to the public caller, which catches and logs it like a failure of the sync call
     * itself.
     */
    private static ISCloudSyncService getISCloudSyncService(Context context) throws RemoteException {
        return PassConnector.getInstance().getPass(context).getSCloudSyncService();
    }

    public static void onStartSync(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is invalid");
        }

        if (AuthFwVersion.isNotSupportVersion(context, AuthFwVersion.V30000)) {
            sdkLog.e(TAG, "Not support authentication framework version");
            return;
        }

        sdkLog.v(TAG, "onStartSync");

        try {
            getISCloudSyncService(context).onStartSync();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
    }

    public static void resetSyncTime(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is invalid");
        }

        if (AuthFwVersion.isNotSupportVersion(context, AuthFwVersion.V30000)) {
            sdkLog.e(TAG, "Not support authentication framework version");
            return;
        }

        sdkLog.v(TAG, "resetSyncTime");

        try {
            getISCloudSyncService(context).resetSyncTime();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
    }

    /**
     * Unlike the other methods, this one logs the sync time before validating the context, so the
     * value appears in the log even when a null context then throws.
     */
    public static void setLastSyncTime(Context context, long syncTime) {
        sdkLog.i(TAG, "setLastSyncTime(" + syncTime + ")");

        if (context == null) {
            throw new IllegalArgumentException("context is invalid");
        }

        if (AuthFwVersion.isNotSupportVersion(context, AuthFwVersion.V30000)) {
            sdkLog.e(TAG, "Not support authentication framework version");
            return;
        }

        try {
            getISCloudSyncService(context).setLastSyncTime(syncTime);
        } catch (RemoteException e) {
            sdkLog.e(TAG, "RemoteException : " + e.getMessage());
        }
    }

}
