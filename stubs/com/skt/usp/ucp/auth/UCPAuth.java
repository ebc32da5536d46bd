// Stands in for SKT's UCP library authentication component (com.skt.usp.ucp.auth, not served). It is a UCP component
// like the project's UCPSms (ApiCom); it asks the USP server through WorkerToUcpApiYn whether the carrier API may be used,
// and remembers a yes for its service ID.
package com.skt.usp.ucp.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.tools.network.usp.WorkerToUcpApiYn;
import com.skt.usp.ucp.api.ApiCom;

public class UCPAuth extends ApiCom implements AbstractWorker.OnWorkerListener {
	public static final String COMPONENT_ID = "UCP_AUTH";
	private static UCPAuth instance;

	private UCPAuth(Context context) {
		super(context, COMPONENT_ID);
	}

	public static UCPAuth getInstance(Context context) {
		if (instance == null) {
			instance = new UCPAuth(context);
		}
		return instance;
	}

	private SharedPreferences prefs() {
		return m_oContext.getSharedPreferences("ucp_auth", Context.MODE_PRIVATE);
	}

	/** Whether the USP server has already said yes for this service ID. */
	public boolean hasUcpYn() throws UCPException {
		if (getState() != 50) {
			throw new UCPException(APIResultCode.ERROR_INVALID_COMPONENT_STATE.getMessage());
		}
		return prefs().getBoolean("ucp_api_yn_" + m_strStId, false);
	}

	/** Asks the USP server; the answer arrives in the connection's onResultAPI. */
	public void ucpApiAvailableYn() {
		String iccId = null;
		try {
			iccId = m_oGlobalRepository.getCPService().getSimSerialNumber();
		} catch (Exception e) {
			// asked without the USIM's number
		}
		new WorkerToUcpApiYn(m_oContext, m_strStId, m_strPkgName, COMPONENT_ID, iccId, null, this).start();
	}

	@Override
	public void onTerminateFromWorker(final APITypeCode api, final APIResultCode result, final Object resultData) {
		if (APIResultCode.SUCCESS.equals(result) && resultData instanceof UCPAuthInfo && ((UCPAuthInfo) resultData).isAuthResult()) {
			prefs().edit().putBoolean("ucp_api_yn_" + m_strStId, true).apply();
		}
		postResult(api, result, resultData);
	}
}
