/*
 * Reports whether an install session started by one fixed installer package is active, and tells
 * registered listeners when that session finishes. `isUpdating` scans the platform's install
 * sessions and, on the first active match, registers a single `PackageInstaller.SessionCallback`
 * bound to a main-looper `Handler`. When the tracked session finishes, the callback unregisters
 * itself. It then posts `onFinished` to every listener in the shared static list and clears its
 * static slot, so the next `isUpdating` call can track a new session. All state is static and
 * shared by every caller in the process.
 */
package com.samsung.android.authfw.pass.sdk.util;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthFwUpdateChecker {
    private static final String SAMSUNG_PASS_PACKAGE = "com.samsung.android.samsungpass";
    private static final String TAG = AuthFwUpdateChecker.class.getSimpleName();

    /**
     * Reassigned on every `isUpdating` call on API 21 and above. The session callback reads it
     * later to unregister itself, so it must be set before any callback exists.
     */
    private static PackageInstaller mPackageInstaller;
    /**
     * Non-null only while a session is being tracked. It stops `isUpdating` from registering a
     * second callback, and `onFinished` resets it.
     */
    private static UpdateSessionCallback mUpdateSessionCallback;
    /**
     * A copy-on-write list lets `onFinished` iterate a snapshot while listeners are added or
     * removed on other threads. Duplicates are kept, so a listener registered twice is called
     * twice.
     */
    private static CopyOnWriteArrayList<UpdateListener> mUpdateListenerList = new CopyOnWriteArrayList<>();

    private static class UpdateCompleteRunner  implements Runnable {
        private final UpdateListener mUpdateListener;

        private UpdateCompleteRunner(UpdateListener updateListener) {
            mUpdateListener = updateListener;
        }

        @Override
        public void run() {
            mUpdateListener.onFinished();
        }
    }

    /**
     * Each override checks the session id so that events from other install sessions are ignored.
     * Only `onFinished` does more than log.
     */
    private static class UpdateSessionCallback extends PackageInstaller.SessionCallback {
        private final Handler mHandler;
        private final int mCurrentSessionId;

        private UpdateSessionCallback(Handler handler, int sessionId) {
            mHandler = handler;
            mCurrentSessionId = sessionId;
        }

        public void onActiveChanged(int sessionId, boolean active) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.v(TAG, "onActiveChanged(" + sessionId + ", " + active + ")");
            }
        }

        public void onBadgingChanged(int sessionId) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.v(TAG, "onBadgingChanged(" + sessionId + ")");
            }
        }

        public void onCreated(int sessionId) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.v(TAG, "onCreate(" + sessionId + ")");
            }
        }

        /**
         * Runs for success and failure alike; `result` is only logged. The callback unregisters
         * first, then posts one runner per listener to the main-looper handler, then clears the
         * static slot. Listeners are not removed from the list after being notified.
         */
        public void onFinished(int sessionId, boolean result) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.i(TAG, "onFinished(" + sessionId + ", " + result + ")");

                mPackageInstaller.unregisterSessionCallback(this);
                for (UpdateListener listener : mUpdateListenerList) {
                    mHandler.post(new UpdateCompleteRunner(listener));
                }

                mUpdateSessionCallback = null;
            }
        }

        public void onProgressChanged(int sessionId, float progress) {
            if (mCurrentSessionId == sessionId) {
                sdkLog.v(TAG, "onProgressChanged(" + sessionId + ", " + progress + ")");
            }
        }
    }

    public interface UpdateListener {
        void onFinished();
    }

    /**
     * Below API 21 this always returns false. Sessions from other installers, and inactive ones,
     * are skipped. The first active match returns true, even if a different session is already
     * being tracked.
     */
    public static boolean isUpdating(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPackageInstaller = context.getPackageManager().getPackageInstaller();

            List<PackageInstaller.SessionInfo> siList = mPackageInstaller.getAllSessions();
            if (!siList.isEmpty()) {
                for (PackageInstaller.SessionInfo si : siList) {
                    String packageName = si.getInstallerPackageName();
                    if (!SAMSUNG_PASS_PACKAGE.equals(packageName)) {
                        continue;
                    }
                    if (si.isActive()) {
                        sdkLog.w(TAG, "Authentication Framework is in update");
                        sdkLog.v(TAG, "Installed Package : " + si.getAppPackageName());
                        sdkLog.v(TAG, "Installer Package : " + si.getInstallerPackageName());

                        // At most one callback exists at a time. If a session is already tracked,
                        // a newly found active session is reported but not tracked, and listeners
                        // hear only about the first one.
                        if (mUpdateSessionCallback == null) {
                            int sessionId = si.getSessionId();
                            Handler handler = new Handler(Looper.getMainLooper());
                            mUpdateSessionCallback = new UpdateSessionCallback(handler, sessionId);
                            mPackageInstaller.registerSessionCallback(mUpdateSessionCallback, handler);
                        }

                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * A listener is notified only if it is in the list when the tracked session finishes. It stays
     * registered until removed, so it can be notified again for a later session.
     */
    public static void registerUpdateListener(UpdateListener listener) {
        sdkLog.v(TAG, "register");
        mUpdateListenerList.add(listener);
    }

    public static void removeUpdateListener(UpdateListener listener) {
        sdkLog.v(TAG, "remove");
        mUpdateListenerList.remove(listener);
    }
}
