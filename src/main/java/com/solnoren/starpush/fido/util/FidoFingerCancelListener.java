/*
 * Singleton dialog button handler whose click passes the dialog and the pressed button index
 * straight to the static FidoFingerProcess.onCancelClick; it keeps no state.
 */
package com.solnoren.starpush.fido.util;

import android.content.DialogInterface;

public final class FidoFingerCancelListener implements DialogInterface.OnClickListener {
    public static final FidoFingerCancelListener INSTANCE = new FidoFingerCancelListener();

    private FidoFingerCancelListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FidoFingerProcess.onCancelClick(dialogInterface, i);
    }
}
