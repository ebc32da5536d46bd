/*
 * Turns app-level push requests into service starts. Each action builds a CompatData holding a
 * reason string and server flags, then passes it to PushAgentUtil.startPushService with a caller
 * tag. readMessage differs: it sends a read receipt straight over the network. The actions share
 * the context set by initialize, and every action except initData returns at once before
 * initialize or after dispose.
 */
package com.cynetix.pushagent.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cynetix.pushagent.core.dto.CompatData;
import com.cynetix.pushagent.core.events.PushAgentErrorEvent;
import com.cynetix.pushagent.core.network.PushAgentThreadNetworkManager;
import com.cynetix.pushagent.core.network.tasks.PushAgentReadTask;
import com.cynetix.pushagent.core.service.NativeManager;
import com.cynetix.pushagent.core.utils.common.ByteUtil;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.common.SharedPreference;
import com.cynetix.pushagent.core.utils.common.StringUtil;
import com.cynetix.pushagent.core.utils.push.PushAgentUtil;
import com.cynetix.pushagent.core.worker.WorkGenerator;

public class PushAgentPresenter
{
	private Context _context = null;
	private PushAgentModel _model = null;

	public PushAgentPresenter()
	{
		_model = PushAgentModel.getInstance();
	}

	/**
	 * Restarts the push service after a reboot, passing only a reason extra.
	 */
	public void bootCompleted() {
		if(_context == null) return;

		CompatData compatData = new CompatData();
		compatData.putExtra("reason", "재부팅으로 인한 서비스 재기동");

		PushAgentUtil.startPushService(_context, compatData, "PushAgentPresenter:" + "bootCompleted");
	}
	
	public void dispose() {
		_context = null;
	}

	/**
	 * Uses its context argument rather than the stored one, so it works without initialize. It
	 * sets serverInit and serverChange and points serverIP at the model's default server.
	 */
	public void initData(Context context)
	{
		if(context == null) return;

		CompatData compatData = new CompatData();
		compatData.putExtra("reason", "저장 아이디 초기화");
		compatData.putExtra("serverInit", true);
		compatData.putExtra("serverChange", true);
		compatData.putExtra("serverIP", _model.getDefaultServer());

		PushAgentUtil.startPushService(context, compatData, "PushAgentPresenter:" + "initData");
	}
	
	public void initialize(Context context)
	{
		_context = context;
	}
	
