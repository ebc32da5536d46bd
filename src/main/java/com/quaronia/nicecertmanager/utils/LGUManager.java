/*
 * Drives a three-stage asynchronous startup of a TsmClient. The constructor requests a version
 * check, and a 1001 answer creates and connects the client. After that, an agent state of 2000
 * sets "00" and requests IMEI, SIM serial and subscriber id. Those answers reach
 * mCommonApiListener, which caches them in fields the getters return, so each getter yields ""
 * until its callback has fired. Every stage writes its outcome to the shared resultCode string,
 * the last write winning, and finishLGU disconnects the client if one was created.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.Context;

import com.priralio.usimlib.AgentStateListener;
import com.priralio.usimlib.CommonApiRequestListener;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmUtil;

import org.json.JSONObject;

public class LGUManager {

    private Context mContext;
    private TsmClient mClient;
    /**
     * Last status written by any listener; "" until the first one reports.
     */
    private String resultCode = "";
    private String lguKey = "";
    private String mIccid = "";
    private String mImei = "";
    private String mImsi = "";

    boolean mServiceConnected;

    public LGUManager(Context mContext, String mauthKey) {
        this.mContext = mContext;

        this.lguKey = mauthKey;
        TsmUtil.setVersionCheckServerType(0);
        // Nothing connects until listener.onVersionCheck receives 1001 and calls lguInitialize.
        TsmUtil.requestVersionCheck(mContext, listener);

    }

    private TsmClientConnectListener mConnectListener = new TsmClientConnectListener() {
        @Override
        public void onServiceConnected() {
            mServiceConnected = true;

            // Only state 2000 goes on to request device data.
            int nAgentState = mClient.requestAgentState();
            switch (nAgentState) {
                case 2000:
                    setResultCodeLGU("00");
                    // The answers are stored by onRequestImei, onRequestSimSerialNumber and
                    // onRequestSubscriberId below; an exception is ignored and leaves the "00"
                    // just set.
                    try {
                    mClient.requestImei();
                    mClient.requestSimSerialNumber();
                    mClient.requestSubscriberId();
                    } catch (Exception err) {

                    }
                    break;
                case 2001:
                    setResultCodeLGU("01");
                    break;
                // 2002 writes nothing, so resultCode keeps its previous value, "" if no listener
                // has reported yet.
                case 2002:
                    break;
                default:
                    setResultCodeLGU("01");
                    break;
            }

        }

        @Override
        public void onServiceConnectFail() {
            setResultCodeLGU("01");

            mServiceConnected = false;

        }
    };

    private AgentStateListener mStateListener = new AgentStateListener() {

        @Override
        public void onRequestState(int resultState) {

            // Every state reported here, 2000 included, maps to "01", so a state callback
            // overrides an earlier "00".
            switch (resultState) {
                case 2000:
                    setResultCodeLGU("01");
                    break;
                case 2001:
                    setResultCodeLGU("01");
                    break;
                case 2003:
                    setResultCodeLGU("01");
                    break;
                case 2004:
                    setResultCodeLGU("01");
                    break;
                case 2005:
                    setResultCodeLGU("01");
                    break;
                case 2007:
                    setResultCodeLGU("01");
                    break;
                default:
                    setResultCodeLGU("01");
                    break;

            }
        }

        @Override
        public void onProgressChanged(JSONObject progressData) {
        }
    };


    TsmUtil.VersionCheckListener listener = new TsmUtil.VersionCheckListener() {
        @Override
        public void onVersionCheck(JSONObject versionCheckData) {
            try {
                // This local resultCode is the JSON value and shadows the member, which changes
                // only through setResultCodeLGU. A missing or non-integer value throws
                // JSONException and ends in "01" via the catch.
                int resultCode = versionCheckData.getInt("resultCode");
                switch (resultCode) {
                    // 1000 and unknown codes fail, 1001 continues to the client, and 1002 to 1004
                    // report "15".
                    case 1000:
                        setResultCodeLGU("01");
                        break;
                    case 1001:

                        lguInitialize();

                        break;
                    case 1002: {
                        setResultCodeLGU("15");
                        break;
                    }
                    case 1003: {
                        setResultCodeLGU("15");
                        break;
                    }
                    case 1004: {
                        setResultCodeLGU("15");
                        break;
                    }
                    default:
                        setResultCodeLGU("01");
                        break;
                }
            } catch (Exception e) {
                setResultCodeLGU("01");
            }
        }
    };


    CommonApiRequestListener mCommonApiListener = new CommonApiRequestListener() {
        @Override
        public void onRequestImei(String resultImei) {
            mImei = resultImei;
        }

        @Override
        public void onRequestMeid(String resultMeid) {
        }

        @Override
        public void onRequestSubscriberId(String resultSubscriberId) {
            mImsi = resultSubscriberId;
        }

        @Override
        public void onRequestDeviceId(String resultDeviceId) {
        }

        @Override
        public void onRequestSerial(String resultSerial) {
        }

        @Override
        public void onRequestSimSerialNumber(String resultSimSerialNumber) {
            // 19 characters are kept, a 20-character serial loses its last one, and any other
            // length stores "01" both as status and as the ICCID.
            if (resultSimSerialNumber.length() == 19) {
                mIccid = resultSimSerialNumber;
            } else if (resultSimSerialNumber.length() == 20) {
                mIccid = resultSimSerialNumber.substring(0, resultSimSerialNumber.length() - 1);
            }else{
                setResultCodeLGU("01");
                mIccid = "01";
            }
        }

        @Override
        public void onError(JSONObject errorJson) {
            // Marks failure but leaves already cached values as they are.
            setResultCodeLGU("01");
        }
    };


    private void setResultCodeLGU(String code) {
        this.resultCode = code;
    }

    public void finishLGU() {
        // the client exists only after a successful version check
        if (mClient != null) {
            mClient.disconnectFromService();
        }
    }

    /**
     * Returns the cached ICCID: "" before onRequestSimSerialNumber, "01" if its length check
     * failed.
     */
    public String getIccid() {
        String iccid = "";
        try {
            iccid = mIccid;
        } catch (Exception err) {
            if (!getResultCodeLGU().equals("15")) {
                setResultCodeLGU("01");
            }
            iccid = "01";
        }

        return iccid;
    }

    public String getImei() {
        String imei = "";
        try {
            imei = mImei;
        } catch (Exception err) {
            if (!getResultCodeLGU().equals("15")) {
                setResultCodeLGU("01");
            }
            imei = "";
        }

        return imei;
    }

    public String getImsi() {
        String imsi = "";
        try {
            imsi = mImsi;
        } catch (Exception err) {
            if (!getResultCodeLGU().equals("15")) {
                setResultCodeLGU("01");
            }
            imsi = "";
        }

        return imsi;
    }

    public String getResultCodeLGU() {
        return resultCode;
    }

    public void lguInitialize() {
        // Called from the 1001 version-check branch. mConnectListener is attached before
        // connectToService, while the state listener, common-API listener and auth key are
        // attached after it.
        mClient = new TsmClient(mContext);
        mClient.setServerType(0);
        mClient.setConnectListener(mConnectListener);
        mClient.connectToService();
        mClient.setStateListener(mStateListener);
        mClient.setCommonApiListener(mCommonApiListener);
         mClient.setCommonApiAuthKey(lguKey);
    }
}
