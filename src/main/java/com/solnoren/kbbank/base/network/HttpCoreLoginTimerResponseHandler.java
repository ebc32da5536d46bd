/*
 * Wraps a delegate ResponseHandler so that handling a response first touches the app's logout
 * timer. handleResponse reflectively calls a no-argument method on the core's context, with its
 * name from StringDecoder, and casts the result to CommonApplication. If isLogin is true, it calls
 * resetLogoutTimer. It then passes the response to a one-parameter method on the delegate, also
 * found by reflection, and returns that result, or null when there is no delegate. Throwables are
 * rethrown unchanged.
 */
package com.solnoren.kbbank.base.network;

import android.content.Context;

import com.solnoren.kbbank.base.application.CommonApplication;

import java.io.IOException;
import java.lang.reflect.Method;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

import unnamed.StringDecoder;

public class HttpCoreLoginTimerResponseHandler implements ResponseHandler
{
	/**
	 * Supplies the context for each reflective application lookup.
	 */
	public final HttpCore core;
	/**
	 * May be null, in which case the response is not passed on and null is returned.
	 */
	public final ResponseHandler delegate;
	
	public HttpCoreLoginTimerResponseHandler(HttpCore core, ResponseHandler delegate)
	{
		this.core = core;
		this.delegate = delegate;
	}
	
	public Object handleResponse(HttpResponse response)throws ClientProtocolException, IOException
	{
		try{
			Context context = HttpCore.getContext(core);
			Class contextClass = context.getClass();
			String appMethodName = StringDecoder.decryptBytesShifted(-1306357533, new byte[]{}, -1125277811);
			// The Class and Object arrays are sized 0 or 1 by a decoded number, so the lookup
			// matches a method with that many parameters; the result must be a CommonApplication
			// or the cast throws.
			if(((CommonApplication)contextClass.getMethod(appMethodName, new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(239685061, 520027779, new byte[]{-34}, 1496290335))>1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(239685061, 520027779, new byte[]{-34}, 1496290335))>1 ? 1 : 0])).isLogin())
			{
				Context context1 = HttpCore.getContext(core);
				((CommonApplication)context1.getClass().getMethod(StringDecoder.decryptBytesShifted(-1306357533, new byte[]{}, -1125277811), new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(239685061, 520027779, new byte[]{-34}, 1496290335))>1 ? 1 : 0]).invoke(context1, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(239685061, 520027779, new byte[]{-34}, 1496290335))>1 ? 1 : 0])).resetLogoutTimer(HttpCore.getContext(core));
			}
			
			if(delegate!=null)
			{
				Class handlerClass = delegate.getClass();
				String delegateMethodName = StringDecoder.decryptBytesScrambled(-1559840519, new byte[]{}, 1563477535, -247986275);
				Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-307077303, -1541707428, 1989771795, new byte[]{-90}, -1617382753))>0 ? 1 : 0];
				// The index is 0 or 1 by a decoded comparison and must fall inside the array sized
				// above, or ArrayIndexOutOfBoundsException is thrown.
				paramTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(239685061, 520027779, new byte[]{-34}, 1496290335))>1 ? 1 : 0] = HttpResponse.class;
				Method delegateMethod = handlerClass.getMethod(delegateMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-307077303, -1541707428, 1989771795, new byte[]{-90}, -1617382753))>0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decryptBytesLayered(239685061, 520027779, new byte[]{-34}, 1496290335))>1 ? 1 : 0] = response;
				
				return delegateMethod.invoke(delegate, args);
			}else{
				return null;
			}
		}catch(Throwable e){
			// sneakyThrow always throws, so this throw only satisfies the compiler.
			throw sneakyThrow(e);
		}
	}
	
	// Rethrows the original exception unchanged, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Erasure makes the cast to T a no-op, so checked exceptions leave without being wrapped
		// or declared.
		throw (T) thrown;
	}
}
