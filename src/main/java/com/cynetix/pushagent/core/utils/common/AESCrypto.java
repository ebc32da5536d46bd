/*
 * String-level AES helper. encrypt turns text into an upper-case hex string, and decrypt reverses
 * it. Both derive a 16-byte AES key from the bytes of a key string and run the JCE "AES" cipher
 * with the provider's default mode and padding. Text and key become bytes through the platform
 * default charset.
 */
package com.cynetix.pushagent.core.utils.common;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypto 
{
	private static final String HEX = "0123456789ABCDEF";
 
	private static void appendHex(StringBuffer sb, byte b) 
    {
		// Writes the high nibble, then the low one. For (byte)0xA5 this gives 10 and 5, appending
		// "A5". The 0x0f mask also removes sign extension from negative bytes.
		sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
	}
 
	public static String decrypt(String key, String text) throws Exception 
    {
		byte[] rawKey = getRawKey(key.getBytes());
		byte[] encode = toByte(text);
		byte[] result = decrypt(rawKey, encode);
		return new String(result);
	}

	private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception 
    {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		return cipher.doFinal(encrypted);
	}
 
	public static String encrypt(String key, String text) throws Exception
    {
		byte[] rawKey = getRawKey(key.getBytes());
		byte[] result = encrypt(rawKey, text.getBytes());
		return toHex(result);
	}
 
	private static byte[] encrypt(byte[] raw, byte[] encrypted) throws Exception
    {
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		return cipher.doFinal(encrypted);
	}

	private static String fromHex(String hex)
    {
		return new String(toByte(hex));
	}

	private static byte[] getRawKey(byte[] seed) throws Exception 
    {
		// decrypt only succeeds if this yields the same 16 bytes for the key string that encrypt
		// used.
		byte[] tmp = InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(seed, 16);
		SecretKeySpec skeySpec = new SecretKeySpec(tmp, "AES");
		return skeySpec.getEncoded();
	}
 
	private static byte[] toByte(String hexString)
    {
		int len = hexString.length()/2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++)
			result[i] = Integer.valueOf(hexString.substring(2*i, 2*i+2), 16).byteValue();
		return result;
	}
 
	private static String toHex(String txt) 
    {
		return toHex(txt.getBytes());
	}
 
	private static String toHex(byte[] buf) 
    {
		if (buf == null)
			return "";
		StringBuffer result = new StringBuffer(2*buf.length);
		for (int i = 0; i < buf.length; i++) 
        {
			appendHex(result, buf[i]);
		}
		return result.toString();
	}
}
