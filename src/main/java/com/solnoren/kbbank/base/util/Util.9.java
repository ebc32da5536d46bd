package com.solnoren.kbbank.base.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.StringDecoder;

public final class Util {

    public static String reorderSegments(String s) {
        try {
            if (s == null) {
                return null;
            }
            StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
            String cleaned = (String) s.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -329593465, 639178584, 239299498), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            String putDash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
            String put = StringDecoder.decryptBytesScrambled(-421262666, new byte[0], 844007947, -1133938373);
            Class stringClass = cleaned.getClass();
            String replaceName = StringDecoder.decryptBytesRotated(new byte[]{}, 1474533244, 1129197036);
            Class[] replaceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2 : 1];
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = CharSequence.class;
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = CharSequence.class;
            Method replace = stringClass.getMethod(replaceName, replaceTypes);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3 : 2];
            replaceArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = putDash;
            replaceArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = put;
            cleaned = (String) replace.invoke(cleaned, replaceArgs);

            int length = (Integer) cleaned.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[]{}, -259021543), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(cleaned, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            // Out of the handled lengths the input is returned as given
            if (length < 7 || length > 11) {
                return s;
            }

            StringBuffer result = new StringBuffer();
            switch (length) {
                case 7:
                case 8: {
                    int splitPos = length - 4;
                    String head = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 0, splitPos);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, head);
                    String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                    String tail = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class).invoke(cleaned, splitPos);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, tail);
                    break;
                }
                case 9: {
                    String head = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 0, 2);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, head);
                    String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                    int splitPos = length - 4;
                    String middle = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 2, splitPos);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, middle);
                    String secondDash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, secondDash);
                    String tail = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class).invoke(cleaned, splitPos);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, tail);
                    break;
                }
                case 10:
                case 11: {
                    String prefix = StringDecoder.decryptBytesBalanced(2145808938, -1266589403, -575441356, new byte[]{}, -511757939);
                    if ((Boolean) cleaned.getClass().getMethod(StringDecoder.decryptBytesScrambled(-816538699, new byte[]{}, 167236645, -1012112245), String.class).invoke(cleaned, prefix)) {
                        String head = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 0, 2);
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, head);
                        String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                        String middle = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 2, length - 4);
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, middle);
                    } else {
                        String head = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 0, 3);
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, head);
                        String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                        String middle = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 3, length - 4);
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, middle);
                    }
                    String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                    String tail = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class).invoke(cleaned, length - 4);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, tail);
                    break;
                }
                default: {
                    break;
                }
            }
            return (String) result.getClass().getMethod(StringDecoder.decryptBytesShifted(-92146671, new byte[]{}, 875443219)).invoke(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    /*
        문자열에서 특정 문자열을 변환한다.
     */
    public static String replaceSequence(String s) {
        try {
            String putDash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
            String put = StringDecoder.decryptBytesScrambled(-421262666, new byte[0], 844007947, -1133938373);
            Class stringClass = s.getClass();
            String replaceName = StringDecoder.decryptBytesRotated(new byte[]{}, 1474533244, 1129197036);
            Class[] replaceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3 : 2];
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = CharSequence.class;
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = CharSequence.class;
            Method replace = stringClass.getMethod(replaceName, replaceTypes);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = putDash;
            replaceArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) <= 0 ? 0 : 1] = put;
            return (String) replace.invoke(s, replaceArgs);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /*
    입력받은 url을 연결한다.
    **/
    public static String downloadToFile(String url, String dir, String home) throws Exception {
        URL urls = null;
        File file = null;
        HttpURLConnection httpConn = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        String result = StringDecoder.decryptBytesScrambled(-421262666, new byte[0], 844007947, -1133938373);
        try {
            urls = new URL(url);
            file = new File(dir);

            if (!file.isDirectory()) {
                file.mkdirs();
            }

            file.list();

            httpConn = (HttpURLConnection) urls.openConnection();
            bufferedInputStream = new BufferedInputStream(httpConn.getInputStream(), 10240);
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(dir+home));
            int data = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319));

            while ((data = bufferedInputStream.read()) != (Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[]{-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : -2)) {
                bufferedOutputStream.write(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = e.getClass().getSimpleName();
        } finally {
            try {
                if (httpConn != null) {
                    httpConn.disconnect();
                }
                closeQuietly(null);
                closeQuietly(bufferedInputStream);
                closeQuietly(bufferedOutputStream);
            } catch (Exception e) {
                e.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -789428391, -2112766433), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            }
        }
        return result;
    }

    /**
     * Closes a Closeable quietly, ignoring any errors.
     *
     * @param closeable The Closeable to close
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
