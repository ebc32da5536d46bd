/*
 * Serves as the base for FIDO flows that work on a text message. verifyFidoResponse breaks the
 * message into key/value entries in fidoValues and copies the state, auth value and extra entries
 * into stateValue, authCode and extraValue. buildMessage then reads that map and those fields to
 * compose a reply string and, for some states, write PrefUtil entries. Subclasses supply
 * registration, authentication, cancel and result handling, and receive the activity, fragment and
 * web view through the setters. Most method names and literal strings come from StringDecoder at
 * run time, so calls on String, StringBuilder, HashMap, Bundle and Gson go through reflection.
 * buildMessage calls a method on stateValue on every path, so it throws NullPointerException while
 * that field is null, which ties it to an earlier successful parse.
 */
package com.solnoren.starpush.fido.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.fido.KBInterAppFidoProtocol;
import com.solnoren.starpush.fido.model.PinData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * One instance holds the state of one exchange in the public fields below, so the same object must
 * be used for parsing the message and for building the reply.
 */
public abstract class FidoProcess {

    /**
     * Ten public constants, each computed once during class initialization by a StringDecoder call
     * with its own arguments; no method in this class reads them.
     */
    public static final String keyConstantA = StringDecoder.decryptBytesShifted(1067751303, new byte[]{}, -230296583);
    public static final String keyConstantB = StringDecoder.decryptBytesShifted(1428313208, new byte[]{}, 1093574721);
    public static final String keyConstantC = StringDecoder.decryptBytesShifted(-1776945771, new byte[]{}, -803764553);
    public static final String keyConstantD = StringDecoder.decryptBytesHashed(-2012434017, 1997534961, new byte[]{});
    public static final String keyConstantE = StringDecoder.decryptBytesTwisted(1559541888, 447642478, new byte[]{}, 828631229, -676601075);
    public static final String keyConstantF = StringDecoder.decryptBytesPadded(1231499266, -1708402085, 1907599512, 968775261, new byte[]{});
    public static final String keyConstantG = StringDecoder.decryptBytesShifted(-1876805710, new byte[]{}, 593870783);
    public static final String keyConstantH = StringDecoder.decryptBytesLayered(1541984983, 58843033, new byte[]{}, 1162919440);
    public static final String keyConstantI = StringDecoder.decryptBytesMasked(new byte[]{}, 810046295, -110707588, 42830814);
    public static final String keyConstantJ = StringDecoder.decryptBytesFolded(-1158036539, 369935161, -2134719660, new byte[]{});

