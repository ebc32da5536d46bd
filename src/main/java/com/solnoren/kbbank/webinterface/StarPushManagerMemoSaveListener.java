/*
 * Handles the save action of a memo popup by running up to two reflective checks before reporting
 * a result. Each check calls a one-Object String method, found by a decoded name, on a decoded
 * reference text. The first passes the manager's memo message; the second passes a value derived
 * from the reloaded message. Saving happens only when the message is non-null, both checks return
 * false and the derived value is non-null. Then an OK result goes to the memo result web view, the
 * dialog gets a reflective call, and the method returns. Every other case shows a confirm dialog.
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

public class StarPushManagerMemoSaveListener implements PopupMemoDialog.OnClickListener {
    /**
     * Source of the memo text accessors, the result web view and both confirm activities.
     */
    public final StarPushManager manager;
    /**
     * Copied into the JSON result under a decoded key when saving.
     */
    public final String memo;
    /**
     * Used only to render the OK script on the save path.
     */
    public final String callback;

    public  StarPushManagerMemoSaveListener(StarPushManager manager, String memo, String callback){
        this.manager = manager;
        this.memo = memo;
        this.callback = callback;
    }

    @Override
    public void onAction(DialogInterface dialog) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Declared before the branches because two confirm paths assign and use them.
        CommonActivity activity;
        String message;
        // A null message skips every check and falls through to the outer confirm dialog.
        if (StarPushManager.getMemoSourceForCheck(manager).getMemoMsg() != null) {
            // Compare the memo against a decoded reference text
            String firstText = StringDecoder.decodeFourthBytesFourInts(-1639396550, -233746887, -994383512,
                    new byte[0], 1461548054);
            // Fetched through a different accessor than the null check, so this value is read
            // separately.
            String memoMsg = StarPushManager.getMemoSourceForCompare(manager).getMemoMsg();
            Class textClass = firstText.getClass();
            String checkName = StringDecoder.decodeThirdBytesThreeInts(2087339308, -1389318874, new byte[]{},
                    -322014656);
            // The array length and the slot index come from different parsed values; the index
            // must be below the length.
            Class[] checkParams = new Class[Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(155601566,
                    new byte[]{}, 1690950778)) > 0 ? 1 : 0];
            checkParams[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1144501432, -357585467, new byte[]{},
                    118602396, -2051317277)) > 1 ? 1 : 0] = Object.class;
            // A public String method taking Object, looked up by a decoded name, is invoked on the
            // reference text with the memo message. Its Boolean result is unboxed, so a null
            // return would throw NullPointerException.
            Method checkMethod = textClass.getMethod(checkName, checkParams);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(155601566,
                    new byte[]{}, 1690950778)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1144501432, -357585467, new byte[]{},
                    118602396, -2051317277)) > 1 ? 1 : 0] = memoMsg;
            // A false result continues toward saving; true goes to the inner confirm dialog.
            if (!(Boolean) checkMethod.invoke(firstText, checkArgs)) {
                // If this reloaded message is null, currentMemo.getClass() throws
                // NullPointerException, which nothing here catches.
                String currentMemo = StarPushManager.getMemoSourceForReload(manager).getMemoMsg();
                // The same reflective method is invoked twice on currentMemo: once for this null
                // test and again to get processedMemo.
                if ((String) currentMemo.getClass()
                        .getMethod(StringDecoder.decodeFourthBytesFourInts(-600728190, 1866428540, -1862925833,
                        new byte[]{}, 1687680458),
                        new Class[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1144501432, -357585467,
                        new byte[]{}, 118602396, -2051317277)) > 1 ? 1 : 0])
                        .invoke(currentMemo,
                        new Object[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1144501432, -357585467,
                        new byte[]{}, 118602396, -2051317277)) > 1 ? 1 : 0]) != null) {
                    // Same decoder call and arguments as firstText, so both checks use the same
                    // reference text.
                    String secondText = StringDecoder.decodeFourthBytesFourInts(-1639396550, -233746887, -994383512,
                            new byte[0], 1461548054);
                    // A second invocation of the method from the null test; its result is the
                    // second check's argument.
                    String processedMemo = (String) currentMemo.getClass()
                            .getMethod(StringDecoder.decodeFourthBytesFourInts(-600728190, 1866428540, -1862925833,
                            new byte[]{}, 1687680458),
                            new Class[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1144501432, -357585467,
                            new byte[]{}, 118602396, -2051317277)) > 1 ? 1 : 0])
                            .invoke(currentMemo,
                            new Object[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1144501432, -357585467,
                            new byte[]{}, 118602396, -2051317277)) > 1 ? 1 : 0]);
                    Class secondTextClass = secondText.getClass();
                    String secondCheckName = StringDecoder.decodeThirdBytesThreeInts(2087339308, -1389318874,
                            new byte[]{}, -322014656);
                    Class[] secondCheckParams = new Class[Integer.parseInt(StringDecoder.decodeSecondBytesTwoInts(
                            155601566, new byte[]{}, 1690950778)) > 0 ? 1 : 0];
                    secondCheckParams[Integer.parseInt(StringDecoder.decodeThirdBytesFourInts(-1144501432, -357585467,
                            new byte[]{}, 118602396, -2051317277)) > 1 ? 1 : 0] = Object.class;
                    // invoke's varargs pass processedMemo as the single argument. False leads to
                    // saving; true falls to the inner confirm dialog.
                    if (!(Boolean) secondTextClass.getMethod(secondCheckName, secondCheckParams)
                            .invoke(secondText, processedMemo)) {
                        // A failed put is logged and the rest are skipped, but the result is still
                        // sent even if it holds fewer than three entries.
                        JSONObject result = new JSONObject();
                        try {
                            result.put(StringDecoder.decodeThirdBytesThreeInts(639487779, 629599249, new byte[]{},
                                    -509741293), memo);
                            // This entry reads the memo message through yet another accessor.
                            result.put(StringDecoder.decodeTrailingBytesTwoInts(-1532358028, 1004475487, new byte[]{}),
                                    StarPushManager.getMemoSourceForResult(manager).getMemoMsg());
                            // Both key and value of this entry come from the decoder, not from the
                            // memo.
                            result.put(StringDecoder.decodeLeadingBytesTwoInts(new byte[]{}, 1071452262, -508920265),
                                    StringDecoder.decodeThirdBytesThreeInts(-254156426, 1251460708, new byte[]{},
                                    1818107863));
                        } catch (Exception e) {
                            LogUtil.logException(StarPushManager.logTag,
                                    StringDecoder.decodeSecondBytesTwoInts(86841039,
                                    new byte[]{}, 1518125157), e);
                        }
                        // Pass the result script to the web view, then close the dialog
                        WebView webView = StarPushManager.getMemoResultWebView(manager);
                        // Both builder calls look up the same decoded name with a String
                        // parameter, and each returns the builder used next.
                        StringBuilder builder = new StringBuilder();
                        String scriptPrefix = StringDecoder.decodeTrailingBytesThreeInts(-1917167072, 1324170328,
                                -1307484854, new byte[]{});
                        StringBuilder prefixedBuilder = (StringBuilder) builder.getClass()
                                .getMethod(StringDecoder.decodeThirdBytesFourInts(930647644, -885335268, new byte[]{},
                                -196645803, -2140452862), String.class).invoke(builder, scriptPrefix);
                        // Unlike the close listeners' error scripts, this OK result carries the
                        // JSON object.
                        String resultScript = new WebinterfaceResult(WebinterfaceResult.Status.OK, result)
                                .toScript(callback);
                        StringBuilder fullBuilder = (StringBuilder) prefixedBuilder.getClass()
                                .getMethod(StringDecoder.decodeThirdBytesFourInts(930647644, -885335268, new byte[]{},
                                -196645803, -2140452862), String.class).invoke(prefixedBuilder, resultScript);
                        // A no-argument method found by a decoded name yields the script String.
                        String script = (String) fullBuilder.getClass()
                                .getMethod(StringDecoder.decodeFourthBytesFourInts(1608735870, -1072264233, 1213273944,
                                new byte[]{}, -2019585059)).invoke(fullBuilder);
                        // The script goes to the memo result web view through a String-taking
                        // method found by a decoded name.
                        webView.getClass()
                                .getMethod(StringDecoder.decodeThirdBytesFourInts(-490717395, -1395284210, new byte[]{},
                                1013385301, -1036632528), String.class).invoke(webView, script);
                        // A no-argument dialog method found by a decoded name runs only after the
                        // script was handed over.
                        dialog.getClass()
                                .getMethod(StringDecoder.decodeFourthBytesFourInts(79744719, 402244744, -810068061,
                                new byte[]{}, -993046949)).invoke(dialog);
                        // Returning here stops the fall-through to the inner confirm dialog.
                        return;
                    }
                }
                // Reached when either check returns true or the derived value is null.
                activity = StarPushManager.getInnerConfirmActivity(manager);
                // Same decoder call and arguments as the outer confirm message, so both paths show
                // the same text.
                message = StringDecoder.decodeSecondBytesThreeInts(1768168857,
                        new byte[]{}, 1070080692,
                        1076583590);
                activity.showConfirmDialog(message);
                return;
            }
        }
        // Reached only when the first null check found no message, because every path inside that
        // branch returns.
        activity = StarPushManager.getOuterConfirmActivity(manager);
        message = StringDecoder.decodeSecondBytesThreeInts(1768168857,
                new byte[]{}, 1070080692, 1076583590);
        activity.showConfirmDialog(message);
    }
}
