package com.cynetix.pushagent.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.cynetix.pushagent.core.dto.CompatData;
import com.cynetix.pushagent.core.events.PushAgentEvent;
import com.cynetix.pushagent.core.network.NetworkErrorManager;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.push.PushAgentUtil;

/**
 * 공통 결과 처리에 정의된 액션을 수행하기 위한 클래스
 *
 */
public class Dispatcher {
    private static Dispatcher instance;
    private PushAgentModel _model;
    private Context _context;
    private NetworkErrorManager _errorManager;
    private boolean _lastRetry = false;

    public static Dispatcher getInstance() {
        if (instance == null) instance = new Dispatcher();
        return instance;
    }

    /**
     * 재시도가 필요한지의 여부를 반환한다.
     * @return 재시도가 필요하면 true, 아니면 false
     */
    private boolean isRequireRetry(int resultCode) {
        switch (resultCode) {
            case 100: // RETRY_BEFORE_CONNECTION
                DebugLog.e("RETRY_BEFORE_CONNECTION");
                if (_errorManager.getMaxRetryCountConnect() >= _errorManager.getPenaltyCount()) return true;
                break;
            case 101: // RETRY_AFTER_CONNECTION
                DebugLog.e("RETRY_AFTER_CONNECTION");
                if (_errorManager.getMaxRetryCount() >= _errorManager.getNonResetPenaltyCount()) return true;
                break;
        }
        return false;
    }

    /**
     * PushAgent를 재 시작 시킨다.
     */
    private void restartPushAgent(boolean isWakeup) {
        CompatData params = new CompatData();
        params.putExtra("reason", "Dispatcher에 의한 재시작"); // 서비스가 재시작 된 이유
        params.putExtra("isWakeup", isWakeup);
        PushAgentUtil.startPushService(_context, params, "restartPushAgent");
    }

    /**
     * 결과 코드에 따라 재시도하거나 Agent를 중지한다.
     * @param resultCode
     */
    private void retryProcess(int resultCode) {
        if (resultCode == 102) { // RETRY_RESET_SERVER
            DebugLog.e("RETRY_RESET_SERVER, Last Retry");
            _lastRetry = true; // 서버 정보 초기화 후, 요청 후에는 더 이상 retry 없음
            retryProcessNetwork();
        } else if (resultCode == 103) { // RETRY_ONCE_AGAIN
            DebugLog.e("RETRY_ONCE_AGAIN, Last Retry");
            _lastRetry = true; // 이번 요청 후에는 더 이상 retry 없음
            retryProcessNetwork();
        } else if (isRequireRetry(resultCode)) {
            DebugLog.e("isRequireRetry() is true -> Retry");
            retryProcessNetwork();
        } else {
            DebugLog.e("isRequireRetry is false -> Stop Service");
            stopAgent();
        }
    }

    /**
     * AID, RID가 모두 등록된 경우 wakeup 상태로 PushAgent를 재시작한다.
     */
    private void retryProcessNetwork() {
        restartPushAgent(_model.isRegisteredAID() && _model.isRegisteredRID());
    }

    /**
     * 재시도 정보를 초기화하고 PushAgent를 정지 시킨다.
     */
    private void stopAgent() {
        DebugLog.deco();
        DebugLog.i("Dispatcher > stopAgent()");
        DebugLog.deco();

        _lastRetry = false;
        _errorManager.clearPenalty(); // 재시도 종료 시에는 페널티(재시도 딜레이) 삭제
        _errorManager.setNonResetPenaltyCount(0);

        PushAgentUtil.stopPushAgent(_context);
    }

    public void init(Context context) {
        _context = context.getApplicationContext();
        _model = PushAgentModel.getInstance();
        _errorManager = NetworkErrorManager.getInstance();
    }

    /**
     * 브로드캐스트 intent를 생성하여 전송하고 이벤트에 따라 적절한 동작을 수행한다.
     *
     * @param evt 이벤트
     */
    public void onEvent(final PushAgentEvent evt) {
        final int rtn_type = evt.getReceivedType();
        final int result = evt.getResult();

        DebugLog.deco();
        DebugLog.e("**- 3rd Party App에게 " + PushAgentModel.getInstance().getResponseCode(rtn_type));
        DebugLog.e("hname : " + _model.getHostName());
        DebugLog.e("pname : " + _model.getPackageName());
        DebugLog.e("result : " + result);
        DebugLog.deco();

        // intent 생성
        Intent intent = evt.buildIntent(_model.getHostName());
        if (intent != null) {
            DebugLog.d("Dispatcher > onEvent > Send Broadcasting : " + intent.getAction());

            intent.setPackage(_model.getPackageName()); // 브로드캐스팅시에 패키지 설정

            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            _context.sendBroadcast(intent);
        }

        // 원 이벤트의 브로드캐스팅 여부와 관계 없이 아래 로직 타도록 함.
        DebugLog.d("Dispatcher > onEvent > Send class : " + evt.getClass().getName());

        if (rtn_type == 1200) { // RECEIVED_TYPE_MSG_INFO, 메세지 수신
            DebugLog.i("RECEIVED_TYPE_MSG_INFO, Retry request");
            retryProcess(103); // RETRY_ONCE_AGAIN

        } else if (rtn_type == 1201) { // RECEIVED_TYPE_REDIRECT
            DebugLog.i("RECEIVED_TYPE_REDIRECT, Retry request");
            if (_lastRetry) { // _lastRetry 인 경우 retryProcessNetwork 바로 수행하지 않음..
                retryProcess(103); // RETRY_ONCE_AGAIN
            } else {
                retryProcessNetwork();
            }

        } else if (rtn_type == 1100) { // RECEIVED_TYPE_REG_ID, RegId 등록 시, Agent 중지
            DebugLog.deco();
            DebugLog.d("RECEIVED_TYPE_REG_ID, Stop Agent");
            DebugLog.deco();
            stopAgent();

        } else if (rtn_type == 1600) { // RECEIVED_TYPE_INIT, 초기화 시, AID,RID 재요청
            DebugLog.e("Dispatcher > RECEIVED_TYPE_INIT");
            _model.setAID(""); // AID 초기화 요청에 대응하기 위해 AID, RID 초기화 시켜줌.
            _model.setRID("");
            restartPushAgent(false);

        } else if (rtn_type == 1002) { // RECEIVED_TYPE_RETRY
            DebugLog.deco();
            DebugLog.e("RECEIVED_TYPE_RETRY !");
            DebugLog.deco();

            if (_lastRetry) {
                DebugLog.e("RECEIVED_TYPE_RETRY, Last Retried.. Stop Service");
                stopAgent();
            } else {
                retryProcess(result); // 재시도 여부 판단 후 재시도
            }

        } else if (rtn_type == 1000) { // RECEIVED_TYPE_ERROR, 에러 처리
            DebugLog.deco();
            DebugLog.e("RECEIVED_TYPE_ERROR, Stop Agent");
            DebugLog.deco();
            stopAgent();
        }
    }

    /**
     * 브로드 캐스팅 Intent를 전송하고 이벤트에 따라 적절한 동작을 수행한다.
     *
     * @param evt 이벤트
     * @param delayTime 지연시간
     */
    public void onEvent(final PushAgentEvent evt, int delayTime) {
        DebugLog.d("Dispatcher > onEvent > Event : " + evt.getClass().getSimpleName() + ", Delay : " + delayTime + "");

        if (PushAgentUtil.shouldUseWorkManager()) {
            DebugLog.d("Dispatcher > onEvent > WorkManager, ignore delay");
            onEvent(evt);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onEvent(evt);
                }
            }, delayTime);
        }
    }

}
