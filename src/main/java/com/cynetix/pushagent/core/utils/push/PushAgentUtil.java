/*
 * Helpers that the push agent uses to read and derive its agent ID, to start or stop the
 * background push work, and to check request parameters before they are sent. Starting and
 * stopping work as a pair. startPushService takes a wake lock, then either hands the input Data to
 * WorkGenerator or starts PushAgentService with an Intent. stopPushAgent cancels that same unique
 * work or stops that service, then releases the lock. Both methods pick their path through
 * shouldUseWorkManager, so the two stay in step.
 */
package com.cynetix.pushagent.core.utils.push;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.Data;

import com.cynetix.pushagent.core.dto.CompatData;
import com.cynetix.pushagent.core.service.PushAgentService;
import com.cynetix.pushagent.core.utils.common.AESCrypto;
import com.cynetix.pushagent.core.utils.common.DESCrypto;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.common.SharedPreference;
import com.cynetix.pushagent.core.utils.common.StringUtil;
import com.cynetix.pushagent.core.utils.common.WakeLockUtil;
import com.cynetix.pushagent.core.worker.WorkGenerator;

import java.util.List;

public class PushAgentUtil {
    /**
     * Derives the agent ID from a registration ID by DES-decrypting it and keeping the first 20
     * characters of the plain text. If decryption throws, or the plain text is shorter than 20
     * characters, the result is the empty string rather than null, so callers can test it with
     * TextUtils.isEmpty.
     */
    public static String convertRidToAid(String rid) {
        String retBodyAgentId = "";
        String decryptData = "";
        
        try {
            decryptData = DESCrypto.decrypt(rid);
            
            // Example: a 32-character plain text yields characters 0 to 19, while a 19-character
            // one leaves the result empty.
            if (!TextUtils.isEmpty(decryptData) && decryptData.length() >= 20) {
                retBodyAgentId = decryptData.substring(0, 20);
            }
        } catch (Exception e) {
            DebugLog.e(e);
        }
        
        return retBodyAgentId;
    }
    
    // 저장된 AgentId 가져오기
    public static String getAgentID(Context context, String CLASS, String METHOD) {
        // Reads the stored, AES-encrypted agent ID and returns its plain text. If decryption
        // fails, the caller's CLASS and METHOD strings go into the error log and the empty string
        // is returned.
        String encAgentID = "";
        String decAgentID = "";

        encAgentID = SharedPreference.getSharedPreference(context, "PUSHCODE_01");
        try {
            decAgentID = AESCrypto.decrypt("YOUR_AES_KEY", encAgentID);
            
            DebugLog.d("decryptAgentID : " + decAgentID);
        }
        catch (Exception e) {
            DebugLog.e("**- " + CLASS + " " + METHOD + ", 복호화 오류");
            DebugLog.e(e);
        }
        
        DebugLog.i("PushAgentUtil > getAgentID : " + encAgentID);
        DebugLog.i("PushAgentUtil > getAgentID : " + decAgentID);
        
        return decAgentID;
    }
    
    // 서비스 실행여부 체크
    public static boolean isRunningService(Context context) {
        // Scans the running services for PushAgentService. Both the class name and the package
        // name must match, so an instance of the same service class running under another package
        // does not count.
        final String method = "isRunningService";
        
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        if(manager != null) {
            // Integer.MAX_VALUE asks for every running service the system will report, so no count
            // limit cuts the scan short.
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
            
            for (ActivityManager.RunningServiceInfo service : services) {
                if (PushAgentService.class.getName().equals(service.service.getClassName())) {
                    if (context.getPackageName().equals(service.service.getPackageName())) {
                        return true;
                    }
                }
            }
        } else {
            // Without an ActivityManager the check reports false, the same as when no match is
            // found.
            DebugLog.e(PushAgentUtil.class.getSimpleName() + " > " + method
                    + " > ActivityManager is null, skipped " + method);
        }
        
        return false;
    }
    
    /**
     * This one result decides, for both startPushService and stopPushAgent, whether the
     * WorkManager path or the direct service path is taken.
     */
    public static boolean shouldUseWorkManager() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
    
    public static void startPushService(Context context, CompatData data, String caller) {
        // The wake lock is taken before anything is scheduled, and stopPushAgent is the call that
        // releases it. CompatData supplies the same request in two forms: a Data builder for
        // WorkManager and an Intent for the service.
        WakeLockUtil.acquireWakeLock(context.getApplicationContext());
        
        // 서비스 실행
        if (shouldUseWorkManager() == true) {
            Data input = data.getData().build();
            // "reason" is read from whichever form is used, and only for logging.
            String strReason = input.getString("reason");
            
            DebugLog.deco();
            DebugLog.i("(" + caller + ") : Start WorkManager : " + strReason);
            DebugLog.deco();
            
            WorkGenerator.createWork(context.getApplicationContext(), input);
        }
        else {
            Intent intent = data.getIntent();
            // The component is set here, so the Intent from CompatData needs no target of its own
            // and always reaches PushAgentService.
            intent.setComponent(new ComponentName(context, PushAgentService.class));
            String strReason = intent.getStringExtra("reason");
            
            DebugLog.deco();
            DebugLog.d("(" + caller + ") : Start Service : " + strReason);
            DebugLog.deco();
            
            context.startService(intent);
        }
    }
    
