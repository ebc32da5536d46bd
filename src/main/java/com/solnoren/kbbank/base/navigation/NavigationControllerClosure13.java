package com.solnoren.kbbank.base.navigation;

import com.solnoren.kbbank.base.util.caching.CachingUtil;

public class NavigationControllerClosure13 implements Runnable {
    public final NavigationController controller;

    public NavigationControllerClosure13(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        NavigationController.getActivity(this.controller).hideProgressBar();
        this.controller.navigateToScreen(NavigationController.getActivity(this.controller), CachingUtil.resultStatus, null, NavigationController.getExtras(this.controller));
    }
}