    /**
     * Looks up a method named by StringDecoder on the dialog's runtime class and invokes it. The
     * getMethod parameter array and the invoke argument array are sized by the same parsed decoded
     * number under opposite-looking tests (greater than 1 versus at most 1), so both come out the
     * same length.
     */
    private static void invokeDialogAction(DialogInterface dialog, int which) {
        try {
            dialog.getClass()
                    .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1183820217, 111553903, -519015492,
                    -1637777709),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0])
                    .invoke(dialog,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            // Any failure, including the checked reflection exceptions, leaves as the same
            // throwable object rather than being wrapped, through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * index is written into the reply by buildMessage when errorCode is 0 and no face token is
     * passed.
     */
    public int retryCount, index, status;
    /**
     * extraValue, authCode and stateValue are set by verifyFidoResponse; extraValue keeps its
     * earlier value when the parsed message fails the KEY_EXTRA check.
     */
    public String extraValue;
    public String authCode;
    public String stateValue;

    /**
     * Raw text that verifyFidoResponse reads twice through getMessage: once for the static check
     * and once for parsing.
     */
    public String message;
    /**
     * Used as the Context for the toast, as the host of the confirm dialog and for
     * PrefUtil.getInstance; showResultDialog calls a method on it directly, so it must be set
     * first.
     */
    public CommonActivity activity;
    public WebView webView;

    public HybridFragment fragment;
    /**
     * verifyFidoResponse fills this map from the message and buildMessage reads it to compose the
     * reply and pick preference keys.
     */
    public HashMap<String, String> fidoValues = new HashMap<>();

    /**
     * Static listener passed to showConfirmDialog as a method reference; it only forwards to
     * invokeDialogAction.
     */
    public static void onDialogClick(DialogInterface dialog, int which) {
        invokeDialogAction(dialog, which);
    }

    /**
     * FIDO 요청 메시지 설정
     *
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * FIDO 메시지 반환
     *
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns true only when every Boolean map check passes: KEY_STATE first, then KEY_HEADER,
     * KEY_SESSION, KEY_SECURE and KEY_AUTH_TYPE, then KEY_AUTH_VALUE. A failure at any of these
     * shows the error toast and returns false. A static check on the raw message and the parsing
     * guard can end the method earlier without a toast.
     */
    public boolean verifyFidoResponse() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        String response = getMessage();
        // Loads a class by a decoded name and finds a method on it with the CharSequence parameter
        // list built below; the message becomes its argument.
        Class<?> clazz = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 234595113, 426689426, 873242961));
        String checkName = StringDecoder.decryptBytesScrambled(-83907954, new byte[]{}, -388727439, -455588209);
        // Used as the early result only when the parsed decoded number exceeds 1; otherwise those
        // exits return false.
        boolean fallbackResult = true;
        Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = CharSequence.class;
        Method method = clazz.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = response;
        // invoke gets null as the receiver, so the method found must be static; its result is cast
        // and unboxed as Boolean, and a true result ends the method before any parsing.
        if ((Boolean) method.invoke(null, checkArgs)) {
            return Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) <= 1 ? false : fallbackResult;
        }

        String lines = getMessage();
        // Parsing runs only when the message is non-null and a reflected method on it returns an
        // Integer above zero; otherwise control goes straight to the final return.
        if (lines != null && ((Integer) lines.getClass()
                .getMethod(StringDecoder.decryptBytesTwisted(-524169291, -1724178390, new byte[]{}, 1289934227, 53173839),
                new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0])
                .invoke(lines,
                new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0]))
                .intValue() > 0) {
            // Before splitting, the message is passed through a reflected String method taking two
            // CharSequence values, called with KBInterAppFidoProtocol.PREFIX and a decoded string,
            // and the returned string becomes body.
            String linesStr = KBInterAppFidoProtocol.PREFIX;
            String linesEn = StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577);
            Class linesClass = lines.getClass();
            String replaceName = StringDecoder.decryptBytesChained(-831898699, new byte[]{}, -1638465574, -1233199317,
                    -2139157900);
            Class[] replaceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-390847099, new byte[]{}, -823961504, -115794159)) > 1 ? 2
                    : 1];
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = CharSequence.class;
            replaceTypes[1] = CharSequence.class;
            String body = (String) linesClass.getMethod(replaceName, replaceTypes).invoke(lines, linesStr, linesEn);
            // Separator given to a reflected method on body that takes a String and returns
            // String[]; each returned piece is handled separately in the loop.
            String lineSeparator = StringDecoder.decryptBytesBalanced(1267810708, -1863860150, -965270224, new byte[]{}, 155145766);
            // 메시지를 줄 단위로 나누어 키/값 쌍으로 저장
            for (String eachLineStr : (String[]) body.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-167796921, 1585802755, new byte[]{}), String.class)
                    .invoke(body, lineSeparator)) {
                // A piece is stored only when a reflected Boolean method on it returns true for
                // this decoded string; other pieces are skipped without error.
                String eachLineEn = StringDecoder.decryptBytesTwisted(-1658993234, -951437312, new byte[]{}, 175775412, -1663482411);
                if ((Boolean) eachLineStr.getClass()
                        .getMethod(StringDecoder.decryptBytesShifted(-1991542801, new byte[]{}, -1638256487),
                        CharSequence.class).invoke(eachLineStr, eachLineEn)) {
                    // Built from the same StringDecoder arguments as eachLineEn, so a piece is
                    // broken on the same text it was just tested against.
                    String pairSeparator = StringDecoder.decryptBytesTwisted(-1658993234, -951437312, new byte[]{}, 175775412, -1663482411);
                    String[] bufArray = (String[]) eachLineStr.getClass()
                            .getMethod(StringDecoder.decryptBytesHashed(-167796921, 1585802755, new byte[]{}), String.class)
                            .invoke(eachLineStr, pairSeparator);
                    // With two or more parts, only the first two become key and value and any
                    // later parts are dropped; with a single part, the key gets the same decoded
                    // string used as the replacement text for PREFIX above. Both branches store
                    // through a reflected map method taking two Object arguments.
                    if (bufArray.length > 1) {
                        HashMap<String, String> values = this.fidoValues;
                        String key = bufArray[0];
                        String value = bufArray[1];
                        values.getClass()
                                .getMethod(StringDecoder.decryptBytesScrambled(655164372, new byte[]{}, 1998908448, 953270438),
                                Object.class, Object.class).invoke(values, key, value);
                    } else {
                        HashMap<String, String> values = this.fidoValues;
                        String key = bufArray[0];
                        String value = StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577);
                        values.getClass()
                                .getMethod(StringDecoder.decryptBytesScrambled(655164372, new byte[]{}, 1998908448, 953270438),
                                Object.class, Object.class).invoke(values, key, value);
                    }
                }
            }

            // KEY_STATE is checked before anything else is read; failing it shows the toast and
            // returns false with stateValue unchanged.
            if (!(Boolean) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 636400920,
                    -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_STATE)) {
                showToast();
                return false;
            }
            // stateValue is assigned before the remaining checks, so it holds this message's state
            // even when verification then fails and returns false.
            stateValue = (String) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                    .invoke(fidoValues, KBInterAppFidoProtocol.KEY_STATE);

            // The four checks nest: failing any one of KEY_HEADER, KEY_SESSION, KEY_SECURE or
            // KEY_AUTH_TYPE falls out of the nested block to the toast after it.
            if ((Boolean) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 636400920,
                    -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_HEADER)) {
                if ((Boolean) fidoValues.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 636400920,
                        -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_SESSION)) {
                    if ((Boolean) fidoValues.getClass()
                            .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 636400920,
                            -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_SECURE)) {
                        if ((Boolean) fidoValues.getClass()
                                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{},
                                636400920, -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE)) {
                            // Once those four pass, the KEY_AUTH_VALUE check decides the result,
                            // and authCode is assigned only after it passes.
                            if (!(Boolean) fidoValues.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{},
                                    636400920, -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_VALUE)) {
                                showToast();
                                return false;
                            }
                            authCode = (String) fidoValues.getClass()
                                    .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154),
                                    Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_VALUE);
                            // KEY_EXTRA is optional: when its check fails, extraValue is left as
                            // it was and the method still returns true.
                            if ((Boolean) fidoValues.getClass()
                                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{},
                                    636400920, -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_EXTRA)) {
                                extraValue = (String) fidoValues.getClass()
                                        .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154),
                                        Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_EXTRA);
                            }
                            return true;
                        }
                    }
                }
            }
            // Reached only when one of the four nested checks fails.
            showToast();
            return false;
        }
        // Same decision as the early exit above: false unless the parsed decoded number exceeds 1,
        // in which case fallbackResult, which is true.
        return Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) <= 1 ? false : fallbackResult;
    }

    /**
     * Creates a Toast through a reflected static factory on a class loaded by a decoded name,
     * passing the activity as Context, a decoded text and a duration, then calls a reflected
     * method on the returned toast.
     */
    public void showToast() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        CommonActivity activity = this.activity;
        String errorMsgStr = StringDecoder.decryptBytesMasked(new byte[]{}, 1648272456, 1626192276, -563651295);
        int one = 1;
        // duration is 1 or 0 depending on a parsed decoded number; in Toast's own constants 1 is
        // LENGTH_LONG and 0 is LENGTH_SHORT.
        int duration = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0;
        Class<?> toastClass = Class.forName(StringDecoder.decryptBytesFolded(282679447, -109007427, 1260982952,
                new byte[]{}));
        String factoryName = StringDecoder.decryptBytesFolded(664339786, 1846118761, -1911288371, new byte[]{});
        // The parameter and argument arrays are sized and indexed from parsed decoded numbers,
        // placing Context, CharSequence and int in the same order as activity, errorMsgStr and
        // duration so that the lookup matches the call.
        Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesHashed(-1197298257, 1725567285, new byte[]{})) > 4 ? 4 : 3];
        factoryTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = Context.class;
        factoryTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0] = CharSequence.class;
        factoryTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-390847099, new byte[]{}, -823961504, -115794159)) > 1 ? 2 : 1] = int.class;
        Method factory = toastClass.getMethod(factoryName, factoryTypes);
        Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesHashed(-1197298257, 1725567285, new byte[]{})) > 4 ? 4 : 3];
        factoryArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = activity;
        factoryArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0] = errorMsgStr;
        factoryArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(-390847099, new byte[]{}, -823961504, -115794159)) <= 1 ? 1 : 2] = duration;
        // The null receiver requires a static factory, and the cast means a result that is not a
        // Toast throws ClassCastException.
        Toast toast = (Toast) factory.invoke(null, factoryArgs);
        toast.getClass()
                .getMethod(StringDecoder.decryptBytesHashed(-1068493692, 261217182, new byte[]{}),
                new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) <= 1 ? 0 : one])
                .invoke(toast);
    }


    /**
     * 처리 FIDO 결과 메시지 설정
     *
     * @param errorCode
     * @return String
     */
    public String buildMessage(int errorCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Error reply with no result, fingerprint token or face token; with errorCode 0 the index
        // field is written into the reply.
        return buildMessage(errorCode, null, null);
    }

    /**
     * Passes faceToken with result and fgrToken null; with errorCode 0 the face token is written
     * in place of index.
     */
    public String buildMessage(int errorCode, String faceToken) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return buildMessage(errorCode, null, null, faceToken);
    }

    /**
     * Passes result and fgrToken with no face token, so an errorCode of 0 writes index into the
     * reply.
     */
    public String buildMessage(int errorCode, String result, String fgrToken) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return buildMessage(errorCode, result, fgrToken, null);
    }

    /**
     * 처리 FIDO 결과 메시지 설정
     *
     * @param errorCode
     * @return String
     */
    public String buildMessage(int errorCode, String result, String fgrToken, String faceToken) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // The value of this decode call is discarded. Segments are then combined into buf in a
        // fixed order: command value and separator, state, timer, auth type, error code,
        // fingerprint token, face token or index, result, option. Each optional segment is added
        // only when its condition holds, and each is joined through a reflected String method
        // whose returned string replaces buf.
        StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577);
        HashMap<String, String> values = this.fidoValues;
        String commandKey = StringDecoder.decryptBytesTwisted(603452559, 1290498214, new byte[]{}, -249235766, 347330059);
        Class valuesClass = values.getClass();
        String getterName = StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154);
        Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = Object.class;
        Method getter = valuesClass.getMethod(getterName, getterTypes);
        Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0];
        getterArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = commandKey;
        // The reply starts from the map value under a decoded key, so it depends on a message
        // already parsed into fidoValues.
        String commandId = (String) getter.invoke(values, getterArgs);
        StringBuilder builder = new StringBuilder();
        Class builderClass = builder.getClass();
        String appendName = StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574);
        Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = String.class;
        Method append = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = commandId;
        // Each reflected StringBuilder call returns a builder that the next step reuses; a
        // reflected no-argument method on the last builder yields the String that becomes buf.
        StringBuilder commandBuilder = (StringBuilder) append.invoke(builder, appendArgs);
        String separator = StringDecoder.decryptBytesFolded(-568133498, 999724043, 32059831,
                new byte[]{});
        Class commandBuilderClass = commandBuilder.getClass();
        String separatorAppendName = StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574);
        Class[] separatorAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0];
        separatorAppendTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = String.class;
        StringBuilder headerBuilder = (StringBuilder) commandBuilderClass.getMethod(separatorAppendName, separatorAppendTypes).invoke(commandBuilder, separator);
        String buf = (String) headerBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                new byte[]{})).invoke(headerBuilder);

        // Adds a label plus the KEY_STATE value when that key's check passes, and in the same
        // branch logs the state value through LogUtil.logTagged.
        if ((Boolean) fidoValues.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 636400920,
                -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_STATE)) {
            StringBuilder bufBuilder = new StringBuilder();
            String cccStr = StringDecoder.decryptBytesMasked(new byte[]{}, 515473524, -593614181, 1860256306);
            StringBuilder labelBuilder = (StringBuilder) bufBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(bufBuilder, cccStr);
            String ccc = (String) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                    .invoke(fidoValues, KBInterAppFidoProtocol.KEY_STATE);
            StringBuilder valueBuilder = (StringBuilder) labelBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(labelBuilder, ccc);
            String part = (String) valueBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                    new byte[]{})).invoke(valueBuilder);
            buf = (String) buf.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                    String.class).invoke(buf, part);

            // The log line uses its own decoded tag and label, built separately from the segment
            // added to buf.
            String logTag = StringDecoder.decryptBytesFolded(1975756912, -618892693, -1742927459, new byte[]{});
            StringBuilder logBuilder = new StringBuilder();
            String logLabel = StringDecoder.decryptBytesRotated(new byte[]{}, -197347282, -1676219646);
            StringBuilder logLabelBuilder = (StringBuilder) logBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(logBuilder, logLabel);
            String logValue = (String) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                    .invoke(fidoValues, KBInterAppFidoProtocol.KEY_STATE);
            StringBuilder logValueBuilder = (StringBuilder) logLabelBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(logLabelBuilder, logValue);
            LogUtil.logTagged(logTag,
                    (String) logValueBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                    new byte[]{})).invoke(logValueBuilder));
        }

        // Timer segment: a decoded label followed by the KEY_TIMER value, added only when that
        // key's check passes.
        if ((Boolean) fidoValues.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 636400920,
                -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_TIMER)) {
            StringBuilder bufBuilder2 = new StringBuilder();
            String tmrStr = StringDecoder.decryptBytesFolded(1376699372, 926560951, -729635467, new byte[]{});
            StringBuilder labelBuilder = (StringBuilder) bufBuilder2.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(bufBuilder2, tmrStr);
            String tmr = (String) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                    .invoke(fidoValues, KBInterAppFidoProtocol.KEY_TIMER);
            StringBuilder valueBuilder = (StringBuilder) labelBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(labelBuilder, tmr);
            String part = (String) valueBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                    new byte[]{})).invoke(valueBuilder);
            buf = (String) buf.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                    String.class).invoke(buf, part);
        }

        // Auth-type segment from KEY_AUTH_TYPE, added only when its check passes.
        if ((Boolean) fidoValues.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 636400920,
                -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE)) {
            StringBuilder bufBuilder3 = new StringBuilder();
            String uklStr = StringDecoder.decryptBytesShifted(-1689120703, new byte[]{}, 1986392669);
            StringBuilder labelBuilder = (StringBuilder) bufBuilder3.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(bufBuilder3, uklStr);
            String ukl = (String) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                    .invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE);
            StringBuilder valueBuilder = (StringBuilder) labelBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(labelBuilder, ukl);
            String part = (String) valueBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                    new byte[]{})).invoke(valueBuilder);
            buf = (String) buf.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                    String.class).invoke(buf, part);
        }

        // The error-code segment is the only segment added on every call; errorCode goes to a
        // reflected StringBuilder method looked up with an int parameter.
        StringBuilder codeBuilder = new StringBuilder();
        String codeLabel = StringDecoder.decryptBytesBalanced(-2143504809, 1747554684, -1820009821, new byte[]{},
                371458520);
        StringBuilder codeLabelBuilder = (StringBuilder) codeBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                .invoke(codeBuilder, codeLabel);
        StringBuilder codeValueBuilder = (StringBuilder) codeLabelBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), int.class)
                .invoke(codeLabelBuilder, errorCode);
        String codePart = (String) codeValueBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                new byte[]{})).invoke(codeValueBuilder);
        buf = (String) buf.getClass()
                .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                String.class).invoke(buf, codePart);

        // fgrToken is added only when it is non-null and a reflected Integer method on it returns
        // more than 1, so a null token adds nothing.
        if (fgrToken != null && ((Integer) fgrToken.getClass()
                .getMethod(StringDecoder.decryptBytesTwisted(-524169291, -1724178390, new byte[]{}, 1289934227, 53173839))
                .invoke(fgrToken)).intValue() > 1) {
            StringBuilder bufBuilder4 = new StringBuilder();
            String fgrLabel = StringDecoder.decryptBytesShifted(-1976347330, new byte[]{},
                    1962152227);
            StringBuilder labelBuilder = (StringBuilder) bufBuilder4.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(bufBuilder4, fgrLabel);
            StringBuilder valueBuilder = (StringBuilder) labelBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(labelBuilder, fgrToken);
            String FGR_T = (String) valueBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                    new byte[]{})).invoke(valueBuilder);
            buf = (String) buf.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                    String.class).invoke(buf, FGR_T);
        }

        // Only an errorCode of 0 adds this segment; both branches use the same decoded label,
        // followed by faceToken when one is given and otherwise by the index field. For example,
        // with errorCode 0, faceToken null and index 3, the int 3 is passed after the label.
        if (errorCode == 0) {
            String FID_AC;
            if (faceToken != null) {
                StringBuilder bufBuilder5 = new StringBuilder();
                String fidLabel = StringDecoder.decryptBytesLayered(-1190885431, -1486115866,
                        new byte[]{}, 1128685746);
                StringBuilder labelBuilder = (StringBuilder) bufBuilder5.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                        .invoke(bufBuilder5, fidLabel);
                StringBuilder valueBuilder = (StringBuilder) labelBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                        .invoke(labelBuilder, faceToken);
                String part = (String) valueBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                        new byte[]{})).invoke(valueBuilder);
                FID_AC = (String) buf.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                        String.class).invoke(buf, part);
            } else {
                StringBuilder bufBuilder5 = new StringBuilder();
                String fidLabel = StringDecoder.decryptBytesLayered(-1190885431, -1486115866,
                        new byte[]{}, 1128685746);
                StringBuilder labelBuilder = (StringBuilder) bufBuilder5.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                        .invoke(bufBuilder5, fidLabel);
                int index = this.index;
                StringBuilder valueBuilder = (StringBuilder) labelBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), int.class)
                        .invoke(labelBuilder, index);
                String part = (String) valueBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                        new byte[]{})).invoke(valueBuilder);
                FID_AC = (String) buf.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                        String.class).invoke(buf, part);
            }
            // FID_AC holds buf with the new segment; buf is replaced only inside this errorCode
            // check.
            buf = FID_AC;
        }

        // result follows the same rule as fgrToken: it must be non-null and the reflected Integer
        // must exceed 1.
        if (result != null && ((Integer) result.getClass()
                .getMethod(StringDecoder.decryptBytesTwisted(-524169291, -1724178390, new byte[]{}, 1289934227, 53173839))
                .invoke(result)).intValue() > 1) {
            StringBuilder bufBuilder6 = new StringBuilder();
            String resLabel = StringDecoder.decryptBytesPadded(-1955465231, -1111240446, -1364055359, -197519653,
                    new byte[]{});
            StringBuilder labelBuilder = (StringBuilder) bufBuilder6.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(bufBuilder6, resLabel);
            StringBuilder valueBuilder = (StringBuilder) labelBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(labelBuilder, result);
            String RES_AC = (String) valueBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                    new byte[]{})).invoke(valueBuilder);
            buf = (String) buf.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                    String.class).invoke(buf, RES_AC);
        }

        // Option segment from KEY_OPTION, the last segment added before the preference steps.
        if ((Boolean) fidoValues.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 636400920,
                -2115846597, -637705694), Object.class).invoke(fidoValues, KBInterAppFidoProtocol.KEY_OPTION)) {
            StringBuilder bufBuilder7 = new StringBuilder();
            String optionLabel = StringDecoder.decryptBytesPadded(-1466554622, 1361218310, -606859446, -1964663678,
                    new byte[]{});
            StringBuilder labelBuilder = (StringBuilder) bufBuilder7.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(bufBuilder7, optionLabel);
            String optionValue = (String) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                    .invoke(fidoValues, KBInterAppFidoProtocol.KEY_OPTION);
            StringBuilder valueBuilder = (StringBuilder) labelBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 207734407, -662225574), String.class)
                    .invoke(labelBuilder, optionValue);
            String cch = (String) valueBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-25437442, 1667244297, 466719143, 8158410,
                    new byte[]{})).invoke(valueBuilder);
            buf = (String) buf.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1062142022, new byte[]{}, 1229791044, 807014046),
                    String.class).invoke(buf, cch);
        }

        // With errorCode 1 and a stateValue that passes a reflected Boolean check against
        // STATE_PIN_REGIST, this branch always returns, so the PIN-clear step below is skipped.
        if (errorCode == 1) {
            String state = this.stateValue;
            String pinReg = KBInterAppFidoProtocol.STATE_PIN_REGIST;
            if ((Boolean) state.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-372993702, 1728172124, 1979468314, 860094169,
                    new byte[]{}), Object.class).invoke(state, pinReg)) {

                // PinData receives the KEY_AUTH_VALUE entry and is passed to a reflected Gson
                // method taking an Object, whose String result is json.
                PinData pinData = new PinData();
                pinData.setValue((String) fidoValues.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                        .invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_VALUE));

                Gson gson = new Gson();
                String json = (String) gson.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(-742649796, -524728038, 1666186966, new byte[]{}),
                        Object.class).invoke(gson, pinData);

                // json is stored under KBPINF only when the KEY_SECURE value passes the check
                // against a decoded string; otherwise nothing is written and buf is returned
                // unchanged. A null KEY_SECURE value would throw on its getClass call.
                String securePathCard = (String) fidoValues.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                        .invoke(fidoValues, KBInterAppFidoProtocol.KEY_SECURE);
                String expected = StringDecoder.decryptBytesMasked(new byte[]{}, -1256567102, -135793633, 1273195051);
                if ((Boolean) securePathCard.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-2125514930,
                        new byte[]{},
                        -262806271, -753418492, 981785732), String.class).invoke(securePathCard, expected)) {
                    PrefUtil.getInstance(activity).put(PrefUtil.PREF_KEYS.KBPINF, json);
                }
                return buf;
            }
        }

        // PIN-clear step: when stateValue passes the check against STATE_PIN_CLEAR, a PrefUtil key
        // is chosen from KEY_SECURE and KEY_AUTH_TYPE and written with a decoded value at the end.
        // Any other state returns buf without preference writes.
        String state = this.stateValue;
        String pinClear = KBInterAppFidoProtocol.STATE_PIN_CLEAR;
        if ((Boolean) state.getClass()
                .getMethod(StringDecoder.decryptBytesPadded(-372993702, 1728172124, 1979468314, 860094169,
                new byte[]{}), Object.class).invoke(state, pinClear)) {
            String securePathCard = (String) fidoValues.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                    .invoke(fidoValues, KBInterAppFidoProtocol.KEY_SECURE);
            String expected = StringDecoder.decryptBytesMasked(new byte[]{}, -1256567102, -135793633, 1273195051);
            PrefUtil prefUtil;
            PrefUtil.PREF_KEYS prefKey;
            String prefValue;
            // First KEY_SECURE case: FINGER selects KBPINF, VOICE selects KBPINF_V, and any other
            // auth type also selects KBPINF.
            if ((Boolean) securePathCard.getClass()
                    .getMethod(StringDecoder.decryptBytesChained(-2125514930,
                    new byte[]{}, -262806271,
                    -753418492, 981785732), String.class).invoke(securePathCard, expected)) {
                String authType = (String) fidoValues.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                        .invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE);
                String finger = KBInterAppFidoProtocol.AuthCode.FINGER.toString();
                if ((Boolean) authType.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-2125514930,
                        new byte[]{},
                        -262806271, -753418492, 981785732), String.class).invoke(authType, finger)) {
                    prefUtil = PrefUtil.getInstance(activity);
                    prefKey = PrefUtil.PREF_KEYS.KBPINF;
                    prefValue = StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577);
                } else {
                    String otherAuthType = (String) fidoValues.getClass()
                            .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                            .invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE);
                    String voice = KBInterAppFidoProtocol.AuthCode.VOICE.toString();
                    if ((Boolean) otherAuthType.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-2125514930,
                            new byte[]{},
                            -262806271, -753418492, 981785732), String.class).invoke(otherAuthType, voice)) {
                        prefUtil = PrefUtil.getInstance(activity);
                        prefKey = PrefUtil.PREF_KEYS.KBPINF_V;
                        prefValue = StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577);
                    } else {
                        prefUtil = PrefUtil.getInstance(activity);
                        prefKey = PrefUtil.PREF_KEYS.KBPINF;
                        prefValue = StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577);
                    }
                }
            } else {
                // Second KEY_SECURE case: a value that fails the check against otherExpected
                // returns buf with no preference written.
                String secureValue = (String) fidoValues.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                        .invoke(fidoValues, KBInterAppFidoProtocol.KEY_SECURE);
                String otherExpected = StringDecoder.decryptBytesBlended(new byte[]{}, -58112936, 1201077482, -569524208, 1023388995);
                if (!(Boolean) secureValue.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-2125514930,
                        new byte[]{},
                        -262806271, -753418492, 981785732), String.class).invoke(secureValue, otherExpected)) {
                    return buf;
                }
                String authType = (String) fidoValues.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                        .invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE);
                String finger = KBInterAppFidoProtocol.AuthCode.FINGER.toString();
                // FINGER writes KBPINKF right away and then selects KBPINKF_I for the final write,
                // so two keys change.
                if ((Boolean) authType.getClass()
                        .getMethod(StringDecoder.decryptBytesChained(-2125514930,
                        new byte[]{},
                        -262806271, -753418492, 981785732), String.class).invoke(authType, finger)) {
                    PrefUtil.getInstance(activity).put(PrefUtil.PREF_KEYS.KBPINKF, StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577));
                    prefUtil = PrefUtil.getInstance(activity);
                    prefKey = PrefUtil.PREF_KEYS.KBPINKF_I;
                    prefValue = StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577);
                } else {
                    String otherAuthType = (String) fidoValues.getClass()
                            .getMethod(StringDecoder.decryptBytesScrambled(503325062, new byte[]{}, 791477697, -9869154), Object.class)
                            .invoke(fidoValues, KBInterAppFidoProtocol.KEY_AUTH_TYPE);
                    // skipType comes from the same decoder arguments used for array sizing
                    // elsewhere in the class; an auth type matching it returns buf without
                    // writing.
                    String skipType = StringDecoder.decryptBytesScrambled(-390847099, new byte[]{}, -823961504, -115794159);
                    if ((Boolean) otherAuthType.getClass()
                            .getMethod(StringDecoder.decryptBytesChained(-2125514930,
                            new byte[]{},
                            -262806271, -753418492, 981785732), String.class).invoke(otherAuthType, skipType)) {
                        return buf;
                    }
                    // Any other auth type gets the same two writes as FINGER: KBPINKF now and
                    // KBPINKF_I at the end.
                    PrefUtil.getInstance(activity).put(PrefUtil.PREF_KEYS.KBPINKF, StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577));
                    prefUtil = PrefUtil.getInstance(activity);
                    prefKey = PrefUtil.PREF_KEYS.KBPINKF_I;
                    prefValue = StringDecoder.decryptBytesShifted(-34061673, new byte[0], -1667377577);
                }
            }
            // Each branch that reaches this point has assigned prefUtil, prefKey and prefValue, so
            // this single write finishes every non-returning path.
            prefUtil.put(prefKey, prefValue);
        }
        return buf;
    }

    /**
     * Bundle 데이터 설정
     *
     * @param key KEY
     * @return Bundle
     */
    public Bundle createBundle(String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Builds a new Bundle with two String entries set through a reflected method looked up
        // with two String parameters: a decoded key with a decoded value, then a second decoded
        // key with the caller's key as the value.
        Bundle callbackBundle = new Bundle();
        String firstKey = StringDecoder.decryptBytesScrambled(-267151564, new byte[]{}, -518046383, 1642206456);
        String firstValue = StringDecoder.decryptBytesShifted(-1389847875, new byte[]{},
                956316445);
        Class bundleClass = callbackBundle.getClass();
        String putName = StringDecoder.decryptBytesTwisted(-1148352214, 237632215, new byte[]{}, 2117067921,
                -1291196009);
        // The first entry's type and argument slots are chosen from parsed decoded numbers,
        // placing the decoded key before its value.
        Class[] putTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-390847099, new byte[]{}, -823961504, -115794159)) > 3 ? 3 : 2];
        putTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0] = String.class;
        Method put = bundleClass.getMethod(putName, putTypes);
        Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-390847099, new byte[]{}, -823961504, -115794159)) > 1 ? 2
                : 1];
        putArgs[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = firstKey;
        putArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0] = firstValue;
        put.invoke(callbackBundle, putArgs);
        String secondKey = StringDecoder.decryptBytesHashed(-1518847618, 622001973, new byte[]{});
        Class secondBundleClass = callbackBundle.getClass();
        String secondPutName = StringDecoder.decryptBytesTwisted(-1148352214, 237632215, new byte[]{}, 2117067921,
                -1291196009);
        Class[] secondPutTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-390847099, new byte[]{}, -823961504, -115794159)) > 1 ? 2 : 1];
        secondPutTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1855180697, 54602525, 2094862032)) > 1 ? 1 : 0] = String.class;
        secondPutTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1614058238, -298826056)) > 0 ? 1 : 0] = String.class;
        Method secondPut = secondBundleClass.getMethod(secondPutName, secondPutTypes);
        Object[] secondPutArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-390847099, new byte[]{}, -823961504, -115794159)) <= 3 ? 2
                : 3];
        // The second entry uses fixed slots 0 and 1, so the caller's key is always the stored
        // value.
        secondPutArgs[0] = secondKey;
        secondPutArgs[1] = key;
        secondPut.invoke(callbackBundle, secondPutArgs);
        return callbackBundle;
    }

    /**
     * Fido 결과 출력
     * <p>
     * dialog 출력
     * <p>
     *
     * @param message dialog 메시지
     */
    public void showResultDialog(final String message) {
        // The button text is R.string.confirm or R.string.completion, picked by comparing a parsed
        // decoded number with a fixed constant; a click goes to onDialogClick.
        CommonActivity activity = this.activity;
        activity.showConfirmDialog(message,
                activity.getString(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{},
                -1609380145, -1033249072)) > 2131493614 ? R.string.confirm : R.string.completion),
                FidoProcess::onDialogClick);
    }

    /**
     * Subclass hook for starting registration with the handler it is given.
     */
    abstract public void startRegistration(IFidoHandler fidoCallback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Subclass hook for starting authentication with the given handler.
     */
    abstract public void startAuthentication(IFidoHandler fidoParameter) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Subclass hook for cancelling; unlike the others it declares no checked reflection
     * exceptions.
     */
    abstract public void cancel(IFidoHandler fidoParameter);

    /**
     * Subclass hook for handling a response through the given handler.
     */
    abstract public void handleResponse(IFidoHandler fidoParameter) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Subclass hook that receives a callback Bundle.
     */
    abstract public void onResult(Bundle callbackData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Subclass hook that receives the request code, result code and Intent of an activity result.
     */
    abstract public void handleActivityResult(int requestCode, int resultCode, Intent data);

    public void setActivity(CommonActivity activity) {
        // Required before showToast, showResultDialog and the PrefUtil writes in buildMessage,
        // which all read this field.
        this.activity = activity;
    }

    public void setFragment(HybridFragment fragment) {
        this.fragment = fragment;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    // checked 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast has no effect at run time and the same throwable leaves
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(t),
        // though the method never returns.
        throw (T) thrown;
    }
}
