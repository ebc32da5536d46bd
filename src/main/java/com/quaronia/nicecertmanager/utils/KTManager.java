/*
 * Runs a USIM library session. The constructor records the device line number when
 * READ_PHONE_STATE is granted and starts the library. Once the library's asynchronous connection
 * callback fires, it fetches a version and a handle, probes a channel, and then either records a
 * status or asks for carrier privilege. Every outcome is written to the single resultCode string,
 * which callers poll through getResultCodeKT; it stays "" until something sets it. getIccid and
 * getImei reuse the handle filled during connection, so they depend on onServiceConnected having
 * run, and finishKT ends the library session.
 */
package com.quaronia.nicecertmanager.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;

public class KTManager {

    private static final String PACKAGE_NAME = "com.kt.ollehusimmanager";
    private long mRetVal;
    private Context mContext;
    /**
     * Status shared by every path, where the last write wins: "" until set, then "00", "01", "15"
     * or "18".
     */
    private String resultCode = "";
    private String ufinKey = "";

    private UsimLib usimLib = new UsimLib();
    /**
     * Out-buffer that UFIN_GetHandle fills in onServiceConnected and every later UFIN call takes;
     * nHandleLen is a one-element out-parameter for its length.
     */
    private byte[] bHandle = new byte[57];
    private int[] nHandleLen = new int[1];

    private String mPhoneNum = "";


    public KTManager(Context mContext, String ufinKey) {
        this.mContext = mContext;

        // Without the permission the number stays "", so the 7010 paths later report "01" instead
        // of requesting privilege by number.
        if (isPermissionCheck()) {
            try {
                String line1Number = getTelephonyManager().getLine1Number();
                if (line1Number != null && line1Number.length() >= 3) {
                    // Replaces the first three characters with "0", e.g. "+82101234" becomes
                    // "0101234"; a number of exactly three characters yields just "0".
                    mPhoneNum = "0" + line1Number.substring(3);
                }
            } catch (SecurityException err) {
                mPhoneNum = "";
            }
        }

        this.ufinKey = ufinKey;
        // ufinConnection is a field initializer, so it is already assigned here although declared
        // further down. This call writes no status; outcomes come through its callbacks.
        usimLib.UFIN_Initialize(mContext, ufinKey, true, ufinConnection);

    }


