/*
 * Handles the result of a KakaoLink send for SNSManager. On failure it prints the error and, only
 * when KakaoTalk is reported as not installed, loads an ERROR script with a localized message into
 * the manager's WebView for the stored callback. Success does nothing.
 */
package com.solnoren.kbbank.webinterface;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.exception.KakaoException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.R;

import unnamed.StringDecoder;

public class SNSManagerKakaoLinkCallback extends ResponseCallback<KakaoLinkResponse> {
    /**
     * The manager supplies the WebView and the activity used for string lookup; the callback names
     * the page function that receives the error.
     */
    public final SNSManager  manager;
    public final String      callback;

    public SNSManagerKakaoLinkCallback(final SNSManager manager, final String      callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(final ErrorResult errorResult) {
        try {
                try {
					// If getException returns null, this call throws a NullPointerException, which
					// the inner catch handles.
					errorResult.getException().printStackTrace();

					Exception exception = errorResult.getException();
                    // Only the not-installed error type produces a reply to the page; other
                    // failures are only printed.
                    if (exception != null && exception instanceof KakaoException && ((KakaoException)exception).getErrorType() == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
						// The string resource is chosen by comparing a decoded number with a fixed
						// resource-range value.
						SNSManager.getWebView(this.manager)	.loadUrl	(StringDecoder.	 decryptBytesScrambled	   (-215089151, new byte[]{}, -759663368)+new WebinterfaceResult(WebinterfaceResult.Status.ERROR,SNSManager.getToastActivity(this.manager).getString(Integer.parseInt(StringDecoder.decryptBytesHashed(-1677116630, 1603722622, new byte[]{})) <= 2131494034 ? R.string.kakao_install_error_msg : R.string.kakao_message)).toScript(this.callback));
					}
                } catch (Exception ignore) {
                    // Exceptions from building the reply are handled by invoking a no-argument
                    // method on them found by name; anything escaping that goes through rethrow.
                    ignore.getClass().getMethod(StringDecoder.  decryptBytesHashed    (-244629053, -165171452, new byte[]{}), new Class[Integer.parseInt(StringDecoder.  decryptBytesTwisted  (732495256, 1520943755, new byte[]{-116}, -1066206547, 2120996053)) > 1 ? 1 : 0]).invoke(ignore, new Object[Integer.parseInt(StringDecoder.    decryptBytesTwisted    (732495256, 1520943755, new byte[]{-116}, -1066206547, 2120996053)) > 1 ? 1 : 0 ]);
                }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty, so the page gets no callback when the send succeeds.
     */
    @Override
    public void onSuccess(final KakaoLinkResponse kakaoLinkResponse) {

    }

    /** 검사 예외를 선언 없이 그대로 다시 던진다. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the throwable unchanged without declaring checked types.
        throw (T) thrown;
    }

}
