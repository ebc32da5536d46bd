/*
 * On any touch of the edit field, queues a keyboard-hiding runnable at the front of the layout
 * handler's queue, ahead of already pending messages.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterSerialNumTopLayoutEditTouchListener
  implements android.view.View.OnTouchListener
{
  NFilterSerialNumTopLayout layout;

  NFilterSerialNumTopLayoutEditTouchListener(NFilterSerialNumTopLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    this.layout.handler.postAtFrontOfQueue(new NFilterSerialNumTopLayoutHideKeyboardRunnable(this, view));
    // Returning false leaves the touch unconsumed, so the field's own touch handling still runs.
    return false;
  }
}
