/*
 * Passes a click on to the owning PopupMemoDialog. The Dialog from getDialog goes to the secondary
 * listener if one is set; otherwise the click calls a method looked up by reflection on that
 * Dialog.
 */
package com.solnoren.starpush.view.customDialog;

import android.app.Dialog;
import android.view.View;

import unnamed.StringDecoder;

public class PopupMemoDialogCloseClickListener implements View.OnClickListener {
    public final PopupMemoDialog popupMemoDialog;

    public PopupMemoDialogCloseClickListener(PopupMemoDialog dialog) {
        popupMemoDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The parameter and argument array lengths come from complementary tests on one parsed
        // value. A parsed 1 gives two empty arrays and a parsed 2 gives two of length one, so
        // getMethod and invoke match.
        try {
            Dialog dialog = PopupMemoDialog.getDialog(popupMemoDialog);
            if (popupMemoDialog.secondaryListener != null) {
                popupMemoDialog.secondaryListener.onAction(dialog);
            } else {
                dialog.getClass()
                        .getMethod(StringDecoder.decryptMiddleBytes(-606450766, new byte[]{}, -1645320954),
                        new Class[Integer.parseInt(StringDecoder.decryptKeyBytesTwoKeys(688551282, new byte[]{-39}, 2034043833, 1094207992)) > 1 ? 1
                        : 0])
                        .invoke(dialog,
                        new Object[Integer.parseInt(StringDecoder.decryptKeyBytesTwoKeys(688551282, new byte[]{-39}, 2034043833, 1094207992)) <= 1 ? 0
                        : 1]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the caught Throwable as is, checked ones included; the RuntimeException return type
     * only serves the throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
