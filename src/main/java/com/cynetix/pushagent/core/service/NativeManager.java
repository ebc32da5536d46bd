/*
 * Bridges the push agent to the PushAgentClientModule native library, which builds outgoing
 * request packets and parses received packets into DTOs. The library is loaded once when the class
 * initializes. Each public static wrapper forwards to a native method on a lazily created
 * singleton. When linking fails, a wrapper calls loadLibrary again, which logs the error if
 * loading still fails, and then returns null, or 0 for ParseClearMsg. Callers must therefore treat
 * null as a failed build or parse.
 */
package com.cynetix.pushagent.core.service;

import com.cynetix.pushagent.core.dto.AgentControlInfomation;
import com.cynetix.pushagent.core.dto.AgentIDInformation;
import com.cynetix.pushagent.core.dto.MsgInformation;
import com.cynetix.pushagent.core.dto.ReadMsgInformation;
import com.cynetix.pushagent.core.dto.RedirectInformation;
import com.cynetix.pushagent.core.dto.RegIDInfomation;
import com.cynetix.pushagent.core.utils.common.Configuration2;
import com.cynetix.pushagent.core.utils.common.DebugLog;

public class NativeManager {
	/**
	 * volatile makes the double-checked locking in getInstance publish a fully constructed
	 * instance to other threads.
	 */
	private static volatile NativeManager uniqueInstance;
	
	static {
		// Runs once at class initialization, so the library is loaded before any wrapper calls a
		// native method.
		loadLibrary();
	}
	
	/**
	 * Singleton 사용함수
	 * @return
	 */
	public static NativeManager getInstance() {
		if(uniqueInstance == null) {
			synchronized (NativeManager.class) {
				// Checked again inside the lock so that two threads passing the first check
				// together still create only one instance.
				if(uniqueInstance == null) {
					uniqueInstance = new NativeManager();
				}
			}
		}
		return uniqueInstance;
	}
	
	static void loadLibrary() {
		try {
			System.loadLibrary("PushAgentClientModule");
		} catch(UnsatisfiedLinkError e) {
			// The error is swallowed, so the class still initializes; later native calls then fail
			// with UnsatisfiedLinkError, which the wrappers catch.
			DebugLog.e("PushAgentClientModule loadLibrary Error : " + e);
		}
	}
	
	/**
	 * Methods prefixed n return encoded request bytes, and the parse methods decode received bytes
	 * into DTOs. All are implemented in the native library.
	 */
	protected native byte[] 						nRequestRegID(int protocol, String appid, String agentKey, String deviceID, String RID, String pushID, String os_version);
	protected native byte[] 						nRequestHealthCheckRes();
	protected native RegIDInfomation 				parseRegID(byte[] data);
	
	protected native byte[] 						nRequestPushMsg(String appid, String deviceID);
	protected native byte[] 						nRequestReadMsg(String appid, String deviceID, String agentKey, String pushID, int resultCode);
	protected native MsgInformation 				parseMsg(byte[] data, int offset);
	
	protected native byte[] 						nRequestCancelPushRes(long pushID, int code);
	protected native MsgInformation 				parseCancelMsg(byte[] data, int offset);
	protected native ReadMsgInformation		 		parseReadMsg(byte[] data);
	protected native byte[] nRequestPushRes(long pushID, int code);
	protected native byte[] nRequestClearRes(long pushID);
	protected native long 							parseClearMsg(byte[] data, int offset);
	protected native RedirectInformation			parseRedirectIP(byte[] data, int offset);
	protected native byte[] 						nRequestAgentID(int protocol, String id, String authKey);

	protected native byte[] 						nRequestAgentControlRes(int code);
	protected native AgentControlInfomation 		parseAgentControl(byte[] data);
	protected native AgentIDInformation 			parseAgentID(byte[] data, int offset);
	
	protected native Configuration2 				getCongiguration();
	

	public static RegIDInfomation ParseRegID(byte[] data) {
		try {
			return getInstance().parseRegID(data);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();// 에러로그 확인용
			return null;
		}
	}
	
	public static AgentIDInformation ParseAgentID(byte[] data, int length) {
		try {
			// The argument named length is passed to the native parameter named offset. The same
			// holds for ParseMsg, ParseCancelMsg, ParseClearMsg and ParseRedirectIP.
			return getInstance().parseAgentID(data, length);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();// 에러로그 확인용
			return null;
		}
	}
	
	public static MsgInformation ParseMsg(byte[] data, int length) { 
		try {
			
			return getInstance().parseMsg(data, length);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();// 에러로그 확인용
			return null;
		}
	}
		
	public static MsgInformation ParseCancelMsg(byte[] data, int length) { 
		try {
			
			return getInstance().parseCancelMsg(data, length);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();// 에러로그 확인용
			return null;
		}
	}
	
	public static ReadMsgInformation ParseReadMsg(byte[] data) {
		try {
			return getInstance().parseReadMsg(data);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();// 에러로그 확인용
			return null;
		}
	}
	
	public static long ParseClearMsg(byte[] data, int length) { 
		try {
			return getInstance().parseClearMsg(data, length);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();// 에러로그 확인용
			// Returns 0 on a link failure, so a caller cannot tell this apart from a parsed value
			// of 0.
			return 0;
		}
	}
	
	public static RedirectInformation ParseRedirectIP(byte[] data, int length) { 
		try {
			return getInstance().parseRedirectIP(data, length);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();// 에러로그 확인용
			return null;
		}
	}
	
	public static AgentControlInfomation ParseAgentControl(byte[] data) {
		try {
			return getInstance().parseAgentControl(data);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();// 에러로그 확인용
			return null;
		}
	}
	
	public static byte[] RequestRegID(int protocol, String appid, String agentKey, String deviceID, String registrationID, String pushID, String os_version) {
		try {
			// The registrationID argument is passed to the native parameter RID.
			return getInstance().nRequestRegID(protocol, appid, agentKey, deviceID, registrationID, pushID, os_version);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
	public static byte[] RequestHealthCheckRes() {
		try {
			return getInstance().nRequestHealthCheckRes();
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
	public static byte[] RequestPushMsg(String appid, String deviceID) {
		try {
			return getInstance().nRequestPushMsg(appid, deviceID);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
	
	public static byte[] RequestReadMsg(String appid, String deviceID, String agentKey, String sid, int ResultCode) {
		try {
			return getInstance().nRequestReadMsg(appid, deviceID, agentKey, sid, ResultCode);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
	
	public static byte[] RequestAgentControlRes(int code) {
		try {
			return getInstance().nRequestAgentControlRes(code);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
	
	public static byte[] RequestAgentID(int protocol, String agnetID, String authKey) {
		try {
			// The agnetID argument is passed to the native parameter id.
			return getInstance().nRequestAgentID(protocol, agnetID, authKey);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
		
	public static byte[] RequestClearRes(long timestamp) {
		try {
			// The timestamp argument is passed to the native parameter named pushID.
			return getInstance().nRequestClearRes(timestamp);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
	
	public static byte[] RequestPushRes(long pushId, int resultCode) {
		try {
			return getInstance().nRequestPushRes(pushId, resultCode);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
	
	public static byte[] RequestCancelPushRes(long pushId, int resultCode) {
		try {
			return getInstance().nRequestCancelPushRes(pushId, resultCode);
		} catch (UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}

	public static Configuration2 GetCongiguration() {
		try {
			// Returns null if the native method cannot be linked, so callers must check before
			// using the configuration.
			return getInstance().getCongiguration();
		} catch(UnsatisfiedLinkError e) {
			loadLibrary();
			return null;
		}
	}
}
