/*
 * Runs a push-message session over one socket. The constructor picks the SSL port with socket type
 * 2 on Wi-Fi and the BSL port with type 1 otherwise. processData loops over received messages and
 * dispatches on byte 3. Agent-control and health-check messages are answered and then followed by
 * receive() inside the loop, while push, redirect, cancel and clear messages end it. The helpers
 * wrap NativeManager parsers and reply builders and leave the reply in the shared sendData field,
 * so each must run before its send(). Values learned from the server go to NetworkConstant and
 * PushAgentModel, and outcomes are reported as Dispatcher events.
 */
package com.cynetix.pushagent.core.network.tasks;

import android.content.Context;

import com.cynetix.pushagent.core.Dispatcher;
import com.cynetix.pushagent.core.PushAgentModel;
import com.cynetix.pushagent.core.constants.NetworkConstant;
import com.cynetix.pushagent.core.dto.AgentControlInfomation;
import com.cynetix.pushagent.core.dto.MsgInformation;
import com.cynetix.pushagent.core.dto.RedirectInformation;
import com.cynetix.pushagent.core.events.PushAgentInitEvent;
import com.cynetix.pushagent.core.events.PushAgentMsgEvent;
import com.cynetix.pushagent.core.events.PushAgentSleepEvent;
import com.cynetix.pushagent.core.exceptions.ReceiveDataException;
import com.cynetix.pushagent.core.monitor.NetworkStatusObserver;
import com.cynetix.pushagent.core.service.NativeManager;
import com.cynetix.pushagent.core.utils.common.ByteUtil;
import com.cynetix.pushagent.core.utils.common.DESCrypto;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.common.SharedPreference;
import com.cynetix.pushagent.core.utils.common.StringUtil;

import java.io.DataInputStream;
import java.net.ConnectException;

/**
 * Push 메시지 수신 작업
 * 수신 메시지 타입 비교로 메시지 파싱 및 동작
 *
 */
public class PushAgentMessageTask extends PushAgentNetworkTask {
	
	public PushAgentMessageTask () {
		ip = PushAgentModel.getInstance().getPushServerAddress();

		if(NetworkStatusObserver.isUseWiFi(PushAgentModel.getInstance().getContext())) {
			socketType = 2;
			port = PushAgentModel.getInstance().getPushMsgServerPort_SSL();
		} else {
			socketType = 1;
			port = PushAgentModel.getInstance().getPushMsgServerPort_BSL();
		}
	}
	
	/**
	 * Agent가 UA(Push Server, PMS)에 연결 요청한 후 UA(Push Server, PMS)에서 최초 전달한 Agent Control 메시지를 파싱한다.
	 *
	 * @return false : 연결 돌리기, true : 연결 끊기
	 * @throws ConnectException
	 */
	private boolean _CheckSleepMode() throws ConnectException {
		// Always answers the control message with its own resCode before deciding. A send failure
		// is only logged, so the sleep decision is still returned.
		DebugLog.d("PushAgentMessageTask > _CheckSleepMode()");
		boolean isServerSleep = false;
		// The control message is read from the shared receivedData buffer, not from a parameter.
		AgentControlInfomation agentControlInfo = convertAgentControlParse(this.receivedData);

		if (agentControlInfo == null) {
			DebugLog.e("PushAgentMessageTask > _CheckSleepMode > 파싱 에러!!");
			// agentControlInfo 가 null이라는 것은 receivedData가 Server 측에서 잘못 왔다는 오류임 > 서버 오류
			throw new ConnectException();
		}

		// The reply is built into sendData immediately before send(), so this order must be kept.
		sendData = NativeManager.RequestAgentControlRes(agentControlInfo.resCode);

		try {
			send();
		} catch (Exception e) {
			DebugLog.e(e);
		}

		if (agentControlInfo.resCode == 4096) {
			// With resCode 4096, a sessionTimeout of 0 returns true and the caller dispatches a
			// sleep event; a value such as 300 returns false, stores the four timings and lets the
			// loop receive again. Any other resCode never sleeps and stores nothing.
			isServerSleep = (agentControlInfo.sessionTimeout == 0);
			if (!isServerSleep) {
				Context context = PushAgentModel.getInstance().getContext();
				NetworkConstant.setSESSION_TIMEOUT(context, agentControlInfo.sessionTimeout);
				NetworkConstant.setRECONNECT_PERIOD(context, agentControlInfo.reconnTime);
				NetworkConstant.setREGI_REQUEST_SLEEP_TIME(context, agentControlInfo.sleepTime);
				NetworkConstant.setREGI_FAIL_COUNT(context, agentControlInfo.failCount);
			}
		}

		DebugLog.d("PushAgentMessageTask > _checkRegi > agentControlInfo.sessionTimeout : " + agentControlInfo.sessionTimeout);
		return isServerSleep;
	}
	
