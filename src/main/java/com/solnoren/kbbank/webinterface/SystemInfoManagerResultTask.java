package com.solnoren.kbbank.webinterface;

import org.json.JSONObject;

public final class SystemInfoManagerResultTask implements Runnable {
    public final SystemInfoManager manager;
    public final String callbackId;
    public final JSONObject result;

    public SystemInfoManagerResultTask(SystemInfoManager manager, String callbackId, JSONObject result) {
        this.manager = manager;
        this.callbackId = callbackId;
        this.result = result;
    }

    @Override
    public final void run() {
        SystemInfoManager.sendResult(this.manager, this.callbackId, this.result);
    }
}
