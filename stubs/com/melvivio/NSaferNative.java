// Stands in for the native library libNSaferJNI (SEED cipher, EC key agreement, seeded randomness) behind com.melvivio.NSaferJNI.
package com.melvivio;

import org.spongycastle.asn1.x9.ECNamedCurveTable;
import org.spongycastle.asn1.x9.X9ECParameters;
import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.agreement.ECDHBasicAgreement;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.generators.ECKeyPairGenerator;
import org.spongycastle.crypto.macs.CBCBlockCipherMac;
import org.spongycastle.crypto.macs.HMac;
import org.spongycastle.crypto.modes.CFBBlockCipher;
import org.spongycastle.crypto.paddings.ISO7816d4Padding;
import org.spongycastle.crypto.params.ECDomainParameters;
import org.spongycastle.crypto.params.ECKeyGenerationParameters;
import org.spongycastle.crypto.params.ECPrivateKeyParameters;
import org.spongycastle.crypto.params.ECPublicKeyParameters;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;
import org.spongycastle.util.BigIntegers;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

/**
 * The engine's work in Java. Keys are on the P-256 curve: a public key is its point, uncompressed
 * (65 bytes), a private key its 32-byte scalar. A derived key is the first 16 bytes of the ECDH
 * secret hashed nIterations times with SHA-256. Ciphering is SEED in CFB-128 mode with a zero IV;
 * signing is a SEED CBC-MAC over the data padded ISO 7816-4 style. Permutations, pads and random
 * runs come from HMAC-SHA256 keyed with the given seed, so the same seed gives the same output.
 */
public class NSaferNative {

	public static final int OK = 0;
	public static final int ERR_ARGUMENT = -1001;
	public static final int ERR_MODE = -1002;
	public static final int ERR_KEY = -1003;

