package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;

public final class SystemInfoManagerSettingsClickListener implements DialogInterface.OnClickListener {
    public final SystemInfoManager manager;

    public SystemInfoManagerSettingsClickListener(SystemInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SystemInfoManager.onSettingsClick(this.manager, dialog, which);
    }
}
