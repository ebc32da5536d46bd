package com.solnoren.kbbank.base.navigation;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.HttpHostConnectException;

import unnamed.StringDecoder;

public class NavigationControllerClosure16 extends Thread {
    public final Class nextActivityClazz;
    public final String nextActivityClazzName;
    public final String nextUrl;
    public final String pageAccessType;
    public final String pageExtra;
    public final NavigationController controller;

    public NavigationControllerClosure16(NavigationController controller, Class cls, String str, String str2, String str3, String str4) {
        this.controller = controller;
        this.nextActivityClazz = cls;
        this.nextActivityClazzName = str;
        this.nextUrl = str2;
        this.pageAccessType = str3;
        this.pageExtra = str4;
    }

    @Override
    public void run() {
        try {
            String url = NavigationController.getExtras(this.controller).getString(StringDecoder.decode(2075457532, 1036687659, new byte[]{}, -379208308));
            String extraValue = NavigationController.getExtras(this.controller).getString(StringDecoder.decode(1064491645, 818296517, 161357847, -1198047635, new byte[]{}));
            NavigationController.getHttpCore(this.controller).postEncodedWithHandler(NavigationController.normalizeUrl(url), extraValue, this.controller);
        } catch (Exception e) {
            Exception exception = e;
            if (NavigationController.getActivity(this.controller).getCApplication().getForegroundCheck() || !((exception instanceof SSLException) || (exception instanceof HttpHostConnectException) || (exception instanceof ConnectException) || (exception instanceof UnknownHostException))) {
                NavigationController.handleError(this.controller, exception);
                return;
            }
            NavigationController.scheduleRetry(this.controller, NavigationController.getActivity(this.controller), this.nextActivityClazz, this.nextActivityClazzName, this.nextUrl, this.pageAccessType, this.pageExtra);
        }
    }
}
