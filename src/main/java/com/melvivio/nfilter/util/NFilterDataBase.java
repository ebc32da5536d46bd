/*
 * Keeps one boolean as the text form of true or false in an app-private file whose name comes from
 * decode. setFileValue overwrites the file and getFileValue reads it back. NFilterAlert uses the
 * pair to remember its toggle across dialogs.
 */
package com.melvivio.nfilter.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;

@SuppressWarnings("deprecation")
public class NFilterDataBase {
	private static final short STRING_DATA[] = {13, -121, -108, -93, 1693, 1618, 1650, 1645, 1668, 1640, 1694, 1616, 1661, 1644, 1744, -12806, 16497, 4929, -16497, 1653, 1653, 1653, 1661, 1618, 1650, 1645, 1668, 1640, 1699, 1624, 1634, 1672, 1684, 1622, 1635, 1667, 1722, 1570, 1667, 1638, 1699, 1618, 
			1650, 1660, 1668, 1642, 1642, 1644, 1669, 1714, 1652};
	private static int seed = 0xE7;

	private Context context = null;
	
	public NFilterDataBase(Context context) {
		this.context = context;
	}
	
	public boolean getFileValue() throws Exception {
		// openFileInput throws FileNotFoundException until setFileValue has run once; the
		// exception passes up to the caller.
		FileInputStream fis = context.openFileInput(decode(seed & 0xA, 16, 9).intern());
		// Sized from available(), which suits this tiny file. Boolean.parseBoolean gives true only
		// for true in any letter case, and false for anything else, including an empty file.
		byte[] buffer = new byte[fis.available()];
		while (fis.read(buffer) != -1);
		fis.close();
		boolean v = Boolean.parseBoolean(new String(buffer));
		return v;
	}

	public void setFileValue(boolean checked) {		
		byte[] buff = String.valueOf(checked).getBytes();
		try {
			// MODE_PRIVATE truncates the file, so each call replaces the previous value rather
			// than appending.
			FileOutputStream fos = context.openFileOutput(decode(seed & 0xA, 16, 9).intern(), Context.MODE_PRIVATE);
			fos.write(buff);
			fos.close();
		} catch (Exception e) { NFilterLOG.i(decode(21, 0, 0).intern(), decode(0, (25561), seed & 28).intern() + e); }
	}
	
	// Decodes an obfuscated string from STRING_DATA.
	private static String decode(int count, int base, int offset) {
        // Builds count+9 chars. The first is base*2+78, and each next subtracts data[index] and
        // adds 1653, with index starting at 22-offset*2. The result is not interned, so callers
        // intern it themselves.
        int index = 21 - offset * 2;
        short[] data = NFilterDataBase.STRING_DATA;
        int length = count + 9;
        int value = base * 2 + 78;
        char[] output = new char[length];
        int l = 0;
        while (true) {
            output[l++] = (char) value;
            index++;
            if (l == length) {
                return new String(output);
            }
            value = value - data[index] + 1653;
        }
    }
	
}
