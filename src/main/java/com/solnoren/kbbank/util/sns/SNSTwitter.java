/*
 * Links the app to a Twitter account through twitter4j and posts status text, sharing one set of
 * fields (twitter, requestToken, accessToken, consumerKey, consumerSecret, statusText) on the
 * static instance that getInstance hands out. login and requestAuthorization fetch a request token
 * and pass its authorization URL to an activity through runOnActivity. startOAuthAuthorization and
 * postStatus store their inputs in fields first, then run OAuthAuthorRunnable or TwitterRunnable
 * on a new thread, and those runnables read the fields back through the static getters. The worker
 * runnables report outcomes by setting Message.arg1 and sending the message through handler, which
 * forwards arg1 to the current TwitterCallback. PrefUtil holds the persisted token, secret and
 * user between runs, and most library calls go through reflection with method names produced by
 * StringDecoder at runtime.
 */
package com.solnoren.kbbank.util.sns;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.util.PrefUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.OAuthAuthorization;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

import unnamed.StringDecoder;

/**
 * Every public instance field is read and written directly by the static accessor methods at the
 * bottom, so callers outside the class can replace shared state without going through the flows
 * above.
 */
public class SNSTwitter {
    /**
     * Used as the log tag by login and requestAuthorization, and returned by getTag for the inner
     * runnables.
     */
    public static final String TAG = SNSTwitter.class.getSimpleName();
    public static final String stringConstantOne = StringDecoder.decryptBytesPadded(
            -1917697547, 319693900, -1249780220, -1654146969, new byte[]{});
    /**
     * Decoded with the same arguments as the first credential that initTwitter passes to the
     * Twitter instance.
     */
    public static final String stringConstantTwo = StringDecoder.decryptBytesBlended(
            new byte[]{}, 982755856, -989639339, 256811255, -1972694566);
    /**
     * Decoded with the same arguments as the second credential that initTwitter passes to the
     * Twitter instance.
     */
    public static final String stringConstantThree = StringDecoder.decryptBytesLayered(
            -1293734915, 1359004918, new byte[]{}, -915904948);
    public static final String stringConstantFour = StringDecoder.decryptBytesShifted(
            -559521493, new byte[]{}, -245348007);
    /**
     * Decoded with the same arguments as the string login passes to getOAuthRequestToken and the
     * value defaultText returns.
     */
    public static final String stringConstantFive = StringDecoder.decryptBytesBlended(
            new byte[]{}, 1534819910, 1232414928, 1237694993, 1033816496);
    public static final String stringConstantSix = StringDecoder.decryptBytesTwisted(
            1291562197, 1800901864, new byte[]{}, 1077506745, 2135091208);

