/*
 * Logs a decoded message under the controller's tag and shows a progress bar on the activity
 * passed to the constructor. The steps match NavigateProgressShow, with different decoded values.
 */
package com.solnoren.kbbank.base.navigation;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;

import unnamed.StringDecoder;

public class NavigationControllerProgressShow implements Runnable {
    public final NavigationController controller;
    /**
     * Fixed at construction, not looked up through the controller when run.
     */
    public final CommonActivity activity;

    public NavigationControllerProgressShow(NavigationController controller, CommonActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtil.logTagged(NavigationController.getTag(), StringDecoder.decode(new byte[]{}, 1595065097, 896682710, 304716901));
        // The first argument is true only when the decoded integer exceeds 1. A non-numeric
        // decoded string makes parseInt throw before the bar appears.
        this.activity.showProgressBar(Integer.parseInt(StringDecoder.decode(-730836724, -526416524, new byte[]{86})) > 1, StringDecoder.decode(-108458313, -1028057462, new byte[]{}, -704676702, -2067804318));
    }
}
