package com.fendetra.fidota.voice;

/**
 * Receives the outcome of a voice registration, authentication or deregistration, one of the
 * VoiceVerificationManager state codes.
 */
public interface OnVoiceVerificationListener {
	void onResult(int state);
}
