/*
 * Holds shared encoding helpers: text and date format constants, two Base64 variants that differ
 * in alphabet, and a SHA-256 hash. Every helper is static and keeps no state between calls.
 */
package com.samsung.android.authfw.pass.common.utils;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Encoding {
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String TIMEZONE_UTC = "UTC";
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"; // ISO8601
    private static final String TAG = Encoding.class.getSimpleName();

    public static class Base64Url {
        /**
         * Uses the URL-safe alphabet with no '=' padding and no line breaks, so the output is a
         * single line usable inside a URL or JSON string.
         */
        public static String encode(byte[] value) {
            return android.util.Base64.encodeToString(value,
                    android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        }

        public static byte[] decode(String value) {
            return android.util.Base64.decode(value, android.util.Base64.URL_SAFE);
        }
    }

    public static class Base64 {
        /**
         * Uses the standard alphabet, but like Base64Url.encode it drops padding and line breaks.
         */
        public static String encode(byte[] value) {
            return android.util.Base64.encodeToString(value,
                    android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        }

        public static byte[] decode(String value) {
            return android.util.Base64.decode(value, android.util.Base64.DEFAULT);
        }
    }

    /**
     * Returns the 32-byte SHA-256 digest of bytes, or null after logging if no SHA-256 provider is
     * available, so callers must handle a null result.
     */
    public static byte[] hash(final byte[] bytes) {
        MessageDigest digest;
        final byte[] hashValue;

        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes);
            hashValue = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hash failed");

            return null;
        }

        return hashValue;
    }
}
