package com.melvivio.nfilter;

import android.app.Activity;

import com.melvivio.NSafer;
import com.melvivio.nfilter.util.NFAsyncTask;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Wraps one NSafer instance. Keys, pads, permutations and random values all come from it, so its
 * seed and key state are shared by every method here.
 */
public class NFilterIP {
	private NSafer safer;
	private int timeoutMillis = 300000;
	private byte[][] keyPairs;
	private Activity activity;
	private byte[] serverPublicKey;
	// the key order of the last permutation made, i.e. the layout that the keypad shows
	private byte[] permutation;
	
	public NFilterIP(Activity _activity) {
		serverPublicKey = null;
		activity = null;
		safer = null;
		
		activity = _activity;
		safer = new NSafer();
	}
	
	public byte[] GenKeyGapString(int len, int code) {
		return safer.GenKeyGapString(len, code);
	}

	/*
	 * Permutation 생성 (1,0,3,2,...)
	 */
	public byte[] GenPermutation(int code) {
		// Each call first runs Rensponder, which makes a new key pair and derives against
		// serverPublicKey. That key must already be set through setServerPublicKey or
		// ECDHProtocol. reGenPermutation skips this step.
		Rensponder();
		permutation = safer.GenPermutation(code);
		return permutation;
	}

	/*
	 * ASCII Char 자리바꾸기
	 */
	public byte[] GenPermutationChar(int code) {
		return safer.GenPermutationChar(code);
	}

	/*
	 * GenPad
	 */
	public byte[] GenPadString(int len, int code) {
		return safer.GenPadString(len, code);
	}

	/*
	 * 난수 생성
	 */
	public int[] GenRandFromSeed (int numOfKey) {
		byte[] bRandomby = safer.GenRandFromSeed(numOfKey);
		int[] iRandomAry = new int[bRandomby.length];
		
		for(int i=0; i<bRandomby.length; i++) {
			// Masking to 0..255 first stops negative bytes from giving negative digits, so each
			// result is 0..9. For example, byte -1 becomes 255, and 255 % 10 = 5.
			iRandomAry[i] = (bRandomby[i]&0xFF)%10;
		}
		
		return iRandomAry;
	}
	
	/*
	 * GenRandFromSeed2 (0 ~ 99 범위의 난수 생성)
	 */
	public int[] GenRandFromSeed2 (int numOfKey) {
		byte[] bRandomby = safer.GenRandFromSeed(numOfKey);
		int[] iRandomAry = new int[bRandomby.length];

		for (int i = 0; i < bRandomby.length; i++) {
			// Each result is 0..99. For example, byte -56 becomes 200, and 200 % 100 = 0.
			iRandomAry[i] = (bRandomby[i] & 0xFF) % 100;
		}

		return iRandomAry;
	}
	
	/*
	 * GenRandFromSeed (Character Ascii)
	 */
	public byte[] GenRandFromSeedChar (int numOfKey) {
		// The bytes are returned as NSafer gives them, with no range mapping.
		byte[] bRandomby = safer.GenRandFromSeed(numOfKey);		
		return bRandomby;
	}
	/*
	 * GenRandFromSeed (Character Ascii) 33 ~ 124
	 */
	public byte[] GenRandFromSeedtoByteAry (int numOfKey) {
		byte[] bRandomby = safer.GenRandFromSeed(numOfKey);
		for (int i = 0; i < bRandomby.length; i++) {
			// 92 possible values offset by 33 give 33..124. For example, 0xFF is 255, 255 % 92 =
			// 71, and 71 + 33 = 104.
			bRandomby[i] = (byte) ((bRandomby[i] & 0xFF) % 92 + 33);
		}
		return bRandomby;
	}
	
	public void setServerPublicKey(String publicKey) {
		serverPublicKey = safer.Base64Decode(publicKey);
	}
	
	public void setSeed(byte[] seed) {
		safer.setSeed(seed);
	}
	
	/**
	 * DH Protocol (Local)
	 */
	public boolean ECDHProtocol() {
		// In the local variant, element 0 of a fresh pair becomes serverPublicKey and keyPairs is
		// left unchanged. It fails only when element 0 is null.
		byte[][] plainKeyPairs = safer.GenerateKeypair();
		
		if(plainKeyPairs[0] == null) {
			return false;
		}

		serverPublicKey = plainKeyPairs[0];
		
		return true;
	}
	
