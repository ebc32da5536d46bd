/*
 * Runnable that keeps a CustomAlertDialog and an AnimationDrawable and, when run, reflectively
 * calls a method on the animation whose name comes from a decoded string. The parameter and
 * argument arrays each get length 1 or 0 from the same decoded comparison, so the lookup and the
 * call agree. Any failure escapes run() unchecked.
 */
package com.solnoren.kbbank.view.customview;

import android.graphics.drawable.AnimationDrawable;

import unnamed.StringDecoder;

public class CustomAlertDialogAnimationRunnable implements Runnable {

    public final CustomAlertDialog alertDialog;
    public final AnimationDrawable animation;

    public CustomAlertDialogAnimationRunnable(CustomAlertDialog dialog, AnimationDrawable animation) {
        this.alertDialog = dialog;
        this.animation = animation;
    }

    @Override
    public void run() {
        try {
            animation.getClass().getMethod(StringDecoder.decryptBytesTwisted(520106417 ,1282866527 ,new byte[]{} ,-1381645817 ,1767791025), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(448992386 ,1083034196 ,new byte[]{} ,-319511493 ,-1447306888)) >1 ? 1 : 0]).invoke(animation, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(448992386 ,1083034196 ,new byte[]{} ,-319511493 ,-1447306888)) > 1 ? 1 : 0]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable passes through
        // unwrapped; the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
