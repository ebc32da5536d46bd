package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;

public final class _$$Lambda$SystemInfoManager$_Q5Sa8d53YXnzEVdEkeR96kPYCQ implements DialogInterface.OnClickListener {
    public static final _$$Lambda$SystemInfoManager$_Q5Sa8d53YXnzEVdEkeR96kPYCQ INSTANCE = new _$$Lambda$SystemInfoManager$_Q5Sa8d53YXnzEVdEkeR96kPYCQ();

    private _$$Lambda$SystemInfoManager$_Q5Sa8d53YXnzEVdEkeR96kPYCQ() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SystemInfoManager._lambda$_Q5Sa8d53YXnzEVdEkeR96kPYCQ(dialogInterface, i);
    }
}
