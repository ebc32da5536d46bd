/*
 * Gathers SIM details (carrier, ICCID, IMEI, IMSI, line number) and reports them to a DeviceInfoCb
 * as a JSON string with a two-digit result code. The constructor runs initialize, which picks a
 * path by carrier and OS level: on Android 10 and later it creates that carrier's manager and
 * polls its result code once a second on a java.util.Timer, otherwise it waits one second. Either
 * way the timer thread calls endcallback, which builds the JSON through usimDeviceInfo, caches it
 * in deviceInfo, signals the callback, and on Android 10 and later then calls the carrier
 * manager's finish method. Callers read the cached JSON through getDeviceInfo after the callback
 * fires.
 */
package com.quaronia.nicecertmanager;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.quaronia.nicecertmanager.utils.DeviceInfoCb;
import com.quaronia.nicecertmanager.utils.KTManager;
import com.quaronia.nicecertmanager.utils.LGUManager;
import com.quaronia.nicecertmanager.utils.SKTManager;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 유심 정보를 수집하는 Manager
 * (iccID, imei, Operator, imsi, phoneNumber)
 */
public class NiceUsimManager {
    /**
     * Used for every TelephonyManager lookup and handed to the carrier manager built in
     * initialize.
     */
    private Context mContext;        // 활성 컨텍스트
    /**
     * Receives deviceInfo(true) from endcallback; when null, endcallback does nothing, so
     * deviceInfo is never filled and getDeviceInfo keeps returning the fallback result "01".
     */
    private DeviceInfoCb niceUsimCallback;

    //입력받아야하는 값
    private String sktKey = "";
    /**
     * Each key is passed only to its own carrier's manager constructor in initialize, and only on
     * Android 10 and later.
     */
    private String ktKey = "";
    private String lguKey = "";


    /**
     * Set once by osVerCheck at the start of initialize; when true, the carrier managers supply
     * IMEI, IMSI and ICCID instead of TelephonyManager, and the active manager is finished after
     * the callback.
     */
    boolean higherQ;        // 현재 기기의 버전이 10이상인지 판별

    /**
     * At most one of these three is created, matching getTelecom, and only when higherQ is true;
     * the others stay null, which is why every access sits behind the same carrier and higherQ
     * checks.
     */
    private KTManager ktManager;
    private SKTManager sktManager;
    private LGUManager lguManager;

    /**
     * Holds the most recently scheduled task so the anonymous run bodies can cancel themselves
     * through it.
     */
    private TimerTask timerTask;

    /**
     * Cached JSON from usimDeviceInfo, written on the timer thread by endcallback and read by
     * getDeviceInfo.
     */
    private String deviceInfo;
    /**
     * Number of polling ticks; the timeout checks compare it to 10 (SKT, KT) or 60 (LG U+), so at
     * one tick per second the wait is roughly that many seconds.
     */
    private int count;

    /**
     * Only read by the polling timeout checks, where empty means no recognised code has arrived
     * yet; the JSON result is computed separately in usimDeviceInfo.
     */
    private String resultCode = "";
    /**
     * Set when initialize throws; usimDeviceInfo then returns {"result":"01"} before looking at
     * the SIM, so even the SecurityException path, which sets resultCode "17", reports "01" in the
     * JSON.
     */
    private boolean exceptionCheck = false;

    //timer 중지 플래그
    private boolean timerFlag = false;


    /***
     * 활성 컨텍스트 매개변수로 하는 생성자
     *
     * @param mContext 활성 컨텍스트
     */
    public NiceUsimManager(DeviceInfoCb niceUsimCallback, Context mContext, String sktKey, String ktKey, String lguKey) {
        this.mContext = mContext;
        this.niceUsimCallback = niceUsimCallback;
        this.sktKey = sktKey;
        this.ktKey = ktKey;
        this.lguKey = lguKey;

        // Runs last so the context and keys are in place before any manager or timer is created;
        // the callback therefore arrives later on a timer thread, never inside this constructor.
        initialize();   // manager 초기화
    }

