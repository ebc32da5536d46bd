package com.solnoren.kbbank.view;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solnoren.starpush.view.Intro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankWebServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README "Start"): the bank's web server stand-in on this machine, then the launcher as
 * Android starts it (the Application, then Intro, then each screen it opens), printing what each screen shows and
 * where the start stops.
 */
@RunWith(RobolectricTestRunner.class)
public class AppstartStart {

    @Test
    public void start() throws Exception {
        BankWebServer server = BankWebServer.start(0);
        try {
            System.out.println("bank web server: http://" + server.getDomain());
            Application application = RuntimeEnvironment.getApplication();
            System.out.println("application: " + application.getClass().getName());
            Intent intent = new Intent(application, Intro.class);
            for (int i = 0; i < 5 && intent != null; i++) {
                ActivityController<? extends Activity> controller = build(classOf(intent), intent);
                Throwable stop = null;
                try {
                    controller.setup();
                } catch (Throwable thrown) {
                    stop = thrown;
                }
                Activity activity = controller.get();
                System.out.println("screen: " + activity.getClass().getName());
                print(activity.getWindow().getDecorView(), "  ");
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("  dialog:");
                    print(dialog.getWindow().getDecorView(), "    ");
                }
                if (stop != null) {
                    System.out.println("  stopped: " + where(stop));
                }
                intent = shadowOf(application).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    private static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The visible texts and web pages of the view tree. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web view: " + ((WebView) view).getUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    /** What was thrown and the first frame of the app's own code in its root cause. */
    private static String where(Throwable thrown) {
        Throwable root = thrown;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        for (StackTraceElement frame : root.getStackTrace()) {
            if (frame.getClassName().startsWith("com.solnoren.") || frame.getClassName().startsWith("com.cynetix.")) {
                return root + " at " + frame;
            }
        }
        return root.toString();
    }
}
