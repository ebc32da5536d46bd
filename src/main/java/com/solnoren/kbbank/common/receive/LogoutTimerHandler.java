/*
 * Schedules and cancels one alarm set to go off four minutes after scheduling. Both methods get
 * the AlarmManager from the stored context and build a PendingIntent through reflection, using
 * method and class names decoded at run time. They use the same intent action and REQUEST_CODE so
 * that cancelLogoutAlarm works on the same PendingIntent that scheduleLogoutAlarm registered.
 * Scheduling also logs the time and timeout. Reflective failures are declared and propagate to the
 * caller.
 */
package com.solnoren.kbbank.common.receive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * 4분 로그아웃 타이머 관련.
 **/
public class LogoutTimerHandler {
    /**
     * Both methods use this as the source of the system service and the PendingIntent. It is set
     * in the constructor and is public, so replacing it changes the context that later calls use.
     */
    public Context context;

    /**
     * Derived from the hash of a decoded string, so it is fixed for a given decoded value.
     * Schedule and cancel both use it, so their PendingIntents carry the same request code.
     */
    public static final int REQUEST_CODE = StringDecoder.decryptBytesFolded(new byte[]{}, 1445088328, -1633868188).hashCode();

    public static final int MILLIS_PER_SECOND = 1000;
    public static final int TIMEOUT_MINUTES = 4;
    /**
     * 4 * 60 * 1000 = 240000 ms fits in an int and is widened when added to the long time below.
     */
    public static final int LOGOUT_TIMEOUT_MILLIS = TIMEOUT_MINUTES * 60 * MILLIS_PER_SECOND;

    public static final String TAG = "LogoutTimerHandler";

    public LogoutTimerHandler(Context context) {
        this.context = context;
    }