	/**
	 * PMS(UA)에 Push Res 전달 후 소켓에 남은 데이터를 EOF까지 읽는다.
	 *
	 * @return : 소켓이 없으면 true, EOF까지 읽으면 false
	 * @throws Exception
	 */
	private boolean _ReceiveAckMsg() throws Exception {
	    DataInputStream input;

		// With no socket the method reports true at once and reads nothing.
		if (socket == null) {
			return true;
		}

		input = new DataInputStream(socket.getInputStream());

		// input.read()는 block 된 상태로 EOF(-1 리턴)까지 데이터를 읽는다
		while(input.read()>=0){
		}

		return false;
	}
	
	/**
	 * "0x03(Push Msg) Msg" 타입에 대하여 수신 메시지 Parsing 결과로 UA(Push Server, PMS)로 전송할 Ack Msg 값을 만든다.
	 *
	 * @param msgInfo Parsing 한 결과값이 담긴 class
	 * @return : UA(Push Server, PMS)로 전송할 byte[] 데이터
	 */
	@SuppressWarnings("deprecation")
	private byte[] _convertAckMsg(MsgInformation msgInfo) {

		// Msg 파싱 Error 일 경우 처리
		if (msgInfo == null) {
			// When parsing failed, no message ID is known, so push ID 0 is sent with code 8195.
			// The checks below run in order, and the first one that fails sets both
			// msgInfo.resCode and the reply.
			long pushId = 0;
			// Push ALARM 수신전 에러 시 Push ID가 필요없다.
			DebugLog.d("PushAgentMessageTask > _convertAckMsg > Push Msg에 대한 Parsing ERROR 0x2003 전달");
			sendData = NativeManager.RequestPushRes(pushId, 8195);
			return sendData;
		}

		if (msgInfo.resCode != 4096) {
			DebugLog.d("PushAgentMessageTask > _convertAckMsg > 메세지 에러 msgInfo.resCode : " + msgInfo.resCode);

			DebugLog.d("PushAgentMessageTask > _convertAckMsg > sendData PushRes SIZE : " + sendData.length);
			DebugLog.d("PushAgentMessageTask > _convertAckMsg > sendData PushRes DATA : \n" + ByteUtil.byteArrayToHex(sendData));

			// A non-4096 result from the parser is echoed back with push ID 0 rather than the
			// message ID.
			sendData = NativeManager.RequestPushRes(0, msgInfo.resCode);

			return sendData;
		}

		long pushId = msgInfo.msgID;

		if ((msgInfo.msg == null)) {
			DebugLog.e("PushAgentMessageTask > _convertAckMsg > Push Msg 콜백 msg = null, 예외 발생");

			DebugLog.d("PushAgentMessageTask > _convertAckMsg > sendData PushRes SIZE : " + sendData.length);
			DebugLog.d("PushAgentMessageTask > _convertAckMsg > sendData PushRes DATA : \n"
					+ ByteUtil.byteArrayToHex(sendData));

			// A missing message body is reported with code 24576 under the real message ID.
			int resCode = 24576; // rescode: 6000 (rfu)
			msgInfo.resCode = resCode;

			sendData = NativeManager.RequestPushRes(pushId, resCode);

			return sendData;
		}

		// regID here is still the encrypted string from the parser. For example, a 71-character
		// regID yields 16400 even if subTime is also invalid, because it is checked first.
		if ((msgInfo.regID == null) || (msgInfo.regID.length() > 70)) {
			// UA(Push Server, PMS)로 전달할 파일 데이터에 UA로 부터 받은 Push ID가 유효함으로 Push ID를 넣어서 Response 값을 준다.
			DebugLog.d("PushAgentMessageTask > _convertAckMsg > regID ERROR 0x4010전달");
			msgInfo.resCode = 16400;
			sendData = NativeManager.RequestPushRes(pushId, 16400);
			return sendData;

		} else if ((msgInfo.subTime == null) || (msgInfo.subTime.length() > 14)) {
			// UA(Push Server, PMS)로 전달할 파일 데이터에 UA로 부터 받은 Push ID가 유효함으로 Push ID를 넣어서 Response 값을 준다.
			DebugLog.d("PushAgentMessageTask > _convertAckMsg > subTime ERROR 0x4011전달");
			msgInfo.resCode = 16401;
			sendData = NativeManager.RequestPushRes(pushId, 16401);
			return sendData;

		} else if ((msgInfo.replyType < 0)|| (msgInfo.replyType > 4)) {
			// UA(Push Server, PMS)로 전달할 파일 데이터에 UA로 부터 받은 Push ID가 유효함으로 Push ID를 넣어서 Response 값을 준다.
			DebugLog.d("PushAgentMessageTask > _convertAckMsg > replyType ERROR 0x4012전달");
			msgInfo.resCode = 16402;
			sendData = NativeManager.RequestPushRes(pushId, 16402);
			return sendData;

		} else if (msgInfo.pushID.length() != 20
				&& msgInfo.pushID.length() != 32) {
			// UA(Push Server, PMS)로 전달할 파일 데이터에 UA로 부터 받은 Push ID가 유효함으로 Push ID를 넣어서 Response 값을 준다.
			DebugLog.d("PushAgentMessageTask > _convertAckMsg > > pushID ERROR 0x4013전달");
			msgInfo.resCode = 16403;
			sendData = NativeManager.RequestPushRes(pushId, 16403);
			return sendData;

		}

		// registerRegID 가 false 일때는 현재 앱이 등록되지 않음.
		if (!PushAgentModel.getInstance().isRegisteredRID()) {
			DebugLog.e("PushAgentMessageTask > _convertAckMsg > 현재 앱이 등록되지 않았습니다.");
			msgInfo.resCode = 16390;

			sendData = NativeManager.RequestPushRes(pushId, 16390);
			return sendData;
		}

		// Success code 4096 is sent only when all the checks above pass.
		sendData = NativeManager.RequestPushRes(pushId, 4096);
		
		DebugLog.d("**- Push Msg에 대한 Ack, sendData PushRes SIZE : " + sendData.length);
		DebugLog.d("**- Push Msg에 대한 Ack, sendData PushRes DATA : \n" + ByteUtil.byteArrayToHex(sendData));
		
		return sendData;
	}

