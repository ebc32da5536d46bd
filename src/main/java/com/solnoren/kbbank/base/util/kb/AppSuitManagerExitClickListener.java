/*
 * Handles a dialog button click by calling exit on the manager's activity, then invoking by
 * reflection a method on the dialog object whose name comes from a decoded string. The dialog
 * method takes no arguments or one, depending on a parsed value. Any failure, including a failed
 * lookup, propagates through rethrow.
 */
package com.solnoren.kbbank.base.util.kb;

import android.content.DialogInterface;

import unnamed.StringDecoder;

public class AppSuitManagerExitClickListener implements DialogInterface.OnClickListener {
    public final AppSuitManager manager;

    public AppSuitManagerExitClickListener(AppSuitManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // exit runs before the reflective dialog call, so a lookup failure surfaces only after
            // the activity has been told to exit.
            AppSuitManager.getActivity(manager).exit();
            dialog.getClass().getMethod(
                    StringDecoder.decryptBytesTwisted(-731329792, -2011033846, new byte[]{}, 976514731, -272429504),
                    new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(89890775, -1804188804, new byte[]{}, -1525980179, -85112403)) > 1 ? 1 : 0])
                    .invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(89890775, -1804188804, new byte[]{}, -1525980179, -85112403)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the caught throwable as is, without wrapping it, even when it is checked.
        throw (T) thrown;
    }
}
