/*
 * Computes SHA-256 digests of byte arrays and turns them into lowercase hexadecimal text. An
 * instance holds the running state: eight hash words, a 64-byte block buffer with its fill count,
 * and a bit count. Callers must run reset, then update, then digest, because update and digest
 * write into the buffer that reset allocates. update copies bytes into the buffer and calls
 * compress each time the buffer fills; digest pads the last block, stores the bit count,
 * compresses once or twice and serializes the hash words. The static helpers hash, verifyDigest
 * and verifyHex wrap that sequence and make their library calls by reflection, under method names
 * decoded at run time, with any exception passed on unchanged by rethrow.
 */
package com.solnoren.kbbank.base.util;

import unnamed.StringDecoder;

/**
 * SHA-256 hash algorithm.
 */
@SuppressWarnings({"SpellCheckingInspection", "UnusedReturnValue", "PointlessArithmeticExpression", "ExplicitArrayFilling"})
public class SHA256 {

    /**
     * Compute the SHA-256 hash of the provided byte array as a lowercase hex string.
     *
     * @param message Array of bytes to hash
     */
    public static String hash(byte[] message) {
        // The try covers the reflective calls, which declare checked exceptions; catching
        // Throwable and handing it to rethrow lets hash do without a throws clause.
        try {
            SHA256 md = new SHA256();
            // reset is required because a new instance leaves hash and buffer null, and update
            // would fail on the null buffer.
            md.reset();
            md.update(message, 0, message.length);
            byte[] buffer = md.digest();
            StringBuffer hex = new StringBuffer();

            // Each digest byte becomes two characters, high nibble first. For example, 0xAB
            // sign-extends to 0xFFFFFFAB, and >>> 4 gives 0x0FFFFFFA. The mask 0xf leaves 10,
            // which maps to 'a', and the low nibble 11 maps to 'b'.
            for (int i = 0; i < buffer.length; i++) {
                char c = (char) ((buffer[i] >>> 4) & 0xf);
                if (c > 9)
                    c = (char) ((c - 10) + 'a');
                else
                    c = (char) (c + '0');
                char c1 = (char) (buffer[i] & 0xf);
                if (c1 > 9)
                    c1 = (char) ((c1 - 10) + 'a');
                else
                    c1 = (char) (c1 + '0');
                // The two characters go, high then low, to a one-char method on the buffer whose
                // name is decoded at run time; the order of these two calls fixes the order in the
                // text.
                hex.getClass()
                        .getMethod(StringDecoder.decode(-514722733, new byte[]{}, -146031167), char.class)
                        .invoke(hex, c);
                hex.getClass()
                        .getMethod(StringDecoder.decode(-514722733, new byte[]{}, -146031167), char.class)
                        .invoke(hex, c1);
            }

            // The finished text comes from a reflected no-argument method on the buffer and is
            // cast to String.
            return (String) hex.getClass()
                    .getMethod(StringDecoder.decode(611996194, -1758024268, new byte[]{}))
                    .invoke(hex);
        } catch (Throwable err) {
            // rethrow never returns; the throw keyword only tells the compiler that the method
            // ends here.
            throw rethrow(err);
        }
    }

    // Number of elements in the message block array
    public static final int BLOCK_SIZE = 64;
    // Static Table of Constants
    public static final int K[] = {
            0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
            0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
            0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
            0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
            0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
            0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
            0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
            0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};
    // Hash Buffer
    public int hash[] = null;
    // Message Block Buffer
    public byte buffer[] = null;
    // Count of bytes in buffer waiting for compression; between update calls it stays in 0..63,
    // since update compresses and sets it back to 0 as soon as it reaches BLOCK_SIZE.
    public int bufferLength = 0;
    // Total Number of Bits Processed So Far
    public int totalBits = 0;

    /**
     * Shift right instead of rotate right.
     */
    private static final int shiftRight(int x, int n) {
        // >>> fills with zeros, unlike >>, so for example 0x80000000 shifted by 3 gives 0x10000000
        // rather than a negative value.
        return x >>> n;
    }

    /**
     * Return the number rotated right by "n" places.
     * Argument "x" assumed to be a 32-bit integer.
     */
    private static final int rotateRight(int x, int n) {
        // Bits pushed out on the right come back in on the left. For example, x = 1 and n = 2 give
        // 1 << 30 = 0x40000000; every n used here lies in 2..25.
        return (x << (32 - n)) | (x >>> n);
    }

    /**
     * The "choose" function
     */
    private static final int ch(int x, int y, int z) {
        // Each bit of x selects the matching bit of y when set and of z when clear. For example, x
        // = 1100, y = 1010 and z = 0110 give 1000 ^ 0010 = 1010.
        return (x & y) ^ ((~x) & z);
    }

