package com.solnoren.kbbank.webinterface;

import com.quaronia.nicecertmanager.utils.DeviceInfoCb;

import org.json.JSONObject;

public final class _$$Lambda$SystemInfoManager$NfF9ubA5ZND50FCfsiuCJ_v7Aas implements DeviceInfoCb {
    public final SystemInfoManager f$0;
    public final JSONObject f$1;

    public _$$Lambda$SystemInfoManager$NfF9ubA5ZND50FCfsiuCJ_v7Aas(SystemInfoManager systemInfoManager, JSONObject jSONObject) {
        this.f$0 = systemInfoManager;
        this.f$1 = jSONObject;
    }

    @Override
    public final void deviceInfo(boolean z) {
        SystemInfoManager._lambda$NfF9ubA5ZND50FCfsiuCJ_v7Aas(this.f$0, this.f$1, z);
    }
}
