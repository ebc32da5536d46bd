/*
 * Left-button click handler: it fetches the underlying Dialog through CustomAlertDialog.getDialog.
 * If a DialogInterface.OnClickListener was supplied, it forwards the click to it by reflection
 * with which set to -2, the value of DialogInterface.BUTTON_NEGATIVE. Otherwise it calls a decoded
 * no-argument method on the Dialog itself. Every throwable is rethrown unchecked.
 */
package com.solnoren.kbbank.view.customview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class CustomAlertDialogLeftButtonListener implements View.OnClickListener {

    public final CustomAlertDialog alertDialog;
    public final DialogInterface.OnClickListener clickListener;

    public CustomAlertDialogLeftButtonListener(CustomAlertDialog dialog, DialogInterface.OnClickListener listener) {
        this.alertDialog = dialog;
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {

        try {
            Dialog dialog = CustomAlertDialog.getDialog(alertDialog);

            if (clickListener != null) {
                // callback
                String methodName = StringDecoder.decryptBytesRotated(new byte[]{}, 1635268783 ,-1024884873);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(878707395 ,-977811554 ,559400329 ,new byte[]{-30} ,-1391625628)) <= 3  ? 2 : 3];
                // The two index expressions must resolve to different slots, 0 and 1, so that both
                // parameter types are filled before the method is looked up by name.
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1001718213 ,new byte[]{-37} ,1924465445 ,898189344)) > 1 ? 1 : 0] = DialogInterface.class;
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(1652399985 ,1155132395 ,new byte[]{-34} ,845438845 ,-526700427)) > 0 ? 1 : 0] = int.class;
                Method method = clickListener.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(878707395 ,-977811554 ,559400329 ,new byte[]{-30} ,-1391625628)) > 1  ? 2 : 1];
                // The arguments reuse the index expressions of the types, so the dialog stays
                // paired with DialogInterface and -2 with int.
                args[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1001718213 ,new byte[]{-37} ,1924465445 ,898189344)) > 1 ? 1 : 0] = dialog;
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(1652399985 ,1155132395 ,new byte[]{-34} ,845438845 ,-526700427)) > 0 ? 1 : 0] = -2;
                // Method.invoke wraps anything the listener throws in an
                // InvocationTargetException, so the catch rethrows that wrapper rather than the
                // listener's own exception.
                method.invoke(clickListener, args);
            } else {
               dialog.getClass().getMethod(StringDecoder.decryptBytesLayered(1599269008 ,-1606764362 ,new byte[]{} ,-1173416785), new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1001718213 ,new byte[]{-37} ,1924465445 ,898189344)) > 1  ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1001718213 ,new byte[]{-37} ,1924465445 ,898189344)) > 1 ?  1 : 0]);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    // rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
