/*
 * Singleton dialog button handler that keeps no state and sends each click, with its dialog and
 * button index, to the static FidoFingerProcess.onDismissClick.
 */
package com.solnoren.starpush.fido.util;

import android.content.DialogInterface;

public final class FidoFingerDismissListener implements DialogInterface.OnClickListener {
    public static final FidoFingerDismissListener INSTANCE = new FidoFingerDismissListener();

    private FidoFingerDismissListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FidoFingerProcess.onDismissClick(dialogInterface, i);
    }
}
