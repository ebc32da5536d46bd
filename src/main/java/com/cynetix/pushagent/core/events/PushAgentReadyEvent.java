package com.cynetix.pushagent.core.events;

/**
 * Agent 준비 완료, 앱에 등록(APP_REGISTRATION)을 요청한다. (REQUEST_READY_FOR_AGENT)
 */
public class PushAgentReadyEvent extends PushAgentEvent
{
	public PushAgentReadyEvent()
	{
		super(1500, 0);
	}
}
