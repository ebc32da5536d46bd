/*
 * Handles a digit key click by recording one masked entry in the util's buffers. It makes a random
 * int array from a generated seed, overwrites one randomly chosen slot with the pressed key's
 * mapped index, and joins the whole array into the entry text. It also encrypts the key value and
 * stores the first byte in pData. It then advances the buffer index, joins all entries so far into
 * the view's click data and notifies listeners with 0L.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

final class NFilterSerialNumUtilKeyClickListener
  implements View.OnClickListener
{
  /**
   * Delta table for decode: the first char comes from the arguments, and each later char adds the
   * next entry.
   */
  private static final short[] encoded = { 63, -7, -56, 67, 1, 1, 1, 1, 1, 1, 1, 1, -9, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -40, 35, 3, 8, -15, 13 };
  private static int seed = 38;
  private NFilterSerialNumUtil util;
  private final int[] keyValues;
  private final int[] valueMap;

  NFilterSerialNumUtilKeyClickListener(NFilterSerialNumUtil util, int[] keyValues, int[] valueMap)
  {
    this.util = util;
    this.keyValues = keyValues;
    this.valueMap = valueMap;
  }

  // builds a string by accumulating the deltas of the encoded table
  private static String decode(int start, int lengthOffset, int tableOffset)
  {
    // The index is incremented before each read, so the first delta used is entry 24 -
    // tableOffset, and there are length - 1 reads in all.
    int tableIndex = 23 - tableOffset;
    int value = 51096 - start;
    int length = 12 - lengthOffset;
    short[] table = encoded;
    char[] chars = new char[length];
    int last = length - 1;
    int pos = 0;
    while (true)
    {
      chars[pos] = (char)value;
      int nextPos = pos + 1;
      if (pos == last)
        return new String(chars);
      tableIndex++;
      value += table[tableIndex];
      pos = nextPos;
    }
  }

  @Override
  public final void onClick(View view)
  {
    // clearDeleting runs before the full-buffer check, so it runs even when input is dropped.
    NFilterSerialNumUtil.clearDeleting(this.util);
    // Once the entry count reaches the maximum length, the key is dropped.
    if (this.util._maxlength == this.util._INDEX_eDATA)
      return;
    byte[] pad = this.util.cryptoHelper.GenPadString(1, 10);
    // pad[0] seeds the random array and pad[1] picks the slot that receives the real value; both
    // are masked to 0..255.
    int randSeed = 0xFF & pad[0];
    int slot = 0xFF & pad[1];
    int[] values = this.util.cryptoHelper.GenRandFromSeed(randSeed);
    values[slot] = NFilterSerialNumUtil.indexOfKey(Integer.valueOf(this.keyValues[((Integer)view.getTag()).intValue()]), this.valueMap);
    String clickData = "";
    String entry = "";
    // The entry text is the decimal digits of every slot run together, with no separator.
    for (int i = 0; i < values.length; i++)
    {
      entry = new StringBuilder(String.valueOf(entry)).append(values[i]).toString();
    }
    byte[] pData = this.util.pData;
    int dataIndex = this.util._INDEX_eDATA;
    NFilterUtils utils = NFilterUtils.getInstance();
    // With seed 38, start is 38 | 0xC741 = 0xC767, and start & 0xA = 2, so decode gets value 49
    // and length 10 and reads entries 4 to 12.
    int start = seed | 0xC741;
    // Only the first byte of the encrypted key value is kept, stored at the current index.
    pData[dataIndex] = utils.encrypt(decode(start, start & 0xA, 20).intern(), new StringBuilder(String.valueOf(this.keyValues[((Integer)view.getTag()).intValue()])).toString().getBytes())[0];
    this.util.eData[this.util._INDEX_eDATA] = entry;
    this.util._INDEX_eDATA++;
    for (int i = 0; i < this.util._INDEX_eDATA; i++)
    {
      if (!this.util.eData[i].equals(null))
      {
        clickData = new StringBuilder(String.valueOf(clickData)).append(this.util.eData[i]).toString();
        continue;
      }
      // decode(50986, 5, 0) gives a 7-char tag from value 110 and entries 24 to 29. The message
      // uses decode(0, 0, 11): 12 chars from entries 13 to 23.
      String tag = decode(50986, 5, 0).intern();
      int offset = encoded[4] - 1;
      NFilterLOG.i(tag, decode(offset, offset, offset | 0xB).intern());
    }
    // The click data always covers every entry up to the new index, not just the latest key.
    this.util.nFilterViewTO.setClickData(clickData.getBytes());
    NFilterSerialNumUtil.notifyListenersOf(this.util, 0L);
  }
}
