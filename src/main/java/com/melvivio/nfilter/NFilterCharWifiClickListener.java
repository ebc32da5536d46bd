/*
 * On click, builds a map and shows it through an NFilterAlert created for owner and
 * owner.packageName. Five put calls add the two integers given at construction, as decimal text,
 * and three constant values. All map keys and constant values are rebuilt by decodeString from
 * encodedShorts.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterAlert;

import java.util.HashMap;
import java.util.Map;

final class NFilterCharWifiClickListener implements View.OnClickListener
{
    NFilterCharWifiClickListener ( NFilterChar nFilterChar, int firstValue, int secondValue ) {
        owner = nFilterChar;
        this.firstValue = firstValue;
    	this.secondValue = secondValue;
    }

	private static final short[] encodedShorts = { 
         0, -128, -79, -101, 82, -1514, -1499, -1523, -1510, -1505, 3801, 2555, -6552,
         -3584, 17756, -1457, -1494, -1547, -1477, -1585, -17756, 21, 13199, -17636, 265, -4676,
         -1523, -1501, -1520, -1519, -1523, -1488, -1522, -1506, -1513, -1555,
         -1517, -1525, -1516, -1494, -1558, -1517, -5317, -1516
     };
	private NFilterChar owner;
	private final int firstValue;
	private final int secondValue;
	/**
	 * key is only combined with mask constants by OR to form decode base values.
	 */
	private static int key = 128;

	// 인코딩된 배열에서 문자열 복원
	private static String decodeString(int lengthOffset, int start, int base)
	 {
		 // Produces lengthOffset + 2 chars. The first is base + 99, and each later one adds table
		 // entries read from index 43 - start onward, plus 1512; for example, start 13 reads from
		 // encodedShorts[30]. The char cast keeps only the low 16 bits.
		 int index = 42 - start;
		 int value = base + 99;
		 short[] table = encodedShorts;
		 int length = lengthOffset + 2;
		 char[] cbuffer = new char[length];
		 int pos = -1;
		 int last = length - 1;
		 while (true) {
			 pos++;
			 index++;
			 cbuffer[pos] = (char) value;
			 if (pos == last) {
				 return new String(cbuffer).intern();
			 }
			 value = value + table[index] + 1512;
		 }
	 }

     @Override
     public final void onClick (View view) {
        NFilterAlert alert = new NFilterAlert(owner, owner.packageName);
        Map<String, String> infos = new HashMap<String, String>();
        // String.valueOf already yields the decimal text, and wrapping it in a StringBuilder
        // leaves the value unchanged.
        infos.put(decodeString(6, 13, 9), new StringBuilder(String.valueOf(firstValue)).toString() );
        infos.put(decodeString(4, 6, 19), new StringBuilder(String.valueOf(secondValue)).toString());
        infos.put(decodeString(3, 17, 17), decodeString(14, 33, key | 0xab1d));
        infos.put(decodeString(encodedShorts[0], encodedShorts[0], encodedShorts[0] | 0xc), decodeString(encodedShorts[0], encodedShorts[0] + 1, key | 0xd572));
        infos.put(decodeString(4, 38, encodedShorts[0]), decodeString(encodedShorts[0], encodedShorts[0] | 0x12, key | 0xcd05));
        alert.wifiCreate(infos);
	}
}
