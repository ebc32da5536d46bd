package com.solnoren.kbbank.base.webinterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A plug-in's answer to the page: its status, an optional code and its data, written out as the call
 * of the page's callback function, e.g. cb({"status":"OK","data":{...}}).
 * The plug-ins name that one conversion in many ways; each name below writes the same script.
 */
public class WebinterfaceResult {

    public enum Status { OK, ERROR }

    private final Status status;
    private final Object code;
    private final Object data;

    public WebinterfaceResult(Status status) {
        this(status, null, null);
    }

    public WebinterfaceResult(Status status, JSONObject data) {
        this(status, null, data);
    }

    public WebinterfaceResult(Status status, String data) {
        this(status, null, data);
    }

    public WebinterfaceResult(Status status, int code) {
        this(status, code, null);
    }

    public WebinterfaceResult(Status status, int code, String data) {
        this(status, (Object) code, data);
    }

    public WebinterfaceResult(Status status, String code, String data) {
        this(status, (Object) code, data);
    }

    private WebinterfaceResult(Status status, Object code, Object data) {
        this.status = status;
        this.code = code;
        this.data = data;
    }

    /** The result as JSON: status, and code and data where given. */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status.name());
            json.putOpt("code", code);
            json.putOpt("data", data);
        } catch (JSONException e) {
            // keys are not null and values are JSON types
        }
        return json;
    }

    /** The script that hands the result to the page's callback. */
    public String toScript(String callback) {
        return callback + "(" + toJson() + ");";
    }

    public String toErrorScript(String callback) { return toScript(callback); }
    public String toSuccessScript(String callback) { return toScript(callback); }
    public String toStatusScript(String callback) { return toScript(callback); }
    public String toScriptForClass(String callback) { return toScript(callback); }
    public String toCallbackScript(String callback) { return toScript(callback); }
    public String toFailureCallbackScript(String callback) { return toScript(callback); }
    public String toCallback(String callback) { return toScript(callback); }
    public String toErrorCallback(String callback) { return toScript(callback); }
    public String toJsCallback(String callback) { return toScript(callback); }
    public String toJsErrorCallback(String callback) { return toScript(callback); }
    public String toCallbackString(String callback) { return toScript(callback); }
    public String toResultString(String callback) { return toScript(callback); }
    public String toResultScript(String callback) { return toScript(callback); }
    public String toSuccessString(String callback) { return toScript(callback); }
    public String toErrorString(String callback) { return toScript(callback); }
    public String toOkResponse(String callback) { return toScript(callback); }
    public String toErrorResponse(String callback) { return toScript(callback); }
    public String buildJsResponse(String callback) { return toScript(callback); }
    public String buildSuccessResponse(String callback) { return toScript(callback); }
    public String buildErrorResponse(String callback) { return toScript(callback); }
    public String buildCallback(String callback) { return toScript(callback); }
    public String buildErrorCallback(String callback) { return toScript(callback); }
}
