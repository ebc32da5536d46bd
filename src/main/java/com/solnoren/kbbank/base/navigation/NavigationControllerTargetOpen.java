/*
 * Opens the controller's target screen. It starts the target activity class through an intent when
 * that class is set and differs from the current activity's, and otherwise loads a hybrid page in
 * the current activity. Both paths receive the controller's extras.
 */
package com.solnoren.kbbank.base.navigation;

import android.content.ComponentName;

import com.solnoren.kbbank.base.activity.CommonActivity;

import unnamed.StringDecoder;

public class NavigationControllerTargetOpen implements Runnable {
    public final NavigationController controller;

    public NavigationControllerTargetOpen(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        try {
            CommonActivity activity = NavigationController.getActivity(this.controller);
            // Reflectively calls a decoded method on the activity and compares the returned Class
            // with the target by reference. The array sizes move together as in the dialogs.
            // Example: current class A with target B launches B; target A, or a null target, falls
            // through to goHybridPage.
            if ((Class) activity.getClass().getMethod(StringDecoder.decode(new byte[]{}, 880102082, -1331563441, -1144374213, -638970503), new Class[Integer.parseInt(StringDecoder.decode(-157648858, 1787471664, new byte[]{-112}, -1892464373)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringDecoder.decode(-157648858, 1787471664, new byte[]{-112}, -1892464373)) <= 1 ? 0 : 1]) != NavigationController.getTargetActivityClass(this.controller) && NavigationController.getTargetActivityClass(this.controller) != null) {
                // The ComponentName is built from the current activity as context and the target
                // class.
                NavigationController.launchIntent(this.controller, NavigationController.getActivity(this.controller), new ComponentName(NavigationController.getActivity(this.controller), NavigationController.getTargetActivityClass(this.controller)), NavigationController.getExtras(this.controller));
            } else {
                // Reached when the target is null or equals the class the reflective call
                // returned.
                NavigationController.getActivity(this.controller).goHybridPage(NavigationController.getExtras(this.controller));
            }
        } catch (Throwable th) {
            // Checked reflection exceptions are rethrown unwrapped, because run cannot declare
            // them.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape. Callers write throw only to
        // satisfy the compiler.
        throw (T) thrown;
    }
}