	private static final X9ECParameters CURVE = ECNamedCurveTable.getByName("secp256r1");
	private static final ECDomainParameters DOMAIN = new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());
	private static final SecureRandom RANDOM = new SecureRandom();

	private int statusCode = OK;

	public int getStatusCode() {
		return statusCode;
	}

	private <T> T fail(int code) {
		statusCode = code;
		return null;
	}

	public byte[] base64Decode(String in) {
		if (in == null) {
			return fail(ERR_ARGUMENT);
		}
		try {
			statusCode = OK;
			return Base64.getMimeDecoder().decode(in);
		} catch (IllegalArgumentException e) {
			return fail(ERR_ARGUMENT);
		}
	}

	public String base64Encode(byte[] in) {
		if (in == null) {
			return fail(ERR_ARGUMENT);
		}
		statusCode = OK;
		return Base64.getEncoder().encodeToString(in);
	}

	public byte[][] generateKeypair(int compType, int ecType) {
		ECKeyPairGenerator generator = new ECKeyPairGenerator();
		generator.init(new ECKeyGenerationParameters(DOMAIN, RANDOM));
		AsymmetricCipherKeyPair pair = generator.generateKeyPair();
		byte[] pub = ((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false);
		byte[] priv = BigIntegers.asUnsignedByteArray(32, ((ECPrivateKeyParameters) pair.getPrivate()).getD());
		statusCode = OK;
		return new byte[][] { pub, priv };
	}

	public byte[] deriveKey(int alg, int iterations, byte[] publicKey, byte[] privateKey) {
		if (publicKey == null || privateKey == null) {
			return fail(ERR_ARGUMENT);
		}
		try {
			ECPublicKeyParameters pub = new ECPublicKeyParameters(DOMAIN.getCurve().decodePoint(publicKey), DOMAIN);
			ECPrivateKeyParameters priv = new ECPrivateKeyParameters(new BigInteger(1, privateKey), DOMAIN);
			ECDHBasicAgreement agreement = new ECDHBasicAgreement();
			agreement.init(priv);
			byte[] z = BigIntegers.asUnsignedByteArray(32, agreement.calculateAgreement(pub));
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			for (int i = 0; i < Math.max(1, iterations); i++) {
				z = sha.digest(z);
			}
			statusCode = OK;
			return Arrays.copyOf(z, 16);
		} catch (Exception e) {
			return fail(ERR_KEY);
		}
	}

	public byte[] encrypt(int type, byte[] key, byte[] data) {
		return cfb(type, true, key, data);
	}

	public byte[] decrypt(int type, byte[] key, byte[] data) {
		return cfb(type, false, key, data);
	}

	private byte[] cfb(int type, boolean encrypting, byte[] key, byte[] data) {
		if (type != NSaferJNI.NS_SEED_CFB) {
			return fail(ERR_MODE);
		}
		if (key == null || key.length != 16 || data == null) {
			return fail(ERR_ARGUMENT);
		}
		CFBBlockCipher cipher = new CFBBlockCipher(new SEEDEngine(), 128);
		cipher.init(encrypting, new ParametersWithIV(new KeyParameter(key), new byte[16]));
		byte[] out = new byte[data.length];
		cipher.processBytes(data, 0, data.length, out, 0);
		statusCode = OK;
		return out;
	}

	public byte[] sign(int type, byte[] signKey, byte[] data) {
		if (type != NSaferJNI.NSO_CTX_SEED_PAD_MAC) {
			return fail(ERR_MODE);
		}
		if (signKey == null) {
			return fail(ERR_ARGUMENT);
		}
		byte[] in = data == null ? new byte[0] : data;
		CBCBlockCipherMac mac = new CBCBlockCipherMac(new SEEDEngine(), 128, new ISO7816d4Padding());
		mac.init(new KeyParameter(Arrays.copyOf(signKey, 16)));
		mac.update(in, 0, in.length);
		byte[] out = new byte[mac.getMacSize()];
		mac.doFinal(out, 0);
		statusCode = OK;
		return out;
	}

	// size values 0..size-1 in an order fixed by the seed
	public byte[] genPermutation(byte[] prng, int size) {
		if (prng == null || size <= 0 || size > 256) {
			return fail(ERR_ARGUMENT);
		}
		byte[] stream = stream(prng, "permutation", size * 4);
		int[] order = new int[size];
		for (int i = 0; i < size; i++) {
			order[i] = i;
		}
		for (int i = size - 1; i > 0; i--) {
			int r = ((stream[i * 4] & 0xFF) << 24 | (stream[i * 4 + 1] & 0xFF) << 16 | (stream[i * 4 + 2] & 0xFF) << 8 | (stream[i * 4 + 3] & 0xFF)) >>> 1;
			int j = r % (i + 1);
			int t = order[i];
			order[i] = order[j];
			order[j] = t;
		}
		byte[] out = new byte[size];
		for (int i = 0; i < size; i++) {
			out[i] = (byte) order[i];
		}
		statusCode = OK;
		return out;
	}

	public byte[] genRandFromSeed(byte[] seed, int size) {
		if (seed == null || size < 0) {
			return fail(ERR_ARGUMENT);
		}
		statusCode = OK;
		return stream(seed, "random", size);
	}

	/**
	 * unit pads, each two bytes: a pad length from cbBIN to 2 * cbBIN - 1, then the position in
	 * the pad (below the length) that carries the real value.
	 */
	public byte[] genPadString(byte[] seed, int unit, int cbBIN) {
		if (seed == null || unit <= 0 || cbBIN <= 0 || cbBIN > 128) {
			return fail(ERR_ARGUMENT);
		}
		byte[] stream = stream(seed, "pad", unit * 2);
		byte[] out = new byte[unit * 2];
		for (int i = 0; i < unit; i++) {
			int length = cbBIN + (stream[i * 2] & 0xFF) % cbBIN;
			out[i * 2] = (byte) length;
			out[i * 2 + 1] = (byte) ((stream[i * 2 + 1] & 0xFF) % length);
		}
		statusCode = OK;
		return out;
	}

	/**
	 * 2 * iUnitKey different positions from 0 to cbBIN: where the gaps go among the keys.
	 */
	public byte[] genKeyGapString(byte[] prng, int iUnitKey, int cbBIN) {
		int count = iUnitKey * 2;
		if (prng == null || iUnitKey <= 0 || cbBIN < count - 1 || cbBIN > 255) {
			return fail(ERR_ARGUMENT);
		}
		byte[] order = genPermutation(prng, cbBIN + 1);
		statusCode = OK;
		return Arrays.copyOf(order, count);
	}

	private static byte[] stream(byte[] key, String label, int length) {
		HMac hmac = new HMac(new SHA256Digest());
		hmac.init(new KeyParameter(key.length == 0 ? new byte[1] : key));
		byte[] out = new byte[length];
		byte[] block = new byte[hmac.getMacSize()];
		byte[] tag = label.getBytes();
		int done = 0;
		for (int counter = 0; done < length; counter++) {
			hmac.update(tag, 0, tag.length);
			hmac.update((byte) (counter >>> 8));
			hmac.update((byte) counter);
			hmac.doFinal(block, 0);
			int n = Math.min(block.length, length - done);
			System.arraycopy(block, 0, out, done, n);
			done += n;
		}
		return out;
	}
}
