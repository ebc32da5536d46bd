/*
 * Background Android service that applies settings passed as intent extras and then, on its own
 * handler thread, moves the device one step through registration. If no agent ID is stored it
 * requests one; otherwise, if no registration ID is stored, it requests that; otherwise it either
 * asks for pending messages on a wakeup start or stops itself. Each request is built as a byte
 * array by NativeManager and passed to the PushAgentNetworkManager singleton as a task. Problems
 * found before sending are reported as Dispatcher events. onCreate must run first because it
 * creates the handler thread and the Dispatcher, PushAgentModel and NetworkErrorManager singletons
 * that the later methods use.
 */
package com.cynetix.pushagent.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import com.cynetix.pushagent.core.Dispatcher;
import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.events.PushAgentErrorEvent;
import com.cynetix.pushagent.core.events.PushAgentReadyEvent;
import com.cynetix.pushagent.core.network.NetworkErrorManager;
import com.cynetix.pushagent.core.network.PushAgentNetworkManager;
import com.cynetix.pushagent.core.network.tasks.PushAgentAIDTask;
import com.cynetix.pushagent.core.network.tasks.PushAgentMessageTask;
import com.cynetix.pushagent.core.network.tasks.PushAgentRIDTask;
import com.cynetix.pushagent.core.utils.common.ByteUtil;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.common.DeviceOSInfoUtil;
import com.cynetix.pushagent.core.utils.common.GenDeviceUniqueKey;
import com.cynetix.pushagent.core.utils.common.SharedPreference;
import com.cynetix.pushagent.core.utils.push.PushAgentUtil;

public class PushAgentService extends Service
{
	private Context _context = null;
	private Dispatcher _dispatcher = null;
	private PushAgentModel _model = null;
	private NetworkErrorManager _errorManager = null;

	/*
	 * Handler
	 */
	private HandlerThread _thread = null;
	/**
	 * Bound to _thread's looper, so each network step posted here runs off the main thread and
	 * onStartCommand can return at once.
	 */
	private Handler _handler = null;

	/**
	 * Written to the log on every start command so the running build can be identified.
	 */
	private static String VersionName = "1.30.01-21030509";
	
	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null means clients can only start this service and cannot bind to it.
		return	null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		//Init Variable
		DebugLog.d("**- PushAgentService - onCreate");

		_context = getApplicationContext();

		// In the first-start branch only the completion mark is recorded; no other data is set up
		// here.
		boolean firstStart = PushAgentModel.IsFirstStart(_context);
		if(firstStart)
		{
			DebugLog.i("**- First Start, Initialize Data");

			PushAgentModel.CompleteFirstStart(_context);
		}

		DebugLog.d("**- PushAgentService - Create Thread");

		// The thread must be started before getLooper() is called, or its looper isn't prepared
		// and the Handler below can't be built.
		_thread = new HandlerThread("PushAgentService handlerThread");
		_thread.start();

		_handler = new Handler(_thread.getLooper());		

		// Any exception is logged and swallowed, so a singleton that was not yet assigned stays
		// null for the life of the service.
		try
		{
			_dispatcher = Dispatcher.getInstance();
			_dispatcher.init(_context);
			
			_model = PushAgentModel.getInstance();
			_model.init(_context);
			
			_errorManager = NetworkErrorManager.getInstance();
		}
		catch(Exception ex)
		{
			DebugLog.e(ex);
			DebugLog.e("**- PushAgentService - onCreate : Error");
		}
		
		DebugLog.d("**- PushAgentService - End onCreate()");
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		DebugLog.d("**- onDestroy");

		// The network manager is cleared before the thread stops. quit() ends the looper and drops
		// messages still queued on _handler, including a posted _processNetwork that hasn't
		// started.
		if(_thread != null)
		{
			PushAgentNetworkManager.getInstance().clear();

			_thread.interrupt();
			_thread.quit();
			_thread = null;
		}		
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		DebugLog.d("**- PushAgentService - onStartCommand " + VersionName);

