/*
 * Process-wide singleton that finds, starts and caches the binder of the pass service. Callers go
 * through start, getPass or addDeathRecipient, all of which reach ensureServiceConnected: it looks
 * the binder up reflectively through ServiceManager, probes it with getPassVersion, and if no
 * binder answers, starts the service by explicit intent and polls until the binder appears. After
 * such a wait the connector registers itself for death notification and calls initialize, and
 * binderDied clears the cached binder so the next call repeats the whole lookup. getPass and
 * addDeathRecipient log rather than throw when the service cannot be reached.
 */
package com.samsung.android.authfw.pass.sdk.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassService;
import com.samsung.android.sdk.SsdkVendorCheck;

import java.lang.reflect.Method;

public class PassConnector implements IBinder.DeathRecipient {
    /**
     * Private static lock used only for the timed pause between binder lookups in waitForService;
     * wait releases it while pausing.
     */
    private static final Object mWaitLock = new Object();
    private static final String PASS_APPLICATION_PACKAGE = "com.samsung.android.samsungpass";
    private static final String PASS_SERVICE_ACTION = "com.samsung.android.pass.IPassService";
    private static final String PASS_SERVICE_CLASS = "com.samsung.android.authfw.pass.PassService";
    private static final String PASS_SERVICE_NAME = "com.samsung.android.pass.IPassService";
    private static final String PASS_SERVICE_PACKAGE = "com.samsung.android.authfw";
    private static final String TAG = "PassConnector";
    public static final int VERSION_TOGGLE_AUTH_TYPE = 103700000;
    /**
     * Cached binder that all public calls share; it is null until a lookup succeeds and is reset
     * to null by binderDied.
     */
    private IPassService mIPassService;
    /**
     * Set after a successful connection and cleared by binderDied and finalize; no connection
     * decision reads it.
     */
    private boolean mIsServiceConnected = false;

    /**
     * Holder class for the singleton: the JVM builds INSTANCE once, on the first getInstance call,
     * without explicit locking.
     */
    private static class OperationsHolder {
        private static final PassConnector INSTANCE = new PassConnector();
    }

    private static void checkSamsungPassSupported(Context context) throws PassUnsupportedException {
        if (SsdkVendorCheck.isSamsungDevice()) {
            if (!isExistPackage(context, PASS_SERVICE_PACKAGE)) {
                sdkLog.e(TAG, "Device not supported - AuthFramework");
                throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
            } else if (!isExistPackage(context, PASS_APPLICATION_PACKAGE)) {
                sdkLog.e(TAG, "Device not supported - Samsung Pass Application");
                throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
            }
            return;
        }
        sdkLog.e(TAG, "This is not samsung device!");
        throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
    }

    /**
     * Synchronized so concurrent callers cannot interleave lookups and restarts of the shared
     * binder. If the cached or freshly looked-up binder still answers, it returns true without
     * starting anything. Otherwise it starts the service, and when forced it waits up to five
     * seconds for the binder. With forced false it reports success right after startService, even
     * if no binder is cached yet. A SecurityException from startService propagates to the caller.
     */
    private synchronized boolean ensureServiceConnected(Context context, boolean forced) throws SecurityException {
        if (this.mIPassService == null) {
            this.mIPassService = getPassService();
        }
        if (isPassServiceAlive()) {
            return true;
        }
        if (startPassService(context)) {
            if (forced) {
                if (!waitForService()) {
                    sdkLog.e(TAG, "waitForService failed");
                    return false;
                }
            }
            sdkLog.v(TAG, "ensureServiceConnected succeeded");
            this.mIsServiceConnected = true;
            return true;
        }
        sdkLog.e(TAG, "startPassService failed");
        return false;
    }

    public static PassConnector getInstance() {
        return OperationsHolder.INSTANCE;
    }

    // Looks up the service binder through the hidden ServiceManager; secondary users get a suffixed name.
    private IPassService getPassService() {
        IPassService iPassService = null;
        try {
            Class serviceManager = Class.forName("android.os.ServiceManager");
            Method method = serviceManager.getMethod("getService", new Class[]{String.class});
            String passServiceName = PASS_SERVICE_NAME;
            // Dividing the uid by 100000 gives the user number: uid 10123 yields 0 and the plain
            // name, while uid 1010123 yields 10 and the name ending in "_10".
            int personaId = android.os.Process.myUid() / 100000;
            sdkLog.i(TAG, "personaId : " + personaId);
            if (personaId != 0) {
                passServiceName = "com.samsung.android.pass.IPassService_" + personaId;
            }
            sdkLog.d(TAG, "[Service Name]" + passServiceName);
            // Any reflection failure, such as a missing class or method, is caught and logged,
            // leaving the result null.
            iPassService = IPassService.Stub.asInterface((IBinder) method.invoke(this, new Object[]{passServiceName}));
        } catch (Exception e) {
            sdkLog.e(TAG, "getPassService failed");
        }
        return iPassService;
    }

