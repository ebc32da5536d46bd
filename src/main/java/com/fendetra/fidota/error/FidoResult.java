package com.fendetra.fidota.error;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Fido TA(Trust Agent) 처리 결과 전달 객체. <p>
 * <p>
 * Fido TA(Trust Agent) 처리에 관한 내용과 결과데이터 전달에 필요한 객체. 처리 결과 상태 및 사용자 인증 데이터 등을 전달한다.
 */
public class FidoResult implements Serializable {
	public int errCode;
	public String errMessage;
	public String authToken;
	public byte[] extension;

	/** Key object for FIDO UAF data message */
	public enum FidoResultKey {
		/**
		 * Values start at 1 while ordinals start at 0. For example, getDataFromOrdinal(0) is
		 * REG_REQUEST_MSG, whose value is 1.
		 */
		REG_REQUEST_MSG(1), REG_RESPONSE_MSG(2), AUTH_REQUEST_MSG(3), AUTH_RESPONSE_MSG(4), TC_CONTENT_MSG(5),
		DEREG_REQUEST_MSG(6);

		public final int value;

		private static FidoResultKey[] cachedValues = null;

		FidoResultKey(int value) {
			this.value = value;
		}

		public int value() {
			return this.value;
		}

		/**
		 * Indexes by position, not by value. Passing a value() result here returns the next key,
		 * and passing 6 throws ArrayIndexOutOfBoundsException.
		 */
		public static FidoResultKey getDataFromOrdinal(int ordinal) {
			if (cachedValues == null) {
				cachedValues = FidoResultKey.values();
			}
			return cachedValues[ordinal];
		}
	}

	/**
	 * Created empty in every constructor and rebuilt with its entries on deserialization.
	 * Callers add entries to it and are not expected to replace it.
	 */
	public transient SparseArray resultSparse;

	/**
	 * 생성자 <p>
	 *
	 * @param errCode    결과 코드
	 * @param errMessage 결과 메세지
	 */
	public FidoResult(int errCode, String errMessage) {
		this.errCode = errCode;
		this.errMessage = errMessage;

		// authToken and extension stay null with this constructor.
		resultSparse = new SparseArray();
	}

	public FidoResult(int errCode, String errMessage, String authToken) {
		this.errCode = errCode;
		this.errMessage = errMessage;
		// extension stays null with this constructor.
		this.authToken = authToken;

		resultSparse = new SparseArray();
	}

	public FidoResult(int errCode, String errMessage, String authToken, byte[] extension) {
		this.errCode = errCode;
		this.errMessage = errMessage;
		this.authToken = authToken;
		// Keeps a reference to the caller's array, so later changes to that array show through
		// getExtension().
		this.extension = extension;

		resultSparse = new SparseArray();
	}

	/**
	 * 처리결과코드를 회수한다. <p>
	 *
	 * @return 처리결과코드
	 */
	public int getErrCode() {
		return errCode;
	}

	/**
	 * 처리결과 메세지를 회수한다. <p>
	 *
	 * @return 처리결과 메세지
	 */
	public String getErrMessage() {
		return errMessage;
	}

	/**
	 * 인증토큰을 회수한다. <p>
	 *
	 * @return 인증토큰
	 */
	public String getAuthToken() {
		return authToken;
	}

	public byte[] getExtension() {
		return extension;
	}

	/**
	 * 처리결과 코드를 설정한다. <p>
	 *
	 * @param errCode 처리결과 코드
	 */
	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	/**
	 * 처리결과 메세지를 설정한다. <p>
	 *
	 * @param errMessage 처리결과 메세지
	 */
	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}

	/**
	 * 인증토큰을 설정한다. <p>
	 *
	 * @param authToken 처리결과 인증토큰
	 */
	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setExtension(byte[] extension) {
		this.extension = extension;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		int size = resultSparse.size();
		out.writeInt(size);
		for (int i = 0; i < size; i++) {
			out.writeInt(resultSparse.keyAt(i));
			out.writeObject(resultSparse.valueAt(i));
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		resultSparse = new SparseArray();
		int size = in.readInt();
		for (int i = 0; i < size; i++) {
			int key = in.readInt();
			resultSparse.put(key, in.readObject());
		}
	}

	/**
	 * 객체의 문자열 표현을 회수한다. <p>
	 *
	 * @return 문자열 표현
	 */
	@Override
	public String toString() {
		// Fields are inserted as they stand. A null errMessage or authToken prints as the quoted
		// text "null", and errCode is quoted like a string. extension and resultSparse are left
		// out.
		return "{\"errCode\":\"" + errCode + "\", \"errMessage\":\"" + errMessage + "\", \"authToken\":\"" + authToken + "\"}";
	}
}
