package com.cynetix.pushagent.core.events;

import android.content.Intent;
import android.net.Uri;

import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.kbbank.PushAgentConstant;

/**
 * Push Agent가 Dispatcher로 전달하는 이벤트.
 * 수신 타입(RECEIVED_TYPE_*)과 결과 코드를 가지며, 앱에 알릴 타입이면 브로드캐스트 Intent를 만든다.
 */
public abstract class PushAgentEvent
{
	private final int _receivedType;
	private final int _result;

	protected PushAgentEvent(int receivedType, int result)
	{
		_receivedType = receivedType;
		_result = result;
	}

	public int getReceivedType()
	{
		return _receivedType;
	}

	public int getResult()
	{
		return _result;
	}

	/**
	 * 3rd Party App에게 보낼 Intent, 앱에 알리지 않는 타입이면 null
	 * @param hostName 등록한 앱의 host name
	 */
	public Intent buildIntent(String hostName)
	{
		String action = PushAgentModel.getInstance().getResponseCode(_receivedType);
		if("UNKNOWN".equals(action)) return null;

		Intent intent = new Intent(action);
		intent.putExtra("result", _result);
		return intent;
	}

	protected static Uri buildUri(String hostName, String key, String value)
	{
		return Uri.parse(PushAgentConstant.SCHEME_CONFIG + hostName + "?" + key + "=" + Uri.encode(value));
	}
}
