/*
 * Handles the server's reply to an agent-ID request. The constructor aims the task at the push
 * server address on port 20030 with socket type 2. processData checks the header of receivedData
 * and records SSL or polling flags from byte 0. It then parses the payload through NativeManager.
 * Only for result code 4096 does it store the timing settings and the encrypted agent ID, then
 * dispatch a ready event.
 */
package com.cynetix.pushagent.core.network.tasks;

import com.cynetix.pushagent.core.Dispatcher;
import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.constants.NetworkConstant;
import com.cynetix.pushagent.core.dto.AgentIDInformation;
import com.cynetix.pushagent.core.events.PushAgentReadyEvent;
import com.cynetix.pushagent.core.exceptions.ReceiveDataException;
import com.cynetix.pushagent.core.service.NativeManager;
import com.cynetix.pushagent.core.utils.common.AESCrypto;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.common.SharedPreference;

/**
 * AID 수신 작업
 *
 */
public class PushAgentAIDTask extends PushAgentNetworkTask {

	public PushAgentAIDTask () {
		socketType = 2;
		ip = PushAgentModel.getInstance().getPushServerAddress();
		port = 20030;
	}

	@Override
	public void processData () throws Exception {
		// Without data nothing is parsed or stored; the exception is the only signal to the
		// caller.
		if (receivedData == null) {
			DebugLog.d("PushAgentAIDTask > processData :: Error 데이터를 못받아왔음");
			throw new ReceiveDataException();
		}

		// Byte 0 selects which preference flag is written, but only when byte 3 equals 1; any
		// other byte 3 throws before parsing. Because byte 0 is signed, the values 0x20, 0x30 and
		// 0x31 compare directly.
		int msgTaskCode = this.receivedData[0];

		if (this.receivedData[3] == 1) {
			if (msgTaskCode == 0x20) {

				// SSL Helper
				DebugLog.d("SSL Helper Mode INIT");
				SharedPreference.putSharedPreference(PushAgentModel.getInstance().getContext(), "PUSHCODE_SSL", true);

			} else if (msgTaskCode == 0x30) {

				DebugLog.d("polling time no Set");
				SharedPreference.putSharedPreference(PushAgentModel.getInstance().getContext(), "PUSH_POLLING_TIME_SET", true);

			} else if (msgTaskCode == 0x31) {

				DebugLog.d("polling time no Set");
				SharedPreference.putSharedPreference(PushAgentModel.getInstance().getContext(), "PUSH_POLLING_TIME_SET", false);

			} else {

				// SSL Helper
				DebugLog.d("SSL Helper Mode NOT");
				// Any byte 0 other than the three handled codes resets PUSHCODE_SSL to false,
				// while 0x30 and 0x31 leave it untouched.
				SharedPreference.putSharedPreference(PushAgentModel.getInstance().getContext(), "PUSHCODE_SSL", false);
			}
		} else {
			DebugLog.d("PushAgentAIDTask > processData :: 다른 타입의 데이터가 들어옴");
			throw new ReceiveDataException();
		}

		// 전달받은 데이터 파싱
		AgentIDInformation agentIDInfo = null;

		// A parse failure is only logged: agentIDInfo stays null and the method returns normally
		// without storing anything.
		try {
			agentIDInfo = NativeManager.ParseAgentID(this.receivedData, this.receivedData.length);
			DebugLog.d("agentIdInfo.resCode : 0x" +Integer.toHexString(agentIDInfo.resCode));
			DebugLog.d("agentIdInfo.agentID : " +agentIDInfo.agentID);
			DebugLog.d("agentIdInfo.sessionTimeout : " +agentIDInfo.sessionTimeout);
			DebugLog.d("agentIdInfo.sleepTime : " +agentIDInfo.sleepTime);
			DebugLog.d("agentIdInfo.reconnTime : " +agentIDInfo.reconnTime);
			DebugLog.d("agentIdInfo.failCount : " +agentIDInfo.failCount);

		} catch (Exception e) {
			DebugLog.e(e);
		}

		if (agentIDInfo != null) {
			// Only result code 4096 stores settings; any other code returns silently with nothing
			// saved.
			if (agentIDInfo.resCode == 4096) {
				DebugLog.d("**- Agent ID 발급 성공 agentID [" +agentIDInfo.agentID+ "]");
				NetworkConstant.setSESSION_TIMEOUT(PushAgentModel.getInstance().getContext(), agentIDInfo.sessionTimeout);
				NetworkConstant.setRECONNECT_PERIOD(PushAgentModel.getInstance().getContext(), agentIDInfo.reconnTime);
				NetworkConstant.setREGI_REQUEST_SLEEP_TIME(PushAgentModel.getInstance().getContext(), agentIDInfo.sleepTime);
				NetworkConstant.setREGI_FAIL_COUNT(PushAgentModel.getInstance().getContext(), agentIDInfo.failCount);

				try {
					// The agent ID is encrypted before it is stored under PUSHCODE_01; if
					// encryption fails, the ID is not stored but the ready event below still
					// fires.
					String xRtnValue = AESCrypto.encrypt("YOUR_AES_KEY", agentIDInfo.agentID);
					SharedPreference.putSharedPreference(PushAgentModel.getInstance().getContext(), "PUSHCODE_01", xRtnValue);
					DebugLog.i("**- PushAgentAIDTask, cbResponseAgentID, Local Shared File Agent ID  ");

				} catch (Exception e) {
					DebugLog.e("**- PushAgentAIDTask, cbResponseAgentID, 암호화 오류");
					DebugLog.e(e);
				}

				try {
					// The RID is cleared before the ready event is dispatched with a delay of 0.
					PushAgentModel.getInstance().setRID("");
					Dispatcher.getInstance().onEvent(new PushAgentReadyEvent(), 0);
				} catch (Exception e) {
					DebugLog.e(e);
				}
			}
		}
	}
}
