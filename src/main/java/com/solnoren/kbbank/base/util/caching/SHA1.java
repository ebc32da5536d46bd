/*
 * Computes SHA-1 digests incrementally. Bytes fed through updateByte, updateRange or updateAll are
 * packed into a 16-word block, and each 64th byte runs processBlock, which performs 80 compression
 * steps on a copy of the five chaining words and adds the result back. finish pads the input with
 * 0x80, zeros and the 64-bit bit length, then writes the chaining words big-endian into 20 bytes.
 * The one-shot digest, digestInto and hexDigest overloads reset first, but digest() and finish do
 * not, so streamed input must start after construction or reset.
 */
package com.solnoren.kbbank.base.util.caching;

public class SHA1 {
	/**
	 * finish writes exactly this many bytes (20), so a shorter target array fails with an index
	 * error.
	 */
	public static final int DIGEST_LENGTH = 160/8;

	private static final int		rotateLeft(int value, int shift) {
		// Java uses only the low five bits of an int shift count, so >>> (-shift) acts as >>> (32
		// - shift); for shift 5 the right shift is 27.
		return (value << shift) | (value >>> (-shift));
	}
	
	private static final int 	swapWordBytes(int[] w, int i) {
		// Reverses the byte order of w[i] in place and returns it: for 0x44332211 the masked
		// 24-bit rotation gives 0x11003300, the masked 8-bit rotation gives 0x00220044, and their
		// OR is 0x11223344, turning updateByte's low-byte-first packing into the big-endian word
		// the steps expect.
		w[i] = (rotateLeft(w[i], 24) & 0xff00ff00) | (rotateLeft(w[i], 8) & 0x00ff00ff);
		return w[i];
	}
	 
	private static final int	scheduleWord(int[] w, int i) {
		// message schedule kept in a circular buffer of 16 words
		int l = i;			l &= 15;
		
		int n = i+ 2;		n &= 15;
		
		int r = i+ 8;		r &= 15;
		int v = i+13;		v &= 15;

		// Slot l still holds word i-16 and is overwritten with rotl(w[i-3] ^ w[i-8] ^ w[i-14] ^
		// w[i-16], 1), since i+13, i+8 and i+2 modulo 16 equal i-3, i-8 and i-14; for i=16 the
		// slots are l=0, n=2, r=8, v=13, all already byte-swapped by steps 0..15.
		int x = (w[r]^w[v]); 
		int z = w[n];
        w[l] = rotateLeft(x^z^w[l], 1);
        
        return w[l];
	}
	
    /**
     * i0..i4 select state slots in the roles a..e: e gains f(b,c,d) + word + constant + rotl(a,5),
     * and b is rotated by 30. processBlock shifts roles by one slot per call instead of moving
     * values, so every five calls the roles return to the start. The choose function is written
     * ((c^d)&b)^d because & binds tighter than ^, and steps 0..15 take the input word directly
     * after swapping it.
     */
    private static final void 	roundChoose1(int[] state, int[] w,int i0, int i1, int i2, int i3, int i4,int i) {
        state[i4] = state[i4] + (((state[i2] ^ state[i3]) & state[i1] ^ state[i3]) + swapWordBytes(w, i) + 1518500249 + rotateLeft(state[i0], 5));
        state[i1] = rotateLeft(state[i1], 30);
    }
    
    private static final void 	roundChoose2(int []	state, int[] w, int i0, int i1, int i2, int i3, int i4,int i) {
        // Steps 16..19 use the same function but need expanded words from scheduleWord.
        state[i4] = state[i4] + (((state[i2] ^ state[i3]) & state[i1] ^ state[i3]) + scheduleWord(w, i) + 1518500249 + rotateLeft(state[i0], 5));
        state[i1] = rotateLeft(state[i1], 30);
    }
    
	private static final void	roundParity1(int[] state,int[] w,int i0,int i1,int i2,int i3,int i4,int i) {
		state[i4] = state[i4] + ((state[i1] ^ state[i2] ^ state[i3]) + scheduleWord(w, i) + 1859775393 + rotateLeft(state[i0], 5));
		state[i1] = rotateLeft(state[i1], 30);
	} 
	
