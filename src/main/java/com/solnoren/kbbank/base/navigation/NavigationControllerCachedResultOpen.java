/*
 * Hides the progress bar, then navigates the controller's current activity to the screen given by
 * the cached result status.
 */
package com.solnoren.kbbank.base.navigation;

import com.solnoren.kbbank.base.util.caching.CachingUtil;

public class NavigationControllerCachedResultOpen implements Runnable {
    public final NavigationController controller;

    public NavigationControllerCachedResultOpen(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        NavigationController.getActivity(this.controller).hideProgressBar();
        // CachingUtil.resultStatus is static state shared with the caching code, so it must be set
        // before this runs. The third argument is passed as null.
        this.controller.navigateToScreen(NavigationController.getActivity(this.controller), CachingUtil.resultStatus, null, NavigationController.getExtras(this.controller));
    }
}
