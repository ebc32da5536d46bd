/*
 * Encrypts and decrypts UTF-8 text with DES or triple DES in ECB mode with PKCS5 padding, and
 * carries the ciphertext as Base64 text. A 24-character key selects DESede; any other length
 * selects plain DES. The one-argument methods use the key returned by key(), which comes from an
 * embedded value through the project's Base64 helper. The two-argument methods take the key from
 * the caller. Null or empty input returns an empty string without using the cipher.
 */
package com.cynetix.pushagent.core.utils.common;

import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;

public class DESCrypto
{
  public static String encrypt(String plain) throws Exception
  {
      if (plain == null || plain.length() == 0)
          return "";

      Cipher cipher;

      // The length test counts characters, while the key spec reads key().getBytes(). The two
      // agree for keys with one byte per character.
      cipher = Cipher.getInstance(key().length() == 24 ? "DESede/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, getKey());

      return Base64.encodeBytes(cipher.doFinal(plain.getBytes(Charset.forName("UTF-8"))));
  }

  public static String encrypt(String plain, String key) throws Exception
  {
	  if (plain == null || plain.length() == 0)
		  return "";

	  Cipher cipher;

	  cipher = Cipher.getInstance(key.length() == 24 ? "DESede/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding");
	  cipher.init(Cipher.ENCRYPT_MODE, key.length() == 24 ? getKey2(key) : getKey1(key));

	  return Base64.encodeBytes(cipher.doFinal(plain.getBytes(Charset.forName("UTF-8"))));
  }

  public static String decrypt(String plain) throws Exception
  {
      if (plain == null || plain.length() == 0)
          return "";

      Cipher cipher;

      cipher   = Cipher.getInstance(key().length() == 24 ? "DESede/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, getKey());
      // Despite its name, plain holds Base64 ciphertext here; it is decoded to bytes before the
      // cipher runs.
      byte[] bytesPlain = cipher.doFinal(Base64.decode(plain));
      return new String(bytesPlain, Charset.forName("UTF-8"));
  }

  public static String decrypt(String plain, String key) throws Exception
  {
	  if (plain == null || plain.length() == 0)
		  return "";

	  Cipher cipher;

	  cipher = Cipher.getInstance(key.length() == 24 ? "DESede/ECB/PKCS5Padding" : "DES/ECB/PKCS5Padding");
	  cipher.init(Cipher.DECRYPT_MODE, key.length() == 24 ? getKey2(key) : getKey1(key));
	  byte[] bytesPlain = cipher.doFinal(Base64.decode(plain));
	  return new String(bytesPlain, Charset.forName("UTF-8"));
  }

	public static Key getKey1(String key) throws Exception
	{
		Key keySpec;

		// DESKeySpec uses the first 8 key bytes and throws InvalidKeyException if fewer are given.
		// For example, a 10-character ASCII key uses only its first 8 characters.
		DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		keySpec = keyFactory.generateSecret(desKeySpec);

		return keySpec;
	}

	public static Key getKey2(String key) throws Exception
	{
		Key keySpec;

		// DESedeKeySpec reads 24 bytes. Callers choose this path through the 24-character length
		// check.
		DESedeKeySpec desKeySpec = new DESedeKeySpec(key.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
		keySpec = keyFactory.generateSecret(desKeySpec);

		return keySpec;
	}

  public static Key getKey() throws Exception
  {
      Key keySpec;

      // key() is recomputed on every call. The two branches build the same keys as getKey2 and
      // getKey1.
      if (key().length()== 24)
      {
          DESedeKeySpec desKeySpec = new DESedeKeySpec(key().getBytes());
          SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
          keySpec = keyFactory.generateSecret(desKeySpec);
      }
      else
      {
          DESKeySpec desKeySpec = new DESKeySpec(key().getBytes());
          SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
          keySpec = keyFactory.generateSecret(desKeySpec);
      }

      return keySpec;
  }

  public static String key()
  {
      return Base64.getDescKeyString(
              "LWLGLwXx3JK0TgGFbOqfgQqqyWXDfDxUSbXBBN5Mmac=", "1");
  }
}
