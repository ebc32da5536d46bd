package com.solnoren.kbbank.base.util.caching;

import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PKCS7Padding;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/**
 * The SEED block cipher (128-bit key and block) on the cached files and the registry: CBC with a zero
 * IV and PKCS#7 padding, keyed by the first 16 bytes of the key material.
 */
public class SEED {

    public static final int BLOCK_SIZE = 16;

    public int blockSize(int option) {
        return BLOCK_SIZE;
    }

    /** encrypts length bytes of input at offset into output; returns the encrypted length */
    public int encrypt(byte[] key, int option, byte[] input, int offset, int length, byte[] output) {
        return process(true, key, input, offset, length, output);
    }

    /** decrypts length bytes of input at offset into output; returns the plain length, or -1 when the data is not valid */
    public int decrypt(byte[] key, int option, byte[] input, int offset, int length, byte[] output) {
        return process(false, key, input, offset, length, output);
    }

    private int process(boolean encrypt, byte[] key, byte[] input, int offset, int length, byte[] output) {
        byte[] seedKey = new byte[BLOCK_SIZE];
        System.arraycopy(key, 0, seedKey, 0, Math.min(key.length, BLOCK_SIZE));
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()), new PKCS7Padding());
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(seedKey), new byte[BLOCK_SIZE]));
        try {
            int n = cipher.processBytes(input, offset, length, output, 0);
            return n + cipher.doFinal(output, n);
        } catch (InvalidCipherTextException e) {
            return -1;
        }
    }
}
