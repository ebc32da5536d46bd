package com.cynetix.pushagent.core.utils.common;

/**
 * native 모듈이 돌려주는 설정값 (getCongiguration 결과)
 */
public class Configuration2 extends Aaa
{
	public Configuration2(String b1, String b2, String b3, String b4)
	{
		super(b1, b2, b3, b4);
	}
}
