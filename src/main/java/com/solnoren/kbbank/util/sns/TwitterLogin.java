package com.solnoren.kbbank.util.sns;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnoren.kbbank.base.util.LogUtil;

/**
 * Twitter's sign-in page in a dialog. When the page hands back the OAuth verifier (or the user declines),
 * the dialog closes and the listener gets the result, on a thread of its own: it goes on to the network.
 */
public class TwitterLogin extends Dialog {
    public static final String PARAM_VERIFIER = "oauth_verifier";
    public static final String PARAM_DENIED = "denied";

    public final String authUrl;
    public final SNSTwitter.TwitterLoginListener listener;
    public WebView webView;

    public TwitterLogin(Activity activity, String authUrl, SNSTwitter.TwitterLoginListener listener) {
        super(activity);
        this.authUrl = authUrl;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleRedirect(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                listener.onLoginMessage(description);
            }
        });
        setContentView(webView);
        webView.loadUrl(authUrl);
    }

    /** Closes the dialog on the page that carries the verifier or the refusal; other pages load as usual. */
    public boolean handleRedirect(String url) {
        Uri uri = Uri.parse(url);
        String verifier = uri.getQueryParameter(PARAM_VERIFIER);
        if (verifier != null) {
            finish(SNSTwitter.TwitterLoginListener.STATUS_SUCCESS, verifier);
            return true;
        }
        String denied = uri.getQueryParameter(PARAM_DENIED);
        if (denied != null) {
            finish(SNSTwitter.TwitterLoginListener.STATUS_FAILURE, denied);
            return true;
        }
        return false;
    }

    private void finish(final int resultCode, final String result) {
        dismiss();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onLoginResult(resultCode, result);
                } catch (Exception e) {
                    LogUtil.logException(SNSTwitter.TAG, String.valueOf(e.getMessage()), e);
                }
            }
        }).start();
    }
}
