/*
 * Tracks whether the device has a usable network and offers static helpers that classify the
 * active connection. The constructor seeds preNetworkStatus from isNetworkAvailable, and
 * registerNetworkObserver then keeps it current through a CONNECTIVITY_ACTION broadcast receiver
 * below Android P or a default-network callback from P on. unregisterNetworkObserver repeats the
 * same SDK test to remove whichever listener was registered. getNetworkStatus only reads the last
 * recorded value, so it stays at the constructor's snapshot until registerNetworkObserver has been
 * called.
 */
package com.cynetix.pushagent.core.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.cynetix.pushagent.core.utils.common.DebugLog;

public class NetworkStatusObserver
{
	/**
	 * TYPE_ values are what getConnectionType returns and STATUS_ values are what preNetworkStatus
	 * holds; being private, callers outside compare against the raw ints 0, 1 and 2.
	 */
	private static final int TYPE_NONE					= 0;
	private static final int TYPE_MOBILE				= 1;
	private static final int TYPE_WIFI					= 2;
	private static final int STATUS_DISCONNECTED		= 0;
	private static final int STATUS_CONNECTED			= 1;
    /**
     * Written by the constructor and by whichever listener is registered, and read by
     * getNetworkStatus.
     */
    private int preNetworkStatus                        = STATUS_DISCONNECTED;

	/**
	 * Only one of these two fields is set, chosen by the SDK level at registration; both stay null
	 * until registerNetworkObserver runs, so unregistering before that does nothing.
	 */
	private BroadcastReceiver networkReceiver            = null;
	private ConnectivityManager.NetworkCallback networkCallback = null;

	public NetworkStatusObserver(Context context)
	{
		if(isNetworkAvailable(context))
		{
			DebugLog.i("NetworkStatusObserver > Init > Connected");
			preNetworkStatus = STATUS_CONNECTED;
		}
		else
		{
			DebugLog.i("NetworkStatusObserver > Init > Disconnected");
			preNetworkStatus = STATUS_DISCONNECTED;
		}
	}
	
	public int getNetworkStatus()
	{
		return preNetworkStatus;
	}

	// =============================================================================================
	// 네트워크 종류 체크
	// =============================================================================================
	public static int getConnectionType(Context context)
	{
		// Stays TYPE_NONE whenever no branch matches, e.g. an active network that is Ethernet
		// only.
		int result = TYPE_NONE;

		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// Null capabilities mean there is no usable active network and map to TYPE_NONE.
			NetworkCapabilities capability = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
			if(capability == null)
			{
				result = TYPE_NONE;
			}
			else if(capability.hasTransport(0))
			{
				// Transports are tested in order, so a network reporting both transport 0 and
				// transport 1 is classed as mobile, not Wi-Fi.
				result = TYPE_MOBILE;
			}
			else if(capability.hasTransport(1))
			{
				result = TYPE_WIFI;
			}
		}
		else
		{
			// Only the type is checked here, not isConnected, so a mobile network that is still
			// connecting already counts as TYPE_MOBILE.
			NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
			if (networkInfo == null)
			{
				result = TYPE_NONE;
			}
			else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
			{
				result = TYPE_MOBILE;
			}
			else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
			{
				result = TYPE_WIFI;
			}
		}
		return result;
	}

	// =============================================================================================
	// 네트워크 연결 상태 확인
	// =============================================================================================
	public static boolean isNetworkAvailable(Context context)
	{
		boolean result  = false;

		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
		// From M on, availability means the active network has transport 0, transport 1 or
		// Ethernet; any other transport leaves the result false.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			NetworkCapabilities capability = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
			if(capability == null)
			{
				result = false;
			}
			else if(capability.hasTransport(0))
			{
				result = true;
			}
			else if(capability.hasTransport(1))
			{
				result = true;
			}
			else if(capability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
			{
				result = true;
			}
		}
		else
		{
			NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
			// Below M the network must report isConnected, so a network that is still connecting
			// counts as unavailable.
			result = networkInfo != null && networkInfo.isConnected();
		}

		return result;
	}

    // =============================================================================================
    // Wi-Fi 상태 확인
    // =============================================================================================
    public static boolean isUseWiFi(Context context)
    {
        // Inherits getConnectionType's order, so a network with both transports returns false
        // here.
        return (getConnectionType(context) == TYPE_WIFI);
    }

    // =============================================================================================
    // 네트워크 상태 확인 등록
    // =============================================================================================
	public void registerNetworkObserver(Context context)
	{
		// Below P a CONNECTIVITY_ACTION broadcast receiver is used, and from P on a
		// default-network callback.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
		{
			networkReceiver = new BroadcastReceiver()
			{
				@Override
				public void onReceive(Context context, Intent intent)
				{
					// The receiver re-queries the current state instead of reading the intent
					// extras, so each broadcast resyncs preNetworkStatus with the system.
					if (NetworkStatusObserver.isNetworkAvailable(context))
					{
						DebugLog.i("NetworkStatusObserver > onReceiver > Connected");
						preNetworkStatus = STATUS_CONNECTED;
					}
					else
					{
						DebugLog.i("NetworkStatusObserver > onReceiver > Disconnected");
						preNetworkStatus = STATUS_DISCONNECTED;
					}
				}
			};

			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			context.registerReceiver(networkReceiver, filter);
		}
		else
		{
			ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			networkCallback = new ConnectivityManager.NetworkCallback()
			{
				@Override
				public void onAvailable(Network network)
				{
					super.onAvailable(network);
					DebugLog.i("NetworkStatusObserver > NetworkCallback > Connected");
					// When the default network switches, the last of onLost and onAvailable to
					// arrive decides the stored status.
					preNetworkStatus = STATUS_CONNECTED;
				}

				@Override
				public void onLost(Network network)
				{
					super.onLost(network);
					DebugLog.i("NetworkStatusObserver > NetworkCallback > Disconnected");
					preNetworkStatus = STATUS_DISCONNECTED;
				}

				@Override
				public void onUnavailable()
				{
					super.onUnavailable();
					DebugLog.i("NetworkStatusObserver > NetworkCallback > Unavailable");
					preNetworkStatus = STATUS_DISCONNECTED;
				}
			};
			connManager.registerDefaultNetworkCallback(networkCallback);
		}
	}

    // =============================================================================================
    // 네트워크 상태 확인 등록 해제
    // =============================================================================================
	public void unregisterNetworkObserver(Context context)
	{
		// Must match the test in registerNetworkObserver so the listener that was actually
		// registered is removed; the fields are not cleared afterwards.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
		{
			if (networkReceiver != null)
			{
				context.unregisterReceiver(networkReceiver);
			}
		}
		else
		{
			if (networkCallback != null)
			{
				ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				connManager.unregisterNetworkCallback(networkCallback);
			}
		}
	}
}
