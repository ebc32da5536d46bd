package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterSerialNumTopLayout$5
  implements android.view.View.OnTouchListener
{
  NFilterSerialNumTopLayout layout;

  NFilterSerialNumTopLayout$5(NFilterSerialNumTopLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // Posted at the front of the queue; returning false leaves the touch unconsumed.
    this.layout.handler.postAtFrontOfQueue(new NFilterSerialNumTopLayout$5$1(this, view));
    return false;
  }
}
