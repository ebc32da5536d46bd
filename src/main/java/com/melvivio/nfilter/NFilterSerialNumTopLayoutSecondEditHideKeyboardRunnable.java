/*
 * Does the same for the second edit field: decodes a service name, looks it up on the layout's
 * activity as an InputMethodManager and hides the keyboard for the touched view's window token.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class NFilterSerialNumTopLayoutSecondEditHideKeyboardRunnable
  implements Runnable
{
  /**
   * Entries 4 to 14 and the start value 105 match the first edit's runnable, so both build the
   * same service name.
   */
  private static final byte[] encoded = { 96, 114, -116, 99, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8 };
  private final View view;
  private NFilterSerialNumTopLayoutSecondEditTouchListener touchListener;

  NFilterSerialNumTopLayoutSecondEditHideKeyboardRunnable(NFilterSerialNumTopLayoutSecondEditTouchListener touchListener, View view)
  {
    this.touchListener = touchListener;
    this.view = view;
  }

  @Override
  public final void run()
  {
    Activity activity = this.touchListener.layout.activity;
    int index = 3;
    int value = 105;
    byte[] chars = new byte[12];
    int pos = 0;
    // decodes the system service name from the encoded bytes
    while (true)
    {
      chars[pos] = (byte)value;
      index++;
      int nextPos = pos + 1;
      // Entries 0 to 3 of this table are never read.
      if (nextPos == 12)
      {
        ((InputMethodManager)activity.getSystemService(new String(chars, 0).intern())).hideSoftInputFromWindow(this.view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        return;
      }
      // Each step adds the entry minus 3, giving eleven steps for twelve bytes.
      value = value + encoded[index] - 3;
      pos = nextPos;
    }
  }
}
