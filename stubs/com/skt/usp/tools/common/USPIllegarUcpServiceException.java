// Stands in for an error type of SKT's UCP library (com.skt.usp.tools.common, not served).
package com.skt.usp.tools.common;

public class USPIllegarUcpServiceException extends Exception {
	public USPIllegarUcpServiceException(String message) {
		super(message);
	}
}
