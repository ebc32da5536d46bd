/*
 * Right-button click handler, mirroring the left-button one: with a
 * DialogInterface.OnClickListener it reflectively calls a decoded (DialogInterface, int) method on
 * it with the Dialog from CustomAlertDialog.getDialog. Without a listener it calls a decoded
 * no-argument method on the Dialog. Every throwable is rethrown unchecked.
 */
package com.solnoren.kbbank.view.customview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class CustomAlertDialogRightButtonListener implements View.OnClickListener {

    public final CustomAlertDialog alertDialog;
    public final DialogInterface.OnClickListener clickListener;

    public CustomAlertDialogRightButtonListener(CustomAlertDialog dialog, DialogInterface.OnClickListener listener) {
        this.alertDialog = dialog;
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {

        try {
            Dialog dialog = CustomAlertDialog.getDialog(alertDialog);

            if (clickListener != null) {
                // callback
                int which = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -995939124 ,1182309315 ,-656193769 ,1506141804)) > -2  ? -1 : -2;
                String methodName = StringDecoder.decryptBytesBlended(new byte[]{}, -2138816429 ,-1157787946 ,-641524136 ,893535458);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(21391610 ,-1233627232 ,new byte[]{-95} ,-868866819 )) <= 3  ? 2 : 3];
                // The two index expressions must resolve to different slots, 0 and 1, or one
                // parameter type stays null and the lookup cannot match.
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(2008321121 ,new byte[]{-22} ,-339105802)) > 1 ? 1 : 0] = DialogInterface.class;
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -2061515299 ,2032202879 ,981548271 ,-1025592019)) > 0 ? 1 : 0] = int.class;
                Method method = clickListener.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(21391610 ,-1233627232 ,new byte[]{-95} ,-868866819 )) > 1  ? 2 : 1];
                // Each argument uses the index expression of its type, pairing the dialog with
                // DialogInterface and which with int.
                args[Integer.parseInt(StringDecoder.decryptBytesShifted(2008321121 ,new byte[]{-22} ,-339105802)) > 1 ? 1 : 0] = dialog;
                args[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -2061515299 ,2032202879 ,981548271 ,-1025592019)) > 0 ? 1 : 0] = which;
                // Method.invoke wraps exceptions thrown by the listener in an
                // InvocationTargetException, which the catch rethrows as is.
                method.invoke(clickListener, args);
            } else {
                dialog.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1382134892 ,-1126020050 ,-1526572210), new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(2008321121 ,new byte[]{-22} ,-339105802)) <= 1  ? 0 : 1]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(2008321121 ,new byte[]{-22} ,-339105802)) > 1  ? 1 : 0]);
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
