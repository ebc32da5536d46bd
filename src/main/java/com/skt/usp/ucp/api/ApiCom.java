package com.skt.usp.ucp.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.skp.seio.ICPService;
import com.skt.usp.UCPApiConstants;
import com.skt.usp.UCPConstants;
import com.skt.usp.UCPManagerConnection;
import com.skt.usp.USPObserver;
import com.skt.usp.telco.UCPUtility;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.USPProcException;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.tools.network.usp.USPManager;
import com.skt.usp.utils.LOG;
import com.skt.usp.utils.Telephone;

/**
 * Base of the UCP components. initialize binds the SEIO agent's UCPService; the component's state
 * then goes to EVENT_STATE_CONNECTED (50), or to a negative UCPConstants error, and each state is
 * reported to the connection on the main thread.
 */
public abstract class ApiCom implements USPObserver {
	/** The component a pending request reports to. */
	protected static ApiCom super_instance;

	protected final Context m_oContext;
	protected final String m_strCompId;
	protected String m_strStId;
	protected String m_strPkgName;
	protected UCPManagerConnection m_onSEManagerConnection;
	protected final Handler m_oHandler = new Handler(Looper.getMainLooper());
	protected GlobalRepository m_oGlobalRepository;
	/** Set once an EF refresh has gone through: the SIM's access rules change at its next refresh. */
	protected boolean connChangeYn = false;

	private int m_nState = UCPConstants.EVENT_STATE_NONE;
	private ServiceConnection m_oServiceConnection;

	protected ApiCom(Context context, String componentId) {
		m_oContext = context;
		m_strCompId = componentId;
	}

	public String getCompID() {
		return m_strCompId;
	}

	public int getState() {
		return m_nState;
	}

	public void initialize(String stId, String pkgName, UCPManagerConnection connection) {
		m_strStId = stId;
		m_strPkgName = pkgName;
		m_onSEManagerConnection = connection;

		if (stId == null || stId.length() < 1) {
			update(UCPConstants.EVENT_STATE_INVAILD_STID_ERROR);
			return;
		}
		if (Build.VERSION.SDK_INT < UCPApiConstants.UCP_API_MIN_OS_VERSION_CODE) {
			update(UCPConstants.EVENT_STATE_UNSUPPORTED_OS_VERSION);
			return;
		}
		if (UCPUtility.getApplicationVersionCode(m_oContext, UCPApiConstants.SEIOAGENT_PKG_NM)
				< UCPApiConstants.UCP_API_MIN_SEIOAGENT_VERSION_CODE) {
			update(UCPConstants.EVENT_STATE_UNSUPPORTED_SEIOAGENT_VERSION);
			return;
		}
		m_oServiceConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				ICPService cpService = ICPService.Stub.asInterface(binder);
				if (cpService == null) {
					update(UCPConstants.EVENT_STATE_SEIOAGENT_BIND_FAIL_ERROR);
					return;
				}
				m_oGlobalRepository = new GlobalRepository(cpService, m_strStId);
				update(UCPConstants.EVENT_STATE_CONNECTED);
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				m_oGlobalRepository = null;
				update(UCPConstants.EVENT_STATE_SEIOAGENT_BIND_FAIL_ERROR);
			}
		};
		Intent intent = new Intent().setClassName(UCPApiConstants.SEIOAGENT_PKG_NM, UCPApiConstants.UCPSERVICE_CLASS_NM);
		if (!m_oContext.bindService(intent, m_oServiceConnection, Context.BIND_AUTO_CREATE)) {
			update(UCPConstants.EVENT_STATE_SEIOAGENT_BIND_FAIL_ERROR);
		}
	}

	/** A new state of the component, reported to the connection. */
	@Override
	public void update(final int eventData) {
		LOG.info(">> update() [%s] [%s]", m_strCompId, eventData);
		m_nState = eventData;
		final UCPManagerConnection connection = m_onSEManagerConnection;
		if (connection == null) {
			return;
		}
		m_oHandler.post(new Runnable() {
			@Override
			public void run() {
				if (eventData == UCPConstants.EVENT_STATE_CONNECTED) {
					connection.onServiceConnected(m_strStId);
				} else {
					connection.onServiceDisconnected(m_strStId, eventData);
				}
			}
		});
	}

	/** A request's result, handed to the connection on the main thread. */
	protected void postResult(final APITypeCode api, final APIResultCode result, final Object resultData) {
		if (m_onSEManagerConnection != null) {
			m_oHandler.post(new Runnable() {
				@Override
				public void run() {
					UCPResultData ret = UCPResultData.getInstance();
					ret.setType(api);
					ret.setResultCode(result);
					ret.setData(resultData);
					m_onSEManagerConnection.onResultAPI(ret);
				}
			});
		}
	}

	/**
	 * Asks the USP server to refresh the SIM's EF (a cold boot of the SIM applications), on a
	 * worker thread. super_instance, which must be an OnWorkerListener, gets the result.
	 */
	public void reqEFRefresh(String compId) {
		String iccId = null;
		try {
			iccId = m_oGlobalRepository == null ? null : m_oGlobalRepository.getCPService().getSimSerialNumber();
		} catch (Exception e) {
			LOG.error(e);
		}
		new AbstractWorker(m_oContext, m_strStId, m_strPkgName, compId, iccId, (AbstractWorker.OnWorkerListener) super_instance) {
			@Override
			public void run() {
				APIResultCode rc = APIResultCode.SUCCESS;
				try {
					USPManager.getInstance(m_oContext).reqEFRefresh(m_strStId, m_strPkgName, m_strCompId,
							Telephone.getMdn(m_oContext), m_strICCID);
				} catch (USPProcException e) {
					LOG.error(e);
					rc = APIResultCode.ERROR_USP_INTERACTION_FAIL;
					rc.setMessage(e.getErrorCode());
				} catch (Exception e) {
					LOG.error(e);
					rc = APIResultCode.ERROR_UNKNOWN;
				} finally {
					if (m_onListener != null) {
						m_onListener.onTerminateFromWorker(APITypeCode.UCP_API_REQ_EFREFRESH, rc, null);
					}
				}
			}
		}.start();
	}

	/** Unbinds the UCPService; the component must be initialised again before use. */
	@Override
	public void finalize() {
		if (m_oServiceConnection != null) {
			try {
				m_oContext.unbindService(m_oServiceConnection);
			} catch (Exception e) {
				// not bound
			}
			m_oServiceConnection = null;
		}
		m_oGlobalRepository = null;
		m_nState = UCPConstants.EVENT_STATE_NONE;
	}
}