	/**
	 * Reads five receipt fields from the query of the intent's data URI. If PushAgentUtil accepts
	 * them, the native layer builds the request bytes and a PushAgentReadTask sends them, and any
	 * scheduling exception is only logged. If the fields are rejected, the Dispatcher raises
	 * PushAgentErrorEvent 995 instead.
	 */
	public void readMessage(Intent intent)
	{
		if(_context == null) return;
		
		DebugLog.deco();
		DebugLog.i("**- 읽음확인 전달받음");
		DebugLog.deco();

		String pushId, deviceId, readTime, legacyIP, legacyPort;

		Uri revUri;
		revUri = Uri.parse(intent.getDataString());
		pushId = revUri.getQueryParameter("pushid");
		deviceId = revUri.getQueryParameter("deviceid");
		readTime = revUri.getQueryParameter("readtime");
		legacyIP = revUri.getQueryParameter("legacyip");
		legacyPort = revUri.getQueryParameter("legacyport");

		if(PushAgentUtil.validateReadMsgParam(pushId, deviceId, readTime, legacyIP, legacyPort) == true)
		{
			byte[] requestReadMsg = NativeManager.RequestReadMsg(pushId, deviceId, readTime, legacyIP, StringUtil.convertToInt(legacyPort));

			DebugLog.d("**- readMessage DATA : " + ByteUtil.byteArrayToHex(requestReadMsg));

			PushAgentReadTask readTask = new PushAgentReadTask();
			readTask.setSendData(requestReadMsg);

			try {
				PushAgentThreadNetworkManager.getInstance().runTask(readTask);
			} catch (Exception e) {
				DebugLog.e(e);
			}
		}
		else
		{
			Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(995), 0);
		}
	}
	
	public void readyMessage()
	{
		if(_context == null) return;

		DebugLog.e("**- readyMessage 호출로 service start >>>>>>>>>>>");

		CompatData compatData = new CompatData();
		compatData.putExtra("reason", "readyMessage 호출로 service start >>>>>>>>>>>");

		PushAgentUtil.startPushService(_context, compatData, "PushAgentPresenter:" + "readyMessage");
	}
	
	/**
	 * Passes the registration URI string through as revUri.
	 */
	public void registerApp(String uri)
	{
		if(_context == null) return;
		
		DebugLog.e("**- registerApp 호출로 service start >>>>>>>>>>>");

		CompatData compatData = new CompatData();
		compatData.putExtra("revUri", uri);
		compatData.putExtra("reason", "registerApp 호출로 service start >>>>>>>>>>>");

		PushAgentUtil.startPushService(_context, compatData, "PushAgentPresenter:" + "registerApp");
	}
	
	/**
	 * Does nothing when the worker (under WorkManager) or the service is already running.
	 */
	public void startAgent(Intent iback) {
		if(_context == null) return;

		if(PushAgentUtil.shouldUseWorkManager()) {
			if (WorkGenerator.isWorking(_context)){
				DebugLog.e("startAgent > Worker is running... Skipped start worker");
				return;
			}
		} else {
			if (PushAgentUtil.isRunningService(_context.getApplicationContext())) {
				DebugLog.deco();
				DebugLog.i("startAgent > Service is running... Skipped start service");
				DebugLog.deco();

				return;
			}
		}

		CompatData compatData = new CompatData();
		compatData.putExtra("reason", "Push Agent START Action 이벤트 받음!");

		try
		{
			boolean isDelAID = iback.getBooleanExtra("isDeleteAgentID", false);
			String serverInfo = iback.getStringExtra("serverInfo");

			// --- 하기 changeType 동작은 테스트용도로만 사용됨 ---
			int changeType = iback.getIntExtra("changetype", 0);

			DebugLog.deco();
			DebugLog.d("PushAgentPresenter > startAgent > serverInfo : " + serverInfo);
			DebugLog.d("PushAgentPresenter > startAgent > isDeleteAgentID : " + (isDelAID ? "true" : "false"));
			DebugLog.d("PushAgentPresenter > startAgent > changeType : " + changeType);
			DebugLog.deco();

			// A non-empty serverInfo asks for a reconnection to that address.
			if(!TextUtils.isEmpty(serverInfo))
			{
				compatData.putExtra("reason", "Push Agent START Action 이벤트에서 ServerInfo 변경으로 인한 재접속");
				compatData.putExtra("serverChange", true);
				compatData.putExtra("serverIP", serverInfo);
			}

			if(isDelAID == true)
			{
				compatData.putExtra("serverInit", true);
			}
			
			// A non-zero changetype overrides the earlier flags: serverInit is forced to false,
			// and serverIP becomes the development host for 2 or the production host for any other
			// value.
			if(changeType != 0)
			{
				compatData.putExtra("reason", "개발용 ServerType 변경으로 인한 재접속");
				compatData.putExtra("serverInit", false);
				compatData.putExtra("serverChange", true);
				
				if(changeType == 2)
					compatData.putExtra("serverIP", "push-dev.bank.example");
				else
					compatData.putExtra("serverIP", "push.bank.example");
			}
		}
		catch(Exception e)
		{
			DebugLog.e("PushAgentPresenter > startAgent > Error");
		}

		// Runs even if reading the extras above threw, so the service still starts with whatever
		// flags were set before the exception.
		boolean data = iback.getBooleanExtra("wakeUp", false);
		compatData.putExtra("isWakeup", data);

		// userInfo is stored only when the extra exists, so an earlier stored value survives
		// otherwise.
		if(iback.hasExtra("userInfo")) {
			String userInfo = iback.getStringExtra("userInfo");

			DebugLog.deco();
			DebugLog.d("UserInfo Set : " + userInfo);
			DebugLog.deco();

			SharedPreference.putSharedPreference(_context, "mc_2005", userInfo);
		}

		// Unlike userInfo, this flag is written on every call and defaults to false.
		boolean useUserHotBillCode = false;
		useUserHotBillCode = iback.getBooleanExtra("useUserInfo", useUserHotBillCode);
		SharedPreference.putSharedPreference(_context, "mc_2006", useUserHotBillCode);

		PushAgentUtil.startPushService(_context, compatData, "PushAgentPresenter:" + "startAgent");
	}
}
