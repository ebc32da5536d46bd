/*
 * Handles a digit key by touch rather than by click. On press it maps the view tag through
 * indexOfMappedKey, getFakeIndex and keyIndexMap to choose the button to show pressed, and keeps
 * that choice in selectedIndex. On release it unpresses that button, then records the key the same
 * way the click listener does: a masked random array, the first encrypted byte in pData, an
 * advanced index, rebuilt click data and a 0L notification. It ignores other actions and never
 * consumes the event.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

final class NFilterSerialNumUtilKeyTouchListener
  implements View.OnTouchListener
{
  /**
   * From entry 4 on, this table equals the click listener's, so equal decode arguments produce
   * equal strings.
   */
  private static final short[] encoded = { 41, 75, 62, 19, 1, 1, 1, 1, 1, 1, 1, 1, -9, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -40, 35, 3, 8, -15, 13 };
  private static int seed = 222;
  private NFilterSerialNumUtil util;
  private final int[] keyValues;
  private final int[] valueMap;

  NFilterSerialNumUtilKeyTouchListener(NFilterSerialNumUtil util, int[] keyValues, int[] valueMap)
  {
    this.util = util;
    this.keyValues = keyValues;
    this.valueMap = valueMap;
  }

  // builds a string by accumulating the deltas of the encoded table
  private static String decode(int lengthOffset, int start, int tableOffset)
  {
    int length = 12 - lengthOffset;
    short[] table = encoded;
    int tableIndex = 23 - tableOffset;
    // Unlike the click listener, the start argument is added to 49 instead of being subtracted
    // from 51096.
    int value = start + 49;
    char[] chars = new char[length];
    int last = length - 1;
    int pos = 0;
    while (true)
    {
      chars[pos] = (char)value;
      if (pos == last)
        return new String(chars);
      tableIndex++;
      pos++;
      value += table[tableIndex];
    }
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // On a press the tag is mapped through the fake index into keyIndexMap.
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      // selectedIndex must persist until release, because the ACTION_UP branch unpresses
      // keyButton[selectedIndex] without recomputing it.
      this.util.selectedIndex = this.util.keyIndexMap[this.util.getFakeIndex(10, NFilterSerialNumUtil.indexOfMappedKey(this.util, (Integer)view.getTag()))];
      this.util.keyButton[this.util.selectedIndex].setPressed(true);
    }
    else if (event.getAction() == MotionEvent.ACTION_UP)
    {
      this.util.keyButton[this.util.selectedIndex].setPressed(false);
      NFilterSerialNumUtil.clearDeleting(this.util);
      // A full buffer still unpresses the button and clears deleting, but stores nothing.
      if (this.util._maxlength == this.util._INDEX_eDATA)
        return false;
      byte[] pad = this.util.cryptoHelper.GenPadString(1, 10);
      int randSeed = 0xFF & pad[0];
      int slot = 0xFF & pad[1];
      int[] values = this.util.cryptoHelper.GenRandFromSeed(randSeed);
      // The real slot holds the position of the key's value in valueMap, and every other slot
      // holds a random value from the seed.
      values[slot] = NFilterSerialNumUtil.indexOfKey(Integer.valueOf(this.keyValues[((Integer)view.getTag()).intValue()]), this.valueMap);
      String clickData = "";
      String entry = "";
      for (int i = 0; i < values.length; i++)
      {
        entry = new StringBuilder(String.valueOf(entry)).append(values[i]).toString();
      }
      byte[] pData = this.util.pData;
      int dataIndex = this.util._INDEX_eDATA;
      NFilterUtils utils = NFilterUtils.getInstance();
      // 222 & 3 = 2, so start is 0 and tableOffset is 0 | 0x14 = 20. That gives length 10 and
      // value 49 and reads entries 4 to 12, the same result as the click listener's call.
      int lengthOffset = seed & 0x3;
      int start = lengthOffset - 2;
      pData[dataIndex] = utils.encrypt(decode(lengthOffset, start, start | 0x14).intern(), new StringBuilder(String.valueOf(this.keyValues[((Integer)view.getTag()).intValue()])).toString().getBytes())[0];
      this.util.eData[this.util._INDEX_eDATA] = entry;
      this.util._INDEX_eDATA++;
      for (int i = 0; i < this.util._INDEX_eDATA; i++)
      {
        if (!this.util.eData[i].equals(null))
        {
          clickData = new StringBuilder(String.valueOf(clickData)).append(this.util.eData[i]).toString();
        }
        else
        {
          short[] table = encoded;
          // With table[4] - 1 = 0, the tag has length 7, starts at value 110 and reads entries 24
          // to 29. The message gets value 0xC767 + 49 = 51096 and length 12 and reads entries 13
          // to 23, matching the click listener's log strings.
          String tag = decode(5, 61, table[4] - 1).intern();
          int offset = table[4] - 1;
          NFilterLOG.i(tag, decode(offset, 0xC767 | offset, 11).intern());
        }
      }
      this.util.nFilterViewTO.setClickData(clickData.getBytes());
      // Listeners are notified once per recorded key, after the click data is updated.
      NFilterSerialNumUtil.notifyListenersOf(this.util, 0L);
      return false;
    }
    // Any other action falls through here with no state change.
    return false;
  }
}
