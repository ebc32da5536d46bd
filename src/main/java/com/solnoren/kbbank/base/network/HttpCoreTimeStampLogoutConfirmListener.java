/*
 * Handles the confirm button of the time-stamp logout dialog. onClick calls setLazyComplete with a
 * decoded flag and hides the progress bar on the core's activity. When the application reports a
 * login and the context is a CommonActivity, it builds a Bundle with one string entry and one
 * boolean entry and passes it to processLogout. The Bundle setters and the final no-argument call
 * on the dialog are found by reflection, with method names from StringDecoder. Throwables are
 * rethrown unchanged.
 */
package com.solnoren.kbbank.base.network;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class HttpCoreTimeStampLogoutConfirmListener implements DialogInterface.OnClickListener
{
	/**
	 * The prompt that built the dialog; only its core field is read, to reach the context.
	 */
	public final HttpCoreTimeStampLogoutPrompt prompt;
	
	public HttpCoreTimeStampLogoutConfirmListener(HttpCoreTimeStampLogoutPrompt prompt)
	{
		this.prompt = prompt;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which)
    {
    	try{
    		((CommonActivity)HttpCore.getContext(prompt.core)).getCApplication().setLazyComplete(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 334921847, -85925825))>1);
    		((CommonActivity)HttpCore.getContext(prompt.core)).hideProgressBar();
    		
    		Context context = HttpCore.getContext(prompt.core);
			// && evaluates left to right, so the application lookup and isLogin run before the
			// null and type checks.
			if(((CommonApplication)context.getClass().getMethod(StringDecoder.decryptBytesChained(-1493793632, new byte[]{}, -976466266, -1306115633, -1396925459), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 334921847, -85925825))>1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 334921847, -85925825))>1 ? 1 : 0])).isLogin()&&HttpCore.getContext(prompt.core)!=null&&HttpCore.getContext(prompt.core) instanceof CommonActivity)
			{
				Bundle argBundle = new Bundle();
				String stringKey = StringDecoder.decryptBytesPadded(-512321658, -1916452314, -182759817, -1570097151, new byte[]{});
				String stringValue = StringDecoder.decryptBytesRotated(new byte[]{}, 334921847, -85925825);
				Class bundleClass = argBundle.getClass();
				String stringMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, -768737140, 588368358);
				// Two or one parameter slots, depending on a decoded number; the two assignments
				// below each pick index 0 or 1 by their own decoded comparison.
				Class[] stringParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-4827237, -171638252, new byte[]{-99}))>1 ? 2 : 1];
				stringParamTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 334921847, -85925825))>1 ? 1 : 0] = String.class;
				stringParamTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(2033032180, 364807589, 435665201, new byte[]{}, -1491769307))>0 ? 1 : 0] = String.class;
				Method stringMethod = bundleClass.getMethod(stringMethodName, stringParamTypes);
				Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-4827237, -171638252, new byte[]{-99}))>1 ? 2 : 1];
				stringArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 334921847, -85925825))>1 ? 1 : 0] = stringKey;
				stringArgs[Integer.parseInt(StringDecoder.decryptBytesBalanced(2033032180, 364807589, 435665201, new byte[]{}, -1491769307))>0 ? 1 : 0] = stringValue;
				// Stores the decoded key and value in the bundle; the setter's return value is
				// ignored.
				stringMethod.invoke(argBundle, stringArgs);
				String boolKey = StringDecoder.decryptBytesTwisted(153043222, -849775985, new byte[]{}, 794893400, -1818700199);
				boolean boolValue = Integer.parseInt(StringDecoder.decryptBytesBalanced(2033032180, 364807589, 435665201, new byte[]{}, -1491769307))>0;
				// Uses varargs getMethod and invoke, and the boolean is autoboxed for the call.
				argBundle.getClass().getMethod(StringDecoder.decryptBytesPadded(-337528032, -855607044, 136992952, -334073218, new byte[]{}), String.class, boolean.class).invoke(argBundle, boolKey, boolValue);
				((CommonActivity)HttpCore.getContext(prompt.core)).processLogout(argBundle);
			}
			
            // Runs whether or not logout was processed, as long as nothing above threw.
            dialog.getClass().getMethod(StringDecoder.decryptBytesBalanced(-205203716, 560360580, 225485311, new byte[]{}, -1528953779)).invoke(dialog);
    	}catch(Throwable e){
    		throw sneakyThrow(e);
    	}
    }
	
	// Rethrows the original exception unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
