// Stands in for the certificate toolkit's error type (com.fendetra.exception, not served): a code and a message.
package com.fendetra.exception;

public class USToolkitException extends Exception {
	public static int errorCount;

	private final int errorCode;

	public USToolkitException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public USToolkitException(String message) {
		this(0, message);
	}

	public int getErrorCode() {
		return errorCode;
	}
}
