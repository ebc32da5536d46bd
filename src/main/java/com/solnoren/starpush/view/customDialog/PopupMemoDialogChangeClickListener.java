/*
 * On click, gets the dialog from PopupMemoDialog and passes it to the memo dialog's callback when
 * one is set. Otherwise it calls a method on the dialog by reflection, with a name from
 * StringDecoder and zero or one arguments chosen by a parsed value; failures are rethrown
 * unchecked.
 */
package com.solnoren.starpush.view.customDialog;

import android.app.Dialog;
import android.view.View;

import unnamed.StringDecoder;

public class PopupMemoDialogChangeClickListener implements View.OnClickListener {
    public final PopupMemoDialog memoDialog;

    public PopupMemoDialogChangeClickListener(PopupMemoDialog memoDialog) {
        this.memoDialog = memoDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            Dialog dialog = PopupMemoDialog.getDialog(memoDialog);
            // The callback takes precedence; the reflective call runs only when no callback is
            // set.
            if (memoDialog.callback != null) {
                memoDialog.callback.onAction(dialog);
            } else {
                // The Class array uses "> 1 ? 1 : 0" and the Object array uses "<= 1 ? 0 : 1",
                // which give the same length: a value of 2 gives 1 and 1, and a value of 1 gives 0
                // and 0.
                dialog.getClass()
                        .getMethod(StringDecoder.decryptBytesHashed(270073854, 1644768303, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{9}, -1434474203, -590227803, -1133999203,
                        -308705741)) > 1 ? 1 : 0])
                        .invoke(dialog,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{9}, -1434474203, -590227803, -1133999203,
                        -308705741)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so reflective exceptions pass through the listener unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
