package com.solnoren.kbbank.base.network;

import android.content.DialogInterface;

import com.solnoren.kbbank.base.activity.CommonActivity;

public class HttpCoreV3StartExitListener implements DialogInterface.OnClickListener
{
	public final HttpCoreV3StartPrompt prompt;
	
	public HttpCoreV3StartExitListener(HttpCoreV3StartPrompt prompt)
	{
		this.prompt = prompt;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which)
    {
    	((CommonActivity)HttpCore.getContext(prompt.core)).exit();
    }
}
