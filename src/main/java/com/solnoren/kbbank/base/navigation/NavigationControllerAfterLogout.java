/*
 * Completes a logout on the controller's current activity. It first updates the application's
 * lazy-complete flag, then hides the progress bar, and last passes the controller's extras to
 * afterLogout.
 */
package com.solnoren.kbbank.base.navigation;

import unnamed.StringDecoder;

public class NavigationControllerAfterLogout implements Runnable {
    public final NavigationController controller;

    public NavigationControllerAfterLogout(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The flag comes from comparing a decoded integer with 1. parseInt throws
        // NumberFormatException if the decoded text is not a number.
        NavigationController.getActivity(this.controller).getCApplication().setLazyComplete(Integer.parseInt(StringDecoder.decode(1308035865, -1720653266, 984420527, new byte[]{-42}, -272223318)) > 1);
        NavigationController.getActivity(this.controller).hideProgressBar();
        // Runs after the progress bar is hidden, so afterLogout starts with no spinner showing.
        NavigationController.getActivity(this.controller).afterLogout(NavigationController.getExtras(this.controller));
    }
}