	/**
	 * Push 메시지 및 Server Sleep Mode 외에 서버측에서 Client로 Redirect 해야할 경우
	 * 수신한 메시지를 Parsing 한 후 Redirect 하는 경우 IP/Port Change
	 *
	 * @return redirectCode, 파싱 또는 설정 실패 시 0x2002
	 */
	@SuppressWarnings("deprecation")
	private int _getRedirectParse(byte[] data) {
		// 8194 is returned if the native parse throws, because parseData is only overwritten after
		// logging succeeds.
		int parseData = 8194;
		RedirectInformation redirectInfo = null;
		
		try {
			redirectInfo = NativeManager.ParseRedirectIP(data, data.length);
			DebugLog.d("redirectInfo.redirectCode : " +Integer.toHexString(redirectInfo.redirectCode));
			DebugLog.d("redirectInfo.homeIP : " +redirectInfo.homeIP);
			DebugLog.d("redirectInfo.homeipTag : " +redirectInfo.homeipTag);
			parseData = redirectInfo.redirectCode;
		} catch (Exception e) {
			DebugLog.e(e);
		}
		
		if (redirectInfo != null) {
			// Only redirect code 28673 with home-IP tag 4100 changes the address; other codes are
			// returned unchanged with no side effects.
			if (redirectInfo.redirectCode == 28673) {
				if (redirectInfo.homeipTag == 4100) {
					//HomeIP 
					if (redirectInfo.homeIP != null) {
						
						try {
							if (redirectInfo.homeIP.contains(":") == true) {
								int portSeperateIndex = 0;
								
								// The text is split at the first colon. For example, "*:7" keeps
								// the current address because the host part is "*" and sets the
								// port config to 700.
								portSeperateIndex = redirectInfo.homeIP.indexOf(":");

								String splitIP = redirectInfo.homeIP.substring(0, portSeperateIndex);
								String splitPort = redirectInfo.homeIP.substring(portSeperateIndex+1);
								
								DebugLog.deco();
								DebugLog.d("- Redirect splitIP : " + splitIP);	
								DebugLog.d("- Redirect splitPort : " + splitPort);
								
								if("*".equals(splitIP) == false ) {
									PushAgentModel.getInstance().setCurrentAddress(splitIP);	
								}
								
								// The port part is multiplied by 100 before it is stored.
								PushAgentModel.getInstance().setPortConfigValue(StringUtil.convertToInt(splitPort)*100);

								DebugLog.d("**- Redirect homeIP & Port / SET OK");
								
							} else {
								// Without a colon the whole string becomes the address and the
								// port config is left alone.
								String splitIP = redirectInfo.homeIP;
								PushAgentModel.getInstance().setCurrentAddress(splitIP);
								
								DebugLog.d("**- Redirect homeIP / SET OK");
							}
						} catch (Exception e) {
							DebugLog.e("**- PushAgentMessageTask > cbResponseRedirect, 암호화 오류");
							DebugLog.e(e);
							// Any exception while applying the address or port returns 8194, and
							// settings already applied stay in place.
							return 8194;
						}
						
					} else {
						DebugLog.e("**- PushAgentMessageTask > cbResponseRedirect, homeIP is Null ");
						return 8194;
					}
				}
			}
		}
		return parseData;
	}
	
