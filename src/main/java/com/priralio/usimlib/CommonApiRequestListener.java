package com.priralio.usimlib;

import org.json.JSONObject;

/**
 * Answers to the identifier requests of TsmClient (requestImei and the others), one method each,
 * and onError with errorCode, errorMsg and reqType when one fails.
 */
public interface CommonApiRequestListener {
	void onRequestImei(String resultImei);

	void onRequestMeid(String resultMeid);

	void onRequestSubscriberId(String resultSubscriberId);

	void onRequestDeviceId(String resultDeviceId);

	void onRequestSerial(String resultSerial);

	void onRequestSimSerialNumber(String resultSimSerialNumber);

	void onError(JSONObject errorJson);
}
