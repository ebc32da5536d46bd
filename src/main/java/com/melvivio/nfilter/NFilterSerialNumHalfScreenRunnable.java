/*
 * Same flow as the other-orientation runnable, but with a seven-byte string. The floating view's
 * window position is read, and the decoded string, button height and window y go to
 * xlargeHalfScreenOrientation.
 */
package com.melvivio.nfilter;

final class NFilterSerialNumHalfScreenRunnable
  implements Runnable
{
  private static final byte[] encoded = { 94, 4, -35, -86, -3, -7, -6, 15, -12, -15 };
  private NFilterSerialNum serialNum;

  NFilterSerialNumHalfScreenRunnable(NFilterSerialNum serialNum)
  {
    this.serialNum = serialNum;
  }

  @Override
  public final void run()
  {
    int[] location = new int[2];
    this.serialNum.floatingView.getLocationInWindow(location);
    NFilterSerialNumTopLayout layout = this.serialNum.topLayout;
    int index = 4;
    int value = 112;
    byte[] chars = new byte[7];
    int pos = 0;
    // decodes the string argument from the encoded bytes
    while (true)
    {
      chars[pos] = (byte)value;
      if (pos == 6)
      {
        layout.xlargeHalfScreenOrientation(new String(chars, 0).intern(), this.serialNum.displaySizeManager.getBtnHeight(), location[1]);
        return;
      }
      pos++;
      // Each step subtracts the table entry plus 4, and reads entries 4 to 9: six steps for seven
      // bytes.
      value = value - encoded[index] - 4;
      index++;
    }
  }
}
