/*
 * A broadcast receiver that keeps one monthly alarm scheduled with AlarmManager and, each time it
 * fires, posts a monthly report notification message on an EventBus. setAlarmReportCurrentMonth
 * and setAlarmReportNextMonth each first call setCancelAlarmReport, then pick day 1, 2 or 3 of the
 * target month depending on the weekday of the 1st, and hand the date with 12:00 to setAlarm. When
 * the current month's target time has already passed, the current-month method defers to the
 * next-month method. onReceive always re-arms the next month before building the message, so the
 * alarm chain continues even if building the message later throws. Every alarm, and its cancel, is
 * built from the same Intent action and request-code expression, and cancelling only works while
 * these stay the same.
 */
package com.solnoren.kbbank.common.receive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.PushManager;
import com.solnoren.starpushlib.model.GCMMessage;
import com.solnoren.starpushlib.model.KBPushMessage;

import de.greenrobot.event.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.StringDecoder;

public class LocalPushTimerReceiver extends BroadcastReceiver {
    /**
     * The same StringDecoder call is used in setAlarm and setCancelAlarmReport as the Intent
     * action, so a PendingIntent looked up for cancelling matches the one that was scheduled.
     */
    public static final String localPushAction = StringDecoder.decryptBytesBlended(new byte[] {}, -2033807797, -1610649849, 16686190, -264596184);
    /**
     * Hash of the same StringDecoder result, computed once when the class loads and not used
     * anywhere else in this class.
     */
    public static final int localPushActionHash = StringDecoder.decryptBytesBlended(new byte[] {}, -2033807797, -1610649849, 16686190, -264596184).hashCode();

    /**
     * Shared by every onReceive call on this instance; the finished GCMMessage is passed to it at
     * the end of onReceive.
     */
    public EventBus eventBus;

    public LocalPushTimerReceiver() {
        // Taken from the default EventBus, so subscribers registered on the default bus get the
        // message.
        eventBus = EventBus.getDefault();
    }

