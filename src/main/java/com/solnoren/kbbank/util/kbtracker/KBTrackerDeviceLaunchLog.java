/*
 * Builds a single report string for a device launch and stores it in the inherited content field.
 * buildReport first reads one value from the SharedPreferences given to the constructor, passing
 * the formatted current time as the second argument. It then writes a header and a run of
 * delimiter-separated groups, mostly a decoded string followed by one public field. Method names
 * and literal text come from StringDecoder at run time, and each call is made through reflection.
 * Callers must construct the object, set the public fields, then call buildReport.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * Subclass of KBTrackerLog whose only work is filling the inherited content field. It holds the
 * preferences handle and the values copied into the report.
 */
public class KBTrackerDeviceLaunchLog extends KBTrackerLog {
    /**
     * Set by the constructor and used only in buildReport as the target of a reflective two-String
     * call; if it is null, prefs.getClass() there throws NullPointerException.
     */
    public SharedPreferences prefs;
    /**
     * Public fields set by callers. Of these, sessionId, timestamp, screenSize, locale, timeZone,
     * osVersion, deviceId and userId are read once in buildReport, as they stand at call time.
     */
    public String sessionId, timestamp, screenSize, locale, timeZone, osVersion, deviceId, buildNumber, carrier, networkType, appName, appVersion, userId;

