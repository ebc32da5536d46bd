/*
 * First worker of every chain that WorkGenerator enqueues. It logs why the agent was started. When
 * the input marks a server change, it clears the error manager's penalty state. For a different
 * server IP, it also resets the model's address data and the network manager, so later workers in
 * the chain use the new server.
 */
package com.cynetix.pushagent.core.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.cynetix.pushagent.core.network.PushAgentNetworkManager;
import com.cynetix.pushagent.core.utils.common.DebugLog;

public class PushInitWorker extends BaseWorker {
    public PushInitWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Data input = getInputData();
        String reason = input.getString("reason");

        DebugLog.e("###############################################################################");
        DebugLog.e("서비스 진입 이유 : " + reason);
        DebugLog.e("###############################################################################");

        // Without the serverChange flag the worker only logs. The serverInit flag is only logged
        // here, because its ID reset already happened in WorkGenerator.init.
        boolean isServerChange = input.getBoolean("serverChange", false);

        if (isServerChange) {
            DebugLog.d("**- PushInitWorker > doWork > serverChange : true");

            boolean isServerInit = input.getBoolean("serverInit", false);
            if (isServerInit) {
                DebugLog.d("**- PushInitWorker > doWork > serverInit : true");
            }
            
            // 차단 정책 초기화
            _errorManager.clearPenalty();

            // 서버 정보 변경외에 현재 연결된 IP 등을 초기화 해야 한다.
            String newIP = input.getString("serverIP");

            // An absent or empty serverIP leaves the address untouched, even though the penalties
            // were already cleared above.
            if (!TextUtils.isEmpty(newIP)) {
                String oldIP = _model.getDefaultServer();
                DebugLog.d("**- PushInitWorker > doWork > Old IP : " + oldIP);
                DebugLog.d("**- PushInitWorker > doWork > New IP : " + newIP);

                // When the new IP equals the current default, the existing connection data is kept
                // rather than reset.
                if (newIP.equals(oldIP)) {
                    DebugLog.i("**- PushInitWorker > doWork > serverChange : true > Same server info, don't reset");
                }
                else {
                    DebugLog.i("**- PushInitWorker > doWork > serverChange : true > Different server info, reset default server");

                    // The current address and port value are blanked before the new default is
                    // stored, so none of the earlier server's connection data remains.
                    _model.setCurrentAddress("");
                    _model.setPortConfigValue(0);
                    _model.setDefaultAddress(newIP);

                    // 네트워크 매니저를 초기화 한다.
                    PushAgentNetworkManager.getInstance().clear();
                }
            }
        }
        return ListenableWorker.Result.success();
    }
}
