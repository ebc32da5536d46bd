/*
 * Confirm button handler that notifies the util's listeners with a fixed long code, where key
 * presses pass 0L instead.
 */
package com.melvivio.nfilter;

import android.view.View;

final class NFilterSerialNumUtilConfirmClickListener
  implements View.OnClickListener
{
  private NFilterSerialNumUtil util;

  NFilterSerialNumUtilConfirmClickListener(NFilterSerialNumUtil util)
  {
    this.util = util;
  }

  @Override
  public final void onClick(View view)
  {
    NFilterSerialNumUtil.notifyListenersOf(this.util, -5743565934200411539L);
  }
}
