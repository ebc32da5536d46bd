/*
 * formatter returns numbers below 10 with a one-character prefix built from a single byte, and
 * converts all other numbers with String.valueOf.
 */
package com.melvivio.nfilter.util;

public class StringFormat {
    public String formatter(int i) {
    	StringBuilder t = i < 10 ? new StringBuilder(new String(new byte[]{48}, 0).intern()).append(i) : new StringBuilder(String.valueOf(i));
        return t.toString();
    }
}
