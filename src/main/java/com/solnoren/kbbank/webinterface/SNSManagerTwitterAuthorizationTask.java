/*
 * Runnable that asks SNSTwitter to request authorization using SNSManager's share activity, so the
 * request can run wherever the task is posted.
 */
package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.util.sns.SNSTwitter;

public class SNSManagerTwitterAuthorizationTask implements Runnable {
    public final SNSManager  manager;
    public final SNSTwitter  twitter     ;
    public SNSManagerTwitterAuthorizationTask(final SNSManager manager, final SNSTwitter  twitter     ) {
        this.manager = manager;
        this.twitter = twitter     ;
    }

    @Override
    public void run() {
                // The activity is fetched when run executes, not when the task is created.
                this.twitter.requestAuthorization(SNSManager.getShareActivity(this.manager));
    }
}
