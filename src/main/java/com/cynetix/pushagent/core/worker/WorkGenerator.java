/*
 * Schedules the push agent's workers with WorkManager under one unique work name. createWork first
 * runs init, which records a first start and, for a serverInit request, blanks the stored agent
 * and registration IDs. requestWork then picks a chain that starts with PushInitWorker.
 * PushAIDWorker follows when no agent ID is registered. PushRIDWorker follows when only the
 * registration ID is missing. PushMsgWorker follows when both IDs exist and the input asks for a
 * wakeup. cancelAllWork and isWorking act on the same name.
 */
package com.cynetix.pushagent.core.worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class WorkGenerator {
    /**
     * Enqueueing, cancelling and status checks all use this name, so all three act on the same
     * chain.
     */
    public static final String WORK_NAME = "FLK_PUSH_WORK";
    
    public static void cancelAllWork(Context context) {
        DebugLog.d("WorkGenerator > cancelAllWork");
        
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelUniqueWork(WORK_NAME);
    }
    
    public static void createWork(Context context, Data input) {
        // init must run before requestWork, because requestWork reads the registration state that
        // init may have just cleared.
        init(context, input);
        requestWork(context, input);
    }
    
    private static OneTimeWorkRequest createWorkRequest(Class<? extends ListenableWorker> worker) {
        // Requests require a connected network, so queued work waits until the device is online.
        Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();
        
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
            .setConstraints(constraints)
            .build();
        
        return request;
    }
    
    private static OneTimeWorkRequest createWorkRequest(Class<? extends ListenableWorker> worker, Data input) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
            
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                .setInputData(input)
                .setConstraints(constraints)
                .build();
            
            return request;
    }
    
    private static void init(Context context, Data input) {
        if (PushAgentModel.IsFirstStart(context) == true) {
            DebugLog.i("**- First Start, Initialize Data");
            PushAgentModel.CompleteFirstStart(context);
        }

        // serverInit defaults to false when the key is absent.
        boolean isServerInit = input.getBoolean("serverInit", false);

        if (isServerInit) {
            PushAgentModel model = PushAgentModel.getInstance();
            model.setRID("");
            model.setAID("");
        }
    }
    
    public static boolean isWorking(Context context) {
        ListenableFuture<List<WorkInfo>> workInfo = WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORK_NAME);
        try {
            // get() blocks the calling thread until WorkManager returns the list.
            List<WorkInfo> infos = workInfo.get();
            
            for (WorkInfo info : infos) {
                WorkInfo.State state = info.getState();
                boolean isRunning = state.equals(WorkInfo.State.RUNNING);

                // The chain counts as working if any of its requests is running or enqueued. A
                // failed or interrupted lookup reports false.
                if (isRunning != false || state.equals(WorkInfo.State.ENQUEUED)) {
                    return true;
                }
            }
        }
        catch (ExecutionException e) {
            DebugLog.d("WorkGenerator > isWorking > ExecutionException");
        }
        catch (InterruptedException e) {
            DebugLog.d("WorkGenerator > isWorking > InterruptedException");
        }
        
        return false;
    }
    
    private static void requestWork(Context context, Data input) {
        // All four requests carry the same input Data, but only those in the chosen chain are
        // enqueued.
        OneTimeWorkRequest pushInitWorker = createWorkRequest(PushInitWorker.class, input);
        OneTimeWorkRequest pushAIDWorker = createWorkRequest(PushAIDWorker.class, input);
        OneTimeWorkRequest pushRIDWorker = createWorkRequest(PushRIDWorker.class, input);
        OneTimeWorkRequest pushMsgWorker = createWorkRequest(PushMsgWorker.class, input);
        
        PushAgentModel model = PushAgentModel.getInstance();

        DebugLog.deco();
        DebugLog.d("WorkGenerator > requestWork > Check IDs");
        boolean isExistAID = model.isRegisteredAID();
        boolean isExistRID = model.isRegisteredRID();
        DebugLog.deco();

        WorkManager workManager = WorkManager.getInstance(context);
        if (!isExistAID) {
            DebugLog.d("Run Worker : pushInitWorker > pushAIDWorker");
            // APPEND_OR_REPLACE places this chain after any unfinished work of the same name, and
            // starts fresh when that earlier work has failed or been cancelled.
            workManager.beginUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, pushInitWorker)
                .then(pushAIDWorker)
                .enqueue();
        }
        else {
            if (!isExistRID) {
                DebugLog.d("Run Worker : pushInitWorker > pushRIDWorker");
                workManager.beginUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, pushInitWorker)
                    .then(pushRIDWorker)
                    .enqueue();
            }
            else {
                // With both IDs registered and no isWakeup flag, nothing is enqueued at all, not
                // even PushInitWorker.
                boolean isWakeup = input.getBoolean("isWakeup", false);
                DebugLog.i("WorkGenerator > requestWork > isWakeup : " + isWakeup);
                
                if (isWakeup) {
                    DebugLog.d("Run Worker : pushInitWorker > pushMsgWorker");
                    workManager.beginUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, pushInitWorker)
                        .then(pushMsgWorker)
                        .enqueue();
                }
            }
        }
    }
}
