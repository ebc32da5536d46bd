package com.cynetix.pushagent.core.network;

import com.cynetix.pushagent.core.Dispatcher;
import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.events.PushAgentRetryEvent;
import com.cynetix.pushagent.core.utils.common.DebugLog;

import java.util.LinkedList;
import java.util.Queue;

/**
 * The NetworkErrorManager handles errors that occur while making network requests. It also 
 * implements the "retry" logic, which re-attempts a network request a certain amount of times, 
 * using a given backoff pattern. 
 * 
 *
 */
/**
 * Network 에러 매니저.
 * 네트워크 에러가 발생할 경우 재시도 하는 로직
 *
 */

public class NetworkErrorManager
{
    /**
     * Counts retries made while still connected; never reset here except through
     * setNonResetPenaltyCount.
     */
    private int     _nonResetPenaltyCount   = 0;

    /**
     * 서버와의 연속적인 응답 테스트 변수
     */
    private boolean     _isContinuedlyRetry     = false;

    private long        _connectedTime;

    private int         _penaltyCount           = 0;
    private int         _penaltyCountIp         = 0;

    /**
     * Lazily created singleton with no locking; callers share one penalty state.
     */
    private static NetworkErrorManager _instance = null;

    private static final int MAX_RETRY_COUNT         = 1;
    private static final int MAX_RETRY_COUNT_CONNECT = 3;
    private static final int MAX_PENALTY_COUNT_IP    = 3;

    /**
     * Retry delays in ms by penalty count; counts past the end reuse the last entry, e.g. penalty
     * 5 waits 3000 ms.
     */
    private static final int[] BACKOFF_PATTERN       = {1000, 2000, 3000};

    /**
     * Holds the last MAX_RECEIVED_ID_COUNT message IDs for duplicate detection.
     */
    private Queue<Long> _receivedIDs    = new LinkedList<Long>(); // 현재까지 받은 메시지 Id 목록

    private static final int MAX_RECEIVED_ID_COUNT		= 10;						// 보관할 수신 메시지 아이디 최대 개수
    private static final int CONTINUEDLY_CHECK_TIME		= 1 * 1000;     // 1초

    // =============================================================================================
    // 생성자
    // =============================================================================================
    private NetworkErrorManager()
    {

    }

    // =============================================================================================
    // 서버 주소 관련 설정 초기화 (재요청 횟수 초과시 호출)
    // =============================================================================================
    private boolean _resetServerSettings()
    {
        boolean isReset = false;
        // On the 4th failure in a row (counts 0 to 3 before reset), server address and port are
        // cleared and a fresh connect event (102) is sent after 1 s.
        if(MAX_PENALTY_COUNT_IP <= _penaltyCountIp)
        {
            DebugLog.w("NetworkErrorManager > Max Retried(" + MAX_PENALTY_COUNT_IP +
                            ").. Reset Server Settings");

            // 서버 주소 관리 값 초기화
            PushAgentModel.getInstance().setCurrentAddress("");

            // Port 관리 값 초기화
            PushAgentModel.getInstance().setPortConfigValue(0);

            // 통신 실패 카운트 초기화
            clearPenalty();

            // Reset 발생 후, (1초) 연결 시도 request.
            PushAgentRetryEvent event = new PushAgentRetryEvent(102);
            // Normal retry is skipped after a reset; this event takes its place.
            Dispatcher.getInstance().onEvent(event,1 * 1000); // 1초

            isReset = true;
        }
        else
        {
            _penaltyCountIp++;
        }

        return isReset;
    }

    // =============================================================================================
    // 재시도 대기 시간 계산
    // =============================================================================================
    private int _calculateDelayTime()
    {
        int i = 0;

        // grab the backoff pattern to use when waiting to retry the connection.
        if(_penaltyCount >= BACKOFF_PATTERN.length)
        {
            i = BACKOFF_PATTERN.length - 1;
        }
        else
        {
            i = _penaltyCount;
        }

        int delayed = BACKOFF_PATTERN[i];

        DebugLog.deco();
        DebugLog.d("NetworkErrorManager > _calculateDelayTime > backoffTime "   + BACKOFF_PATTERN[i]);
        DebugLog.d("NetworkErrorManager > _calculateDelayTime > _penaltyCount "  + _penaltyCount);
        DebugLog.d("NetworkErrorManager > _calculateDelayTime > realIndex "      + i);
        DebugLog.deco();

        return delayed;
    }

