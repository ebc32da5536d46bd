package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;

public final class _$$Lambda$SystemInfoManager$UUpyuN7I__iUydHmm82pYIGSi_k implements DialogInterface.OnClickListener {
    public final SystemInfoManager f$0;

    public _$$Lambda$SystemInfoManager$UUpyuN7I__iUydHmm82pYIGSi_k(SystemInfoManager systemInfoManager) {
        this.f$0 = systemInfoManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SystemInfoManager._lambda$UUpyuN7I__iUydHmm82pYIGSi_k(this.f$0, dialogInterface, i);
    }
}
