/*
 * Dialog button handler bound to one FidoFingerProcess at construction, whose click hands the
 * dialog and button index to that instance's retryRegistration so registration can run again.
 */
package com.solnoren.starpush.fido.util;

import android.content.DialogInterface;

public final class FidoFingerRetryListener implements DialogInterface.OnClickListener {
    public final FidoFingerProcess process;

    public FidoFingerRetryListener(FidoFingerProcess fidoFingerProcess) {
        this.process = fidoFingerProcess;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.process.retryRegistration(dialogInterface, i);
    }
}
