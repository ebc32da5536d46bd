package com.cynetix.pushagent.core.events;

import android.content.Intent;

/**
 * RECEIVED_TYPE_REG_ID, 발급받은 RegID를 앱에 전달한다.
 */
public class PushAgentRegIDEvent extends PushAgentEvent
{
	private final String _regID;

	public PushAgentRegIDEvent(String regID)
	{
		super(1100, 4096);
		_regID = regID;
	}

	@Override
	public Intent buildIntent(String hostName)
	{
		Intent intent = super.buildIntent(hostName);
		intent.setData(buildUri(hostName, "regid", _regID));
		return intent;
	}
}
