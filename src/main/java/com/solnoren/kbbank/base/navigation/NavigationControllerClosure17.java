package com.solnoren.kbbank.base.navigation;

import com.solnoren.kbbank.base.activity.CommonActivity;

public class NavigationControllerClosure17 implements CommonActivity.HttpRetryListener {
    public final Class nextActivityClazz;
    public final String nextActivityClazzName;
    public final String nextUrl;
    public final String pageAccessType;
    public final String pageExtra;
    public final NavigationController controller;

    public NavigationControllerClosure17(NavigationController controller, Class cls, String str, String str2, String str3, String str4) {
        this.controller = controller;
        this.nextActivityClazz = cls;
        this.nextActivityClazzName = str;
        this.nextUrl = str2;
        this.pageAccessType = str3;
        this.pageExtra = str4;
    }

    @Override
    public void onRetry() {
        NavigationController.getActivity(this.controller).retryListener = null;
        try {
            NavigationController.navigate(this.controller, NavigationController.getActivity(this.controller), this.nextActivityClazz, this.nextActivityClazzName, this.nextUrl, this.pageAccessType, this.pageExtra);
        } catch (Exception e) {
            NavigationController.handleError(this.controller, e);
        }
    }
}