		// A null intent, or an intent without extras, changes nothing and posts no network work.
		if(intent != null)
		{
			Bundle bundle = intent.getExtras();
			if(bundle != null)
			{
				String reason = bundle.getString("reason");
				DebugLog.e("###############################################################################");
				DebugLog.e("서비스 진입 이유 : " + reason);
				DebugLog.e("###############################################################################");
				
				// When present, revUri is parsed and given to the model before any network step is
				// posted.
				String revUri = bundle.getString("revUri");

				if(revUri != null) {
					PushAgentModel.getInstance().setRIDData(Uri.parse(revUri));
				}

				//서버 변경 시
				boolean isServerChange = bundle.getBoolean("serverChange", false);
				if(isServerChange)
				{
					DebugLog.d("**- PushAgentService - onStartCommand - serverChange : true");
					
					// serverInit blanks the stored agent and registration IDs before the posted
					// network step reads them.
					boolean isServerInit = bundle.getBoolean("serverInit", false);
					if(isServerInit)
					{
						DebugLog.d("**- PushAgentService - onStartCommand - serverInit : true");
						
						_model.setRID("");
						_model.setAID("");
					}
					// Every server change clears the error manager's penalty, even when the new
					// address equals the old one.
					_errorManager.clearPenalty();
					
					String serverIP = bundle.getString("serverIP");
					// A missing or empty serverIP leaves all server settings untouched.
					if(!TextUtils.isEmpty(serverIP))
					{
						String oldServerIP = _model.getDefaultServer();
						DebugLog.d("**- PushAgentService - onStartCommand - Old IP : " + oldServerIP);
						DebugLog.d("**- PushAgentService - onStartCommand - New IP : " + serverIP);
						
						if(serverIP.equals(oldServerIP))
						{
							DebugLog.i("**- PushAgentService - onStartCommand > serverChange : true > Same server info, don't reset");
						}
						else
						{
							DebugLog.i("**- PushAgentService - onStartCommand > serverChange : true > Different server info, reset default server");
							
							// The current address is blanked and the port config set to 0 before
							// the new default is stored, and then the network manager is cleared.
							_model.setCurrentAddress("");
							_model.setPortConfigValue(0);
							_model.setDefaultAddress(serverIP);
							
							PushAgentNetworkManager.getInstance().clear();
						}
					}
				}

				final boolean isWakeup = bundle.getBoolean("isWakeup", false);
				if(isWakeup)
				{
					DebugLog.d("**- PushAgentService - onStartCommand - isWakeup : true");
					
					// A wakeup start resets the SERVICE_FORCE_DESTROY preference to false.
					SharedPreference.putSharedPreference(_context, "SERVICE_FORCE_DESTROY", false);
				}

				// The work runs on the handler thread. The wakeup flag is read from the bundle
				// again there and matches isWakeup above.
				_handler.post(new Runnable()
				{
					public void run()
					{
						_processNetwork(bundle.getBoolean("isWakeup", false));
					}
				});
			}
		}

