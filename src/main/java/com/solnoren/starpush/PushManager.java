package com.solnoren.starpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.solnoren.kbbank.util.PrefUtil;
import com.solnoren.starpush.controller.PushNewBadgeManager;
import com.solnoren.starpush.view.PushMsgActivity;
import com.solnoren.starpush.view.PushMsgPopupActivity;
import com.solnoren.starpushlib.control.KBPushManager;
import com.solnoren.starpushlib.model.KBPushMessage;
import com.talrador.libpush.util.SharedPreference;

import java.lang.reflect.InvocationTargetException;

/**
 * 앱의 푸시 수신 관리: EventBus로 전달된 푸시 메시지(에이전트, Firebase)를 알림으로 보여준다.
 */
public class PushManager extends KBPushManager {

    public static final String KEY_PUSH_MESSAGE = "push_message";
    public static final String KEY_1DEPTH_CODE = "push_1depth_code";
    public static final String KEY_2DEPTH_CODE = "push_2depth_code";
    public static final String KEY_PUSH_BUNDLE = "push_bundle";

    /** 알림 설정 화면의 푸시 종류 */
    public enum PUSH_TYPE {
        DEPOSIT, WITHDRAW, FINANCE
    }

    private static final String CHANNEL_NORMAL = "push_normal";
    private static final String CHANNEL_POPUP = "push_popup";

    private static PushManager instance;

    /** 알림 표시 타입이 팝업("Y")이면 헤드업 알림 채널로 보낸다 */
    private boolean popupDisplay;

    protected PushManager(Context context) {
        super(context);
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new PushManager(context.getApplicationContext());
            applyNotiDisplayType(context);
        }
    }

    /**
     * 푸시 수신 시: 수신 대기 상태로 만들고 새 알림 배지를 표시한다.
     */
    public static void handlePushReceived(Context context) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        initialize(context);
        PushNewBadgeManager.getInstance(context).showAllBadges();
    }

    /**
     * 알림 설정 화면에서 바꾼 알림 표시 타입(PrefUtil NOTI_DISPLAY_TYPE)을 반영한다.
     */
    public static void applyNotiDisplayType(Context context) {
        if (instance == null) {
            initialize(context);
            return;
        }
        instance.popupDisplay = "Y".equals(PrefUtil.getInstance(context).getString(PrefUtil.PREF_KEYS.NOTI_DISPLAY_TYPE));
    }

    /**
     * 알림 설정 화면의 푸시 종류별 수신 설정을 푸시 라이브러리 저장값에 기록한다.
     */
    public static void setPushType(Context context, PUSH_TYPE type, String value) {
        SharedPreference.putSharedPreference(context, "PUSH_TYPE_" + type.name(), value);
    }

    /**
     * 푸시 메시지를 열 Intent: 앱 실행(앱 시작, 웹뷰) 또는 URL 보기(웹 URL, 브라우저), 동작이 없으면 null
     */
    public static Intent makePushIntent(Context context, KBPushMessage message) {
        Intent intent;
        switch (message.getActionType()) {
            case PUSH_ACTION_APPSTART:
            case PUSH_ACTION_WEBVIEW:
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
                }
                break;
            case PUSH_ACTION_WEBURL:
            case PUSH_ACTION_BROWSER:
                if (TextUtils.isEmpty(message.getAttribute())) {
                    return null;
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getAttribute()));
                break;
            default:
                return null;
        }
        intent.putExtra(KEY_PUSH_MESSAGE, message);
        intent.putExtra(KEY_1DEPTH_CODE, message.getCategory1DepthCode().getCode());
        intent.putExtra(KEY_2DEPTH_CODE, message.getCategory2DepthCode().getCode());
        return intent;
    }

    /**
     * 수신한 푸시 메시지(FLKPushMessage, GCMMessage)를 알림으로 보여주고, 알림 표시 타입이 팝업이면 팝업 화면을 연다.
     */
    @Override
    public void onEvent(KBPushMessage message) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = popupDisplay ? CHANNEL_POPUP : CHANNEL_NORMAL;
        CharSequence appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager());
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, appName,
                    popupDisplay ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT));
        }

        int id = message.getID() == null ? 0 : message.getID().hashCode();
        Intent intent = makePushIntent(mContext, message);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(mContext.getPackageName());
        }
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        int icon = mContext.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(appName)
                .setContentText(message.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getMessage()))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());

        if (popupDisplay) {
            try {
                mContext.startActivity(PushMsgActivity.makeIntent(mContext, message, PushMsgPopupActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
