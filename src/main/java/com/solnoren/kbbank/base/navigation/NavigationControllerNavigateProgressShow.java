/*
 * Logs a decoded message under the controller's tag, then shows a progress bar on the activity
 * supplied at construction.
 */
package com.solnoren.kbbank.base.navigation;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;

import unnamed.StringDecoder;

public class NavigationControllerNavigateProgressShow implements Runnable {
    public final NavigationController controller;
    /**
     * Captured when the runnable is built, so the bar appears on this activity even if the
     * controller later refers to another one.
     */
    public final CommonActivity activity;

    public NavigationControllerNavigateProgressShow(NavigationController controller, CommonActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtil.logTagged(NavigationController.getTag(), StringDecoder.decode(-1451838992, -1617851729, -1301569724, new byte[]{}, -1026254915));
        // The boolean is true only when the decoded integer exceeds 1, and the second argument is
        // another decoded string. parseInt fails on non-numeric text.
        this.activity.showProgressBar(Integer.parseInt(StringDecoder.decode(-1113299467, -1336143243, 625290896, 793461980, new byte[]{97})) > 1, StringDecoder.decode(new byte[]{}, 1262721829, 1578225865, -1228293039, 1730723332));
    }
}
