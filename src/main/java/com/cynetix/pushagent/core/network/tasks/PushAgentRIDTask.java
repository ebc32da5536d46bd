/*
 * Requests a registration ID over SSL on port 20031 and turns the reply into either a registration
 * event or an error event sent through the Dispatcher. A reply longer than 6 bytes is parsed
 * natively. A shorter or missing reply goes to the failure path, which maps the result code to
 * error 999, 998 or 996.
 */
package com.cynetix.pushagent.core.network.tasks;

import android.text.TextUtils;

import com.cynetix.pushagent.core.Dispatcher;
import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.dto.RegIDInfomation;
import com.cynetix.pushagent.core.events.PushAgentErrorEvent;
import com.cynetix.pushagent.core.events.PushAgentRegIDEvent;
import com.cynetix.pushagent.core.service.NativeManager;
import com.cynetix.pushagent.core.utils.common.ByteUtil;
import com.cynetix.pushagent.core.utils.common.DebugLog;

public class PushAgentRIDTask extends PushAgentNetworkTask {
	public PushAgentRIDTask() {
		super();
		
		socketType = SOCKET_TYPE_SSL;
		ip = PushAgentModel.getInstance().getPushServerAddress();
		port = 20031;
	}
	
	/**
	 * 이벤트 생성하고 디스패쳐로 전송.
	 * @param rid
	 */
	private void _OnSuccessReg(String rid) {
		if(TextUtils.isEmpty(rid)) {
			DebugLog.deco();
			DebugLog.e("PushAgentRIDTask > RID가 빈값으로 들어왔습니다!!!!");
			DebugLog.deco();
			return;
		}
		
		PushAgentModel model = PushAgentModel.getInstance();
		String getRId = model.getRID();
		// An ID equal to the stored one is neither stored again nor dispatched, so listeners only
		// hear about changes.
		if(rid.equals(getRId)) {
			DebugLog.e("PushAgentRIDTask > RID가 같습니다!!!!");
			return;
		}else {
			model.setRID(rid);
			PushAgentRegIDEvent event = new PushAgentRegIDEvent(rid);
			Dispatcher.getInstance().onEvent(event, 0);
		}
	}
	
	/**
	 * 등록 실패 시 결과 코드에 따라 오류 이벤트 전송.
	 */
	private void _onFailRegistrationID() {
		try {
			if(this.receivedData != null) {
				// Reads the result code starting at byte 4. Any exception while reading or
				// dispatching falls back to error 996.
				int resultcode = ByteUtil.EByteToInt(this.receivedData, 4);
				if(resultcode == 0x3009) {
					Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(999), 0);
				} else if(resultcode == 0x3008) {
					Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(998), 0);
				} else {
					Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(996), 0);
				}
			} else {
				Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(996), 0);
			}
		} catch (Exception e) {
			Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(996), 0);
		}
	}
	
	@Override
	public void processData() {
		if(receivedData != null && receivedData.length > 6) {
			 RegIDInfomation info = NativeManager.ParseRegID(receivedData);
			 // A null parse result, which NativeManager returns when the native method cannot be
			 // linked, throws inside this block and is caught as error 996.
			 try {
				 if(info.resCode == 0x1000 && info.regID != null) {
					 _OnSuccessReg(info.regID);
				 }
				 else {
					 Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(996), 0);
				 }
			 }catch(Exception e) {
				 Dispatcher.getInstance().onEvent(new PushAgentErrorEvent(996), 0);
			 }
		} else {
			_onFailRegistrationID();
		}
	}
}