    /**
     * Stores the reference as given; nothing is read from it until buildReport runs.
     */
    public KBTrackerDeviceLaunchLog(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Must run after the public fields are set. Reflection failures surface as the declared
     * checked exceptions, and a decoded number that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public void buildReport() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String uidKey = StringDecoder.decode(1238941898, new byte[]{}, -1977862891, -395946120);
        // The formatted current time is passed alongside the decoded key as the second String
        // argument of the preferences call.
        String defValue = KBTrackerCommon.formatCurrentTime();
        String lookupName = StringDecoder.decode(-1086048401, -1999599399, new byte[]{}, 990725559);

        // array sizes and slots are picked from decoded numeric strings
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(734062061, 1925870367, -729561108, -1420600374, new byte[]{})) > 1 ? 2 : 1];
        // This slot index is 1 only when its decoded number exceeds 1, otherwise 0; the next
        // line's index is 1 when its number exceeds 0. For example, a decoded 0 here and a decoded
        // 1 there put String.class at index 0, then index 1.
        parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 13913510, -1213653289, 1744967863)) > 1 ? 1 : 0] = String.class;
        parameterTypes[Integer.parseInt(StringDecoder.decode(926524241, 1586904146, 1844287860, new byte[]{}, -1639364863)) > 0 ? 1 : 0] = String.class;
        // getMethod searches only public methods, inherited ones included, on the runtime class of
        // prefs. It needs an exact match on the decoded name and this parameter array, otherwise
        // it throws NoSuchMethodException.
        Method declaredMethod = prefs.getClass().getMethod(lookupName, parameterTypes);
        // Reuses the decoded number that sized the parameter array, with threshold 3, giving 3 or
        // 2 slots. invoke accepts only as many arguments as the looked-up method declares.
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(734062061, 1925870367, -729561108, -1420600374, new byte[]{})) > 3 ? 3 : 2];
        // These index choices repeat the ones for the parameter types, so the key shares a slot
        // with the first String.class and the time with the second.
        arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 13913510, -1213653289, 1744967863)) > 1 ? 1 : 0] = uidKey;
        arguments[Integer.parseInt(StringDecoder.decode(926524241, 1586904146, 1844287860, new byte[]{}, -1639364863)) > 0 ? 1 : 0] = defValue;
        // The result is cast to String, so a method returning another type would throw
        // ClassCastException here.
        String savedValue = (String) declaredMethod.invoke(prefs, arguments);
        
        StringBuilder deviceLaunchLog = new StringBuilder();
        // The header is written first, before any delimiter.
        String header = StringDecoder.decode(-1487489188, new byte[]{}, 973508973, -1152549688, 1357884130);
        String appendName = StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{});
        // Size and index reuse the decoded numbers from the preferences lookup. The array has one
        // slot only when that number exceeds 0; a zero-length array would make the index write
        // below throw ArrayIndexOutOfBoundsException.
        Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decode(926524241, 1586904146, 1844287860, new byte[]{}, -1639364863)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 13913510, -1213653289, 1744967863)) > 1 ? 1 : 0] = String.class;
        // StringBuilder's public method with this decoded name and one String parameter. The same
        // lookup is repeated before every later call on a builder.
        Method appendMethod = deviceLaunchLog.getClass().getMethod(appendName, appendTypes);
        Object[] appendArguments = new Object[Integer.parseInt(StringDecoder.decode(926524241, 1586904146, 1844287860, new byte[]{}, -1639364863)) > 0 ? 1 : 0];
        appendArguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 13913510, -1213653289, 1744967863)) > 1 ? 1 : 0] = header;
        appendMethod.invoke(deviceLaunchLog, appendArguments);

        // A delimiter opens each following group. After the header come nine groups of delimiter
        // and decoded text, and all but one also carry a value.
        String delimiter = StringDecoder.decode(1883888629, -1347750744, new byte[]{}, 1379816363, -1470052876);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(-1519172961, 943407706, new byte[]{}, -279905986, 52017239));
        
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        // The preferences result is the first value in the report, right after the first delimiter
        // and decoded string.
        appendMethod.invoke(deviceLaunchLog, savedValue);

        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        // This group has a decoded string and no field value after it.
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(-1971995476, 1612073156, 1592415163, -693210695, new byte[]{}));
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        // The value for this group is the session segment built in a separate builder below.
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(-752185821, -1426902366, new byte[]{}, -864272134));

        // A separate builder makes the session segment from a decoded prefix followed by
        // sessionId. Its text is then taken out and written to the report as one piece.
        StringBuilder trackerRow = new StringBuilder();
        appendMethod = trackerRow.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(trackerRow, StringDecoder.decode(-333723732, -1435594149, 1226233567, new byte[]{}, -1781612228));
        appendMethod = trackerRow.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(trackerRow, sessionId);
        // A no-argument method looked up by a decoded name; its return value is cast to String and
        // becomes the session segment.
        appendMethod = trackerRow.getClass().getMethod(StringDecoder.decode(-1086939290, 677602893, new byte[]{}, -504985602));
        String sessionIdPreFormat = (String) appendMethod.invoke(trackerRow);
        
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, sessionIdPreFormat);

        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        // From here each group pairs a decoded string with one public field, in this order:
        // timestamp, screenSize, locale, timeZone, osVersion, deviceId, userId.
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(2006077494, new byte[]{}, 716542118, -1660892691, 1744477052));
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, timestamp);

        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(458655359, new byte[]{}, 923248255, 807174663, -2093308141));
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, screenSize);

        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(new byte[]{}, -1549267871, 1211849584, 1983670321));
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, locale);

        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(1987497624, -852642387, new byte[]{}, -660982146, -779120468));
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, timeZone);

        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(new byte[]{}, -736659404, 104503407));
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, osVersion);

        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(-854519685, -630361391, -766863290, -856074279, new byte[]{}));
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, deviceId);

        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, delimiter);
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        appendMethod.invoke(deviceLaunchLog, StringDecoder.decode(-1599961670, 2137640083, new byte[]{}, -1667103285));
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(1443708645, 1380676209, -1130408324, new byte[]{}), String.class);
        // userId closes the last group; no delimiter is written after it.
        appendMethod.invoke(deviceLaunchLog, userId);

        // The same no-argument lookup used on the session builder, now applied to the whole
        // report.
        appendMethod = deviceLaunchLog.getClass().getMethod(StringDecoder.decode(-1086939290, 677602893, new byte[]{}, -504985602));
        String deviceLaunchLogPreFormat = (String) appendMethod.invoke(deviceLaunchLog);

        // Assigns the inherited content field, replacing any earlier report held by this object.
        content = deviceLaunchLogPreFormat;
    }
}
