/*
 * Callbacks the controller fires after its service binding starts or the product package is
 * installed.
 */
package com.telsarix.v3mobileplus.interfaces;

public interface V3MobilePlusResultListener
{
	public abstract void OnPatchState(boolean isCrowler);
	public abstract void OnV3MobilePlusStarted();
	public abstract void OnInstallCompleted();
}
