/*
 * On a long press of delete, restarts the util handler's what-0 message.
 */
package com.melvivio.nfilter;

import android.view.View;

final class NFilterSerialNumUtilDeleteLongClickListener
  implements View.OnLongClickListener
{
  private NFilterSerialNumUtil util;

  NFilterSerialNumUtilDeleteLongClickListener(NFilterSerialNumUtil util)
  {
    this.util = util;
  }

  @Override
  public final boolean onLongClick(View view)
  {
    // Clearing first leaves at most one queued what-0 message, and returning true keeps the click
    // from also firing.
    this.util.mHandler.removeMessages(0);
    this.util.mHandler.sendEmptyMessage(0);
    return true;
  }
}
