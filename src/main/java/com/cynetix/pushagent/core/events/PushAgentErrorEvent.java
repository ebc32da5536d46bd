package com.cynetix.pushagent.core.events;

/**
 * RECEIVED_TYPE_ERROR, 결과 코드는 에러 코드 (995 파라미터 오류, 996 등록 실패 ...)
 */
public class PushAgentErrorEvent extends PushAgentEvent
{
	public PushAgentErrorEvent(int errorCode)
	{
		super(1000, errorCode);
	}
}
