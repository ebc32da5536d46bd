// Stands in for the Kakao SDK's com.kakao.kakaolink.v2.KakaoLinkService (not served): sends a message template to KakaoTalk.
package com.kakao.kakaolink.v2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.exception.KakaoException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the KakaoTalk link of a message template (its id and arguments) and hands it to the KakaoTalk
 * app. Without KakaoTalk on the device the callback gets KAKAOTALK_NOT_INSTALLED.
 */
public class KakaoLinkService {
    public static final String KAKAOTALK_PACKAGE = "com.kakao.talk";
    private static final KakaoLinkService instance = new KakaoLinkService();

    public static KakaoLinkService getInstance() {
        return instance;
    }

    public void sendCustom(Context context, String templateId, Map<String, String> templateArgs,
                           ResponseCallback<KakaoLinkResponse> callback) {
        if (templateId == null || templateId.length() == 0) {
            callback.onFailure(new ErrorResult(new KakaoException(KakaoException.ErrorType.ILLEGAL_ARGUMENT, "template id is empty")));
            return;
        }
        try {
            context.getPackageManager().getPackageInfo(KAKAOTALK_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onFailure(new ErrorResult(new KakaoException(KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED, "KakaoTalk is not installed")));
            return;
        }
        Uri link = new Uri.Builder().scheme("kakaolink").authority("send")
                .appendQueryParameter("template_id", templateId)
                .appendQueryParameter("template_args", new JSONObject(templateArgs == null ? new HashMap<String, String>() : templateArgs).toString())
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, link).setPackage(KAKAOTALK_PACKAGE);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        callback.onSuccess(new KakaoLinkResponse(link));
    }
}
