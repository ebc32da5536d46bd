// Part of the Samsung Pass framework stand-in (see PassService): the device's front camera as the framework's face
// authenticator reads it, with the enrolled faces; enroll() and show() are the camera's own side.
package com.samsung.android.authfw.pass;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class FaceCamera {

    interface Callback {
        void onMatched(boolean matched);
    }

    private static final List<String> sEnrolled = new ArrayList<>();
    private static Callback sWaiting;

    private FaceCamera() {
    }

    public static synchronized void enroll(String face) {
        if (!sEnrolled.contains(face)) {
            sEnrolled.add(face);
        }
    }

    /** A face before the camera: tells the waiting identify, on the main thread, whether it is enrolled. */
    public static void show(String face) {
        final Callback waiting;
        final boolean matched;
        synchronized (FaceCamera.class) {
            waiting = sWaiting;
            matched = sEnrolled.contains(face);
            sWaiting = null;
        }
        if (waiting != null) {
            new Handler(Looper.getMainLooper()).post(() -> waiting.onMatched(matched));
        }
    }

    static boolean isPresent(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    static synchronized boolean hasEnrolledFaces() {
        return !sEnrolled.isEmpty();
    }

    /** Waits for one face; a cancelled signal drops the wait without an answer. */
    static void identify(CancellationSignal cancel, final Callback callback) {
        synchronized (FaceCamera.class) {
            sWaiting = callback;
        }
        cancel.setOnCancelListener(() -> {
            synchronized (FaceCamera.class) {
                if (sWaiting == callback) {
                    sWaiting = null;
                }
            }
        });
    }
}
