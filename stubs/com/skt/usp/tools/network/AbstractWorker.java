// Stands in for SKT's UCP library worker thread (com.skt.usp.tools.network, not served): one USP exchange per thread,
// reported to its listener.
package com.skt.usp.tools.network;

import android.content.Context;

import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;

public abstract class AbstractWorker extends Thread {
	public interface OnWorkerListener {
		void onTerminateFromWorker(APITypeCode api, APIResultCode result, Object resultData);
	}

	protected final Context m_oContext;
	protected final String m_strStId;
	protected final String m_strPkgName;
	protected final String m_strCompId;
	protected final String m_strICCID;
	protected final OnWorkerListener m_onListener;

	public AbstractWorker(Context context, String stId, String pkgName, String compId, String iccId, OnWorkerListener listener) {
		m_oContext = context;
		m_strStId = stId;
		m_strPkgName = pkgName;
		m_strCompId = compId;
		m_strICCID = iccId;
		m_onListener = listener;
	}
}
