package com.solnoren.starpush.fido.activity;

import android.content.Intent;

import com.fendetra.fidota.auth.FingerManager;

/**
 * The fingerprint screen that FidoFingerProcess starts for registration and authentication. On a
 * recognised finger it builds the FIDO response and returns it (RESULT_OK, "RESPONSE"); on a
 * failure it returns the error code and message (RESULT_CANCELED, "ERROR_CODE", "ERROR_MSG").
 */
public class FingerActivity extends FingerManager {

	public static final String ERROR_CODE = "ERROR_CODE";
	public static final String ERROR_MSG = "ERROR_MSG";

	@Override
	public void onFIDOAuthenticationSuccess() {
		afterOperationSuccess();
	}

	@Override
	public void onFIDOAuthenticationFailed(int errCode, String errMsg) {
		if (isFinishing()) {
			return;
		}
		Intent intent = getIntent();
		intent.putExtra(ERROR_CODE, errCode);
		intent.putExtra(ERROR_MSG, errMsg);
		setResult(RESULT_CANCELED, intent);
		finish();
	}
}
