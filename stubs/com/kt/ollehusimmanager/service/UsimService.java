// Stands in for the KT USIM manager app's service (com.kt.ollehusimmanager, a carrier app, not served). Its
// IUsimManager binder is the project's UsimManagerStub, its IVerify binder the project's VerifyStub; it answers from this
// device's TelephonyManager and a stand-in UICC with logical channels and no applets. Calls the USIM library does not make
// answer NOT_SERVED.
package com.kt.ollehusimmanager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.kt.ollehusimmanager.aidl.IVerifyConnection;
import com.kt.ollehusimmanager.aidl.UsimManagerStub;
import com.kt.ollehusimmanager.aidl.VerifyStub;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.kt.ollehusimmanager.wallet.data.WalletData;
import com.kt.ollehusimmanager.wallet.data.WalletInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsimService extends Service {
	/** Broadcast to the requesting app when a carrier-privilege request is taken; extra "ss" is its state. */
	public static final String ACTION_VERIFY_RESULT = "com.kt.ollehusimmanager.action.VERIFY_RESULT";
	static final String VERSION = "2.0.0";
	static final long NOT_SERVED = -1L;
	static final int CHANNELS = 4;

	private final Map<String, boolean[]> sessions = new HashMap<String, boolean[]>();

	private TelephonyManager telephony() {
		return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	}

	private boolean simReady() {
		return telephony().getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	private static int freeChannel(boolean[] open) {
		for (int channel = 1; channel < open.length; channel++) {
			if (!open[channel]) {
				open[channel] = true;
				return channel;
			}
		}
		return -1;
	}

	private final UsimManagerStub usim = new UsimManagerStub() {
		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public long writeWalletData(WalletData walletData, int[] data) {
		return NOT_SERVED;
		}

		@Override
		public long requestSessionInfo(byte type, byte subType, String key, String value) {
		return NOT_SERVED;
		}

		@Override
		public WalletInfo getCardInfo() {
		return null;
		}

		@Override
		public long sendData(byte[] data) {
		return NOT_SERVED;
		}

		@Override
		public long sendDataWithType(byte[] data, byte type) {
		// UFIN_Close
		boolean[] open = sessions.get(java.util.Arrays.toString(data));
		if (open == null || type <= 0 || type >= CHANNELS || !open[type]) {
			return 1;
		}
		open[type] = false;
		return 0;
		}

		@Override
		public long sendDataWithTypes(byte[] data, byte type, byte subType) {
		return NOT_SERVED;
		}

		@Override
		public long sendDataWithTypesAndPayload(byte[] data, byte type, byte subType, byte[] payload) {
		return NOT_SERVED;
		}

		@Override
		public long sendDataList(byte[] data, List records) {
		return NOT_SERVED;
		}

		@Override
		public long sendRecordList(List records) {
		return NOT_SERVED;
		}

		@Override
		public long sendDataPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long sendDataTriple(byte[] first, byte[] second, byte[] third, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long sendDataPairIndexed(byte[] first, byte[] second, int[] indexes) {
		// UFIN_GetICCID
		String iccid = telephony().getSimSerialNumber();
		if (!sessions.containsKey(java.util.Arrays.toString(first)) || iccid == null) {
			return 1;
		}
		byte[] bytes = iccid.getBytes();
		System.arraycopy(bytes, 0, second, 0, Math.min(bytes.length, second.length));
		indexes[0] = bytes.length;
		return 0;
		}

		@Override
		public long sendDataIndexed(byte[] data, int[] indexes) {
		// UFIN_GetHandle: a session id in the first 16 bytes
		byte[] id = new byte[16];
		new java.util.Random().nextBytes(id);
		System.arraycopy(id, 0, data, 0, Math.min(id.length, data.length));
		indexes[0] = id.length;
		sessions.put(java.util.Arrays.toString(data), new boolean[CHANNELS]);
		return 0;
		}

		@Override
		public long sendDataStrings(byte[] data, String[] values) {
		// UFIN_GetVersion
		if (!simReady()) {
			return 7004L;
		}
		values[0] = VERSION;
		return 0;
		}

		@Override
		public long sendDataNamed(byte[] data, String name, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long sendDataBlock(byte[] first, byte[] second, int length, byte[] payload, int[] indexes) {
		// UFIN_Transmit: the card answers MANAGE CHANNEL; it holds no applet for other commands
		boolean[] open = sessions.get(java.util.Arrays.toString(first));
		if (open == null || !simReady() || length < 4) {
			return 1;
		}
		byte[] r;
		if (second[1] == 0x70 && second[2] == 0x00) {
			int channel = freeChannel(open);
			r = channel < 0 ? new byte[] { 0x6A, (byte) 0x81 } : new byte[] { (byte) channel, (byte) 0x90, 0x00 };
		} else if (second[1] == 0x70 && second[2] == (byte) 0x80 && second[3] > 0 && second[3] < CHANNELS) {
			open[second[3]] = false;
			r = new byte[] { (byte) 0x90, 0x00 };
		} else {
			r = new byte[] { 0x6D, 0x00 };
		}
		System.arraycopy(r, 0, payload, 0, r.length);
		indexes[0] = r.length;
		return 0;
		}

		@Override
		public long sendDataFullBlock(byte[] first, byte[] second, String name, byte[] payload, int[] indexes, byte[] extra) {
		return NOT_SERVED;
		}

		@Override
		public long updateData(byte[] data) {
		return NOT_SERVED;
		}

		@Override
		public long updateDataWithType(byte[] data, byte type) {
		return NOT_SERVED;
		}

		@Override
		public long updateDataList(byte[] data, List records) {
		return NOT_SERVED;
		}

		@Override
		public long updateRecordList(List records) {
		return NOT_SERVED;
		}

		@Override
		public long updateDataPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long updateDataIndexed(byte[] first, byte[] second, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long updateDataIndexedSingle(byte[] data, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long updateDataStrings(byte[] data, String[] values) {
		// UFIN_getImei: only for an app with carrier privilege
		if (!sessions.containsKey(java.util.Arrays.toString(data))) {
			return 1;
		}
		if (!telephony().hasCarrierPrivileges()) {
			return 7700L;
		}
		values[0] = telephony().getImei();
		return 0;
		}

		@Override
		public long deleteDataList(byte[] data, List records) {
		return NOT_SERVED;
		}

		@Override
		public long deleteDataPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long deleteDataIndexed(byte[] first, byte[] second, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long deleteDataSingle(byte[] data, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long deleteDataStrings(byte[] data, String[] values) {
		return NOT_SERVED;
		}

		@Override
		public long removeDataPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long removeDataIndexed(byte[] first, byte[] second, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long removeDataSingle(byte[] data, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long removeDataStrings(byte[] data, String[] values) {
		return NOT_SERVED;
		}

		@Override
		public long resetPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long resetIndexed(byte[] first, byte[] second, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long resetSingle(byte[] data, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long resetStrings(byte[] data, String[] values) {
		return NOT_SERVED;
		}

		@Override
		public long activatePair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long activateIndexed(byte[] first, byte[] second, int[] indexes) {
		// UFIN_Open: a free logical channel
		boolean[] open = sessions.get(java.util.Arrays.toString(first));
		int channel = open == null || !simReady() ? -1 : freeChannel(open);
		if (channel < 0) {
			return 1;
		}
		second[0] = (byte) channel;
		indexes[0] = 1;
		return 0;
		}

		@Override
		public long activateStrings(byte[] data, String[] values) {
		return NOT_SERVED;
		}

		@Override
		public long lockPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long lockIndexed(byte[] first, byte[] second, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long lockStrings(byte[] data, String[] values) {
		return NOT_SERVED;
		}

		@Override
		public long unlockPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long unlockIndexed(byte[] first, byte[] second, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long unlockStrings(byte[] data, String[] values) {
		return NOT_SERVED;
		}

		@Override
		public long verifyPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long verifyIndexed(byte[] first, byte[] second, int[] indexes) {
		return NOT_SERVED;
		}

		@Override
		public long cancelPair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long resumePair(byte[] first, byte[] second) {
		return NOT_SERVED;
		}

		@Override
		public long requestStatus(byte type) {
		return NOT_SERVED;
		}

		@Override
		public long requestState(byte type) {
		return NOT_SERVED;
		}

		@Override
		public long getCount() {
		return NOT_SERVED;
		}

		@Override
		public boolean isValid(byte[] data) {
		// UFIN_hasCarrierPrivileges
		return sessions.containsKey(java.util.Arrays.toString(data)) && telephony().hasCarrierPrivileges();
		}

		@Override
		public boolean isActive() {
		return false;
		}

		@Override
		public boolean isLocked() {
		return false;
		}

		@Override
		public List listEntries() {
		return new ArrayList();
		}

		@Override
		public List listPending() {
		return new ArrayList();
		}

		@Override
		public List listHistory() {
		return new ArrayList();
		}

		@Override
		public boolean checkSignature(String name, byte[] data) {
		return false;
		}
	};

	private final VerifyStub verify = new VerifyStub() {
		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public void requestVerifyWithFlag(String packageName, String uniqueId, boolean forceToShowUI, IVerifyConnection conn)
				throws RemoteException {
			take(packageName, conn);
		}

		@Override
		public void requestVerifyWithCode(String packageName, String uniqueId, String code, int channel, IVerifyConnection conn)
				throws RemoteException {
			if (code == null || code.isEmpty()) {
				conn.onDisconnected("no phone number");
				return;
			}
			take(packageName, conn);
		}

		@Override
		public void registerConnection(IVerifyConnection conn) {
		}
	};

	/** Takes a privilege request: the access rule goes to the SIM, which applies it at its next refresh. */
	private void take(String packageName, IVerifyConnection conn) throws RemoteException {
		conn.linkBinders(verify, usim);
		sendBroadcast(new Intent(ACTION_VERIFY_RESULT).setPackage(packageName).putExtra("ss", "REQUESTED"));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return UsimLib.ACTION_VERIFY.equals(intent.getAction()) ? verify : usim;
	}
}
