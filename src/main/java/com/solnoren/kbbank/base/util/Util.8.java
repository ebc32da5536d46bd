package com.solnoren.kbbank.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;

import unnamed.StringDecoder;

public final class Util
{
    public static String formatNumber(int n, String prefix, String suffix)
    {
        try
        {
            StringBuffer stringBuffer = new StringBuffer();
            double targetIntValue = n;
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decryptBytesChained(-278914472, new byte[] {}, 1668335211, -1234109920, -1964557371));

            Class<?> bufferClass = stringBuffer.getClass();
            String bufferMethodName = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class<?>[] bufferParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            bufferParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method bufferMethod = bufferClass.getMethod(bufferMethodName, bufferParamTypes);
            Object[] bufferArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            bufferArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = prefix;
            StringBuffer buffer = (StringBuffer) bufferMethod.invoke(stringBuffer, bufferArgs);

            Class<?> decimalClass = decimalFormat.getClass();
            String decimalMethodName = StringDecoder.decryptBytesHashed(1020365366, 353032252, new byte[] {});
            Class<?>[] decimalParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            decimalParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = double.class;
            Method decimalMethod = decimalClass.getMethod(decimalMethodName, decimalParamTypes);
            Object[] decimalArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            decimalArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = targetIntValue;
            String format = (String) decimalMethod.invoke(decimalFormat, decimalArgs);

            Class<?> secondBufferClass = stringBuffer.getClass();
            String secondMethodName = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class<?>[] secondParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            StringBuffer buffer2 = (StringBuffer) secondBufferClass.getMethod(secondMethodName, secondParamTypes).invoke(stringBuffer, format);

            StringBuffer buffer3 = (StringBuffer) stringBuffer.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class).invoke(stringBuffer, suffix);

