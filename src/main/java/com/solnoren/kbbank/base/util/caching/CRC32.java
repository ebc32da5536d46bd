package com.solnoren.kbbank.base.util.caching;

/** CRC-32 (the zip polynomial) of the cached data, whose running value may be set. */
public class CRC32 {

    private static final int[] TABLE = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
            }
            TABLE[n] = c;
        }
    }

    private int crc;

    public void setValue(long value) {
        crc = (int) value;
    }

    public void update(byte[] data, int offset, int length) {
        int c = ~crc;
        for (int i = offset; i < offset + length; i++) {
            c = TABLE[(c ^ data[i]) & 0xff] ^ (c >>> 8);
        }
        crc = ~c;
    }

    public long getValue() {
        return crc & 0xffffffffL;
    }
}
