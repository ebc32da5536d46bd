/*
 * Retry callback installed on an activity. It remembers a navigation target and, when onRetry
 * fires, detaches itself from the activity and runs NavigationController.navigate again with that
 * target. Any exception from the navigation goes to handleError.
 */
package com.solnoren.kbbank.base.navigation;

import com.solnoren.kbbank.base.activity.CommonActivity;

public class NavigationControllerRetryListener implements CommonActivity.HttpRetryListener {
    public final Class nextActivityClazz;
    public final String nextActivityClazzName;
    public final String nextUrl;
    public final String pageAccessType;
    public final String pageExtra;
    /**
     * The other five fields are passed unchanged to navigate.
     */
    public final NavigationController controller;

    public NavigationControllerRetryListener(NavigationController controller, Class nextActivityClazz, String nextActivityClazzName, String nextUrl, String pageAccessType, String pageExtra) {
        this.controller = controller;
        this.nextActivityClazz = nextActivityClazz;
        this.nextActivityClazzName = nextActivityClazzName;
        this.nextUrl = nextUrl;
        this.pageAccessType = pageAccessType;
        this.pageExtra = pageExtra;
    }

    @Override
    public void onRetry() {
        // Detaches before navigating, so the activity no longer holds this listener. Any listener
        // that navigate installs is left in place.
        NavigationController.getActivity(this.controller).retryListener = null;
        try {
            // Uses the controller's current activity, which may differ from the one active when
            // the listener was created.
            NavigationController.navigate(this.controller, NavigationController.getActivity(this.controller), this.nextActivityClazz, this.nextActivityClazzName, this.nextUrl, this.pageAccessType, this.pageExtra);
        } catch (Exception e) {
            // Failures are reported, not thrown, so the caller of onRetry sees no exception.
            NavigationController.handleError(this.controller, e);
        }
    }
}
