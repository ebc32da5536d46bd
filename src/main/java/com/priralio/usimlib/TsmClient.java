/*
 * Binds to a remote TSM proxy service and exposes two kinds of operations over it. Asynchronous
 * server requests build a TsmRequest in mReq, add agent and identity fields, and send it through
 * startRequest. Replies come back on binder threads to mServiceListenerStub, which posts them to
 * mHandler so listener callbacks run on the handler's thread. Synchronous card reads open a
 * logical channel to an applet by AID, exchange APDUs, parse the response bytes into a JSONObject
 * carrying errorCode and errorMsg, and always close the channel in a finally block. Call order
 * matters: set keys and listeners, call connectToService, then wait for the connection before
 * making requests.
 */
package com.priralio.usimlib;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.priralio.tsmproxy.ITsmClientService;
import com.priralio.tsmproxy.ITsmClientServiceListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TsmClient {
	/**
	 * Message codes that the listener stub posts to mHandler. Each stub callback maps to exactly
	 * one of these codes.
	 */
	static final int MSG_SESERVICE_CONNECTED = 1; // MSG API

	static final int MSG_PROGRESS_UPDATE = 2; // MSG API
	static final int MSG_REQUEST_STOPPED = 3; // MSG API
	static final int MSG_AGENT_STATE = 4; // MSG API

	static final int MSG_ARAM_PROGRESS_UPDATE = 5; // MSG API

	/**
	 * Replies to the common API calls (requestDeviceId, requestImei and the like), routed to
	 * mCommonApiListener.
	 */
	static final int MSG_COMMON_API_REQUEST_DEVICE_ID = 6; // Common MSG API
	static final int MSG_COMMON_API_REQUEST_IMEI = 7; // Common MSG API
	static final int MSG_COMMON_API_REQUEST_MEID = 8; // Common MSG API
	static final int MSG_COMMON_API_REQUEST_SIM_SERIAL_NUMBER = 9; // Common MSG API
	static final int MSG_COMMON_API_REQUEST_SUBSCRIBER_ID = 10; // Common MSG API
	static final int MSG_COMMON_API_REQUEST_SERIAL = 11; // Common MSG API
	static final int MSG_COMMON_API_REQUEST_ERROR = 12; // Common MSG API

	/**
	 * Agent state codes. requestAgentState and requestAgentStateWithUI fall back to
	 * STATE_CODE_UNUSABLE when the remote call fails.
	 */
	public static final int STATE_CODE_USABLE = 2000;
	public static final int STATE_CODE_UNUSABLE = 2001;
	public static final int STATE_CODE_WAITING = 2002;
	public static final int STATE_CODE_REQUIRE_REBOOT = 2003;
	public static final int STATE_CODE_UNUSABLE_FROM_SERVER = 2004;
	public static final int STATE_CODE_USIM_RESET = 2005;
	public static final int STATE_CODE_SMSGW_SMSC_UNSUPPORTED = 2006;
	public static final int STATE_CODE_USIM_REMOUNT = 2007;

	/**
	 * UICC state codes. getUICCState returns UICC_STATE_CODE_UNUSABLE when the remote call throws.
	 */
	public static final int UICC_STATE_CODE_USABLE = 3000;
	public static final int UICC_STATE_CODE_UNUSABLE = 3001;
	public static final int UICC_STATE_CODE_REBOOT = 3002;

	/**
	 * Accepted values for setIssueType. ISSUE_TYPE_TEST makes setOpenApiInfo and setRequestInfo
	 * send isTest "Y"; any other stored value sends "N".
	 */
	public final static int ISSUE_TYPE_REAL = 0;
	public final static int ISSUE_TYPE_TEST = 1;
	
	/**
	 * Number of two-byte slots getCreditCards reads from the GET DATA response, so that response
	 * must hold at least 20 bytes before its status word.
	 */
	static final int MAX_CARD_COUNT = 10;
	static final byte READ_COUPON_SFI = 0x14;
	/**
	 * Placed in the Lc position of the command built by getCouponsInfoByPartner, where it
	 * announces two data bytes.
	 */
	static final byte SEARCH_COUPON_SFI = 0x02;
	static final byte READ_MEMBERSHIP_SFI = 0x0c;

	/**
	 * Applet identifiers for the card reads. Each caller passes the fourth byte, aid[3], as the p2
	 * argument of openChannel.
	 */
	static final byte[] AID_CREDITCARD = { 0x32, 0x50, 0x41, 0x59, 0x2E, 0x53, 0x59, 0x53,
			0x2E, 0x44, 0x44, 0x46, 0x30, 0x31 }; // 2PAY.SYS.DDF01
	static final byte[] AID_TCASH = { (byte) 0xd4, 0x10, 0x00, 0x00, 0x03, 0x00, 0x01 };
	static final byte[] AID_CASHBEE = { (byte) 0xd4, 0x10, 0x00, 0x00, 0x14, 0x00, 0x01 };
	static final byte[] AID_CONFIGDF = { (byte) 0xa0, 0x00, 0x00, 0x04, 0x52, 0x00, 0x01 };
	static final byte[] AID_MOBILETOUCH_SMARTPAY = { (byte) 0xd4, 0x10, 0x00, 0x00, 0x11, 0x4b, 0x54, 0x10, 0x00,
			0x01, 0x01, 0x00, 0x01};
	/**
	 * getCreditCards accepts a per-card response only when its first byte is this tag.
	 */
	static final byte BYTE_TAG_FCI_TEMPLATE = (byte) 0xa5;
	static final byte BYTE_PAYMENT_SYS_MASTER = (byte) 0xFF;
	static final byte BYTE_PAYMENT_SYS_EXIST = 0x0F;
	static final byte BYTE_PAYMENT_SYS_NOEXIST = 0x00;
	
	/**
	 * Set by startRequest and cleared when MSG_REQUEST_STOPPED is handled, so only one server
	 * request can run at a time.
	 */
	boolean isRequesting;
	/**
	 * mPkgName comes from the Context; the other three values are set through setters and are read
	 * each time a request is built.
	 */
	String mPkgName, mAppKey, mClientId, mUiccIdEncKey;

	Context mContext;
	/**
	 * mRegId is returned by registerClient on connection and passed to every service call.
	 * mServerType is kept so it can be pushed again when the service connects.
	 */
	int mRegId, mServerType, mIssueType;
	/**
	 * mUiccId is filled in from the reply to a "uiccId" request.
	 */
	String mServerAddr, mUiccId;

	/**
	 * The request most recently built by a request* method. It is overwritten even when
	 * startRequest then refuses to send it.
	 */
	TsmRequest mReq;
	TsmRequest mSentReq; // the request the agent is serving; a refused one must not take its place
	/**
	 * Null until onServiceConnected runs, and cleared again by disconnectFromService and
	 * onServiceDisconnected; most methods throw IllegalStateException while it is null.
	 */
	ITsmClientService mService;
	ITsmClientServiceListener.Stub mServiceListenerStub;

	TsmClientConnectListener mConnectListener;
	TsmClientRequestListener mRequestListener;
	AgentStateListener mAgentStateListener;
	CommonApiRequestListener mCommonApiListener;
	String mCommonApiAuthKey;

	/**
	 * Field initialisers such as mHandler run before this body, so the Handler binds to the Looper
	 * of the thread that constructs the client. The stub's callbacks arrive on binder threads, and
	 * each one only packs its arguments into a Message for mHandler; listener code therefore never
	 * runs on a binder thread.
	 */
	public TsmClient(Context context) {
		mContext = context;
		mPkgName = context.getPackageName();
		TsmUtil.logd("UsimLib", "pkgName: " + mPkgName);
		mServiceListenerStub = new ITsmClientServiceListener.Stub() {

			@Override
			public void onAgentStateProgressChanged(String progress, String msg) throws RemoteException {
				// Any failure while building the JSON is swallowed, and in that case no progress
				// message is posted.
				try {
					JSONObject json = new JSONObject();
					json.put("progress", progress);
					json.put("msg", msg);
					mHandler.sendMessage(mHandler.obtainMessage(MSG_ARAM_PROGRESS_UPDATE, json));
				} catch (Exception e) {
				}
			}

			@Override
			public void onError(String errorCode, String errorMsg, String reqType) throws RemoteException {
                // Unlike the progress callbacks, the error message is posted even if a put failed,
                // carrying whichever keys were added before the failure.
                JSONObject json = new JSONObject();
                try {
                    json.put("errorCode", errorCode);
                    json.put("errorMsg", errorMsg);
                    json.put("reqType", reqType);
                }
                catch(Exception e) {
                	TsmUtil.loge("UsimLib", "onError, e: " + e.getMessage(), e);
                }
                mHandler.sendMessage(mHandler.obtainMessage(MSG_COMMON_API_REQUEST_ERROR, json));
			}

			@Override
			public void onProgressChanged(String progress, String msg) throws RemoteException {
				TsmUtil.logd("UsimLib", "onProgressChanged");
				try {
					JSONObject json = new JSONObject();
					json.put("progress", progress);
					json.put("msg", msg);
					mHandler.sendMessage(mHandler.obtainMessage(MSG_PROGRESS_UPDATE, json));

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRequestDeviceId(String deviceId) throws RemoteException {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_COMMON_API_REQUEST_DEVICE_ID, deviceId));
			}

			@Override
			public void onRequestImei(String Imei) throws RemoteException {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_COMMON_API_REQUEST_IMEI, Imei));
			}

			@Override
			public void onRequestMeid(String Meid) throws RemoteException {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_COMMON_API_REQUEST_MEID, Meid));
			}

			@Override
			public void onRequestSerial(String Serial) throws RemoteException {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_COMMON_API_REQUEST_SERIAL, Serial));
			}

			@Override
			public void onRequestSimSerialNumber(String SimSerialNumber) throws RemoteException {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_COMMON_API_REQUEST_SIM_SERIAL_NUMBER, SimSerialNumber));
			}

			@Override
			public void onRequestState(int stateCode) throws RemoteException {
				// The int is boxed into an Integer here and unboxed in handleMessage.
				mHandler.sendMessage(mHandler.obtainMessage(MSG_AGENT_STATE, stateCode));
			}

			@Override
			public void onRequestStopped(TsmResponse res) {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_REQUEST_STOPPED, res));
			}

			@Override
			public void onRequestSubscriberId(String SubscriberId) throws RemoteException {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_COMMON_API_REQUEST_SUBSCRIBER_ID, SubscriberId));
			}

			@Override
			public void onSEServiceConnected() throws RemoteException {
				mHandler.sendMessage(mHandler.obtainMessage(MSG_SESERVICE_CONNECTED));
			}
		};
	}

	protected static String getCtn(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String ctn = tm.getLine1Number();
		if (ctn == null)
			return null;
		if (ctn.equals(""))
			return null;

		ctn = ctn.replaceFirst("\\+82", "0");

		if (ctn.startsWith("1"))
			ctn = "0" + ctn;

		return ctn;
	}

	static String getUiccId(Context context) {
        String uiccid = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			uiccid = tm.getSimSerialNumber();
			if (uiccid.endsWith("F") || uiccid.endsWith("f"))
				return uiccid;

			uiccid += "F";
        }
		return uiccid;
	}
	
	/**
	 * Dispatches each posted message to the listener registered for it, on the Looper the Handler
	 * was created on.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {
			case MSG_SESERVICE_CONNECTED:
				// The connect listener is told of success only through the stub's
				// onSEServiceConnected, which comes after registerClient, not when bindService
				// returns.
				if (mConnectListener != null)
					mConnectListener.onServiceConnected();
				break;
			case MSG_ARAM_PROGRESS_UPDATE:
				mAgentStateListener.onProgressChanged((JSONObject)msg.obj);
				break;
			case MSG_PROGRESS_UPDATE:
				mRequestListener.onProgressChanged((JSONObject) msg.obj);
				break;
			case MSG_REQUEST_STOPPED:
				// Nothing in this branch runs unless a request listener is set, and that includes
				// clearing isRequesting.
				if (mRequestListener != null) {
					TsmResponse res = (TsmResponse) msg.obj;
					// mSentReq is used rather than mReq because a later request* call may already
					// have replaced mReq with a request that was never sent.
					TsmUtil.logd("UsimLib", "mReq = " + (mSentReq != null ? mSentReq.getType() : null) + ", res = " + res);
					
					// For a uiccId request, the card id from the reply is cached in mUiccId before
					// the listener sees the result.
					if(mSentReq.getType() == "uiccId") {
						try {
							mUiccId = res.getString("uiccid");
						} catch (JSONException e) {
							TsmUtil.loge("UsumLib", "TsmClient, handleMessage", e);
						}
					}
					
					// Cleared before the callback so that the listener can start its next request
					// from inside onRequestStopped without startRequest throwing.
					isRequesting = false;
					mRequestListener.onRequestStopped(mSentReq, res);
				}
				break;
			case MSG_AGENT_STATE:
				if (mAgentStateListener != null) {
					int state = (Integer) msg.obj;
					mAgentStateListener.onRequestState(state);
				}
				break;

            // The common API cases call mCommonApiListener without a null check, so
            // setCommonApiListener has to be called before any common API request.
            case MSG_COMMON_API_REQUEST_DEVICE_ID:
                mCommonApiListener.onRequestDeviceId((String)msg.obj);
                break;

            case MSG_COMMON_API_REQUEST_IMEI:
                mCommonApiListener.onRequestImei((String)msg.obj);
                break;

            case MSG_COMMON_API_REQUEST_MEID:
                mCommonApiListener.onRequestMeid((String)msg.obj);
                break;

            case MSG_COMMON_API_REQUEST_SIM_SERIAL_NUMBER:
                mCommonApiListener.onRequestSimSerialNumber((String)msg.obj);
                break;

            case MSG_COMMON_API_REQUEST_SUBSCRIBER_ID:
                mCommonApiListener.onRequestSubscriberId((String)msg.obj);
                break;

            case MSG_COMMON_API_REQUEST_SERIAL:
                mCommonApiListener.onRequestSerial((String)msg.obj);
                break;

            // Falls through into default, which only breaks.
            case MSG_COMMON_API_REQUEST_ERROR:
                mCommonApiListener.onError((JSONObject)msg.obj);

			default:
				break;
			}
		}
	};

	/**
	 * Refuses to run while another request is active. isRequesting and mSentReq are set only after
	 * that check passes, so a refused request never replaces the one being served. A
	 * RemoteException is logged, and isRequesting stays true.
	 */
	private void startRequest(TsmRequest req) {
		if (isRequesting)
			throw new RuntimeException("A Task did not stopped, call stopRequest() first.");

		try {
			isRequesting = true;
			mSentReq = req;
			mService.startRequest(mRegId, req);
		} catch (RemoteException e) {
			TsmUtil.loge("UsimLib", "TsmClient, startRequest", e);
		}
	}

	/**
	 * Closes the logical channel opened by openChannel. Throws if the service is not bound, and
	 * remote errors propagate to the caller.
	 */
	public void closeChannel() throws Exception{
		if (mService == null) {
			throw new IllegalStateException("service not connected");
		}
		mService.closeChannel(mRegId);
	}

	/**
	 * Binds by explicit package, class and action name. A true return only means the bind has
	 * started; mConnection.onServiceConnected later sets mService and mRegId. On failure the
	 * connect listener is called directly, so it must be set first.
	 */
	public void connectToService() {
		Intent intent = new Intent();
		intent.setClassName("com.priralio.tsmproxy", "com.priralio.tsmproxy.TsmClientService");
		intent.setAction("com.priralio.tsmproxy.ITsmClientService");

		if (mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
			TsmUtil.logd("UsimLib", "bindService successful");
		} else {
			TsmUtil.logd("UsimLib", "bindService fail");
			mConnectListener.onServiceConnectFail();
		}
	}

	/**
	 * Unregisters this client before unbinding, because mRegId only has meaning while the binding
	 * is live. Unbind errors are ignored. mService is cleared last so that later calls fail with
	 * IllegalStateException.
	 */
	public void disconnectFromService() {
		if (mService == null)
			return;

		try {
			TsmUtil.loge("UsumLib", "TsmClient, unregsiterClient: " + mRegId);
			mService.unregisterClient(mRegId);
		} catch (RemoteException e) {
			TsmUtil.loge("UsumLib", "TsmClient, disconnectFromService", e);
		}

		try {
			mContext.unbindService(mConnection);
		} catch (Exception e) {
		}

		mReq = null;
		mService = null;

	}
	
	/**
	 * Opens a channel to the given purse applet, checks the select status, sends a 4-byte read
	 * command and packs the reply into a long. Every path, including the early return, passes
	 * through the finally block, so the channel is always closed.
	 */
	JSONObject getBalance(byte[] aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		JSONObject json = new JSONObject();       
		try
		{
			if (mService.openChannel(mRegId, aid, aid[3])) {
				byte[] r = mService.getSelectResponse(mRegId);

				// A select reply must end in status word 90 00. Otherwise errorMsg holds those two
				// bytes as four hex digits; for example 6A 82 becomes "6A82".
				if (r == null || r[r.length -2] != (byte) 0x90 || r[r.length -1] != 0x00)
				{
					setJsonResult(json, "EXCP", String.format("%02X%02X", r[r.length -2], r[r.length -1]));
					return json;
				}

				TsmUtil.logd("Payment", "r: " + TsmUtil.bytesToHex(r));
				TsmUtil.logd("Payment", "r: " + r.length);

				// Command bytes: CLA 90, INS 4C, P1 00, P2 00, and Le 04 asks for four bytes.
				byte[] cmd = { (byte) 0x90, 0x4C, 0x00, 0x00, 0x04 };
				r = mService.transmitApdu(mRegId, cmd);

				TsmUtil.logd("Payment", "r: " + TsmUtil.bytesToHex(r));
				TsmUtil.logd("Payment", "r: " + r.length);

				long balance = 0;
				// Combines the first four reply bytes big-endian. For example, 00 00 27 10 gives
				// 0x2710, which is 10000.
				for(int i = 0; i < 4; i++)
				{
					balance |= (long) ((r[i] & 0xFF) << 8*(4-i-1));    				
				}

				setJsonResult(json, "0000", "Success");
				json.put("balance", balance);
			}
			else {
				TsmUtil.loge("Payment", "channel opening failed");
				setJsonResult(json, "EXCP", "channel opening failed");
				
			}
		}catch(Exception ex){
			TsmUtil.loge("Payment", ex.getMessage());
			try
			{
				setJsonResult(json, "EXCP", ex.getMessage());
			}
			catch(JSONException e1)
			{
				e1.printStackTrace();
			}
		}finally{
			try
			{
				mService.closeChannel(mRegId);
			}
			catch(Exception e)
			{
			}
		}
		return json;
	}
	
	/**
	 * getBalance against the AID_CASHBEE applet.
	 */
	public JSONObject getCashbeeBalance()
	{
		return getBalance(AID_CASHBEE);    				
	}
	
	/**
	 * Sends the given search command to the smartpay applet. A reply whose first byte is FF means
	 * no coupons and yields errorCode "NONE". Otherwise each byte before the status word is a
	 * record number, and each record is read and decoded into one entry of "coupons". For example,
	 * a reply of 01 03 90 00 reads records 1 and 3.
	 */
	JSONObject getCoupons(byte[] cmd)
	{
		if (mService == null)
			throw new IllegalStateException("service not connected");

		JSONObject json = new JSONObject();

		try
		{
			if (mService.openChannel(mRegId, AID_MOBILETOUCH_SMARTPAY, AID_MOBILETOUCH_SMARTPAY[3])) {
				byte[] r = mService.getSelectResponse(mRegId);

				if (r == null || r[r.length -2] != (byte) 0x90 || r[r.length -1] != 0x00)
				{
					setJsonResult(json, "EXCP", String.format("%02X%02X", r[r.length -2], r[r.length -1]));
					return json;
				}

				r = mService.transmitApdu(mRegId, cmd);

				if(r != null && r[r.length - 2] == (byte)0x90 && r[r.length - 1] == 0x00)
				{
					if (r[0] == (byte)0xff)
					{
						setJsonResult(json, "NONE", null);
					}
					else
					{
						JSONArray jsonArray = new JSONArray();

						for(int i = 0; i < r.length - 2; i++)
						{
							// READ RECORD with the record number in P1. Le 0x45 asks for 69 bytes,
							// which matches the layout below: its last field, extendNo, is at
							// offset 68.
							byte[] cmd2 = {0x00, (byte)0xb2, r[i], 0x14, 0x45};
							byte[] r2 = mService.transmitApdu(mRegId, cmd2);

							if (r2 != null && r2[r2.length - 2] == (byte)0x90 && r2[r2.length - 1] == 0x00)
							{
								JSONObject coupon = new JSONObject(); 	
								coupon.put("partnerId", TsmUtil.bytesToHex(r2,0,1));
								coupon.put("affiliateID", TsmUtil.bytesToHex(r2,1,1));
								coupon.put("franchiseID", TsmUtil.bytesToHex(r2,2,10));
								coupon.put("id", TsmUtil.bytesToHex(r2,12,10));    								
								byte[] coupon_attribute = {r2[22], r2[23]};
								coupon.put("attribute", TsmUtil.bytesToHex(coupon_attribute));    									
								// Eight bytes give 16 hex characters. The first 8 become
								// startValidityDate and the last 8 endValidityDate; for example
								// "0011223344556677" splits into "00112233" and "44556677".
								String coupon_validityDate = TsmUtil.bytesToHex(r2,24,8);
								coupon.put("validityDate", coupon_validityDate);  
								coupon.put("name", TsmUtil.bytesToHex(r2,32,20));  
								coupon.put("discount", TsmUtil.bytesToHex(r2,52,3));  
								coupon.put("adjustmentId", TsmUtil.bytesToHex(r2,55,3));  
								// The four bytes are read as unsigned hex. For example, 00 00 27
								// 10 gives "00002710", which parses to 10000.
								coupon.put("basePayment", Long.parseLong(TsmUtil.bytesToHex(r2,58,4), 16));

								coupon.put("status", TsmUtil.bytesToHex(r2,62,1));  
								coupon.put("count", TsmUtil.bytesToHex(r2,63,1));  
								coupon.put("authCode", TsmUtil.bytesToHex(r2,64,3));  
								coupon.put("extendLocation", TsmUtil.bytesToHex(r2,67,1));  
								coupon.put("extendNo", TsmUtil.bytesToHex(r2,68,1));

								coupon.put("startValidityDate", coupon_validityDate.substring(0, 8));
								coupon.put("endValidityDate", coupon_validityDate.substring(8, 16));	    								
								// The masks remove the sign bits of the byte. For attribute byte
								// 0xA5: useCondition is (0xA5 & 0xE0) >> 5 = 5, discountType is 0,
								// isUseMileage and isDupUse are true, and isUsePoint and
								// isUseMembership are false.
								coupon.put("useCondition", (coupon_attribute[0] & 224) >> 5);
								coupon.put("discountType", (coupon_attribute[0] & 16) >> 4);
								coupon.put("isUsePoint", (coupon_attribute[0] & 8) != 0);
								coupon.put("isUseMileage", (coupon_attribute[0] & 4) != 0);
								coupon.put("isUseMembership", (coupon_attribute[0] & 2) != 0);
								coupon.put("isDupUse", (coupon_attribute[0] & 1) != 0);
								// Second attribute byte: bit 7 is isSelected, bits 6-5 are
								// useType, bits 4-2 are useLimit and bit 1 is isEvent. isIssue is
								// true when bit 0 is clear.
								coupon.put("isSelected", (coupon_attribute[1] & 128) != 0);
								coupon.put("useType", (coupon_attribute[1] & 96) >> 5);
								coupon.put("useLimit", (coupon_attribute[1] & 28) >> 2);
								coupon.put("isEvent", ((coupon_attribute[1] & 2) >> 1) != 0);
								coupon.put("isIssue", (coupon_attribute[1] & 1) == 0);
								jsonArray.put(coupon);
							}
							else
							{
								// A single failed record read ends the whole call, and coupons
								// already decoded are dropped.
								setJsonResult(json, "EXCP", String.format("%02X%02X", r[r.length -2], r[r.length -1]));
								return json;
							}						
						}

						setJsonResult(json, "0000", "Success");
						json.put("coupons", jsonArray);
					}	    				    				
				}
				else
				{
					setJsonResult(json, "EXCP", String.format("%02X%02X", r[r.length -2], r[r.length -1]));
					return json;
				}
			}
			else {
				TsmUtil.loge("MobileTouch", "channel opening failed");
				setJsonResult(json, "EXCP", "channel opening failed");
				return json;
				
			}
		}catch(Exception ex){
			TsmUtil.loge("MobileTouch", ex.getMessage());
			try
			{
				setJsonResult(json, "EXCP", ex.getMessage());
			}
			catch(JSONException e1)
			{
				e1.printStackTrace();
			}
		}finally{
			try
			{
				mService.closeChannel(mRegId);
			}
			catch(Exception e)
			{
			}
		}
		return json;
	}
	
	public JSONObject getCouponsInfoByPartner(byte partnerId)
	{
		// Search command: the fifth byte gives the number of data bytes that follow, here two (the
		// partner id and a zero).
		byte[] cmd = {(byte)0xa0, (byte)0xa2, 0x02, 0x03, SEARCH_COUPON_SFI, partnerId, 0};
		return getCoupons(cmd);    				
	}

	public JSONObject getCouponsInfoByPartnerAffiliate(byte partnerId, byte affiliateId)
	{
		// Same search command with three data bytes: the partner id, the affiliate id and a
		// trailing zero.
		byte[] cmd = {(byte)0xa0, (byte)0xa2, 0x02, 0x05, 0x03, partnerId, affiliateId, 0};
		return getCoupons(cmd);    				
	}
	
	/**
	 * Lists the AIDs of payment cards on the card. A GET DATA reply holds ten two-byte slots. For
	 * each slot whose second byte is non-zero, the first byte becomes P2 of a further GET DATA,
	 * and an AID is taken from each reply that is FCI-shaped. Slots whose reply is null or not
	 * FCI-shaped are skipped without an error.
	 */
	public JSONObject getCreditCards()
	{
		if (mService == null)
			throw new IllegalStateException("service not connected");

		JSONObject json = new JSONObject();

        try
        {
            if (mService.openChannel(mRegId, AID_CREDITCARD, AID_CREDITCARD[3])) {
                byte[] cmd = {0x00, (byte) 0xCA, 0x01, 0x00, 0x00};
                byte[] resp = mService.transmitApdu(mRegId, cmd);

                String logmsg = String.format("getCreditCards, getData res:%s", TsmUtil.bytesToHex(resp));
                TsmUtil.logi("Payment", logmsg);

                if ((resp == null) || !(resp[resp.length - 2] == (byte) 0x90 && resp[resp.length - 1] == 0x00)) {
                    setJsonResult(json, "EXCP", String.format("%02X%02X", resp[resp.length -2], resp[resp.length -1]));

                }
                else {
                	// A reply shorter than 20 bytes throws ArrayIndexOutOfBoundsException here,
                	// which the outer catch turns into "EXCP" with the exception message.
                	byte[][] cardAids = new byte[MAX_CARD_COUNT][2];
                	for(int i=0; i<MAX_CARD_COUNT; i++) {
                		cardAids[i][0] = resp[2*i];
                		cardAids[i][1] = resp[2*i+1];
                	}  

                	JSONArray jsonArray = new JSONArray();

                    for(int i=0; i<MAX_CARD_COUNT; i++)
                    {
                    	if(cardAids[i][1] == 0)
                    		continue;

                    	// cmd is reused from the first GET DATA, with P2 set to the slot byte and
                    	// Le reset to zero.
                    	cmd[3] = cardAids[i][0];
                    	cmd[4] = 0;
                        resp = mService.transmitApdu(mRegId, cmd);
                        if(resp == null)
                        	continue;

                        // A reply that starts with 6C carries the exact length in its second byte,
                        // and the command is sent again with that Le.
                        if (resp[0] == (byte) 0x6C) {
                        	cmd[4] = resp[1];
                            resp = mService.transmitApdu(mRegId, cmd);
                            if(resp == null)
                            	continue;
                        }

                        if (resp[0] == BYTE_TAG_FCI_TEMPLATE && resp[resp.length -2] == (byte) 0x90 && resp[resp.length -1] == 0x00) {
	                        // resp[8] is the AID length and the AID starts at offset 9. For
	                        // example, resp[8] = 07 takes bytes 9 to 15, which is 14 hex
	                        // characters.
	                        jsonArray.put(TsmUtil.bytesToHex(resp, 9, resp[8]));

	                        logmsg = String.format("getCreditCards, mCardAids[%d] SUCCESS!!", i);
	                        TsmUtil.logi("Payment", logmsg);
                        }
                    }
                    
                    setJsonResult(json, "0000", "Success");
                    json.put("aids", jsonArray);
                }
            } else {
            	TsmUtil.loge("Payment", "channel opening failed");
                setJsonResult(json, "EXCP", "channel opening failed");
                
            }
        } catch (Exception ex) {
        	TsmUtil.loge("Payment", ex.getMessage());
            try {
                setJsonResult(json, "EXCP", ex.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
		return json;
	}
	
	/**
	 * Reports "Success" without checking the select status word. An "aid" is added only when the
	 * reply is longer than 27 bytes; its length is at offset 26 and its bytes start at offset 27.
	 */
	public JSONObject getMainCard()
	{
		if (mService == null)
			throw new IllegalStateException("service not connected");

		JSONObject json = new JSONObject();
        try 
        {            
            if (mService.openChannel(mRegId, AID_CREDITCARD, AID_CREDITCARD[3]))
            {                    
            	byte[] resp = mService.getSelectResponse(mRegId);

                String logmsg = String.format("getMainCard, res:%s", TsmUtil.bytesToHex(resp));
                TsmUtil.logi("Payment", logmsg);

                setJsonResult(json, "0000", "Success");
                if (resp.length > 27)
                {
                    json.put("aid", TsmUtil.bytesToHex(resp, 27, resp[26]));
                }
            } 
            else {
            	TsmUtil.loge("Payment", "channel opening failed");
                setJsonResult(json, "EXCP", "channel opening failed");
                
            }
        } 
        catch (Exception ex) 
        {
        	TsmUtil.loge("Payment", ex.getMessage());
            try 
            {
                setJsonResult(json, "EXCP", ex.getMessage());
            } 
            catch (JSONException e1) 
            {
                e1.printStackTrace();
            }
        }
        finally
        {
            try 
            {
                mService.closeChannel(mRegId);
        	}
            catch (Exception e)
            {
            }
        }
        return json;
	}
		
	/**
	 * Walks the select reply as BER-TLV looking for the first 4F tag. The result starts as
	 * "EXCP"/"NONE" and becomes "Success" only when a 4F tag is found.
	 */
	public JSONObject getMainPostPayTrans()
	{
		if (mService == null)
			throw new IllegalStateException("service not connected");

		JSONObject json = new JSONObject();
		try
		{
			if (mService.openChannel(mRegId, AID_CONFIGDF, AID_CONFIGDF[3])) {	    			
				byte[] r = mService.getSelectResponse(mRegId);

				if (r == null || r[r.length -2] != (byte) 0x90 || r[r.length -1] != 0x00)
				{
					setJsonResult(json, "EXCP", String.format("%02X%02X", r[r.length -2], r[r.length -1]));
					return json;
				}

		        setJsonResult(json, "EXCP", "NONE");

				int idx = 0;
				while(idx < r.length)
				{	    			
					// 6F and A5 are templates, so only the tag and its one-byte length are skipped
					// and the walk continues into their contents. For example, 6F 0B A5 09 4F 07 …
					// moves idx from 0 to 2 to 4, and then reads a 7-byte aid starting at offset
					// 6.
					if(r[idx] == 0x6f || r[idx] == (byte)0xa5)
					{
						idx += 2;
					}
					else if(r[idx] == 0x4f)
					{
						idx++;

						setJsonResult(json, "0000", "Success");
						json.put("aid", TsmUtil.bytesToHex(r, idx + 1, r[idx]));
						idx += r[idx];	    				
						break;
					} 
					else
					{
						// Any other tag is skipped whole. A tag whose low five bits are all set is
						// treated as two bytes long with its length at idx+2; otherwise the length
						// is at idx+1. One-byte lengths are assumed.
						if ((r[idx] & 0x1f) == 0x1f)	
							idx = idx + 2 + r[idx + 2];
						else  
							idx = idx + 2 + r[idx + 1];
					}
				}
			}
			else {
				TsmUtil.loge("Payment", "channel opening failed");
				setJsonResult(json, "EXCP", "channel opening failed");
				
			}
		}catch(Exception ex){
			TsmUtil.loge("Payment", ex.getMessage());
			try
			{
				setJsonResult(json, "EXCP", ex.getMessage());
			}
			catch(JSONException e1)
			{
				e1.printStackTrace();
			}
		}finally{
			
			try
			{
				mService.closeChannel(mRegId);
			}
			catch(Exception e)
			{
			}
		}
		return json;
	}
	
	/**
	 * Reads the membership record numbered by partnerId from the smartpay applet. Le 0x2c asks for
	 * 44 bytes, which covers offsets 0 to 43 of the layout below. A first byte of FF yields
	 * "NONE".
	 */
	public JSONObject getMembershipByPartner(byte partnerId)
	{
		if (mService == null)
			throw new IllegalStateException("service not connected");

		JSONObject json = new JSONObject();

		try
		{

			if (mService.openChannel(mRegId, AID_MOBILETOUCH_SMARTPAY, AID_MOBILETOUCH_SMARTPAY[3])) {
				byte[] r = mService.getSelectResponse(mRegId);

				if (r == null || r[r.length -2] != (byte) 0x90 || r[r.length -1] != 0x00)
				{
					setJsonResult(json, "EXCP", String.format("%02X%02X", r[r.length -2], r[r.length -1]));
					return json;
				}

				byte[] cmd = {0x00, (byte)0xb2, partnerId, READ_MEMBERSHIP_SFI, 0x2c};
				r = mService.transmitApdu(mRegId, cmd);

				if(r == null || r[r.length -2] != (byte) 0x90 || r[r.length -1] != 0x00)
				{
					setJsonResult(json, "EXCP", String.format("%02X%02X", r[r.length -2], r[r.length -1]));
					return json;
				}

				if (r[0] == (byte)0xff)
				{
					setJsonResult(json, "NONE", null);
					return json;
				}
				
				json = new JSONObject(); 
				json.put("partnerId", TsmUtil.bytesToHex(r,0,1));
				json.put("affiliateID", TsmUtil.bytesToHex(r,1,1));
				String track = TsmUtil.bytesToHex(r,2,20);
				json.put("track", track);  
				json.put("status", TsmUtil.bytesToHex(r,22,1));  
				json.put("name", TsmUtil.bytesToHex(r,23,20));

				json.put("extend", TsmUtil.bytesToHex(r,43,1));
				String[] tmparr = null;
				// When the hex track splits on "D" into exactly two parts, memNumber is the first
				// part, expire is the next 4 characters and cvc the 3 after that. For example,
				// "1111D2222333…" gives "1111", "2222" and "333".
				tmparr = track.split("D");
				if (tmparr.length == 2)
				{
					json.put("memNumber", tmparr[0]);
					json.put("expire", tmparr[1].substring(0, 4));
					json.put("cvc", tmparr[1].substring(4, 7));
				}

				setJsonResult(json, "0000", "Success");
			}
			else {
				TsmUtil.loge("MobileTouch", "channel opening failed");
				setJsonResult(json, "EXCP", "channel opening failed");
				
			}
		}catch(Exception ex){
			TsmUtil.loge("MobileTouch", ex.getMessage());
			try
			{
				setJsonResult(json, "EXCP", ex.getMessage());
			}
			catch(JSONException e1)
			{
				e1.printStackTrace();
			}
		}finally{
			
			try
			{
				mService.closeChannel(mRegId);
			}
			catch(Exception e)
			{
			}
		}
		return json;
	}
	
	/**
	 * Sends 80 42 00 01 with Le 00 to the config applet, resending with the corrected length if
	 * the reply starts with 6C. It then collects consecutive 4F entries in front of the status
	 * word into "aids".
	 */
	public JSONObject getPostPayTransList()
	{
		if (mService == null)
			throw new IllegalStateException("service not connected");

		JSONObject json = new JSONObject();
		try
		{			
			if (mService.openChannel(mRegId, AID_CONFIGDF, AID_CONFIGDF[3])) {
				byte[] r = mService.getSelectResponse(mRegId);

				if (r == null || r[r.length -2] != (byte) 0x90 || r[r.length -1] != 0x00)
				{
					setJsonResult(json, "EXCP", String.format("%02X%02X", r[r.length -2], r[r.length -1]));
					return json;
				}

				byte[] cmd= { (byte) 0x80, 0x42, 0x00,0x01,0x00};
				r = mService.transmitApdu(mRegId, cmd);
			    if(r == null){
					setJsonResult(json, "EXCP", "response APDU nothing.");
			        return json;
			    }	
			    TsmUtil.logd("Payment", "getPostPayTransList, res:" + TsmUtil.bytesToHex(r));
			    
				if(r[0] == 0x6c)
				{
					cmd[4] =  r[1];
					r = mService.transmitApdu(mRegId, cmd);
				    if(r == null){
						setJsonResult(json, "EXCP", "response APDU nothing.");
				        return json;
				    }
				    TsmUtil.logd("Payment", "getPostPayTransList, res:" + TsmUtil.bytesToHex(r));
				}

				JSONArray jsonArray = new JSONArray();
				int idx = 0;
				// Stops at the first entry that is not an AID tag
				while(idx < r.length - 2)
				{
					// Trace for 4F 02 AA BB 4F 01 CC 90 00: idx goes 0 → 3 → 4, collecting bytes
					// 2-3, then 4 → 6 → 7, collecting byte 6. The loop ends because 7 is not below
					// 9 - 2.
					if(r[idx] == 0x4f)
					{
						idx++;
						jsonArray.put(TsmUtil.bytesToHex(r, idx + 1, r[idx]));
						idx += r[idx];
					}
					else
						break;
					idx++;
				}

				setJsonResult(json, "0000", "Success");
				json.put("aids", jsonArray);
			}
			else {
				TsmUtil.loge("Payment", "channel opening failed");
				setJsonResult(json, "EXCP", "channel opening failed");
				
			}
		}catch(Exception ex){
			TsmUtil.loge("Payment", ex.getMessage());
			try
			{
				setJsonResult(json, "EXCP", ex.getMessage());
			}
			catch(JSONException e1)
			{
				e1.printStackTrace();
			}
		}finally{
			try
			{
				mService.closeChannel(mRegId);
			}
			catch(Exception e)
			{
			}
		}
		return json;
	}

	/**
	 * Returns the service's select reply for the currently open channel, status word included.
	 */
	public byte[] getSelectResponse() throws Exception {
		if (mService == null) {
			throw new IllegalStateException("service not connected");
		}
		return mService.getSelectResponse(mRegId);
	}

	public JSONObject getTmoneyBalance() {
		return getBalance(AID_TCASH);    				
	}

	/**
	 * A remote failure is logged and reported as UICC_STATE_CODE_UNUSABLE rather than thrown.
	 */
	public int getUICCState() {
		if (mService == null) {
			throw new IllegalStateException("service not connected");
		}

		try {
			return mService.getUICCState();
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, getUICCState", e);
		}
		return UICC_STATE_CODE_UNUSABLE;
	}

	/**
	 * Converts the hex string to bytes and opens the channel with p2 0.
	 */
	public boolean openChannel(String aid) throws Exception {
		if (mService == null) {
			throw new IllegalStateException("service not connected");
		}
		return openChannel(TsmUtil.hexToBytes(aid));
	}

	public boolean openChannel(byte[] aid) throws Exception {
		if (mService == null) {
			throw new IllegalStateException("service not connected");
		}
		return openChannel(aid, 0);
	}

	/**
	 * p2 is forwarded unchanged. The card reads in this class pass the fourth byte of the AID.
	 */
	public boolean openChannel(byte[] aid, int p2) throws Exception {
		if (mService == null) {
			throw new IllegalStateException("service not connected");
		}
		return mService.openChannel(mRegId, aid, p2);
	}
	
	/**
	 * Sends the phone number from getCtn, which may be null. Any exception, including a
	 * NullPointerException while mService is null, is reported as STATE_CODE_UNUSABLE.
	 */
	public int requestAgentState() {
		try {
			return mService.requestAgentState(mRegId, getCtn(mContext));
		} catch (Exception e) {
			TsmUtil.loge("UsimLib", "requestAgentState, error: " + e.getMessage(), e);
			return STATE_CODE_UNUSABLE;
		}
	}
	
	public int requestAgentStateWithUI() {
		try {
			return mService.requestAgentStateWithUI(mRegId, getCtn(mContext));
		} catch (Exception e) {
			TsmUtil.loge("UsimLib", "requestAgentStateWithUI, error: " + e.getMessage(), e);
			return STATE_CODE_UNUSABLE;
		}
	}

	/**
	 * Builds the request on mReq and sends it; the result arrives later through onRequestStopped.
	 * Because this catch takes any Exception, it also logs and swallows the RuntimeException
	 * startRequest throws while another request is running. The variants that catch only
	 * JSONException let that exception reach the caller.
	 */
	public void requestAppletInfo(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("appletInfo");
		try {
			setOpenApiInfo();
			mReq.put("aid", aid);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestFindAppletInfo", e);
		}
	}

	public void requestAppletStatus(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("appletStatus");
		try {
			setOpenApiInfo();
			mReq.put("uiccid", getUiccId(mContext));
			mReq.put("aid", aid);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestFindAppletStatus", e);
		}
	}

	public void requestAppletVersion(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("appletVersion");
		try {
			setOpenApiInfo();
			mReq.put("uiccid", getUiccId(mContext));
			mReq.put("aid", aid);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestFindAppletVersion", e);
		}
	}

	/**
	 * Uses the full identity set from setRequestInfo plus a run type; the other applet operations
	 * below follow the same shape.
	 */
	public void requestBlockApplet(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("blockApplet");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "BLOCKING");
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestBlockApplet", e);
		}
	}

	public void requestCreditCardList(String partnerCode) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("creditCardList");
		try {
			setOpenApiInfo();
			mReq.put("uiccid", getUiccId(mContext));
			mReq.put("partner_code", partnerCode);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestListCreditCards", e);
		}
	}

	public void requestDeleteApplet(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("deleteApplet");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "DELETE");
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestDeleteApplet", e);
		}
	}

	/**
	 * There is no connection check here, so mService must be bound. The reply arrives through
	 * onRequestDeviceId and goes to mCommonApiListener, and the key comes from
	 * setCommonApiAuthKey.
	 */
	public void requestDeviceId() throws Exception {
		mService.requestDeviceId(mRegId, mCommonApiAuthKey);
	}

	public void requestEnableApplet(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("enableApplet");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "ENABLE");
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestEnableApplet", e);
		}
	}

	public void requestImei() throws Exception {
		mService.requestImei(mRegId, mCommonApiAuthKey);
	}

	public void requestIsMnoUser(String birthGender, String ci) {
		if (mService == null)
			throw new IllegalStateException("service not connected");
		// Sends nothing when both values are non-empty. Otherwise a non-null birthGender is sent
		// in place of ci. For example, birthGender "" with ci "x" sends birth_gender "".
		if (birthGender != null && !birthGender.isEmpty() && ci != null && !ci.isEmpty())
			return;

		mReq = new TsmRequest("isMnoUser");
		try {
			setOpenApiInfo();
			mReq.put("ctn", getCtn(mContext));
			if (birthGender != null)
				mReq.put("birth_gender", birthGender);
			else
				mReq.put("ci", ci);

			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestFindIsMnoUser", e);
		}
	}

	public void requestIssueApplet(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("issueApplet");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "INSTALL");
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestInstallApplet", e);
		}
	}

	public void requestIssuedList() {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("issuedList");
		try {
			setOpenApiInfo();
			mReq.put("uiccid", getUiccId(mContext));
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestListApplets", e);
		}
	}

	public void requestLockApplet(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("lockApplet");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "LOCK");
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestLockApplet", e);
		}
	}

	public void requestLockTransportCard(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("lockTransportCard");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "LOCKTRANS");
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestLockTransportCard", e);
		}
	}

	public void requestMeid() throws Exception {
		mService.requestMeid(mRegId, mCommonApiAuthKey);
	}

	public void requestRegisterPerso(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("registerPerso");
		try {
			setOpenApiInfo();
			mReq.put("uiccid", getUiccId(mContext));
			mReq.put("aid", aid);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestRegisterPerso", e);
		}
	}

	public void requestSerial() throws Exception {
		mService.requestSerial(mRegId, mCommonApiAuthKey);
	}

	/**
	 * ota_body is placed into the request as a nested JSON object.
	 */
	public void requestSetConfigDF(String aid, JSONObject ota_body) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("setConfigDf");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "SETCONFIGDF");
			mReq.put("ota_body", ota_body);
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestSetConfigDF", e);
		}
	}

	public void requestSetCreditMainCard(String aid, String appletVer) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("setCreditMaincard");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "SETCREDITMAINCARD");
			mReq.put("applet_ver", appletVer);
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestSetCreditMainCard", e);
		}
	}

	public void requestSetPPSE(String aid, String appletVer) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("setPpse");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "SETPPSE");
			mReq.put("applet_ver", appletVer);
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestSetPPSE", e);
		}
	}

	public void requestSetTransportMainCard(String aid, String appletVer) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("setTransportMaincard");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "SETTRANSMAINCARD");
			mReq.put("applet_ver", appletVer);
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestSetTransportMainCard", e);
		}
	}

	public void requestSimSerialNumber() throws Exception {
		mService.requestSimSerialNumber(mRegId, mCommonApiAuthKey);
	}

	public void requestSubscriberId() throws Exception {
		mService.requestSubscriberId(mRegId, mCommonApiAuthKey);
	}
	
	public void requestTransportCardList(String transType, String partnerCode) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("transportCardList");
		try {
			setOpenApiInfo();
			mReq.put("uiccid", getUiccId(mContext));
			mReq.put("trans_type", transType);
			mReq.put("partner_code", partnerCode);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestListTransportCards", e);
		}
	}
	
	/**
	 * When this request stops, handleMessage caches the returned uiccid in mUiccId.
	 */
	public void requestUiccId() {
		if (mService == null)
			throw new IllegalStateException("service not connected");
		
		mReq = new TsmRequest("uiccId");
		try {
			setOpenApiInfo();
			mReq.put("ctn", getCtn(mContext));
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestFindUiccId", e);
		}
	}
	
	public void requestUnlockApplet(String aid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("unlockApplet");
		try {
			setRequestInfo(aid);
			mReq.put("applet_run_type", "UNLOCK");
			startRequest(mReq);
		} catch (JSONException e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestUnlockApplet", e);
		}
	}

	public void requestUsimInfo() {
		if (mService == null)
			throw new IllegalStateException("service not connected");
		
		mReq = new TsmRequest("usimInfo");
		try {
			setOpenApiInfo();
			mReq.put("ctn", getCtn(mContext));
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestFindUsimInfo", e);
		}
	}
	
	/**
	 * Wallet requests get only tsm_agent and uiccid_key from setWalletApiInfo, with no isTest
	 * flag.
	 */
	public void requestWalletBanner(String partnerCode, String serviceType) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		mReq = new TsmRequest("banner");
		try {
			setWalletApiInfo();
			mReq.put("partner_code", partnerCode);
			mReq.put("service_type", serviceType);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestWalletBanner", e);
		}
	}

	public void requestWalletServiceAppInstallInfo(String partnerCode, String serviceAid) {
		if (mService == null)
			throw new IllegalStateException("service not connected");

		    mReq = new TsmRequest("serviceAppInstallInfo");
		    try {
		        setWalletApiInfo();
				mReq.put("partner_code", partnerCode);
				mReq.put("service_aid", serviceAid);
				startRequest(mReq);
			} catch (Exception e) {
				TsmUtil.loge("UsumLib", "TsmClient, requestWalletServiceAppInstallInfo", e);
			}
		}
	
	public void requestWalletServiceImage(String partnerCode, String serviceAid, String imageSize) {
		if (mService == null)
			throw new IllegalStateException("service not connected");
		
		mReq = new TsmRequest("serviceImage");
		try {
			setWalletApiInfo();
			mReq.put("partner_code", partnerCode);
			mReq.put("service_aid", serviceAid);
			mReq.put("image_size", imageSize);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestWalletServiceImage", e);
		}
	}
	
	public void requestWalletServiceList(String partnerCode, String serviceType, String svcStatus, boolean isTest) {
		if (mService == null)
			throw new IllegalStateException("service not connected");
		
		mReq = new TsmRequest("serviceList");
		try {
			setWalletApiInfo();
			mReq.put("uiccid", getUiccId(mContext));
			mReq.put("partner_code", partnerCode);
			mReq.put("service_type", serviceType);
			mReq.put("svc_status", svcStatus);
			// This test flag comes from the isTest argument, not from mIssueType.
			mReq.put("test_yn", (isTest)?"Y":"N");
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestWalletServiceList", e);
		}
	}
	
	public void requestWalletSpInfo(String partnerCode) {
		if (mService == null)
			throw new IllegalStateException("service not connected");
		
		mReq = new TsmRequest("spInfomation");
		try {
			setWalletApiInfo();
			mReq.put("partner_code", partnerCode);
			startRequest(mReq);
		} catch (Exception e) {
			TsmUtil.loge("UsumLib", "TsmClient, requestWalletSpInfo", e);
		}
	}
	
	/**
	 * These values are read when each request is built, so they must be set before the request*
	 * calls.
	 */
	public void setAppKey(String appKey) {
		mAppKey = appKey;
	}

	public void setClientId(String clientId) {
		mClientId = clientId;
	}

	public void setCommonApiAuthKey(String authKey) {
		mCommonApiAuthKey = authKey;
	}

    public void setCommonApiListener(CommonApiRequestListener listener) {
    	mCommonApiListener = listener;
    }

    public void setConnectListener(TsmClientConnectListener connectListener) {
		mConnectListener = connectListener;
	}

	/**
	 * On connection, registers the listener stub to obtain mRegId and then pushes the stored
	 * server type. A RemoteException leaves mService set.
	 */
	ServiceConnection mConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className, IBinder binder) {
			mService = ITsmClientService.Stub.asInterface(binder);

			try {
				mRegId = mService.registerClient(mServiceListenerStub);
				mService.setServerType(mRegId, mServerType);	
				TsmUtil.logd("UsimLib", "mRegId: " + mRegId);
			} catch (RemoteException e) {
				TsmUtil.loge("UsumLib", "TsmClient, onServiceConnected", e);
				
			}
			
			TsmUtil.logd("UsimLib", "service onServiceConnected");
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			// Clearing mService makes later calls fail with IllegalStateException instead of a
			// remote exception.
			mService = null;
			TsmUtil.logd("UsimLib", "service onServiceDisconnected");
		}
	};

	/**
	 * Values other than the two ISSUE_TYPE constants are ignored, and the previous type is kept.
	 */
	public void setIssueType(int type) {
		if (type != ISSUE_TYPE_REAL && type != ISSUE_TYPE_TEST)
			return;

		mIssueType = type;
	}

	/**
	 * A null message is stored as the string "null".
	 */
	void setJsonResult(JSONObject json, String errcode, String errmsg) throws JSONException {
		json.put("errorCode", errcode);
		json.put("errorMsg", (errmsg != null) ? errmsg : "null");
	}

	/**
	 * Writes into mReq, so a request must already be created. tsm_agent joins its fields with
	 * semicolons; for example, client "c1", package "p" and key "k" give "PHONE;c1;p;k", and unset
	 * fields appear as "null".
	 */
	void setOpenApiInfo() throws Exception {
		mReq.put("tsm_agent", "PHONE;" + mClientId + ";" + mPkgName + ";" + mAppKey);
		mReq.put("uiccid_key", mUiccIdEncKey);

		if (mIssueType == ISSUE_TYPE_TEST)
			mReq.put("isTest", "Y");
		else
			mReq.put("isTest", "N");
	}

	/**
	 * Adds package_name, app_key and uiccid alongside tsm_agent. The aid is added only when it is
	 * non-null.
	 */
	void setRequestInfo(String aid) throws JSONException {
		mReq.put("tsm_agent", "PHONE;" + mClientId + ";" + mPkgName + ";" + mAppKey);
		mReq.put("package_name", mPkgName);
		mReq.put("app_key", mAppKey);
		mReq.put("uiccid", getUiccId(mContext));
		mReq.put("uiccid_key", mUiccIdEncKey);

		if (aid != null)
			mReq.put("aid", aid);

		if (mIssueType == ISSUE_TYPE_TEST)
			mReq.put("isTest", "Y");
		else
			mReq.put("isTest", "N");
	}

	public void setRequestListener(TsmClientRequestListener listener) {
		mRequestListener = listener;
	}

	/**
	 * Stores the address and forwards it at once if the service is bound.
	 */
	public void setServerAddr(String addr) {
		mServerAddr = addr;

		if (mService == null)
			return;

		try {
			mService.setServerAddr(mRegId, addr);
		} catch (RemoteException e) {
			TsmUtil.loge("UsumLib", "TsmClient, setServerAddr", e);
		}
	}

	/**
	 * The stored value is also pushed in onServiceConnected, so it can be set before connecting.
	 */
	public void setServerType(int type) {
		mServerType = type;

		if (mService == null)
			return;

		try {
			mService.setServerType(mRegId, type);
		} catch (RemoteException e) {
			TsmUtil.loge("UsumLib", "TsmClient, setServerType", e);
		}
	}

	public void setStateListener(AgentStateListener listener) {
		mAgentStateListener = listener;
	}

	public void setUiccIdEncKey(String Key) {
		mUiccIdEncKey = Key;
	}
	
	void setWalletApiInfo() throws Exception {
		mReq.put("tsm_agent", "PHONE;" + mClientId + ";" + mPkgName + ";" + mAppKey);
		mReq.put("uiccid_key", mUiccIdEncKey);	
	}

	/**
	 * Asks the service to stop. isRequesting is cleared only once the stopped message reaches the
	 * handler, so startRequest keeps refusing until then.
	 */
	public void stopRequest() {
		if (mService == null)
			return;

		try {
			mService.stopRequest(mRegId);
		} catch (RemoteException e) {
			TsmUtil.loge("UsumLib", "TsmClient, stopRequest", e);
		}
	}

	/**
	 * Converts the hex string and sends it through the byte-array overload.
	 */
	public byte[] transmitApdu(String apduHex) throws Exception {
		return transmitApdu(TsmUtil.hexToBytes(apduHex));
	}

	/**
	 * Returns the service's raw reply, status word included, on the channel opened by openChannel.
	 */
	public byte[] transmitApdu(byte[] apdu) throws Exception {
		if (mService == null) {
			throw new IllegalStateException("service not connected");
		}

		return mService.transmitApdu(mRegId, apdu);
	}
}