    /**
     * Called from the timer thread once a task has settled on a result.
     */
    private void endcallback() {
        if (niceUsimCallback != null) {
            //결과가 나왔을때, DeviceInfo 만들기
            deviceInfo = usimDeviceInfo();
            // The callback only carries true; the receiver fetches the JSON through getDeviceInfo,
            // which is ready because it was stored just above.
            niceUsimCallback.deviceInfo(true);

            // Finishing comes after building the JSON because usimDeviceInfo still queries the
            // carrier manager for its result code, IMEI and ICCID.
            if (higherQ)
                finishiNiceUsimManager();
        }
    }

    /***
     * 핸드폰의 IMEI 값을 반환한다.
     *
     * @return String imei
     */
    private String getImei() {
        // Empty remains the answer for carrier "other", for KT manager values that are not kept
        // below, and whenever any lookup throws, since the catch swallows every exception.
        String imei = "";

        try {
            if (getTelecom().equals("skt")) {
                if (higherQ) {
                    imei = sktManager.getImei();
                } else {
                    // getImei exists from API 26 (O); older versions fall back to getDeviceId.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = getTelephonyManager().getImei();    // IMEI 값 획득
                    } else {
                        imei = getTelephonyManager().getDeviceId();
                    }
                }

            } else if (getTelecom().equals("kt")) {
                if (higherQ) {
                    // Of the KT manager's values, "15" and "18" are passed through so
                    // usimDeviceInfo can report them as results, "01" and "20" become empty, and
                    // otherwise only a 15-character value is kept; a 14-character value, for
                    // example, yields empty.
                    if(ktManager.getImei().equals("01"))
                        imei = "";
                    else if(ktManager.getImei().equals("15"))
                        imei = "15";
                    else if(ktManager.getImei().equals("18"))
                        imei = "18";
                    else if(ktManager.getImei().equals("20"))
                        imei = "";
                    else if(ktManager.getImei().length() == 15)
                        imei = ktManager.getImei();
                    else
                        imei = "";

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = getTelephonyManager().getImei();    // IMEI 값 획득
                    } else {
                        imei = getTelephonyManager().getDeviceId();
                    }
                }

            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    imei = lguManager.getImei();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = getTelephonyManager().getImei();    // IMEI 값 획득
                    } else {
                        imei = getTelephonyManager().getDeviceId();
                    }
                }

            }
        } catch (Exception e) {
        }

        return imei;
    }

    /***
     * 핸드폰의 IMSI 값을 반환한다.
     *
     * @return String imsi
     */
    private String getImsi() {
        // Only SecurityException is caught here, so any other exception propagates to the caller,
        // where usimDeviceInfo turns it into result "01".
        String imsi = "";

        try {
            if (getTelecom().equals("skt")) {
                if (higherQ) {
                    imsi = sktManager.getImsi();
                } else {
                    imsi = getTelephonyManager().getSubscriberId();    // IMSI 값 획득
                }


            } else if (getTelecom().equals("kt")) {
                // KT on Android 10 and later always yields an empty IMSI, so usimDeviceInfo omits
                // the imsi key for it.
                if (higherQ) {
                    imsi = "";
                } else {
                    imsi = getTelephonyManager().getSubscriberId();    // IMSI 값 획득
                }


            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    imsi = lguManager.getImsi();
                } else {
                    imsi = getTelephonyManager().getSubscriberId();    // IMSI 값 획득
                }
            }
        } catch (SecurityException e) {
        }

        return imsi;
    }


    private String getIccid() {

        // Starts as "01", which callers treat as no ICCID: usimDeviceInfo reports result "01" or
        // omits the iccid key when it sees it. It stays "01" for carrier "other" and when any
        // lookup throws.
        String iccId = "01";

        try {
            if (getTelecom().equals("skt")) {
                if (higherQ)
                    iccId = sktManager.getIccid();
                else if (getTelephonyManager().getSimSerialNumber() == null && getTelephonyManager().getSimSerialNumber() == "") {
                    iccId = "01";
                } else {
                    iccId = getTelephonyManager().getSimSerialNumber();
                }
            } else if (getTelecom().equals("kt")) {
                if (higherQ) {
                    iccId = ktManager.getIccid();
                }else if (getTelephonyManager().getSimSerialNumber() == null && getTelephonyManager().getSimSerialNumber() == "" ) {
                    iccId = "01";
                } else {
                    iccId = getTelephonyManager().getSimSerialNumber();
                }
            } else if (getTelecom().equals("lgt")) {
                if (higherQ) {
                    iccId = lguManager.getIccid();
                } else if (getTelephonyManager().getSimSerialNumber() == null && getTelephonyManager().getSimSerialNumber() == "") {
                    iccId = "01";
                } else {
                    iccId = getTelephonyManager().getSimSerialNumber();
                }
            }

        } catch (Exception e) {
        }
        return iccId;
    }

    private void setResultCodeNICE(String code) {
        this.resultCode = code;
    }

    /**
     * Fetched anew on each call rather than cached in a field.
     */
    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Calls the finish method of the manager for the current carrier, only on Android 10 and later
     * with a SIM present; any exception is swallowed.
     */
    private void finishiNiceUsimManager() {

        try {
            if (isUsim() && higherQ) {
                if (getTelecom().equals("skt")) {
                    sktManager.finishSKT();
                } else if (getTelecom().equals("kt")) {
                    ktManager.finishKT();
                } else if (getTelecom().equals("lgt")) {
                    lguManager.finishLGU();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 매니저들 초기화한다.
     */
    private void initialize() {
        // higherQ must be set before the branch below, which reads it to choose between polling a
        // carrier manager and a one-shot timer.
        osVerCheck();   // OS 버전 판별
        // Every path, including each exception handler, schedules a timer task that later calls
        // endcallback, so the caller hears back even when setup fails.
        try {
            //usim O
            if (isUsim()) {
                //유심에 따른 SDK 생성
                if (getTelecom().equals("skt")) {
                    // On Android 10 and later the SKT manager is created with sktKey and polled
                    // once a second starting at once, with no initial delay.
                    if (higherQ) {
                        sktManager = new SKTManager(mContext, sktKey);
                        final Timer timer = new Timer();
                        count = 0;
                        timer.schedule(timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // Counted before the checks, so the first tick, which runs
                                // immediately, sees count 1.
                                count++;

                                // Once "00" has been seen, timerFlag stays true and later ticks
                                // skip the code checks.
                                if (!timerFlag) {
                                    // Each recognised code ("15", "11", "01", "00") is copied to
                                    // resultCode, stops the timer and the task, and fires
                                    // endcallback; any other value lets the next tick try again.
                                    if (sktManager.getResultCodeSK().equals("15")) {
                                        setResultCodeNICE("15");
                                        // timer.cancel stops future ticks; the current run still
                                        // finishes, so the timeout check below runs once more but
                                        // sees a non-empty resultCode.
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    } else if (sktManager.getResultCodeSK().equals("11")) {
                                        setResultCodeNICE("11");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    } else if (sktManager.getResultCodeSK().equals("01")) {
                                        setResultCodeNICE("01");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    } else if (sktManager.getResultCodeSK().equals("00")) {
                                        timerFlag = true;
                                        setResultCodeNICE("00");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    }
                                }
                                // Tenth tick, about ten seconds after start: if no recognised
                                // code arrived, ends polling and reports the empty resultCode.
                                if (count == 10 && TextUtils.isEmpty(resultCode)) {
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                }
                            }
                        }, 0, 1000L);
                    } else {
                        // Below Android 10 nothing is polled: after one second resultCode is set
                        // to "00" and endcallback builds the JSON from TelephonyManager values.
                        final Timer timer = new Timer();
                        timer.schedule(timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        }, 1000);
                    }

                } else if (getTelecom().equals("kt")) {
                    if (higherQ) {
                        // The KT task checks "15", "18", "01" and "00" on every tick; it does not
                        // read timerFlag, so only the timer cancel ends it.
                        ktManager = new KTManager(mContext, ktKey);
                        final Timer timer = new Timer();
                        count = 0;
                        timer.schedule(timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                count++;
                                if (ktManager.getResultCodeKT().equals("15")) {
                                    setResultCodeNICE("15");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                } else if (ktManager.getResultCodeKT().equals("18")) {
                                    setResultCodeNICE("18");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                } else if (ktManager.getResultCodeKT().equals("01")) {
                                    setResultCodeNICE("01");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                } else if (ktManager.getResultCodeKT().equals("00")) {
                                    timerFlag = true;
                                    setResultCodeNICE("00");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                }
                                // After ten ticks without a recognised code the callback fires
                                // first and resultCode becomes "01" only afterwards.
                                if (count == 10 && TextUtils.isEmpty(resultCode)) {
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                    setResultCodeNICE("01");
                                }
                            }
                        }, 0, 1000L);
                    } else {
                        final Timer timer = new Timer();
                        timer.schedule(timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        }, 1000);
                    }

                } else if (getTelecom().equals("lgt")) {
                    if (higherQ) {
                        // LG U+ recognises only "15", "01" and "00" and waits up to 60 ticks,
                        // about a minute, before giving up.
                        lguManager = new LGUManager(mContext, lguKey);
                        final Timer timer = new Timer();
                        count = 0;
                        timer.schedule(timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                count++;
                                if (!timerFlag) {
                                    if (lguManager.getResultCodeLGU().equals("15")) {
                                        setResultCodeNICE("15");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    } else if (lguManager.getResultCodeLGU().equals("01")) {
                                        setResultCodeNICE("01");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    } else if (lguManager.getResultCodeLGU().equals("00")) {
                                        timerFlag = true;
                                        setResultCodeNICE("00");
                                        timer.cancel();
                                        timerTask.cancel();
                                        endcallback();
                                    }
                                }

                                // Without a recognised code, resultCode is set to "01" before the
                                // callback and again after it.
                                if (count == 60 && TextUtils.isEmpty(resultCode)) {
                                    setResultCodeNICE("01");
                                    timer.cancel();
                                    timerTask.cancel();
                                    endcallback();
                                    setResultCodeNICE("01");
                                }
                            }
                        }, 0, 1000L);
                    } else {
                        final Timer timer = new Timer();
                        timer.schedule(timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                setResultCodeNICE("00");
                                endcallback();
                            }
                        }, 1000);
                    }


                } else {
                    // A SIM from any other carrier gets resultCode "10" after one second;
                    // usimDeviceInfo reports result "10" with at most mobileco and mobileno, since
                    // the IMEI, IMSI and ICCID lookups return nothing for "other".
                    final Timer timer = new Timer();
                    timer.schedule(timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            setResultCodeNICE("10");
                            endcallback();
                        }
                    }, 1000);
                }
            } else {
                // With the SIM state absent, resultCode "16" is set; usimDeviceInfo independently
                // reports "16" through its own isUsim check.
                final Timer timer = new Timer();
                timer.schedule(timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        setResultCodeNICE("16");
                        endcallback();
                    }
                }, 1000);
            }
        } catch (SecurityException e) {
            // A SecurityException, such as a missing telephony permission, sets resultCode "17",
            // but exceptionCheck makes the JSON result "01".
            exceptionCheck = true;
            final Timer timer = new Timer();
            timer.schedule(timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("17");
                    endcallback();
                }
            }, 1000);
        } catch (IllegalArgumentException e) {
            // The remaining handlers differ only in the exception type; each marks exceptionCheck
            // and reports "01" after one second.
            exceptionCheck = true;
            final Timer timer = new Timer();
            timer.schedule(timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            }, 1000);
        } catch (NullPointerException e) {
            exceptionCheck = true;
            final Timer timer = new Timer();
            timer.schedule(timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            }, 1000);
        } catch (Exception e) {
            exceptionCheck = true;
            final Timer timer = new Timer();
            timer.schedule(timerTask = new TimerTask() {
                @Override
                public void run() {
                    setResultCodeNICE("01");
                    endcallback();
                }
            }, 1000);
        }


    }

    /***
     * 핸드폰의 통신사를 파악한다.
     *
     * @return String telecom (skt, kt, lgt, other)
     */
    public String getTelecom() {
        // Read but only used in the null test below; the carrier is decided from the network
        // operator name alone.
        String networkOperator = getTelephonyManager().getSimOperator();  // 유심 네트워크 통신사 정보
        String phoneOperator = getTelephonyManager().getNetworkOperatorName();
        String telecom = "";    // 통신사

        if (networkOperator == null) {
            networkOperator.length();
        }

        // Exact, case-sensitive matches; any other name, including an empty one, yields "other".
        if (phoneOperator.equals("SKTelecom")) {            // SKT
            telecom = "skt";
        } else if (phoneOperator.equals("KT")) {          // KT
            telecom = "kt";
        } else if (phoneOperator.equals("LG U+")) {         // LG U+
            telecom = "lgt";
        } else {                                // 나머지 OTHER
            telecom = "other";
        }

        return telecom;
    }

    /***
     * 유심 존재 여부를 반환한다.
     *
     * @return boolean (true : 유심 존재, false : 유심 존재하지 않음)
     */
    private boolean isUsim() {
        // Any state other than ABSENT counts as present, so for example a PIN-locked or
        // unknown-state SIM takes the carrier path.
        return getTelephonyManager().getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    /**
     * 현재 폰의 버전을 구분한다.
     * Q(10)를 기준으로 나뉘어지므로, true일 경우 10버전이상이다.
     */
    private void osVerCheck() {
        // Q is API 29, so a device on API 28 gets false and uses the TelephonyManager paths.
        higherQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /***
     * 핸드폰의 모든 정보를 묶어서 JSON 형태로 반환한다.
     */
    private String usimDeviceInfo() {
        // The result key is decided first, and a failing result returns at once with only that
        // key; success or an unlisted manager code falls through to the optional fields below.
        JSONObject jsonObject = new JSONObject();

        try {

            // Exception and no-SIM checks come first because the carrier managers may not exist in
            // those cases.
            if(exceptionCheck){
                jsonObject.put("result","01");
                return jsonObject.toString();
            }else if(!isUsim()){
                jsonObject.put("result","16");
                return jsonObject.toString();
            }

            if (getTelecom().equals("skt")) {

                // Below Android 10 success depends only on whether an ICCID other than the "01"
                // marker was obtained.
                if (!higherQ){
                    if (getIccid().equals("01")) {
                        jsonObject.put("result", "01");
                        return jsonObject.toString();
                    } else {
                        jsonObject.put("result", "00");
                    }
                }else if (sktManager.getResultCodeSK().equals("15")) {
                    jsonObject.put("result", "15");
                    return jsonObject.toString();

                } else if (sktManager.getResultCodeSK().equals("11")) {
                    jsonObject.put("result", "11");
                    return jsonObject.toString();

                } else if (getIccid().equals("01")) {
                    jsonObject.put("result", "01");
                    return jsonObject.toString();
                }else if (sktManager.getResultCodeSK().equals("00")) {
                    jsonObject.put("result", "00");
                } else if (sktManager.getResultCodeSK() != null && sktManager.getResultCodeSK() != "") {
                    jsonObject.put("result", sktManager.getResultCodeSK());
                } else {
                    jsonObject.put("result", "01");
                    return jsonObject.toString();
                }

            } else if (getTelecom().equals("kt")) {
                if (!higherQ) {
                    // TextUtils.isEmpty treats a null serial the same as an empty one.
                    if (TextUtils.isEmpty(getIccid())) {
                        jsonObject.put("result", "01");
                        return jsonObject.toString();
                    } else {
                        jsonObject.put("result", "00");
                    }

                } else if (ktManager.getResultCodeKT().equals("15")) {
                    jsonObject.put("result", "15");
                    return jsonObject.toString();
                } else if (ktManager.getResultCodeKT().equals("18")) {
                    jsonObject.put("result", "18");
                    return jsonObject.toString();
                } else if(getImei().equals("15")){
                    jsonObject.put("result", "15");
                    return jsonObject.toString();
                }else if(getImei().equals("18")){
                    jsonObject.put("result", "18");
                    return jsonObject.toString();
                } else if (getIccid().equals("01")) {
                    jsonObject.put("result", "01");
                    return jsonObject.toString();
                } else if(ktManager.getResultCodeKT().equals("00")) {
                    jsonObject.put("result", "00");

                } else if (ktManager.getResultCodeKT() != null && ktManager.getResultCodeKT() != "") {
                    jsonObject.put("result", ktManager.getResultCodeKT());
                } else {
                    jsonObject.put("result", "01");
                    return jsonObject.toString();
                }
            } else if (getTelecom().equals("lgt")) {

                if (!higherQ) {
                    if (TextUtils.isEmpty(getIccid())) {
                        jsonObject.put("result", "01");
                        return jsonObject.toString();
                    } else {
                        jsonObject.put("result", "00");
                    }
                } else if (lguManager.getResultCodeLGU().equals("15")) {
                    jsonObject.put("result", "15");
                    return jsonObject.toString();
                }else if (getIccid().equals("01")) {
                    jsonObject.put("result", "01");
                    return jsonObject.toString();
                } else if (lguManager.getResultCodeLGU().equals("00")) {
                    jsonObject.put("result", "00");
                } else if (lguManager.getResultCodeLGU() != null && lguManager.getResultCodeLGU() != "") {
                    jsonObject.put("result", lguManager.getResultCodeLGU());
                } else {
                    jsonObject.put("result", "01");
                    return jsonObject.toString();
                }

            } else if (getTelecom().equals("other")) {
                jsonObject.put("result", "10");
            }

            // Each optional key is added only when its value is non-empty, so failed lookups
            // simply leave the key out; getImei, getIccid and getImsi are each called twice, once
            // to test and once to store.
            if (!TextUtils.isEmpty(getTelephonyManager().getNetworkOperatorName())) {
                jsonObject.put("mobileco", getTelephonyManager().getNetworkOperatorName());
            }

            if (!TextUtils.isEmpty(getTelephonyManager().getLine1Number())) {
                jsonObject.put("mobileno", getTelephonyManager().getLine1Number());

            }

            if (!TextUtils.isEmpty(getImei())) {
                jsonObject.put("imei", getImei());
            }

            // The "01" marker from getIccid is not a real ICCID and is left out.
            if (!TextUtils.isEmpty(getIccid()) && !getIccid().equals("01")) {
                jsonObject.put("iccid", getIccid());
            }

            if (!TextUtils.isEmpty(getImsi())) {
                jsonObject.put("imsi", getImsi());
            }

        } catch (JSONException e) {
            // Failures while building map to fixed strings: SecurityException, for example from
            // getLine1Number without permission, gives "17", anything else "01".
            return "{\"result\":\"01\"}";
        } catch (SecurityException e) {
            return "{\"result\":\"17\"}";
        } catch (Exception e) {
            return "{\"result\":\"01\"}";
        }
        return jsonObject.toString();
    }

    public String getDeviceInfo() {
        // Until endcallback has stored a value, or if it never does, callers get {"result":"01"}.
        if (!TextUtils.isEmpty(this.deviceInfo)) {
            return this.deviceInfo;
        } else {
            return "{\"result\":\"01\"}";
        }
    }

}
