/*
 * Singleton dialog button handler that keeps no state and forwards each click, with the dialog and
 * button index, to the static FidoProcess.onDialogClick.
 */
package com.solnoren.starpush.fido.util;

import android.content.DialogInterface;

public final class FidoProcessClickListener implements DialogInterface.OnClickListener {
    public static final FidoProcessClickListener INSTANCE = new FidoProcessClickListener();

    private FidoProcessClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FidoProcess.onDialogClick(dialogInterface, i);
    }
}
