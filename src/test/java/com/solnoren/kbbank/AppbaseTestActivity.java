package com.solnoren.kbbank;

import android.os.Bundle;
import android.view.View;

import com.solnoren.kbbank.base.activity.CommonActivity;

/** A bare screen of the app for the appbase tests: CommonActivity with its screen-specific hooks left empty. */
public class AppbaseTestActivity extends CommonActivity {
    /** The app's own frame where a failure arose (the first frame outside java.*). */
    public static StackTraceElement origin(Throwable thrown) {
        for (StackTraceElement frame : thrown.getStackTrace()) {
            if (!frame.getClassName().startsWith("java.")) {
                return frame;
            }
        }
        return null;
    }

    @Override
    public void goHome() {
    }

    @Override
    public void afterLogoutGoHome() {
    }

    @Override
    public void handlePush(String action, Bundle extras) {
    }

    @Override
    public void refrashNetworkReceive(Bundle extras) {
    }

    @Override
    public void onUpdateActivity(String pageId, boolean isPopup, View view) {
    }
}