    private UFinConnection ufinConnection = new UFinConnection() {

        @Override
        public void onServiceConnected() {
            // get version

            StringBuilder szVersion = new StringBuilder();
            // The version call's return code, not the handle call's, selects the status branch
            // below.
            long nRet = usimLib.UFIN_GetVersion(szVersion);

            // get handle
            mRetVal = usimLib.UFIN_GetHandle(bHandle, nHandleLen);
            // channelOpen runs before the branch, so any "01" it sets is replaced wherever a
            // branch writes a code; on the privilege-request paths, which write nothing, it
            // remains.
            channelOpen();

            if (nRet == 7004L) {
                setResultCodeKT("15");
            } else if (nRet == 7000L) {
                setResultCodeKT("15");
            } else if (nRet == 0L) {
                // Missing privileges are requested with handler, whose handleMessage turns reply
                // 200 into "18"; no status is written here in the meantime.
                if (usimLib.UFIN_hasCarrierPrivileges(bHandle) == false)
                    usimLib.UFIN_RequestCarrierPrivilege(bHandle, handler);
                else
                    setResultCodeKT("00");
            } else if (nRet == 7700L) {
                usimLib.UFIN_RequestCarrierPrivilege(bHandle, handler);
            } else if (nRet == 7010L) {
                // For 7010 privilege can only be requested by phone number, so an empty number
                // ends in "01".
                if (!mPhoneNum.equals("")) {
                    usimLib.UFIN_RequestCarrierPrivilege(mPhoneNum, handler);
                } else {
                    setResultCodeKT("01");
                }
            } else {
                setResultCodeKT("01");
            }

        }

        @Override
        public void onServiceConnectFail(String code) {
            // Failure codes come as strings here rather than longs, but 7000 and 7004 still map to
            // "15" as in onServiceConnected.
            if ("7000".equals(code)) {
                setResultCodeKT("15");
            } else if ("7004".equals(code)) {
                setResultCodeKT("15");
            } else {
                setResultCodeKT("01");
            }
        }
    };

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // carrier privilege request response
            if (msg.what == 200) {
                setResultCodeKT("18");
            }
        }
    };

    private void channelOpen() {
        byte[] pChannelID = new byte[1];
        int[] nPChannelIdLen = new int[1];
        // Probe open on the handle; on return 0 the channel is closed again at once.
        long nRet = usimLib.UFIN_Open(bHandle, pChannelID, nPChannelIdLen);

        if (nRet == 0L) {
            // close
            usimLib.UFIN_Close(bHandle, pChannelID[0]);

        } else if (nRet == 4L) {
            // close
            usimLib.UFIN_Close(bHandle, pChannelID[0]);

            // Return 4 takes a second route: close, then send a fixed five-byte command directly
            // through UFIN_Transmit.
            byte[] pCommand = new byte[512];
            byte[] pResponse = new byte[512];
            int[] pResponseLen = new int[1];

            pCommand[0] = 0x00;
            pCommand[1] = 0x70;
            pCommand[2] = 0x00;
            pCommand[3] = 0x00;
            pCommand[4] = 0x01;

            nRet = usimLib.UFIN_Transmit(bHandle, pCommand, 5, pResponse, pResponseLen);
            if (nRet == 0L) {
                // The reply counts only when its last two bytes are 0x90 then 0x00; its first byte
                // is then used as the channel id to close. Any other reply leaves resultCode
                // untouched.
                if (pResponse[pResponseLen[0] - 2] == (byte) 0x90 && pResponse[pResponseLen[0] - 1] == (byte) 0x00) {
                    pChannelID[0] = pResponse[0];
                    // close
                    usimLib.UFIN_Close(bHandle, pChannelID[0]);
                } else {
                    String szRecvData = new String();
                    for (int i = 0; i < pResponseLen[0]; i++) {
                        szRecvData += " " + (int) pResponse[i];
                    }
                }
            } else {
                setResultCodeKT("01");
            }
        } else {
            setResultCodeKT("01");
        }
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private void install(Context context) {
        PackageManager mPm = context.getPackageManager();
        try {
            mPm.getApplicationInfo(PACKAGE_NAME.toLowerCase(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + PACKAGE_NAME)));
        }
    }

    private boolean isPermissionCheck() {

        int camPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);
        return camPermission == PackageManager.PERMISSION_GRANTED;
    }

    private void setResultCodeKT(String code) {
        this.resultCode = code;
    }

    /**
     * Ends the library session begun by UFIN_Initialize in the constructor.
     */
    public void finishKT() {
        usimLib.UFIN_Finalize();
    }

    public String getIccid() {

        byte[] szICCID = new byte[64];
        int[] nICCIDLen = new int[1];
        String iccid = "";
        // nICCIDLen receives how many of the 64 buffer bytes are valid.
        long nRet = usimLib.UFIN_GetICCID(bHandle, szICCID, nICCIDLen);
        if (nRet == 0) {
            // The String spans the whole buffer, so only the first nICCIDLen characters are kept
            // below.
            String iccidStr = new String(szICCID);
            // Normalises to 19 characters: a 20-character ICCID drops its last character and a
            // 19-character one is kept. Any other length, like a failed read, returns "01" and
            // stores it as status, so callers must treat "01" as an error value.
            if (nICCIDLen[0] == 20) {
                iccid = iccidStr.substring(0, nICCIDLen[0] - 1);
            } else if (nICCIDLen[0] == 19) {
                iccid = iccidStr.substring(0, nICCIDLen[0]);
            } else {
                setResultCodeKT("01");
                iccid = "01";
            }
        } else {
            setResultCodeKT("01");
            iccid = "01";
        }

        return iccid;
    }

    public String getImei() {
        // IMEI 조회
        StringBuilder szIMEI = new StringBuilder();
        // The return value mixes data and status: the IMEI text on 0, otherwise "15", "20" or
        // "01".
        long nRet = usimLib.UFIN_getImei(bHandle, szIMEI);
        if (nRet == 0) {
            return szIMEI.toString();
        } else if (nRet == 7004L) {
            setResultCodeKT("15");
            return "15";
        } else if (nRet == 7700L) {
            usimLib.UFIN_RequestCarrierPrivilege(bHandle, handler);
            // 7700 requests privilege and returns "20" without writing resultCode; the handler may
            // later set "18".
            return "20";
        } else if (nRet == 7010L) {
            if (!mPhoneNum.equals("")) {
                usimLib.UFIN_RequestCarrierPrivilege(mPhoneNum, handler);
            } else {
                setResultCodeKT("01");
            }
            // "20" is returned even when the empty phone number meant no request was sent and "01"
            // was stored.
            return "20";
        } else {
            // Unknown codes return "01" but, unlike getIccid, leave resultCode unchanged.
            return "01";
        }
    }

    public String getResultCodeKT() {
        return resultCode;
    }
}
