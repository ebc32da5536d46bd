package com.cynetix.pushagent.core.dto;

/**
 * 접속 직후 UA(Push Server)가 보내는 Agent Control 메시지 (native 모듈의 parseAgentControl 결과)
 */
public class AgentControlInfomation
{
	public int resCode;
	public String agentVer;
	public int updateFlag;
	public int sessionTimeout;
	public int reconnTime;
	public int sleepTime;
	public int failCount;
	public String appIds;
	public int lbsPeriod;
	public int lmPeriod;
	public int wfPeriod;
	public String wfId;
	public int blPeriod;
	public String blId;
	public int clPeriod;
}
