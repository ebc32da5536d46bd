package com.fendetra.android.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File and DN helpers of the certificate list.
 */
public class CertUtil {

	/**
	 * The value that follows sMatchKey in the first RDN of the DN that holds it, for example
	 * "CN=" in "CN=Hong,OU=Bank,C=KR" gives "Hong". The empty string when no RDN holds it.
	 */
	public static String parseDN(String sOriginal, String sMatchKey) {
		for (String pair : sOriginal.split(",")) {
			int matchKeyIndex = pair.indexOf(sMatchKey);
			if (matchKeyIndex >= 0) {
				return pair.substring(matchKeyIndex + sMatchKey.length());
			}
		}
		return "";
	}

	public static byte[] readFileToByteArray(File file) throws IOException {
		byte[] buf = new byte[(int) file.length()];
		FileInputStream in = new FileInputStream(file);
		try {
			int off = 0;
			while (off < buf.length) {
				int n = in.read(buf, off, buf.length - off);
				if (n < 0) {
					break;
				}
				off += n;
			}
		} finally {
			in.close();
		}
		return buf;
	}

	public static void writeFile(File file, byte[] bytes) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
	}
}
