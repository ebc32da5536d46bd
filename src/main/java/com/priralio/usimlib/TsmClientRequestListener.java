package com.priralio.usimlib;

import org.json.JSONObject;

/**
 * Progress and end of a TSM request started through TsmClient.
 */
public interface TsmClientRequestListener {
	void onProgressChanged(JSONObject progress);

	void onRequestStopped(TsmRequest request, TsmResponse response);
}
