/*
 * Supports work with X.509 certificate data: it looks up policy and error texts, checks password
 * length, rewrites key usage text, sorts a validity period into current, near expiry or expired,
 * and reads or writes whole files. Its constant texts are kept encoded and restored at class load
 * by toXorChars followed by decodeChars. These fill encodedStrings and, in the static block,
 * policyMap and errorMsgMap. Shared static state includes flag, which changes how parseDN scans,
 * and the calendars that every getExpiredType call reuses.
 */
package com.ixnelia.android.core;

import com.fendetra.exception.USToolkitException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * X.509 인증서 제어를 위한 클래스.
 */
public class CertUtilV {
    // 인증서 (CERT STATUS) - 만료여부를 구합니다.
    public final static int EXPIRED_NOT = 1;

    public final static int EXPIRED_NEARLY = 2;

    public final static int EXPIRED_ALREADY = 3;

    static private HashMap<String, String> policyMap = new HashMap<String, String>();

    static private HashMap<Integer, String> errorMsgMap = new HashMap<Integer, String>();

    /**
     * Switches parseDN between stopping at the first match and scanning to the end. parseDN flips
     * it itself while USToolkitException.errorCount is nonzero.
     */
    public static boolean flag ;

    /**
     * Static initializers run in textual order, so this array is filled before dateFormat reads
     * index 9 from it.
     */
    private static final String[] encodedStrings = { decodeChars(toXorChars("")),
        decodeChars(toXorChars("")),
        decodeChars(toXorChars("")),
        decodeChars(toXorChars("")),
        decodeChars(toXorChars("")),
        decodeChars(toXorChars("")),
        decodeChars(toXorChars("")),
        decodeChars(toXorChars("")),
        decodeChars(toXorChars("")),
        decodeChars(toXorChars("")) };
    
    static private final SimpleDateFormat dateFormat = new SimpleDateFormat(encodedStrings[9]);

    static private final Calendar startCalendar = Calendar.getInstance();

    static private final Calendar endCalendar = Calendar.getInstance();

    static private final Calendar nowCalendar = Calendar.getInstance();

    /**
     * 인코딩된 문자열을 문자 배열로 바꾼다. 한 글자짜리는 여기서 XOR 한다.
     */
    @SuppressWarnings("cast")
	private static char[] toXorChars(String st) {
    	// Strings of two or more characters pass through unchanged, so "ab" reaches decodeChars as
    	// is. A single character is XORed with 126 here and again by decodeChars.
    	char ch[] = null;
    	ch = st.toCharArray();

    	while (true) {
    	    if (ch.length >= 2)
    	        break;

    	    if (ch.length == 0)
    	        continue;
    	    ch[0] ^= (char)126;
    	    break;
    	}
    	
    	return ch;
    }

    /**
     * 5바이트 순환 키로 XOR 하여 문자열을 복원한다.
     */
    @SuppressWarnings("cast")
	private static String decodeChars(char ch[]) {
    	String returnString = "";
    	
    	int length = ch.length;
    	int i = 0;
    	
    	while(true){
    		// Position i is XORed with a key chosen by i % 5: 22, 54, 95, 53 and 126 for
    		// remainders 0 to 4, so position 5 reuses 22. The body runs before the bound check, so
    		// the array needs at least one element.
    		char c = (char) (ch[i] ^ (char) (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 126 : 53 : 95 : 54 : 22));
    		ch[i] = c;
    		i++;
    		if(i >= length)
    			break;
    	}
    	returnString = new String(ch).intern();
    	return returnString;

    }

    /**
     * 입력문자열을 구간별로 나누어 sMatchKey 다음에 오는 값을 추출한다.
     *
     * @param sOriginal  DN 문자열
     * @param sMatchKey  찾을 키
     * @return 키 다음의 문자열, 없으면 빈 문자열
     */
    public static String parseDN(String sOriginal, String sMatchKey) {
        String[] pairs = sOriginal.split("");

        String matchKey = new StringBuilder(String.valueOf(sMatchKey)).append("").toString();

        String sProcessed = "";

        int pairLength = pairs.length;

        int i = 0;
        if (flag || i < pairLength) {
            do {
		        if (pairs[i] != null && (!"".equals(pairs[i]) || flag)) {
		        	
		            // The text after the key within the matching piece becomes the result. With
		            // flag false the first match wins; with flag true, later matches overwrite it
		            // and empty pieces are searched too.
		            int matchKeyIndex = pairs[i].indexOf(matchKey);
		
		            if (matchKeyIndex >= 0) {
		
		                sProcessed = pairs[i].substring(matchKeyIndex + matchKey.length());
		                if(!flag)
		                	break;
		            }
		        }
            } while (++i < pairLength);
        }
       
        // Flipping flag here changes how the next call scans, so results depend on call order
        // while errorCount stays nonzero.
        if(USToolkitException.errorCount != 0)
        	flag= !flag;
        
        return sProcessed;
    }

    /**
     * 인증서 비밀번호 확인을 위한 글자수 체크 메서드
     */
    private static boolean hasMinLength(String password) {
        return password.length() >= 4;
    }

    /**
     * 비밀번호 검증을 위한 메서드
     */
    public static String verifyPass(String pass) {

        // Only length is checked: "abc" returns the encodedStrings[7] message, and "abcd" returns
        // null, meaning accepted.
        if (!hasMinLength(pass)) {
            return encodedStrings[7];
        }

        return null;
    }

