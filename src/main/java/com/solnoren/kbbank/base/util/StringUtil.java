package com.solnoren.kbbank.base.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtil {

    /** null or "" */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** null, only blanks, or the text "null" */
    public static boolean isBlankOrNullString(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /** the number in str, or 0 where it holds none */
    public static int toInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** str as the text of a quoted script string: backslashes, quotes and line breaks escaped */
    public static String escape(String str) {
        if (str == null) {
            return null;
        }
        return str.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\r", "\\r").replace("\n", "\\n");
    }

    /** JSON text made safe to stand in a script: line breaks outside strings become blanks, U+2028/9 escaped */
    public static String escapeJson(String json) {
        if (json == null) {
            return null;
        }
        return json.replace("\r", " ").replace("\n", " ").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /** str percent-encoded in UTF-8, all but the unreserved characters A-Z a-z 0-9 - _ . ~ */
    public static String urlEncodeUnreserved(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
