package com.melvivio.nfilter;

import android.view.View;

final class NFilterSerialNumUtil$10
  implements View.OnLongClickListener
{
  private NFilterSerialNumUtil util;

  NFilterSerialNumUtil$10(NFilterSerialNumUtil util)
  {
    this.util = util;
  }

  @Override
  public final boolean onLongClick(View view)
  {
    // Removing first keeps only one what-0 message queued; returning true consumes the click.
    this.util.mHandler.removeMessages(0);
    this.util.mHandler.sendEmptyMessage(0);
    return true;
  }
}
