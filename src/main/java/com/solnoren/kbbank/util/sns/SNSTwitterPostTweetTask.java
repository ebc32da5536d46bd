/*
 * Runnable that posts this.text as a status update through the SNSTwitter's Twitter instance and
 * then sends a Message to that SNSTwitter's Handler. The Message is obtained before posting, so
 * one instance carries either outcome. Its arg1 comes from comparisons on parsed decoded numbers:
 * 2 or 1 on failure and 4 or 5 on success. After a failed post, a further method is invoked on the
 * exception.
 */
package com.solnoren.kbbank.util.sns;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Method;

import twitter4j.TwitterException;

import unnamed.StringDecoder;

// Posts a status update and reports the outcome through the handler.
public class SNSTwitterPostTweetTask implements Runnable {
    public final SNSTwitter snsTwitter;
    public final String text;

    public SNSTwitterPostTweetTask(SNSTwitter snsTwitter, String text) {
        this.snsTwitter = snsTwitter;
        this.text = text;
    }

    @Override
    public void run() {
        // run cannot throw checked exceptions, so all reflective failures are caught and rethrown
        // unchanged through sneakyThrow.
        try {
            Handler handler = SNSTwitter.getHandler(this.snsTwitter);
            Class<?> handlerClass = handler.getClass();
            String methodName = StringDecoder.decryptBytesRotated(new byte[]{}, 1860444941, -1855190625);
            // Used only as the argument array length for the exception call below, and only when
            // the parsed value there exceeds 1.
            int i = 1;
            // The parameter and argument arrays are sized 1 or 0 by the same parsed comparison, so
            // the method is looked up and invoked with matching arity.
            Message message = (Message) handlerClass.getMethod(methodName,
                    new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{16}, 25816282, -704905446, -1017084600)) > 1 ? 1 : 0])
                    .invoke(handler,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{16}, 25816282, -704905446, -1017084600)) > 1 ? 1 : 0]);
            try {
                // The returned status is ignored; only whether updateStatus throws decides which
                // arg1 is sent.
                SNSTwitter.getTwitter(this.snsTwitter).updateStatus(this.text);
            } catch (TwitterException e) {
                // Failure branch: arg1 is 2 when the parsed decoded number exceeds 1, otherwise 1.
                message.arg1 = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1424348241, -479460788, new byte[]{}, 975581621, 970529904)) > 1 ? 2 : 1;
                Handler resultHandler = SNSTwitter.getHandler(this.snsTwitter);
                Class<?> resultHandlerClass = resultHandler.getClass();
                String resultMethodName = StringDecoder.decryptBytesTwisted(-1612647039, -234336187, new byte[]{}, 1440747569, 98127389);
                // Length and index come from two different parsed values; only length 1 with index
                // 0 stores the Message without an ArrayIndexOutOfBoundsException.
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(963654985, -739739939, new byte[]{}, 1730246791, 834146646)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{16}, 25816282, -704905446, -1017084600)) > 1 ? 1 : 0] = Message.class;
                Method resultMethod = resultHandlerClass.getMethod(resultMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(963654985, -739739939, new byte[]{}, 1730246791, 834146646)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{16}, 25816282, -704905446, -1017084600)) > 1 ? 1 : 0] = message;
                ((Boolean) resultMethod.invoke(resultHandler, arguments)).booleanValue();
                // Called after the handler has been told about the failure, so an exception thrown
                // here cannot stop that report.
                e.getClass().getMethod(StringDecoder.decryptBytesTwisted(-755973394, -229150940, new byte[]{}, -112095331, -1939962451),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{16}, 25816282, -704905446, -1017084600)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{16}, 25816282, -704905446, -1017084600)) <= 1 ? 0 : i]);
                // Returning skips the success message, so exactly one Message is sent per run
                // unless reflection throws first.
                return;
            }
            // Success branch: arg1 is 4 when the parsed number is at most 5, otherwise 5.
            message.arg1 = Integer.parseInt(StringDecoder.decryptBytesFolded(990062472, -1894583165, 1163753540, new byte[]{0})) <= 5 ? 4 : 5;
            Handler resultHandler = SNSTwitter.getHandler(this.snsTwitter);
            ((Boolean) resultHandler.getClass().getMethod(StringDecoder.decryptBytesTwisted(-1612647039, -234336187, new byte[]{}, 1440747569, 98127389), Message.class).invoke(resultHandler, message)).booleanValue();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