	// Definition Decoding Table
	private static final byte[] encodedTable = { 98, -39, -11, -45, -29, -19, -15, -7, -9, -9, 0, -11, -23,
            -2, -45, -13, -18, 5, -23, 31, -17, 38, -47, -8, -11, -14, -18, -44, -7, -15, -5,
            2, -22, -7, 66, -79, -29, 11, -12, -21, -14, 1, -16, -9, 25, -47, 9, -20, -7, -4, -18,
            -4, -30, 79, -36, -10 };

	private static int tableOffset = +253;

	// Decoding Method
	private static String decodeString(int lengthOffset, int startIndex, int seed) {
		int tmpByte = seed + 78;
		int endLength = (+32 - lengthOffset);
		int index = (startIndex + 4);

		byte[] decodedString = new byte[endLength];
		int i = 0;
		int endIndex = -1;
		for (i = endLength - 1, index = index; true; i = i - 1, index = index + 1) {
			decodedString[++endIndex] = (byte) tmpByte;
			if (i == 0) {
				break;
			}
			tmpByte = tmpByte - encodedTable[index] - 10;
		}
		return new String(decodedString, 0);
	}
	
	public boolean ECDHProtocol(String publicKey) {
		boolean result = true;
		
		NFAsyncTask task = new NFAsyncTask();
		task.execute(new String[] { publicKey });
		try {
			// Blocks the calling thread and polls every 100 ms until the task reports a non-null
			// key.
			while (task.getPublicKey() == null) {
				Thread.sleep(100L);
			}
			// An empty key means the fetch gave nothing. The result is false and serverPublicKey
			// keeps its previous value.
			if(!task.getPublicKey().equals("")){			
				serverPublicKey = safer.Base64Decode(task.getPublicKey());
			}else{
				result = false;
			}
		}
		catch (Exception e) {
			// Any exception, including an interrupt during sleep, gives false and is logged.
			result = false;
			NFilterLOG.i(decodeString(encodedTable[10], encodedTable[46], encodedTable[10]).intern(),
					String.valueOf(e));
		}
		return result;
	}
	
	public void setTimeout(int timeout) {
		timeoutMillis = timeout;
	}

	public String GetPublicKey() {
		// keyPairs is set only by Rensponder, so Rensponder or GenPermutation must run before
		// this.
		return safer.Base64Encode(keyPairs[0]);
	}

	public void Rensponder() {
		NFilterLOG.i(decodeString(-encodedTable[32], encodedTable[10], -encodedTable[49]).intern(), (new StringBuilder(
				decodeString(-encodedTable[5], (tableOffset & 42), (tableOffset & 42) - 3).intern()))
				.append(safer.Base64Encode(serverPublicKey)).toString());
		
		// A new pair is made on every call. Element 1 feeds NF_DeriveZ, and element 0 is what
		// GetPublicKey returns.
		keyPairs = safer.GenerateKeypair();

		safer.NF_DeriveZ(serverPublicKey, keyPairs[1]);
	}
	
	public void remove() {
		safer.DecrSeed(17);
	}

	public String encrypt(String value) {
		// getBytes() uses the platform default charset.
		return safer.Base64Encode(safer.encrypt(value.getBytes()));
	}
	
	public String encrypt(byte[] barray) {
		return safer.Base64Encode(safer.encrypt(barray));
	}

	/**
	 * Same as GenPermutation but without Rensponder, so the current key pair and derived state are
	 * kept.
	 */
	public byte[] reGenPermutation(int code) {
		permutation = safer.GenPermutation(code);
		return permutation;
	}

	/**
	 * The byte that a press of the key at this position stores: its digit as a one-byte cipher
	 * under NFilterUtils' key, which NFilterUtils.decrypt(String) turns back into the digit. A
	 * one-byte stream cipher block decrypts and encrypts alike.
	 */
	public byte getPData(byte position) {
		int digit = permutation[position] & 0xFF;
		return NFilterUtils.getInstance().decrypt(NFilterUtils.base64Encode(String.valueOf(digit).getBytes()))[0];
	}

	/**
	 * Counts a key press in the seed, as a pad would; remove() takes it back.
	 */
	public void add(byte position) {
		safer.IncrSeed(17);
	}
	
	public String getServerPublicKey() {
		return safer.Base64Encode(serverPublicKey);
	}
}
