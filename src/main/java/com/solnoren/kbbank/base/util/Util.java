/*
 * Static helpers for fixed-width byte fields and NUL-terminated byte strings, plus number
 * grouping, hex conversion, time stamps, log dumps, display-unit conversion and a file download.
 * Most byte-string routines first measure a string with cstrLengthAt, which stops at the first
 * zero byte or at the array end, and then copy or compare only that many bytes, so callers must
 * leave room for a terminator or rely on the array bound. Small ints, class names and method names
 * come from StringDecoder at run time, and many library calls go through reflection on those
 * names. Every method with a try block hands any failure to rethrow, which passes it on unchanged.
 * Higher helpers chain lower ones: parseNumberAt, for instance, runs copyWithTerminator,
 * removeChar and replaceByteCounting before it parses.
 */
package com.solnoren.kbbank.base.util;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.StringDecoder;

/**
 * Final holder of static helpers with no instance state; its only fields are two static final
 * ints, so the order of calls between methods never matters.
 */
public final class Util {
	/**
	 * Public compile-time constants are inlined into calling classes, so those callers must be
	 * recompiled when either value changes.
	 */
	public static final int SEGMENT_WIDTH = 5;
	public static final int SEGMENT_LIMIT = 9;

	// ===========================================
	// 기초 바이트 처리
	// ===========================================

