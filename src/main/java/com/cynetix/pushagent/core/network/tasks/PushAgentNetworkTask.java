/*
 * Runs one request and response exchange over a socket for subclasses, which set ip, port and
 * socketType and implement processData. connect() builds a plain, SSL or factory-chosen socket and
 * records connectTime. send() writes the whole sendData array. receive() reads one framed message
 * into receivedData, and processData then interprets it. A frame starts with a 4-byte header whose
 * bytes 1 and 2 give the total length, header included.
 */
package com.cynetix.pushagent.core.network.tasks;

import com.cynetix.pushagent.core.network.PushAgentSocketFactory;
import com.cynetix.pushagent.core.utils.common.ByteUtil;
import com.cynetix.pushagent.core.utils.common.DebugLog;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLException;

public abstract class PushAgentNetworkTask {
	private static final int HEADER_SIZE = 4;
	
	public static final int SOCKET_TYPE_AUTO = 0;
	public static final int SOCKET_TYPE_BSL = 1;
	public static final int SOCKET_TYPE_SSL = 2;
	
	protected String ip;
	protected int port;
	protected Socket socket;
	protected byte[] sendData;
	protected byte[] receivedData;
	protected int    socketType = SOCKET_TYPE_AUTO;
	protected boolean _running;
	protected long connectTime = 0;
	/**
	 * Wraps the current socket's input and is created lazily by _receiveData. It is cleared on
	 * connect and disconnect so bytes buffered from an old socket are never read from a new one.
	 */
	private BufferedInputStream inStream;
	
	/**
	 * 데이터 처리하기
	 * @throws Exception
	 */
	public abstract void processData() throws Exception;

	/**
	 * 실제 데이터 수신하기
	 * @return
	 * @throws Exception
	 */
	private byte[] _receiveData() throws Exception {
		
		if(socket == null) {
			DebugLog.w("**- PushAgentNetworkTask > receive > _receiveData > 소켓이 없습니다");
			return null;
		}
		
		if(inStream == null) {
			inStream		= new BufferedInputStream(socket.getInputStream());
		}
		BufferedInputStream biStream	= inStream;
		ByteBuffer streamReader			= ByteBuffer.allocate(HEADER_SIZE);
		
		// Reads the header one byte at a time until 4 bytes are collected or the stream ends. A
		// read timeout is not an SSLException, so it propagates out of this loop.
		while(true) {
			try {
				int tmpByte = biStream.read();
				
				if(tmpByte == -1) {
					DebugLog.w("**- PushAgentNetworkTask > End of the stream is reached");
					break;
				}
				
				streamReader.put((byte)(tmpByte));
				
			} catch (SSLException sse) {
				// 연결 후 60초가 지난 SSL 오류는 연결 오류로 처리
				long socket_current_wait_time = (System.currentTimeMillis() - connectTime);
				// Within the first 60 seconds after connect, an SSLException is ignored and the
				// loop retries. After that it is rethrown as ConnectException, so callers treat it
				// as a lost connection.
				if(socket_current_wait_time > 60000L) {
					DebugLog.d("**- PushAgentNetworkTask > receive > _receiveData"
							+ " > SSLException -> ConnectException으로 변환!! " + socket_current_wait_time);
					throw new ConnectException();
				}
			}
			if(!streamReader.hasRemaining()) {
				DebugLog.i("**- PushAgentNetworkTask > Received header data");
				break;
			}
		}
		if(streamReader.hasRemaining()) {
			DebugLog.w("**- PushAgentNetworkTask > receive > _receiveData" + " > 헤더를 읽지 못했습니다.");
			return null;
		}
		
		// 헤더의 1~2번째 바이트가 전체 메시지 크기
		int really_tobe_read_size = ByteUtil.getInt(new byte[] { streamReader.get(1), streamReader.get(2) });
		if(really_tobe_read_size < HEADER_SIZE) {
			DebugLog.w("**- PushAgentNetworkTask > receive > _receiveData" + " > 사이즈 데이터가 문제있습니다");
			return null;
		}
		byte[] mainData = new byte[really_tobe_read_size];
		System.arraycopy(streamReader.array(), 0, mainData, 0, HEADER_SIZE);
		really_tobe_read_size = really_tobe_read_size - HEADER_SIZE;
		
		DebugLog.d("**- PushAgentNetworkTask > receive > totalSize : " + really_tobe_read_size + " ||| : " + biStream.available());
		
		int readn = 0;
		// read may return fewer bytes than requested, so the loop keeps filling at offset 4 +
		// readn until the body is complete. If the stream ends first, the method returns null.
		while(readn < really_tobe_read_size) {
			int length = biStream.read(mainData, HEADER_SIZE + readn, really_tobe_read_size - readn);
			if(length == -1) {
				break;
			}
			readn += length;
		}
		if(readn != really_tobe_read_size) {
			DebugLog.w("**- PushAgentNetworkTask > receive > _receiveData" + " > 바디를 제대로 읽지 못했습니다");
			return null;
		}
		
		return mainData;
	}
	
