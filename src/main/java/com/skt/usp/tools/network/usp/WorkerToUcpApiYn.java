/*
 * Checks whether the carrier (UCP) API can be used on this device and reports the outcome to a
 * listener. run() first rejects Android versions below Q and "com.skp.seio" version codes below
 * 14, then asks USPManager to check the USIM. A refusal is turned into a
 * USPIllegarCarrierApiException that carries a result code. Every path ends in the finally block,
 * which hands the API type, result code and UCPAuthInfo to the listener.
 */
package com.skt.usp.tools.network.usp;

import android.content.Context;
import android.os.Build;

import com.skt.usp.telco.UCPUtility;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.USPIllegarCarrierApiException;
import com.skt.usp.tools.common.USPProcException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.protocol.usp.device.IUsimAvailable;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.LOG;
import com.skt.usp.utils.Telephone;

public class WorkerToUcpApiYn extends AbstractWorker
{
	/**
	 * Passed back to the listener so the receiver can tell which API this result belongs to.
	 */
	private APITypeCode apiTypeCode = APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN;
	private String extraParam = null;

	public WorkerToUcpApiYn(Context context, String stId, String pkgName, String compId, String iccId, String extraParam, OnWorkerListener listener)
	{
		super(context, stId, pkgName, compId, iccId, listener);
		this.extraParam = extraParam;
	}

	@Override
	public void run()
	{
		// Stays SUCCESS unless a USPProcException or another unexpected exception is caught; a
		// carrier-API refusal leaves it SUCCESS and marks the failure only in data.
		APIResultCode rc = APIResultCode.SUCCESS;
		UCPAuthInfo data = new UCPAuthInfo();

		String mdn = Telephone.getMdn(m_oContext);

		try
		{
			USPManager uspMngr = USPManager.getInstance(m_oContext);

			LOG.info(">> Build.VERSION [%s]", Build.VERSION.SDK_INT);
			// Devices below Android Q (API 29) are rejected before any USIM check is made.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
			{
				throw new USPIllegarCarrierApiException("1000", "UCP Api 미지원 OS");
			}

			int seioVer = UCPUtility.getApplicationVersionCode(m_oContext, "com.skp.seio");
			LOG.info(">> seioVer [%s]", seioVer);
			if(seioVer < 14)
			{
				throw new USPIllegarCarrierApiException("1001", "UCP Api 미지원 SEIOAgent 버전");
			}

			IUsimAvailable.Response response = uspMngr.checkCarrierApiUsim(m_strStId, m_strPkgName, m_strCompId, mdn, m_strICCID);
			// The tid and message are stored before resultYn is tested, so they still reach the
			// listener when the check is refused.
			data.setTid(response.getBody().getTid());
			data.setAuthResult_msg(response.getBody().getResultMsg());

			// "y" passes as well as "Y"; any other value, including null, counts as a refusal.
			if(!"Y".equalsIgnoreCase(response.getBody().getResultYn()))
			{
				String errMsg = response.getBody().getResultMsg();

				// The message prefix picks the code: "Car…" gives 994, "SKT…" gives 983, and
				// anything else uses the server's result code. A null message throws here and ends
				// in the generic catch.
				if(errMsg.startsWith("Car"))
				{
					throw new USPIllegarCarrierApiException("994", errMsg);
				}
				else if(errMsg.startsWith("SKT"))
				{
					throw new USPIllegarCarrierApiException("983", errMsg);
				}
				else
				{
					throw new USPIllegarCarrierApiException(response.getBody().getResult_code(), errMsg);
				}
			}
		}
		catch (USPProcException e)
		{
			LOG.error(e);
			rc = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			rc.setMessage(e.getErrorCode());

			data.setAuthResult(false);
			data.setAuthResult_msg(e.getMessage());
		}
		catch (USPIllegarCarrierApiException e)
		{
			LOG.error(e);
			data.setAuthResult(false);
			data.setAuthResult_msg(e.getMessage());
			data.setAuthResult_code(e.getCode());
		}
		catch (Exception e)
		{
			LOG.error(e);
			rc = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			data.setAuthResult(false);
		}
		finally
		{
			// Runs on every path, so a listener gets exactly one callback per run.
			if(m_onListener != null)
			{
				m_onListener.onTerminateFromWorker(apiTypeCode, rc, data);
			}
		}
	}
}