		// START_NOT_STICKY: if the system kills the service, it isn't recreated unless a new start
		// intent arrives.
		return START_NOT_STICKY;
	}

	/**
	 * Each call takes exactly one next step, in this order: agent ID, then registration ID, then
	 * messages. For example, with an agent ID stored but no registration ID, only _requestRID
	 * runs. With both IDs stored and isWakeup false, the service stops itself.
	 */
	private void _processNetwork(boolean isWakeup)
	{
		//AgentID 요청
		boolean isExist = _model.isRegisteredAID();
		
		
		DebugLog.i("**- PushAgentService - _processNetwork, isExist AgentID : " + isExist);
		if(!isExist)
		{
			_requestAID();
		}
		else
		{
			//RegID 요청
			isExist = _model.isRegisteredRID();
			DebugLog.i("**- PushAgentService - _processNetwork, _model.isRegisteredRID() : " + isExist);
			if(!isExist)
			{
				_requestRID();
			}
			else
			{
				if(isWakeup) {
					_readyMessage();
				}
				else {
					stopService();
				}
			}
		}
	}

	/**
	 * Requests pending messages for the stored agent ID, with an empty second argument. An empty
	 * agent ID, or a null or empty request buffer, sends nothing.
	 */
	private void _readyMessage()
	{
		String aid = _model.getAID();
		DebugLog.i("**- PushAgentService - _readyMessage, agentID : " + aid);
		
		if(!TextUtils.isEmpty(aid))
		{
			byte[] sendData = NativeManager.RequestPushMsg(aid, "");
			
			DebugLog.d("ReadMSG SendData : " + ByteUtil.byteArrayToHex(sendData));
			
			if(sendData != null && sendData.length > 0)
			{
				PushAgentMessageTask task = new PushAgentMessageTask();
				task.setSendData(sendData);
				try
				{
					PushAgentNetworkManager.getInstance().runTask(task);
				}
				catch (Exception e)
				{
					DebugLog.e(e);
				}
			}
		}
	}

	private void _requestAID()
	{
		byte[] sendData;
								
		String uniqueKey = GenDeviceUniqueKey.getDeviceUniqueKey(_context);
		String ctn = DeviceOSInfoUtil.getUserId(_context);
		DebugLog.deco();
		DebugLog.d("PushAgentService > _requestAID > uniqueKey : " + uniqueKey);
		DebugLog.d("PushAgentService > _requestAID > userId : " + ctn);
		DebugLog.deco();
		
		// A null user ID selects mode 0 with an empty ID; otherwise mode 1 carries the ID. An
		// empty but non-null user ID still takes mode 1.
		if(ctn == null) {
			sendData = NativeManager.RequestAgentID(0, "", uniqueKey);
		}
		else {
			sendData = NativeManager.RequestAgentID(1, ctn, uniqueKey);
		}
		
		// Only a non-empty buffer is sent. Exceptions from runTask are logged, not rethrown.
		if(sendData != null && sendData.length > 0)
		{
			PushAgentAIDTask task = new PushAgentAIDTask();
			task.setSendData(sendData);
			
			try
			{
				PushAgentNetworkManager.getInstance().runTask(task);
			}
			catch (Exception e)
			{
				DebugLog.e(e);
			}
		}
	}

	private void _requestRID()
	{
		PushAgentModel model = PushAgentModel.getInstance();
		String agentID = PushAgentUtil.getAgentID(_context, "PushAgentService", "requestRID");
		String appName = model.getAppName();
		String gcmId = model.getGcmID();
		String ctn = DeviceOSInfoUtil.getUserId(_context);
		String cif = model.getCif();
		
		// Without an app name no request is built. Instead, a PushAgentReadyEvent is dispatched
		// with 1000 as its second argument.
		if(TextUtils.isEmpty(appName)) {
			DebugLog.i("PushAgentService > _requestRID > appName is empty!, Send request");
			Dispatcher.getInstance().onEvent(new PushAgentReadyEvent(), 1000);
			return;
		}
		DebugLog.deco();
		DebugLog.d("PushAgentService > _requestRID > agentID : " + agentID);
		DebugLog.d("PushAgentService > _requestRID > appName : " + appName);
		DebugLog.d("PushAgentService > _requestRID > gcmId : " + gcmId);
		DebugLog.d("PushAgentService > _requestRID > ctn : " + ctn);
		DebugLog.d("PushAgentService > _requestRID > cif : " + cif);
		DebugLog.deco();
		
		// Values rejected by validateRegIDParam are reported as error event 995, and nothing is
		// sent.
		if(!PushAgentUtil.validateRegIDParam(agentID, appName, gcmId, ctn, cif)) {
			Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(995), 0);
			return;
		}
		
		// The first argument (1) and the empty fourth argument are fixed. A null user ID is sent
		// as an empty string.
		byte[] sendData = NativeManager.RequestRegID(1, agentID, appName, "", gcmId, TextUtils.isEmpty(ctn) ? "" : ctn, cif);

		// A buffer of 20 bytes or fewer counts as a build failure and is also reported as 995. For
		// example, a 20-byte result is rejected, while a 21-byte one is sent.
		if(sendData != null && sendData.length > 20)
		{
			PushAgentRIDTask task = new PushAgentRIDTask();
			task.setSendData(sendData);
			
			PushAgentNetworkManager.getInstance().runTask(task);
		}
		else {//에러
			Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(995), 0);
		}
	}
	
	/**
	 * Service를 Stop 시킨다. 
	 */
	private void stopService() {
		DebugLog.deco();
		DebugLog.i("PushAgentService > stopService()");
		DebugLog.deco();
		// stopSelf() with no start ID stops the service even if later start commands are still
		// waiting to be handled.
		this.stopSelf();
		
	}
}
