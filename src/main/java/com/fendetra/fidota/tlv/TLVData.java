/*
 * Builds and serializes TLV records with a 2-byte tag and a 2-byte length, both little-endian.
 * Values are appended as bytes. addTLV(TLVData) serializes the child immediately with getTLVData()
 * and appends those bytes to this node's value. It also keeps the child object in subTlvs, for use
 * by getDataWithTag, getSubTLVList and the rebuilding getTLVData(short). The running length field,
 * not the byte list, supplies the length header. Reaching 0xFFFF throws the checked
 * MaxLengthException unchecked through justThrow.
 */
package com.fendetra.fidota.tlv;

import java.util.ArrayList;
import java.util.Iterator;

public class TLVData {
    private final int tag;
    private final ArrayList<Byte> valueBytes;
    private final ArrayList<TLVData> subTlvs;
    /**
     * Running count of value bytes; it feeds the header written by getTLVData() and can be
     * overridden by setLength.
     */
    private int length = 0;

    public TLVData( int tag ) {
        this.tag = tag;
        this.valueBytes = new ArrayList<>();
        this.subTlvs = new ArrayList<>();
    }

    /**
     * Keeps bits 0-7. Together with highByte, 11787 (0x2E0B) splits into 0B and 2E; bits above 16
     * are dropped.
     */
    private byte lowByte(int tag) {
        return (byte) (tag & 0x00FF);
    }

    private byte highByte(int tag) {
        return (byte) ((tag & 0xFF00) >> 8);
    }

    public void addTLV(int tag, byte value) {
        byte[] val = new byte[1];
        val[0] = value;
        addTLV(tag, val);
    }

    /**
     * Four little-endian bytes, so 5 becomes 05 00 00 00.
     */
    public void addTLV(int tag, int value) {
        byte[] val = new byte[4];
        val[3] = (byte) ((value & 0xFF000000) >> 24);
        val[2] = (byte) ((value & 0xFF0000) >> 16);
        val[1] = (byte) ((value & 0xFF00) >> 8);
        val[0] = (byte) ((value & 0xFF));
        addTLV(tag, val);
    }

    public void addTLV(int tag, short value) {
        int temp = (value&0xFFFF);
        byte[] val = new byte[2];
        val[1] = highByte(temp);
        val[0] = lowByte(temp);
        addTLV(tag, val);
    }

    /**
     * Wraps the bytes in a new leaf TLV. A null value yields an empty leaf, serialized as just its
     * 4 header bytes.
     */
    public void addTLV(int tag, byte[] value) {

        TLVData tlvData = new TLVData(tag);
        tlvData.addBytes(value);
        addTLV(tlvData);
    }

    /**
     * The child is serialized now, so later changes to it do not reach this node's bytes. They do
     * appear in subTlvs and in getTLVData(short).
     */
    public void addTLV(TLVData tlvData) {
        subTlvs.add(tlvData);
        byte data[] = tlvData.getTLVData();
        addBytes(data);
    }

    /**
     * The length here is recomputed from the rebuilt bytes rather than taken from the length
     * field.
     */
    private ArrayList<Byte> toByteList() {
        ArrayList<Byte> list = new ArrayList<>();
        ArrayList<Byte> listSub = new ArrayList<>();

        appendTag(list, this.tag);
        for (TLVData tlvNode : subTlvs) {
            listSub.addAll(tlvNode.toByteList());
        }
        if (subTlvs.isEmpty()) {
            listSub.addAll(valueBytes);
        }

        appendLength(list, listSub.size());
        list.addAll(listSub);
        return list;
    }

    private void appendTag(ArrayList<Byte> list, int value) {
        list.add(lowByte(value));
        list.add(highByte(value));
    }

    private void appendLength(ArrayList<Byte> list, int length) {
        list.add(lowByte(length));
        list.add(highByte(length));
    }

    public void addValue(byte value) {
        byte[] val = new byte[1];
        val[0] = value;
        addValue(val);
    }

    public void addValue(int value) {
        byte[] val = new byte[4];
        val[3] = (byte) ((value & 0xFF000000) >> 24);
        val[2] = (byte) ((value & 0xFF0000) >> 16);
        val[1] = (byte) ((value & 0xFF00) >> 8);
        val[0] = (byte) ((value & 0xFF));
        addValue(val);
    }

