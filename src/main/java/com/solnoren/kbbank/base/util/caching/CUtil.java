package com.solnoren.kbbank.base.util.caching;

import android.util.Log;

import com.solnoren.kbbank.base.util.Util;

import java.util.Vector;

/** Byte and text helpers of the resource cache: numbers in packets, hex, ranges and the cache's log. */
public class CUtil {

    public static final String TAG = "CUtil";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** the decimal number written in ASCII digits at data[offset..offset+length), or -1 where it holds another character */
    public static int parseNumber(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = offset; i < offset + length; i++) {
            if (data[i] < '0' || data[i] > '9') {
                return CommonDef.INVALID;
            }
            value = value * 10 + (data[i] - '0');
        }
        return value;
    }

    /** the little-endian number in length bytes at offset */
    public static int readIntLE(byte[] data, int offset, int length) {
        return Util.readLeInt(data, offset, length);
    }

    /** value as length bytes, little-endian */
    public static byte[] encodeIntLE(int length, int value) {
        return Util.toLeBytes(length, value);
    }

    /** compares length bytes of a at aOffset with b at bOffset: 0 where they are equal */
    public static int compareLimited(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        return Util.compareRange(a, aOffset, b, bOffset, length);
    }

    public static void copyRange(byte[] target, int targetOffset, byte[] source, int sourceOffset, int length) {
        System.arraycopy(source, sourceOffset, target, targetOffset, length);
    }

    /** a copy of length bytes at offset */
    public static byte[] transformBytes(byte[] data, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        return copy;
    }

    /** lower-case hex of data from offset up to end (-1: the end of data) */
    public static String toHex(byte[] data, int offset, int end) {
        StringBuilder builder = new StringBuilder();
        for (int i = offset; i < (end < 0 ? data.length : end); i++) {
            builder.append(Character.forDigit((data[i] >> 4) & 0xf, 16)).append(Character.forDigit(data[i] & 0xf, 16));
        }
        return builder.toString();
    }

    /** text with each search replaced; the number of replacements goes to countPtr[0] where given */
    public static String replace(String text, String search, String replacement, short[] countPtr) {
        if (countPtr != null) {
            countPtr[0] = (short) ((text.length() - text.replace(search, "").length()) / Math.max(search.length(), 1));
        }
        return text.replace(search, replacement);
    }

    /** text cut at each separator; empty pieces are kept */
    public static String[] splitByByte(String text, byte separator) {
        Vector<String> tokens = new Vector<String>();
        int start = 0;
        int index;
        while ((index = text.indexOf((char) separator, start)) >= 0) {
            tokens.add(text.substring(start, index));
            start = index + 1;
        }
        tokens.add(text.substring(start));
        return tokens.toArray(new String[0]);
    }
}
