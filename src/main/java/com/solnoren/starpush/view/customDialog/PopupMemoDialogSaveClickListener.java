/*
 * Passes a click on to the owning PopupMemoDialog. The Dialog from getDialog goes to the primary
 * listener when one is set. When none is set, the click calls a method looked up by reflection on
 * the Dialog.
 */
package com.solnoren.starpush.view.customDialog;

import android.app.Dialog;
import android.view.View;

import unnamed.StringDecoder;

public class PopupMemoDialogSaveClickListener implements View.OnClickListener {
    public final PopupMemoDialog popupMemoDialog;

    public PopupMemoDialogSaveClickListener(PopupMemoDialog dialog) {
        popupMemoDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both array lengths depend on one parsed value through complementary tests. Above 1 gives
        // length 1, otherwise 0, so getMethod and invoke see the same arity.
        try {
            Dialog dialog = PopupMemoDialog.getDialog(popupMemoDialog);
            if (popupMemoDialog.primaryListener != null) {
                popupMemoDialog.primaryListener.onAction(dialog);
            } else {
                dialog.getClass()
                        .getMethod(StringDecoder.decryptKeyBytesTwoKeys(1246986744, new byte[]{}, -1741002091,
                        1995305719),
                        new Class[Integer.parseInt(StringDecoder.decryptTrailingBytes(2098475438, -2109189302, new byte[]{-106})) > 1 ? 1 : 0])
                        .invoke(dialog,
                        new Object[Integer.parseInt(StringDecoder.decryptTrailingBytes(2098475438, -2109189302, new byte[]{-106})) <= 1 ? 0 : 1]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unchanged; the RuntimeException return type
     * only enables the throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
