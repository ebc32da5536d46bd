package com.solnoren.kbbank.util.kbtracker;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;

/**
 * The mobile tracker: the app's launch, page and error logs wait in {@link KBTrackerLogQueue} until the next
 * request to the bank's server takes them along ({@link #getTrackValue()}).
 */
public class KBTracker {
    public static final String PREFERENCES_NAME = "kbtracker";

    private static final KBTracker instance = new KBTracker();

    private SharedPreferences preferences;
    private KBTrackerLogQueue queue;

    private KBTracker() {
    }

    public static KBTracker getInstance() {
        return instance;
    }

    /** Starts the tracker when the app starts: its preferences, its queue and the launch log. */
    public void init(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Context appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        queue = KBTrackerLogQueue.getInstance(appContext);
        new KBTrackerDeviceLaunchLogManager(appContext, preferences).collectDeviceInfo();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The queue of logs; null while the tracker is not started. */
    public KBTrackerLogQueue getTrackInfo() {
        return queue;
    }

    /** The waiting logs as JSON, taken off the queue. */
    public String getTrackValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return queue.drainToJson(preferences);
    }

    public void addLog(KBTrackerLog log) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        queue.enqueue(log);
    }

    public void trackDeviceLaunchLog(KBTrackerDeviceLaunchLog log) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        addLog(log);
    }
}
