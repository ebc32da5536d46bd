package com.cynetix.pushagent.core.network;

import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.utils.common.SharedPreference;

import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Push 서버 접속용 소켓 생성: BSL(평문) 또는 SSL
 */
public class PushAgentSocketFactory
{
	/**
	 * 서버가 알려준 SSL Helper 모드(PUSHCODE_SSL)에 따라 소켓 생성
	 */
	public static Socket BuildSocket() throws Exception
	{
		return BuildSocket(SharedPreference.getBooleanSharedPreference(PushAgentModel.getInstance().getContext(), "PUSHCODE_SSL"));
	}

	public static Socket BuildSocket(boolean isSSL) throws Exception
	{
		if(isSSL)
		{
			return SSLSocketFactory.getDefault().createSocket();
		}
		return new Socket();
	}
}
