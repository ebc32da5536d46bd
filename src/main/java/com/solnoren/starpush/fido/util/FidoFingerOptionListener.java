/*
 * Dialog button handler that holds one FidoFingerProcess and a boolean fixed at construction, and
 * on click passes that boolean, the dialog and the button index to handleLogoutResult.
 */
package com.solnoren.starpush.fido.util;

import android.content.DialogInterface;

public final class FidoFingerOptionListener implements DialogInterface.OnClickListener {
    public final FidoFingerProcess process;
    /**
     * Set once per listener, so two buttons on one dialog can share the handler but lead to
     * different results.
     */
    public final boolean option;

    public FidoFingerOptionListener(FidoFingerProcess fidoFingerProcess, boolean z) {
        this.process = fidoFingerProcess;
        this.option = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.process.handleLogoutResult(this.option, dialogInterface, i);
    }
}