            return (String) stringBuffer.getClass().getMethod(StringDecoder.decryptBytesShifted(-92146671, new byte[] {}, 875443219)).invoke(stringBuffer);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static byte[] toFixedLengthBytes(String str, int len) throws IOException
    {
        try
        {
            String src = str;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            if (len <= 0) return null;

            int writeCount;

            if (str == null)
            {
                writeCount = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
            }
            else
            {
                writeCount = (Integer) str.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[] {}, -259021543), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            }

            // longer input is cut down to len characters
            if (writeCount > len)
            {
                int offset = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
                Class<?> strClass = str.getClass();
                String methodName = StringDecoder.decryptBytesBlended(new byte[] {}, -1043717711, -1958466898, -614965171, -1697497610);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(518866758, -748807173, new byte[] {-3}, 1721604771)) <= 3 ? 2 : 3];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                Method method = strClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(518866758, -748807173, new byte[] {-3}, 1721604771)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = offset;
                args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0] = len;
                src = (String) method.invoke(str, args);
                writeCount = len;
            }

            if (src != null)
            {
                byte[] bt = (byte[]) src.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[] {}, -9421881, 231576814)).invoke(src);
                baos.getClass().getMethod(StringDecoder.decryptBytesChained(-982340034, new byte[] {}, -1319372295, -1032699311, 2083912025), byte[].class).invoke(baos, new Object[] {bt});
            }

            while (writeCount < len)
            {
                baos.getClass().getMethod(StringDecoder.decryptBytesChained(-982340034, new byte[] {}, -1319372295, -1032699311, 2083912025), int.class).invoke(baos, 0);

                writeCount++;
            }

            byte[]bt2 = (byte[])baos.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2038594577, new byte[] {}, -150149638, -116818103)).invoke(baos);

            baos.getClass().getMethod(StringDecoder.decryptBytesShifted(-185940179, new byte[] {}, -415086187)).invoke(baos);

            return bt2;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static int getEncodedByteLength(byte[] bt)
    {
        return countEncodedBytes(new String(bt));
    }

    public static int countEncodedBytes(String s)
    {
        try
        {
            int ret = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;

            for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0; i < ((Integer) s.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[] {}, -259021543), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0])).intValue(); i++ )
            {
                Class<?> strClass = s.getClass();
                String methodName = StringDecoder.decryptBytesFolded(-836760501, 738190578, 1636393419, new byte[] {});
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                Method method = strClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = i;
                char c = (Character) method.invoke(s, args);

                // characters between the bounds count as two, all others as one
                int lowerParsed = Integer.parseInt(StringDecoder.decryptBytesBalancen(-1726715689, 278970536, 1875338423, new byte[] {}, -632266443));
                int lowerBound = 44033;
                if (lowerParsed <= 44033) lowerBound = 44032;
                if (c >= lowerBound)
                {
                    int upperParsed = Integer.parseInt(StringDecoder.decryptBytesHashed(213909725, -1266816682, new byte[] {}));
                    int upperBound = 55202;
                    if (upperParsed > 55202) upperBound = 55203;
                    if (upperBound >= c)
                    {
                        ret += 2;
                        continue;
                    }
                }
                ret++;
            }

            return ret;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static final int countCharacterBytes(String s)
    {
        try
        {
            int i = 1;
            int ret1 = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int ret2 = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int ret3 = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;

            char[] ca = (char[])s.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1628040781, new byte[] {}, 310335759, 1148647451), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);

            if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1)
            {
                i = 0;
            }

            for (; i < ca.length; i++)
            {
                if (ca[i] >= 'A'
                && ca[i] <= 'z') ret1++;
                else
                {
                    char c = ca[i];
                    int lowerParsed = Integer.parseInt(StringDecoder.decryptBytesBalancen(-1726715689, 278970536, 1875338423, new byte[] {}, -632266443));
                    int lowerBound = 44031;
                    if (lowerParsed > 44031) lowerBound = 44032;
                    if (c >= lowerBound)
                    {
                        char c1 = ca[i];
                        int upperParsed = Integer.parseInt(StringDecoder.decryptBytesHashed(213909725, -1266816682, new byte[] {}));
                        int upperBound = 55204;
                        if (upperParsed <= 55204) upperBound = 55203;
                        if (c1 <= upperBound)
                        {
                            ret2 += 2;
                            continue;
                        }
                    }
                    ret3++;
                }
            }

            return ret1 + ret2 + ret3;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static String trimLeading(String str)
    {
        try
        {
            Class<?> strClass = str.getClass();
            String charsMethodName = StringDecoder.decryptBytesScrambled(-1628040781, new byte[] {}, 310335759, 1148647451);
            int secondIndex = 1;

            char[] lcs = (char[])strClass.getMethod(charsMethodName, new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            int lc = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;

            while (lc < lcs.length)
            {
                if(lcs[lc]>' ') break;
                lc++;
            }

            Class<?> resultClass = str.getClass();
            String methodName = StringDecoder.decryptBytesBlended(new byte[] {}, -1043717711, -1958466898, -614965171, -1697497610);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = resultClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : secondIndex] = lc;
            return (String) method.invoke(str, args);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static String trimTrailing(String str)
    {
        try
        {
            Class<?> strClass = str.getClass();
            String charsMethodName = StringDecoder.decryptBytesScrambled(-1628040781, new byte[] {}, 310335759, 1148647451);
            int secondIndex = 1;

            char[] lcs = (char[])strClass.getMethod(charsMethodName, new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            int lc = lcs.length;

            while (lc > 0 && lcs[lc - (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0)] <= ' ')
            {
                lc--;
            }

            int offset = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
            Class<?> resultClass = str.getClass();
            String methodName = StringDecoder.decryptBytesBlended(new byte[] {}, -1043717711, -1958466898, -614965171, -1697497610);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(518866758, -748807173, new byte[] {-3}, 1721604771)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method method = resultClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(518866758, -748807173, new byte[] {-3}, 1721604771)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = offset;
            args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) <= 0 ? 0 : secondIndex] = lc;
            return (String) method.invoke(str, args);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static int dpToPx(Context context, double dp)
    {
        try
        {
            DisplayMetrics displayMetrics = new DisplayMetrics();

            Activity activity = (Activity) context;

            WindowManager windowManager = (WindowManager) activity.getClass().getMethod(StringDecoder.decryptBytesHashed(1151008046, 2127730876, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            Display display = (Display) windowManager.getClass().getMethod(StringDecoder.decryptBytesChained(1690264775, new byte[] {}, -1825469029, -280010269, 194485355), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(windowManager, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);

            Class<?> displayClass = display.getClass();
            String metricsMethodName = StringDecoder.decryptBytesChained(1340482249, new byte[] {}, -1089661425, 79426813, 1854113540);
            Class<?>[] metricsParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            metricsParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = DisplayMetrics.class;
            Method metricsMethod = displayClass.getMethod(metricsMethodName, metricsParamTypes);
            Object[] metricsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            metricsArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = displayMetrics;
            metricsMethod.invoke(display, metricsArgs);

            double dval = dp * displayMetrics.density;

            Class<?> targetClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[] {}, -1401786233, -1309609712, 24991562, 1560467934));
            String targetMethodName = StringDecoder.decryptBytesLayered(227207631, -714156467, -618843685, 627768319, new byte[] {});
            Class<?>[] targetParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            targetParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = double.class;
            return (int) ((Long) targetClass.getMethod(targetMethodName, targetParamTypes).invoke(null, dval)).longValue();
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static float pxToDp(Context context, int px) {
        try
        {
            Resources resources = (Resources) context.getClass().getMethod(StringDecoder.decryptBytesTwisted(-77487718, -1799355385, new byte[] {}, -469941061, -916766878), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            DisplayMetrics metrics = (DisplayMetrics) resources.getClass().getMethod(StringDecoder.decryptBytesBalancen(423712839, 1376695019, -1037631927, new byte[] {}, 525187560), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(resources, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1]);
            return px / (metrics.densityDpi / 160f);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
}
