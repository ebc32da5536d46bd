/*
 * Writes info-level logs under a fixed tag that decode builds. Logging happens only while the
 * static debug flag is true. Each message joins a prefix, the method name, a separator and the
 * text. When debug is false, both overloads skip all string building.
 */
package com.melvivio.nfilter.util;

import android.util.Log;

public class NFilterLOG {
	
	private final static byte[] STRING_DATA = {65, 9, 74, -30, -60, -39, 36, 4, 9, -14, 14, 31, 1, -29, 60};
	
	/**
	 * Public and mutable; it is false by default, so every i call does nothing until it is set.
	 */
	public static boolean debug = false;
	
	public static void i(Class<?> clazz, String method, String msg) {
		// The message is the class's simple name, a decoded separator, the method, a second
		// separator, then msg.
		if (debug) Log.i(decode(6, STRING_DATA[12] - 1, (STRING_DATA[12] - 1) | 0x4e).intern(), new StringBuilder(String.valueOf(clazz.getSimpleName())).append(decode(STRING_DATA[7], STRING_DATA[7] + 2, STRING_DATA[12] - 1).intern()).append(method).append(decode(STRING_DATA[12], -STRING_DATA[12], -STRING_DATA[12] & 0x3d).intern()).append(msg).toString());
	}
	
	public static void i(String method, String msg) {
		// Same layout as the other overload, but a decoded fixed prefix replaces the class name.
		if (debug) Log.i(decode(6, STRING_DATA[12] - 1, (STRING_DATA[12] - 1) | 0x4e).intern(), new StringBuilder(decode(STRING_DATA[12] - 1, -STRING_DATA[12], -STRING_DATA[12] & 0x3b).intern()).append(method).append(decode(STRING_DATA[12], -STRING_DATA[12], -STRING_DATA[12] & 0x3d).intern()).append(msg).toString());
	}
	
    // Decodes an obfuscated string from STRING_DATA.
    private static String decode(int count, int offset, int base) {
        // Builds count+1 bytes. The first is base+32, and each next adds data[index]-1, with index
        // starting at offset+5. The String(byte[], int) constructor with high byte 0 maps each
        // byte to a char from 0 to 255.
        int length = count + 1;
        int index = offset + 4;
        int value = base + 32;
        byte[] data = NFilterLOG.STRING_DATA;
        byte[] output = new byte[length];
        int last = length - 1;
        int i = 0;
        while (true) {
            output[i] = (byte) value;
            index++;
            if (i == last) {
                return new String(output, 0);
            }
            i++;
            value = value + data[index] - 1;
        }
    }
	
}
