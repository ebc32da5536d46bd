/*
 * Delivers results of enroll, FMM lock disable and Samsung account confirmation requests from the
 * remote pass service to the app listener on the main thread. The listener is held as a plain
 * Object and is cast to the type that matches the requested op code only when the result is
 * delivered. onResult unregisters the death recipient added in the constructor, parses the JSON
 * reply and posts an ActivityOperationRunner. binderDied posts a runner that carries error code
 * 255. Each handler passes both the numeric code and its text from ErrorCode.stringValueOf.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.common.OpCode;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.FmmLockDisableListener;
import com.samsung.android.authfw.pass.sdk.listener.PassRegisterListener;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassListener;

import java.lang.ref.WeakReference;

public class ActivityOperationCallback extends IPassListener.Stub
		implements IBinder.DeathRecipient {

	private static final String TAG = ActivityOperationCallback.class.getSimpleName();

	private final WeakReference<Context> mContext;
	private final int mOperationCode;
	/**
	 * Its real type must match mOperationCode, for example a PassRegisterListener for
	 * OpCode.ENROLL. A mismatch is only noticed in the runner, when the cast fails.
	 */
	private final Object mAppListener;


	public ActivityOperationCallback(Context context, int op,
			Object listener) {

		mContext = new WeakReference<>(context);
		mOperationCode = op;
		mAppListener = listener;
		// Registration happens at construction, so if the service dies at any point before
		// onResult, the listener receives 255.
		PassConnector.getInstance().addDeathRecipient(context, this);
	}


	//**************************************************
	// for IBinder.DeathRecipient
	//**************************************************

	@Override
	public void binderDied() {

		sdkLog.e(TAG, "binderDied");

		// Built with the requested op code, so it passes the handler's op-code match and the
		// listener receives 255 with its text.
		ResultDataArgs result = ResultDataArgs.newBuilder(mOperationCode, 255).build();
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ActivityOperationRunner(mOperationCode, result, mAppListener));
	}


	//**************************************************
	// for IPassListener
	//**************************************************

	@Override
	public void onResult(String result) throws RemoteException {

		// Unregistering before delivery keeps a later service death from posting a second report
		// for this request.
		PassConnector.getInstance().removeDeathRecipient(this);

		// If parsing throws either caught exception, this stays null, and every handler reports
		// that as 255.
		ResultDataArgs resultDataArgs = null;
		try {
			resultDataArgs = ResultDataArgs.fromJson(result);
		} catch (IllegalArgumentException e) {
			sdkLog.e(TAG, "ResultDataArgs.fromJson(result=" + result + ") occurred IllegalArgumentException.");
		} catch (IllegalStateException e) {
			sdkLog.e(TAG, "ResultDataArgs.fromJson(result=" + result + ") occurred IllegalStateException.");
		}

		// onResult runs on a binder thread, and posting to the main looper moves listener calls to
		// the main thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new ActivityOperationRunner(mOperationCode, resultDataArgs, mAppListener));
	}

	//**************************************************
	// For Activity Operation
	//**************************************************

	private static final class ActivityOperationRunner implements Runnable {

		private final int mOperationCode;
		private final ResultDataArgs mResultDataArgs;
		private final Object mAppListener;

		private ActivityOperationRunner(int operationCode,
				ResultDataArgs resultDataArgs, Object appListener) {

			mOperationCode = operationCode;
			mResultDataArgs = resultDataArgs;
			mAppListener = appListener;
		}

		/**
		 * Casts the stored listener and reports ENROLL results. A listener of another type makes
		 * the cast throw and leaves appListener null, so the result is dropped with a log entry
		 * and the main thread does not crash.
		 */
		@SuppressWarnings("deprecation")
		private void doReturnEnroll(
				int operationCode, ResultDataArgs resultDataArgs, Object listener) {

			PassRegisterListener appListener = null;
			try {
				appListener = (PassRegisterListener) listener;
			} catch (ClassCastException e) {
				sdkLog.e(TAG, "getting listener failed");
			}
			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}

			if (resultDataArgs == null) {
				appListener.onFinished(255, ErrorCode.stringValueOf(255));
				sdkLog.e(TAG, "invalid result");
				return;
			}

			// A reply tagged with a different op code from the one requested is reported as 255,
			// not with its own error code.
			if (resultDataArgs.getOperationCode() != operationCode) {
				appListener.onFinished(255, ErrorCode.stringValueOf(255));
				sdkLog.e(TAG, "Operation is not matched");
				return;
			}


			// For example, a reply with op ENROLL and error code 0 ends as onFinished(0,
			// ErrorCode.stringValueOf(0)).
			int errorCode = resultDataArgs.getErrorCode();

			appListener.onFinished(errorCode, ErrorCode.stringValueOf(errorCode));
		}

		/**
		 * Makes the same checks in the same order as doReturnEnroll, but for an
		 * FmmLockDisableListener.
		 */
		@SuppressWarnings("deprecation")
		private void doReturnFmmLockDisable(
				int operationCode, ResultDataArgs resultDataArgs, Object listener) {

			FmmLockDisableListener appListener = null;
			try {
				appListener = (FmmLockDisableListener) listener;
			} catch (ClassCastException e) {
				sdkLog.e(TAG, "getting listener failed");
			}
			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}

			if (resultDataArgs == null) {
				appListener.onFinished(255, ErrorCode.stringValueOf(255));
				sdkLog.e(TAG, "invalid result");
				return;
			}

			if (resultDataArgs.getOperationCode() != operationCode) {
				appListener.onFinished(255, ErrorCode.stringValueOf(255));
				sdkLog.e(TAG, "Operation is not matched");
				return;
			}


			int errorCode = resultDataArgs.getErrorCode();

			appListener.onFinished(errorCode, ErrorCode.stringValueOf(errorCode));
		}

		/**
		 * Makes the same checks in the same order as doReturnEnroll, but for an SAConfirmListener.
		 */
		@SuppressWarnings("deprecation")
		private void doReturnSAConfirm(
				int operationCode, ResultDataArgs resultDataArgs, Object listener) {

			SAConfirmListener appListener = null;
			try {
				appListener = (SAConfirmListener) listener;
			} catch (ClassCastException e) {
				sdkLog.e(TAG, "getting listener failed");
			}
			if (appListener == null) {
				sdkLog.e(TAG, "invalid listener");
				return;
			}


			if (resultDataArgs == null) {
				appListener.onFinished(255, ErrorCode.stringValueOf(255));
				sdkLog.e(TAG, "invalid result");
				return;
			}

			if (resultDataArgs.getOperationCode() != operationCode) {
				appListener.onFinished(255, ErrorCode.stringValueOf(255));
				sdkLog.e(TAG, "Operation is not matched");
				return;
			}


			int errorCode = resultDataArgs.getErrorCode();

			appListener.onFinished(errorCode, ErrorCode.stringValueOf(errorCode));
		}

		@Override
		public void run() {

			// Dispatch uses the requested op code, not the one in the reply. Any other code is
			// logged and no listener is called.
			switch (mOperationCode) {
			case OpCode.ENROLL:
				doReturnEnroll(mOperationCode, mResultDataArgs, mAppListener);
				break;
			case OpCode.FMM_LOCK_DISABLE:
				doReturnFmmLockDisable(mOperationCode, mResultDataArgs, mAppListener);
				break;
			case OpCode.CONFIRM_SAMSUNG_ACCOUNT:
				doReturnSAConfirm(mOperationCode, mResultDataArgs, mAppListener);
				break;
			default:
				sdkLog.e(TAG, "op Code is invalid");
				break;
			}
		}
	}
}
