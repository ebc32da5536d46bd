/*
 * Wraps a SEED block cipher and a SHA1 hasher behind calls for encryption, decryption, hashing and
 * key derivation. The cipher sits in a static field that each constructor call replaces, so all
 * instances and the static helpers share the latest cipher, while each instance keeps its own
 * hasher. decrypt reports a cipher exception as RESULT_ERROR instead of throwing it. deriveKey
 * turns the hasher's digest into a hex string, then converts that string to bytes reflectively.
 */
package com.solnoren.kbbank.base.util.caching;

import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class CipherUtil {

    /**
     * Static and reassigned by each constructor call; until the first CipherUtil is built it is
     * null.
     */
    public static SEED seedCipher;

    public SHA1 sha1Hasher;

    public static final int OPTION_FIVE = 5;

    public static final int KEY_LENGTH_FLAG = 1;

    public static final int BLOCK_BYTES = 16;


    // Error Codes
    public static final int RESULT_ERROR = -1;
    /**
     * The error codes count down from -1: invalid parameter is -2, buffer too small -3,
     * unsupported -4, overflow -5 and corrupt -6.
     */
    public static final int RESULT_INVALID_PARAM = RESULT_ERROR - 1;
    public static final int RESULT_BUFFER_TOO_SMALL = RESULT_INVALID_PARAM - 1;
    public static final int RESULT_UNSUPPORTED = RESULT_BUFFER_TOO_SMALL - 1;
    public static final int RESULT_OVERFLOW = RESULT_UNSUPPORTED - 1;
    public static final int RESULT_CORRUPT = RESULT_OVERFLOW - 1;

    /**
     * Constructor
     */
    public CipherUtil() {
        seedCipher = new SEED();
        sha1Hasher = new SHA1();
    }

    /**
     * Block Cipher general
     */
    public static int getBlockSize(int option) {
        // Requires an earlier constructor call, because seedCipher stays null until then and this
        // call would throw NullPointerException.
        return seedCipher.blockSize(option);
    }

    /** size of the encrypted form of length bytes: padded up to the next whole block */
    public static int getEncryptedSize(int length) {
        // Integer division rounds down before the extra block is added. For example, 10 gives
        // (0+1)*16 = 16, and 32 gives (2+1)*16 = 48, so exact multiples of 16 still gain a whole
        // block.
        return (length / BLOCK_BYTES + 1) * BLOCK_BYTES;
    }

    public int encrypt(int option, byte[] m, int mOffset, int mLen, byte[] c, int cOffset, int cLen, byte[] roundKey)
            throws IllegalArgumentException {
        return seedCipher.encrypt(m, mLen, c, cOffset, cLen, roundKey);
    }

    public int decrypt(int option, byte[] c, int cOffset, byte[] m, int mOffset, int mLen, byte[] roundKey) throws IllegalArgumentException {
        try {
            // ret starts at 1 or 0 depending on a decoded number. It is then overwritten by the
            // cipher's result on success, or by RESULT_ERROR on an exception.
            int ret = Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014, new byte[]{-114})) > 1 ? 1
                    : 0;

            try {
                ret = seedCipher.decrypt(c, cOffset, m, mOffset, mLen, roundKey);
            } catch (Exception e) {
                // A cipher failure is reported to the caller as -1, not thrown.
                ret = RESULT_ERROR;
                // A string is read from the exception through a decoded no-argument method. It is
                // then compared with a decoded expected value through a decoded one-Object method.
                // If that method returns null, message.getClass() throws, and the
                // NullPointerException leaves through the outer catch instead of ret being
                // returned.
                String message = (String) e.getClass()
                        .getMethod(StringDecoder.decryptBytesShifted(-1940587779, new byte[]{}, 1542977006),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014,
                                        new byte[]{-114})) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014,
                                        new byte[]{-114})) > 1 ? 1 : 0]);
                String expected = StringDecoder.decryptBytesHashed(-1539240156, -1603834632, new byte[]{});
                Class messageClass = message.getClass();
                String compareName = StringDecoder.decryptBytesMasked(new byte[]{}, -1637228126, -1083263246, -64399660);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1053457715, new byte[]{71}, 833817793, -923144028)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014, new byte[]{-114})) > 1 ? 1 : 0] = Object.class;
                Method compare = messageClass.getMethod(compareName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1053457715, new byte[]{71}, 833817793, -923144028)) > 0
                        ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014, new byte[]{-114})) > 1 ? 1 : 0] = expected;
                // Only when the first comparison is false is the string fetched again and compared
                // with a second decoded value. That result is unboxed and dropped, so ret stays
                // RESULT_ERROR either way.
                if (!(Boolean) compare.invoke(message, args)) {
                    String messageAgain = (String) e.getClass()
                            .getMethod(StringDecoder.decryptBytesShifted(-1940587779, new byte[]{}, 1542977006),
                                    new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014,
                                            new byte[]{-114})) > 1 ? 1 : 0])
                            .invoke(e,
                                    new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014,
                                            new byte[]{-114})) > 1 ? 1 : 0]);
                    String otherExpected = StringDecoder.decryptBytesBalanced(-1042111135, -66594330, 118640734,
                            new byte[]{}, 200018236);
                    Class messageAgainClass = messageAgain.getClass();
                    String otherCompareName = StringDecoder.decryptBytesMasked(new byte[]{}, -1637228126, -1083263246, -64399660);
                    Class[] otherParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-1053457715, new byte[]{71}, 833817793, -923144028))
                            > 0 ? 1 : 0];
                    otherParamTypes[0] = Object.class;
                    ((Boolean) messageAgainClass.getMethod(otherCompareName, otherParamTypes).invoke(messageAgain, otherExpected)).booleanValue();
                }
            }

            return ret;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Hash Algorithm general
     */
    public void update(byte[] input, int offset, int length, byte[] checksum) {
        // Writes the digest into the caller's checksum array instead of allocating one, so
        // checksum must be large enough for the hasher's output.
        sha1Hasher.digestInto(input, offset, length, checksum);
    }

    public byte[] hash(byte[] input) {
        return sha1Hasher.digest(input);
    }

    public byte[] computeDigest(byte[] input, int offset, int length) {
        return sha1Hasher.digest(input, offset, length);
    }

    /**
     * Hashes input[offset, offset+length), hex-encodes the digest through CUtil.toHex, then calls
     * a decoded no-argument method on the hex string and casts its result to byte[].
     */
    public byte[] deriveKey(byte[] input, int offset, int length) {
        try {
            byte[] digest = sha1Hasher.digest(input, offset, length);
            // The start index for toHex is 1 or 0, chosen by a decoded number, and the count is
            // the full digest length.
            String digestHex = CUtil.toHex(digest, Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014, new byte[]{-114})) > 1 ? 1 : 0, (digest.length));
            return (byte[]) digestHex.getClass()
                    .getMethod(StringDecoder.decryptBytesSpread(2106823806, new byte[]{}, -1076971005, 600680243,
                            -1851763674),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014, new byte[]{-114}))
                                    > 1 ? 1 : 0])
                    .invoke(digestHex,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(1987559995, 628642007, -2113978534, 1955819014, new byte[]{-114}))
                                    <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
