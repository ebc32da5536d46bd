/*
 * Carries certificate management results (issue, reissue, update, revoke and online verify) from
 * the remote pass service to the app listener on the main thread. The constructor registers a
 * death recipient through PassConnector. onResult parses the JSON reply, unregisters the recipient
 * and posts a CertificateResultRunner, while binderDied posts one with error code 255. The runner
 * picks its handler from the op code inside the reply and casts the stored Object listener to that
 * handler's type. Four handlers wrap any additional data in an AuthenticateResult, and the online
 * verify handler passes only the error code.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpOcspVerifyListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassListener;

import java.lang.ref.WeakReference;

public class CertificateCallback extends IPassListener.Stub
		implements IBinder.DeathRecipient {

	private static final String TAG = CertificateCallback.class.getSimpleName();

	private final WeakReference<Context> mContext;
	private final int mOpCode;
	/**
	 * Held as Object. Its type must match the op code the runner dispatches on, or the cast fails
	 * and the result is dropped.
	 */
	private final Object mAppListener;

	public CertificateCallback(Context context, int op,
			Object listener) {

		mContext = new WeakReference<>(context);
		mOpCode = op;
		mAppListener = listener;
		PassConnector.getInstance().addDeathRecipient(context, this);
	}


	//**************************************************
	// for IBinder.DeathRecipient
	//**************************************************
	@Override
	public void binderDied() {

		// binderDied logs nothing and keeps the requested op code, so the runner still routes the
		// 255 to the matching handler.
		ResultDataArgs result = ResultDataArgs.newBuilder(mOpCode, 255).build();
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new CertificateResultRunner(mOpCode, result, mAppListener));
	}


	//**************************************************
	// for IPassListener
	//**************************************************

	@Override
	public void onResult(String result) throws RemoteException {

		// If parsing throws either caught exception, this stays null. The runner then falls back
		// to the requested op code and the handler reports 255.
		ResultDataArgs resultDataArgs = null;
		try {
			resultDataArgs = ResultDataArgs.fromJson(result);
		} catch (IllegalArgumentException e) {
			sdkLog.e(TAG, "ResultDataArgs.fromJson(result=" + result + ") occurred IllegalArgumentException.");
		} catch (IllegalStateException e) {
			sdkLog.e(TAG, "ResultDataArgs.fromJson(result=" + result + ") occurred IllegalStateException.");
		}

		// Removing the recipient here keeps a later service death from posting a second report for
		// this request.
		PassConnector.getInstance().removeDeathRecipient(this);

		// onResult runs on a binder thread, and posting to the main looper makes the listener run
		// on the main thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new CertificateResultRunner(mOpCode, resultDataArgs, mAppListener));
	}

	/**
	 * Dispatch follows the reply's op code, and no handler compares it with the requested one. So
	 * a request for 48 answered with op 49 goes to the reissue handler, and whether anything is
	 * delivered depends on the cast to CmpReissueCertListener succeeding.
	 */
	private static final class CertificateResultRunner implements Runnable {

		private final int mOperationCode;
		private final ResultDataArgs mResultDataArgs;
		private final Object mAppListener;

		private CertificateResultRunner(int requestedOpCode,
				ResultDataArgs resultDataArgs, Object appListener) {

			// the requested op code is used only when no result could be parsed
			mOperationCode = resultDataArgs != null ? resultDataArgs.getOperationCode() : requestedOpCode;
			mResultDataArgs = resultDataArgs;
			mAppListener = appListener;
		}

		/**
		 * Reports 255 with a null result when parsing failed. Otherwise it forwards the reply's
		 * error code as it is, whether zero or not.
		 */
		private void doReturnCmpIssueCert(
				ResultDataArgs resultDataArgs, Object listener) {

			CmpIssueCertListener appListener = null;
			try {
				appListener = (CmpIssueCertListener) listener;
			} catch (ClassCastException e) {
				sdkLog.e(TAG, "getting listener failed");
			}
			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}


			if (resultDataArgs == null) {
				appListener.onFinished(255, null);
				sdkLog.e(TAG, "invalid result");
				return;
			}

			// wrap additional data in an AuthenticateResult
			AuthenticateResult authenticateResult = null;

			// An AuthenticateResult is built from three empty strings and carries only the
			// additional data. It is built only when that data has at least one character; null or
			// zero-length data leaves the listener's second argument null.
			String additionaData = resultDataArgs.getAdditionalData();
			if (additionaData != null && additionaData.length() > 0) {
				authenticateResult = AuthenticateResult.newBuilder("", "", "").build();
				authenticateResult.setAdditionalData(additionaData);
			}

			appListener.onFinished(resultDataArgs.getErrorCode(), authenticateResult);
		}


		/**
		 * Forwards only the error code; any additional data in the reply is not passed on.
		 */
		private void doReturnCmpOnlineVerify(ResultDataArgs resultDataArgs, Object listener) {

			CmpOcspVerifyListener appListener = null;
			try {
				appListener = (CmpOcspVerifyListener) listener;
			} catch (ClassCastException e) {
				sdkLog.e(TAG, "getting listener failed");
			}
			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}


			if (resultDataArgs == null) {
				appListener.onFinished(255);
				sdkLog.e(TAG, "invalid result");
				return;
			}

			appListener.onFinished(resultDataArgs.getErrorCode());
		}


		/**
		 * Follows the same steps as doReturnCmpIssueCert, but for a CmpReissueCertListener.
		 */
		private void doReturnCmpReissueCert(
				ResultDataArgs resultDataArgs, Object listener) {

			CmpReissueCertListener appListener = null;
			try {
				appListener = (CmpReissueCertListener) listener;
			} catch (ClassCastException e) {
				sdkLog.e(TAG, "getting listener failed");
			}
			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}


			if (resultDataArgs == null) {
				appListener.onFinished(255, null);
				sdkLog.e(TAG, "invalid result");
				return;
			}

			// wrap additional data in an AuthenticateResult
			AuthenticateResult authenticateResult = null;

			String additionaData = resultDataArgs.getAdditionalData();
			if (additionaData != null && additionaData.length() > 0) {
				authenticateResult = AuthenticateResult.newBuilder("", "", "").build();
				authenticateResult.setAdditionalData(additionaData);
			}

			appListener.onFinished(resultDataArgs.getErrorCode(), authenticateResult);
		}


		/**
		 * Follows the same steps as doReturnCmpIssueCert, but for a CmpRevokeCertListener.
		 */
		private void doReturnCmpRevokeCert(
				ResultDataArgs resultDataArgs, Object listener) {

			CmpRevokeCertListener appListener = null;
			try {
				appListener = (CmpRevokeCertListener) listener;
			} catch (ClassCastException e) {
				sdkLog.e(TAG, "getting listener failed");
			}
			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}


			if (resultDataArgs == null) {
				appListener.onFinished(255, null);
				sdkLog.e(TAG, "invalid result");
				return;
			}

			// wrap additional data in an AuthenticateResult
			AuthenticateResult authenticateResult = null;

			String additionaData = resultDataArgs.getAdditionalData();
			if (additionaData != null && additionaData.length() > 0) {
				authenticateResult = AuthenticateResult.newBuilder("", "", "").build();
				authenticateResult.setAdditionalData(additionaData);
			}

			appListener.onFinished(resultDataArgs.getErrorCode(), authenticateResult);
		}


		/**
		 * Follows the same steps as doReturnCmpIssueCert, but for a CmpUpdateCertListener.
		 */
		private void doReturnCmpUpdateCert(
				ResultDataArgs resultDataArgs, Object listener) {

			CmpUpdateCertListener appListener = null;
			try {
				appListener = (CmpUpdateCertListener) listener;
			} catch (ClassCastException e) {
				sdkLog.e(TAG, "getting listener failed");
			}
			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}


			if (resultDataArgs == null) {
				appListener.onFinished(255, null);
				sdkLog.e(TAG, "invalid result");
				return;
			}

			// wrap additional data in an AuthenticateResult
			AuthenticateResult authenticateResult = null;

			String additionaData = resultDataArgs.getAdditionalData();
			if (additionaData != null && additionaData.length() > 0) {
				authenticateResult = AuthenticateResult.newBuilder("", "", "").build();
				authenticateResult.setAdditionalData(additionaData);
			}

			appListener.onFinished(resultDataArgs.getErrorCode(), authenticateResult);
		}


		@SuppressWarnings("deprecation")
		@Override
		public void run() {

			// Codes 48 to 52 each select one handler. Any other code, including one carried by a
			// reply, is logged and no listener is called.
			switch (mOperationCode) {
			case 48:
				doReturnCmpIssueCert(mResultDataArgs, mAppListener);
				break;
			case 49:
				doReturnCmpReissueCert(mResultDataArgs, mAppListener);
				break;
			case 50:
				doReturnCmpUpdateCert(mResultDataArgs, mAppListener);
				break;
			case 51:
				doReturnCmpRevokeCert(mResultDataArgs, mAppListener);
				break;
			case 52:
				doReturnCmpOnlineVerify(mResultDataArgs, mAppListener);
				break;
			default:
				sdkLog.e(TAG, "op Code is invalid");
				break;
			}
		}
	}
}
