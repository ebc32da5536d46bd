// Stands in for an error type of SKT's UCP library (com.skt.usp.tools.common, not served).
package com.skt.usp.tools.common;

public class USPIllegarCompPermissionException extends Exception {
	public USPIllegarCompPermissionException(String message) {
		super(message);
	}
}
