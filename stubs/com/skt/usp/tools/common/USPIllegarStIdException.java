// Stands in for an error type of SKT's UCP library (com.skt.usp.tools.common, not served).
package com.skt.usp.tools.common;

public class USPIllegarStIdException extends Exception {
	public USPIllegarStIdException(String message) {
		super(message);
	}
}
