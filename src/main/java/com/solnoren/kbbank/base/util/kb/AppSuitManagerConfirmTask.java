/*
 * Sends a confirmation for a request token on a worker thread and reports a ReturnValue to the
 * listener on the UI thread. onPreExecute logs a tagged message and shows the activity's progress
 * bar. doInBackground calls manager.postConfirmData and turns each kind of failure into a
 * ReturnValue carrying an error code and a message. onPostExecute hides the bar and then passes
 * the result to the listener. The strings and flags used throughout come from StringDecoder.
 */
package com.solnoren.kbbank.base.util.kb;

import android.os.AsyncTask;

import com.solnoren.kbbank.base.parser.ResponseAAPlusErrorException;
import com.solnoren.kbbank.base.parser.ResponseParsingException;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.ReturnValue;

import unnamed.StringDecoder;

public class AppSuitManagerConfirmTask extends AsyncTask<Void, Void, ReturnValue> {
    public final AppSuitManager manager;

    /**
     * Passed unchanged to postConfirmData.
     */
    public final String requestToken;

    /**
     * Receives the ReturnValue in onPostExecute, after the progress bar has been hidden.
     */
    public final AppSuitManager.RequestConfirmListener listener;

    public AppSuitManagerConfirmTask(AppSuitManager manager, String requestToken, AppSuitManager.RequestConfirmListener listener) {
        this.manager = manager;
        this.requestToken = requestToken;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        LogUtil.logTagged(StringDecoder.decryptBytesHashed(-239456469, -1911154591, new byte[]{}),
                StringDecoder.decryptBytesBalanced(-1073746394, -817355191, -278708227, new byte[]{}, -1331192565));
        AppSuitManager.getActivity(manager).showProgressBar(
                Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 22336155, 1287057117, 23136107, 500435310)) > 1,
                StringDecoder.decryptBytesChained(-990706862, new byte[]{}, 1315354994, 182731133, 1165253072));
    }

    @Override
    public ReturnValue doInBackground(Void... params) {
        try {
            int zero = 0;
            // Never reassigned; it matters only in the success return below.
            boolean succ = true;
            try {
                manager.postConfirmData(requestToken);
            } catch (ResponseAAPlusErrorException e) {
                // The two parser exceptions are caught before the general Exception clause, so
                // their own codes and messages are kept. The flag is true only when the parsed
                // value exceeds 1, and otherwise false, because zero != 0 is false.
                return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 22336155, 1287057117, 23136107, 500435310)) > 1
                        ? true : zero != 0, e.getErrorCode(), e.getMessage());
            } catch (ResponseParsingException e) {
                // ResponseParsingException gives its text through getErrorMessage, not getMessage.
                return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 22336155, 1287057117, 23136107, 500435310)) > 1
                        ? true : zero != 0, e.getErrorCode(), e.getErrorMessage());
            } catch (Exception e) {
                // For any other Exception the code is a decoded constant, and the message comes
                // from a method, named by a decoded string, that is invoked reflectively on the
                // exception.
                return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 22336155, 1287057117, 23136107, 500435310)) > 1,
                        StringDecoder.decryptBytesLayered(-1723268290, -609320248, new byte[0], -457498944),
                        (String) e.getClass().getMethod(
                                StringDecoder.decryptBytesFolded(68033088, -835674117, -1004478745, new byte[]{}),
                                new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 22336155, 1287057117, 23136107, 500435310)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{96}, 22336155, 1287057117, 23136107, 500435310)) > 1 ? 1 : zero]));
            }
            // On success the flag is false when the parsed value is 0 or below, and otherwise succ
            // (true); the code and message are both the same decoded constant.
            return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{12}, -1727539477, 1435549605, -1556128679)) <= 0
                    ? false : succ,
                    StringDecoder.decryptBytesLayered(-1723268290, -609320248, new byte[0], -457498944),
                    StringDecoder.decryptBytesLayered(-1723268290, -609320248, new byte[0], -457498944));
        } catch (Throwable thrown) {
            // Throwables outside the inner clauses land here, including a failure of the
            // reflective call in the Exception handler and NumberFormatException from parseInt.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPostExecute(ReturnValue result) {
        AppSuitManager.getActivity(manager).hideProgressBar();
        // Runs on the UI thread after hideProgressBar; a null listener throws NullPointerException
        // here, after the bar is already gone.
        listener.onResult(result);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
