/*
 * ImageButton that can draw an extra Drawable over its normal image. Callers set the drawable with
 * setImageBadge and switch it on with setDisplayNewBadge. Each onDraw first draws the button,
 * then, if enabled, computes a box near the top-right corner from two decoded measuring methods on
 * the drawable. Those values are passed to a decoded four-int method, and the drawable is drawn
 * onto the canvas. All drawable calls go through reflection, and failures are rethrown unchecked.
 */
package com.solnoren.kbbank.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import unnamed.StringDecoder;

public class ImageButtonBadge extends ImageButton {

    /**
     * Drawable overlaid on the button; when it is null, nothing extra is drawn even with the badge
     * enabled.
     */
    public Drawable imageBadge;

    /**
     * Checked on each onDraw; changing it does not itself invalidate the view, so the new state
     * appears on the next redraw.
     */
    public boolean displayNewBadge;
    public String newBadgeText;

    public ImageButtonBadge(Context context) {
        super(context);
    }
    public ImageButtonBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ImageButtonBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void drawBadgeImage(Canvas canvas) {
        if (imageBadge != null) {
            int top, left, right;

            try {
                // left sits 10 pixels in from the right edge, minus the first measured value. For
                // example, a width of 100 and a measured 20 give left = 100 - 20 - 10 = 70, and
                // right = 70 + 20 = 90.
                left = getWidth() - ((Integer) imageBadge.getClass().getMethod(StringDecoder.decryptBytesBalanced(1645930705 ,298778724 ,1498607365 ,new byte[]{} ,971291781), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{} ,1722797522 ,-1458474582)) > 1 ? 1 : 0]).invoke(imageBadge, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{} ,1722797522 ,-1458474582)) > 1  ? 1 : 0])) - 10;

                right = left + ((Integer) imageBadge.getClass().getMethod(StringDecoder.decryptBytesBalanced(1645930705 ,298778724 ,1498607365 ,new byte[]{} ,971291781), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{} ,1722797522 ,-1458474582)) > 1 ? 1 : 0]).invoke(imageBadge, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{} ,1722797522 ,-1458474582)) > 1 ? 1 : 0]));
                // A second measured value plus 10 gives top; for example, a measured 20 gives 30.
                top = ((Integer) imageBadge.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{} ,2019897845 ,289059093), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{} ,1722797522 ,-1458474582)) >1  ? 1 : 0]).invoke(imageBadge, new Object[ Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{} ,1722797522 ,-1458474582 ))  > 1 ? 1 : 0])) + 10;

                String methodName = StringDecoder.decryptBytesShifted(-1958646253 ,new byte[]{} ,108846312);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1880957294 ,new byte[]{} ,1955804110)) > 3 ? 4 : 3];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{} ,1722797522 ,-1458474582)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(1238974649 ,-206589076 ,new byte[]{} ,-1593279982)) > 0 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1649050047 ,330807575 ,-113459530 ,new byte[]{} ,-1650447623)) > 3 ? 3 : 2] = int.class;
                paramTypes[3] = int.class;
                // The four ints are passed in the order left, 10, right, top, matching the order
                // of the int slots filled above.
                imageBadge.getClass().getMethod(methodName, paramTypes).invoke(imageBadge,
                        left,
                        10,
                        right,
                        top
                );
                // Drawing happens after the bounds call, so the drawable is painted with the
                // values just computed.
                imageBadge.getClass().getMethod(StringDecoder.decryptBytesLayered(1854569634 ,-1911594840 ,new byte[]{} ,1867126223), Canvas.class).invoke(imageBadge, canvas);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The flag is read before super.onDraw, so the badge decision uses its value at the start
        // of this draw pass.
        boolean displayBadge = displayNewBadge;

        super.onDraw(canvas);

        if (displayBadge) {
            drawBadgeImage(canvas);
        }
    }

    /**
     * Only stores both values; newBadgeText is not read by the drawing code shown here.
     */
    public void setDisplayNewBadge(String newBadgeText, boolean status) {
        this.newBadgeText = newBadgeText;
        this.displayNewBadge = status;
    }

    public void setImageBadge(Drawable image) {
        this.imageBadge = image;
    }

    // rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
