package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

final class NFilterSerialNumUtilDeleteTouchListener
  implements View.OnTouchListener
{
  private NFilterSerialNumUtil util;

  NFilterSerialNumUtilDeleteTouchListener(NFilterSerialNumUtil util)
  {
    this.util = util;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // Action 1 is ACTION_UP; releasing cancels pending what-0 messages without consuming the
    // touch.
    if (event.getAction() == 1)
      this.util.mHandler.removeMessages(0);
    return false;
  }
}
