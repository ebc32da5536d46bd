package com.cynetix.pushagent.core.events;

import android.content.Intent;

import com.cynetix.pushagent.core.dto.MsgInformation;

/**
 * RECEIVED_TYPE_MSG_INFO (메시지 수신) 또는 RECEIVED_TYPE_REDIRECT (정보 없음)
 */
public class PushAgentMsgEvent extends PushAgentEvent
{
	private final MsgInformation _msgInfo;

	public PushAgentMsgEvent(int receivedType, MsgInformation msgInfo)
	{
		super(receivedType, msgInfo == null ? 0 : msgInfo.resCode);
		_msgInfo = msgInfo;
	}

	@Override
	public Intent buildIntent(String hostName)
	{
		Intent intent = super.buildIntent(hostName);
		if(intent != null && _msgInfo != null)
		{
			intent.putExtra("pushid", _msgInfo.pushID);
			intent.putExtra("legacyip", _msgInfo.ip);
			intent.putExtra("msg", _msgInfo.msg);
			intent.putExtra("data", _msgInfo.data);
			intent.putExtra("subtime", _msgInfo.subTime);
			intent.putExtra("replytype", _msgInfo.replyType);
			intent.putExtra("legacyport", _msgInfo.legacyPort);
		}
		return intent;
	}
}
