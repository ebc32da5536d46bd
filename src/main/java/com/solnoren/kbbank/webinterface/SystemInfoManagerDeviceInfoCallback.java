package com.solnoren.kbbank.webinterface;

import com.quaronia.nicecertmanager.utils.DeviceInfoCb;

import org.json.JSONObject;

public final class SystemInfoManagerDeviceInfoCallback implements DeviceInfoCb {
    public final SystemInfoManager manager;
    public final JSONObject result;

    public SystemInfoManagerDeviceInfoCallback(SystemInfoManager manager, JSONObject result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public final void deviceInfo(boolean done) {
        SystemInfoManager.onDeviceInfo(this.manager, this.result, done);
    }
}
