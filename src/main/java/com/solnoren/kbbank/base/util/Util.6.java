package com.solnoren.kbbank.base.util;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.StringDecoder;

public final class Util {

    public static boolean isValidPattern(final byte[] sbt) {
        final short count = (short) Util.cstrLength(sbt);
        final boolean valid = true;
        final char sample = (char) sbt[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1
                : 0];
        // set when not every byte equals the first one
        int ssp = Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
        {
            short i;
            if (Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < count; i += (Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0)) {
                if (sample != (char) sbt[i]) {
                    ssp = Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0;
                    break;
                }
            }
        }
        if (ssp == 0) {
            return Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? false
                    : valid;
        }
        // set when the bytes do not step by one from the first byte
        int nss = Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
        {
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < count - (Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0); i = (short) i) {
                final byte first = sbt[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1
                        : 0];
                i++;
                final short diff = (short) (first - sbt[i]);
                if (diff != i && diff != -i) {
                    nss = 1;
                    break;
                }
            }
        }
        return nss != 0;
    }

    /**
     *
     * @param val
     *            데이터
     * @return 4 혹은 5 크기의 바이트 배열
     */
    public static byte[] intToBytes2(final int val) {
        try {
            final int amountLen = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4;
            final Class<?> bufferClass = Class.forName(StringDecoder.decryptBytesChained(-48470724, 745681616,
                    new byte[] {},
                    1665215560, 884657742));
            final String factoryName = StringDecoder.decryptBytesSplit(new byte[] {}, -844804337, 1391905887, -2143204517,
                    -752139040);
            final Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method factory = bufferClass.getMethod(factoryName, factoryTypes);
            final Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = amountLen;
            ByteBuffer amount = (ByteBuffer) factory.invoke(null, factoryArgs);

            final Class[] writeTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            writeTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method writer = amount.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1359410384, 1767855878, 648524744, 87934314, new byte[] {}),
                            writeTypes);
            final Object[] writeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            writeArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = val;
            amount = (ByteBuffer) writer.invoke(amount, writeArgs);

            final ByteOrder svo = ByteOrder.BIG_ENDIAN; // 높은 바이트부터 앞자리
            final Class[] orderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            orderTypes[0] = ByteOrder.class;
            amount = (ByteBuffer) amount.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1769142761, 737908854), orderTypes)
                    .invoke(amount, svo);
            final byte[] bts = (byte[]) amount.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, -1058190903, -931234961)).invoke(amount);

            return bts;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     *
     * @param bts
     *            데이터
     */
    public static int bytesToInt(final byte[] bts) {
        try {
            Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913));
            final int len = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4;
            final Class<?> bufferClass = Class.forName(StringDecoder.decryptBytesChained(-48470724, 745681616,
                    new byte[] {},
                    1665215560, 884657742));
            final String factoryName = StringDecoder.decryptBytesSplit(new byte[] {}, -844804337, 1391905887, -2143204517,
                    -752139040);
            final Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method factory = bufferClass.getMethod(factoryName, factoryTypes);
            final Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = len;
            final ByteBuffer allocated = (ByteBuffer) factory.invoke(null, factoryArgs);

            // last four bytes of the input, zero-padded at the front when shorter
            final byte[] btNew = new byte[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3];
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < (Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3); i++) {
                btNew[i] = bts.length + i
                        < (Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3)
                                ? (byte) 0 : bts[bts.length + i - 4];
            }

            ByteBuffer amount = (ByteBuffer) Class.forName(StringDecoder.decryptBytesChained(-48470724, 745681616,
                    new byte[] {},
                    1665215560, 884657742))
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1006954017, 700412767, 1265825194),
                            byte[].class)
                    .invoke(null, new Object[] { btNew });
            final ByteOrder svo = ByteOrder.BIG_ENDIAN; // 높은 바이트부터 앞자리
            amount = (ByteBuffer) amount.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1769142761, 737908854), ByteOrder.class)
                    .invoke(amount, svo);

            return (int) amount.getClass().getMethod(StringDecoder.decryptBytesFolded(1146590154, -464489775, 1752158819, new byte[] {})).invoke(amount);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static int encodeCurrentTime() {
        try {
            // Get Current Time
            final Calendar rightNow = (Calendar) Class.forName(StringDecoder.decryptBytesDiscrete(-1645735755, -1266838705,
                    new byte[] {},
                    433358194))
                    .getMethod(StringDecoder.decryptBytesIndexed(204654973, new byte[] {},
                            333570151, -1996285872),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0]);
            final short y2k = 2000;
            final int yearField = Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0;
            final Class[] yearTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            yearTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method getter = rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), yearTypes);
            final Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            yearArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = yearField;
            final int year = ((Integer) getter.invoke(rightNow, yearArgs)).intValue() - y2k;

            final int monthField = Integer.parseInt(StringDecoder.decryptBytesDiscrete(518866758, -748807173, new byte[] {}, 1721604771)) > 1 ? 2 : 1;
            final Class[] monthTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            monthTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final int month = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), monthTypes)
                    .invoke(rightNow, monthField)).intValue() + 1;
            final int date = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(rightNow, 5)).intValue();
            final int arrival_Time_Hh = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(rightNow, 11)).intValue();
            final int arrival_Time_Mi = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(rightNow, 12)).intValue();
            final int arrival_Time_Ss = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(rightNow, 13)).intValue();

            return year * (86400 * 365) + (month - 1) * (86400 * 30) + (date - 1) * 86400 + arrival_Time_Hh * 3600 + arrival_Time_Mi * 60
                    + arrival_Time_Ss;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void writeTimestamp(final byte[] timestampField) {
        final int offset = Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1;
        writeDefaultTimestamp(timestampField, offset);
    }

    public static void writeDefaultTimestamp(final byte[] timestampField, final int offset) {
        try {
            final TimeZone tz = (TimeZone) Class.forName(StringDecoder.decryptBytesMasked(new byte[] {}, 725764651, 1976222864, -1136669257))
                    .getMethod(StringDecoder.decryptBytesShifted(2109537413, -1975483240, new byte[] {}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0]);
            final Class<?> calendarClass = Class.forName(StringDecoder.decryptBytesDiscrete(-1645735755, -1266838705,
                    new byte[] {},
                    433358194));
            final String factoryName = StringDecoder.decryptBytesIndexed(204654973, new byte[] {}, 333570151,
                    -1996285872);
            final Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = TimeZone.class;
            final Method factory = calendarClass.getMethod(factoryName, factoryTypes);
            final Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1] = tz;
            Util.writeCalendarDigits((Calendar) factory.invoke(null, factoryArgs), timestampField, offset);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static void writeCalendarDigits(final Calendar gc, final byte[] timestampField, final int offset) {
        try {
            final StringBuffer td = new StringBuffer(14);

            final int yearField = Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0;
            final Class[] yearTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            yearTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method getter = gc.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), yearTypes);
            final Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            yearArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = yearField;
            final int year = (Integer) getter.invoke(gc, yearArgs);

            final Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method appender = td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), appendTypes);
            final Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = year;
            appender.invoke(td, appendArgs);

            final int monthField = Integer.parseInt(StringDecoder.decryptBytesDiscrete(518866758, -748807173, new byte[] {}, 1721604771)) > 3 ? 3 : 2;
            int month = ((Integer) gc.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(gc, monthField)).intValue() + 1;
            if (month < 10) {
                td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), char.class).invoke(td, '0');
            }
            td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), int.class).invoke(td, month);

            month = ((Integer) gc.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(gc, 5)).intValue();
            if (month < 10) {
                td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), char.class).invoke(td, '0');
            }
            td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), int.class).invoke(td, month);

            final String text = (String) td.getClass().getMethod(StringDecoder.decryptBytesFoldedVar(-92146671, new byte[] {}, 875443219)).invoke(td);
            final byte bts[] = (byte[]) text.getClass().getMethod(StringDecoder.decryptBytesIndexed(-1065524294, new byte[] {}, -9421881, 231576814)).invoke(text);
            Util.encodeInto(timestampField, offset, bts, 0, 8);

            timestampField[offset + 9 - 1] = 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static void writeMillisTimestamp(final long time, final byte[] timestampField) {
        try {
            final Date dt = new Date(time);
            final int index = 1;
            final TimeZone tz = (TimeZone) Class
                    .forName(StringDecoder.decryptBytesMasked(new byte[] {}, 725764651, 1976222864, -1136669257))
                    .getMethod(StringDecoder.decryptBytesShifted(2109537413, -1975483240, new byte[] {}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0]);
            final Class<?> calendarClass = Class.forName(StringDecoder.decryptBytesDiscrete(-1645735755, -1266838705,
                    new byte[] {},
                    433358194));
            final String factoryName = StringDecoder.decryptBytesIndexed(204654973, new byte[] {}, 333570151,
                    -1996285872);
            final Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = TimeZone.class;
            final Method factory = calendarClass.getMethod(factoryName, factoryTypes);
            final Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = tz;
            final Calendar gc = (Calendar) factory.invoke(null, factoryArgs);

            final String setterName = StringDecoder.decryptBytesSorted(-276086902, 1845314377, 1440989619, new byte[] {},
                    -1828051538);
            final Class[] setterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            setterTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = Date.class;
            final Method setter = gc.getClass().getMethod(setterName, setterTypes);
            final Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            setterArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : index] = dt;
            setter.invoke(gc, setterArgs);
            Util.writeCalendarDigits(gc, timestampField, 0);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
