package com.cynetix.pushagent.core.events;

import android.content.Intent;

/**
 * 읽음확인 응답 (RECEIVED_APP_READ_MSG_ACK)
 */
public class PushAgentReadEvent extends PushAgentEvent
{
	private final String _pushID;

	public PushAgentReadEvent(String pushID)
	{
		super(1400, 4096);
		_pushID = pushID;
	}

	@Override
	public Intent buildIntent(String hostName)
	{
		Intent intent = super.buildIntent(hostName);
		intent.setData(buildUri(hostName, "pushid", _pushID));
		return intent;
	}
}
