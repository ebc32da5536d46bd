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

	/** 처리 결과를 웹의 콜백으로 전달할 때 호출된다. */
	void sendCallback(String data, JSONObject payload, String callback);
}
