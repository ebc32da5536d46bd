/*
 * Recovers text from XOR-masked input. Each decryptString or decryptBytes method mixes its int
 * keys with a built-in constant through a fixed chain of 32-bit rotations, additions, subtractions
 * and XORs, producing one derived int. That int and the data go to decodeXorString, which reads a
 * String as Latin-1 bytes, or to decodeXorBytes, which overwrites the caller's byte array. Both
 * decoders XOR byte i with byte i % 4 of the derived key, lowest byte first, and decode the result
 * as UTF-8. The one-line overloads at the end forward to the twelve byte-array derivations, chosen
 * by parameter types and order, and no state is kept between calls.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class StringDecoder {

	/**
	 * Parameters arrive as data, key1, key2, and the chain starts from key2 plus a constant. Every
	 * pattern x << n | x >>> (32 - n) below is a left rotation of x by n bits. Int arithmetic
	 * wraps modulo 2^32, so no step can fail, and equal keys always yield the same derived key.
	 */
	public static String decryptStringRotated(String data, int key1, int key2) throws UnsupportedEncodingException {
		int a = key2;
		a = a + 833501701;

		// Java masks int shift counts to their low five bits, so a << 32 is a and a >>> 0 is a; b
		// therefore equals a.
		int b = a << 32 | a >>> 0;
		// A left rotation by 27 is the same as a right rotation by 5, so 0x00000020 becomes
		// 0x00000001.
		int c = b << 27 | b >>> 5;

		// XORing key2 twice cancels, so after the subtraction that follows, d is simply c - key2.
		int d = c ^ key2;
		d = d ^ key2;
		d = d - key2;
		
		// Adding key2 back undoes the subtraction just made, so e starts equal to c.
		int e = d + key2;
		// This -key1 and the +key1 below do not cancel, because the XOR with key2 sits between
		// them; with key2 = 1 and c - key1 = 4, e ends as 6 + key1, not 4 + key1.
		e = e - key1;
		e = e ^ key2;
		e = e + key2;
		e = e + key1;

		int f = e << 29 | e >>> 3;
		f = f - key2;
		// Subtracting and then adding key1 cancels under wraparound, leaving f as e rotated left
		// by 29, minus key2.
		f = f - key1;
		f = f + key1;

		// With the right shift written first this is still a left rotation, by 10, because OR does
		// not depend on operand order.
		int g = f >>> 22 | f << 10;
		// Rotation counts add modulo 32, so h before its subtraction is f rotated left by 10 + 24
		// = 34, which is 2.
		int h = g << 24 | g >>> 8;
		h = h - key2;

		int i = h << 22 | h >>> 10;
		// XOR and addition with the same key1 do not cancel each other; for i = 1 and key1 = 1 the
		// two steps give 0 + 1 = 1 only by chance, while i = 2 gives 3 + 1 = 4.
		i = i ^ key1;
		i = i + key1;

		int j = i << 12 | i >>> 20;
		// XOR is commutative, so key1 ^ j is the same as j ^ key1.
		j = key1 ^ j;

		// k is the final four-byte key; its low byte masks data bytes 0, 4, 8 and so on.
		int k = j << 3 | j >>> 29;

		// The String path reads data as Latin-1, so the masked text must use only characters up to
		// U+00FF for each character to stand for one masked byte.
		return decodeXorString(data, k);
	}

	/**
	 * Parameters arrive as key1, data, key2; the chain starts from key2 plus a constant, and key1
	 * enters only through plain additions, once here, three times in d and twice in e.
	 */
	public static String decryptStringShifted(int key1, String data, int key2) throws UnsupportedEncodingException {
		int a = key2;
		a = a + 464776757;
		
		// Rotating by 3 and then by 27 gives a full 30-bit turn from a, so c starts as a rotated
		// left by 30.
		int b = a << 3 | a >>> 29;
		
		int c = b << 27 | b >>> 5;
		c = c + key1;
		c = c - key2;
		
		int d = c << 27 | c >>> 5;
		// The subtraction and addition of key2 cancel, so d holds c rotated left by 27, XORed with
		// key2, before the remaining steps.
		d = d - key2;
		d = d + key2;
		d = d ^ key2;
		d = d - key2;
		// Three additions of key1 equal adding 3 * key1 with wraparound; for key1 = 0x60000000 the
		// sum 0x120000000 wraps to 0x20000000.
		d = d + key1;
		d = d + key1;
		d = d + key1;
		
		int e = d << 11 | d >>> 21;
		// These two lines add 2 * key1 after the rotation by 11.
		e = e + key1;
		e = e + key1;
		
		// Rotations by 9 and then 4 leave g as e rotated left by 13.
		int f = e << 9 | e >>> 23;
		
		int g = f << 4 | f >>> 28;

		// g is the four-byte key applied to data by decodeXorString.
		return decodeXorString(data, g);
	}

	/**
	 * Parameters arrive as key1, key2, data; the chain starts from key2 XOR a constant and
	 * subtracts both keys before any rotation.
	 */
	public static String decryptStringHashed(int key1, int key2, String data) throws UnsupportedEncodingException {
		int a = key2;
		a = a ^ 0x3416bd3d;
		a = a - key1;
		a = a - key2;

		int b = a << 22 | a >>> 10;
		// A shift by 0 and a shift by 32 both leave b as it was, since int shift counts are taken
		// modulo 32.
		b = b << 0 | b >>> 32;
		b = b + key1;

		// A rotation by 2 followed by one by 30 makes a full 32-bit turn, so c equals b:
		// 0x40000001 becomes 0x00000005 and then 0x40000001 again.
		int c = b << 2 | b >>> 30;
		c = c << 30 | c >>> 2;

		int d = c << 24 | c >>> 8;
		d = d + key2;

		int e = d << 23 | d >>> 9;
		// Adding, subtracting and adding key1 leaves a net addition of key1.
		e = e + key1;
		e = e - key1;
		e = e + key1;

		// Rotations by 17, 30 and 18 total 65, which is 1 modulo 32, so f is e rotated left by one
		// bit before key2 is added twice.
		int f = e << 17 | e >>> 15;
		f = f << 30 | f >>> 2;
		f = f << 18 | f >>> 14;
		f = f + key2;
		f = f + key2;

		int g = f << 9 | f >>> 23;
		g = g - key2;

		// h is g rotated left by 24.
		int h = g << 24 | g >>> 8;

		// The rotations by 13, 0 and 25 total 38, which is 6, so i is h rotated left by 6, or g
		// rotated left by 30.
		int i = h << 13 | h >>> 19;
		i = i << 0 | i >>> 32;
		i = i << 25 | i >>> 7;

		return decodeXorString(data, i);
	}

	/**
	 * Parameters arrive as data, key1, key2, key3; the chain starts from key1 XOR a constant, plus
	 * key2.
	 */
	public static String decryptStringMasked(String data, int key1, int key2, int key3) throws UnsupportedEncodingException {
		int a = key1;
		a = a ^ 0xe99f8390;
		a = a + key2;

		int b = a << 15 | a >>> 17;
		// The XOR with key1 comes after the rotation, so it cannot cancel the key1 taken in by a.
		b = b ^ key1;
		b = b - key3;

		int c = b << 14 | b >>> 18;
		c = c ^ key3;
		// Subtractions and additions in c commute with one another but not with the XOR above, so
		// c is the XORed value minus 2 * key1, plus key2, minus key3.
		c = c - key1;
		c = c - key1;
		c = c + key2;
		c = c - key3;

		// The rotation by 25 and the next by 2 make e start as c rotated left by 27.
		int d = c << 25 | c >>> 7;

		int e = d << 2 | d >>> 30;
		e = e + key3;
		e = e - key1;
		e = e - key2;
		// This XOR follows the subtraction of key2, so it does not undo it.
		e = e ^ key2;

		// f, rotated left by 19 and then increased by key1, is the four-byte key for
		// decodeXorString.
		int f = e << 19 | e >>> 13;
		f = f + key1;

		return decodeXorString(data, f);
	}

	/**
	 * Parameters arrive as key1, data, key2, key3; adding a negative literal to key1 subtracts
	 * with wraparound.
	 */
	public static String decryptStringScrambled(int key1, String data, int key2, int key3) throws UnsupportedEncodingException {
		int a = key1;
		a = a + -485761403;

		int b = a << 18 | a >>> 14;

		// Rotations by 18 and 9 leave c as a rotated left by 27 before the key adjustments.
		int c = b << 9 | b >>> 23;
		c = c - key3;
		c = c - key2;
		c = c + key1;

		int d = c << 25 | c >>> 7;

		int e = d << 28 | d >>> 4;

		// Rotations by 25, 28 and 6 total 59, which is 27 modulo 32, so f is c rotated left by 27
		// before the XOR with key3.
		int f = e << 6 | e >>> 26;
		f = f ^ key3;

		int g = f << 5 | f >>> 27;

		int h = g << 29 | g >>> 3;

		int i = h << 25 | h >>> 7;

		// Rotations by 5, 29, 25 and 15 total 74, which is 10, so j is f rotated left by 10 before
		// key1 and key2 are applied.
		int j = i << 15 | i >>> 17;
		j = key1 ^ j;
		j = j - key2;

		int k = j << 3 | j >>> 29;
		// Adding and then subtracting key3 cancels, so k is j rotated left by 3.
		k = k + key3;
		k = k - key3;

		int l = k << 9 | k >>> 23;

		// Rotations by 9 and 27 total 36, which is 4, so m is k rotated left by 4 before the XOR
		// with key2.
		int m = l << 27 | l >>> 5;
		m = m ^ key2;

		int n = m << 23 | m >>> 9;
		// n, after the final subtraction of key3, is the key handed to decodeXorString.
		n = n - key3;

		return decodeXorString(data, n);
	}

	/**
	 * Parameters arrive as key1, key2, data, key3; a is the constant minus key2, so raising key2
	 * by 1 lowers a by 1.
	 */
	public static String decryptStringLayered(int key1, int key2, String data, int key3) throws UnsupportedEncodingException {
		int a = key2;
		a = 1155413869 - a;

		int b = a << 28 | a >>> 4;
		b = b ^ key1;

		int c = b << 29 | b >>> 3;
		c = c - key1;

		int d = c << 6 | c >>> 26;
		d = d - key1;

		// The rotations by 3 and 20 make f start as d rotated left by 23.
		int e = d << 3 | d >>> 29;

		int f = e << 20 | e >>> 12;
		f = f - key3;

		int g = f << 7 | f >>> 25;
		g = g - key3;
		g = g - key1;
		// key2 is XORed here and again in h, but adding key3 between the two keeps them from
		// cancelling; with g = 0, key2 = 1 and key3 = 1, h is (1 + 1) ^ 1 = 3, not 1.
		g = key2 ^ g;

		int h = g + key3;
		h = key2 ^ h;

		// Rotations by 7, 10, 24, 29 and 21 total 91, which is 27 modulo 32, so m starts as h
		// rotated left by 27.
		int i = h << 7 | h >>> 25;

		int j = i << 10 | i >>> 22;

		int k = j << 24 | j >>> 8;

		int l = k << 29 | k >>> 3;

		int m = l << 21 | l >>> 11;
		// These two lines subtract 2 * key1 from the final key.
		m = m - key1;
		m = m - key1;

		return decodeXorString(data, m);
	}

	/**
	 * Parameters arrive as key1, key2, key3, data; a is key2 plus a constant minus key3.
	 */
	public static String decryptStringFolded(int key1, int key2, int key3, String data) throws UnsupportedEncodingException {
		int a = key2;
		a = a + 777770469;
		a = a - key3;

		int b = a << 15 | a >>> 17;
		// Additions and subtractions commute, so these three lines amount to adding 2 * key1 and
		// subtracting key3, whatever their order.
		b = b + key1;
		b = b - key3;
		b = b + key1;

		int c = b << 12 | b >>> 20;

		// Rotations by 12 and 14 make d start as b rotated left by 26.
		int d = c << 14 | c >>> 18;
		d = d - key3;
		d = d - key1;
		d = key2 ^ d;

		int e = d << 8 | d >>> 24;
		e = e + key2;

		int f = e << 9 | e >>> 23;

		// Rotations by 9 and 21 make g start as e rotated left by 30.
		int g = f << 21 | f >>> 11;
		g = g ^ key3;

		int h = g << 5 | g >>> 27;
		h = h - key1;

		int i = h << 8 | h >>> 24;
		i = i - key3;

		// Rotations by 19, 22 and 26 total 67, which is 3, so l starts as i rotated left by 3 and
		// then loses 2 * key2.
		int j = i << 19 | i >>> 13;

		int k = j << 22 | j >>> 10;

		int l = k << 26 | k >>> 6;
		l = l - key2;
		l = l - key2;

		return decodeXorString(data, l);
	}

	/**
	 * Parameters arrive as data, key1, key2, key3, key4; the chain starts from key1 XOR a
	 * constant.
	 */
	public static String decryptStringBlended(String data, int key1, int key2, int key3, int key4) throws UnsupportedEncodingException {
		int a = key1;
		a = a ^ 0xc1197374;

		int b = a << 7 | a >>> 25;
		b = b + key3;

		int c = b << 9 | b >>> 23;
		c = c - key2;

		int d = c << 11 | c >>> 21;
		d = d + key4;
		// XORing key1 twice cancels, so d after these lines is c rotated left by 11, plus key4,
		// plus key1.
		d = d ^ key1;
		d = d ^ key1;
		d = d + key1;

		int e = d << 28 | d >>> 4;
		e = e + key4;
		e = e - key1;

		int f = e << 13 | e >>> 19;
		f = f + key1;
		f = f ^ key3;

		// A left rotation by 31 is a right rotation by one: 0x00000001 becomes 0x80000000.
		int g = f << 31 | f >>> 1;

		// With g's rotation, the counts 31, 10, 5, 12 and 9 total 67, which is 3, so k is f
		// rotated left by 3 before key4 is subtracted.
		int h = g << 10 | g >>> 22;

		int i = h << 5 | h >>> 27;

		int j = i << 12 | i >>> 20;

		int k = j << 9 | j >>> 23;
		k = k - key4;

		return decodeXorString(data, k);
	}

	/**
	 * Parameters arrive as key1, data, key2, key3, key4; the chain starts from key2 XOR a
	 * constant, and key1 enters only once, in m.
	 */
	public static String decryptStringChained(int key1, String data, int key2, int key3, int key4) throws UnsupportedEncodingException {
		int a = key2;
		a = a ^ 0x26d4b359;

		int b = a << 25 | a >>> 7;
		b = b - key3;

		int c = b << 28 | b >>> 4;

		// Rotations by 28 and 10 total 38, which is 6, so d starts as b rotated left by 6.
		int d = c << 10 | c >>> 22;
		d = d + key2;

		int e = d << 10 | d >>> 22;
		e = e + key4;

		int f = e << 10 | e >>> 22;

		int g = f << 15 | f >>> 17;

		// Rotations by 10, 15 and 31 total 56, which is 24, so h starts as e rotated left by 24.
		int h = g << 31 | g >>> 1;
		h = h - key4;

		int i = h << 12 | h >>> 20;

		// Rotations by 12 and 4 make j start as h rotated left by 16.
		int j = i << 4 | i >>> 28;
		j = j ^ key4;
		// XOR and addition with key4 do not cancel; for j = 1 and key4 = 1, (1 ^ 1) + 1 is 1 only
		// by chance, while j = 2 gives 3 + 1 = 4.
		j = j + key4;

		int k = j << 29 | j >>> 3;

		int l = k << 23 | k >>> 9;

		// Rotations by 29, 23 and 31 total 83, which is 19, so m starts as j rotated left by 19.
		int m = l << 31 | l >>> 1;
		m = m + key1;
		m = m + key2;
		m = m - key3;

		int n = m << 23 | m >>> 9;

		int o = n << 5 | n >>> 27;

		int p = o << 30 | o >>> 2;

		// Rotations by 23, 5, 30 and 22 total 80, which is 16 modulo 32, so q swaps the two 16-bit
		// halves of m: 0x12345678 becomes 0x56781234.
		int q = p << 22 | p >>> 10;

		return decodeXorString(data, q);
	}

	/**
	 * Parameters arrive as key1, key2, data, key3, key4; the chain starts from key4 XOR a
	 * constant.
	 */
	public static String decryptStringTwisted(int key1, int key2, String data, int key3, int key4) throws UnsupportedEncodingException {
		int a = key4;
		a = a ^ 0x9f3aba4;

		int b = a << 31 | a >>> 1;

		int c = b << 6 | b >>> 26;

		// Rotations by 31, 6 and 2 total 39, which is 7, so d starts as a rotated left by 7.
		int d = c << 2 | c >>> 30;
		d = d - key4;

		int e = d << 29 | d >>> 3;
		e = e - key3;
		e = e - key1;

		int f = e << 25 | e >>> 7;

		// Rotations by 25 and 28 total 53, which is 21, so g starts as e rotated left by 21.
		int g = f << 28 | f >>> 4;
		g = g ^ key2;

		int h = g << 13 | g >>> 19;
		// The five steps on key1 and key2 net to subtracting 2 * key1 and adding key2.
		h = h - key1;
		h = h + key1;
		h = h - key1;
		h = h - key1;
		h = h + key2;

		int i = h << 17 | h >>> 15;

		int j = i << 20 | i >>> 12;

		// Rotations by 17, 20 and 21 total 58, which is 26, so k starts as h rotated left by 26.
		int k = j << 21 | j >>> 11;
		k = k + key2;

		int l = k << 26 | k >>> 6;

		int m = l << 5 | l >>> 27;

		int n = m << 7 | m >>> 25;

		// Rotations by 26, 5, 7 and 21 total 59, which is 27, so o starts as k rotated left by 27.
		int o = n << 21 | n >>> 11;
		// XOR with key4 followed by subtracting key4 does not restore the value: for o = 1 and
		// key4 = 1 the result is (1 ^ 1) - 1 = -1, that is 0xFFFFFFFF.
		o = o ^ key4;
		o = o - key4;
		o = o + key1;

		return decodeXorString(data, o);
	}

	/**
	 * Parameters arrive as key1, key2, key3, data, key4; a is a constant plus key4, key3 and key1
	 * with wraparound.
	 */
	public static String decryptStringBalanced(int key1, int key2, int key3, String data, int key4) throws UnsupportedEncodingException {
		int a = -1857338874;
		a = a + key4;
		a = a + key3;
		a = a + key1;

		int b = a << 11 | a >>> 21;
		b = b + key2;
		// Adding key2 and then XORing key2 does not cancel: b = 1 and key2 = 1 give 2 ^ 1 = 3.
		b = b ^ key2;

		// Shift counts of 32 and 0 both act as 0, so c equals b.
		int c = b << 32 | b >>> 0;

		int d = c << 19 | c >>> 13;

		// Rotations by 19 and 23 total 42, which is 10, so e starts as b rotated left by 10.
		int e = d << 23 | d >>> 9;
		e = e + key3;
		e = e + key4;
		e = e + key1;

		int f = e << 17 | e >>> 15;
		f = f - key2;
		f = f + key4;

		int g = f << 5 | f >>> 27;
		g = g - key2;
		g = g - key2;

		int h = g << 18 | g >>> 14;
		h = h + key4;
		h = h + key3;
		h = h - key1;

		return decodeXorString(data, h);
	}

	/**
	 * Parameters arrive as key1, key2, key3, key4, data; the chain starts from key3 XOR a
	 * constant.
	 */
	public static String decryptStringPadded(int key1, int key2, int key3, int key4, String data) throws UnsupportedEncodingException {
		int a = key3;
		a = a ^ 0x38e7d32d;

		// Adding and then XORing key1 keeps both effects: a = 1 and key1 = 1 give 2 ^ 1 = 3.
		int b = a + key1;
		b = b ^ key1;
		b = b + key2;
		b = b + key2;
		b = b - key4;

		int c = b << 20 | b >>> 12;

		int d = c - key2;
		// XORing key4 twice cancels, so after these lines d is c minus key2, minus key4, plus
		// key1, plus key3.
		d = d ^ key4;
		d = d ^ key4;
		d = d - key4;
		d = d + key1;
		d = d + key3;

		int e = d << 20 | d >>> 12;
		e = e - key2;

		int f = e << 13 | e >>> 19;
		// The two XORs with key1 cancel, and then the subtraction and addition of key1 cancel, so
		// f is e rotated left by 13 before the final XOR with key4.
		f = f - key1;
		f = f ^ key1;
		f = f ^ key1;
		f = f + key1;
		f = f ^ key4;

		// A left rotation by 28 equals a right rotation by 4.
		int g = f << 28 | f >>> 4;

		return decodeXorString(data, g);
	}

	/**
	 * Parameters arrive as data, key1, key2; lines up to a's last step net to the constant plus
	 * key2, since key1 and one key2 are added and removed.
	 */
	public static String decryptBytesRotated(byte[] dataBytes, int key1, int key2) {
		int a = key2;
		a = a + -353674038;
		a = a - key2;
		a = a + key1;
		a = a - key1;
		a = a + key2;

		int b = a ^ key2;
		b = b - key1;

		int c = b << 14 | b >>> 18;
		// Subtracting key2 and then XORing key2 keeps both effects, as with any add-then-XOR pair
		// here.
		c = c - key2;
		c = c ^ key2;

		int d = c << 31 | c >>> 1;
		d = key1 ^ d;
		// Subtracting and adding key2 cancels, so d is c rotated right by one, XORed with key1.
		d = d - key2;
		d = d + key2;

		int e = d << 8 | d >>> 24;
		e = e ^ key2;

		int f = e << 29 | e >>> 3;
		f = f ^ key2;

		// decodeXorBytes writes into dataBytes, so after this call the caller's array holds the
		// decoded bytes, not the masked ones.
		return decodeXorBytes(dataBytes, f);
	}

	/**
	 * Parameters arrive as key1, dataBytes, key2; a is key1 XOR a constant, plus key1.
	 */
	public static String decryptBytesShifted(int key1, byte[] dataBytes, int key2) {
		int a = key1;
		a = a ^ 0xa1b5054b;
		a = a + key1;

		int b = a << 14 | a >>> 18;

		// Rotations by 14 and 15 make c start as a rotated left by 29, and the 0 and 32 shifts for
		// d leave it unchanged.
		int c = b << 15 | b >>> 17;

		int d = c << 0 | c >>> 32;
		d = d + key2;
		d = d ^ key2;

		int e = d << 23 | d >>> 9;
		e = e - key1;

		int f = e << 7 | e >>> 25;

		// Rotations by 7 and 5 make g start as e rotated left by 12.
		int g = f << 5 | f >>> 27;
		g = g - key1;
		g = g + key2;

		int h = g << 19 | g >>> 13;

		int i = h << 31 | h >>> 1;

		// Rotations by 19, 31 and 13 total 63, which is 31, so j is g rotated right by one bit
		// before key2 is added.
		int j = i << 13 | i >>> 19;
		j = j + key2;

		int k = j << 25 | j >>> 7;

		// A 32-bit shift count acts as 0, so l equals k, and k's rotation by 25 plus m's by 6 make
		// m start as j rotated right by one.
		int l = k << 32 | k >>> 0;

		int m = l << 6 | l >>> 26;
		m = m - key1;
		m = m - key2;
		m = m ^ key2;

		// n, m XORed with key1, is the key for decodeXorBytes.
		int n = key1 ^ m;

		return decodeXorBytes(dataBytes, n);
	}

	/**
	 * Parameters arrive as key1, key2, dataBytes; the subtraction of key1 between the two XORs
	 * with key1 keeps those XORs from cancelling.
	 */
	public static String decryptBytesHashed(int key1, int key2, byte[] dataBytes) {
		int a = key1;
		a = a ^ 0x873b3e51;
		a = a << 3 | a >>> 29;
		a = a ^ key1;
		a = a - key1;
		a = a ^ key1;

		int b = a << 12 | a >>> 20;
		// Add, XOR, add with key2 keeps every effect; b = 0 and key2 = 1 give ((0 + 1) ^ 1) + 1 =
		// 1.
		b = b + key2;
		b = b ^ key2;
		b = b + key2;

		int c = b << 19 | b >>> 13;
		c = c + key1;

		int d = c << 1 | c >>> 31;
		d = d ^ key2;

		int e = d << 27 | d >>> 5;

		// Rotations by 27 and 11 total 38, which is 6, so f starts as d rotated left by 6.
		int f = e << 11 | e >>> 21;
		f = f - key2;
		f = f - key1;
		f = f ^ key2;
		f = f + key2;

		int g = f << 17 | f >>> 15;

		int h = g << 22 | g >>> 10;

		// Rotations by 17, 22 and 28 total 67, which is 3, so i is f rotated left by 3.
		int i = h << 28 | h >>> 4;

		return decodeXorBytes(dataBytes, i);
	}

	/**
	 * Parameters arrive as dataBytes, key1, key2, key3; a is key1 XOR a constant XOR key2.
	 */
	public static String decryptBytesMasked(byte[] dataBytes, int key1, int key2, int key3) {
		int a = key1;
		a = a ^ 0x4549889d;
		a = a ^ key2;

		int b = a << 9 | a >>> 23;
		b = b - key1;

		int c = b << 9 | b >>> 23;

		// Rotations by 9 and 11 make d start as b rotated left by 20.
		int d = c << 11 | c >>> 21;
		d = d ^ key2;
		d = d - key3;

		int e = d << 23 | d >>> 9;
		e = e ^ key3;
		e = e + key1;

		// A left rotation by 31 is a right rotation by one.
		int f = e << 31 | e >>> 1;
		f = f - key2;

		int g = f << 13 | f >>> 19;

		// Rotations by 13 and 15 make h start as f rotated left by 28, and the 32 and 0 shifts
		// then leave i equal to h.
		int h = g << 15 | g >>> 17;
		h = h - key2;

		int i = h << 32 | h >>> 0;

		int j = i << 8 | i >>> 24;
		// XORing key2 twice cancels, so j is h rotated left by 8.
		j = j ^ key2;
		j = j ^ key2;

		return decodeXorBytes(dataBytes, j);
	}

	/**
	 * Parameters arrive as key1, dataBytes, key2, key3; a is a constant plus key3 and key2.
	 */
	public static String decryptBytesScrambled(int key1, byte[] dataBytes, int key2, int key3) {
		int a = 771938418;
		a = a + key3;
		a = a + key2;

		int b = a << 14 | a >>> 18;
		// The four XORs with key2 cancel in pairs, and the two XORs with key3 after the key2 XOR
		// below also cancel, so only one key3 XOR, an added key2, a key1 XOR, a key2 XOR, an added
		// key1 and a subtracted key3 act on b.
		b = b ^ key2;
		b = b ^ key2;
		b = b ^ key2;
		b = b ^ key2;
		b = b ^ key3;
		b = b + key2;
		b = b ^ key1;
		b = b ^ key2;
		b = b ^ key3;
		b = b ^ key3;
		b = b + key1;
		b = b - key3;

		// c is b rotated right by one bit, then increased by key3.
		int c = b << 31 | b >>> 1;
		c = c + key3;

		int d = c << 3 | c >>> 29;

		// Rotations by 3 and 25 make e start as c rotated left by 28.
		int e = d << 25 | d >>> 7;
		e = e ^ key3;
		e = e + key1;

		int f = e << 15 | e >>> 17;

		return decodeXorBytes(dataBytes, f);
	}

	/**
	 * Parameters arrive as key1, key2, dataBytes, key3; a is key2 plus a constant plus key1, XORed
	 * with key2.
	 */
	public static String decryptBytesLayered(int key1, int key2, byte[] dataBytes, int key3) {
		int a = key2;
		a = a + 1120624666;
		a = a + key1;
		a = a ^ key2;

		int b = a << 1 | a >>> 31;
		// The XORs at the end of b split the arithmetic, so b is b rotated left by one, minus
		// key1, plus 2 * key2, XOR key1, minus key2, XOR key3.
		b = b - key1;
		b = b + key2;
		b = b + key2;
		b = b ^ key1;
		b = b - key2;
		b = b ^ key3;

		int c = b << 9 | b >>> 23;

		int d = c << 3 | c >>> 29;

		// Rotations by 9, 3 and 5 make e start as b rotated left by 17.
		int e = d << 5 | d >>> 27;
		e = e + key3;
		e = e ^ key2;
		e = e + key1;

		// A left rotation by 30 equals a right rotation by 2.
		int f = e << 30 | e >>> 2;
		f = f ^ key2;

		int g = f << 6 | f >>> 26;
		g = g ^ key3;

		int h = g << 22 | g >>> 10;
		// g was XORed with key3 before the rotation by 22, so this second XOR with key3 does not
		// undo it.
		h = h ^ key3;

		return decodeXorBytes(dataBytes, h);
	}

	/**
	 * Parameters arrive as key1, key2, key3, dataBytes; the additions and subtractions in a net to
	 * the constant plus key2 minus key1.
	 */
	public static String decryptBytesFolded(int key1, int key2, int key3, byte[] dataBytes) {
		int a = -1863598390;
		a = a + key1;
		a = a + key3;
		a = a + key2;
		a = a - key1;
		a = a - key1;
		a = a - key3;

		int b = a << 5 | a >>> 27;
		// Within b, the key1 pair and the key3 pair directly after the rotation cancel; what
		// remains is XOR key1, plus 2 * key1, minus key3, XOR key3.
		b = b - key1;
		b = b + key1;
		b = b ^ key1;
		b = b + key3;
		b = b - key3;
		b = b + key1;
		b = b - key3;
		b = b + key1;
		b = b ^ key3;

		// A left rotation by 28 equals a right rotation by 4; then key3 is subtracted and 2 * key1
		// added.
		int c = b << 28 | b >>> 4;
		c = c - key3;
		c = c + key1;
		c = c + key1;

		int d = c << 9 | c >>> 23;

		int e = d ^ key3;

		// f, the rotated and XORed value minus key2, is the key for decodeXorBytes.
		int f = e - key2;

		return decodeXorBytes(dataBytes, f);
	}

	/**
	 * Parameters arrive as dataBytes, key1, key2, key3, key4; a mixes key1 and key2 into a
	 * constant, where the XOR with key2 keeps the subtraction and addition of key1 from
	 * cancelling.
	 */
	public static String decryptBytesBlended(byte[] dataBytes, int key1, int key2, int key3, int key4) {
		int a = -1525654095;
		a = a - key1;
		a = a ^ key2;
		a = a + key1;
		a = a ^ key1;

		int b = a << 4 | a >>> 28;

		// Rotations by 4 and 27 total 31, so c is a rotated right by one before 2 * key3 and key4
		// are subtracted.
		int c = b << 27 | b >>> 5;
		c = c - key3;
		c = c - key3;
		c = c - key4;

		int d = c << 7 | c >>> 25;
		d = d - key2;

		int e = d << 8 | d >>> 24;
		e = e - key3;
		e = e ^ key1;

		int f = e << 28 | e >>> 4;
		f = f + key3;
		f = f - key2;
		f = f + key4;

		// g is f rotated right by one, plus key2, key1 and key4.
		int g = f << 31 | f >>> 1;
		g = g + key2;
		g = g + key1;
		g = g + key4;

		// h, rotated left by 4, XORed with key4 and reduced by key1 and key2, is the key for
		// decodeXorBytes.
		int h = g << 4 | g >>> 28;
		h = h ^ key4;
		h = h - key1;
		h = h - key2;

		return decodeXorBytes(dataBytes, h);
	}

	/**
	 * Parameters arrive as key1, dataBytes, key2, key3, key4; in a, the XOR with key4 follows its
	 * subtraction, so key4 stays mixed in, and the later steps net to adding key2 and key3 and
	 * subtracting 2 * key1.
	 */
	public static String decryptBytesChained(int key1, byte[] dataBytes, int key2, int key3, int key4) {
		int a = key2;
		a = a + -274607523;
		a = a - key4;
		a = a ^ key4;
		a = a + key2;
		a = a - key1;
		a = a + key3;
		a = a - key1;

		int b = a << 14 | a >>> 18;
		b = b ^ key4;
		// After the XOR with key4, these two lines add 2 * key4.
		b = b + key4;
		b = b + key4;

		int c = b << 4 | b >>> 28;

		// Rotations by 4 and 5 make d start as b rotated left by 9.
		int d = c << 5 | c >>> 27;
		d = d - key3;

		// A left rotation by 31 is a right rotation by one.
		int e = d << 31 | d >>> 1;
		e = e - key2;

		int f = e << 18 | e >>> 14;
		f = f + key4;
		// Adding and subtracting key3 cancels, so f is e rotated left by 18, plus key4.
		f = f + key3;
		f = f - key3;

		int g = f << 9 | f >>> 23;
		g = g + key1;

		return decodeXorBytes(dataBytes, g);
	}

	/**
	 * Parameters arrive as key1, key2, dataBytes, key3, key4; a is a constant plus key1 and key3.
	 */
	public static String decryptBytesTwisted(int key1, int key2, byte[] dataBytes, int key3, int key4) {
		int a = key1;
		a = 761927437 + a;
		a = a + key3;

		int b = a << 31 | a >>> 1;
		b = b ^ key1;
		b = b ^ key4;
		b = b ^ key2;
		b = b - key4;

		int c = b << 24 | b >>> 8;

		// Shift counts of 0 and 32 both act as 0, so d starts equal to c.
		int d = c << 0 | c >>> 32;
		d = d + key2;
		d = d ^ key1;
		d = d - key3;

		int e = d << 20 | d >>> 12;
		// The XORs with key1, key2 and key3 in e split its arithmetic into runs; only the last run
		// combines, netting to subtracting 3 * key4 and key1 and adding key3.
		e = e - key1;
		e = e ^ key1;
		e = e - key3;
		e = e - key1;
		e = e + key4;
		e = e ^ key2;
		e = e ^ key3;
		e = e - key4;
		e = e - key4;
		e = e - key1;
		e = e - key4;
		e = e + key3;

		int f = e << 7 | e >>> 25;

		// Rotations by 7 and 12 make g start as e rotated left by 19.
		int g = f << 12 | f >>> 20;
		g = g - key2;

		int h = g ^ key1;
		h = h + key4;

		return decodeXorBytes(dataBytes, h);
	}

	/**
	 * Parameters arrive as key1, key2, key3, dataBytes, key4; a is a constant plus key4 and key1.
	 */
	public static String decryptBytesBalanced(int key1, int key2, int key3, byte[] dataBytes, int key4) {
		int a = 948772222;
		a = a + key4;
		a = a + key1;

		int b = a << 9 | a >>> 23;
		// These three additions amount to adding 2 * key2 and key1.
		b = b + key2;
		b = b + key1;
		b = b + key2;

		int c = b << 14 | b >>> 18;
		c = c - key2;
		c = c + key1;
		c = c + key4;
		// The XOR with key2 follows the addition of key4 and precedes the subtraction of key3, so
		// the key2 taken away before it is not restored.
		c = c ^ key2;
		c = c - key3;

		int d = c << 6 | c >>> 26;
		d = d - key3;
		d = d ^ key2;

		int e = d << 7 | d >>> 25;

		// Rotations by 7 and 1 make f start as d rotated left by 8.
		int f = e << 1 | e >>> 31;
		f = f ^ key3;

		int g = f << 12 | f >>> 20;

		// Rotations by 12 and 8 make h f rotated left by 20.
		int h = g << 8 | g >>> 24;

		return decodeXorBytes(dataBytes, h);
	}

	/**
	 * Parameters arrive as key1, key2, key3, key4, dataBytes; a is key1 plus a negative constant,
	 * XOR key2, minus key3.
	 */
	public static String decryptBytesPadded(int key1, int key2, int key3, int key4, byte[] dataBytes) {
		int a = key1;
		a = a + -1180347836;
		a = a ^ key2;
		a = a - key3;

		int b = a << 17 | a >>> 15;
		b = b + key4;

		// Rotations by 14, 1, 11, 0 and 29 total 55, which is 23, so g starts as b rotated left by
		// 23.
		int c = b << 14 | b >>> 18;

		int d = c << 1 | c >>> 31;

		int e = d << 11 | d >>> 21;

		int f = e << 0 | e >>> 32;

		int g = f << 29 | f >>> 3;
		g = g - key3;

		// Rotations by 4, 5, 22, 5, 10 and 26 total 72, which is 8, so m starts as g rotated left
		// by 8.
		int h = g << 4 | g >>> 28;

		int i = h << 5 | h >>> 27;

		int j = i << 22 | i >>> 10;

		int k = j << 5 | j >>> 27;

		int l = k << 10 | k >>> 22;

		int m = l << 26 | l >>> 6;
		m = m - key2;

		int n = m << 14 | m >>> 18;
		n = n ^ key2;

		// o equals n here, and the XOR with key2 that follows undoes the one just applied to n, so
		// o ends as m rotated left by 14, plus key4.
		int o = n << 0 | n >>> 32;
		o = o ^ key2;
		o = o + key4;

		return decodeXorBytes(dataBytes, o);
	}

	// XORs the Latin-1 bytes of the string with the key's four little-endian bytes, repeating, and reads the result as UTF-8
	public static String decodeXorString(String data, int key) throws UnsupportedEncodingException {
		// The key bytes are taken lowest first, so key 0xA1B2C3D4 gives 0xD4, 0xC3, 0xB2, 0xA1.
		byte[] keyBytes = new byte[4];
		keyBytes[0] = (byte) (key & 0xFF);
		keyBytes[1] = (byte) ((key >> 8) & 0xFF);
		keyBytes[2] = (byte) ((key >> 16) & 0xFF);
		// Masking with 0xFF discards the sign bits that >> copies in, so the top byte of a
		// negative key is still right: 0xA1B2C3D4 >> 24 is 0xFFFFFFA1, and masking leaves 0xA1.
		keyBytes[3] = (byte) ((key >> 24) & 0xFF);

		// ISO-8859-1 maps each character from U+0000 to U+00FF to one byte of the same value,
		// which keeps byte i aligned with character i. A null data fails here with a
		// NullPointerException, and an empty string skips the loop and returns an empty string.
		byte[] dataBytes = data.getBytes("ISO-8859-1");

		for (int i = 0; i < dataBytes.length; i++) {
			// Byte i uses key byte i % 4, so byte 5 uses keyBytes[1]; XOR with the same key is its
			// own inverse, so the same loop both masks and unmasks.
			dataBytes[i] = (byte) (dataBytes[i] ^ keyBytes[i % 4]);
		}

		// UTF-8 can join several bytes into one character, such as 0xC3 0xA9 into é, so the result
		// may be shorter than the byte array; every Java platform must support both charsets named
		// here, so the declared exception does not come from the names.
		String decodedString = new String(dataBytes, "UTF-8");
		return decodedString;
	}

	// XORs the given array in place with the key's four little-endian bytes, repeating, and reads it as UTF-8
	public static String decodeXorBytes(byte[] data, int key) {
		// Catching Throwable covers the NullPointerException from a null array and the checked
		// exception the String constructor declares; sneakyThrow rethrows each one unchanged, so
		// this method needs no throws clause.
		try {
			byte[] keyBytes = new byte[4];
			keyBytes[0] = (byte) (key & 0xFF);
			keyBytes[1] = (byte) ((key >> 8) & 0xFF);
			keyBytes[2] = (byte) ((key >> 16) & 0xFF);
			keyBytes[3] = (byte) ((key >> 24) & 0xFF);

			for (int i = 0; i < data.length; i++) {
				// The result is written back into the caller's array; calling again with the same
				// array and key brings back the masked bytes.
				data[i] = (byte) (data[i] ^ keyBytes[i % 4]);
			}

			String decodedString = new String(data, "UTF-8");
			return decodedString;
		} catch (Throwable e) {
			// sneakyThrow never returns normally; the throw here only tells the compiler that this
			// path ends.
			throw sneakyThrow(e);
		}
	}

	// Rethrows the given throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased at run time, so the original throwable is thrown
		// unchanged; at the call site T is inferred as RuntimeException, so the compiler demands
		// no catch or throws clause.
		throw (T) thrown;
	}

	// The names and parameter orders that the code calls, each joined to the member above with the same
	// parameter types in the same order.
	public static String decipher(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	/**
	 * A trailing int after the array selects the Layered derivation, while the three-argument form
	 * above selects the Hashed one.
	 */
	public static String decipher(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	/**
	 * These decode overloads differ only in where the array sits and how many ints there are; the
	 * compiler picks one by exact types, so moving the array argument at a call site quietly
	 * selects a different derivation and key.
	 */
	public static String decode(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decode(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decode(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decode(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decode(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decode(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	/**
	 * This decode overload and decipher with the same types both reach the Hashed derivation, so
	 * they return equal results for equal arguments.
	 */
	public static String decode(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decode(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decode(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decode(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decode(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decode(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decode3BytesFirst(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decode3BytesLast(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decode3BytesSecond(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decode4BytesFirst(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decode4BytesLast(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decode4BytesSecond(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decode4BytesThird(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decode5BytesFirst(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decode5BytesFourth(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decode5BytesLast(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decode5BytesSecond(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decode5BytesThird(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeArrayFirstOfFive(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeArrayFirstOfFour(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeArrayFirstOfThree(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeArrayFourthOfFive(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeArrayLastOfFive(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeArrayLastOfFour(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeArrayLastOfThree(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeArraySecondOfFive(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeArraySecondOfFour(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeArraySecondOfThree(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeArrayThirdOfFive(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeBytesFifthOf5(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeBytesFirst(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeBytesFirstFourInts(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesFirstFourKeys(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesFirstOf3(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeBytesFirstOf4(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeBytesFirstOf5(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesFirstThreeKeys(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeBytesFirstTwoKeys(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeBytesFour(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesFourInts(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesFourKeys(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesFourthFourKeys(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeBytesFourthOf4(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeBytesFourthOf5(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeBytesIntInt(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeBytesIntIntInt(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeBytesIntIntIntInt(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesLastFourKeys(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeBytesLastThreeKeys(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeBytesLastTwoKeys(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeBytesSecond(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeBytesSecondFourKeys(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeBytesSecondOf3(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeBytesSecondOf4(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeBytesSecondOf5(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeBytesSecondThreeKeys(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeBytesSecondTwoKeys(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeBytesThenFourInts(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesThenThreeInts(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeBytesThenTwoInts(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeBytesThirdFourKeys(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeBytesThirdOf3(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeBytesThirdOf4(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeBytesThirdOf5(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeBytesThirdThreeKeys(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeBytesThree(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeBytesThreeInts(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeBytesThreeKeys(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeBytesTwo(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeBytesTwoKeys(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeBytesWithFourKeys(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeBytesWithThreeKeys(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeBytesWithTwoKeys(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeChunk(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeDataFirstOfFive(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeDataFourthOfFive(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeDataLastOfFive(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeDataLastOfFour(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeDataLastOfThree(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeDataSecondOfFive(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeDataSecondOfFour(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeDataSecondOfThree(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeDataThirdOfFive(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeDataThirdOfFour(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeEntry(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeFourBytes(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeFourIntsBytes(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeFourIntsFirst(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeFourIntsThenBytes(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeFourKeys(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	/**
	 * The two decodeFourKeys overloads take the same types in a different order: array first runs
	 * Blended, array last runs Padded.
	 */
	public static String decodeFourKeys(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeFourKeysBytes(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeFourKeysEarlyBytes(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeFourKeysLate(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeFourKeysLateBytes(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeFourKeysMidBytes(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeFourKeysMiddle(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeFourKeysTrailing(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeFourthBytesFourInts(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeIntBytesInt(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeIntBytesIntInt(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeIntBytesIntIntInt(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeIntBytesThreeInts(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeIntBytesTwoInts(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeIntIntBytes(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeIntIntBytesInt(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeIntIntBytesIntInt(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeIntIntIntBytes(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeIntIntIntBytesInt(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeIntIntIntIntBytes(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeIntsFirst(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeItem(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeKeyBytesKey(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeKeyBytesThreeKeys(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeKeyBytesTwoKeys(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeKeyFirstFourSeeds(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeKeyFirstThreeSeeds(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeKeyFirstTwoSeeds(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeKeyFourthFourSeeds(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeKeyLastFourSeeds(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeKeyLastThreeSeeds(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeKeyLastTwoSeeds(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeKeySecondFourSeeds(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeKeySecondThreeSeeds(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeKeySecondTwoSeeds(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeKeyThirdFourSeeds(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeKeyThirdThreeSeeds(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeLeadingBytesFourInts(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeLeadingBytesThreeInts(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeLeadingBytesTwoInts(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeLeadingFourKeys(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeLeadingThreeKeys(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeLeadingTwoKeys(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeLiteral(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeOneBytesOne(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeOneBytesThree(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeOneBytesTwo(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeQuadBytesFirst(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeQuadBytesLast(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeQuadBytesSecond(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeQuadBytesThird(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeQuintBytesFirst(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeQuintBytesFourth(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeQuintBytesLast(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeQuintBytesSecond(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeQuintBytesThird(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeSecondBytesFourInts(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decodeSecondBytesThreeInts(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeSecondBytesTwoInts(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeSegment(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeString(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	/**
	 * Despite its name this decodeString works on a byte array through the Scrambled derivation,
	 * so the array is overwritten, unlike the String path.
	 */
	public static String decodeString(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeSymbol(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decodeText(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	/**
	 * decodeText with four leading ints runs Padded, while the overload above with one leading int
	 * runs Shifted.
	 */
	public static String decodeText(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeThirdBytesFourInts(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeThirdBytesThreeInts(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeThreeBytes(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeThreeBytesOne(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeThreeIntsBytes(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeThreeIntsBytesInt(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeThreeIntsThenBytes(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeThreeKeys(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decodeThreeKeys(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeThreeKeysBytes(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeThreeKeysBytesKey(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decodeThreeKeysEarlyBytes(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeThreeKeysMidBytes(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeThreeKeysSplit(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeToken(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeTrailingBytesFourInts(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decodeTrailingBytesThreeInts(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decodeTrailingBytesTwoInts(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeTripleBytesFirst(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeTripleBytesLast(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeTripleBytesMiddle(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeTwoBytes(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeTwoBytesOne(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeTwoBytesTwo(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeTwoIntsBytesInt(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeTwoIntsBytesTwoInts(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeTwoIntsThenBytes(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeTwoKeys(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decodeTwoKeys(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeTwoKeysBytes(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeTwoKeysBytesKey(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decodeTwoKeysBytesTwoKeys(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decodeTwoKeysSplit(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decodeTwoKeysTrailing(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decodeValue(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decodeWord(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	/**
	 * Each decrypt overload reaches a different derivation: array first with two ints runs
	 * Rotated, array third with two ints after it runs Twisted, and array fourth runs Balanced.
	 */
	public static String decrypt(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decrypt(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decrypt(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBalanced(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBlended(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	/**
	 * These twelve decryptBytes overloads give one entry per parameter shape, so they double as a
	 * map from each shape to its derivation.
	 */
	public static String decryptBytes(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptBytes(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytes(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytes(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decryptBytes(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytes(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptBytes(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytes(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytes(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytes(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptBytes(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytes(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	/**
	 * Although named decryptBytesBalanced, this array-first overload runs the Blended derivation;
	 * only the overload with three ints, the array and one int runs Balanced.
	 */
	public static String decryptBytesBalanced(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	/**
	 * This two-key decryptBytesBalanced overload runs the Shifted derivation, and the one after it
	 * runs Scrambled.
	 */
	public static String decryptBytesBalanced(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decryptBytesBalanced(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesBalanced(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesBalancen(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesCentered(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	/**
	 * Only the decryptBytesChained overload with the array second and three ints after it runs the
	 * Chained derivation; this two-key one runs Shifted.
	 */
	public static String decryptBytesChained(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decryptBytesChained(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesChained(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytesCompact(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptBytesCompact(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytesDecoyPlaceholder(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytesDiscrete(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesExtended(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesFlipped(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	/**
	 * This decryptBytesFolded overload takes the array first and runs Rotated; the Folded
	 * derivation needs three ints and then the array.
	 */
	public static String decryptBytesFolded(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptBytesFolded(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesFolded(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytesFolded(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesFoldedVar(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decryptBytesFourKeys(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesFourKeys(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytesFourthQuad(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesIndexed(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesIndexed(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptBytesInterleaved(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesInterleaved(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesInterleaved(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytesInterleaved(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesJoined(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesKeyed(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytesKeyed(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesKeyed(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	/**
	 * This decryptBytesLayered overload runs Scrambled; Layered itself needs two ints, the array
	 * and one int.
	 */
	public static String decryptBytesLayered(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesLayered(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesLayered(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptBytesLeading(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptBytesLeading(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesLeadingKey(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptBytesLeadingTriple(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytesLinear(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytesMalformed(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	/**
	 * This decryptBytesMasked overload runs Layered; the Masked derivation takes the array first
	 * with three ints.
	 */
	public static String decryptBytesMasked(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesMixed(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytesMixed(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesMixed(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptBytesMixed(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesMixed(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytesMixed(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesNested(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesOfLayered(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesOffset(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesOffset(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptBytesPacked(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decryptBytesPaired(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytesPrefixed(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytesPrefixed(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesQuad(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptBytesReversed(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	/**
	 * These decryptBytesRotated overloads with more ints reach Masked, Blended, Layered, Twisted,
	 * Folded, Balanced and Padded by shape; only array first with two ints runs Rotated.
	 */
	public static String decryptBytesRotated(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytesRotated(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesRotated(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesRotated(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytesRotated(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptBytesRotated(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesRotated(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptBytesSalted(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptBytesSalted(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	/**
	 * This array-first decryptBytesScrambled overload runs Masked; the Scrambled derivation takes
	 * one int, then the array, then two ints.
	 */
	public static String decryptBytesScrambled(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytesScrambled(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decryptBytesScrambled(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesScrambled(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytesScrambled(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesSecondQuad(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptBytesSecondTriple(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesShift(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	/**
	 * This decryptBytesShifted overload runs Blended, and the next three run Scrambled, Chained
	 * and Hashed.
	 */
	public static String decryptBytesShifted(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesShifted(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesShifted(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptBytesShifted(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytesShifted(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesShort(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decryptBytesSimple(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytesSorted(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesSpliced(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesSpliced(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesSpliced(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String decryptBytesSpliced(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptBytesSpliced(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptBytesSplit(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String decryptBytesSplit(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesSplit(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptBytesSplit(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesSplitKeys(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptBytesSpread(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptBytesSpread(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptBytesSwapped(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytesThirdTriple(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptBytesThreeKeys(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String decryptBytesThreeKeys(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptBytesTrailing(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytesTrailing(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptBytesTrailingQuad(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptBytesTrailingTriple(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	/**
	 * This decryptBytesTwisted overload runs Balanced; Twisted itself takes the array third with
	 * two ints after it.
	 */
	public static String decryptBytesTwisted(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesTwoKeys(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptBytesUnfolded(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptBytesUnmasked(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptBytesWoven(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptBytesWoven(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptBytesWoven(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptBytesWrapped(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptBytesXored(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptChained(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptFolded(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptFourKeysBytes(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptHashed(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptKeyBytesThreeKeys(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String decryptKeyBytesTwoKeys(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptLeadingBytes(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String decryptMiddleBytes(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String decryptPadded(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	public static String decryptScrambled(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String decryptThreeKeysBytes(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String decryptThreeKeysBytesKey(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String decryptTrailingBytes(int k0, int k1, byte[] data) { return decryptBytesHashed(k0, k1, data); }
	public static String decryptTwoKeysBytesKey(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String decryptTwoKeysBytesTwoKeys(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String deobfuscate(int k0, int k1, byte[] data, int k3) { return decryptBytesLayered(k0, k1, data, k3); }
	public static String deobfuscate(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String expand(int k0, int k1, int k2, int k3, byte[] data) { return decryptBytesPadded(k0, k1, k2, k3, data); }
	/**
	 * restore, reveal, unmask, unpack and unscramble each have overloads that choose a derivation
	 * by shape alone, so the same name reaches different keys.
	 */
	public static String restore(byte[] data, int k1, int k2) { return decryptBytesRotated(data, k1, k2); }
	public static String restore(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String restore(int k0, int k1, byte[] data, int k3, int k4) { return decryptBytesTwisted(k0, k1, data, k3, k4); }
	public static String reveal(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String reveal(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }
	public static String reveal(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String unmask(byte[] data, int k1, int k2, int k3, int k4) { return decryptBytesBlended(data, k1, k2, k3, k4); }
	public static String unmask(int k0, byte[] data, int k2, int k3) { return decryptBytesScrambled(k0, data, k2, k3); }
	public static String unmask(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	public static String unpack(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String unpack(int k0, int k1, int k2, byte[] data, int k4) { return decryptBytesBalanced(k0, k1, k2, data, k4); }
	public static String unscramble(byte[] data, int k1, int k2, int k3) { return decryptBytesMasked(data, k1, k2, k3); }
	public static String unscramble(int k0, byte[] data, int k2, int k3, int k4) { return decryptBytesChained(k0, data, k2, k3, k4); }
	public static String unscramble(int k0, int k1, int k2, byte[] data) { return decryptBytesFolded(k0, k1, k2, data); }
	/**
	 * unwrap, like every forwarder, passes the caller's array straight through, so its bytes are
	 * XORed in place by decodeXorBytes.
	 */
	public static String unwrap(int k0, byte[] data, int k2) { return decryptBytesShifted(k0, data, k2); }

}
