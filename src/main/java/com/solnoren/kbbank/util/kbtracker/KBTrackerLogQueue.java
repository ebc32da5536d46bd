/*
 * Keeps a process-wide list of tracker logs and, on demand, turns them together with a summary
 * built from SharedPreferences into one JSON string. enqueue writes a tagged line through LogUtil
 * and then hands the log to a list method looked up by name; drainToJson empties that list into a
 * JSON array, adds the text built by collectPreferenceInfo, logs the serialized result and returns
 * it. All three methods are synchronized on the single instance, so callers that reach the list
 * through them run one at a time. Nearly every call goes through reflection, with method names,
 * keys and texts produced by StringDecoder at run time. Reflection failures are declared, not
 * caught, and reach the caller.
 */
package com.solnoren.kbbank.util.kbtracker;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/** Singleton Pattern을 적용하고 enqueue와 drainToJson 메소드를 동기화함으로써 Thread-Safe한 객체 */
public class KBTrackerLogQueue {

    /**
     * Assigned outside any lock on every getInstance call, so it holds whichever context was
     * passed most recently.
     */
    public static Context appContext;

    /**
     * Shared by all callers because it is static; enqueue and drainToJson hold the singleton's
     * lock while touching it, which keeps an add from interleaving with a drain.
     */
    public static final List<KBTrackerLog> pendingLogs = new ArrayList<>();

    /**
     * Private so that the only instance is the one created inside Singleton.
     */
    private KBTrackerLogQueue() { }

    /** Singleton Pattern을 적용한 getInstance 메소드 */
    public static KBTrackerLogQueue getInstance(Context context) {
        // The context is stored before the instance is returned, and a later call with another
        // context replaces it.
        appContext = context;
        return Singleton.getInstance();
    }

    /**
     * Holder class: its instance field is created when this nested class is first initialized, and
     * the JVM runs that initialization once even under concurrent first calls.
     */
    public static class Singleton {
        public static final KBTrackerLogQueue instance = new KBTrackerLogQueue();

        private Singleton() { }

        public static KBTrackerLogQueue getInstance() {
            return instance;
        }
    }

