/*
 * Serves as a dialog click listener that, on any button, calls a method on the clicked dialog
 * through reflection and lets any failure escape unchecked.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;

import unnamed.StringDecoder;

public class FidoManagerErrorDialogOkListener implements DialogInterface.OnClickListener {
    public final FidoManager fidoManager;

    public FidoManagerErrorDialogOkListener(FidoManager fidoManager) {
        this.fidoManager = fidoManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Looks up a method on the dialog by its encoded name and calls it reflectively
        try {
            // The parameter-type and argument arrays are sized from the same decoded integer with
            // opposite tests, so both are empty or both hold one slot.
            dialog.getClass().getMethod(StringDecoder.decryptBytesTwisted(926902063, 380866530, new byte[]{-100, 21, 15, 123, -111, 15, 15}, 1412597018, -366129388), new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-199893548, new byte[]{-115}, -557259987, -438594631)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-199893548, new byte[]{-115}, -557259987, -438594631)) <= 1 ? 0 : 1]);
        }
        catch(Throwable throwable) {
            // Checked reflection exceptions escape onClick, which declares none; the throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable object
        // is what gets thrown.
        throw (T) thrown;
    }
}
