package com.fendetra.fidota.util;

import android.content.Context;

import com.fendetra.android.core.CertToolkitMgr;
import com.fendetra.androidustk;
import com.fendetra.exception.InitializeException;
import com.fendetra.fidota.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The FIDO library's licence check. It sets up the certificate toolkit with the licence key and asks
 * it for the licence issued under that key; the licence names the company and the package it is
 * issued to. Without an issued licence for this package the result is FAIL.
 */
public class LicenseCheck {

    /**
     * @return "Result" (SUCCESS or FAIL) and, on success, "CompanyCode"
     */
    public Map<String, String> verifyLicense(Context context, String licenseKey, String packageName, String signKey, int resId) {
        Map<String, String> result = new HashMap<String, String>();
        result.put(Constants.RESULT, Constants.FAIL);

        try {
            CertToolkitMgr.SetAppInfo(context, licenseKey);
            String issued = androidustk.getLicenseInfo(licenseKey);
            if (issued == null) {
                return result;
            }

            JSONObject licence = new JSONObject(issued);
            String licensedPackage = packageName != null ? packageName : context.getPackageName();
            if (!licensedPackage.equals(licence.optString("PackageName"))) {
                return result;
            }
            result.put(Constants.COMPANY_CODE, licence.optString(Constants.COMPANY_CODE));
            result.put(Constants.RESULT, Constants.SUCCESS);
        } catch (InitializeException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
