// Stands in for the KT USIM library's connection callback (com.kt.ollehusimmanager.otaclient, not served).
package com.kt.ollehusimmanager.otaclient;

public abstract class UFinConnection {
	public abstract void onServiceConnected();

	/** code: "7000" when the KT USIM manager app cannot be bound. */
	public abstract void onServiceConnectFail(String code);
}
