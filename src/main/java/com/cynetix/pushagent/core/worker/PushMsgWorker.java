/*
 * Worker that fetches pending push messages once both IDs are registered; WorkGenerator enqueues
 * it only for a wakeup request. It builds a message request natively from the stored agent ID,
 * then sends it in a PushAgentMessageTask through connect, send, receive and processData. Network
 * errors are reported to NetworkErrorManager.
 */
package com.cynetix.pushagent.core.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cynetix.pushagent.core.network.NetworkErrorManager;
import com.cynetix.pushagent.core.network.tasks.PushAgentMessageTask;
import com.cynetix.pushagent.core.service.NativeManager;
import com.cynetix.pushagent.core.utils.common.ByteUtil;
import com.cynetix.pushagent.core.utils.common.DebugLog;

public class PushMsgWorker extends BaseWorker {
    public PushMsgWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    private void _readyMessage() {
        String agentID = this._model.getAID();

        DebugLog.i("**- PushMsgWorker - _readyMessage, agentID : " + agentID);

        // Without a stored agent ID nothing is requested.
        if (!TextUtils.isEmpty(agentID)) {
            byte[] msgByteArray = NativeManager.RequestPushMsg(agentID, "");
            // The hex string serves only the debug log.
            String sendData = ByteUtil.byteArrayToHex(msgByteArray);

            DebugLog.d("PushMsgWorker - ReadMSG SendData : " + sendData);

            // The task runs only when the native call returned a non-empty request.
            if (msgByteArray != null && msgByteArray.length > 0) {
                PushAgentMessageTask task = new PushAgentMessageTask();
                task.setSendData(msgByteArray);

                try {
                    DebugLog.d("PushMsgWorker - _readyMessage : connect()");
                    task.connect();
                    this._errorManager.connectedNetwork();

                    DebugLog.d("PushMsgWorker - _readyMessage : send()");
                    task.send();

                    DebugLog.d("PushMsgWorker - _readyMessage : receive()");
                    task.receive();

                    DebugLog.d("PushMsgWorker - _readyMessage : processData()");
                    task.processData();

                    this._errorManager.completedNetwork();
                } catch (Exception e) {
                    // An error at any step is handed to NetworkErrorManager along with the
                    // connected state, and the disconnect below still runs.
                    task.setRunning(false);
                    NetworkErrorManager.getInstance().processError(e, task.isConnected());
                }

                try {
                    task.disconnect();
                } catch (Exception e) {
                    this._errorManager.processError(e, task.isConnected());
                }
            }
        }
    }

    @Override
    public Result doWork() {
        this._readyMessage();
        // Success is reported whatever the network outcome.
        return ListenableWorker.Result.success();
    }
}
