package com.fendetra.fidota.util;

/**
 * Byte helpers of the FIDO client: hex text and big-endian shorts.
 */
public class Utils {

    /** The first len bytes as lower-case hex, two digits each. */
    public static String byteArrayToHex(byte[] bytes, int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            sb.append(String.format("%02x", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    /** Hex text, either case, two digits a byte. */
    public static byte[] hexStringToByteArray(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len - 1; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /** The two bytes at pos, big-endian. */
    public static short getShort(byte[] bytes, int pos) {
        return (short) (((bytes[pos] & 0xff) << 8) | (bytes[pos + 1] & 0xff));
    }

    /** The short as two bytes, big-endian. */
    public static byte[] getBytes(short value) {
        return new byte[] { (byte) ((value >> 8) & 0xff), (byte) (value & 0xff) };
    }
}
