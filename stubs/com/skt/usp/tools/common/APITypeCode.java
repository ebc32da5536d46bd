// Stands in for SKT's UCP library API names (com.skt.usp.tools.common, not served).
package com.skt.usp.tools.common;

public enum APITypeCode {
	UCP_AUTH_UCP_API_AVAILABLE_YN, UCP_API_REQ_EFREFRESH
}
