package com.solnoren.kbbank.util.sns.kakao;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * Sends a message to KakaoTalk as a link: the app's Kakao key comes from the manifest's meta-data.
 */
public class KakaoLink {
    public static final String APP_KEY_META_DATA = "com.kakao.sdk.AppKey";

    private final String appKey;
    private final String appVersion;

    private KakaoLink(String appKey, String appVersion) {
        this.appKey = appKey;
        this.appVersion = appVersion;
    }

    public static KakaoLink getKakaoLink(Context context) throws KakaoParameterException {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String appKey = metaData == null ? null : metaData.getString(APP_KEY_META_DATA);
            if (appKey == null || appKey.length() == 0) {
                throw new KakaoParameterException("no Kakao app key in the manifest's meta-data " + APP_KEY_META_DATA);
            }
            return new KakaoLink(appKey, packageManager.getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new KakaoParameterException(e.getMessage());
        }
    }

    public KakaoTalkLinkMessageBuilder createKakaoTalkLinkMessageBuilder() {
        return new KakaoTalkLinkMessageBuilder(appKey, appVersion);
    }

    public KakaoTalkLinkMessageBuilder createMessageBuilder() {
        return createKakaoTalkLinkMessageBuilder();
    }

    public void sendMessage(String linkMessage, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(linkMessage));
        context.startActivity(intent);
    }
}
