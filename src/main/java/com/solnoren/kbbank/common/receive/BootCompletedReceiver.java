/*
 * Handles a broadcast by reading its action through reflection and comparing it with a string
 * decoded at run time. On a match it reads the monthly report preference and compares that with
 * another decoded string in the same way. Only when both comparisons succeed does it register the
 * current month's alarm through LocalPushTimerReceiver. Any reflective, parsing or cast failure is
 * rethrown unchanged from onReceive.
 */
package com.solnoren.kbbank.common.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solnoren.kbbank.util.PrefUtil;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * 기기 부팅 시 BootCompletedReceiver 받음.
 * 월간 리포트 설정 값에 따라 LocalPushTimerReceiver의 이번 달 알람을 다시 등록함.
 */
public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Class intentClass = intent.getClass();
            String actionGetterName = StringDecoder.decryptBytesChained(1394480520, new byte[]{}, 52136660, -2043040668,
                    -717907873);
            int argumentIndex = 1;
            // The getter is found by a name decoded at run time on the Intent's runtime class. The
            // parameter and argument arrays each get length 1 or 0, depending on whether the
            // parsed decoded number exceeds 1. The result is cast to String, so a non-String
            // result throws ClassCastException.
            String action = (String) intentClass.getMethod(actionGetterName,
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(1337280561, 1885440630, 2020350647, new byte[]{-16}, 1661107954))
                    > 1 ? 1 : 0])
                    .invoke(intent,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(1337280561, 1885440630, 2020350647, new byte[]{-16}, 1661107954))
                    > 1 ? 1 : 0]);
            String expectedAction = StringDecoder.decryptBytesTwisted(1001670916, -768630563,
                    new byte[]{}, -842369016, 1413373368);
            Class actionClass = action.getClass();
            String checkMethodName = StringDecoder.decryptBytesRotated(1543782750, 1293142936, -1296577073, -490417179, new byte[]{});
            // Parameter and argument arrays are sized 1 or 0 from one parsed decoded number and
            // indexed 1 or 0 from another. The index must lie inside the array, or the store
            // throws ArrayIndexOutOfBoundsException. The lookup wants a method taking one Object,
            // invoked on the action string with the decoded expected value.
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-143733742, new byte[]{}, 1434321498, 920975833,
                    -1505293011)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1337280561, 1885440630, 2020350647, new byte[]{-16}, 1661107954)) > 1 ? 1 : 0] = Object.class;
            Method checkMethod = actionClass.getMethod(checkMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-143733742, new byte[]{}, 1434321498, 920975833,
                    -1505293011)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decryptBytesBalanced(1337280561, 1885440630, 2020350647, new byte[]{-16}, 1661107954)) > 1 ? 1 : 0] = expectedAction;
            // The invoked method's result is unboxed as Boolean, and only true continues, so any
            // other action leaves the alarm untouched.
            if ((Boolean) checkMethod.invoke(action, arguments)) {
                // A null preference value would throw NullPointerException at getClass() below,
                // and the catch rethrows it.
                String reportSetting = PrefUtil.getInstance(context).getString(PrefUtil.PREF_KEYS.MONTHLY_REPORT_YN);
                String expectedReportSetting = StringDecoder.decryptBytesShifted(1303152393, new byte[]{-37}, -311252205);
                Class settingClass = reportSetting.getClass();
                String settingCheckMethodName = StringDecoder.decryptBytesRotated(1543782750, 1293142936, -1296577073, -490417179,
                        new byte[]{});
                Class[] settingParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-143733742, new byte[]{}, 1434321498, 920975833,
                        -1505293011)) > 0 ? 1 : 0];
                settingParameterTypes[Integer.parseInt(StringDecoder.decryptBytesBalanced(1337280561, 1885440630, 2020350647, new byte[]{-16}, 1661107954)) > 1 ? 1 : 0] = Object.class;
                Method settingCheckMethod = settingClass.getMethod(settingCheckMethodName, settingParameterTypes);
                Object[] settingArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-143733742, new byte[]{}, 1434321498, 920975833,
                        -1505293011)) > 0 ? 1 : 0];
                // This is the same index rule as above, written in reverse with argumentIndex 1: a
                // parsed value of 2 picks slot 1, and a value of 1 or less picks slot 0.
                settingArguments[Integer.parseInt(StringDecoder.decryptBytesBalanced(1337280561, 1885440630, 2020350647, new byte[]{-16}, 1661107954)) <= 1 ? 0
                        : argumentIndex] = expectedReportSetting;
                if ((Boolean) settingCheckMethod.invoke(reportSetting, settingArguments)) {
                    LocalPushTimerReceiver.setAlarmReportCurrentMonth(context);
                }
            }
        } catch (Throwable undeclared) {
            // onReceive cannot declare the checked exceptions from reflection, so they are
            // rethrown unchanged through sneakyThrow. The throw keyword only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast does nothing at
     * run time and the original throwable propagates as is, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
