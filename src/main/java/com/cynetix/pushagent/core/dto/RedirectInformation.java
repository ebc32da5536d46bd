package com.cynetix.pushagent.core.dto;

/**
 * Redirect 메시지 (0x05) 파싱 결과 (native 모듈의 parseRedirectIP 결과)
 */
public class RedirectInformation
{
	public int redirectCode;
	public int homeipTag;
	public String homeIP;
}
