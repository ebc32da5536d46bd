package com.fendetra.fidota.tlv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The rules of the TLV reader and writer: little-endian tag and length, one level of children, the
 * bounds it enforces.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoTlvParserTest {

    private static List<TLVData> children(TLVData outer) {
        List<TLVData> list = new ArrayList<TLVData>();
        for (Iterator<TLVData> it = TLVParser.constructIterator(outer.getTLVData()); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }

    @Test
    public void childrenAreReadBackInOrderWithAnEmptyLastOne() {
        TLVData outer = new TLVData(0x3E01);
        outer.addTLV(0x2E01, (short) 0x0102);
        outer.addTLV(0x2E02, (byte[]) null);

        assertArrayEquals(new byte[] { 0x01, 0x3E, 10, 0, 0x01, 0x2E, 2, 0, 0x02, 0x01, 0x02, 0x2E, 0, 0 }, outer.getTLVData());
        List<TLVData> read = children(outer);
        assertEquals(2, read.size());
        assertArrayEquals(new byte[] { 0x02, 0x01 }, read.get(0).getValue());
        assertEquals(0x2E02, read.get(1).getTag());
        assertNull(read.get(1).getValue());
    }

    @Test(expected = MaxLengthException.class)
    public void aLengthBeyondTheDataIsRefused() {
        new TLVParser(new byte[] { 0x01, 0x2E, 3, 0, 9, 9 });
    }

    @Test(expected = MaxLengthException.class)
    public void aValueOfFullLengthIsRefused() {
        new TLVData(0x2E01).addValue(new byte[0xFFFF]);
    }

    @Test
    public void aSingleTagIsFoundByItsShortFormAndTheLastOneWins() {
        TLVData outer = new TLVData(0x3E01);
        outer.addTLV(0x8001, (byte) 1);
        outer.addTLV(0x8001, (byte) 2);

        byte[] found = TLVParser.parseSingleTLVTag((short) 0x8001, TLVParser.constructIterator(outer.getTLVData()));
        assertArrayEquals(new byte[] { 0x01, (byte) 0x80, 1, 0, 2 }, found);
    }
}
