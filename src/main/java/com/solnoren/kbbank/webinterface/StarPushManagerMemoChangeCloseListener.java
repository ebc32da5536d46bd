/*
 * Handles an action on a memo popup dialog by reporting a result to the page in the manager's
 * WebView. On success it builds a JSON object with one decoded key and value and wraps it in an OK
 * WebinterfaceResult. It turns that into a callback script for the stored callback name, loads the
 * decoded prefix plus that script, and then dismisses the dialog. If any step throws, it logs the
 * exception and invokes a decoded-name method on it. It then loads a failure script built from an
 * ERROR result, and the dialog is not dismissed on that path.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.view.customDialog.PopupMemoDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class StarPushManagerMemoChangeCloseListener implements PopupMemoDialog.OnClickListener {
   /**
    * Name of the page-side callback that both the OK and the failure script are addressed to.
    */
   public final String callback;
   /**
    * Source of the WebView accessors that receive the loaded text.
    */
   public final StarPushManager manager;

   public StarPushManagerMemoChangeCloseListener(StarPushManager manager, String callback) {
      this.manager = manager;
      this.callback = callback;
   }

   /**
    * The declared checked exceptions come from the reflective calls inside the catch block, which
    * nothing here catches.
    */
   @Override
   public void onAction(DialogInterface dialog) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      JSONObject result = new JSONObject();

      try {
         // An exception here or in the load below skips dismissal and sends control to the error
         // path.
         result.put(StringDecoder.decryptBytesFolded(-364437362, 2057587512, -1036173443, new byte[0]), StringDecoder.decryptBytesScrambled(1344071603, new byte[0], -1647436234, -1190956798));
         // Loaded text is the decoded prefix followed by the callback script for an OK result
         // carrying the JSON object.
         StarPushManager.getWebView14(this.manager).loadUrl(StringDecoder.decryptBytesBalanced(-288898195, -1696449851, -1229038159, new byte[0], -997845271) + (new WebinterfaceResult(WebinterfaceResult.Status.OK, result)).toCallbackScript(this.callback));
         // Dismissal follows the load, so a failed report leaves the dialog open.
         dialog.dismiss();
      } catch (Exception e) {
         LogUtil.logException(StarPushManager.logTag, StringDecoder.decryptBytesChained(609564421, new byte[0], 715759198), e);
         // Parameter and argument arrays have length 1 when the decoded number exceeds 1 and
         // length 0 otherwise, so the lookup arity depends on that number.
         e.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[0], -1910317867, -1866288041), new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(336417512, 1618526640, new byte[]{5}, 659942175)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(336417512, 1618526640, new byte[]{5}, 659942175)) > 1 ? 1 : 0]);
         StringBuilder builder = new StringBuilder();
         String firstPart = StringDecoder.decryptBytesBalanced(-288898195, -1696449851, -1229038159, new byte[0], -997845271);
         Class builderClass = builder.getClass();
         String methodName = StringDecoder.decryptBytesPadded(-22046323, -1316054173, 541634252, 755981444, new byte[0]);
         // Length is 1 when the decoded number is above 0, else 0. The next line writes at index 0
         // or 1, chosen by another decoded number, so a mismatch throws
         // ArrayIndexOutOfBoundsException out of onAction.
         Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{-13}, -1503886062, 1551904276, 28731116)) > 0 ? 1 : 0];
         parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(336417512, 1618526640, new byte[]{5}, 659942175)) > 1 ? 1 : 0] = String.class;
         Method method = builderClass.getMethod(methodName, parameterTypes);
         Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{-13}, -1503886062, 1551904276, 28731116)) > 0 ? 1 : 0];
         arguments[Integer.parseInt(StringDecoder.decryptBytesLayered(336417512, 1618526640, new byte[]{5}, 659942175)) > 1 ? 1 : 0] = firstPart;
         // The builder method found by decoded name is called with the prefix, and its return is
         // cast to StringBuilder to become the target of the second call.
         StringBuilder firstBuilder = (StringBuilder)method.invoke(builder, arguments);
         // An ERROR result carries no JSON data; only the callback name goes into the failure
         // script.
         String script = new WebinterfaceResult(WebinterfaceResult.Status.ERROR).toFailureCallbackScript(this.callback);
         Class firstBuilderClass = firstBuilder.getClass();
         String secondMethodName = StringDecoder.decryptBytesPadded(-22046323, -1316054173, 541634252, 755981444, new byte[0]);
         Class[] secondParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{-13}, -1503886062, 1551904276, 28731116)) > 0 ? 1 : 0];
         secondParameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(336417512, 1618526640, new byte[]{5}, 659942175)) > 1 ? 1 : 0] = String.class;
         Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParameterTypes);
         Object[] secondArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{-13}, -1503886062, 1551904276, 28731116)) > 0 ? 1 : 0];
         secondArguments[Integer.parseInt(StringDecoder.decryptBytesLayered(336417512, 1618526640, new byte[]{5}, 659942175)) > 1 ? 1 : 0] = script;
         StringBuilder secondBuilder = (StringBuilder)secondMethod.invoke(firstBuilder, secondArguments);
         // A no-argument method with a decoded name yields the String that is loaded.
         String url = (String)secondBuilder.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[0], -1289549879, 1778316164)).invoke(secondBuilder);
         WebView webView = StarPushManager.getWebView15(this.manager);
         // The String is passed to a one-String-parameter method, found by decoded name, on the
         // WebView from the second accessor.
         webView.getClass().getMethod(StringDecoder.decryptBytesHashed(55669443, -2121103405, new byte[0]), String.class).invoke(webView, url);
      }
   }
}
