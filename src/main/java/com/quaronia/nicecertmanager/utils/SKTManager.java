/*
 * Starts a SIM auth and telephony client only when UCPUtility reports the agent installed at
 * version code 14 or higher, otherwise reporting "15". Both components are initialised with the
 * same stid, a package-derived name and one shared connection object. On connection the auth
 * component either already reports availability ("00") or is asked ucpApiAvailableYn, whose answer
 * returns through onResultAPI. Status goes to a single resultCode string, and the ICCID, IMEI and
 * IMSI getters query the telephony component on each call.
 */
package com.quaronia.nicecertmanager.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.telco.UCPUtility;
import com.skt.usp.tools.UCPLibraryFeatures;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.ucp.api.UCPTelephony;
import com.skt.usp.ucp.auth.UCPAuth;

public class SKTManager {

    private Context mContext;
    private UCPAuth m_objComponent = null;
    private UCPTelephony teleComponent = null;
    private String stid = "";
    private String resultCode = "";

    public SKTManager(Context mContext, String mStid) {
        this.mContext = mContext;
        this.stid = mStid;

        // Set before checkSEIOagent creates any component.
        UCPLibraryFeatures.setREAL_SERVER(true);

        checkSEIOagent();

    }

    private void checkSEIOagent(){
        boolean isInstalledSeioAgent = UCPUtility.isInstalledSeioAgent(mContext);
        int seioAgentVersionCode = UCPUtility.getApplicationVersionCode(mContext,"com.skp.seio");

        // Both conditions are needed; otherwise "15" is set and both components stay null, which
        // finishSKT allows for.
        if (isInstalledSeioAgent && seioAgentVersionCode>= 14) {
           sktInitialize();
        } else {
            setResultCodeSK("15");
        }
    }

    private UCPManagerConnection connection = new UCPManagerConnection() {

        @Override
        public void onServiceDisconnected(String m_strAPIName, int m_nErrorCode) {
            // Error code -84 is reported as "11"; every other disconnect is "01".
            if (m_nErrorCode == -84) {
                setResultCodeSK("11");
            } else {
                setResultCodeSK("01");
            }

        }

        @Override
        public void onServiceConnected(String m_strAPIName) {
            // m_strAPIName is not consulted, so this same check runs whichever of the two
            // components connected.
            try {
                if (m_objComponent.hasUcpYn()) {
                    setResultCodeSK("00");
                } else {
                    // When hasUcpYn is false the answer is requested asynchronously and
                    // onResultAPI sets the code later.
                    ucpApiYn();
                }
            } catch (UCPException e) {
                setResultCodeSK("01");
            }
        }

        @Override
        public void onResultAPI(UCPResultData responseData) {
            //UCP 가입서버 인증결과를 획득할 수 있습니다.
            if (APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN.equals(responseData.getType())) {
                if (APIResultCode.SUCCESS.equals(responseData.getResultCode())) {
                    UCPAuthInfo authInfo = (UCPAuthInfo) responseData.getData();
                    // 인증 성공 여부
                    boolean result  = authInfo.isAuthResult();
                    String tid      = authInfo.getTid();
                    String message = authInfo.getAuthResult_msg();
                    // On SUCCESS the auth info's boolean alone decides "00" or "01".
                    setResultCodeSK(result ? "00" : "01");

                } else if (APIResultCode.SUCCESS_NEED_REBOOT.equals(responseData.getResultCode())) {
                    // SUCCESS_NEED_REBOOT triggers reqEFRefresh on the telephony component and
                    // still reports "01".
                    teleComponent.reqEFRefresh();
                    setResultCodeSK("01");


                }else{
                    setResultCodeSK("01");
                }
            }
        }


    };


    /**
     * Returns the context's package name; the getPackageInfo lookup does not affect the result.
     */
    private String getPakage() {
        String mPackageName = mContext.getPackageName();

        try {
            mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return mPackageName;
    }

    private void setResultCodeSK(String code) {
        this.resultCode = code;
    }

    private void sktInitialize() {

        m_objComponent = UCPAuth.getInstance(mContext);
        // The name gets the suffix ".niceusim", e.g. "a.b" becomes "a.b.niceusim"; the telephony
        // component below receives the same name and connection.
        m_objComponent.initialize(stid, getPakage()+".niceusim", connection);

        teleComponent = UCPTelephony.getInstance(mContext);
        teleComponent.initialize(stid, getPakage()+".niceusim", connection);

    }
    private void ucpApiYn(){
        m_objComponent.ucpApiAvailableYn();
    }


    public void finishSKT(){
        // Null checks cover the case where the agent check failed and sktInitialize never ran.
        if(m_objComponent != null)
            m_objComponent.finalize();
        if(teleComponent != null)
            teleComponent.finalize();
    }

    public String getIccid(){

        String iccid = "";
        try {
            // ucpGetSimSerialNumber is called afresh for each check and for the value; 19
            // characters are kept, 20 lose the last, any other length returns "01" and stores it
            // as status.
            if (teleComponent.ucpGetSimSerialNumber().length() == 19) {
                iccid = teleComponent.ucpGetSimSerialNumber();
            } else if (teleComponent.ucpGetSimSerialNumber().length() == 20) {
                iccid = teleComponent.ucpGetSimSerialNumber().substring(0, teleComponent.ucpGetSimSerialNumber().length() - 1);
            }else {
                setResultCodeSK("01");
                iccid = "01";
            }
        } catch (UCPException e) {
            setResultCodeSK("01");
            iccid = "01";
        }

        return iccid;

    }

    public String getImei(){
        String imei = "";
        try {
            // On UCPException IMEI, like IMSI below, returns "" and sets status "01".
            imei = teleComponent.ucpGetImei();
        } catch (UCPException e) {
            setResultCodeSK("01");
            imei = "";
        }

        return imei;

    }

    public String getImsi(){

        String imsi = "";
        try {
            imsi = teleComponent.ucpGetSubscriberId();
        } catch (UCPException e) {
            setResultCodeSK("01");
            imsi = "";
        }

        return imsi;
    }

    public String getResultCodeSK(){
        return resultCode;
    }
}