	/**
	 * "0x03(Push Msg) Msg" 타입으로 메시지가 전달된 경우 MSG 형식을 파싱.
	 *
	 */
	@SuppressWarnings("deprecation")
	private MsgInformation _parseRecvMsg (byte[] data) {
		MsgInformation msgIdInfo = null;
		
		// msgIdInfo is assigned before any logging, so if a later log line throws (for example,
		// turning a null field into a String), the parsed result is still returned. Null is
		// returned only when the native parse itself throws.
		try {
			msgIdInfo = NativeManager.ParseMsg(data, data.length);
			
			DebugLog.d("msgIdInfo.agentVer : " +msgIdInfo.agentVer);
			DebugLog.d("msgIdInfo.updateFlag : " +msgIdInfo.updateFlag);
			DebugLog.d("msgIdInfo.sessionTimeout : "+msgIdInfo.sessionTimeout);
			DebugLog.d("msgIdInfo.reconnTime : " +msgIdInfo.reconnTime);
			DebugLog.d("msgIdInfo.sleepTime : " +msgIdInfo.sleepTime);
			DebugLog.d("msgIdInfo.failCount : " +msgIdInfo.failCount);
			DebugLog.d("msgIdInfo.regID >> REG ID >> DES : " +msgIdInfo.regID);

			String decryptRegID = null;
			// The decrypted RegID is only logged; msgIdInfo keeps the encrypted value.
			decryptRegID = DESCrypto.decrypt(msgIdInfo.regID);
			
			DebugLog.d("msgIdInfo.regID >> REG ID >> ORI : " +decryptRegID);
			DebugLog.d("msgIdInfo.msgID : " +msgIdInfo.msgID);
			DebugLog.d("msgIdInfo.subTime : " +msgIdInfo.subTime);
			DebugLog.d("msgIdInfo.replyType : " +msgIdInfo.replyType);
			DebugLog.d("msgIdInfo.pushID : " +msgIdInfo.pushID);
			DebugLog.d("msgIdInfo.legacyPort : " +msgIdInfo.legacyPort);
			DebugLog.d("msgIdInfo.ip : " +new String(msgIdInfo.ip));
			DebugLog.d("msgIdInfo.msg : " +new String(msgIdInfo.msg));
			DebugLog.d("msgIdInfo.data : " +new String(msgIdInfo.data));
			DebugLog.d("msgIdInfo.resCode : 0x" +Integer.toHexString(msgIdInfo.resCode));
		} catch (Exception e) {
			DebugLog.e(e);
		}
		return msgIdInfo;
	}

