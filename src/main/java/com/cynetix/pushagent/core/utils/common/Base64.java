package com.cynetix.pushagent.core.utils.common;

import java.nio.charset.Charset;

/**
 * DESCrypto가 쓰는 Base64 인코딩/디코딩
 */
public class Base64
{
	public static String encodeBytes(byte[] source)
	{
		return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
	}

	public static byte[] decode(String source)
	{
		return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
	}

	/**
	 * Base64로 보관한 키 문자열을 돌려준다. (version: 키 버전, "1" 뿐)
	 */
	public static String getDescKeyString(String source, String version)
	{
		return new String(decode(source), Charset.forName("ISO-8859-1"));
	}
}
