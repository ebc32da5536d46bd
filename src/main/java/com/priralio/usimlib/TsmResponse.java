package com.priralio.usimlib;

import org.json.JSONObject;

/**
 * The answer to a TsmRequest: errorCode, errorMsg and the fields of the request's type.
 */
public class TsmResponse extends JSONObject {
	public TsmResponse() {
	}
}