    /**
     * Created lazily by initTwitter and reused while non-null, so the credentials applied at
     * creation stay in effect; setTwitter can swap it out.
     */
    public Twitter twitter = null;
    /**
     * Written by login and requestAuthorization once a request succeeds, and read back through
     * getRequestToken.
     */
    public RequestToken requestToken = null;
    /**
     * Reloaded from preferences by isLoggedIn, cleared by logout, set by setAccessToken, and
     * pushed into twitter by applyAccessToken.
     */
    public AccessToken accessToken;
    /**
     * Used to reach PrefUtil; the private constructors can leave it or callback unset, and a null
     * context reaches PrefUtil.getInstance unchanged.
     */
    public Context context;
    public TwitterCallback callback;
    /**
     * Shared instance; only getInstance assigns it here.
     */
    public static SNSTwitter instance = null;
    /**
     * The first call builds the instance; later calls return it unchanged and ignore their ctx and
     * callback arguments, so a new callback must be set by login or directly.
     */
    public static SNSTwitter getInstance(Context ctx, TwitterCallback callback) {
        if(instance == null)
            instance = new SNSTwitter(ctx, callback);
        return instance;
    }
    /**
     * Public, so code can also build instances that are separate from the static one; each has its
     * own handler and fields.
     */
    public SNSTwitter(Context context, TwitterCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Leaves context and callback null; callback null means handler drops every result.
     */
    private SNSTwitter() {
        super();
    }
    /**
     * Leaves callback null, so results sent to handler are discarded until a callback is set.
     */
    private SNSTwitter(Context context) {
        super();
        this.context = context;
    }

    public String pendingValue = null;
    /**
     * Set by postStatus and read on the worker thread through getStatus.
     */
    public String statusText = null;
    /**
     * Set by startOAuthAuthorization; OAuthAuthorRunnable sends it to the access-token request and
     * also stores it as the access user.
     */
    public String consumerKey = null;
    /**
     * Set by startOAuthAuthorization and read on the worker thread through getConsumerSecret.
     */
    public String consumerSecret = null;
    public Object blockx = new Object();
    /**
     * Decoded with the same arguments as the value logout writes into all three preference keys
     * and the value loadAccessToken compares against.
     */
    public String sessionIdx = StringDecoder.decryptBytesLayered(
            -512114052, -1309711394, new byte[] {}, 1548311944);

    /**
     * Hands posting to TwitterRunnable, which builds its own Twitter object from the stored token
     * rather than using the twitter field.
     */
    public void postStatus(String txtstr) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Must be assigned before the thread exists, because the runnable reads it later through
        // getStatus; a second call before the worker reads it replaces the text.
        statusText = txtstr;
        Runnable r = new TwitterRunnable();
        Thread thread = new Thread(r);

        // Looks up a Thread method by a decoded name; the parameter-type and argument arrays get
        // length 1 when the decoded number exceeds 1 and length 0 otherwise, and the two
        // conditions are complements so both arrays always match.
        thread.getClass()
                .getMethod(
                        StringDecoder
                                .decryptBytesBlended(new byte[] {},
                                        -1919450504, -2029601564, 908111257, -1091377643),
                        new Class[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[] {}, 1471715514)) > 1 ? 1 : 0])
                .invoke(
                        thread,
                        new Object[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[] {}, 1471715514)) <= 1 ? 0 : 1]);
    }

    /**
     * Works like postStatus, but runs OAuthAuthorRunnable, whose result codes are 1 on failure and
     * 3 on success.
     */
    public void startOAuthAuthorization(String consumerKey, String consumerSecret)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Both fields are set before the thread is built because the runnable reads them through
        // getConsumerKey and getConsumerSecret.
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;

        Runnable r = new OAuthAuthorRunnable();
        Thread thread = new Thread(r);

        // Same reflective Thread call as in postStatus, with the same decoded name and the same
        // array-length rule.
        thread.getClass()
                .getMethod(
                        StringDecoder
                                .decryptBytesBlended(new byte[] {},
                                        -1919450504, -2029601564, 908111257, -1091377643),
                        new Class[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[] {}, 1471715514)) > 1 ? 1 : 0])
                .invoke(
                        thread,
                        new Object[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[] {}, 1471715514)) <= 1 ? 0 : 1]);
    }

    /**
     * Requests a RequestToken and opens its authorization page on the given activity.
     */
    public void login(final Activity activity, TwitterCallback callback)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Makes sure the shared twitter exists with its consumer credentials; the local variable
        // shadows the field but refers to the same object.
        final Twitter twitter = initTwitter();

        // Replaces the stored callback, so any later result delivered through handler, including
        // ones from other flows, goes to this caller.
        this.callback = callback;

        try {
            // First attempt uses the one-string overload of getOAuthRequestToken with a decoded
            // argument; on success requestToken is overwritten and the catch block is skipped.
            requestToken = twitter
                    .getOAuthRequestToken(StringDecoder
                            .decryptBytesBlended(new byte[] {}, 1534819910, 1232414928, 1237694993, 1033816496));
        } catch (TwitterException e) {
            // The catch block builds two log lines by reflective StringBuilder calls: a decoded
            // label plus an int read from the exception, then a second label plus the exception's
            // text.
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String codeLabel = StringDecoder.decryptBytesShifted(-524647637, new byte[]{}, 1165605834);
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794);
            // Array length comes from one decoded number (1 if above 0) and the slot index from
            // another (1 if above 1); if these disagree the store throws
            // ArrayIndexOutOfBoundsException.
            Class[] appendTypes = new Class[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = codeLabel;
            StringBuilder labelled = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            // The reflective result is cast to Integer, so the decoded method must return an
            // int-compatible value or a ClassCastException ends the method.
            int code = (Integer) e.getClass()
                    .getMethod(
                            StringDecoder.decryptBytesBalanced(
                                    -1583990348, 270375353, 1622076700, new byte[]{}, -942780074),
                            new Class[Integer.parseInt(StringDecoder
                                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0])
                    .invoke(e, new Object[Integer.parseInt(StringDecoder
                            .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0]);
            Class labelledClass = labelled.getClass();
            String appendIntName = StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794);
            Class[] appendIntTypes = new Class[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
            appendIntTypes[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = int.class;
            Method appendIntMethod = labelledClass.getMethod(appendIntName, appendIntTypes);
            Object[] appendIntArgs = new Object[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
            appendIntArgs[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = code;
            StringBuilder codeMessage = (StringBuilder) appendIntMethod.invoke(labelled, appendIntArgs);
            // Turns the builder into a String through a decoded no-argument method before logging.
            LogUtil.logTaggedPlain(tag,
                    (String) codeMessage.getClass()
                            .getMethod(StringDecoder.decryptBytesBalanced(
                                    -1240131808, 2135447037, 2120911914, new byte[]{}, 365331367))
                            .invoke(codeMessage));
            // Second log line: a different decoded label followed by text read from the exception.
            StringBuilder messageBuilder = new StringBuilder();
            String messageLabel = StringDecoder
                    .decryptBytesTwisted(-1860789361, 1376492998, new byte[]{}, -846309344, -1049254518);
            StringBuilder labelledMessage = (StringBuilder) messageBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794),
                            String.class).invoke(messageBuilder, messageLabel);
            String messageText = (String) e.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(
                            -768981909, 189367902, -449899707, 1482955711, new byte[]{}))
                    .invoke(e);
            StringBuilder fullMessage = (StringBuilder) labelledMessage.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794),
                            String.class).invoke(labelledMessage, messageText);
            LogUtil.logTaggedPlain(tag,
                    (String) fullMessage.getClass()
                            .getMethod(StringDecoder.decryptBytesBalanced(
                                    -1240131808, 2135447037, 2120911914, new byte[]{}, 365331367))
                            .invoke(fullMessage));

            // Calls a no-argument method of the exception by a decoded name; its result is
            // ignored.
            e.getClass()
                    .getMethod(
                            StringDecoder
                                    .decryptBytesHashed(1747318545, 1868524655,
                                            new byte[]{}))
                    .invoke(e);

            // Only 401 leads to a retry; any other value returns at once, leaving requestToken as
            // it was and sending nothing to the callback or activity.
            if (((Integer) e.getClass().getMethod(
                    StringDecoder
                            .decryptBytesBalanced(-1583990348, 270375353, 1622076700,
                                    new byte[]{}, -942780074))
                    .invoke(e)).intValue() != 401) {
                return;
            }
            try {
                // The retry uses the no-argument overload; if it succeeds, control falls through
                // to build the URL.
                requestToken = twitter.getOAuthRequestToken();
            } catch (TwitterException e2) {
                // Logs the retry failure the same way as the first, with a different message
                // label, then returns without opening anything.
                String retryTag = TAG;
                StringBuilder retryBuilder = new StringBuilder();
                String retryCodeLabel = StringDecoder.decryptBytesShifted(-524647637, new byte[]{}, 1165605834);
                StringBuilder retryLabelled = (StringBuilder) retryBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794),
                                String.class).invoke(retryBuilder, retryCodeLabel);
                int retryCode = (Integer) e2.getClass()
                        .getMethod(StringDecoder.decryptBytesBalanced(
                                -1583990348, 270375353, 1622076700, new byte[]{}, -942780074))
                        .invoke(e2);
                StringBuilder retryCodeMessage = (StringBuilder) retryLabelled.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794),
                                int.class).invoke(retryLabelled, retryCode);
                LogUtil.logTaggedPlain(retryTag,
                        (String) retryCodeMessage.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(
                                        -1240131808, 2135447037, 2120911914, new byte[]{}, 365331367))
                                .invoke(retryCodeMessage));
                StringBuilder retryMessageBuilder = new StringBuilder();
                String retryMessageLabel = StringDecoder
                        .decryptBytesFolded(306044444, -636489763, 1730292187, new byte[]{});
                StringBuilder retryLabelledMessage = (StringBuilder) retryMessageBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794),
                                String.class).invoke(retryMessageBuilder, retryMessageLabel);
                String retryMessageText = (String) e2.getClass()
                        .getMethod(StringDecoder.decryptBytesPadded(
                                -768981909, 189367902, -449899707, 1482955711, new byte[]{}))
                        .invoke(e2);
                StringBuilder retryFullMessage = (StringBuilder) retryLabelledMessage.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794),
                                String.class).invoke(retryLabelledMessage, retryMessageText);
                LogUtil.logTaggedPlain(retryTag,
                        (String) retryFullMessage.getClass()
                                .getMethod(StringDecoder.decryptBytesBalanced(
                                        -1240131808, 2135447037, 2120911914, new byte[]{}, 365331367))
                                .invoke(retryFullMessage));

                e2.getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesHashed(1747318545, 1868524655,
                                                new byte[]{})).invoke(e2);
                return;
            }
        }

        // Reaching this point means one of the two requests succeeded, so requestToken holds the
        // fresh token; its URL is read through a decoded method name.
        String authorizationUrl = (String) requestToken.getClass()
                .getMethod(
                        StringDecoder
                                .decryptBytesScrambled(378938665, new byte[]{}, 1741784669,
                                        -1959241073)).invoke(requestToken);
        // Logs a decoded label followed by the authorization URL.
        String tag = TAG;
        StringBuilder urlBuilder = new StringBuilder();
        String urlLabel = StringDecoder.decryptBytesMasked(new byte[]{}, 918796203, 1804058474, -1565652041);
        StringBuilder labelledUrl = (StringBuilder) urlBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794),
                        String.class).invoke(urlBuilder, urlLabel);
        StringBuilder urlMessage = (StringBuilder) labelledUrl.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -653591844, 477361990, -1944247794),
                        String.class).invoke(labelledUrl, authorizationUrl);
        LogUtil.logTaggedPlain(tag,
                (String) urlMessage.getClass()
                        .getMethod(StringDecoder.decryptBytesBalanced(
                                -1240131808, 2135447037, 2120911914, new byte[]{}, 365331367))
                        .invoke(urlMessage));
        // Hands the URL to the activity along with a listener bound to this instance.
        runOnActivity(activity, authorizationUrl);
    }

    /**
     * Posts through SNSTwitterPostTweetTask, which receives this instance and the text directly
     * rather than through statusText.
     */
    public void postTweetAsync(String text) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Setup runs only while twitter is null; if twitter already exists, the current
        // accessToken is not applied again here.
        if (twitter == null) {
            initTwitter();
            // Does nothing when accessToken is null, for example before isLoggedIn has loaded one.
            applyAccessToken();
        }

        Thread thread = new Thread(new SNSTwitterPostTweetTask(this, text));

        // Same reflective Thread call and array-length rule as in postStatus.
        thread.getClass()
                .getMethod(
                        StringDecoder
                                .decryptBytesBlended(new byte[]{},
                                        -1919450504, -2029601564, 908111257, -1091377643),
                        new Class[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0])
                .invoke(
                        thread,
                        new Object[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) <= 1 ? 0 : 1]);
    }

    /**
     * Reloads the stored token first, so calling this also refreshes or clears the accessToken
     * field.
     */
    public boolean isLoggedIn() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // loadAccessToken returns null only when both stored values equal the decoded default.
        accessToken = loadAccessToken();
        if (accessToken == null) {
            // Each branch gets its result by comparing a decoded number against a threshold,
            // rather than from a literal.
            return Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? true : false;
        } else {
            return Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352,
                            new byte[]{})) > 0 ? true : false;
        }
    }

    /**
     * Overwrites all three preference keys with the same decoded value that loadAccessToken treats
     * as empty, so a later isLoggedIn sees no token.
     */
    public void logout() {
        PrefUtil preferences = PrefUtil.getInstance(context);
        preferences.putString(PrefUtil.PREF_KEYS.ACCESS_TOKEN,
                StringDecoder
                        .decryptBytesLayered(-512114052, -1309711394, new byte[]{},
                                1548311944));
        preferences.putString(PrefUtil.PREF_KEYS.ACCESS_SECRET,
                StringDecoder
                        .decryptBytesLayered(-512114052, -1309711394, new byte[]{},
                                1548311944));
        preferences.putString(PrefUtil.PREF_KEYS.ACCESS_USER,
                StringDecoder
                        .decryptBytesLayered(-512114052, -1309711394, new byte[]{},
                                1548311944));
        // Clears only the in-memory token; the twitter instance keeps whatever token it had until
        // clearTwitterToken runs.
        accessToken = null;
    }

    /**
     * Follows login, but starts with the no-argument request, keeps the current callback, does not
     * log the URL, and declares no checked exceptions.
     */
    public void requestAuthorization(Activity activity) {
        try {
            // Copy held as a final local for the call at the end of the block.
            final Activity activity0 = activity;
            Twitter twitter = initTwitter();

            try {
                requestToken = twitter.getOAuthRequestToken();
            } catch (TwitterException e1) {
                // Logs the first failure with a decoded message before checking its status.
                LogUtil.logException(TAG,
                        StringDecoder
                                .decryptBytesChained(127321, new byte[]{}, 170719064, 647939079,
                                        503891172), e1);
                // As in login, only a 401 value leads to a second request; anything else returns
                // silently.
                if (((Integer) e1
                        .getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesBalanced(-1583990348, 270375353,
                                                1622076700, new byte[]{},
                                                -942780074),
                                new Class[Integer.parseInt(StringDecoder
                                        .decryptBytesShifted(2112104255, new byte[]{},
                                                1471715514)) > 1 ? 1 : 0])
                        .invoke(
                                e1,
                                new Object[Integer.parseInt(StringDecoder
                                        .decryptBytesShifted(2112104255, new byte[]{},
                                                1471715514)) > 1 ? 1 : 0]))
                        .intValue() != 401) {
                    return;
                }
                try {
                    requestToken = twitter.getOAuthRequestToken();
                } catch (TwitterException e2) {
                    // Logs with e1, the first exception, then returns without opening an
                    // authorization page.
                    LogUtil.logException(
                            TAG,
                            StringDecoder
                                    .decryptBytesLayered(1829581364, 1983747613,
                                            new byte[]{}, -986498588), e1);
                    return;
                }
            }

            // Reached only after a successful request, so requestToken is non-null; the array
            // lengths follow the same decoded-number rule as the Thread calls.
            String authorizationUrl = (String) requestToken
                    .getClass()
                    .getMethod(
                            StringDecoder
                                    .decryptBytesScrambled(378938665, new byte[]{},
                                            1741784669, -1959241073),
                            new Class[Integer.parseInt(StringDecoder
                                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0])
                    .invoke(
                            requestToken,
                            new Object[Integer.parseInt(StringDecoder
                                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0]);
            runOnActivity(activity0, authorizationUrl);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave this method as it is, without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the cached instance when present; only the first call builds one and applies
     * credentials.
     */
    private Twitter initTwitter() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (twitter == null) {
            // Uses the default-configuration factory; the instance is obtained by a decoded method
            // name with an argument array sized by a decoded number.
            TwitterFactory factory = new TwitterFactory();
            twitter = (Twitter) factory
                    .getClass()
                    .getMethod(
                            StringDecoder
                                    .decryptBytesBalanced(-1683538277, 1857281692,
                                            -2091271204, new byte[]{}, -860902733),
                            new Class[Integer.parseInt(StringDecoder
                                    .decryptBytesShifted(2112104255, new byte[]{},
                                            1471715514)) > 1 ? 1 : 0])
                    .invoke(
                            factory,
                            new Object[Integer.parseInt(StringDecoder
                                    .decryptBytesShifted(2112104255, new byte[]{},
                                            1471715514)) > 1 ? 1 : 0]);
            // These two values are decoded with the same arguments as stringConstantTwo and
            // stringConstantThree.
            String firstCredential = StringDecoder
                    .decryptBytesBlended(new byte[]{}, 982755856, -989639339,
                            256811255, -1972694566);
            String secondCredential = StringDecoder
                    .decryptBytesLayered(-1293734915, 1359004918,
                            new byte[]{}, -915904948);
            Class twitterClass = twitter.getClass();
            String consumerMethodName = StringDecoder
                    .decryptBytesBlended(new byte[]{}, -1425958363, 320717, -1307748777, -1340240147);
            // The length expressions for the type and argument arrays are complements of one
            // another, so both arrays always get the same length.
            Class[] consumerTypes = new Class[Integer.parseInt(StringDecoder
                    .decryptBytesFolded(-470378236, -1905234465, 719387818, new byte[]{})) > 3 ? 3 : 2];
            // The index expressions here match those used for consumerArgs, so each String.class
            // slot lines up with the credential placed at the same position.
            consumerTypes[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = String.class;
            consumerTypes[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0]
                    = String.class;
            Method consumerMethod = twitterClass.getMethod(consumerMethodName, consumerTypes);
            Object[] consumerArgs = new Object[Integer.parseInt(StringDecoder
                    .decryptBytesFolded(-470378236, -1905234465, 719387818, new byte[]{})) <= 3 ? 2 : 3];
            consumerArgs[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = firstCredential;
            consumerArgs[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) <= 0 ? 0 : 1]
                    = secondCredential;
            // Applies both credentials to the new instance; any failure propagates and leaves
            // twitter non-null but without credentials, so a later call will not retry.
            consumerMethod.invoke(twitter, consumerArgs);
        }

        return twitter;

    }

    /*
     * Passes the current access token to the Twitter instance.
     */
    private void applyAccessToken() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Reads the field once; a null token leaves the Twitter instance unchanged.
        AccessToken token = accessToken;
        if (token == null)
            return;

        // One-slot arrays built by the same decoded-number rule used elsewhere; the setter is
        // looked up with AccessToken as its parameter type.
        Class[] types = new Class[Integer.parseInt(StringDecoder
                .decryptBytesPadded(355284148, -1197304836, 1678380328,
                        1305951352, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder
                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = AccessToken.class;
        Object[] args = new Object[Integer.parseInt(StringDecoder
                .decryptBytesPadded(355284148, -1197304836, 1678380328,
                        1305951352, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder
                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) <= 1 ? 0 : 1] = token;
        // Requires twitter to be non-null; in the shown flow this runs only right after
        // initTwitter.
        twitter.getClass()
                .getMethod(
                        StringDecoder
                                .decryptBytesFolded(280713456, 65823767, -624844731,
                                        new byte[]{}),
                        types)
                .invoke(
                        twitter,
                        args);
    }

    /**
     * Stores two strings read from the token by decoded method names, plus the user; reached only
     * through saveToken.
     */
    private void saveAccessToken(AccessToken token, String user)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        PrefUtil preferences = PrefUtil.getInstance(context);
        // If the reflective call returns null, putString receives null for that key.
        preferences.putString(PrefUtil.PREF_KEYS.ACCESS_TOKEN, (String) token
                .getClass()
                .getMethod(
                        StringDecoder
                                .decryptBytesScrambled(325873099, new byte[]{},
                                        -1199399341, -923780360),
                        new Class[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0])
                .invoke(
                        token,
                        new Object[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0]));
        preferences.putString(PrefUtil.PREF_KEYS.ACCESS_SECRET, (String) token
                .getClass()
                .getMethod(
                        StringDecoder
                                .decryptBytesPadded(832611676, -106542046, 479976294,
                                        1918879471, new byte[]{}),
                        new Class[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0])
                .invoke(
                        token,
                        new Object[Integer.parseInt(StringDecoder
                                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) <= 1 ? 0 : 1]));
        // The user value is stored as given, without any check.
        preferences.putString(PrefUtil.PREF_KEYS.ACCESS_USER, user);
    }

    // Returns null only when both stored values match the default value.
    private AccessToken loadAccessToken() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // PrefUtil.getString must return non-null values here; a null token or secret throws
        // NullPointerException at the getClass call.
        PrefUtil preferences = PrefUtil.getInstance(context);
        String token = preferences.getString(PrefUtil.PREF_KEYS.ACCESS_TOKEN);
        String secret = preferences.getString(PrefUtil.PREF_KEYS.ACCESS_SECRET);

        // Same decoding arguments as sessionIdx and the value logout writes.
        String defaultValue = StringDecoder
                .decryptBytesLayered(-512114052, -1309711394, new byte[]{}, 1548311944);
        Class tokenClass = token.getClass();
        String compareName = StringDecoder
                .decryptBytesBlended(new byte[]{}, 571859180, -1879780983, -2145510289, 1567895120);
        Class[] compareTypes = new Class[Integer.parseInt(StringDecoder
                .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(StringDecoder
                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = Object.class;
        // Looks up a one-Object-parameter method on the token's class by a decoded name and uses
        // its Boolean result as the comparison.
        Method compareMethod = tokenClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder
                .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringDecoder
                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = defaultValue;
        // The secret is checked only when the token already matches; a matching token with a
        // non-matching secret still produces an AccessToken.
        if ((Boolean) compareMethod.invoke(token, compareArgs)) {
            String secretDefaultValue = StringDecoder
                    .decryptBytesLayered(-512114052, -1309711394, new byte[]{}, 1548311944);
            Class secretClass = secret.getClass();
            String secretCompareName = StringDecoder
                    .decryptBytesBlended(new byte[]{}, 571859180, -1879780983, -2145510289, 1567895120);
            Class[] secretCompareTypes = new Class[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
            secretCompareTypes[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = Object.class;
            Method secretCompareMethod = secretClass.getMethod(secretCompareName, secretCompareTypes);
            Object[] secretCompareArgs = new Object[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
            secretCompareArgs[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = secretDefaultValue;
            if ((Boolean) secretCompareMethod.invoke(secret, secretCompareArgs)) {
                return null;
            }
        }
        // Built from the raw stored strings; the network is not contacted to check whether they
        // are still valid.
        return new AccessToken(token, secret);
    }

    /**
     * Returns whatever was last stored as the user, which is the consumer key after
     * OAuthAuthorRunnable or the user argument after saveAccessToken.
     */
    private String getAccessUser() {
        PrefUtil preferences = PrefUtil.getInstance(context);
        return preferences.getString(PrefUtil.PREF_KEYS.ACCESS_USER);
    }

    /**
     * Builds the login task around the URL and invokes a decoded, Runnable-taking method on the
     * activity's class, so that method must be public to be found by getMethod.
     */
    private void runOnActivity(Activity activity, String authorizationUrl)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The listener receives this instance, so login results can update its fields.
        SNSTwitterLoginResultListener listener = new SNSTwitterLoginResultListener(this);
        SNSTwitterShowLoginTask authorizationTask = new SNSTwitterShowLoginTask(this, activity, authorizationUrl, listener);
        Class activityClass = activity.getClass();
        String methodName = StringDecoder.decryptBytesHashed(-963950327, -1987684135, new byte[]{});
        Class[] types = new Class[Integer.parseInt(StringDecoder
                .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecoder
                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = Runnable.class;
        Method method = activityClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecoder
                .decryptBytesPadded(355284148, -1197304836, 1678380328, 1305951352, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder
                .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) <= 1 ? 0 : 1] = authorizationTask;
        // Any exception from the activity's method comes back wrapped in
        // InvocationTargetException.
        method.invoke(activity, args);
    }

    /**
     * No-op while twitter is null; otherwise passes null to the same decoded setter that
     * applyAccessToken uses. Stored preferences are untouched.
     */
    public void clearTwitterToken() throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if(twitter!=null) {
            Class[] types = new Class[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328,
                            1305951352, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) > 1 ? 1 : 0] = AccessToken.class;
            Object[] args = new Object[Integer.parseInt(StringDecoder
                    .decryptBytesPadded(355284148, -1197304836, 1678380328,
                            1305951352, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder
                    .decryptBytesShifted(2112104255, new byte[]{}, 1471715514)) <= 1 ? 0 : 1] = null;
            twitter.getClass()
                    .getMethod(
                            StringDecoder
                                    .decryptBytesFolded(280713456, 65823767, -624844731,
                                            new byte[]{}),
                            types)
                    .invoke(
                            twitter,
                            args);
        }
    }

    /**
     * Runs on a worker thread started by startOAuthAuthorization and reports back through handler
     * with arg1 set to 1 on failure or 3 on success.
     */
    public class OAuthAuthorRunnable implements Runnable {
        /**
         * Private, so only SNSTwitter can create it.
         */
        private OAuthAuthorRunnable() {}

        @Override
        public void run() {
            try {
                // Builds a fresh configuration from two decoded values set through decoded setter
                // names; it does not reuse the shared twitter.
                ConfigurationBuilder cb = new ConfigurationBuilder();

                String firstValue = StringDecoder
                        .decryptBytesShifted(1135518573, new byte[]{}, -1272615119);
                Class builderClass = cb.getClass();
                String firstSetter = StringDecoder
                        .decryptBytesTwisted(399660643, 816384427, new byte[]{}, 1716430321, 699286787);
                // Length and index come from two different decoded numbers, as in the outer class;
                // a mismatch throws before the setter is called.
                Class[] firstTypes = new Class[Integer.parseInt(StringDecoder
                        .decryptBytesHashed(1487439981, -1780000285, new byte[]{})) > 0 ? 1 : 0];
                firstTypes[Integer.parseInt(StringDecoder
                        .decryptBytesShifted(1219696033, new byte[]{}, 530338035)) > 1 ? 1 : 0] = String.class;
                Method firstMethod = builderClass.getMethod(firstSetter, firstTypes);
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder
                        .decryptBytesHashed(1487439981, -1780000285, new byte[]{})) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringDecoder
                        .decryptBytesShifted(1219696033, new byte[]{}, 530338035)) > 1 ? 1 : 0] = firstValue;
                firstMethod.invoke(cb, firstArgs);

                String secondValue = StringDecoder
                        .decryptBytesBlended(new byte[]{}, -1307133078, -843870487, 1342000185, -1030997820);
                Class secondBuilderClass = cb.getClass();
                String secondSetter = StringDecoder
                        .decryptBytesLayered(-560092199, -2040875941, new byte[]{}, 2018177658);
                Class[] secondTypes = new Class[Integer.parseInt(StringDecoder
                        .decryptBytesHashed(1487439981, -1780000285, new byte[]{})) > 0 ? 1 : 0];
                secondTypes[Integer.parseInt(StringDecoder
                        .decryptBytesShifted(1219696033, new byte[]{}, 530338035)) > 1 ? 1 : 0] = String.class;
                Method secondMethod = secondBuilderClass.getMethod(secondSetter, secondTypes);
                Object[] secondArgs = new Object[Integer.parseInt(StringDecoder
                        .decryptBytesHashed(1487439981, -1780000285, new byte[]{})) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(StringDecoder
                        .decryptBytesShifted(1219696033, new byte[]{}, 530338035)) > 1 ? 1 : 0] = secondValue;
                secondMethod.invoke(cb, secondArgs);

                // Finishes the builder through a decoded no-argument method and casts the result
                // to Configuration.
                Configuration conf = (Configuration) cb
                        .getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesMasked(new byte[]{}, -166879830,
                                                1540120629, 260766554),
                                new Class[Integer.parseInt(StringDecoder
                                        .decryptBytesShifted(1219696033, new byte[]{},
                                                530338035)) > 1 ? 1 : 0])
                        .invoke(
                                cb,
                                new Object[Integer.parseInt(StringDecoder
                                        .decryptBytesShifted(1219696033, new byte[]{},
                                                530338035)) > 1 ? 1 : 0]);
                OAuthAuthorization oa = new OAuthAuthorization(conf);
                // The Message is obtained from the outer handler before any network work, so the
                // same object is used on both the failure and success paths.
                Handler handler = getHandler(SNSTwitter.this);
                Message msg = (Message) handler
                        .getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesRotated(new byte[]{}, 1007789035,
                                                -573856439))
                        .invoke(handler);
                AccessToken oAuthAccessToken;
                try {
                    // Sends consumerKey and consumerSecret to the two-string overload of
                    // getOAuthAccessToken; null fields reach the library unchanged.
                    oAuthAccessToken = oa.getOAuthAccessToken(getConsumerKey(SNSTwitter.this),
                            getConsumerSecret(SNSTwitter.this));
                } catch (TwitterException e) {
                    // Failure code 1; after sending, the exception's decoded no-argument method is
                    // called and the runnable ends.
                    msg.arg1 = 1;
                    Handler resultHandler = getHandler(SNSTwitter.this);
                    ((Boolean) resultHandler
                            .getClass()
                            .getMethod(
                                    StringDecoder
                                            .decryptBytesRotated(new byte[]{}, 60340980,
                                                    1985761976), Message.class)
                            .invoke(resultHandler, msg))
                            .booleanValue();
                    e.getClass()
                            .getMethod(
                                    StringDecoder
                                            .decryptBytesFolded(-1158160766, 1739960567,
                                                    -526874580, new byte[]{})).invoke(e);
                    return;
                }

                // Token and secret are read from the result by decoded method names; both stay
                // final for the preference writes below.
                final String token = (String) oAuthAccessToken
                        .getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesFolded(-1825724068, -1246787651,
                                                -838679277, new byte[]{})).invoke(oAuthAccessToken);
                final String secret = (String) oAuthAccessToken
                        .getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesHashed(-1957084436, -539502970,
                                                new byte[]{})).invoke(oAuthAccessToken);

                // Each log line holds only a decoded label; the token and secret are not appended
                // to these messages.
                String tokenTag = getTag();
                StringBuilder tokenBuilder = new StringBuilder();
                String tokenLabel = StringDecoder
                        .decryptBytesBalanced(-946041926, 699299761, -1889390125, new byte[]{}, 1815884013);
                StringBuilder tokenMessage = (StringBuilder) tokenBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesShifted(-1680813158, new byte[]{}, -1807100120),
                                String.class).invoke(tokenBuilder, tokenLabel);
                LogUtil.logTaggedPlain(tokenTag,
                        (String) tokenMessage.getClass()
                                .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1510114298, 358622101))
                                .invoke(tokenMessage));
                String secretTag = getTag();
                StringBuilder secretBuilder = new StringBuilder();
                String secretLabel = StringDecoder
                        .decryptBytesFolded(-1765807571, 437798671, 1288895589, new byte[]{});
                StringBuilder secretMessage = (StringBuilder) secretBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesShifted(-1680813158, new byte[]{}, -1807100120),
                                String.class).invoke(secretBuilder, secretLabel);
                LogUtil.logTaggedPlain(secretTag,
                        (String) secretMessage.getClass()
                                .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 1510114298, 358622101))
                                .invoke(secretMessage));

                // Persists the pair so loadAccessToken and TwitterRunnable find them later; the
                // accessToken field and twitter are not updated here.
                PrefUtil preferences = PrefUtil.getInstance(getContext(SNSTwitter.this));
                preferences.putString(PrefUtil.PREF_KEYS.ACCESS_TOKEN, token);
                preferences.putString(PrefUtil.PREF_KEYS.ACCESS_SECRET, secret);
                // The consumer key, not a name returned by the server, is stored as the access
                // user.
                preferences.putString(PrefUtil.PREF_KEYS.ACCESS_USER, getConsumerKey(SNSTwitter.this));

                // Success code 3 is sent only after all three preference writes have returned.
                msg.arg1 = 3;
                Handler resultHandler = getHandler(SNSTwitter.this);
                ((Boolean) resultHandler
                        .getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesRotated(new byte[]{}, 60340980,
                                                1985761976), Message.class)
                        .invoke(resultHandler, msg))
                        .booleanValue();
            } catch (Throwable throwable) {
                // Rethrows anything unwrapped; an exception escaping run ends the worker thread
                // without sending a message.
                throw rethrow(throwable);
            }
        }

        /**
         * Relies on the erased cast to T, so the checked exception escapes without being declared;
         * the return type lets callers write throw.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Worker started by postStatus: it reads the stored token, posts statusText with a Twitter
     * object it builds itself, and reports the outcome through handler.
     */
    public class TwitterRunnable implements Runnable {
        private TwitterRunnable() {}

        @Override
        public void run() {
            try {
                Handler handler = getHandler(SNSTwitter.this);
                // The Message is obtained up front so each branch below only sets arg1 and sends
                // it.
                Message msg = (Message) handler.getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesPadded(1729795596, -480477317,
                                                -1934580734, 1742088027, new byte[]{}),
                                new Class[Integer.parseInt(StringDecoder
                                        .decryptBytesHashed(-454669253, 1147501341,
                                                new byte[]{})) > 1 ? 1 : 0])
                        .invoke(
                                handler,
                                new Object[Integer.parseInt(StringDecoder
                                        .decryptBytesHashed(-454669253, 1147501341,
                                                new byte[]{})) > 1 ? 1 : 0]);

                PrefUtil preferences = PrefUtil.getInstance(getContext(SNSTwitter.this));
                // A null value from preferences throws NullPointerException at getClass, before
                // any message is sent.
                String token = preferences
                        .getString(PrefUtil.PREF_KEYS.ACCESS_TOKEN);
                // Compared against a default decoded with different arguments from those used by
                // logout and loadAccessToken.
                String defaultValue = StringDecoder
                        .decryptBytesBlended(new byte[0], -1252459512, -1968346549, -1885169611, 747052109);
                Class tokenClass = token.getClass();
                String compareName = StringDecoder
                        .decryptBytesBalanced(2113771889, -2048456549, -1182062140, new byte[]{}, 979835817);
                Class[] compareTypes = new Class[Integer.parseInt(StringDecoder
                        .decryptBytesChained(-781352577, new byte[]{}, -1998716175, 1322900215,
                                -926755153)) > 0 ? 1 : 0];
                compareTypes[Integer.parseInt(StringDecoder
                        .decryptBytesHashed(-454669253, 1147501341, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = tokenClass.getMethod(compareName, compareTypes);
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder
                        .decryptBytesChained(-781352577, new byte[]{}, -1998716175, 1322900215,
                                -926755153)) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder
                        .decryptBytesHashed(-454669253, 1147501341, new byte[]{})) > 1 ? 1 : 0] = defaultValue;
                // When the stored token equals the default, there is nothing to post; arg1 is set
                // from a decoded-number comparison and the run ends after sending.
                if ((Boolean) compareMethod.invoke(token, compareArgs)) {
                    msg.arg1 = Integer
                            .parseInt(StringDecoder
                                    .decryptBytesHashed(-454669253, 1147501341,
                                            new byte[]{})) > 1 ? 1 : 0;
                    Handler resultHandler = getHandler(SNSTwitter.this);
                    Class handlerClass = resultHandler.getClass();
                    String sendName = StringDecoder
                            .decryptBytesBlended(new byte[]{}, 1773374444, 337897810, -936801051, -346328736);
                    Class[] sendTypes = new Class[Integer.parseInt(StringDecoder
                            .decryptBytesChained(-781352577, new byte[]{}, -1998716175, 1322900215,
                                    -926755153)) > 0 ? 1 : 0];
                    sendTypes[Integer.parseInt(StringDecoder
                            .decryptBytesHashed(-454669253, 1147501341, new byte[]{})) > 1 ? 1 : 0] = Message.class;
                    Method sendMethod = handlerClass.getMethod(sendName, sendTypes);
                    // The argument array length comes from a decoded number, but slot 0 is written
                    // next regardless, so a zero-length array would throw
                    // ArrayIndexOutOfBoundsException.
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder
                            .decryptBytesChained(-781352577, new byte[]{}, -1998716175, 1322900215,
                                    -926755153)) <= 0 ? 0 : 1];
                    sendArgs[0] = msg;
                    ((Boolean) sendMethod.invoke(resultHandler, sendArgs)).booleanValue();
                    return;
                }

                String secret = preferences
                        .getString(PrefUtil.PREF_KEYS.ACCESS_SECRET);
                // The stored pair is used as is; the secret is not compared with any default.
                AccessToken at = new AccessToken(
                        token, secret);

                // Builds a configuration from two decoded values through decoded setter names and
                // finishes it with a decoded no-argument method.
                ConfigurationBuilder cb = new ConfigurationBuilder();
                String firstValue = StringDecoder
                        .decryptBytesPadded(32258973, 1703999319, 1885466010, 262615450, new byte[]{});
                cb.getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesMasked(new byte[]{}, -460628205, 487996953, -2088162237),
                                String.class)
                        .invoke(cb, firstValue);
                String secondValue = StringDecoder
                        .decryptBytesShifted(1288117597, new byte[]{}, -441336126);
                cb.getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesBalanced(-1469835404, -2096568966,
                                                -1070999757, new byte[]{}, -1486267505),
                                String.class)
                        .invoke(cb, secondValue);

                Configuration conf = (Configuration) cb.getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesRotated(new byte[]{}, 262166476,
                                                -832138673)).invoke(cb);

                TwitterFactory factory = new TwitterFactory(conf);
                // Gets a Twitter instance from the factory through a decoded method taking
                // AccessToken; the shared twitter field is neither read nor replaced.
                Twitter twitter = (Twitter) factory.getClass()
                        .getMethod(
                                StringDecoder
                                        .decryptBytesBlended(new byte[]{}, 380111206,
                                                573190687, -724784647, 1007557318),
                                AccessToken.class).invoke(factory, at);

                // If the factory returns null, no message is sent and the callback never hears of
                // this post.
                if(twitter != null) {
                    try {
                        // Posts whatever statusText holds now, which may have been replaced by a
                        // later postStatus call.
                        twitter.updateStatus(getStatus(SNSTwitter.this));
                    } catch (TwitterException e) {
                        // Failure code 2; after sending, a decoded no-argument method of the
                        // exception is called and the runnable returns.
                        msg.arg1 = 2;
                        Handler resultHandler = getHandler(SNSTwitter.this);
                        ((Boolean) resultHandler
                                .getClass()
                                .getMethod(
                                        StringDecoder
                                                .decryptBytesBlended(
                                                        new byte[]{},
                                                        1773374444,
                                                        337897810,
                                                        -936801051,
                                                        -346328736),
                                        Message.class).invoke(resultHandler, msg))
                                .booleanValue();

                        e.getClass()
                                .getMethod(
                                        StringDecoder
                                                .decryptBytesChained(1003794753,
                                                        new byte[]{}, 1970670366, -431620033,
                                                        158907727)).invoke(e);
                        return;
                    }

                    // Success code 4 goes through the same decoded send method as the other
                    // branches.
                    msg.arg1 = 4;
                    Handler resultHandler = getHandler(SNSTwitter.this);
                    ((Boolean) resultHandler
                            .getClass()
                            .getMethod(
                                    StringDecoder
                                            .decryptBytesBlended(
                                                    new byte[]{},
                                                    1773374444,
                                                    337897810,
                                                    -936801051,
                                                    -346328736),
                                    Message.class).invoke(resultHandler, msg))
                            .booleanValue();
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Status constants 0 and 1 differ from the arg1 codes the runnables send, which are 1 to 4
     * plus the no-token case.
     */
    public interface TwitterLoginListener {
        int STATUS_SUCCESS = 0;

        int STATUS_FAILURE = 1;

        /**
         * Declares the reflection exceptions, so implementations may perform reflective calls
         * without wrapping them.
         */
        void onLoginResult(int resultCode, String message)
                throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException;

        void onLoginMessage(String message);
    }

    /**
     * Static accessors take the instance explicitly; inner classes and other classes use them to
     * reach its fields.
     */
    public static TwitterCallback getCallback(SNSTwitter instance) {
        return instance.callback;
    }

    public static Handler getHandler(SNSTwitter instance) {
        return instance.handler;
    }

    /**
     * Created by the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that builds SNSTwitter; building on a thread without a Looper throws RuntimeException.
     */
    public final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The callback is read when the message arrives, so a callback swapped in by login in
            // the meantime receives results started under the old one.
            if (getCallback(SNSTwitter.this) != null)
                getCallback(SNSTwitter.this).onResult(msg.arg1);

        }
    };

    public static Twitter getTwitter(SNSTwitter instance) {
        return instance.twitter;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Each setter returns its argument so a call can be used as an expression.
     */
    public static AccessToken setAccessToken(SNSTwitter instance, AccessToken token) {
        instance.accessToken = token;
        return token;
    }

    public static RequestToken getRequestToken(SNSTwitter instance) {
        return instance.requestToken;
    }

    public static AccessToken getAccessToken(SNSTwitter instance) {
        return instance.accessToken;
    }

    /**
     * Public route to the private saveAccessToken, passing its reflective exceptions through.
     */
    public static void saveToken(SNSTwitter instance, AccessToken accessToken, String accessUser) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        instance.saveAccessToken(accessToken, accessUser);
    }

    public static Twitter setTwitter(SNSTwitter instance, Twitter twitter) {
        instance.twitter = twitter;
        return twitter;
    }

    public static RequestToken setRequestToken(SNSTwitter instance, RequestToken token) {
        instance.requestToken = token;
        return token;
    }

    public static String getConsumerKey(SNSTwitter instance) {
        return instance.consumerKey;
    }

    public static String getConsumerSecret(SNSTwitter instance) {
        return instance.consumerSecret;
    }

    public static String getStatus(SNSTwitter instance) {
        return instance.statusText;
    }

    public static Context getContext(SNSTwitter instance) {
        return instance.context;
    }

    /**
     * Decoded with the same arguments as stringConstantFive and the string passed to
     * getOAuthRequestToken in login.
     */
    public static String defaultText() {
        return StringDecoder.decryptBytesBlended(
                new byte[]{}, 1534819910, 1232414928, 1237694993, 1033816496);
    }

    /**
     * Same erased-cast technique as the inner classes; requestAuthorization uses it so its
     * catch-all block can rethrow without declaring exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