	private static final void 	roundMajority(int[]	 state, int[]	w,int i0, int i1,int i2,int i3,int i4,int i) {
        // Majority of b, c and d, written as ((b|c)&d)|(b&c); the subtracted literal gives the
        // same sum modulo 2^32 as adding its unsigned form.
        state[i4] = state[i4] + (((state[i1] | state[i2]) & state[i3] | (state[i1] & state[i2])) + scheduleWord(w, i) - 1894007588 + rotateLeft(state[i0], 5));
        state[i1] = rotateLeft(state[i1], 30);
	}
	
	private static final void	roundParity2(int[] state,int[] w,int i0,int i1,int i2,int i3,int i4,int i) {
        state[i4] = state[i4] + ((state[i1] ^ state[i2] ^ state[i3]) + scheduleWord(w, i) - 899497514 + rotateLeft(state[i0], 5));
        state[i1] = rotateLeft(state[i1], 30);
	}

	/**
	 * Five chaining words: reset loads the initial values, each processed block adds into them,
	 * and finish emits them.
	 */
	public	int[]	hashState;
	/**
	 * Bytes in the current block, kept in 0..63 between calls.
	 */
	public	int		bufferPos;
	/**
	 * Raised by 8 per byte, so it holds the message length in bits, which is what padding needs.
	 */
	public	long	byteCount;
	/**
	 * Current block, first byte in the low-order bits of each word; processBlock overwrites it
	 * while expanding the schedule.
	 */
	public	int[]	blockWords;
	
	public SHA1() {
		this.hashState = new int[5];
		this.blockWords = new int[16];
		reset();
	}
	
	public static void main(String[] args) throws Exception {
	}
	
