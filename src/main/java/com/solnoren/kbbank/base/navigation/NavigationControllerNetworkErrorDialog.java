/*
 * Shows a confirm dialog carrying a given message on the controller's activity, after updating the
 * lazy-complete flag and hiding the progress bar. Pressing the button closes the dialog by
 * reflection and, when exitAfterConfirm is set, exits the activity.
 */
package com.solnoren.kbbank.base.navigation;

import android.content.DialogInterface;

import com.solnoren.starpush.R;

import unnamed.StringDecoder;

public class NavigationControllerNetworkErrorDialog implements Runnable {
    public final String message;
    public final NavigationController controller;
    /**
     * Decides whether the activity exits after the user confirms. When false, only the dialog
     * closes.
     */
    public final boolean exitAfterConfirm;

    public NavigationControllerNetworkErrorDialog(NavigationController controller, String message, boolean exitAfterConfirm) {
        this.controller = controller;
        this.message = message;
        this.exitAfterConfirm = exitAfterConfirm;
    }

    @Override
    public void run() {
        // The flag is true only when the decoded integer is greater than 1.
        NavigationController.getActivity(this.controller).getCApplication().setLazyComplete(Integer.parseInt(StringDecoder.decode(507610229, new byte[]{}, 1404172868, 2022091312, 1918178409)) > 1);
        NavigationController.getActivity(this.controller).hideProgressBar();
        // The button label is confirm when the decoded number is at most 2131493616, and
        // confirm_pass otherwise.
        NavigationController.getActivity(this.controller).showConfirmDialog(this.message, NavigationController.getActivity(this.controller).getString(Integer.parseInt(StringDecoder.decode(-1198104722, new byte[]{}, 377241353, -458700808, -2002152065)) <= 2131493616 ? R.string.confirm : R.string.confirm_pass), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The opposite tests on one decoded number size the Class and Object arrays
                    // alike, either both one or both zero, so the reflective call's arity matches.
                    dialog.getClass().getMethod(StringDecoder.decode(677058983, new byte[]{}, -1167683558, 2034648594), new Class[Integer.parseInt(StringDecoder.decode(40110860, -787917413, new byte[]{3}, 1981519181)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(40110860, -787917413, new byte[]{3}, 1981519181)) <= 1 ? 0 : 1]);
                    // Read from the enclosing runnable's final field, so it keeps the value given
                    // at construction.
                    if (exitAfterConfirm) {
                        NavigationController.getActivity(controller).exit();
                    }
                } catch (Throwable th) {
                    // Reflective exceptions are rethrown unwrapped because onClick cannot declare
                    // checked exceptions.
                    throw sneakyThrow(th);
                }
            }
        });
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is unchecked, so any Throwable escapes without a throws clause. The method never
        // returns normally.
        throw (T) thrown;
    }
}
