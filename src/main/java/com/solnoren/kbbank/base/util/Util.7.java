package com.solnoren.kbbank.base.util;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.StringDecoder;

public final class Util {

    /**
     * 현재 시각을 밀리초로 반환
     * - 시간대와 Calendar를 리플렉션으로 얻어 Date의 값을 읽음
     * @return 밀리초
     */
    public static long getCurrentTimeMillis() {
        try {
            TimeZone zone = (TimeZone) Class.forName(StringDecoder.decryptBytesPrefixed(new byte[]{}, 725764651, 1976222864, -1136669257))
                    .getMethod(StringDecoder.decryptBytesHashed(2109537413, -1975483240, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(null,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0]);
            Class<?> calendarClass = Class.forName(StringDecoder.decryptBytesLayered(-1645735755, -1266838705,
                    new byte[]{},
                    433358194));
            String methodName = StringDecoder.decryptBytesScrambled(204654973, new byte[]{}, 333570151,
                    -1996285872);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = TimeZone.class;
            Method method = calendarClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = zone;
            Calendar calendar = (Calendar) method.invoke(null, args);
            Date date = (Date) calendar.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(890720074, -1449943838, new byte[]{}, 1922706089,
                    1719000323),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(calendar,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0]);
            return (Long) date.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(890720074, -1449943838, new byte[]{}, 1922706089,
                    1719000323),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(date,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319))
                    <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 일 수를 밀리초로 변환
     * @param days 일 수
     * @return 밀리초
     */
    public static long daysToMillis(int days) {
        return days * 24L * 60L * 60L * 1000L;
    }

    /**
     * 시간 수를 밀리초로 변환
     * @param hours 시간 수
     * @return 밀리초
     */
    public static long hoursToMillis(int hours) {
        return hours * 60L * 60L * 1000L;
    }

    /**
     * 바이트 구간을 문자셋 변환 후 문자열로 반환
     * @param data   소스
     * @param offset 시작 위치
     * @param length 길이
     * @return 문자열, 인코딩 미지원 시 null
     */
    public static final String bytesToString(byte[] data, int offset, int length) {
        try {
            int zero;
            String converted;
            try {
                byte[] encodedCharset = new byte[6];
                zero = 0;
                encodedCharset[0] = -76;
                encodedCharset[1] = 85;
                encodedCharset[2] = -127;
                encodedCharset[3] = -89;
                encodedCharset[4] = -70;
                encodedCharset[5] = 82;
                String charsetName = StringDecoder.decryptBytesBlended(encodedCharset, 753210141, 1191658591, -39366727, 1147421695);
                byte[] bytes = new String(data, offset, length, charsetName)
                        .getBytes(StringDecoder.decryptBytesPrefixed(new byte[]{}, -837261085, -1598885515, -244984597));
                converted = new String(bytes);
            } catch (UnsupportedEncodingException e) {
                return null;
            }
            return (String) converted.getClass()
                    .getMethod(StringDecoder.decryptBytesPrefixed(new byte[]{}, -329593465, 639178584, 239299498),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(converted,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : zero]);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 바이트 구간을 정수로 변환
     * @param data   소스
     * @param offset 시작 위치
     * @param length 길이
     * @return 정수, 숫자가 아니면 0
     */
    public static final int parseIntFromBytes(byte[] data, int offset, int length) throws Exception {
        String raw = new String(data, offset, length);
        Class stringClass = raw.getClass();
        String methodName = StringDecoder.decryptBytesPrefixed(new byte[]{}, -329593465, 639178584, 239299498);
        int one = 1;
        String text = (String) stringClass.getMethod(methodName,
                new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                : 0])
                .invoke(raw,
                new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                : 0]);
        int result = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0;
        if (isNumeric(text) == Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0) {
            Class<?> integerClass = Class.forName(StringDecoder.decryptBytesPrefixed(new byte[]{}, 1385105794, -992510137, -1818899661));
            String parseName = StringDecoder.decryptBytesBlended(new byte[]{}, -1121973855, -1369259073,
                    -1193998197, -529647412);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method method = integerClass.getMethod(parseName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) <= 1 ? 0 : one] = text;
            result = (Integer) method.invoke(null, args);
        }
        return result;
    }

