package com.talrador.libpush.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Push 라이브러리(앱 쪽) 저장값 GET / PUT
 */
public class SharedPreference
{
	public static String getSharedPreference(Context context, String key)
	{
		if ( context == null )
			return "";

		SharedPreferences sp = context.getApplicationContext().getSharedPreferences("FLK_PUSH_LIB", Context.MODE_PRIVATE);
		return sp.getString(key, "");
	}

	public static void putSharedPreference(Context context, String key, String value)
	{
		if ( context == null )
			return;

		SharedPreferences sp = context.getApplicationContext().getSharedPreferences("FLK_PUSH_LIB", Context.MODE_PRIVATE);
		sp.edit().putString(key, value).commit();
	}
}