    /**
     * Returns true only when getPackageInfo yields an object for the trimmed name, and false when
     * the package is not found.
     */
    private static boolean isExistPackage(Context context, String packageName) {
        boolean result = false;
        try {
            if (context.getPackageManager().getPackageInfo(packageName.trim(), 128) != null) {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }

    /**
     * Probes the binder with getPassVersion. Only a DeadObjectException counts as dead; any other
     * RemoteException still counts as alive, so a binder that throws some other remote error is
     * kept.
     */
    private boolean isPassServiceAlive() {
        if (this.mIPassService == null) {
            return false;
        }
        try {
            this.mIPassService.getPassVersion();
            sdkLog.v(TAG, "PassService is alive");
            return true;
        } catch (RemoteException e) {
            if (e instanceof DeadObjectException) {
                sdkLog.v(TAG, "isPassServiceAlive : PassService died");
                return false;
            }
            sdkLog.v(TAG, "PassService is alive");
            return true;
        }
    }

    /**
     * Compares the installed versionCode of the framework package with the given minimum and
     * returns true when it is equal or higher; for example, a minimum of 103700000 against an
     * installed 103600000 gives false. A missing package also gives false.
     */
    public static boolean isSupportedFWVersion(Context context, int version) {
        try {
            if (context.getPackageManager().getPackageInfo(PASS_SERVICE_PACKAGE, 128).versionCode < version) {
                sdkLog.w(TAG, "Not supported function");
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            sdkLog.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Targets the service by explicit component and action; startService returns null when no
     * matching service exists, which is reported as failure.
     */
    private boolean startPassService(Context context) throws SecurityException {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PASS_SERVICE_PACKAGE, PASS_SERVICE_CLASS));
        intent.setAction(PASS_SERVICE_ACTION);
        sdkLog.v(TAG, "Start Pass Service");
        if (context.startService(intent) != null) {
            sdkLog.v(TAG, "startPassService Done");
            return true;
        }
        sdkLog.e(TAG, "Failed to startService");
        return false;
    }

    /**
     * Repeats the lookup roughly every 100 ms until a binder appears or 5000 ms of elapsed real
     * time pass, about fifty attempts in all. Interrupts are swallowed, so the loop keeps polling
     * until the deadline. Once found, it registers this connector for death notification and calls
     * initialize, and it returns true even if either step fails. initialize therefore runs only on
     * this waiting path, never when an existing binder already answered.
     */
    private boolean waitForService() {
        long endTime = SystemClock.elapsedRealtime() + 5000;
        while (true) {
            synchronized (mWaitLock) {
                this.mIPassService = getPassService();
                if (this.mIPassService != null) {
                    break;
                } else if (SystemClock.elapsedRealtime() >= endTime) {
                    sdkLog.e(TAG, "waitForService : timeout");
                    return false;
                } else {
                    try {
                        sdkLog.v(TAG, "try to timed wait");
                        mWaitLock.wait(100);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
        sdkLog.v(TAG, "waitForService : Pass Service started");
        try {
            this.mIPassService.asBinder().linkToDeath(this, 0);
        } catch (RemoteException e) {
            sdkLog.e(TAG, "linkToDeath failed");
        } catch (NullPointerException e) {
            sdkLog.e(TAG, "NullPointerException");
        }
        try {
            this.mIPassService.initialize();
        } catch (RemoteException e) {
            sdkLog.e(TAG, "initialize failed");
        }
        return true;
    }

    /**
     * Connects first, logging rather than throwing if that fails, then links the caller's
     * recipient only when a binder was obtained, so on failure the recipient is silently not
     * registered.
     */
    public void addDeathRecipient(Context context, IBinder.DeathRecipient recipient) {
        sdkLog.v(TAG, "addDeathRecipient");
        try {
            start(context);
        } catch (PassUnsupportedException e) {
            sdkLog.e(TAG, "PassUnsupportedException(" + e.getMessage() + ")");
        }
        if (this.mIPassService != null) {
            try {
                this.mIPassService.asBinder().linkToDeath(recipient, 0);
            } catch (RemoteException e) {
                sdkLog.e(TAG, "linkToDeath failed");
            } catch (NullPointerException e) {
                sdkLog.e(TAG, "NullPointerException");
            }
        }
    }

    /**
     * Clearing the binder makes the next start miss the liveness check and go through the restart
     * and wait path again.
     */
    public void binderDied() {
        this.mIsServiceConnected = false;
        this.mIPassService = null;
        sdkLog.w(TAG, "binderDied : Pass Service died");
    }

    protected void finalize() throws Throwable {
        super.finalize();
        if (this.mIsServiceConnected) {
            this.mIsServiceConnected = false;
        }
    }

    /**
     * May return null, because a failed connection is logged here and not rethrown.
     */
    public IPassService getPass(Context context) {
        try {
            start(context);
        } catch (PassUnsupportedException e) {
            sdkLog.e(TAG, e.getMessage());
        }
        return this.mIPassService;
    }

    /**
     * Unlinks from whichever binder is cached now; if there is none, the resulting exception is
     * caught and only its message is logged.
     */
    public void removeDeathRecipient(IBinder.DeathRecipient recipient) {
        sdkLog.v(TAG, "removeDeathRecipient");
        try {
            this.mIPassService.asBinder().unlinkToDeath(recipient, 0);
        } catch (Exception e) {
            sdkLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Always forces the wait for the binder, and turns any connection failure into a
     * PassUnsupportedException with DEVICE_NOT_SUPPORTED.
     */
    public void start(Context context) throws PassUnsupportedException {
        if (!ensureServiceConnected(context, true)) {
            sdkLog.e(TAG, "start : ensureServiceConnected failed");
            throw new PassUnsupportedException(PassUnsupportedException.DEVICE_NOT_SUPPORTED);
        }
    }
}
