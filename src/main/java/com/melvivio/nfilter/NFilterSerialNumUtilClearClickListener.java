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
    // notifyCancel is evaluated first and its result is handed to bindKeysOf.
    NFilterSerialNumUtil.bindKeysOf(this.util, this.util.notifyCancel());
  }
}
