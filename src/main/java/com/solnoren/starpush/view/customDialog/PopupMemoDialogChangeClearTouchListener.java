/*
 * Handles touches on the memo EditText and can replace its text. It runs only when an int read
 * from the event equals 1 or 0, as picked by a StringDecoder value, and when the field's text is
 * non-null and differs from a decoded string. It then compares a float from the event with an int
 * from the field minus an int from the bounds Rect of the third compound drawable. On a hit it
 * sets the text to the decoded string and consumes the touch. Every call on the event, field,
 * drawable and Rect is made by reflection with names from StringDecoder, and any failure is
 * rethrown unchecked.
 */
package com.solnoren.starpush.view.customDialog;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import unnamed.StringDecoder;

public class PopupMemoDialogChangeClearTouchListener implements View.OnTouchListener {
    /**
     * Kept from construction; the touch logic reads only memoEditText.
     */
    public final PopupMemoDialog memoDialog;
    public final EditText memoEditText;

    public PopupMemoDialogChangeClearTouchListener(PopupMemoDialog memoDialog, EditText memoEditText) {
        this.memoDialog = memoDialog;
        this.memoEditText = memoEditText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The four parse results are discarded, but if any decoded string is not a decimal int,
        // NumberFormatException is thrown here and passed on through rethrow before any reflective
        // work.
        try {
            Integer.parseInt(StringDecoder.decryptBytesPadded(29029248, 1435567720, -1377611566, 341005144, new byte[]{80}));
            Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -214271254, 390175828, -1454571862));
            Integer.parseInt(StringDecoder.decryptBytesTwisted(2018487870, -591195959, new byte[]{8}, 2066079146, 1834159427));
            Integer.parseInt(StringDecoder.decryptBytesTwisted(-1098343411, -809488533, new byte[]{-40}, 1742474492, 1314169124));
            // Each array's length is 1 when the parsed value exceeds 1 and 0 otherwise (5 gives 1,
            // 0 or 1 gives 0), and the Class array must match the target method's parameter count.
            // The int read from the event is compared with 1 or 0, depending on whether a second
            // parsed value is positive.
            if (((Integer) event.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(803782755, new byte[]{}, 1437306374),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(29029248, 1435567720, -1377611566, 341005144, new byte[]{80})) > 1
                    ? 1 : 0])
                    .invoke(event,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(29029248, 1435567720, -1377611566, 341005144, new byte[]{80})) > 1
                    ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -214271254, 390175828, -1454571862)) > 0 ? 1 : 0)) {
                Editable editable = (Editable) memoEditText.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 18585004, -504506566, 133802795),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(29029248, 1435567720, -1377611566, 341005144, new byte[]{80}))
                        > 1 ? 1 : 0])
                        .invoke(memoEditText,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(29029248, 1435567720, -1377611566, 341005144, new byte[]{80}))
                        > 1 ? 1 : 0]);
                // A null String here skips all the checks below, so the method returns false.
                if ((String) editable.getClass()
                        .getMethod(StringDecoder.decryptBytesHashed(2091442215, 1341627109, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(29029248, 1435567720, -1377611566, 341005144, new byte[]{80}))
                        > 1 ? 1 : 0]).invoke(editable) != null) {
                    // Fetches the Editable again, this time with the no-argument forms of
                    // getMethod and invoke.
                    Editable currentText = (Editable) memoEditText.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 18585004, -504506566,
                            133802795)).invoke(memoEditText);
                    String content = (String) currentText.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(2091442215, 1341627109,
                            new byte[]{})).invoke(currentText);
                    String comparedText = StringDecoder.decryptBytesChained(-830678777, new byte[0], 330905528, 2033731059, 1703411987);
                    // The comparison goes through a method taking Object on the String; when it
                    // reports a match, the touch is not consumed.
                    if (!(Boolean) content.getClass()
                            .getMethod(StringDecoder.decryptBytesFolded(1632488635, 932952871, 665070631, new byte[]{}),
                            Object.class).invoke(content, comparedText)) {
                        float floatValue = (Float) event.getClass()
                                .getMethod(StringDecoder.decryptBytesHashed(-1197609124, 1577275206, new byte[]{}))
                                .invoke(event);
                        int intValue = (Integer) memoEditText.getClass()
                                .getMethod(StringDecoder.decryptBytesFolded(-1186353461, -1305800064, 647224368,
                                new byte[]{})).invoke(memoEditText);
                        // Third entry of the compound drawables array
                        Drawable drawable = ((Drawable[]) memoEditText.getClass()
                                .getMethod(StringDecoder.decryptBytesShifted(-413163543,
                                new byte[]{}, 1918343397)).invoke(memoEditText))[2];
                        // Throws a NullPointerException if there is no third compound drawable,
                        // and ArrayIndexOutOfBoundsException if the array is shorter than three;
                        // both pass through rethrow.
                        Rect rect = (Rect) drawable.getClass()
                                .getMethod(StringDecoder.decryptBytesFolded(-1147764751, 1872680902, 1304088711,
                                new byte[]{})).invoke(drawable);
                        // The hit zone starts at the field's int minus the Rect's int. With 600
                        // and 48 the threshold is 552, so a touch at 560 hits and one at 540 does
                        // not.
                        if (floatValue >= intValue - ((Integer) rect.getClass()
                                .getMethod(StringDecoder.decryptBytesScrambled(1073085794, new byte[]{}, -1167679900, -1909538747))
                                .invoke(rect)).intValue()) {
                            // Uses the same StringDecoder call and arguments as comparedText.
                            String replacement = StringDecoder.decryptBytesChained(-830678777, new byte[0], 330905528, 2033731059, 1703411987);
                            memoEditText.getClass()
                                    .getMethod(StringDecoder.decryptBytesScrambled(-1741558336, new byte[]{},
                                    -270095171, 1010478020), CharSequence.class).invoke(memoEditText, replacement);
                            // Returning true consumes the touch, so the view's own touch handling
                            // does not run for it.
                            return true;
                        }
                    }
                }
            }
            // Returning false lets the EditText handle the touch as usual.
            return false;
        } catch (Throwable thrown) {
            // rethrow always throws; the throw keyword only satisfies the compiler's need for a
            // return or throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so reflective exceptions pass through the listener unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the same object is thrown, including checked
        // exceptions raised by getMethod or invoke.
        throw (T) thrown;
    }
}
