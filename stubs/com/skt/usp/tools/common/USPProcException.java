// Stands in for SKT's UCP library error "USP server exchange failed", with its error code (com.skt.usp.tools.common, not served).
package com.skt.usp.tools.common;

public class USPProcException extends Exception {
	private final String errorCode;

	public USPProcException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
