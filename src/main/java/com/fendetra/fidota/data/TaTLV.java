/*
 * Provides the shared TLV builders for the request classes. Each record is a 2-byte tag, a 2-byte
 * length and the value, and mergeTLV joins the records in order.
 */
package com.fendetra.fidota.data;

import com.fendetra.fidota.util.Utils;

public class TaTLV {
    String tlvName      = "TaTLV";
    final int tagLength = 2;
    final int lengthFieldLength = 2;
    final int typeLength        = 2;
    final int headerLength      = 4; // tag + length 

    /**
     * The argument is a type code, not a tag, so genTLV(TYPE_GEN) in PinpadPin produces a 6-byte
     * header record under tag 0xCC01.
     */
    protected byte[] genTLV(short tag) { // tag 0xCC01 + length 2 + the given type as value
        byte[] tlv = new byte[tagLength+lengthFieldLength+typeLength];
        short tlvTag = (short)0xCC01;
        short tlvType = 2;

        System.arraycopy(Utils.getBytes(tlvTag),  0, tlv, 0, tagLength); // tag
        System.arraycopy(Utils.getBytes(tlvType), 0, tlv, tagLength, lengthFieldLength); // length 
        System.arraycopy(Utils.getBytes(tag),     0, tlv, tagLength+lengthFieldLength, typeLength); // value 
        return tlv;
    }

    protected byte[] genTLV(short tag, byte[] value) {
        if(value == null)
            return null;

        // valLen both fills the length field and sizes the copy below, so a value must stay within
        // 32767 bytes.
        short valLen = (short)value.length;
        byte[] tlv = new byte[headerLength+value.length]; //4 + value.length

        System.arraycopy(Utils.getBytes(tag),    0, tlv, 0, tagLength); // tag 
        System.arraycopy(Utils.getBytes(valLen), 0, tlv, tagLength, lengthFieldLength); // length 
        System.arraycopy(value,                     0, tlv, headerLength, valLen); // value

        return tlv;
    }

    protected byte[] mergeTLV(byte[][] pack) {
        int tlvSize = 0;
        int packLen = pack.length;
        for(int i = 0; i < packLen; i++) {
            if(pack[i] == null)
                continue;
            tlvSize += pack[i].length;
        }
        // A pack that is all null or all empty returns null instead of an empty array.
        if(tlvSize == 0)
            return null;

        byte[] tlv = new byte[tlvSize];
        int offset = 0;
        for(int i = 0; i < packLen; i++) {
            if(pack[i] == null)
                continue;
            System.arraycopy(pack[i], 0, tlv, offset, pack[i].length);
            offset += pack[i].length;
        }

        return tlv;
    }
}
