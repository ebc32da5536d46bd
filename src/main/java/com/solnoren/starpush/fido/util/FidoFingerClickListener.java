/*
 * Dialog button handler tied to one FidoFingerProcess instance, set at construction, whose click
 * forwards the dialog and button index to that instance's confirmClick.
 */
package com.solnoren.starpush.fido.util;

import android.content.DialogInterface;

public final class FidoFingerClickListener implements DialogInterface.OnClickListener {
    public final FidoFingerProcess process;

    public FidoFingerClickListener(FidoFingerProcess fidoFingerProcess) {
        this.process = fidoFingerProcess;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.process.confirmClick(dialogInterface, i);
    }
}
