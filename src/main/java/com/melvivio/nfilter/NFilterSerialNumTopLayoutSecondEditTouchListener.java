/*
 * Touch listener for the second edit field that posts the second-edit keyboard-hiding runnable at
 * the front of the layout handler's queue.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterSerialNumTopLayoutSecondEditTouchListener
  implements android.view.View.OnTouchListener
{
  NFilterSerialNumTopLayout layout;

  NFilterSerialNumTopLayoutSecondEditTouchListener(NFilterSerialNumTopLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.layout.handler.postAtFrontOfQueue(new NFilterSerialNumTopLayoutSecondEditHideKeyboardRunnable(this, view));
    // False keeps the touch unconsumed, so the field's own handling still runs.
    return false;
  }
}