    // =============================================================================================
    // 재시도 카운트 초기화
    // =============================================================================================
    public void clearPenalty()
    {
        DebugLog.d("NetworkErrorManager > clearPenalty()");

        this._penaltyCount      = 0;
        this._penaltyCountIp    = 0;
    }

    // =============================================================================================
    // 싱글톤 인스턴스 반환
    // =============================================================================================
    public static NetworkErrorManager getInstance()
    {
        if(_instance == null)
        {
            _instance = new NetworkErrorManager();
        }
        return _instance;
    }

    // =============================================================================================
    // 중복 메시지 여부 반환 함수
    // =============================================================================================
    public boolean checkDuplicateMsg(long messageID)
    {
        // Only the 10 newest IDs are kept, so an ID repeated after ten others is not seen as a
        // duplicate.
        if(null == _receivedIDs) return false;

        // 버퍼에 넣음
        if(_receivedIDs.contains(messageID))
        {
            return true;    // 중복 메시지
        }
        else
        {
            _receivedIDs.add(messageID);

            //버퍼 사이즈 체크
            if(_receivedIDs.size() > MAX_RECEIVED_ID_COUNT)
            {
                // Removes the oldest ID, keeping the queue at 10.
                _receivedIDs.poll();
            }
        }

        return false;
    }

    public void completedNetwork()
    {
        DebugLog.d("NetworkErrorManager > completedNetwork()");

        // Allows the next connectedNetwork to clear penalties, since this run finished
        // successfully.
        _isContinuedlyRetry = false;
    }

    // =============================================================================================
    // 네트워크 제어 함수
    // =============================================================================================
    public void connectedNetwork()
    {
        DebugLog.d("NetworkErrorManager > connectedNetwork > _isContinuedlyRetry : " + _isContinuedlyRetry);

        _connectedTime = System.currentTimeMillis();

        // A connect right after a quick failure keeps the penalty, so a server that accepts then
        // fails keeps backing off.
        if(!_isContinuedlyRetry)
        {
            clearPenalty();
        }

    }

    // =============================================================================================
    // 각종 getter 함수
    // =============================================================================================

    /**
     * Max number of retries we should try before we fail for a network operation
     */
    public int getMaxRetryCount()
    {
        return MAX_RETRY_COUNT;
    }

    public int getMaxRetryCountConnect()
    {
        return MAX_RETRY_COUNT_CONNECT;
    }

    public int getNonResetPenaltyCount()
    {
        return _nonResetPenaltyCount;
    }

    public int getPenaltyCount()
    {
        return _penaltyCount;
    }

    // =============================================================================================
    // Exception 처리
    // =============================================================================================
    public void processError(Exception ex, boolean nonReset)
    {
        // if we hit this process then something went wrong in the network connect, send, receive or process
        // code so we need to attempt a retry logic
        DebugLog.deco();
        DebugLog.e("NetworkErrorManager > processError : " + ex);
        DebugLog.e(ex);
        DebugLog.deco();

        // Example: connect at t, error at t+400 ms gives true; error at t+1500 ms gives false.
        _isContinuedlyRetry = (((System.currentTimeMillis() - _connectedTime) < CONTINUEDLY_CHECK_TIME) ? true : false);

        DebugLog.d("NetworkErrorManager > processError > _isContinuedlyRetry : " + _isContinuedlyRetry);

        int delayed = _calculateDelayTime();

        // 재시도 횟수 증가
        _penaltyCount++;

        // 서버 설정 관련 정보들을 다 초기화했으면 더 이상 진행 할 필요가 없다.
        if(_resetServerSettings()) {
            return;
        }

        PushAgentRetryEvent event = null;
        // if we are not reseting the penalty counter, this is additional retrying that we
        // do to try and complete the network processing, so increment the count
        if(nonReset)
        {
            _nonResetPenaltyCount++;

            event = new PushAgentRetryEvent(101);
        }
        else
        {
            event = new PushAgentRetryEvent(100);
        }

        // Delay comes from the backoff pattern, 1000 to 3000 ms.
        Dispatcher.getInstance().onEvent(event, delayed);
    }

    public void setNonResetPenaltyCount(int count)
    {
        _nonResetPenaltyCount = count;
    }
}
