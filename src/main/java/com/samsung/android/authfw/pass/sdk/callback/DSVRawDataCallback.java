/*
 * Receives DSV raw data from the remote pass service as three file descriptors, each with a byte
 * size. It reads each one fully into memory and hands the three arrays to the app's
 * DSVRawDataListener on the main thread. The reading happens in onResult on the calling binder
 * thread; only the delivery is posted, through a DSVRawDataRunner. Unlike the other callbacks,
 * this one registers no death recipient.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.common.args.DSVRawDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.DSVRawDataListener;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassDSVListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class DSVRawDataCallback extends IPassDSVListener.Stub {

	private static final String TAG = DSVRawDataCallback.class.getSimpleName();

	private final WeakReference<Context> mContext;
	private final DSVRawDataListener mAppListener;

	public DSVRawDataCallback(Context context,
			DSVRawDataListener listener) {

		mContext = new WeakReference<>(context);
		mAppListener = listener;
	}

	/**
	 * Reads exactly dataSize bytes and closes the stream. It returns null if the stream ends
	 * early, a read throws, or closing throws. For dataSize 10, reads of 6 and 4 bytes fill the
	 * array. If the stream ends after 6, read returns -1, totBytes becomes 5, the next pass breaks
	 * on the negative count, and 5 < 10 gives null. A dataSize of 0 returns an empty array.
	 */
	private static byte[] readFileInputStream(FileInputStream fis, int dataSize) {

		byte[] data = new byte[dataSize];

		int nBytes = 0;
		int totBytes = 0;

		while (totBytes < dataSize) {

			if (nBytes < 0) {
				break;
			}

			int remainBytes = dataSize - totBytes;
			try {
				nBytes = fis.read(data, totBytes, remainBytes);
				totBytes += nBytes;
			} catch (IOException e) {
				sdkLog.e(TAG, e.getMessage());
				totBytes = 0;
				data = null;
				break;
			}
		}

		if (totBytes < dataSize) {
			sdkLog.e(TAG, "data read doesn't complete");
			data = null;
		}

		// Closing the AutoCloseInputStream also closes the underlying descriptor. This step runs
		// on every path, including after a failed read.
		try {
			fis.close();
		} catch (IOException e) {
			sdkLog.e(TAG, e.getMessage());
			data = null;
		}

		return data;
	}

	@Override
	public void onResult(int resultCode, int rawPointSize, ParcelFileDescriptor rawPointFd,
			int binarySize, ParcelFileDescriptor binaryFd, int signedSize, ParcelFileDescriptor signedFd)
					throws RemoteException {

		// A nonzero service code is passed through unchanged with no data, and the descriptors are
		// not read.
		if (resultCode != 0) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new DSVRawDataRunner(mAppListener, resultCode, null, null,null));
			return;
		}

		// All three descriptors are required, and a missing one is reported as 255.
		if (rawPointFd == null || binaryFd == null || signedFd == null) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new DSVRawDataRunner(mAppListener, 255, null, null,null));
			return;
		}

		FileInputStream rawPointFis = new ParcelFileDescriptor.AutoCloseInputStream(rawPointFd);
		FileInputStream binaryFis = new ParcelFileDescriptor.AutoCloseInputStream(binaryFd);
		FileInputStream signedFis = new ParcelFileDescriptor.AutoCloseInputStream(signedFd);

		// All three are read even if an earlier read fails, so each descriptor still gets closed.
		byte[] rawPoint = readFileInputStream(rawPointFis, rawPointSize);
		byte[] binaryData = readFileInputStream(binaryFis, binarySize);
		byte[] signedData = readFileInputStream(signedFis, signedSize);

		byte[] encodedRawPoint = null;
		byte[] encodedBinaryData = null;
		byte[] encodedSignedData = null;

		// Any failed read turns success into 255 and delivers no arrays at all, rather than a
		// partial set.
		if (rawPoint == null || binaryData == null || signedData == null) {
			resultCode = 255;
		} else {
			encodedRawPoint = rawPoint;
			encodedBinaryData = binaryData;
			encodedSignedData = signedData;
		}


		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new DSVRawDataRunner(mAppListener, resultCode, encodedRawPoint, encodedBinaryData, encodedSignedData));
	}

	private static final class DSVRawDataRunner implements Runnable {

		private final DSVRawDataListener mAppListener;

		private final int mErrorCode;
		private final byte[] mRawPointListData;
		private final byte[] mBinaryData;
		private final byte[] mSignedData;

		private DSVRawDataRunner(DSVRawDataListener appListener, int errorCode, byte[] rawPointListData,
								 byte[] binaryData,
								 byte[] signedData) {

			mAppListener = appListener;
			mErrorCode = errorCode;
			mRawPointListData = rawPointListData;
			mBinaryData = binaryData;
			mSignedData = signedData;
		}

		private void doReturnDSVRawData(DSVRawDataListener appListener, int errorCode,
				byte[] rawPointData, byte[] binaryData, byte[] signedData) {
			// The listener always receives a DSVRawDataArgs, with null arrays on every error path.
			appListener.onFinished(errorCode, DSVRawDataArgs.newBuilder(rawPointData, binaryData, signedData).build());
		}


		@Override
		public void run() {
			doReturnDSVRawData(mAppListener, mErrorCode, mRawPointListData, mBinaryData, mSignedData);
		}
	}
}
