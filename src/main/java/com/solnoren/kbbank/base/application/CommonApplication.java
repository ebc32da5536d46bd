package com.solnoren.kbbank.base.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.solnoren.kbbank.common.constant.Define;
import com.solnoren.kbbank.common.receive.LogoutTimerHandler;
import com.solnoren.kbbank.util.PrefUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app: login state, the server's address and answers, the secure keypad key, and the logout timer.
 */
public class CommonApplication extends Application {

    /** Told when the login state changes. */
    public interface LoginStatusListener {
        void onLoginStateChanged(Define.LOGIN_STATE loginState);
    }

    public static final String LOCAL_STORAGE_NAME = "localStorage";

    public Define.LOGIN_STATE loginState = Define.LOGIN_STATE.LOGOUT;
    public final ArrayList<LoginStatusListener> loginStatusListeners = new ArrayList<LoginStatusListener>();
    public JSONObject response;
    public JSONObject serverSysInfo;
    public boolean lazyComplete = false;
    public boolean fistExecute = true;
    public boolean afterlogoutExit = false;
    public boolean autoLogout = false;
    public boolean startFromIntro = false;
    public boolean appRunningCheck = false;
    public boolean foregroundCheck = false;
    public boolean fingerLocked = false;
    public boolean openWebViewWithClose = false;
    public String nFilterPublicKey;
    public String nFilterType;
    public String packetId;
    public String lastConnectTime;
    public SharedPreferences localStorage;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
    }

    /** The setting that names the bank's web server ("host:port"). */
    public static final String DOMAIN_PROPERTY = "kbbank.domain";

    /** The bank's web server: http:// and the host and port that the setting names (this machine by default). */
    public String getDomainUrl() {
        return "http://" + System.getProperty(DOMAIN_PROPERTY, "127.0.0.1");
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    // ---------------------------------------- login state

    public Define.LOGIN_STATE getLoginState() {
        return loginState;
    }

    public boolean isLogin() {
        return loginState != Define.LOGIN_STATE.LOGOUT;
    }

    public void setLoginStateValueOfLogout() {
        setLoginState(Define.LOGIN_STATE.LOGOUT);
    }

    public void setLoginStateValueOfSimpleLogin() {
        setLoginState(Define.LOGIN_STATE.SIMPLE_LOGIN);
    }

    private void setLoginState(Define.LOGIN_STATE state) {
        this.loginState = state;
        for (LoginStatusListener listener : new ArrayList<LoginStatusListener>(loginStatusListeners)) {
            listener.onLoginStateChanged(state);
        }
    }

    public boolean isAfterlogoutExit() {
        return afterlogoutExit;
    }

    public void setAfterlogoutExit(boolean afterlogoutExit) {
        this.afterlogoutExit = afterlogoutExit;
    }

    public void setAutoLogout(boolean autoLogout) {
        this.autoLogout = autoLogout;
    }

    public void setLastConnectTime(String lastConnectTime) {
        this.lastConnectTime = lastConnectTime;
    }

    /**
     * Whether more than the given minutes passed since the session's last network time stamp; if not and update is
     * set, the time stamp moves on to now.
     */
    public boolean checkNetworkTimeStamp(Context context, int minutes, boolean update) {
        PrefUtil prefUtil = PrefUtil.getInstance(context);
        long now = System.currentTimeMillis();
        long start = prefUtil.getLong(PrefUtil.PREF_KEYS.NETWORT_START_TIME);
        if (start > 0 && now - start > minutes * 60L * 1000L) {
            return true;
        }
        if (update) {
            prefUtil.putLong(PrefUtil.PREF_KEYS.NETWORT_START_TIME, now);
        }
        return false;
    }

    // ---------------------------------------- logout timer

    public void startLogoutTimer(Context context) {
        try {
            new LogoutTimerHandler(context).scheduleLogoutAlarm();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stopLogoutTimer(Context context, boolean cancelAlarm) {
        if (cancelAlarm) {
            try {
                new LogoutTimerHandler(context).cancelLogoutAlarm();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void resetLogoutTimer(Context context) {
        if (isLogin()) {
            stopLogoutTimer(context, true);
            startLogoutTimer(context);
        }
    }

    // ---------------------------------------- server answers

    public JSONObject getResponse() {
        return response;
    }

    public void setResponse(JSONObject response) {
        this.response = response;
    }

    public void setServerSysInfo(JSONObject serverSysInfo) {
        this.serverSysInfo = serverSysInfo;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public void setLazyComplete(boolean lazyComplete) {
        this.lazyComplete = lazyComplete;
    }

    public boolean isFistExecute() {
        return fistExecute;
    }

    public void setFistExecute(boolean fistExecute) {
        this.fistExecute = fistExecute;
    }

    public void setStartFromIntro(boolean startFromIntro) {
        this.startFromIntro = startFromIntro;
    }

    public void setappRunningCheck(boolean appRunningCheck) {
        this.appRunningCheck = appRunningCheck;
    }

    /** Whether fingerprint sign-in is locked after too many failures. */
    public boolean getFingerLocked() {
        return fingerLocked;
    }

    /** Whether a web page opened from a page closes the page that opened it. */
    public boolean isOpenWebViewWithClose() {
        return openWebViewWithClose;
    }

    /** Whether a screen of the app is in the foreground. */
    public boolean getForegroundCheck() {
        return foregroundCheck;
    }

    // ---------------------------------------- secure keypad key

    public void setNFilterKey(String publicKey, String type) {
        this.nFilterPublicKey = publicKey;
        this.nFilterType = type;
    }

    public String getNFilterPublicKey() {
        return nFilterPublicKey;
    }

    public String getNFilterType() {
        return nFilterType;
    }

    // ---------------------------------------- the pages' local storage

    public void createLocalStorage() {
        if (localStorage == null) {
            localStorage = getSharedPreferences(LOCAL_STORAGE_NAME, Context.MODE_PRIVATE);
        }
    }

    public void clearLocalStorage() {
        createLocalStorage();
        localStorage.edit().clear().apply();
    }

    public String localStorageGetItem(String key) {
        createLocalStorage();
        return localStorage.getString(key, null);
    }

    /** Keeps foregroundCheck and the login listeners (the screens that are LoginStatusListeners) up to date. */
    public class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        public int started = 0;

        @Override
        public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
            if (activity instanceof LoginStatusListener) {
                loginStatusListeners.add((LoginStatusListener) activity);
            }
        }

        @Override
        public void onActivityStarted(android.app.Activity activity) {
            started++;
            foregroundCheck = true;
        }

        @Override
        public void onActivityResumed(android.app.Activity activity) {
        }

        @Override
        public void onActivityPaused(android.app.Activity activity) {
        }

        @Override
        public void onActivityStopped(android.app.Activity activity) {
            started--;
            foregroundCheck = started > 0;
        }

        @Override
        public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(android.app.Activity activity) {
            loginStatusListeners.remove(activity);
        }
    }
}
