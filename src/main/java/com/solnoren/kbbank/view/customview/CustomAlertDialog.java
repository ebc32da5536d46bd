package com.solnoren.kbbank.view.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solnoren.starpush.R;

/**
 * The app's alert dialog: a title, a message, up to two buttons (left: negative, right: positive), a link button
 * that opens a page, and the data it was shown for.
 */
public class CustomAlertDialog extends Dialog {
    public final Activity activity;
    public final Dialog dialog;
    public Bundle bundle;
    public TextView titleView;
    public TextView messageView;
    public Button leftButton;
    public Button rightButton;
    public Button linkButton;

    public CustomAlertDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        this.dialog = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_alert_dialog);
        titleView = findViewById(R.id.text_dialog_title);
        messageView = findViewById(R.id.text_dialog_msg);
        leftButton = findViewById(R.id.btn_dialog_left);
        rightButton = findViewById(R.id.btn_dialog_right);
        linkButton = findViewById(R.id.btn_dialog_link);
    }

    public static Dialog getDialog(CustomAlertDialog alertDialog) {
        return alertDialog.dialog;
    }

    public static Activity getActivity(CustomAlertDialog alertDialog) {
        return alertDialog.activity;
    }

    public static void dismissDialog(CustomAlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /** The negative button. */
    public void setLeftButton(String text, DialogInterface.OnClickListener listener) {
        leftButton.setText(text);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new CustomAlertDialogLeftButtonListener(this, listener));
    }

    /** The positive button. */
    public void setRightButton(String text, DialogInterface.OnClickListener listener) {
        rightButton.setText(text);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new CustomAlertDialogRightButtonListener(this, listener));
    }

    /** Opens the page that the target's query names (its history info) as a new history. */
    public void setLinkButton(String text, String target) {
        linkButton.setText(text);
        linkButton.setVisibility(View.VISIBLE);
        linkButton.setOnClickListener(new CustomAlertDialogLinkButtonListener(this, target));
    }

    /** The only button closes the dialog. */
    public void setCloseButton(String text) {
        rightButton.setText(text);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(new CustomAlertDialogCloseButtonListener(this));
    }
}
