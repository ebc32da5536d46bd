package com.cynetix.pushagent.core.dto;

/**
 * Agent ID 발급 응답 (native 모듈의 parseAgentID 결과)
 */
public class AgentIDInformation
{
	public int resCode;
	public String agentID;
	public int sessionTimeout;
	public int sleepTime;
	public int reconnTime;
	public int failCount;
}
