/*
 * Passes a click on to the owning PopupMemoDialog. The Dialog it gets from getDialog goes to the
 * secondary listener when one is set. When none is set, the click calls a method looked up by
 * reflection on that Dialog.
 */
package com.solnoren.starpush.view.customDialog;

import android.app.Dialog;
import android.view.View;

import unnamed.StringDecoder;

public class PopupMemoDialogChangeCloseClickListener implements View.OnClickListener {
    public final PopupMemoDialog popupMemoDialog;

    public PopupMemoDialogChangeCloseClickListener(PopupMemoDialog dialog) {
        popupMemoDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The Class and Object array lengths use complementary tests on the parsed value. Both are
        // 1 when it exceeds 1 and 0 otherwise, so the lookup and the invoke agree on arity.
        try {
            Dialog dialog = PopupMemoDialog.getDialog(popupMemoDialog);
            if (popupMemoDialog.secondaryListener != null) {
                popupMemoDialog.secondaryListener.onAction(dialog);
            } else {
                dialog.getClass()
                        .getMethod(StringDecoder.decryptTrailingBytes(-1576682786, 1084824044, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decryptKeyBytesThreeKeys(599098618, new byte[]{52}, -570226205, -1303669534, 328186129))
                        > 1 ? 1 : 0])
                        .invoke(dialog,
                        new Object[Integer.parseInt(StringDecoder.decryptKeyBytesThreeKeys(599098618, new byte[]{52}, -570226205, -1303669534, 328186129))
                        <= 1 ? 0 : 1]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it; the RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
