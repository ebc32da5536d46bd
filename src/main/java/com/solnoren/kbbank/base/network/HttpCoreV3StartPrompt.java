/*
 * Runnable that shows the V3 start question on the core's activity, with positive and negative
 * buttons. run resolves three strings: the message, the positive label and the no label. It gets
 * each one through a reflectively found method on the context that takes an int resource id. The
 * first two ids are each picked between two R.string constants by decoded comparisons, while the
 * negative id is fixed. Both dialog listeners receive this prompt. Throwables are rethrown
 * unchanged.
 */
package com.solnoren.kbbank.base.network;

import android.content.Context;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.starpush.R;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class HttpCoreV3StartPrompt implements Runnable
{
	/**
	 * Read through this prompt by the listeners after the dialog is shown.
	 */
	public final HttpCore core;
	
	public HttpCoreV3StartPrompt(HttpCore core)
	{
		this.core = core;
	}
	
	@Override
	public void run()
	{
		try{
			// Requires the context to be a CommonActivity; otherwise the cast throws
			// ClassCastException.
			CommonActivity activity = (CommonActivity)HttpCore.getContext(core);
			Context context = HttpCore.getContext(core);
			// The message id is v3_alert when the decoded number exceeds the threshold, and
			// using_info otherwise.
			int messageResId = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 590848533, 1080659366))>2131494908 ? R.string.v3_alert : R.string.using_info;
			Class contextClass = context.getClass();
			String lookupMethodName = StringDecoder.decryptBytesHashed(1044993572, -1621599616, new byte[]{});
			// Zero or one parameter slots by a decoded comparison; the index below is 0 or 1 and
			// must fit.
			Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1940752860, new byte[]{-124}, 152648853, 1594795930))>0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(1645396841, new byte[]{109}, 1933771802, 1036928273, -1781360116))>1 ? 1 : 0] = int.class;
			Method lookupMethod = contextClass.getMethod(lookupMethodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1940752860, new byte[]{-124}, 152648853, 1594795930))>0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decryptBytesChained(1645396841, new byte[]{109}, 1933771802, 1036928273, -1781360116))>1 ? 1 : 0] = messageResId;
			String message = (String)lookupMethod.invoke(context, args);
			
			Context context1 = HttpCore.getContext(core);
			// The positive id is yes above the threshold, and yellow_umbrella otherwise.
			int positiveResId = Integer.parseInt(StringDecoder.decryptBytesHashed(640700621, 1678886892, new byte[]{}))>2131494951 ? R.string.yes : R.string.yellow_umbrella;
			Class contextClass1 = context1.getClass();
			String lookupMethodName1 = StringDecoder.decryptBytesHashed(1044993572, -1621599616, new byte[]{});
			Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1940752860, new byte[]{-124}, 152648853, 1594795930))>0 ? 1 : 0];
			paramTypes1[Integer.parseInt(StringDecoder.decryptBytesChained(1645396841, new byte[]{109}, 1933771802, 1036928273, -1781360116))>1 ? 1 : 0] = int.class;
			Method lookupMethod1 = contextClass1.getMethod(lookupMethodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1940752860, new byte[]{-124}, 152648853, 1594795930))>0 ? 1 : 0];
			args1[Integer.parseInt(StringDecoder.decryptBytesChained(1645396841, new byte[]{109}, 1933771802, 1036928273, -1781360116))>1 ? 1 : 0] = positiveResId;
			String positive = (String)lookupMethod1.invoke(context1, args1);
			
			Context context2 = HttpCore.getContext(core);
			// The negative label is resolved inline through varargs getMethod and a boxed id;
			// arguments are evaluated in order, so its lookup runs after the message and positive
			// label are resolved.
			activity.showConfirmDialog(
					message, 
					positive,
					(String)context2.getClass().getMethod(StringDecoder.decryptBytesHashed(1044993572, -1621599616, new byte[]{}), int.class).invoke(context2, Integer.valueOf(R.string.no)), 
					new HttpCoreV3StartConfirmListener(this), 
					new HttpCoreV3StartExitListener(this));
		}catch(Throwable e){throw sneakyThrow(e);}
	}
	
	// Rethrows the original exception unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
