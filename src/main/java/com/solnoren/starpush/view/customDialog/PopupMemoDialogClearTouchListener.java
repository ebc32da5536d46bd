/*
 * Handles touches on the memo EditText. It can replace the field's text with a decoded string when
 * the touch falls at the field's right end. onTouch makes several reflective checks in a fixed
 * order: an int read from the MotionEvent must match an expected value, and the field must hold
 * text that differs from a decoded comparison string. Last, the touch's float coordinate must lie
 * within the right compound drawable's reach of the view's extent. Only when all three pass is the
 * text replaced and the touch consumed.
 */
package com.solnoren.starpush.view.customDialog;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import unnamed.StringDecoder;

/**
 * Holds the dialog and the EditText it acts on, both fixed at construction.
 */
public class PopupMemoDialogClearTouchListener implements View.OnTouchListener {
    public final PopupMemoDialog popupMemoDialog;
    public final EditText memoEditText;

    public PopupMemoDialogClearTouchListener(PopupMemoDialog dialog, EditText text) {
        popupMemoDialog = dialog;
        memoEditText = text;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            Integer.parseInt(StringDecoder.decryptFourKeysBytes(589537570, -1843620343, 1548319938, 1837830100, new byte[]{}));
            Integer.parseInt(StringDecoder.decryptThreeKeysBytesKey(575362957, -1731809259, 1653343572, new byte[]{-110}, -600221824));
            Integer.parseInt(StringDecoder.decryptMiddleBytes(2028530158, new byte[]{-127}, -50966526));
            Integer.parseInt(StringDecoder.decryptKeyBytesThreeKeys(657618073, new byte[]{}, -384255086, 804086740, 1795383623));
            // The expected value is 1 when the parsed string exceeds 0 and 0 otherwise; the
            // event's int must equal it exactly or the method returns false.
            if (((Integer) event.getClass()
                    .getMethod(StringDecoder.decryptTrailingBytes(1664056816, 204890369, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptFourKeysBytes(589537570, -1843620343, 1548319938, 1837830100, new byte[]{}))
                    > 1 ? 1 : 0])
                    .invoke(event,
                    new Object[Integer.parseInt(StringDecoder.decryptFourKeysBytes(589537570, -1843620343, 1548319938, 1837830100, new byte[]{}))
                    > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decryptThreeKeysBytesKey(575362957, -1731809259, 1653343572,
                    new byte[]{-110}, -600221824)) > 0 ? 1 : 0)) {
                Editable editable = (Editable) memoEditText.getClass()
                        .getMethod(StringDecoder.decryptKeyBytesThreeKeys(-210781131, new byte[]{}, 975443773, -1363465205,
                        1709770364),
                        new Class[Integer.parseInt(StringDecoder.decryptFourKeysBytes(589537570, -1843620343, 1548319938, 1837830100, new byte[]{}))
                        > 1 ? 1 : 0])
                        .invoke(memoEditText,
                        new Object[Integer.parseInt(StringDecoder.decryptFourKeysBytes(589537570, -1843620343, 1548319938, 1837830100,
                        new byte[]{})) > 1 ? 1 : 0]);
                // This only checks that the value read from the Editable is non-null. The text is
                // then fetched again from the EditText rather than reusing editable.
                if ((String) editable.getClass()
                        .getMethod(StringDecoder.decryptTrailingBytes(2135295424, -1176993280, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decryptFourKeysBytes(589537570, -1843620343, 1548319938, 1837830100, new byte[]{}))
                        > 1 ? 1 : 0]).invoke(editable) != null) {
                    Editable currentEditable = (Editable) memoEditText.getClass()
                            .getMethod(StringDecoder.decryptKeyBytesThreeKeys(-210781131, new byte[]{}, 975443773,
                            -1363465205, 1709770364)).invoke(memoEditText);
                    String currentText = (String) currentEditable.getClass()
                            .getMethod(StringDecoder.decryptTrailingBytes(2135295424, -1176993280,
                            new byte[]{})).invoke(currentEditable);
                    String comparedText = StringDecoder.decryptBytesFourKeys(new byte[0], 1737879540, -1935817750, 1958907131, -599012005);
                    // The boolean method takes the decoded comparedText as its single Object
                    // argument; the position test runs only when it returns false.
                    if (!(Boolean) currentText.getClass()
                            .getMethod(StringDecoder.decryptFourKeysBytes(2045172137, 385858801, 1278901928, -1760320562,
                            new byte[]{}), Object.class).invoke(currentText, comparedText)) {
                        float touchPosition = (Float) event.getClass()
                                .getMethod(StringDecoder.decryptTrailingBytes(-1078859607, 737512658, new byte[]{}))
                                .invoke(event);
                        int viewExtent = (Integer) memoEditText.getClass()
                                .getMethod(StringDecoder.decryptBytesFourKeys(new byte[]{}, 255620042,
                                -1922958580, 236096763, 802006688)).invoke(memoEditText);
                        // Third compound drawable: the one on the right side
                        Drawable drawable = ((Drawable[]) memoEditText.getClass()
                                .getMethod(StringDecoder.decryptLeadingBytes(new byte[]{}, 729985182, 239488771)).invoke(memoEditText))[2];
                        // Index 2 of the array must hold a drawable. If the EditText has none
                        // there, drawable.getClass() throws NullPointerException, which rethrow
                        // passes on unchanged.
                        Rect bounds = (Rect) drawable.getClass()
                                .getMethod(StringDecoder.decryptKeyBytesTwoKeys(764171928, new byte[]{},
                                -1423759028, -585955850)).invoke(drawable);
                        // The hit zone is the last N units of the extent, where N is the int read
                        // from the bounds. With an extent of 600 and N of 40 the cut-off is 560,
                        // so a touch at 575 replaces the text and one at 500 falls through.
                        if (touchPosition >= viewExtent - ((Integer) bounds.getClass()
                                .getMethod(StringDecoder.decryptKeyBytesThreeKeys(-1546298416, new byte[]{}, 1418875495, 122422214,
                                1453472582)).invoke(bounds)).intValue()) {
                            // Decoded with exactly the same arguments as comparedText, then passed
                            // as the single CharSequence argument.
                            String replacement = StringDecoder.decryptBytesFourKeys(new byte[0], 1737879540, -1935817750, 1958907131, -599012005);
                            memoEditText.getClass()
                                    .getMethod(StringDecoder.decryptTwoKeysBytesKey(1279290608, -2022900679, new byte[]{},
                                    -2090246644), CharSequence.class).invoke(memoEditText, replacement);
                            // Returning true consumes the touch, so nothing after this listener
                            // handles it.
                            return true;
                        }
                    }
                }
            }
            // A touch that fails any check returns false and is left to the view's own handling.
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any Throwable, checked or not, unchanged; the declared return type exists only so
     * callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
