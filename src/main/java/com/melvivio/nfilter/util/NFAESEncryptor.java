/*
 * Derives a key string from a public key and a data string, and encrypts or decrypts with
 * javax.crypto, exchanging ciphertext as lowercase hex. getAESKey drives the derivation:
 * splitPubKey cuts the public key into nine eight-character parts, and generatorNFilterSecretCode
 * combines the first eight parts with the bitwise AND and OR helpers. The hex digests of those
 * bytes and of the key are then XORed with the key and the data before a final digest. Algorithm
 * names come from stringFromTable, and none of the methods use instance state.
 */
package com.melvivio.nfilter.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NFAESEncryptor {

    private static final byte[] STRING_TABLE = new byte[]{112, -51, -116, -20, -9, -15, 4, 14};
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static NFAESEncryptor instance = null;

    public static NFAESEncryptor getInstance() {
        if (NFAESEncryptor.instance == null) {
            NFAESEncryptor.instance = new NFAESEncryptor();
        }
        return NFAESEncryptor.instance;
    }

    // Decodes an obfuscated string from STRING_TABLE.
    private static String stringFromTable(int len, int nextIndex, int byteIndex) {
        // The first code is 48 plus byteIndex, and each step adds the table byte that follows
        // position nextIndex+4. The output length is 2*len+1, so len 0 gives one byte and len 1
        // gives three.
        int code = 48 + byteIndex;
        byte[] next = STRING_TABLE;
        nextIndex += 4;
        byte[] arr = new byte[(len * 2) + 1];
        len = arr.length - 1;
        for (int i = 0; i != len; i++) {
            arr[i] = (byte) code;
            nextIndex++;
            code += next[nextIndex];
        }
        arr[len] = (byte) code;
        return new String(arr, 0);
    }

    public byte[] AndCalculator(byte[] first, byte[] second) {

        // The result takes the longer length, but only indices present in both inputs are
        // combined, so the tail stays zero. For example, 3 bytes AND 5 bytes gives 5 bytes whose
        // last two are 0.
        byte[] result = new byte[first.length < second.length ? second.length : first.length];
        int i = 0;
        while (i < first.length) {
            if (i < second.length) {
                result[i] = ((byte) (first[i] & second[i]));
                i++;
                continue;
            }
            break;
        }
        return result;
    }

    public byte[] OrCalculator(byte[] first, byte[] second) {
        // As with AND, 3 bytes OR 5 bytes gives 5 bytes whose last two are 0; the longer input's
        // tail is not copied.
        byte[] result = new byte[first.length < second.length ? second.length : first.length];
        int i = 0;
        while (i < first.length) {
            if (i < second.length) {
                result[i] = ((byte) (first[i] | second[i]));
                i++;
                continue;
            }
            break;
        }
        return result;
    }

    public byte[] XorCalculator(byte[] first, byte[] second) {
        // Unlike AND and OR, the length is the shorter one, so 3 bytes XOR 5 bytes yields exactly
        // 3 bytes and the longer input's tail is dropped.
        byte[] result = new byte[first.length > second.length ? second.length : first.length];
        int i = 0;
        while (i < first.length) {
            if (i < second.length) {
                result[i] = ((byte) (first[i] ^ second[i]));
                i++;
                continue;
            }
            break;
        }
        return result;
    }

    public String byteArrayToHex(byte[] bytes) {

        String s = null;
        // Null or empty input returns null, not an empty string.
        if ((bytes != null) && (bytes.length != 0)) {
            StringBuffer buffer = new StringBuffer(bytes.length << 1);

            for (int i = 0; i < bytes.length; ++i) {
                // The & 255 maps negatives into 0..255, e.g. -1 becomes "ff". Putting the
                // one-character prefix in front and keeping the last two characters gives two
                // characters per byte: 0x0A gives "a", the prefix makes it two characters, and the
                // substring keeps both.
                StringBuilder builder = new StringBuilder(NFAESEncryptor.stringFromTable(0, -1, 0).intern());
                builder.append(Integer.toHexString((bytes[i] & 255)));
                s = builder.toString();
                buffer.append(s.substring((s.length() + -2)));
            }

            s = buffer.toString();
        }

        return s;
    }

    public String decrypt(byte[] key, byte[] data) throws Exception {
        // The key spec and the Cipher use the same built name; a key whose length does not suit
        // that algorithm makes init throw.
        SecretKeySpec skeySpec = new SecretKeySpec(key, NFAESEncryptor.stringFromTable(1, 1, 17).intern());
        Cipher cipher = Cipher.getInstance(NFAESEncryptor.stringFromTable(1, 1, 17).intern());
        // 2 is Cipher.DECRYPT_MODE. data holds hex text: it becomes a String in the default
        // charset, hexToByteArray decodes it, and the plain bytes become a String in the default
        // charset.
        cipher.init(2, skeySpec);
        return new String(cipher.doFinal(this.hexToByteArray(new String(data))));
    }

    public String encrypt(byte[] key, byte[] data) throws Exception {

        SecretKeySpec skeySpec = new SecretKeySpec(key, NFAESEncryptor.stringFromTable(1, 1, 17).intern());
        Cipher cipher = Cipher.getInstance(NFAESEncryptor.stringFromTable(1, 1, 17).intern());
        // 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, skeySpec);
        byte[] encrypted = cipher.doFinal(data);
        // wipe the plain input
        int i;
        // This runs after doFinal, so the caller's array is zeroed only when encryption succeeded;
        // an exception leaves it untouched.
        for (i = 0; i < data.length; ++i) {
            data[i] = 0;
        }

        // The output is lowercase hex, twice as long as the ciphertext.
        return this.byteArrayToHex(encrypted);
    }

    public String generatorMD5(String text) {
        StringBuffer buffer = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(NFAESEncryptor.stringFromTable(1, -1, 29).intern());
            // getBytes uses the platform default charset, so the same text can hash differently
            // where defaults differ.
            digest.update(text.getBytes());
            byte[] hash = digest.digest();
            buffer = new StringBuffer();
            for (int i = 0; i < hash.length; ++i) {
                // Adding 256 forces three hex digits, which substring(1) trims to two. For
                // example, 0x05 becomes 261, then "105", then "05".
                buffer.append(Integer.toString(((hash[i] & 255) + 256), 16).substring(1));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String result = buffer.toString();
        return result;
    }

    /**
     * Same hex digest as the String overload, but taken over raw bytes, so no charset is involved.
     */
    public String generatorMD5(byte[] bytes) {
        StringBuffer buffer = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(NFAESEncryptor.stringFromTable(1, -1, 29).intern());
            digest.update(bytes);
            byte[] hash = digest.digest();
            buffer = new StringBuffer();
            for (int i = 0; i < hash.length; ++i) {
                buffer.append(Integer.toString(((hash[i] & 255) + 256), 16).substring(1));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String result = buffer.toString();
        return result;
    }

    public byte[] generatorNFilterSecretCode(String[] splitPubKey) {

        byte[] result;
        byte[] secondAnd;
        byte[] firstOr;
        byte[] secondOr;
        byte[] firstAnd = null;
        secondAnd = null;
        firstOr = null;
        secondOr = null;
        int i = 0;
        while (true) {
            // Only indices 0, 2, 4 and 6 act, each paired with the next part; parts from index 8
            // on are ignored. At least eight parts are needed, or index i+1 goes out of range or
            // an operand stays null for the final combination.
            if (i < splitPubKey.length) {
                switch (i) {
                    case 0: {
                        firstAnd = this.AndCalculator(splitPubKey[i].getBytes(), splitPubKey[(i + 1)].getBytes());
                        break;
                    }
                    case 2: {
                        secondAnd = this.AndCalculator(splitPubKey[i].getBytes(), splitPubKey[(i + 1)].getBytes());
                        break;
                    }
                    case 4: {
                        firstOr = this.OrCalculator(splitPubKey[i].getBytes(), splitPubKey[(i + 1)].getBytes());
                        break;
                    }
                    case 6: {
                        secondOr = this.OrCalculator(splitPubKey[i].getBytes(), splitPubKey[(i + 1)].getBytes());
                        break;
                    }
                }
                i += 1;
            } else {
                break;
            }
        }

        // Computes (p0&p1 & p2&p3) XOR (p4|p5 | p6|p7). With single-byte characters each part
        // gives 8 bytes, so the result is 8 bytes.
        result = this.XorCalculator(this.AndCalculator(firstAnd, secondAnd), this.OrCalculator(firstOr, secondOr));

        return result;
    }

    public String getAESKey(String data, String publicKey) {
        // Read from the inside out: the hex digest of publicKey is XORed with publicKey's bytes,
        // then with the hex digest of the secret code, then with data's bytes, and the whole is
        // digested at the end. Each XOR keeps only the shorter length, so a short data string
        // limits how many bytes reach the final digest.
        String result = this.generatorMD5(
                this.XorCalculator(this.XorCalculator(this.XorCalculator(this.generatorMD5(publicKey).getBytes(), publicKey.getBytes()), this.generatorMD5(this.generatorNFilterSecretCode(this.splitPubKey(publicKey))).getBytes()), data.getBytes()));
        return result;
    }

    public byte[] hexToByteArray(String hex) {
        byte[] result = null;
        if ((hex != null) && (hex.length() != 0)) {
            // An odd-length input drops its last character, and non-hex characters throw
            // NumberFormatException. For example, "0aff" gives {10, -1}.
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; ++i) {
                bytes[i] = ((byte) Integer.parseInt(hex.substring(i * 2, (i * 2 + 2)), 16));
            }

            result = bytes;
        }

        return result;
    }

    public String[] splitPubKey(String publicKey) {
        // Takes nine fixed 8-character chunks, so the key needs at least 72 characters or
        // substring throws; characters past 72 are ignored.
        String[] parts = new String[9];

        for (int i = 0; i < parts.length; i++) {
            parts[i] = publicKey.substring(0, 8);
            publicKey = publicKey.substring(8);
        }

        return parts;
    }

}