    /**
     * The "majority" function
     */
    private static final int maj(int x, int y, int z) {
        // A result bit is set when at least two of the three inputs have that bit set.
        return (x & y) ^ (x & z) ^ (y & z);
    }

    /**
     * The "big sigma 0" function
     */
    private static final int bigSigma0(int x) {
        // compress applies this to the working variable a in every round.
        return rotateRight(x, 2) ^ rotateRight(x, 13) ^ rotateRight(x, 22);
    }

    /**
     * The "big sigma 1" function
     */
    private static final int bigSigma1(int x) {
        // compress applies this to the working variable e in every round.
        return rotateRight(x, 6) ^ rotateRight(x, 11) ^ rotateRight(x, 25);
    }

    /**
     * The "small sigma 0" function
     */
    private static final int smallSigma0(int x) {
        // compress applies this to the schedule word W[t - 15]; the final term is a plain shift,
        // so its three top bits carry no wrapped-around input.
        return rotateRight(x, 7) ^ rotateRight(x, 18) ^ shiftRight(x, 3);
    }

    /**
     * The "small sigma 1" function
     */
    private static final int smallSigma1(int x) {
        // compress applies this to the schedule word W[t - 2] when expanding the schedule.
        return rotateRight(x, 17) ^ rotateRight(x, 19) ^ shiftRight(x, 10);
    }

    /**
     * Retrieve the 32-bit integer
     * starting from in[inOffset].
     */
    private static final int bytesToInt(byte in[], int inOffset) {
        // Reads big-endian, so bytes 0x12, 0x34, 0x56 and 0x78 give 0x12345678. Each & 0xff stops
        // sign extension: without it, a byte 0x80 (-128) would set all upper 24 bits. inOffset + 3
        // must lie inside in.
        return (in[inOffset + 0] & 0xff) << 24 | (in[inOffset + 1] & 0xff) << 16 | (in[inOffset + 2] & 0xff) << 8 | (in[inOffset + 3] & 0xff);
    }

    /**
     * Store a 32-bit integer into
     * the byte array starting from out[outOffset].
     */
    private static final void intToBytes(int in, byte out[], int outOffset) {
        // This is the inverse of bytesToInt, writing the most significant byte first, so
        // 0x12345678 is stored as 0x12, 0x34, 0x56 and 0x78.
        out[outOffset + 0] = (byte) ((in >> 24) & 0xff);
        out[outOffset + 1] = (byte) ((in >> 16) & 0xff);
        out[outOffset + 2] = (byte) ((in >> 8) & 0xff);
        out[outOffset + 3] = (byte) ((in >> 0) & 0xff);
    }

