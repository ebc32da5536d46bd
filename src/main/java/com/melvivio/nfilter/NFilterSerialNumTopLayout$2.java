package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterSerialNumTopLayout$2
  implements android.view.View.OnTouchListener
{
  NFilterSerialNumTopLayout layout;

  NFilterSerialNumTopLayout$2(NFilterSerialNumTopLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // Posted at the front of the queue; returning false leaves the touch for other handlers.
    this.layout.handler.postAtFrontOfQueue(new NFilterSerialNumTopLayout$2$1(this, view));
    return false;
  }
}