	public void	processBlock() {
		int  a, b, c, d , e;
		// Works on a copy so the pre-block chaining words survive for the final additions.
		int[]	state = new int[5];
		
		a = hashState[0];
		b = hashState[1];
		c = hashState[2];
		d = hashState[3];
		e = hashState[4];
		
		state[0] = a;
		state[1] = b;
		state[2] = c;
		state[3] = d;
		state[4] = e;
		
		
		roundChoose1(state, blockWords, 0,1, 2,3, 4, 0);
		roundChoose1(state, blockWords, 4,0, 1,2, 3, 1);
		roundChoose1(state, blockWords, 3,4, 0,1, 2, 2);
		roundChoose1(state, blockWords, 2,3, 4,0, 1, 3);
		roundChoose1(state, blockWords, 1,2, 3,4, 0, 4);
		
		roundChoose1(state, blockWords, 0, 1, 2, 3,4, 5);
		roundChoose1(state, blockWords, 4, 0, 1, 2,3, 6);
		roundChoose1(state, blockWords, 3, 4, 0, 1,2, 7);
		roundChoose1(state, blockWords, 2, 3, 4, 0,1, 8);
		roundChoose1(state, blockWords, 1, 2, 3, 4,0, 9);
		
		roundChoose1(state, blockWords, 0,1, 2,3, 4,10);
		roundChoose1(state, blockWords, 4,0, 1,2, 3,11);
		roundChoose1(state, blockWords, 3,4, 0,1, 2,12);
		roundChoose1(state, blockWords, 2,3, 4,0, 1,13);
		roundChoose1(state, blockWords, 1,2, 3,4, 0,14);
		
		roundChoose1(state, blockWords, 0,1, 2, 3,4,15);
		roundChoose2(state, blockWords, 4,0, 1, 2,3,16);
		roundChoose2(state, blockWords, 3,4, 0, 1,2,17);
		roundChoose2(state, blockWords, 2,3, 4, 0,1,18);
		roundChoose2(state, blockWords, 1,2, 3, 4,0,19);
		
		roundParity1(state, blockWords,  0,1, 2,3, 4,20);
		roundParity1(state, blockWords,  4,0, 1,2, 3,21);
		roundParity1(state, blockWords,  3,4, 0,1, 2,22);
		roundParity1(state, blockWords,  2,3, 4,0, 1,23);
		roundParity1(state, blockWords,  1,2, 3,4, 0,24);
		
		roundParity1(state, blockWords, 0,1, 2,3, 4,25);
		roundParity1(state, blockWords, 4,0, 1,2, 3,26);
		roundParity1(state, blockWords, 3,4, 0,1, 2,27);
		roundParity1(state, blockWords, 2,3, 4,0, 1,28);
		roundParity1(state, blockWords, 1,2, 3,4, 0,29);
		
		roundParity1(state, blockWords, 0,1, 2,3, 4,30);
		roundParity1(state, blockWords, 4,0, 1,2, 3,31);
		roundParity1(state, blockWords, 3,4, 0,1, 2,32);
		roundParity1(state, blockWords, 2,3, 4,0, 1,33);
		roundParity1(state, blockWords, 1,2, 3,4, 0,34);
		
		roundParity1(state, blockWords, 0,1, 2,3, 4,35);
		roundParity1(state, blockWords, 4,0, 1,2, 3,36);
		roundParity1(state, blockWords, 3,4, 0,1, 2,37);
		roundParity1(state, blockWords, 2,3, 4,0, 1,38);
		roundParity1(state, blockWords, 1,2, 3,4, 0,39);
		
		roundMajority(state, blockWords, 0,1, 2,3, 4,40);
		roundMajority(state, blockWords, 4,0, 1,2, 3,41);
		roundMajority(state, blockWords, 3,4, 0,1, 2,42);
		roundMajority(state, blockWords, 2,3, 4,0, 1,43);
		roundMajority(state, blockWords, 1,2, 3,4, 0,44);
		
		roundMajority(state, blockWords, 0,1, 2,3, 4,45);
		roundMajority(state, blockWords, 4,0, 1,2, 3,46);
		roundMajority(state, blockWords, 3,4, 0,1, 2,47);
		roundMajority(state, blockWords, 2,3, 4,0, 1,48);
		roundMajority(state, blockWords, 1,2, 3,4, 0,49);
		
		roundMajority(state, blockWords, 0,1, 2,3, 4,50);
		roundMajority(state, blockWords, 4,0, 1,2, 3,51);
		roundMajority(state, blockWords, 3,4, 0,1, 2,52);
		roundMajority(state, blockWords, 2,3, 4,0, 1,53);
		roundMajority(state, blockWords, 1,2, 3,4, 0,54);
		
		roundMajority(state, blockWords, 0,1, 2,3, 4,55);
		roundMajority(state, blockWords, 4,0, 1,2, 3,56);
		roundMajority(state, blockWords, 3,4, 0,1, 2,57);
		roundMajority(state, blockWords, 2,3, 4,0, 1,58);
		roundMajority(state, blockWords, 1,2, 3,4, 0,59);
		
		roundParity2(state, blockWords, 0,1, 2,3, 4,60);
		roundParity2(state, blockWords, 4,0, 1,2, 3,61);
		roundParity2(state, blockWords, 3,4, 0,1, 2,62);
		roundParity2(state, blockWords, 2,3, 4,0, 1,63);
		roundParity2(state, blockWords, 1,2, 3,4, 0,64);
		
		roundParity2(state, blockWords, 0,1, 2,3, 4,65);
		roundParity2(state, blockWords, 4,0, 1,2, 3,66);
		roundParity2(state, blockWords, 3,4, 0,1, 2,67);
		roundParity2(state, blockWords, 2,3, 4,0, 1,68);
		roundParity2(state, blockWords, 1,2, 3,4, 0,69);
		
		roundParity2(state, blockWords, 0,1, 2,3, 4,70);
		roundParity2(state, blockWords, 4,0, 1,2, 3,71);
		roundParity2(state, blockWords, 3,4, 0,1, 2,72);
		roundParity2(state, blockWords, 2,3, 4,0, 1,73);
		roundParity2(state, blockWords, 1,2, 3,4, 0,74);
		
		roundParity2(state, blockWords, 0,1, 2,3, 4,75);
		roundParity2(state, blockWords, 4,0, 1,2, 3,76);
		roundParity2(state, blockWords, 3,4, 0,1, 2,77);
		roundParity2(state, blockWords, 2,3, 4,0, 1,78);
		roundParity2(state, blockWords, 1,2, 3,4, 0,79);
		
		hashState[0] = hashState[0] + state[0];
		hashState[1] = hashState[1] + state[1];
		hashState[2] = hashState[2] + state[2];
		hashState[3] = hashState[3] + state[3];
		hashState[4] = hashState[4] + state[4];
	}	

