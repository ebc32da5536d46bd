package com.cynetix.pushagent.core.dto;

import android.content.Intent;

import androidx.work.Data;

/**
 * Push Agent 기동 파라미터: WorkManager(Data)와 Service(Intent) 어느 쪽으로 기동하든 같은 값을 전달한다.
 */
public class CompatData
{
	private final Data.Builder _data = new Data.Builder();
	private final Intent _intent = new Intent();

	public void putExtra(String key, String value)
	{
		_data.putString(key, value);
		_intent.putExtra(key, value);
	}

	public void putExtra(String key, boolean value)
	{
		_data.putBoolean(key, value);
		_intent.putExtra(key, value);
	}

	public Data.Builder getData()
	{
		return _data;
	}

	public Intent getIntent()
	{
		return _intent;
	}
}
