/*
 * Static helpers for the tracker: a formatted timestamp, a shortened digest of a random number,
 * hex encoding, the tracker's preference info, and a value that may be replaced from preferences.
 * Each method gets its class names, method names, algorithm names and format pattern from
 * StringDecoder at run time and calls through reflection, so failed lookups and invocations
 * surface as the checked exceptions in the signatures. hashPart depends on the private hex
 * encoder. getCommonInfo and resolveCachedValue read the KBTracker singleton's preferences, so
 * that singleton must be usable before they are called. The class has no fields, so no state is
 * kept between calls.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.content.SharedPreferences;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.StringDecoder;

// All calls go through reflection; array sizes and indices are derived from decoded constants.
public class KBTrackerCommon {
    /**
     * The class holds only static helpers, so it cannot be instantiated.
     */
    private KBTrackerCommon() {
    }

    public static String formatCurrentTime() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Calls a static method, named by decoded strings, on a decoded class and unboxes its
        // result as a Long; if the decoded constant is 1 or less, both arrays have length 0, so a
        // no-argument method is looked up and invoked.
        long current = (Long) Class.forName(StringDecoder.decodeIntIntBytes(366465504, -293613823,
                new byte[]{}))
                .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 1521663583, -725384371),
                new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0]);
        // The pattern is decoded, and the Locale comes from a second reflective static call whose
        // result is cast to Locale, throwing ClassCastException if that method returns anything
        // else.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decodeIntIntIntIntBytes(-589158669,
                -1574445307, -2042085323, -362759375, new byte[]{}),
                (Locale) Class.forName(StringDecoder.decodeIntIntBytesInt(1139650825, -1618823541,
                new byte[]{}, -52949348))
                .getMethod(StringDecoder.decodeIntIntBytes(1264944975, 2130875411, new byte[]{}),
                new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0])
                .invoke(null, new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0]));
        // Date reads the Long as milliseconds since the epoch.
        Date date = new Date(current);
        Class formatClass = simpleDateFormat.getClass();
        String methodName = StringDecoder.decodeIntBytesInt(1193516906, new byte[]{}, 1978718140);
        // The one-slot arrays need the "> 0" test to give length 1 and the "> 1" test to give
        // index 0; the single Date parameter selects the overload of the decoded method that takes
        // one Date.
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = Date.class;
        Method method = formatClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) <= 1 ? 0 : 1] = date;
        return (String) method.invoke(simpleDateFormat, args);
    }

    public static String hashPart(int size) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // This decoded fallback is replaced only when both algorithm lookups succeed, so the final
        // call works on either the fallback or the hex digest.
        String bytesToHex = StringDecoder.decodeIntIntIntBytesInt(-1102962274, -1939093494, -1932162321,
                new byte[]{}, 933139864);
        int defaultArgCount = 2;
        int defaultIndex = 0;
        try {
            // A random int is rendered as signed decimal text, so -42 becomes "-42"; a failed
            // lookup of either this algorithm or the digest algorithm jumps to the catch.
            String text = Integer.valueOf(SecureRandom.getInstance(StringDecoder.decodeIntIntBytesInt(697238396, -1066937945,
                    new byte[]{}, 549865111)).nextInt()).toString();
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decodeIntBytesIntIntInt(2137115040, new byte[]{},
                    176628883, 757915757, 1202289214));
            // The decoded string is fed to the digest before the random text, so the hash covers
            // that prefix followed by the text; getBytes uses the platform default charset.
            instance.update(StringDecoder.decodeIntBytesInt(128776244, new byte[]{}, -678980078)
                    .getBytes());
            bytesToHex = bytesToHex(instance.digest(text.getBytes()));
            // Logs the random input and its hex digest together, joined by decoded separators.
            LogUtil.logTagged(StringDecoder.decodeIntIntBytesIntInt(-1613257547, 269783497, new byte[]{},
                    -1145522756, -1320046209),
                    StringDecoder.decodeBytesIntIntInt(new byte[]{},
                    -1958965313, -394331587, 1788147929) + text + StringDecoder.decodeIntIntIntBytesInt(-317455000, -729936215, -212236724,
                    new byte[]{}, -574670193) + bytesToHex);
        } catch (NoSuchAlgorithmException e) {
            // The log text comes from a decoded no-argument method of the exception, and
            // bytesToHex keeps its fallback.
            LogUtil.logTagged(StringDecoder.decodeIntIntBytesIntInt(-1613257547, 269783497, new byte[]{},
                    -1145522756, -1320046209),
                    (String) e.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesInt(-1462163397, 158473408,
                    new byte[]{},
                    -519884269), new Class[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0]));
        }
        int beginIndex = Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0;
        Class stringClass = bytesToHex.getClass();
        String methodName = StringDecoder.decodeIntIntBytesInt(63101560, -1595516352, new byte[]{}, 1785811302);
        // The method is looked up with two int parameters when the decoded test exceeds 1,
        // otherwise with one; the two slot writes below need length 2 with indices 0 and 1.
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1978894741, -430488444, new byte[]{}, 1059730308, -349108543))
                > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1 : 0] = int.class;
        Method method = stringClass.getMethod(methodName, paramTypes);
        // The length is 3 or defaultArgCount (2); with beginIndex 0 and size 8, the call receives
        // (0, 8).
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1978894741, -430488444, new byte[]{}, 1059730308, -349108543))
                > 3 ? 3 : defaultArgCount];
        args[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = beginIndex;
        args[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1 : defaultIndex] = size;
        // Any exception thrown by the invoked method arrives wrapped in InvocationTargetException.
        return (String) method.invoke(bytesToHex, args);
    }

    /**
     * Encodes each byte as two lowercase hex digits, high nibble first, using a 16-entry lookup
     * table.
     */
    private static String bytesToHex(byte[] hash) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        StringBuilder stringBuilder = new StringBuilder();
        // Slots 0 to 5 are written at indices chosen by decoded tests, while slots 6 to 15 are
        // fixed; any slot left unwritten keeps the char value 0.
        char[] hexArray = new char[16];
        hexArray[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = '0';
        hexArray[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1 : 0] = '1';
        hexArray[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1978894741, -430488444, new byte[]{}, 1059730308, -349108543)) > 1 ? 2 : 1] = '2';
        hexArray[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1387820340, 84433060, new byte[]{})) > 2 ? 3 : 2] = '3';
        hexArray[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(703653046, new byte[]{}, 1875218670, 1919604159)) > 5 ? 5 : 4] = '4';
        hexArray[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1105548915, -1774020686, new byte[]{})) > 6 ? 6 : 5] = '5';
        hexArray[6] = '6';
        hexArray[7] = '7';
        hexArray[8] = '8';
        hexArray[9] = '9';
        hexArray[10] = 'a';
        hexArray[11] = 'b';
        hexArray[12] = 'c';
        hexArray[13] = 'd';
        hexArray[14] = 'e';
        hexArray[15] = 'f';
        int length = hash.length;
        int j;
        // A start of 1 instead of 0 would leave the first byte out of the output.
        if (Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1) {
            j = 1;
        } else {
            j = 0;
        }
        for (; j < length; j++) {
            byte b = hash[j];
            // b & 0xf0 widens the signed byte to int and keeps bits 4 to 7, so the sign does not
            // matter: b = -1 (0xff) gives 0xf0, and a shift of 4 gives 15, which is 'f'; the
            // decoded test picks a shift of 4 or 3.
            char hex1 = hexArray[(b & 0xf0)
                    >> (Integer.parseInt(StringDecoder.decodeIntBytesIntInt(703653046, new byte[]{}, 1875218670, 1919604159)) > 3 ? 4 : 3)];
            // The append method is looked up again on each pass, with a single char parameter.
            Class builderClass = stringBuilder.getClass();
            String appendName = StringDecoder.decodeIntIntBytesIntInt(184375105, 1376425327, new byte[]{}, 256087645, 1768809059);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = char.class;
            builderClass.getMethod(appendName, paramTypes).invoke(stringBuilder, hex1);
            // Low nibble: 0x3c & 0xf is 12, which is 'c', so with a shift of 4 the byte 0x3c
            // encodes as "3c".
            char hex2 = hexArray[b & 0xf];
            // Uses the same decoded method name with a char parameter, passed directly instead of
            // through an array.
            stringBuilder.getClass()
                    .getMethod(StringDecoder.decodeIntIntBytesIntInt(184375105, 1376425327, new byte[]{}, 256087645,
                    1768809059), char.class).invoke(stringBuilder, hex2);
        }
        // A decoded no-argument method on the builder produces the returned String.
        return (String) stringBuilder.getClass()
                .getMethod(StringDecoder.decodeIntIntBytesInt(-82096493, 877500811, new byte[]{}, -1850252605))
                .invoke(stringBuilder);
    }

    /** The tracker's common information: the time and the values kept in its preferences. */
    public static String getCommonInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The track info and the preferences come from the same singleton, so
        // collectPreferenceInfo reads that tracker's own preferences.
        KBTracker tracker = KBTracker.getInstance();
        return tracker.getTrackInfo().collectPreferenceInfo(tracker.getPreferences());
    }

    /**
     * Returns CachingUtil.resultStatus unchanged unless a decoded test on it, taking a
     * CharSequence, is true; in that case a value read from the tracker's preferences is returned
     * instead.
     */
    public static String resolveCachedValue() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String id = CachingUtil.resultStatus;
        String bytesToHex = StringDecoder.decodeIntBytesInt(1268798837, new byte[]{}, -1925661887);
        // id.getClass() throws NullPointerException when resultStatus is null.
        Class idClass = id.getClass();
        String methodName = StringDecoder.decodeIntBytesIntInt(2064131391, new byte[]{}, 1732688636, -2110650302);
        int secondIndex = 1;
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = idClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = bytesToHex;
        // The preferences are read only when the Boolean result of the test is true.
        if ((Boolean) method.invoke(id, args)) {
            SharedPreferences cpc = KBTracker.getInstance().getPreferences();
            String bytesToHex1 = StringDecoder.decodeBytesIntIntInt(new byte[]{}, 1982173908, 1263047902,
                    1483073185);
            String bytesToHex2 = StringDecoder.decodeIntIntIntIntBytes(-1230781103, 792253507, -1563307625, 1730756468, new byte[]{});
            Class preferencesClass = cpc.getClass();
            String getterName = StringDecoder.decodeIntIntBytes(-1218223448, 1767210646, new byte[]{});
            // There are two String parameters, filled in order with bytesToHex1 and then
            // bytesToHex2; the second slot uses secondIndex (1) when the decoded test exceeds 0.
            Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1978894741, -430488444, new byte[]{}, 1059730308,
                    -349108543)) > 1 ? 2 : 1];
            getterTypes[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = String.class;
            getterTypes[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) > 0 ? 1 : 0] = String.class;
            Method getter = preferencesClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1978894741, -430488444, new byte[]{}, 1059730308,
                    -349108543)) > 1 ? 2 : 1];
            getterArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(-200643170, new byte[]{}, 518830658)) > 1 ? 1 : 0] = bytesToHex1;
            getterArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(551522838, new byte[]{}, 176901535, 1058800494)) <= 0 ? 0 : secondIndex] = bytesToHex2;
            // The value read replaces id and is returned as it is, even if it is null.
            id = (String) getter.invoke(cpc, getterArgs);
        }
        return id;
    }
}
