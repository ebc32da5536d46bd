package com.cynetix.pushagent.core.dto;

/**
 * RegID 발급 응답 (native 모듈의 parseRegID 결과)
 */
public class RegIDInfomation
{
	public int resCode;
	public String regID;
}
