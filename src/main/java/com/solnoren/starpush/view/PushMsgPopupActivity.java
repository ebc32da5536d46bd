/*
 * A popup screen shows one push message with an icon, a text and two buttons, and sends button
 * presses and the back key to open or close handlers that are not defined here. onCreate picks the
 * layout and looks up the root frame, the text view and both buttons, storing them in fields that
 * onResume reads, so onCreate must run first. onResume sets the background, fills the text and the
 * primary button label from pushMessage or from fallback strings, and shows an icon for the
 * message. Most view calls go through reflection by names resolved at run time, and any failure is
 * rethrown unchecked through sneakyThrow.
 */
package com.solnoren.starpush.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.PImageUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpushlib.model.KBPushMessage;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

// Method names and view ids are decoded at run time; the views are driven through reflection.
public class PushMsgPopupActivity extends PushMsgActivity implements View.OnClickListener {
    /**
     * These four fields stay null until onCreate assigns them, and onResume and onClick use them
     * without checking.
     */
    public TextView messageText;
    public Button primaryButton;
    public Button secondaryButton;
    public FrameLayout rootLayout;

    @Override
    public void onBackPressed() {
        // Back acts exactly like the close button, so the popup is dismissed by the same path and
        // not by the default back handling.
        onClickCloseButton();
    }

