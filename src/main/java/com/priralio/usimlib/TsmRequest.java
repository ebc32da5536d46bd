package com.priralio.usimlib;

import org.json.JSONObject;

/**
 * A request to the TSM server, sent through the USIM agent: its type and its fields.
 */
public class TsmRequest extends JSONObject {
	private final String type;

	public TsmRequest(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
