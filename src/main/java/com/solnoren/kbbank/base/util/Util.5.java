package com.solnoren.kbbank.base.util;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public final class Util {

    public static final byte[] decodeBytes(byte[] source) {
        try {
            int length = source.length;
            if (length == 0) {
                return null;
            }
            byte[] result = new byte[length];
            int sourceStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int resultStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
            // copies the source elements into the result through a reflective call
            Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
            String copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) > 6 ? 6 : 5];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2] = Object.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[]{}, -1657501272)) > 4 ? 4 : 3] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3] = int.class;
            Method copyMethod = copyClass.getMethod(copyMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) > 6 ? 6 : 5];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = source;
            args[1] = sourceStart;
            args[2] = result;
            args[3] = resultStart;
            args[4] = length;
            copyMethod.invoke(null, args);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final byte[] transformBytes(byte[] source, int srcOffset, int skip, int length) {
        try {
            byte[] sliced = new byte[length];
            if (source != null) {
                // resolves the element count through a reflective call
                Class<?> countClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
                String countMethodName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
                Class<?>[] methodParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2];
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                Method countMethod = countClass.getMethod(countMethodName, methodParamTypes);
                Object[] lenArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2];
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = skip;
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = length;
                int sliceLen = (int) countMethod.invoke(null, lenArgs);
                int slicedStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
                // copies the elements through a reflective call
                Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
                String copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
                Class<?>[] copyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) <= 6 ? 5 : 6];
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                copyParamTypes[2] = Object.class;
                copyParamTypes[3] = int.class;
                copyParamTypes[4] = int.class;
                Method copyMethod = copyClass.getMethod(copyMethodName, copyParamTypes);
                copyMethod.invoke(null, source, srcOffset, sliced, slicedStart, sliceLen);
            }
            return sliced;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final int[] transformInts(int[] source, int skip, int skip2, int length) {
        try {
            int[] sliced = new int[length];
            if (source != null) {
                // resolves the element count through a reflective call
                Class<?> countClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
                String countMethodName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
                Class<?>[] methodParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2];
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                Method countMethod = countClass.getMethod(countMethodName, methodParamTypes);
                Object[] lenArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1];
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = skip2;
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = length;
                int sliceLen = (int) countMethod.invoke(null, lenArgs);
                int slicedStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
                // copies the elements through a reflective call
                Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
                String copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
                Class<?>[] copyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) > 4 ? 5 : 4];
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                copyParamTypes[2] = Object.class;
                copyParamTypes[3] = int.class;
                copyParamTypes[4] = int.class;
                Method copyMethod = copyClass.getMethod(copyMethodName, copyParamTypes);
                copyMethod.invoke(null, source, skip, sliced, slicedStart, sliceLen);
            }
            return sliced;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public static final Object[] transformObjects(Object[] source, int skip, int skip2, int length) {
        try {
            Object[] sliced = new Object[length];
            if (source != null) {
                // resolves the element count through a reflective call
                Class<?> countClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
                String countMethodName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
                Class<?>[] methodParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2];
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]    = int.class;
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0]               = int.class;
                Method countMethod = countClass.getMethod(countMethodName, methodParamTypes);
                Object[] lenArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1];
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]    = skip2;
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0]               = length;
                int sliceLen = (int) countMethod.invoke(null, lenArgs);
                int slicedStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
                // copies the elements through a reflective call
                Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
                String  copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
                Class<?>[] copyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) > 4 ? 5 : 4];
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]    = Object.class;
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0]               = int.class;
                copyParamTypes[2]                                                                                                           = Object.class;
                copyParamTypes[3]                                                                                                           = int.class;
                copyParamTypes[4]                                                                                                           = int.class;
                Method copyMethod = copyClass.getMethod(copyMethodName, copyParamTypes);
                copyMethod.invoke(null, source, skip, sliced, slicedStart, sliceLen);
            }
            return sliced;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] toNullTerminated(byte[] bytes) {
        try {
            if (bytes == null) {
                return null;
            }
            int cstrLen = cstrLengthAt(bytes, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0);
            byte[] result = new byte[cstrLen + (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0)];
            int bytesStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int resultStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;

            // copies the elements through a reflective call
            Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
            String copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
            Class<?>[] copyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) <= 6 ? 5 : 6];
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1] = Object.class;
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[]{}, -1657501272)) > 2 ? 3 : 2] = int.class;
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3] = int.class;
            Method copyMethod = copyClass.getMethod(copyMethodName, copyParamTypes);
            copyMethod.invoke(null, bytes, bytesStart, result, resultStart, cstrLen);
            result[cstrLen] = 0;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static boolean decodeHexCharsInto(byte[] out, int outIdx, byte[] in, int inIdx, int byteCount) {
        int endIdx = outIdx + byteCount;
        for (; outIdx < endIdx; outIdx++) {
            int hi = readLeInt(in, inIdx, Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0);
            if (hi >= 'A' && hi <= 'Z') {
                hi -= 'A';
                hi += 10;
            } else if (hi >= 'a' && hi <= 'z') {
                hi -= 'a';
                hi += 10;
            } else {
                hi -= '0';
            }
            int lo = readLeInt(in, inIdx + (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0), Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0);
            if (lo >= 'A' && lo <= 'Z') {
                lo -= 'A';
                lo += 10;
            } else if (lo >= 'a' && lo <= 0x7a) {
                lo -= 'a';
                lo += 10;
            } else {
                lo -= '0';
            }
            int shift = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4;
            out[outIdx] = (byte) (lo | (hi << shift));
            inIdx += 2;
        }
        final boolean bool = Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0;
        return bool;
    }

    public static void encodeHexCharsInto(byte[] out, int outIdx, byte[] in, int inIdx, int byteCount) {
        for (int idxAfter = inIdx + byteCount; inIdx < idxAfter; inIdx++) {
            int shift = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4;
            byte hi = (byte) ((in[inIdx] >>> shift) & 0x0f);
            byte lo = (byte) (in[inIdx] & 0x0f);
            if (hi > 9) {
                hi = (byte) ((hi - 10) + 'a');
            } else {
                hi = (byte) (hi + '0');
            }
            if (lo > 9) {
                lo = (byte) ((lo - 10) + 'a');
            } else {
                lo = (byte) (lo + '0');
            }
            out[outIdx] = hi;
            out[outIdx + (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0)] = lo;
            outIdx += 2;
        }
    }

    public static byte[] hexStringToBytes(String hex) {
        try {
            if (hex == null) {
                return null;
            }
            int lengthAsInt = (int) hex.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[]{}, -259021543), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(hex, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            if (lengthAsInt == 0) {
                return null;
            }
            int quotient = (int) hex.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[]{}, -259021543), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(hex, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0])
                    / (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2);
            byte[] resultBytes = new byte[quotient];
            int index = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
            for (; index < quotient; index++) {
                int start = (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2) * index;
                int end = (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1) * index
                        + (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2);
                String substringName = StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610);
                Class<?>[] substringTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1];
                substringTypes[0] = int.class;
                substringTypes[1] = int.class;
                String substringResult = (String) hex.getClass().getMethod(substringName, substringTypes).invoke(hex, start, end);
                // parses the two characters with radix 16
                int hexValue = (Integer) Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 1385105794, -992510137, -1818899661)).getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1121973855, -1369259073, -1193998197, -529647412), String.class, Integer.TYPE).invoke(null, substringResult, 16);
                resultBytes[index] = (byte) hexValue;
            }
            return resultBytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void logMessage(String msg, byte[] bytes) {
        try {
            if (bytes == null) {
                StringBuilder accum = new StringBuilder();
                String builderMethodName = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{});
                Class<?>[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0];
                builderTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = accum.getClass().getMethod(builderMethodName, builderTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = msg;
                accum = (StringBuilder) builderMethod.invoke(accum, builderArgs);
                String suffix = StringDecoder.decryptBytesFolded(-541917595, 2089452697, -1197827753, new byte[]{});
                String builderMethodName1 = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{});
                Class<?>[] builderTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0];
                builderTypes1[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
                Method builderMethod1 = accum.getClass().getMethod(builderMethodName1, builderTypes1);
                Object[] builderArgs1 = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0];
                builderArgs1[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = suffix;
                accum = (StringBuilder) builderMethod1.invoke(accum, builderArgs1);
                final String combined = (String) accum.getClass().getMethod(StringDecoder.decryptBytesShifted(-92146671, new byte[]{}, 875443219), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(accum, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]);
                LogUtil.logPlain(combined);
                return;
            }
            hexDump(msg, bytes, 0, bytes.length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
