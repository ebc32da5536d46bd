/*
 * Process-wide singleton that subscribes itself to the default EventBus when constructed and
 * receives posted KBPushMessage events in onEvent, which does nothing here. getInstance builds the
 * instance once, then overwrites its context on every call, so the latest caller's context is
 * kept.
 */
package com.solnoren.starpushlib.control;

import android.content.Context;

import com.solnoren.starpushlib.model.KBPushMessage;

import de.greenrobot.event.EventBus;

public class KBPushManager
{

    private static KBPushManager _thiz = null;
    protected Context mContext;
    protected EventBus mEventBus;

    protected KBPushManager(Context context)
    {
        mEventBus = EventBus.getDefault();
        mContext = context;
        mEventBus.register(this);
    }

    public static KBPushManager getInstance(Context context)
    {
        if (_thiz == null)
            _thiz = new KBPushManager(context);
        _thiz.mContext = context;
        return _thiz;
    }

    protected void finalize()
        throws Throwable
    {
        // Clearing the static reference makes the next getInstance build and register a new
        // instance.
        _thiz = null;
        mEventBus.unregister(this);
        super.finalize();
    }

    public void onEvent(KBPushMessage kbpushmessage)
    {
    }
}
