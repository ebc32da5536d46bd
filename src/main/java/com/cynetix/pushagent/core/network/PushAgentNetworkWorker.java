package com.cynetix.pushagent.core.network;

import com.cynetix.pushagent.core.network.tasks.PushAgentNetworkTask;
import com.cynetix.pushagent.core.utils.common.DebugLog;

/**
 * The PushAgentNetworkWorker runs a network task through its connect, send, receive and
 * processData steps and reports failures to the NetworkErrorManager.
 *
 */

public class PushAgentNetworkWorker implements Runnable
{
	private final PushAgentNetworkTask          _task;
	private final NetworkErrorManager           _errorManager;
	private final PushAgentNetworkManager       _networkManager;

	public PushAgentNetworkWorker(PushAgentNetworkTask task, PushAgentNetworkManager networkManager)
	{
		_task                   = task;
		_errorManager           = NetworkErrorManager.getInstance();
		_networkManager         = networkManager;
	}

	public void disconnect()
	{
		try
		{
			_task.disconnect();

			_networkManager.onWorkerClosed(this);
		}
		catch (Exception error)
		{
			_errorManager.processError(error, isConnected());
		}
	}

	public boolean equalTask(PushAgentNetworkTask task)
	{
		return task.getClass() == _task.getClass();
	}

	public boolean isConnected()
	{
		return _task.isConnected();
	}

	public boolean isRunning()
	{
		return _task.isRunning();
	}

	// =============================================================================================
	// 서버 처리 스레드 실행
	// =============================================================================================
	@Override
	public void run()
	{
		// Class-wide lock: only one worker across all managers runs its network sequence at a
		// time.
		synchronized (PushAgentNetworkWorker.class)
		{
			try
			{
				_task.setRunning(true);

				/*
				 * Start the network process flow, by calling connect, send, receive, and finally
				 * processData on the network object.  If any of these produce a exception the catch
				 * in this try block will handle it.
				 */

				// ====================================================================================
				// 네트워크 소켓 생성
				// ====================================================================================
				// connect to the network.
				DebugLog.d("PushAgentNetworkWorker : connect()");
				_task.connect();
				// Recorded right after connect so a quick later error counts as a continued retry.
				_errorManager.connectedNetwork();

				// send data to the server
				DebugLog.d("PushAgentNetworkWorker : send()");
				_task.send();

				// receive data from the server
				DebugLog.d("PushAgentNetworkWorker : receive()");
				_task.receive();

				// process the data received from the server
				DebugLog.d("PushAgentNetworkWorker : processData()");
				_task.processData();

				// if we reached this point then we have a successful network operation, so tell the network error manager
				// so we do not keep retrying now that we have succeeded
				_errorManager.completedNetwork();

				// Left unchanged in the try so the catch can also mark the task stopped before
				// reporting.
				_task.setRunning(false);
			}
			catch (Exception error)
			{
				_task.setRunning(false);

				// isConnected is read after the failure, choosing retry event 101 when the socket
				// is still open and 100 otherwise.
				_errorManager.processError(error, isConnected());
			}

			// if we get to this point then disconnect from the server
			disconnect();
		}
	}
}
