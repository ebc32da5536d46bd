package com.cynetix.pushagent.core.events;

/**
 * RECEIVED_TYPE_RETRY, 결과 코드는 재시도 종류 (100 연결 전, 101 연결 후, 102 서버 초기화, 103 한번 더)
 */
public class PushAgentRetryEvent extends PushAgentEvent
{
	public PushAgentRetryEvent(int retryCode)
	{
		super(1002, retryCode);
	}
}