    /** 로그를 대기열에 추가하는 메소드 */
    public synchronized void enqueue(KBTrackerLog log) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Decoded from the same arguments as the tags used in drainToJson.
        String TAG = StringDecoder.decodeBytesThirdOf3(-1162400123, 1883458688, new byte[]{});
        StringBuilder builder = new StringBuilder();
        String prefixText = StringDecoder.decodeBytesThirdOf4(-1509159841, -60528636, new byte[]{}, -1952225226);
        Class<?> builderClass = builder.getClass();
        // The method name is looked up by string, so getMethod only finds public methods of
        // StringBuilder and throws NoSuchMethodException if the decoded name has no one-String
        // overload.
        String prefixMethodName = StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757);
        // 배열 크기와 위치는 디코딩된 숫자 문자열로 정해진다
        Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        prefixTypes[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = String.class;
        Method prefixMethod = builderClass.getMethod(prefixMethodName, prefixTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = prefixText;
        // The returned object is cast to StringBuilder and becomes the target of the second call,
        // so the content is applied to what this call returned rather than to builder directly.
        StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
        // The log's content is read here, before the log is queued.
        String content = log.getContent();
        Class<?> prefixedClass = prefixed.getClass();
        String contentMethodName = StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757);
        Class<?>[] contentTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        contentTypes[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = String.class;
        Method contentMethod = prefixedClass.getMethod(contentMethodName, contentTypes);
        Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        contentArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = content;
        // Uses the same decoded method name and the same array-sizing rule as the prefix step, now
        // passing the log content.
        StringBuilder message = (StringBuilder) contentMethod.invoke(prefixed, contentArgs);
        // The condition that gave index 0 above (second parsed number 1 or less) gives length 0
        // here, so a no-argument public method is found on message and its result is cast to
        // String for the tag line.
        LogUtil.logTagged(TAG, (String) message.getClass().getMethod(StringDecoder.decodeBytesFourthOf5(775738129, -606837210, -820236022, new byte[]{}, 1584305004),
                new Class<?>[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0])
                .invoke(message, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0]));
        // The log object itself, not a copy, is handed to the list method that takes one Object;
        // drainToJson later reads and removes entries from this same list.
        pendingLogs.getClass().getMethod(StringDecoder.decodeBytesSecondOf3(-140665035, new byte[]{}, 554455569), Object.class).invoke(pendingLogs, log);
    }

    /** 현재 시각과 SharedPreferences 값들을 이어 붙여 하나의 문자열로 만들어주는 메소드 */
    synchronized String collectPreferenceInfo(SharedPreferences prefs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String openingText = StringDecoder.decodeBytesFifthOf5(1399467277, 69734802, 557168658, 654089265, new byte[]{});
        Class<?> openingClass = builder.getClass();
        String openingMethodName = StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757);
        // 배열 크기와 위치는 디코딩된 숫자 문자열로 정해진다
        Class<?>[] openingTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        openingTypes[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = String.class;
        Method openingMethod = openingClass.getMethod(openingMethodName, openingTypes);
        Object[] openingArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        openingArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = openingText;
        // The return value is ignored here because the call changes builder in place; later steps
        // keep calling on builder itself.
        openingMethod.invoke(builder, openingArgs);
        // The time is taken once per call, so each drained batch carries the moment its summary
        // was built.
        String timeText = KBTrackerCommon.formatCurrentTime();
        Class<?> timeClass = builder.getClass();
        String timeMethodName = StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757);
        Class<?>[] timeTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        timeTypes[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = String.class;
        Method timeMethod = timeClass.getMethod(timeMethodName, timeTypes);
        Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        timeArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = timeText;
        timeMethod.invoke(builder, timeArgs);
        String pieceBeforeNumber = StringDecoder.decodeBytesSecondOf3(959726027, new byte[]{}, 1745246224);
        Class<?> pieceClass = builder.getClass();
        String pieceMethodName = StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757);
        Class<?>[] pieceTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        pieceTypes[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = String.class;
        pieceClass.getMethod(pieceMethodName, pieceTypes).invoke(builder, pieceBeforeNumber);
        String numberLead = StringDecoder.decodeBytesFirstOf4(new byte[]{}, 143028573, -1907422609, 1906392912);
        // From here on the one-String lookup is written inline, with String.class passed directly
        // instead of a sized array.
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, numberLead);
        String numberKey = StringDecoder.decodeBytesThirdOf3(-1953078110, 674154534, new byte[]{});
        // Reads an int through a method taking a key and an int fallback, with 0 as the fallback;
        // the result is unboxed, so a null return would throw NullPointerException.
        int storedNumber = (Integer) prefs.getClass().getMethod(StringDecoder.decodeBytesFirstOf5(new byte[]{}, -2029258545, 817486374, -1069285344, -410986367), String.class, int.class).invoke(prefs, numberKey, 0);

        // A class named by the decoder is loaded and its public method taking an int is invoked
        // with a null target, so that method must be static; its result is the text form of
        // storedNumber.
        String numberText = (String) Class.forName(StringDecoder.decodeBytesThirdOf4(-523297195, -1391699165, new byte[]{}, 508088579)).getMethod(StringDecoder.decodeBytesFourthOf5(775738129, -606837210, -820236022, new byte[]{}, 1584305004), int.class).invoke(null, storedNumber);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, numberText);
        String pieceBeforeFirst = StringDecoder.decodeBytesSecondOf3(959726027, new byte[]{}, 1745246224);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, pieceBeforeFirst);
        String firstLead = StringDecoder.decodeBytesFirstOf3(new byte[]{}, 645692918, -1372471833);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, firstLead);
        String firstKey = StringDecoder.decodeBytesSecondOf5(-1808682074, new byte[]{}, 1175767437, 1058149025, -1358787779);
        String firstDefault = StringDecoder.decodeBytesSecondOf4(-1313461504, new byte[]{}, -419325987, 1893085483);
        // The two-String lookup takes the key and a fallback; firstDefault is what gets appended
        // when the key is absent.
        String firstValue = (String) prefs.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(617492861, new byte[]{}, 1096992912, -521454260), String.class, String.class).invoke(prefs, firstKey, firstDefault);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, firstValue);
        String pieceBeforeSecond = StringDecoder.decodeBytesSecondOf3(959726027, new byte[]{}, 1745246224);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, pieceBeforeSecond);
        String secondLead = StringDecoder.decodeBytesThirdOf4(2138584986, -1781780115, new byte[]{}, -1174323450);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, secondLead);
        String secondKey = StringDecoder.decodeBytesFourthOf4(-1445361731, -1289369737, 1486958550, new byte[]{});
        String secondDefault = StringDecoder.decodeBytesFifthOf5(-1678712131, 221025239, -671214441, -1617574322, new byte[]{});
        String secondValue = (String) prefs.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(617492861, new byte[]{}, 1096992912, -521454260), String.class, String.class).invoke(prefs, secondKey, secondDefault);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, secondValue);
        String pieceBeforeThird = StringDecoder.decodeBytesSecondOf3(959726027, new byte[]{}, 1745246224);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, pieceBeforeThird);
        String thirdLead = StringDecoder.decodeBytesSecondOf5(-1553676049, new byte[]{}, -1402474748, -1437977610, -969259896);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, thirdLead);
        String thirdKey = StringDecoder.decodeBytesFifthOf5(1799209851, -409670168, -577910654, 1245398053, new byte[]{});
        // Decoded from the same arguments as the first branch of choiceText below.
        String thirdDefault = StringDecoder.decodeBytesSecondOf3(-1149389384, new byte[]{}, 132566718);
        String thirdValue = (String) prefs.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(617492861, new byte[]{}, 1096992912, -521454260), String.class, String.class).invoke(prefs, thirdKey, thirdDefault);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, thirdValue);
        String pieceBeforeChoice = StringDecoder.decodeBytesSecondOf3(959726027, new byte[]{}, 1745246224);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, pieceBeforeChoice);
        String choiceLead = StringDecoder.decodeBytesThirdOf5(1083083152, 1285129490, new byte[]{}, -1759440213, -2110714788);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, choiceLead);
        // Decoded from the same arguments as numberKey, so the choice is made from the same stored
        // int that was appended earlier.
        String choiceKey = StringDecoder.decodeBytesThirdOf3(-1953078110, 674154534, new byte[]{});
        // 저장된 숫자가 1보다 크면 첫 번째 문자열, 아니면 두 번째 문자열을 붙인다
        String choiceText = ((Integer) prefs.getClass().getMethod(StringDecoder.decodeBytesFirstOf5(new byte[]{}, -2029258545, 817486374, -1069285344, -410986367), String.class, int.class).invoke(prefs, choiceKey, Integer.valueOf(0))).intValue() > 1
                ? StringDecoder.decodeBytesSecondOf3(-1149389384, new byte[]{}, 132566718) : StringDecoder.decodeBytesThirdOf3(1198370798, -1804772029, new byte[]{});
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, choiceText);
        String pieceBeforeFourth = StringDecoder.decodeBytesSecondOf3(959726027, new byte[]{}, 1745246224);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, pieceBeforeFourth);
        String fourthLead = StringDecoder.decodeBytesFifthOf5(1561564537, -1364822526, 489401197, 500842345, new byte[]{});
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, fourthLead);
        String fourthKey = StringDecoder.decodeBytesThirdOf3(-627001480, -1764305246, new byte[]{});
        String fourthDefault = StringDecoder.decodeBytesFourthOf4(1388370718, 1183695073, -848321581, new byte[]{});
        String fourthValue = (String) prefs.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(617492861, new byte[]{}, 1096992912, -521454260), String.class, String.class).invoke(prefs, fourthKey, fourthDefault);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, fourthValue);
        String pieceBeforeFifth = StringDecoder.decodeBytesSecondOf3(959726027, new byte[]{}, 1745246224);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, pieceBeforeFifth);
        String fifthLead = StringDecoder.decodeBytesFourthOf5(-902327194, -227319192, 1045388426, new byte[]{}, -1262611627);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, fifthLead);
        String fifthKey = StringDecoder.decodeBytesSecondOf5(381273674, new byte[]{}, 1160271439, 1720293695, -864882883);
        String fifthDefault = StringDecoder.decodeBytesFourthOf4(209521740, 1647773298, -1748293495, new byte[]{});
        String fifthValue = (String) prefs.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(617492861, new byte[]{}, 1096992912, -521454260), String.class, String.class).invoke(prefs, fifthKey, fifthDefault);
        builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, fifthValue);
        // Decoded from the same arguments as optionalKey, so the flag check and the value read
        // refer to the same key.
        String flagKey = StringDecoder.decodeBytesFirstOf5(new byte[]{}, 1547480883, 1797731095, 561841538, 1052278729);
        // A one-String method on prefs returns a Boolean that is unboxed into flagSet; it decides
        // whether the optional segment is even considered.
        boolean flagSet = (Boolean) prefs.getClass().getMethod(StringDecoder.decodeBytesFifthOf5(106637398, 1230981875, 1942803572, -1136523975, new byte[]{}), String.class).invoke(prefs, flagKey);
        String optionalKey = StringDecoder.decodeBytesFirstOf5(new byte[]{}, 1547480883, 1797731095, 561841538, 1052278729);
        String optionalDefault = StringDecoder.decodeBytesFourthOf5(679844348, -854181149, 229751773, new byte[]{}, -1553900832);
        // The value is read whether or not the flag is set, with optionalDefault as the fallback.
        String optionalValue = (String) prefs.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(617492861, new byte[]{}, 1096992912, -521454260), String.class, String.class).invoke(prefs, optionalKey, optionalDefault);
        // 플래그가 설정되어 있고 값이 비교 문자열과 다를 때만 추가 항목을 붙인다
        if (flagSet) {

            // Decoded from the same arguments as optionalDefault, so the comparison below is
            // against that fallback.
            String comparedText = StringDecoder.decodeBytesFourthOf5(679844348, -854181149, 229751773, new byte[]{}, -1553900832);
            // The Boolean from comparedText's one-Object method is negated; the optional segment
            // is appended only when that call returns false for optionalValue.
            if (!(Boolean) comparedText.getClass().getMethod(StringDecoder.decodeBytesFourthOf5(857833266, -422477316, 253689055, new byte[]{}, 1711986418), Object.class).invoke(comparedText, optionalValue)) {


                String pieceBeforeOptional = StringDecoder.decodeBytesSecondOf3(959726027, new byte[]{}, 1745246224);
                builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, pieceBeforeOptional);
                String optionalLead = StringDecoder.decodeBytesFifthOf5(1487504643, 576241733, -1687512704, 1263168885, new byte[]{});
                builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, optionalLead);
                // Separator, label and value are appended in that order, matching the layout of
                // the earlier segments.
                builder.getClass().getMethod(StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757), String.class).invoke(builder, optionalValue);
            }
        }

        // A no-argument public method on builder produces the returned String.
        return (String) builder.getClass().getMethod(StringDecoder.decodeBytesFourthOf5(775738129, -606837210, -820236022, new byte[]{}, 1584305004)).invoke(builder);
    }

    /** 대기 중인 로그를 JSON 형식으로 변환하고 대기열에서 제거하는 메소드 */
    public synchronized String drainToJson(SharedPreferences prefs) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject rootObj = new JSONObject();
        JSONArray logArray = new JSONArray();

        try {

            // The explicit iterator lets each entry be removed while walking the list without a
            // ConcurrentModificationException.
            Iterator<KBTrackerLog> it = pendingLogs.iterator();
            while (it.hasNext()) {
                KBTrackerLog log = it.next();
                JSONObject item = new JSONObject();
                // Each log becomes its own object holding only its content under one decoded key.
                item.put(StringDecoder.decodeBytesThirdOf4(-304320365, -1403331953, new byte[]{}, 1621160941), log.getContent());
                logArray.put(item);
                // Removing right after copying means each drained log leaves the list once it has
                // been copied into logArray; if a later step throws, logs already removed are not
                // put back.
                it.remove();
            }

            // The preference summary is added on every drain, even when no logs were waiting;
            // reflection errors from collectPreferenceInfo are not caught here and leave the
            // method.
            rootObj.put(StringDecoder.decodeBytesSecondOf5(1412258516, new byte[]{}, 407707239, -2018991725, -407862842), collectPreferenceInfo(prefs));
            // An empty array is left out, so the log key appears only when at least one entry was
            // drained.
            if (logArray.length() > 0) {
                rootObj.put(StringDecoder.decodeBytesSecondOf4(-1699488021, new byte[]{}, -1705269093, -349511931), logArray);
            }
        } catch (JSONException e) {

            String TAG = StringDecoder.decodeBytesThirdOf3(-1162400123, 1883458688, new byte[]{});
            LogUtil.logTagged(TAG, (String) e.getClass().getMethod(StringDecoder.decodeBytesThirdOf3(-770024296, 1048361726, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0]));
        }

        // Serializes rootObj through a no-argument method found by decoded name; the array-sizing
        // condition is the same one that gives empty arrays in enqueue.
        String result = (String) rootObj.getClass().getMethod(StringDecoder.decodeBytesFourthOf5(775738129, -606837210, -820236022, new byte[]{}, 1584305004),
                new Class<?>[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0])
                .invoke(rootObj, new Object[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0]);

        String TAG = StringDecoder.decodeBytesThirdOf3(-1162400123, 1883458688, new byte[]{});
        StringBuilder builder = new StringBuilder();
        String leadText = StringDecoder.decodeBytesFourthOf4(-1954540055, 2011960266, -902076127, new byte[]{});
        Class<?> builderClass = builder.getClass();
        String leadMethodName = StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757);
        Class<?>[] leadTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        leadTypes[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = String.class;
        Method leadMethod = builderClass.getMethod(leadMethodName, leadTypes);
        Object[] leadArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        leadArgs[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = leadText;
        // As in enqueue, the returned StringBuilder, not builder, receives the next piece.
        StringBuilder withLead = (StringBuilder) leadMethod.invoke(builder, leadArgs);
        Class<?> withLeadClass = withLead.getClass();
        String resultMethodName = StringDecoder.decodeBytesSecondOf4(-1185508774, new byte[]{}, 116383391, 1416534757);
        Class<?>[] resultTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesFirstOf4(new byte[]{}, -1436554568, 524898792, -100831518)) > 0 ? 1 : 0];
        resultTypes[Integer.parseInt(StringDecoder.decodeBytesSecondOf3(-1326205423, new byte[]{}, -751043843)) > 1 ? 1 : 0] = String.class;
        // The serialized JSON is passed directly as the single argument after the lead text.
        StringBuilder message = (StringBuilder) withLeadClass.getMethod(resultMethodName, resultTypes).invoke(withLead, result);
        // The full message, lead text plus JSON, goes to LogUtil under the tag, while only the
        // bare JSON is returned.
        LogUtil.logTagged(TAG, (String) message.getClass().getMethod(StringDecoder.decodeBytesFourthOf5(775738129, -606837210, -820236022, new byte[]{}, 1584305004)).invoke(message));
        return result;
    }
}