    //---------------------------------------- Alarm Set Function ----------------------------------------//
    private static boolean setAlarm(Context context, int year, int month, int day, int hour, int minute) {
        // Any exception from the steps below, including a NumberFormatException from the parsed
        // StringDecoder values, is caught and turned into a boolean result instead of being
        // thrown.
        try {
            // The service name comes from the same StringDecoder call that setCancelAlarmReport
            // uses, so both methods reach the same AlarmManager.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decryptBytesChained(149057357, new byte[] {}, 1903180439, -932845921, 2080847317));
            // A fresh Intent with the shared action, without extras, so setCancelAlarmReport can
            // rebuild an equal Intent.
            Intent myPushIntent = new Intent( StringDecoder.decryptBytesBlended(new byte[] {}, -2033807797, -1610649849, 16686190, -264596184));
            // The request code expression here is identical to start_id in setCancelAlarmReport;
            // changing one without the other makes cancelling miss this alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context
                    , Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0
                    , myPushIntent
                    , Integer.parseInt( StringDecoder.decryptBytesHashed(-1105814550, -558193032, new byte[] {})) > 134217729 ? 134217729 : 134217728);
            // The Calendar starts at the current instant; the set call below replaces year, month,
            // day, hour and minute, but the seconds and milliseconds of the current time are kept.
            Calendar calendar = Calendar.getInstance();
            // Callers pass a one-based month (for example 6 for June), and Calendar months are
            // zero-based, so the value subtracted here must come out as 1 for the alarm to fall in
            // the intended month.
            calendar.set(year, month - (Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0), day, hour, minute);
            // AlarmManager.set schedules a single delivery rather than a repeating one, which is
            // why onReceive has to schedule the next month every time it fires.
            alarmManager.set(Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0, calendar.getTimeInMillis(), pendingIntent);
            // The success result comes from a parsed comparison, not a literal.
            return Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0; //-- success
        } catch (Exception e) {
            // The failure path returns a different parsed comparison; callers only pass this
            // boolean on to their own callers.
            return Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1; //-- failed ..
        }
    }

    //---------------------------------------- 당월 Alarm Setting ----------------------------------------//
    public static boolean setAlarmReportCurrentMonth(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setCancelAlarmReport(context); //-- 먼저 등록되어있는 알람을 내린다
        // The parsed result is thrown away; this line only matters if parsing fails, which throws
        // NumberFormatException to the caller.
        Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {}));
        // A static method of a class named by StringDecoder is called through reflection and cast
        // to Calendar; the parameter and argument arrays must both come out empty for a no-arg
        // call.
        Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytesRotated(new byte[] {}, 1790051240, 885064037)).getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -901864715, 176406373, 2043354745, 1450734564), new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0]);
        // The Long from another reflected static no-arg call is used as milliseconds for a Date
        // that becomes the calendar's base time.
        Date firstCalcDate = new Date(((Long) Class.forName(StringDecoder.decryptBytesScrambled(1523651979, new byte[] {}, -739787222, -531683846)).getMethod(StringDecoder.decryptBytesShifted(584403353, new byte[] {}, 955971170), new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0])).longValue());

        String setTimeName = StringDecoder.decryptBytesChained(-1325589460, new byte[] {}, 1737257508, -1360721989, -710177892);
        // For the single Date parameter, the array length must come out as 1 and the index on the
        // next line as 0; any other result throws and reaches the caller.
        Class[] setTimeTypes = new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0];
        setTimeTypes[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = Date.class;
        // Looked up on the runtime Calendar subclass through getMethod, so only public methods are
        // found.
        Method setTimeMethod = calendar.getClass().getMethod(setTimeName, setTimeTypes);
        Object[] setTimeArgs = new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0];
        setTimeArgs[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = firstCalcDate;
        setTimeMethod.invoke(calendar, setTimeArgs);

        // Calendar.ERA is field 0 and Calendar.YEAR is field 1, so this field index chooses
        // between the two depending on the parsed value.
        int yearField = Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0;
        // The same reflected int-to-int Calendar method is used for every field read in this file,
        // passing the field index.
        int firstCalcYear = (int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {yearField});
        // The +1 turns Calendar's zero-based month into the one-based month that setAlarm and the
        // format string expect; for example, field value 4 gives 5.
        int firstCalcMonth = (int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {Calendar.MONTH}) + 1;
        // The year and month have already been read, so moving to the 1st only serves the weekday
        // check below.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //-- 토요일이면 3일, 일요일이면 2일, 그외 1일
        int firstCalcDay;
        // A Saturday 1st gives day 3 and a Sunday 1st gives day 2, and both are Mondays, so the
        // alarm never falls on the weekend that opens the month.
        if((int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {Calendar.DAY_OF_WEEK}) == Calendar.SATURDAY) {
            firstCalcDay = 3;
        } else if ((int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {Calendar.DAY_OF_WEEK}) == Calendar.SUNDAY) {
            firstCalcDay = 2;
        } else {
            firstCalcDay = 1;
        }

        // The pattern and the Locale both come from reflected StringDecoder lookups; the pattern
        // must fit the string built on the next line or parse fails.
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decryptBytesMasked(new byte[] {}, -698074612, -419089465, -1166282508), (Locale) Class.forName(StringDecoder.decryptBytesScrambled(-307999421, new byte[] {}, -539711194, -1210237336)).getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, -1006832714, -1106462821)).invoke(null));
        // A static (String, Object[]) method named by StringDecoder builds the target date string
        // from year, month, chosen day, hour 12 and minute 0, each boxed through a reflected
        // int-to-Integer call.
        String firstCalcString = (String) Class.forName(StringDecoder.decryptBytesTwisted(320034220, -894061370, new byte[] {}, -1783619100, -1864223527)).getMethod(StringDecoder.decryptBytesShifted(1656716344, new byte[] {}, -832140743), new Class[] {  String.class, Object[].class }).invoke(null, StringDecoder.decryptBytesBalanced(-1320683059, -197150800, -859423065, new byte[] {}, 1000677277),
                new Object[] {
                        (Integer) Class.forName(StringDecoder.decryptBytesBalanced(268258724, -1731470049, -183403871, new byte[] {}, 1831939382)).getMethod(StringDecoder.decryptBytesBalanced(1756974687, -2053558054, 1273622824, new byte[] {}, 1124982522), new Class[] { int.class }).invoke(null, firstCalcYear),
                        (Integer) Class.forName(StringDecoder.decryptBytesBalanced(268258724, -1731470049, -183403871, new byte[] {}, 1831939382)).getMethod(StringDecoder.decryptBytesBalanced(1756974687, -2053558054, 1273622824, new byte[] {}, 1124982522), new Class[] { int.class }).invoke(null, firstCalcMonth),
                        (Integer) Class.forName(StringDecoder.decryptBytesBalanced(268258724, -1731470049, -183403871, new byte[] {}, 1831939382)).getMethod(StringDecoder.decryptBytesBalanced(1756974687, -2053558054, 1273622824, new byte[] {}, 1124982522), new Class[] { int.class }).invoke(null, firstCalcDay),
                        (Integer) Class.forName(StringDecoder.decryptBytesBalanced(268258724, -1731470049, -183403871, new byte[] {}, 1831939382)).getMethod(StringDecoder.decryptBytesBalanced(1756974687, -2053558054, 1273622824, new byte[] {}, 1124982522), new Class[] { int.class }).invoke(null, 12),
                        (Integer) Class.forName(StringDecoder.decryptBytesBalanced(268258724, -1731470049, -183403871, new byte[] {}, 1831939382)).getMethod(StringDecoder.decryptBytesBalanced(1756974687, -2053558054, 1273622824, new byte[] {}, 1124982522), new Class[] { int.class }).invoke(null, 0)});
        try {
            // Compares the real clock against the target noon; once that moment has passed this
            // month, scheduling moves to next month, which repeats the cancel step.
            if(new Date(System.currentTimeMillis()).after(dateFormat.parse(firstCalcString))) {
                return setAlarmReportNextMonth(context);
            }
        } catch (ParseException e) {
            // On a parse failure a no-arg method of the exception is invoked and execution falls
            // through, so the current-month alarm is set even when the comparison could not be
            // made.
            e.getClass().getMethod(StringDecoder.decryptBytesPadded(414168456, -2057030414, 1336760738, -1679119424, new byte[] {})).invoke(e);
        }
        // Hour 12 and minute 0 here match the values put into the comparison string above.
        return setAlarm(context, firstCalcYear, firstCalcMonth, firstCalcDay, 12, 0);
    }

    //---------------------------------------- 익월 Alarm Setting ----------------------------------------//
    public static boolean setAlarmReportNextMonth(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Because setAlarmReportCurrentMonth can reach this method after its own cancel, the
        // cancel can run twice in one call chain; cancelling an alarm that is already gone has no
        // effect on the result.
        setCancelAlarmReport(context); //-- 먼저 등록되어있는 알람을 내린다
        // As in the current-month method, only a parse failure has an effect here.
        Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {}));
        // Same reflected Calendar creation and base-time setup as setAlarmReportCurrentMonth, so
        // the two methods agree on what "now" is.
        Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytesRotated(new byte[] {}, 1790051240, 885064037)).getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -901864715, 176406373, 2043354745, 1450734564), new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0]);
        Date firstCalcDate = new Date(((Long) Class.forName(StringDecoder.decryptBytesScrambled(1523651979, new byte[] {}, -739787222, -531683846)).getMethod(StringDecoder.decryptBytesShifted(584403353, new byte[] {}, 955971170), new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0])).longValue());

        String setTimeName = StringDecoder.decryptBytesChained(-1325589460, new byte[] {}, 1737257508, -1360721989, -710177892);
        Class[] setTimeTypes = new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0];
        setTimeTypes[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = Date.class;
        Method setTimeMethod = calendar.getClass().getMethod(setTimeName, setTimeTypes);
        Object[] setTimeArgs = new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0];
        setTimeArgs[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = firstCalcDate;
        setTimeMethod.invoke(calendar, setTimeArgs);

        // The field index is chosen as in setAlarmReportCurrentMonth, so nextMonthYear holds the
        // value of field 1 or field 0.
        int yearField = Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0;
        int nextMonthYear = (int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {yearField});
        // Adding 2 to the zero-based month gives the one-based number of the following month; in
        // May the field is 4, which gives 6, June.
        int nextMonthMonth = (int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {Calendar.MONTH}) + 2;
        // In December the field is 11, giving 13, so the year is increased and the month wraps to
        // 1, January.
        if(nextMonthMonth > 12) {
            ++nextMonthYear;
            nextMonthMonth = 1;
        }
        int nextMonthDay;

        // A reflected three-int Calendar method receives the zero-based month (nextMonthMonth - 1)
        // and day 1, so the weekday checks below see the 1st of the target month.
        calendar.getClass().getMethod(StringDecoder.decryptBytesChained(-638071167, new byte[] {}, 342912051, 586098908, 332367443), new Class[] {int.class, int.class, int.class }).invoke(calendar, new Object[] {nextMonthYear, nextMonthMonth - 1, 1});

        //-- 토요일이면 3일, 일요일이면 2일, 그외 1일
        if((int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {Calendar.DAY_OF_WEEK}) == Calendar.SATURDAY) {
            nextMonthDay = 3;
        } else if ((int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {Calendar.DAY_OF_WEEK}) == Calendar.SUNDAY) {
            nextMonthDay = 2;
        } else {
            nextMonthDay = 1;
        }
        // No past-time check is needed here, since noon on a day between the 1st and the 3rd of a
        // later month is still in the future.
        return setAlarm(context, nextMonthYear, nextMonthMonth, nextMonthDay, 12, 0);
    }

        //---------------------------------------- Alarm Cancel Function ----------------------------------------//
    public static boolean setCancelAlarmReport(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The parsed result is discarded; only a parse failure, which throws
        // NumberFormatException, has an effect.
        Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {}));
        // The expression is identical to the request code used in setAlarm, which the lookup below
        // relies on to find the scheduled alarm.
        int start_id = Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0;
        // Built with the same action as setAlarm so the Intents compare equal when the
        // PendingIntent is looked up.
        Intent intent = new Intent( StringDecoder.decryptBytesBlended(new byte[] {}, -2033807797, -1610649849, 16686190, -264596184));
        // The flag is chosen between two constants by a parsed comparison; it decides how the
        // lookup treats an existing PendingIntent.
        int pFlags = Integer.parseInt( StringDecoder.decryptBytesHashed(-350314719, 2029265638, new byte[] {})) <= 268435457 ? 268435456 : 268435457;
        // The class and the static factory are resolved by name through StringDecoder and called
        // with the (Context, int, Intent, int) signature set up below.
        Class<?> pendingIntentClass = Class.forName( StringDecoder.decryptBytesBlended(new byte[] {}, 1273567492, 1897674255, 359178537, 724277652));
        String methodName = StringDecoder.decryptBytesMasked(new byte[] {}, 820430384, -719571546, -15148506);
        // The parameter slots are filled through indices that come from StringDecoder values, and
        // together they must fill slots 0 to 3 of a four-element array for getMethod to match.
        Class[] parameterTypes = new Class[Integer.parseInt( StringDecoder.decryptBytesPadded(751764693, -1128436768, 1021710745, -571429987, new byte[] {})) > 5 ? 5 : 4];
        parameterTypes[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = Context.class;
        parameterTypes[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0] = int.class;
        parameterTypes[Integer.parseInt( StringDecoder.decryptBytesBlended(new byte[] {}, -1423125682, 961821904, -2067397366, 1269666987)) > 1 ? 2 : 1] = Intent.class;
        parameterTypes[Integer.parseInt( StringDecoder.decryptBytesChained(193739356, new byte[] {}, 19903076, -1387757805, -1733378932)) > 4 ? 4 : 3] = int.class;
        Method method = pendingIntentClass.getMethod(methodName, parameterTypes);
        // Slots 1 to 3 are written with literal indices, so this array must come out with exactly
        // four elements.
        Object[] args = new Object[Integer.parseInt( StringDecoder.decryptBytesPadded(751764693, -1128436768, 1021710745, -571429987, new byte[] {})) <= 3 ? 3 : 4];
        args[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = context;
        // Slot 0 receives the context through the computed index on the previous line, and the
        // literal slots follow in the order of the parameter types.
        args[1] = start_id;
        args[2] = intent;
        args[3] = pFlags;
        // The reflected factory is static, so the receiver is null; its result can be null, which
        // is handled next.
        PendingIntent pendingIntent = (PendingIntent) method.invoke(null, args);
        // With no matching PendingIntent there is nothing to cancel, and the method still returns
        // true.
        if(pendingIntent != null) {
            String serviceString = StringDecoder.decryptBytesChained(149057357, new byte[] {}, 1903180439, -932845921, 2080847317);
            // The service is looked up through a reflected single-String method on the context,
            // using the same name string as setAlarm.
            AlarmManager am = (AlarmManager) context.getClass().getMethod(StringDecoder.decryptBytesTwisted(1887118229, 423939061, new byte[] {}, -724870725, 1547145106), new Class[] {String.class}).invoke(context, serviceString);
            // A method of AlarmManager taking a PendingIntent is invoked with the matched intent;
            // its name comes from the same StringDecoder call as the no-arg call on the next line.
            am.getClass().getMethod(StringDecoder.decryptBytesFolded(817379824, -1851305649, -392932036, new byte[] {}), new Class[] {PendingIntent.class }).invoke(am, pendingIntent);
            // The same method name is then invoked without arguments on the PendingIntent itself.
            pendingIntent.getClass().getMethod(StringDecoder.decryptBytesFolded(817379824, -1851305649, -392932036, new byte[] {})).invoke(pendingIntent);
        }
        // Returns true whenever it returns normally; lookup failures arrive as the declared
        // reflection exceptions instead.
        return true;
    }

    //---------------------------------------- Overriding Method ----------------------------------------//
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any Throwable inside, checked or not, reaches the catch below and is rethrown unchanged.
        try {
        //-- 다음 알람 예약
            setAlarmReportNextMonth(context);

            //---------------------------------------- 월간 리포트 로컬푸시 ----------------------------------------//
            PushManager.initialize(context);

            // Message body is assembled by appending, in order: a prefix, the action string, two
            // push codes, two StringDecoder strings and the first ten characters of a stored
            // preference.
            StringBuilder stringBuilder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesLayered(-1299568903, 325935823, new byte[] {}, 796400178);
            String appendName = StringDecoder.decryptBytesMasked(new byte[] {}, -1769189686, 420300972, -336492016);
            Class[] appendTypes = new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = String.class;
            // The append method is looked up by a StringDecoder name with one String parameter;
            // the same length and index rules as the Date arrays above apply to these one-element
            // arrays.
            Method appendMethod = stringBuilder.getClass().getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = prefix;
            appendMethod.invoke(stringBuilder, appendArgs);

            KBPushMessage.PUSH_ACTION_TYPE actionType = KBPushMessage.PUSH_ACTION_TYPE.PUSH_ACTION_APPSTART;
            // The action string is read from PUSH_ACTION_APPSTART through a reflected no-arg
            // method whose name comes from StringDecoder.
            String actionString = (String) actionType.getClass().getMethod(StringDecoder.decryptBytesBalanced(953578825, 701873281, -1049810622, new byte[] {}, 1527182845), new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0]).invoke(actionType, new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0]);
            appendName = StringDecoder.decryptBytesMasked(new byte[] {}, -1769189686, 420300972, -336492016);
            appendTypes = new Class[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = String.class;
            appendMethod = stringBuilder.getClass().getMethod(appendName, appendTypes);
            appendArgs = new Object[Integer.parseInt( StringDecoder.decryptBytesFolded(27936805, 1380673869, -340483602, new byte[] {})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt( StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})) > 1 ? 1 : 0] = actionString;
            appendMethod.invoke(stringBuilder, appendArgs);

            // Both push codes are read with the same reflected no-arg method as the action type
            // and appended after it.
            stringBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, -1769189686, 420300972, -336492016), new Class[] { String.class }).invoke(stringBuilder, new Object[] { KBPushMessage.PUSH_1DEPTH_CODE.PUSH_1DEPTH_PAYMENT.getClass().getMethod(StringDecoder.decryptBytesBalanced(953578825, 701873281, -1049810622, new byte[] {}, 1527182845)).invoke(KBPushMessage.PUSH_1DEPTH_CODE.PUSH_1DEPTH_PAYMENT)});
            stringBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, -1769189686, 420300972, -336492016), new Class[] { String.class }).invoke(stringBuilder, new Object[] { KBPushMessage.PUSH_2DEPTH_CODE.PUSH_2DEPTH_MONTH_PAYMENT_REPORT.getClass().getMethod(StringDecoder.decryptBytesBalanced(953578825, 701873281, -1049810622, new byte[] {}, 1527182845)).invoke(KBPushMessage.PUSH_2DEPTH_CODE.PUSH_2DEPTH_MONTH_PAYMENT_REPORT)});
            // These two literal StringDecoder strings are appended unchanged, between the push
            // codes and the preference value.
            stringBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, -1769189686, 420300972, -336492016), new Class[] { String.class }).invoke(stringBuilder, new Object[] { StringDecoder.decryptBytesFolded(-1363459710, 963417248, 1402055908, new byte[] {})});
            stringBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, -1769189686, 420300972, -336492016), new Class[] { String.class }).invoke(stringBuilder, new Object[] { StringDecoder.decryptBytesFolded(417176212, 267377620, 383961081, new byte[] {})});
            // PrefUtil returns the value stored under a key given by StringDecoder.
            String prefValue = PrefUtil.getInstance(context).getString(StringDecoder.decryptBytesTwisted(-1263378604, -1743891610, new byte[] {}, 938244044, 1704111951));
            // A reflected (int, int) method of the string is called with 0 and 10; a null
            // preference makes getClass throw NullPointerException, and a value that is too short
            // makes the call fail, and either error leaves onReceive through the rethrow.
            String prefValuePrefix = (String) prefValue.getClass().getMethod(StringDecoder.decryptBytesBalanced(-880369526, -1839213775, -1708445422, new byte[] {}, 70970437), new Class[] { int.class, int.class }).invoke(prefValue, 0, 10);
            stringBuilder.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, -1769189686, 420300972, -336492016), new Class[] { String.class }).invoke(stringBuilder, new Object[] { prefValuePrefix });

            //-- 마지막 월간 리포트 일자 저장
            Calendar lastReportDownDate = (Calendar) Class.forName(StringDecoder.decryptBytesRotated(new byte[] {}, 1790051240, 885064037)).getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -901864715, 176406373, 2043354745, 1450734564)).invoke(null);

            // The Date is built from the Long of the reflected static call that also sets base
            // times in the scheduling methods.
            Date date = new Date(((Long) Class.forName(StringDecoder.decryptBytesScrambled(1523651979, new byte[] {}, -739787222, -531683846)).getMethod(StringDecoder.decryptBytesShifted(584403353, new byte[] {}, 955971170)).invoke(null)).longValue());
            lastReportDownDate.getClass().getMethod(StringDecoder.decryptBytesChained(-1325589460, new byte[] {}, 1737257508, -1360721989, -710177892), new Class[] { Date.class }).invoke(lastReportDownDate, date);

            // SimpleDateFormat(String) uses the default locale, unlike the date format in
            // setAlarmReportCurrentMonth, which takes a reflected Locale.
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decryptBytesBlended(new byte[] {}, -802959674, -780128664, -1692243238, -155400803));
            Date time = (Date) lastReportDownDate.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -869261995, -322056200, -1879883699, 1194841689)).invoke(lastReportDownDate);
            String lastDateString = (String) sdf.getClass().getMethod(StringDecoder.decryptBytesShifted(1656716344, new byte[] {}, -832140743), new Class[] {Date.class}).invoke(sdf, time);

            // The formatted date is stored under LAST_MONTHLY_REPORT_DATE, so this runs on every
            // delivery that gets this far, before the message is posted.
            PrefUtil.getInstance(context).putString(PrefUtil.PREF_KEYS.LAST_MONTHLY_REPORT_DATE, lastDateString);

            //-- 알림 문구용 연월 문자열
            StringDecoder.decryptBytesPadded(-884319271, -1586288619, -1129770057, -333812559, new byte[0]);
            // A separate Calendar is built the same way as lastReportDownDate and set to a fresh
            // Date of its own.
            Calendar calendar = (Calendar) Class.forName(StringDecoder.decryptBytesRotated(new byte[] {}, 1790051240, 885064037)).getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -901864715, 176406373, 2043354745, 1450734564)).invoke(null);
            Date date1 = new Date(((Long) Class.forName(StringDecoder.decryptBytesScrambled(1523651979, new byte[] {}, -739787222, -531683846)).getMethod(StringDecoder.decryptBytesShifted(584403353, new byte[] {}, 955971170)).invoke(null)).longValue());
            calendar.getClass().getMethod(StringDecoder.decryptBytesChained(-1325589460, new byte[] {}, 1737257508, -1360721989, -710177892), new Class[] { Date.class }).invoke(calendar, date1);

            // nextMonthYear and nextMonthMonth here are plain field reads with no month offset:
            // YEAR and the zero-based MONTH plus 1.
            int nextMonthYear = (int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class}).invoke(calendar, new Object[] {Calendar.YEAR});
            int nextMonthMonth = (int) calendar.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1896986963, -1312791345), new Class[] {int.class }).invoke(calendar, new Object[] {Calendar.MONTH}) + 1;
            // A static (String, Object[]) method named by StringDecoder formats the year and
            // one-based month with a StringDecoder pattern; the result is passed as the second
            // argument to GCMMessage.
            String monthString = (String) Class.forName(StringDecoder.decryptBytesTwisted(320034220, -894061370, new byte[] {}, -1783619100, -1864223527)).getMethod(StringDecoder.decryptBytesShifted(1656716344, new byte[] {}, -832140743), new Class[] {  String.class, Object[].class }).invoke(null, StringDecoder.decryptBytesShifted(1931464270, new byte[] {}, -781629871),
                    new Object[] {
                            (Integer) Class.forName(StringDecoder.decryptBytesBalanced(268258724, -1731470049, -183403871, new byte[] {}, 1831939382)).getMethod(StringDecoder.decryptBytesBalanced(1756974687, -2053558054, 1273622824, new byte[] {}, 1124982522), new Class[] { int.class }).invoke(null, nextMonthYear),
                            (Integer) Class.forName(StringDecoder.decryptBytesBalanced(268258724, -1731470049, -183403871, new byte[] {}, 1831939382)).getMethod(StringDecoder.decryptBytesBalanced(1756974687, -2053558054, 1273622824, new byte[] {}, 1124982522), new Class[] { int.class }).invoke(null, nextMonthMonth)});

            //---------------------------------------- 문구설정 ----------------------------------------//
            GCMMessage gcmMessage = new GCMMessage(StringDecoder.decryptBytesBalanced(-91332349, -1631782159, 277755374, new byte[] {}, 438512528), monthString, (String) stringBuilder.getClass().getMethod(StringDecoder.decryptBytesBalanced(1601905524, -1851549137, -2015601226, new byte[] {}, 2014628764)).invoke(stringBuilder));

            // The message goes to the bus instance stored by the constructor, not to a bus looked
            // up again here.
            EventBus eventBus = this.eventBus;
            // An EventBus method with a single Object parameter, named by StringDecoder, receives
            // the GCMMessage; delivery then depends on subscribers registered on the default bus.
            eventBus.getClass().getMethod(StringDecoder.decryptBytesChained(396076370, new byte[] {}, -1958574207, 1011695963, 2064938545), new Class[] { Object.class }).invoke(eventBus, gcmMessage);
        } catch (Throwable e) {
            // rethrow never returns; writing throw here lets the compiler treat the catch block as
            // ending, while the original Throwable, not a wrapper, propagates out of onReceive.
            throw rethrow(e);
        }
    }

    //-- checked 예외도 감싸지 않고 그대로 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does no check and the original Throwable is thrown
        // even though onReceive declares no checked exceptions.
        throw (T) thrown;
    }
}
