package com.solnoren.kbbank.view.customview;

import android.view.View;

public class CustomAlertDialogClosure5 implements View.OnClickListener {

    public final CustomAlertDialog alertDialog;

    public CustomAlertDialogClosure5(CustomAlertDialog dialog) {
        this.alertDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CustomAlertDialog.dismissDialog(alertDialog);
    }

}
