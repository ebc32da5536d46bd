/*
 * On a button click, builds a JSON result with the owner's result value, the memo text from the
 * manager's activity and a decoded constant. It loads a decoded prefix plus an OK callback script
 * for the owner's callback into the manager's WebView. It then invokes the same decoded-name
 * method first on the clicked dialog and then on the parent dialog captured at construction. JSON
 * errors are logged and ignored; any other Throwable is rethrown unchanged through sneakyThrow,
 * which skips the remaining steps.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class StarPushManagerMemoDeleteOkListener implements DialogInterface.OnClickListener {
   /**
    * Dialog captured at construction; it receives the same no-argument call as the clicked dialog,
    * right after it.
    */
   public final DialogInterface parentDialog;
   /**
    * Supplies resultValue, callback and manager, which are read at click time rather than copied
    * here.
    */
   public final StarPushManagerMemoDeleteListener owner;

   public StarPushManagerMemoDeleteOkListener(StarPushManagerMemoDeleteListener owner, DialogInterface parentDialog) {
      this.owner = owner;
      this.parentDialog = parentDialog;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         JSONObject result = new JSONObject();

         // This inner catch guards only the puts; a failing put leaves the later keys out, but the
         // script is still sent.
         try {
            result.put(StringDecoder.decryptBytesBlended(new byte[]{-80, 64}, 205387176, -1346162274, 772170527, 883874014), this.owner.resultValue);
            // Memo text is read at click time through the owner's manager.
            result.put(StringDecoder.decryptBytesFolded(855550488, -1071827442, -556194645, new byte[0]), StarPushManager.getActivity16(this.owner.manager).getMemoMsg());
            result.put(StringDecoder.decryptBytesRotated(new byte[0], 189805770, -2049601424), StringDecoder.decryptBytesPadded(-15270175, 1639031799, -1034027410, -668446359, new byte[0]));
         } catch (Exception e) {
            LogUtil.logException(StarPushManager.logTag, StringDecoder.decryptBytesHashed(-283577500, 1313272140, new byte[0]), e);
         }

         WebView webView = StarPushManager.getWebView13(this.owner.manager);
         StringBuilder builder = new StringBuilder();
         // Decoded prefix passed to the first reflective builder call, ahead of the script.
         String firstPart = StringDecoder.decryptBytesBalanced(1328752694, 258766874, 219491807, new byte[0], 1587220811);
         Class builderClass = builder.getClass();
         String methodName = StringDecoder.decryptBytesMasked(new byte[0], -215758742, -85447108, 1949741916);
         // Length is 1 when the decoded number is above 0, else 0. The write below uses index 0 or
         // 1 from another decoded number, and a mismatch throws ArrayIndexOutOfBoundsException
         // through sneakyThrow.
         Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1572905009, 1236822705, -1446435741, new byte[0], -786153452)) > 0 ? 1 : 0];
         parameterTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(1702673913, 29612530, new byte[0])) > 1 ? 1 : 0] = String.class;
         Method method = builderClass.getMethod(methodName, parameterTypes);
         Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1572905009, 1236822705, -1446435741, new byte[0], -786153452)) > 0 ? 1 : 0];
         arguments[Integer.parseInt(StringDecoder.decryptBytesHashed(1702673913, 29612530, new byte[0])) > 1 ? 1 : 0] = firstPart;
         StringBuilder firstBuilder = (StringBuilder)method.invoke(builder, arguments);
         // Script addressed to the owner's callback, wrapping the JSON result with OK status.
         String script = new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toCallbackScript(this.owner.callback);
         Class firstBuilderClass = firstBuilder.getClass();
         String secondMethodName = StringDecoder.decryptBytesMasked(new byte[0], -215758742, -85447108, 1949741916);
         Class[] secondParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1572905009, 1236822705, -1446435741, new byte[0], -786153452)) > 0 ? 1 : 0];
         secondParameterTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(1702673913, 29612530, new byte[0])) > 1 ? 1 : 0] = String.class;
         Method secondMethod = firstBuilderClass.getMethod(secondMethodName, secondParameterTypes);
         Object[] secondArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1572905009, 1236822705, -1446435741, new byte[0], -786153452)) > 0 ? 1 : 0];
         secondArguments[Integer.parseInt(StringDecoder.decryptBytesHashed(1702673913, 29612530, new byte[0])) > 1 ? 1 : 0] = script;
         StringBuilder secondBuilder = (StringBuilder)secondMethod.invoke(firstBuilder, secondArguments);
         // Zero or one argument slots are passed; a lookup that doesn't match that arity throws
         // NoSuchMethodException.
         String url = (String)secondBuilder.getClass().getMethod(StringDecoder.decryptBytesScrambled(1446129839, new byte[0], 2143639722, 1733782827), new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(1702673913, 29612530, new byte[0])) > 1 ? 1 : 0]).invoke(secondBuilder, new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(1702673913, 29612530, new byte[0])) > 1 ? 1 : 0]);
         // Passes the resulting String to a one-String-parameter method of decoded name on the
         // WebView.
         webView.getClass().getMethod(StringDecoder.decryptBytesHashed(593821378, 424540146, new byte[0]), String.class).invoke(webView, url);
         // The clicked dialog is handled first; if this call throws, the parent dialog call below
         // is skipped.
         dialog.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1547631711, new byte[0], -1325470389, 2045793154)).invoke(dialog);
         DialogInterface memoDialog = this.parentDialog;
         memoDialog.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1547631711, new byte[0], -1325470389, 2045793154)).invoke(memoDialog);
      } catch (Throwable thrown) {
         // Rethrows checked reflection exceptions unchanged, without wrapping them.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
