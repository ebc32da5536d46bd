/*
 * Single-method observer interface notified with one integer event value.
 */
package com.skt.usp;

public interface USPObserver {
	public void update(int eventData);
}
