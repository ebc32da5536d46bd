package com.melvivio.nfilter.command.view;

/**
 * Receives one NFilterTO for every change of a keypad's input (key, delete, clear, focus buttons).
 */
public interface NFilterOnClickListener {
	public void onNFilterClick(NFilterTO nFilterTO);
}
