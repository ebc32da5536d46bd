package com.cynetix.pushagent.core.utils.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Agent ID 요청에 쓰는 단말 고유키 (앱 + ANDROID_ID + 단말 모델의 MD5)
 */
public class GenDeviceUniqueKey
{
	public static String getDeviceUniqueKey(Context context)
	{
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return StringUtil.MD5(context.getPackageName() + ":" + androidId + ":" + Build.MANUFACTURER + ":" + Build.MODEL);
	}
}
