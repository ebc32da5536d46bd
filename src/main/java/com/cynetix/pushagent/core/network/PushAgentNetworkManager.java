/*
 * Keeps a list of workers, each wrapping one PushAgentNetworkTask, and runs tasks directly on the
 * calling thread. runTask adds the worker to the list before running it, so checkConnect and clear
 * can see it during the run. A worker removes itself through onWorkerClosed when its disconnect
 * succeeds, and getInstance lazily creates one shared instance.
 */
package com.cynetix.pushagent.core.network;

import com.cynetix.pushagent.core.network.tasks.PushAgentNetworkTask;
import com.cynetix.pushagent.core.utils.common.DebugLog;

import java.util.Vector;

public class PushAgentNetworkManager
{
	protected static PushAgentNetworkManager   _instance;
	/**
	 * Workers remove themselves from this list through onWorkerClosed, including from the
	 * subclass's executor thread.
	 */
	protected        Vector<PushAgentNetworkWorker>   _workers;

	// =============================================================================================
	// 생성자
	// =============================================================================================
	PushAgentNetworkManager()
	{
		_workers = new Vector<PushAgentNetworkWorker>();
	}

	public static PushAgentNetworkManager getInstance()
	{
		if(_instance == null)
		{
			_instance = new PushAgentNetworkManager();
		}
		return _instance;
	}

	// =============================================================================================
	// 통신 가능 여부 반환
	// =============================================================================================
	public boolean checkConnect()
	{
		// True as soon as any worker's task reports connected; an empty list gives false.
		for(PushAgentNetworkWorker e : _workers)
		{
			if(e.isConnected())
			{
				return true;
			}
		}
		return false;
	}

	public void clear()
	{
		DebugLog.d("PushAgentNetworkManager > clear()");

		for(PushAgentNetworkWorker e : new Vector<PushAgentNetworkWorker>(_workers))
		{
			// Each disconnect calls onWorkerClosed, which removes from _workers, so a copy is iterated.
			e.disconnect();
		}

		// Removes workers whose task disconnect threw, because those never reach onWorkerClosed.
		_workers.clear();
	}

	public void onWorkerClosed(PushAgentNetworkWorker worker)
	{
		_workers.remove(worker);
	}

	// =============================================================================================
	// 서버 메시지 처리 작업 실행
	// =============================================================================================
	public synchronized void runTask(PushAgentNetworkTask task)
	{
		PushAgentNetworkWorker worker = new PushAgentNetworkWorker(task, this);
		_workers.add(worker);
		// Runs synchronously and ends with the worker's own disconnect, so the worker has normally
		// left _workers again before runTask returns.
		worker.run();
	}
}
