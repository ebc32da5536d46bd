package com.solnoren.kbbank.webinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import com.solnoren.kbbank.util.sns.kakao.AppActionBuilder;
import com.solnoren.kbbank.util.sns.kakao.AppActionInfoBuilder;
import com.solnoren.kbbank.util.sns.kakao.KakaoLink;
import com.solnoren.kbbank.util.sns.kakao.KakaoParameterException;
import com.solnoren.kbbank.util.sns.kakao.KakaoTalkLinkMessageBuilder;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The KakaoTalk link that the share plug-ins build (SNSManager.sendKakaoTalkMessage's steps). */
@RunWith(RobolectricTestRunner.class)
public class WebinterfacesKakaoLinkTest {

    @Test
    public void messageWithTextImageAndAppButtonGoesToKakaoTalk() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        // the app's Kakao key, as the manifest's meta-data holds it
        ApplicationInfo info = shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).applicationInfo;
        info.metaData = new Bundle();
        info.metaData.putString(KakaoLink.APP_KEY_META_DATA, "app-key");

        KakaoLink kakaoLink = KakaoLink.getKakaoLink(host);
        KakaoTalkLinkMessageBuilder builder = kakaoLink.createMessageBuilder();
        builder.addText("A new notice");
        builder.addImage("https://example.invalid/a.png", 80, 120);
        builder.addAppButton("Open", new AppActionBuilder()
                .addActionInfo(AppActionInfoBuilder.createAndroidBuilder().setUrl("kbbank://main").setParam("page=1").build())
                .addActionInfo(AppActionInfoBuilder.createIosBuilder().setUrl("kbbank://main").build()).build());
        kakaoLink.sendMessage(builder.build(), host);

        Intent sent = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri link = sent.getData();
        assertEquals("kakaolink", link.getScheme());
        assertEquals("app-key", link.getQueryParameter("appkey"));
        JSONArray objects = new JSONArray(link.getQueryParameter("objs"));
        assertEquals(3, objects.length());
        assertEquals("120", objects.getJSONObject(1).getString("height"));
        assertEquals("android", objects.getJSONObject(2).getJSONObject("action").getJSONArray("actioninfo")
                .getJSONObject(0).getString("os"));
    }

    @Test
    public void partsAreCheckedAndTheAppKeyIsNeeded() throws Exception {
        WebinterfacesHost host = WebinterfacesHost.start();
        try {
            KakaoLink.getKakaoLink(host);
            fail();
        } catch (KakaoParameterException e) {
            assertTrue(e.getMessage().contains(KakaoLink.APP_KEY_META_DATA));
        }
    }
}
