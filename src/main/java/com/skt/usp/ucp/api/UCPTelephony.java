package com.skt.usp.ucp.api;

import android.content.Context;

import com.skp.seio.ICPService;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.common.USPIllegarCompPermissionException;
import com.skt.usp.tools.common.USPIllegarStateException;
import com.skt.usp.tools.common.USPIllegarUcpServiceException;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.LOG;

/**
 * Singleton component that reads the USIM's and the device's identifiers through the carrier
 * service, and asks for EF refreshes.
 */
public class UCPTelephony extends ApiCom implements AbstractWorker.OnWorkerListener {

	public static final String COMPONENT_ID = "UCP_TELEPHONY";
	private static UCPTelephony instance = null;

	private UCPTelephony(Context context, String componentId) {
		super(context, componentId);
	}

	public static UCPTelephony getInstance(Context context) {
		if (instance == null) {
			instance = new UCPTelephony(context, COMPONENT_ID);
		}
		return instance;
	}

	/** The same checks as UCPSms: connected, carrier privileges, then the component's permission. */
	private ICPService checkBeforeExecute() throws Exception {
		if (m_oGlobalRepository == null || getState() != 50) {
			throw new USPIllegarStateException("component state is not connected !!");
		}
		if (!m_oGlobalRepository.getCPService().hasSeioCarrierPrivileges()) {
			throw new USPIllegarUcpServiceException("UCPService is not available !!, UCPService key is not exist");
		}
		m_oGlobalRepository.checkPermissionComponents(getCompID());
		return m_oGlobalRepository.getCPService();
	}

	private interface Read {
		String read(ICPService service) throws Exception;
	}

	/** A failure becomes a UCPException carrying the result code's message. */
	private String read(Read read) throws UCPException {
		APIResultCode rc;
		try {
			return read.read(checkBeforeExecute());
		} catch (USPIllegarStateException e) {
			rc = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (USPIllegarUcpServiceException e) {
			rc = APIResultCode.ERROR_INVALID_UCPSERVICE_STATE;
		} catch (USPIllegarCompPermissionException e) {
			rc = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			rc = APIResultCode.ERROR_UNKNOWN;
		}
		throw new UCPException(rc.getMessage());
	}

	public String ucpGetSimSerialNumber() throws UCPException {
		return read(ICPService::getSimSerialNumber);
	}

	public String ucpGetImei() throws UCPException {
		return read(ICPService::getImei);
	}

	public String ucpGetSubscriberId() throws UCPException {
		return read(ICPService::getSubscriberId);
	}

	public void reqEFRefresh() {
		super_instance = instance;
		super.reqEFRefresh(COMPONENT_ID);
	}

	@Override
	public void onTerminateFromWorker(final APITypeCode api, final APIResultCode result, final Object resultData) {
		if (APITypeCode.UCP_API_REQ_EFREFRESH.equals(api) && APIResultCode.SUCCESS.equals(result)) {
			connChangeYn = true;
		}
		postResult(api, result, resultData);
	}
}
