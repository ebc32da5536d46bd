/*
 * A pop-up dialog that shows a share message with two buttons, one that calls the share listener
 * and one that calls the close listener. The create factory stores the message and sets whether
 * the dialog can be cancelled. When the dialog is shown, onCreate sets the window feature and
 * background, then buildContentView inflates the layout, fills in the message text and wires both
 * buttons. Most platform calls go through reflection, using method names produced by
 * StringDecoder, and every checked exception is rethrown unchecked through rethrow. The message
 * and both listeners are read only when the dialog is created or a button is clicked, so set them
 * before then.
 */
package com.solnoren.starpush.view.customDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solnoren.starpush.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class PopupShareDialog extends Dialog {
    /**
     * Kept for buildContentView, which passes it to the reflected call that returns the
     * LayoutInflater.
     */
    public Context context = null;

    // 다이얼로그
    public Dialog dialog = null;
    /**
     * Null until onCreate builds and installs the inflated view.
     */
    public View contentView = null;

    /**
     * Read once in buildContentView, so changing it after the dialog is shown does not update the
     * text.
     */
    public String shareMessage;

    /**
     * Stays null unless setShareListener is called; a null value still lets the button run its
     * dialog call.
     */
    public OnClickListener shareListener;
    public OnClickListener closeListener;

    public PopupShareDialog(Context context) {
        super(context);
        this.context = context;
        // The anonymous button listeners and onCreate reach the dialog through this field rather
        // than through this.
        this.dialog = this;
    }

    /**
     * 메세지로 다이얼로그 생성
     */
    public static PopupShareDialog create(Context ctx, String msg) {
        return createWithMessage(ctx, msg);
    }

    /**
     * 다이얼로그 생성
     */
    private static PopupShareDialog createWithMessage(Context ctx, String msg) {
        PopupShareDialog dialog = new PopupShareDialog(ctx);

        dialog.shareMessage = msg;
        // Cancelable is true only when the decoded text parses to an integer greater than 1; a
        // non-numeric result makes Integer.parseInt throw NumberFormatException.
        dialog.setCancelable(Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) > 1);

        return dialog;
    }

    /**
     * Content view 생성
     */
    private View buildContentView()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Inflate the custom view
        Context context = this.context;
        // Loads a class by a decoded name and finds a public method on it that takes one Context;
        // it is invoked with a null target, so it must be static, and its result is cast to
        // LayoutInflater.
        Class<?> targetClass = Class.forName(StringDecoder.decryptBytesFolded(2034018835, -913293050, -2020925612, new byte[]{}));
        String methodName = StringDecoder.decryptBytesScrambled(2130406383, new byte[]{}, -1289177935, -19226969);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{94}, -831385271, -1401513479)) > 0 ? 1 : 0];
        // This slot index comes from a different decoded comparison than the length on the line
        // above, so together they must yield index 0 within a one-element array.
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) > 1 ? 1 : 0] = Context.class;
        Method method = targetClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{94}, -831385271, -1401513479)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) > 1 ? 1 : 0] = context;
        LayoutInflater inflater = (LayoutInflater) method.invoke(null, args);

        // The comparison against 2131427413 selects either popup_share_layout or preference as the
        // layout to inflate.
        int layoutResId = Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 1871251937, -914577141, -1878936545, 249006821))
                <= 2131427413 ? R.layout.popup_share_layout : R.layout.preference;

        // The second lookup is made on the inflater's runtime class, for a method taking an int
        // layout id and a ViewGroup parent.
        targetClass = inflater.getClass();
        methodName = StringDecoder.decryptBytesBalanced(-341342014, -1213359663, 1494142139, new byte[]{}, 1664430401);
        paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesFolded(-10702300, 754177294, -1660763348, new byte[]{})) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) > 1 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{94}, -831385271, -1401513479)) > 0 ? 1 : 0] = ViewGroup.class;
        method = targetClass.getMethod(methodName, paramTypes);
        args = new Object[Integer.parseInt(StringDecoder.decryptBytesFolded(-10702300, 754177294, -1660763348, new byte[]{})) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) > 1 ? 1 : 0] = layoutResId;
        // A null parent inflates the view without attaching it; onCreate attaches it through
        // setContentView.
        args[1] = null;

        View dialogView = (View) method.invoke(inflater, args);

        // 공유 내용 메세지
        TextView titleTextView = (TextView) dialogView.getClass()
                .getMethod(StringDecoder.decryptBytesShifted(-914951736, new byte[]{}, -478154347), int.class)
                .invoke(dialogView, R.id.text_msg);

        String message = this.shareMessage;

        // Sets the message through a reflected method taking a CharSequence, so a null
        // shareMessage is passed straight through.
        titleTextView.getClass()
                .getMethod(StringDecoder.decryptBytesFolded(1111142819, -1876003609, 492239617, new byte[]{}), CharSequence.class)
                .invoke(titleTextView, message);

        // Button 1
        final Button removeButton = (Button) dialogView.getClass()
                .getMethod(StringDecoder.decryptBytesShifted(-914951736, new byte[]{}, -478154347), int.class)
                .invoke(dialogView, R.id.btn_share);

        // Registers the click handler through a reflected method that takes a
        // View.OnClickListener.
        removeButton.getClass()
                .getMethod(StringDecoder.decryptBytesChained(-623018503, 985117595, new byte[]{}, 2110120543), View.OnClickListener.class)
                .invoke(removeButton, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener runs first, then a decoded method on the dialog is invoked;
                        // both branches make the same call, so it runs whether or not a listener
                        // is set.
                        try {
                            Dialog dlg = PopupShareDialog.this.dialog;
                            if (shareListener != null) {
                                shareListener.onDialogAction(dlg);

                                // The parameter and argument arrays share one decoded condition,
                                // so their lengths always match each other.
                                dlg.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1843392276, -2117338160),
                                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{57}, -1706519960, 226485017, 517999573, 1078867155)) > 1 ? 1 : 0])
                                        .invoke(dlg,
                                                new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{57}, -1706519960, 226485017, 517999573, 1078867155)) > 1 ? 1 : 0]);
                            } else {
                                dlg.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1843392276, -2117338160),
                                        new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{57}, -1706519960, 226485017, 517999573, 1078867155)) > 1 ? 1 : 0])
                                        .invoke(dlg,
                                                new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{57}, -1706519960, 226485017, 517999573, 1078867155)) > 1 ? 1 : 0]);
                            }
                        } catch (Throwable undeclared) {
                            // onClick cannot declare checked exceptions, so failures from
                            // reflection or the listener escape unchecked.
                            throw rethrow(undeclared);
                        }
                    }
                });

        // Button 2
        final Button okButton = (Button) dialogView.getClass()
                .getMethod(StringDecoder.decryptBytesShifted(-914951736, new byte[]{}, -478154347), int.class)
                .invoke(dialogView, R.id.btn_close);

        // Same pattern as the share button, but the dialog method invoked afterwards uses a
        // different decoded name.
        okButton.getClass()
                .getMethod(StringDecoder.decryptBytesChained(-623018503, 985117595, new byte[]{}, 2110120543), View.OnClickListener.class)
                .invoke(okButton, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            Dialog dlg = PopupShareDialog.this.dialog;

                            if (closeListener != null) {
                                closeListener.onDialogAction(dlg);

                                dlg.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 282923757, 668301071, -30207058, -1472117803),
                                        new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(683070497, -1409831352, 343741558, 700245534, new byte[]{48})) > 1 ? 1 : 0])
                                        .invoke(dlg,
                                                new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(683070497, -1409831352, 343741558, 700245534, new byte[]{48})) > 1 ? 1 : 0]);
                            } else {
                                dlg.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 282923757, 668301071, -30207058, -1472117803),
                                        new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(683070497, -1409831352, 343741558, 700245534, new byte[]{48})) > 1 ? 1 : 0])
                                        .invoke(dlg,
                                                new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(683070497, -1409831352, 343741558, 700245534, new byte[]{48})) > 1 ? 1 : 0]);
                            }
                        } catch (Throwable undeclared) {
                            // Exceptions from closeListener or the reflected call leave onClick
                            // unchecked, as on the share button.
                            throw rethrow(undeclared);
                        }
                    }
                });

        // The caller must install this view; nothing here attaches it to a window.
        return dialogView;
    }

    /**
     * Null is ignored, so once a listener is set it can be replaced but not cleared.
     */
    public void setShareListener(OnClickListener listener) {
        if (listener != null) {
            shareListener = listener;
        }
    }

    /**
     * Same null rule as setShareListener.
     */
    public void setCloseListener(OnClickListener listener) {
        if (listener != null) {
            closeListener = listener;
        }
    }

    /**
     * Window features must be requested before content is added, so the feature request and
     * background change come first and setContentView comes last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The decoded comparison picks between FEATURE_NO_TITLE and FEATURE_OPTIONS_PANEL.
            requestWindowFeature(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{94}, -831385271, -1401513479)) > 0
                    ? Window.FEATURE_NO_TITLE : Window.FEATURE_OPTIONS_PANEL);
            // set window background
            final Dialog dlg = this.dialog;

            // Obtains the Window from the dialog by a decoded method name, with parameter and
            // argument arrays sized by one shared condition.
            Window window = (Window) dlg.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1697327251, -1547051799, 83169452, -1167817513),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) > 1 ? 1 : 0])
                    .invoke(dlg,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) > 1 ? 1 : 0]);

            // The value is a color resource id, either transparent or black, chosen by comparison
            // against 17170444, not a color value.
            int color = Integer.parseInt(StringDecoder.decryptBytesMixed(-1920649139, new byte[]{}, -866960141, 392050192, 166247465))
                    > 17170444 ? android.R.color.transparent : android.R.color.black;

            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{94}, -831385271, -1401513479)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) > 1 ? 1 : 0] = int.class;
            Method method = window.getClass().getMethod(StringDecoder.decryptBytesPadded(1480335772, 1001903215, 1218583794, 1151775154, new byte[]{}),
                    paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{94}, -831385271, -1401513479)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1284573465, -608159160, new byte[]{79}, 1712367334, 1536005072)) <= 1 ? 0 : 1] = color;
            method.invoke(window, args);

            // The view is built only now, so shareMessage and the listener fields must be set
            // before the dialog is shown.
            this.contentView = buildContentView();
            setContentView(this.contentView);
        } catch (Throwable undeclared) {
            // Reflection errors in onCreate surface as unchecked exceptions instead of being
            // swallowed.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at each call site, so checked exceptions pass through
        // undeclared; the RuntimeException return type lets callers write throw rethrow(...) to
        // end the code path.
        throw (T) thrown;
    }

    /**
     * 다이얼로그 버튼 리스너
     */
    public interface OnClickListener {

        /**
         * Receives the dialog itself, and declares the reflection exceptions so implementations
         * may throw them; the button handlers rethrow them unchecked.
         */
        void onDialogAction(DialogInterface dialog) throws
                ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }
}
