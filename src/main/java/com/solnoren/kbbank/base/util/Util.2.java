package com.solnoren.kbbank.base.util;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public final class Util {

    public static final void hexDump(String label, byte[] bytes, int offset, int length) {
        try {
            String line = new String();
            byte[] temp = new byte[17];
            int max = offset + length;

            StringBuilder header = new StringBuilder();
            Class headerClass = header.getClass();
            String labelMethodName = StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class[] labelTypes = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            labelTypes[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = headerClass.getMethod(labelMethodName, labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = label;
            StringBuilder afterLabel = (StringBuilder) labelMethod.invoke(header, labelArgs);
            String headerText = StringDecoder.decodeWord(828818267,
                    new byte[] {}, 2079529940, 203130325, 964123977);
            Class afterLabelClass = afterLabel.getClass();
            String textMethodName = StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class[] textTypes = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            textTypes[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method textMethod = afterLabelClass.getMethod(textMethodName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = headerText;
            StringBuilder afterText = (StringBuilder) textMethod.invoke(afterLabel, textArgs);
            Class afterTextClass = afterText.getClass();
            String maxMethodName = StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class[] maxTypes = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            maxTypes[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            StringBuilder afterMax = (StringBuilder) afterTextClass.getMethod(maxMethodName, maxTypes).invoke(afterText, max);
            String headerSuffix = StringDecoder.decodeSymbol(new byte[] { -61 }, -69335386, -758752086, -1715068902, -1896512452);
            StringBuilder afterSuffix = (StringBuilder) afterMax.getClass()
                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}),
                            String.class).invoke(afterMax, headerSuffix);
            LogUtil.logInfo((String) afterSuffix.getClass()
                    .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                    .invoke(afterSuffix));

            for (int i = offset; i < max; i = i + 16) {
                for (int j = i; j < i + 16; j++) {
                    String hex;
                    if (j < max) {
                        int value = bytes[j] & 0xFF;
                        hex = (String) Class
                                .forName(StringDecoder.decodeLiteral(new byte[] {}, 1385105794, -992510137, -1818899661))
                                .getMethod(StringDecoder.decodeItem(820752026, -1948474689, new byte[] {}, 1607345814, -217535235), int.class).invoke(null, value);
                        if (((Integer) hex.getClass()
                                .getMethod(StringDecoder.decodeText(607781355, new byte[] {}, -259021543)).invoke(hex)).intValue() < 2) {
                            StringBuilder padBuilder = new StringBuilder();
                            String padding = StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319);
                            StringBuilder afterPadding = (StringBuilder) padBuilder.getClass()
                                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                                    .invoke(padBuilder, padding);
                            StringBuilder paddedHex = (StringBuilder) afterPadding.getClass()
                                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                                    .invoke(afterPadding, hex);
                            hex = (String) paddedHex.getClass()
                                    .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                                    .invoke(paddedHex);
                        }
                    } else {
                        hex = StringDecoder.decodeLiteral(new byte[] {}, 1952761615, -64155965, -401566014);
                    }
                    StringBuilder lineBuilder = new StringBuilder();
                    StringBuilder afterLine = (StringBuilder) lineBuilder.getClass()
                            .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                            .invoke(lineBuilder, line);
                    StringBuilder afterHex = (StringBuilder) afterLine.getClass()
                            .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                            .invoke(afterLine, hex);
                    line = (String) afterHex.getClass()
                            .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                            .invoke(afterHex);
                    if (j % 2 != 0) {
                        StringBuilder spaceBuilder = new StringBuilder();
                        StringBuilder spacedLine = (StringBuilder) spaceBuilder.getClass()
                                .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                                .invoke(spaceBuilder, line);
                        StringBuilder afterSpace = (StringBuilder) spacedLine.getClass()
                                .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), char.class)
                                .invoke(spacedLine, ' ');
                        line = (String) afterSpace.getClass()
                                .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                                .invoke(afterSpace);
                    }
                }
                StringBuilder hexBuilder = new StringBuilder();
                StringBuilder hexLine = (StringBuilder) hexBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(hexBuilder, line);
                String lineSuffix = StringDecoder.decodeToken(1527848593, 1530897424, -738816346, new byte[] {});
                StringBuilder hexLineWithSuffix = (StringBuilder) hexLine.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(hexLine, lineSuffix);
                String hexPart = (String) hexLineWithSuffix.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(hexLineWithSuffix);
                resetByte(temp, 0, (byte)0x20, 17);
                if (i + 16 < max) {
                    copyByte(temp, 0, bytes, i, 16);
                } else {
                    copyByte(temp, 0, bytes, i, max - i);
                }
                for (int j = 0; j < 16; j++) {
                    if (isUnprintableChar(bytesToInt(temp, j, 1)) == 0)
                        temp[j] = 46; // .
                }
                StringBuffer buf = new StringBuffer(StringDecoder.decodeString(new byte[] {}, 879054144, 846699205));
                String bufstr = (String) Class
                        .forName(StringDecoder.decodeLiteral(new byte[] {}, 1385105794, -992510137, -1818899661))
                        .getMethod(StringDecoder.decodeItem(820752026, -1948474689, new byte[] {}, 1607345814, -217535235), int.class).invoke(null, i - offset);
                int index = (Integer) buf.getClass()
                        .getMethod(StringDecoder.decodeText(607781355, new byte[] {}, -259021543)).invoke(buf);
                int bufstrLength = (Integer) bufstr.getClass()
                        .getMethod(StringDecoder.decodeText(607781355, new byte[] {}, -259021543)).invoke(bufstr);
                // Right-align the offset digits inside the template buffer
                for (int k = 1; k <= bufstrLength; k++) {
                    char temp1 = (Character) bufstr.getClass()
                            .getMethod(StringDecoder.decodeToken(-836760501, 738190578, 1636393419, new byte[] {}), int.class).invoke(bufstr, bufstrLength - k);
                    buf.getClass()
                            .getMethod(StringDecoder.decodeChunk(672360817, 979063954, -721322782, new byte[] {}, 304484681), int.class, char.class)
                            .invoke(buf, index - k, temp1);
                }
                StringBuilder offsetBuilder = new StringBuilder();
                String prefix = StringDecoder.decodeLiteral(new byte[] {}, 1952761615, -64155965, -401566014);
                StringBuilder afterPrefix = (StringBuilder) offsetBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(offsetBuilder, prefix);
                String offsetText = (String) buf.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(buf);
                StringBuilder afterOffset = (StringBuilder) afterPrefix.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(afterPrefix, offsetText);
                String offsetLine = (String) afterOffset.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(afterOffset);
                StringBuilder separatorBuilder = new StringBuilder();
                StringBuilder afterOffsetLine = (StringBuilder) separatorBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(separatorBuilder, offsetLine);
                String separator = StringDecoder.decodeLiteral(new byte[] {}, 1952761615, -64155965, -401566014);
                StringBuilder afterSeparator = (StringBuilder) afterOffsetLine.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(afterOffsetLine, separator);
                String offsetPart = (String) afterSeparator.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(afterSeparator);
                StringBuilder dumpBuilder = new StringBuilder();
                StringBuilder afterOffsetPart = (StringBuilder) dumpBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(dumpBuilder, offsetPart);
                StringBuilder afterHexPart = (StringBuilder) afterOffsetPart.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(afterOffsetPart, hexPart);
                String dumpPrefix = (String) afterHexPart.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(afterHexPart);
                StringBuilder rowBuilder = new StringBuilder();
                StringBuilder afterDumpPrefix = (StringBuilder) rowBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(rowBuilder, dumpPrefix);
                String charPart = new String(temp);
                StringBuilder row = (StringBuilder) afterDumpPrefix.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(afterDumpPrefix, charPart);
                LogUtil.logInfo((String) row.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(row));
                line = StringDecoder.decodeValue(-421262666, new byte[0], 844007947, -1133938373);
            }
            StringBuilder footer = new StringBuilder();
            String footerText = StringDecoder.decodeEntry(1583432221, -783801665, new byte[] {},
                    1836947895);
            StringBuilder afterFooterText = (StringBuilder) footer.getClass()
                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                    .invoke(footer, footerText);
            StringBuilder afterFooterLabel = (StringBuilder) afterFooterText.getClass()
                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                    .invoke(afterFooterText, label);
            LogUtil.logInfo((String) afterFooterLabel.getClass()
                    .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                    .invoke(afterFooterLabel));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Masks control characters and '%'; any other value is passed through
    private static int isUnprintableChar(int v) {
        int masked = 0;
        if (v < 32)
            return Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : masked;
        if (v == 37) // This is percent %
            return Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : masked;
        return v;
    }

    public static int readInt(byte[] b, int offset, int length) {
        int v = Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
        for (int i = Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0; i < length; i++)
            v = v | (b[offset + i] & 255) << 8 * (length - i
                    - (Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0));
        return v;
    }

    public static int readAsciiInt(byte[] b, int offset, int length) {
        byte[] ab = new byte[length
                + (Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0)];
        int b_len = packDecimal(ab,
                Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0, b,
                offset, length, Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1);
        String s = new String(ab,
                Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0, b_len);
        int v=0;
        try{
            v=Integer.parseInt(s);
       
        }catch(NumberFormatException e){
            v=Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1; //ASCII to number 기능 오류
        }
        

        return v;
    }


    public static long readAsciiLong(byte[] b, int offset, int length) {
        byte[] ab = new byte[length
                + (Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0)];
        int b_len = packDecimal(ab,
                Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0, b,
                offset, length, Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1);
        String s = new String(ab,
                Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1, b_len);
        long v=0;
        try{
            v=Long.parseLong(s);
       
        }catch(NumberFormatException e){
            v=0;
        }
        

        return v;
    }
    
    public static long readLongLE(byte[] b, int offset, int length) {
        int i = 1;
        if (Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1) {
            i = 0;
        }
        long v = 0;
        for (; i < length; i++)
            v = v | (b[offset + i] & 0xFFL) << 8 * i;
        return v;
    }

    public static byte[] writeInt(byte[] b, int offset, int length, int v) {
        for (int i = Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0; i < length; i++)
            b[offset + i] = ((byte) (v >>> 8 * (length - i
                    - (Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0))));
       return b;
    }

    public static byte[] intToBytes(int value) {
        try {
            Class<?> target = Class.forName(StringDecoder.decodeText(1833136189,
                    new byte[] {}, -368918462));
            String name = StringDecoder.decodeSegment(1854938625, 761457992, 96133971, 260289020, new byte[] {});
            Class[] types = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            types[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = target.getMethod(name, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = value;
            String text = (String) method.invoke(null, args);
            return (byte[]) text.getClass() //
                    .getMethod(StringDecoder.decodeValue(-1065524294, new byte[] {}, -9421881, 231576814),
                            new Class[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0])
                    .invoke(text,
                            new Object[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319))
                                    <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
       
    }
    
    public static void writeAsciiInt(byte[] arr, int offset, int value){
        try {
            Class<?> target = Class.forName(StringDecoder.decodeText(1833136189,
                    new byte[] {}, -368918462));
            String name = StringDecoder.decodeSegment(1854938625, 761457992, 96133971, 260289020, new byte[] {});
            Class[] types = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            types[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = target.getMethod(name, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1] = value;
            copyStringAt(arr, offset, (String) method.invoke(null, args));
        }catch(Throwable e){
            throw rethrow$(e);
        }
        
    }

}
