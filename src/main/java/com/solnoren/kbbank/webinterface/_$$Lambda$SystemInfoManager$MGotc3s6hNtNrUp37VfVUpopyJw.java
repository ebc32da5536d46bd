package com.solnoren.kbbank.webinterface;

import org.json.JSONObject;

public final class _$$Lambda$SystemInfoManager$MGotc3s6hNtNrUp37VfVUpopyJw implements Runnable {
    public final SystemInfoManager f$0;
    public final String f$1;
    public final JSONObject f$2;

    public _$$Lambda$SystemInfoManager$MGotc3s6hNtNrUp37VfVUpopyJw(SystemInfoManager systemInfoManager, String str, JSONObject jSONObject) {
        this.f$0 = systemInfoManager;
        this.f$1 = str;
        this.f$2 = jSONObject;
    }

    @Override
    public final void run() {
        SystemInfoManager._lambda$MGotc3s6hNtNrUp37VfVUpopyJw(this.f$0, this.f$1, this.f$2);
    }
}
