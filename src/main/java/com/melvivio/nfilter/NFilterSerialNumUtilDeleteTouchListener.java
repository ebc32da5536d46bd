/*
 * Watches touches on the delete key so that lifting the finger stops the what-0 messages the
 * long-click listener queued on the util handler.
 */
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
    // Releasing cancels pending what-0 messages without consuming the
    // touch.
    if (event.getAction() == MotionEvent.ACTION_UP)
      this.util.mHandler.removeMessages(0);
    // Returning false leaves click and long-click detection to the view.
    return false;
  }
}
