package com.cynetix.pushagent.core.constants;

import android.content.Context;

import com.cynetix.pushagent.core.utils.common.SharedPreference;

/**
 * 서버가 내려준 세션/재접속 설정값 저장
 */
public class NetworkConstant
{
	public static void setSESSION_TIMEOUT(Context context, int value)
	{
		SharedPreference.putSharedPreference(context, "SESSION_TIMEOUT", value);
	}

	public static void setRECONNECT_PERIOD(Context context, int value)
	{
		SharedPreference.putSharedPreference(context, "RECONNECT_PERIOD", value);
	}

	public static void setREGI_REQUEST_SLEEP_TIME(Context context, int value)
	{
		SharedPreference.putSharedPreference(context, "REGI_REQUEST_SLEEP_TIME", value);
	}

	public static void setREGI_FAIL_COUNT(Context context, int value)
	{
		SharedPreference.putSharedPreference(context, "REGI_FAIL_COUNT", value);
	}
}
