/*
 * Worker that registers the app with the push server to obtain a registration ID. doWork first
 * stores any revUri from the input in the model, then calls _requestRID only if no registration ID
 * is held. _requestRID gathers the stored agent ID, app name, GCM ID, user ID and CIF, validates
 * them, builds the request natively and runs a PushAgentRIDTask. Invalid input or a too-short
 * request is reported to the Dispatcher as PushAgentErrorEvent 995.
 */
package com.cynetix.pushagent.core.worker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.events.PushAgentErrorEvent;
import com.cynetix.pushagent.core.events.PushAgentReadyEvent;
import com.cynetix.pushagent.core.network.NetworkErrorManager;
import com.cynetix.pushagent.core.network.tasks.PushAgentRIDTask;
import com.cynetix.pushagent.core.service.NativeManager;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.common.DeviceOSInfoUtil;
import com.cynetix.pushagent.core.utils.push.PushAgentUtil;

public class PushRIDWorker extends BaseWorker {
    public PushRIDWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    private void _requestRID() {
        PushAgentModel model = PushAgentModel.getInstance();

        // 저장된 agentID
        String agentID = PushAgentUtil.getAgentID(this._context, "PushRIDWorker", "_requestRID");

        String appName = model.getAppName();
        String gcmId = model.getGcmID();
        String ctn = DeviceOSInfoUtil.getUserId(this._context);
        String cif = model.getCif();

        // With no app name, registration is not attempted; a PushAgentReadyEvent goes to the
        // Dispatcher instead.
        if (TextUtils.isEmpty(appName)) {
            DebugLog.i("PushRIDWorker > _requestRID > appName is empty!, Send request");
            this._dispatcher.onEvent(new PushAgentReadyEvent());
            return;
        }

        DebugLog.deco();
        DebugLog.d("PushRIDWorker > _requestRID > agentID : " + agentID);
        DebugLog.d("PushRIDWorker > _requestRID > appName : " + appName);
        DebugLog.d("PushRIDWorker > _requestRID > gcmId : " + gcmId);
        DebugLog.d("PushRIDWorker > _requestRID > ctn : " + ctn);
        DebugLog.d("PushRIDWorker > _requestRID > cif : " + cif);
        DebugLog.deco();

    	// RegID 요청 파라미터 유효성 검사
        if(PushAgentUtil.validateRegIDParam(agentID, appName, gcmId, ctn, cif)) {
            DebugLog.d("**- PushRIDWorker > _requestRID > in method");
            // The first argument is fixed at 1 and the fourth at an empty string. A null or empty
            // user ID is sent as an empty string.
            byte[] byteArray = NativeManager.RequestRegID(1, agentID, appName, "", gcmId, TextUtils.isEmpty(ctn) ? "" : ctn, cif);
            DebugLog.d("**- PushRIDWorker > _requestRID > in method 2");

            // A request of 20 bytes or fewer is not sent and raises error 995 instead. For
            // example, 20 bytes goes to the error branch, while 21 bytes is sent.
            if (byteArray != null && byteArray.length > 20) {
                PushAgentRIDTask task = new PushAgentRIDTask();
                task.setSendData(byteArray);

                try {
                    DebugLog.d("PushRIDWorker - requestRID : connect()");
                    task.connect();
                    this._errorManager.connectedNetwork();

                    DebugLog.d("PushRIDWorker - requestRID : send()");
                    task.send();

                    DebugLog.d("PushRIDWorker - requestRID : receive()");
                    task.receive();

                    DebugLog.d("PushRIDWorker - requestRID : processData()");
                    task.processData();

                    this._errorManager.completedNetwork();
                } catch (Exception e) {
                    task.setRunning(false);
                    NetworkErrorManager.getInstance().processError(e, task.isConnected());
                }

                try {
                    // disconnect follows the exchange whether or not it succeeded, with its own
                    // error reporting.
                    task.disconnect();
                } catch (Exception e) {
                    this._errorManager.processError(e, task.isConnected());
                }
            } else {
                this._dispatcher.onEvent(new PushAgentErrorEvent(995));
            }
        } else {
            this._dispatcher.onEvent(new PushAgentErrorEvent(995));
        }
    }

    @Override
    public Result doWork() {
        Data input = getInputData();
        String strUri = input.getString("revUri");

        // revUri is optional. When present, it is stored in the model before isRegisteredRID is
        // consulted.
        if (strUri != null) {
            Uri revUri = Uri.parse(strUri);
            PushAgentModel.getInstance().setRIDData(revUri);
        }

        boolean isExistRID = this._model.isRegisteredRID();
        if (!isExistRID) {
            this._requestRID();
        }
        return ListenableWorker.Result.success();
    }
}
