/*
 * Runs each task on one background thread, first disconnecting earlier workers with the same task
 * class that are idle or not connected. Because the executor is single-threaded, workers run one
 * at a time in submission order, and each removes itself through onWorkerClosed when it
 * disconnects. It keeps its own singleton, separate from the parent's.
 */
package com.cynetix.pushagent.core.network;

import com.cynetix.pushagent.core.network.tasks.PushAgentNetworkTask;
import com.cynetix.pushagent.core.utils.common.DebugLog;

import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PushAgentThreadNetworkManager extends PushAgentNetworkManager
{
	/**
	 * Hides the parent's _instance, so the two getInstance methods return different objects with
	 * separate worker lists.
	 */
	private static PushAgentThreadNetworkManager _instance;
	private ExecutorService                     _executor;
	
	// =============================================================================================
	// 생성자
	// =============================================================================================
	PushAgentThreadNetworkManager()
	{
		_executor   = Executors.newSingleThreadExecutor();
	}

	public static PushAgentThreadNetworkManager getInstance()
	{
		if(_instance == null)
		{
			_instance = new PushAgentThreadNetworkManager();
		}
		return _instance;
	}

	// =============================================================================================
	// 서버 메시지 처리 작업 실행
	// =============================================================================================
	@Override
	public synchronized void runTask(PushAgentNetworkTask task)
	{
		DebugLog.d("PushAgentThreadNetworkManager : runTask : " + task.getClass().getName());

		Vector<PushAgentNetworkWorker> temp = null;
		// Iterates a copy because disconnect calls onWorkerClosed, which changes _workers.
		for (PushAgentNetworkWorker e : new Vector<PushAgentNetworkWorker>(_workers))
		{
			// temp is created on the first worker seen and stays null when the list is empty.
			if (temp == null)
			{
				temp = new Vector<PushAgentNetworkWorker>();
			}

			if (e.equalTask(task))
			{
				DebugLog.d("PushAgentThreadNetworkManager : 중복된 태스크 발견!!");

				// A same-class worker that is both running and connected is kept, so the new
				// worker queues behind it on the single thread.
				if (!e.isRunning() || !e.isConnected())
				{
					DebugLog.d("PushAgentThreadNetworkManager : 작업을 하지 않거나, 연결 안된 태스크 발견!");
					temp.add(e);
				}
			}
		}

		// When the same task is duplicated to clear the previous task
		if (temp != null)
		{
			for (PushAgentNetworkWorker e : temp)
			{
				e.disconnect();
			}
			temp.clear();
		}

		if (_executor == null)
		{
			_executor = Executors.newSingleThreadExecutor();
		}

		// Initialize the worker and execute
		PushAgentNetworkWorker worker = new PushAgentNetworkWorker(task, this);
		// Added before execute so checkConnect and later duplicate checks see the worker while it
		// waits in the queue.
		_workers.add(worker);
		_executor.execute(worker);
	}
}
