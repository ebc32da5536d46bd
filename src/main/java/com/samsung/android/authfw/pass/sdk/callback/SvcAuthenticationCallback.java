/*
 * Receives operation results from a remote service through a binder callback and forwards them to
 * the application's listener on the main thread. One callback object is created per request,
 * holding its operation code and listener, and registers itself with PassConnector for binder
 * death notices. onResult parses the JSON result and, unless its error code is 21, unregisters the
 * death notice and posts a SvcAuthenticationRunner to the main looper. binderDied posts the same
 * runner with a result built from the stored operation code and 255. The runner picks a handler by
 * operation code, casts the listener to the matching type, checks the result, and calls onFinished
 * with the service's code and payload, or with 255 on any local failure.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.samsung.android.authfw.pass.common.ErrorCode;
import com.samsung.android.authfw.pass.common.OpCode;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.common.args.SimpleLoginTransactionResult;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.SimpleLogInListener;
import com.samsung.android.authfw.pass.sdk.listener.SimpleLogInTransactionListener;
import com.samsung.android.authfw.pass.sdk.listener.TidAuthListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;
import com.samsung.android.authfw.pass.sdk.service.PassConnector;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassListener;

/**
 * Each instance is both the listener the service calls back and the death recipient for the same
 * request. All three fields are fixed at construction, so every runner it posts dispatches on the
 * same operation code and listener.
 */
public class SvcAuthenticationCallback extends IPassListener.Stub implements IBinder.DeathRecipient {
    /** Log tag for this class */
    private static final String TAG = SvcAuthenticationCallback.class.getSimpleName();

    /** This is the context of the application */
    private final Context mContext;
    /** This is the global operation code of the operation which user want to start */
    private final int mOperationCode;
    /** This is the application's listener which user want to receive callback */
    private final Object mAppListener;

    /**
     * Constructor
     *
     * @param context  the context of the application
     * @param opCode   the global operation code of the operation which user want to start
     * @param listener the application's listener which user want to receive callback
     */
    public SvcAuthenticationCallback(Context context, int opCode, Object listener) {
        // The listener is kept as a plain Object and is cast to a concrete listener type only when
        // a result is dispatched. A listener of the wrong type is therefore not rejected here; it
        // is later logged as invalid and receives no callback.
        mContext = context;
        // Operation 38 is answered as operation 35
        if (OpCode.SAAS_AUTH_CMP_SIGNATURE == opCode) {
            // The mapping matters beyond dispatch. Each runner handler compares this stored code
            // with the code inside the service's result, so a SAAS_AUTH_CMP_SIGNATURE request
            // completes normally only if its result carries SAAS_AUTH, and it is then handled by
            // doReturnAuth.
            mOperationCode = OpCode.SAAS_AUTH;
        } else {
            mOperationCode = opCode;
        }
        mAppListener = listener;
        // Registration in the constructor means each instance is watched for service death from
        // creation. Only onResult's non-21 path removes it; binderDied does not.
        PassConnector.getInstance().addDeathRecipient(mContext, this);
    }

    /**
     * Static, so it holds only the operation code, parsed result and listener passed to it, and no
     * reference to the outer callback. One runner delivers one result.
     */
    private static final class SvcAuthenticationRunner implements Runnable {
        private final int mOperationCode;
        private final ResultDataArgs mResultDataArgs;
        private final Object mAppListener;

        /**
         * resultDataArgs is null when the service's JSON could not be parsed, and each handler
         * then reports 255.
         */
        private SvcAuthenticationRunner(int opCode, ResultDataArgs resultDataArgs,
                Object listener) {
            mOperationCode = opCode;
            mResultDataArgs = resultDataArgs;
            mAppListener = listener;
        }