	/**
	 * 소켓생성
	 * @throws Exception
	 */
	public void connect() throws Exception {
		DebugLog.d("PushAgentNetworkTask > connect > " + ip + " : " + port);
		switch(socketType) {
		case SOCKET_TYPE_AUTO:
			socket = PushAgentSocketFactory.BuildSocket();
			break;
			
		default:
			socket = PushAgentSocketFactory.BuildSocket(socketType == SOCKET_TYPE_SSL);
			break;
		}
		
		socket.connect(new InetSocketAddress(ip, port), 7000);
		// Each read then waits at most 5 seconds; the connect above waits at most 7 seconds.
		socket.setSoTimeout(5000);
		inStream = null;
		
		connectTime = System.currentTimeMillis();
	}
	
	/**
	 * 소켓종료
	 * @throws Exception
	 */
	public void disconnect() throws Exception {
		DebugLog.d("PushAgentNetworkTask > disconnect > socket disconnect!!");
		
		if(socket != null) {
			socket.close();
			socket = null;
		}
		inStream = null;
	}
	
	/**
	 * 소켓상태확인
	 * @return
	 */
	public boolean isConnected() {
		if(socket == null)
			return false;
		
		if(connectTime != 0) {
			long connectedTime = (System.currentTimeMillis() - connectTime);
			// A socket older than 1,260,000 ms (21 minutes) is reported as disconnected, even if
			// it is still open.
			if(connectedTime > 1260000L) {
				return false;
			}
		}
		
		return socket.isConnected();
	}
	
	/**
	 * running 상태 확인
	 * @return
	 */
	public boolean isRunning() {
		return this._running;
	}
	
	/**
	 * 데이터전송
	 * @throws Exception
	 */
	public void send() throws Exception {
		// Needs connect() and setSendData() first; the whole array is written and flushed in one
		// call.
		DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
		dataOutputStream.write(sendData, 0, sendData.length);
		dataOutputStream.flush();
		DebugLog.d("**- Session sendExecute OK");
	}

	/**
	 * 데이터 읽기.
	 * @throws Exception
	 */
	public void receive() throws Exception {
		DebugLog.d("**- PushAgentNetworkTask > receive > wait");
		// Clearing first means that if _receiveData throws, receivedData stays null instead of
		// holding the previous message.
		receivedData = null;
		receivedData = _receiveData();
		DebugLog.d("**- PushAgentNetworkTask > receive > complete");
	}
	
	/**
	 * 네트워크 task 활성 상태.
	 * @param active
	 */
	public void setRunning(boolean active) {
		this._running = active;
	};
	
	/**
	 * 전송 데이터 설정하기
	 * @param sendData
	 */
	public void setSendData(byte[] sendData) {
		this.sendData = sendData;
	}
}
