package com.solnoren.kbbank.util.sns.kakao;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What an app button does on one OS: the url it opens there and the parameter handed to the app.
 */
public class AppActionInfoBuilder {
    private final String os;
    private String url;
    private String param;

    private AppActionInfoBuilder(String os) {
        this.os = os;
    }

    public static AppActionInfoBuilder createAndroidBuilder() {
        return new AppActionInfoBuilder("android");
    }

    public static AppActionInfoBuilder createIosBuilder() {
        return new AppActionInfoBuilder("ios");
    }

    public AppActionInfoBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public AppActionInfoBuilder setParam(String param) {
        this.param = param;
        return this;
    }

    public JSONObject build() {
        JSONObject info = new JSONObject();
        try {
            info.put("os", os);
            info.putOpt("executeurl", url);
            info.putOpt("execparam", param);
        } catch (JSONException e) {
            // keys are not null
        }
        return info;
    }
}
