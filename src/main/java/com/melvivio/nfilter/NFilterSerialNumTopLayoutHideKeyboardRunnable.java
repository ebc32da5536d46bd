/*
 * Runs from the front of the layout handler's queue and rebuilds a twelve-byte system service
 * name. It looks that name up on the layout's activity as an InputMethodManager and hides the soft
 * keyboard with HIDE_NOT_ALWAYS.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class NFilterSerialNumTopLayoutHideKeyboardRunnable
  implements Runnable
{
  private static final byte[] encoded = { 67, 21, 100, 4, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8 };
  private final View view;
  private NFilterSerialNumTopLayoutEditTouchListener touchListener;

  NFilterSerialNumTopLayoutHideKeyboardRunnable(NFilterSerialNumTopLayoutEditTouchListener touchListener, View view)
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
      // The index is advanced before it is used, so the first delta read is entry 4 and the last,
      // for the eleventh step, is entry 14.
      index++;
      chars[pos] = (byte)value;
      int nextPos = pos + 1;
      // The window token comes from the touched
      // view.
      if (nextPos == 12)
      {
        ((InputMethodManager)activity.getSystemService(new String(chars, 0).intern())).hideSoftInputFromWindow(this.view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        return;
      }
      // Each step adds the table entry minus 3 to the previous byte, starting from 105.
      value = value + encoded[index] - 3;
      pos = nextPos;
    }
  }
}