    /**
     * 문자열을 인코딩하여 버퍼에 쓰기
     * @param text   원천 문자열
     * @param buffer 출력 버퍼
     * @param offset 출력 위치
     * @param length 쓸 길이
     * @return 쓴 길이, 쓰지 않았으면 0
     */
    public static final int copyStringToBuffer(String text, byte[] buffer, int offset, int length) throws UnsupportedEncodingException {
        try {
            int zero = 0;
            if (length != 0 && text != null && text != null) {
                String charsetName = StringDecoder.decryptBytesBlended(new byte[]{}, 753210141, 1191658591, -39366727,
                        1147421695);
                Class stringClass = text.getClass();
                String methodName = StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
                Method method = stringClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0
                        ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = charsetName;
                copyBytes(buffer, offset, (byte[]) method.invoke(text, args),
                        Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                        : zero, length);
                return length;
            }
            return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : zero;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 모든 문자가 조건을 만족하는지 검사
     * @param text 검사할 문자열
     * @return 만족 여부
     */
    public static boolean isNumeric(String text) {
        try {
            Class stringClass = text.getClass();
            String toCharsName = StringDecoder.decryptBytesScrambled(-1628040781, new byte[]{}, 310335759,
                    1148647451);
            boolean result = true;
            char[] chars = (char[]) stringClass.getMethod(toCharsName,
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(text,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0]);
            String rejected = StringDecoder.decryptBytesScrambled(-421262666, new byte[0], 844007947, -1133938373);
            Class stringClass1 = text.getClass();
            String equalsName = StringDecoder.decryptBytesTwisted(-1357397256, -1332624040, new byte[]{}, 2007938439,
                    1758134251);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            Method method = stringClass1.getMethod(equalsName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = rejected;
            if ((Boolean) method.invoke(text, args)) {
                return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) <= 1
                        ? false : result;
            }
            int index;
            if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < chars.length; index++) {
                char ch = chars[index];
                Class<?> characterClass = Class.forName(StringDecoder.decryptBytesBalanced(-1675339069, 1648209430, 801790426,
                        new byte[]{}, -2122403049));
                String checkName = StringDecoder.decryptBytesFolded(1028424068, -1163320357, 399411734, new byte[]{});
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0
                        ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = char.class;
                if (!(Boolean) characterClass.getMethod(checkName, paramTypes1).invoke(null, ch)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 현재 연월에서 지정한 개월 수만큼 이전의 연월 문자열
     * @param monthsBack 뒤로 계산할 개월 수
     * @return 연월 (월은 두 자리)
     */
    public static String getYearMonthBefore(int monthsBack) {
        try {
            int year = parseNumber(formatCurrentDate(StringDecoder.decryptBytesTwisted(-658283756, 1118062760, new byte[]{}, 1768109918, -1694154735)));
            int month = getDateField(Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0);
            int step;
            if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1) {
                step = 1;
            } else {
                step = 0;
            }
            int running = Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0;
            while (running != 0) {
                if (step >= monthsBack) {
                    Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319));
                    break;
                }
                if (month > (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0)) {
                    month--;
                } else {
                    month = 12;
                    year--;
                }
                step++;
            }
            Class<?> integerClass = Class.forName(StringDecoder.decryptBytesPrefixed(new byte[]{}, 1385105794, -992510137, -1818899661));
            String toStringName = StringDecoder.decryptBytesShort(-92146671, new byte[]{}, 875443219);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = integerClass.getMethod(toStringName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = year;
            String yearText = (String) method.invoke(null, args);
            // 한 자리 월 앞에 채움 문자 추가
            if (month < 10) {
                StringBuilder builder = new StringBuilder();
                Class builderClass = builder.getClass();
                String appendName = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{});
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0
                        ? 1 : 0];
                paramTypes1[0] = String.class;
                StringBuilder builder1 = (StringBuilder) builderClass.getMethod(appendName, paramTypes1).invoke(builder, yearText);
                String padding = StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}),
                        String.class).invoke(builder1, padding);
                yearText = (String) builder2.getClass()
                        .getMethod(StringDecoder.decryptBytesShort(-92146671, new byte[]{}, 875443219))
                        .invoke(builder2);
            }
            StringBuilder builder = new StringBuilder();
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}),
                    String.class).invoke(builder, yearText);
            String monthText = (String) Class.forName(StringDecoder.decryptBytesPrefixed(new byte[]{}, 1385105794, -992510137, -1818899661))
                    .getMethod(StringDecoder.decryptBytesShort(-92146671, new byte[]{}, 875443219), int.class)
                    .invoke(null, month);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}),
                    String.class).invoke(builder1, monthText);
            return (String) builder2.getClass()
                    .getMethod(StringDecoder.decryptBytesShort(-92146671, new byte[]{}, 875443219))
                    .invoke(builder2);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 현재 일시를 지정한 패턴으로 포맷
     * @param pattern 날짜 패턴
     * @return 포맷된 문자열
     */
    public static String formatCurrentDate(String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date date = new Date();
            Class formatClass = format.getClass();
            String formatName = StringDecoder.decryptBytesHashed(1020365366, 353032252, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = Date.class;
            Method method = formatClass.getMethod(formatName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) <= 1 ? 0 : 1] = date;
            return (String) method.invoke(format, args);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 현재 일시 문자열에서 지정한 위치의 필드를 숫자로 추출
     * @param fieldIndex 필드 순번
     * @return 필드 값, 실패 시 0
     */
    public static int getDateField(int fieldIndex) {
        try {
            int result = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0;
            String now = formatCurrentDate(StringDecoder.decryptBytesBalanced(-1593485887, 1632539414, 1280492251, new byte[]{},
                    2059593185));
            if (now != null) {
                byte[] field = new byte[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 3 ? 3
                        : 2];
                fillBytes(field, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                        : 0, (byte) 32,
                        Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 3 ? 3 : 2);
                byte[] nowBytes = (byte[]) now.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881,
                        231576814),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319))
                        > 1 ? 1 : 0])
                        .invoke(now,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319))
                        > 1 ? 1 : 0]);
                int sourcePos = (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 1 ? 2 : 1) * fieldIndex
                        + (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 1 ? 2 : 1);
                int destPos = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                        : 0;
                int copyLength = Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 3 ? 3 : 2;
                Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                        new byte[]{}, 146818657))
                        .getMethod(StringDecoder.decryptBytesHashed(-617005098, 1525817853,
                        new byte[]{}), Object.class, int.class,
                        Object.class, int.class, int.class).invoke(null, nowBytes, sourcePos, field, destPos, copyLength);
                result = parseBytesToInt(field);
            }
            return result;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static String formatDateByOffset(int offset) {
        return formatDateWithPattern(offset,
                StringDecoder.decryptBytesBalanced(369441310, 822979358, 1074340349,
                new byte[]{}, 1676210622));
    }

    public static String formatDateWithPattern(int offset, String pattern) {
        return formatNumber(offset, pattern, StringDecoder.decryptBytesScrambled(-1286160208, new byte[]{}, -1020785345, -1405775719));
    }
}