    /**
     * Reflection exceptions are not caught here, so a caller gets ClassNotFoundException,
     * NoSuchMethodException and the like if a decoded name does not resolve.
     */
    public void scheduleLogoutAlarm() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Context context = this.context;
        String alarmManagerService = StringDecoder.decryptBytesShifted(-2065002270, new byte[]{}, 344554105);
        Class<?> contextClass = context.getClass();
        String serviceLookupName = StringDecoder.decryptBytesTwisted(1942656197, 666623063,
                new byte[]{}, 1802313129, 920299494);
        byte[] sizeBytes = new byte[1];
        // Boxed because it passes through Method.invoke. RTC_WAKEUP makes the trigger a wall-clock
        // time in milliseconds and lets the alarm wake the device.
        Integer alarmType = AlarmManager.RTC_WAKEUP;
        sizeBytes[0] = 63;
        // The service lookup takes one String parameter, with the decoded service name as its
        // argument. The array length and slot are chosen by parsed decoded numbers, and the result
        // is cast to AlarmManager.
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(840953513, -1602045397, sizeBytes)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-2084104685, 59241114, new byte[]{}, 963821009, -1278418228)) > 1 ? 1 : 0] = String.class;
        Method serviceLookup = contextClass.getMethod(serviceLookupName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(840953513, -1602045397, new byte[]{63})) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesTwisted(-2084104685, 59241114, new byte[]{}, 963821009, -1278418228)) > 1 ? 1 : 0] = alarmManagerService;
        Object systemService = serviceLookup.invoke(context, arguments);
        AlarmManager alarmManager = (AlarmManager) systemService;
        Intent alarmIntent = new Intent(StringDecoder.decryptBytesLayered(72713805, -1507184669, new byte[]{}, 1244436604));
        Context pendingContext = this.context;
        int requestCode = REQUEST_CODE;
        // The flags are one of two constants, chosen by comparing a parsed decoded number with
        // 134217729.
        int flags = Integer.parseInt(StringDecoder.decryptBytesFolded(new byte[]{}, -1040340727, -972552805))
                > 134217729 ? 134217729 : 134217728;
        Class<?> pendingIntentClass = Class.forName(StringDecoder.decryptBytesScrambled(758493088,
                new byte[]{}, -1119469252, 36096470));
        String factoryMethodName = StringDecoder.decryptBytesLayered(128954534, -708346173, new byte[]{},
                -529757175);
        // The array length is 5 or 4 from a decoded number. The four slots get Context, int,
        // Intent and int at indices picked by further comparisons. invoke passes the context,
        // REQUEST_CODE, the intent and the flags in that order. The null receiver requires the
        // resolved method to be static.
        Class[] factoryParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1766013177, new byte[]{}, -257254040, 792087153)) > 5 ? 5 : 4];
        factoryParameterTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-2084104685, 59241114, new byte[]{}, 963821009, -1278418228)) > 1 ? 1 : 0] = Context.class;
        factoryParameterTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(840953513, -1602045397, new byte[]{63})) > 0 ? 1 : 0] = int.class;
        factoryParameterTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(-532248435, new byte[]{}, -1607218261)) > 1 ? 2 : 1] = Intent.class;
        factoryParameterTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(-565621639, -1892025911, 909982149, 777525969, new byte[]{-40})) > 2 ? 3 : 2] = int.class;
        PendingIntent alarmPendingIntent = (PendingIntent) pendingIntentClass.getMethod(factoryMethodName, factoryParameterTypes)
                .invoke(null, pendingContext, requestCode, alarmIntent, flags);


        // A static no-argument method of a decoded class supplies the base time as a Long. Adding
        // 240000 gives the trigger time: a base of 1,000,000 ms yields 1,240,000 ms.
        long currentTimeMillis = (Long) Class.forName(StringDecoder.decryptBytesJoined(new byte[]{}, -9392297, 430281961, 177740947, 1829321698))
                .getMethod(StringDecoder.decryptBytesLayered(1041527500, -108008119, new byte[]{}, -869990403))
                .invoke(null) + LOGOUT_TIMEOUT_MILLIS;
        // On API 19 (KITKAT) and newer, a different decoded AlarmManager method name is used. Both
        // methods take the alarm type, the trigger time and the PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -761564825, 150601718, -459672119), int.class, long.class, PendingIntent.class).invoke(alarmManager, alarmType, currentTimeMillis, alarmPendingIntent);
        } else {
            alarmManager.getClass().getMethod(StringDecoder.decryptBytesFlipped(920850171, 778711008, 379842584, new byte[]{}), int.class, long.class, PendingIntent.class).invoke(alarmManager, alarmType, currentTimeMillis, alarmPendingIntent);
        }

        // The log text comes from three calls of one decoded StringBuilder method, taking a
        // String, a long and an int in turn. Each call returns the builder that the next call runs
        // on. A decoded no-argument method then turns the builder into a String.
        StringBuilder builder = new StringBuilder();
        String messagePrefix = StringDecoder.decryptBytesBalanced(-469860779, 1625569670, -1410840125,
                new byte[]{}, 1299284238);
        StringBuilder withPrefix = (StringBuilder) builder.getClass()
                .getMethod(StringDecoder.decryptBytesTwisted(1487687376, -1604601906, new byte[]{}, -561837814,
                -911514714), String.class).invoke(builder, messagePrefix);
        // The time is read again rather than reusing the trigger base, so the logged value can
        // differ from that base by the time elapsed in between.
        long systemCurrentTimeMillis = (Long) Class.forName(StringDecoder.decryptBytesJoined(new byte[]{}, -9392297, 430281961, 177740947, 1829321698))
                .getMethod(StringDecoder.decryptBytesLayered(1041527500, -108008119, new byte[]{}, -869990403))
                .invoke(null);
        StringBuilder withTime = (StringBuilder) withPrefix.getClass()
                .getMethod(StringDecoder.decryptBytesTwisted(1487687376, -1604601906, new byte[]{}, -561837814,
                -911514714), long.class).invoke(withPrefix, systemCurrentTimeMillis);
        StringBuilder withTimeout = (StringBuilder) withTime.getClass()
                .getMethod(StringDecoder.decryptBytesTwisted(1487687376, -1604601906, new byte[]{}, -561837814,
                -911514714), int.class).invoke(withTime, LOGOUT_TIMEOUT_MILLIS);
        String message = (String) withTimeout.getClass()
                .getMethod(StringDecoder.decryptBytesChained(481335753, new byte[]{}, 2064285607, -1192945703,
                685426441)).invoke(withTimeout);
        LogUtil.logTagged(StringDecoder.decryptBytesFolded(new byte[]{}, -1341130359, -832083823), message);
    }

    /**
     * Repeats the service lookup and PendingIntent construction of scheduleLogoutAlarm with the
     * same context, action and REQUEST_CODE. Only the flags differ: they are picked from two other
     * constants by a decoded number.
     */
    public void cancelLogoutAlarm() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Context context = this.context;
        String alarmManagerService = StringDecoder.decryptBytesShifted(-2065002270, new byte[]{}, 344554105);
        Class<?> contextClass = context.getClass();
        String serviceLookupName = StringDecoder.decryptBytesTwisted(1942656197, 666623063,
                new byte[]{}, 1802313129, 920299494);
        Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(840953513, -1602045397, new byte[]{63})) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-2084104685, 59241114, new byte[]{}, 963821009, -1278418228)) > 1 ? 1 : 0] = String.class;
        Method serviceLookup = contextClass.getMethod(serviceLookupName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(840953513, -1602045397, new byte[]{63})) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesTwisted(-2084104685, 59241114, new byte[]{}, 963821009, -1278418228)) > 1 ? 1 : 0] = alarmManagerService;
        Object systemService = serviceLookup.invoke(context, arguments);
        AlarmManager alarmManager = (AlarmManager) systemService;
        Intent alarmIntent = new Intent(StringDecoder.decryptBytesLayered(72713805, -1507184669, new byte[]{}, 1244436604));
        Context pendingContext = this.context;
        int requestCode = REQUEST_CODE;
        int flags = Integer.parseInt(StringDecoder.decryptBytesFlipped(231817910, -1582927793, 161289237,
                new byte[]{})) > 268435455 ? 268435456 : 268435455;
        Class<?> pendingIntentClass = Class.forName(StringDecoder.decryptBytesScrambled(758493088,
                new byte[]{}, -1119469252, 36096470));
        String factoryMethodName = StringDecoder.decryptBytesLayered(128954534, -708346173, new byte[]{},
                -529757175);
        // This is the same factory lookup as in scheduleLogoutAlarm, with the length test
        // inverted: a parsed value above 5 gives 5, otherwise 4.
        Class[] factoryParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1766013177, new byte[]{}, -257254040, 792087153)) <= 5 ? 4 : 5];
        factoryParameterTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-2084104685, 59241114, new byte[]{}, 963821009, -1278418228)) > 1 ? 1 : 0] = Context.class;
        factoryParameterTypes[Integer.parseInt(StringDecoder.decryptBytesHashed(840953513, -1602045397, new byte[]{63})) > 0 ? 1 : 0] = int.class;
        factoryParameterTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(-532248435, new byte[]{}, -1607218261)) > 1 ? 2 : 1] = Intent.class;
        factoryParameterTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(-565621639, -1892025911, 909982149, 777525969, new byte[]{-40})) > 2 ? 3 : 2] = int.class;
        PendingIntent alarmPendingIntent = (PendingIntent) pendingIntentClass.getMethod(factoryMethodName, factoryParameterTypes)
                .invoke(null, pendingContext, requestCode, alarmIntent, flags);


        // One decoded name is used twice: first on AlarmManager with the PendingIntent as its
        // argument, then on the PendingIntent itself with no argument.
        alarmManager.getClass().getMethod(StringDecoder.decryptBytesShifted(630089878, new byte[]{}, 2116653285), PendingIntent.class).invoke(alarmManager, alarmPendingIntent);
        alarmPendingIntent.getClass().getMethod(StringDecoder.decryptBytesShifted(630089878, new byte[]{}, 2116653285)).invoke(alarmPendingIntent);

        // Both the tag and the message are decoded. Nothing is logged if an earlier reflective
        // call throws.
        LogUtil.logTagged(StringDecoder.decryptBytesFolded(new byte[]{}, -1341130359, -832083823), StringDecoder.decryptBytesChained(333670969, new byte[]{}, 1901171914, -1755735274, 1153981334));
    }
}
