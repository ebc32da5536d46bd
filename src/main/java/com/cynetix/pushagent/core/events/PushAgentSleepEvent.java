package com.cynetix.pushagent.core.events;

/**
 * 서버 Sleep 모드로 연결을 끊음 (앱에는 알리지 않음)
 */
public class PushAgentSleepEvent extends PushAgentEvent
{
	public PushAgentSleepEvent()
	{
		super(1700, 0);
	}
}
