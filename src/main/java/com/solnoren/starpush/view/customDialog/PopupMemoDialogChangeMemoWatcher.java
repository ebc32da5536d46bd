/*
 * Restyles the memo EditText after every text change. It first copies the field's text as a String
 * into the dialog with setInputText, then reads it back with getInputText. If that text is
 * non-null and does not match a decoded comparison string, it shows pop_memo_icon_del as the third
 * of four compound drawables with Text_Black33_12 and pop_memo_box_full_p, then returns. Otherwise
 * it shows pop_memo_icon as the first drawable with Text_Gray88_12 and pop_memo_box_full. Both
 * paths set 10dp left and right padding and zero top and bottom padding. All view calls are
 * reflective with names from StringDecoder, and failures are rethrown unchecked.
 */
package com.solnoren.starpush.view.customDialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.starpush.R;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class PopupMemoDialogChangeMemoWatcher implements TextWatcher {
    public final PopupMemoDialog memoDialog;
    public final EditText memoEditText;

    public PopupMemoDialogChangeMemoWatcher(PopupMemoDialog memoDialog, EditText memoEditText) {
        this.memoDialog = memoDialog;
        this.memoEditText = memoEditText;
    }

    /**
     * Only this callback does work; the other two are empty, so styling follows the text after
     * each edit has been applied to the Editable.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            PopupMemoDialog dialog = memoDialog;
            EditText input = memoEditText;
            Class<?> inputClass = input.getClass();
            String methodName = StringDecoder.decryptBytesFolded(2024367215, -1143151705, 161654888, new byte[]{});
            // Boxed zero is passed to reflective int parameters; Method.invoke unboxes an Integer
            // argument for an int parameter.
            Integer zero = 0;
            Editable textEditable = (Editable) inputClass.getMethod(methodName,
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1457701322, -1526863978, new byte[]{53}, -243541267, 767306055)) > 1 ? 1 : 0])
                    .invoke(input,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1457701322, -1526863978, new byte[]{53}, -243541267, 767306055))
                    > 1 ? 1 : 0]);
            // The stored text is read back through getInputText below, so the branch choice
            // depends on what setInputText kept.
            PopupMemoDialog.setInputText(dialog,
                    (String) textEditable.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -84785913, -1444997930,
                    231526063),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1457701322, -1526863978, new byte[]{53}, -243541267, 767306055))
                    > 1 ? 1 : 0])
                    .invoke(textEditable,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1457701322, -1526863978, new byte[]{53}, -243541267, 767306055))
                    > 1 ? 1 : 0]));
            // A null stored text skips the comparison and falls through to the second styling
            // path.
            if (PopupMemoDialog.getInputText(memoDialog) != null) {
                String inputText = PopupMemoDialog.getInputText(memoDialog);
                String comparedText = StringDecoder.decryptBytesBlended(new byte[0], 1440238355, -1069751359, 1354398944, 906443724);
                Class<?> inputTextClass = inputText.getClass();
                String compareName = StringDecoder.decryptBytesChained(-519356561, new byte[]{}, -1422449199, 889506026, -1189550250);
                // paramTypes has length 1 when the masked value is positive, else 0. The slot
                // index is 1 when the twisted value exceeds 1, else 0, and it must be below the
                // length: with a length-1 array, an index of 0 works, but an index of 1 throws
                // ArrayIndexOutOfBoundsException.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 992949605, -1451624890, 9274085)) > 0 ? 1
                        : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(1457701322, -1526863978, new byte[]{53}, -243541267, 767306055)) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = inputTextClass.getMethod(compareName, paramTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 992949605, -1451624890, 9274085)) > 0
                        ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(1457701322, -1526863978, new byte[]{53}, -243541267, 767306055)) > 1 ? 1 : 0] = comparedText;
                // A true result (a match) leaves this block and uses the second styling path.
                if (!(Boolean) compareMethod.invoke(inputText, compareArgs)) {
                    Context context = PopupMemoDialog.getContext(memoDialog);
                    Resources resources = (Resources) context.getClass()
                            .getMethod(StringDecoder.decryptBytesBalanced(1426775025, -1398534138, -888289339,
                            new byte[]{}, -1526476121)).invoke(context);
                    // Loads the drawable by resource id through a method taking an int.
                    Drawable drawable = (Drawable) resources.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1228889839, -1096559026,
                            new byte[]{}, 1747950779), int.class)
                            .invoke(resources, R.drawable.pop_memo_icon_del);
                    // The two ints are widened to double, multiplied by 1.0 and cast back, so the
                    // bounds keep the read values. With 36 and 36 the bounds become (0, 0, 36,
                    // 36).
                    double firstExtent = ((Integer) drawable.getClass()
                            .getMethod(StringDecoder.decryptBytesFolded(368662465, -1635945878, 1282506501,
                            new byte[]{}))
                            .invoke(drawable)).intValue();
                    double secondExtent = ((Integer) drawable.getClass()
                            .getMethod(StringDecoder.decryptBytesScrambled(1490878935,
                            new byte[]{},
                            800883321, -1303320786)).invoke(drawable)).intValue();
                    drawable.getClass()
                            .getMethod(StringDecoder.decryptBytesBalanced(-2632785, -1785325452, 2002675986,
                            new byte[]{}, -832450375), int.class, int.class,
                            int.class, int.class).invoke(drawable, zero, zero, (int) (firstExtent * 1.0), (int) (secondExtent * 1.0));
                    // Wraps the bounded drawable with gravity 0 and both scale factors at 1.0F.
                    // The same decoded method name used on Resources with an int is then called
                    // here with no parameters.
                    ScaleDrawable scaled = new ScaleDrawable(drawable, 0, 1.0F, 1.0F);
                    Drawable iconDrawable = (Drawable) scaled.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1228889839, -1096559026,
                            new byte[]{}, 1747950779))
                            .invoke(scaled);
                    // The icon is the third of four Drawable arguments; the other three slots are
                    // set to null.
                    memoEditText.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(1106667860, -2072515510,
                            new byte[]{}), Drawable.class, Drawable.class, Drawable.class, Drawable.class)
                            .invoke(memoEditText, null, null, iconDrawable, null);
                    Context styleContext = PopupMemoDialog.getContext(memoDialog);
                    // Applies the style through a method taking a Context and a style id.
                    memoEditText.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -2045617387, -899524940, 782868231), Context.class, int.class)
                            .invoke(memoEditText, styleContext, R.style.Text_Black33_12);
                    // Sets the background through a method taking a drawable resource id.
                    memoEditText.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(1815472312,
                            new byte[]{}, -1590333771), int.class).invoke(memoEditText, R.drawable.pop_memo_box_full_p);
                    // Left and right padding both come from dp_10; top and bottom use the boxed
                    // zero.
                    int paddingLeft = CommonUtil.getDimensionPixelSize(PopupMemoDialog.getContext(memoDialog), R.dimen.dp_10);
                    int paddingRight = CommonUtil.getDimensionPixelSize(PopupMemoDialog.getContext(memoDialog), R.dimen.dp_10);
                    memoEditText.getClass()
                            .getMethod(StringDecoder.decryptBytesScrambled(-617136062, new byte[]{},
                            757115758, 1541768737), int.class, int.class, int.class, int.class)
                            .invoke(memoEditText, paddingLeft, zero, paddingRight, zero);
                    // Returning here keeps the second styling path below from overwriting this
                    // one.
                    return;
                }
            }
            // Reached when the stored text is null or matches the comparison string; the same
            // steps repeat with a different icon, style and background.
            Context context = PopupMemoDialog.getContext(memoDialog);
            Resources resources = (Resources) context.getClass()
                    .getMethod(StringDecoder.decryptBytesBalanced(1426775025, -1398534138, -888289339,
                    new byte[]{}, -1526476121),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(1457701322, -1526863978, new byte[]{53}, -243541267, 767306055))
                    > 1 ? 1 : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(1457701322, -1526863978, new byte[]{53}, -243541267, 767306055))
                    > 1 ? 1 : 0]);
            Drawable drawable = (Drawable) resources.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-1228889839, -1096559026,
                    new byte[]{}, 1747950779), int.class)
                    .invoke(resources, R.drawable.pop_memo_icon);
            double firstExtent = ((Integer) drawable.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(368662465, -1635945878, 1282506501,
                    new byte[]{}))
                    .invoke(drawable)).intValue();
            double secondExtent = ((Integer) drawable.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(1490878935,
                    new byte[]{},
                    800883321, -1303320786)).invoke(drawable)).intValue();
            drawable.getClass()
                    .getMethod(StringDecoder.decryptBytesBalanced(-2632785, -1785325452, 2002675986,
                    new byte[]{}, -832450375), int.class, int.class,
                    int.class, int.class).invoke(drawable, zero, zero, (int) (firstExtent * 1.0), (int) (secondExtent * 1.0));
            ScaleDrawable scaled = new ScaleDrawable(drawable, 0, 1.0F, 1.0F);
            Drawable iconDrawable = (Drawable) scaled.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(-1228889839, -1096559026,
                    new byte[]{}, 1747950779)).invoke(scaled);
            // Here the icon goes in the first slot, so any icon from the other path in the third
            // slot is replaced with null.
            memoEditText.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(1106667860, -2072515510,
                    new byte[]{}),
                    Drawable.class, Drawable.class, Drawable.class, Drawable.class)
                    .invoke(memoEditText, iconDrawable, null, null, null);
            Context styleContext = PopupMemoDialog.getContext(memoDialog);
            memoEditText.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{},
                    -2045617387, -899524940, 782868231), Context.class, int.class)
                    .invoke(memoEditText, styleContext, R.style.Text_Gray88_12);
            memoEditText.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(1815472312,
                    new byte[]{},
                    -1590333771), int.class).invoke(memoEditText, R.drawable.pop_memo_box_full);
            int paddingLeft = CommonUtil.getDimensionPixelSize(PopupMemoDialog.getContext(memoDialog), R.dimen.dp_10);
            int paddingRight = CommonUtil.getDimensionPixelSize(PopupMemoDialog.getContext(memoDialog), R.dimen.dp_10);
            memoEditText.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-617136062, new byte[]{}, 757115758,
                    1541768737), int.class, int.class, int.class, int.class).invoke(memoEditText, paddingLeft, zero, paddingRight, zero);
        } catch (Throwable thrown) {
            // Reflective and parse failures leave the watcher unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    // Rethrows any throwable unchecked, so reflective exceptions pass through the watcher unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
