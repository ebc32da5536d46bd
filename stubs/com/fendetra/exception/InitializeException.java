// Stands in for the certificate toolkit's start-up error (com.fendetra.exception, not served).
package com.fendetra.exception;

public class InitializeException extends Exception {
	public InitializeException(String message) {
		super(message);
	}
}
