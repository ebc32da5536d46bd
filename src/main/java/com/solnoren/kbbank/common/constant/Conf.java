package com.solnoren.kbbank.common.constant;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Build configuration: release build (strict SSL checks, no logging) and the debug switch kept in the preferences.
 */
public class Conf {
    public static final boolean IS_RELEASE = true;

    /** Connects to the release server: no trust-all SSL, no proceeding on SSL errors. */
    public static boolean primaryFlag = IS_RELEASE;
    /** Writes the debug log. */
    public static boolean secondaryFlag = !IS_RELEASE;
    /** The debug switch as last read from the preferences. */
    public static boolean cachedPrimaryFlag = false;
    public static boolean logEnabled = !IS_RELEASE;
    public static boolean syncEnabled = !IS_RELEASE;
    public static boolean disableRegistryTitle = false;
    public static String tokenE = "";

    public static final String PREF_NAME = "conf";
    public static final String PREF_DEBUG_ENABLE = "debug_enable";

    public static void initConfig() {
        primaryFlag = IS_RELEASE;
        secondaryFlag = !IS_RELEASE;
    }

    public static boolean readPrimaryBooleanPref(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        cachedPrimaryFlag = preferences.getBoolean(PREF_DEBUG_ENABLE, false);
        return cachedPrimaryFlag;
    }

    public static boolean isDebugMode(Context context) {
        return !IS_RELEASE && readPrimaryBooleanPref(context);
    }
}