    /**
     * 인증서 정책 문자열을 반환한다.
     */
    public static String getCertPolicyString(String policyId) {
        // A missing id and an empty stored value both fall back to encodedStrings[6].
        String ret = policyMap.get(policyId);
        
        if (ret == null || "".equals(ret))
            return encodedStrings[6];
        else
            return ret;
    }

    /**
     * DateString 값을 앞 10자리만 남도록 substring 해준다.
     */

    public static String getDate(String str) {
        // Expects at least 10 characters; a shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        return str.substring(0, 10);
    }

    /**
     * 에러 메시지를 반환한다.
     */
    public static String getErrorMsg(int code) {
        String ret = errorMsgMap.get(code);
        // Unknown codes get encodedStrings[8] followed by the numeric code, so 9999 yields that
        // prefix and then 9999.
        if (ret == null || "".equals(ret))
            return new StringBuilder(encodedStrings[8]).append(code).append("")
                    .toString();
        else
            return ret;
    }

    /**
     * KeyUsage 값을 구한다.
     */
    public static String getKeyUsageString(String v) {
    			
    	// The replacements run in sequence, so each later pass also sees text produced by the
    	// earlier ones, and reordering them can change the result.
    	v = v.replace(encodedStrings[1], encodedStrings[2]);
    	v = v.replace(encodedStrings[0], encodedStrings[3]);
    	v= v.replace(encodedStrings[5], encodedStrings[4]);
    	
    	return v;
    }

    /**
     * 유효기간으로 만료 여부를 구한다. 만료 30일 전부터는 만료 임박으로 본다.
     */
    public static int getExpiredType(String notBefore, String notAfter) {
        try {
            // The calendars are static and overwritten on each call; startCalendar is later reused
            // as the warning threshold.
            startCalendar.setTimeInMillis(dateFormat.parse(notBefore).getTime());
            endCalendar.setTimeInMillis(dateFormat.parse(notAfter).getTime());
            nowCalendar.setTimeInMillis(System.currentTimeMillis());

            // A certificate that is not yet valid is reported as already expired, the same as one
            // past notAfter.
            if (nowCalendar.before(startCalendar) || nowCalendar.after(endCalendar)) {
                return EXPIRED_ALREADY;
            } else {
                startCalendar.setTimeInMillis(dateFormat.parse(notAfter)
                        .getTime());
                // Example: with notAfter on day 100 the threshold is day 70, so now on day 80
                // gives EXPIRED_NEARLY and day 50 gives EXPIRED_NOT.
                startCalendar.add(Calendar.DAY_OF_MONTH, -30);

                if (nowCalendar.after(startCalendar) && nowCalendar.before(endCalendar)) {
                    return EXPIRED_NEARLY;
                }
            }
        }
        catch (ParseException e) {
        }

        // Also reached when either date fails to parse, since the ParseException is swallowed.
        return EXPIRED_NOT;
    }

    /**
     * 파일 읽어서 byte[]로 반환하는 유틸
     */
    public static byte[] readFileToByteArray(File file) throws Exception {
        // The buffer is sized from the file length cast to int and filled by a single read call.
        int len = (int) file.length();
        byte[] buf = new byte[len];
        FileInputStream in = new FileInputStream(file);
        in.read(buf);
        in.close();
        return buf;
    }

    /**
     * 파일 쓰기
     */
    public static void writeFile(File file, byte[] bytes) throws IOException {
        // FileOutputStream without append truncates an existing file, so the old content is
        // replaced.
        FileOutputStream out = new FileOutputStream(file);
        out.write(bytes);
        out.flush();
        out.close();
    }

	static {
        // 인증서 정책

        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        // Keys and values are restored by the same decoding as encodedStrings; put keeps only the
        // last value for an equal key.
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars("")));
        policyMap.put(decodeChars(toXorChars("")), decodeChars(toXorChars(""))); 

        // 에러메시지


        errorMsgMap.put(3601, decodeChars(toXorChars("")));
        // Error codes map to the decoded messages that getErrorMsg returns; codes not listed here
        // get its fallback text.
        errorMsgMap.put(3603, decodeChars(toXorChars("")));
        errorMsgMap.put(3602,decodeChars(toXorChars("")));
        errorMsgMap.put(3005, decodeChars(toXorChars("")));
        errorMsgMap.put(3900, decodeChars(toXorChars("")));
        errorMsgMap.put(3901, decodeChars(toXorChars("")));
        errorMsgMap.put(3902, decodeChars(toXorChars("")));
        errorMsgMap.put(3903, decodeChars(toXorChars("")));
        errorMsgMap.put(3904, decodeChars(toXorChars("")));
        errorMsgMap.put(3905, decodeChars(toXorChars("")));
        errorMsgMap.put(3906, decodeChars(toXorChars("")));
        errorMsgMap.put(3907, decodeChars(toXorChars("")));
        errorMsgMap.put(3908, decodeChars(toXorChars("")));
        errorMsgMap.put(3909, decodeChars(toXorChars("")));
        errorMsgMap.put(3702, decodeChars(toXorChars("")));
        errorMsgMap.put(3704, decodeChars(toXorChars("")));
        errorMsgMap.put(3705, decodeChars(toXorChars("")));
        errorMsgMap.put(3707, decodeChars(toXorChars("")));
        errorMsgMap.put(3708, decodeChars(toXorChars("")));
        errorMsgMap.put(3714, decodeChars(toXorChars("")));
        errorMsgMap.put(3101, decodeChars(toXorChars("")));
        errorMsgMap.put(3062, decodeChars(toXorChars("")));
        errorMsgMap.put(3063, decodeChars(toXorChars("")));

    }

}
