/*
 * Process-wide click recorder. getInstance creates one shared instance and stores the calling
 * activity in a static field, which build later reads. recordClick puts the page name, an optional
 * extra, a timestamp, a device-info query string from build and a flag marker into one
 * StringBuffer, with decoded delimiters between the fields. When the tracker singleton has track
 * info, recordClick also sends it a page-move log. getClickLog reads the buffer back, and
 * truncateLog passes a start index and the buffer's current size to a two-int method on it. Nearly
 * all buffer, Bundle and string calls are made by reflection with decoded method names.
 */
package com.solnoren.kbbank.base.util;

import android.os.Build;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.util.kbtracker.KBTracker;
import com.solnoren.kbbank.util.kbtracker.KBTrackerPageMoveLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.StringDecoder;

public class ClickStream {
    public static final String LOG_TAG = StringDecoder.decode(2005576515, 387179678, new byte[0], -1267612703);
    /**
     * Created on the first getInstance call and reused afterward. Nothing resets it, so clickLog
     * keeps growing across activities until truncateLog is called.
     */
    public static ClickStream instance;
    /**
     * Overwritten on every getInstance call, so build reads whichever activity asked last.
     */
    public static CommonActivity activity;
    /**
     * Shared by every record; records follow one another in call order.
     */
    public StringBuffer clickLog = new StringBuffer();

    private ClickStream() {
    }

    public static ClickStream getInstance(CommonActivity commonActivity) {
        if (instance == null) {
            instance = new ClickStream();
        }
        activity = commonActivity;
        return instance;
    }

