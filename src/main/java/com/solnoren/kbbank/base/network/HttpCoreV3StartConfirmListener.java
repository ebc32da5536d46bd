/*
 * Handles the confirm button of the V3 start dialog. onClick loads a class by a decoded name and
 * calls its static Context factory. When the core's context is a CommonActivity, it then calls a
 * method on that activity's v3MobilePlusCtl with a 0-or-1 flag and V3Interface.pendingArg. After
 * that it clears the lazy-complete flag and hides the progress bar. Class and method names come
 * from StringDecoder, and a no-argument method on the dialog is invoked last. Throwables are
 * rethrown unchanged.
 */
package com.solnoren.kbbank.base.network;

import android.content.Context;
import android.content.DialogInterface;

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.kb.V3Interface;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class HttpCoreV3StartConfirmListener implements DialogInterface.OnClickListener
{
	/**
	 * Only its core field is read, to reach the context and activity.
	 */
	public final HttpCoreV3StartPrompt prompt;
	
	public HttpCoreV3StartConfirmListener(HttpCoreV3StartPrompt prompt)
	{
		this.prompt = prompt;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which)
    {
    	try{    		
    		Context context = HttpCore.getContext(prompt.core);
    		// Class.forName throws ClassNotFoundException if the decoded name does not resolve,
    		// and the catch rethrows it.
    		Class<?> targetClass = Class.forName(StringDecoder.decryptBytesBalanced(699237103, 1496872849, 324936935, new byte[]{}, 2101218294));
    		
    		String factoryMethodName = StringDecoder.decryptBytesMasked(new byte[]{}, -1406238112, 1412739482, 1833816679);
    		
    		Class[] factoryParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-994856400, 1392150843, new byte[]{-128}, 1059979578))>0 ? 1 : 0];
    		factoryParamTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1997110038, -1881118304, 1680269549, 981046613, new byte[]{108}))>1 ? 1 : 0] = Context.class;
    		// getMethod finds only public methods, including inherited ones.
    		Method factoryMethod = targetClass.getMethod(factoryMethodName, factoryParamTypes);
    		Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-994856400, 1392150843, new byte[]{-128}, 1059979578))>0 ? 1 : 0];
    		factoryArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(-1997110038, -1881118304, 1680269549, 981046613, new byte[]{108}))>1 ? 1 : 0] = context;
    		
    		@SuppressWarnings("unused")
			V3MobilePlusCtl nV3Ctl = (V3MobilePlusCtl) factoryMethod.invoke(null, factoryArgs);
    		
    		
    		if(HttpCore.getContext(prompt.core)!=null&&HttpCore.getContext(prompt.core) instanceof CommonActivity)
    		{
    			// Uses the activity's own field, not the object returned by the factory.
    			V3MobilePlusCtl v3Ctl = ((CommonActivity)HttpCore.getContext(prompt.core)).v3MobilePlusCtl;
    			// 1 or 0, depending on a decoded number.
    			int backKeyControl = Integer.parseInt(StringDecoder.decryptBytesLayered(-994856400, 1392150843, new byte[]{-128}, 1059979578))>0 ? 1 : 0;
    			// Read from a static field at click time, so it holds whatever was last stored
    			// there.
    			String inputPassword = V3Interface.pendingArg;
    			Class ctlClass = v3Ctl.getClass();
    			String ctlMethodName = StringDecoder.decryptBytesHashed(-2027413880, 716643385, new byte[]{});
    			// Two or three parameter slots by a decoded comparison, while the argument array
    			// below is sized two or one; the lookup and the call both need sizes that match
    			// the target method.
    			Class[] ctlParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-2120598767, -832418303, new byte[]{73}, -608854356))<=3 ? 2 : 3];
    			ctlParamTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-1997110038, -1881118304, 1680269549, 981046613, new byte[]{108}))>1 ? 1 : 0] = int.class;
    			ctlParamTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-994856400, 1392150843, new byte[]{-128}, 1059979578))>0 ? 1 : 0] = String.class;
    			Method ctlMethod = ctlClass.getMethod(ctlMethodName, ctlParamTypes);
    			Object[] ctlArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-2120598767, -832418303, new byte[]{73}, -608854356))>1 ? 2 : 1];
    			ctlArgs[Integer.parseInt(StringDecoder.decryptBytesPadded(-1997110038, -1881118304, 1680269549, 981046613, new byte[]{108}))>1 ? 1 : 0] = backKeyControl;
    			// A fixed index of 1, so the argument array must have length 2 here.
    			ctlArgs[1] = inputPassword;
    			((Integer)ctlMethod.invoke(v3Ctl, ctlArgs)).intValue();
    			((CommonActivity)HttpCore.getContext(prompt.core)).getCApplication().setLazyComplete(false);
    			((CommonActivity)HttpCore.getContext(prompt.core)).hideProgressBar();
    		}
            // Runs after the activity branch, or directly when the context is not a
            // CommonActivity.
            dialog.getClass().getMethod(StringDecoder.decryptBytesFolded(-1588888517, -1852692726, 1218070645, new byte[]{})).invoke(dialog);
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
