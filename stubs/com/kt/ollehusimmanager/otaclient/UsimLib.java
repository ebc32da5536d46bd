// Stands in for KT's USIM library (com.kt.ollehusimmanager.otaclient, not served). It binds the KT USIM manager app's
// service and calls it through the project's IUsimManager binder classes (UsimManagerStub.asInterface, UsimManagerProxy);
// carrier-privilege requests go to the same app's IVerify service (VerifyStub, VerifyConnectionStub).
package com.kt.ollehusimmanager.otaclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.kt.ollehusimmanager.aidl.IVerify;
import com.kt.ollehusimmanager.aidl.IWalletService;
import com.kt.ollehusimmanager.aidl.UsimManagerStub;
import com.kt.ollehusimmanager.aidl.VerifyConnectionStub;
import com.kt.ollehusimmanager.aidl.VerifyStub;

public class UsimLib {
	public static final String MANAGER_PACKAGE = "com.kt.ollehusimmanager";
	public static final String MANAGER_SERVICE = "com.kt.ollehusimmanager.service.UsimService";
	public static final String ACTION_USIM = "com.kt.ollehusimmanager.aidl.IUsimManager";
	public static final String ACTION_VERIFY = "com.kt.ollehusimmanager.aidl.IVerify";
	/** The manager app is missing or not bound. */
	public static final long ERR_NO_MANAGER = 7000L;
	/** Message to a privilege request's handler: the manager has taken the request. */
	public static final int MSG_PRIVILEGE_REQUESTED = 200;

	private Context context;
	private String key;
	private IWalletService usim;
	private ServiceConnection usimConnection;
	private ServiceConnection verifyConnection;

	private interface Call {
		long run() throws RemoteException;
	}

	private long call(Call call) {
		if (usim == null) {
			return ERR_NO_MANAGER;
		}
		try {
			return call.run();
		} catch (RemoteException e) {
			return ERR_NO_MANAGER;
		}
	}

	public void UFIN_Initialize(Context context, String key, boolean realServer, final UFinConnection connection) {
		this.context = context;
		this.key = key;
		usimConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				usim = UsimManagerStub.asInterface(binder);
				connection.onServiceConnected();
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				usim = null;
			}
		};
		Intent intent = new Intent(ACTION_USIM).setClassName(MANAGER_PACKAGE, MANAGER_SERVICE);
		if (!context.bindService(intent, usimConnection, Context.BIND_AUTO_CREATE)) {
			connection.onServiceConnectFail(String.valueOf(ERR_NO_MANAGER));
		}
	}

	public void UFIN_Finalize() {
		for (ServiceConnection c : new ServiceConnection[] { usimConnection, verifyConnection }) {
			if (c != null) {
				try {
					context.unbindService(c);
				} catch (Exception e) {
					// not bound
				}
			}
		}
		usim = null;
	}

	public long UFIN_GetVersion(StringBuilder version) {
		final String[] out = new String[1];
		long ret = call(() -> usim.sendDataStrings(key == null ? null : key.getBytes(), out));
		if (ret == 0) {
			version.append(out[0]);
		}
		return ret;
	}

	public long UFIN_GetHandle(byte[] handle, int[] handleLen) {
		return call(() -> usim.sendDataIndexed(handle, handleLen));
	}

	public boolean UFIN_hasCarrierPrivileges(byte[] handle) {
		try {
			return usim != null && usim.isValid(handle);
		} catch (RemoteException e) {
			return false;
		}
	}

	public long UFIN_GetICCID(byte[] handle, byte[] iccid, int[] iccidLen) {
		return call(() -> usim.sendDataPairIndexed(handle, iccid, iccidLen));
	}

	public long UFIN_getImei(byte[] handle, StringBuilder imei) {
		final String[] out = new String[1];
		long ret = call(() -> usim.updateDataStrings(handle, out));
		if (ret == 0) {
			imei.append(out[0]);
		}
		return ret;
	}

	public long UFIN_Open(byte[] handle, byte[] channelId, int[] channelIdLen) {
		return call(() -> usim.activateIndexed(handle, channelId, channelIdLen));
	}

	public long UFIN_Close(byte[] handle, byte channelId) {
		return call(() -> usim.sendDataWithType(handle, channelId));
	}

	public long UFIN_Transmit(byte[] handle, byte[] command, int commandLen, byte[] response, int[] responseLen) {
		return call(() -> usim.sendDataBlock(handle, command, commandLen, response, responseLen));
	}

	public void UFIN_RequestCarrierPrivilege(byte[] handle, Handler handler) {
		requestVerify(null, handler);
	}

	public void UFIN_RequestCarrierPrivilege(String phoneNumber, Handler handler) {
		requestVerify(phoneNumber, handler);
	}

	/** Asks the manager's verification service to give this app carrier privilege, by app or by phone number. */
	private void requestVerify(final String phoneNumber, final Handler handler) {
		final VerifyConnectionStub reply = new VerifyConnectionStub() {
			@Override
			public void linkBinders(IBinder binder1, IBinder binder2) {
				handler.sendEmptyMessage(MSG_PRIVILEGE_REQUESTED);
			}

			@Override
			public void linkBindersWithName(IBinder binder1, IBinder binder2, String name) {
				handler.sendEmptyMessage(MSG_PRIVILEGE_REQUESTED);
			}

			@Override
			public void onDisconnected(String message) {
			}
		};
		verifyConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				IVerify verify = VerifyStub.asInterface(binder);
				try {
					if (phoneNumber == null) {
						verify.requestVerifyWithFlag(context.getPackageName(), key, true, reply);
					} else {
						verify.requestVerifyWithCode(context.getPackageName(), key, phoneNumber, 0, reply);
					}
				} catch (Exception e) {
					// no verification service: the request stays unanswered
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		};
		context.bindService(new Intent(ACTION_VERIFY).setClassName(MANAGER_PACKAGE, MANAGER_SERVICE), verifyConnection,
				Context.BIND_AUTO_CREATE);
	}
}