        /**
         * Checks run in a fixed order, and each failure ends the method. A listener that is null
         * or not an AuthenticateListener gets no call. A null result, or one whose operation code
         * differs from the expected one, gives onFinished(255, null). A non-zero service code is
         * passed through with a null payload. Only code 0 leads to parsing the authenticate-result
         * JSON. For example, a result labelled SAAS_BIND that reaches an auth request yields 255,
         * even if its own code is 0.
         */
        private void doReturnAuth(int operationCode, ResultDataArgs resultDataArgs,
                Object listener) {
            AuthenticateListener realListener = null;
            // Casting null succeeds without an exception, so the null check below covers both a
            // missing listener and one of the wrong type.
            try {
                realListener = (AuthenticateListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            if (null == resultDataArgs) {
                realListener.onFinished(255, null);
                sdkLog.e(TAG, "invalid result");
                return;
            }

            if (operationCode != resultDataArgs.getOperationCode()) {
                realListener.onFinished(255, null);
                sdkLog.e(TAG, "Operation is not matched");
                return;
            }

            int errorCode = resultDataArgs.getErrorCode();
            if (errorCode != 0) {
                realListener.onFinished(errorCode, null);
                return;
            }

            // Parse failures that surface as IllegalArgumentException or IllegalStateException are
            // reported as 255 with no payload.
            String authResult = resultDataArgs.getAuthenticateResult();
            AuthenticateResult authenticateResult = null;
            try {
                authenticateResult = AuthenticateResult.fromJson(authResult);
            } catch (IllegalArgumentException e) {
                sdkLog.e(TAG, "AuthenticateResult.fromJson(authResult=" + authResult
                        + ") occurred IllegalArgumentException.");
                realListener.onFinished(255, null);
                return;
            } catch (IllegalStateException e) {
                sdkLog.e(TAG, "AuthenticateResult.fromJson(authResult=" + authResult
                        + ") occurred IllegalStateException.");
                realListener.onFinished(255, null);
                return;
            }

            sdkLog.i(TAG, "sa " + errorCode);

            // errorCode can only be 0 here, because every non-zero code returned above.
            realListener.onFinished(errorCode, authenticateResult);
        }

        /**
         * Same checks, order and authenticate-result parsing as doReturnAuth, but delivered to a
         * BindListener. A listener of another type, such as an AuthenticateListener, gets no
         * callback.
         */
        private void doReturnBind(int operationCode, ResultDataArgs resultDataArgs,
                Object listener) {
            BindListener realListener = null;
            try {
                realListener = (BindListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            if (null == resultDataArgs) {
                realListener.onFinished(255, null);
                sdkLog.e(TAG, "invalid result");
                return;
            }

            if (operationCode != resultDataArgs.getOperationCode()) {
                realListener.onFinished(255, null);
                sdkLog.e(TAG, "Operation is not matched");
                return;
            }

            int errorCode = resultDataArgs.getErrorCode();
            if (errorCode != 0) {
                realListener.onFinished(errorCode, null);
                return;
            }

            String authResult = resultDataArgs.getAuthenticateResult();
            AuthenticateResult authenticateResult = null;
            try {
                authenticateResult = AuthenticateResult.fromJson(authResult);

            } catch (IllegalArgumentException e) {
                sdkLog.e(TAG, "AuthenticateResult.fromJson(authResult=" + authResult
                        + ") occurred IllegalArgumentException.");
                realListener.onFinished(255, null);
                return;
            } catch (IllegalStateException e) {
                sdkLog.e(TAG, "AuthenticateResult.fromJson(authResult=" + authResult
                        + ") occurred IllegalStateException.");
                realListener.onFinished(255, null);
                return;
            }

            sdkLog.i(TAG, "sb " + errorCode);

            realListener.onFinished(errorCode, authenticateResult);
        }

        /**
         * Prepare results carry no payload. After the listener, null and operation-code checks,
         * the service's code is passed through unchanged whether it is 0 or not, so only local
         * failures produce 255.
         */
        private void doReturnPrepareForAuth(int operationCode, ResultDataArgs resultDataArgs,
                Object listener) {
            PrepareForAuthenticateListener realListener = null;

            try {
                realListener = (PrepareForAuthenticateListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            if (null == resultDataArgs) {
                realListener.onFinished(255);
                sdkLog.e(TAG, "invalid result");
                return;
            }

            if (operationCode != resultDataArgs.getOperationCode()) {
                realListener.onFinished(255);
                sdkLog.e(TAG, "Operation is not matched");
                return;
            }

            int errorCode = resultDataArgs.getErrorCode();

            sdkLog.i(TAG, "spa " + errorCode);

            realListener.onFinished(errorCode);
        }

        /**
         * Behaves like doReturnPrepareForAuth, except that the listener must be a
         * PrepareForBindListener.
         */
        private void doReturnPrepareForBind(int operationCode, ResultDataArgs resultDataArgs,
                Object listener) {
            PrepareForBindListener realListener = null;

            try {
                realListener = (PrepareForBindListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            if (null == resultDataArgs) {
                realListener.onFinished(255);
                sdkLog.e(TAG, "invalid result");
                return;
            }

            if (operationCode != resultDataArgs.getOperationCode()) {
                realListener.onFinished(255);
                sdkLog.e(TAG, "Operation is not matched");
                return;
            }

            int errorCode = resultDataArgs.getErrorCode();

            sdkLog.i(TAG, "spb " + errorCode);

            realListener.onFinished(errorCode);
        }

        /**
         * Behaves like doReturnPrepareForAuth, except that the listener must be a
         * PrepareForUnbindListener.
         */
        private void doReturnPrepareForUnbind(int operationCode, ResultDataArgs resultDataArgs,
                Object listener) {
            PrepareForUnbindListener realListener = null;

            try {
                realListener = (PrepareForUnbindListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            if (null == resultDataArgs) {
                realListener.onFinished(255);
                sdkLog.e(TAG, "invalid result");
                return;
            }

            if (operationCode != resultDataArgs.getOperationCode()) {
                realListener.onFinished(255);
                sdkLog.e(TAG, "Operation is not matched");
                return;
            }

            int errorCode = resultDataArgs.getErrorCode();

            sdkLog.i(TAG, "spu " + errorCode);

            realListener.onFinished(errorCode);
        }

        /**
         * Unlike the handlers above, the null and operation-code checks throw into a single catch
         * block. That block also catches anything thrown while parsing the transaction JSON or
         * reading from the parsed result, so every such local failure becomes onFinished(255, 0,
         * 0L).
         */
        private void doReturnPrepareSimpleLoginApp(int operationCode,
                ResultDataArgs resultDataArgs, Object listener) {
            SimpleLogInTransactionListener realListener = null;

            try {
                realListener = (SimpleLogInTransactionListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            try {
                if (resultDataArgs == null) {
                    throw new Exception("invalid result");
                }
                if (operationCode != resultDataArgs.getOperationCode()) {
                    throw new Exception("Operation is not matched");
                }
                int errorCode = resultDataArgs.getErrorCode();
                // On code 0 the listener receives the expiry seconds and sent time from the parsed
                // result. A service error passes its code through, with 0 and 0L in the numeric
                // arguments.
                if (errorCode == 0) {
                    String authResult = resultDataArgs.getAuthenticateResult();
                    SimpleLoginTransactionResult result = SimpleLoginTransactionResult
                            .fromJson(authResult);

                    sdkLog.i(TAG, "mpa " + errorCode);

                    realListener.onFinished(errorCode, result.getExpireSec(),
                            result.getSentTime());
                } else {
                    sdkLog.e(TAG, "Error - " + ErrorCode.stringValueOf(errorCode));
                    realListener.onFinished(errorCode, 0, 0L);
                }
            } catch (Exception e) {
                sdkLog.e(TAG, "Exception - " + e.getMessage());
                realListener.onFinished(255, 0, 0L);
            }
        }

        /**
         * Same try/catch shape as doReturnPrepareSimpleLoginApp. On code 0 the payload is the
         * simple-login auth token read directly from the result with no further parsing; service
         * errors and local failures pass a null token.
         */
        private void doReturnSimpleLoginApp(int operationCode, ResultDataArgs resultDataArgs,
                Object listener) {
            SimpleLogInListener realListener = null;

            try {
                realListener = (SimpleLogInListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            try {
                if (resultDataArgs == null) {
                    throw new Exception("invalid result");
                }
                if (operationCode != resultDataArgs.getOperationCode()) {
                    throw new Exception("Operation is not matched");
                }
                int errorCode = resultDataArgs.getErrorCode();
                if (errorCode == 0) {
                    String authToken = resultDataArgs.getSimpleLoginAuthToken();

                    sdkLog.i(TAG, "ma " + errorCode);

                    realListener.onFinished(errorCode, authToken);
                } else {
                    sdkLog.e(TAG, "Error - " + ErrorCode.stringValueOf(errorCode));
                    realListener.onFinished(errorCode, null);
                }
            } catch (Exception e) {
                sdkLog.e(TAG, "Exception - " + e.getMessage());
                realListener.onFinished(255, null);
            }
        }

        /**
         * Differs from doReturnAuth in its payload. A non-zero service code is delivered with the
         * result's additional data instead of null, and code 0 delivers the callback-URL response
         * string as received, without JSON parsing. Local failures still give onFinished(255,
         * null).
         */
        private void doReturnTidAuth(int operationCode, ResultDataArgs resultDataArgs,
                Object listener) {
            TidAuthListener realListener = null;

            try {
                realListener = (TidAuthListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            if (null == resultDataArgs) {
                realListener.onFinished(255, null);
                sdkLog.e(TAG, "invalid result");
                return;
            }

            if (operationCode != resultDataArgs.getOperationCode()) {
                realListener.onFinished(255, null);
                sdkLog.e(TAG, "Operation is not matched");
                return;
            }

            int errorCode = resultDataArgs.getErrorCode();
            if (errorCode != 0) {
                realListener.onFinished(errorCode, resultDataArgs.getAdditionalData());
                return;
            }

            String authResult = resultDataArgs.getCallbackUrlResponse();

            sdkLog.i(TAG, "ti " + errorCode);

            realListener.onFinished(errorCode, authResult);
        }

        /**
         * Same checks, order and authenticate-result parsing as doReturnAuth, delivered to an
         * UnbindListener.
         */
        private void doReturnUnbind(int operationCode, ResultDataArgs resultDataArgs,
                Object listener) {
            UnbindListener realListener = null;
            try {
                realListener = (UnbindListener) listener;
            } catch (ClassCastException ignore) {
                sdkLog.e(TAG, "getting listener failed");
            }

            if (null == realListener) {
                sdkLog.e(TAG, "invalid listener");
                return;
            }

            if (null == resultDataArgs) {
                realListener.onFinished(255, null);
                sdkLog.e(TAG, "invalid result");
                return;
            }

            if (operationCode != resultDataArgs.getOperationCode()) {
                realListener.onFinished(255, null);
                sdkLog.e(TAG, "Operation is not matched");
                return;
            }

            int errorCode = resultDataArgs.getErrorCode();
            if (errorCode != 0) {
                realListener.onFinished(errorCode, null);
                return;
            }

            String authResult = resultDataArgs.getAuthenticateResult();
            AuthenticateResult authenticateResult = null;

            try {
                authenticateResult = AuthenticateResult.fromJson(authResult);
            } catch (IllegalArgumentException e) {
                sdkLog.e(TAG, "AuthenticateResult.fromJson(authResult=" + authResult
                        + ") occurred IllegalArgumentException.");
                realListener.onFinished(255, null);
                return;
            } catch (IllegalStateException e) {
                sdkLog.e(TAG, "AuthenticateResult.fromJson(authResult=" + authResult
                        + ") occurred IllegalStateException.");
                realListener.onFinished(255, null);
                return;
            }

            sdkLog.i(TAG, "su " + errorCode);

            realListener.onFinished(errorCode, authenticateResult);
        }

        @Override
        public void run() {
            // Dispatch the result to the listener type matching the operation code
            switch (mOperationCode) {
                // The stored operation code picks both the handler and the listener type it casts
                // to. Several codes share one handler here, and each handler still requires the
                // result's own code to equal the stored one.
                case OpCode.SAAS_AUTH:
                case OpCode.SAAS_SDUI_AUTH:
                case OpCode.CHANNEL_SAAS_AUTH:
                case OpCode.CHANNEL_SDUI_AUTH:
                    doReturnAuth(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                case OpCode.SAAS_BIND:
                case OpCode.SAAS_SDUI_BIND:
                case OpCode.CHANNEL_SAAS_BIND:
                case OpCode.CHANNEL_SDUI_BIND:
                    doReturnBind(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                case OpCode.SAAS_UNBIND:
                case OpCode.SAAS_SDUI_UNBIND:
                case OpCode.CHANNEL_SAAS_UNBIND:
                case OpCode.CHANNEL_SDUI_UNBIND:
                    doReturnUnbind(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                case OpCode.TID_AUTH:
                case OpCode.TID_APP_AUTH:
                    doReturnTidAuth(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                // The TID pre-auth codes share the plain prepare handler, so they report only a
                // code, unlike TID_AUTH and TID_APP_AUTH, which go to doReturnTidAuth.
                case OpCode.SAAS_PRE_AUTH:
                case OpCode.TID_PRE_AUTH:
                case OpCode.TID_APP_PRE_AUTH:
                case OpCode.CHANNEL_SAAS_PRE_AUTH:
                    doReturnPrepareForAuth(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                case OpCode.SAAS_PRE_BIND:
                case OpCode.CHANNEL_SAAS_PRE_BIND:
                    doReturnPrepareForBind(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                case OpCode.SAAS_PRE_UNBIND:
                case OpCode.CHANNEL_SAAS_PRE_UNBIND:
                    doReturnPrepareForUnbind(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                // The two MACI codes each have their own handler, because their listeners take a
                // transaction timing pair and a token string rather than an authenticate result.
                case OpCode.MACI_PRE_AUTH:
                    doReturnPrepareSimpleLoginApp(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                case OpCode.MACI_AUTH:
                    doReturnSimpleLoginApp(mOperationCode, mResultDataArgs, mAppListener);
                    break;

                // Unlisted codes only log an error, and the application's listener gets no
                // callback. A raw SAAS_AUTH_CMP_SIGNATURE never reaches this switch, because the
                // constructor maps it.
                default:
                    sdkLog.e(TAG, "op Code is invalid");
                    break;
            }
        }
    }

    /**
     * Called when the service process dies while this callback is registered. Instead of leaving
     * the request pending, it builds a result from mOperationCode and 255 and sends it through the
     * same runner as onResult, so the listener sees an ordinary failure. The runner's
     * operation-code check matches because the result is built from mOperationCode itself.
     */
    @Override
    public void binderDied() {
        sdkLog.e(TAG, "binderDied");
        /* To check whether Samsung Pass Framework was killed, Use Binder.DeathRecipient. */
        ResultDataArgs resultDataArgs = ResultDataArgs.newBuilder(
                mOperationCode, 255).build();

        // Death notices arrive on a binder thread, so the runner is posted to the main looper and
        // the listener is called there.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new SvcAuthenticationRunner(mOperationCode, resultDataArgs, mAppListener));
    }

    /**
     * Invoked by the service through the binder with the result as JSON. A parse failure of either
     * caught type leaves resultDataArgs null, and that null is still dispatched, so the listener
     * receives 255 instead of nothing.
     */
    @Override
    public void onResult(String resultJson) {
        ResultDataArgs resultDataArgs = null;

        try {
            resultDataArgs = ResultDataArgs.fromJson(resultJson);
        } catch (IllegalArgumentException e) {
            sdkLog.e(TAG, "ResultDataArgs.fromJson(result=" + resultJson
                    + ") occurred IllegalArgumentException.");
        } catch (IllegalStateException e) {
            sdkLog.e(TAG, "ResultDataArgs.fromJson(result=" + resultJson
                    + ") occurred IllegalStateException.");
        }

        // For error code 21, only a warning is logged. The death recipient stays registered and
        // nothing is posted, so the listener is not called for this result. The request stays open
        // until a later onResult or binderDied, if either arrives.
        if (resultDataArgs != null &&
                21 == resultDataArgs
                        .getErrorCode()) {
            sdkLog.w(TAG, "Need to update samsung pass framework!");
        } else {
            // Removing the death recipient before posting means that a service death after this
            // point no longer produces a second, synthesized 255 callback for this request.
            PassConnector.getInstance().removeDeathRecipient(this);

            // Binder callbacks run on a binder thread. Posting to the main looper delivers the
            // listener call on the main thread, after the messages already queued there.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new SvcAuthenticationRunner(
                    mOperationCode, resultDataArgs, mAppListener));
        }
    }
}