	/**
	 * Cancel Message 받을 때 PushGW에 전달할 현재 sendData를 반환한다.
	 *
	 */
	@SuppressWarnings("deprecation")
	public byte[] _geCancelMsgRecvParse(byte[] data) {
		// Returns sendData as it stands and ignores the data argument.
		return sendData;
	}
	
	/**
	 * UA(Push Server, PMS)에서 전달한 Agent Control 메시지를 파싱한다.
	 *
	 * @return 파싱 결과, 실패 시 null
	 */
	@SuppressWarnings("deprecation")
	public AgentControlInfomation convertAgentControlParse (byte[] data) {
	    AgentControlInfomation agentControlInfo = null;
		// If the native parse throws, null is returned; if only a log line throws, the parsed
		// object is still returned.
		try {
			agentControlInfo = NativeManager.ParseAgentControl(data);

			DebugLog.d("agentControlInfo resCode : " + agentControlInfo.resCode);
			DebugLog.d("agentControlInfo agentVer : " + agentControlInfo.agentVer);
			DebugLog.d("agentControlInfo updateFlag : " + agentControlInfo.updateFlag);
			DebugLog.d("agentControlInfo sessionTimeout : " + agentControlInfo.sessionTimeout);
			DebugLog.d("agentControlInfo reconnTime : " + agentControlInfo.reconnTime);
			DebugLog.d("agentControlInfo sleepTime : " + agentControlInfo.sleepTime);
			DebugLog.d("agentControlInfo failCount : " + agentControlInfo.failCount);
			DebugLog.d("agentControlInfo appIds : " + agentControlInfo.appIds);
			DebugLog.d("agentControlInfo lbsPeriod : " + agentControlInfo.lbsPeriod);
			DebugLog.d("agentControlInfo lmPeriod : " + agentControlInfo.lmPeriod);
			DebugLog.d("agentControlInfo wfPeriod : " + agentControlInfo.wfPeriod);
			DebugLog.d("agentControlInfo wfId : " + agentControlInfo.wfId);
			DebugLog.d("agentControlInfo blPeriod : " + agentControlInfo.blPeriod);
			DebugLog.d("agentControlInfo blId : " + agentControlInfo.blId);
			DebugLog.d("agentControlInfo clPeriod : " + agentControlInfo.clPeriod);
		} catch (Exception e) {
			DebugLog.e(e);
		}
		return agentControlInfo;
	}

