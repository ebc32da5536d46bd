package com.solnoren.kbbank.base.util;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public final class Util {

    public static int compareEncodedValues(byte[] first, byte[] second) {
        try {
            int firstLength = cstrLength(first);
            int secondLength = cstrLength(second);
            Class<?> clazz = Class.forName(StringDecoder.decodeDataFirstOfFive(new byte[] {}, -1401786233,
                    -1309609712, 24991562, 1560467934));
            String methodName = StringDecoder
                    .decodeDataLastOfFour(-527514489, 555188081, 123552373, new byte[] {});
            int lessResult = 1;
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173, new byte[] {},
                            1721604771)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                    383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173, new byte[] {},
                            1721604771)) <= 3 ? 2
                    : 3];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = firstLength;
            args[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                    383862082, -727763324)) > 0 ? 1 : 0] = secondLength;
            int compared = (Integer) method.invoke(null, args);
            int index = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int fallback = -2;
            while (index < compared) {
                if (first[index] == second[index]) {
                    ++index;
                    continue;
                } else {
                    if (first[index] > second[index]) {
                        return Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                                new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : fallback;
                    } else {
                        return Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                                383862082, -727763324)) <= 0 ? 0 : lessResult;
                    }
                }
            }
            if (firstLength > secondLength) {
                return Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                        new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : fallback;
            } else if (firstLength < secondLength) {
                return 1;
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int compareEncodedAt(byte[] first, int firstOffset, byte[] second, int secondOffset) {
        try {
            int firstLength = cstrLengthAt(first, firstOffset);
            int secondLength = cstrLengthAt(second, secondOffset);
            Class<?> clazz = Class.forName(StringDecoder.decodeDataFirstOfFive(new byte[] {}, -1401786233,
                    -1309609712, 24991562, 1560467934));
            String methodName = StringDecoder
                    .decodeDataLastOfFour(-527514489, 555188081, 123552373, new byte[] {});
            int lessResult = 1;
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173, new byte[] {},
                            1721604771)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                    383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173, new byte[] {},
                            1721604771)) <= 3 ? 2
                    : 3];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = firstLength;
            args[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                    383862082, -727763324)) > 0 ? 1 : 0] = secondLength;
            int compared = (Integer) method.invoke(null, args);
            int index = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int fallback = -2;
            while (index < compared) {
                if (first[firstOffset] == second[secondOffset]) {
                    ++index;
                    ++firstOffset;
                    ++secondOffset;
                    continue;
                } else {
                    if (first[firstOffset] > second[secondOffset]) {
                        return Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                                new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : fallback;
                    } else {
                        return Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                                383862082, -727763324)) <= 0 ? 0 : lessResult;
                    }
                }
            }
            if (firstLength > secondLength) {
                return Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                        new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : fallback;
            } else if (firstLength < secondLength) {
                return 1;
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isStringEqual(String text, String other) {
        try {
            Class clazz = text.getClass();
            String methodName = StringDecoder
                    .decodeDataThirdOfFour(1067793254, -1525874128, new byte[] {}, -1103047915);
            boolean result = true;
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = other;
            if ((Integer) method.invoke(text, args) == 0) {
                return Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) <= 1 ? false : result;
            } else {
                return Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                        383862082, -727763324)) <= 0 ? false : result;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int decodeIntFromString(String text) {
        try {
            return cstrLengthAt(
                (byte[]) text.getClass()
                    .getMethod(
                        StringDecoder.decodeDataSecondOfFour(-1065524294, new byte[] {}, -9421881, 231576814),
                        new Class[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                                312844133,
                                -1570003215,
                                new byte[] {5},
                                1576033618,
                                172802319)) > 1 ? 1 : 0])
                    .invoke(text, new Object[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                            312844133,
                            -1570003215,
                            new byte[] {5},
                            1576033618,
                            172802319)) > 1 ? 1 : 0]),
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] stringToBytes(String text) {
        try {
            int length = (Integer) text.getClass().getMethod(StringDecoder.decodeDataSecondOfThree(
                        607781355,
                        new byte[] {},
                        -259021543), new Class[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133,
                            -1570003215, new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0])
                    .invoke(text, new Object[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                    312844133,
                    -1570003215,
                    new byte[] {5},
                    1576033618,
                    172802319)) > 1 ? 1 : 0]);
            byte[] bytes = new byte[length];
            int index = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            while (index < length) {
                Class clazz = text.getClass();
                String methodName = StringDecoder
                    .decodeDataLastOfFour(-836760501, 738190578, 1636393419, new byte[] {});
                Class[] paramTypes = new Class[Integer
                        .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                                -727763324)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                Method method = clazz.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer
                        .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                                -727763324)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = index;
                bytes[index] = (byte) ((Character) method.invoke(text, args)).charValue();
                ++index;
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int encodeAndCopy(byte[] dest, int destPos, byte[] src, int srcPos, int allocLen) {
        byte[] tempBuffer = new byte[(Integer.parseInt(
                    StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082, -727763324)) > 0
                    ? 1 : 0) + allocLen];
        int encodedLength = copyWithTerminator(
                tempBuffer,
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) > 1 ? 1 : 0,
                src,
                srcPos,
                allocLen);
        return copyTrimmed2(
                dest,
                destPos,
                tempBuffer,
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? 0 : 1,
                encodedLength);
    }

    public static int copyTrimmed2(byte[] dest, int destPos, byte[] src, int srcPos, int size) {
        while (src[srcPos] == ' ' && size > 0) {
            ++srcPos;
            size--;
        }
        copyLimited(dest, destPos, src, srcPos, size);
        dest[destPos + size]
                = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? (byte) '\000'
                                    : (byte) 1;
        return size;
    }

    public static int packDecimal(byte[] dest, int destPos, byte[] src, int srcPos, int length, boolean isTrim) {
        try {
            if (length < 0) length = cstrLengthAt(src, srcPos);
            int dotLoc = Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                            new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2
                            ? -1
                            : -2;
            int dotLen = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int end = srcPos + length;
            // skip leading '0' bytes
            while (length > 0 && src[srcPos] == '0') {
                ++srcPos;
                --length;
            }
            // locate the '.' and the length of the fraction part
            if (isTrim && srcPos < end) {
                if (src[srcPos] != '.') {
                    int ii = srcPos;
                    while (ii < end) {
                        if (src[ii] == '.') {
                            dotLen = end - ii;
                            dotLoc = ii;
                            break;
                        }
                        ++ii;
                    }
                } else {
                    dotLen = end - srcPos;
                    dotLoc = srcPos;
                }
            }
            if (length == 0 || src[srcPos] == '.') {
                --srcPos;
                ++length;
            }
            if (isTrim) {
                byte[] buffArray = new byte[length + (Integer.parseInt(
                            StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                                    -727763324)) > 0 ? 1 : 0)];
                int ss = Integer.parseInt(StringDecoder.decodeDataSecondOfFive(
                            1609191238,
                            new byte[] {-80, -74},
                            734141444,
                            -1688045856,
                            1940396511)) > -2 ? -1 : -2;
                if (dotLoc != ss) length -= dotLen;
                int strPos = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                            312844133,
                            -1570003215,
                            new byte[] {5},
                            1576033618,
                            172802319)) > 1 ? 1 : 0;
                Class<?> clazz = Class.forName(StringDecoder.decodeDataFourthOfFive(961212606, -244783505,
                        -1054290311, new byte[] {}, 146818657));
                String methodName = StringDecoder
                    .decodeDataLastOfThree(-617005098, 1525817853, new byte[] {});
                Class[] paramTypes = new Class[Integer
                        .parseInt(StringDecoder
                            .decodeDataSecondOfFive(
                                -111066553,
                                new byte[] {67},
                                -1314849121,
                                -1330370,
                                -728286120)) > 6
                ? 6
                : 5];
                paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                paramTypes[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                        383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173,
                        new byte[] {}, 1721604771)) > 1 ? 2 : 1] = Object.class;
                paramTypes[Integer.parseInt(StringDecoder.decodeDataSecondOfThree(875411137, new byte[] {},
                        -1657501272)) > 4 ? 4 : 3] = int.class;
                paramTypes[4] = int.class;
                Method method = clazz.getMethod(methodName, paramTypes);
                method.invoke(null, src, srcPos, buffArray, strPos, length);
                buffArray[length] = 0;
                String tempString = addThousandsSeparators(buffArray, 0);
                if (dotLoc != -1) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb1 = (StringBuilder) sb.getClass()
                        .getMethod(
                            StringDecoder.decodeDataLastOfFour(
                                -1165797299,
                                -1010174367,
                                -1807777284,
                                new byte[] {}),
                            String.class)
                        .invoke(
                            sb,
                            tempString);
                    String tempStringTpl = new String(src, dotLoc, dotLen);
                    StringBuilder sb2 = (StringBuilder) sb1.getClass()
                        .getMethod(
                            StringDecoder.decodeDataLastOfFour(
                                -1165797299,
                                -1010174367,
                                -1807777284,
                                new byte[] {}),
                            String.class)
                        .invoke(
                            sb1,
                            tempStringTpl);
                    tempString = (String) sb2.getClass().getMethod(StringDecoder.decodeDataSecondOfThree(
                                -92146671,
                                new byte[] {},
                                875443219)).invoke(sb2);
                }
                byte[] packedBytes;
                packedBytes = stringToBytes(tempString);
                length = encodeInto(dest, 0, packedBytes, 0,
                        (Integer) tempString.getClass()
                        .getMethod(StringDecoder.decodeDataSecondOfThree(607781355, new byte[] {}, -259021543))
                        .invoke(tempString));
            } else {
                Class.forName(StringDecoder.decodeDataFourthOfFive(961212606, -244783505, -1054290311,
                        new byte[] {}, 146818657)).getMethod(
                    StringDecoder.decodeDataLastOfThree(
                        -617005098,
                        1525817853,
                        new byte[] {}),
                    Object.class,
                    int.class,
                    Object.class,
                    int.class,
                    int.class)
                    .invoke(
                        null, src, srcPos, dest, destPos, length);
            }
            return length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String decodeMixedBytes(byte[] bytes, int offset, int count) {
        int index = offset;
        int end = offset + count;
        // bytes of 128 and above start a two-byte character
        while (index < end) {
            if ((bytes[index] & 255) < 128) {
                ++index;
                continue;
            }
            index += 2;
        }
        int trimmedCount = index > end ? count - 1 : count;
        return new String(bytes, offset, trimmedCount);
    }

    public static String addThousandsSeparators(byte[] data, int startPos) {
        try {
            byte initByte = data[startPos];
            int numberPos;
            if (data[startPos] != '-' && data[startPos] != '+') {
                numberPos = startPos;
            } else {
                numberPos = startPos + 1;
            }
            int len = cstrLengthAt(data, numberPos);
            int groupSp = len / (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(
                            875411137,
                            new byte[] {},
                            -1657501272)) > 4 ? 4 : 3);
            if (len % (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(
                            875411137,
                            new byte[] {},
                            -1657501272)) > 4 ? 4 : 3) == 0 && groupSp > 0) --groupSp;
            int groupedLen = len + groupSp;
            int newLen;
            if (data[numberPos] != data[startPos]) {
                newLen = groupedLen + 1;
            } else {
                newLen = groupedLen;
            }
            byte[] newData = new byte[newLen];
            int cnt = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            while (cnt < groupSp) {
                int destPos = newLen - ((Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428,
                        new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0) + cnt)
                                    * (Integer.parseInt(StringDecoder
                        .decodeDataSecondOfThree(875411137, new byte[] {}, -1657501272))
                                    > 4
                                    ? 4
                                    : 3)
                                    - cnt;
                int srcPos = numberPos + len - ((Integer.parseInt(StringDecoder.decodeDataSecondOfFour(
                        1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0) + cnt)
                                    * (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(
                            875411137,
                            new byte[] {},
                            -1657501272)) > 2 ? 3 : 2);
                int cpyLen = Integer.parseInt(StringDecoder
                        .decodeDataSecondOfThree(875411137, new byte[] {}, -1657501272))
                                    > 4
                                    ? 4
                                    : 3;
                Class<?> clazz = Class.forName(StringDecoder.decodeDataFourthOfFive(961212606, -244783505,
                        -1054290311, new byte[] {}, 146818657));
                String methodName = StringDecoder
                    .decodeDataLastOfThree(-617005098, 1525817853, new byte[] {});
                Class[] paramTypes = new Class[Integer
                        .parseInt(StringDecoder
                            .decodeDataSecondOfFive(
                                -111066553,
                                new byte[] {67},
                                -1314849121,
                                -1330370,
                                -728286120)) > 6
                                ? 6
                                : 5];
                paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                paramTypes[1] = int.class;
                paramTypes[2] = Object.class;
                paramTypes[3] = int.class;
                paramTypes[4] = int.class;
                Method method = clazz.getMethod(methodName, paramTypes);
                method.invoke(null, data, srcPos, newData, destPos, cpyLen);
                newData[destPos - 1] = ',';
                cnt++;
            }

            Class.forName(StringDecoder.decodeDataFourthOfFive(961212606, -244783505, -1054290311,
                    new byte[] {}, 146818657)).getMethod(
                StringDecoder.decodeDataLastOfThree(
                    -617005098,
                    1525817853,
                    new byte[] {}),
                Object.class,
                int.class,
                Object.class,
                int.class,
                int.class)
                .invoke(
                    null, data, numberPos, newData, newLen - groupedLen,
                    len - groupSp * 3);
            if (numberPos != startPos)
                newData[0] = initByte;
            return new String(newData);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String addThousandsSeparatorsToString(String s) {
        return addThousandsSeparators(
            stringToBytes(s),
            Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                    1576033618, 172802319)) <= 1 ? 0 : 1);
    }

    public static String formatIntWithSeparators(int n) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decodeDataSecondOfThree(
                        1833136189,
                        new byte[] {},
                        -368918462));
            String methodName = StringDecoder.decodeDataLastOfFive(1854938625, 761457992, 96133971, 260289020,
                    new byte[] {});
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = n;
            return addThousandsSeparators(
                stringToBytes((String) method.invoke(null, args)),
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String formatLongWithSeparators(long n) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decodeDataSecondOfThree(
                        1833136189,
                        new byte[] {},
                        -368918462));
            String methodName = StringDecoder.decodeDataLastOfFive(1854938625, 761457992, 96133971, 260289020,
                    new byte[] {});
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = long.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = n;
            return addThousandsSeparators(
                stringToBytes((String) method.invoke(null, args)),
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
