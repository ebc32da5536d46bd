/*
 * Receives broadcasts and routes them by action to a PushAgentPresenter. Every call first
 * initializes the singleton PushAgentModel with the context and its package info, and only then
 * builds the presenter if needed. The action is then compared against four request codes from
 * PushAgentConstant, and any other action is ignored.
 */
package com.cynetix.pushagent.kbbank;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.PushAgentPresenter;
import com.cynetix.pushagent.core.utils.common.DebugLog;

public class PushAgentMainReceiver extends BroadcastReceiver {

    /**
     * Created on the first onReceive of this receiver instance and reused by later calls on the
     * same instance.
     */
    private PushAgentPresenter _presenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAgentModel model = PushAgentModel.getInstance();
        model.init(context);
        model.initPackageInfo();
        String action;
        DebugLog.d("PushAgentMainReceiver > onReceive >");
        if (_presenter==null){
            _presenter = new PushAgentPresenter();
            // It is given the application context, so the presenter does not keep the context
            // passed in for this single broadcast.
            _presenter.initialize(context.getApplicationContext());
        }

        if(intent != null) {
            DebugLog.deco();
            DebugLog.d("PushAgentMainReceiver > onReceive > intent.getAction() : " + intent.getAction());
            DebugLog.deco();

            action = intent.getAction();

            if (action.equals(PushAgentConstant.REQ_CODE_SERVICE_START)) {
                _presenter.startAgent(intent);
            } else if (action.equals(PushAgentConstant.REQ_CODE_APP_REGISTRATION)) {
                // Only the data URI string is passed on, in the form that sendToRegistration
                // builds: pname, hname and appname query parameters.
                _presenter.registerApp(intent.getDataString());
            } else if (action.equals(PushAgentConstant.REQ_CODE_RESPONSE_READ_MSG)) {
                _presenter.readMessage(intent);
            } else if (action.equals(PushAgentConstant.REQ_CODE_INIT_DATA)) {
                _presenter.initData(context);
            }
        }
    }
}