	@Override
	public void processData () throws Exception {
		// An empty first read is rejected before the loop starts.
		if (receivedData == null) {
			throw new ReceiveDataException();
		}

		while (receivedData != null) {
			// Byte 3 is masked to 0–255, so 0xaa compares as 170 rather than -86.
			int updateFlag = receivedData[3] & 0xff;
            if (updateFlag == 0x0a) {	// Agent Control Msg 타입 0x0a
            	// Control and health-check replies keep the session open by reading the next
            	// message. The loop ends only through a return or when receive() leaves
            	// receivedData null, which reaches the throw at the end.
            	if (_CheckSleepMode()) {
                	DebugLog.d("PushAgentMessageTask > processData > 연결 끊기!!");
                	Dispatcher.getInstance().onEvent(new PushAgentSleepEvent(), 0);
                	return;

            	} else {
					receive();
					continue;
				}

            } else if (updateFlag == 0x0d) {	// HealthCheck Msg 타입 0x0d
            	DebugLog.d("Agent HealthCheck!");
            	sendData = NativeManager.RequestHealthCheckRes();

            	send();
				receive();
				continue;

            }

			// Byte 0 stays signed and drives the same SSL and polling flags as the AID task.
			int msgTaskCode = this.receivedData[0];
			if (updateFlag == 0x01) {
				// AID 타입은 예외 처리
				DebugLog.d("processData :: 0x01 타입의 데이터가 들어옴, throw Exception!");
				throw new ReceiveDataException();
			}

			Context context = PushAgentModel.getInstance().getContext();
			if (msgTaskCode == 0x20) {
				// SSL Helper
				DebugLog.d("SSL Helper Mode INIT");
				SharedPreference.putSharedPreference(context, "PUSHCODE_SSL", true);

			} else if (msgTaskCode == 0x30) {
				DebugLog.d("polling time no Set");
				SharedPreference.putSharedPreference(context, "PUSH_POLLING_TIME_SET", true);

			} else if (msgTaskCode == 0x31) {
				DebugLog.d("polling time no Set");
				SharedPreference.putSharedPreference(context, "PUSH_POLLING_TIME_SET", false);

			} else {
				DebugLog.d("SSL Helper Mode NOT");
				SharedPreference.putSharedPreference(context, "PUSHCODE_SSL", false);
			}

			DebugLog.i("**- PushAgentMessageTask - processData, msgType : " + updateFlag);

			MsgInformation msgInfo = null;
			// Timings are stored whenever parsing produced an object, even when the ack carries an
			// error code.
			if (updateFlag == 0x03) {
				msgInfo = _parseRecvMsg(this.receivedData);
				sendData = _convertAckMsg(msgInfo);

				if (msgInfo != null) {
					NetworkConstant.setSESSION_TIMEOUT(context, msgInfo.sessionTimeout);
					NetworkConstant.setRECONNECT_PERIOD(context, msgInfo.reconnTime);
					NetworkConstant.setREGI_REQUEST_SLEEP_TIME(context, msgInfo.sleepTime);
					NetworkConstant.setREGI_FAIL_COUNT(context, msgInfo.failCount);
				}

			} else if (updateFlag == 0x05) {
				// A redirect sends no ack; it dispatches event 1201 with a delay of 1000 and ends
				// the session.
				_getRedirectParse(this.receivedData);

				Dispatcher.getInstance().onEvent(
						new PushAgentMsgEvent(1201, null),
						1000);
				return;

			} else if (updateFlag == 0x08) {
				sendData = null;
				// sendData is cleared just before this call, which returns it unchanged, so the
				// check below returns without a send or an event.
				sendData = _geCancelMsgRecvParse(this.receivedData);

				if(sendData == null || sendData.length <= 0){
					DebugLog.e("**- Session Class run(), 예외 발생 ackData is NULL !!");
					return;
				}

			} else if (updateFlag == 0xaa) {
				DebugLog.d("AID CLEAR!!");

				// Only a positive message ID builds a clear reply and schedules an init event
				// after 3000. Otherwise send() still runs with whatever sendData already held.
				long msgId = NativeManager.ParseClearMsg(this.receivedData, this.receivedData.length);
				DebugLog.d("AID CLEAR MSG : " + msgId);

				if (0 < msgId) {
					this.sendData = NativeManager.RequestClearRes(msgId);

	                Dispatcher.getInstance().onEvent(new PushAgentInitEvent(), 3000);
				}

				try {
					send();
				} catch (Exception e) {

				}

				return;
			}

			// Send failures are ignored. For a type not matched above, sendData is not rebuilt and
			// msgInfo stays null, and event 1200 is dispatched after 500 in every case.
			try {
				DebugLog.d("**- PushAgentMessageTask > processData > Message ACK Send");
				send();
			} catch (Exception e) {

			}

			Dispatcher.getInstance().onEvent(
					new PushAgentMsgEvent(1200, msgInfo),
					500);
			return;
		}
		// Reached only when receive() inside the loop leaves receivedData null.
		throw new ReceiveDataException();
	}
}
