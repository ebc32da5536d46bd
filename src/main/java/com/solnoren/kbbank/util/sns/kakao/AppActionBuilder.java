package com.solnoren.kbbank.util.sns.kakao;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The action of an app button: one {@link AppActionInfoBuilder} result per OS.
 */
public class AppActionBuilder {
    private final JSONArray actionInfos = new JSONArray();

    public AppActionBuilder addActionInfo(JSONObject actionInfo) {
        actionInfos.put(actionInfo);
        return this;
    }

    public JSONObject build() {
        JSONObject action = new JSONObject();
        try {
            action.put("type", "app");
            action.put("actioninfo", actionInfos);
        } catch (JSONException e) {
            // keys are not null
        }
        return action;
    }
}
