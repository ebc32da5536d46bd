/*
 * Shows a load-failure error dialog on the controller's activity once the lazy-complete flag is
 * updated and the progress bar is hidden. The dialog text and button label are string resources
 * chosen by decoded-number comparisons. Confirming closes the dialog through reflection, then
 * leaves the app if the activity is an Intro and goes home otherwise.
 */
package com.solnoren.kbbank.base.navigation;

import android.content.DialogInterface;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.Intro;

import unnamed.StringDecoder;

public class NavigationControllerLoadFailDialog implements Runnable {
    public final NavigationController controller;

    public NavigationControllerLoadFailDialog(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The flag is true only when the decoded integer is greater than 1.
        NavigationController.getActivity(this.controller).getCApplication().setLazyComplete(Integer.parseInt(StringDecoder.decode(-1217486782, 939481407, -1436449406, new byte[]{-46}, -961696454)) > 1);
        NavigationController.getActivity(this.controller).hideProgressBar();
        CommonActivity activity = NavigationController.getActivity(this.controller);
        // The message resource is fail_page_loading when the decoded number is at most 2131493752,
        // and fail_to_validate_password otherwise.
        String string = NavigationController.getActivity(this.controller).getString(Integer.parseInt(StringDecoder.decode(398723303, 1095191688, -357034226, new byte[]{})) <= 2131493752 ? R.string.fail_page_loading : R.string.fail_to_validate_password);
        // The button label is confirm when the decoded number exceeds 2131493614, and completion
        // otherwise.
        String string2 = NavigationController.getActivity(this.controller).getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 345614098, -1302773406)) > 2131493614 ? R.string.confirm : R.string.completion);
        // The first argument is null. The listener reads the controller's activity again on click
        // rather than reusing the local one.
        activity.showErrorDialog(null, string, string2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Calls a dialog method found by decoded name. Both array sizes depend on the
                    // same decoded number with opposite tests: a value above 1 gives one slot in
                    // each array, and any other value gives zero, so the parameter and argument
                    // counts always match.
                    dialog.getClass().getMethod(StringDecoder.decode(-1759247837, -1952593334, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decode(2091802847, -845264237, 943529691, 1911054029, new byte[]{32})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decode(2091802847, -845264237, 943529691, 1911054029, new byte[]{32})) <= 1 ? 0 : 1]);
                    // The branch is decided by the activity the controller holds at click time.
                    if (NavigationController.getActivity(controller) instanceof Intro) {
                        NavigationController.getActivity(controller).exit();
                    } else {
                        NavigationController.getActivity(controller).goHome();
                    }
                } catch (Throwable th) {
                    // Reflection throws checked exceptions, which onClick cannot declare, so they
                    // are rethrown unwrapped.
                    throw sneakyThrow(th);
                }
            }
        });
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred unchecked, a checked Throwable leaves without a throws clause. The
        // return type exists only so callers can write throw; the method never returns.
        throw (T) thrown;
    }
}
