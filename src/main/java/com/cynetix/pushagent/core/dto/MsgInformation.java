package com.cynetix.pushagent.core.dto;

/**
 * Push 메시지 (0x03) 파싱 결과 (native 모듈의 parseMsg 결과)
 */
public class MsgInformation
{
	public int resCode;
	public String agentVer;
	public int updateFlag;
	public int sessionTimeout;
	public int reconnTime;
	public int sleepTime;
	public int failCount;
	public String regID;
	public long msgID;
	public String subTime;
	public int replyType;
	public String pushID;
	public int legacyPort;
	public byte[] ip;
	public byte[] msg;
	public byte[] data;
}
