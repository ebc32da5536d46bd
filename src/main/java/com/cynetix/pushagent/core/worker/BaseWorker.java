/*
 * Common base for the push workers. Its constructor prepares the Dispatcher, PushAgentModel and
 * NetworkErrorManager singletons, which each subclass's doWork then uses through the protected
 * fields.
 */
package com.cynetix.pushagent.core.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cynetix.pushagent.core.Dispatcher;
import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.network.NetworkErrorManager;
import com.cynetix.pushagent.core.utils.common.DebugLog;

public abstract class BaseWorker extends Worker {
    protected String VersionName = "1.30.01-21030509"; 
    
    protected Context _context;
    
    protected NetworkErrorManager _errorManager;
    protected PushAgentModel _model;
    protected Dispatcher _dispatcher;

    public BaseWorker(Context context, WorkerParameters params) {
        super(context, params);

        String workerName = getClass().getSimpleName();
        // _context keeps the application context rather than the context passed in.
        this._context = getApplicationContext();

        DebugLog.d("**- " + workerName + " - doWork " + VersionName);

        // If any init step throws, the error is only logged and the remaining fields stay null.
        // Subclasses then meet those null fields in doWork rather than getting a failed
        // constructor.
        try {
            this._dispatcher = Dispatcher.getInstance();
            this._dispatcher.init(context);
            
            this._model = PushAgentModel.getInstance();
            this._model.init(context);

            this._errorManager = NetworkErrorManager.getInstance();
        } catch (Exception e) {
            DebugLog.e(e);
            DebugLog.e("**- BaseWorker - Constructor : Error");
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        DebugLog.i(getClass().getSimpleName() + " - onStopped()");
    }
}
