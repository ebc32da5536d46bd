// Stands in for the wire format of the native module libPushAgentClientModule (shared with the push-server stand-in).
package com.cynetix.pushagent.core.service;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One frame: a 4-byte header (task code, total length in 2 bytes, message type), then the body:
 * 1-, 2-, 4- and 8-byte big-endian numbers and 2-byte-length strings and byte arrays.
 */
public class PushAgentFrame {
    public static final int TYPE_AID = 0x01;
    public static final int TYPE_READ = 0x02;
    public static final int TYPE_MSG = 0x03;
    public static final int TYPE_REG_ID = 0x04;
    public static final int TYPE_REDIRECT = 0x05;
    public static final int TYPE_MSG_REQUEST = 0x06;
    public static final int TYPE_CANCEL = 0x08;
    public static final int TYPE_AGENT_CONTROL = 0x0a;
    public static final int TYPE_HEALTH_CHECK = 0x0d;
    public static final int TYPE_CLEAR = 0xaa;

    private final int code;
    private final int type;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public PushAgentFrame(int code, int type) {
        this.code = code;
        this.type = type;
    }

    public PushAgentFrame u8(int v) {
        body.write(v);
        return this;
    }

    public PushAgentFrame u16(int v) {
        return u8(v >> 8).u8(v);
    }

    public PushAgentFrame u32(int v) {
        return u16(v >> 16).u16(v);
    }

    public PushAgentFrame u64(long v) {
        return u32((int) (v >> 32)).u32((int) v);
    }

    public PushAgentFrame bytes(byte[] v) {
        if (v == null) v = new byte[0];
        u16(v.length);
        body.write(v, 0, v.length);
        return this;
    }

    public PushAgentFrame str(String v) {
        return bytes(v == null ? null : v.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] toBytes() {
        byte[] b = body.toByteArray();
        int length = b.length + 4;
        if (length > 0xffff) throw new IllegalArgumentException("frame too long: " + length);
        byte[] frame = new byte[length];
        frame[0] = (byte) code;
        frame[1] = (byte) (length >> 8);
        frame[2] = (byte) length;
        frame[3] = (byte) type;
        System.arraycopy(b, 0, frame, 4, b.length);
        return frame;
    }

    /** Reads a frame's body; a field past the end throws IllegalArgumentException. */
    public static class Reader {
        private final byte[] data;
        private final int end;
        private int pos = 4;

        public Reader(byte[] data, int length) {
            if (data == null || length < 4 || length > data.length) throw new IllegalArgumentException("no frame");
            this.data = data;
            this.end = length;
        }

        public int code() {
            return data[0] & 0xff;
        }

        public int type() {
            return data[3] & 0xff;
        }

        public int u8() {
            if (pos >= end) throw new IllegalArgumentException("frame ends at " + pos);
            return data[pos++] & 0xff;
        }

        public int u16() {
            return (u8() << 8) | u8();
        }

        public int u32() {
            return (u16() << 16) | u16();
        }

        public long u64() {
            return ((long) u32() << 32) | (u32() & 0xffffffffL);
        }

        public byte[] bytes() {
            int n = u16();
            if (pos + n > end) throw new IllegalArgumentException("field runs past the frame");
            byte[] v = new byte[n];
            System.arraycopy(data, pos, v, 0, n);
            pos += n;
            return v;
        }

        public String str() {
            return new String(bytes(), StandardCharsets.UTF_8);
        }
    }
}
