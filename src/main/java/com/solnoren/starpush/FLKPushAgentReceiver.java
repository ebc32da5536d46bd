/*
 * Receives push broadcasts and branches on the intent's action, calling most String, Uri and
 * helper methods by reflection with names produced by StringDecoder. One branch reads a query
 * parameter from the intent's URI string, compares it with a value read from a static store, then
 * writes the new value, and calls a further static method when the old and new values differ.
 * Another branch tells PushManager a push arrived, turns the intent extras into an FLKPushMessage
 * and posts it on the default EventBus. The remaining branches resend a registration through
 * FLKPushAgentSender, limited by the shared remainingRetries counter, or read a URI query value
 * that is then discarded. Every throwable is rethrown unchecked through sneakyThrow.
 */
package com.solnoren.starpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talrador.libpush.FLKPushAgentSender;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.starpushlib.model.FLKPushMessage;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class FLKPushAgentReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance in the process shares it; each resend after an error
     * broadcast lowers it by one, starting from 3, and nothing in this class raises it again.
     */
    public static int remainingRetries = 3;

    /**
     * Each receiver instance keeps its own reference, but EventBus.getDefault() returns the
     * process-wide bus, so messages posted here reach subscribers registered anywhere on that
     * default bus.
     */
    public EventBus eventBus = EventBus.getDefault();

    public static final String logTag = "FLKPushAgentReceiver";

    /**
     * Compares the action with up to seven decoded values in a fixed order, and the first match
     * decides the branch; the action is fetched again by reflection before each later comparison
     * rather than reused.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Gets the action by calling a no-argument intent method named by a decoded string.
            // The Class and Object array lengths come from parsing another decoded string: 1 when
            // it parses above 1, else 0; a non-numeric value throws NumberFormatException, which
            // reaches the outer catch.
            String action = (String) intent.getClass().getMethod(StringDecoder.decryptBytesLayered(-1220951578, 1817298844, new byte[] {}, -1248685078), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1286268993, -1373288237, 64062273, 306763859)) > 1 ?
                    1 : 0]).invoke(intent, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1286268993, -1373288237, 64062273, 306763859)) > 1 ? 1 : 0]);
            String REGISTRATION_PACKAGE_NAME = StringDecoder.decryptBytesFolded(28833649, -800765132, 2120831617, new byte[] {});
            Class actionClass = action.getClass();
            String matchMethodName = StringDecoder.decryptBytesScrambled(1734576962, new byte[] {}, 1948774699, -702104986);
            // The array length is 1 only when one parsed value is above 0, and the slot written
            // next is index 1 when a second parsed value is above 1, index 0 otherwise; length 1
            // with index 0 gives a one-Object signature, and any other pairing throws
            // ArrayIndexOutOfBoundsException into the outer catch.
            Class[] matchParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(881692248, -1095707842, -926748512, -1890988730, new byte[] {})) > 0 ? 1 : 0];
            matchParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1286268993, -1373288237, 64062273, 306763859)) > 1 ? 1 : 0] = Object.class;
            // getMethod throws NoSuchMethodException when no public method of the action's class
            // matches the decoded name and parameter types; like every reflective failure here, it
            // ends in sneakyThrow.
            Method matchMethod = actionClass.getMethod(matchMethodName, matchParamTypes);
            Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(881692248, -1095707842, -926748512, -1890988730, new byte[] {})) > 0 ? 1 : 0];
            matchArgs[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1286268993, -1373288237, 64062273, 306763859)) > 1 ? 1 : 0] = REGISTRATION_PACKAGE_NAME;
            // The Boolean returned by the invoked method is unboxed here, so a null result would
            // throw NullPointerException.
            if ((Boolean) matchMethod.invoke(action, matchArgs)) {
                // Calls a second no-argument intent method, named by a decoded string, whose
                // String result is parsed into a Uri below.
                String appIdRegisteredBy = (String) intent.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(1155439351, -405772344, new byte[] {}, 1723699136, 1963948870), new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1286268993, -1373288237, 64062273, 306763859)) > 1 ? 1 : 0]).invoke(intent, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1286268993, -1373288237, 64062273, 306763859)) > 1 ? 1 : 0]);
                // Loads a class by decoded name and invokes its static one-String method with a
                // null receiver; the result is cast to Uri, so anything else causes a
                // ClassCastException.
                Class<?> uriClass = Class.forName(StringDecoder.decryptBytesFolded(822607148, 61774770, -761709338, new byte[] {}));
                String uriFactoryName = StringDecoder.decryptBytesLayered(2077698241, 1055393698, new byte[] {}, 727923268);
                Class[] uriFactoryParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(881692248, -1095707842, -926748512, -1890988730, new byte[] {})) > 0 ? 1 : 0];
                uriFactoryParamTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[] {}, -1286268993, -1373288237, 64062273, 306763859)) > 1 ? 1 : 0] = String.class;
                Uri appAndroidIdUri = (Uri) uriClass.getMethod(uriFactoryName, uriFactoryParamTypes).invoke(null, new Object[] {
                        appIdRegisteredBy });
                String APP_ANDROID_ID_QUERY_PARAM_KEY = StringDecoder.decryptBytesBlended(new byte[] {}, 764196951, 1424520173, 862814157, 212886035);
                // Invokes a one-String method on the Uri with a decoded key; its String result is
                // the value compared and stored below.
                String appAndroidId = (String) appAndroidIdUri.getClass()
                        .getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -1501190609, -198450448, -1963071683, 196999688), new Class[] { String.class })
                        .invoke(appAndroidIdUri, new Object[] { APP_ANDROID_ID_QUERY_PARAM_KEY });
                // Reads the previously stored value through a static (Context, String) method
                // before the next step writes under the same decoded key, so the comparison below
                // sees old against new; swapping these two calls would compare the new value with
                // what was just written.
                String defaultRegistrarAndroidId = (String) Class.forName(StringDecoder.decryptBytesBalanced(1894267710, -764349351, 586606006, new byte[] {}, -786010243))
                        .getMethod(StringDecoder.decryptBytesFolded(1088038362, -387252870, 1051451566, new byte[] {}), new Class[] { Context.class, String.class })
                        .invoke(null, new Object[] { context, StringDecoder.decryptBytesBlended(new byte[] {}, -61798159, -687776195, -1798047905, -1220250279)});
                // Writes the new value through a static (Context, String, String) method of the
                // same class, using the same decoded key as the read above.
                Class.forName(StringDecoder.decryptBytesBalanced(1894267710, -764349351, 586606006, new byte[] {}, -786010243))
                                .getMethod(StringDecoder.decryptBytesChained(-1804024295, new byte[] {}, -508657131, 2142595185, -1230149398), new Class[]{Context.class, String.class, String.class})
                                .invoke(null, new Object[]{context,
                                        StringDecoder.decryptBytesBlended(new byte[]{}, -61798159, -687776195, -1798047905, -1220250279),appAndroidId});
                // Continues only when a static one-CharSequence boolean test on the old value
                // returns false and the old value differs from the new one under the same
                // one-Object boolean method used to match actions; if the old value is null and
                // the first test returns false, the getClass call throws NullPointerException.
                if (!(Boolean) Class.forName(StringDecoder.decryptBytesMasked(new byte[] {}, 1801203148, 1898271071, 325905373))
                        .getMethod(StringDecoder.decryptBytesTwisted(2111405793, -2055656160, new byte[] {}, 535149663, 1263745313), new Class[] {
                                CharSequence.class }).invoke(null, new Object[] {
                                defaultRegistrarAndroidId }) && !(Boolean) defaultRegistrarAndroidId.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(1734576962, new byte[] {}, 1948774699, -702104986), new Class[] {
                                Object.class }).invoke(defaultRegistrarAndroidId, new Object[] { appAndroidId })) {
                    // Passes two decoded strings to a static (String, String) method of a class
                    // loaded by name; the Integer it returns is unboxed and discarded, so only the
                    // call's side effect matters, and a null return would throw
                    // NullPointerException.
                    String NETFUNNEL_KEY = StringDecoder.decryptBytesLayered(-589090820, -1280196016, new byte[0], 767764901);
                    String NONE = StringDecoder.decryptBytesMasked(new byte[] {}, -781897294, 1850070523, 757732859);
                    ((Integer) Class.forName(StringDecoder.decryptBytesBlended(new byte[] {}, -94738552, -667684196, 1656561426, -113758735))
                            .getMethod(StringDecoder.decryptBytesTwisted(872385825, -930797287, new byte[] {}, -610737624, -399546984), new Class[] {
                                    String.class, String.class }).invoke(null, new Object[] {
                                    NETFUNNEL_KEY, NONE })).intValue();
                }
            } else {
                // Fetches the action again through the same no-argument method, this time with
                // literal empty parameter and argument arrays instead of lengths parsed from
                // decoded strings.
                String action2 = (String) intent.getClass()
                        .getMethod(StringDecoder.decryptBytesLayered(-1220951578, 1817298844, new byte[] {}, -1248685078), new Class[0]).invoke(intent, new Object[0]);
                String PUSH_ACTION = StringDecoder.decryptBytesBalanced(-1850832847, 894685220, -968529854, new byte[] {}, -260450695);
                if ( (Boolean) action2.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(1734576962, new byte[] {}, 1948774699, -702104986), new Class[] {
                                Object.class }).invoke(action2, new Object[] { PUSH_ACTION })) {
                    // Runs before the extras are read, so PushManager is notified even when
                    // building the message fails afterwards.
                    PushManager.handlePushReceived(context);
                    try {
                        // A missing byte-array extra comes back as null, and new String(null,
                        // charset) throws NullPointerException; the inner catch does not handle
                        // it, so it escapes to the outer catch and nothing is posted.
                        byte[] bytes = intent.getByteArrayExtra(StringDecoder.decryptBytesTwisted(2030722797, 2124699861, new byte[] {}, 2090723348, -945084205));
                        byte[] bytes2 = intent.getByteArrayExtra(StringDecoder.decryptBytesPadded(1780773683, 720742509, 1404572214, 970416366, new byte[] {}));
                        byte[] bytes3 = intent.getByteArrayExtra(StringDecoder.decryptBytesPadded(1623920439, 430977153, -273745784, -1301869330, new byte[] {}));
                        String stringExtra = intent.getStringExtra(StringDecoder.decryptBytesHashed(-518705182, -1049963715, new byte[] {}));
                        // Builds the message from the string extra and the second and third byte
                        // arrays, each decoded with the same decoded charset name; the first array
                        // becomes mLegacyIp below.
                        FLKPushMessage message = new FLKPushMessage(stringExtra, new String(bytes2, StringDecoder.decryptBytesLayered(1555479838, -121996045, new byte[] {}, 787858176)), new String(bytes3, StringDecoder.decryptBytesLayered(1555479838, -121996045, new byte[] {}, 787858176)));
                        message.mSubTime = intent.getStringExtra(StringDecoder.decryptBytesFolded(-734030932, -1351083987, 39265107, new byte[] {}));
                        // Integer extras fall back to 0 when absent, so a missing reply type or
                        // port reads as 0.
                        message.mReplyType = intent.getIntExtra(StringDecoder.decryptBytesShifted(709003600, new byte[] {}, -126702438), 0);
                        message.mLegacyPort = intent.getIntExtra(StringDecoder.decryptBytesShifted(1291906498, new byte[] {}, -1929737440), 0);
                        message.mLegacyIp = new String(bytes, StringDecoder.decryptBytesLayered(1555479838, -121996045, new byte[] {}, 787858176));
                        // Posting happens only after every field is set, so subscribers never
                        // receive a half-filled message from this path.
                        this.eventBus.post(message);
                    } catch (UnsupportedEncodingException e) {
                        // Only an unknown charset name lands here; a no-argument method is called
                        // on the exception by reflection and the receiver then returns normally.
                        e.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -1581864563, 1724428431, 1908165332, 2002321687), new Class[0]).invoke(e, new Object[0]);
                    }
                } else {
                    String action3 = (String) intent.getClass()
                            .getMethod(StringDecoder.decryptBytesLayered(-1220951578, 1817298844, new byte[] {}, -1248685078), new Class[0]).invoke(intent, new Object[0]);
                    String KEY_APP_PRIVATE_KEY = StringDecoder.decryptBytesLayered(-1303066513, -1613430650, new byte[] {}, 1738913267);
                    Object queryValue;
                    // On a match, parses the intent's URI string and reads one query parameter
                    // into queryValue.
                    if ((Boolean) action3.getClass().getMethod(StringDecoder.decryptBytesScrambled(1734576962, new byte[] {}, 1948774699, -702104986), new Class[] {
                            Object.class }).invoke(action3, new Object[] { KEY_APP_PRIVATE_KEY })) {
                        String REGISTRATION_PRIVATE_KEY = (String) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesTwisted(1155439351, -405772344, new byte[] {}, 1723699136, 1963948870), new Class[0]).invoke(intent, new Object[0]);
                        Uri registrationPrivateKeyUri = (Uri) Class.forName(StringDecoder.decryptBytesFolded(822607148, 61774770, -761709338, new byte[] {}))
                                .getMethod(StringDecoder.decryptBytesLayered(2077698241, 1055393698, new byte[] {}, 727923268), new Class[] {
                                        String.class }).invoke(null, new Object[] {
                                        REGISTRATION_PRIVATE_KEY });
                        String KEY_APP_TARGET_DEVICES = StringDecoder.decryptBytesHashed(-518705182, -1049963715, new byte[] {});
                        queryValue = registrationPrivateKeyUri.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -1501190609, -198450448, -1963071683, 196999688), new Class[] { String.class })
                                .invoke(registrationPrivateKeyUri, new Object[] { KEY_APP_TARGET_DEVICES });
                    } else {
                        String action4 = (String) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1220951578, 1817298844, new byte[] {}, -1248685078), new Class[0]).invoke(intent, new Object[0]);
                        String KEY_C2DM_REGISTRATION_PRIVATE_KEY = StringDecoder.decryptBytesLayered(-1947072931, -51575624, new byte[] {}, -895807039);
                        if ( (Boolean) action4.getClass().getMethod(StringDecoder.decryptBytesScrambled(1734576962, new byte[] {}, 1948774699, -702104986), new Class[] {
                                Object.class }).invoke(action4, new Object[] { KEY_C2DM_REGISTRATION_PRIVATE_KEY })) {
                            try {
                                // Sends a registration request for this package with two decoded
                                // strings and returns at once, so the later action checks are
                                // skipped.
                                FLKPushAgentSender.sendToRegistration(context, context.getPackageName(), StringDecoder.decryptBytesTwisted(-964856309, 191596187, new byte[] {}, -1424534853, -648760497), StringDecoder.decryptBytesPadded(1063838350, -352498140, -1479350805, -1964760908, new byte[] {}));
                                return;
                            } catch (UnsupportedEncodingException e) {
                                e.getClass()
                                        .getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -1581864563, 1724428431, 1908165332, 2002321687), new Class[0]).invoke(e, new Object[0]);
                                return;
                            }
                        }
                        String action5 = (String) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1220951578, 1817298844, new byte[] {}, -1248685078), new Class[0]).invoke(intent, new Object[0]);
                        String REGISTRATION_COMPLETE_PRIVATE_KEY = StringDecoder.decryptBytesBalanced(1480199613, -176223613, -336130672, new byte[] {}, -1791867670);
                        // A matching action ends the receiver with no further work.
                        if ((Boolean) action5.getClass().getMethod(StringDecoder.decryptBytesScrambled(1734576962, new byte[] {}, 1948774699, -702104986), new Class[] {
                                Object.class }).invoke(action5, new Object[] { REGISTRATION_COMPLETE_PRIVATE_KEY })) {
                            return;
                        }
                        String action6 = (String) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1220951578, 1817298844, new byte[] {}, -1248685078), new Class[0]).invoke(intent, new Object[0]);
                        String REGISTRATION_ERROR_PRIVATE_KEY = StringDecoder.decryptBytesFolded(-2089214100, -1113817512, 700957735, new byte[] {});
                        if ( (Boolean) action6.getClass().getMethod(StringDecoder.decryptBytesScrambled(1734576962, new byte[] {}, 1948774699, -702104986), new Class[] {
                                Object.class }).invoke(action6, new Object[] { REGISTRATION_ERROR_PRIVATE_KEY })) {
                            // Resends only while retries remain; once the counter reaches 0,
                            // further error broadcasts are dropped.
                            if (remainingRetries > 0) {
                                try {
                                    FLKPushAgentSender.sendToRegistration(context, context.getPackageName(), StringDecoder.decryptBytesTwisted(-964856309, 191596187, new byte[] {}, -1424534853, -648760497), StringDecoder.decryptBytesPadded(1063838350, -352498140, -1479350805, -1964760908, new byte[] {}));
                                    // The counter drops only after sendToRegistration returns, so
                                    // a send that throws UnsupportedEncodingException uses no
                                    // retry; starting from 3, the log shows 2, 1 and 0 across
                                    // three error broadcasts.
                                    remainingRetries--;
                                    LogUtil.logTagged(logTag, StringDecoder.decryptBytesRotated(new byte[] {}, 372703283, -1309619084) + remainingRetries);
                                    return;
                                } catch (UnsupportedEncodingException e) {
                                    e.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -1581864563, 1724428431, 1908165332, 2002321687), new Class[0]).invoke(e, new Object[0]);
                                    return;
                                }
                            }
                            return;
                        }
                        String action7 = (String) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesLayered(-1220951578, 1817298844, new byte[] {}, -1248685078), new Class[0]).invoke(intent, new Object[0]);
                        String ACTION_DELIVER_NOTIFICATION = StringDecoder.decryptBytesBalanced(-306577345, -2062787907, 1026750266, new byte[] {}, -258252048);
                        // An action that matched no earlier check and does not match this one ends
                        // the receiver here.
                        if (!(Boolean) action7.getClass().getMethod(StringDecoder.decryptBytesScrambled(1734576962, new byte[] {}, 1948774699, -702104986), new Class[] {
                                Object.class }).invoke(action7, new Object[] { ACTION_DELIVER_NOTIFICATION })) {
                            return;
                        }
                        String msgPrivateKey = (String) intent.getClass()
                                .getMethod(StringDecoder.decryptBytesTwisted(1155439351, -405772344, new byte[] {}, 1723699136, 1963948870), new Class[0]).invoke(intent, new Object[0]);
                        // Uses the same URI parsing and one-parameter lookup as the earlier
                        // branch, with a different decoded key.
                        Uri msgUri = (Uri) Class.forName(StringDecoder.decryptBytesFolded(822607148, 61774770, -761709338, new byte[] {}))
                                .getMethod(StringDecoder.decryptBytesLayered(2077698241, 1055393698, new byte[] {}, 727923268), new Class[] {
                                        String.class
                                }).invoke(null, new Object[] {
                                msgPrivateKey });
                        String MESSAGE_ID = StringDecoder.decryptBytesChained(341463727, new byte[] {}, 554241409, -1949966947, -85818224);
                        queryValue = msgUri.getClass()
                                .getMethod(StringDecoder.decryptBytesBlended(new byte[] {}, -1501190609, -198450448, -1963071683, 196999688), new Class[] {
                                        String.class }).invoke(msgUri, new Object[] {
                                        MESSAGE_ID });
                    }
                    // The looked-up value is not used any further.
                    String queryParameter = (String) queryValue;
                }
            }
        } catch (Throwable thrown) {
            // Reflective calls wrap failures of the invoked method in InvocationTargetException,
            // so that wrapper, not its cause, is what propagates; the throw keyword itself never
            // runs because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail; T is inferred without a
        // checked type at the call site, which lets onReceive throw checked exceptions it does not
        // declare.
        throw (T) thrown;
    }
}
