/*
 * Runnable that creates a new TwitterLogin from the stored activity, authorization URL and login
 * listener and shows it each time it runs.
 */
package com.solnoren.kbbank.util.sns;

import android.app.Activity;

public class SNSTwitterShowLoginTask implements Runnable {
    public final SNSTwitter snsTwitter;
    public final Activity activity;
    public final String authUrl;
    public final SNSTwitter.TwitterLoginListener listener;

    public SNSTwitterShowLoginTask(SNSTwitter snsTwitter, Activity activity, String authUrl, SNSTwitter.TwitterLoginListener listener) {
        this.snsTwitter = snsTwitter;
        this.activity = activity;
        this.authUrl = authUrl;
        this.listener = listener;
    }

    /**
     * A fresh TwitterLogin is built on every run, so running the same task twice shows two
     * instances.
     */
    @Override
    public void run() {
        (new TwitterLogin(this.activity, this.authUrl, this.listener)).show();
    }
}
