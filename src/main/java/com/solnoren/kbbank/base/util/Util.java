package com.solnoren.kbbank.base.util;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public final class Util {
	public static final int SEGMENT_WIDTH = 5;
	public static final int SEGMENT_LIMIT = 9;

	// ===========================================
	// 기초 바이트 처리
	// ===========================================

	public static int readLeInt(final byte[] data, final int off, final int width) {
		int result = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0; i < width; i++)
			result |= (data[off + i] & 0xFF) << i * 8;
		return result;
	}

	public static void writeLeInt(final byte[] data, final int off, final int width, final int val) {
		for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0; i < width; i++)
			data[off + i] = (byte) (val >>> i * 8);
	}

	public static byte[] toLeBytes(final int len, final int val) {
		final byte[] buf = new byte[len];
		for (int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0; i < len; i++)
			buf[i] = (byte) (val >>> i * 8);
		return buf;
	}

	public static int parseNumber(final byte[] data) {
		return parseNumberAt(data, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1, data.length);
	}

	public static int parseNumberAt(final byte[] data, final int off, int len) {
		if (len == (Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[] { -80, -74 }, 734141444, -1688045856, 1940396511)) > -2 ? -1 : -2))
			len = cstrLengthAt(data, off);

		// 숫자만 추출 (콤마 제거, 소수점 이후 제거)
		final byte[] tmp = new byte[len
				+ (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0)];
		copyWithTerminator(tmp, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0, data, off, len);

		final byte[] cleaned = removeChar(tmp, ',');

		// 소수점이면 자르기
		final byte[] truncated = replaceByteCounting(cleaned,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0,
				cstrLength(cleaned), (byte) '.',
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? (byte) 1 : (byte) 0,
				null);

		if (cstrLength(truncated) == 0)
			return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1;

		try {
			final String sub = bytesToStringAt(truncated,
					Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0);
			return Integer.parseInt(sub);
		} catch (final NumberFormatException e) {
			return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1;
		}
	}

	public static final byte[] unpackBytes(final byte[] src, final int i, final int dest_len) {
		try {
			final byte[] dest = new byte[dest_len];
			final boolean ascLen = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1;
			final Class<?> _cls = Class.forName(
					StringDecoder.decryptBytesBalanced(961212606, -244783505, -1054290311, new byte[] {}, 146818657));
			final String _name = StringDecoder.decryptBytesHashed(-617005098, 1525817853, new byte[] {});
			final Class[] _types = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[] { 67 }, -1314849121, -1330370, -728286120)) <= 6 ? 5 : 6];
			_types[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = Object.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 3 ? 3 : 2] = Object.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesShifted(875411137, new byte[] { 93 }, -1657501272)) > 4 ? 4 : 3] = int.class;
			_types[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[] { 26 }, 1829608277, -272768986, 860341913)) > 3 ? 4 : 3] = int.class;
			final Method _mtd = _cls.getMethod(_name, _types);
			final Object[] _args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-111066553, new byte[] { 67 }, -1314849121, -1330370, -728286120)) > 4 ? 5 : 4];
			_args[Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0] = src;
			_args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) <= 0 ? 0 : 1] = i;
			_args[2] = dest;
			_args[3] = ascLen ? 1 : 0;
			_args[4] = dest_len;
			_mtd.invoke(null, _args);
			return dest;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// ===========================================
	// Byte-string(C-style, NUL 종료) 처리
	// ===========================================

	public static int compareBytesReflective(final byte[] buf1, int i1, final byte[] buf2, int i2, final int length) {
		try {
			final int len1 = Util.cstrLengthAt(buf1, i1);
			final int len2 = Util.cstrLengthAt(buf2, i2);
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
			final int n = (Integer) _mtd2.invoke(null, _args);
			int i = 0;
			while (i < n) {
				if (buf1[i1] == buf2[i2]) {
					i++;
					i1++;
					i2++;
					continue;
				}
				if (buf1[i1] < buf2[i2])
					return -1;
				return 1;
			}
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

	public static int cstrLengthAt(final byte[] buf, final int i) {
		int len = 0;
		if (buf == null)
			return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : len;
		final int maxLen = buf.length - i;
		if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1)
			len = 1;
		for (; len < maxLen && buf[i + len] != 0; len++)
			;
		return len;
	}

	/** 문자열 길이 (C-string) */
	public static int cstrLength(final byte[] buf) {
		return cstrLengthAt(buf, Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1);
	}

	/*
	 * 목적 : 문자배열의 내용을 설정한다. 법칙설명 : for()문을 사용하여 i번째 배열에 b 를 대입한다.
	 */
	public static void fillBytes(final byte[] target, int off, final byte b, final int size) {
		final int len = size + off;
		for (; off < len; off++)
			target[off] = b;
	}

	public static int compareRange(final byte[] buf1, int i1, final byte[] buf2, int i2,
			final int length) {
		int i = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		while (i < length) {
			if (buf1[i1] == buf2[i2]) {
				i++;
				i1++;
				i2++;
				continue;
			}
			if (buf1[i1] > buf2[i2])
				return Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[] { -80, -74 }, 734141444, -1688045856, 1940396511)) > -2 ? -1 : -2;
			return Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) <= 0 ? 0 : 1;
		}
		return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1;
	}

	public static int copyRangeReflective(final byte[] dst, final int i1, final byte[] src, final int i2, final int i3) {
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
			_args[Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0] = i2;
			_args[Integer.parseInt(StringDecoder.decryptBytesLayered(518866758, -748807173, new byte[] { -3 }, 1721604771)) > 1 ? 2 : 1] = dst;
			_args[3] = i1;
			_args[4] = i3;
			_mtd.invoke(null, _args);
			return i3;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public static String bytesToString(final byte[] src) {
		if (src == null)
			return null;
		final int off = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		final int len = cstrLengthAt(src,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1);
		return decodeMixedBytes(src, off, len);
	}

	/** C-string → 문자열 변환 (특정 offset부터) */
	public static String bytesToStringAt(final byte[] src, final int off) {
		if (src == null)
			return null;
		return decodeMixedBytes(src, off, cstrLengthAt(src, off));
	}

	/** 배열에서 특정 문자 제거 */
	public static byte[] removeChar(final byte[] source, final char ch) {
		return removeCharFrom(source,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1, ch);
	}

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
		dest[j] = Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? (byte) 0
				: (byte) 1;
		return dest;
	}

	/** 특정 바이트 치환 */
	public static byte[] replaceByteCounting(final byte[] source, final int off, final int srcLen, final byte from,
			final byte to, final short[] count) {
		short cnt;
		if (Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1)
			cnt = 1;
		else
			cnt = 0;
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
		if (len == 0)
			return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		if (len == (Integer.parseInt(StringDecoder.decryptBytesChained(1609191238, new byte[] { -80, -74 }, 734141444, -1688045856, 1940396511)) > -2 ? -1 : -2)) {
			len = cstrLengthAt(buf, i);
			if (len == 0)
				return Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0;
		}

		final int last = len - 1;
		for (int p = last; p >= 0; p--) {
			if (buf[i + p] != c && buf[i + p] != 0)
				break;
			buf[i + p] = Integer
					.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? (byte) 1 : (byte) 0;
		}

		if (buf[i + last] != 0)
			return last + (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0);
		return cstrLengthAt(buf, i);
	}

	// ===========================================
	// Byte 입출력 함수
	// ===========================================

	public static int copyWithTerminator(final byte[] target, final int off, final byte[] source,
			final int srcOffset, final int srcLen) {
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
		final byte[] buf = new byte[len
				+ (Integer.parseInt(StringDecoder.decryptBytesScrambled(1755083428, new byte[] { 33 }, 383862082, -727763324)) > 0 ? 1 : 0)];
		int newLen = copyLimited(buf,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0, source, srcOffset, len);
		newLen = trimTrailingChar(buf,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) > 1 ? 1 : 0, ' ', newLen);
		copyLimited(target, targetOffset, buf,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1, newLen);
		return newLen;
	}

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
			_cls2.getMethod(_name2, _types2).invoke(null, source, srcOffset, target, targetOffset, newLen);
			return newLen;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public static final void writeString(final String str, final byte[] buff, final int off) {
		hexDump(str, buff,
				Integer.parseInt(StringDecoder.decryptBytesTwisted(312844133, -1570003215, new byte[] { 5 }, 1576033618, 172802319)) <= 1 ? 0 : 1,
				off);
	}

}
