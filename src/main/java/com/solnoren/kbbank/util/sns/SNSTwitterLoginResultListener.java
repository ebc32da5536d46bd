/*
 * Receives outcomes of the Twitter login flow and reports them as Message objects sent to the
 * Handler of the wrapped SNSTwitter. onLoginResult logs the result code, then for code 0 uses the
 * result string as a verifier, and for code 1 first parses it as a Uri and reads one value from
 * it. In both cases it exchanges the stored request token for an access token, verifies the
 * credentials and saves the token with the user's name. Success sends arg1 3, a failed exchange
 * sends arg1 1, and other codes are only logged. onLoginMessage logs every message and, on one
 * fixed value, clears the request token and Twitter instance after sending arg1 0.
 */
package com.solnoren.kbbank.util.sns;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import twitter4j.TwitterException;
import twitter4j.User;

import unnamed.StringDecoder;

// Handles the results of the Twitter login and reports them through the handler.
public class SNSTwitterLoginResultListener implements SNSTwitter.TwitterLoginListener {
    /**
     * Shared state holder whose handler, request token, access token and Twitter instance are read
     * and replaced only through SNSTwitter's static accessors, so every branch below changes the
     * same object that other login code uses.
     */
    public final SNSTwitter snsTwitter;

    public SNSTwitterLoginResultListener(SNSTwitter snsTwitter) {
        this.snsTwitter = snsTwitter;
    }

