package com.solnoren.kbbank.webinterface;

import android.webkit.WebView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;

import org.json.JSONObject;

/**
 * Shares an image of the page: downloads it ({@link DeviceResourceDownloadImage}), keeps it in the
 * external cache and offers it to the apps that take an image.
 */
public class DeviceResource extends WebinterfaceBase {
    public static final String TAG = "DeviceResource";
    public static final String ACTION_SHARE_IMAGE = "shareImage";

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public void dispatch(String action, final JSONObject json, final String callbackId) throws NoServiceFoundException {
        if (!ACTION_SHARE_IMAGE.equals(action)) {
            throw new NoServiceFoundException(action);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showProgressBar();
                new DeviceResourceDownloadImage(DeviceResource.this, json.optString("url"), json.optString("label"),
                        json.optString("value"), callbackId).execute();
            }
        });
    }

    public static CommonActivity getActivity(DeviceResource deviceResource) {
        return deviceResource.activity;
    }

    public static CommonActivity getActivityRef(DeviceResource deviceResource) {
        return deviceResource.activity;
    }

    public static CommonActivity getHostActivityRef(DeviceResource deviceResource) {
        return deviceResource.activity;
    }

    public static CommonActivity getActivityHandle(DeviceResource deviceResource) {
        return deviceResource.activity;
    }

    public static CommonActivity getActivityHolder(DeviceResource deviceResource) {
        return deviceResource.activity;
    }

    public static CommonActivity getActivityHost(DeviceResource deviceResource) {
        return deviceResource.activity;
    }

    public static WebView getWebView(DeviceResource deviceResource) {
        return deviceResource.webView;
    }

    public static WebView getWebViewRef(DeviceResource deviceResource) {
        return deviceResource.webView;
    }
}
