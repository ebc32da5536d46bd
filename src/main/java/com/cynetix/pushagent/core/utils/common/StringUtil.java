package com.cynetix.pushagent.core.utils.common;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 스트링 관련 유틸 
 */
public class StringUtil {
	
	/**
	 * MD5 해시를 16진수 문자열로 반환
	 * 
	 * @param md5
	 * @return
	 */
	public static String MD5(String md5) {
		try {
			// md5.getBytes() uses the platform default charset, so non-ASCII input hashes
			// differently across charsets; a null input throws NullPointerException.
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(md5.getBytes());
			byte[] array = md.digest();

			StringBuffer sb = new StringBuffer();

			for (byte b : array) {
				// The mask gives an unsigned value, and the loop pads it to two digits, so 0x0A is
				// written as "0a" and the result is always 32 lower-case hex characters.
				String hexString = Integer.toHexString(b & 0xFF);
				
				while (hexString.length() < 2)
					hexString = "0" + hexString;

				sb.append(hexString);
			}

			return sb.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Boolean > intType Change 
	 * 
	 * @param booleanValue
	 * @return
	 */
	public static int booleanToInt(boolean booleanValue) {
		if ( !booleanValue ) {
			return 0;
		} else {
			return 1;
		
		}
	}
		
	/**
	 * String Integer 컨버전 
	 * 
	 * @param n
	 * @return
	 */
    public static int convertToInt(String n) {
		if ( TextUtils.isEmpty(n) ) {
			return 0;
		} else {
			// isNumber accepts decimals and exponents, such as "1.5" or "1e3"; parseInt rejects
			// these, so they give 0.
			if ( StringUtil.isNumber(n) ) {
				try {
	                return Integer.parseInt(n);
                }
				catch (NumberFormatException e) {
	                // 소수 또는 int 범위를 벗어난 숫자는 0 반환
                }
			}
			
			return 0;
		}
    }
	
	// constructor
	public StringUtil() {
	}
	
	/**
	 * NULL CHECK
	 * 
	 * @param value
	 * @return
	 */
	public static String getString(String value) {
		return getString(value, "");
	}
	
	/**
	 * null 체크
	 *
	 * @param value
	 * @param setValue
	 * @return
	 */
	public static String getString(String value, String setValue) {
		// Empty and null inputs are treated the same and both return setValue.
		if (value == null || value.equals("")) {
			return setValue;
		} else {
			return value;
		}
	}

	/**
	 * 스트링이 숫자 형식인지 체크
	 * 
	 * @param edt
	 * @return
	 */
    public static boolean isNumber(String edt) {
	    if (TextUtils.isEmpty(edt)) {
		    return false;
	    }
	    
	    try {
	        Double.parseDouble(edt);
	    } catch (Exception e) {
	        return false;
	    }
	    
	    return true;
    }
    
    /**
     * long type to String type convert.
     * 
     * @param n
     * @return
     */
    public static String longToString(long n) {
    	return Long.toString(n);
    }
    
    /**
     * String type to long type convert. (실패 시 0)
     * 
     * @param n
     * @return
     */
    public static long stringToLong(String n) {
		long longNumber = 0;
		try {
			// Null, empty and unparseable inputs all give 0.
			if (!(null == n || "".equals(n))) {
				longNumber = Long.parseLong(n);
			}
		} catch (Exception e) {

		}
		return longNumber;
    }
}
