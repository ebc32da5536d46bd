package com.cynetix.pushagent.core.events;

/**
 * RECEIVED_TYPE_INIT, 서버의 AID 초기화 요청 (앱에는 알리지 않음)
 */
public class PushAgentInitEvent extends PushAgentEvent
{
	public PushAgentInitEvent()
	{
		super(1600, 0);
	}
}
