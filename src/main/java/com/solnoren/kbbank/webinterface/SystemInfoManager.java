package com.solnoren.kbbank.webinterface;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.quaronia.nicecertmanager.NiceUsimManager;
import com.solnoren.kbbank.base.webinterface.NoServiceFoundException;
import com.solnoren.kbbank.base.webinterface.WebinterfaceBase;
import com.solnoren.kbbank.base.webinterface.WebinterfaceResult;
import com.solnoren.starpush.R;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the page the phone's USIM information (carrier, number, IMEI, ICCID, IMSI) that
 * {@link NiceUsimManager} collects; asks for the phone permission first.
 */
public class SystemInfoManager extends WebinterfaceBase {
    public static final String TAG = "SystemInfoManager";
    public static final String ACTION_GET_USIM_INFO = "getUsimInfo";

    public String callbackId;
    public NiceUsimManager niceUsimManager;

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public void dispatch(String action, JSONObject json, String callbackId) throws NoServiceFoundException {
        if (!ACTION_GET_USIM_INFO.equals(action)) {
            throw new NoServiceFoundException(action);
        }
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.usim_info_permission_msg)
                    .setPositiveButton(R.string.usim_info_settings, new SystemInfoManagerSettingsClickListener(this))
                    .setNegativeButton(android.R.string.cancel, SystemInfoManagerCancelClickListener.INSTANCE)
                    .show();
            return;
        }
        this.callbackId = callbackId;
        this.niceUsimManager = new NiceUsimManager(new SystemInfoManagerDeviceInfoCallback(this, new JSONObject()),
                activity, "", "", "");
    }

    /** The result, on the page's thread. */
    public static void sendResult(SystemInfoManager manager, String callbackId, JSONObject result) {
        manager.webView.loadUrl("javascript:" + new WebinterfaceResult(WebinterfaceResult.Status.OK, result).toScript(callbackId));
    }

    /** NiceUsimManager has collected the USIM information (on its timer thread). */
    public static void onDeviceInfo(SystemInfoManager manager, JSONObject result, boolean done) {
        try {
            JSONObject info = new JSONObject(manager.niceUsimManager.getDeviceInfo());
            for (Iterator<String> keys = info.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, info.get(key));
            }
        } catch (JSONException e) {
            // getDeviceInfo always gives a JSON object
        }
        manager.activity.runOnUiThread(new SystemInfoManagerResultTask(manager, manager.callbackId, result));
    }

    /** "Settings": the app's page in the system settings, where the permission is given. */
    public static void onSettingsClick(SystemInfoManager manager, DialogInterface dialog, int which) {
        dialog.dismiss();
        manager.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", manager.activity.getPackageName(), null)));
    }

    /** "Cancel" */
    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
