/*
 * Checks, through a DroidxManager built on the given activity, whether manager.isInstallPackage()
 * holds, whether manager.isRooting() holds, and whether a service with a given class name is
 * running, optionally starting it through the manager. The boolean outcome is returned and also
 * stored as a boolean extra in the activity's own intent. requestKillProcess ends the app process
 * instead. Every system-service name, class name and extra key is rebuilt at run time by
 * decodeString from the shared encodedBytes table.
 */
package com.melvivio.antivirus;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;

import java.util.List;

public class DroidxRooting {
	private static final byte[] encodedBytes = {0, 0xFFFFFF80, 0xFFFFFFB1, 0xFFFFFF9B, 82, 0xFFFFFFF2, 3, 6, 5, 0xFFFFFFEC, 0xFFFFFFFE, 0xFFFFFFEF, 11, 0xFFFFFFF3, 13, 0xFFFFFFF5, 0xFFFFFFFB, 0xFFFFFFF4, 2, 63, 0xFFFFFFCD, 0xFFFFFFF3, 10, 0xFFFFFFF2, 3, 6, 5, 54, 0xFFFFFFCA, 0xFFFFFFF2, 3, 6, 5, 54, 0xFFFFFFB6, 74, 0xFFFFFFBB, 14, 0xFFFFFFF3, 0xFFFFFFFC, 13, 6, 0xFFFFFFFE, 55, 0xFFFFFFEA, 0xFFFFFFD2, 3, 6, 5, 12, 23, 0xFFFFFFD3, 0xFFFFFFFA, 11, 0xFFFFFFF3, 13, 0xFFFFFFF7, 0xFFFFFFFD, 2};
	
	private Activity activity = null;
	private DroidxManager manager = null;

	public DroidxRooting(Activity _activity) {
		activity = _activity;
	}
	
	// 인코딩된 배열에서 문자열 복원
	private static String decodeString(int start, int lengthOffset, int base)
    {
        // Produces lengthOffset + 6 bytes. The first byte is base + 97, and each later byte is the
        // previous one minus the next table entry, read from index 17 - start onward. For example,
        // length 6 reads table[17 - start] through table[21 - start].
        int index = 16 - start;
        int length = lengthOffset + 6;
        int value = base + 97;
        byte[] table = encodedBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int pos = 0;

        while (true)
        {
            decoded[pos] = (byte) value;
            if (pos == last)
            {
                // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), so every byte
                // maps to a char from 0 to 255.
                return new String(decoded, 0);
            }
            index++;
            value -= table[index];
            pos++;
        }
    }
	
	 public void requestKillProcess() {
			
		 // Build.VERSION.SDK is the API level as a string. Below 8 only restartPackage is called;
		 // from 8 up, the task is first moved back, finished and the own process killed.
		 if (Integer.parseInt(Build.VERSION.SDK) < 8) {
	        	
            ActivityManager am1 = (ActivityManager) activity.getSystemService(decodeString(encodedBytes[7] + 1, encodedBytes[18], encodedBytes[0]).intern());
            am1.restartPackage(activity.getPackageName());
		 }
         else {
        	activity.moveTaskToBack(true);
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            ActivityManager am3 = (ActivityManager) activity.getSystemService(decodeString(encodedBytes[7] + 1, encodedBytes[18], encodedBytes[0]).intern());
            am3.restartPackage(activity.getPackageName());
		  }
	     }
	
	public boolean rooting(boolean enableAutoStart) {
		// A fresh DroidxManager replaces any earlier one on every call.
		manager = new DroidxManager(activity);

		// Every return in this method first stores the same boolean under the same decoded key, so
		// the intent extra always mirrors the return value.
		if (!manager.isInstallPackage()) {
			activity.getIntent().putExtra(decodeString(encodedBytes[49], encodedBytes[0], encodedBytes[6]).intern(), false);
			return false;
		}

		if (manager.isRooting()) {
			activity.getIntent().putExtra(decodeString(encodedBytes[49], encodedBytes[0], encodedBytes[6]).intern(), false);
			return false;
		}

		ActivityManager am = (ActivityManager) activity.getSystemService(decodeString(encodedBytes[7] + 1, encodedBytes[18], encodedBytes[0])
				.intern());
		// Only up to 50 running services are examined, so a match beyond that count is not seen.
		List<ActivityManager.RunningServiceInfo> list = am.getRunningServices(50);
		boolean isRunning = false;
		for (int i = 0; i < list.size(); i++) {
			ActivityManager.RunningServiceInfo info = list.get(i);
			// Compares the full class name of each service component with one decoded name, and
			// the first match ends the loop.
			if (info.service.getClassName().equals(decodeString(encodedBytes[0], encodedBytes[0] | 0x25, encodedBytes[18]).intern())) {
				isRunning = true;
				break;
			}
		}

		// If the service is not running and enableAutoStart is set, the manager is started and
		// true is reported without checking again. Without enableAutoStart the result is false.
		if (!isRunning) {
			if (enableAutoStart) {
				manager.start();
				activity.getIntent().putExtra(decodeString(encodedBytes[49], encodedBytes[0], encodedBytes[6]).intern(), true);
				return true;
			} else {
				activity.getIntent().putExtra(decodeString(encodedBytes[49], encodedBytes[0], encodedBytes[6]).intern(), false);
				return false;
			}
		} else {
			activity.getIntent().putExtra(decodeString(encodedBytes[49], encodedBytes[0], encodedBytes[6]).intern(), true);
			return true;
		}
	}
}
