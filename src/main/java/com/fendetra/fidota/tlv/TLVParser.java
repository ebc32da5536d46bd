package com.fendetra.fidota.tlv;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parses one little-endian TLV: bytes 0-1 are the tag, 2-3 the length, then the value.
 */
public class TLVParser {
    private TLVData tlv = null;
    private int tag = 0;
    private byte[] value = null;
    private int length = 0;
    public static short TLVPARSER_STATUS_ENDDATA = -1;

    /**
     * TLVParser( byte[] data )
     *
     * Initialize TLVParser instance with BYTE array of data
     *
     * @param data Raw data for TLVData which contains TAG, LENGTH and VALUE
     */
    public TLVParser( byte[] data ) {
        if (data != null) {
            tag = readUint16(data, 0x00);

            // Inputs shorter than 4 bytes read length 0; a one-byte input throws in readUint16
            // before this.
            length = readLength(data, 0x00);
            // Rejects a declared length beyond the available bytes; e.g. 6 bytes of data allow a
            // length of at most 2.
            if (length > Math.max(data.length - 4, 0)) {
                justThrow(new MaxLengthException());
            }
            value = copyValue(data);

            tlv = new TLVData(tag);

            if (value != null) {
                tlv.addValue(value);
            }
        }
    }

    /**
     * int getTag()
     *
     * @return Tag value
     */
    public int getTag() {
        return tag;
    }

    /**
     * int getLength()
     *
     * @return Length value
     */
    public int getLength() {
        return length;
    }

    /**
     * byte[] getValue()
     *
     * @return Value BYTE array which will be used for TLV Merge.
     */
    public byte[] getValue() {
        return value;
    }

    /**
     * TLVData getTLV()
     *
     * @return TLVData instance allocated in TLVParser instance
     */
    public TLVData getTLV() {
        return tlv;
    }

    /**
     * Combines bytes into an unsigned 16-bit value: up 0x12, down 0x34 gives 0x1234.
     */
    private static int toUint16(byte upByte, byte downByte) {
        int result = 0;
        result |= (upByte << 0x08) & 0xFF00;
        result |= (downByte) & 0x00FF;
        return result;
    }

    /**
     * int readUint16(byte[] array, int startIdx)
     *
     * Convert raw BYTE array data to TLV Tag or Length
     *
     * @param array BYTE array
     * @param startIdx Start offset in BYTE array data
     * @return Tag or Value
     */
    private static int readUint16(byte[] array, int startIdx) {
        // Requires two readable bytes at startIdx.
        if (startIdx < 0 || startIdx + 1 >= array.length) {
            justThrow(new MaxLengthException());
        }
        byte upByte = array[startIdx + 1];
        byte downByte = array[startIdx];

        return toUint16(upByte, downByte);
    }

    /**
     * int readLength(byte[] array, int startIdx)
     *
     * Read out TLV Length from the raw data of 4byte TLV
     *
     * @param array BYTE array
     * @param startIdx Start offset in BYTE array data
     * @return Length value
     */
    private static int readLength(byte[] array, int startIdx) {
        if (array.length < 4)
            return 0;
        return readUint16(array, startIdx + 2);
    }

