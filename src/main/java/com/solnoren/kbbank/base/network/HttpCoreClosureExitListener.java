package com.solnoren.kbbank.base.network;

import android.content.DialogInterface;

import com.solnoren.kbbank.base.activity.CommonActivity;

public class HttpCoreClosureExitListener implements DialogInterface.OnClickListener
{
	public final HttpCoreClosure outer;
	
	public HttpCoreClosureExitListener(HttpCoreClosure outerself)
	{
		outer = outerself;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which)
    {
    	((CommonActivity)HttpCore.getContext(outer.core)).exit();
    }
}
