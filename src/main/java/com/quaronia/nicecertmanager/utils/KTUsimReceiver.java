/*
 * Broadcast receiver that, for each incoming intent, reads the string extra "ss" from its extras
 * bundle into a local variable.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class KTUsimReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String result = bundle.getString("ss");
    }
}