	public void	reset() {
		int i;
	
		bufferPos = 0;
		byteCount = 0;
	
		hashState[0] = 0x67452301;
		hashState[1] = 0xefcdab89;
		hashState[2] = 0x98badcfe;
		hashState[3] = 0x10325476;
		hashState[4] = 0xc3d2e1f0;
	
		for (i = 0; i < blockWords.length; i++)
			blockWords[i] = 0;	// erase block contents
	}
	
	public void	updateByte(byte octet) {
		// For bufferPos 5 the byte lands in word 1 at bitCt 8; the mask clears that byte's bits
		// left from an earlier block, and 0xff & octet stops a negative byte from sign-extending.
		int bitCt = (bufferPos & 3)*8;
		
		byteCount += 8;
		blockWords[bufferPos >> 2] = (blockWords[bufferPos >> 2] & (~(0xff << bitCt))) 
										| (((int)(0xff & octet)) << bitCt);
		bufferPos++;
		if (bufferPos == 64) {
			processBlock();
			bufferPos = 0;
		}
	}
	
	public void	updateAll(byte[] data) {
		updateRange(data, 0, data.length);
	}
	
	public void	updateRange(byte[] data, int start, int len) {
		int i;
	
		for (i = 0; i < len; i++) {
			updateByte(data[start + i]);
		}
	}

	public void	finish(byte[] digest) {
		byte[] messageByteCount = new byte[8];
	
		// Captured before padding, since padding bytes also pass through updateByte and raise
		// byteCount; stored high byte first.
		for (int i = 0; i < messageByteCount.length; i++)
			messageByteCount[i] = (byte) ((byteCount >>> (7 - i)*8) & 0xff);

		updateByte((byte) 0x80); // append the 0x80 marker byte, then zero-pad to 56 bytes mod 64
		// If 0x80 lands past offset 56, the zeros run to 64, that block is processed, and padding
		// restarts at 0; with 60 bytes buffered, zeros fill 61..63 and then 0..55.
		while (bufferPos != 56)
			updateByte((byte) 0);
		updateAll(messageByteCount);
		// the 64-bit message bit length fills the last 8 bytes of the block
	
		for (int i = 0, j = 0; j < DIGEST_LENGTH; i++, j += 4) {
			// j steps by 4, so j|k equals j+k.
			digest[j | 0] = (byte)((hashState[i] >> 24) & 255);
			digest[j | 1] = (byte)((hashState[i] >> 16) & 255);
			digest[j | 2] = (byte)((hashState[i] >> 8) & 255);
			digest[j | 3] = (byte)((hashState[i] >> 0) & 255);
		}
	}
	
	/**
	 * Does not reset: later updates would continue from the padded state unless reset is called.
	 */
	public byte[] 		digest() {
		byte[] digest = new byte[DIGEST_LENGTH];
		finish(digest);
		return digest;
	}
	
	public byte[] 		digest(byte[] data) {
		return digest(data, 0, data.length);
	}
	
	public byte[]		digest(byte[] data, int start, int len) {
		byte[] digest = new byte[DIGEST_LENGTH];
	
		reset();
		updateRange(data, start, len);
		finish(digest);
	
		return digest;
	}
	
	public void	digestInto(byte[] data, byte[] digest) {
		digestInto(data, 0, data.length, digest);
	}

	public void	digestInto(byte[] data, int start, int len, byte[] digest) {
		reset();
		updateRange(data, start, len);
		finish(digest);
	}
	
	public String	hexDigest(byte[] data) {
		return hexDigest(data, 0, data.length);
	};

	public String	hexDigest(byte[] data, int start, int len) {
		byte[] digest = new byte[DIGEST_LENGTH];
		reset();
		updateRange(data, start, len);
		finish(digest);

		StringBuffer build = new StringBuffer();

		for (int i = 0; i < digest.length; i++) {
			// Sign extension on promotion is removed by & 0xf; byte 0xAB yields 10 and 11, written
			// as 'a' and 'b', giving 40 lowercase characters.
			char val1 = (char) ((digest[i] >>>  4) & 0xf);
			char val0 = (char) ((digest[i] >>>  0) & 0xf);
			 
			val1 = (char)((val1 > 9) ? (val1 - 10 + 'a') : (val1 + '0'));
			build.append(val1);
			val0 = (char)((val0 > 9) ? (val0 - 10 + 'a') : (val0 + '0'));
			build.append(val0);
		}

		return (build.toString());
	}

}
