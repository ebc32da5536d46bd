/*
 * Fetches a secret through manager.requestAppSuitData on a worker thread, stores it with setSecret
 * on the object from AppSuitManager.getService, and reads back a token. The token is returned to
 * the listener as a ReturnValue on the UI thread. setSecret runs before getToken, so the token is
 * read only after the new secret is set. Each kind of failure maps to its own ReturnValue, and the
 * progress bar is shown in onPreExecute and hidden in onPostExecute before the listener runs.
 */
package com.solnoren.kbbank.base.util.kb;

import android.os.AsyncTask;

import com.solnoren.kbbank.base.parser.ResponseAAPlusErrorException;
import com.solnoren.kbbank.base.parser.ResponseParsingException;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.ReturnValue;

import unnamed.AppSuitStore;
import unnamed.StringDecoder;

public class AppSuitManagerTokenTask extends AsyncTask<Void, Void, ReturnValue> {
    public final AppSuitManager manager;

    /**
     * Receives the ReturnValue on the UI thread once the bar is hidden.
     */
    public final AppSuitManager.RequestTokenListener listener;

    public AppSuitManagerTokenTask(AppSuitManager manager, AppSuitManager.RequestTokenListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        LogUtil.logTagged(StringDecoder.decryptBytesRotated(new byte[]{}, -1954332982, -788825313),
                StringDecoder.decryptBytesBalanced(-1727611295, -935644553, -1435119351, new byte[]{}, 2021758755));
        AppSuitManager.getActivity(manager).showProgressBar(
                Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) > 1,
                StringDecoder.decryptBytesLayered(-741534274, -1784642719, new byte[]{}, 355456993));
    }

    @Override
    public ReturnValue doInBackground(Void... params) {
        try {
            int zero = 0;
            boolean succ = true;
            // Assigned only if all three calls succeed; every catch clause returns, so ret is
            // always set when the final return is reached.
            String ret;
            try {
                String secret = manager.requestAppSuitData();
                AppSuitManager.getService().setSecret(secret);
                ret = AppSuitManager.getService().getToken();
            } catch (ResponseAAPlusErrorException e) {
                // Parser exceptions keep their own codes; the flag is true only when the parsed
                // value exceeds 1, and otherwise false.
                return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) > 1
                        ? true : zero != 0, e.getErrorCode(), e.getMessage());
            } catch (ResponseParsingException e) {
                return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) > 1
                        ? true : zero != 0, e.getErrorCode(), e.getErrorMessage());
            } catch (AppSuitStore.StoreException e) {
                // A store failure gets a decoded constant as its code and the exception's own
                // message; the flag uses <= 1 ? false : succ, which matches the > 1 test used in
                // the other clauses.
                return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) <= 1
                        ? false : succ, StringDecoder.decryptBytesShifted(1858397364, new byte[0], 1511251651), e.getMessage());
            } catch (Exception e) {
                // For any other Exception, one method named by a decoded string is first invoked
                // on the exception and its result discarded; a second decoded-name method then
                // supplies the message.
                e.getClass().getMethod(
                        StringDecoder.decryptBytesBalanced(-43493784, 553417005, 1167285570, new byte[]{}, -199531013),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) > 1 ? 1 : 0]);
                return new ReturnValue(
                        Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) > 1,
                        StringDecoder.decryptBytesShifted(1858397364, new byte[0], 1511251651),
                        (String) e.getClass().getMethod(
                                StringDecoder.decryptBytesMasked(new byte[]{}, -1439450059, -2115633217, 317831989),
                                new Class<?>[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -790482736, -1930115987)) > 1 ? 1 : zero])
                );
            }
            // On success the flag is false when the parsed value is 0 or below, and otherwise
            // true; the code is the same decoded constant, and the message slot carries the token.
            return new ReturnValue(Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 519186449, 577099992, -43166452)) <= 0
                    ? false : succ, StringDecoder.decryptBytesShifted(1858397364, new byte[0], 1511251651), ret);
        } catch (Throwable thrown) {
            // This catches failures of the reflective calls in the Exception handler and
            // NumberFormatException from parseInt, and passes them on unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPostExecute(ReturnValue result) {
        AppSuitManager.getActivity(manager).hideProgressBar();
        // The listener always gets a non-null ReturnValue, because every path in doInBackground
        // either returns one or throws.
        listener.onResult(result);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
