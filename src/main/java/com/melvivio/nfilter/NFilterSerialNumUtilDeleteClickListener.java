/*
 * Delete button handler: each click calls the util's remove once and touches no other state here.
 */
package com.melvivio.nfilter;

import android.view.View;

final class NFilterSerialNumUtilDeleteClickListener
  implements View.OnClickListener
{
  private NFilterSerialNumUtil util;

  NFilterSerialNumUtilDeleteClickListener(NFilterSerialNumUtil util)
  {
    this.util = util;
  }

  @Override
  public final void onClick(View view)
  {
    this.util.remove();
  }
}
