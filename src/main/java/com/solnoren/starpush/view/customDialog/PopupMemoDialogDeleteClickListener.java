/*
 * Passes a click on to the owning PopupMemoDialog. The Dialog from getDialog goes to the tertiary
 * listener when one is set. When none is set, the click calls a method looked up by reflection on
 * the Dialog itself.
 */
package com.solnoren.starpush.view.customDialog;

import android.app.Dialog;
import android.view.View;

import unnamed.StringDecoder;

public class PopupMemoDialogDeleteClickListener implements View.OnClickListener {
    public final PopupMemoDialog popupMemoDialog;

    public PopupMemoDialogDeleteClickListener(PopupMemoDialog dialog) {
        popupMemoDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both array lengths test the same parsed value in complementary ways: above 1 gives
        // length 1, otherwise 0. So the looked-up method and the invoke call always agree on
        // arity.
        try {
            Dialog dialog = PopupMemoDialog.getDialog(popupMemoDialog);
            if (popupMemoDialog.tertiaryListener != null) {
                popupMemoDialog.tertiaryListener.onAction(dialog);
            } else {
                dialog.getClass()
                        .getMethod(StringDecoder.decryptKeyBytesTwoKeys(-1541179451, new byte[]{}, 1960986276,
                        -1514679063),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesThreeKeys(new byte[]{113}, 1864941789, -1411788919, 325465727)) > 1 ? 1
                        : 0])
                        .invoke(dialog,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesThreeKeys(new byte[]{113}, 1864941789, -1411788919, 325465727)) <= 1 ? 0
                        : 1]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping; callers use the
     * RuntimeException return type only to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