    /**
     * byte[] copyValue( byte[] array )
     *
     * @param array Raw 4byte TLV from which Value Data will be splitted.
     * @return Sliced Value BYTE array
     */
    private byte[] copyValue( byte[] array ) {
        int valueLen = length;
        byte[] value = null;

        if( ( valueLen >= 0 ) && (array != null) ) {
            value = new byte[valueLen];
            // Copies only when more than 4 bytes exist; length 0 gives an empty array.
            if( 4 < array.length )
                System.arraycopy(array, 4, value, 0, valueLen);
            return value;
        }
        return null;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Exception> void justThrow(Exception exception) throws T {
        throw (T) exception;
    }

    /**
     * Reads 4 bytes little-endian at pos; the caller must ensure pos+3 is in range.
     */
    public static int getInt(byte[] value, int pos) {
        int ret = 0x00000000;
        ret = ret | (value[pos]&0x000000FF);
        ret = ret | (value[pos + 1] << 8) & 0x0000FF00;
        ret = ret | (value[pos + 2] << 16) & 0x00FF0000;
        ret = ret | (value[pos + 3] << 24) & 0xFF000000;
        return ret;
    }

    public static short getShort(byte[] value, int pos) {
        short ret = 0x0000;
        ret = (short)(ret | (value[pos]&0x00FF));
        ret = (short)(ret | ((value[pos + 1] << 8) & 0xFF00));
        return ret;
    }

    /**
     * SparseIntArray constructTLVTagArray(ArrayList<Short> tagArr)
     * 	  Map each tag to its index in the list
     */
    public static SparseIntArray constructTLVTagArray(ArrayList<Short> tagArr) {
        SparseIntArray sparseArrayTLV = null;
        if (tagArr != null) {
            int nCount = tagArr.size();
            if (nCount > 0) {
                sparseArrayTLV = new SparseIntArray(nCount);
                for( int i = 0; i < nCount; i++ ) {
                    // Keys are tags widened from short, so tags above 0x7FFF become negative keys
                    // and will not match unsigned tags from getTag.
                    sparseArrayTLV.put(tagArr.get(i), i);
                }
            }
        }
        return sparseArrayTLV;
    }

    /**
     * static byte[] getSingleTLVData(SparseArray<ArrayList<byte[]>> sparseArr, int nTag)
     * 	  Get byte array of data for specific TLV TAG
     */
    public static byte[] getSingleTLVData(SparseArray<ArrayList<byte[]>> sparseArr, int nTag) {
        byte[] baResData = null;
        if (sparseArr != null && sparseArr.get(nTag) != null) {
            // Returns only the first collected value for the tag.
            baResData = sparseArr.get(nTag).get(0);
        }
        return baResData;
    }

    /**
     * static ArrayList<byte[]> getTLVDataArray(SparseArray<ArrayList<byte[]>> sparseArr, int nTag)
     * 	  Get all byte arrays of data for specific TLV TAG
     */
    public static ArrayList<byte[]> getTLVDataArray(SparseArray<ArrayList<byte[]>> sparseArr, int nTag) {
        ArrayList<byte[]> baResData = null;
        if (sparseArr != null && sparseArr.get(nTag) != null) {
            baResData = sparseArr.get(nTag);
        }
        return baResData;
    }

    /**
     * byte[] 	parseSingleTLVTag( short tag, Iterator<TLVData> parser )
     * @param parser : iterator
     * @return TLV data of the last entry with the given tag, or null
     */
    static public byte[] parseSingleTLVTag(short tag, Iterator<TLVData> parser) {
        byte[] result = null;
        if (parser != null) {
            while (parser.hasNext()) {
                TLVData tlv = parser.next();
                // Truncated to short for comparison, so callers pass tags above 0x7FFF as negative
                // shorts. The last match wins and the full TLV is returned, not just its value.
                short nCurTag = (short) tlv.getTag();
                if( nCurTag == tag ) {
                    result = tlv.getTLVData();
                }
            }
        }
        return result;
    }

    /**
     * SparseArray<ArrayList<byte[]>> parseTLVReq( SparseIntArray arrReq, Iterator<TLVData> iter )
     * @param arrReq : TAG array
     * @param iter : iterator
     * @return values grouped by requested tag
     */
    static public SparseArray<ArrayList<byte[]>> parseTLVReq( SparseIntArray arrReq, Iterator<TLVData> iter ) {
        SparseArray<ArrayList<byte[]>> result = null;
        if( arrReq != null && iter != null && arrReq.size() > 0 ) {
            result = new SparseArray<ArrayList<byte[]>>();
            while (iter.hasNext()) {
                TLVData data = iter.next();
                int nCurTag = data.getTag();
                // Only tags present in arrReq are kept. The index stored there is ignored, and
                // each value may be null when empty.
                if (arrReq.get(nCurTag, -1) != -1) {
                    ArrayList<byte[]> arrTemp = null;
                    if (result.get(nCurTag) != null) {
                        arrTemp = result.get(nCurTag);
                    } else {
                        arrTemp = new ArrayList<byte[]>();
                    }
                    arrTemp.add(data.getValue());
                    result.put(nCurTag, arrTemp);
                }
            }
        }
        return result;
    }

    /**
     * Iterator<TLVData> constructIterator( byte[] data )
     * 	  byte[] --> TLVData
     *
     * @param data
     * @return Iterator<TLVData>
     */
    public static Iterator<TLVData> constructIterator( byte[] data ) {
        // Unwraps the outer TLV and iterates over its direct children, so only one level is
        // parsed.
        if( data == null ) {
            return null;
        }

        //1. parse 1st level TLV
        TLVData tlv = new TLVParser(data).getTLV();
        if( tlv == null ) {
            //error, TLV parse error
            return null;
        }

        //my TLV value
        byte[] tlvData = tlv.getValue();
        if( tlvData == null ) {
            return null;
        }

        //2. parse array of same level TLV list
        ArrayList<TLVData> tlvList = departSameLevelTLVs(tlvData);
        if( tlvList == null ) {
            return null;
        }
        return tlvList.iterator();
    }

    /**
     * ArrayList<TLVData> departSameLevelTLVs( byte[] data )
     * 	  byte[] --> ArrayList<TLVData>
     *
     * @param data
     * @return
     */
    public static ArrayList<TLVData> departSameLevelTLVs( byte[] data ) {
        ArrayList<TLVData> tlvList = new ArrayList<TLVData>();
        int index = 0x00;
        if (data == null) {
            return tlvList;
        }

        // Each entry's size is its length field plus a 4-byte header.
        int tlvTotalSize = readLength(data, 0x00);
        tlvTotalSize += 4;
        if (data.length == tlvTotalSize) { //only 1 TLV structure?
            TLVParser parser = new TLVParser(data);
            TLVData tlv = parser.getTLV();
            tlvList.add(tlv);
            return tlvList;
        } else {
            if (data.length < tlvTotalSize) {
                return tlvList;
            }
        }
        while (index < data.length) {
            byte[] subData = new byte[tlvTotalSize];
            if ((index + tlvTotalSize) > data.length) {
                justThrow(new MaxLengthException());
            }
            System.arraycopy(data, index, subData, 0, tlvTotalSize);
            TLVParser parser = new TLVParser(subData);
            TLVData tlv = parser.getTLV();
            //add tlv into list
            tlvList.add(tlv);
            index += tlvTotalSize;
            // Stops when fewer than 4 bytes remain; a trailing zero-length TLV of exactly 4 bytes
            // is still read.
            if (index + 4 > data.length) {
                break;
            }
            tlvTotalSize = readLength(data, index);
            tlvTotalSize += 4;
        }
        return tlvList;
    }

    public static int getMainTag(byte[] rawData) {
        return readUint16(rawData, 0x00);
    }
}
