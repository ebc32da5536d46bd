package com.priralio.usimlib;

import org.json.JSONObject;

/**
 * Reports of the USIM agent's own state: a state code (TsmClient.STATE_CODE_*) and the progress
 * of the agent's set-up.
 */
public interface AgentStateListener {
	void onRequestState(int resultState);

	void onProgressChanged(JSONObject progressData);
}
