// Stands in for SKT's UCP library result codes (com.skt.usp.tools.common, not served).
package com.skt.usp.tools.common;

public enum APIResultCode {
	SUCCESS("success"),
	SUCCESS_NEED_REBOOT("success, reboot needed"),
	ERROR_INVALID_STID("invalid stId"),
	ERROR_INVALID_COMPONENT_STATE("component is not connected"),
	ERROR_INVALID_UCPSERVICE_STATE("UCPService is not available"),
	ERROR_COMPONENT_PERMISSION_FAIL("component not permitted"),
	ERROR_USP_INTERACTION_FAIL("USP server interaction failed"),
	ERROR_UNKNOWN("unknown error");

	private String message;

	APIResultCode(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
