/*
 * Keeps the memo EditText's look in step with its text and stores that text in the owning dialog.
 * After each edit, afterTextChanged reads the text by reflection, saves it with
 * PopupMemoDialog.setMemo and reads it back with getMemo. A non-null memo that differs from a
 * decoded string gets pop_memo_icon_del in the third drawable slot, Text_Black33_12 and
 * pop_memo_box_full_p. Anything else gets pop_memo_icon in the first slot, Text_Gray88_12 and
 * pop_memo_box_full. Both branches finish with the same dp_10 padding, and the other two
 * TextWatcher callbacks do nothing.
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

/**
 * Bound to one dialog and one EditText at construction. Each afterTextChanged overwrites the
 * dialog's memo, so the dialog always holds the latest text.
 */
public class PopupMemoDialogMemoWatcher implements TextWatcher {
    public final PopupMemoDialog popupMemoDialog;
    public final EditText memoEditText;

    public PopupMemoDialogMemoWatcher(PopupMemoDialog dialog, EditText text) {
        popupMemoDialog = dialog;
        memoEditText = text;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // These are local aliases of the two fields. Later lines read the fields directly,
            // which refer to the same objects.
            PopupMemoDialog dialog = popupMemoDialog;
            EditText editText = memoEditText;
            Class editTextClass = editText.getClass();
            String methodName = StringDecoder.decryptThreeKeysBytes(-289086012, -2112392954, 1442351692, new byte[]{});
            byte[] keyBytes = new byte[1];
            // This boxed zero is reused for every literal 0 argument below: the two leading
            // drawable bounds and the second and fourth padding values.
            Integer zero = 0;
            keyBytes[0] = 100;
            // Both array lengths here are 1 when the parsed value exceeds 1 and 0 otherwise, so
            // the lookup and the invoke agree on arity.
            Editable currentText = (Editable) editTextClass.getMethod(methodName,
                    new Class[Integer.parseInt(StringDecoder.decryptFourKeysBytes(-1374066117, -1939178470, 614778277, -445611198, keyBytes)) > 1 ? 1 : 0])
                    .invoke(editText,
                    new Object[Integer.parseInt(StringDecoder.decryptFourKeysBytes(-1374066117, -1939178470, 614778277, -445611198, new byte[]{}))
                    > 1 ? 1 : 0]);
            // The memo is written before it is read back, so the checks below see the text from
            // this edit, not the previous one.
            PopupMemoDialog.setMemo(dialog,
                    (String) currentText.getClass()
                    .getMethod(StringDecoder.decryptKeyBytesThreeKeys(-1833535649, new byte[]{}, -2010810252,
                    -363047307, 1541898916),
                    new Class[Integer.parseInt(StringDecoder.decryptFourKeysBytes(-1374066117, -1939178470, 614778277, -445611198, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(currentText,
                    new Object[Integer.parseInt(StringDecoder.decryptFourKeysBytes(-1374066117, -1939178470, 614778277, -445611198, new byte[]{}))
                    > 1 ? 1 : 0]));
            // A null memo skips the entered-memo branch and falls through to the empty-state
            // styling.
            if (PopupMemoDialog.getMemo(popupMemoDialog) != null) {
                String memo = PopupMemoDialog.getMemo(popupMemoDialog);
                String comparedText = StringDecoder.decryptThreeKeysBytesKey(-146729569, -1967932174, 1349567895, new byte[0], 944191361);
                Class memoClass = memo.getClass();
                String compareMethodName = StringDecoder.decryptThreeKeysBytes(-400053635, 299227322, -376662650, new byte[]{});
                // Sized 1 when its parsed value exceeds 0, with the slot set to Object.class, so
                // the lookup targets a method taking one Object; the arguments array is built the
                // same way around comparedText.
                Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptTwoKeysBytesTwoKeys(-572224242, -315696989, new byte[]{-52}, 578241684,
                        300039684)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decryptFourKeysBytes(-1374066117, -1939178470, 614778277, -445611198, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = memoClass.getMethod(compareMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptTwoKeysBytesTwoKeys(-572224242, -315696989, new byte[]{-52}, 578241684,
                        300039684)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decryptFourKeysBytes(-1374066117, -1939178470, 614778277, -445611198, new byte[]{})) > 1 ? 1 : 0] = comparedText;
                // A false result selects the entered-memo styling and returns early. A true result
                // falls through to the same styling as a null memo.
                if (!(Boolean) compareMethod.invoke(memo, arguments)) {
                    // Memo entered: delete icon on the right side and the filled style
                    Context context = PopupMemoDialog.getContext(popupMemoDialog);
                    Resources resources = (Resources) context.getClass()
                            .getMethod(StringDecoder.decryptThreeKeysBytesKey(1232695388, 1069399939, -196754499,
                            new byte[]{}, 1864852093))
                            .invoke(context);
                    // The icon is loaded through the Resources of the dialog's context, using an
                    // int-taking method with the drawable id as its argument.
                    Drawable drawable = (Drawable) resources.getClass()
                            .getMethod(StringDecoder.decryptBytesFourKeys(new byte[]{}, -172416349,
                            60811306, -1993542476, 284962460), int.class)
                            .invoke(resources, R.drawable.pop_memo_icon_del);
                    // Each int read from the drawable goes to double and back unchanged. A value
                    // of 48 becomes 48.0, times 1.0 stays 48.0 and casts back to 48, so the four
                    // int arguments are (0, 0, first value, second value).
                    double boundRight = ((Integer) drawable.getClass()
                            .getMethod(StringDecoder.decryptBytesThreeKeys(new byte[]{}, 1015880020, 139965931, -1168479413)).invoke(drawable)).intValue();
                    Double.isNaN(boundRight);
                    double boundBottom = ((Integer) drawable.getClass()
                            .getMethod(StringDecoder.decryptFourKeysBytes(-840135675, -1506307750, -300135359, -1898519058,
                            new byte[]{})).invoke(drawable)).intValue();
                    Double.isNaN(boundBottom);
                    drawable.getClass()
                            .getMethod(StringDecoder.decryptFourKeysBytes(-1202848186, -1101232877, 1883371869, -623209177,
                            new byte[]{}), int.class, int.class, int.class,
                            int.class).invoke(drawable, zero, zero, (int) (boundRight * 1.0), (int) (boundBottom * 1.0));
                    // Wraps the icon with gravity 0 and scale factors of 1.0F. The drawable
                    // obtained from the wrapper by reflection is what gets installed, not the raw
                    // icon.
                    ScaleDrawable scaleDrawable = new ScaleDrawable(drawable, 0, 1.0F, 1.0F);
                    Drawable scaledDrawable = (Drawable) scaleDrawable.getClass()
                            .getMethod(StringDecoder.decryptBytesFourKeys(new byte[]{}, -172416349,
                            60811306, -1993542476, 284962460)).invoke(scaleDrawable);
                    // The scaled icon is the third of four Drawable arguments and the others are
                    // null. The empty branch puts it first, so only one slot is ever filled.
                    memoEditText.getClass()
                            .getMethod(StringDecoder.decryptFourKeysBytes(-709388220, -422785242, 1987723944, -1874873022,
                            new byte[]{}), Drawable.class, Drawable.class, Drawable.class, Drawable.class)
                            .invoke(memoEditText, null, null, scaledDrawable, null);
                    Context styleContext = PopupMemoDialog.getContext(popupMemoDialog);
                    // Applies R.style.Text_Black33_12 through the dialog's context; the empty
                    // branch applies Text_Gray88_12 the same way.
                    memoEditText.getClass()
                            .getMethod(StringDecoder.decryptThreeKeysBytesKey(444529427, 1174762422, 1674916862,
                            new byte[]{},
                            -1349744042), Context.class, int.class).invoke(memoEditText, styleContext, R.style.Text_Black33_12);
                    memoEditText.getClass()
                            .getMethod(StringDecoder.decryptKeyBytesThreeKeys(2138287696,
                            new byte[]{}, -697603114, -1294248922, 27926751), int.class)
                            .invoke(memoEditText, R.drawable.pop_memo_box_full_p);
                    // Both values come from R.dimen.dp_10, so the first and third padding
                    // arguments are equal and the second and fourth are zero.
                    int startPadding = CommonUtil.getDimensionPixelSize(PopupMemoDialog.getContext(popupMemoDialog), R.dimen.dp_10);
                    int endPadding = CommonUtil.getDimensionPixelSize(PopupMemoDialog.getContext(popupMemoDialog), R.dimen.dp_10);
                    memoEditText.getClass()
                            .getMethod(StringDecoder.decryptMiddleBytes(-1676337910, new byte[]{},
                            1763386713), int.class, int.class, int.class, int.class)
                            .invoke(memoEditText, startPadding, zero, endPadding, zero);
                    // Returning here keeps the empty-state styling below from overwriting what
                    // this branch just set.
                    return;
                }
            }
            // No memo: plain icon on the left side and the empty style
            Context context = PopupMemoDialog.getContext(popupMemoDialog);
            // Same array-length rule as above: 1 when the parsed value exceeds 1, else 0, for both
            // the parameter and argument arrays.
            Resources resources = (Resources) context.getClass()
                    .getMethod(StringDecoder.decryptThreeKeysBytesKey(1232695388, 1069399939, -196754499,
                    new byte[]{}, 1864852093),
                    new Class[Integer.parseInt(StringDecoder.decryptFourKeysBytes(-1374066117, -1939178470, 614778277, -445611198, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(StringDecoder.decryptFourKeysBytes(-1374066117, -1939178470, 614778277, -445611198, new byte[]{}))
                    > 1 ? 1 : 0]);
            Drawable drawable = (Drawable) resources.getClass()
                    .getMethod(StringDecoder.decryptBytesFourKeys(new byte[]{}, -172416349,
                    60811306, -1993542476, 284962460), int.class).invoke(resources, R.drawable.pop_memo_icon);
            double boundRight = ((Integer) drawable.getClass()
                    .getMethod(StringDecoder.decryptBytesThreeKeys(new byte[]{}, 1015880020, 139965931, -1168479413)).invoke(drawable)).intValue();
            Double.isNaN(boundRight);
            double boundBottom = ((Integer) drawable.getClass()
                    .getMethod(StringDecoder.decryptFourKeysBytes(-840135675, -1506307750, -300135359, -1898519058,
                    new byte[]{}))
                    .invoke(drawable)).intValue();
            Double.isNaN(boundBottom);
            // Same round trip as in the entered-memo branch: the bounds become (0, 0, first value,
            // second value) with both values unchanged.
            drawable.getClass()
                    .getMethod(StringDecoder.decryptFourKeysBytes(-1202848186, -1101232877, 1883371869, -623209177,
                    new byte[]{}), int.class, int.class, int.class, int.class)
                    .invoke(drawable, zero, zero, (int) (boundRight * 1.0), (int) (boundBottom * 1.0));
            ScaleDrawable scaleDrawable = new ScaleDrawable(drawable, 0, 1.0F, 1.0F);
            Drawable scaledDrawable = (Drawable) scaleDrawable.getClass()
                    .getMethod(StringDecoder.decryptBytesFourKeys(new byte[]{}, -172416349,
                    60811306, -1993542476, 284962460)).invoke(scaleDrawable);
            // The scaled icon goes into the first of the four Drawable arguments, with the rest
            // null.
            memoEditText.getClass()
                    .getMethod(StringDecoder.decryptFourKeysBytes(-709388220, -422785242, 1987723944, -1874873022,
                    new byte[]{}),
                    Drawable.class, Drawable.class, Drawable.class, Drawable.class)
                    .invoke(memoEditText, scaledDrawable, null, null, null);
            Context styleContext = PopupMemoDialog.getContext(popupMemoDialog);
            memoEditText.getClass()
                    .getMethod(StringDecoder.decryptThreeKeysBytesKey(444529427, 1174762422, 1674916862,
                    new byte[]{}, -1349744042),
                    Context.class, int.class).invoke(memoEditText, styleContext, R.style.Text_Gray88_12);
            // Uses pop_memo_box_full here, while the entered-memo branch uses pop_memo_box_full_p
            // through the same int-taking method.
            memoEditText.getClass()
                    .getMethod(StringDecoder.decryptKeyBytesThreeKeys(2138287696,
                    new byte[]{}, -697603114, -1294248922, 27926751), int.class).invoke(memoEditText, R.drawable.pop_memo_box_full);
            int startPadding = CommonUtil.getDimensionPixelSize(PopupMemoDialog.getContext(popupMemoDialog), R.dimen.dp_10);
            int endPadding = CommonUtil.getDimensionPixelSize(PopupMemoDialog.getContext(popupMemoDialog), R.dimen.dp_10);
            // Padding is identical to the entered-memo branch, so only the icon slot, style and
            // box resource differ between the two states.
            memoEditText.getClass()
                    .getMethod(StringDecoder.decryptMiddleBytes(-1676337910, new byte[]{},
                    1763386713), int.class, int.class, int.class, int.class).invoke(memoEditText, startPadding, zero, endPadding, zero);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Left empty; all work happens in afterTextChanged, once the edit is applied.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

    /**
     * Throws the caught Throwable unchanged, checked or not; the return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
