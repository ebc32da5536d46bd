package com.cynetix.pushagent.core.utils.common;

import java.security.MessageDigest;

/**
 * seed 만으로 정해지는 SHA-1 기반 난수열로 키를 만든다 (같은 seed 면 같은 키).
 * 보안용 키 유도가 아니라 저장값 암복호화 키를 재현하기 위한 것.
 */
public class InsecureSHA1PRNGKeyDerivator
{
	public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) throws Exception
	{
		MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
		byte[] key = new byte[keySizeInBytes];
		int filled = 0;
		for(int counter = 0; filled < keySizeInBytes; counter++)
		{
			sha1.update(seed);
			sha1.update(ByteUtil.intToByte(counter));
			byte[] block = sha1.digest();
			int n = Math.min(block.length, keySizeInBytes - filled);
			System.arraycopy(block, 0, key, filled, n);
			filled += n;
		}
		return key;
	}
}
