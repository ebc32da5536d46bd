package com.solnoren.kbbank.util.sns.kakao;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the KakaoTalk link of one message: a text, an image and an app button, each at most once.
 */
public class KakaoTalkLinkMessageBuilder {
    private final String appKey;
    private final String appVersion;
    private final JSONArray objects = new JSONArray();
    private boolean hasText;
    private boolean hasImage;
    private boolean hasButton;

    KakaoTalkLinkMessageBuilder(String appKey, String appVersion) {
        this.appKey = appKey;
        this.appVersion = appVersion;
    }

    public KakaoTalkLinkMessageBuilder addText(String text) throws KakaoParameterException {
        if (hasText) {
            throw new KakaoParameterException("text was already added");
        }
        if (text == null || text.length() == 0) {
            throw new KakaoParameterException("text is empty");
        }
        addObject(new String[]{"objtype", "label", "text", text});
        hasText = true;
        return this;
    }

    public KakaoTalkLinkMessageBuilder addImage(String src, int width, int height) throws KakaoParameterException {
        if (hasImage) {
            throw new KakaoParameterException("image was already added");
        }
        if (src == null || src.length() == 0) {
            throw new KakaoParameterException("image source is empty");
        }
        addObject(new String[]{"objtype", "image", "src", src, "width", String.valueOf(width), "height", String.valueOf(height)});
        hasImage = true;
        return this;
    }

    public KakaoTalkLinkMessageBuilder addAppButton(String text, JSONObject appAction) throws KakaoParameterException {
        if (hasButton) {
            throw new KakaoParameterException("button was already added");
        }
        if (text == null || text.length() == 0) {
            throw new KakaoParameterException("button text is empty");
        }
        JSONObject button = addObject(new String[]{"objtype", "button", "text", text});
        try {
            button.put("action", appAction);
        } catch (JSONException e) {
            throw new KakaoParameterException(e.getMessage());
        }
        hasButton = true;
        return this;
    }

    /** The link that KakaoTalk opens: kakaolink://send with the app's key and version and the message parts. */
    public String build() throws KakaoParameterException {
        if (objects.length() == 0) {
            throw new KakaoParameterException("the message is empty");
        }
        return new Uri.Builder().scheme("kakaolink").authority("send")
                .appendQueryParameter("appkey", appKey)
                .appendQueryParameter("appver", appVersion)
                .appendQueryParameter("objs", objects.toString())
                .build().toString();
    }

    private JSONObject addObject(String[] keysAndValues) throws KakaoParameterException {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new KakaoParameterException(e.getMessage());
        }
        objects.put(object);
        return object;
    }
}
