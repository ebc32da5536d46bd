/*
 * Single SMS component that lets a caller inject an SMS PDU through the carrier-privileged CP
 * service. It also relays worker results back to the app. ucpInjectSmsPdu validates the stId and
 * then runs checkBeforeExecute, which checks the repository, the connection state, carrier
 * privileges and component permission in that order. It maps each failure type to an APIResultCode
 * and rethrows it as a UCPException. onTerminateFromWorker receives worker results, flags an EF
 * refresh that succeeded, and posts the result to the connection listener through the handler.
 */
package com.skt.usp.ucp.api;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.common.USPIllegarCompPermissionException;
import com.skt.usp.tools.common.USPIllegarStIdException;
import com.skt.usp.tools.common.USPIllegarStateException;
import com.skt.usp.tools.common.USPIllegarUcpServiceException;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.LOG;

public class UCPSms extends ApiCom implements AbstractWorker.OnWorkerListener {

	/**
	 * Identifies this component to the base class, to reqEFRefresh and to the permission check in
	 * checkBeforeExecute.
	 */
	public static final String COMPONENT_ID = "UCP_SMS";
	/**
	 * Lazily created by getInstance and shared by every caller afterwards.
	 */
	private static UCPSms instance = null;
	private Boolean ready = false;

	BroadcastReceiver smsReceiver;

	/**
	 * constructor
	 * 
	 * @param context
	 */
	private UCPSms(Context context, String componentId) {
		super(context, componentId);

		LOG.info(">> USIM()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", componentId);
	}

	/**
	 * Execute beforeExecute
	 * 
	 * @throws Exception
	 */
	private void checkBeforeExecute() throws Exception {
		// Each check throws its own exception type, and ucpInjectSmsPdu turns that type into a
		// distinct APIResultCode.
		LOG.info(">> beforeExecute()");

		if (m_oGlobalRepository == null) {
			throw new USPIllegarStateException("component state is not connected !!");
		}

		// 연결 상태(50)에서만 사용 가능
		if ( this.getState() != 50) {
			throw new USPIllegarStateException("component state is not connected !!");
		}

		// Without SEIO carrier privileges on the CP service, PDU injection is refused as an
		// unavailable UCP service.
		if(!m_oGlobalRepository.getCPService().hasSeioCarrierPrivileges())
		{
			throw new USPIllegarUcpServiceException("UCPService is not available !!, UCPService key is not exist");
		}

		// Last check: the component-permission check for this component's id.
		m_oGlobalRepository.checkPermissionComponents(this.getCompID());
	}

	/**
	 * @param context
	 *            : 안드로이드 어플리케이션 Context
	 * @return instance
	 */
	public static UCPSms getInstance(Context context) {

		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]");

		// Only the first call's context is used; later contexts are ignored once the instance
		// exists.
		if (instance == null) {
			instance = new UCPSms(context,COMPONENT_ID);
		}

		return instance;
	}

	/**
	 * finalize
	 */
	@Override
	public void finalize() {
		LOG.info(">> finalize()");
		super.finalize();
	}

	/*-------------------------------------------------------------
	 * OnWorkerListener
	 -------------------------------------------------------------*/

	/**
	 * OnWorkerListener
	 */
	@Override
	public void onTerminateFromWorker(final APITypeCode api, final APIResultCode result, final Object resultData) {

		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ result : [%s]", result);
		LOG.info("++ resultData : [%s]", resultData);

		// EF REFRESH 성공시 연결여부 플래그 변경
		if (APITypeCode.UCP_API_REQ_EFREFRESH.equals(api) &&
				APIResultCode.SUCCESS.equals(result)) {
			// Only a successful UCP_API_REQ_EFREFRESH sets this flag; other APIs and failures
			// leave it unchanged.
			connChangeYn = true;
		}

		// With no connection listener the result is dropped. Otherwise delivery is posted to
		// m_oHandler, so the callback runs on the handler's thread rather than the worker's.
		if (m_onSEManagerConnection != null) {
			m_oHandler.post(new Runnable() {
				@Override
				public void run() {
					// Type, result code and data are filled in when the posted Runnable runs, just
					// before onResultAPI is called.
					UCPResultData ret = UCPResultData.getInstance();
					ret.setType(api);
					ret.setResultCode(result);
					ret.setData(resultData);

					m_onSEManagerConnection.onResultAPI(ret);
				}
			});
		}
	}

	// ============================ API ============================ //

	/**
	 * EFREFRESH
	 */
	public void reqEFRefresh() {

		LOG.info(">> reqEFRefresh()");
		LOG.info("++ s_instance : [%s]", instance);

		// The base class is given this singleton before it starts the refresh, so the refresh
		// result can be routed back to this component.
		super_instance = instance;
		super.reqEFRefresh(COMPONENT_ID);
	}

	/**
	 * ucpInjectSmsPdu
	 *
	 * @param pdu
	 * @param scAddress
	 * @param sentIntent
	 */
	public void ucpInjectSmsPdu(byte[] pdu, String scAddress, PendingIntent sentIntent) throws UCPException {

		LOG.info(">> injectSmsPdu()");

		APIResultCode rc = APIResultCode.SUCCESS;
		try {
			// The stId is checked before the state checks, so a missing or empty stId reports
			// ERROR_INVALID_STID even when the component is not connected.
			if(m_strStId == null || m_strStId.length() < 1)
			{
				throw new USPIllegarStIdException("invalid stId");
			}

			checkBeforeExecute();

			// Reached only after every check passes; an exception thrown by the injection itself
			// ends in the generic catch as ERROR_UNKNOWN.
			m_oGlobalRepository.getCPService().injectSmsPdu(pdu, scAddress, sentIntent);

		} catch (USPIllegarStIdException e) {
			LOG.error(e);
			rc = APIResultCode.ERROR_INVALID_STID;
		}
		catch (USPIllegarStateException e) {
			LOG.error(e);
			rc = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		}
		catch (USPIllegarUcpServiceException e)
		{
			LOG.error(e);
			rc = APIResultCode.ERROR_INVALID_UCPSERVICE_STATE;
		}
		catch (USPIllegarCompPermissionException e) {
			LOG.error(e);
			rc = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		}
		catch (Exception e) {
			LOG.error(e);
			rc = APIResultCode.ERROR_UNKNOWN;
		}
		finally {
			// Every caught failure becomes a UCPException carrying the result code's message;
			// success returns normally with nothing thrown.
			if(!rc.equals(APIResultCode.SUCCESS)) {
				throw new UCPException(rc.getMessage());
			}
		}

		return;
	}
}