    // Collects device information into a bundle and converts it to a query string.
    private String build() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Uses the activity from the latest getInstance call.
        String appVersionNameOrEmpty = DeviceUtil.getAppVersionNameOrEmpty(activity);
        String model = Build.MODEL;
        String osVersion = DeviceUtil.getOsVersion();
        Bundle bundle = new Bundle();
        String versionKey = StringDecoder.decode(new byte[0], 1499296089, 355989988);
        Class<?> cls = bundle.getClass();
        String putMethodName = StringDecoder.decode(1397060495, -726799180, 1641977626, -1663028865, new byte[0]);
        // The array length is 2 or 3, and the two indexes below are each 0 or 1, all taken from
        // parsed decoded numbers. getMethod then needs a public Bundle method whose parameter list
        // equals this array exactly.
        Class[] clsArr = new Class[(Integer.parseInt(StringDecoder.decode(298667449, 1766157810, 1391230518, new byte[]{50}, 5415779)) > 3 ? 3 : 2)];
        clsArr[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = String.class;
        clsArr[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) > 0 ? 1 : 0)] = String.class;
        Method method = cls.getMethod(putMethodName, clsArr);
        Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decode(298667449, 1766157810, 1391230518, new byte[]{50}, 5415779)) > 1 ? 2 : 1)];
        objArr[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = versionKey;
        objArr[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) > 0 ? 1 : 0)] = appVersionNameOrEmpty;
        // Stores the app version under the first decoded key.
        method.invoke(bundle, objArr);
        String modelKey = StringDecoder.decode(-1845033838, 566916998, new byte[0], -1544556135);
        String target = StringDecoder.decode(-212378355, 929775670, new byte[0], -216127498, 369214317);
        String replacement = StringDecoder.decode(1335159334, -428074108, -749477198, new byte[0]);
        // A two-CharSequence method with a decoded name is invoked on Build.MODEL, with decoded
        // target and replacement strings. Its String result becomes the stored model value.
        Class<?> modelClass = model.getClass();
        String modelMethodName = StringDecoder.decode(354584602, new byte[0], 1939817393, 74855237, -850983373);
        Class[] clsArr2 = new Class[(Integer.parseInt(StringDecoder.decode(298667449, 1766157810, 1391230518, new byte[]{50}, 5415779)) > 3 ? 3 : 2)];
        clsArr2[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = CharSequence.class;
        clsArr2[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) > 0 ? 1 : 0)] = CharSequence.class;
        Method modelMethod = modelClass.getMethod(modelMethodName, clsArr2);
        // The array holds 2 or 3 slots, but only slots 0 and 1 are filled, so any third argument
        // stays null.
        Object[] objArr2 = new Object[(Integer.parseInt(StringDecoder.decode(298667449, 1766157810, 1391230518, new byte[]{50}, 5415779)) <= 3 ? 2 : 3)];
        objArr2[0] = target;
        objArr2[1] = replacement;
        String modelValue = (String) modelMethod.invoke(model, objArr2);
        bundle.getClass().getMethod(StringDecoder.decode(1397060495, -726799180, 1641977626, -1663028865, new byte[0]), String.class, String.class).invoke(bundle, modelKey, modelValue);
        String constantKey = StringDecoder.decode(new byte[0], -1493341208, 47546608, 1647610837, 918791082);
        // The stored value is the same decoded string that is parsed as an index number elsewhere
        // in this class.
        String constantValue = StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735);
        bundle.getClass().getMethod(StringDecoder.decode(1397060495, -726799180, 1641977626, -1663028865, new byte[0]), String.class, String.class).invoke(bundle, constantKey, constantValue);
        String osVersionKey = StringDecoder.decode(-846132337, -783490537, new byte[0], -1648659045, 211080449);
        bundle.getClass().getMethod(StringDecoder.decode(1397060495, -726799180, 1641977626, -1663028865, new byte[0]), String.class, String.class).invoke(bundle, osVersionKey, osVersion);
        // The query string reflects whatever keys the bundle now holds: version, model, the
        // decoded constant and OS version.
        return NetDataParseUtil.bundleToQueryString(bundle);
    }

    /**
     * Writes one record to clickLog through a decoded one-String method on the buffer. When the
     * buffer already holds data, two separator strings come first. Then come the page name, a
     * delimiter, the extra (or a decoded fallback when it is null), a delimiter, the timestamp, a
     * delimiter, the device string from build, a delimiter, and one of two decoded markers chosen
     * by flag.
     */
    public void recordClick(String pageName, String extra, boolean flag) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A new formatter is made on each call with a decoded pattern and the default locale, so
        // no formatter state is shared.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(1357307435, 964606026, new byte[0]));
        Date date = new Date();
        Class<?> cls = format.getClass();
        String formatMethodName = StringDecoder.decode(1367550957, -116887695, new byte[0]);
        Class[] clsArr = new Class[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) > 0 ? 1 : 0)];
        clsArr[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = Date.class;
        Method method = cls.getMethod(formatMethodName, clsArr);
        Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) > 0 ? 1 : 0)];
        objArr[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = date;
        // The timestamp is taken from the current Date by a one-Date method on the formatter.
        String timestamp = (String) method.invoke(format, objArr);
        // The Integer result of a zero-argument method on clickLog is compared with 0. Only a
        // non-zero result writes the two separators, so the first record has none before it.
        if (((Integer) this.clickLog.getClass().getMethod(StringDecoder.decode(-1340263762, 1119372704, 1352205927, 47503867, new byte[0]), new Class[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)]).invoke(this.clickLog, new Object[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)])).intValue() != 0) {
            // Loads a class by decoded name and looks up a static one-char method on it. The null
            // receiver passed to invoke works only because that method is static.
            Class<?> converterClass = Class.forName(StringDecoder.decode(-1669609806, -851976603, new byte[0], -965401228));
            String converterMethodName = StringDecoder.decode(-180323178, new byte[0], -1018798977);
            Class[] charTypes = new Class[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) > 0 ? 1 : 0)];
            charTypes[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = char.class;
            Method converter = converterClass.getMethod(converterMethodName, charTypes);
            Object[] charArgs = new Object[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) > 0 ? 1 : 0)];
            charArgs[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = '^';
            // The converted '^' is cast to String and written. The next two lines repeat the same
            // conversion, so two such strings are written in a row.
            String separator = (String) converter.invoke(null, charArgs);
            this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, separator);
            String separator2 = (String) Class.forName(StringDecoder.decode(-1669609806, -851976603, new byte[0], -965401228)).getMethod(StringDecoder.decode(-180323178, new byte[0], -1018798977), char.class).invoke(null, '^');
            this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, separator2);
        }
        this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, pageName);
        this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, StringDecoder.decode(827539307, -1025041598, new byte[0], -1376331828, -635123309));
        // A null extra is replaced by a decoded fallback, so this field is still written and the
        // delimiter count per record stays the same.
        if (extra == null) {
            this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, StringDecoder.decode(-1443678318, 1483225525, new byte[0], 1895228927));
        } else {
            this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, extra);
        }
        this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, StringDecoder.decode(827539307, -1025041598, new byte[0], -1376331828, -635123309));
        this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, timestamp);
        this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, StringDecoder.decode(827539307, -1025041598, new byte[0], -1376331828, -635123309));
        // build runs again for every click, so each record carries its own device-info copy.
        String deviceInfo = build();
        this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, deviceInfo);
        this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, StringDecoder.decode(827539307, -1025041598, new byte[0], -1376331828, -635123309));
        // flag only chooses which of two decoded markers ends the record; nothing after it is
        // written.
        if (flag) {
            this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, StringDecoder.decode(-1802824113, new byte[0], 1332186945));
        } else {
            this.clickLog.getClass().getMethod(StringDecoder.decode(new byte[0], -902644077, -1817341889), String.class).invoke(this.clickLog, StringDecoder.decode(-886115262, -830827570, new byte[0], -326256069, -105636746));
        }
        // The tracker log is skipped when the tracker singleton has no track info; clickLog is
        // written either way.
        if (KBTracker.getInstance().getTrackInfo() != null) {
            LogUtil.Logging(StringDecoder.decode(new byte[0], 377982512, 592372196, 162025427, 372431101), StringDecoder.decode(-1665856725, new byte[0], 1076517827, 791931774));
            // The move target is set first, then prepare is called, then the log is handed to the
            // tracker. Two LogUtil calls with decoded text surround these steps.
            KBTrackerPageMoveLog kBTrackerPageMoveLog = new KBTrackerPageMoveLog();
            kBTrackerPageMoveLog.persistMoveTarget(pageName);
            kBTrackerPageMoveLog.prepare();
            KBTracker.getInstance().addLog(kBTrackerPageMoveLog);
            LogUtil.Logging(StringDecoder.decode(new byte[0], 377982512, 592372196, 162025427, 372431101), StringDecoder.decode(573538331, new byte[0], -1305024565, 826236119));
        }
    }

    /**
     * Returns the String result of a zero-argument method on clickLog. Both reflective arrays are
     * 0 or 1 long, from a parsed decoded number.
     */
    public String getClickLog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuffer stringBuffer = this.clickLog;
        return (String) stringBuffer.getClass().getMethod(StringDecoder.decode(1621932692, 522765283, -648321328, new byte[0]), new Class[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)]).invoke(stringBuffer, new Object[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) <= 1 ? 0 : 1)]);
    }

    public void truncateLog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuffer stringBuffer = this.clickLog;
        // The start index is 0 or 1, from a parsed decoded number.
        int start = Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0;
        // The same zero-argument Integer method that recordClick checks against 0, read at the
        // time of this call.
        int length = (Integer) this.clickLog.getClass().getMethod(StringDecoder.decode(-1340263762, 1119372704, 1352205927, 47503867, new byte[0]), new Class[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)]).invoke(this.clickLog, new Object[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)]);
        Class<?> cls = stringBuffer.getClass();
        String methodName = StringDecoder.decode(2119943741, new byte[0], 1459672408, -378284438);
        // Both reflective arrays are 2 or 1 long, and each slot index is 0 or 1, all from parsed
        // decoded numbers. The lookup needs a public StringBuffer method taking exactly two ints.
        Class[] clsArr = new Class[(Integer.parseInt(StringDecoder.decode(298667449, 1766157810, 1391230518, new byte[]{50}, 5415779)) > 1 ? 2 : 1)];
        clsArr[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = int.class;
        clsArr[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) > 0 ? 1 : 0)] = int.class;
        Method method = cls.getMethod(methodName, clsArr);
        Object[] objArr = new Object[(Integer.parseInt(StringDecoder.decode(298667449, 1766157810, 1391230518, new byte[]{50}, 5415779)) > 1 ? 2 : 1)];
        objArr[(Integer.parseInt(StringDecoder.decode(new byte[0], -1685900338, -1710165031, -938924644, -747108735)) > 1 ? 1 : 0)] = start;
        objArr[(Integer.parseInt(StringDecoder.decode(new byte[0], 1448155380, 368457734, -1839514155, 143943523)) <= 0 ? 0 : 1)] = length;
        // Passes start and the value read above to that two-int method. If it changes the buffer,
        // the next recordClick sees the new state in its non-zero check.
        method.invoke(stringBuffer, objArr);
    }
}