    /**
     * Reverses startPushService: it cancels the unique work named by WorkGenerator.WORK_NAME, or
     * stops PushAgentService, and releases the wake lock in either case.
     */
    public static void stopPushAgent(Context context) {
        DebugLog.deco();
        DebugLog.d(PushAgentUtil.class.getSimpleName() + " > stopPushAgent");
        DebugLog.deco();
        
        if (shouldUseWorkManager() == true) {
            WorkGenerator.cancelAllWork(context);
        }
        else {
            Intent intent = new Intent(context, PushAgentService.class);
            context.stopService(intent);
        }
        
        WakeLockUtil.releaseWakeLock();
    }
    
    /*
     * readMSG 에서 parameter의 validation check
     */
    public static boolean validateReadMsgParam(String pushId, String deviceId, String readTime, String ctn, String readFlag) {
        // All five values are required. Any null or empty value fails here, before the length
        // checks, so the later length() calls never see null.
        if (TextUtils.isEmpty(pushId) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(readTime) || TextUtils.isEmpty(ctn) || TextUtils.isEmpty(readFlag)) {
            return false;
        }
        
        // Example: a push ID of 20 or 32 characters passes, while one of 21 fails.
        if (pushId.length() != 20 && pushId.length() != 32) {
            // push_id 가 20, 32 글자가 아니면...
            DebugLog.e(pushId + "pushID Error");
            return false;
        }
        
        // Example: a device ID of 70 characters passes, while one of 71 fails.
        if (deviceId.length() > 70) {
            // device_id 가 70 글자를 넘으면...
            DebugLog.e(deviceId + "deviceID Error");
            return false;
        }
        
        // The read time must be exactly 14 characters long.
        if (readTime.length() != 14) {
            // read_time 이 14 글자가 아니면...
            DebugLog.e(readTime + " readTime Error");
            return false;
        }
        
        if (TextUtils.isEmpty(ctn)) {
            // ctn is null or empty
            return false;
        } 
        
        if (!StringUtil.isNumber(readFlag)) {
            // read_flag 가 숫자가 아니면...
            return false;
        }
        
        return true;
    }
    
    /*
     * RegAgent 에서 parameter의 validation check
     */
    public static boolean validateRegIDParam(String strAgentID, String strAppID, String strC2DMReqID, String strCTN, String strCIF) {
        // Every parameter is optional, and an empty value skips its check. Only the agent ID
        // (which must be exactly 20 characters) and the app ID (at most 10) can make the result
        // false. Over-long C2DM request ID, CTN and CIF values are only logged and still pass.
        DebugLog.d("**- PushAgentUtil > RegIDParamCheck > INIT");
        try {
            DebugLog.d("**- PushAgentUtil > RegIDParamCheck > Step 1");
            if (!TextUtils.isEmpty(strAgentID)) {
                if (strAgentID.length() != 20) {
                    DebugLog.d(strAgentID + "strAgentID Error");
                    return false;
                }
            }
            
            DebugLog.d("**- PushAgentUtil > RegIDParamCheck > Step 2");
            if (!TextUtils.isEmpty(strAppID)) {
                if (strAppID.length() > 10) {
                    DebugLog.d(strAppID + "strAppID Error");
                    return false;
                }
            } 
            
            DebugLog.d("**- PushAgentUtil > RegIDParamCheck > Step 3");
            if (!TextUtils.isEmpty(strC2DMReqID)) {
                if (strC2DMReqID.length() > 256) {
                    // 필수값은 아니지만 Data Length Error....
                    DebugLog.d(strC2DMReqID + " strC2DMReqID Error");
                }
            }
            
            DebugLog.d("**- PushAgentUtil > RegIDParamCheck > Step 4");
            if (!TextUtils.isEmpty(strCTN)) {
                if (strCTN.length() > 15) {
                    //필수값은 아니지만 Data Length Error....
                    DebugLog.d(strCTN + "strCTN Error");
                }
            }
            
            DebugLog.d("**- PushAgentUtil > RegIDParamCheck > Step 5");
            if (!TextUtils.isEmpty(strCIF)) {
                if (strCIF.length() > 70) {
                    //필수값은 아니지만 Data Length Error....
                    DebugLog.d(strCIF + " CIF Error");
                }
            }
            
            DebugLog.d("**- PushAgentUtil > RegIDParamCheck > Step 6");
        }
        catch (Exception e) {
            // Any exception raised during the checks is reported as invalid input.
            return false;    
        }
        
        return true;
    }
}
