/*
 * Handles the server's reply on port 9600 using socket type BSL. A message whose byte 3 is 0x02 is
 * parsed natively. If the result is 0x1000 and a push ID is present, it is dispatched as a read
 * event; other results are only logged.
 */
package com.cynetix.pushagent.core.network.tasks;

import com.cynetix.pushagent.core.Dispatcher;
import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.dto.ReadMsgInformation;
import com.cynetix.pushagent.core.events.PushAgentReadEvent;
import com.cynetix.pushagent.core.exceptions.ReceiveDataException;
import com.cynetix.pushagent.core.service.NativeManager;
import com.cynetix.pushagent.core.utils.common.DebugLog;

public class PushAgentReadTask extends PushAgentNetworkTask {
	/**
	 * construnct.
	 */
	public PushAgentReadTask() {
		super();
		
		socketType = SOCKET_TYPE_BSL;
		ip = PushAgentModel.getInstance().getPushServerAddress();
		port = 9600;
	}
	@Override
	public void processData() throws Exception {
		if(receivedData == null) throw new ReceiveDataException();
		// Indexing byte 3 stays in bounds because a non-null receivedData always holds at least
		// the 4 header bytes. Messages of any other kind are ignored without error.
		if(receivedData[3] == 0x02) {
			// After read alram
			ReadMsgInformation info = NativeManager.ParseReadMsg(receivedData);
			DebugLog.i("info.pushID : " + info.pushID);
			DebugLog.i("info.resCode : 0x" + Integer.toHexString(info.resCode));
			
			if (info.resCode == 0x1000 && info.pushID != null) {
				try {
					PushAgentReadEvent event = new PushAgentReadEvent(info.pushID);
					Dispatcher.getInstance().onEvent(event, 0);
				} catch(Exception e1) {
					DebugLog.e("**- SendReadMsgResTo3rdPartyApp param error : "+e1);
				}
			} else {
				DebugLog.i("** READ MSG resCode: "+info.resCode);
				DebugLog.i("** READ MSG Response Error ");
			}
		}
	}
}
