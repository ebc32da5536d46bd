package com.priralio.usimlib;

/**
 * Tells whether TsmClient reached the USIM agent: onServiceConnected once the agent's secure
 * element service is up, onServiceConnectFail when the agent cannot be bound.
 */
public interface TsmClientConnectListener {
	void onServiceConnected();

	void onServiceConnectFail();
}
