/*
 * Routes web calls by the hash code of the action string. One action builds a JSON object holding
 * the tracker's common info and sends it to the web view as a script. Two other actions wrap the
 * decoded log text in a tracker log object, prepare it and add it to the shared KBTracker
 * instance. dispatch reads and decodes the log parameter before it switches, so a bad or missing
 * parameter stops every action, including the info request. Method names, array sizes and indexes
 * in the helpers come from StringDecoder calls and reflection.
 */
package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.kbbank.util.kbtracker.KBTracker;
import com.solnoren.kbbank.util.kbtracker.KBTrackerCommon;
import com.solnoren.kbbank.util.kbtracker.KBTrackerErrorLog;
import com.solnoren.kbbank.util.kbtracker.KBTrackerPageBehaviorLog;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class TrackerManager extends WebinterfaceBase {
    /**
     * These values are compared with String.hashCode() of the action, so any action string whose
     * hash equals one of them takes that branch.
     */
    public static final class ActionCode {

        public static final int systemInfo = 700262112;
        public static final int pageBehaviorLog = 1869533930;
        public static final int errorLog = 1818421188;
    }

    /**
     * Takes the decoded text, passes it through stripTrailingAmpersand, and queues a page behavior
     * log on the KBTracker singleton.
     */
    private void logPageBehavior(String logData, String callbackId) throws Exception {
        String logText = stripTrailingAmpersand(logData);
        KBTrackerPageBehaviorLog log = new KBTrackerPageBehaviorLog(logText);
        // prepare runs before addLog, so the log is complete when the shared tracker receives it.
        log.prepare();
        KBTracker.getInstance().addLog(log);
    }

    /**
     * Takes the same path as logPageBehavior, but builds an error log object instead.
     */
    private void logError(String logData, String callbackId) throws Exception {
        String logText = stripTrailingAmpersand(logData);
        KBTrackerErrorLog log = new KBTrackerErrorLog(logText);
        log.prepare();
        KBTracker.getInstance().addLog(log);
    }

    /**
     * Returns the input unchanged unless a positive count is read, the character call at lastIndex
     * yields '&', and a two-int call on the text returns the shortened String. A null text throws
     * NullPointerException at getClass, and dispatch discards it.
     */
    private String stripTrailingAmpersand(String text) throws Exception {
        // 입력된 문자열의 길이를 구함
        int textLength = (Integer) text.getClass()
                .getMethod(StringDecoder.decryptBytesMixed(new byte[0], 547958294, -351168860, -1297166888),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0])
                .invoke(text,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0]);

        String result = text;
        // When the count is zero or less, the index lookup is skipped, so lastIndex, which is the
        // count minus at most one, never goes below zero.
        if (textLength > 0) {
            // 문자열의 마지막 문자가 '&'인지 확인하는 로직
            int lastIndex = textLength - (Integer.parseInt(StringDecoder.decryptBytesCompact(1902806086, 743663469, new byte[0])) > 0 ? 1 : 0);
            String charAtName = StringDecoder.decryptBytesMixed(new byte[0], 1261743716, -10216664, 407720774);
            Class<?>[] charAtTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesCompact(1902806086, 743663469, new byte[0])) > 0 ? 1 : 0];
            // The decoded comparisons set both the array size (0 or 1) and the slot that is
            // written (0 or 1). They must give size 1 and slot 0, or this store throws.
            charAtTypes[Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0] = int.class;
            Method charAt = text.getClass().getMethod(charAtName, charAtTypes);
            Object[] charAtArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(1902806086, 743663469, new byte[0])) > 0 ? 1 : 0];
            charAtArgs[Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0] = lastIndex;

            // The invoke result is unboxed as a Character. Any other return type throws
            // ClassCastException.
            if (((Character) charAt.invoke(text, charAtArgs)).charValue() == '&') {
                // 문자열을 자르는 로직
                int beginIndex = Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0;
                int endIndex = textLength - (Integer.parseInt(StringDecoder.decryptBytesCompact(1902806086, 743663469, new byte[0])) > 0 ? 1 : 0);
                String substringName = StringDecoder.decryptBytesShifted(1628213933, new byte[0], 1812738501);
                Class<?>[] substringTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], 1180029521,
                        -963411626, 9727538, -1796597777)) > 1 ? 2 : 1];
                // Both slots are written, so the decoded comparison above must give a length of 2.
                // With length 1, the next store throws.
                substringTypes[0] = int.class;
                substringTypes[1] = int.class;
                // beginIndex and endIndex are boxed as Integer arguments for the two int
                // parameters.
                String stripped = (String) text.getClass()
                        .getMethod(substringName, substringTypes)
                        .invoke(text, beginIndex, endIndex);

                result = stripped;
            }
        }

        return result;
    }


    /**
     * Puts one String key and the common info into a JSONObject, then joins a decoded prefix and
     * the OK response for callbackId into one script. That script is passed to a one-String method
     * on the inherited webView.
     */
    private void sendSystemInfo(String data, String callbackId) throws Exception {
        // 트래커 공통 정보를 JSON에 담아 결과 스크립트로 웹뷰에 전달
        JSONObject info = new JSONObject();
        String key = StringDecoder.decryptBytesBalanced(-138960612, 188410835, -1961406335, new byte[0],
                1084782171);
        // The common info string becomes the single value of the JSON object.
        String commonInfo = KBTrackerCommon.getCommonInfo();
        String putName = StringDecoder.decryptBytesPadded(240682341, 186741241, 1305690598, -50106645, new byte[0]);
        Class<?>[] putTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], 1180029521,
                -963411626, 9727538, -1796597777)) <= 3 ? 2 : 3];
        // The String and Object parameter types must land in different slots of a two-slot array,
        // or getMethod looks up the wrong signature.
        putTypes[Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringDecoder.decryptBytesCompact(1902806086, 743663469, new byte[0])) > 0 ? 1 : 0] = Object.class;
        Method put = info.getClass().getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[0], 1180029521,
                -963411626, 9727538, -1796597777)) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0] = key;
        putArgs[Integer.parseInt(StringDecoder.decryptBytesCompact(1902806086, 743663469, new byte[0])) > 0 ? 1 : 0] = commonInfo;
        put.invoke(info, putArgs);

        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decryptBytesChained(1744154182, new byte [0],
                938557780, 179546584, 1236825525);
        String appendName = StringDecoder.decryptBytesScrambled(-1323901471, new byte[0], -297156674, 1359913365);
        Class<?>[] appendTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesCompact(1902806086, 743663469, new byte[0])) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method append = builder.getClass().getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesCompact(1902806086, 743663469, new byte[0])) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1 ? 1 : 0] = prefix;
        // The prefix is appended first, so it comes before the response in the final script.
        StringBuilder prefixed = (StringBuilder) append.invoke(builder, appendArgs);
        // The response is built after the entry is put into info, so the JSON carries the common
        // info.
        String response = new WebinterfaceResult(WebinterfaceResult.Status.OK, info).buildJsResponse(callbackId);
        StringBuilder withResponse = (StringBuilder) prefixed.getClass()
                .getMethod(StringDecoder.decryptBytesScrambled(-1323901471, new byte[0], -297156674, 1359913365), String.class)
                .invoke(prefixed, response);
        // A call with no arguments turns the builder into the script String.
        String script = (String) withResponse.getClass()
                .getMethod(StringDecoder.decryptBytesCompact(-178688491, -970405842, new byte[0]))
                .invoke(withResponse);
        // webView is not declared in this class, so it comes from WebinterfaceBase. The lookup
        // uses its runtime class.
        webView.getClass().getMethod( StringDecoder.decryptBytesShifted(1538823410, new byte [0],
                -1568919259), String.class).invoke(webView, script);
    }

    @Override
    public boolean isAsync() {
        // Any failure to parse the decoded string here throws NumberFormatException from isAsync,
        // because nothing catches it.
        return Integer.parseInt(StringDecoder.decryptBytesCompact(-1680597561, -1318376422, new byte[0])) > 1;
    }

    @Override
    public void dispatch(String action, JSONObject param, String callbackId)
            throws NoServiceFoundException {
        try {
            // 액션 이름의 해시값을 로깅
            LogUtil.logTagged(
                    StringDecoder.decryptBytesBlended(new byte[0], -721460020, 893570186,
                            159819611, 1605676199),
                    StringDecoder.decryptBytesScrambled(-89639540, new byte[0], -956887400, -2061030562) + action.hashCode());

            // Decodes the field twice. For example, "%2541" becomes "%41" and then "A". A missing
            // field (JSONException) or a bad escape (IllegalArgumentException) falls to the catch
            // below before the switch.
            String logData = URLDecoder.decode(URLDecoder.decode(param.getString(
                    StringDecoder.decryptBytesShifted(-373909274, new byte[0],  -721995060)),
                    StringDecoder.decryptBytesPadded(306417172, -1402295127, 1167391857,
                            1517974064, new byte[0])),
                    StringDecoder.decryptBytesPadded(306417172, -1402295127, 1167391857,
                            1517974064, new byte[0])).replace(
                            StringDecoder.decryptBytesFolded(-781567657, 628748509, -411965078
                                    , new byte[0]),
                            StringDecoder.decryptBytesFolded(1984661908, 1017235945, 343566586,
                                    new byte[0]));

            // An action whose hash matches none of the cases does nothing and sends no callback.
            switch (action.hashCode()) {
                case ActionCode.systemInfo:
                    // The info branch ignores logData and answers only through callbackId.
                    sendSystemInfo(null, callbackId);
                    break;
                case ActionCode.pageBehaviorLog:
                    logPageBehavior(logData, callbackId);
                    break;
                case ActionCode.errorLog:
                    logError(logData, callbackId);
                    break;

            }
        } catch (NoServiceFoundException e) {
            // This type passes through to the caller. Every other exception ends the call with no
            // response sent to the web view.
            throw e;
        } catch (Exception e) {
            // 그 외 오류는 무시
        }
    }
}
