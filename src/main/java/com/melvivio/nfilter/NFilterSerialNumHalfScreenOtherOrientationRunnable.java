/*
 * Runs as a posted callback that reads the floating view's position in its window and rebuilds a
 * nine-byte string from a delta table. It passes that string, the display size manager's button
 * height and the view's window y coordinate to the top layout's xlargeHalfScreenOrientation.
 */
package com.melvivio.nfilter;

final class NFilterSerialNumHalfScreenOtherOrientationRunnable
  implements Runnable
{
  /**
   * Only entries 4 to 11 are read: the first byte is the start value 108, and each later byte
   * subtracts the next entry.
   */
  private static final byte[] encoded = { 55, 38, -4, -41, 11, -13, 10, -15, 16, 2, -15, 11 };
  private NFilterSerialNum serialNum;

  NFilterSerialNumHalfScreenOtherOrientationRunnable(NFilterSerialNum serialNum)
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
    int value = 108;
    byte[] chars = new byte[9];
    int pos = 0;
    // decodes the string argument from the encoded bytes
    while (true)
    {
      chars[pos] = (byte)value;
      int nextPos = pos + 1;
      if (pos == 8)
      {
        layout.xlargeHalfScreenOrientation(new String(chars, 0).intern(), this.serialNum.displaySizeManager.getBtnHeight(), location[1]);
        return;
      }
      int nextValue = value - encoded[index];
      int nextIndex = index + 1;
      value = nextValue;
      pos = nextPos;
      index = nextIndex;
    }
  }
}
