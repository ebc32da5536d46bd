/*
 * Checks the memo text held by the manager's activity before reporting it to the web page. It
 * reads getMemoMsg through several activity accessors and runs two reflective checks: a
 * decoded-name method on a decoded reference string, given first the memo and then a value derived
 * from it. The success path runs only when the memo is non-null, the first check returns false,
 * the derived value is non-null and the second check returns false. That path builds a JSON result
 * with the stored result value and the memo, loads an OK callback script into the WebView and
 * closes the dialog. Every other path shows a confirm dialog with one decoded message.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.view.customDialog.PopupMemoDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class StarPushManagerMemoChangeListener implements PopupMemoDialog.OnClickListener {
   /**
    * Callback name for the OK script sent on success.
    */
   public final String callback;
   /**
    * Stored unchanged in the JSON result under a decoded key.
    */
   public final String resultValue;
   public final StarPushManager manager;

   public StarPushManagerMemoChangeListener(StarPushManager manager, String resultValue, String callback) {
      this.manager = manager;
      this.resultValue = resultValue;
      this.callback = callback;
   }

   /**
    * Exceptions from the reflective lookups and invocations propagate to the caller; only the JSON
    * building is guarded.
    */
   @Override
   public void onAction(DialogInterface dialog) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      CommonActivity activity;
      String message;
      // A null memo skips both checks and falls through to the confirm dialog at the end.
      if(StarPushManager.getActivity10(this.manager).getMemoMsg() != null) {
         String reference = StringDecoder.decryptBytesLayered(1097457496, -2045415714, new byte[0], 36255284);
         String memoMsg = StarPushManager.getActivity11(this.manager).getMemoMsg();
         Class referenceClass = reference.getClass();
         String methodName = StringDecoder.decryptBytesPadded(1869520869, -1748389055, 873296969, 373000985, new byte[0]);
         // Array sizes and indexes are computed from decoded strings at runtime
         Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-20556506, 1750689849, new byte[0], 1819933031, -1837996138)) > 0 ? 1 : 0];
         // Index is 0 or 1 from a second decoded number; an array of length 0, or an index of 1,
         // makes this write throw ArrayIndexOutOfBoundsException.
         parameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1829761903, 1996844913, new byte[0], 1697042050)) > 1 ? 1 : 0] = Object.class;
         // Lookup is for one Object parameter on String, so the decoded name must match a public
         // String method with that signature.
         Method method = referenceClass.getMethod(methodName, parameterTypes);
         Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-20556506, 1750689849, new byte[0], 1819933031, -1837996138)) > 0 ? 1 : 0];
         arguments[Integer.parseInt(StringDecoder.decryptBytesLayered(-1829761903, 1996844913, new byte[0], 1697042050)) > 1 ? 1 : 0] = memoMsg;
         // A true result fails the first check, leaves this block and reaches the final confirm
         // dialog.
         if(!(Boolean)method.invoke(reference, arguments)) {
            String currentMemo = StarPushManager.getActivity13(this.manager).getMemoMsg();
            // Calls a decoded-name method with 0 or 1 arguments on the memo and requires a
            // non-null String. The same call is repeated below to get the value for the second
            // check.
            if((String)currentMemo.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[0], -1196658517, 1214514369, -1935861185), new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1829761903, 1996844913, new byte[0], 1697042050)) > 1 ? 1 : 0]).invoke(currentMemo, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1829761903, 1996844913, new byte[0], 1697042050)) > 1 ? 1 : 0]) != null) {
               String secondReference = StringDecoder.decryptBytesLayered(1097457496, -2045415714, new byte[0], 36255284);
               String memoResult = (String)currentMemo.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[0], -1196658517, 1214514369, -1935861185), new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1829761903, 1996844913, new byte[0], 1697042050)) > 1 ? 1 : 0]).invoke(currentMemo, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1829761903, 1996844913, new byte[0], 1697042050)) > 1 ? 1 : 0]);
               Class secondReferenceClass = secondReference.getClass();
               String secondMethodName = StringDecoder.decryptBytesPadded(1869520869, -1748389055, 873296969, 373000985, new byte[0]);
               Class[] secondParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-20556506, 1750689849, new byte[0], 1819933031, -1837996138)) > 0 ? 1 : 0];
               secondParameterTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(-1829761903, 1996844913, new byte[0], 1697042050)) > 1 ? 1 : 0] = Object.class;
               // Second check uses the same reference string and method name, but on the derived
               // value; false lets the result be reported.
               if(!(Boolean)secondReferenceClass.getMethod(secondMethodName, secondParameterTypes).invoke(secondReference, memoResult)) {
                  JSONObject result = new JSONObject();

                  // A JSON failure is only logged, so the callback still runs with whatever keys
                  // were already put.
                  try {
                     result.put(StringDecoder.decryptBytesScrambled(1174499596, new byte[0], -905534486, 210908265), this.resultValue);
                     // The memo is read again through another accessor instead of reusing memoMsg.
                     result.put(StringDecoder.decryptBytesTwisted(475922416, -1086572497, new byte[0], -232989921, 114472841), StarPushManager.getActivity15(this.manager).getMemoMsg());
                     result.put(StringDecoder.decryptBytesMasked(new byte[0], 469405932, 235421935, 1732705494), StringDecoder.decryptBytesBalanced(-1516365520, -1554066007, 1548591432, new byte[0], -1205169762));
                  } catch (Exception e) {
                     LogUtil.logException(StarPushManager.logTag, StringDecoder.decryptBytesLayered(-1330146545, -1388514287, new byte[0], 1492732511), e);
                  }

                  WebView webView = StarPushManager.getWebView12(this.manager);
                  StringBuilder builder = new StringBuilder();
                  String firstPart = StringDecoder.decryptBytesRotated(new byte[0], 1488904393, -638069926);
                  StringBuilder firstBuilder = (StringBuilder)builder.getClass().getMethod(StringDecoder.decryptBytesTwisted(-2142657944, 970277787, new byte[0], -1764295325, 1484716155), String.class).invoke(builder, firstPart);
                  // The OK result wraps the JSON object, addressed to the stored callback.
                  String script = new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toCallbackScript(this.callback);
                  StringBuilder secondBuilder = (StringBuilder)firstBuilder.getClass().getMethod(StringDecoder.decryptBytesTwisted(-2142657944, 970277787, new byte[0], -1764295325, 1484716155), String.class).invoke(firstBuilder, script);
                  // A no-argument method of decoded name yields the String that is then passed to
                  // the WebView.
                  String url = (String)secondBuilder.getClass().getMethod(StringDecoder.decryptBytesScrambled(1804422105, new byte[0], 1249103854, 1639678234)).invoke(secondBuilder);
                  webView.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[0], -143296743, 106240477), String.class).invoke(webView, url);
                  // The dialog gets a no-argument decoded-name call only on this path; the return
                  // keeps the confirm dialog below from showing.
                  dialog.getClass().getMethod(StringDecoder.decryptBytesShifted(-2073382022, new byte[0], 1077016874, 1885659930, -147495225)).invoke(dialog);
                  return;
               }
            }

            // Reached when the first check passes but the derived value is null or fails the
            // second check.
            activity = StarPushManager.getActivity14(this.manager);
            message = StringDecoder.decryptBytesBlended(new byte[0], -2100591944, -1442455441, -2134724536, 474017246);
            activity.showConfirmDialog(message);
            return;
         }
      }

      // Reached when the memo is null or fails the first check.
      activity = StarPushManager.getActivity12(this.manager);
      message = StringDecoder.decryptBytesBlended(new byte[0], -2100591944, -1442455441, -2134724536, 474017246);
      activity.showConfirmDialog(message);
   }
}
