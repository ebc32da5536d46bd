/*
 * Holds one partial wake lock in a static field. acquireWakeLock creates a new lock and acquires
 * it with a 60-second timeout. releaseWakeLock releases the lock if it is still held and then
 * clears the field.
 */
package com.cynetix.pushagent.core.utils.common;

import android.content.Context;
import android.os.PowerManager;

/**
 * WakeUp Lock Utility
 *
 */
public class WakeLockUtil {
	private final static String TAG = "WakeLockUtil";
	
	private static PowerManager.WakeLock mWakeLock = null;
	
	/**
	 * 60초 타임아웃의 PARTIAL WakeLock 획득
	 * @param context
	 */
	public static void acquireWakeLock( Context context ) 
	{
		PowerManager pm = ( PowerManager ) context.getSystemService( Context.POWER_SERVICE );
		if ( pm == null ) 
		{
			DebugLog.e( "WakeUpUtils > acquireWakeLock > PowerManager is null, skipped wakelock" );
			return;
		}
		mWakeLock = pm.newWakeLock( PowerManager.PARTIAL_WAKE_LOCK, TAG );
		mWakeLock.acquire( 60000L );
		
		DebugLog.i( "WakeUpUtils > acquireWakeLock > WakeLock!" );
	}

	public static void releaseWakeLock() 
	{
		if ( mWakeLock != null ) 
		{
			// The timeout may already have released the lock, so isHeld is checked before calling
			// release.
			if ( mWakeLock.isHeld() )
			{
				mWakeLock.release();
			}
			mWakeLock = null;
			DebugLog.i( "WakeUpUtils > releaseWakeLock > releaseWakeLock!" );
		}
	}
}
