// Stands in for the native library libNSaferJNI under Robolectric: NSaferJNI's native methods run NSaferNative, and its loadLibrary is skipped.
package com.melvivio;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = NSaferJNI.class, isInAndroidSdk = false)
public class ShadowNSaferJNI {

	private final NSaferNative engine = new NSaferNative();

	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected byte[] N_Base64Decode(String sInStr) {
		return engine.base64Decode(sInStr);
	}

	@Implementation
	protected String N_Base64Encode(byte[] inStr) {
		return engine.base64Encode(inStr);
	}

	@Implementation
	protected byte[] N_Decrypt(int iEncType, byte[] pbyKey, byte[] encrypted) {
		return engine.decrypt(iEncType, pbyKey, encrypted);
	}

	@Implementation
	protected byte[] N_DeriveKey(int iAlg, int nIterations, byte[] pwd, byte[] salt) {
		return engine.deriveKey(iAlg, nIterations, pwd, salt);
	}

	@Implementation
	protected byte[] N_Encrypt(int iEncType, byte[] pbyKey, byte[] orig) {
		return engine.encrypt(iEncType, pbyKey, orig);
	}

	@Implementation
	protected byte[] N_GenKeyGapString(byte[] pbyPRNG, int iUnitKey, int cbBIN) {
		return engine.genKeyGapString(pbyPRNG, iUnitKey, cbBIN);
	}

	@Implementation
	protected byte[] N_GenPadString(byte[] rnKey, int unit, int cbBIN) {
		return engine.genPadString(rnKey, unit, cbBIN);
	}

	@Implementation
	protected byte[] N_GenPermutation(byte[] pbyPRNG, int cbPRNG) {
		return engine.genPermutation(pbyPRNG, cbPRNG);
	}

	@Implementation
	protected byte[] N_GenRandFromSeed(byte[] pbyPRNG, int cbPRNG) {
		return engine.genRandFromSeed(pbyPRNG, cbPRNG);
	}

	@Implementation
	protected byte[][] N_GenerateKeypair(int iCompType, int iECType) {
		return engine.generateKeypair(iCompType, iECType);
	}

	@Implementation
	protected int N_GetStatusCode() {
		return engine.getStatusCode();
	}

	@Implementation
	protected byte[] N_Sign(int iEncType, byte[] pbySignKey, byte[] pbyBIN) {
		return engine.sign(iEncType, pbySignKey, pbyBIN);
	}
}
