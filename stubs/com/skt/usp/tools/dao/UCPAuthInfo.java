// Stands in for SKT's UCP library availability answer (com.skt.usp.tools.dao, not served). It holds success until a
// failure is set.
package com.skt.usp.tools.dao;

public class UCPAuthInfo {
	private boolean authResult = true;
	private String tid;
	private String authResult_msg;
	private String authResult_code;

	public boolean isAuthResult() {
		return authResult;
	}

	public void setAuthResult(boolean authResult) {
		this.authResult = authResult;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getAuthResult_msg() {
		return authResult_msg;
	}

	public void setAuthResult_msg(String authResult_msg) {
		this.authResult_msg = authResult_msg;
	}

	public String getAuthResult_code() {
		return authResult_code;
	}

	public void setAuthResult_code(String authResult_code) {
		this.authResult_code = authResult_code;
	}
}
