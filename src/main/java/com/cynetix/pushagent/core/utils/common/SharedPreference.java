package com.cynetix.pushagent.core.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SHARED PREFERENCE GET PUT SET 유틸
 */
public class SharedPreference
{
	/**
	 * SHARED PREFERENCE BOOLEAN > GET
	 * @param context
	 * @param key
	 * @return
	 */
	public static boolean getBooleanSharedPreference(Context context, String key)
	{
		if ( context == null )
			return false;
		
		// Every accessor uses the same private "FLK_PUSH" file, so keys share one namespace across
		// types; reading a key through the wrong type throws ClassCastException.
		SharedPreferences sp = context.getApplicationContext().getSharedPreferences("FLK_PUSH", Context.MODE_PRIVATE);
		return sp.getBoolean(key, false);
	}
	
	/**
	 * SHARED PREFERENCE INT > GET
	 * @param context
	 * @param key
	 * @return
	 */
	public static int getIntSharedPreference(Context context, String key)
	{
		if ( context == null )
			return 0;
		
		SharedPreferences sp = context.getApplicationContext().getSharedPreferences("FLK_PUSH", Context.MODE_PRIVATE);
		return sp.getInt(key, 0);
	}
	
	/**
	 * SHARED PREFERENCE STRING > GET
	 * @param context
	 * @param key
	 * @return
	 */
	public static String getSharedPreference(Context context, String key)
	{
		// A null context and a missing key both give "", so callers cannot tell them apart.
		if ( context == null )
			return "";
		
		SharedPreferences sp = context.getApplicationContext().getSharedPreferences("FLK_PUSH", Context.MODE_PRIVATE);
		return sp.getString(key, "");
	}
	
	/**
	 * SHARED PREFERENCE INT > PUT 
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putSharedPreference(Context context, String key, int value)
	{
		if ( context == null )
			return;
			
		// Writes use the given context directly while reads use the application context; both
		// resolve to the same named preferences file.
		SharedPreferences sp = context.getSharedPreferences("FLK_PUSH", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, value);
		
		// commit() writes synchronously, blocking the calling thread until the value is on disk.
		editor.commit();
	}
	
	/**
	 * SHARED PREFERENCE STRING > PUT
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putSharedPreference(Context context, String key, String value)
	{
		if ( context == null )
			return;
			
		SharedPreferences sp = context.getSharedPreferences("FLK_PUSH", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	/**
	 * SHARED PREFERENCE BOOLEAN > PUT
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putSharedPreference(Context context, String key, boolean value)
	{
		if ( context == null )
			return;
			
		SharedPreferences sp = context.getSharedPreferences("FLK_PUSH", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
}
