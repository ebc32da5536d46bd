/*
 * Writes diagnostic output only while Conf.secondaryFlag is true; when it is false nothing is
 * written. Each message is passed to a static method of android.util.Log, found through
 * Class.forName and getMethod with a (String, String) or (String, String, Throwable) signature. It
 * is invoked with a null receiver, and its Integer result is unboxed. Methods without a throws
 * clause route every failure through rethrow, so checked reflection exceptions still escape
 * undeclared; the Checked variants declare them instead. The short aliases at the end forward to
 * logTagged, logException, logInfo, logFormatted or logStackTrace.
 */
package com.solnoren.kbbank.base.util;

import com.solnoren.kbbank.common.constant.Conf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LogUtil {

    /**
     * Tag used by the methods that take only a message: logInfo, logInfoChecked, logInfoFiltered,
     * logInfoFilteredChecked and logPlainChecked.
     */
    public static final String TAG = "com.solnoren.starpush";

    /**
     * 로깅 유틸리티 - 에러 발생시
     * @param tag 태그
     * @param message 에러 메시지
     * @param throwable throwable 클래스
     */
    public static void logException(String tag, String message, Throwable throwable) {
        try {
            // Tested before any reflection, so when it is off not even Class.forName runs.
            if (Conf.secondaryFlag) {
                Class logClass = Class.forName("android.util.Log");
                // The three-parameter signature selects the overload that also takes the
                // throwable; invoking with a null receiver works only because the target is
                // static.
                Method method = logClass.getMethod("", String.class, String.class, Throwable.class);
                Object invokedObj = method.invoke(null, tag, message, throwable);
                // The cast requires the call to return an Integer; the unboxed value is not stored
                // anywhere else.
                int result = ((Integer)invokedObj).intValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * 로깅 유틸리티 - 에러 발생시
     * @param tag 태그
     * @param message 에러 메시지
     * @param throwable throwable 클래스
     */
    public static void logExceptionChecked(String tag, String message, Throwable throwable) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Same steps as logException but with no catch, so lookup failures reach the caller as the
        // declared checked exceptions, and failures inside the call arrive as
        // InvocationTargetException.
        if (Conf.secondaryFlag) {
            Class logClass = Class.forName("android.util.Log");
            Method method = logClass.getMethod("", String.class, String.class, Throwable.class);
            Object invokedObj = method.invoke(null, tag, message, throwable);

            int result = ((Integer)invokedObj).intValue();
        }
    }

    /**
     * 로깅 유틸리티 - 포맷 문자열로 로깅
     * @param tag 태그
     * @param format 포맷 문자열
     * @param args 포맷 인자
     */
    public static void logFormatted(String tag, String format, Object... args) {
        try {
            if (Conf.secondaryFlag) {
                // String.format is reached by reflection, with the varargs handed over as one
                // Object[]; for example, format "id=%d" with args {7} gives "id=7", while
                // mismatched arguments raise an IllegalFormatException that surfaces wrapped in
                // InvocationTargetException.
                String message = (String) Class.forName("java.lang.String").getMethod("format", String.class, Object[].class)
                        .invoke(null, format, args);
                Class logClass = Class.forName("android.util.Log");
                Method method = logClass.getMethod("", String.class, String.class);
                Object invokedObj = method.invoke(null, tag, message);
                int result = ((Integer)invokedObj).intValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 로깅 유틸리티 - 일반 정보를 로깅 시
     *
     * @param s 메시지
     */
    public static void logInfo(String s) {
        try {
            if (Conf.secondaryFlag) {
                // filterMessage returns its input unchanged, so the message is written as given.
                String msg = filterMessage ( s );
                Class logClass = Class.forName("android.util.Log");
                Method method = logClass.getMethod("", String.class, String.class);
                Object invokedObj = method.invoke(null, TAG, msg);
                int result = ((Integer)invokedObj).intValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Skips filterMessage; because that method returns its input, the output matches logInfo.
     */
    public static void logInfoChecked(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Conf.secondaryFlag) {
            Class logClass = Class.forName("android.util.Log");
            Method method = logClass.getMethod("", String.class, String.class);
            Object invokedObj = method.invoke(null, TAG, s);
            int result = ((Integer)invokedObj).intValue();
        }
    }

    /**
     * Declares the reflection exceptions instead of catching them, otherwise identical to
     * logInfoFiltered.
     */
    public static void logInfoFilteredChecked(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Conf.secondaryFlag) {
            String msg = filterMessage ( s );
            Class logClass = Class.forName("android.util.Log");
            Method method = logClass.getMethod("", String.class, String.class);
            Object invokedObj = method.invoke(null, TAG, msg);
            int result = ((Integer)invokedObj).intValue();
        }
    }

    public static void logInfoFiltered(String s) {
        try {
            if (Conf.secondaryFlag) {
                String msg = filterMessage ( s );
                Class logClass = Class.forName("android.util.Log");
                Method method = logClass.getMethod("", String.class, String.class);
                Object invokedObj = method.invoke(null, TAG, msg);
                int result = ((Integer)invokedObj).intValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Pass-through called by every filtered variant, so a change here affects all of them at once.
     */
    private static String filterMessage(String s) {
        return s;
    }

    /**
     * Same body as logInfoChecked: writes the raw message under TAG.
     */
    public static void logPlainChecked(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Conf.secondaryFlag) {
            Class logClass = Class.forName("android.util.Log");
            Method method = logClass.getMethod("", String.class, String.class);
            Object invokedObj = method.invoke(null, TAG, s);
            int result = ((Integer)invokedObj).intValue();
        }
    }

    /**
     * 로깅 유틸리티 - stack trace 로깅
     *
     * @param ex 예외 객체
     */
    public static void logStackTrace(Exception ex) {
        try {
            if (Conf.secondaryFlag) {
                Class cls = ex.getClass();
                // Calling printStackTrace with no arguments writes to the standard error stream,
                // not through android.util.Log, so no tag applies.
                Method method = cls.getMethod("printStackTrace");
                Object invokedObj = method.invoke(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }


    /**
     * 로깅 유틸리티 - 태그가 별도로 정해져 있는 경우
     *
     * @param inputTag     태그
     * @param inputMessage 메시지
     */
    public static void logTaggedPlainChecked(String inputTag, String inputMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The caller chooses the tag, and no filtering is applied.
        if (Conf.secondaryFlag) {
            Class logClass = Class.forName("android.util.Log");
            Method method = logClass.getMethod("", String.class, String.class);
            Object invokedObj = method.invoke(null, inputTag, inputMessage);
            int result = ((Integer)invokedObj).intValue();
        }
    }

    /**
     * 로깅 유틸리티 - 태그가 별도로 정해져 있는 경우
     *
     * @param inputTag     태그
     * @param inputMessage 메시지
     */
    public static void logTaggedPlain(String inputTag, String inputMessage) {

        try {
            if (Conf.secondaryFlag) {

                // Reassigns the parameter only, so the caller's string is unaffected.
                inputMessage = filterMessage (inputMessage);

                Class logClass = Class.forName("android.util.Log");
                Method method = logClass.getMethod("", String.class, String.class);
                Object invokedObj = method.invoke(null, inputTag, inputMessage);
                int result = ((Integer)invokedObj).intValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * 로깅 유틸리티 - 태그가 별도로 정해져 있는 경우
     *
     * @param inputTag     태그
     * @param inputMessage 메시지
     */
    public static void logTaggedChecked(String inputTag, String inputMessage) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The checked twin of logTaggedPlain, without the filter step.
        if (Conf.secondaryFlag) {
            Class logClass = Class.forName("android.util.Log");
            Method method = logClass.getMethod("", String.class, String.class);
            Object invokedObj = method.invoke(null, inputTag, inputMessage);
            int result = ((Integer)invokedObj).intValue();
        }
    }



    /**
     * Target of most aliases at the end, so its gate and filter apply to all of them.
     */
    public static void logTagged(String inputTag, String inputMessage) {
        try {
            if (Conf.secondaryFlag) {
                inputMessage = filterMessage (inputMessage);

                Class logClass = Class.forName("android.util.Log");
                Method method = logClass.getMethod("", String.class, String.class);
                Object invokedObj = method.invoke(null, inputTag, inputMessage);
                int result = ((Integer)invokedObj).intValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Body identical to logTagged and logTaggedPlain.
     */
    public static void logTaggedFiltered(String inputTag, String inputMessage) {
        try {
            if (Conf.secondaryFlag) {
                inputMessage = filterMessage (inputMessage);

                Class logClass = Class.forName("android.util.Log");
                Method method = logClass.getMethod("", String.class, String.class);
                Object invokedObj = method.invoke(null, inputTag, inputMessage);
                int result = ((Integer)invokedObj).intValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }


    /**
     * 로깅 유틸리티 - 호출한 클래스와 메서드 이름을 로깅
     * 
     * @param msg 태그
     */
    public static void logLifeCycle(final String msg) {
        try {
            final Thread currentThread = Thread.currentThread();
            final String threadName = currentThread.getName();
            final StackTraceElement[] stackTrace = currentThread.getStackTrace();
            // Takes the fifth frame of the current thread's stack, so the class and method logged
            // depend on how many frames lie between getStackTrace and the code of interest;
            // wrapping this method shifts the result, and a stack with fewer than five frames
            // throws ArrayIndexOutOfBoundsException.
            final StackTraceElement stackTraceElement = stackTrace[4];
            final String fileName = stackTraceElement.getFileName();
            final String className = stackTraceElement.getClassName();
            final String methodName = stackTraceElement.getMethodName();
            final int lineNumber = stackTraceElement.getLineNumber();
            final StringBuilder msgBuf = new StringBuilder();

            String threadStyle = "<LifeCycle> ";
            msgBuf.append(threadStyle);

            msgBuf.append ( className );
            msgBuf.append ( "." );
            msgBuf.append ( methodName );
            // The msg argument becomes the tag; for class a.B and method onStart the text is
            // "<LifeCycle> a.B.onStart". The gate is checked inside logTaggedPlain, so the stack
            // walk runs even when logging is off.
            logTaggedPlain (msg, msgBuf.toString ());

        } catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The other names under which the code logs: each writes as its counterpart above.
    public static void d(String tag, String message) { logTagged(tag, message); }
    public static void logd(String tag, String message) { logTagged(tag, message); }
    public static void i(String tag, String message) { logTagged(tag, message); }
    public static void debug(String tag, String message) { logTagged(tag, message); }
    public static void log(String tag, String message) { logTagged(tag, message); }
    public static void logDebug(String tag, String message) { logTagged(tag, message); }
    public static void logMessage(String tag, String message) { logTagged(tag, message); }
    public static void logTrace(String tag, String message) { logTagged(tag, message); }
    public static void logTaggedInfo(String tag, String message) { logTagged(tag, message); }
    public static void infoIfEnabled(String tag, String message) { logTagged(tag, message); }
    public static void warn(String tag, String message) { logTagged(tag, message); }
    public static void Logging(String tag, String message) { logTagged(tag, message); }
    public static void logError(String tag, String message) { logTagged(tag, message); }
    /**
     * Only this three-argument logError overload forwards a throwable; the two-argument form logs
     * just the message.
     */
    public static void logError(String tag, String message, Exception e) { logException(tag, message, e); }
    public static void logPlain(String message) { logInfo(message); }
    public static void debugFormat(String tag, String format, Object... args) { logFormatted(tag, format, args); }
    /**
     * Both e and printException ignore tags and are still gated by Conf.secondaryFlag through
     * logStackTrace.
     */
    public static void e(Exception e) { logStackTrace(e); }
    public static void printException(Exception e) { logStackTrace(e); }

    // Rethrows any throwable unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape undeclared, without unwrapping
        // InvocationTargetException.
        throw (T) thrown;
    }
}
