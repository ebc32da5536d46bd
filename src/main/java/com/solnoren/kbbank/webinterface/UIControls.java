/*
 * Handles UI web calls, but dispatch does not branch on the action. It makes a reflective call on
 * the action string, reads one parameter field and URL-decodes it, and keeps none of the results.
 * If reading or decoding fails, it calls a reflectively found method on the caught exception. Any
 * throwable escapes through sneakyThrow, including checked ones.
 */
package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.common.constant.Define;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class UIControls extends WebinterfaceBase {
    public static final String TAG = "UIControls";

    public static final class ActionCode {
        public static final int defaultAction =  724809599;
    }

    public static Define.CertType certType;

    @Override
    public boolean isAsync() {
        // Returns true only when the decoded number is greater than one.
        return Integer.parseInt(StringDecoder.decryptBytesBalanced(553039584, 1685054717, 10648192, new byte[]{122}, -1453800086)) > 1;
    }

    @Override
    public void dispatch(String action, JSONObject param, String callbackId) {
        try {
            // argCount sets the argument array length only when the decoded comparison is greater
            // than one, which is the case that makes the type array length 1.
            int argCount = 1;

            // 액션 해시값은 계산만 하고 사용하지 않음
            ((Integer) action.getClass().getMethod(
                    StringDecoder.decryptBytesMixed(new byte[0], 2054668098, 1934067577, -322606183),
                    new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(553039584, 1685054717, 10648192,
                            new byte[]{122}, -1453800086)) > 1 ? 1 : 0]
            ).invoke(action, new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(553039584, 1685054717,
                    10648192, new byte[]{122}, -1453800086)) > 1 ? 1 : 0])).intValue();
            StringDecoder.decryptBytesLeading(new byte[0], 1628981371, 805857788);
            try {
                // A missing field or an unknown charset name goes to the catch below. A malformed
                // escape throws IllegalArgumentException, which goes to the outer catch and is
                // rethrown.
                URLDecoder.decode(param
                        .getString(StringDecoder.decryptBytesBlended(new byte [0], 1619145782,
                                359902884, -383027125, 1567727596)),
                        StringDecoder.decryptBytesPadded(-1672894884, -454300136, -481551424,
                                261077491, new byte [0]));
            }
            catch (JSONException | UnsupportedEncodingException e) {
                // The type array and the argument array both get length 1 when the decoded number
                // is greater than one, and length 0 otherwise, so the lookup and the invoke always
                // agree.
                e.getClass().getMethod(
                        StringDecoder.decryptBytesScrambled(63671351, new byte[0], 1205376314, 1937965353),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(553039584, 1685054717, 10648192,
                                new byte[]{122}, -1453800086)) > 1 ? 1 : 0]
                ).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(553039584, 1685054717,
                        10648192, new byte[]{122}, -1453800086)) <= 1 ? 0 : argCount]);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws inside itself, so this throw statement only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so a checked exception leaves
        // dispatch even though dispatch does not declare it.
        throw (T) thrown;
    }
}