    /**
     * Convert the input, two characters per byte, and compare the digest
     * of the resulting bytes with the expected value.
     */
    public static void verifyHex(String hex, String expectedHex) {
        try {
            // The length of hex comes from a reflected no-argument method and is unboxed from
            // Integer.
            int len = (Integer) hex.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -917675287, 1236525144, 445516757, 1850446667))
                    .invoke(hex);
            // There are two characters per byte, and len / 2 truncates, so a trailing odd
            // character is ignored. An empty string yields a zero-length array.
            byte[] bytes = new byte[len / 2];
            for (int i = 0; i < bytes.length; i += 1) {
                // The token covers characters 2 * i up to, but not including, 2 * i + 2, taken by
                // a reflected two-int method.
                String token = (String) hex.getClass()
                        .getMethod(StringDecoder.decode(-743125197, -1734660452, -1396259838, new byte[]{}, -526619480), int.class, int.class)
                        .invoke(hex, 2 * i, 2 * i + 2);
                // The token is parsed with radix 16 by a static method of a class loaded by
                // decoded name. The int result is narrowed to a byte, keeping its low 8 bits, so
                // 255 would be stored as -1.
                bytes[i] = (byte) ((Integer) Class.forName(StringDecoder.decode(1859630762, -814388251, 1513958301, -1292332669, new byte[]{}))
                        .getMethod(StringDecoder.decode(-515984512, -2069498944, -1810451412, new byte[]{}), String.class, int.class)
                        .invoke(null, token, 16)).intValue();
            }
            // The decoded bytes are hashed as the message, so the expected value is the digest of
            // the bytes and not of the hex text.
            verifyDigest(bytes, expectedHex);
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Hash the message and compare its hex digest with the expected value.
     * The result of the comparison is not used.
     *
     * @param message message value
     */
    public static void verifyDigest(byte[] message, String expectedHex) {
        try {
            SHA256 md = new SHA256();
            md.reset();
            md.update(message, 0, message.length);
            byte[] buffer = md.digest();
            StringBuffer hex = new StringBuffer();

            for (int i = 0; i < buffer.length; i++) {
                // c + 'a' - 10 gives the same character as hash's (c - 10) + 'a', so both helpers
                // yield identical text.
                char c = (char) ((buffer[i] >>> 4) & 0xf);
                if (c > 9)
                    c = (char) (c + 'a' - 10);
                else
                    c = (char) (c + '0');
                char c1 = (char) (buffer[i] & 0xf);
                if (c1 > 9)
                    c1 = (char) (c1 + 'a' - 10);
                else
                    c1 = (char) (c1 + '0');
                hex.getClass()
                        .getMethod(StringDecoder.decode(-514722733, new byte[]{}, -146031167), char.class)
                        .invoke(hex, c);
                hex.getClass()
                        .getMethod(StringDecoder.decode(-514722733, new byte[]{}, -146031167), char.class)
                        .invoke(hex, c1);
            }
            // digestHex is built exactly as in hash, so it has the same lowercase form, two
            // characters per byte.
            String digestHex = (String) hex.getClass()
                    .getMethod(StringDecoder.decode(611996194, -1758024268, new byte[]{}))
                    .invoke(hex);
            ((Boolean) digestHex.getClass()
                    .getMethod(StringDecoder.decode(-1738486066, 412064159, new byte[]{}, -1494457357), Object.class)
                    .invoke(digestHex, expectedHex)).booleanValue();
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Hash blocks in the message block array.
     */
    private void compress() {
        // compress expects a full 64-byte block in buffer and initialized hash words. It never
        // touches bufferLength; its callers reset that.
        int a, b, c, d, e, f, g, h;
        int T1, T2;
        int W[] = new int[64];
        int t;
        // The first 16 schedule words are the block read as big-endian 4-byte groups covering
        // bytes 0..63.
        for (t = 0; t < 16; ++t)
            W[t] = bytesToInt(buffer, t * 4);
        // Each later word depends on words t-2, t-7, t-15 and t-16, so they must be filled in
        // increasing t order; int addition wraps modulo 2^32.
        for (; t < W.length; ++t) {
            W[t] = smallSigma1(W[t - 2]);
            W[t] += W[t - 7];
            W[t] += smallSigma0(W[t - 15]);
            W[t] += W[t - 16];
        }
        // The working variables start from the chaining value left by the previous block, or from
        // reset's values for the first block.
        a = hash[0];
        b = hash[1];
        c = hash[2];
        d = hash[3];
        e = hash[4];
        f = hash[5];
        g = hash[6];
        h = hash[7];
        // Each round shifts the eight variables down by one place, adding T1 into e and putting T1
        // + T2 into a. The assignments run from h upward, so each one reads the previous round's
        // value before it is overwritten.
        for (t = 0; t < 64; ++t) {
            T1 = h + bigSigma1(e) + ch(e, f, g) + K[t] + W[t];
            T2 = bigSigma0(a) + maj(a, b, c);
            h = g;
            g = f;
            f = e;
            e = d + T1;
            d = c;
            c = b;
            b = a;
            a = T1 + T2;
        }
        // The round results are added into the chaining value rather than replacing it, and the
        // next block starts from these sums.
        hash[0] += a;
        hash[1] += b;
        hash[2] += c;
        hash[3] += d;
        hash[4] += e;
        hash[5] += f;
        hash[6] += g;
        hash[7] += h;
    }

    /**
     * Hash a fixed set of inputs and compare each against its expected digest.
     */
    public static void runTestVectors(String[] args) throws Exception {
        // The decoded message is turned into bytes by a reflected no-argument method on its class
        // before hashing.
        String message = StringDecoder.decode(938787377, 1933529203, -788083265, new byte[0], 443666167);
        verifyDigest((byte[]) message.getClass()
                        .getMethod(StringDecoder.decode(-1216672647, -225119289, 312172608, new byte[]{}, -1012266359))
                        .invoke(message),
                StringDecoder.decode(new byte[]{}, 1952982692, -2082186746, -490747611));
        // Each remaining call pairs input written as hex text with its expected hex digest.
        verifyHex(StringDecoder.decode(1127870197, new byte[]{}, 1339154237),
                StringDecoder.decode(-1972454478, new byte[]{}, 1618893771, -1992401588, 202618304));
        verifyHex(StringDecoder.decode(-2136845497, new byte[]{}, 1619343837, -450011348, -176149635),
                StringDecoder.decode(1952123380, -1683830586, new byte[]{}, 1903944478, 1529610668));
        verifyHex(StringDecoder.decode(1692792712, 1044217958, new byte[]{}, -380486281),
                StringDecoder.decode(-2025897805, 1385261467, new byte[]{}, 1173323445, 1432379238));
        verifyHex(StringDecoder.decode(-1714317764, -1604174017, 1884135539, new byte[]{}, -758611319),
                StringDecoder.decode(1013662489, new byte[]{}, 1568402322, 1414951619, -640649660));
        verifyHex(StringDecoder.decode(-1822796670, 164619852, new byte[]{}, 802923727, -954688463),
                StringDecoder.decode(new byte[]{}, 1166226635, -363064905, -1428402418));
        verifyHex(StringDecoder.decode(1465553798, new byte[]{}, 1398896280, -57926532),
                StringDecoder.decode(-1826396375, new byte[]{}, 1496697921, 1932425776));
        verifyHex(StringDecoder.decode(1548905925, 38979170, -1895588835, new byte[]{}),
                StringDecoder.decode(-833485542, 679925380, -639701410, 969345496, new byte[]{}));
        verifyHex(StringDecoder.decode(-1871517128, new byte[]{}, 1350814040, 2128859395),
                StringDecoder.decode(-9873261, new byte[]{}, 2060895263));
        verifyHex(StringDecoder.decode(new byte[]{}, 703061655, 625586905),
                StringDecoder.decode(2017545800, new byte[]{}, -765987573, 1098673271, 1290490080));
        verifyHex(StringDecoder.decode(-1954277160, new byte[]{}, -991130058, 1803642732, 2002566719),
                StringDecoder.decode(-1240667987, 573267825, -1360872189, new byte[]{}));
    }

    /**
     * Finish the current hash based on any
     * data waiting to be processed.
     * Place the final hash into the buffer.
     */
    public byte[] digest() {
        // limit keeps the number of message bytes in the final block before padding, which decides
        // whether the length still fits. digest leaves the state padded; only reset restores the
        // starting values for another message.
        int limit = this.bufferLength;
        byte digest[] = new byte[32];

        // The marker byte 0x80 follows the message, and there is always room for it because
        // bufferLength is at most 63 here.
        buffer[this.bufferLength++] = (byte) (0x80);

        while (this.bufferLength < 64)
            buffer[this.bufferLength++] = (byte) 0;

        // The length needs bytes 56..63. With 56 or more message bytes, the block holding the
        // marker is compressed alone and a fresh zero block carries the length. For example, limit
        // 60 puts the marker at 60 and needs two compressions, while limit 3 needs only one.
        if (limit >= 56) {
            compress();
            this.bufferLength = 0;
        }

        // When limit is below 56, bufferLength is already 64 and this loop does nothing; otherwise
        // it overwrites the bytes left over from the block just compressed.
        while (this.bufferLength < 64)
            buffer[this.bufferLength++] = (byte) 0;

        // The bit count fills the last four bytes big-endian, and bytes 56..59 stay zero. For
        // example, a 3-byte message stores 24 as 0x00000018.
        intToBytes(this.totalBits, this.buffer, 60);

        compress();
        // The eight words of 4 bytes each fill the 32-byte digest, most significant word first.
        for (int i = 0; i < 8; i++)
            intToBytes(hash[i], digest, i * 4);

        return digest;
    }

    /**
     * Reset back to initializing hash values.
     */
    public void reset() {
        // Fresh arrays replace the old ones, so nothing from a previous message survives; the
        // eight starting words are fixed.
        hash = new int[8];
        hash[0] = 0x6a09e667;
        hash[1] = 0xbb67ae85;
        hash[2] = 0x3c6ef372;
        hash[3] = 0xa54ff53a;
        hash[4] = 0x510e527f;
        hash[5] = 0x9b05688c;
        hash[6] = 0x1f83d9ab;
        hash[7] = 0x5be0cd19;
        buffer = new byte[64];
        this.bufferLength = 0;
        totalBits = 0;
    }

    /**
     * Update the hash buffer with
     * each byte in array "in".
     */
    public void update(byte in[], int inOffset, int length) {
        // Every byte adds 8 to the bit count. inOffset + length must not exceed in.length.
        for (int i = 0; i < length; i++) {
            totalBits += 8;
            this.buffer[this.bufferLength++] = in[inOffset + i];
            // Compressing as soon as the buffer is full keeps the buffer from overflowing and
            // makes block boundaries independent of how the input is split across update calls.
            if (this.bufferLength == BLOCK_SIZE) {
                this.compress();
                this.bufferLength = 0;
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown unchanged. At
        // each call site the compiler infers T as RuntimeException, so checked exceptions pass
        // without a throws clause.
        throw (T) thrown;
    }
}