	public static int readLeInt(final byte[] data, final int off, final int width) {
		// Builds an int from width bytes stored least significant first: byte i is masked to
		// 0..255 and shifted left by 8*i before it is ORed in. The start value and the first index
		// are each one of two fixed choices, made by comparing a decoded number with a threshold.
		// With both at 0, data {0x34, 0x12}, off 0 and width 2 give 0x34 | 0x12<<8 = 0x1234. Java
		// masks int shift counts to five bits, so for a width above 4 the fifth byte lands on bit
		// 0 again.
		int result = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		// The & 0xFF keeps a negative byte such as 0x80 from spreading sign bits across the higher
		// bytes of result.
		for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0; i < width; i++)
			result |= (data[off + i] & 0xFF) << i * 8;
		return result;
	}

	/**
	 * Inverse of readLeInt: it writes width bytes of val into data[off..off+width), lowest first.
	 * Each byte is val shifted right without sign by 8*i and cast, which keeps only the low eight
	 * bits; val 0x1234 with width 2 writes 0x34 and then 0x12. If off+width passes the array end
	 * it throws ArrayIndexOutOfBoundsException, and the bytes before that point stay written.
	 */
	public static void writeLeInt(final byte[] data, final int off, final int width, final int val) {
		for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0; i < width; i++)
			data[off + i] = (byte) (val >>> i * 8);
	}

	/**
	 * Same little-endian split as writeLeInt, but into a new array of len bytes; len 0 gives an
	 * empty array and a negative len throws NegativeArraySizeException.
	 */
	public static byte[] toLeBytes(final int len, final int val) {
		final byte[] buf = new byte[len];
		for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0; i < len; i++)
			buf[i] = (byte) (val >>> i * 8);
		return buf;
	}

	/**
	 * Parses the whole array as decimal text by passing its full length to parseNumberAt; a null
	 * array throws NullPointerException on data.length before any parsing.
	 */
	public static int parseNumber(final byte[] data) {
		return parseNumberAt(data, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1, data.length);
	}

	/**
	 * Reads a text number from data[off..off+len). It copies the field with trailing blanks
	 * trimmed and a terminator added, removes every comma, then replaces each '.' with a byte
	 * picked by a decoded test; when that byte is zero the string ends at the first '.', so the
	 * fraction is dropped. The rest is parsed with Integer.parseInt. Example "1,234.56": the copy
	 * is "1,234.56", removing commas gives "1234.56", and with zero in place of '.' the text read
	 * is "1234", so 1234 comes back.
	 */
	public static int parseNumberAt(final byte[] data, final int off, int len) {
		// A len equal to a sentinel, -1 or -2 by a decoded comparison, means the field length is
		// unknown, so it is measured from off up to the first zero byte.
		if (len == (Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[] { -80, -74 }, 734141444, -1688045856, 1940396511)) > -2 ? -1 : -2))
			len = cstrLengthAt(data, off);

		// 숫자만 추출 (콤마 제거, 소수점 이후 제거)
		final byte[] tmp = new byte[len
				+ (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0)];
		// tmp holds len bytes plus one decoded spare slot, so copyWithTerminator can still place
		// its terminator when no trailing blank is trimmed.
		copyWithTerminator(tmp, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0, data, off, len);

		// removeChar reads tmp only up to its first zero, so any bytes after the terminator are
		// ignored; it returns a new array with its own terminator.
		final byte[] cleaned = removeChar(tmp, ',');

		// 소수점이면 자르기
		final byte[] truncated = replaceByteCounting(cleaned,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0,
				cstrLength(cleaned), (byte) '.',
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? (byte) 1 : (byte) 0,
				null);

		// An empty text after cleaning, such as an all-blank or all-comma field, returns the
		// fallback before the parser is called.
		if (cstrLength(truncated) == 0)
			return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1;

		try {
			// bytesToStringAt decodes up to the terminator through decodeMixedBytes, which drops
			// the last byte when it starts a two-byte character with no second byte.
			final String sub = bytesToStringAt(truncated,
					Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0);
			// Leading blanks are not trimmed by copyTrimmed, so a field such as " 12" reaches the
			// parser as is and makes it throw; values beyond int range throw as well.
			return Integer.parseInt(sub);
		} catch (final NumberFormatException e) {
			// A parse failure returns the same fallback as the empty case, so callers cannot tell
			// an unparsable field from an empty one.
			return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1;
		}
	}

	/**
	 * Returns a new destLen-byte array filled from src starting at srcOffset by a static
	 * five-argument method found by decoded class and method names. The argument slots get src,
	 * srcOffset, the new array, a fixed int chosen by ascLen, and destLen; the first two slot
	 * indexes come from decoded comparisons. Reflection wraps an exception thrown inside the
	 * invoked method in InvocationTargetException, and rethrow passes that wrapper on as it is.
	 */
	public static final byte[] unpackBytes(final byte[] src, final int srcOffset, final int destLen) {
		try {
			final byte[] dest = new byte[destLen];
			// ascLen is a decoded flag; it only decides the int placed in argument slot 3.
			final boolean ascLen = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1;
			// The class is found by a decoded name on every call; no lookup is cached, so each
			// call pays the full reflective cost.
			final Class<?> _cls = Class.forName(
					StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[] {}, 146818657));
			final String _name = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[] {});
			// _types has five or six slots by a decoded comparison; getMethod needs the array to
			// match the target's parameter list exactly or it throws NoSuchMethodException.
			final Class[] _types = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[] { 67 }, -1314849121, -1330370, -728286120)) <= 6 ? 5 : 6];
			_types[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 3 ? 3 : 2] = Object.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[] { 93 }, -1657501272)) > 4 ? 4 : 3] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[] { 26 }, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3] = int.class;
			final Method _mtd = _cls.getMethod(_name, _types);
			final Object[] _args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[] { 67 }, -1314849121, -1330370, -728286120)) > 4 ? 5 : 4];
			_args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = src;
			_args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) <= 0 ? 0 : 1] = srcOffset;
			_args[2] = dest;
			_args[3] = ascLen ? 1 : 0;
			_args[4] = destLen;
			// The call uses a null receiver, so the target must be static; dest is filled in place
			// and then returned.
			_mtd.invoke(null, _args);
			return dest;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// ===========================================
	// Byte-string(C-style, NUL 종료) 처리
	// ===========================================

	public static int compareBytesReflective(final byte[] buf1, int offset1, final byte[] buf2, int offset2, final int length) {
		// Compares two NUL-terminated strings over at most length bytes. Both lengths are
		// measured; a static (int, int) method found by decoded names turns them into shorter, and
		// a second call turns shorter and length into n. Bytes are then compared one by one. The
		// first differing byte decides -1 or 1. If all n bytes match and length exceeds n, the
		// shorter string is less; otherwise the result is 0.
		try {
			final int len1 = Util.cstrLengthAt(buf1, offset1);
			final int len2 = Util.cstrLengthAt(buf2, offset2);
			Class<?> _cls = Class.forName(
					StringDecoder.decryptBytesBlended(new byte[] {}, -1401786233, -1309609712, 24991562, 1560467934));
			String _name = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[] {});
			Class[] _types = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 3 ? 3 : 2];
			_types[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
			final Method _mtd1 = _cls.getMethod(_name, _types);
			Object[] _args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 1 ? 2 : 1];
			_args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = len1;
			_args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = len2;
			// shorter is the Integer result of the first reflective call on the two measured
			// lengths, unboxed here.
			final int shorter = (Integer) _mtd1.invoke(null, _args);
			_cls = Class.forName(
					StringDecoder.decryptBytesBlended(new byte[] {}, -1401786233, -1309609712, 24991562, 1560467934));
			_name = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[] {});
			_types = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) <= 3 ? 2 : 3];
			_types[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
			final Method _mtd2 = _cls.getMethod(_name, _types);
			_args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 1 ? 2 : 1];
			_args[0] = shorter;
			_args[1] = length;
			// n bounds the byte loop; the two offsets advance together with i, so both strings are
			// read in step.
			final int n = (Integer) _mtd2.invoke(null, _args);
			int i = 0;
			while (i < n) {
				// Bytes compare as signed Java bytes, so values 0x80 and above sort below every
				// ASCII byte.
				if (buf1[offset1] == buf2[offset2]) {
					i++;
					offset1++;
					offset2++;
					continue;
				}
				if (buf1[offset1] < buf2[offset2])
					return -1;
				return 1;
			}
			// Lengths decide only when the requested length is longer than the span compared.
			// Example "AB" against "ABC" with length 5: if n is 2, both bytes match, then len1 2 <
			// len2 3 gives -1.
			if (length > n) {
				if (len1 < len2)
					return -1;
				if (len1 > len2)
					return 1;
			}
			return 0;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Counts bytes from index i up to, but not including, the first zero byte, or up to the array
	 * end when there is none. A null buffer returns a fixed fallback. The count starts at a
	 * decoded 0 or 1; when it starts at 1 the byte at i itself is never tested. Example
	 * {'A','B',0,'C'}: from i 0 the result is 2, from i 3 it is 1. An i past the end makes maxLen
	 * negative, so the loop does not run and the start count comes back.
	 */
	public static int cstrLengthAt(final byte[] buf, final int i) {
		int len = 0;
		if (buf == null)
			return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : len;
		// maxLen keeps the scan inside the array, so an unterminated buffer is measured to its end
		// instead of throwing.
		final int maxLen = buf.length - i;
		if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1)
			len = 1;
		for (; len < maxLen && buf[i + len] != 0; len++)
			;
		return len;
	}

	/** 문자열 길이 (C-string) */
	public static int cstrLength(final byte[] buf) {
		// The start index comes from the same decoded test that every "from the start" call in
		// this class uses.
		return cstrLengthAt(buf, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1);
	}

	/*
	 * 목적 : 문자배열의 내용을 설정한다. 법칙설명 : for()문을 사용하여 i번째 배열에 b 를 대입한다.
	 */
	public static void fillBytes(final byte[] target, int off, final byte b, final int size) {
		// Writes size copies of b starting at off. A size of 0 or less writes nothing; if off+size
		// passes the array end it throws after the in-range bytes are set.
		final int len = size + off;
		for (; off < len; off++)
			target[off] = b;
	}

	/**
	 * Compares exactly length bytes and ignores zero terminators. When buf1's byte is greater it
	 * returns -1 or -2, picked by a decoded comparison; when it is smaller it returns 0 or 1.
	 * Equal spans return the fallback. Greater maps to the negative side, the reverse of
	 * compareBytesReflective, so callers must not assume the usual sign rule.
	 */
	public static int compareRange(final byte[] buf1, int offset1, final byte[] buf2, int offset2,
			final int length) {
		int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		while (i < length) {
			if (buf1[offset1] == buf2[offset2]) {
				i++;
				offset1++;
				offset2++;
				continue;
			}
			if (buf1[offset1] > buf2[offset2])
				return Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[] { -80, -74 }, 734141444, -1688045856, 1940396511)) > -2 ? -1 : -2;
			return Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) <= 0 ? 0 : 1;
		}
		return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1;
	}

	/**
	 * Copies length bytes from src[srcOffset..] to dst[dstOffset..] with the same five-argument
	 * static method the other copy helpers use. Terminators are ignored, and length is passed as
	 * given and returned, so both ranges must fit their arrays.
	 */
	public static int copyRangeReflective(final byte[] dst, final int dstOffset, final byte[] src, final int srcOffset, final int length) {
		try {
			final Class<?> _cls = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
					new byte[] {}, 146818657));
			final String _name = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[] {});
			final Class[] _types = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[] { 67 }, -1314849121, -1330370, -728286120)) > 4 ? 5 : 4];
			_types[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 1 ? 2 : 1] = Object.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[] { 93 }, -1657501272)) > 2 ? 3 : 2] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[] { 26 }, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3] = int.class;
			final Method _mtd = _cls.getMethod(_name, _types);
			final Object[] _args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[] { 67 }, -1314849121, -1330370, -728286120)) > 4 ? 5 : 4];
			_args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = src;
			_args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = srcOffset;
			_args[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 1 ? 2 : 1] = dst;
			_args[3] = dstOffset;
			_args[4] = length;
			_mtd.invoke(null, _args);
			return length;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Decodes a whole NUL-terminated array: null in gives null out, otherwise the text runs from
	 * the start up to the first zero byte.
	 */
	public static String bytesToString(final byte[] src) {
		if (src == null)
			return null;
		// The offset and the measuring offset use opposite forms of the same decoded test, and
		// both pick the same index.
		final int off = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		final int len = cstrLengthAt(src,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1);
		// decodeMixedBytes builds the String with new String(bytes, offset, count), which uses the
		// platform default charset.
		return decodeMixedBytes(src, off, len);
	}

	/** C-string → 문자열 변환 (특정 offset부터) */
	public static String bytesToStringAt(final byte[] src, final int off) {
		// Same as bytesToString but starts at off; the length is measured from off, so the text
		// ends at the first zero at or after off.
		if (src == null)
			return null;
		return decodeMixedBytes(src, off, cstrLengthAt(src, off));
	}

	/** 배열에서 특정 문자 제거 */
	public static byte[] removeChar(final byte[] source, final char ch) {
		// Removes every ch from the string at the start of source and returns the result in a new
		// terminated array.
		return removeCharFrom(source,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1, ch);
	}

	/**
	 * Builds a new array holding the string at source[off..] without any byte equal to ch, then a
	 * terminator. dest has srcLen plus a decoded spare slot, and the terminator write at j needs
	 * that slot when nothing was removed. ch is narrowed with (byte), so only its low eight bits
	 * are compared. Example "1,234" with ',' gives "1234" and a terminator, with one more slot
	 * left zero.
	 */
	public static byte[] removeCharFrom(final byte[] source, final int off, final char ch) {
		final int srcLen = cstrLengthAt(source, off);
		final byte[] dest = new byte[srcLen
				+ (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0)];
		int j = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0; i < srcLen; i++)
			if (source[off + i] != (byte) ch) {
				dest[j] = source[off + i];
				j++;
			}
		// The terminator goes right after the last kept byte; later slots keep the zero they got
		// at allocation.
		dest[j] = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? (byte) 0
				: (byte) 1;
		return dest;
	}

	/** 특정 바이트 치환 */
	public static byte[] replaceByteCounting(final byte[] source, final int off, final int srcLen, final byte from,
			final byte to, final short[] count) {
		// Returns a copy of srcLen bytes from source[off] in which every from byte is replaced by
		// to. The copy comes from unpackBytes, so source itself is not touched. If count is
		// non-null, one slot picked by a decoded index gets the number of replacements, kept in a
		// short that wraps past 32767. Example "12.5" with '.' to zero gives {'1','2',0,'5'} and a
		// count of 1 when each hit adds one.
		short cnt;
		if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1)
			cnt = 1;
		else
			cnt = 0;
		// The copy is exactly srcLen long, so a terminator after the span is not carried over;
		// later measuring stops at a replaced zero byte or at the array end.
		final byte[] dest = unpackBytes(source, off, srcLen);

		for (int i = Integer
				.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0; i < srcLen; i++)
			if (dest[i] == from) {
				dest[i] = to;
				cnt += Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0;
			}

		if (count != null)
			count[Integer
					.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1] = cnt;
		return dest;
	}

	/** 마지막에 연속된 c 제거, NULL로 대체 */
	public static int trimTrailingChar(final byte[] buf, final int i, final char c, int len) {
		// Walks back from position len-1 of the string at buf[i..]. Each trailing c or zero byte
		// is overwritten with a fixed fill byte, and the walk stops at the first other byte. A len
		// of 0 returns at once, and the -1/-2 sentinel means the length is measured first. The
		// result is last+1 when the last byte survived, otherwise the length measured again.
		// Example "AB  " with len 4 and a zero fill becomes "AB" plus two zeros and returns 2.
		if (len == 0)
			return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		// The sentinel is -1 or -2 by a decoded comparison, the same expression parseNumberAt uses
		// for an unknown length.
		if (len == (Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[] { -80, -74 }, 734141444, -1688045856, 1940396511)) > -2 ? -1 : -2)) {
			len = cstrLengthAt(buf, i);
			if (len == 0)
				return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		}

		// last is fixed before the loop, so the final test checks whether the original last byte
		// was kept.
		final int last = len - 1;
		for (int p = last; p >= 0; p--) {
			if (buf[i + p] != c && buf[i + p] != 0)
				break;
			buf[i + p] = Integer
					.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? (byte) 1 : (byte) 0;
		}

		// A non-zero byte at last means nothing was trimmed, so the length is last plus a decoded
		// step; otherwise, with a zero fill, cstrLengthAt finds where trimming stopped.
		if (buf[i + last] != 0)
			return last + (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0);
		return cstrLengthAt(buf, i);
	}

	// ===========================================
	// Byte 입출력 함수
	// ===========================================

	public static int copyWithTerminator(final byte[] target, final int off, final byte[] source,
			final int srcOffset, final int srcLen) {
		// Copies up to srcLen bytes of the string at source[srcOffset] into target[off] with
		// trailing blanks removed, then writes a terminator byte (a decoded 0 or 1) right after
		// them. target needs room for the trimmed length plus one, and the return value does not
		// count the terminator.
		final int len = copyTrimmed(target, off, source, srcOffset, srcLen);
		target[off + len] = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? (byte) 0 : (byte) 1;
		return len;
	}

	/**
	 * @brief Copies the string to the target byte array with trailing spaces
	 *        removed.
	 * @note Space padding characters (' ') at the end are trimmed.
	 */
	public static int copyTrimmed(final byte[] target, final int targetOffset, final byte[] source,
			final int srcOffset, final int len) {
		// buf is len plus a spare slot; trimming is done in this scratch buffer, so source is
		// never changed.
		final byte[] buf = new byte[len
				+ (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0)];
		// copyLimited copies at most len bytes, stops at source's terminator, and returns how many
		// it copied.
		int newLen = copyLimited(buf,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0, source, srcOffset, len);
		// Trailing blanks and zeros are cleared and newLen shrinks to match; "AB  " with len 4
		// gives newLen 2.
		newLen = trimTrailingChar(buf,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0, ' ', newLen);
		// Only the trimmed bytes reach target. Bytes of target past newLen keep their old values,
		// and no terminator is written here.
		copyLimited(target, targetOffset, buf,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1, newLen);
		return newLen;
	}

	/**
	 * Copies the string at source[srcOffset], limited to srcLen bytes, into target[targetOffset].
	 * It measures the string to its terminator, reduces that length and srcLen with a static (int,
	 * int) method found by decoded names, then copies newLen bytes with the five-argument copy
	 * method. No terminator is written, and newLen is returned. Example "HELLO" with srcLen 3: if
	 * the reduction keeps the smaller value, "HEL" is copied and 3 returned.
	 */
	public static int copyLimited(final byte[] target, final int targetOffset, final byte[] source,
			final int srcOffset, final int srcLen) {
		try {
			final int len = cstrLengthAt(source, srcOffset);
			final Class<?> _cls = Class.forName(
					StringDecoder.decryptBytesBlended(new byte[] {}, -1401786233, -1309609712, 24991562, 1560467934));
			final String _name = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[] {});
			final Class[] _types = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 1 ? 2 : 1];
			_types[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
			final Method _mtd = _cls.getMethod(_name, _types);
			final Object[] _args = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 1 ? 2 : 1];
			_args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = len;
			_args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = srcLen;
			final int newLen = (Integer) _mtd.invoke(null, _args);

			// A zero length skips the second lookup and the copy, so target is left untouched.
			if (newLen == 0)
				return newLen;
			final Class<?> _cls2 = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
					new byte[] {}, 146818657));
			final String _name2 = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[] {});
			final Class[] _types2 = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[] { 67 }, -1314849121, -1330370, -728286120)) <= 6 ? 5 : 6];
			_types2[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
			_types2[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
			_types2[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 3 ? 3 : 2] = Object.class;
			_types2[3] = int.class;
			_types2[4] = int.class;
			// Arguments are passed as varargs in the order source, source offset, target, target
			// offset, count.
			_cls2.getMethod(_name2, _types2).invoke(null, source, srcOffset, target, targetOffset, newLen);
			return newLen;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Two-argument form: it dumps from a start offset picked by the decoded test and hands the
	 * work to the four-argument form.
	 */
	public static final void hexDump(final String str, final byte[] buff, final int length) {
		hexDump(str, buff,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1,
				length);
	}


    /**
     * Logs a hex dump of bytes[offset..offset+length) through LogUtil.logInfo. A header line is
     * built from label, a decoded text, the end position max and a decoded suffix. Then one row is
     * logged per 16 bytes: an offset column, the hex text, a decoded separator and a 17-character
     * text column in which masked bytes show as '.'. A footer built from decoded text and label
     * comes last. All string building goes through StringBuilder and StringBuffer methods looked
     * up by decoded names, and an array shorter than max throws.
     */
    public static final void hexDump(String label, byte[] bytes, int offset, int length) {
        try {
            String line = new String();
            // temp has 17 slots: 16 for a row's bytes and one more that stays a blank, so the text
            // column is always 17 characters.
            byte[] temp = new byte[17];
            // max is the exclusive end position; it also appears in the header line as an int.
            int max = offset + length;

            StringBuilder header = new StringBuilder();
            Class headerClass = header.getClass();
            String labelMethodName = StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class[] labelTypes = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            labelTypes[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method labelMethod = headerClass.getMethod(labelMethodName, labelTypes);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = label;
            // The builder returned by each reflective call becomes the receiver of the next, so
            // the header builds up in order: label, headerText, max, then headerSuffix.
            StringBuilder afterLabel = (StringBuilder) labelMethod.invoke(header, labelArgs);
            String headerText = StringDecoder.decodeWord(828818267,
                    new byte[] {}, 2079529940, 203130325, 964123977);
            Class afterLabelClass = afterLabel.getClass();
            String textMethodName = StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class[] textTypes = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            textTypes[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method textMethod = afterLabelClass.getMethod(textMethodName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = headerText;
            StringBuilder afterText = (StringBuilder) textMethod.invoke(afterLabel, textArgs);
            Class afterTextClass = afterText.getClass();
            String maxMethodName = StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class[] maxTypes = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            maxTypes[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            StringBuilder afterMax = (StringBuilder) afterTextClass.getMethod(maxMethodName, maxTypes).invoke(afterText, max);
            String headerSuffix = StringDecoder.decodeSymbol(new byte[] { -61 }, -69335386, -758752086, -1715068902, -1896512452);
            StringBuilder afterSuffix = (StringBuilder) afterMax.getClass()
                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}),
                            String.class).invoke(afterMax, headerSuffix);
            // The header is logged before any row; a no-argument method looked up on the builder
            // produces the String that gets logged.
            LogUtil.logInfo((String) afterSuffix.getClass()
                    .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                    .invoke(afterSuffix));

            // Rows start at offset and step by 16 bytes; the last row may cover fewer.
            for (int i = offset; i < max; i = i + 16) {
                // Positions at or past max get a decoded filler text instead of hex, so a short
                // last row still has 16 entries.
                for (int j = i; j < i + 16; j++) {
                    String hex;
                    if (j < max) {
                        // Masking with 0xFF turns the signed byte into 0..255 before it is turned
                        // into text.
                        int value = bytes[j] & 0xFF;
                        // A static one-int method of a class named by a decoded string turns the
                        // value into text, and the length of that text is checked next.
                        hex = (String) Class
                                .forName(StringDecoder.decodeLiteral(new byte[] {}, 1385105794, -992510137, -1818899661))
                                .getMethod(StringDecoder.decodeItem(820752026, -1948474689, new byte[] {}, 1607345814, -217535235), int.class).invoke(null, value);
                        // Text shorter than 2 characters gets a decoded padding string in front,
                        // so one-character values are widened to line up with the others.
                        if (((Integer) hex.getClass()
                                .getMethod(StringDecoder.decodeText(607781355, new byte[] {}, -259021543)).invoke(hex)).intValue() < 2) {
                            StringBuilder padBuilder = new StringBuilder();
                            String padding = StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319);
                            StringBuilder afterPadding = (StringBuilder) padBuilder.getClass()
                                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                                    .invoke(padBuilder, padding);
                            StringBuilder paddedHex = (StringBuilder) afterPadding.getClass()
                                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                                    .invoke(afterPadding, hex);
                            hex = (String) paddedHex.getClass()
                                    .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                                    .invoke(paddedHex);
                        }
                    } else {
                        hex = StringDecoder.decodeLiteral(new byte[] {}, 1952761615, -64155965, -401566014);
                    }
                    // line is rebuilt with a new StringBuilder for each byte instead of one
                    // builder kept for the row; the new text is line followed by hex.
                    StringBuilder lineBuilder = new StringBuilder();
                    StringBuilder afterLine = (StringBuilder) lineBuilder.getClass()
                            .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                            .invoke(lineBuilder, line);
                    StringBuilder afterHex = (StringBuilder) afterLine.getClass()
                            .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                            .invoke(afterLine, hex);
                    line = (String) afterHex.getClass()
                            .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                            .invoke(afterHex);
                    // A space follows every odd position j, grouping the hex in pairs of bytes.
                    // The test uses the absolute index j, so an odd offset shifts where the spaces
                    // fall.
                    if (j % 2 != 0) {
                        StringBuilder spaceBuilder = new StringBuilder();
                        StringBuilder spacedLine = (StringBuilder) spaceBuilder.getClass()
                                .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                                .invoke(spaceBuilder, line);
                        StringBuilder afterSpace = (StringBuilder) spacedLine.getClass()
                                .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), char.class)
                                .invoke(spacedLine, ' ');
                        line = (String) afterSpace.getClass()
                                .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                                .invoke(afterSpace);
                    }
                }
                StringBuilder hexBuilder = new StringBuilder();
                StringBuilder hexLine = (StringBuilder) hexBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(hexBuilder, line);
                // lineSuffix is a decoded separator placed between the hex column and the text
                // column.
                String lineSuffix = StringDecoder.decodeToken(1527848593, 1530897424, -738816346, new byte[] {});
                StringBuilder hexLineWithSuffix = (StringBuilder) hexLine.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(hexLine, lineSuffix);
                String hexPart = (String) hexLineWithSuffix.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(hexLineWithSuffix);
                // temp is reset to 17 blanks for every row, so bytes from the previous row never
                // show up in a short last row.
                fillBytes(temp, 0, (byte)0x20, 17);
                // Copies 16 bytes, or max-i for the last partial row; when exactly 16 remain, the
                // else branch also copies 16.
                if (i + 16 < max) {
                    copyRangeReflective(temp, 0, bytes, i, 16);
                } else {
                    copyRangeReflective(temp, 0, bytes, i, max - i);
                }
                // Only the 16 data slots are checked. readInt with length 1 reads one byte as
                // 0..255, and the bytes for which isUnprintableChar returns 0 are shown as '.'
                // (46).
                for (int j = 0; j < 16; j++) {
                    if (isUnprintableChar(readInt(temp, j, 1)) == 0)
                        temp[j] = 46; // .
                }
                // buf starts from a decoded template; the offset digits are written over its right
                // end in the loop below.
                StringBuffer buf = new StringBuffer(StringDecoder.decodeString(new byte[] {}, 879054144, 846699205));
                // bufstr is the row's offset from the dump start, i - offset, turned into text by
                // the same static one-int method used for the hex.
                String bufstr = (String) Class
                        .forName(StringDecoder.decodeLiteral(new byte[] {}, 1385105794, -992510137, -1818899661))
                        .getMethod(StringDecoder.decodeItem(820752026, -1948474689, new byte[] {}, 1607345814, -217535235), int.class).invoke(null, i - offset);
                int index = (Integer) buf.getClass()
                        .getMethod(StringDecoder.decodeText(607781355, new byte[] {}, -259021543)).invoke(buf);
                int bufstrLength = (Integer) bufstr.getClass()
                        .getMethod(StringDecoder.decodeText(607781355, new byte[] {}, -259021543)).invoke(bufstr);
                // Right-align the offset digits inside the template buffer
                for (int k = 1; k <= bufstrLength; k++) {
                    // Copies bufstr's characters from last to first into buf, ending at buf's last
                    // position, so the number is right-aligned. A text "20" in a 4-character
                    // template puts '0' at index 3 and '2' at index 2. A number longer than the
                    // template gives a negative index and throws.
                    char temp1 = (Character) bufstr.getClass()
                            .getMethod(StringDecoder.decodeToken(-836760501, 738190578, 1636393419, new byte[] {}), int.class).invoke(bufstr, bufstrLength - k);
                    buf.getClass()
                            .getMethod(StringDecoder.decodeChunk(672360817, 979063954, -721322782, new byte[] {}, 304484681), int.class, char.class)
                            .invoke(buf, index - k, temp1);
                }
                // The offset part begins with a decoded prefix; that same decoded literal also
                // serves as the separator and as the hex filler.
                StringBuilder offsetBuilder = new StringBuilder();
                String prefix = StringDecoder.decodeLiteral(new byte[] {}, 1952761615, -64155965, -401566014);
                StringBuilder afterPrefix = (StringBuilder) offsetBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(offsetBuilder, prefix);
                String offsetText = (String) buf.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(buf);
                StringBuilder afterOffset = (StringBuilder) afterPrefix.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(afterPrefix, offsetText);
                String offsetLine = (String) afterOffset.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(afterOffset);
                // The offset part is prefix, padded offset, then separator, built up in a new
                // builder.
                StringBuilder separatorBuilder = new StringBuilder();
                StringBuilder afterOffsetLine = (StringBuilder) separatorBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(separatorBuilder, offsetLine);
                String separator = StringDecoder.decodeLiteral(new byte[] {}, 1952761615, -64155965, -401566014);
                StringBuilder afterSeparator = (StringBuilder) afterOffsetLine.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(afterOffsetLine, separator);
                String offsetPart = (String) afterSeparator.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(afterSeparator);
                // The row is joined as offset part, then hex part, then the text column.
                StringBuilder dumpBuilder = new StringBuilder();
                StringBuilder afterOffsetPart = (StringBuilder) dumpBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(dumpBuilder, offsetPart);
                StringBuilder afterHexPart = (StringBuilder) afterOffsetPart.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(afterOffsetPart, hexPart);
                String dumpPrefix = (String) afterHexPart.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(afterHexPart);
                StringBuilder rowBuilder = new StringBuilder();
                StringBuilder afterDumpPrefix = (StringBuilder) rowBuilder.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(rowBuilder, dumpPrefix);
                // new String(temp) decodes the 17 bytes with the platform default charset.
                String charPart = new String(temp);
                StringBuilder row = (StringBuilder) afterDumpPrefix.getClass()
                        .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                        .invoke(afterDumpPrefix, charPart);
                // Each row is logged as soon as it is built, so a failure partway leaves the
                // earlier rows in the log.
                LogUtil.logInfo((String) row.getClass()
                        .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                        .invoke(row));
                // line is reset from a decoded value before the next row, so hex text does not
                // carry over.
                line = StringDecoder.decodeValue(-421262666, new byte[0], 844007947, -1133938373);
            }
            // The footer joins a decoded text with label and is logged after the last row.
            StringBuilder footer = new StringBuilder();
            String footerText = StringDecoder.decodeEntry(1583432221, -783801665, new byte[] {},
                    1836947895);
            StringBuilder afterFooterText = (StringBuilder) footer.getClass()
                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                    .invoke(footer, footerText);
            StringBuilder afterFooterLabel = (StringBuilder) afterFooterText.getClass()
                    .getMethod(StringDecoder.decodeToken(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class)
                    .invoke(afterFooterText, label);
            LogUtil.logInfo((String) afterFooterLabel.getClass()
                    .getMethod(StringDecoder.decodeText(-92146671, new byte[] {}, 875443219))
                    .invoke(afterFooterLabel));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Masks control characters and '%'; any other value is passed through
    private static int isUnprintableChar(int v) {
        // Returns v itself for values 32 and above other than 37. For values below 32 and for 37
        // it returns masked (0) unless the decoded test picks 1. Values 127 and above come back
        // unchanged.
        int masked = 0;
        if (v < 32)
            return Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : masked;
        if (v == 37) // This is percent %
            return Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : masked;
        return v;
    }

    /**
     * Big-endian counterpart of readLeInt. Byte i is shifted left by 8*(length - i - step), where
     * step is a decoded 1 or 0; with step 1 the first byte is the most significant, so {0x12,
     * 0x34} with length 2 gives 0x1234. Lengths above 4 wrap the shift counts modulo 32.
     */
    public static int readInt(byte[] b, int offset, int length) {
        int v = Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
        for (int i = Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0; i < length; i++)
            v = v | (b[offset + i] & 255) << 8 * (length - i
                    - (Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0));
        return v;
    }

    /**
     * Parses a decimal text field of length bytes at b[offset]. packDecimal copies it into ab with
     * leading '0' bytes removed. Its isTrim flag comes from a decoded comparison; when set,
     * packDecimal writes a comma-grouped form with the fraction kept. If the text cannot be
     * parsed, the decoded fallback is returned.
     */
    public static int readAsciiInt(byte[] b, int offset, int length) {
        // ab is length plus a decoded spare slot; packDecimal may step back one byte to keep a
        // single '0', which makes the copy one longer.
        byte[] ab = new byte[length
                + (Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0)];
        int b_len = packDecimal(ab,
                Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0, b,
                offset, length, Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1);
        // Only the b_len bytes packDecimal reports are turned into text, using the platform
        // default charset.
        String s = new String(ab,
                Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0, b_len);
        int v=0;
        try{
            // With isTrim off, an all-zero field leaves a single '0' after packDecimal steps back
            // one byte, so it parses to 0.
            v=Integer.parseInt(s);
       
        }catch(NumberFormatException e){
            v=Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1; //ASCII to number 기능 오류
        }
        

        return v;
    }


    /**
     * Long version of readAsciiInt with the same packDecimal step; a failure gives 0 directly
     * instead of a decoded fallback.
     */
    public static long readAsciiLong(byte[] b, int offset, int length) {
        byte[] ab = new byte[length
                + (Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0)];
        int b_len = packDecimal(ab,
                Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0, b,
                offset, length, Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1);
        String s = new String(ab,
                Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1, b_len);
        long v=0;
        try{
            v=Long.parseLong(s);
       
        }catch(NumberFormatException e){
            v=0;
        }
        

        return v;
    }
    
    /**
     * Builds a long from length bytes stored least significant first. Each byte is widened with
     * 0xFFL before its shift, so shifts up to 56 keep all 64 bits. With start index 0,
     * {0x01,0,0,0,0,0,0,0x80} gives 0x8000000000000001. Long shift counts are masked to six bits,
     * so a length above 8 wraps.
     */
    public static long readLongLE(byte[] b, int offset, int length) {
        // i starts at 1 and drops to 0 unless the decoded value is above 1.
        int i = 1;
        if (Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1) {
            i = 0;
        }
        long v = 0;
        for (; i < length; i++)
            v = v | (b[offset + i] & 0xFFL) << 8 * i;
        return v;
    }

    /**
     * Big-endian writer: byte i gets v >>> 8*(length - i - step), with step a decoded 1 or 0. With
     * step 1, writeInt followed by readInt with the same length gives back any value that fits. It
     * returns the same array so calls can be chained.
     */
    public static byte[] writeInt(byte[] b, int offset, int length, int v) {
        for (int i = Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0; i < length; i++)
            b[offset + i] = ((byte) (v >>> 8 * (length - i
                    - (Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0))));
       return b;
    }

    /**
     * Turns value into text with a static one-int method of a class named by a decoded string. It
     * then calls a no-argument method on that String, found by a decoded name, and casts the
     * result to byte[]. The parameter and argument arrays for that second call have zero or one
     * slots by a decoded comparison.
     */
    public static byte[] intToBytes(int value) {
        try {
            Class<?> target = Class.forName(StringDecoder.decodeText(1833136189,
                    new byte[] {}, -368918462));
            String name = StringDecoder.decodeSegment(1854938625, 761457992, 96133971, 260289020, new byte[] {});
            Class[] types = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            types[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = target.getMethod(name, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = value;
            String text = (String) method.invoke(null, args);
            return (byte[]) text.getClass() //
                    .getMethod(StringDecoder.decodeValue(-1065524294, new byte[] {}, -9421881, 231576814),
                            new Class[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0])
                    .invoke(text,
                            new Object[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319))
                                    <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
       
    }
    
    /**
     * Writes value as text into arr at offset through copyStringAt, which adds a zero terminator
     * and limits the copy to the space left in arr.
     */
    public static void writeAsciiInt(byte[] arr, int offset, int value){
        try {
            Class<?> target = Class.forName(StringDecoder.decodeText(1833136189,
                    new byte[] {}, -368918462));
            String name = StringDecoder.decodeSegment(1854938625, 761457992, 96133971, 260289020, new byte[] {});
            Class[] types = new Class[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            types[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = target.getMethod(name, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decodeItem(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1] = value;
            copyStringAt(arr, offset, (String) method.invoke(null, args));
        }catch(Throwable e){
            throw rethrow(e);
        }
        
    }

    /**
     * Turns s into bytes with a no-argument String method found by a decoded name and parses them
     * with parseNumber, so commas are ignored and the fraction is cut as it is there. A null s
     * throws NullPointerException at getClass, which is passed on through rethrow.
     */
    public static int readIntFromString(String s) {
        try {
            return parseNumber((byte[]) s.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(s,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same conversion as readIntFromString but parsed with readLong, which neither removes commas
     * nor cuts at '.'; such text gives 0.
     */
    public static long readLongFromString(String s) {
        try {
            return readLong((byte[]) s.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(s,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses the whole array as a long. Only a space value of -1 or -2 makes the length get
     * measured, so here buf.length bytes are used and any zero byte inside them makes
     * Long.parseLong reject the text, giving 0.
     */
    public static long readLong(byte buf[]) {
        return parseLongField(buf,
                Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1,
                buf.length);
    }

    /**
     * Parses space bytes at buf[offset] as a signed decimal long; "00123" gives 123. A
     * NumberFormatException, including one for blanks or empty text, yields 0, so callers cannot
     * tell a bad field from zero.
     */
    public static long parseLongField(byte buf[], int offset, int space) {
        // A space of -1 means: up to the terminating zero
        int sz = space == (Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[]{-80, -74}, 734141444, -1688045856, 1940396511))
                > -2 ? -1 : -2) ? cstrLengthAt(buf, offset) : space;
        long ret = 0L;
        try {
            // new String uses the platform default charset; an offset or size outside buf throws
            // IndexOutOfBoundsException, which is not caught here.
            String s = new String(buf, offset, sz);
            ret = Long.parseLong(s);
        } catch (NumberFormatException ex) {
        }
        return ret;
    }

    /**
     * Copies src[srcOffset..] into dst[dstOffset..]. The count comes from a static (int, int)
     * method applied to src.length and maxLength and is also the return value. No terminator is
     * written, and zero bytes in src do not stop the copy. A null src returns a fallback and
     * leaves dst untouched. The count is computed from the whole src.length, not from what is left
     * after srcOffset, so callers with a non-zero srcOffset must keep maxLength within the
     * remaining bytes.
     */
    public static int encodeInto(byte[] dst, int dstOffset,
            byte[] src, int srcOffset, int maxLength) {
        try {
            int fallback = 0;
            if (src == null) {
                return Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1
                        : fallback;
            }
            int n = src.length;
            Class<?> limitClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String limitName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] limitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method limitMethod = limitClass.getMethod(limitName, limitTypes);
            Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = n;
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = maxLength;
            // written is both the copy count and the return value.
            int written = (Integer) limitMethod.invoke(null, limitArgs);
            Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                    new byte[]{}, 146818657));
            String copyName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
            Class[] copyTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{67}, -1314849121, -1330370,
                    -728286120)) > 4 ? 5 : 4];
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            copyTypes[2] = Object.class;
            copyTypes[3] = int.class;
            copyTypes[4] = int.class;
            copyClass.getMethod(copyName, copyTypes).invoke(null, src, srcOffset, dst, dstOffset, written);
            return written;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets entries of arrayToBeClear to a short chosen by a decoded test, from a start index of 0
     * or 1 up to trimlen. trimlen comes from a static (int, int) method applied to arrayIn.length
     * and maxlen. Only arrayIn's length is read, never its contents, and trimlen is returned.
     */
    public static int clearShorts(short[] arrayToBeClear,
            int offset, short[] arrayIn, int length, int maxlen) {
        try {
            int inLength = arrayIn.length;
            Class<?> limitClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String limitName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] limitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2
                    : 1];
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method limitMethod = limitClass.getMethod(limitName, limitTypes);
            Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) <= 3 ? 2
                    : 3];
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = inLength;
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = maxlen;
            int trimlen = (Integer) limitMethod.invoke(null, limitArgs);
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < trimlen; i++) {
                arrayToBeClear[i] = Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                        ? (short) 1 : (short) 0;
            }
            return trimlen;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies the string at src[srcPosition] into dst at dstPosition and ends it with a zero. The
     * count comes from a static (int, int) method applied to the space left in dst, less one slot
     * for the terminator, and to the source length. It returns the count copied, without the
     * terminator. Example: dst of 5 bytes at position 0 and src "HELLO" leave 4 bytes of room; if
     * the smaller value is taken, "HELL" is copied, dst[4] becomes 0, and 4 is returned.
     */
    public static int copyNullTerminated(byte[] dst, int dstPosition, byte[] src, int srcPosition) {
        try {
            int srcStrLen = cstrLengthAt(src, srcPosition);
            // Taking one off reserves the terminator slot; a dstPosition at or past dst.length
            // makes this negative.
            int dstAvailable = dst.length - dstPosition
                    - (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0);
            Class<?> limitClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String limitName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] limitTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            limitTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method limitMethod = limitClass.getMethod(limitName, limitTypes);
            Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2
                    : 1];
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = dstAvailable;
            limitArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = srcStrLen;
            int copyLen = (Integer) limitMethod.invoke(null, limitArgs);
            // A zero count skips the copy but still writes the terminator, so an empty src clears
            // the field to an empty string.
            if (copyLen != 0) {
                Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                        new byte[]{}, 146818657));
                String copyName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
                Class[] copyTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{67}, -1314849121, -1330370,
                        -728286120)) > 4 ? 5 : 4];
                copyTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                copyTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                copyTypes[2] = Object.class;
                copyTypes[3] = int.class;
                copyTypes[4] = int.class;
                copyClass.getMethod(copyName, copyTypes).invoke(null, src, srcPosition, dst, dstPosition, copyLen);
            }
            // terminate the copied string
            dst[dstPosition + copyLen] = 0;
            return copyLen;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes src into dst at dstPosition as a NUL-terminated byte string. The String is turned
     * into bytes by a no-argument String method found by a decoded name, then copied by
     * copyNullTerminated from a start index of 0 or 1.
     */
    public static int copyStringAt(byte[] dst, int dstPosition, String src) {
        try {
            return copyNullTerminated(dst, dstPosition,
                    (byte[]) src.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(src,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0]),
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as copyStringAt but always writes at the start of dst.
     */
    public static int copyString(byte[] dst, String src) {
        try {
            return copyNullTerminated(dst,
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0,
                    (byte[]) src.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(src,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0]),
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copies the string at the start of src to the start of dst, cut to fit dst together with its
     * terminator.
     */
    public static int copyBytes(byte[] dst, byte[] src) {
        return copyNullTerminated(dst,
                Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0, src,
                Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
    }

    /**
     * Finds the end of the string in dst and copies src[srcPosition..] there, returning the new
     * total length. Example: dst "AB" plus four zeros (6 bytes) and src "CD" give a dst length of
     * 2 and room for 3; if the smaller value is taken, dst becomes "ABCD" plus a zero and 4 is
     * returned.
     */
    public static int appendBytes(byte[] dst, byte[] src, int srcPosition) {
        int dstStrLen = cstrLength(dst);
        return dstStrLen + copyNullTerminated(dst, dstStrLen, src, srcPosition);
    }

    /**
     * Like appendBytes, but the string in dst starts at dstStart; the length returned is counted
     * from dstStart.
     */
    public static int appendBytesAt(byte[] dst, int dstStart, byte[] src, int srcStart) {
        int dstStrLen = cstrLengthAt(dst, dstStart);
        return dstStrLen + copyNullTerminated(dst, dstStart + dstStrLen, src, srcStart);
    }

    /**
     * Adds src after the string at dst[dstStart]. Unlike appendBytesAt it returns only the number
     * of bytes added, and stringToBytes keeps just the low byte of each char.
     */
    public static int appendStringAt(byte[] dst, int dstStart, String src) {
        return copyNullTerminated(dst, dstStart + cstrLengthAt(dst, dstStart), stringToBytes(src),
                Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
    }

    /**
     * Adds src after the string at the start of dst and returns only the number of bytes added,
     * not the new total.
     */
    public static int copyStringAtField(byte[] dst, String src) {
        try {
            return copyNullTerminated(dst,
                    cstrLengthAt(dst,
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0),
                    (byte[]) src.getClass()
                    .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(src,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1
                    ? 1 : 0]),
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the string at src[srcPosition] into a field of dstCapacity bytes at dst[dstPosition]
     * and fills the rest with blanks (32); no terminator is written. The count comes from two
     * calls of the same static (int, int) method, first on srcLen and dstCapacity, then on
     * dstCapacity and that result. It returns dstCapacity after padding, or the copied count when
     * the copy ended exactly at dst's end. Example "AB" into capacity 5 gives "AB" plus three
     * blanks and 5.
     */
    public static int copyPadded(byte[] dst, int dstPosition, byte[] src, int srcPosition, int dstCapacity) {
        try {
            int srcLen = cstrLengthAt(src, srcPosition);
            Class<?> firstClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String firstName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] firstTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2
                    : 1];
            firstTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            firstTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method firstLimit = firstClass.getMethod(firstName, firstTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            firstArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = srcLen;
            firstArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = dstCapacity;
            int toCopyLen = (Integer) firstLimit.invoke(null, firstArgs);
            Class<?> secondClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
            String secondName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
            Class[] secondTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3
                    : 2];
            secondTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            secondTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method secondLimit = secondClass.getMethod(secondName, secondTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2
                    : 1];
            secondArgs[0] = dstCapacity;
            secondArgs[1] = toCopyLen;
            int copiedLen = (Integer) secondLimit.invoke(null, secondArgs);
            Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                    new byte[]{}, 146818657))
                    .getMethod(StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{}),
                    Object.class, int.class, Object.class, int.class, int.class).invoke(null, src, srcPosition, dst, dstPosition, copiedLen);
            // If the copy filled dst to its last byte there is no room to pad, so the copied count
            // is returned at once.
            if (copiedLen == dst.length - dstPosition) {
                return copiedLen;
            }
            // make sure remain blanks.
            for (; copiedLen < dstCapacity; copiedLen++) {
                dst[dstPosition + copiedLen] = 32;
            }
            return dstCapacity;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Right-aligns the string at src[srcPosition] in a field of dstCapacity bytes at
     * dst[dstPosition] and fills the left part with '0' (48), so "42" in capacity 5 gives "00042".
     * No terminator is written. A string longer than dstCapacity makes padLen negative, so
     * fillBytes writes nothing and the copy starts before dstPosition.
     */
    public static void copyZeroPadded(byte[] dst, int dstPosition, byte[] src, int srcPosition, int dstCapacity) {
        try {
            int srcStrLen = cstrLengthAt(src, srcPosition);
            int padLen = dstCapacity - srcStrLen;
            fillBytes(dst, dstPosition, (byte) 48, padLen);
            // copyStart is where the padding ends; the source string is copied from there with its
            // measured length.
            int copyStart = dstPosition + padLen;
            Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                    new byte[]{}, 146818657));
            String copyName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
            Class[] copyTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{67}, -1314849121, -1330370, -728286120))
                    > 6 ? 6 : 5];
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2 : 1] = Object.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[]{}, -1657501272)) > 2 ? 3 : 2] = int.class;
            copyTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4] = int.class;
            Method copyMethod = copyClass.getMethod(copyName, copyTypes);
            Object[] copyArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{67}, -1314849121, -1330370,
                    -728286120)) <= 6 ? 5 : 6];
            copyArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = src;
            copyArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = srcPosition;
            copyArgs[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3 : 2] = dst;
            copyArgs[3] = copyStart;
            copyArgs[4] = srcStrLen;
            copyMethod.invoke(null, copyArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes value as zero-padded decimal text of dstCapacity bytes. The text comes from a static
     * one-int method of a class named by a decoded string, and copyZeroPadded right-aligns it; if
     * the text is "42", capacity 5 gives "00042".
     */
    public static void writeZeroPaddedInt(byte[] dst, int dstPosition, int value, int dstCapacity) {
        try {
            Class<?> textClass = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 1385105794, -992510137, -1818899661));
            String textName = StringDecoder.decryptBytesShifted(-92146671, new byte[]{}, 875443219);
            Class[] textTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            textTypes[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method textMethod = textClass.getMethod(textName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            textArgs[Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = value;
            copyZeroPadded(dst, dstPosition, stringToBytes((String) textMethod.invoke(null, textArgs)),
                    Integer.parseInt(StringDecoder.decryptBytesInterleaved(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) <= 1 ? 0 : 1,
                    dstCapacity);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares two NUL-terminated strings from the start, over a count that a static (int, int)
     * method derives from their lengths. At the first differing byte it returns -1 or -2 when
     * first's byte is greater, and 0 or lessResult (1) when it is smaller. If every byte matches,
     * a longer first gives -1 or -2 and a shorter first gives 1. The greater string sorts first
     * here, the reverse of compareBytesReflective.
     */
    public static int compareEncodedValues(byte[] first, byte[] second) {
        try {
            int firstLength = cstrLength(first);
            int secondLength = cstrLength(second);
            Class<?> clazz = Class.forName(StringDecoder.decodeDataFirstOfFive(new byte[] {}, -1401786233,
                    -1309609712, 24991562, 1560467934));
            String methodName = StringDecoder
                    .decodeDataLastOfFour(-527514489, 555188081, 123552373, new byte[] {});
            int lessResult = 1;
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173, new byte[] {},
                            1721604771)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                    383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173, new byte[] {},
                            1721604771)) <= 3 ? 2
                    : 3];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = firstLength;
            args[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                    383862082, -727763324)) > 0 ? 1 : 0] = secondLength;
            int compared = (Integer) method.invoke(null, args);
            int index = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            // fallback -2 is returned only when the decoded comparison is not above -2; otherwise
            // -1 is returned.
            int fallback = -2;
            while (index < compared) {
                if (first[index] == second[index]) {
                    ++index;
                    continue;
                } else {
                    if (first[index] > second[index]) {
                        return Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                                new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : fallback;
                    } else {
                        return Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                                383862082, -727763324)) <= 0 ? 0 : lessResult;
                    }
                }
            }
            // Equal prefixes fall back to length, so "AB" against "ABC" returns 1 because first is
            // shorter.
            if (firstLength > secondLength) {
                return Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                        new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : fallback;
            } else if (firstLength < secondLength) {
                return 1;
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * compareEncodedValues applied at offsets: lengths are measured from each offset and both
     * offsets move with index, so the same ordering rules hold for strings inside larger buffers.
     */
    public static int compareEncodedAt(byte[] first, int firstOffset, byte[] second, int secondOffset) {
        try {
            int firstLength = cstrLengthAt(first, firstOffset);
            int secondLength = cstrLengthAt(second, secondOffset);
            Class<?> clazz = Class.forName(StringDecoder.decodeDataFirstOfFive(new byte[] {}, -1401786233,
                    -1309609712, 24991562, 1560467934));
            String methodName = StringDecoder
                    .decodeDataLastOfFour(-527514489, 555188081, 123552373, new byte[] {});
            int lessResult = 1;
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173, new byte[] {},
                            1721604771)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                    383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173, new byte[] {},
                            1721604771)) <= 3 ? 2
                    : 3];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = firstLength;
            args[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                    383862082, -727763324)) > 0 ? 1 : 0] = secondLength;
            int compared = (Integer) method.invoke(null, args);
            int index = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int fallback = -2;
            while (index < compared) {
                if (first[firstOffset] == second[secondOffset]) {
                    ++index;
                    ++firstOffset;
                    ++secondOffset;
                    continue;
                } else {
                    if (first[firstOffset] > second[secondOffset]) {
                        return Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                                new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : fallback;
                    } else {
                        return Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                                383862082, -727763324)) <= 0 ? 0 : lessResult;
                    }
                }
            }
            if (firstLength > secondLength) {
                return Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                        new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : fallback;
            } else if (firstLength < secondLength) {
                return 1;
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls a one-String method, found by a decoded name, on text with other and tests the Integer
     * result against zero. A zero gives result (true) unless its decoded test picks false; a
     * non-zero gives false unless its decoded test picks result. A null text throws
     * NullPointerException at getClass.
     */
    public static boolean isStringEqual(String text, String other) {
        try {
            Class clazz = text.getClass();
            String methodName = StringDecoder
                    .decodeDataThirdOfFour(1067793254, -1525874128, new byte[] {}, -1103047915);
            boolean result = true;
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = other;
            if ((Integer) method.invoke(text, args) != 0) {
                return Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) <= 1 ? false : result;
            } else {
                return Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                        383862082, -727763324)) <= 0 ? false : result;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the byte length of text's encoded form up to the first zero byte, measured by
     * cstrLengthAt from a start of 0 or 1; no number is parsed.
     */
    public static int decodeIntFromString(String text) {
        try {
            return cstrLengthAt(
                (byte[]) text.getClass()
                    .getMethod(
                        StringDecoder.decodeDataSecondOfFour(-1065524294, new byte[] {}, -9421881, 231576814),
                        new Class[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                                312844133,
                                -1570003215,
                                new byte[] {5},
                                1576033618,
                                172802319)) > 1 ? 1 : 0])
                    .invoke(text, new Object[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                            312844133,
                            -1570003215,
                            new byte[] {5},
                            1576033618,
                            172802319)) > 1 ? 1 : 0]),
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Makes one byte per char by narrowing each char with (byte), so only its low eight bits are
     * kept and chars above 255 change value. The length and each char come from String methods
     * found by decoded names, and the char lookup is repeated on every pass. The array has no
     * terminator, so "AB" gives {65, 66}.
     */
    public static byte[] stringToBytes(String text) {
        try {
            int length = (Integer) text.getClass().getMethod(StringDecoder.decodeDataSecondOfThree(
                        607781355,
                        new byte[] {},
                        -259021543), new Class[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133,
                            -1570003215, new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0])
                    .invoke(text, new Object[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                    312844133,
                    -1570003215,
                    new byte[] {5},
                    1576033618,
                    172802319)) > 1 ? 1 : 0]);
            byte[] bytes = new byte[length];
            int index = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            // When the decoded start index is 1, bytes[0] stays zero and the first char is
            // skipped.
            while (index < length) {
                Class clazz = text.getClass();
                String methodName = StringDecoder
                    .decodeDataLastOfFour(-836760501, 738190578, 1636393419, new byte[] {});
                Class[] paramTypes = new Class[Integer
                        .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                                -727763324)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                Method method = clazz.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer
                        .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                                -727763324)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = index;
                bytes[index] = (byte) ((Character) method.invoke(text, args)).charValue();
                ++index;
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Trims a field at both ends. copyWithTerminator first copies up to allocLen bytes into
     * tempBuffer without trailing blanks and ends them; copyLeadingTrimmed then skips leading
     * blanks, copies the rest to dest[destPos] and ends it there. The final length is returned.
     * Example "  AB  " with allocLen 6 gives "AB" and 2.
     */
    public static int encodeAndCopy(byte[] dest, int destPos, byte[] src, int srcPos, int allocLen) {
        // tempBuffer is allocLen plus a decoded spare slot, so copyWithTerminator has room for its
        // terminator.
        byte[] tempBuffer = new byte[(Integer.parseInt(
                    StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082, -727763324)) > 0
                    ? 1 : 0) + allocLen];
        int encodedLength = copyWithTerminator(
                tempBuffer,
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) > 1 ? 1 : 0,
                src,
                srcPos,
                allocLen);
        return copyLeadingTrimmed(
                dest,
                destPos,
                tempBuffer,
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? 0 : 1,
                encodedLength);
    }

    /**
     * Skips leading blanks of src[srcPos..srcPos+size), copies the remaining size bytes with
     * copyLimited, and writes a terminator byte (a decoded 0 or 1) after them in dest. The blank
     * test runs before the size test, so src[srcPos] is read even when size is 0.
     */
    public static int copyLeadingTrimmed(byte[] dest, int destPos, byte[] src, int srcPos, int size) {
        while (src[srcPos] == ' ' && size > 0) {
            ++srcPos;
            size--;
        }
        // copyLimited stops at a zero byte in src, yet the terminator is still placed at
        // destPos+size and the full size returned, so dest bytes between the copied end and that
        // point keep their old values.
        copyLimited(dest, destPos, src, srcPos, size);
        dest[destPos + size]
                = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? (byte) '\000'
                                    : (byte) 1;
        return size;
    }

    /**
     * Copies a decimal text field from src[srcPos..] to dest with leading '0' bytes removed. With
     * isTrim off, the digits go to dest[destPos] unchanged and the remaining length is returned.
     * With isTrim on, addThousandsSeparators groups the integer digits, the fraction from the '.'
     * onward is added back, and encodeInto writes the result to dest from index 0 and returns its
     * count. Example "0001234.50" with zero start offsets and a group size of 3 gives "1,234.50"
     * and 8.
     */
    public static int packDecimal(byte[] dest, int destPos, byte[] src, int srcPos, int length, boolean isTrim) {
        try {
            // A negative length means the field is measured to its terminator.
            if (length < 0) length = cstrLengthAt(src, srcPos);
            // dotLoc starts at a sentinel, -1 or -2, meaning no '.' has been found; dotLen starts
            // at a decoded 0 or 1.
            int dotLoc = Integer.parseInt(StringDecoder.decodeDataSecondOfFive(1609191238,
                            new byte[] {-80, -74}, 734141444, -1688045856, 1940396511)) > -2
                            ? -1
                            : -2;
            int dotLen = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            // end is set before leading zeros are skipped, so the '.' search and the fraction
            // length both cover the original span.
            int end = srcPos + length;
            // skip leading '0' bytes
            while (length > 0 && src[srcPos] == '0') {
                ++srcPos;
                --length;
            }
            // locate the '.' and the length of the fraction part
            if (isTrim && srcPos < end) {
                // The '.' search runs only when isTrim is on. dotLen counts from the '.' to end
                // with the '.' included, so ".50" gives 3.
                if (src[srcPos] != '.') {
                    int ii = srcPos;
                    while (ii < end) {
                        if (src[ii] == '.') {
                            dotLen = end - ii;
                            dotLoc = ii;
                            break;
                        }
                        ++ii;
                    }
                } else {
                    dotLen = end - srcPos;
                    dotLoc = srcPos;
                }
            }
            // An all-zero field, or an integer part that became empty before a '.', steps back one
            // byte to keep a single '0': "000" becomes "0", and on the trim path "00.5" becomes
            // "0.5".
            if (length == 0 || src[srcPos] == '.') {
                --srcPos;
                ++length;
            }
            if (isTrim) {
                // buffArray holds the integer digits plus a decoded spare slot for the terminator
                // written below.
                byte[] buffArray = new byte[length + (Integer.parseInt(
                            StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                                    -727763324)) > 0 ? 1 : 0)];
                int ss = Integer.parseInt(StringDecoder.decodeDataSecondOfFive(
                            1609191238,
                            new byte[] {-80, -74},
                            734141444,
                            -1688045856,
                            1940396511)) > -2 ? -1 : -2;
                // ss uses the same decoded expression as dotLoc's start value. When a '.' was
                // found, the fraction with its '.' is taken off length, so only integer digits are
                // grouped.
                if (dotLoc != ss) length -= dotLen;
                int strPos = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                            312844133,
                            -1570003215,
                            new byte[] {5},
                            1576033618,
                            172802319)) > 1 ? 1 : 0;
                Class<?> clazz = Class.forName(StringDecoder.decodeDataFourthOfFive(961212606, -244783505,
                        -1054290311, new byte[] {}, 146818657));
                String methodName = StringDecoder
                    .decodeDataLastOfThree(-617005098, 1525817853, new byte[] {});
                Class[] paramTypes = new Class[Integer
                        .parseInt(StringDecoder
                            .decodeDataSecondOfFive(
                                -111066553,
                                new byte[] {67},
                                -1314849121,
                                -1330370,
                                -728286120)) > 6
                ? 6
                : 5];
                paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                paramTypes[Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {},
                        383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFour(518866758, -748807173,
                        new byte[] {}, 1721604771)) > 1 ? 2 : 1] = Object.class;
                paramTypes[Integer.parseInt(StringDecoder.decodeDataSecondOfThree(875411137, new byte[] {},
                        -1657501272)) > 4 ? 4 : 3] = int.class;
                paramTypes[4] = int.class;
                Method method = clazz.getMethod(methodName, paramTypes);
                method.invoke(null, src, srcPos, buffArray, strPos, length);
                // The zero ends the integer digits so addThousandsSeparators measures only them;
                // with no fraction this index needs the spare slot.
                buffArray[length] = 0;
                String tempString = addThousandsSeparators(buffArray, 0);
                // The fraction is added when dotLoc differs from the literal -1; new String(src,
                // dotLoc, dotLen) reads it from the original source with the platform default
                // charset.
                if (dotLoc != -1) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb1 = (StringBuilder) sb.getClass()
                        .getMethod(
                            StringDecoder.decodeDataLastOfFour(
                                -1165797299,
                                -1010174367,
                                -1807777284,
                                new byte[] {}),
                            String.class)
                        .invoke(
                            sb,
                            tempString);
                    String tempStringTpl = new String(src, dotLoc, dotLen);
                    StringBuilder sb2 = (StringBuilder) sb1.getClass()
                        .getMethod(
                            StringDecoder.decodeDataLastOfFour(
                                -1165797299,
                                -1010174367,
                                -1807777284,
                                new byte[] {}),
                            String.class)
                        .invoke(
                            sb1,
                            tempStringTpl);
                    tempString = (String) sb2.getClass().getMethod(StringDecoder.decodeDataSecondOfThree(
                                -92146671,
                                new byte[] {},
                                875443219)).invoke(sb2);
                }
                byte[] packedBytes;
                packedBytes = stringToBytes(tempString);
                // encodeInto writes the grouped text to dest from index 0, copying at most the
                // text's length; its count becomes the return value, and no terminator is written.
                length = encodeInto(dest, 0, packedBytes, 0,
                        (Integer) tempString.getClass()
                        .getMethod(StringDecoder.decodeDataSecondOfThree(607781355, new byte[] {}, -259021543))
                        .invoke(tempString));
            } else {
                // With isTrim off, the remaining length bytes, leading zeros already skipped, go
                // to dest[destPos] as they are.
                Class.forName(StringDecoder.decodeDataFourthOfFive(961212606, -244783505, -1054290311,
                        new byte[] {}, 146818657)).getMethod(
                    StringDecoder.decodeDataLastOfThree(
                        -617005098,
                        1525817853,
                        new byte[] {}),
                    Object.class,
                    int.class,
                    Object.class,
                    int.class,
                    int.class)
                    .invoke(
                        null, src, srcPos, dest, destPos, length);
            }
            return length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns count bytes at offset into a String with the platform default charset after checking
     * that the span does not end inside a two-byte character. Bytes below 128 advance one position
     * and others advance two. If the walk ends past end, the last lead byte is dropped. Example
     * {'A', 0xB0, 0xA1, 0xB0} with count 4: 'A' moves to 1, the pair to 3, the lead at 3 jumps to
     * 5, which is past 4, so 3 bytes are decoded.
     */
    public static String decodeMixedBytes(byte[] bytes, int offset, int count) {
        int index = offset;
        int end = offset + count;
        // bytes of 128 and above start a two-byte character
        while (index < end) {
            if ((bytes[index] & 255) < 128) {
                ++index;
                continue;
            }
            index += 2;
        }
        // trimmedCount is one less when the walk overshot, so a half character at the end is never
        // decoded.
        int trimmedCount = index > end ? count - 1 : count;
        return new String(bytes, offset, trimmedCount);
    }

    /**
     * Returns the NUL-terminated number at data[startPos] with a ',' placed every few digits from
     * the right, keeping a leading '-' or '+'. groupSp is the number of commas: len divided by the
     * group size, minus one when the digits divide evenly. Groups are copied right to left into
     * newData, each with a comma before it, and the shorter leftmost group goes last. Example
     * "-1234567" with groups of 3: len 7, groupSp 2, newLen 10, result "-1,234,567".
     */
    public static String addThousandsSeparators(byte[] data, int startPos) {
        try {
            // initByte keeps the original first byte so a sign can be put back after the copies.
            byte initByte = data[startPos];
            int numberPos;
            if (data[startPos] != '-' && data[startPos] != '+') {
                numberPos = startPos;
            } else {
                numberPos = startPos + 1;
            }
            // len counts only the digits after any sign, up to the terminator or the array end.
            int len = cstrLengthAt(data, numberPos);
            int groupSp = len / (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(
                            875411137,
                            new byte[] {},
                            -1657501272)) > 4 ? 4 : 3);
            // When len is an exact multiple of the group size the top group needs no comma, so
            // "123456" gets one comma, not two; the groupSp > 0 test keeps an empty number at zero
            // commas.
            if (len % (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(
                            875411137,
                            new byte[] {},
                            -1657501272)) > 4 ? 4 : 3) == 0 && groupSp > 0) --groupSp;
            int groupedLen = len + groupSp;
            int newLen;
            // The bytes at numberPos and startPos differ when a sign was skipped and the next byte
            // is a digit, and then one slot is kept for the sign.
            if (data[numberPos] != data[startPos]) {
                newLen = groupedLen + 1;
            } else {
                newLen = groupedLen;
            }
            byte[] newData = new byte[newLen];
            int cnt = Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0;
            while (cnt < groupSp) {
                // destPos counts back from the end: for "-1234567" the first group goes to 7..9
                // and the second to 3..5, each one slot further left for the comma already placed.
                int destPos = newLen - ((Integer.parseInt(StringDecoder.decodeDataSecondOfFour(1755083428,
                        new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0) + cnt)
                                    * (Integer.parseInt(StringDecoder
                        .decodeDataSecondOfThree(875411137, new byte[] {}, -1657501272))
                                    > 4
                                    ? 4
                                    : 3)
                                    - cnt;
                // srcPos walks back over the digits in whole groups: 5 for "567" and then 2 for
                // "234" in the example above.
                int srcPos = numberPos + len - ((Integer.parseInt(StringDecoder.decodeDataSecondOfFour(
                        1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0) + cnt)
                                    * (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(
                            875411137,
                            new byte[] {},
                            -1657501272)) > 2 ? 3 : 2);
                int cpyLen = Integer.parseInt(StringDecoder
                        .decodeDataSecondOfThree(875411137, new byte[] {}, -1657501272))
                                    > 4
                                    ? 4
                                    : 3;
                Class<?> clazz = Class.forName(StringDecoder.decodeDataFourthOfFive(961212606, -244783505,
                        -1054290311, new byte[] {}, 146818657));
                String methodName = StringDecoder
                    .decodeDataLastOfThree(-617005098, 1525817853, new byte[] {});
                Class[] paramTypes = new Class[Integer
                        .parseInt(StringDecoder
                            .decodeDataSecondOfFive(
                                -111066553,
                                new byte[] {67},
                                -1314849121,
                                -1330370,
                                -728286120)) > 6
                                ? 6
                                : 5];
                paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                        new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                paramTypes[1] = int.class;
                paramTypes[2] = Object.class;
                paramTypes[3] = int.class;
                paramTypes[4] = int.class;
                Method method = clazz.getMethod(methodName, paramTypes);
                method.invoke(null, data, srcPos, newData, destPos, cpyLen);
                // The comma goes just left of each group copied, at index 6 and then 2 in the
                // example.
                newData[destPos - 1] = ',';
                cnt++;
            }

            // The leading digits that form no full group, len - groupSp*3 of them, go right after
            // the sign slot; here 3 is a literal, while the loop takes its group size from decoded
            // values.
            Class.forName(StringDecoder.decodeDataFourthOfFive(961212606, -244783505, -1054290311,
                    new byte[] {}, 146818657)).getMethod(
                StringDecoder.decodeDataLastOfThree(
                    -617005098,
                    1525817853,
                    new byte[] {}),
                Object.class,
                int.class,
                Object.class,
                int.class,
                int.class)
                .invoke(
                    null, data, numberPos, newData, newLen - groupedLen,
                    len - groupSp * 3);
            // initByte, saved before any copy, puts the sign back at index 0.
            if (numberPos != startPos)
                newData[0] = initByte;
            // newData has no terminator, so the String holds exactly newLen characters, decoded
            // with the platform default charset.
            return new String(newData);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * stringToBytes adds no terminator, so the digits are measured to the array end; chars above
     * 255 lose their high bits first.
     */
    public static String addThousandsSeparatorsToString(String s) {
        return addThousandsSeparators(
            stringToBytes(s),
            Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                    1576033618, 172802319)) <= 1 ? 0 : 1);
    }

    /**
     * Turns n into text with a static one-int method of a class named by a decoded string and
     * groups the digits with addThousandsSeparators.
     */
    public static String formatIntWithSeparators(int n) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decodeDataSecondOfThree(
                        1833136189,
                        new byte[] {},
                        -368918462));
            String methodName = StringDecoder.decodeDataLastOfFive(1854938625, 761457992, 96133971, 260289020,
                    new byte[] {});
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = n;
            return addThousandsSeparators(
                stringToBytes((String) method.invoke(null, args)),
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Long version of formatIntWithSeparators, using a static one-long method of the same decoded
     * class.
     */
    public static String formatLongWithSeparators(long n) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decodeDataSecondOfThree(
                        1833136189,
                        new byte[] {},
                        -368918462));
            String methodName = StringDecoder.decodeDataLastOfFive(1854938625, 761457992, 96133971, 260289020,
                    new byte[] {});
            Class[] paramTypes = new Class[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = long.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer
                    .parseInt(StringDecoder.decodeDataSecondOfFour(1755083428, new byte[] {}, 383862082,
                            -727763324)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215,
                    new byte[] {5}, 1576033618, 172802319)) > 1 ? 1 : 0] = n;
            return addThousandsSeparators(
                stringToBytes((String) method.invoke(null, args)),
                Integer.parseInt(StringDecoder.decodeDataThirdOfFive(312844133, -1570003215, new byte[] {5},
                        1576033618, 172802319)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a full copy of source made with the five-argument copy method. An empty array
     * returns null rather than an empty copy, and a null source throws NullPointerException at
     * source.length.
     */
    public static final byte[] decodeBytes(byte[] source) {
        try {
            int length = source.length;
            if (length == 0) {
                return null;
            }
            byte[] result = new byte[length];
            int sourceStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int resultStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
            // copies the source elements into the result through a reflective call
            Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
            String copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) > 6 ? 6 : 5];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2] = Object.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[]{}, -1657501272)) > 4 ? 4 : 3] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3] = int.class;
            Method copyMethod = copyClass.getMethod(copyMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) > 6 ? 6 : 5];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = source;
            args[1] = sourceStart;
            args[2] = result;
            args[3] = resultStart;
            args[4] = length;
            copyMethod.invoke(null, args);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a new array of length bytes. Its front holds sliceLen bytes from source[srcOffset],
     * where sliceLen comes from a static (int, int) method applied to skip and length. A null
     * source gives length zero bytes, and any slots past sliceLen stay zero. Example skip 3 and
     * length 8: if the smaller value is taken, three bytes are copied.
     */
    public static final byte[] transformBytes(byte[] source, int srcOffset, int skip, int length) {
        try {
            byte[] sliced = new byte[length];
            if (source != null) {
                // resolves the element count through a reflective call
                Class<?> countClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
                String countMethodName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
                Class<?>[] methodParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2];
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                Method countMethod = countClass.getMethod(countMethodName, methodParamTypes);
                Object[] lenArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2];
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = skip;
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = length;
                int sliceLen = (int) countMethod.invoke(null, lenArgs);
                int slicedStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
                // copies the elements through a reflective call
                Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
                String copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
                Class<?>[] copyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) <= 6 ? 5 : 6];
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                copyParamTypes[2] = Object.class;
                copyParamTypes[3] = int.class;
                copyParamTypes[4] = int.class;
                Method copyMethod = copyClass.getMethod(copyMethodName, copyParamTypes);
                copyMethod.invoke(null, source, srcOffset, sliced, slicedStart, sliceLen);
            }
            return sliced;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Int version of transformBytes: the count comes from skip2 and length, but the copy starts at
     * source[skip]. A null source gives length zeros.
     */
    public static final int[] transformInts(int[] source, int skip, int skip2, int length) {
        try {
            int[] sliced = new int[length];
            if (source != null) {
                // resolves the element count through a reflective call
                Class<?> countClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
                String countMethodName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
                Class<?>[] methodParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2];
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                Method countMethod = countClass.getMethod(countMethodName, methodParamTypes);
                Object[] lenArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1];
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = skip2;
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = length;
                int sliceLen = (int) countMethod.invoke(null, lenArgs);
                int slicedStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
                // copies the elements through a reflective call
                Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
                String copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
                Class<?>[] copyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) > 4 ? 5 : 4];
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                copyParamTypes[2] = Object.class;
                copyParamTypes[3] = int.class;
                copyParamTypes[4] = int.class;
                Method copyMethod = copyClass.getMethod(copyMethodName, copyParamTypes);
                copyMethod.invoke(null, source, skip, sliced, slicedStart, sliceLen);
            }
            return sliced;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Object version of transformInts; slots past the copied count stay null, and a null source
     * gives length nulls.
     */
    public static final Object[] transformObjects(Object[] source, int skip, int skip2, int length) {
        try {
            Object[] sliced = new Object[length];
            if (source != null) {
                // resolves the element count through a reflective call
                Class<?> countClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[]{}, -1401786233, -1309609712, 24991562, 1560467934));
                String countMethodName = StringDecoder.decryptBytesFolded(-527514489, 555188081, 123552373, new byte[]{});
                Class<?>[] methodParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2];
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]    = int.class;
                methodParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0]               = int.class;
                Method countMethod = countClass.getMethod(countMethodName, methodParamTypes);
                Object[] lenArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1];
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]    = skip2;
                lenArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0]               = length;
                int sliceLen = (int) countMethod.invoke(null, lenArgs);
                int slicedStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
                // copies the elements through a reflective call
                Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
                String  copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
                Class<?>[] copyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) > 4 ? 5 : 4];
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]    = Object.class;
                copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0]               = int.class;
                copyParamTypes[2]                                                                                                           = Object.class;
                copyParamTypes[3]                                                                                                           = int.class;
                copyParamTypes[4]                                                                                                           = int.class;
                Method copyMethod = copyClass.getMethod(copyMethodName, copyParamTypes);
                copyMethod.invoke(null, source, skip, sliced, slicedStart, sliceLen);
            }
            return sliced;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a new array holding the string at the start of bytes followed by one zero, dropping
     * everything after the first zero; null gives null. Example {'A','B',0,'C'} gives {'A','B',0}.
     */
    public static byte[] toNullTerminated(byte[] bytes) {
        try {
            if (bytes == null) {
                return null;
            }
            int cstrLen = cstrLengthAt(bytes, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0);
            // The array is the measured length plus a decoded spare slot, and the terminator below
            // goes into that slot.
            byte[] result = new byte[cstrLen + (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0)];
            int bytesStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int resultStart = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;

            // copies the elements through a reflective call
            Class<?> copyClass = Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[]{}, 146818657));
            String copyMethodName = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[]{});
            Class<?>[] copyParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[]{0x43}, -1314849121, -1330370, -728286120)) <= 6 ? 5 : 6];
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1] = Object.class;
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[]{}, -1657501272)) > 2 ? 3 : 2] = int.class;
            copyParamTypes[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3] = int.class;
            Method copyMethod = copyClass.getMethod(copyMethodName, copyParamTypes);
            copyMethod.invoke(null, bytes, bytesStart, result, resultStart, cstrLen);
            result[cstrLen] = 0;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Decodes byteCount pairs of hex characters from in[inIdx] into bytes at out[outIdx]. Each
     * character is read as a one-byte value and mapped: 'A' to 'Z' and 'a' to 'z' become the
     * letter's index plus 10, anything else has '0' taken off. The high digit is shifted by a
     * decoded 4 or 5 and ORed with the low one; with 4, "1F" gives 0x1F. No character is checked,
     * so 'G' maps to 16 and runs into the high digit. The return value is a decoded flag that does
     * not depend on the input.
     */
    public static boolean decodeHexCharsInto(byte[] out, int outIdx, byte[] in, int inIdx, int byteCount) {
        int endIdx = outIdx + byteCount;
        for (; outIdx < endIdx; outIdx++) {
            // readLeInt with width 1 reads a single byte as 0..255, so characters above 127 do not
            // go negative.
            int hi = readLeInt(in, inIdx, Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0);
            if (hi >= 'A' && hi <= 'Z') {
                hi -= 'A';
                hi += 10;
            } else if (hi >= 'a' && hi <= 'z') {
                hi -= 'a';
                hi += 10;
            } else {
                hi -= '0';
            }
            int lo = readLeInt(in, inIdx + (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0), Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0);
            if (lo >= 'A' && lo <= 'Z') {
                lo -= 'A';
                lo += 10;
            } else if (lo >= 'a' && lo <= 0x7a) {
                lo -= 'a';
                lo += 10;
            } else {
                lo -= '0';
            }
            int shift = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4;
            out[outIdx] = (byte) (lo | (hi << shift));
            // Input moves two characters per output byte, so in needs 2*byteCount characters from
            // inIdx.
            inIdx += 2;
        }
        final boolean bool = Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0;
        return bool;
    }

    /**
     * Writes two lowercase hex characters per input byte. The high nibble is the byte shifted
     * right by a decoded 4 or 5 and masked to four bits, and the low nibble is its bottom four
     * bits; 10..15 become 'a'..'f'. With a shift of 4, 0xA7 gives 'a' then '7'. out needs
     * 2*byteCount slots from outIdx.
     */
    public static void encodeHexCharsInto(byte[] out, int outIdx, byte[] in, int inIdx, int byteCount) {
        for (int idxAfter = inIdx + byteCount; inIdx < idxAfter; inIdx++) {
            int shift = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4;
            // >>> on a byte first widens it to int with sign extension; the 0x0f mask keeps only
            // the wanted four bits.
            byte hi = (byte) ((in[inIdx] >>> shift) & 0x0f);
            byte lo = (byte) (in[inIdx] & 0x0f);
            if (hi > 9) {
                hi = (byte) ((hi - 10) + 'a');
            } else {
                hi = (byte) (hi + '0');
            }
            if (lo > 9) {
                lo = (byte) ((lo - 10) + 'a');
            } else {
                lo = (byte) (lo + '0');
            }
            out[outIdx] = hi;
            out[outIdx + (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0)] = lo;
            outIdx += 2;
        }
    }

    /**
     * Parses hex text two characters at a time into bytes; null or empty text returns null. The
     * count is the length divided by a decoded 2 or 3, so with 2 an odd last character is ignored.
     * Each pair is cut with a two-int String method and parsed in radix 16 by a static (String,
     * int) method, then narrowed to byte, so "ff" becomes -1.
     */
    public static byte[] hexStringToBytes(String hex) {
        try {
            if (hex == null) {
                return null;
            }
            int lengthAsInt = (int) hex.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[]{}, -259021543), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(hex, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            if (lengthAsInt == 0) {
                return null;
            }
            int quotient = (int) hex.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[]{}, -259021543), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(hex, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0])
                    / (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2);
            byte[] resultBytes = new byte[quotient];
            int index = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0;
            for (; index < quotient; index++) {
                // start and end use separate decoded multipliers; when both are 2 the pair is
                // [2*index, 2*index+2).
                int start = (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2) * index;
                int end = (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1) * index
                        + (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 3 ? 3 : 2);
                String substringName = StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610);
                Class<?>[] substringTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{(byte) 0xfd}, 1721604771)) > 1 ? 2 : 1];
                // Both parameter types are set at fixed indexes 0 and 1, so the array must have
                // two slots.
                substringTypes[0] = int.class;
                substringTypes[1] = int.class;
                String substringResult = (String) hex.getClass().getMethod(substringName, substringTypes).invoke(hex, start, end);
                // parses the two characters with radix 16
                int hexValue = (Integer) Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 1385105794, -992510137, -1818899661)).getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1121973855, -1369259073, -1193998197, -529647412), String.class, Integer.TYPE).invoke(null, substringResult, 16);
                resultBytes[index] = (byte) hexValue;
            }
            return resultBytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs bytes under msg as a hex dump through hexDump. When bytes is null it instead logs msg
     * followed by a decoded suffix through LogUtil.logPlain and returns.
     */
    public static final void logMessage(String msg, byte[] bytes) {
        try {
            if (bytes == null) {
                StringBuilder accum = new StringBuilder();
                String builderMethodName = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{});
                Class<?>[] builderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0];
                builderTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
                Method builderMethod = accum.getClass().getMethod(builderMethodName, builderTypes);
                Object[] builderArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0];
                builderArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = msg;
                accum = (StringBuilder) builderMethod.invoke(accum, builderArgs);
                String suffix = StringDecoder.decryptBytesFolded(-541917595, 2089452697, -1197827753, new byte[]{});
                String builderMethodName1 = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{});
                Class<?>[] builderTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0];
                builderTypes1[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
                Method builderMethod1 = accum.getClass().getMethod(builderMethodName1, builderTypes1);
                Object[] builderArgs1 = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{0x21}, 383862082, -727763324)) > 0 ? 1 : 0];
                builderArgs1[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0] = suffix;
                accum = (StringBuilder) builderMethod1.invoke(accum, builderArgs1);
                final String combined = (String) accum.getClass().getMethod(StringDecoder.decryptBytesShifted(-92146671, new byte[]{}, 875443219), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(accum, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{0x05}, 1576033618, 172802319)) > 1 ? 1 : 0]);
                LogUtil.logPlain(combined);
                return;
            }
            hexDump(msg, bytes, 0, bytes.length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Judges the string at the start of sbt. It returns false when every byte equals the first
     * one. Otherwise it returns true only when some byte breaks the run in which byte i differs
     * from the first by exactly plus or minus i. With start indexes and steps of 0 and 1, "1111",
     * "1234" and "4321" give false and "1357" gives true. An empty array throws when the first
     * byte is read.
     */
    public static boolean isValidPattern(final byte[] sbt) {
        // count is narrowed to short, so strings longer than 32767 bytes wrap to a negative count
        // and skip both loops.
        final short count = (short) Util.cstrLength(sbt);
        final boolean valid = true;
        final char sample = (char) sbt[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1
                : 0];
        // set when not every byte equals the first one
        int ssp = Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
        {
            short i;
            if (Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < count; i += (Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0)) {
                if (sample != (char) sbt[i]) {
                    ssp = Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0;
                    break;
                }
            }
        }
        if (ssp == 0) {
            return Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? false
                    : valid;
        }
        // set when the bytes do not step by one from the first byte
        int nss = Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
        {
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            // The update clause only narrows i to short. The real step is the i++ in the body,
            // which runs before sbt[i] is read, so index 1 is the first one compared.
            for (; i < count - (Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0); i = (short) i) {
                final byte first = sbt[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1
                        : 0];
                i++;
                final short diff = (short) (first - sbt[i]);
                // diff is first minus sbt[i], so an ascending run gives -i and a descending run
                // +i; both count as following the run.
                if (diff != i && diff != -i) {
                    nss = 1;
                    break;
                }
            }
        }
        return nss != 0;
    }

    /**
     *
     * @param val
     *            데이터
     * @return 4 혹은 5 크기의 바이트 배열
     */
    public static byte[] intToBufferBytes(final int val) {
        // Makes a ByteBuffer with a static one-int factory of a class named by a decoded string,
        // with a capacity of a decoded 4 or 5. A one-int method writes val into it, a method
        // taking a ByteOrder is then called with BIG_ENDIAN, and a no-argument method gives the
        // byte array that is returned.
        try {
            final int amountLen = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4;
            final Class<?> bufferClass = Class.forName(StringDecoder.decryptBytesChained(-48470724, 745681616,
                    new byte[] {},
                    1665215560, 884657742));
            final String factoryName = StringDecoder.decryptBytesSplit(new byte[] {}, -844804337, 1391905887, -2143204517,
                    -752139040);
            final Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method factory = bufferClass.getMethod(factoryName, factoryTypes);
            final Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = amountLen;
            ByteBuffer amount = (ByteBuffer) factory.invoke(null, factoryArgs);

            final Class[] writeTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            writeTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method writer = amount.getClass()
                    .getMethod(StringDecoder.decryptBytesPadded(-1359410384, 1767855878, 648524744, 87934314, new byte[] {}),
                            writeTypes);
            final Object[] writeArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            writeArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = val;
            amount = (ByteBuffer) writer.invoke(amount, writeArgs);

            final ByteOrder svo = ByteOrder.BIG_ENDIAN; // 높은 바이트부터 앞자리
            final Class[] orderTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            orderTypes[0] = ByteOrder.class;
            amount = (ByteBuffer) amount.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1769142761, 737908854), orderTypes)
                    .invoke(amount, svo);
            final byte[] bts = (byte[]) amount.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, -1058190903, -931234961)).invoke(amount);

            return bts;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     *
     * @param bts
     *            데이터
     */
    public static int bytesToInt(final byte[] bts) {
        // Rebuilds an int from the last four bytes of bts, filling the front with zeros when bts
        // is shorter: slot i gets 0 while bts.length + i < 4, otherwise bts[bts.length + i - 4].
        // So {0x12, 0x34} becomes {0, 0, 0x12, 0x34}. That array is wrapped by a static byte[]
        // method of the decoded class, given BIG_ENDIAN through a ByteOrder method, and read back
        // by a no-argument method.
        try {
            Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913));
            final int len = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 5 ? 5 : 4;
            final Class<?> bufferClass = Class.forName(StringDecoder.decryptBytesChained(-48470724, 745681616,
                    new byte[] {},
                    1665215560, 884657742));
            final String factoryName = StringDecoder.decryptBytesSplit(new byte[] {}, -844804337, 1391905887, -2143204517,
                    -752139040);
            final Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method factory = bufferClass.getMethod(factoryName, factoryTypes);
            final Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = len;
            final ByteBuffer allocated = (ByteBuffer) factory.invoke(null, factoryArgs);

            // last four bytes of the input, zero-padded at the front when shorter
            final byte[] btNew = new byte[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3];
            int i;
            if (Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < (Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3); i++) {
                // The index uses a literal 4, which assumes btNew has four slots; the bound and
                // the zero test use the decoded size.
                btNew[i] = bts.length + i
                        < (Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[] {}, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3)
                                ? (byte) 0 : bts[bts.length + i - 4];
            }

            ByteBuffer amount = (ByteBuffer) Class.forName(StringDecoder.decryptBytesChained(-48470724, 745681616,
                    new byte[] {},
                    1665215560, 884657742))
                    .getMethod(StringDecoder.decryptBytesMasked(new byte[] {}, 1006954017, 700412767, 1265825194),
                            byte[].class)
                    .invoke(null, new Object[] { btNew });
            final ByteOrder svo = ByteOrder.BIG_ENDIAN; // 높은 바이트부터 앞자리
            amount = (ByteBuffer) amount.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[] {}, 1769142761, 737908854), ByteOrder.class)
                    .invoke(amount, svo);

            return (int) amount.getClass().getMethod(StringDecoder.decryptBytesFolded(1146590154, -464489775, 1752158819, new byte[] {})).invoke(amount);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Encodes the current default-zone time as seconds counted from the start of 2000 with fixed
     * month lengths. It adds (year-2000) times 365 days, 30 days per past month, the days, hours,
     * minutes and seconds read into date and the arrival_Time fields. The year term is an int
     * product and wraps once year reaches 69.
     */
    public static int encodeCurrentTime() {
        try {
            // Get Current Time
            final Calendar rightNow = (Calendar) Class.forName(StringDecoder.decryptBytesDiscrete(-1645735755, -1266838705,
                    new byte[] {},
                    433358194))
                    .getMethod(StringDecoder.decryptBytesIndexed(204654973, new byte[] {},
                            333570151, -1996285872),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0]);
            // y2k takes the year down to a small count; month gets +1 from the calendar value and
            // then -1 in the formula.
            final short y2k = 2000;
            final int yearField = Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0;
            final Class[] yearTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            yearTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method getter = rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), yearTypes);
            final Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            yearArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = yearField;
            final int year = ((Integer) getter.invoke(rightNow, yearArgs)).intValue() - y2k;

            final int monthField = Integer.parseInt(StringDecoder.decryptBytesDiscrete(518866758, -748807173, new byte[] {}, 1721604771)) > 1 ? 2 : 1;
            final Class[] monthTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            monthTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final int month = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), monthTypes)
                    .invoke(rightNow, monthField)).intValue() + 1;
            final int date = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(rightNow, 5)).intValue();
            final int arrival_Time_Hh = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(rightNow, 11)).intValue();
            final int arrival_Time_Mi = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(rightNow, 12)).intValue();
            final int arrival_Time_Ss = ((Integer) rightNow.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(rightNow, 13)).intValue();

            // Worked example: year 5, month 3, date 2, 10:20:30 gives 5*31536000 + 2*2592000 +
            // 1*86400 + 36000 + 1200 + 30 = 162987630.
            return year * (86400 * 365) + (month - 1) * (86400 * 30) + (date - 1) * 86400 + arrival_Time_Hh * 3600 + arrival_Time_Mi * 60
                    + arrival_Time_Ss;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the default-zone date into timestampField from an offset of 0 or 1, picked by a
     * decoded test.
     */
    public static void writeTimestamp(final byte[] timestampField) {
        final int offset = Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1;
        writeDefaultTimestamp(timestampField, offset);
    }

    /**
     * Gets a TimeZone from a no-argument static method of a decoded class, builds a Calendar with
     * a one-TimeZone static factory, and passes it to writeCalendarDigits, which writes the digits
     * at offset.
     */
    public static void writeDefaultTimestamp(final byte[] timestampField, final int offset) {
        try {
            final TimeZone tz = (TimeZone) Class.forName(StringDecoder.decryptBytesMasked(new byte[] {}, 725764651, 1976222864, -1136669257))
                    .getMethod(StringDecoder.decryptBytesShifted(2109537413, -1975483240, new byte[] {}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0]);
            final Class<?> calendarClass = Class.forName(StringDecoder.decryptBytesDiscrete(-1645735755, -1266838705,
                    new byte[] {},
                    433358194));
            final String factoryName = StringDecoder.decryptBytesIndexed(204654973, new byte[] {}, 333570151,
                    -1996285872);
            final Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = TimeZone.class;
            final Method factory = calendarClass.getMethod(factoryName, factoryTypes);
            final Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1] = tz;
            Util.writeCalendarDigits((Calendar) factory.invoke(null, factoryArgs), timestampField, offset);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the calendar's year, month plus one and the value read with field number 5 as text,
     * with month and day padded to two digits. encodeInto copies the text into timestampField at
     * offset, and the byte at offset+8 is then set to zero, so the field needs at least nine bytes
     * from offset. If the reads give 2024, 2 and 5, the text is "20240305".
     */
    private static void writeCalendarDigits(final Calendar gc, final byte[] timestampField, final int offset) {
        try {
            // 14 is only the starting capacity; the buffer grows if the text is longer.
            final StringBuffer td = new StringBuffer(14);

            final int yearField = Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0;
            final Class[] yearTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            yearTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method getter = gc.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), yearTypes);
            final Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            yearArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = yearField;
            final int year = (Integer) getter.invoke(gc, yearArgs);

            final Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            appendTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            final Method appender = td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), appendTypes);
            final Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            appendArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = year;
            appender.invoke(td, appendArgs);

            final int monthField = Integer.parseInt(StringDecoder.decryptBytesDiscrete(518866758, -748807173, new byte[] {}, 1721604771)) > 3 ? 3 : 2;
            int month = ((Integer) gc.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(gc, monthField)).intValue() + 1;
            // A '0' goes before a one-digit month so it takes two characters.
            if (month < 10) {
                td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), char.class).invoke(td, '0');
            }
            td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), int.class).invoke(td, month);

            // month is reused to hold the value read with field number 5, which is padded the same
            // way.
            month = ((Integer) gc.getClass().getMethod(StringDecoder.decryptBytesDiscrete(840160862, -1744296533, new byte[] {}, 1619483370), int.class)
                    .invoke(gc, 5)).intValue();
            if (month < 10) {
                td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), char.class).invoke(td, '0');
            }
            td.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), int.class).invoke(td, month);

            final String text = (String) td.getClass().getMethod(StringDecoder.decryptBytesFoldedVar(-92146671, new byte[] {}, 875443219)).invoke(td);
            final byte bts[] = (byte[]) text.getClass().getMethod(StringDecoder.decryptBytesIndexed(-1065524294, new byte[] {}, -9421881, 231576814)).invoke(text);
            // encodeInto takes its count from bts.length and 8 through the decoded (int, int)
            // method and writes no terminator of its own.
            Util.encodeInto(timestampField, offset, bts, 0, 8);

            // The zero always goes at offset+8, whatever the text length, so a shorter text leaves
            // the field bytes between its end and that zero unchanged.
            timestampField[offset + 9 - 1] = 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets a default-zone Calendar to the instant time, in milliseconds, through a one-Date
     * method, then writes its digits with writeCalendarDigits at offset 0.
     */
    public static void writeMillisTimestamp(final long time, final byte[] timestampField) {
        try {
            final Date dt = new Date(time);
            final int index = 1;
            final TimeZone tz = (TimeZone) Class
                    .forName(StringDecoder.decryptBytesMasked(new byte[] {}, 725764651, 1976222864, -1136669257))
                    .getMethod(StringDecoder.decryptBytesShifted(2109537413, -1975483240, new byte[] {}),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1
                                    ? 1 : 0]);
            final Class<?> calendarClass = Class.forName(StringDecoder.decryptBytesDiscrete(-1645735755, -1266838705,
                    new byte[] {},
                    433358194));
            final String factoryName = StringDecoder.decryptBytesIndexed(204654973, new byte[] {}, 333570151,
                    -1996285872);
            final Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = TimeZone.class;
            final Method factory = calendarClass.getMethod(factoryName, factoryTypes);
            final Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = tz;
            final Calendar gc = (Calendar) factory.invoke(null, factoryArgs);

            final String setterName = StringDecoder.decryptBytesSorted(-276086902, 1845314377, 1440989619, new byte[] {},
                    -1828051538);
            final Class[] setterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            setterTypes[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = Date.class;
            final Method setter = gc.getClass().getMethod(setterName, setterTypes);
            final Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesIndexed(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            setterArgs[Integer.parseInt(StringDecoder.decryptBytesChained(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : index] = dt;
            setter.invoke(gc, setterArgs);
            Util.writeCalendarDigits(gc, timestampField, 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 현재 시각을 밀리초로 반환
     * - 시간대와 Calendar를 리플렉션으로 얻어 Date의 값을 읽음
     * @return 밀리초
     */
    public static long getCurrentTimeMillis() {
        // Builds a Calendar for the default zone, reads a Date from it with a no-argument method,
        // and returns the Long from a no-argument method of that Date; both calls use the same
        // decoded method name.
        try {
            TimeZone zone = (TimeZone) Class.forName(StringDecoder.decryptBytesPrefixed(new byte[]{}, 725764651, 1976222864, -1136669257))
                    .getMethod(StringDecoder.decryptBytesHashed(2109537413, -1975483240, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(null,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0]);
            Class<?> calendarClass = Class.forName(StringDecoder.decryptBytesLayered(-1645735755, -1266838705,
                    new byte[]{},
                    433358194));
            String methodName = StringDecoder.decryptBytesScrambled(204654973, new byte[]{}, 333570151,
                    -1996285872);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = TimeZone.class;
            Method method = calendarClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = zone;
            Calendar calendar = (Calendar) method.invoke(null, args);
            Date date = (Date) calendar.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(890720074, -1449943838, new byte[]{}, 1922706089,
                    1719000323),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(calendar,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0]);
            return (Long) date.getClass()
                    .getMethod(StringDecoder.decryptBytesTwisted(890720074, -1449943838, new byte[]{}, 1922706089,
                    1719000323),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(date,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319))
                    <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 일 수를 밀리초로 변환
     * @param days 일 수
     * @return 밀리초
     */
    public static long daysToMillis(int days) {
        // 24L makes the whole product long before any step can wrap: 30 days give 2,592,000,000
        // ms, which is beyond int range.
        return days * 24L * 60L * 60L * 1000L;
    }

    /**
     * 시간 수를 밀리초로 변환
     * @param hours 시간 수
     * @return 밀리초
     */
    public static long hoursToMillis(int hours) {
        // One hour gives 3,600,000 ms; in int arithmetic the product would wrap above 596 hours,
        // and 60L avoids that.
        return hours * 60L * 60L * 1000L;
    }

    /**
     * 바이트 구간을 문자셋 변환 후 문자열로 반환
     * @param data   소스
     * @param offset 시작 위치
     * @param length 길이
     * @return 문자열, 인코딩 미지원 시 null
     */
    public static final String bytesToString(byte[] data, int offset, int length) {
        // Decodes data[offset..offset+length) with a charset whose name comes from a byte table,
        // re-encodes that String with a second charset name from StringDecoder, builds a String
        // from the result with the platform default charset, and last applies a no-argument String
        // method. An unsupported charset name returns null, and any other failure is rethrown.
        try {
            int zero;
            String converted;
            try {
                byte[] encodedCharset = new byte[6];
                zero = 0;
                encodedCharset[0] = -76;
                encodedCharset[1] = 85;
                encodedCharset[2] = -127;
                encodedCharset[3] = -89;
                encodedCharset[4] = -70;
                encodedCharset[5] = 82;
                String charsetName = StringDecoder.decryptBytesBlended(encodedCharset, 753210141, 1191658591, -39366727, 1147421695);
                byte[] bytes = new String(data, offset, length, charsetName)
                        .getBytes(StringDecoder.decryptBytesPrefixed(new byte[]{}, -837261085, -1598885515, -244984597));
                converted = new String(bytes);
            } catch (UnsupportedEncodingException e) {
                // Only UnsupportedEncodingException is turned into null; an index outside data
                // still throws.
                return null;
            }
            return (String) converted.getClass()
                    .getMethod(StringDecoder.decryptBytesPrefixed(new byte[]{}, -329593465, 639178584, 239299498),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(converted,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : zero]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 바이트 구간을 정수로 변환
     * @param data   소스
     * @param offset 시작 위치
     * @param length 길이
     * @return 정수, 숫자가 아니면 0
     */
    public static final int parseIntFromBytes(byte[] data, int offset, int length) throws Exception {
        // Builds text from length bytes with the platform default charset and applies a
        // no-argument String method. The result is parsed only when isNumeric's answer equals a
        // decoded flag; otherwise a decoded 0 or 1 is returned. There is no try block, so a parser
        // exception comes out of the reflective call wrapped in InvocationTargetException.
        String raw = new String(data, offset, length);
        Class stringClass = raw.getClass();
        String methodName = StringDecoder.decryptBytesPrefixed(new byte[]{}, -329593465, 639178584, 239299498);
        int one = 1;
        String text = (String) stringClass.getMethod(methodName,
                new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                : 0])
                .invoke(raw,
                new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                : 0]);
        int result = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0;
        if (isNumeric(text) == Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0) {
            Class<?> integerClass = Class.forName(StringDecoder.decryptBytesPrefixed(new byte[]{}, 1385105794, -992510137, -1818899661));
            String parseName = StringDecoder.decryptBytesBlended(new byte[]{}, -1121973855, -1369259073,
                    -1193998197, -529647412);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method method = integerClass.getMethod(parseName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) <= 1 ? 0 : one] = text;
            result = (Integer) method.invoke(null, args);
        }
        return result;
    }

    /**
     * 문자열을 인코딩하여 버퍼에 쓰기
     * @param text   원천 문자열
     * @param buffer 출력 버퍼
     * @param offset 출력 위치
     * @param length 쓸 길이
     * @return 쓴 길이, 쓰지 않았으면 0
     */
    public static final int copyStringToBuffer(String text, byte[] buffer, int offset, int length) throws UnsupportedEncodingException {
        // Encodes text with a decoded charset name and copies exactly length bytes of the result
        // into buffer[offset] through copyRangeReflective, returning length. length is not
        // compared with the encoded size. A zero length or a null text writes nothing and returns
        // a decoded 0 or 1.
        try {
            int zero = 0;
            if (length != 0 && text != null && text != null) {
                String charsetName = StringDecoder.decryptBytesBlended(new byte[]{}, 753210141, 1191658591, -39366727,
                        1147421695);
                Class stringClass = text.getClass();
                String methodName = StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881, 231576814);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
                Method method = stringClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0
                        ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = charsetName;
                copyRangeReflective(buffer, offset, (byte[]) method.invoke(text, args),
                        Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                        : zero, length);
                return length;
            }
            return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : zero;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 모든 문자가 조건을 만족하는지 검사
     * @param text 검사할 문자열
     * @return 만족 여부
     */
    public static boolean isNumeric(String text) {
        // Returns false when text equals a decoded string, tested with a one-Object String method.
        // Otherwise it checks each char with a static one-char method of a decoded class and
        // returns false at the first char that fails; when all pass it returns true. An empty text
        // that does not match the decoded string returns true, and a null text throws
        // NullPointerException.
        try {
            Class stringClass = text.getClass();
            String toCharsName = StringDecoder.decryptBytesScrambled(-1628040781, new byte[]{}, 310335759,
                    1148647451);
            boolean result = true;
            char[] chars = (char[]) stringClass.getMethod(toCharsName,
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0])
                    .invoke(text,
                    new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1
                    ? 1 : 0]);
            String rejected = StringDecoder.decryptBytesScrambled(-421262666, new byte[0], 844007947, -1133938373);
            Class stringClass1 = text.getClass();
            String equalsName = StringDecoder.decryptBytesTwisted(-1357397256, -1332624040, new byte[]{}, 2007938439,
                    1758134251);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
            Method method = stringClass1.getMethod(equalsName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = rejected;
            if ((Boolean) method.invoke(text, args)) {
                return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) <= 1
                        ? false : result;
            }
            int index;
            if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1) {
                index = 1;
            } else {
                index = 0;
            }
            for (; index < chars.length; index++) {
                char ch = chars[index];
                Class<?> characterClass = Class.forName(StringDecoder.decryptBytesBalanced(-1675339069, 1648209430, 801790426,
                        new byte[]{}, -2122403049));
                String checkName = StringDecoder.decryptBytesFolded(1028424068, -1163320357, 399411734, new byte[]{});
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0
                        ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = char.class;
                if (!(Boolean) characterClass.getMethod(checkName, paramTypes1).invoke(null, ch)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 현재 연월에서 지정한 개월 수만큼 이전의 연월 문자열
     * @param monthsBack 뒤로 계산할 개월 수
     * @return 연월 (월은 두 자리)
     */
    public static String getYearMonthBefore(int monthsBack) {
        // Steps the current year and month back monthsBack times, going from the lowest month to
        // 12 and lowering the year, then joins the year text, a padding string when the month is
        // one digit, and the month text. Example: from year 2024 month 2 with monthsBack 3, the
        // month goes to 1, then 12 in 2023, then 11.
        try {
            // year comes from formatting the current date with a decoded pattern and parsing it
            // with readIntFromString; month comes from getDateField with an index of 0 or 1.
            int year = readIntFromString(formatCurrentDate(StringDecoder.decryptBytesTwisted(-658283756, 1118062760, new byte[]{}, 1768109918, -1694154735)));
            int month = getDateField(Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0);
            int step;
            if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1) {
                step = 1;
            } else {
                step = 0;
            }
            int running = Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0;
            // running never changes, so the loop ends only at the break when step reaches
            // monthsBack; a zero or negative monthsBack leaves year and month as they are.
            while (running != 0) {
                if (step >= monthsBack) {
                    Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319));
                    break;
                }
                // A month above the decoded lower bound is lowered by one; otherwise it becomes 12
                // and the year drops.
                if (month > (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0)) {
                    month--;
                } else {
                    month = 12;
                    year--;
                }
                step++;
            }
            Class<?> integerClass = Class.forName(StringDecoder.decryptBytesPrefixed(new byte[]{}, 1385105794, -992510137, -1818899661));
            String toStringName = StringDecoder.decryptBytesShort(-92146671, new byte[]{}, 875443219);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = integerClass.getMethod(toStringName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = year;
            String yearText = (String) method.invoke(null, args);
            // 한 자리 월 앞에 채움 문자 추가
            if (month < 10) {
                // The padding is added to the year text, so it sits between year and month in the
                // result.
                StringBuilder builder = new StringBuilder();
                Class builderClass = builder.getClass();
                String appendName = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{});
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0
                        ? 1 : 0];
                paramTypes1[0] = String.class;
                StringBuilder builder1 = (StringBuilder) builderClass.getMethod(appendName, paramTypes1).invoke(builder, yearText);
                String padding = StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319);
                StringBuilder builder2 = (StringBuilder) builder1.getClass()
                        .getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}),
                        String.class).invoke(builder1, padding);
                yearText = (String) builder2.getClass()
                        .getMethod(StringDecoder.decryptBytesShort(-92146671, new byte[]{}, 875443219))
                        .invoke(builder2);
            }
            StringBuilder builder = new StringBuilder();
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}),
                    String.class).invoke(builder, yearText);
            String monthText = (String) Class.forName(StringDecoder.decryptBytesPrefixed(new byte[]{}, 1385105794, -992510137, -1818899661))
                    .getMethod(StringDecoder.decryptBytesShort(-92146671, new byte[]{}, 875443219), int.class)
                    .invoke(null, month);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}),
                    String.class).invoke(builder1, monthText);
            return (String) builder2.getClass()
                    .getMethod(StringDecoder.decryptBytesShort(-92146671, new byte[]{}, 875443219))
                    .invoke(builder2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 현재 일시를 지정한 패턴으로 포맷
     * @param pattern 날짜 패턴
     * @return 포맷된 문자열
     */
    public static String formatCurrentDate(String pattern) {
        // Formats new Date() with a SimpleDateFormat built from pattern, through a one-Date method
        // found by a decoded name. An invalid pattern makes the constructor throw
        // IllegalArgumentException, which rethrow passes on. Each call builds its own formatter,
        // so none is shared between threads.
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date date = new Date();
            Class formatClass = format.getClass();
            String formatName = StringDecoder.decryptBytesHashed(1020365366, 353032252, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0] = Date.class;
            Method method = formatClass.getMethod(formatName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) <= 1 ? 0 : 1] = date;
            return (String) method.invoke(format, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 현재 일시 문자열에서 지정한 위치의 필드를 숫자로 추출
     * @param fieldIndex 필드 순번
     * @return 필드 값, 실패 시 0
     */
    public static int getDateField(int fieldIndex) {
        // Formats the current time with a decoded pattern, copies a slice of 2 or 3 characters
        // from position 2*fieldIndex+2 into a blank-filled buffer, and parses it with parseNumber.
        // When both multipliers are 2, fieldIndex 0 reads characters 2 and 3 and fieldIndex 1
        // reads characters 4 and 5. If the formatted text is null, the decoded fallback is
        // returned.
        try {
            int result = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1 : 0;
            String now = formatCurrentDate(StringDecoder.decryptBytesBalanced(-1593485887, 1632539414, 1280492251, new byte[]{},
                    2059593185));
            if (now != null) {
                byte[] field = new byte[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 3 ? 3
                        : 2];
                // field is filled with blanks (32) first, so a short copy still parses as text
                // with trailing blanks.
                fillBytes(field, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                        : 0, (byte) 32,
                        Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 3 ? 3 : 2);
                byte[] nowBytes = (byte[]) now.getClass()
                        .getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[]{}, -9421881,
                        231576814),
                        new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319))
                        > 1 ? 1 : 0])
                        .invoke(now,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319))
                        > 1 ? 1 : 0]);
                int sourcePos = (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 1 ? 2 : 1) * fieldIndex
                        + (Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 1 ? 2 : 1);
                int destPos = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{}, 1576033618, 172802319)) > 1 ? 1
                        : 0;
                int copyLength = Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{}, 1721604771)) > 3 ? 3 : 2;
                Class.forName(StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311,
                        new byte[]{}, 146818657))
                        .getMethod(StringDecoder.decryptBytesHashed(-617005098, 1525817853,
                        new byte[]{}), Object.class, int.class,
                        Object.class, int.class, int.class).invoke(null, nowBytes, sourcePos, field, destPos, copyLength);
                // field has no zero byte, so parseNumber reads it to the array end and trims the
                // trailing blanks there.
                result = parseNumber(field);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Passes offset and a decoded prefix to formatDateWithPattern.
     */
    public static String formatDateByOffset(int offset) {
        return formatDateWithPattern(offset,
                StringDecoder.decryptBytesBalanced(369441310, 822979358, 1074340349,
                new byte[]{}, 1676210622));
    }

    public static String formatDateWithPattern(int offset, String pattern) {
        // Formats offset with formatNumber, with pattern as the prefix and a decoded text as the
        // suffix.
        return formatNumber(offset, pattern, StringDecoder.decryptBytesScrambled(-1286160208, new byte[]{}, -1020785345, -1405775719));
    }
    public static String formatNumber(int n, String prefix, String suffix)
    {
        try
        {
            // Returns prefix, then n formatted by a DecimalFormat built from a decoded pattern,
            // then suffix. n is widened to double for a one-double format method, and all three
            // parts go into one StringBuffer. If the pattern renders 5 as "05", prefix "A" and
            // suffix "B" give "A05B".
            StringBuffer stringBuffer = new StringBuffer();
            double targetIntValue = n;
            DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decryptBytesChained(-278914472, new byte[] {}, 1668335211, -1234109920, -1964557371));

            Class<?> bufferClass = stringBuffer.getClass();
            String bufferMethodName = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class<?>[] bufferParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            bufferParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            Method bufferMethod = bufferClass.getMethod(bufferMethodName, bufferParamTypes);
            Object[] bufferArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            bufferArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = prefix;
            StringBuffer buffer = (StringBuffer) bufferMethod.invoke(stringBuffer, bufferArgs);

            Class<?> decimalClass = decimalFormat.getClass();
            String decimalMethodName = StringDecoder.decryptBytesHashed(1020365366, 353032252, new byte[] {});
            Class<?>[] decimalParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            decimalParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = double.class;
            Method decimalMethod = decimalClass.getMethod(decimalMethodName, decimalParamTypes);
            Object[] decimalArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            decimalArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = targetIntValue;
            String format = (String) decimalMethod.invoke(decimalFormat, decimalArgs);

            Class<?> secondBufferClass = stringBuffer.getClass();
            String secondMethodName = StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {});
            Class<?>[] secondParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = String.class;
            // Every append targets stringBuffer itself, so the parts appear in the order of the
            // calls: prefix, number, suffix.
            StringBuffer buffer2 = (StringBuffer) secondBufferClass.getMethod(secondMethodName, secondParamTypes).invoke(stringBuffer, format);

            StringBuffer buffer3 = (StringBuffer) stringBuffer.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[] {}), String.class).invoke(stringBuffer, suffix);

            return (String) stringBuffer.getClass().getMethod(StringDecoder.decryptBytesShifted(-92146671, new byte[] {}, 875443219)).invoke(stringBuffer);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static byte[] toFixedLengthBytes(String str, int len) throws IOException
    {
        try
        {
            // Returns exactly len bytes: the String's encoded bytes cut to len, then zero bytes to
            // fill. str is first cut to len characters by a two-int String method and then encoded
            // by a no-argument method; one char may encode to several bytes, so Arrays.copyOf cuts
            // the bytes again. A null str gives len zeros, and a len of 0 or less returns null.
            // Example "AB" with len 4 gives {65, 66, 0, 0}.
            String src = str;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // ByteArrayOutputStream holds no system resources, so returning here without closing
            // it leaves nothing open.
            if (len <= 0) return null;

            int writeCount;

            if (str == null)
            {
                writeCount = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
            }
            else
            {
                writeCount = (Integer) str.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[] {}, -259021543), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            }

            // longer input is cut down to len characters
            if (writeCount > len)
            {
                // The character cut starts at a decoded 0 or 1.
                int offset = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
                Class<?> strClass = str.getClass();
                String methodName = StringDecoder.decryptBytesBlended(new byte[] {}, -1043717711, -1958466898, -614965171, -1697497610);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(518866758, -748807173, new byte[] {-3}, 1721604771)) <= 3 ? 2 : 3];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
                Method method = strClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(518866758, -748807173, new byte[] {-3}, 1721604771)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = offset;
                args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0] = len;
                src = (String) method.invoke(str, args);
                writeCount = len;
            }

            if (src != null)
            {
                byte[] bt = (byte[]) src.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1065524294, new byte[] {}, -9421881, 231576814)).invoke(src);
                // writeCount is reset to the number of bytes written, so the zero padding below
                // makes up the rest up to len.
                writeCount = Math.min(bt.length, len);
                baos.getClass().getMethod(StringDecoder.decryptBytesChained(-982340034, new byte[] {}, -1319372295, -1032699311, 2083912025), byte[].class).invoke(baos, new Object[] {Arrays.copyOf(bt, writeCount)});
            }

            // Each pad is a single zero byte written through a one-int method, until len bytes are
            // in the stream.
            while (writeCount < len)
            {
                baos.getClass().getMethod(StringDecoder.decryptBytesChained(-982340034, new byte[] {}, -1319372295, -1032699311, 2083912025), int.class).invoke(baos, 0);

                writeCount++;
            }

            // A no-argument method gives the bytes collected; another no-argument method is then
            // called on baos before they are returned.
            byte[]bt2 = (byte[])baos.getClass().getMethod(StringDecoder.decryptBytesScrambled(-2038594577, new byte[] {}, -150149638, -116818103)).invoke(baos);

            baos.getClass().getMethod(StringDecoder.decryptBytesShifted(-185940179, new byte[] {}, -415086187)).invoke(baos);

            return bt2;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes bt with the platform default charset and weighs the characters with
     * countEncodedBytes.
     */
    public static int getEncodedByteLength(byte[] bt)
    {
        return countEncodedBytes(new String(bt));
    }

    public static int countEncodedBytes(String s)
    {
        try
        {
            // Counts characters with weights: a char inside a range whose bounds depend on decoded
            // numbers (44032 or 44033 up to 55202 or 55203) adds 2, and every other char adds 1.
            // Two chars inside the range and three outside give 7. The length and each char are
            // fetched again by reflection on every pass. A surrogate pair counts as two chars of
            // weight 1.
            int ret = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;

            for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0; i < ((Integer) s.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[] {}, -259021543), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0])).intValue(); i++ )
            {
                Class<?> strClass = s.getClass();
                String methodName = StringDecoder.decryptBytesFolded(-836760501, 738190578, 1636393419, new byte[] {});
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
                Method method = strClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = i;
                char c = (Character) method.invoke(s, args);

                // characters between the bounds count as two, all others as one
                int lowerParsed = Integer.parseInt(StringDecoder.decryptBytesBalancen(-1726715689, 278970536, 1875338423, new byte[] {}, -632266443));
                int lowerBound = 44033;
                if (lowerParsed <= 44033) lowerBound = 44032;
                if (c >= lowerBound)
                {
                    int upperParsed = Integer.parseInt(StringDecoder.decryptBytesHashed(213909725, -1266816682, new byte[] {}));
                    int upperBound = 55202;
                    if (upperParsed > 55202) upperBound = 55203;
                    if (upperBound >= c)
                    {
                        ret += 2;
                        continue;
                    }
                }
                ret++;
            }

            return ret;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static final int countCharacterBytes(String s)
    {
        try
        {
            // i starts at 1 and drops to 0 when the decoded value is not above 1.
            int i = 1;
            // Sums three counters. Chars from 'A' to 'z', a span that also takes in the six
            // symbols between 'Z' and 'a', add 1 to ret1. Chars in the range bounded by 44031 or
            // 44032 and 55203 or 55204 add 2 to ret2. All others add 1 to ret3. When the decoded
            // bounds match those of countEncodedBytes, both methods give the same total; "Ab1"
            // gives 3.
            int ret1 = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int ret2 = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
            int ret3 = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;

            char[] ca = (char[])s.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1628040781, new byte[] {}, 310335759, 1148647451), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);

            if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1)
            {
                i = 0;
            }

            for (; i < ca.length; i++)
            {
                if (ca[i] >= 'A'
                && ca[i] <= 'z') ret1++;
                else
                {
                    char c = ca[i];
                    int lowerParsed = Integer.parseInt(StringDecoder.decryptBytesBalancen(-1726715689, 278970536, 1875338423, new byte[] {}, -632266443));
                    int lowerBound = 44031;
                    if (lowerParsed > 44031) lowerBound = 44032;
                    if (c >= lowerBound)
                    {
                        char c1 = ca[i];
                        int upperParsed = Integer.parseInt(StringDecoder.decryptBytesHashed(213909725, -1266816682, new byte[] {}));
                        int upperBound = 55204;
                        if (upperParsed <= 55204) upperBound = 55203;
                        if (c1 <= upperBound)
                        {
                            ret2 += 2;
                            continue;
                        }
                    }
                    ret3++;
                }
            }

            return ret1 + ret2 + ret3;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static String trimLeading(String str)
    {
        try
        {
            // Returns str without its leading chars at or below ' ' (32). It scans the char array
            // for the first char above ' ' and takes the text from that index with a one-int
            // String method, so "  ab " gives "ab ". For an all-blank string, lc equals the
            // length.
            Class<?> strClass = str.getClass();
            String charsMethodName = StringDecoder.decryptBytesScrambled(-1628040781, new byte[] {}, 310335759, 1148647451);
            int secondIndex = 1;

            char[] lcs = (char[])strClass.getMethod(charsMethodName, new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            int lc = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;

            while (lc < lcs.length)
            {
                if(lcs[lc]>' ') break;
                lc++;
            }

            Class<?> resultClass = str.getClass();
            String methodName = StringDecoder.decryptBytesBlended(new byte[] {}, -1043717711, -1958466898, -614965171, -1697497610);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            Method method = resultClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : secondIndex] = lc;
            return (String) method.invoke(str, args);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static String trimTrailing(String str)
    {
        try
        {
            // Same idea for the right end: lc starts at the length and moves left past chars at or
            // below ' ', then a two-int String method takes the text from the start up to lc, so "
            // ab " gives "  ab".
            Class<?> strClass = str.getClass();
            String charsMethodName = StringDecoder.decryptBytesScrambled(-1628040781, new byte[] {}, 310335759, 1148647451);
            int secondIndex = 1;

            char[] lcs = (char[])strClass.getMethod(charsMethodName, new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            int lc = lcs.length;

            // The index is lc minus a decoded step; with step 1 it checks the last char still
            // kept.
            while (lc > 0 && lcs[lc - (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0)] <= ' ')
            {
                lc--;
            }

            int offset = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0;
            Class<?> resultClass = str.getClass();
            String methodName = StringDecoder.decryptBytesBlended(new byte[] {}, -1043717711, -1958466898, -614965171, -1697497610);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesBalanced(518866758, -748807173, new byte[] {-3}, 1721604771)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
            Method method = resultClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBalanced(518866758, -748807173, new byte[] {-3}, 1721604771)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = offset;
            args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) <= 0 ? 0 : secondIndex] = lc;
            return (String) method.invoke(str, args);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static int dpToPx(Context context, double dp)
    {
        try
        {
            // Converts dp to pixels. context is cast to Activity, and the window manager and
            // display reached through it by reflection fill a DisplayMetrics. dp times its density
            // goes to a static one-double method that returns Long, and that value is narrowed to
            // int. dp 16 with density 2.0 gives 32.0 before that call.
            DisplayMetrics displayMetrics = new DisplayMetrics();

            // The cast runs before any reflection, so a Context that is not an Activity fails at
            // once with ClassCastException.
            Activity activity = (Activity) context;

            WindowManager windowManager = (WindowManager) activity.getClass().getMethod(StringDecoder.decryptBytesHashed(1151008046, 2127730876, new byte[] {}), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            Display display = (Display) windowManager.getClass().getMethod(StringDecoder.decryptBytesChained(1690264775, new byte[] {}, -1825469029, -280010269, 194485355), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(windowManager, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);

            Class<?> displayClass = display.getClass();
            String metricsMethodName = StringDecoder.decryptBytesChained(1340482249, new byte[] {}, -1089661425, 79426813, 1854113540);
            Class<?>[] metricsParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            metricsParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = DisplayMetrics.class;
            Method metricsMethod = displayClass.getMethod(metricsMethodName, metricsParamTypes);
            Object[] metricsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            metricsArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = displayMetrics;
            metricsMethod.invoke(display, metricsArgs);

            double dval = dp * displayMetrics.density;

            Class<?> targetClass = Class.forName(StringDecoder.decryptBytesBlended(new byte[] {}, -1401786233, -1309609712, 24991562, 1560467934));
            String targetMethodName = StringDecoder.decryptBytesLayered(227207631, -714156467, -618843685, 627768319, new byte[] {});
            Class<?>[] targetParamTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] {}, 383862082, -727763324)) > 0 ? 1 : 0];
            targetParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0] = double.class;
            // longValue followed by the int cast narrows the result, so values beyond int range
            // wrap.
            return (int) ((Long) targetClass.getMethod(targetMethodName, targetParamTypes).invoke(null, dval)).longValue();
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static float pxToDp(Context context, int px) {
        try
        {
            // Converts pixels to dp with the context's DisplayMetrics as px / (densityDpi / 160);
            // 48 px at densityDpi 320 gives 24.0. The 160f keeps the division in float, so a
            // densityDpi below 160 still gives a fractional factor.
            Resources resources = (Resources) context.getClass().getMethod(StringDecoder.decryptBytesTwisted(-77487718, -1799355385, new byte[] {}, -469941061, -916766878), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            DisplayMetrics metrics = (DisplayMetrics) resources.getClass().getMethod(StringDecoder.decryptBytesBalancen(423712839, 1376695019, -1037631927, new byte[] {}, 525187560), new Class<?>[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(resources, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] {}, 1576033618, 172802319)) <= 1 ? 0 : 1]);
            return px / (metrics.densityDpi / 160f);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static String reorderSegments(String s) {
        try {
            // Sorts text into separated groups by its length. It applies a no-argument cleanup
            // method, replaces one decoded text with another, then splits lengths 7 and 8 into a
            // head and the last four characters, length 9 into 2, a middle and the last 4, and
            // lengths 10 and 11 into 2 or 3 leading characters, a middle and the last 4. The
            // separator is a decoded text. Any other length returns the original s, not the
            // cleaned text, and null returns null.
            if (s == null) {
                return null;
            }
            StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
            String cleaned = (String) s.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -329593465, 639178584, 239299498), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            String putDash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
            String put = StringDecoder.decryptBytesScrambled(-421262666, new byte[0], 844007947, -1133938373);
            Class stringClass = cleaned.getClass();
            String replaceName = StringDecoder.decryptBytesRotated(new byte[]{}, 1474533244, 1129197036);
            Class[] replaceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 1 ? 2 : 1];
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = CharSequence.class;
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = CharSequence.class;
            Method replace = stringClass.getMethod(replaceName, replaceTypes);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3 : 2];
            replaceArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = putDash;
            replaceArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = put;
            cleaned = (String) replace.invoke(cleaned, replaceArgs);

            int length = (Integer) cleaned.getClass().getMethod(StringDecoder.decryptBytesShifted(607781355, new byte[]{}, -259021543), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(cleaned, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            // Out of the handled lengths the input is returned as given
            if (length < 7 || length > 11) {
                return s;
            }

            StringBuffer result = new StringBuffer();
            switch (length) {
                case 7:
                case 8: {
                    // splitPos = length-4 keeps the last four characters together: 7 characters
                    // give 3+4 and 8 give 4+4, for example 12345678 becomes 1234, separator, 5678.
                    int splitPos = length - 4;
                    String head = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 0, splitPos);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, head);
                    String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                    String tail = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class).invoke(cleaned, splitPos);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, tail);
                    break;
                }
                // Nine characters split as 2, 3 and 4, for example 021234567 as 02, 123, 4567.
                case 9: {
                    String head = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 0, 2);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, head);
                    String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                    int splitPos = length - 4;
                    String middle = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 2, splitPos);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, middle);
                    String secondDash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, secondDash);
                    String tail = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class).invoke(cleaned, splitPos);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, tail);
                    break;
                }
                // For 10 or 11 characters the head is 2 when the text starts with the decoded
                // prefix and 3 otherwise; the middle runs to length-4 and the tail is the last
                // four, so 11 characters without the prefix give 3+4+4.
                case 10:
                case 11: {
                    String prefix = StringDecoder.decryptBytesBalanced(2145808938, -1266589403, -575441356, new byte[]{}, -511757939);
                    // The starts-with test is a one-String method found by a decoded name, and its
                    // Boolean result is unboxed.
                    if ((Boolean) cleaned.getClass().getMethod(StringDecoder.decryptBytesScrambled(-816538699, new byte[]{}, 167236645, -1012112245), String.class).invoke(cleaned, prefix)) {
                        String head = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 0, 2);
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, head);
                        String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                        String middle = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 2, length - 4);
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, middle);
                    } else {
                        String head = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 0, 3);
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, head);
                        String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                        String middle = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class, int.class).invoke(cleaned, 3, length - 4);
                        result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, middle);
                    }
                    String dash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, dash);
                    String tail = (String) cleaned.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1043717711, -1958466898, -614965171, -1697497610), int.class).invoke(cleaned, length - 4);
                    result.getClass().getMethod(StringDecoder.decryptBytesFolded(-1165797299, -1010174367, -1807777284, new byte[]{}), String.class).invoke(result, tail);
                    break;
                }
                default: {
                    break;
                }
            }
            return (String) result.getClass().getMethod(StringDecoder.decryptBytesShifted(-92146671, new byte[]{}, 875443219)).invoke(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }



    /*
        문자열에서 특정 문자열을 변환한다.
     */
    public static String replaceSequence(String s) {
        try {
            // Replaces every match of one decoded text with another in s through a
            // two-CharSequence String method, the same replacement reorderSegments applies before
            // splitting. A null s throws NullPointerException.
            String putDash = StringDecoder.decryptBytesHashed(172890405, 1020388115, new byte[]{-19});
            String put = StringDecoder.decryptBytesScrambled(-421262666, new byte[0], 844007947, -1133938373);
            Class stringClass = s.getClass();
            String replaceName = StringDecoder.decryptBytesRotated(new byte[]{}, 1474533244, 1129197036);
            Class[] replaceTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) > 3 ? 3 : 2];
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = CharSequence.class;
            replaceTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) > 0 ? 1 : 0] = CharSequence.class;
            Method replace = stringClass.getMethod(replaceName, replaceTypes);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[]{-3}, 1721604771)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0] = putDash;
            replaceArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[]{}, 383862082, -727763324)) <= 0 ? 0 : 1] = put;
            return (String) replace.invoke(s, replaceArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /*
    입력받은 url을 연결한다.
    **/
    public static String downloadToFile(String url, String dir, String home) throws Exception {
        URL urls = null;
        File file = null;
        HttpURLConnection httpConn = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        // Downloads url into the file named dir + home, creating dir when it is not a directory.
        // It returns a decoded default text on success, or the simple class name of the caught
        // exception on failure. The body is copied one byte at a time until read returns the -1/-2
        // sentinel. dir is joined with home directly, so it must end with a path separator.
        String result = StringDecoder.decryptBytesScrambled(-421262666, new byte[0], 844007947, -1133938373);
        try {
            urls = new URL(url);
            file = new File(dir);

            if (!file.isDirectory()) {
                // If the directories cannot be made, the FileOutputStream below throws and that
                // exception's name becomes the result.
                file.mkdirs();
            }

            file.list();

            httpConn = (HttpURLConnection) urls.openConnection();
            // A 10240-byte input buffer keeps the one-byte reads from each going to the
            // connection; the output stream is buffered too and is flushed when it is closed.
            bufferedInputStream = new BufferedInputStream(httpConn.getInputStream(), 10240);
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(dir+home));
            int data = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319));

            while ((data = bufferedInputStream.read()) != (Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[]{-80, -74}, 734141444, -1688045856, 1940396511)) > -2 ? -1 : -2)) {
                bufferedOutputStream.write(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only Exception subclasses are caught here; the stack trace is printed and the
            // decoded default is replaced by the exception's simple class name.
            result = e.getClass().getSimpleName();
        } finally {
            try {
                if (httpConn != null) {
                    httpConn.disconnect();
                }
                // closeQuietly ignores null, so this first call does nothing. An IOException while
                // flushing on close is dropped, and the result does not show it.
                closeQuietly(null);
                closeQuietly(bufferedInputStream);
                closeQuietly(bufferedOutputStream);
            } catch (Exception e) {
                // If closing throws something other than IOException, a no-argument method found
                // by a decoded name is called on it through reflection.
                e.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -789428391, -2112766433), new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[]{5}, 1576033618, 172802319)) > 1 ? 1 : 0]);
            }
        }
        return result;
    }

    /**
     * Closes a Closeable quietly, ignoring any errors.
     *
     * @param closeable The Closeable to close
     */
    public static void closeQuietly(Closeable closeable) {
        // Closes the stream when it is not null; an IOException from close is dropped, while
        // runtime exceptions still reach the caller.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so the original throwable,
        // checked or not, is thrown unchanged. The declared RuntimeException return type only lets
        // callers write throw rethrow(e); the method never returns normally.
        throw (T) thrown;
    }
}
