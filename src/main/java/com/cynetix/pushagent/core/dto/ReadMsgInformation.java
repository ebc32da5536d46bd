package com.cynetix.pushagent.core.dto;

/**
 * 읽음확인 응답 (native 모듈의 parseReadMsg 결과)
 */
public class ReadMsgInformation
{
	public int resCode;
	public String pushID;
}