    /**
     * Declares the reflective checked exceptions itself, so any lookup or invocation failure
     * propagates to the caller instead of being caught here.
     */
    @Override
    public void onLoginResult(int resultCode, String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = SNSTwitter.getTag();
        // The log line is built by invoking methods on this StringBuilder reflectively, first with
        // the decoded prefix and then with resultCode; each invocation's return value is cast back
        // to StringBuilder and used for the next step.
        StringBuilder builder = new StringBuilder();
        String firstPart = StringDecoder.decryptBytesLayered(1616072323, -73828697, new byte[]{}, 927412199);
        Class<?> builderClass = builder.getClass();
        String methodName = StringDecoder.decryptBytesRotated(new byte[]{}, 964752127, 287582008);
        // The array length is 1 or 0 depending on a parsed decoded number, and the index on the
        // next line is 1 or 0 the same way; only length 1 with index 0 gives a valid slot, and any
        // other pair throws ArrayIndexOutOfBoundsException; a decoded value that is not an integer
        // throws NumberFormatException.
        Class<?>[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1065769983, 759335435, -1750686094, new byte[]{-31}, 984489779)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0] = String.class;
        Method stringMethod = builderClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1065769983, 759335435, -1750686094, new byte[]{-31}, 984489779)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0] = firstPart;
        StringBuilder partialBuilder = (StringBuilder) stringMethod.invoke(builder, arguments);
        Class<?> partialBuilderClass = partialBuilder.getClass();
        String intMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, 964752127, 287582008);
        Class<?>[] intParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1065769983, 759335435, -1750686094, new byte[]{-31}, 984489779)) > 0 ? 1 : 0];
        // This lookup asks for an int parameter, so resultCode is autoboxed into the argument
        // array and unboxed by reflection on invoke.
        intParameterTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0] = int.class;
        Method intMethod = partialBuilderClass.getMethod(intMethodName, intParameterTypes);
        Object[] intArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1065769983, 759335435, -1750686094, new byte[]{-31}, 984489779)) > 0 ? 1 : 0];
        intArguments[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0] = resultCode;
        StringBuilder fullBuilder = (StringBuilder) intMethod.invoke(partialBuilder, intArguments);
        // The finished builder is turned into the logged String through a no-argument method whose
        // result is cast to String.
        LogUtil.logTaggedPlain(tag,
                (String) fullBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesScrambled(-2011530750, new byte[]{}, -7917697, 2082245666),
                new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0])
                .invoke(fullBuilder,
                new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0]));
        // One Message is obtained here, before any branch, through a no-argument method on the
        // handler; each branch that reports fills its arg1 and sends this same instance.
        Handler handler = SNSTwitter.getHandler(this.snsTwitter);
        Message message = (Message) handler.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1325251000, -1687238005)).invoke(handler);
        // Code 0 treats result itself as the OAuth verifier; this needs a request token already
        // stored in SNSTwitter.
        if (resultCode == 0) {
            try {
                // The access token is stored before verifyCredentials runs, so the catch block
                // must null it again if verification fails.
                SNSTwitter.setAccessToken(this.snsTwitter, SNSTwitter.getTwitter(this.snsTwitter).getOAuthAccessToken(SNSTwitter.getRequestToken(this.snsTwitter), result));
                // verifyCredentials is what confirms the new token works, and the returned User
                // supplies the name saved alongside the token.
                User user = SNSTwitter.getTwitter(this.snsTwitter).verifyCredentials();
                SNSTwitter.saveToken(this.snsTwitter, SNSTwitter.getAccessToken(this.snsTwitter), user.getName());
            } catch (TwitterException e) {
                String errorTag = SNSTwitter.getTag();
                StringBuilder codeBuilder = new StringBuilder();
                String codePart = StringDecoder.decryptBytesHashed(966806080, 1776778209, new byte[]{});
                StringBuilder codePartialBuilder = (StringBuilder) codeBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 964752127, 287582008), String.class)
                        .invoke(codeBuilder, codePart);
                int intResult = (Integer) e.getClass()
                        .getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1394920576, -928815939, -704365865, -1630470057)).invoke(e);
                StringBuilder codeFullBuilder = (StringBuilder) codePartialBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 964752127, 287582008), int.class)
                        .invoke(codePartialBuilder, intResult);
                LogUtil.logTaggedPlain(errorTag,
                        (String) codeFullBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(-2011530750, new byte[]{}, -7917697, 2082245666)).invoke(codeFullBuilder));
                // arg1 1 marks a failed token exchange or verification; the Message is sent
                // through a handler method taking a Message whose Boolean result is discarded.
                message.arg1 = 1;
                Handler resultHandler = SNSTwitter.getHandler(this.snsTwitter);
                ((Boolean) resultHandler.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1760914572, 1292784284, -1291586218), Message.class).invoke(resultHandler, message)).booleanValue();
                // Clearing the token here undoes the assignment from the try block, so a token
                // whose verification failed is never left in SNSTwitter.
                SNSTwitter.setAccessToken(this.snsTwitter, null);
                String detailTag = SNSTwitter.getTag();
                StringBuilder detailBuilder = new StringBuilder();
                String detailPart = StringDecoder.decryptBytesShifted(1067956678, new byte[]{}, -457906095);
                StringBuilder detailPartialBuilder = (StringBuilder) detailBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 964752127, 287582008), String.class)
                        .invoke(detailBuilder, detailPart);
                String stringResult = (String) e.getClass()
                        .getMethod(StringDecoder.decryptBytesTwisted(1372226282, 405319391, new byte[]{}, 1650179397, -339010366)).invoke(e);
                StringBuilder detailFullBuilder = (StringBuilder) detailPartialBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 964752127, 287582008), String.class)
                        .invoke(detailPartialBuilder, stringResult);
                LogUtil.logTaggedPlain(detailTag,
                        (String) detailFullBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(-2011530750, new byte[]{}, -7917697, 2082245666)).invoke(detailFullBuilder));
                // A no-argument method is invoked on the exception after the handler has already
                // been told about the failure.
                e.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1314576121, new byte[]{}, 1113971131, -1621895788)).invoke(e);
                // Returning here skips the arg1 3 message, so each call sends at most one Message.
                return;
            }
        } else {
            // Codes other than 0 and 1 are logged and return without sending the Message obtained
            // above, so the handler hears nothing for them.
            if (resultCode != 1) {
                LogUtil.logTaggedPlain(SNSTwitter.getTag(), StringDecoder.decryptBytesLayered(714207885, 1980366472, new byte[]{}, -105154393));
                return;
            }
            LogUtil.logTaggedPlain(SNSTwitter.getTag(), StringDecoder.decryptBytesLayered(-1966110153, 1597612015, new byte[]{}, -1035461136));
            // A static method of a class named by a decoded string is called with result, and its
            // return value is cast to Uri; a null or unexpected return fails at the cast or the
            // next call.
            Uri uri = (Uri) Class.forName(StringDecoder.decryptBytesFolded(-158506513, -1404794021, -922073822, new byte[]{}))
                    .getMethod(StringDecoder.decryptBytesTwisted(-524961722, -2132467658, new byte[]{}, 1278545363, 723997867), String.class).invoke(null, result);
            String uriArgument = StringDecoder.decryptBytesTwisted(-393883843, 1029750906, new byte[]{}, 1212374098, 420708201);
            // A String is read from the Uri using a fixed decoded key; it plays the role that
            // result itself plays in code 0.
            String uriResult = (String) uri.getClass()
                    .getMethod(StringDecoder.decryptBytesHashed(-1576898286, -1573445553, new byte[]{}), String.class).invoke(uri, uriArgument);
            // When that value is absent, arg1 0 is sent and the Twitter instance is dropped
            // without any token exchange; the message is sent before the instance is cleared.
            if (uriResult == null) {
                message.arg1 = 0;
                Handler resultHandler = SNSTwitter.getHandler(this.snsTwitter);
                ((Boolean) resultHandler.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1760914572, 1292784284, -1291586218), Message.class).invoke(resultHandler, message)).booleanValue();
                SNSTwitter.setTwitter(this.snsTwitter, null);
                return;
            }
            try {
                // Same exchange and verification as the code 0 branch, but using the value read
                // from the Uri as the verifier.
                SNSTwitter.setAccessToken(this.snsTwitter, SNSTwitter.getTwitter(this.snsTwitter).getOAuthAccessToken(SNSTwitter.getRequestToken(this.snsTwitter), uriResult));
                User user = SNSTwitter.getTwitter(this.snsTwitter).verifyCredentials();
                SNSTwitter.saveToken(this.snsTwitter, SNSTwitter.getAccessToken(this.snsTwitter), user.getName());
            } catch (TwitterException e) {
                LogUtil.logTagged(SNSTwitter.getTag(), StringDecoder.decryptBytesScrambled(-1763098193, new byte[]{}, 2114808845, -1930592674));
                message.arg1 = 1;
                Handler resultHandler = SNSTwitter.getHandler(this.snsTwitter);
                ((Boolean) resultHandler.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1760914572, 1292784284, -1291586218), Message.class).invoke(resultHandler, message)).booleanValue();
                SNSTwitter.setAccessToken(this.snsTwitter, null);
                e.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1314576121, new byte[]{}, 1113971131, -1621895788)).invoke(e);
                return;
            }
        }
        // Reached only after saveToken succeeded in either the code 0 or the code 1 branch; arg1 3
        // is the success report.
        message.arg1 = 3;
        Handler resultHandler = SNSTwitter.getHandler(this.snsTwitter);
        ((Boolean) resultHandler.getClass()
                .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1760914572, 1292784284, -1291586218), Message.class).invoke(resultHandler, message)).booleanValue();
    }

    /**
     * The signature declares no checked exceptions, so the whole body is wrapped and every
     * Throwable, including reflective ones, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void onLoginMessage(String loginMessage) {
        try {
            String tag = SNSTwitter.getTag();
            StringBuilder builder = new StringBuilder();
            String firstPart = StringDecoder.decryptBytesTwisted(226938309, -1680601665, new byte[]{}, 394848798, 823196487);
            Class<?> builderClass = builder.getClass();
            String methodName = StringDecoder.decryptBytesRotated(new byte[]{}, 964752127, 287582008);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1065769983, 759335435, -1750686094, new byte[]{-31}, 984489779)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0] = String.class;
            Method stringMethod = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1065769983, 759335435, -1750686094, new byte[]{-31}, 984489779)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0] = firstPart;
            // Same reflective chain as in onLoginResult, except that both calls pass Strings: the
            // decoded prefix, then loginMessage.
            StringBuilder partialBuilder = (StringBuilder) stringMethod.invoke(builder, arguments);
            Class<?> partialBuilderClass = partialBuilder.getClass();
            String secondMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, 964752127, 287582008);
            Class<?>[] secondParameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1065769983, 759335435, -1750686094, new byte[]{-31}, 984489779)) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = partialBuilderClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(-1065769983, 759335435, -1750686094, new byte[]{-31}, 984489779)) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0] = loginMessage;
            StringBuilder fullBuilder = (StringBuilder) secondMethod.invoke(partialBuilder, secondArguments);
            // Uses logTaggedFiltered rather than the logTaggedPlain used for result codes.
            LogUtil.logTaggedFiltered(tag,
                    (String) fullBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-2011530750, new byte[]{}, -7917697, 2082245666),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0])
                    .invoke(fullBuilder,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, 778215479, -1917576089, -1123271858, -2054542877)) > 1 ? 1 : 0]));
            // The comparison is invoked on loginMessage itself through a method taking an Object,
            // so a null loginMessage throws NullPointerException at getClass.
            String comparedValue = StringDecoder.decryptBytesFolded(-1251528254, -1918526164, 1306211533, new byte[]{});
            if ((Boolean) loginMessage.getClass()
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -247117976, -1752782705, 1515495712), Object.class).invoke(loginMessage, comparedValue)) {
                // On a match, the request token is cleared first, arg1 0 is sent, and the Twitter
                // instance is dropped last, so the handler runs its reaction while the instance
                // may still be set.
                SNSTwitter.setRequestToken(this.snsTwitter, null);
                Handler handler = SNSTwitter.getHandler(this.snsTwitter);
                Message message = (Message) handler.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1325251000, -1687238005)).invoke(handler);
                message.arg1 = 0;
                Handler resultHandler = SNSTwitter.getHandler(this.snsTwitter);
                ((Boolean) resultHandler.getClass()
                        .getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1760914572, 1292784284, -1291586218), Message.class).invoke(resultHandler, message)).booleanValue();
                SNSTwitter.setTwitter(this.snsTwitter, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so the original throwable is
        // thrown unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
