/*
 * Relays the result of a license activation request from the remote pass service to the app's
 * ActivateLicenseListener on the main thread. The constructor registers this object as a death
 * recipient through PassConnector. onResult unregisters it, parses the JSON reply and posts an
 * ActivateLicenseRunner. binderDied instead posts a runner that carries error code 191. The runner
 * dispatches on the requested operation code, and only code 5 ever reaches the listener.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassListener;

import java.lang.ref.WeakReference;

public class ActivateLicenseCallback extends IPassListener.Stub
		implements IBinder.DeathRecipient {

	private static final String TAG = ActivateLicenseCallback.class.getSimpleName();

	private final WeakReference<Context> mContext;
	private final int mOperationCode;
	private final ActivateLicenseListener mAppListener;

	public ActivateLicenseCallback(Context context, int op,
								   ActivateLicenseListener listener) {

		mContext = new WeakReference<>(context);
		mOperationCode = op;
		mAppListener = listener;
		// Registration happens at construction, so if the service dies at any point before
		// onResult, the listener is told 191.
		PassConnector.getInstance().addDeathRecipient(context, this);
	}


	//**************************************************
	// for IBinder.DeathRecipient
	//**************************************************

	@Override
	public void binderDied() {
		sdkLog.e(TAG, "binderDied");

		// The death report is built as a normal result with the requested op code, so it passes
		// the runner's op-code match and the listener receives 191.
		ResultDataArgs result = ResultDataArgs.newBuilder(mOperationCode, 191).build();
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ActivateLicenseRunner(mOperationCode, result, mAppListener));
	}


	//**************************************************
	// for IPassListener
	//**************************************************

	@Override
	public void onResult(String result) throws RemoteException {

		// Unregistering first keeps a later service death from posting a second report for the
		// same request.
		PassConnector.getInstance().removeDeathRecipient(this);

		// If parsing throws either caught exception, this stays null, and the runner turns that
		// into error 191.
		ResultDataArgs resultDataArgs = null;
		try {
			resultDataArgs = ResultDataArgs.fromJson(result);
		} catch (IllegalArgumentException e) {
			sdkLog.e(TAG, "ResultDataArgs.fromJson(result=" + result + ") occurred IllegalArgumentException.");
		} catch (IllegalStateException e) {
			sdkLog.e(TAG, "ResultDataArgs.fromJson(result=" + result + ") occurred IllegalStateException.");
		}

		// onResult runs on a binder thread, so posting to the main looper makes the listener run
		// on the app's main thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ActivateLicenseRunner(mOperationCode, resultDataArgs, mAppListener));
	}


	//**************************************************
	// For ActivateLicense
	//**************************************************

	private static final class ActivateLicenseRunner implements Runnable {

		private final int mOperationCode;
		private final ResultDataArgs mResultDataArgs;
		private final ActivateLicenseListener mAppListener;

		private ActivateLicenseRunner(int operationCode, ResultDataArgs resultDataArgs,
				ActivateLicenseListener appListener) {

			mOperationCode = operationCode;
			mResultDataArgs = resultDataArgs;
			mAppListener = appListener;
		}

		private void doReturnKNOXLicense(int operationCode, ResultDataArgs resultDataArgs,
				ActivateLicenseListener appListener) {
			// KNOX license results are not reported to the listener.
		}

		/**
		 * Reports 191 when parsing failed or when the reply's op code differs from the requested
		 * one, for example a request for 5 answered with op 6. Otherwise the reply's own error
		 * code is passed on, so op 5 with error 0 gives onFinished(0). A null listener means the
		 * result is dropped with only a log entry.
		 */
		private void doReturnWhiteListLicense(int operationCode, ResultDataArgs resultDataArgs,
				ActivateLicenseListener appListener) {

			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}

			if (resultDataArgs == null) {
				appListener.onFinished(191);
				sdkLog.e(TAG, "invalid result");
				return;
			}

			if (resultDataArgs.getOperationCode() != operationCode) {
				appListener.onFinished(191);
				sdkLog.e(TAG, "Operation is not matched");
				return;
			}


			int errorCode = resultDataArgs.getErrorCode();

			sdkLog.i(TAG, "E[" + errorCode + "]");

			appListener.onFinished(errorCode);
		}

		@Override
		public void run() {

			switch (mOperationCode) {
			case 5:
				doReturnWhiteListLicense(mOperationCode, mResultDataArgs, mAppListener);
				break;
			case 6:
				doReturnKNOXLicense(mOperationCode, mResultDataArgs, mAppListener);
				break;
			default:
				sdkLog.e(TAG, "op Code is invalid");
				break;
			}
		}
	}
}
