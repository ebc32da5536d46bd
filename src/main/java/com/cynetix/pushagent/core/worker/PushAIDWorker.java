/*
 * Worker that obtains an agent ID from the push server when none is registered yet. doWork checks
 * the model first. _requestAID builds the request bytes natively from the device key and user ID,
 * then drives a PushAgentAIDTask through connect, send, receive and processData. Each network
 * start, finish or error is reported to NetworkErrorManager.
 */
package com.cynetix.pushagent.core.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cynetix.pushagent.core.network.NetworkErrorManager;
import com.cynetix.pushagent.core.network.tasks.PushAgentAIDTask;
import com.cynetix.pushagent.core.service.NativeManager;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.common.DeviceOSInfoUtil;
import com.cynetix.pushagent.core.utils.common.GenDeviceUniqueKey;

public class PushAIDWorker extends BaseWorker {
    public PushAIDWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    private void _requestAID()  {
        String uniqueKey = GenDeviceUniqueKey.getDeviceUniqueKey(this._context);
        String userId = DeviceOSInfoUtil.getUserId(this._context);
        byte[] aidByteArray = null;

        DebugLog.deco();
        DebugLog.d("PushAIDWorker > _requestAID > uniqueKey : " + uniqueKey);
        DebugLog.d("PushAIDWorker > _requestAID > userId : " + userId);
        DebugLog.deco();

        // With no user ID, the native call gets 0 and an empty user ID; with one, it gets 1 and
        // that user ID.
        if (userId == null) {
            aidByteArray = NativeManager.RequestAgentID(0, "", uniqueKey);
        } else {
            aidByteArray = NativeManager.RequestAgentID(1, userId, uniqueKey);
        }
        // A null or empty request means nothing is sent and the worker just ends.
        if (aidByteArray != null && aidByteArray.length > 0) {
            PushAgentAIDTask task = new PushAgentAIDTask();
            task.setSendData(aidByteArray);

            try {
                DebugLog.d("PushAIDWorker - requestAID : connect()");
                task.connect();
                this._errorManager.connectedNetwork();

                DebugLog.d("PushAIDWorker - requestAID : send()");
                task.send();

                DebugLog.d("PushAIDWorker - requestAID : receive()");
                task.receive();

                DebugLog.d("PushAIDWorker - requestAID : processData()");
                task.processData();

                this._errorManager.completedNetwork();
            } catch (Exception e) {
                // A failure at any step marks the task as not running and passes the exception
                // together with the task's connected state to the error manager.
                task.setRunning(false);
                NetworkErrorManager.getInstance().processError(e, task.isConnected());
            }

            // disconnect runs after both success and failure, in its own try, so an error while
            // closing is also reported.
            try {
                task.disconnect();
            } catch (Exception e) {
                this._errorManager.processError(e, task.isConnected());
            }
        }
    }

    @Override
    public Result doWork() {
        boolean isExistAID = this._model.isRegisteredAID();
        DebugLog.i("**- PushAIDWorker - doWork, isExist AgentID : " + isExistAID);
        if (!isExistAID) {
            _requestAID();
        }
        // Success is returned even when the request fails, so failures are handled only through
        // NetworkErrorManager and never through WorkManager retries.
        return ListenableWorker.Result.success();
    }
}
