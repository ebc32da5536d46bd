/*
 * Runnable that shows the time-stamp logout confirmation on the core's activity. run resolves two
 * strings, first the message and then the button label. It gets each one by reflectively calling a
 * method on the core's context that takes an int resource id, with the method name from
 * StringDecoder. Each id is picked from two R.string constants by comparing a decoded number with
 * a fixed threshold. The dialog's listener gets this prompt so it can reach the same core.
 * Throwables are rethrown unchanged.
 */
package com.solnoren.kbbank.base.network;

import android.content.Context;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.starpush.R;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class HttpCoreTimeStampLogoutPrompt implements Runnable
{
	/**
	 * Shared with the listener through the prompt, so both act on the same context.
	 */
	public final HttpCore core;
	
	public HttpCoreTimeStampLogoutPrompt(HttpCore core)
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
			Context context1 = HttpCore.getContext(core);
			// The message id is time_stamp_logout when the decoded number exceeds the threshold,
			// and thursday otherwise.
			int messageResId = Integer.parseInt(StringDecoder.decryptBytesScrambled(-926292791, new byte[]{}, 655840972, -1183518251))>2131494693 ? R.string.time_stamp_logout : R.string.thursday;
			Class contextClass1 = context1.getClass();
			String lookupMethodName1 = StringDecoder.decryptBytesFolded(50744388, -1838869788, -1459101642, new byte[]{});
			Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 606357915, -749354724, -1150173101, -849634485))>0 ? 1 : 0];
			// The index is 0 or 1 by a decoded comparison and must fit the length chosen above.
			paramTypes1[Integer.parseInt(StringDecoder.decryptBytesBalanced(446371565, -481626849, 1677897678, new byte[]{35}, 1235231347))>1 ? 1 : 0] = int.class;
			Method lookupMethod1 = contextClass1.getMethod(lookupMethodName1, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 606357915, -749354724, -1150173101, -849634485))>0 ? 1 : 0];
			args1[Integer.parseInt(StringDecoder.decryptBytesBalanced(446371565, -481626849, 1677897678, new byte[]{35}, 1235231347))>1 ? 1 : 0] = messageResId;
			// The reflective result is cast to String, so the looked-up method must return one.
			String message = (String)lookupMethod1.invoke(context1, args1);
			
			Context context2 = HttpCore.getContext(core);
			// The button id is confirm when the decoded number is at most the threshold, and
			// confirm_pass otherwise.
			int buttonResId = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -1300971599, -1470442384, 1852154513))<=2131493616 ? R.string.confirm : R.string.confirm_pass;
			Class contextClass2 = context2.getClass();
			String lookupMethodName2 = StringDecoder.decryptBytesFolded(50744388, -1838869788, -1459101642, new byte[]{});
			Class[] paramTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 606357915, -749354724, -1150173101, -849634485))>0 ? 1 : 0];
			paramTypes2[Integer.parseInt(StringDecoder.decryptBytesBalanced(446371565, -481626849, 1677897678, new byte[]{35}, 1235231347))>1 ? 1 : 0] = int.class;
			Method lookupMethod2 = contextClass2.getMethod(lookupMethodName2, paramTypes2);
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 606357915, -749354724, -1150173101, -849634485))>0 ? 1 : 0];
			args2[Integer.parseInt(StringDecoder.decryptBytesBalanced(446371565, -481626849, 1677897678, new byte[]{35}, 1235231347))>1 ? 1 : 0] = buttonResId;
			
			// The button label is resolved inline as an argument, after the message.
			activity.showConfirmDialog(
					message, 
					(String)lookupMethod2.invoke(context2, args2),
					new HttpCoreTimeStampLogoutConfirmListener(this));
		}catch(Throwable e){throw sneakyThrow(e);}
	}
	
	// Rethrows the original exception unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
