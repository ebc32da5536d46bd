package com.solnoren.kbbank.base.util;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public final class Util {

    public static int readIntFromString(String s) {
        try {
            return parseNumber((byte[]) s.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(s,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static long readLongFromString(String s) {
        try {
            return readLong((byte[]) s.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(s,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static long readLong(byte buf[]) {
        return parseLongField(buf,
                Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1,
                buf.length);
    }

    public static long parseLongField(byte buf[], int offset, int space) {
        // A space of -1 means: up to the terminating zero
        int sz = space == (Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[]{-80, -74}, 734141444, -1688045856, 1940396511))
                > -2 ? -1 : -2) ? cstrLengthAt(buf, offset) : space;
        long ret = 0L;
        try {
            String s = new String(buf, offset, sz);
            ret = Long.parseLong(s);
        } catch (NumberFormatException ex) {
        }
        return ret;
    }

    public static int encodeInto(byte[] dst, int dstOffset,
            byte[] src, int srcOffset, int maxLength) {
        try {
            int fallback = 0;
            if (src == null) {
                return Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1
                        : fallback;
            }
            int n = src.length;
            Class<?> limitClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String limitName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] limitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method limitMethod = limitClass.getMethod(limitName, limitTypes);
            Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = n;
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = maxLength;
            int written = (Integer) limitMethod.invoke(null, limitArgs);
            Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                    new byte[]{}, 146818657));
            String copyName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
            Class[] copyTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{67}, -1314849121, -1330370,
                    -728286120)) > 4 ? 5 : 4];
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            copyTypes[2] = Object.class;
            copyTypes[3] = int.class;
            copyTypes[4] = int.class;
            copyClass.getMethod(copyName, copyTypes).invoke(null, src, srcOffset, dst, dstOffset, written);
            return written;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int clearShorts(short[] arrayToBeClear,
            int offset, short[] arrayIn, int length, int maxlen) {
        try {
            int inLength = arrayIn.length;
            Class<?> limitClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String limitName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] limitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2
                    : 1];
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method limitMethod = limitClass.getMethod(limitName, limitTypes);
            Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) <= 3 ? 2
                    : 3];
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = inLength;
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = maxlen;
            int trimlen = (Integer) limitMethod.invoke(null, limitArgs);
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < trimlen; i++) {
                arrayToBeClear[i] = Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                        ? (short) 1 : (short) 0;
            }
            return trimlen;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int copyNullTerminated(byte[] dst, int dstPosition, byte[] src, int srcPosition) {
        try {
            int srcStrLen = cstrLengthAt(src, srcPosition);
            int dstAvailable = dst.length
                    - (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0);
            Class<?> limitClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String limitName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] limitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method limitMethod = limitClass.getMethod(limitName, limitTypes);
            Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2
                    : 1];
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = dstAvailable;
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = srcStrLen;
            int copyLen = (Integer) limitMethod.invoke(null, limitArgs);
            if (copyLen != 0) {
                Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                        new byte[]{}, 146818657));
                String copyName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
                Class[] copyTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{67}, -1314849121, -1330370,
                        -728286120)) > 4 ? 5 : 4];
                copyTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                copyTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                copyTypes[2] = Object.class;
                copyTypes[3] = int.class;
                copyTypes[4] = int.class;
                copyClass.getMethod(copyName, copyTypes).invoke(null, src, srcPosition, dst, dstPosition, copyLen);
            }
            // terminate the copied string
            dst[dstPosition + copyLen] = 0;
            return copyLen;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int copyStringAt(byte[] dst, int dstPosition, String src) {
        try {
            return copyNullTerminated(dst, dstPosition,
                    (byte[]) src.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(src,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0]),
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int copyString(byte[] dst, String src) {
        try {
            return copyNullTerminated(dst,
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0,
                    (byte[]) src.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(src,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0]),
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int copyBytes(byte[] dst, byte[] src) {
        return copyNullTerminated(dst,
                Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0, src,
                Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
    }

    public static int appendBytes(byte[] dst, byte[] src, int srcPosition) {
        int dstStrLen = cstrLength(dst);
        return dstStrLen + copyNullTerminated(dst, dstStrLen, src, srcPosition);
    }

    public static int appendBytesAt(byte[] dst, int dstStart, byte[] src, int srcStart) {
        int dstStrLen = cstrLengthAt(dst, dstStart);
        return dstStrLen + copyNullTerminated(dst, dstStart + dstStrLen, src, srcStart);
    }

    public static int appendStringAt(byte[] dst, int dstStart, String src) {
        return copyNullTerminated(dst, dstStart + cstrLengthAt(dst, dstStart), stringToBytes(src),
                Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
    }

    public static int copyStringAtField(byte[] dst, String src) {
        try {
            return copyNullTerminated(dst,
                    cstrLengthAt(dst,
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0),
                    (byte[]) src.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(src,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0]),
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int copyPadded(byte[] dst, int dstPosition, byte[] src, int srcPosition, int dstCapacity) {
        try {
            int srcLen = cstrLengthAt(src, srcPosition);
            Class<?> firstClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String firstName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] firstTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2
                    : 1];
            firstTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            firstTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method firstLimit = firstClass.getMethod(firstName, firstTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            firstArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = srcLen;
            firstArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = dstCapacity;
            int toCopyLen = (Integer) firstLimit.invoke(null, firstArgs);
            Class<?> secondClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String secondName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] secondTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            secondTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            secondTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method secondLimit = secondClass.getMethod(secondName, secondTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2
                    : 1];
            secondArgs[0] = dstCapacity;
            secondArgs[1] = toCopyLen;
            int copiedLen = (Integer) secondLimit.invoke(null, secondArgs);
            Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                    new byte[]{}, 146818657))
                    .getMethod(StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{}),
                    Object.class, int.class, Object.class, int.class, int.class).invoke(null, src, srcPosition, dst, dstPosition, copiedLen);
            if (copiedLen == dst.length - dstPosition) {
                return copiedLen;
            }
            // make sure remain blanks.
            for (; copiedLen < dstCapacity; copiedLen++) {
                dst[dstPosition + copiedLen] = 32;
            }
            return dstCapacity;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void copyZeroPadded(byte[] dst, int dstPosition, byte[] src, int srcPosition, int dstCapacity) {
        try {
            int srcStrLen = cstrLengthAt(src, srcPosition);
            int padLen = dstCapacity - srcStrLen;
            fillBytes(dst, dstPosition, (byte) 48, padLen);
            int copyStart = dstPosition + padLen;
            Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                    new byte[]{}, 146818657));
            String copyName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
            Class[] copyTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{67}, -1314849121, -1330370, -728286120))
                    > 6 ? 6 : 5];
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2 : 1] = Object.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[]{}, -1657501272)) > 2 ? 3 : 2] = int.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4] = int.class;
            Method copyMethod = copyClass.getMethod(copyName, copyTypes);
            Object[] copyArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{67}, -1314849121, -1330370,
                    -728286120)) <= 6 ? 5 : 6];
            copyArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = src;
            copyArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = srcPosition;
            copyArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3 : 2] = dst;
            copyArgs[3] = copyStart;
            copyArgs[4] = srcStrLen;
            copyMethod.invoke(null, copyArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void writeZeroPaddedInt(byte[] dst, int dstPosition, int value, int dstCapacity) {
        try {
            Class<?> textClass = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 1385105794, -992510137, -1818899661));
            String textName = StringDecoder.decryptBytesShifted(-92146671, new byte[]{}, 875443219);
            Class[] textTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            textTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method textMethod = textClass.getMethod(textName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            textArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = value;
            copyZeroPadded(dst, dstPosition, stringToBytes((String) textMethod.invoke(null, textArgs)),
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1,
                    dstCapacity);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