    @Override
    public void onClick(View view) {
        try {
            // The view's integer is read through a no-argument method found at run time, so both
            // the parameter array and the argument array must come out with length zero. If they
            // came out with length one, the lookup or the call would not match a no-argument
            // method.
            int id = (Integer) view.getClass().getMethod(StringDecoder.unmask(-1661203845, new byte[]{}, -560750922, 717813102), new Class[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) <= 1 ? 0 : 1]);
            // Each side of the comparison is one of two resource ids, chosen by a decoded integer.
            // Both the choice here and the one in onCreate must pick the same id as the button
            // registered there, or the click is ignored.
            if (id == (Integer.parseInt(StringDecoder.unmask(-2056222772, new byte[]{}, 734817657, -35098028)) > 2131230831 ? R.id.btn_open : R.id.btn_next_year)) {
                onClickOpenButton();
            } else if (id == (Integer.parseInt(StringDecoder.reveal(689938518, new byte[]{}, -1567604134, -1026846362, 862164459)) > 2131230818 ? R.id.btn_close : R.id.btn_change)) {
                onClickCloseButton();
            }
        } catch (Throwable t) {
            // A failure in the target method comes out of Method.invoke wrapped in
            // InvocationTargetException. The wrapper, not the inner cause, is what gets rethrown
            // here.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The window feature has to be requested before setContentView, which the Android
            // window raises an error for if done after content is set.
            requestWindowFeature(Integer.parseInt(StringDecoder.restore(148668568, -1198249103, new byte[]{-5}, -48536768, -1008377230)) > 0 ? 1 : 0);
            // Each view id below starts from a default and is replaced only when a decoded integer
            // passes a fixed threshold. The layout and every id must belong together, or
            // findViewById returns null and a later cast or call fails.
            int layoutId = R.layout.push_memo_layout;
            if (Integer.parseInt(StringDecoder.unmask(-387918610, new byte[]{}, -2007017507, 1938827353)) > 2131427433) {
                layoutId = R.layout.push_popup_layout;
            }
            setContentView(layoutId);
            int rootId = R.id.root_layout;
            if (Integer.parseInt(StringDecoder.decode(-1049315608, new byte[]{}, 1028817025)) > 2131231227) {
                rootId = R.id.screen;
            }
            this.rootLayout = (FrameLayout) findViewById(rootId);
            int messageId = R.id.text_msg;
            if (Integer.parseInt(StringDecoder.unscramble(new byte[]{}, -945429091, 327554832, 503145258)) > 2131231291) {
                messageId = R.id.text_name;
            }
            this.messageText = (TextView) findViewById(messageId);
            int openId = R.id.btn_open;
            if (Integer.parseInt(StringDecoder.unmask(-2056222772, new byte[]{}, 734817657, -35098028)) > 2131230833) {
                openId = R.id.btn_pin_login;
            }
            this.primaryButton = (Button) findViewById(openId);
            int closeId = R.id.btn_close;
            if (Integer.parseInt(StringDecoder.reveal(689938518, new byte[]{}, -1567604134, -1026846362, 862164459)) > 2131230820) {
                closeId = R.id.btn_delete;
            }
            this.secondaryButton = (Button) findViewById(closeId);
            Button primary = this.primaryButton;
            Class buttonClass = primary.getClass();
            String methodName = StringDecoder.deobfuscate(1236575249, -2108887953, new byte[]{}, -904485118);
            // The array length and the index used to fill it come from two separate decoded
            // values. They must come out as length one and index zero, or the store throws
            // ArrayIndexOutOfBoundsException.
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.restore(148668568, -1198249103, new byte[]{-5}, -48536768, -1008377230)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method method = buttonClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.restore(148668568, -1198249103, new byte[]{-5}, -48536768, -1008377230)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) > 1 ? 1 : 0] = this;
            // The activity itself is passed as the View.OnClickListener, which is what routes
            // presses into onClick above. The secondary button gets the same call in a single
            // statement below.
            method.invoke(primary, arguments);
            Button secondary = this.secondaryButton;
            secondary.getClass().getMethod(StringDecoder.deobfuscate(1236575249, -2108887953, new byte[]{}, -904485118), View.OnClickListener.class).invoke(secondary, this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The background source is a static flag on CommonActivity, read again on every
            // resume, so a change to the flag shows the next time the popup resumes.
            if (CommonActivity.useImageBackground) {
                FrameLayout frameLayout = this.rootLayout;
                Resources resources = getResources();
                int drawableId;
                // A drawable id is chosen by a decoded threshold and loaded through a reflective
                // Resources method that takes one int. The result is passed to PImageUtil for the
                // frame.
                if (Integer.parseInt(StringDecoder.decipher(1413985095, -111791070, new byte[]{})) > 2131165624) {
                    drawableId = R.drawable.pop_bg_bk;
                } else {
                    drawableId = R.drawable.nt_radio_p;
                }
                Class resourcesClass = resources.getClass();
                String methodName = StringDecoder.unpack(-94679518, -41584821, 1393076134, new byte[]{}, 1760476192);
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.restore(148668568, -1198249103, new byte[]{-5}, -48536768, -1008377230)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) > 1 ? 1 : 0] = int.class;
                Method method = resourcesClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.restore(148668568, -1198249103, new byte[]{-5}, -48536768, -1008377230)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) > 1 ? 1 : 0] = drawableId;
                PImageUtil.setViewBackground(this, frameLayout, (Drawable) method.invoke(resources, arguments));
            } else {
                FrameLayout layout = this.rootLayout;
                // Without an image background, the frame receives an int that is either 0 or 1,
                // set through a reflective int method.
                int value = Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) > 1 ? 1 : 0;
                Class layoutClass = layout.getClass();
                String methodName = StringDecoder.decode(-1167722704, new byte[]{}, -314832864);
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.restore(148668568, -1198249103, new byte[]{-5}, -48536768, -1008377230)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) > 1 ? 1 : 0] = int.class;
                Method method = layoutClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.restore(148668568, -1198249103, new byte[]{-5}, -48536768, -1008377230)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decrypt(new byte[]{}, -1563199125, 212408081)) > 1 ? 1 : 0] = value;
                method.invoke(layout, arguments);
            }
            // With no message, the text and the primary button both get fixed fallback strings, so
            // the popup still shows content.
            if (this.pushMessage == null) {
                TextView textView = this.messageText;
                String text = StringDecoder.decipher(1262057154, 96853587, new byte[]{});
                textView.getClass().getMethod(StringDecoder.decode(-369469829, new byte[]{}, 1246744766), new Class[]{CharSequence.class}).invoke(textView, text);
                Button button = this.primaryButton;
                String buttonText = StringDecoder.expand(314226692, -929984608, -1975570096, -136079411, new byte[]{});
                button.getClass().getMethod(StringDecoder.decode(-369469829, new byte[]{}, 1246744766), new Class[]{CharSequence.class}).invoke(button, buttonText);
            } else {
                TextView textView = this.messageText;
                KBPushMessage message = this.pushMessage;
                String text = (String) message.getClass().getMethod(StringDecoder.unpack(-1681976194, 1365843355, -1425897688, new byte[]{}, 1040135628), new Class[0]).invoke(message, new Object[0]);
                textView.getClass().getMethod(StringDecoder.decode(-369469829, new byte[]{}, 1246744766), new Class[]{CharSequence.class}).invoke(textView, text);
                KBPushMessage actionMessage = this.pushMessage;
                // Only when the message's action type is PUSH_ACTION_NONE is the primary label
                // replaced with the fallback text. For any other action type the label from the
                // layout stays.
                if (((KBPushMessage.PUSH_ACTION_TYPE) actionMessage.getClass().getMethod(StringDecoder.expand(951820767, -1787901904, 1778962737, 1294243708, new byte[]{}), new Class[0]).invoke(actionMessage, new Object[0])) == KBPushMessage.PUSH_ACTION_TYPE.PUSH_ACTION_NONE) {
                    Button button = this.primaryButton;
                    String buttonText = StringDecoder.expand(314226692, -929984608, -1975570096, -136079411, new byte[]{});
                    button.getClass().getMethod(StringDecoder.decode(-369469829, new byte[]{}, 1246744766), new Class[]{CharSequence.class}).invoke(button, buttonText);
                }
            }
            // The icon is set only when a message exists. An integer taken from the message's
            // PUSH_1DEPTH_CODE is passed to getPushIcon, and the Drawable it returns is set on
            // iv_pushIcon by a reflective call.
            if (this.pushMessage != null) {
                KBPushMessage message = this.pushMessage;
                KBPushMessage.PUSH_1DEPTH_CODE code = (KBPushMessage.PUSH_1DEPTH_CODE) message.getClass().getMethod(StringDecoder.expand(928302534, -476673543, -1080504479, -1580707675, new byte[]{}), new Class[0]).invoke(message, new Object[0]);
                Drawable pushIcon = getPushIcon((Integer) code.getClass().getMethod(StringDecoder.decrypt(new byte[]{}, 167975621, -348201417), new Class[0]).invoke(code, new Object[0]));
                ImageView iconView = (ImageView) findViewById(R.id.iv_pushIcon);
                iconView.getClass().getMethod(StringDecoder.decode(-1469736153, new byte[]{}, 260087823), new Class[]{Drawable.class}).invoke(iconView, pushIcon);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable from the reflective calls unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without a throws clause. The return type lets callers write "throw sneakyThrow(t)" so
        // the compiler sees that the catch block ends.
        throw (T) thrown;
    }
}
