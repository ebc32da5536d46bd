package com.melvivio.nfilter;

import android.view.View;

final class NFilterSerialNumUtilClearClickListener
  implements View.OnClickListener
{
  private NFilterSerialNumUtil util;

  NFilterSerialNumUtilClearClickListener(NFilterSerialNumUtil util)
  {
    this.util = util;
  }

  @Override
  public final void onClick(View view)
  {
    NFilterSerialNumUtil serialNumUtil = this.util;
    // notifyCancel is evaluated first and its result is handed to the accessor.
    NFilterSerialNumUtil.access$2700(serialNumUtil, serialNumUtil.notifyCancel());
  }
}
