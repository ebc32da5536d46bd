/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is saved in app
 * preferences and logged. An incoming message's data map is logged and then dispatched on its type
 * field: one type posts a GCMMessage on the default EventBus, another forwards the body to
 * FLKPushAgentSender's session-setting call along with a stored preference value, and a third
 * triggers FLKPushAgentSender's start call. Keys, method names and log prefixes come from
 * StringDecoder at runtime, and many plain library calls go through reflection, so every failure
 * inside either callback leaves through rethrow as an unchecked throw.
 */
package com.solnoren.starpush;

import android.text.TextUtils;

import com.talrador.libpush.FLKPushAgentSender;
import com.talrador.libpush.util.SharedPreference;
import com.google.firebase.messaging.RemoteMessage;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpushlib.model.GCMMessage;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

import unnamed.StringDecoder;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    public static final String PUSH_CONSTANT = StringDecoder.decode(71103782, 448500793,
            new byte[]{}, 1412554270, 890665745);
    /**
     * The simple class name serves as the log tag for both callbacks, so every line logged here
     * can be filtered under one tag.
     */
    public static final String TAG = FirebaseMessagingService.class.getSimpleName();

    /**
     * Set once in the constructor to the process-wide default bus; GCMMessage instances posted on
     * it reach whatever subscribers are registered on that same default instance.
     */
    public EventBus eventBus;

    public FirebaseMessagingService() {
        eventBus = EventBus.getDefault();
    }

    @Override
    public void onNewToken(String token) {
        try {
            // The superclass runs first and the token is persisted next, so the token is stored
            // before any of the reflective log building can fail.
            super.onNewToken(token);
            sendRegistrationToServer(token);
            String tag = FirebaseMessagingService.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(287608710,
                    new byte[]{}, -197287795, 588931119, 557385609);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decode(600221457, 1409054204, -635305691, new byte[]{});
            int i = 1;
            // The array length comes from comparing a parsed decoded number with zero, giving
            // either 1 or 0; the slot index on the following line is likewise 1 or 0 from a second
            // parsed value compared with 1.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(351342796, 1543631334, 1158626901, new byte[]{})) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0] = String.class;
            // The method name and one String parameter type are resolved on the builder's runtime
            // class, and invoking the result returns the builder it is cast back to.
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(351342796, 1543631334, 1158626901, new byte[]{})) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
            Class prefixedClass = withPrefix.getClass();
            String secondAppendName = StringDecoder.decode(600221457, 1409054204, -635305691, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringDecoder.decode(351342796, 1543631334, 1158626901, new byte[]{})) > 0 ? 1
                    : 0];
            secondParamTypes[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0] = String.class;
            Method secondAppendMethod = prefixedClass.getMethod(secondAppendName, secondParamTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(351342796, 1543631334, 1158626901, new byte[]{})) > 0 ? 1
                    : 0];
            secondArgs[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0] = token;
            StringBuilder fullText = (StringBuilder) secondAppendMethod.invoke(withPrefix, secondArgs);
            // The parameter and argument arrays for this last call get matching lengths: both are
            // 1 when the parsed value exceeds 1 (the argument array takes its length from i, which
            // is 1), and both are 0 otherwise.
            LogUtil.logTagged(tag,
                    (String) fullText.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -780756795, -1718449176,
                                    -855747592),
                                    new Class[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0])
                            .invoke(fullText,
                                    new Object[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) <= 1 ? 0
                                            : i]));
        } catch (Throwable thrown) {
            // Any Throwable from the steps above, checked or not, is rethrown unchanged, so
            // Firebase sees the original exception.
            throw rethrow(thrown);
        }
    }

    private void sendRegistrationToServer(String token) {
        // Saves the token under the REG_ID key of the app's PrefUtil store; a later token for the
        // same key takes the place of this one.
        PrefUtil.getInstance(this).put(PrefUtil.PREF_KEYS.REG_ID, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            // Called with the application context on each incoming message, before the payload is
            // read.
            PushManager.initialize(getApplicationContext());
            // The data map is fetched reflectively through a decoded method name on the message's
            // runtime class, then turned into text and appended to a decoded prefix for the log
            // line.
            Map data = (Map) message.getClass()
                    .getMethod(StringDecoder.decode(689459620, new byte[]{}, -1507230275),
                            new Class[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0])
                    .invoke(message,
                            new Object[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0]);
            String tag = FirebaseMessagingService.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(1850633201, -170321951, 793097199, -497939707,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decode(600221457, 1409054204, -635305691, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(351342796, 1543631334, 1158626901, new byte[]{})) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(351342796, 1543631334, 1158626901, new byte[]{})) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
            String dataText = (String) data.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -780756795, -1718449176,
                            -855747592),
                            new Class[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0])
                    .invoke(data,
                            new Object[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0]);
            Class prefixedClass = withPrefix.getClass();
            String secondAppendName = StringDecoder.decode(600221457, 1409054204, -635305691, new byte[]{});
            Class[] secondParamTypes = new Class[Integer.parseInt(StringDecoder.decode(351342796, 1543631334, 1158626901, new byte[]{})) > 0 ? 1
                    : 0];
            secondParamTypes[Integer.parseInt(StringDecoder.decode(-928898120, new byte[]{120}, -1826634796, -562704675)) > 1 ? 1 : 0] = String.class;
            // Here the argument is passed as a varargs value rather than a prebuilt Object array,
            // unlike the matching call in onNewToken.
            StringBuilder fullText = (StringBuilder) prefixedClass.getMethod(secondAppendName, secondParamTypes).invoke(withPrefix, dataText);
            LogUtil.logTagged(tag,
                    (String) fullText.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, -780756795, -1718449176,
                                    -855747592)).invoke(fullText));
            // Dispatch happens only when the integer returned by a decoded no-argument method on
            // the map is positive; otherwise the message is logged and dropped.
            if (data != null && ((Integer) data.getClass()
                    .getMethod(StringDecoder.decode(978434359, -1703102497, new byte[]{}, -2107310465)).invoke(data))
                    .intValue() > 0) {
                try {
                    // A missing type or body value makes trim throw NullPointerException, which
                    // the inner catch below absorbs, so that message is skipped without reaching
                    // rethrow.
                    String type = ((String) data.get(StringDecoder.decode(1961235743, -1468710473, new byte[]{})))
                            .trim();
                    String body = ((String) data.get(StringDecoder.decode(-1742896489, 1510207402,
                            new byte[]{}, 1719760043, 259691927))).trim();
                    LogUtil.logTaggedFiltered(tag,
                            StringDecoder.decode(new byte[]{}, 1258003856, 1844059010, -488358740,
                                    1013460920) + type);
                    LogUtil.logTaggedFiltered(tag,
                            StringDecoder.decode(-971855532, 1458534163, -1498321659, 1078162137,
                                    new byte[]{}) + body);
                    // TextUtils.equals compares null-safely; a type that matches none of the three
                    // decoded values falls through all branches and nothing further happens.
                    if (TextUtils.equals(type, StringDecoder.decode(362916079, -1192329864, -1597221584, new byte[]{}, 536367697))) {
                        String requiredField = (String) data.get(StringDecoder.decode(-1922230124, -323647052, 361394105,
                                new byte[]{}, -53506321));
                        String optionalField = (String) data.get(StringDecoder.decode(200014167, 1675597789, 45672847,
                                new byte[]{}, -515641130));
                        // The event is posted only when this field exists; the second field may be
                        // absent, and it is then handed on to the GCMMessage constructor as null.
                        if (requiredField == null) {
                            return;
                        }
                        String trimmedRequired = requiredField.trim();
                        String trimmedOptional = optionalField != null ? optionalField.trim() : optionalField;
                        GCMMessage gcmMessage = new GCMMessage(trimmedOptional, body, trimmedRequired);
                        eventBus.post(gcmMessage);
                    } else if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 410943418, -404816702, 138411889))) {
                        // An empty body ends handling before the stored preference value is read
                        // or anything is sent.
                        if (body.isEmpty()) {
                            return;
                        }
                        // The value read from the library's SharedPreference under a decoded key
                        // is passed on along with the package name, a decoded string and the body.
                        String sharedPreference = SharedPreference.getSharedPreference(getApplicationContext(),
                                StringDecoder.decode(-1937571209, 221122395, 1413015852, new byte[]{}));
                        try {
                            FLKPushAgentSender.sendToSessionSetting(getApplicationContext(),
                                    getApplicationContext().getPackageName(),
                                    StringDecoder.decode(1484124139, 1657270451, new byte[]{},
                                            -1492395885), sharedPreference, body);
                        } catch (UnsupportedEncodingException e) {
                            // An encoding failure is printed and swallowed, so the method returns
                            // normally instead of rethrowing.
                            e.printStackTrace();
                        }
                    } else if (TextUtils.equals(type, StringDecoder.decode(1978974050, new byte[]{}, 733425190))) {
                        try {
                            // The boolean arguments are fixed, so every message of this type makes
                            // the same call; an encoding failure is printed and swallowed as in
                            // the previous branch.
                            FLKPushAgentSender.sendToStart(getApplicationContext(), false, true);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Any other Exception from dispatch is handled by reflectively calling a
                    // decoded no-argument method on the exception itself rather than being
                    // propagated.
                    e.getClass()
                            .getMethod(StringDecoder.decode(1823933854,
                                    new byte[]{},
                                    -1931793759, -1717851199, -346338013)).invoke(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and the original Throwable is thrown
        // as-is; the call sites infer T as RuntimeException, so checked exceptions need no throws
        // clause, and the declared return value is never produced, which lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