    public void addValue(short value) {
        int temp = (value&0xFFFF);
        byte[] val = new byte[2];
        val[1] = highByte(temp);
        val[0] = lowByte(temp);
        addValue(val);
    }

    /**
     * Unlike addBytes, a null array throws NullPointerException. The bytes are appended before the
     * size check, so when it throws they are already in valueBytes but not counted in length. A
     * total of exactly 0xFFFF also throws.
     */
    public void addValue( byte[] value ) {
        for( byte b : value ) {
            valueBytes.add(b);
        }
        if ( (length + value.length) >=  0xFFFF ) {
            justThrow(new MaxLengthException());
        }
        length += value.length;
    }

    /**
     * Null is ignored, which is how addTLV(tag, null) produces an empty value.
     */
    private void addBytes( byte[] value ) {
        if( value == null ) {
            return;
        }
        for( byte b : value ) {
            valueBytes.add(b);
        }

        if ( (length + value.length) >=  0xFFFF ) {
            justThrow(new MaxLengthException());
        }
        length += value.length;
    }

    /**
     * Pre-order depth-first search: this node first, then children in insertion order, returning
     * the first match or null. Nodes filled only through addValue have no children to search.
     */
    public TLVData getDataWithTag( int tag ) {
        TLVData struct = null;
        if( this.tag == tag ) {
            return this;
        }
        for( TLVData tlv : subTlvs ) {
            struct = tlv.getDataWithTag( tag );
            if( struct != null ) {
                break;
            }
        }
        return struct;
    }

    public int getLength() {
        return length;
    }

    /**
     * Changes only the length written into the header by getTLVData(), not the stored bytes.
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * byte[] getValue()
     *
     * @return value bytes, or null when there are none
     */
    public byte[] getValue() {
        byte[] data;
        Iterator<Byte> iter = valueBytes.iterator();
        // A fresh array is built on every call, so callers may modify it without affecting this
        // node.
        data = new byte[valueBytes.size()];
        if (valueBytes.size() > 0) {
            for (int index = 0; index < valueBytes.size(); index++) {
                if (iter.hasNext()) {
                    Byte byt = iter.next();
                    data[index] = byt;
                }
            }
        } else {
            data = null;
        }

        return data;
    }

    /**
     * public int getTag()
     *      Get TAG value
     *
     * @return int
     */
    public int getTag() {
        return this.tag;
    }

    /**
     * public ArrayList<TLVData> getSubTLVList()
     *      Get a list of TLVData instances which are included in sub data region
     *
     * @return an Array list of TLVData instances
     */
    public ArrayList<TLVData> getSubTLVList() {
        return subTlvs;
    }

    /**
     * Counts the stored bytes plus 4, which can differ from 4 + getLength() after setLength.
     */
    public int getWholeLen() {
        int len = 0;
        len += 2 + 2 + valueBytes.size();
        return len;
    }

    /**
     * Example: tag 11787 with value AA BB gives 0B 2E 02 00 AA BB. The length field is masked to
     * 16 bits.
     */
    public byte[] getTLVData() {
        byte[] value = getValue();
        int valueLen = (value != null )? value.length : 0;
        byte[] tlvData = new byte[2 + 2 + valueLen]; // Tag + Length + Value
        int temp = (getTag()&0xFFFF);
        tlvData[0] = lowByte(temp);
        tlvData[1] = highByte(temp);

        temp = (getLength()&0xFFFF);
        tlvData[2] = lowByte(temp);
        tlvData[3] = highByte(temp);

        if( valueLen > 0 ) {
            System.arraycopy(value, 0, tlvData, 4, value.length);
        }
        return tlvData;
    }

    /**
     * The tagSize argument is unused. This rebuilds from subTlvs, or from the value bytes of a node
     * without children, so bytes added via addValue to a node with children are omitted.
     */
    public byte[] getTLVData(short tagSize) {
        ArrayList<Byte> list = toByteList();
        int length = list.size();
        byte[] tlvData = new byte[length];
        for (int index = 0; index < length; index++ ) {
            tlvData[index] = list.get(index);
        }
        return tlvData;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Exception> void justThrow(Exception exception) throws T {
        // At call sites, T is inferred as RuntimeException, so no throws clause or catch is
        // required there.
        throw (T) exception;
    }
}
