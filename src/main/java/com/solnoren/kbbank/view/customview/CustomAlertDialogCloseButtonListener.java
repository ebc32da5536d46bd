/*
 * Click listener that passes its stored CustomAlertDialog to the static
 * CustomAlertDialog.dismissDialog and ignores which view was clicked.
 */
package com.solnoren.kbbank.view.customview;

import android.view.View;

public class CustomAlertDialogCloseButtonListener implements View.OnClickListener {

    public final CustomAlertDialog alertDialog;

    public CustomAlertDialogCloseButtonListener(CustomAlertDialog dialog) {
        this.alertDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CustomAlertDialog.dismissDialog(alertDialog);
    }

}
