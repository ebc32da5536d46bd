package com.solnoren.kbbank.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;

/**
 * The app's preferences, one SharedPreferences file. Values are kept as strings unless a caller stores a
 * boolean, long or string list.
 */
public class PrefUtil {
    public static final String PREF_NAME = "kbbank_pref";

    public enum PREF_KEYS {
        ACCESS_SECRET,
        ACCESS_TOKEN,
        ACCESS_USER,
        CHECK_FINGERPRINT_CHANGED,
        DEPOSIT_NOTI_TYPE,
        FINANCE_NOTI_TYPE,
        ICON_BADGE_YN,
        ICON_FOOTER_MENU_BADGE_YN,
        KBPINF,
        KBPINF_V,
        KBPINKF,
        KBPINKF_I,
        KEY_FINGERPRINT_INFO,
        LAST_MONTHLY_REPORT_DATE,
        LAST_NOTICE_DATE,
        MONTHLY_REPORT_YN,
        NETWORT_START_TIME,
        NEW_NOTICE_YN,
        NOTI_DISPLAY_TYPE,
        PUSH_NEW_BADGE_FINANCE_YN,
        PUSH_NEW_BADGE_INVESTMENT_YN,
        PUSH_NEW_BADGE_MY_NOTI_YN,
        PUSH_NEW_BADGE_PAYMENT_YN,
        PUSH_NEW_BADGE_SECURITY_YN,
        PUSH_NEW_BADGE_UPDATE_YN,
        PUSH_NOTI_DO_NOT_DISTURB_USE_YN,
        PUSH_NOTI_END_TIME,
        PUSH_NOTI_START_TIME,
        PUSH_SETTING_TYPE,
        REG_ID,
        SMART_NOTI,
        WITHDRAW_NOTI_TYPE
    }

    public static PrefUtil instance;

    public final Context context;
    public final SharedPreferences preferences;

    public PrefUtil(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PrefUtil getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new PrefUtil(appContext);
        }
        return instance;
    }

    public static PrefUtil bfa(Context context) {
        return getInstance(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(PREF_KEYS key) {
        return getString(key.toString());
    }

    public String getValue(PREF_KEYS key) {
        return getString(key.toString());
    }

    public String bfi(PREF_KEYS key) {
        return getString(key.toString());
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putString(PREF_KEYS key, String value) {
        putString(key.toString(), value);
    }

    public void put(PREF_KEYS key, String value) {
        putString(key.toString(), value);
    }

    public void bfb(PREF_KEYS key, String value) {
        putString(key.toString(), value);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void setValue(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(PREF_KEYS key) {
        return preferences.getBoolean(key.toString(), false);
    }

    public void putBoolean(PREF_KEYS key, boolean value) {
        preferences.edit().putBoolean(key.toString(), value).apply();
    }

    public long getLong(PREF_KEYS key) {
        return preferences.getLong(key.toString(), 0L);
    }

    public void putLong(PREF_KEYS key, long value) {
        preferences.edit().putLong(key.toString(), value).apply();
    }

    public void putStringList(PREF_KEYS key, List<String> values) {
        preferences.edit().putStringSet(key.toString(), new HashSet<String>(values)).apply();
    }

    public void remove(PREF_KEYS key) {
        preferences.edit().remove(key.toString()).apply();
    }
}
