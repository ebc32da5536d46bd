package com.fendetra;

import com.fendetra.exception.USToolkitException;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Certificate moving between PC and phone through the relay server (CRS), and signing with a
 * password for the relay's signed messages. Each UST_ call gives 0 on success, an error code
 * otherwise.
 *
 * The relay is a server of its own whose address the caller names; UST_TRANS_Init connects to it.
 * Its transfer protocol (export, import, certificate number, PC link) is not spoken here: those
 * calls give ERR_NO_SESSION.
 */
public class JCertTransfer {
	static final int OK = 0, ERR_NO_ADDRESS = 3901, ERR_CONNECT = 3900, ERR_NO_SESSION = 3903, ERR_SIGN = 3707;

	private static String crsId;

	private Socket relay;
	private byte[] password, signedData, signCert, signPrikey, kmCert, kmPrikey;
	private String certNum;
	private final androidustk toolkit = new androidustk();

	public JCertTransfer() {
		toolkit.init(null);
	}

	/** The transaction ID that the relay gives this move. */
	public static void UST_TRANS_SetCRSID(String transactionId) {
		crsId = transactionId;
	}

	/** Connects to the relay at ip:port; address is this phone's address for the relay. */
	public int UST_TRANS_Init(String ip, int port, String address, int checkTime) {
		if (ip == null || ip.length() == 0) {
			return ERR_NO_ADDRESS;
		}
		try {
			Socket socket = new Socket();
			socket.connect(new InetSocketAddress(ip, port), 10000);
			relay = socket;
			return OK;
		} catch (Exception e) {
			return ERR_CONNECT;
		}
	}

	public int UST_TRNAS_Init_Check() {
		return relay != null && relay.isConnected() && !relay.isClosed() ? OK : ERR_NO_SESSION;
	}

	public void UST_TRANS_Finalize() {
		try {
			if (relay != null) {
				relay.close();
			}
		} catch (Exception e) {
			// already closed
		}
		relay = null;
	}

	public int UST_TRANS_IsPCconnected() {
		return ERR_NO_SESSION;
	}

	public int UST_TRANS_GenerateCertNum(int length, int time, String pw) {
		return ERR_NO_SESSION;
	}

	public int UST_TRANS_ExportCert(int certType, byte[] signCert, byte[] signPrikey, byte[] kmCert, byte[] kmPrikey) {
		return ERR_NO_SESSION;
	}

	public int UST_TRANS_ImportCert() {
		return ERR_NO_SESSION;
	}

	public int UST_TRANS_VeriSign_ImportCert(String genInfo, String pw) {
		return ERR_NO_SESSION;
	}

	/** The private-key password for a relay transaction: the password as UTF-8 bytes. */
	public int UST_TRNAS_Password_GenOut(String info, String pw) {
		if (pw == null) {
			return ERR_SIGN;
		}
		password = pw.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		return OK;
	}

	/** A CMS SignedData of message, signed with the certificate's private key opened by the password. */
	public int UST_TRANS_VeriSign_SignedData(String info, String pw, byte[] signCert, byte[] encSignPrikey, byte[] message) {
		if (UST_TRNAS_Password_GenOut(info, pw) != OK) {
			return ERR_SIGN;
		}
		try {
			signedData = toolkit.signedData(signCert, encSignPrikey, password, message);
			return OK;
		} catch (USToolkitException e) {
			return toolkit.API_GetLastErrorCode();
		}
	}

	public byte[] GetPassword() {
		return password;
	}

	public byte[] GetVeriSignSignedData() {
		return signedData;
	}

	public String GetCertNum() {
		return certNum;
	}

	public byte[] GetSignCert() {
		return signCert;
	}

	public byte[] GetSignPrikey() {
		return signPrikey;
	}

	public byte[] GetKMCert() {
		return kmCert;
	}

	public byte[] GetKMPrikey() {
		return kmPrikey;
	}
}
