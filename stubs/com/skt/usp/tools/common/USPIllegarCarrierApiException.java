// Stands in for SKT's UCP library error "carrier API not usable", with the USP code (com.skt.usp.tools.common, not served).
package com.skt.usp.tools.common;

public class USPIllegarCarrierApiException extends Exception {
	private final String code;

	public USPIllegarCarrierApiException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
