/*
 * Encrypts and decrypts strings with AES. The key and IV come from repeated SHA-256 over the name
 * of the first account of type SAMSUNG_ACCOUNT_TYPE. simpleEncrypt emits PRESENT_VERSION followed
 * by lowercase hex of the CBC ciphertext, and simpleDecrypt reads that prefix to choose between
 * CBC and the older unprefixed format. Because the key is derived from that account name, text
 * decrypts only while the same name is the first account returned. Failures inside either method's
 * try block are logged and returned as null.
 */
package com.samsung.android.authfw.pass.sdk.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.samsung.android.authfw.pass.common.utils.Preconditions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtil {

	private static final String SAMSUNG_ACCOUNT_TYPE = "com.osp.app.signin";
	private static final String TAG = EncryptionUtil.class.getSimpleName();

	private static final String PRESENT_VERSION = "v!";
	private static final int VERSION_WRONG = -1;	
	private static final int VERSION_ZERO = 0;
	private static final int VERSION_FIRST = 1;
	
	private static String addVersion(String in) {
		StringBuilder sb = new StringBuilder();
		sb.append(PRESENT_VERSION);
		sb.append(in);
		return sb.toString();
	}

	/**
	 * Writes each byte as two lowercase hex digits, high nibble first: for 0xA3, v is 163, 163 >>>
	 * 4 = 10 gives 'a' and 163 & 0x0F = 3 gives '3'. No digit is 'v', which checkVersion relies
	 * on.
	 */
	private static String bytesToHex(byte[] bytes) {
		final char[] hexArray = "0123456789abcdef".toCharArray();
	    char[] hexChars = new char[bytes.length * 2];
	    int v;
	    for ( int j = 0; j < bytes.length; j++ ) {
	        v = bytes[j] & 0xFF;
	        hexChars[j * 2] = hexArray[v >>> 4];
	        hexChars[j * 2 + 1] = hexArray[v & 0x0F];
	    }
	    return new String(hexChars);
	}

	/**
	 * Plain hex never starts with 'v', so that case is VERSION_ZERO. A leading 'v' must be
	 * followed by the rest of PRESENT_VERSION, else the result is VERSION_WRONG. The input "v"
	 * alone makes substring throw, which simpleDecrypt turns into null.
	 */
	private static int checkVersion(String in) {
		if ('v' != in.charAt(0))
			return VERSION_ZERO;

		String ver = in.substring(0, 2);

		if (ver.equals(PRESENT_VERSION))
			return VERSION_FIRST;

		sdkLog.e(TAG, "VERSION_WRONG");
		return VERSION_WRONG;
	}

	private static byte[] decrypt(byte[] cipherText, byte[] key, byte[] iv) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
			return cipher.doFinal(cipherText);
		} catch (Exception e) {
			throw new IllegalArgumentException("fail to decrypt data");
		}
	}
	
	/**
	 * Reads the unprefixed format with the bare "AES" transformation, whose mode and padding come
	 * from the provider defaults, so decrypt cannot stand in for it.
	 */
	private static byte[] decryptVersion0(byte[] cipherText, byte[] key, byte[] iv) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			return cipher.doFinal(cipherText);
		} catch (Exception e) {
			throw new IllegalArgumentException("fail to decrypt data v0");
		}
	}

	private static byte[] encrypt(byte[] plainText, byte[] key, byte[] iv) {

		try {
			SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = null;
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
			return cipher.doFinal(plainText);
		} catch (Exception e) {
			throw new IllegalArgumentException("fail to encrypt data : "
					+ e.getMessage());
		}
	}

	private static byte[] generateKeyHash(byte[] input)
			throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(input);
		return md.digest();
	}

	/**
	 * Runs 25 rounds of SHA-256 and cuts the result to the 16 bytes CBC needs for an IV.
	 */
	private static byte[] getIv(byte[] input) {

		try {
			byte[] iv = input;
			for (int i = 0; i < 25; i++) {
				iv = generateKeyHash(iv);
			}
			iv = Arrays.copyOf(iv, 16);
			return iv;

		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("fail to create iv");
		}

	}

	/**
	 * Runs 20 rounds of SHA-256; the 32-byte digest makes an AES-256 key.
	 */
	private static byte[] getKey(byte[] input) {
		byte[] key = input;
		try {
			for (int i = 0; i < 20; i++) {
				key = generateKeyHash(key);
			}
			return key;

		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("fail to create key");
		}
	}

	/**
	 * Only the first account returned is used; with none, the IllegalStateException becomes null
	 * in both public methods.
	 */
	private static byte[] getSamsungAccount(Context context) {

		AccountManager am = AccountManager.get(context);
		Account[] accounts = am.getAccountsByType(SAMSUNG_ACCOUNT_TYPE);

		if (null != accounts && accounts.length > 0)
			return accounts[0].name.getBytes();

		throw new IllegalStateException("fail to get sa");
	}

	/**
	 * Takes two characters per byte; an odd length drops the last character, and a non-hex pair
	 * throws NumberFormatException.
	 */
	private static byte[] hexToByte(String hex) {

		byte[] ret = new byte[hex.length() / 2];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = (byte) Integer.parseInt(hex.substring(i * 2, (i * 2) + 2),
					16);
		}

		return ret;
	}

	private static String removerVersion(String in) {
		return in.substring(2, in.length());
	}

	/**
	 * The argument checks run before the try; every later failure, such as a missing account, bad
	 * hex or a wrong key, is logged and returns null.
	 */
	public static String simpleDecrypt(Context context, String ciperText) {

		Preconditions.checkArgument(null != context, "context is invalid");
		Preconditions.checkArgument(null != ciperText && !ciperText.isEmpty(),
				"input is invalid");

		try {
			byte[] sa = getSamsungAccount(context);
			byte[] iv = getIv(sa);
			byte[] key = getKey(sa);

			byte[] res = null;
			switch (checkVersion(ciperText)) {

			case VERSION_WRONG:
				res = null;
				break;
			case VERSION_ZERO:
				byte[] data  = hexToByte(ciperText);
				res = decryptVersion0(data, key, iv);
				break;
			case VERSION_FIRST:
				byte[] cipherData = hexToByte(removerVersion(ciperText));
				res = decrypt(cipherData, key, iv);
				break;
			}

			if (null == res) {
				sdkLog.e(TAG, "decrypt fail");
				return null;
			}

			// Decodes with the platform default charset, matching getBytes in simpleEncrypt.
			return new String(res);

		} catch (Exception e) {
			sdkLog.e(TAG, "Exception : " + e.getMessage());
			return null;
		}
	}

	public static String simpleEncrypt(Context context, String sampleText) {

		Preconditions.checkArgument(null != context, "context is invalid");
		Preconditions.checkArgument(null != sampleText && !sampleText.isEmpty(), "input is invalid");

		try {
			byte[] sa = getSamsungAccount(context);
			byte[] iv = getIv(sa);
			byte[] key = getKey(sa);

			byte[] res = encrypt(sampleText.getBytes(), key, iv);

			// PKCS5 padding turns an n-byte plaintext into 16 * (n / 16 + 1) bytes, so 5 bytes
			// become 16, then 32 hex digits, then 34 characters with the prefix that routes
			// decryption to VERSION_FIRST.
			return addVersion(bytesToHex(res));

		} catch (Exception e) {
			sdkLog.e(TAG, "Exception : " + e.getMessage());
			return null;
		}
	}

}
