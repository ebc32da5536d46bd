package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;

public final class SystemInfoManagerCancelClickListener implements DialogInterface.OnClickListener {
    public static final SystemInfoManagerCancelClickListener INSTANCE = new SystemInfoManagerCancelClickListener();

    private SystemInfoManagerCancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SystemInfoManager.onCancelClick(dialog, which);
    }
}
