package com.solnoren.kbbank.webinterface;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Activity 결과와 웹에서 온 서비스 요청을 처리한다.
 */
public interface ResultHandler {

	/**
	 * Activity 로부터 결과를 받을 때 호출된다.
	 * @param requestCode the requestCode
	 * @param resultCode resultCode
	 * @param data the data
	 */
	void onActivityResult(int requestCode, int resultCode, Intent data);

	/** 다른 Activity 에서 결과를 전달해 줄 때 호출된다. */
	void onResultBundle(Bundle bundle);

	/** 웹에서 서비스 요청이 오면 호출된다. */
	void handleService(String service, JSONObject payload, String callback);
}
