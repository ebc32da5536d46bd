/*
 * Background thread that posts a request built from two values in the controller's extras and
 * delivers the response to the controller as handler. If posting fails, it reports the error, or
 * it schedules a retry with the navigation target it was built with.
 */
package com.solnoren.kbbank.base.navigation;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.HttpHostConnectException;

import unnamed.StringDecoder;

public class NavigationControllerRequestThread extends Thread {
    /**
     * These navigation fields are used only for scheduleRetry, so a retry repeats the same target.
     */
    public final Class nextActivityClazz;
    public final String nextActivityClazzName;
    public final String nextUrl;
    public final String pageAccessType;
    public final String pageExtra;
    public final NavigationController controller;

    public NavigationControllerRequestThread(NavigationController controller, Class nextActivityClazz, String nextActivityClazzName, String nextUrl, String pageAccessType, String pageExtra) {
        this.controller = controller;
        this.nextActivityClazz = nextActivityClazz;
        this.nextActivityClazzName = nextActivityClazzName;
        this.nextUrl = nextUrl;
        this.pageAccessType = pageAccessType;
        this.pageExtra = pageExtra;
    }

    @Override
    public void run() {
        try {
            // Both values are read from the extras under decoded keys when the thread runs, not
            // when it is built.
            String url = NavigationController.getExtras(this.controller).getString(StringDecoder.decode(2075457532, 1036687659, new byte[]{}, -379208308));
            String extraValue = NavigationController.getExtras(this.controller).getString(StringDecoder.decode(1064491645, 818296517, 161357847, -1198047635, new byte[]{}));
            // The URL is normalized before posting, and the controller receives the result as
            // handler.
            NavigationController.getHttpCore(this.controller).postEncodedWithHandler(NavigationController.normalizeUrl(url), extraValue, this.controller);
        } catch (Exception exception) {
            // A retry happens only when getForegroundCheck is false and the exception is one of
            // the four connection types. For example, an UnknownHostException with the check false
            // is retried, the same exception with the check true goes to handleError, and any
            // other exception goes to handleError either way.
            if (NavigationController.getActivity(this.controller).getCApplication().getForegroundCheck() || !((exception instanceof SSLException) || (exception instanceof HttpHostConnectException) || (exception instanceof ConnectException) || (exception instanceof UnknownHostException))) {
                NavigationController.handleError(this.controller, exception);
                return;
            }
            // Passes the controller's current activity with the stored target, so the retry
            // navigates to the same place.
            NavigationController.scheduleRetry(this.controller, NavigationController.getActivity(this.controller), this.nextActivityClazz, this.nextActivityClazzName, this.nextUrl, this.pageAccessType, this.pageExtra);
        }
    }
}
