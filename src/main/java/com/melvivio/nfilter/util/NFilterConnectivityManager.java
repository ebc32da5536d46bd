/*
 * Checks whether the network of type 1 (Wi-Fi in ConnectivityManager) is connected or connecting.
 * If it is, it returns a four-entry map whose keys and values all come from decode, and otherwise
 * it returns null. NFilterAlert passes a non-null result straight to defaultCreate.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class NFilterConnectivityManager {

	private static final short STRING_DATA[] = {8, -52, 50, -27, -178, -193, -169, -182, -187, -15240, 17840, -192, -179, -180, -171, -178, -197, -169, -193, -167, -191, -185, -1696, -16308, 14324, -2668, 8005, -20389, -227, -198, -145, -215, -116, 14757, 1024, -16312, 14311, 3756, -2923, -15864, 17016, -2312, 
			-15244, 14440, -4033, 3981, -15108, 19956, -7384, 6344, -19636, 15700, -16060, 14308, 1055, 3897, -208, -19966, -166, 21160, -5501, -16199, 16064, -1713, -3939, 4552, 5512, -5833, 3897, 968, -21159, 4552, -5136, -169, -191, -172, -173, -176, -172, -194, -180, -162, -186, -178};
	private static int seed = 98;
	
	public Map<String, String> wifiConnectivity(Context context) {
		Map<String, String> map  = null;
		// The system service name is rebuilt by decode instead of being written out; the cast
		// assumes it names the connectivity service.
		ConnectivityManager con = (ConnectivityManager) context.getSystemService(decode(0xB, 6, 50597));
		if (con.getNetworkInfo(1).isConnectedOrConnecting()) {
			map = new HashMap<String, String>();
			map.put(decode(0x4, 68, 50580), decode(seed & 0xF, (seed & 0xF) + 2, 0xB8 | ((seed & 0xF) + 2)));
			map.put(decode(0x6, 73, 50587), decode(seed >>> 1, (seed >>> 1) & 95, 2772));
			map.put(decode(1, 72, 50585), decode(0, 4, 0));
			map.put(decode(0x5, -1,  50597), decode(seed & 0xF, seed & 0xF | 64, seed << 1));
		}

		// Null unless Wi-Fi is up, so every caller must check before use.
		return map;
	}
	
    // Decodes an obfuscated string from STRING_DATA.
    private static String decode(int count, int offset, int base) {
        // Builds count+1 chars. The first is 50696-base, and each next subtracts data[index]+180,
        // with index starting at offset+5. For example, count 0 gives a single char and reads
        // nothing from the table.
        short[] data = NFilterConnectivityManager.STRING_DATA;
        int length = count + 1;
        int value = 50696 - base;
        int index = offset + 4;
        char[] output = new char[length];
        int l = 0;
        while (true) {
            index++;
            output[l++] = (char) value;
            if (l == length) {
                return new String(output).intern();
            }
            value = value - data[index] - 180;
        }
    }

}
