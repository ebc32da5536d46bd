package com.solnoren.kbbank.webinterface;

import android.app.AlertDialog;
import android.content.Intent;

import com.fendetra.fidota.common.Constants;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.fido.util.FidoFingerProcess;
import com.solnoren.starpush.fido.util.IFidoHandler;

import org.json.JSONObject;

/**
 * Fingerprint (FIDO) registration, sign-in and cancel for the page, through {@link FidoFingerProcess}:
 * the page's callback gets the result; an error is also shown in a dialog.
 */
public class FidoManager extends WebinterfaceBase {
    public static final String TAG = "FidoManager";
    public static final String ACTION_REGISTER = "register";
    public static final String ACTION_AUTHENTICATE = "authenticate";
    public static final String ACTION_CANCEL = "cancel";

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public void dispatch(String action, JSONObject json, final String callbackId) throws NoServiceFoundException {
        FidoFingerProcess process = FidoFingerProcess.getInstance(activity);
        process.setFragment(fragment);
        process.setWebView(webView);
        process.setCallbackId(callbackId);
        IFidoHandler handler = new IFidoHandler() {
            @Override
            public void handleOperation(Constants.OperationType operationType, Intent intent) {
            }

            @Override
            public void handleResult(String result, String message) {
                webView.loadUrl("javascript:" + new WebinterfaceResult(WebinterfaceResult.Status.OK, result, message).toScript(callbackId));
            }

            @Override
            public void handleError(Exception exc) {
                showError(exc, callbackId);
            }
        };
        try {
            if (ACTION_REGISTER.equals(action)) {
                process.startRegistration(handler);
            } else if (ACTION_AUTHENTICATE.equals(action)) {
                process.startAuthentication(handler);
            } else if (ACTION_CANCEL.equals(action)) {
                process.cancel(handler);
            } else {
                throw new NoServiceFoundException(action);
            }
        } catch (NoServiceFoundException e) {
            throw e;
        } catch (Exception e) {
            showError(e, callbackId);
        }
    }

    /** The error goes to the page's callback and shows in a dialog. */
    private void showError(Exception exc, String callbackId) {
        webView.loadUrl("javascript:" + new WebinterfaceResult(WebinterfaceResult.Status.ERROR, String.valueOf(exc.getMessage())).toScript(callbackId));
        new AlertDialog.Builder(activity).setMessage(String.valueOf(exc.getMessage()))
                .setPositiveButton(android.R.string.ok, new FidoManagerErrorDialogOkListener(this)).show();
    }
}
